package com.dravivan.android.goal.goalreminder

import androidx.compose.runtime.internal.ComposableLambdaImpl

import unnamed.ht5
import unnamed.z60

internal object ComposableSingletons {

    /**
     * Holds the shared composable lambda instances.
     */
    object GoalSettingsReminderFragmentKt {
        /**
         * Created once and reused by every caller, so composition never allocates a fresh lambda
         * for this empty content.
         */
        val `lambda-1`: ComposableLambdaImpl =
            ht5.n(387656719, false) { composer: z60, changed: Int ->
                // No content: only skips the group when nothing changed
                if ((changed and 0xb) == 2 && composer.s()) {
                    composer.z()
                }
            } as ComposableLambdaImpl
    }
}
