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
import android.app.AlarmManager;
import android.content.ContentResolver;
import androidx.work.ListenableWorker;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.LockedContent;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.tracking.events.MparticleEventSaver;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.workers.ChildWorkerFactory;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.play.core.appupdate.a;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.ag0;
import unnamed.cj4;
import unnamed.vz1;
import unnamed.yz1;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthManager_Factory;
import com.dravivan.android.common.content.database.ContentLocalDataSource_Factory;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.files.FileManager_Factory;
import com.dravivan.android.common.files.StorageDirectoryProvider_Factory;
import com.dravivan.android.common.files.clean.CleanData;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideLayoutApiFactory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource_Factory;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource_Factory;
import com.dravivan.android.common.sharedprefs.ObjectMapper;
import com.dravivan.android.common.sharedprefs.ObjectMapper_Factory;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.UserDaggerModule_ProvideEntityToRequestMapperFactory;
import com.dravivan.android.common.user.UserDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.user.UserLocalDataSource_Factory;
import com.dravivan.android.common.user.UserLocalRepository_Factory;
import com.dravivan.android.common.user.UserRemoteDataSource_Factory;
import com.dravivan.android.common.user.UserRepository_Factory;
import com.dravivan.android.common.utils.ErrorUtils_Factory;
import com.dravivan.android.common.utils.StringProvider_Factory;
import com.dravivan.android.common.utils.TimeUtils_Factory;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper_Factory;
import com.dravivan.android.common.workers.DeleteMediaWorker_Factory_Factory;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor_Factory;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper_Factory;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository_Factory;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource_Factory;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository_Factory;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource_Factory;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository_Factory;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource_Factory;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository_Factory;
import java.util.Objects;
import unnamed.AnalyticLogCatcher;
import unnamed.AnalyticLogCatcherHolder;
import unnamed.Auth0;
import unnamed.AuthenticationApiClient;
import unnamed.CheckedProvider;
import unnamed.CredentialsManager;
import unnamed.DelegateProvider;
import unnamed.FavoritesApi;
import unnamed.FavoritesRemoteDataSource;
import unnamed.InstanceProvider;
import unnamed.RemoteDataSourceProvider;
import unnamed.RepositoryProvider;
import androidx.core.app.NotificationManagerCompat;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthLocalDataSource_Factory;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.accessibility.DynamicFontManager_Factory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentInteractor_Factory;
import com.dravivan.android.common.content.ContentRepository_Factory;
import com.dravivan.android.common.content.network.ContentRemoteDataSource_Factory;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder_Factory;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer_Factory;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository_Factory;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource_Factory;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource_Factory;
import com.dravivan.android.common.experimenter.ExperimenterManager_Factory;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache_Factory;
import com.dravivan.android.common.experimenter.StatsigManager_Factory;
import com.dravivan.android.common.experimenter.StatsigWrapper_Factory;
import com.dravivan.android.common.experimenter.helpers.LockedContent_Factory;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper_Factory;
import com.dravivan.android.common.experimenter.room.ABExperimentDao;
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
import com.dravivan.android.common.playservices.MobileServicesManager_Factory;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager_Factory;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager_Factory;
import com.dravivan.android.common.tracking.tracing.TracerInterceptor_Factory;
import com.dravivan.android.common.tracking.tracing.TracerManager_Factory;
import com.dravivan.android.common.user.settings.UserSettingsProvider_Factory;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.common.workers.ContentWorkManager_Factory;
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
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository_Factory;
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
import com.google.android.play.core.appupdate.AppUpdateManager;
import retrofit2.Retrofit;
import unnamed.ChallengeRemoteDataSource;
import unnamed.ChallengeRemoteDataSourceFactory;
import unnamed.DelegateFactory;
import unnamed.GroupMeditationRemoteDataSource;
import unnamed.GroupMeditationRemoteDataSourceFactory;
import unnamed.HttpInterceptorFactory;
import unnamed.LanguagePreferenceLocalDataSource;
import unnamed.LanguagePreferenceLocalDataSourceFactory;
import unnamed.LanguagePreferenceRepository;
import unnamed.LanguagePreferenceRepositoryFactory;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRemoteDataSource_Factory;
import com.dravivan.android.auth.data.AuthRepository_Factory;
import com.dravivan.android.auth.data.SocialTypeMapper_Factory;
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator_Factory;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.NetworkConnection_Factory;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.deeplinks.DeepLinkManager_Factory;
import com.dravivan.android.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.common.files.player.PlayerStreamLoaderInteractor_Factory;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.locale.LocaleRepository_Factory;
import com.dravivan.android.common.profile.ProfileRemoteDataSource;
import com.dravivan.android.common.profile.ProfileRemoteDataSource_Factory;
import com.dravivan.android.common.profile.ProfileRepository;
import com.dravivan.android.common.profile.ProfileRepository_Factory;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.SubscriptionModule_PlayBillingManagerFactory;
import com.dravivan.android.common.subscription.data.SubscriptionRepository_Factory;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource_Factory;
import com.dravivan.android.common.survey.SurveyRemoteDataSource_Factory;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker_Factory;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager_Factory;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager_Factory;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable_Factory;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ColorIdProvider_Factory;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable_Factory;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.FontProvider_Factory;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.NetworkUtils_Factory;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.PluralsProvider_Factory;
import com.dravivan.android.common.utils.StringArrayProvider_Factory;
import com.dravivan.android.common.utils.WebPageProvider_Factory;
import com.dravivan.android.common.workers.DownloadMediaWorker_Factory_Factory;
import com.dravivan.android.common.workers.FetchUserContentWorker_Factory_Factory;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker_Factory_Factory;
import com.dravivan.android.common.workers.RecentlyPlayedWorker_Factory_Factory;
import com.dravivan.android.common.workers.UserActivityWorker_Factory_Factory;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor_Factory;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper_Factory;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory_Factory;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository_Factory;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource_Factory;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.OnboardingQuestionnaireRepository;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.ProfileManager_Factory;
import com.google.android.exoplayer2.offline.b;
import com.google.android.exoplayer2.source.f;
import io.branch.referral.Branch;
import kotlinx.coroutines.c;
import unnamed.a90;
import unnamed.at1;
import unnamed.b90;
import unnamed.bu;
import unnamed.c61;
import unnamed.d61;
import unnamed.dl;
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
import unnamed.ww2;
import unnamed.yk;
import unnamed.z02;
import unnamed.zj;
import unnamed.zp0;
import com.dravivan.android.auth.AuthComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpDaggerModule;
import com.dravivan.android.auth.ui.login.LoginComponent;
import com.dravivan.android.auth.ui.login.LoginDaggerModule;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule;
import com.dravivan.android.auth.ui.sso.accountlinking.di.SsoAccountLinkingQuestionComponent;
import com.dravivan.android.auth.ui.sso.selectflow.di.SsoSelectFlowComponent;
import com.dravivan.android.common.AndroidTestApp;
import com.dravivan.android.common.AndroidTestApp_MembersInjector;
import com.dravivan.android.common.App;
import com.dravivan.android.common.App_MembersInjector;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogComponent;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.profilehost.ProfileHostComponent;
import com.dravivan.android.profilehost.buddies.BuddiesComponent;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedComponent;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule;
import com.dravivan.android.profilehost.journey.JourneyComponent;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.profilehost.profile.di.ProfileComponent;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule;
import com.dravivan.android.profilehost.stats.StatsComponent;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashDaggerModule;
import javax.inject.Provider;
import unnamed.GoogleFitComponent;
import unnamed.PostContentCompleteReflectionRewardDaggerModule;
import unnamed.QuestionnaireSurveyDaggerModule;
import unnamed.MainDaggerModule;
import unnamed.SearchHost2Component;
import unnamed.BlueSkyReflectionComponent;
import unnamed.CancellationStepsComponent;
import unnamed.ReminderIntervalDialogComponent;
import unnamed.SearchHostComponent;
import unnamed.GroupMeditationPlayerComponent;
import unnamed.PlayerServiceComponent;
import unnamed.ShareDialogComponent;
import unnamed.GroupMeditationPlayerDaggerModule;
import unnamed.StoreComponent;
import unnamed.ShareDialogDaggerModule;
import unnamed.ProfileHost2Component;
import unnamed.QuizOverviewComponent;
import unnamed.AccountDetailsComponent;
import unnamed.DiscountDaggerModule;
import unnamed.ChallengeErrorComponent;
import unnamed.SettingsDaggerModule;
import unnamed.SettingsHostComponent;
import unnamed.PlanLoadingComponent;
import unnamed.SearchDaggerModule;
import unnamed.EditEmailDaggerModule;
import unnamed.AudioPlayerComponent;
import unnamed.PlanSummaryComponent;
import unnamed.PlayerAudioComponent;
import unnamed.BlueSkyExerciseComponent;
import unnamed.LanguagePreferenceComponent;
import unnamed.CancellationValuePropComponent;
import unnamed.AudioServiceDependencyModule;
import unnamed.BlueSkyExerciseDaggerModule;
import unnamed.QuestionnaireHostActivityComponent;
import unnamed.CancellationValuePropPageDaggerModule;
import unnamed.AudioPlayerDaggerModule;
import unnamed.StoreHostComponent;
import unnamed.StoreHostDaggerModule;
import unnamed.PostContentTitleComponent;
import unnamed.ExploreComponent;
import unnamed.CancellationValuePropPageComponent;
import unnamed.M2aConfirmationComponent;
import unnamed.PlayerStatsCardComponent;
import unnamed.ReasonComponent;
import unnamed.DiscountComponent;
import unnamed.BedTimeRemindersComponent;
import unnamed.PlayerStatsCardDaggerModule;
import unnamed.BlueSkyRecommendationComponent;
import unnamed.ExoPlayerDownloadServiceComponent;
import unnamed.QuestionnaireIntroComponent;
import unnamed.CancellationValuePropDaggerModule;
import unnamed.ReasonDaggerModule;
import unnamed.ReflectionComponent;
import unnamed.M2aHostComponent;
import unnamed.StoreDaggerModule;
import unnamed.MindfulMomentComponent;
import unnamed.BedTimeRemindersTimeSelectionComponent;
import unnamed.ChallengeJoinDaggerModule;
import unnamed.PurchaseCompleteComponent;
import unnamed.AudioServiceDaggerModule;
import unnamed.M2aUpsellComponent;
import unnamed.RowContentTileComponent;
import unnamed.BlueSkyRecommendationDaggerModule;
import unnamed.QuestionnaireOutroComponent;
import unnamed.ChallengeComponent;
import unnamed.RowContentTileDaggerModule;
import unnamed.HelpComponent;
import unnamed.EditEmailComponent;
import unnamed.PurchaseCompleteDaggerModule;
import unnamed.ChallengeDaggerModule;
import unnamed.SleepcastPlayerComponent;
import unnamed.PostContentCompleteReflectionActivityComponent;
import unnamed.SleepcastPlayerDaggerModule;
import unnamed.EditFieldComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireComponent;
import unnamed.QuestionnaireOutroDaggerModule;
import unnamed.ChangeBuddyLinkComponent;
import unnamed.DownloadsComponent;
import unnamed.SearchComponent;
import unnamed.ExploreDaggerModule;
import unnamed.DoNotDisturbComponent;
import unnamed.EditFieldDaggerModule;
import unnamed.QuestionnaireSurveyComponent;
import unnamed.ChangeBuddyLinkDaggerModule;
import unnamed.ForceUpgradeComponent;
import unnamed.NotificationsComponent;
import unnamed.PlayerLoadingComponent;
import unnamed.MeditationRemindersComponent;
import unnamed.ChallengeJoinComponent;
import unnamed.ChangePasswordComponent;
import unnamed.ModeComponent;
import unnamed.ChangePasswordDaggerModule;
import unnamed.ModeDaggerModule;
import unnamed.SettingsComponent;
import unnamed.PostContentCompleteReflectionRewardComponent;
import androidx.lifecycle.k;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropComponent;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.common.web.di.WebViewModule;
import com.dravivan.android.postcontent.data.Answer;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedComponent;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersViewModel;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import unnamed.al2;
import unnamed.cl2;
import unnamed.do3;
import unnamed.el2;
import unnamed.g24;
import unnamed.ge3;
import unnamed.gh3;
import unnamed.h24;
import unnamed.ih3;
import unnamed.ik3;
import unnamed.j60;
import unnamed.j64;
import unnamed.jg3;
import unnamed.k24;
import unnamed.kg3;
import unnamed.kl2;
import unnamed.l24;
import unnamed.lg3;
import unnamed.lh3;
import unnamed.mh3;
import unnamed.mi;
import unnamed.my3;
import unnamed.nd3;
import unnamed.ni;
import unnamed.ny3;
import unnamed.od3;
import unnamed.oi;
import unnamed.p34;
import unnamed.pg3;
import unnamed.pi;
import unnamed.qi;
import unnamed.qi2;
import unnamed.r24;
import unnamed.rg3;
import unnamed.ri;
import unnamed.s24;
import unnamed.sk;
import unnamed.t24;
import unnamed.tk2;
import unnamed.u24;
import unnamed.uk2;
import unnamed.un3;
import unnamed.uu3;
import unnamed.wf3;
import unnamed.wj2;
import unnamed.xf3;
import unnamed.xg3;
import unnamed.xj2;
import unnamed.yg3;
import unnamed.yk2;
import unnamed.yp0;
import unnamed.zk2;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostActivity;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro.QuestionnaireIntroFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro.QuestionnaireIntroViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro.QuestionnaireOutroFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro.QuestionnaireOutroViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading.PlanLoadingFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading.PlanLoadingViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.PlanSummaryFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.PlanSummaryViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.data.PlanSummaryRepository;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey.QuestionnaireSurveyFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey.QuestionnaireSurveyViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewViewModel;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.settingshost.settings.notifications.donotdisturb.DoNotDisturbFragment;
import com.dravivan.android.settingshost.settings.notifications.donotdisturb.DoNotDisturbViewModel;
import dagger.internal.DoubleCheck;
import unnamed.DebugMenuSensor;
import unnamed.DoNotDisturbState;
import unnamed.DoNotDisturbStateHolder;
import unnamed.DoNotDisturbSubcomponent;
import unnamed.ModelFactory;
import unnamed.OnboardingApi;
import unnamed.PlanLoadingSubcomponent;
import unnamed.PlanSummaryRemoteDataSource;
import unnamed.PlanSummarySubcomponent;
import unnamed.PlanSummaryState;
import unnamed.PlanSummaryStateHolder;
import unnamed.PostContentCompleteReflectionHostActivitySubcomponent;
import unnamed.QuestionnaireHostActivitySubcomponent;
import unnamed.QuestionnaireHostState;
import unnamed.QuestionnaireHostStateHolder;
import unnamed.QuestionnaireIntroState;
import unnamed.QuestionnaireIntroStateHolder;
import unnamed.QuestionnaireIntroSubcomponent;
import unnamed.QuestionnaireOutroModule;
import unnamed.QuestionnaireOutroState;
import unnamed.QuestionnaireOutroStateFactory;
import unnamed.QuestionnaireOutroSubcomponent;
import unnamed.QuestionnaireSurveyModule;
import unnamed.QuestionnaireSurveyState;
import unnamed.QuestionnaireSurveyStateFactory;
import unnamed.QuestionnaireSurveySubcomponent;
import unnamed.QuizOverviewState;
import unnamed.QuizOverviewStateHolder;
import unnamed.QuizOverviewSubcomponent;
import unnamed.RemoteDataSourceFactory;
import unnamed.StateViewModelFactory;
import unnamed.SurveyDependency;
import unnamed.SurveyViewModelFactory;
import unnamed.TrackerViewModelFactory;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository_Factory;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel_Factory;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel_Factory;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpFragment;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewFragment;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionFragment;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import unnamed.ep2;
import unnamed.kv1;
import unnamed.l64;
import unnamed.lv1;
import unnamed.mk;
import unnamed.mt2;
import unnamed.mv1;
import unnamed.nv1;
import unnamed.ov1;
import unnamed.pv1;
import unnamed.qt2;
import unnamed.qv1;
import unnamed.rt2;
import unnamed.rv1;
import unnamed.s91;
import unnamed.sv1;
import unnamed.u91;
import unnamed.v91;
import unnamed.vu0;
import unnamed.yu0;
import unnamed.zu0;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.common.utils.HeadspaceVibrator_Factory;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import unnamed.BlueSkyAccessibility;
import unnamed.BlueSkyExerciseModule;
import unnamed.BlueSkyExerciseStateFactory;
import unnamed.BlueSkyExerciseSubcomponent;
import unnamed.BlueSkyExerciseViewModelFactory;
import unnamed.BlueSkyRecommendationModule;
import unnamed.BlueSkyRecommendationStateFactory;
import unnamed.BlueSkyRecommendationSubcomponent;
import unnamed.BlueSkyReflectionStateSource;
import unnamed.BlueSkyReflectionSubcomponent;
import unnamed.GoogleFitManager;
import unnamed.GoogleFitState;
import unnamed.GoogleFitStateSource;
import unnamed.GoogleFitSubcomponent;
import unnamed.MergedFactory2;
import unnamed.MergedFactory3;
import unnamed.MergedFactory5;
import unnamed.PlayerFactory;
import unnamed.PlayerFactoryFactory;
import unnamed.PlayerSettingsState;
import unnamed.ProfileHost2State;
import unnamed.ProfileHost2StateSource;
import unnamed.ProfileHost2Subcomponent;
import unnamed.SearchHost2Subcomponent;
import unnamed.SearchHostState;
import unnamed.SearchHostStateSource;
import unnamed.WakeUpPlayerItemModule;
import unnamed.WakeUpPlayerItemState;
import unnamed.WakeUpPlayerItemStateFactory;
import unnamed.WakeUpPlayerItemSubcomponent;
import unnamed.WakeUpPlayerItemViewModelFactory;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.common.share.CommunityRemoteDataSource_Factory;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.common.share.CommunityRepository_Factory;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.share.ShareDialogFragment;
import com.dravivan.android.share.ShareDialogViewModel;
import unnamed.ChallengeErrorDialogFragment;
import unnamed.ChallengeJoinModule;
import unnamed.ChallengeJoinState;
import unnamed.ChallengeJoinStateFactory;
import unnamed.ChallengeErrorState;
import unnamed.ChallengeErrorStateModule;
import unnamed.ChallengeRepository;
import unnamed.DownloadsState;
import unnamed.DownloadsStateModule;
import unnamed.FactoryProvider;
import unnamed.MindfulMomentsComponent;
import unnamed.MindfulMomentsModule;
import unnamed.MindfulMomentsRemoteDataSource;
import unnamed.MindfulMomentsRepository;
import unnamed.OnBoardingRepository;
import unnamed.ProviderFactory;
import unnamed.RepositoryFactory;
import unnamed.RowContentTileModule;
import unnamed.RowContentTileState;
import unnamed.RowContentTileStateFactory;
import unnamed.ShareDialogModule;
import unnamed.ShareDialogState;
import unnamed.ShareDialogStateFactory;
import unnamed.ViewModelCreators;
import unnamed.WakeUpPlayerComponent;
import unnamed.WakeUpPlayerItemComponent;
import unnamed.WakeUpPlayerModule;
import unnamed.WakeUpPlayerState;
import unnamed.WakeUpPlayerStateFactory;
import unnamed.WakeUpPlayerViewModelFactory;
import unnamed.WelcomeComponent;
import unnamed.WelcomeModule;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.common.rating.InAppReviewManager;
import com.dravivan.android.common.rating.InAppReviewManager_Factory;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.topic.ui.TopicActivity;
import com.dravivan.android.topic.ui.TopicViewModel;
import unnamed.ah3;
import unnamed.au;
import unnamed.bw1;
import unnamed.ct;
import unnamed.ds;
import unnamed.gu;
import unnamed.hh3;
import unnamed.hu;
import unnamed.ip1;
import unnamed.iu;
import unnamed.jh3;
import unnamed.jo3;
import unnamed.lj2;
import unnamed.ls;
import unnamed.mj2;
import unnamed.ou;
import unnamed.pp1;
import unnamed.qp1;
import unnamed.qx2;
import unnamed.rr;
import unnamed.rx2;
import unnamed.sr;
import unnamed.t70;
import unnamed.tr;
import unnamed.ug3;
import unnamed.uj2;
import unnamed.us;
import unnamed.vg3;
import unnamed.vt;
import unnamed.wg3;
import unnamed.zo0;
import unnamed.zr;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.search.SearchRemoteDataSource;
import com.dravivan.android.common.search.SearchRemoteDataSource_Factory;
import com.dravivan.android.common.search.SearchRepository;
import com.dravivan.android.common.search.SearchRepository_Factory;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.teaser.TeaserSection;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.survey.SurveyFragment;
import com.dravivan.android.survey.SurveyViewModel;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import unnamed.c13;
import unnamed.g02;
import unnamed.h13;
import unnamed.ig3;
import unnamed.k13;
import unnamed.ki2;
import unnamed.kk;
import unnamed.lr2;
import unnamed.mg3;
import unnamed.mr2;
import unnamed.n13;
import unnamed.ng3;
import unnamed.oh3;
import unnamed.ok3;
import unnamed.pk3;
import unnamed.qg3;
import unnamed.rh3;
import unnamed.v03;
import unnamed.wa3;
import unnamed.x73;
import unnamed.yf3;
import unnamed.zf3;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.service.download.ExoPlayerDownloadService;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_ProvideBuddiesApiFactory;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource_Factory;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.reminder.dialog.ReminderIntervalDialogViewModel;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkFragment;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkViewModel;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import unnamed.MeditationRemindersStateFactory;
import unnamed.NotificationsStateFactory;
import unnamed.ScopedProvider;
import unnamed.ChangeBuddyLinkStateFactory;
import unnamed.ReminderIntervalDialogFragment;
import unnamed.ReminderIntervalDialogState;
import unnamed.ViewModelCreator;
import unnamed.ReminderIntervalDialogStateFactory;
import unnamed.SearchModule;
import unnamed.SearchHostViewModelCreator;
import unnamed.SearchResultsRepository;
import unnamed.SearchStateFactory;
import unnamed.SearchResultsRepositoryFactory;
import unnamed.ResetPasswordState;
import unnamed.SearchState;
import unnamed.MeditationRemindersViewModelFactory;
import unnamed.PlayerTracking;
import unnamed.ChangeBuddyLinkModule;
import unnamed.SearchApiFactory;
import unnamed.ChangeBuddyLinkState;
import unnamed.SearchViewModelFactory;
import unnamed.ReminderIntervalDialogRepository;
import unnamed.ReminderIntervalDialogRepositoryFactory;
import unnamed.MeditationRemindersRepository;
import unnamed.NotificationsState;
import unnamed.ChangeBuddyLinkViewModelCreator;
import unnamed.MeditationRemindersState;
import com.dravivan.android.common.courutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic_Factory;
import com.dravivan.android.common.web.WebPage;
import com.dravivan.android.common.web.WebViewState;
import com.dravivan.android.common.web.WebViewViewModel;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsState;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.storehost.StoreHostViewModel;
import unnamed.df3;
import unnamed.g43;
import unnamed.gc2;
import unnamed.go3;
import unnamed.i60;
import unnamed.jc3;
import unnamed.kc3;
import unnamed.ko0;
import unnamed.lc3;
import unnamed.mv2;
import unnamed.sj0;
import unnamed.tj0;
import unnamed.to0;
import unnamed.uj0;
import unnamed.va3;
import unnamed.vj0;
import unnamed.vu3;
import unnamed.wj0;
import unnamed.wu3;
import unnamed.xj0;
import unnamed.xu;
import unnamed.yj0;
import unnamed.yu;
import com.dravivan.android.common.web.WebViewState_Factory;
import com.dravivan.android.common.web.WebViewViewModel_Factory;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.common.web.di.WebViewModule_ProvideWebPageFactory;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel_Factory;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel_Factory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel_Factory;
import com.google.android.exoplayer2.offline.DownloadManager;
import unnamed.CachingProvider;
import unnamed.GroupMeditationPlayerModule;
import unnamed.GroupMeditationPlayerState;
import unnamed.GroupMeditationPlayerStateFactory;
import unnamed.GroupMeditationPlayerViewModelFactory;
import unnamed.GroupMeditationRepository;
import unnamed.LocalBroadcastManager;
import unnamed.PlayerFactories;
import unnamed.VideoPlayerComponent;
import unnamed.VideoPlayerModule;
import unnamed.VideoPlayerState;
import unnamed.VideoPlayerStateFactory;
import unnamed.ViewModelFactories;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState_Factory;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogViewModel_Factory;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.EdhsUtils_Factory;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideProgressionApiFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideStateFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyFragment;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyMapper_Factory;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel_Factory;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource_Factory;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource_Factory;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository_Factory;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.stats.StatsFragment;
import com.dravivan.android.profilehost.stats.StatsState_Factory;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.stats.StatsViewModel_Factory;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import unnamed.AudioPlayerModule;
import unnamed.AudioPlayerModule_StateFactory;
import unnamed.AudioPlayerState;
import unnamed.AudioPlayerViewModel_Factory;
import unnamed.PlayerServiceConnection_Factory;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.PurchaseCompleteModule;
import unnamed.PurchaseCompleteModule_ProvidesPurchaseCompleteStateFactory;
import unnamed.PurchaseCompleteState;
import unnamed.PurchaseCompleteViewModel_Factory;
import unnamed.SleepcastModeState;
import unnamed.SleepcastPlayerModule;
import unnamed.SleepcastPlayerModule_ModeStateFactory;
import unnamed.SleepcastPlayerViewModel_Factory;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState_Factory;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel_Factory;
import com.dravivan.android.auth.ui.login.FieldState_Factory;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.content.RecentPlayedInteractor_Factory;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogFragment;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState_Factory;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogViewModel_Factory;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.storehost.store.StoreViewModel;
import com.dravivan.android.storehost.store.UpsellMetadata;
import unnamed.ak2;
import unnamed.bj2;
import unnamed.dc3;
import unnamed.dj2;
import unnamed.fj2;
import unnamed.ii2;
import unnamed.ji2;
import unnamed.mc3;
import unnamed.vj2;
import com.dravivan.android.auth.ui.login.LoginDaggerModule_ProvideForcedNameFactory;
import com.dravivan.android.auth.ui.login.LoginDaggerModule_ProvideForcedPasswordFactory;
import com.dravivan.android.auth.ui.login.LoginDaggerModule_ProvideIsDeferredRegFactory;
import com.dravivan.android.auth.ui.login.LoginFragment;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginState_Factory;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.auth.ui.login.LoginViewModel_Factory;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity_MembersInjector;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.ContentInfoState_Factory;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.ContentInfoViewModel_Factory;
import com.dravivan.android.contentinfo.DownloadModuleManager_Factory;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory_Factory;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator_Factory;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.mode.modules.edhs.data.EdhsMapper;
import com.dravivan.android.mode.modules.edhs.data.EdhsMapper_Factory;
import com.dravivan.android.storehost.store.StoreFragment;
import unnamed.OnBoardingRepository_Factory;
import unnamed.StoreHostModule;
import unnamed.StoreHostState;
import unnamed.StoreHostState_Factory;
import unnamed.StoreModule;
import unnamed.StoreState;
import unnamed.StoreStateFactory;
import unnamed.StoreViewModel_Factory;
import unnamed.UpsellTypeFactory;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.AuthViewModel_Factory;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule_ProvideBottomTabPageFactory;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule_ProvideIsDeferredRegFactory;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule_ProvideIsNewUserFactory;
import com.dravivan.android.auth.ui.signup.SignUpFragment;
import com.dravivan.android.auth.ui.signup.SignUpState_Factory;
import com.dravivan.android.auth.ui.signup.SignUpViewModel_Factory;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment;
import com.dravivan.android.auth.ui.valueprop.ValuePropState;
import com.dravivan.android.auth.ui.valueprop.ValuePropState_Factory;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel_Factory;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule_ProvideTimeUnitFactory;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState_Factory;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel_Factory;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule_ProvidePageFactory;
import com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.CancellationStepsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import java.util.concurrent.TimeUnit;
import unnamed.AccountSettingsRepository;
import unnamed.CancellationStepsConfig;
import unnamed.CancellationStepsDispatcher;
import unnamed.CancellationValuePropPageState;
import unnamed.DiscountModule;
import unnamed.DiscountModuleFeedbackProvider;
import unnamed.DiscountModuleReasonProvider;
import unnamed.DiscountState;
import unnamed.PairSwitchingProvider;
import unnamed.SwitchingProvider;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsFragment;
import com.dravivan.android.settingshost.settings.account.AccountDetailsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import unnamed.SubscriptionCancellationReasonsState;
import unnamed.SubscriptionStatusMapperFactory;
import unnamed.CancellationValuePropPageFactory;
import unnamed.SubscriptionCancellationValuePropState;
import unnamed.AppInfoFactory;
import unnamed.SubscriptionCancellationFeedbackViewModelFactory;
import unnamed.SubscriptionCancellationReasonsViewModelFactory;
import unnamed.WelcomeBackStateSource;
import unnamed.AppInfo;
import unnamed.SettingsModule;
import unnamed.SettingsRepository;
import unnamed.SubscriptionCancellationFeedbackFactory;
import unnamed.SettingsState;
import unnamed.DelegatingFactory;
import unnamed.CancellationValuePropPageModule;
import unnamed.CombinedFactory;
import unnamed.ModuleFactory;
import unnamed.AccountDetailsStateSource;
import unnamed.CancellationValuePropModule;
import unnamed.SubscriptionCancellationComponent;
import unnamed.SubscriptionCancellationModule;
import unnamed.SubscriptionStatusMapper;
import unnamed.SubscriptionStatusState;
import unnamed.SubscriptionStatusStateSource;
import unnamed.SettingsViewModelFactory;
import unnamed.ModuleValueFactory;
import unnamed.SubscriptionCancellationModuleFactory;
import unnamed.SubscriptionCancellationFeedbackState;
import unnamed.SettingDetailsMapper;
import unnamed.SubscriptionStatusViewModelFactory;
import unnamed.CancellationValuePropViewModelFactory;
import unnamed.PairFactory;
import unnamed.AccountDetailsViewModelFactory;
import com.dravivan.android.profilehost.ProfileHostDaggerModule;
import com.dravivan.android.profilehost.ProfileHostDaggerModule_ProvideMessagingApiFactory;
import com.dravivan.android.profilehost.ProfileHostFragment;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.ProfileHostViewModel_Factory;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_StateFactory;
import com.dravivan.android.profilehost.buddies.BuddiesFragment;
import com.dravivan.android.profilehost.buddies.BuddiesState;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper_Factory;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper_Factory;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState_Factory;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel_Factory;
import com.dravivan.android.profilehost.profile.ProfileFragment;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profile.ProfileViewModel_Factory;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule_StateFactory;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.splash.SplashState;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import okhttp3.OkHttpClient;
import com.appboy.Appboy;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper_Factory;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.splash.PrepareData_Factory;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.splash.SplashActivity_MembersInjector;
import com.dravivan.android.splash.SplashDaggerModule_ProvideOkHttpClientFactory;
import com.dravivan.android.splash.SplashDaggerModule_StateFactory;
import com.dravivan.android.splash.SplashViewModel_Factory;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource_Factory;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository_Factory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CachedProvider;
import unnamed.MainBrazeFactory;
import unnamed.MainModule;
import unnamed.MainState;
import unnamed.MainStateFactory;
import unnamed.MainViewModelFactory;
import unnamed.MindfulMomentsRemoteDataSourceFactory;
import unnamed.ModeModule;
import unnamed.ModeState;
import unnamed.ModeStateFactory;
import unnamed.ModeViewModelFactory;
import com.dravivan.android.common.debug.DebugMenuManager;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.main.MainComponent;
import com.dravivan.android.main.MainComponentModule;
import dagger.internal.Preconditions;

/**
 * Component that holds one field per dependency and builds objects from them. Only the fields,
 * builder() and the two private factory methods below are part of this class as it stands. Every
 * instance is reached through get() on its field, so whether repeated calls share an object
 * depends on what each field holds.
 *
 * Test wiring for the app graph. Every private get method below builds a fresh object on each
 * call, so nothing built here is shared between callers.
 *
 * Test component that holds one provider per dependency and fills them all in a single pass in
 * initialize. Fields are written only there, so reading any provider before initialize has run
 * yields null.
 *
 * Holds the provider for each dependency in the graph. Each field is assigned once, while the
 * component is initialized, and consumers then ask these providers for instances.
 *
 * Test-side root graph that implements AppTestComponent. It fills the fields of an App or
 * AndroidTestApp and builds a new child graph each time a screen, service or dialog asks for one.
 * Factory methods that take modules pass them straight into the child's constructor. Methods that
 * take no module build a child with no caller-supplied state.
 *
 * Test component implementing AppTestComponent. Its constructor builds the provider graph once,
 * and every nested component reads those outer providers instead of building its own copies.
 *
 * The top-level component owns the shared providers: tracker, repositories, string provider and
 * the activity services. Each nested component is an inner class, so it reads these fields
 * directly instead of taking them as arguments.
 *
 * Holds the providers shared by every per-screen component below. Each inner class is non-static
 * and reaches these fields through DaggerAppTestComponent.this, so it cannot exist without an
 * enclosing instance.
 *
 * Root test component that holds the app-wide providers. Each inner subcomponent reads them
 * through DaggerAppTestComponent.this, so they must all be assigned before any subcomponent is
 * built. A provider captured while still null stays null inside the factories built from it.
 *
 * Test component that owns the app-wide providers. Each nested ...ComponentImpl is a per-screen
 * subcomponent that reads these fields through DaggerAppTestComponent.this. Every field must
 * therefore be assigned before any subcomponent is constructed. A field that is still null at that
 * point is captured as null by the screen's factories.
 *
 * Every inner component reads these outer provider fields when its own initialize runs. Each field
 * must be assigned before any inner component is constructed; otherwise that component's providers
 * are built around a null reference.
 *
 * Test component whose nested subcomponents each build the providers for one screen. Each screen
 * then gets a view-model factory keyed by that screen's view-model class.
 *
 * Holds the app-wide providers. Each nested ...Impl component reads these fields when it is built
 * or when it injects, so they must be set before any nested component is created.
 *
 * Holds the app-wide providers that every nested subcomponent reads. The nested classes are
 * non-static, so they read these fields when they are constructed. A field that is still null at
 * that moment is captured as null.
 *
 * Holds the app-wide providers that every nested component reads through
 * DaggerAppTestComponent.this. The nested components are inner classes with private constructors,
 * so only this class can create them, and each one keeps a reference to this instance. Their
 * initialize methods copy these provider references when the component is built, so every field
 * used there must already be assigned by then, or null is handed on.
 *
 * Holds the app-wide providers that each nested component below reads when it builds its own
 * graph. The nested classes are inner classes, not static ones, so they reach these fields
 * directly. A field must already hold its provider when a nested component is constructed. Its
 * initialize() passes the field's current value into factories, and a later reassignment here is
 * not seen there.
 *
 * Root test component. It holds the providers shared by every nested component. The nested classes
 * are inner (non-static), so they read these fields directly, for example
 * provideMindfulTrackerProvider.
 *
 * Test wiring for the app graph. The inner components are non-static, so they share this
 * instance's providers through DaggerAppTestComponent.this rather than owning copies.
 *
 * Root component for tests. Each nested component class is an inner, non-static class that reads
 * this object's provider fields through DaggerAppTestComponent.this. Those fields must therefore
 * be assigned before any nested component is built, or the nested factories capture null
 * providers.
 *
 * Root test component. It holds the app-wide providers that each nested component reads through
 * DaggerAppTestComponent.this. A nested component copies those references into its own factories
 * when it is constructed, so reassigning a field here later does not reach a component that
 * already exists.
 *
 * Root graph for tests. Each nested component is an inner class, so it reads these provider fields
 * directly. A field must be assigned before a nested component is built, because each nested
 * initialize() hands the field's current value to the factories. A provider that is still null at
 * that moment stays null inside those factories, even if the field is set later.
 *
 * Holds one Provider per binding. The subcomponents below read these fields when their initialize
 * runs, and Java passes whatever value a field holds at that moment. Any field still null then is
 * passed on as null, so these must be set before a subcomponent is constructed.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppTestComponent implements AppTestComponent {
    /**
     * None of the dependency fields are final. Each starts as null and must be assigned before
     * anything calls get() on it, or the read throws NullPointerException. A method that reads
     * many fields, such as getContentLocalDataSource, fails on the first unassigned one it
     * reaches.
     */
    private Provider<ContentActivityDao> contentActivityDaoProvider;
    private Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;
    private Provider<EdhsBannerDao> edhsBannerDaoProvider;
    private Provider<EdhsDao> edhsDaoProvider;
    private Provider<ActivityGroupDao> provideActivityGroupDaoProvider;
    private Provider<ActivityGroupDefaultDurationDao> provideActivityGroupDefaultDurationDaoProvider;
    private Provider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;
    private Provider<ContentInfoCourseModuleDao> provideContentInfoCourseModuleDaoProvider;
    private Provider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;
    private Provider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;
    private Provider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;
    private Provider<ContentInfoRelatedContentModuleDao> provideContentInfoRelatedContentModuleDaoProvider;
    private Provider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;
    private Provider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;
    private Provider<ContentTileDao> provideContentTileDaoProvider;
    private Provider<TopicDao> provideContentTopicDaoProvider;
    private Provider<CredentialsManager> provideCredentialsManagerProvider;
    private en2<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;
    private en2<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;
    private en2<EdhsApi> provideEdhsApiProvider;
    private Provider<EntityToRequestMapper> provideEntityToRequestMapperProvider;
    private en2<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;
    private Provider<FavoritesApi> provideFavoritesApiProvider;
    private en2<FeatureFlagDao> provideFeatureFlagsDaoProvider;
    private en2<FeatureVariableDao> provideFeatureVariableDaoProvider;
    private Provider<FeaturedDao> provideFeaturedDaoProvider;
    private Provider<FeaturedRecentApi> provideFeaturedRecentApiProvider;
    private Provider<FlavorProvider> provideFlavourProvider;
    private en2<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;
    private en2<y61> provideGroupMeditationApiProvider;
    /**
     * '$' is a legal character in a Java identifier. Use the field name exactly as written
     * wherever it is referenced.
     */
    private Provider<Gson> provideGson$headspace_productionReleaseProvider;
    private Provider<HeroApi> provideHeroApiProvider;
    private Provider<HeroDao> provideHeroDaoProvider;
    private en2<HiAnalyticsInstance> provideHiAnalyticsProvider;
    private en2<HmsMessaging> provideHmsMessagingProvider;
    private en2<HuaweiApiAvailability> provideHuaweiApiAvailabilityProvider;
    private en2<HuaweiCrashServiceWrapper> provideHuaweiCrashServiceProvider;
    private Provider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;
    private Provider<LayoutApi> provideLayoutApiProvider;
    private Provider<LayoutDao> provideLayoutServiceDaoProvider;
    private Provider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;
    private en2<zo3> provideTorteMexTracerProvider;
    private en2<y02> provideMOApiProvider;
    private Provider<MindfulFirer> provideMParticleFirerProvider;
    private en2<IdentityApi> provideMParticleIdentityProvider;
    private en2<MParticle> provideMParticleProvider;
    private Provider<MediaItemDao> provideMediaItemDaoProvider;
    private Provider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;
    /**
     * Inner components copy these references into their own providers when they are constructed,
     * inside initialize(). Each field must therefore be assigned before any inner component is
     * created. Reassigning a field later does not reach components already built. The M2aHost
     * injection differs: it calls get() on several of these fields at inject time instead.
     */
    private Provider<MindfulTracker> provideMindfulTrackerProvider;
    private Provider<NarratorModuleDao> provideNarratorModuleDaoProvider;
    private Provider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;
    private en2<NewMemberOnboardingApi> provideNewMemberOnboardingProvider;

    private Provider<NudgeEntryDao> provideNudgeEntryDaoProvider;
    private en2<ObstacleDao> provideObstacleDaoProvider;
    private en2<ObstacleGroupDao> provideObstacleGroupDaoProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OnboardingApi> provideOnboardingApiProvider;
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

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;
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
    private Provider<UserApi> provideUserApiProvider;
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
    private Provider<ReminderManager> reminderManagerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;
    private en2<SharedPreferences> sharedPreferencesProvider;
    private en2<l53> sharedPrefsStorageProvider;
    private Provider<SocialTypeMapper> socialTypeMapperProvider;
    private en2<StatsigManager> statsigManagerProvider;
    private en2<StatsigWrapper> statsigWrapperProvider;
    private en2<StorageDirectoryProvider> storageDirectoryProvider;
    private Provider<StringArrayProvider> stringArrayProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private en2<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;
    private en2<TabLayoutDao> tabLayoutDaoProvider;
    private en2<TabbedContentDao> tabbedContentDaoProvider;
    private en2<TabbedContentLocalDataSource> tabbedContentLocalDataSourceProvider;
    private en2<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider;
    private en2<TabbedContentRemoteDataSource> tabbedContentRemoteDataSourceProvider;

    private Provider<TimeUtils> timeUtilsProvider;
    private en2<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;
    private en2<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;
    private en2<TopicModeModuleRepository> topicModeModuleRepositoryProvider;
    private en2<TracerInterceptor> tracerInterceptorProvider;
    private Provider<TracerManager> tracerManagerProvider;
    private en2<UpsellLocalDataSource> upsellLocalDataSourceProvider;

    private Provider<UpsellModuleRepository> upsellModuleRepositoryProvider;
    private en2<UpsellRemoteDataSource> upsellRemoteDataSourceProvider;
    private Provider<LorroviaEventTrackingManager> lorroviaEventTrackingManagerProvider;
    private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
    private en2<UserActivityTrackingDao> userActivityTrackingDaoProvider;

    /**
     * Same type as provideUserLanguageCodeProvider. Check the field name, not the type, when
     * wiring a String dependency.
     */
    private Provider<String> userAgentProvider;
    private en2<UserLocalDataSource> userLocalDataSourceProvider;

    private Provider<UserLocalRepository> userLocalRepositoryProvider;
    private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private en2<WakeUpModuleLocalDataSource> wakeUpModuleLocalDataSourceProvider;
    private en2<WakeUpModuleRemoteDataSource> wakeUpModuleRemoteDataSourceProvider;

    private Provider<WakeUpModuleRepository> wakeUpModuleRepositoryProvider;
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

    private Provider<ExperimenterManager> experimenterManagerProvider;
    private Provider<AuthRepository> authRepositoryProvider;

    private en2<AlarmManager> alarmManagerProvider;

    private en2<ContentResolver> contentResolverProvider;
    private Provider<ErrorUtils> errorUtilsProvider;

    private en2<ContentApi> provideContentApiProvider;

    private Provider<AdvertisingIdClient> provideAdvertisingIdClientProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;
    private Provider<DeleteMediaWorker.Factory> factoryProvider;

    private en2<DownloadMediaWorker.Factory> factoryProvider2;

    private en2<RecentlyPlayedWorker.Factory> factoryProvider3;

    private en2<UserActivityWorker.Factory> factoryProvider4;

    private en2<FetchUserContentWorker.Factory> factoryProvider5;

    private en2<GroupNotificationsNextEventWorker.Factory> factoryProvider6;

    private en2<FavoritesWorker.b> factoryProvider7;

    private ContentRemoteDataSource getContentRemoteDataSource() {
        return new ContentRemoteDataSource(provideContentApiProvider.get(), errorUtilsProvider.get(), new InterfaceRequestBuilder(), getInterfaceResponseDeserializer());
    }

    /**
     * userRepositoryProvider.get() is asked for three times per repository: directly, in
     * LockedContent and in NewlyCreatedUserHelper. Whether these are the same object depends on that
     * provider.
     */
    private ContentRepository getContentRepository() {
        return new ContentRepository(getContentRemoteDataSource(), getContentLocalDataSource(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), application, getLockedContent());
    }

    /**
     * The three service providers go through ag0.a, and no get() is called on them while building
     * this manager.
     */
    private GooglePlayServicesManager getGooglePlayServicesManager() {
        return new GooglePlayServicesManager(application, ag0.a(provideAdvertisingIdClientProvider), ag0.a(provideGoogleApiAvailabilityProvider), ag0.a(provideAppUpdateManagerProvider));
    }

    private HeadspaceWorkerFactory getHeadspaceWorkerFactory() {
        return new HeadspaceWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * Same pattern as the Google manager, with four Huawei providers passed through ag0.a.
     */
    private HuaweiMobileServicesManager getHuaweiMobileServicesManager() {
        return new HuaweiMobileServicesManager(application, ag0.a(provideHiAnalyticsProvider), ag0.a(provideHuaweiCrashServiceProvider), ag0.a(provideHmsMessagingProvider), ag0.a(provideHuaweiApiAvailabilityProvider));
    }

    /**
     * Uses the Gson from the production-release provider, so responses are deserialized the same way
     * as in that build.
     */
    private InterfaceResponseDeserializer getInterfaceResponseDeserializer() {
        return new InterfaceResponseDeserializer(provideGson$headspace_productionReleaseProvider.get());
    }

    private LockedContent getLockedContent() {
        return new LockedContent(experimenterManagerProvider.get(), userRepositoryProvider.get(), getNewlyCreatedUserHelper());
    }

    /**
     * Keys are worker classes and values are their factory providers, not factories. Each worker
     * class must appear only once as a key.
     */
    private Map<Class<? extends ListenableWorker>, en2<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory() {
        // The 7 here and in the builder below must match the seven puts that follow; add or remove a
        // worker in all three places together.
        cj4.j(7, "expectedSize");
        ImmutableMap.a builder = new ImmutableMap.a<>(7);
        builder.c(DeleteMediaWorker.class, factoryProvider);
        builder.c(DownloadMediaWorker.class, factoryProvider2);
        builder.c(RecentlyPlayedWorker.class, factoryProvider3);
        builder.c(UserActivityWorker.class, factoryProvider4);
        builder.c(FetchUserContentWorker.class, factoryProvider5);
        builder.c(GroupNotificationsNextEventWorker.class, factoryProvider6);
        // FavoritesWorker is paired with its nested b provider rather than a Factory like the others.
        builder.c(FavoritesWorker.class, factoryProvider7);
        return builder.a();
    }

    private vz1 getMeditationReminderTimeCalculator() {
        return new vz1(timeUtilsProvider.get(), getMeditationRemindersRepository());
    }

    private yz1 getMeditationRemindersRepository() {
        return new yz1(sharedPrefDataSourceProvider.get());
    }

    /**
     * Builds both the Google and the Huawei manager on every call, whichever one ends up being used.
     */
    private MobileServicesManager getMobileServicesManager() {
        return new MobileServicesManager(getGooglePlayServicesManager(), getHuaweiMobileServicesManager(), application);
    }

    /**
     * The saver comes from the fake module's factory and is given the current MindfulFirer from
     * provideMParticleFirerProvider.
     */
    private MparticleEventSaver getMparticleEventSaver() {
        return FakeMParticleFirerModule_ProvideMparticleEventSaverFactory.provideMparticleEventSaver(fakeMParticleFirerModule, provideMParticleFirerProvider.get());
    }

    private NewlyCreatedUserHelper getNewlyCreatedUserHelper() {
        return new NewlyCreatedUserHelper(userRepositoryProvider.get());
    }

    /**
     * getMeditationRemindersRepository is called twice for one ReminderManager: once directly and
     * once inside getMeditationReminderTimeCalculator. That gives two separate yz1 instances over
     * the same shared-prefs source.
     */
    private ReminderManager getReminderManager() {
        return new ReminderManager(getAlarmPendingIntentProvider(), getMeditationReminderTimeCalculator(), alarmManagerProvider.get(), getMeditationRemindersRepository(), contentResolverProvider.get(), stringProvider.get());
    }

    private h43 getSettingsRepository() {
        return new h43(authRepositoryProvider.get());
    }

    private Provider<AnalyticLogCatcher> analyticLogCatcherProvider;
    private Provider<Application> applicationProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<AuthenticationApiClient> authenticationApiClientProvider;
    private Provider<BasicsOnTodayRemoteDataSource> basicsOnTodayRemoteDataSourceProvider;
    private Provider<BasicsOnTodayRepository> basicsOnTodayRepositoryProvider;
    private Provider<ContentLocalDataSource> contentLocalDataSourceProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<ContentTagsMapper> contentTagsMapperProvider;
    private Provider<ContentTileMapper> contentTileMapperProvider;
    private Provider<DeleteContentInteractor> deleteContentInteractorProvider;
    private Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider;
    private Provider<FavoritesRepository> favoritesRepositoryProvider;
    private Provider<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider;
    private Provider<FeaturedRecentModuleRepository> featuredRecentModuleRepositoryProvider;
    private Provider<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider;
    private Provider<FileManager> fileManagerProvider;
    private Provider<HeroLocalDataSource> heroLocalDataSourceProvider;
    private Provider<HeroModuleRepository> heroModuleRepositoryProvider;
    private Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;
    private Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider;
    private Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<Auth0> provideAuth0Provider;
    private Provider<BasicsOnTodayApi> provideBasicsOnTodayApiProvider;
    private Provider<CleanData> provideCleanDataProvider;

    /**
     * Wires every provider field exactly once. The order is load-bearing: each factory is handed the
     * current value of the fields it reads, so a field read before its assignment line would be
     * captured as null. When moving a line, keep it below every line that assigns a provider it
     * takes.
     */
    private void initialize(final AppModule appModule, final TrackingModule trackingModule,
            final FakeMParticleFirerModule fakeMParticleFirerModule,
            final AuthenticationLibraryModule authenticationLibraryModule,
            final ExperimenterModule experimenterModule, final NetworkModule networkModule,
            final DatabaseModule databaseModule, final SubscriptionModule subscriptionModule,
            final LayoutDaggerModule layoutDaggerModule, final UserDaggerModule userDaggerModule,
            final ApiDaggerModule apiDaggerModule,
            final ExperimenterDatabaseModule experimenterDatabaseModule,
            final MobileServicesModule mobileServicesModule, final Application appInstance) {
        // Fails fast with a clear message before any provider is built. Every provider that reads
        // applicationProvider would otherwise carry a null Application into its factory.
        Objects.requireNonNull(appInstance, "instance cannot be null");
        // Every consumer of applicationProvider receives this same appInstance.
        this.applicationProvider = new InstanceProvider<>(appInstance);
        // Needed by both the clean-data provider and FileManager, so it must come first.
        this.storageDirectoryProvider = StorageDirectoryProvider_Factory.create(this.applicationProvider);
        // In this component, clean data comes from FakeMParticleFirerModule and needs the storage
        // directory provider assigned just above.
        this.provideCleanDataProvider = CheckedProvider.of(FakeMParticleFirerModule_ProvideCleanDataFactory.create(fakeMParticleFirerModule, this.storageDirectoryProvider));
        // FileManager reads the application, storage directory and clean-data providers, so it follows
        // all three. The delete interactor at 233 also takes it.
        this.fileManagerProvider = FileManager_Factory.create(this.applicationProvider, this.storageDirectoryProvider, this.provideCleanDataProvider);
        // The MindfulFirer here comes from FakeMParticleFirerModule and takes the file manager, so
        // this line must follow 189.
        this.provideMParticleFirerProvider = CheckedProvider.of(FakeMParticleFirerModule_ProvideMParticleFirerFactory.create(fakeMParticleFirerModule, this.fileManagerProvider));
        // Wrap the shared log catcher in a caching provider unless it already is one
        Provider analyticLogCatcher = AnalyticLogCatcherHolder.InstanceHolder.INSTANCE;
        // Skips wrapping when the shared holder's instance is already a CheckedProvider, so it is
        // never wrapped twice. Either way the same kind of provider reaches the tracker below.
        if (!(analyticLogCatcher instanceof CheckedProvider)) {
            analyticLogCatcher = new CheckedProvider<>(analyticLogCatcher);
        }
        // Assigned before the tracker on the next line, which captures it.
        this.analyticLogCatcherProvider = analyticLogCatcher;
        // The tracker takes both the firer and the log catcher, so it comes after both.
        this.provideMindfulTrackerProvider = CheckedProvider.of(TrackingModule_ProvideMindfulTrackerFactory.create(trackingModule, this.provideMParticleFirerProvider, this.analyticLogCatcherProvider));
        // Every DAO provider below, and the content and tabbed-content local sources, take this one
        // database provider. It therefore has to be assigned before the first DAO line.
        this.provideRoomDatabaseProvider = CheckedProvider.of(DatabaseModule_ProvideRoomDatabaseFactory.create(databaseModule, this.applicationProvider));
        this.provideContentInfoAuthorSelectGenderModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoDownloadModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoHeaderModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoRelatedContentModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoRelatedContentModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoTechniquesModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoCourseModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoCourseModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentTileDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentTileDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoSkeletonDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoSkeletonDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentTopicDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentTopicDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideTopicCategoryWithContentTileJoinDaoProvider = CheckedProvider.of(DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideTopicCategoryDaoProvider = CheckedProvider.of(DatabaseModule_ProvideTopicCategoryDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideContentInfoModuleDescriptorDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideActivityGroupDaoProvider = CheckedProvider.of(DatabaseModule_ProvideActivityGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideActivityGroupDefaultDurationDaoProvider = CheckedProvider.of(DatabaseModule_ProvideActivityGroupDefaultDurationDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideUserActivityDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserActivityDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideOrderedActivityDaoProvider = CheckedProvider.of(DatabaseModule_ProvideOrderedActivityDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideLeveledSessionTimelineDaoProvider = CheckedProvider.of(DatabaseModule_ProvideLeveledSessionTimelineDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideObstacleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideObstacleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideSleepcastDaoProvider = CheckedProvider.of(DatabaseModule_ProvideSleepcastDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideObstacleGroupDaoProvider = CheckedProvider.of(DatabaseModule_ProvideObstacleGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideMediaItemDaoProvider = CheckedProvider.of(DatabaseModule_ProvideMediaItemDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideUserContentDataDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserContentDataDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideMediaItemDownloadDaoProvider = CheckedProvider.of(DatabaseModule_ProvideMediaItemDownloadDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideUserActivityGroupDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserActivityGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.userActivityTrackingDaoProvider = CheckedProvider.of(DatabaseModule_UserActivityTrackingDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.contentActivityGroupDaoProvider = CheckedProvider.of(DatabaseModule_ContentActivityGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.contentActivityDaoProvider = CheckedProvider.of(DatabaseModule_ContentActivityDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.edhsBannerDaoProvider = CheckedProvider.of(DatabaseModule_EdhsBannerDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideRecentlyPlayedDaoProvider = CheckedProvider.of(DatabaseModule_ProvideRecentlyPlayedDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideNarratorModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideNarratorModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideNarratorsEdhsInfoModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.edhsDaoProvider = CheckedProvider.of(DatabaseModule_EdhsDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideInterfaceDescriptorDaoProvider = CheckedProvider.of(DatabaseModule_ProvideInterfaceDescriptorDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        // Takes the database provider plus 33 DAO providers, 34 arguments in all. They are positional
        // and must follow the factory's parameter order exactly. Every DAO field listed here is
        // assigned in the block above, so this line has to stay after the last of them.
        this.contentLocalDataSourceProvider = ContentLocalDataSource_Factory.create(this.provideRoomDatabaseProvider, this.provideContentInfoAuthorSelectGenderModuleDaoProvider, this.provideContentInfoDownloadModuleDaoProvider, this.provideContentInfoHeaderModuleDaoProvider, this.provideContentInfoRelatedContentModuleDaoProvider, this.provideContentInfoTechniquesModuleDaoProvider, this.provideContentInfoCourseModuleDaoProvider, this.provideContentTileDaoProvider, this.provideContentInfoSkeletonDaoProvider, this.provideContentTopicDaoProvider, this.provideTopicCategoryWithContentTileJoinDaoProvider, this.provideTopicCategoryDaoProvider, this.provideContentInfoModuleDescriptorDaoProvider, this.provideActivityGroupDaoProvider, this.provideActivityGroupDefaultDurationDaoProvider, this.provideUserActivityDaoProvider, this.provideOrderedActivityDaoProvider, this.provideLeveledSessionTimelineDaoProvider, this.provideObstacleDaoProvider, this.provideSleepcastDaoProvider, this.provideObstacleGroupDaoProvider, this.provideMediaItemDaoProvider, this.provideUserContentDataDaoProvider, this.provideMediaItemDownloadDaoProvider, this.provideUserActivityGroupDaoProvider, this.userActivityTrackingDaoProvider, this.contentActivityGroupDaoProvider, this.contentActivityDaoProvider, this.edhsBannerDaoProvider, this.provideRecentlyPlayedDaoProvider, this.provideNarratorModuleDaoProvider, this.provideNarratorsEdhsInfoModuleDaoProvider, this.edhsDaoProvider, this.provideInterfaceDescriptorDaoProvider);
        // Deleting content needs the content local source and the file manager, both assigned above.
        this.deleteContentInteractorProvider = DeleteContentInteractor_Factory.create(this.applicationProvider, this.contentLocalDataSourceProvider, this.fileManagerProvider);
        // The DeleteMediaWorker factory is built on the interactor from the line above. Moving it
        // above 233 would capture a null interactor provider.
        this.factoryProvider = DeleteMediaWorker_Factory_Factory.create(this.deleteContentInteractorProvider);
        this.sharedPreferencesProvider = CheckedProvider.of(AppModule_SharedPreferencesFactory.create(appModule, this.applicationProvider));
        // One Gson provider feeds the object mapper, ErrorUtils and the content tags mapper. All three
        // must come after this line.
        this.provideGson$headspace_productionReleaseProvider = CheckedProvider.of(NetworkModule_ProvideGson$headspace_productionReleaseFactory.create(networkModule));
        this.objectMapperProvider = CheckedProvider.of(ObjectMapper_Factory.create(this.provideGson$headspace_productionReleaseProvider));
        // Takes the shared preferences and the object mapper, so 235 through 237 must stay above it.
        // The user local repository, UserRepository and the favorites repository all read this data
        // source.
        this.sharedPrefDataSourceProvider = CheckedProvider.of(AppModule_SharedPrefDataSourceFactory.create(appModule, this.sharedPreferencesProvider, this.objectMapperProvider));
        this.provideFlavourProvider = CheckedProvider.of(AppModule_ProvideFlavourFactory.create(appModule));
        // Auth0 is built from the flavor provider on the line above. The API client and the web auth
        // provider both read this one Auth0 provider.
        this.provideAuth0Provider = CheckedProvider.of(AuthenticationLibraryModule_ProvideAuth0Factory.create(authenticationLibraryModule, this.provideFlavourProvider));
        this.authenticationApiClientProvider = CheckedProvider.of(AuthenticationLibraryModule_AuthenticationApiClientFactory.create(authenticationLibraryModule, this.provideAuth0Provider));
        this.sharedPrefsStorageProvider = CheckedProvider.of(AuthenticationLibraryModule_SharedPrefsStorageFactory.create(authenticationLibraryModule));
        // The credentials manager needs both the authentication API client and the shared-prefs
        // storage, so it follows 241 and 242.
        this.provideCredentialsManagerProvider = CheckedProvider.of(AuthenticationLibraryModule_ProvideCredentialsManagerFactory.create(authenticationLibraryModule, this.authenticationApiClientProvider, this.sharedPrefsStorageProvider));
        this.webAuthProvider = CheckedProvider.of(AuthenticationLibraryModule_WebAuthProviderFactory.create(authenticationLibraryModule, this.provideAuth0Provider));
        // ErrorUtils is read by the user, layout, hero, basics-on-today, featured-recent and
        // tabbed-content remote sources as well as AuthManager. It must stay ahead of all of them.
        this.errorUtilsProvider = CheckedProvider.of(ErrorUtils_Factory.create(this.provideGson$headspace_productionReleaseProvider));
        // AuthManager takes four providers: the API client, the credentials manager, web auth and
        // ErrorUtils. Each is assigned on the lines just above.
        this.authManagerProvider = CheckedProvider.of(AuthManager_Factory.create(this.authenticationApiClientProvider, this.provideCredentialsManagerProvider, this.webAuthProvider, this.errorUtilsProvider));
        // Uses the same database provider as the DAOs above, so it must stay below 198.
        this.provideUserSettingDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserSettingDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.userLocalDataSourceProvider = CheckedProvider.of(UserLocalDataSource_Factory.create(this.provideUserSettingDaoProvider));
        // This is a DelegateProvider, not a factory. The user, layout, hero, favorites,
        // basics-on-today, featured-recent and tabbed-content API providers below all capture this
        // same object, so whatever it delegates to is what every one of them gets. Replacing it with a
        // new instance later in this method would leave those providers pointing at the old one.
        this.provideRetrofitProvider = new DelegateProvider<>();
        this.provideUserApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideUserApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
        this.timeUtilsProvider = CheckedProvider.of(TimeUtils_Factory.create());
        // Left unwrapped, unlike the user local source. It takes the user API, ErrorUtils and time
        // utils assigned just above.
        this.userRemoteDataSourceProvider = UserRemoteDataSource_Factory.create(this.provideUserApiProvider, this.errorUtilsProvider, this.timeUtilsProvider);
        this.provideEntityToRequestMapperProvider = UserDaggerModule_ProvideEntityToRequestMapperFactory.create(userDaggerModule);
        // The user module's response-to-entity mapper. UserRepository takes it; the layout module's
        // mapper with the same name is a separate field, set at 263.
        this.provideResponseToEntityMapperProvider = UserDaggerModule_ProvideResponseToEntityMapperFactory.create(userDaggerModule);
        this.userLocalRepositoryProvider = CheckedProvider.of(UserLocalRepository_Factory.create(this.sharedPrefDataSourceProvider));
        // The telephony manager is read only by UserRepository on the next line.
        this.provideTelephonyManagerProvider = CheckedProvider.of(TrackingModule_ProvideTelephonyManagerFactory.create(trackingModule, this.applicationProvider));
        // UserRepository takes seven providers, all assigned in the lines above. The hero,
        // basics-on-today, featured-recent and tabbed-content sources and repositories below read this
        // field, so it must be assigned before the first of them at 267.
        this.userRepositoryProvider = CheckedProvider.of(UserRepository_Factory.create(this.sharedPrefDataSourceProvider, this.userLocalDataSourceProvider, this.userRemoteDataSourceProvider, this.provideEntityToRequestMapperProvider, this.provideResponseToEntityMapperProvider, this.userLocalRepositoryProvider, this.provideTelephonyManagerProvider));
        // Built on the shared Retrofit delegate and left unwrapped; the layout remote source takes it.
        this.provideLayoutApiProvider = LayoutDaggerModule_ProvideLayoutApiFactory.create(layoutDaggerModule, this.provideRetrofitProvider);
        this.layoutRemoteDataSourceProvider = CheckedProvider.of(LayoutRemoteDataSource_Factory.create(this.provideLayoutApiProvider, this.errorUtilsProvider));
        this.provideLayoutServiceDaoProvider = CheckedProvider.of(DatabaseModule_ProvideLayoutServiceDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.tabLayoutDaoProvider = CheckedProvider.of(DatabaseModule_TabLayoutDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        // The layout local source needs both the layout DAO and the tab layout DAO from the two lines
        // above.
        this.layoutLocalDataSourceProvider = CheckedProvider.of(LayoutLocalDataSource_Factory.create(this.provideLayoutServiceDaoProvider, this.tabLayoutDaoProvider));
        // This is the layout module's response-to-entity mapper. The trailing 2 keeps it apart from
        // the user module's mapper of the same name at 254. The two are not interchangeable, so pass
        // each only to its own module's consumers.
        this.provideResponseToEntityMapperProvider2 = LayoutDaggerModule_ProvideResponseToEntityMapperFactory.create(layoutDaggerModule);
        this.provideHeroDaoProvider = CheckedProvider.of(DatabaseModule_ProvideHeroDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.heroLocalDataSourceProvider = CheckedProvider.of(HeroLocalDataSource_Factory.create(this.provideHeroDaoProvider));
        this.provideHeroApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideHeroApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
        // The hero remote source takes UserRepository, so it must follow 257.
        this.heroRemoteDataSourceProvider = CheckedProvider.of(HeroRemoteDataSource_Factory.create(this.provideHeroApiProvider, this.errorUtilsProvider, this.userRepositoryProvider));
        // A DelegateProvider like the Retrofit one. contentTileMapperProvider captures this exact
        // object at its creation, and through it the hero, basics-on-today, featured-recent and
        // tabbed-content repositories do too. Reassigning the field afterwards would not reach them.
        this.contentRepositoryProvider = new DelegateProvider<>();
        this.provideFavoritesApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideFavoritesApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
        // The favorites remote source and the favorites repository use their own provider classes
        // instead of the module factories used elsewhere. Each receives its arguments in the order
        // shown.
        this.favoritesRemoteDataSourceProvider = new RemoteDataSourceProvider(this.provideFavoritesApiProvider, 0);
        // Must come before the favorites repository on the next line, which takes it.
        this.workManagerProvider = CheckedProvider.of(AppModule_WorkManagerFactory.create(appModule, this.applicationProvider));
        // The favorites repository needs the favorites remote source, the shared-pref data source,
        // UserRepository and WorkManager, all assigned above.
        this.favoritesRepositoryProvider = new RepositoryProvider(this.favoritesRemoteDataSourceProvider, this.sharedPrefDataSourceProvider, this.userRepositoryProvider, this.workManagerProvider, 0);
        this.stringProvider = CheckedProvider.of(StringProvider_Factory.create(this.applicationProvider));
        this.contentTagsMapperProvider = ContentTagsMapper_Factory.create(this.provideGson$headspace_productionReleaseProvider);
        // Reads contentRepositoryProvider, favoritesRepositoryProvider, stringProvider and
        // contentTagsMapperProvider, so it sits after all four. The hero, basics-on-today,
        // featured-recent and tabbed-content repositories all take this one mapper provider, so it
        // must precede 276.
        this.contentTileMapperProvider = ContentTileMapper_Factory.create(this.contentRepositoryProvider, this.favoritesRepositoryProvider, this.stringProvider, this.contentTagsMapperProvider);
        this.heroModuleRepositoryProvider = CheckedProvider.of(HeroModuleRepository_Factory.create(this.heroLocalDataSourceProvider, this.heroRemoteDataSourceProvider, this.contentTileMapperProvider));
        this.provideBasicsOnTodayApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideBasicsOnTodayApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
        this.basicsOnTodayRemoteDataSourceProvider = BasicsOnTodayRemoteDataSource_Factory.create(this.provideBasicsOnTodayApiProvider, this.errorUtilsProvider);
        // The basics-on-today repository takes the remote source, UserRepository and the content tile
        // mapper, so it must follow 275.
        this.basicsOnTodayRepositoryProvider = CheckedProvider.of(BasicsOnTodayRepository_Factory.create(this.basicsOnTodayRemoteDataSourceProvider, this.userRepositoryProvider, this.contentTileMapperProvider));
        this.provideRecentDaoProvider = CheckedProvider.of(DatabaseModule_ProvideRecentDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        this.provideFeaturedDaoProvider = CheckedProvider.of(DatabaseModule_ProvideFeaturedDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        // Reads both the recent DAO and the featured DAO from the two lines above.
        this.featuredRecentLocalDataSourceProvider = FeaturedRecentLocalDataSource_Factory.create(this.provideRecentDaoProvider, this.provideFeaturedDaoProvider);
        this.provideFeaturedRecentApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideFeaturedRecentApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
        this.featuredRecentRemoteDataSourceProvider = FeaturedRecentRemoteDataSource_Factory.create(this.provideFeaturedRecentApiProvider, this.errorUtilsProvider);
        // The featured-recent repository is left unwrapped. Its five inputs, including the string
        // provider, are all assigned above.
        this.featuredRecentModuleRepositoryProvider = FeaturedRecentModuleRepository_Factory.create(this.featuredRecentLocalDataSourceProvider, this.featuredRecentRemoteDataSourceProvider, this.userRepositoryProvider, this.contentTileMapperProvider, this.stringProvider);
        this.tabbedContentDaoProvider = CheckedProvider.of(DatabaseModule_TabbedContentDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
        // Takes the database provider directly as well as the tabbed-content DAO.
        this.tabbedContentLocalDataSourceProvider = TabbedContentLocalDataSource_Factory.create(this.tabbedContentDaoProvider, this.provideRoomDatabaseProvider);
        this.provideTabbedContentApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideTabbedContentApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
        this.tabbedContentRemoteDataSourceProvider = TabbedContentRemoteDataSource_Factory.create(this.provideTabbedContentApiProvider, this.errorUtilsProvider);
        // The last assignment. It needs both tabbed-content sources, UserRepository and the content
        // tile mapper.
        this.tabbedContentModuleRepositoryProvider = TabbedContentModuleRepository_Factory.create(this.tabbedContentLocalDataSourceProvider, this.tabbedContentRemoteDataSourceProvider, this.userRepositoryProvider, this.contentTileMapperProvider);
    }

    private Provider<AuthLocalDataSource> authLocalDataSourceProvider;

    private Provider<ChallengeLocalDataSource> challengeLocalDataSourceProvider;

    private Provider<ChallengeModuleRepository> challengeModuleRepositoryProvider;

    private Provider<ChallengeRemoteDataSource> challengeRemoteDataSourceProvider;

    private Provider<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;

    private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

    private Provider<ContentInteractor> contentInteractorProvider;

    private Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider;

    private Provider<ContentWorkManager> contentWorkManagerProvider;

    private Provider<DynamicFontManager> dynamicFontManagerProvider;

    private Provider<DynamicPlaylistFavoritesRecentRepository> dynamicPlaylistFavoritesRecentRepositoryProvider;

    private Provider<DynamicPlaylistHeaderRepository> dynamicPlaylistHeaderRepositoryProvider;

    private Provider<DynamicPlaylistSectionLocalDataSource> dynamicPlaylistSectionLocalDataSourceProvider;

    private Provider<DynamicPlaylistSectionRemoteDataSource> dynamicPlaylistSectionRemoteDataSourceProvider;

    private Provider<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider;

    private Provider<EdhsLocalDataSource> edhsLocalDataSourceProvider;

    private Provider<EdhsModuleRepository> edhsModuleRepositoryProvider;

    private Provider<EdhsRemoteDataSource> edhsRemoteDataSourceProvider;

    private Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

    private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

    private Provider<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider;

    private Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;

    private Provider<GroupMeditationModuleRepository> groupMeditationModuleRepositoryProvider;

    private Provider<GroupMeditationRemoteDataSource> groupMeditationRemoteDataSourceProvider;

    private Provider<HsNotificationManager> hsNotificationManagerProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider;

    private Provider<InterfaceResponseDeserializer> interfaceResponseDeserializerProvider;

    private Provider<LanguagePreferenceLocalDataSource> languagePreferenceLocalDataSourceProvider;

    private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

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

    /**
     * Each dependency of the application object is held as a Provider and resolved with get() only
     * at injection time, not when this graph is built. Whether a call hands back a shared or a new
     * instance is decided by the provider behind the field, not here.
     */
    private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

    private Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;

    private en2<z4> alarmPendingIntentProvider;
    private Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

    private en2<ww2> appReviewManagerProvider;

    private en2<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

    private en2<AuthRemoteDataSource> authRemoteDataSourceProvider;

    private en2<BrazeActionUtils> brazeActionUtilsProvider;
    private Provider<BrazeConfig.Builder> brazeConfigBuilderProvider;
    private Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider;

    private en2<BrazeNotificationUtils> brazeNotificationUtilsProvider;

    private en2<BrazeUiUtils> brazeUiUtilsProvider;

    /**
     * The nested components copy these references when they initialize, not when they provide.
     * Every field here must be assigned before any nested component is constructed, or that
     * component keeps a null for good.
     */
    private Provider<ColorIdProvider> colorIdProvider;
    private Provider<DebugMenuManager> debugMenuManagerProvider;

    private en2<DeepLinkDelegate> deepLinkDelegateProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    private Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider;

    private Provider<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;

    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<FontProvider> fontProvider;

    private Provider<GoogleFitManager> googleFitManagerProvider;

    private Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;
    private Provider<MediaFetcherFactory> mediaFetcherFactoryProvider;

    private en2<vz1> meditationReminderTimeCalculatorProvider;

    private Provider<MeditationRemindersRepository> meditationRemindersRepositoryProvider;

    private Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

    private en2<z02> messagingOptimizerRemoteDataSourceProvider;
    private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

    private Provider<NetworkConnection> networkConnectionProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private en2<jd2> onboardingQuestionnaireRemoteDataSourceProvider;

    private Provider<OnboardingQuestionnaireRepository> onboardingQuestionnaireRepositoryProvider;
    private Provider<PlayBillingManager> playBillingManagerProvider;

    private Provider<PlayerSettingsState> playerSettingsStateProvider;

    private en2<PlayerStreamLoaderInteractor> playerStreamLoaderInteractorProvider;

    private Provider<PluralsProvider> pluralsProvider;

    private en2<hl2> postContentQuestionnaireRemoteDataSourceProvider;

    private Provider<PostContentQuestionnaireRepository> postContentQuestionnaireRepositoryProvider;

    private Provider<ProfileManager> profileManagerProvider;

    private en2<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    private en2<ProfileRepository> profileRepositoryProvider;

    private Provider<Branch> provideBranchProvider;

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

    /**
     * Fills an AndroidTestApp in two passes. It first sets every member inherited from App, using
     * the same sources and order as injectApp, then sets the members that only AndroidTestApp
     * declares. It returns the same object it was given. A member added to App must be added here as
     * well as in injectApp, or the test app runs with that field never set.
     */
    private AndroidTestApp injectAndroidTestApp(AndroidTestApp app) {
        // get() runs at this point, so every provider field must already be assigned before either
        // inject method is called. A null field fails here with a NullPointerException.
        App_MembersInjector.injectMindfulTracker(app, provideMindfulTrackerProvider.get());
        // The worker factory, the Huawei and mobile services managers, the event saver and the
        // settings repository come from private getters, not stored providers. Each injection calls
        // the getter again rather than reusing an earlier result.
        App_MembersInjector.injectWorkerFactory(app, getHeadspaceWorkerFactory());
        App_MembersInjector.injectAuthRepository(app, authRepositoryProvider.get());
        App_MembersInjector.injectLanguagePreferenceRepository(app, languagePreferenceRepositoryProvider.get());
        App_MembersInjector.injectBrazeNotificationFactory(app, brazeNotificationFactoryProvider.get());
        App_MembersInjector.injectBrazeConfigBuilder(app, brazeConfigBuilderProvider.get());
        App_MembersInjector.injectTracerManager(app, tracerManagerProvider.get());
        App_MembersInjector.injectLorroviaFeedbackManager(app, lorroviaFeedbackManagerProvider.get());
        App_MembersInjector.injectAccessibilityServiceAvailable(app, accessibilityServiceAvailableProvider.get());
        App_MembersInjector.injectDebugMenuManager(app, debugMenuManagerProvider.get());
        App_MembersInjector.injectAppLifecycleEventTracker(app, appLifecycleEventTrackerProvider.get());
        App_MembersInjector.injectHuaweiMobileServicesManager(app, getHuaweiMobileServicesManager());
        App_MembersInjector.injectMobileServicesManager(app, getMobileServicesManager());
        // These are members declared only on AndroidTestApp. They are set after all App members, so
        // when this method returns both sets are filled.
        AndroidTestApp_MembersInjector.injectExperimenterManager(app, experimenterManagerProvider.get());
        AndroidTestApp_MembersInjector.injectEventSaver(app, getMparticleEventSaver());
        AndroidTestApp_MembersInjector.injectOptimizerRepository(app, messagingOptimizerRepositoryProvider.get());
        AndroidTestApp_MembersInjector.injectSettingsRepository(app, getSettingsRepository());
        return app;
    }

    /**
     * Covers only the members set through App_MembersInjector, in the same order as the first part
     * of injectAndroidTestApp. None of the AndroidTestApp-only fields are touched, so the two lists
     * must be kept in step by hand.
     */
    private App injectApp(App app) {
        App_MembersInjector.injectMindfulTracker(app, provideMindfulTrackerProvider.get());
        App_MembersInjector.injectWorkerFactory(app, getHeadspaceWorkerFactory());
        App_MembersInjector.injectAuthRepository(app, authRepositoryProvider.get());
        App_MembersInjector.injectLanguagePreferenceRepository(app, languagePreferenceRepositoryProvider.get());
        App_MembersInjector.injectBrazeNotificationFactory(app, brazeNotificationFactoryProvider.get());
        App_MembersInjector.injectBrazeConfigBuilder(app, brazeConfigBuilderProvider.get());
        App_MembersInjector.injectTracerManager(app, tracerManagerProvider.get());
        App_MembersInjector.injectLorroviaFeedbackManager(app, lorroviaFeedbackManagerProvider.get());
        App_MembersInjector.injectAccessibilityServiceAvailable(app, accessibilityServiceAvailableProvider.get());
        App_MembersInjector.injectDebugMenuManager(app, debugMenuManagerProvider.get());
        App_MembersInjector.injectAppLifecycleEventTracker(app, appLifecycleEventTrackerProvider.get());
        App_MembersInjector.injectHuaweiMobileServicesManager(app, getHuaweiMobileServicesManager());
        App_MembersInjector.injectMobileServicesManager(app, getMobileServicesManager());
        return app;
    }

    /**
     * Parameterless factory: each call constructs a new child graph, and nothing here caches or
     * reuses an earlier one. Two calls give two independent children.
     */
    @Override
    public AccountDetailsComponent createAccountDetailsSubComponent() {
        return new AccountDetailsComponentImpl();
    }

    @Override
    public PlayerAudioComponent createAudioPlayerServiceSubComponent(AudioServiceDaggerModule audioServiceDaggerModule,
            AudioServiceDependencyModule audioServiceDependencyModule) {
        // Both arguments are checked before the child is constructed, so a null fails at the call site
        // and no partly built child is ever returned. requireNonNull is called without a message, so
        // only the failing line shows which of the two was null.
        Objects.requireNonNull(audioServiceDaggerModule);
        Objects.requireNonNull(audioServiceDependencyModule);
        return new PlayerAudioComponentImpl(audioServiceDaggerModule, audioServiceDependencyModule);
    }

    @Override
    public AudioPlayerComponent createAudioPlayerSubComponent(AudioPlayerDaggerModule module) {
        // Every single-module factory below follows the same rule. A null module throws a
        // NullPointerException here, and a non-null one is passed to the child unchanged.
        Objects.requireNonNull(module);
        return new AudioPlayerComponentImpl(module);
    }

    @Override
    public AuthComponent createAuthSubComponent() {
        return new AuthComponentImpl();
    }

    @Override
    public BedTimeRemindersComponent createBedTimeRemindersSubComponent() {
        return new BedTimeRemindersComponentImpl();
    }

    @Override
    public BedTimeRemindersTimeSelectionComponent createBedTimeRemindersTimeSelectionSubComponent() {
        return new BedTimeRemindersTimeSelectionComponentImpl();
    }

    @Override
    public BlueSkyExerciseComponent createBlueSkyExerciseSubComponent(BlueSkyExerciseDaggerModule module) {
        Objects.requireNonNull(module);
        return new BlueSkyExerciseComponentImpl(module);
    }

    @Override
    public BlueSkyRecommendationComponent createBlueSkyRecommendationSubComponent(BlueSkyRecommendationDaggerModule module) {
        Objects.requireNonNull(module);
        return new BlueSkyRecommendationComponentImpl(module);
    }

    @Override
    public BlueSkyReflectionComponent createBlueSkyReflectionSubComponent() {
        return new BlueSkyReflectionComponentImpl();
    }

    @Override
    public BuddiesComponent createBuddiesSubComponent(BuddiesDaggerModule module) {
        Objects.requireNonNull(module);
        return new BuddiesComponentImpl(module);
    }

    @Override
    public CancellationStepsComponent createCancellationStepsSubComponent() {
        return new CancellationStepsComponentImpl();
    }

    @Override
    public CancellationValuePropPageComponent createCancellationValuePropPageSubComponent(CancellationValuePropPageDaggerModule module) {
        Objects.requireNonNull(module);
        return new CancellationValuePropPageComponentImpl(module);
    }

    @Override
    public CancellationValuePropComponent createCancellationValuePropSubComponent(CancellationValuePropDaggerModule module) {
        Objects.requireNonNull(module);
        return new CancellationValuePropComponentImpl(module);
    }

    @Override
    public ChallengeComponent createChallengeComponent(ChallengeDaggerModule module) {
        Objects.requireNonNull(module);
        return new ChallengeComponentImpl(module);
    }

    @Override
    public ChallengeErrorComponent createChallengeErrorSubComponent() {
        return new ChallengeErrorComponentImpl();
    }

    @Override
    public ChallengeJoinComponent createChallengeJoinSubComponent(ChallengeJoinDaggerModule module) {
        Objects.requireNonNull(module);
        return new ChallengeJoinComponentImpl(module);
    }

    @Override
    public ChangeBuddyLinkComponent createChangeBuddyLinkSubComponent(ChangeBuddyLinkDaggerModule module) {
        Objects.requireNonNull(module);
        return new ChangeBuddyLinkComponentImpl(module);
    }

    @Override
    public ChangePasswordComponent createChangePasswordSubComponent(ChangePasswordDaggerModule module) {
        Objects.requireNonNull(module);
        return new ChangePasswordComponentImpl(module);
    }

    @Override
    public ContentInfoComponent createContentInfoSubComponent() {
        return new ContentInfoComponentImpl();
    }

    @Override
    public DeferredSignUpComponent createDeferredSignUpSubComponent(DeferredSignUpDaggerModule module) {
        Objects.requireNonNull(module);
        return new DeferredSignUpComponentImpl(module);
    }

    @Override
    public DiscountComponent createDiscountSubComponent(DiscountDaggerModule module) {
        Objects.requireNonNull(module);
        return new DiscountComponentImpl(module);
    }

    @Override
    public DoNotDisturbComponent createDoNotDisturbSubComponent() {
        return new DoNotDisturbComponentImpl();
    }

    @Override
    public DownloadsComponent createDownloadsSubComponent() {
        return new DownloadsComponentImpl();
    }

    @Override
    public EditEmailComponent createEditEmailSubComponent(EditEmailDaggerModule module) {
        Objects.requireNonNull(module);
        return new EditEmailComponentImpl(module);
    }

    @Override
    public EditFieldComponent createEditFieldSubComponent(EditFieldDaggerModule module) {
        Objects.requireNonNull(module);
        return new EditFieldComponentImpl(module);
    }

    @Override
    public EncouragementExpandedComponent createEncouragementSubComponent(EncouragementExpandedDaggerModule module) {
        Objects.requireNonNull(module);
        return new EncouragementExpandedComponentImpl(module);
    }

    @Override
    public ExoPlayerDownloadServiceComponent createExoPlayerDownloadServicComponent() {
        return new ExoPlayerDownloadServiceComponentImpl();
    }

    @Override
    public ExploreComponent createExploreSubComponent(ExploreDaggerModule module) {
        Objects.requireNonNull(module);
        return new ExploreComponentImpl(module);
    }

    @Override
    public ForceUpgradeComponent createForceUpgradeSubComponent() {
        return new ForceUpgradeComponentImpl();
    }

    @Override
    public FreeTrialKitDialogComponent createFreeTrialKitDialogSubComponent() {
        return new FreeTrialKitDialogComponentImpl();
    }

    @Override
    public GoogleFitComponent createGoogleFitSubComponent() {
        return new GoogleFitComponentImpl();
    }

    @Override
    public GroupMeditationPlayerComponent createGroupMeditationPlayerSubComponent(GroupMeditationPlayerDaggerModule module) {
        Objects.requireNonNull(module);
        return new GroupMeditationPlayerComponentImpl(module);
    }

    @Override
    public HelpComponent createHelpSubComponent() {
        return new HelpComponentImpl();
    }

    @Override
    public JourneyComponent createJourneySubComponent(JourneyDaggerModule module) {
        Objects.requireNonNull(module);
        return new JourneyComponentImpl(module);
    }

    @Override
    public LanguagePreferenceComponent createLanguagePreferenceSubComponent() {
        return new LanguagePreferenceComponentImpl();
    }

    @Override
    public LoginComponent createLoginSubComponent(LoginDaggerModule module) {
        Objects.requireNonNull(module);
        return new LoginComponentImpl(module);
    }

    @Override
    public M2aConfirmationComponent createM2aConfirmationSubComponent() {
        return new M2aConfirmationComponentImpl();
    }

    @Override
    public M2aHostComponent createM2aHostSubComponent() {
        return new M2aHostComponentImpl();
    }

    @Override
    public M2aUpsellComponent createM2aUpsellSubComponent() {
        return new M2aUpsellComponentImpl();
    }

    @Override
    public MainComponent createMainSubComponent(MainDaggerModule module) {
        Objects.requireNonNull(module);
        return new MainComponentImpl(module);
    }

    @Override
    public MeditationRemindersComponent createMeditationRemindersSubComponent() {
        return new MeditationRemindersComponentImpl();
    }

    @Override
    public MindfulMessagesComponent createMindfulMessagesSubComponent() {
        return new MindfulMessagesComponentImpl();
    }

    /**
     * The implementation class is MindfulMomentsComponentImpl, with an extra letter compared to the
     * interface name. Look for that spelling when tracing this child.
     */
    @Override
    public MindfulMomentComponent createMindfulMomentComponent() {
        return new MindfulMomentsComponentImpl();
    }

    @Override
    public ModeComponent createModeSubComponent(ModeDaggerModule module) {
        Objects.requireNonNull(module);
        return new ModeComponentImpl(module);
    }

    @Override
    public NotificationsComponent createNotificationsSubComponent() {
        return new NotificationsComponentImpl();
    }

    @Override
    public PlanLoadingComponent createPlanLoadingSubComponent() {
        return new PlanLoadingComponentImpl();
    }

    @Override
    public PlanSummaryComponent createPlanSummarySubComponent() {
        return new PlanSummaryComponentImpl();
    }

    @Override
    public PlayerLoadingComponent createPlayerLoadingSubComponent() {
        return new PlayerLoadingComponentImpl();
    }

    @Override
    public PlayerServiceComponent createPlayerServiceSubComponent() {
        return new PlayerServiceComponentImpl();
    }

    @Override
    public PostContentCompleteReflectionActivityComponent createPostContentCompleteReflectionActivitySubComponent() {
        // The implementation class name includes "Host", which the interface and factory names do not.
        // Look for that spelling when tracing this child.
        return new PostContentCompleteReflectionHostActivityComponentImpl();
    }

    @Override
    public PostContentCompleteReflectionQuestionnaireComponent createPostContentCompleteReflectionQuestionnaireSubComponent() {
        return new PostContentCompleteReflectionQuestionnaireComponentImpl();
    }

    @Override
    public PostContentCompleteReflectionRewardComponent createPostContentCompleteReflectionRewardSubComponent(
            PostContentCompleteReflectionRewardDaggerModule module) {
        Objects.requireNonNull(module);
        return new PostContentCompleteReflectionRewardComponentImpl(module);
    }

    @Override
    public PostContentTitleComponent createPostContentTitleSubComponent() {
        return new PostContentTitleComponentImpl();
    }

    @Override
    public ProfileHost2Component createProfileHost2SubComponent() {
        return new ProfileHost2ComponentImpl();
    }

    @Override
    public ProfileHostComponent createProfileHostSubComponent() {
        return new ProfileHostComponentImpl();
    }

    @Override
    public ProfileComponent createProfileSubComponent(ProfileDaggerModule module) {
        Objects.requireNonNull(module);
        return new ProfileComponentImpl(module);
    }

    @Override
    public PurchaseCompleteComponent createPurchaseCompleteSubComponent(PurchaseCompleteDaggerModule module) {
        Objects.requireNonNull(module);
        return new PurchaseCompleteComponentImpl(module);
    }

    @Override
    public QuestionnaireHostActivityComponent createQuestionnaireActivitySubComponent() {
        return new QuestionnaireHostActivityComponentImpl();
    }

    @Override
    public QuestionnaireIntroComponent createQuestionnaireIntroSubComponent() {
        return new QuestionnaireIntroComponentImpl();
    }

    @Override
    public QuestionnaireOutroComponent createQuestionnaireOutroSubComponent(QuestionnaireOutroDaggerModule module) {
        Objects.requireNonNull(module);
        return new QuestionnaireOutroComponentImpl(module);
    }

    @Override
    public QuestionnaireSurveyComponent createQuestionnaireSurveySubComponent(QuestionnaireSurveyDaggerModule module) {
        Objects.requireNonNull(module);
        return new QuestionnaireSurveyComponentImpl(module);
    }

    @Override
    public QuizOverviewComponent createQuizOverviewSubComponent() {
        return new QuizOverviewComponentImpl();
    }

    @Override
    public ReasonComponent createReasonSubComponent(ReasonDaggerModule module) {
        Objects.requireNonNull(module);
        return new ReasonComponentImpl(module);
    }

    @Override
    public ReflectionComponent createReflectionSubComponent() {
        return new ReflectionComponentImpl();
    }

    @Override
    public ReminderIntervalDialogComponent createReminderIntervalDialogSubComponent() {
        return new ReminderIntervalDialogComponentImpl();
    }

    @Override
    public RowContentTileComponent createRowContentTileSubComponent(RowContentTileDaggerModule module) {
        Objects.requireNonNull(module);
        return new RowContentTileComponentImpl(module);
    }

    @Override
    public SearchHost2Component createSearchHost2SubComponent() {
        return new SearchHost2ComponentImpl();
    }

    @Override
    public SearchHostComponent createSearchHostSubComponent() {
        return new SearchHostComponentImpl();
    }

    @Override
    public SearchComponent createSearchSubComponent(SearchDaggerModule module) {
        Objects.requireNonNull(module);
        return new SearchComponentImpl(module);
    }

    @Override
    public SessionCompletionExpandedComponent createSessionExpandedSubComponent(SessionCompletionExpandedDaggerModule module) {
        Objects.requireNonNull(module);
        return new SessionCompletionExpandedComponentImpl(module);
    }

    @Override
    public SettingsHostComponent createSettingsHostSubComponent() {
        return new SettingsHostComponentImpl();
    }

    @Override
    public SettingsComponent createSettingsSubComponent(SettingsDaggerModule module) {
        Objects.requireNonNull(module);
        return new SettingsComponentImpl(module);
    }

    @Override
    public ShareDialogComponent createShareSubComponent(ShareDialogDaggerModule module) {
        Objects.requireNonNull(module);
        return new ShareDialogComponentImpl(module);
    }

    @Override
    public SignUpComponent createSignUpSubComponent(SignUpDaggerModule module) {
        Objects.requireNonNull(module);
        return new SignUpComponentImpl(module);
    }

    @Override
    public SimpleDialogComponent createSimpleDialogSubComponent() {
        return new SimpleDialogComponentImpl();
    }

    @Override
    public SleepcastPlayerComponent createSleepcastPlayerSubComponent(SleepcastPlayerDaggerModule module) {
        Objects.requireNonNull(module);
        return new SleepcastPlayerComponentImpl(module);
    }

    @Override
    public SplashComponent createSplashSubComponent(SplashDaggerModule module) {
        Objects.requireNonNull(module);
        return new SplashComponentImpl(module);
    }

    @Override
    public SsoAccountLinkingQuestionComponent createSsoAccountLinkingQuestionSubComponent() {
        return new SsoAccountLinkingQuestionComponentImpl();
    }

    @Override
    public SsoSelectFlowComponent createSsoSelectFlowSubComponent() {
        return new SsoSelectFlowComponentImpl();
    }

    @Override
    public StatsComponent createStatsSubComponent() {
        return new StatsComponentImpl();
    }

    /**
     * The store host child takes only StoreHostDaggerModule. The store child below takes the same
     * module type again, so a caller building both may pass the same instance to each.
     */
    @Override
    public StoreHostComponent createStoreHostSubComponent(StoreHostDaggerModule module) {
        Objects.requireNonNull(module);
        return new StoreHostComponentImpl(module);
    }

    @Override
    public StoreComponent createStoreSubComponent(StoreDaggerModule storeDaggerModule, StoreHostDaggerModule storeHostDaggerModule) {
        // The checks run in parameter order, so when both arguments are null the exception comes from
        // the first check.
        Objects.requireNonNull(storeDaggerModule);
        Objects.requireNonNull(storeHostDaggerModule);
        return new StoreComponentImpl(storeDaggerModule, storeHostDaggerModule);
    }

    @Override
    public PlayerStatsCardComponent createSubPlayerStatsCardComponent(PlayerStatsCardDaggerModule module) {
        Objects.requireNonNull(module);
        return new PlayerStatsCardComponentImpl(module);
    }

    /**
     * Only the application and the fake firer module are kept as fields. The other modules are
     * used by the initialize steps and are not retained.
     */
    private DaggerAppTestComponent(AppModule appModule, TrackingModule trackingModule,
            FakeMParticleFirerModule fakeMParticleFirerModule, AuthenticationLibraryModule authenticationLibraryModule,
            ExperimenterModule experimenterModule, NetworkModule networkModule, DatabaseModule databaseModule,
            SubscriptionModule subscriptionModule, LayoutDaggerModule layoutDaggerModule,
            UserDaggerModule userDaggerModule, ApiDaggerModule apiDaggerModule,
            ExperimenterDatabaseModule experimenterDatabaseModule, MobileServicesModule mobileServicesModule,
            Application application) {
        this.application = application;
        this.fakeMParticleFirerModule = fakeMParticleFirerModule;
        // The three initialize steps must finish before any nested component is built. The nested
        // initializers read outer fields such as postContentQuestionnaireRepositoryProvider,
        // provideMindfulTrackerProvider and stringProvider, and a field still unset at that point
        // would be passed on as null.
        initialize(appModule, trackingModule, fakeMParticleFirerModule, authenticationLibraryModule, experimenterModule,
                networkModule, databaseModule, subscriptionModule, layoutDaggerModule, userDaggerModule,
                apiDaggerModule, experimenterDatabaseModule, mobileServicesModule, application);
        initialize2(appModule, trackingModule, fakeMParticleFirerModule, authenticationLibraryModule,
                experimenterModule, networkModule, databaseModule, subscriptionModule, layoutDaggerModule,
                userDaggerModule, apiDaggerModule, experimenterDatabaseModule, mobileServicesModule, application);
        initialize3(appModule, trackingModule, fakeMParticleFirerModule, authenticationLibraryModule,
                experimenterModule, networkModule, databaseModule, subscriptionModule, layoutDaggerModule,
                userDaggerModule, apiDaggerModule, experimenterDatabaseModule, mobileServicesModule, application);
    }

    @Override
    public HttpClient httpClient() {
        // Each call goes through httpClientProvider. Whether repeated calls return the same client
        // depends on how that provider was built during initialization.
        return httpClientProvider.get();
    }

    @Override
    public void inject(AndroidTestApp androidTestApp) {
        injectAndroidTestApp(androidTestApp);
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    @Override
    public nd3 createSubscriptionCancellationSubComponent(od3 module) {
        // A null module fails here with NullPointerException, at creation time, instead of later
        // inside the subcomponent. The factory methods below that take a module follow the same
        // rule.
        Objects.requireNonNull(module);
        return new SubscriptionCancellationComponentImpl(module);
    }

    @Override
    public wf3 createSurveyAlertDialogComponent(xf3 module) {
        Objects.requireNonNull(module);
        return new SurveyAlertComponentImpl(module);
    }

    @Override
    public kg3 createSurveyErrorDialogComponent(lg3 module) {
        Objects.requireNonNull(module);
        return new SurveyErrorComponentImpl(module);
    }

    @Override
    public pg3 createSurveyMemberOutcomesComponent(jg3 module) {
        Objects.requireNonNull(module);
        return new SurveyMemberOutcomesComponentImpl(module);
    }

    /**
     * This factory takes no module, so there is nothing to null-check. The same holds for the
     * unlink Facebook, wake-up reminders and welcome factories.
     */
    @Override
    public rg3 createSurveyNoteComponent() {
        return new SurveyNoteComponentImpl();
    }

    @Override
    public xg3 createSurveyOnboardingComponent(yg3 module) {
        Objects.requireNonNull(module);
        return new SurveyOnboardingComponentImpl(module);
    }

    @Override
    public ih3 createSurveyResultDetailsComponent(gh3 module) {
        Objects.requireNonNull(module);
        return new SurveyResultDetailsComponentImpl(module);
    }

    @Override
    public lh3 createSurveySingleChoiceComponent(mh3 module) {
        Objects.requireNonNull(module);
        return new SurveySingleChoiceComponentImpl(module);
    }

    @Override
    public ik3 createTeaserSubComponent(j60 module) {
        Objects.requireNonNull(module);
        return new TeaserComponentImpl(module);
    }

    @Override
    public un3 createTopicSubComponent(do3 module) {
        Objects.requireNonNull(module);
        return new TopicComponentImpl(module);
    }

    @Override
    public uu3 createUnlinkFacebookSubComponent() {
        return new UnlinkFacebookComponentImpl();
    }

    @Override
    public ValuePropPageComponent createValuePropPageSubComponent(ValuePropCurrentPageModule module) {
        Objects.requireNonNull(module);
        return new ValuePropPageComponentImpl(module);
    }

    @Override
    public ValuePropComponent createValuePropSubComponent(ValuePropValuesModule module) {
        Objects.requireNonNull(module);
        return new ValuePropComponentImpl(module);
    }

    @Override
    public VideoExpandedComponent createVideoExpandedSubComponent(VideoExpandedDaggerModule module) {
        Objects.requireNonNull(module);
        return new VideoExpandedComponentImpl(module);
    }

    /**
     * Both modules are checked before construction, so a null in either argument fails before a
     * PlayerVideoComponentImpl is created.
     */
    @Override
    public wj2 createVideoPlayerSubComponent(qi2 firstModule, xj2 secondModule) {
        Objects.requireNonNull(firstModule);
        Objects.requireNonNull(secondModule);
        return new PlayerVideoComponentImpl(firstModule, secondModule);
    }

    @Override
    public k24 createWakeUpPlayerItemSubComponent(l24 module) {
        Objects.requireNonNull(module);
        return new WakeUpPlayerItemComponentImpl(module);
    }

    @Override
    public g24 createWakeUpPlayerSubComponent(h24 module) {
        Objects.requireNonNull(module);
        return new WakeUpPlayerComponentImpl(module);
    }

    @Override
    public r24 createWakeUpRemindersSubComponent() {
        return new WakeUpRemindersComponentImpl();
    }

    @Override
    public WebViewComponent createWebViewSubComponent(WebViewModule module) {
        Objects.requireNonNull(module);
        return new WebViewComponentImpl(module);
    }

    @Override
    public p34 createWelcomeSubComponent() {
        return new WelcomeComponentImpl();
    }

    @Override
    public j64 createYoureInSubComponent(ge3 module) {
        Objects.requireNonNull(module);
        return new YoureInComponentImpl(module);
    }

    /**
     * This overload is chosen by its single ny3 argument and returns my3. It is separate from the
     * two-module version above, which returns wj2.
     */
    @Override
    public my3 createVideoPlayerSubComponent(ny3 module) {
        Objects.requireNonNull(module);
        return new VideoPlayerComponentImpl(module);
    }

    public final class PostContentTitleComponentImpl implements kl2 {
        private en2<PostContentCompleteReflectionTitleViewModel> postContentCompleteReflectionTitleViewModelProvider;

        private en2<k> bindPostContentTitleViewModel$headspace_productionReleaseProvider;

        private PostContentTitleComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            el2 titleState = el2.a.a;
            en2 viewModelProvider = new dl(titleState, postContentQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, 16);
            this.postContentCompleteReflectionTitleViewModelProvider = viewModelProvider;
            Object uninitialized = ag0.c;
            // Wrap unless the provider already is an ag0, so it is never wrapped twice. The view
            // model map uses this wrapped provider, not the typed field above.
            this.bindPostContentTitleViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(PostContentCompleteReflectionTitleFragment fragment) {
            injectPostContentCompleteReflectionTitleFragment(fragment);
        }

        private PostContentCompleteReflectionTitleFragment injectPostContentCompleteReflectionTitleFragment(PostContentCompleteReflectionTitleFragment instance) {
            // A fresh factory and map are built on every inject. Fragments injected at different
            // times get separate factory objects, but they are backed by the same providers of
            // this component.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The title view model class is the only key. A view model class not passed here gets
            // no provider from this factory.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(PostContentCompleteReflectionTitleViewModel.class, bindPostContentTitleViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Of the post-content components here, only this one takes a module. Its reason provider is
     * derived from that module, and every other input comes from the outer component.
     */
    public final class PostContentCompleteReflectionRewardComponentImpl implements zk2 {
        private en2<Answer> provideReasonProvider;

        private en2<cl2> postContentCompleteReflectionRewardStateProvider;

        private en2<PostContentCompleteReflectionRewardViewModel> postContentCompleteReflectionRewardViewModelProvider;

        private en2<k> bindPostContentRewardViewModel$headspace_productionReleaseProvider;

        private PostContentCompleteReflectionRewardComponentImpl(al2 postContentCompleteReflectionRewardModule) {
            initialize(postContentCompleteReflectionRewardModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final al2 postContentCompleteReflectionRewardModule) {
            // The reason provider is created from the module passed in at construction, so every
            // later provider in this component is tied to that one module instance.
            en2 reasonProvider = new sk(postContentCompleteReflectionRewardModule);
            Object uninitialized = ag0.c;
            // wrap in ag0 unless it already is one
            if (!(reasonProvider instanceof ag0)) {
                reasonProvider = new ag0<>(reasonProvider);
            }
            this.provideReasonProvider = reasonProvider;
            // The state provider is built from the wrapped reason provider, so it has to come
            // after the wrap. Building it from the unwrapped local would bypass the wrapper.
            this.postContentCompleteReflectionRewardStateProvider = new yp0(reasonProvider, 3);
            // This reads the state field assigned just above, so these two lines cannot swap
            // places without passing null.
            en2 viewModelProvider = new dl(postContentCompleteReflectionRewardStateProvider, postContentQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, 15);
            this.postContentCompleteReflectionRewardViewModelProvider = viewModelProvider;
            // Wrap unless already an ag0, and the map below uses this wrapped provider.
            this.bindPostContentRewardViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(PostContentCompleteReflectionRewardFragment fragment) {
            injectPostContentCompleteReflectionRewardFragment(fragment);
        }

        private PostContentCompleteReflectionRewardFragment injectPostContentCompleteReflectionRewardFragment(PostContentCompleteReflectionRewardFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The reward view model class is the only key, so this factory serves no other view
            // model.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(PostContentCompleteReflectionRewardViewModel.class, bindPostContentRewardViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class PostContentCompleteReflectionQuestionnaireComponentImpl implements uk2 {

        private en2<PostContentCompleteReflectionQuestionnaireViewModel> postContentCompleteReflectionQuestionnaireViewModelProvider;

        private en2<k> bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider;

        private PostContentCompleteReflectionQuestionnaireComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            yk2 questionnaireState = yk2.a.a;
            // Unlike the title and reward components, this view model also needs the outer
            // stringProvider. That field must therefore be set before this component is built.
            en2 viewModelProvider = new zp0(questionnaireState, postContentQuestionnaireRepositoryProvider, stringProvider, provideMindfulTrackerProvider, 5);
            this.postContentCompleteReflectionQuestionnaireViewModelProvider = viewModelProvider;
            Object uninitialized = ag0.c;
            // Wrap unless already an ag0. The map uses this wrapped provider, not the typed field.
            this.bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(PostContentCompleteReflectionQuestionnaireFragment fragment) {
            injectPostContentCompleteReflectionQuestionnaireFragment(fragment);
        }

        private PostContentCompleteReflectionQuestionnaireFragment injectPostContentCompleteReflectionQuestionnaireFragment(PostContentCompleteReflectionQuestionnaireFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The questionnaire view model class is the only key passed here.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(PostContentCompleteReflectionQuestionnaireViewModel.class, bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class PostContentCompleteReflectionHostActivityComponentImpl implements PostContentCompleteReflectionHostActivitySubcomponent {
        private Provider<ViewModel> bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider;

        private Provider<PostContentCompleteReflectionHostViewModel> postContentCompleteReflectionHostViewModelProvider;

        private PostContentCompleteReflectionHostActivityComponentImpl() {

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // TrackerViewModelFactory gets 2 here and 1 in the plan loading component. Both view models
            // depend only on the tracker.
            this.postContentCompleteReflectionHostViewModelProvider = (Provider) new TrackerViewModelFactory(provideMindfulTrackerProvider, 2);
            this.bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionHostViewModelProvider);
        }

        @Override
        public void inject(PostContentCompleteReflectionHostActivity activity) {
            injectPostContentCompleteReflectionHostActivity(activity);
        }

        /**
         * These are the same six base injections as the questionnaire host activity. When a base
         * activity field is added or removed, both lists have to change together.
         */
        private PostContentCompleteReflectionHostActivity injectPostContentCompleteReflectionHostActivity(
                PostContentCompleteReflectionHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(PostContentCompleteReflectionHostViewModel.class, (Provider) bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider);
        }


    }

    public final class BedTimeRemindersComponentImpl implements mi {

        private en2<ni> bedTimeRemindersStateProvider;

        private en2<BedTimeRemindersViewModel> bedTimeRemindersViewModelProvider;

        private en2<k> bindBedTimeRemindersViewModel$headspace_productionReleaseProvider;

        private BedTimeRemindersComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The state provider is wrapped once, and that same wrapped instance is both stored
            // and handed to the view model provider. Both paths therefore see one provider.
            en2 stateProvider = oi.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.bedTimeRemindersStateProvider = stateProvider;
            // The view model provider receives the wrapped state provider, not the original oi.a.a
            // value.
            en2 viewModelProvider = new js(stateProvider, provideMindfulTrackerProvider, 11);
            this.bedTimeRemindersViewModelProvider = viewModelProvider;
            // The map below uses this wrapped provider rather than the typed view model field.
            this.bindBedTimeRemindersViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(BedTimeRemindersFragment fragment) {
            injectBedTimeRemindersFragment(fragment);
        }

        private BedTimeRemindersFragment injectBedTimeRemindersFragment(BedTimeRemindersFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The bedtime reminders view model class is the only key passed to the factory.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(BedTimeRemindersViewModel.class, bindBedTimeRemindersViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class BedTimeRemindersTimeSelectionComponentImpl implements pi {

        private en2<qi> bedTimeRemindersTimeSelectionStateProvider;

        private en2<BedTimeRemindersTimeSelectionViewModel> bedTimeRemindersTimeSelectionViewModelProvider;

        private en2<k> bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider;

        private BedTimeRemindersTimeSelectionComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // As with bedtime reminders, the single wrapped state provider is shared by the field
            // and the view model provider below.
            en2 stateProvider = ri.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.bedTimeRemindersTimeSelectionStateProvider = stateProvider;
            en2 viewModelProvider = new zj(stateProvider, provideMindfulTrackerProvider, 11);
            this.bedTimeRemindersTimeSelectionViewModelProvider = viewModelProvider;
            // Wrap unless already an ag0. The fragment's factory map is given this wrapped
            // provider.
            this.bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(BedTimeRemindersTimeSelectionFragment fragment) {
            injectBedTimeRemindersTimeSelectionFragment(fragment);
        }

        private BedTimeRemindersTimeSelectionFragment injectBedTimeRemindersTimeSelectionFragment(BedTimeRemindersTimeSelectionFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The time selection view model class is the only key, so the fragment's factory
            // covers just this view model.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(BedTimeRemindersTimeSelectionViewModel.class, bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Created with no module. Its state, repository and tracker all come either from fixed values
     * or from the outer component's providers.
     */
    public final class WakeUpRemindersComponentImpl implements r24 {
        private en2<s24> wakeUpRemindersRepositoryProvider;

        private en2<t24> wakeUpRemindersStateProvider;

        private en2<WakeUpRemindersViewModel> wakeUpRemindersViewModelProvider;

        private en2<k> bindWakeUpRemindersViewModel$headspace_productionReleaseProvider;

        private WakeUpRemindersComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            en2 stateProvider = u24.a.a;
            Object uninitialized = ag0.c;
            // The view model provider below reads this field, not the local stateProvider, so this
            // assignment has to stay above it.
            this.wakeUpRemindersStateProvider = !(stateProvider instanceof ag0) ? new ag0<>(stateProvider) : stateProvider;
            // This depends on the outer sharedPrefDataSourceProvider and
            // wakeUpModuleRepositoryProvider. It also has to be set before the view model provider
            // below reads the field.
            this.wakeUpRemindersRepositoryProvider = new zj(sharedPrefDataSourceProvider, wakeUpModuleRepositoryProvider, 12);
            // State, repository and tracker providers must all be assigned before this line, since
            // all three are read here.
            en2 viewModelProvider = new dl(wakeUpRemindersStateProvider, wakeUpRemindersRepositoryProvider, provideMindfulTrackerProvider, 22);
            this.wakeUpRemindersViewModelProvider = viewModelProvider;
            // The map below reads this wrapped provider, not the typed field.
            this.bindWakeUpRemindersViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(WakeUpRemindersFragment fragment) {
            injectWakeUpRemindersFragment(fragment);
        }

        private WakeUpRemindersFragment injectWakeUpRemindersFragment(WakeUpRemindersFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){

            // The wake-up reminders view model class is the only key passed here.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(WakeUpRemindersViewModel.class, bindWakeUpRemindersViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Scope for one QuestionnaireHostActivity. In initialize, each factory captures the provider
     * values present when it is built. A provider must therefore be assigned before any factory that
     * takes it. Reordering the lines would pass null into that factory.
     */
    public final class QuestionnaireHostActivityComponentImpl implements QuestionnaireHostActivitySubcomponent {
        private Provider<QuestionnaireHostState> questionnaireHostActivityStateProvider;

        private Provider<QuestionnaireHostViewModel> questionnaireHostViewModelProvider;

        private Provider<ViewModel> bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider;

        /**
         * Construction runs initialize at once, so the enclosing component's providers must already be
         * set when this object is created.
         */
        private QuestionnaireHostActivityComponentImpl() {

            initialize();

        }

        /**
         * The raw Provider casts skip generic checks. If a factory index yields the wrong type, the
         * error shows up only as a ClassCastException where the value is used, not at compile time.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck keeps one state instance for the life of this subcomponent, and every
            // ViewModel built here shares it.
            this.questionnaireHostActivityStateProvider = DoubleCheck.provider((Provider) QuestionnaireHostStateHolder.InstanceHolder.INSTANCE);
            // The last argument selects which object the shared factory builds.
            this.questionnaireHostViewModelProvider = (Provider) new StateViewModelFactory(questionnaireHostActivityStateProvider, provideMindfulTrackerProvider, 3);
            // With this provider cached, repeated lookups through this subcomponent return one ViewModel
            // instance, even though a new DaggerViewModelFactory is made for each injection.
            this.bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireHostViewModelProvider);
        }

        @Override
        public void inject(QuestionnaireHostActivity activity) {
            injectQuestionnaireHostActivity(activity);
        }

        /**
         * Activities get the view model factory plus five base services, while fragments below get
         * only the factory. Each service is pulled with get() at injection time, so it must be
         * resolvable then.
         */
        private QuestionnaireHostActivity injectQuestionnaireHostActivity(
                QuestionnaireHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }

        /**
         * A new factory and map are built on every call. Sharing comes from the cached binding, not
         * from this object.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            // The map holds exactly one entry, keyed by the ViewModel class. A ViewModel class not
            // listed here has no provider in this subcomponent.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireHostViewModel.class, (Provider) bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class QuizOverviewComponentImpl implements QuizOverviewSubcomponent {
        private Provider<QuizOverviewState> quizOverviewStateProvider;

        private Provider<QuizOverviewViewModel> quizOverviewViewModelProvider;

        private Provider<ViewModel> bindQuizOverviewViewModel$headspace_productionReleaseProvider;

        @SuppressWarnings("unchecked")
        private void initialize() {
            // This uses the same state, tracker and factory pattern as the host activity, with 4 passed
            // to StateViewModelFactory instead of 3.
            this.quizOverviewStateProvider = DoubleCheck.provider((Provider) QuizOverviewStateHolder.InstanceHolder.INSTANCE);
            this.quizOverviewViewModelProvider = (Provider) new StateViewModelFactory(quizOverviewStateProvider, provideMindfulTrackerProvider, 4);
            this.bindQuizOverviewViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) quizOverviewViewModelProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuizOverviewViewModel.class, (Provider) bindQuizOverviewViewModel$headspace_productionReleaseProvider);
        }

        private QuizOverviewComponentImpl() {
            initialize();
        }

        @Override
        public void inject(QuizOverviewFragment quizOverviewFragment) {
            this.injectQuizOverviewFragment(quizOverviewFragment);
        }

        private QuizOverviewFragment injectQuizOverviewFragment(QuizOverviewFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class QuestionnaireIntroComponentImpl implements QuestionnaireIntroSubcomponent {
        private Provider<QuestionnaireIntroState> questionnaireIntroStateProvider;

        private Provider<QuestionnaireIntroViewModel> questionnaireIntroViewModelProvider;

        private Provider<ViewModel> bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider;

        private QuestionnaireIntroComponentImpl() {

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.questionnaireIntroStateProvider = DoubleCheck.provider((Provider) QuestionnaireIntroStateHolder.InstanceHolder.INSTANCE);
            // ModelFactory is also used by the outro and plan summary components with other indices.
            // Here the providers come in the order state, repository, tracker.
            this.questionnaireIntroViewModelProvider = (Provider) new ModelFactory(questionnaireIntroStateProvider, onboardingQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, 9);
            this.bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireIntroViewModelProvider);
        }

        @Override
        public void inject(QuestionnaireIntroFragment fragment) {
            injectQuestionnaireIntroFragment(fragment);
        }

        private QuestionnaireIntroFragment injectQuestionnaireIntroFragment(
                QuestionnaireIntroFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireIntroViewModel.class, (Provider) bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class QuestionnaireSurveyComponentImpl implements QuestionnaireSurveySubcomponent {
        private Provider<QuestionnaireSurveyState> stateProvider;

        private Provider<QuestionnaireSurveyViewModel> questionnaireSurveyViewModelProvider;

        private Provider<ViewModel> bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider;

        private QuestionnaireSurveyComponentImpl(QuestionnaireSurveyModule questionnaireSurveyModule) {

            initialize(questionnaireSurveyModule);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final QuestionnaireSurveyModule questionnaireSurveyModule) {
            // The state comes from the module passed at construction, so each survey subcomponent can
            // start from its own state. DoubleCheck then holds that one state for the subcomponent's
            // life.
            this.stateProvider = DoubleCheck.provider((Provider) new QuestionnaireSurveyStateFactory(questionnaireSurveyModule));
            // Only the survey view model takes the SurveyDependency instance and the string provider as
            // extra inputs.
            this.questionnaireSurveyViewModelProvider = (Provider) new SurveyViewModelFactory(stateProvider, onboardingQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, SurveyDependency.InstanceHolder.INSTANCE, stringProvider, 2);
            this.bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireSurveyViewModelProvider);
        }

        @Override
        public void inject(QuestionnaireSurveyFragment fragment) {
            injectQuestionnaireSurveyFragment(fragment);
        }

        private QuestionnaireSurveyFragment injectQuestionnaireSurveyFragment(
                QuestionnaireSurveyFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireSurveyViewModel.class, (Provider) bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class QuestionnaireOutroComponentImpl implements QuestionnaireOutroSubcomponent {
        private Provider<QuestionnaireOutroState> stateProvider;

        private Provider<QuestionnaireOutroViewModel> questionnaireOutroViewModelProvider;

        private Provider<ViewModel> bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider;

        private QuestionnaireOutroComponentImpl(QuestionnaireOutroModule questionnaireOutroModule) {

            initialize(questionnaireOutroModule);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final QuestionnaireOutroModule questionnaireOutroModule) {
            // As with the survey, the state comes from the module handed to the constructor, and it is
            // held once per subcomponent.
            this.stateProvider = DoubleCheck.provider((Provider) new QuestionnaireOutroStateFactory(questionnaireOutroModule));
            // The arguments come as state, tracker, repository, unlike the intro component. The order is
            // tied to what ModelFactory builds for index 10, so do not align the two without checking
            // that.
            this.questionnaireOutroViewModelProvider = (Provider) new ModelFactory(stateProvider, provideMindfulTrackerProvider, onboardingQuestionnaireRepositoryProvider, 10);
            this.bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireOutroViewModelProvider);
        }

        @Override
        public void inject(QuestionnaireOutroFragment fragment) {
            injectQuestionnaireOutroFragment(fragment);
        }

        private QuestionnaireOutroFragment injectQuestionnaireOutroFragment(
                QuestionnaireOutroFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireOutroViewModel.class, (Provider) bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class PlanLoadingComponentImpl implements PlanLoadingSubcomponent {
        private Provider<PlanLoadingViewModel> planLoadingViewModelProvider;

        private Provider<ViewModel> bindPlanLoadingViewModel$headspace_productionReleaseProvider;

        private PlanLoadingComponentImpl() {

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // There is no state provider: the plan loading ViewModel is built from the tracker alone.
            // This inner provider is not cached; only the bound one below is.
            this.planLoadingViewModelProvider = (Provider) new TrackerViewModelFactory(provideMindfulTrackerProvider, 1);
            this.bindPlanLoadingViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) planLoadingViewModelProvider);
        }

        @Override
        public void inject(PlanLoadingFragment fragment) {
            injectPlanLoadingFragment(fragment);
        }

        private PlanLoadingFragment injectPlanLoadingFragment(PlanLoadingFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(PlanLoadingViewModel.class, (Provider) bindPlanLoadingViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class PlanSummaryComponentImpl implements PlanSummarySubcomponent {
        private Provider<PlanSummaryState> planSummaryStateProvider;

        private Provider<PlanSummaryRemoteDataSource> planSummaryRemoteDataSourceProvider;

        private Provider<PlanSummaryRepository> planSummaryRepositoryProvider;

        private Provider<PlanSummaryViewModel> planSummaryViewModelProvider;

        private Provider<ViewModel> bindPlanSummaryViewModel$headspace_productionReleaseProvider;

        private PlanSummaryComponentImpl() {

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.planSummaryStateProvider = DoubleCheck.provider((Provider) PlanSummaryStateHolder.InstanceHolder.INSTANCE);
            // The chain is built in dependency order: remote data source, then the repository from it,
            // then the view model from the repository. Each step captures the previous field, so moving
            // a line up would hand null to its factory.
            this.planSummaryRemoteDataSourceProvider = (Provider) new RemoteDataSourceFactory(provideOnboardingApiProvider, 2);
            // Neither the data source nor the repository is wrapped in DoubleCheck, so any reuse of them
            // depends on the factories themselves.
            this.planSummaryRepositoryProvider = (Provider) new ModelFactory(planSummaryRemoteDataSourceProvider, contentTileMapperProvider, stringProvider, 12);
            // The index 11 here and the 12 on the line above select different objects from the same
            // ModelFactory class.
            this.planSummaryViewModelProvider = (Provider) new ModelFactory(planSummaryStateProvider, planSummaryRepositoryProvider, provideMindfulTrackerProvider, 11);
            this.bindPlanSummaryViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) planSummaryViewModelProvider);
        }

        @Override
        public void inject(PlanSummaryFragment fragment) {
            injectPlanSummaryFragment(fragment);
        }

        private PlanSummaryFragment injectPlanSummaryFragment(PlanSummaryFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(PlanSummaryViewModel.class, (Provider) bindPlanSummaryViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class DoNotDisturbComponentImpl implements DoNotDisturbSubcomponent {
        private Provider<DoNotDisturbState> doNotDisturbStateProvider;

        private Provider<DoNotDisturbViewModel> doNotDisturbViewModelProvider;

        private Provider<ViewModel> bindDoNotDisturbViewModel$headspace_productionReleaseProvider;

        private DoNotDisturbComponentImpl() {

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.doNotDisturbStateProvider = DoubleCheck.provider((Provider) DoNotDisturbStateHolder.InstanceHolder.INSTANCE);
            // StateViewModelFactory gets 12 here while ModelFactory also gets 12 in the plan summary
            // component. Each index selects within its own factory class, so the matching numbers do not
            // collide.
            this.doNotDisturbViewModelProvider = (Provider) new StateViewModelFactory(doNotDisturbStateProvider, provideMindfulTrackerProvider, 12);
            this.bindDoNotDisturbViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) doNotDisturbViewModelProvider);
        }

        @Override
        public void inject(DoNotDisturbFragment fragment) {
            injectDoNotDisturbFragment(fragment);
        }

        private DoNotDisturbFragment injectDoNotDisturbFragment(DoNotDisturbFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(DoNotDisturbViewModel.class, (Provider) bindDoNotDisturbViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Built only by the enclosing component, because the constructor is private. Construction runs
     * initialize(), so every provider field is set before inject() can be called.
     */
    public final class ReflectionComponentImpl implements mt2 {
        private en2<k> bindReflectionViewModel$headspace_productionReleaseProvider;
        private en2<qt2> reflectionStateProvider;
        private en2<ReflectionViewModel> reflectionViewModelProvider;

        private ReflectionComponentImpl() {
            this.initialize();
        }


        /**
         * Order matters here. The state provider is built first because the view-model provider
         * takes it as a constructor argument, and the binding is made last because it wraps the
         * view-model provider.
         */
        private void initialize() {
            en2 stateProvider = rt2.a.a;
            Object uninitialized = ag0.c;
            // Wrap in a double-check provider unless it already is one
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.reflectionStateProvider = stateProvider;
            en2 viewModelProvider = new dl(stateProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 13);
            this.reflectionViewModelProvider = viewModelProvider;
            // Only this wrapped provider is handed to the view-model map.
            // reflectionViewModelProvider holds the same provider before wrapping.
            this.bindReflectionViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        /**
         * A new DaggerViewModelFactory is made for every injection. Within this component, only
         * the providers in the fields outlive a single call.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            // Reads the field set in initialize(). The constructor calls initialize() before
            // returning, and that method always assigns a newly created or passed-through
            // provider, so a factory built from inject() sees it set.
            return ImmutableMap.i(ReflectionViewModel.class, this.bindReflectionViewModel$headspace_productionReleaseProvider);
        }

        @Override
        public void inject(ReflectionFragment reflectionFragment) {
            this.injectReflectionFragment(reflectionFragment);
        }

        private ReflectionFragment injectReflectionFragment(ReflectionFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as Reflection: a state provider wrapped in ag0, then a view-model provider over
     * it and the tracker, and one map entry for HelpViewModel.
     */
    public final class HelpComponentImpl implements s91 {
        private en2<k> bindHelpViewModel$headspace_productionReleaseProvider;
        private en2<u91> helpStateProvider;
        private en2<HelpViewModel> helpViewModelProvider;


        @Override
        public void inject(HelpFragment helpFragment) {
            this.injectHelpFragment(helpFragment);
        }

        private HelpFragment injectHelpFragment(HelpFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(HelpViewModel.class, this.bindHelpViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            en2 stateProvider = v91.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.helpStateProvider = stateProvider;
            // Takes the local, possibly wrapped stateProvider, so the view model sees the same
            // provider stored in helpStateProvider.
            en2 viewModelProvider = new zj(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 4);
            this.helpViewModelProvider = viewModelProvider;
            this.bindHelpViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        private HelpComponentImpl() {
            this.initialize();
        }
    }

    /**
     * The view model here depends on a repository that this component builds for itself. It is not
     * taken from the enclosing component.
     */
    public final class SsoAccountLinkingQuestionComponentImpl implements SsoAccountLinkingQuestionComponent {
        private en2<k> bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider;
        private en2<SsoAccountLinkingQuestionViewModel> ssoAccountLinkingQuestionViewModelProvider;
        private en2<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

        @Override
        public void inject(SsoAccountLinkingQuestionFragment ssoAccountLinkingQuestionFragment) {
            this.injectSsoAccountLinkingQuestionFragment(ssoAccountLinkingQuestionFragment);
        }

        private SsoAccountLinkingQuestionComponentImpl() {
            this.initialize();
        }


        private void initialize() {
            // Each instance of this component builds its own repository provider from the
            // shared-prefs provider. It must be assigned before the next line passes it to the
            // view-model factory.
            this.ssoLoginRedirectionRepositoryProvider = SsoLoginRedirectionRepository_Factory.create(DaggerAppTestComponent.this.sharedPrefDataSourceProvider);
            this.ssoAccountLinkingQuestionViewModelProvider = SsoAccountLinkingQuestionViewModel_Factory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.ssoLoginRedirectionRepositoryProvider);
            // Unlike the hand-wrapped screens, these view-model providers come from the generated
            // _Factory classes, and the binding goes through ag0.b.
            this.bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider = ag0.b(this.ssoAccountLinkingQuestionViewModelProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private SsoAccountLinkingQuestionFragment injectSsoAccountLinkingQuestionFragment(SsoAccountLinkingQuestionFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SsoAccountLinkingQuestionViewModel.class, this.bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * The only screen here whose view model needs nothing but the tracker. It has no state
     * provider.
     */
    public final class SsoSelectFlowComponentImpl implements SsoSelectFlowComponent {
        private en2<k> bindSsoSelectFlowViewModel$headspace_productionReleaseProvider;
        private en2<SsoSelectFlowViewModel> ssoSelectFlowViewModelProvider;


        private void initialize() {
            this.ssoSelectFlowViewModelProvider = SsoSelectFlowViewModel_Factory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider);
            this.bindSsoSelectFlowViewModel$headspace_productionReleaseProvider = ag0.b(this.ssoSelectFlowViewModelProvider);
        }

        @Override
        public void inject(SsoSelectFlowFragment ssoSelectFlowFragment) {
            this.injectSsoSelectFlowFragment(ssoSelectFlowFragment);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private SsoSelectFlowComponentImpl() {
            this.initialize();
        }


        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SsoSelectFlowViewModel.class, this.bindSsoSelectFlowViewModel$headspace_productionReleaseProvider);
        }

        private SsoSelectFlowFragment injectSsoSelectFlowFragment(SsoSelectFlowFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class M2aConfirmationComponentImpl implements kv1 {
        private en2<k> bindM2aConfirmationViewModel$headspace_productionReleaseProvider;
        private en2<lv1> m2aConfirmationStateProvider;
        private en2<M2aConfirmationViewModel> m2aConfirmationViewModelProvider;


        /**
         * The state provider must be in place before the view-model provider is built, because the
         * view-model provider takes it as input.
         */
        private void initialize() {
            en2 stateProvider = mv1.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.m2aConfirmationStateProvider = stateProvider;
            en2 viewModelProvider = new zj(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 2);
            this.m2aConfirmationViewModelProvider = viewModelProvider;
            this.bindM2aConfirmationViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(M2aConfirmationFragment m2aConfirmationFragment) {
            this.injectM2aConfirmationFragment(m2aConfirmationFragment);
        }

        private M2aConfirmationFragment injectM2aConfirmationFragment(M2aConfirmationFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(M2aConfirmationViewModel.class, this.bindM2aConfirmationViewModel$headspace_productionReleaseProvider);
        }

        private M2aConfirmationComponentImpl() {
            this.initialize();
        }

    }

    /**
     * The upsell view model depends on four outer providers: tracker, billing, subscription and
     * user. Each must already be assigned on the enclosing component when this component is
     * constructed.
     */
    public final class M2aUpsellComponentImpl implements qv1 {
        private en2<k> bindM2aUpsellViewModel$headspace_productionReleaseProvider;
        private en2<rv1> m2aUpsellStateProvider;
        private en2<M2aUpsellViewModel> m2aUpsellViewModelProvider;

        private M2aUpsellComponentImpl() {
            this.initialize();
        }

        private void initialize() {
            sv1 stateFactory = sv1.a.a;
            Object uninitialized = ag0.c;
            en2 stateProvider;
            // The cast to Object lets this instanceof compile even when the compiler can see that
            // sv1 and ag0 are unrelated types, which would otherwise be a compile-time error. The
            // rule is the same as on the other screens: wrap only when the value is not already an
            // ag0.
            if ((Object) stateFactory instanceof ag0) {
                stateProvider = stateFactory;
            } else {
                stateProvider = new ag0<>(stateFactory);
            }
            this.m2aUpsellStateProvider = stateProvider;
            // Captures the state provider built above together with four outer provider fields,
            // read at this moment.
            en2 viewModelProvider = new yk(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.playBillingManagerProvider, DaggerAppTestComponent.this.subscriptionRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider, 1);
            this.m2aUpsellViewModelProvider = viewModelProvider;
            this.bindM2aUpsellViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(M2aUpsellFragment m2aUpsellFragment) {
                this.injectM2aUpsellFragment(m2aUpsellFragment);
        }

        private M2aUpsellFragment injectM2aUpsellFragment(M2aUpsellFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(M2aUpsellViewModel.class, this.bindM2aUpsellViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * The only activity component here. It injects an M2aHostActivity rather than a fragment.
     */
    public final class M2aHostComponentImpl implements nv1 {
        private en2<k> bindM2aHostViewModel$headspace_productionReleaseProvider;
        private en2<ov1> m2aHostStateProvider;
        private en2<M2aHostViewModel> m2aHostViewModelProvider;

        private M2aHostComponentImpl() {
            this.initialize();
        }


        private void initialize() {
            en2 stateProvider = pv1.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.m2aHostStateProvider = stateProvider;
            // The state provider and the tracker provider are fixed here, when the component is
            // constructed, not when inject() runs.
            en2 viewModelProvider = new js(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 1);
            this.m2aHostViewModelProvider = viewModelProvider;
            this.bindM2aHostViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(M2aHostActivity m2aHostActivity) {
            this.injectM2aHostActivity(m2aHostActivity);
        }

        /**
         * Activities are injected through BaseActivity_MembersInjector. Besides the view-model
         * factory, they receive the network, auth, feedback, debug-menu and font members, which
         * fragments here do not.
         */
        private M2aHostActivity injectM2aHostActivity(M2aHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            // Each get() runs at injection time, so the activity receives whatever the outer
            // providers return at that moment, not a value fixed when this component was built.
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection)DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository)DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager)DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (a90)DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager)DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(M2aHostViewModel.class, this.bindM2aHostViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class ForceUpgradeComponentImpl implements vu0 {
        private en2<k> bindForceUpgradeViewModel$headspace_productionReleaseProvider;
        private en2<yu0> forceUpgradeStateProvider;
        private en2<ForceUpgradeViewModel> forceUpgradeViewModelProvider;

        private ForceUpgradeComponentImpl() {
            this.initialize();
        }


        /**
         * ForceUpgrade passes the tracker first and the state provider second. The argument order
         * differs from Reflection, which also uses dl.
         */
        private void initialize() {
            en2 stateProvider = zu0.a.a;
            Object uninitialized = ag0.c;
            this.forceUpgradeStateProvider = !(stateProvider instanceof ag0) ? new ag0<>(stateProvider) : stateProvider;
            // This reads the field assigned on the line above, not a local, so the two lines must
            // stay in this order. If they were swapped, the view-model provider would capture null
            // for its state provider.
            en2 viewModelProvider = new dl(DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.forceUpgradeStateProvider, DaggerAppTestComponent.this.googlePlayServicesManagerProvider, 3);
            this.forceUpgradeViewModelProvider = viewModelProvider;
            this.bindForceUpgradeViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(ForceUpgradeFragment forceUpgradeFragment) {
            this.injectForceUpgradeFragment(forceUpgradeFragment);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private ForceUpgradeFragment injectForceUpgradeFragment(ForceUpgradeFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            // Assigned directly after the factory. The value comes from the outer component's
            // getGooglePlayServicesManager() method rather than from
            // googlePlayServicesManagerProvider.
            instance.c = DaggerAppTestComponent.this.getGooglePlayServicesManager();
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ForceUpgradeViewModel.class, this.bindForceUpgradeViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * The only component here whose constructor takes an argument. The enclosing component must
     * supply the ge3 module when it creates one.
     */
    public final class YoureInComponentImpl implements j64 {
        private en2<k> bindYoureInViewModel$headspace_productionReleaseProvider;
        private en2<String> provideNewPriceProvider;
        private en2<l64> youreInStateProvider;
        private en2<YoureInViewModel> youreInViewModelProvider;


        @Override
        public void inject(YoureInFragment youreInFragment) {
            this.injectYoureInFragment(youreInFragment);
        }

        /**
         * The module reaches only the sk provider built in initialize(). This component keeps no
         * other reference to it.
         */
        private YoureInComponentImpl(ge3 module) {
            this.initialize(module);
        }

        /**
         * This is the only chain here with three linked steps: new price, then state, then view
         * model. Each step takes the previous step's local as input, so the steps cannot be
         * reordered. The first two are wrapped in ag0 unless they already are one.
         */
        private void initialize(ge3 module) {
            en2 newPriceProvider = new sk(module);
            Object uninitialized = ag0.c;
            if (!(newPriceProvider instanceof ag0)) {
                newPriceProvider = new ag0<>(newPriceProvider);
            }
            this.provideNewPriceProvider = newPriceProvider;
            en2 stateProvider = new yp0(newPriceProvider, 5);
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.youreInStateProvider = stateProvider;
            en2 viewModelProvider = new zj(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 8);
            this.youreInViewModelProvider = viewModelProvider;
            this.bindYoureInViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(YoureInViewModel.class, this.bindYoureInViewModel$headspace_productionReleaseProvider);
        }

        private YoureInFragment injectYoureInFragment(YoureInFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Subcomponent for BlueSkyRecommendationActivity. Its state comes from the module passed to the
     * constructor.
     */
    public final class BlueSkyRecommendationComponentImpl implements BlueSkyRecommendationSubcomponent {
        private Provider<ViewModel> bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider;

        private Provider<BlueSkyRecommendationViewModel> blueSkyRecommendationViewModelProvider;

        private Provider<BlueSkyRecommendationState> stateProvider;

        private BlueSkyRecommendationComponentImpl(BlueSkyRecommendationModule blueSkyRecommendationModuleParam) {

            initialize(blueSkyRecommendationModuleParam);

        }

        /**
         * A new factory per injection, backed by this subcomponent's shared memoized providers.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlueSkyRecommendationViewModel.class, bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BlueSkyRecommendationModule blueSkyRecommendationModuleParam) {

            // Must precede the view model factory, which captures stateProvider when it is constructed.
            // DoubleCheck gives one state per subcomponent instance.
            this.stateProvider = DoubleCheck.provider(new BlueSkyRecommendationStateFactory(blueSkyRecommendationModuleParam));
            // the trailing index selects which binding the shared factory creates
            Provider viewModelProvider = new MergedFactory5(stateProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.contentInteractorProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 0);
            // This is the uncached provider. The map exposes only the DoubleCheck-wrapped one.
            this.blueSkyRecommendationViewModelProvider = viewModelProvider;
            this.bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }

        @Override
        public void inject(BlueSkyRecommendationActivity blueSkyRecommendationActivity) {
            injectBlueSkyRecommendationActivity(blueSkyRecommendationActivity);
        }

        /**
         * Root providers are read at injection time, not when this subcomponent was built.
         */
        private BlueSkyRecommendationActivity injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for BlueSkyExerciseActivity. Its state comes from the module passed to the
     * constructor, so each instance serves one exercise screen.
     */
    public final class BlueSkyExerciseComponentImpl implements BlueSkyExerciseSubcomponent {
        private Provider<ViewModel> bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider;

        private Provider<BlueSkyAccessibility> blueSkyAccessibilityProvider;

        private Provider<BlueSkyExerciseViewModel> blueSkyExerciseViewModelProvider;

        private Provider<HeadspaceVibrator> headspaceVibratorProvider;

        private Provider<BlueSkyExerciseState> stateProvider;

        private BlueSkyExerciseComponentImpl(BlueSkyExerciseModule blueSkyExerciseModuleParam) {

            initialize(blueSkyExerciseModuleParam);

        }

        /**
         * A new factory is built on every injection, but the map behind it shares this subcomponent's
         * memoized providers. So repeated injections from one subcomponent instance get the same view
         * model instance.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * A single-entry map. This factory can only supply BlueSkyExerciseViewModel, keyed by its
         * exact class.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlueSkyExerciseViewModel.class, bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Raw Provider locals are assigned to typed fields here, which is why the unchecked warning is
         * suppressed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BlueSkyExerciseModule blueSkyExerciseModuleParam) {

            // Assigned first because the view model factory below captures this field's current value
            // when it is built. DoubleCheck caches the first state it yields, so the view model shares
            // one state per subcomponent.
            this.stateProvider = DoubleCheck.provider(new BlueSkyExerciseStateFactory(blueSkyExerciseModuleParam));
            // Not wrapped in DoubleCheck, so each request may yield a new vibrator.
            this.headspaceVibratorProvider = HeadspaceVibrator_Factory.create(DaggerAppTestComponent.this.applicationProvider);
            // the trailing index selects which binding the shared factory creates
            this.blueSkyAccessibilityProvider = new MergedFactory2(DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.accessibilityServiceAvailableProvider, 0);
            // Every provider passed here must already be assigned. The factory keeps the references it
            // is given, not the fields.
            Provider viewModelProvider = BlueSkyExerciseViewModelFactory.create(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, headspaceVibratorProvider, DaggerAppTestComponent.this.authRepositoryProvider, blueSkyAccessibilityProvider, DaggerAppTestComponent.this.tracerManagerProvider);
            // This field holds the uncached provider, where each get() may build a new view model. The
            // map uses only the cached one below.
            this.blueSkyExerciseViewModelProvider = viewModelProvider;
            // Memoized with DoubleCheck, so all lookups through this subcomponent's view model factory
            // return one view model instance.
            this.bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }

        @Override
        public void inject(BlueSkyExerciseActivity blueSkyExerciseActivity) {
            injectBlueSkyExerciseActivity(blueSkyExerciseActivity);
        }

        /**
         * Resolves each root provider at call time, so the root must be fully initialized before any
         * activity is injected. The view model factory is injected first, but the remaining setters
         * only assign fields, so their relative order carries no dependency.
         */
        private BlueSkyExerciseActivity injectBlueSkyExerciseActivity(BlueSkyExerciseActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for BlueSkyReflectionActivity. It takes no module, so its state comes from a
     * shared source instance, not from per-screen input.
     */
    public final class BlueSkyReflectionComponentImpl implements BlueSkyReflectionSubcomponent {
        private Provider<ViewModel> bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider;

        private Provider<BlueSkyReflectionState> blueSkyReflectionStateProvider;

        private Provider<BlueSkyReflectionViewModel> blueSkyReflectionViewModelProvider;

        private BlueSkyReflectionComponentImpl() {

            initialize();

        }

        /**
         * A new factory per injection, backed by this subcomponent's shared memoized providers.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlueSkyReflectionViewModel.class, bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // INSTANCE is one holder-level object shared by every subcomponent. The per-subcomponent
            // caching comes only from the DoubleCheck wrapper on the next line.
            Provider stateSource = BlueSkyReflectionStateSource.InstanceHolder.INSTANCE;
            // Assigned before the view model factory so that factory captures a non-null state provider.
            this.blueSkyReflectionStateProvider = DoubleCheck.provider(stateSource);
            // the trailing index selects which binding the shared factory creates
            Provider viewModelProvider = new MergedFactory3(blueSkyReflectionStateProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 0);
            this.blueSkyReflectionViewModelProvider = viewModelProvider;
            // Memoized, so one view model instance per subcomponent.
            this.bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }

        @Override
        public void inject(BlueSkyReflectionActivity blueSkyReflectionActivity) {
            injectBlueSkyReflectionActivity(blueSkyReflectionActivity);
        }

        /**
         * Root providers are read at injection time, not when this subcomponent was built.
         */
        private BlueSkyReflectionActivity injectBlueSkyReflectionActivity(BlueSkyReflectionActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for ProfileHost2Activity. Its state comes from a shared source instance, cached
     * per subcomponent by DoubleCheck.
     */
    public final class ProfileHost2ComponentImpl implements ProfileHost2Subcomponent {
        private Provider<ViewModel> bindProfileHost2ViewModel$headspace_productionReleaseProvider;

        private Provider<ProfileHost2State> profileHost2StateProvider;

        private Provider<ProfileHost2ViewModel> profileHost2ViewModelProvider;

        private ProfileHost2ComponentImpl() {

            initialize();

        }

        /**
         * A new factory per injection, backed by this subcomponent's shared memoized providers.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileHost2ViewModel.class, bindProfileHost2ViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            Provider stateSource = ProfileHost2StateSource.InstanceHolder.INSTANCE;
            // Assigned before the view model factory so it captures a non-null state provider.
            this.profileHost2StateProvider = DoubleCheck.provider(stateSource);
            // the trailing index selects which binding the shared factory creates
            Provider viewModelProvider = new MergedFactory2(profileHost2StateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 6);
            this.profileHost2ViewModelProvider = viewModelProvider;
            // Memoized, so one view model instance per subcomponent.
            this.bindProfileHost2ViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }

        @Override
        public void inject(ProfileHost2Activity profileHost2Activity) {
            injectProfileHost2Activity(profileHost2Activity);
        }

        /**
         * Root providers are read at injection time, not when this subcomponent was built.
         */
        private ProfileHost2Activity injectProfileHost2Activity(ProfileHost2Activity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for GoogleFitFragment. Its state comes from a shared source instance, cached per
     * subcomponent by DoubleCheck.
     */
    public final class GoogleFitComponentImpl implements GoogleFitSubcomponent {
        private Provider<ViewModel> bindGoogleFitViewModel$headspace_productionReleaseProvider;

        private Provider<GoogleFitState> googleFitStateProvider;

        private Provider<GoogleFitViewModel> googleFitViewModelProvider;

        private GoogleFitComponentImpl() {

            initialize();

        }

        /**
         * A new factory per injection, backed by this subcomponent's shared memoized providers.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(GoogleFitViewModel.class, bindGoogleFitViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            Provider stateSource = GoogleFitStateSource.InstanceHolder.INSTANCE;
            // Assigned before the view model factory so it captures a non-null state provider.
            this.googleFitStateProvider = DoubleCheck.provider(stateSource);
            // the trailing index selects which binding the shared factory creates
            Provider viewModelProvider = new MergedFactory3(googleFitStateProvider, DaggerAppTestComponent.this.googleFitManagerProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 5);
            this.googleFitViewModelProvider = viewModelProvider;
            // Memoized, so one view model instance per subcomponent.
            this.bindGoogleFitViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }

        @Override
        public void inject(GoogleFitFragment googleFitFragment) {
            injectGoogleFitFragment(googleFitFragment);
        }

        /**
         * Fragments go through BaseFragment_MembersInjector and receive only the view model factory,
         * not the activity-level fields.
         */
        private GoogleFitFragment injectGoogleFitFragment(GoogleFitFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Subcomponent for SearchHostActivity. The map key is SearchHost2ViewModel.class, so lookups
     * must use that class.
     */
    public final class SearchHost2ComponentImpl implements SearchHost2Subcomponent {
        private Provider<ViewModel> bindSearchHostViewModel$headspace_productionReleaseProvider;

        private Provider<SearchHost2ViewModel> searchHost2ViewModelProvider;

        private Provider<SearchHostState> searchHostStateProvider;

        private SearchHost2ComponentImpl() {

            initialize();

        }

        /**
         * A new factory per injection, backed by this subcomponent's shared memoized providers.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SearchHost2ViewModel.class, bindSearchHostViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            Provider stateSource = SearchHostStateSource.InstanceHolder.INSTANCE;
            // Assigned before the view model factory so it captures a non-null state provider.
            this.searchHostStateProvider = DoubleCheck.provider(stateSource);
            // the trailing index selects which binding the shared factory creates
            Provider viewModelProvider = new MergedFactory2(searchHostStateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 7);
            this.searchHost2ViewModelProvider = viewModelProvider;
            // Memoized, so one view model instance per subcomponent.
            this.bindSearchHostViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }

        @Override
        public void inject(SearchHostActivity searchHostActivity) {
            injectSearchHostActivity(searchHostActivity);
        }

        /**
         * Root providers are read at injection time, not when this subcomponent was built.
         */
        private SearchHostActivity injectSearchHostActivity(SearchHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the wake-up player item view model. Its state comes from the module passed to
     * initialize.
     */
    /**
     * Subcomponent for a single wake-up player item. It declares no providers of its own and only
     * sets the fragment's ViewModel factory.
     */
    public final class WakeUpPlayerItemComponentImpl implements WakeUpPlayerItemSubcomponent {
        private Provider<ViewModel> bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider;

        private Provider<PlayerFactory> playerFactoryProvider;

        private Provider<WakeUpPlayerItemState> stateProvider;

        private Provider<WakeUpPlayerItemViewModel> wakeUpPlayerItemViewModelProvider;

        /**
         * A new factory per call, backed by this subcomponent's shared memoized providers.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(WakeUpPlayerItemViewModel.class, bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WakeUpPlayerItemModule wakeUpPlayerItemModuleParam) {

            // Must be assigned before the view model factory below captures it. DoubleCheck gives one
            // state per subcomponent.
            this.stateProvider = DoubleCheck.provider(new WakeUpPlayerItemStateFactory(wakeUpPlayerItemModuleParam));
            // Not wrapped in DoubleCheck, so each request may yield a new PlayerFactory. The root
            // providers passed here must already be assigned.
            this.playerFactoryProvider = PlayerFactoryFactory.create(DaggerAppTestComponent.this.userAgentProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.defaultMediaSourceFactoryProvider, DaggerAppTestComponent.this.localeRepositoryProvider);
            // The view model factory keeps these provider references, so stateProvider and
            // playerFactoryProvider must be set first.
            Provider viewModelProvider = WakeUpPlayerItemViewModelFactory.create(stateProvider, playerFactoryProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.playerSettingsStateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.accessibilityServiceAvailableProvider);
            this.wakeUpPlayerItemViewModelProvider = viewModelProvider;
            // Memoized, so one view model instance per subcomponent.
            this.bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
        }


        @Override
        public void inject(WakeUpPlayerItemFragment wakeUpPlayerItemFragment) {
            injectWakeUpPlayerItemFragment(wakeUpPlayerItemFragment);
        }

        private WakeUpPlayerItemComponentImpl(WakeUpPlayerItemModule wakeUpPlayerItemModule) {
            initialize(wakeUpPlayerItemModule);
        }

        private WakeUpPlayerItemFragment injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment wakeUpPlayerItemFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(wakeUpPlayerItemFragment, getDaggerViewModelFactory());
            return wakeUpPlayerItemFragment;
        }
    }
    private Provider<CommunityApi> provideCommunityApiProvider;

    /**
     * One instance of this subcomponent owns one WakeUpPlayerState and one WakeUpPlayerViewModel,
     * because both are held behind DoubleCheck wrappers.
     */
    public final class WakeUpPlayerComponentImpl implements WakeUpPlayerComponent {
        private Provider<ViewModel> bindWakeUpPlayerViewModel$headspace_productionReleaseProvider;
        private Provider<WakeUpPlayerState> stateProvider;
        private Provider<WakeUpPlayerViewModel> wakeUpPlayerViewModelProvider;

        @Override
        public void inject(WakeUpPlayerFragment wakeUpPlayerFragment) {
            injectWakeUpPlayerFragment(wakeUpPlayerFragment);
        }

        private WakeUpPlayerComponentImpl(WakeUpPlayerModule wakeUpPlayerModule) {
            initialize(wakeUpPlayerModule);
        }

        /**
         * The state provider has to be built first, because the view model factory at the end of
         * this method captures it. Moving that factory above the state line would hand it an
         * unassigned local.
         */
        private void initialize(WakeUpPlayerModule wakeUpPlayerModule) {
            WakeUpPlayerStateFactory stateFactory = new WakeUpPlayerStateFactory(wakeUpPlayerModule);
            Object uninitialized = DoubleCheck.c;
            Provider state;
            // The wrapper is applied only when the provider is not already a DoubleCheck, so a
            // provider is never wrapped twice. Either branch leaves one shared state per
            // subcomponent, and the view model and any other consumer see the same object.
            if ((Object) stateFactory instanceof DoubleCheck) {
                state = stateFactory;
            } else {
                state = new DoubleCheck<>(stateFactory);
            }
            this.stateProvider = state;
            // The unwrapped factory is kept in wakeUpPlayerViewModelProvider. Only the wrapped
            // provider assigned below goes into the ViewModel map.
            Provider wakeUpPlayerViewModel = new WakeUpPlayerViewModelFactory(state, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.accessibilityServiceAvailableProvider, DaggerAppTestComponent.this.userRepositoryProvider, 2);
            this.wakeUpPlayerViewModelProvider = wakeUpPlayerViewModel;
            // The DoubleCheck wrapper gives one WakeUpPlayerViewModel per subcomponent, however
            // many times the map entry is asked for it.
            this.bindWakeUpPlayerViewModel$headspace_productionReleaseProvider = !(wakeUpPlayerViewModel instanceof DoubleCheck) ? new DoubleCheck<>(wakeUpPlayerViewModel) : wakeUpPlayerViewModel;
        }

        /**
         * Each injection builds a new DaggerViewModelFactory. All of them read the same wrapped
         * provider, so injecting the fragment again does not produce a second view model.
         */
        private WakeUpPlayerFragment injectWakeUpPlayerFragment(WakeUpPlayerFragment wakeUpPlayerFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(wakeUpPlayerFragment, getDaggerViewModelFactory());
            return wakeUpPlayerFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map holds exactly one entry. This component's factory has no provider for any
         * ViewModel class other than WakeUpPlayerViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(WakeUpPlayerViewModel.class, this.bindWakeUpPlayerViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the mindful moments settings screen. It builds its own data source and
     * repository on top of the app-wide user, prefs and reminder providers.
     */
    public final class MindfulMomentsComponentImpl implements MindfulMomentsComponent {
        private Provider<ViewModel> bindMindfulMomentViewModel$headspace_productionReleaseProvider;
        private Provider<MindfulMomentsRemoteDataSource> mindfulMomentsRemoteDataSourceProvider;
        private Provider<MindfulMomentsRepository> mindfulMomentsRepositoryProvider;
        private Provider<MindfulMomentsViewModel> mindfulMomentsViewModelProvider;

        @Override
        public void inject(MindfulMomentsFragment mindfulMomentsFragment) {
            injectMindfulMomentsFragment(mindfulMomentsFragment);
        }

        private MindfulMomentsComponentImpl() {
            initialize();
        }

        /**
         * Order matters here: remote data source, then repository, then view model. Each step
         * captures the provider made by the step before it, so reordering them would pass null
         * along.
         */
        private void initialize() {
            this.mindfulMomentsRemoteDataSourceProvider = FactoryProvider.a(DaggerAppTestComponent.this.provideUserApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            // The provider is stored in the field first and then cast. If the returned provider is
            // not a RepositoryFactory, the cast throws ClassCastException before the view model is
            // wired.
            RepositoryFactory mindfulMomentsRepository = (RepositoryFactory) (this.mindfulMomentsRepositoryProvider = RepositoryFactory.b(DaggerAppTestComponent.this.userRepositoryProvider, this.mindfulMomentsRemoteDataSourceProvider, DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.reminderManagerProvider));
            MindfulMomentsModule mindfulMomentsState = MindfulMomentsModule.a.a;
            Provider mindfulMomentsViewModel = new RepositoryFactory(mindfulMomentsState, mindfulMomentsRepository, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 13);
            this.mindfulMomentsViewModelProvider = mindfulMomentsViewModel;
            Object uninitialized = DoubleCheck.c;
            // The wrapper makes MindfulMomentsViewModel a single instance for the lifetime of this
            // subcomponent.
            this.bindMindfulMomentViewModel$headspace_productionReleaseProvider = !(mindfulMomentsViewModel instanceof DoubleCheck) ? new DoubleCheck<>(mindfulMomentsViewModel) : mindfulMomentsViewModel;
        }

        private MindfulMomentsFragment injectMindfulMomentsFragment(MindfulMomentsFragment mindfulMomentsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(mindfulMomentsFragment, getDaggerViewModelFactory());
            return mindfulMomentsFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only MindfulMomentsViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(MindfulMomentsViewModel.class, this.bindMindfulMomentViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the welcome screen. The onboarding repository depends on the deferred
     * registration variation built just before it.
     */
    public final class WelcomeComponentImpl implements WelcomeComponent {
        private Provider<ViewModel> bindWelcomeViewModel$headspace_productionReleaseProvider;
        private Provider<DeferredRegVariation> deferredRegVariationProvider;
        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
        private Provider<WelcomeViewModel> welcomeViewModelProvider;

        @Override
        public void inject(WelcomeFragment welcomeFragment) {
            injectWelcomeFragment(welcomeFragment);
        }

        private WelcomeComponentImpl() {
            initialize();
        }

        /**
         * deferredRegVariationProvider must be assigned before the repository line, which reads
         * the field rather than a local.
         */
        private void initialize() {
            this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider);
            RepositoryFactory onBoardingRepository = (RepositoryFactory) (this.onBoardingRepositoryProvider = RepositoryFactory.a(DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.userRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, this.deferredRegVariationProvider));
            Provider welcomeViewModel = ViewModelCreators.a(WelcomeModule.a.a, onBoardingRepository, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.localeRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider);
            this.welcomeViewModelProvider = welcomeViewModel;
            this.bindWelcomeViewModel$headspace_productionReleaseProvider = DoubleCheck.b(welcomeViewModel);
        }

        private WelcomeFragment injectWelcomeFragment(WelcomeFragment welcomeFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(welcomeFragment, getDaggerViewModelFactory());
            return welcomeFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only WelcomeViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(WelcomeViewModel.class, this.bindWelcomeViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the downloads screen. It holds one DownloadsState and one
     * DownloadsViewModel per instance.
     */
    public final class DownloadsComponentImpl implements DownloadsComponent {
        private Provider<ViewModel> bindDownloadsViewModel$headspace_productionReleaseProvider;
        private Provider<DownloadsState> downloadsStateProvider;
        private Provider<DownloadsViewModel> downloadsViewModelProvider;

        @Override
        public void inject(DownloadsFragment downloadsFragment) {
            injectDownloadsFragment(downloadsFragment);
        }

        private DownloadsComponentImpl() {
            initialize();
        }

        /**
         * The state is wrapped so that every consumer in this subcomponent shares the same
         * DownloadsState. The instanceof test avoids wrapping a provider that is already a
         * DoubleCheck.
         */
        private void initialize() {
            DownloadsStateModule stateFactory = DownloadsStateModule.a.a;
            Object uninitialized = DoubleCheck.c;
            Provider state;
            if ((Object) stateFactory instanceof DoubleCheck) {
                state = stateFactory;
            } else {
                state = new DoubleCheck<>(stateFactory);
            }
            this.downloadsStateProvider = state;
            // The view model factory takes the wrapped state, not the raw module value, so it sees
            // the shared instance.
            Provider downloadsViewModel = ViewModelCreators.e(state, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.contentInteractorProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider);
            this.downloadsViewModelProvider = downloadsViewModel;
            this.bindDownloadsViewModel$headspace_productionReleaseProvider = DoubleCheck.b(downloadsViewModel);
        }

        private DownloadsFragment injectDownloadsFragment(DownloadsFragment downloadsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(downloadsFragment, getDaggerViewModelFactory());
            return downloadsFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only DownloadsViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(DownloadsViewModel.class, this.bindDownloadsViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the share dialog. It builds the community data source and repository
     * locally on top of the app-wide API, user and file providers.
     */
    public final class ShareDialogComponentImpl implements ShareDialogComponent {
        private Provider<ViewModel> bindJoinDialogViewModel$headspace_productionReleaseProvider;
        private Provider<CommunityRemoteDataSource> communityRemoteDataSourceProvider;
        private Provider<CommunityRepository> communityRepositoryProvider;
        private Provider<ShareDialogViewModel> shareDialogViewModelProvider;
        private Provider<ShareDialogState> stateProvider;

        @Override
        public void inject(ShareDialogFragment shareDialogFragment) {
            injectShareDialogFragment(shareDialogFragment);
        }

        private ShareDialogComponentImpl(ShareDialogModule shareDialogModule) {
            initialize(shareDialogModule);
        }

        /**
         * this.stateProvider must be assigned before the view model factory below, because that
         * factory reads the field. The remote data source likewise has to exist before the
         * repository that captures it.
         */
        private void initialize(ShareDialogModule shareDialogModule) {
            Provider stateFactory = new ShareDialogStateFactory(shareDialogModule);
            Object uninitialized = DoubleCheck.c;
            this.stateProvider = !(stateFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateFactory) : stateFactory;
            this.communityRemoteDataSourceProvider = CommunityRemoteDataSource_Factory.create(DaggerAppTestComponent.this.provideCommunityApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            this.communityRepositoryProvider = CommunityRepository_Factory.create(this.communityRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.fileManagerProvider);
            // The view model factory receives the wrapped state, so the dialog's view model and
            // the state provider share one ShareDialogState.
            Provider shareDialogViewModel = new ProviderFactory(this.stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.communityRepositoryProvider, 23);
            this.shareDialogViewModelProvider = shareDialogViewModel;
            this.bindJoinDialogViewModel$headspace_productionReleaseProvider = !(shareDialogViewModel instanceof DoubleCheck) ? new DoubleCheck<>(shareDialogViewModel) : shareDialogViewModel;
        }

        /**
         * Dialog fragments take their ViewModel factory through
         * BaseDialogFragment_MembersInjector, while the screen fragments above use
         * BaseFragment_MembersInjector.
         */
        private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(shareDialogFragment, getDaggerViewModelFactory());
            return shareDialogFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map keyed by ShareDialogViewModel. Asking this factory for any
         * other class finds no provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ShareDialogViewModel.class, this.bindJoinDialogViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the challenge join dialog. It holds one ChallengeJoinState and one
     * ChallengeJoinViewModel per instance.
     */
    public final class ChallengeJoinComponentImpl implements ChallengeJoinComponent {
        private Provider<ViewModel> bindJoinDialogViewModel$headspace_productionReleaseProvider;
        private Provider<ChallengeJoinViewModel> challengeJoinViewModelProvider;
        private Provider<ChallengeRepository> challengeRepositoryProvider;
        private Provider<ChallengeJoinState> stateProvider;

        @Override
        public void inject(ChallengeJoinDialogFragment challengeJoinDialogFragment) {
            injectChallengeJoinDialogFragment(challengeJoinDialogFragment);
        }

        private ChallengeJoinComponentImpl(ChallengeJoinModule challengeJoinModule) {
            initialize(challengeJoinModule);
        }

        /**
         * State first, then repository, then view model. The view model factory captures both
         * this.stateProvider and the repository local, so neither may be moved below it.
         */
        private void initialize(ChallengeJoinModule challengeJoinModule) {
            Provider stateFactory = new ChallengeJoinStateFactory(challengeJoinModule);
            Object uninitialized = DoubleCheck.c;
            this.stateProvider = !(stateFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateFactory) : stateFactory;
            // The assigned provider is cast to ProviderFactory. Any other returned type would fail
            // the cast with ClassCastException.
            ProviderFactory challengeRepository = (ProviderFactory) (this.challengeRepositoryProvider = ProviderFactory.a(DaggerAppTestComponent.this.challengeRemoteDataSourceProvider, DaggerAppTestComponent.this.challengeLocalDataSourceProvider, DaggerAppTestComponent.this.sharedPrefDataSourceProvider));
            Provider challengeJoinViewModel = new ProviderFactory(this.stateProvider, challengeRepository, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 2);
            this.challengeJoinViewModelProvider = challengeJoinViewModel;
            // The wrapper gives one ChallengeJoinViewModel for the lifetime of this subcomponent.
            this.bindJoinDialogViewModel$headspace_productionReleaseProvider = !(challengeJoinViewModel instanceof DoubleCheck) ? new DoubleCheck<>(challengeJoinViewModel) : challengeJoinViewModel;
        }

        private ChallengeJoinDialogFragment injectChallengeJoinDialogFragment(ChallengeJoinDialogFragment challengeJoinDialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(challengeJoinDialogFragment, getDaggerViewModelFactory());
            return challengeJoinDialogFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only ChallengeJoinViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ChallengeJoinViewModel.class, this.bindJoinDialogViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the challenge error dialog. Its view model depends only on the shared error
     * state and the app-wide tracker.
     */
    public final class ChallengeErrorComponentImpl implements ChallengeErrorComponent {
        private Provider<ViewModel> bindErrorDialogViewModel$headspace_productionReleaseProvider;
        private Provider<ChallengeErrorState> challengeErrorStateProvider;
        private Provider<ChallengeErrorViewModel> challengeErrorViewModelProvider;

        @Override
        public void inject(ChallengeErrorDialogFragment challengeErrorDialogFragment) {
            injectChallengeErrorDialogFragment(challengeErrorDialogFragment);
        }

        private ChallengeErrorComponentImpl() {
            initialize();
        }

        /**
         * The local is replaced by its wrapped form before it is stored or passed on. The field
         * and the view model factory therefore hold the same shared provider, not two separate
         * ones.
         */
        private void initialize() {
            Provider challengeErrorState = ChallengeErrorStateModule.a.a;
            Object uninitialized = DoubleCheck.c;
            if (!(challengeErrorState instanceof DoubleCheck)) {
                challengeErrorState = new DoubleCheck<>(challengeErrorState);
            }
            this.challengeErrorStateProvider = challengeErrorState;
            // The factory receives the already wrapped state, so every ChallengeErrorViewModel
            // built here sees the same ChallengeErrorState.
            Provider challengeErrorViewModel = new FactoryProvider(challengeErrorState, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 0);
            this.challengeErrorViewModelProvider = challengeErrorViewModel;
            this.bindErrorDialogViewModel$headspace_productionReleaseProvider = !(challengeErrorViewModel instanceof DoubleCheck) ? new DoubleCheck<>(challengeErrorViewModel) : challengeErrorViewModel;
        }

        private ChallengeErrorDialogFragment injectChallengeErrorDialogFragment(ChallengeErrorDialogFragment challengeErrorDialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(challengeErrorDialogFragment, getDaggerViewModelFactory());
            return challengeErrorDialogFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only ChallengeErrorViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ChallengeErrorViewModel.class, this.bindErrorDialogViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent wiring for the row content tile. One RowContentTileState and one
     * RowContentTileViewModel are shared within an instance.
     */
    /**
     * Injection uses the same five outer services as the other activities, fetched at injection
     * time.
     */
    public final class RowContentTileComponentImpl implements RowContentTileComponent {
        private Provider<ViewModel> bindRowContentTileViewModel$headspace_productionReleaseProvider;
        private Provider<RowContentTileState> providerRowContentTileStateProvider;
        private Provider<RowContentTileViewModel> rowContentTileViewModelProvider;

        /**
         * The state must be wrapped before the view model factory is built, because the factory
         * captures the wrapped local. The font manager and language preference providers come from
         * the outer component and must already be assigned.
         */
        private void initialize(RowContentTileModule rowContentTileModule) {
            RowContentTileStateFactory stateFactory = new RowContentTileStateFactory(rowContentTileModule);
            Object uninitialized = DoubleCheck.c;
            Provider state;
            if ((Object) stateFactory instanceof DoubleCheck) {
                state = stateFactory;
            } else {
                state = new DoubleCheck<>(stateFactory);
            }
            this.providerRowContentTileStateProvider = state;
            Provider rowContentTileViewModel = new RepositoryFactory(state, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, 6);
            this.rowContentTileViewModelProvider = rowContentTileViewModel;
            // The wrapper gives one RowContentTileViewModel per subcomponent, no matter how often
            // the map entry is read.
            this.bindRowContentTileViewModel$headspace_productionReleaseProvider = !(rowContentTileViewModel instanceof DoubleCheck) ? new DoubleCheck<>(rowContentTileViewModel) : rowContentTileViewModel;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only RowContentTileViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(RowContentTileViewModel.class, this.bindRowContentTileViewModel$headspace_productionReleaseProvider);
        }

        private RowContentTileComponentImpl(rx2 rowContentTileModule) {

            initialize(rowContentTileModule);
        }

        @Override
        public void inject(RowContentTileActivity rowContentTileActivity) {
            injectRowContentTileActivity(rowContentTileActivity);
        }

        private RowContentTileActivity injectRowContentTileActivity(
                RowContentTileActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }
    }

    /**
     * Graph for the challenge dashboard screen, built once from the given module in initialize and
     * reused by every inject call.
     */
    public final class ChallengeComponentImpl implements rr {
        private en2<zr> stateProvider;

        private en2<gu> challengeRepositoryProvider;

        private en2<vt> challengeProgressMapperProvider;

        private en2<hu> challengeStatMapperProvider;

        private en2<t70> dashboardItemsMapperProvider;

        private en2<ChallengeDashboardViewModel> challengeDashboardViewModelProvider;

        private en2<k> bindChallengeViewModel$headspace_productionReleaseProvider;

        private ChallengeComponentImpl(sr challengeModule) {

            initialize(challengeModule);
        }

        /**
         * Order matters because each provider receives its inputs as values at construction. State,
         * repository and mappers must be assigned before the view-model provider that takes them.
         */
        private void initialize(final sr challengeModule) {
            en2 state = new tr(challengeModule);
            Object unused = ag0.c;
            // Wrap in a caching provider unless it already is one
            this.stateProvider = !(state instanceof ag0) ? new ag0<>(state) : state;

            // Built per component from the three outer data-source providers.
            // PlayerStatsCardComponentImpl builds its own separate one the same way, so the two
            // components do not share this provider.
            this.challengeRepositoryProvider = dl.a(challengeRemoteDataSourceProvider, challengeLocalDataSourceProvider, sharedPrefDataSourceProvider);

            this.challengeProgressMapperProvider = new zj(stringProvider, challengeRepositoryProvider, 1);

            // The same iu object is stored in the field and passed to lk.b below, so both refer to one
            // provider.
            iu challengeStatMapper = new iu(stringProvider, 0);
            this.challengeStatMapperProvider = challengeStatMapper;

            // Arguments are positional: the progress mapper first, the stat mapper last, and the fixed
            // ou, ls, ct and us values between them.
            lk dashboardItemsMapper = lk.b(challengeProgressMapperProvider, ou.a.a, ls.a.a, ct.a.a, us.a.a, challengeStatMapper);
            en2 dashboardItems;
            // The cast to Object lets this check compile even when the compiler sees lk and ag0 as
            // unrelated class types.
            if ((Object) dashboardItemsMapper instanceof ag0) {
                dashboardItems = dashboardItemsMapper;
            } else {
                dashboardItems = new ag0<>(dashboardItemsMapper);
            }
            this.dashboardItemsMapperProvider = dashboardItems;

            // Takes the wrapped state and dashboard-items providers, but the repository provider from
            // above as it is, unwrapped.
            en2 viewModel = new ds(stateProvider, challengeRepositoryProvider, dashboardItems, contentRepositoryProvider, provideMindfulTrackerProvider, 0);
            this.challengeDashboardViewModelProvider = viewModel;

            // The view-model map reads this bind field, not challengeDashboardViewModelProvider, so the
            // factory sees the wrapped result of this line.
            this.bindChallengeViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
        }

        @Override
        public void inject(ChallengeDashboardActivity challengeDashboardActivity) {
            injectChallengeDashboardActivity(challengeDashboardActivity);
        }

        /**
         * Each get runs at injection time, so the activity holds whatever the outer providers return
         * at that moment. The factory is rebuilt on every call, but always from this component's
         * providers.
         */
        private ChallengeDashboardActivity injectChallengeDashboardActivity(
                ChallengeDashboardActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }

        /**
         * Single entry: this component binds only ChallengeDashboardViewModel, keyed by its class.
         */
        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(ChallengeDashboardViewModel.class, this.bindChallengeViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * Takes no module. Its state comes from qp1.a.a and is wrapped separately by each component
     * instance.
     */
    public final class LanguagePreferenceComponentImpl implements ip1 {
        private en2<pp1> languagePreferenceStateProvider;

        private en2<LanguagePreferenceViewModel> languagePreferenceViewModelProvider;

        private en2<k> bindLanguagePreferenceViewModel$headspace_productionReleaseProvider;

        private LanguagePreferenceComponentImpl() {

            initialize();
        }

        private void initialize() {
            en2 languagePreferenceState = qp1.a.a;
            Object unused = ag0.c;
            if (!(languagePreferenceState instanceof ag0)) {
                languagePreferenceState = new ag0<>(languagePreferenceState);
            }
            this.languagePreferenceStateProvider = languagePreferenceState;

            en2 viewModel = new dl(languagePreferenceState, provideMindfulTrackerProvider, languagePreferenceRepositoryProvider, 6);
            this.languagePreferenceViewModelProvider = viewModel;

            this.bindLanguagePreferenceViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
        }

        @Override
        public void inject(LanguagePreferenceFragment fragment) {
            injectLanguagePreferenceFragment(fragment);
        }

        /**
         * Fragments receive only the view-model factory, unlike the activities, which also receive
         * five outer services.
         */
        private LanguagePreferenceFragment injectLanguagePreferenceFragment(
                LanguagePreferenceFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(LanguagePreferenceViewModel.class, this.bindLanguagePreferenceViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * Graph for the player stats card. It reuses the outer content, favorites, experimenter, theme
     * and color providers, and builds its own repository and in-app review providers.
     */
    public final class PlayerStatsCardComponentImpl implements lj2 {
        private en2<uj2> stateProvider;

        private en2<gu> challengeRepositoryProvider;

        private en2<InAppReviewManager> inAppReviewManagerProvider;

        private en2<PlayerStatsCardViewModel> playerStatsCardViewModelProvider;

        private en2<k> bindPlayerStatsCardViewModel$headspace_productionReleaseProvider;

        private PlayerStatsCardComponentImpl(mj2 module) {

            initialize(module);
        }

        private void initialize(final mj2 module) {
            en2 state = new bw1(module);
            Object unused = ag0.c;
            this.stateProvider = !(state instanceof ag0) ? new ag0<>(state) : state;

            this.challengeRepositoryProvider = dl.a(challengeRemoteDataSourceProvider, challengeLocalDataSourceProvider, sharedPrefDataSourceProvider);

            // Created per component and left unwrapped, so it is not shared with other components.
            this.inAppReviewManagerProvider = InAppReviewManager_Factory.create(appReviewManagerProvider, sharedPrefDataSourceProvider);

            // Ten providers are passed positionally to zo0.b, so reordering them changes which
            // dependency lands in which parameter.
            en2 viewModel = zo0.b(stateProvider, provideMindfulTrackerProvider, contentRepositoryProvider, challengeRepositoryProvider, stringProvider, experimenterManagerProvider, inAppReviewManagerProvider, favoritesRepositoryProvider, deviceDarkThemeAvailableProvider, colorIdProvider);
            this.playerStatsCardViewModelProvider = viewModel;

            this.bindPlayerStatsCardViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
        }

        @Override
        public void inject(PlayerStatsCardFragment fragment) {
            injectPlayerStatsCardFragment(fragment);
        }

        private PlayerStatsCardFragment injectPlayerStatsCardFragment(PlayerStatsCardFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(PlayerStatsCardViewModel.class, this.bindPlayerStatsCardViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * The state module is created here for each component instance, which is why the constructor
     * takes no module.
     */
    public final class SurveyNoteComponentImpl implements rg3 {
        private final wg3 surveyNoteStateModule = new wg3();

        private en2<vg3> stateProvider;

        private en2<SurveyNoteViewModel> surveyNoteViewModelProvider;

        private en2<k> bindSurveyNoteViewModel$headspace_productionReleaseProvider;

        private SurveyNoteComponentImpl() {

            initialize();
        }

        private void initialize() {
            // tr also builds the challenge state above; here it receives the survey note module instead.
            en2 state = new tr(surveyNoteStateModule);
            Object unused = ag0.c;
            if (!(state instanceof ag0)) {
                state = new ag0<>(state);
            }
            this.stateProvider = state;

            en2 viewModel = new dl(state, stringProvider, provideMindfulTrackerProvider, 7);
            this.surveyNoteViewModelProvider = viewModel;

            this.bindSurveyNoteViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
        }

        @Override
        public void inject(ug3 fragment) {
            injectSurveyNoteFragment(fragment);
        }

        private ug3 injectSurveyNoteFragment(ug3 instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(SurveyNoteViewModel.class, this.bindSurveyNoteViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * Non-static, so each instance is tied to the enclosing component whose providers it reads.
     * The constructor is private, so instances come only from the enclosing class.
     */
    public final class SurveyOnboardingComponentImpl implements xg3 {
        private en2<ah3> stateProvider;

        private en2<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

        private en2<k> bindSurveyOnboardingViewModel$headspace_productionReleaseProvider;

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(SurveyOnboardingViewModel.class, this.bindSurveyOnboardingViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private SurveyOnboardingComponentImpl(yg3 module) {
            initialize(module);
        }

        /**
         * The state provider is built first because the view-model factory takes it as an
         * argument. The two steps cannot be swapped.
         */
        private void initialize(yg3 module) {
            en2 stateFactory = new sk(module);
            Object uninitialized = ag0.c;
            // Wraps only when the factory is not already an ag0, so an ag0 is never nested inside
            // another.
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            // The trailing number is passed through unchanged. Keep it with this component when
            // editing, since other components pass yk-style classes a different one.
            en2 viewModelFactory = new yk(stateFactory, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.colorIdProvider, DaggerAppTestComponent.this.webPageProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 6);
            this.surveyOnboardingViewModelProvider = viewModelFactory;
            // The plain field keeps the unwrapped factory and the bind field keeps the wrapped
            // one. Code that reads them must not treat them as the same object.
            this.bindSurveyOnboardingViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        /**
         * Onboarding, error and alert screens use the dialog-fragment injector. The other screens
         * use the fragment injector, so the injector must match the screen's base class.
         */
        private SurveyOnboardingFragment injectSurveyOnboardingFragment(SurveyOnboardingFragment surveyOnboardingFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(surveyOnboardingFragment, getDaggerViewModelFactory());
            return surveyOnboardingFragment;
        }

        @Override
        public void inject(SurveyOnboardingFragment surveyOnboardingFragment) {
            injectSurveyOnboardingFragment(surveyOnboardingFragment);
        }
    }

    /**
     * Graph for the survey result details dialog, built from the module passed to the constructor.
     */
    public final class SurveyResultDetailsComponentImpl implements ih3 {
        private en2<jh3> providerResultStateProvider;

        private en2<SurveyResultDetailsViewModel> surveyResultDetailsViewModelProvider;

        private en2<k> bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider;

        private SurveyResultDetailsComponentImpl(gh3 surveyResultDetailDialogFragmentModule) {

            initialize(surveyResultDetailDialogFragmentModule);
        }

        private void initialize(final gh3 surveyResultDetailDialogFragmentModule) {
            en2 resultState = new hh3(surveyResultDetailDialogFragmentModule);
            Object unused = ag0.c;
            this.providerResultStateProvider = !(resultState instanceof ag0) ? new ag0<>(resultState) : resultState;

            // js receives the tracker first and the result state second.
            en2 viewModel = new js(provideMindfulTrackerProvider, providerResultStateProvider, 2);
            this.surveyResultDetailsViewModelProvider = viewModel;

            this.bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
        }

        @Override
        public void inject(SurveyResultDetailsDialogFragment dialog) {
            injectSurveyResultDetailsDialogFragment(dialog);
        }

        /**
         * Dialog fragments go through their own members injector. j is assigned directly after the
         * factory, from the outer webPageProvider at injection time.
         */
        private SurveyResultDetailsDialogFragment injectSurveyResultDetailsDialogFragment(
                SurveyResultDetailsDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            instance.j = webPageProvider.get();
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(SurveyResultDetailsViewModel.class, this.bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * Graph for the topic screen, built from the module passed to the constructor.
     */
    public final class TopicComponentImpl implements un3 {
        private en2<jo3> providerTopicStateProvider;

        private en2<TopicViewModel> topicViewModelProvider;

        private en2<k> bindTopicViewModel$headspace_productionReleaseProvider;

        private TopicComponentImpl(do3 module) {

            initialize(module);
        }

        private void initialize(final do3 module) {
            // bw1 also builds the player stats card state; here it receives the topic module.
            bw1 topicState = new bw1(module);
            Object unused = ag0.c;
            en2 topicStateProvider;
            if ((Object) topicState instanceof ag0) {
                topicStateProvider = topicState;
            } else {
                topicStateProvider = new ag0<>(topicState);
            }
            this.providerTopicStateProvider = topicStateProvider;

            // Reads contentTileMapperProvider, languagePreferenceRepositoryProvider and
            // dynamicFontManagerProvider from the outer component, so those must be set before this
            // component is constructed.
            en2 viewModel = lk.i(topicStateProvider, contentRepositoryProvider, contentTileMapperProvider, languagePreferenceRepositoryProvider, provideMindfulTrackerProvider, dynamicFontManagerProvider);
            this.topicViewModelProvider = viewModel;

            this.bindTopicViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
        }

        @Override
        public void inject(TopicActivity activity) {
            injectTopicActivity(activity);
        }

        private TopicActivity injectTopicActivity(TopicActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.i(TopicViewModel.class, this.bindTopicViewModel$headspace_productionReleaseProvider) ;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    public final class SurveyErrorComponentImpl implements kg3 {
        private en2<k> bindSurveyErrorViewModel$headspace_productionReleaseProvider;
        private en2<ng3> stateProvider;
        private en2<SurveyErrorViewModel> surveyErrorViewModelProvider;

        private SurveyErrorComponentImpl(lg3 module) {
            initialize(module);
        }

        /**
         * A new factory is built on every call. The provider it wraps is the field set once in
         * initialize, so repeated injections share that provider.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map's key type is bound by k, so only classes that extend k can be registered here.
         */
        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveyErrorViewModel.class, this.bindSurveyErrorViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Same order as the other survey screens: state first, then the view model that depends on
         * it, then the wrapped binding.
         */
        private void initialize(lg3 module) {
            en2 stateFactory = new kk(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            // js is shared by the error, alert and single-choice screens, which differ only in the
            // state provider and this trailing number (15, 14 and 16). Changing a number changes
            // what js builds for that screen.
            en2 viewModelFactory = new js(stateFactory, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 15);
            this.surveyErrorViewModelProvider = viewModelFactory;
            this.bindSurveyErrorViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        /**
         * Returns the same fragment it was given, so the call can be chained. The public inject
         * ignores the return value.
         */
        private mg3 injectSurveyErrorDialogFragment(mg3 dialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(dialogFragment, getDaggerViewModelFactory());
            return dialogFragment;
        }

        @Override
        public void inject(mg3 dialogFragment) {
            injectSurveyErrorDialogFragment(dialogFragment);
        }
    }

    public final class SurveyAlertComponentImpl implements wf3 {
        private en2<k> bindSurveyAlertViewModel$headspace_productionReleaseProvider;
        private en2<zf3> stateProvider;
        private en2<SurveyAlertViewModel> surveyAlertViewModelProvider;

        private SurveyAlertComponentImpl(xf3 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveyAlertViewModel.class, this.bindSurveyAlertViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The state factory is tr here, the same class the single-choice screen uses with its own
         * module type.
         */
        private void initialize(xf3 module) {
            en2 stateFactory = new tr(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            en2 viewModelFactory = new js(stateFactory, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 14);
            this.surveyAlertViewModelProvider = viewModelFactory;
            this.bindSurveyAlertViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private yf3 injectSurveyAlertDialogFragment(yf3 dialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(dialogFragment, getDaggerViewModelFactory());
            return dialogFragment;
        }

        @Override
        public void inject(yf3 dialogFragment) {
            injectSurveyAlertDialogFragment(dialogFragment);
        }
    }

    public final class SurveySingleChoiceComponentImpl implements lh3 {
        private en2<k> bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider;
        private en2<oh3> stateProvider;
        private en2<SurveySingleChoiceViewModel> surveySingleChoiceViewModelProvider;

        private SurveySingleChoiceComponentImpl(mh3 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveySingleChoiceViewModel.class, this.bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider);
        }

        private void initialize(mh3 module) {
            en2 stateFactory = new tr(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            en2 viewModelFactory = new js(stateFactory, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 16);
            this.surveySingleChoiceViewModelProvider = viewModelFactory;
            this.bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private SurveySingleChoiceFragment injectSurveySingleChoiceFragment(SurveySingleChoiceFragment surveySingleChoiceFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(surveySingleChoiceFragment, getDaggerViewModelFactory());
            return surveySingleChoiceFragment;
        }

        @Override
        public void inject(SurveySingleChoiceFragment surveySingleChoiceFragment) {
            injectSurveySingleChoiceFragment(surveySingleChoiceFragment);
        }
    }

    public final class SurveyMemberOutcomesComponentImpl implements pg3 {
        private en2<k> bindSurveyViewModel$headspace_productionReleaseProvider;
        private en2<g02> memberOutcomesSurveyCommandRepositoryImplProvider;
        private en2<ig3> provideMemberOutcomesSurveyImplProvider;
        private en2<rh3> stateProvider;
        private final qg3 surveyMemberOutcomesRepositoryDaggerModule;
        private en2<SurveyViewModel> surveyViewModelProvider;

        /**
         * The repository module must be created before initialize, because initialize hands it to
         * wa3. Reversing these two lines would pass a null module.
         */
        private SurveyMemberOutcomesComponentImpl(jg3 module) {
            this.surveyMemberOutcomesRepositoryDaggerModule = new qg3();
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveyViewModel.class, this.bindSurveyViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Each step reads a field or local set by the step before. The view model needs the state,
         * the survey implementation and the outer repositories, so it comes last.
         */
        private void initialize(jg3 module) {
            en2 stateFactory = new hh3(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            // The command repository is left unwrapped. Only the survey implementation built on
            // top of it is wrapped in ag0, so each request for the command repository goes to zj
            // directly.
            zj commandRepositoryFactory = new zj(DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.timeUtilsProvider, 13);
            this.memberOutcomesSurveyCommandRepositoryImplProvider = commandRepositoryFactory;
            en2 surveyImplFactory = new wa3(this.surveyMemberOutcomesRepositoryDaggerModule, commandRepositoryFactory);
            this.provideMemberOutcomesSurveyImplProvider = !(surveyImplFactory instanceof ag0) ? new ag0<>(surveyImplFactory) : surveyImplFactory;
            // The argument order must match what lk.h expects. Every argument is a provider, so a
            // swap of two with the same type would not be caught at compile time.
            en2 viewModelFactory = lk.h(this.stateProvider, DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.provideMemberOutcomesSurveyImplProvider, DaggerAppTestComponent.this.timeUtilsProvider, DaggerAppTestComponent.this.dynamicPlaylistSectionRepositoryProvider);
            this.surveyViewModelProvider = viewModelFactory;
            this.bindSurveyViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private SurveyFragment injectSurveyFragment(SurveyFragment surveyFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(surveyFragment, getDaggerViewModelFactory());
            return surveyFragment;
        }

        @Override
        public void inject(SurveyFragment surveyFragment) {
            injectSurveyFragment(surveyFragment);
        }
    }

    public final class TeaserComponentImpl implements ik3 {
        private en2<k> bindReasonViewModel$headspace_productionReleaseProvider;
        private en2<TeaserViewModel> teaserViewModelProvider;
        private en2<TeaserSection> provideCurrentSectionProvider;
        private en2<Integer> provideTimeSpentOnReasonScreenProvider;
        private en2<pk3> teaserStateProvider;

        private TeaserComponentImpl(j60 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(TeaserViewModel.class, this.bindReasonViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The section provider and the time-spent provider both come from the same module. Both
         * are wrapped before the teaser state is built from them.
         */
        private void initialize(j60 module) {
            en2 currentSectionFactory = new bw1(module);
            Object uninitialized = ag0.c;
            this.provideCurrentSectionProvider = !(currentSectionFactory instanceof ag0) ? new ag0<>(currentSectionFactory) : currentSectionFactory;
            en2 timeSpentFactory = new hh3(module);
            if (!(timeSpentFactory instanceof ag0)) {
                timeSpentFactory = new ag0<>(timeSpentFactory);
            }
            this.provideTimeSpentOnReasonScreenProvider = timeSpentFactory;
            // Takes the wrapped section provider and the wrapped time-spent local, not the raw
            // factories. Changing either argument would bypass that wrapping.
            en2 teaserStateFactory = new zj(this.provideCurrentSectionProvider, timeSpentFactory, 5);
            if (!(teaserStateFactory instanceof ag0)) {
                teaserStateFactory = new ag0<>(teaserStateFactory);
            }
            this.teaserStateProvider = teaserStateFactory;
            // One shared mapper instance, not a provider, is handed straight to the view-model
            // factory.
            ok3 sectionMapper = ok3.a.a;
            // The binding field's name says Reason, but it is registered under
            // TeaserViewModel.class in the map above. Go by the map when looking up this screen.
            en2 viewModelFactory = new ds(teaserStateFactory, sectionMapper, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider, 1);
            this.teaserViewModelProvider = viewModelFactory;
            this.bindReasonViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private TeaserFragment injectTeaserFragment(TeaserFragment teaserFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(teaserFragment, getDaggerViewModelFactory());
            return teaserFragment;
        }

        @Override
        public void inject(TeaserFragment teaserFragment) {
            injectTeaserFragment(teaserFragment);
        }
    }

    public final class ReasonComponentImpl implements lr2 {
        private en2<k> bindReasonViewModel$headspace_productionReleaseProvider;
        private en2<ReasonViewModel> reasonViewModelProvider;

        private ReasonComponentImpl(mr2 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ReasonViewModel.class, this.bindReasonViewModel$headspace_productionReleaseProvider);
        }

        /**
         * There is no screen state here. The view model depends only on providers of the enclosing
         * component, so the module argument goes unused in the shown code.
         */
        private void initialize(mr2 module) {
            en2 viewModelFactory = new zp0(DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.tracerManagerProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, 3);
            this.reasonViewModelProvider = viewModelFactory;
            Object uninitialized = ag0.c;
            this.bindReasonViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private ReasonFragment injectReasonFragment(ReasonFragment reasonFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(reasonFragment, getDaggerViewModelFactory());
            return reasonFragment;
        }

        @Override
        public void inject(ReasonFragment reasonFragment) {
            injectReasonFragment(reasonFragment);
        }
    }

    public final class SearchComponentImpl implements v03 {
        private en2<k> bindSearchViewModel$headspace_productionReleaseProvider;
        private en2<SearchApi> provideSearchApiProvider;
        private en2<n13> providerSearchStateProvider;
        private en2<SearchRemoteDataSource> searchRemoteDataSourceProvider;
        private en2<SearchRepository> searchRepositoryProvider;
        private en2<k13> searchResultsRepositoryProvider;
        private en2<SearchViewModel> searchViewModelProvider;

        private SearchComponentImpl(h13 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SearchViewModel.class, this.bindSearchViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The search chain is strictly ordered: API from provideRetrofitProvider, then remote data
         * source, repository, results repository, view model and binding. Each line reads the
         * field set just before it.
         */
        private void initialize(h13 module) {
            // The search state also depends on the enclosing layout repository, so that outer
            // field must already be set.
            en2 searchStateFactory = new ki2(module, DaggerAppTestComponent.this.layoutRepositoryProvider);
            Object uninitialized = ag0.c;
            if (!(searchStateFactory instanceof ag0)) {
                searchStateFactory = new ag0<>(searchStateFactory);
            }
            this.providerSearchStateProvider = searchStateFactory;
            this.provideSearchApiProvider = new wa3(module, DaggerAppTestComponent.this.provideRetrofitProvider);
            // Besides the API, the remote data source also takes the enclosing error utilities.
            this.searchRemoteDataSourceProvider = SearchRemoteDataSource_Factory.create(this.provideSearchApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            this.searchRepositoryProvider = SearchRepository_Factory.create(this.searchRemoteDataSourceProvider);
            this.searchResultsRepositoryProvider = lk.g(DaggerAppTestComponent.this.contentRepositoryProvider, this.searchRepositoryProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.provideFlavourProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.stringArrayProvider);
            this.searchViewModelProvider = x73.b(this.providerSearchStateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.searchResultsRepositoryProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.fontProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider);
            // The last step is ag0.b here rather than the instanceof check the other components
            // use. The binding is still stored apart from the plain view-model provider.
            this.bindSearchViewModel$headspace_productionReleaseProvider = ag0.b(this.searchViewModelProvider);
        }

        /**
         * Uses the fragment injector, like the other non-dialog screens.
         */
        private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(searchFragment, getDaggerViewModelFactory());
            return searchFragment;
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }
    }

    /**
     * A non-static inner class. It reads the outer component's provider fields directly, so it can
     * exist only through a DaggerAppTestComponent instance, and its constructor is private.
     */
    public final class SearchHostComponentImpl implements SearchHostComponent {
        private Provider<k> bindSearchViewModel$headspace_productionReleaseProvider;
        private Provider<k> bindViewModel$headspace_productionReleaseProvider;
        private Provider<SearchApi> provideSearchApiProvider;
        private Provider<SearchState> providerSearchStateProvider;
        private Provider<SearchHostViewModel> searchHostViewModelProvider;
        private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;
        private Provider<SearchRepository> searchRepositoryProvider;
        private Provider<SearchViewModel> searchViewModelProvider;
        private Provider<SearchResultsRepository> searchResultsRepositoryProvider;
        private final SearchModule searchModule = new SearchModule();

        private SearchHostComponentImpl() {

            // initialize() runs in the constructor, before any inject call, because the map used
            // for injection reads the providers it assigns.
            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            // A new DaggerViewModelFactory is made on every call. The map still holds this
            // component's provider fields, so all fragments injected by one component instance
            // share those providers.
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            // Keys are the view-model classes a fragment may ask for. Values are the wrapped bind
            // providers, not the raw searchViewModelProvider and searchHostViewModelProvider
            // fields. A new view model in this component needs its own pair here.
            return ImmutableMap.j(SearchViewModel.class, bindSearchViewModel$headspace_productionReleaseProvider, SearchHostViewModel.class, bindViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Each provider must be assigned before the factory that takes it is created, because the
         * field's value at that moment is what gets passed. Moving a line above its input would
         * hand null to that factory. The chain runs search API, remote data source, repository,
         * results repository, then view model.
         */
        private void initialize() {
            // Outer fields such as layoutRepositoryProvider are read now, when the component is
            // built. A provider assigned to an outer field later does not reach a component that
            // already exists.
            Provider searchStateFactory = new SearchStateFactory(searchModule, layoutRepositoryProvider);
            // Wraps the state factory only if it is not already a ScopedProvider, so a provider is
            // never wrapped twice. The same guard is repeated for each state and view-model
            // provider below.
            providerSearchStateProvider = !(searchStateFactory instanceof ScopedProvider) ? new ScopedProvider<>(searchStateFactory) : searchStateFactory;
            provideSearchApiProvider = new SearchApiFactory(searchModule, provideRetrofitProvider);
            searchRemoteDataSourceProvider = SearchRemoteDataSource_Factory.create(provideSearchApiProvider, errorUtilsProvider);
            searchRepositoryProvider = SearchRepository_Factory.create(searchRemoteDataSourceProvider);
            searchResultsRepositoryProvider = SearchResultsRepositoryFactory.create(contentRepositoryProvider, searchRepositoryProvider, stringProvider, provideFlavourProvider, experimenterManagerProvider, stringArrayProvider);
            Provider searchViewModelFactory = SearchViewModelFactory.create(providerSearchStateProvider, provideMindfulTrackerProvider, searchResultsRepositoryProvider, stringProvider, fontProvider, contentTileMapperProvider, dynamicFontManagerProvider, languagePreferenceRepositoryProvider);
            searchViewModelProvider = searchViewModelFactory;
            bindSearchViewModel$headspace_productionReleaseProvider = !(searchViewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(searchViewModelFactory) : searchViewModelFactory;
            Provider searchHostViewModelFactory = new SearchHostViewModelCreator(provideMindfulTrackerProvider, 2);
            searchHostViewModelProvider = searchHostViewModelFactory;
            bindViewModel$headspace_productionReleaseProvider = !(searchHostViewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(searchHostViewModelFactory) : searchHostViewModelFactory;
        }

        @Override
        public void inject(SearchHostFragment fragment) {
            injectSearchHostFragment(fragment);
        }

        /**
         * Only the view-model factory is injected. The fragment gets nothing else from this
         * component.
         */
        private SearchHostFragment injectSearchHostFragment(SearchHostFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }
    private Provider<BuddyDao> provideBuddyDaoProvider;

    public final class ExoPlayerDownloadServiceComponentImpl implements ExoPlayerDownloadServiceComponent {
        private ExoPlayerDownloadServiceComponentImpl() {

        }

        @Override
        public void inject(ExoPlayerDownloadService service) {
            injectExoPlayerDownloadService(service);
        }

        private ExoPlayerDownloadService injectExoPlayerDownloadService(
                ExoPlayerDownloadService instance) {
            // The download manager is fetched from its provider at injection time, with one get()
            // per injected service.
            instance.downloadManager = downloadManagerProvider.get();
            return instance;

        }
    }

    public final class PlayerServiceComponentImpl implements PlayerServiceComponent {
        private PlayerServiceComponentImpl() {

        }

        @Override
        public void inject(PlayerService service) {
            injectPlayerService(service);
        }

        /**
         * Builds a new LocaleRepository on each call from the current resources and user
         * repository providers.
         */
        private LocaleRepository getLocaleRepository() {
            return new LocaleRepository(resourcesProvider.get(), userRepositoryProvider.get());
        }

        private PlayerTracking getPlayerTracking() {
            return new PlayerTracking(provideMindfulTrackerProvider.get(), languagePreferenceRepositoryProvider.get(), errorUtilsProvider.get());
        }

        /**
         * A new PlayerFactory, and through getLocaleRepository a new LocaleRepository, is built
         * for each injected service. Nothing here is cached between calls.
         */
        private PlayerFactory getPlayerFactory() {
            return new PlayerFactory(userAgentProvider.get(), getContentRepository(), defaultMediaSourceFactoryProvider.get(), getLocaleRepository());
        }

        /**
         * Both fields get fresh objects on each call, so injecting the same service twice replaces
         * them.
         */
        private PlayerService injectPlayerService(PlayerService instance) {
            instance.playerFactory = getPlayerFactory();
            instance.playerTracking = getPlayerTracking();
            return instance;

        }
    }

    public final class ReminderIntervalDialogComponentImpl implements ReminderIntervalDialogComponent {
        private Provider<ReminderIntervalDialogState> reminderIntervalDialogStateProvider;
        private Provider<ReminderIntervalDialogViewModel> reminderIntervalDialogViewModelProvider;
        private Provider<ReminderIntervalDialogRepository> meditationRemindersDialogRepositoryProvider;
        private Provider<k> bindSimpleDialogViewModel$headspace_productionReleaseProvider;

        private ReminderIntervalDialogComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ReminderIntervalDialogViewModel.class, bindSimpleDialogViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            // The state factory comes from a static INSTANCE but is wrapped per component
            // instance, so each dialog component has its own wrapper around it.
            Provider stateFactory = ReminderIntervalDialogStateFactory.InstanceHolder.INSTANCE;
            reminderIntervalDialogStateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider<>(stateFactory) : stateFactory;
            meditationRemindersDialogRepositoryProvider = new ReminderIntervalDialogRepositoryFactory(sharedPrefDataSourceProvider, 4);
            // The view model receives the wrapped state provider, so it and the
            // reminderIntervalDialogStateProvider field go through the same wrapper.
            Provider viewModelFactory = new ViewModelCreator(reminderIntervalDialogStateProvider, provideMindfulTrackerProvider, meditationRemindersDialogRepositoryProvider, 17);
            reminderIntervalDialogViewModelProvider = viewModelFactory;
            bindSimpleDialogViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(ReminderIntervalDialogFragment fragment) {
            injectReminderIntervalDialogFragment(fragment);
        }

        private ReminderIntervalDialogFragment injectReminderIntervalDialogFragment(
                ReminderIntervalDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class MeditationRemindersComponentImpl implements MeditationRemindersComponent {
        private Provider<MeditationRemindersState> meditationRemindersStateProvider;
        private Provider<MeditationRemindersViewModel> meditationRemindersViewModelProvider;
        private Provider<k> bindMeditationRemindersViewModel$headspace_productionReleaseProvider;

        private MeditationRemindersComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(MeditationRemindersViewModel.class, bindMeditationRemindersViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            Provider stateFactory = MeditationRemindersStateFactory.InstanceHolder.INSTANCE;
            meditationRemindersStateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider<>(stateFactory) : stateFactory;
            meditationRemindersViewModelProvider = MeditationRemindersViewModelFactory.create(meditationRemindersStateProvider, provideMindfulTrackerProvider, meditationRemindersRepositoryProvider, userRepositoryProvider, stringProvider, reminderManagerProvider, dynamicFontManagerProvider);
            // This component does not use the inline instanceof guard. The view-model provider is
            // passed to ScopedProvider.provider instead.
            bindMeditationRemindersViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) meditationRemindersViewModelProvider);
        }

        @Override
        public void inject(AlarmBroadcastReceiver receiver) {
            injectAlarmBroadcastReceiver(receiver);
        }

        public void inject(MeditationRemindersViewModel model) {

        }

        @Override
        public void inject(MeditationRemindersFragment fragment) {
            injectMeditationRemindersFragment(fragment);
        }

        private AlarmBroadcastReceiver injectAlarmBroadcastReceiver(AlarmBroadcastReceiver instance) {
            instance.hsNotificationManager = hsNotificationManagerProvider.get();
            // The notification manager comes from the outer provider field. The reminder manager
            // comes from getReminderManager(), not from reminderManagerProvider.
            instance.reminderManager = getReminderManager();
            return instance;

        }

        private MeditationRemindersFragment injectMeditationRemindersFragment(
                MeditationRemindersFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class NotificationsComponentImpl implements NotificationsComponent {
        private Provider<NotificationsState> notificationsStateProvider;
        private Provider<NotificationsViewModel> notificationsViewModelProvider;
        private Provider<k> bindNotificationsViewModel$headspace_productionReleaseProvider;

        private NotificationsComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(NotificationsViewModel.class, bindNotificationsViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            Provider stateFactory = NotificationsStateFactory.InstanceHolder.INSTANCE;
            // Same wrapping guard as elsewhere, written as an if. The local is reassigned, so the
            // view model below receives the wrapped provider, the same object stored in
            // notificationsStateProvider.
            if (!(stateFactory instanceof ScopedProvider)) {
                stateFactory = new ScopedProvider<>(stateFactory);
            }
            notificationsStateProvider = stateFactory;
            Provider viewModelFactory = new ViewModelCreator(stateFactory, provideMindfulTrackerProvider, experimenterManagerProvider, 21);
            notificationsViewModelProvider = viewModelFactory;
            bindNotificationsViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            injectNotificationsFragment(fragment);
        }

        private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class ChangeBuddyLinkComponentImpl implements ChangeBuddyLinkComponent {
        private Provider<ChangeBuddyLinkState> stateProvider;
        private Provider<ChangeBuddyLinkViewModel> changeBuddyLinkViewModelProvider;
        private Provider<k> bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider;
        private Provider<BuddiesRepository> buddiesRepositoryProvider;
        private Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider;
        private Provider<BuddiesApi> provideBuddiesApiProvider;
        private Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider;
        private final BuddiesDaggerModule buddiesDaggerModule = new BuddiesDaggerModule();

        /**
         * The module parameter is used only to build the state factory. The BuddiesDaggerModule
         * field is created anew for each component instance.
         */
        private ChangeBuddyLinkComponentImpl(ChangeBuddyLinkModule changeBuddyLinkModuleParam) {

            initialize(changeBuddyLinkModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ChangeBuddyLinkViewModel.class, bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Order matters here. The API provider feeds the remote data source; that and the local
         * data source feed the repository; the view model needs the repository and the state
         * provider.
         */
        private void initialize(final ChangeBuddyLinkModule changeBuddyLinkModuleParam) {
            provideBuddiesApiProvider = BuddiesDaggerModule_ProvideBuddiesApiFactory.create(buddiesDaggerModule, provideRetrofitProvider);
            buddiesRemoteDataSourceProvider = BuddiesRemoteDataSource_Factory.create(provideBuddiesApiProvider, errorUtilsProvider);
            buddiesLocalDataSourceProvider = BuddiesLocalDataSource_Factory.create(provideBuddyDaoProvider, applicationProvider);
            buddiesRepositoryProvider = BuddiesRepository_Factory.create(buddiesRemoteDataSourceProvider, buddiesLocalDataSourceProvider, userRepositoryProvider, sharedPrefDataSourceProvider, applicationProvider);
            // The state is built from the module passed to this component, so two
            // ChangeBuddyLinkComponentImpl instances can carry different state.
            Provider stateFactory = new ChangeBuddyLinkStateFactory(changeBuddyLinkModuleParam);
            stateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider<>(stateFactory) : stateFactory;
            // The view model gets the wrapped stateProvider, so it shares the same state wrapper
            // as the stateProvider field.
            Provider viewModelFactory = new ChangeBuddyLinkViewModelCreator(provideMindfulTrackerProvider, buddiesRepositoryProvider, stateProvider, stringProvider, 8);
            changeBuddyLinkViewModelProvider = viewModelFactory;
            bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(ChangeBuddyLinkFragment fragment) {
            injectChangeBuddyLinkFragment(fragment);
        }

        private ChangeBuddyLinkFragment injectChangeBuddyLinkFragment(
                ChangeBuddyLinkFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    /**
     * Scoped graph for ResetPasswordFragment. It combines its own module's state with the tracker,
     * auth, and error providers of the enclosing component.
     */
    public final class ChangePasswordComponentImpl implements ChangePasswordComponent {
        private Provider<ResetPasswordState> provideResetPasswordStateProvider;
        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
        private Provider<k> bindResetPasswordViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ResetPasswordViewModel.class, bindResetPasswordViewModel$headspace_productionReleaseProvider);
        }

        private ChangePasswordComponentImpl(yu changePasswordModuleParam) {
            initialize(changePasswordModuleParam);
        }

        /**
         * Order matters here: each provider must be assigned before it is handed to the next factory.
         * The view-model factory reads the state field, so that field must be set first.
         */
        private void initialize(yu changePasswordModuleParam) {
            en2 stateFactory = new bw1(changePasswordModuleParam);
            Object uninitialized = ag0.c;
            // Wrap in the memoizing provider unless it already is one
            this.provideResetPasswordStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
            en2 viewModelFactory =
                    new zp0(provideMindfulTrackerProvider, authRepositoryProvider, provideResetPasswordStateProvider, errorUtilsProvider, 10);
            this.resetPasswordViewModelProvider = viewModelFactory;
            // The typed field keeps the unwrapped factory, while the binding field gets the wrapped one.
            // Only the binding field goes into the view-model map, so a change to one field does not
            // reach the other.
            this.bindResetPasswordViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            injectResetPasswordFragment(fragment);
        }

        /**
         * Only the view-model factory is injected into fragments. Activities below also get network,
         * auth, feedback, debug and font dependencies.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

    }

    public final class EditEmailComponentImpl implements sj0 {
        private en2<String> provideCurrentEmailProvider;

        private en2<tj0> editEmailStateProvider;

        private en2<EditEmailViewModel> editEmailViewModelProvider;

        private en2<k> bindEditEmailViewModel$headspace_productionReleaseProvider;

        private EditEmailComponentImpl(i60 editEmailModuleParam) {
            initialize(editEmailModuleParam);
        }

        /**
         * A new factory is built on every call. The providers inside it are this component's fields,
         * so repeated injections still share them.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map has exactly one entry. A factory built from it can serve only EditEmailViewModel,
         * and any other view-model class has no provider here.
         */
        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(EditEmailViewModel.class, bindEditEmailViewModel$headspace_productionReleaseProvider);
        }

        private void initialize(i60 editEmailModuleParam) {
            // The current-email provider is wrapped before it is stored and before the state factory is
            // built. That way the field and the state factory hold the same provider object.
            en2 currentEmailFactory = new hh3(editEmailModuleParam);
            Object uninitialized = ag0.c;
            if (!(currentEmailFactory instanceof ag0)) {
                currentEmailFactory = new ag0<>(currentEmailFactory);
            }
            this.provideCurrentEmailProvider = currentEmailFactory;
            // Built from the wrapped email provider, not the raw module factory.
            en2 stateFactory = new bu(currentEmailFactory, 7);
            this.editEmailStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
            en2 viewModelFactory =
                    new dl(provideMindfulTrackerProvider, editEmailStateProvider, accountSettingsRepositoryProvider, 18);
            this.editEmailViewModelProvider = viewModelFactory;
            this.bindEditEmailViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(EditEmailFragment fragment) {
            injectEditEmailFragment(fragment);
        }

        private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class EditFieldComponentImpl implements uj0 {
        private en2<AccountDetailsState.EditField> provideEditFieldProvider;

        private en2<xj0> editFieldStateProvider;

        private en2<EditFieldViewModel> editFieldViewModelProvider;

        private en2<k> bindEditFieldViewModel$headspace_productionReleaseProvider;

        private EditFieldComponentImpl(vj0 editFieldModuleParam) {
            initialize(editFieldModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(EditFieldViewModel.class, bindEditFieldViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Same pattern as the email component. The edit-field provider is wrapped first so that the
         * field and the state factory share one provider object.
         */
        private void initialize(vj0 editFieldModuleParam) {
            en2 editFieldFactory = new wj0(editFieldModuleParam);
            Object uninitialized = ag0.c;
            if (!(editFieldFactory instanceof ag0)) {
                editFieldFactory = new ag0<>(editFieldFactory);
            }
            this.provideEditFieldProvider = editFieldFactory;
            yj0 stateFactory = new yj0(editFieldFactory);
            en2 stateProvider;
            // The cast to Object lets this instanceof compile whatever the static type yj0 is. Without
            // it, the check may be rejected at compile time, so the explicit if/else replaces the
            // ternary used elsewhere.
            if ((Object) stateFactory instanceof ag0) {
                stateProvider = stateFactory;
            } else {
                stateProvider = new ag0<>(stateFactory);
            }
            this.editFieldStateProvider = stateProvider;
            // The local stateProvider is the same object as editFieldStateProvider, so the view model
            // gets the wrapped state.
            en2 viewModelFactory =
                    new zp0(stateProvider, stringProvider, accountSettingsRepositoryProvider, provideMindfulTrackerProvider, 9);
            this.editFieldViewModelProvider = viewModelFactory;
            this.bindEditFieldViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(EditFieldFragment fragment) {
            injectEditFieldFragment(fragment);
        }

        private EditFieldFragment injectEditFieldFragment(EditFieldFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class ExploreComponentImpl implements ko0 {
        private en2<df3> suggestionsRepositoryProvider;

        private en2<go3> topicRepositoryProvider;

        private en2<gc2> onBoardingRepositoryProvider;

        private en2<DeferredRegVariation> deferredRegVariationProvider;

        private en2<to0> provideStateProvider;

        private en2<ExploreViewModel> exploreViewModelProvider;

        private en2<k> bindExploreViewModel$headspace_productionReleaseProvider;

        private ExploreComponentImpl(va3 exploreModuleParam) {
            initialize(exploreModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ExploreViewModel.class, bindExploreViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Dependencies are built before their users: first state, then topic and suggestions, then
         * deferred-reg variation, then onboarding, then the view model. Reordering these lines would
         * pass an unassigned (null) field into a factory.
         */
        private void initialize(va3 exploreModuleParam) {
            en2 stateFactory = new wa3(exploreModuleParam, layoutRepositoryProvider);
            Object uninitialized = ag0.c;
            this.provideStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
            // These two are stored as returned. Unlike the state and view-model providers, they do not
            // get the instanceof wrap.
            this.topicRepositoryProvider = new iu(contentRepositoryProvider, 1);
            this.suggestionsRepositoryProvider = new bu(applicationProvider, 1);
            // This component builds its own deferred-reg variation and onboarding providers. The
            // store-host component builds a separate pair, so nothing created through one pair is shared
            // with the other.
            this.deferredRegVariationProvider =
                    DeferredRegVariation_Factory.create(experimenterManagerProvider, userRepositoryProvider);
            // Must follow the line above, because it takes deferredRegVariationProvider as an argument.
            this.onBoardingRepositoryProvider =
                    zp0.a(sharedPrefDataSourceProvider, userRemoteDataSourceProvider, userRepositoryProvider, deferredRegVariationProvider);
            // The scroll-fire logic and IO dispatcher factories are created inline on each initialize.
            // They are not held in fields of this component.
            en2 viewModelFactory =
                    zo0.a(provideMindfulTrackerProvider, provideStateProvider, topicRepositoryProvider, userRepositoryProvider,
                            suggestionsRepositoryProvider, languagePreferenceRepositoryProvider, stringArrayProvider,
                            onBoardingRepositoryProvider, ContentScrollFireLogic_Factory.create(),
                            DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.exploreViewModelProvider = viewModelFactory;
            this.bindExploreViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(ExploreFragment fragment) {
            injectExploreFragment(fragment);
        }

        private ExploreFragment injectExploreFragment(ExploreFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class SettingsHostComponentImpl implements g43 {
        private en2<SettingsHostViewModel> settingsHostViewModelProvider;

        private en2<k> bindSettingsHostViewModel$headspace_productionReleaseProvider;

        /**
         * No module parameter: the view model depends only on the tracker from the enclosing
         * component.
         */
        private SettingsHostComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SettingsHostViewModel.class, bindSettingsHostViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            // Unlike the other view models, this one is built from the tracker alone, with no state
            // provider.
            en2 viewModelFactory = new bu(provideMindfulTrackerProvider, 6);
            this.settingsHostViewModelProvider = viewModelFactory;
            Object uninitialized = ag0.c;
            this.bindSettingsHostViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(SettingsHostActivity activity) {
            injectSettingsHostActivity(activity);
        }

        /**
         * The view-model factory is injected as a factory. The other five dependencies are resolved
         * with get() at injection time, so each activity receives whatever those providers return at
         * that moment.
         */
        private SettingsHostActivity injectSettingsHostActivity(SettingsHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }
    }

    public final class StoreHostComponentImpl implements jc3 {
        private en2<gc2> onBoardingRepositoryProvider;

        private en2<DeferredRegVariation> deferredRegVariationProvider;

        private en2<lc3> storeHostStateProvider;

        private en2<StoreHostViewModel> storeHostViewModelProvider;

        private en2<k> bindStoreHostViewModel$headspace_productionReleaseProvider;

        /**
         * The module parameter feeds only the state provider. Everything else comes from the enclosing
         * component's fields.
         */
        private StoreHostComponentImpl(kc3 storeHostModuleParam) {
            initialize(storeHostModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(StoreHostViewModel.class, bindStoreHostViewModel$headspace_productionReleaseProvider);
        }

        /**
         * As in the explore component, deferred-reg variation must exist before onboarding, and
         * onboarding must exist before the view-model factory that takes it.
         */
        private void initialize(kc3 storeHostModuleParam) {
            en2 stateFactory = new sk(storeHostModuleParam);
            Object uninitialized = ag0.c;
            this.storeHostStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
            this.deferredRegVariationProvider =
                    DeferredRegVariation_Factory.create(experimenterManagerProvider, userRepositoryProvider);
            this.onBoardingRepositoryProvider =
                    zp0.a(sharedPrefDataSourceProvider, userRemoteDataSourceProvider, userRepositoryProvider, deferredRegVariationProvider);
            // This view model takes the experimenter manager twice over: once directly, and once through
            // deferredRegVariationProvider inside onboarding.
            en2 viewModelFactory =
                    new ds(provideMindfulTrackerProvider, storeHostStateProvider, userRepositoryProvider, experimenterManagerProvider, onBoardingRepositoryProvider, 4);
            this.storeHostViewModelProvider = viewModelFactory;
            this.bindStoreHostViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(StoreHostActivity activity) {
            injectStoreHostActivity(activity);
        }

        /**
         * The injection sequence matches the settings-host activity. A new BaseActivity dependency has
         * to be added to both methods.
         */
        private StoreHostActivity injectStoreHostActivity(StoreHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }
    }

    public final class UnlinkFacebookComponentImpl implements uu3 {
        private en2<vu3> unlinkFacebookStateProvider;

        private en2<UnlinkFacebookViewModel> unlinkFacebookViewModelProvider;

        private en2<k> bindUnlinkFacebookViewModel$headspace_productionReleaseProvider;

        private UnlinkFacebookComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(UnlinkFacebookViewModel.class, bindUnlinkFacebookViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            // A static field used as the state factory. The wrap below gives this component its own
            // wrapper around that shared object.
            en2 stateFactory = wu3.a.a;
            Object uninitialized = ag0.c;
            this.unlinkFacebookStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
            // The argument order (tracker, repository, state) differs from the edit-email view model
            // (tracker, state, repository). Each factory's constructor decides which position is which.
            en2 viewModelFactory =
                    new dl(provideMindfulTrackerProvider, accountSettingsRepositoryProvider, unlinkFacebookStateProvider, 20);
            this.unlinkFacebookViewModelProvider = viewModelFactory;
            this.bindUnlinkFacebookViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(UnlinkFacebookFragment fragment) {
            injectUnlinkFacebookFragment(fragment);
        }

        private UnlinkFacebookFragment injectUnlinkFacebookFragment(UnlinkFacebookFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Builds a web page from the module, the state from that page, and the view model from auth,
     * tracking and that state.
     */
    public final class WebViewComponentImpl implements WebViewComponent {
        private Provider<androidx.lifecycle.k> bindWebViewViewModel$headspace_productionReleaseProvider;

        private Provider<WebPage> provideWebPageProvider;

        private Provider<WebViewState> webViewStateProvider;

        private Provider<WebViewViewModel> webViewViewModelProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(WebViewViewModel.class, bindWebViewViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WebViewModule webViewModule) {
            // The page provider is not wrapped here. Only the state built from it goes through
            // CachingProvider.of on the next statement.
            this.provideWebPageProvider = WebViewModule_ProvideWebPageFactory.create(webViewModule);
            this.webViewStateProvider = CachingProvider.of(WebViewState_Factory.create(provideWebPageProvider));
            // This receives the wrapped webViewStateProvider, so it must follow the two assignments
            // above.
            this.webViewViewModelProvider =
                    WebViewViewModel_Factory.create(
                            DaggerAppTestComponent.this.authRepositoryProvider,
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            webViewStateProvider
                    );
            this.bindWebViewViewModel$headspace_productionReleaseProvider =
                    CachingProvider.of(webViewViewModelProvider);
        }

        /**
         * Same activity member injection as the other expanded components, with the outer providers
         * resolved at inject time.
         */
        private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(
                    instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(
                    instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
                    instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(
                    instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(
                    instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }

        @Override

        public void inject(WebviewActivity activity) {
            injectWebviewActivity(activity);
        }

        /**
         * The module is used only while initialize builds the page provider. No field keeps it.
         */
        private WebViewComponentImpl(final WebViewModule webViewModule) {
            initialize(webViewModule);
        }
    }

    /**
     * Injects PlayerLoadingFragment. It takes no module, so every input comes from the enclosing
     * component.
     */
    public final class PlayerLoadingComponentImpl implements PlayerLoadingComponent {
        private Provider<PlayerLoadingViewModel> playerLoadingViewModelProvider;

        private Provider<androidx.lifecycle.k> bindPlayerLoadingViewModel$headspace_productionReleaseProvider;

        /**
         * A new map and a new DaggerViewModelFactory are built on every call. The providers inside are
         * the same field instances each time.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Guava's ImmutableMap.of throws NullPointerException on a null value, so this relies on
         * initialize having set the binding field. The constructor runs initialize first, so that
         * holds. The map has exactly one entry, keyed by the view model class.
         */
        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(
                    PlayerLoadingViewModel.class,
                    bindPlayerLoadingViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // All six arguments are outer providers, read once here. Assigning one of them later in the
            // outer component would not reach this factory.
            this.playerLoadingViewModelProvider =
                    ViewModelFactories.playerLoading(
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            DaggerAppTestComponent.this.contentAggregationRepositoryProvider,
                            DaggerAppTestComponent.this.contentRepositoryProvider,
                            DaggerAppTestComponent.this.experimenterManagerProvider,
                            DaggerAppTestComponent.this.tracerManagerProvider,
                            DaggerAppTestComponent.this.downloadManagerProvider);
            // The unwrapped factory stays in its own field. View models requested through
            // getDaggerViewModelFactory go through this wrapped provider instead.
            this.bindPlayerLoadingViewModel$headspace_productionReleaseProvider =
                    CachingProvider.of(playerLoadingViewModelProvider);
        }

        /**
         * Fragments receive only the view model factory. The activity components below also inject
         * network, auth, feedback, debug menu and font dependencies.
         */
        private PlayerLoadingFragment injectPlayerLoadingFragment(PlayerLoadingFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        @Override

        public void inject(PlayerLoadingFragment fragment) {
            injectPlayerLoadingFragment(fragment);
        }

        /**
         * initialize runs before the instance is returned, so inject can never see unset provider
         * fields.
         */
        private PlayerLoadingComponentImpl() {
            initialize();
        }
    }

    public final class VideoPlayerComponentImpl implements VideoPlayerComponent {
        /**
         * This field shadows the outer localeRepositoryProvider. Unqualified uses in this class refer
         * to this one, which is built here from the outer resources and user repository providers.
         */
        private Provider<LocaleRepository> localeRepositoryProvider;

        private Provider<PlayerFactory> playerFactoryProvider;

        private Provider<VideoPlayerState> stateProvider;

        private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

        private Provider<androidx.lifecycle.k> bindVideoPlayerViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(
                    VideoPlayerViewModel.class,
                    bindVideoPlayerViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VideoPlayerModule videoPlayerModule) {
            // This must come before playerFactoryProvider, which reads the field. Swapping the two
            // statements would pass null to PlayerFactories.create.
            this.localeRepositoryProvider =
                    LocaleRepository_Factory.create(
                            DaggerAppTestComponent.this.resourcesProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider);
            this.playerFactoryProvider =
                    PlayerFactories.create(
                            DaggerAppTestComponent.this.userAgentProvider,
                            DaggerAppTestComponent.this.contentRepositoryProvider,
                            DaggerAppTestComponent.this.defaultMediaSourceFactoryProvider,
                            localeRepositoryProvider);
            // A raw Provider is used so that either branch below can be assigned to the typed field. The
            // unchecked suppression covers these raw assignments.
            Provider stateFactory = new VideoPlayerStateFactory(videoPlayerModule);
            Object unsetMarker = CachingProvider.UNSET;
            // The factory is wrapped only when it is not already a CachingProvider, so it is never
            // wrapped twice.
            this.stateProvider =
                    !(stateFactory instanceof CachingProvider)
                            ? new CachingProvider<>(stateFactory)
                            : stateFactory;
            // stateProvider is read after the wrapping above, so the view model receives the wrapped
            // provider rather than the raw VideoPlayerStateFactory. This must stay after that
            // assignment.
            Provider viewModelFactory =
                    ViewModelFactories.videoPlayer(
                            DaggerAppTestComponent.this.contentRepositoryProvider,
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            playerFactoryProvider,
                            stateProvider,
                            DaggerAppTestComponent.this.playerSettingsStateProvider,
                            DaggerAppTestComponent.this.accessibilityServiceAvailableProvider);
            // The unwrapped view model factory is stored here. The map below only uses the binding
            // field.
            this.videoPlayerViewModelProvider = viewModelFactory;
            this.bindVideoPlayerViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof CachingProvider)
                            ? new CachingProvider<>(viewModelFactory)
                            : viewModelFactory;
        }

        private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        @Override

        public void inject(VideoPlayerFragment fragment) {
            injectVideoPlayerFragment(fragment);
        }

        /**
         * The module is used only during initialize, and no field keeps it.
         */
        private VideoPlayerComponentImpl(final VideoPlayerModule videoPlayerModule) {
            initialize(videoPlayerModule);
        }
    }

    /**
     * Graph for the sleepcast player screen. Each new instance starts a fresh graph, so its cached
     * state and view model belong to that instance and are not shared with other instances.
     */
    public final class SleepcastPlayerComponentImpl implements SleepcastPlayerComponent {
        private Provider<androidx.lifecycle.k> bindSleepcastPlayerViewModel$headspace_productionReleaseProvider;

        private Provider<SleepcastModeState> modeStateProvider;

        private Provider<PlayerServiceConnection> playerServiceConnectionProvider;

        private Provider<HeadspaceVibrator> headspaceVibratorProvider;

        private Provider<SleepcastPlayerViewModel> sleepcastPlayerViewModelProvider;

        /**
         * Private, so only the enclosing component can create it. The module is used only during
         * initialize() and is not stored as a field.
         */
        private SleepcastPlayerComponentImpl(SleepcastPlayerModule sleepcastPlayerModule) {
            initialize(sleepcastPlayerModule);
        }

        /**
         * A new factory is built on every call, but the map it receives points at the same cached
         * provider field. Repeated injections from this component therefore reach the same view model
         * provider.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The key is the class the view model factory looks up. The value is the cached bound
         * provider.
         */
        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SleepcastPlayerViewModel.class,
                    bindSleepcastPlayerViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Order matters here. Each factory receives the current value of the fields it reads, so every
         * provider must be assigned before the line that passes it on. The raw (Provider) cast is
         * needed because Provider<SleepcastPlayerViewModel> is not a Provider<k> under Java generics,
         * even though the class extends k. The annotation silences the resulting unchecked warning.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SleepcastPlayerModule sleepcastPlayerModule) {
            // Wrapped in DoubleCheck so the state is created once per component, and every view model
            // built here sees that one object.
            this.modeStateProvider = DoubleCheck.provider(SleepcastPlayerModule_ModeStateFactory.create(sleepcastPlayerModule));
            // Not wrapped, so each get() builds a new connection from the application provider.
            this.playerServiceConnectionProvider = PlayerServiceConnection_Factory.create(applicationProvider);
            this.headspaceVibratorProvider = HeadspaceVibrator_Factory.create(applicationProvider);
            // Left unwrapped. Only the bound provider on the next line caches, and that is the one the
            // map hands out.
            this.sleepcastPlayerViewModelProvider = SleepcastPlayerViewModel_Factory.create(provideMindfulTrackerProvider, modeStateProvider, playerServiceConnectionProvider, timeUtilsProvider, experimenterManagerProvider, colorIdProvider, playerSettingsStateProvider, headspaceVibratorProvider);
            // Caches the view model, so lookups through this component return the same instance.
            this.bindSleepcastPlayerViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) sleepcastPlayerViewModelProvider);
        }

        /**
         * Only sets the fragment's view model factory. No other member of the fragment is touched
         * here.
         */
        @Override
        public void inject(SleepcastPlayerFragment fragment) {
            injectSleepcastPlayerFragment(fragment);
        }

        /**
         * Returns the same fragment it was given, and the caller ignores the result.
         */
        private SleepcastPlayerFragment injectSleepcastPlayerFragment(SleepcastPlayerFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Injects GroupMeditationPlayerFragment. Its state comes from the module passed to the
     * constructor.
     */
    public final class GroupMeditationPlayerComponentImpl
            implements GroupMeditationPlayerComponent {
        private Provider<GroupMeditationPlayerState> stateProvider;

        private Provider<GroupMeditationPlayerViewModel> groupMeditationPlayerViewModelProvider;

        private Provider<androidx.lifecycle.k> bindViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(
                    GroupMeditationPlayerViewModel.class,
                    bindViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GroupMeditationPlayerModule groupMeditationPlayerModule) {
            // The factory is typed concretely, so the (Object) cast below lets the instanceof check
            // compile whatever the relation between GroupMeditationPlayerStateFactory and
            // CachingProvider is.
            GroupMeditationPlayerStateFactory stateFactory =
                    new GroupMeditationPlayerStateFactory(groupMeditationPlayerModule);
            Object unsetMarker = CachingProvider.UNSET;
            Provider cachedState;
            // Same rule as the other components: wrap only when the factory is not already a
            // CachingProvider.
            if ((Object) stateFactory instanceof CachingProvider) {
                cachedState = stateFactory;
            } else {
                cachedState = new CachingProvider<>(stateFactory);
            }
            this.stateProvider = cachedState;
            // cachedState is the same object just stored in stateProvider, so the view model and the
            // field share one provider. The constant last argument is passed exactly as written.
            Provider viewModelFactory =
                    new GroupMeditationPlayerViewModelFactory(cachedState,
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            DaggerAppTestComponent.this.localBroadcastManagerProvider,
                            DaggerAppTestComponent.this.groupMeditationRepositoryProvider,
                            DaggerAppTestComponent.this.contentInteractorProvider,
                            3);
            this.groupMeditationPlayerViewModelProvider = viewModelFactory;
            // Only the binding field goes into the view model map.
            // groupMeditationPlayerViewModelProvider keeps the unwrapped factory.
            this.bindViewModel$headspace_productionReleaseProvider =
                    !(viewModelFactory instanceof CachingProvider)
                            ? new CachingProvider<>(viewModelFactory)
                            : viewModelFactory;
        }

        private GroupMeditationPlayerFragment injectGroupMeditationPlayerFragment(
                GroupMeditationPlayerFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        @Override

        public void inject(GroupMeditationPlayerFragment fragment) {
            injectGroupMeditationPlayerFragment(fragment);
        }

        private GroupMeditationPlayerComponentImpl(
                final GroupMeditationPlayerModule groupMeditationPlayerModule) {
            initialize(groupMeditationPlayerModule);
        }
    }

    /**
     * Injects VideoExpandedActivity. As an activity it gets every BaseActivity member, not only the
     * view model factory.
     */
    public final class VideoExpandedComponentImpl implements VideoExpandedComponent {
        private Provider<VideoExpandedState> stateProvider;

        private Provider<VideoExpandedViewModel> videoExpandedViewModelProvider;

        private Provider<androidx.lifecycle.k> bindVideoExpandedViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(
                    VideoExpandedViewModel.class,
                    bindVideoExpandedViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VideoExpandedDaggerModule videoExpandedDaggerModule) {
            // The state provider is wrapped before it is handed to the view model factory, and the order
            // of the three assignments matters. Each one reads the field set by the one before, so
            // reordering them passes null.
            this.stateProvider =
                    CachingProvider.of(VideoExpandedDaggerModule_StateFactory.create(videoExpandedDaggerModule));
            this.videoExpandedViewModelProvider =
                    VideoExpandedViewModel_Factory.create(
                            stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider);
            this.bindVideoExpandedViewModel$headspace_productionReleaseProvider =
                    CachingProvider.of(videoExpandedViewModelProvider);
        }

        /**
         * Each .get() runs at inject time, so every injection asks the outer providers again. Whether
         * the same objects come back depends on those providers.
         */
        private VideoExpandedActivity injectVideoExpandedActivity(VideoExpandedActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(
                    instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(
                    instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
                    instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(
                    instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(
                    instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }

        @Override

        public void inject(VideoExpandedActivity activity) {
            injectVideoExpandedActivity(activity);
        }

        private VideoExpandedComponentImpl(final VideoExpandedDaggerModule videoExpandedDaggerModule) {
            initialize(videoExpandedDaggerModule);
        }
    }

    /**
     * Same wiring as VideoExpandedComponentImpl, with the session completion state, view model and
     * activity.
     */
    public final class SessionCompletionExpandedComponentImpl
            implements SessionCompletionExpandedComponent {
        private Provider<SessionCompletionExpandedState> stateProvider;

        private Provider<SessionCompletionExpandedViewModel> sessionCompletionExpandedViewModelProvider;

        private Provider<androidx.lifecycle.k> bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(
                    SessionCompletionExpandedViewModel.class,
                    bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
            // The state must be assigned first, because the view model factory on the next statement
            // reads stateProvider.
            this.stateProvider =
                    CachingProvider.of(
                            SessionCompletionExpandedDaggerModule_StateFactory.create(
                                    sessionCompletionExpandedDaggerModule));
            this.sessionCompletionExpandedViewModelProvider =
                    SessionCompletionExpandedViewModel_Factory.create(
                            stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider);
            this.bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider =
                    CachingProvider.of(sessionCompletionExpandedViewModelProvider);
        }

        private SessionCompletionExpandedActivity injectSessionCompletionExpandedActivity(
                SessionCompletionExpandedActivity instance) {
            // The view model factory is injected first, then the five outer dependencies, each fetched
            // with a fresh get() call.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(
                    instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(
                    instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
                    instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(
                    instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(
                    instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }

        @Override

        public void inject(SessionCompletionExpandedActivity activity) {
            injectSessionCompletionExpandedActivity(activity);
        }

        private SessionCompletionExpandedComponentImpl(
                final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
            initialize(sessionCompletionExpandedDaggerModule);
        }
    }

    /**
     * Same wiring as VideoExpandedComponentImpl, with the encouragement state, view model and
     * activity.
     */
    public final class EncouragementExpandedComponentImpl implements EncouragementExpandedComponent {
        private Provider<EncouragementExpandedState> stateProvider;

        private Provider<EncouragementExpandedViewModel> encouragementExpandedViewModelProvider;

        private Provider<androidx.lifecycle.k> bindEncouragementExpandedViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(
                    EncouragementExpandedViewModel.class,
                    bindEncouragementExpandedViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
            // The state must be assigned before the view model factory reads stateProvider.
            this.stateProvider =
                    CachingProvider.of(
                            EncouragementExpandedDaggerModule_StateFactory.create(
                                    encouragementExpandedDaggerModule));
            this.encouragementExpandedViewModelProvider =
                    EncouragementExpandedViewModel_Factory.create(
                            stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider);
            this.bindEncouragementExpandedViewModel$headspace_productionReleaseProvider =
                    CachingProvider.of(encouragementExpandedViewModelProvider);
        }

        private EncouragementExpandedActivity injectEncouragementExpandedActivity(
                EncouragementExpandedActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(
                    instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(
                    instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
                    instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(
                    instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(
                    instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }

        @Override

        public void inject(EncouragementExpandedActivity activity) {
            injectEncouragementExpandedActivity(activity);
        }

        private EncouragementExpandedComponentImpl(
                final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
            initialize(encouragementExpandedDaggerModule);
        }
    }

    /**
     * Graph for the purchase-complete screen. It follows the sleepcast layout: cached state, an
     * unwrapped view model factory, and a cached bound provider.
     */
    public final class PurchaseCompleteComponentImpl implements PurchaseCompleteComponent {
        private Provider<PurchaseCompleteState> providesPurchaseCompleteStateProvider;

        private Provider<PurchaseCompleteViewModel> purchaseCompleteViewModelProvider;

        private Provider<k> bindPurchaseCompleteViewModel$headspace_productionReleaseProvider;

        private PurchaseCompleteComponentImpl(PurchaseCompleteModule purchaseCompleteModule) {
            initialize(purchaseCompleteModule);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(PurchaseCompleteViewModel.class,
                    bindPurchaseCompleteViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PurchaseCompleteModule purchaseCompleteModule) {
            // The module's state is cached, so one state object serves this component's view model.
            this.providesPurchaseCompleteStateProvider = DoubleCheck.provider(PurchaseCompleteModule_ProvidesPurchaseCompleteStateFactory.create(purchaseCompleteModule));
            // tracerManagerProvider and messagingOptimizerRepositoryProvider come from the enclosing
            // component. They must be set there before this component is created.
            this.purchaseCompleteViewModelProvider = PurchaseCompleteViewModel_Factory.create(provideMindfulTrackerProvider, providesPurchaseCompleteStateProvider, tracerManagerProvider, messagingOptimizerRepositoryProvider);
            this.bindPurchaseCompleteViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) purchaseCompleteViewModelProvider);
        }

        @Override
        public void inject(PurchaseCompleteFragment fragment) {
            injectPurchaseCompleteFragment(fragment);
        }

        private PurchaseCompleteFragment injectPurchaseCompleteFragment(PurchaseCompleteFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Graph for the stats screen. It takes no module, so its constructor has no argument.
     */
    public final class StatsComponentImpl implements StatsComponent {
        private Provider<StatsViewModel> statsViewModelProvider;

        private Provider<k> bindStatsViewModel$headspace_productionReleaseProvider;

        private StatsComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(StatsViewModel.class,
                    bindStatsViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // StatsState_Factory is passed in unwrapped, so each build of StatsViewModel gets a new
            // state. The other screens here cache their state instead. Because the bound provider below
            // caches the view model, that build happens once per component.
            this.statsViewModelProvider = StatsViewModel_Factory.create(StatsState_Factory.create(), provideMindfulTrackerProvider, contentRepositoryProvider, stringProvider, pluralsProvider);
            this.bindStatsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) statsViewModelProvider);
        }

        @Override
        public void inject(StatsFragment fragment) {
            injectStatsFragment(fragment);
        }

        private StatsFragment injectStatsFragment(StatsFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Graph for the journey screen, and the only one here that assembles a data layer. It has DAOs
     * from the Room database, an API from provideRetrofitProvider, and a repository over both.
     */
    public final class JourneyComponentImpl implements JourneyComponent {
        private Provider<JourneyState> provideStateProvider;

        private Provider<UserTimelineEntryDao> provideUserTimelineEntryDaoProvider;

        private Provider<SessionCompletionTimelineEntryDao> provideSessionCompletionTimelineEntryDaoProvider;

        private Provider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;

        private Provider<VideoTimelineEntryViewDao> provideVideoTimelineEntryViewDaoProvider;

        private Provider<ProgressionLocalDataSource> progressionLocalDataSourceProvider;

        private Provider<ProgressionApi> provideProgressionApiProvider;

        private Provider<ProgressionRemoteDataSource> progressionRemoteDataSourceProvider;

        private Provider<ProgressionRepository> progressionRepositoryProvider;

        private Provider<JourneyMapper> journeyMapperProvider;

        private Provider<JourneyViewModel> journeyViewModelProvider;

        private Provider<k> bindJourneyViewModel$headspace_productionReleaseProvider;

        private JourneyComponentImpl(JourneyDaggerModule journeyDaggerModule) {
            initialize(journeyDaggerModule);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(JourneyViewModel.class,
                    bindJourneyViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Dependency order: the four DAOs come first, then the local data source that takes all four.
         * Next come the API and the remote data source, then the repository over local, remote and
         * user data. The mapper over the repository follows, and the view model comes last. Moving a
         * line above one it reads would hand a null provider to its factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final JourneyDaggerModule journeyDaggerModule) {
            this.provideStateProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideStateFactory.create(journeyDaggerModule));
            // The four DAO providers are cached per component and all read provideRoomDatabaseProvider.
            // That provider must already be set in the enclosing component.
            this.provideUserTimelineEntryDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
            this.provideSessionCompletionTimelineEntryDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
            this.provideEncouragementTimelineEntryViewDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
            this.provideVideoTimelineEntryViewDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
            // Not wrapped, so each get() builds a new local data source, though always over the cached
            // DAOs above.
            this.progressionLocalDataSourceProvider = ProgressionLocalDataSource_Factory.create(provideUserTimelineEntryDaoProvider, provideSessionCompletionTimelineEntryDaoProvider, provideEncouragementTimelineEntryViewDaoProvider, provideVideoTimelineEntryViewDaoProvider);
            // Cached, so the API object is created once per component.
            this.provideProgressionApiProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideProgressionApiFactory.create(journeyDaggerModule, provideRetrofitProvider));
            this.progressionRemoteDataSourceProvider = ProgressionRemoteDataSource_Factory.create(provideProgressionApiProvider, errorUtilsProvider);
            // Not wrapped, so each get() builds a new repository. The mapper is its only reader in this
            // graph.
            this.progressionRepositoryProvider = ProgressionRepository_Factory.create(progressionLocalDataSourceProvider, progressionRemoteDataSourceProvider, userRepositoryProvider);
            this.journeyMapperProvider = JourneyMapper_Factory.create(progressionRepositoryProvider, timeUtilsProvider);
            // userRepositoryProvider and timeUtilsProvider reach the view model directly as well as
            // through the repository and mapper.
            this.journeyViewModelProvider = JourneyViewModel_Factory.create(provideStateProvider, provideMindfulTrackerProvider, journeyMapperProvider, userRepositoryProvider, memberOutcomesRepositoryProvider, timeUtilsProvider, experimenterManagerProvider, dynamicFontManagerProvider, deepLinkManagerProvider);
            this.bindJourneyViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) journeyViewModelProvider);
        }

        @Override
        public void inject(JourneyFragment fragment) {
            injectJourneyFragment(fragment);
        }

        private JourneyFragment injectJourneyFragment(JourneyFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Graph for the audio player screen. It creates its own HeadspaceVibrator provider, separate
     * from the one in the sleepcast graph.
     */
    public final class AudioPlayerComponentImpl implements AudioPlayerComponent {
        private Provider<AudioPlayerState> stateProvider;

        private Provider<EdhsUtils> edhsUtilsProvider;

        private Provider<HeadspaceVibrator> headspaceVibratorProvider;

        private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

        private Provider<k> bindAudioPlayerViewModel$headspace_productionReleaseProvider;

        private AudioPlayerComponentImpl(AudioPlayerModule audioPlayerModule) {
            initialize(audioPlayerModule);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(AudioPlayerViewModel.class,
                    bindAudioPlayerViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AudioPlayerModule audioPlayerModule) {
            this.stateProvider = DoubleCheck.provider(AudioPlayerModule_StateFactory.create(audioPlayerModule));
            // Not wrapped, so each get() builds a new EdhsUtils from the language preference and user
            // repositories.
            this.edhsUtilsProvider = EdhsUtils_Factory.create(languagePreferenceRepositoryProvider, userRepositoryProvider);
            // Not wrapped, so each get() builds a new vibrator from the application provider.
            this.headspaceVibratorProvider = HeadspaceVibrator_Factory.create(applicationProvider);
            this.audioPlayerViewModelProvider = AudioPlayerViewModel_Factory.create(provideMindfulTrackerProvider, stateProvider, stringProvider, colorIdProvider, contentInteractorProvider, contentTileMapperProvider, edhsUtilsProvider, experimenterManagerProvider, playerSettingsStateProvider, headspaceVibratorProvider, deviceDarkThemeAvailableProvider, dynamicFontManagerProvider, sharedPrefDataSourceProvider, postContentQuestionnaireRepositoryProvider);
            this.bindAudioPlayerViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) audioPlayerViewModelProvider);
        }

        @Override
        public void inject(AudioPlayerFragment fragment) {
            injectAudioPlayerFragment(fragment);
        }

        private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Graph for the free-trial kit dialog, served through CtaDialogViewModel and keyed by that
     * class.
     */
    public final class FreeTrialKitDialogComponentImpl implements FreeTrialKitDialogComponent {
        private Provider<CtaDialogState> ctaDialogStateProvider;

        private Provider<CtaDialogViewModel> ctaDialogViewModelProvider;

        private Provider<k> bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(CtaDialogViewModel.class,
                    bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The cached dialog state must be assigned before the view model factory receives it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // CtaDialogState_Factory takes no inputs, so the state depends on nothing from the enclosing
            // component.
            this.ctaDialogStateProvider = DoubleCheck.provider(CtaDialogState_Factory.create());
            this.ctaDialogViewModelProvider = CtaDialogViewModel_Factory.create(ctaDialogStateProvider, provideMindfulTrackerProvider);
            this.bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) ctaDialogViewModelProvider);
        }

    private FreeTrialKitDialogComponentImpl() {
        initialize();
    }

    private CtaDialogFragment injectCtaDialogFragment(CtaDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
        return instance;
    }

    @Override
    public void inject(CtaDialogFragment fragment) {
        injectCtaDialogFragment(fragment);
    }
    }

    /**
     * Scoped to one dialog component. Each inject call builds a new DaggerViewModelFactory, but the
     * map reuses the same providers held in this instance.
     */
    public final class SimpleDialogComponentImpl implements SimpleDialogComponent {
        private en2<SimpleDialogState> simpleDialogStateProvider;

        private en2<SimpleDialogViewModel> simpleDialogViewModelProvider;

        private en2<k> bindSimpleDialogViewModel$headspace_productionReleaseProvider;

        private void initialize() {
            // Nested assignments run inside out. The state provider is created and stored first, then
            // the view model factory that takes it, then the wrapped binding. Only the state and the
            // binding go through ag0.b; the view model field holds the unwrapped factory.
            this.bindSimpleDialogViewModel$headspace_productionReleaseProvider = ag0.b(this.simpleDialogViewModelProvider = SimpleDialogViewModel_Factory.create(this.simpleDialogStateProvider = ag0.b(SimpleDialogState_Factory.create()), provideMindfulTrackerProvider));
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Holds exactly one entry, so the factory built from it has a provider only for
         * SimpleDialogViewModel.
         */
        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap
                    .i(SimpleDialogViewModel.class, bindSimpleDialogViewModel$headspace_productionReleaseProvider);
        }

        private SimpleDialogFragment injectSimpleDialogFragment(SimpleDialogFragment instance) {
            // Dialog fragments receive only the view model factory. No network, auth or font members are
            // injected here.
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SimpleDialogFragment fragment) {
            injectSimpleDialogFragment(fragment);
        }

        /**
         * Private, so only code inside DaggerAppTestComponent can create it.
         */
        private SimpleDialogComponentImpl() {
            initialize();
        }
    }

    /**
     * Shares its view model graph with PlayerVideoComponentImpl. Only the source of
     * playerServiceConnectionInteractorProvider differs.
     */
    public final class PlayerAudioComponentImpl implements ii2 {
        private en2<bj2> screenNameProvider;

        private en2<PlayerState> stateProvider;

        private en2<RecentPlayedInteractor> recentPlayedInteractorProvider;

        private en2<DeferredRegVariation> deferredRegVariationProvider;

        private en2<vj2> playerTrackingProvider;

        private en2<PlayerViewModel> playerViewModelProvider;

        private en2<k> bindPlayerViewModel$headspace_productionReleaseProvider;

        private en2<PlayerServiceConnection> playerServiceConnectionProvider;

        private en2<PlayerServiceDefaultConnectionInteractor> playerServiceDefaultConnectionInteractorProvider;

        private en2<dj2> playerServiceConnectionInteractorProvider;

        /**
         * Order matters. stateProvider, screenNameProvider and
         * playerServiceConnectionInteractorProvider are read from fields when ak2.a is called below,
         * so assigning them later would pass null.
         */
        private void initialize(qi2 playerModule, ji2 audioModule) {
            en2 stateSource = new hh3(playerModule);
            // wrap in a double-check provider unless it already is one
            this.stateProvider = !(stateSource instanceof ag0) ? new ag0<>(stateSource) : stateSource;
            en2 screenNameSource = new bw1(playerModule);
            this.screenNameProvider = !(screenNameSource instanceof ag0) ? new ag0<>(screenNameSource) : screenNameSource;
            // The result is stored in the field and also cast to yp0 so it can be handed to the yp0
            // constructor on the next line. If yp0.a returned any other en2 type, the cast would throw
            // ClassCastException.
            yp0 serviceConnectionSource = (yp0) (this.playerServiceConnectionProvider = yp0.a(applicationProvider));
            // The default interactor is built on top of the service connection source, so the connection
            // provider must exist first.
            yp0 defaultInteractorSource = (yp0) (this.playerServiceDefaultConnectionInteractorProvider = new yp0(serviceConnectionSource, 1));
            // This is the only dependency that differs from PlayerVideoComponentImpl. Audio builds its
            // dj2 from ki2 over the yp0 chain; video uses wa3 with fj2.a.a.
            en2 interactorSource = new ki2(audioModule, defaultInteractorSource);
            this.playerServiceConnectionInteractorProvider = !(interactorSource instanceof ag0) ? new ag0<>(interactorSource) : interactorSource;
            // These three providers are left unwrapped, unlike state, screen name and the interactor.
            this.recentPlayedInteractorProvider = RecentPlayedInteractor_Factory.create(contentRepositoryProvider, userRepositoryProvider, timeUtilsProvider, contentWorkManagerProvider);
            this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(experimenterManagerProvider, userRepositoryProvider);
            this.playerTrackingProvider = dl.b(provideMindfulTrackerProvider, languagePreferenceRepositoryProvider, errorUtilsProvider);
            // The ak2.a arguments are positional, and these en2 values are raw, so the compiler does not
            // check their element types. Two swapped arguments still compile and fail only at runtime.
            // Keep this order identical to PlayerVideoComponentImpl's call.
            en2 viewModelSource = ak2.a(provideMindfulTrackerProvider, this.stateProvider, this.screenNameProvider, userRepositoryProvider, this.playerServiceConnectionInteractorProvider, this.recentPlayedInteractorProvider, googleFitManagerProvider, dynamicPlaylistSectionRepositoryProvider, lorroviaEventTrackingManagerProvider, tracerManagerProvider, this.deferredRegVariationProvider, experimenterManagerProvider, networkUtilsProvider, appLifecycleEventTrackerProvider, sharedPrefDataSourceProvider, this.playerTrackingProvider, googlePlayServicesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // This field keeps the unwrapped source. The view model map uses the wrapped binding below,
            // not this field.
            this.playerViewModelProvider = viewModelSource;
            this.bindPlayerViewModel$headspace_productionReleaseProvider = !(viewModelSource instanceof ag0) ? new ag0<>(viewModelSource) : viewModelSource;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
        return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Holds only PlayerViewModel. The key is the class object; the value is the wrapped binding, not
     * playerViewModelProvider.
     */
    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap
                .i(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Each call builds a new DaggerViewModelFactory and calls get() on the outer providers at
     * injection time. Unlike dialog fragments, activities receive five members besides the factory.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
        BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
        BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
        BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
        BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
        BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
        return instance;
    }

        @Override
        public void inject(PlayerActivity fragment) {
            injectPlayerActivity(fragment);
        }

        /**
         * Private, so only code inside DaggerAppTestComponent can create it. The modules are used
         * during initialize and are not kept in fields.
         */
        private PlayerAudioComponentImpl(qi2 playerModule, ji2 audioModule) {
            initialize(playerModule, audioModule);
        }
    }

    public final class DeferredSignUpComponentImpl implements DeferredSignUpComponent {
    private en2<DeferredSignUpState> deferredSignUpStateProvider;

    /**
     * This field shadows the outer component's localeRepositoryProvider. Inside this class the name
     * always refers to this one, built in initialize.
     */
    private en2<LocaleRepository> localeRepositoryProvider;

    private en2<DeferredSignUpViewModel> deferredSignUpViewModelProvider;

    private en2<k> bindDeferredSignUpViewModel$headspace_productionReleaseProvider;

    private void initialize(final DeferredSignUpDaggerModule module) {
        // The FieldState factory is nested inside the state factory, so the state's fields come from
        // that factory rather than from a provider in this class.
        this.deferredSignUpStateProvider = ag0.b(
                DeferredSignUpState_Factory.create(FieldState_Factory.create()));
        // This is a separate LocaleRepository provider from the outer one, built from the outer
        // resources and user repository providers.
        this.localeRepositoryProvider = LocaleRepository_Factory.create(resourcesProvider,
                userRepositoryProvider);
         // The arguments are positional. deferredSignUpStateProvider must already be assigned above,
         // or null is passed.
         this.deferredSignUpViewModelProvider = DeferredSignUpViewModel_Factory
                .create(this.deferredSignUpStateProvider,
                        authRepositoryProvider, stringProvider, colorIdProvider, localeRepositoryProvider, userRepositoryProvider,
                        UserSettingsProvider_Factory.create(), tracerManagerProvider, experimenterManagerProvider,
                        errorUtilsProvider, socialTypeMapperProvider, provideMindfulTrackerProvider);
        // Only this wrapped binding goes into the view model map. deferredSignUpViewModelProvider
        // keeps the unwrapped factory.
        this.bindDeferredSignUpViewModel$headspace_productionReleaseProvider = ag0
                .b(this.deferredSignUpViewModelProvider);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
        return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
        // Holds only DeferredSignUpViewModel, mapped to the wrapped binding.
        return ImmutableMap.i(DeferredSignUpViewModel.class,
                bindDeferredSignUpViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Fragments use BaseFragment_MembersInjector and receive only the view model factory.
     */
    private DeferredSignUpFragment injectDeferredSignUpFragment(DeferredSignUpFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
        return instance;
    }

        @Override
    public void inject(DeferredSignUpFragment fragment) {
        injectDeferredSignUpFragment(fragment);
    }

    private DeferredSignUpComponentImpl(DeferredSignUpDaggerModule module) {
        initialize(module);
    }
}

    /**
     * Mirrors PlayerAudioComponentImpl, except that the dj2 interactor comes from wa3 over the fixed
     * instance fj2.a.a instead of an Application-based connection.
     */
    public final class PlayerVideoComponentImpl implements wj2 {
    private en2<bj2> screenNameProvider;

    private en2<PlayerState> stateProvider;

    private en2<RecentPlayedInteractor> recentPlayedInteractorProvider;

    private en2<DeferredRegVariation> deferredRegVariationProvider;

    private en2<vj2> playerTrackingProvider;

    private en2<PlayerViewModel> playerViewModelProvider;

    private en2<k> bindPlayerViewModel$headspace_productionReleaseProvider;

    private en2<dj2> playerServiceConnectionInteractorProvider;

    /**
     * Same ordering rule as the audio component. stateProvider, screenNameProvider and
     * playerServiceConnectionInteractorProvider must be assigned before ak2.a reads them.
     */
    private void initialize(qi2 playerModule, xj2 serviceModule) {
        en2 stateSource = new hh3(playerModule);
        // wrap in a double-check provider unless it already is one
        this.stateProvider = !(stateSource instanceof ag0) ? new ag0<>(stateSource) : stateSource;
        en2 screenNameSource = new bw1(playerModule);
        this.screenNameProvider = !(screenNameSource instanceof ag0) ? new ag0<>(screenNameSource) : screenNameSource;
        // A static instance, so no provider from the outer component is involved.
        fj2 serviceSource = fj2.a.a;
        en2 interactorSource = new wa3(serviceModule, serviceSource);
        this.playerServiceConnectionInteractorProvider = !(interactorSource instanceof ag0) ? new ag0<>(interactorSource) : interactorSource;
        this.recentPlayedInteractorProvider = RecentPlayedInteractor_Factory.create(contentRepositoryProvider,
                userRepositoryProvider, timeUtilsProvider, contentWorkManagerProvider);
        this.deferredRegVariationProvider = DeferredRegVariation_Factory
                .create(experimenterManagerProvider, userRepositoryProvider);
        this.playerTrackingProvider = dl.b(provideMindfulTrackerProvider,
                languagePreferenceRepositoryProvider, errorUtilsProvider);
        // Keep this argument list in the same order as PlayerAudioComponentImpl's. A swap between raw
        // en2 arguments compiles without error.
        en2 viewModelSource = ak2
                .a(provideMindfulTrackerProvider,
                        this.stateProvider,
                        this.screenNameProvider,
                        userRepositoryProvider,
                        this.playerServiceConnectionInteractorProvider,
                        this.recentPlayedInteractorProvider,
                        googleFitManagerProvider,
                        dynamicPlaylistSectionRepositoryProvider,
                        lorroviaEventTrackingManagerProvider,
                        tracerManagerProvider,
                        this.deferredRegVariationProvider,
                        experimenterManagerProvider,
                        networkUtilsProvider,
                        appLifecycleEventTrackerProvider,
                        sharedPrefDataSourceProvider,
                        this.playerTrackingProvider,
                        googlePlayServicesManagerProvider,
                        DispatcherModule_ProvidesIoDispatcherFactory.create());
        // The unwrapped source stays in this field; the map below uses the wrapped binding.
        this.playerViewModelProvider = viewModelSource;
        this.bindPlayerViewModel$headspace_productionReleaseProvider =
                !(viewModelSource instanceof ag0) ? new ag0<>(viewModelSource) : viewModelSource;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
        return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap
                .i(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
        BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
        BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
        BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
        BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
        BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
        return instance;
    }

        @Override
    public void inject(PlayerActivity fragment) {
        injectPlayerActivity(fragment);
    }

    private PlayerVideoComponentImpl(qi2 playerModule, xj2 serviceModule) {
        initialize(playerModule, serviceModule);
    }
}

    /**
     * Serves StoreFragment. The StoreModule and StoreHostModule given to the constructor are the
     * only per-store inputs; everything else comes from the enclosing component.
     */
    public final class StoreComponentImpl implements StoreComponent {
        private Provider<StoreViewModel> storeViewModelProvider;

        private Provider<StoreState> storeStateProvider;

        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

        private Provider<UpsellMetadata> provideUpsellTypeProvider;

        private Provider<DeferredRegVariation> deferredRegVariationProvider;

        private Provider<StoreHostState> storeHostStateProvider;

        private Provider<ViewModel> bindStoreViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private StoreComponentImpl(StoreModule storeModuleParam, StoreHostModule storeHostModuleParam) {

            initialize(storeModuleParam, storeHostModuleParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(
                final StoreModule storeModuleParam, final StoreHostModule storeHostModuleParam) {
            // Must be set before storeStateProvider, which is built from this provider on the next step.
            this.provideUpsellTypeProvider =
                    DoubleCheck.provider(
                            new UpsellTypeFactory(storeModuleParam));
            this.storeStateProvider =
                    DoubleCheck.provider(
                            new StoreStateFactory(
                                            provideUpsellTypeProvider, 4));
            // Unscoped and rebuilt per component rather than taken from the outer component. Both
            // onBoardingRepositoryProvider and storeViewModelProvider receive this same provider object.
            this.deferredRegVariationProvider =
                    DeferredRegVariation_Factory.create(
                            DaggerAppTestComponent.this.experimenterManagerProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider);
            this.onBoardingRepositoryProvider =
                    OnBoardingRepository_Factory.create(
                            DaggerAppTestComponent.this.sharedPrefDataSourceProvider,
                            DaggerAppTestComponent.this.userRemoteDataSourceProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider,
                            deferredRegVariationProvider);
            // Built only from the StoreHostModule handed to this component, and shared through
            // DoubleCheck with the view model.
            this.storeHostStateProvider =
                    DoubleCheck.provider(
                            new StoreHostState_Factory(
                                            storeHostModuleParam));
            // Argument order must match StoreViewModel_Factory.create. Every component-local provider
            // passed here is assigned above, so this step has to stay after them.
            this.storeViewModelProvider =
                    StoreViewModel_Factory.create(
                            storeStateProvider,
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            DaggerAppTestComponent.this.subscriptionRepositoryProvider,
                            DaggerAppTestComponent.this.playBillingManagerProvider,
                            DaggerAppTestComponent.this.authRepositoryProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider,
                            onBoardingRepositoryProvider,
                            DaggerAppTestComponent.this.experimenterManagerProvider,
                            DaggerAppTestComponent.this.tracerManagerProvider,
                            storeHostStateProvider,
                            DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
                            DaggerAppTestComponent.this.layoutRepositoryProvider,
                            DaggerAppTestComponent.this.dynamicFontManagerProvider,
                            deferredRegVariationProvider,
                            DaggerAppTestComponent.this.mobileServicesManagerProvider);
            // One StoreViewModel per StoreComponentImpl, exposed as a plain ViewModel for the factory
            // map.
            this.bindStoreViewModel$headspace_productionReleaseProvider =
                    DoubleCheck.provider((Provider) storeViewModelProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                            StoreViewModel.class,
                            bindStoreViewModel$headspace_productionReleaseProvider);
        }

        private StoreFragment injectStoreFragment(StoreFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, getDaggerViewModelFactory());
            return instance;
        }

        @Override
        public void inject(StoreFragment storeFragment) {
            injectStoreFragment(storeFragment);
        }
    }

    /**
     * Serves ContentInfoActivity. Its private constructor means only the enclosing component can
     * create it.
     */
    public final class ContentInfoComponentImpl implements ContentInfoComponent {
        private Provider<DrawerProvider> provideDrawerProvider;

        private Provider<EdhsUtils> edhsUtilsProvider;

        private Provider<ContentModuleFactoryLocator> contentModuleFactoryLocatorProvider;

        private Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider;

        private Provider<EdhsMapper> edhsMapperProvider;

        private Provider<ContentInfoState> contentInfoStateProvider;

        private Provider<ContentInfoViewModel> contentInfoViewModelProvider;

        private Provider<ViewModel> bindContentInfoViewModel$headspace_productionReleaseProvider;

        /**
         * initialize() reads the outer component's provider fields through DaggerAppTestComponent.this
         * at this moment. Those fields must already be set when a ContentInfoComponentImpl is built,
         * or null providers are captured for good.
         */
        private ContentInfoComponentImpl() {

            initialize();
        }

        /**
         * Suppression covers the raw Provider casts used to bind concrete view models as ViewModel.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            // DoubleCheck makes this state scoped to the component: every consumer in this component,
            // including the view model, receives the same ContentInfoState.
            this.contentInfoStateProvider =
                    DoubleCheck.provider(
                            ContentInfoState_Factory.create(
                                    DaggerAppTestComponent.this.dynamicFontManagerProvider));
            // Unscoped, so ContentInfoViewModel_Factory gets a provider that is not shared the way the
            // DoubleCheck-wrapped state is.
            this.edhsMapperProvider =
                    EdhsMapper_Factory.create(
                                    DaggerAppTestComponent.this.contentTileMapperProvider,
                                    DaggerAppTestComponent.this.userRepositoryProvider,
                                    DaggerAppTestComponent.this.stringProvider);
            this.edhsUtilsProvider =
                    EdhsUtils_Factory.create(
                                    DaggerAppTestComponent.this.languagePreferenceRepositoryProvider,
                                    DaggerAppTestComponent.this.userRepositoryProvider);
            // Must be assigned before interfaceFetcherFactoryProvider below. Java evaluates this field
            // when that factory is created, so moving this step later would pass null into it.
            this.contentModuleFactoryLocatorProvider =
                    DoubleCheck.provider(
                            ContentModuleFactoryLocator_Factory.create(
                                    DaggerAppTestComponent.this.favoritesRepositoryProvider,
                                    DaggerAppTestComponent.this.experimenterManagerProvider,
                                    DaggerAppTestComponent.this.contentTileMapperProvider,
                                    DaggerAppTestComponent.this.contentInteractorProvider));
            this.interfaceFetcherFactoryProvider =
                    DoubleCheck.provider(
                            InterfaceFetcherFactory_Factory.create(
                                    DaggerAppTestComponent.this.contentInteractorProvider,
                                    DaggerAppTestComponent.this.contentTileMapperProvider,
                                    DaggerAppTestComponent.this.experimenterManagerProvider,
                                    DaggerAppTestComponent.this.favoritesRepositoryProvider,
                                    this.contentModuleFactoryLocatorProvider));
            this.contentInfoViewModelProvider =
                    ContentInfoViewModel_Factory.create(
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            this.contentInfoStateProvider,
                            DaggerAppTestComponent.this.contentInteractorProvider,
                            DaggerAppTestComponent.this.languagePreferenceRepositoryProvider,
                            DaggerAppTestComponent.this.experimenterManagerProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider,
                            DaggerAppTestComponent.this.favoritesRepositoryProvider,
                            this.edhsMapperProvider,
                            this.edhsUtilsProvider,
                            DownloadModuleManager_Factory.create(),
                            DaggerAppTestComponent.this.lorroviaEventTrackingManagerProvider,
                            DaggerAppTestComponent.this.tracerManagerProvider,
                            DaggerAppTestComponent.this.mediaFetcherFactoryProvider,
                            this.interfaceFetcherFactoryProvider,
                            DaggerAppTestComponent.this.dynamicFontManagerProvider,
                            DaggerAppTestComponent.this.contentTagsMapperProvider);
            // The raw cast is needed because a Provider<ContentInfoViewModel> is not a
            // Provider<ViewModel> in Java generics. DoubleCheck then keeps one ContentInfoViewModel per
            // component instance, even though contentInfoViewModelProvider itself is unscoped.
            this.bindContentInfoViewModel$headspace_productionReleaseProvider =
                    DoubleCheck.provider((Provider) contentInfoViewModelProvider);
            this.provideDrawerProvider =
                    DoubleCheck.provider(
                            DrawerModule_ProvideDrawerProviderFactory.create(
                                            DaggerAppTestComponent.this.applicationProvider));
        }

        /**
         * A new factory is built on every call, but each one wraps the same scoped providers, so two
         * injected activities still share one view model per component.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            // A single-entry map, so this component's factory knows only ContentInfoViewModel.
            // ImmutableMap.of throws on a null value, so this must not run before initialize() has set
            // the bound provider.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                            ContentInfoViewModel.class,
                            bindContentInfoViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Base-class members are injected before the activity's own drawer provider. Each outer
         * provider's get() runs now, at injection time, not when the component is built.
         */
        private ContentInfoActivity injectContentInfoActivity(ContentInfoActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(
                    instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(
                    instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(
                    instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
                    instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            ContentInfoActivity_MembersInjector.injectDrawerProvider(
                    instance, this.provideDrawerProvider.get());
            return instance;
        }

        @Override
        public void inject(ContentInfoActivity activity) {
            injectContentInfoActivity(activity);
        }
    }

    /**
     * Serves LoginFragment. The LoginDaggerModule supplies the deferred-registration flag and the
     * forced name and password, read once per component.
     */
    public final class LoginComponentImpl implements LoginComponent {
        private Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

        private Provider<DeferredRegVariation> deferredRegVariationProvider;

        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

        private Provider<Boolean> provideIsDeferredRegProvider;

        private Provider<String> provideForcedNameProvider;

        private Provider<String> provideForcedPasswordProvider;

        private Provider<LoginState> loginStateProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ViewModel> bindLoginViewModel$headspace_productionReleaseProvider;

        private LoginComponentImpl(LoginDaggerModule loginDaggerModuleParam) {

            initialize(loginDaggerModuleParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final LoginDaggerModule loginDaggerModuleParam) {
            // Must precede onBoardingRepositoryProvider, which captures this field as its last argument.
            this.deferredRegVariationProvider =
                    DeferredRegVariation_Factory.create(
                            DaggerAppTestComponent.this.experimenterManagerProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider);
            this.onBoardingRepositoryProvider =
                    OnBoardingRepository_Factory.create(
                            DaggerAppTestComponent.this.sharedPrefDataSourceProvider,
                            DaggerAppTestComponent.this.userRemoteDataSourceProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider,
                            this.deferredRegVariationProvider);
            // Values come from the LoginDaggerModule passed to this component, so each
            // LoginComponentImpl can carry different flags. DoubleCheck asks the module at most once per
            // component.
            this.provideIsDeferredRegProvider =
                    DoubleCheck.provider(
                            LoginDaggerModule_ProvideIsDeferredRegFactory.create(
                                            loginDaggerModuleParam));
            this.provideForcedNameProvider =
                    DoubleCheck.provider(
                            LoginDaggerModule_ProvideForcedNameFactory.create(
                                            loginDaggerModuleParam));
            this.provideForcedPasswordProvider =
                    DoubleCheck.provider(
                            LoginDaggerModule_ProvideForcedPasswordFactory.create(
                                            loginDaggerModuleParam));
            // The three FieldState providers are unscoped, so each constructor slot gets its own
            // provider. The three module-backed providers must be assigned above, or null is captured
            // here.
            this.loginStateProvider =
                    DoubleCheck.provider(
                            LoginState_Factory.create(
                                    FieldState_Factory.create(),
                                    FieldState_Factory.create(),
                                    FieldState_Factory.create(),
                                    this.provideIsDeferredRegProvider,
                                    this.provideForcedNameProvider,
                                    this.provideForcedPasswordProvider));
            this.ssoLoginRedirectionRepositoryProvider =
                    SsoLoginRedirectionRepository_Factory.create(
                            DaggerAppTestComponent.this.sharedPrefDataSourceProvider);
            // Every argument must already be assigned. The login state is scoped, but the view model
            // provider is not, until it is wrapped below.
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(
                            DaggerAppTestComponent.this.authRepositoryProvider,
                            this.onBoardingRepositoryProvider,
                            this.loginStateProvider,
                            DaggerAppTestComponent.this.stringProvider,
                            DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                            DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
                            DaggerAppTestComponent.this.socialTypeMapperProvider,
                            DaggerAppTestComponent.this.colorIdProvider,
                            DaggerAppTestComponent.this.errorUtilsProvider,
                            this.ssoLoginRedirectionRepositoryProvider,
                            DaggerAppTestComponent.this.userRepositoryProvider,
                            DaggerAppTestComponent.this.lockedContentProvider);
            // Same raw-cast binding as in the other components: one LoginViewModel per
            // LoginComponentImpl.
            this.bindLoginViewModel$headspace_productionReleaseProvider =
                    DoubleCheck.provider((Provider) loginViewModelProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                            LoginViewModel.class,
                            bindLoginViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Only the view model factory is injected into the fragment; the fragment takes nothing else
         * from this component.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, getDaggerViewModelFactory());
            return instance;
        }

        @Override
        public void inject(LoginFragment authFragment) {
            injectLoginFragment(authFragment);
        }
    }

    /**
     * Holds the sign-up screen's graph. Each instance keeps its own scoped SignUpState, its flag
     * values and its view-model binding, so two instances never share them.
     */
    /**
     * Registers SignUpViewModel as the single entry of its view model map.
     */
    public final class SignUpComponentImpl implements SignUpComponent {
        private Provider<BottomTabPage> provideBottomTabPageProvider;

        private Provider<LocaleRepository> localeRepositoryProvider;

        private Provider<Boolean> provideIsNewUserProvider;

        private Provider<DeferredRegVariation> deferredRegVariationProvider;

        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

        private Provider<Boolean> provideIsDeferredRegProvider;

        private Provider<SignUpState> signUpStateProvider;

        private Provider<SignUpViewModel> signUpViewModelProvider;

        private Provider<ViewModel> bindSignUpViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                            SignUpViewModel.class,
                            bindSignUpViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Assignment order matters. Each factory captures the Provider references it is given when
         * it is created. A field that is read before it is assigned is passed as null, and that
         * only fails later when get() is called. The raw Provider cast lets the typed view-model
         * provider be stored as Provider<ViewModel>, and the unchecked warning it causes is
         * suppressed here.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(SignUpDaggerModule module) {
            // DoubleCheck caches the first value, so each module method runs at most once per
            // component. Later get() calls return that same value.
            provideBottomTabPageProvider = DoubleCheck.provider(SignUpDaggerModule_ProvideBottomTabPageFactory.create(module));
            provideIsNewUserProvider = DoubleCheck.provider(SignUpDaggerModule_ProvideIsNewUserFactory.create(module));
            provideIsDeferredRegProvider = DoubleCheck.provider(SignUpDaggerModule_ProvideIsDeferredRegFactory.create(module));
            // Must follow the three module-backed providers above, because they are passed in
            // here. The five FieldState factories are unscoped, so each of the five arguments
            // yields a separate FieldState instance.
            signUpStateProvider = DoubleCheck.provider(SignUpState_Factory.create(FieldState_Factory.create(),
                    FieldState_Factory.create(), FieldState_Factory.create(), FieldState_Factory.create(),
                    FieldState_Factory.create(), provideBottomTabPageProvider, provideIsNewUserProvider,
                    provideIsDeferredRegProvider));
            // Unscoped, so every get() builds a new LocaleRepository from the root's Resources and
            // UserRepository providers.
            localeRepositoryProvider = LocaleRepository_Factory.create(DaggerAppTestComponent.this.resourcesProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider);
            // Unscoped and shared by two consumers. The onboarding repository and the view model
            // each get their own DeferredRegVariation instance, not a common one.
            deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider);
            // Must come after deferredRegVariationProvider is assigned, since that provider is
            // captured here.
            onBoardingRepositoryProvider = SwitchingProvider.create(DaggerAppTestComponent.this.sharedPrefDataSourceProvider,
                    DaggerAppTestComponent.this.userRemoteDataSourceProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider, deferredRegVariationProvider);
            // The view-model factory itself is unscoped. Only this DoubleCheck wrapper caches, so
            // every lookup through the binding field gets one SignUpViewModel per component.
            // Calling signUpViewModelProvider.get() directly would build a new one each time.
            bindSignUpViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (signUpViewModelProvider = SignUpViewModel_Factory.create(signUpStateProvider,
                    DaggerAppTestComponent.this.authRepositoryProvider, DaggerAppTestComponent.this.stringProvider,
                    DaggerAppTestComponent.this.colorIdProvider, localeRepositoryProvider, onBoardingRepositoryProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider, UserSettingsProvider_Factory.create(),
                    DaggerAppTestComponent.this.tracerManagerProvider,
                    DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.timeUtilsProvider, DaggerAppTestComponent.this.errorUtilsProvider,
                    DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
                    DaggerAppTestComponent.this.socialTypeMapperProvider,
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider, deferredRegVariationProvider,
                    DaggerAppTestComponent.this.lockedContentProvider)));
        }

        /**
         * Only the view-model factory is set on the fragment. The fragment is returned so the call
         * can be chained.
         */
        private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(SignUpFragment fragment) {
            injectSignUpFragment(fragment);
        }

        /**
         * Private, so only the enclosing component can create this. All providers are wired in the
         * constructor, before inject can be called.
         */
        private SignUpComponentImpl(SignUpDaggerModule module) {
            initialize(module);
        }
    }

    /**
     * One component per value-prop page. Each instance caches its own page, page state and view
     * model.
     */
    public final class ValuePropPageComponentImpl implements ValuePropPageComponent {
        private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<ValuePropPage> providePageProvider;
        private Provider<ValuePropPageState> valuePropPageStateProvider;
        private Provider<ValuePropPageViewModel> valuePropPageViewModelProvider;

        /**
         * A new factory is built on each call. It wraps the same cached binding, so all factories
         * from one component hand out the same view model.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Single-entry map. This component's factory only resolves ValuePropPageViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(ValuePropPageViewModel.class,
                    bindValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Order is kept by nesting inside one expression. Java evaluates the inner assignments
         * first, so the page provider exists before the state, and the state exists before the
         * view model. All three are cached per component.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(ValuePropCurrentPageModule module) {
            bindValuePropViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (valuePropPageViewModelProvider = ValuePropPageViewModel_Factory.create(valuePropPageStateProvider = DoubleCheck.provider(ValuePropPageState_Factory.create(providePageProvider = DoubleCheck.provider(ValuePropCurrentPageModule_ProvidePageFactory.create(module)))),
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider)));
        }

        private ValuePropPageFragment injectValuePropPageFragment(ValuePropPageFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(ValuePropPageFragment fragment) {
            injectValuePropPageFragment(fragment);
        }

        private ValuePropPageComponentImpl(ValuePropCurrentPageModule module) {
            initialize(module);
        }
    }

    /**
     * Graph for the value-prop screen. State, time unit and view model are each cached once per
     * component instance.
     */
    public final class ValuePropComponentImpl implements ValuePropComponent {
        private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<TimeUnit> provideTimeUnitProvider;
        private Provider<ValuePropState> valuePropStateProvider;
        private Provider<ValuePropViewModel> valuePropViewModelProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Only ValuePropViewModel is registered. Any other class is absent from this factory's
         * map.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(ValuePropViewModel.class, bindValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * State and time-unit providers must be assigned before the view-model factory captures
         * them.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(ValuePropValuesModule module) {
            valuePropStateProvider = DoubleCheck.provider(ValuePropState_Factory.create());
            // The module method runs at most once per component. The same TimeUnit then goes to
            // every view model built here.
            provideTimeUnitProvider = DoubleCheck.provider(ValuePropValuesModule_ProvideTimeUnitFactory.create(module));
            bindValuePropViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (valuePropViewModelProvider = ValuePropViewModel_Factory.create(valuePropStateProvider,
                    provideTimeUnitProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
                    DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider)));
        }

        private ValuePropFragment injectValuePropFragment(ValuePropFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(ValuePropFragment fragment) {
            injectValuePropFragment(fragment);
        }

        private ValuePropComponentImpl(ValuePropValuesModule module) {
            initialize(module);
        }
    }

    /**
     * Used for AuthActivity. It takes no module and depends only on root-level providers.
     */
    public final class AuthComponentImpl implements AuthComponent {
        private Provider<AuthViewModel> authViewModelProvider;
        private Provider<ViewModel> bindAuthViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(AuthViewModel.class, bindAuthViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The view-model factory is unscoped, and the DoubleCheck wrapper makes one AuthViewModel
         * per component.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            bindAuthViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (authViewModelProvider = AuthViewModel_Factory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.tracerManagerProvider)));
        }

        /**
         * Unlike the fragments, the activity receives concrete instances rather than providers.
         * Each get() runs at injection time, so a failing root provider throws here, during
         * inject. Calls run in the order written.
         */
        private AuthActivity injectAuthActivity(AuthActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(activity,
                    DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(activity,
                    DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(activity,
                    DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(activity,
                    DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(activity,
                    DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return activity;
        }

        @Override
        public void inject(AuthActivity activity) {
            injectAuthActivity(activity);
        }

        private AuthComponentImpl() {
            initialize();
        }
    }

    /**
     * Builds the cancellation-steps view model from root providers plus the config and dispatcher
     * singletons.
     */
    public final class CancellationStepsComponentImpl implements CancellationStepsComponent {
        private Provider<ViewModel> bindCancellationStepsViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationStepsViewModel> cancellationStepsViewModelProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CancellationStepsViewModel.class,
                    bindCancellationStepsViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Config and dispatcher are read once from their holder singletons. Every view model built
         * by this component sees those same instances.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            CancellationStepsConfig stepsConfig = CancellationStepsConfig.InstanceHolder.INSTANCE;
            CancellationStepsDispatcher stepsDispatcher = CancellationStepsDispatcher.InstanceHolder.INSTANCE;
            // shared generated factory; the last argument selects which binding it creates
            cancellationStepsViewModelProvider = new SwitchingProvider(DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    stepsConfig, DaggerAppTestComponent.this.accountSettingsRepositoryProvider, stepsDispatcher, 12);
            // The switching provider is unscoped. This wrapper caches it, giving one
            // CancellationStepsViewModel per component.
            bindCancellationStepsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) cancellationStepsViewModelProvider);
        }

        private SubscriptionCancellationStepsFragment injectSubscriptionCancellationStepsFragment(SubscriptionCancellationStepsFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(SubscriptionCancellationStepsFragment fragment) {
            injectSubscriptionCancellationStepsFragment(fragment);
        }

        private CancellationStepsComponentImpl() {
            initialize();
        }
    }

    /**
     * Discount screen graph. The cancellation reason and feedback come from the DiscountModule
     * instance passed to the constructor.
     */
    public final class DiscountComponentImpl implements DiscountComponent {
        private Provider<ViewModel> bindDiscountViewModel$headspace_productionReleaseProvider;
        private Provider<DiscountState> discountStateProvider;
        private Provider<DiscountViewModel> discountViewModelProvider;
        private Provider<String> provideSubscriptionCancellationFeedbackProvider;
        private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(DiscountViewModel.class, bindDiscountViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Reason and feedback must be cached providers before the state provider captures them.
         * The state must be assigned before the view-model provider captures it.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(DiscountModule module) {
            // Cached, so the module is asked for the reason at most once per component, and the
            // state gets that one value.
            provideSubscriptionCancellationReasonProvider = DoubleCheck.provider((Provider) new DiscountModuleReasonProvider(module));
            provideSubscriptionCancellationFeedbackProvider = DoubleCheck.provider((Provider) new DiscountModuleFeedbackProvider(module));
            // shared generated factories; the last argument selects which binding they create
            discountStateProvider = DoubleCheck.provider((Provider) new PairSwitchingProvider(provideSubscriptionCancellationReasonProvider,
                    provideSubscriptionCancellationFeedbackProvider, 8));
            // The selector number must match the binding expected here, a DiscountViewModel. Its
            // dependencies are the cached DiscountState and three root providers.
            discountViewModelProvider = new SwitchingProvider(discountStateProvider,
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.playBillingManagerProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider, 11);
            // Caches the view model, so repeated factory lookups in this component return one
            // DiscountViewModel.
            bindDiscountViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) discountViewModelProvider);
        }

        /**
         * Only the view-model factory is injected. The factory is built fresh on each call, but
         * its map points at the cached binding.
         */
        private DiscountFragment injectDiscountFragment(DiscountFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(DiscountFragment fragment) {
            injectDiscountFragment(fragment);
        }

        private DiscountComponentImpl(DiscountModule module) {
            initialize(module);
        }
    }

    /**
     * Holds the cancellation value-prop page's providers. Its view-model map has one entry, keyed
     * by CancellationValuePropPageViewModel.
     */
    /**
     * Serves CancellationValuePropPageFragment. All of its providers are built once, in the
     * constructor, from the module passed in.
     */
    public final class CancellationValuePropPageComponentImpl implements CancellationValuePropPageComponent {
        private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationValuePropPageState> cancellationValuePropPageStateProvider;
        private Provider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;
        private Provider<CancellationValuePropPage> providePageProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map reads the binding field at the moment it is called. If that field has not been
         * assigned, the map holds null for the key.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CancellationValuePropPageViewModel.class,
                    bindCancellationValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The order is fixed by dependency: page provider first, then the state built from it,
         * then the view model built from the state and the tracker. Each provider is wrapped
         * before being passed on, so the later factories hold the wrapper and not the raw module
         * factory.
         */
        private void initialize(CancellationValuePropPageModule cancellationValuePropPageModule) {
            Provider cachingProvider = new CancellationValuePropPageFactory(cancellationValuePropPageModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            // The instanceof test keeps a provider that is already a CachingProvider from being
            // wrapped a second time. The same check guards every provider in this file.
            if (!(cachingProvider instanceof CachingProvider)) {
                cachingProvider = new CachingProvider<>(cachingProvider);
            }
            this.providePageProvider = cachingProvider;
            Provider cachingProvider2 = new DelegatingFactory(cachingProvider, 4);
            if (!(cachingProvider2 instanceof CachingProvider)) {
                cachingProvider2 = new CachingProvider<>(cachingProvider2);
            }
            this.cancellationValuePropPageStateProvider = cachingProvider2;
            // This reads the enclosing field at this moment. If it is still null here,
            // CombinedFactory keeps that null.
            Provider provider = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider create = new CombinedFactory(cachingProvider2, provider, 10);
            this.cancellationValuePropPageViewModelProvider = create;
            this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
        }

        // Uses the view model factory of the enclosing component.
        private CancellationValuePropPageFragment injectCancellationValuePropPageFragment(CancellationValuePropPageFragment cancellationValuePropPageFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(cancellationValuePropPageFragment, getDaggerViewModelFactory());
            return cancellationValuePropPageFragment;
        }

        @Override
        public void inject(CancellationValuePropPageFragment cancellationValuePropPageFragment) {
            injectCancellationValuePropPageFragment(cancellationValuePropPageFragment);
        }

        /**
         * The constructor is private, so only the enclosing component creates this. The providers
         * exist before any inject call can reach them.
         */
        private CancellationValuePropPageComponentImpl(CancellationValuePropPageModule cancellationValuePropPageModule) {
            initialize(cancellationValuePropPageModule);
        }
    }

    /**
     * Serves SubscriptionCancellationValuePropFragment. Its view model map has exactly one entry.
     */
    public final class CancellationValuePropComponentImpl implements CancellationValuePropComponent {
        private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationValuePropViewModel> cancellationValuePropViewModelProvider;
        private Provider<String> provideSubscriptionCancellationFeedbackProvider;
        private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;
        private Provider<TimeUnit> provideTimeUnitProvider;
        private Provider<SubscriptionCancellationValuePropState> subscriptionCancellationValuePropStateProvider;

        /**
         * The time unit, reason and feedback providers all come from the same module instance, and
         * each is wrapped before use.
         */
        private void initialize(CancellationValuePropModule cancellationValuePropModule) {
            Provider cachingProvider = new ModuleValueFactory(cancellationValuePropModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            this.provideTimeUnitProvider = !(cachingProvider instanceof CachingProvider)
                    ? new CachingProvider<>(cachingProvider) : cachingProvider;
            Provider reasonProvider = new ModuleFactory(cancellationValuePropModule);
            this.provideSubscriptionCancellationReasonProvider = !(reasonProvider instanceof CachingProvider)
                    ? new CachingProvider<>(reasonProvider) : reasonProvider;
            Provider cachingProvider2 = new SubscriptionCancellationFeedbackFactory(cancellationValuePropModule);
            if (!(cachingProvider2 instanceof CachingProvider)) {
                cachingProvider2 = new CachingProvider<>(cachingProvider2);
            }
            this.provideSubscriptionCancellationFeedbackProvider = cachingProvider2;
            // This reads the reason provider from the field set two statements above, so that
            // assignment must stay before this line, or PairFactory gets null. The feedback
            // provider is passed as the local that is already wrapped.
            Provider stateProvider = new PairFactory(this.provideSubscriptionCancellationReasonProvider, cachingProvider2, 9);
            this.subscriptionCancellationValuePropStateProvider = !(stateProvider instanceof CachingProvider)
                    ? new CachingProvider<>(stateProvider) : stateProvider;
            Provider provider = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider provider2 = this.provideTimeUnitProvider;
            Provider provider3 = DaggerAppTestComponent.this.subscriptionRepositoryProvider;
            Provider provider4 = DaggerAppTestComponent.this.userRepositoryProvider;
            Provider<SubscriptionCancellationValuePropState> provider5 = this.subscriptionCancellationValuePropStateProvider;
            // The providers are raw types, so swapping two arguments still compiles. Keep this
            // order: tracker, time unit, subscription repository, user repository, state.
            Provider create = new CancellationValuePropViewModelFactory(provider, provider2, provider3, provider4, provider5, 5);
            this.cancellationValuePropViewModelProvider = create;
            this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
        }

        private SubscriptionCancellationValuePropFragment injectSubscriptionCancellationValuePropFragment(SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationValuePropFragment, getDaggerViewModelFactory());
            return subscriptionCancellationValuePropFragment;
        }

        @Override
        public void inject(SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment) {
            injectSubscriptionCancellationValuePropFragment(subscriptionCancellationValuePropFragment);
        }

        /**
         * ImmutableMap.of throws NullPointerException on a null value. Call this only after
         * initialize has set the binding provider, which the constructor ensures.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CancellationValuePropViewModel.class, this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Every call builds a new map and a new factory. Each injected fragment therefore gets its
         * own DaggerViewModelFactory, backed by the same providers of this component.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private CancellationValuePropComponentImpl(CancellationValuePropModule cancellationValuePropModule) {
            initialize(cancellationValuePropModule);
        }
    }

    /**
     * Serves the reasons, feedback and welcome-back fragments. One map binds all three view
     * models, so any of these fragments can resolve any of them.
     */
    public final class SubscriptionCancellationComponentImpl implements SubscriptionCancellationComponent {
        private Provider<ViewModel> bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider;
        private Provider<Boolean> provideIsAnnualSubscriberProvider;
        private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;
        private Provider<SubscriptionCancellationFeedbackState> subscriptionCancellationFeedbackStateProvider;
        private Provider<SubscriptionCancellationFeedbackViewModel> subscriptionCancellationFeedbackViewModelProvider;
        private Provider<SubscriptionCancellationReasonsState> subscriptionCancellationReasonsStateProvider;
        private Provider<SubscriptionCancellationReasonsViewModel> subscriptionCancellationReasonsViewModelProvider;
        private Provider<SubscriptionCancellationWelcomeBackViewModel> subscriptionCancellationWelcomeBackViewModelProvider;

        /**
         * The annual-subscriber provider is built first because both the reasons state and the
         * feedback state are built on this one wrapped instance.
         */
        private void initialize(SubscriptionCancellationModule subscriptionCancellationModule) {
            Provider cachingProvider = new ModuleValueFactory(subscriptionCancellationModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            if (!(cachingProvider instanceof CachingProvider)) {
                cachingProvider = new CachingProvider<>(cachingProvider);
            }
            this.provideIsAnnualSubscriberProvider = cachingProvider;
            Provider reasonsStateProvider = new DelegatingFactory(cachingProvider, 3);
            this.subscriptionCancellationReasonsStateProvider = !(reasonsStateProvider instanceof CachingProvider)
                    ? new CachingProvider<>(reasonsStateProvider) : reasonsStateProvider;
            Provider provider = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider<SubscriptionCancellationReasonsState> cachingProvider2 = this.subscriptionCancellationReasonsStateProvider;
            Provider provider2 = DaggerAppTestComponent.this.subscriptionRepositoryProvider;
            Provider provider3 = DaggerAppTestComponent.this.experimenterManagerProvider;
            Provider provider4 = DaggerAppTestComponent.this.mobileServicesManagerProvider;
            // The arguments are raw providers, so a swapped pair still compiles. Keep the order:
            // tracker, reasons state, subscription repository, experimenter, mobile services.
            Provider create = new SubscriptionCancellationReasonsViewModelFactory(provider, cachingProvider2, provider2, provider3, provider4, 3);
            this.subscriptionCancellationReasonsViewModelProvider = create;
            this.bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
            // The reason provider is needed only by the feedback state below. It must stay above
            // the CombinedFactory that takes it.
            Provider reasonProvider = new SubscriptionCancellationModuleFactory(subscriptionCancellationModule);
            if (!(reasonProvider instanceof CachingProvider)) {
                reasonProvider = new CachingProvider<>(reasonProvider);
            }
            this.provideSubscriptionCancellationReasonProvider = reasonProvider;
            Provider<Boolean> isAnnualSubscriberProvider = this.provideIsAnnualSubscriberProvider;
            // The isAnnualSubscriber provider is read back from the field set at the start of this
            // method, so the feedback state shares it with the reasons state.
            Provider create2 = new CombinedFactory(reasonProvider, isAnnualSubscriberProvider, 9);
            this.subscriptionCancellationFeedbackStateProvider = !(create2 instanceof CachingProvider)
                    ? new CachingProvider<>(create2) : create2;
            Provider provider5 = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider<SubscriptionCancellationFeedbackState> feedbackStateProvider = this.subscriptionCancellationFeedbackStateProvider;
            Provider provider6 = DaggerAppTestComponent.this.mobileServicesManagerProvider;
            // The order is tracker, feedback state, mobile services. The raw types mean the
            // compiler does not check it.
            Provider create3 = new SubscriptionCancellationFeedbackViewModelFactory(provider5, feedbackStateProvider, provider6, 19);
            this.subscriptionCancellationFeedbackViewModelProvider = create3;
            this.bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider = !(create3 instanceof CachingProvider)
                    ? new CachingProvider<>(create3) : create3;
            Provider provider7 = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            // The welcome-back view model uses a shared singleton state source and none of the
            // module's values.
            WelcomeBackStateSource welcomeBackStateSource = WelcomeBackStateSource.InstanceHolder.INSTANCE;
            Provider create4 = new PairFactory(provider7, welcomeBackStateSource, 10);
            this.subscriptionCancellationWelcomeBackViewModelProvider = create4;
            this.bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider = !(create4 instanceof CachingProvider)
                    ? new CachingProvider<>(create4) : create4;
        }

        private SubscriptionCancellationFeedbackFragment injectSubscriptionCancellationFeedbackFragment(SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationFeedbackFragment, getDaggerViewModelFactory());
            return subscriptionCancellationFeedbackFragment;
        }

        private SubscriptionCancellationReasonsFragment injectSubscriptionCancellationReasonsFragment(SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationReasonsFragment, getDaggerViewModelFactory());
            return subscriptionCancellationReasonsFragment;
        }

        private SubscriptionCancellationWelcomeBackFragment injectSubscriptionCancellationWelcomeBackFragment(SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationWelcomeBackFragment, getDaggerViewModelFactory());
            return subscriptionCancellationWelcomeBackFragment;
        }

        @Override
        public void inject(SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment) {
            injectSubscriptionCancellationFeedbackFragment(subscriptionCancellationFeedbackFragment);
        }

        @Override
        public void inject(SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment) {
            injectSubscriptionCancellationWelcomeBackFragment(subscriptionCancellationWelcomeBackFragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so a view model
            // class can appear only once here. Entries keep the argument order.
            return ImmutableMap.of(SubscriptionCancellationReasonsViewModel.class, this.bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider, SubscriptionCancellationFeedbackViewModel.class, this.bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider, SubscriptionCancellationWelcomeBackViewModel.class, this.bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment) {
            injectSubscriptionCancellationReasonsFragment(subscriptionCancellationReasonsFragment);
        }

        private SubscriptionCancellationComponentImpl(SubscriptionCancellationModule subscriptionCancellationModule) {
            initialize(subscriptionCancellationModule);
        }
    }

    /**
     * Serves AccountDetailsFragment and SubscriptionStatusFragment. It takes no module: every
     * value comes from the enclosing component or from a shared singleton.
     */
    public final class AccountDetailsComponentImpl implements AccountDetailsComponent {
        private Provider<AccountDetailsState> accountDetailsStateProvider;
        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;
        private Provider<ViewModel> bindAccountDetailsViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindSubscriptionStatusViewModel$headspace_productionReleaseProvider;
        private Provider<SettingDetailsMapper> settingDetailsMapperProvider;
        private Provider<SubscriptionStatusMapper> subscriptionStatusMapperProvider;
        private Provider<SubscriptionStatusState> subscriptionStatusStateProvider;
        private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

        private void initialize() {
            // The state comes from a shared singleton holder. The wrapper is created here, so each
            // instance of this component has its own.
            Provider accountDetailsState = AccountDetailsStateSource.InstanceHolder.INSTANCE;
            Object uninitialized = CachingProvider.UNINITIALIZED;
            this.accountDetailsStateProvider = !(accountDetailsState instanceof CachingProvider)
                    ? new CachingProvider<>(accountDetailsState) : accountDetailsState;
            Provider provider = DaggerAppTestComponent.this.stringProvider;
            Provider provider2 = DaggerAppTestComponent.this.userRepositoryProvider;
            // The mapper is built from the string and user providers of the enclosing component,
            // both read at this moment.
            Provider mapperProvider = new CombinedFactory(provider, provider2, 7);
            this.settingDetailsMapperProvider = !(mapperProvider instanceof CachingProvider)
                    ? new CachingProvider<>(mapperProvider) : mapperProvider;
            Provider provider3 = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider<AccountDetailsState> cachingProvider = this.accountDetailsStateProvider;
            Provider provider4 = DaggerAppTestComponent.this.accountSettingsRepositoryProvider;
            Provider<SettingDetailsMapper> cachingProvider2 = this.settingDetailsMapperProvider;
            // The raw argument order is tracker, state, account settings repository, mapper. Both
            // the state and the mapper must be assigned above this line.
            Provider create = new AccountDetailsViewModelFactory(provider3, cachingProvider, provider4, cachingProvider2, 7);
            this.accountDetailsViewModelProvider = create;
            this.bindAccountDetailsViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
            Provider provider5 = DaggerAppTestComponent.this.stringProvider;
            // The status mapper factory is stored without the wrapper that the other providers
            // here get.
            this.subscriptionStatusMapperProvider = new SubscriptionStatusMapperFactory(provider5, 8);
            Provider subscriptionStatusState = SubscriptionStatusStateSource.InstanceHolder.INSTANCE;
            this.subscriptionStatusStateProvider = !(subscriptionStatusState instanceof CachingProvider)
                    ? new CachingProvider<>(subscriptionStatusState) : subscriptionStatusState;
            // Eight raw providers in a fixed order: tracker, account settings repository, mapper,
            // state, strings, experimenter, subscription repository, mobile services. A swap still
            // compiles. The mapper and state fields must already be set.
            Provider create2 = SubscriptionStatusViewModelFactory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.accountSettingsRepositoryProvider, this.subscriptionStatusMapperProvider,
                    this.subscriptionStatusStateProvider, DaggerAppTestComponent.this.stringProvider,
                    DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.subscriptionRepositoryProvider,
                    DaggerAppTestComponent.this.mobileServicesManagerProvider);
            this.subscriptionStatusViewModelProvider = create2;
            this.bindSubscriptionStatusViewModel$headspace_productionReleaseProvider = !(create2 instanceof CachingProvider)
                    ? new CachingProvider<>(create2) : create2;
        }

        private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(accountDetailsFragment, getDaggerViewModelFactory());
            return accountDetailsFragment;
        }

        private SubscriptionStatusFragment injectSubscriptionStatusFragment(SubscriptionStatusFragment subscriptionStatusFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionStatusFragment, getDaggerViewModelFactory());
            return subscriptionStatusFragment;
        }

        @Override
        public void inject(AccountDetailsFragment accountDetailsFragment) {
            injectAccountDetailsFragment(accountDetailsFragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Two distinct keys. A duplicate would make ImmutableMap.of throw, and a binding left
            // unset would throw NullPointerException.
            return ImmutableMap.of(AccountDetailsViewModel.class, this.bindAccountDetailsViewModel$headspace_productionReleaseProvider, SubscriptionStatusViewModel.class, this.bindSubscriptionStatusViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private AccountDetailsComponentImpl() {
            initialize();
        }

        @Override
        public void inject(SubscriptionStatusFragment subscriptionStatusFragment) {
            injectSubscriptionStatusFragment(subscriptionStatusFragment);
        }
    }

    /**
     * Serves SettingsFragment. The settings state comes from the module, and app info comes from
     * the Application provider.
     */
    public final class SettingsComponentImpl implements SettingsComponent {
        private Provider<AppInfo> appInfoProvider;
        private Provider<ViewModel> bindSettingsViewModel$headspace_productionReleaseProvider;
        private Provider<SettingsState> provideSettingsStateProvider;
        private Provider<SettingsViewModel> settingsViewModelProvider;

        private void initialize(SettingsModule settingsModule) {
            Provider cachingProvider = new ModuleFactory(settingsModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            this.provideSettingsStateProvider = !(cachingProvider instanceof CachingProvider)
                    ? new CachingProvider<>(cachingProvider) : cachingProvider;
            Provider provider = DaggerAppTestComponent.this.applicationProvider;
            // The app info provider is stored without the wrapper. It must be assigned before the
            // view model factory below reads it.
            this.appInfoProvider = new AppInfoFactory(provider, 3);
            // The order is state, settings repository, user repository, language preference
            // repository, Play services manager, tracker, app info. All of these are raw
            // providers, so the compiler does not catch a reordering.
            Provider create = SettingsViewModelFactory.create(this.provideSettingsStateProvider, DaggerAppTestComponent.this.settingsRepositoryProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider,
                    DaggerAppTestComponent.this.languagePreferenceRepositoryProvider,
                    DaggerAppTestComponent.this.googlePlayServicesManagerProvider,
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.appInfoProvider);
            this.settingsViewModelProvider = create;
            this.bindSettingsViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(settingsFragment, getDaggerViewModelFactory());
            return settingsFragment;
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(SettingsViewModel.class, this.bindSettingsViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private SettingsComponentImpl(SettingsModule settingsModule) {
            initialize(settingsModule);
        }
    }

    /**
     * Graph for MindfulMessagesActivity. Providers built here are cached per instance of this class.
     * A second instance creates its own state, MessagingApi and view model.
     */
    public final class MindfulMessagesComponentImpl implements MindfulMessagesComponent {
        private Provider<ViewModel> bindMindfulMessagesViewModel$headspace_productionReleaseProvider;
        private Provider<MessagingLocalDataSource> messagingLocalDataSourceProvider;

        /**
         * Each nested component creates its own module instance. MessagingApi is therefore cached only
         * within this component and is not shared with BuddiesComponentImpl.
         */
        private final ProfileHostDaggerModule profileHostDaggerModule = new ProfileHostDaggerModule();

        private Provider<MindfulMessagesState> mindfulMessagesStateProvider;

        private Provider<MessagingRemoteDataSource> messagingRemoteDataSourceProvider;

        private Provider<MessagingApi> provideMessagingApiProvider;

        private Provider<NudgeMapper> nudgeMapperProvider;

        private Provider<NudgeEntryMapper> nudgeEntryMapperProvider;

        private Provider<MessagingRepository> messagingRepositoryProvider;

        private Provider<MindfulMessagesViewModel> mindfulMessagesViewModelProvider;

        private MindfulMessagesComponentImpl() {

            initialize();
        }

        /**
         * A new factory is built on every injection. The map still points at the cached view model
         * provider, so repeated injections through one component get the same view model.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The raw (Provider) cast is needed because a Provider<MindfulMessagesViewModel> is not a
         * Provider<ViewModel> under Java generics. The map holds one entry, so this factory only knows
         * MindfulMessagesViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MindfulMessagesViewModel.class, (Provider) bindMindfulMessagesViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The order matters. Each factory keeps the provider references it is given, so a provider
         * must be assigned before any line that passes it on. If nudgeMapperProvider were moved below
         * messagingLocalDataSourceProvider, null would be captured.
         */
        private void initialize() {
            // DoubleCheck keeps the first created state, so every consumer in this component sees the
            // same MindfulMessagesState.
            this.mindfulMessagesStateProvider = DoubleCheck.provider(MindfulMessagesState_Factory.create());
            // provideMessagingApiProvider is assigned inside the argument list. That way the cached API
            // exists before the remote data source factory captures it.
            this.messagingRemoteDataSourceProvider = MessagingRemoteDataSource_Factory.create(provideMessagingApiProvider = DoubleCheck.provider(ProfileHostDaggerModule_ProvideMessagingApiFactory.create(profileHostDaggerModule, provideRetrofitProvider)), errorUtilsProvider);
            this.nudgeMapperProvider = NudgeMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
            this.messagingLocalDataSourceProvider = MessagingLocalDataSource_Factory.create(provideNudgeEntryDaoProvider, nudgeMapperProvider);
            this.nudgeEntryMapperProvider = NudgeEntryMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
            this.messagingRepositoryProvider = MessagingRepository_Factory.create(messagingRemoteDataSourceProvider, messagingLocalDataSourceProvider, userRepositoryProvider, nudgeEntryMapperProvider);
            this.mindfulMessagesViewModelProvider = MindfulMessagesViewModel_Factory.create(mindfulMessagesStateProvider, provideMindfulTrackerProvider, userRepositoryProvider, messagingRepositoryProvider);
            // Caching here also fixes the whole dependency chain below the view model to a single build
            // per component, even though the intermediate providers are unscoped.
            this.bindMindfulMessagesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mindfulMessagesViewModelProvider);
        }

        @Override
        public void inject(MindfulMessagesActivity mindfulMessagesActivity) {
            injectMindfulMessagesActivity(mindfulMessagesActivity);
        }

        /**
         * Activities receive more members than the fragments in this file. Each get() runs once per
         * injection, so any per-call instances come from the root providers.
         */
        private MindfulMessagesActivity injectMindfulMessagesActivity(MindfulMessagesActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }

    }

    /**
     * Graph for BuddiesFragment. It has the same messaging chain as MindfulMessagesComponentImpl but
     * builds it separately, so no messaging instances are shared between the two.
     */
    public final class BuddiesComponentImpl implements BuddiesComponent {
        private final ProfileHostDaggerModule profileHostDaggerModule = new ProfileHostDaggerModule();

        private Provider<BuddiesState> stateProvider;

        private Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider;

        private Provider<BuddiesApi> provideBuddiesApiProvider;

        private Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider;

        private Provider<BuddiesRepository> buddiesRepositoryProvider;

        private Provider<MessagingRemoteDataSource> messagingRemoteDataSourceProvider;

        private Provider<MessagingApi> provideMessagingApiProvider;

        private Provider<NudgeMapper> nudgeMapperProvider;

        private Provider<MessagingLocalDataSource> messagingLocalDataSourceProvider;

        private Provider<NudgeEntryMapper> nudgeEntryMapperProvider;

        private Provider<MessagingRepository> messagingRepositoryProvider;

        private Provider<BuddiesViewModel> buddiesViewModelProvider;

        private Provider<ViewModel> bindBuddiesViewModel$headspace_productionReleaseProvider;

        /**
         * The module is supplied by the caller because both the state and BuddiesApi come from it. A
         * null module surfaces only when those providers are first used, not here.
         */
        private BuddiesComponentImpl(BuddiesDaggerModule buddiesDaggerModuleParam) {

            initialize(buddiesDaggerModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BuddiesViewModel.class, (Provider) bindBuddiesViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Providers are captured by reference. Keep each assignment above every line that passes that
         * provider into another factory.
         */
        private void initialize(final BuddiesDaggerModule buddiesDaggerModuleParam) {
            // The state is cached, so the view model and anything else in this component that asks for
            // BuddiesState share one instance.
            this.stateProvider = DoubleCheck.provider(BuddiesDaggerModule_StateFactory.create(buddiesDaggerModuleParam));
            // provideBuddiesApiProvider is not wrapped in DoubleCheck. Each get() asks the module again.
            // That happens only once per component while the view model provider below stays cached.
            this.buddiesRemoteDataSourceProvider = BuddiesRemoteDataSource_Factory.create(provideBuddiesApiProvider = BuddiesDaggerModule_ProvideBuddiesApiFactory.create(buddiesDaggerModuleParam, provideRetrofitProvider), errorUtilsProvider);
            this.buddiesLocalDataSourceProvider = BuddiesLocalDataSource_Factory.create(provideBuddyDaoProvider, applicationProvider);
            this.buddiesRepositoryProvider = BuddiesRepository_Factory.create(buddiesRemoteDataSourceProvider, buddiesLocalDataSourceProvider, userRepositoryProvider, sharedPrefDataSourceProvider, applicationProvider);
            // This is the same MessagingApi setup as in MindfulMessagesComponentImpl, cached only within
            // this component.
            this.messagingRemoteDataSourceProvider = MessagingRemoteDataSource_Factory.create(provideMessagingApiProvider = DoubleCheck.provider(ProfileHostDaggerModule_ProvideMessagingApiFactory.create(profileHostDaggerModule, provideRetrofitProvider)), errorUtilsProvider);
            this.nudgeMapperProvider = NudgeMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
            this.messagingLocalDataSourceProvider = MessagingLocalDataSource_Factory.create(provideNudgeEntryDaoProvider, nudgeMapperProvider);
            this.nudgeEntryMapperProvider = NudgeEntryMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
            this.messagingRepositoryProvider = MessagingRepository_Factory.create(messagingRemoteDataSourceProvider, messagingLocalDataSourceProvider, userRepositoryProvider, nudgeEntryMapperProvider);
            this.buddiesViewModelProvider = BuddiesViewModel_Factory.create(stateProvider, provideMindfulTrackerProvider, buddiesRepositoryProvider, messagingRepositoryProvider, userRepositoryProvider, dynamicFontManagerProvider);
            // The unchecked cast widens the view model provider to Provider<ViewModel> so it can be
            // stored in the factory map.
            this.bindBuddiesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) buddiesViewModelProvider);
        }

        @Override
        public void inject(BuddiesFragment buddiesFragment) {
            injectBuddiesFragment(buddiesFragment);
        }

        /**
         * Fragments here receive only the view model factory. Members such as the network connection
         * are injected only into the activity above.
         */
        private BuddiesFragment injectBuddiesFragment(BuddiesFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Graph for ProfileFragment. The caller-supplied module builds the cached ProfileState from the
     * root LayoutRepository provider.
     */
    public final class ProfileComponentImpl implements ProfileComponent {
        private Provider<ProfileState> stateProvider;

        private Provider<ConsentFlowRepository> consentFlowRepositoryProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<ViewModel> bindProfileViewModel$headspace_productionReleaseProvider;

        private ProfileComponentImpl(ProfileDaggerModule profileDaggerModuleParam) {

            initialize(profileDaggerModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileViewModel.class, (Provider) bindProfileViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The state provider is assigned before the view model factory, which captures it by
         * reference.
         */
        private void initialize(final ProfileDaggerModule profileDaggerModuleParam) {
            // DoubleCheck makes the state built by the module and layout repository once per component,
            // on first use.
            this.stateProvider = DoubleCheck.provider(ProfileDaggerModule_StateFactory.create(profileDaggerModuleParam, layoutRepositoryProvider));
            this.consentFlowRepositoryProvider = new ConsentFlowRepository_Factory(sharedPrefDataSourceProvider, userRemoteDataSourceProvider, userRepositoryProvider, 4);
            // Most dependencies here are root providers. Their scoping is decided by the root graph, not
            // by this component.
            this.profileViewModelProvider = ProfileViewModel_Factory.create(stateProvider, provideMindfulTrackerProvider, userRepositoryProvider, consentFlowRepositoryProvider, memberOutcomesRepositoryProvider, profileManagerProvider);
            // The cast puts the view model provider into the Provider<ViewModel> map used by
            // getDaggerViewModelFactory().
            this.bindProfileViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) profileViewModelProvider);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Graph for ProfileHostFragment. Its view model needs only the tracker from the root graph.
     */
    public final class ProfileHostComponentImpl implements ProfileHostComponent {
        private Provider<ProfileHostViewModel> profileHostViewModelProvider;

        private Provider<ViewModel> bindProfileHostViewModel$headspace_productionReleaseProvider;

        private ProfileHostComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileHostViewModel.class, (Provider) bindProfileHostViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The view model provider must be assigned before it is wrapped. Wrapping a null field would
         * cache nothing useful.
         */
        private void initialize() {
            this.profileHostViewModelProvider = ProfileHostViewModel_Factory.create(provideMindfulTrackerProvider);
            this.bindProfileHostViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) profileHostViewModelProvider);
        }

        @Override
        public void inject(ProfileHostFragment profileHostFragment) {
            injectProfileHostFragment(profileHostFragment);
        }

        /**
         * Each call builds a fresh factory whose single entry returns the cached ProfileHostViewModel.
         */
        private ProfileHostFragment injectProfileHostFragment(ProfileHostFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * A non-static inner class: it reaches the outer providers through DaggerAppTestComponent.this.
     * It can exist only inside an outer instance and shares that instance's providers.
     */
    public final class SplashComponentImpl implements SplashComponent {
        private Provider<ViewModel> bindSplashViewModel$headspace_productionReleaseProvider;

        private Provider<DeeplinkRemoteDataSource> deeplinkRemoteDataSourceProvider;

        private Provider<DeeplinkRepository> deeplinkRepositoryProvider;

        private Provider<DeferredRegVariation> deferredRegVariationProvider;

        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

        private Provider<PrepareData> prepareDataProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SplashState> stateProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) bindSplashViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Private, so instances come only from code inside DaggerAppTestComponent. All wiring happens
         * in initialize, before inject can be called.
         */
        private SplashComponentImpl(SplashDaggerModule splashDaggerModuleParam) {
            initialize(splashDaggerModuleParam);
        }

        /**
         * Order matters. Each provider field is read when it is passed as an argument, so it must be
         * assigned on an earlier line. For example, deeplinkRemoteDataSourceProvider comes before
         * deeplinkRepositoryProvider, and deferredRegVariationProvider comes before both its users.
         */
        @SuppressWarnings("unchecked")
        private void initialize(SplashDaggerModule splashDaggerModuleParam) {
            this.prepareDataProvider = CachedProvider.provider(PrepareData_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.mobileServicesManagerProvider));
            this.provideOkHttpClientProvider = CachedProvider.provider(SplashDaggerModule_ProvideOkHttpClientFactory.create(splashDaggerModuleParam));
            // The unqualified name resolves to this class's own provideOkHttpClientProvider, which
            // shadows the outer field of the same name. The deeplink data source therefore gets the
            // client from the SplashDaggerModule passed in, not the outer component's client.
            this.deeplinkRemoteDataSourceProvider = DeeplinkRemoteDataSource_Factory.create(provideOkHttpClientProvider);
            this.deeplinkRepositoryProvider = DeeplinkRepository_Factory.create(deeplinkRemoteDataSourceProvider);
            // The splash state comes from the module instance passed in, so each SplashComponentImpl
            // gets the state of the module it was built with.
            this.stateProvider = CachedProvider.provider(SplashDaggerModule_StateFactory.create(splashDaggerModuleParam));
            this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider);
            // Takes the same deferredRegVariationProvider object that is passed to the splash view model
            // below.
            this.onBoardingRepositoryProvider = RepositoryFactory.createOnBoardingRepository(DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.userRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, deferredRegVariationProvider);
            // Twenty-three providers, matched to the factory's parameters by position only. Keep this
            // order in step with SplashViewModel_Factory.create.
            this.splashViewModelProvider = SplashViewModel_Factory.create(prepareDataProvider, DaggerAppTestComponent.this.authRepositoryProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, deeplinkRepositoryProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.groupMeditationRepositoryProvider, DaggerAppTestComponent.this.networkUtilsProvider, DaggerAppTestComponent.this.provideAttributionListenerProvider, stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.applicationProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.favoritesRepositoryProvider, DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider, DaggerAppTestComponent.this.tracerManagerProvider, onBoardingRepositoryProvider, DaggerAppTestComponent.this.googlePlayServicesManagerProvider, deferredRegVariationProvider, DaggerAppTestComponent.this.provideBranchProvider, DaggerAppTestComponent.this.lockedContentProvider, DaggerAppTestComponent.this.ioDispatcherProvider);
            // Java generics are invariant, so Provider<MainViewModel> cannot be assigned to
            // Provider<ViewModel> directly. The raw cast does it, and @SuppressWarnings on initialize
            // hides the unchecked warning.
            this.bindSplashViewModel$headspace_productionReleaseProvider = CachedProvider.provider((Provider) splashViewModelProvider);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Base-class members are injected first, then SplashActivity's own member. Every get() runs at
         * injection time, so each inject call fetches from the providers again.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            // Obtained through the outer component's getter rather than from
            // googlePlayServicesManagerProvider directly.
            SplashActivity_MembersInjector.injectPlayServicesManager(instance, DaggerAppTestComponent.this.getGooglePlayServicesManager());
            return instance;
        }
    }

    private Provider<MParticleAttributionListener> provideAttributionListenerProvider;

    /**
     * Inner subcomponent for ModeFragment. It shares the outer providers through
     * DaggerAppTestComponent.this and adds mode-specific ones built from a ModeModule.
     */
    public final class ModeComponentImpl implements ModeComponent {
        private Provider<ViewModel> bindViewModel$headspace_productionReleaseProvider;

        private Provider<EdhsUtils> edhsUtilsProvider;

        private Provider<ModeState> modeStateProvider;

        private Provider<ModeViewModel> modeViewModelProvider;

        private Provider<DrawerProvider> provideDrawerProvider;

        private ModeComponentImpl(ModeModule modeModuleParam) {
            initialize(modeModuleParam);
        }

        /**
         * modeStateProvider and edhsUtilsProvider must be assigned before modeViewModelProvider, which
         * reads both. The view model binding must come after the view model provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ModeModule modeModuleParam) {
            // The state is built from the module passed in, so it belongs to this subcomponent and is
            // not shared.
            this.modeStateProvider = CachedProvider.provider(new ModeStateFactory(modeModuleParam, DaggerAppTestComponent.this.layoutRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider));
            this.edhsUtilsProvider = EdhsUtils_Factory.create(DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider);
            // ContentScrollFireLogic_Factory.create() takes no dependencies. A new factory is made here
            // for each ModeComponentImpl. Twenty-three arguments are matched by position only.
            this.modeViewModelProvider = ModeViewModelFactory.create(DaggerAppTestComponent.this.layoutRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.groupMeditationModuleRepositoryProvider, DaggerAppTestComponent.this.challengeModuleRepositoryProvider, modeStateProvider, DaggerAppTestComponent.this.hsNotificationManagerProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, DaggerAppTestComponent.this.networkConnectionProvider, DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.upsellModuleRepositoryProvider, edhsUtilsProvider, ContentScrollFireLogic_Factory.create(), DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.tracerManagerProvider, DaggerAppTestComponent.this.deepLinkManagerProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.dynamicPlaylistSectionRepositoryProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider, DaggerAppTestComponent.this.profileManagerProvider, DaggerAppTestComponent.this.contentTagsMapperProvider);
            this.bindViewModel$headspace_productionReleaseProvider = CachedProvider.provider((Provider) modeViewModelProvider);
            // Independent of the view model chain. It needs only the outer applicationProvider.
            this.provideDrawerProvider = CachedProvider.provider(DrawerModule_ProvideDrawerProviderFactory.create(DaggerAppTestComponent.this.applicationProvider));
        }

        @Override
        public void inject(ModeFragment modeFragment) {
            injectModeFragment(modeFragment);
        }

        private ModeFragment injectModeFragment(ModeFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            // Fields are written directly rather than through a members injector. ModeFragment is in
            // another package, so mediaSourceFactory and drawerProvider must stay public for this to
            // compile.
            instance.mediaSourceFactory = DaggerAppTestComponent.this.defaultMediaSourceFactoryProvider.get();
            instance.drawerProvider = provideDrawerProvider.get();
            // The font manager is still resolved, though the fragment no longer keeps it
            DynamicFontManager dynamicFontManager = DaggerAppTestComponent.this.dynamicFontManagerProvider.get();
            return instance;
        }

        /**
         * Builds a new factory and a new map on every call; nothing is kept between injections.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            // Guava's ImmutableMap.of throws NullPointerException on a null value, so this must run only
            // after initialize has set the provider. The map holds exactly one entry, so this factory
            // can only supply ModeViewModel.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ModeViewModel.class, bindViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Inner subcomponent for the main screen. Like the splash one, it builds its own
     * DeferredRegVariation and OnBoardingRepository providers, so these provider objects are not
     * shared between the two.
     */
    public final class MainComponentImpl implements MainComponent {
        private Provider<ViewModel> bindMainViewModel$headspace_productionReleaseProvider;

        private Provider<Appboy> brazeProvider;

        private Provider<DeferredRegVariation> deferredRegVariationProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MindfulMomentsRemoteDataSource> mindfulMomentsRemoteDataSourceProvider;

        private Provider<MindfulMomentsRepository> mindfulMomentsRepositoryProvider;

        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

        private Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

        private Provider<MainState> stateProvider;

        private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

        /**
         * Order matters. subscriptionRepositoryProvider, stateProvider, onBoardingRepositoryProvider,
         * mindfulMomentsRepositoryProvider, brazeProvider and ssoLoginRedirectionRepositoryProvider
         * must all be set before mainViewModelProvider reads them.
         */
        @SuppressWarnings("unchecked")
        private void initialize(MainModule mainModuleParam) {
            this.subscriptionRepositoryProvider = SubscriptionRepository_Factory.create(DaggerAppTestComponent.this.subscriptionRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider);
            this.stateProvider = CachedProvider.provider(new MainStateFactory(mainModuleParam));
            this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider);
            // Uses the deferredRegVariationProvider from the line above. Moving that line below this one
            // would pass null.
            this.onBoardingRepositoryProvider = RepositoryFactory.createOnBoardingRepository(DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.userRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, deferredRegVariationProvider);
            // The remote data source must exist before the repository on the next line receives it.
            this.mindfulMomentsRemoteDataSourceProvider = MindfulMomentsRemoteDataSourceFactory.create(DaggerAppTestComponent.this.provideUserApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            this.mindfulMomentsRepositoryProvider = RepositoryFactory.createMindfulMomentsRepository(DaggerAppTestComponent.this.userRepositoryProvider, mindfulMomentsRemoteDataSourceProvider, DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.reminderManagerProvider);
            // Built from the module passed in together with the outer applicationProvider.
            this.brazeProvider = CachedProvider.provider(new MainBrazeFactory(mainModuleParam, DaggerAppTestComponent.this.applicationProvider));
            this.ssoLoginRedirectionRepositoryProvider = SsoLoginRedirectionRepository_Factory.create(DaggerAppTestComponent.this.sharedPrefDataSourceProvider);
            // subscriptionRepositoryProvider here is the field built in this method, which shadows the
            // outer component's field of the same name. Arguments are matched by position only. Swapping
            // two providers of the same type still compiles but wires the wrong dependency.
            this.mainViewModelProvider = MainViewModelFactory.create(DaggerAppTestComponent.this.layoutRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.playBillingManagerProvider, subscriptionRepositoryProvider, stateProvider, DaggerAppTestComponent.this.userRepositoryProvider, onBoardingRepositoryProvider, DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.wakeUpModuleRepositoryProvider, mindfulMomentsRepositoryProvider, brazeProvider, DaggerAppTestComponent.this.tracerManagerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, ssoLoginRedirectionRepositoryProvider, DaggerAppTestComponent.this.errorUtilsProvider, UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory.create(), UserCurrentSubscriptionNetworkToStateMapper_Factory.create(), DaggerAppTestComponent.this.userLocalRepositoryProvider, DaggerAppTestComponent.this.ioDispatcherProvider);
            this.bindMainViewModel$headspace_productionReleaseProvider = CachedProvider.provider((Provider) mainViewModelProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
                ) {
            // One entry only. A factory built from this map can only supply MainViewModel, and a null
            // provider here throws NullPointerException inside ImmutableMap.of.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainViewModel.class, bindMainViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Providers must be set up here, before any inject call reads them.
         */
        private MainComponentImpl(MainComponentModule module) {
            initialize(module);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Each get() runs once per injection, so the activity receives whatever instance its provider
         * hands out at that moment.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
            return instance;
        }
    }

    public static final class Builder implements AppTestComponent.Builder {
        private Application application;

        private Builder() {
        }

        @Override
        public Builder application(Application application) {
            // A null argument is rejected here with NullPointerException, so the check in build() only
            // catches a missing call.
            this.application = Objects.requireNonNull(application);
            return this;
        }

        @Override
        public AppTestComponent build() {
            // Throws IllegalStateException when application() was never called, so a component cannot be
            // built without an Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Every build gets fresh module instances; the Application is the only input the caller
            // supplies.
            return new DaggerAppTestComponent(new AppModule(), new TrackingModule(), new FakeMParticleFirerModule(), new AuthenticationLibraryModule(), new ExperimenterModule(), new NetworkModule(), new DatabaseModule(), new SubscriptionModule(), new LayoutDaggerModule(), new UserDaggerModule(), new ApiDaggerModule(), new ExperimenterDatabaseModule(), new MobileServicesModule(), application);
        }
    }
}
