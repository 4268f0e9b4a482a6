/*
 * Builds the Journey detail data chain: the injected JourneyDetailDataSource feeds a
 * JourneyDetailRepository, which in turn feeds a JourneyDetailPaginationSource. Command-stream and
 * view-state holders are provided alongside them. All providers are view-scoped, so every consumer
 * in one component shares a single instance of each.
 */
package com.dravivan.android.profilehost.journeydetail.di

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailCommandStreamHolder
import com.dravivan.android.profilehost.journeydetail.data.domain.nonpaginated.JourneyDetailViewStateHolder
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailPaginationSource
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository
import dagger.Module
import dagger.Provides

@Module
class JourneyDetailViewModelDaggerModule {
    @Provides
    @ViewScope
    fun provideFullActivityHistoryRepository(remoteDataSource: JourneyDetailDataSource) = JourneyDetailRepository(remoteDataSource)

    @Provides
    @ViewScope
    fun provideJourneyDetailCommandStreamHolder() = JourneyDetailCommandStreamHolder()

    /**
     * Receives the same scoped repository instance provided above, so paginated loads and other
     * repository users share one data source.
     */
    @Provides
    @ViewScope
    fun provideJourneyDetailPaginationSource(
        repository: JourneyDetailRepository
    ): JourneyDetailPaginationSource {
        return JourneyDetailPaginationSource(repository)
    }

    @Provides
    @ViewScope
    fun provideJourneyDetailViewStateHolder() = JourneyDetailViewStateHolder()
}
