/*
 * Holds one infraction record as a mutable, serializable value object whose fields are all
 * non-null and all required at construction.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, so changing any var
 * while the object sits in a hash-based collection changes its hash; all field types here are
 * primitives or String, so Java serialization covers the whole record.
 */
data class Infracao(

        var codigo: Int,
        var mensagem: String,
        var ait: String,
        var codigoMunicipioInfracao: Int,
        var descricaoMunicipioInfracao: String,
        var placa: String,
        var ufCNH: String,
        var codigoEnquadramento: Int,
        var descricaoEnquadramento: String,
        var descricaoGravidade: String,
        var pontos: Int,
        var dataInfracao: Long,
        var registroIndicado: Long,
        var pguIndicado: Int,
        var cpfIndicado: String,

        var statusSolicitacao: String,
        var statusSolicitacaoCodigo: Int,
        var dataJulgamento: Long,
        var justificativa: String,
        var observacoes: String,
        var permiteSolicitacao: Boolean,
        var tipoInfrator: String,
        var localInfracao: String,
        var tipoOrgaoAutuador: String,
        var valorInfracao: Double,
        var dataLimiteDefesa: Long,
        var nomeCondutorIndicado: String

) : Serializable
