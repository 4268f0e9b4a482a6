package com.dravivan.android.mode.modules.ginger.schedule.data.models

import com.dravivan.android.mode.modules.ModeModuleContentModel

/**
 * [scheduleModuleState] is used to model all possible views that this module could potentially show.
 */
data class GingerScheduleContentModel(val scheduleModuleState: GingerScheduleModuleState? = null) :
    ModeModuleContentModel
