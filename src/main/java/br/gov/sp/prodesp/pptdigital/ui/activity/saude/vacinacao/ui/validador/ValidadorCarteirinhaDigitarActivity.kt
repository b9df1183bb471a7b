/*
 * Lets the user type a certificate code, sends it for validation through
 * ValidadorCarteirinhaViewModel, and opens a result or error screen depending on the reply.
 * onCreate sets up the toolbar, the bottom navigation, the click handlers and the LiveData
 * observer, then attaches the input mask. A tap on validate shows the progress bar and posts the
 * code. The observer hides the bar and branches on the result code. The result and error screens
 * are both started with this activity finished, so going back skips the entry form.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.hideKeyboard
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaDigitarBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.viewmodel.ValidadorCarteirinhaViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.ImageDialogBuilder
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible

class ValidadorCarteirinhaDigitarActivity : BaseActivity(){

    /**
     * The layout is inflated and set as the content view only on first access, which happens in
     * setToolbar during onCreate. Later uses get the same binding.
     */
    val binding: ActivityValidadorCarteirinhaDigitarBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_validador_carteirinha_digitar)
    }

    /**
     * Shared by the bottom bar highlight and the extra sent to PerfilActivity, so both refer to
     * the same tab.
     */
    val idBottomNav: Int = R.id.nav_busca

    /**
     * Scoped to this activity by ViewModelProvider, so the same instance and its LiveData survive
     * configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ValidadorCarteirinhaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()
        setOnClickListeners()
        addObservable()
        // Formats the typed code as a UUID (8-4-4-4-12)
        binding.edtQrCode.addTextChangedListener(
            MaskCPF.mask("########-####-####-####-############",
                binding.edtQrCode))
    }


    /**
     * The handlers are assigned to binding variables (validate, back, findCode) rather than to
     * views directly.
     */
    private fun setOnClickListeners() {
        binding.setValidate {
            FirebaseTrack.track("V_C_Covid_4")
            // The text is sent as it appears in the field, with the mask's hyphens included. The
            // mask pattern is 36 characters long: 32 placeholders and 4 hyphens.
            validateCode(binding.edtQrCode.text.toString())
        }

        binding.setBack {
            finish()
        }

        binding.setFindCode {
            ImageDialogBuilder.showSimpleDialog(this, R.drawable.image_pdf_example_certificate_covid, getString(
                    R.string.type_code_instruction))
        }


        // Returns false so the touch is not consumed and views inside flContent still receive it.
        // The keyboard is hidden only on finger lift.
        binding.flContent.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_UP -> {
                    this.hideKeyboard()
                }

            }
            return@setOnTouchListener false
        }
    }

    /**
     * The progress bar stays visible until the observer receives a non-null response.
     */
    private fun validateCode(code: String) {
        binding.progress.visible(true)
        viewModel.postQrCode(code)
    }


    private fun addObservable() {
        viewModel.qrCodeRequestObservable.observe(this) { response ->

            response?.let { it ->
                binding.progress.invisible()
                    // Null responses are skipped by the let above, so the bar stays up for them.
                    // Every non-null reply hides it before branching.
                    when(it.resultCode){
                        DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.CREATED.value->{
                            it.data!!.let {
                                // The first item must carry a non-empty name. For example, with
                                // data = [] firstOrNull() gives null and isNullOrEmpty() is true,
                                // so the invalid-certificate screen opens instead. A null or empty
                                // name behaves the same way.
                                if(!it.data.firstOrNull()?.nome.isNullOrEmpty())
                                {
                                    FirebaseTrack.track("V_C_Covid_5")
                                    goToResultScreen(it.data.first().nome)
                                }else{
                                    FirebaseTrack.track("V_C_Covid_6")
                                    goToErrorScreen(getString(R.string.certificado_invalido),
                                        getString(R.string.certified_not_found_validation))
                                }
                            }
                        }
                        // Bad request and no content get the same tracking event and error screen
                        // as a success without a name.
                        DesenvService.ResultCode.BADREQUEST.value, DesenvService.ResultCode.NOCONTENT.value ->{
                            FirebaseTrack.track("V_C_Covid_6")
                            goToErrorScreen(getString(R.string.certificado_invalido),
                                getString(R.string.certified_not_found_validation))
                        }
                        // UPDATE and AGENT_ERROR both lead to Utils.updateApp. Any other code
                        // shows the generic dialog.
                        DesenvService.ResultCode.UPDATE.value ->{
                            Utils.updateApp(this)
                        }
                        DesenvService.ResultCode.AGENT_ERROR.value ->{
                            Utils.updateApp(this)
                        }
                        else->{
                            showGenericError()
                        }
                    }
                }
        }

    }

    private fun goToResultScreen(name : String?) {
        val intent = Intent(this, ValidadorCarteirinhaResultActivity::class.java)
        // The name is passed under the key DATA. It is non-empty here because only the checked
        // success branch calls this method.
        intent.putExtra("DATA", name)
        startActivity(intent)
        finish()
    }

    private fun goToErrorScreen(title : String, message : String) {
        val intent = Intent(this, ValidadorCarteirinhaErrorActivity::class.java)
        intent.putExtra("ERROR_MESSAGE_TITLE", title)
        intent.putExtra("MESSAGE", message)
        startActivity(intent)
        // Finishing removes the entry form from the back stack, so leaving the error screen does
        // not return to it.
        finish()
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    /**
     * The dialog cannot be cancelled, so its OK button, which closes the activity, is the only way
     * out.
     */
    private fun showError(message: String) {
        DialogBuilder.getDialog(this)
            .setMessageText(message)
            .setPositiveButtonText(getString(R.string.ok))
            .setPositiveButtonAction {
                finish()
            }
            .setCancelable(false)
            .display()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        // The up arrow shown here is handled in onOptionsItemSelected by the back dispatcher. The
        // title is blanked.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks this screen's tab as checked so the bottom bar highlights it.
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    /**
     * The checks are independent ifs, and every item, handled or not, is also passed to the
     * superclass.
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
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this).apply {
                setView(dialogView)
            }
            val alertDialog = builder.create()
            alertDialog.show()
            // Applied after show(), placing the dialog at the top of the screen.
            alertDialog.window!!.setGravity(Gravity.TOP)
            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                alertDialog.dismiss()
                val user = LoginDao(application).getUser()
                // The URL carries the cpf of the user stored by LoginDao as the prefixo query
                // parameter. It is opened through Utils.openInChrome.
                val browseIntentUri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                Utils.openInChrome(this, Intent(Intent.ACTION_VIEW, browseIntentUri))

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Supplies the same toolbar that setToolbar installed as the action bar.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }



}
