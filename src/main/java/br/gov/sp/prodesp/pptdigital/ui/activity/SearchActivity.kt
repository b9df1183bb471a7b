/*
 * Shows census search results for the "SEARCH_KEY" extra inside a bottom-nav screen whose search
 * tab is marked as selected. Menu actions cover up navigation, a libras dialog that opens a
 * browser URI carrying the logged-in user's cpf, and the profile screen. The profile screen opens
 * with the same tab preselected.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySearchBinding
import br.gov.sp.prodesp.pptdigital.ui.fragment.CensusSearchResultsFragment

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    /**
     * One id drives two things: it checks this tab here and is sent to PerfilActivity so the same
     * tab stays highlighted there.
     */
    private val idBottomNav = R.id.nav_busca

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        val args = Bundle()
        // Forwards the search key unchanged; it is null when the caller omitted it.
        args.putString("SEARCH_KEY", intent.getStringExtra("SEARCH_KEY"))
        val fragment = CensusSearchResultsFragment()
        fragment.arguments = args
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handled items return true and all others return false. Unlike PerfilActivity, this
        // method never calls super.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Same behaviour as in PerfilActivity: the dialog sits at the top of the window, and
            // tapping cl_libras closes it and opens a view intent with the user's cpf as prefixo.
            // It throws if LoginDao has no user.
            R.id.libras -> {
                val view =
                    LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setView(view)

                val dialog = alertDialog.show()
                val window = dialog.window

                window!!.setGravity(Gravity.TOP)

                view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    dialog.dismiss()


                    val user = LoginDao(application).user

                    val preffix = user!!.cpf

                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${preffix}")
                    )
                    startActivity(browserIntent)
                }

                true
            }
            R.id.usuario -> {
                // PerfilActivity reads BOTTOM_NAV_SELECTED in setupBottomNavSelectedItem and
                // checks nav_busca in its own bottom bar.
                startActivity(Intent(
                    this,
                    PerfilActivity::class.java
                ).apply { putExtra(PerfilActivity.BOTTOM_NAV_SELECTED, idBottomNav) })
                true
            }
            else -> {
                // Returning false leaves unknown items to the other menu handlers.
                false
            }
        }
    }

    /**
     * Back presses, including the one triggered by the home item, go through the dispatcher so any
     * registered callbacks run first.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }
}
