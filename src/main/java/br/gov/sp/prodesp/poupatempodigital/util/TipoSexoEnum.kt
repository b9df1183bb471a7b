/*
 * Sexes with a display label and a one-letter code.
 */
package br.gov.sp.prodesp.poupatempodigital.util

enum class TipoSexoEnum(val descricao: String, val sigla: String) {
    MASCULINO("Masculino", "M"),
    FEMININO("Feminino", "F");
    companion object {
        /**
         * Matches the code ignoring case, so "f" gives FEMININO; null or an unknown code gives
         * null.
         */
        fun fromString(sigla: String?): TipoSexoEnum? {
            if (sigla != null) {
                for (ns in values()) {
                    if (sigla.equals(ns.sigla, ignoreCase = true)) return ns
                }
            }
            return null
        }
    }
}
