/*
 * Shows a fixed list of onboarding slides, one inflated layout per item. Each holder looks up its
 * image and two text views once, when it is created. Binding then copies a slide's icon, image
 * description, title and subtitle into those views.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.fragment.onboarding.SliderOnboarding

class SliderOnboardingAdapter(private val slides: List<SliderOnboarding>) :
    RecyclerView.Adapter<SliderOnboardingAdapter.SlideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val slideView = LayoutInflater.from(parent.context)
            .inflate(R.layout.slider_item_container_onboarding, parent, false)
        return SlideViewHolder(slideView)
    }

    override fun getItemCount(): Int = slides.size

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(slides[position])
    }

    inner class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.iv_top)
        private val tvTitulo: TextView = view.findViewById(R.id.tv_titulo)
        private val tvSubTitulo: TextView = view.findViewById(R.id.tv_descricao)
        fun bind(slider: SliderOnboarding) {
            imageView.setImageDrawable(slider.icon)
            // Gives accessibility services a description for the slide image.
            imageView.contentDescription = slider.imageDescription
            tvTitulo.text = slider.titulo
            tvSubTitulo.text = slider.subTitutlo
        }
    }
}
