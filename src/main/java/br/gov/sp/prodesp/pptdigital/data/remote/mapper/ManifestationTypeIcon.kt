/*
 * Maps a manifestation type name to its drawable icon by comparing it against each entry's pattern
 * text.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import androidx.annotation.DrawableRes
import br.gov.sp.prodesp.pptdigital.R

enum class ManifestationTypeIcon(val pattern: String, @DrawableRes val iconRes: Int) {
    DENUNCIA("Denúncia", R.drawable.icon_ouvidoria_compliant),
    ELOGIO("Elogio", R.drawable.icon_ouvidoria_praise),
    PEDIDO_ACESSO("Pedido de acesso à informação", R.drawable.icon_ouvidoria_information),
    RECLAMACAO("Reclamação", R.drawable.icon_ouvidoria_claim),
    SOLICITACAO_PROVIDENCIA("Solicitação de providência", R.drawable.icon_ouvidoria_providence),
    SUGESTAO("Sugestão", R.drawable.icon_ouvidoria_sugestion),
    /**
     * DEFAULT has an empty pattern and reuses DENUNCIA's drawable; it also serves as the fallback
     * in fromName.
     */
    DEFAULT("", R.drawable.icon_ouvidoria_compliant);

    companion object {
        /**
         * The match is whole-string and case-insensitive, so "elogio" matches ELOGIO. A name with
         * extra spaces or a different accent falls through to DEFAULT's icon.
         */
        fun fromName(name: String): Int = entries
            .firstOrNull { name.equals(it.pattern, ignoreCase = true) }
            ?.iconRes
            ?: DEFAULT.iconRes
    }
}
