/*
 * Holds git build metadata that Gson reads from JSON with dotted keys such as "git.commit.id", and
 * lets Android pass it between components as a Parcelable. Each SerializedName annotation maps one
 * dotted JSON key onto a Kotlin property. writeToParcel writes the 22 strings in a fixed order,
 * and the Parcel constructor reads them back in that same order. CREATOR is what the platform
 * calls to rebuild instances from a Parcel.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Version(

    @field:SerializedName("git.tags")
    val gittags: String,

    @field:SerializedName("git.build.version")
    val gitbuildversion: String,

    @field:SerializedName("git.closest.tag.commit.count")
    val gitclosesttagcommitcount: String,

    @field:SerializedName("git.commit.user.name")
    val gitcommitusername: String,

    @field:SerializedName("git.commit.id.abbrev")
    val gitcommitidabbrev: String,

    @field:SerializedName("git.branch")
    val gitbranch: String,

    @field:SerializedName("git.build.host")
    val gitbuildhost: String,

    @field:SerializedName("git.commit.id.describe-short")
    val gitcommitiddescribeshort: String,

    @field:SerializedName("git.total.commit.count")
    val gittotalcommitcount: String,

    @field:SerializedName("git.commit.id.describe")
    val gitcommitiddescribe: String,

    @field:SerializedName("git.build.user.email")
    val gitbuilduseremail: String,

    @field:SerializedName("git.commit.id")
    val gitcommitid: String,

    @field:SerializedName("git.commit.message.short")
    val gitcommitmessageshort: String,

    @field:SerializedName("git.check.time")
    val gitchecktime: String,

    @field:SerializedName("git.commit.user.email")
    val gitcommituseremail: String,

    @field:SerializedName("git.closest.tag.name")
    val gitclosesttagname: String,

    @field:SerializedName("git.build.time")
    val gitbuildtime: String,

    @field:SerializedName("git.commit.time")
    val gitcommittime: String,

    @field:SerializedName("git.build.user.name")
    val gitbuildusername: String,

    @field:SerializedName("git.dirty")
    val gitdirty: String,

    @field:SerializedName("git.commit.message.full")
    val gitcommitmessagefull: String,

    @field:SerializedName("git.remote.origin.url")
    val gitremoteoriginurl: String
) : Parcelable {
    // Parcel values carry no names, so the n-th readString here fills the n-th constructor
    // parameter. This order must match writeToParcel exactly, or values land in the wrong
    // properties. If a read returns null, the !! throws a NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // The write order follows the constructor's parameter order, which the Parcel constructor
    // relies on. A new property needs a write here and a read at the same position there. The
    // flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gittags)
        parcel.writeString(gitbuildversion)
        parcel.writeString(gitclosesttagcommitcount)
        parcel.writeString(gitcommitusername)
        parcel.writeString(gitcommitidabbrev)
        parcel.writeString(gitbranch)
        parcel.writeString(gitbuildhost)
        parcel.writeString(gitcommitiddescribeshort)
        parcel.writeString(gittotalcommitcount)
        parcel.writeString(gitcommitiddescribe)
        parcel.writeString(gitbuilduseremail)
        parcel.writeString(gitcommitid)
        parcel.writeString(gitcommitmessageshort)
        parcel.writeString(gitchecktime)
        parcel.writeString(gitcommituseremail)
        parcel.writeString(gitclosesttagname)
        parcel.writeString(gitbuildtime)
        parcel.writeString(gitcommittime)
        parcel.writeString(gitbuildusername)
        parcel.writeString(gitdirty)
        parcel.writeString(gitcommitmessagefull)
        parcel.writeString(gitremoteoriginurl)
    }

    // Returning 0 tells the framework that the written contents hold no special objects such as
    // file descriptors, since only strings are written.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that it appears to the Parcelable framework as the static
    // CREATOR field it looks up when unparcelling.
    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(parcel)
        }

        /**
         * Returns an array of size nulls, which the framework then fills with instances from
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
