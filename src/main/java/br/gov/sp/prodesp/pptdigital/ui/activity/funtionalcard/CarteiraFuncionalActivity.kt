/*
 * Shows one stored functional card and drives the actions around it: flipping its front and back
 * images, showing the QR code, sharing both sides as one image, adding a wallet pass, deleting the
 * card and replacing the holder's photo. Each action calls CarteiraFuncionalViewModel. The reply
 * comes back through a LiveData observed in observeViewModel, where the result code picks success,
 * an error dialog or a re-login. A photo change is a chain of capture, upload, fetch, server
 * replacement and a card reload. The image strings frente, verso and qrcode are filled by a
 * successful card load and reused by sharing and the QR dialog.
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
import android.os.Build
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.setupDadosAvaliaSp
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraFuncionalBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.funcional.CarteiraFuncional
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.SelfieActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.functioncard.CarteiraFuncionalViewModel
import br.gov.sp.prodesp.pptdigital.util.CardImageUtils
import br.gov.sp.prodesp.pptdigital.util.CardImageUtils.setupCardImage
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setNegativeButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setTitleText
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.ImageDialogBuilder
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Screen state lives in plain fields of this instance, and the ids read from the launching intent
 * decide which card every request targets.
 */
class CarteiraFuncionalActivity : BaseActivity() {

    private lateinit var binding: ActivityCarteiraFuncionalBinding
    /**
     * Holds the continuation for the re-login flow. Each call to showInvalidTokenError replaces it
     * with a listener that reruns the failed request. reauthenticate passes it true only when the
     * login screen returns RESULT_OK, so a cancelled login leaves the request unretried.
     */
    private var onFinished: OnListener<Boolean>? = null
    private lateinit var walletClient: PayClient
    /**
     * This bottom navigation item is marked as checked on entry and is passed to the profile
     * screen as BOTTOM_NAV_SELECTED.
     */
    private val idBottomNav: Int = R.id.nav_carteira
    /**
     * Request code handed to savePassesJwt together with the pass token, in both wallet observers.
     */
    private val addToGoogleWalletRequestCode = 1000
    private val viewModel: CarteiraFuncionalViewModel by lazy {
        ViewModelProvider(this).get(CarteiraFuncionalViewModel::class.java)
    }
    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. The callback turns the login screen's result code into the boolean
     * passed to onFinished.
     */
    private val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            onFinished?.on(result.resultCode == Activity.RESULT_OK)
        }
    )

    /**
     * Both ids come from the launching intent's extras. If the intent carries no extras they stay
     * empty, and every request is sent with that empty card id.
     */
    private var idPessoa = ""
    private var carteiraId = ""

    /**
     * Only openFab and closeFab write this flag, and the add button reads it to decide which of
     * the two to call.
     */
    private var isFabClosed = true

    /**
     * Base64 image strings from the last successful card load. shareCard decodes frente and verso,
     * and the QR dialog receives qrcode as it is.
     */
    private var frente = ""
    private var verso = ""
    private var qrcode = ""
    /**
     * Path of the captured selfie returned by SelfieActivity, read by uploadPhoto.
     */
    private var file = ""

    /**
     * URL returned by a successful upload. Both getUploadedPhoto and replacePhotoInServer send it,
     * so it must be set before either runs.
     */
    private var urlPhoto = ""

    /**
     * Fires when the share chooser returns, whatever the result, and restores the card views that
     * shareCard hid.
     */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        toggleShareViewVisibility(false)
    }

    /**
     * Only RESULT_OK starts the upload; a cancelled capture leaves file and the card unchanged.
     */
    private val startCaptureForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
        if (res.resultCode == Activity.RESULT_OK) {
            // The result intent must carry the file path under this key; an absent intent or key
            // throws here.
            file = res.data!!.getStringExtra("extra_result_file_key")!!
            uploadPhoto()
        }
    }

    /**
     * CHANGE_PHOTO is put as true on every selfie intent. WRITE_CODE and CAM_CODE tell the two
     * permission requests apart in onRequestPermissionsResult.
     */
    companion object {
        const val CHANGE_PHOTO = "CHANGE_PHOTO"

        private const val WRITE_CODE = 10
        private const val CAM_CODE = 985
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because the navigation, toolbar, listeners and animation
        // below all read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carteira_funcional)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The Pay client is created once here and reused for the availability check and for saving
        // passes.
        walletClient = Pay.getClient(this)

        // If extras exist but lack either key, getString(...)!! throws.
        intent.run {
            getExtras()?.run {
                idPessoa = getString("PARAM_ID")!!
                carteiraId = getString("PARAM_CID")!!
            }
        }

        initListeners()

        // The loader is shown before the first request. getCarteiraFuncional's own carregar(true)
        // then returns early, because the loader is already visible.
        carregar(true)
        getCarteiraFuncional()
        // Wires the flip animation between the two card images and the reminder view; the two
        // strings are passed through unchanged.
        CardImageUtils.setupFlipCardAnimation(
            applicationContext,
            binding.ivFrontCard,
            binding.ivBackCard,
            binding.clLembrete,
            "Fmun2",
            "Fmun3"
        )

        // Observers are attached after the first request is sent. A LiveData still delivers its
        // latest value to an observer once it becomes active, so the card result is not lost.
        observeViewModel()
    }

    private fun initListeners() {
        // The add button toggles the menu, and opening it also starts the wallet availability
        // check.
        binding.faAdd.setOnClickListener {
            when {
                isFabClosed -> {
                    openFab()
                }
                else -> {
                    closeFab()
                }
            }
        }

        binding.clRemover.setOnClickListener {
            showAlertRemover()
        }
        binding.clCompartilhar.setOnClickListener {
            // Below API R the share first asks for the external storage write permission and
            // continues in onRequestPermissionsResult only if it is granted. On R and later it
            // shares at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_CODE
                )
            } else {
                shareCard()
            }
        }
        binding.clQrcode.setOnClickListener {
            FirebaseTrack.track("Fmun4")
            ImageDialogBuilder.showSimpleDialog(this, qrcode)
        }
        binding.addToGoogleWalletButton.setOnClickListener {
            FirebaseTrack.track("Wfmun1")
            // The loader comes up at tap time, and the POST result later decides whether the
            // returned pass is saved or fetched again.
            carregar(true)
            createWallet()
        }

        binding.clChangePhoto.setOnClickListener {
            closeFab()
            takeNewSelfie()
        }

    }

    /**
     * Each request method like this one shows the loader and calls the view model. The matching
     * observer hides the loader when its response arrives.
     */
    private fun getCarteiraFuncional() {
        carregar(true)
        viewModel.getCarteiraFuncional(carteiraId)
    }

    private fun createWallet() {
        carregar(true)
        viewModel.createWallet(carteiraId)
    }

    private fun getWallet() {
        carregar(true)
        viewModel.getWallet(carteiraId)
    }

    private fun uploadPhoto() {
        carregar(true)
        // The stored user's CPF is sent with the file; with no stored user an empty CPF is sent.
        val  user = LoginDao(application).getUser()
        viewModel.uploadPhoto(user?.cpf ?: "", file)
    }

    private fun getUploadedPhoto() {
        carregar(true)
        viewModel.getUploadedPhoto(urlPhoto)
    }

    private fun replacePhotoInServer() {
        carregar(true)
        viewModel.replacePhotoInServer(urlPhoto)
    }

    private fun observeViewModel() {
        // On success the card images are shown, then the evaluation prompt. NOCONTENT means the
        // server has no such card, so the user is told and the local copy is removed. Every code
        // from UNAUTHORIZEDTOKEN through EXPIREDTOKEN, inclusive, triggers a re-login and a
        // reload.
        viewModel.cardObservable.observe(this, Observer { response: Response<CarteiraFuncional>? ->
            carregar(false)
            if (response != null) {
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                        response.data.run {
                            exibeCarteiraFuncional(response.data)
                            showAvaliaSp()
                        }
                    DesenvService.ResultCode.NOCONTENT.value ->
                        showNonExistentCardError()
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->
                        showInvalidTokenError { getCarteiraFuncional() }
                    else -> {
                        // For unlisted codes, this block and its counterparts below log the stored
                        // user's CPF and the server message to Crashlytics and set the CPF as user
                        // id before the error dialog. getUser()!! needs a stored user here.
                        FirebaseCrashlytics.getInstance().log("LogApp getCardObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getCardObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        showGenericError()
                    }
                }
            }
        })

        // On success the returned token goes to savePassesJwt; a null token is passed as an empty
        // string. BADREQUEST falls back to getWallet, and the observer below saves the token that
        // call returns instead.
        viewModel.postWalletObservable.observe(this, Observer { response ->
            carregar(false)
            if (response != null) {
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                        response.data.run {
                            val safeToken = response.data?.token ?: ""
                            walletClient.savePassesJwt(safeToken, this@CarteiraFuncionalActivity, addToGoogleWalletRequestCode)
                        }
                    DesenvService.ResultCode.BADREQUEST.value->
                        getWallet()
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->
                        showInvalidTokenError { createWallet() }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getPostWalletObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getPostWalletObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        showGenericError()
                    }
                }
            }
        })

        // Reached after creation is rejected with BADREQUEST. This observer has no BADREQUEST
        // branch, so a second rejection ends in the generic error.
        viewModel.walletObservable.observe(this, Observer { response ->
            carregar(false)
            if (response != null) {
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                        response.data.run {
                            val safeToken = response.data?.token ?: ""
                            walletClient.savePassesJwt(safeToken, this@CarteiraFuncionalActivity, addToGoogleWalletRequestCode)
                        }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->
                        showInvalidTokenError { getWallet() }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getWalletObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getWalletObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        showGenericError()
                    }
                }
            }
        })

        // First link of the photo chain: success stores the returned URL and fetches the uploaded
        // photo. NOCONTENT, BIOFAILED and EXCEED each show their own biometric message. Unlike the
        // first three observers, this one and those below ignore a null response without hiding
        // the loader.
        viewModel.uploadPhotoObservable().observe(this, Observer { response ->
            response?.run {
                carregar(false)
                when (this.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        this@CarteiraFuncionalActivity.urlPhoto = response.data?.url ?: ""
                        getUploadedPhoto()
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        var message = getString(R.string.erro_biometria_message)
                        showError(message)
                    }
                    DesenvService.ResultCode.BIOFAILED.value -> {
                        var message = getString(R.string.erro_biometria_failed)
                        showError(message)
                    }
                    DesenvService.ResultCode.EXCEED.value -> {
                        var message = getString(R.string.erro_biometria_exceed)
                        showError(message)
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError { uploadPhoto() }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp uploadPhotoObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp uploadPhotoObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        var message = getString(R.string.erro_generico)
                        showError(message)
                    }

                }
            }
        })

        // Second link: once the uploaded photo is confirmed, the same URL is sent to replace the
        // card photo. A session error reruns the fetch after re-login.
        viewModel.photoObservable.observe(this, Observer { response ->
            response?.run {
                carregar(false)
                when (this.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                        replacePhotoInServer()
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->
                        showInvalidTokenError { getUploadedPhoto() }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getPhotoObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getPhotoObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        var message = getString(R.string.erro_generico)
                        showError(message)
                    }
                }
            }
        })


        // Last link: success reloads the card so the new photo appears. The listed codes map to
        // their own messages, and any unlisted code shows the same message as APIUNAVAILABLE.
        viewModel.replacePhotoObservable().observe(this, Observer { response ->
            response?.run {
                carregar(false)
                when (this.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                        getCarteiraFuncional()
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        var message = getString(R.string.error_tse_match_204)
                        showError(message)
                    }
                    DesenvService.ResultCode.EXCEED.value -> {
                        var message = getString(R.string.error_tse_match_429)
                        showError(message)
                    }
                    DesenvService.ResultCode.INTERNALSERVER.value -> {
                        var message = getString(R.string.error_tse_match_500)
                        showError(message)
                    }
                    DesenvService.ResultCode.APIUNAVAILABLE.value -> {
                        var message = getString(R.string.error_tse_match_502)
                        showError(message)
                    }
                    // For UNAUTHORIZED, a non-empty message on the response shows the generic
                    // error. An empty one opens LoginInfoActivity and does not finish this screen.
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {

                        if (message!!.isNotEmpty()) {
                            var messageError = getString(R.string.erro_generico)
                            showError(messageError)
                        } else {
                            val intent = Intent(this@CarteiraFuncionalActivity, LoginInfoActivity::class.java)
                            this@CarteiraFuncionalActivity.startActivity(intent)
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->
                        showInvalidTokenError { replacePhotoInServer() }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp replacePhotoObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp replacePhotoObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        var message = getString(R.string.error_tse_match_502)
                        showError(message)
                    }
                }
            }
        })

        // On success the local row is deleted and the screen returns to the main screen. A session
        // error reruns the delete after re-login.
        viewModel.deleteCardObservable().observe(this, Observer { response ->
            response?.run {
                carregar(false)
                when (this.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                        removeCard()
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->
                        showInvalidTokenError { deleteCard() }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp deleteCardObservableFuncional ${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp deleteCardObservableFuncional", "${LoginDao(application).getUser()!!.cpf} : ${response.message}")
                        val message = getString(R.string.erro_generico)
                        showError(message)
                    }
                }
            }
        })
    }

    /**
     * A null card or a null field leaves the matching string empty. The front and back views get
     * their images through setupCardImage.
     */
    private fun exibeCarteiraFuncional(carteira: CarteiraFuncional?) {
        frente = carteira?.imgFrente ?: ""
        verso = carteira?.imgVerso ?: ""
        qrcode = carteira?.imgQrCode ?: ""

        binding.ivFrontCard.setupCardImage(frente)
        binding.ivBackCard.setupCardImage(verso)
    }

    /**
     * Hides every menu action, including the wallet container. A later openFab must pass the
     * availability check again before that container reappears.
     */
    private fun closeFab() {
        binding.clRemover.invisible()
        binding.clCompartilhar.invisible()
        binding.clChangePhoto.invisible()
        binding.passContainer.invisible()
        isFabClosed = true
    }

    /**
     * The reminder view is hidden while the menu is open. The wallet container stays hidden until
     * the check below succeeds.
     */
    private fun openFab() {
        binding.clRemover.visible(true)
        binding.clCompartilhar.visible(true)
        binding.clChangePhoto.visible(true)
        binding.clLembrete.invisible()
        fetchCanUseGoogleWalletApi()
        isFabClosed = false
    }

    private fun fetchCanUseGoogleWalletApi() {
        // The container is shown only when the check succeeds with status 0. A failed check or any
        // other status leaves the wallet button hidden.
        walletClient.getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { status ->
                if (status != null && status == 0) {
                    binding.passContainer.visibility = View.VISIBLE
                }
            }
            .addOnFailureListener { }
    }

    /**
     * Deletion runs only from the positive button. The dialog is not cancelable, so the user must
     * pick a button.
     */
    private fun showAlertRemover() {
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.alert_remove_card_title))
            .setMessageText(getString(R.string.alert_remove_card_message))
            .setPositiveButtonText(getString(R.string.sim))
            .setPositiveButtonAction {
                deleteCard()
            }
            .setNegativeButtonText(getString(R.string.nao))
            .setCancelable(false)
            .display()
    }

    /**
     * Called from the confirm dialog and again as the retry after a re-login.
     */
    private fun deleteCard() {
        carregar(true)
        viewModel.deleteCard(carteiraId)
    }

    /**
     * Removes the local row keyed by idPessoa, then leaves for the main screen. Used both after a
     * server delete and when the server reports the card as absent.
     */
    private fun removeCard() {
        CarteiraDao(application, null).deleteRow(CarteiraDao.ID_CIPTEA, idPessoa, CarteiraDao.TABLE_NAME)
        closeAndReturn()
    }


    /**
     * Builds one image with both sides stacked on white and shares it through a chooser. The card
     * views are swapped for the share layout first, and they are restored when the chooser returns
     * or when any step throws.
     */
    private fun shareCard() {
        toggleShareViewVisibility(true)

        try {
            val byteArrayFrente = Base64.decode(frente, Base64.DEFAULT)
            val bmpFrente = BitmapFactory.decodeByteArray(byteArrayFrente, 0, byteArrayFrente.size)

            val byteArrayVerso = Base64.decode(verso, Base64.DEFAULT)
            val bmpVerso = BitmapFactory.decodeByteArray(byteArrayVerso, 0, byteArrayVerso.size)

            // A 16 dp margin in pixels, e.g. 32 px at density 2.0.
            val px = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
                .toInt()
            // The width fits the front plus a margin on each side, and the height fits two fronts
            // plus three margins. For a 1000 x 630 front and 32 px margins that is 1064 x 1356.
            // The back must be no larger than the front to fit.
            val bmp1 = Bitmap.createBitmap(
                bmpFrente.width + px * 2,
                bmpFrente.height * 2 + px * 3,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bmp1)
            canvas.drawColor(Color.WHITE)

            canvas.drawBitmap(bmpFrente, px.toFloat(), px.toFloat(), null)
            // The back starts one margin below the front, at y = 630 + 64 = 694 in that example.
            // Its bottom at 1324 leaves the final 32 px margin.
            canvas.drawBitmap(bmpVerso, px.toFloat(), (bmpFrente.height + px * 2).toFloat(), null)

            // The combined bitmap is saved to the shared images store, and the returned content
            // string becomes the only stream in the share intent.
            val pathStrings = ArrayList<Uri>().apply {
                add(Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bmp1, "Title", null)))
            }

            val intent = Intent().apply {
                action = Intent.ACTION_SEND_MULTIPLE
                putExtra(Intent.EXTRA_SUBJECT, "Identidade Funcional Digital")
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, pathStrings)
                type = "image/jpeg"
            }
            shareLauncher.launch(intent)
        } catch (exc: Exception) {
            toggleShareViewVisibility(false)
            Utils.mostrarDialogSimples("Erro: ${exc.message}", this)
        }
    }

    /**
     * With true, the menu is closed and the card and QR views are swapped for the share layout,
     * which gets the same frente and verso images. With false, the card and QR views come back and
     * the share layout is hidden.
     */
    private fun toggleShareViewVisibility(isVisible: Boolean) {
        when (isVisible) {
            true -> {
                closeFab()
                binding.ivFrontCard.visibility = View.GONE
                binding.ivBackCard.visibility = View.GONE
                binding.clQrcode.visibility = View.GONE
                binding.ivShareCardFront.setupCardImage(frente)
                binding.ivShareCardBack.setupCardImage(verso)
                binding.clShareCard.visibility = View.VISIBLE
            }
            else -> {
                binding.ivFrontCard.visibility = View.VISIBLE
                binding.ivBackCard.visibility = View.VISIBLE
                binding.clQrcode.visibility = View.VISIBLE
                binding.clShareCard.visibility = View.GONE
            }
        }
    }

    /**
     * Showing is skipped when the loader is already visible, so repeated show calls change
     * nothing, while hiding always applies. There is no count, so one response hides the loader
     * even if another request is still running.
     */
    private fun carregar(isCarregar: Boolean) {
        when (isCarregar) {
            true -> if (binding.loading.visibility == View.VISIBLE) return
            false -> {}
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Used by the card and wallet observers for unlisted result codes.
     */
    private fun showGenericError() {
        val message = "Não foi possível carregar a carteirinha, tente novamente!"
        showError(message)
    }

    /**
     * Every error shown here ends the screen: OK returns to the main screen, and the dialog cannot
     * be cancelled.
     */
    private fun showError(message: String) {
        DialogBuilder.getDialog(this)
            .setMessageText(message)
            .setPositiveButtonText(getString(R.string.ok))
            .setPositiveButtonAction {
                closeAndReturn()
            }
            .setCancelable(false)
            .display()
    }

    /**
     * Confirming removes the local card row before returning to the main screen.
     */
    private fun showNonExistentCardError() {
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.dialog_removed_card_title))
            .setMessageText(getString(R.string.dialog_removed_card_message))
            .setPositiveButtonText(getString(R.string.ok))
            .setPositiveButtonAction {
                removeCard()
            }
            .setCancelable(false)
            .display()
    }

    /**
     * Shows the session-expired screen for 3000 ms. If the stored token is no longer valid, it
     * then clears the access token and opens LoginInfoActivity; otherwise it opens LoginActivity
     * with REFRESH set. The result reaches onFinished through reauthenticate.
     */
    private fun showInvalidTokenError(action: () -> Unit) {
        val dialog = AlertDialog
            .Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()

        Handler(Looper.getMainLooper()).postDelayed(
        {
            dialog.dismiss()
            val intent: Intent
            if (!LoginDao(application).tokenIsValid()) {
                intent = Intent(this, LoginInfoActivity::class.java)
                LoginDao(application).setAccessToken(null)
            } else {
                intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("REFRESH", true)
            }

            onFinished = onFinished

            reauthenticate.launch(intent)

        }, 3000)
        // This is set synchronously, before the delayed block runs, so the retry listener is in
        // place when the login screen launches. A later call before the result replaces it.
        onFinished = object : OnListener<Boolean> {
            override fun on(result: Boolean) {
                if (result) action()
            }
        }

    }

    /**
     * Attaches the bottom navigation listener and checks this screen's item.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Up navigation goes to the main screen through closeAndReturn and is then also passed to the
     * base class.
     */
    override fun onSupportNavigateUp(): Boolean {
        closeAndReturn()
        return super.onSupportNavigateUp()
    }

    /**
     * The flags start MainActivity in a fresh task with the existing one cleared, and VIEW is
     * passed as 7. This activity then finishes.
     */
    private fun closeAndReturn() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 7)
        startActivity(intent)
        finish()
    }

    /**
     * The default back handling runs first, and then the main screen is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeAndReturn()
    }

    /**
     * Home is routed through the back dispatcher, the user item opens the profile with this
     * screen's tab, and the libras item shows a dialog at the top. Each branch is checked
     * separately, and the base class still receives the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(view)
            val dialog = dialogBuilder.create()
            dialog.show()

            val window = dialog.window
            window!!.setGravity(Gravity.TOP)

            // A tap dismisses the dialog and opens an external page through a custom URI scheme,
            // with the stored user's CPF in the query. A stored user is required.
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val safeUser = LoginDao(application).getUser()!!
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${safeUser.cpf}".toUri()
                )

                startActivity(intent)

            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each request code retries the action that needed the permission, but only when the first
     * result is granted. A denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            WRITE_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareCard()
                }
            }
            CAM_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCaptureForResult.launch(SelfieActivity.newCaptureIntent(this,  null).putExtra(CHANGE_PHOTO, true))
                }
            }
        }
    }

    /**
     * Without camera permission this only requests it, and capture then starts from
     * onRequestPermissionsResult. With the permission, capture starts at once. Both paths mark the
     * intent with CHANGE_PHOTO.
     */
    private fun takeNewSelfie() {
        val result = ActivityCompat.checkSelfPermission(this,Manifest.permission.CAMERA)
        if (result != PackageManager.PERMISSION_GRANTED) {
           ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAM_CODE)
            return
        }
        startCaptureForResult
            .launch(SelfieActivity.newCaptureIntent(this, null).putExtra(CHANGE_PHOTO, true))
    }

    /**
     * Runs after each successful card load: it sets the evaluation data, then shows the evaluation
     * prompt.
     */
    private fun showAvaliaSp() {
        setupDadosAvaliaSp("0AA1A11A-A1A1-0011-00A1-0AAAA11117AB", "Identidade Funcional Digital Municipal", "99133", "Secretaria de Gestão e Governo Digital - SGGD")
        showAvaliaSP(supportFragmentManager, this, localClassName)
    }
}
