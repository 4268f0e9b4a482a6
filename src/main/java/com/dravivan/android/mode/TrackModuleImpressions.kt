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
    // The cast throws if the module is null or not a GuidedProgramTodayModule, so callers must
    // pass only that type.
    if (
        (placementModule as PlacementModule.GuidedProgramTodayModule).programSlug == GuidedProgram.STRESS.slug &&
        !guidedProgramManager.isStressProgramCompleted
    ) {
        // Once the cool-down has elapsed, the count and the stored start time are reset, so
        // counting starts over.
        if (guidedProgramManager.isCoolDownElapsed(guidedProgramManager.coolDownStartTime)) {
            guidedProgramManager.tabDisplayCount = 0
            guidedProgramManager.sharedPrefs.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, 0L)
        }

        // Impressions are counted only while no cool-down is running, which is when the stored
        // start time is 0.
        if (guidedProgramManager.coolDownStartTime == 0L) {
            guidedProgramManager.tabDisplayCount++

            if (guidedProgramManager.tabDisplayCount >= 20) {
                val now = guidedProgramManager.clock.getSystemTimeMillis()

                // On the 20th impression, the current time is stored as the cool-down start.
                guidedProgramManager.sharedPrefs.write(
                    key = Preferences.StressGuidedProgramTodayTabCoolDownStartTime,
                    value = now.toLong(),
                )
            }
        }
    }

    if ((placementModule as PlacementModule.GuidedProgramTodayModule).programSlug == GuidedProgram.STRESS.slug) {
        // This check ignores program completion, so the module is hidden whenever the count has
        // reached 20.
        if (guidedProgramManager.tabDisplayCount >= 20) {
            guidedProgramRepository.hideTodayModule(
                programSlug = placementModule.programSlug,
                actionType = GuidedProgramUserActionType.HIDE_TODAY_MODULE,
            )
        }
    }
}
