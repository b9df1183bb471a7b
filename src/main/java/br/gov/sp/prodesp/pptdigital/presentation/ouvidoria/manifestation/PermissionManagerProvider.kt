/*
 * Lazily supplies a PermissionManager from Koin, fetched from the scope of the given component
 * whenever the function is invoked.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import android.content.ComponentCallbacks

import br.gov.sp.prodesp.pptdigital.domain.permission.PermissionManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PermissionManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PermissionManager {
    /**
     * The lookup runs on each call, not at construction, and needs the component's Koin scope to
     * be available at that moment.
     */
    override fun invoke(): PermissionManager =
        callbacks.getKoinScope().get(qualifier, parameters)
}
