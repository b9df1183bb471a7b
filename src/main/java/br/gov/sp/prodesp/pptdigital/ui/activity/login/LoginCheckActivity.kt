/*
 * Turns the stored login tokens into a saved Usuario and then leaves this screen. onCreate calls
 * startWithPush, which decodes the JWT payloads of the access and ID tokens, stores the user
 * through LoginDao, sends the Firebase token for the stored cpf and waits for the notification
 * LiveData before calling redirect. redirect uses the REAUTHENTICATE extra and the cpf stored
 * before this login to pick the next step. Any exception on the token path is only written as a
 * Crashlytics custom key, and the activity stays open.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications.PushNotificationsActivity
import br.gov.sp.prodesp.pptdigital.util.PushNotificationHandler
import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nimbusds.jose.JWSObject

class LoginCheckActivity : PushNotificationsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_check)
        startWithPush()
    }

    fun start() {
        try {
            // The !! throws when no token is stored, and the catch block below handles it, so
            // nothing is started or finished.
            val tokenAccess = LoginDao(this.application).getAccessToken()!!
            val accessToken = JWSObject.parse(tokenAccess.access_token)
            val payload = accessToken.getPayload()
            val mapAccess = payload.toJSONObject()

            val tokenId = LoginDao(this.application).getAccessToken()!!
            val idToken = JWSObject.parse(tokenId.id_token)
            val payloadId = idToken.getPayload()
            val mapId = payloadId.toJSONObject()

            // id_cidadao comes from the ID token and every other claim comes from the access
            // token. A missing or non-string claim becomes an empty string in Usuario.
            val idCidadao = mapId["id_cidadao"] as? String
            val name = mapAccess?.get("name") as? String
            val givenName = mapAccess?.get("given_name") as? String
            val username = mapAccess?.get("preferred_username") as? String
            val email = mapAccess?.get("email") as? String
            val phoneNumber = mapAccess?.get("phone_number") as? String

            val socialName = mapAccess?.get("social_name") as? String

            val user = Usuario(
                idCidadao ?: "",
                name ?: "",
                givenName ?: "",
                username ?: "",
                email ?: "",
                phoneNumber ?: "",
                socialName ?: ""
            )

            LoginDao(this.application).setUser(user)
            val mainIntent = Intent(this, MainActivity::class.java)
            // Passes the launching intent's extras on, so MainActivity receives any push data that
            // came with this activity.
            val bundle = intent.extras
            if(bundle != null){
                mainIntent.putExtras(bundle)
            }
            startActivity(mainIntent)
            finish()
        }catch (e: Exception){
            val error = e.message ?: "no message"
            // Only records a custom key. The activity does not navigate or finish.
            FirebaseCrashlytics.getInstance().setCustomKey("LogApp LoginCheckActivity", " start() $error")
        }
    }

    fun startWithPush() {
        try {
            val tokenAccess = LoginDao(this.application).getAccessToken()!!
            val accessToken = JWSObject.parse(tokenAccess.access_token)
            val payload = accessToken.payload
            val mapAccess = payload.toJSONObject()

            val tokenId = LoginDao(this.application).getAccessToken()!!
            val idToken = JWSObject.parse(tokenId.id_token)
            val payloadId = idToken.payload
            val mapId = payloadId.toJSONObject()

            val idCidadao = mapId["id_cidadao"] as? String
            val name = mapAccess?.get("name") as? String
            val givenName = mapAccess?.get("given_name") as? String
            val username = mapAccess?.get("preferred_username") as? String
            val email = mapAccess?.get("email") as? String
            val phoneNumber = mapAccess?.get("phone_number") as? String

            val socialName = mapAccess?.get("social_name") as? String

            val user = Usuario(
                idCidadao ?: "",
                name ?: "",
                givenName ?: "",
                username ?: "",
                email ?: "",
                phoneNumber ?: "",
                socialName ?: ""
            )

            // Must be read before setUser overwrites the stored user, so it holds the previous
            // login's cpf, or null if there was none.
            val cpfAnterior = LoginDao(this.application).getUser()?.cpf
            LoginDao(this.application).setUser(user)

            // The cpf checked here is the one getUser returns after storing, not a field read from
            // the local user object.
            val cpf = LoginDao(this.application).getUser()?.cpf

            // The observer is registered before sendFirebaseToken so its emission can trigger
            // redirect. When cpf is blank, redirect is called directly instead.
            notificationViewModel.getNotificationLiveData().observe(this, Observer {
                redirect(cpfAnterior)
            })

            if (!cpf.isNullOrBlank()) {
                sendFirebaseToken(cpf)
            } else {
                redirect(cpfAnterior)
            }
        } catch (e: Exception){
            val error = e.message ?: "no message"
            FirebaseCrashlytics.getInstance().setCustomKey("LogApp LoginCheckActivity", " startWithPush() $error")
        }
    }

    /**
     * cpfLogado is the cpf of the user stored before this login. It is compared with the stored
     * user at redirect time.
     */
    private fun redirect(cpfLogado: String?) {
        Log.e("LoginActivity", intent?.extras.toString())
        // The !! assumes a user was stored by startWithPush.
        Dynatrace.identifyUser(LoginDao(this@LoginCheckActivity.application).getUser()!!.cpf)
        // REAUTHENTICATE defaults to false, so a normal launch hands the intent to
        // PushNotificationHandler. If a reauthentication moves from cpf A to cpf B, MainActivity
        // restarts with CLEAR_TOP. If the cpf is still A, the caller gets RESULT_OK.
        if (!intent.getBooleanExtra("REAUTHENTICATE", false)) {
            PushNotificationHandler.handlePushNotification(intent, this@LoginCheckActivity, this@LoginCheckActivity.application)
        } else if (cpfLogado != LoginDao(this@LoginCheckActivity.application).getUser()!!.cpf) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            setResult(RESULT_OK)
        }
        // Runs after every branch, so this screen always closes once redirect runs.
        finish()
    }

}
