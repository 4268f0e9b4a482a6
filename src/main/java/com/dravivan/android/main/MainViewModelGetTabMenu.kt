/*
 * Builds the bottom navigation tabs from the layout repository, keeps the previously selected tab
 * where it still fits, and then derives at most one initial navigation event from the profile
 * deeplink, Explore routes, start tab or care routes. The tab list must be built and stored before
 * any setBottomTabItemSelected call, because those indices refer to it. The isWorking flag guards
 * a block of startup navigation (store, wakeup, notification inbox, content sharing). Every call
 * then handles and clears the SSO redirect flags and ends the GetTabMenu tracing span.
 */
package com.dravivan.android.main

import androidx.lifecycle.viewModelScope
import com.braze.support.ifNonEmpty
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.web.ChromeTab
import com.dravivan.android.core.interfaces.care.CareTabVisibilityStatus
import com.dravivan.android.explore.ui.ExploreLaunchSource
import com.dravivan.android.storehost.store.RedirectTo
import unnamed.AttributeTracker
import unnamed.CareTabVisibilityAttribute

internal suspend fun MainViewModel.getTabMenu() {
    val tabs = layoutRepository.getTabMenu()
    layoutRepository.setModesToolbarEnabled(true)
    val uiTabMenu: MutableList<BottomNavigationTab> = mutableListOf()
    val showCareTabBadge = Preferences.ShowCareTabBadge
    // The badge flag is read once here and shared by the Care, CareUpsell and CareReactivation
    // tabs.
    val careTabBadgeEnabled = careTabBadgeHelper.sharedPrefsDataSource.sharedPreferences
        .getBoolean(showCareTabBadge.prefKey, showCareTabBadge.default)
    // Tabs keep the repository's order, and entities whose marketingId matches no branch get no
    // tab.
    tabs.forEach { entity ->
        when (entity.marketingId) {
            "explore" -> {
                uiTabMenu.add(BottomNavigationTab.Explore(entity.title, entity))
            }
            BottomTabPage.Profile.marketingId -> {
                val userName = userRepository.firstName
                // The first name replaces the tab title only if it is non-empty and at most 10
                // characters. For example, "Alexandra" (9) is shown, while an 11-character name
                // falls back to entity.title.
                val name = if (userName.isNotEmpty() && userName.count() <= 10) userName else null
                uiTabMenu.add(BottomNavigationTab.Profile(name ?: entity.title, entity))
            }
            BottomTabPage.Today.marketingId -> {
                uiTabMenu.add(BottomNavigationTab.Today(entity.title, entity))
            }
            BottomTabPage.Care.marketingId -> {
                uiTabMenu.add(BottomNavigationTab.Care(entity.title, entity, isBadgeVisible = careTabBadgeEnabled))
            }
            BottomTabPage.CareUpsell.marketingId -> {
                uiTabMenu.add(
                    BottomNavigationTab.CareUpsell(
                        entity.title,
                        entity,
                        R.drawable.ic_care_active,
                        R.drawable.ic_care_inactive,
                        tagResId = R.string.compose_bottom_navigation_bar_care_upsell_button_tag,
                        isBadgeVisible = careTabBadgeEnabled,
                    ),
                )
            }
            BottomTabPage.CareReactivation.marketingId -> {
                uiTabMenu.add(
                    BottomNavigationTab.CareReactivation(
                        entity.title,
                        entity,
                        R.drawable.ic_care_active,
                        R.drawable.ic_care_inactive,
                        tagResId = R.string.compose_bottom_navigation_bar_care_reactivation_button_tag,
                        isBadgeVisible = careTabBadgeEnabled,
                    ),
                )
            }
        }
    }

    // Computed from the finished list, so it is true for any of the three care tab variants.
    val hasCareTab = uiTabMenu.any { it is BottomNavigationCareTab }
    // The old selected index is clamped to the new list. For example, index 3 with 2 tabs becomes
    // 1, and an empty list gives 0, after which getOrNull yields null and no SelectTab event is
    // sent.
    val selectedIndex =
        ((viewStateHolder.state.value.bottomContentState as? BottomContentState.Content)?.selectedTabIndex ?: 0)
            .coerceIn(0, (uiTabMenu.size - 1).coerceAtLeast(0))
    setBottomContentState(uiTabMenu, selectedIndex)

    uiTabMenu.getOrNull(selectedIndex)?.let { selectedItem ->
        mainState.navigationEvent.value = MainScreenHelper.Event.SelectTab(selectedItem)
    }
    if (hasCareTab) {
        fireScreenView(Screen.FourTabMenu)
        mainState.showCareTabTooltip.value = careTabManager.shouldShowCareTabTooltip()
    }
    // With NOT_SET nothing is tracked. Otherwise the attribute is "true" for VISIBLE and "false"
    // for any other status.
    careTabManager.careTabVisibilityStatus().let { careTabVisibilityStatus ->
        if (careTabVisibilityStatus != CareTabVisibilityStatus.NOT_SET) {
            AttributeTracker.getInstance().track(
                CareTabVisibilityAttribute(careTabVisibilityStatus.equals(CareTabVisibilityStatus.VISIBLE).toString(), 0),
            )
        }
    }

    // The profile deeplink takes priority, but only for non-anonymous users. Otherwise the when
    // below decides.
    val main = MainScreenHelper.Event.NavigateToProfile.takeIf {
        !userRepository.isAnonymous() && DeeplinkConstants.isDeeplinkToProfile(mainState.deeplink.value)
    }?.also {
        setBottomTabItemSelected(uiTabMenu.indexOfFirst { it is BottomNavigationTab.Profile })
    } ?: when {
        // Deeplinks are compared as exact strings, so "/library/topic/{topicId}" matches only that
        // literal value.
        mainState.deeplink.value == "/explore" || mainState.deeplink.value == "/library/topic/{topicId}" ||
            mainState.deeplink.value == "/library" || BottomTabPage.isExploreTab(mainState.requestedTab) -> {
            userRepository.userId.ifNonEmpty { refreshUserProfile(it) }
            setBottomTabItemSelected(1)
            MainScreenHelper.Event.NavigateToExplore(
                source = ExploreLaunchSource.Deeplink,
                topicId = (mainState.startTab as? BottomTabPage.Explore)?.destination
            )
        }
        else -> {
            // With no start tab, Today is assumed. Without a care deeplink or the Care start tab,
            // this gives null and no extra event.
            val nextPage = mainState.startTab ?: BottomTabPage.Today
            // Branches are tried in order. Explore start tabs come first, with or without a topic
            // destination, and then care routes.
            when {
                nextPage is BottomTabPage.Explore && nextPage.destination == null -> {
                    setBottomTabItemSelected(1)
                    MainScreenHelper.Event.NavigateToExplore(source = ExploreLaunchSource.Onboarding)
                }
                nextPage is BottomTabPage.Explore && nextPage.destination != null -> {
                    setBottomTabItemSelected(1)
                    MainScreenHelper.Event.NavigateToExplore(
                        source = ExploreLaunchSource.Onboarding,
                        topicId = nextPage.destination,
                    )
                }

                (mainState.deeplink.value == "/care/{path}" || mainState.deeplink.value == "/care" ||
                    nextPage is BottomTabPage.Care) &&
                    uiTabMenu.isNotEmpty() && uiTabMenu.any { it is BottomNavigationCareTab } -> {
                    setBottomTabItemSelected(uiTabMenu.indexOfFirst { it is BottomNavigationCareTab })
                    when (uiTabMenu.first { it is BottomNavigationCareTab } as BottomNavigationCareTab) {
                        is BottomNavigationTab.Care -> MainScreenHelper.Event.NavigateToCare(mainState.carePath)
                        is BottomNavigationTab.CareReactivation -> MainScreenHelper.Event.NavigateToCareReactivation
                        is BottomNavigationTab.CareUpsell -> MainScreenHelper.Event.NavigateToCareUpsell
                    }
                }
                else -> null
            }
        }
    }
    // Nothing is sent when main is null.
    main?.run(mainState.navigationEvent::setValue)

    // Once isWorking is set, the startup navigation below is skipped on later calls.
    if (!isWorking) {
        isWorking = true
        // For example, a non-subscriber who has finished onboarding and opens "/buy" with no start
        // tab is sent to the store, because the start tab defaults to Today, which is not Explore.
        if ((!onBoardingRepository.isOnboardingComplete() ||
                mainState.deeplink.value == "/freetrial" || mainState.deeplink.value == "/buy") &&
            !userRepository.isSubscriber() &&
            (mainState.startTab ?: BottomTabPage.Today) !is BottomTabPage.Explore
        ) {
            mainState.navigationEvent.value = MainScreenHelper.Event.NavigateToStore(
                "redirectTo" to RedirectTo.Default,
            )
        }

        if (mainState.deeplink.value == "/wakeup") {
            // Launched in viewModelScope so this function does not wait for it, and errors are
            // logged.
            viewModelScope.safeLaunchLogError(logger) { tryToShowWakeupScreen() }
        }

        if (mainState.deeplink.value == "/notification-inbox") {
            mainState.navigationEvent.value = MainScreenHelper.Event.NavigateToNotificationInbox
        }

        // An empty sharing link is ignored.
        mainState.contentSharingLink?.takeIf { it.isNotEmpty() }?.let {
            viewModelScope.safeLaunch({ tryToShowContentSharing(it) }, this::handleContentSharingError)
        }
    }

    // Both flags must be set to open the chrome tab. They are cleared after the check on every
    // call, so the tab opens once per setting.
    ssoLoginRedirectionRepository.apply {
        if (ssoRedirectToLoginPage && ssoRedirectToAccountLinkingAfterLogin) {
            mainState.navigationEvent.value = MainScreenHelper.Event.OpenChromeTab(ChromeTab.LinkYourSocialAccounts)
        }
        removeSsoRedirectToLoginPage()
        removeSsoRedirectToAccountLinkingAfterLogin()
    }
    tracerManager.endSpan(HeadspaceSpan.GetTabMenu())
}
