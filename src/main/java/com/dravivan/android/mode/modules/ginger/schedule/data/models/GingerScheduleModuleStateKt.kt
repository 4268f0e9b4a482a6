/*
 * Maps each schedule-module state to an analytics label and to the link opened for a tapped
 * target. The sealed state class fixes both link URIs for each state when it is constructed: web
 * links when the care app is absent, app-scheme links when it is installed. Callers choose a click
 * target, and then analyticsLabel and uriForClickTarget both read the same state, so a label and
 * its link always come from one state.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data.models

import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

const val GINGER_DEEPLINK_LOGIN_WEB =
    "https://links.careapp.example/3GEIADS1Cub?deeplink=careapp%3A%2F%2Flogin%2Fopen"

/**
 * The web and app link pairs differ only in how they open; only the login web link is public.
 */
private const val GINGER_DEEPLINK_JOIN_WEB =
    "https://links.careapp.example/3GEIADS1Cub?deeplink=careapp%3A%2F%2Fchat%2Fjoin-session"

private const val GINGER_DEEPLINK_LOGIN_APP =
    "careapp://login/open"

private const val GINGER_DEEPLINK_JOIN_APP =
    "careapp://chat/join-session"

/**
 * Builds the label as the target name followed by the state name; for example, PRIMARY_BUTTON on
 * NoAppSessionIsLive gives "Button: joinSession state".
 */
fun GingerScheduleModuleState.analyticsLabel(clickTarget: GingerScheduleModuleClickTarget): CtaLabel {
    val commonAnalyticsName = when (this) {
        GingerScheduleModuleState.NoAppEmpty -> "empty"
        is GingerScheduleModuleState.NoAppScheduled -> "scheduledNoApp"
        is GingerScheduleModuleState.NoAppSessionIsSoon -> "scheduledNoAppSessionSoon"
        // Live and done states share one label whether or not the app is installed.
        GingerScheduleModuleState.NoAppSessionIsLive,
        GingerScheduleModuleState.HasAppSessionIsLive -> "joinSession"
        GingerScheduleModuleState.NoAppSessionIsDone,
        GingerScheduleModuleState.HasAppSessionIsDone -> "finish"
        is GingerScheduleModuleState.HasAppSessionIsScheduled -> "scheduledHasApp"
    }
    return CtaLabel.DynamicLabel("${clickTarget.analyticsName}: $commonAnalyticsName state")
}

/**
 * Returns null when the state sets no link for that target, such as the primary button in
 * NoAppEmpty.
 */
fun GingerScheduleModuleState.uriForClickTarget(clickTarget: GingerScheduleModuleClickTarget): String? =
    when (clickTarget) {
        GingerScheduleModuleClickTarget.PRIMARY_BUTTON -> primaryButtonDeepLinkUri
        GingerScheduleModuleClickTarget.LINK_IN_DESCRIPTION -> linkInDescriptionDeepLinkUri
    }

/**
 * What the care-app scheduling module shows: whether the care app is installed and where the
 * user's session stands. Without the app, the links open the web; with it, the app.
 */
sealed class GingerScheduleModuleState(
    val primaryButtonDeepLinkUri: String?,
    val linkInDescriptionDeepLinkUri: String?,
) {
    object NoAppEmpty : GingerScheduleModuleState(null, GINGER_DEEPLINK_LOGIN_WEB)

    data class NoAppScheduled(val scheduledAt: String) :
        GingerScheduleModuleState(GINGER_DEEPLINK_LOGIN_WEB, null)

    data class NoAppSessionIsSoon(val scheduledAt: String) :
        GingerScheduleModuleState(GINGER_DEEPLINK_JOIN_WEB, null)

    object NoAppSessionIsLive : GingerScheduleModuleState(GINGER_DEEPLINK_JOIN_WEB, GINGER_DEEPLINK_LOGIN_WEB)

    object NoAppSessionIsDone : GingerScheduleModuleState(null, GINGER_DEEPLINK_LOGIN_WEB)

    data class HasAppSessionIsScheduled(val scheduledAt: String) :
        GingerScheduleModuleState(GINGER_DEEPLINK_LOGIN_APP, GINGER_DEEPLINK_LOGIN_APP)

    object HasAppSessionIsLive : GingerScheduleModuleState(GINGER_DEEPLINK_JOIN_APP, GINGER_DEEPLINK_LOGIN_APP)

    object HasAppSessionIsDone : GingerScheduleModuleState(null, GINGER_DEEPLINK_LOGIN_APP)
}
