/*
 * Bundles what the manifestation tracking screen shows: details, history, two attachment lists,
 * current city, selected tab and an IBGE number, each field mutable with a default.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory

data class ManifestationTrackingUiState(
    var showAccessibilityMenu: Boolean = false,
    var currentCity: City = City(nome = "Não localizada"),
    var isLoading: Boolean = true,
    var error: ApiError? = null,
    var manifestation: ManifestationDetails? = null,
    var manifestationHistory: List<ManifestationHistory>? = null,
    var attachments: List<Attachment>? = null,
    var evidenceAttachments: List<Attachment>? = null,
    var selectedTab: TrackingTab = TrackingTab.DESCRIPTION,
    var numeroIbge: Int? = 0
)
