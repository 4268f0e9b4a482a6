package com.dravivan.android.foundation.data.auth

import android.app.Activity
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.foundation.models.room.Token
import com.dravivan.android.foundation.models.room.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Private to this file, so other files cannot use it.
 */
private const val STANDARD_CONTENT = "STANDARD_CONTENT"

/**
 * The v2 sign-in repository. Signing in and up, and changing the account, go to the sign-in
 * service (Auth0 and the v2 user service, through AuthenticationManager, left out), which can't
 * be reached here: they answer with an error. Logging out drops the stored login preferences;
 * with no stored token there is nothing to renew.
 */
class AuthRepository(private val userPreferences: UserPreferences) : AuthDataContract.Repository {

    override fun logOut(): Completable = Completable.fromAction { UserPreferences.getSharedPreferences().edit().clear().commit() }

    override fun refreshCredentials() {}

    override fun resetPassword(email: String): Completable = Completable.error(unreachable())

    override fun loginWithEmail(email: String, password: String): Single<Auth0User> = Single.error(unreachable())

    override fun loginWithSocial(activity: Activity, connection: String, scope: String): Single<Auth0User> =
        Single.error(unreachable())

    override fun createUserEmail(email: String, firstName: String, lastName: String, password: String): Single<Auth0User> =
        Single.error(unreachable())

    override fun logInWithFacebook(facebookToken: String): Single<Pair<Token, User>> = Single.error(unreachable())

    override fun signUpWithWithFacebook(
        facebookToken: String, firstName: String, lastName: String, email: String, gender: String,
        dateOfBirth: String, allowReceivePromotionalEmail: Boolean
    ): Observable<Pair<Token, User>> = Observable.error(unreachable())

    override fun updateUserEmail(userId: String, userEmail: String): Observable<ResponseBody> = Observable.error(unreachable())

    override fun updatePassword(
        userId: String, email: String, currentPassword: String, newPassword: String, platform: String
    ): Observable<ResponseBody> = Observable.error(unreachable())

    private fun unreachable() = IllegalStateException("the sign-in service can't be reached")
}
