/*
 * Serves the signed-in user's identity, settings and onboarding: identity is read from stored
 * preferences, partly through the UserPreferences instance and partly straight from shared
 * preferences by key. Settings, mindful-moment settings, onboarding and Facebook unlinking go
 * through UserApi. Each answer's data list is narrowed by type with the private all and first
 * helpers. Calls needing exactly one model call get() on first's Optional, so a missing model ends
 * that stream in an error.
 */
package com.dravivan.android.foundation.data.user

import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload
import com.dravivan.android.foundation.models.room.User
import com.dravivan.android.foundation.models.room.UserGuide
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting
import com.dravivan.android.foundation.models.room.UserSetting
import com.google.common.base.Optional
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * The signed-in user: who it is comes from the stored preferences (the keys the login stores), settings and onboarding from
 * the v2 user endpoints (the first model of the answered type, or all of them).
 */
class UserRepository(private val userApi: UserApi, private val prefs: UserPreferences) : UserDataContract.Repository {

    override fun getUserId(): String? = prefs.userId

    /**
     * Reads the login_email key directly and gives null when nothing is stored under it.
     */
    override fun getEmail(): String? = UserPreferences.getSharedPreferences().getString("login_email", null)

    /**
     * The stored user, as the preferences hold it when subscribed to.
     */
    override fun getUser(): Observable<User> = Observable.fromCallable {
        User().apply {
            id = prefs.userId
            email = this@UserRepository.getEmail()
            firstName = prefs.firstName
            lastName = UserPreferences.getSharedPreferences().getString("last_name", null)
        }
    }

    /**
     * If the response holds no UserMindfulMomentSetting, get() on the absent Optional throws
     * inside map, and the stream emits onError instead of a value.
     */
    override fun saveUserMindfulMomentsSettings(userId: String, isUserEnabled: Boolean, vibrationEnabled: Boolean): Observable<UserMindfulMomentSetting> =
            userApi.saveUserMindfulMomentsSettings(userId, isUserEnabled, vibrationEnabled).map { first<UserMindfulMomentSetting>(it).get() }

    override fun getUserMindfulMomentSettingFromNetwork(userId: String): Observable<Optional<UserMindfulMomentSetting>> =
            userApi.getUserMindfulMomentsSettings(userId).map { first<UserMindfulMomentSetting>(it) }

    /**
     * The user id comes from preferences at call time and may be null if none is stored.
     */
    override fun completeOnboarding(completedAt: String, questionKey: String?, questionValueKey: String?, onboardingType: String?): Observable<UserGuide> =
            userApi.completeOnboarding(getUserId(), completedAt, questionKey, questionValueKey, onboardingType).map { first<UserGuide>(it).get() }

    override fun saveUserSetting(userSettingPayload: UserSettingPayload): Observable<List<UserSetting>> =
            userApi.saveUserSettings(userSettingPayload).map { all<UserSetting>(it) }

    override fun getUserSettings(userId: String): Observable<List<UserSetting>> =
            userApi.getUserSettings(userId).map { all<UserSetting>(it) }

    /**
     * Absent when the server has no next onboarding step for the user.
     */
    override fun postNextOnboardingState(userId: String, clientTime: String): Observable<Optional<UserGuide>> =
            userApi.postNextOnboarding(userId, clientTime, ON_BOARDING_API_VERSION).map { first<UserGuide>(it) }

    override fun unlinkFacebook(userId: String, authToken: String): Observable<ResponseBody> = userApi.unlinkFacebook(userId, authToken)

    /**
     * Null data yields an empty list, and items of other types are dropped: data [UserGuide,
     * UserSetting] with T as UserSetting gives one element. The function is inline so that T can
     * be reified for filterIsInstance.
     */
    private inline fun <reified T> all(response: ApiResponse): List<T> = response.data.orEmpty().filterIsInstance<T>()

    /**
     * Absent when no item of type T is present.
     */
    private inline fun <reified T : Any> first(response: ApiResponse): Optional<T> = Optional.fromNullable(all<T>(response).firstOrNull())
}
