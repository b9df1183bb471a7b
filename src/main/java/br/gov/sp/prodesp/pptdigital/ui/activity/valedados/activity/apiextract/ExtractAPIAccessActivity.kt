/*
 * Shows a history of access queries that the user can filter by date range and by operation. The
 * activity inflates a data-binding layout, sets up the toolbar and bottom navigation, then hosts
 * Compose content inside the layout's compose view. ExtractApiScreen collects the view model's UI
 * state and keeps two local flags that control bottom-sheet visibility. The content and sheet
 * composables hold no state of their own: they render from that state and pass user actions back
 * through callbacks to the view model. binding must be assigned in onCreate before the toolbar,
 * the navigation setup or the compose content read it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityExtractApiAccessBinding
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton
import br.gov.sp.prodesp.pptdigital.presentation.components.date.DateFilterBottomSheet
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.information.InformationOptionsBottomSheet
import br.gov.sp.prodesp.pptdigital.presentation.theme.DefaultPPTDigitalTheme
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import kotlinx.coroutines.launch

class ExtractAPIAccessActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is created on first
     * access, which here is inside the composable.
     */
    val viewModel: ExtractApiAccessViewModel by viewModel()

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExtractApiAccessBinding

    /**
     * Reads binding, so this only works after onCreate has set the content view.
     */
    override fun getToolbar(): Toolbar =
        binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the activity layout and returns the generated binding in one step; everything below
        // depends on it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_extract_api_access
        )

        // Must run after binding is assigned because it reads binding.toolbar and
        // binding.btvRodape.
        createAppBars()

        binding.composeView.setContent {
            DefaultPPTDigitalTheme {
                ExtractApiScreen()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The profile action logs a tracking event, then opens PerfilActivity with nav_home passed
        // as the bottom-navigation selection.
        if (item.itemId == R.id.usuario) {
            FirebaseTrack.track("Inic4")
            val intent = Intent(this@ExtractAPIAccessActivity, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(intent)
        }
        // Returns super's result for every item, the profile item included, so a handled click is
        // not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar's up arrow through the back dispatcher, so up behaves exactly like the
        // system back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun createAppBars() {
        setSupportActionBar(getToolbar())
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // An empty title keeps the action bar from showing any text next to the up arrow.
            title = ""
        }

        val btvRodape = binding.btvRodape
        // Marks nav_carteira as the selected footer item; the listener object is not stored in any
        // field.
        ServicoNavigationItemSelectedListener(
            this,
            btvRodape,
            R.id.nav_carteira
        )
    }


    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ExtractApiScreen() {
        // Recomposes the whole screen on every uiState emission.
        val state by viewModel.uiState.collectAsState()
        // Plain remember keeps these flags across recompositions but not across a configuration
        // change, so an open sheet closes on rotation.
        var showDateSheet by remember { mutableStateOf(false) }
        var showOperationSheet by remember { mutableStateOf(false) }

        // skipPartiallyExpanded makes each sheet open fully instead of stopping at half height.
        val dateSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val operationSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Content
        ExtractApiContent(
            uiState = state,
            onOpenDateFilter = { showDateSheet = true },
            onOpenOperationFilter = {
                viewModel.loadOperationOptionsIfNeeded()
                showOperationSheet = true
            },
            onRetry = { viewModel.onRetry() },
            onLoadMore = { viewModel.loadMore() }
        )

        // Sheets
        DateSheet(
            uiState = state,
            visible = showDateSheet,
            sheetState = dateSheetState,
            onClose = { showDateSheet = false },
            onApply = { start, end -> viewModel.applyFilters(start, end, state.selectedOperation) },
            onClear = { viewModel.clearDateFilter() }
        )

        // Date applies reuse the current selectedOperation, and operation applies reuse the
        // current start and end dates, so applying one filter keeps the other.
        OperationSheet(
            uiState = state,
            visible = showOperationSheet,
            sheetState = operationSheetState,
            onClose = { showOperationSheet = false },
            onToggle = { viewModel.toggleOperation(it) },
            onApply = { viewModel.applyFilters(state.startDate, state.endDate, state.selectedOperation) },
            onClear = { viewModel.clearOperationsFilter() }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OperationSheet(
        uiState: ExtractUiState,
        visible: Boolean,
        sheetState: SheetState,
        onClose: () -> Unit,
        onToggle: (String) -> Unit,
        onApply: () -> Unit,
        onClear: () -> Unit
    ) {
        // When hidden, the sheet is not composed at all; its SheetState still survives because the
        // parent remembers it.
        if (!visible) return
        val scope = rememberCoroutineScope()
        // Each action hides the sheet inside a coroutine before calling onClose, so the visibility
        // flag flips only after the hide animation ends. Apply and clear run between the two
        // steps.
        ModalBottomSheet(onDismissRequest = { scope.launch { sheetState.hide(); onClose() } }, sheetState = sheetState) {
            InformationOptionsBottomSheet(
                state = uiState,
                onClose = { scope.launch { sheetState.hide(); onClose() } },
                onToggle = onToggle,
                onApply = { scope.launch { sheetState.hide(); onApply(); onClose() } },
                onClear = { scope.launch { sheetState.hide(); onClear(); onClose() } }
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DateSheet(
        uiState: ExtractUiState,
        visible: Boolean,
        sheetState: SheetState,
        onClose: () -> Unit,
        onApply: (Date?, Date?) -> Unit,
        onClear: () -> Unit
    ) {
        // Same early return as the operation sheet; the date picker is composed only while its
        // flag is set.
        if (!visible) return
        val scope = rememberCoroutineScope()
        ModalBottomSheet(onDismissRequest = { scope.launch { sheetState.hide(); onClose() } }, sheetState = sheetState) {
            // Seeds the picker with the dates already in state, so reopening the sheet shows the
            // active range.
            DateFilterBottomSheet(
                initialStartDate = uiState.startDate,
                initialEndDate = uiState.endDate,
                onDismiss = { scope.launch { sheetState.hide(); onClose() } },
                onApply = { start, end -> scope.launch { sheetState.hide(); onApply(start, end); onClose() } },
                onClear = { scope.launch { sheetState.hide(); onClear(); onClose() } }
            )
        }
    }

    @Composable
    fun ExtractApiContent(
        uiState: ExtractUiState,
        onOpenDateFilter: () -> Unit,
        onOpenOperationFilter: () -> Unit,
        onRetry: () -> Unit,
        onLoadMore: () -> Unit
    ) {
        Column(Modifier.fillMaxSize()) {
            // Order matters: loading wins over error, and the list shows only when neither
            // applies. For example, isLoading=true with an error set still shows the spinner.
            when {
                uiState.isLoading -> {
                    LoadingIndicator(modifier = Modifier, message = "Carregando extrato")
                }
                // A null or empty error string counts as no error.
                !uiState.error.isNullOrEmpty() -> {
                    // The branch condition guarantees error is non-null here.
                    ErrorIndicator(message = uiState.error!!, onRetry = { onRetry() }, showButton = true)
                }
                else -> {
                    // Header sections
                    HeaderSection(
                        onOpenDateFilter = onOpenDateFilter,
                        onOpenInformation = onOpenOperationFilter
                    )

                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = Color.LightGray
                    )

                    // The header and divider appear only in the loaded state, so while loading or
                    // after an error the filters cannot be opened.
                    ListSection(uiState, onLoadMore)
                }
            }
        }
    }

    @Composable
    private fun ListSection(
        state: ExtractUiState,
        onLoadMore: () -> Unit
    ) {
        Column {
            Text(
                text = "Histórico de consultas",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )

            // An empty groupedExtracts shows a placeholder text instead of the list; isLoadingMore
            // and onLoadMore matter only in the else branch.
            if (state.groupedExtracts.isEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Nenhum item para ser exibido",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // Passes the paging flag and the load-more callback so the list can request and
                // show further pages.
                ExtractList(state.groupedExtracts, state.isLoadingMore, onLoadMore)
            }
        }
    }

    @Composable
    private fun HeaderSection(
        onOpenDateFilter: () -> Unit,
        onOpenInformation: () -> Unit
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(
                text = "Consulta acessos",
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )

            Spacer(Modifier.height(16.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Filtrar por",
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold)
                )

                Spacer(Modifier.width(16.dp))

                // Both buttons have a fixed 40 dp height so they line up with the label in the
                // centered row.
                PrimaryOutlinedButton(
                    text = "Datas",
                    modifier = Modifier.height(40.dp),
                    onClick = onOpenDateFilter
                )

                Spacer(Modifier.width(16.dp))

                PrimaryOutlinedButton(
                    text = "Informação",
                    modifier = Modifier.height(40.dp),
                    onClick = onOpenInformation
                )
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun ExtractApiScreenPreview() {
        // Previews only the header with no-op callbacks, because the full screen needs the Koin
        // view model and a live uiState.
        HeaderSection({}, {})
    }

}
