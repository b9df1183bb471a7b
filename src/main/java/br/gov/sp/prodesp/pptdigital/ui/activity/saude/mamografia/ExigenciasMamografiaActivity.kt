/*
 * Shows a list of requirements passed in by the caller through the EXIGENCIAS string-array extra,
 * on a screen that shares the app's toolbar and bottom navigation. onCreate binds the layout
 * first, since every later setup step reads views from binding, and then wires the bottom bar,
 * toolbar and list. The options menu handles up navigation and opens the profile screen with the
 * same bottom tab selected. It also opens a sign-language dialog whose panel launches an external
 * browser link built from the logged-in user's cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityExigenciasMamografiaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.mamografia.ConditionAdapter

class ExigenciasMamografiaActivity : BaseActivity() {

    private lateinit var binding: ActivityExigenciasMamografiaBinding
    /**
     * Bottom tab that is checked on this screen and forwarded to the profile screen, so that
     * screen checks the same tab.
     */
    private val idBottomNav = R.id.nav_busca
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ConditionAdapter

    companion object {
        /**
         * Intent extra key, under which the caller must put a String array.
         */
        const val EXIGENCIAS = "EXIGENCIAS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the other setup calls, because each of them reads views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exigencias_mamografia)
        setNavigationItemSelected()
        setupToolbar()
        setupConditionsNotMet()

        binding.btReturn.setOnClickListener {
            finish()
        }
    }

    private fun setupConditionsNotMet() {

        recyclerView = binding.rvConditionsNotMet
        recyclerView.layoutManager = LinearLayoutManager(this)
        // If the extra is absent, the adapter receives null rather than an empty list.
        adapter = ConditionAdapter(intent.getStringArrayExtra(EXIGENCIAS)?.toList())
        recyclerView.adapter = adapter
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        val menu: Menu = binding.btvRodape.menu
        val menuItem: MenuItem = menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    public override fun getToolbar(): Toolbar = binding.toolbar

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends up navigation through the back dispatcher, so it behaves like the system back
            // button.
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val perfilIntent = Intent(this, PerfilActivity::class.java).apply {
                putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            }
            startActivity(perfilIntent)
        }
        if (item.itemId == R.id.libras) {
            val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

            val dialog = AlertDialog.Builder(this)
                .setView(rootView)
                .create()

            dialog.show()

            // Pins the dialog, once shown, to the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)

            val cl_libras = rootView.findViewById<ConstraintLayout>(R.id.cl_libras)
            cl_libras.setOnClickListener {
                dialog.dismiss()
                // The cpf is read only when the panel is tapped, after the dialog is dismissed,
                // and is placed into the query of the launched link.
                val cpf = LoginDao(application).user!!.cpf
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${cpf}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        // Every branch falls through to the superclass, so even handled items return its result.
        return super.onOptionsItemSelected(item)
    }

}
