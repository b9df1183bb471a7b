/*
 * Lists three request kinds, each carrying a fixed string id.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

enum class RequestServices (val id: String){
    /**
     * Each id differs from its constant's name, so name and id cannot be swapped.
     */
    BURACO("TapaBuraco"), PODA("PodaArvore"), LUZ("IluminacaoPublica")
}
