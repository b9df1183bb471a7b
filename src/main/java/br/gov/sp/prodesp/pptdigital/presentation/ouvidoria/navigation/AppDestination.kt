/*
 * Lists the route strings of the manifestation flow's screens as singleton subclasses, so
 * navigation code compares and builds routes from one place.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation

sealed class AppDestination(val route: String) {
    object ManifestationTracking : AppDestination("manifestation/details")

    object ManifestationType : AppDestination("manifestation")

    /**
     * The route keeps the {fromGpsDisabled} placeholder as a pattern; createRoute fills it in,
     * e.g. createRoute(true) gives citySelection?fromGpsDisabled=true.
     */
    object ManifestationCitySelect : AppDestination("citySelection?fromGpsDisabled={fromGpsDisabled}"){
        fun createRoute(fromGpsDisabled: Boolean): String {
            return "citySelection?fromGpsDisabled=$fromGpsDisabled"
        }
    }

    object ManifestationForm : AppDestination("manifestationData")

    object ManifestationAttachment : AppDestination("anexos")

    object ManifestationAttachmentPreview : AppDestination("anexos/preview")

    object ManifestationProtocol : AppDestination("protocol")

    object ManifestationSentEmail: AppDestination("sentemail")

    object ManifestationContact: AppDestination("contact")

    object PermissionInformation: AppDestination("permissionInformation")

    object GPSInformation: AppDestination("gpsinformation")
}
