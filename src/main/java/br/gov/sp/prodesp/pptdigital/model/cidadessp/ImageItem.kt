/*
 * Tags an optional image Uri with an integer id so it can serve as a BaseAdapter list item.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import android.net.Uri
import android.os.Parcelable
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem(val id: Int, val image: Uri?) : BaseAdapter.ListAdapterItem, Parcelable
