/*
 * Shows a biometric error screen whose title and message come from the launching Intent's extras,
 * then reports the user's choice back to the caller. Cancel returns RESULT_CANCELED and the redo
 * button returns RESULT_OK, and both finish the activity. The bottom navigation is wired with
 * nav_carteira selected.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroBiometriaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErroBiometriaActivity : AppCompatActivity() {

    /**
     * Because this is lazy, the first access in onCreate both inflates the layout and sets it as
     * the content view.
     */
    val binding: ActivityErroBiometriaBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_erro_biometria)
    }

    // Activity.getTitle() is final, so the getter gets its own JVM name
    @get:JvmName("getTitle_2")
    val errorTitle: String? by lazy { intent.getStringExtra("ERROR_MESSAGE_TITLE")}
    /**
     * This is null when the extra is absent, and the binding then shows null.
     */
    val message: String? by lazy { intent.getStringExtra("ERROR_MESSAGE")}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The listener is built only for its side effect of attaching to the bottom bar.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)

        binding.title = errorTitle
        binding.message = message
        binding.cancel = View.OnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // The redo button reports RESULT_OK, which lets the caller tell it apart from a cancel.
        binding.refazer = View.OnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher before the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
