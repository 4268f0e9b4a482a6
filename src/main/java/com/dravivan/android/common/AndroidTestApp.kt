/*
 * Test application that builds the test Dagger component, injects its tracking, optimizer,
 * experimenter and settings fields, and offers a logout that runs the auth service's log-out on
 * the IO scheduler.
 */
package com.dravivan.android.common

import com.dravivan.android.common.di.AppTestComponent
import com.dravivan.android.common.di.DaggerAppTestComponent
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.tracking.events.MparticleEventSaver
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository

import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AndroidTestApp : App() {

    @Inject
    lateinit var eventSaver: MparticleEventSaver

    @Inject
    lateinit var optimizerRepository: MessagingOptimizerRepository

    @Inject
    lateinit var experimenterManager: ExperimenterManager

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Subscribes at once and returns the observer as the Disposable, so callers can cancel a
     * pending log-out; the locale step runs only after log-out completes.
     */
    fun logout(): Disposable {
        val completable = settingsRepository.authService
            .logOut()
            .subscribeOn(Schedulers.io())
            .doOnComplete { clearLanguagePreference() }
        val subscriber = EmptyCompletableObserver()
        completable.subscribe(subscriber)
        return subscriber
    }

    /**
     * Writes the current locale back under localeKey; when no locale is set, nothing is saved.
     */
    private fun clearLanguagePreference() {
        with(languagePreferenceRepository) {
            locale?.let {
                saveLocale(localeKey, it)
            }
        }
    }

    override fun setUpDagger() {
        val component = DaggerAppTestComponent
            .builder()
            .application(this)
            .build()
        // Fills the lateinit fields above; reading any of them before this call throws.
        component.inject(this)
        setComponent(component)
    }
}
