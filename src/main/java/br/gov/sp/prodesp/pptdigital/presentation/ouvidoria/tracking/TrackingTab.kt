/*
 * Tabs the tracking state can select; DESCRIPTION is its default.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking

enum class TrackingTab {
    DESCRIPTION,
    HISTORY
}
