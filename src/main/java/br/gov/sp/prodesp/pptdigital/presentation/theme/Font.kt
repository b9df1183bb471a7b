/*
 * Defines the Rawline family for Compose text by mapping five bundled font resources to weights
 * from Normal to ExtraBold.
 */
package br.gov.sp.prodesp.pptdigital.presentation.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import br.gov.sp.prodesp.pptdigital.R

/**
 * A requested weight with no listed file uses the closest weight that is listed.
 */
val RawlineFontFamily = FontFamily(
    Font(R.font.rawline_400, FontWeight.Normal),
    Font(R.font.rawline_500, FontWeight.Medium),
    Font(R.font.rawline_600, FontWeight.SemiBold),
    Font(R.font.rawline_700, FontWeight.Bold),
    Font(R.font.rawline_800, FontWeight.ExtraBold)
)
