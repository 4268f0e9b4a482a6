/*
 * Hilt module in the singleton component that builds the LayoutApi client from the shared Retrofit
 * and supplies a ResponseToEntityMapper. Neither provider has a scope annotation, so each
 * injection gets a new instance.
 */
package com.dravivan.android.common.layoutservice

import com.dravivan.android.common.layoutservice.mappers.ResponseToEntityMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class LayoutDaggerModule {
    @Provides
    fun provideLayoutApi(retrofit: Retrofit): LayoutApi = retrofit.create(LayoutApi::class.java)

    @Provides
    fun provideResponseToEntityMapper(): ResponseToEntityMapper = ResponseToEntityMapper()
}
