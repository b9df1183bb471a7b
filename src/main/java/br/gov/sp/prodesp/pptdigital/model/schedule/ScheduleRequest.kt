/*
 * Holds one appointment request so it can be passed between Android components as a Parcelable.
 * The secondary constructor rebuilds the object from a Parcel, and writeToParcel flattens it. Both
 * must handle the fields in exactly the same order, and that order differs from the declaration
 * order because locationAdress comes last. formataDateTime joins the stored date and time strings
 * into one label.
 */
package br.gov.sp.prodesp.pptdigital.model.schedule

import android.os.Parcel
import android.os.Parcelable

class ScheduleRequest() : Parcelable {

    var codService: Int? = 0
    var subService: Int? = 0
    var locationDescription: String = ""
    var locationAdress: String? = ""
    var locationId: Int = 0
    var serviceId: Int = 0
    var organId: Int = 0
    var organIdent: Int = 0
    var serviceDescription: String = ""
    var scheduleDate: String = ""
    var scheduleTime: String = ""
    var protocoloCompleto: String = ""
    var protocolo: String = ""

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, so a null codService or subService comes back as null
        // instead of 0.
        codService = parcel.readValue(Int::class.java.classLoader) as? Int
        subService = parcel.readValue(Int::class.java.classLoader) as? Int
        // The !! throws if the parcel holds a null string where a non-null field is expected.
        locationDescription = parcel.readString()!!
        locationId = parcel.readInt()
        serviceId = parcel.readInt()
        organId = parcel.readInt()
        organIdent = parcel.readInt()
        serviceDescription = parcel.readString()!!
        scheduleDate = parcel.readString()!!
        scheduleTime = parcel.readString()!!
        protocoloCompleto = parcel.readString()!!
        protocolo = parcel.readString()!!
        // Read last to match its position in writeToParcel, not its declaration position.
        locationAdress = parcel.readString()
    }

    fun formataDateTime() : String {
        // With date "D" and time "T", this gives "D - T".
        return String.format("%s - %s", scheduleDate, scheduleTime)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(codService)
        parcel.writeValue(subService)
        parcel.writeString(locationDescription)
        parcel.writeInt(locationId)
        parcel.writeInt(serviceId)
        parcel.writeInt(organId)
        parcel.writeInt(organIdent)
        parcel.writeString(serviceDescription)
        parcel.writeString(scheduleDate)
        parcel.writeString(scheduleTime)
        parcel.writeString(protocoloCompleto)
        parcel.writeString(protocolo)
        parcel.writeString(locationAdress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleRequest> {
        override fun createFromParcel(parcel: Parcel): ScheduleRequest {
            return ScheduleRequest(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleRequest?> {
            return arrayOfNulls(size)
        }
    }
}
