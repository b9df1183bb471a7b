/*
 * Holds the state read by the preview screen. isLoading starts true, so the screen shows its
 * spinner until the state is replaced.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

data class ManifestationFilesPreviewUiState(
    val attachment: Attachment? = null,
    val currentCity: City = City(),
    val isLoading: Boolean = true
)
