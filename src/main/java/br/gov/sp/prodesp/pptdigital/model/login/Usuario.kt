package br.gov.sp.prodesp.pptdigital.model.login

/**
 * The signed-in citizen, built from the token claims by LoginCheckActivity. cpf is the
 * preferred_username claim.
 */
data class Usuario(
    val id: String,
    val nome: String,
    val primeiroNome: String,
    val cpf: String,
    val email: String,
    val telefone: String,
    val nomeSocial: String
)
