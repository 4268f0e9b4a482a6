/*
 * Builds a flat key-value map of tracking attributes that describe the user, subscription, app
 * version, device and notification state. Each call to getAttributesMap reads fresh values from
 * the injected repositories, shared preferences, notification manager and application context, so
 * the map reflects state at call time. Version attributes come from appVersionParts, read by
 * position as major, minor and patch. The attribute keys are public constants in the companion
 * object, so other code can use the same names.
 */
package com.dravivan.android.core.common.tracking

import android.app.Application

import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.isRooted
import com.dravivan.android.core.interfaces.care.CareRepository

import java.util.Locale

/**
 * The class holds no mutable state of its own. appVersionParts must have at least three entries,
 * or getAttributesMap throws an index-out-of-bounds exception.
 */
@Suppress("LongParameterList")
class TrackingAttributes(
    private val userRepository: UserRepository,
    private val careRepository: CareRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val newlyCreatedUserHelper: NewlyCreatedUserHelper,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val notificationManager: HsNotificationManager,
    private val context: Application,
    private val appVersionParts: Array<String>,
    private val appVersionName: String,
    private val appBuild: Int
) {

    // extract the number from a patch version of the pattern 2A where we are only interested in 2
    private fun getPatchAppVersion(): Int {
        // The regex splits on runs of characters other than uppercase letters and digits, and also
        // at every letter-digit boundary; the first piece is then parsed. For example "2A" gives
        // ["2", "A"] and so 2, and "12-rc" gives ["12", ""] and so 12. A patch part such as "A2"
        // gives "A" first, and toInt then throws NumberFormatException.
        return appVersionParts[2].split("[^A-Z0-9]+|(?<=[A-Z])(?=[0-9])|(?<=[0-9])(?=[A-Z])".toRegex())
            .first()
            .toInt()
    }

    /**
     * A new map is built on each call, and mapOf keeps insertion order. The value type is Any?, so
     * entries may be null, and they mix types: major and minor are raw strings, while patch and
     * build are Ints.
     */
    fun getAttributesMap(): Map<String, Any?> {
        val userId = userRepository.userId
        val isNew = userRepository.isNewUser()
        // This is a typed read of the first-sign-up flag, passed into the map unchanged.
        val isFirstSignUp = sharedPrefsDataSource.read<Boolean>(
            Preferences.IsFirstSignUp
        )
        // The environment value is always the constant "production". Lowercasing it with
        // Locale.ROOT keeps the result the same on every device locale. The keys here are all
        // distinct; if two were the same, mapOf would keep only the last value.
        return mapOf(
            ATTR_PLATFORM to ANDROID_PLATFORM,
            ATTR_ENVIRONMENT to "production".lowercase(Locale.ROOT),
            ATTR_USER_ID to userId,
            ATTR_IS_NEW_USER to isNew,
            ATTR_IS_FIRST_SIGNUP to isFirstSignUp,
            ATTR_LANGUAGE to userLanguageRepository.userLanguage.longCode,
            ATTR_SUBSCRIPTION_TYPE to userRepository.getBusinessModelFromSubscription().value,
            ATTR_APP_VERSION to appVersionName,
            ATTR_MINOR_VERSION to appVersionParts[1],
            ATTR_MAJOR_VERSION to appVersionParts[0],
            ATTR_PATCH_VERSION to getPatchAppVersion(),
            ATTR_APP_BUILD to appBuild,
            ATTR_IS_STANDARD_USER to userRepository.hasStandardUserPrivileges,
            ATTR_IS_SUBSCRIBER to userRepository.isSubscriber(),
            ATTR_LOCATION to userRepository.getCountryCode(),
            ATTR_ADID to userRepository.userAdId,
            ATTR_LAST_APP_LAUNCH_DATE to userRepository.lastAppLaunchDate,
            ATTR_IS_NEWLY_CREATED_USER to newlyCreatedUserHelper(),
            ATTR_DARK_MODE_ENABLED to context.isDeviceDarkTheme(),
            ATTR_HS_INSTALL_ID to userRepository.getOrGenerateInstallId(),
            ATTR_DAYS_SINCE_REGISTERED to userRepository.daysSinceRegistered,
            ATTR_ROOTED to isRooted(),
            ATTR_NOTIFICATIONS_AUTHORIZED to notificationManager.getDeviceLevelNotificationsStatus(),
            ATTR_SUBSCRIPTION_STATE to userRepository.subscriptionState.value,
            ATTR_IS_CARE_TAB_ENABLED to careRepository.careTabVisibilityStatus().name,
            ATTR_NEW_MEMBER_CONTENT_TYPE to userRepository.getNewMemberContentType(),
        )
    }

    /**
     * The key names mix camelCase and snake_case exactly as written. Renaming any of them changes
     * the key that readers of the map see.
     */
    companion object {
        /**
         * This is the value stored under ATTR_PLATFORM, not a key.
         */
        const val ANDROID_PLATFORM = "android"
        const val ATTR_PLATFORM = "platform"
        const val ATTR_ENVIRONMENT = "environment"
        const val ATTR_USER_ID = "user_id"
        const val ATTR_IS_NEW_USER = "isNewUser"
        const val ATTR_IS_FIRST_SIGNUP = "isFirstSignUp"
        const val ATTR_IS_STANDARD_USER = "isStandardUser"
        const val ATTR_IS_SUBSCRIBER = "isSubscriber"
        const val ATTR_LANGUAGE = "language"
        const val ATTR_SUBSCRIPTION_TYPE = "subscriptionType"
        const val ATTR_APP_VERSION = "app_version"
        const val ATTR_MINOR_VERSION = "minor_version"
        const val ATTR_MAJOR_VERSION = "major_version"
        const val ATTR_PATCH_VERSION = "patch_version"
        const val ATTR_APP_BUILD = "app_build"
        const val ATTR_LOCATION = "location"
        const val ATTR_ADID = "adid"
        const val ATTR_LAST_APP_LAUNCH_DATE = "last_app_launch_date"
        const val ATTR_IS_NEWLY_CREATED_USER = "isNewlyCreatedUser"
        const val ATTR_DARK_MODE_ENABLED = "dark_mode_enabled"
        const val ATTR_HS_INSTALL_ID = "hs_install_id"
        const val ATTR_DAYS_SINCE_REGISTERED = "hs_days_since_registered"
        const val ATTR_ROOTED = "rooted"
        const val ATTR_NOTIFICATIONS_AUTHORIZED = "notifications_authorized"
        const val ATTR_SUBSCRIPTION_STATE = "subscription_state"
        const val ATTR_IS_CARE_TAB_ENABLED = "is_care_tab_enabled"
        const val ATTR_NEW_MEMBER_CONTENT_TYPE = "new_member_content_type"
    }
}
