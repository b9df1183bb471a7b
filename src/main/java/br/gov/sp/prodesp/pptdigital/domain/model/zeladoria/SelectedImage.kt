/*
 * Pairs a numeric id with the content Uri of one chosen image.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.zeladoria

import android.net.Uri

data class SelectedImage(
    val id: Int,
    val uri: Uri
)
