/*
 * Shows the details of one follow-up request, identified by the "ID" intent extra. onCreate
 * inflates the data-bound layout, sets up the toolbar and bottom navigation, and starts collecting
 * the view model's state and event flows. It then asks the view model to load that id. A content
 * state fills a city header and a pager with details and history tabs. Error, unauthorized and
 * update states show a generic message, open the login screen or start the app update flow.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFollowUpDetailsBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowUpDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityFollowUpDetailsBinding

    /**
     * Read lazily on first use in onCreate; the !! throws if the activity was started without a
     * string "ID" extra.
     */
    val idSolicitacao: String by lazy {
        intent.getStringExtra("ID")!!
    }

    val viewModel: FollowUpDetailsViewModel by viewModel()

    override fun getToolbar(): Toolbar =
        binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_details)
        setToolbar()
        // The layout's back handler just finishes this activity, without the back dispatcher used
        // by onSupportNavigateUp.
        binding.back = View.OnClickListener { finish() }

        observeState()
        observeEvent()

        viewModel.load(idSolicitacao)
    }

    private fun observeState() {
        // Launched in lifecycleScope, so collection lasts until the activity is destroyed,
        // including while it is stopped.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    FollowUpUiState.Loading -> binding.progress.visibility = View.VISIBLE

                    is FollowUpUiState.Content -> {
                        binding.progress.visible(false)
                        binding.flContent.visible(true)
                        setupHeader(state.detailsState, state.brasaobase64)
                        // Runs on every Content emission, so each one installs a fresh adapter and
                        // attaches another TabLayoutMediator.
                        setupTabs(state.detailsState, state.addressRequest, state.historyState)
                    }

                    is FollowUpUiState.Error -> {
                        binding.progress.visibility = View.GONE
                        Utils.showGenericMessage(this@FollowUpDetailsActivity, true)
                    }

                    // Unauthorized and UpdateApp arrive both as states here and as one-shot events
                    // in observeEvent; both paths run the same actions.
                    FollowUpUiState.Unauthorized -> redirectLogin()
                    FollowUpUiState.UpdateApp -> Utils.updateApp(this@FollowUpDetailsActivity)
                }
            }
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    FollowUpUiEvent.GoToLogin -> redirectLogin()
                    FollowUpUiEvent.GoToUpdateApp -> Utils.updateApp(this@FollowUpDetailsActivity)
                }
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_busca
        )
    }

    private fun setupHeader(details: FollowUpDetails, brasaobase64: String?) {
        binding.cityHeaderView.setBrasaoFromBase64(brasaobase64)
        binding.cityHeaderView.setCityName(details.nmCidade)
    }

    /**
     * The history list is copied into a new ArrayList before being handed to the adapter.
     */
    private fun setupTabs(details: FollowUpDetails, addressRequest: AddressRequest, history: List<HistoryRequest>) {
        val adapter = FollowAppTabsAdapter(
            activity = this,
            details = details,
            request = addressRequest,
            history = ArrayList(history)
        )

        binding.pager.adapter = adapter

        // Position 0 is labelled as details, and every other position as history.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.details) else getString(R.string.history)
        }.attach()
    }

    /**
     * Finishing after starting login removes this screen from the back stack, so back from login
     * does not return here.
     */
    private fun redirectLogin() {
        startActivity(Intent(this, LoginInfoActivity::class.java))
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through the back-press dispatcher before deferring to the
        // default up handling.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
