/*
 * Lists the AnoRendimento years and opens the chosen one as a PDF. The list comes from the
 * constructor or, when that is null, from the saved-state key "rendimentoAnos".
 * onSaveInstanceState writes the list back under that key so a recreated fragment can show it
 * again. A non-empty list is bound to RendimentoAdapter with this fragment as the click handler,
 * while an empty list hides the RecyclerView and shows grupo_noRecords.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.RendimentoAdapter

/**
 * Because the parameter has a default, a no-argument constructor exists; when the system recreates
 * the fragment through it, anoList is null and the saved state must supply the list.
 */
class RendimentoFragment(var anoList : List<AnoRendimento>? = null) : Fragment(), RendimentoAdapter.LinhaClick {

    lateinit var rendimentoAdapter: RendimentoAdapter
    private var rendimentoAnos: List<AnoRendimento>? = anoList


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_sp_rendimento, container, false)

        val listaRecordFolhas = view!!.findViewById<RecyclerView>(R.id.rv_comprovante_tab1) as RecyclerView

        if (rendimentoAnos == null) {
            // The safe cast yields null when no state was saved or the value has another type.
            rendimentoAnos = savedInstanceState?.getSerializable("rendimentoAnos") as? List<AnoRendimento>
        }

        // For example, three years give three rows, while zero years show the no-records group
        // instead.
        if(rendimentoAnos!!.size > 0){
            listaRecordFolhas.layoutManager = LinearLayoutManager(activity)
            rendimentoAdapter = RendimentoAdapter(rendimentoAnos!!, this)
            listaRecordFolhas.adapter = rendimentoAdapter
        }else{
            // Sem registros: esconde a lista e mostra o aviso
            listaRecordFolhas.visibility = View.GONE
            val linearNoRecord = view!!.findViewById<LinearLayout>(R.id.grupo_noRecords) as LinearLayout
            linearNoRecord.visibility = View.VISIBLE
        }

        return view!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList so a Serializable value is stored, whatever List
        // implementation was passed in.
        outState.putSerializable("rendimentoAnos", rendimentoAnos?.let { ArrayList(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onClick(anoRendimento: AnoRendimento) {

        val intent: Intent = Intent(activity, RendimentoPdfActivity::class.java)
        intent.putExtra("rendimento", anoRendimento)
        // The return screen is passed under the same "telaVoltar" key that DesagendamentoActivity
        // reads for its back target.
        intent.putExtra("telaVoltar", ComprovanteRendimentoActivity::class.java)
        startActivity(intent)
    }

}
