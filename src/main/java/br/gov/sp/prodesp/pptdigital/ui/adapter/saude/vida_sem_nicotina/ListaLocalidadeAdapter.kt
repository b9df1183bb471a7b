/*
 * Fills a RecyclerView with nearby places. Each row shows a title, a distance, a date and time,
 * and a full address built from the model's parts, plus a map button and a contact button. Callers
 * add ServiceModel items to data and notify the adapter; onCreateViewHolder makes a ServiceView
 * and onBindViewHolder binds the item at its position. The map button runs openMap, which tries
 * the maps app, then a web map search, then a toast. The contact button hands the model to the
 * SelectClick passed in.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina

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

/**
 * ctx inflates the rows and starts the map intents. selectClick is a var and each listener reads
 * it at tap time, so replacing it also affects rows already bound.
 */
class ListaLocalidadeAdapter(
    val ctx: Activity,
    var selectClick: SelectClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // --------------------object-------------------------
    val data = ArrayList<ListaLocalidadeAdapter.ServiceModel>()

    // --------------------model-------------------------
    inner class ServiceModel(
        var titulo: String,
        var distancia: String,
        var datahora: String,
        val telefone: String,
        var endereco: String,
        var complemento: String,
        var bairro: String,
        var municipio: String,
        val numero: String
    ) {

    }

    // --------------------view-------------------------
    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.lista_item_busca_proximo,null,false)
    ) {

        /**
         * Each lookup needs its id in lista_item_busca_proximo. A missing id gives null, which
         * fails on assignment to these non-null properties when the holder is built.
         */
        private val tvTitulo: TextView = itemView.findViewById(R.id.tv_titulo)
        private val imgDistancia: ImageView = itemView.findViewById(R.id.img_icon_distancia)
        private val tvDistancia: TextView = itemView.findViewById(R.id.tv_titulo_distancia)
        private val imgDataHora: ImageView = itemView.findViewById(R.id.img_icon_data)
        private val tvDataHora: TextView = itemView.findViewById(R.id.tv_titulo_data)
        private val imgEndereco: ImageView = itemView.findViewById(R.id.img_icon_endereco)
        private val tvEndereco: TextView = itemView.findViewById(R.id.tv_titulo_endereco)
        private val clBtnComoChegar: ConstraintLayout = itemView.findViewById(R.id.cl_btn_mapa)
        private val clBtnContato: ConstraintLayout = itemView.findViewById(R.id.cl_btn_contato)


        init {
            // Inflating with a null parent drops the layout's root params, so each row is given
            // full width and content height here.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(obj: ServiceModel) {
            ; tvTitulo.text = obj.titulo
            tvDistancia.text = obj.distancia
            tvDataHora.text = obj.datahora

            // The complemento is inserted only when it is non-empty. For example, endereco "Rua
            // A", numero "10", bairro "Centro" and municipio "X" give "Rua A - 10, Centro, X", or
            // "Rua A - 10 - Apto 2, Centro, X" with complemento "Apto 2".
            val enderecoCompleto = if (obj.complemento.length > 0) {
                obj.endereco + " - " + obj.numero + " - " + obj.complemento + ", " + obj.bairro + ", " + obj.municipio
            } else {
                obj.endereco + " - " + obj.numero + ", " + obj.bairro + ", " + obj.municipio

            }

            tvEndereco.text = enderecoCompleto

            // Listeners are set on every bind, so a recycled row acts on its current item and
            // address.
            clBtnComoChegar.setOnClickListener {
                openMap(enderecoCompleto)
            }

            clBtnContato.setOnClickListener {
                // The whole model is passed, so the callback can read fields not shown in the row,
                // such as telefone.
                selectClick.onclick(obj)
            }

        }

    }

    /**
     * select click para chamar o on click do adapter
     */
    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListaLocalidadeAdapter.ServiceView -> holder.let { view ->
                val obj = data[position]
                view.bind(obj)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun openMap(endereco: String) {
        // Encoding keeps spaces and commas in the address from breaking the query.
        val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(endereco)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage("com.google.android.apps.maps")
        }
        try {
            if (mapIntent.resolveActivity(ctx.packageManager) != null) {
                ctx.startActivity(mapIntent)
            } else {
                // A missing maps app is routed into the same catch as a failed start, so both
                // cases fall back to the web search.
                throw ActivityNotFoundException()
            }
        } catch (e: ActivityNotFoundException) {
            try {
                val fallbackIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=${Uri.encode(endereco)}")
                )
                ctx.startActivity(fallbackIntent)
            } catch (e: ActivityNotFoundException) {

                // Reached only when no app can open the web link either.
                Toast.makeText(
                    ctx,
                    "Nenhum aplicativo de mapa disponível",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
