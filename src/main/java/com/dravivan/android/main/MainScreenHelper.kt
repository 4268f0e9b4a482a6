/*
 * Reads the main screen's start arguments from a SavedStateHandle once, when constructed, and
 * holds the LiveData channels between MainViewModel and MainActivity. The start values are fixed,
 * except deeplink, a MutableLiveData whose current value profileRedirection reads on each access.
 * Navigation and screen events, permission states, view commands and the menu refresh flag are
 * posted here and observed by the activity. The plain variables hold notification settings flags,
 * all false at first.
 */
package com.dravivan.android.main

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.contentshare.models.ContentShareMetadata
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.core.common.web.ChromeTab
import com.dravivan.android.explore.ui.ExploreLaunchSource
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.splash.DEEPLINK_COMMAND
import com.dravivan.android.storehost.store.RedirectTo

/**
 * What the main screen was started with (read from the intent's extras through the saved state) and
 * the events and flags that MainViewModel hands to MainActivity.
 */
class MainScreenHelper(savedStateHandle: SavedStateHandle) {

    /**
     * Starts with the deep link extra; since it can change later, profileRedirection and the link
     * passed to the profile host follow its current value.
     */
    val deeplink = MutableLiveData<String?>(savedStateHandle[DEEPLINK_COMMAND])

    /** The tab to open first ("initialTabPage" extra); null opens Today. */
    val startTab: BottomTabPage? = savedStateHandle.get<Any>(MainActivity.INITIAL_TAB_PAGE) as? BottomTabPage

    /** The tab that the "mode" extra names. */
    val requestedTab: BottomTabPage? = savedStateHandle.get<String>(MainActivity.MODE)?.let { mode ->
        if (BottomTabPage.isExplore(mode)) {
            // A "topicId" extra becomes the Explore destination: mode "explore" with topic "x"
            // gives Explore("x"), and without a topic Explore(null), the start page.
            BottomTabPage.Explore(savedStateHandle[MainActivity.TOPIC_ID])
        } else {
            // Only these seven pages match by mode key; CareUpsell and CareReactivation share
            // "care" with Care and are left out, so "care" resolves to Care, while an unknown
            // mode, like a missing one, gives null.
            listOf(BottomTabPage.Today, BottomTabPage.Profile, BottomTabPage.Care, BottomTabPage.Meditate,
                BottomTabPage.Sleep, BottomTabPage.Move, BottomTabPage.Focus).firstOrNull { it.modeKey == mode }
        }
    }

    /** The {path} of a /care/{path} deep link (the care data the splash hands on). */
    val carePath: String? = savedStateHandle[MainActivity.CARE_PATH]

    /** The You page's redirection that a profile link names. */
    val profileRedirection: ProfileRedirection
        get() = when (deeplink.value) {
            // A discount link opens settings too; NOTIFICATIONS_WAKE_UP, like each notification
            // path, gives NOTIFICATIONS, and a null or unknown link gives NONE.
            DeeplinkConstants.Path.SETTINGS,
            DeeplinkConstants.Path.DISCOUNT -> ProfileRedirection.SETTINGS
            DeeplinkConstants.Path.NOTIFICATIONS,
            DeeplinkConstants.Path.NOTIFICATIONS_MEDITATION,
            DeeplinkConstants.Path.NOTIFICATIONS_WAKE_UP,
            DeeplinkConstants.Path.NOTIFICATIONS_MINDFUL_MOMENTS,
            DeeplinkConstants.Path.NOTIFICATIONS_RECOMMENDATIONS,
            DeeplinkConstants.Path.NOTIFICATIONS_GOAL -> ProfileRedirection.NOTIFICATIONS
            DeeplinkConstants.Path.DOWNLOADS -> ProfileRedirection.DOWNLOADS
            DeeplinkConstants.Path.LANGUAGES -> ProfileRedirection.LANGUAGES
            DeeplinkConstants.Path.LANGUAGES_CARE -> ProfileRedirection.LANGUAGES_CARE
            DeeplinkConstants.Path.GDPR -> ProfileRedirection.MY_DATA
            DeeplinkConstants.Path.NEW_EMAIL -> ProfileRedirection.ACCOUNT
            DeeplinkConstants.Path.REFERRAL -> ProfileRedirection.REFERRALS
            DeeplinkConstants.Path.JOURNEY,
            DeeplinkConstants.Path.ASSESSMENT -> ProfileRedirection.REFLECT
            DeeplinkConstants.Path.STATS -> ProfileRedirection.STATS
            else -> ProfileRedirection.NONE
        }

    /** The share id of a content share to show. */
    val contentSharingLink: String? = savedStateHandle[MainActivity.CONTENT_SHARE_REDIRECT]

    /**
     * Both event channels carry the same Event type and reach one handler in the activity.
     */
    val navigationEvent = MutableLiveData<Event>()
    val screenEvent = MutableLiveData<Event>()
    val notificationPermissionFlow = MutableLiveData<State>()
    val viewCommand = MutableLiveData<MainState.ViewCommand>()
    val updateMenu = MutableLiveData<Boolean>()
    val affirmativeConsentRequired = MutableLiveData<Boolean>()
    val isConsentDialogVisible = MutableLiveData<Boolean>()
    val showCareTabTooltip = MutableLiveData<Boolean>()
    /** Events for the pages of the Flutter main tab (MainEvent). */
    val mainEvent = MutableLiveData<MainEvent>()

    var mindfulMomentsEnabled = false
    var recommendationsEnabled = false
    var goalSettingsReminderEnabled = false
    var permissionsGranted = false

    /**
     * The activity shows a page only for BottomItemClickState, using its tab.
     */
    sealed class State {
        object Uninitialized : State()
        object ShowReferralConfirmation : State()
        object GoToContent : State()
        data class BottomItemClickState(val tab: BottomNavigationTab) : State()
    }

    sealed class Event {
        data class SelectTab(val tab: BottomNavigationTab) : Event()
        data class NavigateToCareWeb(val voucherCode: String) : Event()
        data class NavigateToCare(val path: String?) : Event()
        object NavigateToCareUpsell : Event()
        object NavigateToCareReactivation : Event()
        object NavigateToProfile : Event()
        data class NavigateToExplore(val source: ExploreLaunchSource, val topicId: String? = null) : Event()
        data class NavigateToStore(val argument: Pair<String, RedirectTo>) : Event()
        object NavigateToNotificationInbox : Event()
        data class NavigateToPlayer(val arguments: Bundle) : Event()
        object DirectToPlayFallback : Event()
        data class OpenChromeTab(val chromeTab: ChromeTab) : Event()
        data class ShowWakeUp(val wakeUpModule: ModeModule.WakeUpModule) : Event()
        data class ShowContentShareForSubscriber(val metadata: ContentShareMetadata) : Event()
        data class ShowContentShareForNonSubscriber(val metadata: ContentShareMetadata) : Event()
        object ShowContentShareError : Event()
        object Quit : Event()
    }
}
