package com.dravivan.android.common.di

import android.app.AlarmManager
import android.app.Application
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.security.crypto.MasterKey
import androidx.work.WorkManager
import com.dravivan.android.BuildConfig
import com.dravivan.android.common.deeplinks.AppDeepLinkModuleRegistry
import com.dravivan.android.common.deeplinks.DeepLinkDelegate
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.common.files.FileManager
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProduct

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun alarmManager(application: Application): AlarmManager = application.getSystemService(AlarmManager::class.java)

    @Provides
    fun appReviewManager(application: Application): ReviewManager = ReviewManagerFactory.create(application)

    /** The build number of this build. */
    @Provides
    fun appBuild(): Int = BuildConfig.VERSION_CODE

    @Provides
    fun appVersionName(): String = BuildConfig.VERSION_NAME

    /** The version name's parts (major, minor, patch), as the API headers and tracking read them. */
    @Provides
    fun appVersionParts(): Array<String> = BuildConfig.VERSION_NAME.split(".").toTypedArray()

    /**
     * The package the manifest declares.
     */
    @Provides
    fun applicationId(): String = "com.dravivan.android"

    @Provides
    fun contentResolver(application: Application): ContentResolver = application.contentResolver

    @Provides
    fun deepLinkDelegate(): DeepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleRegistry())

    @Provides
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun isThreadsOptimizationEnabled(experimenterManager: ExperimenterManager): Boolean =
        experimenterManager.getFeatureState(Feature.ExoPlayerThreadOptimization)

    @Provides
    fun localBroadcastManager(application: Application): LocalBroadcastManager = LocalBroadcastManager.getInstance(application)

    @Provides
    fun masterKey(application: Application): MasterKey =
        MasterKey.Builder(application).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

    @Provides
    fun notificationManager(app: Application): NotificationManagerCompat = NotificationManagerCompat.from(app)

    /**
     * Lives as long as the process; one failing child does not cancel the others.
     */
    @Provides
    fun provideAppCoroutinesScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The flavour this build ships as: its generated factories name the productionRelease variant.
     */
    @Provides
    @JvmName("provideFlavour")
    internal fun provideFlavour(): FlavorProvider = FlavorProvider("production")

    @Provides
    fun provideClipboardManager(context: Application): ClipboardManager = context.getSystemService(ClipboardManager::class.java)

    @Provides
    fun providePackageManager(context: Application): PackageManager = context.packageManager

    @Provides
    fun resources(application: Application): Resources = application.resources

    /**
     * The retention offer product of the store the app runs on: Amazon's where only Amazon's
     * services are there, Google Play's otherwise.
     */
    @Provides
    fun retentionOffer(mobileServicesManager: MobileServicesManager): String =
        if (!mobileServicesManager.isGooglePlayServicesAvailable() && mobileServicesManager.isAmazonServiceAvailable()) {
            GooglePlayRetentionOfferProduct.AMAZON_RETENTION_OFFER.tag
        } else {
            GooglePlayRetentionOfferProduct.GOOGLE_PLAY_RETENTION_OFFER.tag
        }

    @Provides
    fun sharedPreferences(application: Application): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    fun userAgent(application: Application): String =
        Util.getUserAgent(application, application.applicationInfo.loadLabel(application.packageManager).toString())

    @Provides
    fun workManager(application: Application): WorkManager = WorkManager.getInstance(application)
    /**
     * The player's media cache in the app's storage directory. Nothing is evicted: downloaded
     * media stays until it is deleted.
     */
    @Provides
    @Singleton
    fun playerCache(application: Application, fileManager: FileManager): Cache =
        SimpleCache(fileManager.getFile("media"), NoOpCacheEvictor(), StandaloneDatabaseProvider(application))

    /**
     * Downloads media into the player cache over HTTP with the app's user agent. With the threads
     * optimization on, downloads run on a small pool of their own; otherwise on the download
     * manager's own thread.
     */
    @Provides
    @Singleton
    fun downloadManager(
        application: Application,
        simpleCache: Cache,
        userAgent: String,
        isThreadOptimizationEnabled: Boolean,
    ): DownloadManager {
        val executor: Executor = if (isThreadOptimizationEnabled) Executors.newFixedThreadPool(2) else Executor { it.run() }
        return DownloadManager(
            application,
            StandaloneDatabaseProvider(application),
            simpleCache,
            DefaultHttpDataSource.Factory().setUserAgent(userAgent),
            executor,
        )
    }
}
