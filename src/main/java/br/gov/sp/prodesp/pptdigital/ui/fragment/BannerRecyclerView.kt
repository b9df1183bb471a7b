/*
 * Extends RecyclerView so that a banner carousel's auto-rotation, driven by an external Handler
 * through message 0, pauses while the user touches it. On touch down, pending rotation messages
 * are removed. On release or cancel, one is queued again with a 5000 ms delay. The same logic runs
 * in both the intercept and touch paths because a drag may reach either one, depending on whether
 * a child consumes it.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class BannerRecyclerView : RecyclerView {
    //Metodo que segura a auto rotacao do banner quando comeca a arrastar manualmente
    var anim: Handler? = null

    constructor(ctx: Context) : super(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(ctx, attrs, defStyleAttrs)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN) {
            if (anim != null) {
                anim!!.removeMessages(0)
            }
        } else if (e?.action == MotionEvent.ACTION_UP || e?.action == MotionEvent.ACTION_CANCEL) {
            if (anim != null) {
                // Example: the finger lifts at time T, and the next rotation step fires at T plus
                // 5 seconds.
                anim!!.sendEmptyMessageDelayed(0, 5000)
            }
        }
        // Returns super's result, so normal scrolling and child touch handling stay unchanged.
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN) {
            if (anim != null) {
                anim!!.removeMessages(0)
            }
        } else if (e?.action == MotionEvent.ACTION_UP || e?.action == MotionEvent.ACTION_CANCEL) {
            if (anim != null) {
                anim!!.sendEmptyMessageDelayed(0, 5000)
            }
        }
        return super.onTouchEvent(e)
    }
}
