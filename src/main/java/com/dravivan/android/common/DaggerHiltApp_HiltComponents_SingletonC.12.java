package com.dravivan.android.common;
import android.content.Context;

import com.dravivan.android.auth.data.AuthManagerModule_ProvideAuthManagerFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideContentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerSubscriptionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideHeroApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserApiFactory;
import com.dravivan.android.common.di.AppModule_AppVersionNameFactory;
import com.dravivan.android.common.di.AppModule_AppVersionPartsFactory;
import com.dravivan.android.common.di.AppModule_NotificationManagerFactory;
import com.dravivan.android.common.di.AppModule_ProvideFlavourFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_AuthenticationApiClientFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideAuth0Factory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideCredentialsFactoryFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideCredentialsManagerFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_SharedPrefsStorageFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_WebAuthProviderFactory;
import com.dravivan.android.common.di.DatabaseModule_ContentActivityDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ContentActivityGroupDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_EdhsBannerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideActivityGroupDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoSkeletonDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentTileDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentTopicDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideHeroDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideLayoutServiceDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideLeveledSessionTimelineDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideMediaItemDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideMediaItemDownloadDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideOrderedActivityDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideRecentlyPlayedDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideRoomDatabaseFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideTopicCategoryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserActivityDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserActivityGroupDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserContentDataDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserSettingDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_TabLayoutDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_UserActivityTrackingDaoFactory;
import com.dravivan.android.common.di.ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory;
import com.dravivan.android.common.di.ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory;
import com.dravivan.android.common.di.GingerHostModule_ProvideGingerMobileApiBaseUrlFactory;
import com.dravivan.android.common.di.HostModule_ProvideApiHostFactory;
import com.dravivan.android.common.di.HostModule_ProvideAuthHostFactory;
import com.dravivan.android.common.di.LoggerModule_LoggerFactory;
import com.dravivan.android.common.di.MParticleFirerModule_ProvideMParticleFirerFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGingerMobileApiRetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGingerOkHttpFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGson$headspace_productionReleaseFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideKotlinSerialization$headspace_productionReleaseFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideRetrofitFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideAccessibilityManagerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideAttributionListenerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideConnectivityManagerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideDailyUniqueEventManagerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideMParticleFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideMindfulTrackerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideTelephonyManagerFactory;
import com.dravivan.android.common.di.TrackingModule_TrackingAttributesFactory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesMainDispatcherFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_MasterKeyFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_SharedPrefDataSourceFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_SharedPreferencesFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_SharedPrefsFactoryFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.StatsigExperimenter;
import com.dravivan.android.core.common.experimenter.StatsigLogger;
import com.dravivan.android.core.common.experimenter.StatsigManager;
import com.dravivan.android.core.common.experimenter.StatsigWrapper;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.ObjectMapper;
import com.dravivan.android.core.common.user.UserDaggerModule_ProvideEntityToRequestMapperFactory;
import com.dravivan.android.core.common.user.UserDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserLocalDataSource;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.common.usersurvey.UserSurveyManager;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;

import unnamed.AnalyticLogCatcher;
import unnamed.ContextProvider;
import unnamed.DependencyProvider;
import unnamed.DoubleCheckProvider;
import unnamed.HttpClientInterceptor;
import unnamed.NullChecks;

/**
 * Holds the application-wide component and the provider that builds each of its bindings on
 * request.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Component for bindings that live as long as the application; every SwitchingProvider reads
     * its modules and other providers through this instance.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        /**
         * Supplies the web auth dependency to the auth manager binding in case 29.
         */
        private DependencyProvider<com.auth0.android.provider.a.a_2> webAuthProvider;
        /**
         * Self-reference handed to each SwitchingProvider so the static helper accessors can reach
         * this component's modules and providers.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * One provider class serves every binding. The id fixed at construction picks the branch
         * in get0, so a single class replaces one provider class per binding.
         */
        public static final class SwitchingProvider<T> implements DependencyProvider<T> {

            /**
             * Component whose modules and providers feed the constructor arguments; every branch
             * reads through it and none keeps its own copy.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Branch selector for get0. Only 0 through 99 are handled, and any other value reaches
             * the AssertionError at the end of the switch.
             */
            private final int id;

            // Creates the binding selected by id.
            private T get0() {
                // Every branch casts its result to T without a check. The id a provider was
                // created with must match the type it is declared for. A mismatch does not fail
                // here; it shows up as a ClassCastException where the caller uses the value. Each
                // get() on another provider inside a branch resolves that dependency first, and
                // Java evaluates arguments left to right, so dependencies are requested in the
                // order they are listed.
                switch (id) {
                    case 0:
                        // Needs the firer from case 1, and that pulls in most of the tracking
                        // graph. See case 60 for how the loop back to this binding is cut.
                        return (T) TrackingModule_ProvideMindfulTrackerFactory.provideMindfulTracker(SingletonCImpl.getTrackingModule(singletonCImpl), SingletonCImpl.getMParticleFirerProvider(singletonCImpl).get(), SingletonCImpl.getAnalyticLogCatcherProvider(singletonCImpl).get());

                    case 1:
                        // Widest tracking binding. It reaches the Statsig logger (17), the survey
                        // tracking manager (57) and the tracking attributes (46). Through 57 it
                        // reaches the experimenter chain in 58 to 60, which points back at case 0.
                        return (T) MParticleFirerModule_ProvideMParticleFirerFactory.provideMParticleFirer(SingletonCImpl.getMParticleFirerModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getMParticleProvider(singletonCImpl).get(), SingletonCImpl.getTelephonyManagerProvider(singletonCImpl).get(), SingletonCImpl.getProvideConnectivityManagerProvider(singletonCImpl).get(), SingletonCImpl.getAccessibilityManagerProvider(singletonCImpl).get(), SingletonCImpl.getProvideDailyUniqueEventManagerProvider(singletonCImpl).get(), SingletonCImpl.getStatsigLoggerProvider(singletonCImpl).get(), SingletonCImpl.getUserSurveyEventTrackingManagerProvider(singletonCImpl).get(), SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), SingletonCImpl.getTrackingAttributesProvider(singletonCImpl).get());

                    case 2:
                        return (T) TrackingModule_ProvideMParticleFactory.provideMParticle(SingletonCImpl.getTrackingModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getAttributionListenerProvider(singletonCImpl).get());

                    case 3:
                        // The IO dispatcher comes from a static call on every build rather than
                        // from a provider held by the component.
                        return (T) TrackingModule_ProvideAttributionListenerFactory.provideAttributionListener(SingletonCImpl.getTrackingModule(singletonCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 4:
                        return (T) TrackingModule_ProvideTelephonyManagerFactory.provideTelephonyManager(SingletonCImpl.getTrackingModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 5:
                        return (T) TrackingModule_ProvideConnectivityManagerFactory.provideConnectivityManager(SingletonCImpl.getTrackingModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 6:
                        return (T) TrackingModule_ProvideAccessibilityManagerFactory.provideAccessibilityManager(SingletonCImpl.getTrackingModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 7:
                        // Depends on shared preferences (8) and TimeUtils (16), so building it
                        // also builds the whole shared preferences chain from 8 to 14.
                        return (T) TrackingModule_ProvideDailyUniqueEventManagerFactory.provideDailyUniqueEventManager(SingletonCImpl.getTrackingModule(singletonCImpl), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());

                    case 8:
                        // Most repositories and data sources below take this value. Changing its
                        // construction affects user, auth, care, experimenter and HTTP bindings
                        // alike.
                        return (T) SharedPrefsModule_SharedPrefDataSourceFactory.sharedPrefDataSource(SingletonCImpl.getSharedPrefsModule(singletonCImpl), SingletonCImpl.getSharedPrefsFactoryProvider(singletonCImpl).get(), SingletonCImpl.getObjectMapperProvider(singletonCImpl).get());

                    case 9:
                        // Asks for both the encrypted preferences (10) and the plain preferences
                        // (12) up front. Both are created whenever this factory is built, even if
                        // only one is used later.
                        return (T) SharedPrefsModule_SharedPrefsFactoryFactory.sharedPrefsFactory(SingletonCImpl.getSharedPrefsModule(singletonCImpl), SingletonCImpl.getEncryptedSharedPrefsProvider(singletonCImpl).get(), SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 10:
                        // Called on the module instance rather than through a static factory. It
                        // needs the master key from case 11, so the key is resolved before the
                        // encrypted preferences exist.
                        return (T) SingletonCImpl.getSharedPrefsModule(singletonCImpl).encryptedSharedPrefs(SingletonCImpl.getMasterKeyProvider(singletonCImpl).get(), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 11:
                        return (T) SharedPrefsModule_MasterKeyFactory.masterKey(SingletonCImpl.getSharedPrefsModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 12:
                        return (T) SharedPrefsModule_SharedPreferencesFactory.sharedPreferences(SingletonCImpl.getSharedPrefsModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 13:
                        return (T) LoggerModule_LoggerFactory.logger(SingletonCImpl.getLoggerModule(singletonCImpl));

                    case 14:
                        // Uses the same Gson binding as case 15. Any Gson configuration change
                        // there also changes how this mapper reads and writes stored objects.
                        return (T) new ObjectMapper(SingletonCImpl.getGsonProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 15:
                        return (T) NetworkModule_ProvideGson$headspace_productionReleaseFactory.provideGson$headspace_productionRelease(SingletonCImpl.getNetworkModule(singletonCImpl));

                    case 16:
                        return (T) new TimeUtils(SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 17:
                        return (T) new StatsigLogger(SingletonCImpl.getStatsigManagerProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 18:
                        // Takes the user repository (21) and the tracking attributes (46). It is
                        // reached from the firer in case 1 through the Statsig logger in case 17.
                        return (T) new StatsigManager(ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getFlavourProvider(singletonCImpl).get(), SingletonCImpl.getStatsigWrapperProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getTrackingAttributesProvider(singletonCImpl).get());

                    case 19:
                        return (T) AppModule_ProvideFlavourFactory.provideFlavour(SingletonCImpl.getAppModule(singletonCImpl));

                    case 20:
                        return (T) new StatsigWrapper();

                    case 21:
                        // The remote data source and both mappers are obtained without a provider
                        // get() call here, unlike the shared preferences, local source, local
                        // repository and telephony manager.
                        return (T) new UserRepository(SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getUserLocalDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getUserRemoteDataSource(singletonCImpl), UserDaggerModule_ProvideEntityToRequestMapperFactory.provideEntityToRequestMapper(SingletonCImpl.getUserDaggerModule(singletonCImpl)), UserDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(SingletonCImpl.getUserDaggerModule(singletonCImpl)), SingletonCImpl.getUserLocalRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getTelephonyManagerProvider(singletonCImpl).get());

                    case 22:
                        return (T) new UserLocalDataSource(SingletonCImpl.getUserSettingDaoProvider(singletonCImpl).get());

                    case 23:
                        // All DAOs in this switch take the database from the same room database
                        // provider, case 24.
                        return (T) DatabaseModule_ProvideUserSettingDaoFactory.provideUserSettingDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 24:
                        // Main database. The experimenter flags use a separate database built in
                        // case 41.
                        return (T) DatabaseModule_ProvideRoomDatabaseFactory.provideRoomDatabase(SingletonCImpl.getDatabaseModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 25:
                        return (T) ApiDaggerModule_ProvideUserApiFactory.provideUserApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

                    case 26:
                        // The API host is computed by a static factory on each build, not taken
                        // from a provider. Case 28 and case 66 call the same factory for their
                        // host value.
                        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl), SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), SingletonCImpl.getGsonProvider(singletonCImpl).get(), SingletonCImpl.getKotlinSerializationProvider(singletonCImpl).get(), HostModule_ProvideApiHostFactory.provideApiHost(SingletonCImpl.getHostModule(singletonCImpl)));

                    case 27:
                        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(SingletonCImpl.getNetworkModule(singletonCImpl), SingletonCImpl.getHttpClientProvider(singletonCImpl).get());

                    case 28:
                        // Builds a new HttpClientInterceptor for each HttpClient. It also depends
                        // on the auth manager (29), so creating the OkHttpClient (27) builds the
                        // whole auth chain from 29 to 36.
                        return (T) new HttpClient(SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getAuthManagerProvider(singletonCImpl).get(), SingletonCImpl.getFeatureFlagHeaderCacheProvider(singletonCImpl).get(), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)), new HttpClientInterceptor(), SingletonCImpl.getHsSentryInterceptor(singletonCImpl), HostModule_ProvideApiHostFactory.provideApiHost(SingletonCImpl.getHostModule(singletonCImpl)), SingletonCImpl.getLoggerProvider(singletonCImpl).get(), SingletonCImpl.getAppVersionPartsProvider(singletonCImpl).get(), SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get());

                    case 29:
                        // Needs the auth API client (30), the credentials factory (32) and the web
                        // auth provider (36). All three depend on the Auth0 binding from case 31.
                        return (T) AuthManagerModule_ProvideAuthManagerFactory.provideAuthManager(SingletonCImpl.getAuthManagerModule(singletonCImpl), SingletonCImpl.getAuthenticationApiClientProvider(singletonCImpl).get(), SingletonCImpl.getCredentialsFactoryProvider(singletonCImpl).get(), SingletonCImpl.getWebAuthProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get(), SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get());

                    case 30:
                        return (T) AuthenticationLibraryModule_AuthenticationApiClientFactory.authenticationApiClient(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), SingletonCImpl.getAuth0Provider(singletonCImpl).get());

                    case 31:
                        // Configured from the build flavour (19) and the auth host. The auth host
                        // is read from HostModule on each build, separately from the API host.
                        return (T) AuthenticationLibraryModule_ProvideAuth0Factory.provideAuth0(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), SingletonCImpl.getFlavourProvider(singletonCImpl).get(), HostModule_ProvideAuthHostFactory.provideAuthHost(SingletonCImpl.getHostModule(singletonCImpl)));

                    case 32:
                        // Unlike the other arguments, these two providers are not called with
                        // get() here. The wrappers from DoubleCheckProvider.provide are passed
                        // instead, so neither credentials manager is built while this factory is
                        // constructed.
                        return (T) AuthenticationLibraryModule_ProvideCredentialsFactoryFactory.provideCredentialsFactory(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), DoubleCheckProvider.provide(SingletonCImpl.getCredentialsManagerProvider(singletonCImpl)), DoubleCheckProvider.provide(SingletonCImpl.getSecureCredentialsManagerProvider(singletonCImpl)), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 33:
                        return (T) AuthenticationLibraryModule_ProvideCredentialsManagerFactory.provideCredentialsManager(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), SingletonCImpl.getAuthenticationApiClientProvider(singletonCImpl).get(), SingletonCImpl.getSharedPrefsStorageProvider(singletonCImpl).get());

                    case 34:
                        return (T) AuthenticationLibraryModule_SharedPrefsStorageFactory.sharedPrefsStorage(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 35:
                        // Shares the API client (30) and storage (34) with the plain credentials
                        // manager in case 33. The two differ only by the context argument passed
                        // here.
                        return (T) AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory.provideSecureCredentialsManager(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getAuthenticationApiClientProvider(singletonCImpl).get(), SingletonCImpl.getSharedPrefsStorageProvider(singletonCImpl).get());

                    case 36:
                        return (T) AuthenticationLibraryModule_WebAuthProviderFactory.webAuthProvider(SingletonCImpl.getAuthenticationLibraryModule(singletonCImpl), SingletonCImpl.getAuth0Provider(singletonCImpl).get());

                    case 37:
                        return (T) new UserLanguageRepository(SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());

                    case 38:
                        return (T) new FeatureFlagHeaderCache(SingletonCImpl.getExperimenterLocalDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getUserLocalRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 39:
                        return (T) new ExperimenterLocalDataSource(SingletonCImpl.getFeatureFlagsDaoProvider(singletonCImpl).get());

                    case 40:
                        // Reads flags from the experimenter database in case 41, not from the main
                        // room database.
                        return (T) ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory.provideFeatureFlagsDao(SingletonCImpl.getExperimenterDatabaseModule(singletonCImpl), SingletonCImpl.getExperimenterRoomDatabaseProvider(singletonCImpl).get());

                    case 41:
                        // Separate database from case 24. It is opened with the same application
                        // context.
                        return (T) ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory.provideExperimenterRoomDatabase(SingletonCImpl.getExperimenterDatabaseModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 42:
                        return (T) new UserLocalRepository(SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());

                    case 43:
                        return (T) AppModule_AppVersionPartsFactory.appVersionParts(SingletonCImpl.getAppModule(singletonCImpl));

                    case 44:
                        return (T) NetworkModule_ProvideKotlinSerialization$headspace_productionReleaseFactory.provideKotlinSerialization$headspace_productionRelease(SingletonCImpl.getNetworkModule(singletonCImpl));

                    case 45:
                        return (T) new ErrorManager(SingletonCImpl.getGsonProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 46:
                        // Pulls in user, care, language, notification and version data. It is
                        // requested by both the firer (1) and the Statsig manager (18), so its
                        // dependencies are built before either of those.
                        return (T) TrackingModule_TrackingAttributesFactory.trackingAttributes(SingletonCImpl.getTrackingModule(singletonCImpl), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCareRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getNewlyCreatedUserHelper(singletonCImpl), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getAppVersionPartsProvider(singletonCImpl).get(), SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), SingletonCImpl.getAppBuildProvider(singletonCImpl).get());

                    case 47:
                        return (T) new CareRepositoryImpl(SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getGingerSubscriptionRemoteDataSourceProvider(singletonCImpl).get());

                    case 48:
                        return (T) new GingerSubscriptionRemoteDataSource(SingletonCImpl.getGingerSubscriptionApiProvider(singletonCImpl).get(), SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());

                    case 49:
                        return (T) ApiDaggerModule_ProvideGingerSubscriptionApiFactory.provideGingerSubscriptionApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), SingletonCImpl.getGingerMobileApiRetrofitProvider(singletonCImpl).get());

                    case 50:
                        // Uses Gson only, without the Kotlin serialization converter that case 26
                        // adds. Its base URL comes from GingerHostModule rather than HostModule.
                        return (T) NetworkModule_ProvideGingerMobileApiRetrofitFactory.provideGingerMobileApiRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl), SingletonCImpl.getGingerOkHttpProvider(singletonCImpl).get(), SingletonCImpl.getGsonProvider(singletonCImpl).get(), GingerHostModule_ProvideGingerMobileApiBaseUrlFactory.provideGingerMobileApiBaseUrl(SingletonCImpl.getGingerHostModule(singletonCImpl)));

                    case 51:
                        // Built on top of the main OkHttpClient from case 27. Building this client
                        // therefore also builds the HttpClient and auth chain.
                        return (T) NetworkModule_ProvideGingerOkHttpFactory.provideGingerOkHttp(SingletonCImpl.getNetworkModule(singletonCImpl), SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());

                    case 52:
                        return (T) new HsNotificationManager(SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getNotificationManagerProvider(singletonCImpl).get(), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 53:
                        return (T) new StringProvider(ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 54:
                        return (T) AppModule_NotificationManagerFactory.notificationManager(SingletonCImpl.getAppModule(singletonCImpl), ContextProvider.provide(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 55:
                        return (T) AppModule_AppVersionNameFactory.appVersionName(SingletonCImpl.getAppModule(singletonCImpl));

                    case 56:
                        // The module returns a primitive int. Integer.valueOf boxes it so it can
                        // be returned as T.
                        return (T) Integer.valueOf(SingletonCImpl.getAppModule(singletonCImpl).appBuild());

                    case 57:
                        return (T) new UserSurveyEventTrackingManager(SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPririmexFeedbackManagerProvider(singletonCImpl).get());

                    case 58: {
                        // The context is read straight from the module field here. Other branches
                        // obtain it through ContextProvider.provide.
                        Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
                        // Fails before construction if the module's context field is null, so the
                        // manager is never created without a context.
                        NullChecks.checkNotNull(context);
                        return (T) new PririmexFeedbackManager(context, SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserLocalRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get(), SingletonCImpl.getUserSurveyManagerProvider(singletonCImpl).get(), SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());
                    }

                    case 59:
                        return (T) new ExperimenterManager(SingletonCImpl.getStatsigExperimenterProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getFeatureFlagHeaderCacheProvider(singletonCImpl).get(), SingletonCImpl.getDaysInExperimentCounter(singletonCImpl));

                    case 60:
                        // The mindful tracker is passed as a DoubleCheckProvider wrapper, with no
                        // get() call. The chain 0 → 1 → 57 → 58 → 59 → 60 leads back to case 0.
                        // Calling get() here would require the tracker while it is still being
                        // built. Keep this argument unresolved if the order of these constructors
                        // changes.
                        return (T) new StatsigExperimenter(SingletonCImpl.getStatsigManagerProvider(singletonCImpl).get(), DoubleCheckProvider.provide(SingletonCImpl.getMindfulTrackerProvider(singletonCImpl)), SingletonCImpl.getFeatureFlagHeaderCacheProvider(singletonCImpl).get(), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 61:
                        return (T) new UserSurveyManager(SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

                    case 62:
                        return (T) new AnalyticLogCatcher();

                    case 63:
                        // Creates a new UserSettingsProvider on every build. Both dispatchers come
                        // from static calls, not from component providers.
                        return (T) new LanguagePreferenceRepository(SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getLayoutRepositoryProvider(singletonCImpl).get(), new UserSettingsProvider(), SingletonCImpl.getLanguagePreferenceLocalDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getAuthLocalDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

                    case 64:
                        return (T) new LayoutRepository(SingletonCImpl.getLayoutRemoteDataSourceImplProvider(singletonCImpl).get(), SingletonCImpl.getLayoutLocalDataSourceImplProvider(singletonCImpl).get(), LayoutDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(SingletonCImpl.getLayoutDaggerModule(singletonCImpl)), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getHeroModuleRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getFeaturedRecentModuleRepository(singletonCImpl), SingletonCImpl.getTabbedContentModuleRepository(singletonCImpl), SingletonCImpl.getTopicModeModuleRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getGuideModuleRepository(singletonCImpl), SingletonCImpl.getGroupModuleRepository(singletonCImpl), SingletonCImpl.getChallengeModuleRepository(singletonCImpl), SingletonCImpl.getEdhsModuleRepository(singletonCImpl), SingletonCImpl.getRecentModuleRepository(singletonCImpl), SingletonCImpl.getUpsellModuleRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getGridModuleRepository(singletonCImpl), SingletonCImpl.getContentRepository(singletonCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getVideoModuleRepository(singletonCImpl), SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getDynamicPlaylistHeaderRepository(singletonCImpl), SingletonCImpl.getDynamicPlaylistFavoritesRecentRepository(singletonCImpl), SingletonCImpl.getDynamicPlaylistSectionRepository(singletonCImpl), SingletonCImpl.getGuidedProgramModuleRepository(singletonCImpl), SingletonCImpl.getScrollableCollectionRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getGoalSettingsModuleRepository(singletonCImpl), SingletonCImpl.getGingerScheduleModuleRepository(singletonCImpl), SingletonCImpl.getGingerSideDoorModuleRepository(singletonCImpl), SingletonCImpl.getModesButtonsRepository(singletonCImpl), SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), SingletonCImpl.getGuidedProgramManager(singletonCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.getLoggerProvider(singletonCImpl).get(), SingletonCImpl.getCareTabManagerProvider(singletonCImpl).get(), SingletonCImpl.getAuthManagerProvider(singletonCImpl).get());

                    case 65:
                        return (T) new LayoutRemoteDataSourceImpl(SingletonCImpl.getLayoutApi(singletonCImpl), SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get());

                    case 66:
                        // Reads the API host through the same static factory as the HttpClient
                        // (28) and Retrofit (26), so all three see the same host configuration.
                        return (T) new LayoutLocalDataSourceImpl(SingletonCImpl.getLayoutServiceDaoProvider(singletonCImpl).get(), SingletonCImpl.getTabLayoutDaoProvider(singletonCImpl).get(), HostModule_ProvideApiHostFactory.provideApiHost(SingletonCImpl.getHostModule(singletonCImpl)));

                    case 67:
                        return (T) DatabaseModule_ProvideLayoutServiceDaoFactory.provideLayoutServiceDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 68:
                        return (T) DatabaseModule_TabLayoutDaoFactory.tabLayoutDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 69:
                        return (T) new HeroModuleRepository(SingletonCImpl.getHeroLocalDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getHeroRemoteDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getLoggerProvider(singletonCImpl).get(), SingletonCImpl.getHeroMapper(singletonCImpl));

                    case 70:
                        return (T) new HeroLocalDataSource(SingletonCImpl.getHeroDaoProvider(singletonCImpl).get());

                    case 71:
                        return (T) DatabaseModule_ProvideHeroDaoFactory.provideHeroDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 72:
                        return (T) new HeroRemoteDataSource(SingletonCImpl.getHeroApiProvider(singletonCImpl).get(), SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

                    case 73:
                        return (T) ApiDaggerModule_ProvideHeroApiFactory.provideHeroApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

                    case 74:
                        return (T) ApiDaggerModule_ProvideContentApiFactory.provideContentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

                    case 75:
                        return (T) DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory.provideContentInfoAuthorSelectGenderModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 76:
                        return (T) DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory.provideContentInfoDownloadModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 77:
                        return (T) DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory.provideContentInfoHeaderModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 78:
                        return (T) DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory.provideContentInfoHeaderSimpleModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 79:
                        return (T) DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory.provideContentInfoCollectionContentModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 80:
                        return (T) DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory.provideContentInfoTechniquesModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 81:
                        return (T) DatabaseModule_ProvideContentTileDaoFactory.provideContentTileDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 82:
                        return (T) DatabaseModule_ProvideContentInfoSkeletonDaoFactory.provideContentInfoSkeletonDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 83:
                        return (T) DatabaseModule_ProvideContentTopicDaoFactory.provideContentTopicDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 84:
                        return (T) DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory.provideTopicCategoryWithContentTileJoinDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 85:
                        return (T) DatabaseModule_ProvideTopicCategoryDaoFactory.provideTopicCategoryDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 86:
                        return (T) DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory.provideContentInfoModuleDescriptorDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 87:
                        return (T) DatabaseModule_ProvideActivityGroupDaoFactory.provideActivityGroupDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 88:
                        return (T) DatabaseModule_ProvideUserActivityDaoFactory.provideUserActivityDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 89:
                        return (T) DatabaseModule_ProvideOrderedActivityDaoFactory.provideOrderedActivityDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 90:
                        return (T) DatabaseModule_ProvideLeveledSessionTimelineDaoFactory.provideLeveledSessionTimelineDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 91:
                        return (T) DatabaseModule_ProvideMediaItemDaoFactory.provideMediaItemDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 92:
                        return (T) DatabaseModule_ProvideUserContentDataDaoFactory.provideUserContentDataDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 93:
                        return (T) DatabaseModule_ProvideMediaItemDownloadDaoFactory.provideMediaItemDownloadDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 94:
                        return (T) DatabaseModule_ProvideUserActivityGroupDaoFactory.provideUserActivityGroupDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 95:
                        return (T) DatabaseModule_UserActivityTrackingDaoFactory.userActivityTrackingDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 96:
                        return (T) DatabaseModule_ContentActivityGroupDaoFactory.contentActivityGroupDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 97:
                        return (T) DatabaseModule_ContentActivityDaoFactory.contentActivityDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 98:
                        return (T) DatabaseModule_EdhsBannerDaoFactory.edhsBannerDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    case 99:
                        return (T) DatabaseModule_ProvideRecentlyPlayedDaoFactory.provideRecentlyPlayedDao(SingletonCImpl.getDatabaseModule(singletonCImpl), SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

                    default:
                        // Reached only for an id outside 0 to 99. The failing id is carried in the
                        // error so the bad provider can be found.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
