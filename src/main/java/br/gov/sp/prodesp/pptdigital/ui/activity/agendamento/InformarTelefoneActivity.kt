/*
 * Collects and checks the contact data, then books the slot. The Adicionar button runs
 * isCamposObgPreenchidos and calls agendar only when that check passes. agendar builds the citizen
 * record from the fields and extras, puts it into the body that
 * ConfAgendamentoActivity.reservarAgendaBody builds, and asks the view model to reserve. The reply
 * comes back through the observer set once in onCreate, which ends the loading state and either
 * opens the success screen or shows a generic error. carregar(true) in agendar and carregar(false)
 * in the observer bracket each request, so the button stays disabled in between.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityInformarTelefoneBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.KitFamiliaHorarios
import br.gov.sp.prodesp.pptdigital.model.agendamento.cidadaoAgendamento
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaResponse
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils

/**
 * Contact step of a scheduling: shows the mobile number and e-mail on file (TELEFONE, EMAIL) for
 * the user to check, then books the chosen time with them, the birth date (DATA_NASC, yyyyMMdd) and
 * the names (NOME, NOME_SOCIAL), and opens SucessoAgendaActivity. The callers also pass the rest of
 * the scheduling (DATA, CIN, HAS_DEPENDENTS, DEPENDENTS, TO_MYSELF, DEPENDENTS_HORA).
 */
class InformarTelefoneActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInformarTelefoneBinding
    private lateinit var scheduleRequest: ScheduleRequest

    val viewModel: AgendamentoViewModel by lazy {
        ViewModelProvider(this)[AgendamentoViewModel::class.java]
    }

    /**
     * These extras are read on first use. A missing HAS_DEPENDENTS or TO_MYSELF counts as false,
     * and a missing DEPENDENTS or DEPENDENTS_HORA counts as null.
     */
    val hasDependents: Boolean by lazy { intent.getBooleanExtra("HAS_DEPENDENTS", false) }
    val toMyself: Boolean by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    val dependents: DependentsData? by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }
    val dependentsTime: KitFamiliaHorarios? by lazy { intent.getSerializableExtra("DEPENDENTS_HORA") as KitFamiliaHorarios? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_informar_telefone)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_agendamento).isChecked = true

        // DATA must hold the ScheduleRequest, or the !! throws and the screen never opens. The
        // same object later receives the protocol and is passed on to the success screen.
        scheduleRequest = intent.getParcelableExtra("DATA")!!

        // Prefills the contact data on file. Missing extras leave the fields empty for the user to
        // fill in.
        binding.edtNumeroCelular.setText(intent.getStringExtra("TELEFONE") ?: "")
        binding.editEmail.setText(intent.getStringExtra("EMAIL") ?: "")

        // "Não possuo" leaves the field out: it is cleared and can't be typed into.
        binding.cbNaoPossui.setOnCheckedChangeListener { _, checked ->
            if (checked) binding.edtNumeroCelular.setText("")
            // Unchecking the box re-enables the field but does not restore the cleared value.
            binding.edtNumeroCelular.isEnabled = !checked
        }
        binding.cbNaoPossuiEmail.setOnCheckedChangeListener { _, checked ->
            if (checked) binding.editEmail.setText("")
            binding.editEmail.isEnabled = !checked
        }

        binding.btnVoltar.setOnClickListener { finish() }
        binding.btnAdicionar.setOnClickListener {
            // Validation runs before every booking attempt, so an incomplete form never reaches
            // the service.
            if (isCamposObgPreenchidos()) agendar()
        }
        // Registered once here, so each reservation reply reaches the observer for as long as the
        // activity lives.
        addObservables()
    }

    /**
     * A field is required unless its "não possuo" box is checked. An empty one shows its error
     * text.
     */
    private fun isCamposObgPreenchidos(): Boolean {
        // A field fails only when it is blank and its box is unchecked. For example, an empty
        // e-mail with "não possuo" checked passes.
        val semCelular = binding.edtNumeroCelular.text.toString().isBlank() && !binding.cbNaoPossui.isChecked
        val semEmail = binding.editEmail.text.toString().isBlank() && !binding.cbNaoPossuiEmail.isChecked
        // Both error texts are set on every call, so an error shown earlier hides once its field
        // is fixed.
        binding.tvErroCelular.visibility = if (semCelular) View.VISIBLE else View.GONE
        binding.tvErroEmail.visibility = if (semEmail) View.VISIBLE else View.GONE
        return !semCelular && !semEmail
    }

    private fun carregar(isCarregar: Boolean) {
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        // The add button stays disabled while loading, so a second tap can't send another
        // reservation before the reply arrives.
        binding.btnAdicionar.isEnabled = !isCarregar
    }

    /** Books the chosen time as ConfAgendamentoActivity.confirmarAgendamento does, with the contact data. */
    private fun agendar() {
        FirebaseTrack.track("Agen252")
        carregar(true)
        // Requires a logged-in user. The CPF always comes from this user, while the name falls
        // back to it only when NOME is absent.
        val user = LoginDao(application).user!!
        // Keeps digits only. For example, "(11) 98765-4321" becomes "11987654321", which is split
        // below into area code "11" and number "987654321". With two digits or fewer, both parts
        // are empty, but the whole string is still sent.
        val celular = binding.edtNumeroCelular.text.toString().replace("[^0-9]".toRegex(), "")

        // The e-mail is trimmed, while the social name and birth date are passed exactly as the
        // caller sent them, or empty when absent.
        val cidadao = cidadaoAgendamento(
            intent.getStringExtra("NOME") ?: user.nome ?: "",
            user.cpf,
            "",
            if (celular.length > 2) celular.substring(0, 2) else "",
            if (celular.length > 2) celular.substring(2) else "",
            "",
            "",
            binding.editEmail.text.toString().trim(),
            celular,
            intent.getStringExtra("NOME_SOCIAL") ?: "",
            intent.getStringExtra("DATA_NASC") ?: ""
        )
        // The shared builder fills in the slot and dependents. The citizen and consent set next
        // overwrite whatever the builder put in those fields.
        val body = ConfAgendamentoActivity.reservarAgendaBody(application, scheduleRequest, hasDependents, dependents, dependentsTime)
        body.cidadao = cidadao
        body.termoConsentimento = true

        // The reply arrives asynchronously in the observer registered by addObservables.
        viewModel.getReservarAgenda(body)
    }

    private fun addObservables() {
        viewModel.reservarAgendaObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                // Any reply ends the loading state. Only SUCESS leads on; every other code shows
                // the generic error.
                if (response.resultCode == DesenvService.ResultCode.SUCESS.value) {
                    val data = response.data as reservarAgendaResponse
                    // On success, the reply must carry the full protocol and the place's address,
                    // or the !! throws. The protocol is stored in scheduleRequest so the success
                    // screen receives it inside DATA.
                    scheduleRequest.protocoloCompleto = data.protocoloCompleto!!
                    scheduleRequest.protocolo = "${data.protocolo}"
                    // This local intent shadows the activity's own, so the extras below go to
                    // SucessoAgendaActivity. This screen stays on the back stack.
                    val intent = Intent(this, SucessoAgendaActivity::class.java)
                    intent.putExtra("ADDRESS", data.local!!.endereco!!)
                    intent.putExtra("DATA", scheduleRequest)
                    intent.putExtra("DATA_AGENDA", data as Parcelable)
                    intent.putExtra("HAS_DEPENDENTS", hasDependents)
                    intent.putExtra("DEPENDENTS", dependents)
                    intent.putExtra("TO_MYSELF", toMyself)
                    startActivity(intent)
                } else {
                    // The alert's close action does nothing else, so the form stays as it was and
                    // the user can try again.
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.erro),
                        getString(R.string.erro_generico),
                        getString(R.string.fechar),
                        { }
                    )
                }
            }
        }
    }

    /**
     * The toolbar's up arrow acts like the back button and returns to the caller.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
