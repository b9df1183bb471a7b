package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

/*
* - id drs id
* - name nome drs
**/
data class Drs(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nome")
    val name: String,
)
