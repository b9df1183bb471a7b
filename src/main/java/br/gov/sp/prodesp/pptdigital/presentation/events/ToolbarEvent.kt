package br.gov.sp.prodesp.pptdigital.presentation.events

/**
 * Eventos emitidos pela toolbar quando o usuário interage.
 */
sealed class ToolbarEvent {
    /**
     * Data objects give readable toString output and singleton equality for matching.
     */
    data object BackClick : ToolbarEvent()
    data object ProfileClick : ToolbarEvent()
    data object AccessibilityClick : ToolbarEvent()
    data object NotificationsClick : ToolbarEvent()
}
