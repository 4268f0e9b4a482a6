/*
 * Hilt module installed in ViewModelComponent that wires the journey detail objects. The data
 * source comes from elsewhere in the graph and feeds the repository, which feeds the pagination
 * source. The command stream and view state holders are built with no dependencies. No binding
 * here carries a scope annotation, so Dagger builds a new instance for each injection request
 * instead of sharing one per ViewModel.
 */
package com.dravivan.android.profilehost.journeydetail.di

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailCommandStreamHolder
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailPaginationSource
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class JourneyDetailModule {

    @Provides
    fun provideFullActivityHistoryRepository(
        remoteDataSource: JourneyDetailDataSource
    ): JourneyDetailRepository = JourneyDetailRepository(remoteDataSource)

    @Provides
    fun provideJourneyDetailPaginationSource(
        repository: JourneyDetailRepository
    ): JourneyDetailPaginationSource = JourneyDetailPaginationSource(repository)

    @Provides
    fun provideJourneyDetailCommandStreamHolder(): JourneyDetailCommandStreamHolder =
        JourneyDetailCommandStreamHolder()

    @Provides
    fun provideJourneyDetailViewStateHolder(): JourneyDetailViewStateHolder =
        JourneyDetailViewStateHolder()
}
