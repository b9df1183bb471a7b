/*
 * Closed set of attachment-screen navigation events; its one member targets the attachment form.
 */
package br.gov.sp.prodesp.pptdigital.presentation.events

sealed class NavigationAttachmentScreenEvent {
    object NavigateToAttachmentFormScreen : NavigationAttachmentScreenEvent()
}
