package com.dravivan.android.groupmeditationdialog

import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation

/**
 * What the group meditation dialog asks of its screen: to set the reminder of a meditation
 * (onResult tells whether it was set).
 */
interface GroupMeditationDialogHandler {
    fun onRemindMeClicked(meditation: ScheduledBasecampMeditation, onResult: (Boolean) -> Unit)
}
