/*
 * Lets a signed-in user add a student card by typing a registration number, its check digit and a
 * birth date, then asks CarteirinhaViewModel for the card and reacts to the reply. onCreate sets
 * up navigation, toolbar, hints and the date mask, then registers the observer in addObservables;
 * the add button validates the fields, shows the loading view and calls setCarteirinha. The
 * observer saves a successful card through CarteiraDao and restarts MainActivity, or shows error
 * dialogs. On token-expired codes it opens LoginInfoActivity through the reauthenticate launcher,
 * whose callback hands the outcome to the onFinished listener that the observer set beforehand.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.aluno

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaCartAlunoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.CarteirinhaViewModel
import br.gov.sp.prodesp.pptdigital.util.DatePickerFragment
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.ParseException
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements OnDateSetDialogListener so a DatePickerFragment can deliver the picked date back
 * through setDataNascimento.
 */
class ListaCartAlunoActivity : BaseActivity(), DatePickerFragment.OnDateSetDialogListener {
    private lateinit var binding: ActivityListaCartAlunoBinding
    /**
     * Used both to check the matching bottom-navigation item and as the extra sent to
     * PerfilActivity, so that screen can mark the same tab.
     */
    private val idBottomNav = R.id.nav_carteira

    /**
     * Resolved on first access, after the activity exists; ViewModelProvider hands back the same
     * instance for this activity across configuration changes.
     */
    val viewModel: CarteirinhaViewModel by lazy {
        ViewModelProvider(this).get(CarteirinhaViewModel::class.java)
    }

    /**
     * Set by the observer when a token-expired response arrives; while it is null, a result from
     * the login screen is dropped.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires; only RESULT_OK becomes true.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lista_cart_aluno)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val bottomNavigation: BottomNavigationView = binding.btvRodape
        val menuItem: MenuItem = bottomNavigation.menu.findItem(idBottomNav)
        menuItem.isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle("Carteirinha do aluno")
        }

        // Starts with the loading indicator hidden.
        carregar(false)

        // Formats what the user types in the birth-date field against the ##/##/#### pattern.
        binding.editDataNascimento.addTextChangedListener(MaskCPF.mask("##/##/####",binding.editDataNascimento))

        val hint = SpannableString("Data de nascimento")
        val italicSpan = StyleSpan(Typeface.ITALIC)
        // The italic span covers the whole hint text.
        hint.setSpan(italicSpan, 0, "Data de nascimento".length, 0)
        binding.editDataNascimento.hint = hint

        binding.btnAdicionar.setOnClickListener {
            FirebaseTrack.track("Alun2")
            // The request is sent only when number, digit and date are all non-empty.
            if (isCamposObgPreenchidos()) {
                carregar(true)
                setCarteirinha()
            }
        }

        val hintRA = SpannableString("Número")
        val italicSpanRA = StyleSpan(Typeface.ITALIC)
        hintRA.setSpan(italicSpanRA, 0, "Número".length, 0)
        binding.edtNumeroRa.hint = hintRA
        // Clears the hint while the field has focus and restores it as plain text, without the
        // italic span, when focus leaves an empty field.
        binding.edtNumeroRa.setOnFocusChangeListener {v, hasFocus ->
            if (hasFocus) {
                binding.edtNumeroRa.hint = ""
            } else if (binding.edtNumeroRa.text.isEmpty() && !hasFocus) {
                binding.edtNumeroRa.hint = "Número"
            }
        }


        val hintRADigito = SpannableString("Dígito")
        val italicSpanRADigito = StyleSpan(Typeface.ITALIC)
        hintRADigito.setSpan(italicSpanRADigito, 0, "Dígito".length, 0)
        binding.edtDigitoRa.hint = hintRADigito
        // Same hint behaviour as the number field, applied to the check digit.
        binding.edtDigitoRa.setOnFocusChangeListener {v, hasFocus ->
            if (hasFocus) {
                binding.edtDigitoRa.hint = ""
            } else if (binding.edtDigitoRa.text.isEmpty() && !hasFocus) {
                binding.edtDigitoRa.hint = "Digito"
            }
        }


        binding.btnVoltar.setOnClickListener {
            finish()
        }

        addObservables()
    }

    /**
     * carregar(true) does nothing if the indicator is already visible; carregar(false) always
     * hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) if (binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Routes back presses through the dispatcher so any registered callbacks get handled.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * month goes straight into Calendar.MONTH, which is zero-based, so the picker must pass 0 for
     * January. The text is written into campo, but the error background is always cleared on
     * editDataNascimento.
     */
    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, day)

        // A ParseException from the formatting call is only printed, which leaves the field
        // unchanged.
        try {
            campo?.setText(Utils.simpleDateTimeToStr(c.time))
            binding.editDataNascimento.setBackgroundResource(R.drawable.background_edittext)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun setCarteirinha() {
        // The number goes through Utils.preencherZeros with length 12, falling back to an empty
        // string on null; date and digit are sent as typed.
        viewModel.getListaCartAluno(binding.editDataNascimento.text.toString(), Utils.preencherZeros(binding.edtNumeroRa.text.toString(), 12) ?: "", binding.edtDigitoRa.text.toString())
    }

    private fun addObservables() {
        // Null emissions are ignored, and every non-null response hides the loading indicator
        // before its code is examined.
        viewModel.getListaCartAlunoObservables().observe(this, Observer { response ->
            if (response != null) {
                carregar(false)
                when (response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        carregar(false)
                        // A success code can still carry outErro; a non-empty one means no card is
                        // saved and the message is shown instead. data is assumed non-null here.
                        if (!response.data!!.outErro.isNullOrEmpty()) {
                            carregar(false)
                            showErrorUnavailableCard(response.data?.outErro ?: "")
                        } else {
                            carregar(false)

                            // Stores the card images, QR code data and student name together with
                            // the logged-in user's CPF. It also keeps the registration as typed
                            // plus digit, so number 123 and digit 4 are saved as "123-4", not the
                            // zero-padded value sent to the server.
                            val carteiraDao = CarteiraDao(this, null)
                            carteiraDao.addDadosAluno(
                                response.data?.outProcessoID ?: "",
                                response.data?.outCarteirinhaAppAluno?.outImagemFrente ?: "",
                                response.data?.outCarteirinhaAppAluno?.outImagemVerso ?: "",
                                response.data?.outCarteirinhaAppAluno?.outQrCode ?: "",
                                response.data?.outCarteirinhaAppAluno?.outCarteirinhaCompleta ?: "",
                                LoginDao(application).getUser()?.cpf ?: "",
                                response.data?.outCarteirinhaAppAluno?.outNomeAluno ?: "",
                                response.data?.outCarteirinhaAppAluno?.outQrCodeContent ?: "",
                                "${binding.edtNumeroRa.text}-${binding.edtDigitoRa.text}"
                            )

                            // Adds a second record under the same process ID and name, with two
                            // empty strings and the value 3.
                            carteiraDao.addDados(
                                response.data?.outProcessoID ?: "",
                                response.data?.outCarteirinhaAppAluno?.outNomeAluno ?: "",
                                LoginDao(application).getUser()?.cpf ?: "",
                                "",
                                "",
                                3
                            )
                            // CLEAR_TASK with NEW_TASK makes MainActivity the new root, so Back
                            // cannot return to this form; VIEW is passed as 7 for MainActivity to
                            // read.
                            Intent(this, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                putExtra("VIEW", 7)
                                startActivity(this)
                            }
                            finish()
                        }
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        // Any result code from UNAUTHORIZEDTOKEN through EXPIREDTOKEN, inclusive,
                        // lands here. The session dialog cannot be cancelled, so it stays up until
                        // the scheduled task closes it.
                        val dialogSession = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // After three seconds, work moves back to the UI thread to close the
                        // dialog and launch the login screen; the isDestroyed check skips this if
                        // the activity has already gone.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                dialogSession.dismiss()
                                Intent(this, LoginInfoActivity::class.java).apply {
                                    putExtra("REAUTHENTICATE", true)
                                }.run {
                                    reauthenticate.launch(this)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                        // shutdown() does not cancel the already scheduled task, so the delayed
                        // login still runs; it only stops the executor from accepting new work.
                        executor.shutdown()

                        // After re-login succeeds, request the card again
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                // Any result other than RESULT_OK leaves the form as it is,
                                // without retrying.
                                if (result) {
                                    setCarteirinha()
                                }
                            }
                        }
                    }
                    // With a non-empty message, the user sees a generic error and the screen
                    // closes; with an empty one, the login screen opens on top of this one without
                    // finishing it.
                    ResultCode.UNAUTHORIZED.value -> {
                        carregar(false)
                        if (response.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(
                                    this@ListaCartAlunoActivity,
                                    getString(R.string.erro),
                                    getString(R.string.erro_generico),
                                    getString(R.string.fechar),
                                    { finish() }
                            )
                        } else {
                            carregar(false)
                            startActivity(Intent(this, LoginInfoActivity::class.java))
                        }
                    }
                    else -> {
                        // Every other result code shows the generic error, and closing that dialog
                        // finishes the activity.
                        carregar(false)
                        Utils.createAlertDefaultView(
                                this@ListaCartAlunoActivity,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                        )
                    }
                }
            }
        })
    }

    /**
     * Shows the server's message under the attention title; pressing OK closes this screen.
     */
    private fun showErrorUnavailableCard(responseData: String) {
        with(DialogBuilder) {
            getDialog(this@ListaCartAlunoActivity)
                    .setTitleText(getString(R.string.atencao))
                    .setMessageText(responseData)
                    .setPositiveButtonText(getString(R.string.alert_ok))
                    .setPositiveButtonAction { finish() }
                    .display()
        }
    }

    private fun showAlert(stringTitle: String) {
        val dialogView: View = LayoutInflater.from(this@ListaCartAlunoActivity).inflate(R.layout.alert_portal, null)
        val btnNao = dialogView.findViewById<Button>(R.id.btnNao)
        val btnSim = dialogView.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = dialogView.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = dialogView.findViewById<TextView>(R.id.txtAlert1)
        txtAlertAviso.text = "Aviso"
        txtAlert1.text = stringTitle
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@ListaCartAlunoActivity)
                .setView(dialogView)
        val alertDialog = builder.create()

        btnNao.visibility = View.GONE

        btnSim.text = "Entendi"

        btnSim.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Checks every field instead of stopping at the first empty one, so all missing fields are
     * highlighted in one pass. Only number and date have an error text view to reveal.
     */
    private fun isCamposObgPreenchidos(): Boolean {

        var camposPreenchidos = true

        if (binding.edtNumeroRa.text.toString().length == 0) {
            binding.edtNumeroRa.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tvErroNumero.visibility = View.VISIBLE
            camposPreenchidos = false
        }

        if (binding.edtDigitoRa.text.toString().length == 0) {
            binding.edtDigitoRa.setBackgroundResource(R.drawable.background_edittext_select)
            camposPreenchidos = false
        }

        if (binding.editDataNascimento.text.toString().length == 0) {
            binding.editDataNascimento.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tvErroData.visibility = View.VISIBLE
            camposPreenchidos = false
        }

        return camposPreenchidos
    }


    /**
     * Hands BaseActivity the toolbar from this layout.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Each branch runs its action, and the result of the superclass handler is still returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        if (item.itemId == R.id.usuario) {
            startActivity(Intent(this, PerfilActivity::class.java).apply {
                putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            })
        }
        if (item.itemId == R.id.libras) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this@ListaCartAlunoActivity)
                    .setView(dialogView)
            val dialog = dialogBuilder.create()

            dialog.show()

            val window = dialog.window
            // The window is read after show(), when it exists, and is moved to the top of the
            // screen.
            window!!.setGravity(Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // Builds a navigate URI that carries the logged-in user's CPF as a query parameter
                // and opens it with ACTION_VIEW.
                val urlIcom = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${LoginDao(application).getUser()!!.cpf}"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlIcom))
                startActivity(i)
            }

        }
        return super.onOptionsItemSelected(item)
    }


}
