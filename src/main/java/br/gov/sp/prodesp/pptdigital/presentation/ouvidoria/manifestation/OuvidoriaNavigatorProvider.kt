/*
 * Lazily supplies an OuvidoriaNavigator from Koin, resolving it in the scope of the given
 * component on every call.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import android.content.ComponentCallbacks

import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.OuvidoriaNavigator

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OuvidoriaNavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OuvidoriaNavigator {
    /**
     * Nothing is resolved until invoke runs, so construction never touches Koin. A null qualifier
     * or parameter producer is passed through to the lookup as is.
     */
    override fun invoke(): OuvidoriaNavigator =
        callbacks.getKoinScope().get(qualifier, parameters)
}
