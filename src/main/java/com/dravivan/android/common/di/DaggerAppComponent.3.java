package com.dravivan.android.common.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.mfa.data.Auth0Api;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache;
import com.dravivan.android.common.files.clean.CleanData;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRepository;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.google.android.exoplayer2.offline.a;
import com.google.android.exoplayer2.source.e;
import com.google.android.exoplayer2.upstream.cache.c;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.bj0;
import unnamed.eh3;
import unnamed.f42;
import unnamed.g42;
import unnamed.g92;
import unnamed.jd0;
import unnamed.kn0;
import unnamed.qb;
import unnamed.w5;
import unnamed.x73;

/**
 * Holds one provider field per binding. Each field is built from a SwitchingProvider whose integer
 * id selects the binding, so a field's declared type, its name and its id must all name the same
 * binding. The compiler checks only the generic type, not the id.
 */
public final class DaggerAppComponent implements AppComponent {
  private x73<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  private x73<AlarmManager> alarmManagerProvider;

  private x73<w5> analyticLogCatcherProvider;

  private x73<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

  private x73<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

  private x73<AuthLocalDataSource> authLocalDataSourceProvider;

  private x73<AuthRemoteDataSource> authRemoteDataSourceProvider;

  private x73<AuthRepository> authRepositoryProvider;

  private x73<BrazeActionUtils> brazeActionUtilsProvider;

  private x73<BrazeConfig.Builder> brazeConfigBuilderProvider;

  private x73<BrazeNotificationFactory> brazeNotificationFactoryProvider;

  private x73<BrazeNotificationUtils> brazeNotificationUtilsProvider;

  private x73<BrazeUiUtils> brazeUiUtilsProvider;

  private x73<ColorIdProvider> colorIdProvider;

  private x73<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;

  private x73<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private x73<ContentResolver> contentResolverProvider;

  private x73<jd0> debugMenuManagerProvider;

  private x73<DeepLinkDelegate> deepLinkDelegateProvider;

  private x73<DeepLinkManager> deepLinkManagerProvider;

  private x73<e> defaultMediaSourceFactoryProvider;

  private x73<a> downloadManagerProvider;

  private x73<DynamicFontManager> dynamicFontManagerProvider;

  /**
   * The nine factoryProviderN fields differ only by suffix, so the generic type is what ties each
   * to its worker. For example, factoryProvider holds DeleteMediaWorker.Factory from id 144, and
   * factoryProvider2 holds DownloadMediaWorker.Factory from id 145.
   */
  private x73<DeleteMediaWorker.Factory> factoryProvider;

  private x73<DownloadMediaWorker.Factory> factoryProvider2;

  private x73<RecentlyPlayedWorker.Factory> factoryProvider3;

  private x73<UserActivityWorker.Factory> factoryProvider4;

  private x73<FetchUserContentWorker.Factory> factoryProvider5;

  private x73<GroupNotificationsNextEventWorker.Factory> factoryProvider6;

  private x73<FavoritesWorker.b> factoryProvider7;

  private x73<ContentEngagementWorker.Factory> factoryProvider8;

  private x73<InboxMessageBrazeWorker.a> factoryProvider9;

  private x73<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider;

  private x73<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;

  private x73<HsNotificationManager> hsNotificationManagerProvider;

  private x73<HttpClient> httpClientProvider;

  private x73<CoroutineDispatcher> ioDispatcherProvider;

  private x73<f42> languagePreferenceLocalDataSourceProvider;

  private x73<g42> languagePreferenceRepositoryProvider;

  private x73<LayoutRepository> layoutRepositoryProvider;

  private x73<g92> localBroadcastManagerProvider;

  private x73<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private x73<NetworkConnection> networkConnectionProvider;

  private x73<NetworkUtils> networkUtilsProvider;

  private x73<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

  private x73<NewMemberOnboardingRepository> newMemberOnboardingRepositoryProvider;

  private x73<NotificationManagerCompat> notificationManagerProvider;

  private x73<PlayBillingManager> playBillingManagerProvider;

  private x73<c> playerCacheProvider;

  private x73<AccessibilityManager> provideAccessibilityManagerProvider;

  private x73<AdvertisingIdClient> provideAdvertisingIdClientProvider;

  private x73<qb> provideAppUpdateManagerProvider;

  private x73<AssessmentApi> provideAssessmentApiProvider;

  private x73<Auth0Api> provideAuth0ApiProvider;

  /**
   * This field and provideChallengeRetrofitProvider share the type eh3. Swapping their ids (165
   * and 106) would still compile and hand each user the other instance.
   */
  private x73<eh3> provideAuth0RetrofitProvider;

  private x73<AuthApi> provideAuthApiProvider;

  private x73<ChallengeApi> provideChallengeApiProvider;

  private x73<eh3> provideChallengeRetrofitProvider;

  private x73<CleanData> provideCleanDataProvider;

  private x73<ClipboardManager> provideClipboardManagerProvider;

  private x73<ConnectivityManager> provideConnectivityManagerProvider;

  private x73<ContentAggregationApi> provideContentAggregationApiProvider;

  private x73<ContentEngagementDao> provideContentEngagementDaoProvider;

  private x73<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;

  private x73<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;

  private x73<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;

  private x73<EdhsApi> provideEdhsApiProvider;

  private x73<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

  private x73<Resources> resourcesProvider;

  // Wires the second batch of providers; kn0.b wraps a provider as a scoped (cached) one,
  // bj0.a sets the delegate of a provider created earlier to break dependency cycles.
  private void initialize2(AppModule appModuleParam, TrackingModule trackingModuleParam,
      MParticleFirerModule mParticleFirerModuleParam,
      AuthenticationLibraryModule authenticationLibraryModuleParam,
      NetworkModule networkModuleParam, DatabaseModule databaseModuleParam,
      SubscriptionModule subscriptionModuleParam, LayoutDaggerModule layoutDaggerModuleParam,
      UserDaggerModule userDaggerModuleParam, ApiDaggerModule apiDaggerModuleParam,
      ContentAggregationModule contentAggregationModuleParam,
      ExperimenterDatabaseModule experimenterDatabaseModuleParam,
      MobileServicesModule mobileServicesModuleParam,
      GooglePlayServiceModule googlePlayServiceModuleParam, TimeModule timeModuleParam,
      Application applicationParam) {
    // Ids are not assigned in numeric order, and the order of assignment is kept on purpose.
    // Within each group the provider another one follows comes first: the challenge Retrofit (106)
    // comes before the challenge API (105). A new binding should go after the fields it sits
    // behind in its group.
    this.provideChallengeRetrofitProvider = kn0.b(new SwitchingProvider<>(appComponent, 106));
    this.provideChallengeApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 105));
    this.provideEdhsApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 108));
    this.resourcesProvider = kn0.b(new SwitchingProvider<>(appComponent, 110));
    this.dynamicFontManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 109));
    this.provideRecentApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 111));
    this.provideUpsellProvider = kn0.b(new SwitchingProvider<>(appComponent, 113));
    this.provideUpsellDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 114));
    // The upsell repository (112) is assigned only after the upsell provider (113) and its DAO
    // (114).
    this.upsellModuleRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 112));
    this.provideWakeUpApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 115));
    this.provideContentAggregationApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 118));
    this.contentAggregationRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 117));
    this.provideCleanDataProvider = kn0.b(new SwitchingProvider<>(appComponent, 119));
    // The content aggregation repository (116) comes after the API (118), the remote data source
    // (117) and CleanData (119). Keep it last in this group.
    this.contentAggregationRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 116));
    this.provideWakeUpDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 120));
    this.provideDynamicPlaylistSectionApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 121));
    this.provideDynamicPlaylistSectionDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 122));
    // Ids 123 to 129 are stored as plain SwitchingProvider instances, without kn0.b, unlike their
    // neighbours. Keep each binding's form when moving or adding lines.
    this.provideAdvertisingIdClientProvider = new SwitchingProvider<>(appComponent, 123);
    this.provideGoogleApiAvailabilityProvider = new SwitchingProvider<>(appComponent, 124);
    this.provideAppUpdateManagerProvider = new SwitchingProvider<>(appComponent, 125);
    this.provideHiAnalyticsProvider = new SwitchingProvider<>(appComponent, 126);
    this.provideHuaweiCrashServiceProvider = new SwitchingProvider<>(appComponent, 127);
    this.provideHmsMessagingProvider = new SwitchingProvider<>(appComponent, 128);
    this.provideHuaweiApiAvailabilityProvider = new SwitchingProvider<>(appComponent, 129);
    this.provideNewMemberOnboardingProvider = kn0.b(new SwitchingProvider<>(appComponent, 131));
    this.featureFlagImpressionCacheProvider = kn0.b(new SwitchingProvider<>(appComponent, 132));
    this.newMemberOnboardingCompletionManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 133));
    // The onboarding repository (130) follows the onboarding provider (131), the impression cache
    // (132) and the completion manager (133).
    this.newMemberOnboardingRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 130));
    // Low ids 30 and 29 are assigned in this batch. The layout repository and the
    // language-preference repository come after the onboarding group, the language-preference
    // local data source (134) and the auth local data source (135).
    this.layoutRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 30));
    this.languagePreferenceLocalDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 134));
    this.authLocalDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 135));
    this.languagePreferenceRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 29));
    // From here the HTTP client (18), OkHttp client (17), Retrofit (16) and user API (15) follow
    // one another in descending id order. The OkHttp and Retrofit fields are passed to bj0.a
    // rather than assigned with "=".
    this.httpClientProvider = kn0.b(new SwitchingProvider<>(appComponent, 18));
    bj0.a(provideOkHttpClientProvider, kn0.b(new SwitchingProvider<>(appComponent, 17)));
    bj0.a(provideRetrofitProvider, kn0.b(new SwitchingProvider<>(appComponent, 16)));
    this.provideUserApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 15));
    this.provideTelephonyManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 136));
    // The user repository (id 4) is completed only after the user API (15) and the telephony
    // manager (136) exist.
    bj0.a(userRepositoryProvider, kn0.b(new SwitchingProvider<>(appComponent, 4)));
    this.provideMParticleProvider = kn0.b(new SwitchingProvider<>(appComponent, 2));
    this.provideConnectivityManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 137));
    this.provideAccessibilityManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 138));
    this.localBroadcastManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 140));
    this.lorroviaFeedbackManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 139));
    this.provideDailyUniqueEventManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 141));
    this.statsigLoggerProvider = kn0.b(new SwitchingProvider<>(appComponent, 142));
    // The mParticle firer (1) comes after the mParticle, connectivity, accessibility, broadcast,
    // feedback, daily-unique-event and Statsig logger providers. The mindful tracker (0) is
    // completed after the firer and the log catcher (143), making it the last step of this chain.
    this.provideMParticleFirerProvider = kn0.b(new SwitchingProvider<>(appComponent, 1));
    this.analyticLogCatcherProvider = kn0.b(new SwitchingProvider<>(appComponent, 143));
    bj0.a(provideMindfulTrackerProvider, kn0.b(new SwitchingProvider<>(appComponent, 0)));
    // Worker factories are plain SwitchingProvider instances, without kn0.b.
    this.factoryProvider = new SwitchingProvider<>(appComponent, 144);
    this.notificationManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 147));
    this.hsNotificationManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 146));
    this.playerCacheProvider = kn0.b(new SwitchingProvider<>(appComponent, 149));
    this.userAgentProvider = kn0.b(new SwitchingProvider<>(appComponent, 150));
    this.downloadManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 148));
    this.tracerManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 151));
    // The download worker factory (145) is assigned only after the notification managers (146,
    // 147), player cache (149), user agent (150), download manager (148) and tracer (151).
    this.factoryProvider2 = new SwitchingProvider<>(appComponent, 145);
    this.factoryProvider3 = new SwitchingProvider<>(appComponent, 152);
    this.factoryProvider4 = new SwitchingProvider<>(appComponent, 153);
    this.factoryProvider5 = new SwitchingProvider<>(appComponent, 154);
    this.factoryProvider6 = new SwitchingProvider<>(appComponent, 155);
    this.factoryProvider7 = new SwitchingProvider<>(appComponent, 156);
    this.provideContentEngagementDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 158));
    // Each of the last two worker factories follows its DAO: 157 after 158 here, and 159 after 160
    // below.
    this.factoryProvider8 = new SwitchingProvider<>(appComponent, 157);
    this.provideNotificationInboxDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 160));
    this.factoryProvider9 = new SwitchingProvider<>(appComponent, 159);
    this.provideAuthApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 163));
    this.provideAuth0RetrofitProvider = kn0.b(new SwitchingProvider<>(appComponent, 165));
    this.provideAuth0ApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 164));
    // The auth remote data source (162) follows the auth API (163), the Auth0 Retrofit (165) and
    // the Auth0 API (164).
    this.authRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 162));
    this.provideProfileApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 166));
    this.provideMParticleIdentityProvider = kn0.b(new SwitchingProvider<>(appComponent, 167));
    this.alarmManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 168));
    this.contentResolverProvider = kn0.b(new SwitchingProvider<>(appComponent, 169));
    this.ioDispatcherProvider = kn0.b(new SwitchingProvider<>(appComponent, 170));
    this.provideUserRemindersApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 171));
    // The auth repository (161) is assigned only after everything from 162 to 171, including the
    // profile API, mParticle identity, alarm manager, content resolver, IO dispatcher and
    // reminders API.
    this.authRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 161));
    this.brazeNotificationUtilsProvider = kn0.b(new SwitchingProvider<>(appComponent, 173));
    this.brazeActionUtilsProvider = kn0.b(new SwitchingProvider<>(appComponent, 174));
    this.brazeUiUtilsProvider = kn0.b(new SwitchingProvider<>(appComponent, 175));
    // The Braze notification factory (172) follows the three Braze utility providers (173 to 175).
    this.brazeNotificationFactoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 172));
    this.brazeConfigBuilderProvider = kn0.b(new SwitchingProvider<>(appComponent, 176));
    this.accessibilityServiceAvailableProvider = kn0.b(new SwitchingProvider<>(appComponent, 178));
    // The in-app message listener (177) follows the accessibility-service check (178).
    this.headspaceInAppMessageManagerListenerProvider = kn0.b(new SwitchingProvider<>(appComponent, 177));
    this.debugMenuManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 179));
    this.appLifecycleEventTrackerProvider = kn0.b(new SwitchingProvider<>(appComponent, 180));
    this.colorIdProvider = kn0.b(new SwitchingProvider<>(appComponent, 181));
    this.provideClipboardManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 182));
    this.networkConnectionProvider = kn0.b(new SwitchingProvider<>(appComponent, 183));
    this.playBillingManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 184));
    this.provideSubscriptionApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 186));
    // Each remote data source follows its API: subscription 185 after 186, survey 188 after 189,
    // assessment 190 after 191.
    this.subscriptionRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 185));
    this.provideSurveyApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 189));
    this.surveyRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 188));
    this.provideAssessmentApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 191));
    this.assessmentRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 190));
    // The member outcomes repository (187) comes after all the subscription, survey and assessment
    // providers (185 to 191).
    this.memberOutcomesRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 187));
    this.deepLinkDelegateProvider = kn0.b(new SwitchingProvider<>(appComponent, 193));
    // The deep link manager (192) follows its delegate (193).
    this.deepLinkManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 192));
    this.defaultMediaSourceFactoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 194));
    this.networkUtilsProvider = kn0.b(new SwitchingProvider<>(appComponent, 195));
  }
}
