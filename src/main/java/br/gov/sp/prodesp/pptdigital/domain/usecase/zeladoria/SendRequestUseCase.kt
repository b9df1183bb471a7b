package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SendRequestResult
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequest
import java.io.IOException

/**
 * Caso de uso responsável por enviar uma nova solicitação de zeladoria.
 *
 * Esta classe faz parte da camada de domínio e repassa a solicitação
 * ao repositório responsável pelo envio.
 */
class SendRequestUseCase(

    /**
     * Repositório responsável por executar a requisição de envio da solicitação.
     */
    private val repository: RequestRepository

) {

    /**
     * Executa o envio da solicitação.
     *
     * @param sendRequest Objeto contendo os dados necessários para envio.
     * @return resultado de sucesso ou erro da operação.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(
        sendRequest: SendRequest
    ): SendRequestResult {

        // Failures the repository reports come back as SendRequestResult. An IOException is not
        // caught here and reaches the caller, as @Throws declares for Java.
        return repository.sendRequest(
            sendRequest
        )
    }
}
