package com.dravivan.android.common.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.ObstacleDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.SleepcastDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.experimenter.StatsigManager;
import com.dravivan.android.common.experimenter.StatsigWrapper;
import com.dravivan.android.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.common.experimenter.room.FeatureVariableDao;
import com.dravivan.android.common.files.StorageDirectoryProvider;
import com.dravivan.android.common.layoutservice.LayoutApi;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;
import com.dravivan.android.common.playlist.PlaylistApi;
import com.dravivan.android.common.playservices.huawei.HuaweiCrashServiceWrapper;
import com.dravivan.android.common.profile.ProfileApi;
import com.dravivan.android.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerInterceptor;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserLocalDataSource;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.mappers.EntityToRequestMapper;
import com.dravivan.android.common.user.mappers.ResponseToEntityMapper;
import com.dravivan.android.common.user.room.UserSettingDao;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.relatedcontent.room.dao.ContentInfoRelatedContentModuleDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDefaultDurationDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoCourseModuleDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.room.dao.ObstacleGroupDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.room.HeroDao;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingApi;
import com.dravivan.android.mode.modules.recent.data.RecentApi;
import com.dravivan.android.mode.modules.recent.data.RecentLocalDataSource;
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository;
import com.dravivan.android.mode.modules.recent.data.RecentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;
import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleLocalDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.HmsMessaging;
import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;

import retrofit2.q;
import unnamed.e60;
import unnamed.en2;
import unnamed.fd2;
import unnamed.ge2;
import unnamed.h43;
import unnamed.l53;
import unnamed.u44;
import unnamed.ub2;
import unnamed.vp0;
import unnamed.y02;
import unnamed.y61;
import unnamed.z4;
import unnamed.zo3;

/**
 * Component that holds one field per dependency and builds objects from them. Only the fields,
 * builder() and the two private factory methods below are part of this class as it stands. Every
 * instance is reached through get() on its field, so whether repeated calls share an object
 * depends on what each field holds.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    /**
     * None of the dependency fields are final. Each starts as null and must be assigned before
     * anything calls get() on it, or the read throws NullPointerException. A method that reads
     * many fields, such as getContentLocalDataSource, fails on the first unassigned one it
     * reaches.
     */
    private en2<ContentActivityDao> contentActivityDaoProvider;
    private en2<ContentActivityGroupDao> contentActivityGroupDaoProvider;
    private en2<EdhsBannerDao> edhsBannerDaoProvider;
    private en2<EdhsDao> edhsDaoProvider;
    private en2<ActivityGroupDao> provideActivityGroupDaoProvider;
    private en2<ActivityGroupDefaultDurationDao> provideActivityGroupDefaultDurationDaoProvider;
    private en2<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;
    private en2<ContentInfoCourseModuleDao> provideContentInfoCourseModuleDaoProvider;
    private en2<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;
    private en2<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;
    private en2<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;
    private en2<ContentInfoRelatedContentModuleDao> provideContentInfoRelatedContentModuleDaoProvider;
    private en2<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;
    private en2<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;
    private en2<ContentTileDao> provideContentTileDaoProvider;
    private en2<TopicDao> provideContentTopicDaoProvider;
    private en2<e60> provideCredentialsManagerProvider;
    private en2<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;
    private en2<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;
    private en2<EdhsApi> provideEdhsApiProvider;
    private en2<EntityToRequestMapper> provideEntityToRequestMapperProvider;
    private en2<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;
    private en2<vp0> provideFavoritesApiProvider;
    private en2<FeatureFlagDao> provideFeatureFlagsDaoProvider;
    private en2<FeatureVariableDao> provideFeatureVariableDaoProvider;
    private en2<FeaturedDao> provideFeaturedDaoProvider;
    private en2<FeaturedRecentApi> provideFeaturedRecentApiProvider;
    private en2<FlavorProvider> provideFlavourProvider;
    private en2<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;
    private en2<y61> provideGroupMeditationApiProvider;
    /**
     * '$' is a legal character in a Java identifier. Use the field name exactly as written
     * wherever it is referenced.
     */
    private en2<Gson> provideGson$headspace_productionReleaseProvider;
    private en2<HeroApi> provideHeroApiProvider;
    private en2<HeroDao> provideHeroDaoProvider;
    private en2<HiAnalyticsInstance> provideHiAnalyticsProvider;
    private en2<HmsMessaging> provideHmsMessagingProvider;
    private en2<HuaweiApiAvailability> provideHuaweiApiAvailabilityProvider;
    private en2<HuaweiCrashServiceWrapper> provideHuaweiCrashServiceProvider;
    private en2<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;
    private en2<LayoutApi> provideLayoutApiProvider;
    private en2<LayoutDao> provideLayoutServiceDaoProvider;
    private en2<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;
    private en2<zo3> provideTorteMexTracerProvider;
    private en2<y02> provideMOApiProvider;
    private en2<MindfulFirer> provideMParticleFirerProvider;
    private en2<IdentityApi> provideMParticleIdentityProvider;
    private en2<MParticle> provideMParticleProvider;
    private en2<MediaItemDao> provideMediaItemDaoProvider;
    private en2<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;
    private en2<MindfulTracker> provideMindfulTrackerProvider;
    private en2<NarratorModuleDao> provideNarratorModuleDaoProvider;
    private en2<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;
    private en2<NewMemberOnboardingApi> provideNewMemberOnboardingProvider;
    private en2<NudgeEntryDao> provideNudgeEntryDaoProvider;
    private en2<ObstacleDao> provideObstacleDaoProvider;
    private en2<ObstacleGroupDao> provideObstacleGroupDaoProvider;
    private en2<ub2> provideOkHttpClientProvider;
    private en2<fd2> provideOnboardingApiProvider;
    private en2<ge2> provideOptimizelyManagerProvider;
    private en2<OrderedActivityDao> provideOrderedActivityDaoProvider;
    private en2<PlaylistApi> providePlaylistApiProvider;
    private en2<ProfileApi> provideProfileApiProvider;
    private en2<RecentApi> provideRecentApiProvider;
    private en2<RecentDao> provideRecentDaoProvider;
    private en2<RecentlyPlayedDao> provideRecentlyPlayedDaoProvider;
    private en2<ResponseToEntityMapper> provideResponseToEntityMapperProvider;
    /**
     * Two unrelated types share the simple name ResponseToEntityMapper. The user-mapper one is
     * imported, so this layout-service one must be written out in full. The trailing 2 only keeps
     * the field names apart. Moving the import would force the other field to be qualified
     * instead.
     */
    private en2<com.dravivan.android.common.layoutservice.mappers.ResponseToEntityMapper> provideResponseToEntityMapperProvider2;
    private en2<q> provideRetrofitProvider;
    private en2<HeadspaceRoomDatabase> provideRoomDatabaseProvider;
    private en2<SleepcastDao> provideSleepcastDaoProvider;
    private en2<SubscriptionApi> provideSubscriptionApiProvider;
    private en2<SurveyApi> provideSurveyApiProvider;
    private en2<TabbedContentApi> provideTabbedContentApiProvider;
    private en2<TelephonyManager> provideTelephonyManagerProvider;
    private en2<TopicCategoryDao> provideTopicCategoryDaoProvider;
    private en2<TopicCategoryWithContentTileDao> provideTopicCategoryWithContentTileJoinDaoProvider;
    private en2<TopicModeModuleApi> provideTopicModeModuleApiProvider;
    private en2<TopicModeModuleDao> provideTopicModeModuleDaoProvider;
    private en2<UpsellDao> provideUpsellDaoProvider;
    private en2<UpsellApi> provideUpsellProvider;
    private en2<UserActivityDao> provideUserActivityDaoProvider;
    private en2<UserActivityGroupDao> provideUserActivityGroupDaoProvider;
    private en2<UserApi> provideUserApiProvider;
    private en2<UserContentDao> provideUserContentDataDaoProvider;
    /**
     * This field and userAgentProvider are both en2<String>. The type cannot tell them apart, so
     * swapping them where a String is expected still compiles and passes the wrong value. Only the
     * field name separates the language code from the user agent.
     */
    private en2<String> provideUserLanguageCodeProvider;
    private en2<UserSettingDao> provideUserSettingDaoProvider;
    private en2<WakeUpModuleApi> provideWakeUpApiProvider;
    private en2<WakeUpDao> provideWakeUpDaoProvider;
    private en2<RecentLocalDataSource> recentLocalDataSourceProvider;
    private en2<RecentModuleRepository> recentModuleRepositoryProvider;
    private en2<RecentRemoteDataSource> recentRemoteDataSourceProvider;
    private en2<ReminderManager> reminderManagerProvider;
    private en2<Resources> resourcesProvider;
    private en2<h43> settingsRepositoryProvider;
    private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;
    private en2<SharedPreferences> sharedPreferencesProvider;
    private en2<l53> sharedPrefsStorageProvider;
    private en2<SocialTypeMapper> socialTypeMapperProvider;
    private en2<StatsigManager> statsigManagerProvider;
    private en2<StatsigWrapper> statsigWrapperProvider;
    private en2<StorageDirectoryProvider> storageDirectoryProvider;
    private en2<StringArrayProvider> stringArrayProvider;
    private en2<StringProvider> stringProvider;
    private en2<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;
    private en2<SubscriptionRepository> subscriptionRepositoryProvider;
    private en2<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;
    private en2<TabLayoutDao> tabLayoutDaoProvider;
    private en2<TabbedContentDao> tabbedContentDaoProvider;
    private en2<TabbedContentLocalDataSource> tabbedContentLocalDataSourceProvider;
    private en2<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider;
    private en2<TabbedContentRemoteDataSource> tabbedContentRemoteDataSourceProvider;
    private en2<TimeUtils> timeUtilsProvider;
    private en2<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;
    private en2<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;
    private en2<TopicModeModuleRepository> topicModeModuleRepositoryProvider;
    private en2<TracerInterceptor> tracerInterceptorProvider;
    private en2<TracerManager> tracerManagerProvider;
    private en2<UpsellLocalDataSource> upsellLocalDataSourceProvider;
    private en2<UpsellModuleRepository> upsellModuleRepositoryProvider;
    private en2<UpsellRemoteDataSource> upsellRemoteDataSourceProvider;
    private en2<LorroviaEventTrackingManager> lorroviaEventTrackingManagerProvider;
    private en2<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
    private en2<UserActivityTrackingDao> userActivityTrackingDaoProvider;
    /**
     * Same type as provideUserLanguageCodeProvider. Check the field name, not the type, when
     * wiring a String dependency.
     */
    private en2<String> userAgentProvider;
    private en2<UserLocalDataSource> userLocalDataSourceProvider;
    private en2<UserLocalRepository> userLocalRepositoryProvider;
    private en2<UserRemoteDataSource> userRemoteDataSourceProvider;
    private en2<UserRepository> userRepositoryProvider;
    private en2<WakeUpModuleLocalDataSource> wakeUpModuleLocalDataSourceProvider;
    private en2<WakeUpModuleRemoteDataSource> wakeUpModuleRemoteDataSourceProvider;
    private en2<WakeUpModuleRepository> wakeUpModuleRepositoryProvider;
    /**
     * Written fully qualified because this nested type is not imported. The field name is the only
     * description of it here.
     */
    private en2<com.auth0.android.provider.f.a> webAuthProvider;
    private en2<WebPageProvider> webPageProvider;
    private en2<u44> workManagerProvider;
    /**
     * Final, so it is fixed when the component is constructed and cannot be replaced later.
     * getAlarmPendingIntentProvider depends on it being non-null for every call.
     */
    private final Application application;
    /**
     * Final like application, so one module instance is kept for the whole life of the component.
     */
    private final FakeMParticleFirerModule fakeMParticleFirerModule;

    /**
     * Entry point for obtaining a component. Each call returns a separate Builder, so builders are
     * never shared between callers. The return type is the interface's Builder, so callers depend
     * only on AppTestComponent and not on this class.
     */
    public static AppTestComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new z4 on every call from the stored application. Nothing is cached in a field, so
     * two calls give two distinct objects.
     */
    private z4 getAlarmPendingIntentProvider() {
        return new z4(this.application);
    }

    /**
     * Builds a new ContentLocalDataSource on every call. The result is not stored, so callers that
     * need one shared instance must keep their own reference. The inputs are read fresh through
     * get() each time, so they reflect whatever the fields hold at the moment of the call.
     */
    private ContentLocalDataSource getContentLocalDataSource() {
        // 34 positional arguments: the Room database first, then 33 DAOs. Their order follows the
        // ContentLocalDataSource constructor's parameter list, not the alphabetical order of the
        // fields above. Every DAO type in the list is different, so a swapped pair fails to
        // compile rather than silently miswiring. Java evaluates the arguments left to right, so
        // the database field is read before any DAO field. An unassigned field fails at the first
        // position where it appears.
        return new ContentLocalDataSource(this.provideRoomDatabaseProvider.get(),
                this.provideContentInfoAuthorSelectGenderModuleDaoProvider.get(),
                this.provideContentInfoDownloadModuleDaoProvider.get(),
                this.provideContentInfoHeaderModuleDaoProvider.get(),
                this.provideContentInfoRelatedContentModuleDaoProvider.get(),
                this.provideContentInfoTechniquesModuleDaoProvider.get(),
                this.provideContentInfoCourseModuleDaoProvider.get(),
                this.provideContentTileDaoProvider.get(),
                this.provideContentInfoSkeletonDaoProvider.get(),
                this.provideContentTopicDaoProvider.get(),
                this.provideTopicCategoryWithContentTileJoinDaoProvider.get(),
                this.provideTopicCategoryDaoProvider.get(),
                this.provideContentInfoModuleDescriptorDaoProvider.get(),
                this.provideActivityGroupDaoProvider.get(),
                this.provideActivityGroupDefaultDurationDaoProvider.get(),
                this.provideUserActivityDaoProvider.get(),
                this.provideOrderedActivityDaoProvider.get(),
                this.provideLeveledSessionTimelineDaoProvider.get(),
                this.provideObstacleDaoProvider.get(),
                this.provideSleepcastDaoProvider.get(),
                this.provideObstacleGroupDaoProvider.get(),
                this.provideMediaItemDaoProvider.get(),
                this.provideUserContentDataDaoProvider.get(),
                this.provideMediaItemDownloadDaoProvider.get(),
                this.provideUserActivityGroupDaoProvider.get(),
                this.userActivityTrackingDaoProvider.get(),
                this.contentActivityGroupDaoProvider.get(),
                this.contentActivityDaoProvider.get(),
                this.edhsBannerDaoProvider.get(),
                this.provideRecentlyPlayedDaoProvider.get(),
                this.provideNarratorModuleDaoProvider.get(),
                this.provideNarratorsEdhsInfoModuleDaoProvider.get(),
                this.edhsDaoProvider.get(),
                this.provideInterfaceDescriptorDaoProvider.get());
    }
}
