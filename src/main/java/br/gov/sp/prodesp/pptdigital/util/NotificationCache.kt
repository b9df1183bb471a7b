package br.gov.sp.prodesp.pptdigital.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The mailbox badge count shared by every open screen. A push message asks for a refresh; the
 * screens then fetch the count and store it here.
 */
object NotificationCache {

    @Volatile
    private var latestCount = 0

    private val badgeCount = MutableLiveData<Int>()
    private val refreshTrigger = MutableLiveData<Long>()

    /**
     * May be called off the main thread (the messaging service), so the value is posted.
     */
    fun notifyRefreshNeeded() {
        refreshTrigger.postValue(System.currentTimeMillis())
    }

    fun updateCount(count: Int) {
        latestCount = count
        badgeCount.postValue(count)
    }

    fun getRefreshTrigger(): LiveData<Long> = refreshTrigger

    fun getBadgeCountLiveData(): LiveData<Int> = badgeCount

    fun getLatestNotificationCount(): Int = latestCount
}
