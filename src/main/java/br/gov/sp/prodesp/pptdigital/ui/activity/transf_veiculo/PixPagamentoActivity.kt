/*
 * Shows a Pix QR code for paying a vehicle transfer and waits until the payment is confirmed,
 * expires or fails. onCreate reads the transfer from the intent, asks the view model for a QR code
 * and observes two result streams: one for the QR code and one for its status. When a QR code
 * arrives it is drawn with a logo, a countdown starts and a background loop polls the status. The
 * continueCall flag is shared by the loop, the observers and onDestroy, and any of them can stop
 * the polling. A session that has expired leads to a login screen, and on success the QR code is
 * requested again.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixPagamentoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePix
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodeStatus
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Works on a single transfer per screen. The data field must be loaded before any request, because
 * both requests read its transfer code.
 */
class PixPagamentoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPixPagamentoBinding

    /**
     * Created on first use and scoped to this activity, so both observers and the polling loop
     * share one view model.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[TransferenciaViewModel::class.java]
    }
    /**
     * Set only by loadData, from the "DATA" intent extra. It is read by both requests and passed
     * on to the expired-payment screen.
     */
    lateinit var data: obterTransf
    /**
     * Read by the polling loop before each check. Setting it to false ends the loop within at most
     * one 10-second wait.
     */
    var continueCall = true
    /**
     * Runs when reauthenticate returns. Each session-expired branch replaces it with a listener
     * that requests the QR code again after a successful login.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Holds the Pix copy-and-paste code. It stays empty until a QR code result arrives, so copying
     * earlier puts an empty string on the clipboard.
     */
    var mCode = ""
    /**
     * Sets how long polling lasts. With 15 minutes and one check every 10 seconds, the loop makes
     * 15*60/10 = 90 checks.
     */
    var minutesToCall = 15L
    /**
     * Kept so that a new countdown or onDestroy can cancel the running one before it updates the
     * views again.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Only RESULT_OK counts as a successful login.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == RESULT_OK)
        }

    /**
     * The order matters. The binding must exist before loadData and the views are used, and data
     * must be loaded before getQRCode reads its transfer code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_pix_pagamento)
        binding.copyCode = View.OnClickListener {
            copyCode()
        }
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        loadData()

        getQRCode()
        addObservables()
    }

    /**
     * Shows the loading view, then requests the QR code. The answer arrives through
     * qrcodeObservables, not as a return value.
     */
    fun getQRCode() {
        carregar(true)
        viewModel.getQrCode(data.codigoTransferenciaVeiculo!!, true)
    }

    /**
     * Called only from the QR code observer, with an accepted result or a result flagged as
     * already paid. It draws the code, starts the countdown and starts polling.
     */
    private fun generateQrCode(data: QrCodePix) {
        binding.expirationTimeText.text = showHtml(
            String.format(
                getString(R.string.data_expiracao_time),
                data.formatDataExpiracao()
            )
        )
        // A missing code string, or a bitmap that could not be built, falls through to the generic
        // error, which closes the screen.
        data.qrCode?.let {
            val bitmap = BitmapUtil.createQrcodeBitmap(data.qrCode, this)
            bitmap?.let {

                BitmapUtil.addLogo(bitmap, resources, R.drawable.detran_logo, 0.1f, Color.WHITE)
                binding.imgQrcode.setImageBitmap(bitmap)
                // Each generated QR code starts its own polling coroutine and replaces the
                // countdown, so calling getQRCode again, as after re-login, adds another loop.
                startCountDown(data.dataExpiracaoQRCode)
                callManyTimes()
                binding.content.visibility = View.VISIBLE
            } ?: showGenericError()

        } ?: showGenericError()
    }

    /**
     * Throws if the "DATA" extra is missing or is not an obterTransf, so this screen cannot open
     * without a transfer.
     */
    private fun loadData() {
        data = intent.getParcelableExtra<Parcelable>("DATA")!! as obterTransf
    }

    /**
     * Copies mCode as plain text and confirms with a toast. The clip label is the text that the
     * system may show for the clip.
     */
    private fun copyCode() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "Código Pix para Transferência de Veículo",
            mCode
        )
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            this,
            "Código Pix para Transferência de Veículo copiado",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Cancels any previous timer first, so only one countdown ever writes to tvTempo.
     */
    private fun startCountDown(dataExpiracao: String) {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        // The expiration time arrives in UTC and is converted to local time before the difference
        // is taken. CountDownTimer then uses the result as a duration in milliseconds.
        val dataLimite = Utils.getDifferenceBetweenDatesInMinutes(convertUtcToLocal(dataExpiracao), "yyyy-MM-dd HH:mm:ss")
        // An expiration already in the past shows "0:00" and starts no timer.
        if(dataLimite < 0){
            binding.tvTempo.text = "0:00"
            continueCall = true
        }else{
            // Ticks once per second. onFinish does nothing, so the last display comes from the
            // final onTick.
            val countDownTimer = object : CountDownTimer(dataLimite, 1000) {
                override fun onTick(milli: Long) {
                    // Less than one second left is shown as "0:00".
                    if(milli < 1000){
                        continueCall = true
                        binding.tvTempo.text = "0:00"
                    } else {
                        val second = (milli / 1000) % 60
                        val minute = (milli / 1000) / 60
                        // For example, 125000 ms left gives minute 2 and second 5, shown as
                        // "02:05". Exactly 60 minutes is still shown as "60:00".
                        if(minute <= 60) {
                            binding.tvTempo.text = String.format("%02d:%02d", minute, second)
                        }else{
                            // Above 60 minutes, hours are shown as well. For example, 3665000 ms
                            // gives minute 61, hour 1, minuteReset 1 and second 5, shown as
                            // "01:01:05".
                            val hour = milli / 3600000 % 24
                            val minuteReset = minute % 60
                            binding.tvTempo.text = String.format("%02d:%02d:%02d", hour, minuteReset, second)
                        }
                    }
                }

                override fun onFinish() {
                }
            }
            countDownTimer.start()
            mCountDownTimer = countDownTimer
        }

    }

    /**
     * Both formats use the same pattern, so only the time zone changes. In a UTC-3 zone,
     * "12:00:00" becomes "09:00:00". Text that does not fit the pattern makes parse throw
     * ParseException.
     */
    fun convertUtcToLocal(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = inputFormat.parse(dateString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getDefault()
        val localDate = outputFormat.format(date)

        return localDate
    }

    /**
     * A request to show the loading view is ignored if it is already visible. A request to hide it
     * always applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) if (binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility =
            if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Runs at most minutesToCall*60/10 checks. That is 90 checks by default, roughly 15 minutes of
     * polling.
     */
    private fun callManyTimes() {
        // Polls the payment status every 10 seconds while continueCall stays set
        val times = minutesToCall * 60 / 10
        // Resets the flag, because an earlier stop, such as during a session expiry, may have
        // cleared it before the QR code was requested again.
        continueCall = true
        // The loop runs in GlobalScope, outside the activity lifecycle. Only continueCall, which
        // onDestroy clears, ends it early.
        GlobalScope.launch {
            for (i in 0 until times.toInt()) {
                if (!continueCall)
                    break
                checkQrcodeStatus()
                delay(10000)
            }
        }
    }

    /**
     * Requests the status without waiting for it. The result arrives through
     * qrcodeCheckObservables and is handled in checkStatusById.
     */
    fun checkQrcodeStatus() {
        viewModel.getQrCodeStatus(data.codigoTransferenciaVeiculo!!, false)
    }

    /**
     * Each observer is tied to this activity's lifecycle and ignores null values.
     */
    private fun addObservables() {
        viewModel.qrcodeObservables.observe(this) {
            it ?:  return@observe

            carregar(false)
            // Codes from SUCESS to CREATED count as success. The range from UNAUTHORIZEDTOKEN to
            // EXPIREDTOKEN means the session has expired. Any other code is parsed as an error
            // body.
            when (it.resultCode) {
                in ResultCode.SUCESS.value..ResultCode.CREATED.value -> {
                    // A QR code state of 2 does not draw a code. It shows the loading view and
                    // checks the status instead, so the status observer decides what happens next.
                    it.data?.let { data ->
                        if (data.result.estadoQRCode.toInt() == 2) {
                            carregar(true)
                            checkQrcodeStatus()
                        } else {
                            // mCode is stored before drawing, so the copy button matches the code
                            // on screen.
                            mCode = data.result.qrCode
                            generateQrCode(data.result)
                        }
                    } ?: showGenericError()
                }
                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    // The dialog cannot be cancelled. It is dismissed only by the scheduled task
                    // below.
                    val alert = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)

                    val show = InstrumentorApi.onAlertDialogBuilderShow(alert)

                    val timer: ScheduledExecutorService =
                        Executors.newSingleThreadScheduledExecutor()
                    // After 3 seconds, the task moves to the UI thread, skips everything if the
                    // activity is already destroyed, and opens a login screen.
                    timer.schedule({
                        runOnUiThread {
                            if (isDestroyed) return@runOnUiThread
                            show.dismiss()
                            // An invalid token clears the stored access token and opens
                            // LoginInfoActivity. Otherwise LoginActivity opens with REFRESH set.
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                val intent = Intent(this, LoginInfoActivity::class.java)
                                LoginDao(application).setAccessToken(null)
                                intent
                            } else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    // Calling shutdown right after schedule still lets the delayed task run,
                    // because a scheduled executor by default keeps delayed tasks that were queued
                    // before shutdown.
                    timer.shutdown()

                    // This listener is set right away, before the 3-second task fires, so it is in
                    // place when the login result comes back.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                            if (result)
                                getQRCode()
                        }
                    }
                }
                else -> {
                    try {
                        // The error text is expected to be JSON. A parse failure, or a null detail
                        // hitting the !! below, ends in the generic error.
                        val errorBody = Gson().fromJson(it.message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(
                            it.resultCode!!,
                            errorBody.error.message,
                            errorBody.error.detail!!
                        )


                        // An already-paid error still carries a QR code in it.data, and that code
                        // is displayed like a normal result.
                        if (errorBody.error.message == "QRCodePagoError") {
                            mCode = it.data!!.result.qrCode
                            generateQrCode(it.data!!.result)
                        } else {
                            // Any other error shows its detail, and closing the alert closes this
                            // screen.
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                errorBody.error.detail,
                                getString(R.string.fechar),
                                {
                                    finish()
                                }
                            )
                        }
                    } catch (e: Exception) {
                        showGenericError()
                    }
                }
            }
        }

        // Handles each status poll. Every branch except success stops the polling, either directly
        // or through goToErrorExpired.
        viewModel.qrcodeCheckObservables.observe(this){
            it ?: return@observe

            when(it.resultCode){
                in ResultCode.SUCESS.value.. ResultCode.CREATED.value -> {
                    // Success hands the status to checkStatusById. Unknown states change nothing,
                    // so polling continues.
                    checkStatusById(it.data!!.result)
                }
                // No content is treated the same as an expired QR code.
                ResultCode.NOCONTENT.value -> {
                    goToErrorExpired()
                }
                in ResultCode.UNAUTHORIZEDTOKEN.value.. ResultCode.EXPIREDTOKEN.value -> {
                    // Polling stops during re-login. A new getQRCode after a successful login
                    // starts a fresh loop.
                    continueCall = false
                    val alert = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)

                    val show = InstrumentorApi.onAlertDialogBuilderShow(alert)

                    val timer: ScheduledExecutorService =
                        Executors.newSingleThreadScheduledExecutor()
                    timer.schedule({
                        runOnUiThread {
                            if (isDestroyed) return@runOnUiThread
                            show.dismiss()
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                val intent = Intent(this, LoginInfoActivity::class.java)
                                LoginDao(application).setAccessToken(null)
                                intent
                            } else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    timer.shutdown()

                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                            if (result)
                                getQRCode()
                        }
                    }
                }
                else -> {
                    // Any other error stops polling, but the screen stays open. The alert's close
                    // action does nothing.
                    continueCall = false
                    try {
                        val errorBody = Gson().fromJson(it.message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(
                            it.resultCode!!,
                            errorBody.error.message,
                            errorBody.error.detail!!
                        )

                        // An empty error message is sent to the generic error, which closes the
                        // screen.
                        if (errorBody.error.message.isNullOrEmpty())
                            throw Exception()

                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            errorBody.error.detail,
                            getString(R.string.fechar),
                            {
                            }
                        )
                    } catch (e: Exception) {
                        showGenericError()
                    }
                }
            }

        }

    }

    /**
     * Used wherever a result cannot be read, and always finishes the activity when the alert is
     * closed.
     */
    private fun showGenericError(){
        Utils.createAlertDefaultView(
            this,
            getString(R.string.aviso),
            getString(R.string.erro_generico),
            getString(R.string.fechar),
            {
                finish()
            }
        )
    }

    /**
     * Matches the state against QrCodeStatus values. A paid state opens the summary with this
     * status object and closes this screen.
     */
    private fun checkStatusById(statusQRCode: QrCodePixCheck) {
        val status = statusQRCode.estadoQRCode
        if(status == QrCodeStatus.PAGO.value){
            continueCall = false
            val intent = Intent(this, ResumoPagamentoActivity::class.java)
            intent.putExtra("DATA", statusQRCode)
            startActivity(intent)
            finish()
        } else if(status == QrCodeStatus.EXPIRADO.value) {
            goToErrorExpired()
        } else if(status == QrCodeStatus.INVALIDO.value) {
            continueCall = false
            Utils.createAlertDefaultView(
                this,
                getString(R.string.aviso),
                "Qrcode Invalido",
                getString(R.string.fechar),
                {
                    finish()
                }
            )
        }
    }

    /**
     * Passes the original transfer data to ErrorPaymentPixActivity, then finishes this activity.
     */
    private fun goToErrorExpired(){
        continueCall = false
        val intent = Intent(this, ErrorPaymentPixActivity::class.java)
        intent.putExtra("DATA", data)
        startActivity(intent)
        finish()
    }

    /**
     * Sends the toolbar's up action through the back dispatcher, so it behaves like the system
     * back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }

    var chamada: Int = 0

    /**
     * Clearing continueCall stops the background loop at its next check. Cancelling the timer
     * stops further onTick writes to the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        continueCall = false
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
