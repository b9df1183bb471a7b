/*
 * Lists the service locations passed in the fragment arguments and opens the calendar screen for
 * the one tapped. onCreateView reads the list, finds the nearest location from the current GPS
 * fix, flags the nearest and frequent entries, sorts the list and binds it to the adapter. The
 * agenda observer fills idOrgao and idServico, which the click listener puts in the intent, so a
 * tap before the observer fires sends zeros.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment

import android.content.Intent
import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentListaLocalAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalEntity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.CalendarAgendaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.LocalAgendaAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.poupatempodigital.util.GPSTracker
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.util.Collections

class ListaLocalAgendaFragment : Fragment() {

    private lateinit var binding: FragmentListaLocalAgendaBinding
    /**
     * Created on first access and scoped to this fragment, so the observer and later reads share
     * one AgendaViewModel instance.
     */
    private val agendaViewModel: AgendaViewModel by lazy {
        ViewModelProviders.of(this).get(AgendaViewModel::class.java)
    }

    private var idOrgao: Long = 0
    private var idServico: Long = 0
    private var idLocal: Long = 0
    /**
     * Filled from the "LOCAL" argument; later code dereferences it with !!, so the fragment needs
     * that argument.
     */
    private var listLocal: List<LocalEntity>? = null
    private var localProximo: LocalEntity? = null
    private var localFrequente: LocalEntity? = null
    private lateinit var nomeLocal: String
    private lateinit var enderecoLocal: String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentListaLocalAgendaBinding.inflate(inflater, container, false)
        if (arguments != null)
            listLocal = arguments!!.getSerializable("LOCAL") as List<LocalEntity>
        val gps = GPSTracker(requireActivity())
        gps.stopUsingGPS()
        if (gps.location != null) {
            // calcularDistancia also reorders listLocal by distance and writes each measured
            // distance, so it must run after the list is read and before the flags are set.
            localProximo = calcularDistancia(gps.location!!)
        }

        for (item in listLocal!!) {
            if (localFrequente != null) {
                // A nonzero identifier is matched by id; otherwise the match falls back to a
                // case-sensitive name comparison.
                if (localFrequente!!.identificador.toInt() != 0) {
                    if (item.identificador == localFrequente!!.identificador) {
                        item.maisFrequente = true
                    }
                } else {
                    if (item.nome.equals(localFrequente!!.nome, false)) {
                        item.maisFrequente = true
                    }
                }
            }
            if (localProximo != null) {
                if (localProximo?.identificador == item.identificador) {
                    item.maisProximo = true
                }
            }
        }

        // Sorting comes after flagging because the comparator reads maisProximo and maisFrequente.
        ordenarLista(listLocal!!)

        // The cast succeeds only if the deserialized list is a MutableList implementation such as
        // ArrayList.
        val adapter = LocalAgendaAdapter(listLocal as MutableList<LocalEntity>, requireActivity())
        binding.listViewPrivadoLocal.adapter = adapter
        binding.listViewPrivadoLocal.onItemClickListener = mOnClickListenerLocal
        addObservable()
        return binding.root
    }

    private fun addObservable() {
        agendaViewModel.agenda.observe(this,
                Observer { agendaTbOrgao ->
                    if (agendaTbOrgao != null) {
                        agendaViewModel.tbAgenda = agendaTbOrgao
                        idOrgao = agendaViewModel.tbAgenda.idOrgao
                        // The !! throws if the observed agenda has no service id.
                        idServico = agendaViewModel.tbAgenda.idServico!!
                    }
                })
    }

    /**
     * Sorts in place: the nearest entry first, then the frequent one, then by name using
     * case-sensitive String.compareTo. Example: nearest "Sé", frequent "Lapa", others "Mooca" and
     * "Itaquera" give Sé, Lapa, Itaquera, Mooca.
     */
    private fun ordenarLista(listLocal: List<LocalEntity>) {
        // Ordena a lista: mais próximo primeiro, depois mais frequente, depois por nome

        Collections.sort(listLocal, Comparator { o1, o2 ->
            if (o1.maisProximo && !o2.maisProximo) {
                return@Comparator -1
            }else if (!o1.maisProximo && o2.maisProximo) {
                return@Comparator 1
            }
            if (o1.maisFrequente && !o2.maisFrequente) {
                return@Comparator -1
            }
            if (!o1.maisFrequente && o2.maisFrequente)
                1
            else
                o1.nome!!.compareTo(o2.nome!!)
        })
    }

    /**
     * Online taps copy the tapped entry's id, name and address plus the observed ids into the
     * intent extras; a null name or address throws on !!.
     */
    private val mOnClickListenerLocal = AdapterView.OnItemClickListener { parent, view, position, id ->
        if (Utils.isOnline(requireActivity())) {

            val mLocal = binding.listViewPrivadoLocal.getItemAtPosition(position) as LocalEntity
            idLocal = mLocal.identificador
            nomeLocal = mLocal.nome!!
            enderecoLocal = mLocal.endereco!!
            val mIntent = Intent(requireActivity(), CalendarAgendaActivity::class.java)
            mIntent.putExtra("ID_SERVICE", idServico)
            mIntent.putExtra("ID_ORGAO", idOrgao)
            mIntent.putExtra("ID_LOCAL", idLocal)
            mIntent.putExtra("NAME_LOCAL", nomeLocal)
            mIntent.putExtra("ENDERECO", enderecoLocal)
            mIntent.putExtra("SERVICE_NAME", "LOCAL")
            startActivity(mIntent)
        } else {
            displayDialogOffline()
        }
    }

    private fun displayDialogOffline() {
        val onlineMsg = getString(R.string.msg_device_disconnected)
        Utils.gerarMensagem(requireActivity(), onlineMsg, "ATEN\u00c7\u00c3O", "OK", null).show()
    }

    /**
     * Skips entries with null coordinates or with a latitude or longitude that truncates to 0,
     * such as -0.4. Every other entry gets its straight-line distance in meters from
     * Location.distanceTo. After an ascending sort by distancia, the first entry with usable
     * coordinates is returned, or null when none has them.
     */
    private fun calcularDistancia(locationCurrent: Location): LocalEntity? {
        Log.i("GPS: ", locationCurrent.latitude.toString() + " - " + locationCurrent.longitude)
        for (local in listLocal!!) {
            if (local.latitude != null && local.longitude != null && local.latitude!!.toInt() != 0 && local.longitude!!.toInt() != 0) {
                val locationLocal = Location("")
                locationLocal.latitude = local.latitude!!
                locationLocal.longitude = local.longitude!!
                val distance = locationCurrent.distanceTo(locationLocal)
                Log.i("DISTANCIA: ", "( $distance ) " + local.nome + " - " + local.latitude + " - " + local.longitude)
                local.distancia = distance
            }
        }
        // Ordena a lista pela distância, do mais próximo ao mais distante
        Collections.sort(listLocal, Comparator { local1, local2 ->
            if (local1.distancia > local2.distancia)
                1
            else if (local1.distancia < local2.distancia)
                -1
            else
                0
        })
        for (local in listLocal!!) {
            Log.i("DISTANCIA ORDENADA: ", "(" + local.distancia + ")" + local.nome + " - " + local.latitude + " - " + local.longitude)
            if (local.latitude != null && local.longitude != null && local.latitude!!.toInt() != 0 && local.longitude!!.toInt() != 0) {
                return local
            }
        }
        return null
    }
}
