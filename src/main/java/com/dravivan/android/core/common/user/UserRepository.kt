/*
 * Keeps the user's profile, flags and identifiers in a shared-preferences store, reading and
 * writing each value through prefsDataSource with a typed Preferences key. User settings take a
 * different path. They are mapped into a request with the stored userId and sent to the remote
 * source. The response is mapped back to entities and cached in the local source, which
 * single-setting lookups then read. A privilege set is split into several boolean flags, and a
 * change in the subscriber flag is passed on to userLocalRepository, as login and language changes
 * are. Identity getters fall back from the stored user id to an install id that is generated once
 * and persisted.
 */
package com.dravivan.android.core.common.user

import android.telephony.TelephonyManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.model.UserAvatars
import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.model.UserSubscriptionState
import com.dravivan.android.core.common.user.response.UserSettingApiEntity
import com.dravivan.android.core.common.user.room.UserSettingEntity
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * In the shown code telephonyManager is used only to derive the country code, and every other
 * value comes from prefsDataSource, the two user data sources, the mappers or userLocalRepository.
 */
class UserRepository(
    private val prefsDataSource: SharedPrefsDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val entityToRequestMapper: EntityToRequestMapper,
    private val responseToEntityMapper: ResponseToEntityMapper,
    private val userLocalRepository: UserLocalRepository,
    private val telephonyManager: TelephonyManager
) {

    /**
     * The list cached locally and returned is the one mapped from the server's response, not the
     * input list. The local save runs after the remote call, so an exception from the remote
     * source propagates and leaves the local cache untouched.
     */
    suspend fun coSaveUserSettings(userSettings: List<UserSettingApiEntity>): List<UserSettingEntity> {
        // userId is read from preferences at call time, so the request carries whichever id
        // setUserId last stored.
        val userSettingsRequestPayload = entityToRequestMapper.map(userId, userSettings)
        val userSettingsResponse = userRemoteDataSource.coSaveUserSettings(userSettingsRequestPayload)
        val userSettingEntities = responseToEntityMapper.mapResponseToEntity(userSettingsResponse)
        userLocalDataSource.coSaveUserSettings(userSettingEntities)
        return userSettingEntities
    }

    /**
     * Reads only the local cache, so it can only return entries saved earlier by
     * coSaveUserSettings or fetchUserSettings. It returns null when the local source has no entry
     * for that category and key.
     */
    suspend fun coGetUserSetting(category: String, key: String): UserSettingEntity? {
        return userLocalDataSource.coGetUserSetting(category, key)
    }

    // Any failure while fetching or storing the settings yields an empty list.
    suspend fun fetchUserSettings(): List<UserSettingEntity> {
        // The outer try covers the network call and the inner try covers mapping and the local
        // save. Because of this, a good response is still discarded if caching it fails.
        return try {
            val response = userRemoteDataSource.getUserSettings(userId)
            try {
                val userSettingEntities = responseToEntityMapper.mapResponseToEntity(response)
                userLocalDataSource.coSaveUserSettings(userSettingEntities)
                userSettingEntities
            } catch (e: Exception) {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getContentItemCompleteCount(): Int {
        return prefsDataSource.read(Preferences.ContentItemCompleteCount)
    }

    fun getConsentId(): Int {
        return prefsDataSource.read(Preferences.AffirmativeConsentId)
    }

    /**
     * The stored string is matched against each constant's value, which is what
     * setBusinessModelFromSubscription writes, so a round trip returns the same constant. A string
     * that matches no constant becomes UNKNOWN.
     */
    fun getBusinessModelFromSubscription(): UserBusinessModel {
        val businessModelStr: String = prefsDataSource.read(Preferences.BusinessModelFromSubscription)
        return UserBusinessModel.values().find { it.value == businessModelStr } ?: UserBusinessModel.UNKNOWN
    }

    fun getCountryCode(): String {
        return prefsDataSource.read(Preferences.UserCountryCode)
    }

    fun setHasFailedToSendMindfulMessage(value: Boolean) {
        prefsDataSource.write(Preferences.HasFailedToSendMindfulMessage, value)
    }

    fun setHasSuccessfullySentMindfulMessage(value: Boolean) {
        prefsDataSource.write(Preferences.HasSuccessfullySentMindfulMessage, value)
    }

    /**
     * Stores whole seconds since the epoch, while daysSinceRegistered treats CreationDate as
     * milliseconds, so the two timestamps use different units.
     */
    fun updateLastAppLaunchDate() {
        setLastAppLaunchDate(getCurrentTimeSeconds())
    }

    /**
     * Any stored channel other than exactly "Organic" or "Unknown" counts as paid. The comparison
     * is case-sensitive, so "organic" would count as paid. The preference is read twice.
     */
    fun isPaidInstall(): Boolean = getInstallChannel() != "Organic" && getInstallChannel() != "Unknown"

    // Falls back to the US country when the network country is unavailable.
    fun setTelephonyCountryCode() {
        // Network country codes are lowercase ISO codes, for example "us" becomes "US".
        // Locale.ROOT keeps the uppercasing independent of the device locale.
        setCountryCode(
            (telephonyManager.networkCountryIso?.uppercase(Locale.ROOT)) ?: Locale.US.country
        )
    }

    fun updateFirstAndLastName(
        newFirstName: String?,
        newLastName: String?
    ) {
        // A null name leaves the stored value unchanged, so either name can be updated alone.
        if (newFirstName != null) {
            setFirstName(newFirstName)
        }
        if (newLastName != null) {
            setLastName(newLastName)
        }
    }

    fun onLoginStatusChanged() {
        userLocalRepository.onLoginStatusChanged()
    }

    // Stores the privilege flags and notifies when the subscriber status changed.
    fun setUserPrivileges(
        privileges: Set<String>?
    ) {
        // The old flag must be read before any write, or the comparison below could never see a
        // change. With null privileges nothing is written and no notification fires.
        val isSubscriberPreviousSetting = isSubscriber()
        if (privileges != null) {
            setPrivileges(privileges)
            // Example: previous subscriber false and privileges {"SUBSCRIBER", "STANDARD_CONTENT"}
            // gives standard true, science false, subscriber true, free false, B2B false, and
            // onSubscriberStatusChanged is called once.
            val hasStandardContent = privileges.contains("STANDARD_CONTENT")
            setHasStandardUserPrivileges(hasStandardContent)
            // The science flag is the complement of the standard-content flag, so any set without
            // "STANDARD_CONTENT", including an empty set, marks a science user.
            setScienceUser(!hasStandardContent)
            setSubscriber(privileges.contains("SUBSCRIBER"))
            setFreeUser(privileges.contains("FREE_USER"))
            setB2BUser(privileges.contains("B2B_CONTENT"))
        }
        if (isSubscriberPreviousSetting != isSubscriber()) {
            userLocalRepository.onSubscriberStatusChanged()
        }
    }

    fun setCountryCode(value: String) {
        prefsDataSource.write(Preferences.UserCountryCode, value)
    }

    /**
     * daysSinceRegistered reads this value as milliseconds since the epoch.
     */
    fun setCreationDate(value: Long) {
        prefsDataSource.write(Preferences.CreationDate, value)
    }

    fun setUserId(value: String) {
        prefsDataSource.write(Preferences.UserId, value)
    }

    fun setFreeUser(value: Boolean) {
        prefsDataSource.write(Preferences.IsFreeUser, value)
    }

    fun isFreeUser(): Boolean {
        return prefsDataSource.read(Preferences.IsFreeUser)
    }

    fun isAnonymous(): Boolean = prefsDataSource.read(Preferences.IsAnonymous)

    fun onUserLanguageChanged() {
        userLocalRepository.onUserLanguageChanged()
    }

    fun setSubscriber(value: Boolean) {
        prefsDataSource.write(Preferences.IsSubscriber, value)
    }

    fun isSubscriber(): Boolean {
        return prefsDataSource.read(Preferences.IsSubscriber)
    }

    fun setNewUser(value: Boolean) {
        prefsDataSource.write(Preferences.IsNewUser, value)
    }

    fun isNewUser(): Boolean {
        return prefsDataSource.read(Preferences.IsNewUser)
    }

    fun isScienceUser(): Boolean {
        return prefsDataSource.read(Preferences.IsScienceUser)
    }

    fun setScienceUser(value: Boolean) {
        prefsDataSource.write(Preferences.IsScienceUser, value)
    }

    fun setFirstSignUp(value: Boolean) {
        prefsDataSource.write(Preferences.IsFirstSignUp, value)
    }

    fun setUserAdId(value: String) {
        prefsDataSource.write(Preferences.AdvertisingId, value)
    }

    fun setUserAvatar(value: String) {
        prefsDataSource.write(Preferences.UserAvatar, value)
    }

    fun setOnboardingReason(value: String) {
        prefsDataSource.write(Preferences.OnBoardingReason, value)
    }

    fun setDefaultNarrator(value: Int) {
        prefsDataSource.write(Preferences.DefaultNarrator, value)
    }

    fun getDefaultNarrator(): Int = prefsDataSource.read(Preferences.DefaultNarrator)

    fun setFirstName(value: String) {
        prefsDataSource.write(Preferences.FirstName, value)
    }

    fun setLastName(value: String) {
        prefsDataSource.write(Preferences.LastName, value)
    }

    fun setEmail(value: String) {
        prefsDataSource.write(Preferences.Email, value)
    }

    fun getFirstMeditationUserIds(): Set<String> = prefsDataSource.read(Preferences.FirstMeditationUserIds)

    fun getSecondMeditationUserIds(): Set<String> = prefsDataSource.read(Preferences.SecondMeditationUserIds)

    fun getThirdMeditationUserIds(): Set<String> = prefsDataSource.read(Preferences.ThirdMeditationUserIds)

    fun setFirstMeditationUserIds(value: Set<String>) {
        prefsDataSource.write(Preferences.FirstMeditationUserIds, value)
    }

    fun setSecondMeditationUserIds(value: Set<String>) {
        prefsDataSource.write(Preferences.SecondMeditationUserIds, value)
    }

    fun setThirdMeditationUserIds(value: Set<String>) {
        prefsDataSource.write(Preferences.ThirdMeditationUserIds, value)
    }

    fun setPrivileges(value: Set<String>) {
        prefsDataSource.write(Preferences.Privileges, value)
    }

    fun setAffirmativeConsentRequired(value: Boolean) {
        prefsDataSource.write(Preferences.IsAffirmativeConsentRequired, value)
    }

    fun isAffirmativeConsentRequired(): Boolean = prefsDataSource.read(Preferences.IsAffirmativeConsentRequired)

    fun setConsentId(value: Int) {
        prefsDataSource.write(Preferences.AffirmativeConsentId, value)
    }

    fun setHasStandardUserPrivileges(value: Boolean) {
        prefsDataSource.write(Preferences.StandardUser, value)
    }

    fun setB2BUser(value: Boolean) {
        prefsDataSource.write(Preferences.IsB2BUser, value)
    }

    /**
     * Persists the constant's string value, not its name, which getBusinessModelFromSubscription
     * relies on to find the constant again.
     */
    fun setBusinessModelFromSubscription(value: UserBusinessModel) {
        prefsDataSource.write(Preferences.BusinessModelFromSubscription, value.value)
    }

    fun setSubscriptionState(value: UserSubscriptionState) {
        prefsDataSource.write(Preferences.SubscriptionState, value.value)
    }

    fun setAnonymous(value: Boolean) {
        prefsDataSource.write(Preferences.IsAnonymous, value)
    }

    fun setInstallChannel(value: String) {
        prefsDataSource.write(Preferences.InstallChannel, value)
    }

    fun setNewMemberContentType(value: String) {
        prefsDataSource.write(Preferences.NewMemberDPLContentType, value)
    }

    fun setHasQueuedM2aSub(value: Boolean) {
        prefsDataSource.write(Preferences.HasQueuedM2aSub, value)
    }

    fun setHasQueuedRetentionSub(value: Boolean) {
        prefsDataSource.write(Preferences.HasQueuedRetentionSub, value)
    }

    fun setContentItemCompleteCount(value: Int) {
        prefsDataSource.write(Preferences.ContentItemCompleteCount, value)
    }

    fun setM2aSavings(value: String) {
        prefsDataSource.write(Preferences.M2aSavings, value)
    }

    val m2aSavings: String
        get() = prefsDataSource.read(Preferences.M2aSavings)

    var lorroviaViewedSurvey: Boolean
        get() = prefsDataSource.read(Preferences.IsLorroviaViewedSurvey)
        set(value) = prefsDataSource.write(Preferences.IsLorroviaViewedSurvey, value)

    /**
     * Goes straight to the remote source for the stored userId, and the result is neither cached
     * nor saved.
     */
    suspend fun getUserAvatars(): UserAvatars = userRemoteDataSource.getUserAvatars(userId)

    /** On log out: forgets the signed-in user's identity, privileges and subscription state. */
    fun clearUserSettings() {
        // Keys such as InstallId, CreationDate, LaunchDate, InstallChannel, UserCountryCode, the
        // consent values and the meditation id sets are not removed, so they survive this call.
        // Unlike setUserPrivileges, this method does not notify userLocalRepository when the
        // subscriber flag is removed.
        prefsDataSource.remove(Preferences.UserId)
        prefsDataSource.remove(Preferences.FirstName)
        prefsDataSource.remove(Preferences.LastName)
        prefsDataSource.remove(Preferences.Email)
        prefsDataSource.remove(Preferences.UserAvatar)
        prefsDataSource.remove(Preferences.Privileges)
        prefsDataSource.remove(Preferences.StandardUser)
        prefsDataSource.remove(Preferences.IsScienceUser)
        prefsDataSource.remove(Preferences.IsFreeUser)
        prefsDataSource.remove(Preferences.IsB2BUser)
        prefsDataSource.remove(Preferences.BusinessModelFromSubscription)
        prefsDataSource.remove(Preferences.IsSubscriber)
        prefsDataSource.remove(Preferences.SubscriptionState)
        prefsDataSource.remove(Preferences.IsAnonymous)
    }

    /**
     * Delegates to userLocalRepository instead of using the persisted install id that
     * getUserIdOrInstallId falls back to.
     */
    fun userIdOrRandomUuid(): String {
        return userLocalRepository.userIdOrRandomUuid()
    }

    /**
     * Read from preferences on every access with no in-memory copy, so a value written by
     * setUserId is seen immediately.
     */
    val userId: String
        get() = prefsDataSource.read(Preferences.UserId)

    val firstName: String
        get() = prefsDataSource.read(Preferences.FirstName)

    val lastName: String
        get() = prefsDataSource.read(Preferences.LastName)

    val email: String
        get() = prefsDataSource.read(Preferences.Email)

    val onboardingReason: String
        get() = prefsDataSource.read(Preferences.OnBoardingReason)

    val userAvatar: String
        get() = prefsDataSource.read(Preferences.UserAvatar)

    val userAdId: String
        get() = prefsDataSource.read(Preferences.AdvertisingId)

    val hasStandardUserPrivileges: Boolean
        get() = prefsDataSource.read(Preferences.StandardUser)

    // Seconds, as written by updateLastAppLaunchDate.
    val lastAppLaunchDate: Long
        get() = prefsDataSource.read(Preferences.LaunchDate)

    val subscriptionState: UserSubscriptionState
        get() {
            val stateStr: String = prefsDataSource.read(Preferences.SubscriptionState)
            // Uses the same lookup as the business model: match on the stored string, otherwise
            // UNKNOWN.
            return UserSubscriptionState.values().find { it.value == stateStr } ?: UserSubscriptionState.UNKNOWN
        }

    /**
     * toDays truncates, for example a 36-hour difference gives 1 day.
     */
    val daysSinceRegistered: Long
        get() = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - getCreationDate())

    fun getCreationDate(): Long = prefsDataSource.read(Preferences.CreationDate)

    fun getInstallChannel(): String = prefsDataSource.read(Preferences.InstallChannel)

    fun getNewMemberContentType(): String = prefsDataSource.read(Preferences.NewMemberDPLContentType)

    fun isB2BUser(): Boolean = prefsDataSource.read(Preferences.IsB2BUser)

    /**
     * True when either queued-subscription flag is set.
     */
    fun hasQueuedSub(): Boolean =
        prefsDataSource.read(Preferences.HasQueuedM2aSub) || prefsDataSource.read(Preferences.HasQueuedRetentionSub)

    // The install id is made once and kept, so anonymous users keep one id across launches.
    fun getOrGenerateInstallId(): String {
        val installId: String = prefsDataSource.read(Preferences.InstallId)
        // An empty stored value means no id exists yet. The first call generates and writes a
        // UUID, and later calls return that same string.
        if (installId.isNotEmpty()) return installId
        return UUID.randomUUID().toString().also { prefsDataSource.write(Preferences.InstallId, it) }
    }

    /**
     * A non-empty stored userId always wins. Only when it is empty is the install id used, and
     * created if needed.
     */
    fun getUserIdOrInstallId(): String = userId.ifEmpty { getOrGenerateInstallId() }

    private fun setLastAppLaunchDate(value: Long) {
        prefsDataSource.write(Preferences.LaunchDate, value)
    }

    /**
     * Truncates toward zero, for example 12_345_678 ms becomes 12_345 s.
     */
    private fun getCurrentTimeSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
}
