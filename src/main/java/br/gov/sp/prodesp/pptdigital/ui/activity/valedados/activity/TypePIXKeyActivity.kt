/*
 * Lets the user type a PIX key and passes the typed text on to PixAuthMethodsActivity under the
 * "KEY" extra. The confirm button is enabled only while the text looks like a usable key. Two
 * watchers sit on the same field: ValidatorTextWatcher, and a HintedTextWatcher whose callback
 * re-runs checkFilledEnable after each edit. An 11-digit number that passes the CPF check could be
 * a phone or a CPF, so a dialog asks which one it is. The notUpdate flag stops rechecks while that
 * dialog is open and while the phone reformat rewrites the field.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypePixkeyBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.formatPhone
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.isNumeric
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util.ValidatorTextWatcher
import br.gov.sp.prodesp.pptdigital.util.HintedTextWatcher
import br.gov.sp.prodesp.pptdigital.util.Mask

import com.google.android.material.button.MaterialButton

class TypePIXKeyActivity : BaseActivity() {

    /**
     * The first access calls setContentView, so the layout is inflated wherever binding is first
     * read; in onCreate that is the ValidatorTextWatcher construction.
     */
    val binding: ActivityTypePixkeyBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_type_pixkey)
    }

    /**
     * Set to true when the CPF-or-phone dialog is shown, and cleared by either dialog button or by
     * cancelling; while it is true, text changes do not re-run checkFilledEnable, so the dialog is
     * not shown again.
     */
    var notUpdate = false
    override fun getToolbar(): Toolbar =binding.toolbar
    lateinit var validatorTextWatcher: ValidatorTextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        validatorTextWatcher = ValidatorTextWatcher(binding.editKeyPix)
        setUI()
        binding.editKeyPix.addTextChangedListener(validatorTextWatcher)
        binding.editKeyPix.addTextChangedListener(HintedTextWatcher(
            binding.editKeyPix,
            binding.tilKeyPix,
            getString(R.string.pix_key_types)
        ).addWatch {
            // Any edit clears an earlier error, such as the CPF mismatch set by checkIfIsLoggedID.
            binding.tilKeyPix.isErrorEnabled = false
            if (!notUpdate){
                checkFilledEnable()
            }
        })

        binding.setBack {
            finish()
        }
        binding.setConfirm {
            goToValidation()
        }
    }

    private fun goToValidation() {
        val value = binding.editKeyPix.text.toString()
        val intent = Intent(this, PixAuthMethodsActivity::class.java)
            .putExtra("KEY", value)
        startActivity(intent)
    }

    private fun checkFilledEnable() {
        val value = binding.editKeyPix.text.toString()
        val valueNumeric = Mask.unmask(value)

        when {
            valueNumeric.isNumeric() -> {
                if (valueNumeric.length < 11){
                    disableButton()
                }else{
                    if(validatorTextWatcher.isValidCPF(valueNumeric)){
                        notUpdate = true
                        showAlertPhoneCPF()
                    }
                    // Reached whether or not the CPF check passes; choosing CPF in the dialog may
                    // later disable the button again if the CPF is not the logged-in user's.
                    enableButton()
                }
            }
            value.length < 6 -> disableButton()
            else -> enableButton()
        }
    }

    private fun showAlertPhoneCPF() {
        val view = LayoutInflater.from(this).inflate(R.layout.alert_cpf_cellphone, null)
        val btnCellphone:MaterialButton = view.findViewById(R.id.btnCellphone)
        val btnCPF:MaterialButton = view.findViewById(R.id.btnCPF)
        val alert = AlertDialog.Builder(this)
            .setView(view)
            .setOnCancelListener { notUpdate = false }
            .create()
        btnCPF.setOnClickListener {
            notUpdate = false
            checkIfIsLoggedID()
            alert.dismiss()
        }

        btnCellphone.setOnClickListener {
            // The validator is detached so it does not act on the phone-formatted text. notUpdate
            // is still true here, so this setText does not start another check or dialog.
            binding.editKeyPix.removeTextChangedListener(validatorTextWatcher)
            val value = binding.editKeyPix.text.toString()
            binding.editKeyPix.setText(Mask.unmask(value).formatPhone())
            binding.editKeyPix.addTextChangedListener(validatorTextWatcher)
            notUpdate = false
            alert.dismiss()
        }
        alert.show()
    }

    private fun checkIfIsLoggedID() {
        val value = binding.editKeyPix.text.toString()
        val valueNumeric = Mask.unmask(value)

        // Throws if LoginDao has no user. Only the logged-in user's own CPF is accepted as a CPF
        // key; any other CPF leaves the error shown and the button disabled.
        if (valueNumeric != LoginDao(application).user!!.cpf){
            binding.tilKeyPix.isErrorEnabled = true
            binding.tilKeyPix.setError(getString(R.string.error_cpf_not_logged))
            disableButton()
        }
    }


    private fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    fun enableButton(){
        binding.btnConfirmar.isEnabled = true
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
    }

    fun disableButton(){
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through the back dispatcher, so it acts like the back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
