/*
 * Shows a summary of a CDHU agreement: overdue installments, the amount to split and the down
 * payment, all passed in from the previous screen. It then requests the agreement's boleto from
 * PesquisaCdhuViewModel and lets the user open the boleto or copy its digitable line. onCreate
 * binds the views, reads the extras, fills the texts, fires the request and then subscribes to the
 * view model's LiveData. The response is kept in boletoAcordoCDHU, which both buttons read, so
 * until a successful response arrives either button only shows an error dialog. Back and toolbar
 * Up both return to CondicoesAcordoGerarBoletoActivity with the account number.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityGerarBoletoAcordoCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.AcordoCdhuResponse
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BodyAcordoCdhu
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BoletoAcordoCdhu
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu.PesquisaCdhuViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * Implements View.OnClickListener so both buttons share one onClick, dispatched by view id.
 */
class GerarBoletoAcordoCdhuActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityGerarBoletoAcordoCdhuBinding
    private lateinit var txtPrestacoesEmAtraso: TextView
    private lateinit var txtValorParcelar: TextView
    private lateinit var txtValorEntrada: TextView
    /**
     * Made visible in onCreate and hidden only by the observer when a boleto response is handled.
     */
    lateinit var progressBar: ProgressBar
    /**
     * Account number from the PARAM_NUM_CONTA extra; when empty, addObservable skips the request.
     * It is also sent back to CondicoesAcordoGerarBoletoActivity on back or Up navigation.
     */
    private var numeroConta: String = ""
    /**
     * These preformatted texts from the previous screen are shown as is by carregaInformacoes;
     * they are nullable because Bundle.getString returns null for absent keys.
     */
    private var textoPrestacoesAtraso: String? = ""
    private var textoValorParcelar01: String? = ""
    private var textoValorParcelar02: String? = ""
    private var textoValorEntrada: String? = ""
    /**
     * Request body; only conta is set in this class, in addObservable.
     */
    private var bodyAcordoCdhu = BodyAcordoCdhu()
    private var REQUEST_ID_MULTIPLE_PERMISSIONS = 125

    private var acordoCDHUresponse: AcordoCdhuResponse? = null
    /**
     * Null until the observer receives a SUCESS response; both buttons check it before use.
     */
    private var boletoAcordoCDHU: BoletoAcordoCdhu? = null

    private var toolbar: Toolbar? = null
    private lateinit var btnBoleto: Button
    private lateinit var btnLinhaDigitavel: Button

    /**
     * ViewModelProviders.of(this) scopes the instance to this activity, so it survives
     * configuration changes; lazy defers the lookup until first use.
     */
    private val pesquisaCdhuViewModel: PesquisaCdhuViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCdhuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gerar_boleto_acordo_cdhu)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gerar_boleto_acordo_cdhu)

        // The instance is not stored; it receives this activity and the footer navigation view
        // btvRodape.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        txtPrestacoesEmAtraso = findViewById(R.id.txtPrestacoesEmAtraso)
        txtValorParcelar = findViewById(R.id.txtValorParcelar)
        txtValorEntrada = findViewById(R.id.txtValorEntrada)

        btnBoleto = findViewById(R.id.btnBoleto)
        btnBoleto.setOnClickListener(this)

        btnLinhaDigitavel = findViewById(R.id.btnLinhaDigitavel)
        btnLinhaDigitavel.setOnClickListener(this)

        progressBar = findViewById(R.id.progressBar)
        progressBar.visibility = View.VISIBLE

        // Order matters: getExtras must fill numeroConta and the texts before carregaInformacoes
        // displays them and addObservable sends the request.
        setToolbar()
        getExtras()
        carregaInformacoes()
        addObservable()
        // The observer is attached after the request is issued; LiveData still delivers a value
        // set meanwhile, because an observer gets the latest value once the activity is at least
        // started.
        addObservableWithOnCreate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // Passes the boleto both as its boleto string and as the whole object.
            R.id.btnBoleto -> {
                if (boletoAcordoCDHU != null) {
                    val intent = Intent(this, BoletoAcordoCdhuActivity::class.java)
                    intent.putExtra("PARAM_BOLETO_STRING", boletoAcordoCDHU!!.boleto)
                    intent.putExtra("PARAM_BOLETO_ACORDO", boletoAcordoCDHU)
                    startActivity(intent)
                } else {
                    Alert.showDialogSimples("Problema ao obter os dados do boleto. Tente novamente mais tarde.", this)
                }
            }

            R.id.btnLinhaDigitavel -> {
                if (boletoAcordoCDHU != null) {
                    // Assumes a successful response carries codigoDocumento; a null value throws
                    // NullPointerException at the force-unwrap.
                    copiarLinhaDigitavel(boletoAcordoCDHU!!.codigoDocumento!!)
                } else {
                    Alert.showDialogSimples("Problema ao obter os dados do boleto. Tente novamente mais tarde.", this)
                }
            }
        }
    }

    /**
     * With no extras at all, every field keeps its default; numeroConta stays empty, so
     * addObservable shows the account-number dialog instead of requesting.
     */
    private fun getExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            acordoCDHUresponse = bundle.getParcelable("PARAM_ACORDO")
            // Requires PARAM_NUM_CONTA whenever extras exist; the force-unwrap throws if the key
            // is missing.
            numeroConta = bundle.getString("PARAM_NUM_CONTA")!!
            textoPrestacoesAtraso = bundle.getString("PARAM_PREST_ATRASO")
            textoValorParcelar01 = bundle.getString("PARAM_VALOR_PARCELAR_01")
            textoValorParcelar02 = bundle.getString("PARAM_VALOR_PARCELAR_02")
            textoValorEntrada = bundle.getString("PARAM_VALOR_ENTRADA")
        }
    }

    /**
     * Checks connectivity first, then a non-empty account; on either failure only a dialog is
     * shown, no request is made, and the progress bar stays visible because nothing reaches the
     * observer.
     */
    private fun addObservable() {
        if (Utils.isOnline(this)) {
            if (numeroConta.isNotEmpty()) {
                bodyAcordoCdhu.conta = numeroConta
                // Sends the Attestation value, the stored login token, the splash-screen
                // attendance id and the logged-in citizen's id; the force-unwrap throws if no
                // citizen is stored.
                pesquisaCdhuViewModel.getBoletoAcordoCdhu(Attestation.get(application), LoginDao(application).token, SplashActivity.getIdAtendimento(application), LoginDao(application).cidadao?.id!!, bodyAcordoCdhu)
            } else {
                Alert.showDialogSimples("Problema ao obter o Número da Conta. Tente novamente mais tarde.", this)
            }
        } else {
            Alert.showDialogSimples(this.getString(R.string.msg_device_disconnected), this)
        }
    }

    /**
     * Despite the name, this only subscribes. Success stores the boleto, unauthorized chooses
     * among an update prompt, an error dialog or the login screen, not-found shows a fixed dialog,
     * and any other code shows the formatted server message.
     */
    private fun addObservableWithOnCreate() {
        pesquisaCdhuViewModel.boletoAcordoCdhuObservable.observe(this, object : androidx.lifecycle.Observer<Response<BoletoAcordoCdhu>> {
            override fun onChanged(response: Response<BoletoAcordoCdhu>) {
                if (response == null) return
                progressBar.visibility = View.GONE
                when (response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        progressBar.visibility = View.GONE
                        boletoAcordoCDHU = response.data
                    }

                    ResultCode.UNAUTHORIZED.value -> {
                        progressBar.visibility = View.GONE
                        // A message containing "no name" triggers Utils.atualizarVersao, any other
                        // non-empty message is shown, and an empty one opens LoginActivity; a null
                        // message throws at the force-unwrap.
                        if (response.message?.isNotEmpty()!! &&
                                response.message?.contains("no name")!!) {
                            Utils.atualizarVersao(this@GerarBoletoAcordoCdhuActivity)
                        } else if (response.message?.isNotEmpty()!!) {
                            Alert.showDialogSimples(Utils.montarMsgErro(this@GerarBoletoAcordoCdhuActivity, response.message), this@GerarBoletoAcordoCdhuActivity)
                        } else {
                            startActivity(Intent(this@GerarBoletoAcordoCdhuActivity, LoginActivity::class.java))
                        }
                    }

                    ResultCode.NOTFOUND.value -> {
                        progressBar.visibility = View.GONE
                        val alertDialog = AlertDialog.Builder(this@GerarBoletoAcordoCdhuActivity, R.style.AppCompatAlertDialogStyle)
                                .setTitle("Problema na geração do boleto")
                                .setMessage("Tente novamente mais tarde")
                                .setPositiveButton("Ok", null)
                                .setCancelable(false)
                                .show()
                        (alertDialog.findViewById<View>(android.R.id.message) as TextView).movementMethod = LinkMovementMethod.getInstance()
                    }
                    else -> {
                        Alert.showDialogSimples(Utils.montarMsgErro(this@GerarBoletoAcordoCdhuActivity, response.message), this@GerarBoletoAcordoCdhuActivity)
                    }
                }
                progressBar.visibility = View.GONE
            }
        })
    }

    private fun carregaInformacoes() {
        txtPrestacoesEmAtraso.text = textoPrestacoesAtraso
        // Joins the two parts with one space, e.g. "12x" and "R$ 100,00" give "12x R$ 100,00"; a
        // missing part prints as "null", since Kotlin string concatenation renders null that way.
        txtValorParcelar.text = textoValorParcelar01 + " " + textoValorParcelar02
        txtValorEntrada.text = textoValorEntrada
    }

    /**
     * Shows the line in a custom dialog; copying happens only when btn_copiar is tapped, which
     * closes this dialog, puts the text on the clipboard and then opens the confirmation dialog.
     */
    private fun copiarLinhaDigitavel(linha: String) {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.alerta_copiar, null)
        val mBuilder = AlertDialog.Builder(this).setView(mDialogView)
        val mAlertDialog = mBuilder.show()

        val tvLinha = mDialogView.findViewById<TextView>(R.id.tv_linha)
        tvLinha.text = linha
        val btnCopiar = mDialogView.findViewById<Button>(R.id.btn_copiar)
        btnCopiar.setOnClickListener {
            mAlertDialog.dismiss()
            setClipboard(linha)
            alerta()
        }
    }

    /**
     * Confirmation dialog built on the generic alerta layout; btn_ok only dismisses it.
     */
    private fun alerta() {
        val mDialogh = LayoutInflater.from(this).inflate(R.layout.alerta, null)
        val mBuilder = AlertDialog.Builder(this).setView(mDialogh)
        val mAlertDialog = mBuilder.show()

        val tvResultado = mDialogh.findViewById<TextView>(R.id.tv_descricao)
        tvResultado.text = "Código de barras copiado!"
        val btnOK = mDialogh.findViewById<Button>(R.id.btn_ok)
        btnOK.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    private fun setClipboard(text: String?) {
        // Before API 11 only android.text.ClipboardManager exists, hence the branch; newer
        // versions store a ClipData whose label is "Copied Text".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        } else {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun setToolbar() {
        // Enables the Up arrow, which onOptionsItemSelected handles as android.R.id.home.
        toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Does not call super; FLAG_ACTIVITY_CLEAR_TOP closes this screen only when
     * CondicoesAcordoGerarBoletoActivity is already in the task, and the account number is
     * delivered again either way.
     */
    override fun onBackPressed() {
        val intent = Intent(this, CondicoesAcordoGerarBoletoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("PARAM_NUM_CONTA", numeroConta)
        startActivity(intent)
    }

    /**
     * Up repeats the back navigation but also calls finish(), so this screen closes even when no
     * earlier instance is in the task.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, CondicoesAcordoGerarBoletoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("PARAM_NUM_CONTA", numeroConta)
                startActivity(intent)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
