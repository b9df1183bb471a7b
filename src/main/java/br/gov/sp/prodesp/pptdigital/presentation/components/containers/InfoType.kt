/*
 * Selects the color and icon pair that InfoItem shows.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.containers

enum class InfoType(){
    INFO,
    ERROR
}
