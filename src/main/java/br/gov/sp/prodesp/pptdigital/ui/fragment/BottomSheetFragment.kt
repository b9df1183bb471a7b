/*
 * Shows a bottom-sheet dialog with a rating bar, a close icon and a confirm area whose background
 * follows the rating state. The close icon only dismisses. Once the user has moved the rating by
 * touch, tapping the confirm area restarts MainActivity in a fresh task with extra "VIEW" set to 0
 * and finishes the hosting activity. Nothing here reads or passes on the chosen rating value.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var rbNota: RatingBar
    lateinit var btnAvaliar: ConstraintLayout
    lateinit var imgFechar: ImageView
    /**
     * Set only by a user-driven rating change and never cleared, so after the first touch the
     * click handler proceeds even if the background later switches back.
     */
    var isSelecionou = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.alert_avalicao, container, false)

        btnAvaliar = view.findViewById(R.id.cl_avaliar)
        rbNota = view.findViewById(R.id.rb_nota)
        imgFechar = view.findViewById(R.id.img_fechar)


        imgFechar.setOnClickListener { dismiss() }

        // fromUser separates touches from programmatic rating changes; only touches unlock the
        // confirm area.
        rbNota.setOnRatingBarChangeListener { _, _, fromUser ->
            if (fromUser) {
                isSelecionou = true
                btnAvaliar.setBackgroundResource(R.drawable.ok_button)
            } else {
                btnAvaliar.setBackgroundResource(R.drawable.disable_button)
            }
        }

        btnAvaliar.setOnClickListener {
            if (isSelecionou) {
                val intent = Intent(requireActivity(), MainActivity::class.java).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // NEW_TASK together with CLEAR_TASK wipes the existing task, so MainActivity
                    // becomes its only activity.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    it.putExtra("VIEW", 0)
                }
                startActivity(intent)
                // Finishing the hosting activity keeps it from staying behind the restarted
                // MainActivity.
                requireActivity().finish()
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs once the dialog is shown, after the Material bottom-sheet container exists and can
        // be found by its id.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val layout: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            layout!!.layoutParams = layout.layoutParams
        }
        return dialog
    }
}
