/*
 * Fills a list with one row per TipoManifestacao in the array, showing its
 * descricaoTipoManifestacao in a single TextView. Each row view is inflated once and then
 * recycled, with a ViewHolder kept in its tag. Tapping a row's text opens
 * FormularioFaleConoscoActivity with the chosen item as the "PARAM_TIPO" extra and closes the
 * hosting Activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.ouvidoria

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.TipoManifestacao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.FormularioFaleConoscoActivity

/**
 * Adapter utilizado para exibição da lista de Tipo de Manifestação para Fale Conosco
 */
class HomeFaleConoscoAdapter(private val listaTipo: Array<TipoManifestacao>, var ctx: Activity) : BaseAdapter() {

    private val mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(ctx)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_faleconosco_row, null)

            holder = ViewHolder()

            holder.txtTitulo = convertView!!.findViewById(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo) as TextView

            // Keeping the holder in the tag lets later calls with a recycled view skip the
            // findViewById lookup.
            convertView!!.tag = holder

        } else {
            holder = convertView!!.tag as ViewHolder
        }

        holder.txtTitulo!!.text = listaTipo!!.get(position).descricaoTipoManifestacao
        // The listener is set again on every bind, so a recycled row opens the item at its current
        // position rather than the one it was first built for.
        holder.txtTitulo!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The cast needs TipoManifestacao to implement Parcelable; if it does not, the
                // click throws ClassCastException.
                ctx.startActivity(Intent(ctx, FormularioFaleConoscoActivity::class.java).putExtra("PARAM_TIPO", listaTipo.get(position) as Parcelable))
                // Finishing removes this list screen from the back stack, so pressing back in the
                // form does not return here.
                ctx.finish()
            }
        })
        return convertView
    }

    override fun getItem(position: Int): Any {
        return listaTipo.get(position)
    }

    override fun getCount(): Int {
        return listaTipo.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        var txtTitulo: TextView? = null
    }
}
