/*
 * Declares one source of information options, delivered as a Flow that wraps the list in
 * ApiResult.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.InformationOption

import kotlinx.coroutines.flow.Flow

interface InformationRepository {
    fun getInformationOptions(): Flow<ApiResult<List<InformationOption>>>
}
