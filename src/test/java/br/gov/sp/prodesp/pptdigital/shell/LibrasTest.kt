/*
 * Checks that both routes to sign-language attendance start a VIEW intent carrying the expected
 * URL with the user's CPF, and that this intent resolves to Chrome. Chrome is installed before
 * each test so that resolveActivity can find it. One route taps the toolbar item and then the
 * dialog's option. The other goes to the banner at position 8 and starts from the attendance
 * screen that banner opens.
 */
package br.gov.sp.prodesp.pptdigital.shell

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.AtendLibrasActivity
import net.openid.appauth.browser.Browsers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Sign-language attendance, from the toolbar item and from the home banner's screen. */
class LibrasTest : AppTest() {

    /**
     * The expected data string ends with ProfileTest.MARIA, so both tests must sign in as that
     * user.
     */
    private val attendance = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${ProfileTest.MARIA}"

    @Before
    fun chrome() = ShellRun.installChrome(run.app)

    @Test
    fun theToolbarItemOpensTheAttendanceWithTheUsersCpfInChrome() {
        val main = run.signIn(ProfileTest.MARIA)
        run.until("the toolbar") { ShellRun.toolbarItemOrNull(main, R.id.libras) != null }
        run.tap(ShellRun.toolbarItem(main, R.id.libras))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cl_libras))
        assertOpensAttendance(run.nextStarted())
    }

    @Test
    fun theBannersScreenOpensTheAttendance() {
        val main = run.signIn(ProfileTest.MARIA)
        val banners = main.findViewById<ViewPager2>(R.id.vp_cart)
        run.until("the banners") { banners.adapter != null && banners.isShown }
        run.tap(banner(banners, 8))
        val libras = run.followTo(AtendLibrasActivity::class.java)
        run.tap(libras.findViewById(R.id.cl_iniciar))
        assertOpensAttendance(run.nextStarted())
    }

    private fun assertOpensAttendance(intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(attendance, intent.dataString)
        // resolveActivity returns null when no activity handles the intent, and the !! turns that
        // into a failure.
        assertEquals(Browsers.Chrome.PACKAGE_NAME, run.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.packageName)
    }

    companion object {
        /** The home banner at [position], swiped to as the user does. */
        fun banner(pager: ViewPager2, position: Int): View {
            // The jump is done without smooth scrolling, then the main looper is idled so the
            // pager binds the page. ViewPager2's first child is its inner RecyclerView.
            // findViewHolderForAdapterPosition returns null for a page that was not bound, and the
            // !! makes that fail.
            pager.setCurrentItem(position, false)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            val list = pager.getChildAt(0) as RecyclerView
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_icon)
        }
    }
}
