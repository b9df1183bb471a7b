/*
 * Five marital statuses, coded 1 to 5 in declaration order. descricao keeps the gendered "(a)"
 * forms, while descricaoServico drops them.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

enum class EstadoCivil(val code: Int, val descricao: String, val descricaoServico: String) {
    SOLTEIRO(1, "Solteiro(a)","Solteiro"),
    CASADO(2, "Casado(a)","Casado"),
    VIUVO(3, "Viúvo(a)","Viúvo"),
    SEPARADO_JUDICIALMENTE(4, "Separado(a) Judicialmente","Separado Judicialmente"),
    UNIAO_CONSENSUAL(5, "União Consensual","União Consensual")
}
