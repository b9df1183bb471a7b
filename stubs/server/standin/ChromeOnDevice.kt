/*
 * Stand-in for Chrome being installed on the device, as AppAuth's browser selector sees it. Screens
 * that open a web service with single sign-on allow only Chrome or Samsung Internet (matched by
 * package and signing certificate), which the host lacks. This Robolectric shadow answers as a
 * device whose browser is Chrome (opened as the browser, not as a Custom Tab: no tab service
 * answers here).
 */
package standin

import android.content.Context
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector
import net.openid.appauth.browser.Browsers
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(BrowserSelector::class)
class ChromeOnDevice {

    companion object {
        @JvmStatic
        @Implementation
        fun getAllBrowsers(context: Context): List<BrowserDescriptor> =
            listOf(Browsers.Chrome.standaloneBrowser("120.0.6099.0"))
    }
}
