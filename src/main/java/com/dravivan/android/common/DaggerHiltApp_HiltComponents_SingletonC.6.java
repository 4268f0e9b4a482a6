package com.dravivan.android.common;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.security.crypto.MasterKey;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.di.ApiDaggerModule;
import com.dravivan.android.common.di.AppModule;
import com.dravivan.android.common.di.AuthenticationLibraryModule;
import com.dravivan.android.common.di.ContentAggregationModule;
import com.dravivan.android.common.di.DatabaseModule;
import com.dravivan.android.common.di.ExperimenterDatabaseModule;
import com.dravivan.android.common.di.GingerHostModule;
import com.dravivan.android.common.di.GooglePlayAvailableModule;
import com.dravivan.android.common.di.GoogleStoreModule;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.di.LoggerModule;
import com.dravivan.android.common.di.MParticleFirerModule;
import com.dravivan.android.common.di.NetworkModule;
import com.dravivan.android.common.di.PackageInstallManagerModule;
import com.dravivan.android.common.di.PlatformRestrictionsModule;
import com.dravivan.android.common.di.StartupModule;
import com.dravivan.android.common.di.StripeApiModule;
import com.dravivan.android.common.di.TrackingModule;
import com.dravivan.android.common.di.WorkManagerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSourceImpl;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.core.common.di.SharedPrefsModule;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.core.common.sharedprefs.ObjectMapper;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao;
import com.dravivan.android.splash.SplashModule;
import com.google.gson.Gson;
import com.mparticle.MParticle;
import unnamed.DoubleCheckProvider;
import unnamed.LocalStorageModule;
import unnamed.GingerSubscriptionApi;
import unnamed.Auth0Client;
import unnamed.RetrofitInstance;
import unnamed.CredentialsManager;
import unnamed.KotlinSerialization;
import unnamed.AnalyticLogCatcher;
import unnamed.ExperimenterModule;
import unnamed.AuthenticationApiClient;
import unnamed.ContentDatabaseModule;
import unnamed.DelegateFactory;
import unnamed.AppConfigModule;
import unnamed.AnalyticsModule;
import unnamed.DependencyProvider;
import unnamed.OkHttpClient;

public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Singleton-scoped component: one DependencyProvider field per singleton binding, all wired in
   * initialize.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * Each provider field here is assigned only in initialize, so a field read before initialize
     * has run is still null.
     */
    private DependencyProvider<AnalyticLogCatcher> analyticLogCatcherProvider;

    private DependencyProvider<Integer> appBuildProvider;

    private DependencyProvider<String> appVersionNameProvider;

    private DependencyProvider<String[]> appVersionPartsProvider;

    private DependencyProvider<AuthenticationApiClient> authenticationApiClientProvider;

    private DependencyProvider<CareRepositoryImpl> careRepositoryImplProvider;

    private DependencyProvider<ContentActivityDao> contentActivityDaoProvider;

    private DependencyProvider<ContentActivityGroupDao> contentActivityGroupDaoProvider;

    private DependencyProvider<EdhsBannerDao> edhsBannerDaoProvider;

    private DependencyProvider<SharedPreferences> encryptedSharedPrefsProvider;

    private DependencyProvider<ErrorManager> errorManagerProvider;

    private DependencyProvider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

    private DependencyProvider<ExperimenterManager> experimenterManagerProvider;

    private DependencyProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

    private DependencyProvider<GingerSubscriptionRemoteDataSource> gingerSubscriptionRemoteDataSourceProvider;

    private DependencyProvider<HeroLocalDataSource> heroLocalDataSourceProvider;

    private DependencyProvider<HeroRemoteDataSource> heroRemoteDataSourceProvider;

    private DependencyProvider<HsNotificationManager> hsNotificationManagerProvider;

    private DependencyProvider<HttpClient> httpClientProvider;

    private DependencyProvider<LayoutLocalDataSourceImpl> layoutLocalDataSourceImplProvider;

    private DependencyProvider<LayoutRemoteDataSourceImpl> layoutRemoteDataSourceImplProvider;

    private DependencyProvider<Logger> loggerProvider;

    private DependencyProvider<MasterKey> masterKeyProvider;

    private DependencyProvider<NotificationManagerCompat> notificationManagerProvider;

    private DependencyProvider<ObjectMapper> objectMapperProvider;

    private DependencyProvider<AccessibilityManager> provideAccessibilityManagerProvider;

    private DependencyProvider<ActivityGroupDao> provideActivityGroupDaoProvider;

    private DependencyProvider<MParticleAttributionListener> provideAttributionListenerProvider;

    private DependencyProvider<Auth0Client> provideAuth0Provider;

    private DependencyProvider<AuthManager> provideAuthManagerProvider;

    private DependencyProvider<ConnectivityManager> provideConnectivityManagerProvider;

    private DependencyProvider<ContentApi> provideContentApiProvider;

    private DependencyProvider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;

    private DependencyProvider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;

    private DependencyProvider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;

    private DependencyProvider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;

    /**
     * The field name says Simple while its type is ContentInfoHeaderMinimalModuleDao. Trace this
     * binding by type and id (78), not by the field name.
     */
    private DependencyProvider<ContentInfoHeaderMinimalModuleDao> provideContentInfoHeaderSimpleModuleDaoProvider;

    private DependencyProvider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;

    private DependencyProvider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;

    private DependencyProvider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;

    private DependencyProvider<ContentTileDao> provideContentTileDaoProvider;

    private DependencyProvider<TopicDao> provideContentTopicDaoProvider;

    private DependencyProvider<CredentialsFactory> provideCredentialsFactoryProvider;

    private DependencyProvider<CredentialsManager> provideCredentialsManagerProvider;

    private DependencyProvider<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;

    private DependencyProvider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;

    private DependencyProvider<FeatureFlagDao> provideFeatureFlagsDaoProvider;

    private DependencyProvider<FlavorProvider> provideFlavourProvider;

    private DependencyProvider<RetrofitInstance> provideGingerMobileApiRetrofitProvider;

    /**
     * Shares the OkHttpClient type with provideOkHttpClientProvider; this field is wired to id 51,
     * the other to id 27.
     */
    private DependencyProvider<OkHttpClient> provideGingerOkHttpProvider;

    private DependencyProvider<GingerSubscriptionApi> provideGingerSubscriptionApiProvider;

    private DependencyProvider<Gson> provideGson$headspace_productionReleaseProvider;

    private DependencyProvider<HeroApi> provideHeroApiProvider;

    private DependencyProvider<HeroDao> provideHeroDaoProvider;

    private DependencyProvider<KotlinSerialization> provideKotlinSerialization$headspace_productionReleaseProvider;

    private DependencyProvider<LayoutDao> provideLayoutServiceDaoProvider;

    private DependencyProvider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;

    private DependencyProvider<MindfulFirer> provideMParticleFirerProvider;

    private DependencyProvider<MParticle> provideMParticleProvider;

    private DependencyProvider<MediaItemDao> provideMediaItemDaoProvider;

    private DependencyProvider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;

    private DependencyProvider<MindfulTracker> provideMindfulTrackerProvider;

    private DependencyProvider<NarratorModuleDao> provideNarratorModuleDaoProvider;

    /**
     * Same OkHttpClient type as provideGingerOkHttpProvider but a different binding; the two
     * fields are not interchangeable.
     */
    private DependencyProvider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Every binding is reached through a SwitchingProvider that holds the component and an integer
     * id. The id alone picks what is built. Generic type arguments are erased at run time, so an
     * id paired with the wrong field still compiles and only fails where the value is used as the
     * field's type.
     */
    private void initialize(final ApiDaggerModule apiDaggerModuleParam,
        final AppModule appModuleParam, final AppConfigModule appConfigModuleParam,
        final AuthManagerModule authManagerModuleParam,
        final AuthenticationLibraryModule authenticationLibraryModuleParam,
        final BrazeBroadcastDaggerModule brazeBroadcastDaggerModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final ContentAggregationModule contentAggregationModuleParam,
        final DatabaseModule databaseModuleParam,
        final ContentDatabaseModule contentDatabaseModuleParam,
        final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
        final GingerHostModule gingerHostModuleParam,
        final GooglePlayAvailableModule googlePlayAvailableModuleParam,
        final GoogleStoreModule googleStoreModuleParam, final HostModule hostModuleParam,
        final LayoutDaggerModule layoutDaggerModuleParam, final LoggerModule loggerModuleParam,
        final MParticleFirerModule mParticleFirerModuleParam,
        final LocalStorageModule localStorageModuleParam,
        final ExperimenterModule experimenterModuleParam, final NetworkModule networkModuleParam,
        final PackageInstallManagerModule packageInstallManagerModuleParam,
        final PlatformRestrictionsModule platformRestrictionsModuleParam,
        final SentryWrapperModule sentryWrapperModuleParam,
        final SharedPrefsModule sharedPrefsModuleParam, final SplashModule splashModuleParam,
        final StartupModule startupModuleParam, final StripeApiModule stripeApiModuleParam,
        final SubscriptionModule subscriptionModuleParam,
        final TrackingModule trackingModuleParam, final UserDaggerModule userDaggerModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // Assignment order does not follow the ids: the attribution listener (3) comes before
      // MParticle (2), and the master key (11) before the encrypted prefs (10). When moving lines,
      // keep each id with its own field.
      this.provideAttributionListenerProvider = DoubleCheckProvider.provider(new SwitchingProvider<MParticleAttributionListener>(singletonCImpl, 3));
      this.provideMParticleProvider = DoubleCheckProvider.provider(new SwitchingProvider<MParticle>(singletonCImpl, 2));
      this.provideTelephonyManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideConnectivityManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 5));
      this.provideAccessibilityManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<AccessibilityManager>(singletonCImpl, 6));
      this.masterKeyProvider = DoubleCheckProvider.provider(new SwitchingProvider<MasterKey>(singletonCImpl, 11));
      this.encryptedSharedPrefsProvider = DoubleCheckProvider.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 10));
      this.sharedPreferencesProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.loggerProvider = DoubleCheckProvider.provider(new SwitchingProvider<Logger>(singletonCImpl, 13));
      this.sharedPrefsFactoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideGson$headspace_productionReleaseProvider = DoubleCheckProvider.provider(new SwitchingProvider<Gson>(singletonCImpl, 15));
      this.objectMapperProvider = DoubleCheckProvider.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 14));
      this.sharedPrefDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.timeUtilsProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideDailyUniqueEventManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<DailyUniqueEventManager>(singletonCImpl, 7));
      this.provideFlavourProvider = DoubleCheckProvider.provider(new SwitchingProvider<FlavorProvider>(singletonCImpl, 19));
      this.statsigWrapperProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideRoomDatabaseProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideUserSettingDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.userLocalDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideAuth0Provider = DoubleCheckProvider.provider(new SwitchingProvider<Auth0Client>(singletonCImpl, 31));
      this.authenticationApiClientProvider = DoubleCheckProvider.provider(new SwitchingProvider<AuthenticationApiClient>(singletonCImpl, 30));
      this.sharedPrefsStorageProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideCredentialsManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<CredentialsManager>(singletonCImpl, 33));
      this.provideSecureCredentialsManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideCredentialsFactoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<CredentialsFactory>(singletonCImpl, 32));
      this.webAuthProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.userLanguageRepositoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideAuthManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 29));
      this.provideExperimenterRoomDatabaseProvider = DoubleCheckProvider.provider(new SwitchingProvider<ExperimenterRoomDatabase>(singletonCImpl, 41));
      this.provideFeatureFlagsDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<FeatureFlagDao>(singletonCImpl, 40));
      this.experimenterLocalDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<ExperimenterLocalDataSource>(singletonCImpl, 39));
      this.userLocalRepositoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.featureFlagHeaderCacheProvider = DoubleCheckProvider.provider(new SwitchingProvider<FeatureFlagHeaderCache>(singletonCImpl, 38));
      // This provider's value is an array of version parts; it sits next to the version name (55)
      // and build number (56) providers but uses its own id, 43.
      this.appVersionPartsProvider = DoubleCheckProvider.provider(new SwitchingProvider<String[]>(singletonCImpl, 43));
      this.httpClientProvider = DoubleCheckProvider.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 28));
      this.provideOkHttpClientProvider = DoubleCheckProvider.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 27));
      this.provideKotlinSerialization$headspace_productionReleaseProvider = DoubleCheckProvider.provider(new SwitchingProvider<KotlinSerialization>(singletonCImpl, 44));
      this.provideRetrofitProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideUserApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.errorManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<ErrorManager>(singletonCImpl, 45));
      this.userRepositoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 21));
      // The Ginger client (51) and its Retrofit instance (50) have their own ids, separate from
      // the general OkHttpClient (27) and Retrofit (26). Both clients share the OkHttpClient type,
      // so only the id tells them apart.
      this.provideGingerOkHttpProvider = DoubleCheckProvider.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 51));
      this.provideGingerMobileApiRetrofitProvider = DoubleCheckProvider.provider(new SwitchingProvider<RetrofitInstance>(singletonCImpl, 50));
      this.provideGingerSubscriptionApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<GingerSubscriptionApi>(singletonCImpl, 49));
      this.gingerSubscriptionRemoteDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<GingerSubscriptionRemoteDataSource>(singletonCImpl, 48));
      this.careRepositoryImplProvider = DoubleCheckProvider.provider(new SwitchingProvider<CareRepositoryImpl>(singletonCImpl, 47));
      this.stringProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.notificationManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<NotificationManagerCompat>(singletonCImpl, 54));
      this.hsNotificationManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<HsNotificationManager>(singletonCImpl, 52));
      this.appVersionNameProvider = DoubleCheckProvider.provider(new SwitchingProvider<String>(singletonCImpl, 55));
      this.appBuildProvider = DoubleCheckProvider.provider(new SwitchingProvider<Integer>(singletonCImpl, 56));
      this.trackingAttributesProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.statsigManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.statsigLoggerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 17));
      // MindfulTracker gets a DelegateFactory placeholder before the statsig, experimenter,
      // survey, feedback and firer providers are assigned. Its real binding is attached only after
      // the analytic log catcher below.
      this.provideMindfulTrackerProvider = new DelegateFactory<>();
      this.statsigExperimenterProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.experimenterManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<ExperimenterManager>(singletonCImpl, 59));
      this.userSurveyManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.pririmexFeedbackManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.userSurveyEventTrackingManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 57));
      // The firer is assigned after the MindfulTracker placeholder exists but before that
      // placeholder gets its delegate.
      this.provideMParticleFirerProvider = DoubleCheckProvider.provider(new SwitchingProvider<MindfulFirer>(singletonCImpl, 1));
      this.analyticLogCatcherProvider = DoubleCheckProvider.provider(new SwitchingProvider<AnalyticLogCatcher>(singletonCImpl, 62));
      // The MindfulTracker provider is part of a dependency cycle, so its delegate is set only once, here.
      DependencyProvider<MindfulTracker> provideMindfulTrackerProvider = this.provideMindfulTrackerProvider;
      // Id 0 is the real MindfulTracker binding. It is wrapped like every other singleton but
      // handed to the placeholder instead of being stored in a field.
      DependencyProvider mindfulTrackerDelegate = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 0));
      // The cast assumes the field still holds the DelegateFactory created earlier in this method.
      // Putting any other provider into the field between the two points would make this fail with
      // a ClassCastException.
      DelegateFactory delegateFactory = (DelegateFactory) provideMindfulTrackerProvider;
      // If the placeholder already has a delegate, initialization stops here. It does not quietly
      // replace the MindfulTracker binding that earlier readers of the placeholder would see.
      if (delegateFactory.delegate != null) {
        throw new IllegalStateException();
      }
      // The field itself is not reassigned: it stays the same DelegateFactory object, which now
      // holds the id-0 provider. Anything that already refers to the field keeps referring to the
      // same object.
      delegateFactory.delegate = mindfulTrackerDelegate;
      this.layoutRemoteDataSourceImplProvider = DoubleCheckProvider.provider(new SwitchingProvider<LayoutRemoteDataSourceImpl>(singletonCImpl, 65));
      this.provideLayoutServiceDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<LayoutDao>(singletonCImpl, 67));
      this.tabLayoutDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.layoutLocalDataSourceImplProvider = DoubleCheckProvider.provider(new SwitchingProvider<LayoutLocalDataSourceImpl>(singletonCImpl, 66));
      this.provideHeroDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<HeroDao>(singletonCImpl, 71));
      this.heroLocalDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<HeroLocalDataSource>(singletonCImpl, 70));
      this.provideHeroApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<HeroApi>(singletonCImpl, 73));
      this.heroRemoteDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<HeroRemoteDataSource>(singletonCImpl, 72));
      this.provideContentApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 74));
      // From the content API onward, ids run 74 through 101 in assignment order. Adding a binding
      // in this block means picking an id not already used above.
      this.provideContentInfoAuthorSelectGenderModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoAuthorSelectGenderModuleDao>(singletonCImpl, 75));
      this.provideContentInfoDownloadModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoDownloadModuleDao>(singletonCImpl, 76));
      this.provideContentInfoHeaderModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoHeaderModuleDao>(singletonCImpl, 77));
      this.provideContentInfoHeaderSimpleModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoHeaderMinimalModuleDao>(singletonCImpl, 78));
      this.provideContentInfoCollectionContentModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoCollectionContentModuleDao>(singletonCImpl, 79));
      this.provideContentInfoTechniquesModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoTechniquesModuleDao>(singletonCImpl, 80));
      this.provideContentTileDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentTileDao>(singletonCImpl, 81));
      this.provideContentInfoSkeletonDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoSkeletonDao>(singletonCImpl, 82));
      this.provideContentTopicDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<TopicDao>(singletonCImpl, 83));
      this.provideTopicCategoryWithContentTileJoinDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.provideTopicCategoryDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.provideContentInfoModuleDescriptorDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentInfoModuleDescriptorDao>(singletonCImpl, 86));
      this.provideActivityGroupDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ActivityGroupDao>(singletonCImpl, 87));
      this.provideUserActivityDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.provideOrderedActivityDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.provideLeveledSessionTimelineDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<LeveledSessionTimelineDao>(singletonCImpl, 90));
      this.provideMediaItemDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<MediaItemDao>(singletonCImpl, 91));
      this.provideUserContentDataDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.provideMediaItemDownloadDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<MediaItemDownloadDao>(singletonCImpl, 93));
      this.provideUserActivityGroupDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.userActivityTrackingDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.contentActivityGroupDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentActivityGroupDao>(singletonCImpl, 96));
      this.contentActivityDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<ContentActivityDao>(singletonCImpl, 97));
      this.edhsBannerDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<EdhsBannerDao>(singletonCImpl, 98));
      this.provideRecentlyPlayedDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideNarratorModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<NarratorModuleDao>(singletonCImpl, 100));
      this.provideNarratorsEdhsInfoModuleDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 101));
    }
  }
}
