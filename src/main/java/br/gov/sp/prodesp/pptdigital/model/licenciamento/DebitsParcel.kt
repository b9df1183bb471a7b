/*
 * List item pairing a parcel label with a value that defaults to 0.0 and is formatted by
 * Utils.formatCurrencyBRL.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

data class DebitsParcel(
    val parcelName: String,
    val parcelValue: Double = 0.0
): BaseAdapter.ListAdapterItem {
    fun parcelValueFormatted() = Utils.formatCurrencyBRL(parcelValue)
}
