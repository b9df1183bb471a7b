/*
 * Places the companies of an EmpresasCredenciadasResponse as markers on a Google map and opens
 * ConsultaECVDetalheActivity for a tapped marker. onCreateView inflates the layout and asks for
 * the last known location. Only when that request succeeds, and the fragment is still attached,
 * does it request the child map asynchronously. onMapReady adds one marker per company, each
 * tagged with its entry. It centres the camera on the first company and registers this fragment
 * for marker clicks. onMarkerClick then maps the tapped marker back to its entry by that tag.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadas
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * When the framework recreates the fragment, the default argument leaves the response null, so
 * onCreateView restores it from the saved state.
 */
class ECVMapFragment(var empresasCredenciadasResponse: EmpresasCredenciadasResponse? = null) : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener{
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set from the success callback; the last location can be null when the provider has none.
     */
    private var location: Location?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (empresasCredenciadasResponse == null) {
            // Uses the same key as onSaveInstanceState; the as? cast leaves the response null if
            // nothing was saved.
            empresasCredenciadasResponse = savedInstanceState?.getSerializable("empresasCredenciadasResponse") as? EmpresasCredenciadasResponse
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ecvmap, container, false).also {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as Activity)
            fusedLocationClient.lastLocation.addOnSuccessListener {
                // The callback can arrive after the fragment is detached, when
                // childFragmentManager and the map callback would no longer apply.
                if (!isAdded) return@addOnSuccessListener

                location = it

                // If R.id.ecv_map is not a SupportMapFragment, the safe cast gives null and no map
                // is set up.
                var mapFragment = childFragmentManager.findFragmentById(R.id.ecv_map) as? SupportMapFragment
                mapFragment?.getMapAsync(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("empresasCredenciadasResponse", empresasCredenciadasResponse)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Enabling the my-location layer requires location permission to have been granted.
        googleMap!!.isMyLocationEnabled = true

        val mylatLng = LatLng(empresasCredenciadasResponse!!.listEmpresasVistoria[0].latitude!!.toDouble(), empresasCredenciadasResponse!!.listEmpresasVistoria[0].longitude!!.toDouble())

        // The loop variable shadows the location field; every entry gets one marker.
        for (location in empresasCredenciadasResponse!!.listEmpresasVistoria) {
            val latLng = LatLng(location.latitude!!.toDouble(), location.longitude!!.toDouble())

            var markerOptions = MarkerOptions()
                    .position(latLng)
                    .also {
                        // The title is razaoSocial; onMarkerClick finds the company through the
                        // marker's tag.
                        it.title(location.razaoSocial)
                        it.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_carro))
                    }

            // Tagging with the entry object itself lets onMarkerClick find it by reference.
            googleMap.addMarker(markerOptions)?.tag = location
        }

        val position = CameraPosition.builder()
                .target(mylatLng)
                .zoom(10f).build()
        googleMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(position))

        googleMap.setOnMarkerClickListener(this)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        var empresaSelecionada:EmpresasCredenciadas? = null

        // The marker's tag holds the company it was added for, so that exact entry is opened.
        for (location in empresasCredenciadasResponse!!.listEmpresasVistoria) {
            // The === check is reference identity, so only the exact object stored at addMarker
            // matches, even if other entries are equal. With no match, nothing opens.
            if (marker!!.tag === location) {
                empresaSelecionada = location
            }
        }

        if (empresaSelecionada != null) {
            val intent = Intent(activity, ConsultaECVDetalheActivity::class.java)
            // Sends the entry under the key ConsultaECVDetalheActivity reads in onCreate.
            intent.putExtra(getString(R.string.empresas_credenciadas), empresaSelecionada)
            activity!!.startActivity(intent)
        }

        // Returning true consumes the click, so the map skips its default marker handling.
        return true
    }

}
