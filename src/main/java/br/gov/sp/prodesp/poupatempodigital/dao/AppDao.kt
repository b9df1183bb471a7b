package br.gov.sp.prodesp.poupatempodigital.dao

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import br.gov.sp.prodesp.poupatempodigital.model.Informativo

/**
 * App state kept on the device in private SharedPreferences named APP_DAO: the favourite and
 * "new" flags of each service id, whether the tutorial is still to be shown, and the last
 * informativo.
 */
class AppDao(val application: Application) {
    private val prefs: SharedPreferences by lazy {
        application.getSharedPreferences(
            "APP_DAO",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Whether the service is a favourite. A service never marked reads as false.
     */
    fun get(servicoId: Int): Boolean = prefs.getBoolean("FAVORITO_$servicoId", false)

    fun update(servicoId: Int, favorito: Boolean) {
        prefs.edit().putBoolean("FAVORITO_$servicoId", favorito).apply()
    }

    /**
     * A service shows as new until updateNovo is called for its id.
     */
    fun getNovo(servicoId: Int): Boolean = prefs.getBoolean("NOVO_$servicoId", true)

    fun updateNovo(servicoId: Int) {
        prefs.edit().putBoolean("NOVO_$servicoId", false).apply()
    }

    /**
     * True until the tutorial has been gone through once.
     */
    val tutorial: Boolean
        get() = prefs.getBoolean("TUTORIAL", true)

    fun setTutorial(tutorial: Boolean) {
        prefs.edit().putBoolean("TUTORIAL", tutorial).apply()
    }

    fun getInformativo(): Informativo? = Informativo.get(prefs)

    fun saveInformativo(informativo: Informativo) {
        informativo.save(prefs)
    }
}
