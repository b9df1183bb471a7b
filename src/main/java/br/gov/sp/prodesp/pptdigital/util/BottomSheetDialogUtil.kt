/*
 * Shows a bottom sheet built from layout_ibest_vote and reports how the user left it through one
 * of three callbacks. The vote and close buttons each run their own callback and then dismiss the
 * sheet, and the third callback covers the remaining way out.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.view.LayoutInflater

import br.gov.sp.prodesp.pptdigital.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class BottomSheetDialogUtil(val context: Activity) {

    /**
     * Each call inflates and shows a new dialog, so calling it twice shows two sheets; each button
     * callback runs before its dismiss.
     */
    fun showBottomSheetDialog(onBotaoVotarClick: () -> Unit, onBotaoNaoAtivarClick: () -> Unit, onBotaoNaoEstouInteressadoClick: () -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val bottomSheetContent = LayoutInflater.from(context).inflate(R.layout.layout_ibest_vote, null)

        bottomSheetDialog.setContentView(bottomSheetContent)

        val btnVote = bottomSheetContent.findViewById<MaterialButton>(R.id.btnVote)
        val btnClose = bottomSheetContent.findViewById<MaterialButton>(R.id.btnClose)

        btnVote.setOnClickListener {
            onBotaoVotarClick()
            bottomSheetDialog.dismiss()
        }
        btnClose.setOnClickListener {
            onBotaoNaoAtivarClick()
            bottomSheetDialog.dismiss()
        }

        // dismiss() does not fire the cancel listener, so onBotaoNaoEstouInteressadoClick runs only
        // when the user cancels with back or an outside touch.
        bottomSheetDialog.setOnCancelListener {
            onBotaoNaoEstouInteressadoClick()
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }
}
