/*
 * Response wrapper whose result is a CRLV; status and error come from BasicResponse.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

data class CRLVResponse(
    val result: CRLV,
): BasicResponse()
