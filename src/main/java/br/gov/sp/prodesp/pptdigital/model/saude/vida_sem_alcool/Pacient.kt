/*
 * Holds a patient's registration data, which Gson maps to JSON under the SerializedName keys and
 * Android passes between components as a Parcelable. writeToParcel writes the strings directly.
 * For each nullable enum, for active and for address, it writes a presence flag and then the
 * value. Creator reads the same sequence back in the same order, so adding or reordering a field
 * means changing both sides.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: documentNumber is sent as federalId, type as
 * api and active as canShareData.
 */
data class Pacient(

@SerializedName("federalId")
val documentNumber: String? = null,

@SerializedName("name")
val name: String? = null,

@SerializedName("motherName")
val motherName: String? = null,

@SerializedName("phone")
val phoneNumber: String? = null,

@SerializedName("email")
val email: String? = null,

@SerializedName("birthDate")
val dateOfBirth: String? = null,

@SerializedName("api")
val type: String? = null,

@SerializedName("gender")
val gender: Gender? = null,

@SerializedName("sexualOrientation")
val sexualOrientation: SexualOrientationTypes? = null,

@SerializedName("maritalStatus")
val maritalStatus: MaritalStatus? = null,

@SerializedName("canShareData")
val active: Boolean? = null,

@SerializedName("dependencyLevel")
val dependencyLevel: String? = null,

@SerializedName("address")
val address: Address? = null

) : Parcelable {

companion object {
@JvmField
val CREATOR: Parcelable.Creator<Pacient> = Creator()
}

class Creator : Parcelable.Creator<Pacient> {
override fun createFromParcel(parcel: Parcel): Pacient {
    // Reads must follow the order in writeToParcel exactly. Each enum, active and address is
    // preceded by an int flag, where 0 means null.
    return Pacient(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else SexualOrientationTypes.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else MaritalStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null
    )
}

override fun newArray(size: Int): Array<Pacient?> {
    return arrayOfNulls(size)
}
}

/**
 * Returning 0 flags no special objects, such as file descriptors, in the written contents.
 */
override fun describeContents(): Int {
return 0
}

/**
 * Enums are written by name, so renaming a constant makes valueOf fail when an older parcel is
 * read. For example, active = false writes 1 then 0, while null writes only 0.
 */
override fun writeToParcel(parcel: Parcel, flags: Int) {
parcel.writeString(documentNumber)
parcel.writeString(name)
parcel.writeString(motherName)
parcel.writeString(phoneNumber)
parcel.writeString(email)
parcel.writeString(dateOfBirth)
parcel.writeString(type)
// gender is a val, so this null check smart-casts it and gender.name needs no !!.
if (this.gender == null)
    parcel.writeInt(0)
else {
    parcel.writeInt(1)
    parcel.writeString(gender.name)
}
if (this.sexualOrientation == null)
    parcel.writeInt(0)
else {
    parcel.writeInt(1)
    parcel.writeString(sexualOrientation.name)
}
if (this.maritalStatus == null)
    parcel.writeInt(0)
else {
    parcel.writeInt(1)
    parcel.writeString(maritalStatus.name)
}
if (this.active == null)
    parcel.writeInt(0)
else {
    parcel.writeInt(1)
    parcel.writeInt(if (active) 1 else 0)
}
parcel.writeString(dependencyLevel)
if (this.address == null)
    parcel.writeInt(0)
else {
    parcel.writeInt(1)
    // Address writes its own fields inline after the flag, and createFromParcel reads them back
    // through Address.CREATOR at this same position.
    address.writeToParcel(parcel, flags)
}
}

}
