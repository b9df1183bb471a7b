/*
 * Shows a summary of a pending appointment carried in the launching intent and submits it for
 * confirmation. In onCreate, getDataIntent reads the parcelable request and the location extras,
 * fills the summary views and wires the change and back buttons. confirmarAgendamento sends the
 * CPF plus the appointment and time codes through the view model, and addObservables reacts to the
 * response stream. Success forwards the request, now holding its protocol, to the success screen;
 * a bad request shows the server's error text; token errors show a session-expired screen and
 * relaunch login through reauthenticate. carregar shows the loading overlay while a request is in
 * flight.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmeAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamentoRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneHoraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.MamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ConfirmeAgendamentoActivity : BaseActivity() {

    /**
     * Created first in onCreate, because getDataIntent and the toolbar setup both read views from
     * it.
     */
    private lateinit var binding: ActivityConfirmeAgendamentoBinding
    /**
     * Set in getDataIntent from the "DATA" extra; that extra is required, since the !! there
     * throws at creation if it is absent. Later receives the protocol and is forwarded to other
     * screens.
     */
    private lateinit var solicitacaoAgendamento: SolicitacaoAgendamento
    /**
     * These location extras are only kept so the date-change button can pass them back to
     * DataAgendamentoActivity; each is null when its extra is missing.
     */
    var municipio2: String? = null
    var coordenadoria: String? = null
    var bairro: String? = null
    var unidade: String? = null
    var nomeUnidade: String? = null

    /**
     * Created on first access, which is the addObservables call in onCreate, so it is scoped to
     * this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[MamografiaViewModel::class.java]
    }

    /**
     * Receives true from the reauthenticate launcher when the launched screen returns RESULT_OK,
     * otherwise false.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    /**
     * Defaults to false when the extra is absent and is forwarded unchanged by returnTo.
     */
    val toMyself by lazy {
        intent.getBooleanExtra("TO_MYSELF", false)
    }

    /**
     * Picks the target in handleDestinity; the initial NONE (0) matches no branch there, so it
     * resolves to SelecioneHoraActivity.
     */
    var destinity = TargetDestinityId.NONE.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirme_agendamento)
        setNavigationItemSelected()
        getDataIntent()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        addObservables()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves exactly like the system back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // idBottomNav is declared at the bottom, but property initializers run at construction, so
        // it is already set here.
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    @Suppress("DEPRECATION")
    private fun getDataIntent() {
        // API 33 and later use the type-safe getParcelableExtra; older versions need the
        // deprecated untyped overload.
        solicitacaoAgendamento =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("DATA", SolicitacaoAgendamento::class.java)!!
            } else {
                intent.getParcelableExtra("DATA")!!
            }
        municipio2 = intent.extras?.getString("MUNICIPIO")

        coordenadoria = intent.extras?.getString("COORDENADORIA")
        bairro = intent.extras?.getString("BAIRRO")

        unidade = intent.extras?.getString("UNIDADE")
        nomeUnidade = intent.extras?.getString("NOME_UNIDADE")

        binding.tvDescServico.text = solicitacaoAgendamento.descricaoServico
        binding.tvDescLocal.text = solicitacaoAgendamento.descricaoLocal
        binding.tvDescEndereco.text = solicitacaoAgendamento.enderecoLocal
        binding.tvDescData.text = solicitacaoAgendamento.formataDateTime()

        binding.tvAlterarServico.setOnClickListener {
            returnTo(SelecioneServicoActivity::class.java)
        }

        binding.tvAlterarLocal.setOnClickListener {
            returnTo(SelecionarLocalMamografiaActivity::class.java)
        }

        binding.tvAlterarData.setOnClickListener {
            // Changing the date rebuilds the request from the stored location fields rather than
            // forwarding "DATA", and closes this screen.
            val intent = Intent(this, DataAgendamentoActivity::class.java)
            intent.putExtra("UNIDADE", unidade)
            intent.putExtra("NOME_UNIDADE", nomeUnidade)
            intent.putExtra("COORDENADORIA", coordenadoria)
            intent.putExtra("MUNICIPIO", municipio2)
            intent.putExtra("BAIRRO", bairro)
            intent.putExtra("ENDERECO_COMPLETO", solicitacaoAgendamento.enderecoLocal)
            startActivity(intent)
            finish()
        }

        binding.btnAdicionar.setOnClickListener {
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_CONFIRM)
            confirmarAgendamento()
        }

        binding.btnVoltar.setOnClickListener {
            // With CLEAR_TOP and SINGLE_TOP, an existing location screen in the task is reused and
            // every activity above it is removed.
            val intent = Intent(this, SelecionarLocalMamografiaActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * Forwards the current request and TO_MYSELF, then finishes so this summary does not stay in
     * the back stack.
     */
    private fun returnTo(destino: Class<*>) {
        val intent = Intent(this, destino)
        intent.putExtra("DATA", solicitacaoAgendamento)
        intent.putExtra("TO_MYSELF", toMyself)
        startActivity(intent)
        finish()
    }

    private fun confirmarAgendamento() {
        // The overlay stays up until the observer receives a response of any kind.
        carregar(true)

        // Requires a logged-in user and the "codAgend" and "codHorario" extras; any missing one
        // throws from the !! operators.
        val user = LoginDao(application).user!!
        val cpf = user.cpf
        val codAgendamento = intent.extras!!.getString("codAgend")!!
        val codHorario = intent.extras!!.getString("codHorario")!!

        viewModel.getAgendamento(
            DadosAgendamentoRequest(
                cpf,
                codAgendamento,
                codHorario
            )
        )
    }

    /**
     * Maps destinity to a screen and reopens it via returnTo; BACK (4) has no branch and falls
     * through to SelecioneHoraActivity.
     */
    private fun handleDestinity() {
        returnTo(
            when (destinity) {
                TargetDestinityId.MAIN.value -> MainActivity::class.java
                TargetDestinityId.LOCAL.value -> HorarioAgendamentoActivity::class.java
                TargetDestinityId.DATA.value -> DataAgendamentoActivity::class.java
                else -> SelecioneHoraActivity::class.java
            }
        )
    }

    private fun addObservables() {
        with(viewModel.getAgendamentoObservables()) {

            // Bound to this activity's lifecycle; null emissions are ignored and leave the overlay
            // as it was.
            observe(this@ConfirmeAgendamentoActivity) {
                it?.let { response ->
                    carregar(false)

                    when (response.resultCode) {
                        in ResultCode.SUCESS.value..ResultCode.END_SUCESS.value -> {
                            carregar(false)
                            // Both protocol fields get the same value, or an empty string when the
                            // data or its protocol is null.
                            solicitacaoAgendamento.protocolo =
                                response.data?.protocolo ?: ""
                            solicitacaoAgendamento.protocoloCompleto =
                                response.data?.protocolo ?: ""
                            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_CONFIRM_OK)
                            Intent(this@ConfirmeAgendamentoActivity, SucessoAgendamentoActivity::class.java)
                                .apply {
                                    putExtra("DATA", solicitacaoAgendamento)
                                }.run {
                                    startActivity(this)
                                    finish()
                                }
                        }
                        ResultCode.BADREQUEST.value -> {
                            carregar(false)
                            // Expects a JSON body with an "error" key. A null message becomes "",
                            // which makes JSONObject throw, and a missing key makes getString
                            // throw; both cases fall back to the generic error text.
                            val msg = try {
                                JSONObject(response.message ?: "").getString("error")
                            } catch (e: Exception) {
                                getString(R.string.erro_generico)
                            }
                            with(DialogBuilder) {
                                display(
                                    getDialog(this@ConfirmeAgendamentoActivity)
                                        .setTitleText(getString(R.string.atencao))
                                        .setMessageText(msg)
                                        .setPositiveButtonText(getString(R.string.ok))
                                )
                            }
                        }
                        in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                            // The session-expired screen is not cancelable, so the user waits
                            // until the scheduled task dismisses it.
                            val dialog = AlertDialog
                                .Builder(this@ConfirmeAgendamentoActivity, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                            // Show the session-expired screen for 3 seconds, then ask for login again
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            // Runs on the executor thread after 3 seconds and switches to the UI
                            // thread; it does nothing if the activity is already finishing or
                            // destroyed.
                            executor.schedule({
                                runOnUiThread {
                                    if (this@ConfirmeAgendamentoActivity.isFinishing ||
                                        this@ConfirmeAgendamentoActivity.isDestroyed
                                    ) return@runOnUiThread
                                    dialog.dismiss()
                                    // Clears the access token first. LoginInfoActivity opens when
                                    // tokenIsValid reports false; otherwise LoginActivity opens
                                    // with REFRESH set to true.
                                    LoginDao(application).apply {
                                        accessToken = null
                                    }
                                    val intent = if (!LoginDao(application).tokenIsValid()) {
                                        Intent(this@ConfirmeAgendamentoActivity, LoginInfoActivity::class.java).also {
                                            LoginDao(application).accessToken = null
                                        }
                                    } else {
                                        Intent(this@ConfirmeAgendamentoActivity, LoginActivity::class.java).apply {
                                            putExtra("REFRESH", true)
                                        }
                                    }
                                    onFinished = this@ConfirmeAgendamentoActivity.onFinished
                                    // The outcome comes back through the reauthenticate callback
                                    // and then goes to whatever onFinished holds.
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // A scheduled executor still runs delayed tasks already queued after
                            // shutdown by default, so the 3-second task fires and the thread then
                            // ends.
                            executor.shutdown()
                            // Set to a no-op listener, so the result of reauthentication triggers
                            // nothing here.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                }
                            }
                        }
                        else -> {
                            carregar(false)
                            // Any code outside the handled ranges shows a generic alert whose
                            // close action does nothing further.
                            Utils.createAlertDefaultView(
                                this@ConfirmeAgendamentoActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting visibility only when it differs avoids redundant updates on show; hiding is applied
     * every time.
     */
    private fun carregar(isCarregar: Boolean) {

        if (isCarregar) {
            if (binding.loading.visibility != View.VISIBLE) {
                binding.loading.visibility = View.VISIBLE
            }
        } else {
            binding.loading.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 repeats the confirmation with the overlay shown.
        if (requestCode == 10) {
            carregar(true)
            confirmarAgendamento()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the profile screen and passes along which bottom-navigation item should appear
        // selected.
        if (item.itemId == R.id.usuario) {
            Intent(this, PerfilActivity::class.java).apply {
                putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            }.run { startActivity(this) }
        }
        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this)
                .setView(view)
                .create()
            dialogBuilder.show()
            // The window exists only after show(), which is why the gravity is set afterwards to
            // pin the dialog to the top.
            dialogBuilder.window!!.setGravity(Gravity.TOP)

            // Tapping the dialog content closes it and opens a browser link that carries the
            // logged-in user's CPF as a parameter; it requires a logged-in user.
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialogBuilder.dismiss()
                val user = LoginDao(application).user!!
                val cpf = user.cpf
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                Utils.openInChrome(this, Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Compared through its int value, because destinity is stored as a plain Int.
     */
    enum class TargetDestinityId(val value: Int) {
        NONE(0),
        MAIN(1),
        LOCAL(2),
        DATA(3),
        BACK(4)
    }

    private val idBottomNav = R.id.nav_busca
}
