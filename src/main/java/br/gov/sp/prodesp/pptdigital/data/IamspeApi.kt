/*
 * Declares the Retrofit endpoints for IAMSPE card data and the types Gson fills from their JSON
 * replies. Each method returns a Call, and no request is sent until the caller executes or
 * enqueues it. ResponseCarteirinha also implements Parcelable, so it can be passed between Android
 * components.
 */
package br.gov.sp.prodesp.pptdigital.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface IamspeApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL; the same holds for every endpoint here.
     */
    @GET("/iamspe/carteirinha/{id}")
    fun  getCarteirinha(@Path("id") id: String): Call<ResponseCarteirinha>

    @GET("/iamspe/familia/{id}")
    fun  getCarteirinhaLista(@Path("id") id: String): Call<List<ResponseIamspeCarteirinha>>

    @GET("/iamspe/qrcode/{id}")
    fun  getQrcode(@Path("id") id: String): Call<ResponseQrCode>

    @GET("/iamspe/userinfo")
    fun  getUserInfo(): Call<ResponseUserInfo>

    /**
     * The converter serializes the RequestWalletIamspe body to JSON, matching this declared
     * content type.
     */
    @Headers("Content-Type: application/json")
    @POST("/wallet/iamspe")
    fun getWalletIamspe(@Body rs: RequestWalletIamspe): Call<ResponseWalletIamspe>

    data class RequestWalletIamspe(
            val userId: String,
            val nome: String,
            val cpf: String,
            val carteirinha: String
    )

    data class ResponseCarteirinha(

            @SerializedName("frente") var frenteBase64: String?,
            @SerializedName("verso") var versoBase64: String?,
            @SerializedName("formato") var formato: String?

    ) : Parcelable {
        // Writes the three strings in a fixed order; createFromParcel reads them back
        // positionally, so changing the order on either side swaps the fields.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(frenteBase64)
            parcel.writeString(versoBase64)
            parcel.writeString(formato)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR gives the class the static CREATOR field that Android uses
        // to rebuild instances from a Parcel.
        companion object CREATOR : Parcelable.Creator<ResponseCarteirinha> {
            override fun createFromParcel(parcel: Parcel): ResponseCarteirinha {
                return ResponseCarteirinha(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ResponseCarteirinha?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class ResponseIamspeCarteirinha(
            val id: String,
            val nome: String,
            val cpf: String,
            val carteirinha: String,
            val parentesco: String,
            val apto: Boolean
    )

    data class ResponseUserInfo(
            val id: String,
            val nome: String,
            val apto: Boolean,
            val titular: Boolean
    )

    /**
     * The reply's base64 key is mapped onto qrcodeBase64.
     */
    data class ResponseQrCode(
            @SerializedName("base64") val qrcodeBase64: String
    )

    data class ResponseWalletIamspe(
            val userId: String,
            val cpf: String,
            val nome: String,
            val carteirinha: String,
            val token: String
    )
}
