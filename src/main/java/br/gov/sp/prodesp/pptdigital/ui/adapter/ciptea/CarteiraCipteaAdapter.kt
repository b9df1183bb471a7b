/*
 * Shows one card per person in data, with name and CPF, and turns a tap into a stored record
 * followed by a restart into MainActivity. The caller fills data and notifies the adapter.
 * onBindViewHolder then gives the ServiceView the item at its position, and bind sets up the
 * click. On a click, the chosen person is written through CarteiraDao together with the logged-in
 * user's CPF from LoginDao. This happens before the launch, so MainActivity starts after the
 * record is added.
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
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity

class CarteiraCipteaAdapter (val ctx : Activity)  :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller fills this list and getItemCount reports its size; changes only show after a
     * notify call.
     */
    val data : ArrayList<ServiceModel> = ArrayList()

    inner class ServiceView :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.ciptea_item, null, false)) {

        private val tvNome: TextView
        private val tvCpf: TextView
        private val cvDoc: CardView

        init {
            // The layout is inflated with no parent, so its root gets no layout params from XML;
            // this sets full width and content height instead.
            itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tvNome = itemView.findViewById(R.id.tv_nome)
            tvCpf = itemView.findViewById(R.id.tv_cpf)
            cvDoc = itemView.findViewById(R.id.cv_doc)
        }

        fun bind(obj: ServiceModel) {
            tvNome.text = obj.nome
            tvCpf.text = obj.cpf
            cvDoc.setOnClickListener {
                val dao = CarteiraDao(ctx.applicationContext, null)
                dao.addDados(obj.idPessoa,obj.nome,LoginDao(ctx.application).user!!.cpf!!,obj.cid,obj.cpf,1)

                // CLEAR_TOP is set first and NEW_TASK with CLEAR_TASK is added to it, so the
                // existing task is cleared and MainActivity becomes its root with VIEW set to 7;
                // finish then closes this screen too.
                ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("VIEW", 7)
                })
                ctx.finish()
            }
        }
    }

    inner class ServiceModel(var nome : String,
                             var cpf : String,
                             val idPessoa : String,
                             val cid : String)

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

}
