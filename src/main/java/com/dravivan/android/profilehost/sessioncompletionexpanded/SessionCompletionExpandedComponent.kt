package com.dravivan.android.profilehost.sessioncompletionexpanded

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface SessionCompletionExpandedComponent {
    /**
     * Inject this component into an [SessionCompletionExpandedActivity]
     */
    fun inject(activity: SessionCompletionExpandedActivity)
}
