/*
 * Declares the use case behind sign-up: three account-creating calls that each yield one user, a
 * settings save, and a per-user subscription lookup.
 */
package com.dravivan.android.foundation.domain.signup

import android.app.Activity
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload
import com.dravivan.android.foundation.models.room.UserSetting
import com.dravivan.android.foundation.models.room.UserSubscription
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the v2 sign-up screen asks of its use case: email and social sign-up, and what follows it.
 */
interface SignUpDomainContract {
    interface UseCase {
        /**
         * Unlike the two calls below, this needs no Activity, only the four form fields.
         */
        fun signupWithEmail(email: String, firstName: String, lastName: String, password: String): Single<Auth0User>
        fun signupWithFacebook(activity: Activity): Single<Auth0User>
        fun signupWithApple(activity: Activity): Single<Auth0User>
        /**
         * Returns an Observable of the stored settings list rather than a Single, so callers may
         * see more than one emission.
         */
        fun saveUserSettingUseCase(userSettingPayload: UserSettingPayload): Observable<List<UserSetting>>
        fun fetchOptimizelyAttributes(userId: String): Single<UserSubscription>
    }
}
