/*
 * Builds the Material3 theme for the Compose screens from a fixed light colour scheme and a
 * typography in which all fifteen text styles switch to RawlineFontFamily. PPTDigitalTheme chooses
 * between the fixed scheme and the wallpaper-based one on each composition, while the typography
 * never changes. DefaultPPTDigitalTheme forces the fixed scheme. Only light schemes are built
 * here, so there is no dark palette.
 */
package br.gov.sp.prodesp.pptdigital.presentation.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// The app's blue (colorPrimary of the view themes) and its text colour.
private val PrimaryBlue = Color(0xFF1565C0)
private val TextDark = Color(0xFF212121)

/**
 * Only the listed roles are set, and every other role keeps lightColorScheme's default; secondary
 * reuses the dark text colour, with white content on it.
 */
private val LightColors = lightColorScheme(
    primary = PrimaryBlue,
    onPrimary = Color.White,
    secondary = TextDark,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = TextDark,
    surface = Color.White,
    onSurface = TextDark
)

/**
 * Starts from the default Typography and copies each style with only the font family changed, so
 * sizes, weights and line heights stay at Material's defaults.
 */
private val AppTypography = Typography().let { base ->
    Typography(
        displayLarge = base.displayLarge.copy(fontFamily = RawlineFontFamily),
        displayMedium = base.displayMedium.copy(fontFamily = RawlineFontFamily),
        displaySmall = base.displaySmall.copy(fontFamily = RawlineFontFamily),
        headlineLarge = base.headlineLarge.copy(fontFamily = RawlineFontFamily),
        headlineMedium = base.headlineMedium.copy(fontFamily = RawlineFontFamily),
        headlineSmall = base.headlineSmall.copy(fontFamily = RawlineFontFamily),
        titleLarge = base.titleLarge.copy(fontFamily = RawlineFontFamily),
        titleMedium = base.titleMedium.copy(fontFamily = RawlineFontFamily),
        titleSmall = base.titleSmall.copy(fontFamily = RawlineFontFamily),
        bodyLarge = base.bodyLarge.copy(fontFamily = RawlineFontFamily),
        bodyMedium = base.bodyMedium.copy(fontFamily = RawlineFontFamily),
        bodySmall = base.bodySmall.copy(fontFamily = RawlineFontFamily),
        labelLarge = base.labelLarge.copy(fontFamily = RawlineFontFamily),
        labelMedium = base.labelMedium.copy(fontFamily = RawlineFontFamily),
        labelSmall = base.labelSmall.copy(fontFamily = RawlineFontFamily)
    )
}

/**
 * Material3 theme of the Compose screens: the app's blue and the rawline font. With dynamicColor
 * on Android 12 and later, the colours come from the wallpaper instead.
 */
@Composable
fun PPTDigitalTheme(
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // dynamicLightColorScheme exists only from Android 12 (API 31, S), hence the version check;
    // below it, or with dynamicColor false, LightColors is used.
    val colorScheme =
        if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dynamicLightColorScheme(LocalContext.current)
        } else {
            LightColors
        }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content
    )
}

/**
 * The same theme always with the app's own colours.
 */
@Composable
fun DefaultPPTDigitalTheme(
    content: @Composable () -> Unit
) {
    PPTDigitalTheme(dynamicColor = false, content = content)
}
