/*
 * Launch screen that, on each creation, stores a fresh random session id, resets the rate-app flag
 * and applies Dynatrace privacy and session-replay options, then routes the user onward after six
 * seconds. Routing checks connectivity first. Offline, it shows a dialog that closes the screen.
 * Online with a valid token, it hands the launch intent to the push notification handler;
 * otherwise it opens the login screen asking for reauthentication. A "LAUNCHED" flag saved in the
 * instance state keeps a recreated splash from scheduling a second redirect.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.PushNotificationHandler
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.dynatrace.android.api.Configuration
import com.dynatrace.android.api.DynatraceSessionReplay
import com.dynatrace.android.api.privacy.MaskingConfiguration
import java.util.UUID

class SplashActivity : AppCompatActivity() {
    companion object {
        private const val ID_ATEND_SHAREDPREFERENCES = "IdAtendimento"
        private const val ID_ATEND_KEY = "IdAtendimento"
        /**
         * Overwrites the stored id with a new UUID, so every onCreate, recreations included,
         * starts a new one.
         */
        private fun gerarIdAtendimento(ctx: Application) {
            ctx.getSharedPreferences(ID_ATEND_SHAREDPREFERENCES, Context.MODE_PRIVATE).edit().putString(ID_ATEND_KEY, UUID.randomUUID().toString()).apply()
        }
        /**
         * Throws if called before gerarIdAtendimento has stored a value, because the missing key
         * yields null and hits the non-null assertion.
         */
        fun getIdAtendimento(ctx: Application): String {
            return ctx.getSharedPreferences(ID_ATEND_SHAREDPREFERENCES, Context.MODE_PRIVATE).getString(ID_ATEND_KEY, null)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle){
        super.onSaveInstanceState(outState)
        // Read back in onCreate; for example, after a rotation the restored bundle has true here,
        // so no new six-second timer is posted.
        outState.putBoolean("LAUNCHED",true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        gerarIdAtendimento(application)
        clearAppReview()

        val userPrivacyOptions = UserPrivacyOptions.builder()
            .withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
            .withCrashReportingOptedIn(true)
            .withCrashReplayOptedIn(true)
            .build()
        Dynatrace.applyUserPrivacyOptions(userPrivacyOptions)

        val maskingSetting = MaskingConfiguration.Custom().removeAllMaskedViews()
        DynatraceSessionReplay.setConfiguration(
            Configuration.builder()
                .withMaskingConfiguration(maskingSetting)
                .build())

        if(savedInstanceState == null || !savedInstanceState.getBoolean("LAUNCHED", false)) {
            val handle = Handler(Looper.getMainLooper())
            handle.postDelayed(
                {
                    // Skips the redirect when the activity was closed during the six-second wait.
                    if (!isFinishing) redirect()
                },
                6000
            )
        }
    }

    private fun redirect() {
        if (Utils.isOnline(this)) {
            val loginDao = LoginDao(application)
            if (loginDao.tokenIsValid()) {
                Log.e("SplashActivity", "Redirect Notification")
                PushNotificationHandler.handlePushNotification(intent, this, application)
            } else {
                val intent = Intent(this, LoginInfoActivity::class.java)
                intent.putExtra("REAUTHENTICATE", true)
                // Copies the incoming launch extras onto the login intent so they are not lost.
                this.intent.extras?.let { bundle ->
                    intent.putExtras(bundle)
                }
                startActivity(intent)
                finish()
            }
            finish()
        } else {
            // The dialog's callback closes the splash, leaving the app when there is no
            // connection.
            AppDialog.showOkDialog(this, getString(R.string.falha_conexao), getString(R.string.fechar), getString(R.string.erro_conexao)) {
                finish()
            }
        }
    }

    //clear the app rating preference
    private fun clearAppReview() {
        application.getSharedPreferences("RATE_THIS_APP_PREF", Context.MODE_PRIVATE)
            .edit().putBoolean("RATE_THIS_APP", false).apply()
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return true
    }
}
