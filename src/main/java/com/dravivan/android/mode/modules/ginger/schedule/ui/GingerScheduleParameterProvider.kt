/*
 * Supplies two sample data sets to Compose previews that differ only in whether button text is
 * set, so both button layouts can be previewed.
 */
package com.dravivan.android.mode.modules.ginger.schedule.ui

import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GingerScheduleParameterProvider :
    PreviewParameterProvider<GingerScheduleModuleData> {
    override val values: Sequence<GingerScheduleModuleData> = sequenceOf(
        GingerScheduleModuleData(
            headline = "Talk soon",
            description = buildAnnotatedString {
                // The embedded newline puts the session time and the reschedule hint on separate
                // lines.
                append(
                    "Session starts Nov 26 at 1:00 PM" +
                            "\nYou can reschedule in the Wellness Companion app."
                )
            },
            buttonText = "Download Wellness Companion"
        ),
        GingerScheduleModuleData(
            headline = "Talk soon",
            description = buildAnnotatedString {
                // Same text as the first sample, so only the missing button differs.
                append(
                    "Session starts Nov 26 at 1:00 PM" +
                            "\nYou can reschedule in the Wellness Companion app."
                )
            },
            buttonText = null
        ),
    )
}
