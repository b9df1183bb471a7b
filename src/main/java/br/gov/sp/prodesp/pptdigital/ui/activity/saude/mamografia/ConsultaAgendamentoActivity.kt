/*
 * Shows one mammography appointment, received in the launching Intent, as a month calendar with
 * its day marked and a list of the appointments in the shown month. getSchedules reads the extra
 * into datas and turns it into an AgendarItem in listAgendas. setAgendar then marks the day in the
 * CalendarAdapter, and setListSchedules filters the list. The mutable Calendar month is shared by
 * the previous and next buttons and both filters, and refreshCalendar redraws from it. If the
 * first shown month holds no appointment, setAgendar moves forward one month, only once.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConsultaAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamento
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CalendarAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.agendamento_mamografia.AgendamentoListAdapter
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.util.Calendar

class ConsultaAgendamentoActivity : BaseActivity(),
    AgendamentoListAdapter.AgendarClick {

    /**
     * Created on first access, which inflates the layout and sets it as the content view; in
     * onCreate that first access is the toolbar lookup.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityConsultaAgendamentoBinding>(
            this,
            R.layout.activity_consulta_agendamento
        )
    }

    var adapter: CalendarAdapter? = null
    lateinit var month: Calendar
    var items: ArrayList<String> = ArrayList()
    private var datas: DadosAgendamento? = null
    private var hasScheduleServiceResponse = false
    /**
     * Set once setAgendar has moved forward a month, so it never skips ahead again.
     */
    var percorreuMeses = false
    private var listaAgendamento: DadosAgendamento? = null
    private var listAgendas: ArrayList<AgendarItem> = arrayListOf()
    /**
     * Becomes true the first time the shown month has an appointment and is never reset; it also
     * blocks the forward skip in setAgendar.
     */
    private var hasItemInList = false

    private val idBottomNav = R.id.nav_agendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        setNavigationItemSelected()


        binding.recyclerSchedule.apply {
            layoutManager = LinearLayoutManager(this@ConsultaAgendamentoActivity)
        }

        month = Calendar.getInstance()
        adapter = CalendarAdapter(this, month)

        binding.gridview.adapter = adapter


        // Runs after month and adapter exist, since setAgendar reads both; the refreshCalendar
        // call below then updates grid and title for a month this may have advanced.
        this.getSchedules()
        binding.previous.setOnClickListener {
            // Going back is allowed only while the shown month is after the current one: with
            // today in March 2025, May 2025 or January 2026 may go back, March 2025 may not.
            if (month[Calendar.MONTH] > Calendar.getInstance()[Calendar.MONTH] ||
                month[Calendar.YEAR] > Calendar.getInstance()[Calendar.YEAR]
            ) {
                // From January, jump to December of the previous year on day 1, e.g. January 2026
                // becomes December 2025.
                if (month[Calendar.MONTH] == month.getActualMinimum(Calendar.MONTH))
                    month.set(month[Calendar.YEAR] - 1, month.getActualMaximum(Calendar.MONTH), 1)
                else
                    month.set(Calendar.MONTH, month[Calendar.MONTH] - 1)
                refreshCalendar()
            }


        }
        binding.next.setOnClickListener { nextMonth(); refreshCalendar() }
        refreshCalendar()
    }


    private fun nextMonth() {
        // From December, set January of the next year on day 1; other months add one.
        if (month[Calendar.MONTH] == month.getActualMaximum(Calendar.MONTH))
            month.set(month[Calendar.YEAR] + 1, month.getActualMinimum(Calendar.MONTH), 1)
        else
            month.add(Calendar.MONTH, 1)
    }

    private fun setListSchedules() {
        // dataAgenda is in dd/MM/yyyy, as built by createSchedules, so part 1 is the month and
        // part 2 the year; 15/04/2025 shows only while month is April 2025, since the zero-based
        // Calendar month gets +1 and zero padding.
        val lista = listAgendas.filter {
            it.dataAgenda.split("/")[1] == String.format(
                "%02d",
                month[Calendar.MONTH] + 1
            ) && it.dataAgenda.split("/")[2] == month[Calendar.YEAR].toString()
        }
        if (lista.isNotEmpty()) {
            hasItemInList = true
            binding.recyclerSchedule.visibility = View.VISIBLE
            binding.txtSemAgendamentos.visibility = View.GONE
            // The adapter gets a copy of the filtered items and this activity as handler for
            // onAgendarClick.
            binding.recyclerSchedule.adapter = AgendamentoListAdapter(
                ArrayList(lista), this@ConsultaAgendamentoActivity
            )
        } else {
            binding.recyclerSchedule.visibility = View.GONE
            binding.txtSemAgendamentos.visibility = View.VISIBLE
        }
    }

    private fun createSchedules() {
        val listagemAgendamento = arrayListOf<AgendarItem>()
        // Needs datas set by getSchedules; a missing extra fails here on !!.
        val data = datas!!
        // Dates go from yyyy-MM-dd to dd/MM/yyyy, the form setListSchedules splits, and the hour
        // from yyyyMMddHHmm to HH:mm; status is always Agendado.
        listagemAgendamento.add(
            AgendarItem(
                codAgenda = data.codAgenda.toLong(),
                nomeUnidadeExecutante = data.nomeUnidadeExecutante!!,
                protocolo = data.protocolo,
                prodESPprotocolo = data.protocolo,
                endereco = data.enderecoUnidadeExecutante + " - " + data.numUnidadeExecutante + ", " + data.bairroUnidadeExecutante + ", " + data.municipioUnidadeExecutante,
                dataAgenda = Utils.formatDatas(data.dataAgenda!!, "yyyy-MM-dd", "dd/MM/yyyy"),
                status = "Agendado",
                horaAgenda = Utils.formatDatas(data.horaAgenda!!, "yyyyMMddHHmm", "HH:mm"),
                codHorario = data.codHorario.toLong(),
                tipoAgendamento = data.tipoAgendamento!!,
                permiteCancelamento = data.permiteCancelamento,
                nomePaciente = data.nomePaciente ?: "",
                telefoneUnidadeExecutante = data.telefoneUnidadeExecutante
            )
        )
        listAgendas.addAll(listagemAgendamento)
    }

    /**
     * Order matters: days are refreshed, then setAgendar marks and filters, then the title shows
     * the month, which setAgendar may have just advanced.
     */
    fun refreshCalendar() {
        adapter?.refreshDays()
        setAgendar()
        binding.title.text = DateFormat.format("MMMM yyyy", month)
    }

    private fun getSchedules() {
        val dadosAgendamento =
            intent.getParcelableExtra<DadosAgendamento>("dadosAgendamento")

        // content is shown again by setAgendar; the progress bar is hidden even after
        // onActivityResult showed it.
        binding.content.visibility = View.GONE
        binding.progressBar.visibility = View.INVISIBLE

        listaAgendamento = dadosAgendamento
        datas = dadosAgendamento
        createSchedules()
        setAgendar()
    }

    private fun setAgendar() {
        binding.content.visibility = View.VISIBLE
        val currentMonth = String.format("%02d", month[Calendar.MONTH] + 1)
        val currentYear = String.format("%04d", month[Calendar.YEAR])
        val hasDia = ArrayList<String>()
        var achou = false
        // The unmasked date is read as yyyyMMdd, with chars 0-4 the year and 4-6 the month, so
        // 20250415 matches April 2025 and its first eight chars go to the adapter as the day to
        // mark.
        val dataAgenda = Mask.unmask(datas?.dataAgenda!!)!!
        if (dataAgenda.substring(4, 6) == currentMonth && dataAgenda.substring(0, 4) == currentYear) {
            val ano = dataAgenda.substring(0, 8)
            hasDia.add(ano)
            achou = true
        }
        adapter!!.setItems(hasDia)
        items = hasDia
        binding.gridview.adapter = adapter
        // With no appointment in the shown month, step forward once, only if no list was found
        // before; setListSchedules then filters by the new month, so an April appointment opened
        // in March shows April.
        if (!achou && datas != null && !percorreuMeses && !hasItemInList) {
            nextMonth()
            percorreuMeses = true
        }
        setListSchedules()
    }

    private fun setNavigationItemSelected() {
        val mOnNavigationItemSelectedListener =
            ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        // Marks the schedule tab as the selected bottom navigation item.
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Returns to MainActivity in a fresh task with VIEW set to 1, then finishes this screen;
        // the toolbar up arrow also ends here.
        val intent = Intent(this@ConsultaAgendamentoActivity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("VIEW", 1)
        }
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 10 reloads the appointment from the Intent.
        if (requestCode == 10) {
            binding.progressBar.visibility = View.VISIBLE
            getSchedules()
        }


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        return when (item.itemId) {
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java).apply {
                    putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
                }
                startActivity(intent)

                super.onOptionsItemSelected(item)
            }
            R.id.libras -> {
                val librasView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val build = AlertDialog.Builder(this)
                build.setView(librasView)
                val dialog = build.create()
                dialog.show()
                val windows = dialog.window
                windows!!.setGravity(Gravity.TOP)


                librasView.findViewById<ConstraintLayout>(R.id.cl_libras)
                    .setOnClickListener {
                        dialog.dismiss()

                        // The stored user's cpf from LoginDao is appended to the URI opened in
                        // Chrome; with no stored user this fails on !!.
                        val dao = LoginDao(application)
                        val users = dao.getUser()
                        val librasIntent = Intent(Intent.ACTION_VIEW)
                        val uri =
                            Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + users!!.cpf)
                        librasIntent.data = uri
                        Utils.openInChrome(this, librasIntent)

                    }

                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun getToolbar(): Toolbar = binding.toolbar


    override fun onAgendarClick(agendarItem: AgendarItem) {
        // Logs the detail event, then opens DetalheConsultaAgendamentoActivity with the tapped
        // item under DATA.
        FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_CONSULT_SHEDULE_DETAIL)
        val intent = Intent(this, DetalheConsultaAgendamentoActivity::class.java)
        intent.putExtra("DATA", agendarItem)
        startActivity(intent)
    }

}
