/*
 * Shows the "Vida sem nicotina" questionnaire as pages in a ViewPager2, with a six-icon step
 * indicator above them that follows the selected page. onCreate shows the loading overlay, inserts
 * the step layout, subscribes to the view model and then asks it for the questionnaires. When a
 * result arrives, the overlay is hidden and one of three things happens: the pages are built, a
 * session-expired screen leads to re-login and then a retry, or an error dialog closes the screen.
 * The re-login result comes back through the reauthenticate launcher, which hands it to the
 * onFinished listener.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityVidaSemNicotinaHomeBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.QuestionarioResponse
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina.QuestionPagerAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina.VidaSemNicotinaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.DesenvService
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class VidaSemNicotinaHomeActivity : AppCompatActivity() {
    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes.
     */
    val viewModel: VidaSemNicotinaViewModel by lazy {
        ViewModelProvider(this).get(VidaSemNicotinaViewModel::class.java)
    }
    private lateinit var binding: ActivityVidaSemNicotinaHomeBinding
    private lateinit var adapter : QuestionPagerAdapter
    /**
     * Receives whether the re-login screen returned RESULT_OK; it is set in the expired-token
     * branch before the launcher can fire.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.on(result.resultCode == Activity.RESULT_OK)
        }

    /**
     * Gets each questionnaire from a successful response appended to it.
     */
    var perguntas: MutableList<QuestionarioResponse> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vida_sem_nicotina_home)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item = binding.btvRodape.menu.findItem(R.id.nav_home)
        item.isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Vida sem nicotina"

        // Loading, step view and observers are set up before the request, so the overlay is
        // already showing and the observer is in place when the result arrives.
        carregar(true)
        carregaStepView()
        addObservables()

        viewModel.getQuestionarios()

        // These ids belong to the inflated stepview_6_steps layout, so carregaStepView must
        // already have run or the lookups find nothing.
        val stepIcons = listOf<ImageView>(
            findViewById(R.id.iv_icon01),
            findViewById(R.id.iv_icon02),
            findViewById(R.id.iv_icon03),
            findViewById(R.id.iv_icon04),
            findViewById(R.id.iv_icon05),
            findViewById(R.id.iv_icon06)
        )

        // Atualiza o step view ao carregar a primeira página
        updateStepView(stepIcons, binding.viewPager.currentItem)

        // Adiciona um listener de mudança de página
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateStepView(stepIcons, position)
            }
        })


    }

    /**
     * Delegates to the back dispatcher so the toolbar arrow behaves like the back button, then
     * returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Showing is skipped when the overlay is already visible, while hiding always sets GONE; for
     * example, carregar(true) twice leaves it visible with no second change.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Inflates against the container for layout parameters but does not attach it (false), then
     * adds it explicitly as a child.
     */
    fun carregaStepView(){
        val stepView = LayoutInflater.from(this).inflate(
            R.layout.stepview_6_steps, findViewById(R.id.stepview), false
        )
        val container = findViewById<LinearLayout>(R.id.stepview)
        container.addView(stepView)
    }

    private fun addObservables() {
        // Null responses are ignored, and every non-null one hides the loading overlay first.
        viewModel.questionariosObservables.observe(this) { response ->
            response?.let {
                carregar(false)
                // Codes from SUCESS through CONSULTACEP (inclusive) build the pages, the
                // UNAUTHORIZEDTOKEN to EXPIREDTOKEN range starts re-login, and anything else shows
                // an error.
                when (it.resultCode) {
                    in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value) -> {
                        carregar(false)
                        response.data!!.forEach { questionario ->
                            perguntas.add(questionario)
                        }
                        // The adapter receives the response list itself, not perguntas.
                        adapter = QuestionPagerAdapter(this, response.data!!)
                        binding.viewPager.adapter = adapter
                    }
                    in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) -> {

                        // Non-cancelable, so the user cannot close the session-expired screen
                        // before the delayed step dismisses it.
                        val dialog = AlertDialog.Builder(this@VidaSemNicotinaHomeActivity, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired) //nossa view customizada
                            .setCancelable(false)
                            .show()

                        // Waits three seconds off the main thread, then posts the dismissal and
                        // navigation back to the UI thread.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule(Runnable {
                            runOnUiThread {
                                // The activity may have been destroyed during the wait, and then
                                // nothing is dismissed or launched.
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()

                                LoginDao(application).setAccessToken(null)
                                // With an invalid token the user goes to LoginInfoActivity;
                                // otherwise LoginActivity opens with the REFRESH extra set to
                                // true.
                                val intent = if(!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).setAccessToken(null)
                                    Intent(this@VidaSemNicotinaHomeActivity, LoginInfoActivity::class.java)

                                } else
                                    Intent(this@VidaSemNicotinaHomeActivity, LoginActivity::class.java).apply {
                                        putExtra("REFRESH", true)
                                    }

                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // shutdown does not cancel the task already scheduled; it runs after the
                        // delay, and then the thread ends.
                        executor.shutdown()

                        // Assigned right away, well before the three-second task launches
                        // re-login, so a RESULT_OK return triggers a new getQuestionarios request.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if(result) {
                                    viewModel.getQuestionarios()
                                }
                            }
                        }
                    }
                    else   -> {
                        carregar(false)
                        try{
                            // The message is read as ErrorResponseTransf JSON. If parsing fails or
                            // the fields are missing, the generic error text is shown instead; in
                            // both cases the close button finishes the activity.
                            val error = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(this,
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                { finish() }
                            )
                        }catch (ex: Exception){
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each icon is compared with the selected page; for example, with currentStep 2, icons 0 and 1
     * become step_verificado, icon 2 becomes step_3_on and icons 3 to 5 become their off images.
     */
    private fun updateStepView(stepIcons: List<ImageView>, currentStep: Int) {
        stepIcons.forEachIndexed { index, imageView ->
            when {
                index < currentStep -> {
                    // Etapas concluídas
                    imageView.setImageResource(R.drawable.step_verificado)
                }
                index == currentStep -> {
                    // Etapa atual (ativada)
                    when (currentStep) {
                        0 -> imageView.setImageResource(R.drawable.step_1_on)
                        1 -> imageView.setImageResource(R.drawable.step_2_on)
                        2 -> imageView.setImageResource(R.drawable.step_3_on)
                        3 -> imageView.setImageResource(R.drawable.step_4_on)
                        4 -> imageView.setImageResource(R.drawable.step_5_on)
                        5 -> imageView.setImageResource(R.drawable.step_6_on)
                    }
                }
                else -> {
                    // Etapas futuras
                    when (index) {
                        1 -> imageView.setImageResource(R.drawable.step_2_off)
                        2 -> imageView.setImageResource(R.drawable.step_3_off)
                        3 -> imageView.setImageResource(R.drawable.step_4_off)
                        4 -> imageView.setImageResource(R.drawable.step_5_off)
                        5 -> imageView.setImageResource(R.drawable.step_6_off)
                    }
                }
            }
        }
    }

}
