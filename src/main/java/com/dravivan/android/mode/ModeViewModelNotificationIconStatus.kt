/*
 * Shows the notification icon when the inbox has unread notifications.
 */
package com.dravivan.android.mode

suspend fun ModeViewModel.updateNotificationIconStatus() {
    if (notificationInboxRepository.hasUnreadNotifications()) {
        this.modeState.notificationIconVisible.value = true
    }
}
