package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator

/**
 * Holds one shared footer lambda. It captures nothing, so the same instance serves every
 * recomposition of the list's loading-more item.
 */
object `ComposableSingletons$ChangeCityScreenKt` {

    // Footer item shown in the city list while the next page is loading
    internal val `lambda$-1542158473`: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(
            Modifier.padding(16.dp),
            "Carregando mais cidades"
        )
    }
}
