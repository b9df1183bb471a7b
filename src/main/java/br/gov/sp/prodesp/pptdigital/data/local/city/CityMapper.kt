/*
 * Copies the six city fields one-to-one between the domain City and the Room entity CityLocalDto,
 * in both directions, without conversion.
 */
package br.gov.sp.prodesp.pptdigital.data.local.city

import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityLocalDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

fun CityLocalDto.toDomain(): City {
    return City(
        codigoIbge = this.codigoIbge,
        cor = this.cor,
        id = this.id,
        imagem = this.imagem,
        nome = this.nome,
        uf = this.uf
    )
}

fun City.toLocalDto(): CityLocalDto {
    return CityLocalDto(
        codigoIbge = this.codigoIbge,
        cor = this.cor,
        id = this.id,
        imagem = this.imagem,
        nome = this.nome,
        uf = this.uf
    )
}
