/*
 * Lists services as cards showing a description and routes each tap by the item's idServico and
 * tipo. Each tap first sends a tracking event for ids 1 to 5. Ids 4 and 5 then go to the listener
 * set through setOnClickCarteiraFuncionalListener. Any other id with tipo BRONZE opens
 * NaoPossuiSeloActivity, and ids 1, 2 and 3 otherwise open their list activities. The listener is
 * a lateinit field, so it must be set before a card with id 4 or 5 is tapped, or reading it
 * throws.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.ciptea

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.aluno.ListaCartAlunoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.CarteiraListaCipteaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.NaoPossuiSeloActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.iamspe.ListaCartIamspeActivity
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class DocumentoItemAdapter (val ctx : Activity)  :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data : ArrayList<ServiceModel> = ArrayList()
    /**
     * Stays unset until setOnClickCarteiraFuncionalListener runs; only taps on ids 4 and 5 read
     * it.
     */
    private lateinit var onClickCarteiraFuncionalListener: OnClickCarteiraFuncionalListener

    inner class ServiceView :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.documento_item, null, false)) {

        private val tvDescricao: TextView
        private val cvDoc: CardView

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tvDescricao = itemView.findViewById(R.id.tv_descricao)
            cvDoc = itemView.findViewById(R.id.cv_doc)
        }

        fun bind(obj: ServiceModel) {
            tvDescricao.text = obj.descricao
            cvDoc.setOnClickListener {
                // Tracking runs before routing in every branch; ids outside 1 to 5 send no event.
                when(obj.idServico){
                    1 ->{ FirebaseTrack.track("Cipt1") }
                    2 ->{ FirebaseTrack.track("Iams1") }
                    3 ->{ FirebaseTrack.track("Alun1")}
                    4 ->{ FirebaseTrack.track("Fmun1")}
                    5 ->{ FirebaseTrack.track("Fest1")}
                }
                // Ids 4 and 5 are tested before tipo, so they reach the listener even when tipo is
                // BRONZE. For example, id 2 with tipo "bronze" sends its event and opens
                // NaoPossuiSeloActivity, while id 4 with the same tipo calls
                // onClickCarteiraFuncional.
                if(obj.idServico == 4){
                    onClickCarteiraFuncionalListener.onClickCarteiraFuncional()
                }else if(obj.idServico == 5){
                    onClickCarteiraFuncionalListener.onClickCarteiraFuncionalEstadual()
                } else if(obj.tipo.equals("BRONZE",true)){
                    ctx.startActivity(Intent(ctx,NaoPossuiSeloActivity::class.java))
                }else{
                    // Ids other than 1, 2 and 3 that are not BRONZE open nothing here.
                    when (obj.idServico) {
                        1 -> {
                            ctx.startActivity(Intent(ctx,CarteiraListaCipteaActivity::class.java))
                        }
                        2 -> {
                            ctx.startActivity(Intent(ctx,ListaCartIamspeActivity::class.java))
                        }
                        3 -> {
                            ctx.startActivity(Intent(ctx, ListaCartAlunoActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    inner class ServiceModel(var descricao : String,
                             var tipo : String,
                             val idServico : Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceView) {
            holder.bind(data[position])
        }
    }

    override fun getItemCount(): Int {
        return  data.size
    }

    fun setOnClickCarteiraFuncionalListener(listener: OnClickCarteiraFuncionalListener) {
        onClickCarteiraFuncionalListener = listener
    }

    interface OnClickCarteiraFuncionalListener {
        fun onClickCarteiraFuncional()
        fun onClickCarteiraFuncionalEstadual()
    }
}
