/*
 * Seven options pairing a code with a label. They are declared alphabetically, so their codes (1
 * to 7) don't match their ordinal positions.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

enum class Genero(
    val code: Int,
    val descricao: String
) {
    BISSEXUAL(4, "Bissexual"),
    GAY(2, "Gay"),
    HETEROSSEXUAL(1, "Heterossexual"),
    LESBICA(3, "Lésbica"),
    OUTRO(7, "Outro"),
    TRANSSEXUAL(6, "Transexual"),
    TRAVESTI(5, "Travesti")
}
