package unnamed

import com.dravivan.android.flutter.engine.PlatformAuthenticationService
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService
import com.dravivan.android.flutter.engine.PlatformFeatureGateService
import com.dravivan.android.flutter.engine.PlatformLoggingService
import com.dravivan.android.flutter.engine.PlatformMetadataService
import com.dravivan.android.flutter.engine.PlatformPushNotificationService
import com.dravivan.android.flutter.engine.PlatformTrackingService
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService
import com.dravivan.android.flutter.pigeon.HSNavigationService
import com.dravivan.android.flutter.pigeon.HSNetworkingPlatformService
import com.dravivan.android.flutter.pigeon.HSTrackingService

/**
 * The host's services that the Flutter engine manager sets up on the engine's channels, one per
 * channel group.
 */
interface PlatformService {
    val metadataService: PlatformMetadataService
    val authenticationService: PlatformAuthenticationService
    val pushNotificationService: PlatformPushNotificationService
    val loggingService: PlatformLoggingService
    val deepLinkingService: PlatformDeepLinkingService
    val trackingService: PlatformTrackingService
    val videoMeetingService: PlatformVideoMeetingService
    val featureGateService: PlatformFeatureGateService
    val hsTrackingService: HSTrackingService

    /** None by default: the feature-pop and HTTP-header channels then get no handler. */
    val navigationService: HSNavigationService? get() = null
    val networkingService: HSNetworkingPlatformService? get() = null
}
