/*
 * Binds the layout data-source interfaces to their implementation classes in the app-wide
 * singleton Hilt component, so anything injecting an interface receives the matching Impl.
 */
package com.dravivan.android.common.layoutservice.di

import com.dravivan.android.common.layoutservice.LayoutLocalDataSource
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class LayoutModule {

    @Binds
    abstract fun provideLayoutRemoteDataSource(impl: LayoutRemoteDataSourceImpl): LayoutRemoteDataSource

    @Binds
    abstract fun provideLayoutLocalDataSource(impl: LayoutLocalDataSourceImpl): LayoutLocalDataSource
}
