/*
 * Shows the confirmation screen after an appointment has been booked, filled from a
 * ScheduleRequest and a reservarAgendaResponse that the caller passes as intent extras. onCreate
 * binds the layout, reads the extras in getDataIntent, fills the labels and wires the buttons,
 * then schedules an in-app review prompt for three seconds later. The calendar button either calls
 * addEventToCalendar directly or asks for calendar permissions first, and
 * onRequestPermissionsResult picks the flow up again once the user answers. Back, up and the back
 * button all leave through goToMainActivity, which clears the task. handler is shared between
 * showRateThisAppDialog and onDestroy, so any pending review callback is dropped when the screen
 * goes away.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySucessoAgendaBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaResponse
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.AddToCalendarHelper
import br.gov.sp.prodesp.pptdigital.util.BottomSheetDialogUtil
import br.gov.sp.prodesp.pptdigital.util.CampanhaManager
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar

class SucessoAgendaActivity : BaseActivity() {

    private lateinit var binding: ActivitySucessoAgendaBinding
    private lateinit var scheduleRequest: ScheduleRequest
    private lateinit var handler: Handler

    /**
     * Holds the booking result from the "DATA_AGENDA" extra. When present, it supplies the place
     * name and address, and the citizen name shown for the identity-card service.
     */
    private var scheduleResponse : reservarAgendaResponse? = null

    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult, so that only
     * this screen's calendar request triggers addEventToCalendar.
     */
    private val PERMISSION_REQUEST_CODE = 123 // Código arbitrário para identificar a solicitação de permissão


    /**
     * These flags are read once, on first access, from the extras set by the caller, and default
     * to false when the extra is missing.
     */
    val hasDependents: Boolean by lazy {
        intent.getBooleanExtra("HAS_DEPENDENTS", false)
    }
    val toMyself: Boolean by lazy {
        intent.getBooleanExtra("TO_MYSELF", false)
    }
    /**
     * Must be non-null whenever HAS_DEPENDENTS is true, because getDataIntent dereferences it with
     * !! in that case.
     */
    val dependents: DependentsData? by lazy {
        intent.getSerializableExtra("DEPENDENTS") as DependentsData?
    }

    /**
     * Private preferences file holding one boolean, RATE_THIS_APP, which gates the review prompt.
     */
    private val rateThisAppPref by lazy { getSharedPreferences("RATE_THIS_APP_PREF", Context.MODE_PRIVATE) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sucesso_agenda)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val itemMenu: MenuItem = binding.btvRodape.menu.findItem(R.id.nav_agendamento)
        itemMenu.isChecked = true

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        carregar(false)
        getDataIntent()

        // Sets the flag to true on every creation, so the delayed check in showRateThisAppDialog
        // finds it set unless something clears it within the three seconds.
        setupRateThisApp(true)

        showRateThisAppDialog()

        FirebaseTrack.track("Agen253")
        FirebaseTrack.track("Agendado_" + scheduleRequest.serviceId)

    }

    private fun showIbestDialog(){
        BottomSheetDialogUtil(this).showBottomSheetDialog(
            onBotaoVotarClick = {
                FirebaseTrack.track("Ibest15_2025")
                CampanhaManager.contabilizar(CampanhaManager.getCampanhaEvent(application, "iBest","agendamento", "votar"))
                goToURL(this, "https://link.example/vote-app")
            },
            onBotaoNaoAtivarClick = {
                FirebaseTrack.track("Ibest16_2025")
                CampanhaManager.contabilizar(CampanhaManager.getCampanhaEvent(application, "iBest","agendamento", "fechar"))
            },
            onBotaoNaoEstouInteressadoClick = {
                FirebaseTrack.track("Ibest11_2025")
                CampanhaManager.contabilizar(CampanhaManager.getCampanhaEvent(application, "iBest","agendamento", "esquivar"))
            })
    }

    private fun carregar(bool: Boolean) {
        // A request to show the loader does nothing if it is already visible, while a request to
        // hide it always goes through.
        if (bool && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (bool) View.VISIBLE else View.GONE
    }

    private fun getDataIntent() {
        // API 33 and later use the typed getParcelableExtra overload. Both "DATA" and
        // "DATA_AGENDA" are mandatory, since the !! throws if either one is absent.
        scheduleRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
        } else {
            intent.getParcelableExtra("DATA")!!
        }

        scheduleResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA_AGENDA", reservarAgendaResponse::class.java)!!
        } else {
            intent.getParcelableExtra("DATA_AGENDA")!!
        }

        binding.tvDescServico.text = scheduleRequest.serviceDescription
        binding.tvDescData.text = scheduleRequest.formataDateTime()
        binding.tvNumero.text = scheduleRequest.protocoloCompleto

        // HTML with a bold name and the address on a new line. It prefers the response's local and
        // falls back to the request, showing the description alone when the request has no
        // address.
        binding.tvDescLocal.text = if (scheduleResponse != null) {
            String.format(
                "<b>%s</b><br/>%s",
                scheduleResponse!!.local!!.nome,
                scheduleResponse!!.local!!.endereco
            ).showHtml()
        } else if (scheduleRequest.locationAdress.isNullOrEmpty()) {
            scheduleRequest.locationDescription
        } else {
            String.format(
                "<b>%s</b><br/>%s",
                scheduleRequest.locationDescription,
                scheduleRequest.locationAdress
            ).showHtml()
        }


        binding.btnVoltar.setOnClickListener {
            goToMainActivity()
        }

        // Permission is checked on each click, and when it is missing the event is added later
        // from onRequestPermissionsResult.
        binding.clAdcionar.setOnClickListener {
            if (checkCalendarPermissions()) {
                addEventToCalendar()
            } else {
                requestCalendarPermissions()
            }
        }

        // The citizen's name row appears only when the response carries a citizen and its
        // idServico equals CIN_AGENDAMENTO.
        if(scheduleResponse?.cidadao != null){
            if(scheduleResponse!!.idServico.toInt() == BaseUrl.CIN_AGENDAMENTO){
                binding.clNome.visibility = View.VISIBLE
                binding.tvDescNome.text = scheduleResponse?.cidadao!!.nome
            }
        }

        // Runs after the citizen block, so for bookings with dependents the name row follows
        // toMyself and overrides the choice made above.
        if(hasDependents){
            binding.clNome.visibility = if (toMyself) View.VISIBLE else View.GONE
            binding.clFamiliar.visibility = View.VISIBLE
            // Each dependent's toString becomes one line of the family label.
            binding.tvDescFamiliares.text = dependents!!.dependents.joinToString("\n")
        }

        // The badge is shown when either the service code is COD_SERV_RG or the service id is
        // CIN_AGENDAMENTO.
        if(scheduleRequest.codService == BaseUrl.COD_SERV_RG || scheduleRequest.serviceId == BaseUrl.CIN_AGENDAMENTO){
            binding.imgProdutoIIRGD.visibility = View.VISIBLE
        }
    }

    fun addEventToCalendar() {
        val calendar = Calendar.getInstance()


        // The code expects scheduleDate as dd/MM/yyyy. For example, "25/12/2024" becomes
        // "25122024", which gives year 2024 from index 4–8, month 12 from index 2–4 and day 25
        // from index 0–2. Any other layout throws or reads the wrong digits.
        val year =
            scheduleRequest.scheduleDate.replace("/", "").substring(4, 8)
                .toInt()

        val month =
            scheduleRequest.scheduleDate.replace("/", "").substring(2, 4)
                .toInt()

        val day =
            scheduleRequest.scheduleDate.replace("/", "").substring(0, 2)
                .toInt()

        // The code expects scheduleTime as HH:mm. For example, "09:30" becomes "0930", which gives
        // hour 9 and minutes 30.
        val hour = scheduleRequest.scheduleTime.replace(":", "").substring(0, 2)
            .toInt()

        val minutes = scheduleRequest.scheduleTime.replace(":", "").substring(2, 4)
            .toInt()

        // Calendar months start at zero, so December, 12, is stored as 11.
        calendar.set(
            year,
            month - 1,
            day,
            hour,
            minutes
        )
        val startMillis = calendar.getTimeInMillis()

        val title = String.format(
            "%s - %s",
            scheduleRequest.scheduleDate,
            scheduleRequest.scheduleTime
        )
        val description = scheduleRequest.serviceDescription
        val location = String.format(
            "%s - %s",
            scheduleRequest.serviceDescription,
            scheduleRequest.locationDescription
        )
        val adress = scheduleRequest.locationDescription
        // The helper receives only text fields built from the request: a title of "date - time",
        // the service description, "service - place" and the place description.
        AddToCalendarHelper(
            title,
            description,
            location,
            adress,
            this
        ).showAlertToOpenCalendar()
    }

    private fun checkCalendarPermissions(): Boolean {
        val readCalendarPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR)
        val writeCalendarPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)

        // Both READ_CALENDAR and WRITE_CALENDAR must be granted for the direct path.
        return readCalendarPermission == PackageManager.PERMISSION_GRANTED &&
                writeCalendarPermission == PackageManager.PERMISSION_GRANTED
    }

    // Solicitar as permissões de acesso ao calendário
    private fun requestCalendarPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            PERMISSION_REQUEST_CODE
        )
    }

    // Lidar com o resultado da solicitação de permissão
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. That is READ_CALENDAR, because of the order of the
            // array in requestCalendarPermissions. An empty result, which happens when the request
            // is interrupted, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permissões concedidas, agora você pode adicionar o evento
                addEventToCalendar()
            } else {
                // Permissões negadas, exibir uma mensagem
                AppDialog.showOkDialog(
                    context = this,
                    message = "Permissões negadas!",
                    login = {})
            }
        }
    }

    /**
     * apply writes asynchronously, but the in-memory preferences are updated at once, so the
     * delayed read sees the new value.
     */
    private fun setupRateThisApp(rateThisApp : Boolean){
      rateThisAppPref.edit().also {
          it.putBoolean("RATE_THIS_APP",rateThisApp)
      }.apply()
    }

    private fun showRateThisAppDialog(){
        handler = Handler(Looper.getMainLooper())

        // Runs on the main looper after 3000 ms, and only if the flag is still true at that
        // moment.
        handler.postDelayed({
            val rateThisApp = rateThisAppPref.getBoolean("RATE_THIS_APP", false)
            if (rateThisApp) {
                val manager = ReviewManagerFactory.create(this)

                val request: Task<ReviewInfo> = manager.requestReviewFlow()

                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result

                        val reviewTask = manager.launchReviewFlow(this, reviewInfo)

                        reviewTask.addOnCompleteListener { _ ->
                            // Ignorar resultado do review
                        }

                    } else {
                        // On failure, the ReviewException error code is logged and nothing is
                        // shown to the user.
                        Log.d("review_error", (task.exception as ReviewException).errorCode.toString())
                    }
                }

                // Clears the flag as soon as the request is started, without waiting for the flow
                // to complete.
                setupRateThisApp(false)
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending review runnable so that it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        goToMainActivity()
        return super.onSupportNavigateUp()
    }

    /**
     * super is not called, so back always returns to a fresh MainActivity instead of the previous
     * screen.
     */
    override fun onBackPressed() {
        goToMainActivity()
    }

    private fun goToMainActivity(){
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK together with NEW_TASK empties the task, so MainActivity becomes its only
        // activity. The "VIEW" extra of 0 is read by MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario){
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Same task reset as goToMainActivity, but with "VIEW" set to 6.
            mainIntent.putExtra("VIEW", 6)

            startActivity(mainIntent)
            finish()
        }
        if (item.itemId == R.id.libras){
            val dialogView = LayoutInflater.from(this@SucessoAgendaActivity).inflate(R.layout.dialog_libras_layout, null)

            val builder = AlertDialog.Builder(this@SucessoAgendaActivity)
            builder.setView(dialogView)

            val alertDialog = builder.create()
            alertDialog.show()
            val window = alertDialog.window
            // The dialog is pinned to the top of the screen. The window is fetched after show(),
            // when it is available.
            window!!.setGravity(Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                alertDialog.dismiss()

                // A logged-in user must exist, because the !! throws otherwise. The user's cpf is
                // put into the query string of the address opened below.
                val cpf = LoginDao(application).user!!.cpf

                val uri = "https://icom.app/sp-app?prefixo=$cpf"
                // The address is wrapped in a browser-specific navigate scheme, so opening it
                // depends on an installed app that handles that scheme.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$uri"))
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    private fun addToCalendar() {}
}
