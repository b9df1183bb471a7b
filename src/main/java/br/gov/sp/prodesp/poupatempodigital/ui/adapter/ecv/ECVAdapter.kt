/*
 * Shows a list of EmpresasCredenciadas as RecyclerView rows and reports a tapped row through
 * ECVClick. onCreateViewHolder inflates ecv_item, and ECVViewHolder looks up its three TextViews
 * once per view. onBindViewHolder then fills them for each position, putting "-" in place of a
 * missing cep or bairro.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.ecv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadas

class ECVAdapter(
    var empresasCredenciadas: List<EmpresasCredenciadas>,
    var ecvClick: ECVClick
) :
    RecyclerView.Adapter<ECVAdapter.ECVViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ECVViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ecv_item, parent, false)
        return ECVViewHolder(view)
    }

    override fun getItemCount(): Int {
        return empresasCredenciadas.size
    }

    override fun onBindViewHolder(holder: ECVViewHolder, position: Int) {
        holder.txtNomeEmpresa.text = empresasCredenciadas[position].razaoSocial
        val cep = empresasCredenciadas[position].cep

        // Turns an eight-digit cep such as "01234567" into "01234-567". It expects at least eight
        // characters, and anything after the eighth is dropped.
        holder.txtCEP.text = if(!cep.isNullOrEmpty()) { String.format(
            "%s-%s",
            cep!!.substring(0, 5),
            cep.substring(5, 8)
        ) } else "-"



        val bairro = empresasCredenciadas[position].bairro
        // A null or empty bairro shows the same "-" placeholder that a missing cep gets.
        holder.txtBairro.text = if(!bairro.isNullOrEmpty()) bairro else "-"
    }

    inner class ECVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNomeEmpresa: TextView
        val txtCEP: TextView
        val txtBairro: TextView

        init {
            txtNomeEmpresa = itemView.findViewById(R.id.txtNomeEmpresa)
            txtCEP = itemView.findViewById(R.id.txtCEP)
            txtBairro = itemView.findViewById(R.id.txtBairro)

            itemView.setOnClickListener {
                // The item is looked up at tap time from the current list by layoutPosition, so
                // the callback gets the item at that row when it was tapped.
                ecvClick.onClick(empresasCredenciadas[layoutPosition])
            }
        }
    }

    interface ECVClick {
        fun onClick(empresasCredenciadas: EmpresasCredenciadas)
    }
}
