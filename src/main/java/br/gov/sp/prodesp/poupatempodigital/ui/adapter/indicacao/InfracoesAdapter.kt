/*
 * Lists Infracao entries under a single header row, so adapter position n shows infracoes[n - 1].
 * getItemCount adds one for the header, and getItemViewType marks only position 0 as TYPE_HEADER.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills and colours data
 * rows only. Tapping a data row hands its Infracao to InfracoesClick.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.indicacao

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracao
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Situacoes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class InfracoesAdapter(
    var infracoes: List<Infracao>,
    var infracoesClick: InfracoesClick,
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type codes: getItemViewType returns them and onCreateViewHolder compares
     * them. They must stay distinct.
     */
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_indicar_condutor_header, parent, false)
            return InfracoesHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_indicacao_condutor, parent, false)
            return InfracoesViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has nothing to bind. The cast below relies on getItemViewType having given
        // every non-zero position an InfracoesViewHolder.
        if (!isPositionHeader(position)) {
            val item = getItem(position)
            val infracoesViewHolder = holder as InfracoesViewHolder
            infracoesViewHolder.txtDataHora.text =
                Utils.getDateFromTime(item.dataInfracao, "dd/MM/yyyy")
            infracoesViewHolder.txtPontosCNH.text = item.pontos.toString()
            infracoesViewHolder.txtPlaca.text = item.placa
            infracoesViewHolder.txtSituacao.text = item.statusSolicitacao

            // The text colour depends on statusSolicitacao. INDICAR gives color_local, DEFERIDO
            // gives greenText, INDEFERIDO gives redText, and any other value gives cptmTitulo.
            // Every branch sets a colour, so a recycled holder never keeps the previous row's
            // colour.
            if (item.statusSolicitacao == Situacoes.INDICAR.value) {
                infracoesViewHolder.txtSituacao.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_local
                    )
                )
            } else if (item.statusSolicitacao == Situacoes.DEFERIDO.value) {
                infracoesViewHolder.txtSituacao.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.greenText
                    )
                )
            } else if (item.statusSolicitacao == Situacoes.INDEFERIDO.value) {
                infracoesViewHolder.txtSituacao.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.redText
                    )
                )
            } else {
                infracoesViewHolder.txtSituacao.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cptmTitulo
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // With three infracoes the count is 4: the header at 0 and the items at 1 to 3. An empty
        // list still shows the header.
        return infracoes.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    private fun getItem(position: Int): Infracao {
        // Undoes the header offset, so position 1 maps to infracoes[0]. Callers must not pass
        // position 0.
        return infracoes[position - 1]
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    inner class InfracoesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class InfracoesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDataHora: TextView
        val txtPontosCNH: TextView
        val txtPlaca: TextView
        val txtSituacao: TextView

        init {
            txtDataHora = itemView.findViewById(R.id.txtDataHora)
            txtPontosCNH = itemView.findViewById(R.id.txtPontosCNH)
            txtPlaca = itemView.findViewById(R.id.txtPlaca)
            txtSituacao = itemView.findViewById(R.id.txtSituacao)

            itemView.setOnClickListener {
                // This uses the same minus-one offset as getItem. Only data rows get this
                // listener, because the header holder sets none.
                infracoesClick.onClick(infracoes[adapterPosition - 1])
            }
        }
    }

    /**
     * The screen using the adapter implements this to receive the Infracao of the tapped row.
     */
    interface InfracoesClick {
        fun onClick(infracao: Infracao)
    }
}
