package br.gov.sp.prodesp.pptdigital.domain.permission

/**
 * Results arrive through onResult as a map from each permission name to whether it was granted.
 * clearCallbacks drops the stored callback.
 */
interface PermissionManager {
    /**
     * Cria o launcher para request de permissões
     */
    fun createLauncher()

    /**
     * Solicita permissão(ões)
     *
     * @param permissions Array de permissões a serem solicitadas
     * @param requestCode Código da solicitação
     * @param onResult Callback com resultado (opcional)
     *                 Map<String, Boolean> = mapa de permissão -> concedida/negada
     */
    fun requestPermission(
        permissions: Array<String>,
        requestCode: Int,
        onResult: ((Map<String, Boolean>) -> Unit)? = null
    )

    /**
     * Verifica se todas as permissões já foram concedidas
     */
    fun hasPermission(permissions: Array<String>): Boolean

    /**
     * Verifica se ainda pode solicitar permissão
     */
    fun canRequestPermission(permissions: Array<String>): Boolean

    /**
     * Verifica se o usuário negou permanentemente
     */
    fun isPermanentDenial(permissions: Array<String>): Boolean

    /**
     * Limpa o callback registrado
     */
    fun clearCallbacks()
}
