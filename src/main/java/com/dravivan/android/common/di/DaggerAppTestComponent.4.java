package com.dravivan.android.common.di;
import android.app.Application;

import androidx.core.app.NotificationManagerCompat;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthLocalDataSource_Factory;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.accessibility.DynamicFontManager_Factory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentInteractor_Factory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.ContentRepository_Factory;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.network.ContentRemoteDataSource_Factory;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder_Factory;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer_Factory;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository_Factory;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource_Factory;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource_Factory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.ExperimenterManager_Factory;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache_Factory;
import com.dravivan.android.common.experimenter.StatsigManager_Factory;
import com.dravivan.android.common.experimenter.StatsigWrapper_Factory;
import com.dravivan.android.common.experimenter.helpers.LockedContent;
import com.dravivan.android.common.experimenter.helpers.LockedContent_Factory;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper_Factory;
import com.dravivan.android.common.experimenter.room.ABExperimentDao;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.layoutservice.LayoutRepository_Factory;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache_Factory;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.networking.HttpClient_Factory;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.notification.HsNotificationManager_Factory;
import com.dravivan.android.common.playlist.PlaylistRemoteDataSource;
import com.dravivan.android.common.playlist.PlaylistRemoteDataSource_Factory;
import com.dravivan.android.common.playlist.PlaylistRepository;
import com.dravivan.android.common.playlist.PlaylistRepository_Factory;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.MobileServicesManager_Factory;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager_Factory;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager_Factory;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.tracing.TracerInterceptor_Factory;
import com.dravivan.android.common.tracking.tracing.TracerManager_Factory;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.settings.UserSettingsProvider_Factory;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.common.workers.ContentWorkManager_Factory;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource_Factory;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository_Factory;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository_Factory;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository_Factory;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository_Factory;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource_Factory;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource_Factory;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository_Factory;
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository_Factory;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager_Factory;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingLocalDataSource;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingLocalDataSource_Factory;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRemoteDataSource;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRepository;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRepository_Factory;
import com.dravivan.android.mode.modules.recent.data.RecentLocalDataSource_Factory;
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository_Factory;
import com.dravivan.android.mode.modules.recent.data.RecentRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource_Factory;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository_Factory;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource_Factory;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository_Factory;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpMapper_Factory;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleLocalDataSource_Factory;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository_Factory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.play.core.appupdate.AppUpdateManager;

import retrofit2.Retrofit;
import unnamed.ChallengeRemoteDataSource;
import unnamed.ChallengeRemoteDataSourceFactory;
import unnamed.DelegateFactory;
import unnamed.DoubleCheck;
import unnamed.GroupMeditationRemoteDataSource;
import unnamed.GroupMeditationRemoteDataSourceFactory;
import unnamed.HttpInterceptorFactory;
import unnamed.LanguagePreferenceLocalDataSource;
import unnamed.LanguagePreferenceLocalDataSourceFactory;
import unnamed.LanguagePreferenceRepository;
import unnamed.LanguagePreferenceRepositoryFactory;
import unnamed.Provider;

/**
 * Holds the provider for each dependency in the graph. Each field is assigned once, while the
 * component is initialized, and consumers then ask these providers for instances.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private Provider<Application> applicationProvider;

    private Provider<AuthLocalDataSource> authLocalDataSourceProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<BasicsOnTodayRepository> basicsOnTodayRepositoryProvider;

    private Provider<ChallengeLocalDataSource> challengeLocalDataSourceProvider;

    private Provider<ChallengeModuleRepository> challengeModuleRepositoryProvider;

    private Provider<ChallengeRemoteDataSource> challengeRemoteDataSourceProvider;

    private Provider<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;

    private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

    private Provider<ContentInteractor> contentInteractorProvider;

    private Provider<ContentLocalDataSource> contentLocalDataSourceProvider;

    private Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<ContentTileMapper> contentTileMapperProvider;

    private Provider<ContentWorkManager> contentWorkManagerProvider;

    private Provider<DynamicFontManager> dynamicFontManagerProvider;

    private Provider<DynamicPlaylistFavoritesRecentRepository> dynamicPlaylistFavoritesRecentRepositoryProvider;

    private Provider<DynamicPlaylistHeaderRepository> dynamicPlaylistHeaderRepositoryProvider;

    private Provider<DynamicPlaylistSectionLocalDataSource> dynamicPlaylistSectionLocalDataSourceProvider;

    private Provider<DynamicPlaylistSectionRemoteDataSource> dynamicPlaylistSectionRemoteDataSourceProvider;

    private Provider<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider;

    private Provider<EdhsDao> edhsDaoProvider;

    private Provider<EdhsLocalDataSource> edhsLocalDataSourceProvider;

    private Provider<EdhsModuleRepository> edhsModuleRepositoryProvider;

    private Provider<EdhsRemoteDataSource> edhsRemoteDataSourceProvider;

    private Provider<ErrorUtils> errorUtilsProvider;

    private Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

    private Provider<ExperimenterManager> experimenterManagerProvider;

    private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

    private Provider<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider;

    private Provider<FeaturedRecentModuleRepository> featuredRecentModuleRepositoryProvider;

    private Provider<FileManager> fileManagerProvider;

    private Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;

    private Provider<GroupMeditationModuleRepository> groupMeditationModuleRepositoryProvider;

    private Provider<GroupMeditationRemoteDataSource> groupMeditationRemoteDataSourceProvider;

    private Provider<HeroModuleRepository> heroModuleRepositoryProvider;

    private Provider<HsNotificationManager> hsNotificationManagerProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider;

    private Provider<InterfaceResponseDeserializer> interfaceResponseDeserializerProvider;

    private Provider<LanguagePreferenceLocalDataSource> languagePreferenceLocalDataSourceProvider;

    private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

    private Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider;

    private Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

    private Provider<LayoutRepository> layoutRepositoryProvider;

    private Provider<LockedContent> lockedContentProvider;

    private Provider<MobileServicesManager> mobileServicesManagerProvider;

    private Provider<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

    private Provider<NewMemberOnboardingLocalDataSource> newMemberOnboardingLocalDataSourceProvider;

    private Provider<NewMemberOnboardingRemoteDataSource> newMemberOnboardingRemoteDataSourceProvider;

    private Provider<NewMemberOnboardingRepository> newMemberOnboardingRepositoryProvider;

    private Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider;

    private Provider<NotificationManagerCompat> notificationManagerProvider;

    private Provider<Cache> playerCacheProvider;

    private Provider<PlaylistRemoteDataSource> playlistRemoteDataSourceProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<ABExperimentDao> provideABExperimentDaoProvider;

    private Provider<AdvertisingIdClient> provideAdvertisingIdClientProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<ChallengeApi> provideChallengeApiProvider;

    private Provider<ChallengeDao> provideChallengeDaoProvider;

    private Provider<Retrofit> provideChallengeRetrofitProvider;

    /**
     * Wires one batch of providers. Each create() call captures the current value of the provider
     * fields it is given. A field must therefore be assigned above any line that passes it on,
     * unless that field is a DelegateFactory whose target is set later in this method. Moving a
     * line above the assignment of a field it reads passes the field's earlier value instead of
     * the provider.
     */
    private void initialize2(final AppModule appModuleParam,
            final TrackingModule trackingModuleParam,
            final FakeMParticleFirerModule fakeMparticleFirerModuleParam,
            final AuthenticationLibraryModule authenticationLibraryModuleParam,
            final ExperimenterModule experimenterModuleParam,
            final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
            final SubscriptionModule subscriptionModuleParam,
            final LayoutDaggerModule layoutDaggerModuleParam,
            final UserDaggerModule userDaggerModuleParam, final ApiDaggerModule apiDaggerModuleParam,
            final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
            final MobileServicesModule mobileServicesModuleParam, Application applicationParam) {
        this.provideTopicModeModuleDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTopicModeModuleDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
        this.topicModeModuleLocalDataSourceProvider = DoubleCheck.provider(TopicModeModuleLocalDataSource_Factory.create(provideTopicModeModuleDaoProvider));
        this.provideTopicModeModuleApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideTopicModeModuleApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.topicModeModuleRemoteDataSourceProvider = DoubleCheck.provider(TopicModeModuleRemoteDataSource_Factory.create(provideTopicModeModuleApiProvider, errorUtilsProvider));
        this.topicModeModuleRepositoryProvider = DoubleCheck.provider(TopicModeModuleRepository_Factory.create(topicModeModuleLocalDataSourceProvider, topicModeModuleRemoteDataSourceProvider, userRepositoryProvider));
        this.provideGroupMeditationApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideGroupMeditationApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.groupMeditationRemoteDataSourceProvider = new GroupMeditationRemoteDataSourceFactory(provideGroupMeditationApiProvider, errorUtilsProvider, 5);
        // Not wrapped in DoubleCheck.provider, unlike the topic mode repository above. Any sharing
        // of instances is left to the factory itself.
        this.groupMeditationModuleRepositoryProvider = GroupMeditationModuleRepository_Factory.create(groupMeditationRemoteDataSourceProvider, workManagerProvider, sharedPrefDataSourceProvider);
        this.provideChallengeDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideChallengeDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
        // The challenge local data source and the challenge module repository are passed on
        // without DoubleCheck.provider. The challenge DAO beneath them is wrapped.
        this.challengeLocalDataSourceProvider = ChallengeLocalDataSource_Factory.create(provideChallengeDaoProvider);
        // Delegates break dependency cycles; their targets are set further down.
        this.provideOkHttpClientProvider = new DelegateFactory<>();
        this.provideChallengesGson$headspace_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory.create(networkModuleParam));
        // The challenge Retrofit gets its own Gson from the line above but the same OkHttp
        // delegate as the main Retrofit. Both Retrofits end up using the one HttpClient set below.
        this.provideChallengeRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideChallengeRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideChallengesGson$headspace_productionReleaseProvider));
        this.provideChallengeApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideChallengeApiFactory.create(apiDaggerModuleParam, provideChallengeRetrofitProvider));
        this.challengeRemoteDataSourceProvider = new ChallengeRemoteDataSourceFactory(provideChallengeApiProvider, 0);
        this.challengeModuleRepositoryProvider = ChallengeModuleRepository_Factory.create(challengeLocalDataSourceProvider, challengeRemoteDataSourceProvider);
        this.provideEdhsApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideEdhsApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.edhsRemoteDataSourceProvider = EdhsRemoteDataSource_Factory.create(provideEdhsApiProvider, errorUtilsProvider);
        this.edhsLocalDataSourceProvider = EdhsLocalDataSource_Factory.create(edhsDaoProvider);
        // Resources are derived from the application provider. DynamicFontManager reads them, and
        // the edhs repository below takes that manager.
        this.resourcesProvider = DoubleCheck.provider(AppModule_ResourcesFactory.create(appModuleParam, applicationProvider));
        this.dynamicFontManagerProvider = DoubleCheck.provider(DynamicFontManager_Factory.create(resourcesProvider));
        this.edhsModuleRepositoryProvider = EdhsModuleRepository_Factory.create(edhsRemoteDataSourceProvider, edhsLocalDataSourceProvider, userRepositoryProvider, timeUtilsProvider, contentTileMapperProvider, dynamicFontManagerProvider);
        this.recentLocalDataSourceProvider = RecentLocalDataSource_Factory.create(provideRecentDaoProvider);
        this.provideRecentApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideRecentApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.recentRemoteDataSourceProvider = RecentRemoteDataSource_Factory.create(provideRecentApiProvider, errorUtilsProvider);
        this.recentModuleRepositoryProvider = RecentModuleRepository_Factory.create(recentLocalDataSourceProvider, recentRemoteDataSourceProvider, userRepositoryProvider, contentTileMapperProvider);
        this.provideUpsellProvider = DoubleCheck.provider(ApiDaggerModule_ProvideUpsellFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.upsellRemoteDataSourceProvider = UpsellRemoteDataSource_Factory.create(provideUpsellProvider, errorUtilsProvider);
        this.provideUpsellDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUpsellDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
        this.upsellLocalDataSourceProvider = UpsellLocalDataSource_Factory.create(provideUpsellDaoProvider);
        // The Optimizely and Statsig managers are built side by side. Both are handed to
        // ExperimenterManager, which decides how they are used.
        this.provideOptimizelyManagerProvider = DoubleCheck.provider(ExperimenterModule_ProvideOptimizelyManagerFactory.create(experimenterModuleParam, applicationProvider, provideFlavourProvider));
        // StatsigWrapper_Factory.create() takes no arguments, so this wrapper has no dependencies
        // of its own in this graph.
        this.statsigWrapperProvider = DoubleCheck.provider(StatsigWrapper_Factory.create());
        this.statsigManagerProvider = DoubleCheck.provider(StatsigManager_Factory.create(applicationProvider, provideFlavourProvider, statsigWrapperProvider));
        // The experimenter DAOs come from their own experimenter database, not from
        // provideRoomDatabaseProvider. All three DAOs below share this single database provider.
        this.provideExperimenterRoomDatabaseProvider = DoubleCheck.provider(ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory.create(experimenterDatabaseModuleParam, applicationProvider));
        this.provideABExperimentDaoProvider = DoubleCheck.provider(ExperimenterDatabaseModule_ProvideABExperimentDaoFactory.create(experimenterDatabaseModuleParam, provideExperimenterRoomDatabaseProvider));
        this.provideFeatureFlagsDaoProvider = DoubleCheck.provider(ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory.create(experimenterDatabaseModuleParam, provideExperimenterRoomDatabaseProvider));
        this.provideFeatureVariableDaoProvider = DoubleCheck.provider(ExperimenterDatabaseModule_ProvideFeatureVariableDaoFactory.create(experimenterDatabaseModuleParam, provideExperimenterRoomDatabaseProvider));
        // Combines the AB experiment, feature flag and feature variable DAOs. The feature flag
        // header cache depends on it, so it is built first.
        this.experimenterLocalDataSourceProvider = DoubleCheck.provider(ExperimenterLocalDataSource_Factory.create(provideABExperimentDaoProvider, provideFeatureFlagsDaoProvider, provideFeatureVariableDaoProvider));
        // Both feature flag caches also read userLocalRepositoryProvider. ExperimenterManager, the
        // onboarding repository and HttpClient all receive the header cache.
        this.featureFlagHeaderCacheProvider = DoubleCheck.provider(FeatureFlagHeaderCache_Factory.create(experimenterLocalDataSourceProvider, userLocalRepositoryProvider));
        this.featureFlagImpressionCacheProvider = DoubleCheck.provider(FeatureFlagImpressionCache_Factory.create(userLocalRepositoryProvider));
        this.newlyCreatedUserHelperProvider = NewlyCreatedUserHelper_Factory.create(userRepositoryProvider);
        // ExperimenterManager takes both experiment backends built above, the experimenter local
        // data source, both feature flag caches and the newly created user helper. It must stay
        // below all of those lines.
        this.experimenterManagerProvider = DoubleCheck.provider(ExperimenterManager_Factory.create(provideOptimizelyManagerProvider, statsigManagerProvider, applicationProvider, userRepositoryProvider, experimenterLocalDataSourceProvider, sharedPrefDataSourceProvider, featureFlagHeaderCacheProvider, featureFlagImpressionCacheProvider, provideMindfulTrackerProvider, newlyCreatedUserHelperProvider));
        // Depends on experimenterManagerProvider and contentRepositoryProvider, so it must follow
        // the experimenter wiring. At this point the content repository is still a delegate
        // without a target.
        this.upsellModuleRepositoryProvider = DoubleCheck.provider(UpsellModuleRepository_Factory.create(upsellRemoteDataSourceProvider, upsellLocalDataSourceProvider, contentRepositoryProvider, experimenterManagerProvider, userRepositoryProvider));
        // Left empty for now because the layout repository takes it before ContentInteractor's own
        // dependencies (content repository target, playlist repository) are ready. The target is
        // set near the end of this method.
        this.contentInteractorProvider = new DelegateFactory<>();
        this.provideWakeUpApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideWakeUpApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.wakeUpModuleRemoteDataSourceProvider = WakeUpModuleRemoteDataSource_Factory.create(provideWakeUpApiProvider, errorUtilsProvider);
        this.provideContentAggregationApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideContentAggregationApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.contentAggregationRemoteDataSourceProvider = DoubleCheck.provider(ContentAggregationRemoteDataSource_Factory.create(provideContentAggregationApiProvider));
        // Shares contentLocalDataSourceProvider with the content repository and the dynamic
        // playlist section repository. This ties cached content from aggregation and from the
        // content API to one local source.
        this.contentAggregationRepositoryProvider = DoubleCheck.provider(ContentAggregationRepository_Factory.create(contentAggregationRemoteDataSourceProvider, contentLocalDataSourceProvider, fileManagerProvider, experimenterManagerProvider));
        this.provideWakeUpDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWakeUpDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
        this.wakeUpModuleLocalDataSourceProvider = WakeUpModuleLocalDataSource_Factory.create(provideWakeUpDaoProvider);
        // WakeUpMapper_Factory.create() is passed inline rather than stored in a field, so no
        // other provider here shares it.
        this.wakeUpModuleRepositoryProvider = WakeUpModuleRepository_Factory.create(wakeUpModuleRemoteDataSourceProvider, userRepositoryProvider, contentAggregationRepositoryProvider, wakeUpModuleLocalDataSourceProvider, WakeUpMapper_Factory.create());
        this.dynamicPlaylistHeaderRepositoryProvider = DynamicPlaylistHeaderRepository_Factory.create(stringProvider, userRepositoryProvider, timeUtilsProvider);
        this.dynamicPlaylistFavoritesRecentRepositoryProvider = DynamicPlaylistFavoritesRecentRepository_Factory.create(tabbedContentModuleRepositoryProvider, contentTileMapperProvider, stringProvider);
        this.provideDynamicPlaylistSectionApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.dynamicPlaylistSectionRemoteDataSourceProvider = DynamicPlaylistSectionRemoteDataSource_Factory.create(provideDynamicPlaylistSectionApiProvider, errorUtilsProvider);
        this.provideDynamicPlaylistSectionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory.create(databaseModuleParam, provideRoomDatabaseProvider));
        // Takes the Room database itself as well as the DAO from it, both from
        // provideRoomDatabaseProvider.
        this.dynamicPlaylistSectionLocalDataSourceProvider = DynamicPlaylistSectionLocalDataSource_Factory.create(provideDynamicPlaylistSectionDaoProvider, provideRoomDatabaseProvider);
        // LockedContent combines experimenter state with user data. It has to come after the newly
        // created user helper and ExperimenterManager, which it takes.
        this.lockedContentProvider = LockedContent_Factory.create(experimenterManagerProvider, userRepositoryProvider, newlyCreatedUserHelperProvider);
        // None of the mobile services providers from here to the MobileServicesManager line are
        // wrapped in DoubleCheck.provider. Each is passed on exactly as its factory creates it.
        this.provideAdvertisingIdClientProvider = MobileServicesModule_ProvideAdvertisingIdClientFactory.create(mobileServicesModuleParam, applicationProvider);
        this.provideGoogleApiAvailabilityProvider = MobileServicesModule_ProvideGoogleApiAvailabilityFactory.create(mobileServicesModuleParam);
        this.provideAppUpdateManagerProvider = MobileServicesModule_ProvideAppUpdateManagerFactory.create(mobileServicesModuleParam, applicationProvider);
        this.googlePlayServicesManagerProvider = GooglePlayServicesManager_Factory.create(applicationProvider, provideAdvertisingIdClientProvider, provideGoogleApiAvailabilityProvider, provideAppUpdateManagerProvider);
        this.provideHiAnalyticsProvider = MobileServicesModule_ProvideHiAnalyticsFactory.create(mobileServicesModuleParam, applicationProvider);
        this.provideHuaweiCrashServiceProvider = MobileServicesModule_ProvideHuaweiCrashServiceFactory.create(mobileServicesModuleParam);
        this.provideHmsMessagingProvider = MobileServicesModule_ProvideHmsMessagingFactory.create(mobileServicesModuleParam, applicationProvider);
        this.provideHuaweiApiAvailabilityProvider = MobileServicesModule_ProvideHuaweiApiAvailabilityFactory.create(mobileServicesModuleParam);
        this.huaweiMobileServicesManagerProvider = HuaweiMobileServicesManager_Factory.create(applicationProvider, provideHiAnalyticsProvider, provideHuaweiCrashServiceProvider, provideHmsMessagingProvider, provideHuaweiApiAvailabilityProvider);
        // MobileServicesManager receives both the Google and the Huawei manager plus the
        // application. Both manager providers must be assigned before this line.
        this.mobileServicesManagerProvider = MobileServicesManager_Factory.create(googlePlayServicesManagerProvider, huaweiMobileServicesManagerProvider, applicationProvider);
        // Has twelve inputs, including lockedContentProvider and mobileServicesManagerProvider, so
        // it must stay below both.
        this.dynamicPlaylistSectionRepositoryProvider = DynamicPlaylistSectionRepository_Factory.create(dynamicPlaylistSectionRemoteDataSourceProvider, dynamicPlaylistSectionLocalDataSourceProvider, contentAggregationRepositoryProvider, userRepositoryProvider, timeUtilsProvider, contentLocalDataSourceProvider, experimenterManagerProvider, stringProvider, dynamicFontManagerProvider, lockedContentProvider, mobileServicesManagerProvider, sharedPrefDataSourceProvider);
        this.provideNewMemberOnboardingProvider = DoubleCheck.provider(ApiDaggerModule_ProvideNewMemberOnboardingFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.newMemberOnboardingRemoteDataSourceProvider = NewMemberOnboardingRemoteDataSource_Factory.create(provideNewMemberOnboardingProvider, errorUtilsProvider);
        this.newMemberOnboardingLocalDataSourceProvider = NewMemberOnboardingLocalDataSource_Factory.create(sharedPrefDataSourceProvider);
        this.newMemberOnboardingCompletionManagerProvider = DoubleCheck.provider(NewMemberOnboardingCompletionManager_Factory.create(sharedPrefDataSourceProvider, experimenterManagerProvider, timeUtilsProvider));
        // Onboarding repository and completion manager both read sharedPrefDataSourceProvider and
        // experimenterManagerProvider. The completion manager is built first because the
        // repository takes it.
        this.newMemberOnboardingRepositoryProvider = DoubleCheck.provider(NewMemberOnboardingRepository_Factory.create(userRepositoryProvider, newMemberOnboardingRemoteDataSourceProvider, newMemberOnboardingLocalDataSourceProvider, experimenterManagerProvider, featureFlagHeaderCacheProvider, featureFlagImpressionCacheProvider, sharedPrefDataSourceProvider, newMemberOnboardingCompletionManagerProvider));
        // Gathers every module repository built above, plus content, experimenter and onboarding
        // dependencies, so it has to follow all of them. contentRepositoryProvider and
        // contentInteractorProvider are passed here before their targets are set further down.
        this.layoutRepositoryProvider = DoubleCheck.provider(LayoutRepository_Factory.create(layoutRemoteDataSourceProvider, layoutLocalDataSourceProvider, provideResponseToEntityMapperProvider2, userRepositoryProvider, heroModuleRepositoryProvider, basicsOnTodayRepositoryProvider, featuredRecentModuleRepositoryProvider, tabbedContentModuleRepositoryProvider, topicModeModuleRepositoryProvider, groupMeditationModuleRepositoryProvider, challengeModuleRepositoryProvider, edhsModuleRepositoryProvider, recentModuleRepositoryProvider, upsellModuleRepositoryProvider, contentRepositoryProvider, contentInteractorProvider, stringProvider, experimenterManagerProvider, wakeUpModuleRepositoryProvider, sharedPrefDataSourceProvider, dynamicPlaylistHeaderRepositoryProvider, dynamicPlaylistFavoritesRecentRepositoryProvider, dynamicPlaylistSectionRepositoryProvider, newMemberOnboardingRepositoryProvider));
        // Uses the shared InstanceHolder factory instance rather than a create() call with
        // arguments. It takes no dependencies.
        this.languagePreferenceLocalDataSourceProvider = DoubleCheck.provider(LanguagePreferenceLocalDataSourceFactory.InstanceHolder.INSTANCE);
        // Created as an empty delegate just before the language preference repository needs it.
        // That repository and HttpClient depend on each other.
        this.httpClientProvider = new DelegateFactory<>();
        this.authLocalDataSourceProvider = DoubleCheck.provider(AuthLocalDataSource_Factory.create(provideRoomDatabaseProvider));
        // Has to come after the layout repository line, because it reads layoutRepositoryProvider.
        // It receives httpClientProvider while that delegate still has no target.
        this.languagePreferenceRepositoryProvider = DoubleCheck.provider(LanguagePreferenceRepositoryFactory.create(userRepositoryProvider, layoutRepositoryProvider, UserSettingsProvider_Factory.create(), languagePreferenceLocalDataSourceProvider, applicationProvider, httpClientProvider, experimenterManagerProvider, featureFlagHeaderCacheProvider, authLocalDataSourceProvider));
        // The user language code comes from the language preference repository. The tracer below
        // consumes it, and the tracer interceptor then feeds HttpClient, so this chain runs
        // through the HttpClient delegate.
        this.provideUserLanguageCodeProvider = AppModule_ProvideUserLanguageCodeFactory.create(appModuleParam, languagePreferenceRepositoryProvider);
        // The tracer, tracer manager and tracer interceptor must be built before the HttpClient
        // target is set, since HttpClient_Factory takes tracerInterceptorProvider.
        this.provideTorteMexTracerProvider = DoubleCheck.provider(TrackingModule_ProvideTorteMexTracerFactory.create(trackingModuleParam, applicationProvider, userRepositoryProvider, provideUserLanguageCodeProvider, provideFlavourProvider));
        this.tracerManagerProvider = DoubleCheck.provider(TracerManager_Factory.create(provideTorteMexTracerProvider));
        this.tracerInterceptorProvider = DoubleCheck.provider(TracerInterceptor_Factory.create(tracerManagerProvider));
        // HttpClient needs languagePreferenceRepositoryProvider, and that repository was already
        // handed httpClientProvider at the line above. The delegate created earlier is what closes
        // this loop. Its target can only be set here, once the language repository and the tracer
        // interceptor exist.
        DelegateFactory.setDelegate(httpClientProvider, DoubleCheck.provider(HttpClient_Factory.create(sharedPrefDataSourceProvider, authManagerProvider, languagePreferenceRepositoryProvider, featureFlagHeaderCacheProvider, tracerInterceptorProvider, HttpInterceptorFactory.InstanceHolder.INSTANCE)));
        // provideOkHttpClientProvider was created before the challenge Retrofit and passed to it
        // as an empty delegate. Its real target, built on httpClientProvider, is set only here,
        // after httpClientProvider has its own target.
        DelegateFactory.setDelegate(provideOkHttpClientProvider, DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, httpClientProvider)));
        // Every API provider above that took provideRetrofitProvider (topic mode, group
        // meditation, edhs, recent, upsell, wake up, content aggregation, dynamic playlist,
        // onboarding) received it before this target was set. The main Retrofit and the challenge
        // Retrofit therefore share the same OkHttp delegate, and both reach the HttpClient stack
        // through it.
        DelegateFactory.setDelegate(provideRetrofitProvider, DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGson$headspace_productionReleaseProvider)));
        this.provideContentApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvideContentApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        // Shares the main Gson provider with the main Retrofit. Responses decoded here and through
        // that Retrofit therefore use the same Gson provider.
        this.interfaceResponseDeserializerProvider = InterfaceResponseDeserializer_Factory.create(provideGson$headspace_productionReleaseProvider);
        // InterfaceRequestBuilder_Factory.create() is passed inline and not stored in a field.
        this.contentRemoteDataSourceProvider = ContentRemoteDataSource_Factory.create(provideContentApiProvider, errorUtilsProvider, InterfaceRequestBuilder_Factory.create(), interfaceResponseDeserializerProvider);
        // contentRepositoryProvider was already given to the upsell repository and the layout
        // repository before this point. Its target is set here because the remote data source it
        // needs is only built just above. This target is not wrapped in DoubleCheck.provider,
        // unlike most providers in this method.
        DelegateFactory.setDelegate(contentRepositoryProvider, ContentRepository_Factory.create(contentRemoteDataSourceProvider, contentLocalDataSourceProvider, sharedPrefDataSourceProvider, userRepositoryProvider, timeUtilsProvider, applicationProvider, lockedContentProvider));
        // ContentWorkManager and the group meditation repository both take workManagerProvider.
        this.contentWorkManagerProvider = ContentWorkManager_Factory.create(workManagerProvider);
        this.providePlaylistApiProvider = DoubleCheck.provider(ApiDaggerModule_ProvidePlaylistApiFactory.create(apiDaggerModuleParam, provideRetrofitProvider));
        this.playlistRemoteDataSourceProvider = PlaylistRemoteDataSource_Factory.create(providePlaylistApiProvider, errorUtilsProvider);
        this.playlistRepositoryProvider = PlaylistRepository_Factory.create(playlistRemoteDataSourceProvider);
        // Fills the delegate created before the wake-up providers, which the layout repository
        // already holds. It must follow the content repository delegate and the playlist
        // repository, since this factory takes both.
        DelegateFactory.setDelegate(contentInteractorProvider, ContentInteractor_Factory.create(contentRepositoryProvider, contentWorkManagerProvider, playlistRepositoryProvider));
        // The notification manager is built from the application and then handed to
        // HsNotificationManager together with stringProvider.
        this.notificationManagerProvider = DoubleCheck.provider(AppModule_NotificationManagerFactory.create(appModuleParam, applicationProvider));
        this.hsNotificationManagerProvider = DoubleCheck.provider(HsNotificationManager_Factory.create(stringProvider, notificationManagerProvider, applicationProvider));
        // The player cache takes fileManagerProvider as well as the application.
        this.playerCacheProvider = DoubleCheck.provider(AppModule_PlayerCacheFactory.create(appModuleParam, applicationProvider, fileManagerProvider));
        this.userAgentProvider = DoubleCheck.provider(AppModule_UserAgentFactory.create(appModuleParam, applicationProvider));
    }
}
