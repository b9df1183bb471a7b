/*
 * A ServicoModel subclass that forwards its six constructor values to the parent and adds no
 * methods.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity

class ServicosEmprego(val id: Int, val resource: Int, val desc: String, var fav: Boolean, var new: Boolean, var action: Class<out Activity>):
    ServicosEducacionaisActivity.ServicoModel(id, resource, desc, fav, new, action)
