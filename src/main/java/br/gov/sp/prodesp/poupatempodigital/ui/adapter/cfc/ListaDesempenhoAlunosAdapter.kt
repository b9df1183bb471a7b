/*
 * Binds a list of Prova records to list rows, one row per record showing month, test type, passed,
 * failed and their sum. getView either inflates the item layout and caches its five TextViews in a
 * ViewHolder stored as the row's tag, or reuses a recycled row and reads that holder back. It then
 * overwrites every field, so no values leak from the row's previous record.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Prova

class ListaDesempenhoAlunosAdapter(contexto: Context, private val listProva: List<Prova>) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(contexto)
    override fun getCount(): Int {
        return listProva.size
    }

    override fun getItem(position: Int): Any {
        return listProva[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so the adapter offers no stable ids and only the position
        // identifies a row.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val convertView2: View?
        if (convertView == null) {
            convertView2 = mInflater.inflate(R.layout.desempenho_alunos_cfc_item, null)
            holder = ViewHolder().apply {
                this.txtMes = convertView2!!.findViewById(R.id.txtMes)
                this.txtTipo = convertView2!!.findViewById(R.id.txtTipo)
                this.txtAprovados = convertView2!!.findViewById(R.id.txtAprovados)
                this.txtReprovados = convertView2!!.findViewById(R.id.txtReprovados)
                this.txtTotal = convertView2!!.findViewById(R.id.txtTotal)
            }
            convertView2!!.tag = holder
        } else {
            // A recycled row is assumed to have been built by this adapter, so its tag is cast
            // straight to ViewHolder.
            holder = convertView.tag as ViewHolder
            convertView2 = convertView
        }
        // A null month shows as empty text, so a reused row never keeps the previous record's
        // month.
        holder.txtMes!!.text = listProva[position].mes ?: ""

        // Only codes 1 and 2 have a label; any other code clears the text here.
        if (listProva[position].tipoProva == 1)
            holder.txtTipo!!.text = "Teórico"
        else if (listProva[position].tipoProva == 2)
            holder.txtTipo!!.text = "Prático"
        else
            holder.txtTipo!!.text = ""

        holder.txtAprovados!!.text = listProva[position].aprovados.toString()
        holder.txtReprovados!!.text = listProva[position].reprovados.toString()
        // The total is computed here, not read from the record: for example, 12 passed and 3
        // failed shows 15.
        val total = listProva[position].aprovados + listProva[position].reprovados
        holder.txtTotal!!.text = total.toString()

        return convertView2
    }

    class ViewHolder {
        var txtMes: TextView? = null
        var txtTipo: TextView? = null
        var txtAprovados: TextView? = null
        var txtReprovados: TextView? = null
        var txtTotal: TextView? = null
    }
}
