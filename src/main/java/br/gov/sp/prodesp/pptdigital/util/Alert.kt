/*
 * Builds and shows the app's AlertDialogs. Each function takes a Portuguese text, usually rendered
 * as HTML, and wires caller-supplied listeners to the buttons. Most use the AppCompat builder with
 * AppCompatAlertDialogStyle, many take their labels from Constantes, and several are
 * non-cancelable so the user has to pick a button. The object keeps no state between calls, and
 * every function shows its dialog itself rather than returning it.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import br.gov.sp.prodesp.pptdigital.R
import com.dynatrace.android.internal.api.InstrumentorApi

object Alert {
    fun showDialogSimples(message: String, context: Context, listener: OnListener<Any>? = null)  {
        // The message is parsed as HTML in legacy mode, and since the dialog can't be cancelled it
        // only closes through Entendi, which passes null to the optional listener.
        val html = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
        val alert = AlertDialog.Builder(
            context, R.style.AppCompatAlertDialogStyle)
            .setTitle("Aviso")
            .setMessage(html)
            .setPositiveButton("Entendi") { _, _ ->
                listener?.on(null)
            }.setCancelable(false)
            .create()
            .apply {
                // show() runs inside apply before the message view is looked up, so that the view
                // can be found; LinkMovementMethod then makes links in the HTML tappable.
                show();
            }

        (alert.findViewById<View>(android.R.id.message) as TextView).movementMethod = LinkMovementMethod.getInstance()
    }

    fun mostrarDialogSimples(
        title: String,
        message: String,
        context: Context?,
        onOk: () -> Unit = {}
    )  {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
        builder.setMessage(Html.fromHtml(message))
        builder.setTitle(title)
        // The framework dialog keeps its default cancelable behaviour, so closing it with back or
        // an outside tap skips onOk.
        builder.setPositiveButton("Entendi") { _, _ ->
           onOk()
        }
        builder.show()
    }

    fun showDialog(context: Context) {
        // Crie um novo layout para o Dialog
        val layout = ConstraintLayout(context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 300, 0, 0) // Defina a margem superior
        // This replaces the plain LayoutParams set just above, so only the ConstraintLayout params
        // with the top margin stay on the empty layout given to setView.
        layout.layoutParams = layoutParams

        // Crie o Dialog
        val builder = AlertDialog.Builder(context)
        builder.setView(layout)
        builder.setTitle("Título do Diálogo")
        builder.setMessage("Esta é uma mensagem de exemplo.")

        // Crie o AlertDialog a partir do builder
        val dialog = builder.create()

        // Ajuste a posição do Dialog na tela
        val windowLayoutParams = WindowManager.LayoutParams()
        // Gravity.TOP is applied to the window before show() so the dialog sits at the top of the
        // screen rather than centred.
        windowLayoutParams.gravity = Gravity.TOP
        dialog.window?.attributes = windowLayoutParams

        // Mostre o Dialog
        dialog.show()
    }

    // Dialogs of the older version's screens.

    fun mostrarDialogSimples(message: String, context: Context?) {
        // Delegates with ALERT_AVISO as the title and the default no-op onOk.
        mostrarDialogSimples(Constantes.ALERT_AVISO, message, context)
    }

    /**
     * One listener may serve both buttons; it tells them apart by BUTTON_POSITIVE/BUTTON_NEGATIVE.
     */
    fun mostrarDialogSimNao(
        message: String,
        context: Context,
        onSim: DialogInterface.OnClickListener,
        onNao: DialogInterface.OnClickListener
    ) {
        // Back and outside taps are disabled, so the dialog closes only through Sim or Não.
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(Constantes.ALERT_CONFIRMACAO)
            .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(Constantes.ALERT_SIM, onSim)
            .setNegativeButton(Constantes.ALERT_NAO, onNao)
            .setCancelable(false)
            .show()
    }

    fun mostrarDialogExcluirSimNao(
        message: String,
        context: Context,
        onExcluir: DialogInterface.OnClickListener,
        onCancelar: DialogInterface.OnClickListener
    ) {
        // Same shape as mostrarDialogSimNao, with Excluir as the positive label and Cancelar as
        // the negative one.
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(Constantes.ALERT_CONFIRMACAO)
            .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(Constantes.ALERT_EXCLUIR, onExcluir)
            .setNegativeButton(Constantes.ALERT_CANCELAR, onCancelar)
            .setCancelable(false)
            .show()
    }

    /**
     * With onCancelar a Cancelar button is added next to the OK one.
     */
    fun showDialogOk(
        message: String,
        context: Context,
        onOk: DialogInterface.OnClickListener,
        onCancelar: DialogInterface.OnClickListener? = null
    ) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(Constantes.ALERT_AVISO)
            .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(Constantes.ALERT_OK, onOk)
            .setCancelable(false)
        // Buttons have to be on the builder before show() creates the dialog, which is why the
        // optional negative button is added to the kept builder first.
        if (onCancelar != null) builder.setNegativeButton(Constantes.ALERT_CANCELAR, onCancelar)
        builder.show()
    }

    /**
     * The positive button leads to the digital licence app; the negative one only closes.
     */
    fun baixarCNHDigital(
        message: String,
        context: Context,
        onBaixar: DialogInterface.OnClickListener,
        onFechar: DialogInterface.OnClickListener
    ) {
        // Unlike the other confirmation dialogs, this one stays cancelable, so it can close
        // without either listener running.
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(Constantes.ALERT_INFORMACAO)
            .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(Constantes.ALERT_BAIXAR_CNH, onBaixar)
            .setNegativeButton(Constantes.ALERT_OK, onFechar)
            .show()
    }

    /**
     * The notice about in-person attendance; listener runs when it is closed, however that is.
     */
    fun alertPoupatempoCorona(context: Context, listener: OnListener<Void>?) {
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(Constantes.ALERT_AVISO)
            .setMessage(Html.fromHtml(context.getString(R.string.corona_html), Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(Constantes.ALERT_OK, null)
            .setOnDismissListener { listener?.on(null) }
            .show()
    }
}
