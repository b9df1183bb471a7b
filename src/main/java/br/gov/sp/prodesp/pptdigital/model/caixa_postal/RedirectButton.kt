/*
 * Holds a button's label together with its redirect target, type and protocol strings.
 */
package br.gov.sp.prodesp.pptdigital.model.caixa_postal

data class RedirectButton(val label: String,
                          val redirect: String,
                          val redirectType: String,
                          val protocol: String)
