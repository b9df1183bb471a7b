/*
 * Shows a read-only list of Desagendamento entries in a RecyclerView, with one row per entry
 * showing its reference date and its reason. RecyclerView calls onCreateViewHolder to inflate a
 * row and cache its two text views, then calls onBindViewHolder to fill those cached views for a
 * position. Rows take no clicks.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Desagendamento

/**
 * desagenda is read on every count and bind, so a replaced list only appears on screen after a
 * notify call on the adapter.
 */
class DesagendamentoAdapter(var desagenda: List<Desagendamento>) :
    RecyclerView.Adapter<DesagendamentoAdapter.DesagendaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesagendaViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_sp_dempagto_desagendado, parent, false)
        return DesagendaViewHolder(view)
    }

    override fun getItemCount(): Int = desagenda.size

    override fun onBindViewHolder(holder: DesagendaViewHolder, position: Int) {
        holder.txtData.text = desagenda[position].dtReferencia.toString()
        holder.txtMotivo.text = desagenda[position].motivo
    }

    inner class DesagendaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        val txtData: TextView = itemView.findViewById(R.id.tv_data_pagto_desagendado)
        val txtMotivo: TextView = itemView.findViewById(R.id.tv_motivo_pagto_desagendado)
    }

}
