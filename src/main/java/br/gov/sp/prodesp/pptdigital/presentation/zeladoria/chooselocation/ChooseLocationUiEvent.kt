/*
 * Defines the closed set of one-off events for a location-choosing screen, each subclass carrying
 * only the data its handler needs, so a when over them can be exhaustive.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation

import android.location.Address

import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData

import com.google.android.gms.maps.model.LatLng

sealed class ChooseLocationUiEvent {

    data class UpdateCurrentAddress(val address: Address) : ChooseLocationUiEvent()

    data class ShowInvalidAddressDialog(val message: String) : ChooseLocationUiEvent()

    /**
     * The title defaults to "Erro", and finish is a var defaulting to false, so it can still be
     * changed after the event is built.
     */
    data class ShowError(
        val title: String = "Erro",
        val message: String,
        var finish: Boolean = false,
    ) : ChooseLocationUiEvent()

    data class MoveMarker(val latLng: LatLng) : ChooseLocationUiEvent()

    /**
     * This event carries no data, so it is a single shared object, as DisableGPS and ExpiratedAuth
     * are.
     */
    object DisableConfirmButton : ChooseLocationUiEvent()

    data class OpenExternalLink(val url: String) : ChooseLocationUiEvent()

    data class NavigateToTypeAddress(val brasaoPath: String?, val cityName: String?) :
        ChooseLocationUiEvent()

    data class NavigateToAddPhotos(
        val request: AddressRequest,
        val brasaoPath: String?,
        val codigoIbge: Int,
        val serviceData: ServiceData,
    ) : ChooseLocationUiEvent()

    object DisableGPS : ChooseLocationUiEvent()
    object ExpiratedAuth : ChooseLocationUiEvent()
}
