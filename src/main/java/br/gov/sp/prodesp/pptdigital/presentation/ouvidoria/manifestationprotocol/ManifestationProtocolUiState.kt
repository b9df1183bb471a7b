/*
 * Holds everything the manifestation protocol screen shows; every field has a default, so an empty
 * state needs no arguments.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationprotocol

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol

data class ManifestationProtocolUiState(
    val manifestationProtocol: ManifestationProtocol = ManifestationProtocol(),
    val attachmentList: List<Attachment> = emptyList(),
    val currentCity: City = City(),
    val error: String = ""
)
