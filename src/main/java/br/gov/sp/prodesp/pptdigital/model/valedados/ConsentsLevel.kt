/*
 * Enumerates four consent levels, each carrying its own name as its level string.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

enum class ConsentsLevel(val level: String) {
    SECRETARIA("SECRETARIA"),
    SISTEMA("SISTEMA"),
    SERVICOS("SERVICOS"),
    PARCEIROS("PARCEIROS")
}
