package br.gov.sp.prodesp.pptdigital.data.repository.valedados

import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractResponse
import br.gov.sp.prodesp.pptdigital.domain.repository.ExtractApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExtractApiRepositoryImpl(
    private val api: ValeDadosExtractAPI,
    private val loginDao: LoginDao,
) : ExtractApiRepository {

    override fun getExtract(
        page: Int,
        size: Int,
        startDate: String?,
        endDate: String?,
        operations: String?
    ): Flow<ApiResult<ExtractResponse>> = flow {
        // Loading is emitted before the user lookup and the request, so collectors receive it even
        // if either of those throws.
        emit(ApiResult.Loading)
        try {
            val user = loginDao.getUser()
            // Requires a stored user with a cpf; it is sent as the cpf-titular query parameter.
            val cpf = user?.cpf!!
            val response = api.getHistorico(
                cpf = cpf,
                page = page,
                size = size,
                startDate = startDate,
                // Without an end date the query covers only the start date
                endDate = endDate ?: startDate,
                idService = operations
            )
            // Any non-2xx status becomes a Failure built from the status code. A 2xx response must
            // carry a body, or the catch below reports a Failure.
            if (response.isSuccessful) {
                val body = response.body()!!
                emit(ApiResult.Success(body))
            } else {
                val e = ApiError.fromStatusCode(response.code())
                emit(ApiResult.Failure(e))
            }
        } catch (e: Exception) {
            emit(ApiResult.Failure(ApiError.GenericAppError()))
        }
    }

}
