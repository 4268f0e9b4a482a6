package com.dravivan.android.common.di;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.security.crypto.MasterKey;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache;
import com.dravivan.android.common.experimenter.StatsigLogger;
import com.dravivan.android.common.experimenter.helpers.NewMemberOnboardingVariation;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.common.layoutservice.LayoutApi;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideLayoutApiFactory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiCrashServiceWrapper;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingApi;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingLocalDataSource;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRemoteDataSource;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.gson.Gson;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.HmsMessaging;
import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;
import unnamed.ag;
import unnamed.dr2;
import unnamed.eh3;
import unnamed.f42;
import unnamed.g42;
import unnamed.g92;
import unnamed.gg2;
import unnamed.kg2;
import unnamed.kh2;
import unnamed.kn0;
import unnamed.lh2;
import unnamed.rt2;
import unnamed.ui;
import unnamed.w5;
import unnamed.x73;
import unnamed.xz3;
import unnamed.yq2;

/**
 * Module instances are final and fixed at construction, while every x73 field is non-final. A
 * field still null when a method below reads it fails with a NullPointerException at get(), so
 * each provider must be assigned before any method that reads it runs.
 */
public final class DaggerAppComponent implements AppComponent {

  private x73<w5> analyticLogCatcherProvider;

  private x73<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

  private x73<AuthLocalDataSource> authLocalDataSourceProvider;

  private x73<ag> authenticationApiClientProvider;

  private x73<BasicsOnTodayRepository> basicsOnTodayRepositoryProvider;

  private x73<ErrorUtils> errorUtilsProvider;

  private x73<ExperimenterManager> experimenterManagerProvider;

  private x73<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private x73<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider;

  private x73<HeroModuleRepository> heroModuleRepositoryProvider;

  private x73<f42> languagePreferenceLocalDataSourceProvider;

  private x73<LayoutLocalDataSource> layoutLocalDataSourceProvider;

  private x73<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  private x73<LayoutRepository> layoutRepositoryProvider;

  private x73<MasterKey> masterKeyProvider;

  private x73<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private x73<lh2> messagingOptimizerRemoteDataSourceProvider;

  private x73<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

  private x73<NewMemberOnboardingRepository> newMemberOnboardingRepositoryProvider;

  private x73<AccessibilityManager> provideAccessibilityManagerProvider;

  private x73<MParticleAttributionListener> provideAttributionListenerProvider;

  private x73<Gson> provideChallengesGson$headspace_productionReleaseProvider;

  private x73<ConnectivityManager> provideConnectivityManagerProvider;

  private x73<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;

  private x73<Gson> provideGson$headspace_productionReleaseProvider;

  private x73<HiAnalyticsInstance> provideHiAnalyticsProvider;

  private x73<HmsMessaging> provideHmsMessagingProvider;

  private x73<HuaweiApiAvailability> provideHuaweiApiAvailabilityProvider;

  private x73<HuaweiCrashServiceWrapper> provideHuaweiCrashServiceProvider;

  private x73<LayoutDao> provideLayoutServiceDaoProvider;

  private x73<kh2> provideMOApiProvider;

  private x73<MindfulFirer> provideMParticleFirerProvider;

  private x73<MParticle> provideMParticleProvider;

  private x73<NewMemberOnboardingApi> provideNewMemberOnboardingProvider;

  private x73<yq2> provideNotificationInboxDaoProvider;

  private x73<rt2> provideOkHttpClientProvider;

  private x73<eh3> provideRetrofitProvider;

  private x73<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  private x73<TelephonyManager> provideTelephonyManagerProvider;

  private x73<Resources> resourcesProvider;

  private x73<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private x73<xz3> sharedPrefsStorageProvider;

  private x73<StatsigLogger> statsigLoggerProvider;

  private x73<StringProvider> stringProvider;

  private x73<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

  private x73<TabLayoutDao> tabLayoutDaoProvider;

  private x73<TimeUtils> timeUtilsProvider;

  private x73<TopicModeModuleRepository> topicModeModuleRepositoryProvider;

  private x73<UpsellModuleRepository> upsellModuleRepositoryProvider;

  private x73<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private x73<UserRepository> userRepositoryProvider;

  /**
   * Each static factory below receives its module instance as the first argument, so replacing a
   * module here changes every binding drawn from it.
   */
  private final TrackingModule trackingModule;

  private final MParticleFirerModule mParticleFirerModule;

  private final Application application;

  private final AppModule appModule;

  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  private final ApiDaggerModule apiDaggerModule;

  private final AuthenticationLibraryModule authenticationLibraryModule;

  private final LayoutDaggerModule layoutDaggerModule;

  /**
   * The four Huawei services are passed through kn0.a instead of being read with get(), so
   * building this manager never calls get() on those providers itself.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private HuaweiMobileServicesManager huaweiMobileServicesManager() {
    return new HuaweiMobileServicesManager(application, kn0.a(provideHiAnalyticsProvider), kn0.a(provideHuaweiCrashServiceProvider), kn0.a(provideHmsMessagingProvider), kn0.a(provideHuaweiApiAvailabilityProvider));
  }

  /**
   * Asking for the identity API also requires the MParticle instance. It is read from the shared
   * provider, not from mParticle(), which would build another one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private IdentityApi identityApi() {
    return TrackingModule_ProvideMParticleIdentityFactory.provideMParticleIdentity(trackingModule, provideMParticleProvider.get());
  }

  /**
   * Every call builds a new worker factory and a new NotificationInboxRepository with its own
   * local data source. Only the DAO and the string provider behind them come from providers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private InboxMessageBrazeWorker.a inboxMessageBrazeWorkerFactory() {
    return new InboxMessageBrazeWorker.a(notificationInboxRepository());
  }

  /**
   * Every DAO method here goes through provideRoomDatabaseProvider, so all DAOs come from whatever
   * database that provider hands out. None of them builds a database itself.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private InterfaceDescriptorDao interfaceDescriptorDao() {
    return DatabaseModule_ProvideInterfaceDescriptorDaoFactory.provideInterfaceDescriptorDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Uses the general Gson, not the challenges Gson wired into namedRetrofit().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private InterfaceResponseDeserializer interfaceResponseDeserializer() {
    return new InterfaceResponseDeserializer(provideGson$headspace_productionReleaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private JourneyDetailApi journeyDetailApi() {
    return ApiDaggerModule_ProvideJourneyDetailApiFactory.provideJourneyDetailApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  /**
   * UserSettingsProvider is created with new on every call rather than drawn from a provider, so
   * two repositories built here never share one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private g42 languagePreferenceRepository() {
    return new g42(userRepositoryProvider.get(), layoutRepositoryProvider.get(), new UserSettingsProvider(), languagePreferenceLocalDataSourceProvider.get(), application, featureFlagHeaderCacheProvider.get(), authLocalDataSourceProvider.get());
  }

  /**
   * The static factory runs on every invocation and its result is not stored here, so each
   * layoutRemoteDataSource() call requests its own LayoutApi from the shared Retrofit.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutApi layoutApi() {
    return LayoutDaggerModule_ProvideLayoutApiFactory.provideLayoutApi(layoutDaggerModule, provideRetrofitProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutDao layoutDao() {
    return DatabaseModule_ProvideLayoutServiceDaoFactory.provideLayoutServiceDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * The layout DAO is read through provideLayoutServiceDaoProvider rather than layoutDao(), which
   * would go back to the database factory on each call.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutLocalDataSource layoutLocalDataSource() {
    return new LayoutLocalDataSource(provideLayoutServiceDaoProvider.get(), tabLayoutDaoProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutRemoteDataSource layoutRemoteDataSource() {
    return new LayoutRemoteDataSource(layoutApi(), errorUtilsProvider.get());
  }

  /**
   * Arguments are positional and Java evaluates them left to right, so each provider get() runs
   * before the method calls that follow it. Values from provider fields can be shared with other
   * consumers, while values from the private methods are requested again on every call.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutRepository layoutRepository() {
    return new LayoutRepository(layoutRemoteDataSourceProvider.get(), layoutLocalDataSourceProvider.get(), LayoutDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(layoutDaggerModule), userRepositoryProvider.get(), heroModuleRepositoryProvider.get(), basicsOnTodayRepositoryProvider.get(), featuredRecentModuleRepository(), tabbedContentModuleRepository(), topicModeModuleRepositoryProvider.get(), groupMeditationModuleRepository(), challengeModuleRepository(), edhsModuleRepository(), recentModuleRepository(), upsellModuleRepositoryProvider.get(), contentRepository(), contentInteractor(), stringProvider.get(), wakeUpModuleRepository(), sharedPrefDataSourceProvider.get(), dynamicPlaylistHeaderRepository(), dynamicPlaylistFavoritesRecentRepository(), dynamicPlaylistSectionRepository(), newMemberOnboardingRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LeveledSessionTimelineDao leveledSessionTimelineDao() {
    return DatabaseModule_ProvideLeveledSessionTimelineDaoFactory.provideLeveledSessionTimelineDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private g92 localBroadcastManager() {
    return AppModule_LocalBroadcastManagerFactory.localBroadcastManager(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LocaleRepository localeRepository() {
    return new LocaleRepository(resourcesProvider.get(), userRepositoryProvider.get());
  }

  /**
   * newlyCreatedUserHelper() builds a new helper on each call, wrapped around the shared
   * UserRepository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MParticle mParticle() {
    return TrackingModule_ProvideMParticleFactory.provideMParticle(trackingModule, application, provideAttributionListenerProvider.get(), userRepositoryProvider.get(), newlyCreatedUserHelper());
  }

  /**
   * Goes through the module on every call. namedSharedPreferences() takes its key from
   * masterKeyProvider instead of calling this.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MasterKey masterKey() {
    return AppModule_MasterKeyFactory.masterKey(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MediaFetcherFactory mediaFetcherFactory() {
    return new MediaFetcherFactory(contentInteractor(), experimenterManagerProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MediaItemDao mediaItemDao() {
    return DatabaseModule_ProvideMediaItemDaoFactory.provideMediaItemDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MediaItemDownloadDao mediaItemDownloadDao() {
    return DatabaseModule_ProvideMediaItemDownloadDaoFactory.provideMediaItemDownloadDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * meditationRemindersRepository() is called directly, so each calculator gets its own kg2. Every
   * kg2 wraps the same SharedPrefsDataSource from its provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private gg2 meditationReminderTimeCalculator() {
    return new gg2(timeUtilsProvider.get(), meditationRemindersRepository());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private kg2 meditationRemindersRepository() {
    return new kg2(sharedPrefDataSourceProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MemberOutcomesRepository memberOutcomesRepository() {
    return new MemberOutcomesRepository(surveyRemoteDataSourceProvider.get(), assessmentRemoteDataSourceProvider.get(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MemberOutcomesSurveyCommandRepositoryImpl memberOutcomesSurveyCommandRepositoryImpl() {
    // Takes the repository from memberOutcomesRepositoryProvider, not from
    // memberOutcomesRepository(), which would build a new one with new.
    return new MemberOutcomesSurveyCommandRepositoryImpl(memberOutcomesRepositoryProvider.get(), timeUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private kh2 messagingOptimizerApi() {
    return ApiDaggerModule_ProvideMOApiFactory.provideMOApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  /**
   * Takes the API from provideMOApiProvider rather than messagingOptimizerApi(), so the remote
   * source does not go back to the Retrofit factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private lh2 messagingOptimizerRemoteDataSource() {
    return new lh2(provideMOApiProvider.get(), errorUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MessagingOptimizerRepository messagingOptimizerRepository() {
    // The remote source comes from its provider, not from messagingOptimizerRemoteDataSource(), so
    // building this repository never creates a new lh2.
    return new MessagingOptimizerRepository(messagingOptimizerRemoteDataSourceProvider.get(), userRepositoryProvider.get(), resourcesProvider.get());
  }

  /**
   * The nine arguments follow the factory's parameter order. MParticle comes from
   * provideMParticleProvider, not from mParticle(), so the firer uses the provider's instance
   * instead of building its own.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MindfulFirer mindfulFirer() {
    return MParticleFirerModule_ProvideMParticleFirerFactory.provideMParticleFirer(mParticleFirerModule, application, provideMParticleProvider.get(), provideTelephonyManagerProvider.get(), provideConnectivityManagerProvider.get(), provideAccessibilityManagerProvider.get(), lorroviaFeedbackManagerProvider.get(), provideDailyUniqueEventManagerProvider.get(), statsigLoggerProvider.get());
  }

  /**
   * Wraps the firer from provideMParticleFirerProvider, not a new one from mindfulFirer().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MindfulTracker mindfulTracker() {
    return TrackingModule_ProvideMindfulTrackerFactory.provideMindfulTracker(trackingModule, provideMParticleFirerProvider.get(), analyticLogCatcherProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MobileServicesManager mobileServicesManager() {
    // Java evaluates the arguments left to right, so googlePlayServiceAvailable() and
    // googlePlayServicesManager() run before huaweiMobileServicesManager(). A new Huawei manager
    // is built on every call.
    return new MobileServicesManager(googlePlayServiceAvailable(), googlePlayServicesManager(), huaweiMobileServicesManager(), application);
  }

  // Plain credentials manager.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ui namedBaseCredentialsManager() {
    // Both credentials managers share the same API client and the same xz3 storage provider. Only
    // the secure one also receives the application.
    return AuthenticationLibraryModule_ProvideCredentialsManagerFactory.provideCredentialsManager(authenticationLibraryModule, authenticationApiClientProvider.get(), sharedPrefsStorageProvider.get());
  }

  // Secure credentials manager.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ui namedBaseCredentialsManager2() {
    return AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory.provideSecureCredentialsManager(authenticationLibraryModule, application, authenticationApiClientProvider.get(), sharedPrefsStorageProvider.get());
  }

  // Retrofit for the challenge service.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private eh3 namedRetrofit() {
    // Shares the OkHttp client with namedRetrofit2(). Only the Gson differs: the challenges Gson
    // here, the general one there.
    return NetworkModule_ProvideChallengeRetrofitFactory.provideChallengeRetrofit(networkModule, provideOkHttpClientProvider.get(), provideChallengesGson$headspace_productionReleaseProvider.get());
  }

  // Retrofit for Auth0.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private eh3 namedRetrofit2() {
    return NetworkModule_ProvideAuth0RetrofitFactory.provideAuth0Retrofit(networkModule, provideOkHttpClientProvider.get(), provideGson$headspace_productionReleaseProvider.get());
  }

  // Encrypted shared preferences.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private SharedPreferences namedSharedPreferences() {
    // Reads masterKeyProvider, so that provider must be assigned before encrypted preferences are
    // requested.
    return AppModule_EncryptedSharedPrefsFactory.encryptedSharedPrefs(appModule, masterKeyProvider.get(), application);
  }

  // Plain shared preferences.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private SharedPreferences namedSharedPreferences2() {
    return AppModule_SharedPreferencesFactory.sharedPreferences(appModule, application);
  }

  // User agent string.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private String namedString() {
    // The application is the only input, so every call passes the same context to the module.
    return AppModule_UserAgentFactory.userAgent(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NarratorModuleDao narratorModuleDao() {
    return DatabaseModule_ProvideNarratorModuleDaoFactory.provideNarratorModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NarratorsEdhsInfoDao narratorsEdhsInfoDao() {
    return DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory.provideNarratorsEdhsInfoModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Shares the connectivity manager provider with networkUtils() and mindfulFirer().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private NetworkConnection networkConnection() {
    return new NetworkConnection(provideConnectivityManagerProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NetworkUtils networkUtils() {
    // Argument order is telephony first, then connectivity. Both come from providers.
    return new NetworkUtils(provideTelephonyManagerProvider.get(), provideConnectivityManagerProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingApi newMemberOnboardingApi() {
    return ApiDaggerModule_ProvideNewMemberOnboardingFactory.provideNewMemberOnboarding(apiDaggerModule, provideRetrofitProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingCompletionManager newMemberOnboardingCompletionManager() {
    // The experimenter and time utilities come from the same providers that the repository and
    // layout code read.
    return new NewMemberOnboardingCompletionManager(sharedPrefDataSourceProvider.get(), experimenterManagerProvider.get(), timeUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingLocalDataSource newMemberOnboardingLocalDataSource() {
    return new NewMemberOnboardingLocalDataSource(sharedPrefDataSourceProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingRemoteDataSource newMemberOnboardingRemoteDataSource() {
    // Takes the API from provideNewMemberOnboardingProvider rather than newMemberOnboardingApi().
    return new NewMemberOnboardingRemoteDataSource(provideNewMemberOnboardingProvider.get(), errorUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingRepository newMemberOnboardingRepository() {
    // The remote and local data sources and the variation are built anew on each call. The
    // completion manager comes from its provider instead, so it can be shared where the provider
    // allows.
    return new NewMemberOnboardingRepository(userRepositoryProvider.get(), newMemberOnboardingRemoteDataSource(), newMemberOnboardingLocalDataSource(), experimenterManagerProvider.get(), featureFlagHeaderCacheProvider.get(), featureFlagImpressionCacheProvider.get(), sharedPrefDataSourceProvider.get(), newMemberOnboardingCompletionManagerProvider.get(), newMemberOnboardingVariation());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingVariation newMemberOnboardingVariation() {
    // Each call creates its own variation around the shared UserRepository.
    return new NewMemberOnboardingVariation(variationExperimenter(), userRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewlyCreatedUserHelper newlyCreatedUserHelper() {
    return new NewlyCreatedUserHelper(userRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private yq2 notificationInboxDao() {
    return DatabaseModule_ProvideNotificationInboxDaoFactory.provideNotificationInboxDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private dr2 notificationInboxLocalDataSource() {
    // Wraps the yq2 from provideNotificationInboxDaoProvider rather than calling
    // notificationInboxDao(), which would go back to the database factory.
    return new dr2(provideNotificationInboxDaoProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NotificationInboxRepository notificationInboxRepository() {
    // notificationInboxLocalDataSource() is called directly, so every repository gets its own dr2.
    return new NotificationInboxRepository(notificationInboxLocalDataSource(), stringProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NotificationManagerCompat notificationManagerCompat() {
    return AppModule_NotificationManagerFactory.notificationManager(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NudgeEntryDao nudgeEntryDao() {
    return DatabaseModule_ProvideNudgeEntryDaoFactory.provideNudgeEntryDao(databaseModule, provideRoomDatabaseProvider.get());
  }
}
