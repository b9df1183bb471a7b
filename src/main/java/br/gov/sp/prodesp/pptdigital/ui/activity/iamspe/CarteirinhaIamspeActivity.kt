/*
 * Shows a beneficiary's health card as two flippable images plus a QR code. It reads the card from
 * a local table first and goes to the network only when no row for this beneficiary, saved by the
 * logged-in user, exists. onCreate takes the beneficiary id, name and CPF from the intent extras,
 * then either fills frente, verso and qrcode from the cursor or calls carregaDados, which chains
 * into carregaQRCode to store the row and draw the images. Those three Base64 fields are the
 * shared state that sharing, the QR dialog and the card views read, so they stay empty until one
 * of these paths completes. A floating button toggles remove, share and wallet actions; sharing
 * asks for storage permission first, and the wallet button asks the backend for a token to hand to
 * the PayClient.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.iamspe

import android.Manifest
import android.content.Context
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
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.setupDadosAvaliaSp
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.ApiService
import br.gov.sp.prodesp.pptdigital.data.IamspeApi
import br.gov.sp.prodesp.pptdigital.data.RequestWalletIamspe
import br.gov.sp.prodesp.pptdigital.data.ResponseWalletIamspe
import br.gov.sp.prodesp.pptdigital.data.ServidorApi
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteirinhaIampBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.iamspe.SliderIamspeAdapter
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.CardImageUtils.setupCardImage
import br.gov.sp.prodesp.pptdigital.util.CardImageUtils.setupFlipCardAnimation
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.ImageDialogBuilder
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class CarteirinhaIamspeActivity : BaseActivity() {
    private lateinit var binding: ActivityCarteirinhaIampBinding
    /**
     * Must arrive in the PARAM_ID extra: the cursor match in onCreate and every network call read
     * it, so reading it before onCreate has set it throws.
     */
    lateinit var idPessoa: String
    private var nome = ""
    /**
     * Beneficiary CPF from the PARAM_CPF extra; only the wallet request sends it, while the
     * cached-row match uses the logged-in user's CPF instead.
     */
    private var cpf_benif = ""
    lateinit var slider: SliderIamspeAdapter
    /**
     * frente, verso and qrcode hold Base64 image data for the front, back and QR code; they stay
     * empty until the cache loop or a successful fetch fills them.
     */
    private var frente = ""
    private var verso = ""
    private var qrcode = ""

    /**
     * Only openFab and closeFab write this, so the faAdd listener alternates between them on each
     * tap.
     */
    private var isFabClosed = true
    private lateinit var walletClient: PayClient
    private val addToGoogleWalletRequestCode = 1000
    private var isFrontCardDisplayed = true
    /**
     * Checked in the bottom bar on create and passed to PerfilActivity so that screen can mark the
     * same tab.
     */
    private val idBottomNav = R.id.nav_carteira

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carteirinha_iamp)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Must exist before openFab runs, since the availability query and savePassesJwt both go
        // through this client.
        walletClient = Pay.getClient(this)

        // Starts with the loading view hidden; the cache path keeps it hidden, and carregaDados
        // does not show it again.
        carregar(false)
        // Each getString is forced non-null, so a missing PARAM_ID, PARM_NOME or PARAM_CPF key
        // throws here rather than later.
        intent.extras?.let { extras ->
            idPessoa = extras.getString("PARAM_ID")!!
            nome = extras.getString("PARM_NOME")!!
            cpf_benif = extras.getString("PARAM_CPF")!!
        }

        binding.faAdd.setOnClickListener {
            if (isFabClosed) {
                openFab()
            } else {
                closeFab()
            }
        }

        binding.clRemover.setOnClickListener {
            showAlertRemover()
        }

        binding.clCompartilhar.setOnClickListener {
            // Sharing never starts directly: shareCard runs only from onRequestPermissionsResult
            // when the first result is granted, so a denial does nothing visible.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_CODE
            )
        }

        binding.clQrcode.setOnClickListener {
            FirebaseTrack.track("Iams4")
            // Shows whatever qrcode holds at tap time, which is still empty if the card has not
            // loaded yet.
            ImageDialogBuilder.showSimpleDialog(this, qrcode)
        }

        // Column layout read below: 1 the beneficiary's id, 2 front image, 3 back image, 4 QR code,
        // all Base64, and 5 the CPF of the logged-in user who saved the row. Only the row of this
        // beneficiary saved by this user is shown.
        val cursor = CarteiraDao(this, null).getName(CarteiraDao.TABLE_IAMSPE)!!
        // Stays true unless a matching row turns up; it decides whether the server fetch below
        // runs.
        var aux = true
        // A do-while is used because moveToFirst already puts the cursor on row one; on an empty
        // cursor the count check skips the loop.
        cursor.moveToFirst()
        if (cursor.count > 0) {
            do {
                // The logged-in user is forced non-null and read again for every row, so with no
                // user set the loop throws on its first row.
                if (cursor.getString(5) == LoginDao(application).user!!.cpf && cursor.getString(1) == idPessoa) {
                    carregar(false)
                    aux = false
                    // Any match hides the reminder layout; if several rows match, the loop keeps
                    // going and the last match's images win.
                    findViewById<ConstraintLayout>(R.id.cl_lembrete).visibility = View.INVISIBLE
                    frente = cursor.getString(2)
                    verso = cursor.getString(3)
                    qrcode = cursor.getString(4)

                    binding.ivFrontCard.setupCardImage(frente)
                    binding.ivBackCard.setupCardImage(verso)
                    showAvaliaSP()


                }
            } while (cursor.moveToNext())
        }
        cursor.close()
        // The server is queried only when no cached row of this beneficiary belongs to the
        // logged-in user. A successful fetch stores a row, so the next launch skips the network.
        if (aux) {
            carregaDados()
        }

        binding.addToGoogleWalletButton.setOnClickListener {
            FirebaseTrack.track("Wiams1")
            carregar(true)
            carregaWallet()
        }

        setupFlipCardAnimation(
            applicationContext,
            binding.ivFrontCard,
            binding.ivBackCard,
            binding.clLembrete,
            "Iams2",
            "Iams3"
        )
    }

    /**
     * Hides the remove, share and wallet containers but leaves clLembrete hidden, since openFab
     * hid it and nothing here shows it again.
     */
    private fun closeFab() {
        with(binding) {
            clRemover.visibility = View.INVISIBLE
            clCompartilhar.visibility = View.INVISIBLE
            passContainer.visibility = View.INVISIBLE
        }
        isFabClosed = true
    }

    private fun openFab() {
        with(binding) {
            clRemover.visibility = View.VISIBLE
            clCompartilhar.visibility = View.VISIBLE

            // The wallet container stays hidden here and appears only if the asynchronous
            // availability check below reports status 0, so every opening queries again.
            fetchCanUseGoogleWalletApi()
            clLembrete.visibility = View.INVISIBLE
        }
        isFabClosed = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_CODE) {
            // grantResults can be empty when the request is interrupted, which is why the length
            // is checked before reading index 0.
            val permission_granted = grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (permission_granted) {
                shareCard()
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts; any
     * return from the share chooser, sent or cancelled, restores the normal card views.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            toggleShareViewVisibility(false)
        }

    /**
     * Switches the screen into the share view, decodes both sides and stacks them vertically on a
     * white bitmap. It inserts that bitmap into the device's media store and sends its URI through
     * ACTION_SEND_MULTIPLE. Any exception, such as an empty frente decoding to no bitmap so that
     * reading its width fails, restores the views and shows the message.
     */
    private fun shareCard() {
        toggleShareViewVisibility(true)
        try {
            val imageBytes = Base64.decode(frente, Base64.DEFAULT)
            val frontCard = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            val imageBytes2 = Base64.decode(verso, Base64.DEFAULT)
            val backCard = BitmapFactory.decodeByteArray(imageBytes2, 0, imageBytes2.size)

            // Converts 16 dp to pixels for the current screen; at a density of 2.0 this gives 32
            // px.
            val margin =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    resources.displayMetrics
                ).toInt()
            // Sized from the front image only: a 1000x600 front with a 32 px margin gives 1064 px
            // wide and 600*2+96 = 1296 px tall.
            val combinedWidth = frontCard.width + margin * 2
            val combinedHeight = frontCard.height * 2 + margin * 3

            val combinedBitmap = Bitmap.createBitmap(
                combinedWidth,
                combinedHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(combinedBitmap)
            canvas.drawColor(Color.WHITE)

            canvas.drawBitmap(frontCard, margin.toFloat(), margin.toFloat(), null)
            // The back's top edge sits one margin below the front: with the numbers above, y =
            // 32*2+600 = 664, ending at 1264, which leaves a 32 px bottom margin.
            canvas.drawBitmap(
                backCard,
                margin.toFloat(),
                (margin.toFloat() * 2 + frontCard.height),
                null
            )

            val uriList = ArrayList<Uri>()

            // Writes the composed bitmap into the shared image collection and returns the string
            // form of the new item's URI, which is then parsed for the share intent.
            val pathWithName = MediaStore.Images.Media.insertImage(
                contentResolver,
                combinedBitmap,
                "Title",
                null
            )
            val myTextUri = Uri.parse(pathWithName)
            uriList.add(myTextUri)

            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putExtra(Intent.EXTRA_SUBJECT, "Carteirinha Iamspe.")
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            intent.type = "image/jpeg"
            // Going through shareLauncher rather than startActivity is what lets the callback
            // switch the views back when the chooser closes.
            shareLauncher.launch(intent)
        } catch (e: Exception) {
            toggleShareViewVisibility(false)
            Utils.mostrarDialogSimples("Erro: ${e.message}", this)
        }
    }

    /**
     * true closes the action menu, hides the live card views and QR button, and loads both sides
     * into the share layout; false reverses only the visibility and leaves the menu closed.
     */
    private fun toggleShareViewVisibility(isShareViewVisible: Boolean) {
        if (isShareViewVisible) {
            closeFab()

            binding.ivFrontCard.visibility = View.GONE
            binding.ivBackCard.visibility = View.GONE
            binding.clQrcode.visibility = View.GONE

            binding.ivShareCardFront.setupCardImage(frente)
            binding.ivShareCardBack.setupCardImage(verso)

            binding.clShareCard.visibility = View.VISIBLE
        } else {
            binding.ivFrontCard.visibility = View.VISIBLE
            binding.ivBackCard.visibility = View.VISIBLE
            binding.clQrcode.visibility = View.VISIBLE

            binding.clShareCard.visibility = View.GONE
        }
    }

    private fun fetchCanUseGoogleWalletApi() {
        // The query is asynchronous; on failure, or any status other than 0, the wallet container
        // simply stays hidden.
        walletClient.getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { status ->
                // 0: Google Wallet API is available
                if (status == 0) {
                    binding.passContainer.visibility = View.VISIBLE
                }
            }
            .addOnFailureListener {
            }
    }

    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val file = File.createTempFile("temprentpk", ".png")
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val bitmapData = bytes.toByteArray()

        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()

        return Uri.fromFile(file)

    }

    /**
     * true shows the loading view unless it is already visible, so a repeated show is a no-op;
     * false always hides it. The early return only skips the visibility change, not the caller's
     * work.
     */
    private fun carregar(boolean: Boolean) {
        if (boolean && binding.loading.visibility == View.VISIBLE)
            return
        binding.loading.visibility = if (boolean) View.VISIBLE else View.GONE
    }


    /**
     * Builds its own Retrofit instance with the scalars converter ahead of Gson, so String bodies
     * go to the scalars converter and the rest fall through to Gson. A 200 passes the token on to
     * carregaBeneficiario, while a 400 or a transport failure hides the loading view.
     */
    fun tokenIamspe() {
        carregar(true)
        Retrofit.Builder()
            .baseUrl(BaseUrl.IAMSPE)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServidorApi::class.java)
            .getTokenIamspe(
                BaseUrl.ID_EMPRESA_IAMSPE,
                BaseUrl.CONTEXT_IAMSPE, BaseUrl.AUT_IAMSPE
            )
            .enqueue(object : Callback<ServidorApi.ResponseTokenIamspe> {
                override fun onResponse(
                    call: Call<ServidorApi.ResponseTokenIamspe>,
                    response: Response<ServidorApi.ResponseTokenIamspe>
                ) {

                    if (response.code() == 200) {
                        carregaBeneficiario(response.body()!!.token)
                    } else if (response.code() == 400) {
                        carregar(false)
                    }
                }

                override fun onFailure(call: Call<ServidorApi.ResponseTokenIamspe>, t: Throwable) {
                    carregar(false)
                }
            })
    }

    /**
     * On a 200 it copies both Base64 sides into frente and verso, then hands the token to
     * carregaQRCode, which stores the row and draws the images.
     */
    fun carregaBeneficiario(token: String) {
        Retrofit.Builder()
            .baseUrl(BaseUrl.IAMSPE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IamspeApi::class.java)
            .getCarteirinha(
                idPessoa
            )
            .enqueue(object : Callback<IamspeApi.ResponseCarteirinha> {
                override fun onResponse(
                    call: Call<IamspeApi.ResponseCarteirinha>,
                    response: Response<IamspeApi.ResponseCarteirinha>
                ) {
                    if (response.code() == 200) {
                        frente = response.body()!!.frenteBase64!!
                        verso = response.body()!!.versoBase64!!
                        carregaQRCode(token)
                    } else if (response.code() == 400) {

                        carregar(false)
                    }
                }

                override fun onFailure(
                    call: Call<IamspeApi.ResponseCarteirinha>,
                    t: Throwable
                ) {
                    carregar(false)
                }
            })
    }


    /**
     * Sends the token as a Bearer header. On a 200 it persists id, both sides, the returned QR
     * image and the user's CPF as one row, then draws the card.
     */
    fun carregaQRCode(token: String) {
        Retrofit.Builder()
            .baseUrl(BaseUrl.IAMSPE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServidorApi::class.java)
            .getGerarQRCodeIamspe(
                "Bearer $token",
                idPessoa
            )
            .enqueue(object : Callback<ServidorApi.ResponseGerarQRCodeIamspe> {
                override fun onResponse(
                    call: Call<ServidorApi.ResponseGerarQRCodeIamspe>,
                    response: Response<ServidorApi.ResponseGerarQRCodeIamspe>
                ) {
                    if (response.code() == 200) {
                        carregar(false)
                        // The argument order matches the columns read back in onCreate: id, front,
                        // back, QR and then the saving user's CPF.
                        CarteiraDao(this@CarteirinhaIamspeActivity, null).addDadosIamspe(
                            idPessoa,
                            frente,
                            verso,
                            response.body()!!.base64,
                            LoginDao(application).user!!.cpf!!, 2
                        )
                        binding.ivFrontCard.setupCardImage(frente)
                        binding.ivBackCard.setupCardImage(verso)
                    } else if (response.code() == 400) {
                        carregar(false)
                    }
                }

                override fun onFailure(
                    call: Call<ServidorApi.ResponseGerarQRCodeIamspe>,
                    t: Throwable
                ) {
                    carregar(false)
                }
            })
    }

    /**
     * Back never returns to the previous screen: the task is cleared and MainActivity starts fresh
     * with VIEW set to 7, the same navigation removeCard uses.
     */
    override fun onBackPressed() {
        var intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 7)
        startActivity(intent)
        finish()
    }

    /**
     * Not cancellable, so the user must pick yes or no; only yes deletes the card.
     */
    private fun showAlertRemover() {
        with(DialogBuilder) {
            getDialog(this@CarteirinhaIamspeActivity)
                .setTitleText(getString(R.string.alert_remove_card_title))
                .setMessageText(getString(R.string.alert_remove_card_message))
                .setPositiveButtonText(getString(R.string.sim))
                .setPositiveButtonAction {
                    removeCard()
                }
                .setNegativeButtonText(getString(R.string.nao))
                .setCancelable(false)
                .display()
        }
    }

    /**
     * Deletes this beneficiary's rows from both tables, matching on idPessoa alone rather than
     * also on the user's CPF as the read in onCreate does, then returns to MainActivity with a
     * cleared task.
     */
    private fun removeCard() {
        val dao = CarteiraDao(application, null)
        dao.deleteRow(CarteiraDao.ID_CIPTEA, idPessoa, CarteiraDao.TABLE_NAME)
        dao.deleteRow(CarteiraDao.ID_CIPTEA, idPessoa, CarteiraDao.TABLE_IAMSPE)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 7)
        startActivity(intent)
        finish()
    }

    /**
     * Carrega a carteirinha do servidor
     */
    fun carregaDados() {
        // Any non-2xx response is routed to onFailure, which shows the error dialog that finishes
        // the activity. A 2xx other than 200, such as 204, takes the else branch and ends the same
        // way.
        val service = RetrofitService.createService(IamspeApi::class.java)
        service.getCarteirinha(
            idPessoa
        ).enqueue(object : Callback<IamspeApi.ResponseCarteirinha> {
            override fun onResponse(
                call: Call<IamspeApi.ResponseCarteirinha>,
                response: Response<IamspeApi.ResponseCarteirinha>
            ) {
                if (!response.isSuccessful) {
                    onFailure(call, Throwable())
                    return
                }
                if (response.code() == 200) {
                    // A 200 must carry both sides; a null side throws inside the callback, because
                    // the forced non-null reads come before carregaQRCode is called.
                    frente = response.body()!!.frenteBase64!!
                    verso = response.body()!!.versoBase64!!
                    carregaQRCode()
                } else {
                    showGenericError()
                }
            }

            override fun onFailure(
                call: Call<IamspeApi.ResponseCarteirinha>,
                t: Throwable
            ) {
                showGenericError()
            }

            private fun createImageFile(): File {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val imageFileName = "PDF_" + timeStamp + "_"
                val storageDir = cacheDir
                return try {
                    File.createTempFile(imageFileName, ".png", storageDir)
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }
        })
    }

    /**
     * The only button finishes the activity, so any load failure that reaches this dialog closes
     * the card screen.
     */
    fun showGenericError() {
        AppDialog.showOkDialog(
            this,
            "Não foi possível carregar a carteirinha, tente novamente!",
            "Entendi",
            "Atenção",
            { finish() }
        )
    }

    /**
     * Carrega o QRCode e salva no sqlite
     */
    fun carregaQRCode() {
        // Called only after carregaDados has filled frente and verso. A non-2xx response goes to
        // onFailure, which shows the closing error dialog.
        val service =
            RetrofitService.createService(IamspeApi::class.java)
        service.getQrcode(
            idPessoa
        ).enqueue(object : Callback<IamspeApi.ResponseQrCode> {
            override fun onResponse(
                call: Call<IamspeApi.ResponseQrCode>,
                response: Response<IamspeApi.ResponseQrCode>
            ) {
                if (!response.isSuccessful) {
                    onFailure(call, Throwable())
                    return
                }
                if (response.code() == 200) {
                    carregar(false)
                    // The row is saved before the images are drawn, so the next launch finds it in
                    // the cursor loop and skips the network.
                    CarteiraDao(this@CarteirinhaIamspeActivity, null).addDadosIamspe(
                        idPessoa,
                        frente,
                        verso,
                        response.body()!!.qrcodeBase64,
                        LoginDao(application).user!!.cpf!!, 2
                    )

                    // Unlike the stored value just above, this read tolerates a null body and
                    // falls back to an empty string for the QR dialog.
                    qrcode = response.body()?.qrcodeBase64 ?: ""
                    binding.ivFrontCard.setupCardImage(frente)
                    binding.ivBackCard.setupCardImage(verso)

                    // The rating prompt is shown on both load paths: here after a fetch, and in
                    // onCreate after a cache hit.
                    showAvaliaSP()
                } else if (response.code() == 400) {
                    carregar(false)
                }
            }

            override fun onFailure(
                call: Call<IamspeApi.ResponseQrCode>,
                t: Throwable
            ) {
                showGenericError()
            }
        })
    }


    /**
     * Processo de geração da carteirinha de google wallet
     */
    fun carregaWallet() {
        // Sends the logged-in user's id with the beneficiary's name, CPF and id. A 200 returns a
        // token that savePassesJwt receives together with addToGoogleWalletRequestCode.
        val service = RetrofitService.createService(IamspeApi::class.java)
        service.getWalletIamspe(
            IamspeApi.RequestWalletIamspe(
                LoginDao(application).user!!.id,
                nome, cpf_benif, idPessoa
            )
        ).enqueue(object : Callback<IamspeApi.ResponseWalletIamspe> {
            override fun onResponse(
                call: Call<IamspeApi.ResponseWalletIamspe>,
                response: Response<IamspeApi.ResponseWalletIamspe>
            ) {
                // The loading view shown by the button is hidden before routing to onFailure,
                // whose dialog then finishes the activity.
                if (!response.isSuccessful) {
                    carregar(false)
                    onFailure(call, Throwable())
                    return
                }
                if (response.code() == 200) {
                    carregar(false)
                    walletClient.savePassesJwt(
                        response.body()!!.token,
                        this@CarteirinhaIamspeActivity,
                        addToGoogleWalletRequestCode
                    )
                } else if (response.code() == 400) {
                    carregar(false)
                }
            }

            override fun onFailure(call: Call<IamspeApi.ResponseWalletIamspe>, t: Throwable) {
                showGenericError()
            }
        })
    }

    private fun wallet(): String {
        val uniqueId = UUID.randomUUID().toString()
        val due = Date().time / 1000
        val client = LoginDao(application).user!!
        return """
          {
          "iss": "issuer@wallet-project.example",
          "aud": "google",
          "typ": "savetowallet",
          "iat": $due,
          "origins": [],
          "payload": {
            "genericObjects": [
				{
				  "id": "ISSUER_ID.$uniqueId",
				  "classId": "ISSUER_ID.IAMSPE",
				  "logo": {
					"sourceUri": {
					  "uri": "https://images.example/wallet/logo_avatar.png"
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
					  "body": "${client.cpf}"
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
					  "uri": "https://images.example/wallet/hero_image.png"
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
     * Sets the rating data for this service, then calls the imported extension of the same name;
     * the extension takes three arguments, so the call does not resolve back to this no-argument
     * member.
     */
    private fun showAvaliaSP() {
        setupDadosAvaliaSp(
            "AVALIASP_SERVICE_ID",
            "Carteirinha Iamspe",
            "99161",
            "Iamspe - Instituto de Assistência Médica ao Servidor Público Estadual"
        )
        showAvaliaSP(supportFragmentManager, this, localClassName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes through onBackPressed, so the toolbar arrow clears the task exactly
        // as the back key does.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra(
                "BOTTOM_NAV_SELECTED",
                idBottomNav
            )
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            // The dialog is pinned to the top of the window; tapping its layout closes it and
            // opens a view intent whose URI embeds the logged-in user's CPF. If no app handles
            // that URI's scheme, startActivity throws.
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = android.app.AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            val window = dialog.window
            window!!.setGravity(Gravity.TOP)
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${LoginDao(application).user!!.cpf}")
                    )
                )
            }
        }
        // Returns the superclass result even when one of the branches above handled the item.
        return super.onOptionsItemSelected(item)
    }

    fun teste2() {
        val gson: Gson = GsonBuilder().create()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val apiService = retrofit.create(ApiService::class.java)
        val call = apiService.postData(
            "wallet/iamspe",
            "8585858575",
            Attestation.get(SpGovApplication.getInstance()),
            LoginActivity.userAgent(),
            RequestWalletIamspe(
                LoginDao(application).user!!.id,
                LoginDao(application).user!!.nome!!,
                LoginDao(application).user!!.cpf,
                idPessoa
            )
        )

        call.enqueue(object : Callback<ResponseWalletIamspe> {
            override fun onResponse(
                call: Call<ResponseWalletIamspe>,
                response: Response<ResponseWalletIamspe>
            ) {
                if (response.isSuccessful) {
                    carregar(false)
                    walletClient.savePassesJwt(
                        response.body()!!.token,
                        this@CarteirinhaIamspeActivity,
                        addToGoogleWalletRequestCode
                    )
                } else {
                    Log.e("API_CALL", "Erro na chamada: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<ResponseWalletIamspe>, t: Throwable) {
                Log.e("API_CALL", "Falha na chamada: ${t.message}")
            }
        })
    }

    /**
     * Overrides BaseActivity's hook with the bound toolbar; binding is assigned at the start of
     * onCreate, so a call before that hits an uninitialized lateinit.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    companion object {
        /**
         * Links the storage permission request made in onCreate to the check in
         * onRequestPermissionsResult; it only has to match in both places.
         */
        private const val WRITE_CODE = 10
    }
}
