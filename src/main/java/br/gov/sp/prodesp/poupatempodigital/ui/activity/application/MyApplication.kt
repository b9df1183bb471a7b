/*
 * Logs an analytics event named poupatempo digital each time the application process is created.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.application

import android.app.Application
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseAnalyticsUtil.logEvent("poupatempo digital", this)
    }
}
