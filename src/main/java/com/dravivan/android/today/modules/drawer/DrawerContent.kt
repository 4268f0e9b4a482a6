/*
 * Models the parcelable variants of drawer content: narrators with a click callback, a time-of-day
 * choice with the current value, its options and a click callback, or a list of content settings
 * items. The content UI picks its layout by matching on the variant.
 */
package com.dravivan.android.today.modules.drawer

import android.os.Parcelable

import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.dravivan.android.today.modules.settings.ContentSettingsItem

import kotlinx.parcelize.Parcelize

internal sealed interface DrawerContent : Parcelable {
    @Parcelize
    data class GuidesContent(
        val narrators: List<Narrator>,
        val actionOnClick: (Narrator) -> Unit
    ) : DrawerContent

    @Parcelize
    data class TimeOfDayContent(
        val currentTimeOfDay: TimeOfDay,
        val actionOnClick: (TimeOfDay) -> Unit,
        val actionItems: List<TimeOfDay>
    ) : DrawerContent

    @Parcelize
    data class SettingsContent(
        val actionItems: List<ContentSettingsItem>
    ) : DrawerContent
}
