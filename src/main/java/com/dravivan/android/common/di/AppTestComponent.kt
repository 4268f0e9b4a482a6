/*
 * Dagger singleton component for the test app: it extends AppComponent, lists AndroidTestAppModule
 * with the other modules, and is built with the Application bound as an instance.
 */
package com.dravivan.android.common.di

import android.app.Application

import com.dravivan.android.common.AndroidTestApp

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [
        AndroidTestAppModule::class,
        AppModule::class,
        AnalyticsModule::class,
        AudioModule::class,
        CastModule::class,
        CoroutineModule::class,
        DeepLinkModule::class,
        KoinModule::class,
        MindfulPlayerModule::class,
        NetworkModule::class
    ]
)
@Singleton
interface AppTestComponent : AppComponent {
    fun inject(app: AndroidTestApp)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppTestComponent
    }
}
