package br.gov.sp.prodesp.pptdigital.start

import androidx.lifecycle.ViewModelProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test the app starts as in a new process: without the view models' default factory,
 * a static object that keeps the first Application it was given (an earlier test's, whose stored
 * user is another). A Robolectric plugin, listed in src/test/resources/META-INF/services.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}
