/*
 * Shows the service locations passed in the fragment arguments as pins on a Google Map and lets
 * the user pick one to book at. It checks location permissions and asks for any that are missing.
 * Once the map is ready, carregar sets up the map, and every camera move redraws pins for the
 * locations inside the visible area. Tapping a pin opens a dialog; its AGENDAR button starts
 * CalendarAgendaActivity with the organ and service ids from the observed agenda and the chosen
 * location. A menu search box geocodes a typed CEP or address and drops a blue pin there.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentMapaLocalAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.CepEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalEntity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.CalendarAgendaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.GPSTracker
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.io.IOException
import java.util.Locale

class MapaLocalAgendaFragment : Fragment(), OnMapReadyCallback {
    /**
     * Created on first access, with the fragment as the ViewModel scope, so the agenda it serves
     * lives only as long as this fragment.
     */
    private val agendaViewModel by lazy {
        ViewModelProviders.of(this).get(AgendaViewModel::class.java)
    }
    private var mapFrag: SupportMapFragment? = null
    private lateinit var binding: FragmentMapaLocalAgendaBinding
    /**
     * Read from the "LOCAL" argument. Marker snippets hold positions in this list, so its order
     * must not change while pins are on the map.
     */
    private var listLocal: List<LocalEntity>? = null
    /**
     * Stay 0 until the agenda observer or a pin dialog fills them in, and they are sent as extras
     * in that state if no value arrives first.
     */
    private var idServico: Long = 0
    private var idOrgao: Long = 0
    private var idLocal: Long = 0
    /**
     * Set only in showDialogInformacoes, which is the only place that opens the AGENDAR handler
     * reading these two fields, so they are filled before that handler runs.
     */
    private lateinit var nomeLocal: String
    private lateinit var enderecoLocal: String
    private var localSel: LocalEntity? = null
    /**
     * Identifies this fragment's location request when the answer comes back in
     * onRequestPermissionsResult.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 125
    private var searchView: SearchView? = null
    private var map: GoogleMap? = null
    /**
     * Holds only the most recently added marker. Earlier markers remain on the map, but this field
     * no longer refers to them.
     */
    private var marker: Marker? = null
    /**
     * Last submitted search text, kept for searchMarkerOnMaps and for the fallback pin title.
     */
    private var queryEndereco: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapaLocalAgendaBinding.inflate(inflater, container, false)
        arguments?.let {
            // The argument must be a serializable List of LocalEntity. Any other type makes this
            // cast throw. If there are no arguments, the list stays null and addItemsToMap fails
            // on its !!.
            listLocal = it.getSerializable("LOCAL") as List<LocalEntity>
        }
        val options = GoogleMapOptions()
        options.zOrderOnTop(true)

        // The layout must hold a SupportMapFragment with this id among the child fragments,
        // otherwise the cast throws.
        mapFrag = childFragmentManager.findFragmentById(R.id.mapLocaisAgenda) as SupportMapFragment
        // Check for permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When a permission is missing, this sends the request and returns false. getMapAsync
            // then waits for onRequestPermissionsResult to call it once the user answers.
            if (checkAndRequestPermissions()) {
                mapFrag!!.getMapAsync(this)
            }
        } else {
            mapFrag!!.getMapAsync(this)
        }
        // Starts observing the agenda regardless of permission state, so the ids can arrive before
        // or after the map is ready.
        addObservable()
        return binding.root
    }

    private fun addObservable() {
        // Uses the fragment as lifecycle owner, so updates stop when the fragment is destroyed. A
        // null agenda is ignored and the previous ids are kept.
        agendaViewModel.agenda.observe(this, {
            if (it != null) {
                agendaViewModel.tbAgenda = it
                idOrgao = agendaViewModel.tbAgenda.idOrgao
                // idServico must be present on the agenda. A null value throws here.
                idServico = agendaViewModel.tbAgenda.idServico!!
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Runs once the map object exists. Everything in carregar and configMap relies on map
        // being set first.
        carregar()
    }

    private fun carregar() {
        // The blue my-location layer is enabled only when both fine and coarse are granted.
        // Otherwise the map works without it.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map!!.isMyLocationEnabled = true
        }
        map!!.uiSettings.isZoomControlsEnabled = true

        // GPS Tracker
        val gps = GPSTracker(requireContext())
        // The camera opens on this tracker's coordinates, whatever values it holds at this point.
        configMap(gps)

        // A second tracker, used only to check whether a location can be obtained; it is released
        // straight after the check.
        val gpsTracker = GPSTracker(requireActivity())
        gpsTracker.updateGPSCoordinates()
        if (!gpsTracker.canGetLocation()) {
            Utils.gerarMensagem(requireActivity(), "Localização não disponível, favor ativar o GPS",
                    "Mensagem", "OK", null).show()
        }
        gpsTracker.stopUsingGPS()
    }

    fun configMap(tracker: GPSTracker) {
        Log.d("configMap", "PostosActivity-configMap")
        map!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        // The listeners below are set right after the camera animation starts.
        animateCamera(tracker.latitude, tracker.longitude)
        map!!.setOnMyLocationButtonClickListener(  object: GoogleMap.OnMyLocationButtonClickListener {
                    override fun onMyLocationButtonClick(): Boolean {
                        // Clearing removes every pin, including a search pin. carregar then
                        // rebuilds the setup, and pins return on the next camera change.
                        map!!.clear()
                        carregar()
                        // Returning false keeps the map's default behaviour of moving the camera
                        // to the user's position.
                        return false
                    }
                })

        //Evento de quando clicar no mapa
        map!!.setOnMapClickListener( object : GoogleMap.OnMapClickListener {
                    override fun onMapClick(lng: LatLng) {
                        Log.d("Script", "setOnMapClickListener()")
                        if (marker != null) {
                            // Only the last added marker is removed; other pins stay.
                            marker!!.remove()
                        }
                    }
                })

        //Evento de quando clicar em determinado marker
        map!!.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                marker.showInfoWindow()
                // Location pins carry their list index as snippet, while the search pin carries
                // "", so only location pins open the booking dialog.
                if (marker.snippet != "") {
                    showDialogInformacoes(marker)
                }
                Log.d("Script", "3: Marker: " + marker.title)
                // Returning true consumes the click and suppresses the map's default handling,
                // which is why showInfoWindow is called by hand above.
                return true
            }
        })
        map!!.setOnInfoWindowClickListener { }

        //Evento movimentar câmera
        map!!.setOnCameraChangeListener( object : GoogleMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                // The bounds are read here only for logging. addItemsToMap computes its own from
                // the current projection.
                val projection: Projection = map!!.projection
                val visibleRegion = projection.visibleRegion
                val latLngBounds = visibleRegion.latLngBounds

                // Inclui todos posto no mapa da região visivel
                addItemsToMap()
                Log.d("MAP", latLngBounds.center.latitude.toString() + "/" + latLngBounds.center.longitude)
            }
        })
    }

    /**
     * Animate camera map
     * @param lat   Latitude
     * @param lng   Longitude
     */
    private fun animateCamera(lat: Double, lng: Double) {
        val ll = LatLng(lat, lng)
        // Fixed view: zoom 12, facing north (bearing 0) and seen from straight above (tilt 0).
        val update: CameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                .target(ll)
                .zoom(12f)
                .bearing(0f)
                .tilt(0f)
                .build())
        // The animation lasts 3000 ms. Both callbacks do nothing, so finishing and cancelling are
        // treated the same.
        map!!.animateCamera(update, 3000, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
            }

            override fun onCancel() {
            }
        })
    }

    private fun addItemsToMap() {
        Log.d("addItemsToMap", "addItemsToMap")
        if (map != null) {
            val projection: Projection = map!!.projection
            val visibleRegion = projection.visibleRegion
            val latLngBounds = visibleRegion.latLngBounds

            //Lista com todas as ECVs
            var i = 0
            // The counter i advances for every entry, including those without coordinates, so each
            // snippet matches the list position. Example: with three locations where the second
            // has no coordinates, the third pin gets snippet "2", not "1".
            for (local in listLocal!!) {
                if (local.latitude != null && local.longitude != null) {
                    if (latLngBounds.contains(LatLng(local.latitude!!, local.longitude!!))) {
                        Log.d("DRAW-OBJ", local.nome)
                        // Markers are added on every camera change for each location in view.
                        // Nothing here removes the ones drawn before.
                        customAddMarker(LatLng(local.latitude!!, local.longitude!!), local.nome!!, i.toString(), BitmapDescriptorFactory
                                .fromResource(R.drawable.ic_pin))
                    }
                }
                i++
            }
        }
    }

    fun customAddMarker(latLng: LatLng, title: String, snippet: String, bitmapDescriptor: BitmapDescriptor) {
        Log.d("customAddMarker", title)
        val makerOptions = MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .title(title)
                .snippet(snippet)
                .draggable(true)
        // Every new marker replaces the reference held in marker, which is the one a map click
        // removes.
        marker = map!!.addMarker(makerOptions)
    }

    fun showDialogInformacoes(marker: Marker) {
        val v: View = LayoutInflater.from(getContext()).inflate(R.layout.informacoes_posto, null)
        // The snippet is parsed back to the index set in addItemsToMap. A non-numeric snippet
        // throws, but onMarkerClick never passes the empty search snippet here.
        v.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.txtEndereco).text = listLocal!![marker.snippet!!.toInt()].endereco
        v.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.txtNome).text = listLocal!![marker.snippet!!.toInt()].nome
        // Caches the chosen location's id, name and address so the AGENDAR handler can read them
        // later. nome and endereco must not be null.
        localSel = listLocal!![marker.snippet!!.toInt()]
        idLocal = listLocal!![marker.snippet!!.toInt()].identificador
        nomeLocal = listLocal!![marker.snippet!!.toInt()].nome!!
        enderecoLocal = listLocal!![marker.snippet!!.toInt()].endereco!!

        val dialog = AlertDialog.Builder(getContext())
        dialog.setTitle(listLocal!!.get(marker.snippet!!.toInt()).nome)
        dialog.setView(v)
        dialog.setCancelable(true)
        dialog.setNeutralButton("FECHAR") { dialogInterface, _ -> dialogInterface.dismiss() }
        // Sends the ids from the observed agenda together with the chosen location. The ids still
        // hold 0 if the agenda has not arrived yet.
        dialog.setPositiveButton("AGENDAR", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                val intent = Intent(requireActivity(), CalendarAgendaActivity::class.java)
                intent.putExtra("ID_SERVICE", idServico)
                intent.putExtra("ID_ORGAO", idOrgao)
                intent.putExtra("ID_LOCAL", idLocal)
                intent.putExtra("NAME_LOCAL", nomeLocal)
                intent.putExtra("ENDERECO", enderecoLocal)
                intent.putExtra("SERVICE_NAME", "LOCAL")
                startActivity(intent)
            }
        })
        val alert = dialog.create()
        alert.show()
        val window = alert.window
        // Widens the dialog to full screen width once it is shown, keeping its height fitted to
        // the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shared by both buttons of the yes/no rationale dialog. Yes asks for the permissions again,
     * and No only closes the dialog.
     */
    internal var onClickListener: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            when (id) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // No permission granted! Should check ActivityCompat#shouldShowRequestPermissionRationale
                    checkAndRequestPermissions()
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
    }

    /**---------
     * PESQUISA
     * ---------*/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search,menu)
        val itemMenuPesquisa = menu.findItem(R.id.action_search)
        // The menu item must use a framework SearchView as its action view, otherwise this cast
        // throws.
        searchView = itemMenuPesquisa.getActionView() as SearchView
        searchView!!.queryHint = "Digite o CEP..."

        //Define cor do botão da pesquisa
        val id: Int = searchView!!.getContext().getResources().getIdentifier("android:id/search_button", null, null)
        val icon = searchView!!.findViewById<ImageView>(id)
        icon.setImageResource(R.drawable.ic_lupa)
        icon.setBackgroundColor(Color.parseColor("#000000"))

        // Define cor da Backgroud
        val id2: Int = searchView!!.getContext().getResources().getIdentifier("android:id/search_plate", null, null)
        val input = searchView!!.findViewById<View?>(id2)
        if (input != null) {
            input.setBackgroundColor(Color.WHITE)
            val id3: Int = input.getContext().getResources().getIdentifier("android:id/search_src_text", null, null)
            val text = input.findViewById<View>(id3) as TextView
            if (text != null) {
                text.setTextColor(Color.BLACK)
                text.setHintTextColor(Color.BLACK)
                text.setTextSize(15f)
                text.gravity = Gravity.CENTER_VERTICAL
                // The phone keypad suits a CEP made of digits.
                text.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
        val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Ties the SearchView to the host activity's searchable configuration. The host activity
        // must be attached at this point, or activity!! throws.
        searchView!!.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                queryEndereco = query
                searchMarkerOnMaps()
                searchView!!.clearFocus()
                // Returning false also lets the SearchView run its default submit action through
                // the searchable info, in addition to the map search above.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    /**---------------
     * PESQUISA MAPA
     * ---------------*/
    private fun searchMarkerOnMaps() {
        val gc = Geocoder(getActivity(), Locale.getDefault())
        var addresses: List<Address>? = null
        var cep: CepEntity? = null
        try {
            // Asks the Geocoder for up to 5 matches but uses only the first. If it throws an
            // IOException, cep stays null and the "not found" message is shown.
            addresses = gc.getFromLocationName(queryEndereco, 5)
            if (addresses.size > 0) {
                cep = CepEntity()
                cep.latitude = addresses[0].latitude
                cep.longitude = addresses[0].longitude
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (cep != null) {
            // The title is the first address line, or the typed text if that line is null. The
            // empty snippet keeps this pin out of the booking dialog.
            customAddMarker(LatLng(cep.latitude, cep.longitude), addresses!![0].getAddressLine(0) ?: queryEndereco.orEmpty(), "", BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_pin_blue))
            animateCamera(cep.latitude, cep.longitude)
        } else {
            Utils.gerarMensagem(requireActivity(), "Endereço não encontrado!",
                    "Mensagem", "OK", null).show()
        }
    }

    /** PERMISSIONS ANDROID 6+ - NÃO ESQUECER DE COLOCAR NO MANIFEST <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />  */
    private fun checkAndRequestPermissions(): Boolean {
        // Checks coarse and fine separately and asks only for those not yet granted. Example: with
        // coarse granted and fine denied, the request carries only FINE.
        val loc_coarse = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
        val loc_fine = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        val listPermissionsNeeded = ArrayList<String>()
        if (loc_coarse != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (loc_fine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            // The answer arrives later in onRequestPermissionsResult, which then loads the map.
            // Returning false tells the caller not to load it yet.
            requestPermissions(listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        } else {
            return true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                val perms = HashMap<String, Int>()
                // Both entries start as granted so that a permission left out of the request,
                // because it was already granted, still counts as granted. Results from the
                // request then overwrite them.
                perms[Manifest.permission.ACCESS_COARSE_LOCATION] = PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.ACCESS_FINE_LOCATION] = PackageManager.PERMISSION_GRANTED
                // An empty result array, as when the request is interrupted, leaves the map
                // unloaded until the next request.
                if (grantResults.isNotEmpty()) {
                    for (i in permissions.indices) perms[permissions[i]] = grantResults[i]
                    if (perms[Manifest.permission.ACCESS_COARSE_LOCATION] != null && perms[Manifest.permission.ACCESS_COARSE_LOCATION] == PackageManager.PERMISSION_GRANTED &&
                            perms[Manifest.permission.ACCESS_FINE_LOCATION] != null && perms[Manifest.permission.ACCESS_FINE_LOCATION] == PackageManager.PERMISSION_GRANTED) {
                        mapFrag!!.getMapAsync(this)
                    } else {
                        // The map still loads without the location layer (see carregar).
                        mapFrag!!.getMapAsync(this)
                        // If neither permission may show a rationale after a denial, the user is
                        // sent to the settings. Otherwise a yes/no dialog offers to ask again
                        // through onClickListener.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            Alert.mostrarDialogSimples("Vá até as configurações e habilite a permissão de Localização", requireActivity())
                        } else {
                            Alert.mostrarDialogSimNao("Essa permissão é necessária para mostrar as unidades de ECVs, deseja habilitar?",
                                    requireActivity(), onClickListener, onClickListener)
                        }
                    }
                }
            }
        }
    }

}
