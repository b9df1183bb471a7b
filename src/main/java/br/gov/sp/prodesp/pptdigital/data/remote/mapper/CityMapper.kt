/*
 * Copies a CityDto field by field into a domain City; only brasao changes name, landing in imagem.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.CityDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

fun CityDto.toDomain() = City(
    id = id,
    nome = nome,
    uf = uf,
    ativo = ativo,
    codigoIbge = codigoIbge,
    cor = cor,
    imagem = brasao
)
