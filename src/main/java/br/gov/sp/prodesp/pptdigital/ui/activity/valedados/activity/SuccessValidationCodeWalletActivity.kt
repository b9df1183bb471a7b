/*
 * Shows a success screen for a few seconds, then moves on to TypeCPFWalletActivity by itself. A
 * one-shot background timer schedules the move. When it fires, the screen either redirects at once
 * or, if it is not in front, sets a flag that onResume consumes. This keeps the next screen from
 * opening while this one is hidden, or after it has been destroyed.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessValidationCodeWalletBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class SuccessValidationCodeWalletActivity : BaseActivity() {

    val binding: ActivitySuccessValidationCodeWalletBinding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_success_validation_code_wallet
        )
    }

    /**
     * Only the timer sets this, when it fires while the screen exists but is not resumed. onResume
     * clears it before redirecting, so the redirect happens once.
     */
    private var redirectPending = false

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * A resume that arrives before the timer fires finds the flag false and does nothing. The
     * timer then redirects directly.
     */
    override fun onResume() {
        super.onResume()
        if (redirectPending) {
            redirectPending = false
            redirect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        val activity = this
        // Fires once, three seconds after creation. The task runs on the scheduler's own thread,
        // so it posts back to the UI thread before starting the next screen. A screen not in front
        // then redirects when it resumes, and a destroyed one not at all.
        val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        scheduler.schedule(
            {
                activity.runOnUiThread {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        this.redirect()
                    } else if (!isDestroyed) {
                        redirectPending = true
                    }
                }
            },
            3,
            TimeUnit.SECONDS
        )
        // By default, shutdown() on a scheduled executor refuses new tasks but still runs the task
        // already scheduled. Its thread then ends instead of lingering.
        scheduler.shutdown()
    }

    private fun setUI() {
        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape,  R.id.nav_carteira)
    }

    fun redirect() {
        startActivity(Intent(this, TypeCPFWalletActivity::class.java))
    }
}
