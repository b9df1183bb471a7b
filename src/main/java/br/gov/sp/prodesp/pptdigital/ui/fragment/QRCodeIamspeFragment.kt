/*
 * Shows a QR code image inside a dialog. newInstance stores a Base64 string in the arguments under
 * "QRCode", and onCreateView decodes it with Base64 default flags into a bitmap for the image
 * view. The close icon dismisses the dialog. In onResume, the window is flagged to report outside
 * touches, and a listener on its decor view returns true, which consumes every touch that reaches
 * it.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import br.gov.sp.prodesp.pptdigital.R
import kotlin.jvm.JvmStatic

class QRCodeIamspeFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(qrcod: String): QRCodeIamspeFragment {
            val frag = QRCodeIamspeFragment()
            val bundle = Bundle()
            bundle.putString("QRCode", qrcod)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // Because the listener always returns true, touches on the decor view go no further,
        // whether or not they fall inside its hit rectangle.
        dialog?.window?.decorView?.setOnTouchListener{v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    val bounds = Rect()
                    v.getHitRect(bounds)
                    if (!bounds.contains(event.x.toInt(), event.y.toInt())){

                    }
                }
            }
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.qrcode_iamspe_fragment, container, false)
        val closeImg = view.findViewById<ImageView>(R.id.iv_close)
        closeImg.setOnClickListener { dismiss() }


        val b64Img = arguments?.getString("QRCode")
        val imageView = view.findViewById<ImageView>(R.id.iv_qrcode)
        // Flag 0 is Base64.DEFAULT. The decoded bytes must form an image format that BitmapFactory
        // can read.
        val imageBytes = Base64.decode(b64Img, 0)
        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        imageView.setImageBitmap(decodedImage)
        return view
    }

}
