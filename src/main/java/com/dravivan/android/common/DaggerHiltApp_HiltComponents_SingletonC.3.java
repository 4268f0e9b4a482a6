package com.dravivan.android.common;
import android.app.Application;

import com.braze.Braze;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.challenge.data.ChallengeRemoteDataSource;
import com.dravivan.android.common.braze.BrazeUserManager;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.engagement.ContentEngagementRepository;
import com.dravivan.android.common.content.mapper.ContentEngagementMapper;
import com.dravivan.android.common.content.primavista.mapper.ContentInterfaceMapper;
import com.dravivan.android.common.di.GingerHostModule;
import com.dravivan.android.common.di.GoogleStoreModule;
import com.dravivan.android.common.di.StartupModule;
import com.dravivan.android.common.di.StripeApiModule;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.contentinfo.mapper.AudioPlayerDualChannelMapper;
import com.dravivan.android.contentinfo.mapper.AudioPlayerMapper;
import com.dravivan.android.contentinfo.mapper.CollectionContentMapper;
import com.dravivan.android.contentinfo.mapper.ContentCompletionDataMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoAuthorMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoDownloadMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoHeaderMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper;
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.NarratorMapper;
import com.dravivan.android.contentinfo.mapper.PlayableAssetConfigMapper;
import com.dravivan.android.contentinfo.mapper.VideoPlayerMapper;
import com.dravivan.android.contentinfo.mapper.VideoPlaylistPlayerMapper;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.StatsigExperimenter;
import com.dravivan.android.core.common.experimenter.StatsigLogger;
import com.dravivan.android.core.common.experimenter.StatsigManager;
import com.dravivan.android.core.common.experimenter.StatsigWrapper;
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter;
import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.common.files.StorageDirectoryProvider;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.subscription.BillingManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.FontProvider;
import com.dravivan.android.core.common.utils.StringArrayProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.care.CareNavigator;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.feature.care.navigation.CareExperimentHelper;
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource;
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.feature.settings.account.data.SubscriptionHsApiResponseMapper;
import com.dravivan.android.flutter.engine.ModuleAuthenticationService;
import com.dravivan.android.flutter.engine.ModuleCareTabLoadedService;
import com.dravivan.android.flutter.engine.PlatformAuthenticationService;
import com.dravivan.android.googlefit.data.GoogleFitManager;
import com.dravivan.android.languagepreference.CareLanguagePreferenceRepository;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionLocalDataSource;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionMapper;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi;
import com.dravivan.android.splash.SplashModule;
import com.google.gson.Gson;

import io.branch.referral.Branch;
import java.util.Set;
import unnamed.MainModule;
import unnamed.cp;
import unnamed.du7;
import unnamed.es;
import unnamed.et5;
import unnamed.BigCardApi;
import unnamed.AlarmPendingIntentProvider;
import unnamed.AccessibilityRepository;
import unnamed.ContentInterfaceDefaultMapper;
import unnamed.BigCardPresenterFactory;
import unnamed.StressProgramReminderManager;
import unnamed.l62;
import unnamed.ShelvesExperimenterHelper;
import unnamed.StressProgramRemindersRepository;
import unnamed.OnboardingExperiment4Api;
import unnamed.mt5;
import unnamed.PaymentsStripeApi;
import unnamed.AnalyticLogCatcher;
import unnamed.ModulePackageInfoService2;
import unnamed.rn;
import unnamed.LanguagePreferenceLocalDataSource;
import unnamed.BedtimeRemindersRepository;
import unnamed.yh5;
import unnamed.yw4;
import unnamed.CareSideDoorPresenterFactory;

public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Bindings come in two kinds. Values held in the yh5 fields are read with get() where needed.
   * Values built by the private factory methods below are created with new on every call and are
   * never cached by this class, so two callers of the same factory method get distinct objects.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {

    /**
     * These fields are not final. Each one must be assigned before any factory method or accessor
     * reads it; calling get() on an unassigned field throws NullPointerException.
     */
    private yh5<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

    private yh5<AccountSettingsRepository> accountSettingsRepositoryProvider;

    private yh5<AnalyticLogCatcher> analyticLogCatcherProvider;

    private yh5<ErrorManager> errorManagerProvider;

    private yh5<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

    private yh5<ExperimenterManager> experimenterManagerProvider;

    private yh5<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

    private yh5<FontProvider> fontProvider;

    private yh5<GingerSubscriptionRemoteDataSource> gingerSubscriptionRemoteDataSourceProvider;

    private yh5<GoogleFitManager> googleFitManagerProvider;

    private yh5<GooglePlayServicesManager> googlePlayServicesManagerProvider;

    private yh5<HeroLocalDataSource> heroLocalDataSourceProvider;

    private yh5<LanguagePreferenceLocalDataSource> languagePreferenceLocalDataSourceProvider;

    private yh5<Logger> loggerProvider;

    private yh5<es> provideAuth0Provider;

    private yh5<et5> provideAuth0RetrofitProvider;

    private yh5<AuthApi> provideAuthApiProvider;

    private yh5<AuthManager> provideAuthManagerProvider;

    private yh5<BigCardApi> provideBigCardApiProvider;

    private yh5<BigCardPresenterFactory> provideBigCardPresenterFactoryProvider;

    private yh5<BillingManager> provideBillingManagerProvider;

    private yh5<Branch> provideBranchProvider;

    private yh5<CareNavigator> provideCareNavigatorProvider;

    private yh5<CareSideDoorPresenterFactory> provideCareSideDoorPresenterFactoryProvider;

    private yh5<ChallengeApi> provideChallengeApiProvider;

    private yh5<ChallengeDao> provideChallengeDaoProvider;

    private yh5<ContentEngagementDao> provideContentEngagementDaoProvider;

    private yh5<Gson> provideGson$headspace_productionReleaseProvider;

    private yh5<MindfulMomentsApi> provideMindfulMomentsApiProvider;

    private yh5<MindfulTracker> provideMindfulTrackerProvider;

    private yh5<ModuleAuthenticationService> provideModuleAuthenticationServiceProvider;

    private yh5<ModuleCareTabLoadedService> provideModuleCareTabLoadedServiceProvider;

    private yh5<ModulePackageInfoService2> provideModulePackageInfoServiceProvider;

    private yh5<NudgeEntryDao> provideNudgeEntryDaoProvider;

    private yh5<yw4> provideOkHttpClientProvider;

    private yh5<OnboardingExperiment4Api> provideOnboardingExperiment4ApiProvider;

    private yh5<PaymentsStripeApi> providePaymentsStripeApiProvider;

    private yh5<PlatformAuthenticationService> providePlatformAuthServiceProvider;

    private yh5<SharedPrefsDataSource> sharedPrefDataSourceProvider;

    private yh5<StatsigExperimenter> statsigExperimenterProvider;

    private yh5<StatsigLogger> statsigLoggerProvider;

    private yh5<StatsigManager> statsigManagerProvider;

    private yh5<StatsigWrapper> statsigWrapperProvider;

    private yh5<StringArrayProvider> stringArrayProvider;

    private yh5<StringProvider> stringProvider;

    private yh5<TimeUtils> timeUtilsProvider;

    private yh5<UserRepository> userRepositoryProvider;

    private yh5<du7> workManagerProvider;

    /**
     * Module fields are final, so the accessors for them always hand back the same module instance
     * that this component was built with.
     */
    private final rn applicationContextModule;

    private final GingerHostModule gingerHostModule;

    private final GoogleStoreModule googleStoreModule;

    private final MainModule mainModule;

    private final StartupModule startupModule;

    private final SplashModule splashModule;

    private final SubscriptionModule subscriptionModule;

    private final StripeApiModule stripeApiModule;

    // Static accessors giving the component's other generated classes access to private members.

    public static DaysInExperimentCounter accessDaysInExperimentCounter(SingletonCImpl impl) {
      return impl.daysInExperimentCounter();
    }

    public static mt5 accessReviewManager(SingletonCImpl impl) {
      return impl.reviewManager();
    }

    /**
     * Accessors of this kind return the field itself, not a value obtained from it. The caller
     * decides when to call get(), and an accessor called before the field is assigned returns
     * null.
     */
    public static yh5 accessExperimenterLocalDataSourceProvider(SingletonCImpl impl) {
      return impl.experimenterLocalDataSourceProvider;
    }

    public static yh5 accessProvideAuth0Provider(SingletonCImpl impl) {
      return impl.provideAuth0Provider;
    }

    public static yh5 accessProvideMindfulMomentsApiProvider(SingletonCImpl impl) {
      return impl.provideMindfulMomentsApiProvider;
    }

    public static SplashModule accessSplashModule(SingletonCImpl impl) {
      return impl.splashModule;
    }

    public static DeleteContentInteractor accessDeleteContentInteractor(SingletonCImpl impl) {
      return impl.deleteContentInteractor();
    }

    public static ScrollableCollectionLocalDataSource accessScrollableCollectionLocalDataSource(SingletonCImpl impl) {
      return impl.scrollableCollectionLocalDataSource();
    }

    public static yh5 accessExperimenterManagerProvider(SingletonCImpl impl) {
      return impl.experimenterManagerProvider;
    }

    public static yh5 accessProvideAuth0RetrofitProvider(SingletonCImpl impl) {
      return impl.provideAuth0RetrofitProvider;
    }

    public static yh5 accessProvideMindfulTrackerProvider(SingletonCImpl impl) {
      return impl.provideMindfulTrackerProvider;
    }

    public static StartupModule accessStartupModule(SingletonCImpl impl) {
      return impl.startupModule;
    }

    public static DynamicPlaylistFavoritesRecentRepository accessDynamicPlaylistFavoritesRecentRepository(
        SingletonCImpl impl) {
      return impl.dynamicPlaylistFavoritesRecentRepository();
    }

    public static ScrollableCollectionMapper accessScrollableCollectionMapper(SingletonCImpl impl) {
      return impl.scrollableCollectionMapper();
    }

    public static yh5 accessFeatureFlagHeaderCacheProvider(SingletonCImpl impl) {
      return impl.featureFlagHeaderCacheProvider;
    }

    public static yh5 accessProvideAuthApiProvider(SingletonCImpl impl) {
      return impl.provideAuthApiProvider;
    }

    public static yh5 accessProvideModuleAuthenticationServiceProvider(SingletonCImpl impl) {
      return impl.provideModuleAuthenticationServiceProvider;
    }

    public static yh5 accessStatsigExperimenterProvider(SingletonCImpl impl) {
      return impl.statsigExperimenterProvider;
    }

    public static DynamicPlaylistHeaderRepository accessDynamicPlaylistHeaderRepository(SingletonCImpl impl) {
      return impl.dynamicPlaylistHeaderRepository();
    }

    public static ScrollableCollectionRemoteDataSource accessScrollableCollectionRemoteDataSource(
        SingletonCImpl impl) {
      return impl.scrollableCollectionRemoteDataSource();
    }

    public static yh5 accessFontProvider(SingletonCImpl impl) {
      return impl.fontProvider;
    }

    public static yh5 accessProvideAuthManagerProvider(SingletonCImpl impl) {
      return impl.provideAuthManagerProvider;
    }

    public static yh5 accessProvideModuleCareTabLoadedServiceProvider(SingletonCImpl impl) {
      return impl.provideModuleCareTabLoadedServiceProvider;
    }

    public static yh5 accessStatsigLoggerProvider(SingletonCImpl impl) {
      return impl.statsigLoggerProvider;
    }

    public static DynamicPlaylistSectionRepository accessDynamicPlaylistSectionRepository(SingletonCImpl impl) {
      return impl.dynamicPlaylistSectionRepository();
    }

    /**
     * The return type is a raw Set. The element type is not checked here, so a caller's cast is
     * unchecked and a wrong element type only fails where an element is used.
     */
    public static Set accessSetOfBilling(SingletonCImpl impl) {
      return impl.setOfBilling();
    }

    public static GingerHostModule accessGingerHostModule(SingletonCImpl impl) {
      return impl.gingerHostModule;
    }

    public static yh5 accessProvideBigCardApiProvider(SingletonCImpl impl) {
      return impl.provideBigCardApiProvider;
    }

    public static yh5 accessProvideModulePackageInfoServiceProvider(SingletonCImpl impl) {
      return impl.provideModulePackageInfoServiceProvider;
    }

    public static yh5 accessStatsigManagerProvider(SingletonCImpl impl) {
      return impl.statsigManagerProvider;
    }

    public static EdhsModuleRepository accessEdhsModuleRepository(SingletonCImpl impl) {
      return impl.edhsModuleRepository();
    }

    public static Set accessSetOfStore(SingletonCImpl impl) {
      return impl.setOfStore();
    }

    public static yh5 accessGingerSubscriptionRemoteDataSourceProvider(SingletonCImpl impl) {
      return impl.gingerSubscriptionRemoteDataSourceProvider;
    }

    public static yh5 accessProvideBigCardPresenterFactoryProvider(SingletonCImpl impl) {
      return impl.provideBigCardPresenterFactoryProvider;
    }

    public static yh5 accessProvideNudgeEntryDaoProvider(SingletonCImpl impl) {
      return impl.provideNudgeEntryDaoProvider;
    }

    public static yh5 accessStatsigWrapperProvider(SingletonCImpl impl) {
      return impl.statsigWrapperProvider;
    }

    public static EdhsUtils accessEdhsUtils(SingletonCImpl impl) {
      return impl.edhsUtils();
    }

    public static ShelvesExperimenterHelper accessShelvesExperimenterHelper(SingletonCImpl impl) {
      return impl.shelvesExperimenterHelper();
    }

    public static yh5 accessGoogleFitManagerProvider(SingletonCImpl impl) {
      return impl.googleFitManagerProvider;
    }

    public static yh5 accessProvideBillingManagerProvider(SingletonCImpl impl) {
      return impl.provideBillingManagerProvider;
    }

    public static yh5 accessProvideOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClientProvider;
    }

    public static yh5 accessStringArrayProvider(SingletonCImpl impl) {
      return impl.stringArrayProvider;
    }

    public static FavoritesRepository accessFavoritesRepository(SingletonCImpl impl) {
      return impl.favoritesRepository();
    }

    public static StorageDirectoryProvider accessStorageDirectoryProvider(SingletonCImpl impl) {
      return impl.storageDirectoryProvider();
    }

    public static yh5 accessAccessibilityServiceAvailableProvider(SingletonCImpl impl) {
      return impl.accessibilityServiceAvailableProvider;
    }

    public static yh5 accessGooglePlayServicesManagerProvider(SingletonCImpl impl) {
      return impl.googlePlayServicesManagerProvider;
    }

    public static yh5 accessProvideBranchProvider(SingletonCImpl impl) {
      return impl.provideBranchProvider;
    }

    public static yh5 accessProvideOnboardingExperiment4ApiProvider(SingletonCImpl impl) {
      return impl.provideOnboardingExperiment4ApiProvider;
    }

    public static yh5 accessStringProvider(SingletonCImpl impl) {
      return impl.stringProvider;
    }

    public static FeaturedRecentModuleRepository accessFeaturedRecentModuleRepository(SingletonCImpl impl) {
      return impl.featuredRecentModuleRepository();
    }

    public static StressProgramReminderManager accessStressProgramReminderManager(SingletonCImpl impl) {
      return impl.stressProgramReminderManager();
    }

    /**
     * A new AccessibilityRepository is made per call. Every ContentInteractor built by
     * contentInteractor() gets its own instance, and all of them are backed by whatever
     * sharedPrefDataSourceProvider.get() returns.
     */
    private AccessibilityRepository accessibilityRepository() {
      return new AccessibilityRepository(sharedPrefDataSourceProvider.get());
    }

    private AlarmPendingIntentProvider alarmPendingIntentProvider() {
      return new AlarmPendingIntentProvider(l62.a(applicationContextModule));
    }

    public static yh5 accessAccountSettingsRepositoryProvider(SingletonCImpl impl) {
      return impl.accountSettingsRepositoryProvider;
    }

    public static GoogleStoreModule accessGoogleStoreModule(SingletonCImpl impl) {
      return impl.googleStoreModule;
    }

    public static yh5 accessProvideCareNavigatorProvider(SingletonCImpl impl) {
      return impl.provideCareNavigatorProvider;
    }

    public static yh5 accessProvidePaymentsStripeApiProvider(SingletonCImpl impl) {
      return impl.providePaymentsStripeApiProvider;
    }

    public static StripeApiModule accessStripeApiModule(SingletonCImpl impl) {
      return impl.stripeApiModule;
    }

    public static FileManager accessFileManager(SingletonCImpl impl) {
      return impl.fileManager();
    }

    public static StressProgramRemindersRepository accessStressProgramRemindersRepository(SingletonCImpl impl) {
      return impl.stressProgramRemindersRepository();
    }

    /**
     * Java evaluates arguments left to right, so the bedtime repository is built before the
     * wind-down repository, and both before reminderScheduler(). Each of the three is new on every
     * call.
     */
    private BedtimeReminderManager bedtimeReminderManager() {
      return new BedtimeReminderManager(bedtimeRemindersRepository(), windDownRemindersRepository(),
          reminderScheduler());
    }

    /**
     * Both the remote and the local data source are created fresh for each repository, so state
     * held inside them is not shared between two BedtimeRemindersRepository objects.
     */
    private BedtimeRemindersRepository bedtimeRemindersRepository() {
      return new BedtimeRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource());
    }

    /**
     * Braze.Companion.getInstance returns the Braze SDK's per-process instance. Repeated calls
     * here therefore reach the same Braze client even though every other object in this chain is
     * new. The Application comes from applicationContextModule on every call.
     */
    private Braze braze() {
      Application application = l62.a(applicationContextModule);
      Braze instance = Braze.Companion.getInstance(application);
      cp.t(instance);
      return instance;
    }

    private BrazeUserManager brazeUserManager() {
      // A new BrazeUserManager is made on every call, while the Braze object inside it comes from
      // the SDK's per-process instance described above. The I/O dispatcher is fetched through the
      // static factory each time rather than kept in a field.
      return new BrazeUserManager(braze(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          loggerProvider.get());
    }

    public static yh5 accessAnalyticLogCatcherProvider(SingletonCImpl impl) {
      return impl.analyticLogCatcherProvider;
    }

    public static yh5 accessHeroLocalDataSourceProvider(SingletonCImpl impl) {
      return impl.heroLocalDataSourceProvider;
    }

    public static yh5 accessProvideCareSideDoorPresenterFactoryProvider(SingletonCImpl impl) {
      return impl.provideCareSideDoorPresenterFactoryProvider;
    }

    public static yh5 accessProvidePlatformAuthServiceProvider(SingletonCImpl impl) {
      return impl.providePlatformAuthServiceProvider;
    }

    public static SubscriptionModule accessSubscriptionModule(SingletonCImpl impl) {
      return impl.subscriptionModule;
    }

    public static FlutterEngineManager accessFlutterEngineManager(SingletonCImpl impl) {
      return impl.flutterEngineManager();
    }

    public static SubscriptionHsApiResponseMapper accessSubscriptionHsApiResponseMapper(SingletonCImpl impl) {
      return impl.subscriptionHsApiResponseMapper();
    }

    /**
     * Holds the value from experimenterManagerProvider.get() at construction time. A helper made
     * earlier keeps that earlier value.
     */
    private CareExperimentHelper careExperimentHelper() {
      return new CareExperimentHelper(experimenterManagerProvider.get());
    }

    /**
     * Built anew per call, including a fresh personalDetailsRepositoryImpl(). The I/O dispatcher
     * comes from the static factory on every call.
     */
    private CareLanguagePreferenceRepository careLanguagePreferenceRepository() {
      return new CareLanguagePreferenceRepository(personalDetailsRepositoryImpl(),
          languagePreferenceLocalDataSourceProvider.get(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The DAO comes through its field, while the dispatcher is fetched again from the static
     * factory for each data source.
     */
    private ChallengeLocalDataSource challengeLocalDataSource() {
      return new ChallengeLocalDataSource(provideChallengeDaoProvider.get(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Local and remote challenge data sources are rebuilt on every call. Only the DAO, the API,
     * the error manager and the logger come through fields and may be shared.
     */
    private ChallengeModuleRepository challengeModuleRepository() {
      return new ChallengeModuleRepository(challengeLocalDataSource(), challengeRemoteDataSource(),
          loggerProvider.get());
    }

    private ChallengeRemoteDataSource challengeRemoteDataSource(
        ) {
      return new ChallengeRemoteDataSource(provideChallengeApiProvider.get(), errorManagerProvider.get());
    }

    /**
     * Each CollectionContentMapper gets its own ContentTileDomainMapper; no mapper instance is
     * shared between calls.
     */
    private CollectionContentMapper collectionContentMapper() {
      return new CollectionContentMapper(new ContentTileDomainMapper());
    }

    /**
     * Each call pairs a new ContentEngagementMapper with a new InterfaceDescriptorMapper.
     */
    private ContentEngagementMapper contentEngagementMapper() {
      return new ContentEngagementMapper(new InterfaceDescriptorMapper());
    }

    /**
     * Each call rebuilds the whole ContentInteractor chain through contentInteractor(), so two
     * repositories made by two calls never share an interactor, an AccessibilityRepository or a
     * ContentEngagementMapper. Only the values obtained through the fields' get() can be common to
     * them.
     */
    private ContentEngagementRepository contentEngagementRepository() {
      return new ContentEngagementRepository(contentInteractor(), provideContentEngagementDaoProvider.get(),
          provideGson$headspace_productionReleaseProvider.get(), workManagerProvider.get(),
          errorManagerProvider.get(), loggerProvider.get(), contentEngagementMapper());
    }

    /**
     * One call creates a ContentInteractor and an AccessibilityRepository, plus whatever
     * contentRepository() and contentWorkManager() build. None of these objects is reused by a
     * later call.
     */
    private ContentInteractor contentInteractor() {
      return new ContentInteractor(contentRepository(), contentWorkManager(), timeUtilsProvider.get(),
          accessibilityRepository(), userRepositoryProvider.get(),
          provideGson$headspace_productionReleaseProvider.get(), loggerProvider.get());
    }

    private ContentInterfaceMapper contentInterfaceMapper() {
      // Positional constructor call with 17 arguments: 13 built inline with new, plus
      // collectionContentMapper(), playableAssetMapper(),
      // relatedTechniquesWithContentTilesMapper() and singleLevelSessionTimelineMapper().
      // Arguments must stay in the constructor's parameter order. Each call yields two separate
      // ContentTileDomainMapper objects, one passed directly and one inside the
      // CollectionContentMapper, so at least 15 new objects are built before counting what the
      // other three factory methods create.
      return new ContentInterfaceMapper(new AudioPlayerMapper(), new AudioPlayerDualChannelMapper(),
          collectionContentMapper(), new ContentCompletionDataMapper(), new ContentInfoAuthorMapper(),
          new ContentInfoDownloadMapper(), new ContentInfoHeaderMapper(), new ContentTileDomainMapper(),
          new ContentInterfaceDefaultMapper(), new LeveledSessionTimelineMapper(), new NarratorMapper(),
          playableAssetMapper(), new PlayableAssetConfigMapper(), relatedTechniquesWithContentTilesMapper(),
          singleLevelSessionTimelineMapper(), new VideoPlayerMapper(), new VideoPlaylistPlayerMapper());
    }

  }
}
