/*
 * Drives a home screen where a signed-in user can book a re-registration appointment, open the
 * re-registration web portal, or go to an app-store listing. Tapping the scheduling button builds
 * a ScheduleRequest, shows the loading view and asks AgendamentoViewModel for the user's existing
 * appointments by CPF. The consultation observer in addObservables then opens
 * SelecioneLocalActivity, or first offers to cancel an appointment already held for the same organ
 * identifier. Cancellation goes through the same view model, and its observer confirms the removal
 * before moving on to location selection. The scheduleRequest field is shared by the click
 * handler, both observers and the dialogs, so the button must set it before any response is
 * handled.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.recad

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeRecadBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class HomeRecadActivity : BaseActivity() {

    /**
     * Lazy, so the view model is first created when addObservables touches it, after the content
     * view exists. Because it is scoped to this activity through ViewModelProvider, it outlives
     * configuration changes.
     */
    val viewModelAgenda by lazy { ViewModelProvider(this)[AgendamentoViewModel::class.java] }
    private lateinit var binding: ActivityHomeRecadBinding
    /**
     * Rebuilt on every tap of btnAgendar. The consultation observer reads organIdent and writes
     * protocolo; setCancelSchedule and the dialogs read it back.
     */
    private lateinit var scheduleRequest: ScheduleRequest
    /**
     * Used both to check the matching bottom navigation item and as the extra passed to
     * PerfilActivity.
     */
    private val idBottomNav = R.id.nav_home
    /**
     * binding is lateinit, so the toolbar can only be asked for once onCreate has called
     * setContentView.
     */
    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_recad)
        // Must run after setContentView because it reads binding.btvRodape.
        setNavigationItemSelected()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        // Starts with the loading view hidden.
        carregar(false)

        // Observers use this activity as lifecycle owner, so they only deliver while it is active
        // and are removed on destroy.
        addObservables()

        binding.btnAgendar.setOnClickListener {
            scheduleRequest = ScheduleRequest()
            // Fixed organ values. organIdent 20 is what the consultation observer compares with
            // each returned appointment's idOrgao.
            scheduleRequest.organId = 16
            scheduleRequest.organIdent = 20
            scheduleRequest.serviceId = BaseUrl.RECAD_AGENDAMENTO
            scheduleRequest.serviceDescription = BaseUrl.RECAD_AGENDAMENTO_DESC

            // The result arrives later through consultaAgendamentoObservables, not as a return
            // value.
            setConsultSchedule()
        }

        binding.clSite.setOnClickListener {
            showAlert()
        }

        binding.clSousp.setOnClickListener {
            showAlertSousp()
        }

        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


    /**
     * True shows the loading view and false hides it. A repeated true while it is already VISIBLE
     * returns early, so carregar(true) twice is one change. False always sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {

        if (isCarregar) {

            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun setNavigationItemSelected() {

        // The listener object is not kept here; it is only constructed with this activity and the
        // bottom navigation view.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        // Marks the home tab as the selected item of the bottom navigation.
        menuItem.isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Tells the profile screen which bottom tab to keep selected.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            val window: Window? = dialog.getWindow()

            // getWindow is read after show(); the dialog is pinned to the top of the screen.
            window!!.setGravity(Gravity.TOP);

            val cl_libras = view.findViewById<ConstraintLayout>(R.id.cl_libras)
            cl_libras.setOnClickListener {
                dialog.dismiss()
                val loginDao = LoginDao(application)
                val user = loginDao.getUser()
                // Builds a custom-scheme URI carrying the stored user's CPF as a query value. A
                // missing stored user makes the !! throw.
                val prova = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                val intent = Intent(Intent.ACTION_VIEW, prova)
                startActivity(intent)
            }
        }

        // Always delegates to super, so other items such as home/up still get default handling.
        return super.onOptionsItemSelected(item)
    }


    private fun addObservables() {
        viewModelAgenda.consultaAgendamentoObservables.observe(this) { response ->
            if (response != null) {
                // Hides the loading view started by setConsultSchedule, whatever the result code.
                carregar(false)

                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {

                        // data must be non-null here. An empty list skips the scan and goes
                        // straight to location selection.
                        if (response.data!!.isNotEmpty()) {
                            var possuiAgendamento = false

                            // Every entry is scanned without breaking. If several match, the last
                            // one's protocolo wins: for idOrgao values 20, 5, 20, the third
                            // entry's protocolo is kept.
                            for (it in response.data!!.indices) {
                                if (scheduleRequest.organIdent == response.data!![it].idOrgao) {
                                    // Saved on the shared request so setCancelSchedule can cancel
                                    // this appointment.
                                    scheduleRequest.protocolo = response.data!![it].protocolo.toString()
                                    possuiAgendamento = true
                                }
                            }


                            if (possuiAgendamento) {
                                showAlertPossuiAgendamento()

                            } else {
                                val intent = Intent(this, SelecioneLocalActivity::class.java)
                                intent.putExtra("DATA", scheduleRequest)
                                intent.putExtra("ID", BaseUrl.RECAD_AGENDAMENTO)
                                startActivity(intent)
                            }

                        } else {
                            val intent = Intent(this, SelecioneLocalActivity::class.java)
                            intent.putExtra("DATA", scheduleRequest)
                            intent.putExtra("ID", BaseUrl.RECAD_AGENDAMENTO)
                            startActivity(intent)
                        }
                    }

                    DesenvService.ResultCode.UNAUTHORIZED.value -> {

                        // message must be non-null; an empty message falls back to the generic
                        // error text.
                        if (response.message!!.isNotEmpty()) {
                            Utils.mostrarDialogSimples(response.message!!, this)

                        } else {
                            Utils.mostrarDialogSimples(getString(R.string.erro_generico), this)
                        }

                    }
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        val intent: Intent
                        val loginDao = LoginDao(application)
                        // An invalid token is cleared and the user is sent to LoginInfoActivity. A
                        // still-valid token instead opens LoginActivity with REFRESH set to true.
                        if (!loginDao.tokenIsValid()) {
                            intent = Intent(this, LoginInfoActivity::class.java)
                            loginDao.setAccessToken(null)
                        } else {
                            intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("REFRESH", true)
                        }

                        // Forwards this activity's own extras, if any, to the login screen.
                        val bundle = this.intent.extras

                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        startActivity(intent)
                        // Finishes so that back navigation from login does not return to this
                        // screen.
                        finish()
                    }


                    else -> {
                        Utils.mostrarDialogSimples(getString(R.string.erro_generico), this)
                    }
                }
            }
        }


        // Handles the cancellation started from the "Continuar" button of
        // showAlertPossuiAgendamento.
        viewModelAgenda.cancelarAgendamentoObservables.observe(this) { response ->
            if (response != null) {
                carregar(false)

                when (response.resultCode) {
                    // Success and no-content both count as a completed cancellation.
                    DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.NOCONTENT.value -> {
                        showAlertRemoverAgendamento()
                    }

                    DesenvService.ResultCode.UNAUTHORIZED.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        // Full-screen session-expired dialog the user cannot dismiss; it closes
                        // only by the timer below.
                        val customDialog =
                            AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        // A single-thread scheduler dismisses the dialog after 3 seconds, posting
                        // the dismissal to the UI thread.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                // Skips the dismissal if the activity was destroyed during the 3
                                // seconds.
                                if (isDestroyed) return@runOnUiThread
                                customDialog.dismiss()
                            }
                        }, 3, TimeUnit.SECONDS)
                        // With the default policy of a scheduled executor, shutdown still lets the
                        // already scheduled delayed task run, and the thread then ends.
                        executor.shutdown()
                    }

                    in DesenvService.ResultCode.BADREQUEST.value..DesenvService.ResultCode.END.value -> {
                        // A code inside this range that equals EXPIREDTOKEN shows no dialog from
                        // this branch.
                        if (response.resultCode != DesenvService.ResultCode.EXPIREDTOKEN.value) {
                            Utils.mostrarDialogSimples(getString(R.string.erro_generico), this)
                        }
                    }

                    else -> {
                        Utils.mostrarDialogSimples(getString(R.string.erro_generico), this)
                    }
                }
            }
        }

    }

    /**
     * Requires a stored user; only its CPF is sent to the view model.
     */
    private fun setConsultSchedule() {
        carregar(true)
        val loginDao = LoginDao(application)
        val user = loginDao.getUser()
        viewModelAgenda.getConsultaAgendamento(
            user!!.cpf
        )
    }

    /**
     * Uses the protocolo found by the consultation observer and the service id converted to a
     * string.
     */
    private fun setCancelSchedule() {
        carregar(true)
        viewModelAgenda.getCancelarAgendamento(
            scheduleRequest.protocolo,
            scheduleRequest.serviceId.toString()
        )
    }

    /**
     * Continuar starts the cancellation and closes the dialog. Fechar only closes it and leaves
     * the existing appointment in place.
     */
    private fun showAlertPossuiAgendamento() {

        var view = LayoutInflater.from(this@HomeRecadActivity).inflate(R.layout.alert_portal, null)

        val btnFecharAler = view.findViewById<Button>(R.id.btnNao)
        val btnContinuar = view.findViewById<Button>(R.id.btnSim)
        val txtAlert2 = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlertFinal = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlert2.text = "Continuar com este agendamento"
        txtAlertFinal.text =
            "Você já tem um agendamento para esse serviço. Para prosseguir, precisaremos cancelar o agendamento anterior. Deseja reagendar?"

        val dialog = androidx.appcompat.app.AlertDialog.Builder(this@HomeRecadActivity)
            .setView(view)
            .create()

        btnFecharAler.text = "Fechar"
        btnFecharAler.setOnClickListener {
            dialog.dismiss()
        }

        btnContinuar.text = "Continuar"
        btnContinuar.setOnClickListener {
            setCancelSchedule()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Only the "Entendi" button stays visible. It opens location selection with the same
     * scheduleRequest, including the protocolo that was just cancelled.
     */
    private fun showAlertRemoverAgendamento() {

        var view = LayoutInflater.from(this@HomeRecadActivity).inflate(R.layout.alert_portal, null)

        val btnFecharAler = view.findViewById<Button>(R.id.btnNao)
        val btnContinuar = view.findViewById<Button>(R.id.btnSim)
        val txtAlert2 = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlertFinal = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlert2.text = "Agendamento anterior cancelado!"
        txtAlertFinal.text =
            "Cancelamos o agendamento anterior. Agora podemos agendar o novo horário."

        val dialog = androidx.appcompat.app.AlertDialog.Builder(this@HomeRecadActivity)
            .setView(view)
            .create()

        btnFecharAler.visibility = View.GONE
        btnContinuar.text = "Entendi"
        btnContinuar.setOnClickListener {
            val intent = Intent(this, SelecioneLocalActivity::class.java)
            intent.putExtra("DATA", scheduleRequest)
            intent.putExtra("ID", BaseUrl.RECAD_AGENDAMENTO)
            startActivity(intent)

            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Asks for confirmation before leaving the app for the portal. The no button only dismisses.
     */
    private fun showAlert() {

        var view = LayoutInflater.from(this@HomeRecadActivity).inflate(R.layout.alert_portal, null)

        val btnAlert1 = view.findViewById<Button>(R.id.btnNao)
        val btnAlert2 = view.findViewById<Button>(R.id.btnSim)
        val txtAlert2 = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlertFinal = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlert2.text = "Redirecionamento para o portal do Recadastramento digital"
        txtAlertFinal.text = "Você será redirecionado ao portal do Recadastramento digital. Deseja continuar?"


        val dialog = androidx.appcompat.app.AlertDialog.Builder(this@HomeRecadActivity)
            .setView(view)
            .create()

        btnAlert1.setOnClickListener {
            dialog.dismiss()
        }
        btnAlert2.setOnClickListener {
            openURL("https://recad.sp.gov.br/")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Implicit VIEW intent; startActivity throws ActivityNotFoundException if no installed app can
     * handle the URI.
     */
    private fun openURL(url: String) {

        val openUrl = Intent(Intent.ACTION_VIEW)
        openUrl.data = Uri.parse(url)
        startActivity(openUrl)
    }

    /**
     * Same confirm-then-leave flow as showAlert, but the yes button opens the store listing page
     * instead of the portal.
     */
    private fun showAlertSousp() {

        var view = LayoutInflater.from(this@HomeRecadActivity).inflate(R.layout.alert_portal, null)

        val btnAlert1 = view.findViewById<Button>(R.id.btnNao)
        val btnAlert2 = view.findViewById<Button>(R.id.btnSim)
        val txtAlert2 = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlertFinal = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlert2.text = "Redirecionamento para à Google Play"
        txtAlertFinal.text =
            "Você será direcionado à Google Play para baixar o aplicativo SOU.SP.GOV.BR. Deseja continuar?"

        val dialog = androidx.appcompat.app.AlertDialog.Builder(this@HomeRecadActivity)
            .setView(view)
            .create()

        btnAlert1.setOnClickListener {
            dialog.dismiss()
        }
        btnAlert2.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=br.gov.sp.prodesp.sousp")
            )
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }
}
