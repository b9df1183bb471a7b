/*
 * Holds one vehicle sale communication as a flat, immutable record that Gson turns into JSON and
 * back, with every property bound to a JSON key of the same name. The properties fall into groups:
 * the transfer's identifiers and state, the vehicle's registration and description data, the
 * seller, the buyer with address and residence declaration, attachment codes, inspection report
 * data and QR-code payment details. There is no logic or validation here. Dates and timestamps
 * stay as plain strings, the sale value is a Double, and each code or description pair is carried
 * exactly as received.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equality, hashing and copy use all of the constructor properties,
 * so two instances differ if any one field differs, including QR-code or payment fields. Gson
 * builds the object without calling this constructor, since it has no no-argument form. As a
 * result, Kotlin's non-null declarations are not enforced on input. A String property whose key is
 * missing or null in the JSON can still hold null. Missing non-null Int and Boolean values such as
 * estado and ativa come out as 0 and false. Nullable properties like kmVeiculo or idQRCode mark
 * values the payload may omit, and with Gson's default settings, null values are left out when the
 * object is serialized.
 */
data class criarComunicacaoVendaEnotariado(
    @SerializedName("codigoTransferenciaVeiculo")
    val codigoTransferenciaVeiculo: Int?,

    @SerializedName("numeroTransferenciaVeiculo")
    val numeroTransferenciaVeiculo: Int?,

    @SerializedName("ativa")
    val ativa: Boolean,

    @SerializedName("estado")
    val estado: Int,

    @SerializedName("dataHoraCriacao")
    val dataHoraCriacao: String?,

    @SerializedName("tipoProvaVida")
    val tipoProvaVida: String?,

    @SerializedName("placaVeiculo")
    val placaVeiculo: String,

    @SerializedName("chassiVeiculo")
    val chassiVeiculo: String,

    @SerializedName("codigoRenavamVeiculo")
    val codigoRenavamVeiculo: String,

    @SerializedName("numeroCrvVeiculo")
    val numeroCrvVeiculo: String,

    @SerializedName("codigoMunicipioVeiculo")
    val codigoMunicipioVeiculo: String,

    @SerializedName("nomeMunicipioVeiculo")
    val nomeMunicipioVeiculo: String,

    @SerializedName("codigoMarcaVeiculo")
    val codigoMarcaVeiculo: String,

    @SerializedName("descricaoMarcaVeiculo")
    val descricaoMarcaVeiculo: String,

    @SerializedName("codigoCategoriaVeiculo")
    val codigoCategoriaVeiculo: String,

    @SerializedName("descricaoCategoriaVeiculo")
    val descricaoCategoriaVeiculo: String,

    @SerializedName("codigoTipoVeiculo")
    val codigoTipoVeiculo: String,

    @SerializedName("descricaoTipoVeiculo")
    val descricaoTipoVeiculo: String,

    @SerializedName("codigoCarroceriaVeiculo")
    val codigoCarroceriaVeiculo: String,

    @SerializedName("descricaoCarroceriaVeiculo")
    val descricaoCarroceriaVeiculo: String,

    @SerializedName("codigoCorVeiculo")
    val codigoCorVeiculo: String,

    @SerializedName("descricaoCorVeiculo")
    val descricaoCorVeiculo: String,

    @SerializedName("codigoCombustivelVeiculo")
    val codigoCombustivelVeiculo: String,

    @SerializedName("descricaoCombustivelVeiculo")
    val descricaoCombustivelVeiculo: String,

    @SerializedName("codigoEspecieVeiculo")
    val codigoEspecieVeiculo: String,

    @SerializedName("descricaoEspecieVeiculo")
    val descricaoEspecieVeiculo: String,

    @SerializedName("anoFabricacaoVeiculo")
    val anoFabricacaoVeiculo: String,

    @SerializedName("anoModeloVeiculo")
    val anoModeloVeiculo: String,

    @SerializedName("anoExercicioVeiculo")
    val anoExercicioVeiculo: String,

    @SerializedName("kmVeiculo")
    val kmVeiculo: Int?,

    @SerializedName("valorVendaVeiculo")
    val valorVendaVeiculo: Double?,

    @SerializedName("ufVeiculo")
    val ufVeiculo: String,

    // === VENDEDOR ===
    @SerializedName("codigoVendedor")
    val codigoVendedor: String,

    @SerializedName("nomeVendedor")
    val nomeVendedor: String,

    @SerializedName("emailVendedor")
    val emailVendedor: String?,

    @SerializedName("codigoProvaVidaVendedor")
    val codigoProvaVidaVendedor: Int?,

    // === COMPRADOR ===
    @SerializedName("codigoComprador")
    val codigoComprador: String,

    @SerializedName("nomeComprador")
    val nomeComprador: String,

    @SerializedName("emailComprador")
    val emailComprador: String?,

    @SerializedName("logradouroComprador")
    val logradouroComprador: String,

    @SerializedName("numeroComprador")
    val numeroComprador: String,

    @SerializedName("complementoComprador")
    val complementoComprador: String,

    @SerializedName("bairroComprador")
    val bairroComprador: String,

    @SerializedName("codigoMunicipioComprador")
    val codigoMunicipioComprador: String,

    @SerializedName("nomeMunicipioComprador")
    val nomeMunicipioComprador: String,

    @SerializedName("ufComprador")
    val ufComprador: String,

    @SerializedName("cepComprador")
    val cepComprador: String,

    @SerializedName("codigoProvaVidaComprador")
    val codigoProvaVidaComprador: Int?,

    @SerializedName("autodeclaracaoResidenciaComprador")
    val autodeclaracaoResidenciaComprador: String,

    @SerializedName("confirmacaoAutodeclaracaoResidenciaComprador")
    val confirmacaoAutodeclaracaoResidenciaComprador: Boolean,

    @SerializedName("codigoAnexoAtpve")
    val codigoAnexoAtpve: Int?,

    @SerializedName("codigoAnexoAssinaturaVendedor")
    val codigoAnexoAssinaturaVendedor: Int?,

    @SerializedName("codigoAnexoAssinaturaComprador")
    val codigoAnexoAssinaturaComprador: Int?,

    @SerializedName("codigoDespachante")
    val codigoDespachante: String,

    @SerializedName("numeroAtpveVeiculo")
    val numeroAtpveVeiculo: Int?,

    @SerializedName("origemComunicacaoVendaVeiculo")
    val origemComunicacaoVendaVeiculo: String,

    @SerializedName("dataEmissaoCrvVeiculo")
    val dataEmissaoCrvVeiculo: String,

    @SerializedName("numeroLaudoVistoria")
    val numeroLaudoVistoria: Int?,

    @SerializedName("estadoLaudoVistoria")
    val estadoLaudoVistoria: Int?,

    @SerializedName("numeroEcrvVeiculo")
    val numeroEcrvVeiculo: Int?,

    @SerializedName("anoEcrvVeiculo")
    val anoEcrvVeiculo: Int?,

    @SerializedName("codigoFinanciadoGravame")
    val codigoFinanciadoGravame: String,

    @SerializedName("kmVistoriadaVeiculo")
    val kmVistoriadaVeiculo: Int?,

    @SerializedName("estadoComprador")
    val estadoComprador: String,

    @SerializedName("codigoAnexoLaudoAuditoria")
    val codigoAnexoLaudoAuditoria: Int?,

    @SerializedName("codigoAnexoAutodeclaracaoResidenciaComprador")
    val codigoAnexoAutodeclaracaoResidenciaComprador: Int?,

    @SerializedName("dataInicialPagamento")
    val dataInicialPagamento: String?,

    @SerializedName("idQRCode")
    val idQRCode: Int?,

    @SerializedName("qrCode")
    val qrCode: String?,

    @SerializedName("estadoQRCode")
    val estadoQRCode: Int?,

    @SerializedName("dataExpiracaoQRCode")
    val dataExpiracaoQRCode: String?,

    @SerializedName("idPagamentoQRCode")
    val idPagamentoQRCode: Int?,

    @SerializedName("dataPagamentoQRCode")
    val dataPagamentoQRCode: String?
)
