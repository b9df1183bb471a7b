/*
 * Drives a step-by-step quiz: it loads a quiz by id, records one answer per question index, moves
 * through the questions and, after the last one, submits all answers. Two LiveData streams are
 * exposed. quizzState carries loading, loaded, error and unauthorized outcomes for both the load
 * and the submit requests. stepState tells the pager which page to show, when to leave backwards,
 * and where to go with the submit result. currentIndex is the shared cursor: nextStep and backStep
 * move it, and updateState turns its new value into a step, a back navigation or the submit.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.HealthQuizzAPI
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizz
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzAnswer
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzQuestion
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResponseAnswers
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResult
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas.HealthQuizzViewPagerState

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HealthQuizzViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = RetrofitService.createService(HealthQuizzAPI::class.java)
    private var healthQuizz: HealthQuizz? = null
    /**
     * Keyed by question index, so answering the same question again replaces the earlier answer.
     * The LinkedHashMap from mutableMapOf keeps first-insertion order, which is the order the
     * answers are sent in.
     */
    private val answersResponses = mutableMapOf<Int, HealthQuizzAnswer>()
    private val _quizzState = MutableLiveData<HealthQuizzStates>()
    private val _stepState = MutableLiveData<HealthQuizzViewPagerState>()
    /**
     * Public and mutable, so setting it directly moves the cursor without emitting any step state.
     */
    var currentIndex = 0

    val quizzState: LiveData<HealthQuizzStates>
        get() = _quizzState

    val stepState: LiveData<HealthQuizzViewPagerState>
        get() = _stepState

    fun loadQuizz(quizzId: Int) {
        _quizzState.value = HealthQuizzStates.onLoading
        try {
            // The catch only covers exceptions thrown while building or enqueuing the call;
            // response outcomes arrive later through getQuizzResponse.
            repository.getQuizz(quizzId, LoginActivity.userAgent())
                .enqueue(getQuizzResponse())
        } catch (e: Exception) {
            handleQuizzGenericError()
        }
    }

    /**
     * Null before a quiz is loaded or when currentIndex is outside the question list, for example
     * -1 after stepping back past the first question.
     */
    val questions: HealthQuizzQuestion? get() {
        return healthQuizz?.questions?.getOrNull(currentIndex)
    }

    fun saveAnswer(response: HealthQuizzAnswer) {
        answersResponses[currentIndex] = response
    }

    val currentResponse: HealthQuizzAnswer? get() {
        return answersResponses[currentIndex]
    }

    /**
     * Stops at size: with 3 questions, moving from index 2 to 3 triggers the submit in
     * updateState, and further calls at index 3 do nothing.
     */
    fun nextStep() {
        val size = healthQuizz?.questions?.size ?: 0
        if (currentIndex < size) {
            currentIndex++
           updateState()
        }
    }

    /**
     * There is no lower bound here; going from 0 to -1 makes updateState emit NavigateBack.
     */
    fun backStep() {
        currentIndex--
        updateState(isbackStep = true)
    }

    val stepList: List<String> get() {
        return (1..(healthQuizz?.questions?.size ?: 0)).map { step -> step.toString() }
    }

    /**
     * With 3 questions this is true at index 2. With no quiz loaded, size is 0, so it is true only
     * at index -1.
     */
    fun isLastStep(): Boolean {
        val size = healthQuizz?.questions?.size ?: 0
        return currentIndex == size - 1
    }

    private fun getQuizzResponse(): Callback<HealthQuizz> {
        return object : Callback<HealthQuizz> {

            override fun onResponse(call: Call<HealthQuizz>, response: Response<HealthQuizz>) {
                try {
                    when {
                        response.isSuccessful -> {
                            // The quiz is stored before the state is emitted, so observers calling
                            // questions see it. A null body throws and ends in the generic
                            // error.
                            healthQuizz = response.body()
                            _quizzState.value = HealthQuizzStates.onSuccess(response.body()!!)
                        }
                        // The unauthorized and expired-token codes are both reported as the same
                        // state.
                        response.code() == DesenvService.ResultCode.UNAUTHORIZED.value || response.code() == DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                            _quizzState.value = HealthQuizzStates.onUnauthorized
                        }
                        else -> handleQuizzGenericError()
                    }
                } catch (e: Exception) {
                    handleQuizzGenericError()
                }
            }

            override fun onFailure(call: Call<HealthQuizz>, t: Throwable) {
                handleQuizzGenericError()
            }
        }
    }

    private fun handleQuizzGenericError() {
        val error =
            getApplication<Application>().resources.getString(R.string.erro_generico)
        _quizzState.value = HealthQuizzStates.onError(error)
    }

    /**
     * Reuses quizzState for loading and errors, while a successful submit is reported on stepState
     * instead.
     */
    private fun postQuizzResponses() {
        _quizzState.value = HealthQuizzStates.onLoading

        try {
            val responseRequest = buildResponseRequest()

            repository.registerQuizz(LoginActivity.userAgent(), responseRequest)
                .enqueue(postQuizzResponsesCallback())

        } catch (e: Exception) {
            handleQuizzGenericError()
        }
    }

    /**
     * Each saved answer becomes a pair of the question id at that index and the answer id. The
     * quiz id falls back to 0 and the question ids fall back to -1 when no quiz is loaded.
     */
    private fun buildResponseRequest(): HealthQuizzResponse{
        return HealthQuizzResponse(
            healthQuizz?.id ?: 0,
            answers = answersResponses.map { answerResponse ->
                HealthQuizzResponseAnswers(
                    healthQuizz?.questions?.get(answerResponse.key)?.id ?: -1,
                    answerResponse.value.id
                )
            }
        )
    }

    private fun postQuizzResponsesCallback(): Callback<HealthQuizzResult> {
        return object : Callback<HealthQuizzResult> {
            override fun onResponse(
                call: Call<HealthQuizzResult>,
                response: Response<HealthQuizzResult>
            ) {
                when {
                    response.isSuccessful -> {
                        // The submit result goes to stepState as Navigate, so the pager observer
                        // handles what follows the quiz.
                        _stepState.value = HealthQuizzViewPagerState.Navigate(response.body()!!)
                    }
                    response.code() == DesenvService.ResultCode.UNAUTHORIZED.value || response.code() == DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        _quizzState.value = HealthQuizzStates.onUnauthorized
                    }
                    else -> handleQuizzGenericError()
                }

            }

            override fun onFailure(call: Call<HealthQuizzResult>, t: Throwable) {
                handleQuizzGenericError()
            }
        }
    }

    /**
     * isbackStep travels inside Step so the pager can tell which direction the move came from;
     * NavigateBack and the submit ignore it.
     */
    private fun updateState(isbackStep: Boolean = false) {
        val size = healthQuizz?.questions?.size ?: 0
        when {
            currentIndex < 0 -> {
                _stepState.value = HealthQuizzViewPagerState.NavigateBack
            }
            currentIndex < size -> {
                _stepState.value = HealthQuizzViewPagerState.Step(currentIndex, isbackStep)
            }
            currentIndex == size -> {
                postQuizzResponses()
            }
            else -> {
                handleQuizzGenericError()
            }
        }
    }
}
