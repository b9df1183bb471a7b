/*
 * Shows a PDF stored on the device, whose path arrives in the "FILE" intent extra, in a zoomable
 * viewer and lets the user share it. onCreate sets up the toolbar and bottom navigation, loads the
 * file into the viewer, and then wires the two data-bound buttons. One button toggles the share
 * container; the other passes the same path to Utils.shareFile. The toolbar menu opens the profile
 * screen or a Libras dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityShowDocumentPdfactivityBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.io.File

class ShowDocumentPDFActivity : BaseActivity() {

    /**
     * Lazy setContentView means the layout is only inflated on first access. That first access is
     * setToolbar in onCreate, so it has to stay after super.onCreate and before anything else
     * reads the views.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityShowDocumentPdfactivityBinding>(
            this,
            R.layout.activity_show_document_pdfactivity
        )
    }

    /**
     * Path of the PDF, set under the same key by SuccessPaymentActivity.goToPDF. The !! throws on
     * first access if the extra is missing, and that first access happens in setFileInViewer
     * during onCreate.
     */
    val file by lazy {
        intent.getStringExtra("FILE")!!
    }

    override fun getToolbar(): Toolbar {
       return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setFileInViewer()

        // The open button only shows or hides the share container, while the share button works
        // whatever that container's visibility is.
        binding.openButton = View.OnClickListener {
            handeButtonsVisibility()
        }

        binding.share = View.OnClickListener {
            shareFile()
        }

    }

    private fun shareFile() {
        Utils.shareFile(this, file)
    }

    private fun setFileInViewer() {
        binding.pdfViewer
            .fromFile(File(file))
            .enableAnnotationRendering(true)
            .load()

        // Zoom is bounded from scale 1 up to 3, with 1.75 as the middle step. The bounds are set
        // after load has been started.
        binding.pdfViewer.apply {
            minZoom = 1f
            midZoom = 1.75f
            maxZoom = 3f
        }
        // Shows the rating prompt keyed by this activity's class name, once the viewer has been
        // set up.
        showAvaliaSP(supportFragmentManager, this, this.localClassName)
    }

    private fun handeButtonsVisibility() {
        setVisibilityButton(binding.shareContainer)
    }

    private fun setVisibilityButton(v: View) {
        // Only VISIBLE counts as shown. A GONE or INVISIBLE container becomes VISIBLE on the next
        // tap, and a visible one becomes GONE.
        if (v.visibility == View.VISIBLE) {
            v.visibility = View.GONE
        } else {
            v.visibility = View.VISIBLE
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = ""
        }
        // Constructing the listener binds the bottom navigation with home selected. The instance
        // is not stored.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back is dispatched first, so this screen normally finishes before the super result is
        // returned.
        onBackPressedDispatcher.onBackPressed()
       return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The first two branches return from the method directly. The libras branch yields true as
        // the value of the when, and any other id gives false so other handlers can take it.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
                return true
            }
            R.id.libras -> {
                val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val mBuilder = AlertDialog.Builder(this).setView(mDialogView)
                val mAlertDialog = mBuilder.show()
                mAlertDialog.window!!.setGravity(Gravity.TOP)

                // Opens the Libras interpretation service in Chrome for the logged user
                mDialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    mAlertDialog.dismiss()
                    val user = LoginDao(this.application).user!!
                    val uri = "https://icom.app/app-sp-gov?prefixo=${user.cpf}"
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$uri"))
                    startActivity(browserIntent)
                }
                true
            }
        else -> {
                false
            }
        }
    }
}
