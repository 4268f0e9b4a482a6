package com.dravivan.android.core.common.tracking.tracing

import com.dravivan.android.core.common.annotation.Generated
import io.sentry.ISpan

sealed class HeadspaceSpan(
    val name: String,
    val operationName: String
) {
    var span: ISpan? = null

    @Generated(why = "Don't count in coverage, used in App")
    class SetupSentry(operation: String = "") :
        HeadspaceSpan("setup_sentry", operation)

    @Generated(why = "Don't count in coverage, used in App")
    class SetupLogger(operation: String = "") :
        HeadspaceSpan("setup_logger", operation)

    @Generated(why = "Don't count in coverage, used in App")
    class SetupAuth(operation: String = "") :
        HeadspaceSpan("setup_auth", operation)

    @Generated(why = "Don't count in coverage, used in App")
    class SetupTracking(operation: String = "") :
        HeadspaceSpan("setup_tracking", operation)

    class SetupBottomNavBar(operation: String = "") :
        HeadspaceSpan("setup_bottom_nav_bar", operation)

    class ShowBottomNavTabs(operation: String = "") :
        HeadspaceSpan("show_bottom_nav_tabs", operation)

    class FlutterEngineInit : HeadspaceSpan("flutter_engine_initialize", "flutter tracing")
    class CareTabLoaded : HeadspaceSpan("care_tab_loaded", "flutter tracing")

    // A child span is named after its parent's operation.
    open class HeadspaceChildSpan(
        val parentSpan: HeadspaceSpan,
        childOperation: String
    ) : HeadspaceSpan(parentSpan.operationName, childOperation)

    open class HeadspaceChildSpanWithNetwork(
        val parent: HeadspaceSpan,
        childOperation: String,
        val networkPaths: List<String>
    ) : HeadspaceChildSpan(parent, childOperation)

    class ModeScreenLoad(operation: String = "") :
        HeadspaceSpan("today_tab_load", operation)

    class InitViewModel(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "init")
    class ModeOrangeDot(parent: HeadspaceSpan) :
        HeadspaceChildSpanWithNetwork(parent, "getOrangeDotStatus", listOf("/user-assessments"))

    class ModeNotificationIcon(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "getNotificationStatus")

    class ModeGetLayout(parent: HeadspaceSpan) :
        HeadspaceChildSpanWithNetwork(parent, "getLayout", listOf("/layout/v1/layout"))

    class ModeGetData(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "getData")

    class ModeRefreshChallenges(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "refreshChallengesModule")

    class ModeObserveDynamicFont(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "observeDynamicFont_1st_item")

    class ModeAddModules(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "addModules")
    class ContentInfoEdhsFetch(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "edhsFetch")

    class ContentInfoInterfaceDescriptors(parent: HeadspaceSpan) :
        HeadspaceChildSpanWithNetwork(
            parent,
            "getInterfaceDescriptors",
            listOf("/v2/content-interface/interfaces", "/content-info/tiles")
        )

    class ContentInfoInitState(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "initState")

    class ContentInfoInterfaces(parent: HeadspaceSpan) :
        HeadspaceChildSpanWithNetwork(
            parent,
            "get_interfaces",
            listOf(
                "/v2/content-interface/interfaces",
                "content-interface/v1/",
                "content-interface/v2/",
                "content-interface/v3/"
            )
        )

    class ContentInfoInitInterfaceFetcher(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "initInterfaceFetcher")

    class ContentInfoInitMediaFetcher(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "initMediaFetcher")

    class ContentInfoGetActivity(parent: HeadspaceSpan) :
        HeadspaceChildSpanWithNetwork(parent, "getActivity", listOf("content/v1/activity-groups"))

    class ContentInfoOnViewLoad(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "onViewLoad")
    class SplashScreenLoad(operation: String = "") :
        HeadspaceSpan("splash_screen_load", operation)

    class SplashPrepareData(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "prepareData")
    class SplashNavigateToLogin(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "navigateToLogin")

    class SplashSetLanguage(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "setLanguage")
    class SplashTrackInstall(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "trackInstall")
    class SplashInitPririmex(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "initPririmex")
    class SplashNavigateToApp(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "navigateToApp")

    class SplashGetProfileChildSpan(parent: HeadspaceSpan) :
        HeadspaceChildSpanWithNetwork(parent, "get_profile", listOf("/profile"))

    class SplashLoadFavorites(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "loadFavorites")
    class SplashForceBucket(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "forceBucket")
    class SplashInitExperimenter(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "initExperimenter")

    class SplashAppUpgrade(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "appUpgrade")

    class DownloadFile(operation: String = "") :
        HeadspaceSpan("download_file", operation)

    class PrepareData(operation: String = "") :
        HeadspaceSpan("prepare_data", operation)

    class GetTabMenu(operation: String = "") :
        HeadspaceSpan("get_tab_menu", operation)

    class AudioPlayerLoadAndPlay(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "audio_player_load_and_play")

    class AudioPlayerSetupSettings(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "setupSettings")

    class AudioPlayerSetupLocalContent(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "setupLocalContent")

    class AudioPlayerSetupTheme(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "setupTheme")
    class AudioPlayerSetupStats(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "setupStats")

    class AudioPlayerSetupDurationAndCaptions(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "setupDurationAndCaptions")

    class AudioPlayerSetupActivityVariation(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "setupActivityVariation")

    class AudioPlayerActivityCards(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "setupActivityCards")

    class Player(operation: String = "") : HeadspaceSpan("player", operation)
    class ContentItemReady(operation: String = "") :
        HeadspaceSpan("content_item_ready", operation)

    class Buffering(operation: String = "") : HeadspaceSpan("buffering", operation)
    class CreateDirectToPlayHelper(parent: HeadspaceSpan) :
        HeadspaceChildSpan(parent, "createDirectToPlayHelper")

    class Download(operation: String = "") : HeadspaceSpan("download", operation)
    class NetworkRequest(operation: String = "") :
        HeadspaceSpan("network_request", operation)

    class GetContent(operation: String = "") :
        HeadspaceSpan("get_content", operation)

    class AudioPlayerLoad(operation: String = "") :
        HeadspaceSpan("audio_player_load", operation)

    class PlatformServicesInit(parent: HeadspaceSpan) : HeadspaceChildSpan(parent, "platformServices init")

    class AppInit(operation: String = "") : HeadspaceSpan("app_init", operation)
    class ContentInfoLoad(operation: String = "") : HeadspaceSpan("content_info_load", operation)
    class MainActivityInit(operation: String = "") : HeadspaceSpan("main_activity_init", operation)
    class MainActivityViewLoad(operation: String = "") : HeadspaceSpan("main_activity_view_load", operation)
    class LogInFlow(operation: String = "") : HeadspaceSpan("login_flow", operation)
    class SubscriptionPurchase(operation: String = "") : HeadspaceSpan("subscription_purchase", operation)
    class AuthorizedFlow(operation: String = "") : HeadspaceSpan("authorized_flow", operation)
    class AppLaunch(operation: String = "") : HeadspaceSpan("app_launch", operation)
    class SignUp(operation: String = "") : HeadspaceSpan("sign_up", operation)
    class SocialSignUp(operation: String = "") : HeadspaceSpan("social_sign_up", operation)
}
