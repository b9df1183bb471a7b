/*
 * Carries person data mapped from JSON by Gson, together with statusCode, status, type and message
 * fields, and turns its raw values into display text. The masking helpers build on the formatting
 * ones, so the date is masked only after it is reformatted.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DadosCin(
    @SerializedName("nome")
    var nome: String="",
    @SerializedName("dataNascimento")
    var dataNascimento: String="", //"1600-01-01"
    @SerializedName("cpf")
    var cpf: String="",
    @SerializedName("paisNacionalidade")
    var paisNacionalidade: String?="",
    @SerializedName("municipioNaturalidade")
    var municipioNaturalidade: String?="",
    @SerializedName("ufNaturalidade")
    var ufNaturalidade: String?="",
    @SerializedName("filiacao")
    var filiacao: Array<String>?=null,
    @SerializedName("nomeMae")
    var nomeMae: String="",
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("message")
    var message: String = ""
) : Serializable {

    /**
     * Returns a new string from MaskCPF; the stored cpf is not reassigned.
     */
    fun formatCPF(): String{
        return MaskCPF.mask(this.cpf)
    }

    /**
     * Passes yyyy-MM-dd as the input pattern and dd/MM/yyyy as the output, so 1990-05-20 is asked
     * to become 20/05/1990.
     */
    fun formatData(): String{
        return Utils.formatDatas(this.dataNascimento, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    /**
     * Uses 3, 3 and a five-asterisk filler, the same arguments as showMaskedMotherName.
     */
    fun showMaskedName(): String {
        return Utils.maskString(nome, 3, 3, "*****")
    }

    fun showMaskedMotherName(): String {
        return Utils.maskString(nomeMae, 3, 3, "*****")
    }

    /**
     * Masks the dd/MM/yyyy text from formatData, not the raw dataNascimento.
     */
    fun showMaskedDate(): String {
        return Utils.maskedDate(this.formatData(), "**")
    }
}
