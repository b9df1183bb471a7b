/*
 * Shows the buyer and vehicle data of a vehicle transfer for the user to check before moving on,
 * for either the buyer or the seller role. onCreate reads the intent extras and draws a step
 * indicator. On the enotariado path it fills the fields straight from a parcelable transfer;
 * otherwise it asks TransferenciaViewModel for the buyer data, which addObservables renders
 * through getTdv or getTdv40 depending on origem. The buttons lead to DeclaracaoEnderecoActivity,
 * ConfirmacaoActivity or an address-change screen, or start a cancel request behind a confirmation
 * dialog. Every observer follows one pattern: a success range navigates or renders, a token-error
 * range sends the user to login after three seconds through reauthenticate, and any other code
 * shows an alert parsed from the error body.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConferirDadosBinding
import br.gov.sp.prodesp.pptdigital.model.transf.cancelarTransfVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.confDadosComprador
import br.gov.sp.prodesp.pptdigital.model.transf.confDadosCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.estadoBody
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.AlteracaoEnderecoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.dynatrace.android.agent.Dynatrace
import com.google.gson.Gson

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Keeps the values read from the intent in fields, because the click handlers and LiveData
 * observers run later than onCreate and forward the same values to the next screen.
 */
class ConferirDadosActivity : AppCompatActivity() {

    /**
     * Read from PARAM_COD_TRANSF_VEIC, defaulting to an empty string. It is the key for each
     * ViewModel request made here and is forwarded unchanged to every onward screen.
     */
    private var codigoTransferenciaVeiculo: String = ""
    private lateinit var binding: ActivityConferirDadosBinding
    /**
     * Assigned only in the success branch of the confDadosCompradorObservables observer. The
     * seller route to ConfirmacaoActivity reads it, so that route must run after the response has
     * arrived; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var confDadosComprador: confDadosComprador
    /**
     * Chooses the buyer or seller variant of the header, the step view, the name display, the
     * Adicionar routing and the up/back navigation.
     */
    private var isComprador: Boolean = false
    private var isEnotariado: Boolean = false
    /**
     * Only consulted by the buyer's up/back navigation, where it chooses SelecioneOpcaoActivity
     * over HomeTransfCompradorActivity, and forwarded as PARAM_LISTA_VAZIA.
     */
    private var isListaVazia: Boolean = false
    /**
     * Assigned in onCreate only when isEnotariado is true, and again in the Adicionar handler when
     * origem is 5. The enotariado "Alterar" button reads it, which is safe only because that
     * listener is attached under the same isEnotariado condition.
     */
    private lateinit var obterTransf: obterTransf
    /**
     * Called by the reauthenticate result callback with true only when the launched login screen
     * returned RESULT_OK. The token-error branches replace it with a listener whose body does
     * nothing.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Read from PARAM_ORIGEM, defaulting to 0. The value 5 selects the clDadosTdv40 layout, the
     * DeclaracaoEnderecoActivity route for the seller and a different cancel tracking event.
     */
    private var origem: Int = 0

    /**
     * Created lazily on first use in onCreate. ViewModelProvider(this) scopes it to this activity,
     * so it and its LiveData outlive configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }
    /**
     * Forwarded as PARAM_COD_TAREFA on every route to DeclaracaoEnderecoActivity.
     */
    private var codigoTarefa: String = ""

    private val prefs by lazy {
        getSharedPreferences("LIVENESS_BASE64", MODE_PRIVATE)
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as registerForActivityResult requires. The launcher is launched
     * only from the token-error branches of the observers.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == RESULT_OK)
        }
    /**
     * Read from PARAM_ID_PROVA_VIDA, defaulting to an empty string, and passed on to
     * DeclaracaoEnderecoActivity and ConfirmacaoActivity.
     */
    private var idProvaVida: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before anything else, because carregar, the step views and
        // every listener below read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conferir_dados)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        supportActionBar?.title = "Transferência de veículo"
        // Shows the loading overlay before any request. The enotariado branch hides it again since
        // it makes no request; otherwise the first observer callback hides it.
        carregar(true)

        // intent.extras!! throws if the activity was started without extras. Missing string keys
        // fall back to empty strings, missing booleans to false and PARAM_ORIGEM to 0.
        codigoTransferenciaVeiculo = intent.extras!!.getString("PARAM_COD_TRANSF_VEIC", "")
        isComprador = intent.extras!!.getBoolean("PARAM_COMPRADOR")
        isListaVazia = intent.extras!!.getBoolean("PARAM_LISTA_VAZIA")
        isEnotariado = intent.extras!!.getBoolean("PARAM_ENOTARIADO")
        idProvaVida = intent.extras!!.getString("PARAM_ID_PROVA_VIDA", "")
        origem = intent.extras!!.getInt("PARAM_ORIGEM", 0)

        if (isEnotariado) {
            // Both the extra and the parcelable are asserted non-null, so any caller that sets
            // PARAM_ENOTARIADO must also send PARAM_OBTER_TRANSF, or onCreate throws.
            obterTransf = intent.extras!!.getParcelable("PARAM_OBTER_TRANSF")!!
            // Each block opens a Dynatrace action named after one transfer field, reports that
            // field's value (an empty string when it is null) under the same name, and closes the
            // action at once. Every field therefore becomes its own short action.
            Dynatrace.enterAction("CRV").apply {
                reportValue("CRV", obterTransf.numeroCrvVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("Renavam").apply {
                reportValue("Renavam", obterTransf.codigoRenavamVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("Documento").apply {
                reportValue("Documento", obterTransf.numeroTransferenciaVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("Placa").apply {
                reportValue("Placa", obterTransf.placaVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("CEP").apply {
                reportValue("CEP", obterTransf.cepComprador ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("chassiVeiculo").apply {
                reportValue("chassiVeiculo", obterTransf.chassiVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("codigoRenavamVeiculo").apply {
                reportValue("codigoRenavamVeiculo", obterTransf.codigoRenavamVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("codigoTransferenciaVeiculo").apply {
                reportValue(
                    "codigoTransferenciaVeiculo",
                    obterTransf.codigoTransferenciaVeiculo ?: ""
                )
                leaveAction()
            }
            Dynatrace.enterAction("dataHoraCriacao").apply {
                reportValue("dataHoraCriacao", obterTransf.dataHoraCriacao ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("estado").apply {
                reportValue("estado", obterTransf.estado ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("nomeComprador").apply {
                reportValue("nomeComprador", obterTransf.nomeComprador ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("nomeMunicipioComprador").apply {
                reportValue("nomeMunicipioComprador", obterTransf.nomeMunicipioComprador ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("nomeVendedor").apply {
                reportValue("nomeVendedor", obterTransf.nomeVendedor ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("numeroAtpveVeiculo").apply {
                reportValue("numeroAtpveVeiculo", obterTransf.numeroAtpveVeiculo ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("numeroTransferenciaVeiculo").apply {
                reportValue(
                    "numeroTransferenciaVeiculo",
                    obterTransf.numeroTransferenciaVeiculo ?: ""
                )
                leaveAction()
            }
            Dynatrace.enterAction("origem").apply {
                reportValue("origem", obterTransf.origem ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("origemComunicacaoVendaVeiculo").apply {
                reportValue(
                    "origemComunicacaoVendaVeiculo",
                    obterTransf.origemComunicacaoVendaVeiculo
                )
                leaveAction()
            }
            Dynatrace.enterAction("ufComprador").apply {
                reportValue("ufComprador", obterTransf.ufComprador ?: "")
                leaveAction()
            }
            Dynatrace.enterAction("ufVeiculo").apply {
                reportValue("ufVeiculo", obterTransf.ufVeiculo ?: "")
                leaveAction()
            }
        }

        // The seller gets a five-step view with steps one to three marked verified and step four
        // active. The buyer gets steps one and two verified and step three active, new header
        // texts, and the brand and plate rows made visible.
        if (!isComprador) {
            carregaStepViewVendedor()
        } else {
            carregaStepViewComprador()
            binding.tvDadosComprador.text = "Dados de quem está comprando"
            binding.tvMarcaVeiculo.visibility = View.VISIBLE
            binding.tvDescMarcaVeiculo.visibility = View.VISIBLE
            binding.tvPlacaVeiculo.visibility = View.VISIBLE
            binding.tvDescPlavaVeiculo.visibility = View.VISIBLE
        }

        // On the enotariado path the screen is filled from obterTransf without calling the
        // ViewModel. The confDadosComprador observer therefore never fires, and confDadosComprador
        // stays unassigned.
        if (isEnotariado) {
            carregar(false)
            // Preenche dados se fluxo for enotariado
            binding.clDadosPrinc.visibility = View.VISIBLE
            binding.clDadosTdv40.visibility = View.GONE
            // Here codigoComprador is asserted non-null, while getTdv checks for null or empty
            // first. The value goes through Utils.preencherZeros with width 11 before
            // MaskCPF.mask.
            binding.tvDescCpfComprador.text =
                MaskCPF.mask(Utils.preencherZeros(obterTransf.codigoComprador!!, 11)!!)
            // The buyer sees the buyer name as stored. The seller sees it through
            // Utils.criarMascara, and only when it is non-empty; otherwise the layout's existing
            // text stays.
            if (isComprador) {
                binding.tvDescNomeComprador.text = obterTransf.nomeComprador ?: ""
            } else {
                if (!obterTransf.nomeComprador.isNullOrEmpty()) {
                    binding.tvDescNomeComprador.text =
                        Utils.criarMascara(obterTransf.nomeComprador!!)
                }
            }

            // Null parts become empty strings but the separators stay. For example, logradouro
            // "Rua A", numero null, bairro "Centro" and complemento null give "Rua A,  - Centro -
            // ".
            binding.tvDescEnderecoComprador.text =
                "${obterTransf.logradouroComprador ?: ""}, ${obterTransf.numeroComprador ?: ""} - ${obterTransf.bairroComprador ?: ""} - ${obterTransf.complementoComprador ?: ""}"
            // The sale value is not taken from obterTransf on this path, so a fixed text is shown
            // in its place.
            binding.tvDescValorVeiculo.text = "Valor não informado"
            binding.tvDescQuilometragem.text = obterTransf.kmVeiculo ?: ""

            binding.tvDescMarcaVeiculo.text = obterTransf.descricaoMarcaVeiculo ?: ""
            binding.tvDescPlavaVeiculo.text = obterTransf.placaVeiculo ?: ""
        } else {
            // Without enotariado the buyer data comes from the ViewModel. The result arrives
            // asynchronously on confDadosCompradorObservables and is rendered by the observer in
            // addObservables.
            viewModel.getConfDadosComprador(codigoTransferenciaVeiculo)
        }


        // Routing for the Adicionar button. A buyer goes to DeclaracaoEnderecoActivity, with the
        // transfer parcelable added when enotariado. A seller with origem 5 goes there too, with
        // the parcelable and the origem. Any other seller goes to ConfirmacaoActivity carrying the
        // loaded buyer data.
        binding.btnAdicionar.setOnClickListener {
            if (isComprador) {
                // Hides the overlay before leaving. On the buyer routes this activity is not
                // finished, so it stays in the back stack beneath the new screen.
                carregar(false)
                if (isEnotariado) {
                    startActivity(
                        Intent(this, DeclaracaoEnderecoActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ).putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ENOTARIADO", isEnotariado)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            .putExtra("PARAM_OBTER_TRANSF", obterTransf)
                            .putExtra("PARAM_ALTERAR_ENDERECO", false)
                    )
                } else {
                    startActivity(
                        Intent(this, DeclaracaoEnderecoActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ).putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ENOTARIADO", isEnotariado)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            .putExtra("PARAM_ALTERAR_ENDERECO", false)
                    )
                }
            } else {
                // obterTransf is assigned in onCreate only when isEnotariado is true, so this
                // branch reads PARAM_OBTER_TRANSF from the intent again. A seller arriving with
                // origem 5 must therefore carry that extra, or the assertion throws.
                if (origem == 5) {
                    obterTransf = intent.extras!!.getParcelable("PARAM_OBTER_TRANSF")!!
                    startActivity(
                        Intent(this, DeclaracaoEnderecoActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ).putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ENOTARIADO", isEnotariado)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            .putExtra("PARAM_ALTERAR_ENDERECO", false)
                            .putExtra("PARAM_OBTER_TRANSF", obterTransf)
                            .putExtra("PARAM_ORIGEM", origem)
                    )
                } else {
                    // Needs confDadosComprador, which the observer sets only after a successful
                    // response; tapping before that throws. This is the one Adicionar route that
                    // finishes this activity.
                    startActivity(
                        Intent(this, ConfirmacaoActivity::class.java).putExtra(
                            "PARAM_DADOS_COMPRADOR",
                            confDadosComprador
                        )
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                    )
                    finish()
                }
            }
        }

        // With enotariado the second button is relabeled "Alterar" and opens
        // AlteracaoEnderecoActivity with the transfer. Otherwise it opens the cancel confirmation
        // dialog.
        if (isEnotariado) {
            binding.btnVoltar.text = "Alterar"
            binding.btnVoltar.setOnClickListener {
                startActivity(
                    Intent(
                        this, AlteracaoEnderecoActivity::class.java
                    ).putExtra("PARAM_OBTER_TRANSF", obterTransf)
                )
            }
        } else {
            binding.btnVoltar.setOnClickListener {
                alertaCancelamento()
            }
        }

        // The observers are attached after the request has been issued. LiveData hands its latest
        // value to an observer once the owner becomes active, so a response that arrives first is
        // still delivered.
        addObservables()
    }

    /**
     * Toggles the loading overlay. Asking to show it while it is already visible returns early;
     * every other call simply sets VISIBLE or GONE, so repeated calls with the same state change
     * nothing.
     */
    private fun carregar(estado: Boolean) {
        if (estado && binding.loading.visibility == View.VISIBLE) {
            return
        }
        binding.loading.visibility = if (estado) View.VISIBLE else View.GONE
    }

    /**
     * The stepview_5_steps layout is inflated with the stepview container as parent, so it gets
     * that container's layout params, but attachToRoot is false. addView then appends it. Each
     * call adds one more step view, and only icons one to three are changed, so the others keep
     * their layout defaults.
     */
    fun carregaStepViewComprador() {
        val inflater = LayoutInflater.from(this)
        binding.tvOla.text = "Confirmação de compra"
        binding.tvDesc.text = "Confirme as informações para a compra do veículo"
        val customView = inflater.inflate(
            R.layout.stepview_5_steps,
            findViewById(R.id.stepview),
            false
        )

        customView.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        customView.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        customView.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_3_on)
        findViewById<LinearLayout>(R.id.stepview).addView(customView)
    }

    /**
     * Seller variant of the same step view: icons one to three show step_verificado and icon four
     * shows step_4_on. Icon five keeps its layout default.
     */
    fun carregaStepViewVendedor() {
        val inflater = LayoutInflater.from(this)
        val customView = inflater.inflate(
            R.layout.stepview_5_steps,
            findViewById(R.id.stepview),
            false
        )
        customView.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        customView.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        customView.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)
        customView.findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_4_on)
        findViewById<LinearLayout>(R.id.stepview).addView(customView)
    }

    /**
     * For the buyer, up navigation starts SelecioneOpcaoActivity when the list was empty and
     * HomeTransfCompradorActivity otherwise, both with PARAM_NOTIF false, without finishing this
     * activity. For the seller it hands off to the back dispatcher. The method returns whatever
     * the superclass returns.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isComprador) {
            if (isListaVazia) {
                startActivity(
                    Intent(this, SelecioneOpcaoActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("PARAM_NOTIF", false)
                )
            } else {
                startActivity(
                    Intent(
                        this, HomeTransfCompradorActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("PARAM_NOTIF", false)
                )
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onSupportNavigateUp()
    }

    /**
     * super.onBackPressed runs first and normally finishes this activity. A buyer is then sent to
     * the same screen that up navigation chooses, again decided by isListaVazia.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isComprador) {
            if (isListaVazia) {
                startActivity(
                    Intent(this, SelecioneOpcaoActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("PARAM_NOTIF", false)
                )
            } else {
                startActivity(
                    Intent(
                        this, HomeTransfCompradorActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("PARAM_NOTIF", false)
                )
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun alertaConfirmacao() {
        val alert = View.inflate(this, R.layout.alert_portal, null)
        val builder = AlertDialog.Builder(this)
        val btnNao = alert.findViewById<Button>(R.id.btnNao)
        val btnSim = alert.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = alert.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = alert.findViewById<TextView>(R.id.txtAlert1)
        txtAlertAviso.text = "Confirmar o processo de venda"
        txtAlert1.text = "Deseja confirmar o processo de venda do veículo?"
        builder.setView(alert)
        val dialog = builder.create()
        btnNao.setOnClickListener {
            dialog.dismiss()
        }
        btnSim.setOnClickListener {
            carregar(true)
            viewModel.getAtualizarEstado(
                codigoTransferenciaVeiculo, estadoBody(
                    estado = "4"
                )
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Reuses the alert_portal layout with cancel texts and relabeled buttons. Confirming records a
     * tracking event chosen by origem, shows the overlay and sends the cancel request. The reply
     * is handled by cancelarTransfVendaObservables, which on success opens
     * alertaProcessoCancelado.
     */
    private fun alertaCancelamento() {
        val alert = View.inflate(this, R.layout.alert_portal, null)
        val builder = AlertDialog.Builder(this)
        val btnNao = alert.findViewById<Button>(R.id.btnNao)
        val btnSim = alert.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = alert.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = alert.findViewById<TextView>(R.id.txtAlert1)
        txtAlertAviso.text = "Cancelar venda de veículo"
        txtAlert1.text = "Tem certeza que deseja cancelar o processo iniciado?"
        builder.setView(alert)
        val dialog = builder.create()
        btnNao.text = "Fechar"
        btnNao.setOnClickListener {
            dialog.dismiss()
        }
        btnSim.text = "Confirmar"
        btnSim.setOnClickListener {
            if (origem == 5) {
                FirebaseTrack.track("Tdv_4.0_canc_1")
            } else {
                FirebaseTrack.track("Tdv_vendedor_canc_2")
            }
            carregar(true)
            viewModel.getCancelarTransfVenda(codigoTransferenciaVeiculo, cancelarTransfVendaBody("10", false))
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The dialog cannot be dismissed by back or by tapping outside, and only the Continuar button
     * is visible. Continuar starts MainActivity with VIEW 0 in a new task that clears the existing
     * one, then finishes this activity.
     */
    private fun alertaProcessoCancelado() {
        val alert = View.inflate(this, R.layout.alert_portal, null)
        val builder = AlertDialog.Builder(this)
        val btnNao = alert.findViewById<Button>(R.id.btnNao)
        val btnSim = alert.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = alert.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = alert.findViewById<TextView>(R.id.txtAlert1)
        txtAlertAviso.text = "Processo de venda cancelado"
        txtAlert1.text =
            "Cancelamos a venda iniciada. Se precisar, reinicie o processo quando quiser."
        builder.setCancelable(false)
        builder.setView(alert)
        val dialog = builder.create()
        btnNao.visibility = View.GONE
        btnNao.setOnClickListener {
            dialog.dismiss()
        }
        btnSim.text = "Continuar"
        btnSim.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("VIEW", 0);
            startActivity(intent)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Registers four LiveData observers. Each ignores null values, hides the overlay, and branches
     * on response.resultCode using inclusive ranges of DesenvService.ResultCode values. A `when`
     * runs only its first matching branch.
     */
    private fun addObservables() {
        viewModel.confDadosCompradorObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        // response.data is cast to confDadosCompradorResponse, which throws
                        // ClassCastException if the data has another type. This assignment is what
                        // makes the seller route to ConfirmacaoActivity usable.
                        confDadosComprador = (response.data as confDadosCompradorResponse).result

                        // Uses the same action names as onCreate. Documento, dataHoraCriacao,
                        // numeroTransferenciaVeiculo, origem and origemComunicacaoVendaVeiculo are
                        // reported here as empty strings instead of fields of the response.
                        Dynatrace.enterAction("CRV").apply {
                            reportValue("CRV", confDadosComprador.numeroCrvVeiculo ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("Renavam").apply {
                            reportValue("Renavam", confDadosComprador.codigoRenavamVeiculo ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("Documento").apply {
                            reportValue("Documento", "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("Placa").apply {
                            reportValue("Placa", confDadosComprador.placaVeiculo ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("CEP").apply {
                            reportValue("CEP", confDadosComprador.cepComprador ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("chassiVeiculo").apply {
                            reportValue("chassiVeiculo", confDadosComprador.chassiVeiculo ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("codigoRenavamVeiculo").apply {
                            reportValue(
                                "codigoRenavamVeiculo",
                                confDadosComprador.codigoRenavamVeiculo ?: ""
                            )
                            leaveAction()
                        }
                        Dynatrace.enterAction("codigoTransferenciaVeiculo").apply {
                            reportValue(
                                "codigoTransferenciaVeiculo",
                                confDadosComprador.codigoTransferenciaVeiculo ?: ""
                            )
                            leaveAction()
                        }
                        Dynatrace.enterAction("dataHoraCriacao").apply {
                            reportValue("dataHoraCriacao", "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("estado").apply {
                            reportValue("estado", confDadosComprador.estado ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("nomeComprador").apply {
                            reportValue("nomeComprador", confDadosComprador.nomeComprador ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("nomeMunicipioComprador").apply {
                            reportValue(
                                "nomeMunicipioComprador",
                                confDadosComprador.nomeMunicipioComprador ?: ""
                            )
                            leaveAction()
                        }
                        Dynatrace.enterAction("nomeVendedor").apply {
                            reportValue("nomeVendedor", confDadosComprador.nomeVendedor ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("numeroAtpveVeiculo").apply {
                            reportValue(
                                "numeroAtpveVeiculo",
                                confDadosComprador.numeroAtpveVeiculo ?: ""
                            )
                            leaveAction()
                        }
                        Dynatrace.enterAction("numeroTransferenciaVeiculo").apply {
                            reportValue("numeroTransferenciaVeiculo", "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("origem").apply {
                            reportValue("origem", "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("origemComunicacaoVendaVeiculo").apply {
                            reportValue("origemComunicacaoVendaVeiculo", "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("ufComprador").apply {
                            reportValue("ufComprador", confDadosComprador.ufComprador ?: "")
                            leaveAction()
                        }
                        Dynatrace.enterAction("ufVeiculo").apply {
                            reportValue("ufVeiculo", confDadosComprador.ufVeiculo ?: "")
                            leaveAction()
                        }

                        // Exactly one of the two data groups is visible. With origem 5 the
                        // company-style group is filled by getTdv40; otherwise the main group is
                        // filled by getTdv.
                        if (origem == 5) {
                            binding.clDadosTdv40.visibility = View.VISIBLE
                            binding.clDadosPrinc.visibility = View.GONE
                            getTdv40(confDadosComprador)
                        } else {
                            binding.clDadosTdv40.visibility = View.GONE
                            binding.clDadosPrinc.visibility = View.VISIBLE
                            getTdv(confDadosComprador)
                        }
                    }

                    // Shows a fixed-text alert. The overlay was already hidden at the top of the
                    // observer, and confDadosComprador stays unassigned.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            "Retornou 204",
                            getString(R.string.fechar),
                            {
                            }
                        )
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token-error branch. A full-screen, non-cancelable overlay is shown at
                        // once, and a single-thread scheduled executor runs the login hand-off
                        // three seconds later.
                        val alertDialog =
                            android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            // The delayed task runs on the executor's thread, so the UI work is
                            // posted to the main thread. It stops if the activity was destroyed
                            // during the delay.
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                // The access token is cleared first, then LoginDao.tokenIsValid
                                // chooses the target: LoginActivity with REFRESH true, or
                                // LoginInfoActivity.
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent =
                                    if (LoginDao(application).tokenIsValid()) {
                                        Intent(this, LoginActivity::class.java).apply {
                                            putExtra(
                                                "REFRESH",
                                                true
                                            )
                                        }
                                    } else {
                                        Intent(
                                            this,
                                            LoginInfoActivity::class.java
                                        ).apply { LoginDao(application).setAccessToken(null) }
                                    }
                                onFinished = onFinished
                                // Launches the chosen login screen through reauthenticate, whose
                                // callback reports RESULT_OK or not to onFinished.
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // shutdown() does not cancel the task scheduled just above: by default a
                        // ScheduledThreadPoolExecutor still runs delayed tasks already queued, and
                        // its thread ends afterwards.
                        executor.shutdown()
                        // This assignment runs at once, well before the delayed task, so by the
                        // time the login result returns, onFinished is this empty listener and the
                        // result has no effect on this screen.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {

                            }
                        }
                    }

                    else -> {
                        // Other codes: response.message is parsed with Gson into
                        // ErrorResponseTransf, the code and the error's message and detail are
                        // reported, and the detail is shown in an alert. A null message, malformed
                        // JSON or a null error or detail throws inside the try, and the generic
                        // error text is shown instead.
                        carregar(false)
                        try {
                            val error =
                                Gson().fromJson(
                                    response.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.reportCustomError(
                                response.resultCode!!,
                                error.error.message,
                                error.error.detail!!
                            )
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                {
                                }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                }
                            )
                        }
                    }
                }
            }
        }

        // Result of the cancel request from alertaCancelamento. Any code from SUCESS to NOCONTENT
        // counts as success and opens the non-dismissable cancelled dialog. The other branches
        // match those of the first observer.
        viewModel.cancelarTransfVendaObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        alertaProcessoCancelado()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val alertDialog =
                            android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent =
                                    if (LoginDao(application).tokenIsValid()) {
                                        Intent(this, LoginActivity::class.java).apply {
                                            putExtra(
                                                "REFRESH",
                                                true
                                            )
                                        }
                                    } else {
                                        Intent(
                                            this,
                                            LoginInfoActivity::class.java
                                        ).apply { LoginDao(application).setAccessToken(null) }
                                    }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {

                            }
                        }
                    }

                    else -> {
                        carregar(false)
                        try {
                            val error =
                                Gson().fromJson(
                                    response.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.reportCustomError(
                                response.resultCode!!,
                                error.error.message,
                                error.error.detail!!
                            )
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                {
                                }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                }
                            )
                        }
                    }
                }
            }
        }

        // Result of the state update request. On success it opens DeclaracaoEnderecoActivity with
        // the same extras as the buyer's non-enotariado Adicionar route, leaving this activity in
        // the back stack.
        viewModel.atualizarEstadoObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        startActivity(
                            Intent(this, DeclaracaoEnderecoActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            ).putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                .putExtra("PARAM_COMPRADOR", isComprador)
                                .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                                .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                                .putExtra("PARAM_ENOTARIADO", isEnotariado)
                                .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                                .putExtra("PARAM_ALTERAR_ENDERECO", false)
                        )
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val alertDialog =
                            android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent =
                                    if (LoginDao(application).tokenIsValid()) {
                                        Intent(this, LoginActivity::class.java).apply {
                                            putExtra(
                                                "REFRESH",
                                                true
                                            )
                                        }
                                    } else {
                                        Intent(
                                            this,
                                            LoginInfoActivity::class.java
                                        ).apply { LoginDao(application).setAccessToken(null) }
                                    }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {

                            }
                        }
                    }

                    else -> {
                        carregar(false)
                        try {
                            val error =
                                Gson().fromJson(
                                    response.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.reportCustomError(
                                response.resultCode!!,
                                error.error.message,
                                error.error.detail!!
                            )
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                {
                                }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                }
                            )
                        }
                    }
                }
            }
        }

        // On success in this observer DeclaracaoEnderecoActivity is started without
        // FLAG_ACTIVITY_NEW_TASK, with PARAM_CONF_DADOS true and without the enotariado or
        // liveness extras, and this activity is finished.
        viewModel.criarAtpveObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        startActivity(
                            Intent(this, DeclaracaoEnderecoActivity::class.java).putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                .putExtra("PARAM_COMPRADOR", isComprador)
                                .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                                .putExtra("PARAM_CONF_DADOS", true)
                                .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                                .putExtra("PARAM_ALTERAR_ENDERECO", false)
                        )
                        finish()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val alertDialog =
                            android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent =
                                    if (LoginDao(application).tokenIsValid()) {
                                        Intent(this, LoginActivity::class.java).apply {
                                            putExtra(
                                                "REFRESH",
                                                true
                                            )
                                        }
                                    } else {
                                        Intent(
                                            this,
                                            LoginInfoActivity::class.java
                                        ).apply { LoginDao(application).setAccessToken(null) }
                                    }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {

                            }
                        }
                    }

                    else -> {
                        carregar(false)
                        try {
                            val error =
                                Gson().fromJson(
                                    response.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.reportCustomError(
                                response.resultCode!!,
                                error.error.message,
                                error.error.detail!!
                            )
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                {
                                }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats a value as Brazilian currency, for example 15000.5 becomes "R$ 15.000,50" (the space
     * after the symbol may be a non-breaking one). A new formatter is made on each call.
     */
    private fun formatarValorMonetario(valor: Double): String {
        val formatador = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        return formatador.format(valor)
    }

    /**
     * Fills the main data group from the loaded buyer data. CPF and the masked name are set only
     * when present, so the layout's text remains otherwise. The address follows the same joining
     * rule as the enotariado path in onCreate.
     */
    private fun getTdv(comprador: confDadosComprador) {
        if (!comprador.codigoComprador.isNullOrEmpty()) {
            binding.tvDescCpfComprador.text =
                MaskCPF.mask(Utils.preencherZeros(comprador.codigoComprador!!, 11)!!)
        }

        if (isComprador) {
            binding.tvDescNomeComprador.text = comprador.nomeComprador ?: ""
        } else {
            if (!comprador.nomeComprador.isNullOrEmpty()) {
                binding.tvDescNomeComprador.text =
                    Utils.criarMascara(comprador.nomeComprador!!)
            }
        }

        binding.tvDescEnderecoComprador.text =
            "${comprador.logradouroComprador ?: ""}, ${comprador.numeroComprador ?: ""} - ${comprador.bairroComprador ?: ""} - ${comprador.complementoComprador ?: ""}"
        // With enotariado the sale value is replaced by fixed text and the mileage comes from
        // kmVistoriadaVeiculo. Otherwise the stored sale value is formatted and the mileage comes
        // from kmVeiculo.
        if (isEnotariado) {
            binding.tvDescValorVeiculo.text = "Valor não informado"
            binding.tvDescQuilometragem.text = comprador.kmVistoriadaVeiculo ?: ""
        } else {
            val valor = if (!comprador.valorVendaVeiculo.isNullOrEmpty()) {
                formatarValorMonetario(comprador.valorVendaVeiculo!!.toDouble())
            } else {
                ""
            }
            binding.tvDescValorVeiculo.text = valor
            binding.tvDescQuilometragem.text = comprador.kmVeiculo ?: ""
        }

        binding.tvDescMarcaVeiculo.text = comprador.descricaoMarcaVeiculo ?: ""
        binding.tvDescPlavaVeiculo.text = comprador.placaVeiculo ?: ""
    }

    /**
     * Fills the origem 5 group. The buyer code is padded with width 14 and shown with the CNPJ
     * mask. The name is shown unmasked for both roles, and the email and address go into the
     * Tdv40-specific views.
     */
    private fun getTdv40(comprador: confDadosComprador) {
        if (!comprador.codigoComprador.isNullOrEmpty()) {
            binding.tvDescCnpjComprador.text =
                MaskCPF.maskCNPJ(Utils.preencherZeros(comprador.codigoComprador!!, 14)!!)
        }

        if (isComprador) {
            binding.tvDescEmpresaComprador.text = comprador.nomeComprador ?: ""
        } else {
            // Unlike getTdv, the seller sees the name without Utils.criarMascara. It is set only
            // when non-empty.
            if (!comprador.nomeComprador.isNullOrEmpty()) {
                binding.tvDescEmpresaComprador.text =
                    comprador.nomeComprador!!
            }
        }

        binding.tvDescEmailComprador.text = comprador.emailComprador ?: ""

        binding.tvDescEnderecoCompradorTdv40.text =
            "${comprador.logradouroComprador ?: ""}, ${comprador.numeroComprador ?: ""} - ${comprador.bairroComprador ?: ""} - ${comprador.complementoComprador ?: ""}"

        binding.tvDescMarcaVeiculoTdv40.text = comprador.descricaoMarcaVeiculo ?: ""
        binding.tvDescPlavaVeiculoTdv40.text = comprador.placaVeiculo ?: ""
    }
}
