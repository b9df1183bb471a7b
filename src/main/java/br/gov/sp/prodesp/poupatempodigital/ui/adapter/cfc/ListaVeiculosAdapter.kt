/*
 * Shows a list of Veiculo entries, one veiculo_cfc_item row per vehicle with its plate, category,
 * year of manufacture and make. getView inflates a row and fills a ViewHolder only when no
 * recycled view is given, then saves the holder as the view's tag. Reused rows read the holder
 * back, and all four fields are rewritten on every call, so no earlier row's text is left behind.
 * Because the list is stored as nullable and read with !!, a null list fails on the first getCount
 * call.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Veiculo

class ListaVeiculosAdapter(contexto: Context, listVeiculo: List<Veiculo>?) : BaseAdapter() {
     private val mInflater: LayoutInflater?
     private var listVeiculo: List<Veiculo>? = null

    init {
        mInflater = LayoutInflater.from(contexto)
        this.listVeiculo = listVeiculo
    }

    override fun getCount(): Int {
        return listVeiculo!!.size
    }

    override fun getItem(position: Int): Any {
        return listVeiculo!!.get(position)
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: ViewHolder? = null
        // A null convertView means there is no row to reuse, so the lookups below run once per
        // inflated row.
        if (convertView == null) {
            convertView = mInflater!!.inflate(R.layout.veiculo_cfc_item, null)
            holder = ViewHolder()
            holder.txtPlaca = convertView!!.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtPlaca)
            holder.txtCategoria = convertView!!.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtCategoria)
            holder.txtAno = convertView!!.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtAno)
            holder.txtMarca = convertView!!.findViewById(R.id.txtMarca)
            convertView!!.setTag(holder)
        } else {
            // This cast relies on every view this adapter hands out carrying a ViewHolder tag,
            // which the branch above guarantees.
            holder = (convertView!!.getTag() as ViewHolder)
        }
        holder.txtPlaca!!.setText(listVeiculo!!.get(position).placa)
        holder.txtCategoria!!.setText(listVeiculo!!.get(position).categoria)
        // anoFabricacao is turned into text with toString, so 2015 is shown as "2015".
        holder.txtAno!!.setText(listVeiculo!!.get(position).anoFabricacao.toString())
        holder.txtMarca!!.setText(listVeiculo!!.get(position).marca)

        return convertView
    }

    class ViewHolder {
        var txtPlaca: TextView? = null
        var txtCategoria: TextView? = null
        var txtAno: TextView? = null
        var txtMarca: TextView? = null
    }
}
