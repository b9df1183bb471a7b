/*
 * Holds one postal-code lookup result as an immutable value that pairs address text with numeric
 * codes for municipality, neighbourhood and address type.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

/**
 * Only logradouro, tipoLocalidade, latitude and longitude may be null, so every other field must
 * be present when an instance is built.
 */
data class IBGEResponse(
    val cep: String,
    val bairro: String,
    val tipoLogradouro: String,
    val endereco: String,
    val complemento: String,
    val tipoLogradouroAbrev: String,
    val enderecoAbrev: String,
    val tipoLogradouroAbrevDNE: String,
    val localidade: String,
    val estado: String,
    val uf: String,
    val numeroIBGE: Int,
    val logradouro: String?,
    val cdTipoCEP: Int,
    val tipoCEP: String,
    val municipio: String,
    val tipoLocalidade: String?,
    val codigoMunicipio: Int,
    val codigoLocalRel: Int,
    val latitude: Double?,
    val longitude: Double?,
    val codigoDne: Int,
    val tipoLogradouroDne: Int,
    val codigoBairro: Int
)
