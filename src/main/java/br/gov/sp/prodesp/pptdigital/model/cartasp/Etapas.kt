/*
 * Holds one service stage's timing, fee and delivery data as a serializable list adapter item.
 * Three methods turn the raw duration and fee fields into display text.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class Etapas(
    var censoTipoTempoAtendimento: String?,
    var documentacao: String?,
    val duracao: Int,
    val duracaoTempoAtendimento: Int = 0,
    val etapaTitulo: String?,
    val etapaDescricao: String?,
    val formasPrestacao: ArrayList<FormaPrestacao>?,
    val idServico: String?,
    val idCensoServicoEtapa: String?,
    val medida: String?,
    val medidaTempoAtendimento: String?,
    val processoSistemaIndisponivel: String?,
    val possuiTaxa: Boolean = false,
    var quantidadeDuracaoEtapa: String?,
    val taxaDescricao: String?,
    val taxaObservacao: String?,
    val taxas: ArrayList<Taxes>?,
    val taxaTipo: String?,
    val taxaValor: String?,
    val tempoEsperaMaximaTipo: String?,
    var stageNumber: String? = "0"
) : Serializable, BaseAdapter.ListAdapterItem {

    /**
     * If the count is zero and the unit is one of two literal phrases, only the phrase is shown.
     * Otherwise count and unit are joined: 3 and "dias" give "3 dias", and a null unit prints
     * "null".
     */
    fun showDurationTime(): String =
        if (duracaoTempoAtendimento == 0 && (medidaTempoAtendimento == "Imediato" || medidaTempoAtendimento == "Não estimado"))
            medidaTempoAtendimento!! else String.format("%d %s", duracaoTempoAtendimento, medidaTempoAtendimento)

    /**
     * Same rule as showDurationTime, applied to duracao and medida instead.
     */
    fun showDeadline(): String = if (duracao == 0 && (medida == "Não estimado" || medida == "Imediato"))
        medida!! else String.format("%d %s", duracao, medida)

    fun showFormattedValue(): String {
        // Null and empty count alike, so an empty value with a note yields just the note.
        return if (taxaValor.isNullOrEmpty() && taxaObservacao.isNullOrEmpty())
            ""
        else if (!taxaValor.isNullOrEmpty() && !taxaObservacao.isNullOrEmpty())
            // Wraps the value in bold tags on the line above the observation: "R$ 10" and "x" give
            // "<b>R$ 10</b>\nx".
            String.format("<b>%s</b>\n%s", taxaValor, taxaObservacao)
        else if (!taxaValor.isNullOrEmpty())
            taxaValor
        else if (!taxaObservacao.isNullOrEmpty())
            taxaObservacao
        else ""
    }
}
