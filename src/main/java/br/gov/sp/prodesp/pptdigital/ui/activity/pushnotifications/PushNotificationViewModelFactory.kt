package br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the PushNotificationViewModel of the screens that register the device for push messages.
 */
class PushNotificationViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PushNotificationViewModel::class.java)) {
            return PushNotificationViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
