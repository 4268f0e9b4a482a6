package unnamed

import com.dravivan.android.flutter.engine.PlatformAuthenticationService
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService
import com.dravivan.android.flutter.engine.PlatformFeatureGateService
import com.dravivan.android.flutter.engine.PlatformLoggingService
import com.dravivan.android.flutter.engine.PlatformMetadataService
import com.dravivan.android.flutter.engine.PlatformPushNotificationService
import com.dravivan.android.flutter.engine.PlatformTrackingService
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService
import com.dravivan.android.flutter.pigeon.HSTrackingService

/** The app's platform services, held together for the engine manager (one for the app). */
class PlatformServicesBridge(
    override val metadataService: PlatformMetadataService,
    override val authenticationService: PlatformAuthenticationService,
    override val pushNotificationService: PlatformPushNotificationService,
    override val loggingService: PlatformLoggingService,
    override val deepLinkingService: PlatformDeepLinkingService,
    override val trackingService: PlatformTrackingService,
    override val videoMeetingService: PlatformVideoMeetingService,
    override val featureGateService: PlatformFeatureGateService,
    override val hsTrackingService: HSTrackingService,
) : PlatformService
