/*
 * Serializable address of a service unit, with its location, opening hours and coordinates. Every
 * field is nullable, and latitude and longitude are kept as strings.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import java.io.Serializable

data class Enderecos(

    val bairro: String?,
    val cep: String?,
    val complemento: String?,
    val idCensoServicoEndereco: String?,
    val horarioFuncionamento: String?,
    val latitude: String?,
    val logradouro: String?,
    val longitude: String?,
    val municipio: String?,
    val numero: String?,
    val uf: String?,
    val unidadeAtendimento: String?

) : Serializable
