/*
 * Shows one photo whose path comes in the launching intent, under a city header, a toolbar and a
 * bottom bar. In onCreate the activity sets up the toolbar and header, starts collecting the view
 * model's state and event flows, and only then asks the view model to load the image. Each state
 * sets the progress indicator, and the ready state also loads the image with Coil. A delete event
 * returns the photo id to the caller with RESULT_OK and closes the screen.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityViewPhotoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.visible
import coil.load
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewPhotoActivity : BaseActivity() {

    /**
     * Lazy, so the first access (from setToolbar in onCreate) inflates the layout and sets it as
     * the content view.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityViewPhotoBinding>(
            this,
            R.layout.activity_view_photo
        )
    }
    /**
     * The !! throws when the "DATA" extra is missing, so the screen crashes on its first read in
     * onCreate.
     */
    val imagePath by lazy { intent.getStringExtra("DATA")!! }
    val brasao by lazy { intent.getStringExtra("BRASAO_PATH") }
    val cityName by lazy { intent.getStringExtra("CITY_DATA") }
    /**
     * Defaults to 0 when no "ID" extra is given, and that 0 is then the id passed to the delete
     * handler.
     */
    val imageId by lazy { intent.getIntExtra("ID", 0) }
    val viewModel: ViewPhotoViewModel by viewModel()

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        createCityLayout()
        setupObservers()

        // The click only informs the view model; the screen closes when the view model emits
        // CloseWithDelete.
        binding.setDelete {
            viewModel.onDeleteClicked(imageId)
        }

        viewModel.loadImage(imagePath)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collectLatest(::render)
        }
        lifecycleScope.launch {
            viewModel.uiEvent.collectLatest(::handleEvent)
        }
    }

    private fun render(state: ViewPhotoUiState) {
        when (state) {
            ViewPhotoUiState.Loading -> {
                binding.progress.visible(true)
            }

            is ViewPhotoUiState.ImageReady -> {
                binding.progress.visible(false)
                binding.imgPhoto.load(state.imageUri.toUri()) {
                    crossfade(true)
                }
            }

            is ViewPhotoUiState.Error -> {
                // Only the progress indicator is hidden here.
                binding.progress.visible(false)
            }
        }
    }

    private fun handleEvent(event: ViewPhotoUiEvent) {
        when (event) {
            is ViewPhotoUiEvent.CloseWithDelete -> {
                // The caller reads "ID" from the result data to learn which photo was removed.
                val result = Intent().apply { putExtra("ID", event.imageId) }
                setResult(RESULT_OK, result)
                finish()
            }
        }
    }

    private fun createCityLayout() {
        binding.cityHeaderView.setBrasaoFromPath(brasao)
        // "Não encontrado" is shown when the intent carries no city name.
        binding.cityHeaderView.setCityName(cityName ?: "Não encontrado")
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up arrow through the back dispatcher so that it acts like a back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
