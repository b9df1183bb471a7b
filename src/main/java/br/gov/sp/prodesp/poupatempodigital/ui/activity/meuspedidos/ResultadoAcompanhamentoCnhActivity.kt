/*
 * Displays the result of a segunda via CNH tracking query that arrives in the intent, and lets the
 * citizen cancel that request. onCreate reads the SegundaViaCnhResponse from the
 * "PARAM_ACOMP_SEGUNDA_VIA_CNH" extra, fills the text views, and hides the cancel button when
 * cancelarCnh is false. Tapping cancel opens a yes/no dialog. A yes either opens
 * CancelamentoSegundaViaCNHActivity, when the registration number is 0, or asks the
 * ConsultaMeusPedidos view model to delete the request. The view model's cnhDeleObservable,
 * subscribed in onCreate, reports the outcome of the delete as a simple dialog.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.meuspedidos.ConsultaMeusPedidos
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResultadoAcompanhamentoCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.meuspedidos.SegundaViaCnhResponse
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class ResultadoAcompanhamentoCnhActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate through DataBindingUtil and used for the bottom navigation bar and the
     * cancel button, while the text fields are looked up with findViewById.
     */
    private lateinit var binding: ActivityResultadoAcompanhamentoCnhBinding

    /**
     * Copied from the response in carregaResultado; the value 0 sends the user to the separate
     * cancellation screen instead of a delete call.
     */
    private var numRegistroCnh: Long? = null
    /**
     * Copied from the response, and it decides whether the cancel button stays available.
     */
    private var cancelarCnh: Boolean? = null

    private var toolbar: Toolbar? = null

    private var txtNomeCondutor: TextView? = null
    private var txtCpf: TextView? = null
    private var txtDataSolicitacao: TextView? = null
    private var txtEmissao: TextView? = null
    private var txtMensagem: TextView? = null
    private var txtCodigoRastreio: TextView? = null
    private var txtTituloRastreio: TextView? = null

    private var resultadoConsulta2viaCnh: SegundaViaCnhResponse? = null

    /**
     * Created on first use and scoped to this activity, so the delete call and the observer share
     * one instance.
     */
    private val meuspedidosViewModel by lazy {
        ViewModelProviders.of(this).get(ConsultaMeusPedidos::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_resultado_acompanhamento_cnh)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_resultado_acompanhamento_cnh)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btnCancelaremissao.setOnClickListener(this)

        // Must be loaded before carregaResultado runs, since that method requires the response to
        // be non-null.
        resultadoConsulta2viaCnh = getResultadoAcompanhamentoCNH()

        txtNomeCondutor = findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtNomeCondutor)
        txtCpf = findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtCPF)
        txtDataSolicitacao = findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtDataSolicitacao)
        txtEmissao = findViewById(R.id.txtEmissao)
        txtMensagem = findViewById(R.id.txtMensagem)
        txtCodigoRastreio = findViewById(R.id.txtCodigoRastreio)
        txtTituloRastreio = findViewById(R.id.txtTituloRastreio)

        // The order matters: the views are found and the response loaded before carregaResultado
        // fills them, and the observer is attached last.
        setToolbar()
        carregaResultado()
        addObservableWithOnCreate()

    }

    private fun setToolbar() {
        toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returns null when the intent has no extras or nothing is stored under the key.
     */
    private fun getResultadoAcompanhamentoCNH(): SegundaViaCnhResponse? {
        var segundaViaCnhResponse: SegundaViaCnhResponse? = null
        val extras = intent.extras

        if (extras != null) {
            segundaViaCnhResponse =
                extras!!.getParcelable<SegundaViaCnhResponse>(
                    "PARAM_ACOMP_SEGUNDA_VIA_CNH"
                )
        }
        return segundaViaCnhResponse
    }

    private fun carregaResultado() {

        // Formats the CPF from its string form; for example, 1234567890 is padded to 01234567890
        // and shown as 012.345.678-90.
        val cpf = formatCpf(resultadoConsulta2viaCnh!!.cpf.toString())

        if (txtMensagem != null) {
            txtMensagem!!.text = resultadoConsulta2viaCnh!!.textoResposta
        }

        txtNomeCondutor!!.text = resultadoConsulta2viaCnh!!.nome
        txtCpf!!.text = cpf
        if (txtDataSolicitacao != null) {
            txtDataSolicitacao!!.text = resultadoConsulta2viaCnh!!.dataSolicitacao
        }
        if (txtEmissao != null) {
            txtEmissao!!.text = resultadoConsulta2viaCnh!!.mensagem
        }
        numRegistroCnh = resultadoConsulta2viaCnh!!.numRegistro
        cancelarCnh = resultadoConsulta2viaCnh!!.cancelarCnh

        // The tracking title is hidden when ar is null or empty; otherwise the title is shown and
        // the code goes into txtCodigoRastreio.
        if (resultadoConsulta2viaCnh!!.ar == null || resultadoConsulta2viaCnh!!.ar?.length == 0) {
            txtTituloRastreio!!.visibility = View.GONE
        } else {
            txtTituloRastreio!!.visibility = View.VISIBLE
            if (txtCodigoRastreio != null) {
                txtCodigoRastreio!!.text = resultadoConsulta2viaCnh!!.ar
            }
        }

        // Only an explicit false hides the button and makes it non-clickable, so a null
        // cancelarCnh keeps it visible.
        if (cancelarCnh == false) {
            binding.btnCancelaremissao.visibility = View.GONE
            binding.btnCancelaremissao.isClickable = false
        }

    }

    /**
     * Only the cancel button is handled; when offline, a plain dialog with msg_device_disconnected
     * appears instead of the confirmation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancelaremissao -> if (Utils.isOnline(this)) {
                Alert.mostrarDialogExcluirSimNao(
                    "Deseja excluir a solicitação da segunda via da CNH?",
                    this,
                    onClickListener,
                    onClickListener
                )
            } else {
                val messageSnack = getString(R.string.msg_device_disconnected)
                Alert.mostrarDialogSimples(messageSnack, this)
            }
            else -> {
            }
        }
    }

    // Handles the yes/no answer of the cancellation dialog
    private var onClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // With a registration number of 0, the user goes to
                    // CancelamentoSegundaViaCNHActivity; any other number, such as 12345, is
                    // passed as "12345" to cancelaEmissaoCnh.
                    if (numRegistroCnh!! == 0L) {
                        var intent = Intent(
                            this,
                            CancelamentoSegundaViaCNHActivity::class.java
                        )
                        this.startActivity(intent)
                    } else {
                        cancelaEmissaoCnh(numRegistroCnh.toString())
                    }
                    // The dialog is dismissed in both branches once the action has started.
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }

    /**
     * Returns an empty string for null input, or for input that is empty after trimming every
     * character up to and including space.
     */
    fun formatCpf(valor: String?): String {
        var cpf = ""
        if (valor != null) {
            if (valor.trim { it <= ' ' } != "") {
                // Input longer than 11 characters gets no padding, and only its first 11
                // characters appear in the result.
                val valorTratado =
                    preencherZeros(
                        valor,
                        11
                    )
                val part1 = valorTratado.substring(0, 3)
                val part2 = valorTratado.substring(3, 6)
                val part3 = valorTratado.substring(6, 9)
                val part4 = valorTratado.substring(9, 11)
                cpf = "$part1.$part2.$part3-$part4"
            }
        }

        return cpf

    }

    /**
     * Left-pads with '0' up to quantidade characters; if valor is already that long or longer, the
     * loop runs zero times and valor comes back unchanged, e.g. ("123", 5) gives "00123".
     */
    fun preencherZeros(valor: String, quantidade: Int): String {
        var resposta: StringBuilder = StringBuilder()
        val qtdeZeros = quantidade - valor.length
        for (i in 0 until qtdeZeros) {
            resposta.append("0")
        }
        resposta.append(valor)
        return resposta.toString()
    }

    /**
     * Connectivity is checked again at the moment of confirmation; the result of the delete
     * arrives through cnhDeleObservable, not as a return value.
     */
    fun cancelaEmissaoCnh(numRegistroCnh: String) {
        if (Utils.isOnline(this)) {

            val loginDao = LoginDao(application)
            meuspedidosViewModel.delete2viaCnh(
                Attestation.get(application),
                loginDao.token,
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                numRegistroCnh.trim()
            )
        } else {
            val messageSnack = getString(R.string.msg_device_disconnected)
            Alert.showDialogSimples(messageSnack, this)
        }
    }

    private fun addObservableWithOnCreate() {

        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active; success shows a fixed confirmation, UNAUTHORIZED and ERROR show the text built
        // by Utils.montarMsgErro, and any other code shows nothing.
        meuspedidosViewModel.cnhDeleObservable.observe(this, object : Observer<Response<Void>> {
            override fun onChanged(response: Response<Void>) {
                if (response != null) {
                    when (response.resultCode) {
                        ResultCode.SUCESS.value -> Alert.showDialogSimples(
                            "Solicitação de cancelamento de 2ª via recebida com sucesso!",
                            this@ResultadoAcompanhamentoCnhActivity
                        )
                        ResultCode.UNAUTHORIZED.value -> Alert.showDialogSimples(
                            Utils.montarMsgErro(
                                this@ResultadoAcompanhamentoCnhActivity,
                                response.message
                            ), this@ResultadoAcompanhamentoCnhActivity
                        )
                        ResultCode.ERROR.value -> Alert.showDialogSimples(
                            Utils.montarMsgErro(
                                this@ResultadoAcompanhamentoCnhActivity,
                                response.message
                            ), this@ResultadoAcompanhamentoCnhActivity
                        )
                    }
                }
            }
        })

    }

    /**
     * Up navigation behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
