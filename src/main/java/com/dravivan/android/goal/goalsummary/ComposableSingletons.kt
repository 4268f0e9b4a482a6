package com.dravivan.android.goal.goalsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {

    /**
     * Holds the shared composable lambda instances.
     */
    object GoalSettingsSummaryFragmentKt {
        /**
         * Created once and reused by every caller, so composition never allocates a fresh lambda
         * for this empty content.
         */
        val `lambda-1`: ComposableLambda =
            composableLambdaInstance(-772350881, false) { composer: Composer, changed: Int ->
                // No content: only skips the group when nothing changed
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
    }
}
