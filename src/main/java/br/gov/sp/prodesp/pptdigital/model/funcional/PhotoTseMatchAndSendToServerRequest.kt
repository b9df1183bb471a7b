/*
 * Request body with a single nullable image URL under imgUrl.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import com.google.gson.annotations.SerializedName

data class PhotoTseMatchAndSendToServerRequest(
        @SerializedName("imgUrl")
        val imgUrl: String?
)
