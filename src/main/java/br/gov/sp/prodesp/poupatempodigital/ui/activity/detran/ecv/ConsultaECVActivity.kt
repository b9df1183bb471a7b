/*
 * Screen where the user picks a municipality and optionally a neighbourhood, then searches for
 * accredited ECV companies and opens the result screen. On creation the presenter is asked for
 * municipalities, which come back through fillMunicipios and feed the autocomplete field. Choosing
 * an item sets the selected municipality and asks for its neighbourhoods, which return through
 * fillBairros. Any later edit clears the selection flag, so avancar only searches after a fresh
 * pick. On API 23 and above, the search waits for the fine-location permission result. Progress,
 * errors, button state and results are pushed back by the presenter through the view callbacks.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.ecv.ConsultaECVContract
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.Municipio
import br.gov.sp.prodesp.poupatempodigital.presenter.ecv.ConsultaECVPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CollateStringAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert

import kotlinx.android.synthetic.main.activity_consulta_ecv.*

import java.io.Serializable

class ConsultaECVActivity : AppCompatActivity(), ConsultaECVContract.view {

    lateinit var presenter: ConsultaECVPresenter
    /**
     * Request code sent with every location permission request and checked in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_LOCATION = 200
    /**
     * Assigned in fillMunicipios together with the adapter, so it holds the same entries the user
     * can pick from.
     */
    lateinit var municipiosList: List<Municipio>
    /**
     * True only between an item pick and the next text change; avancar refuses to search while it
     * is false.
     */
    var municipioSelected = false
    /**
     * Set by the item click listener and passed to every getECV call.
     */
    lateinit var selectedMunicipio: Municipio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_ecv)

        toolbar.contentDescription = getString(R.string.consulta_ecv_acessibilidade)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.consulta_ecv)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        presenter = ConsultaECVPresenter(this)
        presenter.getMunicipios(this)

        editMunicipio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing after a pick makes the text no longer a confirmed choice.
                municipioSelected = false
            }
        })
        editMunicipio.onItemClickListener =
            object : android.widget.AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: android.widget.AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    textInputMunicipio.isErrorEnabled = false
                    textInputMunicipio.error = null

                    // Matches by displayed name, not by position; if several entries share the
                    // name, the last one wins.
                    municipiosList.forEach { municipio ->
                        if (municipio.nome == editMunicipio.text.toString()) {
                            selectedMunicipio = municipio
                        }
                    }
                    municipioSelected = true
                    // The neighbourhood list for this municipality arrives later through
                    // fillBairros.
                    presenter.getBairros(selectedMunicipio, this@ConsultaECVActivity)
                }
            }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Up navigation behaves like the back button before the default handling runs.
        return super.onSupportNavigateUp()
    }

    /**
     * The View parameter lets this serve as a click handler; it is not read.
     */
    fun avancar(ignored: View) {
        // Hides the soft keyboard from whichever view has focus before validating.
        currentFocus?.let { view ->
            val inputMethodManager =
                this.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        if (!municipioSelected) {
            textInputMunicipio.isErrorEnabled = true
            // Shown when nothing was picked from the list or the text was edited after picking.
            textInputMunicipio.error = "Selecione o município."

        } else {
            // Runtime permissions exist only from Android 6.0; older versions grant them at
            // install, so the search runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionCheckLocation = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

                // When denied, the search is not run here; it continues in
                // onRequestPermissionsResult.
                if (permissionCheckLocation == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSION_LOCATION
                    )
                } else {
                    presenter.getECV(
                        selectedMunicipio,
                        editBairro.text.toString(),
                        this@ConsultaECVActivity
                    )
                }
            } else {
                presenter.getECV(
                    selectedMunicipio,
                    editBairro.text.toString(),
                    this@ConsultaECVActivity
                )
            }
        }
    }

    override fun fillMunicipios(municipios: List<Municipio>) {
        // Kept so the item click listener can map the chosen text back to a Municipio.
        municipiosList = municipios
        editMunicipio.setAdapter(
            CollateStringAdapter(
                this,
                municipios
            )
        )
    }

    override fun fillBairros(bairros: List<Municipio>) {
        editBairro.setAdapter(
            CollateStringAdapter(
                this,
                bairros
            )
        )
    }

    override fun showEmpresas(empresasCredenciadas: EmpresasCredenciadasResponse) {
        // The whole response travels to the result screen as a Serializable extra, keyed by a
        // string resource.
        val i = Intent(this, ConsultaECVResultadoActivity::class.java)
        i.putExtra(
            this.getString(R.string.empresas_credenciadas),
            empresasCredenciadas as Serializable
        )

        startActivity(i)
    }

    override fun showError(
        title: String,
        message: String
    ) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    override fun showProgress(visibility: Int) {
        progress.visibility = visibility
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored.
        if (requestCode == PERMISSION_LOCATION) {
            // An empty result, such as a cancelled request, skips the dialog and searches
            // immediately.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder(this)
                    .setTitle("Aviso")
                    .setMessage("Essa permissão é necessária para mostrar as unidades de ECV's, deseja habilitar? ")
                    .setPositiveButton(
                        "Sim",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // Asking again routes the new answer back into this same method.
                                ActivityCompat.requestPermissions(
                                    this@ConsultaECVActivity,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    PERMISSION_LOCATION
                                )
                            }
                        }).setNegativeButton("Não", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Declining still runs the search, just without location access.
                            presenter.getECV(
                                selectedMunicipio,
                                editBairro.text.toString(),
                                this@ConsultaECVActivity
                            )
                        }

                    }).show()
            } else {
                presenter.getECV(
                    selectedMunicipio,
                    editBairro.text.toString(),
                    this@ConsultaECVActivity
                )
            }
        }
    }


    /**
     * Despite the name, true enables the button with the blue background and false disables it
     * with the grey one.
     */
    override fun blockButton(enabled: Boolean) {
        button.isEnabled = enabled
        if (enabled) {
            button.setBackgroundResource(R.drawable.background_button_blue_login)
        } else {
            button.setBackgroundResource(R.drawable.background_button_gray_personalizar)

        }
    }
}
