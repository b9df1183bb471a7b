/*
 * Shows the result of a health quiz for one of two service types, using a HealthQuizzResult and a
 * HealthServicesTypes value that newIntent puts into the launching Intent. onCreate binds the
 * layout, wires the toolbar and bottom navigation, reads both extras, then sets click listeners
 * and fills the views. buildLayout picks the alcohol or nicotine branch. That branch maps
 * levelName to a level enum, tracks the level's tag, shows or hides the send and find-location
 * panels, and fills a grid of level steps. Sending the result opens the register screen, and its
 * reply can swap the send panel for a sent panel.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthQuizzSummaryBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResult
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.VidaSemAlcoolLevels
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.VidaSemNicotinaLevels
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento.HealthServicesSelectLocationsActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas.HealthQuizzSummaryLevelAdapter
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.visible

class HealthQuizzSummaryActivity : BaseActivity() {

    private lateinit var binding: ActivityHealthQuizzSummaryBinding
    /**
     * Assigned in onCreate from the QUIZZ_RESULT extra; the !! makes a missing extra throw before
     * any view is filled.
     */
    lateinit var result: HealthQuizzResult
    /**
     * Read in onCreate before setupClickListeners and buildLayout, both of which branch on it; a
     * missing extra makes the cast throw.
     */
    lateinit var quizzServiceType: HealthServicesTypes

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Any other result code leaves both panels as they were.
     */
    private val startCaptureForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 72: the register screen reports the result as sent
            if (result.resultCode == 72) {
                binding.clSendResult.visible(false)
                binding.clResultSent.visible(true)
            }
        }

    /**
     * Colours for the alcohol step grid, handed to HealthQuizzSummaryLevelAdapter together with
     * result.level and result.maxLevel; it has four entries against five in the nicotine list.
     */
    private val vidaSemAlcoolColorsList by lazy {
        listOf(
            "#FAD3CD",
            "#F5A79C",
            "#EA4E39",
            "#E52207"
        )
    }

    private val vidaSemNicotinaColorsList by lazy {
        listOf(
            "#FAD3CD",
            "#F5A79C",
            "#EF7A6A",
            "#EA4E39",
            "#E52207"
        )
    }

    /**
     * Gives BaseActivity this screen's toolbar; it reads the lateinit binding, so it only works
     * once onCreate has set the content view.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Blanks the title so only the up arrow shows in the action bar.
        supportActionBar?.title = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned first, because setupToolbar and setNavigationItemSelected both
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_quizz_summary)
        setupToolbar()
        setNavigationItemSelected()

        result = intent.getParcelableExtra<HealthQuizzResult>(QUIZZ_RESULT)!!
        quizzServiceType = intent.getSerializableExtra(QUIZZ_SERVICE_TYPE) as HealthServicesTypes

        setupClickListeners()
        buildLayout(result)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate, so quizzServiceType is already set when it is built
        // into the key with the activity's local class name.
        showAvaliaSP(supportFragmentManager, this, "${quizzServiceType}_$localClassName")
    }

    private fun setupClickListeners() {
        with(binding) {
            clSendResult.setOnClickListener {
                // Launching through startCaptureForResult rather than startActivity is what routes
                // the register screen's reply to the callback above.
                startCaptureForResult.launch(
                    HealthRegisterActivity.newIntent(
                        this@HealthQuizzSummaryActivity,
                        result.levelName,
                        quizzServiceType
                    )
                )
            }

            clFindLocation.setOnClickListener {
                // The tracking event is sent before navigation and depends on the service type.
                trackTratamento()
                startActivity(HealthServicesSelectLocationsActivity.newIntent(this@HealthQuizzSummaryActivity, quizzServiceType))
            }

            clGetInfo.setOnClickListener {
                trackInfo()
                openURL(
                    when (quizzServiceType) {
                        HealthServicesTypes.VIDA_SEM_ALCOOL -> "https://linhasdecuidado.saude.gov.br/portal/transtornos-por-uso-de-alcool-no-adulto/sou-paciente"
                        HealthServicesTypes.VIDA_SEM_NICOTINA -> "https://portal.saude.sp.gov.br/pect-politica-estadual-de-controle-do-tabaco/"
                        else -> ""
                    }
                )
            }

            clBtnVoltar.setOnClickListener {
                goToHome()
            }
        }
    }

    /**
     * Service types other than alcohol and nicotine fill nothing, so the views keep their layout
     * defaults.
     */
    private fun buildLayout(result: HealthQuizzResult) {
        when(quizzServiceType) {
            HealthServicesTypes.VIDA_SEM_ALCOOL -> buildLayoutToVidaSemAlcool(result)
            HealthServicesTypes.VIDA_SEM_NICOTINA -> buildLayoutToVidaSemNicotina(result)
            else -> {}
        }
    }

    private fun buildLayoutToVidaSemAlcool(result: HealthQuizzResult) {
        with(binding) {
            tvResumoDescricao.text = result.result

            txtInfoSchedule1.text = getString(R.string.vida_sem_alcool_alert)

            tvFindLocationDescription.text = getString(R.string.vida_sem_alcool_places)

            // valueOf throws IllegalArgumentException if levelName is not a VidaSemAlcoolLevels
            // constant name, so the quiz must store the enum name exactly.
            val resultLevel = VidaSemAlcoolLevels.valueOf(result.levelName)

            FirebaseTrack.track(resultLevel.tag)

            tvResumo.text = resultLevel.text
            tvGetInfoDescription.text =
                "Acesse o portal da Saúde para obter mais informações sobre o tratamento para o alcoolismo."

            tvFindLocationDescription.text =
                "Encontre locais que ajudam pessoas com dependência de álcool."

            // Only LOW_RISK hides the send and find-location panels; every other alcohol level
            // shows both.
            clSendResult.visible(resultLevel != VidaSemAlcoolLevels.LOW_RISK)

            clFindLocation.visible(resultLevel != VidaSemAlcoolLevels.LOW_RISK)

            // The span count equals maxLevel, so up to maxLevel step cells share one row; for
            // example, with maxLevel 4 each cell takes a quarter of the width.
            rvStep.layoutManager = GridLayoutManager(this@HealthQuizzSummaryActivity, result.maxLevel)
            rvStep.adapter =
                HealthQuizzSummaryLevelAdapter(result.level, result.maxLevel, vidaSemAlcoolColorsList)
        }
    }

    private fun buildLayoutToVidaSemNicotina(result: HealthQuizzResult) {
        with(binding) {
            tvResumoDescricao.text = result.result

            txtInfoSchedule1.text = getString(R.string.vida_sem_nicotina_alert)

            tvFindLocationDescription.text = getString(R.string.vida_sem_nicotina_places)

            // Same lookup as the alcohol branch, against the nicotine enum; an unknown name throws
            // here too.
            val resultLevel = VidaSemNicotinaLevels.valueOf(result.levelName)

            FirebaseTrack.track(resultLevel.tag)

            tvResumo.text = resultLevel.text

            // For nicotine, both VERY_LOW_RISK and LOW_RISK hide the panels, so only the higher
            // levels offer sending and locations.
            clSendResult.visible(
                resultLevel != VidaSemNicotinaLevels.VERY_LOW_RISK
                        && resultLevel != VidaSemNicotinaLevels.LOW_RISK
            )

            clFindLocation.visible(
                resultLevel != VidaSemNicotinaLevels.VERY_LOW_RISK
                        && resultLevel != VidaSemNicotinaLevels.LOW_RISK
            )

            tvFindLocationDescription.text =
                "Encontre locais que ajudam pessoas com dependência em nicotina pelo uso de cigarros ou vaporizadores."

            tvGetInfoDescription.text =
                "Acesse o portal da Saúde para obter mais informações sobre o tratamento para a dependência de nicotina."

            rvStep.layoutManager = GridLayoutManager(this@HealthQuizzSummaryActivity, result.maxLevel)
            rvStep.adapter =
                HealthQuizzSummaryLevelAdapter(result.level, result.maxLevel, vidaSemNicotinaColorsList)
        }
    }


    /**
     * ACTION_VIEW lets the system choose an app that can show the parsed URI.
     */
    private fun openURL(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }

    /**
     * CLEAR_TASK with NEW_TASK clears the back stack, so MainActivity starts as the task's only
     * screen. The VIEW extra of 0 is read by MainActivity, and finish also closes this screen.
     */
    private fun goToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    /**
     * Creating the listener attaches bottom-navigation handling to btvRodape; nav_busca is then
     * checked so that tab shows as selected.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_busca).isChecked = true
    }

    /**
     * Sends the location-filter event matching the service type; other types send nothing.
     */
    private fun trackTratamento() {
        when(quizzServiceType) {
            HealthServicesTypes.VIDA_SEM_ALCOOL -> FirebaseTrack.track(SaudeTracks.ALCOOL_HELP_LOCATION_FILTER)
            HealthServicesTypes.VIDA_SEM_NICOTINA -> FirebaseTrack.track(SaudeTracks.NICOTINA_HELP_LOCATION_FILTER)
            else -> {}
        }
    }

    /**
     * Sends the info event matching the service type before the portal opens; other types send
     * nothing.
     */
    private fun trackInfo() {
        when(quizzServiceType) {
            HealthServicesTypes.VIDA_SEM_ALCOOL -> FirebaseTrack.track(SaudeTracks.ALCOOL_INFO)
            HealthServicesTypes.VIDA_SEM_NICOTINA -> FirebaseTrack.track(SaudeTracks.NICOTINA_INFO)
            else -> {}
        }
    }

    /**
     * The extra keys are private, so newIntent is the only way shown here to build a valid launch
     * Intent.
     */
    companion object {
        private const val QUIZZ_RESULT = "quizz_result"
        private const val QUIZZ_SERVICE_TYPE = "quizz_service_type"

        /**
         * quizzServiceType may be null here, but onCreate casts it to a non-null type, so callers
         * must pass a value.
         */
        fun newIntent(
            context: Context,
            result: HealthQuizzResult,
            quizzServiceType: HealthServicesTypes?
        ) =
            Intent(context, HealthQuizzSummaryActivity::class.java).apply {
                putExtra(QUIZZ_RESULT, result)
                putExtra(QUIZZ_SERVICE_TYPE, quizzServiceType)
            }
    }
}
