/*
 * Shows an information screen about a transplant waiting list, with three collapsible sections
 * that each expand or collapse when their chevron icon or title is tapped. onCreate inflates the
 * data-binding layout, wires the bottom navigation, sets up the toolbar with an up arrow and an
 * empty title, attaches the click listeners, and then reveals the HLA section when the launching
 * intent carries a true "HLA" extra. Toolbar menu handling covers back navigation, the profile
 * screen and a sign-language dialog, and getToolbar hands the bound toolbar to BaseActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWaitingListInfoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible

class TransplantWaitingListInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityWaitingListInfoBinding
    /**
     * This bottom-nav item is marked checked here and is also passed to the profile screen, so
     * both screens highlight the same tab.
     */
    private val idBottomNav = R.id.nav_busca

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before any later step, because every later step reads its views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waiting_list_info)

        setNavigationItemSelected()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        initListeners()
        showHla()
    }

    private fun initListeners() {
        // The icon and the title share one handler, so tapping either toggles the same section.
        binding.ivHla.setOnClickListener {
            onClickHla()
        }
        binding.tvHlaTitle.setOnClickListener {
            onClickHla()
        }
        binding.ivActiveList.setOnClickListener {
            onClickActiveList()
        }
        binding.tvActiveListTitle.setOnClickListener {
            onClickActiveList()
        }
        binding.ivRegister.setOnClickListener {
            onClickRegister()
        }
        binding.tvRegisterTitle.setOnClickListener {
            onClickRegister()
        }
    }

    private fun onClickHla() {
        toggleVisibility(binding.tvHlaDescription, binding.ivHla)
    }

    private fun onClickActiveList() {
        toggleVisibility(binding.tvActiveListDescription, binding.ivActiveList)
    }

    private fun onClickRegister() {
        toggleVisibility(binding.tvRegisterDescription, binding.ivRegister)
    }

    /**
     * The choice follows current visibility: a VISIBLE description collapses, and anything else
     * (GONE or INVISIBLE) expands. For example, the first tap on a hidden section shows it and
     * flips its chevron to point up.
     */
    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        if (content.visibility == View.VISIBLE) {
            hideContent(content, toggleImageView)
        } else {
            showContent(content, toggleImageView)
        }
    }

    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    private fun hideContent(content: View, toggleImageView: ImageView) {
        // GONE rather than INVISIBLE, so the collapsed text takes no layout space.
        content.visibility = View.GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    private fun showHla() {
        // The extra defaults to false, so without it the HLA icon and title keep their layout
        // visibility and the generic description stays.
        if (intent.getBooleanExtra("HLA", false)) {
            binding.tvDescription.text = getString(R.string.transplant_list_info_description_hla)
            binding.ivHla.visible(true)
            binding.tvHlaTitle.visible(true)
        }
    }

    private fun setNavigationItemSelected() {
        // The listener is created only to attach itself to btvRodape, and no reference to it is
        // kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item = binding.btvRodape.menu.findItem(idBottomNav)
        item.isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // These are separate ifs rather than else branches, so each acts only on its own id and
        // every case falls through to the superclass call.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            val window = dialog.window
            // Pins the shown dialog to the top of the screen.
            window!!.setGravity(Gravity.TOP)
            val button = view.findViewById<View>(R.id.cl_libras) as ConstraintLayout

            button.setOnClickListener {
                dialog.dismiss()
                // The user is read when the button is tapped, not when the dialog opens, so the
                // currently stored login supplies the cpf appended to the query string.
                val user = LoginDao(application).user
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + (user?.cpf ?: ""))

                Utils.openInChrome(this, Intent(Intent.ACTION_VIEW, uri))

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * BaseActivity obtains the toolbar through this method, which relies on onCreate having
     * already assigned binding.
     */
    override fun getToolbar(): Toolbar {
        return  binding.toolbar
    }
}
