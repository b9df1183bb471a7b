/*
 * Shows the details of a second-copy CNH request passed in through intent extras, lets the user
 * open payment instructions for three banks, and on confirmation builds a request body and hands
 * it to the view model. The view model does not return the result to the caller; it delivers it
 * through a LiveData that onCreate subscribes to after the click listeners are set. The observer
 * hides the progress bar, then either opens the confirmation screen, prompts a version update,
 * shows an error dialog or opens login. The progress bar is shown when confirm is pressed and
 * hidden whenever a result arrives.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCnhBody
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCnhEndereco
import br.gov.sp.prodesp.poupatempodigital.model.cnh.SolicitarSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetalheBancoActivity.Item
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaSegundaViaCNHViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * Serviço - Segunda Via CNH (detalhe pesquisa)
 */
class DetalheCnhActivity : AppCompatActivity() {

    /**
     * Assigned by setContentView in onCreate; carregar reads it, so nothing may call carregar
     * before that assignment.
     */
    private lateinit var binding: ActivityDetalheCnhBinding

    /**
     * Resolved on first use and scoped to this activity, so the observer and the confirm click
     * share the same instance and the same LiveData.
     */
    private val pesquisaSegundaViaCNHViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaSegundaViaCNHViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_cnh)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Starts with the loading indicator hidden, because no request is pending yet.
        carregar(false)

        // Both the extras bundle and PARAM_PESQUISA are asserted non-null, so starting this
        // activity without them throws here.
        val extras = intent.extras!!

        val pesquisaSegundaViaCNH = extras.getParcelable<Parcelable>("PARAM_PESQUISA")!! as SolicitarSegundaViaCNH
        val dataNasc = extras.getString("PARAM_DATA").toString()
        val numero = extras.getString("PARAM_NUMERO").toString()
        val cep = extras.getString("PARAM_CEP").toString()
        // These three stay nullable; ddd is asserted non-null only when confirm is pressed, while
        // celular and eMail are sent as they are.
        val ddd = extras.getString("PARAM_DDD")
        val celular = extras.getString("PARAM_CELULAR")
        val eMail = extras.getString("PARAM_EMAIL")

        // Hands the activity and the bottom bar to the listener class.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.tvCpfCnh.text = pesquisaSegundaViaCNH.cpf.toString()
        binding.tvCondutor.text = pesquisaSegundaViaCNH.nome.toString()
        binding.tvCategoria.text = pesquisaSegundaViaCNH.categoriaCnh.toString()
        binding.tvValidade.text = pesquisaSegundaViaCNH.validadeCnh.toString()
        binding.tvValor.text = pesquisaSegundaViaCNH.taxaTotal.toString()
        // Strips "R$" from each fee so the prefix written here is not doubled, e.g. a fee of
        // "R$30,00" is shown as "R$ 30,00".
        binding.tvSubtitulo.text = "(Valor de emissão da CNH de R$ " + pesquisaSegundaViaCNH.taxaEmissaoDocumento?.replace("R$", "") + " + custo de envio dos Correios de R$ " + pesquisaSegundaViaCNH.taxaCorreio?.replace("R$", "") + ".)"

        binding.tvBb.setOnClickListener {
            openDetalhesBancoBrasilActivity(it)
        }
        binding.tvBradesco.setOnClickListener {
            openDetalhesBradescoActivity(it)
        }
        binding.tvSantander.setOnClickListener {
            openDetalhesSantanderActivity(it)
        }
        // Every press sends a new request; carregar(true) only shows the indicator, it does not
        // block repeated taps.
        binding.btnConfirmar.setOnClickListener {
            carregar(true)

            val body = PesquisaSegundaViaCnhBody()
            body.apply {
                // The category is trimmed and the date has slashes turned into hyphens, e.g.
                // "05/03/1990" becomes "05-03-1990".
                categoriaCnh = pesquisaSegundaViaCNH.categoriaCnh.toString().trim()
                this.dataNasc = dataNasc.replace("/", "-")
                val endereco = PesquisaSegundaViaCnhEndereco()
                endereco.apply {
                    // Number, CEP and DDD must be plain digits, since toLong throws
                    // NumberFormatException on any other text.
                    this.numero = numero.toLong()
                    this.cep = cep.toLong()
                    this.ddd = ddd!!.toLong()
                    numCelular = celular
                    email = eMail
                }
                this.endereco = endereco
            }

            // Sends attestation, token, attendance id, the logged citizen's id (asserted non-null)
            // and the body; the outcome reaches the observer registered in
            // addObservableWithOnCreate.
            pesquisaSegundaViaCNHViewModel.getConfirmarSegundaViaCNH(
                Attestation.get(application),
                LoginDao(application).token,
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                body
            )
        }

        // Registered once per onCreate and bound to this activity's lifecycle, so results stop
        // arriving after it is destroyed.
        addObservableWithOnCreate()
    }

    /**
     * @param isCarregar true para mostrar e false para nao mostrar o loading
     */
    private fun carregar(isCarregar: Boolean) {
        // Skips the assignment only when asked to show while already visible; a hide request is
        // always applied.
        if (!(isCarregar && binding.pbLoading.visibility == View.VISIBLE)) {
            binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow closes this screen; any other item returns false so default
        // handling runs.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    /**
     * Metodo para abrir a activity de detalhes do Banco do Brasil
     */
    val openDetalhesBancoBrasilActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this,
                "2ª via da CNH",
                arrayListOf(
                    Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_2via_banco_brasil_agencia
                    ),
                    Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_2via_banco_brasil_caixa
                    ),
                    Item(
                        R.string.title_banco_internet,
                        R.string.content_2via_banco_brasil_internet
                    )
                )
            )
        )
    }

    /**
     * Metodo para abrir a activity de detalhes do Bradesco
     */
    val openDetalhesBradescoActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this,
                "2ª via da CNH",
                arrayListOf(
                    Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_2via_bradesco_agencia
                    ),
                    Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_2via_bradesco_caixa
                    ),
                    Item(R.string.title_banco_internet, R.string.content_2via_bradesco_internet)
                )
            )
        )
    }

    /**
     * Metodo para abrir a activity de detalhes do Santander
     */
    val openDetalhesSantanderActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this,
                "2ª via da CNH",
                arrayListOf(
                    Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_2via_santander_agencia
                    ),
                    Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_2via_santander_caixa
                    ),
                    Item(R.string.title_banco_internet, R.string.content_2via_santander_internet)
                )
            )
        )
    }

    /**
     * Subscribes to the confirmation result and maps each result code to a next screen or a
     * dialog.
     */
    private fun addObservableWithOnCreate() {
        pesquisaSegundaViaCNHViewModel.confirmarSegundaViaCNHObservable.observe(
            this,
            Observer<Response<PesquisaSegundaViaCNH>> { result ->
                carregar(false)
                // The loading indicator is hidden first, so even a null result clears it before
                // being ignored.
                if (result == null) return@Observer
                when (result.resultCode) {
                    ResultCode.SUCESS.value -> {
                        // Finishing after starting the confirmation screen keeps back navigation
                        // from returning to this request.
                        startActivity(Intent(this, ConfirmacaoCnhActivity::class.java))
                        finish()
                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        // The message is asserted non-null; a message containing "no name"
                        // triggers the update flow, any other non-empty message is shown in a
                        // dialog, and an empty one opens login without finishing this screen.
                        if (result.message!!.isNotEmpty()) {
                            if (result.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                val message = Utils.montarMsgErro(this, result.message)
                                Alert.showDialogSimples(message, this)
                            }
                        } else {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }
                    else -> {
                        // Every other result code, failures included, ends in a dialog built from
                        // the server message.
                        val message = Utils.montarMsgErro(this, result.message)
                        Alert.showDialogSimples(message, this)
                    }
                }
            })
    }

}
