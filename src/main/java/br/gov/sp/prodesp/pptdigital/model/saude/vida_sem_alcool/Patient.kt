/*
 * Models a patient record, with Gson mapping JSON keys such as federalId, patientName and
 * canShareData onto differently named properties. writeToParcel flattens the record into one fixed
 * sequence, and CREATOR.createFromParcel walks that same sequence to rebuild it, so both must
 * change together and keep the same order. String properties go straight through writeString and
 * readString. Nested objects, enums and the Boolean are each preceded by an int flag. Nested
 * objects delegate to their own parcel code, and most enums travel by constant name.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Patient(
    @SerializedName("federalId") val cpf: String? = null,
    @SerializedName("address") val address: Address? = null,
    @SerializedName("lifeWithoutAlcool") val lifeWithoutAlcool: LifeWithoutAlcool? = null,
    @SerializedName("lifeWithoutNicotine") val lifeWithoutNicotine: LifeWithoutNicotine? = null,
    @SerializedName("patientName") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("motherName") val motherName: String? = null,
    @SerializedName("birthDate") val dateOfBirth: String? = null,
    @SerializedName("maritalStatus") val status: MaritalStatus? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("sexualOrientation") val sexualOrientation: SexualOrientation? = null,
    @SerializedName("race") val race: Race? = null,
    @SerializedName("education") val education: Education? = null,
    @SerializedName("monthlyIncome") val monthlyIncome: MonthlyIncome? = null,
    @SerializedName("canShareData") val acceptsSMS: Boolean? = null
) : Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings carry no flag, because writeString and readString pass null through themselves.
        dest.writeString(cpf)
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Address writes its own fields at this point, so Address.CREATOR must consume exactly
            // these values or every later field shifts.
            address.writeToParcel(dest, flags)
        }
        if (lifeWithoutAlcool == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lifeWithoutAlcool.writeToParcel(dest, flags)
        }
        if (lifeWithoutNicotine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lifeWithoutNicotine.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(motherName)
        dest.writeString(dateOfBirth)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored as its constant name, for example MARRIED, which createFromParcel
            // turns back into a value with MaritalStatus.valueOf.
            dest.writeString(status.name)
        }
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        if (sexualOrientation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Unlike the other enums, SexualOrientation writes itself, as Address does, and is
            // read back through kotlinx.parcelize's parcelableCreator.
            sexualOrientation.writeToParcel(dest, flags)
        }
        if (race == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(race.name)
        }
        if (education == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(education.name)
        }
        if (monthlyIncome == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(monthlyIncome.name)
        }
        if (acceptsSMS == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean takes two ints: flag 1, then 1 for true or 0 for false. False is
            // therefore written as 1,0, while null is a single 0.
            dest.writeInt(if (acceptsSMS) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Patient> {
        override fun createFromParcel(parcel: Parcel): Patient {
            // Constructor arguments are evaluated left to right, matching the write order. Each
            // flag read decides whether the next value is read at all. The !! on enum strings
            // throws NullPointerException if a flag of 1 is followed by a null string.
            return Patient(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Address.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else LifeWithoutAlcool.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else LifeWithoutNicotine.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else MaritalStatus.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else Gender.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<SexualOrientation>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else Race.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else Education.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else MonthlyIncome.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        /**
         * Supplies the typed array the Parcelable contract needs for arrays of patients; every
         * entry starts as null.
         */
        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }
}
