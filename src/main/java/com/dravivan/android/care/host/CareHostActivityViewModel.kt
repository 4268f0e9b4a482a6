/*
 * Gives the care host activity its preference and language dependencies, and on creation links the
 * care module to deeplinks and tracing. If the cancellation state holds a value, that value is
 * opened as a care deeplink. When the care tab reports it has loaded, the tracer span is ended.
 */
package com.dravivan.android.care.host

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.flutter.pigeon.ModuleCareTabLoadedService
import com.dravivan.android.flutter.pigeon.ModuleDeepLinkingService
import javax.inject.Inject
import unnamed.CareHostState
import unnamed.CareTracerManager
import dagger.Lazy as DependencyProvider
import unnamed.LanguagePreferenceLocalDataSource

class CareHostActivityViewModel @Inject constructor(
    mindfulTracker: MindfulTracker,
    state: CareHostState,
    moduleDeepLinkingService: ModuleDeepLinkingService,
    val prefsDataSource: SharedPrefsDataSource,
    val languageRepository: DependencyProvider<UserLanguageRepository>,
    val languagePreferencesLocalDataSource: DependencyProvider<LanguagePreferenceLocalDataSource>,
    careTracerManager: CareTracerManager,
    moduleCareTabLoadedService: ModuleCareTabLoadedService,
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen

    init {
        // The block runs only when getAndReset() returns a non-null value. Inside run, that value
        // is this, and it becomes the last path segment of the deeplink.
        state.cancellationState.getAndReset()?.run {
            val deeplink = "headspace://care/$this"
            // The result of the deeplink call is not handled.
            val callback = { _: Result<Unit> -> }

            moduleDeepLinkingService.open(deeplink, callback)
        }

        moduleCareTabLoadedService.getCareTabLoaded {
            careTracerManager.tracer.endSpan(careTracerManager.span)
        }
    }
}
