/*
 * Lets the user gather photos for a service request before moving on to the e-mail step. It reads
 * address and service data from its intent, shows them in a wrapping grid that starts with an add
 * slot, and passes taps to the view model. Two flows from the view model drive the screen: the
 * state flow sets the grid contents, the spinner and the confirm button, and the event flow opens
 * the bottom sheet, gallery, camera, viewer or next screens. Results from the picker, the camera
 * and the viewer go back into the view model, which closes the loop.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAddPhotosBinding
import br.gov.sp.prodesp.pptdigital.databinding.MenuImagesOptionsBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ImageItem
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail.AddEmailActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowcamera.AllowCameraActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto.ViewPhotoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPhotosActivity : BaseActivity(), ImagesAdapter.OnImageClick {

    /**
     * The first access inflates the layout and makes it the content view, so whichever call
     * touches the binding first in onCreate also sets up the screen.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityAddPhotosBinding>(this, R.layout.activity_add_photos) }

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Both values are passed unchanged to the screens launched from here; the code is nullable and
     * the IBGE code defaults to 0 when missing.
     */
    val brasao by lazy { intent.getStringExtra("BRASAO_PATH") }
    val ibgeCode by lazy { intent.getIntExtra("IBGE_CODE", 0)}

    lateinit var addressRequest: AddressRequest
    lateinit var serviceData: ServiceData
    lateinit var adapter: ImagesAdapter
    private val viewModel by viewModel<AddPhotosViewModel>()
    /**
     * The camera result only reports success, so this keeps the target uri until the callback can
     * hand it to the view model.
     */
    private var pendingCameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws when the extra is absent or of another type, so every caller must supply
        // DATA and SERVICE_DATA.
        addressRequest = intent.getSerializableExtra("DATA") as AddressRequest

        serviceData =
            intent.getSerializableExtra("SERVICE_DATA") as ServiceData

        // setupRecycler must run before setupObserver, because render reaches the lateinit adapter
        // once collection starts.
        setToolbar()
        setupRecycler()
        setupObserver()
        setupActions()
        createCityLayout()
        showTextByService()
    }

    /**
     * Each flow gets its own coroutine because collect suspends until cancelled, so a second
     * collect in the same block would never run. Collection stops below STARTED and restarts on
     * return.
     */
    private fun setupObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect { handleEvent(it) }
            }
        }
    }

    /**
     * Maps each one-shot event to a UI action. Camera requests first go through the permission
     * check rather than straight to the camera.
     */
    internal fun handleEvent(event: AddPhotosUiEvent) {
        when (event) {
            AddPhotosUiEvent.OpenPhotoPicker -> openGallery()
            is AddPhotosUiEvent.NavigateToEmail -> goToEmailScreen(event.filePaths)
            is AddPhotosUiEvent.NavigateToViewer -> goToViewer(event.image)
            AddPhotosUiEvent.OpenCamera -> checkCameraPermission()
            AddPhotosUiEvent.ShowCameraRationale -> goToDeniedCameraPermissionScreen()
            is AddPhotosUiEvent.ShowMessage -> showError(event.message)
            AddPhotosUiEvent.OpenAddPhotoOptions -> openBottomMenu()
        }
    }

    /**
     * Any state other than Error, ImagesUpdated or Loading just hides the spinner. Error leaves
     * the spinner's visibility as it was.
     */
    internal fun render(state: AddPhotosUiState) {
        when (state) {
            is AddPhotosUiState.Error -> showError(state.message)
            is AddPhotosUiState.ImagesUpdated -> updateData(state)
            is AddPhotosUiState.Loading -> binding.progress.visible(true)
            else -> binding.progress.visible(false)
        }
    }

    private fun updateData(state: AddPhotosUiState.ImagesUpdated) {
        binding.progress.visible(false)
        // Passes a fresh copy so the adapter never holds the list owned by the state.
        adapter.updateData(ArrayList(state.images))
        setButtonIsEnable(state.canConfirm)
    }

    private fun setButtonIsEnable(canConfirm: Boolean) {
        binding.btnConfirmar.isEnabled = canConfirm
        binding.btnConfirmar.setBackgroundResource(
            if (canConfirm) R.drawable.confirm_button_cidadesp
            else R.drawable.confirm_button_disabled_cidadesp
        )
    }

    fun showError(message: String) {
        Utils.createAlertDefaultView(this, getString(R.string.erro), message, getString(R.string.ok)) {}
    }

    private fun setupActions() {
        binding.setBack { finish() }
        // The view model gets a converter from file path to Base64 and decides itself when to
        // apply it to each image.
        binding.setConfirm { viewModel.onConfirmClicked { filePath -> BitmapUtil.convertBitmapToBase64(this, filePath) } }
    }

    /**
     * There are three outcomes: granted opens the camera now, a pending rationale is reported to
     * the view model, and otherwise the system prompt is shown.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED ->
                openCamera()

            ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.CAMERA
            ) -> viewModel.onCameraPermissionDenied(showRationale = true)

            else ->
                permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun openCamera() {
        // The empty temp file must exist before launch, since the camera app writes into the uri
        // it is given.
        val uri = createTempImageUri()
        pendingCameraUri = uri
        cameraLauncher.launch(uri)
    }

    private val photoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { viewModel.onImageSelected(it) }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success ) pendingCameraUri?.let { viewModel.onImageSelected(it)}
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->

        if (granted) {
            openCamera()
        } else {
            // This is read again after the denial, so the view model learns whether the system
            // would still show a rationale for the camera.
            val shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            viewModel.onCameraPermissionDenied(shouldShowRationale)
        }
    }

    // The viewer returns the id of the photo the user removed
    private val viewerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // -1 is the fallback when the viewer returns no ID, and then no removal is
                // reported.
                val removedId = result.data!!.getIntExtra("ID", -1)
                if (removedId != -1) {
                    viewModel.onImageRemoved(removedId)
                }
            }
        }


    private fun createTempImageUri(): android.net.Uri {
        // createTempFile gives a unique name such as camera_123.jpg in cacheDir. The authority
        // below must match a FileProvider declared as packageName plus ".provider".
        val file = File.createTempFile("camera_", ".jpg", cacheDir)
        return FileProvider.getUriForFile(
            this,
            "${packageName}.provider",
            file
        )
    }

    private fun showTextByService() {
        binding.txtSendPhotos.text =
            serviceData.telaFotos.titulo
        binding.txtNeededLeastOnePhoto.text =
            serviceData.telaFotos.descricao
    }

    // The item with id 0 is the "add photo" slot
    override fun onClick(imageItem: ImageItem) {
        // Any other id opens that photo instead.
        if (imageItem.id == 0) {
            viewModel.onAddImageClicked()
        }else
            viewModel.onImageClicked(imageItem)
    }

    private fun goToEmailScreen(filePath : ArrayList<String>) {
        // Carries forward the same DATA, BRASAO_PATH, IBGE_CODE and SERVICE_DATA keys this screen
        // received, plus the list of file paths.
        val tela = Intent(this, AddEmailActivity::class.java)
        tela.putExtra("DATA", addressRequest)
        tela.putExtra("BRASAO_PATH", brasao)
        tela.putExtra("IBGE_CODE", ibgeCode)
        tela.putExtra("SERVICE_DATA", serviceData)
        tela.putStringArrayListExtra("FILE", filePath)
        startActivity(tela)

    }

    private fun createCityLayout() {
        binding.cityHeaderView.setBrasaoFromPath(brasao)
        binding.cityHeaderView.setCityName(addressRequest.municipio)
    }

    private fun setupRecycler() {
        // Row direction with wrapping lets thumbnails flow onto new lines. FLEX_START packs them
        // to the left.
        binding.recyclerPhotos.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        binding.recyclerPhotos.addItemDecoration(
            GridSpacingItemDecorationFlex(16)
        )

        // The grid is seeded with the id 0 slot and no image, so the add button shows before any
        // state arrives.
        adapter = ImagesAdapter(images = arrayListOf(ImageItem(id = 0, null)), this)
        binding.recyclerPhotos.adapter = adapter
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The instance is not stored; it is built with the bottom bar and the nav_busca item.
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_busca
        )
    }

    private fun openBottomMenu() {
        // This local binding shadows the activity's binding and covers only the bottom-sheet
        // layout.
        val binding = MenuImagesOptionsBinding.inflate(layoutInflater)

        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.RoundedBottomSheetDialog).apply {
                setContentView(binding.root)
            }

        // Each option tells the view model and then closes the sheet. The follow-up arrives as an
        // event.
        binding.setOpenGallery {
            viewModel.onGalleryCliked()
            bottomSheetDialog.dismiss()
        }

        binding.setOpenCamera {
            viewModel.onCameraCliked()
            bottomSheetDialog.dismiss()
        }

        binding.setClose {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    private fun openGallery() {
        photoPicker.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    fun goToViewer(image: ImageItem) {
        val intent = Intent(this, ViewPhotoActivity::class.java)
        // The image is sent as its string form along with its id, which the viewer sends back when
        // the photo is removed.
        intent.putExtra("DATA", image.image.toString())
        intent.putExtra("ID", image.id)
        intent.putExtra("BRASAO_PATH", brasao)
        intent.putExtra("CITY_DATA", addressRequest.municipio)
        viewerLauncher.launch(intent)
    }

    private fun goToDeniedCameraPermissionScreen() {
        // Opened when the view model asks for the camera rationale, with the same crest and city
        // name.
        val tela = Intent(this, AllowCameraActivity::class.java)
        tela.putExtra("BRASAO_PATH", brasao)
        tela.putExtra("CITY_DATA", addressRequest.municipio)
        startActivity(tela)
    }


    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the back dispatcher, so it behaves like the system
        // back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
