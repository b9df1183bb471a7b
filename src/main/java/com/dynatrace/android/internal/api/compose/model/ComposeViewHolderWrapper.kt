/*
 * Keeps a list of Compose view holders, with the most recently attached at the end.
 * onAttachedToWindow waits for the first global layout in which the view has a non-zero measured
 * size, removes its listener, and attaches a holder for the root view only when the root's class
 * is named DecorView. onDetachedFromWindow drops the first holder whose view matches.
 */
package com.dynatrace.android.internal.api.compose.model

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.sessionreplay.tracking.screenshot.getWindow

class ComposeViewHolderWrapper {
    private val composeViewHolderList = mutableListOf<ComposeViewHolder>()

    fun get(): ComposeViewHolder {
        // Throws if no holder has been attached yet, whereas getLast returns null.
        return composeViewHolderList.last()
    }

    fun getLast(): ViewHolder? {
        return composeViewHolderList.lastOrNull()?.get()
    }

    fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (view.rootView.javaClass.simpleName == "DecorView") {
                        val rootView = view.rootView
                        attachComposeViewHolder(rootView, getWindow(view), layoutInfo)
                    }
                }
            }
        })
    }

    fun onDetachedFromWindow(view: View) {
        // Only the first match is removed, even if several holders share the view.
        val holderToBeRemoved = composeViewHolderList.firstOrNull {
            it.get()?.view == view
        }
        if (holderToBeRemoved != null) {
            composeViewHolderList.remove(holderToBeRemoved)
        }
    }

    fun attachComposeViewHolder(view: View, window: Window, layoutInfo: LayoutInfo) {
        ComposeViewHolder()
            .apply { init(view, window, layoutInfo) }
            .also { composeViewHolderList.add(it) }
    }
}
