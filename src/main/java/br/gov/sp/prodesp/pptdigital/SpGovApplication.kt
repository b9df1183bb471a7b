/*
 * Application entry point that sets up dependency injection for the rest of the app. In a process
 * that the instrumentation library reports as internal, it only starts the replay process and
 * returns. Otherwise it publishes this object as the shared instance and starts Koin with every
 * module.
 */
package br.gov.sp.prodesp.pptdigital

import android.app.Application
import br.gov.sp.prodesp.pptdigital.di.module.dataModule
import br.gov.sp.prodesp.pptdigital.di.module.domainModule
import br.gov.sp.prodesp.pptdigital.di.module.filePickerModule
import br.gov.sp.prodesp.pptdigital.di.module.locationModule
import br.gov.sp.prodesp.pptdigital.di.module.navigationModule
import br.gov.sp.prodesp.pptdigital.di.module.networkModule
import br.gov.sp.prodesp.pptdigital.di.module.permissionModule
import br.gov.sp.prodesp.pptdigital.di.module.placesModule
import br.gov.sp.prodesp.pptdigital.di.module.repositoryModule
import br.gov.sp.prodesp.pptdigital.di.module.viewModelModule
import com.dynatrace.android.callback.Callback
import com.dynatrace.android.internal.api.InstrumentorApi
import com.dynatrace.android.internal.api.ProcessAnalyzer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class SpGovApplication : Application() {

    companion object {
        /**
         * Without this name, the property getter and getInstance() below would both compile to
         * getInstance() on the JVM and clash.
         */
        @get:JvmName("instance")
        lateinit var instance: SpGovApplication
            private set

        @JvmStatic
        fun getInstance(): SpGovApplication = instance
    }

    override fun onCreate() {
        // This early return skips super.onCreate(), the instance assignment and Koin, so calling
        // getInstance() in that process throws because the lateinit is unset.
        if (ProcessAnalyzer.isInternalProcess()) {
            InstrumentorApi.startReplayProcess(this)
            return
        }
        Callback.onCreate(this)
        super.onCreate()

        // Assigned before startKoin, so module definitions run during startup can already reach
        // getInstance().
        instance = this

        startKoin {
            androidContext(this@SpGovApplication)
            modules(
                networkModule,
                dataModule,
                repositoryModule,
                domainModule,
                viewModelModule,
                filePickerModule,
                navigationModule,
                locationModule,
                permissionModule,
                placesModule
            )
        }
    }

    // Only emulated processes end this way; the next application object starts Koin again.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
