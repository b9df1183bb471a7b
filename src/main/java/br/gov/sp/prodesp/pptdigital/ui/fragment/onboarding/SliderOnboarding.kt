/*
 * Holds the title, text, optional image and image description for one slide.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.onboarding

import android.graphics.drawable.Drawable

data class SliderOnboarding(
    val titulo: String,
    val subTitutlo: String,
    val icon: Drawable?,
    val imageDescription: String
)
