/*
 * Describes one service and its three nested screen-text objects; it is Serializable, so every
 * nested field type must also be Serializable to serialize it.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

/**
 * urlDisabledSP is the only nullable field.
 */
data class ServiceData (
    val id: String,
    val idCarta: IdCarta,
    val idServico: String,
    val urlDisabledSP: String?,
    val telaFotos: TelaFotos,
    val telaInicial: TelaInicial,
    val telaProtocolo: TelaProtocolo,
    val service: String) : Serializable
