/*
 * Lets the user review and toggle data-sharing consents in a four-level tree of secretarias,
 * sistemas, servicos and partner companies, with one level shown per instance of this activity. A
 * fresh top-level open loads the tree through the view model. Every deeper or returning instance
 * instead receives the whole ConsentsTreeResponse and the chosen ids as intent extras and rebuilds
 * its list from them. Switch changes are written straight into the shared tree, cascaded down to
 * children, recomputed upward into parents and flagged with teveAlteracao. The edited tree is then
 * passed on when moving between levels or to ResumeConsentsActivity, and leaving the flow asks
 * before discarding flagged changes.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEnablePartnersBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.Consents
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsLevel
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsTreeResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.Secretary
import br.gov.sp.prodesp.pptdigital.model.valedados.Service
import br.gov.sp.prodesp.pptdigital.model.valedados.Systems
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.PartnersConsentAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.EnablePartnersViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson

/**
 * Serves as the row-click and switch listener for PartnersConsentAdapter and as the bottom bar's
 * selection listener; the level extra decides which branch of nearly every method runs.
 */
class EnablePartnersActivity() : BaseActivity(), PartnersConsentAdapter.OnPartnerConsentClick,
    NavigationBarView.OnItemSelectedListener {
    /**
     * Lazy, so the layout becomes the content view on first access, no later than createToolbar in
     * onCreate.
     */
    val binding: ActivityEnablePartnersBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_enable_partners)
    }
    val viewModel by lazy {
        ViewModelProvider(this).get(EnablePartnersViewModel::class.java)
    }

    /**
     * Assigned only in createRecycler, so createLayout, enableAll and updateTree must run after
     * showData has built the list.
     */
    lateinit var adapter: PartnersConsentAdapter
    /**
     * The level this instance shows, read once from the extras; a value matching no ConsentsLevel
     * gives createPartners an empty list.
     */
    val level: String? by lazy {
        intent.getStringExtra("LEVEL")
    }

    /**
     * True when this instance was opened by handleBackLevel; it stops the top level from
     * refetching, so the edits carried in the DATA extra stay in use.
     */
    val fromBack: Boolean by lazy {
        intent.getBooleanExtra("FROM_BACK", false)
    }

    /**
     * Forwarded to every next, back and error screen so the top level knows to finish instead of
     * opening the wallet menu.
     */
    val fromNotify: Boolean by lazy {
        intent.getBooleanExtra("FROM_NOTIF", false)
    }

    /**
     * The whole consent tree, mutated in place by every update method; it is set once showData has
     * run, and most methods dereference it with !!.
     */
    var mConsent: ConsentsTreeResponse? = null
    /**
     * The row chosen one level up, used as header text; at PARCEIROS its resumo also supplies the
     * authorization text.
     */
    var selectedConsent: Consents? = null

    /**
     * Path of ids from the root to the current node; each deeper level fills in one more in
     * onPartnerClick, and all three travel in the extras.
     */
    private var idSecretaria: String? = null
    private var idSistema: String? = null
    private var idServico: String? = null

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * (?s) lets . cross line breaks and the lazy .*? stops at the first closing tag, so each style
     * block is removed on its own; "<style>a</style>x<style>b</style>" leaves only "x".
     */
    private val regex = "(?s)<style.*?</style>".toRegex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createToolbar()
        overrideOpenCaixaPostal = true

        // Only a fresh top-level open fetches from the server; back navigation and deeper levels
        // rebuild from the extras.
        if (level == ConsentsLevel.SECRETARIA.level && !fromBack) {
            getPartners()
            addObservables()
        } else {
            getDataExtra()
        }
        binding.avance = View.OnClickListener {
            avance()
        }
        binding.enableAll = View.OnClickListener {
            enableAll()
        }

        // At the top level the user leaves the flow: without flagged changes it exits directly,
        // otherwise the alert's negative answer runs the same exit. Deeper levels skip the alert
        // because handleBackLevel carries the edited tree to the parent level.
        onBackPressedDispatcher.addCallback {
            if (level == ConsentsLevel.SECRETARIA.level) {
                if (!checkChanges()) {
                    if (fromNotify) {
                        finish()
                    } else {
                        goToWalletMenu()
                    }
                } else {
                    showAlertChanges {
                        if (fromNotify) {
                            finish()
                        } else {
                            goToWalletMenu()
                        }
                    }
                }
            } else {
                handleBackLevel()
            }
        }
        // Inherited callBack hook; when it runs, this screen opens the mailbox and finishes,
        // asking first if the tree has flagged changes.
        callBack = {
            if (!checkChanges()) {
                onClickMailbox()
                finish()
            } else {
                showAlertChanges {
                    onClickMailbox()
                    finish()
                }
            }
        }

    }

    /**
     * Starts the wallet menu as the root of a new, cleared task, so no earlier screen of the flow
     * stays reachable with back, then finishes this one.
     */
    private fun goToWalletMenu() {
        val intent = Intent(this, WalletDataMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Changes with at least one accepted partner open the summary; changes with none accepted ask
     * for confirmation first; no changes open an error screen whose text depends on whether any
     * partner is accepted.
     */
    fun avance() {
        val hasAccepted = checkIfhasConsentAccepted()
        if (checkChanges()) {
            if (hasAccepted) {
                goToResume()
            } else {
                Utils.createAlertDefaultView(
                    this,
                    getString(R.string.confirm_changes),
                    getString(R.string.consent_all_disabled),
                    getString(R.string.confirm),
                    {
                        goToResume()
                    },
                    getString(R.string.cancelar),
                    {}
                )
            }
        } else {
            if (hasAccepted) {
                goToError(getString(R.string.consent_no_changes), getString(R.string.consent_no_changes_text))
            } else {
                goToError(getString(R.string.no_consents_enabled), getString(R.string.no_consents_enabled_text))
            }
        }
    }

    /**
     * True if any partner in the whole tree has aceito true, not only those under the current
     * level; every partner's aceito must be non-null.
     */
    private fun checkIfhasConsentAccepted(): Boolean {
        var accepted = false
        mConsent!!.secretarias.forEach {
            it.sistemas.forEach { sistema ->
                sistema.servicos.forEach { servico ->
                    servico.aceites.forEach { aceite ->
                        aceite.decisao.aceiteEmpresas.forEach { empresa ->
                            if (empresa.aceito!!) {
                                accepted = true
                            }
                        }
                    }
                }
            }
        }
        return accepted
    }

    /**
     * Error screen opened with both of its buttons off and RETURN_MAIN set; this screen does not
     * finish, so it stays below it.
     */
    private fun goToError(title: String, message: String) {
        val intent = Intent(this, ErrorScreenWalletActivity::class.java)
        intent.putExtra("ERROR_MESSAGE_TITLE", title)
        intent.putExtra("ERROR_MESSAGE", message)
        intent.putExtra("BUTTON_RETURN", false)
        intent.putExtra("BUTTON_TRY_AGAIN", false)
        intent.putExtra("RETURN_MAIN", true)
        intent.putExtra("FROM_NOTIF", fromNotify)
        startActivity(intent)
    }

    /**
     * Reopens this activity at the parent level with the edited tree and FROM_BACK, so the top
     * level will not reload it. The new instance slides in from the right, and this one finishes.
     */
    private fun handleBackLevel() {
        val transitionAnimation = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        val intent = Intent(this, EnablePartnersActivity::class.java)
        intent.putExtra("DATA", mConsent)
        // The parent's header row is rebuilt from the stored ids, since the parent level's own
        // selectedConsent is not available here.
        intent.putExtra("SELECTED_DATA", createConsentSelectedById())
        intent.putExtra("LEVEL", backLevel())
        intent.putExtra("FROM_BACK", true)
        intent.putExtra("FROM_NOTIF", fromNotify)
        intent.putExtra("ID_SECRETARIA", idSecretaria)
        intent.putExtra("ID_SISTEMA", idSistema)
        intent.putExtra("ID_SERVICO", idServico)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent, transitionAnimation.toBundle())
        finish()
    }

    /**
     * True if any node at any depth has teveAlteracao true. No code here resets the flag, so
     * switching a row on and then off again still counts as a change.
     */
    fun checkChanges(): Boolean {
        return mConsent!!.secretarias.any { secretary ->
            secretary.teveAlteracao == true ||
                    secretary.sistemas.any { sistema ->
                        sistema.teveAlteracao == true ||
                                sistema.servicos.any { servico ->
                                    servico.teveAlteracao == true ||
                                            servico.aceites.any { aceite ->
                                                aceite.decisao.aceiteEmpresas.any { parceiro ->
                                                    parceiro.teveAlteracao == true
                                                }
                                            }
                                }
                    }
        }
    }

    // Positive answer opens the summary; negative answer runs the callback and drops the changes
    fun showAlertChanges(callback: () -> Unit) {
        Utils.createAlertDefaultView(
            this,
            getString(R.string.permission),
            getString(R.string.consent_lost_changes),
            getString(R.string.sim),
            { goToResume() },
            getString(R.string.nao),
            { callback() }
        )
    }

    /**
     * Builds the header for the level being returned to: going back to SISTEMA shows the chosen
     * secretaria, and going back to SERVICOS shows the chosen sistema. Any other target returns
     * null, which the top level never reads. The matched node's aceito must be non-null.
     */
    private fun createConsentSelectedById(): Consents? {
        var consents: Consents? = null
        if (backLevel() == ConsentsLevel.SISTEMA.level) {
            mConsent!!.secretarias.forEach {
                if (it.id == idSecretaria) {
                    consents = Consents(
                        id = it.id,
                        descricao = it.descricao,
                        novo = it.novo,
                        ativo = it.aceito!!
                    )
                }
            }
        } else if (backLevel() == ConsentsLevel.SERVICOS.level) {
            mConsent!!.secretarias.forEach { secretaria ->
                if (secretaria.id == idSecretaria) {
                    secretaria.sistemas.forEach {
                        if (it.id == idSistema) {
                            consents = Consents(
                                id = it.id,
                                descricao = it.descricao,
                                novo = it.novo,
                                ativo = it.aceito!!
                            )
                        }
                    }
                }
            }
        }
        return consents
    }

    /**
     * Turns on every row shown on this level, then pushes each one through updateTree so the tree,
     * its flags and the parent levels follow; with three rows that means three cascades and three
     * button refreshes.
     */
    fun enableAll() {
        adapter.enableAll(true)
        adapter.all.forEach {
            updateTree(it, true)
        }
    }

    /**
     * The ids must be read before showData, because createPartners filters the tree by them. DATA
     * is required, while SELECTED_DATA may be absent, as when returning to the top level.
     */
    private fun getDataExtra() {
        idSecretaria = intent.getStringExtra("ID_SECRETARIA")
        idSistema = intent.getStringExtra("ID_SISTEMA")
        idServico = intent.getStringExtra("ID_SERVICO")
        mConsent = intent.getSerializableExtra("DATA") as ConsentsTreeResponse
        selectedConsent = intent.getSerializableExtra("SELECTED_DATA") as Consents?
        showData(mConsent!!)
    }

    private fun addObservables() {
        // Handles each result of the fetch started by getPartners; the spinner is hidden first for
        // every outcome.
        viewModel.partnersObservables.observe(this) { resource ->
            resource?.let {
                binding.progress.visibility = View.INVISIBLE
                when {
                    // Both success codes render the returned tree the same way.
                    it.resultCode == DesenvService.ResultCode.SUCESS.value -> {
                        showData(resource.data as ConsentsTreeResponse)
                    }
                    it.resultCode == DesenvService.ResultCode.CREATED.value -> {
                        showData(resource.data as ConsentsTreeResponse)
                    }
                    it.resultCode == DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(this)
                    }
                    it.resultCode == DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                    }
                    // Runs Attestation and retries getPartners only when its listener receives
                    // true.
                    it.resultCode == DesenvService.ResultCode.MOVED.value -> {
                        Attestation.startAttestation(this@EnablePartnersActivity,
                            object : OnListener<Boolean> {
                                override fun on(t: Boolean) {
                                    if (t) {
                                        getPartners()
                                    }

                                }
                            })

                    }
                    // The range covers every code from UNAUTHORIZEDTOKEN to EXPIREDTOKEN
                    // inclusive. With an invalid token the stored token is cleared and the login
                    // info screen opens; otherwise the login screen opens with REFRESH. This
                    // screen's extras are copied on, and it finishes.
                    it.resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).setAccessToken(null)
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("REFRESH", true)
                            intent
                        }
                        if (this@EnablePartnersActivity.intent.extras != null) {
                            intent.putExtras(this@EnablePartnersActivity.intent.extras!!)
                        }
                        startActivity(intent)
                        finish()
                    }
                    else -> {
                        // Other codes are read as a JSON ConsentsResponse, and its first message
                        // is shown with a close action that finishes the screen. If parsing or
                        // reading that message throws, a generic message is shown instead; a null
                        // parse result shows nothing.
                        try {
                            val response = Gson().fromJson<ConsentsResponse>(
                                it.message,
                                ConsentsResponse::class.java
                            )
                            response?.let { parsed ->
                                Utils.createAlertDefaultView(
                                    this,
                                    getString(R.string.erro),
                                    parsed.messages!!.first().mensagem,
                                    getString(R.string.fechar),
                                    { finish() }
                                )
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: derived aceito values are set before rows are built from them, and the
     * adapter must exist before createLayout reads it.
     */
    private fun showData(data: ConsentsTreeResponse) {
        mConsent = data
        updateAcceptedByPartners()
        createRecycler(createPartners())
        createLayout()
    }

    // Recomputes each level's acceptance from the partners' decisions below it
    fun updateAcceptedByPartners() {
        // Example: a servico whose two acceptances have partners [true, true] and [true, false]
        // becomes false, so its sistema and secretaria do too. Because all on an empty list is
        // true, a node with no children ends up accepted.
        mConsent!!.secretarias.forEach {
            it.sistemas.forEach {sistema ->
                sistema.servicos.forEach { servico ->
                    servico.aceito = servico.aceites.all {
                        it.decisao.aceiteEmpresas.all { it.aceito == true }
                    }
                }
                sistema.aceito = sistema.servicos.all { it.aceito == true }
            }
            it.aceito = it.sistemas.all{
                it.aceito == true
            }
        }
    }

    /**
     * Shows the spinner; the result arrives through the observer registered in addObservables.
     */
    private fun getPartners() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getEnablePartners()
    }

    /**
     * Follows idSecretaria, idSistema and idServico down to the node being shown, turns its
     * children into rows and sorts them by descricao. At SERVICOS each row takes the resumo of its
     * first acceptance. At PARCEIROS the row id is the partner's cnpj, which updatePartner matches
     * on, and aceito fills both novo and ativo.
     */
    private fun createPartners(): ArrayList<Consents> {
        var dataList = listOf<Consents>()
        if (level == ConsentsLevel.SECRETARIA.level) {
            mConsent!!.secretarias.forEach {
                dataList = dataList + Consents(
                    id = it.id,
                    descricao = it.descricao,
                    novo = it.novo,
                    ativo = it.aceito ?: false
                )
            }
        } else if (level == ConsentsLevel.SISTEMA.level) {
            val sistemas = mConsent!!.secretarias.filter { it.id == idSecretaria }
            if (sistemas.isNotEmpty()) {
                sistemas.first().sistemas.forEach {
                    dataList = dataList + Consents(
                        id = it.id,
                        descricao = it.descricao,
                        novo = it.novo,
                        ativo = it.aceito ?: false
                    )
                }
            } else {
                // When no secretaria matches, a generic message is shown and the list stays empty.
                showErrorAndClose()
            }
        } else if (level == ConsentsLevel.SERVICOS.level) {
            val servicos =
                mConsent!!.secretarias.filter { it.id == idSecretaria }.first().sistemas.filter {
                    it.id == idSistema
                }
            if (servicos.isNotEmpty()) {
                servicos.first().servicos.forEach {
                    dataList = dataList + Consents(
                        id = it.id,
                        descricao = it.descricao,
                        novo = it.novo,
                        ativo = it.aceito ?: false,
                        resumo = it.aceites.first().resumo
                    )
                }
            } else {
                showErrorAndClose()
            }
        } else if (level == ConsentsLevel.PARCEIROS.level) {
            val partners =
                mConsent!!.secretarias.filter { it.id == idSecretaria }.first().sistemas.filter {
                    it.id == idSistema
                }.first().servicos.filter {
                    it.id == idServico
                }.first().aceites
            if (partners.isNotEmpty()) {
                partners.first().decisao.aceiteEmpresas.forEach {
                    dataList = dataList + Consents(
                        id = it.cnpj,
                        descricao = it.nome,
                        novo = it.aceito ?: false,
                        ativo = it.aceito ?: false
                    )
                }
            } else {
                showErrorAndClose()
            }

        }
        return ArrayList(dataList.sortedBy { it.descricao })
    }

    private fun showErrorAndClose() {
        Utils.showGenericMessage(this, true)
    }

    /**
     * The edited tree goes to the summary screen; this screen does not finish, so it stays in the
     * stack below it.
     */
    private fun goToResume() {
        val intent = Intent(this, ResumeConsentsActivity::class.java)
        intent.putExtra("DATA", mConsent)
        intent.putExtra("FLAG", true)
        startActivity(intent)
    }

    /**
     * Reveals the content and the advance bar, syncs the enable-all button, then sets the headers.
     * PARCEIROS shows the chosen servico's name and its resumo as HTML, middle levels show the
     * chosen parent's name, and the top level has no header.
     */
    fun createLayout() {
        binding.content.visibility = View.VISIBLE
        binding.constraintAvancar.visibility = View.VISIBLE
        binding.progress.visibility = View.INVISIBLE
        checkDisableToEnableButton()
        if (level == ConsentsLevel.PARCEIROS.level) {
            binding.txtAdvertize.visibility = View.VISIBLE
            binding.txtAdvertize.text = selectedConsent!!.descricao
            binding.txtAuthorizePartners.visibility = View.VISIBLE
            binding.txtEnablePartners.visibility = View.VISIBLE
            // Style blocks are removed and a <br> follows each </p>:
            // "<style>s</style><p>A</p><p>B</p>" becomes "<p>A</p><br><p>B</p><br>".
            binding.txtAuthorizePartners.text = showHtml(
                selectedConsent!!.resumo!!.replace(
                    regex,
                    ""
                ).replace("</p>", "</p><br>")
            )
            binding.txtPartnerParent.visibility = View.GONE
        } else if (level != ConsentsLevel.SECRETARIA.level) {
            binding.txtPartnerParent.visibility = View.VISIBLE
            binding.txtPartnerParent.text = selectedConsent!!.descricao
        } else {
            binding.txtPartnerParent.visibility = View.GONE
        }
    }

    /**
     * When every row is already on, the button is shown disabled with the all-enabled text;
     * otherwise it invites enabling all.
     */
    private fun checkDisableToEnableButton() {
        if (adapter.isAllEnabled()) {
            setButtonDisabled()
        } else {
            setButtonEnabled()
        }
    }

    /**
     * A new adapter is built on each call; the last argument is true only at the partner level.
     */
    private fun createRecycler(data: ArrayList<Consents>) {
        binding.recyclerConsents.layoutManager = LinearLayoutManager(this)
        adapter = PartnersConsentAdapter(
            data,
            this,
            level == ConsentsLevel.PARCEIROS.level
        )
        binding.recyclerConsents.adapter = adapter

    }

    /**
     * The selected item is set before the listener is attached, so marking the wallet tab does not
     * trigger onNavigationItemSelected.
     */
    private fun createToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.btvRodape.selectedItemId = R.id.nav_carteira
        binding.btvRodape.setOnItemSelectedListener(this)
    }

    /**
     * Routes the toolbar up arrow through the same back callback as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Rows open the next level except at PARCEIROS, where only the switches act. The clicked row's
     * id is stored for the current level, the tree and all ids go forward, and this instance
     * finishes.
     */
    override fun onPartnerClick(consents: Consents) {
        if (level != ConsentsLevel.PARCEIROS.level) {
            if (level == ConsentsLevel.SECRETARIA.level) {
                idSecretaria = consents.id
            }
            if (level == ConsentsLevel.SISTEMA.level) {
                idSistema = consents.id
            }
            if (level == ConsentsLevel.SERVICOS.level) {
                idServico = consents.id
            }
            val intent = Intent(this, EnablePartnersActivity::class.java)
            intent.putExtra("DATA", mConsent)
            intent.putExtra("SELECTED_DATA", consents)
            intent.putExtra("LEVEL", nextLevel())
            intent.putExtra("FROM_NOTIF", fromNotify)
            intent.putExtra("ID_SECRETARIA", idSecretaria)
            intent.putExtra("ID_SISTEMA", idSistema)
            intent.putExtra("ID_SERVICO", idServico)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Steps SECRETARIA to SISTEMA to SERVICOS to PARCEIROS; any other value, including PARCEIROS
     * or null, maps to SECRETARIA.
     */
    fun nextLevel(): String {
        return if (level == ConsentsLevel.SECRETARIA.level) {
            ConsentsLevel.SISTEMA.level
        } else if (level == ConsentsLevel.SISTEMA.level) {
            ConsentsLevel.SERVICOS.level
        } else if (level == ConsentsLevel.SERVICOS.level) {
            ConsentsLevel.PARCEIROS.level
        } else {
            ConsentsLevel.SECRETARIA.level
        }
    }

    /**
     * Reverse of nextLevel. It throws for SECRETARIA or unknown levels, so it is only reached
     * through handleBackLevel, which the back callback calls only when the level is not
     * SECRETARIA.
     */
    fun backLevel(): String {
        return when {
            level == ConsentsLevel.PARCEIROS.level -> {
                ConsentsLevel.SERVICOS.level
            }
            level == ConsentsLevel.SERVICOS.level -> {
                ConsentsLevel.SISTEMA.level
            }
            level == ConsentsLevel.SISTEMA.level -> {
                ConsentsLevel.SECRETARIA.level
            }
            else -> {
                throw Exception()
            }
        }
    }

    override fun onPartnerSwitchClick(consents: Consents, status: Boolean) {
        updateTree(consents, status)
    }

    /**
     * The adapter row is updated first, then the tree node at the current level, then the button
     * state. Each update method sets the node, cascades to its children and only then recomputes
     * its parents, because parents read their children's new aceito.
     */
    private fun updateTree(consents: Consents, status: Boolean) {
        adapter.enableKey(status, consents)
        if (level == ConsentsLevel.SECRETARIA.level) {
            updateSecretaria(consents.id, status)
        }
        if (level == ConsentsLevel.SISTEMA.level) {
            updateSistema(consents.id, status)
        }
        if (level == ConsentsLevel.SERVICOS.level) {
            updateServico(consents.id, status)
        }
        if (level == ConsentsLevel.PARCEIROS.level) {
            updatePartner(consents.id, status)
        }
        checkDisableToEnableButton()
    }

    /**
     * Cascades to every sistema, servico and partner below; a secretaria has no parent to
     * recompute.
     */
    private fun updateSecretaria(id: String?, status: Boolean) {
        mConsent!!.secretarias.forEach {
            if (it.id == id) {
                it.aceito = status
                it.teveAlteracao = true
                updateFilhos(it, status)
            }
        }
    }

    /**
     * Searches only inside the secretaria in idSecretaria, then recomputes that secretaria after
     * the cascade.
     */
    private fun updateSistema(id: String?, status: Boolean) {
        mConsent!!.secretarias.forEach { secretaria ->
            if (secretaria.id == idSecretaria) {
                secretaria.sistemas.forEach { sistema ->
                    if (sistema.id == id) {
                        sistema.aceito = status
                        sistema.teveAlteracao = true
                        updateFilhos(sistema, status)
                        updatePai(secretaria)
                    }
                }

            }
        }

    }

    /**
     * Recomputes upward from the nearest parent, since the secretaria's value reads the sistema's
     * new value.
     */
    private fun updateServico(id: String?, status: Boolean) {
        mConsent!!.secretarias.forEach { secretaria ->
            if (secretaria.id == idSecretaria) {
                secretaria.sistemas.forEach { sistema ->
                    if (sistema.id == idSistema) {
                        sistema.servicos.forEach { servico ->
                            if (servico.id == id) {
                                servico.aceito = status
                                servico.teveAlteracao = true
                                updateFilhos(servico, status)
                                updatePai(sistema)
                                updatePai(secretaria)
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Partners are matched by cnpj across all acceptances of the current servico, and each match
     * recomputes servico, sistema and secretaria in that order. Example: turning off one of three
     * partners makes all three parents false.
     */
    private fun updatePartner(id: String?, status: Boolean) {
        mConsent!!.secretarias.forEach { secretaria ->
            if (secretaria.id == idSecretaria) {
                secretaria.sistemas.forEach { sistema ->
                    if (sistema.id == idSistema) {
                        sistema.servicos.forEach { servico ->
                            if (servico.id == idServico) {
                                servico.aceites.forEach { aceite ->
                                    aceite.decisao.aceiteEmpresas.forEach { parceiro ->
                                        if (parceiro.cnpj == id) {
                                            parceiro.aceito = status
                                            parceiro.teveAlteracao = true
                                            updatePai(servico)
                                            updatePai(sistema)
                                            updatePai(secretaria)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * A parent is true only when every child is, and each child's aceito must be non-null. The
     * parent is flagged as changed even when its value stays the same.
     */
    private fun updatePai(secretaria: Secretary) {
        secretaria.aceito = secretaria.sistemas.all { it.aceito!! }
        secretaria.teveAlteracao = true
    }

    private fun updatePai(sistema: Systems) {
        sistema.aceito = sistema.servicos.all { it.aceito!! }
        sistema.teveAlteracao = true

    }

    /**
     * Considers the partners of all acceptances of the servico.
     */
    private fun updatePai(servico: Service) {
        servico.aceito = servico.aceites.all { it.decisao.aceiteEmpresas.all { it.aceito!! } }
        servico.teveAlteracao = true

    }

    /**
     * Sets and flags every descendant, recursing through sistemas and servicos down to partners.
     */
    private fun updateFilhos(secretaria: Secretary, status: Boolean) {
        secretaria.sistemas.forEach {
            it.aceito = status
            it.teveAlteracao = true
            updateFilhos(it, status)
        }
    }

    private fun updateFilhos(sistema: Systems, status: Boolean) {
        sistema.servicos.forEach {
            it.aceito = status
            it.teveAlteracao = true
            updateFilhos(it, status)
        }
    }

    /**
     * Only the partners of the first acceptance are set, so the servico must have at least one
     * acceptance or first() throws.
     */
    private fun updateFilhos(servico: Service, status: Boolean) {
        servico.aceites.first().decisao.aceiteEmpresas.forEach {
            it.aceito = status
            it.teveAlteracao = true
        }
    }

    /**
     * Greys out the button, shows a 24 dp check icon before the text and removes the outline.
     */
    private fun setButtonDisabled() {
        binding.btnEnableAll.isEnabled = false
        binding.btnEnableAll.text = getString(
            if (level == ConsentsLevel.PARCEIROS.level) R.string.all_partners_enabled else R.string.all_data_enabled
        )
        binding.btnEnableAll.setIconResource(R.drawable.check_right)
        binding.btnEnableAll.setBackgroundTintList(
            ContextCompat.getColorStateList(
                this,
                R.color.disable_button
            )
        )
        binding.btnEnableAll.setIconTintResource(R.color.white)
        binding.btnEnableAll.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        binding.btnEnableAll.iconSize = Utils.dpToPx(this, 24f).toInt()
        binding.btnEnableAll.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        binding.btnEnableAll.strokeWidth = 0
        binding.btnEnableAll.strokeColor = null
    }


    /**
     * Restores the outlined style: resource 0 clears the icon, and the text is black with a 2 px
     * black stroke on a white background.
     */
    private fun setButtonEnabled() {
        binding.btnEnableAll.isEnabled = true
        binding.btnEnableAll.text = getString(
            if (level == ConsentsLevel.PARCEIROS.level) R.string.enable_all_partners else R.string.enable_all
        )
        binding.btnEnableAll.setIconResource(0)
        binding.btnEnableAll.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.btnEnableAll.strokeColor =
            ContextCompat.getColorStateList(this, R.color.black)
        binding.btnEnableAll.strokeWidth = 2
        binding.btnEnableAll.setBackgroundTintList(
            ContextCompat.getColorStateList(
                this,
                R.color.white
            )
        )
    }

    /**
     * Bottom tabs map to positions 1 to 4 for backToMain and other items to 0. Leaving asks first
     * when the tree has flagged changes, and returning true keeps the tapped item selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val position: Int = when (item.itemId) {
            R.id.nav_agendamento -> 1
            R.id.nav_busca -> 2
            R.id.nav_pagsp -> 3
            R.id.nav_carteira -> 4
            else -> 0
        }

        if (checkChanges()) {
            showAlertChanges {
                backToMain(this, position)
            }
        } else {
            backToMain(this, position)
        }

        return true
    }

    /**
     * The profile item and the libras dialog both leave the screen, so each checks for flagged
     * changes first; every item still reaches super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            if (checkChanges()) {
                showAlertChanges {
                    goToProfile()
                }
            } else {
                goToProfile()
            }
        }
        // The dialog is pinned to the top of the window. Tapping its layout dismisses it and opens
        // a view intent whose URI carries the logged-in user's cpf.
        if (item.itemId == R.id.libras) {
            val layoutInflaterLibras = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)

            val builderLibras = android.app.AlertDialog.Builder(this)
            builderLibras.setView(layoutInflaterLibras)
            val dialog = builderLibras.create()
            dialog.show()
            dialog.window!!.setGravity(Gravity.TOP)

            layoutInflaterLibras.findViewById<ConstraintLayout>(R.id.cl_libras)
                .setOnClickListener {
                    dialog.dismiss()
                    if (checkChanges()) {
                        this.showAlertChanges {
                            val cpf = LoginDao(application).user!!.cpf
                            val uri =
                                Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${cpf}")
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    } else {
                        val cpf = LoginDao(application).user!!.cpf
                        val uri =
                            Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${cpf}")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the profile with the home tab marked, then finishes this screen.
     */
    private fun goToProfile() {
        val intent = Intent(this, PerfilActivity::class.java)
        intent.putExtra(
            "BOTTOM_NAV_SELECTED",
            R.id.nav_home
        )
        startActivity(intent)
        finish()
    }

}
