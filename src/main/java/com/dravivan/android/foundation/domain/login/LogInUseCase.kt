/*
 * Serves login requests by passing each call unchanged to one of three injected repositories. The
 * auth repository handles email and social sign-in, the user repository handles settings and
 * onboarding state, and the subscription repository returns the subscription record. No state is
 * kept and no results are combined, so the methods can be called in any order. Each returns the
 * repository's Single or Observable as is, so threading and errors come from the repository.
 */
package com.dravivan.android.foundation.domain.login

import android.app.Activity

import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.foundation.data.auth.AuthDataContract
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.models.room.UserGuide
import com.dravivan.android.foundation.models.room.UserSetting
import com.dravivan.android.foundation.models.room.UserSubscription
import com.google.common.base.Optional

import io.reactivex.Observable
import io.reactivex.Single

class LogInUseCase(
    private val userRepository: UserDataContract.Repository,
    private val authRepository: AuthDataContract.Repository,
    private val subscriptionRepository: SubscriptionDataContract.Repository
) : LogInDomainContract.UseCase {

    override fun logIn(email: String, password: String): Single<Auth0User> {
        return authRepository.loginWithEmail(email, password)
    }

    override fun logInWithFacebook(activity: Activity): Single<Auth0User> {
        // Facebook is the only social login here that passes the email scope; Spotify and Apple
        // pass an empty scope string.
        return authRepository.loginWithSocial(activity, "facebook", "email")
    }

    override fun logInWithSpotify(activity: Activity): Single<Auth0User> {
        // The connection name starts with a capital S, unlike the lowercase facebook and apple
        // names, and is passed through exactly as written.
        return authRepository.loginWithSocial(activity, "Spotify", "")
    }

    override fun logInWithApple(activity: Activity): Single<Auth0User> {
        return authRepository.loginWithSocial(activity, "apple", "")
    }

    override fun setExistingUserLanguagePreference(userId: String): Observable<List<UserSetting>> {
        // Only returns the user's settings stream; nothing here changes a language preference.
        return userRepository.getUserSettings(userId)
    }

    override fun fetchOptimizelyAttributes(userId: String): Single<UserSubscription> {
        return subscriptionRepository.getSubscription(userId)
    }

    override fun postStartOnboarding(userId: String, clientTime: String): Observable<Optional<UserGuide>> {
        // The clientTime string is passed through unparsed; an empty Optional means no guide was
        // returned.
        return userRepository.postNextOnboardingState(userId, clientTime)
    }
}
