package com.dravivan.android.common.di;

import android.app.AlarmManager;
import android.app.Application;
import android.view.accessibility.AccessibilityManager;
import com.auth0.android.provider.WebAuthProvider;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator;
import com.dravivan.android.auth.mfa.data.Auth0Api;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropComponent;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.common.web.di.WebViewModule;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource;
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryApi;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedComponent;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule;
import com.dravivan.android.settingshost.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.settingshost.settings.account.data.SubscriptionPairMapper;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashDaggerModule;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.mparticle.identity.IdentityApi;
import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.a54;
import unnamed.ag;
import unnamed.bt4;
import unnamed.c33;
import unnamed.ct4;
import unnamed.d04;
import unnamed.d33;
import unnamed.e54;
import unnamed.eh3;
import unnamed.er3;
import unnamed.f54;
import unnamed.fr3;
import unnamed.ft4;
import unnamed.g42;
import unnamed.gt4;
import unnamed.h44;
import unnamed.hu3;
import unnamed.i04;
import unnamed.i23;
import unnamed.i44;
import unnamed.iu3;
import unnamed.j04;
import unnamed.j44;
import unnamed.kf;
import unnamed.l24;
import unnamed.m33;
import unnamed.m5;
import unnamed.mm3;
import unnamed.n33;
import unnamed.n44;
import unnamed.nc4;
import unnamed.no4;
import unnamed.o44;
import unnamed.oo4;
import unnamed.qb;
import unnamed.r44;
import unnamed.s44;
import unnamed.sb3;
import unnamed.t44;
import unnamed.tx4;
import unnamed.u1;
import unnamed.uk4;
import unnamed.v14;
import unnamed.w14;
import unnamed.wi3;
import unnamed.wp3;
import unnamed.x34;
import unnamed.x73;
import unnamed.x74;
import unnamed.xi3;
import unnamed.y34;
import unnamed.ym3;
import unnamed.z44;
import unnamed.za0;
import unnamed.zc4;

/**
 * This is the root of the dependency graph. It holds the module instances and the app-wide x73
 * fields, and each create method hands this same component to a new subcomponent together with
 * that subcomponent's module.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The x73 fields are not final and are not set where they are declared. The private methods
     * below call get() on them, so calling any of those methods before the constructor has
     * finished its initialize steps ends in a NullPointerException.
     */
    private x73<AccessibilityManager> provideAccessibilityManagerProvider;

    private x73<AssessmentApi> provideAssessmentApiProvider;

    private x73<BasicsOnTodayApi> provideBasicsOnTodayApiProvider;

    private x73<Auth0Api> provideAuth0ApiProvider;

    private x73<AuthApi> provideAuthApiProvider;

    private x73<AuthLocalDataSource> authLocalDataSourceProvider;

    private x73<AuthRemoteDataSource> authRemoteDataSourceProvider;

    private x73<UserRepository> userRepositoryProvider;

    private x73<MindfulTracker> provideMindfulTrackerProvider;

    private x73<CoroutineDispatcher> ioDispatcherProvider;

    private x73<g42> languagePreferenceRepositoryProvider;

    private x73<HttpClient> httpClientProvider;

    private x73<AuthManager> authManagerProvider;

    private x73<FlavorProvider> provideFlavourProvider;

    private x73<kf> provideAuth0Provider;

    private x73<ag> authenticationApiClientProvider;

    private x73<CredentialsFactory> provideCredentialsFactoryProvider;

    private x73<WebAuthProvider.Builder> webAuthProvider;

    private x73<ErrorUtils> errorUtilsProvider;

    private x73<ExperimenterManager> experimenterManagerProvider;

    private x73<MindfulFirer> provideMParticleFirerProvider;

    private x73<IdentityApi> provideMParticleIdentityProvider;

    private final TrackingModule trackingModule;

    private final MParticleFirerModule mParticleFirerModule;

    private final Application application;

    /**
     * Subcomponents receive this field rather than a new component, so every subcomponent resolves
     * app-level bindings through this one instance and shares its module objects and x73 fields.
     * Field initializers run before the constructor body, so the field is already set when the
     * initialize steps run.
     */
    private final DaggerAppComponent appComponent = this;

    private final AppModule appModule;

    private x73<AlarmManager> alarmManagerProvider;

    private final ApiDaggerModule apiDaggerModule;

    private final GooglePlayServiceModule googlePlayServiceModule;

    private final UserDaggerModule userDaggerModule;

    private final NetworkModule networkModule;

    private final SubscriptionModule subscriptionModule;

    private final AuthenticationLibraryModule authenticationLibraryModule;

    private final DatabaseModule databaseModule;

    private final MobileServicesModule mobileServicesModule;

    private final LayoutDaggerModule layoutDaggerModule;

    private final ExperimenterDatabaseModule experimenterDatabaseModule;

    private final ContentAggregationModule contentAggregationModule;

    private x73<TimeUtils> timeUtilsProvider;

    private x73<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

    /**
     * Both retrofit fields have the same type, eh3, and differ only by name. Auth0Api is built
     * from this one and every other API from provideRetrofitProvider. Swapping them sends requests
     * through the other client without a compile error.
     */
    private x73<eh3> provideAuth0RetrofitProvider;

    private x73<eh3> provideRetrofitProvider;

    private x73<SharedPrefsDataSource> sharedPrefDataSourceProvider;

    private final TimeModule timeModule;

    /**
     * The constructor is private, so a component can only be created from code inside this class.
     * Each module is kept in a final field because the private methods read it on every call, long
     * after construction.
     */
    private DaggerAppComponent(AppModule appModuleParam, TrackingModule trackingModuleParam,
            MParticleFirerModule mParticleFirerModuleParam,
            AuthenticationLibraryModule authenticationLibraryModuleParam,
            NetworkModule networkModuleParam, DatabaseModule databaseModuleParam,
            SubscriptionModule subscriptionModuleParam,
            LayoutDaggerModule layoutDaggerModuleParam, UserDaggerModule userDaggerModuleParam,
            ApiDaggerModule apiDaggerModuleParam,
            ContentAggregationModule contentAggregationModuleParam,
            ExperimenterDatabaseModule experimenterDatabaseModuleParam,
            MobileServicesModule mobileServicesModuleParam,
            GooglePlayServiceModule googlePlayServiceModuleParam,
            TimeModule timeModuleParam, Application applicationParam) {
        this.trackingModule = trackingModuleParam;
        this.mParticleFirerModule = mParticleFirerModuleParam;
        this.application = applicationParam;
        this.appModule = appModuleParam;
        this.networkModule = networkModuleParam;
        this.databaseModule = databaseModuleParam;
        this.apiDaggerModule = apiDaggerModuleParam;
        this.authenticationLibraryModule = authenticationLibraryModuleParam;
        this.layoutDaggerModule = layoutDaggerModuleParam;
        this.experimenterDatabaseModule = experimenterDatabaseModuleParam;
        this.contentAggregationModule = contentAggregationModuleParam;
        this.googlePlayServiceModule = googlePlayServiceModuleParam;
        this.mobileServicesModule = mobileServicesModuleParam;
        this.userDaggerModule = userDaggerModuleParam;
        this.subscriptionModule = subscriptionModuleParam;
        this.timeModule = timeModuleParam;
        // The module fields are assigned above before the three initialize steps run. Anything
        // those steps build that reads a module field therefore sees the passed-in module and not
        // null. Keep the steps in this order: initialize, then initialize2, then initialize3.
        initialize(appModuleParam, trackingModuleParam, mParticleFirerModuleParam,
                authenticationLibraryModuleParam, networkModuleParam, databaseModuleParam, subscriptionModuleParam, layoutDaggerModuleParam,
                userDaggerModuleParam, apiDaggerModuleParam, contentAggregationModuleParam, experimenterDatabaseModuleParam, mobileServicesModuleParam, googlePlayServiceModuleParam, timeModuleParam, applicationParam);
        initialize2(appModuleParam, trackingModuleParam, mParticleFirerModuleParam,
                authenticationLibraryModuleParam, networkModuleParam, databaseModuleParam, subscriptionModuleParam, layoutDaggerModuleParam,
                userDaggerModuleParam, apiDaggerModuleParam, contentAggregationModuleParam, experimenterDatabaseModuleParam, mobileServicesModuleParam, googlePlayServiceModuleParam, timeModuleParam, applicationParam);
        initialize3(appModuleParam, trackingModuleParam, mParticleFirerModuleParam,
                authenticationLibraryModuleParam, networkModuleParam, databaseModuleParam, subscriptionModuleParam, layoutDaggerModuleParam,
                userDaggerModuleParam, apiDaggerModuleParam, contentAggregationModuleParam, experimenterDatabaseModuleParam, mobileServicesModuleParam, googlePlayServiceModuleParam, timeModuleParam, applicationParam);
    }


    @Override
    public wi3 createRowContentTileSubComponent(xi3 rowContentTileDaggerModule) {
        // Checking here throws NullPointerException as soon as the subcomponent is requested.
        // Without it, a null module would surface only when one of its bindings is first used.
        Objects.requireNonNull(rowContentTileDaggerModule);
        return new RowContentTileComponentImpl(appComponent, rowContentTileDaggerModule);
    }

    @Override
    public mm3 createSearchSubComponent(ym3 searchDaggerModule) {
        Objects.requireNonNull(searchDaggerModule);
        return new SearchComponentImpl(appComponent, searchDaggerModule);
    }

    @Override
    public SessionCompletionExpandedComponent createSessionExpandedSubComponent(SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
        Objects.requireNonNull(sessionCompletionExpandedDaggerModule);
        return new SessionCompletionExpandedComponentImpl(appComponent, sessionCompletionExpandedDaggerModule);
    }

    @Override
    public wp3 createSettingsSubComponent(sb3 settingsDaggerModule) {
        Objects.requireNonNull(settingsDaggerModule);
        return new SettingsComponentImpl(appComponent, settingsDaggerModule);
    }

    @Override
    public er3 createShareSubComponent(fr3 shareDaggerModule) {
        Objects.requireNonNull(shareDaggerModule);
        return new ShareDialogComponentImpl(appComponent, shareDaggerModule);
    }

    @Override
    public SignUpComponent createSignUpSubComponent(SignUpDaggerModule signUpDaggerModule) {
        Objects.requireNonNull(signUpDaggerModule);
        return new SignUpComponentImpl(appComponent, signUpDaggerModule);
    }

    @Override
    public hu3 createSleepcastPlayerSubComponent(iu3 sleepcastPlayerDaggerModule) {
        Objects.requireNonNull(sleepcastPlayerDaggerModule);
        return new SleepcastPlayerComponentImpl(appComponent, sleepcastPlayerDaggerModule);
    }

    @Override
    public SplashComponent createSplashSubComponent(SplashDaggerModule splashDaggerModule) {
        Objects.requireNonNull(splashDaggerModule);
        return new SplashComponentImpl(appComponent, splashDaggerModule);
    }

    @Override
    public i04 createStoreHostSubComponent(j04 storeHostDaggerModule) {
        Objects.requireNonNull(storeHostDaggerModule);
        return new StoreHostComponentImpl(appComponent, storeHostDaggerModule);
    }

    /**
     * The store subcomponent needs the host module as well as its own. Both are checked
     * separately, so a null in either one fails at this call.
     */
    @Override
    public d04 createStoreSubComponent(uk4 storeDaggerModule, j04 storeHostDaggerModule) {
        Objects.requireNonNull(storeDaggerModule);
        Objects.requireNonNull(storeHostDaggerModule);
        return new StoreComponentImpl(appComponent, storeDaggerModule, storeHostDaggerModule);
    }

    @Override
    public c33 createSubPlayerStatsCardComponent(d33 playerStatsCardDaggerModule) {
        Objects.requireNonNull(playerStatsCardDaggerModule);
        return new PlayerStatsCardComponentImpl(appComponent, playerStatsCardDaggerModule);
    }

    @Override
    public v14 createSubscriptionCancellationSubComponent(w14 subscriptionCancellationDaggerModule) {
        Objects.requireNonNull(subscriptionCancellationDaggerModule);
        return new SubscriptionCancellationComponentImpl(appComponent, subscriptionCancellationDaggerModule);
    }

    @Override
    public x34 createSurveyAlertDialogComponent(y34 surveyAlertDaggerModule) {
        Objects.requireNonNull(surveyAlertDaggerModule);
        return new SurveyAlertComponentImpl(appComponent, surveyAlertDaggerModule);
    }

    @Override
    public i44 createSurveyErrorDialogComponent(j44 surveyErrorDaggerModule) {
        Objects.requireNonNull(surveyErrorDaggerModule);
        return new SurveyErrorComponentImpl(appComponent, surveyErrorDaggerModule);
    }

    @Override
    public n44 createSurveyMemberOutcomesComponent(h44 surveyMemberOutcomesDaggerModule) {
        Objects.requireNonNull(surveyMemberOutcomesDaggerModule);
        return new SurveyMemberOutcomesComponentImpl(appComponent, surveyMemberOutcomesDaggerModule);
    }

    @Override
    public o44 createSurveyNoteComponent(r44 surveyNoteDaggerModule) {
        Objects.requireNonNull(surveyNoteDaggerModule);
        return new SurveyNoteComponentImpl(appComponent, surveyNoteDaggerModule);
    }

    @Override
    public s44 createSurveyOnboardingComponent(t44 surveyOnboardingDaggerModule) {
        Objects.requireNonNull(surveyOnboardingDaggerModule);
        return new SurveyOnboardingComponentImpl(appComponent, surveyOnboardingDaggerModule);
    }

    @Override
    public a54 createSurveyResultDetailsComponent(z44 surveyResultDetailsDaggerModule) {
        Objects.requireNonNull(surveyResultDetailsDaggerModule);
        return new SurveyResultDetailsComponentImpl(appComponent, surveyResultDetailsDaggerModule);
    }

    @Override
    public e54 createSurveySingleChoiceComponent(f54 surveySingleChoiceDaggerModule) {
        Objects.requireNonNull(surveySingleChoiceDaggerModule);
        return new SurveySingleChoiceComponentImpl(appComponent, surveySingleChoiceDaggerModule);
    }

    @Override
    public x74 createTeaserSubComponent(za0 teaserDaggerModule) {
        Objects.requireNonNull(teaserDaggerModule);
        return new TeaserComponentImpl(appComponent, teaserDaggerModule);
    }

    @Override
    public nc4 createTopicSubComponent(zc4 topicDaggerModule) {
        Objects.requireNonNull(topicDaggerModule);
        return new TopicComponentImpl(appComponent, topicDaggerModule);
    }

    @Override
    public ValuePropPageComponent createValuePropPageSubComponent(ValuePropCurrentPageModule valuePropCurrentPageModule) {
        Objects.requireNonNull(valuePropCurrentPageModule);
        return new ValuePropPageComponentImpl(appComponent, valuePropCurrentPageModule);
    }

    @Override
    public ValuePropComponent createValuePropSubComponent(ValuePropValuesModule valuePropValuesModule) {
        Objects.requireNonNull(valuePropValuesModule);
        return new ValuePropComponentImpl(appComponent, valuePropValuesModule);
    }

    @Override
    public VideoExpandedComponent createVideoExpandedSubComponent(VideoExpandedDaggerModule videoExpandedDaggerModule) {
        Objects.requireNonNull(videoExpandedDaggerModule);
        return new VideoExpandedComponentImpl(appComponent, videoExpandedDaggerModule);
    }

    @Override
    public no4 createVideoPlayerSubComponent(oo4 videoPlayerDaggerModule) {
        Objects.requireNonNull(videoPlayerDaggerModule);
        return new VideoPlayerComponentImpl(appComponent, videoPlayerDaggerModule);
    }

    /**
     * This overload is chosen by its argument types, i23 and n33, not by name. It returns m33
     * through PlayerVideoComponentImpl, while the single-argument version takes oo4 and returns
     * no4. Callers must pass the matching module types to get the intended player.
     */
    @Override
    public m33 createVideoPlayerSubComponent(i23 videoPlayerDaggerModule, n33 videoPlayerControlsDaggerModule) {
        Objects.requireNonNull(videoPlayerDaggerModule);
        Objects.requireNonNull(videoPlayerControlsDaggerModule);
        return new PlayerVideoComponentImpl(appComponent, videoPlayerDaggerModule, videoPlayerControlsDaggerModule);
    }

    @Override
    public ft4 createWakeUpPlayerItemSubComponent(gt4 wakeUpPlayerItemDaggerModule) {
        Objects.requireNonNull(wakeUpPlayerItemDaggerModule);
        return new WakeUpPlayerItemComponentImpl(appComponent, wakeUpPlayerItemDaggerModule);
    }

    @Override
    public bt4 createWakeUpPlayerSubComponent(ct4 wakeUpPlayerDaggerModule) {
        Objects.requireNonNull(wakeUpPlayerDaggerModule);
        return new WakeUpPlayerComponentImpl(appComponent, wakeUpPlayerDaggerModule);
    }

    @Override
    public WebViewComponent createWebViewSubComponent(WebViewModule webViewModule) {
        Objects.requireNonNull(webViewModule);
        return new WebViewComponentImpl(appComponent, webViewModule);
    }

    @Override
    public tx4 createYoureInSubComponent(l24 youreInDaggerModule) {
        Objects.requireNonNull(youreInDaggerModule);
        return new YoureInComponentImpl(appComponent, youreInDaggerModule);
    }

    /**
     * This calls the factory directly on every invocation. Code that needs the instance held by
     * provideAccessibilityManagerProvider, as accessibilityServiceAvailable() does, must read the
     * field instead of calling this method.
     */
    private AccessibilityManager accessibilityManager() {
        return TrackingModule_ProvideAccessibilityManagerFactory.provideAccessibilityManager(trackingModule, application);
    }

    /**
     * A new u1 is built on every call, while the SharedPrefsDataSource inside comes from the
     * shared provider. Each caller gets its own u1 over the same preferences source.
     */
    private u1 accessibilityRepository() {
        return new u1(sharedPrefDataSourceProvider.get());
    }

    private AccessibilityServiceAvailable accessibilityServiceAvailable() {
        return new AccessibilityServiceAvailable(provideAccessibilityManagerProvider.get());
    }

    private AccountSettingsRepository accountSettingsRepository() {
        // SubscriptionPairMapper is created directly with no dependencies, so each
        // AccountSettingsRepository gets its own mapper. profileRepository(),
        // subscriptionRepository() and userRemoteDataSource() are also rebuilt on each call.
        return new AccountSettingsRepository(userRepositoryProvider.get(), profileRepository(), subscriptionRepository(), new SubscriptionPairMapper(), userRemoteDataSource());
    }

    private ActivityGroupDao activityGroupDao() {
        // All three DAO methods get their DAO from the single database held by
        // provideRoomDatabaseProvider. A new DAO object may come back on each call, but it always
        // reads the same database instance.
        return DatabaseModule_ProvideActivityGroupDaoFactory.provideActivityGroupDao(databaseModule, provideRoomDatabaseProvider.get());
    }

    private ActivityHistoryApi activityHistoryApi() {
        return ApiDaggerModule_ProvideActivityHistoryApiFactory.provideActivityHistoryApi(apiDaggerModule, provideRetrofitProvider.get());
    }

    private AdvertisingIdClient advertisingIdClient() {
        // The advertising-id client, the app update manager and the alarm manager are each built
        // from the application on every call. Only alarmManager has a matching x73 field,
        // alarmManagerProvider, which bedtimeReminderManager() reads.
        return MobileServicesModule_ProvideAdvertisingIdClientFactory.provideAdvertisingIdClient(mobileServicesModule, application);
    }

    private AlarmManager alarmManager() {
        return AppModule_AlarmManagerFactory.alarmManager(appModule, application);
    }

    private m5 alarmPendingIntentProvider() {
        return new m5(application);
    }

    private AppLifecycleEventTracker appLifecycleEventTracker() {
        return new AppLifecycleEventTracker(provideMindfulTrackerProvider.get());
    }

    private qb appUpdateManager() {
        return MobileServicesModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(mobileServicesModule, application);
    }

    private AssessmentApi assessmentApi() {
        return ApiDaggerModule_ProvideAssessmentApiFactory.provideAssessmentApi(apiDaggerModule, provideRetrofitProvider.get());
    }

    private AssessmentRemoteDataSource assessmentRemoteDataSource() {
        return new AssessmentRemoteDataSource(provideAssessmentApiProvider.get(), errorUtilsProvider.get());
    }

    private AudioPlayerDao audioPlayerDao() {
        return DatabaseModule_ProvideAudioPlayerDaoFactory.provideAudioPlayerDao(databaseModule, provideRoomDatabaseProvider.get());
    }

    private AudioPlayerDualChannelDao audioPlayerDualChannelDao() {
        return DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory.provideAudioPlayerDualChannelDao(databaseModule, provideRoomDatabaseProvider.get());
    }

    private kf auth0() {
        return AuthenticationLibraryModule_ProvideAuth0Factory.provideAuth0(authenticationLibraryModule, provideFlavourProvider.get());
    }

    private Auth0Api auth0Api() {
        // Unlike the other API factories in this class, this one takes
        // provideAuth0RetrofitProvider. AuthRemoteDataSource therefore talks to two clients:
        // AuthApi through the main one and Auth0Api through this one.
        return ApiDaggerModule_ProvideAuth0ApiFactory.provideAuth0Api(apiDaggerModule, provideAuth0RetrofitProvider.get());
    }

    private AuthApi authApi() {
        return ApiDaggerModule_ProvideAuthApiFactory.provideAuthApi(apiDaggerModule, provideRetrofitProvider.get());
    }

    private AuthLocalDataSource authLocalDataSource() {
        // AuthLocalDataSource receives the whole database from provideRoomDatabaseProvider rather
        // than one DAO, so it works on the same instance the DAO methods use.
        return new AuthLocalDataSource(provideRoomDatabaseProvider.get());
    }

    private AuthManager authManager() {
        // The four arguments are read from x73 fields, so AuthManager receives whatever instances
        // those fields hand out. Building several AuthManagers this way does not by itself create
        // several Auth0 clients.
        return new AuthManager(authenticationApiClientProvider.get(),
                provideCredentialsFactoryProvider.get(),
                webAuthProvider.get(),
                errorUtilsProvider.get());
    }

    private AuthRemoteDataSource authRemoteDataSource() {
        return new AuthRemoteDataSource(provideAuthApiProvider.get(), provideAuth0ApiProvider.get(), errorUtilsProvider.get());
    }

    private AuthRepository authRepository() {
        // The arguments are positional and must follow the AuthRepository constructor order
        // exactly. Several neighbouring parameters may share a type, so a swap can still compile.
        // Values taken from x73 fields come from the component's providers. profileRepository(),
        // contentWorkManager(), fileManager(), reminderManager(), favoritesRepository(),
        // huaweiMobileServicesManager() and bedtimeReminderManager() are called afresh on each
        // invocation, as is the AnonymousUserGenerator. Two callers of this method therefore get
        // separate AuthRepository objects.
        return new AuthRepository(authManagerProvider.get(), authLocalDataSourceProvider.get(), authRemoteDataSourceProvider.get(), httpClientProvider.get(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get(), profileRepository(), languagePreferenceRepositoryProvider.get(), provideMParticleIdentityProvider.get(), contentWorkManager(), fileManager(), reminderManager(), experimenterManagerProvider.get(), provideMParticleFirerProvider.get(), favoritesRepository(), new AnonymousUserGenerator(), ioDispatcherProvider.get(), huaweiMobileServicesManager(), bedtimeReminderManager());
    }

    private ag authenticationAPIClient() {
        // This is the second link of a chain: provideFlavourProvider feeds auth0(), whose result
        // is read here through provideAuth0Provider. A change to the flavor binding reaches both
        // the Auth0 client and this API client.
        return AuthenticationLibraryModule_AuthenticationApiClientFactory.authenticationApiClient(authenticationLibraryModule, provideAuth0Provider.get());
    }

    private BasicsOnTodayApi basicsOnTodayApi() {
        return ApiDaggerModule_ProvideBasicsOnTodayApiFactory.provideBasicsOnTodayApi(apiDaggerModule, provideRetrofitProvider.get());
    }

    private BasicsOnTodayRemoteDataSource basicsOnTodayRemoteDataSource() {
        return new BasicsOnTodayRemoteDataSource(provideBasicsOnTodayApiProvider.get(), errorUtilsProvider.get());
    }

    private BasicsOnTodayRepository basicsOnTodayRepository() {
        // basicsOnTodayRemoteDataSource() and contentTileMapper() are rebuilt for every
        // repository, while the UserRepository comes from the shared provider.
        return new BasicsOnTodayRepository(basicsOnTodayRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper());
    }

    private BedtimeReminderManager bedtimeReminderManager() {
        // A new m5 is built around the application on every call. The AlarmManager and TimeUtils
        // come from their x73 fields, and both reminder repositories are rebuilt on each call.
        return new BedtimeReminderManager(alarmPendingIntentProvider(), alarmManagerProvider.get(), bedtimeRemindersRepository(), windDownRemindersRepository(), timeUtilsProvider.get());
    }

}
