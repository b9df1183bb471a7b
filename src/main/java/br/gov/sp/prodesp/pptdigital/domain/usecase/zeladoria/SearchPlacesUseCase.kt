package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.PlacesRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest

/**
 * Caso de uso responsável por buscar locais a partir de um texto
 * e da localização do usuário.
 *
 * Esta classe faz parte da camada de domínio e encapsula a chamada
 * ao repositório de lugares.
 */
class SearchPlacesUseCase(

    /**
     * Repositório de lugares.
     */
    private val repository: PlacesRepository

) {

    /**
     * Executa a busca de endereços considerando a localização do usuário.
     *
     * @param query Texto digitado pelo usuário.
     * @param userLatitude Latitude atual do usuário.
     * @param userLongitude Longitude atual do usuário.
     *
     * @return Lista de endereços encontrados.
     */
    suspend operator fun invoke(
        query: String,
        userLatitude: Double,
        userLongitude: Double
    ): List<AddressRequest> {

        // The query and coordinates are passed on unchanged. This layer does no trimming,
        // empty-query check or coordinate range check.
        return repository.searchPlaces(
            query,
            userLatitude,
            userLongitude
        )
    }
}
