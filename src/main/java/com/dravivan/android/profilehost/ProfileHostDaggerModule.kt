/*
 * Creates the Retrofit MessagingApi once per ViewScope, from a Retrofit instance that the
 * enclosing graph must supply.
 */
package com.dravivan.android.profilehost

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProfileHostDaggerModule {

    @Provides
    @ViewScope
    fun provideMessagingApi(retrofit: Retrofit): MessagingApi = retrofit.create(MessagingApi::class.java)
}
