/*
 * Attaches a decoded bitmap to a city whose imagem holds Base64 text; a null or empty imagem
 * returns the same city unchanged.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.data.utils.Base64Decoder
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateCityWithBrandUseCase {
    suspend operator fun invoke(city: City): City {
        return if (!city.imagem.isNullOrEmpty()) {
            // Decoding runs on the IO dispatcher off the caller's thread, and copy leaves the
            // input city untouched.
            withContext(Dispatchers.IO) {
                val bitmap = Base64Decoder.decodeBase64ToBitmap(city.imagem)
                city.copy(bitmap = bitmap)
            }
        } else {
            city
        }
    }
}
