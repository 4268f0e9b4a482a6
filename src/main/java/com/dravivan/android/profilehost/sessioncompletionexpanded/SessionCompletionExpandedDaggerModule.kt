/*
 * Supplies a view-scoped SessionCompletionExpandedState built from a timeline model, which the
 * caller must assign on this module before the graph asks for the state.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel
import dagger.Module
import dagger.Provides

@Module
class SessionCompletionExpandedDaggerModule {

    /**
     * Reading this before it is assigned throws, so it must be set before state() runs.
     */
    lateinit var sessionCompletionTimelineModel: SessionCompletionTimelineModel

    @ViewScope
    @Provides
    fun state(): SessionCompletionExpandedState {
        return SessionCompletionExpandedState(
            sessionCompletionTimelineModel
        )
    }
}
