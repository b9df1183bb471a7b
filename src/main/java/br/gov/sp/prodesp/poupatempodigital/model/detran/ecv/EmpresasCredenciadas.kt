/*
 * Immutable Serializable record for one company in listEmpresasVistoria: identity, address, phone,
 * municipality, coordinates with raio, status flags and credential number.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.ecv

import java.io.Serializable

/**
 * Flags are held as raw Strings and coordinates as Float; nothing here validates or converts them.
 */
data class EmpresasCredenciadas(
    val idEmpresa:Int,
    val razaoSocial:String,
    val cnpj:String,
    val logradouro:String,
    val numeroImovel:String,
    val complemento:String,
    val bairro:String,
    val cep:String,
    val ddd:String,
    val telefone:String,
    val idMunicipio:Int,
    val nomeOficialMunicipio:String,
    val latitude:Float,
    val longitude:Float,
    val raio:Float,
    val flagGps:String,
    val statusEmpresa:String,
    val flagAtivoVistoriador:String,
    val flagBloqueadoVistoriador:String,
    val email:String,
    val numeroCredenciamento:String
):Serializable
