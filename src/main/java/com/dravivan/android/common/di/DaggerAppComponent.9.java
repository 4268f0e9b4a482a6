package com.dravivan.android.common.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import com.dravivan.android.common.content.StickyPrefsRepository;
import com.dravivan.android.common.content.database.dao.ObstacleDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.StatsigExperimenter;
import com.dravivan.android.common.experimenter.StatsigLogger;
import com.dravivan.android.common.experimenter.StatsigManager;
import com.dravivan.android.common.experimenter.StatsigWrapper;
import com.dravivan.android.common.experimenter.helpers.PodcastCollectionVariation;
import com.dravivan.android.common.files.StorageDirectoryProvider;
import com.dravivan.android.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.networking.NoContentResponseHandler;
import com.dravivan.android.common.profile.ProfileApi;
import com.dravivan.android.common.profile.ProfileRemoteDataSource;
import com.dravivan.android.common.profile.ProfileRepository;
import com.dravivan.android.common.sharedprefs.ObjectMapper;
import com.dravivan.android.common.sharedprefs.SharedPreferencesFactory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.subscription.SubscriptionModule_PlayBillingManagerFactory;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.contentinfo.room.dao.ObstacleGroupDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager;
import com.dravivan.android.mode.modules.recent.data.RecentApi;
import com.dravivan.android.mode.modules.recent.data.RecentLocalDataSource;
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository;
import com.dravivan.android.mode.modules.recent.data.RecentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;
import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.OnboardingQuestionnaireRepository;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.RemindersRemoteDataSource;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.play.core.review.ReviewManager;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.Storage;
import unnamed.OnboardingApi;
import unnamed.OnboardingQuestionnaireRemoteDataSource;
import unnamed.PostContentQuestionnaireMapper;
import unnamed.PostContentQuestionnaireRemoteDataSource;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.QuestionnaireResponseMapper;
import unnamed.ReminderLocalDataSource;
import unnamed.UserRemindersApi;

/**
 * Implements AppComponent by wiring each type to its constructor or module factory. Module
 * instances and Provider fields are held for the component's lifetime. Anything read through a
 * Provider field comes from whatever that provider yields. Every private method here builds a new
 * object on each call. When a change needs one shared instance, read it from a Provider field, not
 * a builder method.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final TrackingModule trackingModule;

  private final NetworkModule networkModule;

  private final AuthenticationLibraryModule authenticationLibraryModule;

  private final ApiDaggerModule apiDaggerModule;

  private final SubscriptionModule subscriptionModule;

  private final AppModule appModule;

  private final DatabaseModule databaseModule;

  /**
   * Both fields are Provider<SharedPreferences>, so the compiler cannot tell them apart. Swapping
   * them where they are read still compiles and hands plain storage to the encrypted slot, or the
   * reverse.
   */
  private Provider<SharedPreferences> encryptedSharedPrefsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesFactory> sharedPrefsFactoryProvider;

  private Provider<Gson> provideGson$headspace_productionReleaseProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  /**
   * The field and the method stringProvider() share a name: stringProvider.get() reads the field's
   * provider, while stringProvider() builds a new StringProvider. The same split holds for
   * stringArrayProvider and pluralsProvider.
   */
  private Provider<StringProvider> stringProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<PluralsProvider> pluralsProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  private Provider<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<FlavorProvider> provideFlavourProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<ProfileApi> provideProfileApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TracerManager> tracerManagerProvider;

  private Provider<StatsigWrapper> statsigWrapperProvider;

  private Provider<StatsigManager> statsigManagerProvider;

  private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<RecentApi> provideRecentApiProvider;

  private Provider<RecentDao> provideRecentDaoProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  private Provider<SurveyApi> provideSurveyApiProvider;

  private Provider<TabbedContentApi> provideTabbedContentApiProvider;

  private Provider<TopicModeModuleApi> provideTopicModeModuleApiProvider;

  private Provider<TopicModeModuleDao> provideTopicModeModuleDaoProvider;

  private Provider<UpsellDao> provideUpsellDaoProvider;

  private Provider<UserRemindersApi> provideUserRemindersApiProvider;

  private Provider<StringArrayProvider> stringArrayProvider;

  private Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

  private Provider<TabbedContentDao> tabbedContentDaoProvider;

  private Provider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;

  private Provider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;

  /**
   * Builds a new Retrofit on each call from the shared OkHttpClient and Gson providers. The API
   * builders below read provideRetrofitProvider instead, so they do not pass through this method.
   */
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, provideOkHttpClientProvider.get(), provideGson$headspace_productionReleaseProvider.get(), application);
  }

  /**
   * The OkHttpClient is derived from the HttpClient that httpClientProvider yields, so client
   * settings changed there reach every Retrofit built from this.
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, httpClientProvider.get());
  }

  private StorageDirectoryProvider storageDirectoryProvider() {
    return new StorageDirectoryProvider(application);
  }

  private PlayerStreamLoaderInteractor playerStreamLoaderInteractor() {
    return new PlayerStreamLoaderInteractor(application, downloadManagerProvider.get());
  }

  private Resources resources() {
    return AppModule_ResourcesFactory.resources(appModule, application);
  }

  private StringProvider stringProvider() {
    return new StringProvider(application);
  }

  private StringArrayProvider stringArrayProvider() {
    return new StringArrayProvider(application);
  }

  private PluralsProvider pluralsProvider() {
    return new PluralsProvider(application);
  }

  private TelephonyManager telephonyManager() {
    return TrackingModule_ProvideTelephonyManagerFactory.provideTelephonyManager(trackingModule, application);
  }

  private ReviewManager reviewManager() {
    return AppModule_AppReviewManagerFactory.appReviewManager(appModule, application);
  }

  /**
   * Each DAO method asks DatabaseModule for a DAO on the database that provideRoomDatabaseProvider
   * yields. All DAOs therefore sit on that one HeadspaceRoomDatabase as long as the provider
   * returns the same instance.
   */
  private TopicDao topicDao() {
    return DatabaseModule_ProvideContentTopicDaoFactory.provideContentTopicDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TopicCategoryDao topicCategoryDao() {
    return DatabaseModule_ProvideTopicCategoryDaoFactory.provideTopicCategoryDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ObstacleGroupDao obstacleGroupDao() {
    return DatabaseModule_ProvideObstacleGroupDaoFactory.provideObstacleGroupDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ObstacleDao obstacleDao() {
    return DatabaseModule_ProvideObstacleDaoFactory.provideObstacleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private PlayableAssetsListDao playableAssetsListDao() {
    return DatabaseModule_ProvidePlayableAssetsListDaoFactory.providePlayableAssetsListDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private PlayableAssetConfigDao playableAssetConfigDao() {
    return DatabaseModule_ProvidePlayableAssetConfigDaoFactory.providePlayableAssetConfigDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private OrderedActivityDao orderedActivityDao() {
    return DatabaseModule_ProvideOrderedActivityDaoFactory.provideOrderedActivityDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TabLayoutDao tabLayoutDao() {
    return DatabaseModule_TabLayoutDaoFactory.tabLayoutDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TabbedContentDao tabbedContentDao() {
    return DatabaseModule_TabbedContentDaoFactory.tabbedContentDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private RecentDao recentDao() {
    return DatabaseModule_ProvideRecentDaoFactory.provideRecentDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Returns a new PlayBillingManager on every call, built from the user repository and tracer
   * providers.
   */
  private PlayBillingManager playBillingManager() {
    return SubscriptionModule_PlayBillingManagerFactory.playBillingManager(subscriptionModule, userRepositoryProvider.get(), tracerManagerProvider.get());
  }

  private RecentlyPlayedDao recentlyPlayedDao() {
    return DatabaseModule_ProvideRecentlyPlayedDaoFactory.provideRecentlyPlayedDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TopicModeModuleDao topicModeModuleDao() {
    return DatabaseModule_ProvideTopicModeModuleDaoFactory.provideTopicModeModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UpsellDao upsellDao() {
    return DatabaseModule_ProvideUpsellDaoFactory.provideUpsellDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TopicCategoryWithContentTileDao topicCategoryWithContentTileDao() {
    return DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory.provideTopicCategoryWithContentTileJoinDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Each API method creates its service from provideRetrofitProvider, so all APIs share that
   * Retrofit's base settings, client and Gson.
   */
  private OnboardingApi onboardingApi() {
    return ApiDaggerModule_ProvideOnboardingApiFactory.provideOnboardingApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private ProfileApi profileApi() {
    return ApiDaggerModule_ProvideProfileApiFactory.provideProfileApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private RecentApi recentApi() {
    return ApiDaggerModule_ProvideRecentApiFactory.provideRecentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private SubscriptionApi subscriptionApi() {
    return ApiDaggerModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private SurveyApi surveyApi() {
    return ApiDaggerModule_ProvideSurveyApiFactory.provideSurveyApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private TabbedContentApi tabbedContentApi() {
    return ApiDaggerModule_ProvideTabbedContentApiFactory.provideTabbedContentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private TopicModeModuleApi topicModeModuleApi() {
    return ApiDaggerModule_ProvideTopicModeModuleApiFactory.provideTopicModeModuleApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private UpsellApi upsellApi() {
    return ApiDaggerModule_ProvideUpsellFactory.provideUpsell(apiDaggerModule, provideRetrofitProvider.get());
  }

  private StatsigLogger statsigLogger() {
    return new StatsigLogger(statsigManagerProvider.get());
  }

  /**
   * The tracker is wrapped in DoubleCheck.lazy, so it is only fetched from
   * provideMindfulTrackerProvider on the first get() of the Lazy. That same instance is then
   * returned on later calls. Passing provideMindfulTrackerProvider.get() here instead would build
   * the tracker as soon as the experimenter is built.
   */
  private StatsigExperimenter statsigExperimenter() {
    return new StatsigExperimenter(statsigManagerProvider.get(), userRepositoryProvider.get(), DoubleCheck.lazy(provideMindfulTrackerProvider), featureFlagHeaderCacheProvider.get());
  }

  private StatsigManager statsigManager() {
    return new StatsigManager(application, provideFlavourProvider.get(), statsigWrapperProvider.get(), userRepositoryProvider.get());
  }

  private ProfileManager profileManager() {
    return new ProfileManager(experimenterManagerProvider.get());
  }

  /**
   * Calls profileRemoteDataSource() directly, so every ProfileRepository gets its own remote data
   * source. The user repository, though, comes from the shared provider.
   */
  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), userRepositoryProvider.get());
  }

  private TopicModeModuleRemoteDataSource topicModeModuleRemoteDataSource() {
    return new TopicModeModuleRemoteDataSource(provideTopicModeModuleApiProvider.get(), errorUtilsProvider.get());
  }

  private TopicModeModuleLocalDataSource topicModeModuleLocalDataSource() {
    return new TopicModeModuleLocalDataSource(provideTopicModeModuleDaoProvider.get());
  }

  private UpsellLocalDataSource upsellLocalDataSource() {
    return new UpsellLocalDataSource(provideUpsellDaoProvider.get());
  }

  private OnboardingQuestionnaireRemoteDataSource onboardingQuestionnaireRemoteDataSource(
      ) {
    return new OnboardingQuestionnaireRemoteDataSource(provideOnboardingApiProvider.get());
  }

  private PostContentQuestionnaireRemoteDataSource postContentQuestionnaireRemoteDataSource(
      ) {
    return new PostContentQuestionnaireRemoteDataSource(provideOnboardingApiProvider.get());
  }

  private ObjectMapper objectMapper() {
    return new ObjectMapper(provideGson$headspace_productionReleaseProvider.get());
  }

  private SurveyRemoteDataSource surveyRemoteDataSource() {
    return new SurveyRemoteDataSource(provideSurveyApiProvider.get(), errorUtilsProvider.get());
  }

  private SharedPrefsDataSource sharedPrefsDataSource() {
    return AppModule_SharedPrefDataSourceFactory.sharedPrefDataSource(appModule, sharedPrefsFactoryProvider.get(), objectMapperProvider.get());
  }

  private ReminderLocalDataSource reminderLocalDataSource() {
    return new ReminderLocalDataSource(sharedPrefDataSourceProvider.get());
  }

  /**
   * A new NoContentResponseHandler is made for each data source. No handler instance is shared
   * between them.
   */
  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(provideProfileApiProvider.get(), errorUtilsProvider.get(), new NoContentResponseHandler());
  }

  private TabbedContentRemoteDataSource tabbedContentRemoteDataSource() {
    return new TabbedContentRemoteDataSource(provideTabbedContentApiProvider.get(), errorUtilsProvider.get());
  }

  /**
   * Each call goes back to AppModule's playerCache with the application and fileManager().
   * ExoPlayer allows only one open SimpleCache per cache directory, so callers that need the cache
   * must share a single result.
   */
  private SimpleCache simpleCache() {
    return AppModule_PlayerCacheFactory.playerCache(appModule, application, fileManager());
  }

  private RemindersRemoteDataSource remindersRemoteDataSource() {
    return new RemindersRemoteDataSource(provideUserRemindersApiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Arguments must stay in ReminderManager's constructor order. stringProvider.get() here reads
   * the provider field, not the builder method.
   */
  private ReminderManager reminderManager() {
    return new ReminderManager(alarmPendingIntentProvider(), meditationReminderTimeCalculator(), alarmManagerProvider.get(), meditationRemindersRepository(), contentResolverProvider.get(), stringProvider.get());
  }

  /**
   * The remote data source, local data source and content repository are each built new for this
   * repository. Only the DAO inside the local data source comes from a provider.
   */
  private UpsellModuleRepository upsellModuleRepository() {
    return new UpsellModuleRepository(upsellRemoteDataSource(), upsellLocalDataSource(), contentRepository());
  }

  /**
   * Unlike the sibling module repositories, this one reads both data sources from provider fields
   * rather than building them here.
   */
  private TopicModeModuleRepository topicModeModuleRepository() {
    return new TopicModeModuleRepository(topicModeModuleLocalDataSourceProvider.get(), topicModeModuleRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  private TabbedContentModuleRepository tabbedContentModuleRepository() {
    return new TabbedContentModuleRepository(tabbedContentLocalDataSource(), tabbedContentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper());
  }

  /**
   * Receives the database itself alongside the DAO. The DAO comes from tabbedContentDaoProvider,
   * not from tabbedContentDao().
   */
  private TabbedContentLocalDataSource tabbedContentLocalDataSource(
      ) {
    return new TabbedContentLocalDataSource(tabbedContentDaoProvider.get(), provideRoomDatabaseProvider.get());
  }

  private RecentModuleRepository recentModuleRepository() {
    return new RecentModuleRepository(recentLocalDataSource(), recentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper());
  }

  private RecentRemoteDataSource recentRemoteDataSource() {
    return new RecentRemoteDataSource(provideRecentApiProvider.get(), errorUtilsProvider.get());
  }

  private RecentLocalDataSource recentLocalDataSource() {
    return new RecentLocalDataSource(provideRecentDaoProvider.get());
  }

  private RecentlyPlayedWorker.Factory recentlyPlayedWorkerFactory() {
    return new RecentlyPlayedWorker.Factory(contentRepository());
  }

  private StickyPrefsRepository stickyPrefsRepository() {
    return new StickyPrefsRepository(sharedPrefDataSourceProvider.get(), experimenterManagerProvider.get());
  }

  private PodcastCollectionVariation podcastCollectionVariation() {
    return new PodcastCollectionVariation(experimenterManagerProvider.get(), provideFlavourProvider.get());
  }

  /**
   * The mapper is created new per repository, while the completion manager and string provider
   * come from shared providers.
   */
  private OnboardingQuestionnaireRepository onboardingQuestionnaireRepository(
      ) {
    return new OnboardingQuestionnaireRepository(onboardingQuestionnaireRemoteDataSource(), new QuestionnaireResponseMapper(), newMemberOnboardingCompletionManagerProvider.get(), stringProvider.get());
  }

  private PostContentQuestionnaireRepository postContentQuestionnaireRepository(
      ) {
    return new PostContentQuestionnaireRepository(postContentQuestionnaireRemoteDataSource(), sharedPrefDataSourceProvider.get(), new PostContentQuestionnaireMapper(), timeUtilsProvider.get(), userRepositoryProvider.get(), stringProvider.get());
  }

  /**
   * Encrypted preferences go first and plain ones second. Both are SharedPreferences, so swapping
   * the arguments compiles without error.
   */
  private SharedPreferencesFactory sharedPreferencesFactory() {
    return AppModule_SharedPrefsFactoryFactory.sharedPrefsFactory(appModule, encryptedSharedPrefsProvider.get(), sharedPreferencesProvider.get());
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(userRepositoryProvider.get(), provideSubscriptionApiProvider.get(), errorUtilsProvider.get(), experimenterManagerProvider.get());
  }

  /**
   * Takes the remote data source from subscriptionRemoteDataSourceProvider rather than
   * subscriptionRemoteDataSource(). Each repository thus shares whatever instance that provider
   * yields.
   */
  private SubscriptionRepository subscriptionRepository() {
    return new SubscriptionRepository(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Storage comes from AuthenticationLibraryModule and the application alone. It does not go
   * through the app's SharedPreferencesFactory or SharedPrefsDataSource.
   */
  private Storage storage() {
    return AuthenticationLibraryModule_SharedPrefsStorageFactory.sharedPrefsStorage(authenticationLibraryModule, application);
  }
}
