/*
 * Supplies a view-scoped VideoExpandedState wrapping a timeline model that must be assigned on
 * this module first.
 */
package com.dravivan.android.profilehost.videoexpanded

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel
import dagger.Module
import dagger.Provides

@Module
class VideoExpandedDaggerModule {

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var videoTimelineModel: VideoTimelineModel

    @ViewScope
    @Provides
    fun state(): VideoExpandedState {
        return VideoExpandedState(videoTimelineModel)
    }
}
