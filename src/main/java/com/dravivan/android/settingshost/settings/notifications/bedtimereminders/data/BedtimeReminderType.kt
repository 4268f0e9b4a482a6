/*
 * Defines two parcelable singleton reminder kinds. Each carries a readable name, so a choice can
 * travel inside a Bundle.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BedtimeReminderType(val name: String) : Parcelable {
    @Parcelize
    object WindDownReminder : BedtimeReminderType("wind down")

    @Parcelize
    object BedtimeReminder : BedtimeReminderType("bedtime")
}
