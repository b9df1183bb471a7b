/*
 * Holds the fields of one outgoing submission: personal data, an address, an occurrence type and a
 * list of image entries.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

data class SendRequest (
    val codigoIbge: String,
    val cpf: String,
    val email: String,
    val endereco: AddressRequest,
    val idTipoOcorrencia: String,
    val idMunicipio: String,
    val imagens: ArrayList<FilesRequest>,
    val nome: String
)
