/*
 * Decides at launch whether the user still has a usable session and routes accordingly. It reads
 * the stored authorization state, asks AppAuth for fresh tokens, saves the refreshed state and
 * tokens, and runs device attestation when none is stored yet. A missing state, a token error or a
 * failed attestation sends the user to LoginInfoActivity. With the REFRESH extra it clears the
 * saved access token first and opens LoginCheckActivity on success; otherwise it just finishes.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLoginBinding
import br.gov.sp.prodesp.pptdigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener

import net.openid.appauth.AuthorizationService

class LoginActivity : AppCompatActivity() {

    private var binding: ActivityLoginBinding? = null

    private var authService: AuthorizationService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        //retira o token caso REFRESH
        if (intent.getBooleanExtra(REFRESH, false)) {
            LoginDao(application).setAccessToken(null)
        }

        //pega o estado da sessão
        val authState = LoginDao(application).authState
        if (authState == null) {
            startActivity(Intent(this@LoginActivity, LoginInfoActivity::class.java))
            finish()
            return
        }

        val activity = this
        // Kept in a field so onDestroy can release it, since AppAuth expects dispose to be called
        // once the service is no longer used.
        val service = AuthorizationService(this)
        authService = service
        authState.performActionWithFreshTokens(service) { accessToken, idToken, ex ->
            if (ex != null) {
                startActivity(Intent(activity, LoginInfoActivity::class.java))
                finish()
                return@performActionWithFreshTokens
            }

            //salva acessToken e authState
            LoginDao(application).setAuthState(authState)
            LoginDao(application).setAccessToken(Login(idToken, accessToken))

            // validacao no primeiro acesso
            if (Attestation.getNullable(application) == null) {
                Attestation.startAttestation(activity, object : OnListener<Boolean> {
                    override fun on(t: Boolean) {
                        if (t) {
                            if (intent.getBooleanExtra(REFRESH, false)) {
                                startActivity(Intent(activity, LoginCheckActivity::class.java))
                            }
                        } else {
                            startActivity(Intent(activity, LoginInfoActivity::class.java))
                        }
                        // Finishes in both branches; without the REFRESH extra a successful
                        // attestation just returns to whatever started this activity.
                        finish()
                    }

                })
            } else {
                if (intent.getBooleanExtra(REFRESH, false)) {
                    startActivity(Intent(activity, LoginCheckActivity::class.java))
                }
                finish()
            }
        }
    }

    override fun onDestroy() {
        authService?.dispose()
        authService = null
        super.onDestroy()
    }

    /**
     * Returning true reports the event as already populated without adding any of this window's
     * content.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return true
    }

    companion object {
        const val REFRESH = "REFRESH"


        fun userAgent(): String {
            return "Android/appsp/" + getVersion()
        }

        fun userAgentGateway(): String {
            return "Android/ppt/" + getVersion()
        }

        /**
         * Pads each dotted part to two digits and then strips leading zeros: "2.16.51" gives "02",
         * "16", "51", joined as "021651", returned as "21651".
         */
        fun getVersion(): String {
            val version = StringBuilder()
            val split = "2.16.51".split(".").toTypedArray()
            for (version_part: String in split) {
                version.append(java.lang.String.format("%02d", version_part.toInt()))
            }
            return version.toString().replace(Regex("^0+(?=\\d)"), "")
        }
    }
}
