/*
 * Logs a SELECT_CONTENT analytics event whose ITEM_ID is the given string. The instance is fetched
 * again from the context on each call, so the lateinit field is always set before it is used.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsUtil {

	companion object {
		private lateinit var firebaseAnalytics: FirebaseAnalytics

		fun logEvent (event: String, context: Context) {
			firebaseAnalytics = FirebaseAnalytics.getInstance(context)
			val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, event)
			}

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

		}

	}
}
