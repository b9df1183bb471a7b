/*
 * Shows the scheduling home screen with two data-bound buttons, one that starts a new appointment
 * flow and one that lists existing appointments. Each click first records a tracking event and
 * then checks connectivity, so the event is logged even when the device is offline. When offline,
 * a generic alert replaces navigation. The fragment also takes part in the options menu, where the
 * user item opens the profile screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentAgendaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils

class AgendaFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAgendaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAgendaBinding.inflate(inflater, container, false)
        // Without this flag the fragment would not receive onOptionsItemSelected for the host's
        // menu items.
        setHasOptionsMenu(true)
        FirebaseTrack.track("Agen1")
        // The layout reads these listener variables from the binding, so they must be set before
        // the view is shown.
        binding.newScheduleClick = View.OnClickListener {
            FirebaseTrack.track("Agen2")
            openNewSchedule()
        }

        binding.getScheduleClick = View.OnClickListener {
            FirebaseTrack.track("Agen3")
            openGetSchedule()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Forces the host to rebuild its menu each time this fragment returns to the foreground.
        activity?.invalidateOptionsMenu()
    }

    fun openNewSchedule() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        if (Utils.isOnline(requireActivity())) {
            startActivity(Intent(requireActivity(), SelecioneServicoActivity::class.java))
        } else {
            // The empty lambda means closing the alert runs no extra action here.
            Utils.createAlertDefaultView(
                requireActivity(),
                getString(R.string.erro_conexao),
                getString(R.string.sem_conexao),
                getString(R.string.fechar),
                { }
            )
        }
    }

    fun openGetSchedule() {
        if (Utils.isOnline(requireActivity())) {
            startActivity(Intent(requireActivity(), ScheduleListActivity::class.java))
        } else {
            Utils.createAlertDefaultView(
                requireActivity(),
                getString(R.string.erro_conexao),
                getString(R.string.sem_conexao),
                getString(R.string.fechar),
                { }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val i = Intent(activity, PerfilActivity::class.java)
            // Passes nav_agendamento so PerfilActivity knows which bottom navigation item was
            // active.
            i.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_agendamento)
            startActivity(i)
        }

        // Always delegates to super, even after handling the profile item, so the return value
        // comes from the base class.
        return super.onOptionsItemSelected(item)
    }
}
