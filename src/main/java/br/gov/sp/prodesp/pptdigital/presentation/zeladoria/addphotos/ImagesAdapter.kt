/*
 * Binds ImageItem entries into rows that show either a photo preview or an add-photo placeholder.
 * Every tap on a row goes to the caller's OnImageClick. add appends to the constructor list and
 * then notifies only that insertion.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos

import android.view.View
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemAddPhotoBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ImageItem
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class ImagesAdapter(
    val images: ArrayList<ImageItem>,
    val onImageClick: OnImageClick,
) : BaseAdapter<ItemAddPhotoBinding, ImageItem>(images) {

    override fun getLayoutId(): Int = R.layout.item_add_photo

    override fun bind(binding: ItemAddPhotoBinding, item: ImageItem) {

        // Taps on both photo rows and placeholder rows reach the same callback, so the receiver
        // must use the item's id to tell them apart.
        binding.root.setOnClickListener {
            onImageClick.onClick(item)
        }

        // Items with a positive id hold a photo; the rest show the "add photo" slot
        if (item.id > 0) {

            binding.constraintPhoto.visibility = View.VISIBLE
            binding.constraintAddPhoto.visibility = View.GONE
            binding.imgPhoto.setImageURI(item.image)

        } else {
            binding.constraintPhoto.visibility = View.GONE
            binding.constraintAddPhoto.visibility = View.VISIBLE
        }
        binding.executePendingBindings()
    }


    fun add(imageItem: ImageItem) {

        images.add(imageItem)
        // The new item is at the last index; for example, after the list grows to 3 items,
        // position 2 is notified.
        notifyItemInserted(images.size - 1)

    }

    interface OnImageClick {

        fun onClick(imageItem: ImageItem)
    }
}
