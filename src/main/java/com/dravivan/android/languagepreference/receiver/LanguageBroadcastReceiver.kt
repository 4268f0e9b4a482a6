/*
 * Handles system locale-change broadcasts, but only when BuildVersionValidator.isTOrAfter() holds.
 * If the joined tag string from the broadcast's locale list matches a Language long code, a
 * LanguageWorker is enqueued with the raw tags. Otherwise the first locale's userLanguage is
 * applied directly. With no usable list and a non-empty userId, the first LocaleManager system
 * locale is applied instead. Chinese is applied only while the MandarinLocalization feature is on.
 */
package com.dravivan.android.languagepreference.receiver

import android.app.LocaleManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.LocaleList
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.locale.userLanguage
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.languagepreference.LanguagePreferenceRepository
import com.dravivan.android.languagepreference.worker.LanguageWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageBroadcastReceiver : Hilt_LanguageBroadcastReceiver() {

    @Inject
    lateinit var workManager: WorkManager
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var userLanguageRepository: UserLanguageRepository
    @Inject
    lateinit var languagePreferenceRepository: LanguagePreferenceRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the lateinit fields inside onReceive, so this call must run
        // before any of them is read.
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            if (BuildVersionValidator.isTOrAfter()) {
                val localeList: LocaleList? = intent.getParcelableExtra(Intent.EXTRA_LOCALE_LIST, LocaleList::class.java)
                if (localeList != null && !localeList.isEmpty()) {
                    // toLanguageTags joins every locale with commas, so a two-locale list yields
                    // something like "en-US,fr-FR". That string reaches the worker branch only if
                    // some longCode equals it exactly.
                    val languageTag = localeList.toLanguageTags().replace("_", "-")
                    if (Language.entries.any { it.longCode == languageTag }) {
                        // Supported system language: persist it in the background
                        workManager.enqueue(
                            listOf(
                                OneTimeWorkRequestBuilder<LanguageWorker>().setInputData(
                                    workDataOf(
                                        LanguageWorker.LANGUAGE_TAG to localeList.toLanguageTags(),
                                    ),
                                ).build(),
                            ),
                        )
                    } else {
                        // Index 0 exists because of the isEmpty check above.
                        setAppLocale(localeList[0].userLanguage)
                    }
                } else if (userRepository.userId.isNotEmpty()) {
                    val localeManager = context.getSystemService(LocaleManager::class.java)
                    setAppLocale(localeManager.systemLocales[0].userLanguage)
                }
            }
        }
    }

    /**
     * A non-Chinese language passes straight through. Chinese becomes null unless the feature flag
     * is on, and null leaves the app locale unchanged.
     */
    private fun setAppLocale(supportedLanguages: Language) {
        (supportedLanguages.takeIf { it.shortCode != Language.Chinese.shortCode } ?: run {
            if (languagePreferenceRepository.experimenterManager.getFeatureState(Feature.MandarinLocalization)) {
                supportedLanguages
            } else null
        })?.let {
            userLanguageRepository.setApplicationLocales(it)
        }
    }
}
