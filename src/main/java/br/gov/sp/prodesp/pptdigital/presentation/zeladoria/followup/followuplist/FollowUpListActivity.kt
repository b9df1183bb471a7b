/*
 * Shows the user's combined list of follow-up requests, driven by the view model. onCreate
 * launches two coroutines. One collects uiState to toggle the spinner, fill the list or show a
 * closing dialog. The other collects uiEvent to navigate. Item taps go back to the view model
 * through onClick, which answers with an event naming the screen to open. load() runs last in
 * onCreate, after both collectors are launched.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFollowUpListBinding
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.ManifestationTrackingActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails.FollowUpDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.cidadesp.adapter.FollowUpAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.CombinedItem
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowUpListActivity : BaseActivity(), FollowUpAdapter.OnFollowUpClick {
    val viewModel: FollowUpListViewModel by viewModel()
    /**
     * Inflates the layout and sets it as the content view on first access; in onCreate that first
     * access is binding.toolbar inside setToolbar.
     */
    val binding: ActivityFollowUpListBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_follow_up_list
        )
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        observeState()
        observeEvent()
        viewModel.load()
    }

    private fun observeState() {
        lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives, and the
            // collector lives in lifecycleScope, so it keeps running until the activity is
            // destroyed.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    FollowUpListUiState.Loading -> showLoading(true)

                    is FollowUpListUiState.Content -> {
                        showLoading(false)
                        createList(state.items)
                    }

                    FollowUpListUiState.Empty -> showEmptyState()

                    is FollowUpListUiState.Error -> {
                        showLoading(false)
                        showError(state.message)
                    }
                }
            }
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            viewModel.uiEvent.collectLatest { event ->
                when (event) {
                    // Login is opened and this screen finished, so pressing back from login does
                    // not return to a list that needs authentication.
                    FollowUpListUiEvent.GoToLogin -> goToLogin()

                    FollowUpListUiEvent.GoToUpdateApp -> Utils.updateApp(this@FollowUpListActivity)

                    is FollowUpListUiEvent.OpenFollowUpDetails -> openFollowUpDetails(event.id)

                    is FollowUpListUiEvent.OpenManifestationDetails -> openManifestationDetails(event.id)
                }
            }
        }
    }

    private fun goToLogin() {
        startActivity(Intent(this, LoginInfoActivity::class.java))
        finish()
    }

    /**
     * Both the error and the empty dialog finish the activity from their close button, so the
     * screen never stays open without content.
     */
    private fun showError(message: String) {
        Utils.createAlertDefaultView(
            activity = this,
            title = getString(R.string.erro),
            message = message,
            action = getString(R.string.fechar),
            onClickAction = { finish() }
        )
    }

    private fun showEmptyState() {
        Utils.createAlertDefaultView(
            activity = this,
            title = getString(R.string.aviso),
            message = getString(R.string.empty_solicitations),
            action = getString(R.string.fechar),
            onClickAction = { finish() }
        )
    }

    private fun showLoading(show: Boolean) {
        binding.progress.visible(show)
        binding.flContent.visible(!show)
    }

    /**
     * Both detail screens receive the id under the same "ID" extra key, which each target activity
     * reads.
     */
    private fun openFollowUpDetails(id: String) {
        startActivity(
            Intent(this, FollowUpDetailsActivity::class.java)
                .putExtra("ID", id)
        )
    }

    private fun openManifestationDetails(id: String) {
        startActivity(
            Intent(this, ManifestationTrackingActivity::class.java)
                .putExtra("ID", id)
        )
    }

    private fun createList(data: List<CombinedItem>) {
        // Runs on every Content state and replaces the layout manager and adapter with new
        // instances instead of updating the existing adapter.
        binding.recyclerRequests.layoutManager = LinearLayoutManager(this)
        binding.recyclerRequests.adapter = FollowUpAdapter(data, this)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes Up through the back dispatcher so it behaves like the back button, then returns
        // super's result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * The activity does not pick a target here; the view model decides whether the item opens
     * follow-up or manifestation details and emits the matching event.
     */
    override fun onClick(request: CombinedItem) {
        viewModel.onItemClicked(request)
    }
}
