/*
 * Sets up one shared Flutter engine and publishes it in FlutterEngineCache under a fixed ID.
 * initialize connects each pigeon platform service from pigeonServices to its named message
 * channel on the engine's binary messenger, starts the default Dart entrypoint with an environment
 * argument, registers the Flutter plugins one by one, caches the engine, and then stores the
 * module version read asynchronously from dartEngineHost. isInitialized only consults the cache,
 * so once the engine is cached further initialize calls return early until clear empties the
 * cache. Tracing spans from tracerManager wrap the whole setup and, nested inside it, the channel
 * wiring.
 */
package com.dravivan.android.flutter.engine

import android.util.Log
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.utils.Flavor
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.GetHttpHeadersMessageHandler
import com.dravivan.android.flutter.pigeon.GetMetadataSnapshotMessageHandler
import com.dravivan.android.flutter.pigeon.GetPushTokenMessageHandler
import com.dravivan.android.flutter.pigeon.GetTokenMessageHandler
import com.dravivan.android.flutter.pigeon.GetUnsupportedLanguagePropsMessageHandler
import com.dravivan.android.flutter.pigeon.HSNavigationService
import com.dravivan.android.flutter.pigeon.HSNetworkingPlatformService
import com.dravivan.android.flutter.pigeon.HSTrackingService
import com.dravivan.android.flutter.pigeon.IsPushEnabledMessageHandler
import com.dravivan.android.flutter.pigeon.JoinMeetingMessageHandler
import com.dravivan.android.flutter.pigeon.LogCustomEventMessageHandler
import com.dravivan.android.flutter.pigeon.LogMessageHandler
import com.dravivan.android.flutter.pigeon.OpenDeepLinkMessageHandler
import com.dravivan.android.flutter.pigeon.PopFeatureMessageHandler
import com.dravivan.android.flutter.pigeon.ProvideFeatureGateValueMessageHandler
import com.dravivan.android.flutter.pigeon.RegisterForPushMessageHandler
import com.dravivan.android.flutter.pigeon.TrackEventMessageHandler
import com.dravivan.android.flutter.pigeon.TrackMessageHandler
import com.dravivan.android.flutter.pigeon.ModulePackageInfoService
import com.ryanheise.audioservice.AudioServicePlugin
import io.achim.haptic_feedback.HapticFeedbackPlugin
import com.dravivan.hs_healthkit.HsHealthKitPlugin
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel as PlatformMessageChannel
import unnamed.PlatformService
import io.flutter.plugins.localauth.LocalAuthPlugin
import io.flutter.plugins.pathprovider.PathProviderPlugin
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin
import io.flutter.plugins.urllauncher.UrlLauncherPlugin
import io.flutter.plugins.videoplayer.VideoPlayerPlugin
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin
import com.amplitude.amplitude_flutter.AmplitudeFlutterPlugin
import dev.yashgarg.appcheck.AppcheckPlugin
import com.ryanheise.audio_session.AudioSessionPlugin
import dev.fluttercommunity.plus.connectivity.ConnectivityPlugin
import com.builttoroam.devicecalendar.DeviceCalendarPlugin
import dev.fluttercommunity.plus.device_info.DeviceInfoPlusPlugin
import io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin
import com.sidlatau.flutteremailsender.FlutterEmailSenderPlugin
import com.jrai.flutter_keyboard_visibility.FlutterKeyboardVisibilityPlugin
import com.it_nomads.fluttersecurestorage.FlutterSecureStoragePlugin
import com.ryanheise.just_audio.JustAudioPlugin
import com.example.libphonenumber_plugin.LibphonenumberPlugin
import br.com.yanncabral.open_settings_plus.OpenSettingsPlusPlugin
import dev.fluttercommunity.plus.packageinfo.PackageInfoPlugin
import net.nfet.flutter.printing.PrintingPlugin
import dev.fluttercommunity.plus.share.SharePlusPlugin
import com.renlalia.speech_to_text.SpeechToTextPlugin
import com.tekartik.sqflite.SqflitePlugin
import com.davidmartos96.sqflite_sqlcipher.SqfliteSqlCipherPlugin
import dev.fluttercommunity.plus.wakelock.WakelockPlusPlugin

/**
 * flutterEngine is the single engine this class configures and caches; pigeonServices supplies the
 * nullable service implementations behind the channels, sharedPrefsDataSource receives the module
 * version, and logger records progress while plugin failures go to android.util.Log instead.
 */
internal class FlutterEngineManagerImpl constructor(
    val pigeonServices: PlatformService,
    val flavorProvider: FlavorProvider,
    val dartEngineHost: ModulePackageInfoService,
    val sharedPrefsDataSource: SharedPrefsDataSource,
    val flutterEngine: FlutterEngine,
    val tracerManager: TracerManager,
    val logger: Logger,
) : FlutterEngineManager {
    /**
     * A constant, so the key checked by isInitialized is always the one initialize writes the
     * engine under.
     */
    override fun getCachedEngineId(): String = "CACHED_FLUTTER_ENGINE_ID"

    /**
     * True only after initialize has reached its cache put, which comes after channel wiring, the
     * Dart launch and plugin registration; an engine cached under the same ID by any other code in
     * the process also counts, since FlutterEngineCache is a process-wide singleton.
     */
    override fun isInitialized(): Boolean {
        return FlutterEngineCache.getInstance().contains(
            getCachedEngineId(),
        )
    }

    /**
     * The early return means none of the channel, Dart or plugin work is repeated once the engine
     * is cached.
     */
    override fun initialize() {
        if (isInitialized()) {
            logger.info("The flutter engine is already initialized. Skipping request to re-initialize")
            return
        }

        logger.info("Initializing the Flutter Engine 🔧")
        // This span covers everything up to the cache put and is also passed as parent of the
        // platform-services span below.
        val engineInitSpan = tracerManager.startSpan(HeadspaceSpan.FlutterEngineInit())

        // Any flavor other than PRODUCTION maps to STAGING; the string becomes the only argument
        // passed to the Dart entrypoint, so a production build launches Dart with ["PROD"].
        val env = if (flavorProvider.invoke() == Flavor.PRODUCTION) "PROD" else "STAGING"

        // Both come from the injected engine, so the channels and plugins set up below belong to
        // the same engine instance that is cached later.
        val dartExecutor = flutterEngine.dartExecutor
        val pluginRegistry = flutterEngine.plugins

        // Setup pigeon services
        val platformServicesSpan = tracerManager.startChildSpan(
            HeadspaceSpan.PlatformServicesInit(engineInitSpan),
        )
        // Every channel below shares this messenger, and all handlers are set before the Dart
        // entrypoint is executed, so they are in place when Dart code first sends on them.
        val binaryMessenger = dartExecutor.binaryMessenger

        // The codec is read through .value, so it is a lazily created instance; both metadata
        // channels reuse it.
        val metadataCodec = PlatformMetadataService.codec
        val metadataService = pigeonServices.metadataService
        // The channel name must match the name the Dart side sends on, character for character.
        // The null task queue keeps handler calls on the platform thread. If metadataService is
        // null, let yields null and setMessageHandler(null) leaves the channel with no handler.
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformMetadataService.getMetadataSnapshot",
            metadataCodec.value,
            null,
        ).setMessageHandler(metadataService?.let { GetMetadataSnapshotMessageHandler(it) })
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformMetadataService.getUnsupportedLanguageProps",
            metadataCodec.value,
            null,
        ).setMessageHandler(metadataService?.let { GetUnsupportedLanguagePropsMessageHandler(it) })

        // Same pattern as the metadata channels: one codec shared by the log and logCustomEvent
        // channels, and a null loggingService leaves both without handlers.
        val loggingCodec = PlatformLoggingService.codec
        val loggingService = pigeonServices.loggingService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformLoggingService.log",
            loggingCodec.value,
            null,
        ).setMessageHandler(loggingService?.let { LogMessageHandler(it) })
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformLoggingService.logCustomEvent",
            loggingCodec.value,
            null,
        ).setMessageHandler(loggingService?.let { LogCustomEventMessageHandler(it) })

        // Deep linking, authentication and the services further down each get one channel per
        // method, using that service's own codec.
        val deepLinkingService = pigeonServices.deepLinkingService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformDeepLinkingService.open",
            PlatformDeepLinkingService.codec.value,
            null,
        ).setMessageHandler(deepLinkingService?.let { OpenDeepLinkMessageHandler(it) })

        val authenticationService = pigeonServices.authenticationService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformAuthenticationService.getToken",
            PlatformAuthenticationService.codec.value,
            null,
        ).setMessageHandler(authenticationService?.let { GetTokenMessageHandler(it) })

        // Wrapping the codec in lazy defers reading it until the first .value call below; the
        // three push channels then reuse that one value.
        val pushNotificationCodec = lazy { PlatformPushNotificationService.codec }
        val pushNotificationService = pigeonServices.pushNotificationService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformPushNotificationService.isPushEnabled",
            pushNotificationCodec.value,
            null,
        ).setMessageHandler(pushNotificationService?.let { IsPushEnabledMessageHandler(it) })
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformPushNotificationService.registerForPush",
            pushNotificationCodec.value,
            null,
        ).setMessageHandler(pushNotificationService?.let { RegisterForPushMessageHandler(it) })
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformPushNotificationService.getPushToken",
            pushNotificationCodec.value,
            null,
        ).setMessageHandler(pushNotificationService?.let { GetPushTokenMessageHandler(it) })

        // trackingService and hsTrackingService are separate services on separate channels. Unlike
        // the codecs above, PlatformTrackingService.codec is passed directly without .value, as
        // are the video meeting and feature gate codecs.
        val trackingService = pigeonServices.trackingService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformTrackingService.track",
            PlatformTrackingService.codec,
            null,
        ).setMessageHandler(trackingService?.let { TrackMessageHandler(it) })

        val videoMeetingService = pigeonServices.videoMeetingService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformVideoMeetingService.joinMeeting",
            PlatformVideoMeetingService.codec,
            null,
        ).setMessageHandler(videoMeetingService?.let { JoinMeetingMessageHandler(it) })

        val featureGateService = pigeonServices.featureGateService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.PlatformFeatureGateService.provideFeatureGateValue",
            PlatformFeatureGateService.codec,
            null,
        ).setMessageHandler(featureGateService?.let { ProvideFeatureGateValueMessageHandler(it) })

        val hsTrackingService = pigeonServices.hsTrackingService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.HSTrackingService.trackEvent",
            HSTrackingService.codec.value,
            null,
        ).setMessageHandler(hsTrackingService?.let { TrackEventMessageHandler(it) })

        val navigationService = pigeonServices.navigationService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.HSNavigationService.popFeature",
            HSNavigationService.codec.value,
            null,
        ).setMessageHandler(navigationService?.let { PopFeatureMessageHandler(it) })

        val networkingService = pigeonServices.networkingService
        PlatformMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.hs_platform_services.HSNetworkingPlatformService.getHttpHeaders",
            HSNetworkingPlatformService.codec.value,
            null,
        ).setMessageHandler(networkingService?.let { GetHttpHeadersMessageHandler(it) })
        // Ending the child span here limits it to channel wiring; the Dart launch and plugin
        // registration count only toward engineInitSpan.
        tracerManager.endSpan(platformServicesSpan)

        // Launch the dart app
        dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), listOf(env))

        // Plugins are added after the Dart entrypoint has been started. Each add sits in its own
        // try block, so an Exception from one plugin's constructor or registration is logged and
        // the remaining plugins are still added; an Error is not caught and would leave initialize
        // before the engine is cached.
        try {
            pluginRegistry.add(AmplitudeFlutterPlugin())
        } catch (e: Exception) {
            // Plugin failures are written with android.util.Log under TAG, not through the
            // injected logger, and each message names both the plugin package and its class.
            Log.e(TAG, "Error registering plugin amplitude_flutter, com.amplitude.amplitude_flutter.AmplitudeFlutterPlugin", e)
        }
        try {
            pluginRegistry.add(AppcheckPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin appcheck, dev.yashgarg.appcheck.AppcheckPlugin", e)
        }
        try {
            pluginRegistry.add(AudioServicePlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin audio_service, com.ryanheise.audioservice.AudioServicePlugin", e)
        }
        try {
            pluginRegistry.add(AudioSessionPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin audio_session, com.ryanheise.audio_session.AudioSessionPlugin", e)
        }
        try {
            pluginRegistry.add(ConnectivityPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin connectivity_plus, dev.fluttercommunity.plus.connectivity.ConnectivityPlugin", e)
        }
        try {
            pluginRegistry.add(DeviceCalendarPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin device_calendar, com.builttoroam.devicecalendar.DeviceCalendarPlugin", e)
        }
        try {
            pluginRegistry.add(DeviceInfoPlusPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin device_info_plus, dev.fluttercommunity.plus.device_info.DeviceInfoPlusPlugin", e)
        }
        try {
            pluginRegistry.add(FlutterEmailSenderPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin flutter_email_sender, com.sidlatau.flutteremailsender.FlutterEmailSenderPlugin", e)
        }
        try {
            pluginRegistry.add(FlutterKeyboardVisibilityPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin flutter_keyboard_visibility, com.jrai.flutter_keyboard_visibility.FlutterKeyboardVisibilityPlugin", e)
        }
        try {
            pluginRegistry.add(FlutterAndroidLifecyclePlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin flutter_plugin_android_lifecycle, io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin", e)
        }
        try {
            pluginRegistry.add(FlutterSecureStoragePlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin flutter_secure_storage, com.it_nomads.fluttersecurestorage.FlutterSecureStoragePlugin", e)
        }
        try {
            pluginRegistry.add(HapticFeedbackPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin haptic_feedback, io.achim.haptic_feedback.HapticFeedbackPlugin", e)
        }
        try {
            pluginRegistry.add(HsHealthKitPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin hs_healthkit, com.dravivan.hs_healthkit.HsHealthKitPlugin", e)
        }
        try {
            pluginRegistry.add(JustAudioPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin just_audio, com.ryanheise.just_audio.JustAudioPlugin", e)
        }
        try {
            pluginRegistry.add(LibphonenumberPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin libphonenumber_plugin, com.example.libphonenumber_plugin.LibphonenumberPlugin", e)
        }
        try {
            pluginRegistry.add(LocalAuthPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin local_auth_android, io.flutter.plugins.localauth.LocalAuthPlugin", e)
        }
        try {
            pluginRegistry.add(OpenSettingsPlusPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin open_settings_plus, br.com.yanncabral.open_settings_plus.OpenSettingsPlusPlugin", e)
        }
        try {
            pluginRegistry.add(PackageInfoPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin package_info_plus, dev.fluttercommunity.plus.packageinfo.PackageInfoPlugin", e)
        }
        try {
            pluginRegistry.add(PathProviderPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin path_provider_android, io.flutter.plugins.pathprovider.PathProviderPlugin", e)
        }
        try {
            pluginRegistry.add(PrintingPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin printing, net.nfet.flutter.printing.PrintingPlugin", e)
        }
        try {
            pluginRegistry.add(SharePlusPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin share_plus, dev.fluttercommunity.plus.share.SharePlusPlugin", e)
        }
        try {
            pluginRegistry.add(SharedPreferencesPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin shared_preferences_android, io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin", e)
        }
        try {
            pluginRegistry.add(SpeechToTextPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin speech_to_text, com.renlalia.speech_to_text.SpeechToTextPlugin", e)
        }
        // sqflite and sqflite_sqlcipher are registered in separate blocks, so either can fail
        // without stopping the other.
        try {
            pluginRegistry.add(SqflitePlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin sqflite, com.tekartik.sqflite.SqflitePlugin", e)
        }
        try {
            pluginRegistry.add(SqfliteSqlCipherPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin sqflite_sqlcipher, com.davidmartos96.sqflite_sqlcipher.SqfliteSqlCipherPlugin", e)
        }
        try {
            pluginRegistry.add(UrlLauncherPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin url_launcher_android, io.flutter.plugins.urllauncher.UrlLauncherPlugin", e)
        }
        try {
            pluginRegistry.add(VideoPlayerPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin video_player_android, io.flutter.plugins.videoplayer.VideoPlayerPlugin", e)
        }
        try {
            pluginRegistry.add(WakelockPlusPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin wakelock_plus, dev.fluttercommunity.plus.wakelock.WakelockPlusPlugin", e)
        }
        // Last plugin added; after this block the engine is cached whether or not any plugin
        // failed to register.
        try {
            pluginRegistry.add(WebViewFlutterPlugin())
        } catch (e: Exception) {
            Log.e(TAG, "Error registering plugin webview_flutter_android, io.flutter.plugins.webviewflutter.WebViewFlutterPlugin", e)
        }

        // Cache the engine under its ID so fragments can attach to it
        FlutterEngineCache.getInstance().put(getCachedEngineId(), flutterEngine)

        // Ended after the cache put, so the span covers wiring, Dart launch, plugin registration
        // and caching but not the version lookup started next.
        tracerManager.endSpan(engineInitSpan)

        // update version asynchronously
        dartEngineHost.getPackageInfo {
            // it is a Result holding a map: a failure falls back to an empty map, so the lookup
            // yields null and nothing is written. Example: a successful map with module_version
            // set to 1.4.0 writes 1.4.0 under Preferences.GingerAppVersion; a map without that key
            // writes nothing.
            it.getOrElse { emptyMap<String, String>() }["module_version"]?.let { version ->
                sharedPrefsDataSource.write(Preferences.GingerAppVersion, version)
            }
        }
        // Logged without waiting for the version callback, so the preference write may happen
        // after this message.
        logger.info("Flutter Engine initialized! 🚀")
    }

    /**
     * FlutterEngineCache.clear removes every cached engine, not only the one under this ID, and
     * flutterEngine itself is not destroyed here; afterwards isInitialized returns false and the
     * next initialize runs the full setup again on the same injected engine.
     */
    override fun clear() {
        FlutterEngineCache.getInstance().clear()
        logger.info("Flutter Engine cleared 🗑️")
    }

    companion object {
        /**
         * Used only as the log tag for plugin registration errors.
         */
        private const val TAG = "GeneratedPluginRegistrant"
    }
}
