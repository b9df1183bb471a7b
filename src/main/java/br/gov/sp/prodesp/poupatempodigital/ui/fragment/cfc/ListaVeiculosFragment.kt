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
 * The vehicle list comes only from the constructor response; nothing is saved to or restored from
 * instance state.
 */
class ListaVeiculosFragment(@field:SuppressLint("ValidFragment") private var tabPosition: Int,
                            private var retornoDetalhesCFC: DetalhesCFCResponse) : androidx.fragment.app.Fragment() {

    private var lvVeiculos: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lista_veiculos_cfc, container, false)
        lvVeiculos = view.findViewById(R.id.lvVeiculos)
        return view
    }

    /**
     * Runs after onCreateView, so lvVeiculos is already set when the adapter is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (retornoDetalhesCFC != null) {
            carregarInformacoes()
        }
    }

    private fun carregarInformacoes() {
        lvVeiculos!!.adapter = ListaVeiculosAdapter(activity!!.baseContext, retornoDetalhesCFC.cfc.veiculos)
    }

}
