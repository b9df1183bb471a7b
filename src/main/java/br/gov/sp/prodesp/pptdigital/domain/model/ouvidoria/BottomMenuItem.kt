/*
 * One bottom menu entry made of a view type, an icon resource id and a title.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import androidx.compose.runtime.Stable

@Stable
data class BottomMenuItem(
    val viewType: Int,
    val iconRes: Int,
    val title: String
)
