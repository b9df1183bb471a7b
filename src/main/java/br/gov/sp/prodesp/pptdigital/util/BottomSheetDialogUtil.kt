package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.view.LayoutInflater

import br.gov.sp.prodesp.pptdigital.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class BottomSheetDialogUtil(val context: Activity) {

    fun showBottomSheetDialog(callback: () -> Unit, onCloseCallback: () -> Unit, onCancelCallback: () -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val bottomSheetContent = LayoutInflater.from(context).inflate(R.layout.layout_ibest_vote, null)

        bottomSheetDialog.setContentView(bottomSheetContent)

        val btnVote = bottomSheetContent.findViewById<MaterialButton>(R.id.btnVote)
        val btnClose = bottomSheetContent.findViewById<MaterialButton>(R.id.btnClose)

        // Each button runs its callback before dismissing.
        btnVote.setOnClickListener {
            callback()
            bottomSheetDialog.dismiss()
        }
        btnClose.setOnClickListener {
            onCloseCallback()
            bottomSheetDialog.dismiss()
        }

        // dismiss() does not fire the cancel listener, so onCancelCallback runs only when the user
        // cancels with back or an outside touch.
        bottomSheetDialog.setOnCancelListener {
            onCancelCallback()
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }
}
