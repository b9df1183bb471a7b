/*
 * Two back-press outcomes, sealed so a `when` over them must cover both.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria

sealed class BackPressEvent {
    data object DefaultBackMain : BackPressEvent()
    data object GoToMain : BackPressEvent()
}
