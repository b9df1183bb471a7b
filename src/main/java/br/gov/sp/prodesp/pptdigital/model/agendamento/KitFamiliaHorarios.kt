/*
 * Pairs a citizen's slot, which may be null, with the dependents' slots; Serializable.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import java.io.Serializable
import java.util.ArrayList

data class KitFamiliaHorarios(
    val cidadao: KitFamiliaHora?,
    val dependentes: ArrayList<KitFamiliaHora>
) : Serializable
