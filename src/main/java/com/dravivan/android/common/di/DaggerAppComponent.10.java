package com.dravivan.android.common.di;

import android.app.Application;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import com.auth0.android.Auth0;
import com.auth0.android.provider.WebAuthProvider;
import com.dravivan.android.auth.AuthComponent;
import com.dravivan.android.auth.mfa.di.MfaComponent;
import com.dravivan.android.auth.ui.gdpr.GdprComponent;
import com.dravivan.android.auth.ui.sso.accountlinking.di.SsoAccountLinkingQuestionComponent;
import com.dravivan.android.auth.ui.sso.selectflow.di.SsoSelectFlowComponent;
import com.dravivan.android.common.App;
import com.dravivan.android.common.braze.BrazeNotificationsComponent;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogComponent;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.UserDaggerModule_ProvideEntityToRequestMapperFactory;
import com.dravivan.android.common.user.UserDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.user.UserLocalDataSource;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.room.UserSettingDao;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;
import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpMapper;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleLocalDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;
import com.dravivan.android.profilehost.ProfileHostComponent;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailComponent;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.profilehost.stats.StatsComponent;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.WindDownRemindersRepository;
import javax.inject.Provider;
import retrofit2.Retrofit;
import unnamed.AccessibilitySubComponent;
import unnamed.AccountDetailsSubComponent;
import unnamed.BedTimeRemindersSubComponent;
import unnamed.BlueSkyReflectionSubComponent;
import unnamed.CancellationStepsSubComponent;
import unnamed.ChallengeErrorSubComponent;
import unnamed.DownloadsSubComponent;
import unnamed.ExoPlayerDownloadServiceSubComponent;
import unnamed.ForceUpgradeSubComponent;
import unnamed.GoogleFitSubComponent;
import unnamed.HelpSubComponent;
import unnamed.LanguagePreferenceSubComponent;
import unnamed.M2aConfirmationSubComponent;
import unnamed.M2aHostSubComponent;
import unnamed.M2aUpsellSubComponent;
import unnamed.MindfulMomentSubComponent;
import unnamed.NotificationInboxSubComponent;
import unnamed.PlayerLoadingSubComponent;
import unnamed.PlayerServiceSubComponent;
import unnamed.PostContentCompleteReflectionActivitySubComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireSubComponent;
import unnamed.PostContentTitleSubComponent;
import unnamed.ProfileHost2SubComponent;
import unnamed.QuestionnaireActivitySubComponent;
import unnamed.ReflectionSubComponent;
import unnamed.SearchHost2SubComponent;
import unnamed.SearchHostSubComponent;
import unnamed.SettingsHostSubComponent;
import unnamed.UnlinkFacebookSubComponent;
import unnamed.UserRemindersApi;
import unnamed.WakeUpRemindersSubComponent;
import unnamed.WelcomeSubComponent;

/**
 * Dagger component for the whole app. Long-lived objects come through the Provider fields, and the
 * private methods below assemble the rest on demand. Every create method hands this same component
 * to a new subcomponent, so all subcomponents draw their parent bindings from one set of
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Alias for this, passed to every subcomponent and SwitchingProvider so they can reach the
   * parent's providers and private factory methods.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * These fields are not final. Each one must hold a provider before any method below reads it, or
   * the call to get() fails with a NullPointerException.
   */
  private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private Provider<Auth0> provideAuth0Provider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<UpsellApi> provideUpsellProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserSettingDao> provideUserSettingDaoProvider;

  private Provider<WakeUpModuleApi> provideWakeUpApiProvider;

  private Provider<WakeUpDao> provideWakeUpDaoProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  private Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private Provider<UserLocalRepository> userLocalRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WebPageProvider> webPageProvider;

  /**
   * The module instances are kept because the static factory calls below take the module as their
   * first argument.
   */
  private final AuthenticationLibraryModule authenticationLibraryModule;

  private final UserDaggerModule userDaggerModule;

  /**
   * Passed straight to LorroviaFeedbackManager and to the WorkManager factory, not through a
   * provider.
   */
  private final Application application;

  private final DatabaseModule databaseModule;

  private final ApiDaggerModule apiDaggerModule;

  private final AppModule appModule;

  /**
   * Every private method like this builds a new object on each call. Only values fetched through a
   * Provider field can be shared, and only as far as that provider returns the same instance.
   */
  private UpsellRemoteDataSource upsellRemoteDataSource() {
    return new UpsellRemoteDataSource(provideUpsellProvider.get(), errorUtilsProvider.get());
  }

  private LorroviaEventTrackingManager lorroviaEventTrackingManager() {
    return new LorroviaEventTrackingManager(userRepositoryProvider.get());
  }

  private LorroviaFeedbackManager lorroviaFeedbackManager() {
    // Reads five values, four of them through providers, so the experimenter, both user
    // repositories and the broadcast manager must all be set up first.
    return new LorroviaFeedbackManager(application, experimenterManagerProvider.get(), userLocalRepositoryProvider.get(), userRepositoryProvider.get(), localBroadcastManagerProvider.get());
  }

  /**
   * Each DAO method asks provideRoomDatabaseProvider for the database again on every call. DAOs
   * from different calls share a database only when that provider returns the same one.
   */
  private UserActivityDao userActivityDao() {
    return DatabaseModule_ProvideUserActivityDaoFactory.provideUserActivityDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UserActivityGroupDao userActivityGroupDao() {
    return DatabaseModule_ProvideUserActivityGroupDaoFactory.provideUserActivityGroupDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UserActivityTrackingDao userActivityTrackingDao() {
    return DatabaseModule_UserActivityTrackingDaoFactory.userActivityTrackingDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Each call builds a new factory around a fresh contentRepository() result.
   */
  private UserActivityWorker.Factory userActivityWorkerFactory() {
    return new UserActivityWorker.Factory(contentRepository());
  }

  /**
   * Builds the API from whatever Retrofit the provider returns at call time. Calling it twice
   * makes two API objects.
   */
  private UserApi userApi() {
    return ApiDaggerModule_ProvideUserApiFactory.provideUserApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private UserContentDao userContentDao() {
    return DatabaseModule_ProvideUserContentDataDaoFactory.provideUserContentDataDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UserLocalDataSource userLocalDataSource() {
    return new UserLocalDataSource(provideUserSettingDaoProvider.get());
  }

  private UserLocalRepository userLocalRepository() {
    return new UserLocalRepository(sharedPrefDataSourceProvider.get());
  }

  private UserRemindersApi userRemindersApi() {
    return ApiDaggerModule_ProvideUserRemindersApiFactory.provideUserRemindersApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private UserRemoteDataSource userRemoteDataSource() {
    // Needs the user API, error utilities and time utilities, each read through its own provider.
    return new UserRemoteDataSource(provideUserApiProvider.get(), errorUtilsProvider.get(), timeUtilsProvider.get());
  }

  /**
   * Builds a new UserRemoteDataSource each time, so two calls give two remote data sources. They
   * share the UserApi only when provideUserApiProvider returns the same instance. The two mappers
   * also come fresh from the module on every call.
   */
  private UserRepository userRepository() {
    return new UserRepository(sharedPrefDataSourceProvider.get(), userLocalDataSourceProvider.get(), userRemoteDataSource(), UserDaggerModule_ProvideEntityToRequestMapperFactory.provideEntityToRequestMapper(userDaggerModule), UserDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(userDaggerModule), userLocalRepositoryProvider.get(), provideTelephonyManagerProvider.get());
  }

  private UserSettingDao userSettingDao() {
    return DatabaseModule_ProvideUserSettingDaoFactory.provideUserSettingDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private VariationExperimenter variationExperimenter() {
    // Combines the shared experimenter manager with a new bucketingHelper() result on every call.
    return new VariationExperimenter(experimenterManagerProvider.get(), bucketingHelper());
  }

  private VideoPlaylistPlayerDao videoPlaylistPlayerDao() {
    return DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory.provideVideoPlaylistPlayerDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private WakeUpDao wakeUpDao() {
    return DatabaseModule_ProvideWakeUpDaoFactory.provideWakeUpDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private WakeUpModuleApi wakeUpModuleApi() {
    return ApiDaggerModule_ProvideWakeUpApiFactory.provideWakeUpApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private WakeUpModuleLocalDataSource wakeUpModuleLocalDataSource() {
    return new WakeUpModuleLocalDataSource(provideWakeUpDaoProvider.get());
  }

  private WakeUpModuleRemoteDataSource wakeUpModuleRemoteDataSource() {
    return new WakeUpModuleRemoteDataSource(provideWakeUpApiProvider.get());
  }

  private WakeUpModuleRepository wakeUpModuleRepository() {
    // The remote and local data sources and the WakeUpMapper are new for each repository, while
    // the user and content-aggregation repositories come from providers.
    return new WakeUpModuleRepository(wakeUpModuleRemoteDataSource(), userRepositoryProvider.get(), contentAggregationRepositoryProvider.get(), wakeUpModuleLocalDataSource(), new WakeUpMapper());
  }

  private WebAuthProvider.Builder webAuthProviderBuilder() {
    // Wraps the Auth0 instance from provideAuth0Provider into a WebAuthProvider.Builder through
    // the authentication module.
    return AuthenticationLibraryModule_WebAuthProviderFactory.webAuthProvider(authenticationLibraryModule, provideAuth0Provider.get());
  }

  private WebPageProvider webPageProvider() {
    return new WebPageProvider(localeRepository());
  }

  private WindDownRemindersRepository windDownRemindersRepository() {
    // Pairs a remote reminders source with a local one. Both are built again on every call.
    return new WindDownRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource());
  }

  private WorkManager workManager() {
    // Uses the Application field directly as the context for WorkManager.
    return AppModule_WorkManagerFactory.workManager(appModule, application);
  }

  /**
   * Every create method below returns a new subcomponent on each call, and none of them is cached
   * here. Callers that need one subcomponent across several uses must keep the returned object
   * themselves.
   */
  @Override
  public AccessibilitySubComponent createAccessibilitySubComponent() {
    return new AccessibilityComponentImpl(appComponent);
  }

  @Override
  public AccountDetailsSubComponent createAccountDetailsSubComponent() {
    return new AccountDetailsComponentImpl(appComponent);
  }

  @Override
  public AuthComponent createAuthSubComponent() {
    return new AuthComponentImpl(appComponent);
  }

  @Override
  public BedTimeRemindersSubComponent createBedTimeRemindersSubComponent() {
    return new BedTimeRemindersComponentImpl(appComponent);
  }

  @Override
  public BlueSkyReflectionSubComponent createBlueSkyReflectionSubComponent() {
    return new BlueSkyReflectionComponentImpl(appComponent);
  }

  @Override
  public BrazeNotificationsComponent createBrazeDeeplinkSubComponent() {
    return new BrazeNotificationsComponentImpl(appComponent);
  }

  @Override
  public CancellationStepsSubComponent createCancellationStepsSubComponent() {
    return new CancellationStepsComponentImpl(appComponent);
  }

  @Override
  public ChallengeErrorSubComponent createChallengeErrorSubComponent() {
    return new ChallengeErrorComponentImpl(appComponent);
  }

  @Override
  public ContentInfoComponent createContentInfoSubComponent() {
    return new ContentInfoComponentImpl(appComponent);
  }

  @Override
  public DownloadsSubComponent createDownloadsSubComponent() {
    return new DownloadsComponentImpl(appComponent);
  }

  @Override
  public ExoPlayerDownloadServiceSubComponent createExoPlayerDownloadServicComponent() {
    return new ExoPlayerDownloadServiceComponentImpl(appComponent);
  }

  @Override
  public ForceUpgradeSubComponent createForceUpgradeSubComponent() {
    return new ForceUpgradeComponentImpl(appComponent);
  }

  @Override
  public FreeTrialKitDialogComponent createFreeTrialKitDialogSubComponent() {
    return new FreeTrialKitDialogComponentImpl(appComponent);
  }

  @Override
  public GdprComponent createGdprComponent() {
    return new GdprComponentImpl(appComponent);
  }

  @Override
  public GoogleFitSubComponent createGoogleFitSubComponent() {
    return new GoogleFitComponentImpl(appComponent);
  }

  @Override
  public HelpSubComponent createHelpSubComponent() {
    return new HelpComponentImpl(appComponent);
  }

  @Override
  public LanguagePreferenceSubComponent createLanguagePreferenceSubComponent() {
    return new LanguagePreferenceComponentImpl(appComponent);
  }

  @Override
  public M2aConfirmationSubComponent createM2aConfirmationSubComponent() {
    return new M2aConfirmationComponentImpl(appComponent);
  }

  @Override
  public M2aHostSubComponent createM2aHostSubComponent() {
    return new M2aHostComponentImpl(appComponent);
  }

  @Override
  public M2aUpsellSubComponent createM2aUpsellSubComponent() {
    return new M2aUpsellComponentImpl(appComponent);
  }

  @Override
  public MfaComponent.Factory createMfaEnrollmentSubComponentFactory() {
    return new MfaComponentFactory(appComponent);
  }

  @Override
  public MindfulMessagesComponent createMindfulMessagesSubComponent() {
    return new MindfulMessagesComponentImpl(appComponent);
  }

  @Override
  public MindfulMomentSubComponent createMindfulMomentComponent() {
    return new MindfulMomentsComponentImpl(appComponent);
  }

  @Override
  public NotificationInboxSubComponent createNotificationInboxSubComponent() {
    return new NotificationInboxComponentImpl(appComponent);
  }

  @Override
  public PlayerLoadingSubComponent createPlayerLoadingSubComponent() {
    return new PlayerLoadingComponentImpl(appComponent);
  }

  @Override
  public PlayerServiceSubComponent createPlayerServiceSubComponent() {
    return new PlayerServiceComponentImpl(appComponent);
  }

  @Override
  public PostContentCompleteReflectionActivitySubComponent createPostContentCompleteReflectionActivitySubComponent(
  ) {
    return new PostContentCompleteReflectionHostActivityComponentImpl(appComponent);
  }

  @Override
  public PostContentCompleteReflectionQuestionnaireSubComponent createPostContentCompleteReflectionQuestionnaireSubComponent(
  ) {
    return new PostContentCompleteReflectionQuestionnaireComponentImpl(appComponent);
  }

  @Override
  public PostContentTitleSubComponent createPostContentTitleSubComponent() {
    return new PostContentTitleComponentImpl(appComponent);
  }

  @Override
  public JourneyDetailComponent createProfileActivityHistoryComponent() {
    return new JourneyDetailComponentImpl(appComponent);
  }

  @Override
  public ProfileHost2SubComponent createProfileHost2SubComponent() {
    return new ProfileHost2ComponentImpl(appComponent);
  }

  @Override
  public ProfileHostComponent createProfileHostSubComponent() {
    return new ProfileHostComponentImpl(appComponent);
  }

  @Override
  public QuestionnaireActivitySubComponent createQuestionnaireActivitySubComponent() {
    return new QuestionnaireHostActivityComponentImpl(appComponent);
  }

  @Override
  public ReflectionSubComponent createReflectionSubComponent() {
    return new ReflectionComponentImpl(appComponent);
  }

  @Override
  public SearchHost2SubComponent createSearchHost2SubComponent() {
    return new SearchHost2ComponentImpl(appComponent);
  }

  @Override
  public SearchHostSubComponent createSearchHostSubComponent() {
    return new SearchHostComponentImpl(appComponent);
  }

  @Override
  public SettingsHostSubComponent createSettingsHostSubComponent() {
    return new SettingsHostComponentImpl(appComponent);
  }

  @Override
  public SimpleDialogComponent createSimpleDialogSubComponent() {
    return new SimpleDialogComponentImpl(appComponent);
  }

  @Override
  public SsoAccountLinkingQuestionComponent createSsoAccountLinkingQuestionSubComponent(
  ) {
    return new SsoAccountLinkingQuestionComponentImpl(appComponent);
  }

  @Override
  public SsoSelectFlowComponent createSsoSelectFlowSubComponent() {
    return new SsoSelectFlowComponentImpl(appComponent);
  }

  @Override
  public StatsComponent createStatsSubComponent() {
    return new StatsComponentImpl(appComponent);
  }

  @Override
  public UnlinkFacebookSubComponent createUnlinkFacebookSubComponent() {
    return new UnlinkFacebookComponentImpl(appComponent);
  }

  @Override
  public WakeUpRemindersSubComponent createWakeUpRemindersSubComponent() {
    return new WakeUpRemindersComponentImpl(appComponent);
  }

  @Override
  public WelcomeSubComponent createWelcomeSubComponent() {
    return new WelcomeComponentImpl(appComponent);
  }

  /**
   * Exposes the provider's HttpClient. Whether repeated calls share one client depends on
   * httpClientProvider.
   */
  @Override
  public HttpClient httpClient() {
    return httpClientProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * A Provider that holds the owning component and an int id. The id is the only field that tells
   * two instances apart, so two instances with the same component and id stand for the same
   * binding.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent appComponent;

    private final int id;

    /**
     * Takes the id as given, with no range check. Any id must match a binding the owning component
     * can supply.
     */
    public SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

  }
}
