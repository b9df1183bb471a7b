/*
 * Shows the details of one schedule received in the launching intent and lets the user cancel it
 * or add it to a calendar. onCreate must read the intent before it binds anything, because
 * scheduleItem is lateinit and every display helper and click handler reads it. A cancel tap picks
 * one of two confirmation dialogs. cancelSchedule then asks ConsultaViewModel to cancel through
 * either the V4 call or the older call, and the matching LiveData observer hides the progress bar
 * and branches on the returned result code. Token-expired results show a session screen and launch
 * a login screen through reauthenticate. The onFinished listener then repeats the cancellation
 * when that screen returns RESULT_OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityScheduleDetailsBinding
import br.gov.sp.prodesp.pptdigital.databinding.AlertLimitCancelBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.ConsultaViewModel
import br.gov.sp.prodesp.pptdigital.util.AddToCalendarHelper
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setNegativeButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setTitleText
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ScheduleDetailsActivity : BaseActivity() {

    /**
     * Bottom navigation item that is marked checked on this screen and passed to the profile
     * screen under the BOTTOM_NAV_SELECTED extra.
     */
    private val idBottomNav: Int = R.id.nav_agendamento
    /**
     * The first access calls DataBindingUtil.setContentView, so the layout is attached when
     * onCreate first reads binding.toolbar. Every later access reuses the same binding.
     */
    val binding: ActivityScheduleDetailsBinding by lazy {
        DataBindingUtil.setContentView(this,R.layout.activity_schedule_details)
    }

    /**
     * Obtained through ViewModelProvider with this activity as owner, so both cancel LiveData
     * streams observed below belong to the same instance that cancelSchedule calls.
     */
    val viewModel: ConsultaViewModel by lazy {
        ViewModelProvider(this).get(ConsultaViewModel::class.java)
    }

    /**
     * Assigned only by getDataIntent; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scheduleItem: ScheduleItem

    private val prefsQtdeNotif: SharedPreferences by lazy {
        getSharedPreferences("Notificacao", Context.MODE_PRIVATE)
    }
    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. The callback forwards whether the login screen
     * returned RESULT_OK to whatever listener onFinished holds at that moment, and does nothing if
     * it is null.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == RESULT_OK)
    }

    /**
     * Action to run when a login launched through reauthenticate finishes; it is assigned only in
     * the token-expired branches of the two observers.
     */
    var onFinished: OnListener<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = ""

        setNavigationItemSelected()

        // Must run before binding.scheduleItem and the set* helpers below, since all of them read
        // scheduleItem.
        getDataIntent()

        FirebaseTrack.track("Agen254")
        // Hands the item to the layout's data binding variable so the bound views can show its
        // fields.
        binding.scheduleItem = scheduleItem

        binding.setCancel(View.OnClickListener
        {
            // The last allowed cancellation gets a dedicated warning
            if (scheduleItem.currentCancelationQuantity >= scheduleItem.maximumCancelationQuantity - 1)
                // With maximumCancelationQuantity 3, a currentCancelationQuantity of 2 gives 2 >=
                // 2 and opens this dialog. A count of 1 gives 1 >= 2, which is false, so the
                // ordinary confirmation opens instead.
                showAlertLimitCancel()
            else
                showAlertCancelSchedule()
        })

        binding.setAddCalendar(View.OnClickListener {
            addToCalendar()
        })

        // Observers are attached once here with this activity as lifecycle owner, so cancellation
        // results are delivered only while the activity is at least started.
        addObservables()

        this.setDependents()

        this.setAddress()

        this.setInfoRecad()

        this.setIIRGDProductLogo()

    }

    /**
     * Custom dialog built from AlertLimitCancelBinding. Confirm starts the cancellation and closes
     * the dialog, and close only dismisses it. The outcome arrives later through the observers,
     * not here.
     */
    private fun showAlertLimitCancel() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingAlertLimit = AlertLimitCancelBinding.inflate(inflater)

        val builder = AlertDialog.Builder(this).setView(bindingAlertLimit.root)
        val dialog = builder.create()

        bindingAlertLimit.btnConfirm.setOnClickListener {
            cancelSchedule()
            dialog.dismiss()
        }

        bindingAlertLimit.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The product logo becomes visible only when serviceId matches either of the two BaseUrl
     * codes; for any other service its visibility stays as the layout sets it.
     */
    private fun setIIRGDProductLogo() {
        if (scheduleItem.serviceId == BaseUrl.COD_SERV_RG || scheduleItem.serviceId == BaseUrl.CIN_AGENDAMENTO) {
            binding.imgProdutoIIRGD.visible(true)
        }

    }

    /**
     * The info block is shown only when all three hold: the item came from V4, and both the
     * service and sub-service ids match the BaseUrl codes.
     */
    private fun setInfoRecad() {
        if (scheduleItem.isFromV4 && scheduleItem.serviceId == BaseUrl.COD_SERV_RECAD && scheduleItem.subServiceId  ==  BaseUrl.COD_SUB_SERV_RECAD ) {
            binding.clInfo.visible(true)
        }
    }

    /**
     * Applies only to CIN services. Citizen-only shows the holder's name and dependents-only shows
     * the relatives. When neither flag is set, both are shown. Non-CIN items leave both views as
     * the layout sets them.
     */
    private fun setDependents() {
        if(scheduleItem.isCinService) {
            if(scheduleItem.isCitizenOnly) {
                showCitizenName()
            } else if(scheduleItem.isDependentsOnly) {
                showRelativesName()
            } else {
                showCitizenName()
                showRelativesName()
            }
        }
    }

    /**
     * relativesName holds one name per line. Each line is passed to Utils.maskString separately
     * with 3, 3 and the "*****" filler, then the lines are rejoined with newlines, so the number
     * of lines shown equals the number received.
     */
    private fun showRelativesName() {
        binding.txtFamiliaresLabel.visibility = View.VISIBLE
        binding.txtFamiliares.visibility = View.VISIBLE
        binding.txtFamiliares.text = scheduleItem.relativesName.split("\n").map {
            Utils.maskString(
                it,
                3,
                3,
                "*****"
            )
        }.joinToString("\n")
    }

    /**
     * Unlike the relatives' names, the citizen name is shown exactly as received, without masking.
     */
    private fun showCitizenName() {
        binding.txtNome.visibility = View.VISIBLE
        binding.txtNomeLabel.visibility = View.VISIBLE
        binding.txtNome.text = scheduleItem.citizenName
    }


    /**
     * The calendar event uses serviceName as its title and "service - place" as its description;
     * for example, serviceName "A" and localName "B" give "A - B". The scheduleAddress goes in as
     * the location, and the helper's showAlertToOpenCalendar takes over from there.
     */
    private fun addToCalendar() {
        AddToCalendarHelper(
            scheduleItem.formataDateTime(),
            scheduleItem.serviceName,
            String.format("%s - %s", scheduleItem.serviceName, scheduleItem.localName),
            scheduleItem.scheduleAddress,
            this
        ).showAlertToOpenCalendar()

    }

    /**
     * From API 33 the typed getParcelableExtra overload is used, and older versions use the
     * deprecated generic form. In both cases a missing "DATA" extra makes the !! throw a
     * NullPointerException, so callers must always put a ScheduleItem under that key.
     */
    private fun getDataIntent() {
        scheduleItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", ScheduleItem::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<ScheduleItem>("DATA")!!
        }
    }

    /**
     * The listener is built with the bottom bar and not kept in a field. The agenda item is then
     * checked so the bar reflects this screen.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item =  binding.btvRodape.menu.findItem(idBottomNav)
        item.isChecked =true
    }


    /**
     * Sends a back press through the dispatcher, then returns whatever the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


    /**
     * Standard confirmation for cancellations below the limit; only the positive button is wired
     * to cancelSchedule.
     */
    private fun showAlertCancelSchedule() {
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.deseja_cancelar_agendamento))
            .setMessageText(getString(R.string.agendamento_sera_cancelado))
            .setPositiveButtonText(getString(R.string.continuar))
            .setNegativeButtonText(getString(R.string.fechar))
            .setPositiveButtonAction { cancelSchedule() }
            .display()
    }

    /**
     * The progress bar shown here is hidden only by the observers once a non-null result arrives.
     * V4 items are cancelled by idSchedule, and others by protocol plus serviceId as a string. The
     * same method serves the first attempt, the retry after login and onActivityResult.
     */
    fun cancelSchedule() {
        binding.progress.visibility = View.VISIBLE

        if (scheduleItem.isFromV4) {
            viewModel.getCancelarAgendamentoV4(scheduleItem.idSchedule)
        } else {
            viewModel.getCancelarAgendamento(scheduleItem.protocol, scheduleItem.serviceId.toString())
        }
    }


    /**
     * Registers two observers with the same branches: one for the older cancel call and one for
     * the V4 call. They differ in that only the older one tracks the success event. For the
     * delayed login, the older one uses a main-looper Handler and the V4 one uses a scheduled
     * executor.
     */
    private fun addObservables() {

        // Null emissions are ignored. Any non-null result hides the progress bar before its result
        // code is examined.
        viewModel.cancelarAgendamentoObservables.observe(this as LifecycleOwner, { it ->
            it?.let {
                val activity = this as Activity
                binding.progress.visibility = View.INVISIBLE

                with(it) {
                    when (resultCode) {
                        in DesenvService.ResultCode.SUCESS.value.rangeTo(DesenvService.ResultCode.END_SUCESS.value) -> {
                            FirebaseTrack.track("Agen_Cancela_1")
                            // Result codes from SUCESS through END_SUCESS, both inclusive, count
                            // as success. The message uses the same threshold as the cancel click,
                            // on the counts received in the intent, so max 3 with current 2 gives
                            // the blocked-account text.
                            val msg = if (scheduleItem.currentCancelationQuantity >= scheduleItem.maximumCancelationQuantity - 1) {
                                getString(R.string.agendamento_cancelado_sucesso_bloqueado)
                            } else {
                                getString(R.string.agendamento_cancelado_sucesso)
                            }
                            // The dialog is not cancelable, so the only way out is OK, which calls
                            // backToAgenda.
                            DialogBuilder.getDialog(activity)
                                .setTitleText(getString(R.string.cancelamento))
                                .setMessageText(msg)
                                .setPositiveButtonText(getString(R.string.ok))
                                .setPositiveButtonAction {
                                    backToAgenda()
                                }.setCancelable(false)
                                .display()
                        }
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value.rangeTo(DesenvService.ResultCode.EXPIREDTOKEN.value) -> {
                            // Codes from UNAUTHORIZEDTOKEN through EXPIREDTOKEN, inclusive, show a
                            // full-screen, non-cancelable session-expired screen.
                            val dialog =
                                AlertDialog.Builder(activity, R.style.FullScreenTransparentAlert)
                                    .setView(R.layout.screen_session_expired)
                                    .setCancelable(false)
                                    .show()

                            // After 3000 ms on the main looper, the isDestroyed check stops the
                            // dialog and launch from touching a destroyed activity. An invalid
                            // stored token is cleared and LoginInfoActivity opens. Otherwise
                            // LoginActivity opens with REFRESH set to true. Both go through
                            // reauthenticate so their result reaches onFinished.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isDestroyed) return@postDelayed
                                dialog.dismiss()
                                if (!LoginDao(application).tokenIsValid()) {
                                    val loginIntent =
                                        Intent(activity, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                    reauthenticate.launch(loginIntent)
                                } else {
                                    val loginIntent =
                                        Intent(activity, LoginActivity::class.java)
                                    loginIntent.putExtra("REFRESH", true)
                                    reauthenticate.launch(loginIntent)
                                }
                            }, 3000L)


                            // Retry the cancellation once the user has logged in again
                            onFinished = object : OnListener<Boolean> {
                                // The listener is assigned right away, well before the 3-second
                                // delay ends, so it is already in place when the login screen
                                // returns.
                                override fun on(result: Boolean) {
                                    if (result) {
                                        cancelSchedule()
                                    }
                                }
                            }
                        }
                        // Only the exact UNAUTHORIZED code lands here, and message!! throws if
                        // message is null. A non-empty message shows the generic error text, not
                        // the message itself. An empty message starts LoginActivity directly, not
                        // through reauthenticate, so no retry follows.
                        DesenvService.ResultCode.UNAUTHORIZED.value -> {
                            if (message!!.isNotEmpty()) {
                                Utils.createAlertDefaultView(
                                    activity,
                                    getString(R.string.erro),
                                    getString(R.string.erro_generico),
                                    getString(R.string.fechar),
                                    {}
                                )
                            } else {
                                val loginIntent = Intent(activity, LoginActivity::class.java)
                                startActivity(loginIntent)
                            }
                        }
                        else -> {
                            // Any result code outside the ranges and values above shows the same
                            // generic error alert.
                            Utils.createAlertDefaultView(
                                activity,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        })

        // Mirrors the older-API observer for V4 cancellations; the success branch here sends no
        // tracking event.
        viewModel.cancelarAgendamentoV4Observables.observe(this as LifecycleOwner, { it ->
                    it?.let {
                        val activity = this as Activity
                        binding.progress.visibility = View.INVISIBLE

                        with(it) {
                            when (resultCode) {
                                in DesenvService.ResultCode.SUCESS.value.rangeTo(DesenvService.ResultCode.END_SUCESS.value) -> {
                                    val msg = if (scheduleItem.currentCancelationQuantity >= scheduleItem.maximumCancelationQuantity - 1) {
                                        getString(R.string.agendamento_cancelado_sucesso_bloqueado)
                                    } else {
                                        getString(R.string.agendamento_cancelado_sucesso)
                                    }
                                    DialogBuilder.getDialog(activity)
                                        .setTitleText(getString(R.string.cancelamento))
                                        .setMessageText(msg)
                                        .setPositiveButtonText(getString(R.string.ok))
                                        .setPositiveButtonAction {
                                            backToAgenda()
                                        }.setCancelable(false)
                                        .display()
                                }
                                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value.rangeTo(DesenvService.ResultCode.EXPIREDTOKEN.value) -> {
                                    val dialog =
                                        AlertDialog.Builder(activity, R.style.FullScreenTransparentAlert)
                                            .setView(R.layout.screen_session_expired)
                                            .setCancelable(false)
                                            .show()

                                    // The task runs on the executor's background thread after 3
                                    // seconds, so the whole body is posted back with
                                    // runOnUiThread. Calling shutdown right after scheduling still
                                    // lets this already scheduled delayed task run, which is the
                                    // default policy of a scheduled executor.
                                    val executor = Executors.newSingleThreadScheduledExecutor()
                                    executor.schedule({
                                        runOnUiThread {
                                            if (isDestroyed) return@runOnUiThread
                                            dialog.dismiss()
                                            if (!LoginDao(application).tokenIsValid()) {
                                                val loginIntent =
                                                    Intent(activity, LoginInfoActivity::class.java)
                                                LoginDao(application).setAccessToken(null)
                                                reauthenticate.launch(loginIntent)
                                            } else {
                                                val loginIntent =
                                                    Intent(activity, LoginActivity::class.java)
                                                loginIntent.putExtra("REFRESH", true)
                                                reauthenticate.launch(loginIntent)
                                            }
                                        }
                                    }, 3, TimeUnit.SECONDS)
                                    executor.shutdown()

                                    // Retry the cancellation once the user has logged in again
                                    onFinished = object : OnListener<Boolean> {
                                        override fun on(result: Boolean) {
                                            if (result) {
                                                cancelSchedule()
                                            }
                                        }
                                    }
                                }
                                DesenvService.ResultCode.UNAUTHORIZED.value -> {
                                    if (message!!.isNotEmpty()) {
                                        Utils.createAlertDefaultView(
                                            activity,
                                            getString(R.string.erro),
                                            getString(R.string.erro_generico),
                                            getString(R.string.fechar),
                                            {}
                                        )
                                    } else {
                                        val loginIntent = Intent(activity, LoginActivity::class.java)
                                        startActivity(loginIntent)
                                    }
                                }
                                else -> {
                                    Utils.createAlertDefaultView(
                                        activity,
                                        getString(R.string.erro),
                                        getString(R.string.erro_generico),
                                        getString(R.string.fechar),
                                        {}
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so the schedule list becomes its
     * only activity. finish also ends this screen explicitly.
     */
    private fun backToAgenda() {
        val agendaIntent = Intent(this, ScheduleListActivity::class.java)
        agendaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        agendaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(agendaIntent)
        finish()
    }

    /**
     * Builds HTML with the place name in bold, a line break, then the address, and renders it
     * through showHtml. For example, "A" and "B" become <b>A</b><br/>B.
     */
    private fun setAddress() {
        binding.txtLocal.text =
            String.format(
                "<b>%s</b>" + "<br/>" + "%s",
                scheduleItem.localName,
                scheduleItem.scheduleAddress
            ).showHtml()
    }

    /**
     * Gives BaseActivity the toolbar that onCreate installed as the support action bar.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * For request code 10 the cancellation is sent again whatever resultCode came back, with the
     * progress bar shown first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            binding.progress.visibility = View.VISIBLE
            cancelSchedule()
        }
    }

    /**
     * The user item opens the profile screen and carries the current bottom navigation id. The
     * libras item shows a dialog pinned to the top of the window. Both cases still fall through to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val perfilIntent = Intent(this, PerfilActivity::class.java)
            perfilIntent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(perfilIntent)
        }

        if (item.itemId == R.id.libras) {

            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(dialogView)

            val alertDialog = dialogBuilder.create()
            alertDialog.show()

            val window = alertDialog.window
            // window!! assumes the dialog already has a window, which holds here because show was
            // called just before.
            window!!.setGravity(Gravity.TOP)

            // Tapping the dialog's container closes it and opens a VIEW intent on a custom browser
            // scheme. The logged-in user's cpf is appended as a query parameter, and getUser()!!
            // throws if no user is stored.
            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                alertDialog.dismiss()
                val cpf =  LoginDao(application).getUser()!!.cpf
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                )
                startActivity(intent)
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
