/*
 * Room entity for one stored attachment row, keyed by a unique string id.
 */
package br.gov.sp.prodesp.pptdigital.data.local.attachment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "attachments")
data class AttachmentLocalDto(
    @PrimaryKey
    val id: String,
    val uri: String,
    val name: String,
    val extension: String,
    val size: Long
)
