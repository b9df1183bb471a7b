/*
 * Builds or reuses an ExtractApiAccessViewModel through Koin, stored in this activity's
 * ViewModelStore so it lasts as long as the activity's store and survives configuration changes.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
@PublishedApi
internal fun ComponentActivity.resolveExtractApiAccessViewModel(
    qualifier: Qualifier?,
    extrasProducer: (() -> CreationExtras)?,
    parameters: (() -> ParametersHolder)?,
): ViewModel =
    resolveViewModel(
        vmClass = ExtractApiAccessViewModel::class,
        viewModelStore = viewModelStore,
        key = null,
        extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters,
    )
