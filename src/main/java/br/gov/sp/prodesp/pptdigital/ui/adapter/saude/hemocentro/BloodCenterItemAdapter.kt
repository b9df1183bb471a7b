/*
 * Lists health service locations and lets the user open a map or make contact for each one. The
 * caller fills the public data list. onBindViewHolder hands each ServiceModel to a ServiceView,
 * which builds the address, hides the hours row when it is empty and wires two buttons. The map
 * button records an analytics event chosen by the adapter's service type, then opens the address
 * in a maps app or browser. The contact button records a matching event and passes the model to
 * the SelectClick callback.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.hemocentro

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.visible
import java.util.ArrayList

/**
 * ctx inflates rows and starts map activities, service selects which analytics events are
 * recorded, and selectClick receives contact taps.
 */
class BloodCenterItemAdapter(val ctx: Activity, var service: HealthServicesTypes, var selectClick: SelectClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //lista a ser popula
    val data = ArrayList<ServiceModel>()

    /**
     * Tries the Google Maps app first, then a web search URL, and shows a toast if neither can be
     * opened.
     */
    private fun openMap(endereco: String) {
        // The 0,0 coordinates with a q parameter make the map search by the encoded address text.
        val mapUri = Uri.parse("geo:0,0?q=" + Uri.encode(endereco))
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
        mapIntent.setPackage("com.google.android.apps.maps")

        try {
            // A missing maps app is turned into the same exception, so both failures reach the web
            // fallback below.
            if (mapIntent.resolveActivity(ctx.packageManager) == null) {
                throw ActivityNotFoundException()
            }
            ctx.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                val alternativeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=${Uri.encode(endereco)}"))
                ctx.startActivity(alternativeIntent)
            } catch (e: ActivityNotFoundException) {
                // Reached only when no app can handle the web URL either.
                Toast.makeText(ctx, "Nenhum aplicativo de mapa disponível", Toast.LENGTH_LONG).show()
            }
        }
    }

    //holder deste adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType and parent are ignored because every row is the same ServiceView, which
        // inflates its own layout.
        return ServiceView()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check is needed because the adapter is declared over the generic ViewHolder.
        if (holder is ServiceView) {
            holder.bind(data[position])
        }
    }

    /**
     * The layout is inflated without a parent, so the root's XML layout params are not applied.
     */
    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.item_blood_center, null, false)
    ) {
        init {
            // Sets full-width, content-height params for the row because the null-parent inflate
            // leaves none.
            val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.layoutParams = lp
        }

        private val tvTitulo: TextView = itemView.findViewById(R.id.tv_titulo)
        private val imgEndereco: ImageView = itemView.findViewById(R.id.img_icon_endereco)
        private val tvEndereco: TextView = itemView.findViewById(R.id.tv_titulo_endereco)
        private val clTextoFuncionamento: ConstraintLayout =
            itemView.findViewById(R.id.cl_texto_funcionamento)
        private val tvFuncionamento: TextView = itemView.findViewById(R.id.tv_titulo_funcionamento)
        private val tvTelefone: TextView = itemView.findViewById(R.id.tv_titulo_telefone)
        private val clBtnComoChegar: ConstraintLayout = itemView.findViewById(R.id.cl_btn_mapa)
        private val clBtnContato: ConstraintLayout = itemView.findViewById(R.id.cl_btn_contato)

        fun bind(obj: ServiceModel) {
            tvTitulo.text = obj.titulo


            // An empty hours string hides the whole hours block instead of showing a blank row.
            if (obj.funcionamento.isNotEmpty()) {
                tvFuncionamento.text = obj.funcionamento
                clTextoFuncionamento.visible(true)
            } else {
                clTextoFuncionamento.visible(false)
            }

            tvTelefone.text = obj.telefone

            // For example, "Rua A", "10", "Sala 2", "Centro", "São Paulo" gives "Rua A - 10 - Sala
            // 2, Centro, São Paulo". With an empty complemento the same fields give "Rua A - 10,
            // Centro, São Paulo".
            var endereco = ""
            if (obj.complemento.isNotEmpty()) {
                endereco = ("${obj.endereco} - ${obj.numero} " +
                        "- " + obj.complemento + ", " + obj.bairro + ", " + obj.municipio)
            } else {
                endereco = ("${obj.endereco} - ${obj.numero}, ${obj.bairro}, ${obj.municipio}")
            }

            tvEndereco.text = endereco

            // The listener is replaced on every bind, so a recycled row opens its current address,
            // not a previous one.
            clBtnComoChegar.setOnClickListener(
                View.OnClickListener {
                    trackComoChegar()
                    openMap(endereco)
                }
            )
            // The tap is tracked first, then the whole model goes to the caller's callback.
            clBtnContato.setOnClickListener {
                trackContato()
                selectClick.onclick(obj)
            }
        }

        /**
         * Maps the service type to its "how to get there" event. Types not listed record nothing.
         */
        private fun trackComoChegar() {
            when (service) {
                HealthServicesTypes.VIDA_SEM_ALCOOL -> {
                    FirebaseTrack.track(SaudeTracks.ALCOOL_HELP_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.VIDA_SEM_NICOTINA -> {
                    FirebaseTrack.track(SaudeTracks.NICOTINA_HELP_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.HEMOCENTRO -> {
                    FirebaseTrack.track(SaudeTracks.FIND_HEMOCENTRO_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.HEPATITE_ORI_EXAME -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_B_C_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.HEPATITE_MED_SUS -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.HEPATITE_MED_NAO_SUS -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITES_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_MONO_INFECTADO_HOW_TO_FIND_LOCATION)
                }
                HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITES_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_CO_INFECTADO_HOW_TO_FIND_LOCATION)
                }
                else -> {}
            }
        }

        /**
         * Uses the same type-to-event mapping as trackComoChegar, but records contact events.
         */
        private fun trackContato() {
            when (service) {
                HealthServicesTypes.VIDA_SEM_ALCOOL -> {
                    FirebaseTrack.track(SaudeTracks.ALCOOL_LOCATION_CONTACT)
                }
                HealthServicesTypes.VIDA_SEM_NICOTINA -> {
                    FirebaseTrack.track(SaudeTracks.NICOTINA_LOCATION_CONTACT)
                }
                HealthServicesTypes.HEMOCENTRO -> {
                    FirebaseTrack.track(SaudeTracks.FIND_HEMOCENTRO_CONTACT)
                }
                HealthServicesTypes.HEPATITE_ORI_EXAME -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_B_C_CONTACT)
                }
                HealthServicesTypes.HEPATITE_MED_SUS -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_CONTACT)
                }
                HealthServicesTypes.HEPATITE_MED_NAO_SUS -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_CONTACT)
                }
                HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITES_TRAT_RET_MEDICAMENTO_NOT_SUS_CAPITAL_MONO_INFECTADO_CONTACT)
                }
                HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO -> {
                    FirebaseTrack.track(SaudeTracks.HEPATITES_TRAT_RET_MEDICAMENTO_NOT_SUS_CAPITAL_CO_INFECTADO_CONTACT)
                }
                else -> {}
            }
        }
    }

    /**
     * Being an inner class, a ServiceModel can only be created through an adapter instance.
     */
    inner class ServiceModel(
        var titulo: String,
        val telefone: String,
        var endereco: String,
        var complemento: String,
        var bairro: String,
        var municipio: String,
        val numero: String,
        var funcionamento: String
    )

    /**
     * The adapter calls this with the bound row's model when its contact button is tapped.
     */
    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }
}
