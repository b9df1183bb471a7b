/*
 * Shows a list of vehicles in a RecyclerView, with one inflated row per Veiculo showing its plate,
 * Renavam, make and model, registration city and state. The observations field reads "Nada consta"
 * when qtdRestricao is exactly the string "0". Otherwise verificaRestricao scans the six
 * restriction fields, and the last usable one is shown. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills it through the views the holder has cached.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Veiculo

/**
 * The row count and the bound data come from whatever list veiculos holds when the RecyclerView
 * asks, and nothing in this adapter calls a notify method after the list is replaced.
 */
class AutenticidadeCertidaoVeiculosAdapter(var veiculos: List<Veiculo>) :
    RecyclerView.Adapter<AutenticidadeCertidaoVeiculosAdapter.AutenticidadeVeiculosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutenticidadeVeiculosViewHolder {
        return AutenticidadeVeiculosViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_autenticidade_veiculos, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return veiculos.size
    }

    override fun onBindViewHolder(holder: AutenticidadeVeiculosViewHolder, position: Int) {
        with(holder) {
            txtPlaca.text = veiculos[position].placa
            txtRenavam.text = veiculos[position].numRenavam
            txtMarcaModelo.text = veiculos[position].marcaModelo
            txtMunicipioEmplacamento.text = veiculos[position].descMunicipio
            txtEstadoEmplacamento.text = veiculos[position].uf
            // The count is compared as text, so a null, "00" or " 0" value falls through to
            // verificaRestricao.
            if (veiculos[position].qtdRestricao == "0")
                txtObservacoes.text = "Nada consta"
            else
                txtObservacoes.text = verificaRestricao(veiculos[position])
        }
    }

    // Returns the last filled restriction that is not "NADA CONSTA", or an empty string
    fun verificaRestricao(veiculo: Veiculo): String {
        // Stays empty unless a check below succeeds, and each later match overwrites it. With
        // restricao02 = "ALIENACAO" and restricao05 = "FURTO", the result is "FURTO".
        var textoFinal = ""

        // The match is case-sensitive and partial, so "NADA CONSTA ATE" is skipped while a
        // lowercase "nada consta" counts as a restriction.
        if(!veiculo.restricao01.isNullOrEmpty() && !veiculo.restricao01!!.contains("NADA CONSTA"))
            textoFinal = veiculo.restricao01

        if(!veiculo.restricao02.isNullOrEmpty() && !veiculo.restricao02!!.contains("NADA CONSTA"))
            textoFinal = veiculo.restricao02

        if(!veiculo.restricao03.isNullOrEmpty() && !veiculo.restricao03!!.contains("NADA CONSTA"))
            textoFinal = veiculo.restricao03

        if(!veiculo.restricao04.isNullOrEmpty() && !veiculo.restricao04!!.contains("NADA CONSTA"))
            textoFinal = veiculo.restricao04

        if(!veiculo.restricao05.isNullOrEmpty() && !veiculo.restricao05!!.contains("NADA CONSTA"))
            textoFinal = veiculo.restricao05

        if(!veiculo.restricao06.isNullOrEmpty() && !veiculo.restricao06!!.contains("NADA CONSTA"))
            textoFinal = veiculo.restricao06

        return textoFinal
    }

    /**
     * Looks up the six TextViews once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    inner class AutenticidadeVeiculosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPlaca: TextView = itemView.findViewById(R.id.txtPlaca)
        val txtRenavam: TextView = itemView.findViewById(R.id.txtRenavam)
        val txtMarcaModelo: TextView = itemView.findViewById(R.id.txtMarcaModelo)
        val txtMunicipioEmplacamento: TextView = itemView.findViewById(R.id.txtMunicipioEmplacamento)
        val txtEstadoEmplacamento: TextView = itemView.findViewById(R.id.txtEstadoEmplacamento)
        val txtObservacoes: TextView = itemView.findViewById(R.id.txtObservacoes)
    }

}
