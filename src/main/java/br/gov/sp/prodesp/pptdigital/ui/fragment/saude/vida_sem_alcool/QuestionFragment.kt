/*
 * Shows one questionnaire question as a page in the activity's ViewPager2, with one radio button
 * per answer, and stores the chosen answer in a view model shared across the activity so every
 * page's choice ends up in one list. The back and continue buttons move the pager; on the last
 * page, continue posts the whole list through this fragment's own view model and shows a loading
 * bar. The observer set up in addObservables then opens the summary screen on success, shows a
 * session-expired screen and relaunches login on token result codes, or shows an error dialog
 * otherwise. The page-change callback registered in onViewCreated is unregistered in
 * onDestroyView, because the pager belongs to the activity and lives longer than this fragment's
 * view.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.saude.vida_sem_alcool

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Answer
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.AnswersRequest
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Question
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.QuestionnaireAnswers
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool.ResumoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.QuestionPagerAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool.SharedQuestionViewModel
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool.VidaSemAlcoolViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.DesenvService
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class QuestionFragment : Fragment() {
    private lateinit var radioGroup: RadioGroup
    private lateinit var pergunta: Question
    private lateinit var viewPager: ViewPager2
    private lateinit var btnContinuar: Button
    /**
     * Original button width, captured in onViewCreated before updateButtonText can change it, so
     * the width can be restored when the pager leaves the last page.
     */
    private var larguraBtnContinuar = 0
    /**
     * Kept so that onDestroyView unregisters the same callback object that was registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * ViewModelProvider(this) scopes this view model to the fragment, so each page has its own
     * instance, and only the page whose continue button posted the answers sees a result in its
     * observer.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[VidaSemAlcoolViewModel::class.java]
    }
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. The callback reports to onFinished whether the
     * login screen finished with RESULT_OK, and the safe call drops the result when onFinished is
     * null.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    var onFinished: OnListener<Boolean>? = null

    // Apenas uma inicialização para a Activity
    private val sharedViewModel: SharedQuestionViewModel by activityViewModels()

    companion object {
        // onViewCreated reads the question back with getParcelable under the same "pergunta" key,
        // so both places must use the same key.
        fun newInstance(pergunta: Question) = QuestionFragment().apply {
            arguments = bundleOf("pergunta" to pergunta)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_questionnaire_question, container, false)
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        radioGroup = view.findViewById(R.id.radioGroup)
        // The pager is looked up in the hosting activity, not in this fragment's layout, so each
        // page can move the pager between its sibling pages.
        viewPager = requireActivity()
            .findViewById(R.id.viewPager)
        btnContinuar = view.findViewById(R.id.btn_continuar_quest)
        larguraBtnContinuar = btnContinuar.layoutParams.width
        val btnVoltar = view.findViewById<Button>(R.id.btn_voltar)

        // Recupera a pergunta dos argumentos
        pergunta = arguments?.getParcelable("pergunta") ?: return

        val questionText = view.findViewById<TextView>(R.id.questionText)
        questionText.text = pergunta.text

        // Tints checked buttons black and unchecked buttons gray; the negated attribute stands for
        // the not-checked state.
        val cores = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                Color.BLACK,
                Color.GRAY
            )
        )

        // Adiciona as respostas como RadioButtons dinamicamente
        for (answer in pergunta.answers) {
            val radioButton = RadioButton(requireContext())
            radioButton.text = answer.text
            // The view id is the answer id, so checkedId in the listener finds this button again;
            // a null id throws here, and ids must be unique within the group.
            radioButton.id = answer.id!!

            // The tag carries the Answer itself, so the listener can read back the answer's id.
            radioButton.tag = answer
            radioButton.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            radioButton.buttonTintList = cores
            radioGroup.addView(radioButton)

            // When any answer has id 1, continue starts disabled until a choice is made. Otherwise
            // it stays enabled, and the click handler shows the alert instead.
            if(answer.id == 1){
                btnContinuar.setBackgroundResource(R.drawable.disable_button)
                btnContinuar.isEnabled = false
            }
        }

        // Keeps at most one entry per question in the shared list by removing the old entry before
        // appending the new one. For example, switching question 2 from answer 3 to answer 4
        // leaves only (2, 4), now at the end of the list. Null ids are stored as 0.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->

            val resposta = view.findViewById<RadioButton>(checkedId).getTag() as Answer

            val existingAnswer = sharedViewModel.respostasSelecionadas.find {
                it.questionId == pergunta.id
            }
            if (existingAnswer != null) {
                sharedViewModel.respostasSelecionadas.remove(existingAnswer)
            }

            sharedViewModel.respostasSelecionadas.add(
                AnswersRequest(
                    questionId = pergunta.id ?: 0,
                    answerId = resposta.id ?: 0
                )
            )

            btnContinuar.setBackgroundResource(R.drawable.ok_button)
            btnContinuar.isEnabled = true
        }


        // Botão voltar
        btnVoltar.setOnClickListener {
            // On the first page, back closes the activity instead of paging.
            if (viewPager.currentItem > 0) {
                viewPager.setCurrentItem(viewPager.currentItem - 1)
            } else {
                requireActivity().finish()
            }
        }

        // Botão continuar
        btnContinuar.setOnClickListener {
            if (isRadioButtonSelected()) {
                // With 5 pages, positions 0 to 3 advance and position 4 posts the answers; a null
                // adapter gives a limit of -1, so the answers are posted.
                if (viewPager.currentItem < (viewPager.adapter?.itemCount ?: 0) - 1) {
                    viewPager.setCurrentItem(viewPager.currentItem + 1)
                } else {
                    // Envia as respostas selecionadas
                    carregar(true)
                    // Posts a fixed questionnaire id of 1 together with the shared list; the
                    // response arrives in the observer set up in addObservables.
                    viewModel.postAnswers(
                        QuestionnaireAnswers(
                            id = 1,
                            answers = sharedViewModel.respostasSelecionadas
                        )
                    )

                }
            } else {
                //Alerta
                Utils.createAlertDefaultView(
                    requireContext(),
                    getString(R.string.aviso),
                    "Selecione uma resposta",
                    getString(R.string.fechar),
                    {
                        //não faz nada
                    }
                )
            }
        }

        // Sets the label for the current position now, since the callback below only reacts to
        // later page changes. Every page created so far registers its own callback and follows the
        // pager's position.
        updateButtonText(viewPager.currentItem)

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateButtonText(position)
            }
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        // Starts with the loading bar hidden.
        carregar(false)

        addObservables()
    }

    override fun onDestroyView() {
        // Unregistering stops the activity's pager from calling updateButtonText for a view that
        // no longer exists.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }

    /**
     * Shows or hides the loading bar. A request to show it while it is already visible returns
     * early, and the !! throws if the view is gone.
     */
    private fun carregar(isCarregar: Boolean) {
        val loading = view?.findViewById<ProgressBar>(R.id.loading)!!
        if (isCarregar) {
            if (loading.visibility == View.VISIBLE) return
        }
        loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun updateButtonText(position: Int) {
        if (!isAdded) return
        // The cast requires the pager's adapter to be a QuestionPagerAdapter. On the last position
        // the button becomes wider and gets the result label.
        if (position == (viewPager.adapter as QuestionPagerAdapter).itemCount - 1) {
            btnContinuar.text = "Obter resultado"
            val rightMarginInDp = 168
            // Converts dp to px and rounds by adding 0.5: at density 1.5, 168 × 1.5 + 0.5 = 252.5,
            // which becomes 252 px.
            val rightMarginInPx = (rightMarginInDp * resources.displayMetrics.density + 0.5f).toInt()
            val layoutParams = btnContinuar.layoutParams
            layoutParams.width = rightMarginInPx
            btnContinuar.layoutParams = layoutParams
        } else {
            btnContinuar.text = "Continuar"
            val layoutParams = btnContinuar.layoutParams
            // Restores the width captured in onViewCreated.
            layoutParams.width = larguraBtnContinuar
            btnContinuar.layoutParams = layoutParams
        }
    }

    fun isRadioButtonSelected(): Boolean {
        // RadioGroup reports -1 when no button is checked.
        return radioGroup.checkedRadioButtonId != -1 // Verifica se algum RadioButton está selecionado
    }

    private fun addObservables() {
        // The observer is tied to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.assessmentObservable.observe(viewLifecycleOwner) { answers ->
            answers?.also {
                carregar(false)
                // Result codes are matched as inclusive ranges between enum values. Success opens
                // ResumoActivity with the response data, and a null data throws.
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        startActivity(
                            Intent(
                                requireActivity(),
                                ResumoActivity::class.java
                            ).putExtra("PARAM_RESPOSTA", it.data!!)
                        )
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        // A full-screen dialog that cannot be cancelled stays up until the
                        // scheduled task below dismisses it.
                        val dialog =
                            AlertDialog.Builder(
                                requireContext(),
                                R.style.FullScreenTransparentAlert
                            )
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                        // Runs the task once after 3 seconds and switches to the UI thread.
                        // Calling shutdown right after scheduling still lets this delayed task
                        // run, because a scheduled executor runs existing delayed tasks after
                        // shutdown by default.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule(Runnable {
                                activity?.runOnUiThread {
                                    // The fragment may have been detached during the 3 seconds,
                                    // and requireActivity would then throw.
                                    if (!isAdded) return@runOnUiThread
                                    dialog.dismiss()
                                    // Clears the stored access token. Then LoginDao.tokenIsValid
                                    // picks LoginInfoActivity, or LoginActivity with REFRESH set
                                    // to true.
                                    LoginDao(requireActivity().application).setAccessToken(null)
                                    var intent: Intent?

                                    intent = if (!LoginDao(requireActivity().application).tokenIsValid()) {
                                        LoginDao(requireActivity().application).setAccessToken(null)
                                        Intent(requireContext(), LoginInfoActivity::class.java)
                                    } else {
                                        Intent(requireActivity(), LoginActivity::class.java)
                                            .apply {
                                                putExtra("REFRESH", true)
                                            }
                                    }

                                    onFinished = onFinished
                                    // Launched through reauthenticate so that the login result
                                    // reaches onFinished.
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // This listener is set as soon as the dialog is scheduled, before the task
                        // runs, so it is the onFinished in place when the login result returns.
                        onFinished = object : OnListener<Boolean>{
                            override fun on(data: Boolean) {

                            }
                        }
                    }
                    else -> {

                        carregar(false)
                        // Parses the response message as JSON into ErrorResponseTransf and shows
                        // its detail. Any exception during parsing or field access falls through
                        // to the generic error message.
                        try {
                            val gson = Gson()
                            val error =
                                gson.fromJson(it.message, ErrorResponseTransf::class.java)

                            Utils.createAlertDefaultView(
                                requireContext(),
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                {

                                }
                            )

                        } catch (e: Exception) {

                            Utils.createAlertDefaultView(
                                requireContext(),
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {

                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
