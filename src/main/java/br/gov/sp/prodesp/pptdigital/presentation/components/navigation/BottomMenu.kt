/*
 * Hosts a Material BottomNavigationView inside Compose through AndroidView. The factory inflates
 * the bottom_bar menu once, and update pushes the caller's currentItem into the view on each
 * recomposition. Taps reach the caller as menu item ids through onNavigate. The caller owns the
 * selected state and must pass it back as currentItem to keep the view in sync.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.navigation

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.pptdigital.R

import com.google.android.material.bottomnavigation.BottomNavigationView

@Composable
fun BottomNavigationViewCompose(
    onNavigate: (Int) -> Unit,
    currentItem: Int
) {
    // Fills the width and adds bottom padding equal to the system navigation bar inset, so the
    // menu is not drawn under the gesture or button bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                BottomNavigationView(context).apply {
                    inflateMenu(R.menu.bottom_bar)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Set before the listener is attached, so the initial selection does not call
                    // onNavigate.
                    this.selectedItemId = currentItem

                    setOnItemSelectedListener { menuitem ->
                        onNavigate(menuitem.itemId)
                        // Returning true lets the view mark the tapped item as selected at once,
                        // before the caller sends the new currentItem back.
                        true
                    }

                    // Exibe sempre o rótulo de todas as abas
                    labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED

                    // One selector drives both the icon tint and the text colour, so both change
                    // together with the item's checked state.
                    val colorStateList = ContextCompat.getColorStateList(context, R.color.app_color_selector)
                    itemIconTintList = colorStateList // Aplica cor ao ícone da aba

                    itemTextColor = colorStateList // Aplica cor ao texto da aba

                    // Selected and unselected items use separate text styles.
                    setItemTextAppearanceActive(R.style.BottomNavText)
                    setItemTextAppearanceInactive(R.style.BottomNavTextInactive)
                }
            },
            update = { view ->
                if (view.selectedItemId != currentItem) {
                    // Assigned only when the value differs, because setting selectedItemId on the
                    // view runs the item selection path and would call onNavigate again for an
                    // item already shown.
                    view.selectedItemId = currentItem
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BottomMenuPreview() {
    // Preview with a no-op callback, so tapping an item does nothing.
    BottomNavigationViewCompose(
        onNavigate = {},
        currentItem = 2
    )
}
