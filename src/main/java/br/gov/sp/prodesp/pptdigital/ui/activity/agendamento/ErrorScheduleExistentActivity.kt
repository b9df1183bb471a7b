/*
 * Shows the screen for a schedule that already exists. It receives a ScheduleRequest in the DATA
 * extra and offers two buttons: one forwards that request to ScheduleListActivity, the other
 * returns to the main screen. onCreate sets up the toolbar and the bottom bar through the lazily
 * built binding, then reads the extra before wiring the buttons. The options menu handles back,
 * the profile screen and a libras dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScheduleExistentBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity

class ErrorScheduleExistentActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so it must come after
     * super.onCreate; setToolbar makes that first access.
     */
    val binding: ActivityErrorScheduleExistentBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_error_schedule_existent)
    }

    /**
     * Menu id of the scheduling item, which is checked in the bottom bar and sent to the profile
     * screen as BOTTOM_NAV_SELECTED.
     */
    val idBottomNav = R.id.nav_agendamento
    /**
     * Set by getDataExtra in onCreate and read by goToProtocol; any read before onCreate assigns
     * it throws.
     */
    lateinit var scheduleRequest: ScheduleRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()
        // Has to run before the consult button can be tapped, because goToProtocol reads
        // scheduleRequest.
        getDataExtra()
        binding.btConsult.setOnClickListener { goToProtocol() }
        binding.btHome.setOnClickListener { backToMain() }
    }

    private fun goToProtocol() {
        val intent = Intent(this@ErrorScheduleExistentActivity, ScheduleListActivity::class.java)
        // Passes on the same request, under the same DATA key it arrived with, to the schedule
        // list screen.
        intent.putExtra("DATA", scheduleRequest as Parcelable)
        startActivity(intent)
    }

    private fun getDataExtra() {
        // The DATA extra must be present and must be a ScheduleRequest; a missing extra gives null
        // and the cast throws, and another type fails the cast.
        scheduleRequest = intent.getParcelableExtra<Parcelable>("DATA") as ScheduleRequest
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Up navigation goes through the back dispatcher, so it acts like the system back button;
     * super's result is still returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Checks the scheduling entry so the bar shows the current section.
        binding.btvRodape.menu.findItem(this.idBottomNav).isChecked = true
    }

    /**
     * Each branch tests a different id, so at most one of them runs; every item is still passed to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val promptView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(promptView)
            val dialog = builder.create()
            dialog.show()
            // The gravity is set after show, which places the dialog at the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)

            val btnLibras: ConstraintLayout = promptView.findViewById(R.id.cl_libras)
            btnLibras.setOnClickListener {
                dialog.dismiss()
                // The user is read only when the button is tapped; the non-null assertion needs a
                // logged-in user and throws without one.
                val user = LoginDao(application).user
                // Builds a VIEW intent for a custom-scheme URL that carries the user's cpf as its
                // prefixo query parameter.
                val intentLibras = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                )
                startActivity(intentLibras)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
