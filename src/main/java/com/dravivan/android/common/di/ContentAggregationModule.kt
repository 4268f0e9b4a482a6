/*
 * Has a single provision: Retrofit generates the content aggregation service from its interface,
 * using the base URL and converters of the injected Retrofit.
 */
package com.dravivan.android.common.di

import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Provides the content aggregation service over the app's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContentAggregationModule {
    /**
     * Unscoped, so each injection asks Retrofit for a new proxy.
     */
    @Provides
    fun provideContentAggregationApi(retrofit: Retrofit): ContentAggregationApi =
        retrofit.create(ContentAggregationApi::class.java)
}
