package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from both constructor properties. Here identificador is
 * a String, not an Int.
 */
@Parcelize
data class GrauParentesco(val identificador: String, val nome: String): Parcelable
