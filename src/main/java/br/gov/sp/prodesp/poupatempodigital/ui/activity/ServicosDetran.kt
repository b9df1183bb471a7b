/*
 * Model for a vehicle service card; it passes its six values straight to the ServicoModel
 * constructor and adds no behavior.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity

class ServicosDetran (val id:Int,
                      val resource:Int,
                      val desc:String,
                      var fav:Boolean,
                      var new:Boolean,
                      var action: Class<out Activity>): ServicosEducacionaisActivity.ServicoModel(id, resource,desc, fav, new, action){
}
