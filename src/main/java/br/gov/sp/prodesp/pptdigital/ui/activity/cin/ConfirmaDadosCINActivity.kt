/*
 * Shows the CIN data received under "DATA_CIN" so the user can confirm it, then picks the next
 * screen. Confirming runs notProdesp. For a dependent, that returns RESULT_OK and closes.
 * Otherwise it opens the dependents screen when HAS_DEPENDENTS is set, or location selection when
 * it is not. A ViewModel result observed in addObservables can also route a funcionario to
 * AgendarProdespActivity, and the same branching applies there. The intent-backed fields are lazy,
 * so each extra is read once and reused by every branch.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmaDadosCinBinding
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.cin.ResultAgendaProdesp
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.cin.CinViewModel
import br.gov.sp.prodesp.pptdigital.util.Utils

class ConfirmaDadosCINActivity : BaseActivity() {

    /**
     * setShowMessageSubAge dereferences this with !!, so the starting intent must carry DATA_CIN
     * or onCreate throws.
     */
    val dados : DadosCin? by lazy {
        intent.getSerializableExtra("DATA_CIN") as DadosCin?
    }

    val dadosAgendamento: ScheduleRequest? by lazy {
        intent.getParcelableExtra<ScheduleRequest>("DATA")
    }

    /**
     * False when the extra is missing; decides between the dependents screen and location
     * selection in notProdesp.
     */
    val hasDependents: Boolean by lazy {
        intent.getBooleanExtra("HAS_DEPENDENTS", false)
    }

    /**
     * False when missing; when true, confirming ends this screen with RESULT_OK instead of
     * navigating onward.
     */
    val isDependent: Boolean by lazy {
        intent.getBooleanExtra("IS_DEPENDENT", false)
    }

    val binding : ActivityConfirmaDadosCinBinding by lazy {
        DataBindingUtil.setContentView<ActivityConfirmaDadosCinBinding>(this, R.layout.activity_confirma_dados_cin)
    }

    /**
     * Scoped to this activity, so the same instance and its LiveData survive configuration
     * changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(CinViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_agendamento)
        binding.data = this.dados
        binding.isDependent = this.isDependent
        binding.goToOrgan = View.OnClickListener {
            goToURL(this, "https://servicos.receita.fazenda.gov.br/Servicos/CPF/alterar/default.asp")
        }
        binding.goToSign = View.OnClickListener {
            goToURL(this, "https://dipol.policiacivil.sp.gov.br/sis_iirgd/docs/autorizacao_menor.pdf")
        }
        binding.back = View.OnClickListener {
            finish()
        }
        binding.confirm = View.OnClickListener {
            avanceProcess()
        }
        // Runs after the binding variables are set, so the under-16 notice and observer apply to
        // an already bound layout.
        setShowMessageSubAge()
        addObservables()
    }

    private fun setShowMessageSubAge() {
        // The birth date is parsed as eight digits, year then month then day. Ages up to 15 reveal
        // the notice, and nothing here hides it again.
        val age: Int = Utils.calcAge(dados!!.dataNascimento, "yyyyMMdd")
        if (age < 16) binding.constrSubAge.visibility = View.VISIBLE
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Showing the spinner while it is already visible is a no-op, but hiding always applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun avanceProcess() {
        notProdesp()
    }

    private fun addObservables() {
        // Every emission hides the spinner first, even a null one, which is then ignored.
        viewModel.agendarProdespObservables.observe(this, Observer { response ->
            carregar(false)
            if (response == null) return@Observer
            when (response.resultCode) {
                DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.CREATED.value ->
                    if (response.data!!.funcionario!!) {
                        val intent = Intent(this, AgendarProdespActivity::class.java)
                        intent.putExtra("DATA", dadosAgendamento)
                        startActivity(intent)
                    } else {
                        notProdesp()
                    }
                // A non-empty message shows the generic error and closes on dismissal. An empty
                // message sends the user to login instead, and a null message throws.
                DesenvService.ResultCode.UNAUTHORIZED.value ->
                    if (response.message!!.isNotEmpty()) {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro), getString(R.string.erro_generico),
                            getString(R.string.fechar), View.OnClickListener { finish() })
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                else -> Utils.createAlertDefaultView(
                    this,
                    getString(R.string.erro), getString(R.string.erro_generico),
                    getString(R.string.fechar), View.OnClickListener { finish() })
            }
        })
    }

    private fun notProdesp() {
        // The caller receives RESULT_OK and continues its own flow; nothing is forwarded from
        // here.
        if (isDependent) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Both targets get DATA and ID set to CIN_AGENDAMENTO. The dependents screen also gets
            // DATA_CIN and TO_MYSELF but no CIN flag, while location selection gets CIN set to
            // true.
            val c = if (hasDependents) AdicionarDependentsActivity::class.java else SelecioneLocalActivity::class.java
            val intent = Intent(this, c)
            intent.putExtra("DATA", dadosAgendamento)
            intent.putExtra("ID", BaseUrl.CIN_AGENDAMENTO)
            if (hasDependents) {
                intent.putExtra("DATA_CIN", dados)
                intent.putExtra("TO_MYSELF", true)
            } else {
                intent.putExtra("CIN", true)
            }
            startActivity(intent)
        }
    }

    /**
     * Makes the up arrow act as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

}
