/*
 * Carries a fine list and a separately supplied total that is not computed here.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import java.io.Serializable
import java.util.ArrayList

data class TrafficFines (val multas : ArrayList<TrafficFinesDetails>,val valorTotal : Double): Serializable
