package br.gov.sp.prodesp.pptdigital.data.repository.valedados

import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.InformationOption
import br.gov.sp.prodesp.pptdigital.domain.repository.InformationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InformationRepositoryImpl(
    private val api: ValeDadosExtractAPI,
    private val loginDao: LoginDao,
) : InformationRepository {

    /**
     * Emits Loading, then one Success or Failure chosen by the HTTP status. Requires a stored user
     * with a cpf; without one, or when the request fails, the Failure is a GenericAppError.
     */
    override fun getInformationOptions(): Flow<ApiResult<List<InformationOption>>> = flow {
        emit(ApiResult.Loading)
        try {
            val user = loginDao.getUser()
            val cpf = user?.cpf!!
            val response = api.getFiltros(cpf)
            if (response.isSuccessful) {
                // A 2xx response must carry the options list as its body, or the catch below
                // reports a Failure.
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
