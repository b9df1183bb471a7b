/*
 * Shows the user's registered PIX key, or sends the user into key registration when there is none.
 * On creation it sets up the toolbar and picks the page title from the IS_RESCUE extra. It wires
 * the layout's click handlers and asks BankDetailsViewModel for the bank data, then observes the
 * Response that comes back. The observer branches on resultCode: it shows a non-empty key, opens
 * registration when there is no key or no content, and handles update, attestation-and-retry,
 * re-login and error-dialog cases. The progress bar is shown for each request and hidden when any
 * non-null response arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBankDetailsBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.valedados.PIXKeys
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.BankDetailsViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

class BankDetailsActivity : BaseActivity() {
    /**
     * The first access calls setContentView, so whichever member touches binding first also
     * inflates the layout; in onCreate that is createToolbar.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityBankDetailsBinding>(this, R.layout.activity_bank_details)
    }

    /**
     * False when the extra is absent; it only changes the title and the layout's isRescue
     * variable, not which screen the rescue buttons open.
     */
    val isRescue by lazy {
        intent.getBooleanExtra("IS_RESCUE", false)
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(BankDetailsViewModel::class.java)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createToolbar()

        binding.setIsRescue(isRescue)

        binding.txtPageTitle.text = getString(if (isRescue) {
            R.string.select_how_rescue
        } else {
            R.string.consult_bank_details
        })

        // Both rescue options open the same RescueValuesActivity without extras. This screen is
        // not finished, so back returns here.
        binding.setRescueByPix {
            goToRescue()
        }

        binding.setRescueByAccount {
            goToRescue()
        }

        binding.setEditPix {
            goToPIXCreate()
        }

        getBankDetails()

        addObservable()
    }

    private fun addObservable() {
        viewModel.getBankDataObservable().observe(this, Observer<Response<PIXKeys>> {
            it ?: return@Observer

            binding.progress.visibility = View.INVISIBLE

            when (it.resultCode) {
                DesenvService.ResultCode.SUCESS.value,
                DesenvService.ResultCode.CREATED.value -> {
                    // A success response whose key is null or empty is treated like NOCONTENT and
                    // goes to registration.
                    if (it.data!!.chave.isNullOrEmpty()) {
                        goToPIXCreate()
                    } else {
                        showContent(it.data as PIXKeys)
                    }
                }
                DesenvService.ResultCode.NOCONTENT.value -> {
                    goToPIXCreate()
                }
                DesenvService.ResultCode.UPDATE.value,
                DesenvService.ResultCode.AGENT_ERROR.value -> {
                    Utils.updateApp(this)
                }
                DesenvService.ResultCode.MOVED.value -> {
                    // Retries the request only when attestation reports true; on false nothing
                    // else runs and the progress bar stays hidden.
                    Attestation.startAttestation(this, object : OnListener<Boolean> {
                        override fun on(t: Boolean) {
                            if (t) {
                                getBankDetails()
                            }
                        }
                    })
                }
                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                    // With an invalid token the stored token is cleared and the full login info
                    // screen opens. Otherwise LoginActivity is asked to refresh via the REFRESH
                    // extra.
                    val intent = if (!LoginDao(application).tokenIsValid()) {
                        LoginDao(application).setAccessToken(null)
                        Intent(this, LoginInfoActivity::class.java)
                    } else {
                        Intent(this, LoginActivity::class.java).apply {
                            putExtra("REFRESH", true)
                        }
                    }
                    // Forwards this activity's extras, such as IS_RESCUE, to the login screen.
                    this.intent.extras?.let { extras ->
                        intent.putExtras(extras)
                    }
                    startActivity(intent)
                    finish()
                }
                else -> {
                    try {
                        // The error body in message is parsed as PIXKeys JSON and its first
                        // message is shown. Closing the dialog finishes the screen. A parse
                        // failure or a null or empty messages list lands in the catch and shows
                        // the generic message instead.
                        val response = Gson().fromJson(it.message, PIXKeys::class.java)
                        response?.let { result ->
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                result.messages!!.first().mensagem,
                                getString(R.string.fechar),
                                { finish() }
                            )
                        }
                    } catch (ex: Exception) {
                        Utils.showGenericMessage(this, true)
                    }
                }
            }
        })
    }

    private fun showContent(data: PIXKeys) {
        binding.content.visibility = View.VISIBLE
        binding.txtPIXKey.text = data.chave
    }

    /**
     * Finishes this screen so back from registration does not return to an empty details page.
     */
    private fun goToPIXCreate() {
        val intent = Intent(this, RegisterBankDetailsTypeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Public so the attestation callback can re-run it; the observer in addObservable hides the
     * progress bar again.
     */
    fun getBankDetails() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getBankData()
    }

    private fun goToRescue() {
        val intent = Intent(this, RescueValuesActivity::class.java)
        startActivity(intent)
    }

    private fun createToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        // Attaches ServicoNavigationItemSelectedListener to the bottom bar btvRodape, passing
        // nav_carteira.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
    }
}
