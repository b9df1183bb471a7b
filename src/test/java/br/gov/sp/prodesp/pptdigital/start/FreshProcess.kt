package br.gov.sp.prodesp.pptdigital.start

import androidx.lifecycle.ViewModelProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test the app starts as in a new process, without what static objects keep from an
 * earlier test in the same JVM: the view models' default factory (the first Application it was
 * given, whose stored user is another), the older version's repositories (an earlier database and
 * the panel it held) and its micro-credit loader's flag, FileProvider's folders (an earlier data directory, gone by
 * then) and koin-compose's composition locals (an earlier Koin, closed by then). A Robolectric
 * plugin, listed in src/test/resources/META-INF/services.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        for (name in listOf("Agenda", "Cptm", "PersonalizarPainel", "PontosCnh", "QualidadeAr", "QualidadePraia",
                "SituacaoVeiculo", "Snfp", "StatusRg")) {
            Class.forName("br.gov.sp.prodesp.poupatempodigital.repository.${name}Repository")
                .getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
        br.gov.sp.prodesp.poupatempodigital.loader.BancoDoPovoGetSolicitacoesLoader.x = false
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        synchronized(cache.get(null)) { (cache.get(null) as MutableMap<*, *>).clear() }
        val locals = Class.forName("org.koin.compose.KoinApplicationKt")
        for (name in listOf("LocalKoinApplication", "LocalKoinScope")) {
            val local = locals.getDeclaredField(name).apply { isAccessible = true }.get(null)
            val factory = Class.forName("org.koin.compose.KoinApplicationKt\$$name\$1").getDeclaredField("INSTANCE")
                .apply { isAccessible = true }.get(null)
            androidx.compose.runtime.CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
                .apply { isAccessible = true }
                .set(local, androidx.compose.runtime.LazyValueHolder(factory as () -> Any?))
        }
    }
}
