/*
 * Wraps one optional sub-service code as a Parcelable. It uses a presence flag followed by the
 * value, so a null code survives the round trip.
 */
package br.gov.sp.prodesp.pptdigital.model.schedule

import android.os.Parcel
import android.os.Parcelable

data class ScheduleSubService(
        val codSubService: Int?
) :  Parcelable {
    constructor(p: Parcel):this(
            if (p.readInt() == 0) null else p.readInt()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The inner writeInt(1) runs while the argument is evaluated, so code 7 is written as
            // 1 then 7. A null code is written as a single 0.
            writeInt(if (codSubService == null) 0 else {
                writeInt(1)
                codSubService
            })
        }
    }

    companion object CREATOR : Parcelable.Creator<ScheduleSubService> {
        override fun createFromParcel(parcel: Parcel): ScheduleSubService {
            return ScheduleSubService(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleSubService?> {
            return arrayOfNulls(size)
        }
    }
}
