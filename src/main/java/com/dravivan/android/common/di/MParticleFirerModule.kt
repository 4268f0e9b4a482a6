/*
 * Wires the tracking firers. The default MindfulFirer sends events through mParticle, while the
 * Braze and Branch firers are bound to the same MindfulFirer type and told apart by qualifier
 * annotations from this package. It also binds CleanData to a cleaner of the storage directory. No
 * binding is scoped, so each injection builds a new object over the shared dependencies.
 */
package com.dravivan.android.common.di

import android.app.Application
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import com.dravivan.android.common.files.clean.DeleteAllFilesExceptJson
import com.dravivan.android.core.common.experimenter.StatsigLogger
import com.dravivan.android.core.common.files.StorageDirectoryProvider
import com.dravivan.android.core.common.files.clean.CleanData
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.BranchFirer
import com.dravivan.android.core.common.tracking.events.BrazeFirer
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager
import com.dravivan.android.core.common.tracking.events.MParticleFirer
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import com.dravivan.android.core.interfaces.Logger
import com.mparticle.MParticle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The cleaning of the downloads directory and the firers that send tracking events.
 */
@Module
@InstallIn(SingletonComponent::class)
class MParticleFirerModule {

    /**
     * Binds CleanData to DeleteAllFilesExceptJson, working on the directories that
     * StorageDirectoryProvider gives.
     */
    @Provides
    fun provideCleanData(storageDirectoryProvider: StorageDirectoryProvider): CleanData =
        DeleteAllFilesExceptJson(storageDirectoryProvider)

    /**
     * The unqualified MindfulFirer: an injection of MindfulFirer that carries no qualifier, such
     * as the one TrackingModule hands to MindfulTracker, gets this mParticle firer.
     */
    @Provides
    fun provideMParticleFirer(
        appContext: Application,
        mParticle: MParticle,
        telephonyManager: TelephonyManager,
        connectivityManager: ConnectivityManager,
        accessibilityManager: AccessibilityManager,
        dailyUniqueEventManager: DailyUniqueEventManager,
        statsigLogger: StatsigLogger,
        userSurveyEventTrackingManager: UserSurveyEventTrackingManager,
        appVersionName: String,
        trackingAttributes: TrackingAttributes,
    ): MindfulFirer = MParticleFirer(
        appContext,
        mParticle,
        telephonyManager,
        connectivityManager,
        accessibilityManager,
        dailyUniqueEventManager,
        statsigLogger,
        userSurveyEventTrackingManager,
        appVersionName,
        trackingAttributes,
    )

    /**
     * Qualified with this package's BrazeFirer annotation, written out in full because the firer
     * class of the same name is imported; an injection must carry that annotation to get this
     * firer.
     */
    @Provides
    @com.dravivan.android.common.di.BrazeFirer
    fun provideBrazeFirer(appContext: Application, deviceInfoUtils: DeviceInfoUtils): MindfulFirer =
        BrazeFirer(appContext, deviceInfoUtils)

    /**
     * Follows the Braze firer's pattern under the BranchFirer qualifier, and also takes the
     * logger.
     */
    @Provides
    @com.dravivan.android.common.di.BranchFirer
    fun provideBranchFirer(appContext: Application, deviceInfoUtils: DeviceInfoUtils, logger: Logger): MindfulFirer =
        BranchFirer(appContext, deviceInfoUtils, logger)
}
