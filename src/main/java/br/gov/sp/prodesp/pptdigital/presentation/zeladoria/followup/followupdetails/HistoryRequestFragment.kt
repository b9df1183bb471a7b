/*
 * Shows a list of history entries in a vertical RecyclerView using HistoryAdapter. The list comes
 * from the constructor, or from the saved state after the fragment is recreated.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.databinding.FragmentHistoryRequestBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest

class HistoryRequestFragment(var historyRequest: ArrayList<HistoryRequest>? = null) : Fragment() {

    lateinit var binding: FragmentHistoryRequestBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryRequestBinding.inflate(inflater, container, false)
        binding.recyclerHistory.layoutManager = LinearLayoutManager(requireActivity())
        // When the system recreates the fragment, the no-argument constructor leaves the list
        // null, so it is read back from the bundle written in onSaveInstanceState.
        if (historyRequest == null) {
            historyRequest = savedInstanceState?.getSerializable("historyRequest") as? ArrayList<HistoryRequest>
        }
        binding.recyclerHistory.adapter = HistoryAdapter(historyRequest!!, requireActivity())
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreateView reads, so the list survives recreation.
        outState.putSerializable("historyRequest", historyRequest)
    }
}
