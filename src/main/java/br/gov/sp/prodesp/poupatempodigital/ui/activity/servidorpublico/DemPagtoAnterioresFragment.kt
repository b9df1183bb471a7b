/*
 * Shows a list of year strings in a RecyclerView and opens a month-list activity for the year that
 * is tapped. The list comes from the constructor argument. When the fragment is rebuilt without
 * that argument, the list comes from the saved state that onSaveInstanceState writes under the
 * same key. The fragment is the adapter's click listener, so each row tap reaches onClick with
 * that row's year.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.PagtoAnterioresAdapter

class DemPagtoAnterioresFragment(var anoList: List<String>? = null) : Fragment(),
PagtoAnterioresAdapter.LinhaClick {
    lateinit var pagtoAnterioresAdapter: PagtoAnterioresAdapter
    private var pagtoAnos = anoList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View =
            inflater.inflate(R.layout.fragment_sp_dempagto_anos, container, false)

        val rvPagto: RecyclerView = rootView.findViewById(R.id.rv_demonstrativo_tab2)

        rvPagto.layoutManager = LinearLayoutManager(activity)

        // Saved state is read only when no list came from the constructor; if neither source gives
        // one, the !! below throws.
        if (pagtoAnos == null) {
            pagtoAnos = savedInstanceState?.getStringArrayList("pagtoAnos")
        }

        pagtoAnterioresAdapter = PagtoAnterioresAdapter(pagtoAnos!!, this)
        rvPagto.adapter = pagtoAnterioresAdapter

        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A copy into an ArrayList is needed because putStringArrayList takes only ArrayList; a
        // null list is stored as null.
        outState.putStringArrayList("pagtoAnos", pagtoAnos?.let { ArrayList(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }


    override fun onClick(ano: String) {
        val intent = Intent(activity, DemPagtoMesesAnoActivity::class.java)
        // The month activity reads the chosen year from the "anoDemPagto" extra.
        intent.putExtra("anoDemPagto", ano)
        activity!!.startActivity(intent)

    }
}
