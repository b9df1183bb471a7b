/*
 * Shows a questionnaire result. onCreate reads the Assessment passed under PARAM_RESPOSTA, fills
 * the title and description, and then sets up the view for its level. Each level enables one to
 * four degree icons, and every level above LOW_RISK also reveals the send-result and find-location
 * cards. Sending opens RegisterActivity through a result launcher. A return code of 72 swaps the
 * send card for the sent confirmation. The toolbar menu handles back, the profile screen and a
 * sign-language dialog whose link carries cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityQuestionnaireResumoBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Assessment
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.LevelEnum
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro.BloodCenterSelectLocationActivity
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.visible

class ResumoActivity : BaseActivity() {

    private lateinit var binding: ActivityQuestionnaireResumoBinding
    private var nivel = 0
    private lateinit var respostas :Assessment
    /**
     * The bottom navigation item checked on this screen; it is also passed to the profile screen
     * so that screen can check the same tab.
     */
    private val idBottomNav = R.id.nav_home
    /**
     * Filled from the stored user in onCreate and appended to the sign-language link.
     */
    private var cpf = ""


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. Only result code 72 marks the result as sent; any other code, including
     * a cancel, leaves the send card showing.
     */
    private val startCaptureForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 72) {
            binding.clSendResult.visible(false)
            binding.clResultSent.visible(true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the navigation, toolbar and view setup below, since all of
        // them read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_resumo)
        setNavigationItemSelected()
        setupToolbar()
        // The user is force-unwrapped, so this throws when no user is stored.
        cpf = LoginDao(application).user!!.cpf
        // With false, the early-return check in carregar is skipped and the loading indicator is
        // simply hidden.
        carregar(false)

        // The caller must supply an Assessment under PARAM_RESPOSTA; a missing extra or another
        // Parcelable type throws here.
        respostas = intent.extras!!.getParcelable<Parcelable>("PARAM_RESPOSTA")!! as Assessment
        binding.tvResumo.text = respostas.level.title
        binding.tvResumoDescricao.text = respostas.result

        // This must run after respostas is assigned, because it branches on respostas.level.
        carregaStepView()

        setupClickListeners()
    }


    /**
     * Each listed level enables as many degree icons as its rank. For example, HIGH_RISK enables
     * the first three icons and leaves the fourth disabled.
     */
    fun carregaStepView() {
        when(respostas.level){
            LevelEnum.LOW_RISK -> setupLowRiskView()
            LevelEnum.RISK  -> setupRiskView()
            LevelEnum.HIGH_RISK -> setupHighRiskView()
            LevelEnum.HIGHEST_RISK-> setupHighestRiskView()
        }

    }

    /**
     * LOW_RISK does not touch the send-result or find-location cards, so they keep the visibility
     * set by the layout.
     */
    private fun setupLowRiskView(){
        FirebaseTrack.track("Alco1")
        binding.ivFirstDegree.isEnabled = true
        binding.ivSecondDegree.isEnabled = false
        binding.ivThirdDegree.isEnabled = false
        binding.ivFourthDegree.isEnabled = false
    }


    /**
     * Each level sends its own tracking tag, so results can be counted per level.
     */
    private fun setupRiskView(){
        FirebaseTrack.track("Alco2")
        binding.ivFirstDegree.isEnabled = true
        binding.ivSecondDegree.isEnabled = true
        binding.ivThirdDegree.isEnabled = false
        binding.ivFourthDegree.isEnabled = false
        binding.clSendResult.visible(true)
        binding.clFindLocation.visible(true)
    }

    private fun setupHighRiskView(){
        FirebaseTrack.track("Alco3")
        binding.ivFirstDegree.isEnabled = true
        binding.ivSecondDegree.isEnabled = true
        binding.ivThirdDegree.isEnabled = true
        binding.ivFourthDegree.isEnabled = false
        binding.clSendResult.visible(true)
        binding.clFindLocation.visible(true)
    }

    private fun setupHighestRiskView(){
        FirebaseTrack.track("Alco4")
        binding.ivFirstDegree.isEnabled = true
        binding.ivSecondDegree.isEnabled = true
        binding.ivThirdDegree.isEnabled = true
        binding.ivFourthDegree.isEnabled = true
        binding.clSendResult.visible(true)
        binding.clFindLocation.visible(true)
    }

    private fun setupClickListeners(){
        // The level is passed as its enum name string. Launching through startCaptureForResult is
        // what lets the result callback above react.
        binding.clSendResult.setOnClickListener {
            FirebaseTrack.track("Alco5")
            val intent = Intent(this, RegisterActivity::class.java).apply {
                putExtra("DEPENDENCY_LEVEL", respostas.level.name)
            }
            startCaptureForResult.launch(intent)
        }

        binding.clFindLocation.setOnClickListener {
            FirebaseTrack.track("Alco6")
            // Inside apply, this refers to the Intent, so startActivity receives the intent being
            // built.
            Intent(this, BloodCenterSelectLocationActivity::class.java).apply {
                putExtra("SERVICE_ID", 3)
                startActivity(this)
            }
        }

        binding.clGetInfo.setOnClickListener {
            FirebaseTrack.track("Alco7")
            openURL("https://linhasdecuidado.saude.gov.br/portal/transtornos-por-uso-de-alcool-no-adulto/sou-paciente")
        }

        binding.clBtnVoltar.setOnClickListener {
            goToHome()
        }
    }


    /**
     * Clears the whole task so MainActivity becomes the only screen, and asks it for view 0.
     * Inside apply, finish still resolves to this activity, because Intent has no finish method.
     */
    private fun goToHome() {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("VIEW", 0)
            startActivity(this)
            finish()
        }
    }

    /**
     * Relies on an installed app handling ACTION_VIEW for the link; startActivity throws if none
     * can.
     */
    private fun openURL(link: String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }


    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Shows the up arrow, which onOptionsItemSelected routes to the back dispatcher.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    override fun getToolbar(): Toolbar =
        binding.toolbar

    /**
     * A true argument shows the loading indicator and a false one hides it. A show request while
     * the indicator is already visible returns early.
     */
    private fun carregar(carregar: Boolean) {
        if(carregar && binding.loading.isVisible) return
        binding.loading.visibility =  if (carregar) View.VISIBLE else View.GONE
    }

    /**
     * Each branch is checked on its own, and super is always called afterwards, whichever item
     * matched.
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

        if (item.itemId == R.id.libras){
            val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)
            // The dialog is shown pinned to the top of the window. Tapping its card dismisses the
            // dialog before leaving the app.
            val builder = AlertDialog.Builder(this).setView(dialogView)

            val layoutLibras = builder.show()
            layoutLibras.window!!.setGravity(Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                layoutLibras.dismiss()
                // Opens a custom-scheme link that carries cpf as a parameter; startActivity throws
                // if no app handles that scheme.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf"))
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
