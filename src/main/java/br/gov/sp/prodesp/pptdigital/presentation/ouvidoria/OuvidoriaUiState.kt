/*
 * Screen state with defaults for all fields; only showAccessibilityMenu is a var.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria

data class OuvidoriaUiState(

    var showAccessibilityMenu: Boolean = false,
    val createdProtocol: Boolean = false,
    val currentManifestationType: Boolean = false,
    val cpf : String? = null
)
