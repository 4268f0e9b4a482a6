/*
 * Declares the operations the log-in flow calls through one nested interface. There are four
 * log-ins, each a Single that emits one Auth0User or fails, and three follow-up calls keyed by
 * user id.
 */
package com.dravivan.android.foundation.domain.login

import android.app.Activity
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.foundation.models.room.UserGuide
import com.dravivan.android.foundation.models.room.UserSetting
import com.dravivan.android.foundation.models.room.UserSubscription
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the v2 log-in screen asks of its use case: email and social log-in, and what follows it.
 */
interface LogInDomainContract {
    interface UseCase {
        fun logIn(email: String, password: String): Single<Auth0User>
        /**
         * Social log-ins take the calling Activity; the email log-in needs only the two strings.
         */
        fun logInWithFacebook(activity: Activity): Single<Auth0User>
        fun logInWithSpotify(activity: Activity): Single<Auth0User>
        fun logInWithApple(activity: Activity): Single<Auth0User>
        fun setExistingUserLanguagePreference(userId: String): Observable<List<UserSetting>>
        fun fetchOptimizelyAttributes(userId: String): Single<UserSubscription>
        /**
         * The Guava Optional lets the stream emit an absent value instead of null when no
         * UserGuide comes back.
         */
        fun postStartOnboarding(userId: String, clientTime: String): Observable<Optional<UserGuide>>
    }
}
