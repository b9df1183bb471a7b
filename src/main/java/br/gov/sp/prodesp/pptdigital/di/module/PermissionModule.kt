/*
 * Both factories take the activity as a resolution parameter, so callers must pass it, and every
 * lookup builds a new object bound to that activity.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import android.app.Activity
import androidx.activity.ComponentActivity
import br.gov.sp.prodesp.pptdigital.domain.permission.PermissionManager
import br.gov.sp.prodesp.pptdigital.presentation.components.permission.AndroidPermissionManager
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionHandler
import org.koin.dsl.module

val permissionModule = module {
    factory<PermissionManager> { (activity: ComponentActivity) ->
        AndroidPermissionManager(activity)
    }

    factory { (activity: Activity) ->
        PermissionHandler(activity)
    }
}
