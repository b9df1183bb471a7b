package br.gov.sp.prodesp.pptdigital

import android.location.LocationManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The manifest's application object: it is the app instance callers read and it starts the dependency graph. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SpGovApplicationTest {

    @Test
    fun startsAsTheAppInstanceWithItsModules() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, SpGovApplication.instance)
        assertSame(app, SpGovApplication.getInstance())
        GlobalContext.get().get<LocationManager>()
    }

    @Test
    fun eachNewApplicationStartsItsGraphAgain() {
        assertSame(RuntimeEnvironment.getApplication(), GlobalContext.get().get<android.content.Context>())
    }
}
