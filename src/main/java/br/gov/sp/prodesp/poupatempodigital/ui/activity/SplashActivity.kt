/*
 * Shows a splash screen, then after 3000 ms opens the tutorial, a login info screen, or
 * `LoginActivity` with `EXTRA_LOGIN`. The choice depends on `AppDao` and `LoginDao` at the moment
 * the timer fires. When launched with a "message" extra, it records `IS_NOTIFICATION` in
 * preferences named after the package and shows the message in a dialog. Each onCreate stores a
 * new random UUID as the service id, which `getIdAtendimento` reads later. The pending navigation
 * is cancelled in onStop and posted again with a full delay in onRestart, so it never fires while
 * the screen is hidden.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Alert

import java.util.UUID

class SplashActivity : AppCompatActivity() {

    private val handler = Handler()
    private lateinit var abrirProximaTela: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        if(intent.extras != null && intent.extras.getString("message") != null){
            var editor =  getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
            editor.putString("IS_NOTIFICATION", "true")
            editor.apply()
            Alert.showDialogSimples(intent.extras.getString("message"),this)
        }
        // Overwrites any earlier id, so each new splash creation starts a new service id.
        gerarIdAtendimento(application)
        abrirProximaTela = Runnable {
            // The tutorial flag is checked first; only when it is false does a missing stored
            // citizen lead to `LoginInfoActivity`.
            var intent = if (AppDao(application).tutorial) {
                Intent(this, TutorialActivity::class.java)
            } else if (LoginDao(application).cidadao == null) {
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java)
                    .apply { putExtra("EXTRA_LOGIN", true) }
            }
            startActivity(intent)
            // Finishing removes the splash, so going back does not return to it.
            finish()
        }
        handler.postDelayed(abrirProximaTela, 3000)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(abrirProximaTela)
    }

    override fun onRestart() {
        super.onRestart()
        handler.postDelayed(abrirProximaTela, 3000)
    }

    companion object {
        /**
         * The same name is used for both the preferences file and the key inside it.
         */
        private const val ID_ATEND_SHAREDPREFERENCES = "IdAtendimento"
        private const val ID_ATEND_KEY = "IdAtendimento"

        /**
         * The `!!` throws if no id has been stored yet, so this needs `gerarIdAtendimento` to have
         * run first in this app's storage.
         */
        fun getIdAtendimento(ctx: Application): String =
            ctx.getSharedPreferences(ID_ATEND_SHAREDPREFERENCES, Context.MODE_PRIVATE)
                .getString(ID_ATEND_KEY, null)!!

        private fun gerarIdAtendimento(ctx: Application) =
            ctx.getSharedPreferences(ID_ATEND_SHAREDPREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString(ID_ATEND_KEY, UUID.randomUUID().toString())
                .apply()
    }
}
