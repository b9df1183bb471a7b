/*
 * Pairs each history state with its numeric cdAcao code; the codes are not sequential.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

enum class HistoryStatus(val status: Int) {
    EM_ABERTO(0), EM_EXECUCAO(9), FINALIZADA(6), RECUSADA(8)

}
