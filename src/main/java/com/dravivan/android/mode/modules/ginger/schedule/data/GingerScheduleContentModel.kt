/*
 * Data carrier for ModeModuleContentModel with a headline, an hc description and a nullable button
 * text.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data

import com.dravivan.android.mode.modules.ModeModuleContentModel

import unnamed.hc

data class GingerScheduleContentModel(
    val headline: String,
    val description: hc,
    val buttonText: String?,
): ModeModuleContentModel
