/*
 * Fetches the manifestation types offered for one municipality id as a Flow of ApiResult lists.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository
import kotlinx.coroutines.flow.Flow

class GetManifestationTypesUseCase(private val repository: ManifestationRepository) {
    /**
     * Returns the repository flow directly, with no filtering or sorting of the types it emits.
     */
    suspend operator fun invoke(idMunicipio: String): Flow<ApiResult<List<ManifestationType>>> {
        return  repository.getManifestationTypes(idMunicipio)
    }
}
