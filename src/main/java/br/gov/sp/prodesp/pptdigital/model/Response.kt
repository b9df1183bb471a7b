package br.gov.sp.prodesp.pptdigital.model

import com.google.gson.annotations.SerializedName

/**
 * Gson needs the full generic type, e.g. via TypeToken, to deserialize data as T.
 */
data class Response<T>(
    @SerializedName("Data") var data: T? = null,
    @SerializedName("ResultCode") var resultCode: Int? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("TotalCount") var totalCount: Int? = 0,
    // Raw error body of a failed call, set by the questionnaire calls.
    var errorString: String? = null)
