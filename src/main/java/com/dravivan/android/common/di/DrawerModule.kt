/*
 * Gives the singleton component a DrawerProvider built around the Application context; with no
 * scope annotation, each injection gets a new one.
 */
package com.dravivan.android.common.di

import android.app.Application
import com.dravivan.android.common.drawer.DrawerProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DrawerModule {

    @Provides
    fun provideDrawerProvider(context: Application): DrawerProvider = DrawerProvider(context)
}
