/*
 * Immutable state for the manifestation files screen: the picked attachments, the current city, a
 * loading flag, and an optional error message shown under a fixed default title.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

data class ManifestationFilesUiState(
    val attachments: List<Attachment> = emptyList(),
    val currentCity: City = City(),
    val isLoading : Boolean = false,
    val error: String? = null,
    val errorTitle : String = "Ocorreu um erro",
)
