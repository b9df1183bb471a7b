/*
 * Four nullable strings; with no SerializedName, Gson uses the property names.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

data class FuncionalEstadualWalletRequest (
        val codigo: String?,
        val sigla: String?,
        val identificacao: String?,
        val pv: String?
)
