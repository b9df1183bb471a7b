/*
 * Shows the details of one booked mammography appointment passed in the launching intent, and lets
 * the user cancel it, add it to a calendar, open directions or return to the main screen. onCreate
 * reads the AgendarItem first, binds it to the layout, wires the button callbacks and registers
 * the observer. Cancelling runs in a loop: a confirmation dialog calls cancelSchedule, the view
 * model does the request, and the observer reacts to the result code. On success it shows a
 * completion dialog; on a token error it shows a session-expired overlay and sends the user to log
 * in again.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetalheConsultaAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.MamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.AddToCalendarHelper
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DetalheConsultaAgendamentoActivity : BaseActivity() {

    /**
     * The first access calls setContentView, which inflates the layout. So the first read of
     * binding must come after super.onCreate, as the toolbar setup in onCreate does.
     */
    val binding: ActivityDetalheConsultaAgendamentoBinding by lazy {
        DataBindingUtil.setContentView<ActivityDetalheConsultaAgendamentoBinding>(
            this,
            R.layout.activity_detalhe_consulta_agendamento
        )
    }
    /**
     * Scoped to this activity through ViewModelProvider. The cancel LiveData it exposes is
     * observed in addObservables.
     */
    val viewModel: MamografiaViewModel by lazy {
        ViewModelProvider(this).get(MamografiaViewModel::class.java)
    }
    /**
     * Set in getDataIntent. It must be assigned before anything reads it, which is why
     * getDataIntent runs before the binding assignment and the click callbacks.
     */
    private lateinit var agendarItem: AgendarItem

    private val idBottomNav = R.id.nav_agendamento

    /**
     * Receives whether the re-login screen returned RESULT_OK. Set to an empty listener when a
     * token error arrives, so the result is currently ignored.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered as a property initializer, so it happens during construction. The Activity Result
     * API requires registration before the activity reaches STARTED.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        setNavigationItemSelected()

        getDataIntent()

        // Fixed event name, sent once per creation of the screen.
        FirebaseTrack.track("Agen254")
        binding.agendarItem = agendarItem

        binding.setCancel {
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_CANCEL_SHEDULE)
            showAlertCancelSchedule()
        }
        binding.setAddCalendar {
            addToCalendar()
        }

        binding.setComoChegar {
            openMap(agendarItem.endereco)
        }

        addObservables()
        setAddress()
        setupReturnButton()
    }

    /**
     * Tries the Google Maps app first with a geo query for the address. If that fails, it falls
     * back to a browser search, and shows a toast only when neither can be opened.
     */
    private fun openMap(endereco: String) {
        val uri = Uri.parse("geo:0,0?q=${Uri.encode(endereco)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)

        val googleMapsPackage = "com.google.android.apps.maps"
        mapIntent.setPackage(googleMapsPackage)

        try {
            // resolveActivity returns null when no installed app handles the intent for that
            // package. Throwing here sends that case down the same web fallback as a failed start.
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent)
            } else {
                throw ActivityNotFoundException()
            }
        } catch (e: ActivityNotFoundException) {
            try {
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=${Uri.encode(endereco)}")
                )
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "Nenhum aplicativo de mapa disponível",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    /**
     * Builds a calendar entry with the appointment time, a fixed title, the description "type -
     * unit" and the address. The helper then asks the user before opening the calendar.
     */
    private fun addToCalendar() {
        AddToCalendarHelper(
            agendarItem.formataDateTime(),
            "Mamografia do Programa Mulheres de Peito",
            String.format(
                "%s - %s",
                agendarItem.tipoAgendamento,
                agendarItem.nomeUnidadeExecutante
            ),
            agendarItem.endereco,
            this
        ).showAlertToOpenCalendar()
    }

    private fun getDataIntent() {

        // Android 13 added the type-safe getParcelableExtra. Older versions use the deprecated
        // form. In both cases a missing "DATA" extra throws on the !! and the screen cannot open.
        agendarItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", AgendarItem::class.java)!!
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<AgendarItem>("DATA")!!
        }

        // The cancel button is only offered when the appointment is at least two days away; see
        // canCancel.
        if (!canCancel(agendarItem.dataAgenda))
            binding.btnCancel.visibility = View.GONE

        binding.txtDateTimeHint.text = SpannableStringBuilder()
            .append("Para obter mais informações ou cancelar, ligue para o número ")
            .append("0800-0000000", StyleSpan(Typeface.BOLD), 0)

        // Falls back to the logged-in user's name when the item has no patient name. This requires
        // a stored user, or the !! throws.
        binding.txtNome.text = agendarItem.nomePaciente ?: LoginDao(application).getUser()!!.nome
    }

    /**
     * Compares the appointment date, parsed at local midnight, with today at midnight and counts
     * whole days by integer division. For example, two days ahead gives a difference of 48 hours,
     * so the result is 2 and the method returns true. One day ahead, today or a past date gives 1,
     * 0 or a negative number, so it returns false. A string that cannot be parsed also returns
     * false.
     */
    private fun canCancel(date: String): Boolean {
        // Recebe a data no formato dd/MM/yyyy
        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        try {
            val dataInformada = fmt.parse(date) ?: return false

            // Zera horário da data atual
            val hoje = Calendar.getInstance()
            hoje.set(Calendar.HOUR_OF_DAY, 0)
            hoje.set(Calendar.MINUTE, 0)
            hoje.set(Calendar.SECOND, 0)
            hoje.set(Calendar.MILLISECOND, 0)

            val calendarDate = Calendar.getInstance()
            calendarDate.time = dataInformada

            val diffMillis = calendarDate.timeInMillis - hoje.timeInMillis
            val diffDays = diffMillis / (1000L * 60 * 60 * 24)

            return diffDays >= 2
        } catch (ignored: Exception) { }

        return false
    }

    /**
     * Attaches the shared bottom-navigation listener and marks the scheduling tab as selected for
     * this screen.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        val mi: MenuItem = binding.btvRodape.menu.findItem(idBottomNav)
        mi.isChecked = true
    }

    /**
     * Makes the toolbar up arrow behave like the system back action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Only the positive button starts the cancellation. The negative button just closes the
     * dialog.
     */
    private fun showAlertCancelSchedule() {
        with(DialogBuilder) {
            getDialog(this@DetalheConsultaAgendamentoActivity)
                .setTitleText(getString(R.string.deseja_cancelar_agendamento))
                .setMessageText(getString(R.string.agendamento_sera_cancelado))
                .setPositiveButtonText(getString(R.string.continuar))
                .setNegativeButtonText(getString(R.string.fechar))
                .setPositiveButtonAction { cancelSchedule() }
                .display()
        }
    }

    /**
     * Shown after a successful cancellation. "Não" opens the location-selection screen without
     * dismissing the dialog. "Sim" closes it and resets to the main screen.
     */
    private fun alertaCancelamento() {

        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.alert_agendamento_cancelado, null)
        val btnNao = view.findViewById<Button>(R.id.btnNao)
        val btnSim = view.findViewById<Button>(R.id.btnSim)

        builder.setView(view)
        val dialog = builder.create()

        btnNao.setOnClickListener {
            startActivity(Intent(this, SelecionarLocalMamografiaActivity::class.java))
        }
        btnSim.setOnClickListener {
            dialog.dismiss()
            backToAgenda()
        }

        dialog.show()
    }

    /**
     * Shows the spinner and starts the request with the user's CPF and the appointment's agenda
     * and time-slot codes as strings. The observer hides the spinner when the result arrives.
     */
    private fun cancelSchedule() {

        binding.progress.visibility = View.VISIBLE

        viewModel.getCancelarAgendamento(
            LoginDao(application).getUser()!!.cpf,
            agendarItem.codAgenda.toString(),
            agendarItem.codHorario.toString()
        )
    }

    private fun addObservables() {

        // Bound to this activity's lifecycle, so results are only delivered while the screen is at
        // least started.
        viewModel.cancelarAgendamentoObservables.observe(this, {

            // A null value carries no result, so the spinner stays visible and nothing else
            // happens.
            if (it == null) return@observe

            binding.progress.visibility = View.INVISIBLE

            // Both bounds of the range are inclusive, so any code from SUCESS through END_SUCESS
            // counts as a successful cancellation.
            if (it.resultCode in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value) {
                FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_CANCEL_SHCEDULE_CONFIRMED)
                binding.progress.visibility = View.INVISIBLE
                alertaCancelamento()

            } else if (it.resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) {
                // A full-screen overlay that cannot be dismissed covers the screen during the
                // delay before the redirect to login.
                val alert = android.app.AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                ).setView(R.layout.screen_session_expired).setCancelable(false).show()
                // Runs the redirect on a one-off thread three seconds later. The work inside is
                // posted back to the UI thread because it touches views and starts an activity.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule(
                    {

                        runOnUiThread {
                            // The activity may have finished during the delay. Dismissing the
                            // overlay or launching from a destroyed activity is avoided.
                            if (isFinishing || isDestroyed) return@runOnUiThread
                            alert.dismiss()

                            LoginDao(application).setAccessToken(null)

                            // Without a valid token, the user goes to the login info screen.
                            // Otherwise LoginActivity opens with REFRESH set.
                            val intent: Intent =
                                if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).setAccessToken(null)
                                    Intent(this@DetalheConsultaAgendamentoActivity, LoginInfoActivity::class.java)
                                } else {
                                    Intent(this@DetalheConsultaAgendamentoActivity, LoginActivity::class.java).apply {
                                        putExtra("REFRESH", true)
                                    }
                                }
                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS
                )
                // shutdown lets already-scheduled delayed tasks still run by default, so the
                // pending redirect is kept while the thread stops afterwards.
                executor.shutdown()
                onFinished = object : OnListener<Boolean> {

                    override fun on(value: Boolean) {}
                }
            } else {
                // Any other result code shows a generic error dialog whose button callback does
                // nothing.
                binding.progress.visibility = View.INVISIBLE
                Utils.createAlertDefaultView(
                    this,
                    this.getString(R.string.aviso),
                    this.getString(R.string.erro_generico),
                    this.getString(R.string.fechar),
                    {

                    }
                )
            }

        })
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity becomes its only
     * screen. It receives VIEW set to 0. finish() also closes this screen.
     */
    private fun backToAgenda() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    /**
     * The unit name is shown in bold, with the address on the next line, rendered from HTML.
     */
    private fun setAddress() {
        binding.txtLocal.text = showHtml(
            String.format(
                "<b>%s</b><br/>%s",
                agendarItem.nomeUnidadeExecutante,
                agendarItem.endereco
            )
        )
    }

    /**
     * Does the same reset to MainActivity as backToAgenda, triggered by the return button.
     */
    private fun setupReturnButton() {
        binding.btnVoltar.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("VIEW", 0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * A result delivered with request code 10 re-runs the cancellation request, whatever its
     * result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10){
            binding.progress.visibility = View.VISIBLE
            cancelSchedule()
        }
    }

    /**
     * Handles the profile and sign-language menu items and always falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Passes this screen's tab id so the profile screen can mark the same
            // bottom-navigation item.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav);
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val viewLibras = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)
            val dialogLibras = android.app.AlertDialog.Builder(this)
                .setView(viewLibras).create()
            dialogLibras.show()
            val window = dialogLibras.window
            // The dialog's window only exists after show(), so the gravity is set after showing
            // it.
            window!!.setGravity(Gravity.TOP)
            val clContainerLibras = viewLibras.findViewById<ConstraintLayout>(R.id.cl_libras)
            clContainerLibras.setOnClickListener {
                dialogLibras.dismiss()
                // The user's CPF is appended as the prefixo query parameter, so a stored user is
                // required here.
                val url =
                    "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${
                        LoginDao(application).getUser()!!.cpf
                    }"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                Utils.openInChrome(this, intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
