// Stand-in for the Dynatrace Compose name tag, which is not served: only the members this app calls.
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

/** Tags nothing: the modifier comes back unchanged. */
fun DTFunctionNameModifier(functionName: String): Modifier = Modifier
