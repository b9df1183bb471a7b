/*
 * Shows onboarding steps as rows. Each ServiceModel in data becomes one row, and its step number
 * picks the image, title and description. Every row uses the same holder, which inflates a fixed
 * layout from the activity.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

class BannerAdapter(val ctx: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the rows shown, in order. The adapter never notifies itself when this list
     * changes, so whoever fills it must call a notify method afterwards.
     */
    val data: ArrayList<ServiceModel> = arrayListOf()

    /**
     * Every position gets the same holder type, and parent and viewType are not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ServiceView()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceView) holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(
            R.layout.item_alert_onboarding,
            null,
            false
        )
    ) {
        init {
            // Inflating with a null root drops the root element's layout attributes, so width and
            // height are set here: full width, with height taken from the content.
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        private val ivLogo: ImageView = itemView.findViewById(R.id.iv_top)
        private val tvTitulo: TextView = itemView.findViewById(R.id.tv_titulo)
        private val tvSubTitutlo: TextView = itemView.findViewById(R.id.tv_descricao)
        private val btnVoltar: Button = itemView.findViewById(R.id.btnVoltar)
        private val btnProximo: Button = itemView.findViewById(R.id.btnProximo)

        fun bind(obj: ServiceModel) {
            // Steps 1 and 2 get their own content. Any other value, such as 0 or 7, falls through
            // to the step 3 content.
            when (obj.idPasso) {
                1 -> {
                    ivLogo.setImageDrawable(ctx.getDrawable(R.drawable.img_onboarding1))
                    tvTitulo.text = ctx.getString(R.string.titulo_onboarding_1)
                    tvSubTitutlo.text = ctx.getString(R.string.onboarding_1)
                }
                2 -> {
                    ivLogo.setImageDrawable(ctx.getDrawable(R.drawable.img_onboarding2))
                    tvTitulo.text = ctx.getString(R.string.titulo_onboarding_2)
                    tvSubTitutlo.text = ctx.getString(R.string.onboarding_2)
                }
                else -> {
                    ivLogo.setImageDrawable(ctx.getDrawable(R.drawable.img_onboarding3))
                    tvTitulo.text = ctx.getString(R.string.titulo_onboarding_3)
                    tvSubTitutlo.text = ctx.getString(R.string.onboarding_3)
                }
            }

            btnVoltar.setOnClickListener {
            }

            btnProximo.setOnClickListener {
                val position = adapterPosition
            }
        }
    }

    /**
     * As an inner class, each model can only be created through an adapter instance.
     */
    inner class ServiceModel(val idPasso: Int)
}
