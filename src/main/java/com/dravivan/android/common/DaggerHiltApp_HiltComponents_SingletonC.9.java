package com.dravivan.android.common;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.di.AuthenticationLibraryModule;
import com.dravivan.android.common.di.GooglePlayAvailableModule;
import com.dravivan.android.common.di.GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory;
import com.dravivan.android.common.di.GoogleStoreModule;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideGoogleStoreFactory;
import com.dravivan.android.common.di.LoggerModule;
import com.dravivan.android.common.di.PackageInstallManagerModule;
import com.dravivan.android.common.di.PackageInstallManagerModule_ProvidePackageInstallManagerFactory;
import com.dravivan.android.common.di.TrackingModule;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.PlayableAssetMapper;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.core.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao;
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator;
import com.dravivan.android.core.common.playservices.Store;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.profile.ProfileApi;
import com.dravivan.android.core.common.profile.ProfileRemoteDataSource;
import com.dravivan.android.core.common.profile.ProfileRepository;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule_ProvideSentryWrapperFactory;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.common.utils.PackageInstallManager;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.common.workers.ChildWorkerFactory;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.logger.LoggerImpl;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl;
import com.dravivan.android.flutter.engine.ModuleContentService;
import com.dravivan.android.flutter.engine.ModuleDeepLinkingService;
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService;
import com.dravivan.android.flutter.engine.PlatformFeatureGateService;
import com.dravivan.android.flutter.engine.PlatformLoggingService;
import com.dravivan.android.flutter.engine.PlatformMetadataService;
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService;
import com.dravivan.android.flutter.service.PlatformLoggingServiceImpl;
import com.dravivan.android.languagepreference.worker.LanguageWorker;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonMapper;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModesButtonsLocalDataSource;
import com.dravivan.android.mode.modules.modesbuttons.data.remote.ModesButtonsRemoteDataSource;
import com.dravivan.android.mode.modules.recent.data.RecentLocalDataSource;
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.dravivan.android.reminder.data.MeditationRemindersRepository;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.AuthenticationApiClient;
import unnamed.D2CListenerSessionsApi;
import unnamed.D2CMobileSessionsApi;
import unnamed.EdhsContentHelper;
import unnamed.ExoPlayerDownloadManager;
import unnamed.NotificationInboxDao;
import unnamed.NotificationInboxLocalDataSource;
import unnamed.NotificationInboxMapper;
import unnamed.PersonalDetailsApi;
import unnamed.PersonalDetailsRepositoryImpl;
import unnamed.PlatformDeepLinkingServiceImpl;
import unnamed.PlatformFeatureGateServiceImpl;
import unnamed.PlatformMetadataServiceImpl;
import unnamed.PlatformVideoMeetingServiceImpl;
import unnamed.PostContentQuestionnaireRemoteDataSource;
import unnamed.SettingsApi;
import unnamed.SmallItemListApi;
import unnamed.SmallItemListPresenterFactory;

/**
 * Holder for the singleton component type. The nested implementation below owns every binding for
 * the application scope.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Implements the application-wide component. The methods here return a new object on every
     * call, and each object gets its dependencies from the provider fields. Whether two callers
     * share an instance therefore depends on the scope of each provider, not on these methods.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {

        /**
         * Module instances are final, so they are fixed for the life of the component. The static
         * factory calls below receive them so that module methods run against this component's own
         * module objects.
         */
        private final AuthenticationLibraryModule authenticationLibraryModule;

        private final AuthManagerModule authManagerModule;

        private final GooglePlayAvailableModule googlePlayAvailableModule;

        private final TrackingModule trackingModule;

        private final ApplicationContextModule applicationContextModule;

        private final LoggerModule loggerModule;

        private final UserDaggerModule userDaggerModule;

        private final PackageInstallManagerModule packageInstallManagerModule;

        private final GoogleStoreModule googleStoreModule;

        private final SentryWrapperModule sentryWrapperModule;

        /**
         * Provider fields are not final. Each must be assigned before any method here calls get()
         * on it; a read before that throws NullPointerException.
         */
        private Provider<LoggerImpl> loggerImplProvider;

        private Provider<Logger> loggerProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<PackageManager> providePackageManagerProvider;

        private Provider<RoomDatabase> roomDatabaseProvider;

        private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

        private Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;

        private Provider<ExperimenterManager> experimenterManagerProvider;

        private Provider<ExoPlayerDownloadManager> downloadManagerProvider;

        private Provider<PaginationRemoteKeysDao> providePaginationRemoteKeysDaoProvider;

        private Provider<ErrorManager> errorManagerProvider;

        private Provider<UpsellModuleRepository> upsellModuleRepositoryProvider;

        private Provider<Gson> provideGson$headspace_productionReleaseProvider;

        private Provider<DartExecutor> provideDartExecutorProvider;

        private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

        private Provider<TimeUtils> timeUtilsProvider;

        private Provider<FlavorProvider> provideFlavourProvider;

        private Provider<UserLanguageRepository> userLanguageRepositoryProvider;

        private Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

        private Provider<LayoutLocalDataSourceImpl> layoutLocalDataSourceImplProvider;

        private Provider<LayoutRemoteDataSourceImpl> layoutRemoteDataSourceImplProvider;

        private Provider<LayoutRepository> layoutRepositoryProvider;

        private Provider<AuthenticationApiClient> authenticationApiClientProvider;

        private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

        private Provider<DeleteMediaWorker.Factory> factoryProvider;

        private Provider<DownloadMediaWorker.Factory> factoryProvider2;

        private Provider<RecentlyPlayedWorker.Factory> factoryProvider3;

        private Provider<UserActivityWorker.Factory> factoryProvider4;

        private Provider<FetchUserContentWorker.Factory> factoryProvider5;

        private Provider<GroupNotificationsNextEventWorker.Factory> factoryProvider6;

        private Provider<FavoritesWorker.Factory> factoryProvider7;

        private Provider<ContentEngagementWorker.Factory> factoryProvider8;

        private Provider<InboxMessageBrazeWorker.Factory> factoryProvider9;

        private Provider<LanguageWorker.Factory> factoryProvider10;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<String> userAgentProvider;

        private Provider<D2CListenerSessionsApi> provideD2CListenerSessionsApiProvider;

        private Provider<D2CMobileSessionsApi> provideD2CMobileSessionsApiProvider;

        private Provider<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;

        private Provider<EdhsContentHelper.Factory> provideEdhsContentHelperFactoryProvider;

        private Provider<ModeButtonsDao> provideModeButtonsDaoProvider;

        private Provider<NotificationInboxDao> provideNotificationInboxDaoProvider;

        private Provider<PersonalDetailsApi> providePersonalDetailsApiProvider;

        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<RecentDao> provideRecentDaoProvider;

        private Provider<SettingsApi> provideSettingsApiProvider;

        private Provider<SmallItemListApi> provideSmallItemListApiProvider;

        private Provider<SmallItemListPresenterFactory> provideSmallItemListPresenterFactoryProvider;

        private Provider<OkHttpClient> provideStripeOkHttpProvider;

        private Provider<Retrofit> provideStripeRetrofitProvider;

        private Provider<SurveyApi> provideSurveyApiProvider;

        /**
         * Maps each worker class to the factory that builds it, so a lookup by the worker's
         * runtime class finds its factory. A worker class that has no entry here has no factory to
         * find.
         */
        private Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
            // The expected size of 10 matches the ten entries put below. A different count still
            // works, but the builder may resize or over-allocate.
            ImmutableMap.Builder<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> builder = ImmutableMap.builderWithExpectedSize(10);
            // The raw cast is needed because generics are invariant: a provider of a concrete
            // worker's Factory is not a Provider<ChildWorkerFactory>. The cast is unchecked, so
            // each Factory must in fact be a ChildWorkerFactory, or a ClassCastException surfaces
            // only when a caller uses the value.
            builder.put(DeleteMediaWorker.class, (javax.inject.Provider) factoryProvider);
            builder.put(DownloadMediaWorker.class, (javax.inject.Provider) factoryProvider2);
            builder.put(RecentlyPlayedWorker.class, (javax.inject.Provider) factoryProvider3);
            builder.put(UserActivityWorker.class, (javax.inject.Provider) factoryProvider4);
            builder.put(FetchUserContentWorker.class, (javax.inject.Provider) factoryProvider5);
            builder.put(GroupNotificationsNextEventWorker.class, (javax.inject.Provider) factoryProvider6);
            builder.put(FavoritesWorker.class, (javax.inject.Provider) factoryProvider7);
            builder.put(ContentEngagementWorker.class, (javax.inject.Provider) factoryProvider8);
            builder.put(InboxMessageBrazeWorker.class, (javax.inject.Provider) factoryProvider9);
            builder.put(LanguageWorker.class, (javax.inject.Provider) factoryProvider10);
            // buildOrThrow fails with IllegalArgumentException if the same worker class is put
            // twice, so a duplicate key breaks the map on every call. A new map is built on each
            // call, but the provider objects it holds are the same fields each time.
            return builder.buildOrThrow();
        }

        /**
         * Each call creates a new repository. It reads the shared-preferences data source from its
         * provider at creation time.
         */
        private MeditationRemindersRepository meditationRemindersRepository() {
            return new MeditationRemindersRepository(sharedPrefDataSourceProvider.get());
        }

        private PersonalDetailsRemoteDataSourceImpl personalDetailsRemoteDataSourceImpl() {
            return new PersonalDetailsRemoteDataSourceImpl(providePersonalDetailsApiProvider.get(), errorManagerProvider.get());
        }

        private PlatformDeepLinkingService platformDeepLinkingService() {
            // The context comes from ApplicationContextModule, which holds the application
            // context. An object keeping it does not pin an activity in memory.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            return new PlatformDeepLinkingServiceImpl(context);
        }

        /**
         * Both Flutter module services draw their DartExecutor from the same provider. They talk
         * to the same engine only if that provider returns a single instance.
         */
        private ModuleContentService moduleContentService() {
            return new ModuleContentService(provideDartExecutorProvider.get());
        }

        private ModesButtonsRemoteDataSource modesButtonsRemoteDataSource() {
            return new ModesButtonsRemoteDataSource(layoutRemoteDataSourceImplProvider.get(), userRepositoryProvider.get(), errorManagerProvider.get());
        }

        private ModuleDeepLinkingService moduleDeepLinkingService() {
            return new ModuleDeepLinkingService(provideDartExecutorProvider.get());
        }

        private PlatformLoggingService platformLoggingService() {
            // The Sentry wrapper is obtained through the module on each call and is not kept in a
            // field. Whether calls share one wrapper depends on that module method.
            return new PlatformLoggingServiceImpl(loggerProvider.get(), SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule));
        }

        private PlayerStreamLoaderInteractor playerStreamLoaderInteractor() {
            return new PlayerStreamLoaderInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), downloadManagerProvider.get(), loggerProvider.get());
        }

        private PackageInstallManager packageInstallManager() {
            return PackageInstallManagerModule_ProvidePackageInstallManagerFactory.providePackageInstallManager(packageInstallManagerModule, providePackageManagerProvider.get());
        }

        private NotificationInboxLocalDataSource notificationInboxLocalDataSource() {
            return new NotificationInboxLocalDataSource(provideNotificationInboxDaoProvider.get());
        }

        /**
         * A new local data source and a new NotificationInboxMapper are created for every
         * repository. Only the DAO, through its provider, and the string provider can be shared
         * between repositories.
         */
        private NotificationInboxRepository notificationInboxRepository() {
            return new NotificationInboxRepository(notificationInboxLocalDataSource(), stringProvider.get(), new NotificationInboxMapper());
        }

        private NewlyCreatedUserHelper newlyCreatedUserHelper() {
            return new NewlyCreatedUserHelper(userRepositoryProvider.get());
        }

        private RecentLocalDataSource recentLocalDataSource() {
            return new RecentLocalDataSource(provideRecentDaoProvider.get());
        }

        /**
         * Constructor arguments are positional. The two ContentTile mappers must stay in this
         * order, with contentTileMapper() before the ContentTileDomainMapper created here.
         */
        private RecentModuleRepository recentModuleRepository() {
            return new RecentModuleRepository(recentLocalDataSource(), recentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper(), loggerProvider.get(), new ContentTileDomainMapper());
        }

        private PlatformMetadataService platformMetadataService() {
            return new PlatformMetadataServiceImpl(userRepositoryProvider.get(), timeUtilsProvider.get(), provideFlavourProvider.get(), careLanguagePreferenceRepository());
        }

        private PlatformFeatureGateService platformFeatureGateService() {
            return new PlatformFeatureGateServiceImpl(experimenterManagerProvider.get());
        }

        private PlatformVideoMeetingService platformVideoMeetingService() {
            return new PlatformVideoMeetingServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * A new NoContentResponseHandler is made per data source. The API and the error manager
         * come from providers and can be shared.
         */
        private ProfileRemoteDataSource profileRemoteDataSource() {
            return new ProfileRemoteDataSource(provideProfileApiProvider.get(), new NoContentResponseHandler(), errorManagerProvider.get());
        }

        /**
         * Each call builds a fresh ProfileRemoteDataSource through profileRemoteDataSource(), so
         * two repositories never share that data source.
         */
        private ProfileRepository profileRepository() {
            return new ProfileRepository(profileRemoteDataSource(), subscriptionRepository(), userRepositoryProvider.get(), experimenterManagerProvider.get(), loggerProvider.get());
        }

        /**
         * A fresh remote data source is created for each repository, using the personal details
         * API and the error manager from their providers.
         */
        private PersonalDetailsRepositoryImpl personalDetailsRepositoryImpl() {
            return new PersonalDetailsRepositoryImpl(personalDetailsRemoteDataSourceImpl());
        }

        private ModesButtonsLocalDataSource modesButtonsLocalDataSource() {
            return new ModesButtonsLocalDataSource(provideModeButtonsDaoProvider.get(), new ModeButtonMapper());
        }

        /**
         * Both data sources are created anew for each repository. Only the layout source, user
         * repository, error manager and DAO come from providers.
         */
        private ModesButtonsRepository modesButtonsRepository() {
            return new ModesButtonsRepository(modesButtonsRemoteDataSource(), modesButtonsLocalDataSource());
        }

        /**
         * The mediator factory gets the whole RoomDatabase along with the remote keys DAO. Both
         * are drawn from providers at the moment the factory is created, so a factory keeps
         * whatever instances those providers returned then.
         */
        private PagingRemoteMediator.Factory pagingRemoteMediatorFactory() {
            return new PagingRemoteMediator.Factory(roomDatabaseProvider.get(), providePaginationRemoteKeysDaoProvider.get(), errorManagerProvider.get());
        }

        private PlayableAssetMapper playableAssetMapper() {
            return new PlayableAssetMapper(provideGson$headspace_productionReleaseProvider.get());
        }

        private PostContentQuestionnaireRemoteDataSource postContentQuestionnaireRemoteDataSource() {
            return new PostContentQuestionnaireRemoteDataSource(provideSurveyApiProvider.get());
        }

        /**
         * The store is built from the GooglePlayServicesManager provider. Each call asks the
         * module again, so any caching is up to the module method or to that provider.
         */
        private Store provideGoogleStore() {
            return GoogleStoreModule_ProvideGoogleStoreFactory.provideGoogleStore(googleStoreModule, googlePlayServicesManagerProvider.get());
        }

        /**
         * Returns a function instead of a Boolean, so the Play Services check runs whenever the
         * function is invoked, not when it is injected. Context, GoogleApiAvailability and logger
         * are resolved once per call of this method and captured for that function.
         */
        private Function0<Boolean> namedFunction0OfBoolean() {
            return GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory.provideGooglePlayServiceAvailability(googlePlayAvailableModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGoogleApiAvailabilityProvider.get(), loggerProvider.get());
        }

        /**
         * The JWT string is obtained from the auth repository on every call and is not cached
         * here. Callers that inject it once keep the value from injection time.
         */
        private String namedString() {
            return authenticationLibraryModule.provideJwt(authRepositoryImplProvider.get());
        }
    }
}
