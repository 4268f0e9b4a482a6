package com.dravivan.android.profilehost.videoexpanded

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface VideoExpandedComponent {
    /**
     * Inject this component into an [VideoExpandedActivity]
     */
    fun inject(activity: VideoExpandedActivity)
}
