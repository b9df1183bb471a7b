/*
 * Lists past entries as cards with a title, a date, and a status icon and label chosen from
 * idPasso. Tapping a card opens the history detail screen. Callers fill data, getItemCount gives
 * its size, and onBindViewHolder hands the item at each position to ServiceView.bind.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DetalheHistoricoActivity

import java.util.ArrayList

class historicoAdapter(val ctx: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data=ArrayList<ServiceModel>()
    /**
     * The data field here holds the entry's date text and is separate from the adapter's data
     * list.
     */
    inner class ServiceModel(var titulo:String,var data:String,var idPasso:Int)
    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(
            R.layout.historico_item,null,
            false
        )
    ) {
        private val tvTitulo: TextView=itemView.findViewById(R.id.tv_titulo)
        private val tvData: TextView=itemView.findViewById(R.id.tv_data)
        private val tvDescricao: TextView=itemView.findViewById(R.id.tv_descricao)
        private val imgIcone: ImageView=itemView.findViewById(R.id.img_icone)
        private val cvDoc: CardView=itemView.findViewById(R.id.cv_doc)
        // The row is inflated with a null root, so it gets full width and content height here.
        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        fun bind(obj:ServiceModel){
            tvTitulo.text=obj.titulo
            tvData.text=obj.data
            // Maps 0 to in progress, 1 to completed and 2 to cancelled. Any other value matches no
            // branch, so a recycled row keeps the icon and label from the item it last showed.
            when(obj.idPasso){
                0->{
                    imgIcone.setImageDrawable(ctx.getDrawable(R.drawable.icone_em_andamento))
                    tvDescricao.text="Em andamento"
                }
                1->{
                    imgIcone.setImageDrawable(ctx.getDrawable(R.drawable.icone_concluido))
                    tvDescricao.text="Concluido"
                }
                2->{
                    imgIcone.setImageDrawable(ctx.getDrawable(R.drawable.icone_cancelado))
                    tvDescricao.text="Cancelado"
                }
            }

            // The intent carries no extras, so every card opens the same detail screen without
            // telling it which entry was tapped.
            cvDoc.setOnClickListener {
                // open the history detail screen
                ctx.startActivity(Intent(ctx, DetalheHistoricoActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    /**
     * The type check always passes because onCreateViewHolder only returns ServiceView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ServiceView) {
            val o = data[position]
            holder.bind(o)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
