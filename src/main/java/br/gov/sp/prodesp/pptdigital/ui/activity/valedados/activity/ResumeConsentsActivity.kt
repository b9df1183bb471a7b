/*
 * Shows a summary of the data-sharing consents a user has granted to partners, grouped by
 * secretaria and service, and in partner mode lets the user confirm them. The consent tree comes
 * either from the "DATA" extra, when "FLAG" is true, or from the view model's getEnablePartners
 * call, whose result arrives through getPartnersObservables. Both paths end in setConsents, which
 * flattens the tree into ConsentsConfirm rows for ResumeConsentsAdapter. Confirming goes through
 * createAceites and postConfirmConsents, and a successful post reopens this activity read-only
 * with "RETURN_SUCCESS" set, so back leads to WalletDataMenuActivity. The checkbox gates the
 * confirm button, and consentsEmpty decides which screen follows a successful post.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumeConsentsBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.Acceptance
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsConfirm
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsLevel
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsTreeResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletError
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.ResumeConsentsAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util.ThickUnderlineSpan
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.ResumeConsentsViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.util.ArrayList

class ResumeConsentsActivity : BaseActivity(), ResumeConsentsAdapter.OnConsentClick, CompoundButton.OnCheckedChangeListener {

    /**
     * The first access to binding inflates and sets the content view, which happens in setUI at
     * the start of onCreate, so every later view access uses this same inflated layout.
     */
    val binding: ActivityResumeConsentsBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_resume_consents
        )
    }
    /**
     * "FLAG" selects the mode and defaults to false. True means confirmation mode: the tree is
     * passed in and the button stays disabled until the checkbox is ticked. False means read-only
     * summary: the tree is fetched and the button returns home.
     */
    val fromPartners: Boolean by lazy { intent.getBooleanExtra("FLAG", false) }
    /**
     * Only goToSuccess sets this to true. It makes back and up open the wallet menu as a fresh
     * task instead of just finishing.
     */
    val returnSuccess: Boolean by lazy { intent.getBooleanExtra("RETURN_SUCCESS", false) }
    val viewModel: ResumeConsentsViewModel by lazy { ViewModelProvider(this).get(ResumeConsentsViewModel::class.java) }
    /**
     * Assigned only in partner mode, before setConsents runs. createAceites reads it, and
     * createAceites is reached only when fromPartners is true, from both avance and setConsents.
     */
    var consentsTreeResponse: ConsentsTreeResponse? = null
    /**
     * Assigned only when setConsents produces at least one row. onClick is triggered by those
     * rows, so the adapter exists by then.
     */
    lateinit var adapter: ResumeConsentsAdapter
    /**
     * Set when the tree yields no rows. It is read by the confirm-result observer to choose the
     * empty-consents screen over the success screen.
     */
    private var consentsEmpty: Boolean = false
    override fun getToolbar(): Toolbar = binding.toolbar


    /**
     * setUI runs first so the layout is inflated and the mode-specific button state is set before
     * any data is shown or requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        // In partner mode the tree arrives serialized in the intent. In summary mode it is
        // fetched, and the result comes back later through the observer registered in
        // addObservables.
        if (fromPartners) {
            consentsTreeResponse =
                intent.getSerializableExtra("DATA") as ConsentsTreeResponse
            setConsents(consentsTreeResponse!!)
        } else {
            getConsents()
        }
        binding.checkAvance.setOnCheckedChangeListener(this)
        binding.conclude = View.OnClickListener { avance() }
        // Both the system back action and the toolbar up arrow, via onSupportNavigateUp, go
        // through this callback.
        onBackPressedDispatcher.addCallback {
            if(returnSuccess){
                goToMenu()
            }else{
                finish()
            }
        }
        // The observers are registered after the fetch starts. LiveData hands its latest value to
        // an observer once the activity is started, so a result posted before this line is still
        // delivered.
        addObservables()
    }

    /**
     * Opening the menu with NEW_TASK and CLEAR_TASK makes it the only activity in a new task, so
     * back from the menu does not return to this summary.
     */
    private fun goToMenu() {
        val intent = Intent(this, WalletDataMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent)
        this.finish()
    }

    /**
     * Hides the accept area and shows progress while the tree loads. This also runs again when
     * attestation succeeds after a MOVED result.
     */
    fun getConsents() {
        binding.constraintAccept.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        viewModel.getEnablePartners()
    }

    private fun addObservables() {
        // Handles the result of postConfirmConsents. Progress is hidden first because every result
        // code ends the pending post.
        viewModel.postConfirmConsentsObservables().observe(this, {
            if (it != null) {
                binding.progress.visibility = View.INVISIBLE
                when (it.resultCode) {
                    // For SUCESS or CREATED, an empty tree still goes through a post in partner
                    // mode, so consentsEmpty sends the user to the empty screen rather than the
                    // success summary.
                    DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.CREATED.value -> {
                        if (consentsEmpty) {
                            goToEmptyConsentsScreen()
                        } else {
                            goToSuccess()
                        }
                    }
                    DesenvService.ResultCode.UPDATE.value, DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        Attestation.startAttestation(this, object : OnListener<Boolean> {
                            override fun on(t: Boolean) {

                            }
                        })
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The token codes form an inclusive range. If the stored token is no
                        // longer valid, it is cleared and LoginInfoActivity opens. Otherwise
                        // LoginActivity opens with REFRESH true.
                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            val iInfoLogin = Intent(this, LoginInfoActivity::class.java)
                            LoginDao(application).setAccessToken(null)
                            iInfoLogin
                        } else {
                            val iLogin = Intent(this, LoginActivity::class.java)
                            iLogin.putExtra("REFRESH", true)
                            iLogin
                        }
                        // The local val intent shadows the activity property, so this.intent is
                        // needed to copy this screen's extras (FLAG, DATA, RETURN_SUCCESS) onto
                        // the login intent.
                        this.intent.extras?.let { intent.putExtras(it) }
                        startActivity(intent)
                        finish()
                    }
                    else -> {
                        // The error message is parsed as WalletError JSON, and its first message
                        // is shown. A parse failure, null messages or an empty list all throw, and
                        // the catch then shows the generic message instead.
                        try {
                            val errosWallet =
                                Gson().fromJson(it.message, WalletError::class.java)
                            errosWallet?.let { erros ->
                                Utils.createAlertDefaultView(
                                    this,
                                    getString(R.string.erro),
                                    erros.messages!!.first().mensagem,
                                    getString(R.string.fechar),
                                    {

                                    }
                                )
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                    }
                }
            }
        })

        // Handles the result of getEnablePartners. On success, the data is cast to the tree and
        // rendered.
        viewModel.getPartnersObservables().observe(this, {
            if (it != null) {
                binding.progress.visibility = View.INVISIBLE
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.CREATED.value -> {
                        setConsents(it.data as ConsentsTreeResponse)
                    }
                    DesenvService.ResultCode.UPDATE.value, DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        Attestation.startAttestation(this, object : OnListener<Boolean> {
                            override fun on(t: Boolean) {
                                // Only a successful attestation repeats the fetch. Otherwise the
                                // screen stays with progress hidden and no rows.
                                if (t) {
                                    getConsents()
                                }
                            }
                        })
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            val iInfoLogin = Intent(this, LoginInfoActivity::class.java)
                            LoginDao(application).setAccessToken(null)
                            iInfoLogin
                        } else {
                            val iLogin = Intent(this, LoginActivity::class.java)
                            iLogin.putExtra("REFRESH", true)
                            iLogin
                        }
                        this.intent.extras?.let { intent.putExtras(it) }
                        startActivity(intent)
                        finish()
                    }
                    else -> {
                        // Here the message is parsed as ConsentsResponse, and closing the dialog
                        // finishes the activity, because there is no tree to show.
                        try {
                            val errosWallet =
                                Gson().fromJson(it.message, ConsentsResponse::class.java)
                            errosWallet?.let { erros ->
                                Utils.createAlertDefaultView(
                                    this,
                                    getString(R.string.erro),
                                    erros.messages!!.first().mensagem,
                                    getString(R.string.fechar),
                                    {
                                        finish()
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this, true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Passes the current mode on as "FLAG" so the empty screen knows whether it came from the
     * partner flow.
     */
    private fun goToEmptyConsentsScreen() {
        val intent =
            Intent(this, EmptyConsentsActivity::class.java)
        intent.putExtra("FLAG", fromPartners)
        startActivity(intent)
        finish()
    }

    /**
     * Reopens this activity in summary mode: FLAG false makes it fetch the saved tree, and
     * RETURN_SUCCESS true makes back open the wallet menu.
     */
    private fun goToSuccess() {
        val intent =
            Intent(this, ResumeConsentsActivity::class.java)
        intent.putExtra("FLAG", false)
        intent.putExtra("RETURN_SUCCESS", true)
        startActivity(intent)
        finish()
    }

    /**
     * Bound to the conclude button. In partner mode it submits the acceptances; in summary mode it
     * returns to the main screen.
     */
    fun avance() {
        if (fromPartners) {
            createAceites()
        } else {
            backToMain(4)
        }
    }

    /**
     * Walks secretaria, then sistema, then servico, then aceite, and collects every Acceptance,
     * not only the accepted ones. For example, two secretarias with three services each, each
     * service holding one aceite, send six items. Each partner entry is changed in place, so
     * consentsTreeResponse itself keeps these edits.
     */
    private fun createAceites() {
        FirebaseTrack.track("Vd_consent_concluir")
        val listSendAceites = ArrayList<Acceptance>()
        consentsTreeResponse!!.secretarias.forEach { secretaria ->
            secretaria.sistemas.forEach { sistemas ->
                sistemas.servicos.forEach { servicos ->
                    servicos.aceites.forEach { aceite ->
                        aceite.decisao.aceiteEmpresas.forEach { parc ->
                            parc.teveAlteracao = null
                            parc.validade = null
                            // Every partner entry gets teveAlteracao and validade cleared and the
                            // same current formatted date as dataAceite.
                            parc.dataAceite = Utils.obterDataAtualFormatada()
                        }
                        listSendAceites.add(aceite)
                    }
                }
            }
        }
        sendAceites(listSendAceites)
    }

    /**
     * Shows progress until postConfirmConsentsObservables reports the outcome.
     */
    private fun sendAceites(aceites: ArrayList<Acceptance>) {
        binding.progress.visibility = View.VISIBLE
        viewModel.postConfirmConsents(aceites)
    }

    /**
     * With no rows, the accept area stays hidden and progress stays visible. Partner mode still
     * posts the full acceptance list, and success then leads to the empty screen. Summary mode
     * goes straight to the empty screen.
     */
    private fun setConsents(mConsentsTreeResponse: ConsentsTreeResponse) {
        val consents = createConsents(mConsentsTreeResponse)
        if (consents.isEmpty()) {
            binding.constraintAccept.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            consentsEmpty = true
            if (fromPartners) {
                createAceites()
            } else {
                goToEmptyConsentsScreen()
            }
        } else {
            showPage()
            binding.constraintAccept.visibility = View.VISIBLE
            // With rows, the page is revealed and the adapter built. This activity receives row
            // clicks as OnConsentClick.
            binding.recyclerConsents.layoutManager = LinearLayoutManager(this)
            adapter = ResumeConsentsAdapter(consents, this)
            binding.recyclerConsents.adapter = adapter
        }
    }

    private fun showPage() {
        binding.content.visibility = View.VISIBLE
        binding.constraintTitle.visibility = View.VISIBLE
    }

    /**
     * Flattens the tree into a list sorted by descricao at each level. A service is listed only if
     * its first aceite has at least one partner with aceito true. Sistemas get no row of their
     * own.
     */
    private fun createConsents(mConsentsTreeResponse: ConsentsTreeResponse): ArrayList<ConsentsConfirm> {
        val consents = ArrayList<ConsentsConfirm>()
        mConsentsTreeResponse.secretarias.sortedBy { secretarias -> secretarias.descricao }
            .forEach { secretarias ->
                var add = false
                secretarias.sistemas.sortedBy { sistemas -> sistemas.descricao }
                    .forEach { sistemas ->
                        sistemas.servicos.sortedBy { servicos -> servicos.descricao }
                            .forEach { servicos ->
                                val aceito =
                                    servicos.aceites.first().decisao.aceiteEmpresas.any { aceiteEmpresa ->
                                        aceiteEmpresa.aceito!!
                                    }
                                if (aceito) {
                                    // add resets for each secretaria, so its header is inserted
                                    // once, just before its first listed service, even when those
                                    // services sit under different sistemas. For example,
                                    // secretaria A with S1 accepted and S2 not accepted yields [A
                                    // header, S1]. A secretaria without accepted services adds
                                    // nothing.
                                    if (!add) {
                                        consents.add(
                                            ConsentsConfirm(
                                                secretarias.id,
                                                secretarias.descricao,
                                                ConsentsLevel.SECRETARIA.level
                                            )
                                        )
                                        add = true
                                    }
                                    var resumoParcAutorizados =
                                        servicos.aceites.first().resumo
                                    // A service with partner X accepted gets resumo followed by
                                    // the "Parceiros autorizados" heading and "<p>&#8226; X</p>",
                                    // one bullet per accepted partner, in name order.
                                    resumoParcAutorizados =
                                        resumoParcAutorizados.plus("<br><p><b>Parceiros autorizados:</b></p>")
                                    servicos.aceites.first().decisao.aceiteEmpresas.sortedBy { sortedBy -> sortedBy.nome }
                                        .forEach { aceiteEmpresa ->
                                            if (aceiteEmpresa.aceito!!) {
                                                resumoParcAutorizados =
                                                    resumoParcAutorizados.plus("<p>&#8226; ${aceiteEmpresa.nome}</p>")
                                            }
                                        }
                                    // The service row carries the built HTML summary as its fourth
                                    // argument, while the header rows omit it.
                                    consents.add(
                                        ConsentsConfirm(
                                            servicos.id,
                                            servicos.descricao,
                                            ConsentsLevel.SERVICOS.level,
                                            resumoParcAutorizados
                                        )
                                    )
                                }
                            }

                    }
            }
        return consents
    }

    /**
     * Partner mode starts with the conclude button grey and disabled, plus the policy link and
     * checkbox text. Summary mode hides the checkbox and policies, shows the success image and
     * enables a black button with a home icon.
     */
    private fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Wires the bottom navigation with the wallet item shown as selected.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        if (fromPartners) {
            binding.btnAvance.text = getString(R.string.conclude)
            binding.btnAvance.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.disable_button)
            binding.btnAvance.isEnabled = false
            binding.imgSuccess.visibility = View.GONE
            binding.txtEnablePartners.text = getString(R.string.enable_partners_categories)
            binding.txtPolicies.text = underlineText()
            binding.openPolicies = View.OnClickListener {
                // Opens the privacy policy page when the policies text is tapped.
                goToURL("https://www.portal.example/politica-de-privacidade/")
            }
        } else {
            binding.btnAvance.text = getString(R.string.return_initial)
            binding.btnAvance.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.black)
            binding.btnAvance.isEnabled = true
            binding.btnAvance.setIconResource(R.drawable.ic_home_flat)
            binding.btnAvance.setIconTintResource(R.color.white)
            binding.checkAvance.visibility = View.GONE
            binding.txtPolicies.visibility = View.GONE
            binding.imgSuccess.visibility = View.VISIBLE
            binding.txtEnablePartners.text = getString(R.string.update_permissions_resume)

        }
    }

    /**
     * Finds the underlined phrase inside the full sentence and applies a 3f-thick underline only
     * over it. For example, with text "abc def" and phrase "def", the span covers indices 4 to 7,
     * end exclusive.
     */
    private fun underlineText(): SpannableString {
        val textString = getString(R.string.authorize_share_data)
        val stringUnderline = getString(R.string.authorize_share_data_under)

        val myString = SpannableString(textString)

        val startIndexUnderlines = textString.indexOf(stringUnderline)
        val endIndexUnderlines = startIndexUnderlines + stringUnderline.length
        myString.setSpan(
            ThickUnderlineSpan(3f),
            startIndexUnderlines,
            endIndexUnderlines,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return myString
    }

    /**
     * Routes the up arrow through the back dispatcher so it follows the same returnSuccess rule as
     * the back action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * A row click asks the adapter to expand or collapse that row.
     */
    override fun onClick(consentsConfirm: ConsentsConfirm) {
        adapter.toggleOpenClose(consentsConfirm)
    }

    /**
     * Ticking the checkbox enables the conclude button, and unticking disables it again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, status: Boolean) {
        enableButton(status)
    }

    /**
     * Keeps the button's enabled state and tint in step: black when enabled, the disabled color
     * otherwise.
     */
    private fun enableButton(status: Boolean) {
        binding.btnAvance.isEnabled = status
        binding.btnAvance.backgroundTintList = ContextCompat.getColorStateList(
            this,
            if (status) R.color.black else R.color.disable_button
        )
    }

    /**
     * The usuario item opens the profile with the home nav item selected. The libras item shows a
     * dialog pinned to the top of the window. super is called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            FirebaseTrack.track("Inic4")
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val layout = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setView(layout)
            val alert = alertDialog.create()
            alert.show()
            val window = alert.window
            window!!.setGravity(Gravity.TOP)
            // Tapping the dialog closes it and opens a browser-navigation URI whose prefixo
            // parameter is the stored user's cpf field.
            layout.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                alert.dismiss()
                val user = LoginDao(application).user
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
