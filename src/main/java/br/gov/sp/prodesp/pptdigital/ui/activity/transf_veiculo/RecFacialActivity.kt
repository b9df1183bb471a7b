/*
 * Runs the facial liveness step of a vehicle transfer for either the seller or the buyer. A tap
 * asks the view model to open a liveness proof, then face capture runs, the cropped photo is
 * uploaded, and a match against the logged user's CPF is requested; for a buyer a confirmed match
 * also creates the buyer record before the success screen opens. Each network result comes back
 * through a LiveData observed in addObservables, and each observer starts the next call, so the
 * idProva saved from the first response must exist before the match and buyer calls. A
 * session-expired code in any step shows a blocking dialog and, three seconds later, launches
 * login through reauthenticate. Other errors show an alert whose button closes the screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRecFacialBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.transf.Identificador
import br.gov.sp.prodesp.pptdigital.model.transf.biometriaMatch
import br.gov.sp.prodesp.pptdigital.model.transf.criarAtpveCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.gravarImagemResponse
import br.gov.sp.prodesp.pptdigital.model.transf.matchBody
import br.gov.sp.prodesp.pptdigital.model.transf.matchResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.model.transf.provaVidaBody
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.ErrorResponse
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.spgovbr.ui.activity.transf_veiculo.RecFacialErroActivity
import com.google.gson.Gson
import com.welvifen.bccfacelib.analytics.BCCFaceReturnAnalytics
import com.welvifen.bccfacelib.faceApi.BCCFaceBuilder
import com.welvifen.bccfacelib.faceApi.BCCFaceDelegate
import com.welvifen.bccfacelib.faceApi.BCCFaceReturnData
import com.welvifen.bccfacelib.faceApi.enums.HeadRotationCheck
import com.welvifen.bccfacelib.navigation.BCCFaceAPI
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements BCCFaceDelegate, so the capture started in liveness reports back to
 * faceCaptureDidFinish or faceCaptureDidAbort on this same instance.
 */
class RecFacialActivity : AppCompatActivity(), BCCFaceDelegate {
    private lateinit var binding: ActivityRecFacialBinding

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same view model and
     * its LiveData survive configuration changes. The first access happens in the click handler or
     * in addObservables.
     */
    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this)[TransferenciaViewModel::class.java]
    }

    /**
     * Id of the liveness proof returned by the first call; it stays empty until that call
     * succeeds. It is sent with the match request and the buyer-creation body, and is forwarded to
     * the success screen.
     */
    private var idProva: String = ""

    private var isComprador : Boolean = false
    private var isListaVazia : Boolean = false
    /**
     * Transfer code taken from the extras; it stays empty when the activity starts without extras.
     * It is used for buyer creation and forwarded to the next screens.
     */
    private var codigoTransferenciaVeiculo : String = ""
    /**
     * Reduced JPEG Base64 of the captured face with every newline removed, because Base64.DEFAULT
     * wraps its output into lines. This is the value stored under FOTO.
     */
    private var single_line_base64 : String = ""
    /**
     * Assigned only when origem is 5. Every read in this class sits behind the same origem == 5
     * check, because reading it unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var obterTransf: obterTransf

    /**
     * Full-quality PNG Base64 of the cropped photo. onResume treats an empty value as meaning no
     * capture has finished yet.
     */
    var base64String: String = ""

    /**
     * Private preferences file created on first use. Only the FOTO key is written and removed
     * here.
     */
    private val prefs by lazy { getSharedPreferences("LIVENESS_BASE64", Context.MODE_PRIVATE) }

    /**
     * Lets onResume ignore the resume that directly follows onCreate.
     */
    private var isFirstTime = true
    /**
     * Zero when the extra is absent. Only the value 5 changes behaviour: it requires
     * PARAM_OBTER_TRANSF on entry and forwards that object to every following screen.
     */
    private var origem = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rec_facial)
        val btvRodape = binding.btvRodape
        // The created listener is not stored. Only its construction with the bottom bar is used
        // here.
        ServicoNavigationItemSelectedListener(this, btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(R.id.nav_home)
        menuItem.isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"
        // Hides the loading overlay at start, whatever the layout's initial visibility.
        carregar(false)

        // Drops any photo left from an earlier capture, so FOTO only ever holds the face captured
        // during this run.
        if (prefs.getString("FOTO", null) != null) {
            prefs.edit().remove("FOTO").apply()
        }
        if (intent.extras != null) {
            // The !! throws when extras exist but lack the transfer code. getBoolean yields false
            // for a missing flag.
            codigoTransferenciaVeiculo =  intent.extras!!.getString("PARAM_COD_TRANSFERENCIA")!!
            isComprador =  intent.extras!!.getBoolean("PARAM_COMPRADOR")
            isListaVazia =  intent.extras!!.getBoolean("PARAM_LISTA_VAZIA")
            // getInt already yields 0 for a missing key, so origem is 0 unless the caller set it.
            origem = intent.extras?.getInt("PARAM_ORIGEM") ?: 0
            if (origem == 5) {
                // With origem 5, a missing parcelable makes the !! throw, so callers using that
                // origin must always supply it.
                obterTransf = intent.extras?.getParcelable("PARAM_OBTER_TRANSF")!!
            }
            // The step indicator depends on the role. Without extras no indicator is added and the
            // screen behaves as the seller flow.
            if(!isComprador){
                carregaStepViewVendedor()
            } else {
                carregaStepViewComprador()
            }
        }
        // Shows the loading overlay and opens a liveness proof. The response arrives in
        // provaVidaLivenessObservables, which starts the capture.
        binding.clAdcionar.setOnClickListener {
            carregar(true)

            // Token, attestation and user agent are read when the click happens. user!! throws if
            // no user is stored.
            viewModel.getProvaVidaLiveness(LoginDao(application).token, Attestation.get(
            SpGovApplication.instance), LoginActivity.userAgent(),
                provaVidaBody(1, LoginDao(application).user!!.cpf, 1440, 1, "TDV", "3", "spgovbr", "tdv", "", ""))
        }

        // Observers are registered once in onCreate with this activity as lifecycle owner. Results
        // are therefore delivered only while it is started, and the observers are removed when it
        // is destroyed.
        addObservables()
    }
    /**
     * Inflates the five-step indicator against the stepview container for its layout params,
     * without attaching it, then adds it. The first two icons are shown as verified and the third
     * as current. Each call adds one more copy.
     */
    fun carregaStepViewVendedor() {
        val view = LayoutInflater.from(this).inflate(R.layout.stepview_5_steps, findViewById(R.id.stepview), false)
        val foto = view.findViewById<ImageView>(R.id.iv_icon01)
        val veiculo = view.findViewById<ImageView>(R.id.iv_icon02)
        val icon3 = view.findViewById<ImageView>(R.id.iv_icon03)
        foto.setImageResource(R.drawable.step_verificado)
        veiculo.setImageResource(R.drawable.step_verificado)
        icon3.setImageResource(R.drawable.step_3_on)
        val stepView = findViewById<LinearLayout>(R.id.stepview)
        stepView.addView(view)
    }
    /**
     * Same indicator as the seller version, but only the first step is verified and the second is
     * marked current.
     */
    fun carregaStepViewComprador() {
        val view = LayoutInflater.from(this).inflate(R.layout.stepview_5_steps, findViewById(R.id.stepview), false)
        val foto = view.findViewById<ImageView>(R.id.iv_icon01)
        val veiculo = view.findViewById<ImageView>(R.id.iv_icon02)
        foto.setImageResource(R.drawable.step_verificado)
        veiculo.setImageResource(R.drawable.step_2_on)
        val stepView = findViewById<LinearLayout>(R.id.stepview)
        stepView.addView(view)
    }

    /**
     * A request to show the overlay while it is already visible returns early; a request to hide
     * is always applied. For example, carregar(true) twice leaves one visible overlay, and a
     * single carregar(false) hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if(isCarregar && binding.loading.visibility == View.VISIBLE)
            return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher, so it behaves like system back,
     * including any registered back callbacks.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Wires the four result streams into a chain: proof opened starts capture, upload success
     * requests the match, a confirmed match either finishes the seller or requests buyer creation,
     * and buyer creation success opens the success screen. Any failure ends on an error screen or
     * on an alert that closes this one.
     */
    private fun addObservables() {
        viewModel.provaVidaLivenessObservables.observe(this) { response ->
            response?.run {
                carregar(false)
                // Success is any code in the inclusive range from SUCESS to NOCONTENT. Session
                // problems are the inclusive range from UNAUTHORIZEDTOKEN to EXPIREDTOKEN, and
                // everything else is treated as an error with a JSON message.
                if (resultCode in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value)) {
                    carregar(false)
                    // idProva must be saved before the capture starts, because the upload and
                    // match observers read it later.
                    idProva = data!!.id
                    liveness()
                } else if (resultCode in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value)) {
                    // The dialog is not cancelable, so the user cannot leave it during the
                    // three-second wait before login opens.
                    val builder = AlertDialog.Builder(this@RecFacialActivity, R.style.FullScreenTransparentAlert).setView(R.layout.screen_session_expired).setCancelable(false)

                    val dialog = builder.show()
                    // A single-thread scheduler runs the task after three seconds and posts back
                    // to the UI thread. Calling shutdown immediately does not cancel it, because a
                    // ScheduledThreadPoolExecutor still runs already-delayed tasks after shutdown
                    // by default.
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        runOnUiThread {
                            // If the activity was destroyed during the wait, its dialog and
                            // launcher can no longer be used, so nothing else runs.
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).setAccessToken(null)
                            // After the token is cleared, tokenIsValid decides the target. If it
                            // reports invalid, LoginInfoActivity opens; otherwise LoginActivity
                            // opens with REFRESH set to true.
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).setAccessToken(null)
                                Intent(this@RecFacialActivity, LoginInfoActivity::class.java)
                            } else {
                                Intent(this@RecFacialActivity, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            onFinished = onFinished
                            // Launched through the activity-result launcher, so the login result
                            // is passed to onFinished.
                            reauthenticate.launch(intent)
                        }
                    }, 3L, TimeUnit.SECONDS)
                    executor.shutdown()

                    // This assignment runs right after scheduling, well before the delayed task,
                    // so it is the listener reauthenticate calls when login returns. It ignores
                    // the result, and this screen stays as it was.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {

                        }
                    }
                } else {
                    carregar(false)
                    try {
                        // Parses message as ErrorResponseTransf JSON. A parse failure, a missing
                        // error object or a null detail (the !! below) all throw, and the catch
                        // then shows the generic error text instead.
                        val errorResponse = Gson().fromJson(message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(resultCode!!, errorResponse.error.message, errorResponse.error.detail!!)
                        // The alert's close action finishes the screen, so any error here ends
                        // this step.
                        Utils.createAlertDefaultView(this@RecFacialActivity, getString(R.string.aviso), errorResponse.error.detail, getString(
                            R.string.fechar
                        )) {
                            finish()
                        }
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            this@RecFacialActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)
                        ) {
                            finish()
                        }
                    }
                }
            }
        }

        // Handles the comparison between the captured face and the reference for the logged user.
        val matchObserver = Observer<Response<matchResponse>> { response ->
            response?.run {
                carregar(false)
                if (resultCode in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value)) {
                    carregar(false)
                    // A confirmed match moves forward by role: a buyer still needs the buyer
                    // record created, while a seller goes straight to the success screen.
                    if (data!!.confere) {
                        carregar(true)
                        if (isComprador) {
                            // The loading overlay stays visible until
                            // criarAtpveCompradorObservables answers.
                            viewModel.getCriarAtpveComprador(codigoTransferenciaVeiculo, criarAtpveCompradorBody(idProva,"4"))
                        } else {
                            carregar(false)
                            // Both branches send the same extras; origem 5 also forwards
                            // obterTransf, which is assigned only in that case.
                            if (origem == 5) {
                                val atpve = Intent(this@RecFacialActivity, RecFacialSucessoActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                    .putExtra("PARAM_COMPRADOR", isComprador)
                                    .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                                    .putExtra("PARAM_ID_PROVA_VIDA", idProva)
                                    .putExtra("PARAM_ORIGEM", origem)
                                atpve.putExtra("PARAM_OBTER_TRANSF", obterTransf)
                                startActivity(atpve)
                                finish()
                            } else {
                                val atpve = Intent(this@RecFacialActivity, RecFacialSucessoActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                    .putExtra("PARAM_COMPRADOR", isComprador)
                                    .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                                    .putExtra("PARAM_ID_PROVA_VIDA", idProva)
                                    .putExtra("PARAM_ORIGEM", origem)
                                startActivity(atpve)
                                finish()
                            }
                        }
                    } else {
                        // A face that does not match clears the stored photo before the error
                        // screen opens. That screen receives only the buyer flag.
                        prefs.edit().remove("FOTO").apply()
                        val erro = Intent(this@RecFacialActivity, RecFacialErroActivity::class.java)
                            .putExtra("PARAM_COMPRADOR", isComprador)

                        startActivity(erro)
                        finish()

                    }
                } else if(resultCode ==DesenvService.ResultCode.BADREQUEST.value) {

                    // A bad-request answer to the match is handled exactly like a face that does
                    // not match.
                    prefs.edit().remove("FOTO").apply()

                    val erro = Intent(this@RecFacialActivity, RecFacialErroActivity::class.java)
                        .putExtra("PARAM_COMPRADOR", isComprador)

                    startActivity(erro)
                    finish()

                }else if (resultCode in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value)) {
                    val builder = AlertDialog.Builder(this@RecFacialActivity, R.style.FullScreenTransparentAlert).setView(R.layout.screen_session_expired).setCancelable(false)

                    val dialog = builder.show()
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        runOnUiThread {
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).setAccessToken(null)
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).setAccessToken(null)
                                Intent(this@RecFacialActivity, LoginInfoActivity::class.java)
                            } else {
                                Intent(this@RecFacialActivity, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3L, TimeUnit.SECONDS)
                    executor.shutdown()

                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {

                        }
                    }
                } else {
                    carregar(false)
                    try {
                        val errorResponse = Gson().fromJson(message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(resultCode!!, errorResponse.error.message, errorResponse.error.detail!!)
                        Utils.createAlertDefaultView(this@RecFacialActivity, getString(R.string.aviso), errorResponse.error.detail, getString(
                            R.string.fechar
                        )) {
                            finish()
                        }
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            this@RecFacialActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)
                        ) {
                            finish()
                        }
                    }
                }
            }
        }
        viewModel.matchObservables.observe(this, matchObserver)

        // Reached only for a buyer after a confirmed match. On success it opens the same success
        // screen, with the same extras, that the seller path opens directly.
        val criarAtpveCompradorObserver = Observer<Response<String>> { response ->
            response?.run {
                carregar(false)
                if (resultCode in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value)) {
                    carregar(false)
                    if (origem == 5) {
                        val atpve = Intent(this@RecFacialActivity, RecFacialSucessoActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProva)
                            .putExtra("PARAM_ORIGEM", origem)
                        atpve.putExtra("PARAM_OBTER_TRANSF", obterTransf)
                        startActivity(atpve)
                        finish()
                    } else {
                        val atpve = Intent(this@RecFacialActivity, RecFacialSucessoActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProva)
                            .putExtra("PARAM_ORIGEM", origem)
                        startActivity(atpve)
                        finish()
                    }
                } else if (resultCode in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value)) {
                    val builder = AlertDialog.Builder(this@RecFacialActivity, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)

                    val dialog = builder.show()
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        runOnUiThread {
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).setAccessToken(null)
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).setAccessToken(null)
                                Intent(this@RecFacialActivity, LoginInfoActivity::class.java)
                            } else {
                                Intent(this@RecFacialActivity, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3L, TimeUnit.SECONDS)
                    executor.shutdown()

                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {

                        }
                    }
                } else {
                    carregar(false)
                    try {
                        val errorResponse = Gson().fromJson(message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(resultCode!!, errorResponse.error.message, errorResponse.error.detail!!)

                        Utils.createAlertDefaultView(this@RecFacialActivity, getString(R.string.aviso), errorResponse.error.detail, getString(
                            R.string.fechar
                        )) {
                            finish()
                        }
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            this@RecFacialActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)
                        ) {
                            finish()
                        }
                    }
                }
            }
        }
        viewModel.criarAtpveCompradorObservables.observe(this, criarAtpveCompradorObserver)

        // A successful upload returns relativePath, which becomes the image reference in the match
        // request. Failures either clear the photo and open the error screen, or show an alert.
        val uploadImageObserver = Observer<Response<gravarImagemResponse>> { response ->
            response?.run {
                carregar(false)
                if (resultCode in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value)) {
                    carregar(true)
                    // The identifier pairs the type CPF with the CPF of the stored user. The match
                    // list holds a single facial PNG entry.
                    val identificador = Identificador( "CPF",LoginDao(application).user!!.cpf)
                    val match = arrayListOf(biometriaMatch("PNG","FACIAL", data!!.relativePath))

                    // idProva from the first step names the proof being matched. The remaining
                    // literal values are sent exactly as written.
                    viewModel.getMatch(
                        LoginDao(application).token,
                        Attestation.get(
                            SpGovApplication.instance
                        ),
                        LoginActivity.userAgent(),
                        idProva,
                        matchBody(identificador,match,"1","12345678909","00:00:00:00:00:00","0.0.0.0")
                    )
                } else if (resultCode==DesenvService.ResultCode.BADREQUEST.value) {
                    // A bad-request upload clears the stored photo and opens the error screen, as
                    // a failed match does.
                    prefs.edit().remove("FOTO").apply()

                    val atpve = Intent(this@RecFacialActivity, RecFacialErroActivity::class.java)
                        .putExtra("PARAM_COMPRADOR", isComprador)

                    startActivity(atpve)
                    finish()
                }

                else if (resultCode==DesenvService.ResultCode.INTERNALSERVER.value) {

                    carregar(false)
                    // Server errors are parsed as ErrorResponse rather than ErrorResponseTransf,
                    // and are not reported through reportCustomError. A parse failure or a missing
                    // message falls back to the generic text.
                    val errorResponse = try { Gson().fromJson(message, ErrorResponse::class.java) } catch (e: Exception) { null }
                    Utils.createAlertDefaultView(this@RecFacialActivity, getString(R.string.aviso), errorResponse?.error?.message ?: getString(R.string.erro_generico), getString(
                        R.string.fechar
                    )) {
                        finish()
                    }
                } else if (resultCode in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value)) {
                    val builder = AlertDialog.Builder(this@RecFacialActivity, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)

                    val dialog = builder.show()
                    // Same three-second session flow as the other observers, but scheduled on the
                    // main Looper, so no hop back to the UI thread is needed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isDestroyed) return@postDelayed
                        dialog.dismiss()
                        LoginDao(application).setAccessToken(null)
                        val intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).setAccessToken(null)
                            Intent(this@RecFacialActivity, LoginInfoActivity::class.java)
                        } else {
                            Intent(this@RecFacialActivity, LoginActivity::class.java).apply {
                                putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)

                    }, 3000) // 3000 milissegundos = 3 segundos

                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {}
                    }
                } else {
                    carregar(false)
                    try {
                        val errorResponse = Gson().fromJson(message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(resultCode!!, errorResponse.error.message, errorResponse.error.detail!!)

                        Utils.createAlertDefaultView(this@RecFacialActivity, getString(R.string.aviso), errorResponse.error.detail, getString(
                            R.string.fechar
                        )) {
                            finish()
                        }
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            this@RecFacialActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)
                        ) {
                            finish()
                        }
                    }
                }
            }
        }

        viewModel.uploadImageObservables().observe(this, uploadImageObserver)
    }
    /**
     * Disables the instruction and review screens and speech, forces pt-BR, asks for one right
     * head rotation with the 5f setting, removes the smile check, and starts capture. The outcome
     * arrives in faceCaptureDidFinish or faceCaptureDidAbort.
     */
    private fun liveness(){

        BCCFaceBuilder(this,this)
            .setInstructionEnable(false)
            .setReviewEnable(false)
            .removeSpeech()
            .forceLanguage(BCCFaceAPI.BCCLanguages.ptBR)
            .buildRotationCheck(mutableListOf(HeadRotationCheck.rightRotation), 5f)
            .removeSmileCheck()
            .initializeCapture()
    }

    override fun faceCaptureDidAbort(analytics: BCCFaceReturnAnalytics) {
        // An aborted capture closes the screen without uploading, and base64String stays empty.
        finish()
    }

    /**
    Método responsável por capturar o resultado da prova de vida.
     */
    override fun faceCaptureDidFinish(data: BCCFaceReturnData, analytics: BCCFaceReturnAnalytics) {

        // Setting base64String first makes any later onResume keep this instance instead of
        // restarting. croppedPhoto!! throws if the library returns no cropped photo.
        base64String = bitmapToBase64(data.croppedPhoto!!)
        // The reduced copy goes only to preferences. The upload below encodes its own PNG from the
        // same bitmap.
        single_line_base64 = reduzirImagemBase64(base64String).replace("\n", "")
        prefs.edit().putString("FOTO", single_line_base64).apply()
        carregar(true)
        // A new random UUID names each uploaded photo. The size limit is 300 * 1024 = 307200
        // bytes.
        val guidPhoto = UUID.randomUUID().toString()
        viewModel.uploadImage(LoginDao(application).token,"10",LoginDao(application).user!!.cpf,guidPhoto,bitmapToRequestBody(data.croppedPhoto!!,300 * 1024))

    }

    /**
     * Scales to exactly the requested size without keeping the aspect ratio; filtering is enabled
     * for smoother scaling.
     */
    fun resizeBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }
    /**
     * Scales to 480x640, then compresses as PNG, lowering the quality argument by 10 while the
     * bytes exceed maxSizeInBytes. There are at most ten attempts (100, 90, ..., 10), and the last
     * result is returned even if it is still over the limit.
     */
    fun bitmapToRequestBody(bitmap: Bitmap, maxSizeInBytes: Int): RequestBody {
        val resizedBitmap = resizeBitmap(bitmap, 480, 640)

        val outputStream = ByteArrayOutputStream()
        var quality = 100
        var byteArray: ByteArray

        do {
            outputStream.reset()
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            byteArray = outputStream.toByteArray()
            quality -= 10
        } while (byteArray.size > maxSizeInBytes && quality > 0)

        // toMediaTypeOrNull returns null only for an unparsable type string; image/png parses.
        return byteArray.toRequestBody("image/png".toMediaTypeOrNull())
    }
    /**
     * Encodes at quality 100 with Base64.DEFAULT, which inserts line breaks. reduzirImagemBase64
     * decodes that format, and the caller strips the newlines from its result.
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
    /**
     * The first resume after onCreate is skipped. On any later resume with no captured photo yet
     * (base64String still empty), for example after returning from the capture screen without
     * finishing, the screen restarts itself with the same transfer code and closes. The relaunch
     * carries the buyer flag, the empty-list flag and origem (plus the transfer object for origem
     * 5), so the new instance keeps the same role and flow.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            isFirstTime = false
        } else {
            // Only a finished capture fills base64String, so an empty value means no photo was
            // produced since this instance started.
            if (base64String.isEmpty()) {
                val intentback = Intent(this, RecFacialActivity::class.java)
                    .putExtra("PARAM_COD_TRANSFERENCIA", codigoTransferenciaVeiculo)
                    .putExtra("PARAM_COMPRADOR", isComprador)
                    .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    .putExtra("PARAM_ORIGEM", origem)
                    .putExtra("PARAM_NOTIF", false)
                    .putExtra("PARAM_PROVA_VIDA", false)
                // obterTransf is assigned only for origem 5, so it is forwarded only in that case.
                if (origem == 5) {
                    intentback.putExtra("PARAM_OBTER_TRANSF", obterTransf)
                }
                startActivity(intentback)
                finish()
            }
        }
    }

    /**
     * First decodes only the bounds to choose a power-of-two subsample, then decodes the
     * subsampled bitmap and scales it to exactly 480x640. It then recompresses as JPEG, lowering
     * quality until the result fits 300 KB. The returned Base64 still contains line breaks.
     */
    fun reduzirImagemBase64( imagemBase64: String): String {
        // 1. Decodificar o Base64 para um array de bytes
        val imageBytes = Base64.decode(imagemBase64, Base64.DEFAULT)

        // 2. Decodificar os bytes para um Bitmap
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeByteArray fills only outWidth and outHeight and
        // returns no bitmap. calcularInSampleSize reads those two fields.
        options.inJustDecodeBounds = true // Apenas lê as dimensões da imagem
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)

        // Definir o tamanho fixo desejado
        val larguraFixa = 480
        val alturaFixa = 640

        // Calcular o fator de escala, se necessário
        options.inSampleSize = calcularInSampleSize(options, larguraFixa, alturaFixa)
        // Must be reset before the real decode, or the next call would again return no pixels.
        options.inJustDecodeBounds = false // Agora carrega a imagem completa

        // Decodificar a imagem com a escala
        var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)

        // Redimensionar para o tamanho fixo
        bitmap = Bitmap.createScaledBitmap(bitmap, larguraFixa, alturaFixa, true)

        // 3. Codificar o Bitmap de volta para Base64 com qualidade ajustada
        val outputStream = ByteArrayOutputStream()
        val maxSizeInBytes = 300 * 1024 // Definir o limite de 300KB

        var quality = 100
        // The quality value is used before it is decremented, so the attempts run at 100, 90, ...,
        // 10; at most ten compressions happen.
        do {
            outputStream.reset() // Resetar o outputStream para tentar novamente
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 10 // Reduzir a qualidade
        } while (outputStream.toByteArray().size > maxSizeInBytes && quality > 0)

        // Holds the bytes of the last attempt, which can still exceed 300 KB if even quality 10 is
        // too large.
        var outputBytes = outputStream.toByteArray()
        return Base64.encodeToString(outputBytes, Base64.DEFAULT)
    }

    /**
     * Needs options from a bounds-only decode. It returns 1 when the image already fits both
     * targets. Otherwise it doubles the sample size while half the dimensions, divided by it,
     * still reach both targets. Example: 1920x2560 against 480x640 gives halves 960x1280; at 1
     * both fit, so 2; at 2, 480 and 640 still fit, so 4; at 4, 240 is below 480, so 4 is returned
     * and the decode yields 480x640.
     */
    fun calcularInSampleSize(options: BitmapFactory.Options, larguraDesejada: Int, alturaDesejada: Int): Int {
        var inSampleSize = 1
        val altura = options.outHeight
        val largura = options.outWidth

        if (altura > alturaDesejada || largura > larguraDesejada) {
            val halfAltura = altura / 2
            val halfLargura = largura / 2

            while ((halfAltura / inSampleSize) >= alturaDesejada && (halfLargura / inSampleSize) >= larguraDesejada) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Called by reauthenticate with whether login returned RESULT_OK. While it is null, the login
     * result is ignored.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires. Every session-expired branch launches login through
     * this launcher.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }
}
