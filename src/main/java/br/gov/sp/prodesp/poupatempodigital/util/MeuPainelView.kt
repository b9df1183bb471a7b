/*
 * Builds a vertical list with two text lines per selected panel item, a title and a status line,
 * and keeps the status line under the item's descricaoId. showList must run first: loading() and
 * update() only reach codes that showList registered, and each later showList discards every
 * earlier card.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm
import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo

/**
 * The home screen's "meu painel": one card per panel item the user selected (showList), keyed by
 * the item's code (QA, SNFP, SMCPTM, SLV, PCNH). loading() marks a card while its data is fetched;
 * update() shows the stored row.
 */
class MeuPainelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Insertion order follows the order of the selected items in the list given to showList.
     */
    private val cards = LinkedHashMap<String, Pair<TextView, TextView>>()

    init {
        orientation = VERTICAL
    }

    fun showList(list: List<TbPersonalizarPainel>) {
        removeAllViews()
        cards.clear()
        // A null selecionado counts as not selected.
        list.filter { it.selecionado == true }.forEach { item ->
            val titulo = TextView(context).apply { text = item.descricao }
            val situacao = TextView(context)
            addView(titulo)
            addView(situacao)
            // If two items share one descricaoId, both cards are added to the layout, but only the
            // later one stays reachable here.
            cards[item.descricaoId] = titulo to situacao
        }
    }

    fun loading(codigo: String, carregando: Boolean = true) {
        cards[codigo]?.second?.text = if (carregando) "Carregando..." else ""
    }

    fun update(dados: Any?, codigo: String) {
        val situacao = cards[codigo]?.second ?: return
        // For TbNfp, %.2f in pt-BR gives a decimal comma and no thousands mark, so a saldo of
        // 1234.5 shows as "R$ 1234,50".
        situacao.text = when (dados) {
            is TbQualidadeAr -> "${dados.nome}: índice ${dados.nivelIndice ?: "-"}"
            is TbSituacaoVeiculo -> "${dados.placa}: ${dados.licenciamentoStatus ?: "-"}"
            is TbPontosCnh -> "${dados.qtdPontos ?: 0} pontos"
            is TbNfp -> String.format(java.util.Locale("pt", "BR"), "R$ %.2f", dados.saldo)
            is TbCptm -> "${dados.nome}: ${dados.status}"
            else -> "Atualizado"
        }
    }
}
