package com.dravivan.android.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StripeApiModule {

    /**
     * Stripe's public API host; the trailing slash lets relative paths append beneath it.
     */
    @Provides
    fun provideStripeBaseUrl(): String = "https://api.stripe.com/"
}
