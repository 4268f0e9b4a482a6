/*
 * Supplies the tracking stack: the Braze helpers and notification factory, Android system
 * services, Branch, and mParticle with its identity API, which feed MindfulTracker and the
 * TrackingAttributes sent with events. The Braze helpers are built from the logger and then
 * combined by brazeNotificationFactory. provideMParticle starts the SDK before it reads the
 * instance, and both IdentityApi and the mParticle firer depend on that order. No binding here is
 * scoped, so each is rebuilt per injection, and start runs each time MParticle is injected.
 */
package com.dravivan.android.common.di

import android.app.Application
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import com.braze.configuration.BrazeConfig
import com.dravivan.android.common.braze.BrazeActionUtils
import com.dravivan.android.common.braze.BrazeNotificationFactory
import com.dravivan.android.common.braze.BrazeNotificationUtils
import com.dravivan.android.common.braze.BrazeUiUtils
import com.dravivan.android.common.deeplinks.MParticleAttributionListener
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.identity.IdentityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.branch.referral.Branch

@Module
@InstallIn(SingletonComponent::class)
class TrackingModule {

    /**
     * Each Braze helper gets only the logger.
     */
    @Provides
    fun brazeActionUtils(logger: Logger): BrazeActionUtils = BrazeActionUtils(logger)

    /**
     * Sets nothing, so Braze reads its API key and endpoint from the app's resources.
     */
    @Provides
    fun brazeConfigBuilder(): BrazeConfig.Builder = BrazeConfig.Builder()

    @Provides
    fun brazeNotificationUtils(logger: Logger): BrazeNotificationUtils = BrazeNotificationUtils(logger)

    @Provides
    fun brazeUiUtils(logger: Logger): BrazeUiUtils = BrazeUiUtils(logger)

    /**
     * Combines the three Braze helpers, which the component builds through the three providers
     * above.
     */
    @Provides
    fun brazeNotificationFactory(
        brazeNotificationUtils: BrazeNotificationUtils,
        brazeActionUtils: BrazeActionUtils,
        brazeUiUtils: BrazeUiUtils,
        logger: Logger,
    ): BrazeNotificationFactory = BrazeNotificationFactory(brazeNotificationUtils, brazeActionUtils, brazeUiUtils, logger)

    /**
     * Looked up by class on the application context; the connectivity and telephony managers below
     * use the same pattern.
     */
    @Provides
    fun provideAccessibilityManager(appContext: Application): AccessibilityManager =
        appContext.getSystemService(AccessibilityManager::class.java)

    /**
     * getAutoInstance returns Branch's shared instance and creates it from the application context
     * on the first call.
     */
    @Provides
    fun provideBranch(context: Application): Branch = Branch.getAutoInstance(context)

    @Provides
    fun provideConnectivityManager(appContext: Application): ConnectivityManager =
        appContext.getSystemService(ConnectivityManager::class.java)

    /**
     * Built anew for each injection from the preferences store and TimeUtils.
     */
    @Provides
    fun provideDailyUniqueEventManager(sharedPrefsDataSource: SharedPrefsDataSource, timeUtils: TimeUtils): DailyUniqueEventManager =
        DailyUniqueEventManager(sharedPrefsDataSource, timeUtils)

    /** The listener mParticle reports its attribution results to (it logs them). */
    @Provides
    fun provideAttributionListener(logger: Logger): MParticleAttributionListener = MParticleAttributionListener(logger)

    /**
     * Starts mParticle with its key and secret from the mp_key and mp_secret resources (where the
     * SDK reads them when the options name none).
     */
    @Provides
    fun provideMParticle(context: Application, attributionListener: MParticleAttributionListener): MParticle {
        // Start must come before getInstance: the attribution listener is registered here, and the
        // instance is read only after the SDK has started.
        MParticle.start(MParticleOptions.builder(context).attributionListener(attributionListener).build())
        // The !! throws NullPointerException if the SDK has no instance after start, rather than
        // injecting null.
        return MParticle.getInstance()!!
    }

    /**
     * Identity() reads from the started instance, so this binding depends on provideMParticle
     * having run start.
     */
    @Provides
    fun provideMParticleIdentity(mParticle: MParticle): IdentityApi = mParticle.Identity()

    /**
     * Takes the unqualified MindfulFirer, which is the mParticle one from MParticleFirerModule,
     * not the Braze or Branch firer.
     */
    @Provides
    fun provideMindfulTracker(mindfulFirer: MindfulFirer, logCatcher: LogCatcher): MindfulTracker =
        MindfulTracker(mindfulFirer, logCatcher)

    @Provides
    fun provideTelephonyManager(appContext: Application): TelephonyManager =
        appContext.getSystemService(TelephonyManager::class.java)

    /**
     * Passes its ten arguments to TrackingAttributes in the order given; the app version arrives
     * in three forms: as parts, as a name and as a build number.
     */
    @Provides
    fun trackingAttributes(
        userRepository: UserRepository,
        careRepository: CareRepository,
        userLanguageRepository: UserLanguageRepository,
        newlyCreatedUserHelper: NewlyCreatedUserHelper,
        sharedPrefsDataSource: SharedPrefsDataSource,
        notificationManager: HsNotificationManager,
        context: Application,
        appVersionParts: Array<String>,
        appVersionName: String,
        appBuild: Int,
    ): TrackingAttributes = TrackingAttributes(
        userRepository,
        careRepository,
        userLanguageRepository,
        newlyCreatedUserHelper,
        sharedPrefsDataSource,
        notificationManager,
        context,
        appVersionParts,
        appVersionName,
        appBuild,
    )
}
