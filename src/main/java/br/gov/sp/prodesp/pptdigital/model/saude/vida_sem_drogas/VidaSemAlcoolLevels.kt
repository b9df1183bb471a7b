/*
 * Ranks alcohol risk levels from lowest to highest, pairing each display label with a tag constant
 * from SaudeTracks.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks

enum class VidaSemAlcoolLevels(val text: String, val tag: String) {
    LOW_RISK(text = "Baixo", tag = SaudeTracks.ALCOOL_LOW),
    RISK(text = "Médio", tag = SaudeTracks.ALCOOL_MEDIUM),
    HIGH_RISK(text = "Alto", tag = SaudeTracks.ALCOOL_HIGH),
    HIGHEST_RISK(text = "Muito alto", tag = SaudeTracks.ALCOOL_VERY_HIGH)
}
