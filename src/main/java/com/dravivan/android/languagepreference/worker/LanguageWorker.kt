package com.dravivan.android.languagepreference.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityLanguageChanged
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.languagepreference.LanguagePreferenceRepository

class LanguageWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val mindfulTracker: MindfulTracker,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val languagePreferenceRepository: LanguagePreferenceRepository,
    private val logger: Logger,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        userRepository.onUserLanguageChanged()
        val newLanguageTag = userLanguageRepository.getLanguage(
            languageTag = workerParameters.inputData.getString(LANGUAGE_TAG)
        ).longCode
        val oldPreferredLanguage = userRepository.fetchUserSettings()
            .firstOrNull { it.category == "I18N" && it.key == "LANGUAGE_PREFERENCE" }?.value
        return try {
            // Only save and track when the preferred language actually changed
            if (oldPreferredLanguage != newLanguageTag) {
                languagePreferenceRepository.saveAppLanguage(newLanguageTag)
                oldPreferredLanguage?.let {
                    mindfulTracker.fireEvent(
                        eventName = EventName.LanguageChange.name,
                        eventData = ActivityLanguageChanged(
                            previousLanguageCode = it,
                            newLanguageCode = newLanguageTag,
                        )
                    )
                }
            }

            Result.success()
        } catch (e: Exception) {
            oldPreferredLanguage?.let {
                mindfulTracker.fireEvent(
                    eventName = EventName.LanguageChange.name,
                    eventData = ActivityLanguageChanged(
                        previousLanguageCode = it,
                        newLanguageCode = newLanguageTag,
                        status = ActivityStatus.Failed
                    )
                )
            }
            logger.error(e)
            Result.failure()
        }
    }

    @Generated
    class LanguageWorkerFactory(
        private val mindfulTracker: MindfulTracker,
        private val userRepository: UserRepository,
        private val userLanguageRepository: UserLanguageRepository,
        private val languagePreferenceRepository: LanguagePreferenceRepository,
        private val logger: Logger,
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return LanguageWorker(
                context = appContext,
                workerParameters = params,
                mindfulTracker = mindfulTracker,
                userRepository = userRepository,
                userLanguageRepository = userLanguageRepository,
                languagePreferenceRepository = languagePreferenceRepository,
                logger = logger,
            )
        }
    }

    companion object {
        const val LANGUAGE_TAG = "languageTag"
    }
}
