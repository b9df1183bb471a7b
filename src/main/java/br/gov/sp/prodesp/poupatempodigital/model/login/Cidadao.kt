package br.gov.sp.prodesp.poupatempodigital.model.login

/**
 * The signed-in citizen, as the sign-in server's userinfo gives it. numeroRS comes from the
 * gateway's X-Id-RS header, not from userinfo.
 */
data class Cidadao(
    var id: String?,
    var fullName: String?,
    var nome: String?,
    var cpf: String?,
    var nivelSenha: String?,
    var rg: String?,
    var digitoRg: String?,
    var dataNasc: String?,
    var email: String?,
    var phone_number: String?,
    var numeroRS: String?
) : java.io.Serializable
