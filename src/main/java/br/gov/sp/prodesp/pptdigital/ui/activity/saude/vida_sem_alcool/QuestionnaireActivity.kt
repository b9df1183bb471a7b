/*
 * Shows a questionnaire as a sequence of pages, fetched through VidaSemAlcoolViewModel and
 * displayed by QuestionPagerAdapter in a ViewPager2 whose page changes drive a ten-step indicator
 * strip. onCreate shows the loading overlay, requests the data and then registers the observer
 * that hides the overlay and either fills the pager, starts reauthentication or shows a generic
 * error. For token errors, a full-screen notice runs for three seconds before a login screen is
 * launched, and onFinished retries the fetch only if that screen returns RESULT_OK. The remaining
 * members handle the toolbar, the bottom navigation and the toolbar menu items.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityQuestionnaireBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Question
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.QuestionPagerAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool.VidaSemAlcoolViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.DesenvService

class QuestionnaireActivity : BaseActivity() {

    private lateinit var binding: ActivityQuestionnaireBinding
    private val viewModel by lazy { ViewModelProvider(this)[VidaSemAlcoolViewModel::class.java] }
    private lateinit var adapter: QuestionPagerAdapter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. It forwards a boolean to whatever onFinished holds when the
     * login screen returns, and does nothing if onFinished is null.
     */
    private val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    private var onFinished: OnListener<Boolean>? = null

    private val idBottomNav = R.id.nav_home
    private var cpf: String = ""
    private val sessionHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire)
        setNavigationItemSelected()
        setupToolbar()

        // A stored user is a precondition here: the !! throws if getUser returns null. Its cpf is
        // kept for the sign-language link built in onOptionsItemSelected.
        val user = LoginDao(application).getUser()!!
        cpf = user.cpf
        
        // The overlay is shown before the request so it stays up until the observer receives a
        // response and hides it.
        carregar(true)
        viewModel.getQuestionnaire()

        addObservable()
        setupStepView()

    }

    private fun setupStepView() {
        // Swiping is disabled, so the page only changes through code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPagerSteps.isHorizontalScrollBarEnabled = false
        binding.viewPagerSteps.isVerticalScrollBarEnabled = false


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


                // Positions 0 to 9 map to steps 1 to 10. Any later position leaves the strip
                // unchanged. At step 5 the strip scrolls to its left end and at step 6 to its
                // right end, so the highlighted step stays in view.
                when (position) {
                    0 -> binding.viewPagerSteps.toggleStep1()
                    1 -> binding.viewPagerSteps.toggleStep2()
                    2 -> binding.viewPagerSteps.toggleStep3()
                    3 -> binding.viewPagerSteps.toggleStep4()
                    4 -> binding.viewPagerSteps.also {
                        it.toggleStep5()
                        it.fullScroll(View.FOCUS_LEFT)
                    }
                    5 -> binding.viewPagerSteps.also {
                        it.toggleStep6()
                        it.fullScroll(View.FOCUS_RIGHT)
                    }
                    6 -> binding.viewPagerSteps.toggleStep7()
                    7 -> binding.viewPagerSteps.toggleStep8()
                    8 -> binding.viewPagerSteps.toggleStep9()
                    9 -> binding.viewPagerSteps.toggleStep10()
                }
            }
        })
    }

    private var perguntas: MutableList<Question?> = arrayListOf()
    private fun addObservable() {
        viewModel.questionnaireObservable.observe(this) { response ->
            if (response == null) return@observe
            carregar(false)
            when (response.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    // Each question, including null entries, is appended to perguntas. Null data
                    // or questions gives a count of 0, so nothing is added.
                    for (position in 0 until (response.data?.questions?.size ?: 0)) {
                        perguntas.add(response.data?.questions?.get(position))

                    }
                    // The pager receives a list copy of the questions, or an empty list when the
                    // response has none.
                    adapter = QuestionPagerAdapter(this, response.data?.questions?.toList() ?: emptyList())
                    binding.viewPager.adapter = adapter
                }
                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                    showInvalidTokenError {
                        carregar(true)
                        viewModel.getQuestionnaire()
                    }
                }
                else -> showGenericError()
            }
        }
    }

    private fun showInvalidTokenError(action: () -> Unit) {
        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()
        // After 3000 ms the notice is dismissed. If the stored token is no longer valid, it is
        // cleared and the login info screen is opened. Otherwise the login screen is opened with
        // REFRESH set to true.
        sessionHandler.postDelayed({
            dialog.dismiss()
            val intent = if (!LoginDao(application).tokenIsValid()) {
                LoginDao(application).setAccessToken(null)
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }
            reauthenticate.launch(intent)
        }, 3000L)
        // onFinished is assigned right away, before the delayed launch runs, so the result
        // callback already finds it when the login screen returns. A false result skips the
        // action, and the overlay is not hidden on this path.
        onFinished = object : OnListener<Boolean> {
            override fun on(result: Boolean) {
                if (result) {
                    action()
                }
            }
        }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    private fun showError(message: String) {
        with(DialogBuilder) {
            getDialog(this@QuestionnaireActivity)
                .setMessageText(message)
                .setPositiveButtonText(getString(R.string.ok))
                .setCancelable(false)
                .display()
        }
    }

    /**
     * Configuração do bottom navigation view para ações de click
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the home item as checked. The same idBottomNav is passed to the profile screen as
        // BOTTOM_NAV_SELECTED.
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    internal fun carregar(isCarregar: Boolean) {
        // Se já estiver carregando e tentar mostrar, encerra
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        // Hiding is always applied, whatever the current visibility.
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * The three checks are independent ifs, and every item, matched or not, still goes on to the
     * superclass, whose return value is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java).apply {
                putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            }
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setView(dialogView)
            val dialog = alertDialog.create()
            dialog.show()

            // Gravity TOP places the dialog at the top of the screen rather than centered.
            dialog.window!!.setGravity(Gravity.TOP)

            val clLibras = dialogView.findViewById<ConstraintLayout>(R.id.cl_libras)
            // Tapping the layout closes the dialog and opens an ACTION_VIEW intent. Its URI
            // prefixes a browser scheme to a fixed address and appends the user's cpf as the
            // prefixo query parameter.
            clLibras.setOnClickListener {
                dialog.dismiss()
                val googleChrome = "googlechrome://navigate?url="
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            googleChrome + "https://icom.app/app-sp-gov"
                                    + "?prefixo=" + cpf
                        )
                    )
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Removes the pending delayed dismiss-and-launch, so it cannot run after the activity is
        // destroyed.
        sessionHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Hands the bound toolbar to BaseActivity.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

}
