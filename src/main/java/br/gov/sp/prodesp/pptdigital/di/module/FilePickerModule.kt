/*
 * Koin module that creates a FilePickerManager for a given activity, backed by
 * AndroidFilePickerManager and a fixed provider authority string.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import androidx.activity.ComponentActivity

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.FilePickerManager
import br.gov.sp.prodesp.pptdigital.presentation.filepicker.AndroidFilePickerManager

import org.koin.dsl.module

/**
 * Being a factory, each resolution gets a new manager tied to the supplied activity. Callers must
 * pass parametersOf(activity).
 */
val filePickerModule = module {
    // The activity is passed as the first parameter when resolving
    factory<FilePickerManager> { (activity: ComponentActivity) ->
        AndroidFilePickerManager(
            activity,
            "br.gov.sp.prodesp.pptdigital.provider"
        )
    }
}
