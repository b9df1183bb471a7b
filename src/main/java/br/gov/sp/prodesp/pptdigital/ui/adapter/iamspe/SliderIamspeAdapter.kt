/*
 * Shows a list of SliderIamspe slides, each as an image decoded from the Base64 text in its icon
 * field. Holders are inflated from slider_item_container into the parent and keep a single
 * ImageView.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.iamspe

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.SliderIamspe

class SliderIamspeAdapter(private val slides: List<SliderIamspe>): RecyclerView.Adapter<SliderIamspeAdapter.SlideViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        return SlideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.slider_item_container, parent, false))
    }

    override fun getItemCount(): Int {
        return slides.size
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(slides[position])
    }

    inner class SlideViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val imageView = view.findViewById<ImageView>(R.id.images)

        fun bind(sliderIamspe: SliderIamspe) {
            // Base64.decode throws IllegalArgumentException on malformed text. If the bytes are
            // not a decodable image, decodeByteArray returns null and the view is cleared.
            val decodedString = Base64.decode(sliderIamspe.icon, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            imageView.setImageBitmap(decodedByte)
        }
    }
}
