/*
 * Waits for each emitted duration in milliseconds, then advances the activity's breathing step.
 */
package com.dravivan.android.bluesky.exercise

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BreathingStepTicker(private val activity: BlueSkyExerciseActivity) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Suspending here holds emit until the pause ends, so the step advances only after the
        // full duration.
        delay(value)

        BlueSkyExerciseActivity.advanceBreathingStep(activity)
    }
}
