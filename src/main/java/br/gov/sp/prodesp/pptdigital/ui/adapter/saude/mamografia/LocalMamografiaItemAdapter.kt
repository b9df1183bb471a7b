/*
 * Lists mammography service locations, each row showing a title and a one-line address built from
 * a ServiceModel. Callers fill the public data list directly, and nothing here notifies the
 * adapter after that list changes. Tapping the schedule button logs an event and passes the row's
 * model to the SelectClick callback. Tapping the directions button logs an event and opens the
 * address in the Google Maps app. If that is unavailable it falls back to a web map search, and if
 * that also fails it shows a toast.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.mamografia

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class LocalMamografiaItemAdapter(val ctx: Activity, var selectClick: SelectClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list that callers mutate directly; adapter positions index straight into it.
     */
    val data = ArrayList<ServiceModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same holder type, so viewType is ignored.
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceView -> holder.bind(data.get(position))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.item_local_mamografia, null, false)
    ) {

        private val tvTitulo: TextView = itemView.findViewById(R.id.tv_titulo)
        private val imgEndereco: ImageView = itemView.findViewById(R.id.img_icon_endereco)
        private val tvEndereco: TextView = itemView.findViewById(R.id.tv_titulo_endereco)
        private val clBtnComoChegar: ConstraintLayout = itemView.findViewById(R.id.cl_btn_mapa)
        private val clBtnAgendar: ConstraintLayout = itemView.findViewById(R.id.cl_btn_agendar)

        init {
            // Inflating with a null parent leaves the root view without RecyclerView layout
            // params, so they are set here to fill the width and wrap the height.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(obj: ServiceModel) {
            tvTitulo.text = obj.titulo
            // Example: endereco "Rua A", numero "10", complemento "Sala 2", bairro "Centro",
            // municipio "Sul" gives "Rua A - 10 - Sala 2, Centro, Sul". With an empty complemento,
            // that segment and its dash are dropped, giving "Rua A - 10, Centro, Sul".
            val endereco = if (obj.complemento.isNotEmpty()) {
                obj.endereco.plus(" - ").plus(obj.numero).plus(" - ").plus(obj.complemento)
                    .plus(", ").plus(obj.bairro).plus(", ").plus(obj.municipio)
            } else {
                obj.endereco.plus(" - ").plus(obj.numero).plus(", ")
                    .plus(obj.bairro).plus(", ").plus(obj.municipio)
            }

            tvEndereco.text = endereco

            // Both listeners are replaced on every bind, so a recycled holder acts on its current
            // item and address, not a previous one.
            clBtnComoChegar.setOnClickListener {
                FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_LOCATION_HOW_TO_FIND_LOCATION)
                openMap(endereco)
            }
            clBtnAgendar.setOnClickListener {
                FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_SCHEDULE)
                selectClick.onclick(obj)
            }
        }
    }

    private fun openMap(endereco: String) {
        // A geo URI with 0,0 coordinates and a q parameter asks the map app to search for the
        // encoded address text.
        val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(endereco)}")

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage("com.google.android.apps.maps")
        }

        try {
            if (mapIntent.resolveActivity(ctx.packageManager) != null) {
                ctx.startActivity(mapIntent)
            } else {
                // Throwing here routes the no-app case into the same fallback as a failed start.
                throw ActivityNotFoundException()
            }
        } catch (e: ActivityNotFoundException) {
            try {
                // Fallback: a Google Maps search URL, which any app that handles https links, such
                // as a browser, can open.
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=${Uri.encode(endereco)}")
                )
                ctx.startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(ctx,  "Nenhum aplicativo de mapa disponível", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * As an inner class, a ServiceModel can only be created through an adapter instance. telefone
     * and funcionamento are carried but not shown by bind.
     */
    inner class ServiceModel(
        var titulo: String,
        val telefone: String,
        var endereco: String,
        var complemento: String,
        var bairro: String,
        var municipio: String,
        val numero: String,
        var funcionamento: String,
    )

}
