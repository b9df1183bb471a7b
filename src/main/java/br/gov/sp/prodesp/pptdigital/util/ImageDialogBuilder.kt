/*
 * Builds and shows a fixed-width dialog from one inflated layout, showing either a Base64 image, a
 * Base64 PDF, or a drawable resource with a title. Each show method calls getDialog to inflate a
 * fresh binding, applies builder extensions that write into that binding, then calls display. The
 * binding and the shown dialog live in shared fields, so the extensions work only after getDialog
 * and act on whatever was inflated last. Close-button listeners read the dialog field only when
 * clicked, by which time display has set it.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import br.gov.sp.prodesp.pptdigital.databinding.ImageDialogBuilderBinding

@Suppress("unused")
object ImageDialogBuilder {

    /**
     * Replaced on every getDialog call, and every extension setter writes into the current value.
     */
    private lateinit var binding: ImageDialogBuilderBinding
    /**
     * Assigned only by display, so it stays uninitialized until the first dialog is shown.
     */
    private lateinit var dialog: AlertDialog

    fun showSimpleDialog(context: Context, imageBitmap: String) {
        getDialog(context).apply {
            setImageBitmap(imageBitmap)
            setDismissOnClose()
            setCancelable(true)
        }.display()
    }

    fun showSimplePdfDialog(context: Context, imageBitmap: String) {
        getDialog(context).apply {
            setPdfBitmap(imageBitmap)
            setDismissOnClose()
            setCancelable(true)
        }.display()
    }

    fun showSimpleDialog(context: Context, imageSrc: Int, title: String) {
        getDialog(context).apply {
            setImageSrc(imageSrc)
            setImageTitleText(title)
            setDismissOnClose()
            setCancelable(true)
        }.display()
    }

    /**
     * Inflates with the context's system LayoutInflater and wraps the root in a new builder; it
     * must run before any other extension here.
     */
    fun getDialog(context: Context): AlertDialog.Builder = (context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .run {
            binding = ImageDialogBuilderBinding.inflate(this)
            AlertDialog.Builder(context)
                .setView(binding.root)
        }

    infix fun AlertDialog.Builder.setImageBitmap(imageBitmap: String) = apply {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null for bytes that are not an image, which leaves the view blank.
        val decodedString = Base64.decode(imageBitmap, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        binding.ivContent.setImageBitmap(decodedByte)
    }

    infix fun AlertDialog.Builder.setPdfBitmap(pdfBitmap: String) = apply {
        val decodedByte = Base64.decode(pdfBitmap, Base64.DEFAULT)
        binding.ivContentPdf.run {
            visibility = View.VISIBLE
            fromBytes(decodedByte).load()
            // Zoom steps run from 1x through 1.75x up to 3x.
            minZoom = 1.0f
            midZoom = 1.75f
            maxZoom = 3.0f
        }
        // INVISIBLE hides the image view but keeps its layout space.
        binding.ivContent.visibility = View.INVISIBLE
    }

    infix fun AlertDialog.Builder.setImageSrc(src: Int) = apply {
        binding.ivContent.visibility = View.INVISIBLE
        binding.ivContentSrc.apply {
            visibility = View.VISIBLE
            setImageResource(src)
        }
    }

    infix fun AlertDialog.Builder.setImageTitleText(title: String) = apply {
        binding.tvTitle.apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun AlertDialog.Builder.setDismissOnClose() = apply {
        binding.ivClose.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Runs the action and dismisses when the close button is clicked. The dialog is read only on
     * click, so it picks up the dialog that display assigns later.
     */
    infix fun AlertDialog.Builder.setCloseButtonAction(action: () -> Unit) = apply {
        binding.ivClose.setOnClickListener {
            action()
            dialog.dismiss()
        }
    }

    fun AlertDialog.Builder.display() {
        show().run {
            // Converts 320 dp to pixels, adding 0.5 so truncation rounds to the nearest pixel; at
            // density 2.0 this gives 640.5, which becomes 640.
            val width = (320 * this@display.context.resources.displayMetrics.density + 0.5f).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            // With a transparent window, only the inflated layout's own background is drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stored after show, so close listeners attached earlier find this dialog when they
            // are clicked.
            dialog = this
        }
    }

}
