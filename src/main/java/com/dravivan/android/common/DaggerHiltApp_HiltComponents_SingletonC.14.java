package com.dravivan.android.common;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.braze.Braze;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator;
import com.dravivan.android.auth.mfa.data.Auth0Api;
import com.dravivan.android.common.accessibility.ActivityConfigManager;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideAssessmentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideAuth0ApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideAuthApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideCommunityApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideCommunityDiscussionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideD2CListenerSessionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideD2CMobileSessionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGMBasecampApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerAccountDeleteApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerPaymentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideJourneyDetailApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideMessagingApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideMindfulMomentsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvidePaymentsStripeApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvidePersonalDetailsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideProfileApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideProgressionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideReferralsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSearchApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSettingsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSubscriptionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSurveyApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideTopicShelfApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserConsentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserOnboardingApiFactory;
import com.dravivan.android.common.di.AppModule_ContentResolverFactory;
import com.dravivan.android.common.di.AppModule_DeepLinkDelegateFactory;
import com.dravivan.android.common.di.AppModule_RetentionOfferFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNudgeEntryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserTimelineEntryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_SensitiveContentConsentDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_TopicShelfDaoFactory;
import com.dravivan.android.common.di.HostModule_ProvideAuthHostFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideAuth0RetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideStripeOkHttpFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideStripeRetrofitFactory;
import com.dravivan.android.common.di.PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory;
import com.dravivan.android.common.di.StripeApiModule_ProvideStripeBaseUrlFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideBranchFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideMParticleIdentityFactory;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.subscription.SubscriptionModule_PlayGoogleBillingManagerFactory;
import com.dravivan.android.common.subscription.SubscriptionModule_ProvideBillingManagerFactory;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesMainDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesIoSchedulerFactory;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesMainSchedulerFactory;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.common.utils.FontProvider;
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.common.utils.StringArrayProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.flutter.engine.ModuleAuthenticationService;
import com.dravivan.android.flutter.engine.ModuleCareTabLoadedService;
import com.dravivan.android.flutter.engine.ModulePackageInfoService;
import com.dravivan.android.flutter.engine.PlatformAuthenticationService;
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService;
import com.dravivan.android.flutter.engine.PlatformFeatureGateService;
import com.dravivan.android.flutter.engine.PlatformLoggingService;
import com.dravivan.android.flutter.engine.PlatformMetadataService;
import com.dravivan.android.flutter.engine.PlatformPushNotificationService;
import com.dravivan.android.flutter.engine.PlatformTrackingService;
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService;
import com.dravivan.android.flutter.pigeon.HSTrackingService;
import com.dravivan.android.flutter.service.FlutterService;
import com.dravivan.android.googlefit.data.GoogleFitManager;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.dravivan.android.today.layout.TodayLayoutRepositoryImpl;
import com.dravivan.android.today.modules.settings.ContentSettingHelperImpl;
import com.dravivan.android.today.presenters.AnimatedBackgroundPresenterImpl;
import com.dravivan.android.today.presenters.BigCardPresenterImpl;
import com.dravivan.android.today.presenters.CareSideDoorPresenterImpl;
import com.dravivan.android.today.presenters.FavoriteRecentPresenterImpl;
import com.dravivan.android.today.presenters.GreetingPresenterImpl;
import com.dravivan.android.today.presenters.SmallItemListPresenterImpl;
import com.dravivan.android.today.presenters.TimeOfDayPresenterImpl;
import com.google.android.exoplayer2.upstream.cache.c;
import com.google.gson.Gson;
import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;
import java.util.Optional;

import unnamed.AnimatedBackgroundInputs;
import unnamed.AnimatedBackgroundPresentFactory;
import unnamed.BigCardApi;
import unnamed.BigCardInputs;
import unnamed.BigCardPresenterFactory;
import unnamed.BrazeProvider;
import unnamed.CacheProvider;
import unnamed.CareNavigationHelper;
import unnamed.CareSideDoorInputs;
import unnamed.CareSideDoorPresenterFactory;
import unnamed.ClockProvider;
import unnamed.ContentSettingInputs;
import unnamed.ContentSettingsModule;
import unnamed.DefaultMediaSourceFactoryModule;
import unnamed.EdhsInputs;
import unnamed.EdhsModule;
import unnamed.FavoriteRecentInputs;
import unnamed.FavoriteRecentPresenterFactory;
import unnamed.GreetingApi;
import unnamed.GreetingInputs;
import unnamed.GreetingPresenterFactory;
import unnamed.MindfulTrackerHelper;
import unnamed.ModuleAuthenticationServiceFactory;
import unnamed.ModulePackageInfoServiceFactory;
import unnamed.ModulePackageInfoServiceModule;
import unnamed.PlatformServicesBridge;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.RetrofitServiceCreator;
import unnamed.SensitiveContentConsentDao;
import unnamed.SensitiveContentConsentRepositoryImpl;
import unnamed.SharedPrefsCache;
import unnamed.SmallItemListApi;
import unnamed.SmallItemListInputs;
import unnamed.SmallItemListPresenterFactory;
import unnamed.TimeOfDayInputs;
import unnamed.TimeOfDayPresenterFactory;
import unnamed.TracerHelper;
import unnamed.cp;
import unnamed.dd7;
import unnamed.et5;
import unnamed.h31;
import unnamed.l62;
import unnamed.lc3;
import unnamed.m91;
import unnamed.pj3;
import unnamed.yh5;
import unnamed.yw4;

/**
 * Holds the singleton-level component. Its SwitchingProvider turns a numeric id into the object
 * bound to that id, so one provider class can stand in for many bindings.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Component implementation that the SwitchingProvider reads through its static getters such as
     * getUserRepositoryProvider and getApiDaggerModule. Every dependency built below is fetched
     * from this instance.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        /**
         * Self reference kept as a field so code can pass singletonCImpl to the static getters the
         * same way here as from the nested provider.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * One class serves every binding: the id picks the branch and T is the caller's expected
         * type. Each branch ends in an unchecked (T) cast. Because of erasure the cast is not
         * checked here, so pairing an id with the wrong T only fails later, as a
         * ClassCastException where the caller uses the value.
         */
        public static final class SwitchingProvider<T> implements yh5<T> {
            private final SingletonCImpl singletonCImpl;
            /**
             * Final and fixed at construction. A given provider always builds the same binding for
             * its whole life.
             */
            private final int id;
            /**
             * Handles ids 200 through 299 only. The method keeps no state besides the two final
             * fields, so each call builds or fetches the value again. Any reuse of an instance
             * must come from whatever wraps this provider. Adding a binding means adding a case
             * here and using the same id wherever the provider is created.
             */
            private T get2() {
                switch (id) {
                    case 200:
                    return (T) new AccessibilityServiceAvailable((AccessibilityManager) SingletonCImpl.getAccessibilityManagerProvider(singletonCImpl).get());
                    case 201:
                    // Largest constructor in this range: 28 arguments, resolved left to right, and
                    // each one may build its own dependency chain. A new AnonymousUserGenerator is
                    // created for every AuthRepositoryImpl. The IO dispatcher is passed before the
                    // main dispatcher; keep that order matched to the constructor's parameters
                    // when editing.
                    return (T) new AuthRepositoryImpl((AuthManager) SingletonCImpl.getAuthManagerProvider(singletonCImpl).get(), (AuthLocalDataSource) SingletonCImpl.getAuthLocalDataSourceProvider(singletonCImpl).get(), (AuthRemoteDataSource) SingletonCImpl.getAuthRemoteDataSourceProvider(singletonCImpl).get(), (HttpClient) SingletonCImpl.getHttpClientProvider(singletonCImpl).get(), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getProfileRepository(singletonCImpl), (LanguagePreferenceRepository) SingletonCImpl.getLanguagePreferenceRepository(singletonCImpl).get(), (IdentityApi) SingletonCImpl.getMParticleIdentityProvider(singletonCImpl).get(), SingletonCImpl.getContentWorkManager(singletonCImpl), SingletonCImpl.getFileManager(singletonCImpl), SingletonCImpl.getReminderManager(singletonCImpl), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), (MindfulFirer) SingletonCImpl.getMParticleFirerProvider(singletonCImpl).get(), SingletonCImpl.getFavoritesRepository(singletonCImpl), new AnonymousUserGenerator(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), SingletonCImpl.getBedtimeReminderManager(singletonCImpl), SingletonCImpl.getStressProgramReminderManager(singletonCImpl), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get(), (FeatureFlagHeaderCache) SingletonCImpl.getFeatureFlagHeaderCacheProvider(singletonCImpl).get(), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), (FlutterService) SingletonCImpl.getPlatformServiceCallbackProvider(singletonCImpl).get(), SingletonCImpl.getFlutterEngineManager(singletonCImpl));
                    case 202: // com.dravivan.android.auth.data.AuthRemoteDataSource
                    // Combines two APIs built on different Retrofit providers. AuthApi uses the
                    // default one and Auth0Api the Auth0 one, so this data source reaches two
                    // separately configured clients.
                    return (T) new AuthRemoteDataSource((AuthApi) SingletonCImpl.getAuthApiProvider(singletonCImpl).get(), (Auth0Api) SingletonCImpl.getAuth0ApiProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
                    case 203: // com.dravivan.android.auth.data.AuthApi
                    // Built on getProvideRetrofitProvider, the default Retrofit shared by most
                    // APIs in this switch. Auth0Api instead uses getAuth0RetrofitProvider.
                    return (T) ApiDaggerModule_ProvideAuthApiFactory.provideAuthApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 204:
                    return (T) ApiDaggerModule_ProvideAuth0ApiFactory.provideAuth0Api(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getAuth0RetrofitProvider(singletonCImpl).get());
                    case 205:
                    // Auth0 Retrofit. It reuses the same OkHttp client, Gson and Kotlin
                    // serialization providers as other clients but takes its host from
                    // HostModule.provideAuthHost. Changing that host affects only APIs built on
                    // this provider.
                    return (T) NetworkModule_ProvideAuth0RetrofitFactory.provideAuth0Retrofit(SingletonCImpl.getNetworkModule(singletonCImpl), (yw4) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get(), (pj3) SingletonCImpl.getKotlinSerializationProvider(singletonCImpl).get(), HostModule_ProvideAuthHostFactory.provideAuthHost(SingletonCImpl.getHostModule(singletonCImpl)));
                    case 206:
                    return (T) ApiDaggerModule_ProvideProfileApiFactory.provideProfileApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 207: // com.dravivan.android.core.common.subscription.data.network.SubscriptionRemoteDataSource
                    // Needs UserRepository as well as SubscriptionApi, so resolving it also
                    // resolves the user repository chain.
                    return (T) new SubscriptionRemoteDataSource((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (SubscriptionApi) SingletonCImpl.getSubscriptionApiProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
                    case 208: // com.dravivan.android.core.common.subscription.data.network.SubscriptionApi
                    return (T) ApiDaggerModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 209: // com.mparticle.identity.IdentityApi
                    // IdentityApi is derived from the MParticle instance, so MParticle must be
                    // resolvable before identity is available.
                    return (T) TrackingModule_ProvideMParticleIdentityFactory.provideMParticleIdentity(SingletonCImpl.getTrackingModule(singletonCImpl), (MParticle) SingletonCImpl.getMParticleProvider(singletonCImpl).get());
                    case 210: // android.content.ContentResolver
                    // The ContentResolver comes from the Application held by the context holder.
                    // It is not tied to an Activity, so it may be held for the app's lifetime.
                    return (T) AppModule_ContentResolverFactory.contentResolver(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 211: // com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
                    // Pulls both survey and assessment remote sources plus shared prefs and the
                    // user repository. Case 267 also depends on this repository.
                    return (T) new MemberOutcomesRepository((SurveyRemoteDataSource) SingletonCImpl.getSurveyRemoteDataSourceProvider(singletonCImpl).get(), (AssessmentRemoteDataSource) SingletonCImpl.getAssessmentRemoteDataSourceProvider(singletonCImpl).get(), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());
                    case 212: // com.dravivan.android.common.survey.SurveyRemoteDataSource
                    return (T) new SurveyRemoteDataSource((SurveyApi) SingletonCImpl.getSurveyApiProvider(singletonCImpl).get());
                    case 213: // com.dravivan.android.common.survey.SurveyApi
                    return (T) ApiDaggerModule_ProvideSurveyApiFactory.provideSurveyApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 214: // com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource
                    return (T) new AssessmentRemoteDataSource((AssessmentApi) SingletonCImpl.getAssessmentApiProvider(singletonCImpl).get());
                    case 215: // com.dravivan.android.memberoutcomes.data.network.AssessmentApi
                    return (T) ApiDaggerModule_ProvideAssessmentApiFactory.provideAssessmentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 216: { // unnamed.ModuleAuthenticationServiceFactory
                        // The factory holds the ModuleAuthenticationService obtained from its own
                        // provider, which in turn needs the dart executor. Resolving this id
                        // therefore requires a FlutterEngine to be constructed.
                        ModuleAuthenticationService moduleAuthenticationService = (ModuleAuthenticationService) SingletonCImpl.getModuleAuthenticationServiceProvider(singletonCImpl).get();
                        // moduleAuthenticationService is passed through lc3.f before it is
                        // wrapped.
                        lc3.f(moduleAuthenticationService, "moduleAuthenticationService");
                        return (T) new ModuleAuthenticationServiceFactory(moduleAuthenticationService);
                    }
                    case 217: { // com.dravivan.android.flutter.engine.ModuleAuthenticationService
                        // The service wraps the executor from getProvideDartExecutorProvider, not
                        // one built here.
                        h31 dartExecutor = (h31) SingletonCImpl.getProvideDartExecutorProvider(singletonCImpl).get();
                        lc3.f(dartExecutor, "dartExecutor");
                        return (T) new ModuleAuthenticationService(dartExecutor);
                    }
                    case 218: {
                        // The executor is not constructed. It is read from the engine returned by
                        // getFlutterEngineProvider, so every service using this id talks through
                        // whichever engine that provider yields.
                        io.flutter.embedding.engine.FlutterEngine flutterEngine = (io.flutter.embedding.engine.FlutterEngine) SingletonCImpl.getFlutterEngineProvider(singletonCImpl).get();
                        lc3.f(flutterEngine, "flutterEngine");
                        h31 dartExecutor = flutterEngine.c;
                        // The value read from the engine is passed through lc3.e before being
                        // returned.
                        lc3.e(dartExecutor, "getDartExecutor(...)");
                        return (T) dartExecutor;
                    }
                    case 219: { // io.flutter.embedding.engine.FlutterEngine
                        // Uses the holder's context, the same source the other context-based
                        // bindings here rely on.
                        Context context = SingletonCImpl.getContextHolder(singletonCImpl).a;
                        cp.t(context);
                        // Each call creates a new FlutterEngine and a new PlatformViewsController.
                        // Nothing in this branch reuses an earlier engine. Callers that need one
                        // engine must rely on how this provider is wrapped.
                        return (T) new io.flutter.embedding.engine.FlutterEngine(context, null, new io.flutter.plugin.platform.PlatformViewsController(), true, false);
                    }
                    case 220: {
                        // All nine services are fetched first, then each goes through lc3.f, and
                        // only then is the bridge constructed. A failure while fetching any
                        // service stops before any check runs.
                        PlatformMetadataService metadataService = SingletonCImpl.getPlatformMetadataService(singletonCImpl);
                        PlatformAuthenticationService authenticationService = (PlatformAuthenticationService) SingletonCImpl.getPlatformAuthServiceProvider(singletonCImpl).get();
                        PlatformPushNotificationService pushNotificationService = (PlatformPushNotificationService) SingletonCImpl.getProvidePushNotificationServiceProvider(singletonCImpl).get();
                        PlatformLoggingService loggingService = SingletonCImpl.getPlatformLoggingService(singletonCImpl);
                        PlatformDeepLinkingService deepLinkingService = SingletonCImpl.getPlatformDeepLinkingService(singletonCImpl);
                        PlatformTrackingService trackingService = (PlatformTrackingService) SingletonCImpl.getPlatformTrackingServiceProvider(singletonCImpl).get();
                        // The video meeting, feature gate, logging, deep linking and metadata
                        // services come from direct getters rather than provider.get(), unlike the
                        // authentication, push and tracking services.
                        PlatformVideoMeetingService videoMeetingService = SingletonCImpl.getPlatformVideoMeetingService(singletonCImpl);
                        PlatformFeatureGateService featureGateService = SingletonCImpl.getPlatformFeatureGateService(singletonCImpl);
                        HSTrackingService headspaceTrackingService = SingletonCImpl.getHSTrackingService(singletonCImpl);
                        // The string passed with each service matches the bridge's parameter name
                        // rather than the local variable's name, for example
                        // platformMetadataService for metadataService.
                        lc3.f(metadataService, "platformMetadataService");
                        lc3.f(authenticationService, "platformAuthenticationService");
                        lc3.f(pushNotificationService, "platformPushNotificationService");
                        lc3.f(loggingService, "platformLoggingService");
                        lc3.f(deepLinkingService, "platformDeepLinkingService");
                        lc3.f(trackingService, "platformTrackingService");
                        lc3.f(videoMeetingService, "platformVideoMeetingService");
                        lc3.f(featureGateService, "platformFeatureGateService");
                        lc3.f(headspaceTrackingService, "headspaceTrackingService");
                        // The nine services all have distinct declared types, so swapping two
                        // arguments here fails to compile rather than miswiring at runtime.
                        return (T) new PlatformServicesBridge(metadataService, authenticationService, pushNotificationService, loggingService, deepLinkingService, trackingService, videoMeetingService, featureGateService, headspaceTrackingService);
                    }
                    case 221:
                    // Personal details go through getGingerMobileApiRetrofitProvider, not the
                    // default Retrofit. Account delete (231), D2C mobile sessions (254) and Ginger
                    // payment (279) share this client.
                    return (T) ApiDaggerModule_ProvidePersonalDetailsApiFactory.providePersonalDetailsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getGingerMobileApiRetrofitProvider(singletonCImpl).get());
                    case 222: {
                        SharedPrefsDataSource sharedPrefsDataSource = (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get();
                        lc3.f(sharedPrefsDataSource, "sharedPrefsDataSource");
                        // The cache wraps sharedPrefsDataSource. Its reads and writes land in the
                        // same shared prefs used by the other bindings here that take
                        // SharedPrefsDataSource.
                        return (T) new SharedPrefsCache(sharedPrefsDataSource);
                    }
                    case 223: {
                        Context context = SingletonCImpl.getContextHolder(singletonCImpl).a;
                        cp.t(context);
                        // Braze.getInstance returns the SDK's process-wide instance for the given
                        // context. Each BrazeProvider made here therefore wraps the same Braze
                        // object.
                        Braze braze = Braze.Companion.getInstance(context);
                        return (T) new BrazeProvider(braze);
                    }
                    case 224: {
                        MindfulTracker mindfulTracker = (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get();
                        lc3.f(mindfulTracker, "mindfulTracker");
                        // The helper receives the tracker from getMindfulTrackerProvider, which
                        // the Edhs and content-setting factories below also use.
                        return (T) new MindfulTrackerHelper(mindfulTracker);
                    }
                    case 225: { // unnamed.ModulePackageInfoServiceFactory
                        ModulePackageInfoServiceModule module = SingletonCImpl.getModulePackageInfoServiceDI(singletonCImpl);
                        h31 dartExecutor = (h31) SingletonCImpl.getProvideDartExecutorProvider(singletonCImpl).get();
                        // module.getClass() throws NullPointerException when the module is null.
                        // That is its only use in this branch, since the service is then built
                        // directly.
                        module.getClass();
                        lc3.f(dartExecutor, "dartExecutor");
                        // A new ModulePackageInfoService is built on every resolution of this id,
                        // around the executor from getProvideDartExecutorProvider.
                        ModulePackageInfoService packageInfoService = new ModulePackageInfoService(dartExecutor);
                        return (T) new ModulePackageInfoServiceFactory(packageInfoService);
                    }
                    case 226: // com.dravivan.android.common.accessibility.ActivityConfigManager
                    return (T) new ActivityConfigManager();
                    case 227:
                    // Uses the same ConnectivityManager provider as NetworkUtils in case 252.
                    return (T) new NetworkConnection((ConnectivityManager) SingletonCImpl.getProvideConnectivityManagerProvider(singletonCImpl).get());
                    case 228: // com.dravivan.android.core.common.utils.NetworkConfigurationRouter
                    return (T) new NetworkConfigurationRouter();
                    case 229: // com.dravivan.android.common.utils.WebPageProvider
                    // Takes UserLanguageRepository, so the pages it provides follow the user's
                    // language setting as that repository reports it.
                    return (T) new WebPageProvider((UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get());
                    case 230: {
                        DefaultMediaSourceFactoryModule module = SingletonCImpl.getDefaultMediaSourceFactoryModule(singletonCImpl);
                        // The Application from the context holder, the same object the l62.a calls
                        // in other cases return.
                        Application application = l62.a(SingletonCImpl.getContextHolder(singletonCImpl));
                        c cache = (c) SingletonCImpl.getPlayerCacheProvider(singletonCImpl).get();
                        String userAgent = (String) SingletonCImpl.getUserAgentProvider(singletonCImpl).get();
                        // As with the other module.getClass() calls, this throws
                        // NullPointerException on a null module. The module is not used otherwise
                        // here.
                        module.getClass();
                        lc3.f(cache, "cache");
                        lc3.f(userAgent, "userAgent");
                        // Order matters: the HTTP factory is configured first and then wrapped in
                        // a DefaultDataSource.Factory, which is placed on the cache factory. Media
                        // reads therefore go through the cache before any network access.
                        com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory();
                        cacheFactory.a = cache;
                        // The HTTP factory is only ever reached through DefaultDataSource, which
                        // also handles non-HTTP URIs such as files, assets and content URIs. The
                        // user agent therefore applies only to network reads.
                        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory httpFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
                        httpFactory.b = userAgent;
                        dd7 unit = dd7.a;
                        cacheFactory.e = new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(application, httpFactory);
                        cacheFactory.d = true;
                        // The same cache-backed factory feeds DefaultMediaSourceFactory, so every
                        // media source created from it shares the cache from
                        // getPlayerCacheProvider.
                        return (T) new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(cacheFactory, new m91());
                    }
                    case 231:
                    return (T) ApiDaggerModule_ProvideGingerAccountDeleteApiFactory.provideGingerAccountDeleteApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getGingerMobileApiRetrofitProvider(singletonCImpl).get());
                    case 232: // com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
                    // AuthRepository is obtained through getAuthRepositoryImplProvider and cast to
                    // the interface. Resolving this repository therefore also builds the whole
                    // AuthRepositoryImpl chain from case 201 if it is not already available.
                    return (T) new AccountSettingsRepository((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getProfileRepository(singletonCImpl), SingletonCImpl.getSubscriptionRepository(singletonCImpl), SingletonCImpl.getSubscriptionHsApiResponseMapper(singletonCImpl), SingletonCImpl.getAccountInfoProvider(singletonCImpl), (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.getGingerAccountDeleteRemoteDataSource(singletonCImpl), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 233:
                    return (T) ApiDaggerModule_ProvideSettingsApiFactory.provideSettingsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 234:
                    return (T) ApiDaggerModule_ProvideJourneyDetailApiFactory.provideJourneyDetailApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 235: // com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable
                    return (T) new DeviceDarkThemeAvailable(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 236:
                    // A new ClockProvider is created per repository. Time is supplied both through
                    // it and through TimeUtils.
                    return (T) new PostContentQuestionnaireRepository(SingletonCImpl.getPostContentQuestionnaireRemoteDataSource(singletonCImpl), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), new ClockProvider(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
                    case 237:
                    return (T) new CacheProvider();
                    case 238:
                    return (T) ApiDaggerModule_ProvideUserOnboardingApiFactory.provideUserOnboardingApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 239: // unnamed.TracerHelper
                    return (T) new TracerHelper((TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get());
                    case 240: {
                        h31 dartExecutor = (h31) SingletonCImpl.getProvideDartExecutorProvider(singletonCImpl).get();
                        lc3.f(dartExecutor, "dartExecutor");
                        return (T) new ModuleCareTabLoadedService(dartExecutor);
                    }
                    case 241: { // unnamed.CareNavigationHelper
                        // The module is only dereferenced. getClass() throws NullPointerException
                        // if it is null, and CareNavigationHelper itself takes no arguments.
                        SingletonCImpl.getCareNavigationModule(singletonCImpl).getClass();
                        return (T) new CareNavigationHelper();
                    }
                    case 242:
                    return (T) ApiDaggerModule_ProvideCommunityDiscussionsApiFactory.provideCommunityDiscussionsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 243:
                    // Receives the whole set of billing implementations from getSetOfBilling
                    // together with MobileServicesManager, rather than a single manager.
                    return (T) SubscriptionModule_ProvideBillingManagerFactory.provideBillingManager(SingletonCImpl.getSubscriptionModule(singletonCImpl), SingletonCImpl.getSetOfBilling(singletonCImpl), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get());
                    case 244:
                    // The retention offer String comes from its own provider (case 245), which
                    // also depends on MobileServicesManager. This manager gets the main
                    // dispatcher, not the IO one.
                    return (T) SubscriptionModule_PlayGoogleBillingManagerFactory.playGoogleBillingManager(SingletonCImpl.getSubscriptionModule(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get(), l62.a(SingletonCImpl.getContextHolder(singletonCImpl)), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), SingletonCImpl.getSubscriptionProductMapper(singletonCImpl), (String) SingletonCImpl.getRetentionOfferProvider(singletonCImpl).get(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get());
                    case 245:
                    // The offer is derived from MobileServicesManager, so it can differ between
                    // devices with different mobile services.
                    return (T) AppModule_RetentionOfferFactory.retentionOffer(SingletonCImpl.getAppModule(singletonCImpl), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get());
                    case 246: // com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory
                    return (T) new MediaFetcherFactory(SingletonCImpl.getContentInteractor(singletonCImpl), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 247: // com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
                    return (T) new PodcastExperimentHelper((FlavorProvider) SingletonCImpl.getFlavourProvider(singletonCImpl).get(), SingletonCImpl.getPodcastExperimentSettingsProvider(singletonCImpl));
                    case 248:
                    // Gets its DAO from case 249, which comes from HeadspaceRoomDatabase, plus the
                    // IO dispatcher for database work.
                    return (T) new SensitiveContentConsentRepositoryImpl((SensitiveContentConsentDao) SingletonCImpl.getSensitiveContentConsentDaoProvider(singletonCImpl).get(), (StringArrayProvider) SingletonCImpl.getStringArrayProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 249:
                    // Room DAOs in this switch are all obtained from the single
                    // HeadspaceRoomDatabase provider: here and in cases 258, 262 to 265 and 271.
                    return (T) DatabaseModule_SensitiveContentConsentDaoFactory.sensitiveContentConsentDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 250: // com.dravivan.android.core.common.utils.StringArrayProvider
                    return (T) new StringArrayProvider(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 251:
                    // Network restrictions are always built from Optional.empty() in this branch.
                    // No value is supplied from elsewhere.
                    return (T) PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory.providePlatformNetworkRestrictions(SingletonCImpl.getPlatformRestrictionsModule(singletonCImpl), Optional.empty());
                    case 252: // com.dravivan.android.core.common.utils.NetworkUtils
                    // Shares the ConnectivityManager provider with NetworkConnection (case 227)
                    // and adds TelephonyManager.
                    return (T) new NetworkUtils((TelephonyManager) SingletonCImpl.getTelephonyManagerProvider(singletonCImpl).get(), (ConnectivityManager) SingletonCImpl.getProvideConnectivityManagerProvider(singletonCImpl).get());
                    case 253:
                    // D2C listener sessions use getGingerSchedulingRetrofitProvider, the only API
                    // in this range on that client.
                    return (T) ApiDaggerModule_ProvideD2CListenerSessionsApiFactory.provideD2CListenerSessionsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getGingerSchedulingRetrofitProvider(singletonCImpl).get());
                    case 254:
                    return (T) ApiDaggerModule_ProvideD2CMobileSessionsApiFactory.provideD2CMobileSessionsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getGingerMobileApiRetrofitProvider(singletonCImpl).get());
                    case 255: // com.dravivan.android.core.common.utils.ColorIdProvider
                    return (T) new ColorIdProvider(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 256: // com.dravivan.android.auth.data.SocialTypeMapper
                    return (T) new SocialTypeMapper();
                    case 257:
                    return (T) ApiDaggerModule_ProvideTopicShelfApiFactory.provideTopicShelfApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 258:
                    return (T) DatabaseModule_TopicShelfDaoFactory.topicShelfDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 259:
                    return (T) ApiDaggerModule_ProvideCommunityApiFactory.provideCommunityApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 260: // com.dravivan.android.googlefit.data.GoogleFitManager
                    return (T) new GoogleFitManager(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 261:
                    return (T) ApiDaggerModule_ProvideGMBasecampApiFactory.provideGMBasecampApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 262:
                    return (T) DatabaseModule_ProvideUserTimelineEntryDaoFactory.provideUserTimelineEntryDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 263:
                    return (T) DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory.provideSessionCompletionTimelineEntryDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 264:
                    return (T) DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory.provideEncouragementTimelineEntryViewDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 265:
                    return (T) DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory.provideVideoTimelineEntryViewDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 266:
                    return (T) ApiDaggerModule_ProvideProgressionApiFactory.provideProgressionApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 267: // com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
                    return (T) new MemberOutcomesSurveyCommandRepositoryImpl((MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
                    case 268:
                    return (T) ApiDaggerModule_ProvideMindfulMomentsApiFactory.provideMindfulMomentsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 269:
                    // Unlike most bindings here, this calls an instance method on AppModule
                    // directly rather than a static factory helper.
                    return (T) SingletonCImpl.getAppModule(singletonCImpl).provideClipboardManager(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 270:
                    return (T) ApiDaggerModule_ProvideMessagingApiFactory.provideMessagingApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 271:
                    return (T) DatabaseModule_ProvideNudgeEntryDaoFactory.provideNudgeEntryDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getHeadspaceRoomDatabaseProvider(singletonCImpl).get());
                    case 272: // com.dravivan.android.common.deeplinks.DeepLinkManager
                    return (T) new DeepLinkManager((DeepLinkDelegate) SingletonCImpl.getDeepLinkDelegateProvider(singletonCImpl).get());
                    case 273: // com.dravivan.android.common.deeplinks.DeepLinkDelegate
                    return (T) AppModule_DeepLinkDelegateFactory.deepLinkDelegate(SingletonCImpl.getAppModule(singletonCImpl));
                    case 274: // unnamed.EdhsModule.EdhsContentHelperFactory
                    // The factory captures the component, not the dependencies. Every create()
                    // call resolves its providers again at that moment and appends the caller's
                    // inputs as the last argument.
                    return (T) new EdhsModule.EdhsContentHelperFactory() {
                        @Override
                        public com.dravivan.android.edhs.EdhsContentHelper create(EdhsInputs inputs) {
                            // Receives both the IO and main Rx schedulers, so the helper can
                            // switch between them. Inputs come last, after all injected values.
                            return new com.dravivan.android.edhs.EdhsContentHelper((UserRepository) SingletonCImpl.getUserRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SingletonCImpl.getContentRepository(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SingletonCImpl.getContentInteractor(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), SingletonCImpl.getEdhsUtils(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SchedulerModule_ProvidesIoSchedulerFactory.providesIoScheduler(), SchedulerModule_ProvidesMainSchedulerFactory.providesMainScheduler(), (Logger) SingletonCImpl.getLoggerProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), inputs);
                        }
                    };
                    case 275: // com.dravivan.android.core.common.utils.PluralsProvider
                    return (T) new PluralsProvider(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 276:
                    // Payments go through getProvideStripeRetrofitProvider, which is configured
                    // separately from the default Retrofit.
                    return (T) ApiDaggerModule_ProvidePaymentsStripeApiFactory.providePaymentsStripeApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideStripeRetrofitProvider(singletonCImpl).get());
                    case 277:
                    // Stripe Retrofit takes only Gson, with no Kotlin serialization provider,
                    // unlike the Auth0 client in case 205. Its base URL comes from
                    // StripeApiModule.
                    return (T) NetworkModule_ProvideStripeRetrofitFactory.provideStripeRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl), (yw4) SingletonCImpl.getProvideStripeOkHttpProvider(singletonCImpl).get(), (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get(), StripeApiModule_ProvideStripeBaseUrlFactory.provideStripeBaseUrl(SingletonCImpl.getStripeApiModule(singletonCImpl)));
                    case 278:
                    // The Stripe OkHttp client is built from the general OkHttp client provider
                    // that the Auth0 Retrofit also uses.
                    return (T) NetworkModule_ProvideStripeOkHttpFactory.provideStripeOkHttp(SingletonCImpl.getNetworkModule(singletonCImpl), (yw4) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get());
                    case 279:
                    return (T) ApiDaggerModule_ProvideGingerPaymentApiFactory.provideGingerPaymentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getGingerMobileApiRetrofitProvider(singletonCImpl).get());
                    case 280:
                    return (T) ApiDaggerModule_ProvideUserConsentApiFactory.provideUserConsentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 281: // com.dravivan.android.profilehost.profile.ProfileManager
                    return (T) new ProfileManager((ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
                    case 282:
                    return (T) ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory.provideOnboardingExperiment4Api(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 283:
                    return (T) ApiDaggerModule_ProvideReferralsApiFactory.provideReferralsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 284:
                    return (T) ApiDaggerModule_ProvideSearchApiFactory.provideSearchApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 285: // com.dravivan.android.core.common.utils.FontProvider
                    return (T) new FontProvider(l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 286:
                    return (T) TrackingModule_ProvideBranchFactory.provideBranch(SingletonCImpl.getTrackingModule(singletonCImpl), l62.a(SingletonCImpl.getContextHolder(singletonCImpl)));
                    case 287: // unnamed.BigCardPresenterFactory
                    // Like the other presenter factories here, dependencies are resolved when
                    // create() runs, not when the factory is provided.
                    return (T) new BigCardPresenterFactory() {
                        @Override
                        public BigCardPresenterImpl create(BigCardInputs inputs) {
                            return new BigCardPresenterImpl((UserRepository) SingletonCImpl.getUserRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (BigCardApi) SingletonCImpl.getBigCardApiProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SingletonCImpl.getContentTagsMapper(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SingletonCImpl.getTodayTabTracker(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), inputs);
                        }
                    };
                    case 288: // unnamed.BigCardApi
                    // These APIs are created directly from the default Retrofit through
                    // RetrofitServiceCreator rather than through ApiDaggerModule. The same pattern
                    // is used in cases 293 and 295.
                    return (T) RetrofitServiceCreator.createService((et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get(), "retrofit", BigCardApi.class, "create(...)");
                    case 289: // unnamed.AnimatedBackgroundPresentFactory
                    // AnimatedBackground and TimeOfDay presenters depend only on their inputs. The
                    // factory pulls nothing from the component.
                    return (T) new AnimatedBackgroundPresentFactory() {
                        @Override
                        public AnimatedBackgroundPresenterImpl create(AnimatedBackgroundInputs inputs) {
                            return new AnimatedBackgroundPresenterImpl(inputs);
                        }
                    };
                    case 290: // unnamed.FavoriteRecentPresenterFactory
                    return (T) new FavoriteRecentPresenterFactory() {
                        @Override
                        public FavoriteRecentPresenterImpl create(FavoriteRecentInputs inputs) {
                            // A new TabbedContentMapper is made for every presenter. The other
                            // collaborators come from the component.
                            return new FavoriteRecentPresenterImpl(SingletonCImpl.getTabbedContentModuleRepository(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), new TabbedContentMapper(), SingletonCImpl.getContentTileMapper(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), (StringProvider) SingletonCImpl.getStringProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), inputs);
                        }
                    };
                    case 291: // unnamed.TimeOfDayPresenterFactory
                    return (T) new TimeOfDayPresenterFactory() {
                        @Override
                        public TimeOfDayPresenterImpl create(TimeOfDayInputs inputs) {
                            return new TimeOfDayPresenterImpl(inputs);
                        }
                    };
                    case 292: // unnamed.GreetingPresenterFactory
                    return (T) new GreetingPresenterFactory() {
                        @Override
                        public GreetingPresenterImpl create(GreetingInputs inputs) {
                            return new GreetingPresenterImpl((GreetingApi) SingletonCImpl.getGreetingApiProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), inputs);
                        }
                    };
                    case 293: // unnamed.GreetingApi
                    return (T) RetrofitServiceCreator.createService((et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get(), "retrofit", GreetingApi.class, "create(...)");
                    case 294: // unnamed.SmallItemListPresenterFactory
                    return (T) new SmallItemListPresenterFactory() {
                        @Override
                        public SmallItemListPresenterImpl create(SmallItemListInputs inputs) {
                            // Receives the EdhsContentHelperFactory (case 274) rather than a
                            // helper. The presenter can then create helpers with its own
                            // EdhsInputs.
                            return new SmallItemListPresenterImpl(SingletonCImpl.getContentTagsMapper(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), (SmallItemListApi) SingletonCImpl.getProvideSmallItemListApiProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (EdhsModule.EdhsContentHelperFactory) SingletonCImpl.getProvideEdhsContentHelperFactoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.getTodayTabTracker(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), inputs);
                        }
                    };
                    case 295: // unnamed.SmallItemListApi
                    return (T) RetrofitServiceCreator.createService((et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get(), "retrofit", SmallItemListApi.class, "create(...)");
                    case 296: // unnamed.CareSideDoorPresenterFactory
                    return (T) new CareSideDoorPresenterFactory() {
                        @Override
                        public CareSideDoorPresenterImpl create(CareSideDoorInputs inputs) {
                            return new CareSideDoorPresenterImpl(SingletonCImpl.getTodayTabTracker(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), inputs);
                        }
                    };
                    case 297:
                    // A new repository is built on each resolution. It takes no dependencies.
                    return (T) new com.dravivan.android.today.modules.daytime.TimeOfDayRepository();
                    case 298: // unnamed.ContentSettingsModule.ContentSettingHelperFactory
                    return (T) new ContentSettingsModule.ContentSettingHelperFactory() {
                        @Override
                        public ContentSettingHelperImpl create(ContentSettingInputs inputs) {
                            // This factory passes the main dispatcher, whereas the other presenter
                            // factories above pass the IO dispatcher.
                            return new ContentSettingHelperImpl((ContentShareRepository) SingletonCImpl.getContentShareRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SingletonCImpl.getFavoritesRepository(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), inputs);
                        }
                    };
                    case 299:
                    // The IO dispatcher comes first, then the remote data source, then the local
                    // one, matching the constructor order.
                    return (T) new TodayLayoutRepositoryImpl(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (LayoutRemoteDataSource) SingletonCImpl.getLayoutRemoteDataSourceImplProvider(singletonCImpl).get(), (LayoutLocalDataSource) SingletonCImpl.getLayoutLocalDataSourceImplProvider(singletonCImpl).get());
                    // Any id outside 200 through 299 ends here. The AssertionError carries the id
                    // so a mismatched provider can be traced.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
