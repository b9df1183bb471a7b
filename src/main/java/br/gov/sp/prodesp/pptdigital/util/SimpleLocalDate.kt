package br.gov.sp.prodesp.pptdigital.util

/**
 * A calendar day without time: month is 1..12 and day 1..31.
 */
data class SimpleLocalDate(
    val year: Int,
    val month: Int,
    val day: Int
)
