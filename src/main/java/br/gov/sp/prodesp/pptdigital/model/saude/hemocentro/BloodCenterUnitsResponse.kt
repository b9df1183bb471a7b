package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

/*
- unidadeNome unit name,
- endereco address,
- bairro neighborhood,
- cidade city,
- telefone phone,
- enderecoNumero address number,
- enderecoComplementar address complement,
- funcionamentoDescricao operation description,
*/
data class BloodCenterUnitsResponse(
    @SerializedName("unidadeNome")
    val unitName: String,
    @SerializedName("endereco")
    val address: String,
    @SerializedName("bairro")
    val neighborhood: String,
    @SerializedName("telefone")
    val phone: String,
    @SerializedName("enderecoNumero")
    val addressNumber: String,
    @SerializedName("enderecoComplementar")
    val addressComplement: String,
    @SerializedName("funcionamentoDescricao")
    val operationDescription: String,
    @SerializedName("cidade")
    val city: City,
)
