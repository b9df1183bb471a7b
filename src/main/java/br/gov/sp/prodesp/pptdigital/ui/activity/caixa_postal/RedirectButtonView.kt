/*
 * Builds a button view from a RedirectButton. Its label becomes the button text, and on each click
 * its redirectType decides which of four optional callbacks receives the redirect value. Callbacks
 * are kept in fields and read at click time, so the setters can be called at any point after
 * construction.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import br.gov.sp.prodesp.pptdigital.databinding.ViewRedirectButtonBinding
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.RedirectButton

class RedirectButtonView(context: Context,
                         private val redirectButton: RedirectButton) : ConstraintLayout(context) {

    private val redirectContext = context
    /**
     * Inflates the layout into this view with attachToRoot true, so the button becomes a child of
     * this ConstraintLayout.
     */
    private val binding = ViewRedirectButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var redirectToScreenListener: ((String) -> Unit)? = null
    private var redirectToCartaListener: ((String) -> Unit)? = null
    private var actionListener: ((String, String) -> Unit)? = null
    private var linkListener: ((String) -> Unit) ? = null

    /**
     * The values compared against redirectType; a type that matches none of them makes the click
     * do nothing.
     */
    private companion object {
        const val REDIRECT_SCREEN = "idtela"
        const val REDIRECT_CARTA = "idcarta"
        const val ACTION = "idacao"
        const val OPEN_LINK = "link"
    }

    init {
        binding.btPush.text = redirectButton.label
        binding.btPush.setOnClickListener {
            when(redirectButton.redirectType) {
                REDIRECT_SCREEN -> {
                    // Because of the safe calls, a listener that was never set simply ignores the
                    // click.
                    redirectToScreenListener?.invoke(redirectButton.redirect)
                }
                REDIRECT_CARTA -> {
                    redirectToCartaListener?.invoke(redirectButton.redirect)
                }
                ACTION -> {
                    // Only the action callback also receives the button's protocol, as its second
                    // argument.
                    actionListener?.invoke(redirectButton.redirect, redirectButton.protocol)
                }
                OPEN_LINK -> {
                    linkListener?.invoke(redirectButton.redirect)
                }
            }
        }
    }

    fun setOnRedirectToScreenListener(listener: (String) -> Unit) {
        redirectToScreenListener = listener
    }

    fun setOnRedirectToCartaListener(listener: (String) -> Unit) {
        redirectToCartaListener = listener
    }

    fun setOnActionListener(listener: (String, String) -> Unit) {
        actionListener = listener
    }

    fun setOnLinkListener(listener: (String) -> Unit) {
        linkListener = listener
    }
}
