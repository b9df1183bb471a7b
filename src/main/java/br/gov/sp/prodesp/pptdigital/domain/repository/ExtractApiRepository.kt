/*
 * Declares a paged fetch of extract data that is returned as a Flow of ApiResult.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractResponse

import kotlinx.coroutines.flow.Flow

interface ExtractApiRepository {
    /**
     * Both dates default to null, but operations has no default, so every caller must pass it,
     * even if only as null.
     */
    fun getExtract(
        page: Int,
        size: Int,
        startDate: String? = null,
        endDate: String? = null,
        operations: String?
    ): Flow<ApiResult<ExtractResponse>>

}
