/*
 * Lets the user pick one time slot from a list passed in the launching intent and forwards that
 * choice, with the other scheduling data, to ConfirmeAgendamentoActivity. onCreate reads the
 * intent extras, hides the loading view and fills a four-column grid of ScheduleTime entries
 * through setTimes. TimeScheduleAdapter calls back into onTimeClick, which records codHorario and
 * selectedTime and turns the advance button on or off. avancar copies selectedTime into
 * solicitacaoAgendamento, starts the confirmation screen with the same extras and finishes.
 * getDataIntent has to run before binding.solicitacaoAgendamento is assigned, because it
 * initializes that lateinit field.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHorarioAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.Horario
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleTime
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.schedule.TimeScheduleAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.MamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import java.text.SimpleDateFormat
import java.util.Locale

class HorarioAgendamentoActivity : BaseActivity(), TimeScheduleAdapter.TimeClick {
    private lateinit var binding: ActivityHorarioAgendamentoBinding
    private val idBottomNav = R.id.nav_busca
    var onFinished: OnListener<Boolean>? = null

    val viewModel: MamografiaViewModel by lazy {
        ViewModelProvider(this)[MamografiaViewModel::class.java]
    }

    /**
     * Calls onFinished with true only when the returned result code is RESULT_OK. While onFinished
     * is null, the result is ignored.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onFinished?.on(activityResult.resultCode == RESULT_OK)
        }

    /**
     * An empty string means no time is chosen, and avancar does nothing while it stays empty.
     */
    private var selectedTime: String = ""

    private var adapter: TimeScheduleAdapter? = null

    var horarios: List<Horario>? = null

    var municipio2: String? = null
    var coordenadoria: String? = null
    var bairro: String? = null
    var unidade: String? = null
    var nomeUnidade: String? = null

    /**
     * Holds the codHorario of the Horario that matched the last clicked slot. It keeps its
     * previous value when nothing matches.
     */
    private var codHorario = ""

    private lateinit var solicitacaoAgendamento: SolicitacaoAgendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_horario_agendamento)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        binding.voltar = View.OnClickListener { finish() }
        binding.avancar = View.OnClickListener { avancar() }

        getDataIntent()

        // The "horarios" extra is required, because setTimes(horarios!!) throws if it is missing.
        horarios = intent.getParcelableArrayListExtra<Horario>("horarios")

        carregar(false)
        setTimes(horarios!!)

        binding.solicitacaoAgendamento = solicitacaoAgendamento
    }

    private fun getDataIntent() {


        // API 33 and above use the typed overload. In both branches the !! throws if the "DATA"
        // extra is absent.
        solicitacaoAgendamento = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("DATA", SolicitacaoAgendamento::class.java)!!
        } else {
            intent?.getParcelableExtra<SolicitacaoAgendamento>("DATA")!!
        }

        // Any of these can be null, and each is passed on unchanged to the confirmation screen.
        municipio2 = intent.extras?.getString("MUNICIPIO")
        coordenadoria = intent.extras?.getString("COORDENADORIA")
        bairro = intent.extras?.getString("BAIRRO")
        unidade = intent.extras?.getString("UNIDADE")
        nomeUnidade = intent.extras?.getString("NOME_UNIDADE")

    }

    fun avancar() {
        if (selectedTime.isNotEmpty()) {
            solicitacaoAgendamento.horarioAgendamento = selectedTime
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_SCHEDULE_DATE_REVIEW)
            startActivity(
                Intent(this, ConfirmeAgendamentoActivity::class.java).apply {
                    // codAgend is copied from this activity's own intent, and either !! throws if
                    // it is missing.
                    putExtra("codAgend", intent.extras!!.getString("codAgend")!!)
                    putExtra("codHorario", codHorario)
                    putExtra("DATA", solicitacaoAgendamento)
                    putExtra("UNIDADE", unidade)
                    putExtra("NOME_UNIDADE", nomeUnidade)
                    putExtra("COORDENADORIA", coordenadoria)
                    putExtra("MUNICIPIO", municipio2)
                    putExtra("BAIRRO", bairro)
                }
            )
            // Finishing removes this screen from the back stack, so going back from the
            // confirmation screen skips it.
            finish()
        }
    }

    /**
     * Repeats the bottom navigation setup done in onCreate and marks the same item as checked.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    /**
     * A request to show the loading view returns early when it is already visible. Passing false
     * hides it with GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == VISIBLE) {
            return
        }
        binding.loading.visibility = if (isCarregar) VISIBLE else GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Dispatches a back press first and then returns what the superclass reports.
        this.onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * For each Horario, the first five characters of horaAgenda are parsed and re-formatted as
     * HH:mm. For example, "09:30:00" becomes "09:30" and then stays "09:30". A value shorter than
     * five characters throws, and so does a value that does not parse. When fromFamilia is true,
     * the raw horaAgenda is used instead. Every entry starts unselected.
     */
    private fun setTimes(response: List<Horario>, fromFamilia: Boolean = false) {
        binding.recyclerHorarios.layoutManager = GridLayoutManager(this, 4)
        var times = arrayListOf<ScheduleTime>()

        for (i in response.indices) {
            if (!fromFamilia) {
                var sdf = SimpleDateFormat("HHmm", Locale.getDefault())
                var output = SimpleDateFormat("HH:mm", Locale.getDefault())
                var d = output.parse(response[i].horaAgenda!!.substring(0, 5))
                var formattedTime = output.format(d)
                times.add(ScheduleTime(formattedTime, false))
            } else {
                times.add(ScheduleTime(response[i].horaAgenda!!, false))
            }
        }

        adapter = TimeScheduleAdapter(times, this)
        binding.recyclerHorarios.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 shows the loading view and calls the parameterless setTimes, which only
        // replaces the layout manager.
        if (requestCode == 10) {
            carregar(true)
            setTimes()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            startActivity(Intent(this, PerfilActivity::class.java).putExtra("BOTTOM_NAV_SELECTED", idBottomNav))
        }

        // Shows the dialog anchored at the top of the window. Tapping cl_libras dismisses it and
        // opens a URL that ends with the logged user's cpf. The user!! throws when no user is
        // stored.
        if (item.itemId == R.id.libras) {
            val v = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this).setView(v)
            val dialog = builder.show()
            dialog.window!!.setGravity(Gravity.TOP)
            v.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(this.application).user!!
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user.cpf)
                }
                startActivity(intent)
            }
        }

        // Both menu branches fall through to the superclass, whatever item was chosen.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each Horario is normalized to HH:mm in the same way as in setTimes and compared with the
     * clicked time. When several match, the last one sets codHorario. Button state then follows
     * adapter.selectedTime: non-null stores the clicked time and enables the button with
     * ok_button. Null clears selectedTime and shows disable_button, but it leaves codHorario as it
     * was.
     */
    override fun onTimeClick(scheduleTime: ScheduleTime) {
        horarios!!.forEachIndexed { _, horarioAgendamento ->
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                .parse(horarioAgendamento.horaAgenda!!.substring(0, 5))
                .let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }

            if (sdf == scheduleTime.time) {
                codHorario = horarioAgendamento.codHorario!!
            }
        }

        if (adapter!!.selectedTime != null) {
            selectedTime = scheduleTime.time
            binding.btnAdicionar.isEnabled = true
            binding.btnAdicionar.setBackgroundResource(R.drawable.ok_button)
        } else {
            selectedTime = ""
            binding.btnAdicionar.isEnabled = false
            binding.btnAdicionar.setBackgroundResource(R.drawable.disable_button)
        }
    }

    /**
     * Only swaps in a new four-column GridLayoutManager. The current adapter and its items stay
     * unchanged.
     */
    private fun setTimes() {
        binding.recyclerHorarios.layoutManager = GridLayoutManager(this, 4)
    }
}
