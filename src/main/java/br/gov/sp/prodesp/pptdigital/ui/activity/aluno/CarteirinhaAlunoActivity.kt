/*
 * Shows a student card that is stored on the device and lets the user flip it, open its QR code,
 * share it as an image, remove it, or save it to Google Wallet. onCreate reads the card row from
 * CarteiraDao into string fields, and every later action works from those fields. The floating
 * button switches a small menu of actions on and off through isFabClosed. Sharing runs from the
 * permission request to onRequestPermissionsResult, then shareCard and the share launcher. Saving
 * to Wallet runs from fetchWallet to savePassesJwt and ends in onActivityResult.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.aluno

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.setupDadosAvaliaSp
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.StudentApi
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteirinhaAlunoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.aluno.SliderAlunoAdapter
import br.gov.sp.prodesp.pptdigital.util.CardImageUtils
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.ImageDialogBuilder
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient

import java.util.Date
import java.util.UUID

import retrofit2.Call
import retrofit2.Response

class CarteirinhaAlunoActivity : BaseActivity() {
    /**
     * Request code passed to savePassesJwt; onActivityResult only handles results that carry this
     * same value.
     */
    private val addToGoogleWalletRequestCode = 1000
    /**
     * Row key for the card taken from the "PARAM_ID" extra; used both to look up the card and to
     * delete it.
     */
    lateinit var idPessoa: String
    private lateinit var binding: ActivityCarteirinhaAlunoBinding
    private val idBottomNav = R.id.nav_carteira
    private var nome = ""
    private var cpf_benif = ""
    /**
     * True while the action menu is hidden; openFab and closeFab are the only methods that change
     * it.
     */
    private var isFabClosed = true
    /**
     * frente and verso hold the Base64 card images read from the cursor; shareCard decodes them
     * and CardImageUtils renders them.
     */
    private var frente = ""
    private var verso = ""
    /**
     * qrCode is the image opened by the QR dialog; qrCodeContent, raId and nameStudent are only
     * sent in the wallet request.
     */
    private var qrCode = ""
    private var qrCodeContent = ""
    private var raId = ""
    private var nameStudent = ""
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Whatever the share sheet returns, the callback restores the
     * normal card views.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { toggleShareViewVisibility(false) }

    lateinit var slider: SliderAlunoAdapter
    private lateinit var walletClient: PayClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carteirinha_aluno)
        // Binds the bottom navigation to the shared service menu handler; the next line marks the
        // card tab as selected.
        ServicoNavigationItemSelectedListener(
            this,
            this.binding.btvRodape
        )
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        walletClient = Pay.getClient(this)

        // Hides the loading indicator straight away; nothing in this screen shows it again.
        carregar(false)

        val b = intent.extras
        if (b != null) {
            // The extra keys must match exactly what the caller put, including "PARM_NOME"; the
            // non-null assertions throw if any one is missing.
            idPessoa = b!!.getString("PARAM_ID")!!
            nome = b.getString("PARM_NOME")!!
            cpf_benif = b.getString("PARAM_CPF")!!
        }
        binding.faAdd.setOnClickListener {
            if (isFabClosed) {
                openFab()
            } else {
                closeFab()
            }
        }

        binding.clRemover.setOnClickListener { showAlertRemover() }
        binding.clCompartilhar.setOnClickListener {
            // Sharing starts only after the permission result; onRequestPermissionsResult calls
            // shareCard when WRITE_CODE comes back granted.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_CODE)
        }
        val carteira = CarteiraDao(this, null)
        // Returns the rows of TABLE_ALUNO whose ID_ALUNO column equals idPessoa.
        val cur = carteira.getName(CarteiraDao.TABLE_ALUNO, CarteiraDao.ID_ALUNO, idPessoa!!)

        // moveToFirst is combined with the count check so that the do-while reads the first row
        // and never runs on an empty cursor.
        cur!!.moveToFirst()

        if (cur.count > 0) {
            do {
                // Only rows whose column 8 equals the logged-in user's CPF are used. If several
                // match, the last one wins because each match overwrites the fields. If none
                // match, the fields stay empty and the reminder stays visible.
                if (cur.getString(8) == LoginDao(application).user!!.cpf) {
                    carregar(false)
                    findViewById<ConstraintLayout>(R.id.cl_lembrete).visibility = View.INVISIBLE
                    frente = cur.getString(2)
                    verso = cur.getString(3)
                    qrCode = cur.getString(4)
                    qrCodeContent = cur.getString(5)
                    raId = cur.getString(6)
                    nameStudent = cur.getString(9)
                    CardImageUtils.setupCardImage(binding.ivFrontCard, frente)
                    CardImageUtils.setupCardImage(binding.ivBackCard, verso)
                    // Runs once for each matching row, so the rating prompt setup repeats if more
                    // than one row matches.
                    showAvaliaSp()
                }
            } while (cur.moveToNext())
        }
        cur.close()

        binding.addToGoogleWalletButton.setOnClickListener {
            FirebaseTrack.track("Walun1")
            fetchWallet()
        }

        binding.clQrcode.setOnClickListener {
            FirebaseTrack.track("Alun5")
            // Shows the qrCode string held in the field, which is still empty when no row matched.
            ImageDialogBuilder.showSimpleDialog(
                this, qrCode
            )
        }

        val front = binding.ivFrontCard
        val back = binding.ivBackCard
        // Flips between the front and back images; the two strings are the tracking labels for
        // each side.
        CardImageUtils.setupFlipCardAnimation(
            applicationContext = applicationContext, front, back, binding.clLembrete,
            "Alun3", "Alun4"
        )
    }

    /**
     * Asks the Pay client whether saving passes is available. The wallet button is revealed
     * asynchronously, after openFab has already returned.
     */
    private fun fetchCanUseGoogleWalletApi() {
        val canUseGoogleWalletRequest = walletClient.getPayApiAvailabilityStatus(
            2
        )
        canUseGoogleWalletRequest
            .addOnSuccessListener { result ->
                // shows the wallet button only when the Pay API is available
                if (result != null && result == 0) {
                    binding.passContainer.visibility = View.VISIBLE
                }
            }
            .addOnFailureListener { }
    }

    /**
     * Shows or hides the loading view. A call with true returns early when the view is already
     * visible; a call with false always sets it to GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Does not go back through the stack. It starts MainActivity with flags that clear the task
     * and passes 7 as the "VIEW" extra, then finishes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 7)
        startActivity(intent)
        finish()
    }

    /**
     * Asks the user to confirm before deleting. On confirm, rows keyed by idPessoa are deleted
     * from both tables and the user is sent to MainActivity the same way as onBackPressed.
     */
    private fun showAlertRemover() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnNao = mDialogView.findViewById<Button>(R.id.btnNao)
        val btnSim = mDialogView.findViewById<Button>(R.id.btnSim)

        val txtAlertAviso = mDialogView.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = mDialogView.findViewById<TextView>(R.id.txtAlert1)

        txtAlertAviso.text = "Deseja remover este documento da sua carteira?"
        txtAlert1.text = "Você pode adicioná-lo novamente a qualquer momento."

        val mBuilder = AlertDialog.Builder(this).setView(mDialogView)
        val mAlertDialog = mBuilder.show()

        btnNao.setOnClickListener { mAlertDialog.dismiss() }

        btnSim.setOnClickListener {
            CarteiraDao(application, null).run {
                // idPessoa is used as the key in both TABLE_NAME (column ID_CIPTEA) and
                // TABLE_ALUNO (column ID_ALUNO).
                deleteRow(CarteiraDao.ID_CIPTEA, idPessoa!!, CarteiraDao.TABLE_NAME)
                deleteRow(CarteiraDao.ID_ALUNO, idPessoa!!, CarteiraDao.TABLE_ALUNO)
            }

            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("VIEW", 7)
            startActivity(intent)
            finish()
            mAlertDialog.dismiss()
        }
    }

    /**
     * Hides the three menu actions, including the wallet container that openFab may have revealed.
     * It does not bring back the reminder that openFab hid.
     */
    private fun closeFab() {
        binding.clRemover.visibility = View.INVISIBLE
        binding.clCompartilhar.visibility = View.INVISIBLE
        binding.passContainer.visibility = View.INVISIBLE
        isFabClosed = true
    }

    private fun openFab() {
        binding.clRemover.visibility = View.VISIBLE
        binding.clCompartilhar.visibility = View.VISIBLE
        fetchCanUseGoogleWalletApi()
        binding.clLembrete.visibility = View.INVISIBLE
        isFabClosed = false
    }

    /**
     * With true, closes the menu, hides the live card and QR views and renders both card images
     * into the share layout. With false, brings back the live views and hides the share layout.
     */
    private fun toggleShareViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            closeFab()
            binding.apply {
                ivFrontCard.visibility = View.GONE
                ivBackCard.visibility = View.GONE
                clQrcode.visibility = View.GONE
            }
            CardImageUtils.setupCardImage(binding.ivShareCardFront, frente)
            CardImageUtils.setupCardImage(binding.ivShareCardBack, verso)
            binding.clShareCard.visibility = View.VISIBLE
        } else {
            binding.apply {
                ivFrontCard.visibility = View.VISIBLE
                ivBackCard.visibility = View.VISIBLE
                clQrcode.visibility = View.VISIBLE
                clShareCard.visibility = View.GONE
            }
        }
    }

    /**
     * Combines front and back into one bitmap, saves it with MediaStore and opens a send-multiple
     * chooser with its Uri. Any exception restores the views and shows the message in a dialog.
     */
    private fun shareCard() {
        toggleShareViewVisibility(true)
        try {
            val frenteBase64 = frente
            val frenteBytes: ByteArray = Base64.decode(frenteBase64, Base64.DEFAULT)
            val frenteBitmap = BitmapFactory.decodeByteArray(frenteBytes, 0, frenteBytes.size)

            val versoBase64 = verso
            val versoBytes: ByteArray = Base64.decode(versoBase64, Base64.DEFAULT)
            val versoBitmap = BitmapFactory.decodeByteArray(versoBytes, 0, versoBytes.size)

            // Converts 16 dp to pixels; for example, a display density of 2.0 gives 32 px.
            val paddingPx = TypedValue.applyDimension(
                /* unit = */ TypedValue.COMPLEX_UNIT_DIP,
                /* value = */ 16f,
                /* metrics = */ resources.displayMetrics
            ).toInt()

            // Size comes from the front image only. A 1000x600 front with 32 px padding gives a
            // 1064x1296 canvas, with padding on the sides, above, between and below the two
            // images.
            val resultBitmap = Bitmap.createBitmap(
                frenteBitmap.width + paddingPx * 2,
                frenteBitmap.height * 2 + paddingPx * 3, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(resultBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(frenteBitmap, paddingPx.toFloat(), paddingPx.toFloat(), null)
            canvas.drawBitmap(
                versoBitmap,
                paddingPx.toFloat(),
                (frenteBitmap.height + paddingPx * 2).toFloat(),
                null
            )

            val uris: ArrayList<Uri> = ArrayList()
            // Writes the composed image to the shared image store and returns its content Uri as a
            // string, which is then parsed and attached as the stream.
            val insertImage = MediaStore.Images.Media.insertImage(
                contentResolver,
                resultBitmap,
                "Title",
                null
            )

            uris.add(Uri.parse(insertImage))
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putExtra(Intent.EXTRA_SUBJECT, "Carteirinha Aluno.")
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            intent.type = "image/jpeg"
            shareLauncher.launch(intent)
        } catch (e: Exception) {
            toggleShareViewVisibility(false)
            Utils.mostrarDialogSimples("Erro: " + e.message, this@CarteirinhaAlunoActivity)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied or cancelled request, including an empty grantResults array, leaves the screen
        // as it is without any message.
        if (requestCode == WRITE_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            shareCard()
        }
    }

    /**
     * Builds a save-to-wallet JWT payload as text. The issue time is in seconds (5000 ms gives 5),
     * and a new random UUID makes each call's object id different. The name and the logged-in
     * user's CPF are inserted into the text.
     */
    private fun wallet(): String {
        val uid = UUID.randomUUID().toString()
        val TIMESTAMP: Long = Date().time / 1000L
        val nome = nome
        return """
          {
          "iss": "wallet-issuer@issuer.example",
          "aud": "google",
          "typ": "savetowallet",
          "iat": $TIMESTAMP,
          "origins": [],
          "payload": {
            "genericObjects": [
				{
				  "id": "ISSUER_ID.$uid",
				  "classId": "ISSUER_ID.IAMSPE",
				  "logo": {
					"sourceUri": {
					  "uri": "https://images.example/wallet/logo_avatar_card.png"
					},
					"contentDescription": {
					  "defaultValue": {
						"language": "en-US",
						"value": "LOGO_IMAGE_DESCRIPTION"
					  }
					}
				  },
				  "cardTitle": {
					"defaultValue": {
					  "language": "en-US",
					  "value": "Carteira IAMSPE"
					}
				  },
				  "subheader": {
					"defaultValue": {
					  "language": "en-US",
					  "value": "Nome"
					}
				  },
				  "header": {
					"defaultValue": {
					  "language": "en-US",
					  "value": "$nome"
					}
				  },
				  "textModulesData": [
					{
					  "id": "cpf",
					  "header": "CPF",
					  "body": "${LoginDao(application).user!!.cpf}"
					}
				  ],
				  "barcode": {
					"type": "QR_CODE",
					"value": "BARCODE_VALUE",
					"alternateText": ""
				  },
				  "hexBackgroundColor": "#DFFFD5",
				  "heroImage": {
					"sourceUri": {
					  "uri": "https://images.example/wallet/hero_bottom_card.png"
					},
					"contentDescription": {
					  "defaultValue": {
						"language": "en-US",
						"value": "HERO_IMAGE_DESCRIPTION"
					  }
					}
				  }
				}
			]
          }
        }
        """
    }

    /**
     * Receives the result of savePassesJwt. Only result code 2 on this request code is handled;
     * every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            addToGoogleWalletRequestCode -> when (resultCode) {
                // error result of the save request
                2 -> {
                    // The API's error message is shown when present; otherwise the generic error
                    // dialog is shown.
                    val message = intent?.getStringExtra("extra_api_error_message")
                    if (message != null) {
                        Utils.mostrarDialogSimples("Erro: " + message, this@CarteirinhaAlunoActivity)
                    } else {
                        showGenericError()
                    }
                }
            }
        }
    }

    /**
     * Each item check runs on its own, and the call always falls through to super, so the return
     * value comes from the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this@CarteirinhaAlunoActivity.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this@CarteirinhaAlunoActivity, PerfilActivity::class.java)
            // Passes the selected tab id so the profile screen can highlight the same bottom
            // navigation item.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)

        }

        if (item.itemId == R.id.libras) {

            val mDialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)

            val mBuilder = android.app.AlertDialog.Builder(this)
                .setView(mDialogView)

            val mAlertDialog = mBuilder.show()
            // Moves the dialog window to the top of the screen; window is asserted non-null right
            // after show().
            mAlertDialog.window!!.setGravity(Gravity.TOP)
            val btnLibras = mDialogView.findViewById<ConstraintLayout>(R.id.cl_libras)
            btnLibras.setOnClickListener {
                mAlertDialog.dismiss()

                // Builds a browser-scheme URI that carries the logged-in user's CPF as the prefixo
                // parameter and opens it with ACTION_VIEW.
                val uri = Uri.parse("googlechrome://navigate?url=" +
                        "https://icom.app/app-sp-gov?prefixo=${LoginDao(application).user!!.cpf}"
                )
                val i = Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
                startActivity(i)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the stored name, raId and QR content to StudentApi to get a signed token, then hands
     * the token to the Pay client. The result comes back through onActivityResult with
     * addToGoogleWalletRequestCode.
     */
    private fun fetchWallet() {
        val service = RetrofitService.createService(StudentApi::class.java)
        service
            .getWallet(
                StudentApi.RequestStudentWallet(
                    name = nameStudent,
                    raId = raId,
                    qrCodeContent = qrCodeContent
                )
            )
            .enqueue(object : retrofit2.Callback<StudentApi.ResponseStudentWallet> {
                override fun onResponse(
                    call: Call<StudentApi.ResponseStudentWallet>,
                    response: Response<StudentApi.ResponseStudentWallet>
                ) {
                    // Only HTTP 200 counts as success. Any other code calls onFailure directly
                    // with an empty Throwable, so the user sees the same generic dialog as for a
                    // network failure.
                    if (response.code() == 200) {
                        carregar(false)
                        // A missing body or token becomes an empty string, which is still passed
                        // to savePassesJwt.
                        val token: String =  response.body()?.token.orEmpty()
                        walletClient.savePassesJwt(
                            token,
                            this@CarteirinhaAlunoActivity,
                            addToGoogleWalletRequestCode
                        )
                    } else {
                        onFailure(call, Throwable())
                    }
                }

                override fun onFailure(
                    call: Call<StudentApi.ResponseStudentWallet>,
                    t: Throwable
                ) {
                    showGenericError()
                }

            })
    }

    /**
     * Shared error dialog for failed wallet requests and for wallet save errors that come without
     * a message.
     */
    fun showGenericError() {
        DialogBuilder.showSimpleDialog(
            this@CarteirinhaAlunoActivity,
            "Não foi possível carregar a carteirinha, tente novamente!",
            "Atenção"
        )
    }

    /**
     * Fills in the service and agency fields for the rating prompt, then shows it using this
     * activity's local class name.
     */
    private fun showAvaliaSp() {
        setupDadosAvaliaSp(
            idServico = "SERVICO_GOV_ID",
            servico = "Carteirinha do aluno",
            idOrgao = "PONTO_ID",
            orgao = "Secretaria da Educação"
        )
        showAvaliaSP(this.supportFragmentManager, this, this.localClassName)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    companion object {
        /**
         * Request code that links the storage permission request in onCreate to the check in
         * onRequestPermissionsResult.
         */
        private const val WRITE_CODE = 10
    }
}
