package com.dravivan.android.common.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentResolver;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRemoteDataSource_Factory;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.AuthRepository_Factory;
import com.dravivan.android.auth.data.SocialTypeMapper_Factory;
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator_Factory;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.NetworkConnection_Factory;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.deeplinks.DeepLinkManager_Factory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.common.files.player.PlayerStreamLoaderInteractor_Factory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.locale.LocaleRepository_Factory;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.profile.ProfileRemoteDataSource;
import com.dravivan.android.common.profile.ProfileRemoteDataSource_Factory;
import com.dravivan.android.common.profile.ProfileRepository;
import com.dravivan.android.common.profile.ProfileRepository_Factory;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.subscription.SubscriptionModule_PlayBillingManagerFactory;
import com.dravivan.android.common.subscription.data.SubscriptionRepository_Factory;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource_Factory;
import com.dravivan.android.common.survey.SurveyRemoteDataSource_Factory;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker_Factory;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager_Factory;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager_Factory;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable_Factory;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ColorIdProvider_Factory;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable_Factory;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.FontProvider_Factory;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.NetworkUtils_Factory;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.PluralsProvider_Factory;
import com.dravivan.android.common.utils.StringArrayProvider_Factory;
import com.dravivan.android.common.utils.WebPageProvider_Factory;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker_Factory_Factory;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker_Factory_Factory;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker_Factory_Factory;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker_Factory_Factory;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.common.workers.UserActivityWorker_Factory_Factory;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor_Factory;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper_Factory;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory_Factory;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository_Factory;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource_Factory;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.OnboardingQuestionnaireRepository;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.ProfileManager_Factory;
import com.google.android.exoplayer2.offline.b;
import com.google.android.exoplayer2.source.f;

import io.branch.referral.Branch;

import kotlinx.coroutines.c;
import unnamed.a90;
import unnamed.ag0;
import unnamed.at1;
import unnamed.b90;
import unnamed.bu;
import unnamed.c61;
import unnamed.d61;
import unnamed.dl;
import unnamed.en2;
import unnamed.gl2;
import unnamed.h71;
import unnamed.hl2;
import unnamed.i71;
import unnamed.il2;
import unnamed.jd2;
import unnamed.je3;
import unnamed.jj2;
import unnamed.js;
import unnamed.kd2;
import unnamed.kj2;
import unnamed.lk;
import unnamed.md2;
import unnamed.n1;
import unnamed.np1;
import unnamed.vz1;
import unnamed.ww2;
import unnamed.yk;
import unnamed.yz1;
import unnamed.z02;
import unnamed.z4;
import unnamed.zj;
import unnamed.zp0;

public final class DaggerAppTestComponent implements AppTestComponent {
  private en2<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  private en2<n1> accountSettingsRepositoryProvider;

  private en2<AlarmManager> alarmManagerProvider;

  private en2<z4> alarmPendingIntentProvider;

  private en2<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

  private en2<ww2> appReviewManagerProvider;

  private en2<Application> applicationProvider;

  private en2<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

  private en2<AuthLocalDataSource> authLocalDataSourceProvider;

  private en2<AuthManager> authManagerProvider;

  private en2<AuthRemoteDataSource> authRemoteDataSourceProvider;

  private en2<AuthRepository> authRepositoryProvider;

  private en2<BrazeActionUtils> brazeActionUtilsProvider;

  private en2<BrazeConfig.Builder> brazeConfigBuilderProvider;

  private en2<BrazeNotificationFactory> brazeNotificationFactoryProvider;

  private en2<BrazeNotificationUtils> brazeNotificationUtilsProvider;

  private en2<BrazeUiUtils> brazeUiUtilsProvider;

  private en2<ColorIdProvider> colorIdProvider;

  private en2<ContentInteractor> contentInteractorProvider;

  private en2<ContentRepository> contentRepositoryProvider;

  private en2<ContentResolver> contentResolverProvider;

  private en2<ContentWorkManager> contentWorkManagerProvider;

  private en2<a90> debugMenuManagerProvider;

  private en2<DeepLinkDelegate> deepLinkDelegateProvider;

  private en2<DeepLinkManager> deepLinkManagerProvider;

  private en2<f> defaultMediaSourceFactoryProvider;

  private en2<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;

  private en2<b> downloadManagerProvider;

  private en2<ErrorUtils> errorUtilsProvider;

  private en2<ExperimenterManager> experimenterManagerProvider;

  private en2<DownloadMediaWorker.Factory> factoryProvider2;

  private en2<RecentlyPlayedWorker.Factory> factoryProvider3;

  private en2<UserActivityWorker.Factory> factoryProvider4;

  private en2<FetchUserContentWorker.Factory> factoryProvider5;

  private en2<GroupNotificationsNextEventWorker.Factory> factoryProvider6;

  private en2<FavoritesWorker.b> factoryProvider7;

  private en2<FavoritesRepository> favoritesRepositoryProvider;

  private en2<FileManager> fileManagerProvider;

  private en2<FontProvider> fontProvider;

  private en2<c61> googleFitManagerProvider;

  private en2<h71> groupMeditationRemoteDataSourceProvider;

  private en2<i71> groupMeditationRepositoryProvider;

  private en2<HsNotificationManager> hsNotificationManagerProvider;

  private en2<HttpClient> httpClientProvider;

  private en2<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider;

  private en2<c> ioDispatcherProvider;

  private en2<np1> languagePreferenceRepositoryProvider;

  private en2<at1> localBroadcastManagerProvider;

  private en2<LocaleRepository> localeRepositoryProvider;

  private en2<MediaFetcherFactory> mediaFetcherFactoryProvider;

  private en2<vz1> meditationReminderTimeCalculatorProvider;

  private en2<yz1> meditationRemindersRepositoryProvider;

  private en2<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private en2<z02> messagingOptimizerRemoteDataSourceProvider;

  private en2<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  private en2<NetworkConnection> networkConnectionProvider;

  private en2<NetworkUtils> networkUtilsProvider;

  private en2<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

  private en2<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider;

  private en2<jd2> onboardingQuestionnaireRemoteDataSourceProvider;

  private en2<OnboardingQuestionnaireRepository> onboardingQuestionnaireRepositoryProvider;

  private en2<PlayBillingManager> playBillingManagerProvider;

  private en2<com.google.android.exoplayer2.upstream.cache.f> playerCacheProvider;

  private en2<jj2> playerSettingsStateProvider;

  private en2<PlayerStreamLoaderInteractor> playerStreamLoaderInteractorProvider;

  private en2<PluralsProvider> pluralsProvider;

  private en2<hl2> postContentQuestionnaireRemoteDataSourceProvider;

  private en2<il2> postContentQuestionnaireRepositoryProvider;

  private en2<ProfileManager> profileManagerProvider;

  private en2<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private en2<ProfileRepository> profileRepositoryProvider;

  private en2<Branch> provideBranchProvider;

  /**
   * Assigns provider fields in dependency order, so each provider is built only after the
   * providers it reads. Many fields read here are not assigned in this method, such as
   * applicationProvider, provideRetrofitProvider, errorUtilsProvider, userRepositoryProvider and
   * sharedPrefDataSourceProvider. They must already be non-null when this runs. Java passes the
   * field's current value, so a factory keeps whatever reference it was given, and a later
   * reassignment of the field never reaches it.
   */
  private void initialize3(final AppModule appModuleParam, final TrackingModule trackingModuleParam,
      final FakeMParticleFirerModule fakeMParticleFirerModuleParam, final AuthenticationLibraryModule authenticationLibraryModuleParam,
      final ExperimenterModule experimenterModuleParam, final NetworkModule networkModuleParam,
      final DatabaseModule databaseModuleParam, final SubscriptionModule subscriptionModuleParam,
      final LayoutDaggerModule layoutDaggerModuleParam, final UserDaggerModule userDaggerModuleParam,
      final ApiDaggerModule apiDaggerModuleParam,
      final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
      final MobileServicesModule mobileServicesModuleParam, final Application applicationParam) {
    // Both playerStreamLoaderInteractorProvider and factoryProvider2 depend on this provider, so
    // it is assigned first. It shares playerCacheProvider and userAgentProvider with
    // defaultMediaSourceFactoryProvider further down.
    this.downloadManagerProvider = ag0.b(AppModule_DownloadManagerFactory.create(appModuleParam, this.applicationProvider, playerCacheProvider, userAgentProvider));
    // Unlike most providers here, this one is not passed through ag0.b. factoryProvider2 takes it
    // exactly as built.
    this.playerStreamLoaderInteractorProvider = PlayerStreamLoaderInteractor_Factory.create(this.applicationProvider, downloadManagerProvider);
    // DownloadingStateMapper and DownloadMediaWorkerDataInteractor factories are created inline
    // for this worker only and are not stored in fields.
    this.factoryProvider2 = DownloadMediaWorker_Factory_Factory.create(contentInteractorProvider, workManagerProvider, hsNotificationManagerProvider, sharedPrefDataSourceProvider, playerStreamLoaderInteractorProvider, DownloadingStateMapper_Factory.create(), DownloadMediaWorkerDataInteractor_Factory.create(), tracerManagerProvider);
    // The recently-played, user-activity and fetch-user-content worker factories all read the same
    // contentRepositoryProvider.
    this.factoryProvider3 = RecentlyPlayedWorker_Factory_Factory.create(contentRepositoryProvider);
    this.factoryProvider4 = UserActivityWorker_Factory_Factory.create(contentRepositoryProvider);
    this.factoryProvider5 = FetchUserContentWorker_Factory_Factory.create(contentRepositoryProvider);
    // groupMeditationRepositoryProvider is assigned inside the argument list. The worker factory
    // and the field therefore hold the same bu instance. groupMeditationRemoteDataSourceProvider
    // must already be set.
    this.factoryProvider6 = GroupNotificationsNextEventWorker_Factory_Factory.create(groupMeditationRepositoryProvider = new bu(groupMeditationRemoteDataSourceProvider, 3), hsNotificationManagerProvider);
    this.factoryProvider7 = new com.dravivan.android.favorites.workers.a(favoritesRepositoryProvider);
    // The auth API provider is stored while being passed in. Like the other API providers in this
    // method, it is built from apiDaggerModuleParam and the shared provideRetrofitProvider.
    this.authRemoteDataSourceProvider = ag0.b(AuthRemoteDataSource_Factory.create(provideAuthApiProvider = ag0.b(ApiDaggerModule_ProvideAuthApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider)), errorUtilsProvider));
    // profileRemoteDataSourceProvider and provideProfileApiProvider are assigned inside the call.
    // The repository factory gets the same objects that are left in those fields. This provider is
    // not passed through ag0.b.
    this.profileRepositoryProvider = ProfileRepository_Factory.create(profileRemoteDataSourceProvider = ProfileRemoteDataSource_Factory.create(provideProfileApiProvider = ag0.b(ApiDaggerModule_ProvideProfileApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider)), errorUtilsProvider));
    this.provideAttributionListenerProvider = ag0.b(TrackingModule_ProvideAttributionListenerFactory.create(trackingModuleParam));
    // provideMParticleProvider is assigned inside the argument list, so the identity factory and
    // the field share one instance. It reads provideAttributionListenerProvider, so the
    // attribution line must stay directly before this one.
    this.provideMParticleIdentityProvider = ag0.b(TrackingModule_ProvideMParticleIdentityFactory.create(trackingModuleParam, provideMParticleProvider = ag0.b(TrackingModule_ProvideMParticleFactory.create(trackingModuleParam, applicationProvider, provideAttributionListenerProvider, userRepositoryProvider, newlyCreatedUserHelperProvider))));
    this.alarmPendingIntentProvider = new kd2(applicationProvider, 1);
    // bu also backs the group meditation, settings and post-content questionnaire providers in
    // this method. Each use has its own arguments and its own trailing int, and each int must stay
    // paired with its own argument list.
    this.meditationRemindersRepositoryProvider = new bu(sharedPrefDataSourceProvider, 5);
    this.meditationReminderTimeCalculatorProvider = new js(timeUtilsProvider, meditationRemindersRepositoryProvider, 6);
    this.alarmManagerProvider = ag0.b(AppModule_AlarmManagerFactory.create(appModuleParam, applicationProvider));
    this.contentResolverProvider = ag0.b(AppModule_ContentResolverFactory.create(appModuleParam, applicationProvider));
    // Every alarm-related provider this reads is assigned in the five lines above it. Those are
    // alarmPendingIntentProvider, meditationReminderTimeCalculatorProvider, alarmManagerProvider,
    // meditationRemindersRepositoryProvider and contentResolverProvider. The calculator in turn
    // reads meditationRemindersRepositoryProvider, so that assignment must come before the
    // calculator's.
    this.reminderManagerProvider = lk.f(alarmPendingIntentProvider, meditationReminderTimeCalculatorProvider, alarmManagerProvider, meditationRemindersRepositoryProvider, contentResolverProvider, this.stringProvider);
    this.ioDispatcherProvider = ag0.b(AppModule_IoDispatcherFactory.create(appModuleParam));
    // AuthRepository reads 18 providers. Five of them are assigned earlier in this method:
    // authRemoteDataSourceProvider, profileRepositoryProvider, provideMParticleIdentityProvider,
    // reminderManagerProvider and ioDispatcherProvider. Moving this line above any of those
    // assignments would pass null into the factory. AnonymousUserGenerator_Factory is created
    // inline and not kept in a field.
    this.authRepositoryProvider = ag0.b(AuthRepository_Factory.create(authManagerProvider, authLocalDataSourceProvider, authRemoteDataSourceProvider, httpClientProvider, sharedPrefDataSourceProvider, userRepositoryProvider, profileRepositoryProvider, languagePreferenceRepositoryProvider, provideMParticleIdentityProvider, contentWorkManagerProvider, fileManagerProvider, reminderManagerProvider, experimenterManagerProvider, provideMParticleFirerProvider, favoritesRepositoryProvider, AnonymousUserGenerator_Factory.create(), ioDispatcherProvider, huaweiMobileServicesManagerProvider));
    this.brazeNotificationUtilsProvider = ag0.b(TrackingModule_BrazeNotificationUtilsFactory.create(trackingModuleParam));
    this.brazeActionUtilsProvider = ag0.b(TrackingModule_BrazeActionUtilsFactory.create(trackingModuleParam));
    this.brazeUiUtilsProvider = ag0.b(TrackingModule_BrazeUiUtilsFactory.create(trackingModuleParam));
    // Reads the three Braze util providers assigned just above. Reordering them below this line
    // would hand the factory nulls.
    this.brazeNotificationFactoryProvider = ag0.b(TrackingModule_BrazeNotificationFactoryFactory.create(trackingModuleParam, brazeNotificationUtilsProvider, brazeActionUtilsProvider, brazeUiUtilsProvider));
    this.brazeConfigBuilderProvider = ag0.b(TrackingModule_BrazeConfigBuilderFactory.create(trackingModuleParam));
    this.localBroadcastManagerProvider = ag0.b(AppModule_LocalBroadcastManagerFactory.create(appModuleParam, applicationProvider));
    // Reads localBroadcastManagerProvider from the previous line.
    this.lorroviaFeedbackManagerProvider = ag0.b(LorroviaFeedbackManager_Factory.create(applicationProvider, experimenterManagerProvider, userLocalRepositoryProvider, userRepositoryProvider, localBroadcastManagerProvider));
    this.accessibilityServiceAvailableProvider = ag0.b(AccessibilityServiceAvailable_Factory.create(provideAccessibilityManagerProvider = ag0.b(TrackingModule_ProvideAccessibilityManagerFactory.create(trackingModuleParam, applicationProvider))));
    // Providers below are wrapped in a caching ag0 unless they already are one.
    en2 debugMenuManager = b90.a.a;
    this.debugMenuManagerProvider = !(debugMenuManager instanceof ag0) ? new ag0<>(debugMenuManager) : debugMenuManager;
    this.appLifecycleEventTrackerProvider = ag0.b(AppLifecycleEventTracker_Factory.create(provideMindfulTrackerProvider));
    // Reads provideMOApiProvider, which is assigned inside the argument list. The messaging
    // optimizer repository below then reads the resulting field, so this pair must keep its order.
    en2 messagingOptimizerRemoteDataSource = new zj(provideMOApiProvider = ag0.b(ApiDaggerModule_ProvideMOApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider)), errorUtilsProvider, 3);
    this.messagingOptimizerRemoteDataSourceProvider = !(messagingOptimizerRemoteDataSource instanceof ag0) ? new ag0<>(messagingOptimizerRemoteDataSource) : messagingOptimizerRemoteDataSource;
    en2 messagingOptimizerRepository = new dl(messagingOptimizerRemoteDataSourceProvider, userRepositoryProvider, resourcesProvider, 8);
    this.messagingOptimizerRepositoryProvider = !(messagingOptimizerRepository instanceof ag0) ? new ag0<>(messagingOptimizerRepository) : messagingOptimizerRepository;
    this.playBillingManagerProvider = ag0.b(SubscriptionModule_PlayBillingManagerFactory.create(subscriptionModuleParam, userRepositoryProvider, tracerManagerProvider));
    this.subscriptionRemoteDataSourceProvider = ag0.b(SubscriptionRemoteDataSource_Factory.create(provideSubscriptionApiProvider = ag0.b(ApiDaggerModule_ProvideSubscriptionApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider)), errorUtilsProvider, experimenterManagerProvider));
    this.surveyRemoteDataSourceProvider = ag0.b(SurveyRemoteDataSource_Factory.create(provideSurveyApiProvider = ag0.b(ApiDaggerModule_ProvideSurveyApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider)), errorUtilsProvider));
    this.assessmentRemoteDataSourceProvider = ag0.b(AssessmentRemoteDataSource_Factory.create(provideAssessmentApiProvider = ag0.b(ApiDaggerModule_ProvideAssessmentApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider)), errorUtilsProvider));
    // Reads the survey and assessment data source providers assigned in the two lines above, so it
    // has to come after them.
    this.memberOutcomesRepositoryProvider = ag0.b(MemberOutcomesRepository_Factory.create(surveyRemoteDataSourceProvider, assessmentRemoteDataSourceProvider, sharedPrefDataSourceProvider, userRepositoryProvider, experimenterManagerProvider));
    // provideConnectivityManagerProvider is assigned here and read again by networkUtilsProvider.
    // Both consumers get the same provider object.
    this.networkConnectionProvider = ag0.b(NetworkConnection_Factory.create(provideConnectivityManagerProvider = ag0.b(TrackingModule_ProvideConnectivityManagerFactory.create(trackingModuleParam, applicationProvider))));
    this.deepLinkManagerProvider = ag0.b(DeepLinkManager_Factory.create(deepLinkDelegateProvider = ag0.b(AppModule_DeepLinkDelegateFactory.create(appModuleParam))));
    this.profileManagerProvider = ag0.b(ProfileManager_Factory.create(experimenterManagerProvider));
    // Uses the same playerCacheProvider and userAgentProvider as downloadManagerProvider.
    this.defaultMediaSourceFactoryProvider = ag0.b(AppModule_DefaultMediaSourceFactoryFactory.create(appModuleParam, applicationProvider, playerCacheProvider, userAgentProvider));
    // Reads provideConnectivityManagerProvider, which is assigned inline in the
    // networkConnectionProvider line above. This line must stay after it, or NetworkUtils receives
    // null.
    this.networkUtilsProvider = ag0.b(NetworkUtils_Factory.create(provideTelephonyManagerProvider, provideConnectivityManagerProvider));
    this.provideBranchProvider = ag0.b(TrackingModule_ProvideBranchFactory.create(trackingModuleParam, applicationProvider));
    this.provideBuddyDaoProvider = ag0.b(DatabaseModule_ProvideBuddyDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
    this.provideNudgeEntryDaoProvider = ag0.b(DatabaseModule_ProvideNudgeEntryDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
    // Built from authRepositoryProvider, so it must follow the AuthRepository assignment.
    this.settingsRepositoryProvider = new bu(authRepositoryProvider, 9);
    // Not passed through ag0.b, unlike the subscription remote data source it reads.
    this.subscriptionRepositoryProvider = SubscriptionRepository_Factory.create(subscriptionRemoteDataSourceProvider, userRepositoryProvider);
    // Reads subscriptionRepositoryProvider from the line above and userRemoteDataSourceProvider,
    // which is not assigned in this method. Keep this after the subscription repository line.
    en2 accountSettingsRepository = new yk(userRepositoryProvider, profileRepositoryProvider, subscriptionRepositoryProvider, je3.a.a, userRemoteDataSourceProvider, 4);
    this.accountSettingsRepositoryProvider = !(accountSettingsRepository instanceof ag0) ? new ag0<>(accountSettingsRepository) : accountSettingsRepository;
    this.colorIdProvider = ag0.b(ColorIdProvider_Factory.create(applicationProvider));
    this.socialTypeMapperProvider = ag0.b(SocialTypeMapper_Factory.create());
    this.lorroviaEventTrackingManagerProvider = ag0.b(LorroviaEventTrackingManager_Factory.create(userRepositoryProvider));
    this.mediaFetcherFactoryProvider = ag0.b(MediaFetcherFactory_Factory.create(contentInteractorProvider));
    en2 googleFitManager = new d61(applicationProvider, 0);
    this.googleFitManagerProvider = !(googleFitManager instanceof ag0) ? new ag0<>(googleFitManager) : googleFitManager;
    en2 playerSettingsState = kj2.a.a;
    this.playerSettingsStateProvider = !(playerSettingsState instanceof ag0) ? new ag0<>(playerSettingsState) : playerSettingsState;
    this.deviceDarkThemeAvailableProvider = ag0.b(DeviceDarkThemeAvailable_Factory.create(applicationProvider));
    // Kept in a field because two providers below read it:
    // postContentQuestionnaireRemoteDataSourceProvider and
    // onboardingQuestionnaireRemoteDataSourceProvider. Both must be assigned after this line.
    this.provideOnboardingApiProvider = ag0.b(ApiDaggerModule_ProvideOnboardingApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
    this.postContentQuestionnaireRemoteDataSourceProvider = new bu(provideOnboardingApiProvider, 4);
    // The post-content questionnaire repository reads the remote data source assigned in the line
    // above.
    en2 postContentQuestionnaireRepository = lk.e(postContentQuestionnaireRemoteDataSourceProvider, sharedPrefDataSourceProvider, gl2.a.a, timeUtilsProvider, userRepositoryProvider, stringProvider);
    this.postContentQuestionnaireRepositoryProvider = !(postContentQuestionnaireRepository instanceof ag0) ? new ag0<>(postContentQuestionnaireRepository) : postContentQuestionnaireRepository;
    this.pluralsProvider = ag0.b(PluralsProvider_Factory.create(applicationProvider));
    this.stringArrayProvider = ag0.b(StringArrayProvider_Factory.create(applicationProvider));
    this.fontProvider = ag0.b(FontProvider_Factory.create(applicationProvider));
    // Not passed through ag0.b. webPageProvider on the next line reads it, so this assignment must
    // stay first.
    this.localeRepositoryProvider = LocaleRepository_Factory.create(resourcesProvider, userRepositoryProvider);
    this.webPageProvider = ag0.b(WebPageProvider_Factory.create(localeRepositoryProvider));
    // Unlike the other AppModule bindings in this method, this provider is not passed through
    // ag0.b.
    this.appReviewManagerProvider = AppModule_AppReviewManagerFactory.create(appModuleParam, applicationProvider);
    this.provideCommunityApiProvider = ag0.b(ApiDaggerModule_ProvideCommunityApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
    this.onboardingQuestionnaireRemoteDataSourceProvider = new kd2(provideOnboardingApiProvider, 0);
    // Reads newMemberOnboardingCompletionManagerProvider and stringProvider, neither of which is
    // assigned in this method. It also reads onboardingQuestionnaireRemoteDataSourceProvider,
    // which is set in the line above.
    en2 onboardingQuestionnaireRepository = new zp0(onboardingQuestionnaireRemoteDataSourceProvider, md2.a.a, newMemberOnboardingCompletionManagerProvider, stringProvider, 2);
    this.onboardingQuestionnaireRepositoryProvider = !(onboardingQuestionnaireRepository instanceof ag0) ? new ag0<>(onboardingQuestionnaireRepository) : onboardingQuestionnaireRepository;
  }
}
