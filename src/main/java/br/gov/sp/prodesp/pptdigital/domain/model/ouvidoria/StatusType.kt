/*
 * Turns free-text status strings into a fixed set of statuses, each with a display label and a
 * Compose colour for rendering.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import androidx.compose.ui.graphics.Color
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.Locale

enum class StatusType(val displayName: String, val color: Color) {

    /**
     * ABERTA and PENDENTE share the same grey.
     */
    ABERTA(
        displayName = "Em aberto",
        color = Color(0xFFA3A3A3)
    ),
    TRATAMENTO(
        displayName = "Em tratamento",
        color = Color(0xFFDA9423)
    ),
    CONCLUIDO(
        displayName = "Concluído",
        color = Color(0xFF0B9247)
    ),
    PENDENTE(
        displayName = "Pendente",
        color = Color(0xFFA3A3A3)
    ),
    RECUSADO(
        displayName = "Recusado",
        color = Color.Red
    );

    companion object {
        /**
         * The input is lowercased with Locale.ROOT, so the result does not depend on the device
         * locale, and then passed through Utils.sanitize. Both spellings of concluded and refused
         * map to one entry each, and unmatched text such as "cancelada" falls back to PENDENTE
         * instead of failing.
         */
        fun fromString(value: String): StatusType = when(Utils.sanitize(value.lowercase(Locale.ROOT)))  {
            "aberta" -> ABERTA
            "em tratamento" -> TRATAMENTO
            "concluida" -> CONCLUIDO
            "concluido" -> CONCLUIDO
            "recusada" -> RECUSADO
            "recusado" -> RECUSADO
            "em aberto" -> ABERTA
            else -> PENDENTE


        }
    }

}
