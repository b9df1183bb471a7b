/*
 * Groups a total amount with the list of individual debts.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import java.util.ArrayList

data class DebtsSheet(
    val valorTotal: Double,
    val debitos: ArrayList<Debts>
)
