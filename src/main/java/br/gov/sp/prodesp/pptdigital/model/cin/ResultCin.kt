/*
 * Wraps a response where Gson fills result and error; either may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResultCin (
        @SerializedName("result")
        var result: DadosCin?,
        @SerializedName("error")
        var error: CpfErrorCin?
) : Serializable
