/*
 * Gson model whose "result" JSON key maps to a list of obterTransf records.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EncontrarTransfVeiculo(

        @SerializedName("result")
        val result: ArrayList<obterTransf>

)
