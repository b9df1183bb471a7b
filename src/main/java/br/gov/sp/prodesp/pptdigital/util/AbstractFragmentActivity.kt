/*
 * Base activity that inflates a shared layout with a toolbar, a bottom bar and a content frame,
 * and adds the subclass's fragment to that frame. It also hosts ReauthenticateCallback, a Retrofit
 * callback that passes each response's status code through doReauthenticate before handing the
 * response to doResponse. Depending on the code, it shows a retry or update dialog, sends the user
 * to LoginActivity, or starts attestation. When that flow reports success, the same request is
 * cloned and enqueued again. The finished flag and the onFinished listener are shared between
 * these steps and the launcher that receives the login result.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityMainBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class AbstractFragmentActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * Retrieve a new fragment to be inserted into the activity
     */
    abstract fun fragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Any bottom-bar selection returns to MainActivity. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance and removes the activities above it, and the chosen item id travels as
        // the VIEW extra. Returning true marks the item as selected.
        binding.btvRodape.setOnNavigationItemSelectedListener { item: MenuItem ->
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("VIEW", item.itemId)
            startActivity(intent)
            true
        }

        // Add the content fragment only on first creation
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the previous fragment itself, so adding
            // it here too would stack a second copy.
            supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment()).commit()
        }
    }

    /**
     * The toolbar Up arrow behaves the same as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    var finished: Boolean = false

    /**
     * Marks the activity as finishing, so responses that arrive afterwards are swallowed by
     * doReauthenticate instead of acting on a closing screen.
     */
    override fun finish() {
        finished = true
        super.finish()
    }

    var onFinished: OnListener<Boolean>? = null

    // Returns null when the response code needs no special handling
    private fun doReauthenticate(onFinished: OnListener<Boolean>, code: Int): Boolean? {
        // True and false both mean the code was handled here. Callers only check for null, so
        // either value stops the response from reaching doResponse. Once finish() has run, every
        // response is swallowed.
        if (finished) return true
        // On "yes", the dialog reports true to onFinished, which re-enqueues the call. On "no",
        // the activity finishes.
        if (code == 306) {
            AppDialog.showYesNoDialog(
                this, "Sem conexão com internet.", "Tentar novamente", "Cancelar"
            ) { yes -> if (yes) onFinished.on(true) else finish() }
            return false
        }
        // The user is sent to the store listing. onFinished is never called, so the request is not
        // retried.
        if (code == 302 || code == 426) {
            AppDialog.showOkDialog(
                this, "Atualize para a última versão para tirar o máximo proveito do aplicativo."
            ) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=br.gov.sp.prodesp.pptdigital")
                    )
                )
            }
            return true
        }
        if (code == 401) {
            val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                .setView(R.layout.screen_session_expired)
                .setCancelable(false)
            val finalDialog = dialog.show()
            // After 3 seconds, the background task closes the dialog and opens LoginActivity on
            // the UI thread. The listener is parked in the onFinished field so the launcher's
            // result callback can reach it. Calling shutdown() right after schedule still lets
            // this delayed task run under the executor's default policy.
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule({
                    runOnUiThread {
                        // Skips the login step if the activity was destroyed during the delay.
                        if (isDestroyed) return@runOnUiThread
                        finalDialog.dismiss()
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("REAUTHENTICATE", true)
                        this.onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
            executor.shutdown()
            return true
        }
        if (code == 301) {
            // Attestation receives the listener directly and decides when to report the outcome.
            Attestation.startAttestation(this, onFinished)
            return true
        }
        return null
    }

    /**
     * Registered in a property initializer, during construction, which meets the rule that
     * launchers be registered before the activity starts. A result of RESULT_OK becomes true for
     * the stored listener.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }

    /**
     * ctx must be an AbstractFragmentActivity or null. With a null ctx, every response counts as
     * handled, so doResponse is never called.
     */
    abstract class ReauthenticateCallback<T>(val ctx: Activity?) : Callback<T> {

        abstract fun doResponse(call: Call<T>, response: Response<T>)

        final override fun onResponse(call: Call<T>, response: Response<T>) {

            val consumed = doReauthenticate(ctx, object : OnListener<Boolean> {
                override fun on(t: Boolean) {
                    // The clone is enqueued with this same callback, so the retried response goes
                    // through the status check again.
                    if (t) call.clone().enqueue(this@ReauthenticateCallback)
                    else this@ReauthenticateCallback.onFailure(call, Throwable("Reauthenticate failed"))
                }
            }, response.code())
            if (consumed != null) return
            doResponse(call, response)
        }
    }

    companion object {

        private fun doReauthenticate(
            ctx: Activity?,
            onFinished: OnListener<Boolean>,
            code: Int
        ) = if (ctx == null) true else (ctx as AbstractFragmentActivity).doReauthenticate(onFinished, code)
    }
}
