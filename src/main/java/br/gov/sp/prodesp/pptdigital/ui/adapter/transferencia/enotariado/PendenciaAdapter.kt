/*
 * Shows rows with a title, a description and a status icon, and reports taps on a row's card to
 * the SelectClick passed in. Callers fill data, and getItemCount and onBindViewHolder read it by
 * position. Each ServiceView binds one ServiceModel and marks it pending or done by isPendencia.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.enotariado

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

import java.util.ArrayList

class PendenciaAdapter(val ctx: Activity, var selectClick: SelectClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data=ArrayList<ServiceModel>()
    /**
     * Receives the ServiceModel of the row whose card was tapped.
     */
    interface  SelectClick{
        fun onclick(obj:ServiceModel)
    }
    inner class ServiceModel(var titulo: String, var descricao:String, var tipo:Int, var isPendencia:Boolean)

    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(
            R.layout.pendencia_item,null,
            false
        )
    ) {

        private val tvTitulo: TextView=itemView.findViewById(R.id.tv_titulo)
        private val tvDescricao: TextView=itemView.findViewById(R.id.tv_descricao)
        private val imgIcone: ImageView=itemView.findViewById(R.id.img_icone)
        private val imgProximo: ImageView=itemView.findViewById(R.id.img_proximo)
        private  val cvDoc: CardView=itemView.findViewById(R.id.cv_doc)

        /**
         * Set here because inflating with a null root leaves the row without parent layout params.
         * Rows get full width and content height.
         */
        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        fun bind(obj:ServiceModel){
            tvTitulo.text=obj.titulo
            tvDescricao.text=obj.descricao
            // Pending rows enable the next arrow and show the error icon, and the other rows
            // disable it and show the success icon. Since both branches set both views, a view
            // reused from another row never keeps its old state.
            if (obj.isPendencia){
                imgProximo.isEnabled=true
                imgIcone.setImageDrawable(ctx.getDrawable(R.drawable.step_erro))
            }else{
                imgProximo.isEnabled=false
                imgIcone.setImageDrawable(ctx.getDrawable(R.drawable.icone_sucesso))

            }
            // Replaced on every bind so a recycled card reports the item it now shows, not an
            // earlier one.
            cvDoc.setOnClickListener {
                selectClick.onclick(obj)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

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
