/*
 * Shows a screen with three tappable rows, looks up a phone number for the logged-in citizen and
 * then goes to ValidadorActivity or to an external app. onCreate registers the observer on
 * rgViewModel.telefonePesquisaObservable before it sends the first lookup, and the status row
 * repeats the same lookup. Each response hides the progress bar and is handled by result code in
 * addObservableWithOnCreate. The other two rows open a dialog whose positive button launches the
 * external package or its store page. Every request takes the citizen and token from LoginDao, the
 * Attestation value and the attendance id from SplashActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.rg

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPossuiRgBinding
import br.gov.sp.prodesp.poupatempodigital.model.rg.TelefonePesquisaBody
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.RGViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class PossuiRGActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPossuiRgBinding
    /**
     * Created on first use, which is in addObservableWithOnCreate; ViewModelProviders scopes it to
     * this activity.
     */
    private val rgViewModel by lazy {
        ViewModelProviders.of(this).get(RGViewModel::class.java)
    }
    /**
     * Both dialogs use this listener for both of their buttons, but only which == -1, the platform
     * value of DialogInterface.BUTTON_POSITIVE, does anything, so a tap on the negative button has
     * no effect here.
     */
    private var onClickListenerSimNaoSair: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            // positive button: open the RG Digital app, or its store page when it is not installed
            -1 -> {
                val intent = packageManager.getLaunchIntentForPackage("br.com.vidaas.sp")
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, so the store page is opened instead.
                if (intent == null) {
                    // The market: address needs a store app to handle it; if startActivity throws,
                    // the same page is opened through its web address.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "br.com.vidaas.sp")))
                    } catch (e: Exception) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "br.com.vidaas.sp")))
                    }
                } else {
                    // Only this branch finishes the activity; the store branches leave it on the
                    // back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_possui_rg)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.clStatus.setOnClickListener(this)
        binding.clAtendimento.setOnClickListener(this)
        binding.clDocumento.setOnClickListener(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Hiding the bar, registering the observer and then showing the bar means the loader
        // appears only after the observer is in place.
        carregar(false)
        addObservableWithOnCreate()

        carregar(true)
        // Uses the first 9 characters of the stored cpf; the !! operators throw if no citizen or
        // cpf is stored, and substring throws if the cpf is shorter than 9.
        val rg = LoginDao(application).cidadao!!.cpf!!.substring(0, 9)
        startGetRgFone(TelefonePesquisaBody(rg))
    }

    /**
     * Reads the attestation, token, attendance id and citizen id again on each call; the outcome
     * comes back through the observable, not as a return value.
     */
    private fun startGetRgFone(telefonePesquisaBody: TelefonePesquisaBody) {
        val attestation = Attestation.get(application)
        val accessToken = LoginDao(application).token
        val idAtendimento = SplashActivity.getIdAtendimento(application)
        // Throws if no citizen is stored.
        val idCitizen = LoginDao(application).cidadao?.id!!
        rgViewModel.getTelefonePesquisa(attestation, accessToken, idAtendimento, idCitizen, telefonePesquisaBody)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.cl_status -> {
                    // The same lookup as in onCreate; if the bar is already visible, carregar
                    // returns early but the request is still sent.
                    carregar(true)
                    val rg = LoginDao(application).cidadao!!.cpf!!.substring(0, 9)
                    startGetRgFone(TelefonePesquisaBody(rg))
                }
                // Both rows show the same dialog with the shared listener.
                R.id.cl_atendimento -> {
                    Alert.showDialogOk("Você será direcionado para o app RG Digital",
                        this,
                        onClickListenerSimNaoSair,
                        onClickListenerSimNaoSair
                    )
                }
                R.id.cl_documento -> {
                    Alert.showDialogOk("Você será direcionado para o app RG Digital",
                        this,
                        onClickListenerSimNaoSair,
                        onClickListenerSimNaoSair
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> false
        }
    }

    private fun addObservableWithOnCreate() {
        // Bound to this activity's lifecycle, so results are delivered only while it is started;
        // every non-null or null value hides the loader first, and null values are then ignored.
        rgViewModel.telefonePesquisaObservable.observe(this, Observer {
            carregar(false)
            if (it != null) {
                when (it.resultCode) {

                    // Passes data.telefone with origin POSSUI and finishes, so going back does not
                    // return here; !! throws if data is null.
                    ResultCode.SUCESS.value -> {
                        val intent = Intent(this, ValidadorActivity::class.java)
                        intent.putExtra("PARAM_LOCAL", "POSSUI")
                        intent.putExtra("PARAM_TELEFONE", it.data!!.telefone)
                        startActivity(intent)
                        finish()
                    }

                    ResultCode.UNAUTHORIZED.value -> {
                        // Example: a message containing "no name" calls Utils.atualizarVersao, any
                        // other non-empty message shows the error dialog, and an empty message
                        // opens LoginActivity.
                        if (it.message!!.isNotEmpty()) {
                            carregar(false)
                            if (it.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                goHome(it.message!!)
                            }
                        } else {
                            login()
                        }
                    }

                    // The flow still continues to ValidadorActivity, but with an empty phone, and
                    // this activity stays on the back stack.
                    ResultCode.BADREQUEST.value -> {
                        val intent = Intent(this, ValidadorActivity::class.java)
                        intent.putExtra("PARAM_LOCAL", "POSSUI")
                        intent.putExtra("PARAM_TELEFONE", "")
                        startActivity(intent)
                    }

                    else -> {
                        // Every other code shows its message in the error dialog; !! throws if the
                        // message is null.
                        goHome(it.message!!)
                    }
                }
            }
        })
    }

    /**
     * Example: carregar(true) while the bar is visible returns early, carregar(true) while it is
     * GONE shows it, and carregar(false) always sets it to GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) return
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun login() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Ok opens MainActivity with extra VIEW = 1 and a fade transition; this activity is not
     * finished, and closing the dialog any other way leaves the user here.
     */
    private fun goHome(message: String) {
        return AlertDialog.Builder(this).setTitle("Erro").setMessage(message).setPositiveButton("Ok") { _, _ ->
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("VIEW", 1)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }.create().show()
    }

}
