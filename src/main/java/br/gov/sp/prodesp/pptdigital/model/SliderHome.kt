/*
 * Holds a single icon string as an immutable value, compared by content.
 */
package br.gov.sp.prodesp.pptdigital.model

data class SliderHome(val icon: String)
