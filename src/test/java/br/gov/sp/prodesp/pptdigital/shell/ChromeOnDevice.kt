package br.gov.sp.prodesp.pptdigital.shell

import android.content.Context
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.browser.BrowserSelector
import net.openid.appauth.browser.Browsers
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stand-in for Chrome's signing certificate on the phone. AppAuth tells Chrome from other browsers
 * by the hash of the installed package's certificate, which a package installed in a test cannot
 * carry; screens that allow only Chrome (sign-out) then found no browser. When ShellRun has
 * installed Chrome, AppAuth's browser choice sees it with Chrome's certificate; every other choice
 * is AppAuth's own.
 */
@Implements(BrowserSelector::class)
class ChromeOnDevice {

    companion object {
        @JvmStatic
        @Implementation
        fun select(context: Context, matcher: BrowserMatcher): BrowserDescriptor? {
            val chrome = runCatching { context.packageManager.getPackageInfo(Browsers.Chrome.PACKAGE_NAME, 0) }.getOrNull()
            if (chrome != null) {
                val descriptor = BrowserDescriptor(
                    Browsers.Chrome.PACKAGE_NAME, Browsers.Chrome.SIGNATURE_SET, chrome.versionName, false
                )
                if (matcher.matches(descriptor)) return descriptor
            }
            return reflector(Selector::class.java).select(context, matcher)
        }
    }

    @ForType(BrowserSelector::class)
    interface Selector {
        @Static
        @Direct
        fun select(context: Context, matcher: BrowserMatcher): BrowserDescriptor?
    }
}
