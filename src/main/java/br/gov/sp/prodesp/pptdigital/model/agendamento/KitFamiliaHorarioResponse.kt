/*
 * Serializable family-kit time response wrapping a list of per-citizen schedules.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import java.io.Serializable
import java.util.ArrayList

data class KitFamiliaHorarioResponse(
    val cidadaos: ArrayList<KitFamiliaHorarios>
) : Serializable
