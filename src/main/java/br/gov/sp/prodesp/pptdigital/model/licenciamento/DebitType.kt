/*
 * Maps each debit category to the integer code that tipoServico is compared against.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

enum class DebitType(val type: Int) {
    LICENCIAMENTO(5),
    IPVA(6),
    MULTAS(7)
}
