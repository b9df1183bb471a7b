/*
 * Shows people as cards. Tapping a card records that person with the logged-in user's CPF through
 * CarteiraDao, then restarts MainActivity in a fresh task with VIEW set to 7 and closes the
 * current activity. Rows come from the public data list, which the adapter only reads and never
 * signals changes for.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.iamspe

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

class ListaIamspeAdapter(val ctx: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = ArrayList<ServiceModel>()

    inner class ServiceModel(var nome: String, var cpf: String, var idPessoa: String)

    /**
     * Both arguments are ignored: every row is a ServiceView inflated from ciptea_item.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is ServiceView){
            holder.bind(data[i])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ServiceView : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.ciptea_item, null, false)) {
        private val tvNome: TextView
        private val tvCpf: TextView
        private val cvDoc: CardView

        init {
            // The view was inflated with a null parent, so its root has no layout params; full
            // width and wrapped height are set here.
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            tvNome = itemView.findViewById(R.id.tv_nome)
            tvCpf = itemView.findViewById(R.id.tv_cpf)
            cvDoc = itemView.findViewById(R.id.cv_doc)
        }

        fun bind(obj: ServiceModel) {
            tvNome.text = obj.nome
            tvCpf.text = obj.cpf
            cvDoc.setOnClickListener {
                // Throws NullPointerException if no user is stored or its cpf is null, and this
                // happens before any navigation.
                CarteiraDao(ctx.applicationContext, null).addDados(obj.idPessoa, obj.nome, LoginDao(ctx.application).getUser()!!.cpf!!, "", obj.cpf, 2)
                ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Together with NEW_TASK, CLEAR_TASK drops the existing back stack, so
                    // MainActivity starts as the only activity in it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("VIEW", 7)
                })
                ctx.finish()
            }
        }

    }

}
