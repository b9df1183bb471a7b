package br.gov.sp.prodesp.pptdigital.shell

import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The PagSP tab and the digital-signature banner: each portal opens signed in, in the browser. */
class WebPortalsTest : AppTest() {

    @Test
    fun thePagSpTabOpensThePixPortal() {
        val main = run.signIn(ProfileTest.MARIA)
        run.tap(main.findViewById(R.id.nav_pagsp))
        assertPortal(BaseUrl.SERV_PAG_PIX, "PagSP")
    }

    @Test
    fun theSignatureBannerOpensTheSigner() {
        val main = run.signIn(ProfileTest.MARIA)
        val banners = main.findViewById<ViewPager2>(R.id.vp_cart)
        run.until("the banners") { banners.adapter != null && banners.isShown }
        run.tap(LibrasTest.banner(banners, 5))
        assertPortal(BaseUrl.ASSINADOR + "/assinatura/index.xhtml", "Assinador SP")
    }

    /** AppAuth's screen hands the request to the browser, which loads the portal's page. */
    private fun assertPortal(address: String, title: String) {
        var page: Uri? = null
        while (page == null) {
            val next = run.nextStarted()
            // Intents for the browser package or without a component are taken as the page, and
            // every other intent is opened as a screen and the loop continues.
            if (next.`package` == AppRun.BROWSER || next.component == null) page = next.data else run.open(next)
        }
        assertEquals(address, page.buildUpon().clearQuery().build().toString())
        assertEquals(BaseUrl.CLIENT_ID, page.getQueryParameter("client_id"))
        assertEquals("spgovbr://localhost/login-callback", page.getQueryParameter("redirect_uri"))
        // load does not follow redirects, so a redirect answer fails the 200 check.
        val (status, html) = ShellRun.load(server, page.toString())
        assertEquals(200, status)
        assertTrue(html, html.contains("<h1>$title</h1>"))
    }
}
