/*
 * Screen that collects a student's RA, RA digit and birth date, plus a choice between two school
 * years, and asks BoletimEscolarPresenter for the report card. onCreate works out the current
 * school year, labels the two year buttons and adds text watchers that clear field errors while
 * the user types. avancar checks the fields in a fixed order and stops at the first failure. Only
 * when every check passes does it hide the keyboard and call the presenter with anoLetivo.
 * showProgress, showAlertError and showBoletim implement the view contract, and showBoletim
 * serializes the result to JSON for BoletimResultadoActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.BoletimEscolarContract
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim
import br.gov.sp.prodesp.poupatempodigital.presenter.educacao.BoletimEscolarPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.Util

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_boletim_escolar.*

import java.util.Calendar

class  BoletimEscolarActivity : AppCompatActivity(), BoletimEscolarContract.view {

    /**
     * School year computed in onCreate; it can be one less than the calendar year.
     */
    var anoAtual = 0
    /**
     * Year actually sent to the presenter, either anoAtual or anoAtual - 1.
     */
    var anoLetivo : Int = 0

    lateinit var presenter: BoletimEscolarPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boletim_escolar)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.boletim_escolar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)

        // analytics
        val name: String = this.getString(R.string.boletim_escolar)
        FirebaseAnalyticsUtil.logEvent(name, this)

        val calendario = Calendar.getInstance()

        // This local shadows the field and is adjusted before being copied into both fields.
        var anoAtual = calendario.get(Calendar.YEAR)

        // In January and February the school year shown is still the previous one
        if (calendario.get(Calendar.MONTH) <= 1) {
            // Calendar.MONTH is zero-based, so this runs for months 0 and 1; in February of year Y
            // the buttons read Y - 1 and Y - 2.
            anoAtual--
        }

        this.anoAtual = anoAtual
        // Defaults to the current school year until setYear picks the other one.
        this.anoLetivo = anoAtual

        txtAnoAtual.text = this.anoAtual.toString();
        txtAnoAnterior.text = (this.anoAtual - 1).toString();

        presenter = BoletimEscolarPresenter(this)

        // An edit in either RA field clears all three field errors, not only the one being edited.
        val textWatcher : TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable) {
                resetInputErrors()
            }
        }

        editRADigit.addTextChangedListener(textWatcher)
        editRA.addTextChangedListener(textWatcher)
    }

    /**
     * Opens the picker on today's date; the view argument is not used.
     */
    fun openDatePicker(view: View) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this,
                R.style.CustomDatePickerDialogTheme,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // monthOfYear is zero-based, hence the + 1; padding gives the dd/MM/yyyy
                        // shape that avancar checks.
                        txtSelectDate.setText(String.format("%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year))
                        // Picking a date clears only the birth date error.
                        textInputNascimento.error = null
                        textInputNascimento.isErrorEnabled = false
                    }
                }, year, month, day).show()
    }

    /**
     * visible is a View visibility constant and is applied unchanged.
     */
    override fun showProgress(visible: Int) {
        progress.visibility = visible
    }

    override fun showAlertError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    /**
     * Clears old errors first, so at most one field error shows after each attempt.
     */
    fun avancar(view: View) {
        resetInputErrors()

        if(editRA.text.toString() == "") {
            setInputError("O RA é obrigatório.", textInputRA)
        } else if (editRADigit.text.toString() == "") {
            setInputError("O Dígito do RA é obrigatório.", textInputRADigit)
            // Only this branch moves focus, to the RA digit field.
            editRADigit.requestFocus()
        } else if (txtSelectDate.text.toString() == "") {
            setInputError("A data de nascimento é obrigatória.", textInputNascimento)
        } else if(!Util.checkIfIsDate(txtSelectDate.text.toString(), "dd/MM/yyyy")) {
            setInputError("Data de nascimento inválida.", textInputNascimento)
        } else {
            // Shadows the view parameter; the keyboard is hidden from whichever view has focus,
            // and this step is skipped when nothing has focus.
            val view = this.getCurrentFocus()
            if (view != null) {
                val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Passes the year chosen through setYear, plus this activity.
            presenter.getBoletim(editRA.text.toString(), editRADigit.text.toString(), txtSelectDate.text.toString(), anoLetivo, this)
        }
    }

    override fun showBoletim(boletim: Boletim) {
        val intent = Intent(this, BoletimResultadoActivity::class.java)
        // The extra key is a localized string resource, so the receiving screen must read it with
        // the same resource.
        intent.putExtra(getString(R.string.boletim_escolar), Gson().toJson(boletim))
        startActivity(intent)
    }

    fun resetInputErrors() {
        textInputRA.error = null
        textInputRA.isErrorEnabled = false
        textInputRADigit.error = null
        textInputRADigit.isErrorEnabled = false
        textInputNascimento.error = null
        textInputNascimento.isErrorEnabled = false
    }

    /**
     * Enables the error display together with the text so the message is shown on the layout.
     */
    fun setInputError(error: String, input: TextInputLayout) {
        input.error = error
        input.isErrorEnabled = true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back, and super's return value is passed through.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Any view other than txtAnoAtual selects the previous year; the chosen button turns blue and
     * the other turns white.
     */
    fun setYear(view: View) {

        if(view.id == R.id.txtAnoAtual) {
            anoLetivo = anoAtual;
            setBlue(txtAnoAtual);
            setWhite(txtAnoAnterior);
        } else {
            anoLetivo = anoAtual - 1;
            setBlue(txtAnoAnterior);
            setWhite(txtAnoAtual);
        }

    }

    private fun setWhite(textView: TextView?) {
        // The !! throws if a null view is passed.
        textView!!.setTextColor(ContextCompat.getColor(this, R.color.cptmTitulo))
        textView.setBackgroundResource(R.drawable.background_white_document);
    }

    private fun setBlue(textView: TextView?) {
        textView!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        textView.setBackgroundResource(R.drawable.background_blue_document);
    }
}
