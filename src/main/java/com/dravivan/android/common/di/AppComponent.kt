/*
 * Declares what code outside injection reads from the singleton graph by hand. Hilt implements
 * each member with a binding the graph already has, so every type listed here needs a provision
 * somewhere in the singleton component.
 */
package com.dravivan.android.common.di

import com.dravivan.android.common.braze.BrazeNotificationHandler
import com.dravivan.android.common.networking.HttpClient
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.languagepreference.LanguagePreferenceRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The application-level objects that code outside injection reaches through the singleton
 * component (EntryPointAccessors.fromApplication(context, AppComponent::class.java)).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponent {
    /**
     * Declared as a function while the others are properties; the component answers both forms the
     * same way.
     */
    fun httpClient(): HttpClient

    val userConsentRepository: UserConsentRepository

    /** The IO dispatcher (the name is the one the component overrides). */
    val ioDispatched: CoroutineDispatcher

    /**
     * Wraps the host String, and getApiHost() returns it, so callers need no qualifier to read it.
     */
    val apiHostProvider: ApiHostProvider

    val debugMenuManager: DebugMenuManager

    val languagePreferenceRepository: LanguagePreferenceRepository

    val brazeNotificationHandler: BrazeNotificationHandler

    /**
     * The same manager whose feature state AppModule reads to choose the download executor.
     */
    val experimenterManager: ExperimenterManager

    val tracerManager: TracerManager

    val appLifecycleEventTracker: AppLifecycleEventTracker
}
