/*
 * Bundles a latitude and longitude pair with an android.location.Address into one Parcelable
 * value.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import android.location.Address
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Request(val latitude: Double, val longitude: Double, val addressLine: Address) :
    Parcelable
