/*
 * Shows a vaccination certificate PDF in Portuguese or English, together with a floating menu for
 * switching language, sharing the file and enlarging a QR code. A load runs in two steps through
 * the view model: getPDFVacinacao asks for the certificate, pdfObservable gets back a PDF URL that
 * is passed to getPdf, and filePDFObservable then delivers a local file path that showPDF renders.
 * The QR code is fetched only on first use, through qrCodeObservable, and is kept in mQrcode.
 * lang, mFile and mQrcode are shared state read by several handlers, and any failure ends on
 * ErrorCertifiedVaccinationActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.certificado

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityComprovanteVacinacaoBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.LanguagePDF
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.PDFVacinacaoResponse
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.viewmodel.ComprovanteVacinacaoViewModel
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.io.File

class ComprovanteVacinacaoActivity : BaseActivity() {

    override fun getToolbar(): Toolbar = binding.toolbar
    /**
     * Lazy, so setContentView runs on first access. In onCreate that access is setToolbar, which
     * must come before anything else touches views.
     */
    val binding: ActivityComprovanteVacinacaoBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_comprovante_vacinacao
        )
    }

    val idBottomNav = R.id.nav_busca
    val viewModel: ComprovanteVacinacaoViewModel by lazy {
        ViewModelProvider(this).get(ComprovanteVacinacaoViewModel::class.java)
    }

    /**
     * Local path of the loaded PDF, set in showPDF. It stays null until a load succeeds, so share
     * does nothing before then.
     */
    var mFile: String? = null
    /**
     * Language code sent with each certificate request. It starts as Portuguese and is flipped by
     * changeLanguage.
     */
    var lang: String = LanguagePDF.PORT.lang
    /**
     * Null means the QR code has not been fetched. An empty string means a fetch ran but gave no
     * code, so later taps are not fetched again.
     */
    var mQrcode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()
        getPDFVacinacao()
        addObservable()

        // The open button and the overlay both toggle the same four views, so a tap outside the
        // menu closes it.
        binding.openButton = View.OnClickListener {
            handeButtonsVisibility()
        }
        binding.share = View.OnClickListener {
            share()
        }

        binding.expandQrCode = View.OnClickListener {
            expandQrCode()
        }
        binding.changeLanguage = View.OnClickListener {
            changeLanguage()
        }
        binding.vOverlay.setOnClickListener {
            handeButtonsVisibility()
        }

    }

    private fun changeLanguage() {
        // Content is hidden until filePDFObservable calls showPDF with the new file. The menu
        // toggle closes the menu, which was open for this tap.
        binding.clContent.visible(false)
        handeButtonsVisibility()
        binding.progress.visible(true)

        // Any value other than English becomes English, so the toggle always alternates between
        // the two codes.
        lang = if (lang == LanguagePDF.ENG.lang) {
            LanguagePDF.PORT.lang
        } else {
            LanguagePDF.ENG.lang
        }
        getPDFVacinacao()

    }

    /**
     * Runs from showPDF, so labels and the toggle text change only once the PDF in the new
     * language has loaded. The toggle text names the other language.
     */
    private fun updateLanguage() {
        if (lang == LanguagePDF.ENG.lang) {
            binding.txtTitle.text = getString(R.string.certified_success_en)
            binding.txtDesc.text = getString(R.string.certified_success_desc_en)
            binding.imgProdutoSaude.setImageResource(R.drawable.health_product)
            binding.tvLanguageToggle.text = getString(R.string.versao_portugues)
            binding.txtExpandQrCode.text = getString(R.string.expand_qrcode_en)
            binding.txtShare.text = getString(R.string.share_document_en)
        } else {
            binding.txtTitle.text = getString(R.string.certified_success)
            binding.txtDesc.text = getString(R.string.certified_success_desc)
            binding.imgProdutoSaude.setImageResource(R.drawable.produto_saude)
            binding.tvLanguageToggle.text = getString(R.string.english_version)
            binding.txtExpandQrCode.text = getString(R.string.expand_qrcode)
            binding.txtShare.text = getString(R.string.share_document)
        }
    }

    // Loads the QR code first when it has not been fetched yet
    private fun expandQrCode() {
        // On the second pass, after qrCodeObservable has set mQrcode, a string that gives no
        // bitmap shows the generic message instead of a dialog.
        mQrcode?.let { qrCode ->
            val bitmap = BitmapUtil.base64ToBitmap(qrCode)
            bitmap?.let { bitmapQr ->
                val inflater = LayoutInflater.from(this)
                val view = inflater.inflate(R.layout.layout_qrcode_vacina, null)
                val dialog = AlertDialog.Builder(this).setView(view).create()
                val imgClose = view.findViewById<ImageView>(R.id.imgClose)
                imgClose.setOnClickListener {
                    dialog.dismiss()
                }
                val imgQrCode = view.findViewById<ImageView>(R.id.imgQrCode)
                imgQrCode.setImageBitmap(bitmapQr)
                dialog.show()
            } ?: Utils.showGenericMessage(this)
        } ?: getQrCode()
    }

    fun share() {
        // The file path exists only after showPDF, so sharing before a successful load is silently
        // ignored.
        if (!mFile.isNullOrEmpty()) {
            Utils.shareFile(this, mFile!!)
        }
    }

    private fun addObservable() {
        viewModel.pdfObservable.observe(this) { response ->
            response?.let {
                // These are the results of the first step, the certificate lookup. A success with
                // no URL is treated as certificate not found.
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.CREATED.value,
                    -> {
                        if (response.data?.pdfUrl.isNullOrEmpty()) {
                            FirebaseTrack.track(SaudeTracks.CERT_COVID_NOT_FOUND)
                            goToErrorScreen(getString(R.string.certified_not_found))
                        } else {
                            // Starts the second step. Its result arrives in filePDFObservable
                            // below.
                            viewModel.getPdf(response.data?.pdfUrl ?: "", this)
                        }
                    }
                    DesenvService.ResultCode.UPDATE.value,
                    DesenvService.ResultCode.AGENT_ERROR.value,
                    -> {
                        // Both the update and agent-error codes send the user to Utils.updateApp
                        // instead of an error screen.
                        Utils.updateApp(this)
                    }
                    DesenvService.ResultCode.BADREQUEST.value -> {
                        goToErrorScreen(getString(R.string.certified_not_found))
                    }
                    else -> {
                        // The error body may carry a message to show; otherwise a generic error is shown
                        try {
                            val errorResponse =
                                Gson().fromJson(
                                    response.message,
                                    PDFVacinacaoResponse::class.java
                                )
                            if (errorResponse.message.isNullOrEmpty()) {
                                // Throwing here sends an empty message to the same generic-error
                                // path as a parse failure.
                                throw Exception()
                            } else {
                                goToErrorScreen(
                                    errorResponse.message
                                )
                            }
                        } catch (e: Exception) {
                            goToErrorScreen(getString(R.string.erro_generico))
                        }
                    }
                }
            }
        }
        viewModel.filePDFObservable.observe(this) { response ->
            response?.let {
                // The spinner is hidden on both success and failure, even though failure also
                // leaves the screen.
                binding.progress.invisible()
                val resultCode = response.resultCode
                if (resultCode == DesenvService.ResultCode.SUCESS.value) {
                    track(lang)
                    // data is cast to String as the path of the downloaded file, and the cast
                    // throws if it is anything else.
                    showPDF(response.data as String)
                    // The rating prompt is shown only after a successful load, in either language.
                    supportFragmentManager.showAvaliaSP(this, localClassName)
                } else {
                    goToErrorScreen(getString(R.string.erro_generico))
                }
            }
        }
        viewModel.qrCodeObservable.observe(this) { response ->
            response?.let {
                // mQrcode is set even on failure, to an empty string, before expandQrCode runs
                // again. This stops getQrCode from looping on repeated errors.
                binding.progress.visible(false)
                val resultCode = response.resultCode
                mQrcode = if (resultCode == DesenvService.ResultCode.SUCESS.value) {
                    response.data?.qrCode ?: ""
                } else {
                    ""
                }
                expandQrCode()
                // Clicks were turned off in getQrCode. They are turned back on only here, after
                // the response arrives.
                toggleClicks(true)
            }
        }
    }

    private fun track(lang: String) {
        // Only English loads are tracked. Portuguese loads send no event.
        if (lang == LanguagePDF.ENG.lang)
            FirebaseTrack.track(SaudeTracks.CERT_COVID_EN)
    }

    /**
     * Stores the path for share, renders the file and reveals the content that changeLanguage or
     * the first load hid.
     */
    private fun showPDF(file: String) {
        mFile = file
        binding.pdfViewer.useBestQuality(true)
        binding.pdfViewer.fromFile(File(file))
            .onError {
                goToErrorScreen(getString(R.string.erro_generico))
            }
            .load()
        // Zoom limits are set right after load is called. The minimum of 1.5 means the page never
        // shows below 1.5× scale.
        binding.pdfViewer.setMinZoom(1.5f)
        binding.pdfViewer.setMidZoom(1.75f)
        binding.pdfViewer.setMaxZoom(3f)
        updateLanguage()
        binding.clContent.visible(true)
    }

    /**
     * Each view is flipped on its own, so the four stay in sync only if they start out in the same
     * state.
     */
    private fun handeButtonsVisibility() {
        setVisibilityButton(binding.clLanguageToggleContainer)
        setVisibilityButton(binding.shareContainer)
        setVisibilityButton(binding.expandQrCodeContainer)
        setVisibilityButton(binding.vOverlay)
    }

    private fun setVisibilityButton(view: View) {
        // Any state other than VISIBLE, whether INVISIBLE or GONE, counts as hidden and is made
        // visible.
        if (view.visibility == View.VISIBLE) {
            view.visible(false)
        } else {
            view.visible(true)
        }
    }

    private fun getPDFVacinacao() {
        // Maps lang onto one of the two known codes. Any value that is not English is sent as
        // Portuguese.
        viewModel.getPDFVacinacao(
            if (lang == LanguagePDF.ENG.lang) {
                LanguagePDF.ENG.lang
            } else {
                LanguagePDF.PORT.lang
            }
        )
    }

    private fun getQrCode() {
        binding.progress.visible(true)
        // Blocks the menu, overlay and floating button while the QR request is running, so
        // repeated taps cannot start parallel fetches.
        toggleClicks(false)
        viewModel.getQrCode()
    }

    private fun toggleClicks(clickable: Boolean) {
        binding.vOverlay.isClickable = clickable
        binding.floatingActionButton.isClickable = clickable
        binding.clLanguageToggleContainer.isClickable = clickable
        binding.expandQrCodeContainer.isClickable = clickable
        binding.shareContainer.isClickable = clickable
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes back through the dispatcher and also returns the base result. Both paths take part
        // in handling the up action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun goToErrorScreen(message: String) {
        startActivity(
            Intent(this, ErrorCertifiedVaccinationActivity::class.java)
                .putExtra("MESSAGE", message),
        )
        // The activity finishes, so back from the error screen does not return to a certificate
        // that failed to load.
        finish()
    }

    /**
     * The listener handles clicks on btvRodape. The search item is marked checked so the bottom
     * bar shows this service's section.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape
        )
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The branches are not exclusive. Each matching id acts, and then the base class handling
        // still runs.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Passes the bottom-nav item so the profile screen can highlight the same section.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val librasView =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = android.app.AlertDialog.Builder(this)
            builder.setView(librasView)
            val dialog = builder.create()
            dialog.show()
            val window = dialog.window
            // Places the sign-language dialog at the top of the screen. The window is read only
            // after show().
            window!!.setGravity(Gravity.TOP)

            val clLibras = librasView.findViewById<ConstraintLayout>(R.id.cl_libras)
            clLibras.setOnClickListener {
                dialog.dismiss()

                // The user is read when the tap happens, and the user's cpf is appended to the
                // address that is opened in Chrome.
                val loginDao = LoginDao(application)
                val user = loginDao.user

                val url =
                    "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                Utils.openInChrome(this, intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
