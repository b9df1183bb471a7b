package br.gov.sp.prodesp.pptdigital.model.login

/**
 * The token pair of a session as LoginDao stores it. exp is the access token's expiry in
 * milliseconds, read from its "exp" claim; 0 when unknown.
 */
data class Login(
    val id_token: String?,
    val access_token: String?,
    val code: String? = null,
    val exp: Long = 0
)
