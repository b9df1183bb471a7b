/*
 * Each slide string is Base64-decoded and turned into a bitmap whenever its page is bound into the
 * images view of slider_item_container. The decoding is repeated on every bind, on the thread
 * doing the binding.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.aluno

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

/**
 * Slides of the student card, each a Base64 image, like the other card sliders.
 */
class SliderAlunoAdapter(private val slides: List<String>): RecyclerView.Adapter<SliderAlunoAdapter.SlideViewHolder>() {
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

        fun bind(slide: String) {
            // Base64.DEFAULT tolerates line breaks in the string, but malformed Base64 makes
            // decode throw IllegalArgumentException.
            val decodedString = Base64.decode(slide, Base64.DEFAULT)
            // If the bytes are not an image, decodeByteArray returns null and the view shows no
            // bitmap.
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size))
        }
    }
}
