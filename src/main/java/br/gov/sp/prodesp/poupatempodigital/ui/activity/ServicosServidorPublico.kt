/*
 * Card model that passes all six constructor values straight to ServicoModel.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity

class ServicosServidorPublico(
    val id: Int,
    val resource: Int,
    val desc: String,
    var fav: Boolean,
    var new: Boolean,
    var action: Class<out Activity>
) : ServicosEducacionaisActivity.ServicoModel(id, resource, desc, fav,new, action)
