/*
 * Lists health service kinds, each pairing an optional id with a placeId that no other entry
 * shares.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

enum class HealthServicesTypes(val id: Int?, val placeId: Int) {
    VIDA_SEM_ALCOOL(id = 1, placeId = 3),
    VIDA_SEM_NICOTINA(id = 2, placeId = 1),
    /**
     * From this entry on, id is null; only the first two entries set it.
     */
    HEMOCENTRO(id = null, placeId = 2),
    HEPATITE_ORI_EXAME(id = null, placeId = 6),
    HEPATITE_MED_SUS(id = null, placeId = 8),
    HEPATITE_MED_NAO_SUS(id = null, placeId = 9),
    HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO(id = null, placeId = 10),
    HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO(id = null, placeId = 11),
}
