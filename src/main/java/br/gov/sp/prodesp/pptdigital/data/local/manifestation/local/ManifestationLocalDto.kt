package br.gov.sp.prodesp.pptdigital.data.local.manifestation.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The manifestation draft being filled in; an id of 0 lets the table assign one.
 */
@Entity(tableName = "manifestation")
data class ManifestationLocalDto(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val codigoIbge: String? = null,
    val cpf: String? = null,
    val email: String? = null,
    val nome: String? = null,
    val idMunicipio: String? = null,
    val cidade: String? = null,
    val idServico: String? = null,
    val local: String? = null,
    val envolvidos: String? = null,
    val descricao: String? = null,
    val anonima: Boolean? = null,
    val permiteAnonimo: Boolean? = null,
    val idTipoManifestacao: String? = null,
    val tipoManifestacao: String? = null
)
