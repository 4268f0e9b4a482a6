/*
 * Defines a closed catalogue of named tracing steps for screen loads, player setup, app startup
 * and similar flows, each paired with a slot for an optional Sentry span. Root spans such as
 * SplashScreenLoad carry a fixed snake_case name and a caller-chosen operation. Child spans are
 * built from a parent instance and inherit part of its identity. The network variant also carries
 * URL path fragments tied to that step. Each instance starts with no Sentry span; the span
 * property is where a live span is stored once something assigns it.
 */
package com.dravivan.android.common.tracking.tracing

import io.sentry.ISpan as Span

/**
 * The constructor is private, so only types nested here can call it directly. Every instance holds
 * an immutable name and operationName, and both are fixed when the object is built.
 */
abstract class HeadspaceSpan private constructor(val name: String, val operationName: String) {
    /**
     * Mutable and null until assigned; each span object owns its own slot, and nothing in this
     * class reads or writes it.
     */
    var span: Span? = null

    // SplashScreen spans start
    class SplashScreenLoad(operation: String = "") : HeadspaceSpan("splash_screen_load", operation)

    /**
     * For a parent built as SplashScreenLoad("startup"), this child gets name "startup", copied
     * from the parent's operationName rather than its name, and operationName "trackInstall". The
     * copy is taken once, in the constructor.
     */
    class SplashTrackInstall(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "trackInstall")

    class SplashSetLanguage(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "setLanguage")

    class SplashPrepareData(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "prepareData")

    class SplashInitExperimenter(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "initExperimenter")

    class SplashInitLorrovia(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "initLorrovia")

    class SplashAppUpgrade(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "appUpgrade")

    class SplashLoadFavorites(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "loadFavorites")

    class SplashForceBucket(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "forceBucket")

    class SplashNavigateToApp(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "navigateToApp")

    /**
     * Like the plain child spans, but it also records "/profile" as the path fragment linked to
     * this step.
     */
    class SplashGetProfileChildSpan(parent: HeadspaceSpan) : HeadspaceChildSpanWithNetwork(
        parent,
        "get_profile",
        listOf("/profile")
    )

    class SplashNavigateToLogin(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "navigateToLogin")

    // SplashScreen spans end

    // Today tab spans start
    class ModeScreenLoad(operation: String = "") : HeadspaceSpan("today_tab_load", operation)

    /**
     * Children pass the parent's operationName through, so ModeGetData under ModeScreenLoad("x")
     * has name "x" and operationName "getData".
     */
    class ModeGetData(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "getData")

    class ModeGetLayout(parent: HeadspaceSpan) : HeadspaceChildSpanWithNetwork(
        parent,
        "getLayout",
        listOf("/layout/v1/layout")
    )

    class ModeAddModules(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "addModules")

    class ModeRefreshChallenges(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "refreshChallengesModule")

    class ModeObserveDynamicFont(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "observeDynamicFont_1st_item")

    class ModeOrangeDot(parent: HeadspaceSpan) : HeadspaceChildSpanWithNetwork(
        parent,
        "getOrangeDotStatus",
        listOf("/user-assessments")
    )

    class ModeNotificationIcon(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "getNotificationStatus")

    // Today tab spans end

    // Content Info Screen spans start
    class ContentInfoLoad(operation: String = "") : HeadspaceSpan("content_info_load", operation)

    /**
     * Lists two fragments. "/v2/content-interface/interfaces" also appears in
     * ContentInfoInterfaces, so the same path is linked to both steps.
     */
    class ContentInfoInterfaceDescriptors(parent: HeadspaceSpan) : HeadspaceChildSpanWithNetwork(
        parent,
        "getInterfaceDescriptors",
        listOf("/v2/content-interface/interfaces", "/content-info/tiles")
    )

    /**
     * The fragments are kept exactly as written; some begin with a slash and some do not.
     */
    class ContentInfoInterfaces(parent: HeadspaceSpan) : HeadspaceChildSpanWithNetwork(
        parent,
        "get_interfaces",
        listOf(
            "/v2/content-interface/interfaces",
            "content-interface/v1/",
            "content-interface/v2/",
            "content-interface/v3/"
        )
    )
    class ContentInfoInitState(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "initState")

    /**
     * This single fragment has no leading slash.
     */
    class ContentInfoGetActivity(parent: HeadspaceSpan) : HeadspaceChildSpanWithNetwork(
        parent,
        "getActivity",
        listOf("content/v1/activity-groups")
    )

    class ContentInfoInitMediaFetcher(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "initMediaFetcher")

    class ContentInfoInitInterfaceFetcher(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "initInterfaceFetcher")

    class ContentInfoEdhsFetch(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "edhsFetch")

    class ContentInfoOnViewLoad(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "onViewLoad")
    // Content Info Screen spans end

    class AudioPlayerLoad(operation: String = "") : HeadspaceSpan("audio_player_load", operation)

    /**
     * Audio player children follow the same rule: name comes from the parent's operationName, and
     * operationName is the literal given here.
     */
    class AudioPlayerLoadAndPlay(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "audio_player_load_and_play"
    )

    class AudioPlayerSetupActivityVariation(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupActivityVariation"
    )

    class AudioPlayerSetupSettings(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupSettings"
    )

    class AudioPlayerSetupTheme(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupTheme"
    )

    class AudioPlayerSetupLocalContent(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupLocalContent"
    )

    class AudioPlayerSetupDurationAndCaptions(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupDurationAndCaptions"
    )

    class AudioPlayerActivityCards(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupActivityCards"
    )

    class AudioPlayerSetupStats(parent: HeadspaceSpan) : HeadspaceChildSpan(
        parent,
        "setupStats"
    )

    // Some network call per request
    class NetworkRequest(operation: String = "") : HeadspaceSpan("network_request", operation)

    /**
     * These root spans take no parent. Each fixes its own name and leaves operation to the caller,
     * defaulting to empty.
     */
    class AppLaunch(operation: String = "") : HeadspaceSpan("app_launch", operation)
    class AppInit(operation: String = "") : HeadspaceSpan("app_init", operation)
    class SetupSentry(operation: String = "") : HeadspaceSpan("setup_sentry", operation)
    class SetupLogger(operation: String = "") : HeadspaceSpan("setup_logger", operation)
    class SetupTracking(operation: String = "") : HeadspaceSpan("setup_tracking", operation)
    class SetupAuth(operation: String = "") : HeadspaceSpan("setup_auth", operation)
    class PrepareData(operation: String = "") : HeadspaceSpan("prepare_data", operation)
    class LogInFlow(operation: String = "") : HeadspaceSpan("login_flow", operation)
    class AuthorizedFlow(operation: String = "") : HeadspaceSpan("authorized_flow", operation)
    class SignUp(operation: String = "") : HeadspaceSpan("sign_up", operation)
    class SocialSignUp(operation: String = "") : HeadspaceSpan("social_sign_up", operation)
    class SubscriptionPurchase(operation: String = "") : HeadspaceSpan("subscription_purchase", operation)
    class MainActivityInit(operation: String = "") : HeadspaceSpan("main_activity_init", operation)
    class MainActivityViewLoad(operation: String = "") : HeadspaceSpan("main_activity_view_load", operation)
    class GetTabMenu(operation: String = "") : HeadspaceSpan("get_tab_menu", operation)
    class SetupBottomNavBar(operation: String = "") : HeadspaceSpan("setup_bottom_nav_bar", operation)
    class ShowBottomNavTabs(operation: String = "") : HeadspaceSpan("show_bottom_nav_tabs", operation)
    class Player(operation: String = "") : HeadspaceSpan("player", operation)
    class GetContent(operation: String = "") : HeadspaceSpan("get_content", operation)
    class ContentItemReady(operation: String = "") : HeadspaceSpan("content_item_ready", operation)
    class Buffering(operation: String = "") : HeadspaceSpan("buffering", operation)
    class Download(operation: String = "") : HeadspaceSpan("download", operation)
    class DownloadFile(operation: String = "") : HeadspaceSpan("download_file", operation)

    /**
     * This is open and its constructor is public, so subclasses are not limited to this file. The
     * parent reference stays available as parentSpan. Only the parent's operationName is read at
     * construction, so later changes to the parent's span slot do not affect this object's name.
     */
    open class HeadspaceChildSpan(
        val parentSpan: HeadspaceSpan,
        childOperation: String
    ) : HeadspaceSpan(parentSpan.operationName, childOperation)

    /**
     * Here parent and parentSpan point to the same object, because the same argument is passed up.
     * networkPaths keeps the list reference given by the caller.
     */
    open class HeadspaceChildSpanWithNetwork(
        val parent: HeadspaceSpan,
        childOperation: String,
        val networkPaths: List<String>
    ) : HeadspaceChildSpan(parent, childOperation)

    /**
     * These are declared after the base child types but behave the same. They accept any parent,
     * not only a particular root span.
     */
    class CreateDirectToPlayHelper(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "createDirectToPlayHelper")

    class InitViewModel(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "init")
}
