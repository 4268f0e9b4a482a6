/*
 * Counts impressions of the stress program's Today module in persisted preferences, where a
 * cool-down start time of 0 means no cool-down is running, and asks the repository to hide the
 * module while the count is at 20 or more.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.guidedprogram.data.GuidedProgram
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType

// Counts impressions of the stress program module; after 20 a cool-down starts,
// and once the cool-down has elapsed the count starts over.
internal suspend fun ModeViewModel.trackModuleImpression(
    placementModule: PlacementModule?,
) {
    // The cast requires the module to be a GuidedProgramTodayModule, and it throws on null or any
    // other subtype; counting happens only while the stress program is not marked completed.
    if (
        (placementModule as PlacementModule.GuidedProgramTodayModule).programSlug == GuidedProgram.STRESS.slug &&
        !guidedProgramManager.prefsDataSource.read<Boolean>(Preferences.StressGuidedProgramCompleted)
    ) {
        if (guidedProgramManager.isOlderThanSixtyDays(guidedProgramManager.getStressTodayTabCoolDownStartTime())) {
            // Zeroing both the count and the start time lets the check below count this impression
            // again.
            guidedProgramManager.setStressTodayTabImpressionCount(0)
            guidedProgramManager.prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, 0L)
        }

        // While a cool-down runs, the start time is non-zero, so the count stays frozen.
        if (guidedProgramManager.getStressTodayTabCoolDownStartTime() == 0L) {
            guidedProgramManager.setStressTodayTabImpressionCount(guidedProgramManager.getStressTodayTabImpressionCount() + 1)

            // For example, a count going from 19 to 20 stores the current time as the cool-down
            // start.
            if (guidedProgramManager.getStressTodayTabImpressionCount() >= 20) {
                val now = guidedProgramManager.timeUtils.getSystemTimeMillis()

                guidedProgramManager.prefsDataSource.write(
                    pref = Preferences.StressGuidedProgramTodayTabCoolDownStartTime,
                    value = now.toLong(),
                )
            }
        }
    }

    // This check is separate from the completion check above, so the hide action is posted on
    // every stress impression while the count is at 20 or more.
    if (placementModule.programSlug == GuidedProgram.STRESS.slug) {
        if (guidedProgramManager.getStressTodayTabImpressionCount() >= 20) {
            guidedProgramRepository.postUserAction(
                programId = placementModule.programSlug,
                type = GuidedProgramUserActionType.HIDE_TODAY_MODULE,
            )
        }
    }
}
