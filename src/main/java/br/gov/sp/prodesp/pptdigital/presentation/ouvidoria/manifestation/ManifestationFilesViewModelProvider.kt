/*
 * Creates or reuses a ManifestationFilesViewModel through Koin, storing it in the activity's
 * ViewModelStore so it survives for the lifetime of that store rather than of a single screen.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles.ManifestationFilesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ManifestationFilesViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> androidx.lifecycle.ViewModel {
    override fun invoke(): androidx.lifecycle.ViewModel {
        val store = activity.viewModelStore
        // Falls back to the activity's default creation extras only when no extras producer was
        // given.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The activity's Koin scope supplies the dependencies injected into the view model.
        val scope = activity.getKoinScope()
        // If the store already holds a matching instance for this class and qualifier, that one is
        // returned. Otherwise Koin builds a new one, and the parameter producer is passed on still
        // unevaluated.
        return org.koin.androidx.viewmodel.resolveViewModel(
            ManifestationFilesViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
