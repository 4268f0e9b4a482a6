package com.dravivan.android.common;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.mfa.data.Auth0Api;
import com.dravivan.android.common.accessibility.ActivityConfigManager;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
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
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.subscription.Billing;
import com.dravivan.android.core.common.subscription.BillingManager;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.core.common.utils.FontProvider;
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.interfaces.care.CareNavigator;
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.flutter.engine.ModuleAuthenticationService;
import com.dravivan.android.flutter.engine.ModuleCareTabLoadedService;
import com.dravivan.android.googlefit.data.GoogleFitManager;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi;
import com.dravivan.android.splash.SplashModule;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.android.exoplayer2.source.MediaSource;
import com.mparticle.identity.IdentityApi;

import io.branch.referral.Branch;
import io.flutter.embedding.engine.FlutterEngine;
import unnamed.AnimatedBackgroundPresentFactory;
import unnamed.AppServicesModule;
import unnamed.BigCardApi;
import unnamed.BigCardPresenterFactory;
import unnamed.CaptionsManager;
import unnamed.CareTracerManager;
import unnamed.CommonModule;
import unnamed.CommunityDiscussionsApi;
import unnamed.D2CListenerSessionsApi;
import unnamed.D2CMobileSessionsApi;
import unnamed.DataModule;
import unnamed.DependencyProvider;
import unnamed.DoubleCheckProvider;
import unnamed.EdhsContentHelper;
import unnamed.FavoriteRecentPresenterFactory;
import unnamed.FlutterDartExecutor;
import unnamed.GMBasecampApi;
import unnamed.GingerAccountDeleteApi;
import unnamed.GingerPaymentApi;
import unnamed.GreetingApi;
import unnamed.MediaModule;
import unnamed.ModulePackageInfoService;
import unnamed.ModuleServicesModule;
import unnamed.OnboardingExperiment4Api;
import unnamed.PaymentsStripeApi;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.RetrofitInstance;
import unnamed.SingleCheckProvider;

/**
 * Outer holder type; in this file its only member is the nested SingletonCImpl, which carries all
 * the state.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Keeps one provider field per binding. initialize3 sets each field it touches exactly once, and
   * these references are stored for the whole life of the instance.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    private DependencyProvider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

    private DependencyProvider<AccountSettingsRepository> accountSettingsRepositoryProvider;

    private DependencyProvider<ActivityConfigManager> activityConfigManagerProvider;

    /**
     * Typed as Object rather than as its factory type. The typed handle for the same binding is
     * provideAnimatedBackgroundPresentFactoryProvider, which wraps this very instance.
     */
    private DependencyProvider<Object> animatedBackgroundPresenterImplFactoryProvider;

    private DependencyProvider<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

    private DependencyProvider<AuthRemoteDataSource> authRemoteDataSourceProvider;

    private DependencyProvider<AuthRepositoryImpl> authRepositoryImplProvider;

    private DependencyProvider<Object> bigCardPresenterImplFactoryProvider;

    private DependencyProvider<CaptionsManager> captionsManagerProvider;

    private DependencyProvider<CareTracerManager> careTracerManagerProvider;

    private DependencyProvider<ColorIdProvider> colorIdProvider;

    private DependencyProvider<ContentResolver> contentResolverProvider;

    private DependencyProvider<DeepLinkDelegate> deepLinkDelegateProvider;

    private DependencyProvider<DeepLinkManager> deepLinkManagerProvider;

    private DependencyProvider<MediaSource.Factory> defaultMediaSourceFactoryProvider;

    private DependencyProvider<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;

    /**
     * Object-typed inner provider whose instance is wrapped by
     * provideEdhsContentHelperFactoryProvider. Both fields must keep referring to that one shared
     * object.
     */
    private DependencyProvider<Object> factoryProvider11;

    private DependencyProvider<Object> favoriteRecentPresenterImplFactoryProvider;

    private DependencyProvider<FontProvider> fontProvider;

    private DependencyProvider<GoogleFitManager> googleFitManagerProvider;

    private DependencyProvider<Object> greetingPresenterImplFactoryProvider;

    private DependencyProvider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;

    private DependencyProvider<MediaFetcherFactory> mediaFetcherFactoryProvider;

    private DependencyProvider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

    private DependencyProvider<MemberOutcomesSurveyCommandRepositoryImpl> memberOutcomesSurveyCommandRepositoryImplProvider;

    private DependencyProvider<NetworkConfigurationRouter> networkConfigurationRouterProvider;

    private DependencyProvider<NetworkConnection> networkConnectionProvider;

    private DependencyProvider<NetworkUtils> networkUtilsProvider;

    /**
     * The field is declared against the Billing type. It is set with id 244, right before
     * provideBillingManagerProvider with id 243, so the two sit next to each other in the setup
     * order.
     */
    private DependencyProvider<Billing> playGoogleBillingManagerProvider;

    private DependencyProvider<PluralsProvider> pluralsProvider;

    private DependencyProvider<PodcastExperimentHelper> podcastExperimentHelperProvider;

    private DependencyProvider<PostContentQuestionnaireRepository> postContentQuestionnaireRepositoryProvider;

    private DependencyProvider<ProfileManager> profileManagerProvider;

    private DependencyProvider<AnimatedBackgroundPresentFactory> provideAnimatedBackgroundPresentFactoryProvider;

    private DependencyProvider<AssessmentApi> provideAssessmentApiProvider;

    private DependencyProvider<Auth0Api> provideAuth0ApiProvider;

    private DependencyProvider<RetrofitInstance> provideAuth0RetrofitProvider;

    private DependencyProvider<AuthApi> provideAuthApiProvider;

    private DependencyProvider<BigCardApi> provideBigCardApiProvider;

    private DependencyProvider<BigCardPresenterFactory> provideBigCardPresenterFactoryProvider;

    private DependencyProvider<BillingManager> provideBillingManagerProvider;

    private DependencyProvider<Branch> provideBranchProvider;

    private DependencyProvider<CareNavigator> provideCareNavigatorProvider;

    private DependencyProvider<ClipboardManager> provideClipboardManagerProvider;

    private DependencyProvider<CommunityApi> provideCommunityApiProvider;

    private DependencyProvider<CommunityDiscussionsApi> provideCommunityDiscussionsApiProvider;

    private DependencyProvider<D2CListenerSessionsApi> provideD2CListenerSessionsApiProvider;

    private DependencyProvider<D2CMobileSessionsApi> provideD2CMobileSessionsApiProvider;

    private DependencyProvider<FlutterDartExecutor> provideDartExecutorProvider;

    private DependencyProvider<EdhsContentHelper.Factory> provideEdhsContentHelperFactoryProvider;

    private DependencyProvider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;

    private DependencyProvider<FavoriteRecentPresenterFactory> provideFavoriteRecentPresenterFactoryProvider;

    private DependencyProvider<FlutterEngine> provideFlutterEngineProvider;

    private DependencyProvider<GMBasecampApi> provideGMBasecampApiProvider;

    private DependencyProvider<GingerAccountDeleteApi> provideGingerAccountDeleteApiProvider;

    private DependencyProvider<GingerPaymentApi> provideGingerPaymentApiProvider;

    private DependencyProvider<GreetingApi> provideGreetingApiProvider;

    private DependencyProvider<JourneyDetailApi> provideJourneyDetailApiProvider;

    private DependencyProvider<IdentityApi> provideMParticleIdentityProvider;

    private DependencyProvider<MessagingApi> provideMessagingApiProvider;

    private DependencyProvider<MindfulMomentsApi> provideMindfulMomentsApiProvider;

    private DependencyProvider<ModuleAuthenticationService> provideModuleAuthenticationServiceProvider;

    private DependencyProvider<ModuleCareTabLoadedService> provideModuleCareTabLoadedServiceProvider;

    private DependencyProvider<ModulePackageInfoService> provideModulePackageInfoServiceProvider;

    private DependencyProvider<NudgeEntryDao> provideNudgeEntryDaoProvider;

    private DependencyProvider<OnboardingExperiment4Api> provideOnboardingExperiment4ApiProvider;

    private DependencyProvider<PaymentsStripeApi> providePaymentsStripeApiProvider;

    /**
     * Despite its name, this field carries a provider of String.
     */
    private DependencyProvider<String> retentionOfferProvider;

    /**
     * Assigns the provider fields from id 199 up to id 293, and each id appears exactly once.
     * Every new entry needs an id that is not already used here, or two fields would be built from
     * the same SwitchingProvider id.
     */
    private void initialize3(ApiDaggerModule apiDaggerModule, AppModule appModule,
        AppServicesModule appServicesModule, AuthManagerModule authManagerModule,
        AuthenticationLibraryModule authenticationLibraryModule,
        BrazeBroadcastDaggerModule brazeBroadcastDaggerModule, CommonModule commonModule,
        ContentAggregationModule contentAggregationModule, DatabaseModule databaseModule, DataModule dataModule,
        ExperimenterDatabaseModule experimenterDatabaseModule, GingerHostModule gingerHostModule,
        GooglePlayAvailableModule googlePlayAvailableModule, GoogleStoreModule googleStoreModule,
        HostModule hostModule, LayoutDaggerModule layoutDaggerModule, LoggerModule loggerModule,
        MParticleFirerModule mParticleFirerModule, MediaModule mediaModule,
        ModuleServicesModule moduleServicesModule, NetworkModule networkModule,
        PackageInstallManagerModule packageInstallManagerModule,
        PlatformRestrictionsModule platformRestrictionsModule, SentryWrapperModule sentryWrapperModule,
        SharedPrefsModule sharedPrefsModule, SplashModule splashModule, StartupModule startupModule,
        StripeApiModule stripeApiModule, SubscriptionModule subscriptionModule, TrackingModule trackingModule,
        UserDaggerModule userDaggerModule, WorkManagerModule workManagerModule) {
      // The setup order does not follow the id order. Here 200 comes before 199, and later runs
      // such as 205, 204, 202 or 219, 218, 217, 216 place the larger id first. When adding a
      // field, put it next to its related run rather than sorting by id.
      this.accessibilityServiceAvailableProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 200));
      this.headspaceInAppMessageManagerListenerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 199));
      this.provideAuthApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 203));
      // Within this run the Retrofit provider (205) is set before the Auth0 API provider (204),
      // and that comes before the remote data source provider (202). The names give the chain
      // retrofit, then api, then data source, so the list is kept in that order.
      this.provideAuth0RetrofitProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 205));
      this.provideAuth0ApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 204));
      this.authRemoteDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 202));
      this.provideProfileApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 206));
      this.provideSubscriptionApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 208));
      this.subscriptionRemoteDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 207));
      this.provideMParticleIdentityProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 209));
      this.contentResolverProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 210));
      this.provideSurveyApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 213));
      this.surveyRemoteDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 212));
      this.provideAssessmentApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 215));
      this.assessmentRemoteDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 214));
      this.memberOutcomesRepositoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 211));
      // Four descending ids, 219 to 216, set one after another: Flutter engine, Dart executor,
      // module authentication service, then platform service callback.
      this.provideFlutterEngineProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 219));
      this.provideDartExecutorProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 218));
      this.provideModuleAuthenticationServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 217));
      this.providesPlatformServiceCallbackProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 216));
      this.providePersonalDetailsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 221));
      this.providePlatformAuthServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 222));
      this.providePushNotificationServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 223));
      this.providePlatformTrackingServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 224));
      this.providesPlatformServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 220));
      this.provideModulePackageInfoServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 225));
      // Id 201 is set only here, well after the ids 202 to 225 it precedes numerically. Moving it
      // earlier would break the pattern that each run lists its larger ids first.
      this.authRepositoryImplProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 201));
      this.activityConfigManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 226));
      this.networkConnectionProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 227));
      this.networkConfigurationRouterProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 228));
      this.webPageProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 229));
      this.defaultMediaSourceFactoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 230));
      this.provideGingerAccountDeleteApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 231));
      this.accountSettingsRepositoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 232));
      this.provideSettingsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 233));
      this.provideJourneyDetailApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 234));
      this.deviceDarkThemeAvailableProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 235));
      this.postContentQuestionnaireRepositoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 236));
      this.captionsManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 237));
      this.provideUserOnboardingApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 238));
      this.careTracerManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 239));
      this.provideModuleCareTabLoadedServiceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 240));
      this.provideCareNavigatorProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 241));
      this.provideCommunityDiscussionsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 242));
      // Run 245, 244, 243: the retention offer string provider is set first, then the Billing
      // provider, then the BillingManager provider.
      this.retentionOfferProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 245));
      this.playGoogleBillingManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 244));
      this.provideBillingManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 243));
      this.mediaFetcherFactoryProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 246));
      this.podcastExperimentHelperProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 247));
      // Run 249, 250, 248: two providers are set before the sensitive content local data source
      // provider with the smaller id.
      this.sensitiveContentConsentDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 249));
      this.stringArrayProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 250));
      this.sensitiveContentLocalDataSourceProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 248));
      this.providePlatformNetworkRestrictionsProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 251));
      this.networkUtilsProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 252));
      this.provideD2CListenerSessionsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 253));
      this.provideD2CMobileSessionsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 254));
      this.colorIdProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 255));
      this.socialTypeMapperProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 256));
      this.provideTopicShelfApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 257));
      this.topicShelfDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 258));
      this.provideCommunityApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 259));
      this.googleFitManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 260));
      this.provideGMBasecampApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 261));
      this.provideUserTimelineEntryDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 262));
      this.provideSessionCompletionTimelineEntryDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 263));
      this.provideEncouragementTimelineEntryViewDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 264));
      this.provideVideoTimelineEntryViewDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 265));
      this.provideProgressionApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 266));
      this.memberOutcomesSurveyCommandRepositoryImplProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 267));
      this.provideMindfulMomentsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 268));
      this.provideClipboardManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 269));
      this.provideMessagingApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 270));
      this.provideNudgeEntryDaoProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 271));
      this.deepLinkDelegateProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 273));
      this.deepLinkManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 272));
      // The inner SingleCheckProvider is stored in factoryProvider11 and also passed straight into
      // DoubleCheckProvider.provider. Both fields therefore point at one shared inner instance.
      // Assigning either field on its own later would split them, so the two fields would no
      // longer serve the same object.
      this.provideEdhsContentHelperFactoryProvider = DoubleCheckProvider.provider(this.factoryProvider11 = SingleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl,
          274)));
      this.pluralsProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 275));
      this.provideStripeOkHttpProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 278));
      this.provideStripeRetrofitProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 277));
      this.providePaymentsStripeApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 276));
      this.provideGingerPaymentApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 279));
      this.provideUserConsentApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 280));
      this.profileManagerProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 281));
      this.provideOnboardingExperiment4ApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 282));
      this.provideReferralsApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 283));
      this.provideSearchApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 284));
      this.fontProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 285));
      this.provideBranchProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 286));
      this.provideBigCardApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 288));
      // Same nested pattern for id 287. bigCardPresenterImplFactoryProvider is the inner
      // SingleCheckProvider, and provideBigCardPresenterFactoryProvider wraps that same object.
      // The Big Card API provider (288) is set just before it.
      this.provideBigCardPresenterFactoryProvider = DoubleCheckProvider.provider(this.bigCardPresenterImplFactoryProvider = SingleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl,
          287)));
      // Nested pattern for id 289. animatedBackgroundPresenterImplFactoryProvider is the inner
      // object that the typed provider field wraps. The two must keep sharing it.
      this.provideAnimatedBackgroundPresentFactoryProvider = DoubleCheckProvider.provider(this.animatedBackgroundPresenterImplFactoryProvider = SingleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl,
          289)));
      // Nested pattern for id 290. favoriteRecentPresenterImplFactoryProvider holds the inner
      // SingleCheckProvider, and provideFavoriteRecentPresenterFactoryProvider wraps that same
      // instance.
      this.provideFavoriteRecentPresenterFactoryProvider = DoubleCheckProvider.provider(this.favoriteRecentPresenterImplFactoryProvider = SingleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl,
          290)));
      // Nested pattern for id 291, pairing timeOfDayPresenterImplFactoryProvider with
      // provideTimeOfDayPresenterFactoryProvider through one shared inner provider.
      this.provideTimeOfDayPresenterFactoryProvider = DoubleCheckProvider.provider(this.timeOfDayPresenterImplFactoryProvider = SingleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl,
          291)));
      // Id 293 is set before 292, which matches the larger-first order used in the other runs.
      this.provideGreetingApiProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 293));
      // This is the only assignment in the method that uses SingleCheckProvider without an outer
      // DoubleCheckProvider. No typed provider field wraps it here, unlike the four presenter
      // factories set just above.
      this.greetingPresenterImplFactoryProvider = SingleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, 292));
    }
  }
}
