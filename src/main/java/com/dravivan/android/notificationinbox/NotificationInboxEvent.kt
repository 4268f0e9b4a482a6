package com.dravivan.android.notificationinbox

import android.os.Bundle

sealed class NotificationInboxEvent {
    object Finish : NotificationInboxEvent()
    class OpenContentInfo(val contentId: String) : NotificationInboxEvent()
    /** The direct-to-play fallback: the content info screen, in the theme the inbox was opened with. */
    class OpenContentInfoWithDarkMode(val contentId: String) : NotificationInboxEvent()
    object OpenAssessment : NotificationInboxEvent()
    /** [destination] holds the player's intent extras. */
    class OpenPlayer(val destination: Bundle) : NotificationInboxEvent()
    object ShowLoading : NotificationInboxEvent()
    object HideLoading : NotificationInboxEvent()
}
