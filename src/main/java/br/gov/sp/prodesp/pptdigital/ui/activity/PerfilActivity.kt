/*
 * Hosts the profile screen: it inflates the layout, logs a "Perf1" event, wires the toolbar and
 * bottom navigation, and loads PerfilFragment into fl_content. A caller can preselect a bottom-nav
 * item by passing its menu id under BOTTOM_NAV_SELECTED. An in-app review is requested only when a
 * stored preference flag is set. The toolbar menu handles up navigation and a libras dialog that
 * opens a browser URI carrying the logged-in user's cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityProfileBinding
import br.gov.sp.prodesp.pptdigital.ui.fragment.PerfilFragment
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

class PerfilActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding

    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("FOTO_USUARIO", MODE_PRIVATE)
    }

    /**
     * Holds the RATE_THIS_APP flag that gates setupRateThisApp.
     */
    private val rateThisAppPref: SharedPreferences by lazy {
        getSharedPreferences("RATE_THIS_APP_PREF", MODE_PRIVATE)
    }

    companion object {
        /**
         * Intent extra key for a bottom-nav menu item id; SearchActivity sends R.id.nav_busca
         * under it.
         */
        const val BOTTOM_NAV_SELECTED = "BOTTOM_NAV_SELECTED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseTrack.track("Perf1")

        setupToolbar()
        // Hands this activity and the bottom navigation view to the listener class, so item
        // selection is handled outside this activity.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        setupBottomNavSelectedItem()
        setupRateThisApp()
        // The version label is a fixed string, not read from the build.
        binding.tvVersion.text = "V2.16.51"
        // replace clears whatever fragment fl_content held before, so only one PerfilFragment is
        // shown.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, PerfilFragment())
            .commit()
    }

    /**
     * Runs the review request only when RATE_THIS_APP is true; it defaults to false when the key
     * was never written. On success the returned ReviewInfo launches the review flow, and its
     * completion is ignored. On failure the ReviewException error code is logged under
     * "review_error".
     */
    private fun setupRateThisApp() {
        val rateThisApp = rateThisAppPref.getBoolean("RATE_THIS_APP", false)
        if (rateThisApp) {

            val manager = ReviewManagerFactory.create(this)

            val request = manager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // The flow has finished; no matter the result, the app flow continues.
                    }
                } else {
                    // There was some problem, log the error code.
                    val reviewErrorCode =
                        (task.exception as ReviewException).errorCode
                    Log.d("review_error", reviewErrorCode.toString())
                }
            }
        }
    }

    private fun setupBottomNavSelectedItem() {
        // getIntExtra returns 0 when the extra is absent, so 0 means that no item should be
        // preselected.
        val bottomNavSelectedItem = intent?.getIntExtra(BOTTOM_NAV_SELECTED, 0)

        // A nonzero value must be a menu id in btvRodape, because findItem's result is
        // dereferenced directly.
        if (bottomNavSelectedItem != null && bottomNavSelectedItem != 0) {
            binding.btvRodape.menu.findItem(bottomNavSelectedItem).isChecked = true
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Shows the up arrow and blanks the title so only the toolbar layout's own content is
        // visible.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is routed through the back dispatcher, and the method then falls through to super
        // instead of returning true.
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()

        // Shows the libras dialog pinned to the top of the window. Tapping cl_libras closes it and
        // opens a view intent whose prefixo parameter is the current user's cpf. LoginDao must
        // return a user, or the !! throws.
        if (item.itemId == R.id.libras) {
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
        }

        // Every item, including home and libras, ends here, so the return value is the superclass
        // result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends back presses to the dispatcher, so any registered callbacks run before the default
     * behaviour.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Gives BaseActivity the bound toolbar.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

}
