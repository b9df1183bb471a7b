/*
 * Backs an ExpandableListView over a list of locations. Group positions index listLocal, and child
 * positions index each location's listaHorarios. Rows are reused through data binding: a recycled
 * view's binding is fetched back with DataBindingUtil, and otherwise the row layout is inflated.
 * Group and child ids are the plain positions.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.databinding.GuiaAgendaLocalHorarioGrupoBinding
import br.gov.sp.prodesp.poupatempodigital.databinding.GuiaAgendaLocalHorarioItemBinding
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalAgendamento

/**
 * One group per location (name and address) with its free times as children. A child is the
 * time string as the server sends it (HHmm), shown as HH:mm.
 */
class LocalHorarioAdapter(private val listLocal: List<LocalAgendamento>, ctx: Context) :
    BaseExpandableListAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(ctx)

    override fun getGroupCount(): Int {
        return listLocal.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return listLocal[groupPosition].listaHorarios.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return listLocal[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return listLocal[groupPosition].listaHorarios[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids repeat across groups, since the first child of every group is 0. This matches
     * hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            GuiaAgendaLocalHorarioGrupoBinding.inflate(mInflater, parent, false)
        } else {
            // A convertView given back to this method was produced by it, so it carries a binding
            // of this type. The !! relies on that.
            DataBindingUtil.getBinding<GuiaAgendaLocalHorarioGrupoBinding>(convertView)!!
        }
        binding.textViewLocalHorarioNome.text = listLocal[groupPosition].nome
        binding.textViewLocalHorarioEndereco.text = listLocal[groupPosition].endereco
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            GuiaAgendaLocalHorarioItemBinding.inflate(mInflater, parent, false)
        } else {
            DataBindingUtil.getBinding<GuiaAgendaLocalHorarioItemBinding>(convertView)!!
        }
        val hora = listLocal[groupPosition].listaHorarios[childPosition]
        // Takes the first four characters as hour and minute, so "0930" becomes "09:30". A shorter
        // string throws StringIndexOutOfBoundsException, and characters past the fourth are
        // dropped.
        binding.textViewLocalHorarioHora.text = "${hora.substring(0, 2)}:${hora.substring(2, 4)}"
        return binding.root
    }

    /**
     * Every time row can be selected, so child clicks reach the list's listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
