/*
 * Serves sign-up requests as thin delegation to three repositories. Email account creation and
 * social sign-in go to the auth repository, saving a setting goes to the user repository, and
 * subscription lookup goes to the subscription repository. Nothing is held between calls, and each
 * method returns the repository's reactive stream unchanged. Facebook and Apple sign-up call the
 * same social login as LogInUseCase with the same provider and scope strings.
 */
package com.dravivan.android.foundation.domain.signup

import android.app.Activity

import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.foundation.data.auth.AuthDataContract
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload
import com.dravivan.android.foundation.models.room.UserSetting
import com.dravivan.android.foundation.models.room.UserSubscription

import io.reactivex.Observable
import io.reactivex.Single

class SignUpUseCase(
        private val userRepository: UserDataContract.Repository,
        private val authRepository: AuthDataContract.Repository,
        private val subscriptionRepository: SubscriptionDataContract.Repository
) : SignUpDomainContract.UseCase {

    override fun signupWithEmail(email: String, firstName: String, lastName: String, password: String) : Single<Auth0User> {
        return authRepository.createUserEmail(email, firstName, lastName, password)
    }

    override fun signupWithFacebook(activity: Activity) : Single<Auth0User> {
        // Social sign-up uses the login call rather than createUserEmail, so it needs no name or
        // password from the caller.
        return authRepository.loginWithSocial(activity, "facebook", "email")
    }

    override fun signupWithApple(activity: Activity) : Single<Auth0User> {
        return authRepository.loginWithSocial(activity, "apple", "")
    }

    override fun saveUserSettingUseCase(userSettingPayload: UserSettingPayload): Observable<List<UserSetting>> {
        // The payload goes to the repository untouched; the emitted list is whatever the
        // repository returns after the save.
        return userRepository.saveUserSetting(userSettingPayload)
    }

    override fun fetchOptimizelyAttributes(userId: String): Single<UserSubscription> {
        return subscriptionRepository.getSubscription(userId)
    }
}
