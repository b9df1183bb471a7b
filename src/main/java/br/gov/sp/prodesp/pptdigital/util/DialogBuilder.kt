/*
 * Builds alert dialogs with a custom layout through a chain of AlertDialog.Builder extensions that
 * fill a shared inflated binding. getDialog inflates a fresh layout onto a new builder, the set
 * steps write title, message and button texts or actions into that binding, and display shows the
 * dialog, sizes it and stores it so button clicks can dismiss it. Because binding and alertDialog
 * are single shared fields, a chain has to reach display before getDialog is called again, or its
 * later steps write into the newer layout.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.DialogBuilderBinding

object DialogBuilder {
    private lateinit var binding:DialogBuilderBinding
    /**
     * Assigned only in display(). Button clicks read it, so they dismiss the last shown dialog.
     */
    private lateinit var alertDialog: AlertDialog

    fun showSimpleDialog(
        context: Context,
        message: String,
        title: String = ""
    ) {

        // The title view is filled and shown only for a non-empty title; the OK button just
        // dismisses.
        getDialog(context).apply {
            if(title.isNotEmpty()) {
                setTitleText(title)
            }
            setMessageText(message)
            setPositiveButtonText(context.getString(R.string.alert_ok))
            display()
        }


    }

    fun getDialog(context: Context):AlertDialog.Builder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogBuilderBinding.inflate(inflater)

        return AlertDialog.Builder(context)
            .setView(binding.root)
    }
    private fun TextView.setTextAndShow(
        text: String
    ) {
        this.text = text
        // Only views given text become visible; the rest keep whatever visibility the layout gives
        // them.
        this.visibility = View.VISIBLE
    }

    fun AlertDialog.Builder.setTitleText(text: String): AlertDialog.Builder {
        binding.tvTitle.setTextAndShow(text)
        return this
    }
    fun AlertDialog.Builder.setMessageText(text: String): AlertDialog.Builder {
        binding.tvMensagem.setTextAndShow(text)
        return this
    }
    fun AlertDialog.Builder.setPositiveButtonText(text: String): AlertDialog.Builder {
        binding.btPositive.setTextAndShow(text)
        binding.btPositive.setOnClickListener {
            alertDialog.dismiss()
        }
        return this
    }

    fun AlertDialog.Builder.setNegativeButtonText(text: String): AlertDialog.Builder {
        binding.btNegative.setTextAndShow(text)
        binding.btNegative.setOnClickListener {
            alertDialog.dismiss()
        }
        return this
    }

    fun AlertDialog.Builder.setPositiveButtonAction(action: () -> Unit): AlertDialog.Builder {

        // This replaces the dismiss-only listener set by setPositiveButtonText, so the text step
        // has to come first; in the other order the action is lost.
        binding.btPositive.setOnClickListener {
            action()
            alertDialog.dismiss()
        }
        return this
    }

    fun AlertDialog.Builder.setNegativeButtonAction(action: () -> Unit): AlertDialog.Builder {

        binding.btNegative.setOnClickListener {
            action()
            alertDialog.dismiss()
        }
        return this
    }

    fun AlertDialog.Builder.setOnDismissAction(action: () -> Unit): AlertDialog.Builder {
        // Runs on every dismissal, including those started by the button listeners above.
        setOnDismissListener {
            action()
        }
        return this
    }

    // Some screens call these steps in the form DialogBuilder.step(builder, ...).
    @JvmName("messageTextOf")
    fun setMessageText(builder: AlertDialog.Builder, text: String): AlertDialog.Builder = builder.setMessageText(text)

    /**
     * The JvmName is needed because each plain form here has the same JVM signature as the
     * extension of the same name.
     */
    @JvmName("positiveButtonTextOf")
    fun setPositiveButtonText(builder: AlertDialog.Builder, text: String): AlertDialog.Builder =
        builder.setPositiveButtonText(text)

    @JvmName("positiveButtonActionOf")
    fun setPositiveButtonAction(builder: AlertDialog.Builder, action: () -> Unit): AlertDialog.Builder =
        builder.setPositiveButtonAction(action)

    @JvmName("displayOf")
    fun display(builder: AlertDialog.Builder) = builder.display()

    fun AlertDialog.Builder.display() {
        val dialog = this.show()
        // Converts 320 dp to pixels with rounding: at density 2.0 it is 640.5, truncated to 640
        // px, while height wraps the content.
        val widthInPixels = 320 * context.resources.displayMetrics.density + 0.5f
        dialog.window?.setLayout(widthInPixels.toInt(),WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Stored only after show, so button listeners always dismiss the most recently displayed
        // dialog.
        alertDialog = dialog
    }

}
