/*
 * Auto-advances the banner: each handled message smooth-scrolls one item past the first visible
 * one and queues the next message, so one initial message starts a repeating 5000 ms cycle.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.ui.fragment.BannerRecyclerView

class BannerScrollHandler(private val rvBanner: BannerRecyclerView, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val layoutManager = rvBanner.layoutManager as LinearLayoutManager
        rvBanner.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1)
        // Re-arms itself, so the cycle only stops if pending messages are removed.
        sendEmptyMessageDelayed(0, 5000)
        super.handleMessage(msg)
    }
}
