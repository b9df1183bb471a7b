/*
 * Stores a label and a nullable selected flag for each cidadaoId and descricaoId pair in the Room
 * table named by TABLE_NAME.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import androidx.room.Entity

@Entity(tableName = TbPersonalizarPainel.TABLE_NAME, primaryKeys = ["cidadaoId", "descricaoId" ])
data class TbPersonalizarPainel
    (
    var cidadaoId: String,
    var descricaoId: String,
    var descricao: String?,
    var selecionado: Boolean?
)
{
    companion object
    {
        const val TABLE_NAME = "tb_personalizar_painel"
    }
}
