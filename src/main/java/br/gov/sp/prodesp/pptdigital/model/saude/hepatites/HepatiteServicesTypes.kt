/*
 * Lists three hepatitis services, each pairing a numeric id with the Portuguese label held in
 * text.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hepatites

enum class HepatiteServicesTypes(
    val id: Int,
    val text: String
) {
    VIRAL_DIAGNOSTIC(5, "Exames para diagnóstico das hepatites virais"),
    TREATMENT_B_C_TYPES(6, "Tratamento das hepatites B e C"),
    MEDICATION_B_C_WITHDRAWAL(7, "Retirada de medicamentos para hepatites B e C")
}
