/*
 * Status record for one request, with its protocol and opening date as strings, usable as a
 * BaseAdapter list item.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class FollowUp(
    val idSolicitacao: String,
    val idStatus: Int,
    val nmStatus: String,
    val descricao: String,
    val dataAbertura: String,
    val protocolo: String
) : Serializable, BaseAdapter.ListAdapterItem
