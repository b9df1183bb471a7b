/*
 * Displays the current month's payments from a PagamentoModel in a RecyclerView, or shows a
 * no-records group when there are none. A tapped payment opens one of two activities, depending on
 * its comment. The model comes from the constructor, or after a rebuild from saved state, where it
 * is stored as a Serializable under "pagtoAtual". The fragment acts as the adapter's PagtoClick
 * listener, so row taps arrive in onClick.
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
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Pagamento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoModel
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.PagtoAdapter

import java.io.Serializable

class DemPagtoMesAtualFragment(
        var pagtoAtualList: PagamentoModel? = null
): Fragment(), PagtoAdapter.PagtoClick{

    private var pagtoAtual = pagtoAtualList
    lateinit var pagtoAdapter: PagtoAdapter
    lateinit var mView: View

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        mView = inflater.inflate(R.layout.fragment_sp_dempagto_corrente, container, false)

        val rvPagto: RecyclerView = mView.findViewById(R.id.rv_demonstrativo_tab1)

        // Saved state is consulted only when the constructor gave no model; a null from both makes
        // the !! below throw.
        if (pagtoAtual == null) {
            pagtoAtual = savedInstanceState?.getSerializable("pagtoAtual") as? PagamentoModel
        }

        // With an empty pagamentos list, no layout manager or adapter is set and pagtoAdapter
        // stays uninitialized, so reading it would throw UninitializedPropertyAccessException.
        if(pagtoAtual!!.pagamentos.size > 0){
            rvPagto.layoutManager = LinearLayoutManager(activity)
            pagtoAdapter = PagtoAdapter(pagtoAtual!!.pagamentos, this)
            rvPagto.adapter = pagtoAdapter

        } else {
            rvPagto.visibility = View.GONE
            mView.findViewById<LinearLayout>(R.id.grupo_noRecords).visibility = View.VISIBLE
        }

        return mView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe cast stores null when the model is not Serializable, so nothing is restored
        // after a rebuild in that case.
        outState.putSerializable("pagtoAtual", pagtoAtual as? Serializable)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onClick(pagto: Pagamento) {
        val c: Class<*>
        // Only an exact match of this comment text leads to DesagendamentoActivity; any other
        // value, including null, opens the PDF activity.
        if(pagto.comentario == "Pagamento Desagendado"){
            c = DesagendamentoActivity::class.java
        }else{
            c = DemPagtoPdfActivity::class.java
        }
        val intent = Intent(activity,c)

        // The hard cast throws ClassCastException if the Pagamento is not Serializable.
        intent.putExtra("pagto", pagto as Serializable)
        // The Class object of DemonstrativoPagtoActivity itself is passed, since Class implements
        // Serializable.
        intent.putExtra("telaVoltar", DemonstrativoPagtoActivity::class.java as Serializable)
        startActivity(intent)
    }

}
