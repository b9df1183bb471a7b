package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Instrutor

class ListaInstrutoresAdapter(contexto: Context?, private val listInstrutor: List<Instrutor>?) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(contexto)

    override fun getCount(): Int {
        // The list must be non-null when the adapter is queried, since every access dereferences
        // it with !!.
        return listInstrutor!!.size
    }

    override fun getItem(position: Int): Any {
        return listInstrutor!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val returnConvertView: View?
        if (convertView == null) {
            returnConvertView = mInflater.inflate(R.layout.instrutor_cfc_item, null)
            holder = ViewHolder()
            holder.txtNome = returnConvertView!!.findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.txtNome) as TextView
            holder.txtTipo = returnConvertView.findViewById<View>(R.id.txtTipo) as TextView
            holder.txtStatus = returnConvertView.findViewById<View>(R.id.txtStatus) as TextView
            holder.txtCategoriaCNH = returnConvertView.findViewById<View>(R.id.txtCategoriaCNH) as TextView
            returnConvertView.tag = holder
        } else {
            returnConvertView = convertView
            holder = returnConvertView.tag as ViewHolder
        }
        holder.txtNome!!.text = listInstrutor!![position].nome ?: ""
        // The type is cleared first, so a recycled row shows nothing when the entry has no type.
        holder.txtTipo!!.text = ""
        if (listInstrutor!![position].tipo != null) {
            // Trimming matters because the helper's length check counts every character; " TP"
            // untrimmed would take the three-letter branch.
            holder.txtTipo!!.text = getDescricaoTipoInstrutor(listInstrutor!![position].tipo!!.trim { it <= ' ' })
        }
        holder.txtStatus!!.text = ""
        if (listInstrutor!![position].situacao != null) {
            // Only A and I, in either case, get a label; any other code leaves the cleared text.
            if (listInstrutor!![position].situacao.equals("A", ignoreCase = true))
                holder.txtStatus!!.text = "Ativo"
            else if (listInstrutor!![position].situacao.equals("I", ignoreCase = true))
                holder.txtStatus!!.text = "Inativo"
        }

        holder.txtCategoriaCNH!!.text = listInstrutor!![position].categoria ?: ""

        return returnConvertView
    }

    // Builds a readable description from the type letters (T, P, S).
    private fun getDescricaoTipoInstrutor(tipo: String): String {
        val textoTipo = StringBuilder()
        // Length decides the separator after Teórico: 2 letters gives " e " and 3 gives ", ". For
        // example, TPS yields Teórico, Prático e Simulador, TP yields Teórico e Prático, and TS
        // yields Teórico e Simulador.
        if(tipo.uppercase().contains("T")) {
            textoTipo.append("Teórico")
            if(tipo.length == 2){
                textoTipo.append(" e ")
            }else {
                if(tipo.length == 3){
                    textoTipo.append(", ")
                }
            }
        }
        if (tipo.uppercase().contains("P")) {
            textoTipo.append("Prático")
            // When S is also present, Prático is joined to it with " e ", so PS yields Prático e
            // Simulador.
            if (tipo.uppercase().contains("S")) {
                textoTipo.append(" e ")
            }
        }
        if (tipo.uppercase().contains("S")) {
            textoTipo.append("Simulador")
        }
        return textoTipo.toString()
    }

    class ViewHolder {
        var txtNome: TextView? = null
        var txtTipo: TextView? = null
        var txtStatus: TextView? = null
        var txtCategoriaCNH: TextView? = null
    }
}
