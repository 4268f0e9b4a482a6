/*
 * Picks the analytics firer from a feature flag: when ExperimenterManager reports
 * Feature.Amplitude as on, it builds an AmplitudeFirer, otherwise an MParticleFirer. The
 * constructor holds the dependencies of both firers, so each branch uses only some of them. Every
 * call builds a new instance, so a caller that needs the firer's state kept, such as a one-time
 * setup flag, should hold on to the returned object.
 */
package com.dravivan.android.core.common.tracking.events

import android.app.Application
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.StatsigLogger
import com.dravivan.android.core.common.flutter.ModuleAnalyticsServiceHelper
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import com.dravivan.android.core.interfaces.Logger
import com.mparticle.MParticle

class MindfulFirerFactory(
    private val appContext: Application,
    private val mParticle: MParticle,
    private val telephonyManager: TelephonyManager,
    private val connectivityManager: ConnectivityManager,
    private val accessibilityManager: AccessibilityManager,
    private val dailyUniqueEventManager: DailyUniqueEventManager,
    private val statsigLogger: StatsigLogger,
    private val userSurveyEventTrackingManager: UserSurveyEventTrackingManager,
    private val appVersionName: String,
    private val trackingAttributes: TrackingAttributes,
    private val moduleAnalyticsService: ModuleAnalyticsServiceHelper,
    private val logger: Logger,
    private val experimenterManager: ExperimenterManager,
    private val deviceInfoUtils: DeviceInfoUtils
) {
    /**
     * The flag is read on every call, so a change in its state only affects firers built
     * afterwards.
     */
    fun getMindfulFirer(): MainMindfulFirer =
        if (experimenterManager.getFeatureState(Feature.Amplitude)) {
            AmplitudeFirer(moduleAnalyticsService, statsigLogger, deviceInfoUtils, trackingAttributes, logger)
        } else {
            // This path takes the raw system services and appVersionName directly, while
            // AmplitudeFirer gets DeviceInfoUtils instead.
            MParticleFirer(
                appContext,
                mParticle,
                telephonyManager,
                connectivityManager,
                accessibilityManager,
                dailyUniqueEventManager,
                statsigLogger,
                userSurveyEventTrackingManager,
                appVersionName,
                trackingAttributes
            )
        }
}
