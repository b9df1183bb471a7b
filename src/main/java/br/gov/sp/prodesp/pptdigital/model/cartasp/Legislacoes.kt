/*
 * Serializable list adapter item with a nullable id, URL string and title.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class Legislacoes(
    val idLegislacao: String?,
    val legislacaoURL: String?,
    val titulo: String?
) : Serializable, BaseAdapter.ListAdapterItem
