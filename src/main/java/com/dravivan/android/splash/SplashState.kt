/*
 * Holds the splash screen's shared state and every navigation event the splash can take.
 * SplashViewModel posts Navigate values to navigate, and SplashActivity observes them.
 * deepLinkCommand, upnToken and forcedUser are read from the SavedStateHandle under the keys
 * defined here, while the activity writes localForceBucketingMap from the launching intent.
 */
package com.dravivan.android.splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.player.models.ContentItem
import java.util.HashMap
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Same key string the activity reads the force-bucketing map under.
 */
const val LOCAL_FORCE_BUCKETING_MAP = "local_force_bucketing_map"
const val MODE_SPLASH = "splash"
const val UPN_TOKEN = "UPN_TOKEN"
const val SLEEP_DEEPLINK_CONSTANT = "sleep"
const val TODAY_DEEPLINK_CONSTANT = "today"
/**
 * Key of the deep link command in the launching intent and in the SavedStateHandle.
 */
const val DEEPLINK_COMMAND = "DEEPLINK_COMMAND"
const val UPN_PARAM = "upn"
const val SHOULD_ANIMATE = "should_animate"

const val SPLASH_AVD_DOT_ICON_SIZE = 57.5f
/**
 * 57.5 / 86.25 = 2/3, about 0.667.
 */
const val SPLASH_MASK_FACTOR = SPLASH_AVD_DOT_ICON_SIZE / 86.25f

class SplashState(savedStateHandle: SavedStateHandle) {

    /**
     * Carries one event per navigation decision; the activity maps each subclass to a launch or to
     * a view model call.
     */
    val navigate = SingleLiveEvent<Navigate>()
    /**
     * Mutable. When it is null or empty, goToApp falls through to the loading screen or the main
     * app.
     */
    var deepLinkCommand: String? = savedStateHandle[DEEPLINK_COMMAND]
    /**
     * Stays null unless the launching intent carried the local_multiple_force_bucket command
     * together with a map.
     */
    var localForceBucketingMap: HashMap<String, String>? = null
    val upnToken: String? = savedStateHandle[UPN_TOKEN]
    /**
     * Set from refreshApp's forceUser, and passed to ToLogin when no user is signed in.
     */
    val forcedUser: Pair<String, String>? = savedStateHandle["FORCE_USER_IN_LOGIN_SCREEN"]

    /**
     * Objects carry no data and leave the activity to read the launching intent; classes carry
     * their payload with them.
     */
    sealed class Navigate {
        object ToSplash : Navigate()
        class ToLogin(val forcedUser: Pair<String, String>? = null) : Navigate()
        class ToMeditate(val message: String = "") : Navigate()
        class ToForceUpgrade(val updateInfo: AppUpdateInfo) : Navigate()
        class ToPlayerWithContentItem(val contentItems: List<ContentItem>, val slug: String? = null) : Navigate()
        class ToPlayerWithBundle(val bundle: Bundle) : Navigate()
        class ToContentInfoWithBundle(val bundle: Bundle) : Navigate()
        class ToBlueSky(val shouldDisplaySurveyOnCompletion: Boolean) : Navigate()
        object ToExistingAnonymousUserRegistration : Navigate()
        object ToGroupMeditation : Navigate()
        object ToGroupMeditationBasecamp : Navigate()
        object ToGoalSettingNotification : Navigate()
        object ToOnboardingReason : Navigate()
        object ToContentInfo : Navigate()
        object ToContentShare : Navigate()
        object ToSignUp : Navigate()
        object ToLanguages : Navigate()
        object ToLanguagesCare : Navigate()
        object ToSocialSignUp : Navigate()
        object ToModes : Navigate()
        object ToEdhsBanner : Navigate()
        object ToUpsell : Navigate()
        object ToUpsellCoaching : Navigate()
        object ToUpsellTherapy : Navigate()
        object ToStats : Navigate()
        object ToTopicId: Navigate()
        object ToMyData: Navigate()
        object ToExplore: Navigate()
        object ToJourney: Navigate()
        object ToPlayerWithIntent: Navigate()
        object ToPeopleMeditatingTodayLoadingScreen: Navigate()
        object ToCare: Navigate()
        object ToReferrals: Navigate()
        object ToProfileDownloads: Navigate()
        object ToApp: Navigate()
        object ToAppNotificationSettings: Navigate()
        object ToAffirmativeConsentWelcome: Navigate()
        object ToProfileSettings: Navigate()
        object ToMainActivityWithDeeplink : Navigate()
        object ToAssessment : Navigate()
    }
}
