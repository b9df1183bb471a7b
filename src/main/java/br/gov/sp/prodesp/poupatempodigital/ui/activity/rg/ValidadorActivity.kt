/*
 * Screen where the user types a code sent by SMS to a phone, plus a name and a date, before moving
 * on in the RG flow. onCreate binds the layout, wires the bottom navigation, shows an alert and
 * copies the "PARAM_LOCAL" and "PARAM_TELEFONE" extras into fields. Tapping OK validates all three
 * inputs, and the stored local value then picks the next screen. Tapping the date field opens a
 * DatePickerFragment that writes the chosen date back through setDataNascimento.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.rg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityValidadorBinding
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ValidadorActivity : AppCompatActivity(), View.OnClickListener, DatePickerFragment.OnDateSetDialogListener {

    /**
     * Read from the launching intent and shown in the title so the user knows which number
     * received the SMS.
     */
    private var telefone: String? = null
    /**
     * Chooses where OK leads: "POSSUI" opens the status screen and "STATUS" opens the RG home
     * screen.
     */
    private var local: String? = null
    private lateinit var binding: ActivityValidadorBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_validador)

        val toolbarNav: BottomNavigationView = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, toolbarNav)

        Alert.mostrarDialogSimples(getString(R.string.alert_rg), this)

        setToolbar()
        // Starts with the progress bar hidden.
        carregar(false)
        intent.extras?.let {
            local = it.getString("PARAM_LOCAL")
            telefone = it.getString("PARAM_TELEFONE")
        }
        binding.tvTitulo.text = "Digite o código enviado por SMS para o telefone $telefone"
        binding.btnOk.setOnClickListener(this)
        binding.edtData.setOnClickListener(this)

    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            br.gov.sp.prodesp.pptdigital.R.id.btn_ok -> if (isCamposObgPreenchidos()) {
                var intent: Intent? = null
                when {
                    // Builds the status request from the logged-in citizen's id, which must be
                    // non-null, plus the typed code, the name and the date converted by
                    // Utils.getDataFormatadoNova.
                    local == "POSSUI" -> {
                        intent = Intent(this, StatusRGActivity::class.java)
                        intent.putExtra(
                            "TB_STATUS", TbStatusRG(
                                LoginDao(application).cidadao!!.id!!,
                                binding.edtCodigo.text.toString(),
                                binding.edtNome.text.toString(),
                                Utils.getDataFormatadoNova(binding.edtData.text.toString())
                            )
                        )
                    }
                    local == "STATUS" -> {
                        intent = Intent(this, HomeRGActivity::class.java)
                        // Tells the home screen that the user is returning from this validator.
                        intent.putExtra("PARAM_LOCAL", "VALIDADOR");
                    }
                }
                startActivity(intent)
                // Closes this screen so Back does not return to the filled form.
                finish()
            } else {
                Alert.showDialogSimples("Favor preencher os campos corretamente.", this)
            }
            R.id.edt_data -> {
                val datePicker = DatePickerFragment()
                datePicker.setListener(this)
                datePicker.setCampo(binding.edtData)

                // Pre-selects the current value in the picker. The text must be at least ten
                // characters in dd/MM/yyyy form. For example, "05/03/1990" gives day 5, month
                // index 2 (months count from zero) and year 1990.
                if (binding.edtData.text.toString().isNotEmpty()) {
                    val dia = binding.edtData.text.toString().substring(0, 2)
                    datePicker.setDay(dia.toInt())

                    val mes = binding.edtData.text.toString().substring(3, 5)
                    datePicker.setMonth(mes.toInt() - 1)

                    val ano = binding.edtData.text.toString().substring(6, 10)
                    datePicker.setYear(ano.toInt())
                }

                datePicker.show(supportFragmentManager, "datePickerNascimento")
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Keeps the keyboard from opening over the picker, since the field is only tapped
                // and not typed into.
                inputManager.hideSoftInputFromWindow(binding.edtData.windowToken, 0)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        // Back, and the toolbar's up arrow through onOptionsItemSelected, both just close the
        // screen.
        finish()
    }

    private fun carregar(isCarregar: Boolean) {
        // Asking to show the bar while it is already visible changes nothing.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE)
            return

        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        // Starts from the current moment, so only the date changes and the time of day stays as it
        // is now. The month comes from the picker and counts from zero.
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        try {
            // The target field is the one handed to the picker through setCampo.
            campo?.setText(Utils.simpleDateTimeToStr(cal.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun isCamposObgPreenchidos(): Boolean {
        // Checks every field instead of stopping at the first gap, so each empty one shows its
        // error at the same time. A filled field has its old error turned off.
        var value = true

        if (binding.edtCodigo.text.toString().isEmpty()) {
            binding.tilCodigo.error = getString(R.string.field_required)
            value = false
        } else {
            binding.tilCodigo.isErrorEnabled = false
        }

        if (binding.edtNome.text.toString().isEmpty()) {
            binding.tilNome.error = getString(R.string.field_required)
            value = false
        } else {
            binding.tilNome.isErrorEnabled = false
        }

        if (binding.edtData.text.toString().isEmpty()) {
            binding.tilData.error = getString(R.string.field_required)
            value = false
        } else {
            binding.tilData.isErrorEnabled = false
        }

        return value
    }

    companion object {

        // Age in whole 365-day years
        @Throws(ParseException::class)
        fun getIdade(data: String): Long {
            val dataNasc = SimpleDateFormat("dd/MM/yyyy").parse(data)
            val dataAtual = Date().time
            // Integer division by 31,536,000,000 ms truncates the result. For example, 800 days
            // gives 800 / 365 = 2. Leap days are ignored, so the result can be off near a
            // birthday.
            return (dataAtual - dataNasc.time) / (365 * 86400000L)
        }
    }
}
