/*
 * Collects a vehicle plate and renavam, plus an optional photo, runs a loader query for fine
 * details and returns the outcome to the caller through the activity result. onCreate wires the
 * search button and photo frame, and when the launching intent carries a Veiculo it starts the
 * query at once. tryStartConsulta validates the input and starts loader 0. The loader callback
 * then either sets RESULT_OK with "extra_object" and "extra_foto_url" and finishes, or shows a
 * dialog and restores the form. The photo path runs tryStartGetFoto, then the permission result,
 * then the PickImageSupport dialog and onActivityResult, and it leaves fileResult for the callback
 * to read.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.io.BitmapIO
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.MultasGetDetalhesLoader
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import br.gov.sp.prodesp.poupatempodigital.model.multas.MultasDetalhes
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.PickImageSupport
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText

import java.io.File

class MultasConsultaDetalhesActivity : AppCompatActivity() {

    /**
     * Photo file picked through PickImageSupport. onActivityResult sets it, the pick dialog's
     * listener clears it, and its path is sent as "extra_foto_url" with each OK result, or null
     * when there is no photo.
     */
    private var fileResult: File? = null
    /**
     * The lazy lookups only work after setContentView in onCreate. The big and small camera icons
     * are always toggled opposite each other to show whether a photo is set.
     */
    private val ivCameraBig by lazy { findViewById<View>(R.id.iv_camera_big) }
    private val ivCameraSmall by lazy { findViewById<View>(R.id.iv_camera_small) }
    private val ivFoto by lazy { findViewById<ImageView>(R.id.iv_foto) }
    /**
     * These two views are looked up as nullable, so every form/progress swap below uses safe calls
     * and does nothing if the layout lacks them.
     */
    private val llPesquisa by lazy { findViewById<View?>(R.id.ll_pesquisa) }
    private val pbLoading by lazy { findViewById<View?>(R.id.pb_loading) }
    /**
     * Opens the pick dialog and turns the activity result into a File.
     */
    private val pickImageSupport = PickImageSupport(this)

    /**
     * Callbacks for loader id 0. The result is either a MultasDetalhes or a Throwable, hence the
     * Any type.
     */
    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {
        // args is the bundle built by MultasGetDetalhesLoader.newBundle in tryStartConsulta.
        override fun onCreateLoader(id: Int, args: Bundle?) = MultasGetDetalhesLoader(this@MultasConsultaDetalhesActivity, args)

        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
            // Destroying loader 0 here makes the next initLoader in tryStartConsulta build a new
            // loader with the new bundle, instead of reusing this finished one and redelivering
            // its result.
            LoaderManager.getInstance(this@MultasConsultaDetalhesActivity).destroyLoader(0)
            // Only the two success paths set this. The error dialogs leave the activity open so
            // the user can retry.
            var finishActivity = false

            if (data is Throwable) {
                // For status 503 the response text picks one of three outcomes: an update prompt,
                // a blocking error dialog, or LoginActivity.
                if (data is ServerException && data.statusCode == 503) {
                    if (data.response.contains("no name")) {
                        Utils.atualizarVersao(this@MultasConsultaDetalhesActivity)
                    } else if (data.response.contains("HystrixBadRequestException")) {
                        // The dialog can't be cancelled by back or an outside tap, so the only way
                        // out is "Ok", which finishes the activity.
                        val dialog = AlertDialog.Builder(this@MultasConsultaDetalhesActivity)
                            .setTitle("Erro")
                            .setMessage("Ocorreu um erro ao acessar o servidor. Tente novamente mais tarde")
                            .setPositiveButton("Ok") { dialog, which -> finish() }
                            .create()
                        dialog.setCancelable(false)
                        dialog.show()
                    } else {
                        // Any other 503 opens LoginActivity on top and keeps this activity.
                        startActivity(Intent(this@MultasConsultaDetalhesActivity, LoginActivity::class.java))
                    }
                    // Each 503 branch restores the form and returns, skipping the result handling
                    // below.
                    llPesquisa?.setVisibility(View.VISIBLE)
                    pbLoading?.setVisibility(View.GONE)
                    return
                }

                // A body message containing "EXISTE MULT" counts as success. The result is built
                // from the plate and renavam the loader was given, not from a response object.
                if (data is ServerException && data.bodyMessage.contains("EXISTE MULT")) {
                    // The cast holds because onCreateLoader only creates this loader type.
                    val loader1 = loader as MultasGetDetalhesLoader

                    val modelDetalhes = MultasDetalhes(loader1.placa(), loader1.renavam())
                    val intent = Intent()
                    intent.putExtra("extra_object", modelDetalhes)
                    intent.putExtra("extra_foto_url", fileResult?.absolutePath)
                    setResult(Activity.RESULT_OK, intent)

                    finishActivity = true

                } else if (data is ServerException && data.bodyMessage != null) {
                    // Any other server message is shown as sent. The result becomes canceled and
                    // the form returns so the input can be edited.
                    AlertDialog.Builder(this@MultasConsultaDetalhesActivity)
                        .setMessage(data.bodyMessage)
                        .setTitle("Atenção...")
                        .setPositiveButton("Ok") { dialog, which ->
                            if (intent.hasExtra("extra_object")) {
                                finish()
                            }
                        }
                        .show()
                    llPesquisa?.setVisibility(View.VISIBLE)
                    pbLoading?.setVisibility(View.GONE)
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    // Throwables that are not ServerException, and ServerException without a body
                    // message, end here with the connection message.
                    AlertDialog.Builder(this@MultasConsultaDetalhesActivity)
                        .setMessage("Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                        .setTitle("Atenção...")
                        .setPositiveButton("Ok") { dialog, which ->
                            if (intent.hasExtra("extra_object")) {
                                finish()
                            }
                        }
                        .show()
                    llPesquisa?.setVisibility(View.VISIBLE)
                    pbLoading?.setVisibility(View.GONE)
                    setResult(Activity.RESULT_CANCELED)
                }
            } else {
                val intent = Intent()
                // Any non-Throwable result is taken as the details object.
                val modelDetalhes = data as MultasDetalhes
                // With no plate in the response, it is rebuilt the same way as in the button
                // handler: the trimmed, uppercased letters field followed by the trimmed number
                // field, e.g. " abc " and "1234" give "ABC1234".
                modelDetalhes.placa = modelDetalhes.placa ?: String.format("%s%s", "${findViewById<TextInputEditText>(R.id.et_placa).text.toString().trim().uppercase()}", "${findViewById<TextInputEditText>(R.id.et_placa_numero).text.toString().trim()}")
                // A renavam of "0" in the response is replaced with the renavam field's raw,
                // untrimmed text.
                modelDetalhes.renavam = if (modelDetalhes.renavam == "0") "${findViewById<TextInputEditText>(R.id.et_renavam).text}" else modelDetalhes.renavam
                intent.putExtra("extra_object", modelDetalhes)
                intent.putExtra("extra_foto_url", fileResult?.absolutePath)
                setResult(Activity.RESULT_OK, intent)
                finishActivity = true
            }

            // finish runs after setResult, so the caller receives the extras set above.
            if (finishActivity) {
                finish()
            }
        }

        override fun onLoaderReset(loader: Loader<Any>) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multas_adicionar_veiculo)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title comes from the launching intent's EXTRA_TITLE.
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.btv_rodape)
        // Constructed only for its effect on the bottom navigation; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, bottomNavigationView)

        val etPlaca = findViewById<EditText>(R.id.et_placa)
        val etPlacaNumero = findViewById<EditText>(R.id.et_placa_numero)
        val etRenavam = findViewById<EditText>(R.id.et_renavam)
        // The plate is the letters field, trimmed and uppercased, joined with the trimmed number
        // field. The renavam is passed untrimmed.
        findViewById<View>(R.id.bt_consultar).setOnClickListener { tryStartConsulta("${etPlaca.text.toString().trim().uppercase()}${etPlacaNumero.text.toString().trim()}", "${etRenavam.text}") }

        // Starts in the no-photo state.
        ivCameraBig.visibility = View.VISIBLE
        ivCameraSmall.visibility = View.GONE
        findViewById<View>(R.id.fl_foto).setOnClickListener { tryStartGetFoto() }

        // A Veiculo in the intent prefills the fields and starts the query. Its placa and renavam
        // must both be non-null here.
        val modelVeiculo = intent.getParcelableExtra<Veiculo?>("extra_object")
        if (modelVeiculo != null) {
            etPlaca.setText(modelVeiculo.placa)
            etRenavam.setText(modelVeiculo.renavam)
            tryStartConsulta(modelVeiculo.placa!!, modelVeiculo.renavam!!)
        }
    }

    private fun tryStartGetFoto() {
        // Both camera and read-storage permissions are required. If either is missing, both are
        // requested under REQ_PERMISSION and the flow resumes in onRequestPermissionsResult.
        if ((ActivityCompat.checkSelfPermission(this@MultasConsultaDetalhesActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(this@MultasConsultaDetalhesActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)) {

            ActivityCompat.requestPermissions(
                this@MultasConsultaDetalhesActivity,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                REQ_PERMISSION
            )
        } else {
            // The listener clears the current photo and restores the no-photo icons.
            // PickImageSupport decides when to call it.
            pickImageSupport.openPickImageDialog(object : OnListener<Void> {
                override fun on(result: Void?) {
                    ivFoto.setImageBitmap(null)
                    fileResult = null
                    ivCameraBig.visibility = View.VISIBLE
                    ivCameraSmall.visibility = View.GONE
                }
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQ_PERMISSION -> {
                // This checks the current permission state rather than grantResults. With both
                // granted it re-enters tryStartGetFoto, which now reaches the pick dialog;
                // otherwise it shows a toast.
                if ((ActivityCompat.checkSelfPermission(this@MultasConsultaDetalhesActivity, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this@MultasConsultaDetalhesActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)
                ) {
                    tryStartGetFoto()
                } else {
                    Toast.makeText(this@MultasConsultaDetalhesActivity, "A permissão é necessario para adicionar uma foto ao seu veículo", Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is passed through PickImageSupport, and fileResult always takes
        // its return value.
        fileResult = pickImageSupport.onActivityResult(requestCode, resultCode, data)
        if (fileResult != null) {
            // The thumbnail is decoded with 128 as the max-size argument, then the small camera
            // icon replaces the big one.
            ivFoto.setImageBitmap(BitmapIO.decodeWithMaxSize(fileResult!!.getAbsolutePath(), 128))
            ivCameraBig.visibility = View.GONE
            ivCameraSmall.visibility = View.VISIBLE
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun tryStartConsulta(placa: String, renavam: String) {
        // The plate is empty only when both plate fields are blank after trimming.
        if (placa.isEmpty() || renavam.isEmpty()) {
            AlertDialog.Builder(this@MultasConsultaDetalhesActivity)
                .setTitle("Atenção")
                .setMessage("Os campos Placa e Renavam devem estar preenchidos")
                .setPositiveButton("OK", null).show()
            return
        }
        val loaderManager = LoaderManager.getInstance(this@MultasConsultaDetalhesActivity)
        // The form is hidden while loader 0 runs. That is the same id the callback destroys, so
        // repeated searches work.
        llPesquisa?.setVisibility(View.GONE)
        pbLoading?.setVisibility(View.VISIBLE)
        loaderManager.initLoader(0, MultasGetDetalhesLoader.newBundle(placa, renavam), loaderCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it also reports cancel.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back always reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_TITLE = "extra_title"
        /**
         * Request code that onRequestPermissionsResult matches for the photo permissions.
         */
        const val REQ_PERMISSION = 22
    }
}
