package br.gov.sp.prodesp.poupatempodigital.model.login

/**
 * Tokens of the sign-in server, named as the token response names them.
 */
data class Login(
    val id_token: String?,
    val access_token: String?,
    val token_type: String? = null
)
