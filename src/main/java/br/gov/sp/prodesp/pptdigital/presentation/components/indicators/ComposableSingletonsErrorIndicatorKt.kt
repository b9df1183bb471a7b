/*
 * Builds the fixed inner content of a retry button as a reusable composable lambda. It runs in a
 * RowScope, so its children sit side by side: an 18 dp refresh icon, an 8 dp spacer, then the
 * label in the theme's titleMedium style.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.indicators

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A Kotlin object is initialized once, so every caller that reads retryButtonContent gets the same
 * lambda instance, and internal visibility keeps it inside the module.
 */
@Suppress("ktlint")
public object ComposableSingletonsErrorIndicatorKt {
  // Content of the retry button: refresh icon followed by the retry label
  internal val retryButtonContent: @Composable RowScope.() -> Unit =
      {
              Icon(
                  imageVector = Icons.Filled.Refresh,
                  contentDescription = "Tentar novamente",
                  modifier = Modifier.size(18.dp)
              )
              Spacer(modifier = Modifier.width(8.dp))
              Text(
                  text = "Tentar novamente",
                  style = MaterialTheme.typography.titleMedium
              )
      }
}
