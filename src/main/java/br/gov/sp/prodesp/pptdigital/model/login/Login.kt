package br.gov.sp.prodesp.pptdigital.model.login

/**
 * The token pair of a session as LoginDao stores it. exp is the access token's expiry in
 * milliseconds, read from its "exp" claim; 0 when unknown. tokenRecuperarSenha is the token that
 * LoginRepository.setToken hands over; LoginDao stores the pair, not it.
 */
data class Login @JvmOverloads constructor(
    val id_token: String? = null,
    val access_token: String? = null,
    val code: String? = null,
    val exp: Long = 0,
    val tokenRecuperarSenha: String? = null
)
