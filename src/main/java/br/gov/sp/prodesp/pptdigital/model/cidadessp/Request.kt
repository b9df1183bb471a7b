package br.gov.sp.prodesp.pptdigital.model.cidadessp

import android.location.Address
import java.io.Serializable

/**
 * Despite its name, addressLine holds a whole Address, not a text line.
 */
data class Request(val latitude: Double, val longitude: Double, val addressLine: Address) :
    Serializable
