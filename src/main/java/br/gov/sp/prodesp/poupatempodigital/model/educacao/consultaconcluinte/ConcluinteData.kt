/*
 * Holds one student-completion record as plain values, with every date and document number kept as
 * text and only codigoRedeEnsino typed as a number.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte

/**
 * All 23 properties are non-null vars with no defaults, so every value must be supplied at
 * construction. The generated equals, hashCode and copy compare or carry every field.
 */
data class ConcluinteData(
    var anoLetivo: String,
    var atoLegal: String,
    var atoLegalEscola: String,
    var codigoRedeEnsino: Int,
    var dataPublicacaoAtoLegalEscola: String,
    var dataPublicacaoConcluinte: String,
    var descricaoArea: String,
    var descricaoModalidade: String,
    var descricaoMunicipio: String,
    var digitoRGRNE: String,
    var nivelEnsinoPublico: String,
    var nomeAluno: String,
    var nomeCompletoEscola: String,
    var nomeCursoProfissional: String,
    var nomeDiretoria: String,
    var nomeEscola: String,
    var nomeSocial: String,
    var numeroAtoLegalEscola: String,
    var numeroRA: String,
    var numeroRG: String,
    var numeroRNE: String,
    var numeroVistoConfere: String,
    var UFRG: String
)
