/*
 * Holds two strings for first licensing and license validity.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cnh

class ValidadeCnh(val primeiraHabilitacao: String,
                  val validadeHabilitacao: String)
