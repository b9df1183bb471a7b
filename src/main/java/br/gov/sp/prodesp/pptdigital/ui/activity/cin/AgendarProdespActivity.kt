/*
 * Offers two ways to start scheduling, and both open SelecioneLocalActivity. Each button forwards
 * the incoming ScheduleRequest under "DATA" and sets the "CIN" flag. The buttons differ only in
 * the "ID" extra, which picks one of two BaseUrl scheduling constants, and in the tracking event
 * each logs before navigating. The binding inflates the layout on first use in onCreate, so the
 * toolbar and bottom bar are wired only after the content view exists.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAgendarProdespBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class AgendarProdespActivity : BaseActivity() {

    /**
     * The first access, in onCreate, is what sets the content view; later accesses reuse the same
     * binding.
     */
    val binding : ActivityAgendarProdespBinding by lazy {
        DataBindingUtil.setContentView<ActivityAgendarProdespBinding>(this, R.layout.activity_agendar_prodesp)
    }

    /**
     * Null when the starting intent has no "DATA" extra; both buttons then forward null.
     */
    val dadosAgendamento: ScheduleRequest? by lazy {
        intent.getParcelableExtra<ScheduleRequest>("DATA")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Built only for its effect on the bottom bar; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_agendamento)
        binding.btnProdesp.setOnClickListener {
            FirebaseTrack.track("Inic59")
            val intent = Intent(this, SelecioneLocalActivity::class.java)
            intent.putExtra("DATA", dadosAgendamento)
            intent.putExtra("ID", BaseUrl.CIN_AGENDAMENTO_PRODESP)
            intent.putExtra("CIN", true)
            startActivity(intent)
        }
        // Same extras as the first button except that "ID" carries CIN_AGENDAMENTO.
        binding.btnOutro.setOnClickListener {
            FirebaseTrack.track("Inic60")
            val intent = Intent(this, SelecioneLocalActivity::class.java)
            intent.putExtra("DATA", dadosAgendamento)
            intent.putExtra("ID", BaseUrl.CIN_AGENDAMENTO)
            intent.putExtra("CIN", true)
            startActivity(intent)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher, so it behaves like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

}
