/*
 * Shows day-grouped extract entries in a lazy column and requests more as scrolling nears the end:
 * a derived flag watches the list layout, and an effect keyed on it calls onLoadMore.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractGroupedByDay

@Composable
fun ExtractList(items: List<ExtractGroupedByDay>, showLoading: Boolean, onLoadMore: () -> Unit) {
    val listState = rememberLazyListState()

    // True once the last visible item is within two of the end of the list
    val shouldLoadMore = remember {
        // With 20 rows, a last visible index of 18 meets 20 - 2. On an empty list the index falls
        // back to 0, and 0 >= -2 holds.
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val lastVisibleIndex = last?.index ?: 0
            lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 2
        }
    }

    // Keyed on the flag, this runs onLoadMore once each time it turns true, not on every
    // recomposition.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) onLoadMore()
    }

    LazyColumn(state = listState) {
        items(items) { item ->
            ExtractListItem(item)
        }

        if (showLoading) {
            item {
                ExtractListLoading()
            }
        }
    }
}
