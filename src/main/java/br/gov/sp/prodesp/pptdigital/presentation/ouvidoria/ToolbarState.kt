/*
 * Toolbar state; defaults: no black theme, zero badge count, no user photo.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria

import android.graphics.Bitmap

data class ToolbarState(
    val isBlackTheme: Boolean = false,
    val mailBoxBadgeCount: Int = 0,
    val photoUserBitmap: Bitmap? = null
)
