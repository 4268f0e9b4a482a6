package com.dravivan.android.reminder.manager

import android.app.PendingIntent

/**
 * Gives the PendingIntent that an alarm fires for a request code.
 */
fun interface PendingIntentProvider {
    fun getPendingIntent(requestCode: Int): PendingIntent
}
