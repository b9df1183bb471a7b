package br.gov.sp.prodesp.pptdigital.model.cidadessp

import android.net.Uri
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

/**
 * Implements BaseAdapter.ListAdapterItem so that adapter can list it; image may be null.
 */
data class ImageItem(val id: Int, val image: Uri?) : BaseAdapter.ListAdapterItem, Serializable
