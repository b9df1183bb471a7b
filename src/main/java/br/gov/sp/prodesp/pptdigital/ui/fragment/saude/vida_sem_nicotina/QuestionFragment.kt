/*
 * Shows one questionnaire question as radio buttons, stores the chosen answer in an
 * activity-scoped shared list, and moves the activity's ViewPager2 backward or forward. On the
 * last page, the continue button sends every collected answer through VidaSemNicotinaViewModel.
 * The observer then opens ResumoActivity, shows a session-expired dialog and relaunches login, or
 * shows an error message, depending on the result code. A login result returns through
 * reauthenticate, which calls onFinished; that listener resends the answers when login succeeded.
 * Instances must come from newInstance so that the question is present in the arguments.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.saude.vida_sem_nicotina

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.QuestionarioResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.Resposta
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostaBody
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostaSelecionada
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.ResumoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina.QuestionPagerAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina.SharedQuestionViewModel
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina.VidaSemNicotinaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.DesenvService
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class QuestionFragment : Fragment() {

    /**
     * Set from the arguments in onViewCreated; if the arguments lack it, onViewCreated returns
     * before any listener, pager callback or observer is installed.
     */
    private lateinit var pergunta: QuestionarioResponse
    private lateinit var radioGroup: RadioGroup
    /**
     * Belongs to the host activity, not to this fragment, so paging from here moves the whole
     * questionnaire that every question page shares.
     */
    private lateinit var viewPager: ViewPager2
    private lateinit var btnContinuar: Button
    /**
     * The button's layout width as inflated, saved before any resize so updateButtonText can
     * restore it when leaving the last page.
     */
    private var larguraBtnContinuar = 0
    /**
     * Kept so onDestroyView can unregister it; otherwise the activity-owned pager would keep
     * calling updateButtonText on a fragment whose view is gone.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started; it forwards whether login returned RESULT_OK to whatever onFinished
     * holds when the result arrives.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Scoped to this fragment, so each question page has its own instance and its own
     * envioQuestionariosObservables.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(VidaSemNicotinaViewModel::class.java)
    }

    /**
     * Scoped to the activity, so all question pages add to the same respostasSelecionadas list
     * that is sent at the end.
     */
    private val sharedViewModel: SharedQuestionViewModel by activityViewModels()

    var onFinished: OnListener<Boolean>? = null

    companion object {
        /**
         * Stores the question under the key "pergunta", which onViewCreated reads back, so it
         * survives fragment recreation.
         */
        fun newInstance(pergunta: QuestionarioResponse): QuestionFragment {
            val fragment = QuestionFragment()
            val args = Bundle()
            args.putParcelable("pergunta", pergunta)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_question, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        radioGroup = view.findViewById(R.id.radioGroup)
        viewPager = requireActivity().findViewById(R.id.viewPager)
        btnContinuar = view.findViewById(R.id.btn_continuar_quest)
        larguraBtnContinuar = btnContinuar.layoutParams.width
        val btnVoltar = view.findViewById<Button>(R.id.btn_voltar)

        // Without a question, the page stays blank: no answers, listeners or observer are set up.
        val parcelable = arguments?.getParcelable<QuestionarioResponse>("pergunta") ?: return
        pergunta = parcelable

        view.findViewById<TextView>(R.id.questionText).text = pergunta.texto

        // The first matching state wins, so checked buttons get a black tint and unchecked ones
        // get gray.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
            ),
            intArrayOf(
                Color.BLACK,
                Color.GRAY,
            ),
        )

        // Each answer becomes a button whose view id is the answer id, so the checked id in the
        // listener finds the button again; the tag holds the answer object itself.
        for (res in pergunta.respostas) {
            val radioButton = RadioButton(requireContext()).apply {
                text = res.texto
                id = res!!.id
                tag = res
                layoutParams =
                    RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                    )
                buttonTintList = colorStateList
            }
            radioGroup.addView(radioButton)

            // Desativa o botão continuar ao detectar a pergunta 1
            if (res?.perguntaId == 1) {
                btnContinuar.setBackgroundResource(R.drawable.disable_button)
                btnContinuar.isEnabled = false
            }
        }

        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedRadioButton = view.findViewById<RadioButton>(checkedId)
            val selectedResposta = selectedRadioButton.tag as Resposta
            // Remove the previous answer for this question if any
            val previousAnswer = sharedViewModel.respostasSelecionadas.find { it.perguntaId == pergunta.id }
            if (previousAnswer != null) {
                sharedViewModel.respostasSelecionadas.remove(previousAnswer)
            }
            // Add the new answer
            sharedViewModel.respostasSelecionadas.add(
                RespostaSelecionada(
                    perguntaId = pergunta.id,
                    respostaId = selectedResposta.id,
                ),
            )
            btnContinuar.setBackgroundResource(R.drawable.ok_button)
            btnContinuar.isEnabled = true
        }

        btnVoltar.setOnClickListener {
            if (viewPager.currentItem > 0) {
                viewPager.currentItem -= 1 // Volta para a pergunta anterior
            } else {
                requireActivity().finish() // Sai da tela na primeira pergunta
            }
        }

        // The radio check also covers pages whose button was not disabled above, so no page can
        // advance or submit without an answer.
        btnContinuar.setOnClickListener {
            if (!isRadioButtonSelected()) {
                // Exibe a mensagem de aviso se nenhuma resposta foi selecionada
                Utils.createAlertDefaultView(
                    requireContext(),
                    getString(R.string.aviso),
                    "Selecione uma resposta",
                    getString(R.string.fechar),
                    { },
                )
                return@setOnClickListener
            }
            // With 5 pages, pages 0 to 3 advance and page 4 submits; a null adapter gives 0 - 1 =
            // -1, so the submit branch runs.
            if (viewPager.currentItem < (viewPager.adapter?.itemCount ?: 0) - 1) {
                viewPager.currentItem += 1 // Avança para a próxima pergunta
            } else {
                // Aqui é a última pergunta e o botão "Obter resultado" foi pressionado
                carregar(true)
                // Sends the whole shared list, including answers given on earlier pages.
                viewModel.getEnvioQuestionarios(RespostaBody(sharedViewModel.respostasSelecionadas))
            }
        }

        // Uses the pager's current item, not this page's own position, so the label always
        // reflects the visible page; the callback keeps it updated as pages change.
        updateButtonText(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateButtonText(position)
                }
            }.also { pageChangeCallback = it },
        )

        carregar(false)
        addObservables()
    }

    /**
     * Unregisters before super so the callback is removed while the view references are still
     * valid.
     */
    override fun onDestroyView() {
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }

    private fun carregar(isCarregar: Boolean) {
        // A repeated request to show the spinner does nothing while it is already visible, and a
        // hide request always applies; the !! throws if the view is already gone.
        if (isCarregar && view?.findViewById<ProgressBar>(R.id.loading)!!.visibility == View.VISIBLE) return
        view?.findViewById<ProgressBar>(R.id.loading)!!.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun updateButtonText(position: Int) {
        if (!isAdded) return
        // Throws ClassCastException if the pager's adapter is missing or of another type.
        val adapter = viewPager.adapter as QuestionPagerAdapter
        if (position == adapter.itemCount - 1) {
            btnContinuar.text = "Obter resultado"
            // Converts 168 dp to pixels, rounded to the nearest pixel: at density 2.0, 168 * 2 +
            // 0.5 = 336.5, which truncates to 336.
            val newWidthPx = (168 * resources.displayMetrics.density + 0.5f).toInt()

            val layoutParams = btnContinuar.layoutParams
            layoutParams.width = newWidthPx
            btnContinuar.layoutParams = layoutParams
        } else {
            btnContinuar.text = "Continuar"
            val layoutParams = btnContinuar.layoutParams
            layoutParams.width = larguraBtnContinuar
            btnContinuar.layoutParams = layoutParams
        }
    }

    fun isRadioButtonSelected(): Boolean {
        // RadioGroup reports -1 when no button is checked.
        return radioGroup.checkedRadioButtonId != -1
    }

    private fun addObservables() {
        // The view lifecycle is the owner here, so this observer stays registered only while this
        // fragment's view does.
        viewModel.envioQuestionariosObservables.observe(viewLifecycleOwner) {
            if (it != null) {
                // Hides the spinner for every non-null result before the branch is chosen.
                carregar(false)
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        startActivity(
                            Intent(requireActivity(), ResumoActivity::class.java).putExtra("PARAM_RESPOSTA", it.data!! as Parcelable),
                        )
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..HttpURLConnection.HTTP_FORBIDDEN -> {
                        // Not cancelable, so it is dismissed only by the delayed task below.
                        val emailDialog = AlertDialog.Builder(requireContext(), R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()
                        // Each token error gets its own scheduler; the shutdown right after
                        // scheduling still lets the already-delayed task run, because scheduled
                        // executors run pending delayed tasks after shutdown by default.
                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule(
                            {
                                // After 3 seconds the task returns to the main thread; if the
                                // fragment was detached in the meantime, nothing runs and the
                                // dialog is not dismissed here.
                                activity?.runOnUiThread {
                                    if (!isAdded) return@runOnUiThread
                                    emailDialog.dismiss()
                                    // Clears the stored access token first; tokenIsValid then
                                    // chooses the screen, LoginInfoActivity when it returns false,
                                    // or LoginActivity with REFRESH set to true otherwise.
                                    LoginDao(requireActivity().application).apply {
                                        this.setAccessToken(null)
                                    }

                                    val intent =
                                        if (!LoginDao(
                                                requireActivity().application,
                                            ).tokenIsValid()
                                        ) {
                                            LoginDao(requireActivity().application).apply {
                                                this.setAccessToken(null)
                                            }
                                            Intent(requireContext(), LoginInfoActivity::class.java)
                                        } else {
                                            Intent(requireActivity(), LoginActivity::class.java).apply {
                                                this.putExtra("REFRESH", true)
                                            }
                                        }
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            },
                            3,
                            TimeUnit.SECONDS,
                        )
                        scheduler.shutdown()

                        // This is assigned right away, before the delayed task launches the login
                        // screen. A successful re-login therefore resends the selected answers.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(valid: Boolean) {
                                // A cancelled or failed login leaves the answers unsent and the
                                // spinner hidden, so the user must press the button again.
                                if (valid) {
                                    carregar(true)
                                    viewModel.getEnvioQuestionarios(RespostaBody(sharedViewModel.respostasSelecionadas))
                                }
                            }
                        }
                    }

                    else -> {
                        carregar(false)
                        try {
                            // A null or unparsable message, or a body without an error object,
                            // throws here and falls through to the generic message in the catch
                            // block.
                            val erro = Gson().fromJson(it.message, ErrorResponseTransf::class.java)

                            Utils.createAlertDefaultView(
                                requireContext(),
                                getString(R.string.aviso),
                                erro.error.detail,
                                getString(R.string.fechar),
                                {},
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                requireContext(),
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {},
                            )
                        }
                    }
                }
            }
        }
    }
}
