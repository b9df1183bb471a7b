/*
 * Shows the CDHU agreement screen for one account. onCreate reads the account number and a
 * PesquisaCdhu from the launching intent, then asks the view model for the AcordoCdhuResponse. An
 * observer stores that reply and sets the geraAcordo flag from its status field. Each of the two
 * buttons then either opens a follow-up screen with the stored reply or shows a dialog if no reply
 * has been stored. The extras must be read before the request is sent, because the request body
 * needs the account number.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityInicioAcordoCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.AcordoCdhuResponse
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BodyAcordoCdhu
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.PesquisaCdhu
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu.PesquisaCdhuViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * Handles clicks for both of its buttons itself. Both buttons depend on acordoCDHUresponse, which
 * the observer sets only after a SUCESS reply.
 */
class CondicoesAcordoGerarBoletoActivity : AppCompatActivity(), View.OnClickListener {



    private var toolbar: Toolbar? = null
    private lateinit var binding: ActivityInicioAcordoCdhuBinding


    //Campo responsável pelo gerenciamento das operações do viewModel
    private val pesquisaCdhuViewModel by lazy {
        // Fetched on first access, which happens in addObservable. It is scoped to this activity,
        // so the same instance and its LiveData survive a configuration change.
        ViewModelProviders.of(this).get(PesquisaCdhuViewModel::class.java)
    }

    lateinit var progressBar: ProgressBar
    private var botaoCondicoesAcordo: Button? = null
    private var botaoGerarBoletoEntrada: Button? = null

    /**
     * Stays empty when the intent has no extras; addObservable treats an empty value as a missing
     * account and sends no request.
     */
    private var numeroConta: String = ""
    /**
     * The four text fields below are filled by carregaInformacoes just before they are passed as
     * extras to GerarBoletoAcordoCdhuActivity.
     */
    private var textoPrestacoesAtraso: String = ""
    private var textoValorParcelar01: String = ""
    private var textoValorParcelar02: String = ""
    private var textoValorEntrada: String = ""

    private var pesquisaCdhuResponse: PesquisaCdhu? = null
    /**
     * Null until a SUCESS reply with data arrives; both buttons check it before using it.
     */
    private var acordoCDHUresponse: AcordoCdhuResponse? = null
    private val bodyAcordoCdhu = BodyAcordoCdhu()
    /**
     * Starts true and becomes false only when a SUCESS reply has a status other than "0". The
     * conditions button then shows the reply's message instead of opening the summary.
     */
    private var geraAcordo: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inicio_acordo_cdhu)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_inicio_acordo_cdhu)

        //Configura a navegação do rodapé
        val btvNavigation = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, btvNavigation)

        botaoCondicoesAcordo = findViewById(R.id.btnCondicoesAcordo)
        botaoGerarBoletoEntrada = findViewById(R.id.btnGerarBoletoEntrada)

        botaoCondicoesAcordo!!.setOnClickListener(this)
        botaoGerarBoletoEntrada!!.setOnClickListener(this)


        progressBar = findViewById(R.id.progressBar)
        // Shown while the request runs; the observer hides it once it receives a non-null
        // response.
        progressBar.visibility = ProgressBar.VISIBLE


        setToolbar()
        // Must run before addObservable, which reads numeroConta to build the request body.
        getExtras()

        addObservable()
        // Registered after the request is sent. LiveData hands its latest value to an observer
        // once the activity is started, so a reply that came early is still delivered.
        addObservableWithOnCreate()

    }

    private fun getExtras() {
        val extras = intent.extras
        if (extras != null) {
            // If the intent has extras but no PARAM_NUM_CONTA entry, the !! throws here.
            numeroConta = extras.getString("PARAM_NUM_CONTA")!!
            pesquisaCdhuResponse = extras.getParcelable<PesquisaCdhu>("PARAM_PESQUISA")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCondicoesAcordo -> {
                if (acordoCDHUresponse != null) {
                    // The flag is still true, so the reply's status was "0"; the summary screen
                    // receives the reply and the account number.
                    if (geraAcordo) {
                        val intent = Intent(this, ResumoAcordoCdhuActivity::class.java)
                        intent.putExtra("PARAM_ACORDO", acordoCDHUresponse)
                        intent.putExtra("PARAM_NUM_CONTA", numeroConta)
                        startActivity(intent)
                    } else {
                        // A null or empty message falls back to the fixed text, so the dialog
                        // always has something to say.
                        if (acordoCDHUresponse!!.mensagem.isNullOrEmpty() || acordoCDHUresponse!!.mensagem!!.length <= 0) {
                            Alert.showDialogSimples("Falha ao obter os dados do acordo. Tente novamente mais tarde", this)
                        } else{
                            Alert.showDialogSimples(acordoCDHUresponse!!.mensagem!!, this)
                        }
                    }
                } else {
                    Alert.showDialogSimples("As condições do acordo não estão disponíveis no momento.", this)
                }
            }
            R.id.btnGerarBoletoEntrada -> {
                if (acordoCDHUresponse != null) {
                    // Must come before the putExtra calls, because it fills the four text fields
                    // that are sent along.
                    carregaInformacoes()

                    val intent = Intent(this, GerarBoletoAcordoCdhuActivity::class.java)
                    intent.putExtra("PARAM_ACORDO", acordoCDHUresponse)
                    intent.putExtra("PARAM_NUM_CONTA", numeroConta)

                    intent.putExtra("PARAM_PREST_ATRASO", textoPrestacoesAtraso)
                    intent.putExtra("PARAM_VALOR_PARCELAR_01", textoValorParcelar01)
                    intent.putExtra("PARAM_VALOR_PARCELAR_02", textoValorParcelar02)
                    intent.putExtra("PARAM_VALOR_ENTRADA", textoValorEntrada)

                    startActivity(intent)

                } else {
                    Alert.showDialogSimples("As informações do boleto não estão disponíveis no momento. Tente novamente mais tarde", this)
                }

            }
        }
    }

    private fun addObservable() {
        // If the device is offline or the account number is empty, only a dialog is shown and no
        // request is made.
        if (Utils.isOnline(this)) {
            if (numeroConta.length > 0) {
                this.bodyAcordoCdhu.conta = numeroConta
                val loginDao = LoginDao(this.application)
                pesquisaCdhuViewModel.getCondicoesAcordoCdhu(
                    Attestation.get(this.application),
                    loginDao.token,
                    SplashActivity.getIdAtendimento(this.application),
                    LoginDao(this.application).cidadao?.id!!,
                    this.bodyAcordoCdhu
                )
            } else {
                Alert.showDialogSimples("Problema ao obter o Número da Conta. Tente novamente mais tarde.", this)
            }
        } else {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
        }
    }

    private fun addObservableWithOnCreate() {

        // Null values are skipped. Every non-null response hides the progress bar, whatever its
        // result code.
        pesquisaCdhuViewModel.pesquisaAcordoCdhuObservable.observe(this, Observer<Response<AcordoCdhuResponse>> {
            if (it != null) {
                progressBar.visibility = ProgressBar.GONE

                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        progressBar.visibility = ProgressBar.GONE
                        acordoCDHUresponse = it.data
                        if (acordoCDHUresponse != null) {
                            // The status is compared as text, so a status of 0 gives "0" and keeps
                            // geraAcordo true. A status of 2 gives "2" and sets the flag false. A
                            // null status gives "null" and also sets it false.
                            if (acordoCDHUresponse!!.status.toString() != "0") {
                                geraAcordo = false
                            } else {
                                // A status of "0" with a non-empty message shows that message at
                                // once, and the summary stays available.
                                if ((acordoCDHUresponse!!.mensagem?.length ?: 0) > 0) {
                                    Alert.showDialogSimples(acordoCDHUresponse!!.mensagem!!, this)
                                }
                            }
                        }

                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        progressBar.visibility = ProgressBar.GONE
                        // Checked in order: a message containing "no name" calls the version
                        // update, one containing "500" shows the unavailable dialog, an empty one
                        // opens login, and any other goes through montarMsgErro. A null message
                        // throws at the first !!.
                        if (it.message!!.isNotEmpty() && it.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else if (it.message!!.contains("500")) {
                            Alert.showDialogSimples(
                                "O serviço solicitado está temporariamente indisponível. Tente novamente mais tarde",
                                this
                            )
                        } else if (it.message!!.isEmpty()) {
                            val loginIntent = Intent(this, LoginActivity::class.java)
                            startActivity(loginIntent)
                        } else {
                            val msgErro = Utils.montarMsgErro(this, it.message)
                            Alert.showDialogSimples(msgErro, this)
                        }
                    }
                    ResultCode.NOTFOUND.value -> {
                        progressBar.visibility = ProgressBar.GONE
                        // This dialog cannot be dismissed by tapping outside; only its Ok button
                        // closes it, and that button does nothing else.
                        val dialogBuilder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)

                        val dialog = dialogBuilder.setTitle("Dados do Mutuário inválido")
                            .setMessage("Verifique as informações e tente novamente")
                            .setPositiveButton("Ok") { _, _ -> }
                            .setCancelable(false)
                            .show()
                        // Para deixar os links clicáveis
                        (dialog.findViewById<TextView>(android.R.id.message) as TextView).movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                    else -> {
                        // Any other result code gets a message built by Utils.montarMsgErro from
                        // the response's message.
                        val msgErro = Utils.montarMsgErro(this, it.message)
                        Alert.showDialogSimples(msgErro, this)
                    }
                }
                progressBar.visibility = ProgressBar.GONE
            }
        })
    }

    private fun carregaInformacoes() {
        // Called only after acordoCDHUresponse has been checked as non-null. For example,
        // qtdPrestacoesAtrasadas = 3 yields "3 prestações em atraso (incluindo prestações não
        // pagas do acordo anterior)".
        textoPrestacoesAtraso = "${acordoCDHUresponse!!.qtdPrestacoesAtrasadas} prestações em atraso (incluindo prestações não pagas do acordo anterior)"
        textoValorParcelar01 = "R$ ${acordoCDHUresponse!!.valorRestante} período de ${acordoCDHUresponse!!.periodoInicial} à ${acordoCDHUresponse!!.periodoFinal}"
        textoValorParcelar02 = "Parcelado em : ${acordoCDHUresponse!!.qtdParcelas} vezes de R$ ${acordoCDHUresponse!!.novaParcela}"
        textoValorEntrada = "R$ ${acordoCDHUresponse!!.valorParcelaInicial}  referente aos meses de ${acordoCDHUresponse!!.dataDe} à ${acordoCDHUresponse!!.dataAte}"
    }

    private fun setToolbar() {
        // The toolbar id comes from the pptdigital R class, not from this package's R.
        toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        if (null != toolbar) {
            setSupportActionBar(toolbar as Toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onBackPressed(){
        // Replaces the default back action. It starts HomeAcordoCdhuActivity with CLEAR_TOP, which
        // finishes the activities above an existing instance of it in the task, this one included.
        val intent = Intent(this, HomeAcordoCdhuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //create a new intent for this new activity
                val intent = Intent(this, HomeAcordoCdhuActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                // Unlike onBackPressed, this finishes the activity explicitly, so it closes even
                // when no home instance was already in the task.
                finish()

                return true
            }
        }
        // Menu items other than home get the default handling.
        return super.onOptionsItemSelected(item)
    }

}
