/*
 * Builds its view in code rather than inflating a layout: a centred TextView showing
 * layout_bt_push at 18 sp.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.pptdigital.R

/**
 * Top panel of the test screen: a heading for the notifications.
 */
class BottomSheetNotifFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TextView(requireContext()).apply {
            setText(R.string.layout_bt_push)
            gravity = Gravity.CENTER
            textSize = 18f
            // Converts 16 dp into pixels; at density 2.0 this gives 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }
}
