/*
 * Builds and shows a modal dialog for one Informativo, choosing an image layout when the item
 * carries Base64 image data and an HTML web view of its texto otherwise. Both layouts must hold
 * the checkbox and close views looked up afterwards. Each toggle of the checkbox writes the
 * inverse of its state into exibir and saves the item through AppDao at once, so unticking reverts
 * it. The dialog is already showing when returned.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.dialog

import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.model.Informativo

object InformativoDialogInterface {

    fun onCreateView(ctx: Activity, informativo: Informativo): AlertDialog {
        var view: View
        // An image wins: when imagem is non-null, texto is not shown at all.
        if (informativo.imagem != null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.dialog_informativo_imagem, null, false)
            // Flag 0 is Base64.DEFAULT, so standard alphabet with optional padding and line
            // breaks.
            val imageByteArray=Base64.decode(informativo.imagem,0)
            val imageBitmapFinal=BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
            view.findViewById<ImageView>(R.id.ivInformativo).setImageBitmap(imageBitmapFinal)
        } else {
            view = LayoutInflater.from(ctx).inflate(R.layout.dialog_informativo_webview, null, false)
            view.findViewById<WebView>(R.id.wvInformativo).loadDataWithBaseURL(null, informativo.texto, "text/html", "UTF-8", null)
            view.findViewById<WebView>(R.id.wvInformativo).setBackgroundColor(Color.TRANSPARENT)
        }

        // Saved on every change, not when the dialog closes, so dismissing keeps the last choice.
        view.findViewById<CheckBox>(R.id.cbNaoExibirNovamente)
            .setOnCheckedChangeListener { _, isChecked ->
                informativo.exibir = !isChecked
                AppDao(ctx.applicationContext as Application).saveInformativo(informativo)
            }


        val dialog = AlertDialog.Builder(ctx)
            .setView(view)
            .create()

        dialog.show()

        // The close handler captures the created dialog, so it is bound after the dialog exists.
        view.findViewById<View>(R.id.ivFechar).setOnClickListener { dialog.dismiss() }

        return dialog
    }
}
