/*
 * Fills a ListView with one CFC's rooms. The response arrives through the constructor and is
 * written as a Parcelable under "PARAM_DETALHES_CFC" when state is saved. Once the view exists,
 * carregarInformacoes builds a ListaSalasAdapter over the response's cfc.salas.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.ListaSalasAdapter

/**
 * Lists the CFC's classrooms. The rooms come from the constructor response, kept in the saved
 * state when the fragment is made again.
 */
class ListaSalasFragment(@field:SuppressLint("ValidFragment") private var tabPosition: Int = 0,
                         private var retornoDetalhesCFC: DetalhesCFCResponse = DetalhesCFCResponse()) : androidx.fragment.app.Fragment() {

    private var lvSalas: ListView? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("PARAM_DETALHES_CFC", retornoDetalhesCFC)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the fragment starts with the empty default response. The saved one must
        // replace it here, before onViewCreated builds the adapter.
        if (savedInstanceState != null)
            retornoDetalhesCFC = savedInstanceState.getParcelable<DetalhesCFCResponse>("PARAM_DETALHES_CFC")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lista_salas_cfc, container, false)
        lvSalas = view.findViewById(R.id.lvSalas)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carregarInformacoes()
    }

    private fun carregarInformacoes() {
        // The adapter gets the activity's base context. requireActivity throws if the fragment is
        // not attached.
        lvSalas!!.adapter = ListaSalasAdapter(requireActivity().baseContext, retornoDetalhesCFC.cfc.salas)
    }

}
