/*
 * Card model for the city hall services list, which forwards all six constructor values unchanged
 * to ServicoModel.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity

open class ServicosPrefeituras(
    open val id: Int,
    open val resource: Int,
    open val desc: String,
    open var fav: Boolean,
    open var new: Boolean,
    open var action: Class<out Activity>
) : ServicosEducacionaisActivity.ServicoModel(id, resource, desc, fav,new, action)
