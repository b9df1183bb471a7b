/*
 * Shows the tracking screen for one manifestation. The manifestation identifier comes from the
 * launching intent. The activity builds a Compose scaffold with a toolbar, a bottom navigation bar
 * and a two-route navigation graph. The view model supplies toolbar state and a stream of
 * navigation events. The activity turns those events and the toolbar and bottom-bar clicks into
 * calls on an injected navigator. Back presses first pop the in-activity navigation stack and only
 * finish the activity once there is nothing left to pop.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.FilePickerManager
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CustomToolbar
import br.gov.sp.prodesp.pptdigital.presentation.components.navigation.BottomNavigationViewCompose
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationEvent
import br.gov.sp.prodesp.pptdigital.presentation.events.ToolbarEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview.ManifestationFilesPreviewHost
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.AppDestination
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.navigator.TrackingNavigator
import br.gov.sp.prodesp.pptdigital.presentation.theme.PPTDigitalTheme
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ManifestationTrackingActivity : ComponentActivity() {

    val viewModel: ManifestationTrackingViewModel by viewModel()
    /**
     * Read lazily on first access, so the intent is available by then. If the "ID" extra is
     * missing this is null, and the `!!` in CreateManifestationTrackScreen throws when the
     * tracking route first composes.
     */
    private val idManifestation by lazy { intent.getStringExtra("ID") }

    /**
     * `parametersOf(this)` hands this activity to the Koin definition. Because `by inject` is
     * lazy, resolution happens on first use rather than at construction.
     */
    private val filePickerManager: FilePickerManager by inject {
        parametersOf(this)
    }

    private val router: TrackingNavigator by inject {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the decor no longer fitting system windows, content draws behind the system bars.
        // The Scaffold's top and bottom inner padding, applied to the Column below, keeps the
        // navigation host between the toolbar and the bottom bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        setContent {
            PPTDigitalTheme {
                // One controller instance is shared by the toolbar's back handling and the
                // NavHost, so a back click pops the same stack the routes were pushed onto.
                val controller = rememberNavController()
                SetupNavigationObservables()
                AppContent(controller)
            }
        }
    }

    @Composable
    private fun SetupNavigationObservables() {
        // Keyed on Unit, so collection starts once when this composable enters composition and is
        // cancelled when it leaves. `collectLatest` drops the handling of an earlier event if a
        // newer one arrives. The two event kinds differ only in the boolean passed to the login
        // navigation.
        LaunchedEffect(Unit) {
            viewModel.navigationEvent.collectLatest { event: NavigationEvent ->
                when (event) {
                    is NavigationEvent.NavigateToLogin -> {
                        router.navigateToLogin(false)
                    }
                    is NavigationEvent.NavigateToLoginWithRefresh -> {
                        router.navigateToLogin(true)
                    }
                }
            }
        }
    }

    @Composable
    fun AppContent(controller: NavHostController){
        // Collection pauses while the lifecycle is below STARTED, and the toolbar recomposes with
        // each new photo or badge count.
        val state by viewModel.toolbarState.collectAsStateWithLifecycle()

        Scaffold(
            topBar = {
            CustomToolbar(
                photoUserBitMap = state.photoUserBitmap,
                badgeValue = state.mailBoxBadgeCount,
                eventToolbar = { event ->
                    when (event) {
                        is ToolbarEvent.BackClick -> handleBackEvent(controller)
                        is ToolbarEvent.NotificationsClick -> router.navigateToMailBox()
                        is ToolbarEvent.AccessibilityClick -> viewModel.setShowAccessibilityMenu(true)
                        is ToolbarEvent.ProfileClick -> router.navigateToProfile()
                    }
                },
            )
        },
        bottomBar = {
            BottomNavigationViewCompose({ id ->
                router.navigateToMainActivity(id)
            }, R.id.nav_home)
        }
        ) { innerPadding ->
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = innerPadding.calculateBottomPadding()
                )

            ){
                AppNavhost(controller)
            }
        }
    }

    private fun handleBackEvent(navController: NavHostController) {
        // popBackStack returns false when no entry can be popped. For example, from the attachment
        // preview route, back returns to tracking; from tracking, the start destination, the
        // activity finishes.
        if (navController.popBackStack().not()) finish()
    }

    @Composable
    private fun AppNavhost(
        controller: NavHostController
    ) {
        // Tracking is the start destination. The attachment preview route receives the same
        // controller and file picker manager so it can navigate back and work with files.
        NavHost(navController = controller, startDestination = AppDestination.ManifestationTracking.route) {
            composable(AppDestination.ManifestationTracking.route) { CreateManifestationTrackScreen(controller) }
            composable(AppDestination.ManifestationAttachmentPreview.route) {
                CreateManifestationFilesPreviewScreen(controller, filePickerManager) }
        }
    }

    @Composable
    private fun CreateManifestationTrackScreen(controller: NavHostController) {
        // Reauthentication and app update are passed as function references, so the host triggers
        // activity-level actions without holding the activity. Dismissing the host finishes the
        // activity.
        ManifestationTrackingHost(
            idManifestation = idManifestation!!,
            navController = controller,
            handleReauthenticate = ::handleReauthenticate,
            updateApp = ::onUpdateApp,
            onDismissCallback = { finish() }
        )
    }

    fun onUpdateApp() {
        router.updateApp()
    }

    @Composable
    private fun CreateManifestationFilesPreviewScreen(navController: NavHostController, filePickerManager: FilePickerManager) {
        ManifestationFilesPreviewHost(navController, filePickerManager)
    }

    private fun handleReauthenticate() {
        // Delegates to the view model; the activity itself keeps no reauthentication state.
        viewModel.handleReauthenticate()
    }
}
