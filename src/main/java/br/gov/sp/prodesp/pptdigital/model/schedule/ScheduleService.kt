/*
 * Describes a schedulable service shown as a list item and passed as a Parcelable together with
 * its sub-services. Each nullable field is written as a presence flag (0 for null, 1 for a value)
 * followed by the value when present. The sub-service list adds a count and then delegates to each
 * ScheduleSubService's own encoding. The Parcel constructor reads its arguments left to right, so
 * it must mirror writeToParcel field for field.
 */
package br.gov.sp.prodesp.pptdigital.model.schedule

import android.os.Parcel
import android.os.Parcelable
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

data class ScheduleService(
    var serviceId: Int,
    var organId: Int,
    var organIdent: Int?,
    var serviceName: String,
    var codServico: Int? = 0,
    var subServico: ArrayList<ScheduleSubService>? = ArrayList(),
    var serviceIcon: Int? = R.drawable.icon_agendamento
) : BaseAdapter.ListAdapterItem, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<ScheduleSubService>().also {
            val len = parcel.readInt()
            for(i in 0 until len)
                it.add(ScheduleSubService.createFromParcel(parcel))
        },
        if(parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(serviceId)
        dest.writeInt(organId)

        if(organIdent == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(organIdent!!)
        }
        dest.writeString(serviceName)

        if (codServico == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(codServico!!)
        }

        if (subServico == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // For example, sub-services with codes 5 and null are written as 1, 2, 1, 5, 0.
            dest.writeInt(subServico!!.size)
            subServico!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // A null icon is written as a 0 flag, so it stays null when read back instead of reverting
        // to the default drawable.
        if (serviceIcon == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(serviceIcon!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScheduleService> {
        override fun createFromParcel(parcel: Parcel): ScheduleService {
            return ScheduleService(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleService?> {
            return arrayOfNulls(size)
        }
    }
}
