/*
 * Keeps two fixed white icon lambdas as object properties, so CustomToolbar reuses the same
 * instances as the IconButton content for its back and accessibility buttons.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import br.gov.sp.prodesp.pptdigital.R

internal object ComposableSingletonsCustomToolbarKt {
    /**
     * Draws only the arrow; the click is handled by the IconButton that hosts this content.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Voltar",
            tint = Color.White
        )
    }

    /**
     * Loads its image from a drawable resource instead of a vector.
     */
    val accessibilityIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icone_acessibilidade),
            contentDescription = "Acessibilidade",
            tint = Color.White
        )
    }
}
