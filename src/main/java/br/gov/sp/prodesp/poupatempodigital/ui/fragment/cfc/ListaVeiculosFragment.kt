/*
 * Shows the CFC's vehicles in a ListView. onSaveInstanceState stores the response under a single
 * key, and onCreate restores it before any view exists. onCreateView binds the list, then
 * onViewCreated fills it from cfc.veiculos.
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
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.ListaVeiculosAdapter

/**
 * The vehicle list comes from the constructor response, kept in the saved state when the fragment
 * is made again.
 */
class ListaVeiculosFragment(@field:SuppressLint("ValidFragment") private var tabPosition: Int = 0,
                            private var retornoDetalhesCFC: DetalhesCFCResponse = DetalhesCFCResponse()) : androidx.fragment.app.Fragment() {

    private var lvVeiculos: ListView? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("PARAM_DETALHES_CFC", retornoDetalhesCFC)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            // The key must match the one written in onSaveInstanceState; !! throws if it is
            // missing.
            retornoDetalhesCFC = savedInstanceState.getParcelable<DetalhesCFCResponse>("PARAM_DETALHES_CFC")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lista_veiculos_cfc, container, false)
        // This binding must happen before carregarInformacoes, which reads the list with !!.
        lvVeiculos = view.findViewById(R.id.lvVeiculos)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (retornoDetalhesCFC != null) {
            carregarInformacoes()
        }
    }

    private fun carregarInformacoes() {
        // activity!! holds because this runs from onViewCreated while the fragment is attached.
        // The activity's base context is what the adapter receives.
        lvVeiculos!!.adapter = ListaVeiculosAdapter(activity!!.baseContext, retornoDetalhesCFC.cfc.veiculos)
    }

}
