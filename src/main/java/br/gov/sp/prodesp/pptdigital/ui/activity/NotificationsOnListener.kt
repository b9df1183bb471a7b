/*
 * Asks the activity to load notifications only when given true; false does nothing.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import br.gov.sp.prodesp.pptdigital.util.OnListener

class NotificationsOnListener(private val activity: MainActivity) : OnListener<Boolean> {
    override fun on(t: Boolean) {
        if (t) activity.getNotifications()
    }
}
