/*
 * Lets the user search for an address and returns the chosen one to the calling screen. City name,
 * coat-of-arms path and coordinates arrive as intent extras, and each search sends the typed text
 * plus the coordinates to the view model. The activity collects two view-model streams: the UI
 * state drives the progress bar, the result list and the no-results text, while a one-off event
 * carries the address the user picked. Choosing a row in the adapter goes to the view model, which
 * sends back that event, and the activity then sets it as the result and finishes.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeAddressFlowBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TypeAddressFlowActivity : BaseActivity() {

    /**
     * The first read calls setContentView, so the layout is inflated when setToolbar first touches
     * the binding during onCreate.
     */
    val binding: ActivityTypeAddressFlowBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_type_address_flow)
    }

    val viewModel: TypeAddressFlowViewModel by viewModel()

    // Recupera a cidade vinda da tela anterior
    val cityName: String? by lazy { intent.getStringExtra("CITY_DATA") }
    val brasao: String? by lazy { intent.getStringExtra("BRASAO_PATH") }
    /**
     * A missing extra gives 0.0, and that value is passed to the search unchanged.
     */
    val userLatitude: Double by lazy { intent.getDoubleExtra("LATITUDE", 0.0) }
    val userLongitude: Double by lazy { intent.getDoubleExtra("LONGITUDE", 0.0) }

    /**
     * Set only in createRecyclerView, so any state that reaches updateAddressList before then
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: SearchAddressAdapter

    // Indica se o usuário já realizou uma busca
    var hasType: Boolean = false

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        createCityLayout()
        createRecyclerView()
        setupSearchClick()

        observeState()
        observeEvent()
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            // The only event handled here sets the result and finishes the activity.
            viewModel.uiEvent.collectLatest { event ->
                when (event) {
                    is TypeAddressUiEvent.FinishWithResult -> {
                        sendAddress(event.address)
                    }
                }
            }
        }
    }

    /**
     * Observa o estado da UI
     */
    private fun observeState() {
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is TypeAddressUiState.Error -> showError(state.message)
                    TypeAddressUiState.Empty -> showEmptyResults()
                    // Idle leaves the views as they are.
                    TypeAddressUiState.Idle -> Unit
                    TypeAddressUiState.Loading -> showProgress()
                    is TypeAddressUiState.Success -> updateAddressList(state.addressList)
                }
            }
        }
    }

    private fun showError(message: String?) {
        showProgress(false)
        Utils.createAlertDefaultView(
            this,
            title = getString(R.string.erro),
            message = message,
            action = getString(R.string.ok),
            onClickAction = {}
        )
    }

    /**
     * Define o click do botão de busca.
     */
    private fun setupSearchClick() {
        binding.tilPlace.setEndIconOnClickListener {
            val query = binding.editPlace.text.toString().trim()
            // A blank query, such as "   ", trims to empty, so no search starts.
            if (query.isNotEmpty()) {
                hasType = true
                viewModel.search(query, userLatitude, userLongitude)
            }
        }
    }

    /**
     * Inicia o RecycleView para exibição do endereços encontrados
     */
    private fun createRecyclerView() {
        binding.recyclerAddress.layoutManager = LinearLayoutManager(this)

        adapter = SearchAddressAdapter(arrayListOf()) {
            viewModel.onAddressSelected(it)
        }
        binding.recyclerAddress.adapter = adapter
    }

    /**
     * Envia resultado de volta para a Activity anterior ao user selecionar um endereço.
     */
    fun sendAddress(address: AddressRequest) {
        setResult(
            RESULT_OK, Intent().apply {
                // The cast selects the Serializable overload of putExtra, and it fails at runtime
                // if the address does not implement Serializable.
                putExtra("ADDRESS", address as Serializable)
            })
        finish()
    }

    private fun showProgress(isShowProgess: Boolean = true) {
        binding.progress.visible(isShowProgess)
        // Any progress change, shown or hidden, also hides the no-results text.
        binding.txtNoResults.visible(false)
    }

    private fun showEmptyResults() {
        showProgress(false)
        binding.recyclerAddress.visible(false)
        binding.txtNoResults.visible(true)
    }

    private fun updateAddressList(response: List<AddressRequest>) {
        binding.recyclerAddress.visible(true)
        binding.txtNoResults.visible(false)
        showProgress(false)
        // The list is copied into a new ArrayList, as the adapter expects.
        adapter.updateData(ArrayList(response))
    }

    /**
     * Inicia a toolbar
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, this.binding.btvRodape, R.id.nav_busca)
    }

    /**
     * Inicia o layout na Activity. Será usado o nome da cidade e o brasão ( caso não seja nulo).
     */
    private fun createCityLayout(){
        // The copy into a local value allows the null check to smart-cast, which a lazy-delegated
        // property does not allow.
        val cityName = cityName
        if(cityName != null) {
            binding.cityHeaderView.setBrasaoFromPath(brasao)
            binding.cityHeaderView.setCityName(cityName)
        } else {
            // Without a city name, the whole header is hidden and the coat of arms is not loaded.
            binding.cityHeaderView.visible(false)
        }
    }

    /**
     * Finaliza a activity
     */
    override fun onSupportNavigateUp(): Boolean {
        // Sends up-navigation through the back dispatcher, so it behaves like the back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
