/*
 * Creates or reuses the OuvidoriaViewModel through Koin, keeping it in the activity's
 * ViewModelStore so that repeated calls against the same store share one instance.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.OuvidoriaViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OuvidoriaViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> androidx.lifecycle.ViewModel {
    override fun invoke(): androidx.lifecycle.ViewModel {
        val store = activity.viewModelStore
        // The extras producer wins when present. Without one, the activity's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // Dependencies of the view model come from the activity's Koin scope.
        val scope = activity.getKoinScope()
        // An existing instance for this class and qualifier is returned from the store. Otherwise
        // a new one is built, with the parameter producer handed over unevaluated.
        return org.koin.androidx.viewmodel.resolveViewModel(
            OuvidoriaViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
