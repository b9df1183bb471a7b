/*
 * Starts the target activity with optional extras and added flags, then finishes the calling
 * activity.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.navigateToDestiny(
    target: Class<out Activity>,
    extras: Bundle? = null,
    flags: Int? = null
) {
    val intent = Intent(this, target).apply {
        extras?.let { putExtras(it) }
        flags?.let { addFlags(it) }
    }
    startActivity(intent)
    finish()
}
