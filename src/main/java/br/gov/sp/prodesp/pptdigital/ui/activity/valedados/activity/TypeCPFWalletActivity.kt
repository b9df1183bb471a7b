/*
 * Collects a CPF, formats it as it is typed, and enables the confirm button only once enough
 * characters are present. Confirming forwards the ID extra this screen received to
 * SuccessKeyPixActivity. Two watchers share the field: a mask formatter first, then a hint-aware
 * watcher whose callback rechecks the button state.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeCpfWalletBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.HintedTextWatcher
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF

class TypeCPFWalletActivity : BaseActivity() {

    val binding: ActivityTypeCpfWalletBinding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_type_cpf_wallet
        )
    }
    /**
     * Read from the launching intent on first use, and 0 when the extra is absent. Its only use is
     * to pass the same value on.
     */
    val id by lazy {
        intent.getIntExtra("ID", 0)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
    }

    fun setUI() {
        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape,  R.id.nav_carteira)

        binding.back = View.OnClickListener { finish() }
        binding.confirm = View.OnClickListener { avancar() }
        binding.editCPF.addTextChangedListener(MaskCPF.mask(MaskCPF.FORMAT_CPF, binding.editCPF))
        // This watcher is added after the mask watcher, so on each change its callback runs on the
        // text after that watcher's turn.
        binding.editCPF.addTextChangedListener(HintedTextWatcher(binding.editCPF, binding.tilCPF, getString(R.string.cpf_hint)).addWatch {
            handleEnableButtons()
        })
    }

    private fun handleEnableButtons() {
        val cpf = Mask.unmask(binding.editCPF.text.toString())
        // The check uses the unmasked text: 10 characters disables the button, and 11 or more
        // enables it.
        if (cpf.length < 11) {
            disableButton()
        } else {
            enableButton()
        }
    }

    fun avancar() {
        val intent = Intent(this, SuccessKeyPixActivity::class.java)
        intent.putExtra("ID", id)
        startActivity(intent)
    }

    /**
     * Keeps the enabled flag and the ok_button background in step. disableButton mirrors it with
     * disable_button, so both should change together.
     */
    fun enableButton() {
        binding.btnConfirmar.isEnabled = true
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
    }

    fun disableButton() {
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }
}
