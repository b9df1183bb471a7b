/*
 * Shortcuts for building explicit Intents to a target class, optionally copying in a map of string
 * extras.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.content.Intent

fun <T> Context.buildIntent(java: Class<T>): Intent {
    return Intent(this, java)
}

fun <T> Context.buildIntentWithExtras(java: Class<T>, extras: Map<String, String>): Intent {
    return Intent(this, java).apply {
        // Each map entry is put as a String extra under its own key.
        extras.forEach { key, value -> putExtra(key, value) }
    }
}
