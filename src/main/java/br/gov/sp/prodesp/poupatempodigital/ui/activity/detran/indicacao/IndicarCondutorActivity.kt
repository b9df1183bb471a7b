/*
 * Drives the screen for nominating the driver responsible for a traffic infraction. onCreate reads
 * the Infracao and CNH number from the launching intent and builds the presenter, and initViews
 * fills the screen from them. Photos and documents come from the camera or gallery, and signatures
 * come from AssinaturaIndicacaoActivity. Every result returns through onActivityResult to the
 * presenter, which hands bitmaps and bytes back through showImage into one byte-array field per
 * slot. indicarCondutor checks that each required slot is filled, Base64-encodes the bytes into an
 * Arquivos list and passes it to presenter.getIndicado; success then returns to
 * IndicacaoCondutorActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.indicacao.IndicarCondutorContract
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Arquivos
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracao
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.TipoArquivo
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.TipoPessoa
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.presenter.indicacao.IndicarCondutorPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FileUtils
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.poupatempodigital.util.Util
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.cocosw.bottomsheet.BottomSheet

import kotlinx.android.synthetic.main.activity_indicar_condutor.*

class IndicarCondutorActivity : AppCompatActivity(), IndicarCondutorContract.view {

    // Created in onCreate with this activity as both context and view, so every contract callback
    // comes back here.
    lateinit var presenter: IndicarCondutorPresenter
    // Set only from the intent extra in onCreate. initViews and indicarCondutor read it, so
    // neither may run before onCreate.
    lateinit var infracao: Infracao

    // Each request code also names an image slot: showImage routes on it, and createCameraIntent
    // builds the slot's file name from it.
    val REQUEST_FOTO_PROPRIETARIO = 100
    val REQUEST_ASSINATURA_PROPRIETARIO = 200
    val REQUEST_DOCUMENTO_PROPRIETARIO = 300
    val REQUEST_DOCUMENTO_ADICIONAL_PROPRIETARIO = 400

    val REQUEST_FOTO_INFRATOR = 500
    val REQUEST_ASSINATURA_INFRATOR = 600

    // Shared by camera and gallery permission requests, so onRequestPermissionsResult cannot tell
    // which one asked.
    val REQUEST_PERMISSIONS = 1000

    // Defaults to 0 when the intent has no CNH extra. Every "Não Possui" check passes it through
    // Utils.getValidCnh.
    var cnh = 0L
    // Holds the camera output path while a capture is pending and is empty for gallery picks.
    // onActivityResult chooses the file or URI branch from it.
    var selectedFile = ""

    // An empty array means the slot has not been filled. indicarCondutor tests isEmpty on these
    // arrays to block submission.
    var byteFotoProprietario = ByteArray(0)
    var byteFotoInfrator = ByteArray(0)
    var byteDocumentoProprietario = ByteArray(0)
    var byteDocumentoAdicionalProprietario = ByteArray(0)
    var byteAssinaturaProprietario = ByteArray(0)
    var byteAssinaturaInfrator = ByteArray(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indicar_condutor)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.indicacao_condutor)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The intent must carry an Infracao under the R.string.infracoes key, or this cast throws
        // before the screen is usable.
        infracao = intent.getSerializableExtra(getString(R.string.infracoes)) as Infracao
        cnh = intent.getLongExtra(getString(R.string.cnh), 0)
        presenter = IndicarCondutorPresenter(this, this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back navigation runs the same path as the system back button before the default up
        // handling.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun openAssinaturaClick(view: View) {
        when (view.id) {
            R.id.imgAssinaturaProprietario ->
                openSignaturePad(REQUEST_ASSINATURA_PROPRIETARIO, getString(R.string.assinatura_proprietario))
            R.id.imgAssinaturaInfrator ->
                openSignaturePad(REQUEST_ASSINATURA_INFRATOR, getString(R.string.assinatura_infrator))
        }
    }

    // The signature screen gets only a title. Its bytes return in onActivityResult under the
    // R.string.assinatura_label extra.
    private fun openSignaturePad(requestCode: Int, title: String) {
        val intent = Intent(this, AssinaturaIndicacaoActivity::class.java)
        intent.putExtra(getString(R.string.title), title)
        startActivityForResult(intent, requestCode)
    }

    fun openCameraClick(view: View) {
        when (view.id) {
            R.id.imgCameraProprietario ->
                showBottonOptions(REQUEST_FOTO_PROPRIETARIO)
            R.id.imgDocumentoFrenteAnexar ->
                showBottonOptions(REQUEST_DOCUMENTO_PROPRIETARIO)
            R.id.imgDocumentoAdicionalAnexar ->
                showBottonOptions(REQUEST_DOCUMENTO_ADICIONAL_PROPRIETARIO)
            R.id.imgCameraInfrator ->
                showBottonOptions(REQUEST_FOTO_INFRATOR)
        }
    }

    // The sheet's listener receives the chosen menu item id as which, so the camera and gallery
    // ids pick the source. The request code is carried through unchanged.
    fun showBottonOptions(request: Int) {
        BottomSheet.Builder(this).title("Anexar foto").sheet(R.menu.menu_indicacao_bottom)
            .listener { _: DialogInterface, which: Int ->
                when (which) {
                    R.id.camera -> openCamera(request)
                    R.id.galeria -> openGallery(request)
                }
            }
            .show()
    }

    private fun openGallery(request: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android M permissions are granted at install, so only the M branch checks
            // them. The gallery path needs storage access alone.
            val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!hasPermissions(PERMISSIONS[0])) {
                // When permission is missing, the gallery is not opened now.
                // onRequestPermissionsResult does not reopen it on a grant, so the user taps
                // again.
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS)
            } else {
                createGalleryIntent(request)
            }
        } else {
            createGalleryIntent(request)
        }
    }

    private fun createGalleryIntent(request: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Clearing the path marks this launch as a gallery pick, so onActivityResult reads the
        // returned URI instead of a stale camera file.
        selectedFile = ""
        startActivityForResult(intent, request)
    }

    fun openCamera(request: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Both camera and storage must already be granted; if either is missing, both are
            // requested.
            if (!hasPermissions(PERMISSIONS[0], PERMISSIONS[1])) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS)
            } else {
                createCameraIntent(request)
            }
        } else {
            createCameraIntent(request)
        }
    }

    private fun createCameraIntent(request: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // %02d sets only a minimum width, so request 100 gives "indicacao_100" and 500 gives
        // "indicacao_500". Each slot gets one fixed name.
        val fileName = String.format("indicacao_%02d", request)
        val fileDirectory = FileUtils.getFileDirectoryToIndicacao(fileName)
        val fileUri =
            FileProvider.getUriForFile(
                this,
                "br.gov.sp.prodesp.pptdigital.provider",
                fileDirectory.absoluteFile
            )
        // With EXTRA_OUTPUT the camera writes the image to this URI, and the result intent may
        // carry no data. This is why the path is kept in selectedFile.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        selectedFile = fileDirectory.absolutePath
        startActivityForResult(cameraIntent, request)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            // Only a denial is handled, with a warning. A full grant shows nothing and opens
            // nothing.
            if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                Alert.mostrarDialogSimples(
                    "Aviso",
                    "É necessário liberar a permissão de câmera e armazenamento para anexar fotos e  indicar o condutor",
                    this
                )
            }
        }
    }

    // Part of the view contract: it wires the footer navigation, fills the owner's data and the
    // infraction details, and shows the documents section only when Utils.getValidCnh reports "Não
    // Possui".
    override fun initViews(cidadao: Cidadao) {
        ServicoNavigationItemSelectedListener(this, btv_rodape)

        txtCPF.text = Util.formatarCpfCnpj(cidadao.cpf)
        txtRegistro.text = Utils.getValidCnh(cnh)
        txtNome.text = cidadao.fullName
        constraintDocumentos.visibility = if (Utils.getValidCnh(cnh)!! == "Não Possui") ConstraintLayout.VISIBLE
        else ConstraintLayout.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The resource string holds the literal placeholder mensagem, which is replaced with
            // the infraction's message before HTML parsing. FROM_HTML_MODE_LEGACY needs API 24, so
            // older devices use the one-argument form.
            txtInfoCondicoes.text = Html.fromHtml(
                getString(R.string.indicacao_condicoes).replace("mensagem", infracao.mensagem),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            txtInfoCondicoes.text =
                Html.fromHtml(getString(R.string.indicacao_condicoes).replace("mensagem", infracao.mensagem))
        }

        // Formats the CPF field as it is typed. indicarCondutor later strips the mask with
        // Mask.unmask.
        editCPF.addTextChangedListener(Mask().mask(editCPF, Mask.FORMAT_CPF))

        txtGravidade.text = infracao.descricaoGravidade
        txtDataHora.text = Utils.getDateFromTime(infracao.dataInfracao, "dd/MM/yyyy HH:mm")
        txtPlaca.text = infracao.placa
        txtPontosCNH.text = "${infracao.pontos}"
        txtValor.text = Util.formatarValor(infracao.valorInfracao)
        txtCodigo.text = "${infracao.codigoEnquadramento}"
        txtAutoInfracao.text = infracao.ait
        txtOrgaoAutuador.text = infracao.tipoOrgaoAutuador
        txtDescricao.text = infracao.descricaoEnquadramento
        // Joins place and municipality with a bare comma and no space.
        txtEndereco.text = String.format("%s,%s", infracao.localInfracao, infracao.descricaoMunicipioInfracao)
    }

    private fun resetInputErrors() {
        textInputCPF.isErrorEnabled = false
        textInputCPF.error = null
        textInputCNH.isErrorEnabled = false
        textInputCNH.error = null
    }

    override fun showProgress(visible: Int) {
        progress.visibility = visible
    }

    override fun showAlert(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    // Passes only if every listed permission is granted. Called with no arguments, all returns
    // true.
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves every slot and selectedFile as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ASSINATURA_PROPRIETARIO || requestCode == REQUEST_ASSINATURA_INFRATOR) {
                // Signatures come back as raw bytes, so the presenter converts them rather than
                // reading a file or URI.
                val assinaturaArray = data!!.getByteArrayExtra(getString(R.string.assinatura_label))
                presenter.convertAssinatura(assinaturaArray, requestCode)
            } else if (selectedFile.isNotEmpty()) {
                // The boolean is true only for the two document slots, 300 and 400, which lets the
                // presenter treat documents apart from photos.
                presenter.getBitmapFromFile(
                    requestCode, selectedFile,
                    this, (
                            requestCode == REQUEST_DOCUMENTO_PROPRIETARIO ||
                                    requestCode == REQUEST_DOCUMENTO_ADICIONAL_PROPRIETARIO
                            )
                )
                // Cleared after a successful camera result and when the gallery opens, so that a
                // later gallery result for another slot is not read from the old camera file.
                selectedFile = ""
            } else {
                // Reached for gallery picks, where selectedFile is empty and the picked image
                // comes as the intent's data URI.
                presenter.getBitmapFromGallery(
                    data!!.data, requestCode,
                    (requestCode == REQUEST_DOCUMENTO_PROPRIETARIO ||
                            requestCode == REQUEST_DOCUMENTO_ADICIONAL_PROPRIETARIO), this
                )
            }
        }
    }

    // Request codes with no matching branch are ignored. A repeat capture for the same slot
    // replaces its bitmap and bytes.
    override fun showImage(bitmap: Bitmap, byteArray: ByteArray, requestCode: Int) {
        if (requestCode == REQUEST_FOTO_PROPRIETARIO) {
            setProprietarioFoto(byteArray, bitmap)
        } else if (requestCode == REQUEST_DOCUMENTO_PROPRIETARIO) {
            setDocumentoProprietario(byteArray, bitmap)
        } else if (requestCode == REQUEST_DOCUMENTO_ADICIONAL_PROPRIETARIO) {
            setDocumentoAdicionalProprietario(byteArray, bitmap)
        } else if (requestCode == REQUEST_FOTO_INFRATOR){
            setInfratorFoto(byteArray, bitmap)
        } else if (requestCode == REQUEST_ASSINATURA_PROPRIETARIO) {
            setAssinaturaProprietario(byteArray, bitmap)
        } else if (requestCode == REQUEST_ASSINATURA_INFRATOR) {
           setAssinaturaInfrator(byteArray, bitmap)
        }
    }

    override fun success() {
        // The dialog uses a custom layout, so its own OK button, not a dialog button, drives the
        // navigation.
        val view = LayoutInflater.from(this).inflate(R.layout.alert_indicacao_sucesso, null)
        val button = view.findViewById<Button>(R.id.btnOk)
        val alert = AlertDialog.Builder(this)
            .setView(view)
            .create()
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                alert.dismiss()
                val intent = Intent(this@IndicarCondutorActivity, IndicacaoCondutorActivity::class.java)
                // CLEAR_TOP removes the activities above an existing IndicacaoCondutorActivity in
                // the task. NO_HISTORY keeps the new instance out of history once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent)
                // finish also closes this screen, in case CLEAR_TOP found no earlier instance to
                // clear back to.
                finish()
            }
        })
        alert.show()
    }

    private fun setAssinaturaProprietario(byteArray: ByteArray, bitmap: Bitmap) {
        assinaturaProprietarioView.setImageBitmap(bitmap)
        byteAssinaturaProprietario = byteArray
    }

    private fun setAssinaturaInfrator(byteArray: ByteArray, bitmap: Bitmap) {
        assinaturaInfratorView.setImageBitmap(bitmap)
        byteAssinaturaInfrator = byteArray
    }

    private fun setInfratorFoto(byteArray: ByteArray, bitmap: Bitmap) {
        // The 121.5dp value goes to height and the 202.5dp value to width, so the preview is wider
        // than tall. At density 2.0 that is 243 px tall by 405 px wide.
        val widthToPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 121.5f, resources.displayMetrics).toInt()
        val heightToPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202.5f, resources.displayMetrics).toInt()
        imgCameraInfrator.layoutParams.height = widthToPX
        imgCameraInfrator.layoutParams.width = heightToPX
        // Needed so the changed layout params take effect before the bitmap is drawn.
        imgCameraInfrator.requestLayout()
        imgCameraInfrator.setImageBitmap(bitmap)
        byteFotoInfrator = byteArray
    }

    private fun setDocumentoAdicionalProprietario(byteArray: ByteArray, bitmap: Bitmap) {
        // The preview stays hidden until a document arrives. Unlike the front document, this one
        // is optional at submission.
        imgDocumentoAdicional.visibility = ImageView.VISIBLE
        imgDocumentoAdicional.setImageBitmap(bitmap)
        byteDocumentoAdicionalProprietario = byteArray
    }

    private fun setDocumentoProprietario(byteArray: ByteArray, bitmap: Bitmap) {
        imgDocumentoFrente.setImageBitmap(bitmap)
        imgDocumentoFrente.visibility = ImageView.VISIBLE
        byteDocumentoProprietario = byteArray
    }

    private fun setProprietarioFoto(byteArray: ByteArray, bitmap: Bitmap) {
        // Same sizing as the infractor photo: 202.5dp wide by 121.5dp tall once applied.
        val widthToPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 121.5f, resources.displayMetrics).toInt()
        val heightToPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202.5f, resources.displayMetrics).toInt()
        imgCameraProprietario.layoutParams.height = widthToPX
        imgCameraProprietario.layoutParams.width = heightToPX
        imgCameraProprietario.requestLayout()
        imgCameraProprietario.setImageBitmap(bitmap)
        byteFotoProprietario = byteArray
    }

    // The checks run in order and only the first failure is shown. The order is CPF present, CPF
    // of at least 11 unmasked characters, CNH text present, both photos, both signatures, then the
    // front document only when the CNH is "Não Possui". The additional document is never required.
    fun indicarCondutor(view: View) {
        if (editCPF.text.toString().isEmpty()) {
            showAlert("Aviso", "O CPF é obrigatório para fazer a indicação de condutor.")
        } else if (Mask.unmask(editCPF.text.toString()).length < 11) {
            showAlert("Aviso", "Digite um CPF válido para fazer a indicação de condutor.")
        } else if (editCNH.text.toString().isEmpty()) {
            showAlert("Aviso", "A CNH é obrigatória para fazer a indicação de condutor.")
        } else if (byteFotoProprietario.isEmpty()) {
            showAlert("Aviso", "Foto do proprietário é obrigatória para fazer a indicação de condutor.")
        } else if (byteFotoInfrator.isEmpty()) {
            showAlert("Aviso", "Foto do infrator é obrigatória para fazer a indicação de condutor.")
        } else if (byteAssinaturaProprietario.isEmpty()) {
            showAlert("Aviso", "A assinatura do proprietário é obrigatória para fazer a indicação de condutor.")
        } else if (byteAssinaturaInfrator.isEmpty()) {
            showAlert("Aviso", "A assinatura do infrator é obrigatória para fazer a indicação de condutor.")
        } else if(Utils.getValidCnh(cnh)!! == "Não Possui" && byteDocumentoProprietario.isEmpty()){
            showAlert("Aviso", "Documento do proprietário é obrigatório para fazer a indicação de condutor.")
        } else {
            // Files 1 to 4 are always sent: owner photo and signature as SOLICITANTE, then
            // infractor photo and signature as INDICADO. Files 5 and 6 are added only for "Não
            // Possui", and 6 only if the additional document was captured.
            val arquivos = mutableListOf<Arquivos>()
            arquivos.add(Arquivos(TipoArquivo.FOTO.value, TipoPessoa.SOLICITANTE.value, "arquivo1.jpg", Base64.encodeToString(byteFotoProprietario, Base64.DEFAULT)))
            arquivos.add(Arquivos(TipoArquivo.ASSINATURA.value, TipoPessoa.SOLICITANTE.value, "arquivo2.jpg", Base64.encodeToString(byteAssinaturaProprietario, Base64.DEFAULT)))
            arquivos.add(Arquivos(TipoArquivo.FOTO.value, TipoPessoa.INDICADO.value, "arquivo3.jpg", Base64.encodeToString(byteFotoInfrator, Base64.DEFAULT)))
            arquivos.add(Arquivos(TipoArquivo.ASSINATURA.value, TipoPessoa.INDICADO.value, "arquivo4.jpg", Base64.encodeToString(byteAssinaturaInfrator, Base64.DEFAULT)))
            if (Utils.getValidCnh(cnh)!! == "Não Possui") {
                arquivos.add(Arquivos(TipoArquivo.DOCUMENTO.value, TipoPessoa.SOLICITANTE.value, "arquivo5.jpg", Base64.encodeToString(byteDocumentoProprietario, Base64.DEFAULT)))
                if (byteDocumentoAdicionalProprietario.isNotEmpty()) {
                    arquivos.add(Arquivos(TipoArquivo.DOCUMENTO.value, TipoPessoa.SOLICITANTE.value, "arquivo6.jpg", Base64.encodeToString(byteDocumentoAdicionalProprietario, Base64.DEFAULT)))
                }
            }
            // The CPF goes unmasked, but the CNH goes as typed, checked only for being non-empty.
            presenter.getIndicado(infracao,arquivos,Mask.unmask(editCPF.text.toString()), editCNH.text.toString(), this)
        }
    }
}
