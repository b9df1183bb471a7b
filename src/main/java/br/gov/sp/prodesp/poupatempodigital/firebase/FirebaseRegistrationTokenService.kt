/*
 * Stores each refreshed Firebase registration token in the package-named SharedPreferences under
 * REGISTRATION_ID_FCM, the same key FCMMessasingService updates.
 */
package br.gov.sp.prodesp.poupatempodigital.firebase

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class FirebaseRegistrationTokenService : FirebaseInstanceIdService() {

	private var tokenFCM: String? = ""

	override fun onTokenRefresh() {
		super.onTokenRefresh()

		tokenFCM = FirebaseInstanceId.getInstance().token

		// A null or empty token leaves the previously stored value untouched.
		if (!tokenFCM.isNullOrEmpty()) {

			val USER_DATA = this.packageName

			val sharedPref = this.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE)
			val editor = sharedPref.edit()
			editor.putString("REGISTRATION_ID_FCM", tokenFCM)
			editor.apply()
		}
	}

}
