/*
 * Holds a lookup result: a process id, a PDF string and the graduate records found.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte

data class ConsultaConcluinteResult(
    var idProcesso: Long,
    var PDF: String,
    var concluintes : List<ConcluinteData>
)
