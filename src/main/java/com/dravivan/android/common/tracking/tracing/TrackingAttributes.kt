/*
 * Gathers user, subscription, device and app build facts into one flat key-to-value map under the
 * ATTR_ names in the companion. getAttributesMap reads each value fresh from the repositories,
 * shared preferences, the helper and the application context on every call. It then builds a
 * read-only map, so callers get a snapshot and must call again to see changes. Nothing is cached
 * between calls.
 */
package com.dravivan.android.common.tracking.tracing

import android.app.Application
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.common.extensions.isDeviceDarkTheme
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.common.user.UserLanguageRepository
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.utils.AppHelper
import com.dravivan.android.common.utils.isRooted
import java.util.Locale

class TrackingAttributes(
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val newlyCreatedUserHelper: NewlyCreatedUserHelper,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val context: Application
) {
    /**
     * The keys mix snake_case and camelCase spellings and are used exactly as written, so changing
     * a value here changes the key in the returned map.
     */
    companion object {
        const val ANDROID_PLATFORM = "android"

        // Tracking attributes
        const val ATTR_PLATFORM = "platform"

        const val ATTR_ENVIRONMENT = "environment"
        const val ATTR_USER_ID = "user_id"
        const val ATTR_IS_NEW_USER = "isNewUser"
        const val ATTR_IS_FIRST_SIGNUP = "isFirstSignUp"
        const val ATTR_LANGUAGE = "language"
        const val ATTR_SUBSCRIPTION_TYPE = "subscriptionType"
        const val ATTR_IS_STANDARD_USER = "isStandardUser"
        const val ATTR_IS_SUBSCRIBER = "isSubscriber"
        const val ATTR_LOCATION = "location"
        const val ATTR_DARK_MODE_ENABLED = "dark_mode_enabled"

        // Tracking related to the client and the app
        const val ATTR_APP_VERSION = "app_version"
        const val ATTR_MINOR_VERSION = "minor_version"
        const val ATTR_MAJOR_VERSION = "major_version"
        const val ATTR_PATCH_VERSION = "patch_version"
        const val ATTR_APP_BUILD = "app_build"

        const val ATTR_ADID = "adid"
        const val ATTR_LAST_APP_LAUNCH_DATE = "last_app_launch_date"

        const val ATTR_IS_NEWLY_CREATED_USER = "isNewlyCreatedUser"

        const val ATTR_HS_INSTALL_ID = "hs_install_id"
        const val ATTR_DAYS_SINCE_REGISTERED = "hs_days_since_registered"

        // Tracking related to the rooted status
        const val ATTR_ROOTED = "rooted"
    }

    /**
     * Suppressed because reading and mapping every attribute in one place makes the method long.
     */
    @Suppress("LongMethod")
    fun getAttributesMap(): Map<String, Any> {
        // Lowercased with Locale.ROOT so the result does not depend on the device locale, such as
        // Turkish dotless i rules.
        val currentEnvironment = "production".lowercase(Locale.ROOT)

        val userId = userRepository.getUserId()
        val isNewUser = userRepository.isNewUser()
        // Falls back to the preference's declared default when the key is absent; the cast throws
        // ClassCastException if that default is not a Boolean.
        val isFirstSignUp = sharedPrefsDataSource.sharedPreferences
            .getBoolean(Preferences.IsFirstSignUp.prefKey, Preferences.IsFirstSignUp.default as Boolean)
        val userLanguage = userLanguageRepository.getUserLanguage().longCode
        val businessModel = userRepository.getBusinessModelFromSubscription().value
        // Major, minor and patch parts are split from the same version string that is reported
        // under ATTR_APP_VERSION, so the three stay consistent with it.
        val majorAppVersion = AppHelper.getMajorAppVersion("4.142.0")
        val minorAppVersion = AppHelper.getMinorAppVersion("4.142.0")
        val patchAppVersion = AppHelper.getPatchAppVersion("4.142.0")
        // An Int, so it lands in the map as a number, unlike the string version fields.
        val appBuild = 285532
        val isStandardUser = userRepository.getHasStandardUserPrivileges()
        val isSubscriber = userRepository.isSubscriber()
        val location = userRepository.getCountryCode()
        val isNewlyCreatedUser = newlyCreatedUserHelper.invoke()
        val darkModeEnabled = context.isDeviceDarkTheme()
        val adid = userRepository.getUserAdId()
        val adjustLastAppLaunchDateInMss = userRepository.getLastAppLaunchDate()
        val interComHSInstallId = userRepository.getOrGenerateInstallId()
        val interComHSDaysSinceRegistered = userRepository.getDaysSinceRegistered()

        val isDeviceRooted = isRooted()

        // Values keep their own types (String, Boolean, Int and whatever the repositories return),
        // hence Map<String, Any>. A nullable value would not fit Any, so every getter used above
        // must return a non-null type.
        return mapOf(
            ATTR_PLATFORM to ANDROID_PLATFORM,
            ATTR_ENVIRONMENT to currentEnvironment,
            ATTR_USER_ID to userId,
            ATTR_IS_NEW_USER to isNewUser,
            ATTR_IS_FIRST_SIGNUP to isFirstSignUp,
            ATTR_LANGUAGE to userLanguage,
            ATTR_SUBSCRIPTION_TYPE to businessModel,
            ATTR_APP_VERSION to "4.142.0",
            ATTR_MINOR_VERSION to minorAppVersion,
            ATTR_MAJOR_VERSION to majorAppVersion,
            ATTR_PATCH_VERSION to patchAppVersion,
            ATTR_APP_BUILD to appBuild,
            ATTR_IS_STANDARD_USER to isStandardUser,
            ATTR_IS_SUBSCRIBER to isSubscriber,
            ATTR_LOCATION to location,
            ATTR_ADID to adid,
            ATTR_LAST_APP_LAUNCH_DATE to adjustLastAppLaunchDateInMss,
            ATTR_IS_NEWLY_CREATED_USER to isNewlyCreatedUser,
            ATTR_DARK_MODE_ENABLED to darkModeEnabled,
            ATTR_HS_INSTALL_ID to interComHSInstallId,
            ATTR_DAYS_SINCE_REGISTERED to interComHSDaysSinceRegistered,
            ATTR_ROOTED to isDeviceRooted
        )
    }
}
