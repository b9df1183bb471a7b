package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

import java.io.Serializable

/**
 * Four Long fields plus a nullable comentario; being Serializable, instances can travel in Intent
 * extras.
 */
data class AnoRendimento(
    val ano: Long,
    val usuario: Long,
    val versao: Long,
    val populacao: Long,
    val comentario: String?
): Serializable
