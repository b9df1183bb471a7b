/*
 * Loads the stored current city from CityRepository and, when it carries Base64 imagem text,
 * returns a copy with the decoded bitmap attached.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.data.utils.Base64Decoder
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCurrentCityUseCase(
    private val repository: CityRepository
) {

    suspend operator fun invoke(): City? {
        // A null from getCurrenctCity skips the let block, so this use case yields null when no
        // current city is available.
        return repository.getCurrenctCity()?.let { city ->
            if (!city.imagem.isNullOrEmpty()) {
                // The decode is moved to the IO dispatcher, so callers on the main thread are not
                // blocked.
                withContext(Dispatchers.IO) {
                    val bitmap = Base64Decoder.decodeBase64ToBitmap(city.imagem)
                    city.copy(bitmap = bitmap)
                }
            } else {
                city
            }
        }
    }
}
