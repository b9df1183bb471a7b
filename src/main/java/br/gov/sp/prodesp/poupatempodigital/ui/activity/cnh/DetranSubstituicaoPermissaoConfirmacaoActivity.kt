/*
 * Confirmation screen for a driving-permission replacement request. onCreate copies the
 * registration, DDD, phone and email extras into a BodyCNHDefinitiva. On the first creation only,
 * it has the view model submit that body together with the tokens and the citizen id. On every
 * creation it observes the view model's result, which sets the informational text or shows an
 * error or the login screen. The three bank labels open DetalheBancoActivity with payment details
 * for that bank.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityConfirmacaoCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cnh.BodyCNHDefinitiva
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaSegundaViaCNHViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class DetranSubstituicaoPermissaoConfirmacaoActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Resolved lazily through ViewModelProviders, so a recreated activity gets the same view model
     * instance, and with it any request already in progress or its result.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaSegundaViaCNHViewModel::class.java)
    }

    /**
     * Filled field by field in onCreate before addObservable runs, then passed whole to
     * getCNHDefinitiva.
     */
    private var bodyCnhDefinitiva = BodyCNHDefinitiva()
    /**
     * Assigned in onCreate before the observer is registered, because every branch of the observer
     * writes to it through !!.
     */
    private var txtInformativo: TextView? = null

    /**
     * The three bank lambdas share the same title and three item headings: branch, ATM and
     * internet. They differ only in the content string resources passed for that bank.
     */
    val openDetalhesBancoBrasilActivity: (view: View) -> Unit = {
        startActivity(DetalheBancoActivity.newIntent(
                this,
                "Substituição permissão de dirigir",
                arrayListOf(
                        DetalheBancoActivity.Item(
                                R.string.title_banco_agencia_bancaria,
                                R.string.content_substituicao_permissao_banco_brasil_agencia),
                        DetalheBancoActivity.Item(
                                R.string.title_banco_caixas_eletronicos,
                                R.string.content_substituicao_permissao_banco_brasil_caixa),
                        DetalheBancoActivity.Item(
                                R.string.title_banco_internet,
                                R.string.content_substituicao_permissao_banco_brasil_internet)
                )
        ))
    }

    /**
     * Same as the Banco do Brasil handler, with the Bradesco content resources.
     */
    val openDetalhesBradescoActivity: (view: View) -> Unit = {
        startActivity(DetalheBancoActivity.newIntent(
                this,
                "Substituição permissão de dirigir",
                arrayListOf(
                        DetalheBancoActivity.Item(
                                R.string.title_banco_agencia_bancaria,
                                R.string.content_substituicao_permissao_bradesco_agencia),
                        DetalheBancoActivity.Item(
                                R.string.title_banco_caixas_eletronicos,
                                R.string.content_substituicao_permissao_bradesco_caixa),
                        DetalheBancoActivity.Item(
                                R.string.title_banco_internet,
                                R.string.content_substituicao_permissao_bradesco_internet)
                )
        ))
    }

    /**
     * Same as the other bank handlers, with the Santander content resources.
     */
    val openDetalhesSantanderActivity: (view: View) -> Unit = {
        startActivity(DetalheBancoActivity.newIntent(
                this,
                "Substituição permissão de dirigir",
                arrayListOf(
                        DetalheBancoActivity.Item(
                                R.string.title_banco_agencia_bancaria,
                                R.string.content_substituicao_permissao_santander_agencia),
                        DetalheBancoActivity.Item(
                                R.string.title_banco_caixas_eletronicos,
                                R.string.content_substituicao_permissao_santander_caixa),
                        DetalheBancoActivity.Item(
                                R.string.title_banco_internet,
                                R.string.content_substituicao_permissao_santander_internet)
                )
        ))
    }

    override fun onClick(v: View?) {
        // Only the back-to-menu button is handled; any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.btn_voltar_menu -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityConfirmacaoCnhBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_confirmacao_cnh)
        binding.btnVoltarMenu.setOnClickListener(this)
        txtInformativo = findViewById(br.gov.sp.prodesp.poupatempodigital.R.id.textView2)
        // Extras are required, since !! throws if the activity was started without any. A missing
        // registration or DDD key reads as 0, and a missing phone or email reads as null.
        val bundle = intent.extras!!
        val registro: Long = bundle.getLong("PARAM_REGISTRO")
        val ddd: Int = bundle.getInt("PARAM_DDD")
        val celular: String? = bundle.getString("PARAM_CELULAR")
        val email: String? = bundle.getString("PARAM_EMAIL")
        bodyCnhDefinitiva.registro = registro
        bodyCnhDefinitiva.ddd = ddd
        bodyCnhDefinitiva.numCelular = celular
        bodyCnhDefinitiva.email = email
        // The request goes out only on the first onCreate, so a recreated activity does not send it again.
        if (savedInstanceState == null) {
            addObservable()
        }
        // Registered on every onCreate, including after recreation, so the result produced by the
        // retained view model still reaches the new screen. The observer is bound to this
        // activity's lifecycle.
        addObservableWithOnCreate()

        setSupportActionBar(binding.toolbar)
        // Shows the up arrow, which onOptionsItemSelected handles by finishing the activity, like
        // the back button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvBb.setOnClickListener(openDetalhesBancoBrasilActivity)
        binding.tvBradesco.setOnClickListener(openDetalhesBradescoActivity)
        binding.tvSantander.setOnClickListener(openDetalhesSantanderActivity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                // Returning false leaves other menu items to default handling.
                false
            }
        }
    }

    private fun addObservable() {
        // The integrator token, the login token and the attendance id are read fresh on each call,
        // right before the request is sent.
        val tokenIntegrador = Attestation.get(application)
        val tokenPP = LoginDao(application).token
        val idAtendimento = SplashActivity.getIdAtendimento(application)
        // Requires a stored citizen, since !! throws if LoginDao has none or its id is null.
        val cpfCidadao = LoginDao(application).cidadao?.id!!

        viewModel.getCNHDefinitiva(
                tokenIntegrador,
                tokenPP,
                idAtendimento,
                cpfCidadao,
                bodyCnhDefinitiva)

    }

    private fun addObservableWithOnCreate() {
        viewModel.solicitarCNHDefinitivaObservable.observe(this,
                object : Observer<Response<PesquisaSegundaViaCNH>> {
                    override fun onChanged(response: Response<PesquisaSegundaViaCNH>) {
                        // A null value is ignored, so the screen keeps its current text.
                        if (response == null) return

                        // Success only replaces the text. Unauthorized is split by whether a
                        // message exists. Every other code shows a dialog and red failure text.
                        when (response.resultCode) {
                            ResultCode.SUCESS.value -> txtInformativo!!.text = getString(R.string.cnh_definitiva_sucesso)
                            ResultCode.UNAUTHORIZED.value -> {
                                // An unauthorized response with a non-empty message is treated as
                                // an error. An empty message sends the user to LoginActivity
                                // instead. The message must be non-null here, or !! throws.
                                if (response.message!!.isNotEmpty()) {
                                    when {
                                        // A message containing "no name" calls
                                        // Utils.atualizarVersao instead of showing the error
                                        // dialog. Either way, the red failure text below is still
                                        // set.
                                        response.message!!.contains("no name") -> {
                                            Utils.atualizarVersao(this@DetranSubstituicaoPermissaoConfirmacaoActivity)
                                        }
                                        else -> {
                                            val msgErro = Utils.montarMsgErro(this@DetranSubstituicaoPermissaoConfirmacaoActivity, response.message)
                                            Alert.showDialogSimples(msgErro, this@DetranSubstituicaoPermissaoConfirmacaoActivity)
                                        }
                                    }
                                    // The raw server message goes into the text, while the dialog
                                    // shows the version built by montarMsgErro.
                                    txtInformativo!!.text = "Falha na solicitação: ${response.message}"
                                    txtInformativo!!.setTextColor(Color.RED)
                                } else {
                                    // The login screen is started without finishing this activity,
                                    // so it stays underneath in the back stack.
                                    startActivity(Intent(this@DetranSubstituicaoPermissaoConfirmacaoActivity, LoginActivity::class.java))
                                }
                            }

                            else -> {
                                // Here the message may be null; it is passed to montarMsgErro
                                // as-is and interpolated into the text.
                                val msgErro = Utils.montarMsgErro(this@DetranSubstituicaoPermissaoConfirmacaoActivity, response.message)
                                Alert.showDialogSimples(msgErro, this@DetranSubstituicaoPermissaoConfirmacaoActivity)
                                txtInformativo!!.text = "Falha na solicitação: ${response.message}"
                                txtInformativo!!.setTextColor(Color.RED)
                            }
                        }
                    }
                }
        )
    }
}
