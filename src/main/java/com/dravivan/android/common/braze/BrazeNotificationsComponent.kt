/*
 * Offers one member-injection entry point, for BrazeBroadcastReceiver.
 */
package com.dravivan.android.common.braze

interface BrazeNotificationsComponent {
    fun inject(brazeBroadcastReceiver: BrazeBroadcastReceiver)
}
