/*
 * Supplies one reusable composable lambda for a lazy list item, stacking a fixed gap above a
 * captioned loading indicator.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

/**
 * As an object, its lambda is built once and shared by every caller; the spacer applies
 * DTFunctionNameModifier with a name string before its 8 dp height.
 */
internal object `ComposableSingletons$ExtractLIstKt` {
    // Footer item shown while more entries of the list are being loaded
    internal val `lambda$1298672177`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .then(DTFunctionNameModifier("lambda_1298672177\$lambda\$0"))
                .height(8.dp)
        )
        LoadingIndicator(Modifier, "Carregando mais itens")
    }
}
