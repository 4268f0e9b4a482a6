/*
 * Display text for the schedule module; a null buttonText means no button.
 */
package com.dravivan.android.mode.modules.ginger.schedule.ui

import androidx.compose.ui.text.AnnotatedString

data class GingerScheduleModuleData(
    val headline: String,
    val description: AnnotatedString,
    val buttonText: String?
)
