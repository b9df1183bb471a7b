/*
 * Report-card reply: student, school, class and yearly result data, with per-period grades in
 * bimestre, decoded by Gson from one JSON object.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar

import br.gov.sp.prodesp.poupatempodigital.model.educacao.EducacaoResponse

import com.google.gson.annotations.SerializedName

/**
 * Extending EducacaoResponse lets that same object also carry the inherited status, message and
 * url.
 */
data class Boletim(
        val idProcesso: Long,
        val bimestre: List<Bimestre>,
        val existeCF: Boolean,
        val nomeAluno: String,
        val nomeDiretoria: String,
        val nomeEscola: String,
        val nomeTipoEnsino: String,
        val nomeTurma: String,
        val numeroRA: String,
        val quantidadeBimestre: String,
        val resultadoFinal: String,
        val siglaUFRA: String,
        val digitoRA: String,
        val anoLetivo: String,
        @SerializedName("PDF")val pdf: String) : EducacaoResponse()
