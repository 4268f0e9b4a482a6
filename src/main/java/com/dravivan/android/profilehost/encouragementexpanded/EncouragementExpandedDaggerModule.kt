/*
 * Provides one view-scoped EncouragementExpandedState built from a timeline model that the caller
 * assigns on the module before the component is used.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import dagger.Module
import dagger.Provides

@Module
class EncouragementExpandedDaggerModule {

    /**
     * Must be assigned before state() first runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var encouragementTimelineModel: EncouragementTimelineModel

    @Provides
    @ViewScope
    fun state() = EncouragementExpandedState(encouragementTimelineModel)
}
