/*
 * Response wrapper carrying a mutable list of Fines, plus status and error from BasicResponse.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import java.io.Serializable

class FinesReponse(
    val result: ArrayList<Fines>
) : BasicResponse(), Serializable
