/*
 * Shows a blocking screen for the CIN, with a title and an error message taken from the fragment
 * arguments. It offers two actions: go back, or open a dialog that leads to service selection.
 * onCreateView inflates the binding, fills the texts only when the arguments are non-empty, and
 * wires the buttons. showAlertObterRG builds a custom-view dialog whose two buttons each start
 * SelecioneServicoActivity with an "ID" extra of 16 and then dismiss the dialog.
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

/**
 * Fragment que exibe o bloqueio da CIN com a mensagem de erro recebida.
 */
class BloqueioCinFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCinErroBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCinErroBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        // Both arguments are optional and arguments itself may be null; a null or empty value
        // leaves the layout's default text in place.
        val errorMessageCIN = arguments?.getString("ERROR_MESSAGE")
        val errorMessageTitle = arguments?.getString("ERROR_MESSAGE_TITLE")

        if (!errorMessageCIN.isNullOrEmpty()) {
            // Prefixes a bullet and two spaces, e.g. "Documento inválido" becomes "•  Documento
            // inválido".
            binding.txtDesc02.text = "\u2022  $errorMessageCIN"
        }

        if (!errorMessageTitle.isNullOrEmpty()) {
            binding.descTitle.text = errorMessageTitle
        }

        binding.btnObterRg.setOnClickListener {
            showAlertObterRG()
        }

        binding.btnVoltar.setOnClickListener {
            // Goes through the dispatcher so that any registered back callbacks run before the
            // default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        return binding.root
    }

    private fun showAlertObterRG(){
        // Inflated with a null root because the AlertDialog supplies the container once setView is
        // applied.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.alert_obter_rg, null)
        val btnPrimeiraVia = dialogView.findViewById<Button>(R.id.btn_primeira_via)
        val btnSegundaVia = dialogView.findViewById<Button>(R.id.btn_segunda_via)
        val buileder = AlertDialog.Builder(requireContext()).setView(dialogView)
        // The dialog is created before the listeners are set so that their lambdas can dismiss it.
        val alert = buileder.create()

        btnPrimeiraVia.setOnClickListener {
            val it = Intent(requireActivity(), SelecioneServicoActivity::class.java)
            it.putExtra("ID", 16)
            startActivity(it)
            alert.dismiss()
        }
        btnSegundaVia.setOnClickListener {
            val it = Intent(requireActivity(), SelecioneServicoActivity::class.java)
            it.putExtra("ID", 16)
            startActivity(it)
            alert.dismiss()
        }

        alert.show()

    }
}
