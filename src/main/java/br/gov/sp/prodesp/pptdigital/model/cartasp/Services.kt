/*
 * Holds one service record, with its contact channels, documents, steps and fee lists, and turns
 * some of those lists into display text. It can be an item in BaseAdapter lists and, being
 * Serializable, can be written out whole. The show methods read only the constructor fields and
 * share no other state.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class Services(
    var servico: String,
    val idServico: String,
    val icone: Int? = null,
    val agendamento: String? = null,
    val apelido: String? = null,
    val canalApp: String? = null,
    val canalEmail: String? = null,
    val canalFacebook: String? = null,
    val canalFone01: String? = null,
    val canalFone02: String? = null,
    val canalInstagram: String? = null,
    var canalWeb: String? = null,
    val canalWhatsapp: String? = null,
    val censoTipoServico: String? = null,
    val codOrgao: Int? = null,
    val descricao: String? = null,
    val dtAlteracao: String? = null,
    val documentos: ArrayList<Documentos>? = null,
    val enderecos: ArrayList<Enderecos>? = null,
    val etapas: ArrayList<Etapas>? = null,
    val idCensoTipoServico: Int? = null,
    val idSituacao: String? = null,
    val informacoes: ArrayList<Informacoes>? = null,
    val legislacoes: ArrayList<Legislacoes>? = null,
    val orgao: String? = null,
    val solicitantes: ArrayList<Solicitantes>? = null,
    val somaTempoEtapa: String? = null,
    val somataxasEtapas: ArrayList<String> = ArrayList(),
    val taxasVariaveis: ArrayList<String> = ArrayList(),
    val tipo: String? = null
) : BaseAdapter.ListAdapterItem, Serializable {

    /**
     * Joins the requester entries with newlines, using each element's toString.
     */
    fun showSolicitantes(): String {

        return solicitantes!!.joinToString("\n")
    }

    fun showDocuments(): String {
        var string = ""
        if (documentos.isNullOrEmpty()) {
            return string
        }

        // Each pass keeps the text so far and appends a bullet line, so types A and B give " • A\n
        // • B\n", which trim turns into "• A\n • B".
        documentos.forEach {
            string = String.format("%s • %s\n", string, it.tipoDocumentosNecessarios)
        }

        return string.trim()
    }

    fun showInfos(): String {
        var string = ""
        if (informacoes.isNullOrEmpty()) {
            return string
        }

        // Each entry is prefixed with a newline, and trim then drops the one before the first
        // entry.
        informacoes.forEach {
            string = String.format("%s\n%s", string, it.outrasInformacoes)
        }

        return string.trim()
    }

    /**
     * Gives the fee lines joined by newlines, or an empty string when the list is empty.
     */
    fun showTaxa() : String{
        if (!somataxasEtapas.isNullOrEmpty()){
            return somataxasEtapas.joinToString(  "\n")
        }else
            return  somataxasEtapas.joinToString(  "\n")
    }
}
