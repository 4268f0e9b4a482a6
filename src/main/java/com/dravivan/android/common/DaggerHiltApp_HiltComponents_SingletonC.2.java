package com.dravivan.android.common;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.security.crypto.MasterKey;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.auth.mfa.data.Auth0Api;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.core.common.files.clean.CleanData;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.profile.ProfileApi;
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.core.common.sharedprefs.ObjectMapper;
import com.dravivan.android.core.common.subscription.Billing;
import com.dravivan.android.core.common.subscription.BillingManager;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.care.CareNavigator;
import com.dravivan.android.core.logger.LoggerImpl;
import com.dravivan.android.flutter.engine.ModuleAuthenticationService;
import com.dravivan.android.flutter.engine.ModuleCareTabLoadedService;
import com.dravivan.android.flutter.engine.PlatformAuthenticationService;
import com.dravivan.android.flutter.engine.PlatformPushNotificationService;
import com.dravivan.android.flutter.engine.PlatformTrackingService;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleApi;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao;
import com.dravivan.android.mode.modules.recent.data.RecentApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.android.exoplayer2.upstream.cache.c;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;

import io.branch.referral.Branch;
import io.flutter.embedding.engine.FlutterEngine;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.GingerSchedulingApi;
import unnamed.GreetingApi;
import unnamed.ContentSettingHelper;
import unnamed.SettingsApi;
import unnamed.GingerSubscriptionApi;
import unnamed.GuidedProgramApi;
import unnamed.ContentShareApi;
import unnamed.GoalSettingsApi;
import unnamed.Auth0Client;
import unnamed.RetrofitInstance;
import unnamed.PersonalDetailsApi;
import unnamed.AnimatedBackgroundPresentFactory;
import unnamed.GreetingPresenterFactory;
import unnamed.BigCardApi;
import unnamed.NotificationInboxDao;
import unnamed.h31;
import unnamed.GingerPaymentApi;
import unnamed.BigCardPresenterFactory;
import unnamed.GroupMeditationApi;
import unnamed.kw;
import unnamed.FavoriteRecentPresenterFactory;
import unnamed.ConsentsApi;
import unnamed.OnboardingExperiment4Api;
import unnamed.mn;
import unnamed.FavoritesApi;
import unnamed.PaymentsStripeApi;
import unnamed.ModulePackageInfoService;
import unnamed.KotlinSerialization;
import unnamed.SmallItemListApi;
import unnamed.GMBasecampApi;
import unnamed.ReferralsApi;
import unnamed.D2CListenerSessionsApi;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.LanguagePreferenceLocalDataSource;
import unnamed.D2CMobileSessionsApi;
import unnamed.CommunityDiscussionsApi;
import unnamed.GingerAccountDeleteApi;
import unnamed.DependencyProvider;
import unnamed.yw4;
import unnamed.CareSideDoorPresenterFactory;
import unnamed.EdhsContentHelper;

/**
 * Final, so this class cannot be subclassed. The only member shown is the nested SingletonCImpl.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Static nested, so an instance carries no reference to an enclosing
   * DaggerHiltApp_HiltComponents_SingletonC object. Each field holds one binding of the singleton
   * component it extends. Fields are told apart by name, so several can share a type and still
   * stay separate bindings. No field has an initializer or the final modifier, so each reads null
   * until it is assigned, and calling a method on it before then throws NullPointerException.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * Fields are listed in alphabetical order of name, not by type or by dependency. Declarations
     * without initializers carry no ordering at run time, so a new field can go in its sorted
     * position without changing behavior.
     */
    private DependencyProvider<HeroLocalDataSource> heroLocalDataSourceProvider;
    private DependencyProvider<HeroModuleRepository> heroModuleRepositoryProvider;
    private DependencyProvider<HeroRemoteDataSource> heroRemoteDataSourceProvider;
    private DependencyProvider<HsNotificationManager> hsNotificationManagerProvider;
    private DependencyProvider<HttpClient> httpClientProvider;
    /**
     * The declared type is the abstract CoroutineDispatcher. The io in the name is not enforced by
     * the type, so any dispatcher could be held here.
     */
    private DependencyProvider<CoroutineDispatcher> ioDispatcherProvider;
    /**
     * Holds a boxed Boolean. Unboxing a null Boolean into a boolean throws NullPointerException,
     * so a null value here fails at its first use as a primitive.
     */
    private DependencyProvider<Boolean> isThreadsOptimizationEnabledProvider;
    private DependencyProvider<LanguagePreferenceLocalDataSource> languagePreferenceLocalDataSourceProvider;
    private DependencyProvider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
    private DependencyProvider<LayoutLocalDataSourceImpl> layoutLocalDataSourceImplProvider;
    private DependencyProvider<LayoutRemoteDataSourceImpl> layoutRemoteDataSourceImplProvider;
    private DependencyProvider<LayoutRepository> layoutRepositoryProvider;
    /**
     * LoggerImpl and Logger each have their own field. Asking for the interface and asking for the
     * implementation go through different fields, and nothing here makes them yield the same
     * object.
     */
    private DependencyProvider<LoggerImpl> loggerImplProvider;
    private DependencyProvider<Logger> loggerProvider;
    private DependencyProvider<MasterKey> masterKeyProvider;
    private DependencyProvider<MediaFetcherFactory> mediaFetcherFactoryProvider;
    private DependencyProvider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;
    private DependencyProvider<MemberOutcomesSurveyCommandRepositoryImpl> memberOutcomesSurveyCommandRepositoryImplProvider;
    private DependencyProvider<MobileServicesManager> mobileServicesManagerProvider;
    private DependencyProvider<NetworkConfigurationRouter> networkConfigurationRouterProvider;
    private DependencyProvider<NetworkConnection> networkConnectionProvider;
    private DependencyProvider<NetworkUtils> networkUtilsProvider;
    /**
     * Typed NotificationManagerCompat, not the platform NotificationManager. The similarly named
     * hsNotificationManagerProvider holds a different type, HsNotificationManager, and the two are
     * not interchangeable.
     */
    private DependencyProvider<NotificationManagerCompat> notificationManagerProvider;
    private DependencyProvider<ObjectMapper> objectMapperProvider;
    /**
     * The name says Google billing, but the type is the Billing interface, so code reading this
     * field sees only what Billing declares. The BillingManager type is held separately in
     * provideBillingManagerProvider.
     */
    private DependencyProvider<Billing> playGoogleBillingManagerProvider;
    private DependencyProvider<c> playerCacheProvider;
    private DependencyProvider<PluralsProvider> pluralsProvider;
    private DependencyProvider<PodcastExperimentHelper> podcastExperimentHelperProvider;
    private DependencyProvider<PostContentQuestionnaireRepository> postContentQuestionnaireRepositoryProvider;
    private DependencyProvider<ProfileManager> profileManagerProvider;
    private DependencyProvider<AccessibilityManager> provideAccessibilityManagerProvider;
    private DependencyProvider<ActivityGroupDao> provideActivityGroupDaoProvider;
    private DependencyProvider<AdvertisingIdClient> provideAdvertisingIdClientProvider;
    private DependencyProvider<AnimatedBackgroundPresentFactory> provideAnimatedBackgroundPresentFactoryProvider;
    private DependencyProvider<mn> provideAppUpdateManagerProvider;
    private DependencyProvider<AssessmentApi> provideAssessmentApiProvider;
    private DependencyProvider<MParticleAttributionListener> provideAttributionListenerProvider;
    private DependencyProvider<AudioPlayerDao> provideAudioPlayerDaoProvider;
    private DependencyProvider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;
    private DependencyProvider<Auth0Api> provideAuth0ApiProvider;
    /**
     * Holds Auth0Client. This is distinct from provideAuth0ApiProvider, which holds Auth0Api, and
     * from provideAuth0RetrofitProvider, which holds one of the five RetrofitInstance bindings.
     */
    private DependencyProvider<Auth0Client> provideAuth0Provider;
    private DependencyProvider<RetrofitInstance> provideAuth0RetrofitProvider;
    private DependencyProvider<AuthApi> provideAuthApiProvider;
    private DependencyProvider<AuthManager> provideAuthManagerProvider;
    private DependencyProvider<BigCardApi> provideBigCardApiProvider;
    private DependencyProvider<BigCardPresenterFactory> provideBigCardPresenterFactoryProvider;
    private DependencyProvider<BillingManager> provideBillingManagerProvider;
    private DependencyProvider<Branch> provideBranchProvider;
    private DependencyProvider<CareNavigator> provideCareNavigatorProvider;
    private DependencyProvider<CareSideDoorPresenterFactory> provideCareSideDoorPresenterFactoryProvider;
    private DependencyProvider<ChallengeApi> provideChallengeApiProvider;
    private DependencyProvider<ChallengeDao> provideChallengeDaoProvider;
    private DependencyProvider<RetrofitInstance> provideChallengeRetrofitProvider;
    /**
     * The second Gson field. It differs from provideGson$headspace_productionReleaseProvider only
     * by name, so the compiler cannot tell them apart.
     */
    private DependencyProvider<Gson> provideChallengesGson$headspace_productionReleaseProvider;
    private DependencyProvider<CleanData> provideCleanDataProvider;
    private DependencyProvider<ClipboardManager> provideClipboardManagerProvider;
    private DependencyProvider<ScrollableCollectionApi> provideCollectionsApiProvider;
    private DependencyProvider<ScrollableCollectionsDao> provideCollectionsDaoProvider;
    private DependencyProvider<CommunityApi> provideCommunityApiProvider;
    private DependencyProvider<CommunityDiscussionsApi> provideCommunityDiscussionsApiProvider;
    private DependencyProvider<ConnectivityManager> provideConnectivityManagerProvider;
    private DependencyProvider<ConsentsApi> provideConsentsApiProvider;
    private DependencyProvider<ContentAggregationApi> provideContentAggregationApiProvider;
    private DependencyProvider<ContentApi> provideContentApiProvider;
    private DependencyProvider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;
    private DependencyProvider<ContentEngagementDao> provideContentEngagementDaoProvider;
    private DependencyProvider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;
    private DependencyProvider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;
    private DependencyProvider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;
    private DependencyProvider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;
    /**
     * The name says Simple, but the stored type is ContentInfoHeaderMinimalModuleDao. Go by the
     * type, not the name, when choosing this field.
     */
    private DependencyProvider<ContentInfoHeaderMinimalModuleDao> provideContentInfoHeaderSimpleModuleDaoProvider;
    private DependencyProvider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;
    private DependencyProvider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;
    private DependencyProvider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;
    private DependencyProvider<ContentSettingHelper.Factory> provideContentSettingHelperFactoryProvider;
    private DependencyProvider<ContentShareApi> provideContentShareApiProvider;
    private DependencyProvider<ContentTileDao> provideContentTileDaoProvider;
    /**
     * Named for content topics; the stored type is TopicDao.
     */
    private DependencyProvider<TopicDao> provideContentTopicDaoProvider;
    private DependencyProvider<CredentialsFactory> provideCredentialsFactoryProvider;
    private DependencyProvider<kw> provideCredentialsManagerProvider;
    private DependencyProvider<D2CListenerSessionsApi> provideD2CListenerSessionsApiProvider;
    private DependencyProvider<D2CMobileSessionsApi> provideD2CMobileSessionsApiProvider;
    private DependencyProvider<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;
    private DependencyProvider<h31> provideDartExecutorProvider;
    private DependencyProvider<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;
    private DependencyProvider<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;
    private DependencyProvider<EdhsApi> provideEdhsApiProvider;
    private DependencyProvider<EdhsContentHelper.Factory> provideEdhsContentHelperFactoryProvider;
    private DependencyProvider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;
    /**
     * Holds ExperimenterRoomDatabase, a type distinct from the HeadspaceRoomDatabase in
     * provideRoomDatabaseProvider. The two databases are kept in separate fields and cannot be
     * substituted for each other.
     */
    private DependencyProvider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;
    private DependencyProvider<FavoriteRecentPresenterFactory> provideFavoriteRecentPresenterFactoryProvider;
    private DependencyProvider<FavoritesApi> provideFavoritesApiProvider;
    /**
     * The field name says Flags, plural; the type is FeatureFlagDao.
     */
    private DependencyProvider<FeatureFlagDao> provideFeatureFlagsDaoProvider;
    private DependencyProvider<FeaturedDao> provideFeaturedDaoProvider;
    private DependencyProvider<FeaturedRecentApi> provideFeaturedRecentApiProvider;
    private DependencyProvider<FlavorProvider> provideFlavourProvider;
    private DependencyProvider<FlutterEngine> provideFlutterEngineProvider;
    private DependencyProvider<GMBasecampApi> provideGMBasecampApiProvider;
    private DependencyProvider<GingerAccountDeleteApi> provideGingerAccountDeleteApiProvider;
    private DependencyProvider<RetrofitInstance> provideGingerMobileApiRetrofitProvider;
    private DependencyProvider<yw4> provideGingerOkHttpProvider;
    private DependencyProvider<GingerPaymentApi> provideGingerPaymentApiProvider;
    private DependencyProvider<GingerSchedulingApi> provideGingerSchedulingApiProvider;
    private DependencyProvider<RetrofitInstance> provideGingerSchedulingRetrofitProvider;
    private DependencyProvider<GingerSubscriptionApi> provideGingerSubscriptionApiProvider;
    private DependencyProvider<GoalSettingsApi> provideGoalSettingsApiProvider;
    private DependencyProvider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;
    private DependencyProvider<GreetingApi> provideGreetingApiProvider;
    private DependencyProvider<GreetingPresenterFactory> provideGreetingPresenterFactoryProvider;
    private DependencyProvider<GroupMeditationApi> provideGroupMeditationApiProvider;
    /**
     * One of two Gson fields; the other is
     * provideChallengesGson$headspace_productionReleaseProvider. In Java '$' is an ordinary
     * identifier character, so the suffix is part of the name and must be spelled exactly wherever
     * the field is referenced.
     */
    private DependencyProvider<Gson> provideGson$headspace_productionReleaseProvider;
    private DependencyProvider<GuidedProgramApi> provideGuidedProgramApiProvider;
    private DependencyProvider<GuidedProgramModuleApi> provideGuidedProgramModuleApiProvider;
    private DependencyProvider<HeroApi> provideHeroApiProvider;
    private DependencyProvider<HeroDao> provideHeroDaoProvider;
    private DependencyProvider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;
    private DependencyProvider<JourneyDetailApi> provideJourneyDetailApiProvider;
    private DependencyProvider<KotlinSerialization> provideKotlinSerialization$headspace_productionReleaseProvider;
    private DependencyProvider<LayoutDao> provideLayoutServiceDaoProvider;
    private DependencyProvider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;
    /**
     * Named for mParticle, but the stored type is MindfulFirer. The MParticle instance itself is
     * in provideMParticleProvider, and its IdentityApi is in provideMParticleIdentityProvider.
     */
    private DependencyProvider<MindfulFirer> provideMParticleFirerProvider;
    private DependencyProvider<IdentityApi> provideMParticleIdentityProvider;
    private DependencyProvider<MParticle> provideMParticleProvider;
    private DependencyProvider<MediaItemDao> provideMediaItemDaoProvider;
    private DependencyProvider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;
    private DependencyProvider<MessagingApi> provideMessagingApiProvider;
    private DependencyProvider<MindfulMomentsApi> provideMindfulMomentsApiProvider;
    private DependencyProvider<MindfulTracker> provideMindfulTrackerProvider;
    private DependencyProvider<ModeButtonsDao> provideModeButtonsDaoProvider;
    private DependencyProvider<ModuleAuthenticationService> provideModuleAuthenticationServiceProvider;
    private DependencyProvider<ModuleCareTabLoadedService> provideModuleCareTabLoadedServiceProvider;
    private DependencyProvider<ModulePackageInfoService> provideModulePackageInfoServiceProvider;
    private DependencyProvider<NarratorModuleDao> provideNarratorModuleDaoProvider;
    /**
     * The field name adds Module; the stored type is NarratorsEdhsInfoDao.
     */
    private DependencyProvider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;
    private DependencyProvider<NotificationInboxDao> provideNotificationInboxDaoProvider;
    private DependencyProvider<NudgeEntryDao> provideNudgeEntryDaoProvider;
    /**
     * Shares type yw4 with provideGingerOkHttpProvider. They are distinct fields, so which one a
     * caller gets depends only on the field name used, and swapping them compiles without error.
     */
    private DependencyProvider<yw4> provideOkHttpClientProvider;
    private DependencyProvider<OnboardingExperiment4Api> provideOnboardingExperiment4ApiProvider;
    private DependencyProvider<OrderedActivityDao> provideOrderedActivityDaoProvider;
    private DependencyProvider<PackageManager> providePackageManagerProvider;
    private DependencyProvider<PaginationRemoteKeysDao> providePaginationRemoteKeysDaoProvider;
    private DependencyProvider<PaymentsStripeApi> providePaymentsStripeApiProvider;
    private DependencyProvider<PersonalDetailsApi> providePersonalDetailsApiProvider;
    private DependencyProvider<PlatformAuthenticationService> providePlatformAuthServiceProvider;
    private DependencyProvider<PlatformNetworkRestrictions> providePlatformNetworkRestrictionsProvider;
    private DependencyProvider<PlatformTrackingService> providePlatformTrackingServiceProvider;
    private DependencyProvider<PlayableAssetConfigDao> providePlayableAssetConfigDaoProvider;
    private DependencyProvider<PlayableAssetsListDao> providePlayableAssetsListDaoProvider;
    private DependencyProvider<ProfileApi> provideProfileApiProvider;
    private DependencyProvider<ProgressionApi> provideProgressionApiProvider;
    private DependencyProvider<PlatformPushNotificationService> providePushNotificationServiceProvider;
    private DependencyProvider<RecentApi> provideRecentApiProvider;
    private DependencyProvider<RecentDao> provideRecentDaoProvider;
    private DependencyProvider<RecentlyPlayedDao> provideRecentlyPlayedDaoProvider;
    private DependencyProvider<ReferralsApi> provideReferralsApiProvider;
    /**
     * Five fields share the RetrofitInstance type: this one and the Auth0, challenge, Ginger
     * mobile API and Ginger scheduling ones. The type alone cannot tell them apart, so using the
     * wrong field still compiles and hands over a different instance.
     */
    private DependencyProvider<RetrofitInstance> provideRetrofitProvider;
    private DependencyProvider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;
    private DependencyProvider<SearchApi> provideSearchApiProvider;
    /**
     * Shares type kw with provideCredentialsManagerProvider. The two are separate fields, so the
     * compiler will not catch one being used in place of the other.
     */
    private DependencyProvider<kw> provideSecureCredentialsManagerProvider;
    private DependencyProvider<SessionCompletionTimelineEntryDao> provideSessionCompletionTimelineEntryDaoProvider;
    private DependencyProvider<SettingsApi> provideSettingsApiProvider;
    private DependencyProvider<SingleLevelSessionTimelineDao> provideSingleLevelSessionTimelineDaoProvider;
    private DependencyProvider<SmallItemListApi> provideSmallItemListApiProvider;
  }
}
