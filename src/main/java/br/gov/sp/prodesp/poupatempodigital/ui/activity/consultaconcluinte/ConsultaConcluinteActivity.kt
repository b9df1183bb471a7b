/*
 * Lets the user look up a concluinte record by one of three documents (RA, RG or RNE), picked
 * through three tab-like text views that each reveal a matching form. The flags isRA, isRG and
 * isRNE hold the current choice. avancar reads them to validate the matching field, check storage
 * permission and pass the value to ConsultaConcluintePresenter. The presenter reports back through
 * the contract methods to show progress, errors or the result, which opens
 * ConsultaConcluintePDFActivity. Tab styling does nothing until initViews has filled its lists.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.ConsultaConcluinteContract
import br.gov.sp.prodesp.poupatempodigital.presenter.educacao.ConsultaConcluintePresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import com.google.android.material.textfield.TextInputLayout

import kotlinx.android.synthetic.main.activity_consulta_concluinte.*

class ConsultaConcluinteActivity : AppCompatActivity(), ConsultaConcluinteContract.view {

    // Exactly one flag is true at a time, because setDocumentVisible always sets all three
    // together; RA is the default choice.
    var isRA = true
    var isRG = false
    var isRNE = false

    // These are parallel lists filled by initViews in RA, RG, RNE order, so index 0, 1 and 2 of
    // each refer to the same document and setTextButtonsStyle can pair a tab with its form.
    var textButtons: ArrayList<TextView> = ArrayList()
    var forms: ArrayList<ConstraintLayout> = ArrayList()

    private val PERMISSION_STORAGE = 100

    private val REQUEST_UF = 100

    private var isUfSelected: Boolean = false

    lateinit var presenter: ConsultaConcluintePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_concluinte)

        FirebaseAnalyticsUtil.logEvent(getString(R.string.consulta_concluinte), this)

        presenter = ConsultaConcluintePresenter(this)
    }

    // Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it directly
    // to the progress indicator.
    override fun showProgress(visible: Int) {
        progress.visibility = visible
    }

    override fun showAlertError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.consulta_concluinte)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        ServicoNavigationItemSelectedListener(this, btv_rodape)

        // One watcher is shared by all three fields, so typing in any of them clears the error on
        // every input layout.
        val textWatcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                textInputRA.error = null
                textInputRA.isErrorEnabled = false
                textInputRG.error = null
                textInputRG.isErrorEnabled = false
                textInputRNE.error = null
                textInputRNE.isErrorEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        editRA.addTextChangedListener(textWatcher)
        editRG.addTextChangedListener(textWatcher)
        editRNE.addTextChangedListener(textWatcher)

        textButtons.add(txtRA)
        textButtons.add(txtRG)
        textButtons.add(txtRNE)

        forms.add(formRA)
        forms.add(formRG)
        forms.add(formRNE)
    }

    // Hands the presenter's result string to ConsultaConcluintePDFActivity under the key held in
    // the consulta_concluinte_data string resource.
    override fun showResult(file: String) {
        val intent = Intent(this, ConsultaConcluintePDFActivity::class.java)
        intent.putExtra(getString(R.string.consulta_concluinte_data), file)
        startActivity(intent)
    }

    // Maps the tapped text view to its document, updates the flags and passes the matching index
    // to setTextButtonsStyle; a view with any other id changes nothing.
    fun setDocumentVisible(view: View) {
        when(view.id) {
            br.gov.sp.prodesp.pptdigital.R.id.txtRA -> {
                isRA = true
                isRG = false
                isRNE = false
                setTextButtonsStyle(0)
            }
            br.gov.sp.prodesp.pptdigital.R.id.txtRG -> {
                isRA = false
                isRG = true
                isRNE = false
                setTextButtonsStyle(1)
            }
            br.gov.sp.prodesp.pptdigital.R.id.txtRNE -> {
                isRA = false
                isRG = false
                isRNE = true
                setTextButtonsStyle(2)
            }
        }
    }

    // Walks textButtons with a running index. The tab at position gets the blue style and its form
    // is shown, while every other tab gets the white style and its form is hidden. For example,
    // position 1 highlights txtRG, shows formRG and hides formRA and formRNE.
    private fun setTextButtonsStyle(position: Int) {
        var pos = 0

        for(t in textButtons) {
            if(position == pos) {
                t.setBackgroundResource(R.drawable.background_blue_document)
                t.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                forms[pos].visibility = View.VISIBLE
            } else {
                t.setBackgroundResource(R.drawable.background_white_document)
                t.setTextColor(ContextCompat.getColor(this, R.color.cptmTitulo))

                forms[pos].visibility = View.GONE
            }
            pos++
        }
    }

    // Hides the soft keyboard first, then validates only the field of the selected document.
    fun avancar(view: View) {
        val focusedView = currentFocus
        if(focusedView != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }

        // An empty field shows an error and stops. Otherwise the value goes into its own slot of
        // getResult, with the other two slots left empty.
        if(isRA) {
            if(editRA.text.toString() == "") {
                setInputError("O RA é obrigatório para realizar a consulta de concluinte.", textInputRA)
            } else {
                if (checkAndRequestPermission())
                    presenter.getResult(editRA.text.toString(), "", "", this)
            }
        } else if(isRG) {
            if(editRG.text.toString() == "") {
                setInputError("O RG é obrigatório para realizar a consulta de concluinte.", textInputRG)
            } else {
                if (checkAndRequestPermission())
                    presenter.getResult("", editRG.text.toString(), "", this)
            }
        } else {
            if(editRNE.text.toString() == "") {
                setInputError("O RNE é obrigatório para realizar a consulta de concluinte.", textInputRNE)
            } else {
                if (checkAndRequestPermission())
                    presenter.getResult("", "", editRNE.text.toString(), this)
            }
        }
    }

    private fun setInputError(error: String, input: TextInputLayout) {
        input.error = error
        input.isErrorEnabled = true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    // Returns true below API level M, or when write access to external storage is already held.
    // Otherwise it opens the permission prompt and returns false, so that tap sends no query.
    fun checkAndRequestPermission(): Boolean {
        var permission = true

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_STORAGE)
                permission = false
            }
        }

        return  permission
    }

    // Only a denial is handled, with an alert; after a grant the user has to tap avancar again to
    // send the query.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode == PERMISSION_STORAGE ) {
            if(grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showAlertError("Aviso!", "É necessário dar permissão de armazenamento para poder visualizar o resultado da consulta de concluinte.")
            }
        }
    }
}
