/*
 * Builds the app's modal dialogs on a platform AlertDialog. showLoading shows a non-cancellable
 * loading layout and returns the dialog for the caller to dismiss. The three button dialogs share
 * the app_alert layout, fix its width at 320 dp and fill in its message and button views. Because
 * every dialog here is non-cancellable, it closes only through its buttons. Each button dismisses
 * the dialog and, where a callback is given, runs it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R

object AppDialog {

    /**
     * The dialog is returned because setCancelable(false) leaves the caller as the only one able
     * to close it.
     */
    fun showLoading(context: Context): AlertDialog {
        return AlertDialog.Builder(context)
            .setView(LayoutInflater.from(context).inflate(R.layout.alert_loading, null, false))
            .setCancelable(false).show()
    }

    fun showYesNoDialog(
        context: Context, message: String, positiveButtonText: String,
        negativeButtonText: String, on: (Boolean) -> Unit
    ) {
        val dialog = AlertDialog.Builder(context)
            .setView(LayoutInflater.from(context).inflate(R.layout.app_alert, null, false))
            .setCancelable(false).show()

        val density = context.resources.displayMetrics.density
        // Converts 320 dp to pixels, rounding to the nearest: at density 2.0, 320 × 2 + 0.5 =
        // 640.5, which truncates to 640. With a null window the size is left unchanged.
        dialog.window?.setLayout(( 320 * density + 0.5f).toInt(), WRAP_CONTENT)
        val tvMensagem = dialog.findViewById<TextView>(R.id.tv_mensagem)
        tvMensagem.text = message
        val btPositive = dialog.findViewById<TextView>(R.id.bt_positive)
        // The callback gets true here and false from the negative button. In both cases it runs
        // before the dialog is dismissed.
        btPositive.setOnClickListener {
            on(true)
            dialog.dismiss()
        }
        btPositive.text = positiveButtonText
        val btNegative = dialog.findViewById<TextView>(R.id.bt_negative)
        btNegative.setOnClickListener {
            on(false)
            dialog.dismiss()
        }
        btNegative.text = negativeButtonText
    }

    fun showYesCancelDialog(
        context: Context, message: String, positiveButtonText: String,
        negativeButtonText: String, onYes: () -> Unit
    ) {
        val dialog = AlertDialog.Builder(context)
            .setView(LayoutInflater.from(context).inflate(R.layout.app_alert, null, false))
            .setCancelable(false).show()

        val density = context.resources.displayMetrics.density
        dialog.window?.setLayout(( 320 * density + 0.5f).toInt(), WRAP_CONTENT)
        val tvMensagem = dialog.findViewById<TextView>(R.id.tv_mensagem)
        tvMensagem.text = message
        val btPositive = dialog.findViewById<TextView>(R.id.bt_positive)
        btPositive.setOnClickListener {
            onYes()
            dialog.dismiss()
        }
        btPositive.text = positiveButtonText
        val btNegative = dialog.findViewById<TextView>(R.id.bt_negative)
        // This button only closes the dialog; onYes is not called.
        btNegative.setOnClickListener {
            dialog.dismiss()
        }
        btNegative.text = negativeButtonText
    }

    /**
     * Alerta informativo de um único botão (ex.: "Entendi").
     */
    fun showOkDialog(
        context: Context, message: String, buttonText: String = "Entendi",
        titleText: String = "", login: () -> Unit
    ) {
        val dialog = AlertDialog.Builder(context)
            .setView(LayoutInflater.from(context).inflate(R.layout.app_alert, null, false))
            .setCancelable(false).show()

        val density = context.resources.displayMetrics.density
        dialog.window?.setLayout((320 * density + 0.5f).toInt(), WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.tv_mensagem).text = message
        // The title view is made visible even when titleText is left as its empty default.
        dialog.findViewById<TextView>(R.id.tv_title).apply {
            text = titleText
            visibility = View.VISIBLE
        }
        dialog.findViewById<TextView>(R.id.bt_positive).apply {
            text = buttonText
            setOnClickListener {
                // Here the dialog is dismissed before the callback runs, the opposite order from
                // the other two button dialogs.
                dialog.dismiss()
                login()
            }
        }
        // GONE removes the second button from the layout, leaving a single action.
        dialog.findViewById<TextView>(R.id.bt_negative).visibility = View.GONE

        // Only this dialog sets a transparent window background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
