/*
 * Calls the onboarding API with the current system time formatted as "yyyy-MM-dd'T'HH:mm:ss". Both
 * calls rethrow any failure as whatever errorManager.parseThrowable returns.
 */
package com.dravivan.android.onboarding.data.network

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.onboarding.model.UserGuideResponse

class OnboardingRemoteDataSource(
    private val userOnboardingApi: UserOnboardingApi,
    private val errorManager: ErrorManager,
    private val timeUtils: TimeUtils
) {
    suspend fun completeOnBoarding(
        userID: String?,
        type: String?
    ): Boolean {
        return try {
            // If formatting yields null, an empty string is sent as the completion time instead.
            val completeAt =
                timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd'T'HH:mm:ss") ?: ""
            // Only the nested isCompleted flag of the response reaches the caller.
            userOnboardingApi.completeOnBoarding(
                userID,
                completeAt,
                type
            ).data.attributes.isCompleted
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }

    suspend fun postNextOnBoarding(userID: String?): UserGuideResponse {
        return try {
            // Despite its name, this holds the same formatted timestamp as completeAt.
            val triggeredType =
                timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd'T'HH:mm:ss") ?: ""
            userOnboardingApi.postNextOnBoarding(
                userID,
                triggeredType,
                2
            )
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }
}
