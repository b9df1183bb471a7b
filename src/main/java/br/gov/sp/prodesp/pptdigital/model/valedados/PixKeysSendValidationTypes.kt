/*
 * Validation kinds whose type string matches each constant's name, so name and type hold the same
 * text.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

enum class PixKeysSendValidationTypes(val type : String){
    CELULAR("CELULAR"),
    EMAIL("EMAIL"),
    BIOMETRIA("BIOMETRIA"),
    ALEATORIA("ALEATORIA"),
}
