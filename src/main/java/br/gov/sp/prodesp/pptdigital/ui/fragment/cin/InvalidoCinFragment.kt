/*
 * Shows an error screen for a CIN request: the second description line is replaced with a
 * restriction message. Two buttons are wired up: one goes back through the host activity, the
 * other opens a dialog. Each of the dialog's two buttons starts SelecioneServicoActivity with the
 * extra "ID" set to 16 and then closes the dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.cin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentCinErroBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity

class InvalidoCinFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCinErroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCinErroBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)

        // Replaces whatever text the layout defines for this view with the CPF restriction string.
        binding.txtDesc02.text = this.getString(R.string.cin_restricao_cpf)

        binding.btnObterRg.setOnClickListener {
            showAlertObterRG()
        }

        binding.btnVoltar.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    private fun showAlertObterRG() {
        // Inflated with a null parent because AlertDialog.Builder.setView hosts the view in the
        // dialog's own container.
        val view = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.alert_obter_rg, null)

        val btnPrimeiraVia = view.findViewById<Button>(R.id.btn_primeira_via)
        val btnSegundaVia = view.findViewById<Button>(R.id.btn_segunda_via)

        val builder = AlertDialog
            .Builder(requireContext())
            .setView(view)

        // The dialog is created before the listeners are set so both click handlers can capture it
        // and dismiss it.
        val dialog = builder.create()

        btnPrimeiraVia.setOnClickListener {
            val intent = Intent(this.requireActivity(), SelecioneServicoActivity::class.java).apply {
                this.putExtra("ID", 16)
            }

            startActivity(intent)
            // Dismissed after startActivity, so the dialog is closed by the time the user comes
            // back to this screen.
            dialog.dismiss()
        }
        btnSegundaVia.setOnClickListener {
            val intent = Intent(this.requireActivity(), SelecioneServicoActivity::class.java).apply {
                this.putExtra("ID", 16)
            }

            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()
    }

}
