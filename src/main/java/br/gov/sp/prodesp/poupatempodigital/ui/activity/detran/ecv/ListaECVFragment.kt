/*
 * Shows a scrolling list of accredited companies. The list comes from the response passed to the
 * constructor or, if that is null, from the saved Bundle under the key
 * "empresasCredenciadasResponse". onSaveInstanceState writes the response back under that same
 * key. A tap on a row opens ConsultaECVDetalheActivity and passes the chosen company to it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadas
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ecv.ECVAdapter

/**
 * Shows the accredited companies from the response given at construction (kept in the saved state
 * when the fragment is made again); row taps come back through onClick because this fragment is
 * the adapter's ECVClick listener.
 */
class ListaECVFragment(var empresasCredenciadasResponse: EmpresasCredenciadasResponse? = null):
    Fragment(),
    ECVAdapter.ECVClick {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A response passed to the constructor takes priority, and the Bundle is read only when it
        // is missing. A fragment rebuilt through the default constructor starts with null, so it
        // depends on this key matching the one in onSaveInstanceState.
        if (empresasCredenciadasResponse == null) {
            empresasCredenciadasResponse = savedInstanceState?.getSerializable("empresasCredenciadasResponse") as? EmpresasCredenciadasResponse
        }

        val view = inflater.inflate(R.layout.fragment_lista_ecv, container, false)
        val recyclerECV = view.findViewById<RecyclerView>(R.id.recyclerECV)
        recyclerECV.layoutManager = LinearLayoutManager(activity)
        // The response must be non-null by this point. Passing this as the listener sends row taps
        // to onClick below.
        recyclerECV.adapter = ECVAdapter(empresasCredenciadasResponse!!.listEmpresasVistoria, this)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The response is saved even when it is null, so the next restore simply finds nothing
        // under the key.
        outState.putSerializable("empresasCredenciadasResponse", empresasCredenciadasResponse)
    }

    override fun onClick(empresasCredenciadas: EmpresasCredenciadas) {
        val intent = Intent(activity, ConsultaECVDetalheActivity::class.java)
        // The extra's key is a string resource, so the detail activity must read it with the same
        // resource.
        intent.putExtra(getString(R.string.empresas_credenciadas), empresasCredenciadas)
        activity!!.startActivity(intent)
    }

}
