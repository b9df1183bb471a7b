package br.gov.sp.prodesp.pptdigital.domain.usecase.user

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository

class GetNameAndCPFUseCase(private val repository: LoginRepository) {
    /**
     * Obtém o nome e o CPF do usuário logado
     * @return Pair contendo (nome, cpf)
     */
    operator fun invoke(): Pair<String?, String?> {
        // Both values come from one read; with no user, both are null.
        val user = repository.getUser()
        return Pair(user?.nome, user?.cpf)
    }
}
