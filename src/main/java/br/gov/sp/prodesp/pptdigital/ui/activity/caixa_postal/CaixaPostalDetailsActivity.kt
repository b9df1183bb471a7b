/*
 * Shows one mailbox message in detail. The message id comes from an intent extra, the message is
 * loaded through CaixaPostalViewModel, and its title, HTML body and date are shown. In onCreate
 * the binding must be set first, because every later step reads it; then the loading view is shown
 * and the observers are registered, and only then are the details requested. The message's extras
 * list sets an optional logo, header hiding, campaign counting and a row of RedirectButtonView
 * items. Their callbacks call back into this activity to open a screen, load a service letter,
 * cancel a schedule or follow a link. The service and cancel requests report through two more
 * observables; most failure branches log to Crashlytics under the logged user's cpf and show a
 * dialog that finishes the activity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.NotificationDetailFragmentBinding
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.RedirectButton
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.caixa_postal.CaixaPostalViewModel
import br.gov.sp.prodesp.pptdigital.util.CampanhaManager
import br.gov.sp.prodesp.pptdigital.util.CustomLinkMovementMethod
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setNegativeButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setOnDismissAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setTitleText
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable

class CaixaPostalDetailsActivity : BaseActivity() {

    /**
     * Bottom navigation item marked as checked in setNavigationItemSelected, and also passed to
     * PerfilActivity so that screen can select the same tab.
     */
    private val idBottomNav: Int = R.id.nav_busca

    /**
     * Lazy, so the activity-scoped ViewModel is first fetched in addObservables; the observers and
     * all later requests share this one instance.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CaixaPostalViewModel::class.java) }
    private lateinit var binding: NotificationDetailFragmentBinding

    /**
     * Holds codMensagem of the loaded message once trackFirebase runs; performAction reads it, so
     * it only carries meaning after a successful details result.
     */
    private var source: String? = ""

    /**
     * Set from the "contabilizacao" extra and null when that key is absent; onLinkClick compares
     * it before counting a campaign click.
     */
    private var eventTag: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.notification_detail_fragment)

        setNavigationItemSelected()
        setupToolbar()
        // The spinner is shown before the request is made, and each observer branch hides it again
        // when a result or a null arrives.
        carregar(true)
        addObservables()

        // Both non-null assertions throw if the activity was started without extras or without
        // this key, so every caller must put MESSAGE_DETAIL_ID_EXTRA.
        val id = intent.extras!!.getString(MESSAGE_DETAIL_ID_EXTRA)!!
        viewModel.getPostalDetails(id)
    }

    companion object {
        /**
         * Intent extra key under which callers pass the message id read in onCreate.
         */
        const val MESSAGE_DETAIL_ID_EXTRA = "messageid"
    }

    /**
     * True makes the loading view visible unless it already is; false hides it with GONE, so it
     * takes no layout space.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (this.binding.loading.visibility == View.VISIBLE) {
            } else this.binding.loading.setVisibility(if (isCarregar) View.VISIBLE else View.GONE)
        } else {
            this.binding.loading.setVisibility(if (isCarregar) View.VISIBLE else View.GONE)
        }
    }

    /****** Methods Override */

    override fun onSupportNavigateUp(): Boolean {
        // Delegates to the back dispatcher, so the up arrow behaves the same as the system back
        // action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun addObservables() {
        // Handles the getPostalDetails result; a null value only hides the loading view.
        viewModel.postalDetailsObservables.observe(this, Observer { it ->
            if (it != null) {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)
                        // Assumes a success result always carries data; showHtml turns the HTML
                        // title and body into styled text.
                        this.binding.tvTitle.text = showHtml(it.data!!.titulo)
                        this.binding.tvMensagem.text = showHtml(it.data!!.mensagemLonga)
                        // Inside this lambda, `it` is the clicked URL, not the result; body links
                        // go through onLinkClick so campaign counting runs before the link opens.
                        this.binding.tvMensagem.movementMethod = CustomLinkMovementMethod {
                            onLinkClick(it)
                        }
                        this.binding.tvDate.text = it.data!!.dataEnvio
                        // Also records codMensagem in source, which performAction later uses to
                        // decide on Push_04 tracking.
                        trackFirebase(it.data?.codMensagem)


                        // Extras are handled only on success, so logo, buttons and header hiding
                        // never appear for failed loads.
                        handleExtras(it.data?.extra)
                    }
                    // No content shows no dialog: the screen stays open with empty fields and only
                    // a Crashlytics key is set.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(this.application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : 404 - NOCONTENT :" + it.message
                            )
                    }
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        // With a message, the user sees a generic error whose close action
                        // finishes the activity; with an empty message, the login screen is opened
                        // and this activity is not finished.
                        if (it.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                            )
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.message)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.message
                            )
                        } else {
                            startActivity(Intent(this@CaixaPostalDetailsActivity, LoginInfoActivity::class.java))
                        }
                    }
                    else -> {
                        // Logs the server message when present, else the numeric result code, then
                        // shows the same closing error alert.
                        if (it.message!!.isNotEmpty()) {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.message)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.message
                            )
                        } else {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.resultCode)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.resultCode
                            )
                        }
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            { finish() }
                        )
                    }
                }
            } else {
                carregar(false)
            }

        })

        // Receives the result of getService, started from redirectToCarta.
        viewModel.serviceObservable.observe(this, Observer {
            if (it != null) {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        val intent = Intent(this, DetailsServicesActivity::class.java)
                        // first() needs a non-empty data list; that item is passed as Serializable
                        // under "DATA" to DetailsServicesActivity.
                        intent.putExtra("DATA", it.data?.first() as Serializable?)
                        startActivity(intent)
                    }
                    else -> {
                        if (it.message!!.isNotEmpty()) {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.message)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.message
                            )
                        } else {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.resultCode)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.resultCode
                            )
                        }
                        // Both the positive button and dismissal finish the activity, so every way
                        // of closing the dialog leaves this screen.
                        DialogBuilder
                            .getDialog(this)
                            .setTitleText(this.getString(R.string.erro))
                            .setMessageText(this.getString(R.string.erro_generico))
                            .setPositiveButtonText(this.getString(R.string.alert_ok))
                            .setPositiveButtonAction {
                                finish()
                            }
                            .setOnDismissAction {
                                finish()
                            }.display()
                    }
                }
            } else {
                carregar(false)
            }
        })

        // Receives the result of postCancelSchedule, started from cancelSchedule after the user
        // confirms.
        viewModel.cancelScheduleObservable.observe(this, Observer {
            if (it != null) {
                carregar(false)
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                        startActivity(Intent(this, CaixaPostalAgendamentoCanceladoActivity::class.java))
                        FirebaseTrack.track("Push_05")
                    }
                    // A conflict also opens the cancelled screen, but without the Push_05 event.
                    DesenvService.ResultCode.CONFLICT.value -> {
                        startActivity(Intent(this, CaixaPostalAgendamentoCanceladoActivity::class.java))
                    }
                    else -> {
                        if (it.message!!.isNotEmpty()) {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.message)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.message
                            )
                        } else {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp CaixaPostalDetailsActivity " + LoginDao(this.application).user!!.cpf + " : " + it.resultCode)
                            FirebaseCrashlytics.getInstance()
                                .setUserId(LoginDao(this.application).user!!.cpf)
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "LogApp CaixaPostalDetailsActivity",
                                LoginDao(this.application).user!!.cpf + " : " + it.resultCode
                            )
                        }
                        DialogBuilder
                            .getDialog(this)
                            .setTitleText(this.getString(R.string.erro))
                            .setMessageText(this.getString(R.string.erro_generico))
                            .setPositiveButtonText(this.getString(R.string.alert_ok))
                            .setPositiveButtonAction {
                                finish()
                            }
                            .setOnDismissAction {
                                finish()
                            }.display()
                    }
                }
            } else {
                carregar(false)
            }
        })

    }

    /**
     * Shared by links in the message body and by button link callbacks, so both count the campaign
     * click the same way before opening the URL with goToURL.
     */
    private fun onLinkClick(url: String) {
        if (eventTag == "ibest") {
            FirebaseTrack.track("Ibest13_2025")
            CampanhaManager.contabilizar(
                CampanhaManager.getCampanhaEvent(
                    this.application,
                    "iBest",
                    "push",
                    "link"
                )
            )
        }

        goToURL(this, url)
    }

    /**
     * Example: codMensagem "Relacionamento" tracks Push_03; null or any other value tracks
     * Push_02.
     */
    private fun trackFirebase(codMensagem: String?) {
        source = codMensagem
        FirebaseTrack.track(
            if (source == "Relacionamento") {
                "Push_03"
            } else {
                "Push_02"
            }
        )
    }

    /**
     * Hides title and date and sets all four margins of the message view to zero, so the body
     * moves to the top in place of the header.
     */
    private fun hideHeader() {
        val margin = 0

        binding.tvTitle.visible(false)
        binding.tvDate.visible(false)
        val params = binding.tvMensagem.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin, margin, margin, margin)
        binding.tvMensagem.layoutParams = params
    }

    /**
     * Extras are maps that each hold a "chave" and a "valor". Every lookup uses firstOrNull, so
     * with duplicate keys the first entry wins. A null or empty list changes nothing on screen.
     */
    private fun handleExtras(extra: ArrayList<Map<String, String>>?) {
        if (extra.isNullOrEmpty()) return

        val listaButtonView = ArrayList<RedirectButton>()
        // The event tag and logo are handled before the button count is read, so they still apply
        // when the message has no buttons.
        handleEventTag(extra)
        handleImage(extra)

        if (extra.firstOrNull { extraMap -> extraMap["chave"] == "exibeTitulo" }?.get("valor") == "false") hideHeader()

        // The value must be integer text, since toInt throws on anything else.
        val qtdBotoes =
            extra.firstOrNull { extraMap -> extraMap["chave"] == "qtdBotoes" }?.get("valor")?.toInt()

        // A negative count passes this check, but 1..n is then an empty range, so no button is
        // built.
        if (qtdBotoes == null || qtdBotoes == 0) return

        // Example: with qtdBotoes "2", the loop reads label_botao1, direciona1 and tipoDireciona1,
        // then the same keys ending in 2; if any of the three is missing, only that button is
        // skipped.
        for (it in 1..qtdBotoes) {
            val label = extra.firstOrNull { extraMap -> extraMap["chave"] == "label_botao$it" }?.get("valor")
            val direciona = extra.firstOrNull { extraMap -> extraMap["chave"] == "direciona$it" }?.get("valor")
            val tipoDireciona = extra.firstOrNull { extraMap -> extraMap["chave"] == "tipoDireciona$it" }?.get("valor")
            // The schedule protocol is a single key shared by all buttons and falls back to ""
            // when absent.
            val protocolAgendamento = extra.firstOrNull { extraMap -> extraMap["chave"] == "protocolo_agenda" }?.get("valor") ?: ""

            if (label == null || direciona == null || tipoDireciona == null) continue

            listaButtonView.add(
                RedirectButton(
                    label,
                    direciona,
                    tipoDireciona,
                    protocolAgendamento
                )
            )
        }

        // Views are added in index order, 1 through qtdBotoes, with the skipped indexes left out.
        for (redirectButton in listaButtonView) {
            val item = RedirectButtonView(this, redirectButton)
            item.layoutParams = ViewGroup.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // Each button callback is routed to the matching handler in this activity, so
            // navigation and loading stay under its observers.
            item.setOnRedirectToScreenListener {
                redirectToScreen(it)
            }

            item.setOnRedirectToCartaListener {
                redirectToCarta(it)
            }

            item.setOnActionListener { acao, protocol ->
                performAction(acao, protocol)
            }

            item.setOnLinkListener { url ->
                onLinkClick(url)
            }

            binding.clRedirectButton.addView(item)
        }
    }

    /**
     * Replaces eventTag on each call. A matching tag tracks the detail-view event and counts a
     * campaign event of type "detalhe".
     */
    private fun handleEventTag(extra: ArrayList<Map<String, String>>?) {
        eventTag = extra?.firstOrNull { it["chave"] == "contabilizacao" }?.get("valor")

        if (eventTag == "ibest") {
            FirebaseTrack.track("Ibest14_2025")
            CampanhaManager.contabilizar(
                CampanhaManager.getCampanhaEvent(
                    this.application,
                    "iBest",
                    "push",
                    "detalhe"
                )
            )
        }
    }

    /**
     * An empty or absent "logo" value leaves ivLogo as the layout set it; otherwise the view is
     * shown and Coil loads the URL asynchronously into it with a crossfade.
     */
    private fun handleImage(extra: ArrayList<Map<String, String>>?) {
        val logo = extra?.firstOrNull { it["chave"] == "logo" }?.get("valor") ?: ""

        if (logo.isEmpty()) return

        binding.ivLogo.visible(true)
        val imageLoader = Coil.imageLoader(binding.ivLogo.context)
        val request =
            ImageRequest.Builder(binding.ivLogo.context)
                .data(logo)
                .target(binding.ivLogo)
        request.crossfade(true)

        imageLoader.enqueue(request.build())
    }

    /**
     * Shows the return button; its click makes MainActivity the new task root with "VIEW" 0 and
     * finishes this screen.
     */
    private fun setupReturnHomeButton() {
        binding.btReturn.visible(true)

        binding.btReturn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("VIEW", 0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only "CONSULTA_AGENDAMENTOS" is recognized; empty or other names return without navigating.
     */
    private fun redirectToScreen(screenName: String) {

        if (screenName.isEmpty()) return

        val intent = when (screenName) {
            "CONSULTA_AGENDAMENTOS" -> Intent(this, ScheduleListActivity::class.java)
            else -> return
        }

        startActivity(intent)
    }

    /**
     * Shows the loading view and requests the service; the result lands in serviceObservable,
     * which hides the loading view again.
     */
    private fun redirectToCarta(idCartaServico: String) {

        if (idCartaServico.isEmpty()) return

        carregar(true)
        viewModel.getService(idCartaServico)
    }

    /**
     * The two checks are separate ifs, and any other action id is ignored. CANCELA_AGENDAMENTO
     * asks for confirmation first, and the negative button does nothing.
     */
    private fun performAction(idAration: String, protocol: String) {

        if (idAration == "CANCELA_AGENDAMENTO") {

            // Push_04 is tracked only for messages whose codMensagem was "Relacionamento", as
            // stored by trackFirebase.
            if (source == "Relacionamento") {
                FirebaseTrack.track("Push_04")
            }

            DialogBuilder
                .getDialog(this)
                .setTitleText(getString(R.string.invoice_dialog_cancel_schedule_title))
                .setMessageText(getString(R.string.invoice_dialog_cancel_schedule_description))
                .setPositiveButtonText(getString(R.string.invoice_dialog_cancel_schedule_accept))
                .setNegativeButtonText(getString(R.string.invoice_dialog_cancel_schedule_refuse))
                .setPositiveButtonAction {
                    cancelSchedule(protocol)
                }
                .display()
        }

        // Opens MainActivity with "VIEW" 4 and the "FROM_NOTIF" flag, without finishing this
        // activity.
        if (idAration == "VALE_DADOS") {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("VIEW", 4)
            intent.putExtra("FROM_NOTIF", true)
            startActivity(intent)
        }
    }

    /**
     * The cancellation result is handled by cancelScheduleObservable, which hides the loading view
     * shown here.
     */
    private fun cancelSchedule(protocol: String) {
        carregar(true)
        viewModel.postCancelSchedule(protocol)
    }

    /****** Subs Methods */
    private fun setNavigationItemSelected() {
        // Uses binding.btvRodape, so it must run after setContentView; the item with idBottomNav
        // is then marked as checked.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val bottomView = binding.btvRodape.menu.findItem(idBottomNav)
        bottomView.isChecked = true
    }

    /**
     * Supplies this screen's toolbar to BaseActivity.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The title is left empty because tvTitle shows the message title in the content.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Each matching item id runs its action, and super is always called afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val libras = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val libras_dialog = AlertDialog.Builder(this)
            libras_dialog.setView(libras)
            val dialog_libras = libras_dialog.show()
            // The dialog has just been shown, so its window exists; its gravity pins it to the
            // top.
            val linearLayoutParam = dialog_libras.window!!
            linearLayoutParam.setGravity(Gravity.TOP)
            libras.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog_libras.dismiss()
                val searchIntent = Intent(Intent.ACTION_VIEW)
                // The URI embeds the logged user's cpf, so it needs a logged-in user; tapping the
                // layout dismisses the dialog before this view intent starts.
                searchIntent.data = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${LoginDao(application).user!!.cpf}")
                startActivity(searchIntent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closing this detail screen returns to whichever activity is below it on the back stack.
     */
    override fun onClickMailbox() {
        finish()
    }

}
