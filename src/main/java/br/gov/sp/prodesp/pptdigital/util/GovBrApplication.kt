package br.gov.sp.prodesp.pptdigital.util

import android.app.Application
import com.dynatrace.android.callback.Callback
import com.dynatrace.android.internal.api.InstrumentorApi
import com.dynatrace.android.internal.api.ProcessAnalyzer

class GovBrApplication : Application() {

    companion object {
        lateinit var instance: GovBrApplication
            private set
    }

    override fun onCreate() {
        // This process returns before super.onCreate, so instance stays unset there and reading it
        // throws.
        if (ProcessAnalyzer.isInternalProcess()) {
            InstrumentorApi.startReplayProcess(this)
            return
        }
        Callback.onCreate(this)
        super.onCreate()

        instance = this
    }
}
