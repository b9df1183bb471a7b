/*
 * Runs a multi-step manifestation flow inside one activity with a Compose navigation graph. The
 * flow goes from type and city selection, through a form and attachments, to contact data, and
 * ends on either a protocol screen or a sent-email screen. OuvidoriaViewModel is scoped to the
 * activity and steers navigation through its navigationEvent and backPressEvent flows, and every
 * back stack change refreshes its toolbar state. Screens hand data forward by writing to the
 * current entry's savedStateHandle before navigating, and the target reads it from
 * previousBackStackEntry ("permissionType", "protocolData", "attachment"). One
 * ManifestationViewModel is created in the Scaffold content and shared by the type and city
 * screens, so a city picked on one screen is seen on the other.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocolType
import br.gov.sp.prodesp.pptdigital.domain.permission.PermissionManager
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.FilePickerManager
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CustomToolbar
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.AccessibilityMenuDialog
import br.gov.sp.prodesp.pptdigital.presentation.components.navigation.BottomNavigationViewCompose
import br.gov.sp.prodesp.pptdigital.presentation.events.ToolbarEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.OuvidoriaViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity.ChangeCityScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity.ChangeCityViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.disablegps.DisabledGPSScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact.ManifestationContactScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact.ManifestationContactViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles.ManifestationFilesScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles.ManifestationFilesViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview.ManifestationFilesPreviewHost
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform.ManifestationFormScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform.ManifestationFormViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationprotocol.ManifestationProtocolScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationprotocol.ManifestationProtocolViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationsentemail.ManifestationSentEmailScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationsentemail.ManifestationSentEmailViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.AppDestination
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.OuvidoriaNavigator
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.permissioninformation.PermissionInformationScreen
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.permissioninformation.PermissionInformationViewModel
import br.gov.sp.prodesp.pptdigital.presentation.theme.PPTDigitalTheme
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.State
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationAttachmentScreenEvent
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationFormScreenEvent

/**
 * Owns the NavHostController, the permission and file-picker managers, and the router, and passes
 * them down to every destination composable it builds.
 */
class OuvidoriaActivity : ComponentActivity() {

    /**
     * Assigned inside setContent rather than in onCreate. The navigation collector only runs after
     * composition, so by then the field is already set.
     */
    private lateinit var navController: NavHostController
    /**
     * Koin receives this activity as a parameter, so the permission manager is tied to this
     * activity instance.
     */
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val filePickerManager: FilePickerManager by inject { parametersOf(this) }
    /**
     * Internal, so code in the same module can reach the router and the shared view model through
     * the activity.
     */
    internal val router: OuvidoriaNavigator by inject { parametersOf(this) }
    /**
     * Scoped to the activity, so every destination in the graph sees the same toolbar, permission
     * and protocol state.
     */
    internal val ouvidoriaViewModel: OuvidoriaViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both managers build their launchers here, before the content exists. Later
        // requestPermission and open* calls from the screens go through these launchers.
        permissionManager.createLauncher()
        filePickerManager.createLaunchers()
        // Content is drawn behind the system bars; the Scaffold's innerPadding, applied to the nav
        // host, keeps screens clear of them.
        enableEdgeToEdge(

        )

        setContent {
            PPTDigitalTheme(
                dynamicColor = false,
            ) {
                // rememberNavController returns the same controller across recompositions; storing
                // it in the field lets the non-composable collector below use it.
                navController = rememberNavController()
                SetupNavigationObservers()
                AppContent(navController, permissionManager, filePickerManager)
            }
        }
    }

    @Composable
    private fun SetupNavigationObservers() {
        // Starts once when this composable enters composition. Every route emitted by the view
        // model is pushed onto the nav controller.
        LaunchedEffect(Unit) {
            ouvidoriaViewModel.navigationEvent.collectLatest { route ->
                navController.navigate(route)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //Limpa todos os anexo quando sair da Activity
        val manifestationFilesViewModel: ManifestationFilesViewModel by viewModel()
        // Attachments are dropped when the activity is destroyed, then the managers release
        // callbacks that capture this activity and its nav controller.
        manifestationFilesViewModel.clearAllAttachments()
        permissionManager.clearCallbacks()
        filePickerManager.clearCallbacks()
    }

    /**
     * Builds the toolbar, the bottom bar, the nav host and, when requested, the accessibility
     * dialog. All toolbar values come from ouvidoriaViewModel.toolbarState.
     */
    @Composable
    fun AppContent(
        navHostController: NavHostController,
        permissionManager: PermissionManager,
        filePickerManager: FilePickerManager,
    ) {
        // Collection pauses while the activity is below STARTED and resumes with the latest value.
        val state by ouvidoriaViewModel.toolbarState.collectAsStateWithLifecycle()

        // Installed before the Scaffold so that both system back and toolbar back end in the same
        // pop-or-finish logic.
        SetupBackpressHandler(navHostController)

        // The bottom bar always marks nav_busca as selected; choosing any item leaves this flow
        // through router.navigateToMainActivity.
        Scaffold(
            topBar = {
                CustomToolbar(
                    eventToolbar = ::handleToolbarEvent,
                    photoUserBitMap = state.photoUserBitmap,
                    isAccessibilityActive = state.isBlackTheme,
                    badgeValue = state.mailBoxBadgeCount,
                )
            },
            bottomBar = {
                BottomNavigationViewCompose(
                    onNavigate = { router.navigateToMainActivity(it) },
                    currentItem = R.id.nav_busca
                )
            },
        ) { innerPadding ->

            val manifestationViewModel = koinViewModel<ManifestationViewModel>()
            // The nav host gets the Scaffold's inner padding so screens are not hidden under the
            // toolbar or bottom bar.
            AppNavHost(
                navController = navHostController,
                permissionManager = permissionManager,
                filePickerManager = filePickerManager,
                manifestationViewModel = manifestationViewModel,
                modifier = Modifier
                    .padding(innerPadding)
            )

            // The dialog is shown while showAccessibilityMenu is true. Both callbacks set it back
            // to false first, so the dialog closes before any settings screen opens.
            if (ouvidoriaViewModel.uiState.showAccessibilityMenu) {
                AccessibilityMenuDialog(
                    onDismiss = {
                        ouvidoriaViewModel.setShowAccessibilityMenu(false)
                    },
                    onSettingsClick = {
                        ouvidoriaViewModel.setShowAccessibilityMenu(false)
                        router.openAccessibilitySuporte(ouvidoriaViewModel.uiState.cpf!!)
                    }
                )
            }
        }
    }

    /**
     * Back is routed through the view model instead of popping directly, so it follows the same
     * backPressEvent path as the system back button.
     */
    private fun handleToolbarEvent(event: ToolbarEvent) {
        when (event) {
            ToolbarEvent.BackClick -> ouvidoriaViewModel.onBackPress()
            ToolbarEvent.NotificationsClick -> router.navigateToMailBox()
            ToolbarEvent.AccessibilityClick -> ouvidoriaViewModel.setShowAccessibilityMenu(true)
            ToolbarEvent.ProfileClick -> router.navigateToProfile()
        }
    }

    @Composable
    private fun SetupBackpressHandler(navHostController: NavHostController) {
        // Each back event pops one entry. popBackStack returns false when nothing can be popped,
        // for example on the ManifestationType start screen with no entry below it, and then the
        // activity finishes.
        LaunchedEffect(Unit) {
            ouvidoriaViewModel.backPressEvent.collectLatest {
                if (!navHostController.popBackStack()) {
                    finish()
                }
            }
        }

        // Registered with enabled = true and bound to the activity lifecycle, so every system back
        // press is intercepted and turned into a view model back event rather than the default
        // behaviour.
        LaunchedEffect(Unit) {
            onBackPressedDispatcher.addCallback(
                this@OuvidoriaActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        ouvidoriaViewModel.onBackPress()
                    }
                },
            )
        }
    }

    @Composable
    fun AppNavHost(
        navController: NavHostController,
        permissionManager: PermissionManager,
        filePickerManager: FilePickerManager,
        manifestationViewModel: ManifestationViewModel,
        modifier: Modifier = Modifier
    ) {
        // Shadows the parameter and appends a modifier that tags this subtree with the name
        // "AppNavHost". Only the nav host uses the tagged modifier.
        val modifier = modifier.then(
            DTFunctionNameModifier("AppNavHost")
        )
        // Restarts only if a different controller is passed. Each new back stack entry sends its
        // route, possibly null, to the toolbar state.
        LaunchedEffect(navController) {
            navController.currentBackStackEntryFlow.collectLatest { entry ->
                ouvidoriaViewModel.updateToolbarStateForRoute(entry.destination.route)
            }
        }

        // With this start route, going back from the type screen pops nothing and finishes the
        // activity.
        val startRoute = AppDestination.ManifestationType.route

        NavHost(
            navController = navController,
            startDestination = startRoute,
            modifier = modifier
        ) {
            composable(AppDestination.ManifestationType.route) {
                CreateManifestationScreen(manifestationViewModel, navController, permissionManager)
            }
            composable(AppDestination.ManifestationForm.route) {
                CreateManifestationFormScreen(navController)
            }
            // fromGpsDisabled is a Boolean argument that defaults to false. The GPS screen builds
            // the route with true, which hides the city banner, and the type screen builds it with
            // false.
            composable(AppDestination.ManifestationCitySelect.route,arguments = listOf(navArgument("fromGpsDisabled") { type = NavType.BoolType; defaultValue = false })) { backStackEntry->
                val fromGpsDisabled = backStackEntry.arguments?.getBoolean("fromGpsDisabled") ?: false
                // Receives the shared ManifestationViewModel so the chosen city reaches the type
                // screen that sits below it on the stack.
                CreateChangeCityScreen(manifestationViewModel, navController, fromGpsDisabled)
            }
            // Passes the entry itself so the attachment screen can read results stored in its own
            // savedStateHandle.
            composable(AppDestination.ManifestationAttachment.route) { backStackEntry ->
                CreateManifestationFileScreen(backStackEntry, navController, filePickerManager, permissionManager)
            }
            composable(AppDestination.ManifestationAttachmentPreview.route) {
                CreateManifestationFilesPreviewScreen(navController, filePickerManager)
            }
            composable(AppDestination.PermissionInformation.route) {
                CreatePermissionInformationScreen(navController, permissionManager)
            }
            composable(AppDestination.GPSInformation.route) {
                CreateGPSInformationScreen(navController)
            }
            composable(AppDestination.ManifestationContact.route) {
                CreateManifestationContactScreen(navController)
            }
            composable(AppDestination.ManifestationProtocol.route) {
                CreateManifestationProtocolSuccess(navController)
            }
            composable(AppDestination.ManifestationSentEmail.route) {
                CreateManifestationSentEmailScreen(navController)
            }
        }
    }

    @Composable
    private fun CreatePermissionInformationScreen(
        navController: NavHostController,
        permissionManager: PermissionManager
    ) {
        // Koin scopes this view model to the nav entry. The permission type comes from the screen
        // that navigated here; when it is absent, the function returns and draws nothing.
        val viewModel = koinViewModel<PermissionInformationViewModel>()

        // Recupera o tipo de permissão salvo anteriormente
        val permissionType = navController.previousBackStackEntry
            ?.savedStateHandle
            ?.get<PermissionUtils.PermissionType>("permissionType")
            ?: return

        // Configura o ViewModel com o tipo de permissão
        viewModel.setPermission(
            permissionType,
            isPermanentDenied = permissionManager.isPermanentDenial(PermissionUtils.getRequiredPermission(permissionType))
        )
        // The permission type and its permanent-denial flag are both set before the screen is
        // composed.
        viewModel.loadCurrentCity()

        PermissionInformationScreen(
            viewModel = viewModel,
            onRequestPermission = { requestedPermType ->
                val requiredPermission = PermissionUtils.getRequiredPermission(requestedPermType)

                if (permissionManager.canRequestPermission(requiredPermission)) {
                    // The callback receives a map of permission to grant result. An empty map or
                    // all-true values, for example {camera: true}, pops back to the requesting
                    // screen; any false value keeps the user here.
                    permissionManager.requestPermission(
                        requiredPermission,
                        PermissionUtils.getPermissionRequestCode(requestedPermType)
                    ) { granted ->
                        if (granted.isEmpty() || granted.values.all { it }) {
                            navController.popBackStack()
                        }
                    }
                } else {
                    // Used when the manager reports that the permission can no longer be requested
                    // in-app, so the user is sent to this app's system settings.
                    router.openAppSettings(packageName)
                }
            },
            onBackPress = { finish() }
        )
    }

    @Composable
    private fun CreateManifestationFilesPreviewScreen(
        navController: NavHostController,
        filePickerManager: FilePickerManager,
    ) {
        // The preview host gets the shared controller and picker manager; the attachment it shows
        // is stored on the previous entry under "attachment".
        ManifestationFilesPreviewHost(
            navController = navController,
            filePickerManager = filePickerManager
        )
    }

    @Composable
    private fun CreateManifestationFileScreen(
        navBackStackEntry: NavBackStackEntry,
        navController: NavHostController,
        filePickerManager: FilePickerManager,
        permissionManager: PermissionManager,
    ) {
        // This entry's handle is where a removal result arrives under
        // REMOVE_ATTACHMENT_RESULT_KEY.
        val saveStateHandle = navBackStackEntry.savedStateHandle

        // Scoped to this nav entry, so the attachment list lives as long as the attachment
        // destination stays on the back stack.
        val viewModelFile = koinViewModel<ManifestationFilesViewModel>()
        // Starts as null. A non-null value is the name of an attachment to remove, and each change
        // recomposes this screen.
        val removeAttachment by saveStateHandle
            .getStateFlow<String?>(REMOVE_ATTACHMENT_RESULT_KEY, null)
            .collectAsState()

        // Observed as state, so this composable recomposes whenever the top destination changes
        // while it is still composed.
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = currentBackStackEntry?.destination?.route

        // Detecta quando está indo para a tela ManifestationContact e remove anexos sem extensão
        LaunchedEffect(currentDestination) {
            // Runs on every destination change but acts only when ManifestationContact becomes the
            // top route.
            if (currentDestination == AppDestination.ManifestationContact.route) {
                viewModelFile.removeAttachmentsWithoutExtension()
            }
        }

        // Keyed on the flag; only a value of true clears the list, while false or null does
        // nothing.
        LaunchedEffect(viewModelFile.shouldClearAttachments) {
            if (viewModelFile.shouldClearAttachments == true) {
                viewModelFile.clearAllAttachments()
            }
        }

        // Consumes the result once. For example "foto.jpg" is removed, then the key is reset to
        // null so the same name is not removed again on recomposition or when the user returns.
        LaunchedEffect(removeAttachment) {
            removeAttachment?.let { attachmentName ->
                viewModelFile.removeAttachment(attachmentName)
                navBackStackEntry.savedStateHandle[REMOVE_ATTACHMENT_RESULT_KEY] = null
            }
        }

        // Attachments reach the contact step through ouvidoriaViewModel.setAttachment before
        // navigating. The preview gets its attachment through the current entry's handle and a
        // literal route string.
        ManifestationFilesScreen(
            viewModel = viewModelFile,
            onBackPress = {
                val currentRoute = navController.currentBackStackEntry?.destination?.route
                if (currentRoute != AppDestination.ManifestationContact.route) {
                    viewModelFile.clearAllAttachments()
                }
                viewModelFile.clearAllAttachments()
                navController.popBackStack()
            },
            onNavigateToContactScreen = { attachments ->
                ouvidoriaViewModel.setAttachment(attachments)
                navController.navigate(AppDestination.ManifestationContact.route)
            },
            onNavigateToAttachmentPreview = { attachment ->
                navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("attachment", attachment)
                navController.navigate("anexos/preview")
            },
            onOpenCamera = {
                startCamera(filePickerManager, viewModelFile)
            },
            onOpenGallery = {
                startGallery(filePickerManager, viewModelFile)
            },
            onOpenFolder = {
                startFilePicker(filePickerManager, viewModelFile)
            },
            ouvidoriaRequestPermissions = { permissions, requestCode ->
                permissionManager.requestPermission(permissions, requestCode) { permission ->
                    if (permission.values.any { it.not() }) {
                            // Any false value is treated as a denial. The request code is mapped
                            // back to a permission type, recorded in the view model, and stored on
                            // this entry, where the information screen reads it as
                            // previousBackStackEntry.
                            val permissionType = PermissionUtils.getPermissionType(requestCode)
                            ouvidoriaViewModel.setActualPermissType(permissionType)
                            navController.currentBackStackEntry
                                ?.savedStateHandle
                                ?.set("permissionType", permissionType)
                            navController.navigate(AppDestination.PermissionInformation.route)
                    } else {
                        // 1001: câmera, 1003: arquivos
                        when (requestCode) {
                            // After a full grant, the action that needed the permission is
                            // resumed. Codes other than these two do nothing, and an empty result
                            // map also lands in this branch because any() on an empty map is
                            // false.
                            1001 -> startCamera(
                                filePickerManager,
                                viewModelFile
                            )

                            1003 -> startFilePicker(
                                filePickerManager,
                                viewModelFile
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * All three pickers share one shape: a null URI returns without touching the attachments, and
     * any other URI goes through the view model's validation before being added.
     */
    private fun startFilePicker(
        filePickerManager: FilePickerManager,
        viewModelFile: ManifestationFilesViewModel
    ) {
        filePickerManager.openDocumentPicker { uri ->
            if (uri == null) return@openDocumentPicker
            viewModelFile.validadeAndAddAttachment(uri)
        }
    }

    /**
     * The gallery path needs no permission request here, unlike the camera and document paths that
     * are resumed after a grant.
     */
    private fun startGallery(
        filePickerManager: FilePickerManager,
        viewModelFile: ManifestationFilesViewModel
    ) {
        filePickerManager.openGallery { uri ->
            if (uri == null) return@openGallery
            viewModelFile.validadeAndAddAttachment(uri)
        }
    }

    /**
     * Uses the same null check and validation path as the document and gallery pickers.
     */
    private fun startCamera(
        filePickerManager: FilePickerManager,
        viewModelFile: ManifestationFilesViewModel
    ) {

        filePickerManager.openCamera { uri ->
            if (uri == null) return@openCamera
            viewModelFile.validadeAndAddAttachment(uri)
        }
    }

    @Composable
    private fun CreateChangeCityScreen(
        viewModel: ManifestationViewModel,
        navController: NavHostController,
        disabledGPS: Boolean
    ) {
        // Scoped to this nav entry; the chosen city is written into the shared view model, not
        // into this one.
        val viewModelCity = koinViewModel<ChangeCityViewModel>()
        // After a city is chosen, everything above ManifestationType is popped, but
        // ManifestationType itself stays. For example Type → GPSInformation → CitySelect becomes
        // Type.
        ChangeCityScreen(
            viewModel = viewModelCity,
            hideBanner = disabledGPS,
            onCitySelected = {
                viewModel.updateCurrentCity(it)
                navController.popBackStack(AppDestination.ManifestationType.route, false)
            },
            onReauthenticate = {
                handleReauthenticate()
            },
            onUpdateApp = { Utils.updateApp(this) },
        )
    }

    @Composable
    private fun CreateGPSInformationScreen(navController: NavHostController) {
        // Opening location settings also pops this screen, so the user comes back to whatever was
        // below it.
        DisabledGPSScreen(
            titleToolbar = "Escolher cidade",
            onOpenLocation = {
                router.navigateToGPSSettings()
                navController.popBackStack()
            },
            onChooseCity = {
                // Navega para a seleção de cidade com fromGpsDisabled = true
                navController.navigate(AppDestination.ManifestationCitySelect.createRoute(true)) {
                    // Prevents a second city screen from being stacked if the button fires twice
                    // while it is already on top.
                    launchSingleTop = true
                }
            }
        )
    }

    @Composable
    private fun CreateManifestationFormScreen(navController: NavHostController) {
        // Scoped to the form entry, so form data lives as long as that entry.
        val viewModelForm = koinViewModel<ManifestationFormViewModel>()

        // The move to attachments waits for the view model's event; onNextClick only asks the view
        // model to store the form data.
        LaunchedEffect(Unit) {
            viewModelForm.navigationEvent.collectLatest {
                navController.navigate(AppDestination.ManifestationAttachment.route)
            }
        }

        ManifestationFormScreen(
            viewModel = viewModelForm,
            onBackClick = {
                navController.popBackStack()
            },
            onNextClick = {
                viewModelForm.setManifestationData()
            },
        )
    }

    /**
     * The type screen selects the manifestation type, checks location permission and can send the
     * user to GPS or city screens. It uses the shared ManifestationViewModel.
     */
    @Composable
    private fun CreateManifestationScreen(
        viewModel: ManifestationViewModel,
        navController: NavHostController,
        permissionManager: PermissionManager
    ) {
        // Read directly rather than observed, so the city reloads only when a recomposition sees a
        // different current entry.
        val currentBackStackEntry = navController.currentBackStackEntry

        LaunchedEffect(currentBackStackEntry) {
            viewModel.loadCurrentCity()
        }

        LaunchedEffect(Unit) {
            // Picking a type only calls createManifestationData; navigation to the form follows
            // when the view model emits.
            viewModel.navigationEvent.collectLatest {
                navController.navigate(AppDestination.ManifestationForm.route)
            }
        }

        ManifestationScreen(
            viewModel = viewModel,
            onManifestationClick = {
                viewModel.createManifestationData(it)
            },
            onDisabledGPS = {
                navController.navigate(AppDestination.GPSInformation.route)
            },
            onRequestPermissions = {
                val locationPermissionType = PermissionUtils.PermissionType.Location
                val locationPermission =
                    PermissionUtils.getRequiredPermission(locationPermissionType)
                val locationRequestCode =
                    PermissionUtils.getPermissionRequestCode(locationPermissionType)
                permissionManager.requestPermission(
                    locationPermission,
                    locationRequestCode
                ) { granted ->
                    if (granted.values.any { it.not() }) {
                        // A denied location request marks Location as the active permission type
                        // and hands it to the information screen through the current entry's
                        // handle, under a literal route string.
                        ouvidoriaViewModel.setActualPermissType(locationPermissionType)
                        navController.currentBackStackEntry
                            ?.savedStateHandle
                            ?.set("permissionType", PermissionUtils.PermissionType.Location)
                        navController.navigate("permissionInformation")
                    } else {
                        // On grant, or an empty result map, the active permission type is cleared
                        // and the address lookup starts.
                        ouvidoriaViewModel.setActualPermissType(null)
                        viewModel.getLocationAddress()
                    }
                }
            },
            onCityChangeClick = {
                navController.navigate(AppDestination.ManifestationCitySelect.createRoute(false))
            },
            onUpdateApp = { Utils.updateApp(this@OuvidoriaActivity) },
            onReauthenticate = { handleReauthenticate() }
        )
    }

    /**
     * All reauthentication requests from the screens go through the activity-scoped view model.
     */
    private fun handleReauthenticate() {
        ouvidoriaViewModel.handleReauthenticate()
    }

    @Composable
    private fun CreateManifestationContactScreen(navController: NavHostController) {
        // Scoped to the contact entry; on success the protocol data is stored on this entry for
        // the next screen.
        val viewModel = koinViewModel<ManifestationContactViewModel>()
        // Only the COMPLETE protocol type opens the protocol screen; any other type opens the
        // sent-email screen. Both read "protocolData" from this entry as their previous entry.
        ManifestationContactScreen(
            viewModel = viewModel,
            onBackClick = {
                navController.popBackStack()
            },
            onReauthenticate = {
                handleReauthenticate()
            },
            onUpdateApp = { Utils.updateApp(this) },
            onSuccessManifestSend = { protocolData ->
                navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("protocolData", protocolData)
                if(protocolData.protocolType == ManifestationProtocolType.COMPLETE) navController.navigate(AppDestination.ManifestationProtocol.route)
                else navController.navigate(AppDestination.ManifestationSentEmail.route)
            }
        )
    }

    @Composable
    private fun CreateManifestationProtocolSuccess(navController: NavHostController) {
        // Sets the created flag on every composition of this screen. The protocol data is passed
        // on only when the previous entry holds it.
        ouvidoriaViewModel.setProtocolIsCreated(true)
        val viewModel = koinViewModel<ManifestationProtocolViewModel>()
        val protocolData = navController.previousBackStackEntry
            ?.savedStateHandle
            ?.get<ManifestationProtocol>("protocolData")
        protocolData?.let { viewModel.setProtocolData(it) }
        // To show a file, this entry stores the attachment and fromProtocol = true before
        // navigating to the preview route, so the preview can tell it was opened from here.
        ManifestationProtocolScreen(
            viewModel = viewModel,
            onShowFileDetail = { attachment ->
                navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("attachment", attachment)
                navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("fromProtocol", true)
                navController.navigate(AppDestination.ManifestationAttachmentPreview.route)
            },
            onHomePage = {
                router.navigateToMainActivity(0)
            }
        )
    }
    @Composable
    fun CreateManifestationSentEmailScreen(navController: NavHostController) {
        // Scoped to this entry; it needs the email from the protocol data stored by the contact
        // screen.
        val viewModel = koinViewModel<ManifestationSentEmailViewModel>()
        val protocolData = navController.previousBackStackEntry
            ?.savedStateHandle
            ?.get<ManifestationProtocol>("protocolData")
        
        viewModel.setEmail(protocolData?.email!!)
        // The created flag is set here too, so both result screens leave the view model in the
        // same state.
        ouvidoriaViewModel.setProtocolIsCreated(true)
        ManifestationSentEmailScreen(
            viewModel = viewModel,
            onHomePage = {
                router.navigateToMainActivity(0)
            }
        )
    }

    /**
     * Resets the GPS-handled state on the given view model.
     */
    private fun resetGpsHandledState(manifestationViewModel: ManifestationViewModel) {
        manifestationViewModel.resetGPSHandledState()
    }

    /**
     * A when over the form event; its only case opens the form route.
     */
    private fun navigateOnFormEvent(
        event: NavigationFormScreenEvent,
        navController: NavHostController,
    ) {
        when (event) {
            NavigationFormScreenEvent.NavigateToFormFormScreen -> {
                navController.navigate(AppDestination.ManifestationForm.route)
            }
        }
    }

    /**
     * A when over the attachment event; its only case opens the attachment route.
     */
    private fun navigateOnAttachmentEvent(
        event: NavigationAttachmentScreenEvent,
        navController: NavHostController,
    ) {
        when (event) {
            NavigationAttachmentScreenEvent.NavigateToAttachmentFormScreen -> {
                navController.navigate(AppDestination.ManifestationAttachment.route)
            }
        }
    }

    /**
     * Suspends while collecting every back stack change. A null route falls back to the
     * ManifestationType route before the toolbar is updated.
     */
    private suspend fun observeCurrentBackStackEntry(navController: NavHostController) {
        navController.currentBackStackEntryFlow.collect {
            val route = it.destination.route ?: AppDestination.ManifestationType.route
            ouvidoriaViewModel.updateToolbarStateForRoute(route)
        }
    }

    /**
     * Each form view model event is passed to the attachment event mapper, so it is handled as a
     * NavigationAttachmentScreenEvent.
     */
    private suspend fun collectNavigationEvents(
        manifestationFormViewModel: ManifestationFormViewModel,
        navController: NavHostController,
    ) {
        manifestationFormViewModel.navigationEvent.collectLatest { event ->
            navigateOnAttachmentEvent(event, navController)
        }
    }

    /**
     * Reads the pending removal from state. When it is non-null, the attachment is removed and the
     * handle key is reset so the same id is not removed twice.
     */
    private fun removeAttachmentFromResult(
        removeAttachmentIdState: State<String?>,
        manifestationFilesViewModel: ManifestationFilesViewModel,
        backStackEntry: NavBackStackEntry
    ) {
        val attachmentId = removeAttachmentIdState.value
        if (attachmentId != null) {
            manifestationFilesViewModel.removeAttachment(attachmentId)
            // This literal is the same string as REMOVE_ATTACHMENT_RESULT_KEY.
            backStackEntry.savedStateHandle["remove_attachment_result"] = null
        }
    }

    /**
     * Whether anything is cleared is decided by the view model.
     */
    private fun clearAttachmentsIfNeededOnExit(manifestationFilesViewModel: ManifestationFilesViewModel) {
        manifestationFilesViewModel.clearAttachmentsIfNeeded()
    }

    private fun clearAttachmentsForRoute(
        previousRoute: String?,
        manifestationFilesViewModel: ManifestationFilesViewModel
    ) {
        // Attachments are kept when there is no previous route or when coming back from the attachment flow
        val shouldClear = when (previousRoute) {
            // For example a previous route equal to ManifestationAttachmentPreview gives false,
            // while the form route falls into else and gives true.
            null,
            AppDestination.ManifestationContact.route,
            AppDestination.ManifestationAttachment.route,
            AppDestination.ManifestationAttachmentPreview.route,
                -> false
            else -> true
        }
        // Only records the decision; the list is cleared when the attachment screen's effect sees
        // shouldClearAttachments become true.
        manifestationFilesViewModel.markForClearAttachments(shouldClear)
    }

    companion object {
        /**
         * The key the attachment entry's handle is read with; setting it to a name requests
         * removal and setting it to null marks the request as handled.
         */
        const val REMOVE_ATTACHMENT_RESULT_KEY = "remove_attachment_result"
    }
}
