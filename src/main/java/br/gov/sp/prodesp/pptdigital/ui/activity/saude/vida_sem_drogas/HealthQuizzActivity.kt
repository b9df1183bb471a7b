/*
 * Runs a step-by-step health questionnaire screen driven by HealthQuizzViewModel. onCreate reads
 * the service type from the intent, wires observers and buttons, then asks the view model to load
 * the quiz. The quizzState observer toggles loading, starts the quiz or shows errors, while
 * stepState moves between questions, opens the summary screen or navigates up. Each question is
 * redrawn by loadQuestions, which keeps the next button disabled until an answer is chosen or one
 * was already saved. An unauthorized response shows a session screen, launches login after a
 * delay, and retries the load only when login returns RESULT_OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthQuizzBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.CircleStepViewAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas.HealthQuizzViewPagerState
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas.HealthResponseAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas.HealthQuizzStates
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas.HealthQuizzViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.OnListener

class HealthQuizzActivity : BaseActivity() {
    /**
     * Provided through ViewModelProvider scoped to this activity, so the loaded quiz and current
     * step survive configuration changes.
     */
    private val viewModel : HealthQuizzViewModel by lazy {
        ViewModelProvider(this)[HealthQuizzViewModel::class.java]
    }
    private lateinit var binding : ActivityHealthQuizzBinding
    private var stepAdapter : CircleStepViewAdapter? = null
    private var quizzServiceType : HealthServicesTypes? = null
    /**
     * Retry callback set by showInvalidTokenError and invoked by the reauthenticate result
     * handler.
     */
    private var onFinished: OnListener<Boolean>? = null
    /**
     * Bound to the main looper so the delayed login launch runs on the UI thread; onDestroy clears
     * it.
     */
    private val sessionHandler = Handler(Looper.getMainLooper())

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_quizz)
        // Reads the extra under the same "quizzId" key that newIntent writes.
        quizzServiceType = intent.getSerializableExtra("quizzId") as HealthServicesTypes

        setNavigationItemSelected()
        setupToolbar()
        setupObservables()
        setupButtons()

        quizzServiceType?.let {
            // A type with a null id falls back to quiz id 0.
            viewModel.loadQuizz(it.id?: 0)
        }
    }

    override fun onDestroy() {
        // Drops a pending delayed login launch so it cannot fire after the activity is gone.
        sessionHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setupObservables() {
        viewModel.quizzState.observe(this) { quizzState ->
            when (quizzState) {
                HealthQuizzStates.onLoading -> {
                    isLoading(true)
                }

                is HealthQuizzStates.onSuccess -> {
                    isLoading(false)
                    initQuizz()
                }

                is HealthQuizzStates.onError -> {
                    // The error dialog's only button finishes the activity.
                    showGenericError()
                }

                HealthQuizzStates.onUnauthorized -> {
                    showInvalidTokenError() {
                        // Retries the same quiz id once reauthentication reports success.
                        viewModel.loadQuizz(quizzServiceType?.id?: 0)
                    }
                }
            }
        }

        viewModel.stepState.observe(this) { stepState ->
            when(stepState) {
                is HealthQuizzViewPagerState.Error -> showGenericError()
                is HealthQuizzViewPagerState.Navigate -> {
                    startActivity(HealthQuizzSummaryActivity.newIntent(this.baseContext, stepState.result, quizzServiceType))
                    // Finishing here means backing out of the summary does not return to the
                    // answered quiz.
                    finish()
                }
                is HealthQuizzViewPagerState.Step -> setStep(stepState.step)

                is HealthQuizzViewPagerState.NavigateBack -> {
                    onSupportNavigateUp()
                }
            }
        }
    }

    private fun setupButtons() {
        binding.btnBack.setOnClickListener {
            viewModel.backStep()
        }

        binding.btnNext.setOnClickListener {
           // Next only advances when an answer is stored; otherwise a toast asks the user to pick
           // one.
           viewModel.currentResponse?.let {
               viewModel.nextStep()
           }?: run {
               Toast.makeText(this, "Selecione uma resposta", Toast.LENGTH_SHORT).show()
           }
        }
    }

    private fun loadQuestions() {
        // With no current question, the screen is left unchanged.
        val question = viewModel.questions?: return
        binding.tvTitle.text = question.text
        // On the last step the button label switches to the result action instead of continuing.
        binding.btnNext.text = if (viewModel.isLastStep()) "Obter resultado" else "Continuar"
        // Each question starts with next disabled; choosing an answer enables it and saves the
        // choice in the view model.
        disableButton()
        val adapter = HealthResponseAdapter(
            question.answers,
            onChooseCallback = {
                enableButton()
                viewModel.saveAnswer(it)
            },
        )

        binding.recyclerAnswers.adapter = adapter

        // When returning to a step that already has a saved answer, that answer is reselected and
        // next is enabled without another tap.
        viewModel.currentResponse?.let {
            enableButton()
            adapter.updateSelected(it.id)
        }
    }

    private fun disableButton() {
        binding.btnNext.background = AppCompatResources.getDrawable(this, R.drawable.disable_button)
        binding.btnNext.isEnabled = false
    }

    private fun enableButton() {
        binding.btnNext.background = AppCompatResources.getDrawable(this, R.drawable.button_gov_background)
        binding.btnNext.isEnabled = true
    }

    private fun initQuizz() {
        setupStepView()
        loadQuestions()
    }

    private fun setupStepView() {
        // The step indicator gets one dot per entry in stepList and starts at the first.
        binding.nsvSteps.setSize(viewModel.stepList.size)
        binding.nsvSteps.setCurrentItem(0)
    }

    /**
     * Moves the indicator to the step index from the view model, then redraws that step's question
     * and answers.
     */
    private fun setStep(currentStep: Int) {
        binding.nsvSteps.setCurrentItem(currentStep)
        loadQuestions()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    private fun isLoading(state: Boolean) {
        if (state) {
            binding.loading.visibility = View.VISIBLE
            binding.mainContent.visibility = View.GONE
        }else {
            binding.loading.visibility = View.GONE
            binding.mainContent.visibility = View.VISIBLE
        }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    private fun showError(message: String) {
        val dialogBuild = DialogBuilder.getDialog(this)
        with(DialogBuilder) {
            DialogBuilder.setMessageText(dialogBuild, message)
                .setPositiveButtonText(getString(R.string.ok))
                .setPositiveButtonAction {
                    finish()
                }
                .setCancelable(false)
                .display()
        }
    }

    private fun showInvalidTokenError(action: () -> Unit) {
        // A non-cancelable full-screen dialog covers the screen until the delayed runnable
        // dismisses it.
        val alert = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()
        // Shows the session-expired screen briefly before sending the user to log in again
        sessionHandler.postDelayed({
            alert.dismiss()
            // If the stored token is no longer valid it is cleared and LoginInfoActivity opens;
            // otherwise LoginActivity opens with the REFRESH flag.
            val intent = if(!LoginDao(application).tokenIsValid()) {
                Intent(this, LoginInfoActivity::class.java).apply {
                    LoginDao(application).setAccessToken(null)
                }
            }else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }
            reauthenticate.launch(intent)
        }, 3000)
        // Assigned right after posting, so it is in place well before the login result arrives; a
        // later unauthorized state replaces it.
        onFinished = object : OnListener<Boolean> {
            override fun on(state: Boolean) {
                if (state) action()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK counts as success; any other result code skips the retry.
            onFinished?.on(it.resultCode == RESULT_OK)
        }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the search item as the selected tab in the bottom navigation.
        binding.btvRodape.menu.findItem(R.id.nav_busca).isChecked = true
    }

    companion object {
        /**
         * Builds the intent whose "quizzId" extra onCreate reads back as a HealthServicesTypes.
         */
        fun newIntent(context: Context, quizzId: HealthServicesTypes): Intent {
            val intent = Intent(context, HealthQuizzActivity::class.java)
            intent.putExtra("quizzId", quizzId)
            return intent
        }
    }
}
