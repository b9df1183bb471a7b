/*
 * Keeps a single flag in a private SharedPreferences file saying whether to show the tutorial; it
 * reads true until false is stored.
 */
package br.gov.sp.prodesp.pptdigital.dao

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class ValeDadosDao(val application: Application) {

    val SHOW_TUTORIAL = "SHOW_TUTORIAL"
    val VALE_DADOS = "VALE_DADOS"

    lateinit var prefs: SharedPreferences

    fun getShowTutorial(): Boolean = prefs.getBoolean(SHOW_TUTORIAL, true)

    fun setShowTutorial(mustShowTutorial: Boolean) = prefs.edit().putBoolean(SHOW_TUTORIAL, mustShowTutorial).apply()

    /**
     * Relies on VALE_DADOS being initialized above this block.
     */
    init {
        this.prefs = this.application.getSharedPreferences(VALE_DADOS, Context.MODE_PRIVATE)
    }
}
