/*
 * Shows a Pix QR code for paying the licensing of the vehicle passed in the intent, and follows it
 * until it is paid, expires or is rejected. onCreate asks the view model to generate the code. The
 * generation observer stores the code's id and text, draws the bitmap, starts the expiry countdown
 * and starts polling. Each poll result reaches the status observer, which routes it to
 * checkStatusById or to the expired, login-refresh or retry paths. The continueCall flag is shared
 * by the countdown, the polling coroutine and these handlers, and onDestroy cancels the timer and
 * the polling job.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixPaymentBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCode
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCodeResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCodeStatus
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel.PixPaymentViewModel
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import br.gov.sp.prodesp.pptdigital.util.ErrorResponse
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PixPaymentActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * setToolbar during onCreate.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityPixPaymentBinding>(this, R.layout.activity_pix_payment) }

    val viewModel by lazy { ViewModelProvider(this).get(PixPaymentViewModel::class.java) }

    /**
     * Stays empty until a generation response in the success range stores the code's id; status
     * polls send this value.
     */
    var qrCodeID = ""

    /**
     * Holds the code text that copyCode puts on the clipboard, and stays empty until generation
     * succeeds.
     */
    var qrCode = ""

    /**
     * Set in onCreate from the "VEHICLE" extra, and the cast throws if that extra is missing. Its
     * renavam and plate are sent with every request.
     */
    lateinit var vehicle: Vehicle

    /**
     * Read by the polling loop before each status call. Code-state handlers set it to false so
     * polling stops after the current delay.
     */
    var continueCall = true

    /**
     * With 15 minutes, polling allows 15 * 60 / 10 = 90 calls, and the countdown falls back to 15
     * * 60 * 1000 = 900000 ms.
     */
    var minutesToCall = 15L

    private var countDownTimer: CountDownTimer? = null

    private var pollingJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        binding.apply {
            copyCode = View.OnClickListener {
                copyCode()
            }
        }

        // Must be set before generateQRCode, which reads the vehicle's renavam and plate.
        vehicle = intent.getSerializableExtra("VEHICLE") as Vehicle

        generateQRCode()

        addObservable()
    }

    private fun generateQrCode(data: QRCode) {
        binding.expirationTimeText.text = showHtml(
            String.format(
                getString(
                    R.string.data_expiracao_time
                ), data.formatDataExpiracao()
            )
        )

        // Countdown, polling and the visible content all start only when a bitmap is produced;
        // otherwise only a generic message is shown.
        BitmapUtil.createQrcodeBitmap(data.qrCode, this)?.let {
            binding.imgQrcode.setImageBitmap(it)

            startCountDown(data.dataExpiracaoQRCode)

            callManyTimes()

            binding.content.visibility = View.VISIBLE

        } ?: Utils.showGenericMessage(this)
    }

    private fun startCountDown(dataExpiracao: String) {
        // The returned value is used directly as the timer's total duration, in milliseconds.
        var differenceBetweenDatesInMinutes = Utils.getDifferenceBetweenDatesInMinutes(
            convertUtcToLocal(dataExpiracao),
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        // A negative difference means the expiry time has already passed. The label shows "0:00",
        // and the timer still runs for the 900000 ms fallback.
        if (differenceBetweenDatesInMinutes < 0) {
            differenceBetweenDatesInMinutes = minutesToCall * 60 * 1000
            binding.txtTimer.text = "0:00"
        }

        countDownTimer = object : CountDownTimer(differenceBetweenDatesInMinutes, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(milli: Long) {
                // The last tick under one second sets continueCall back to true, so polling
                // resumes if it was stopped.
                if (milli < 1000) {
                    continueCall = true
                    binding.txtTimer.text = "0:00"
                } else {
                    val total = (milli / 1000)
                    val minute = (total / 60)
                    val second = total % 60

                    // Up to 60 whole minutes shows m:s; for example, 125000 ms gives 125 s, which
                    // is "02:05".
                    if (minute <= 60) {
                        binding.txtTimer.text = String.format("%02d:%02d", minute, second)
                    } else {
                        // Above 60 minutes, hours are shown: 3725000 ms gives hr 1, min 62 % 60 =
                        // 2 and second 5, which is "01:02:05".
                        val hr = (milli / (1000 * 60 * 60)) % 24
                        val min = minute % 60
                        binding.txtTimer.text = String.format("%02d:%02d:%02d", hr, min, second)
                    }
                }
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Parses the time as UTC and formats it again in the device time zone with the same pattern,
     * so the literal Z is kept even though the value is now local time.
     */
    fun convertUtcToLocal(dateString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(dateString)

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getDefault()
        return format.format(date)
    }

    // Polls the QR code status every 10 seconds while continueCall stays set
    private fun callManyTimes() {
        val maxIterations = minutesToCall * 60 / 10
        val interval = 10000

        // GlobalScope does not end with the activity, so onDestroy must cancel pollingJob.
        pollingJob = GlobalScope.launch {
            for (i in 0 until maxIterations) {
                if (continueCall) {
                    getQRCodeStatus()
                    delay(interval.toLong())
                } else {
                    break
                }
            }
        }
    }

    /**
     * The answer arrives through getQRCodeObservable, not as a return value.
     */
    fun getQRCodeStatus() {
        viewModel.getQRCode(
            vehicle.codigoRenavamVeiculo,
            qrCodeID,
            vehicle.placaVeiculo
        )
    }

    private fun addObservable() {
        viewModel.generateQRCodeObservable().observe(this, {
            it?.let { response ->
                invisible(binding.progress)
                // The range is inclusive, so every code from SUCESS through CREATED counts as
                // success.
                val sucessRange = IntRange(ResultCode.SUCESS.value, ResultCode.CREATED.value)

                when (response.resultCode) {
                    in sucessRange -> {
                        response.data?.let { data ->
                            if (data.result.estadoQRCode.toInt() == 2) {
                                getQRCodeStatus()
                            } else {
                                qrCodeID = response.data!!.result.idQRCode
                                qrCode = response.data!!.result.qrCode

                                generateQrCode(data.result)
                            }
                        } ?: Utils.showGenericMessage(this)
                    }
                    ResultCode.INTERNALSERVER.value -> {
                        // For server errors, the message is parsed as JSON. Type "QRCodePagoError"
                        // still renders the code from response.data, and any other type shows its
                        // message in an alert.
                        val error = Gson().fromJson(response.message, ErrorResponse::class.java)

                        when (error.error.type) {
                            "QRCodePagoError" -> {
                                generateQrCode(response.data!!.result)
                            }
                            else -> {
                                Utils.createAlertDefaultView(
                                    this,
                                    getString(R.string.erro),
                                    error.error.message,
                                    getString(R.string.fechar),
                                    { })
                            }
                        }
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        Utils.refreshLogin(this)
                    }
                    else -> {
                        // A parse failure, a null error or an empty message all land in the catch
                        // and show the generic message. A readable message is shown in an alert
                        // that closes the screen.
                        try {
                            val error = Gson().fromJson(
                                response.message,
                                QRCodeResponse::class.java
                            )
                            if (error.error!!.message.isNullOrEmpty()) {
                                throw Exception()
                            }
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                error.error.message!!,
                                getString(R.string.fechar),
                                { finish() })

                        } catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                    }
                }
            }
        })

        viewModel.getQRCodeObservable().observe(this, {
            it?.let { response ->
                val sucessRange =
                    IntRange(ResultCode.SUCESS.value, ResultCode.CREATED.value)

                when (response.resultCode) {
                    in sucessRange -> {
                        checkStatusById(response.data!!.result)
                    }
                    // An empty status response is treated the same as an expired code.
                    ResultCode.NOCONTENT.value -> {
                        goToErrorExpired()
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        continueCall = false
                        Utils.refreshLogin(this)
                    }
                    else -> {
                        // Any other result is retried through the polling loop, started here if
                        // it is not already running.
                        if (pollingJob?.isActive != true) callManyTimes()
                    }
                }
            }
        })
    }


    private fun generateQRCode() {
        visible(binding.progress, true)

        viewModel.generateQRCode(
            vehicle.codigoRenavamVeiculo,
            vehicle.placaVeiculo
        )
    }

    /**
     * States other than paid, expired and invalid do nothing, so polling continues.
     */
    private fun checkStatusById(statusQRCode: QRCode) {
        when (statusQRCode.estadoQRCode) {
            QRCodeStatus.PAGO.value -> {
                // Polling is stopped before leaving, so no further status calls reach this
                // finished screen.
                continueCall = false
                Intent(this, SuccessPaymentActivity::class.java).apply {
                    putExtra("DATA", statusQRCode)
                    putExtra("VEHICLE", vehicle)
                    startActivity(this)
                }
                finish()
            }
            QRCodeStatus.EXPIRADO.value -> {
                goToErrorExpired()
            }
            QRCodeStatus.INVALIDO.value -> {
                continueCall = false
                Utils.createAlertDefaultView(
                    this,
                    getString(R.string.aviso),
                    "Qrcode Invalido",
                    getString(R.string.fechar),
                    { finish() })
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is blanked so the toolbar shows only the up arrow and menu.
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(
            this, binding.btvRodape,
            R.id.nav_home
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.libras) {
            val viewlayout: View = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(viewlayout)
            val dialog = builder.create()

            dialog.show()
            // The window is available only after show(), which is why the gravity is set after the
            // dialog opens.
            dialog.window!!.setGravity(Gravity.TOP)
            viewlayout.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // The user is forced non-null, so tapping this without a stored login throws. The
                // user's cpf is appended to the browser URI that is opened.
                val user = LoginDao(application).getUser()
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user!!.cpf)

                val i = Intent(Intent.ACTION_VIEW, uri)
                this.startActivity(i)
            }
            return true
        } else if (item.itemId == R.id.usuario) {
            Intent(this, PerfilActivity::class.java).apply {
                putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(this)
            }
            return true
        }
        // Returning false leaves any other menu items unhandled by this activity.
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends back through the dispatcher and then still returns the default up-navigation
        // result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onDestroy() {
        // Without these cancels, the timer would keep writing to the views and the coroutine would
        // keep requesting status after the activity is gone.
        countDownTimer?.cancel()
        pollingJob?.cancel()
        super.onDestroy()
    }

    private fun copyCode() {
        Utils.addToTransfeArea(
            this,
            getString(R.string.copiado_area_transferencia),
            qrCode
        )
    }

    private fun goToErrorExpired() {
        // Stops polling before opening the expired-payment screen and closing this one.
        continueCall = false
        startActivity(
            Intent(
                this,
                PaymentPixErrorActivity::class.java
            )
        )
        finish()
    }

}
