/*
 * Lazily supplies a FilePickerManager from Koin, looking it up in the scope tied to the given
 * component each time the function is invoked.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import android.content.ComponentCallbacks

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.FilePickerManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FilePickerManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FilePickerManager {
    /**
     * Lookup happens at call time, not at construction, so the Koin scope must already exist when
     * this is invoked; qualifier and parameter producer may be null.
     */
    override fun invoke(): FilePickerManager =
        callbacks.getKoinScope().get(qualifier, parameters)
}
