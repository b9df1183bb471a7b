package br.gov.sp.prodesp.pptdigital.model.schedule

import android.os.Parcelable
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import kotlinx.parcelize.Parcelize

/**
 * A service point of the location list; the fixed entries the app adds have no address.
 */
@Parcelize
data class ScheduleLocation(
    val idLocation: Int,
    val descriptionLocation: String,
    val endereco: String? = null
) : BaseAdapter.ListAdapterItem, Parcelable
