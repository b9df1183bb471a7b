/*
 * Shows the state functional ID card for one bond of the logged-in user. onCreate reads the person
 * id from the intent and fetches the user's bonds. checkBonds picks the matching bond and requests
 * its card images, and the view model returns each result through observers registered in
 * addObservables. Every observer hides the spinner and branches on the result code. Success moves
 * to the next step, token errors reauthenticate and retry the same step, and other codes show
 * errors or return to the main screen. Mutable fields such as vinculoEstadual, file and urlPhoto
 * carry state between these asynchronous steps, so each step relies on the earlier one having
 * filled them.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.setupDadosAvaliaSp
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraFuncionalEstadualBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.CarteiraFuncional
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.SelfieActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.CarteiraEstadualViewModel
import br.gov.sp.prodesp.pptdigital.util.CardImageUtils
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.ImageDialogBuilder
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient

class CarteiraFuncionalEstadualActivity : BaseActivity(), CardImageUtils.OnCardFlip {

    /**
     * Created lazily by DataBindingUtil.setContentView, so the layout is inflated on the first
     * access. Inside onCreate, that first access is setNavigationItemSelected, which runs after
     * super.onCreate.
     */
    val binding: ActivityCarteiraFuncionalEstadualBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_carteira_funcional_estadual)
    }
    /**
     * Scoped to this activity through ViewModelProvider and created on first access, which happens
     * in addObservables or in the first request.
     */
    val viewModel: CarteiraEstadualViewModel by lazy {
        ViewModelProvider(this).get(CarteiraEstadualViewModel::class.java)
    }
    /**
     * Assigned in onCreate, before any listener or observer that calls savePassesJwt or
     * getPayApiAvailabilityStatus can run.
     */
    private lateinit var walletClient: PayClient
    /**
     * Pending retry set by showInvalidTokenError and called by reauthenticate with whether login
     * returned RESULT_OK. Only the latest one is kept.
     */
    var onFinished: OnListener<Boolean>? = null

    private val idBottomNav = R.id.nav_carteira
    /**
     * Request code passed to savePassesJwt by both wallet observers.
     */
    private val addToGoogleWalletRequestCode = 1000

    /**
     * Matched against VinculoEstadual.identificacao in checkBonds and used as the row key when
     * removeCard deletes the stored card.
     */
    private var idPessoa: String = ""
    private var carteiraId: String = ""

    /**
     * Null until checkBonds finds a match. getCarteiraFuncional, carregaWallet,
     * getCarteiraFuncionalForGoogleWallet and deleteCard dereference it with !!, so they must run
     * only after that.
     */
    var vinculoEstadual: VinculoEstadual? = null
    /**
     * True while the action menu is hidden. Flipped only by openFab and closeFab.
     */
    private var isFabClosed: Boolean = true
    /**
     * Base64 card images from the last successful load, read later by the share view and
     * shareCard. They hold an empty string until a card arrives.
     */
    private var frente: String = ""
    private var verso: String = ""
    private var qrcode: String = ""
    /**
     * Selfie file path from startCaptureForResult. Kept so that a retry of uploadPhoto after
     * reauthentication sends the same file.
     */
    private var file: String = ""
    /**
     * Set from the upload response and reused by getUploadedPhoto and replacePhotoInServer,
     * including their token-error retries.
     */
    private var urlPhoto: String = ""

    /**
     * Updated through onFlip and read by exibeCarteiraFuncional to turn a reloaded card back to
     * its front.
     */
    private var showingBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First touch of binding, which inflates the layout before the toolbar and card views are
        // used below.
        setNavigationItemSelected()

        FirebaseTrack.track("Fest2")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        walletClient = Pay.getClient(this)

        // If extras exist but either key is missing, !! throws here. With no extras at all,
        // idPessoa stays empty, and checkBonds then finds no matching bond.
        intent.extras?.let {
            idPessoa = it.getString("PARAM_ID")!!
            carteiraId = it.getString("PARAM_CID")!!
        }

        initListeners()
        // Shows the spinner before getVinculos calls carregar(true) again. The guard in carregar
        // makes that second call a no-op.
        carregar(true)
        getVinculos()
        // Passes this activity as the OnCardFlip listener, so onFlip keeps showingBack in step
        // with the flip animation of the two card views.
        CardImageUtils.setupFlipCardAnimation(
            applicationContext,
            binding.ivFrontCard,
            binding.ivBackCard,
            binding.clLembrete,
            "Fest3",
            "Fest3",
            this
        )
        // All results of the requests started above are handled in the observers registered here.
        addObservables()

    }

    private fun initListeners() {
        binding.faAdd.setOnClickListener {
            // The same button opens and closes the menu, based on isFabClosed.
            if (isFabClosed) openFab() else closeFab()
        }
        binding.clRemover.setOnClickListener {
            showAlertRemover()
        }
        binding.clCompartilhar.setOnClickListener {
            // Sharing only asks for storage permission here. shareCard runs from
            // onRequestPermissionsResult, and only when the permission is granted.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_CODE)
        }
        binding.clQrcode.setOnClickListener {
            ImageDialogBuilder.showSimpleDialog(this, qrcode)
            FirebaseTrack.track("Fest4")
        }
        binding.addToGoogleWalletButton.setOnClickListener {
            // Posts the wallet request. On BADREQUEST, the postWalletEstadualObservable observer
            // falls back to a GET through getCarteiraFuncionalForGoogleWallet.
            carregar(true)
            FirebaseTrack.track("Wfest1")
            carregaWallet()
        }

        binding.clChangePhoto.setOnClickListener {
            // Hides the menu before leaving for the capture screen.
            closeFab()
            takeNewSelfie()
        }
    }

    private fun takeNewSelfie() {
        // Without camera permission it only requests it with CAM_CODE. onRequestPermissionsResult
        // does not act on CAM_CODE, so capture starts on the next tap once permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAM_CODE)
        } else {
            // Opens SelfieActivity with the current bond and CHANGE_PHOTO set. The captured file
            // comes back through startCaptureForResult.
            startCaptureForResult.launch(
                SelfieActivity.newCaptureIntent(
                    this,
                    null,
                    vinculoEstadual,
                    true
                ).putExtra(CHANGE_PHOTO, true)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on WRITE_CODE with a granted first entry. An empty grant array, which happens
        // when the request is interrupted, is ignored.
        if (requestCode == WRITE_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareCard()
        }
    }

    private fun uploadPhoto() {
        carregar(true)
        // Falls back to an empty CPF when no user is stored, instead of throwing like getVinculos
        // does.
        val cpf = LoginDao(application).getUser()?.cpf ?: ""
        viewModel.uploadPhoto(cpf, file)
    }

    fun addObservables() {
        viewModel.run {
            // Result of fetchVinculosEstadual. A success with an empty list is treated as "not a
            // state worker" rather than as an error.
            vinculosEstadualObservable.observe(this@CarteiraFuncionalEstadualActivity, { data ->
                carregar(false)
                data?.let { response ->
                    when (response.resultCode) {
                        DesenvService.ResultCode.SUCESS.value -> if (response.data?.isEmpty() == true) {
                            goToErrorScreen(getString(R.string.not_worker_in_sp), getString(R.string.not_worker_in_sp_desc_state))
                        } else checkBonds(response.data!!)
                        DesenvService.ResultCode.NOCONTENT.value -> goToErrorScreen(getString(R.string.not_worker_in_sp), getString(R.string.erro_generico))
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            getVinculos()
                        }
                        else -> showServiceUnavailableError(response.message)
                    }
                }
            })

            // Result of getCarteiraFuncional, reached both on first load and after a photo
            // replacement.
            carteiraFuncionalObservable.observe(this@CarteiraFuncionalEstadualActivity, { data ->
                data?.let { response ->
                    carregar(false)
                    when (response.resultCode) {
                        DesenvService.ResultCode.SUCESS.value -> {
                            exibeCarteiraFuncional(response.data!!)
                           // The rating prompt follows each successful card display, including
                           // reloads after a photo change.
                           showAvaliaSp()
                        }
                        DesenvService.ResultCode.NOCONTENT.value -> {
                            // NOCONTENT means the card is no longer available. The local copy is
                            // deleted and the user is told before returning to the main screen.
                            deleteCardInvalid()
                        }
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            getCarteiraFuncional()
                        }
                        else -> showServiceUnavailableError(response.message)
                    }
                }
            })

            // Result of the wallet POST. On success, the returned token is handed to the Pay
            // client, which starts its own save flow.
            postWalletEstadualObservable.observe(this@CarteiraFuncionalEstadualActivity, { data ->
                data?.let { response ->
                    carregar(false)
                    when (response.resultCode) {
                        DesenvService.ResultCode.SUCESS.value -> walletClient.savePassesJwt(
                            response.data!!.token,
                            this@CarteiraFuncionalEstadualActivity,
                            addToGoogleWalletRequestCode
                        )
                        // Bad request triggers one GET of the wallet token. Its answer arrives in
                        // walletEstadualObservable below.
                        DesenvService.ResultCode.BADREQUEST.value -> getCarteiraFuncionalForGoogleWallet()
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            carregaWallet()
                        }
                        else -> showServiceUnavailableError(response.message)
                    }
                }
            })

            // This observer has no BADREQUEST branch, so a failed fallback shows the service error
            // instead of looping back to the POST.
            walletEstadualObservable.observe(this@CarteiraFuncionalEstadualActivity, { data ->
                data?.let { response ->
                    carregar(false)
                    when (response.resultCode) {
                        DesenvService.ResultCode.SUCESS.value -> walletClient.savePassesJwt(
                            response.data!!.token,
                            this@CarteiraFuncionalEstadualActivity,
                            addToGoogleWalletRequestCode
                        )
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            getCarteiraFuncionalForGoogleWallet()
                        }
                        else -> showServiceUnavailableError(response.message)
                    }
                }
            })

            // Upload result. Each biometric failure opens ErroBiometriaActivity, and its OK result
            // restarts the selfie capture through errorBioForResult.
            uploadPhotoObservable().observe(this@CarteiraFuncionalEstadualActivity, { response ->
                response?.let {
                    carregar(false)
                    when (it.resultCode) {
                        DesenvService.ResultCode.SUCESS.value -> {
                            // The URL is stored so that getUploadedPhoto and the later
                            // replacePhotoInServer both refer to the same uploaded photo.
                            urlPhoto = it.data?.url ?: ""
                            getUploadedPhoto()
                        }
                        DesenvService.ResultCode.NOCONTENT.value -> goToErrorBio(getString(R.string.erro_biometria_message))
                        DesenvService.ResultCode.BIOFAILED.value -> goToErrorBio(getString(R.string.erro_biometria_failed))
                        DesenvService.ResultCode.EXCEED.value -> goToErrorBio(getString(R.string.erro_biometria_exceed))
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            uploadPhoto()
                        }
                        else -> showError(getString(R.string.erro_generico))
                    }
                }
            })

            photoObservable.observe(this@CarteiraFuncionalEstadualActivity, { data ->
                data?.let { response ->
                    carregar(false)
                    when (response.resultCode) {
                        // Once the uploaded photo can be fetched, the server is asked to replace
                        // the card photo with it.
                        DesenvService.ResultCode.SUCESS.value -> replacePhotoInServer()
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            getUploadedPhoto()
                        }
                        else -> goToErrorBio(getString(R.string.erro_generico))
                    }
                }
            })

            replacePhotoObservable().observe(this@CarteiraFuncionalEstadualActivity, { response ->
                response?.let {
                    carregar(false)
                    when (it.resultCode) {
                        // A successful replacement reloads the card so the new photo appears.
                        DesenvService.ResultCode.SUCESS.value -> getCarteiraFuncional()
                        DesenvService.ResultCode.NOCONTENT.value -> goToErrorBio(getString(R.string.error_tse_match_204))
                        DesenvService.ResultCode.EXCEED.value -> goToErrorBio(getString(R.string.error_tse_match_429))
                        DesenvService.ResultCode.INTERNALSERVER.value -> goToErrorBio(getString(R.string.error_tse_match_500))
                        DesenvService.ResultCode.APIUNAVAILABLE.value -> goToErrorBio(getString(R.string.error_tse_match_502))
                        // An UNAUTHORIZED result with a message shows a generic error. Without a
                        // message, it opens the login info screen.
                        DesenvService.ResultCode.UNAUTHORIZED.value -> if(it.message!!.isNotEmpty()) showError(getString(R.string.erro_generico)) else {
                            startActivity(Intent(this@CarteiraFuncionalEstadualActivity, LoginInfoActivity::class.java))
                        }
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            replacePhotoInServer()
                        }
                        else -> goToErrorBio(getString(R.string.error_tse_match_502))
                    }
                }
            })

            // Any code from SUCESS through END_SUCESS, inclusive, counts as a successful deletion
            // and removes the local card.
            deleteCardObservable().observe(this@CarteiraFuncionalEstadualActivity, { data ->
                data?.let { response ->
                    carregar(false)
                    when (response.resultCode) {
                        in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> removeCard()
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            deleteCard()
                        }
                        else -> showServiceUnavailableError(response.message)
                    }
                }
            })

            deletePhotoObservable().observe(this@CarteiraFuncionalEstadualActivity, { data ->
                data?.let { response ->
                    carregar(false)
                    when (response.resultCode) {
                        in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> removeCard()
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            // The qualified call is needed because inside viewModel.run a bare
                            // deletePhoto() would resolve to the view model's method and skip
                            // showing the spinner.
                            this@CarteiraFuncionalEstadualActivity.deletePhoto()
                        }
                        else -> showServiceUnavailableError(response.message)
                    }
                }
            })
        }
    }

    private fun deleteCardInvalid() {
        // Passes false so the row is deleted without leaving yet. The alert's button then calls
        // closeAndReturn.
        removeCard(false)
        Utils.createAlertDefaultView(this, "Carteirinha removida",
            "Seu documento ficou indisponível e nós o removemos da carteira. Entre em contato com o órgão responsável para ter mais informações.",
            "Entendi", View.OnClickListener { closeAndReturn() })
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
            result -> onFinished?.on(result.resultCode == RESULT_OK)
    }

    private val startCaptureForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the capture screen must carry this extra, or !! throws.
            file = result.data!!.getStringExtra("extra_result_file_key")!!
            uploadPhoto()
        }
    }

    private val errorBioForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == RESULT_OK)
            // The error screen returning OK means the user chose to try again, so capture restarts
            // with the same permission check.
            takeNewSelfie()
    }

    fun goToErrorBio(message: String) {
        val intent = Intent(this, ErroBiometriaActivity::class.java)
        intent.putExtra("ERROR_MESSAGE_TITLE", getString(R.string.erro_bio_titulo))
        intent.putExtra("ERROR_MESSAGE", message)
        errorBioForResult.launch(intent)
    }

    private fun checkBonds(data: ArrayList<VinculoEstadual>) {
        try {
            vinculoEstadual =
                data.filter { it.identificacao == idPessoa }.toList().first()
            if (vinculoEstadual != null) {
                // The comparison ignores case. Only the title text changes; the rest of the flow
                // is the same for every bond.
                if (vinculoEstadual!!.sigla.equals("SPPREV", true)) {
                    binding.tvTitulo.text = "Carteira do Beneficiário SPPREV"
                }
                getCarteiraFuncional()
            }
        } catch (ex: Exception) {
            // Also catches any exception thrown while starting getCarteiraFuncional.
            goToErrorScreen(getString(R.string.not_worker_in_sp), getString(R.string.erro_generico))
        }
    }

    private fun getCarteiraFuncional() {
        carregar(true)
        viewModel.getCarteiraFuncional(vinculoEstadual!!)
    }

    private fun goToErrorScreen(header: String, text: String) {
        val intent = Intent(this, ErroFunctionalCardActivity::class.java)
        intent.putExtra("ERROR_MESSAGE_TITLE", header)
        intent.putExtra("ERROR_MESSAGE", text)
        // The error screen is started without finish, so this activity stays below it.
        startActivity(intent)
    }

    private fun getVinculos() {
        carregar(true)
        // Throws if no user is stored, because of the !!.
        val cpf = LoginDao(application).getUser()!!.cpf
        viewModel.fetchVinculosEstadual(cpf)
    }

    private fun getUploadedPhoto() {
        carregar(true)
        viewModel.getUploadedPhoto(urlPhoto)
    }

    private fun replacePhotoInServer() {
        carregar(true)
        viewModel.replacePhotoInServer(urlPhoto)
    }

    private fun exibeCarteiraFuncional(carteira: CarteiraFuncional?) {
        // orEmpty turns missing card fields into empty strings, so the share code and QR dialog
        // always receive non-null text.
        frente = carteira?.imgFrente.orEmpty()
        verso = carteira?.imgVerso.orEmpty()
        qrcode = carteira?.imgQrCode.orEmpty()

        with(CardImageUtils) {
            binding.ivFrontCard.setupCardImage(frente)
            binding.ivBackCard.setupCardImage(verso)
        }

        // After a reload while the back face is shown, it flips to the front so the newly loaded
        // front is visible.
        if (showingBack) {
            CardImageUtils.flipToFrontCard(
                binding.ivFrontCard,
                binding.ivBackCard,
                CardImageUtils.createFrontAtimation(this), CardImageUtils.createBackAtimation(this)
            )
        }
    }

    private fun carregaWallet() {
        carregar(true)
        // Builds the POST body from four fields of the selected bond.
        with(vinculoEstadual!!) {
            viewModel.postCarteiraWalletFuncional(
                FuncionalEstadualWalletRequest(
                    codigo,
                    sigla,
                    identificacao,
                    pv
                )
            )
        }
    }

    private fun getCarteiraFuncionalForGoogleWallet() {
        carregar(true)
        viewModel.getCarteiraWalletFuncional(vinculoEstadual!!)
    }

    private fun closeFab() {
        with(binding) {
            clRemover.invisible()
            clCompartilhar.invisible()
            // passContainer is hidden on close but not shown by openFab. Only the async
            // availability check can reveal it.
            passContainer.invisible()
            clChangePhoto.invisible()
        }
        isFabClosed = true
    }

    private fun openFab() {
        with(binding) {
            clRemover.visible(true)
            clCompartilhar.visible(true)
            // Opening the menu hides the reminder shown with the card, so the two do not overlap.
            clLembrete.invisible()
            clChangePhoto.visible(true)
        }
        // Checked on every open, so the wallet button reflects the current Pay API status.
        fetchCanUseGoogleWalletApi()
        isFabClosed = false
    }

    private fun fetchCanUseGoogleWalletApi() {
        // Request type 2: saving passes
        walletClient
            .getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { status ->
                if (status != null) {
                    // Status 0: Pay API available
                    if (status == 0) {
                        // Shown only on a successful, non-null status of 0. Failures and other
                        // statuses leave the wallet button hidden.
                        binding.passContainer.visibility = View.VISIBLE
                    }
                }
            }
            .addOnFailureListener { }
    }

    private fun showAlertRemover() {
        with(DialogBuilder) {
            getDialog(this@CarteiraFuncionalEstadualActivity)
                .setTitleText(getString(R.string.alert_remove_card_title))
                .setMessageText(getString(R.string.alert_remove_card_message))
                .setPositiveButtonText(getString(R.string.sim))
                .setPositiveButtonAction {
                    // The dialog is not cancelable, so the user must choose. Only "yes" deletes
                    // the card on the server.
                    deleteCard()
                }
                .setNegativeButtonText(getString(R.string.nao))
                .setCancelable(false)
                .display()
        }
    }

    fun deleteCard() {
        // Shows the spinner directly, bypassing the guard in carregar. The delete observer hides
        // it again through carregar(false).
        binding.loading.visibility = View.VISIBLE
        viewModel.deleteCard(vinculoEstadual!!)
    }

    fun deletePhoto() {
        binding.loading.visibility = View.VISIBLE
        viewModel.deletePhoto()
    }

    private fun showError(text: String) {
        with(DialogBuilder) {
            getDialog(this@CarteiraFuncionalEstadualActivity)
                .setMessageText(text)
                .setPositiveButtonText(getString(R.string.ok))
                .setPositiveButtonAction { closeAndReturn() }
                .setCancelable(false)
                .display()
        }
    }

    private fun removeCard(showFinalMessage: Boolean = true) {
        // Deletes the locally stored row keyed by idPessoa. By default, the screen is then closed.
        CarteiraDao(application, null).deleteRow(CarteiraDao.ID_CIPTEA, idPessoa, CarteiraDao.TABLE_NAME)
        if(showFinalMessage)
            closeAndReturn()
    }

    private fun shareCard() {
        // Switches to the share layout before building the image. It is switched back in the catch
        // below or when the share sheet returns through shareLauncher.
        toggleShareViewVisibility(true)
        try {
            val imageInvBytes = Base64.decode(frente, Base64.DEFAULT)
            val decodedByte: Bitmap =
                BitmapFactory.decodeByteArray(imageInvBytes, 0, imageInvBytes.size)
            val imageverByte = Base64.decode(verso, Base64.DEFAULT)
            val decodedByterver =
                BitmapFactory.decodeByteArray(imageverByte, 0, imageverByte.size)
            // 16 dp converted to pixels. For example, at density 2.0 this gives 32 px.
            val margemPadrao = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()

            // Front above back on a white background
            val bmOverlay = Bitmap.createBitmap(
                decodedByte.width + margemPadrao * 7,
                decodedByte.height * 2 + margemPadrao * 10,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmOverlay)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(decodedByte, margemPadrao.toFloat(), margemPadrao.toFloat(), null)
            // The back starts one front height plus two margins down. With the example above, it
            // is drawn at y = 600 + 64 = 664.
            canvas.drawBitmap(
                decodedByterver, margemPadrao.toFloat(),
                (decodedByte.height + margemPadrao * 2).toFloat(), null
            )
            val uriList: ArrayList<Uri> = ArrayList()
            // Writes the combined image to the shared image store and returns its URI as a string,
            // which is then shared.
            val path = MediaStore.Images.Media.insertImage(
                contentResolver,
                bmOverlay,
                "Title",
                null
            )
            uriList.add(Uri.parse(path))

            val intent = Intent()
            // Uses SEND_MULTIPLE even though the list holds a single URI.
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putExtra(Intent.EXTRA_SUBJECT, "Identidade Funcional Digital")
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            intent.type = "image/jpeg"
            shareLauncher.launch(intent)

        } catch (e: java.lang.Exception) {
            toggleShareViewVisibility(false)
            // Any failure while decoding, drawing or storing the image restores the normal views
            // and shows the exception message.
            Utils.mostrarDialogSimples("Erro: ${e.message}", this)
        }
    }

    private val shareLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Runs on any result, including cancel, so the card views always come back after the
            // share sheet closes.
            toggleShareViewVisibility(false)
        }

    private fun toggleShareViewVisibility(visible: Boolean) {
        if (visible) {
            // Closes the menu and hides the interactive card views. Only the static front and back
            // share images stay visible.
            closeFab()
            binding.ivFrontCard.visibility = View.GONE
            binding.ivBackCard.visibility = View.GONE
            binding.clQrcode.visibility = View.GONE
            with(CardImageUtils) {
                binding.ivShareCardFront.setupCardImage(frente)
                binding.ivShareCardBack.setupCardImage(verso)
            }
            binding.clShareCard.visibility = View.VISIBLE
        } else {
            binding.ivFrontCard.visibility = View.VISIBLE
            binding.ivBackCard.visibility = View.VISIBLE
            binding.clQrcode.visibility = View.VISIBLE
            binding.clShareCard.visibility = View.GONE
        }
    }


    private fun carregar(status: Boolean) {
        // Showing is skipped when the spinner is already visible, while hiding always applies. The
        // button's call to carregar(true) followed by carregaWallet's call is an example of that
        // skip.
        if (status && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (status) View.VISIBLE else View.GONE
    }

    fun showGenericError() {
        AppDialog.showOkDialog(this, "Não foi possível carregar a carteirinha, tente novamente!"){
            closeAndReturn()
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onSupportNavigateUp(): Boolean {
        // closeAndReturn starts the main screen and finishes this one before the default up
        // handling runs.
        closeAndReturn()
        return super.onSupportNavigateUp()
    }

    override fun onFlip(toBack: Boolean) {
        // Called by CardImageUtils after each flip. toBack true means the back face is now shown.
        showingBack = toBack
    }

    private fun showServiceUnavailableError(message: String?) {
        // A non-empty message gives an error dialog that finishes this activity. A null or empty
        // message opens the login info screen instead.
        if (message?.isNotEmpty() == true) {
            Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico),
                getString(R.string.fechar), View.OnClickListener { finish() })
        } else {
            startActivity(Intent(this, LoginInfoActivity::class.java))
        }
    }

    private fun showInvalidTokenError(action: () -> Unit) {
        // Shows the full-screen session-expired view, which cannot be cancelled, while the delayed
        // task below waits.
        var dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            // After 3000 ms it chooses a screen. An invalid token is cleared and the login info
            // screen opens; otherwise LoginActivity opens with REFRESH to renew the session.
            val intent = if (!LoginDao(application).tokenIsValid()) {
                LoginDao(application).setAccessToken(null)
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }
            reauthenticate.launch(intent)
        }, 3000)
        // Set at once, before the delayed launch, so the pending action is ready when
        // reauthenticate returns. It replaces any earlier pending action.
        onFinished = object : OnListener<Boolean> {
            override fun on(result: Boolean) {
                if (result) action()
            }
        }
    }

    private fun closeAndReturn() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK leaves the main activity as the only one in a fresh task, so
        // back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("VIEW", 7)
        startActivity(intent)
        // finish() also ends this instance, in case the task flags do not remove it first.
        finish()
    }

    private fun showAvaliaSp() {
        // Sets the rating data for this service before showing the rating fragment, because
        // showAvaliaSP reads it.
        setupDadosAvaliaSp(
            "0AA1A11A-A1A1-0011-00A1-0AAAA11117AA",
            "Identidade Funcional Digital Estadual",
            "99133",
            "Secretaria de Gestão e Governo Digital - SGGD"
        )

        this.supportFragmentManager.showAvaliaSP(
            this,
            localClassName
        )
    }

    private fun setNavigationItemSelected() {
        // Attaches the shared bottom-navigation handler and marks this screen's item as selected.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        with(binding.btvRodape.menu.findItem(idBottomNav)) {
            isChecked = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button is sent through the back dispatcher. Execution continues to the
            // checks below and then to super.
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Passes this screen's bottom-nav id, so the profile screen can highlight the same
            // item.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val toInflate = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val alertDialog = AlertDialog.Builder(this)
                .setView(toInflate)
                .create()
            alertDialog.show()
            val window = alertDialog.window!!
            window.setGravity(Gravity.TOP or Gravity.TOP)

            val closeButton = toInflate.findViewById<ConstraintLayout>(R.id.cl_libras)
            // Tapping the dialog's container closes it and opens an external page in a browser,
            // with the user's CPF as a query parameter. It throws if no user is stored.
            closeButton.setOnClickListener {
                alertDialog.dismiss()
                val user = LoginDao(application).getUser()!!
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * WRITE_CODE and CAM_CODE tell permission results apart. CHANGE_PHOTO is the extra key
         * that marks a capture as a photo replacement.
         */
        private const val WRITE_CODE = 10
        private const val CAM_CODE = 985
        const val CHANGE_PHOTO = "CHANGE_PHOTO"
    }

}
