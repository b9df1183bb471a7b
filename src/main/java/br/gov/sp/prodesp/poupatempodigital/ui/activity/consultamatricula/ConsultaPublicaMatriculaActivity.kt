/*
 * Collects a student's RA, RA digit and birth date, validates them on screen and hands them to
 * ConsultaMatriculaPresenter, which calls back into this activity through
 * ConsultaMatriculaContract.view. The presenter is created in onCreate, and the view callbacks
 * (initViews, showProgress, showAlertError, showResult) use the layout's synthetic views. The
 * layout calls avancar and openDatePicker. A successful query ends in showResult, which passes the
 * result as JSON to ConsultaPublicaMatriculaResultadoActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.ConsultaMatriculaContract
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult
import br.gov.sp.prodesp.poupatempodigital.presenter.educacao.ConsultaMatriculaPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.Util

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_consulta_publica_matricula.*

import java.util.Calendar

class ConsultaPublicaMatriculaActivity : AppCompatActivity(), ConsultaMatriculaContract.view {
    /**
     * Assigned in onCreate; any use before that throws because it is lateinit.
     */
    lateinit var presenter: ConsultaMatriculaPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_publica_matricula)
        FirebaseAnalyticsUtil.logEvent(getString(R.string.consulta_publica_matricula), this)
        presenter = ConsultaMatriculaPresenter(this)
    }

    /**
     * Contract callback that sets up the toolbar, the bottom navigation and the error-clearing
     * watcher on the RA fields.
     */
    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.consulta_publica_matricula)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)
        // One shared watcher, so an edit in either RA field clears the errors on all three inputs,
        // birth date included.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                resetInputErrors()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
        editRA.addTextChangedListener(textWatcher);
        editRADigit.addTextChangedListener(textWatcher);
    }

    override fun showResult(data: ConsultaMatriculaResult) {
        val intent = Intent(this, ConsultaPublicaMatriculaResultadoActivity::class.java)
        // The key comes from a string resource so that the result screen can read it back with the
        // same getString call.
        intent.putExtra(getString(R.string.consulta_matricula_data), Gson().toJson(data))
        startActivity(intent)
    }

    /**
     * Opens a picker preset to today and writes the chosen date into txtSelectDate as dd/MM/yyyy,
     * the format avancar validates.
     */
    fun openDatePicker(v: View) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR];
        val month = c[Calendar.MONTH];
        val day = c[Calendar.DAY_OF_MONTH];

        // The lambda parameters shadow the outer year, month and day. The month is zero-based, so
        // picking 5 March 2010 gives month 2 and the text "05/03/2010".
        val listener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            findViewById<EditText>(R.id.txtSelectDate).setText(String.format("%02d/%02d/%04d", day, month + 1, year))
            findViewById<TextInputLayout>(R.id.textInputNascimento).error = null
            findViewById<TextInputLayout>(R.id.textInputNascimento).isErrorEnabled = false
        }
        DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, listener, year, month, day).show()
    }

    override fun showAlertError(title: String, message: String) {
        // The dialog title is always "Erro", whatever title is passed in.
        Alert.mostrarDialogSimples("Erro", message, this)
    }

    /**
     * visible is a View visibility constant such as View.VISIBLE or View.GONE, applied directly to
     * the progress bar.
     */
    override fun showProgress(visible: Int) {
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    fun avancar(v: View) {
        // Clears old errors first so that only the first failing field is flagged.
        this.resetInputErrors()
        // The checks run in order and stop at the first failure. Only an exactly empty string
        // counts as missing, so whitespace passes this check.
        if (editRA.text.toString() == "") {
            setInputError("O RA é obrigatório.", textInputRA)
        } else if (editRADigit.text.toString() == "") {
            setInputError("O Dígito do RA é obrigatório.", textInputRADigit)
            editRADigit.requestFocus()
        } else if (txtSelectDate.text.toString() == "") {
            setInputError("A data de nascimento é obrigatória.", textInputNascimento)
        } else if (!Util.checkIfIsDate(txtSelectDate.text.toString(), "dd/MM/yyyy")) {
            setInputError("Data de nascimento inválida.", textInputNascimento)
        } else {
            // Hides the keyboard for whichever view holds focus before the query starts.
            val view = currentFocus
            if (view != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }

            presenter.getResult(editRA.text.toString(),
                editRADigit.text.toString(),
                txtSelectDate.text.toString(),
                this
            )
        }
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
     * Sets the message and turns on the error state of the given layout.
     */
    fun setInputError(error: String, input: TextInputLayout) {
            input.error = error
            input.isErrorEnabled = true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
