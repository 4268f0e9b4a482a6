package com.dravivan.android.splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.player.models.ContentItem
import java.util.HashMap
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Saved-state values are read once at construction. upnToken and forcedUser stay fixed afterwards,
 * while deepLinkCommand may be reassigned.
 */
class SplashState(savedStateHandle: SavedStateHandle) {

    val navigate = SingleLiveEvent<Navigate>()
    var deepLinkCommand: String? = savedStateHandle[DEEPLINK_COMMAND]
    /**
     * Starts null, and nothing here restores it from saved state.
     */
    var localForceBucketingMap: HashMap<String, String>? = null
    val upnToken: String? = savedStateHandle[UPN_TOKEN]
    /**
     * The key is a literal, not a shared constant, so it must match the writer exactly. The result
     * is null when the key is absent.
     */
    val forcedUser: Pair<String, String>? = savedStateHandle["FORCE_USER_IN_LOGIN_SCREEN"]

    /**
     * Sealed, so a when expression over Navigate must cover every subclass.
     */
    sealed class Navigate {
        object ToSplash : Navigate()
        class ToLogin(val forcedUser: Pair<String, String>? = null) : Navigate()
        /**
         * The message defaults to an empty string, never null.
         */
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
