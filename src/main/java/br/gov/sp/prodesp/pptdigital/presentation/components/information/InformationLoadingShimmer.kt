/*
 * Renders seven InformationItemLoading rows in a LazyColumn as a loading placeholder list.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.information

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
fun InformationLoadingShimmer(
) {
    LazyColumn() {
        items(7) {
            InformationItemLoading(
            )
        }
    }
}
