/*
 * Wires the Journey screen's data layer: a Retrofit-generated ProgressionApi, four Room DAOs taken
 * from the shared HeadspaceRoomDatabase, and a JourneyState seeded with an optional assessment
 * metric from a deeplink. Every provider is view-scoped, so one component instance hands the same
 * object to all of its consumers. The metric is mutable module state that must be set before
 * JourneyState is first requested.
 */
package com.dravivan.android.profilehost.journey

import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao
import com.dravivan.android.profilehost.journey.data.ProgressionApi
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/** Dependency Injection (DI) Configurations for the Journey Module **/
@Module
class JourneyDaggerModule {

    /**
     * Null when there is no deeplinked metric; it is read only when JourneyState is first built,
     * so later assignments do not reach the cached state.
     */
    var deeplinkAssessmentMetric: Metric? = null

    /**
     * Retrofit.create builds a proxy that implements ProgressionApi from its annotated methods;
     * scoping keeps one proxy per component.
     */
    @Provides
    @ViewScope
    fun provideProgressionApi(retrofit: Retrofit): ProgressionApi {
        return retrofit.create(ProgressionApi::class.java)
    }

    @Provides
    @ViewScope
    fun provideState() = JourneyState(deeplinkAssessmentMetric)

    /**
     * Each DAO comes from the same injected Room database, so every timeline source reads and
     * writes one store.
     */
    @Provides
    @ViewScope
    fun provideEncouragementTimelineEntryViewDao(headspaceRoomDatabase : HeadspaceRoomDatabase) : EncouragementTimelineEntryViewDao {
        return headspaceRoomDatabase.encouragementTimelineEntryViewDao()
    }

    @Provides
    @ViewScope
    fun provideSessionCompletionTimelineEntryDao(headspaceRoomDatabase : HeadspaceRoomDatabase) : SessionCompletionTimelineEntryDao {
        return headspaceRoomDatabase.sessionCompletionTimelineEntryDao()
    }

    @Provides
    @ViewScope
    fun provideUserTimelineEntryDao(headspaceRoomDatabase : HeadspaceRoomDatabase) : UserTimelineEntryDao {
        return headspaceRoomDatabase.userTimelineEntryDao()
    }

    @Provides
    @ViewScope
    fun provideVideoTimelineEntryViewDao(headspaceRoomDatabase : HeadspaceRoomDatabase) : VideoTimelineEntryViewDao {
        return headspaceRoomDatabase.videoTimelineEntryViewDao()
    }

}
