/*
 * Holds one payment record as an immutable, Java-serializable value.
 */
package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

import java.io.Serializable

/**
 * Numeric fields are non-null Longs, while every String field is nullable and must be checked;
 * equality compares all sixteen properties.
 */
data class Pagamento(
    val codigoCliente: Long,
    val rb: Long,
    val registroSistema: Long,
    val pv: String?,
    val tipoFolha: Long,
    val sequencia: Long,
    val dataReferencia: Long,
    val dataPesquisa: String?,
    val numeroCreditoEstorno: Long,
    val ano: Long,
    val dataCredito: String?,
    val valorLiquido: String?,
    val comentario: String?,
    val dataReferenciaInicial: String?,
    val dataReferenciaFinal: String?,
    val dataReferenciaFormatada: String?
): Serializable
