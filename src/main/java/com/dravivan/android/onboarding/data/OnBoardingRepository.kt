package com.dravivan.android.onboarding.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.onboarding.data.network.OnboardingRemoteDataSource

/**
 * Keeps whether the user finished onboarding, and which onboarding guide is theirs, in the shared
 * preferences, and reports a finished onboarding to the web API.
 */
class OnBoardingRepository(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val onboardingRemoteDataSource: OnboardingRemoteDataSource,
    private val userRepository: UserRepository
) {

    fun isOnboardingComplete(): Boolean = sharedPrefsDataSource.read(Preferences.OnBoardingState)

    fun setOnboardingComplete() {
        sharedPrefsDataSource.write(Preferences.OnBoardingState, true)
    }

    /**
     * Reports the user's current guide as completed; a subscriber's guide is the subscribed one
     * when none is cached.
     */
    suspend fun postOnboardingComplete(userId: String?): Boolean {
        val type = sharedPrefsDataSource.read(Preferences.OnBoardingType).ifEmpty {
            if (userRepository.isSubscriber()) OnBoardingType.SUBSCRIBED.typeName else OnBoardingType.BUY.typeName
        }
        return onboardingRemoteDataSource.completeOnBoarding(userId, type)
    }

    /**
     * Caches the next guide the API hands out: onboarding is complete when there is none left or
     * that guide is completed.
     */
    suspend fun updateCachedOnBoardingIsComplete(userId: String?) {
        val attributes = onboardingRemoteDataSource.postNextOnBoarding(userId).data?.attributes
        sharedPrefsDataSource.write(Preferences.OnBoardingType, attributes?.onBoardingType?.typeName.orEmpty())
        sharedPrefsDataSource.write(Preferences.OnBoardingState, attributes?.isCompleted ?: true)
    }

    suspend fun completeOnboarding(userId: String?) {
        postOnboardingComplete(userId)
        updateCachedOnBoardingIsComplete(userId)
    }
}
