package br.gov.sp.prodesp.pptdigital.presentation.zeladoria

import android.Manifest
import android.app.Activity
import android.os.Looper
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionHandler
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionUiEvent
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionUiState
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowlocation.AllowLocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The location permission step before a city request: what the screen is told to do. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AllowLocationViewModelTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = PermissionHandler(activity)

    private fun events(viewModel: AllowLocationViewModel, action: () -> Unit): List<PermissionUiEvent> {
        val events = mutableListOf<PermissionUiEvent>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiEvent.collect { events += it } }
        action()
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        return events
    }

    @Test
    fun withoutThePermissionItIsAskedForWithItTheStepEnds() {
        val viewModel = AllowLocationViewModel()
        assertEquals(listOf(PermissionUiEvent.RequestPermission), events(viewModel) { viewModel.onAllowClicked(handler) })
        assertEquals(PermissionUiState.Idle, viewModel.uiState.value)

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(listOf(PermissionUiEvent.Finish), events(viewModel) { viewModel.onAllowClicked(handler) })
        assertEquals(PermissionUiState.PermissionGranted, viewModel.uiState.value)
    }

    @Test
    fun aDenialTheSystemWontAskAgainLeadsToTheSettings() {
        val viewModel = AllowLocationViewModel()
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        assertEquals(
            listOf(PermissionUiEvent.OpenSettings),
            events(viewModel) { viewModel.onPermissionResult(handler, permission, granted = false) }
        )
        assertEquals(
            listOf(PermissionUiEvent.Finish),
            events(viewModel) { viewModel.onPermissionResult(handler, permission, granted = true) }
        )
    }
}
