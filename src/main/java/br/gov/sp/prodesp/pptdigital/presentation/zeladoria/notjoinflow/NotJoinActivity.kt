/*
 * Shows a city's header and contact email from intent extras and returns the user to the main
 * screen on request. onCreate passes the extras to the view model, then collects its state flow to
 * fill the views and its event flow to navigate. The toolbar back arrow and the system back press
 * only call viewModel.backToMain(); the screen is left only when the ReturnToPoupatempo event is
 * collected.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityNotJoinBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotJoinActivity : BaseActivity() {

    val viewModel: NotJoinViewModel by viewModel<NotJoinViewModel>()

    /**
     * Inflating through setContentView means the first access also sets the layout, and setToolbar
     * in onCreate is that first access.
     */
    val binding: ActivityNotJoinBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_not_join)
    }

    val cityName: String? by lazy { intent.getStringExtra("CITY_DATA") }

    val brasao: String? by lazy { intent.getStringExtra("BRASAO_PATH") }

    val cityEmail: String? by lazy { intent.getStringExtra("CITY_EMAIL") }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()

        binding.back = View.OnClickListener { viewModel.backToMain() }

        setOnBackCallBack()

        getContentData()

        observeState()

        observeEvent()
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            viewModel.uiEvent.collectLatest { event ->
                when(event){
                    NotJoinUiEvent.ReturnToPoupatempo -> backToMain()
                }
            }
        }
    }

    private fun getContentData() {
        // The intent must carry CITY_DATA and CITY_EMAIL, or the !! throws; the crest path may be
        // null.
        viewModel.loadContent(cityName!!,cityEmail!!,brasao)
    }

    private fun observeState() {
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state->
                when(state){
                    is NotJoinUiState.Success -> {
                        createContent(state)
                    }
                    NotJoinUiState.Idle -> {

                    }
                }
            }
        }
    }

    private fun setOnBackCallBack() {
        onBackPressedDispatcher.addCallback {
            viewModel.backToMain()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up arrow through the dispatcher so it reaches the callback from
        // setOnBackCallBack, the same path as the system back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun backToMain(){
        val intent = Intent(this@NotJoinActivity, MainActivity::class.java)

        // NEW_TASK with CLEAR_TASK discards the current task, so MainActivity starts as its new
        // root and this screen cannot be returned to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("View", 0)
        startActivity(intent)

        finish()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this,this.binding.btvRodape,R.id.nav_busca)
    }

    private fun createContent(state:NotJoinUiState.Success) {

        binding.cityHeaderView.setBrasaoFromPath(brasao)
        binding.cityHeaderView.setCityName(state.cityName)
        binding.txtSendRequestMail.text = state.cityEmail
        // For a city named Santos this shows Prefeitura de Santos.
        binding.txtSendRequestCity.text = String.format("Prefeitura de %s",state.cityName)
    }

}
