/*
 * Exception whose failure text lives in reason; its message stays null.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado

class ValidateException (val reason: String) : Exception()
