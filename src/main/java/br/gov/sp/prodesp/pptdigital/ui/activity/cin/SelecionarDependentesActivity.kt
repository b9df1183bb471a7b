/*
 * Lets the user choose whom a CIN appointment is for: only themselves, only dependents, or
 * themselves plus dependents. getOptions builds the three choices, and CINDependentsAdapter shows
 * them and reports a tap through onClick. The scheduling request ("DATA") and the DadosCin
 * ("DATA_CIN") arrive as extras and are passed on to the next screen. Any error extras received
 * are passed unchanged to ErrorCINActivity instead of continuing, but only for the choices that
 * include the user.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecionarDependentesBinding
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.cin.DependentIds
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsOptions
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cin.CINDependentsAdapter

class SelecionarDependentesActivity : BaseActivity(), CINDependentsAdapter.OnItemDependentsClick {

    val binding: ActivitySelecionarDependentesBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_selecionar_dependentes)
    }

    /**
     * The extra is read only on first use, when a choice is made. It is forwarded as is, and a
     * missing extra is forwarded as null.
     */
    private val dadosAgendamento: ScheduleRequest? by lazy {
        intent.getParcelableExtra<ScheduleRequest>("DATA")
    }
    /**
     * Set in onCreate, and sent on only for the "myself and dependents" choice.
     */
    var data: DadosCin? = null

    /**
     * Any non-empty value here blocks both choices that include the user and sends them to the
     * error screen instead.
     */
    val error: String? by lazy {
        intent.getStringExtra("ERROR_MESSAGE")
    }

    val errorTitle: String? by lazy {
        intent.getStringExtra("ERROR_MESSAGE_TITLE")
    }

    val errorType: String? by lazy {
        intent.getStringExtra("CATEGORY_TYPE")
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_agendamento)

        binding.setBack {
            finish()
        }

        // The cast to a nullable type lets a missing extra become null. An extra of a different
        // type would throw ClassCastException.
        data = intent.getSerializableExtra("DATA_CIN") as DadosCin?

        binding.recyclerOptions.layoutManager = LinearLayoutManager(this)

        val optionsList = getOptions()
        binding.recyclerOptions.adapter = CINDependentsAdapter(optionsList, this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * The list order is the order shown on screen. Each id comes from DependentIds, and onClick
     * matches on those same ids.
     */
    private fun getOptions(): ArrayList<DependentsOptions> {
        return arrayListOf(
            DependentsOptions(
                DependentIds.SOMENTE_TITULAR.value,
                this.getString(R.string.agendar_para_mim),
                R.drawable.icon_paramim
            ),
            DependentsOptions(
                DependentIds.SOMENTE_DEPENDENTS.value,
                this.getString(R.string.agendar_para_dependentes),
                R.drawable.icon_dependentes
            ),
            DependentsOptions(
                DependentIds.TITULAR_DEPENDENTS.value,
                this.getString(R.string.agendar_para_mim_dependentes),
                R.drawable.icon_eu_e_dependentes
            )
        )
    }

    override fun onClick(dependentsOptions: DependentsOptions) {
        // An id that matches none of the three branches does nothing. The dependents-only branch
        // skips the error check. It also sends only "DATA", without "ID" or "DATA_CIN".
        when (dependentsOptions.id) {
            DependentIds.SOMENTE_TITULAR.value -> {
                if (error.isNullOrEmpty()) {
                    this.goToConfirmScreen()
                } else {
                    this.goToErrorScreen()
                }
            }
            DependentIds.SOMENTE_DEPENDENTS.value -> {
                val intent = Intent(this, AdicionarDependentsActivity::class.java)
                intent.putExtra("DATA", dadosAgendamento)
                this.startActivity(intent)
            }
            DependentIds.TITULAR_DEPENDENTS.value -> {
                if (error.isNullOrEmpty()) {
                    this.goToConfirmScreen(true)
                } else {
                    this.goToErrorScreen()
                }
            }
        }
    }

    /**
     * With the default false, the user goes to SelecioneLocalActivity with "CIN" set to true. With
     * true, the user goes to AdicionarDependentsActivity with "DATA_CIN" and "TO_MYSELF" set to
     * true. "DATA" and "ID" are set in both cases.
     */
    private fun goToConfirmScreen(hasDependents: Boolean = false) {
        val intent = Intent(
            this,
            if (hasDependents) AdicionarDependentsActivity::class.java
            else SelecioneLocalActivity::class.java
        )
        intent.putExtra("DATA", dadosAgendamento)
        intent.putExtra("ID", BaseUrl.CIN_AGENDAMENTO)
        if (hasDependents) {
            intent.putExtra("DATA_CIN", this.data)
            intent.putExtra("TO_MYSELF", true)
        } else {
            intent.putExtra("CIN", true)
        }
        this.startActivity(intent)
    }

    /**
     * Uses the same three keys that ErrorCINActivity reads, so its title, body and link choice
     * follow this screen's extras.
     */
    private fun goToErrorScreen() {
        val intent = Intent(this, ErrorCINActivity::class.java)
        intent.putExtra("ERROR_MESSAGE", this.error)
        intent.putExtra("ERROR_MESSAGE_TITLE", this.errorTitle)
        intent.putExtra("CATEGORY_TYPE", this.errorType)
        this.startActivity(intent)
    }
}
