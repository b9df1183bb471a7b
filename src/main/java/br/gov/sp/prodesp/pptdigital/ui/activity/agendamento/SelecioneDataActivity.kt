/*
 * Shows a month calendar in which the user picks an appointment date, then passes the booking data
 * on to the time-selection screen. onCreate reads the ScheduleRequest and flags from the intent,
 * wires the grid and month buttons, registers the view-model observers and asks for available
 * days. Each day-list response is filtered to the displayed month and year, stored in items and
 * given to a fresh CalendarAdapter. A tap on a day in items enables the advance button and fills
 * selectedDay. Token-error responses show a session-expired dialog and start a re-login; a
 * RESULT_OK from it requests the days again.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneDataBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CalendarAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SelecioneDataActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other view access; every observer and listener reaches the grid,
     * title and buttons through it.
     */
    private lateinit var binding: ActivitySelecioneDataBinding
    /**
     * Calendar for the month on screen. The previous and next buttons change it in place, and each
     * response filter compares the API dates against its month and year.
     */
    lateinit var month: Calendar
    /**
     * Recreated by each successful response, so the grid can hold a newer instance than the one
     * built in onCreate.
     */
    var adapter: CalendarAdapter? = null
    var days: ArrayList<Int> = arrayListOf()
    val viewModel by lazy { ViewModelProvider(this)[AgendamentoViewModel::class.java] }
    /**
     * Holds the chosen date as "dd/MM/yyyy", for example "15/03/2024". It stays empty until a
     * valid tap, and avancar copies it into scheduleRequest.scheduleDate.
     */
    var selectedDay: String = ""
    /**
     * Available dates of the displayed month as "yyyyMMdd" strings, for example "20240315". The
     * grid click checks taps against it, using the last two characters as the day.
     */
    var items: ArrayList<String> = arrayListOf()
    private lateinit var scheduleRequest: ScheduleRequest
    /**
     * Runs when the re-login screen returns, getting true only for RESULT_OK. The token-error
     * branches set it so that a successful login requests the days again.
     */
    var onFinished: OnListener<Boolean>? = null
    private val idBottomNav: Int = R.id.nav_agendamento

    /**
     * These four extras are read lazily from the launching intent. They are forwarded unchanged to
     * SelecioneHoraActivity, and hasDependents, toMyself and dependents also choose which day
     * request setDates makes.
     */
    val isCIN by lazy { intent.getBooleanExtra("CIN", false) }
    val hasDependents by lazy { intent.getBooleanExtra("HAS_DEPENDENTS", false) }
    val toMyself by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    val dependents by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }

    /**
     * Integer flags sent to getDiasPorLocalKitFamilia: 1 when the user is included in the booking,
     * 0 when not.
     */
    enum class DependentesPARAM(val value: Int) {
        INCLUDE_MYSELF(1),
        NO_INCLUDE_MYSELF(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecione_data)
        // Must run before the binding and setDates use scheduleRequest, which is lateinit; it
        // throws if the "DATA" extra is missing.
        getDataIntent()
        binding.scheduleRequest = scheduleRequest
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The loading view stays visible until one of the observers gets a non-null response.
        carregar(true)
        month = Calendar.getInstance()
        adapter = CalendarAdapter(this, month)
        binding.gridview.adapter = adapter
        binding.gridview.setOnItemClickListener { parent, view, position, idx ->
            val tvDate = view.findViewById<TextView>(R.id.date)

            // Grid cells with no date text are padding outside the month; taps on them are
            // ignored.
            if (tvDate == null || tvDate.text == "") return@setOnItemClickListener

            val chosenDay = tvDate.text.toString()
            // Zero-pads the tapped day so it matches the "dd" part of the entries in items; "5"
            // becomes "05".
            val day = String.format("%02d", chosenDay.toInt())
            if (day !in items.map { it.substring(6) }) {
                val dialog = Utils.gerarMensagem(view.context,
                    "Data indisponível!", "Mensagem", "Entendi", null)
                dialog.show()
            } else {
                adapter!!.setSelectedItem(position)
                // The month and year come from the displayed Calendar, so tapping 15 while March
                // 2024 is shown gives "15/03/2024".
                val format = DateFormat.format("MM/yyyy", month).toString()
                selectedDay = "$day/$format"
                // Liberar a opção de clicar em `Avançar`
                binding.btnAdicionar.isEnabled = true
                binding.btnAdicionar.setBackgroundResource(R.drawable.ok_button)
            }
        }

        // Moves back one month. At January it jumps to December of the previous year, day 1;
        // otherwise it lowers MONTH by one.
        binding.previous.setOnClickListener {
            // Não permite voltar para meses anteriores ao atual
            if ((month.get(Calendar.MONTH)  <= Calendar.getInstance().get(Calendar.MONTH) &&
                        month.get(Calendar.YEAR)  <= Calendar.getInstance().get(Calendar.YEAR))) return@setOnClickListener

            // Calendar months are zero-based, so getActualMinimum gives January (0) and
            // getActualMaximum gives December (11).
            when (month.get(Calendar.MONTH)) {
                month.getActualMinimum(Calendar.MONTH) -> {
                    month.set((month.get(Calendar.YEAR) - 1), month.getActualMaximum(Calendar.MONTH), 1)
                }
                else -> {
                    month.set(Calendar.MONTH, month.get(Calendar.MONTH) - 1)
                }
            }
            refreshCalendar()
        }

        // Moves forward one month with no upper limit. From December it sets January of the next
        // year on day 1; otherwise it adds one month.
        binding.next.setOnClickListener {
            when (month.get(Calendar.MONTH)) {
                month.getActualMaximum(Calendar.MONTH) -> {
                    month.set(
                        (month.get(Calendar.YEAR) + 1),
                        month.getActualMinimum(Calendar.MONTH),
                        1
                    )
                }
                else -> {
                    month.add(Calendar.MONTH, 1)
                }
            }

            refreshCalendar()
        }

        binding.voltar = View.OnClickListener {
            finish()
        }

        // Logs an analytics event before going on to the time screen with the selected date.
        binding.avancar = View.OnClickListener {
            FirebaseTrack.track("Agen250")
            avancar()
        }

        setDates()
        addObservables()

        // Sets the title and asks the adapter and view model for the displayed month's data.
        refreshCalendar()
    }

    /**
     * Called after every month change. The adapter redraws its days for the changed Calendar, a
     * new day request goes out, and the title shows the month name and year.
     */
    fun refreshCalendar() {
        adapter?.refreshDays()
        setDates()
        binding.title.text = DateFormat.format("MMMM yyyy", month) //  android.text.format.DateFormat
    }

    /**
     * The dependents branch calls the kit-family endpoint with the include-myself flag, a fixed 0
     * and the number of dependents. It assumes the "DEPENDENTS" extra is present whenever
     * hasDependents is true, otherwise dependents!! throws. The other branch sends organ, location
     * and service ids as Long.
     */
    fun setDates() {
        if (!hasDependents)
            viewModel.getDiasPorLocal(scheduleRequest.organIdent.toLong(), scheduleRequest.locationId.toLong(), scheduleRequest.serviceId.toLong())
        else {
            viewModel.getDiasPorLocalKitFamilia(scheduleRequest.locationId.toLong(),
                scheduleRequest.serviceId.toLong(),
                if (toMyself) DependentesPARAM.INCLUDE_MYSELF.value else DependentesPARAM.NO_INCLUDE_MYSELF.value,
                DependentesPARAM.NO_INCLUDE_MYSELF.value,
                dependents!!.dependents.size)
        }
    }

    private fun setNavigationItemSelected(){
        // The listener is created for its side effects on the bottom bar; the scheduling item is
        // then shown as checked.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem: MenuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    private fun getDataIntent() {
        // From API 33 the typed getParcelableExtra overload is used, and older releases fall back
        // to the untyped one. Both require "DATA" to be present.
        scheduleRequest = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
        } else {
            intent.getParcelableExtra("DATA")!!
        }
    }

    /**
     * Shows or hides the loading view. A request to show it while it is already visible returns
     * early, so only false hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }

        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Writes the selected date into the shared scheduleRequest and opens the time screen with the
     * same extras this screen got.
     */
    fun avancar() {
        scheduleRequest.scheduleDate = selectedDay

        val intent = Intent(this, SelecioneHoraActivity::class.java)
        intent.putExtra("DATA", scheduleRequest)
        intent.putExtra("HAS_DEPENDENTS", hasDependents)
        intent.putExtra("DEPENDENTS", dependents)
        intent.putExtra("TO_MYSELF", toMyself)
        intent.putExtra("CIN", isCIN)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar Up action through the back dispatcher so it acts like the system back
        // key.
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }

    /**
     * Registered as a property so the launcher exists before the activity starts. It turns the
     * login screen's result into a boolean for onFinished.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    private fun addObservables() {
        // Handles the basic day list. Entries are "yyyyMMdd"; characters 4–6 give the month and
        // 0–4 the year, so with March 2024 shown "20240315" is kept and "20240401" is dropped.
        viewModel.diasPorLocalObservables.observe(this) {
            if (it != null) {
                carregar(false)

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)

                        if (it.data!!.isNotEmpty()) {
                            adapter = CalendarAdapter(this, month)
                            val monthFormatted = String.format("%02d", month.get(Calendar.MONTH) + 1)
                            val year = String.format("%04d", month.get(Calendar.YEAR))
                            val dates = ArrayList<String>()
                            it.data!!.forEach {
                                if (it.substring(4, 6) == monthFormatted) {
                                    if (it.substring(0, 4) == year) {
                                        dates.add(it)
                                    }
                                }
                            }
                            adapter!!.setItems(dates)
                            items = dates
                            binding.gridview.adapter = adapter
                        } else {
                            // An empty success list means there are no dates at all, and the
                            // screen closes once the dialog is dismissed.
                            AppDialog.showOkDialog(this, "Não existe data disponível!") {
                                finish()
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val tokenDialog  = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // The delayed task runs on a worker thread, so the UI work is posted back
                        // with runOnUiThread. Calling shutdown right after schedule still lets the
                        // pending task run, because the executor keeps delayed tasks after
                        // shutdown by default.
                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule( {
                            runOnUiThread{
                                // The activity may have closed during the three-second wait, so
                                // the dialog and the launch are skipped then.
                                if (isDestroyed) return@runOnUiThread
                                tokenDialog.dismiss()

                                // An invalid stored token is cleared and the user is sent to
                                // LoginInfoActivity. Otherwise LoginActivity opens with REFRESH
                                // set to true.
                                val intent = if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).setAccessToken(null)
                                    Intent(this, LoginInfoActivity::class.java )
                                } else {
                                    Intent(this, LoginActivity::class.java ).apply {
                                        putExtra("REFRESH", true)
                                    }
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()
                        // This assignment runs right away, before the delayed launch, so the
                        // callback is in place when the login result comes back.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {
                                if(data) setDates()
                            }
                        }
                    }
                    // A non-empty message leads to a generic error dialog that closes the screen.
                    // An empty one opens LoginActivity directly. A null message throws because of
                    // the !!.
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        carregar(false)

                        if (it.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                            )
                        } else {
                            carregar(false)
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }
                    else -> {
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            { finish() }
                        )
                    }
                }
            }
        }


        // Handles the kit-family day list with the same branches as the basic observer. On success
        // it hands the filtering to setDatesToAdapter.
        viewModel.diasPorLocalKitFamiliaObservables.observe(this) { response ->

            if (response != null) {
                carregar(false)

                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)

                        if (response.data!!.isNotEmpty()) {
                            return@observe setDatesToAdapter(response)
                        } else {
                            AppDialog.showOkDialog(this, "Não existe data disponível!") {
                                finish()
                            }
                        }
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        val tokenDialog  = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // Posts the delayed re-login on the main looper, so no thread switch is
                        // needed, unlike the executor in the other observers.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (isDestroyed) return@postDelayed
                            tokenDialog.dismiss()

                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).setAccessToken(null)
                                Intent(this, LoginInfoActivity::class.java )
                            } else {
                                Intent(this, LoginActivity::class.java ).apply {
                                    putExtra("REFRESH", true)
                                }
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }, 3000)

                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {
                                if(data) setDates()
                            }
                        }
                    }
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        carregar(false)

                        if (response.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                            )
                        } else {
                            carregar(false)
                            startActivity(Intent(this, LoginActivity::class.java ))
                        }
                    }
                    else -> {
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            { finish() }
                        )
                    }
                }
            }
        }

        // Handles a response whose dates sit in data.dataHoraAgenda. A null or empty list is
        // treated as no available dates.
        viewModel.diasPorLocalV4Observables.observe(this) {
            if (it != null) {
                carregar(false)

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)

                        if (it.data!!.dataHoraAgenda != null && it.data!!.dataHoraAgenda!!.isNotEmpty()) {
                            adapter = CalendarAdapter(this, month)
                            val monthFormatted = String.format("%02d", month.get(Calendar.MONTH) + 1)
                            val year = String.format("%04d", month.get(Calendar.YEAR))
                            val dates = ArrayList<String>()
                            it.data!!.dataHoraAgenda!!.forEach { j ->
                                val date = j.replace("-", "")
                                if (date.substring(4, 6) == monthFormatted) {
                                    if (date.substring(0, 4) == year) {
                                        dates.add(date)
                                    }
                                }
                            }
                            adapter!!.setItems(dates)
                            items = dates
                            binding.gridview.adapter = adapter
                        } else {
                            AppDialog.showOkDialog(this, "Não existe data disponível!") {
                                finish()
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val tokenDialog  = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule( {
                            runOnUiThread{
                                if (isDestroyed) return@runOnUiThread
                                tokenDialog.dismiss()

                                val intent = if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).setAccessToken(null)
                                    Intent(this, LoginInfoActivity::class.java )
                                } else {
                                    Intent(this, LoginActivity::class.java ).apply {
                                        putExtra("REFRESH", true)
                                    }
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()
                        onFinished = object : OnListener<Boolean> {
                            override fun on(data: Boolean) {
                                if(data) setDates()
                            }
                        }
                    }
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        carregar(false)

                        if (it.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                            )
                        } else {
                            carregar(false)
                            startActivity(Intent(this, LoginActivity::class.java) )
                        }
                    }
                    else -> {
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            { finish() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps only the entries in the displayed month and year, in the same "yyyyMMdd" layout, and
     * puts them in a new adapter that replaces the grid's one. items is updated at the same time
     * so tap checks match what is shown.
     */
    private fun setDatesToAdapter(response: Response<List<String>>){
        adapter = CalendarAdapter(this, month)
        val monthFormatted = String.format("%02d", month.get(Calendar.MONTH) + 1)
        val year = String.format("%04d", month.get(Calendar.YEAR))
        val dates = ArrayList<String>()
        response.data!!.forEach {
            if (it.substring(4, 6) == monthFormatted) {
                if (it.substring(0, 4) == year) {
                    dates.add(it)
                }
            }
        }
        adapter!!.setItems(dates)
        items = dates
        binding.gridview.adapter = adapter
    }


    /**
     * Only request code 10 triggers a reload, which shows the loading view again and asks for the
     * days anew.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10){
            carregar(true)
            setDates()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the profile screen, passing the scheduling nav id so it can mark the same
        // bottom-bar item.
        if(item.itemId == R.id.usuario){
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED",idBottomNav)
            startActivity(intent)
        }
        if(item.itemId == R.id.libras){
            // Shows the accessibility dialog at the top of the window. Tapping its area closes it
            // and opens an external view URI that carries the logged-in user's cpf; the user must
            // be stored, or user!! throws.
            val dialogLibras = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this).setView(dialogLibras)
            val dialog = dialogBuilder.show()
            val window = dialog.window!!
            window.setGravity(Gravity.TOP)
            val acessibilidade = dialogLibras.findViewById<ConstraintLayout>(R.id.cl_libras)
            acessibilidade.setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(application).getUser()
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
            }
        }
        // Both menu ids are checked separately, and the event is still passed to the superclass
        // whichever item was picked.
        return super.onOptionsItemSelected(item)
    }

}
