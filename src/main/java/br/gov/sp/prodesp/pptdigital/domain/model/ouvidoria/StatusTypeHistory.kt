/*
 * Labels history entries by a numeric status id, pairing each id with a display name and a colour.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import androidx.compose.ui.graphics.Color

enum class StatusTypeHistory(val id: Int, val displayName: String, val color: Color) {
    ABERTA(0, "Manifestação aberta", Color.Black),
    /**
     * The recognised ids are not contiguous: only 0, 3, 6 and 7 map to entries.
     */
    TRATATIVA(3, "Tratativa incluída", Color(0xFFDA9423)),
    CONCLUIDO(6, "Concluído", Color(0xFF0B9247)),
    TRATAMENTO(7, "Em tratamento", Color(0xFFDA9423)),
    PENDENTE(-1,"Pendente",Color.Black);

     companion object {
         /**
          * Compares the id with each known id in turn. Any other id, such as 1, returns PENDENTE.
          */
         fun fromId(id: Int): StatusTypeHistory =
             when {
                 id == ABERTA.id -> ABERTA
                 id == TRATAMENTO.id -> TRATAMENTO
                 id == TRATATIVA.id -> TRATATIVA
                 id == CONCLUIDO.id -> CONCLUIDO
                 else -> {
                     PENDENTE
                 }
             }
     }

}
