/*
 * Sends a request through CidadesApi and turns the HTTP status code into a SendRequestResult case.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SendRequestResult
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequest

class RequestRepositoryImpl(
    private val api: CidadesApi
) : RequestRepository {

    override suspend fun sendRequest(request: SendRequest): SendRequestResult {
        val response = api.sendRequest(request)

        return when( response.code() ) {
            // A 200 or 201 response is expected to carry a body. If the body is null, the !!
            // throws instead of returning a result.
            200 -> SendRequestResult.Success( response.body()!! )
            201 -> SendRequestResult.Created( response.body()!! )
            // Redirect codes and codes 401 to 403 are all reported as Unauthorized.
            301, 302 ,303, 401, 402, 403 -> SendRequestResult.Unauthorized
            426 -> SendRequestResult.UpdateApp
            else -> {
                // Any other code, such as 404 or 500, becomes Error with the server's error text.
                // The fixed message is used only when there is no error body.
                SendRequestResult.Error( response.errorBody()?.string() ?: "Erro ao enviar solicitação" )
            }
        }

    }

}
