/*
 * Fetches the signed-in patient's oncology regulation and either renders it or sends the user
 * elsewhere, depending on the response's result code. onCreate asks OncologyRegulationViewModel
 * for the data, and addObservables handles each response the view model publishes. A successful
 * response with data is kept in mRegulationOncology and bound to the layout, and the map button
 * reads it later to build a directions URL. An empty or no-content result replaces this screen
 * with NoOncologyRequestsActivity. Other codes lead to an app-update prompt, a re-attestation and
 * retry, a return to login, or a generic error message.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityOncologyRegulationListBinding
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology.viewmodel.OncologyRegulationViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible

class OncologyRegulationListActivity : BaseActivity() {

    val binding: ActivityOncologyRegulationListBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_oncology_regulation_list)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned across
     * configuration changes.
     */
    val viewModel: OncologyRegulationViewModel by lazy {
        ViewModelProvider(this)[OncologyRegulationViewModel::class.java]
    }

    /**
     * Stays null until a successful response arrives. startMaps and the binding both depend on it.
     */
    var mRegulationOncology: RegulationOncology? = null

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action bar is installed here, and setToolbar only configures it, so this call has to
        // come first.
        setSupportActionBar(binding.toolbar)
        setToolbar()

        binding.setOpenMap {
            startMaps()
        }

        getOncologyRegulationList()
        addObservables()
    }

    private fun setToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    private fun addObservables() {
        viewModel.regulationOncologyObservable.observe(this) { response ->
            response?.run {
                // Any non-null response hides the loader, whatever its code. A null emission is
                // ignored.
                binding.loading.invisible()

                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        if (data != null) {
                            FirebaseTrack.track(SaudeTracks.ONCOLOGIA_SCHEDULLED)

                            mRegulationOncology = data
                            // A missing status becomes the empty string, which makes
                            // tagIsOtherSituations return without logging.
                            val statusSolicitacao = data!!.statusSolicitacao ?: ""
                            tagIsOtherSituations(statusSolicitacao)
                            createScreen()
                            // Offers the rating sheet, keyed by this activity's localClassName,
                            // only after a successful load.
                            supportFragmentManager.showAvaliaSP(this@OncologyRegulationListActivity, localClassName)
                        } else {
                            goToErroScreen()
                        }
                    }
                    // No content is treated the same as a success without data.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        goToErroScreen()
                    }

                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(this@OncologyRegulationListActivity)
                    }
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this@OncologyRegulationListActivity)
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        // After a successful attestation the request is sent again, and its result
                        // comes back through this same observer. On failure nothing more happens,
                        // and the loader stays hidden.
                        Attestation.startAttestation(this@OncologyRegulationListActivity, object : OnListener<Boolean> {
                            override fun on(success: Boolean) {
                                if (success) {
                                    getOncologyRegulationList()
                                }
                            }
                        })
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // If the stored token is no longer valid, it is cleared and the user is
                        // sent to LoginInfoActivity. Otherwise the user goes to LoginActivity with
                        // REFRESH set to true.
                        val loginIntent =
                            if (!application.let { LoginDao(it).tokenIsValid() }) {
                                Intent(this@OncologyRegulationListActivity, LoginInfoActivity::class.java)
                                    .apply {
                                        application.let { LoginDao(it).accessToken = null }
                                    }
                            } else {
                                Intent(this@OncologyRegulationListActivity, LoginActivity::class.java)
                                    .apply {
                                        putExtra("REFRESH", true)
                                    }
                            }
                        // Copies this activity's extras onto the login intent, then finishes so
                        // that the login flow replaces this screen.
                        this@OncologyRegulationListActivity.intent.extras?.let { bundle ->
                            loginIntent.putExtras(bundle)
                        }
                        startActivity(loginIntent)
                        finish()
                    }
                    else -> {
                        Utils.showGenericMessage(this@OncologyRegulationListActivity, true)
                    }
                }
            }
        }
    }

    /**
     * Logs the out-of-list event and swaps this activity for the no-requests screen, so that back
     * does not return here.
     */
    private fun goToErroScreen() {
        FirebaseTrack.track(SaudeTracks.ONCOLOGIA_OUT_OF_THE_LIST)
        val intent = Intent(this, NoOncologyRequestsActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun createScreen() {
        binding.content.visible(true)
        // Setting the binding variable lets the layout's expressions fill the content that has
        // just been made visible.
        binding.regulationOncology = mRegulationOncology
    }

    private fun getOncologyRegulationList() {
        viewModel.getRegulationOncology()
    }

    private fun startMaps() {
        FirebaseTrack.track(SaudeTracks.ONCOLOGIA_HOW_TO_FIND)
        try {
            // If the button is tapped before any data arrives, the !! throws inside the try and
            // the generic message is shown. The same message appears when no app can handle the
            // intent.
            val uri =
                Uri.parse(
                    "http://maps.google.com/maps?daddr=${mRegulationOncology!!.createAddressToMaps()}"
                )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            Utils.showGenericMessage(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Asks the profile screen to select nav_agendamento in its bottom bar.
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_agendamento)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setView(dialogView)
            val dialog = alertDialog.show()
            dialog.window!!.setGravity(Gravity.TOP)

            val cl_libras = dialogView.findViewById<ConstraintLayout>(R.id.cl_libras)

            cl_libras.setOnClickListener {
                dialog.dismiss()

                val userDao = LoginDao(application)
                val user: Usuario = userDao.getUser()!!

                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Unlike the no-requests screen, this one launches the URI through
                // Utils.openInChrome instead of calling startActivity directly.
                Utils.openInChrome(this, intent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A blank status logs nothing. Any other value that is not exactly "Agendado" logs
     * ONCOLOGIA_OTHER_SITUATIONS; the comparison is case-sensitive, so "agendado" also counts as
     * another situation.
     */
    private fun tagIsOtherSituations(statusSolicitacao: String) {
        if (statusSolicitacao.isBlank()) { return }
        if (statusSolicitacao != "Agendado") {
            FirebaseTrack.track(SaudeTracks.ONCOLOGIA_OTHER_SITUATIONS)
        }
    }
}
