/*
 * Ranks nicotine risk levels from lowest to highest, pairing each display label with a SaudeTracks
 * tag.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks

enum class VidaSemNicotinaLevels(val text: String, val tag: String) {
    /**
     * The alcohol scale has no level like this one, so entries with the same name have different
     * ordinals in the two enums.
     */
    VERY_LOW_RISK(text = "Muito baixo", tag = SaudeTracks.NICOTINA_VERY_LOW),
    LOW_RISK(text = "Baixo", tag = SaudeTracks.NICOTINA_LOW),
    RISK(text = "Médio", tag = SaudeTracks.NICOTINA_MEDIUM),
    HIGH_RISK(text = "Alto", tag = SaudeTracks.NICOTINA_HIGH),
    HIGHEST_RISK(text = "Muito Alto", tag = SaudeTracks.NICOTINA_VERY_HIGH)
}
