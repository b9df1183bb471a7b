/*
 * Card model for the RG services list, where intent is an optional Intent kept only here, not
 * passed to ServicoModel, and defaults to null.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent

class ServicosRG(
    val id: Int,
    val resource: Int,
    val desc: String,
    var fav: Boolean,
    var new: Boolean,
    var action: Class<out Activity>,
    var intent: Intent? = null
) : ServicosEducacionaisActivity.ServicoModel(id, resource, desc, fav,new, action)
