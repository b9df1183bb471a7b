/*
 * A header layout that fills in a city name, a city-hall line and a brasao image. These come from
 * XML attributes, or later from setters that take a text, a file path or a Base64 string. Each
 * image source hides the image view when nothing can be decoded, so the header leaves no blank
 * image slot.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ViewCityHeaderBinding

class CityHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot true adds the inflated views as children of this layout.
     */
    private val binding = ViewCityHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are only present when the view is built from XML; a view built in code keeps
        // the layout's defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CityHeaderView, 0, 0)
            binding.txtCity.text = typedArray.getString(R.styleable.CityHeaderView_cityName)
            // If the attribute is missing, the text falls back to the string resource.
            binding.txtCityHall.text = typedArray.getString(R.styleable.CityHeaderView_cityHallText) ?: context.getString(R.string.city_half_of)
            // -1 marks an absent attribute.
            val brasaoResId = typedArray.getResourceId(R.styleable.CityHeaderView_brasaoSrc, -1)
            if (brasaoResId != -1) {
                binding.imgBrasao.setImageResource(brasaoResId)
                binding.imgBrasao.visibility = View.VISIBLE
            } else {
                binding.imgBrasao.visibility = View.GONE
            }
            // The TypedArray is recycled only after every read.
            typedArray.recycle()
        }
    }

    fun setCityName(city: String) {
        binding.txtCity.text = city
    }

    fun setBrasaoFromPath(path: String?) {
        if (path != null) {
            // decodeFile returns null for a missing or non-image file, so a null path and a failed
            // decode both end with the image hidden.
            val imgFile = BitmapFactory.decodeFile(path)
            binding.imgBrasao.visibility = if (imgFile != null) View.VISIBLE else View.GONE
            if (imgFile != null) {
                binding.imgBrasao.setImageBitmap(imgFile)
                return
            }
        }
        binding.imgBrasao.visibility = View.GONE
    }

    fun setBrasaoFromBase64(brasaoBase64: String?) {
        brasaoBase64?.let {
            // The image is hidden both for null input and when base64ToBitmap gives back null.
            val bitmap = BitmapUtil.base64ToBitmap(it)

            bitmap?.let {
                binding.imgBrasao.setImageBitmap(it)
                binding.imgBrasao.visible(true)
            } ?: run { binding.imgBrasao.visible(false)}
        }?: run { binding.imgBrasao.visible(false)}
    }
}
