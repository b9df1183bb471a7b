/*
 * Shows a list of driving-school results, one resultado_pesquisa_cfc_item row per DadosCFCs entry.
 * getView inflates a row only when the list has none to recycle, and stores its five TextViews in
 * a ViewHolder set as the row's tag so reused rows skip the lookups. The search type given to the
 * constructor decides whether the second field shows the municipality or the trade name. getCount
 * and getItem read the list passed in, which is kept by reference and not copied.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs

class ListaResultadoAdapter(contexto: Context, listCFC: List<DadosCFCs>, tipoPesquisa: String) : BaseAdapter() {

    /**
     * Built once in init from the given context and used for every inflation in getView.
     */
    private val mInflater: LayoutInflater
    private val listaCFCs = listCFC
    private val tipoPesquisa = tipoPesquisa

    init {
        mInflater = LayoutInflater.from(contexto)
    }

    override fun getCount(): Int {
        return listaCFCs.size
    }

    override fun getItem(position: Int): DadosCFCs {
        return listaCFCs[position]
    }

    /**
     * Returns 0 for every position, so row ids cannot tell items apart.
     */
    override fun getItemId(postion: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        var holder: ViewHolder? = null

        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // views are looked up once; otherwise the holder saved as the tag is read back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.resultado_pesquisa_cfc_item, null)
            holder = ViewHolder()
            holder.txtTituloNomeMunicipio = convertView!!.findViewById<View>(R.id.txtTituloNomeMunicipio) as TextView
            holder.txtNomeMunicipio = convertView!!.findViewById<View>(R.id.txtNomeMunicipio) as TextView
            holder.txtBairro = convertView!!.findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.txtBairro) as TextView
            holder.txtAprovados = convertView!!.findViewById<View>(R.id.txtAprovados) as TextView
            holder.txtSituacao = convertView!!.findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.txtSituacao) as TextView

            // Storing the holder as the tag is what lets the else branch below recover it.
            convertView!!.setTag(holder)
        } else {
            holder = convertView!!.getTag() as ViewHolder
        }

        // The comparison is case-sensitive: for "NOME" the header reads "MUNICÍPIO" and shows
        // municipio; any other value, such as "nome", shows "NOME" with nomeFantasia.
        if (tipoPesquisa.equals("NOME")) {
            holder.txtTituloNomeMunicipio!!.setText("MUNICÍPIO")
            holder.txtNomeMunicipio!!.setText(listaCFCs[position].municipio)
        } else {
            holder.txtTituloNomeMunicipio!!.setText("NOME")
            holder.txtNomeMunicipio!!.setText(listaCFCs[position].nomeFantasia)
        }
        holder.txtBairro!!.setText(listaCFCs[position].bairro)
        // The percent sign is appended as text, so a mediaAprovados of "85" is shown as "85%".
        holder.txtAprovados!!.setText(listaCFCs[position].mediaAprovados + "%")
        // Only situacao "1" gives "Credenciado". The explicit empty text in the else branch clears
        // a recycled row that showed it before.
        if (listaCFCs[position].situacao.equals("1")) {
            holder.txtSituacao!!.setText("Credenciado")
        } else {
            holder.txtSituacao!!.setText("")
        }

        return convertView
    }

    inner class ViewHolder {
        var txtTituloNomeMunicipio: TextView? = null
        var txtNomeMunicipio: TextView? = null
        var txtBairro: TextView? = null
        var txtAprovados: TextView? = null
        var txtSituacao: TextView? = null
    }
}
