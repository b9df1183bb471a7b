/*
 * Response wrapper carrying a mutable list of Debits, plus status and error from BasicResponse.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import java.io.Serializable

class DebitsReponse(
    val result: ArrayList<Debits>
) : BasicResponse(), Serializable
