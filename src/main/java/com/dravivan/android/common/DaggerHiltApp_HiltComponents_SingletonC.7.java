package com.dravivan.android.common;
import android.app.AlarmManager;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationHandler;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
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
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.di.SharedPrefsModule;
import com.dravivan.android.core.common.files.clean.CleanData;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.logger.LoggerImpl;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.feature.care.navigation.CareTabManager;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.languagepreference.worker.LanguageWorker;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.dravivan.android.splash.SplashModule;
import com.google.android.exoplayer2.upstream.cache.c;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import kotlinx.coroutines.e;
import unnamed.AppUpdateManager;
import unnamed.AssetsModule;
import unnamed.CareModule;
import unnamed.CareTabBadgeHelper;
import unnamed.ConsentsApi;
import unnamed.ContentShareApi;
import unnamed.DebugMenuManager;
import unnamed.DependencyProvider;
import unnamed.DoubleCheckProvider;
import unnamed.DownloadModule;
import unnamed.ExoPlayerDownloadManager;
import unnamed.FavoritesApi;
import unnamed.GingerSchedulingApi;
import unnamed.GoalSettingsApi;
import unnamed.GroupMeditationApi;
import unnamed.GuidedProgramApi;
import unnamed.LanguagePreferenceLocalDataSource;
import unnamed.MediaModule;
import unnamed.ModeModule;
import unnamed.RetrofitInstance;

/**
 * Outer holder for the app-wide component. All of its state lives in SingletonCImpl.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Holds one provider field per binding in the app-wide graph. Fields are assigned in batched
     * initialize methods, and initialize2 is one of them. Every field is null until its batch has
     * run, so calling get() on one before then throws NullPointerException.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        /**
         * These fields are non-final so the initialize batches can assign them after construction.
         * Each field is set exactly once in the batch shown below.
         */
        private DependencyProvider<AlarmManager> alarmManagerProvider;
        private DependencyProvider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;
        private DependencyProvider<String> applicationIdProvider;
        private DependencyProvider<AuthLocalDataSource> authLocalDataSourceProvider;
        private DependencyProvider<BrazeActionUtils> brazeActionUtilsProvider;
        private DependencyProvider<BrazeConfig.Builder> brazeConfigBuilderProvider;
        private DependencyProvider<BrazeNotificationFactory> brazeNotificationFactoryProvider;
        private DependencyProvider<BrazeNotificationHandler> brazeNotificationHandlerProvider;
        private DependencyProvider<BrazeNotificationUtils> brazeNotificationUtilsProvider;
        private DependencyProvider<BrazeUiUtils> brazeUiUtilsProvider;
        private DependencyProvider<CareTabBadgeHelper> careTabBadgeHelperProvider;
        private DependencyProvider<CareTabManager> careTabManagerProvider;
        private DependencyProvider<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;
        private DependencyProvider<ContentAggregationRepository> contentAggregationRepositoryProvider;
        private DependencyProvider<ContentShareRepository> contentShareRepositoryProvider;
        private DependencyProvider<DebugMenuManager> debugMenuManagerImplProvider;
        private DependencyProvider<ExoPlayerDownloadManager> downloadManagerProvider;
        private DependencyProvider<DynamicFontManager> dynamicFontManagerProvider;
        private DependencyProvider<EdhsDao> edhsDaoProvider;
        /**
         * The numeric suffixes do not follow the ids or the declaration order. factoryProvider is
         * id 177, factoryProvider2 is 178, factoryProvider3 through factoryProvider7 are 183 to
         * 187, factoryProvider8 is 188, factoryProvider9 is 190 and factoryProvider10 is 192. Pick
         * a field by its declared Factory type, never by its suffix.
         */
        private DependencyProvider<DeleteMediaWorker.Factory> factoryProvider;
        private DependencyProvider<LanguageWorker.Factory> factoryProvider10;
        private DependencyProvider<DownloadMediaWorker.Factory> factoryProvider2;
        private DependencyProvider<RecentlyPlayedWorker.Factory> factoryProvider3;
        private DependencyProvider<UserActivityWorker.Factory> factoryProvider4;
        private DependencyProvider<FetchUserContentWorker.Factory> factoryProvider5;
        private DependencyProvider<GroupNotificationsNextEventWorker.Factory> factoryProvider6;
        private DependencyProvider<FavoritesWorker.Factory> factoryProvider7;
        private DependencyProvider<ContentEngagementWorker.Factory> factoryProvider8;
        private DependencyProvider<InboxMessageBrazeWorker.Factory> factoryProvider9;
        private DependencyProvider<GooglePlayServicesManager> googlePlayServicesManagerProvider;
        private DependencyProvider<HeroModuleRepository> heroModuleRepositoryProvider;
        private DependencyProvider<e> ioDispatcherProvider;
        private DependencyProvider<Boolean> isThreadsOptimizationEnabledProvider;
        private DependencyProvider<LanguagePreferenceLocalDataSource> languagePreferenceLocalDataSourceProvider;
        private DependencyProvider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
        private DependencyProvider<LayoutRepository> layoutRepositoryProvider;
        private DependencyProvider<LoggerImpl> loggerImplProvider;
        private DependencyProvider<MobileServicesManager> mobileServicesManagerProvider;
        private DependencyProvider<c> playerCacheProvider;
        private DependencyProvider<AdvertisingIdClient> provideAdvertisingIdClientProvider;
        private DependencyProvider<AppUpdateManager> provideAppUpdateManagerProvider;
        private DependencyProvider<AudioPlayerDao> provideAudioPlayerDaoProvider;
        private DependencyProvider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;
        private DependencyProvider<ChallengeApi> provideChallengeApiProvider;
        private DependencyProvider<ChallengeDao> provideChallengeDaoProvider;
        /**
         * Shares the RetrofitInstance type with provideGingerSchedulingRetrofitProvider. The two
         * are told apart only by field and id (128 versus 163), so swapping those ids still
         * compiles.
         */
        private DependencyProvider<RetrofitInstance> provideChallengeRetrofitProvider;
        private DependencyProvider<Gson> provideChallengesGson$headspace_productionReleaseProvider;
        private DependencyProvider<CleanData> provideCleanDataProvider;
        private DependencyProvider<ScrollableCollectionApi> provideCollectionsApiProvider;
        private DependencyProvider<ScrollableCollectionsDao> provideCollectionsDaoProvider;
        private DependencyProvider<ConsentsApi> provideConsentsApiProvider;
        private DependencyProvider<ContentAggregationApi> provideContentAggregationApiProvider;
        private DependencyProvider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;
        private DependencyProvider<ContentEngagementDao> provideContentEngagementDaoProvider;
        private DependencyProvider<ContentShareApi> provideContentShareApiProvider;
        private DependencyProvider<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;
        private DependencyProvider<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;
        private DependencyProvider<EdhsApi> provideEdhsApiProvider;
        private DependencyProvider<FavoritesApi> provideFavoritesApiProvider;
        private DependencyProvider<FeaturedDao> provideFeaturedDaoProvider;
        private DependencyProvider<FeaturedRecentApi> provideFeaturedRecentApiProvider;
        private DependencyProvider<GingerSchedulingApi> provideGingerSchedulingApiProvider;
        private DependencyProvider<RetrofitInstance> provideGingerSchedulingRetrofitProvider;
        private DependencyProvider<GoalSettingsApi> provideGoalSettingsApiProvider;
        private DependencyProvider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;
        private DependencyProvider<GroupMeditationApi> provideGroupMeditationApiProvider;
        private DependencyProvider<GuidedProgramApi> provideGuidedProgramApiProvider;

        // Second batch of provider setup; providers wrapped in DoubleCheckProvider are scoped singletons.
        private void initialize2(ApiDaggerModule apiDaggerModuleParam, AppModule appModuleParam,
                AssetsModule assetsModuleParam, AuthManagerModule authManagerModuleParam,
                AuthenticationLibraryModule authenticationLibraryModuleParam,
                BrazeBroadcastDaggerModule brazeBroadcastDaggerModuleParam, CareModule careModuleParam,
                ContentAggregationModule contentAggregationModuleParam, DatabaseModule databaseModuleParam,
                DownloadModule downloadModuleParam, ExperimenterDatabaseModule experimenterDatabaseModuleParam,
                GingerHostModule gingerHostModuleParam, GooglePlayAvailableModule googlePlayAvailableModuleParam,
                GoogleStoreModule googleStoreModuleParam, HostModule hostModuleParam,
                LayoutDaggerModule layoutDaggerModuleParam, LoggerModule loggerModuleParam,
                MParticleFirerModule mParticleFirerModuleParam, MediaModule mediaModuleParam,
                ModeModule modeModuleParam, NetworkModule networkModuleParam,
                PackageInstallManagerModule packageInstallManagerModuleParam,
                PlatformRestrictionsModule platformRestrictionsModuleParam,
                SentryWrapperModule sentryWrapperModuleParam, SharedPrefsModule sharedPrefsModuleParam,
                SplashModule splashModuleParam, StartupModule startupModuleParam,
                StripeApiModule stripeApiModuleParam, SubscriptionModule subscriptionModuleParam,
                TrackingModule trackingModuleParam, UserDaggerModule userDaggerModuleParam,
                WorkManagerModule workManagerModuleParam) {
            // The second argument to SwitchingProvider is the id that selects which binding it
            // serves. The type argument is inferred from the field, so a wrong id compiles and can
            // only show up at runtime. Ids in this batch run from 102 to 198, plus 63, 64 and 69.
            provideInterfaceDescriptorDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 102));
            providePlayableAssetsListDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 103));
            provideAudioPlayerDualChannelDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 104));
            provideVideoPlaylistPlayerDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 105));
            provideContentCompletionDataDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 106));
            providePlayableAssetConfigDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 107));
            provideAudioPlayerDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 108));
            provideVideoPlayerDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 109));
            provideSingleLevelSessionTimelineDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 110));
            // The database provider is id 111, yet it is assigned after the DAO providers 102 to
            // 110. Order in this method is therefore not a strict dependency order. What matters
            // is that every field is set before anything calls get().
            roomDatabaseProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 111));
            providePaginationRemoteKeysDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 112));
            provideFavoritesApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 113));
            workManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 114));
            // Id 69 falls outside this batch's 102–198 range. Ids key the binding, not the
            // position in this method, so an id can sit anywhere as long as it stays unique.
            heroModuleRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 69));
            provideRecentDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 115));
            provideFeaturedDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 116));
            provideFeaturedRecentApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 117));
            tabbedContentDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 118));
            provideTabbedContentApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 119));
            // The topic-mode group is assigned leaf first. DAO 122 and local source 121 come
            // first, then API 124 and remote source 123, and repository 120 comes last.
            provideTopicModeModuleDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 122));
            topicModeModuleLocalDataSourceProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 121));
            provideTopicModeModuleApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 124));
            topicModeModuleRemoteDataSourceProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 123));
            topicModeModuleRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 120));
            provideGroupMeditationApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 125));
            provideChallengeDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 126));
            // This is a chain in falling id order. The Gson at 129 is assigned first, then the
            // Retrofit at 128, then the challenge API at 127.
            provideChallengesGson$headspace_productionReleaseProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl,
                    129));
            provideChallengeRetrofitProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 128));
            provideChallengeApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 127));
            provideEdhsApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 130));
            edhsDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 131));
            resourcesProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 133));
            dynamicFontManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 132));
            provideRecentApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 134));
            provideUpsellProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 136));
            provideUpsellDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 137));
            upsellModuleRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 135));
            provideWakeUpApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 138));
            // The content-aggregation group sets API 141, remote source 140 and CleanData 142
            // before repository 139.
            provideContentAggregationApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 141));
            contentAggregationRemoteDataSourceProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 140));
            provideCleanDataProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 142));
            contentAggregationRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 139));
            provideWakeUpDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 143));
            provideDynamicPlaylistSectionApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 144));
            provideDynamicPlaylistSectionDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 145));
            // These three are not wrapped in DoubleCheckProvider, unlike most fields here. If a
            // single shared instance is needed, wrap them the way their neighbours are wrapped.
            provideAdvertisingIdClientProvider = new SwitchingProvider<>(singletonCImpl, 148);
            provideGoogleApiAvailabilityProvider = new SwitchingProvider<>(singletonCImpl, 149);
            provideAppUpdateManagerProvider = new SwitchingProvider<>(singletonCImpl, 150);
            // The Play services manager (147) is assigned after the three unwrapped providers 148
            // to 150. The application id (151) and mobile services manager (146) follow it.
            googlePlayServicesManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 147));
            applicationIdProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 151));
            mobileServicesManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 146));
            provideContentShareApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 153));
            // The repository (152) is assigned after its API (153).
            contentShareRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 152));
            provideGuidedProgramModuleApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 154));
            alarmManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 155));
            provideGuidedProgramApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 156));
            provideCollectionsApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 158));
            provideCollectionsDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 159));
            // Collections API 158 and DAO 159 precede repository 157.
            scrollableCollectionRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 157));
            provideGoalSettingsApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 160));
            provideUserRemindersApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 161));
            provideGingerSchedulingRetrofitProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 163));
            // Retrofit 163 is assigned just before the scheduling API 162. This is the second
            // RetrofitInstance binding in the graph.
            provideGingerSchedulingApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 162));
            providePackageManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 164));
            provideModeButtonsDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 165));
            careTabManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 166));
            // Id 64 is assigned here, far from its numeric neighbours. This placement is another
            // sign that ids do not have to match the order of assignment.
            layoutRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 64));
            languagePreferenceLocalDataSourceProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 167));
            authLocalDataSourceProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 168));
            // The repository at 63 comes after local sources 167 and 168 in this method.
            languagePreferenceRepositoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 63));
            tracerManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 169));
            debugMenuManagerImplProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 170));
            appLifecycleEventTrackerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 171));
            // This one is unwrapped (173) and is assigned just before the scoped notification
            // handler at 172.
            careTabBadgeHelperProvider = new SwitchingProvider<>(singletonCImpl, 173);
            brazeNotificationHandlerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 172));
            provideConsentsApiProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 174));
            ioDispatcherProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 175));
            providesInitializersProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 176));
            // The worker factory providers (177, 178, 183 to 188, 190 and 192) are all left
            // unwrapped. Each get() goes straight to its SwitchingProvider.
            factoryProvider = new SwitchingProvider<>(singletonCImpl, 177);
            // Ids 180, 181 and 182 are set before the download manager at 179. That manager is set
            // before factoryProvider2 at 178.
            playerCacheProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 180));
            userAgentProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 181));
            isThreadsOptimizationEnabledProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 182));
            downloadManagerProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 179));
            factoryProvider2 = new SwitchingProvider<>(singletonCImpl, 178);
            factoryProvider3 = new SwitchingProvider<>(singletonCImpl, 183);
            factoryProvider4 = new SwitchingProvider<>(singletonCImpl, 184);
            factoryProvider5 = new SwitchingProvider<>(singletonCImpl, 185);
            factoryProvider6 = new SwitchingProvider<>(singletonCImpl, 186);
            factoryProvider7 = new SwitchingProvider<>(singletonCImpl, 187);
            // The engagement DAO (189) is set right before factoryProvider8 (188).
            provideContentEngagementDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 189));
            factoryProvider8 = new SwitchingProvider<>(singletonCImpl, 188);
            // The inbox DAO (191) is set right before factoryProvider9 (190).
            provideNotificationInboxDaoProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 191));
            factoryProvider9 = new SwitchingProvider<>(singletonCImpl, 190);
            factoryProvider10 = new SwitchingProvider<>(singletonCImpl, 192);
            loggerImplProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 193));
            // The Braze config builder is id 194. Utilities 196, 197 and 198 come next, and the
            // notification factory at 195 is assigned last.
            brazeConfigBuilderProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 194));
            brazeNotificationUtilsProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 196));
            brazeActionUtilsProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 197));
            brazeUiUtilsProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 198));
            brazeNotificationFactoryProvider = DoubleCheckProvider.of(new SwitchingProvider<>(singletonCImpl, 195));
        }
    }
}
