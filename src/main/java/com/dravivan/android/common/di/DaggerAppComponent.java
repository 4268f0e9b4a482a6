package com.dravivan.android.common.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import androidx.work.WorkManager;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.WebAuthProvider;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.common.content.database.dao.ObstacleDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.experimenter.StatsigExperimenter;
import com.dravivan.android.common.experimenter.StatsigLogger;
import com.dravivan.android.common.experimenter.StatsigManager;
import com.dravivan.android.common.experimenter.StatsigWrapper;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;
import com.dravivan.android.common.profile.ProfileApi;
import com.dravivan.android.common.sharedprefs.SharedPreferencesFactory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.UserLocalDataSource;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.room.UserSettingDao;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.contentinfo.room.dao.ObstacleGroupDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingApi;
import com.dravivan.android.mode.modules.recent.data.RecentApi;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;
import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao;
import com.dravivan.android.onboarding.data.OnboardingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.reminders.data.UserRemindersApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import androidx.security.crypto.MasterKey;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.BaseCredentialsManager;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.common.sharedprefs.ObjectMapper;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoCourseModuleDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.room.HeroDao;
import com.google.gson.Gson;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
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
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.DailyUniqueEventManager;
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
import androidx.work.ListenableWorker;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpDaggerModule;
import com.dravivan.android.auth.ui.login.LoginComponent;
import com.dravivan.android.auth.ui.login.LoginDaggerModule;
import com.dravivan.android.common.App;
import com.dravivan.android.common.App_MembersInjector;
import com.dravivan.android.common.experimenter.helpers.PodcastCollectionVariation;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.workers.ChildWorkerFactory;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.OnboardingQuestionnaireRepository;
import com.dravivan.android.profilehost.buddies.BuddiesComponent;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedComponent;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule;
import com.dravivan.android.profilehost.journey.JourneyComponent;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.di.ProfileComponent;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule;
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryApi;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularComponent;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule;
import com.dravivan.android.settingshost.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.common.collect.ImmutableMap;
import io.branch.referral.Branch;
import java.util.Map;
import java.util.Objects;
import unnamed.a53;
import unnamed.a93;
import unnamed.al;
import unnamed.b33;
import unnamed.b53;
import unnamed.c23;
import unnamed.cu;
import unnamed.d23;
import unnamed.dl;
import unnamed.du;
import unnamed.dy;
import unnamed.e93;
import unnamed.eu;
import unnamed.ey;
import unnamed.fs0;
import unnamed.g53;
import unnamed.g83;
import unnamed.g93;
import unnamed.gs0;
import unnamed.gu;
import unnamed.gv2;
import unnamed.gy;
import unnamed.gz1;
import unnamed.hg2;
import unnamed.hy;
import unnamed.i23;
import unnamed.io1;
import unnamed.j83;
import unnamed.jg2;
import unnamed.k13;
import unnamed.k24;
import unnamed.kh2;
import unnamed.kr2;
import unnamed.kx0;
import unnamed.l93;
import unnamed.lh2;
import unnamed.m93;
import unnamed.nw;
import unnamed.ov;
import unnamed.pi2;
import unnamed.pm;
import unnamed.pr2;
import unnamed.pv;
import unnamed.q93;
import unnamed.qi2;
import unnamed.qm;
import unnamed.qu;
import unnamed.sa3;
import unnamed.se;
import unnamed.sg1;
import unnamed.sl0;
import unnamed.sm;
import unnamed.ta3;
import unnamed.te;
import unnamed.u03;
import unnamed.u93;
import unnamed.uc2;
import unnamed.v03;
import unnamed.wc2;
import unnamed.xm;
import unnamed.xy3;
import unnamed.y93;
import unnamed.ya0;
import unnamed.yh1;
import unnamed.z03;
import unnamed.zh1;
import unnamed.zr0;
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropComponent;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.common.web.di.WebViewModule;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedComponent;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule;
import com.dravivan.android.settingshost.settings.account.data.SubscriptionPairMapper;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashDaggerModule;
import com.mparticle.identity.IdentityApi;
import unnamed.a54;
import unnamed.ag;
import unnamed.bt4;
import unnamed.c33;
import unnamed.ct4;
import unnamed.d04;
import unnamed.d33;
import unnamed.e54;
import unnamed.er3;
import unnamed.f54;
import unnamed.fr3;
import unnamed.ft4;
import unnamed.gt4;
import unnamed.h44;
import unnamed.hu3;
import unnamed.i04;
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
import unnamed.x74;
import unnamed.xi3;
import unnamed.y34;
import unnamed.ym3;
import unnamed.z44;
import unnamed.za0;
import unnamed.zc4;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.engagement.ContentEngagementRepository;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.experimenter.helpers.BucketingHelper;
import com.dravivan.android.common.networking.NoContentResponseHandler;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.challenge.data.ChallengeRemoteDataSource;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeRemindersRepository;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.networking.HttpRequestInterceptor;
import com.dravivan.android.common.playservices.google.GooglePlayServiceAvailable;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper;
import com.dravivan.android.favorites.data.FavoritesApi;
import com.dravivan.android.favorites.data.FavoritesRemoteDataSource;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationApi;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationRemoteDataSource;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationRepository;
import com.dravivan.android.common.languages.LanguagePreferenceRepository;
import com.dravivan.android.common.googlefit.GoogleFitManager;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.push.HmsMessaging;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer;
import com.dravivan.android.common.experimenter.helpers.NewMemberOnboardingVariation;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.common.layoutservice.LayoutApi;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideLayoutApiFactory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiCrashServiceWrapper;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingLocalDataSource;
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingRemoteDataSource;
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.mparticle.MParticle;
import unnamed.dr2;
import unnamed.gg2;
import unnamed.kg2;
import unnamed.rt2;
import unnamed.ui;
import unnamed.xz3;
import unnamed.yq2;
import com.dravivan.android.common.content.StickyPrefsRepository;
import com.dravivan.android.common.files.StorageDirectoryProvider;
import com.dravivan.android.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.common.profile.ProfileRemoteDataSource;
import com.dravivan.android.common.profile.ProfileRepository;
import com.dravivan.android.common.subscription.SubscriptionModule_PlayBillingManagerFactory;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.mode.modules.recent.data.RecentLocalDataSource;
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository;
import com.dravivan.android.mode.modules.recent.data.RecentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.RemindersRemoteDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.play.core.review.ReviewManager;
import unnamed.Storage;
import unnamed.OnboardingQuestionnaireRemoteDataSource;
import unnamed.PostContentQuestionnaireMapper;
import unnamed.PostContentQuestionnaireRemoteDataSource;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.QuestionnaireResponseMapper;
import unnamed.ReminderLocalDataSource;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravivan.android.auth.AuthComponent;
import com.dravivan.android.auth.mfa.di.MfaComponent;
import com.dravivan.android.auth.ui.gdpr.GdprComponent;
import com.dravivan.android.auth.ui.sso.accountlinking.di.SsoAccountLinkingQuestionComponent;
import com.dravivan.android.auth.ui.sso.selectflow.di.SsoSelectFlowComponent;
import com.dravivan.android.common.braze.BrazeNotificationsComponent;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogComponent;
import com.dravivan.android.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.common.user.UserDaggerModule_ProvideEntityToRequestMapperFactory;
import com.dravivan.android.common.user.UserDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpMapper;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleLocalDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.profilehost.ProfileHostComponent;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailComponent;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.profilehost.stats.StatsComponent;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.WindDownRemindersRepository;
import unnamed.AccessibilitySubComponent;
import unnamed.AccountDetailsSubComponent;
import unnamed.BedTimeRemindersSubComponent;
import unnamed.BlueSkyReflectionSubComponent;
import unnamed.CancellationStepsSubComponent;
import unnamed.ChallengeErrorSubComponent;
import unnamed.DownloadsSubComponent;
import unnamed.ExoPlayerDownloadServiceSubComponent;
import unnamed.ForceUpgradeSubComponent;
import unnamed.GoogleFitSubComponent;
import unnamed.HelpSubComponent;
import unnamed.LanguagePreferenceSubComponent;
import unnamed.M2aConfirmationSubComponent;
import unnamed.M2aHostSubComponent;
import unnamed.M2aUpsellSubComponent;
import unnamed.MindfulMomentSubComponent;
import unnamed.NotificationInboxSubComponent;
import unnamed.PlayerLoadingSubComponent;
import unnamed.PlayerServiceSubComponent;
import unnamed.PostContentCompleteReflectionActivitySubComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireSubComponent;
import unnamed.PostContentTitleSubComponent;
import unnamed.ProfileHost2SubComponent;
import unnamed.QuestionnaireActivitySubComponent;
import unnamed.ReflectionSubComponent;
import unnamed.SearchHost2SubComponent;
import unnamed.SearchHostSubComponent;
import unnamed.SettingsHostSubComponent;
import unnamed.UnlinkFacebookSubComponent;
import unnamed.WakeUpRemindersSubComponent;
import unnamed.WelcomeSubComponent;
import androidx.lifecycle.l;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.notificationinbox.NotificationInboxActivity;
import com.dravivan.android.notificationinbox.NotificationInboxViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import unnamed.SessionTimer;
import unnamed.AppClock;
import unnamed.NotificationInboxRouter;
import unnamed.DebugMenuManager;
import unnamed.Providers;
import unnamed.ProfileHelper;
import unnamed.WorkerFactoryHelper;
import unnamed.DependencyProvider;
import unnamed.NotificationInboxComponent;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.ui.gdpr.GdprFragment;
import com.dravivan.android.auth.ui.gdpr.GdprState;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment1;
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragment;
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryRemoteDataSource;
import com.dravivan.android.profilehost.profilemodular.data.repository.ActivityHistoryRepository;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory;
import com.dravivan.android.profilehost.profilemodular.ui.stats.ProfileStatsDaggerModule;
import com.dravivan.android.profilehost.profilemodular.ui.stats.ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsStateHolder;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersComponent;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersState;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersViewModel;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeReminderType;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionComponent;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionState;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionStateModule;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver_MembersInjector;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.postcontent.data.Answer;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import unnamed.PlanLoadingComponent;
import unnamed.PostContentCompleteReflectionHostActivityComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireState;
import unnamed.PostContentCompleteReflectionRewardComponent;
import unnamed.PostContentCompleteReflectionRewardDaggerModule;
import unnamed.PostContentCompleteReflectionRewardState;
import unnamed.PostContentCompleteReflectionTitleState;
import unnamed.PostContentTitleComponent;
import unnamed.WakeUpRemindersComponent;
import unnamed.WakeUpRemindersRepository;
import unnamed.WakeUpRemindersState;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.SectionType;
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
import unnamed.QuestionnaireIntroComponent;
import unnamed.QuestionnaireIntroState;
import unnamed.QuestionnaireIntroStateModule;
import unnamed.QuestionnaireOutroComponent;
import unnamed.QuestionnaireOutroState;
import unnamed.QuestionnaireOutroStateModule;
import unnamed.PlanSummaryRemoteDataSource;
import unnamed.PlanSummaryState;
import unnamed.PlanSummaryStateModule;
import unnamed.OnboardingSurveyQuestionIterator;
import unnamed.QuestionnaireSurveyComponent;
import unnamed.QuestionnaireSurveyState;
import unnamed.QuestionnaireSurveyStateModule;
import unnamed.QuestionnaireHostActivityComponent;
import unnamed.QuestionnaireHostActivityState;
import unnamed.PlanLoadingEntryPointModule;
import unnamed.PlanSummaryComponent;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpFragment;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostActivity;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewFragment;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionFragment;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionViewModel;
import unnamed.HelpComponent;
import unnamed.HelpState;
import unnamed.M2aConfirmationComponent;
import unnamed.M2aConfirmationState;
import unnamed.QuizOverviewComponent;
import unnamed.QuizOverviewState;
import unnamed.QuizOverviewStateModule;
import unnamed.ReflectionComponent;
import unnamed.ReflectionState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import unnamed.b51;
import unnamed.d51;
import unnamed.hn;
import unnamed.mc2;
import unnamed.nc2;
import unnamed.oc2;
import unnamed.ow1;
import unnamed.pc2;
import unnamed.qc2;
import unnamed.rc2;
import unnamed.vx4;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.common.experimenter.helpers.ModularProfileVariation;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.dravivan.android.settingshost.settings.accessibility.AccessibilityFragment;
import com.dravivan.android.settingshost.settings.accessibility.AccessibilityViewModel;
import unnamed.b1;
import unnamed.gm;
import unnamed.k63;
import unnamed.kt4;
import unnamed.l63;
import unnamed.qg1;
import unnamed.tg1;
import unnamed.tm3;
import unnamed.vm3;
import unnamed.x1;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.models.WakeUp;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.share.ShareDialogFragment;
import com.dravivan.android.share.ShareDialogViewModel;
import unnamed.DownloadsState;
import unnamed.PlayerSettingsState;
import unnamed.WakeUpPlayerSubcomponent;
import unnamed.WakeUpPlayerModule;
import unnamed.OnBoardingRepository;
import unnamed.ShareDialogSubcomponent;
import unnamed.ShareDialogModule;
import unnamed.WakeUpPlayerItemSubcomponent;
import unnamed.MindfulMomentsSubcomponent;
import unnamed.JoinDialogModule;
import unnamed.MindfulMomentsRemoteDataSource;
import unnamed.MindfulMomentsRepository;
import unnamed.ShareDialogState;
import unnamed.PlayerFactory;
import unnamed.MindfulMomentsState;
import unnamed.WakeUpPlayerItemState;
import unnamed.WakeUpPlayerState;
import unnamed.WelcomeSubcomponent;
import unnamed.WelcomeState;
import unnamed.ChallengeJoinSubcomponent;
import unnamed.ChallengeJoinState;
import unnamed.CaptionsManager;
import unnamed.DownloadsSubcomponent;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.common.rating.InAppReviewManager;
import com.dravivan.android.player.PlayerColorProviderFactory;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import unnamed.ChallengeCardMapper;
import unnamed.ChallengeComponent;
import unnamed.ChallengeDaggerModule;
import unnamed.ChallengeDateMapper;
import unnamed.ChallengeDashboardState;
import unnamed.ChallengeErrorComponent;
import unnamed.ChallengeErrorDialogFragment;
import unnamed.ChallengeErrorState;
import unnamed.ChallengeJoinComponent;
import unnamed.ChallengeProgressMapper;
import unnamed.ChallengeRepository;
import unnamed.ChallengeStatMapper;
import unnamed.ChallengeStatusMapper;
import unnamed.ChallengeSubtitleMapper;
import unnamed.DashboardItemsMapper;
import unnamed.JoinDialogDaggerModule;
import unnamed.PlayerStatsCardComponent;
import unnamed.PlayerStatsCardDaggerModule;
import unnamed.PlayerStatsCardState;
import unnamed.RowContentTileComponent;
import unnamed.RowContentTileModule;
import unnamed.RowContentTileState;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse;
import com.dravivan.android.memberoutcomes.data.domain.Metric;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.topic.ui.TopicActivity;
import com.dravivan.android.topic.ui.TopicViewModel;
import com.dravivan.android.topic.ui.models.Topic;
import unnamed.SurveyResultDetailsComponent;
import unnamed.LanguagePreferenceComponent;
import unnamed.SurveyResultDetailsState;
import unnamed.TopicState;
import unnamed.StringBuilders;
import unnamed.LanguagePreferenceState;
import unnamed.SurveyErrorComponent;
import unnamed.SurveyErrorDaggerModule;
import unnamed.DebugMenuSensor;
import unnamed.ScopedProviders;
import unnamed.SurveyErrorDialogFragment;
import unnamed.SurveyErrorState;
import unnamed.TopicComponent;
import unnamed.SurveyNoteComponent;
import unnamed.NullChecks;
import unnamed.SurveyNoteFragment;
import unnamed.SurveyNoteState;
import unnamed.SurveyNoteStateModule;
import unnamed.SurveyOnboardingComponent;
import unnamed.SurveyOnboardingDaggerModule;
import unnamed.SurveyOnboardingFragment;
import unnamed.SurveyOnboardingState;
import unnamed.SurveyResultDetailsArgsModule;
import unnamed.TopicModule;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment2;
import com.dravivan.android.common.survey.Question;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.teaser.TeaserSection;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.survey.SurveyFragment;
import com.dravivan.android.survey.SurveyType;
import com.dravivan.android.survey.SurveyViewModel;
import com.dravivan.android.survey.alert.SurveyAlertData;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.error.SurveyErrorData;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.ReasonComponent;
import unnamed.ReasonModule;
import unnamed.SearchComponent;
import unnamed.SearchModule;
import unnamed.SearchState;
import unnamed.SurveyAlertComponent;
import unnamed.SurveyAlertDaggerModule;
import unnamed.SurveyAlertDialogFragment;
import unnamed.SurveyAlertState;
import unnamed.SurveyComponent;
import unnamed.SurveyDaggerModule;
import unnamed.SurveySingleChoiceComponent;
import unnamed.SurveySingleChoiceDaggerModule;
import unnamed.SurveySingleChoiceState;
import unnamed.SurveyState;
import unnamed.TeaserActions;
import unnamed.TeaserComponent;
import unnamed.TeaserState;
import unnamed.CurrentSectionModule;
import com.dravivan.android.common.deeplinks.Redirection;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.search.SearchRemoteDataSource;
import com.dravivan.android.common.search.SearchRepository;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.service.download.ExoPlayerDownloadService;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_ProvideBuddiesApiFactory;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import unnamed.ChangeBuddyLinkComponent;
import unnamed.ChangeBuddyLinkDaggerModule;
import unnamed.ChangeBuddyLinkState;
import unnamed.MeditationRemindersComponent;
import unnamed.MeditationRemindersModule;
import unnamed.MeditationRemindersState;
import unnamed.NotificationsComponent;
import unnamed.NotificationsState;
import unnamed.NotificationsStateModule;
import unnamed.PlayerServiceComponent;
import unnamed.ExoPlayerDownloadServiceComponent;
import unnamed.SearchHostComponent;
import unnamed.SearchModule_ProvideSearchApiFactory;
import unnamed.SearchResultsRepository;
import unnamed.SingletonProvider;
import com.dravivan.android.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.explore.ui.ExploreLaunchSource;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsState;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkFragment;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordViewModel;
import unnamed.as0;
import unnamed.cd4;
import unnamed.cq3;
import unnamed.du2;
import unnamed.fy;
import unnamed.g34;
import unnamed.hs0;
import unnamed.mf3;
import unnamed.pd1;
import unnamed.sx0;
import com.dravivan.android.common.web.WebViewState;
import com.dravivan.android.common.web.WebViewViewModel;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.common.web.di.WebViewModule_ProvideWebPageFactory;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.dravivan.android.storehost.store.RedirectTo;
import unnamed.ak4;
import unnamed.bk4;
import unnamed.k04;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.models.GroupMeditation;
import com.dravivan.android.player.models.Video;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import unnamed.GroupMeditationPlayerState;
import unnamed.Assertions;
import unnamed.ScopedProvider;
import unnamed.PlayerLoadingComponent;
import unnamed.ModeState;
import unnamed.VideoPlayerComponent;
import unnamed.VideoPlayerDaggerModule;
import unnamed.VideoPlayerState;
import unnamed.SleepcastPlayerComponent;
import unnamed.SleepcastPlayerDaggerModule;
import unnamed.GroupMeditationPlayerComponent;
import unnamed.GroupMeditationPlayerDaggerModule;
import com.dravivan.android.common.experimenter.helpers.SocialSignUpVariation;
import com.dravivan.android.player.audioplayer.AudioPlayerState;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.models.Sleepcast;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideProgressionApiFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideStateFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyFragment;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.stats.StatsFragment;
import com.dravivan.android.profilehost.stats.StatsState;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import unnamed.PurchaseCompleteComponent;
import unnamed.PurchaseCompleteState;
import unnamed.PurchaseCompleteStateModule;
import unnamed.ProviderCache;
import unnamed.SleepcastPlayerState;
import unnamed.Errors;
import unnamed.AudioPlayerComponent;
import unnamed.AudioPlayerDaggerModule;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.content.domain.ContentActivityGroup;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogFragment;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.models.PlayerMetadata;
import com.dravivan.android.player.service.PlayerServiceDefaultConnectionInteractor;
import unnamed.rm;
import unnamed.u23;
import unnamed.w23;
import unnamed.x23;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.helpers.PaygateExperiment1;
import com.dravivan.android.common.experimenter.helpers.PaygateExperiment2;
import com.dravivan.android.common.experimenter.helpers.PaygateExperiment3;
import com.dravivan.android.common.utils.SpannableFormatter;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.storehost.store.StoreFragment;
import com.dravivan.android.storehost.store.StoreViewModel;
import com.dravivan.android.storehost.store.UpsellMetadata;
import unnamed.l04;
import unnamed.m04;
import com.dravivan.android.auth.ui.login.LoginFragment;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.auth.ui.signup.SignUpFragment;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity_MembersInjector;
import com.dravivan.android.contentinfo.DownloadModuleManager;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.mode.modules.edhs.data.EdhsMapper;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment;
import com.dravivan.android.auth.ui.valueprop.ValuePropState;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule_ProvidePageFactory;
import com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.CancellationStepsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import unnamed.CancellationValuePropCurrentPageModule;
import unnamed.CancellationValuePropPageComponent;
import unnamed.CancellationValuePropPageState;
import unnamed.CancellationStepsComponent;
import unnamed.CancellationStepsDependency;
import unnamed.CancellationStepsTracker;
import unnamed.DiscountComponent;
import unnamed.DiscountState;
import unnamed.SubscriptionDiscountDaggerModule;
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
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import unnamed.AccountDetailsComponent;
import unnamed.CancellationValuePropComponent;
import unnamed.CancellationValuePropValuesModule;
import unnamed.SettingsComponent;
import unnamed.SettingsState;
import unnamed.SettingDetailsMapper;
import unnamed.SubscriptionCancellationComponent;
import unnamed.SubscriptionCancellationDaggerModule;
import unnamed.SubscriptionCancellationFeedbackState;
import unnamed.SubscriptionCancellationReasonsState;
import unnamed.SubscriptionCancellationValuePropState;
import unnamed.SubscriptionCancellationWelcomeBackState;
import unnamed.SubscriptionStatusMapper;
import unnamed.SubscriptionStatusState;
import com.dravivan.android.profilehost.ProfileHostDaggerModule;
import com.dravivan.android.profilehost.ProfileHostDaggerModule_ProvideMessagingApiFactory;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_StateFactory;
import com.dravivan.android.profilehost.buddies.BuddiesFragment;
import com.dravivan.android.profilehost.buddies.BuddiesState;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.profile.ProfileFragment;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule_StateFactory;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.SettingsRedirection;
import unnamed.SettingsRepository;
import unnamed.AppInfoProvider;
import unnamed.ConsentFlowRepository;
import unnamed.RedirectionModule;
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.profilehost.ProfileHostFragment;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailFragment;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.splash.SplashActivity_MembersInjector;
import com.dravivan.android.splash.SplashDaggerModule_ProvideOkHttpClientFactory;
import com.dravivan.android.splash.SplashDaggerModule_StateFactory;
import com.dravivan.android.splash.SplashState;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import unnamed.ModeComponent;
import unnamed.ModeDaggerModule;
import unnamed.Validation;
import unnamed.ToolbarEnabledState;
import com.appboy.Appboy;
import com.dravivan.android.auth.mfa.MfaFragment;
import com.dravivan.android.auth.mfa.MfaResult;
import com.dravivan.android.auth.mfa.MfaState;
import com.dravivan.android.auth.mfa.MfaViewModel;
import com.dravivan.android.common.clipboard.HsClipboardManager;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.main.MainViewModel;
import unnamed.MainComponent;
import unnamed.MainDaggerModule;
import unnamed.MainState;
import unnamed.TopicRepository;

/**
 * Holds one javax.inject Provider per binding plus the module instances those bindings draw on.
 * Whether two get() calls on the same Provider return the same object depends on that binding's
 * scope, not on anything in this class.
 *
 * Root component: one Provider field per binding. Almost every field wraps a SwitchingProvider in
 * DoubleCheck, so each of those objects is built at most once per component instance. Two
 * DaggerAppComponent instances would each hold their own copies, for example two Auth0 clients or
 * two Room databases.
 *
 * Holds one provider field per binding. Each field is built from a SwitchingProvider whose integer
 * id selects the binding, so a field's declared type, its name and its id must all name the same
 * binding. The compiler checks only the generic type, not the id.
 *
 * Application-wide component. It holds the shared provider fields and builds each screen or
 * feature subcomponent, and every subcomponent gets a reference back to this instance.
 *
 * This is the root of the dependency graph. It holds the module instances and the app-wide x73
 * fields, and each create method hands this same component to a new subcomponent together with
 * that subcomponent's module.
 *
 * Holds the app-wide object graph. Dependencies kept in Provider fields are fetched through get();
 * dependencies built by the private methods below are created fresh on every call, together with
 * everything they build in turn.
 *
 * Wires the app's object graph by hand: each private method below builds a fresh object on every
 * call, while shared or expensive dependencies are read through the Provider fields, so whether
 * two consumers see the same instance depends on how that provider was built.
 *
 * Module instances are final and fixed at construction, while every x73 field is non-final. A
 * field still null when a method below reads it fails with a NullPointerException at get(), so
 * each provider must be assigned before any method that reads it runs.
 *
 * Implements AppComponent by wiring each type to its constructor or module factory. Module
 * instances and Provider fields are held for the component's lifetime. Anything read through a
 * Provider field comes from whatever that provider yields. Every private method here builds a new
 * object on each call. When a change needs one shared instance, read it from a Provider field, not
 * a builder method.
 *
 * Dagger component for the whole app. Long-lived objects come through the Provider fields, and the
 * private methods below assemble the rest on demand. Every create method hands this same component
 * to a new subcomponent, so all subcomponents draw their parent bindings from one set of
 * providers.
 *
 * The casts to T in the switching providers cannot be checked at runtime. If an id is mapped to
 * the wrong type, it fails as a ClassCastException where the caller uses the value, not at the
 * cast.
 *
 * Root component that the nested subcomponents below reach back into for app-wide providers such
 * as the tracker, string provider and repositories.
 *
 * Root component for the questionnaire screens. Each nested *ComponentImpl keeps a reference to it
 * to reach the shared providers (mindful tracker, string provider, user and questionnaire
 * repositories, onboarding API). The nested classes never create those dependencies themselves.
 *
 * Root object graph. Each nested *ComponentImpl is a per-screen scope that keeps a reference back
 * to this instance and takes app-wide objects, such as provideMindfulTrackerProvider, from it.
 *
 * This is the root component. Each nested *ComponentImpl keeps a reference to it and reads
 * app-wide providers from it, such as the tracker, user repository and network connection, when it
 * builds view models or injects a screen.
 *
 * The app-wide component. Each nested ComponentImpl serves one screen: it keeps a back reference
 * to this instance for shared providers and adds the bindings for that screen only.
 *
 * Every subcomponent below keeps a reference to this instance and reads its providers and factory
 * methods, so all of them share whatever this instance caches.
 *
 * Root component. Each nested component holds a reference back to it to reach app-wide providers
 * such as the tracker, string, color and web page providers.
 *
 * Dagger generated app level component.
 *
 * Each nested component implementation keeps a reference to this instance so it can reach app-wide
 * providers. It adds its own state and view-model bindings on top of them.
 *
 * This is the root component. Each nested Impl holds a reference to it and draws app-wide
 * providers and the application from it.
 *
 * Root component. Each nested *ComponentImpl keeps this instance and takes app-wide dependencies
 * from its provider fields, while it builds its own screen objects itself.
 *
 * Component class that wires up the app's dependency graph, including the nested audio player,
 * free trial kit dialog, simple dialog, and player component implementations.
 *
 * Dagger component that wires up the app's dependencies, including the subcomponents for the
 * player, deferred sign-up, store and content info screens.
 *
 * App-wide component. Each nested component keeps a reference to it and reads shared bindings
 * through its provider fields, so those bindings are shared by every screen built from one
 * instance.
 *
 * The raw Provider casts below turn a Provider of a concrete ViewModel into a Provider<ViewModel>,
 * which generics alone do not allow, so both warnings are silenced for the whole class.
 *
 * Root component. Each nested component below reaches app-wide bindings through the appComponent
 * reference it is given. The nested constructors are private, so only code in this class can
 * create them.
 *
 * The app-level component. Each nested *Impl class keeps a reference to it and reads its providers
 * and helper methods directly when building objects.
 *
 * This is the top-level graph. The nested subcomponents keep a reference to it to reach app-wide
 * providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Some field names drop words from their types (this one, and UpsellApi below). Trace a binding
   * by its type, not by its field name.
   */
  private Provider<NewMemberOnboardingApi> provideNewMemberOnboardingProvider;

  private Provider<NotificationInboxDao> provideNotificationInboxDaoProvider;

  private Provider<NudgeEntryDao> provideNudgeEntryDaoProvider;

  private Provider<ObstacleDao> provideObstacleDaoProvider;

  private Provider<ObstacleGroupDao> provideObstacleGroupDaoProvider;

  /**
   * Holds a DelegateFactory rather than a DoubleCheck. Its get() is only valid after setDelegate
   * has been called on it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<OrderedActivityDao> provideOrderedActivityDaoProvider;

  private Provider<PlayableAssetConfigDao> providePlayableAssetConfigDaoProvider;

  private Provider<PlayableAssetsListDao> providePlayableAssetsListDaoProvider;

  private Provider<ProfileApi> provideProfileApiProvider;

  private Provider<RecentApi> provideRecentApiProvider;

  private Provider<RecentDao> provideRecentDaoProvider;

  private Provider<RecentlyPlayedDao> provideRecentlyPlayedDaoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  /**
   * Auth0's SecureCredentialsManager encrypts credentials before handing them to a Storage.
   * SharedPreferencesStorage below is that kind of Storage.
   */
  private Provider<SecureCredentialsManager> provideSecureCredentialsManagerProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  private Provider<SurveyApi> provideSurveyApiProvider;

  private Provider<TabbedContentApi> provideTabbedContentApiProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<TopicCategoryDao> provideTopicCategoryDaoProvider;

  /**
   * The name says JoinDao, but the type is TopicCategoryWithContentTileDao.
   */
  private Provider<TopicCategoryWithContentTileDao>
      provideTopicCategoryWithContentTileJoinDaoProvider;

  private Provider<TopicModeModuleApi> provideTopicModeModuleApiProvider;

  private Provider<TopicModeModuleDao> provideTopicModeModuleDaoProvider;

  private Provider<UpsellDao> provideUpsellDaoProvider;

  private Provider<UpsellApi> provideUpsellProvider;

  private Provider<UserActivityDao> provideUserActivityDaoProvider;

  private Provider<UserActivityGroupDao> provideUserActivityGroupDaoProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserContentDao> provideUserContentDataDaoProvider;

  private Provider<UserRemindersApi> provideUserRemindersApiProvider;

  private Provider<UserSettingDao> provideUserSettingDaoProvider;

  private Provider<VideoPlaylistPlayerDao> provideVideoPlaylistPlayerDaoProvider;

  private Provider<WakeUpModuleApi> provideWakeUpApiProvider;

  private Provider<WakeUpDao> provideWakeUpDaoProvider;

  /**
   * Resources, SharedPreferences, TelephonyManager and WorkManager are Android platform or Jetpack
   * objects. They sit beside the app's own types in this one component.
   */
  private Provider<Resources> resourcesProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesFactory> sharedPrefsFactoryProvider;

  private Provider<SharedPreferencesStorage> sharedPrefsStorageProvider;

  private Provider<SocialTypeMapper> socialTypeMapperProvider;

  private Provider<StatsigExperimenter> statsigExperimenterProvider;

  private Provider<StatsigLogger> statsigLoggerProvider;

  private Provider<StatsigManager> statsigManagerProvider;

  private Provider<StatsigWrapper> statsigWrapperProvider;

  private Provider<StringArrayProvider> stringArrayProvider;

  /**
   * The field and the method stringProvider() share a name: stringProvider.get() reads the field's
   * provider, while stringProvider() builds a new StringProvider. The same split holds for
   * stringArrayProvider and pluralsProvider.
   */
  private Provider<StringProvider> stringProvider;

  private Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

  private Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

  private Provider<TabLayoutDao> tabLayoutDaoProvider;

  private Provider<TabbedContentDao> tabbedContentDaoProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  private Provider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;

  private Provider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;

  private Provider<TopicModeModuleRepository> topicModeModuleRepositoryProvider;

  private Provider<TracerManager> tracerManagerProvider;

  private Provider<UpsellModuleRepository> upsellModuleRepositoryProvider;

  private Provider<LorroviaEventTrackingManager> lorroviaEventTrackingManagerProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<UserActivityTrackingDao> userActivityTrackingDaoProvider;

  /**
   * Typed by String alone, so the field name is the only thing in this class that tells it apart
   * from any other String value.
   */
  private Provider<String> userAgentProvider;

  private Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private Provider<UserLocalRepository> userLocalRepositoryProvider;

  /**
   * Provider fields are not final. Each must be assigned before any method here reads it, or get()
   * throws NullPointerException.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies an Auth0 WebAuthProvider.Builder rather than a finished provider. Each login is
   * configured and started on the builder returned by get().
   */
  private Provider<WebAuthProvider.Builder> webAuthProvider;

  private Provider<WebPageProvider> webPageProvider;

  private Provider<WorkManager> workManagerProvider;

  /**
   * Refers to the same object as this. Passing appComponent or this anywhere is interchangeable.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The module instances are final and are passed into every static factory call that needs them.
   * Each must be non-null when the component is built.
   */
  /**
   * Module fields are final, so each is fixed for the life of this component. Swapping a module
   * means building a new component.
   */
  /**
   * Each static factory below receives its module instance as the first argument, so replacing a
   * module here changes every binding drawn from it.
   */
  private final TrackingModule trackingModule;

  private final MParticleFirerModule mParticleFirerModule;

  /**
   * Passed straight to LorroviaFeedbackManager and to the WorkManager factory, not through a
   * provider.
   */
  /**
   * The Application is held here as a field, so it lives as long as this component does.
   */
  private final Application application;

  private final AppModule appModule;

  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  private final ApiDaggerModule apiDaggerModule;

  /**
   * The module instances are kept because the static factory calls below take the module as their
   * first argument.
   */
  private final AuthenticationLibraryModule authenticationLibraryModule;

  private final LayoutDaggerModule layoutDaggerModule;

  private final ExperimenterDatabaseModule experimenterDatabaseModule;

  private final ContentAggregationModule contentAggregationModule;

  private final GooglePlayServiceModule googlePlayServiceModule;

  /**
   * Modules and the application are final and fixed at construction. Every factory call below
   * passes its module in explicitly, so these must be non-null before any method runs.
   */
  private final MobileServicesModule mobileServicesModule;

  private final UserDaggerModule userDaggerModule;

  private final SubscriptionModule subscriptionModule;

  private final TimeModule timeModule;

  private Provider<MParticleAttributionListener> provideAttributionListenerProvider;

  private Provider<MasterKey> masterKeyProvider;

  /**
   * Both fields are Provider<SharedPreferences>, so the compiler cannot tell them apart. Swapping
   * them where they are read still compiles and hands plain storage to the encrypted slot, or the
   * reverse.
   */
  private Provider<SharedPreferences> encryptedSharedPrefsProvider;

  /**
   * This Gson and provideChallengesGson$headspace_productionReleaseProvider are separate bindings
   * with separate caches. Configuration applied to one instance never reaches the other.
   */
  private Provider<Gson> provideGson$headspace_productionReleaseProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<FlavorProvider> provideFlavourProvider;

  private Provider<Auth0> provideAuth0Provider;

  private Provider<AuthenticationAPIClient> authenticationApiClientProvider;

  private Provider<BaseCredentialsManager> provideCredentialsManagerProvider;

  private Provider<CredentialsFactory> provideCredentialsFactoryProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  private Provider<LayoutDao> provideLayoutServiceDaoProvider;

  private Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider;

  private Provider<HeroDao> provideHeroDaoProvider;

  private Provider<HeroLocalDataSource> heroLocalDataSourceProvider;

  private Provider<HeroApi> provideHeroApiProvider;

  private Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;

  private Provider<ContentApi> provideContentApiProvider;

  private Provider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;

  private Provider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;

  private Provider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;

  private Provider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;

  private Provider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;

  private Provider<ContentInfoCourseModuleDao> provideContentInfoCourseModuleDaoProvider;

  private Provider<ContentTileDao> provideContentTileDaoProvider;

  private Provider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;

  private Provider<TopicDao> provideContentTopicDaoProvider;

  private Provider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;

  private Provider<ActivityGroupDao> provideActivityGroupDaoProvider;

  private Provider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;

  private Provider<MediaItemDao> provideMediaItemDaoProvider;

  private Provider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;

  private Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;

  private Provider<ContentActivityDao> contentActivityDaoProvider;

  private Provider<EdhsBannerDao> edhsBannerDaoProvider;

  private Provider<NarratorModuleDao> provideNarratorModuleDaoProvider;

  private Provider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;

  private Provider<EdhsDao> edhsDaoProvider;

  private Provider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;

  private Provider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;

  private Provider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;

  private Provider<AudioPlayerDao> provideAudioPlayerDaoProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<ChallengeDao> provideChallengeDaoProvider;

  private Provider<Gson> provideChallengesGson$headspace_productionReleaseProvider;

  private Provider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;

  private Provider<FeatureFlagDao> provideFeatureFlagsDaoProvider;

  private Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

  private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<FeaturedDao> provideFeaturedDaoProvider;

  private Provider<HeroModuleRepository> heroModuleRepositoryProvider;

  private Provider<BasicsOnTodayApi> provideBasicsOnTodayApiProvider;

  private Provider<BasicsOnTodayRepository> basicsOnTodayRepositoryProvider;

  private Provider<FeaturedRecentApi> provideFeaturedRecentApiProvider;

  private Provider<GroupMeditationApi> provideGroupMeditationApiProvider;

  /**
   * Fills every provider field. DoubleCheck.provider and the DelegateFactory constructor do not
   * call get(), so no object is created here. Statement order therefore does not have to follow
   * dependency order. The one rule is that all fields are assigned before the component hands out
   * its first object. A field read while still null fails at get() time, not here.
   */
  private void initialize(final AppModule appModuleParam, final TrackingModule trackingModuleParam,
      final MParticleFirerModule mParticleFirerModuleParam,
      final AuthenticationLibraryModule authenticationLibraryModuleParam,
      final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
      final SubscriptionModule subscriptionModuleParam,
      final LayoutDaggerModule layoutDaggerModuleParam, final UserDaggerModule userDaggerModuleParam,
      final ApiDaggerModule apiDaggerModuleParam,
      final ContentAggregationModule contentAggregationModuleParam,
      final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
      final MobileServicesModule mobileServicesModuleParam,
      final GooglePlayServiceModule googlePlayServiceModuleParam, final TimeModule timeModuleParam,
      final Application applicationParam) {

    // The int passed to SwitchingProvider selects which binding it builds when get() is called.
    // Ids are not assigned in field order (35 comes after 36 to 39, and 8 before 7). Each id must
    // be used by exactly one field, and that field's declared type must match what the id builds.
    // The type parameter only guides the compiler, so a mismatched id surfaces later as a wrong
    // object or a ClassCastException where the value is used.
    this.provideAttributionListenerProvider = DoubleCheck.provider(new SwitchingProvider<MParticleAttributionListener>(appComponent, 3));
    // Wrapped in DoubleCheck, so every consumer shares the same MasterKey instance instead of
    // building a new one per injection.
    this.masterKeyProvider = DoubleCheck.provider(new SwitchingProvider<MasterKey>(appComponent, 8));
    // Encrypted and plain SharedPreferences are two distinct bindings, ids 7 and 9, cached
    // independently. Swapping their ids would silently hand the encrypted store to code expecting
    // the plain one, and vice versa.
    this.encryptedSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponent, 7));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponent, 9));
    // The diamond takes its type argument from the field, so this line must keep matching that
    // field's declared Provider type.
    this.sharedPrefsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 6));
    this.provideGson$headspace_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 11));
    this.objectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(appComponent, 10));
    this.sharedPrefDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 5));
    this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 14));
    this.provideUserSettingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 13));
    this.userLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 12));
    this.provideFlavourProvider = DoubleCheck.provider(new SwitchingProvider<FlavorProvider>(appComponent, 22));
    // Memoized, so Auth0, the API client (id 20), the credentials managers (ids 24 and 26) and
    // AuthManager (id 19) each stay single shared instances for the component's lifetime.
    this.provideAuth0Provider = DoubleCheck.provider(new SwitchingProvider<Auth0>(appComponent, 21));
    this.authenticationApiClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationAPIClient>(appComponent, 20));
    this.sharedPrefsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 25));
    this.provideCredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider<BaseCredentialsManager>(appComponent, 24));
    this.provideSecureCredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 26));
    this.provideCredentialsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsFactory>(appComponent, 23));
    this.webAuthProvider = DoubleCheck.provider(new SwitchingProvider<WebAuthProvider.Builder>(appComponent, 27));
    this.errorUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ErrorUtils>(appComponent, 28));
    this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(appComponent, 19));
    // userRepositoryProvider and provideRetrofitProvider start as empty DelegateFactory
    // placeholders. Bindings that depend on them can then be wired before their real providers
    // exist, which is how a dependency cycle is broken. Calling get() before setDelegate throws
    // IllegalStateException. A second setDelegate on the same placeholder also throws.
    this.userRepositoryProvider = new DelegateFactory<>();
    this.provideRetrofitProvider = new DelegateFactory<>();
    // Stores the layout remote source. Its ids (31 to 34) sit right after the two placeholders
    // above. Because the placeholders are already assigned at this point, any SwitchingProvider
    // that reads them finds a non-null field, even though the delegate is supplied later.
    this.layoutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LayoutRemoteDataSource>(appComponent, 31));
    this.provideLayoutServiceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LayoutDao>(appComponent, 33));
    this.tabLayoutDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 34));
    this.layoutLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LayoutLocalDataSource>(appComponent, 32));
    this.provideHeroDaoProvider = DoubleCheck.provider(new SwitchingProvider<HeroDao>(appComponent, 37));
    this.heroLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HeroLocalDataSource>(appComponent, 36));
    this.provideHeroApiProvider = DoubleCheck.provider(new SwitchingProvider<HeroApi>(appComponent, 39));
    this.heroRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HeroRemoteDataSource>(appComponent, 38));
    this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(appComponent, 40));
    this.provideContentInfoAuthorSelectGenderModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoAuthorSelectGenderModuleDao>(appComponent, 41));
    this.provideContentInfoDownloadModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoDownloadModuleDao>(appComponent, 42));
    this.provideContentInfoHeaderModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoHeaderModuleDao>(appComponent, 43));
    this.provideContentInfoCollectionContentModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoCollectionContentModuleDao>(appComponent, 44));
    this.provideContentInfoTechniquesModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoTechniquesModuleDao>(appComponent, 45));
    this.provideContentInfoCourseModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoCourseModuleDao>(appComponent, 46));
    this.provideContentTileDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentTileDao>(appComponent, 47));
    this.provideContentInfoSkeletonDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoSkeletonDao>(appComponent, 48));
    this.provideContentTopicDaoProvider = DoubleCheck.provider(new SwitchingProvider<TopicDao>(appComponent, 49));
    this.provideTopicCategoryWithContentTileJoinDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 50));
    this.provideTopicCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 51));
    this.provideContentInfoModuleDescriptorDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoModuleDescriptorDao>(appComponent, 52));
    this.provideActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ActivityGroupDao>(appComponent, 53));
    this.provideUserActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 54));
    this.provideOrderedActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderedActivityDao>(appComponent, 55));
    this.provideLeveledSessionTimelineDaoProvider = DoubleCheck.provider(new SwitchingProvider<LeveledSessionTimelineDao>(appComponent, 56));
    this.provideObstacleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ObstacleDao>(appComponent, 57));
    this.provideObstacleGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ObstacleGroupDao>(appComponent, 58));
    this.provideMediaItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaItemDao>(appComponent, 59));
    this.provideUserContentDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 60));
    this.provideMediaItemDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaItemDownloadDao>(appComponent, 61));
    this.provideUserActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 62));
    this.userActivityTrackingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 63));
    this.contentActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentActivityGroupDao>(appComponent, 64));
    this.contentActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentActivityDao>(appComponent, 65));
    this.edhsBannerDaoProvider = DoubleCheck.provider(new SwitchingProvider<EdhsBannerDao>(appComponent, 66));
    this.provideRecentlyPlayedDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 67));
    this.provideNarratorModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<NarratorModuleDao>(appComponent, 68));
    this.provideNarratorsEdhsInfoModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<NarratorsEdhsInfoDao>(appComponent, 69));
    this.edhsDaoProvider = DoubleCheck.provider(new SwitchingProvider<EdhsDao>(appComponent, 70));
    this.provideInterfaceDescriptorDaoProvider = DoubleCheck.provider(new SwitchingProvider<InterfaceDescriptorDao>(appComponent, 71));
    this.providePlayableAssetsListDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 72));
    this.provideAudioPlayerDualChannelDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerDualChannelDao>(appComponent, 73));
    this.provideVideoPlaylistPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 74));
    this.provideContentCompletionDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentCompletionDataDao>(appComponent, 75));
    this.providePlayableAssetConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 76));
    this.provideAudioPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerDao>(appComponent, 77));
    this.statsigWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 81));
    this.statsigManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 80));
    // Another DelegateFactory placeholder, for MindfulTracker. Like the others, it is not wrapped
    // in DoubleCheck here. Whether the final value is shared depends on the provider later passed
    // to setDelegate.
    this.provideMindfulTrackerProvider = new DelegateFactory<>();
    // The experimenter database is a separate memoized binding (id 85) from the main Room database
    // provider (id 14). The feature flag DAO (id 84) and the local data source (id 83) come after
    // it, but only because nothing is resolved during initialize.
    this.provideExperimenterRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterRoomDatabase>(appComponent, 85));
    this.provideFeatureFlagsDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagDao>(appComponent, 84));
    this.experimenterLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterLocalDataSource>(appComponent, 83));
    this.userLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 86));
    // Id 82 is listed after 86. Id order across this block is not meaningful, so do not renumber
    // ids to "tidy" them without changing the switch that reads them.
    this.featureFlagHeaderCacheProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagHeaderCache>(appComponent, 82));
    this.statsigExperimenterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 79));
    // ExperimenterManager (id 78) is stored after the statsig and feature flag providers, yet
    // still lazily. Its dependencies are fetched only at its first get().
    this.experimenterManagerProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterManager>(appComponent, 78));
    this.timeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 87));
    this.provideFavoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesApi>(appComponent, 88));
    this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 89));
    this.stringProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 90));
    // HeroModuleRepository keeps id 35 even though it is assigned after its local and remote
    // sources (ids 36 to 39). Moving this line earlier is harmless, because fields are read only
    // at get() time.
    this.heroModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeroModuleRepository>(appComponent, 35));
    this.provideBasicsOnTodayApiProvider = DoubleCheck.provider(new SwitchingProvider<BasicsOnTodayApi>(appComponent, 92));
    this.basicsOnTodayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasicsOnTodayRepository>(appComponent, 91));
    this.provideRecentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 93));
    this.provideFeaturedDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeaturedDao>(appComponent, 94));
    this.provideFeaturedRecentApiProvider = DoubleCheck.provider(new SwitchingProvider<FeaturedRecentApi>(appComponent, 95));
    this.tabbedContentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 96));
    this.provideTabbedContentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 97));
    // Topic mode providers follow the same rule: the repository (id 98) is assigned last, after
    // its local (99, 100) and remote (101, 102) pieces. Either order would work.
    this.provideTopicModeModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 100));
    this.topicModeModuleLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 99));
    this.provideTopicModeModuleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 102));
    this.topicModeModuleRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 101));
    this.topicModeModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 98));
    this.provideGroupMeditationApiProvider = DoubleCheck.provider(new SwitchingProvider<GroupMeditationApi>(appComponent, 103));
    this.provideChallengeDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeDao>(appComponent, 104));
    // OkHttpClient is a placeholder like the ones above. Code that needs the client must not call
    // get() on this field until the real provider has been set.
    this.provideOkHttpClientProvider = new DelegateFactory<>();
    // A second, separately cached Gson (id 107), kept apart from id 11 so that settings meant for
    // one never reach the other.
    this.provideChallengesGson$headspace_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 107));
  }

  private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private x73<w5> analyticLogCatcherProvider;

  private x73<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

  private x73<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

  private x73<AuthLocalDataSource> authLocalDataSourceProvider;

  private x73<AuthRemoteDataSource> authRemoteDataSourceProvider;

  private x73<AuthRepository> authRepositoryProvider;

  /**
   * These fields are not final, so each must be assigned before any method below reads it. Calling
   * get() on a field that is still null throws NullPointerException.
   */
  private Provider<BrazeActionUtils> brazeActionUtilsProvider;

  private x73<BrazeConfig.Builder> brazeConfigBuilderProvider;

  private x73<BrazeNotificationFactory> brazeNotificationFactoryProvider;

  private Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider;

  private Provider<BrazeUiUtils> brazeUiUtilsProvider;

  private Provider<ColorIdProvider> colorIdProvider;

  private Provider<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;

  /**
   * These fields are not final. Each one must hold a provider before any method below reads it, or
   * the call to get() fails with a NullPointerException.
   */
  private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private x73<jd0> debugMenuManagerProvider;

  private Provider<DeepLinkDelegate> deepLinkDelegateProvider;

  private x73<DeepLinkManager> deepLinkManagerProvider;

  private x73<e> defaultMediaSourceFactoryProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  /**
   * The nine factoryProviderN fields differ only by suffix, so the generic type is what ties each
   * to its worker. For example, factoryProvider holds DeleteMediaWorker.Factory from id 144, and
   * factoryProvider2 holds DownloadMediaWorker.Factory from id 145.
   */
  /**
   * The worker factory providers are numbered 1 to 9 in the same order as the entries in
   * mapOfClassOfAndProviderOfChildWorkerFactory. Renumbering one means updating its map entry too.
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

  private Provider<HsNotificationManager> hsNotificationManagerProvider;

  private Provider<HttpClient> httpClientProvider;

  private x73<CoroutineDispatcher> ioDispatcherProvider;

  private x73<f42> languagePreferenceLocalDataSourceProvider;

  private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

  private x73<LayoutRepository> layoutRepositoryProvider;

  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private x73<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private x73<NetworkConnection> networkConnectionProvider;

  private x73<NetworkUtils> networkUtilsProvider;

  private Provider<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

  private x73<NewMemberOnboardingRepository> newMemberOnboardingRepositoryProvider;

  private Provider<NotificationManagerCompat> notificationManagerProvider;

  private x73<PlayBillingManager> playBillingManagerProvider;

  private Provider<Cache> playerCacheProvider;


  /**
   * The x73 fields are not final and are not set where they are declared. The private methods
   * below call get() on them, so calling any of those methods before the constructor has
   * finished its initialize steps ends in a NullPointerException.
   */
  private x73<AccessibilityManager> provideAccessibilityManagerProvider;

  private Provider<AdvertisingIdClient> provideAdvertisingIdClientProvider;

  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  private x73<AssessmentApi> provideAssessmentApiProvider;

  private x73<Auth0Api> provideAuth0ApiProvider;

  /**
   * Both retrofit fields have the same type, eh3, and differ only by name. Auth0Api is built
   * from this one and every other API from provideRetrofitProvider. Swapping them sends requests
   * through the other client without a compile error.
   */
  /**
   * This field and provideChallengeRetrofitProvider share the type eh3. Swapping their ids (165
   * and 106) would still compile and hand each user the other instance.
   */
  private x73<eh3> provideAuth0RetrofitProvider;

  private x73<AuthApi> provideAuthApiProvider;

  private Provider<ChallengeApi> provideChallengeApiProvider;

  private Provider<Retrofit> provideChallengeRetrofitProvider;

  private Provider<CleanData> provideCleanDataProvider;

  private x73<ClipboardManager> provideClipboardManagerProvider;

  private x73<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ContentAggregationApi> provideContentAggregationApiProvider;

  private Provider<ContentEngagementDao> provideContentEngagementDaoProvider;

  private x73<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;

  private Provider<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;

  private Provider<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;

  private Provider<EdhsApi> provideEdhsApiProvider;

  private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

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

  /**
   * Each provider field is assigned once during initialization. Its type argument fixes what get()
   * hands back, so a field must not be given a SwitchingProvider id that builds a different type.
   */
  private x73<AccountSettingsRepository> accountSettingsRepositoryProvider;

  private x73<qu> captionsManagerProvider;

  private x73<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;

  private Provider<FontProvider> fontProvider;

  private x73<sg1> googleFitManagerProvider;

  private x73<MediaFetcherFactory> mediaFetcherFactoryProvider;

  private x73<MemberOutcomesSurveyCommandRepositoryImpl> memberOutcomesSurveyCommandRepositoryImplProvider;

  private x73<lh2> messagingOptimizerRemoteDataSourceProvider;

  private x73<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  private x73<OnboardingQuestionnaireRepository> onboardingQuestionnaireRepositoryProvider;

  private x73<b33> playerSettingsStateProvider;

  private Provider<PluralsProvider> pluralsProvider;

  private x73<PodcastCollectionVariation> podcastCollectionVariationProvider;

  private x73<g53> postContentQuestionnaireRepositoryProvider;

  private x73<ProfileManager> profileManagerProvider;

  private x73<ActivityHistoryApi> provideActivityHistoryApiProvider;

  private x73<Branch> provideBranchProvider;

  private x73<BuddyDao> provideBuddyDaoProvider;

  private x73<CommunityApi> provideCommunityApiProvider;

  private x73<JourneyDetailApi> provideJourneyDetailApiProvider;

  private x73<kh2> provideMOApiProvider;

  /**
   * Assigns the remaining provider fields, ids 196 to 222. Each SwitchingProvider id has to match
   * the branch that builds the field's type. Fields must be assigned before anything calls get()
   * on them, because an unassigned field is null and throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final AppModule appModuleParam,
      final TrackingModule trackingModuleParam, final MParticleFirerModule mParticleFirerModuleParam,
      final AuthenticationLibraryModule authenticationLibraryModuleParam,
      final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
      final SubscriptionModule subscriptionModuleParam,
      final LayoutDaggerModule layoutDaggerModuleParam, final UserDaggerModule userDaggerModuleParam,
      final ApiDaggerModule apiDaggerModuleParam,
      final ContentAggregationModule contentAggregationModuleParam,
      final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
      final MobileServicesModule mobileServicesModuleParam,
      final GooglePlayServiceModule googlePlayServiceModuleParam, TimeModule timeModuleParam,
      final Application applicationParam) {
    // The assignment order does not follow id order: 198, 197 and 196 come first, then 199. So do
    // not derive an id from a field's position here; each id is tied to its field.
    this.provideMOApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 198));
    this.messagingOptimizerRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 197));
    this.messagingOptimizerRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 196));
    this.provideBranchProvider = kn0.b(new SwitchingProvider<>(appComponent, 199));
    this.provideJourneyDetailApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 200));
    this.profileManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 201));
    this.provideBuddyDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 202));
    this.provideNudgeEntryDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 203));
    this.accountSettingsRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 204));
    this.socialTypeMapperProvider = kn0.b(new SwitchingProvider<>(appComponent, 205));
    this.lorroviaEventTrackingManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 206));
    this.mediaFetcherFactoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 207));
    this.googleFitManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 208));
    this.playerSettingsStateProvider = kn0.b(new SwitchingProvider<>(appComponent, 209));
    this.deviceDarkThemeAvailableProvider = kn0.b(new SwitchingProvider<>(appComponent, 210));
    // Id 212 is assigned before 211. Keep each id with its own field when reordering these lines.
    this.provideOnboardingApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 212));
    this.postContentQuestionnaireRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 211));
    this.captionsManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 213));
    this.memberOutcomesSurveyCommandRepositoryImplProvider = kn0.b(new SwitchingProvider<>(appComponent, 214));
    this.pluralsProvider = kn0.b(new SwitchingProvider<>(appComponent, 215));
    this.stringArrayProvider = kn0.b(new SwitchingProvider<>(appComponent, 216));
    this.podcastCollectionVariationProvider = kn0.b(new SwitchingProvider<>(appComponent, 217));
    this.fontProvider = kn0.b(new SwitchingProvider<>(appComponent, 218));
    this.webPageProvider = kn0.b(new SwitchingProvider<>(appComponent, 219));
    this.provideCommunityApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 220));
    this.onboardingQuestionnaireRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 221));
    // 222 is the highest id assigned here. A new binding needs an unused id, plus a matching
    // branch where SwitchingProvider resolves ids.
    this.provideActivityHistoryApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 222));
  }

  /**
   * Both the module and the dependencies are checked before construction. A null in either throws
   * NullPointerException here instead of failing later inside the subcomponent.
   */
  @Override
  public c23 createAudioPlayerServiceSubComponent(i23 module, d23 dependencies) {
    Objects.requireNonNull(module);
    Objects.requireNonNull(dependencies);
    return new PlayerAudioComponentImpl(appComponent, module, dependencies);
  }

  /**
   * Every create method below follows one rule. A null module is rejected with
   * NullPointerException, and each call returns a new subcomponent bound to this component.
   */
  @Override
  public se createAudioPlayerSubComponent(te module) {
    Objects.requireNonNull(module);
    return new AudioPlayerComponentImpl(appComponent, module);
  }

  @Override
  public al createBedTimeRemindersTimeSelectionSubComponent(dl module) {
    Objects.requireNonNull(module);
    return new BedTimeRemindersTimeSelectionComponentImpl(appComponent, module);
  }

  @Override
  public pm createBlueSkyExerciseSubComponent(qm module) {
    Objects.requireNonNull(module);
    return new BlueSkyExerciseComponentImpl(appComponent, module);
  }

  @Override
  public sm createBlueSkyRecommendationSubComponent(xm module) {
    Objects.requireNonNull(module);
    return new BlueSkyRecommendationComponentImpl(appComponent, module);
  }

  @Override
  public BuddiesComponent createBuddiesSubComponent(BuddiesDaggerModule module) {
    Objects.requireNonNull(module);
    return new BuddiesComponentImpl(appComponent, module);
  }

  @Override
  public eu createCancellationValuePropPageSubComponent(du module) {
    Objects.requireNonNull(module);
    return new CancellationValuePropPageComponentImpl(appComponent, module);
  }

  @Override
  public cu createCancellationValuePropSubComponent(gu module) {
    Objects.requireNonNull(module);
    return new CancellationValuePropComponentImpl(appComponent, module);
  }

  @Override
  public ov createChallengeComponent(pv module) {
    Objects.requireNonNull(module);
    return new ChallengeComponentImpl(appComponent, module);
  }

  @Override
  public nw createChallengeJoinSubComponent(gz1 module) {
    Objects.requireNonNull(module);
    return new ChallengeJoinComponentImpl(appComponent, module);
  }

  @Override
  public dy createChangeBuddyLinkSubComponent(ey module) {
    Objects.requireNonNull(module);
    return new ChangeBuddyLinkComponentImpl(appComponent, module);
  }

  @Override
  public gy createChangePasswordSubComponent(hy module) {
    Objects.requireNonNull(module);
    return new ChangePasswordComponentImpl(appComponent, module);
  }

  @Override
  public DeferredSignUpComponent createDeferredSignUpSubComponent(
      DeferredSignUpDaggerModule module) {
    Objects.requireNonNull(module);
    return new DeferredSignUpComponentImpl(appComponent, module);
  }

  @Override
  public sl0 createDiscountSubComponent(k24 module) {
    Objects.requireNonNull(module);
    return new DiscountComponentImpl(appComponent, module);
  }

  @Override
  public zr0 createEditEmailSubComponent(ya0 module) {
    Objects.requireNonNull(module);
    return new EditEmailComponentImpl(appComponent, module);
  }

  @Override
  public fs0 createEditFieldSubComponent(gs0 module) {
    Objects.requireNonNull(module);
    return new EditFieldComponentImpl(appComponent, module);
  }

  @Override
  public EncouragementExpandedComponent createEncouragementSubComponent(
      EncouragementExpandedDaggerModule module) {
    Objects.requireNonNull(module);
    return new EncouragementExpandedComponentImpl(appComponent, module);
  }

  @Override
  public kx0 createExploreSubComponent(xy3 module) {
    Objects.requireNonNull(module);
    return new ExploreComponentImpl(appComponent, module);
  }

  @Override
  public yh1 createGroupMeditationPlayerSubComponent(zh1 module) {
    Objects.requireNonNull(module);
    return new GroupMeditationPlayerComponentImpl(appComponent, module);
  }

  @Override
  public JourneyComponent createJourneySubComponent(JourneyDaggerModule module) {
    Objects.requireNonNull(module);
    return new JourneyComponentImpl(appComponent, module);
  }

  @Override
  public LoginComponent createLoginSubComponent(LoginDaggerModule module) {
    Objects.requireNonNull(module);
    return new LoginComponentImpl(appComponent, module);
  }

  @Override
  public uc2 createMainSubComponent(wc2 module) {
    Objects.requireNonNull(module);
    return new MainComponentImpl(appComponent, module);
  }

  @Override
  public hg2 createMeditationRemindersSubComponent(jg2 module) {
    Objects.requireNonNull(module);
    return new MeditationRemindersComponentImpl(appComponent, module);
  }

  @Override
  public pi2 createModeSubComponent(qi2 module) {
    Objects.requireNonNull(module);
    return new ModeComponentImpl(appComponent, module);
  }

  @Override
  public kr2 createNotificationsSubComponent(pr2 module) {
    Objects.requireNonNull(module);
    return new NotificationsComponentImpl(appComponent, module);
  }

  @Override
  public u03 createPlanLoadingSubComponent(v03 module) {
    Objects.requireNonNull(module);
    return new PlanLoadingComponentImpl(appComponent, module);
  }

  @Override
  public z03 createPlanSummarySubComponent(k13 module) {
    Objects.requireNonNull(module);
    return new PlanSummaryComponentImpl(appComponent, module);
  }

  @Override
  public a53 createPostContentCompleteReflectionRewardSubComponent(b53 module) {
    Objects.requireNonNull(module);
    return new PostContentCompleteReflectionRewardComponentImpl(appComponent, module);
  }

  @Override
  public ProfileModularComponent createProfileModularSubComponent(
      ProfileModularDaggerModule module) {
    Objects.requireNonNull(module);
    return new ProfileModularComponentImpl(appComponent, module);
  }

  @Override
  public ProfileComponent createProfileSubComponent(ProfileDaggerModule module) {
    Objects.requireNonNull(module);
    return new ProfileComponentImpl(appComponent, module);
  }

  @Override
  public g83 createPurchaseCompleteSubComponent(j83 module) {
    Objects.requireNonNull(module);
    return new PurchaseCompleteComponentImpl(appComponent, module);
  }

  @Override
  public a93 createQuestionnaireIntroSubComponent(e93 module) {
    Objects.requireNonNull(module);
    return new QuestionnaireIntroComponentImpl(appComponent, module);
  }

  @Override
  public g93 createQuestionnaireOutroSubComponent(l93 module) {
    Objects.requireNonNull(module);
    return new QuestionnaireOutroComponentImpl(appComponent, module);
  }

  @Override
  public m93 createQuestionnaireSurveySubComponent(q93 module) {
    Objects.requireNonNull(module);
    return new QuestionnaireSurveyComponentImpl(appComponent, module);
  }

  @Override
  public u93 createQuizOverviewSubComponent(y93 module) {
    Objects.requireNonNull(module);
    return new QuizOverviewComponentImpl(appComponent, module);
  }

  @Override
  public sa3 createReasonSubComponent(ta3 module) {
    Objects.requireNonNull(module);
    return new ReasonComponentImpl(appComponent, module);
  }

  /**
   * Fills App's injected members and returns the same instance. Each value comes from get() on a
   * provider field, so all of these fields must already be assigned. Otherwise the first
   * unassigned one throws NullPointerException partway through, leaving App partly injected.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMindfulTracker(instance, provideMindfulTrackerProvider.get());
    // The worker factory comes from a method call rather than a stored provider field.
    App_MembersInjector.injectWorkerFactory(instance, headspaceWorkerFactory());
    App_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    App_MembersInjector.injectLanguagePreferenceRepository(instance, languagePreferenceRepositoryProvider.get());
    App_MembersInjector.injectBrazeNotificationFactory(instance, brazeNotificationFactoryProvider.get());
    App_MembersInjector.injectBrazeConfigBuilder(instance, brazeConfigBuilderProvider.get());
    App_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
    App_MembersInjector.injectHeadspaceInAppMessageManagerListener(instance, headspaceInAppMessageManagerListenerProvider.get());
    App_MembersInjector.injectDebugMenuManager(instance, debugMenuManagerProvider.get());
    App_MembersInjector.injectAppLifecycleEventTracker(instance, appLifecycleEventTrackerProvider.get());
    App_MembersInjector.injectHuaweiMobileServicesManager(instance, huaweiMobileServicesManager());
    App_MembersInjector.injectMobileServicesManager(instance, mobileServicesManager());
    App_MembersInjector.injectFlavorProvider(instance, provideFlavourProvider.get());
    App_MembersInjector.injectExperimenterManager(instance, experimenterManagerProvider.get());
    return instance;
  }

  /**
   * Keys are ListenableWorker subclasses and values are providers of their ChildWorkerFactory. The
   * values stay providers, so a factory is only obtained when get() is called on one. A worker
   * class with no entry here has no factory in this map.
   */
  private Map<Class<? extends ListenableWorker>, x73<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
    io1.w(9, "expectedSize");
    // The 9 here, and on the line above, equals the number of entries added below. When a worker
    // is added or removed, update both numbers together with the entries.
    ImmutableMap.a builder = new ImmutableMap.a<>(9);
    builder.d(DeleteMediaWorker.class, factoryProvider);
    builder.d(DownloadMediaWorker.class, factoryProvider2);
    builder.d(RecentlyPlayedWorker.class, factoryProvider3);
    builder.d(UserActivityWorker.class, factoryProvider4);
    builder.d(FetchUserContentWorker.class, factoryProvider5);
    builder.d(GroupNotificationsNextEventWorker.class, factoryProvider6);
    builder.d(FavoritesWorker.class, factoryProvider7);
    builder.d(ContentEngagementWorker.class, factoryProvider8);
    // Ninth and last entry. This matches the size of 9 passed above.
    builder.d(InboxMessageBrazeWorker.class, factoryProvider9);
    return builder.a();
  }

  private x73<MindfulFirer> provideMParticleFirerProvider;

  private x73<IdentityApi> provideMParticleIdentityProvider;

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

  /**
   * Each call creates a new repository and new remote and local data sources. Callers never share
   * one.
   */
  private BedtimeRemindersRepository bedtimeRemindersRepository() {
    return new BedtimeRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource());
  }

  private Branch branch() {
    return TrackingModule_ProvideBranchFactory.provideBranch(trackingModule, application);
  }

  private BrazeNotificationFactory brazeNotificationFactory() {
    // All three get() calls run, left to right, before the factory is entered. A failure in any of
    // them stops the notification factory from being built.
    return TrackingModule_BrazeNotificationFactoryFactory.brazeNotificationFactory(trackingModule, brazeNotificationUtilsProvider.get(), brazeActionUtilsProvider.get(), brazeUiUtilsProvider.get());
  }

  private BucketingHelper bucketingHelper() {
    // Each call creates a new helper. The UserRepository comes from its provider, so whether it is
    // shared depends on how that provider caches.
    return new BucketingHelper(userRepositoryProvider.get());
  }

  private BuddyDao buddyDao() {
    // Every DAO method here reads the database through provideRoomDatabaseProvider. That provider
    // decides whether DAOs share one database object.
    return DatabaseModule_ProvideBuddyDaoFactory.provideBuddyDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Entry point for creating the component. The module and application fields above are set only
   * through this builder.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * The challenge API is built from provideChallengeRetrofitProvider, not from the shared
   * provideRetrofitProvider used by communityApi, contentApi and contentAggregationApi. Switching
   * between them changes how challenge requests are configured.
   */
  private ChallengeApi challengeApi() {
    return ApiDaggerModule_ProvideChallengeApiFactory.provideChallengeApi(apiDaggerModule, provideChallengeRetrofitProvider.get());
  }

  private ChallengeDao challengeDao() {
    return DatabaseModule_ProvideChallengeDaoFactory.provideChallengeDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ChallengeLocalDataSource challengeLocalDataSource() {
    // This reads the DAO from the provider field, not from challengeDao(). Changing challengeDao()
    // has no effect here unless the field is wired to it.
    return new ChallengeLocalDataSource(provideChallengeDaoProvider.get());
  }

  private ChallengeModuleRepository challengeModuleRepository() {
    // Each call builds a new local and a new remote data source. Two repositories obtained this
    // way share no state of their own.
    return new ChallengeModuleRepository(challengeLocalDataSource(), challengeRemoteDataSource());
  }

  private ChallengeRemoteDataSource challengeRemoteDataSource() {
    return new ChallengeRemoteDataSource(provideChallengeApiProvider.get());
  }

  private CleanData cleanData() {
    return MParticleFirerModule_ProvideCleanDataFactory.provideCleanData(mParticleFirerModule, storageDirectoryProvider());
  }

  private ClipboardManager clipboardManager() {
    // Unlike most providers here, this calls the module instance directly rather than a static
    // factory. The module's own method decides what happens.
    return appModule.provideClipboardManager(application);
  }

  private ColorIdProvider colorIdProvider() {
    // Each call creates a new instance. The colorIdProvider field may hand out a different one, so
    // the two are not interchangeable when identity matters.
    return new ColorIdProvider(application);
  }

  private CommunityApi communityApi() {
    return ApiDaggerModule_ProvideCommunityApiFactory.provideCommunityApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private ConnectivityManager connectivityManager() {
    return TrackingModule_ProvideConnectivityManagerFactory.provideConnectivityManager(trackingModule, application);
  }

  private ContentActivityDao contentActivityDao() {
    return DatabaseModule_ContentActivityDaoFactory.contentActivityDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentActivityGroupDao contentActivityGroupDao() {
    return DatabaseModule_ContentActivityGroupDaoFactory.contentActivityGroupDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentAggregationApi contentAggregationApi() {
    return ContentAggregationModule_ProvideContentAggregationApiFactory.provideContentAggregationApi(contentAggregationModule, provideRetrofitProvider.get());
  }

  private ContentAggregationRemoteDataSource contentAggregationRemoteDataSource() {
    return new ContentAggregationRemoteDataSource(provideContentAggregationApiProvider.get());
  }

  private ContentAggregationRepository contentAggregationRepository() {
    // This builds its own ContentLocalDataSource, separate from the one inside
    // contentRepository(). Both still reach the same DAOs if their providers return shared
    // instances.
    return new ContentAggregationRepository(contentAggregationRemoteDataSourceProvider.get(), contentLocalDataSource(), fileManager());
  }

  private ContentApi contentApi() {
    return ApiDaggerModule_ProvideContentApiFactory.provideContentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private ContentCompletionDataDao contentCompletionDataDao() {
    return DatabaseModule_ProvideContentCompletionDataDaoFactory.provideContentCompletionDataDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentEngagementDao contentEngagementDao() {
    return DatabaseModule_ProvideContentEngagementDaoFactory.provideContentEngagementDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentEngagementRepository contentEngagementRepository() {
    // Each call builds a complete new ContentInteractor chain: a repository, remote and local data
    // sources, and a work manager wrapper. Calling this often is not cheap.
    return new ContentEngagementRepository(contentInteractor(), provideContentEngagementDaoProvider.get(), provideGson$headspace_productionReleaseProvider.get(), workManagerProvider.get(), errorUtilsProvider.get(), experimenterManagerProvider.get());
  }

  private ContentEngagementWorker.Factory contentEngagementWorkerFactory() {
    // The worker factory keeps the repository it was given. Every factory created here gets a
    // separate repository.
    return new ContentEngagementWorker.Factory(contentEngagementRepository());
  }

  private ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao(
      ) {
    return DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory.provideContentInfoAuthorSelectGenderModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoCollectionContentModuleDao contentInfoCollectionContentModuleDao() {
    return DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory.provideContentInfoCollectionContentModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoCourseModuleDao contentInfoCourseModuleDao() {
    return DatabaseModule_ProvideContentInfoCourseModuleDaoFactory.provideContentInfoCourseModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoDownloadModuleDao contentInfoDownloadModuleDao() {
    return DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory.provideContentInfoDownloadModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoHeaderModuleDao contentInfoHeaderModuleDao() {
    return DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory.provideContentInfoHeaderModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao() {
    return DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory.provideContentInfoModuleDescriptorDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoSkeletonDao contentInfoSkeletonDao() {
    return DatabaseModule_ProvideContentInfoSkeletonDaoFactory.provideContentInfoSkeletonDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao() {
    return DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory.provideContentInfoTechniquesModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInteractor contentInteractor() {
    // Builds a new ContentRepository every time. Two interactors never share one through this
    // method.
    return new ContentInteractor(contentRepository(), contentWorkManager(), timeUtilsProvider.get(), accessibilityRepository(), userRepositoryProvider.get(), provideGson$headspace_productionReleaseProvider.get());
  }

  private ContentLocalDataSource contentLocalDataSource() {
    // Thirty-eight dependencies are passed by position. The order must match the
    // ContentLocalDataSource constructor exactly. Because each DAO type is distinct, a swap fails
    // to compile rather than binding the wrong DAO. The database itself is passed first, apart
    // from the DAOs taken from it.
    return new ContentLocalDataSource(provideRoomDatabaseProvider.get(), provideContentInfoAuthorSelectGenderModuleDaoProvider.get(), provideContentInfoDownloadModuleDaoProvider.get(), provideContentInfoHeaderModuleDaoProvider.get(), provideContentInfoCollectionContentModuleDaoProvider.get(), provideContentInfoTechniquesModuleDaoProvider.get(), provideContentInfoCourseModuleDaoProvider.get(), provideContentTileDaoProvider.get(), provideContentInfoSkeletonDaoProvider.get(), provideContentTopicDaoProvider.get(), provideTopicCategoryWithContentTileJoinDaoProvider.get(), provideTopicCategoryDaoProvider.get(), provideContentInfoModuleDescriptorDaoProvider.get(), provideActivityGroupDaoProvider.get(), provideUserActivityDaoProvider.get(), provideOrderedActivityDaoProvider.get(), provideLeveledSessionTimelineDaoProvider.get(), provideObstacleDaoProvider.get(), provideObstacleGroupDaoProvider.get(), provideMediaItemDaoProvider.get(), provideUserContentDataDaoProvider.get(), provideMediaItemDownloadDaoProvider.get(), provideUserActivityGroupDaoProvider.get(), userActivityTrackingDaoProvider.get(), contentActivityGroupDaoProvider.get(), contentActivityDaoProvider.get(), edhsBannerDaoProvider.get(), provideRecentlyPlayedDaoProvider.get(), provideNarratorModuleDaoProvider.get(), provideNarratorsEdhsInfoModuleDaoProvider.get(), edhsDaoProvider.get(), provideInterfaceDescriptorDaoProvider.get(), providePlayableAssetsListDaoProvider.get(), provideAudioPlayerDualChannelDaoProvider.get(), provideVideoPlaylistPlayerDaoProvider.get(), provideContentCompletionDataDaoProvider.get(), providePlayableAssetConfigDaoProvider.get(), provideAudioPlayerDaoProvider.get());
  }

  private ContentRemoteDataSource contentRemoteDataSource() {
    // InterfaceRequestBuilder and NoContentResponseHandler are created inline, so every remote
    // data source gets its own pair. interfaceResponseDeserializer() is called again for each one
    // as well.
    return new ContentRemoteDataSource(provideContentApiProvider.get(), errorUtilsProvider.get(), new InterfaceRequestBuilder(), interfaceResponseDeserializer(), new NoContentResponseHandler());
  }

  private ContentRepository contentRepository() {
    // The seven arguments are evaluated in order. The remote and local data sources are built
    // first, so a failure there stops the remaining providers from being queried.
    return new ContentRepository(contentRemoteDataSource(), contentLocalDataSource(), sharedPrefDataSourceProvider.get(), stickyPrefsRepository(), userRepositoryProvider.get(), timeUtilsProvider.get(), experimenterManagerProvider.get());
  }

  private ContentResolver contentResolver() {
    return AppModule_ContentResolverFactory.contentResolver(appModule, application);
  }

  private ContentTagsMapper contentTagsMapper() {
    return new ContentTagsMapper(provideGson$headspace_productionReleaseProvider.get());
  }

  private ContentTileDao contentTileDao() {
    return DatabaseModule_ProvideContentTileDaoFactory.provideContentTileDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentTileMapper contentTileMapper() {
    // This mapper gets its own ContentRepository, separate from any inside contentInteractor().
    // Favorites come from favoritesRepository(), called fresh here.
    return new ContentTileMapper(contentRepository(), favoritesRepository(), stringProvider.get(), contentTagsMapper());
  }

  private ContentWorkManager contentWorkManager() {
    // Wraps whatever WorkManager the provider returns. The wrapper is new per call, while the
    // WorkManager follows the provider's caching.
    return new ContentWorkManager(workManagerProvider.get());
  }

  private CredentialsFactory credentialsFactory() {
    // DoubleCheck.lazy delays creating the credentials manager until the first Lazy.get(). After
    // that it returns the same instance for that Lazy. The secure credentials manager, by
    // contrast, is obtained immediately with get().
    return AuthenticationLibraryModule_ProvideCredentialsFactoryFactory.provideCredentialsFactory(authenticationLibraryModule, DoubleCheck.lazy(provideCredentialsManagerProvider), provideSecureCredentialsManagerProvider.get(), sharedPrefDataSourceProvider.get());
  }

  private DailyUniqueEventManager dailyUniqueEventManager() {
    // Reading timeUtilsProvider through DaggerAppComponent.this reads the same field as the bare
    // name. The result is a new manager per call, built over the shared preferences and time
    // providers.
    return TrackingModule_ProvideDailyUniqueEventManagerFactory.provideDailyUniqueEventManager(trackingModule, sharedPrefDataSourceProvider.get(), DaggerAppComponent.this.timeUtilsProvider.get());
  }

  private DeepLinkManager deepLinkManager() {
    return new DeepLinkManager(deepLinkDelegateProvider.get());
  }

  private DefaultMediaSourceFactory defaultMediaSourceFactory() {
    // Playback and downloading both read playerCacheProvider and userAgentProvider. Changing
    // either provider affects both the media source factory here and downloadManager() below.
    return AppModule_DefaultMediaSourceFactoryFactory.defaultMediaSourceFactory(appModule, application, playerCacheProvider.get(), userAgentProvider.get());
  }

  private DeleteContentInteractor deleteContentInteractor() {
    // Creates a new content local data source and file manager on each call, so each interactor
    // gets its own pair.
    return new DeleteContentInteractor(application, contentLocalDataSource(), fileManager());
  }

  private DeleteMediaWorker.Factory deleteMediaWorkerFactory() {
    // Every DeleteMediaWorker.Factory gets its own DeleteContentInteractor, and so its own file
    // manager.
    return new DeleteMediaWorker.Factory(deleteContentInteractor());
  }

  private DeviceDarkThemeAvailable deviceDarkThemeAvailable() {
    return new DeviceDarkThemeAvailable(application);
  }

  private DownloadManager downloadManager() {
    return AppModule_DownloadManagerFactory.downloadManager(appModule, application, playerCacheProvider.get(), userAgentProvider.get());
  }

  private DownloadMediaWorker.Factory downloadMediaWorkerFactory() {
    // The state mapper and data interactor are created inline, once per factory. Nothing else in
    // this class holds them, so they are never shared with other consumers.
    return new DownloadMediaWorker.Factory(contentInteractor(), workManagerProvider.get(), hsNotificationManagerProvider.get(), sharedPrefDataSourceProvider.get(), playerStreamLoaderInteractor(), new DownloadingStateMapper(), new DownloadMediaWorkerDataInteractor(), tracerManagerProvider.get());
  }

  private DynamicFontManager dynamicFontManager() {
    return new DynamicFontManager(resourcesProvider.get());
  }

  private DynamicPlaylistFavoritesRecentRepository dynamicPlaylistFavoritesRecentRepository(
      ) {
    // The tabbed repository and tile mapper are rebuilt per call; only the string provider is read
    // through a Provider.
    return new DynamicPlaylistFavoritesRecentRepository(tabbedContentModuleRepository(), contentTileMapper(), stringProvider.get());
  }

  private DynamicPlaylistHeaderRepository dynamicPlaylistHeaderRepository() {
    return new DynamicPlaylistHeaderRepository(stringProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get());
  }

  private DynamicPlaylistSectionApi dynamicPlaylistSectionApi() {
    return ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory.provideDynamicPlaylistSectionApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private DynamicPlaylistSectionDao dynamicPlaylistSectionDao() {
    return DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory.provideDynamicPlaylistSectionDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private DynamicPlaylistSectionLocalDataSource dynamicPlaylistSectionLocalDataSource(
      ) {
    // The DAO and the database handed in alongside it both come from providers over the main Room
    // database. Pointing one at a different database would split them.
    return new DynamicPlaylistSectionLocalDataSource(provideDynamicPlaylistSectionDaoProvider.get(), DaggerAppComponent.this.provideRoomDatabaseProvider.get());
  }

  private DynamicPlaylistSectionRemoteDataSource dynamicPlaylistSectionRemoteDataSource(
      ) {
    // Errors from this remote source are interpreted by the shared ErrorUtils, which parses with
    // the Gson from provideGson$headspace_productionReleaseProvider.
    return new DynamicPlaylistSectionRemoteDataSource(provideDynamicPlaylistSectionApiProvider.get(), errorUtilsProvider.get());
  }

  private DynamicPlaylistSectionRepository dynamicPlaylistSectionRepository() {
    // Twelve dependencies in constructor order. Remote and local sources, content local data
    // source, content interactor and mobile services manager are new per call; the rest come from
    // Providers. Argument order must match the constructor, since several share types only by
    // position.
    return new DynamicPlaylistSectionRepository(dynamicPlaylistSectionRemoteDataSource(), dynamicPlaylistSectionLocalDataSource(), contentAggregationRepositoryProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentLocalDataSource(), contentInteractor(), experimenterManagerProvider.get(), stringProvider.get(), dynamicFontManagerProvider.get(), mobileServicesManager(), sharedPrefDataSourceProvider.get());
  }

  private EdhsApi edhsApi() {
    return ApiDaggerModule_ProvideEdhsApiFactory.provideEdhsApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private EdhsBannerDao edhsBannerDao() {
    return DatabaseModule_EdhsBannerDaoFactory.edhsBannerDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private EdhsDao edhsDao() {
    return DatabaseModule_EdhsDaoFactory.edhsDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private EdhsLocalDataSource edhsLocalDataSource() {
    return new EdhsLocalDataSource(edhsDaoProvider.get());
  }

  private EdhsModuleRepository edhsModuleRepository() {
    return new EdhsModuleRepository(edhsRemoteDataSource(), edhsLocalDataSource(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentTileMapper(), dynamicFontManagerProvider.get());
  }

  private EdhsRemoteDataSource edhsRemoteDataSource() {
    return new EdhsRemoteDataSource(provideEdhsApiProvider.get(), errorUtilsProvider.get());
  }

  private ErrorUtils errorUtils() {
    // Error parsing depends on this Gson. Swapping its configuration changes how every remote data
    // source above reads error bodies.
    return new ErrorUtils(provideGson$headspace_productionReleaseProvider.get());
  }

  private ExperimenterLocalDataSource experimenterLocalDataSource() {
    return new ExperimenterLocalDataSource(provideFeatureFlagsDaoProvider.get());
  }

  private ExperimenterManager experimenterManager() {
    // The experiment manager takes two helpers built fresh per call, plus the flag header cache
    // that HTTP clients also read, so flag headers and experiment state share that cache provider.
    return new ExperimenterManager(statsigExperimenterProvider.get(), application, userRepositoryProvider.get(), sharedPrefDataSourceProvider.get(), featureFlagHeaderCacheProvider.get(), newlyCreatedUserHelper(), bucketingHelper());
  }

  private ExperimenterRoomDatabase experimenterRoomDatabase() {
    // Feature flags live in a separate Room database from headspaceRoomDatabase().
    // featureFlagDao() reads from this one, not from provideRoomDatabaseProvider.
    return ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory.provideExperimenterRoomDatabase(experimenterDatabaseModule, application);
  }

  private FavoritesApi favoritesApi() {
    return ApiDaggerModule_ProvideFavoritesApiFactory.provideFavoritesApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private FavoritesRemoteDataSource favoritesRemoteDataSource() {
    return new FavoritesRemoteDataSource(provideFavoritesApiProvider.get());
  }

  private FavoritesRepository favoritesRepository() {
    return new FavoritesRepository(favoritesRemoteDataSource(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get(), workManagerProvider.get());
  }

  private FavoritesWorker.Factory favoritesWorkerFactory() {
    return new FavoritesWorker.Factory(favoritesRepository());
  }

  private FeatureFlagDao featureFlagDao() {
    return ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory.provideFeatureFlagsDao(experimenterDatabaseModule, provideExperimenterRoomDatabaseProvider.get());
  }

  private FeatureFlagHeaderCache featureFlagHeaderCache() {
    // Feature flag headers combine stored flag values with the local user. Both sources come from
    // providers, so the cache reflects whatever those instances hold when asked.
    return new FeatureFlagHeaderCache(experimenterLocalDataSourceProvider.get(), userLocalRepositoryProvider.get());
  }

  private FeatureFlagImpressionCache featureFlagImpressionCache() {
    return new FeatureFlagImpressionCache(userLocalRepositoryProvider.get());
  }

  private FeaturedDao featuredDao() {
    return DatabaseModule_ProvideFeaturedDaoFactory.provideFeaturedDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private FeaturedRecentApi featuredRecentApi() {
    return ApiDaggerModule_ProvideFeaturedRecentApiFactory.provideFeaturedRecentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private FeaturedRecentLocalDataSource featuredRecentLocalDataSource() {
    return new FeaturedRecentLocalDataSource(provideRecentDaoProvider.get(), provideFeaturedDaoProvider.get());
  }

  private FeaturedRecentModuleRepository featuredRecentModuleRepository() {
    return new FeaturedRecentModuleRepository(featuredRecentLocalDataSource(), featuredRecentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper(), stringProvider.get());
  }

  private FeaturedRecentRemoteDataSource featuredRecentRemoteDataSource() {
    return new FeaturedRecentRemoteDataSource(provideFeaturedRecentApiProvider.get(), errorUtilsProvider.get());
  }

  private FetchUserContentWorker.Factory fetchUserContentWorkerFactory() {
    return new FetchUserContentWorker.Factory(contentRepository());
  }

  private FileManager fileManager() {
    // Storage directory provider is new per call, while the clean-data helper comes from its
    // provider.
    return new FileManager(application, storageDirectoryProvider(), provideCleanDataProvider.get());
  }

  private FontProvider fontProvider() {
    return new FontProvider(application);
  }

  private GoogleFitManager googleFitManager() {
    return new GoogleFitManager(application);
  }

  private GooglePlayServiceAvailable googlePlayServiceAvailable() {
    // The availability check is derived from a freshly built GooglePlayServicesManager on each
    // call.
    return GooglePlayServiceModule_ProvideGooglePlayServiceFactory.provideGooglePlayService(googlePlayServiceModule, googlePlayServicesManager());
  }

  private GooglePlayServicesManager googlePlayServicesManager() {
    // DoubleCheck.lazy defers creating the advertising ID client, API availability and update
    // manager until each is first used, then keeps that result for this Lazy. New Lazy wrappers
    // are made on every call, so that memoisation is per manager, not app-wide.
    return new GooglePlayServicesManager(application, DoubleCheck.lazy(provideAdvertisingIdClientProvider), DoubleCheck.lazy(provideGoogleApiAvailabilityProvider), DoubleCheck.lazy(provideAppUpdateManagerProvider));
  }

  private GroupMeditationApi groupMeditationApi() {
    return ApiDaggerModule_ProvideGroupMeditationApiFactory.provideGroupMeditationApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private GroupMeditationModuleRepository groupMeditationModuleRepository() {
    // Each repository built from these two methods gets its own GroupMeditationRemoteDataSource;
    // the module repository and the plain repository never share one.
    return new GroupMeditationModuleRepository(groupMeditationRemoteDataSource(), workManagerProvider.get(), sharedPrefDataSourceProvider.get());
  }

  private GroupMeditationRemoteDataSource groupMeditationRemoteDataSource() {
    return new GroupMeditationRemoteDataSource(provideGroupMeditationApiProvider.get(), errorUtilsProvider.get());
  }

  private GroupMeditationRepository groupMeditationRepository() {
    return new GroupMeditationRepository(groupMeditationRemoteDataSource());
  }

  private GroupNotificationsNextEventWorker.Factory groupNotificationsNextEventWorkerFactory(
      ) {
    return new GroupNotificationsNextEventWorker.Factory(groupMeditationRepository(), hsNotificationManagerProvider.get());
  }

  private HeadspaceInAppMessageManagerListener headspaceInAppMessageManagerListener() {
    return new HeadspaceInAppMessageManagerListener(accessibilityServiceAvailableProvider.get());
  }

  private HeadspaceRoomDatabase headspaceRoomDatabase() {
    // Main app database, opened with the application context. The DAO methods above all read it
    // through provideRoomDatabaseProvider rather than calling this directly.
    return DatabaseModule_ProvideRoomDatabaseFactory.provideRoomDatabase(databaseModule, application);
  }

  private HeadspaceWorkerFactory headspaceWorkerFactory() {
    // The worker factory looks up child factories by worker class in this map. A worker whose
    // class has no entry cannot be built through it.
    return new HeadspaceWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
  }

  private HeroApi heroApi() {
    return ApiDaggerModule_ProvideHeroApiFactory.provideHeroApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private HeroDao heroDao() {
    return DatabaseModule_ProvideHeroDaoFactory.provideHeroDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private HeroLocalDataSource heroLocalDataSource() {
    return new HeroLocalDataSource(provideHeroDaoProvider.get());
  }

  private HeroModuleRepository heroModuleRepository() {
    // Unlike the other module repositories, local and remote sources here come from providers
    // instead of being rebuilt per call.
    return new HeroModuleRepository(heroLocalDataSourceProvider.get(), heroRemoteDataSourceProvider.get(), contentTileMapper());
  }

  private HeroRemoteDataSource heroRemoteDataSource() {
    // The remote source also needs the user repository, unlike the other remote sources here,
    // which take only their API and ErrorUtils.
    return new HeroRemoteDataSource(provideHeroApiProvider.get(), errorUtilsProvider.get(), userRepositoryProvider.get());
  }

  private HiAnalyticsInstance hiAnalyticsInstance() {
    // HMS analytics and messaging are both built from the application context on each call, with
    // no provider holding them.
    return MobileServicesModule_ProvideHiAnalyticsFactory.provideHiAnalytics(mobileServicesModule, application);
  }

  private HmsMessaging hmsMessaging() {
    return MobileServicesModule_ProvideHmsMessagingFactory.provideHmsMessaging(mobileServicesModule, application);
  }

  private HsNotificationManager hsNotificationManager() {
    // Notification building uses the shared string provider and NotificationManagerCompat
    // provider, but each call creates a new HsNotificationManager.
    return new HsNotificationManager(stringProvider.get(), notificationManagerProvider.get(), application);
  }

  private HttpClient httpClient2() {
    // The language preference repository is wrapped in DoubleCheck.lazy, so it is not created
    // until the client first needs it. The feature flag header cache is read eagerly. Each client
    // gets its own HttpRequestInterceptor.
    return new HttpClient(sharedPrefDataSourceProvider.get(), authManagerProvider.get(), DoubleCheck.lazy(languagePreferenceRepositoryProvider), DaggerAppComponent.this.featureFlagHeaderCacheProvider.get(), application, new HttpRequestInterceptor());
  }

  private x73<HiAnalyticsInstance> provideHiAnalyticsProvider;

  private x73<HmsMessaging> provideHmsMessagingProvider;

  private x73<HuaweiApiAvailability> provideHuaweiApiAvailabilityProvider;

  private x73<HuaweiCrashServiceWrapper> provideHuaweiCrashServiceProvider;

  private x73<MParticle> provideMParticleProvider;

  /**
   * The four Huawei services are passed through kn0.a instead of being read with get(), so
   * building this manager never calls get() on those providers itself.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private HuaweiMobileServicesManager huaweiMobileServicesManager() {
    return new HuaweiMobileServicesManager(application, kn0.a(provideHiAnalyticsProvider), kn0.a(provideHuaweiCrashServiceProvider), kn0.a(provideHmsMessagingProvider), kn0.a(provideHuaweiApiAvailabilityProvider));
  }

  /**
   * Asking for the identity API also requires the MParticle instance. It is read from the shared
   * provider, not from mParticle(), which would build another one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private IdentityApi identityApi() {
    return TrackingModule_ProvideMParticleIdentityFactory.provideMParticleIdentity(trackingModule, provideMParticleProvider.get());
  }

  /**
   * Every call builds a new worker factory and a new NotificationInboxRepository with its own
   * local data source. Only the DAO and the string provider behind them come from providers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private InboxMessageBrazeWorker.a inboxMessageBrazeWorkerFactory() {
    return new InboxMessageBrazeWorker.a(notificationInboxRepository());
  }

  /**
   * Every DAO method here goes through provideRoomDatabaseProvider, so all DAOs come from whatever
   * database that provider hands out. None of them builds a database itself.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private InterfaceDescriptorDao interfaceDescriptorDao() {
    return DatabaseModule_ProvideInterfaceDescriptorDaoFactory.provideInterfaceDescriptorDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Uses the general Gson, not the challenges Gson wired into namedRetrofit().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private InterfaceResponseDeserializer interfaceResponseDeserializer() {
    return new InterfaceResponseDeserializer(provideGson$headspace_productionReleaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private JourneyDetailApi journeyDetailApi() {
    return ApiDaggerModule_ProvideJourneyDetailApiFactory.provideJourneyDetailApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  /**
   * UserSettingsProvider is created with new on every call rather than drawn from a provider, so
   * two repositories built here never share one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private g42 languagePreferenceRepository() {
    return new g42(userRepositoryProvider.get(), layoutRepositoryProvider.get(), new UserSettingsProvider(), languagePreferenceLocalDataSourceProvider.get(), application, featureFlagHeaderCacheProvider.get(), authLocalDataSourceProvider.get());
  }

  /**
   * The static factory runs on every invocation and its result is not stored here, so each
   * layoutRemoteDataSource() call requests its own LayoutApi from the shared Retrofit.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutApi layoutApi() {
    return LayoutDaggerModule_ProvideLayoutApiFactory.provideLayoutApi(layoutDaggerModule, provideRetrofitProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutDao layoutDao() {
    return DatabaseModule_ProvideLayoutServiceDaoFactory.provideLayoutServiceDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * The layout DAO is read through provideLayoutServiceDaoProvider rather than layoutDao(), which
   * would go back to the database factory on each call.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutLocalDataSource layoutLocalDataSource() {
    return new LayoutLocalDataSource(provideLayoutServiceDaoProvider.get(), tabLayoutDaoProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutRemoteDataSource layoutRemoteDataSource() {
    return new LayoutRemoteDataSource(layoutApi(), errorUtilsProvider.get());
  }

  /**
   * Arguments are positional and Java evaluates them left to right, so each provider get() runs
   * before the method calls that follow it. Values from provider fields can be shared with other
   * consumers, while values from the private methods are requested again on every call.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private LayoutRepository layoutRepository() {
    return new LayoutRepository(layoutRemoteDataSourceProvider.get(), layoutLocalDataSourceProvider.get(), LayoutDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(layoutDaggerModule), userRepositoryProvider.get(), heroModuleRepositoryProvider.get(), basicsOnTodayRepositoryProvider.get(), featuredRecentModuleRepository(), tabbedContentModuleRepository(), topicModeModuleRepositoryProvider.get(), groupMeditationModuleRepository(), challengeModuleRepository(), edhsModuleRepository(), recentModuleRepository(), upsellModuleRepositoryProvider.get(), contentRepository(), contentInteractor(), stringProvider.get(), wakeUpModuleRepository(), sharedPrefDataSourceProvider.get(), dynamicPlaylistHeaderRepository(), dynamicPlaylistFavoritesRecentRepository(), dynamicPlaylistSectionRepository(), newMemberOnboardingRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LeveledSessionTimelineDao leveledSessionTimelineDao() {
    return DatabaseModule_ProvideLeveledSessionTimelineDaoFactory.provideLeveledSessionTimelineDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private g92 localBroadcastManager() {
    return AppModule_LocalBroadcastManagerFactory.localBroadcastManager(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private LocaleRepository localeRepository() {
    return new LocaleRepository(resourcesProvider.get(), userRepositoryProvider.get());
  }

  /**
   * newlyCreatedUserHelper() builds a new helper on each call, wrapped around the shared
   * UserRepository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MParticle mParticle() {
    return TrackingModule_ProvideMParticleFactory.provideMParticle(trackingModule, application, provideAttributionListenerProvider.get(), userRepositoryProvider.get(), newlyCreatedUserHelper());
  }

  /**
   * Goes through the module on every call. namedSharedPreferences() takes its key from
   * masterKeyProvider instead of calling this.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MasterKey masterKey() {
    return AppModule_MasterKeyFactory.masterKey(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MediaFetcherFactory mediaFetcherFactory() {
    return new MediaFetcherFactory(contentInteractor(), experimenterManagerProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MediaItemDao mediaItemDao() {
    return DatabaseModule_ProvideMediaItemDaoFactory.provideMediaItemDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MediaItemDownloadDao mediaItemDownloadDao() {
    return DatabaseModule_ProvideMediaItemDownloadDaoFactory.provideMediaItemDownloadDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * meditationRemindersRepository() is called directly, so each calculator gets its own kg2. Every
   * kg2 wraps the same SharedPrefsDataSource from its provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private gg2 meditationReminderTimeCalculator() {
    return new gg2(timeUtilsProvider.get(), meditationRemindersRepository());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private kg2 meditationRemindersRepository() {
    return new kg2(sharedPrefDataSourceProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MemberOutcomesRepository memberOutcomesRepository() {
    return new MemberOutcomesRepository(surveyRemoteDataSourceProvider.get(), assessmentRemoteDataSourceProvider.get(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MemberOutcomesSurveyCommandRepositoryImpl memberOutcomesSurveyCommandRepositoryImpl() {
    // Takes the repository from memberOutcomesRepositoryProvider, not from
    // memberOutcomesRepository(), which would build a new one with new.
    return new MemberOutcomesSurveyCommandRepositoryImpl(memberOutcomesRepositoryProvider.get(), timeUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private kh2 messagingOptimizerApi() {
    return ApiDaggerModule_ProvideMOApiFactory.provideMOApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  /**
   * Takes the API from provideMOApiProvider rather than messagingOptimizerApi(), so the remote
   * source does not go back to the Retrofit factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private lh2 messagingOptimizerRemoteDataSource() {
    return new lh2(provideMOApiProvider.get(), errorUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MessagingOptimizerRepository messagingOptimizerRepository() {
    // The remote source comes from its provider, not from messagingOptimizerRemoteDataSource(), so
    // building this repository never creates a new lh2.
    return new MessagingOptimizerRepository(messagingOptimizerRemoteDataSourceProvider.get(), userRepositoryProvider.get(), resourcesProvider.get());
  }

  /**
   * The nine arguments follow the factory's parameter order. MParticle comes from
   * provideMParticleProvider, not from mParticle(), so the firer uses the provider's instance
   * instead of building its own.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MindfulFirer mindfulFirer() {
    return MParticleFirerModule_ProvideMParticleFirerFactory.provideMParticleFirer(mParticleFirerModule, application, provideMParticleProvider.get(), provideTelephonyManagerProvider.get(), provideConnectivityManagerProvider.get(), provideAccessibilityManagerProvider.get(), lorroviaFeedbackManagerProvider.get(), provideDailyUniqueEventManagerProvider.get(), statsigLoggerProvider.get());
  }

  /**
   * Wraps the firer from provideMParticleFirerProvider, not a new one from mindfulFirer().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MindfulTracker mindfulTracker() {
    return TrackingModule_ProvideMindfulTrackerFactory.provideMindfulTracker(trackingModule, provideMParticleFirerProvider.get(), analyticLogCatcherProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MobileServicesManager mobileServicesManager() {
    // Java evaluates the arguments left to right, so googlePlayServiceAvailable() and
    // googlePlayServicesManager() run before huaweiMobileServicesManager(). A new Huawei manager
    // is built on every call.
    return new MobileServicesManager(googlePlayServiceAvailable(), googlePlayServicesManager(), huaweiMobileServicesManager(), application);
  }

  // Plain credentials manager.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ui namedBaseCredentialsManager() {
    // Both credentials managers share the same API client and the same xz3 storage provider. Only
    // the secure one also receives the application.
    return AuthenticationLibraryModule_ProvideCredentialsManagerFactory.provideCredentialsManager(authenticationLibraryModule, authenticationApiClientProvider.get(), sharedPrefsStorageProvider.get());
  }

  // Secure credentials manager.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ui namedBaseCredentialsManager2() {
    return AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory.provideSecureCredentialsManager(authenticationLibraryModule, application, authenticationApiClientProvider.get(), sharedPrefsStorageProvider.get());
  }

  // Retrofit for the challenge service.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private eh3 namedRetrofit() {
    // Shares the OkHttp client with namedRetrofit2(). Only the Gson differs: the challenges Gson
    // here, the general one there.
    return NetworkModule_ProvideChallengeRetrofitFactory.provideChallengeRetrofit(networkModule, provideOkHttpClientProvider.get(), provideChallengesGson$headspace_productionReleaseProvider.get());
  }

  // Retrofit for Auth0.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private eh3 namedRetrofit2() {
    return NetworkModule_ProvideAuth0RetrofitFactory.provideAuth0Retrofit(networkModule, provideOkHttpClientProvider.get(), provideGson$headspace_productionReleaseProvider.get());
  }

  // Encrypted shared preferences.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private SharedPreferences namedSharedPreferences() {
    // Reads masterKeyProvider, so that provider must be assigned before encrypted preferences are
    // requested.
    return AppModule_EncryptedSharedPrefsFactory.encryptedSharedPrefs(appModule, masterKeyProvider.get(), application);
  }

  // Plain shared preferences.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private SharedPreferences namedSharedPreferences2() {
    return AppModule_SharedPreferencesFactory.sharedPreferences(appModule, application);
  }

  // User agent string.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private String namedString() {
    // The application is the only input, so every call passes the same context to the module.
    return AppModule_UserAgentFactory.userAgent(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NarratorModuleDao narratorModuleDao() {
    return DatabaseModule_ProvideNarratorModuleDaoFactory.provideNarratorModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NarratorsEdhsInfoDao narratorsEdhsInfoDao() {
    return DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory.provideNarratorsEdhsInfoModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Shares the connectivity manager provider with networkUtils() and mindfulFirer().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private NetworkConnection networkConnection() {
    return new NetworkConnection(provideConnectivityManagerProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NetworkUtils networkUtils() {
    // Argument order is telephony first, then connectivity. Both come from providers.
    return new NetworkUtils(provideTelephonyManagerProvider.get(), provideConnectivityManagerProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingApi newMemberOnboardingApi() {
    return ApiDaggerModule_ProvideNewMemberOnboardingFactory.provideNewMemberOnboarding(apiDaggerModule, provideRetrofitProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingCompletionManager newMemberOnboardingCompletionManager() {
    // The experimenter and time utilities come from the same providers that the repository and
    // layout code read.
    return new NewMemberOnboardingCompletionManager(sharedPrefDataSourceProvider.get(), experimenterManagerProvider.get(), timeUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingLocalDataSource newMemberOnboardingLocalDataSource() {
    return new NewMemberOnboardingLocalDataSource(sharedPrefDataSourceProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingRemoteDataSource newMemberOnboardingRemoteDataSource() {
    // Takes the API from provideNewMemberOnboardingProvider rather than newMemberOnboardingApi().
    return new NewMemberOnboardingRemoteDataSource(provideNewMemberOnboardingProvider.get(), errorUtilsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingRepository newMemberOnboardingRepository() {
    // The remote and local data sources and the variation are built anew on each call. The
    // completion manager comes from its provider instead, so it can be shared where the provider
    // allows.
    return new NewMemberOnboardingRepository(userRepositoryProvider.get(), newMemberOnboardingRemoteDataSource(), newMemberOnboardingLocalDataSource(), experimenterManagerProvider.get(), featureFlagHeaderCacheProvider.get(), featureFlagImpressionCacheProvider.get(), sharedPrefDataSourceProvider.get(), newMemberOnboardingCompletionManagerProvider.get(), newMemberOnboardingVariation());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewMemberOnboardingVariation newMemberOnboardingVariation() {
    // Each call creates its own variation around the shared UserRepository.
    return new NewMemberOnboardingVariation(variationExperimenter(), userRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NewlyCreatedUserHelper newlyCreatedUserHelper() {
    return new NewlyCreatedUserHelper(userRepositoryProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private yq2 notificationInboxDao() {
    return DatabaseModule_ProvideNotificationInboxDaoFactory.provideNotificationInboxDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private dr2 notificationInboxLocalDataSource() {
    // Wraps the yq2 from provideNotificationInboxDaoProvider rather than calling
    // notificationInboxDao(), which would go back to the database factory.
    return new dr2(provideNotificationInboxDaoProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NotificationInboxRepository notificationInboxRepository() {
    // notificationInboxLocalDataSource() is called directly, so every repository gets its own dr2.
    return new NotificationInboxRepository(notificationInboxLocalDataSource(), stringProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NotificationManagerCompat notificationManagerCompat() {
    return AppModule_NotificationManagerFactory.notificationManager(appModule, application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private NudgeEntryDao nudgeEntryDao() {
    return DatabaseModule_ProvideNudgeEntryDaoFactory.provideNudgeEntryDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Builds a new Retrofit on each call from the shared OkHttpClient and Gson providers. The API
   * builders below read provideRetrofitProvider instead, so they do not pass through this method.
   */
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, provideOkHttpClientProvider.get(), provideGson$headspace_productionReleaseProvider.get(), application);
  }

  /**
   * The OkHttpClient is derived from the HttpClient that httpClientProvider yields, so client
   * settings changed there reach every Retrofit built from this.
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, httpClientProvider.get());
  }

  private StorageDirectoryProvider storageDirectoryProvider() {
    return new StorageDirectoryProvider(application);
  }

  private PlayerStreamLoaderInteractor playerStreamLoaderInteractor() {
    return new PlayerStreamLoaderInteractor(application, downloadManagerProvider.get());
  }

  private Resources resources() {
    return AppModule_ResourcesFactory.resources(appModule, application);
  }

  private StringProvider stringProvider() {
    return new StringProvider(application);
  }

  private StringArrayProvider stringArrayProvider() {
    return new StringArrayProvider(application);
  }

  private PluralsProvider pluralsProvider() {
    return new PluralsProvider(application);
  }

  private TelephonyManager telephonyManager() {
    return TrackingModule_ProvideTelephonyManagerFactory.provideTelephonyManager(trackingModule, application);
  }

  private ReviewManager reviewManager() {
    return AppModule_AppReviewManagerFactory.appReviewManager(appModule, application);
  }

  /**
   * Each DAO method asks DatabaseModule for a DAO on the database that provideRoomDatabaseProvider
   * yields. All DAOs therefore sit on that one HeadspaceRoomDatabase as long as the provider
   * returns the same instance.
   */
  private TopicDao topicDao() {
    return DatabaseModule_ProvideContentTopicDaoFactory.provideContentTopicDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TopicCategoryDao topicCategoryDao() {
    return DatabaseModule_ProvideTopicCategoryDaoFactory.provideTopicCategoryDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ObstacleGroupDao obstacleGroupDao() {
    return DatabaseModule_ProvideObstacleGroupDaoFactory.provideObstacleGroupDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ObstacleDao obstacleDao() {
    return DatabaseModule_ProvideObstacleDaoFactory.provideObstacleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private PlayableAssetsListDao playableAssetsListDao() {
    return DatabaseModule_ProvidePlayableAssetsListDaoFactory.providePlayableAssetsListDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private PlayableAssetConfigDao playableAssetConfigDao() {
    return DatabaseModule_ProvidePlayableAssetConfigDaoFactory.providePlayableAssetConfigDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private OrderedActivityDao orderedActivityDao() {
    return DatabaseModule_ProvideOrderedActivityDaoFactory.provideOrderedActivityDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TabLayoutDao tabLayoutDao() {
    return DatabaseModule_TabLayoutDaoFactory.tabLayoutDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TabbedContentDao tabbedContentDao() {
    return DatabaseModule_TabbedContentDaoFactory.tabbedContentDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private RecentDao recentDao() {
    return DatabaseModule_ProvideRecentDaoFactory.provideRecentDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Returns a new PlayBillingManager on every call, built from the user repository and tracer
   * providers.
   */
  private PlayBillingManager playBillingManager() {
    return SubscriptionModule_PlayBillingManagerFactory.playBillingManager(subscriptionModule, userRepositoryProvider.get(), tracerManagerProvider.get());
  }

  private RecentlyPlayedDao recentlyPlayedDao() {
    return DatabaseModule_ProvideRecentlyPlayedDaoFactory.provideRecentlyPlayedDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TopicModeModuleDao topicModeModuleDao() {
    return DatabaseModule_ProvideTopicModeModuleDaoFactory.provideTopicModeModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UpsellDao upsellDao() {
    return DatabaseModule_ProvideUpsellDaoFactory.provideUpsellDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private TopicCategoryWithContentTileDao topicCategoryWithContentTileDao() {
    return DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory.provideTopicCategoryWithContentTileJoinDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Each API method creates its service from provideRetrofitProvider, so all APIs share that
   * Retrofit's base settings, client and Gson.
   */
  private OnboardingApi onboardingApi() {
    return ApiDaggerModule_ProvideOnboardingApiFactory.provideOnboardingApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private ProfileApi profileApi() {
    return ApiDaggerModule_ProvideProfileApiFactory.provideProfileApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private RecentApi recentApi() {
    return ApiDaggerModule_ProvideRecentApiFactory.provideRecentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private SubscriptionApi subscriptionApi() {
    return ApiDaggerModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private SurveyApi surveyApi() {
    return ApiDaggerModule_ProvideSurveyApiFactory.provideSurveyApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private TabbedContentApi tabbedContentApi() {
    return ApiDaggerModule_ProvideTabbedContentApiFactory.provideTabbedContentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private TopicModeModuleApi topicModeModuleApi() {
    return ApiDaggerModule_ProvideTopicModeModuleApiFactory.provideTopicModeModuleApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private UpsellApi upsellApi() {
    return ApiDaggerModule_ProvideUpsellFactory.provideUpsell(apiDaggerModule, provideRetrofitProvider.get());
  }

  private StatsigLogger statsigLogger() {
    return new StatsigLogger(statsigManagerProvider.get());
  }

  /**
   * The tracker is wrapped in DoubleCheck.lazy, so it is only fetched from
   * provideMindfulTrackerProvider on the first get() of the Lazy. That same instance is then
   * returned on later calls. Passing provideMindfulTrackerProvider.get() here instead would build
   * the tracker as soon as the experimenter is built.
   */
  private StatsigExperimenter statsigExperimenter() {
    return new StatsigExperimenter(statsigManagerProvider.get(), userRepositoryProvider.get(), DoubleCheck.lazy(provideMindfulTrackerProvider), featureFlagHeaderCacheProvider.get());
  }

  private StatsigManager statsigManager() {
    return new StatsigManager(application, provideFlavourProvider.get(), statsigWrapperProvider.get(), userRepositoryProvider.get());
  }

  private ProfileManager profileManager() {
    return new ProfileManager(experimenterManagerProvider.get());
  }

  /**
   * Calls profileRemoteDataSource() directly, so every ProfileRepository gets its own remote data
   * source. The user repository, though, comes from the shared provider.
   */
  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), userRepositoryProvider.get());
  }

  private TopicModeModuleRemoteDataSource topicModeModuleRemoteDataSource() {
    return new TopicModeModuleRemoteDataSource(provideTopicModeModuleApiProvider.get(), errorUtilsProvider.get());
  }

  private TopicModeModuleLocalDataSource topicModeModuleLocalDataSource() {
    return new TopicModeModuleLocalDataSource(provideTopicModeModuleDaoProvider.get());
  }

  private UpsellLocalDataSource upsellLocalDataSource() {
    return new UpsellLocalDataSource(provideUpsellDaoProvider.get());
  }

  private OnboardingQuestionnaireRemoteDataSource onboardingQuestionnaireRemoteDataSource(
      ) {
    return new OnboardingQuestionnaireRemoteDataSource(provideOnboardingApiProvider.get());
  }

  private PostContentQuestionnaireRemoteDataSource postContentQuestionnaireRemoteDataSource(
      ) {
    return new PostContentQuestionnaireRemoteDataSource(provideOnboardingApiProvider.get());
  }

  private ObjectMapper objectMapper() {
    return new ObjectMapper(provideGson$headspace_productionReleaseProvider.get());
  }

  private SurveyRemoteDataSource surveyRemoteDataSource() {
    return new SurveyRemoteDataSource(provideSurveyApiProvider.get(), errorUtilsProvider.get());
  }

  private SharedPrefsDataSource sharedPrefsDataSource() {
    return AppModule_SharedPrefDataSourceFactory.sharedPrefDataSource(appModule, sharedPrefsFactoryProvider.get(), objectMapperProvider.get());
  }

  private ReminderLocalDataSource reminderLocalDataSource() {
    return new ReminderLocalDataSource(sharedPrefDataSourceProvider.get());
  }

  /**
   * A new NoContentResponseHandler is made for each data source. No handler instance is shared
   * between them.
   */
  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(provideProfileApiProvider.get(), errorUtilsProvider.get(), new NoContentResponseHandler());
  }

  private TabbedContentRemoteDataSource tabbedContentRemoteDataSource() {
    return new TabbedContentRemoteDataSource(provideTabbedContentApiProvider.get(), errorUtilsProvider.get());
  }

  /**
   * Each call goes back to AppModule's playerCache with the application and fileManager().
   * ExoPlayer allows only one open SimpleCache per cache directory, so callers that need the cache
   * must share a single result.
   */
  private SimpleCache simpleCache() {
    return AppModule_PlayerCacheFactory.playerCache(appModule, application, fileManager());
  }

  private RemindersRemoteDataSource remindersRemoteDataSource() {
    return new RemindersRemoteDataSource(provideUserRemindersApiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Arguments must stay in ReminderManager's constructor order. stringProvider.get() here reads
   * the provider field, not the builder method.
   */
  private ReminderManager reminderManager() {
    return new ReminderManager(alarmPendingIntentProvider(), meditationReminderTimeCalculator(), alarmManagerProvider.get(), meditationRemindersRepository(), contentResolverProvider.get(), stringProvider.get());
  }

  /**
   * The remote data source, local data source and content repository are each built new for this
   * repository. Only the DAO inside the local data source comes from a provider.
   */
  private UpsellModuleRepository upsellModuleRepository() {
    return new UpsellModuleRepository(upsellRemoteDataSource(), upsellLocalDataSource(), contentRepository());
  }

  /**
   * Unlike the sibling module repositories, this one reads both data sources from provider fields
   * rather than building them here.
   */
  private TopicModeModuleRepository topicModeModuleRepository() {
    return new TopicModeModuleRepository(topicModeModuleLocalDataSourceProvider.get(), topicModeModuleRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  private TabbedContentModuleRepository tabbedContentModuleRepository() {
    return new TabbedContentModuleRepository(tabbedContentLocalDataSource(), tabbedContentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper());
  }

  /**
   * Receives the database itself alongside the DAO. The DAO comes from tabbedContentDaoProvider,
   * not from tabbedContentDao().
   */
  private TabbedContentLocalDataSource tabbedContentLocalDataSource(
      ) {
    return new TabbedContentLocalDataSource(tabbedContentDaoProvider.get(), provideRoomDatabaseProvider.get());
  }

  private RecentModuleRepository recentModuleRepository() {
    return new RecentModuleRepository(recentLocalDataSource(), recentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper());
  }

  private RecentRemoteDataSource recentRemoteDataSource() {
    return new RecentRemoteDataSource(provideRecentApiProvider.get(), errorUtilsProvider.get());
  }

  private RecentLocalDataSource recentLocalDataSource() {
    return new RecentLocalDataSource(provideRecentDaoProvider.get());
  }

  private RecentlyPlayedWorker.Factory recentlyPlayedWorkerFactory() {
    return new RecentlyPlayedWorker.Factory(contentRepository());
  }

  private StickyPrefsRepository stickyPrefsRepository() {
    return new StickyPrefsRepository(sharedPrefDataSourceProvider.get(), experimenterManagerProvider.get());
  }

  private PodcastCollectionVariation podcastCollectionVariation() {
    return new PodcastCollectionVariation(experimenterManagerProvider.get(), provideFlavourProvider.get());
  }

  /**
   * The mapper is created new per repository, while the completion manager and string provider
   * come from shared providers.
   */
  private OnboardingQuestionnaireRepository onboardingQuestionnaireRepository(
      ) {
    return new OnboardingQuestionnaireRepository(onboardingQuestionnaireRemoteDataSource(), new QuestionnaireResponseMapper(), newMemberOnboardingCompletionManagerProvider.get(), stringProvider.get());
  }

  private PostContentQuestionnaireRepository postContentQuestionnaireRepository(
      ) {
    return new PostContentQuestionnaireRepository(postContentQuestionnaireRemoteDataSource(), sharedPrefDataSourceProvider.get(), new PostContentQuestionnaireMapper(), timeUtilsProvider.get(), userRepositoryProvider.get(), stringProvider.get());
  }

  /**
   * Encrypted preferences go first and plain ones second. Both are SharedPreferences, so swapping
   * the arguments compiles without error.
   */
  private SharedPreferencesFactory sharedPreferencesFactory() {
    return AppModule_SharedPrefsFactoryFactory.sharedPrefsFactory(appModule, encryptedSharedPrefsProvider.get(), sharedPreferencesProvider.get());
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(userRepositoryProvider.get(), provideSubscriptionApiProvider.get(), errorUtilsProvider.get(), experimenterManagerProvider.get());
  }

  /**
   * Takes the remote data source from subscriptionRemoteDataSourceProvider rather than
   * subscriptionRemoteDataSource(). Each repository thus shares whatever instance that provider
   * yields.
   */
  private SubscriptionRepository subscriptionRepository() {
    return new SubscriptionRepository(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Storage comes from AuthenticationLibraryModule and the application alone. It does not go
   * through the app's SharedPreferencesFactory or SharedPrefsDataSource.
   */
  private Storage storage() {
    return AuthenticationLibraryModule_SharedPrefsStorageFactory.sharedPrefsStorage(authenticationLibraryModule, application);
  }

  /**
   * Every private method like this builds a new object on each call. Only values fetched through a
   * Provider field can be shared, and only as far as that provider returns the same instance.
   */
  private UpsellRemoteDataSource upsellRemoteDataSource() {
    return new UpsellRemoteDataSource(provideUpsellProvider.get(), errorUtilsProvider.get());
  }

  private LorroviaEventTrackingManager lorroviaEventTrackingManager() {
    return new LorroviaEventTrackingManager(userRepositoryProvider.get());
  }

  private LorroviaFeedbackManager lorroviaFeedbackManager() {
    // Reads five values, four of them through providers, so the experimenter, both user
    // repositories and the broadcast manager must all be set up first.
    return new LorroviaFeedbackManager(application, experimenterManagerProvider.get(), userLocalRepositoryProvider.get(), userRepositoryProvider.get(), localBroadcastManagerProvider.get());
  }

  /**
   * Each DAO method asks provideRoomDatabaseProvider for the database again on every call. DAOs
   * from different calls share a database only when that provider returns the same one.
   */
  private UserActivityDao userActivityDao() {
    return DatabaseModule_ProvideUserActivityDaoFactory.provideUserActivityDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UserActivityGroupDao userActivityGroupDao() {
    return DatabaseModule_ProvideUserActivityGroupDaoFactory.provideUserActivityGroupDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UserActivityTrackingDao userActivityTrackingDao() {
    return DatabaseModule_UserActivityTrackingDaoFactory.userActivityTrackingDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Each call builds a new factory around a fresh contentRepository() result.
   */
  private UserActivityWorker.Factory userActivityWorkerFactory() {
    return new UserActivityWorker.Factory(contentRepository());
  }

  /**
   * Builds the API from whatever Retrofit the provider returns at call time. Calling it twice
   * makes two API objects.
   */
  private UserApi userApi() {
    return ApiDaggerModule_ProvideUserApiFactory.provideUserApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private UserContentDao userContentDao() {
    return DatabaseModule_ProvideUserContentDataDaoFactory.provideUserContentDataDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private UserLocalDataSource userLocalDataSource() {
    return new UserLocalDataSource(provideUserSettingDaoProvider.get());
  }

  private UserLocalRepository userLocalRepository() {
    return new UserLocalRepository(sharedPrefDataSourceProvider.get());
  }

  private UserRemindersApi userRemindersApi() {
    return ApiDaggerModule_ProvideUserRemindersApiFactory.provideUserRemindersApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private UserRemoteDataSource userRemoteDataSource() {
    // Needs the user API, error utilities and time utilities, each read through its own provider.
    return new UserRemoteDataSource(provideUserApiProvider.get(), errorUtilsProvider.get(), timeUtilsProvider.get());
  }

  /**
   * Builds a new UserRemoteDataSource each time, so two calls give two remote data sources. They
   * share the UserApi only when provideUserApiProvider returns the same instance. The two mappers
   * also come fresh from the module on every call.
   */
  private UserRepository userRepository() {
    return new UserRepository(sharedPrefDataSourceProvider.get(), userLocalDataSourceProvider.get(), userRemoteDataSource(), UserDaggerModule_ProvideEntityToRequestMapperFactory.provideEntityToRequestMapper(userDaggerModule), UserDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(userDaggerModule), userLocalRepositoryProvider.get(), provideTelephonyManagerProvider.get());
  }

  private UserSettingDao userSettingDao() {
    return DatabaseModule_ProvideUserSettingDaoFactory.provideUserSettingDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private VariationExperimenter variationExperimenter() {
    // Combines the shared experimenter manager with a new bucketingHelper() result on every call.
    return new VariationExperimenter(experimenterManagerProvider.get(), bucketingHelper());
  }

  private VideoPlaylistPlayerDao videoPlaylistPlayerDao() {
    return DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory.provideVideoPlaylistPlayerDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private WakeUpDao wakeUpDao() {
    return DatabaseModule_ProvideWakeUpDaoFactory.provideWakeUpDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private WakeUpModuleApi wakeUpModuleApi() {
    return ApiDaggerModule_ProvideWakeUpApiFactory.provideWakeUpApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private WakeUpModuleLocalDataSource wakeUpModuleLocalDataSource() {
    return new WakeUpModuleLocalDataSource(provideWakeUpDaoProvider.get());
  }

  private WakeUpModuleRemoteDataSource wakeUpModuleRemoteDataSource() {
    return new WakeUpModuleRemoteDataSource(provideWakeUpApiProvider.get());
  }

  private WakeUpModuleRepository wakeUpModuleRepository() {
    // The remote and local data sources and the WakeUpMapper are new for each repository, while
    // the user and content-aggregation repositories come from providers.
    return new WakeUpModuleRepository(wakeUpModuleRemoteDataSource(), userRepositoryProvider.get(), contentAggregationRepositoryProvider.get(), wakeUpModuleLocalDataSource(), new WakeUpMapper());
  }

  private WebAuthProvider.Builder webAuthProviderBuilder() {
    // Wraps the Auth0 instance from provideAuth0Provider into a WebAuthProvider.Builder through
    // the authentication module.
    return AuthenticationLibraryModule_WebAuthProviderFactory.webAuthProvider(authenticationLibraryModule, provideAuth0Provider.get());
  }

  private WebPageProvider webPageProvider() {
    return new WebPageProvider(localeRepository());
  }

  private WindDownRemindersRepository windDownRemindersRepository() {
    // Pairs a remote reminders source with a local one. Both are built again on every call.
    return new WindDownRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource());
  }

  private WorkManager workManager() {
    // Uses the Application field directly as the context for WorkManager.
    return AppModule_WorkManagerFactory.workManager(appModule, application);
  }

  /**
   * Every create method below returns a new subcomponent on each call, and none of them is cached
   * here. Callers that need one subcomponent across several uses must keep the returned object
   * themselves.
   */
  @Override
  public AccessibilitySubComponent createAccessibilitySubComponent() {
    return new AccessibilityComponentImpl(appComponent);
  }

  @Override
  public AccountDetailsSubComponent createAccountDetailsSubComponent() {
    return new AccountDetailsComponentImpl(appComponent);
  }

  @Override
  public AuthComponent createAuthSubComponent() {
    return new AuthComponentImpl(appComponent);
  }

  @Override
  public BedTimeRemindersSubComponent createBedTimeRemindersSubComponent() {
    return new BedTimeRemindersComponentImpl(appComponent);
  }

  @Override
  public BlueSkyReflectionSubComponent createBlueSkyReflectionSubComponent() {
    return new BlueSkyReflectionComponentImpl(appComponent);
  }

  @Override
  public BrazeNotificationsComponent createBrazeDeeplinkSubComponent() {
    return new BrazeNotificationsComponentImpl(appComponent);
  }

  @Override
  public CancellationStepsSubComponent createCancellationStepsSubComponent() {
    return new CancellationStepsComponentImpl(appComponent);
  }

  @Override
  public ChallengeErrorSubComponent createChallengeErrorSubComponent() {
    return new ChallengeErrorComponentImpl(appComponent);
  }

  @Override
  public ContentInfoComponent createContentInfoSubComponent() {
    return new ContentInfoComponentImpl(appComponent);
  }

  @Override
  public DownloadsSubComponent createDownloadsSubComponent() {
    return new DownloadsComponentImpl(appComponent);
  }

  @Override
  public ExoPlayerDownloadServiceSubComponent createExoPlayerDownloadServicComponent() {
    return new ExoPlayerDownloadServiceComponentImpl(appComponent);
  }

  @Override
  public ForceUpgradeSubComponent createForceUpgradeSubComponent() {
    return new ForceUpgradeComponentImpl(appComponent);
  }

  @Override
  public FreeTrialKitDialogComponent createFreeTrialKitDialogSubComponent() {
    return new FreeTrialKitDialogComponentImpl(appComponent);
  }

  @Override
  public GdprComponent createGdprComponent() {
    return new GdprComponentImpl(appComponent);
  }

  @Override
  public GoogleFitSubComponent createGoogleFitSubComponent() {
    return new GoogleFitComponentImpl(appComponent);
  }

  @Override
  public HelpSubComponent createHelpSubComponent() {
    return new HelpComponentImpl(appComponent);
  }

  @Override
  public LanguagePreferenceSubComponent createLanguagePreferenceSubComponent() {
    return new LanguagePreferenceComponentImpl(appComponent);
  }

  @Override
  public M2aConfirmationSubComponent createM2aConfirmationSubComponent() {
    return new M2aConfirmationComponentImpl(appComponent);
  }

  @Override
  public M2aHostSubComponent createM2aHostSubComponent() {
    return new M2aHostComponentImpl(appComponent);
  }

  @Override
  public M2aUpsellSubComponent createM2aUpsellSubComponent() {
    return new M2aUpsellComponentImpl(appComponent);
  }

  @Override
  public MfaComponent.Factory createMfaEnrollmentSubComponentFactory() {
    return new MfaComponentFactory(appComponent);
  }

  @Override
  public MindfulMessagesComponent createMindfulMessagesSubComponent() {
    return new MindfulMessagesComponentImpl(appComponent);
  }

  @Override
  public MindfulMomentSubComponent createMindfulMomentComponent() {
    return new MindfulMomentsComponentImpl(appComponent);
  }

  @Override
  public NotificationInboxSubComponent createNotificationInboxSubComponent() {
    return new NotificationInboxComponentImpl(appComponent);
  }

  @Override
  public PlayerLoadingSubComponent createPlayerLoadingSubComponent() {
    return new PlayerLoadingComponentImpl(appComponent);
  }

  @Override
  public PlayerServiceSubComponent createPlayerServiceSubComponent() {
    return new PlayerServiceComponentImpl(appComponent);
  }

  @Override
  public PostContentCompleteReflectionActivitySubComponent createPostContentCompleteReflectionActivitySubComponent(
  ) {
    return new PostContentCompleteReflectionHostActivityComponentImpl(appComponent);
  }

  @Override
  public PostContentCompleteReflectionQuestionnaireSubComponent createPostContentCompleteReflectionQuestionnaireSubComponent(
  ) {
    return new PostContentCompleteReflectionQuestionnaireComponentImpl(appComponent);
  }

  @Override
  public PostContentTitleSubComponent createPostContentTitleSubComponent() {
    return new PostContentTitleComponentImpl(appComponent);
  }

  @Override
  public JourneyDetailComponent createProfileActivityHistoryComponent() {
    return new JourneyDetailComponentImpl(appComponent);
  }

  @Override
  public ProfileHost2SubComponent createProfileHost2SubComponent() {
    return new ProfileHost2ComponentImpl(appComponent);
  }

  @Override
  public ProfileHostComponent createProfileHostSubComponent() {
    return new ProfileHostComponentImpl(appComponent);
  }

  @Override
  public QuestionnaireActivitySubComponent createQuestionnaireActivitySubComponent() {
    return new QuestionnaireHostActivityComponentImpl(appComponent);
  }

  @Override
  public ReflectionSubComponent createReflectionSubComponent() {
    return new ReflectionComponentImpl(appComponent);
  }

  @Override
  public SearchHost2SubComponent createSearchHost2SubComponent() {
    return new SearchHost2ComponentImpl(appComponent);
  }

  @Override
  public SearchHostSubComponent createSearchHostSubComponent() {
    return new SearchHostComponentImpl(appComponent);
  }

  @Override
  public SettingsHostSubComponent createSettingsHostSubComponent() {
    return new SettingsHostComponentImpl(appComponent);
  }

  @Override
  public SimpleDialogComponent createSimpleDialogSubComponent() {
    return new SimpleDialogComponentImpl(appComponent);
  }

  @Override
  public SsoAccountLinkingQuestionComponent createSsoAccountLinkingQuestionSubComponent(
  ) {
    return new SsoAccountLinkingQuestionComponentImpl(appComponent);
  }

  @Override
  public SsoSelectFlowComponent createSsoSelectFlowSubComponent() {
    return new SsoSelectFlowComponentImpl(appComponent);
  }

  @Override
  public StatsComponent createStatsSubComponent() {
    return new StatsComponentImpl(appComponent);
  }

  @Override
  public UnlinkFacebookSubComponent createUnlinkFacebookSubComponent() {
    return new UnlinkFacebookComponentImpl(appComponent);
  }

  @Override
  public WakeUpRemindersSubComponent createWakeUpRemindersSubComponent() {
    return new WakeUpRemindersComponentImpl(appComponent);
  }

  @Override
  public WelcomeSubComponent createWelcomeSubComponent() {
    return new WelcomeComponentImpl(appComponent);
  }

  /**
   * Exposes the provider's HttpClient. Whether repeated calls share one client depends on
   * httpClientProvider.
   */
  @Override
  public HttpClient httpClient() {
    return httpClientProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * A Provider that holds the owning component and an int id. The id is the only field that tells
   * two instances apart, so two instances with the same component and id stand for the same
   * binding.
   */
  // One provider class serves every app-level binding. The integer id alone decides which accessor
  // or constructor runs, so each id must stay unique and keep pointing at the same binding.
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent appComponent;

    private final int id;

    /**
     * Takes the id as given, with no range check. Any id must match a binding the owning component
     * can supply.
     */
    /**
     * The id is not validated here. An id with no matching case still constructs fine and fails
     * only when get() is called.
     */
    public SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * get() keeps no cache of its own. Every call re-runs the mapped accessor or constructor, so
     * any caching comes from the accessor, not from this provider.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids are split into blocks of 100 across the getN methods
      switch (id / 100) {
        case 0:  return get0();
        case 1:  return get1();
        case 2:  return get2();
        // Ids of 300 and above reach this default. Ids 223 to 299 pass this switch but fail in
        // get2's default. A binding with id 300 needs both a new block method and a case here.
        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get0() {
      // A case belongs only in the method for its block of 100. A case 100 placed here would never
      // run, because get() routes 100 to get1.
      switch (id) {
        case 0:  {
          return (T) appComponent.mindfulTracker();
        }

        case 1:  {
          return (T) appComponent.mindfulFirer();
        }

        case 2:  {
          return (T) appComponent.mParticle();
        }

        case 3:  {
          // Constructed directly on every call, so each get() for id 81 yields a separate
          // StatsigWrapper. The same holds for the other new-expression cases: 87, 134, 143, 151,
          // 179, 205, 209 and 213.
          return (T) TrackingModule_ProvideAttributionListenerFactory.provideAttributionListener(appComponent.trackingModule);
        }

        case 4:  {
          return (T) appComponent.userRepository();
        }

        case 5:  {
          return (T) appComponent.sharedPrefsDataSource();
        }

        case 6:  {
          return (T) appComponent.sharedPreferencesFactory();
        }

        case 7:  {
          return (T) appComponent.namedSharedPreferences();
        }

        case 8:  {
          return (T) appComponent.masterKey();
        }

        case 9:  {
          return (T) appComponent.namedSharedPreferences2();
        }

        case 10:  {
          return (T) appComponent.objectMapper();
        }

        case 11:  {
          return (T) NetworkModule_ProvideGson$headspace_productionReleaseFactory.provideGson$headspace_productionRelease(appComponent.networkModule);
        }

        case 12:  {
          return (T) appComponent.userLocalDataSource();
        }

        case 13:  {
          return (T) appComponent.userSettingDao();
        }

        case 14:  {
          return (T) appComponent.headspaceRoomDatabase();
        }

        case 15:  {
          return (T) appComponent.userApi();
        }

        case 16:  {
          return (T) appComponent.retrofit();
        }

        case 17:  {
          return (T) appComponent.okHttpClient();
        }

        case 18:  {
          return (T) appComponent.httpClient2();
        }

        case 19:  {
          return (T) appComponent.authManager();
        }

        case 20:  {
          return (T) appComponent.authenticationAPIClient();
        }

        case 21:  {
          return (T) appComponent.auth0();
        }

        case 22:  {
          return (T) AppModule_ProvideFlavourFactory.provideFlavour(appComponent.appModule);
        }

        case 23:  {
          return (T) appComponent.credentialsFactory();
        }

        case 24:  {
          return (T) appComponent.namedBaseCredentialsManager();
        }

        case 25:  {
          return (T) appComponent.storage();
        }

        case 26:  {
          return (T) appComponent.namedBaseCredentialsManager2();
        }

        case 27:  {
          return (T) appComponent.webAuthProviderBuilder();
        }

        case 28:  {
          return (T) appComponent.errorUtils();
        }

        case 29:  {
          return (T) appComponent.languagePreferenceRepository();
        }

        case 30:  {
          return (T) appComponent.layoutRepository();
        }

        case 31:  {
          return (T) appComponent.layoutRemoteDataSource();
        }

        case 32:  {
          return (T) appComponent.layoutLocalDataSource();
        }

        case 33:  {
          return (T) appComponent.layoutDao();
        }

        case 34:  {
          return (T) appComponent.tabLayoutDao();
        }

        case 35:  {
          return (T) appComponent.heroModuleRepository();
        }

        case 36:  {
          return (T) appComponent.heroLocalDataSource();
        }

        case 37:  {
          return (T) appComponent.heroDao();
        }

        case 38:  {
          return (T) appComponent.heroRemoteDataSource();
        }

        case 39:  {
          return (T) appComponent.heroApi();
        }

        case 40:  {
          return (T) appComponent.contentApi();
        }

        case 41:  {
          return (T) appComponent.contentInfoAuthorSelectGenderModuleDao();
        }

        case 42:  {
          return (T) appComponent.contentInfoDownloadModuleDao();
        }

        case 43:  {
          return (T) appComponent.contentInfoHeaderModuleDao();
        }

        case 44:  {
          return (T) appComponent.contentInfoCollectionContentModuleDao();
        }

        case 45:  {
          return (T) appComponent.contentInfoTechniquesModuleDao();
        }

        case 46:  {
          return (T) appComponent.contentInfoCourseModuleDao();
        }

        case 47:  {
          return (T) appComponent.contentTileDao();
        }

        case 48:  {
          return (T) appComponent.contentInfoSkeletonDao();
        }

        case 49:  {
          return (T) appComponent.topicDao();
        }

        case 50:  {
          return (T) appComponent.topicCategoryWithContentTileDao();
        }

        case 51:  {
          return (T) appComponent.topicCategoryDao();
        }

        case 52:  {
          return (T) appComponent.contentInfoModuleDescriptorDao();
        }

        case 53:  {
          return (T) appComponent.activityGroupDao();
        }

        case 54:  {
          return (T) appComponent.userActivityDao();
        }

        case 55:  {
          return (T) appComponent.orderedActivityDao();
        }

        case 56:  {
          return (T) appComponent.leveledSessionTimelineDao();
        }

        case 57:  {
          return (T) appComponent.obstacleDao();
        }

        case 58:  {
          return (T) appComponent.obstacleGroupDao();
        }

        case 59:  {
          return (T) appComponent.mediaItemDao();
        }

        case 60:  {
          return (T) appComponent.userContentDao();
        }

        case 61:  {
          return (T) appComponent.mediaItemDownloadDao();
        }

        case 62:  {
          return (T) appComponent.userActivityGroupDao();
        }

        case 63:  {
          return (T) appComponent.userActivityTrackingDao();
        }

        case 64:  {
          return (T) appComponent.contentActivityGroupDao();
        }

        case 65:  {
          return (T) appComponent.contentActivityDao();
        }

        case 66:  {
          return (T) appComponent.edhsBannerDao();
        }

        case 67:  {
          return (T) appComponent.recentlyPlayedDao();
        }

        case 68:  {
          return (T) appComponent.narratorModuleDao();
        }

        case 69:  {
          return (T) appComponent.narratorsEdhsInfoDao();
        }

        case 70:  {
          return (T) appComponent.edhsDao();
        }

        case 71:  {
          return (T) appComponent.interfaceDescriptorDao();
        }

        case 72:  {
          return (T) appComponent.playableAssetsListDao();
        }

        case 73:  {
          return (T) appComponent.audioPlayerDualChannelDao();
        }

        case 74:  {
          return (T) appComponent.videoPlaylistPlayerDao();
        }

        case 75:  {
          return (T) appComponent.contentCompletionDataDao();
        }

        case 76:  {
          return (T) appComponent.playableAssetConfigDao();
        }

        case 77:  {
          return (T) appComponent.audioPlayerDao();
        }

        case 78:  {
          return (T) appComponent.experimenterManager();
        }

        case 79:  {
          return (T) appComponent.statsigExperimenter();
        }

        case 80:  {
          return (T) appComponent.statsigManager();
        }

        case 81:  {
          return (T) new StatsigWrapper();
        }

        case 82:  {
          return (T) appComponent.featureFlagHeaderCache();
        }

        case 83:  {
          return (T) appComponent.experimenterLocalDataSource();
        }

        case 84:  {
          return (T) appComponent.featureFlagDao();
        }

        case 85:  {
          return (T) appComponent.experimenterRoomDatabase();
        }

        case 86:  {
          return (T) appComponent.userLocalRepository();
        }

        case 87:  {
          return (T) new TimeUtils();
        }

        case 88:  {
          return (T) appComponent.favoritesApi();
        }

        case 89:  {
          return (T) appComponent.workManager();
        }

        case 90:  {
          return (T) appComponent.stringProvider();
        }

        case 91:  {
          return (T) appComponent.basicsOnTodayRepository();
        }

        case 92:  {
          return (T) appComponent.basicsOnTodayApi();
        }

        case 93:  {
          return (T) appComponent.recentDao();
        }

        case 94:  {
          return (T) appComponent.featuredDao();
        }

        case 95:  {
          return (T) appComponent.featuredRecentApi();
        }

        case 96:  {
          return (T) appComponent.tabbedContentDao();
        }

        case 97:  {
          return (T) appComponent.tabbedContentApi();
        }

        case 98:  {
          return (T) appComponent.topicModeModuleRepository();
        }

        case 99:  {
          return (T) appComponent.topicModeModuleLocalDataSource();
        }

        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get1() {
      switch (id) {
        case 100:  {
          return (T) appComponent.topicModeModuleDao();
        }

        case 101:  {
          return (T) appComponent.topicModeModuleRemoteDataSource();
        }

        case 102:  {
          return (T) appComponent.topicModeModuleApi();
        }

        case 103:  {
          return (T) appComponent.groupMeditationApi();
        }

        case 104:  {
          return (T) appComponent.challengeDao();
        }

        case 105:  {
          return (T) appComponent.challengeApi();
        }

        case 106:  {
          return (T) appComponent.namedRetrofit();
        }

        case 107:  {
          return (T) NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory.provideChallengesGson$headspace_productionRelease(appComponent.networkModule);
        }

        case 108:  {
          return (T) appComponent.edhsApi();
        }

        case 109:  {
          return (T) appComponent.dynamicFontManager();
        }

        case 110:  {
          return (T) appComponent.resources();
        }

        case 111:  {
          return (T) appComponent.recentApi();
        }

        case 112:  {
          return (T) appComponent.upsellModuleRepository();
        }

        case 113:  {
          return (T) appComponent.upsellApi();
        }

        case 114:  {
          return (T) appComponent.upsellDao();
        }

        case 115:  {
          return (T) appComponent.wakeUpModuleApi();
        }

        case 116:  {
          return (T) appComponent.contentAggregationRepository();
        }

        case 117:  {
          return (T) appComponent.contentAggregationRemoteDataSource();
        }

        case 118:  {
          return (T) appComponent.contentAggregationApi();
        }

        case 119:  {
          return (T) appComponent.cleanData();
        }

        case 120:  {
          return (T) appComponent.wakeUpDao();
        }

        case 121:  {
          return (T) appComponent.dynamicPlaylistSectionApi();
        }

        case 122:  {
          return (T) appComponent.dynamicPlaylistSectionDao();
        }

        case 123:  {
          return (T) appComponent.advertisingIdClient();
        }

        case 124:  {
          return (T) MobileServicesModule_ProvideGoogleApiAvailabilityFactory.provideGoogleApiAvailability(appComponent.mobileServicesModule);
        }

        case 125:  {
          return (T) appComponent.appUpdateManager();
        }

        case 126:  {
          return (T) appComponent.hiAnalyticsInstance();
        }

        case 127:  {
          return (T) MobileServicesModule_ProvideHuaweiCrashServiceFactory.provideHuaweiCrashService(appComponent.mobileServicesModule);
        }

        case 128:  {
          return (T) appComponent.hmsMessaging();
        }

        case 129:  {
          return (T) MobileServicesModule_ProvideHuaweiApiAvailabilityFactory.provideHuaweiApiAvailability(appComponent.mobileServicesModule);
        }

        case 130:  {
          return (T) appComponent.newMemberOnboardingRepository();
        }

        case 131:  {
          return (T) appComponent.newMemberOnboardingApi();
        }

        case 132:  {
          return (T) appComponent.featureFlagImpressionCache();
        }

        case 133:  {
          return (T) appComponent.newMemberOnboardingCompletionManager();
        }

        case 134:  {
          return (T) new AppClock();
        }

        case 135:  {
          return (T) appComponent.authLocalDataSource();
        }

        case 136:  {
          return (T) appComponent.telephonyManager();
        }

        case 137:  {
          return (T) appComponent.connectivityManager();
        }

        case 138:  {
          return (T) appComponent.accessibilityManager();
        }

        case 139:  {
          return (T) appComponent.lorroviaFeedbackManager();
        }

        case 140:  {
          return (T) appComponent.localBroadcastManager();
        }

        case 141:  {
          return (T) appComponent.dailyUniqueEventManager();
        }

        case 142:  {
          return (T) appComponent.statsigLogger();
        }

        case 143:  {
          return (T) new WorkerFactoryHelper();
        }

        case 144:  {
          return (T) appComponent.deleteMediaWorkerFactory();
        }

        case 145:  {
          return (T) appComponent.downloadMediaWorkerFactory();
        }

        case 146:  {
          return (T) appComponent.hsNotificationManager();
        }

        case 147:  {
          return (T) appComponent.notificationManagerCompat();
        }

        case 148:  {
          return (T) appComponent.downloadManager();
        }

        case 149:  {
          return (T) appComponent.simpleCache();
        }

        case 150:  {
          return (T) appComponent.namedString();
        }

        case 151:  {
          return (T) new TracerManager();
        }

        case 152:  {
          return (T) appComponent.recentlyPlayedWorkerFactory();
        }

        case 153:  {
          return (T) appComponent.userActivityWorkerFactory();
        }

        case 154:  {
          return (T) appComponent.fetchUserContentWorkerFactory();
        }

        case 155:  {
          return (T) appComponent.groupNotificationsNextEventWorkerFactory();
        }

        case 156:  {
          return (T) appComponent.favoritesWorkerFactory();
        }

        case 157:  {
          return (T) appComponent.contentEngagementWorkerFactory();
        }

        case 158:  {
          return (T) appComponent.contentEngagementDao();
        }

        case 159:  {
          return (T) appComponent.inboxMessageBrazeWorkerFactory();
        }

        case 160:  {
          return (T) appComponent.notificationInboxDao();
        }

        case 161:  {
          return (T) appComponent.authRepository();
        }

        case 162:  {
          return (T) appComponent.authRemoteDataSource();
        }

        case 163:  {
          return (T) appComponent.authApi();
        }

        case 164:  {
          return (T) appComponent.auth0Api();
        }

        case 165:  {
          return (T) appComponent.namedRetrofit2();
        }

        case 166:  {
          return (T) appComponent.profileApi();
        }

        case 167:  {
          return (T) appComponent.identityApi();
        }

        case 168:  {
          return (T) appComponent.alarmManager();
        }

        case 169:  {
          return (T) appComponent.contentResolver();
        }

        case 170:  {
          return (T) AppModule_IoDispatcherFactory.ioDispatcher(appComponent.appModule);
        }

        case 171:  {
          return (T) appComponent.userRemindersApi();
        }

        case 172:  {
          return (T) appComponent.brazeNotificationFactory();
        }

        case 173:  {
          return (T) TrackingModule_BrazeNotificationUtilsFactory.brazeNotificationUtils(appComponent.trackingModule);
        }

        case 174:  {
          return (T) TrackingModule_BrazeActionUtilsFactory.brazeActionUtils(appComponent.trackingModule);
        }

        case 175:  {
          return (T) TrackingModule_BrazeUiUtilsFactory.brazeUiUtils(appComponent.trackingModule);
        }

        case 176:  {
          return (T) TrackingModule_BrazeConfigBuilderFactory.brazeConfigBuilder(appComponent.trackingModule);
        }

        case 177:  {
          return (T) appComponent.headspaceInAppMessageManagerListener();
        }

        case 178:  {
          return (T) appComponent.accessibilityServiceAvailable();
        }

        case 179:  {
          return (T) new DebugMenuManager();
        }

        case 180:  {
          return (T) appComponent.appLifecycleEventTracker();
        }

        case 181:  {
          return (T) appComponent.colorIdProvider();
        }

        case 182:  {
          return (T) appComponent.clipboardManager();
        }

        case 183:  {
          return (T) appComponent.networkConnection();
        }

        case 184:  {
          return (T) appComponent.playBillingManager();
        }

        case 185:  {
          return (T) appComponent.subscriptionRemoteDataSource();
        }

        case 186:  {
          return (T) appComponent.subscriptionApi();
        }

        case 187:  {
          return (T) appComponent.memberOutcomesRepository();
        }

        case 188:  {
          return (T) appComponent.surveyRemoteDataSource();
        }

        case 189:  {
          return (T) appComponent.surveyApi();
        }

        case 190:  {
          return (T) appComponent.assessmentRemoteDataSource();
        }

        case 191:  {
          return (T) appComponent.assessmentApi();
        }

        case 192:  {
          return (T) appComponent.deepLinkManager();
        }

        case 193:  {
          return (T) AppModule_DeepLinkDelegateFactory.deepLinkDelegate(appComponent.appModule);
        }

        case 194:  {
          return (T) appComponent.defaultMediaSourceFactory();
        }

        case 195:  {
          return (T) appComponent.networkUtils();
        }

        case 196:  {
          return (T) appComponent.messagingOptimizerRepository();
        }

        case 197:  {
          return (T) appComponent.messagingOptimizerRemoteDataSource();
        }

        case 198:  {
          return (T) appComponent.messagingOptimizerApi();
        }

        case 199:  {
          return (T) appComponent.branch();
        }

        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get2() {
      switch (id) {
        case 200:  {
          return (T) appComponent.journeyDetailApi();
        }

        case 201:  {
          return (T) appComponent.profileManager();
        }

        case 202:  {
          return (T) appComponent.buddyDao();
        }

        case 203:  {
          return (T) appComponent.nudgeEntryDao();
        }

        case 204:  {
          return (T) appComponent.accountSettingsRepository();
        }

        case 205:  {
          return (T) new SocialTypeMapper();
        }

        case 206:  {
          return (T) appComponent.lorroviaEventTrackingManager();
        }

        case 207:  {
          return (T) appComponent.mediaFetcherFactory();
        }

        case 208:  {
          return (T) appComponent.googleFitManager();
        }

        case 209:  {
          return (T) new SessionTimer();
        }

        case 210:  {
          return (T) appComponent.deviceDarkThemeAvailable();
        }

        case 211:  {
          return (T) appComponent.postContentQuestionnaireRepository();
        }

        case 212:  {
          return (T) appComponent.onboardingApi();
        }

        case 213:  {
          return (T) new ProfileHelper();
        }

        case 214:  {
          return (T) appComponent.memberOutcomesSurveyCommandRepositoryImpl();
        }

        case 215:  {
          return (T) appComponent.pluralsProvider();
        }

        case 216:  {
          return (T) appComponent.stringArrayProvider();
        }

        case 217:  {
          return (T) appComponent.podcastCollectionVariation();
        }

        case 218:  {
          return (T) appComponent.fontProvider();
        }

        case 219:  {
          return (T) appComponent.webPageProvider();
        }

        case 220:  {
          return (T) appComponent.communityApi();
        }

        case 221:  {
          return (T) appComponent.onboardingQuestionnaireRepository();
        }

        case 222:  {
          return (T) appComponent.activityHistoryApi();
        }

        default: throw new AssertionError(id);
      }
    }

  }

  public static final class NotificationInboxComponentImpl implements NotificationInboxComponent {
    private final DaggerAppComponent appComponent;

    private final NotificationInboxComponentImpl notificationInboxComponentImpl = this;

    private DependencyProvider<NotificationInboxViewModel> notificationInboxViewModelProvider;

    private DependencyProvider<l> bindNotificationInboxViewModel$headspace_productionReleaseProvider;

    private NotificationInboxComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.notificationInboxViewModelProvider = new SwitchingProvider<>(appComponent, notificationInboxComponentImpl, 0);
      this.bindNotificationInboxViewModel$headspace_productionReleaseProvider = Providers.provider(notificationInboxViewModelProvider);
    }

    @Override
    public void inject(NotificationInboxActivity activity) {
      injectNotificationInboxActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private NotificationInboxActivity injectNotificationInboxActivity(
        NotificationInboxActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends l>, DependencyProvider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, DependencyProvider<l>>of(NotificationInboxViewModel.class, bindNotificationInboxViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private NotificationInboxViewModel notificationInboxViewModel() {
      return new NotificationInboxViewModel(appComponent.notificationInboxRepository(), new NotificationInboxRouter(), (DeepLinkManager) appComponent.deepLinkManagerProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements DependencyProvider<T> {
      private final DaggerAppComponent appComponent;

      private final NotificationInboxComponentImpl notificationInboxComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          NotificationInboxComponentImpl notificationInboxComponentImpl, int id) {
        this.appComponent = appComponent;
        this.notificationInboxComponentImpl = notificationInboxComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) notificationInboxComponentImpl.notificationInboxViewModel();
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for the modular profile screen. It owns four view models and their state
   * holders, each memoized per instance.
   */
  public static final class ProfileModularComponentImpl implements ProfileModularComponent {
    private Provider<ProfileModularViewModel> profileModularViewModelProvider;

    private Provider<ActivityHistoryViewModel> activityHistoryViewModelProvider;
    private Provider<MyProgressViewModel> myProgressViewModelProvider;
    private Provider<ProfileStatsSectionViewModel> profileStatsSectionViewModelProvider;
    private Provider<ViewModel> bindProfileModularViewModel$headspace_productionReleaseProvider;
    private Provider<ViewModel> bindActivityHistoryViewModel$headspace_productionReleaseProvider;
    private Provider<ViewModel> bindMyProgressViewModel$headspace_productionReleaseProvider;
    private Provider<ViewModel> bindProfileStatsSectionViewModel$headspace_productionReleaseProvider;
    private Provider<ActivityHistoryStateHolder> provideActivityHistoryStateHolderProvider;
    private Provider<MyProgressStateHolder> provideMyProgressStateHolderProvider;
    private Provider<ProfileModularStateHolder> provideProfileModularStateHolderProvider;
    private Provider<GetProfileStats> providesGetProfileStats$headspace_productionReleaseProvider;
    private final ProfileStatsDaggerModule profileStatsDaggerModule;
    private final ProfileModularComponentImpl profileModularComponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ProfileModularDaggerModule profileModularDaggerModule;

    /**
     * ids 0 to 7 map to the cases below. initialize() wires each id to exactly one field, and
     * adding a binding needs both a new case and a new field.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      private final ProfileModularComponentImpl profileModularComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, ProfileModularComponentImpl profileModularComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.profileModularComponentImpl = profileModularComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (this.id) {
          case 0:
            return (T) this.profileModularComponentImpl.profileStatsSectionViewModel();
          case 1:
            return (T) this.profileModularComponentImpl.getProfileStats();
          case 2:
            return (T) this.profileModularComponentImpl.profileModularViewModel();
          case 3:
            return (T) this.profileModularComponentImpl.profileModularStateHolder();
          case 4:
            return (T) this.profileModularComponentImpl.myProgressViewModel();
          case 5:
            // State holders come from the module's factory methods, reading the module
            // field set in the constructor.
            return (T) ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory.provideMyProgressStateHolder(this.profileModularComponentImpl.profileModularDaggerModule);
          case 6:
            return (T) this.profileModularComponentImpl.activityHistoryViewModel();
          case 7:
            return (T) ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory.provideActivityHistoryStateHolder(this.profileModularComponentImpl.profileModularDaggerModule);
          // An unknown id means a mismatch between initialize() and this switch, and it
          // fails fast.
          default:
            throw new AssertionError(this.id);
        }
      }
    }

    private void initialize(final ProfileModularDaggerModule profileModularDaggerModule) {
      // GetProfileStats is memoized, so the stats view model reuses one instance and the
      // profile settings repository created with it.
      this.providesGetProfileStats$headspace_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 1));
      this.bindProfileStatsSectionViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.profileStatsSectionViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 0));
      // The profile state holder is memoized, so ProfileModularViewModel always sees the
      // same holder built from the shared layout repository.
      this.provideProfileModularStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 3));
      this.bindProfileModularViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.profileModularViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 2));
      // The progress and activity history state holders are memoized the same way, one per
      // component.
      this.provideMyProgressStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 5));
      this.bindMyProgressViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.myProgressViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 4));
      this.provideActivityHistoryStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 7));
      this.bindActivityHistoryViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.activityHistoryViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 6));
    }

    private MyProgressViewModel myProgressViewModel() {
      // The progress view model shares the memoized progress state holder. All other
      // dependencies come from root providers.
      return new MyProgressViewModel(this.provideMyProgressStateHolderProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), (UserRepository) this.appComponent.userRepositoryProvider.get(), (TimeUtils) this.appComponent.timeUtilsProvider.get(), (MemberOutcomesRepository) this.appComponent.memberOutcomesRepositoryProvider.get(), (MemberOutcomesSurveyCommandRepositoryImpl) this.appComponent.memberOutcomesSurveyCommandRepositoryImplProvider.get(), (StringProvider) this.appComponent.stringProvider.get(), (PluralsProvider) this.appComponent.pluralsProvider.get());
    }

    /**
     * A new data source is created per call, wrapping the root's shared ActivityHistoryApi.
     */
    private ActivityHistoryRemoteDataSource activityHistoryRemoteDataSource() {
      return new ActivityHistoryRemoteDataSource((ActivityHistoryApi) this.appComponent.provideActivityHistoryApiProvider.get());
    }

    /**
     * Not memoized: each activity history view model build gets its own repository and data
     * source.
     */
    private ActivityHistoryRepository activityHistoryRepository() {
      return new ActivityHistoryRepository(activityHistoryRemoteDataSource());
    }

    private ActivityHistoryViewModel activityHistoryViewModel() {
      return new ActivityHistoryViewModel(this.provideActivityHistoryStateHolderProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), activityHistoryRepository(), (StringProvider) this.appComponent.stringProvider.get());
    }

    /**
     * Depends on the module field, so it is only valid after the constructor has stored the
     * module.
     */
    private ProfileModularStateHolder profileModularStateHolder() {
      return ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory.provideProfileModularStateHolder(this.profileModularDaggerModule, (LayoutRepository) this.appComponent.layoutRepositoryProvider.get());
    }

    private ProfileModularViewModel profileModularViewModel() {
      return new ProfileModularViewModel(this.provideProfileModularStateHolderProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), (UserRepository) this.appComponent.userRepositoryProvider.get(), (TimeUtils) this.appComponent.timeUtilsProvider.get(), (StringProvider) this.appComponent.stringProvider.get());
    }

    /**
     * A new repository per call, so GetProfileStats and the stats view model hold separate
     * instances over the same shared prefs source.
     */
    private ProfileSettingsRepository profileSettingsRepository() {
      return new ProfileSettingsRepository((SharedPrefsDataSource) this.appComponent.sharedPrefDataSourceProvider.get());
    }

    private ProfileStatsSectionViewModel profileStatsSectionViewModel() {
      // A new ProfileStatsStateHolder per build. Because the view model binding is memoized,
      // that means one per component.
      return new ProfileStatsSectionViewModel(new ProfileStatsStateHolder(), this.providesGetProfileStats$headspace_productionReleaseProvider.get(), profileSettingsRepository(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * Built per injection. The memoized providers in the map keep view model instances stable
     * across re-injection.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileStatsSectionViewModel.class, this.bindProfileStatsSectionViewModel$headspace_productionReleaseProvider, ProfileModularViewModel.class, this.bindProfileModularViewModel$headspace_productionReleaseProvider, MyProgressViewModel.class, this.bindMyProgressViewModel$headspace_productionReleaseProvider, ActivityHistoryViewModel.class, this.bindActivityHistoryViewModel$headspace_productionReleaseProvider);
    }

    private GetProfileStats getProfileStats() {
      // The stats module is created in this component's constructor and carries no outside
      // state.
      return ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory.providesGetProfileStats$headspace_productionRelease(this.profileStatsDaggerModule, (TimeUtils) this.appComponent.timeUtilsProvider.get(), (StringProvider) this.appComponent.stringProvider.get(), (PluralsProvider) this.appComponent.pluralsProvider.get(), this.appComponent.contentRepository(), profileSettingsRepository());
    }

    private ProfileModularFragment injectProfileModularFragment(ProfileModularFragment profileModularFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(profileModularFragment, daggerViewModelFactory());
      return profileModularFragment;
    }

    /**
     * Both modules must be stored before initialize(). The SwitchingProviders read them
     * lazily, but only through these fields.
     */
    private ProfileModularComponentImpl(DaggerAppComponent daggerAppComponent, ProfileModularDaggerModule profileModularDaggerModule) {
      this.appComponent = daggerAppComponent;
      this.profileStatsDaggerModule = new ProfileStatsDaggerModule();
      this.profileModularDaggerModule = profileModularDaggerModule;
      initialize(profileModularDaggerModule);
    }

    @Override
    public void inject(ProfileModularFragment profileModularFragment) {
      injectProfileModularFragment(profileModularFragment);
    }

  }

  /**
   * Subcomponent for the GDPR screen. One instance holds one memoized GdprState and one memoized
   * GdprViewModel, shared by every fragment injected through it.
   */
  public static final class GdprComponentImpl implements GdprComponent {
    private Provider<ViewModel> bindGdprViewModel$headspace_productionReleaseProvider;
    private Provider<GdprState> gdprStateProvider;
    private Provider<GdprViewModel> gdprViewModelProvider;
    private final GdprComponentImpl gdprComponentImpl = this;
    private final DaggerAppComponent appComponent;

    /**
     * Lazily builds one of this component's bindings, chosen by id: 0 is the view model and 1
     * is the state. The ids passed in initialize() must match these branches.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      private final GdprComponentImpl gdprComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, GdprComponentImpl gdprComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.gdprComponentImpl = gdprComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 or 1 is a wiring error and fails fast with AssertionError
        // instead of returning null.
        if (this.id != 0) {
          if (this.id == 1) {
            return (T) new GdprState();
          }
          throw new AssertionError(this.id);
        }
        // Goes through the component rather than constructing inline, so the view model
        // picks up the memoized state and the shared root providers.
        return (T) this.gdprComponentImpl.gdprViewModel();
      }
    }

    /**
     * Built fresh on every call, so each view model build gets its own experiment wrapper
     * around the shared experimenter.
     */
    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(this.appComponent.variationExperimenter());
    }

    /**
     * Runs from the constructor, so every provider field is non-null before inject() can hand
     * out a factory.
     */
    private void initialize() {
      // DoubleCheck memoizes, so all view model builds in this component share the same
      // GdprState.
      this.gdprStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.gdprComponentImpl, 1));
      // gdprViewModelProvider is the raw provider and builds a new view model on each get().
      // Only the DoubleCheck wrapper goes into the factory map, so the screen sees a single
      // instance.
      this.bindGdprViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.gdprViewModelProvider = new SwitchingProvider<>(this.appComponent, this.gdprComponentImpl, 0));
    }

    private GdprViewModel gdprViewModel() {
      // Each get() on the raw provider resolves the root singletons again, but the shared
      // state comes from the memoized provider.
      return new GdprViewModel(this.gdprStateProvider.get(), this.appComponent.localeRepository(), new UserSettingsProvider(), (UserRepository) this.appComponent.userRepositoryProvider.get(), (ErrorUtils) this.appComponent.errorUtilsProvider.get(), onboardingExperiment1(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * A new factory is set on every injection, but it wraps the same memoized provider.
     * Re-injecting a fragment therefore yields the same view model for this component.
     */
    private GdprFragment injectGdprFragment(GdprFragment gdprFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(gdprFragment, daggerViewModelFactory());
      return gdprFragment;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map entry must point at the memoized binding. Using gdprViewModelProvider here
      // would give each lookup a new view model with the shared state.
      return ImmutableMap.j(GdprViewModel.class, this.bindGdprViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The root reference must be assigned before initialize(), since the SwitchingProviders
     * capture it.
     */
    private GdprComponentImpl(DaggerAppComponent daggerAppComponent) {
      this.appComponent = daggerAppComponent;
      initialize();
    }

    @Override
    public void inject(GdprFragment gdprFragment) {
      injectGdprFragment(gdprFragment);
    }
  }

  /**
   * Subcomponent for picking a bedtime reminder time. The reminder type comes from the supplied
   * state module and is fixed for the life of this component.
   */
  public static final class BedTimeRemindersTimeSelectionComponentImpl implements BedTimeRemindersTimeSelectionComponent {
    private Provider<BedTimeRemindersTimeSelectionViewModel> bedTimeRemindersTimeSelectionViewModelProvider;
    private Provider<ViewModel> bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider;
    private Provider<BedTimeRemindersTimeSelectionState> stateProvider;
    private final BedTimeRemindersTimeSelectionComponentImpl bedTimeRemindersTimeSelectionComponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final BedTimeRemindersTimeSelectionStateModule bedTimeRemindersTimeSelectionStateModule;

    /**
     * id 0 builds the view model and id 1 builds the state. Any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      private final BedTimeRemindersTimeSelectionComponentImpl bedTimeRemindersTimeSelectionComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, BedTimeRemindersTimeSelectionComponentImpl bedTimeRemindersTimeSelectionComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.bedTimeRemindersTimeSelectionComponentImpl = bedTimeRemindersTimeSelectionComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (this.id != 0) {
          if (this.id != 1) {
            throw new AssertionError(this.id);
          }
          // Read lazily on the first state request, not at construction, so the module's
          // reminderType only has to be set before the view model is first asked for.
          BedtimeReminderType bedtimeReminderType = this.bedTimeRemindersTimeSelectionComponentImpl.bedTimeRemindersTimeSelectionStateModule.reminderType;
          // An unset reminderType surfaces as an uninitialized-property exception naming
          // "reminderType" rather than as a state built with null.
          if (bedtimeReminderType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderType");
            // Never reached, because the intrinsic always throws. It lets the compiler
            // treat the branch as terminating.
            throw null;
          }
          // Built once per component, because stateProvider wraps this in DoubleCheck.
          return (T) new BedTimeRemindersTimeSelectionState(bedtimeReminderType);
        }
        return (T) this.bedTimeRemindersTimeSelectionComponentImpl.bedTimeRemindersTimeSelectionViewModel();
      }
    }

    /**
     * The module parameter is not used here. The SwitchingProvider reads it from the field
     * assigned in the constructor.
     */
    private void initialize(final BedTimeRemindersTimeSelectionStateModule bedTimeRemindersTimeSelectionStateModule) {
      // State is memoized, so the view model and any later builds see the same reminder type
      // and selection state.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersTimeSelectionComponentImpl, 1));
      // Only the DoubleCheck wrapper is exposed to the factory. The raw provider would
      // rebuild the view model on every get().
      this.bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.bedTimeRemindersTimeSelectionViewModelProvider = new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersTimeSelectionComponentImpl, 0));
    }

    private BedTimeRemindersTimeSelectionViewModel bedTimeRemindersTimeSelectionViewModel() {
      // Reminder repositories and the manager come from root methods that may build new
      // objects per call. Only the state, string provider and tracker come from providers.
      return new BedTimeRemindersTimeSelectionViewModel(this.stateProvider.get(), this.appComponent.bedtimeRemindersRepository(), this.appComponent.windDownRemindersRepository(), this.appComponent.bedtimeReminderManager(), (StringProvider) this.appComponent.stringProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * Each injection gets a new factory backed by the same memoized provider.
     */
    private BedTimeRemindersTimeSelectionFragment injectBedTimeRemindersTimeSelectionFragment(BedTimeRemindersTimeSelectionFragment bedTimeRemindersTimeSelectionFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(bedTimeRemindersTimeSelectionFragment, daggerViewModelFactory());
      return bedTimeRemindersTimeSelectionFragment;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BedTimeRemindersTimeSelectionViewModel.class, this.bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The module field must be set before initialize(), because SwitchingProvider id 1
     * dereferences it on first use.
     */
    private BedTimeRemindersTimeSelectionComponentImpl(DaggerAppComponent daggerAppComponent, BedTimeRemindersTimeSelectionStateModule bedTimeRemindersTimeSelectionStateModule) {
      this.appComponent = daggerAppComponent;
      this.bedTimeRemindersTimeSelectionStateModule = bedTimeRemindersTimeSelectionStateModule;
      initialize(bedTimeRemindersTimeSelectionStateModule);
    }

    @Override
    public void inject(BedTimeRemindersTimeSelectionFragment bedTimeRemindersTimeSelectionFragment) {
      injectBedTimeRemindersTimeSelectionFragment(bedTimeRemindersTimeSelectionFragment);
    }
  }

  /**
   * Subcomponent for the bedtime reminders list. It follows the same pattern: state and view
   * model are each memoized once per instance.
   */
  /**
   * Child component for the bedtime reminders screen. Its SwitchingProvider resolves each binding
   * by id when get() is called.
   */
  public static final class BedTimeRemindersComponentImpl implements BedTimeRemindersComponent {
    private Provider<BedTimeRemindersState> bedTimeRemindersStateProvider;
    private Provider<BedTimeRemindersViewModel> bedTimeRemindersViewModelProvider;
    private Provider<ViewModel> bindBedTimeRemindersViewModel$headspace_productionReleaseProvider;
    private final BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl = this;
    private final DaggerAppComponent appComponent;

    /**
     * Called from the constructor, so the providers exist before any factory is built.
     */
    private void initialize() {
      this.bedTimeRemindersStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersComponentImpl, 1));
      // The factory map uses the memoized binding, giving one view model per component.
      this.bindBedTimeRemindersViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.bedTimeRemindersViewModelProvider = new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersComponentImpl, 0));
    }

    private BedTimeRemindersViewModel bedTimeRemindersViewModel() {
      // Argument order differs from the time-selection view model: the tracker comes second
      // here, after the state.
      return new BedTimeRemindersViewModel(this.bedTimeRemindersStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), this.appComponent.bedtimeRemindersRepository(), this.appComponent.windDownRemindersRepository(), this.appComponent.bedtimeReminderManager(), (StringProvider) this.appComponent.stringProvider.get());
    }

    private BedTimeRemindersFragment injectBedTimeRemindersFragment(BedTimeRemindersFragment bedTimeRemindersFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(bedTimeRemindersFragment, daggerViewModelFactory());
      return bedTimeRemindersFragment;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BedTimeRemindersViewModel.class, this.bindBedTimeRemindersViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The root reference is set before initialize(), which passes it to the
     * SwitchingProviders.
     */
    private BedTimeRemindersComponentImpl(DaggerAppComponent daggerAppComponent) {
      this.appComponent = daggerAppComponent;
      initialize();
    }

    @Override
    public void inject(BedTimeRemindersFragment fragment) {
      injectBedTimeRemindersFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl, int id) {
        this.appComponent = appComponent;
        this.bedTimeRemindersComponentImpl = bedTimeRemindersComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // BedTimeRemindersViewModel
          return (T) bedTimeRemindersComponentImpl.bedTimeRemindersViewModel();

          case 1: // BedTimeRemindersState
          // A new state on every call; nothing in this case caches it.
          return (T) new BedTimeRemindersState();

          // Only ids 0 and 1 are given to this provider. A new binding needs both a new id and a
          // matching case, or the first get() fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the wake-up reminders screen. Each instance owns one memoized state and
   * one memoized ViewModel.
   */
  public static final class WakeUpRemindersComponentImpl implements WakeUpRemindersComponent {
    private Provider<ViewModel> bindWakeUpRemindersViewModel$headspace_productionReleaseProvider;

    private Provider<WakeUpRemindersState> wakeUpRemindersStateProvider;

    private Provider<WakeUpRemindersViewModel> wakeUpRemindersViewModelProvider;

    private final WakeUpRemindersComponentImpl wakeUpRemindersComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WakeUpRemindersRepository wakeUpRemindersRepository() {
      return new WakeUpRemindersRepository(
          appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.wakeUpModuleRepository());
    }

    private WakeUpRemindersViewModel wakeUpRemindersViewModel() {
      // The state comes from the field set in initialize(), so this must not run before the
      // constructor finishes. A new repository is built on each call. Only the memoized bind
      // provider limits this to one per component.
      return new WakeUpRemindersViewModel(
          wakeUpRemindersStateProvider.get(),
          wakeUpRemindersRepository(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private WakeUpRemindersComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This state is memoized for the life of this component. Every ViewModel built here gets the
      // same state instance, even one built through the unwrapped provider.
      this.wakeUpRemindersStateProvider = DoubleCheck.provider(new SwitchingProvider<WakeUpRemindersState>(appComponent, wakeUpRemindersComponentImpl, 1));
      this.wakeUpRemindersViewModelProvider = new SwitchingProvider<>(appComponent, wakeUpRemindersComponentImpl, 0);
      // The view model field must be assigned before this line, because its value at this moment
      // is what gets wrapped. The wrapper keeps the first ViewModel built, so the whole component
      // shares one ViewModel and, through it, one state and one repository.
      this.bindWakeUpRemindersViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) wakeUpRemindersViewModelProvider);
    }

    private WakeUpRemindersFragment injectWakeUpRemindersFragment(WakeUpRemindersFragment instance) {
      // A new factory and map are built on each injection, but each map holds this component's
      // single memoized provider. Two fragments injected by the same component therefore draw from
      // one cached ViewModel.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap rejects null values, so this relies on initialize() having run in the
      // constructor. The raw cast only widens the provider to Provider<ViewModel> for the map's
      // value type.
      return ImmutableMap.of(WakeUpRemindersViewModel.class, (Provider) bindWakeUpRemindersViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(WakeUpRemindersFragment fragment) {
      injectWakeUpRemindersFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final WakeUpRemindersComponentImpl wakeUpRemindersComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          WakeUpRemindersComponentImpl wakeUpRemindersComponentImpl, int id) {
        this.appComponent = appComponent;
        this.wakeUpRemindersComponentImpl = wakeUpRemindersComponentImpl;
        this.id = id;
      }

      /**
       * Builds the value for one binding id on each call. Any caching is done by the DoubleCheck
       * wrappers that hold this provider.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel 
          return (T) wakeUpRemindersComponentImpl.wakeUpRemindersViewModel();

          case 1: // WakeUpRemindersState
          return (T) new WakeUpRemindersState();

          // Ids come only from initialize(); any other value means a binding was added without a
          // case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the reflection questionnaire screen. It shares the app component's
   * repository, string and tracker providers.
   */
  public static final class PostContentCompleteReflectionQuestionnaireComponentImpl implements PostContentCompleteReflectionQuestionnaireComponent {
    private Provider<ViewModel> bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionQuestionnaireViewModel> postContentCompleteReflectionQuestionnaireViewModelProvider;

    private final PostContentCompleteReflectionQuestionnaireComponentImpl postContentCompleteReflectionQuestionnaireComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PostContentCompleteReflectionQuestionnaireViewModel postContentCompleteReflectionQuestionnaireViewModel(
        ) {
      // A fresh state is built per call. The bind provider calls this at most once per component,
      // which keeps one state per component in practice.
      return new PostContentCompleteReflectionQuestionnaireViewModel(
          new PostContentCompleteReflectionQuestionnaireState(),
          appComponent.postContentQuestionnaireRepositoryProvider.get(),
          appComponent.stringProvider.get(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentCompleteReflectionQuestionnaireComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.postContentCompleteReflectionQuestionnaireViewModelProvider = new SwitchingProvider<>(appComponent, postContentCompleteReflectionQuestionnaireComponentImpl, 0);
      this.bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionQuestionnaireViewModelProvider);
    }

    private PostContentCompleteReflectionQuestionnaireFragment injectPostContentCompleteReflectionQuestionnaireFragment(
        PostContentCompleteReflectionQuestionnaireFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionQuestionnaireViewModel.class, bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionQuestionnaireFragment fragment) {
      injectPostContentCompleteReflectionQuestionnaireFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentCompleteReflectionQuestionnaireComponentImpl postContentCompleteReflectionQuestionnaireComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentCompleteReflectionQuestionnaireComponentImpl postContentCompleteReflectionQuestionnaireComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.postContentCompleteReflectionQuestionnaireComponentImpl = postContentCompleteReflectionQuestionnaireComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel 
          return (T) postContentCompleteReflectionQuestionnaireComponentImpl.postContentCompleteReflectionQuestionnaireViewModel();

          // Only id 0 exists for this component; its single binding is the ViewModel.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class PostContentTitleComponentImpl implements PostContentTitleComponent {
    private Provider<ViewModel> bindPostContentTitleViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionTitleViewModel> postContentCompleteReflectionTitleViewModelProvider;

    private final PostContentTitleComponentImpl postContentTitleComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PostContentCompleteReflectionTitleViewModel postContentCompleteReflectionTitleViewModel(
        ) {
      return new PostContentCompleteReflectionTitleViewModel(
          new PostContentCompleteReflectionTitleState(),
          appComponent.postContentQuestionnaireRepositoryProvider.get(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentTitleComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.postContentCompleteReflectionTitleViewModelProvider = new SwitchingProvider<>(appComponent, postContentTitleComponentImpl, 0);
      this.bindPostContentTitleViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionTitleViewModelProvider);
    }

    private PostContentCompleteReflectionTitleFragment injectPostContentCompleteReflectionTitleFragment(
        PostContentCompleteReflectionTitleFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionTitleViewModel.class, bindPostContentTitleViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionTitleFragment fragment) {
      injectPostContentCompleteReflectionTitleFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentTitleComponentImpl postContentTitleComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentTitleComponentImpl postContentTitleComponentImpl, int id) {
        this.appComponent = appComponent;
        this.postContentTitleComponentImpl = postContentTitleComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel 
          return (T) postContentTitleComponentImpl.postContentCompleteReflectionTitleViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the reflection reward screen. It depends on a module whose answer supplies
   * the reward state.
   */
  public static final class PostContentCompleteReflectionRewardComponentImpl implements PostContentCompleteReflectionRewardComponent {
    private Provider<ViewModel> bindPostContentRewardViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionRewardViewModel> postContentCompleteReflectionRewardViewModelProvider;

    private Provider<Answer> provideReasonProvider;

    private final PostContentCompleteReflectionRewardComponentImpl postContentCompleteReflectionRewardComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PostContentCompleteReflectionRewardDaggerModule postContentCompleteReflectionRewardDaggerModule;

    private PostContentCompleteReflectionRewardState postContentCompleteReflectionRewardState(
        ) {
      // Unlike the ViewModel, the state is not memoized: each call builds a new one around the
      // cached Answer.
      return new PostContentCompleteReflectionRewardState(provideReasonProvider.get());
    }

    private PostContentCompleteReflectionRewardViewModel postContentCompleteReflectionRewardViewModel(
        ) {
      return new PostContentCompleteReflectionRewardViewModel(
          postContentCompleteReflectionRewardState(),
          appComponent.postContentQuestionnaireRepositoryProvider.get(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentCompleteReflectionRewardComponentImpl(DaggerAppComponent appComponent,
        PostContentCompleteReflectionRewardDaggerModule postContentCompleteReflectionRewardDaggerModuleParam) {
      this.appComponent = appComponent;
      this.postContentCompleteReflectionRewardDaggerModule = postContentCompleteReflectionRewardDaggerModuleParam;

      // The module is passed in, not created here. Its answer is read lazily through provider id
      // 1, not in this constructor.
      initialize(postContentCompleteReflectionRewardDaggerModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PostContentCompleteReflectionRewardDaggerModule postContentCompleteReflectionRewardDaggerModuleParam) {
      // DoubleCheck caches the first Answer it gets from the module. The module's answer must be
      // set before anything first asks this component for the reward ViewModel or state. A value
      // assigned to the module after that first read is never seen. A read that throws is not
      // cached, so a later get() tries again.
      this.provideReasonProvider = DoubleCheck.provider(new SwitchingProvider<Answer>(appComponent, postContentCompleteReflectionRewardComponentImpl, 1));
      // Left unwrapped so get() on it builds a new ViewModel each time. Sharing comes only from
      // the DoubleCheck wrapper on the next line.
      this.postContentCompleteReflectionRewardViewModelProvider = new SwitchingProvider<>(appComponent, postContentCompleteReflectionRewardComponentImpl, 0);
      this.bindPostContentRewardViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionRewardViewModelProvider);
    }

    private PostContentCompleteReflectionRewardFragment injectPostContentCompleteReflectionRewardFragment(
        PostContentCompleteReflectionRewardFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionRewardViewModel.class, (Provider) bindPostContentRewardViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionRewardFragment fragment) {
      injectPostContentCompleteReflectionRewardFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentCompleteReflectionRewardComponentImpl postContentCompleteReflectionRewardComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentCompleteReflectionRewardComponentImpl postContentCompleteReflectionRewardComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.postContentCompleteReflectionRewardComponentImpl = postContentCompleteReflectionRewardComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel 
          return (T) postContentCompleteReflectionRewardComponentImpl.postContentCompleteReflectionRewardViewModel();

          case 1: { // com.dravivan.android.postcontent.data.Answer
            // Reads the module field on each call. The DoubleCheck wrapper around id 1 limits this
            // to the first successful read.
            Answer answer = postContentCompleteReflectionRewardComponentImpl.postContentCompleteReflectionRewardDaggerModule.answer;
            // the module's answer is a late-initialized property that must be set before use
            if (answer == null) {
              Intrinsics.throwUninitializedPropertyAccessException("answer");
              // Not reached: the Intrinsics call above always throws. This throw only lets the
              // branch end without a return value.
              throw null;
            }
            return (T) answer;
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the reflection host activity. It injects base activity services plus the
   * ViewModel factory.
   */
  public static final class PostContentCompleteReflectionHostActivityComponentImpl implements PostContentCompleteReflectionHostActivityComponent {
    private Provider<ViewModel> bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionHostViewModel> postContentCompleteReflectionHostViewModelProvider;

    private final PostContentCompleteReflectionHostActivityComponentImpl postContentCompleteReflectionHostActivityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PostContentCompleteReflectionHostViewModel postContentCompleteReflectionHostViewModel(
        ) {
      return new PostContentCompleteReflectionHostViewModel(
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentCompleteReflectionHostActivityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.postContentCompleteReflectionHostViewModelProvider = new SwitchingProvider<>(appComponent, postContentCompleteReflectionHostActivityComponentImpl, 0);
      this.bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionHostViewModelProvider);
    }

    private PostContentCompleteReflectionHostActivity injectPostContentCompleteReflectionHostActivity(
        PostContentCompleteReflectionHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      // The BaseActivity members are set first, then the ViewModel factory from this component's
      // memoized provider. All shared services are read from the app component's providers at
      // injection time.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionHostViewModel.class, bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionHostActivity activity) {
      injectPostContentCompleteReflectionHostActivity(activity);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentCompleteReflectionHostActivityComponentImpl postContentCompleteReflectionHostActivityComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentCompleteReflectionHostActivityComponentImpl postContentCompleteReflectionHostActivityComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.postContentCompleteReflectionHostActivityComponentImpl = postContentCompleteReflectionHostActivityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel 
          return (T) postContentCompleteReflectionHostActivityComponentImpl.postContentCompleteReflectionHostViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component that injects the Braze broadcast receiver. It holds no memoized bindings of
   * its own.
   */
  public static final class BrazeNotificationsComponentImpl implements BrazeNotificationsComponent {
    private final BrazeNotificationsComponentImpl brazeNotificationsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final BrazeBroadcastDaggerModule brazeBroadcastDaggerModule;

    private BrazeNotificationsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // One module instance per component. The deeplink handler factory is called with it on every
      // injection, so each receiver gets its own handler.
      this.brazeBroadcastDaggerModule = new BrazeBroadcastDaggerModule();
    }

    @Override
    public void inject(BrazeBroadcastReceiver receiver) {
      injectBrazeBroadcastReceiver(receiver);
    }

    private BrazeBroadcastReceiver injectBrazeBroadcastReceiver(BrazeBroadcastReceiver instance) {
      BrazeBroadcastReceiver_MembersInjector.injectBrazeDeeplinkHandler(instance, BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory.brazeDeeplinkHandler(brazeBroadcastDaggerModule));
      // WorkManager comes from the app-wide provider, not from this component's module.
      BrazeBroadcastReceiver_MembersInjector.injectWorkManager(instance, appComponent.workManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the plan-loading screen. Its only outside input is the entry point held by
   * planLoadingEntryPointModule. That value is read each time a provider asks for it, not when the
   * component is built.
   */
  public static final class PlanLoadingComponentImpl implements PlanLoadingComponent {
    private Provider<ViewModel> bindPlanLoadingViewModel$headspace_productionReleaseProvider;

    private Provider<QuestionnaireEntryPoint> entryPointProvider;

    private final PlanLoadingEntryPointModule planLoadingEntryPointModule;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize() hands it to the SwitchingProviders.
     */
    private final PlanLoadingComponentImpl planLoadingComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PlanLoadingViewModel> planLoadingViewModelProvider;

    private PlanLoadingComponentImpl(DaggerAppComponent appComponent,
        PlanLoadingEntryPointModule planLoadingEntryPointModuleParam) {
      this.appComponent = appComponent;
      this.planLoadingEntryPointModule = planLoadingEntryPointModuleParam;
      // Must run after both fields above are assigned, because the providers created here reach
      // back into planLoadingEntryPointModule and appComponent.
      initialize(planLoadingEntryPointModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanLoadingEntryPointModule planLoadingEntryPointModule) {
      // Id 1 resolves to the module's entry point. Reuse across get() calls, if any, comes from
      // Providers.single. The SwitchingProvider re-reads the module field on every call.
      this.entryPointProvider = Providers.single(new SwitchingProvider<QuestionnaireEntryPoint>(appComponent, planLoadingComponentImpl, 1));
      // Left unwrapped. Each get() on this provider runs planLoadingViewModel() and builds a new
      // view model.
      this.planLoadingViewModelProvider = new SwitchingProvider<>(appComponent, planLoadingComponentImpl, 0);
      // The raw cast is needed because Provider<PlanLoadingViewModel> is not assignable to
      // Provider<ViewModel> under Java generics. The map below is keyed by that wider type.
      this.bindPlanLoadingViewModel$headspace_productionReleaseProvider = Providers.single((Provider) planLoadingViewModelProvider);
    }

    @Override
    public void inject(PlanLoadingFragment fragment) {
      injectPlanLoadingFragment(fragment);
    }

    private PlanLoadingFragment injectPlanLoadingFragment(PlanLoadingFragment instance) {
      // A new DaggerViewModelFactory is built per injected fragment. Every factory shares the same
      // bound provider field, so they all go through the same Providers.single wrapper.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map. A request for any ViewModel class other than PlanLoadingViewModel finds
      // no provider here.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PlanLoadingViewModel.class, (Provider) bindPlanLoadingViewModel$headspace_productionReleaseProvider);
    }

    private PlanLoadingViewModel planLoadingViewModel() {
      // Pulls the entry point at construction time. If the module's entryPoint is still unset,
      // building the view model fails instead of yielding a half-built object.
      return new PlanLoadingViewModel(entryPointProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * Maps an int id to one binding of this component, so a single class can serve every binding.
     * The ids must match the ones passed in initialize(): 0 is the view model and 1 is the entry
     * point.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PlanLoadingComponentImpl planLoadingComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlanLoadingComponentImpl planLoadingComponentImpl, int id) {
        this.appComponent = appComponent;
        this.planLoadingComponentImpl = planLoadingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading.PlanLoadingViewModel 
          return (T) planLoadingComponentImpl.planLoadingViewModel();

          case 1: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint 
          QuestionnaireEntryPoint entryPoint = planLoadingComponentImpl.planLoadingEntryPointModule.entryPoint;
          // The module field may be null until its owner assigns it. Reading it before then is
          // reported as an uninitialized-property access that names "entryPoint".
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            // Only reached if the call above returns normally. Throwing null in Java raises a
            // NullPointerException, so a null entry point is never returned.
            throw null;
          }
          return (T) entryPoint;

          // Reached only if an id outside 0..1 is ever passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  /**
   * Graph for the plan-summary screen. The chain is entry point (id 2), then state (id 1), then
   * view model (id 0). Only the entry point comes from planSummaryStateModule.
   */
  public static final class PlanSummaryComponentImpl implements PlanSummaryComponent {
    private final PlanSummaryStateModule planSummaryStateModule;

    private final PlanSummaryComponentImpl planSummaryComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireEntryPoint> provideEntryPointProvider;

    private Provider<PlanSummaryState> planSummaryStateProvider;

    private Provider<PlanSummaryViewModel> planSummaryViewModelProvider;

    private Provider<ViewModel> bindPlanSummaryViewModel$headspace_productionReleaseProvider;

    private PlanSummaryComponentImpl(DaggerAppComponent appComponent,
        PlanSummaryStateModule planSummaryStateModuleParam) {
      this.appComponent = appComponent;
      this.planSummaryStateModule = planSummaryStateModuleParam;
      initialize(planSummaryStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanSummaryStateModule planSummaryStateModule) {
      // The entry point and state are each wrapped in Providers.single. The view model below is
      // not.
      this.provideEntryPointProvider = Providers.single(new SwitchingProvider<QuestionnaireEntryPoint>(appComponent, planSummaryComponentImpl, 2));
      this.planSummaryStateProvider = Providers.single(new SwitchingProvider<PlanSummaryState>(appComponent, planSummaryComponentImpl, 1));
      // The order of these assignments does not matter for correctness. No provider is invoked
      // here, and every field is set before the constructor returns.
      this.planSummaryViewModelProvider = new SwitchingProvider<>(appComponent, planSummaryComponentImpl, 0);
      this.bindPlanSummaryViewModel$headspace_productionReleaseProvider = Providers.single((Provider) planSummaryViewModelProvider);
    }

    @Override
    public void inject(PlanSummaryFragment fragment) {
      injectPlanSummaryFragment(fragment);
    }

    private PlanSummaryFragment injectPlanSummaryFragment(PlanSummaryFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only PlanSummaryViewModel is resolvable through this component's factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PlanSummaryViewModel.class, (Provider) bindPlanSummaryViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new data source, and below a new repository, are built for every view model. Nothing in
     * this component keeps them between view models.
     */
    private PlanSummaryRemoteDataSource planSummaryRemoteDataSource() {
      return new PlanSummaryRemoteDataSource(appComponent.provideOnboardingApiProvider.get());
    }

    private PlanSummaryRepository planSummaryRepository() {
      // Calls contentTileMapper() on the root as a method, not through a provider, so it is
      // evaluated on every repository construction.
      return new PlanSummaryRepository(planSummaryRemoteDataSource(), appComponent.contentTileMapper(), appComponent.stringProvider.get(), appComponent.userRepositoryProvider.get());
    }

    private PlanSummaryState planSummaryState() {
      // Reading provideEntryPointProvider here means a missing module entry point surfaces when
      // the state is first requested.
      return new PlanSummaryState(provideEntryPointProvider.get(), appComponent.stringProvider.get());
    }

    private PlanSummaryViewModel planSummaryViewModel() {
      // The same stringProvider, userRepositoryProvider and mindful tracker providers are read
      // both here and inside planSummaryRepository(). Whatever scoping the root gives them applies
      // to both reads.
      return new PlanSummaryViewModel(planSummaryStateProvider.get(), planSummaryRepository(), appComponent.userRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.stringProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PlanSummaryComponentImpl planSummaryComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlanSummaryComponentImpl planSummaryComponentImpl, int id) {
        this.appComponent = appComponent;
        this.planSummaryComponentImpl = planSummaryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.PlanSummaryViewModel 
          return (T) planSummaryComponentImpl.planSummaryViewModel();

          // Builds PlanSummaryState from the entry point and string provider.
          case 1:
          return (T) planSummaryComponentImpl.planSummaryState();

          case 2: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint 
          // The null check mirrors the plan-loading component. An unset module entry point fails
          // loudly here, and the throw null below guarantees no null is returned.
          QuestionnaireEntryPoint entryPoint = planSummaryComponentImpl.planSummaryStateModule.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) entryPoint;

          // Valid ids are 0..2, matching initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the questionnaire intro screen. The state is built from the module's entry point
   * alone.
   */
  public static final class QuestionnaireIntroComponentImpl implements QuestionnaireIntroComponent {
    private final QuestionnaireIntroStateModule questionnaireIntroStateModule;

    private final QuestionnaireIntroComponentImpl questionnaireIntroComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireIntroState> stateProvider;

    private Provider<QuestionnaireIntroViewModel> questionnaireIntroViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider;

    private QuestionnaireIntroComponentImpl(DaggerAppComponent appComponent,
        QuestionnaireIntroStateModule questionnaireIntroStateModuleParam) {
      this.appComponent = appComponent;
      this.questionnaireIntroStateModule = questionnaireIntroStateModuleParam;
      initialize(questionnaireIntroStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final QuestionnaireIntroStateModule questionnaireIntroStateModule) {
      // Id 1 builds a new QuestionnaireIntroState from the module's entry point. Providers.single
      // governs whether later calls reuse it.
      this.stateProvider = Providers.single(new SwitchingProvider<QuestionnaireIntroState>(appComponent, questionnaireIntroComponentImpl, 1));
      this.questionnaireIntroViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireIntroComponentImpl, 0);
      this.bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireIntroViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireIntroFragment fragment) {
      injectQuestionnaireIntroFragment(fragment);
    }

    private QuestionnaireIntroFragment injectQuestionnaireIntroFragment(QuestionnaireIntroFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(QuestionnaireIntroViewModel.class, (Provider) bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider);
    }

    private QuestionnaireIntroViewModel questionnaireIntroViewModel() {
      // Resolving stateProvider here is what triggers the entry-point check in case 1.
      return new QuestionnaireIntroViewModel(stateProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireIntroComponentImpl questionnaireIntroComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuestionnaireIntroComponentImpl questionnaireIntroComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireIntroComponentImpl = questionnaireIntroComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro.QuestionnaireIntroViewModel 
          return (T) questionnaireIntroComponentImpl.questionnaireIntroViewModel();

          // Builds QuestionnaireIntroState. Unlike the plan components, this case wraps the entry
          // point in a state object instead of returning it directly.
          case 1:
          QuestionnaireEntryPoint entryPoint = questionnaireIntroComponentImpl.questionnaireIntroStateModule.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) new QuestionnaireIntroState(entryPoint);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the survey screen. The state needs both a section type and an entry point from
   * questionnaireSurveyStateModule, and both must be set before the view model is first requested.
   */
  public static final class QuestionnaireSurveyComponentImpl implements QuestionnaireSurveyComponent {
    private final QuestionnaireSurveyStateModule questionnaireSurveyStateModule;

    private final QuestionnaireSurveyComponentImpl questionnaireSurveyComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireSurveyState> stateProvider;

    private Provider<QuestionnaireSurveyViewModel> questionnaireSurveyViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider;

    private QuestionnaireSurveyComponentImpl(DaggerAppComponent appComponent,
        QuestionnaireSurveyStateModule questionnaireSurveyStateModuleParam) {
      this.appComponent = appComponent;
      this.questionnaireSurveyStateModule = questionnaireSurveyStateModuleParam;
      initialize(questionnaireSurveyStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final QuestionnaireSurveyStateModule questionnaireSurveyStateModule) {
      this.stateProvider = Providers.single(new SwitchingProvider<QuestionnaireSurveyState>(appComponent, questionnaireSurveyComponentImpl, 1));
      this.questionnaireSurveyViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireSurveyComponentImpl, 0);
      this.bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireSurveyViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireSurveyFragment fragment) {
      injectQuestionnaireSurveyFragment(fragment);
    }

    private QuestionnaireSurveyFragment injectQuestionnaireSurveyFragment(
        QuestionnaireSurveyFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(QuestionnaireSurveyViewModel.class, (Provider) bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new iterator per view model, so question-iteration progress is not shared between view
     * models built from this component.
     */
    private OnboardingSurveyQuestionIterator onboardingSurveyQuestionIterator() {
      return new OnboardingSurveyQuestionIterator(appComponent.stringProvider.get());
    }

    private QuestionnaireSurveyViewModel questionnaireSurveyViewModel() {
      return new QuestionnaireSurveyViewModel(stateProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), onboardingSurveyQuestionIterator(), appComponent.stringProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireSurveyComponentImpl questionnaireSurveyComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuestionnaireSurveyComponentImpl questionnaireSurveyComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireSurveyComponentImpl = questionnaireSurveyComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey.QuestionnaireSurveyViewModel 
          return (T) questionnaireSurveyComponentImpl.questionnaireSurveyViewModel();

          case 1:
          // sectionType is checked before entryPoint. When both are unset, the reported property
          // is "sectionType".
          QuestionnaireSurveyStateModule module = questionnaireSurveyComponentImpl.questionnaireSurveyStateModule;
          SectionType sectionType = module.sectionType;
          if (sectionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionType");
            throw null;
          }
          QuestionnaireEntryPoint entryPoint = module.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) new QuestionnaireSurveyState(sectionType, entryPoint);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the outro screen. It has the same two-field requirement as the survey component: a
   * section type and an entry point from questionnaireOutroStateModule.
   */
  public static final class QuestionnaireOutroComponentImpl implements QuestionnaireOutroComponent {
    private final QuestionnaireOutroStateModule questionnaireOutroStateModule;

    private final QuestionnaireOutroComponentImpl questionnaireOutroComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireOutroState> stateProvider;

    private Provider<QuestionnaireOutroViewModel> questionnaireOutroViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider;

    private QuestionnaireOutroComponentImpl(DaggerAppComponent appComponent,
        QuestionnaireOutroStateModule questionnaireOutroStateModuleParam) {
      this.appComponent = appComponent;
      this.questionnaireOutroStateModule = questionnaireOutroStateModuleParam;
      initialize(questionnaireOutroStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final QuestionnaireOutroStateModule questionnaireOutroStateModule) {
      // Id 1 is the outro state. It is built only when first requested, so the module may be
      // filled after this component is constructed, provided that happens before the view model is
      // requested.
      this.stateProvider = Providers.single(new SwitchingProvider<QuestionnaireOutroState>(appComponent, questionnaireOutroComponentImpl, 1));
      this.questionnaireOutroViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireOutroComponentImpl, 0);
      this.bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireOutroViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireOutroFragment fragment) {
      injectQuestionnaireOutroFragment(fragment);
    }

    private QuestionnaireOutroFragment injectQuestionnaireOutroFragment(
        QuestionnaireOutroFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(QuestionnaireOutroViewModel.class, (Provider) bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider);
    }

    private QuestionnaireOutroViewModel questionnaireOutroViewModel() {
      return new QuestionnaireOutroViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireOutroComponentImpl questionnaireOutroComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuestionnaireOutroComponentImpl questionnaireOutroComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireOutroComponentImpl = questionnaireOutroComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro.QuestionnaireOutroViewModel 
          return (T) questionnaireOutroComponentImpl.questionnaireOutroViewModel();

          case 1:
          // The null checks run in the same order as in the survey component, with sectionType
          // first, so a module missing both fields reports "sectionType".
          QuestionnaireOutroStateModule module = questionnaireOutroComponentImpl.questionnaireOutroStateModule;
          SectionType sectionType = module.sectionType;
          if (sectionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionType");
            throw null;
          }
          QuestionnaireEntryPoint entryPoint = module.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) new QuestionnaireOutroState(sectionType, entryPoint);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for QuestionnaireHostActivity. Its SwitchingProvider uses id 0 for the view model and id
   * 1 for the activity state.
   */
  public static final class QuestionnaireHostActivityComponentImpl implements QuestionnaireHostActivityComponent {
    private final QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireHostActivityState> questionnaireHostActivityStateProvider;

    private Provider<QuestionnaireHostViewModel> questionnaireHostViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider;

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.questionnaireHostActivityStateProvider = Providers.single(new SwitchingProvider<QuestionnaireHostActivityState>(appComponent, questionnaireHostActivityComponentImpl, 1));
      this.questionnaireHostViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireHostActivityComponentImpl, 0);
      this.bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireHostViewModelProvider);
    }

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this scope.
     */
    private QuestionnaireHostActivityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has a single entry, so the factory built from it knows only
     * QuestionnaireHostViewModel. Each call builds a new map and a new factory, but both wrap the
     * same provider field.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(QuestionnaireHostViewModel.class, bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider);
    }

    private QuestionnaireHostViewModel questionnaireHostViewModel() {
      // Each call asks both providers again. Whether the state or tracker is shared between calls
      // depends on how those providers were set up, not on this method.
      return new QuestionnaireHostViewModel(questionnaireHostActivityStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The base-activity fields are read from the root graph when inject runs, so every one of
     * those providers must be usable by the time the activity is injected.
     */
    private QuestionnaireHostActivity injectQuestionnaireHostActivity(QuestionnaireHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(QuestionnaireHostActivity activity) {
      injectQuestionnaireHostActivity(activity);
    }

    /**
     * A single class serves every binding in this scope, selected by id. The ids passed where the
     * providers are created must match the cases in get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireHostActivityComponentImpl = questionnaireHostActivityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. A provider built with id 0 must be typed for the view model,
        // and one with id 1 for the state. A mismatch only fails later, as a ClassCastException
        // where the value is used.
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel
          return (T) questionnaireHostActivityComponentImpl.questionnaireHostViewModel();

          case 1:
          return (T) new QuestionnaireHostActivityState();

          // Any id other than those listed reaches this line and throws AssertionError rather than
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class QuizOverviewComponentImpl implements QuizOverviewComponent {
    private final QuizOverviewComponentImpl quizOverviewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final QuizOverviewStateModule quizOverviewStateModule;

    private Provider<ViewModel> bindQuizOverviewViewModel$headspace_productionReleaseProvider;

    private Provider<QuizOverviewViewModel> quizOverviewViewModelProvider;

    private Provider<QuizOverviewState> stateProvider;

    /**
     * The module is kept as a field, not just passed to initialize. The state provider reads
     * module.entryPoint when get() runs, not when the scope is built.
     */
    private QuizOverviewComponentImpl(DaggerAppComponent appComponent,
        QuizOverviewStateModule quizOverviewStateModuleParam) {
      this.appComponent = appComponent;
      this.quizOverviewStateModule = quizOverviewStateModuleParam;
      initialize(quizOverviewStateModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(QuizOverviewViewModel.class, bindQuizOverviewViewModel$headspace_productionReleaseProvider);
    }

    private QuizOverviewViewModel quizOverviewViewModel() {
      return new QuizOverviewViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private QuizOverviewFragment injectQuizOverviewFragment(QuizOverviewFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The view-model provider calls stateProvider.get() only when it runs, so the order of these
     * two assignments does not matter. Both fields are set in the constructor, before any inject
     * call can use them.
     */
    private void initialize(final QuizOverviewStateModule quizOverviewStateModuleParam) {
      this.stateProvider = Providers.doubleCheck(new SwitchingProvider<QuizOverviewState>(appComponent, quizOverviewComponentImpl, 1));
      // The raw (Provider) cast lets a provider typed for QuizOverviewViewModel sit in a
      // Provider<ViewModel> field, because Java generics are invariant. The assignment inside the
      // argument leaves quizOverviewViewModelProvider pointing at the unwrapped SwitchingProvider,
      // while the bind field holds the doubleCheck-wrapped one. The two are different objects.
      this.bindQuizOverviewViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(quizOverviewViewModelProvider = new SwitchingProvider<>(appComponent, quizOverviewComponentImpl, 0));
    }

    @Override
    public void inject(QuizOverviewFragment fragment) {
      injectQuizOverviewFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuizOverviewComponentImpl quizOverviewComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuizOverviewComponentImpl quizOverviewComponentImpl, int id) {
        this.appComponent = appComponent;
        this.quizOverviewComponentImpl = quizOverviewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewViewModel
          return (T) quizOverviewComponentImpl.quizOverviewViewModel();

          // entryPoint is checked only here, when the state is first requested. It may therefore
          // be set on the module after the component is created, as long as this happens before
          // the fragment first asks the factory for QuizOverviewViewModel.
          case 1: {
            // the module's entry point is a late-initialized property
            QuestionnaireEntryPoint entryPoint = quizOverviewComponentImpl.quizOverviewStateModule.entryPoint;
            if (entryPoint == null) {
              Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
              // The compiler cannot tell that the call above never returns. throw null ends the
              // branch, so QuizOverviewState is never built with a null entry point.
              throw null;
            }
            return (T) new QuizOverviewState(entryPoint);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ReflectionComponentImpl implements ReflectionComponent {
    private final ReflectionComponentImpl reflectionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ReflectionViewModel> reflectionViewModelProvider;

    private Provider<ViewModel> bindReflectionViewModel$headspace_productionReleaseProvider;

    private Provider<ReflectionState> reflectionStateProvider;

    private ReflectionComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(ReflectionViewModel.class, bindReflectionViewModel$headspace_productionReleaseProvider);
    }

    private ReflectionViewModel reflectionViewModel() {
      // newMemberOnboardingVariation() is called directly on the root graph each time a view model
      // is built, not read through a stored provider.
      return new ReflectionViewModel(reflectionStateProvider.get(), appComponent.stringProvider.get(), appComponent.newMemberOnboardingVariation(), appComponent.provideMindfulTrackerProvider.get());
    }

    private ReflectionFragment injectReflectionFragment(ReflectionFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.reflectionStateProvider = Providers.doubleCheck(new SwitchingProvider<ReflectionState>(appComponent, reflectionComponentImpl, 1));
      this.bindReflectionViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(reflectionViewModelProvider = new SwitchingProvider<>(appComponent, reflectionComponentImpl, 0));
    }

    @Override
    public void inject(ReflectionFragment fragment) {
      injectReflectionFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ReflectionComponentImpl reflectionComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ReflectionComponentImpl reflectionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.reflectionComponentImpl = reflectionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The same id scheme as the other scopes: 0 is ReflectionViewModel and 1 is
        // ReflectionState. Other ids throw.
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionViewModel
          return (T) reflectionComponentImpl.reflectionViewModel();

          case 1:
          return (T) new ReflectionState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class HelpComponentImpl implements HelpComponent {
    private final HelpComponentImpl helpComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<ViewModel> bindHelpViewModel$headspace_productionReleaseProvider;

    private Provider<HelpState> helpStateProvider;

    private HelpComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(HelpViewModel.class, bindHelpViewModel$headspace_productionReleaseProvider);
    }

    private HelpViewModel helpViewModel() {
      return new HelpViewModel(helpStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.helpStateProvider = Providers.doubleCheck(new SwitchingProvider<HelpState>(appComponent, helpComponentImpl, 1));
      this.bindHelpViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(helpViewModelProvider = new SwitchingProvider<>(appComponent, helpComponentImpl, 0));
    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final HelpComponentImpl helpComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, HelpComponentImpl helpComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.helpComponentImpl = helpComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // 0 is HelpViewModel and 1 is HelpState. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.help.HelpViewModel
          return (T) helpComponentImpl.helpViewModel();

          case 1:
          return (T) new HelpState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for SsoAccountLinkingQuestionFragment. It has no state binding, so its SwitchingProvider
   * only knows id 0.
   */
  public static final class SsoAccountLinkingQuestionComponentImpl implements SsoAccountLinkingQuestionComponent {
    private final SsoAccountLinkingQuestionComponentImpl ssoAccountLinkingQuestionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SsoAccountLinkingQuestionViewModel> ssoAccountLinkingQuestionViewModelProvider;

    private Provider<ViewModel> bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider;

    private SsoAccountLinkingQuestionComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SsoAccountLinkingQuestionViewModel.class, bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new SsoLoginRedirectionRepository is built on every call. Only the shared-preferences
     * source it wraps comes from the root graph.
     */
    private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
      return new SsoLoginRedirectionRepository(appComponent.sharedPrefDataSourceProvider.get());
    }

    private SsoAccountLinkingQuestionViewModel ssoAccountLinkingQuestionViewModel() {
      return new SsoAccountLinkingQuestionViewModel(appComponent.provideMindfulTrackerProvider.get(), ssoLoginRedirectionRepository());
    }

    private SsoAccountLinkingQuestionFragment injectSsoAccountLinkingQuestionFragment(
        SsoAccountLinkingQuestionFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      // Only the view-model binding exists here. No other field in this scope needs setting before
      // inject.
      this.bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(ssoAccountLinkingQuestionViewModelProvider = new SwitchingProvider<>(appComponent, ssoAccountLinkingQuestionComponentImpl, 0));
    }

    @Override
    public void inject(SsoAccountLinkingQuestionFragment fragment) {
      injectSsoAccountLinkingQuestionFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SsoAccountLinkingQuestionComponentImpl ssoAccountLinkingQuestionComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SsoAccountLinkingQuestionComponentImpl ssoAccountLinkingQuestionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.ssoAccountLinkingQuestionComponentImpl = ssoAccountLinkingQuestionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid in this scope. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel
          return (T) ssoAccountLinkingQuestionComponentImpl.ssoAccountLinkingQuestionViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for SsoSelectFlowFragment. Its view model needs nothing from this scope, only the
   * tracker from the root graph.
   */
  public static final class SsoSelectFlowComponentImpl implements SsoSelectFlowComponent {
    private final SsoSelectFlowComponentImpl ssoSelectFlowComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SsoSelectFlowViewModel> ssoSelectFlowViewModelProvider;

    private Provider<ViewModel> bindSsoSelectFlowViewModel$headspace_productionReleaseProvider;

    private SsoSelectFlowComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SsoSelectFlowViewModel.class, bindSsoSelectFlowViewModel$headspace_productionReleaseProvider);
    }

    private SsoSelectFlowViewModel ssoSelectFlowViewModel() {
      // The tracker is the view model's only dependency, so building it does not depend on any
      // per-screen state.
      return new SsoSelectFlowViewModel(appComponent.provideMindfulTrackerProvider.get());
    }

    private SsoSelectFlowFragment injectSsoSelectFlowFragment(SsoSelectFlowFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.bindSsoSelectFlowViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(ssoSelectFlowViewModelProvider = new SwitchingProvider<>(appComponent, ssoSelectFlowComponentImpl, 0));
    }

    @Override
    public void inject(SsoSelectFlowFragment fragment) {
      injectSsoSelectFlowFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SsoSelectFlowComponentImpl ssoSelectFlowComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SsoSelectFlowComponentImpl ssoSelectFlowComponentImpl, int id) {
        this.appComponent = appComponent;
        this.ssoSelectFlowComponentImpl = ssoSelectFlowComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel
          return (T) ssoSelectFlowComponentImpl.ssoSelectFlowViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for M2aConfirmationFragment. Going by initialize, id 1 is M2aConfirmationState and id 0
   * is M2aConfirmationViewModel.
   */
  public static final class M2aConfirmationComponentImpl implements M2aConfirmationComponent {
    private final M2aConfirmationComponentImpl m2aConfirmationComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<M2aConfirmationViewModel> m2aConfirmationViewModelProvider;

    private Provider<ViewModel> bindM2aConfirmationViewModel$headspace_productionReleaseProvider;

    private Provider<M2aConfirmationState> m2aConfirmationStateProvider;

    private M2aConfirmationComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(M2aConfirmationViewModel.class, bindM2aConfirmationViewModel$headspace_productionReleaseProvider);
    }

    private M2aConfirmationViewModel m2aConfirmationViewModel() {
      // The view model reads its state through m2aConfirmationStateProvider, so that field must be
      // set in initialize before the first inject.
      return new M2aConfirmationViewModel(m2aConfirmationStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private M2aConfirmationFragment injectM2aConfirmationFragment(M2aConfirmationFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      // The state provider is created with id 1 and the view-model provider with id 0. Both are
      // assigned in the constructor, before inject can reach daggerViewModelFactory().
      this.m2aConfirmationStateProvider = Providers.doubleCheck(new SwitchingProvider<M2aConfirmationState>(appComponent, m2aConfirmationComponentImpl, 1));
      this.bindM2aConfirmationViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(m2aConfirmationViewModelProvider = new SwitchingProvider<>(appComponent, m2aConfirmationComponentImpl, 0));
    }

    @Override
    public void inject(M2aConfirmationFragment fragment) {
      injectM2aConfirmationFragment(fragment);
    }

    /**
     * The id selects what get() returns: 0 returns the confirmation view model and 1 returns a
     * new nc2 on every call. Any other id throws AssertionError carrying the id, so new ids
     * need a branch here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final M2aConfirmationComponentImpl m2aConfirmationComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          M2aConfirmationComponentImpl m2aConfirmationComponentImpl, int id) {
        this.appComponent = appComponent;
        this.m2aConfirmationComponentImpl = m2aConfirmationComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        int i = this.id;
        if (i == 0) {
          return (T) this.m2aConfirmationComponentImpl.m2aConfirmationViewModel();
        }
        if (i == 1) {
          return (T) new nc2();
        }
        throw new AssertionError(this.id);
      }
    }
  }

  public static final class M2aUpsellComponentImpl implements qc2 {
    private x73<l> bindM2aUpsellViewModel$headspace_productionReleaseProvider;
    private x73<rc2> m2aUpsellStateProvider;
    private x73<M2aUpsellViewModel> m2aUpsellViewModelProvider;
    private final M2aUpsellComponentImpl m2aUpsellComponentImpl;
    private final DaggerAppComponent appComponent;

    private void initialize() {
      // The state provider is created before the view-model provider because
      // m2aUpsellViewModel() reads m2aUpsellStateProvider. Swapping the order is harmless
      // only while nothing calls get() inside initialize().
      this.m2aUpsellStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.m2aUpsellComponentImpl, 1));
      SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.m2aUpsellComponentImpl, 0);
      // The plain SwitchingProvider stays in m2aUpsellViewModelProvider. Each get() on it
      // runs m2aUpsellViewModel(), which always builds a new instance. Only the
      // kn0.b-wrapped copy goes into the view-model map.
      this.m2aUpsellViewModelProvider = switchingProvider;
      this.bindM2aUpsellViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
    }

    /**
     * Every inject call builds a fresh DaggerViewModelFactory and a fresh map. The providers
     * inside the map are the same fields created once in initialize().
     */
    private M2aUpsellFragment injectM2aUpsellFragment(M2aUpsellFragment m2aUpsellFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(m2aUpsellFragment, daggerViewModelFactory());
      return m2aUpsellFragment;
    }

    private M2aUpsellViewModel m2aUpsellViewModel() {
      // The argument order must match the M2aUpsellViewModel constructor: state, tracker,
      // billing manager, subscription repository, user repository. The subscription
      // repository comes from a method call on the root, not from a provider field.
      return new M2aUpsellViewModel(this.m2aUpsellStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), (PlayBillingManager) this.appComponent.playBillingManagerProvider.get(), this.appComponent.subscriptionRepository(), (UserRepository) this.appComponent.userRepositoryProvider.get());
    }

    /**
     * The map holds exactly one entry, so a factory built from it only knows
     * M2aUpsellViewModel. A request for any other view-model class does not resolve through
     * this map.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(M2aUpsellViewModel.class, this.bindM2aUpsellViewModel$headspace_productionReleaseProvider);
    }

    /**
     * One provider class serves several bindings. The id fixed at construction picks the
     * binding: 0 is the view model and 1 is a new rc2 per call. An unknown id throws
     * AssertionError(id) on the first get(), not at construction.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;
      private final M2aUpsellComponentImpl m2aUpsellComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, M2aUpsellComponentImpl m2aUpsellComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.m2aUpsellComponentImpl = m2aUpsellComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        int i = this.id;
        if (i == 0) {
          return (T) this.m2aUpsellComponentImpl.m2aUpsellViewModel();
        }
        if (i == 1) {
          return (T) new rc2();
        }
        throw new AssertionError(this.id);
      }
    }

    /**
     * The self-reference must be assigned before initialize(). Every SwitchingProvider created
     * there captures this.m2aUpsellComponentImpl, and if it were still null each later get()
     * would fail with a NullPointerException.
     */
    private M2aUpsellComponentImpl(DaggerAppComponent daggerAppComponent) {
      this.m2aUpsellComponentImpl = this;
      this.appComponent = daggerAppComponent;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(M2aUpsellFragment m2aUpsellFragment) {
      injectM2aUpsellFragment(m2aUpsellFragment);
    }
  }

  public static final class M2aHostComponentImpl implements oc2 {
    private x73<l> bindM2aHostViewModel$headspace_productionReleaseProvider;
    private x73<pc2> m2aHostStateProvider;
    private x73<M2aHostViewModel> m2aHostViewModelProvider;
    private final M2aHostComponentImpl m2aHostComponentImpl;
    private final DaggerAppComponent appComponent;

    private void initialize() {
      this.m2aHostStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.m2aHostComponentImpl, 1));
      SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.m2aHostComponentImpl, 0);
      this.m2aHostViewModelProvider = switchingProvider;
      this.bindM2aHostViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
    }

    /**
     * The root's providers are read at inject time, one get() per base-activity member. The
     * view-model factory is set last and comes from this component, not the root.
     */
    private M2aHostActivity injectM2aHostActivity(M2aHostActivity m2aHostActivity) {
      BaseActivity_MembersInjector.injectNetworkConnection(m2aHostActivity, (NetworkConnection) this.appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(m2aHostActivity, (AuthRepository) this.appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(m2aHostActivity, (LorroviaFeedbackManager) this.appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(m2aHostActivity, (jd0) this.appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(m2aHostActivity, (DynamicFontManager) this.appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(m2aHostActivity, daggerViewModelFactory());
      return m2aHostActivity;
    }

    /**
     * The view model takes the state from this component's state provider and the tracker from
     * the root, in that order.
     */
    private M2aHostViewModel m2aHostViewModel() {
      return new M2aHostViewModel(this.m2aHostStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(M2aHostViewModel.class, this.bindM2aHostViewModel$headspace_productionReleaseProvider);
    }

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;
      private final M2aHostComponentImpl m2aHostComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, M2aHostComponentImpl m2aHostComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.m2aHostComponentImpl = m2aHostComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        int i = this.id;
        if (i == 0) {
          return (T) this.m2aHostComponentImpl.m2aHostViewModel();
        }
        if (i == 1) {
          return (T) new pc2();
        }
        throw new AssertionError(this.id);
      }
    }

    /**
     * The self-reference is set first for the same reason as in the other components:
     * initialize() passes m2aHostComponentImpl into every SwitchingProvider it creates.
     */
    private M2aHostComponentImpl(DaggerAppComponent daggerAppComponent) {
      this.m2aHostComponentImpl = this;
      this.appComponent = daggerAppComponent;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(M2aHostActivity m2aHostActivity) {
      injectM2aHostActivity(m2aHostActivity);
    }
  }

  public static final class ForceUpgradeComponentImpl implements b51 {
    private x73<l> bindForceUpgradeViewModel$headspace_productionReleaseProvider;
    private x73<d51> forceUpgradeStateProvider;
    private x73<ForceUpgradeViewModel> forceUpgradeViewModelProvider;
    private final ForceUpgradeComponentImpl forceUpgradeComponentImpl;
    private final DaggerAppComponent appComponent;

    private void initialize() {
      // The state provider is set before the view-model provider because
      // forceUpgradeViewModel() reads forceUpgradeStateProvider.
      this.forceUpgradeStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.forceUpgradeComponentImpl, 1));
      SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.forceUpgradeComponentImpl, 0);
      this.forceUpgradeViewModelProvider = switchingProvider;
      this.bindForceUpgradeViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
    }

    /**
     * The fragment gets this component's view-model factory plus a googlePlayServicesManager()
     * result from the root. The same root call also feeds forceUpgradeViewModel().
     */
    private ForceUpgradeFragment injectForceUpgradeFragment(ForceUpgradeFragment forceUpgradeFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(forceUpgradeFragment, daggerViewModelFactory());
      forceUpgradeFragment.d = this.appComponent.googlePlayServicesManager();
      return forceUpgradeFragment;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ForceUpgradeViewModel.class, this.bindForceUpgradeViewModel$headspace_productionReleaseProvider);
    }

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;
      private final ForceUpgradeComponentImpl forceUpgradeComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, ForceUpgradeComponentImpl forceUpgradeComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.forceUpgradeComponentImpl = forceUpgradeComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        int i = this.id;
        if (i == 0) {
          return (T) this.forceUpgradeComponentImpl.forceUpgradeViewModel();
        }
        if (i == 1) {
          return (T) new d51();
        }
        throw new AssertionError(this.id);
      }
    }

    private ForceUpgradeViewModel forceUpgradeViewModel() {
      // Unlike the other view models here, the tracker is the first argument and the state
      // the second.
      return new ForceUpgradeViewModel((MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), this.forceUpgradeStateProvider.get(), this.appComponent.googlePlayServicesManager());
    }

    private ForceUpgradeComponentImpl(DaggerAppComponent daggerAppComponent) {
      this.forceUpgradeComponentImpl = this;
      this.appComponent = daggerAppComponent;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ForceUpgradeFragment forceUpgradeFragment) {
      injectForceUpgradeFragment(forceUpgradeFragment);
    }
  }

  public static final class YoureInComponentImpl implements tx4 {
    private x73<l> bindYoureInViewModel$headspace_productionReleaseProvider;
    private x73<String> provideNewPriceProvider;
    private final l24 subscriptionDiscountYoureInModule;
    private x73<vx4> youreInStateProvider;
    private x73<YoureInViewModel> youreInViewModelProvider;
    private final YoureInComponentImpl youreInComponentImpl;
    private final DaggerAppComponent appComponent;

    /**
     * The module parameter is not read here. The id 2 branch reads the
     * subscriptionDiscountYoureInModule field, so the constructor must assign that field
     * before calling this method.
     */
    private void initialize(l24 module) {
      // The order is new price, then state, then view model. youreInState() reads
      // provideNewPriceProvider and youreInViewModel() reads youreInStateProvider, so each
      // field has to be set before anything can call the provider that depends on it.
      this.provideNewPriceProvider = kn0.b(new SwitchingProvider(this.appComponent, this.youreInComponentImpl, 2));
      this.youreInStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.youreInComponentImpl, 1));
      SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.youreInComponentImpl, 0);
      this.youreInViewModelProvider = switchingProvider;
      this.bindYoureInViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
    }

    private YoureInFragment injectYoureInFragment(YoureInFragment youreInFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(youreInFragment, daggerViewModelFactory());
      return youreInFragment;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(YoureInViewModel.class, this.bindYoureInViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The ids are 0 for the view model, 1 for the state and 2 for the new-price string. These
     * must match the ids passed in initialize(); a mismatch would hand back an object of the
     * wrong type behind the unchecked cast to T.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;
      private final YoureInComponentImpl youreInComponentImpl;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, YoureInComponentImpl youreInComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.youreInComponentImpl = youreInComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        int i = this.id;
        if (i == 0) {
          return (T) this.youreInComponentImpl.youreInViewModel();
        }
        if (i == 1) {
          return (T) this.youreInComponentImpl.youreInState();
        }
        if (i == 2) {
          // The new price comes only from the module passed to the constructor. If it is
          // null, this branch never returns a value: ow1.y is called with "newPrice",
          // and throw null raises a NullPointerException even if that call returns.
          String str = this.youreInComponentImpl.subscriptionDiscountYoureInModule.a;
          if (str != null) {
            return (T) str;
          }
          ow1.y("newPrice");
          throw null;
        }
        throw new AssertionError(this.id);
      }
    }

    /**
     * The state is built from whatever provideNewPriceProvider returns, which the id 2 branch
     * guarantees is non-null.
     */
    private vx4 youreInState() {
      return new vx4(this.provideNewPriceProvider.get());
    }

    private YoureInViewModel youreInViewModel() {
      return new YoureInViewModel(this.youreInStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The self-reference and the module field are both assigned before initialize(). Its
     * SwitchingProviders capture youreInComponentImpl, and id 2 dereferences the module field
     * on get().
     */
    private YoureInComponentImpl(DaggerAppComponent daggerAppComponent, l24 subscriptionDiscountYoureInModule) {
      this.youreInComponentImpl = this;
      this.appComponent = daggerAppComponent;
      this.subscriptionDiscountYoureInModule = subscriptionDiscountYoureInModule;
      initialize(subscriptionDiscountYoureInModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(YoureInFragment youreInFragment) {
      injectYoureInFragment(youreInFragment);
    }
  }

  public static final class BlueSkyRecommendationComponentImpl implements sm {
    private x73<l> bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider;
    private x73<BlueSkyRecommendationViewModel> blueSkyRecommendationViewModelProvider;
    private final xm blueSkyRecommendationStateModule;
    private x73<BlueSkyRecommendationState> stateProvider;
    private final BlueSkyRecommendationComponentImpl blueSkyRecommendationComponentImpl;
    private final DaggerAppComponent appComponent;

    private void initialize(xm module) {
      // Only the state and the view model are bound. The state depends on the module passed
      // to the constructor, and the view model depends on stateProvider.
      this.stateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.blueSkyRecommendationComponentImpl, 1));
      SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.blueSkyRecommendationComponentImpl, 0);
      this.blueSkyRecommendationViewModelProvider = switchingProvider;
      this.bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
    }

    private BlueSkyRecommendationActivity injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity blueSkyRecommendationActivity) {
      BaseActivity_MembersInjector.injectNetworkConnection(blueSkyRecommendationActivity, (NetworkConnection) this.appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(blueSkyRecommendationActivity, (AuthRepository) this.appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(blueSkyRecommendationActivity, (LorroviaFeedbackManager) this.appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(blueSkyRecommendationActivity, (jd0) this.appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(blueSkyRecommendationActivity, (DynamicFontManager) this.appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(blueSkyRecommendationActivity, daggerViewModelFactory());
      return blueSkyRecommendationActivity;
    }

    private BlueSkyRecommendationViewModel blueSkyRecommendationViewModel() {
      // The argument order must match the BlueSkyRecommendationViewModel constructor. The
      // tile mapper, content repository, content interactor and onboarding variation come
      // from method calls on the root, not provider fields, so each call builds a new view
      // model with whatever those methods return.
      return new BlueSkyRecommendationViewModel(this.stateProvider.get(), this.appComponent.contentTileMapper(), this.appComponent.contentRepository(), this.appComponent.contentInteractor(), (UserRepository) this.appComponent.userRepositoryProvider.get(), this.appComponent.newMemberOnboardingVariation(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BlueSkyRecommendationViewModel.class, this.bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider);
    }

    public static final class SwitchingProvider<T> implements x73<T> {
      private final BlueSkyRecommendationComponentImpl blueSkyRecommendationComponentImpl;
      private final DaggerAppComponent appComponent;
      private final int id;

      public SwitchingProvider(DaggerAppComponent daggerAppComponent, BlueSkyRecommendationComponentImpl blueSkyRecommendationComponentImpl, int id) {
        this.appComponent = daggerAppComponent;
        this.blueSkyRecommendationComponentImpl = blueSkyRecommendationComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        int i = this.id;
        if (i == 0) {
          return (T) this.blueSkyRecommendationComponentImpl.blueSkyRecommendationViewModel();
        }
        if (i == 1) {
          // The recommendation state can only be built from a reflection option already
          // stored in the module. A null option ends in ow1.y with
          // "selectedReflectionOption" followed by throw null, so no state is ever built
          // with a null option.
          BlueSkyReflectionState.ReflectionOption reflectionOption = this.blueSkyRecommendationComponentImpl.blueSkyRecommendationStateModule.a;
          if (reflectionOption != null) {
            return (T) new BlueSkyRecommendationState(reflectionOption);
          }
          ow1.y("selectedReflectionOption");
          throw null;
        }
        throw new AssertionError(this.id);
      }
    }

    /**
     * The module field is assigned before initialize(). The id 1 branch of SwitchingProvider
     * reads blueSkyRecommendationStateModule.a through this component, not through the
     * initialize parameter.
     */
    private BlueSkyRecommendationComponentImpl(DaggerAppComponent daggerAppComponent, xm blueSkyRecommendationStateModule) {
      this.blueSkyRecommendationComponentImpl = this;
      this.appComponent = daggerAppComponent;
      this.blueSkyRecommendationStateModule = blueSkyRecommendationStateModule;
      initialize(blueSkyRecommendationStateModule);
    }

    @Override
    public void inject(BlueSkyRecommendationActivity blueSkyRecommendationActivity) {
      injectBlueSkyRecommendationActivity(blueSkyRecommendationActivity);
    }
  }

  public static final class BlueSkyReflectionComponentImpl implements hn {
    private x73<l> bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider;
    private x73<BlueSkyReflectionState> blueSkyReflectionStateProvider;
    private x73<BlueSkyReflectionViewModel> blueSkyReflectionViewModelProvider;
    private final BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl;
    private final DaggerAppComponent appComponent;

    /**
     * The state provider uses id 1 and the view model id 0, matching the numbering in the
     * other components. It is set first because blueSkyReflectionViewModel() reads it.
     */
    private void initialize() {
      this.blueSkyReflectionStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.blueSkyReflectionComponentImpl, 1));
      SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.blueSkyReflectionComponentImpl, 0);
      this.blueSkyReflectionViewModelProvider = switchingProvider;
      this.bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
    }

    private BlueSkyReflectionActivity injectBlueSkyReflectionActivity(BlueSkyReflectionActivity blueSkyReflectionActivity) {
      BaseActivity_MembersInjector.injectNetworkConnection(blueSkyReflectionActivity, (NetworkConnection) this.appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(blueSkyReflectionActivity, (AuthRepository) this.appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(blueSkyReflectionActivity, (LorroviaFeedbackManager) this.appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(blueSkyReflectionActivity, (jd0) this.appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(blueSkyReflectionActivity, (DynamicFontManager) this.appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(blueSkyReflectionActivity, daggerViewModelFactory());
      return blueSkyReflectionActivity;
    }

    private BlueSkyReflectionViewModel blueSkyReflectionViewModel() {
      // The string provider is read from the root's stringProvider field, alongside the
      // tracker.
      return new BlueSkyReflectionViewModel(this.blueSkyReflectionStateProvider.get(), (StringProvider) this.appComponent.stringProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The self-reference must be in place before initialize(), which passes
     * blueSkyReflectionComponentImpl into each SwitchingProvider.
     */
    private BlueSkyReflectionComponentImpl(DaggerAppComponent daggerAppComponent) {
      this.blueSkyReflectionComponentImpl = this;
      this.appComponent = daggerAppComponent;
      initialize();
    }

    @Override
    public void inject(BlueSkyReflectionActivity blueSkyReflectionActivity) {
      injectBlueSkyReflectionActivity(blueSkyReflectionActivity);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BlueSkyReflectionViewModel.class, (x73) bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.blueSkyReflectionComponentImpl = blueSkyReflectionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel
          return (T) blueSkyReflectionComponentImpl.blueSkyReflectionViewModel();

          // This state has no constructor arguments, so every call yields a new, independently
          // constructed instance.
          case 1: // com.dravivan.android.bluesky.reflection.BlueSkyReflectionState
          return (T) new BlueSkyReflectionState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SearchHostActivity. It holds the search host state and view model providers and
   * builds the view model factory handed to the activity.
   */
  public static final class SearchHost2ComponentImpl implements tm3 {
    private final DaggerAppComponent appComponent;

    /**
     * This self-reference is assigned by a field initializer, which runs before the constructor
     * body, so initialize() passes a non-null component to each SwitchingProvider.
     */
    private final SearchHost2ComponentImpl searchHost2ComponentImpl = this;

    private x73<SearchHost2ViewModel> searchHost2ViewModelProvider;

    private x73<l> bindSearchHostViewModel$headspace_productionReleaseProvider;

    private x73<vm3> searchHostStateProvider;

    private SearchHost2ComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    /**
     * Assigns the state provider before the view model provider. Case 0 of SwitchingProvider reads
     * searchHostStateProvider only when get() runs, so both fields must be set before any
     * injection calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.searchHostStateProvider = kn0.b(new SwitchingProvider<>(appComponent, searchHost2ComponentImpl, 1));
      // The raw SwitchingProvider is kept in searchHost2ViewModelProvider, and the wrapped form is
      // the one stored and placed in the factory map.
      this.bindSearchHostViewModel$headspace_productionReleaseProvider = kn0.b(this.searchHost2ViewModelProvider = new SwitchingProvider<>(appComponent, searchHost2ComponentImpl, 0));
    }

    @Override
    public void inject(SearchHostActivity searchHostActivity) {
      injectSearchHostActivity(searchHostActivity);
    }

    /**
     * Sets the base activity fields first and the view model factory last. Each get() here runs at
     * injection time, so the app-level providers must already be initialised when inject is
     * called.
     */
    private SearchHostActivity injectSearchHostActivity(SearchHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Builds a view model from the component's state provider and the app-level mindful tracker.
     * It is reached only through SwitchingProvider id 0.
     */
    private SearchHost2ViewModel searchHost2ViewModel() {
      return new SearchHost2ViewModel(searchHostStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The map has a single entry keyed by SearchHost2ViewModel.class. Any other view model
     * requested from this factory has no binding in this component.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(SearchHost2ViewModel.class, (x73) bindSearchHostViewModel$headspace_productionReleaseProvider)  ;}

    /**
     * A new factory is built on every injection, but each one wraps the same provider field, so
     * the factories share this component's bindings.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * One provider class serves every binding in this component, and the int id chooses which
     * binding get() returns. A new binding needs a new case here plus a matching id in
     * initialize().
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final SearchHost2ComponentImpl searchHost2ComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SearchHost2ComponentImpl searchHost2ComponentImpl, int id) {
        this.appComponent = appComponent;
        this.searchHost2ComponentImpl = searchHost2ComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the view model and id 1 is the state. Any other id throws AssertionError, so a
        // wrong id fails on the first get() instead of returning null.
        switch (id) {
          case 0: // com.dravivan.android.searchhost.SearchHost2ViewModel
          return (T) searchHost2ComponentImpl.searchHost2ViewModel();

          case 1:
          // Each call to this case constructs a new state object. How often that happens depends
          // on the wrapper it is passed through in initialize().
          return (T) new vm3();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for AccessibilityFragment. It has only a view model binding and no state provider,
   * so SwitchingProvider knows only id 0.
   */
  public static final class AccessibilityComponentImpl implements b1 {
    private final DaggerAppComponent appComponent;

    private final AccessibilityComponentImpl accessibilityComponentImpl = this;

    private x73<AccessibilityViewModel> accessibilityViewModelProvider;

    private x73<l> bindAccessibilityViewModel$headspace_productionReleaseProvider;

    private AccessibilityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Unlike the other components, the unwrapped provider is assigned on its own line and then
      // wrapped. The result is the same: the factory map sees only the wrapped form.
      this.accessibilityViewModelProvider = new SwitchingProvider<>(appComponent, accessibilityComponentImpl, 0);
      this.bindAccessibilityViewModel$headspace_productionReleaseProvider = kn0.b(accessibilityViewModelProvider);
    }

    @Override
    public void inject(AccessibilityFragment accessibilityFragment) {
      injectAccessibilityFragment(accessibilityFragment);
    }

    /**
     * Fragments receive only the view model factory. The network, auth and font fields set for
     * activities are not injected here.
     */
    private AccessibilityFragment injectAccessibilityFragment(AccessibilityFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private AccessibilityViewModel accessibilityViewModel() {
      // A new x1 instance is created for every view model built, so none is shared between view
      // models.
      return new AccessibilityViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.accessibilityRepository(), new x1());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(AccessibilityViewModel.class, (x73) bindAccessibilityViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final AccessibilityComponentImpl accessibilityComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          AccessibilityComponentImpl accessibilityComponentImpl, int id) {
        this.appComponent = appComponent;
        this.accessibilityComponentImpl = accessibilityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.accessibility.AccessibilityViewModel
          return (T) accessibilityComponentImpl.accessibilityViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for ProfileHost2Activity. It follows the same layout as the search host component:
   * id 0 is the view model and id 1 is the state.
   */
  public static final class ProfileHost2ComponentImpl implements k63 {
    private final DaggerAppComponent appComponent;

    private final ProfileHost2ComponentImpl profileHost2ComponentImpl = this;

    private x73<ProfileHost2ViewModel> profileHost2ViewModelProvider;

    private x73<l> bindProfileHost2ViewModel$headspace_productionReleaseProvider;

    private x73<l63> profileHost2StateProvider;

    private ProfileHost2ComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.profileHost2StateProvider = kn0.b(new SwitchingProvider<>(appComponent, profileHost2ComponentImpl, 1));
      this.bindProfileHost2ViewModel$headspace_productionReleaseProvider = kn0.b(this.profileHost2ViewModelProvider = new SwitchingProvider<>(appComponent, profileHost2ComponentImpl, 0));
    }

    @Override
    public void inject(ProfileHost2Activity profileHost2Activity) {
      injectProfileHost2Activity(profileHost2Activity);
    }

    private ProfileHost2Activity injectProfileHost2Activity(ProfileHost2Activity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private ProfileHost2ViewModel profileHost2ViewModel() {
      // The view model also depends on the experimenter manager and a modular profile variation,
      // and a fresh variation is built for each view model.
      return new ProfileHost2ViewModel(profileHost2StateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.experimenterManagerProvider.get(), modularProfileVariation());
    }

    /**
     * Wraps the app component's variation experimenter. It is created on each call and not cached
     * here.
     */
    private ModularProfileVariation modularProfileVariation() {
      return new ModularProfileVariation(appComponent.variationExperimenter());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ProfileHost2ViewModel.class, (x73) bindProfileHost2ViewModel$headspace_productionReleaseProvider)  ;}

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final ProfileHost2ComponentImpl profileHost2ComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ProfileHost2ComponentImpl profileHost2ComponentImpl, int id) {
        this.appComponent = appComponent;
        this.profileHost2ComponentImpl = profileHost2ComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost2.ProfileHost2ViewModel
          return (T) profileHost2ComponentImpl.profileHost2ViewModel();

          case 1:
          return (T) new l63();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for GoogleFitFragment, with the state at id 1 and the view model at id 0.
   */
  public static final class GoogleFitComponentImpl implements qg1 {
    private final DaggerAppComponent appComponent;

    private final GoogleFitComponentImpl googleFitComponentImpl = this;

    private x73<GoogleFitViewModel> googleFitViewModelProvider;

    private x73<l> bindGoogleFitViewModel$headspace_productionReleaseProvider;

    private x73<tg1> googleFitStateProvider;

    private GoogleFitComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.googleFitStateProvider = kn0.b(new SwitchingProvider<>(appComponent, googleFitComponentImpl, 1));
      this.bindGoogleFitViewModel$headspace_productionReleaseProvider = kn0.b(this.googleFitViewModelProvider = new SwitchingProvider<>(appComponent, googleFitComponentImpl, 0));
    }

    @Override
    public void inject(GoogleFitFragment googleFitFragment) {
      injectGoogleFitFragment(googleFitFragment);
    }

    private GoogleFitFragment injectGoogleFitFragment(GoogleFitFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private GoogleFitViewModel googleFitViewModel() {
      // Needs googleFitStateProvider to be assigned already, which initialize() does first.
      return new GoogleFitViewModel(googleFitStateProvider.get(), appComponent.googleFitManagerProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(GoogleFitViewModel.class, (x73) bindGoogleFitViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final GoogleFitComponentImpl googleFitComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, GoogleFitComponentImpl googleFitComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.googleFitComponentImpl = googleFitComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.googlefit.GoogleFitViewModel
          return (T) googleFitComponentImpl.googleFitViewModel();

          case 1:
          return (T) new tg1();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for BlueSkyExerciseActivity. Unlike the components above, the state needs values
   * supplied from outside, so a module object is passed in at construction.
   */
  public static final class BlueSkyExerciseComponentImpl implements pm {
    private final DaggerAppComponent appComponent;

    private final BlueSkyExerciseComponentImpl blueSkyExerciseComponentImpl = this;

    private x73<BlueSkyExerciseViewModel> blueSkyExerciseViewModelProvider;

    private x73<l> bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider;

    private x73<BlueSkyExerciseState> stateProvider;

    private final qm blueSkyExerciseStateModule;

    private BlueSkyExerciseComponentImpl(DaggerAppComponent appComponent,
        qm blueSkyExerciseStateModule) {
      this.appComponent = appComponent;
      // The module is kept as a field because SwitchingProvider case 1 reads it every time a state
      // is built, not just during initialize().
      this.blueSkyExerciseStateModule = blueSkyExerciseStateModule;

      initialize(blueSkyExerciseStateModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final qm blueSkyExerciseStateModule) {
      this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, blueSkyExerciseComponentImpl, 1));
      this.bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider = kn0.b(this.blueSkyExerciseViewModelProvider = new SwitchingProvider<>(appComponent, blueSkyExerciseComponentImpl, 0));
    }

    @Override
    public void inject(BlueSkyExerciseActivity blueSkyExerciseActivity) {
      injectBlueSkyExerciseActivity(blueSkyExerciseActivity);
    }

    private BlueSkyExerciseActivity injectBlueSkyExerciseActivity(BlueSkyExerciseActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private BlueSkyExerciseViewModel blueSkyExerciseViewModel() {
      // Combines component-local bindings (state, vibrator, accessibility helper) with app-level
      // ones. The onboarding variation is built by the app component on each call.
      return new BlueSkyExerciseViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), headspaceVibrator(), appComponent.authRepositoryProvider.get(), blueSkyAccessibility(), appComponent.userRepositoryProvider.get(), appComponent.newMemberOnboardingVariation(), appComponent.tracerManagerProvider.get());
    }

    private HeadspaceVibrator headspaceVibrator() {
      // A new vibrator is constructed from the application object each time a view model is built.
      return new HeadspaceVibrator(appComponent.application);
    }

    /**
     * Built from the current string provider and accessibility-availability values each time it is
     * called, so the helper reflects those values at view model creation.
     */
    private gm blueSkyAccessibility() {
      return new gm(appComponent.stringProvider.get(), appComponent.accessibilityServiceAvailableProvider.get());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BlueSkyExerciseViewModel.class, (x73) bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final BlueSkyExerciseComponentImpl blueSkyExerciseComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          BlueSkyExerciseComponentImpl blueSkyExerciseComponentImpl, int id) {
        this.appComponent = appComponent;
        this.blueSkyExerciseComponentImpl = blueSkyExerciseComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel
          return (T) blueSkyExerciseComponentImpl.blueSkyExerciseViewModel();

          // The state takes both of its constructor arguments from the module given to this
          // component. Two components built with different modules produce states from different
          // values.
          case 1: { // com.dravivan.android.bluesky.exercise.BlueSkyExerciseState
          qm module = blueSkyExerciseComponentImpl.blueSkyExerciseStateModule;
          return (T) new BlueSkyExerciseState(module.a, module.b);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for one wake-up item screen. Its item state is built from the single wakeUp
   * held by its module.
   */
  public static final class WakeUpPlayerItemComponentImpl implements WakeUpPlayerItemSubcomponent {
    private final DaggerAppComponent appComponent;

    private final WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl = this;

    private x73<WakeUpPlayerItemViewModel> wakeUpPlayerItemViewModelProvider;


    private Provider<l> bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider;

    private Provider<WakeUpPlayerItemState> stateProvider;

    /**
     * Kept as a field like the exercise module, so bindings can read it after construction.
     */
    private final gt4 wakeUpPlayerItemDaggerModule;

    /**
     * Component for the wake-up player item. Its state is typed kt4 and is built from the given
     * gt4 module.
     */
    private WakeUpPlayerItemComponentImpl(DaggerAppComponent appComponent,
        gt4 wakeUpPlayerItemDaggerModule) {
      this.appComponent = appComponent;
      this.wakeUpPlayerItemDaggerModule = wakeUpPlayerItemDaggerModule;

      initialize(wakeUpPlayerItemDaggerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final gt4 wakeUpPlayerItemDaggerModule) {
      // The state provider is assigned before the view model provider, matching the order the
      // other components use.
      this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, wakeUpPlayerItemComponentImpl, 1));
      this.bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider = kn0.b(this.wakeUpPlayerItemViewModelProvider = new SwitchingProvider<>(appComponent, wakeUpPlayerItemComponentImpl, 0));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }



    /**
     * Sets only the view model factory on the fragment. The fragment then asks that factory
     * for its view model.
     */
    private WakeUpPlayerItemFragment injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(WakeUpPlayerItemViewModel.class, bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new PlayerFactory is built on each call. Only its ingredients come from app-level
     * providers, so two view models never share a factory instance.
     */
    private PlayerFactory playerFactory() {
      return new PlayerFactory(
          appComponent.application,
          (String) appComponent.userAgentProvider.get(),
          appComponent.contentRepository(),
          (e) appComponent.defaultMediaSourceFactoryProvider.get(),
          appComponent.localeRepository(),
          (CaptionsManager) appComponent.captionsManagerProvider.get());
    }

    /**
     * The state comes from this subcomponent's own provider, while every other argument is
     * read from app-level providers.
     */
    private WakeUpPlayerItemViewModel wakeUpPlayerItemViewModel() {
      return new WakeUpPlayerItemViewModel(
          stateProvider.get(),
          playerFactory(),
          appComponent.contentRepository(),
          (PlayerSettingsState) appComponent.playerSettingsStateProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (AccessibilityServiceAvailable) appComponent.accessibilityServiceAvailableProvider.get(),
          (CaptionsManager) appComponent.captionsManagerProvider.get());
    }

    /**
     * The sole entry point for this subcomponent. The fragment receives a factory built from
     * this subcomponent's map.
     */
    @Override
    public void inject(WakeUpPlayerItemFragment fragment) {
      injectWakeUpPlayerItemFragment(fragment);
    }



    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerAppComponent appComponent;

      private final WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl;

      private final int id;


      public SwitchingProvider(DaggerAppComponent appComponent,
                   WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl, int id) {
        this.appComponent = appComponent;

        this.wakeUpPlayerItemComponentImpl = wakeUpPlayerItemComponentImpl;

        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            return (T) wakeUpPlayerItemComponentImpl.wakeUpPlayerItemViewModel();
          case 1:
            // When the module's wakeUp was never set, this fails with the property
            // name "wakeUp" rather than passing null into WakeUpPlayerItemState. The
            // throw null ends the branch, so the code never falls through to the state
            // constructor even if the call before it returned.
            WakeUp wakeUp = wakeUpPlayerItemComponentImpl.wakeUpPlayerItemDaggerModule.wakeUp;
            if (wakeUp == null) {
              Intrinsics.throwUninitializedPropertyAccessException("wakeUp");
              throw null;
            }
            return (T) new WakeUpPlayerItemState(wakeUp);
          // Only ids 0 and 1 are ever handed out by this subcomponent. Any other id
          // means a provider was built without a matching case, so a new binding needs
          // both a new id and a new case here.
          default:
            throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Subcomponent for the wake-up player screen. Its state is built from the wakeUps array held
   * by the module given at construction.
   */
  public static final class WakeUpPlayerComponentImpl implements WakeUpPlayerSubcomponent {

    private Provider<l> bindWakeUpPlayerViewModel$headspace_productionReleaseProvider;

    private Provider<WakeUpPlayerState> stateProvider;

    private Provider<WakeUpPlayerViewModel> wakeUpPlayerViewModelProvider;

    private final WakeUpPlayerComponentImpl wakeUpPlayerComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Kept so that SwitchingProvider can read the module's wakeUps when the state is first
     * requested, not when the component is created.
     */
    private final WakeUpPlayerModule wakeUpPlayerDaggerModule;


    private void initialize(final WakeUpPlayerModule wakeUpPlayerModuleParam) {

      // The state provider is assigned before the view model provider because
      // wakeUpPlayerViewModel() reads stateProvider.get(). Any view model built before this
      // line would meet a null field.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<WakeUpPlayerState>(appComponent, wakeUpPlayerComponentImpl, 1));

      this.wakeUpPlayerViewModelProvider = new SwitchingProvider<com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel>(appComponent, wakeUpPlayerComponentImpl, 0);
      // The raw cast lets the provider that is typed to the view model be stored as
      // Provider<l>. That is the value type the factory map expects.
      this.bindWakeUpPlayerViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) wakeUpPlayerViewModelProvider);
    }

    private WakeUpPlayerComponentImpl(DaggerAppComponent appComponent, WakeUpPlayerModule wakeUpPlayerDaggerModule) {
      this.appComponent = appComponent;
      this.wakeUpPlayerDaggerModule = wakeUpPlayerDaggerModule;
      initialize(wakeUpPlayerDaggerModule);
    }

    /**
     * A new factory is created for each injection. Each factory's map still points at the same
     * wrapped provider field, so all factories from one subcomponent share that provider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private WakeUpPlayerFragment injectWakeUpPlayerFragment(WakeUpPlayerFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(WakeUpPlayerViewModel.class, bindWakeUpPlayerViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The state instance comes from stateProvider, not from a new object. This differs from
     * MindfulMoments and Welcome, which create their state inline.
     */
    private WakeUpPlayerViewModel wakeUpPlayerViewModel() {
      return new WakeUpPlayerViewModel(
          stateProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          (AccessibilityServiceAvailable) appComponent.accessibilityServiceAvailableProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    @Override
    public void inject(WakeUpPlayerFragment fragment) {
      injectWakeUpPlayerFragment(fragment);
    }



    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerAppComponent appComponent;

      private final WakeUpPlayerComponentImpl wakeUpPlayerComponentImpl;

      private final int id;


      public SwitchingProvider(DaggerAppComponent appComponent,
                   WakeUpPlayerComponentImpl wakeUpPlayerComponentImpl, int id) {
        this.appComponent = appComponent;

        this.wakeUpPlayerComponentImpl = wakeUpPlayerComponentImpl;

        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            return (T) wakeUpPlayerComponentImpl.wakeUpPlayerViewModel();
          case 1:
            // When the module's wakeUps array was never set, this fails before
            // WakeUpPlayerState is built. The name reported in that failure is
            // "wakeUpItems", not the field name wakeUps, so search crash reports for
            // that string.
            WakeUp[] wakeUps = wakeUpPlayerComponentImpl.wakeUpPlayerDaggerModule.wakeUps;
            if (wakeUps == null) {
              Intrinsics.throwUninitializedPropertyAccessException("wakeUpItems");
              throw null;
            }
            return (T) new WakeUpPlayerState(wakeUps);
          default:
            // The ids come only from initialize(), which uses 0 and 1. Give a new
            // binding a new id and a case in this switch, or get() throws.
            throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Subcomponent for the mindful moments settings screen. It has no module and no separate state
   * provider.
   */
  public static final class MindfulMomentsComponentImpl implements MindfulMomentsSubcomponent {

    private Provider<l> bindMindfulMomentViewModel$headspace_productionReleaseProvider;

    private Provider<MindfulMomentsViewModel> mindfulMomentsViewModelProvider;

    private final MindfulMomentsComponentImpl mindfulMomentsComponentImpl = this;

    private final DaggerAppComponent appComponent;


    private void initialize() {

      this.mindfulMomentsViewModelProvider = new SwitchingProvider<MindfulMomentsViewModel>(appComponent, mindfulMomentsComponentImpl, 0);
      this.bindMindfulMomentViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mindfulMomentsViewModelProvider);
    }

    private MindfulMomentsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private MindfulMomentsFragment injectMindfulMomentsFragment(MindfulMomentsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(MindfulMomentsViewModel.class, bindMindfulMomentViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new data source and repository are built each time the view model is built. Nothing
     * here holds them between calls.
     */
    private MindfulMomentsRemoteDataSource mindfulMomentsRemoteDataSource() {
      return new MindfulMomentsRemoteDataSource(
          (UserApi) appComponent.provideUserApiProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get());
    }

    private MindfulMomentsRepository mindfulMomentsRepository() {
      return new MindfulMomentsRepository(
          (UserRepository) appComponent.userRepositoryProvider.get(),
          mindfulMomentsRemoteDataSource(),
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.reminderManager());
    }

    /**
     * A new MindfulMomentsState is created for each view model built through this method.
     */
    private MindfulMomentsViewModel mindfulMomentsViewModel() {
      return new MindfulMomentsViewModel(
          new MindfulMomentsState(),
          mindfulMomentsRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    @Override
    public void inject(MindfulMomentsFragment fragment) {
      injectMindfulMomentsFragment(fragment);
    }



    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerAppComponent appComponent;

      private final MindfulMomentsComponentImpl mindfulMomentsComponentImpl;

      private final int id;


      public SwitchingProvider(DaggerAppComponent appComponent,
                   MindfulMomentsComponentImpl mindfulMomentsComponentImpl, int id) {
        this.appComponent = appComponent;

        this.mindfulMomentsComponentImpl = mindfulMomentsComponentImpl;

        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            return (T) mindfulMomentsComponentImpl.mindfulMomentsViewModel();
          // Only id 0 exists for this subcomponent. A second binding needs its own case.
          default:
            throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Subcomponent for the welcome screen. Its onboarding repository is assembled here from
   * app-level pieces.
   */
  public static final class WelcomeComponentImpl implements WelcomeSubcomponent {

    private Provider<l> bindWelcomeViewModel$headspace_productionReleaseProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private final WelcomeComponentImpl welcomeComponentImpl = this;

    private final DaggerAppComponent appComponent;


    private void initialize() {

      this.welcomeViewModelProvider = new SwitchingProvider<WelcomeViewModel>(appComponent, welcomeComponentImpl, 0);
      this.bindWelcomeViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) welcomeViewModelProvider);
    }

    private WelcomeComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(WelcomeViewModel.class, bindWelcomeViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Rebuilt on each call from the app's experimenter manager and user repository.
     */
    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Draws on the app's user remote data source and the deferred registration variation built
     * just above. Every call produces a new repository.
     */
    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository(
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.userRemoteDataSource(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          deferredRegVariation());
    }

    /**
     * A new WelcomeState is created for each view model built through this method. The
     * onboarding variation is taken from the app component on every call.
     */
    private WelcomeViewModel welcomeViewModel() {
      return new WelcomeViewModel(
          new WelcomeState(),
          onBoardingRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(),
          appComponent.newMemberOnboardingVariation());
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }



    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerAppComponent appComponent;

      private final WelcomeComponentImpl welcomeComponentImpl;

      private final int id;


      public SwitchingProvider(DaggerAppComponent appComponent,
                   WelcomeComponentImpl welcomeComponentImpl, int id) {
        this.appComponent = appComponent;

        this.welcomeComponentImpl = welcomeComponentImpl;

        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            return (T) welcomeComponentImpl.welcomeViewModel();
          // Only id 0 exists for this subcomponent. A second binding needs its own case.
          default:
            throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Subcomponent for the downloads settings screen. Its state takes no input, so it needs no
   * module.
   */
  public static final class DownloadsComponentImpl implements DownloadsSubcomponent {

    private Provider<l> bindDownloadsViewModel$headspace_productionReleaseProvider;

    private Provider<DownloadsState> downloadsStateProvider;

    private Provider<DownloadsViewModel> downloadsViewModelProvider;

    private final DownloadsComponentImpl downloadsComponentImpl = this;

    private final DaggerAppComponent appComponent;


    private void initialize() {

      // Set before the view model provider for the same reason as in the other
      // subcomponents: downloadsViewModel() reads downloadsStateProvider.get().
      this.downloadsStateProvider = DoubleCheck.provider(new SwitchingProvider<DownloadsState>(appComponent, downloadsComponentImpl, 1));

      this.downloadsViewModelProvider = new SwitchingProvider<DownloadsViewModel>(appComponent, downloadsComponentImpl, 0);
      this.bindDownloadsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) downloadsViewModelProvider);
    }

    private DownloadsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(DownloadsViewModel.class, bindDownloadsViewModel$headspace_productionReleaseProvider);
    }

    private DownloadsViewModel downloadsViewModel() {
      return new DownloadsViewModel(
          downloadsStateProvider.get(),
          appComponent.contentRepository(),
          appComponent.contentTileMapper(),
          appComponent.contentInteractor(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
    }

    @Override
    public void inject(DownloadsFragment fragment) {
      injectDownloadsFragment(fragment);
    }



    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerAppComponent appComponent;

      private final DownloadsComponentImpl downloadsComponentImpl;

      private final int id;


      public SwitchingProvider(DaggerAppComponent appComponent,
                   DownloadsComponentImpl downloadsComponentImpl, int id) {
        this.appComponent = appComponent;

        this.downloadsComponentImpl = downloadsComponentImpl;

        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            return (T) downloadsComponentImpl.downloadsViewModel();
          case 1:
            // DownloadsState is built with no arguments. The stateful part lives in
            // whatever the wrapped provider returns.
            return (T) new DownloadsState();
          default:
            // Only ids 0 and 1 are valid here, matching the two providers created in
            // initialize().
            throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Subcomponent for the share dialog. The module passed to the constructor supplies the item
   * being shared and its source.
   */
  public static final class ShareDialogComponentImpl implements ShareDialogSubcomponent {

    /**
     * This field keeps the name bindJoinDialogViewModel, but it only ever holds the
     * ShareDialogViewModel provider.
     */
    private Provider<l> bindJoinDialogViewModel$headspace_productionReleaseProvider;

    private Provider<ShareDialogState> stateProvider;

    private Provider<ShareDialogViewModel> shareDialogViewModelProvider;

    private final ShareDialogComponentImpl shareDialogComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ShareDialogModule shareDialogDaggerModule;


    private void initialize(final ShareDialogModule shareDialogModuleParam) {

      // The state must exist before shareDialogViewModel() can run, so this provider is
      // assigned first.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ShareDialogState>(appComponent, shareDialogComponentImpl, 1));

      this.shareDialogViewModelProvider = new SwitchingProvider<com.dravivan.android.share.ShareDialogViewModel>(appComponent, shareDialogComponentImpl, 0);
      this.bindJoinDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) shareDialogViewModelProvider);
    }

    private ShareDialogComponentImpl(DaggerAppComponent appComponent, ShareDialogModule shareDialogDaggerModule) {
      this.appComponent = appComponent;
      this.shareDialogDaggerModule = shareDialogDaggerModule;
      initialize(shareDialogDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A dialog fragment receives its factory through the dialog base injector, not the
     * fragment one used by the other subcomponents.
     */
    private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ShareDialogViewModel.class, bindJoinDialogViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The community data source and repository are rebuilt for each view model. Only the API,
     * error utils, user repository and file manager come from the app component.
     */
    private CommunityRemoteDataSource communityRemoteDataSource() {
      return new CommunityRemoteDataSource(
          (CommunityApi) appComponent.provideCommunityApiProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get());
    }

    private CommunityRepository communityRepository() {
      return new CommunityRepository(
          communityRemoteDataSource(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          appComponent.fileManager());
    }

    private ShareDialogViewModel shareDialogViewModel() {
      return new ShareDialogViewModel(
          stateProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          communityRepository());
    }

    @Override
    public void inject(ShareDialogFragment fragment) {
      injectShareDialogFragment(fragment);
    }



    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerAppComponent appComponent;

      private final ShareDialogComponentImpl shareDialogComponentImpl;

      private final int id;


      public SwitchingProvider(DaggerAppComponent appComponent,
                   ShareDialogComponentImpl shareDialogComponentImpl, int id) {
        this.appComponent = appComponent;

        this.shareDialogComponentImpl = shareDialogComponentImpl;

        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            return (T) shareDialogComponentImpl.shareDialogViewModel();
          case 1:
            // The item and the source come from the module handed to the constructor.
            // They are passed to ShareDialogState without the null check that the
            // wake-up states do.
            ShareDialogModule module = shareDialogComponentImpl.shareDialogDaggerModule;
            return (T) new ShareDialogState(module.shareItem, module.shareSource);
          default:
            // Only ids 0 and 1 are valid here, matching the two providers created in
            // initialize().
            throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Subcomponent for the challenge join dialog. It holds its own state and view model providers
   * plus the module it was created with.
   */
  public static final class ChallengeJoinComponentImpl implements ChallengeJoinSubcomponent {

    private Provider<l> bindJoinDialogViewModel$headspace_productionReleaseProvider;

    private Provider<ChallengeJoinState> stateProvider;

    private Provider<ChallengeJoinViewModel> challengeJoinViewModelProvider;

    private final ChallengeJoinComponentImpl challengeJoinComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final JoinDialogDaggerModule joinDialogDaggerModule;

    private ChallengeJoinComponentImpl(DaggerAppComponent appComponent,
        JoinDialogDaggerModule joinDialogDaggerModuleParam) {
      this.appComponent = appComponent;
      // Kept so SwitchingProvider case 1 can read the challenge when the state is first
      // requested.
      this.joinDialogDaggerModule = joinDialogDaggerModuleParam;
      initialize(joinDialogDaggerModuleParam);

    }

    /**
     * The repository is new per view model. The state is shared through the cached
     * stateProvider.
     */
    private ChallengeJoinViewModel challengeJoinViewModel() {
      return new ChallengeJoinViewModel(stateProvider.get(), challengeRepository(), appComponent.provideMindfulTrackerProvider.get());
    }

    private ChallengeRepository challengeRepository() {
      return new ChallengeRepository(appComponent.challengeRemoteDataSource(), appComponent.challengeLocalDataSource(), appComponent.sharedPrefDataSourceProvider.get());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>j(ChallengeJoinViewModel.class, bindJoinDialogViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JoinDialogDaggerModule joinDialogDaggerModuleParam) {
      // Cached, so the challenge is taken from the module once. A later change in what the
      // module returns is not seen by an existing state.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeJoinState>(appComponent, challengeJoinComponentImpl, 1));
      this.challengeJoinViewModelProvider = new SwitchingProvider<>(appComponent, challengeJoinComponentImpl, 0);
      // Must follow the assignment above. Reordering makes DoubleCheck wrap a null provider.
      this.bindJoinDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) challengeJoinViewModelProvider);
    }

    @Override
    public void inject(ChallengeJoinDialogFragment challengeJoinDialogFragment) {
      injectChallengeJoinDialogFragment(challengeJoinDialogFragment);
    }

    private ChallengeJoinDialogFragment injectChallengeJoinDialogFragment(
        ChallengeJoinDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Same id scheme as the other components: 0 is the view model and 1 is the state, and an
     * unknown id throws AssertionError.
     */
    public static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ChallengeJoinComponentImpl challengeJoinComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ChallengeJoinComponentImpl challengeJoinComponentImpl, int id) {
        this.appComponent = appComponent;
        this.challengeJoinComponentImpl = challengeJoinComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override public T get() {
        switch (id) {
          case 0: // com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel
          return (T) challengeJoinComponentImpl.challengeJoinViewModel();

          case 1: // unnamed.ChallengeJoinState
          return (T) new ChallengeJoinState(challengeJoinComponentImpl.joinDialogDaggerModule.getChallenge());

          default: throw new AssertionError(id);
        }
      }
    }

  }

  public static final class ChallengeComponentImpl implements ChallengeComponent {
    /**
     * Field initializers run before the constructor body, so this self reference is already
     * set when initialize hands it to each SwitchingProvider.
     */
    private final ChallengeComponentImpl challengeComponentImpl = this;

    private final ChallengeDaggerModule challengeDaggerModule;

    private final DaggerAppComponent appComponent;

    private Provider<ChallengeDashboardState> stateProvider;

    private Provider<DashboardItemsMapper> dashboardItemsMapperProvider;

    private Provider<ChallengeDashboardViewModel> challengeDashboardViewModelProvider;

    private Provider<l> bindChallengeViewModel$headspace_productionReleaseProvider;

    private ChallengeComponentImpl(DaggerAppComponent appComponent,
        ChallengeDaggerModule challengeDaggerModuleParam) {
      this.appComponent = appComponent;
      // The module is kept as a field because SwitchingProvider case 1 reads its challenge
      // id later, on first use.
      this.challengeDaggerModule = challengeDaggerModuleParam;
      initialize(challengeDaggerModuleParam);

    }

    private DashboardItemsMapper dashboardItemsMapper() {
      // Only the progress and stat mappers need shared dependencies. The other four mappers
      // have no-argument constructors and are new on every call.
      return new DashboardItemsMapper(challengeProgressMapper(), new ChallengeCardMapper(), new ChallengeStatusMapper(), new ChallengeDateMapper(), new ChallengeSubtitleMapper(), challengeStatMapper());
    }

    private ChallengeProgressMapper challengeProgressMapper() {
      return new ChallengeProgressMapper(appComponent.stringProvider.get(), challengeRepository());
    }

    /**
     * Builds a new repository on each call. The progress mapper and the view model therefore
     * each hold their own ChallengeRepository, and only their data sources are shared.
     */
    private ChallengeRepository challengeRepository() {
      return new ChallengeRepository(appComponent.challengeRemoteDataSource(), appComponent.challengeLocalDataSource(), appComponent.sharedPrefDataSourceProvider.get());
    }

    private ChallengeStatMapper challengeStatMapper() {
      return new ChallengeStatMapper(appComponent.stringProvider.get());
    }

    private ChallengeDashboardViewModel challengeDashboardViewModel() {
      return new ChallengeDashboardViewModel(stateProvider.get(), challengeRepository(), dashboardItemsMapperProvider.get(), appComponent.contentRepository(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The key class must match what the bound provider produces. A factory asked for any other
     * class finds no entry in this one-entry map.
     */
    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>j(ChallengeDashboardViewModel.class, bindChallengeViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new factory is built per injection. Its map still points at the same cached provider,
     * so repeated injections through one component get the same view model.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChallengeDaggerModule challengeDaggerModuleParam) {
      // The state is wrapped in DoubleCheck, so it is built once for this component and
      // reused on each later get. Its challenge id is read from the module only on that
      // first get, not when the component is constructed.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeDashboardState>(appComponent, challengeComponentImpl, 1));
      this.dashboardItemsMapperProvider = DoubleCheck.provider(new SwitchingProvider<DashboardItemsMapper>(appComponent, challengeComponentImpl, 2));
      // The unwrapped switch gives a new view model on every get. Only the DoubleCheck
      // wrapper on the next line makes it one per component.
      this.challengeDashboardViewModelProvider = new SwitchingProvider<>(appComponent, challengeComponentImpl, 0);
      // This must run after the line above. Otherwise it wraps a null field, and the first
      // lookup through the factory map fails. The raw cast lets the typed provider sit in a
      // Provider<l> field, which is why the method suppresses unchecked warnings.
      this.bindChallengeViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) challengeDashboardViewModelProvider);
    }

    @Override
    public void inject(ChallengeDashboardActivity challengeDashboardActivity) {
      injectChallengeDashboardActivity(challengeDashboardActivity);
    }

    /**
     * The five base members come from app-wide providers. The factory is set last and is the
     * only member specific to this component.
     */
    private ChallengeDashboardActivity injectChallengeDashboardActivity(
        ChallengeDashboardActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Resolves each binding by its id. The ids 0, 1 and 2 must match those passed in
     * initialize. Any other id throws AssertionError on get, not at construction.
     */
    public static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ChallengeComponentImpl challengeComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ChallengeComponentImpl challengeComponentImpl, int id) {
        this.appComponent = appComponent;
        this.challengeComponentImpl = challengeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override public T get() {
        switch (id) {
          case 0: // com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel
          // Reads stateProvider and dashboardItemsMapperProvider, so both must be
          // assigned before the first get of id 0.
          return (T) challengeComponentImpl.challengeDashboardViewModel();

          case 1: // unnamed.ChallengeDashboardState
          return (T) new ChallengeDashboardState(challengeComponentImpl.challengeDaggerModule.getChallengeId());

          case 2: // unnamed.DashboardItemsMapper
          return (T) challengeComponentImpl.dashboardItemsMapper();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ChallengeErrorComponentImpl implements ChallengeErrorComponent {
    private final ChallengeErrorComponentImpl challengeErrorComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ChallengeErrorState> challengeErrorStateProvider;

    private Provider<ChallengeErrorViewModel> challengeErrorViewModelProvider;

    private Provider<l> bindErrorDialogViewModel$headspace_productionReleaseProvider;

    private ChallengeErrorComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private ChallengeErrorViewModel challengeErrorViewModel() {
      return new ChallengeErrorViewModel(challengeErrorStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>j(ChallengeErrorViewModel.class, bindErrorDialogViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The state takes no module input, so the cached instance depends only on when it is
      // first requested.
      this.challengeErrorStateProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeErrorState>(appComponent, challengeErrorComponentImpl, 1));
      this.challengeErrorViewModelProvider = new SwitchingProvider<>(appComponent, challengeErrorComponentImpl, 0);
      // Must follow the assignment above, or it wraps null. The raw cast widens the typed
      // provider to Provider<l>.
      this.bindErrorDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) challengeErrorViewModelProvider);
    }

    @Override
    public void inject(ChallengeErrorDialogFragment challengeErrorDialogFragment) {
      injectChallengeErrorDialogFragment(challengeErrorDialogFragment);
    }

    /**
     * Dialog fragments get only the view model factory, not the network, auth, feedback, debug
     * and font members that activities receive.
     */
    private ChallengeErrorDialogFragment injectChallengeErrorDialogFragment(
        ChallengeErrorDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ChallengeErrorComponentImpl challengeErrorComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ChallengeErrorComponentImpl challengeErrorComponentImpl, int id) {
        this.appComponent = appComponent;
        this.challengeErrorComponentImpl = challengeErrorComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override public T get() {
        switch (id) {
          case 0: // com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel
          return (T) challengeErrorComponentImpl.challengeErrorViewModel();

          case 1: // unnamed.ChallengeErrorState
          return (T) new ChallengeErrorState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class RowContentTileComponentImpl implements RowContentTileComponent {
    private final RowContentTileComponentImpl rowContentTileComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final RowContentTileModule rowContentTileModule;

    private Provider<RowContentTileState> providerRowContentTileStateProvider;

    private Provider<RowContentTileViewModel> rowContentTileViewModelProvider;

    private Provider<l> bindRowContentTileViewModel$headspace_productionReleaseProvider;

    private RowContentTileComponentImpl(DaggerAppComponent appComponent,
        RowContentTileModule rowContentTileModuleParam) {
      this.appComponent = appComponent;
      // Stored for case 1, which reads title, subtitle, tile list, visibility and mode info
      // from it on the first state request.
      this.rowContentTileModule = rowContentTileModuleParam;
      initialize(rowContentTileModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private RowContentTileViewModel rowContentTileViewModel() {
      // Every dependency except the state comes from app-wide providers. Only the state is
      // tied to this component's module.
      return new RowContentTileViewModel(providerRowContentTileStateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.languagePreferenceRepositoryProvider.get());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>j(RowContentTileViewModel.class, bindRowContentTileViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RowContentTileModule rowContentTileModuleParam) {
      // The five module values are captured once by the cached state. The state is not
      // rebuilt if the module's values change afterwards.
      this.providerRowContentTileStateProvider = DoubleCheck.provider(new SwitchingProvider<RowContentTileState>(appComponent, rowContentTileComponentImpl, 1));
      this.rowContentTileViewModelProvider = new SwitchingProvider<>(appComponent, rowContentTileComponentImpl, 0);
      // Must come after the line above. The raw cast is unchecked, which the annotation
      // covers.
      this.bindRowContentTileViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) rowContentTileViewModelProvider);
    }

    @Override
    public void inject(RowContentTileActivity rowContentTileActivity) {
      injectRowContentTileActivity(rowContentTileActivity);
    }

    /**
     * Same order as the challenge dashboard activity: base members first, then a fresh factory
     * whose map shares the cached view model provider.
     */
    private RowContentTileActivity injectRowContentTileActivity(
        RowContentTileActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final RowContentTileComponentImpl rowContentTileComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          RowContentTileComponentImpl rowContentTileComponentImpl, int id) {
        this.appComponent = appComponent;
        this.rowContentTileComponentImpl = rowContentTileComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override public T get() {
        switch (id) {
          case 0: // com.dravivan.android.rowcontenttile.RowContentTileViewModel
          return (T) rowContentTileComponentImpl.rowContentTileViewModel();

          case 1: // unnamed.RowContentTileState
          // All five getters are called at this point, on first request, not when the
          // component is created.
          return (T) new RowContentTileState(rowContentTileComponentImpl.rowContentTileModule.getTitle(), rowContentTileComponentImpl.rowContentTileModule.getSubtitle(), rowContentTileComponentImpl.rowContentTileModule.getContentTileItemList(), rowContentTileComponentImpl.rowContentTileModule.isVisible(), rowContentTileComponentImpl.rowContentTileModule.getModeInfo());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class PlayerStatsCardComponentImpl implements PlayerStatsCardComponent {
    private final PlayerStatsCardComponentImpl playerStatsCardComponentImpl = this;

    private final PlayerStatsCardDaggerModule playerStatsCardDaggerModule;

    private final DaggerAppComponent appComponent;

    private Provider<PlayerStatsCardState> stateProvider;

    private Provider<PlayerStatsCardViewModel> playerStatsCardViewModelProvider;

    private Provider<l> bindPlayerStatsCardViewModel$headspace_productionReleaseProvider;

    private PlayerStatsCardComponentImpl(DaggerAppComponent appComponent,
        PlayerStatsCardDaggerModule playerStatsCardDaggerModuleParam) {
      this.appComponent = appComponent;
      // Kept so case 1 can read quote, activity group, position, content type, favorite flag
      // and player metadata when the state is first built.
      this.playerStatsCardDaggerModule = playerStatsCardDaggerModuleParam;
      initialize(playerStatsCardDaggerModuleParam);

    }

    /**
     * Built anew for each view model, sharing only the app's review manager and
     * shared-preference source.
     */
    private InAppReviewManager inAppReviewManager() {
      return new InAppReviewManager(appComponent.reviewManager(), appComponent.sharedPrefDataSourceProvider.get());
    }

    private PlayerColorProviderFactory playerColorProviderFactory() {
      // Takes the application object held by the app component, so it needs no activity
      // context.
      return new PlayerColorProviderFactory(appComponent.application);
    }

    private ChallengeRepository challengeRepository() {
      return new ChallengeRepository(appComponent.challengeRemoteDataSource(), appComponent.challengeLocalDataSource(), appComponent.sharedPrefDataSourceProvider.get());
    }

    /**
     * The state is cached, while the review manager, color factory and challenge repository
     * are new for each call. That only happens once per component, because the bound provider
     * below is cached.
     */
    private PlayerStatsCardViewModel playerStatsCardViewModel() {
      return new PlayerStatsCardViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.contentRepository(), challengeRepository(), appComponent.stringProvider.get(), appComponent.experimenterManagerProvider.get(), inAppReviewManager(), appComponent.favoritesRepository(), playerColorProviderFactory());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>j(PlayerStatsCardViewModel.class, bindPlayerStatsCardViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerStatsCardDaggerModule playerStatsCardDaggerModuleParam) {
      // The cached state freezes the module values read on first get, including the favorite
      // flag and position.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<PlayerStatsCardState>(appComponent, playerStatsCardComponentImpl, 1));
      this.playerStatsCardViewModelProvider = new SwitchingProvider<>(appComponent, playerStatsCardComponentImpl, 0);
      // Must follow the assignment above. The raw cast lets it be stored as Provider<l>.
      this.bindPlayerStatsCardViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) playerStatsCardViewModelProvider);
    }

    @Override
    public void inject(PlayerStatsCardFragment playerStatsCardFragment) {
      injectPlayerStatsCardFragment(playerStatsCardFragment);
    }

    /**
     * The fragment receives only the view model factory. No base activity members are set
     * here.
     */
    private PlayerStatsCardFragment injectPlayerStatsCardFragment(
        PlayerStatsCardFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PlayerStatsCardComponentImpl playerStatsCardComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlayerStatsCardComponentImpl playerStatsCardComponentImpl, int id) {
        this.appComponent = appComponent;
        this.playerStatsCardComponentImpl = playerStatsCardComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override public T get() {
        switch (id) {
          case 0: // com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel
          return (T) playerStatsCardComponentImpl.playerStatsCardViewModel();

          case 1: // unnamed.PlayerStatsCardState
          // Six module getters are read here, in this argument order, which must match
          // the PlayerStatsCardState constructor's parameter order.
          return (T) new PlayerStatsCardState(playerStatsCardComponentImpl.playerStatsCardDaggerModule.getQuote(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getActivityGroup(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getPosition(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getContentType(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.isFavorite(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getPlayerMetadata());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for LanguagePreferenceFragment. Its ViewModel and state come from one
   * SwitchingProvider class, told apart by the int id given at construction.
   */
  public static final class LanguagePreferenceComponentImpl implements LanguagePreferenceComponent {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() passes it to the SwitchingProviders.
     */
    private final LanguagePreferenceComponentImpl languagePreferenceComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<LanguagePreferenceViewModel> languagePreferenceViewModelProvider;

    private Provider<ViewModel> bindLanguagePreferenceViewModel$headspace_productionReleaseProvider;

    private Provider<LanguagePreferenceState> languagePreferenceStateProvider;

    private LanguagePreferenceComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // Must run in the constructor, because inject() and the providers read these fields and they
      // stay null until initialize() has run.
      initialize();
    }

    /**
     * A new factory is built on every call, but it wraps the same provider fields, so repeated
     * injections share them.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has exactly one entry, so the factory from this component is given only the
     * LanguagePreferenceViewModel provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LanguagePreferenceViewModel.class, bindLanguagePreferenceViewModel$headspace_productionReleaseProvider);
    }

    private void initialize() {
      // Id 1 is the state case in SwitchingProvider.get() and id 0 the ViewModel case. These ids
      // must match those cases, or get() throws AssertionError.
      this.languagePreferenceStateProvider = ScopedProviders.scope(new SwitchingProvider<LanguagePreferenceState>(appComponent, languagePreferenceComponentImpl, 1));
      this.languagePreferenceViewModelProvider = new SwitchingProvider<>(appComponent, languagePreferenceComponentImpl, 0);
      // The raw Provider cast is needed because a Provider<LanguagePreferenceViewModel> is not a
      // Provider<ViewModel> under Java generics.
      this.bindLanguagePreferenceViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) languagePreferenceViewModelProvider);
    }

    @Override
    public void inject(LanguagePreferenceFragment languagePreferenceFragment) {
      injectLanguagePreferenceFragment(languagePreferenceFragment);
    }

    private LanguagePreferenceFragment injectLanguagePreferenceFragment(
        LanguagePreferenceFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private LanguagePreferenceViewModel languagePreferenceViewModel() {
      // The state comes from this component's provider. The tracker and repository come from the
      // root component.
      return new LanguagePreferenceViewModel(languagePreferenceStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get());
    }

    /**
     * One provider class serves every binding in this component. Id 0 builds the ViewModel and id
     * 1 builds the state.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final LanguagePreferenceComponentImpl languagePreferenceComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          LanguagePreferenceComponentImpl languagePreferenceComponentImpl, int id) {
        this.appComponent = appComponent;
        this.languagePreferenceComponentImpl = languagePreferenceComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.languagepreference.LanguagePreferenceViewModel
          return (T) languagePreferenceComponentImpl.languagePreferenceViewModel();

          case 1: // LanguagePreferenceState
          return (T) new LanguagePreferenceState();

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for TopicActivity. Its state is built from the TopicModule passed in, which must
   * hold either a topic or a topic id.
   */
  public static final class TopicComponentImpl implements TopicComponent {
    private final TopicComponentImpl topicComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Kept as a field because the TopicState case reads the module's values when the state is
     * first requested, not when the component is built.
     */
    private final TopicModule topicModule;

    private Provider<ViewModel> bindTopicViewModel$headspace_productionReleaseProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<TopicState> providerTopicStateProvider;

    private TopicComponentImpl(DaggerAppComponent appComponent, TopicModule topicModule) {
      this.appComponent = appComponent;
      this.topicModule = topicModule;

      initialize(topicModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TopicViewModel.class, bindTopicViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final TopicModule topicModule) {
      this.providerTopicStateProvider = ScopedProviders.scope(new SwitchingProvider<TopicState>(appComponent, topicComponentImpl, 1));
      this.topicViewModelProvider = new SwitchingProvider<>(appComponent, topicComponentImpl, 0);
      this.bindTopicViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) topicViewModelProvider);
    }

    @Override
    public void inject(TopicActivity topicActivity) {
      injectTopicActivity(topicActivity);
    }

    /**
     * The five BaseActivity dependencies are fetched from the root component on every injection,
     * followed by the ViewModel factory from this component.
     */
    private TopicActivity injectTopicActivity(TopicActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuSensor) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private TopicViewModel topicViewModel() {
      return new TopicViewModel(providerTopicStateProvider.get(), appComponent.contentRepository(), appComponent.contentTileMapper(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final TopicComponentImpl topicComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, TopicComponentImpl topicComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.topicComponentImpl = topicComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.topic.ui.TopicViewModel
          return (T) topicComponentImpl.topicViewModel();

          case 1: { // TopicState
            TopicModule topicModule = topicComponentImpl.topicModule;
            Topic topic = topicModule.topic;
            TopicState topicState;
            // A full topic takes precedence; otherwise the state is built from the topic id alone
            if (topic != null) {
              // The id argument is null in this branch because the topic carries the data.
              // extraFirst and extraSecond are passed in both branches.
              topicState = new TopicState(topic, null, topicModule.extraFirst, topicModule.extraSecond);
            } else {
              String topicId = topicModule.topicId;
              // Neither a topic nor an id was given. The message then reads "TopicModule
              // constructor can't handle state topicId = null topic = null".
              if (topicId == null) {
                throw new IllegalArgumentException(StringBuilders.newBuilder("TopicModule constructor can't handle state topicId = ")
                    .append((Object) topicModule.topicId).append(" topic = ").append(topicModule.topic).toString());
              }
              // The topic is null here, so the state rests on the id alone.
              topicState = new TopicState(null, topicId, topicModule.extraFirst, topicModule.extraSecond);
            }
            return (T) topicState;
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyResultDetailsDialogFragment. Its state is built from the args module,
   * which must carry a date and an assessment metric.
   */
  public static final class SurveyResultDetailsComponentImpl implements SurveyResultDetailsComponent {
    private final SurveyResultDetailsComponentImpl surveyResultDetailsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyResultDetailsArgsModule surveyResultDetailsArgsModule;

    private Provider<SurveyResultDetailsViewModel> surveyResultDetailsViewModelProvider;

    private Provider<ViewModel> bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider;

    private Provider<SurveyResultDetailsState> providerResultStateProvider;

    private SurveyResultDetailsComponentImpl(DaggerAppComponent appComponent,
        SurveyResultDetailsArgsModule surveyResultDetailsArgsModule) {
      this.appComponent = appComponent;
      // Stored so the state case can read score, date, isLatest and assessmentMetric when the
      // state is first requested.
      this.surveyResultDetailsArgsModule = surveyResultDetailsArgsModule;

      initialize(surveyResultDetailsArgsModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyResultDetailsViewModel.class, bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final SurveyResultDetailsArgsModule surveyResultDetailsArgsModule) {
      this.providerResultStateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyResultDetailsState>(appComponent, surveyResultDetailsComponentImpl, 1));
      this.surveyResultDetailsViewModelProvider = new SwitchingProvider<>(appComponent, surveyResultDetailsComponentImpl, 0);
      this.bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyResultDetailsViewModelProvider);
    }

    @Override
    public void inject(SurveyResultDetailsDialogFragment surveyResultDetailsDialogFragment) {
      injectSurveyResultDetailsDialogFragment(surveyResultDetailsDialogFragment);
    }

    private SurveyResultDetailsDialogFragment injectSurveyResultDetailsDialogFragment(
        SurveyResultDetailsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      // Assigned directly on the field after the factory. The fragment receives nothing else from
      // this component.
      instance.webPageProvider = (WebPageProvider) appComponent.webPageProvider.get();
      return instance;
    }

    private SurveyResultDetailsViewModel surveyResultDetailsViewModel() {
      // Here the tracker comes first and the state second, unlike the other ViewModels in this
      // class, which take the state first.
      return new SurveyResultDetailsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), providerResultStateProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyResultDetailsComponentImpl surveyResultDetailsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyResultDetailsComponentImpl surveyResultDetailsComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyResultDetailsComponentImpl = surveyResultDetailsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel
          return (T) surveyResultDetailsComponentImpl.surveyResultDetailsViewModel();

          case 1: { // SurveyResultDetailsState
            SurveyResultDetailsArgsModule argsModule = surveyResultDetailsComponentImpl.surveyResultDetailsArgsModule;
            // score and isLatest are primitives and are passed as they are. Only date and
            // assessmentMetric are null-checked.
            int score = argsModule.score;
            String date = argsModule.date;
            // date is checked before assessmentMetric, so when both are null the error names
            // "date".
            if (date == null) {
              NullChecks.throwUninitializedProperty("date");
              // Never reached if the helper throws. If it returned, throw null would raise a
              // NullPointerException, so this branch can never fall through to the constructor
              // with a null value.
              throw null;
            }
            boolean isLatest = argsModule.isLatest;
            Metric assessmentMetric = argsModule.assessmentMetric;
            if (assessmentMetric == null) {
              NullChecks.throwUninitializedProperty("assessmentMetric");
              throw null;
            }
            return (T) new SurveyResultDetailsState(score, date, isLatest, assessmentMetric);
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyNoteFragment. Its state needs only the assessment metric from
   * SurveyNoteStateModule.
   */
  public static final class SurveyNoteComponentImpl implements SurveyNoteComponent {
    private final SurveyNoteComponentImpl surveyNoteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyNoteStateModule surveyNoteStateModule;

    private Provider<SurveyNoteState> stateProvider;

    private Provider<SurveyNoteViewModel> surveyNoteViewModelProvider;

    private Provider<ViewModel> bindSurveyNoteViewModel$headspace_productionReleaseProvider;

    private SurveyNoteComponentImpl(DaggerAppComponent appComponent,
        SurveyNoteStateModule surveyNoteStateModule) {
      this.appComponent = appComponent;
      this.surveyNoteStateModule = surveyNoteStateModule;

      initialize(surveyNoteStateModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyNoteViewModel.class, bindSurveyNoteViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final SurveyNoteStateModule surveyNoteStateModule) {
      this.stateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyNoteState>(appComponent, surveyNoteComponentImpl, 1));
      this.surveyNoteViewModelProvider = new SwitchingProvider<>(appComponent, surveyNoteComponentImpl, 0);
      this.bindSurveyNoteViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyNoteViewModelProvider);
    }

    @Override
    public void inject(SurveyNoteFragment surveyNoteFragment) {
      injectSurveyNoteFragment(surveyNoteFragment);
    }

    private SurveyNoteFragment injectSurveyNoteFragment(SurveyNoteFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SurveyNoteViewModel surveyNoteViewModel() {
      return new SurveyNoteViewModel(stateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyNoteComponentImpl surveyNoteComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyNoteComponentImpl surveyNoteComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyNoteComponentImpl = surveyNoteComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel
          return (T) surveyNoteComponentImpl.surveyNoteViewModel();

          case 1: { // SurveyNoteState
            Metric assessmentMetric = surveyNoteComponentImpl.surveyNoteStateModule.assessmentMetric;
            // A null metric stops creation of the state and, with it, the ViewModel that depends
            // on it.
            if (assessmentMetric == null) {
              NullChecks.throwUninitializedProperty("assessmentMetric");
              throw null;
            }
            return (T) new SurveyNoteState(assessmentMetric);
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyOnboardingFragment. Its state needs both the onboarding response and the
   * assessment metric from the module.
   */
  public static final class SurveyOnboardingComponentImpl implements SurveyOnboardingComponent {
    private final SurveyOnboardingComponentImpl surveyOnboardingComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyOnboardingDaggerModule surveyOnboardingDaggerModule;

    private Provider<SurveyOnboardingState> stateProvider;

    private Provider<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

    private Provider<ViewModel> bindSurveyOnboardingViewModel$headspace_productionReleaseProvider;

    private SurveyOnboardingComponentImpl(DaggerAppComponent appComponent,
        SurveyOnboardingDaggerModule surveyOnboardingDaggerModule) {
      this.appComponent = appComponent;
      this.surveyOnboardingDaggerModule = surveyOnboardingDaggerModule;

      initialize(surveyOnboardingDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyOnboardingViewModel.class, bindSurveyOnboardingViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(
        final SurveyOnboardingDaggerModule surveyOnboardingDaggerModule) {
      this.stateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyOnboardingState>(appComponent, surveyOnboardingComponentImpl, 1));
      this.surveyOnboardingViewModelProvider = new SwitchingProvider<>(appComponent, surveyOnboardingComponentImpl, 0);
      this.bindSurveyOnboardingViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyOnboardingViewModelProvider);
    }

    @Override
    public void inject(SurveyOnboardingFragment surveyOnboardingFragment) {
      injectSurveyOnboardingFragment(surveyOnboardingFragment);
    }

    private SurveyOnboardingFragment injectSurveyOnboardingFragment(
        SurveyOnboardingFragment instance) {
      // Injected through the dialog-fragment injector, as with the result details and error
      // dialogs.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SurveyOnboardingViewModel surveyOnboardingViewModel() {
      // Everything but the state comes from the root component.
      return new SurveyOnboardingViewModel(stateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (ColorIdProvider) appComponent.colorIdProvider.get(), (WebPageProvider) appComponent.webPageProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyOnboardingComponentImpl surveyOnboardingComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyOnboardingComponentImpl surveyOnboardingComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyOnboardingComponentImpl = surveyOnboardingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel
          return (T) surveyOnboardingComponentImpl.surveyOnboardingViewModel();

          case 1: { // SurveyOnboardingState
            SurveyOnboardingDaggerModule daggerModule = surveyOnboardingComponentImpl.surveyOnboardingDaggerModule;
            SurveyOnboardingResponse surveyOnboardingResponse = daggerModule.surveyOnboardingResponse;
            // The response is checked before the metric, so when both are null the error names
            // "surveyOnboardingResponse".
            if (surveyOnboardingResponse == null) {
              NullChecks.throwUninitializedProperty("surveyOnboardingResponse");
              throw null;
            }
            Metric assessmentMetric = daggerModule.assessmentMetric;
            if (assessmentMetric == null) {
              NullChecks.throwUninitializedProperty("assessmentMetric");
              throw null;
            }
            return (T) new SurveyOnboardingState(surveyOnboardingResponse, assessmentMetric);
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyErrorDialogFragment. It has the same layout as the other survey
   * components, with its state tied to SurveyErrorDaggerModule.
   */
  public static final class SurveyErrorComponentImpl implements SurveyErrorComponent {
    private final SurveyErrorComponentImpl surveyErrorComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyErrorDaggerModule surveyErrorDaggerModule;

    private Provider<SurveyErrorState> stateProvider;

    private Provider<SurveyErrorViewModel> surveyErrorViewModelProvider;

    private Provider<ViewModel> bindSurveyErrorViewModel$headspace_productionReleaseProvider;

    private SurveyErrorComponentImpl(DaggerAppComponent appComponent,
        SurveyErrorDaggerModule surveyErrorDaggerModule) {
      this.appComponent = appComponent;
      this.surveyErrorDaggerModule = surveyErrorDaggerModule;

      initialize(surveyErrorDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyErrorViewModel.class, bindSurveyErrorViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final SurveyErrorDaggerModule surveyErrorDaggerModule) {
      this.stateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyErrorState>(appComponent, surveyErrorComponentImpl, 1));
      this.surveyErrorViewModelProvider = new SwitchingProvider<>(appComponent, surveyErrorComponentImpl, 0);
      this.bindSurveyErrorViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyErrorViewModelProvider);
    }

    @Override
    public void inject(SurveyErrorDialogFragment surveyErrorDialogFragment) {
      injectSurveyErrorDialogFragment(surveyErrorDialogFragment);
    }

    private SurveyErrorDialogFragment injectSurveyErrorDialogFragment(
        SurveyErrorDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SurveyErrorViewModel surveyErrorViewModel() {
      // The state comes from this component and the tracker from the root component.
      return new SurveyErrorViewModel(stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyErrorComponentImpl surveyErrorComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyErrorComponentImpl surveyErrorComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyErrorComponentImpl = surveyErrorComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) surveyErrorComponentImpl.surveyErrorViewModel();
          }

          case 1:  {
            // data must be set on the module before the state is first requested, or
            // this throws with the property name.
            SurveyErrorData data = surveyErrorComponentImpl.surveyErrorDaggerModule.data;
            if (data == null) {
              Intrinsics.throwUninitializedPropertyAccessException("data");
              throw null;
            }
            return (T) new SurveyErrorState(data);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ReasonComponentImpl implements ReasonComponent {
    private Provider<ViewModel> bindReasonViewModel$headspace_productionReleaseProvider;

    private Provider<ReasonViewModel> reasonViewModelProvider;

    private final ReasonComponentImpl reasonComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private void initialize(ReasonModule reasonModule) {
      // The provider is wrapped in DoubleCheck, so the first get() builds one
      // ReasonViewModel and every later get() on this component returns that same instance.
      // The raw Provider cast lets a Provider<ReasonViewModel> be stored under
      // Provider<ViewModel> for the factory map. reasonViewModelProvider keeps the unwrapped
      // provider, which builds a new instance on every get().
      bindReasonViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (reasonViewModelProvider = new SwitchingProvider<>(appComponent,
          reasonComponentImpl, 0)));
    }

    private ReasonComponentImpl(DaggerAppComponent appComponent, ReasonModule reasonModule) {

      this.appComponent = appComponent;
      initialize(reasonModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ReasonFragment injectReasonFragment(ReasonFragment fragment) {
      // A new factory is built on every injection, but its map points to the same memoized
      // provider. Injecting a second fragment through this component yields the same
      // ReasonViewModel.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds exactly one entry, so this factory is keyed only on
      // ReasonViewModel.class.
      return ImmutableMap.of(ReasonViewModel.class, bindReasonViewModel$headspace_productionReleaseProvider);
    }

    private OnboardingExperiment2 onboardingExperiment2() {
      // A fresh OnboardingExperiment2 is made per ReasonViewModel. Since the view model is
      // memoized, this runs at most once per component.
      return new OnboardingExperiment2(appComponent.variationExperimenter());
    }

    private ReasonViewModel reasonViewModel() {
      // The app-level providers are read at construction time. The view model receives
      // whatever instances those providers hand out at that moment.
      return new ReasonViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.experimenterManagerProvider.get(), appComponent.tracerManagerProvider.get(), appComponent.languagePreferenceRepositoryProvider.get(), onboardingExperiment2());
    }

		@Override
		public void inject(ReasonFragment fragment) {
			injectReasonFragment(fragment);
		}

    /**
     * One provider class serves every binding in this component, picking what to build by id.
     * Its instances stay unscoped until wrapped in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ReasonComponentImpl reasonComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ReasonComponentImpl reasonComponentImpl, int id) {
        this.appComponent = appComponent;
        this.reasonComponentImpl = reasonComponentImpl;
        this.id = id;
      }


      @Override
      public T get() {
        // Only id 0 is created in initialize. Any other id is a wiring mistake and fails
        // fast with AssertionError.
        switch (id) {
          case 0:  {
            return (T) reasonComponentImpl.reasonViewModel();
          }
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for the search screen. Its view model is assembled from search-specific data
   * classes plus app-level providers.
   */
  public static final class SearchComponentImpl implements SearchComponent {
    private Provider<ViewModel> bindSearchViewModel$headspace_productionReleaseProvider;

    private Provider<SearchState> providerSearchStateProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private final SearchComponentImpl searchComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SearchModule searchModule;

    private void initialize(SearchModule searchModule) {
      // The SearchState provider is memoized, so the module args and the toolbar flag are
      // captured once per component.
      providerSearchStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, searchComponentImpl, 1));
      bindSearchViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (searchViewModelProvider = new SwitchingProvider<>(appComponent,
          searchComponentImpl, 0)));
    }

    private SearchState searchState() {
      // isModesToolbarEnabled() is read once when the state is first built. Later changes in
      // the repository are not reflected in this component's SearchState.
      SearchModule searchModule = this.searchModule;
      LayoutRepository repository = appComponent.layoutRepositoryProvider.get();
      return new SearchState(searchModule.args, repository.isModesToolbarEnabled());
    }

    private SearchComponentImpl(DaggerAppComponent appComponent, SearchModule searchModule) {

      this.appComponent = appComponent;
      // The module is stored before initialize. The switching providers read it through this
      // component when first asked.
      this.searchModule = searchModule;
      initialize(searchModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SearchFragment injectSearchFragment(SearchFragment fragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SearchViewModel.class, bindSearchViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    /**
     * Each call builds a new view model and a new SearchResultsRepository chain. Only the
     * state and the app-level objects come from providers.
     */
    private SearchViewModel searchViewModel() {
      return new SearchViewModel(providerSearchStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
          .get(), searchResultsRepository(), (StringProvider) appComponent.stringProvider
          .get(), (FontProvider) appComponent.fontProvider.get(), appComponent.contentTileMapper(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get());
    }

    /**
     * Each call creates a new remote data source and API object, so nothing in this chain is
     * shared between SearchRepository instances.
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(searchRemoteDataSource());
    }

    private SearchResultsRepository searchResultsRepository() {
      return new SearchResultsRepository(appComponent.contentRepository(), searchRepository(), (StringProvider) appComponent.stringProvider
          .get(), (FlavorProvider) appComponent.provideFlavourProvider.get(), (StringArrayProvider
              ) appComponent.stringArrayProvider.get());
    }

    private SearchRemoteDataSource searchRemoteDataSource() {
      return new SearchRemoteDataSource(searchApi(), (ErrorUtils) appComponent.errorUtilsProvider
          .get());
    }

    /**
     * The API is created from searchModule and the app-level Retrofit each time this is
     * called.
     */
    private SearchApi searchApi() {
      return SearchModule_ProvideSearchApiFactory.provideSearchApi(searchModule, (Retrofit) appComponent.provideRetrofitProvider
          .get());
    }

    /**
     * Id 0 yields the view model and id 1 yields the search state. Any other id throws
     * AssertionError on get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SearchComponentImpl searchComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                SearchComponentImpl searchComponentImpl, int id) {
        this.appComponent = appComponent;
        this.searchComponentImpl = searchComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) searchComponentImpl.searchViewModel();

          case 1:
            return (T) searchComponentImpl.searchState();

          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  public static final class TeaserComponentImpl implements TeaserComponent {
    private Provider<ViewModel> bindReasonViewModel$headspace_productionReleaseProvider;

    private Provider<TeaserSection> provideCurrentSectionProvider;

    private Provider<Integer> provideTimeSpentOnReasonScreenProvider;

    private Provider<TeaserState> teaserStateProvider;

    private Provider<TeaserViewModel> teaserViewModelProvider;

    private final TeaserComponentImpl teaserComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final CurrentSectionModule currentSectionModule;

    /**
     * Assignment order here does not matter for correctness. Each provider reads the fields
     * only when get() is first called, after initialize has set all four. The ids must match
     * the cases in SwitchingProvider.get(): 0 view model, 1 state, 2 section, 3 time spent.
     */
    private void initialize(CurrentSectionModule currentSectionModule) {
      provideCurrentSectionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, teaserComponentImpl, 2));
      provideTimeSpentOnReasonScreenProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, teaserComponentImpl, 3));
      teaserStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, teaserComponentImpl, 1));
      // The field name says Reason but it holds the TeaserViewModel provider. It is the one
      // put into this component's map under TeaserViewModel.class.
      bindReasonViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (teaserViewModelProvider = new SwitchingProvider<>(appComponent,
          teaserComponentImpl, 0)));
    }

    private TeaserComponentImpl(DaggerAppComponent appComponent,
        CurrentSectionModule currentSectionModule) {

      this.appComponent = appComponent;
      // The module must be stored before any provider is asked for a value, because cases 2
      // and 3 read it through teaserComponentImpl.
      this.currentSectionModule = currentSectionModule;
      initialize(currentSectionModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private TeaserFragment injectTeaserFragment(TeaserFragment fragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(TeaserViewModel.class, bindReasonViewModel$headspace_productionReleaseProvider);
    }

    private TeaserViewModel teaserViewModel() {
      return new TeaserViewModel(teaserStateProvider.get(), new TeaserActions(), appComponent.provideMindfulTrackerProvider.get(), appComponent.messagingOptimizerRepositoryProvider.get(), appComponent.userRepositoryProvider.get());
    }

    private TeaserState teaserState() {
      // Both values come from memoized providers. Several states built through this method
      // would share the same section and time.
      return new TeaserState(provideCurrentSectionProvider.get(), provideTimeSpentOnReasonScreenProvider.get().intValue());
    }

		@Override
		public void inject(TeaserFragment fragment) {
			injectTeaserFragment(fragment);
		}

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final TeaserComponentImpl teaserComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          TeaserComponentImpl teaserComponentImpl, int id) {
        this.appComponent = appComponent;
        this.teaserComponentImpl = teaserComponentImpl;
        this.id = id;
      }


      @Override
      public T get() {
        // Each id maps to one binding created in initialize. An unknown id means a
        // provider was built with a number that has no case here.
        switch (id) {
          case 0:  {
            return (T) teaserComponentImpl.teaserViewModel();
          }

          case 1:  {
            return (T) teaserComponentImpl.teaserState();
          }

          case 2:  {
            // getCurrentSection is a lateinit property of the module. It must be set
            // before the first TeaserState is requested, or this throws
            // UninitializedPropertyAccessException naming the property.
            Function0<?> getCurrentSection = teaserComponentImpl.currentSectionModule.getCurrentSection;
            if (getCurrentSection == null) {
              Intrinsics.throwUninitializedPropertyAccessException("getCurrentSection");
              // Unreachable because the helper above always throws. The throw ends
              // the branch so the method needs no return value here.
              throw null;
            }
            // Thanks to DoubleCheck in initialize, this function runs at most once per
            // component. A section change after the first TeaserState is built is not
            // seen by this component.
            TeaserSection section = (TeaserSection) getCurrentSection.invoke();
            // A null section fails here with a NullPointerException carrying this
            // message rather than reaching TeaserState.
            Objects.requireNonNull(section, "Cannot return null from a non-@Nullable @Provides method");
            return (T) section;
          }

          case 3:  {
            // The int is boxed to match Provider<Integer> and is read only once per
            // component. teaserState() unboxes it again with intValue().
            return (T) Integer.valueOf(teaserComponentImpl.currentSectionModule.timeSpentOnReasonScreen);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SurveySingleChoiceComponentImpl implements SurveySingleChoiceComponent {
    private Provider<ViewModel> bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider;

    private Provider<SurveySingleChoiceState> stateProvider;

    private Provider<SurveySingleChoiceViewModel> surveySingleChoiceViewModelProvider;

    private final SurveySingleChoiceComponentImpl surveySingleChoiceComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveySingleChoiceDaggerModule surveySingleChoiceDaggerModule;

    private void initialize(SurveySingleChoiceDaggerModule surveySingleChoiceDaggerModule) {
      // The state is memoized per component, so the question and metric are read from the
      // module only once.
      stateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, surveySingleChoiceComponentImpl, 1));
      bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (surveySingleChoiceViewModelProvider = new SwitchingProvider<>(appComponent,
          surveySingleChoiceComponentImpl, 0)));
    }

    private SurveySingleChoiceComponentImpl(DaggerAppComponent appComponent,
        SurveySingleChoiceDaggerModule surveySingleChoiceDaggerModule) {

      this.appComponent = appComponent;
      this.surveySingleChoiceDaggerModule = surveySingleChoiceDaggerModule;
      initialize(surveySingleChoiceDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SurveySingleChoiceFragment injectSurveySingleChoiceFragment(SurveySingleChoiceFragment fragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SurveySingleChoiceViewModel.class,
          bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider);
    }

    private SurveySingleChoiceViewModel surveySingleChoiceViewModel() {
      // The state comes from the memoized provider, so this view model and any other
      // consumer share one SurveySingleChoiceState.
      return new SurveySingleChoiceViewModel(stateProvider.get(),appComponent.provideMindfulTrackerProvider.get());
    }

		@Override
		public void inject(SurveySingleChoiceFragment fragment) {
			injectSurveySingleChoiceFragment(fragment);
		}

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveySingleChoiceComponentImpl surveySingleChoiceComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveySingleChoiceComponentImpl surveySingleChoiceComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveySingleChoiceComponentImpl = surveySingleChoiceComponentImpl;
        this.id = id;
      }


      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) surveySingleChoiceComponentImpl.surveySingleChoiceViewModel();
          }

          case 1:  {
            SurveySingleChoiceDaggerModule module = surveySingleChoiceComponentImpl.surveySingleChoiceDaggerModule;
            // Both question and assessmentMetric are required. Either one unset makes
            // the first state request throw UninitializedPropertyAccessException
            // naming it.
            Question question = module.question;
            if (question == null) {
              Intrinsics.throwUninitializedPropertyAccessException("question");
              throw null;
            }
            Metric assessmentMetric = module.assessmentMetric;
            if (assessmentMetric == null) {
              Intrinsics.throwUninitializedPropertyAccessException("assessmentMetric");
              throw null;
            }
            return (T) new SurveySingleChoiceState(question, assessmentMetric);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SurveyMemberOutcomesComponentImpl implements SurveyComponent {
    private Provider<ViewModel> bindSurveyViewModel$headspace_productionReleaseProvider;

    private Provider<SurveyState> stateProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private final SurveyMemberOutcomesComponentImpl surveyMemberOutcomesComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyDaggerModule surveyDaggerModule;

    private void initialize(SurveyDaggerModule surveyDaggerModule) {
      // Id 1 builds SurveyState from the module and id 0 builds the view model. Wrapping
      // both in DoubleCheck gives one instance of each per component.
      stateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, surveyMemberOutcomesComponentImpl, 1));
      bindSurveyViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (surveyViewModelProvider = new SwitchingProvider<>(appComponent,
          surveyMemberOutcomesComponentImpl, 0)));
    }

    private SurveyMemberOutcomesComponentImpl(DaggerAppComponent appComponent,
        SurveyDaggerModule surveyDaggerModule) {

      this.appComponent = appComponent;
      this.surveyDaggerModule = surveyDaggerModule;
      initialize(surveyDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SurveyFragment injectSurveyFragment(SurveyFragment fragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SurveyViewModel.class, bindSurveyViewModel$headspace_productionReleaseProvider);
    }

    private SurveyViewModel surveyViewModel() {
      // dynamicPlaylistSectionRepository() is called directly rather than through a
      // provider, so its result is not cached by this component.
      return new SurveyViewModel(stateProvider.get(), appComponent.memberOutcomesRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.memberOutcomesSurveyCommandRepositoryImplProvider.get(), appComponent.timeUtilsProvider.get(), appComponent.dynamicPlaylistSectionRepository(), appComponent.experimenterManagerProvider.get(), appComponent.stringProvider.get());
    }

		@Override
		public void inject(SurveyFragment fragment) {
			injectSurveyFragment(fragment);
		}

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyMemberOutcomesComponentImpl surveyMemberOutcomesComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyMemberOutcomesComponentImpl surveyMemberOutcomesComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyMemberOutcomesComponentImpl = surveyMemberOutcomesComponentImpl;
        this.id = id;
      }


      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) surveyMemberOutcomesComponentImpl.surveyViewModel();
          }

          case 1:  {
            SurveyDaggerModule module = surveyMemberOutcomesComponentImpl.surveyDaggerModule;
            // surveyId and surveyType are lateinit on the module and must be set
            // before the state is first requested. Otherwise the matching
            // UninitializedPropertyAccessException is thrown on the first get().
            String surveyId = module.surveyId;
            if (surveyId == null) {
              Intrinsics.throwUninitializedPropertyAccessException("surveyId");
              throw null;
            }
            SurveyType surveyType = module.surveyType;
            if (surveyType == null) {
              Intrinsics.throwUninitializedPropertyAccessException("surveyType");
              throw null;
            }
            // metric is not checked for null, unlike surveyId and surveyType. A
            // missing metric is passed on to SurveyState as null.
            Metric metric = module.metric;
            return (T) new SurveyState(surveyId, surveyType, metric);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SurveyAlertComponentImpl implements SurveyAlertComponent {
    private Provider<ViewModel> bindSurveyAlertViewModel$headspace_productionReleaseProvider;

    private Provider<SurveyAlertState> stateProvider;

    private Provider<SurveyAlertViewModel> surveyAlertViewModelProvider;

    private final SurveyAlertComponentImpl surveyAlertComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyAlertDaggerModule surveyAlertDaggerModule;

    private void initialize(SurveyAlertDaggerModule surveyAlertDaggerModule) {
      // Id 1 is the alert state from module data and id 0 is the view model. Both are
      // memoized per component.
      stateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, surveyAlertComponentImpl, 1));
      bindSurveyAlertViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (surveyAlertViewModelProvider = new SwitchingProvider<>(appComponent,
          surveyAlertComponentImpl, 0)));
    }

    private SurveyAlertComponentImpl(DaggerAppComponent appComponent,
        SurveyAlertDaggerModule surveyAlertDaggerModule) {

      this.appComponent = appComponent;
      this.surveyAlertDaggerModule = surveyAlertDaggerModule;
      initialize(surveyAlertDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SurveyAlertDialogFragment injectSurveyAlertDialogFragment(SurveyAlertDialogFragment fragment) {
      // This is a dialog fragment, so the factory goes through the dialog base class
      // injector rather than BaseDaggerFragment_MembersInjector.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, daggerViewModelFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SurveyAlertViewModel.class,
          bindSurveyAlertViewModel$headspace_productionReleaseProvider);
    }

    private SurveyAlertViewModel surveyAlertViewModel() {
      return new SurveyAlertViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

		@Override
		public void inject(SurveyAlertDialogFragment fragment) {
			injectSurveyAlertDialogFragment(fragment);
		}

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyAlertComponentImpl surveyAlertComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyAlertComponentImpl surveyAlertComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyAlertComponentImpl = surveyAlertComponentImpl;
        this.id = id;
      }


      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) surveyAlertComponentImpl.surveyAlertViewModel();
          }

          case 1:  {
            // data must be set on the module before the first state request, or this
            // throws UninitializedPropertyAccessException naming "data".
            SurveyAlertData data = surveyAlertComponentImpl.surveyAlertDaggerModule.data;
            if (data == null) {
              Intrinsics.throwUninitializedPropertyAccessException("data");
              throw null;
            }
            return (T) new SurveyAlertState(data);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for the meditation reminders screen and the alarm receiver. It holds the module
   * passed in at creation, and the reminders state is built from that module's source.
   */
  public static final class MeditationRemindersComponentImpl implements MeditationRemindersComponent {
    private final MeditationRemindersModule meditationRemindersModule;

    private Provider<MeditationRemindersState> stateProvider;

    private Provider<l> bindMeditationRemindersViewModel$headspace_productionReleaseProvider;

    private Provider<MeditationRemindersViewModel> meditationRemindersViewModelProvider;

    private final MeditationRemindersComponentImpl meditationRemindersComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The module must be assigned before initialize runs. The state provider reads it through
     * this object whenever get() is called.
     */
    private MeditationRemindersComponentImpl(DaggerAppComponent appComponent,
        MeditationRemindersModule meditationRemindersModuleParam) {
      this.appComponent = appComponent;
      this.meditationRemindersModule = meditationRemindersModuleParam;

      // Every provider field is set here, before any inject call can reach get(). If a field
      // is read before initialize, the result is a NullPointerException.
      initialize(meditationRemindersModuleParam);
    }

    @Override
    public void inject(MeditationRemindersFragment meditationRemindersFragment) {
      injectMeditationRemindersFragment(meditationRemindersFragment);
    }

    @Override
    public void inject(AlarmBroadcastReceiver alarmBroadcastReceiver) {
      injectAlarmBroadcastReceiver(alarmBroadcastReceiver);
    }

    public void inject(MeditationRemindersViewModel meditationRemindersViewModel) {

    }

    /**
     * The ids passed to SwitchingProvider must match the cases in SwitchingProvider.get(): 0
     * for the view model, 1 for the state. An unmatched id is not caught here; it throws
     * AssertionError only on the first get().
     */
    private void initialize(final MeditationRemindersModule meditationRemindersModuleParam) {
      this.stateProvider = SingletonProvider.provider(new SwitchingProvider<MeditationRemindersState>(appComponent, meditationRemindersComponentImpl, 1));

      this.meditationRemindersViewModelProvider = new SwitchingProvider<MeditationRemindersViewModel>(appComponent, meditationRemindersComponentImpl, 0);
      // The raw cast lets a Provider<MeditationRemindersViewModel> be stored as Provider<l>.
      // Because of the cast, the compiler no longer checks that the map key below matches
      // what this provider returns.
      this.bindMeditationRemindersViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.meditationRemindersViewModelProvider);
    }

    /**
     * Builds a new view model with every call. The state comes from stateProvider, and the
     * other dependencies come from the app component.
     */
    private MeditationRemindersViewModel meditationRemindersViewModel() {
      return new MeditationRemindersViewModel(stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
          .get(), appComponent.meditationRemindersRepository(), (UserRepository) appComponent.userRepositoryProvider
          .get(), (StringProvider) appComponent.stringProvider.get(), appComponent.reminderManager(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
    }

    /**
     * Each key must be the class that its paired provider produces. A new view model for this
     * screen needs both a map entry and a SwitchingProvider id.
     */
    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends l>, Provider<l>>j(MeditationRemindersViewModel.class, bindMeditationRemindersViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new factory is created on each call, but it wraps the same provider fields.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the view model factory is injected. The fragment gets its view models through that
     * factory, not directly.
     */
    private MeditationRemindersFragment injectMeditationRemindersFragment(MeditationRemindersFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Fields are assigned directly, so they stay unset until this runs on the receiver
     * instance. Each call fetches the reminder managers again from the app component.
     */
    private AlarmBroadcastReceiver injectAlarmBroadcastReceiver(AlarmBroadcastReceiver instance) {
      instance.hsNotificationManager = (HsNotificationManager) appComponent.hsNotificationManagerProvider
          .get();
      instance.reminderManager = appComponent.reminderManager();
      instance.bedtimeReminderManager = appComponent.bedtimeReminderManager();
      return instance;
    }

    /**
     * A single Provider class serves every binding in this subcomponent. The binding is chosen
     * by the id fixed at construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MeditationRemindersComponentImpl meditationRemindersComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                MeditationRemindersComponentImpl meditationRemindersComponentImpl, int id) {
        this.appComponent = appComponent;
        this.meditationRemindersComponentImpl = meditationRemindersComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) meditationRemindersComponentImpl.meditationRemindersViewModel();

          case 1:
            // Reads the module's source at the time get() is called, not when the
            // provider is created.
            return (T) new MeditationRemindersState(meditationRemindersComponentImpl.meditationRemindersModule.source);

          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for editing the buddy link. It creates its own BuddiesDaggerModule and takes
   * the ChangeBuddyLinkDaggerModule from its caller.
   */
  public static final class ChangeBuddyLinkComponentImpl implements ChangeBuddyLinkComponent {
    private final ChangeBuddyLinkDaggerModule changeBuddyLinkDaggerModule;

    private final BuddiesDaggerModule buddiesDaggerModule;

    private Provider<ChangeBuddyLinkState> stateProvider;

    private Provider<l> bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider;

    private Provider<ChangeBuddyLinkViewModel> changeBuddyLinkViewModelProvider;

    private final ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChangeBuddyLinkComponentImpl(DaggerAppComponent appComponent,
                   ChangeBuddyLinkDaggerModule changeBuddyLinkDaggerModuleParam) {
      this.appComponent = appComponent;
      // The buddies module is created here rather than passed in, so callers cannot supply a
      // different one.
      this.buddiesDaggerModule = new BuddiesDaggerModule();
      this.changeBuddyLinkDaggerModule = changeBuddyLinkDaggerModuleParam;

      initialize(changeBuddyLinkDaggerModuleParam);
    }

    private void initialize(final ChangeBuddyLinkDaggerModule changeBuddyLinkDaggerModuleParam) {
      // Id 1 is the state and id 0 is the view model. The view model reads stateProvider
      // only when built, so both fields must be set before the first get().
      this.stateProvider = SingletonProvider.provider(new SwitchingProvider<ChangeBuddyLinkState>(appComponent, changeBuddyLinkComponentImpl, 1));
      this.changeBuddyLinkViewModelProvider = new SwitchingProvider<ChangeBuddyLinkViewModel>(appComponent, changeBuddyLinkComponentImpl, 0);
      this.bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.changeBuddyLinkViewModelProvider);
    }

    /**
     * New remote and local data sources are made on every call. User repository, shared prefs
     * and application come from the app component.
     */
    private BuddiesRepository buddiesRepository() {
      return new BuddiesRepository(buddiesRemoteDataSource(), buddiesLocalDataSource(), (UserRepository) appComponent.userRepositoryProvider

          .get(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider
          .get(), appComponent.application);
    }

    private BuddiesLocalDataSource buddiesLocalDataSource() {
      return new BuddiesLocalDataSource((BuddyDao) appComponent.provideBuddyDaoProvider
          .get(), appComponent.application);
    }

    private BuddiesRemoteDataSource buddiesRemoteDataSource() {
      return new BuddiesRemoteDataSource(buddiesApi(), (ErrorUtils) appComponent.errorUtilsProvider
          .get());
    }

    /**
     * The state is taken from stateProvider; the buddies repository is freshly built for this
     * view model.
     */
    private ChangeBuddyLinkViewModel changeBuddyLinkViewModel() {
      return new ChangeBuddyLinkViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider

          .get(), buddiesRepository(), (ChangeBuddyLinkState) stateProvider.get(), (StringProvider
              ) appComponent.stringProvider.get());
    }

    /**
     * The API is created from the local buddiesDaggerModule and the app-level Retrofit each
     * time this is called.
     */
    private BuddiesApi buddiesApi() {
      return BuddiesDaggerModule_ProvideBuddiesApiFactory.provideBuddiesApi(buddiesDaggerModule, (Retrofit) appComponent.provideRetrofitProvider
          .get());
    }

    /**
     * inject() sets only the view-model factory on the fragment.
     */
    @Override
    public void inject(ChangeBuddyLinkFragment fragment) {
      injectChangeBuddyLinkFragment(fragment);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ChangeBuddyLinkViewModel.class, bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ChangeBuddyLinkFragment injectChangeBuddyLinkFragment(ChangeBuddyLinkFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
      ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImplParam,
      int idParam) {
        appComponent = appComponentParam;
        changeBuddyLinkComponentImpl = changeBuddyLinkComponentImplParam;
        id = idParam;
      }

      @Override
      public T get() {
        // Each id must match the id passed in initialize() for the same type. The
        // unchecked cast relies on that pairing. An id with no case fails with an
        // AssertionError that carries the id.
        switch (id) {
          case 0:
          return (T) (changeBuddyLinkComponentImpl.changeBuddyLinkViewModel())
          ;
          case 1:
          Objects.requireNonNull(changeBuddyLinkComponentImpl.changeBuddyLinkDaggerModule);
          return (T) (new fy())
          ;
          default: throw new AssertionError(id)
          ;
        }
      }
    }
  }

  /**
   * Subcomponent for the notifications settings screen. Its state is built from the module
   * passed in at creation.
   */
  public static final class NotificationsComponentImpl implements NotificationsComponent {
    private final NotificationsStateModule notificationsStateModule;

    private final NotificationsComponentImpl notificationsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<NotificationsState> stateProvider;

    private Provider<l> bindNotificationsViewModel$headspace_productionReleaseProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    /**
     * The module must be assigned before initialize. Provider id 1 reads its source when get()
     * is called.
     */
    private NotificationsComponentImpl(DaggerAppComponent appComponent,
        NotificationsStateModule notificationsStateModuleParam) {
      this.appComponent = appComponent;
      this.notificationsStateModule = notificationsStateModuleParam;
      initialize(notificationsStateModuleParam);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    /**
     * Id 1 is the state and id 0 is the view model. These must agree with the cases in
     * SwitchingProvider.get().
     */
    private void initialize(
        final NotificationsStateModule notificationsStateModuleParam) {
      this.stateProvider = SingletonProvider.provider(new SwitchingProvider<NotificationsState>(appComponent, notificationsComponentImpl, 1));
      this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(appComponent, notificationsComponentImpl, 0);
      this.bindNotificationsViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.notificationsViewModelProvider);
    }

    /**
     * Each call builds a new view model from the state provider and the app-level tracker.
     */
    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
          .get());
    }

    /**
     * The key must be the class that the paired provider produces; the raw cast in initialize
     * hides any mismatch from the compiler.
     */
    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(NotificationsViewModel.class, bindNotificationsViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final NotificationsComponentImpl notificationsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                NotificationsComponentImpl notificationsComponentImpl, int id) {
        this.appComponent = appComponent;
        this.notificationsComponentImpl = notificationsComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) notificationsComponentImpl.notificationsViewModel();

          case 1:
            // The module's source is wrapped in a new Redirection each time this case
            // runs.
            return (T) new NotificationsState(new Redirection<>(notificationsComponentImpl.notificationsStateModule.source));

          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent that injects the player service. It has no module or providers of its own, and
   * everything comes from the app component.
   */
  public static final class PlayerServiceComponentImpl implements PlayerServiceComponent {
    private final PlayerServiceComponentImpl playerServiceComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PlayerServiceComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PlayerService playerService) {
      injectPlayerService(playerService);
    }

    /**
     * A new LocaleRepository is made for every player factory built here.
     */
    private LocaleRepository localeRepository() {
      return new LocaleRepository((Resources) appComponent.resourcesProvider.get(), (UserRepository) appComponent.userRepositoryProvider
          .get());
    }

    /**
     * Each call builds a new PlayerFactory. The user agent, media source factory and captions
     * manager come from app-level providers.
     */
    private PlayerFactory playerFactory() {
      return new PlayerFactory(appComponent.application, (String) appComponent.userAgentProvider.get(), appComponent.contentRepository(), (e) appComponent.defaultMediaSourceFactoryProvider.get(), localeRepository(), (CaptionsManager) appComponent.captionsManagerProvider.get());
    }

    private PlayerTracking playerTracking() {
      return new PlayerTracking((MindfulTracker) appComponent.provideMindfulTrackerProvider
          .get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider
          .get(), (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(), appComponent.contentInteractor(), (ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    /**
     * Fields are assigned directly, so they stay unset on the service until this runs. Each
     * inject call builds a new factory and tracker.
     */
    private PlayerService injectPlayerService(PlayerService instance) {
      instance.playerFactory = playerFactory();
      instance.playerTracking = playerTracking();
      ExperimenterManager experimenterManager = (ExperimenterManager) appComponent.experimenterManagerProvider
          .get();
      instance.contentEngagementRepository = appComponent.contentEngagementRepository();
      return instance;
    }
  }

  /**
   * Subcomponent for the search host screen. It supplies both the host view model and the search
   * view model through one factory.
   */
  public static final class SearchHostComponentImpl implements SearchHostComponent {
    private final SearchModule searchModule;

    private Provider<SearchState> providerSearchStateProvider;

    private Provider<l> bindSearchViewModel$headspace_productionReleaseProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<l> bindViewModel$headspace_productionReleaseProvider;

    private Provider<SearchHostViewModel> searchHostViewModelProvider;

    private final SearchHostComponentImpl searchHostComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SearchHostComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // The search module is created here with no arguments, so searchState() always uses
      // this instance's source.
      this.searchModule = new SearchModule();
      initialize();
    }

    @Override
    public void inject(SearchHostFragment searchHostFragment) {
      injectSearchHostFragment(searchHostFragment);
    }

    /**
     * Id 1 is the state, id 0 is the search view model and id 2 is the host view model. The
     * search view model reads providerSearchStateProvider when built, so that field must be
     * set before any get().
     */
    private void initialize() {
      this.providerSearchStateProvider = SingletonProvider.provider(new SwitchingProvider<SearchState>(appComponent, searchHostComponentImpl, 1));
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(appComponent, searchHostComponentImpl, 0);
      this.bindSearchViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.searchViewModelProvider);
      this.searchHostViewModelProvider = new SwitchingProvider<SearchHostViewModel>(appComponent, searchHostComponentImpl, 2);
      this.bindViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.searchHostViewModelProvider);
    }

    /**
     * The toolbar flag is read once, when this state is constructed. The state receives that
     * value, not the repository, so later changes to the flag are not passed on to an existing
     * state.
     */
    private SearchState searchState() {
      LayoutRepository layoutRepository = (LayoutRepository) appComponent.layoutRepositoryProvider
          .get();
      return new SearchState(searchModule.source, layoutRepository.isModesToolbarEnabled());
    }

    /**
     * Each call builds a new view model and a new SearchResultsRepository chain. The state and
     * app-level objects come from providers.
     */
    private SearchViewModel searchViewModel() {
      return new SearchViewModel(providerSearchStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
          .get(), searchResultsRepository(), (StringProvider) appComponent.stringProvider
          .get(), (FontProvider) appComponent.fontProvider.get(), appComponent.contentTileMapper(), (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get());
    }

    private SearchHostViewModel searchHostViewModel() {
      return new SearchHostViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider
          .get());
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(searchRemoteDataSource());
    }

    /**
     * Each call builds a new SearchRepository and, below it, a new remote data source and API.
     */
    private SearchResultsRepository searchResultsRepository() {
      return new SearchResultsRepository(appComponent.contentRepository(), searchRepository(), (StringProvider) appComponent.stringProvider
          .get(), (FlavorProvider) appComponent.provideFlavourProvider.get(), (StringArrayProvider
              ) appComponent.stringArrayProvider.get());
    }

    /**
     * Two entries, one per view model class. Each key must match the type produced by its
     * paired provider, and adding a view model here needs both an entry and a new
     * SwitchingProvider id.
     */
    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends l>, Provider<l>>l(SearchViewModel.class, bindSearchViewModel$headspace_productionReleaseProvider, SearchHostViewModel.class, bindViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment receives only the factory, and it resolves both view models through the map
     * above.
     */
    private SearchHostFragment injectSearchHostFragment(SearchHostFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SearchRemoteDataSource searchRemoteDataSource() {
      return new SearchRemoteDataSource(searchApi(), (ErrorUtils) appComponent.errorUtilsProvider
          .get());
    }

    private SearchApi searchApi() {
      return SearchModule_ProvideSearchApiFactory.provideSearchApi(searchModule, (Retrofit) appComponent.provideRetrofitProvider
          .get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SearchHostComponentImpl searchHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                SearchHostComponentImpl searchHostComponentImpl, int id) {
        this.appComponent = appComponent;
        this.searchHostComponentImpl = searchHostComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The ids are fixed in initialize(). An id missing from these cases throws
        // AssertionError only when get() is called.
        switch (id) {
          case 0:
            return (T) searchHostComponentImpl.searchViewModel();

          case 1:
            return (T) searchHostComponentImpl.searchState();

          case 2:
            return (T) searchHostComponentImpl.searchHostViewModel();

          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent that injects the download service with the app-level download manager.
   */
  public static final class ExoPlayerDownloadServiceComponentImpl implements ExoPlayerDownloadServiceComponent {
    private final ExoPlayerDownloadServiceComponentImpl exoPlayerDownloadServiceComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ExoPlayerDownloadServiceComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ExoPlayerDownloadService exoService) {
      injectExoPlayerDownloadService(exoService);
    }

    /**
     * The field is assigned directly, so the service has no download manager until this runs.
     * The value comes from the app component's provider.
     */
    private ExoPlayerDownloadService injectExoPlayerDownloadService(ExoPlayerDownloadService instance) {
      instance.downloadManager = (a) appComponent.downloadManagerProvider
              .get();
      return instance;
    }
  }

  public static final class ChangePasswordComponentImpl implements gy {

    /**
     * Shared dependencies such as the tracker, AuthRepository and ErrorUtils come from this
     * reference. They are never created by the subcomponent.
     */
    private final DaggerAppComponent appComponent;

    private final hy changePasswordModule;

    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private x73<l> bindResetPasswordViewModel$headspace_productionReleaseProvider;

    private x73<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private x73<mf3> provideResetPasswordStateProvider;

    /**
     * The module is kept in a field because provider id 1 reads its email lazily, on the first
     * get(), not when the component is built.
     */
    private ChangePasswordComponentImpl(DaggerAppComponent appComponentParam, final hy changePasswordModuleParam) {
      appComponent = appComponentParam;
      changePasswordModule = changePasswordModuleParam;
      initialize(changePasswordModuleParam);
    }

    private ResetPasswordViewModel resetPasswordViewModel() {
      return new ResetPasswordViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (AuthRepository) appComponent.authRepositoryProvider.get(), provideResetPasswordStateProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get());
    }

    private void initialize(final hy changePasswordModuleParam) {
      // The state provider is assigned before the view-model provider because case 0 reads
      // this field inside get(). Both are set in the constructor, before any inject() can
      // call get(), so neither field is null at first use.
      this.provideResetPasswordStateProvider = kn0.b(new SwitchingProvider<mf3>(appComponent, changePasswordComponentImpl, 1));
      // resetPasswordViewModelProvider keeps the unwrapped SwitchingProvider. Each get() on
      // it builds a new view model. Only the kn0.b result goes into the factory map.
      this.bindResetPasswordViewModel$headspace_productionReleaseProvider = kn0.b(resetPasswordViewModelProvider = new SwitchingProvider<ResetPasswordViewModel>(appComponent, changePasswordComponentImpl, 0));
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ResetPasswordViewModel.class, bindResetPasswordViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The factory map has ResetPasswordViewModel.class as its only key. A fragment that asks
     * this factory for another view-model class finds no provider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the view-model factory is injected. The fragment receives no other members from
     * this component.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final ChangePasswordComponentImpl changePasswordComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
      ChangePasswordComponentImpl changePasswordComponentImplParam,
      int idParam) {
        appComponent = appComponentParam;
        changePasswordComponentImpl = changePasswordComponentImplParam;
        id = idParam;
      }

      @Override
      public T get() {
        // Ids: 0 is the view model and 1 is its state.
        switch (id) {
          case 0:
          return (T) (changePasswordComponentImpl.resetPasswordViewModel())
          ;
          case 1: {
            // A null email fails only when the reset-password state is first
            // requested, which happens while building the view model. It does not fail
            // when the component is created. If ow1.y ever returns, "throw null" still
            // ends the call with a NullPointerException.
            String email = changePasswordComponentImpl.changePasswordModule.a;
            if (email == null) {
              ow1.y("email");
              throw null;
            }
            return (T) (new mf3(email));
          }
          default: throw new AssertionError(id)
          ;
        }
      }
    }
  }

  public static final class ExploreComponentImpl implements kx0 {

    private final DaggerAppComponent appComponent;

    private final xy3 stateModule;

    private final ExploreComponentImpl exploreComponentImpl = this;

    private x73<l> bindExploreViewModel$headspace_productionReleaseProvider;

    private x73<sx0> provideStateProvider;

    private x73<ExploreViewModel> exploreViewModelProvider;

    /**
     * The state module is stored for exploreState(), which reads its topic id and launch
     * source whenever the state is built.
     */
    private ExploreComponentImpl(DaggerAppComponent appComponentParam, final xy3 stateModuleParam) {
      appComponent = appComponentParam;
      stateModule = stateModuleParam;
      initialize(stateModuleParam);
    }

    private sx0 exploreState() {
      // The local shadows the field so that the null check and the reads below use one
      // reference.
      xy3 stateModule = this.stateModule;
      LayoutRepository layoutRepository = (LayoutRepository) appComponent.layoutRepositoryProvider.get();
      // A missing state module fails here with a NullPointerException, before any of its
      // fields are read.
      Objects.requireNonNull(stateModule);
      ow1.m(layoutRepository, "layoutRepository");
      // topicId is passed on without a null check, unlike launchSource below.
      String topicId = stateModule.a;
      // The toolbar flag is read once, when the state is built. A later change in the
      // repository does not reach an sx0 that already exists.
      boolean modesToolbarEnabled = layoutRepository.isModesToolbarEnabled();
      ExploreLaunchSource launchSource = stateModule.b;
      // A missing launch source fails when the state is first requested, not when the
      // component is constructed.
      if (launchSource == null) {
        ow1.y("launchSource");
        throw null;
      }
      return new sx0(topicId, modesToolbarEnabled, launchSource);
    }

    private ExploreViewModel exploreViewModel() {
      // The topic, suggestions and onboarding repositories and the ContentScrollFireLogic
      // are created anew for every view model built here. The other arguments come from
      // providers held by the app component.
      return new ExploreViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), provideStateProvider.get(), topicRepository(), (UserRepository) appComponent.userRepositoryProvider.get(), suggestionsRepository(), (g42) appComponent.languagePreferenceRepositoryProvider.get(), (StringArrayProvider) appComponent.stringArrayProvider.get(), onBoardingRepository(), new ContentScrollFireLogic(), (PodcastCollectionVariation) appComponent.podcastCollectionVariationProvider.get(), (StringProvider) appComponent.stringProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private void initialize(final xy3 stateModuleParam) {
      // The state is registered before the view model that consumes it through
      // provideStateProvider.get().
      this.provideStateProvider = kn0.b(new SwitchingProvider<sx0>(appComponent, exploreComponentImpl, 1));
      this.bindExploreViewModel$headspace_productionReleaseProvider = kn0.b(exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(appComponent, exploreComponentImpl, 0));
    }

    @Override
    public void inject(ExploreFragment fragment) {
      injectExploreFragment(fragment);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ExploreViewModel.class, bindExploreViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The factory wraps a one-entry map, so the injected ExploreFragment can get
     * ExploreViewModel and nothing else through it.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each inject() call builds a new factory around the same bind provider field.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private cd4 topicRepository() {
      // This is built from appComponent.contentRepository(), so it belongs to whichever app
      // component created this component.
      return new cd4(appComponent.contentRepository());
    }

    private g34 suggestionsRepository() {
      return new g34(appComponent.application);
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private du2 onBoardingRepository() {
      // deferredRegVariation() is a fresh object per call. Each onboarding repository
      // therefore gets its own variation, built from the shared experimenter and user
      // providers.
      return new du2((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final ExploreComponentImpl exploreComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
      ExploreComponentImpl exploreComponentImplParam,
      int idParam) {
        appComponent = appComponentParam;
        exploreComponentImpl = exploreComponentImplParam;
        id = idParam;
      }

      @Override
      public T get() {
        // Ids: 0 is the view model and 1 is the sx0 state built by exploreState().
        switch (id) {
          case 0:
          return (T) (exploreComponentImpl.exploreViewModel())
          ;
          case 1:
          return (T) (exploreComponentImpl.exploreState())
          ;
          default: throw new AssertionError(id)
          ;
        }
      }
    }
  }

  public static final class EditEmailComponentImpl implements zr0 {

    private final DaggerAppComponent appComponent;

    private final ya0 currentEmailModule;

    private final EditEmailComponentImpl editEmailComponentImpl = this;

    private x73<l> bindEditEmailViewModel$headspace_productionReleaseProvider;

    private x73<String> provideCurrentEmailProvider;

    private x73<as0> editEmailStateProvider;

    private x73<EditEmailViewModel> editEmailViewModelProvider;

    /**
     * The module is kept because id 2 calls its email supplier on demand rather than at
     * construction.
     */
    private EditEmailComponentImpl(DaggerAppComponent appComponentParam, final ya0 currentEmailModuleParam) {
      appComponent = appComponentParam;
      currentEmailModule = currentEmailModuleParam;
      initialize(currentEmailModuleParam);
    }

    private as0 editEmailState() {
      return new as0(provideCurrentEmailProvider.get());
    }

    private EditEmailViewModel editEmailViewModel() {
      return new EditEmailViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), editEmailStateProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get());
    }

    private void initialize(final ya0 currentEmailModuleParam) {
      // The chain runs 2, then 1, then 0: the current email feeds the as0 state, which feeds
      // the view model. Each provider is assigned before the one whose get() depends on it.
      this.provideCurrentEmailProvider = kn0.b(new SwitchingProvider<String>(appComponent, editEmailComponentImpl, 2));
      this.editEmailStateProvider = kn0.b(new SwitchingProvider<as0>(appComponent, editEmailComponentImpl, 1));
      this.bindEditEmailViewModel$headspace_productionReleaseProvider = kn0.b(editEmailViewModelProvider = new SwitchingProvider<EditEmailViewModel>(appComponent, editEmailComponentImpl, 0));
    }

    @Override
    public void inject(EditEmailFragment fragment) {
      injectEditEmailFragment(fragment);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(EditEmailViewModel.class, bindEditEmailViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final EditEmailComponentImpl editEmailComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
      EditEmailComponentImpl editEmailComponentImplParam,
      int idParam) {
        appComponent = appComponentParam;
        editEmailComponentImpl = editEmailComponentImplParam;
        id = idParam;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) (editEmailComponentImpl.editEmailViewModel())
          ;
          case 1:
          return (T) (editEmailComponentImpl.editEmailState())
          ;
          case 2: {
            // The supplier is invoked at get() time. The email is therefore the value
            // current when the state is first requested, not when the fragment was
            // injected.
            pd1<String> getCurrentEmail = editEmailComponentImpl.currentEmailModule.a;
            // A missing supplier fails with a NullPointerException named
            // "getCurrentEmail" through ow1.y, or through "throw null" if that call
            // returns.
            if (getCurrentEmail == null) {
              ow1.y("getCurrentEmail");
              throw null;
            }
            String currentEmail = getCurrentEmail.invoke();
            // A supplier that returns null is rejected here, so the email handed to
            // as0 is never null.
            Objects.requireNonNull(currentEmail, "Cannot return null from a non-@Nullable @Provides method");
            return (T) currentEmail;
          }
          default: throw new AssertionError(id)
          ;
        }
      }
    }
  }

  public static final class EditFieldComponentImpl implements fs0 {

    private final DaggerAppComponent appComponent;

    private final gs0 editFieldModule;

    private final EditFieldComponentImpl editFieldComponentImpl = this;

    private x73<l> bindEditFieldViewModel$headspace_productionReleaseProvider;

    private x73<EditFieldViewModel> editFieldViewModelProvider;

    private x73<hs0> editFieldStateProvider;

    private x73<AccountDetailsState.EditField> provideEditFieldProvider;

    /**
     * The module is stored so that id 2 can call its EditField supplier lazily.
     */
    private EditFieldComponentImpl(DaggerAppComponent appComponentParam, final gs0 editFieldModuleParam) {
      appComponent = appComponentParam;
      editFieldModule = editFieldModuleParam;
      initialize(editFieldModuleParam);
    }

    /**
     * The state is taken through editFieldStateProvider, so it comes from the wrapped provider
     * registered in initialize().
     */
    private EditFieldViewModel editFieldViewModel() {
      return new EditFieldViewModel(editFieldStateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private hs0 editFieldState() {
      return new hs0(provideEditFieldProvider.get());
    }

    private void initialize(final gs0 editFieldModuleParam) {
      // The order is the same as for edit email: 2 supplies the EditField, 1 wraps it in
      // hs0, and 0 builds the view model from that state.
      this.provideEditFieldProvider = kn0.b(new SwitchingProvider<AccountDetailsState.EditField>(appComponent, editFieldComponentImpl, 2));
      this.editFieldStateProvider = kn0.b(new SwitchingProvider<hs0>(appComponent, editFieldComponentImpl, 1));
      this.bindEditFieldViewModel$headspace_productionReleaseProvider = kn0.b(editFieldViewModelProvider = new SwitchingProvider<EditFieldViewModel>(appComponent, editFieldComponentImpl, 0));
    }

    @Override
    public void inject(EditFieldFragment fragment) {
      injectEditFieldFragment(fragment);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(EditFieldViewModel.class, bindEditFieldViewModel$headspace_productionReleaseProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private EditFieldFragment injectEditFieldFragment(EditFieldFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final EditFieldComponentImpl editFieldComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
      EditFieldComponentImpl editFieldComponentImplParam,
      int idParam) {
        appComponent = appComponentParam;
        editFieldComponentImpl = editFieldComponentImplParam;
        id = idParam;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) (editFieldComponentImpl.editFieldViewModel())
          ;
          case 1:
          return (T) (editFieldComponentImpl.editFieldState())
          ;
          case 2: {
            // The supplier is a raw pd1, so its result is cast below. A value that is
            // not an AccountDetailsState.EditField fails with a ClassCastException
            // when id 2 is first requested.
            pd1 getEditField = editFieldComponentImpl.editFieldModule.a;
            if (getEditField == null) {
              ow1.y("getEditField");
              throw null;
            }
            AccountDetailsState.EditField editField = (AccountDetailsState.EditField) getEditField.invoke();
            // A null EditField is rejected with this message instead of reaching hs0.
            Objects.requireNonNull(editField, "Cannot return null from a non-@Nullable @Provides method");
            return (T) editField;
          }
          default: throw new AssertionError(id)
          ;
        }
      }
    }
  }

  public static final class SettingsHostComponentImpl implements cq3 {

    private final DaggerAppComponent appComponent;

    private final SettingsHostComponentImpl settingsHostComponentImpl = this;

    private x73<l> bindSettingsHostViewModel$headspace_productionReleaseProvider;

    private x73<SettingsHostViewModel> settingsHostViewModelProvider;

    /**
     * This component has no module, so its only provider needs nothing beyond the app
     * component.
     */
    private SettingsHostComponentImpl(DaggerAppComponent appComponentParam) {
      appComponent = appComponentParam;
      initialize();
    }

    private SettingsHostViewModel settingsHostViewModel() {
      return new SettingsHostViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private void initialize() {
      this.bindSettingsHostViewModel$headspace_productionReleaseProvider = kn0.b(settingsHostViewModelProvider = new SwitchingProvider<SettingsHostViewModel>(appComponent, settingsHostComponentImpl, 0));
    }

    @Override
    public void inject(SettingsHostActivity activity) {
      injectSettingsHostActivity(activity);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(SettingsHostViewModel.class, bindSettingsHostViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new factory is made for each injection. The map inside it holds the same provider
     * field each time, so anything that provider keeps is shared across injections of this
     * component.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The base-activity members are injected before the view-model factory. Each is fetched
     * from the app component's providers on every injection.
     */
    private SettingsHostActivity injectSettingsHostActivity(SettingsHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (jd0) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      // The factory set here can create only SettingsHostViewModel. Asking it for any other
      // class finds no entry in the map.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Only id 0 is handled here. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final SettingsHostComponentImpl settingsHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SettingsHostComponentImpl settingsHostComponentImpl, int id) {
        this.appComponent = appComponent;
        this.settingsHostComponentImpl = settingsHostComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          return (T) settingsHostComponentImpl.settingsHostViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class StoreHostComponentImpl implements i04 {
    private x73<l> bindStoreHostViewModel$headspace_productionReleaseProvider;

    private x73<k04> storeHostStateProvider;

    private x73<StoreHostViewModel> storeHostViewModelProvider;

    private final StoreHostComponentImpl storeHostComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final j04 storeHostNavigationModule;

    /**
     * The navigation module is stored before initialize() so provider id 1 can read it later. The
     * module must carry a redirect target before the state is first requested.
     */
    private StoreHostComponentImpl(DaggerAppComponent appComponent, j04 storeHostNavigationModule) {
      this.appComponent = appComponent;
      this.storeHostNavigationModule = storeHostNavigationModule;
      initialize(storeHostNavigationModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final j04 storeHostNavigationModule) {
      // The state provider must be assigned before any view model is built, because
      // storeHostViewModel() reads storeHostStateProvider when it runs. Both fields are set here,
      // during construction, so they are ready before inject() can be called.
      this.storeHostStateProvider = kn0.b(new SwitchingProvider<k04>(appComponent, storeHostComponentImpl, 1));
      // The map handed to the view-model factory uses the wrapped provider stored in the bind
      // field, not the bare SwitchingProvider kept in storeHostViewModelProvider.
      this.bindStoreHostViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.storeHostViewModelProvider = new SwitchingProvider<>(appComponent, storeHostComponentImpl, 0)));
    }

    /**
     * The factory's map has a single entry, so it can supply only StoreHostViewModel. Other
     * view-model classes are not keyed in it.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(appComponent.experimenterManagerProvider.get(), appComponent.userRepositoryProvider.get());
    }

    /**
     * Builds a fresh repository and a fresh DeferredRegVariation on every call, while user data
     * and shared preferences come from the app-wide providers.
     */
    private du2 onBoardingRepository() {
      return new du2(appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    /**
     * Each call creates a new view model and a new onboarding repository. The state comes from
     * storeHostStateProvider, which reads the navigation module through provider id 1.
     */
    private StoreHostViewModel storeHostViewModel() {
      return new StoreHostViewModel(appComponent.provideMindfulTrackerProvider.get(), storeHostStateProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.experimenterManagerProvider.get(), onBoardingRepository(), appComponent.newMemberOnboardingVariation());
    }

    /**
     * The base activity members are injected before the view-model factory. Each injection creates
     * its own factory instance.
     */
    private StoreHostActivity injectStoreHostActivity(StoreHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(StoreHostViewModel.class, bindStoreHostViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(StoreHostActivity storeHostActivity) {
      injectStoreHostActivity(storeHostActivity);
    }

    /**
     * One provider class serves every binding of this component, chosen by id: 0 builds the view
     * model and 1 builds the state. The ids passed in initialize() must match these cases, and any
     * other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final StoreHostComponentImpl storeHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, StoreHostComponentImpl storeHostComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.storeHostComponentImpl = storeHostComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The unchecked cast holds only while each id keeps its type from initialize(): id 0 with
        // StoreHostViewModel and id 1 with k04.
        switch (id) {
          case 0: // com.dravivan.android.storehost.StoreHostViewModel
          return (T) storeHostComponentImpl.storeHostViewModel();

          // Case 1 builds the state from the navigation module held by the component, so every
          // state reflects whatever redirect target and registration flag the module carries at
          // the moment get() runs, not at construction.
          case 1: { // unnamed.k04
            j04 module = storeHostComponentImpl.storeHostNavigationModule;
            RedirectTo redirectTo = module.a;
            // The redirect target must have been set on the module before use
            if (redirectTo == null) {
              // If ow1.y returns normally, the following `throw null` still raises a
              // NullPointerException, so this branch never yields a k04 with a null redirect
              // target.
              ow1.y("redirectTo");
              throw null;
            }
            // Only the redirect target is checked; the registration flag is passed through as
            // read.
            boolean registeringUser = module.b;
            return (T) new k04(redirectTo, registeringUser);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Unlike the store component, this one takes no module, and its state has no constructor
   * arguments.
   */
  public static final class UnlinkFacebookComponentImpl implements ak4 {
    private x73<l> bindUnlinkFacebookViewModel$headspace_productionReleaseProvider;

    private x73<bk4> unlinkFacebookStateProvider;

    private x73<UnlinkFacebookViewModel> unlinkFacebookViewModelProvider;

    private final UnlinkFacebookComponentImpl unlinkFacebookComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UnlinkFacebookComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize() {
      // As in the store component, the state provider is set before the view-model provider
      // because unlinkFacebookViewModel() reads unlinkFacebookStateProvider when it runs.
      this.unlinkFacebookStateProvider = kn0.b(new SwitchingProvider<bk4>(appComponent, unlinkFacebookComponentImpl, 1));
      this.bindUnlinkFacebookViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.unlinkFacebookViewModelProvider = new SwitchingProvider<>(appComponent, unlinkFacebookComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private UnlinkFacebookViewModel unlinkFacebookViewModel() {
      return new UnlinkFacebookViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.accountSettingsRepositoryProvider.get(), unlinkFacebookStateProvider.get());
    }

    /**
     * A fragment receives only the view-model factory, not the activity members injected
     * elsewhere.
     */
    private UnlinkFacebookFragment injectUnlinkFacebookFragment(UnlinkFacebookFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(UnlinkFacebookViewModel.class, bindUnlinkFacebookViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(UnlinkFacebookFragment unlinkFacebookFragment) {
      injectUnlinkFacebookFragment(unlinkFacebookFragment);
    }

    /**
     * Id 0 builds the view model and id 1 builds the state. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final UnlinkFacebookComponentImpl unlinkFacebookComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          UnlinkFacebookComponentImpl unlinkFacebookComponentImpl, int id) {
        this.appComponent = appComponent;
        this.unlinkFacebookComponentImpl = unlinkFacebookComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel
          return (T) unlinkFacebookComponentImpl.unlinkFacebookViewModel();

          // Every call builds a new bk4 with no inputs.
          case 1: // unnamed.bk4
          return (T) new bk4();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class WebViewComponentImpl implements WebViewComponent {
    private x73<l> bindWebViewViewModel$headspace_productionReleaseProvider;

    private x73<WebViewState> webViewStateProvider;

    private x73<WebViewViewModel> webViewViewModelProvider;

    private final WebViewComponentImpl webViewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final WebViewModule webViewModule;

    /**
     * The module is stored first because webViewState() reads the field, not the constructor
     * argument.
     */
    private WebViewComponentImpl(DaggerAppComponent appComponent, WebViewModule webViewModule) {
      this.appComponent = appComponent;
      this.webViewModule = webViewModule;
      initialize(webViewModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final WebViewModule webViewModule) {
      // The state provider must be in place before the view-model provider can be used, because
      // webViewViewModel() reads webViewStateProvider at call time.
      this.webViewStateProvider = kn0.b(new SwitchingProvider<WebViewState>(appComponent, webViewComponentImpl, 1));
      this.bindWebViewViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.webViewViewModelProvider = new SwitchingProvider<>(appComponent, webViewComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The page comes from the module on each call, so a new state reflects the module's current
     * contents.
     */
    private WebViewState webViewState() {
      return new WebViewState(WebViewModule_ProvideWebPageFactory.provideWebPage(webViewModule));
    }

    private WebViewViewModel webViewViewModel() {
      return new WebViewViewModel(appComponent.authRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), webViewStateProvider.get(), appComponent.languagePreferenceRepositoryProvider.get());
    }

    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(WebViewViewModel.class, bindWebViewViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(WebviewActivity webviewActivity) {
      injectWebviewActivity(webviewActivity);
    }

    /**
     * Id 0 builds the view model and id 1 builds the state from the web page module. Any other id
     * throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final WebViewComponentImpl webViewComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, WebViewComponentImpl webViewComponentImpl, int id) {
        this.appComponent = appComponent;
        this.webViewComponentImpl = webViewComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.common.web.WebViewViewModel
          return (T) webViewComponentImpl.webViewViewModel();

          case 1: // com.dravivan.android.common.web.WebViewState
          return (T) webViewComponentImpl.webViewState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class EncouragementExpandedComponentImpl implements EncouragementExpandedComponent {
    private x73<l> bindEncouragementExpandedViewModel$headspace_productionReleaseProvider;

    private x73<EncouragementExpandedViewModel> encouragementExpandedViewModelProvider;

    private x73<EncouragementExpandedState> stateProvider;

    private final EncouragementExpandedComponentImpl encouragementExpandedComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule;

    private EncouragementExpandedComponentImpl(DaggerAppComponent appComponent,
        EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
      this.appComponent = appComponent;
      this.encouragementExpandedDaggerModule = encouragementExpandedDaggerModule;
      initialize(encouragementExpandedDaggerModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
      // stateProvider is assigned before the view-model provider because
      // encouragementExpandedViewModel() reads it at call time.
      this.stateProvider = kn0.b(new SwitchingProvider<EncouragementExpandedState>(appComponent, encouragementExpandedComponentImpl, 1));
      this.bindEncouragementExpandedViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.encouragementExpandedViewModelProvider = new SwitchingProvider<>(appComponent, encouragementExpandedComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(EncouragementExpandedViewModel.class, bindEncouragementExpandedViewModel$headspace_productionReleaseProvider);
    }

    private EncouragementExpandedViewModel encouragementExpandedViewModel() {
      return new EncouragementExpandedViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private EncouragementExpandedActivity injectEncouragementExpandedActivity(
        EncouragementExpandedActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(EncouragementExpandedActivity encouragementExpandedActivity) {
      injectEncouragementExpandedActivity(encouragementExpandedActivity);
    }

    /**
     * Id 0 builds the view model and id 1 builds the state. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final EncouragementExpandedComponentImpl encouragementExpandedComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          EncouragementExpandedComponentImpl encouragementExpandedComponentImpl, int id) {
        this.appComponent = appComponent;
        this.encouragementExpandedComponentImpl = encouragementExpandedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel
          return (T) encouragementExpandedComponentImpl.encouragementExpandedViewModel();

          // The state is built through the module's factory, using the module passed in at
          // construction.
          case 1: // com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState
          return (T) EncouragementExpandedDaggerModule_StateFactory.state(encouragementExpandedComponentImpl.encouragementExpandedDaggerModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SessionCompletionExpandedComponentImpl implements SessionCompletionExpandedComponent {
    private x73<l> bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider;

    private x73<SessionCompletionExpandedViewModel> sessionCompletionExpandedViewModelProvider;

    private x73<SessionCompletionExpandedState> stateProvider;

    private final SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule;

    /**
     * The module is kept in a field so the state binding can read it after construction.
     */
    private SessionCompletionExpandedComponentImpl(DaggerAppComponent appComponent,
        SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
      this.appComponent = appComponent;
      this.sessionCompletionExpandedDaggerModule = sessionCompletionExpandedDaggerModule;
      initialize(sessionCompletionExpandedDaggerModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
      // The state provider is assigned first because sessionCompletionExpandedViewModel() reads
      // stateProvider at call time.
      this.stateProvider = kn0.b(new SwitchingProvider<SessionCompletionExpandedState>(appComponent, sessionCompletionExpandedComponentImpl, 1));
      this.bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.sessionCompletionExpandedViewModelProvider = new SwitchingProvider<>(appComponent, sessionCompletionExpandedComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(SessionCompletionExpandedViewModel.class, bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider);
    }

    private SessionCompletionExpandedViewModel sessionCompletionExpandedViewModel() {
      return new SessionCompletionExpandedViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * Fills the shared base activity members from app-wide providers, then sets a fresh factory
     * keyed only by SessionCompletionExpandedViewModel.
     */
    private SessionCompletionExpandedActivity injectSessionCompletionExpandedActivity(
        SessionCompletionExpandedActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
    
    @Override
    public void inject(SessionCompletionExpandedActivity activity) {
      injectSessionCompletionExpandedActivity(activity);
    }
    
    /**
     * One provider class serves every binding of this component, picked by id. It keeps
     * references to both the root and this component so each case can reach their providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      
      private final SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl;
      
      private final int id;
      
      public SwitchingProvider(DaggerAppComponent appComponent,
          SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl, int id) {
        this.appComponent = appComponent;
        this.sessionCompletionExpandedComponentImpl = sessionCompletionExpandedComponentImpl;
        this.id = id;
      }
      
      /**
       * The cast is unchecked. A caller's T that does not match the id's type fails only
       * where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id selects one binding: 0 is the view model and 1 is its state. Any other
        // id throws AssertionError, so a new id needs its own case here.
        switch (id) {
          case 0:
            return (T) sessionCompletionExpandedComponentImpl.sessionCompletionExpandedViewModel();
          case 1:
            return (T) SessionCompletionExpandedDaggerModule_StateFactory.state(sessionCompletionExpandedComponentImpl.sessionCompletionExpandedDaggerModule);
          default: throw new AssertionError(id);
        }
      }
    }
  }
  public static final class VideoExpandedComponentImpl implements VideoExpandedComponent {
    /**
     * This self reference is handed to each SwitchingProvider so cases can call this
     * component's factory methods.
     */
    private final VideoExpandedComponentImpl videoExpandedComponentImpl = this;
    
    private final DaggerAppComponent appComponent;
    
    private final VideoExpandedDaggerModule videoExpandedDaggerModule;
    
    private Provider<VideoExpandedState> stateProvider;
    
    private Provider<VideoExpandedViewModel> videoExpandedViewModelProvider;
    
    private Provider<ViewModel> bindVideoExpandedViewModel$headspace_productionReleaseProvider;
    
    private VideoExpandedComponentImpl(DaggerAppComponent appComponent,
        VideoExpandedDaggerModule videoExpandedDaggerModule) {
      this.appComponent = appComponent;
      this.videoExpandedDaggerModule = videoExpandedDaggerModule;
      initialize(videoExpandedDaggerModule);
    }
    
    private void initialize(final VideoExpandedDaggerModule videoExpandedDaggerModuleParam) {
      // The state provider is assigned before the view model provider is used. Both are set
      // inside the constructor, so every get made from inject sees non-null fields.
      this.stateProvider =
          ScopedProvider.scoped(
              new SwitchingProvider<VideoExpandedState>(appComponent, videoExpandedComponentImpl, 1));
      // The map and factory get only the ScopedProvider wrapper. The raw SwitchingProvider
      // kept in videoExpandedViewModelProvider builds a new view model on every get.
      this.bindVideoExpandedViewModel$headspace_productionReleaseProvider =
          ScopedProvider.scoped(
              videoExpandedViewModelProvider = new SwitchingProvider<>(appComponent, videoExpandedComponentImpl, 0));
    }
    
    /**
     * A new factory and map are made on each call. The providers inside are the component's
     * fields, so every factory draws from the same scoped providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds a single entry. This factory can supply only VideoExpandedViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VideoExpandedViewModel.class, bindVideoExpandedViewModel$headspace_productionReleaseProvider);
    }
    
    /**
     * The BaseActivity members are set first, then the view model factory. Each app-wide value
     * is fetched with get at injection time, not cached here.
     */
    private VideoExpandedActivity injectVideoExpandedActivity(VideoExpandedActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      // The factory is built per injection from this component's providers.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
    
    private VideoExpandedViewModel videoExpandedViewModel() {
      // The state comes from stateProvider, through its scoped wrapper, and the tracker
      // comes from the root component.
      return new VideoExpandedViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }
    
    @Override
    public void inject(VideoExpandedActivity activity) {
      injectVideoExpandedActivity(activity);
    }
    
    /**
     * Values are built lazily, when get is called, so the component fields they read only need
     * to be set by then, not at construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      
      private final VideoExpandedComponentImpl videoExpandedComponentImpl;
      
      private final int id;
      
      public SwitchingProvider(DaggerAppComponent appComponent, VideoExpandedComponentImpl videoExpandedComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.videoExpandedComponentImpl = videoExpandedComponentImpl;
        this.id = id;
      }
      
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids match those given in initialize: 0 goes with
        // videoExpandedViewModelProvider and 1 with stateProvider.
        switch (id) {
          case 0: // videoExpandedViewModelProvider
            return (T) videoExpandedComponentImpl.videoExpandedViewModel();
          case 1: // stateProvider
            return (T) VideoExpandedDaggerModule_StateFactory.state(videoExpandedComponentImpl.videoExpandedDaggerModule);
          default: throw new AssertionError(id);
        }
      }
    }
  }
  
  public static final class PlayerLoadingComponentImpl implements PlayerLoadingComponent {
    private final PlayerLoadingComponentImpl playerLoadingComponentImpl = this;
    
    private final DaggerAppComponent appComponent;
    
    private Provider<PlayerLoadingViewModel> playerLoadingViewModelProvider;
    
    private Provider<ViewModel> bindPlayerLoadingViewModel$headspace_productionReleaseProvider;
    
    private PlayerLoadingComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }
    
    private void initialize() {
      this.bindPlayerLoadingViewModel$headspace_productionReleaseProvider =
          ScopedProvider.scoped(
              playerLoadingViewModelProvider = new SwitchingProvider<>(appComponent, playerLoadingComponentImpl, 0));
    }
    
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The single entry is keyed by PlayerLoadingViewModel.class and backed by the scoped
      // provider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PlayerLoadingViewModel.class, bindPlayerLoadingViewModel$headspace_productionReleaseProvider);
    }
    
    private PlayerLoadingFragment injectPlayerLoadingFragment(PlayerLoadingFragment instance) {
      // Fragments receive only the view model factory. None of the BaseActivity members are
      // injected here.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
    
    private PlayerLoadingViewModel playerLoadingViewModel() {
      // contentRepository is a method on the root component, not a provider field, so it is
      // called on each view model creation.
      return new PlayerLoadingViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.contentAggregationRepositoryProvider.get(), appComponent.contentRepository(), appComponent.tracerManagerProvider.get(), appComponent.downloadManagerProvider.get());
    }
    
    @Override
    public void inject(PlayerLoadingFragment fragment) {
      injectPlayerLoadingFragment(fragment);
    }
    
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      
      private final PlayerLoadingComponentImpl playerLoadingComponentImpl;
      
      private final int id;
      
      public SwitchingProvider(DaggerAppComponent appComponent,
          PlayerLoadingComponentImpl playerLoadingComponentImpl, int id) {
        this.appComponent = appComponent;
        this.playerLoadingComponentImpl = playerLoadingComponentImpl;
        this.id = id;
      }
      
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // playerLoadingViewModelProvider
            return (T) playerLoadingComponentImpl.playerLoadingViewModel();
          default: throw new AssertionError(id);
        }
      }
    }
  }
  
  public static final class VideoPlayerComponentImpl implements VideoPlayerComponent {
    private final VideoPlayerComponentImpl videoPlayerComponentImpl = this;
    
    private final DaggerAppComponent appComponent;
    
    private final VideoPlayerDaggerModule videoPlayerDaggerModule;
    
    private Provider<VideoPlayerState> stateProvider;
    
    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;
    
    private Provider<ViewModel> bindVideoPlayerViewModel$headspace_productionReleaseProvider;
    
    private VideoPlayerComponentImpl(DaggerAppComponent appComponent, VideoPlayerDaggerModule videoPlayerDaggerModule) {
      this.appComponent = appComponent;
      this.videoPlayerDaggerModule = videoPlayerDaggerModule;
      initialize(videoPlayerDaggerModule);
    }
    
    private void initialize(final VideoPlayerDaggerModule videoPlayerDaggerModuleParam) {
      // The state is wrapped the same way as the view model. videoPlayerViewModel reads it
      // through stateProvider, never by building VideoPlayerState directly.
      this.stateProvider =
          ScopedProvider.scoped(
              new SwitchingProvider<VideoPlayerState>(appComponent, videoPlayerComponentImpl, 1));
      this.bindVideoPlayerViewModel$headspace_productionReleaseProvider =
          ScopedProvider.scoped(
              videoPlayerViewModelProvider = new SwitchingProvider<>(appComponent, videoPlayerComponentImpl, 0));
    }
    
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The single entry is keyed by VideoPlayerViewModel.class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VideoPlayerViewModel.class, bindVideoPlayerViewModel$headspace_productionReleaseProvider);
    }
    
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
    
    /**
     * A new LocaleRepository is made each time playerFactory runs.
     */
    private LocaleRepository localeRepository() {
      return new LocaleRepository(appComponent.resourcesProvider.get(), appComponent.userRepositoryProvider.get());
    }
    
    /**
     * A new PlayerFactory, with its own LocaleRepository, is built for each
     * VideoPlayerViewModel created.
     */
    private PlayerFactory playerFactory() {
      return new PlayerFactory(appComponent.application, appComponent.userAgentProvider.get(), appComponent.contentRepository(), appComponent.defaultMediaSourceFactoryProvider.get(), localeRepository(), appComponent.captionsManagerProvider.get());
    }
    
    private VideoPlayerViewModel videoPlayerViewModel() {
      // The state comes from the scoped stateProvider. The player factory is made fresh for
      // this view model.
      return new VideoPlayerViewModel(appComponent.contentRepository(), appComponent.provideMindfulTrackerProvider.get(), playerFactory(), stateProvider.get(), appComponent.playerSettingsStateProvider.get(), appComponent.accessibilityServiceAvailableProvider.get(), appComponent.captionsManagerProvider.get());
    }
    
    @Override
    public void inject(VideoPlayerFragment fragment) {
      injectVideoPlayerFragment(fragment);
    }
    
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      
      private final VideoPlayerComponentImpl videoPlayerComponentImpl;
      
      private final int id;
      
      public SwitchingProvider(DaggerAppComponent appComponent,
          VideoPlayerComponentImpl videoPlayerComponentImpl, int id) {
        this.appComponent = appComponent;
        this.videoPlayerComponentImpl = videoPlayerComponentImpl;
        this.id = id;
      }
      
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // videoPlayerViewModelProvider
            return (T) videoPlayerComponentImpl.videoPlayerViewModel();
          // The module's video must be set before the state is first requested, which
          // happens when the view model is first built. A null video is reported by name
          // through Assertions rather than as a bare null failure.
          case 1: { // stateProvider
            Video video = videoPlayerComponentImpl.videoPlayerDaggerModule.video;
            if (video == null) {
              Assertions.throwUninitializedPropertyAccessException("video");
              // Control never reaches this line when the helper throws. If it ever
              // returned, throwing null still ends the branch, with a
              // NullPointerException.
              throw null;
            }
            return (T) new VideoPlayerState(video);
          }
          default: throw new AssertionError(id);
        }
      }
    }
  }
  
  public static final class GroupMeditationPlayerComponentImpl implements GroupMeditationPlayerComponent {
    private final GroupMeditationPlayerComponentImpl groupMeditationPlayerComponentImpl = this;
    
    private final DaggerAppComponent appComponent;
    
    private final GroupMeditationPlayerDaggerModule groupMeditationPlayerDaggerModule;
    
    private Provider<GroupMeditationPlayerState> stateProvider;
    
    private Provider<GroupMeditationPlayerViewModel> groupMeditationPlayerViewModelProvider;
    
    private Provider<ViewModel> bindViewModel$headspace_productionReleaseProvider;
    
    private GroupMeditationPlayerComponentImpl(DaggerAppComponent appComponent,
        GroupMeditationPlayerDaggerModule groupMeditationPlayerDaggerModule) {
      this.appComponent = appComponent;
      this.groupMeditationPlayerDaggerModule = groupMeditationPlayerDaggerModule;
      initialize(groupMeditationPlayerDaggerModule);
    }
    
    private void initialize(final GroupMeditationPlayerDaggerModule groupMeditationPlayerDaggerModuleParam) {
      // The state is assigned before the view model's provider, and both are set within the
      // constructor, before any inject call.
      this.stateProvider =
          ScopedProvider.scoped(
              new SwitchingProvider<GroupMeditationPlayerState>(appComponent, groupMeditationPlayerComponentImpl, 1));
      this.bindViewModel$headspace_productionReleaseProvider =
          ScopedProvider.scoped(
              groupMeditationPlayerViewModelProvider = new SwitchingProvider<>(appComponent, groupMeditationPlayerComponentImpl, 0));
    }
    
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The single entry is keyed by GroupMeditationPlayerViewModel.class, backed by
      // bindViewModel rather than a name ending in the view model class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(GroupMeditationPlayerViewModel.class, bindViewModel$headspace_productionReleaseProvider);
    }
    
    private GroupMeditationPlayerFragment injectGroupMeditationPlayerFragment(GroupMeditationPlayerFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
    
    private GroupMeditationPlayerViewModel groupMeditationPlayerViewModel() {
      // groupMeditationRepository and contentInteractor are root component methods, called
      // on each creation, not provider gets.
      return new GroupMeditationPlayerViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.groupMeditationRepository(), appComponent.contentInteractor(), appComponent.timeUtilsProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.captionsManagerProvider.get());
    }
    
    @Override
    public void inject(GroupMeditationPlayerFragment fragment) {
      injectGroupMeditationPlayerFragment(fragment);
    }
    
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      
      private final GroupMeditationPlayerComponentImpl groupMeditationPlayerComponentImpl;
      
      private final int id;
      
      public SwitchingProvider(DaggerAppComponent appComponent,
          GroupMeditationPlayerComponentImpl groupMeditationPlayerComponentImpl, int id) {
        this.appComponent = appComponent;
        this.groupMeditationPlayerComponentImpl = groupMeditationPlayerComponentImpl;
        this.id = id;
      }
      
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // groupMeditationPlayerViewModelProvider
            return (T) groupMeditationPlayerComponentImpl.groupMeditationPlayerViewModel();
          // This follows the same rule as the video state: the module's groupMeditation
          // must be assigned before the first get. A null value is reported by its
          // property name.
          case 1: { // stateProvider
            GroupMeditation groupMeditation = groupMeditationPlayerComponentImpl.groupMeditationPlayerDaggerModule.groupMeditation;
            if (groupMeditation == null) {
              Assertions.throwUninitializedPropertyAccessException("groupMeditation");
              throw null;
            }
            // The state holds only the live event, not the whole group meditation, so
            // the group meditation is read once here, on first creation.
            return (T) new GroupMeditationPlayerState(groupMeditation.getLiveEvent());
          }
          default: throw new AssertionError(id);
        }
      }
    }
  }
  
  public static final class SleepcastPlayerComponentImpl implements SleepcastPlayerComponent {
    private final SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl = this;
    
    private final DaggerAppComponent appComponent;
    
    private final SleepcastPlayerDaggerModule sleepcastPlayerDaggerModule;
    
    private Provider<ModeState> modeStateProvider;
    
    private Provider<SleepcastPlayerViewModel> sleepcastPlayerViewModelProvider;
    
    private Provider<ViewModel> bindSleepcastPlayerViewModel$headspace_productionReleaseProvider;
    
    private SleepcastPlayerComponentImpl(DaggerAppComponent appComponent, SleepcastPlayerDaggerModule sleepcastPlayerDaggerModule) {
      this.appComponent = appComponent;
      this.sleepcastPlayerDaggerModule = sleepcastPlayerDaggerModule;
      initialize(sleepcastPlayerDaggerModule);
    }
    
    private void initialize(final SleepcastPlayerDaggerModule sleepcastPlayerDaggerModuleParam) {
      // This mode state is the only one this component wraps. sleepcastPlayerViewModel reads
      // it through modeStateProvider.
      this.modeStateProvider =
          ScopedProvider.scoped(
              new SwitchingProvider<ModeState>(appComponent, sleepcastPlayerComponentImpl, 1));
      this.bindSleepcastPlayerViewModel$headspace_productionReleaseProvider =
          ScopedProvider.scoped(
              sleepcastPlayerViewModelProvider = new SwitchingProvider<>(appComponent, sleepcastPlayerComponentImpl, 0));
    }
    
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The single entry is keyed by SleepcastPlayerViewModel.class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SleepcastPlayerViewModel.class, bindSleepcastPlayerViewModel$headspace_productionReleaseProvider);
    }
    
    private SleepcastPlayerFragment injectSleepcastPlayerFragment(SleepcastPlayerFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
    
    /**
     * A new vibrator is built per view model creation, bound to the application, not to an
     * activity.
     */
    private HeadspaceVibrator headspaceVibrator() {
      return new HeadspaceVibrator(appComponent.application);
    }
    
    /**
     * A new service connection is made for each SleepcastPlayerViewModel, using the
     * application as its context.
     */
    private PlayerServiceConnection playerServiceConnection() {
      return new PlayerServiceConnection(appComponent.application);
    }
    
    private SleepcastPlayerViewModel sleepcastPlayerViewModel() {
      // Mode state comes from the scoped modeStateProvider. The vibrator and service
      // connection are made fresh for this call.
      return new SleepcastPlayerViewModel(appComponent.provideMindfulTrackerProvider.get(), modeStateProvider.get(), playerServiceConnection(), appComponent.timeUtilsProvider.get(), appComponent.colorIdProvider.get(), appComponent.playerSettingsStateProvider.get(), headspaceVibrator(), appComponent.experimenterManagerProvider.get(), appComponent.captionsManagerProvider.get());
    }
    
    @Override
    public void inject(SleepcastPlayerFragment fragment) {
      injectSleepcastPlayerFragment(fragment);
    }

    /**
     * One class serves several bindings. The id given at construction picks which branch get()
     * runs, and it cannot change afterwards.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;
      
      private final SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl;
      
      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl, int id) {
        this.appComponent = appComponent;
        this.sleepcastPlayerComponentImpl = sleepcastPlayerComponentImpl;
        this.id = id;
      }

      /**
       * The casts are unchecked, so T must match the binding the id selects. Because of erasure, a
       * mismatch is not caught here; it shows up as a ClassCastException where the caller uses the
       * value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) sleepcastPlayerComponentImpl.sleepcastPlayerViewModel();

          case 1: {
            // the module's sleepcast has to be set before the state can be built
            Sleepcast sleepcast = sleepcastPlayerComponentImpl.sleepcastPlayerDaggerModule.a;
            if (sleepcast == null) {
              Errors.y("sleepcast");
              // Even if Errors.y returns normally, throw null raises a NullPointerException, so a
              // null sleepcast never reaches the SleepcastPlayerState constructor.
              throw null;
            }
            return (T) new SleepcastPlayerState(sleepcast);
          }

          // Only ids handed out by this component are valid. A new binding needs both a new id and
          // a new case, or get() fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-screen component for the purchase-complete fragment. The module passed at construction
   * supplies the redirect target for the state.
   */
  public static final class PurchaseCompleteComponentImpl implements PurchaseCompleteComponent {
    private final PurchaseCompleteStateModule purchaseCompleteStateModule;

    /**
     * Field initializers run before the constructor body, so initialize() can already hand this
     * reference to the switching providers.
     */
    private final PurchaseCompleteComponentImpl purchaseCompleteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PurchaseCompleteViewModel> purchaseCompleteViewModelProvider;

    private Provider<PurchaseCompleteState> providesPurchaseCompleteStateProvider;

    private Provider<ViewModel> bindPurchaseCompleteViewModel$headspace_productionReleaseProvider;

    private PurchaseCompleteComponentImpl(
        DaggerAppComponent appComponent, PurchaseCompleteStateModule purchaseCompleteStateModule) {
      this.appComponent = appComponent;
      // Must be assigned before any get() on the state provider, because case 1 reads the redirect
      // target from this field at that moment, not at construction.
      this.purchaseCompleteStateModule = purchaseCompleteStateModule;
      initialize(purchaseCompleteStateModule);
    }

    /**
     * A new instance on every call. Only the experimenter manager and the user repository come
     * from the root.
     */
    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(appComponent.experimenterManagerProvider.get(), appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository(appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository(appComponent.resourcesProvider.get(), appComponent.userRepositoryProvider.get());
    }

    /**
     * The state comes through providesPurchaseCompleteStateProvider. The onboarding repository,
     * the locale repository and both variations are new objects on every call.
     */
    private PurchaseCompleteViewModel purchaseCompleteViewModel() {
      return new PurchaseCompleteViewModel(appComponent.provideMindfulTrackerProvider.get(), providesPurchaseCompleteStateProvider.get(), appComponent.tracerManagerProvider.get(), onBoardingRepository(), appComponent.messagingOptimizerRepositoryProvider.get(), appComponent.newMemberOnboardingVariation(), localeRepository(), socialSignUpVariation());
    }

    private SocialSignUpVariation socialSignUpVariation() {
      return new SocialSignUpVariation(appComponent.experimenterManagerProvider.get());
    }

    /**
     * A new factory for each injection. Its map is keyed by ViewModel class, and the only key here
     * is PurchaseCompleteViewModel.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private PurchaseCompleteFragment injectPurchaseCompleteFragment(
        PurchaseCompleteFragment instance) {
      // The fragment gets the factory, not a view model. The view model is made later, through the
      // provider stored in the map.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>j(PurchaseCompleteViewModel.class, bindPurchaseCompleteViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseCompleteStateModule purchaseCompleteStateModule) {
      // Left bare. Callers reach the view model through the provider built from it two lines
      // below.
      this.purchaseCompleteViewModelProvider = new SwitchingProvider<>(appComponent, purchaseCompleteComponentImpl, 0);
      this.providesPurchaseCompleteStateProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, purchaseCompleteComponentImpl, 1));
      // Reads purchaseCompleteViewModelProvider as it is now, so this line must stay after that
      // field is assigned. Swapping the lines would pass null.
      this.bindPurchaseCompleteViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) purchaseCompleteViewModelProvider);
    }

    @Override
    public void inject(PurchaseCompleteFragment purchaseCompleteFragment) {
      injectPurchaseCompleteFragment(purchaseCompleteFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PurchaseCompleteComponentImpl purchaseCompleteComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PurchaseCompleteComponentImpl purchaseCompleteComponentImpl, int id) {
        this.appComponent = appComponent;
        this.purchaseCompleteComponentImpl = purchaseCompleteComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel 
          return (T) purchaseCompleteComponentImpl.purchaseCompleteViewModel();

          case 1: {
            // the module's redirect target has to be set before the state can be built
            RedirectTo redirectTo = purchaseCompleteComponentImpl.purchaseCompleteStateModule.a;
            if (redirectTo == null) {
              Errors.y("redirectTo");
              // As in the sleepcast case, a null redirect target ends in a NullPointerException
              // and never reaches the PurchaseCompleteState constructor.
              throw null;
            }
            return (T) new PurchaseCompleteState(redirectTo);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes no module. Its state has no input, so it is built inline.
   */
  public static final class StatsComponentImpl implements StatsComponent {
    private final StatsComponentImpl statsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<StatsViewModel> statsViewModelProvider;

    private Provider<ViewModel> bindStatsViewModel$headspace_productionReleaseProvider;

    private StatsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    /**
     * Every call makes a fresh StatsState and content repository, so two view models never share a
     * state object.
     */
    private StatsViewModel statsViewModel() {
      return new StatsViewModel(new StatsState(), appComponent.provideMindfulTrackerProvider.get(), appComponent.contentRepository(), appComponent.stringProvider.get(), appComponent.pluralsProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>j(StatsViewModel.class, bindStatsViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.statsViewModelProvider = new SwitchingProvider<>(appComponent, statsComponentImpl, 0);
      // Must follow the line above, because it reads statsViewModelProvider at this point.
      this.bindStatsViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) statsViewModelProvider);
    }

    @Override
    public void inject(StatsFragment statsFragment) {
      injectStatsFragment(statsFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final StatsComponentImpl statsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, StatsComponentImpl statsComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.statsComponentImpl = statsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.stats.StatsViewModel 
          return (T) statsComponentImpl.statsViewModel();

          // initialize() only hands out id 0, so any other id means a provider was built outside
          // this component.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-screen component for the journey fragment. The module supplies the state, the four
   * timeline DAOs and the progression API.
   */
  public static final class JourneyComponentImpl implements JourneyComponent {
    private final JourneyDaggerModule journeyDaggerModule;

    private final JourneyComponentImpl journeyComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<JourneyState> provideStateProvider;

    private Provider<UserTimelineEntryDao> provideUserTimelineEntryDaoProvider;

    private Provider<SessionCompletionTimelineEntryDao> provideSessionCompletionTimelineEntryDaoProvider;

    private Provider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;

    private Provider<VideoTimelineEntryViewDao> provideVideoTimelineEntryViewDaoProvider;

    private Provider<ProgressionApi> provideProgressionApiProvider;

    private Provider<JourneyViewModel> journeyViewModelProvider;

    private Provider<ViewModel> bindJourneyViewModel$headspace_productionReleaseProvider;

    private JourneyComponentImpl(DaggerAppComponent appComponent,
        JourneyDaggerModule journeyDaggerModule) {
      this.appComponent = appComponent;
      this.journeyDaggerModule = journeyDaggerModule;
      initialize(journeyDaggerModule);
    }

    /**
     * All four DAO methods read the shared Room database from the root. They run only through the
     * providers set up in initialize().
     */
    private UserTimelineEntryDao userTimelineEntryDao() {
      return JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory.provideUserTimelineEntryDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    private SessionCompletionTimelineEntryDao sessionCompletionTimelineEntryDao() {
      return JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory.provideSessionCompletionTimelineEntryDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    private EncouragementTimelineEntryViewDao encouragementTimelineEntryViewDao() {
      return JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory.provideEncouragementTimelineEntryViewDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    private VideoTimelineEntryViewDao videoTimelineEntryViewDao() {
      return JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory.provideVideoTimelineEntryViewDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    /**
     * Built on the root's Retrofit instance. It is reached through provideProgressionApiProvider.
     */
    private ProgressionApi progressionApi() {
      return JourneyDaggerModule_ProvideProgressionApiFactory.provideProgressionApi(journeyDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    /**
     * Depends on initialize() having set the four DAO provider fields. If called earlier, the
     * first get() would throw a NullPointerException.
     */
    private ProgressionLocalDataSource progressionLocalDataSource() {
      return new ProgressionLocalDataSource(provideUserTimelineEntryDaoProvider.get(), provideSessionCompletionTimelineEntryDaoProvider.get(), provideEncouragementTimelineEntryViewDaoProvider.get(), provideVideoTimelineEntryViewDaoProvider.get());
    }

    private ProgressionRemoteDataSource progressionRemoteDataSource() {
      return new ProgressionRemoteDataSource(provideProgressionApiProvider.get(), appComponent.errorUtilsProvider.get());
    }

    /**
     * Builds new local and remote data sources on every call, so each view model gets its own
     * repository chain on top of the provider-supplied DAOs and API.
     */
    private ProgressionRepository progressionRepository() {
      return new ProgressionRepository(progressionLocalDataSource(), progressionRemoteDataSource(), appComponent.userRepositoryProvider.get());
    }

    private JourneyMapper journeyMapper() {
      return new JourneyMapper(progressionRepository(), appComponent.timeUtilsProvider.get());
    }

    /**
     * The state comes from provideStateProvider, whose case 1 asks the module. Every other
     * argument except the mapper is read from the root.
     */
    private JourneyViewModel journeyViewModel() {
      return new JourneyViewModel(provideStateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), journeyMapper(), appComponent.userRepositoryProvider.get(), appComponent.memberOutcomesRepositoryProvider.get(), appComponent.memberOutcomesSurveyCommandRepositoryImplProvider.get(), appComponent.timeUtilsProvider.get(), appComponent.experimenterManagerProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.stringProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private JourneyFragment injectJourneyFragment(JourneyFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>j(JourneyViewModel.class, bindJourneyViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JourneyDaggerModule journeyDaggerModule) {
      // Ids 1 to 6 only read component fields when get() runs, so their order among themselves
      // does not matter. Only the binding line at the end must come after the view model provider.
      this.provideStateProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 1));
      this.provideUserTimelineEntryDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 2));
      this.provideSessionCompletionTimelineEntryDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 3));
      this.provideEncouragementTimelineEntryViewDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 4));
      this.provideVideoTimelineEntryViewDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 5));
      this.provideProgressionApiProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 6));
      this.journeyViewModelProvider = new SwitchingProvider<>(appComponent, journeyComponentImpl, 0);
      // Must stay after journeyViewModelProvider is assigned, because it reads that field
      // immediately.
      this.bindJourneyViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) journeyViewModelProvider);
    }

    @Override
    public void inject(JourneyFragment journeyFragment) {
      injectJourneyFragment(journeyFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final JourneyComponentImpl journeyComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, JourneyComponentImpl journeyComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.journeyComponentImpl = journeyComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.journey.JourneyViewModel 
          return (T) journeyComponentImpl.journeyViewModel();

          case 1: // com.dravivan.android.profilehost.journey.JourneyState 
          // Delegates straight to the module, with no database or network dependency, unlike cases
          // 2 to 6.
          return (T) JourneyDaggerModule_ProvideStateFactory.provideState(journeyComponentImpl.journeyDaggerModule);

          case 2: // com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao 
          return (T) journeyComponentImpl.userTimelineEntryDao();

          case 3: // com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao 
          return (T) journeyComponentImpl.sessionCompletionTimelineEntryDao();

          case 4: // com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao 
          return (T) journeyComponentImpl.encouragementTimelineEntryViewDao();

          case 5: // com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao 
          return (T) journeyComponentImpl.videoTimelineEntryViewDao();

          case 6: // com.dravivan.android.profilehost.journey.data.ProgressionApi 
          return (T) journeyComponentImpl.progressionApi();

          // Only ids 0 to 6 are handed out in initialize(). A new binding needs a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-screen component for the audio player, built with its own module.
   */
  public static final class AudioPlayerComponentImpl implements AudioPlayerComponent {
    private final AudioPlayerDaggerModule audioPlayerDaggerModule;

    /**
     * Self-reference handed to each SwitchingProvider so that get can call back into this
     * component.
     */
    private final AudioPlayerComponentImpl audioPlayerComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<AudioPlayerState> stateProvider;

    private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

    private Provider<ViewModel> bindAudioPlayerViewModel$headspace_productionReleaseProvider;

    private AudioPlayerComponentImpl(DaggerAppComponent appComponent,
        AudioPlayerDaggerModule audioPlayerDaggerModule) {
      this.appComponent = appComponent;
      this.audioPlayerDaggerModule = audioPlayerDaggerModule;
      initialize(audioPlayerDaggerModule);
    }

    private AudioPlayerViewModel audioPlayerViewModel() {
      // Combines root-wide providers with objects built by this component on every call. The state
      // is the only argument taken through this component's own stateProvider.
      return new AudioPlayerViewModel(appComponent.provideMindfulTrackerProvider.get(), stateProvider.get(), appComponent.stringProvider.get(), playerColorProviderFactory(), appComponent.contentInteractor(), appComponent.contentTileMapper(), edhsUtils(), appComponent.experimenterManagerProvider.get(), appComponent.playerSettingsStateProvider.get(), headspaceVibrator(), appComponent.deviceDarkThemeAvailableProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.sharedPrefDataSourceProvider.get(), appComponent.postContentQuestionnaireRepositoryProvider.get(), appComponent.captionsManagerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioPlayerDaggerModule audioPlayerDaggerModule) {
      this.stateProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, audioPlayerComponentImpl, 1));
      this.audioPlayerViewModelProvider = new SwitchingProvider<>(appComponent, audioPlayerComponentImpl, 0);
      // Reads audioPlayerViewModelProvider at this point, so it must follow the assignment above.
      this.bindAudioPlayerViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) audioPlayerViewModelProvider);
    }


    /**
     * Each call builds a new factory from the application held by the app component.
     */
    private PlayerColorProviderFactory playerColorProviderFactory() {
      return new PlayerColorProviderFactory(appComponent.application);
    }

    /**
     * Built per call from the language preference and user repositories.
     */
    private EdhsUtils edhsUtils() {
      return new EdhsUtils(
          (g42) appComponent.languagePreferenceRepositoryProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private HeadspaceVibrator headspaceVibrator() {
      return new HeadspaceVibrator(
          appComponent.application);
    }

    @Override
    public void inject(AudioPlayerFragment audioPlayerFragment) {
      injectAudioPlayerFragment(audioPlayerFragment);
    }

    /**
     * Only the view model factory is injected; the fragment gets no other members from this
     * component.
     */
    private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The key must be the exact class the fragment requests; the factory looks up by that
     * class.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(AudioPlayerViewModel.class, bindAudioPlayerViewModel$headspace_productionReleaseProvider);
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final AudioPlayerComponentImpl audioPlayerComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, AudioPlayerComponentImpl audioPlayerComponentImpl,
                int id) {
        this.appComponent = appComponent;
        this.audioPlayerComponentImpl = audioPlayerComponentImpl;
        this.id = id;
      }

      /**
       * Each id selects one binding, and the ids must match those passed in this component's
       * initialize. An id with no branch throws AssertionError at get time, not at
       * construction.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id == 0) {
          return (T) audioPlayerComponentImpl.audioPlayerViewModel();
        } else if (id == 1) {
          te audioPlayerDaggerModule = audioPlayerComponentImpl.audioPlayerDaggerModule;
          ContentItem[] contentItems = audioPlayerDaggerModule.a;
          // The null check runs when this provider's get is first called, not when the
          // component is built. So a module whose contentItems was never set fails only
          // once the state is requested.
          if (contentItems == null) {
            // lateinit property was never initialized
            ow1.y("contentItems");
            // The throw is reached only if the call above returns. It keeps the
            // compiler from treating the branch as falling through to the state
            // construction.
            throw null;
          }
          // Only contentItems is checked. Field b is passed to AudioPlayerState
          // unchecked, so the state may receive a null activity group.
          ContentActivityGroup activityGroup = audioPlayerDaggerModule.b;
          return (T) new AudioPlayerState(contentItems, activityGroup);
        }
        throw new AssertionError(id);
      }
    }
  }

  public static final class FreeTrialKitDialogComponentImpl implements FreeTrialKitDialogComponent {

    private final DaggerAppComponent appComponent;

    private final FreeTrialKitDialogComponentImpl freeTrialKitDialogComponentImpl = this;

    /**
     * The constructor calls initialize last, after appComponent is set, because the providers
     * created there capture appComponent.
     */
    private FreeTrialKitDialogComponentImpl(
        DaggerAppComponent appComponent) {


      this.appComponent = appComponent;

      initialize();
    }

    /**
     * The view model provider reads ctaDialogStateProvider only inside get. Both fields must
     * therefore be assigned here before any fragment is injected, because a null field would
     * fail at view model creation.
     */
    private void initialize() {
      this.ctaDialogStateProvider = kn0.b(new SwitchingProvider<>(appComponent, freeTrialKitDialogComponentImpl, 1));
      this.bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider = kn0.b(this.ctaDialogViewModelProvider = new SwitchingProvider<>(appComponent, freeTrialKitDialogComponentImpl, 0));
    }

    private CtaDialogViewModel ctaDialogViewModel() {
      return new CtaDialogViewModel(
          ctaDialogStateProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    @Override
    public void inject(CtaDialogFragment simpleDialogFragment) {
      injectCtaDialogFragment(simpleDialogFragment);
    }

    /**
     * A new DaggerViewModelFactory is created per fragment. It wraps the same bound provider,
     * so all fragments injected by this component share that provider.
     */
    private CtaDialogFragment injectCtaDialogFragment(CtaDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance,
          daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map holds one key. A factory built from it can only resolve CtaDialogViewModel, and
     * other classes are not found in it.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(CtaDialogViewModel.class, bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider);
    }

    private x73<CtaDialogState> ctaDialogStateProvider;

    private x73<CtaDialogViewModel> ctaDialogViewModelProvider;

    private x73<l> bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider;

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final FreeTrialKitDialogComponentImpl freeTrialKitDialogComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                FreeTrialKitDialogComponentImpl freeTrialKitDialogComponentImpl, int id) {
        this.appComponent = appComponent;
        this.freeTrialKitDialogComponentImpl = freeTrialKitDialogComponentImpl;
        this.id = id;
      }

      /**
       * Id 0 builds the view model and id 1 a fresh CtaDialogState. These must stay in step
       * with the ids used in initialize; any other id throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id == 0) {
          return (T) freeTrialKitDialogComponentImpl.ctaDialogViewModel();
        } else if (id == 1) {
          // A new state object is created on every get call made on this
          // SwitchingProvider itself.
          return (T) new CtaDialogState();
        }
        throw new AssertionError(id);
      }
    }
  }

  public static final class SimpleDialogComponentImpl implements SimpleDialogComponent {

    private final SimpleDialogComponentImpl simpleDialogComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * appComponent must be assigned before initialize, since the SwitchingProviders capture
     * it.
     */
    private SimpleDialogComponentImpl(
        DaggerAppComponent appComponent) {


      this.appComponent = appComponent;

      initialize();
    }

    /**
     * simpleDialogStateProvider is read by simpleDialogViewModel, so it must be assigned
     * before the first get on the view model provider.
     */
    private void initialize() {
      this.simpleDialogStateProvider = kn0.b(new SwitchingProvider<>(appComponent, simpleDialogComponentImpl, 1));
      this.bindSimpleDialogViewModel$headspace_productionReleaseProvider = kn0.b(this.simpleDialogViewModelProvider = new SwitchingProvider<>(appComponent, simpleDialogComponentImpl, 0));
    }

    private SimpleDialogViewModel simpleDialogViewModel() {
      return new SimpleDialogViewModel(
          simpleDialogStateProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    @Override
    public void inject(SimpleDialogFragment simpleDialogFragment) {
      injectSimpleDialogFragment(simpleDialogFragment);
    }

    /**
     * Each injected fragment gets its own factory, built over this component's single bound
     * provider.
     */
    private SimpleDialogFragment injectSimpleDialogFragment(SimpleDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance,
          daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A single entry keyed by SimpleDialogViewModel.class; no other view model can be looked
     * up through this factory.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(SimpleDialogViewModel.class, bindSimpleDialogViewModel$headspace_productionReleaseProvider);
    }

    private x73<SimpleDialogState> simpleDialogStateProvider;

    private x73<SimpleDialogViewModel> simpleDialogViewModelProvider;

    private x73<l> bindSimpleDialogViewModel$headspace_productionReleaseProvider;

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final SimpleDialogComponentImpl simpleDialogComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                SimpleDialogComponentImpl simpleDialogComponentImpl, int id) {
        this.appComponent = appComponent;
        this.simpleDialogComponentImpl = simpleDialogComponentImpl;
        this.id = id;
      }

      /**
       * Id 0 builds the view model and id 1 a fresh SimpleDialogState. Any other id throws
       * AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id == 0) {
          return (T) simpleDialogComponentImpl.simpleDialogViewModel();
        } else if (id == 1) {
          return (T) new SimpleDialogState();
        }
        throw new AssertionError(id);
      }
    }
  }

  public static final class PlayerVideoComponentImpl implements m33 {

    private final i23 playerDaggerModule;

    private final n33 playerVideoDaggerModule;

    private final DaggerAppComponent appComponent;

    private final PlayerVideoComponentImpl playerVideoComponentImpl = this;

    /**
     * The modules are stored before initialize runs; the SwitchingProvider reads
     * playerDaggerModule and the interactor method reads playerVideoDaggerModule later, at get
     * time.
     */
    private PlayerVideoComponentImpl(
        DaggerAppComponent appComponent, i23 playerDaggerModule, n33 playerVideoDaggerModule) {


      this.appComponent = appComponent;

      this.playerDaggerModule = playerDaggerModule;
      this.playerVideoDaggerModule = playerVideoDaggerModule;
      initialize(playerDaggerModule, playerVideoDaggerModule);

    }

    /**
     * The providers for state, screen name and interactor are read by playerViewModel at get
     * time. All of them must be assigned before anything resolves id 0.
     */
    private void initialize(final i23 playerDaggerModule,
                final n33 playerVideoDaggerModule) {
      this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 1));
      this.screenNameProvider = kn0.b(new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 2));
      this.playerServiceConnectionInteractorProvider = kn0.b(new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 3));
      this.bindPlayerViewModel$headspace_productionReleaseProvider = kn0.b(this.playerViewModelProvider = new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 0));
    }

    /**
     * RecentPlayedInteractor, DeferredRegVariation and PlayerTracking are built anew for each
     * view model. Every other dependency comes from the app component's providers or factory
     * methods.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          stateProvider.get(),
          screenNameProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          playerServiceConnectionInteractorProvider.get(),
          recentPlayedInteractor(),
          (sg1) appComponent.googleFitManagerProvider.get(),
          appComponent.dynamicPlaylistSectionRepository(),
          (LorroviaEventTrackingManager) appComponent.lorroviaEventTrackingManagerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          deferredRegVariation(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (NetworkUtils) appComponent.networkUtilsProvider.get(),
          (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          playerTracking(),
          appComponent.googlePlayServicesManager(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          appComponent.contentEngagementRepository(),
          appComponent.contentInteractor());
    }

    /**
     * Built fresh per call; playerViewModel calls this once, so each view model gets its own
     * PlayerTracking.
     */
    private PlayerTracking playerTracking() {
      return new PlayerTracking(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (g42) appComponent.languagePreferenceRepositoryProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
          appComponent.contentInteractor(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * A new interactor per view model; its repository, user, time and work manager
     * dependencies come from the app component.
     */
    private RecentPlayedInteractor recentPlayedInteractor() {
      return new RecentPlayedInteractor(
          appComponent.contentRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (TimeUtils) appComponent.timeUtilsProvider.get(),
          appComponent.contentWorkManager());
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }

    /**
     * The BaseActivity members are injected first, then the view model factory. A new factory
     * is built per activity, but it wraps the component's shared view model provider.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance,
          (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance,
          (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance,
          (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance,
          (jd0) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance,
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance,
          daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The module is not used to build the interactor, but a null module still makes
     * requireNonNull throw NullPointerException. Each call returns a new x23 instance.
     */
    private w23 playerServiceConnectionInteractor() {
      n33 playerVideoDaggerModule = this.playerVideoDaggerModule;
      x23 interactor = new x23();
      Objects.requireNonNull(playerVideoDaggerModule);
      return interactor;
    }

    /**
     * Only PlayerViewModel is registered, so the activity's factory resolves just that class.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
    }

    private x73<PlayerState> stateProvider;

    private x73<u23> screenNameProvider;

    private x73<w23> playerServiceConnectionInteractorProvider;

    private x73<PlayerViewModel> playerViewModelProvider;

    private x73<l> bindPlayerViewModel$headspace_productionReleaseProvider;

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final PlayerVideoComponentImpl playerVideoComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
                PlayerVideoComponentImpl playerVideoComponentImpl, int id) {
        this.appComponent = appComponent;
        this.playerVideoComponentImpl = playerVideoComponentImpl;
        this.id = id;
      }

      /**
       * Ids 0 to 3 map to the view model, state, screen name and service connection
       * interactor, matching the order set up in initialize. Any other id throws
       * AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id == 0) {
          return (T) playerVideoComponentImpl.playerViewModel();
        } else if (id == 1) {
          i23 playerDaggerModule = playerVideoComponentImpl.playerDaggerModule;
          ContentItem[] contentItems = playerDaggerModule.a;
          // Same rule as the audio player state: contentItems must be set on the module
          // before the first get, or building PlayerState fails here.
          if (contentItems == null) {
            // lateinit property was never initialized
            ow1.y("contentItems");
            throw null;
          }
          // Metadata is passed through without a null check; only contentItems is
          // guarded.
          PlayerMetadata metadata = playerDaggerModule.b;
          return (T) new PlayerState(contentItems, metadata);
        } else if (id == 2) {
          return (T) rm.a(playerVideoComponentImpl.playerDaggerModule);
        } else if (id == 3) {
          return (T) playerVideoComponentImpl.playerServiceConnectionInteractor();
        }
        throw new AssertionError(id);
      }
    }
  }

  /**
   * The player subcomponent's providers follow the same id-switching scheme as the deferred
   * sign-up one, with ids 0 to 3.
   */
  public static final class PlayerAudioComponentImpl implements c23 {

    private x73<PlayerState> stateProvider;

    private x73<u23> screenNameProvider;

    private x73<w23> playerServiceConnectionInteractorProvider;

    private x73<PlayerViewModel> playerViewModelProvider;

    private x73<l> bindPlayerViewModel$headspace_productionReleaseProvider;

    private final i23 playerDaggerModule;

    private final d23 playerAudioDaggerModule;

    private final PlayerAudioComponentImpl playerAudioComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The modules are stored before initialize runs, because the interactor method reads
     * playerAudioDaggerModule when it is called.
     */
    private PlayerAudioComponentImpl(
        DaggerAppComponent appComponent, i23 playerDaggerModule, d23 playerAudioDaggerModule) {


      this.appComponent = appComponent;

      this.playerDaggerModule = playerDaggerModule;
      this.playerAudioDaggerModule = playerAudioDaggerModule;
      initialize(playerDaggerModule, playerAudioDaggerModule);

    }

    /**
     * Same wiring as the video component: every field read by the view model must be set here
     * before the first get.
     */
    private void initialize(final i23 playerDaggerModule,
                final d23 playerAudioDaggerModule) {
      this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 1));
      this.screenNameProvider = kn0.b(new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 2));
      this.playerServiceConnectionInteractorProvider = kn0.b(new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 3));
      this.bindPlayerViewModel$headspace_productionReleaseProvider = kn0.b(this.playerViewModelProvider = new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 0));
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Same injection order as the video component's PlayerActivity injection.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance,
          (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance,
          (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance,
          (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance,
          (jd0) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance,
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance,
          daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unlike the video component, this returns the default connection interactor.
     * requireNonNull still throws if the audio module is null.
     */
    private w23 playerServiceConnectionInteractor() {
      d23 playerAudioDaggerModule = this.playerAudioDaggerModule;
      PlayerServiceDefaultConnectionInteractor interactor = playerServiceDefaultConnectionInteractor();
      Objects.requireNonNull(playerAudioDaggerModule);
      // The interactor is checked after the module, so a null module is reported before a
      // null interactor.
      ow1.m(interactor, "interactor");
      return interactor;
    }

    /**
     * Same single-entry map as the video component, keyed by PlayerViewModel.class.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Builds a new connection on each call from the app component's application.
     */
    private PlayerServiceConnection playerServiceConnection() {
      return new PlayerServiceConnection(appComponent.application);
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final PlayerAudioComponentImpl playerAudioComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlayerAudioComponentImpl playerAudioComponentImpl, int id) {
        this.appComponent = appComponent;
        this.playerAudioComponentImpl = playerAudioComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.player.PlayerViewModel
            return (T) playerAudioComponentImpl.playerViewModel();

          // The PlayerState is assembled from the values held by playerDaggerModule when get() is
          // called.
          case 1: { // com.dravivan.android.player.PlayerState
            i23 playerDaggerModule = playerAudioComponentImpl.playerDaggerModule;
            ContentItem[] contentItems = playerDaggerModule.a;
            // A null contentItems never reaches PlayerState: ow1.y is called with the field name
            // and then `throw null` raises a NullPointerException. metadata is passed on without
            // any check.
            if (contentItems == null) {
              ow1.y("contentItems");
              throw null;
            }
            PlayerMetadata metadata = playerDaggerModule.b;
            return (T) new PlayerState(contentItems, metadata);
          }

          case 2: // screen name
            return (T) rm.a(playerAudioComponentImpl.playerDaggerModule);

          case 3: // player service connection interactor
            return (T) playerAudioComponentImpl.playerServiceConnectionInteractor();

          // An id with no matching case fails here with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }

    private PlayerServiceDefaultConnectionInteractor playerServiceDefaultConnectionInteractor() {
      return new PlayerServiceDefaultConnectionInteractor(playerServiceConnection());
    }

    private PlayerTracking playerTracking() {
      return new PlayerTracking(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (g42) appComponent.languagePreferenceRepositoryProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
          appComponent.contentInteractor(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    /**
     * stateProvider, screenNameProvider and playerServiceConnectionInteractorProvider must already
     * be assigned before this runs. recentPlayedInteractor() and playerTracking() build new
     * objects on every call.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          stateProvider.get(),
          screenNameProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          playerServiceConnectionInteractorProvider.get(),
          recentPlayedInteractor(),
          (sg1) appComponent.googleFitManagerProvider.get(),
          appComponent.dynamicPlaylistSectionRepository(),
          (LorroviaEventTrackingManager) appComponent.lorroviaEventTrackingManagerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          deferredRegVariation(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (NetworkUtils) appComponent.networkUtilsProvider.get(),
          (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          playerTracking(),
          appComponent.googlePlayServicesManager(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          appComponent.contentEngagementRepository(),
          appComponent.contentInteractor());
    }

    private RecentPlayedInteractor recentPlayedInteractor() {
      return new RecentPlayedInteractor(appComponent.contentRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (TimeUtils) appComponent.timeUtilsProvider.get(),
          appComponent.contentWorkManager());
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }
  }

  public static final class DeferredSignUpComponentImpl implements DeferredSignUpComponent {

    private final DeferredSignUpDaggerModule deferredSignUpDaggerModule;

    private x73<l> bindDeferredSignUpViewModel$headspace_productionReleaseProvider;
    private x73<DeferredSignUpState> deferredSignUpStateProvider;
    private x73<DeferredSignUpViewModel> deferredSignUpViewModelProvider;
    private x73<Boolean> provideIsSocialSignUpProvider;
    private x73<Boolean> provideShouldAnimateProvider;
    private x73<SpannableFormatter> spannableFormatterProvider;
    /**
     * Handed to each SwitchingProvider so that get() can call back into this subcomponent's
     * factory methods.
     */
    private final DeferredSignUpComponentImpl deferredSignUpComponentImpl = this;
    private final DaggerAppComponent appComponent;

    /**
     * SwitchingProviders look up their dependencies through the component only when get() is
     * called, so the order of these assignments matters only where one field's current value is
     * captured directly.
     */
    private void initialize(final DeferredSignUpDaggerModule deferredSignUpDaggerModule) {
      this.provideIsSocialSignUpProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 2));
      this.provideShouldAnimateProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 3));
      this.deferredSignUpStateProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 1));
      this.spannableFormatterProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 4));
      // Left unwrapped, so each get() on this provider calls deferredSignUpViewModel() and builds
      // a new view model; the view model factory only reaches it through the wrapped binding
      // below.
      this.deferredSignUpViewModelProvider =
          new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 0);
      // Must stay after the assignment above, since it captures the value
      // deferredSignUpViewModelProvider holds at this moment; moved earlier it would wrap null.
      this.bindDeferredSignUpViewModel$headspace_productionReleaseProvider =
          kn0.b((x73) deferredSignUpViewModelProvider);
    }

    private DeferredSignUpComponentImpl(DaggerAppComponent appComponent,
        DeferredSignUpDaggerModule deferredSignUpDaggerModuleParam) {
      // The component reference must be stored before initialize runs, because every
      // SwitchingProvider built there captures this field's current value; reversing the two lines
      // would hand each provider a null parent component.
      this.appComponent = appComponent;
      this.deferredSignUpDaggerModule = deferredSignUpDaggerModuleParam;
      initialize(deferredSignUpDaggerModuleParam);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new instance on every call. Nothing here shares it between consumers.
     */
    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Every call supplies a new FieldState, together with the two flags read from their providers.
     */
    private DeferredSignUpState deferredSignUpState() {
      return new DeferredSignUpState(
          new FieldState(),
          provideIsSocialSignUpProvider.get(),
          provideShouldAnimateProvider.get());
    }

    /**
     * deferredRegVariation() is called both here and inside onBoardingRepository(), so the view
     * model and du2 each get their own DeferredRegVariation instance.
     */
    private DeferredSignUpViewModel deferredSignUpViewModel() {
      return new DeferredSignUpViewModel(
          deferredSignUpStateProvider.get(),
          (AuthRepository) appComponent.authRepositoryProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          (ColorIdProvider) appComponent.colorIdProvider.get(),
          localeRepository(),
          onBoardingRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          new UserSettingsProvider(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (TimeUtils) appComponent.timeUtilsProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(),
          (SocialTypeMapper) appComponent.socialTypeMapperProvider.get(),
          deferredRegVariation(),
          appComponent.newMemberOnboardingVariation(),
          spannableFormatterProvider.get(),
          onboardingExperiment1(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private du2 onBoardingRepository() {
      return new du2(
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.userRemoteDataSource(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          deferredRegVariation());
    }

    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(appComponent.variationExperimenter());
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository(
          (Resources) appComponent.resourcesProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * A new DaggerViewModelFactory, and with it a new map, is built for every fragment injected.
     */
    private DeferredSignUpFragment injectDeferredSignUpFragment(
        DeferredSignUpFragment deferredSignUpFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(deferredSignUpFragment,
          daggerViewModelFactory());
      return deferredSignUpFragment;
    }

    /**
     * The map holds a single entry keyed by DeferredSignUpViewModel.class.
     */
    private Map<Class<? extends l>, x73<l>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(DeferredSignUpViewModel.class,
          bindDeferredSignUpViewModel$headspace_productionReleaseProvider);
    }

    /**
     * One provider class serves every binding in this subcomponent. The id picks the binding, so
     * each id passed in initialize must match a case in get() below.
     */
    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final DeferredSignUpComponentImpl deferredSignUpComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          DeferredSignUpComponentImpl deferredSignUpComponentImpl, int id) {
        this.appComponent = appComponent;
        this.deferredSignUpComponentImpl = deferredSignUpComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel
            return (T) deferredSignUpComponentImpl.deferredSignUpViewModel();

          case 1: // com.dravivan.android.auth.ui.deferred.DeferredSignUpState
            return (T) deferredSignUpComponentImpl.deferredSignUpState();

          case 2: // is-social-sign-up flag
            // Boxes the module's flag value at the moment get() is called.
            return (T) Boolean.valueOf(deferredSignUpComponentImpl.deferredSignUpDaggerModule.provideIsSocialSignUp());

          case 3: // should-animate flag
            return (T) Boolean.valueOf(deferredSignUpComponentImpl.deferredSignUpDaggerModule.provideShouldAnimate());

          case 4: // com.dravivan.android.common.utils.SpannableFormatter
            return (T) new SpannableFormatter();

          // An id with no matching case fails here with AssertionError instead of returning a
          // wrongly typed value.
          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public void inject(DeferredSignUpFragment deferredSignUpFragment) {
      injectDeferredSignUpFragment(deferredSignUpFragment);
    }
  }

  public static final class StoreComponentImpl implements d04 {

    private final j04 storeHostNavigationModule;

    private x73<l> bindStoreViewModel$headspace_productionReleaseProvider;
    private x73<Boolean> providePopStackOnSubscriptionProvider;
    private x73<UpsellMetadata> provideUpsellTypeProvider;
    private x73<k04> storeHostStateProvider;
    private x73<l04> storeStateProvider;
    private x73<m04> storeViewModelExperimentHelperProvider;
    private x73<StoreViewModel> storeViewModelProvider;
    private final StoreComponentImpl storeComponentImpl = this;
    private final DaggerAppComponent appComponent;

    private final uk4 upsellTypeModule;

    /**
     * The five wrapped providers use ids 1 to 5 and the unwrapped view model provider uses id 0;
     * each id must match a case in SwitchingProvider.get().
     */
    private void initialize(final uk4 upsellTypeModuleParam,
        final j04 storeHostNavigationModuleParam) {
      this.provideUpsellTypeProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 2));
      this.providePopStackOnSubscriptionProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 3));
      this.storeStateProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 1));
      this.storeHostStateProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 4));
      this.storeViewModelExperimentHelperProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 5));
      // Left unwrapped, so each get() builds a new StoreViewModel; the factory map uses the
      // wrapped binding instead.
      this.storeViewModelProvider = new SwitchingProvider<>(appComponent, storeComponentImpl, 0);
      // Must follow the assignment above, because it captures storeViewModelProvider's current
      // value.
      this.bindStoreViewModel$headspace_productionReleaseProvider = kn0.b((x73) storeViewModelProvider);
    }

    private StoreComponentImpl(DaggerAppComponent appComponent, uk4 upsellTypeModuleParam,
        j04 storeHostNavigationModuleParam) {
      // The component reference must be assigned before initialize, for the same reason as in the
      // deferred sign-up constructor: the SwitchingProviders capture it when they are built.
      this.appComponent = appComponent;
      this.upsellTypeModule = upsellTypeModuleParam;
      this.storeHostNavigationModule = storeHostNavigationModuleParam;
      initialize(upsellTypeModuleParam, storeHostNavigationModuleParam);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository(
          (Resources) appComponent.resourcesProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private du2 onBoardingRepository() {
      return new du2(
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.userRemoteDataSource(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          deferredRegVariation());
    }

    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(appComponent.variationExperimenter());
    }

    private PaygateExperiment1 paygateExperiment1() {
      return new PaygateExperiment1(appComponent.variationExperimenter(),
          onBoardingRepository(),
          appComponent.mobileServicesManager());
    }

    private PaygateExperiment2 paygateExperiment2() {
      return new PaygateExperiment2(appComponent.variationExperimenter());
    }

    private PaygateExperiment3 paygateExperiment3() {
      return new PaygateExperiment3(appComponent.variationExperimenter(),
          onBoardingRepository());
    }

    private SocialSignUpVariation socialSignUpVariation() {
      return new SocialSignUpVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    /**
     * The upsell metadata and the pop-stack flag are read from their providers, so the checks in
     * cases 2 and 3 apply here as well.
     */
    private l04 storeState() {
      return new l04(provideUpsellTypeProvider.get(),
          providePopStackOnSubscriptionProvider.get());
    }

    /**
     * onBoardingRepository() is called here directly and again inside paygateExperiment1() and
     * paygateExperiment3() through the experiment helper, so these consumers each get a separate
     * du2 instance.
     */
    private StoreViewModel storeViewModel() {
      return new StoreViewModel(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          paygateExperiment2(),
          storeStateProvider.get(),
          (AuthRepository) appComponent.authRepositoryProvider.get(),
          appComponent.subscriptionRepository(),
          (PlayBillingManager) appComponent.playBillingManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          onBoardingRepository(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          storeHostStateProvider.get(),
          (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(),
          deferredRegVariation(),
          appComponent.mobileServicesManager(),
          (StringProvider) appComponent.stringProvider.get(),
          appComponent.newMemberOnboardingVariation(),
          localeRepository(),
          socialSignUpVariation(),
          onboardingExperiment1(),
          storeViewModelExperimentHelperProvider.get());
    }

    /**
     * Builds its own PaygateExperiment1 and PaygateExperiment3, each with its own du2.
     */
    private m04 storeViewModelExperimentHelper() {
      return new m04(paygateExperiment1(),
          paygateExperiment3(),
          appComponent.mobileServicesManager(),
          (StringProvider) appComponent.stringProvider.get());
    }

    /**
     * As with sign-up, every injection creates a new factory whose map holds only StoreViewModel.
     */
    private StoreFragment injectStoreFragment(StoreFragment storeFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(storeFragment, daggerViewModelFactory());
      return storeFragment;
    }

    private Map<Class<? extends l>, x73<l>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(StoreViewModel.class,
          bindStoreViewModel$headspace_productionReleaseProvider);
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final StoreComponentImpl storeComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, StoreComponentImpl storeComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.storeComponentImpl = storeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.storehost.store.StoreViewModel
            return (T) storeComponentImpl.storeViewModel();

          case 1: // store state
            return (T) storeComponentImpl.storeState();

          case 2: { // com.dravivan.android.storehost.store.UpsellMetadata
            UpsellMetadata upsellMetadata = storeComponentImpl.upsellTypeModule.a;
            // A null upsellMetadata stops here: ow1.y is called with the field name and then a
            // NullPointerException is thrown, so l04 never receives null.
            if (upsellMetadata == null) {
              ow1.y("upsellMetadata");
              throw null;
            }
            return (T) upsellMetadata;
          }

          case 3: // pop-stack-on-subscription flag
            // Boxes the module's flag as read at get() time. This flag has no null check.
            return (T) Boolean.valueOf(storeComponentImpl.upsellTypeModule.b);

          case 4: { // store host state
            j04 storeHostNavigationModule = storeComponentImpl.storeHostNavigationModule;
            RedirectTo redirectTo = storeHostNavigationModule.a;
            // Only redirectTo is checked for null; storeHostNavigationModule.b is passed to k04
            // unchecked.
            if (redirectTo == null) {
              ow1.y("redirectTo");
              throw null;
            }
            return (T) new k04(redirectTo, storeHostNavigationModule.b);
          }

          case 5: // store view model experiment helper
            return (T) storeComponentImpl.storeViewModelExperimentHelper();

          // An id with no matching case fails here with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public void inject(StoreFragment storeFragment) {
      injectStoreFragment(storeFragment);
    }
  }

  /**
   * Holds one provider per binding for the content info screen, following the same layout as the
   * other subcomponents.
   */
  /**
   * Bindings for the content info screen, injected into an activity rather than a fragment.
   */
  public static final class ContentInfoComponentImpl implements ContentInfoComponent {
    private Provider<ViewModel> bindContentInfoViewModel$headspace_productionReleaseProvider;

    private Provider<ContentInfoState> contentInfoStateProvider;

    private Provider<ContentInfoViewModel> contentInfoViewModelProvider;

    private Provider<ContentModuleFactoryLocator> contentModuleFactoryLocatorProvider;

    private Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider;

    private Provider<DrawerProvider> provideDrawerProvider;

    private final ContentInfoComponentImpl contentInfoComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * interfaceFetcherFactory() reads contentModuleFactoryLocatorProvider when it first runs, not
     * here, so all fields just need to be set before the first get().
     */
    private void initialize() {
      this.contentInfoStateProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoState>(appComponent, contentInfoComponentImpl, 1));
      this.contentModuleFactoryLocatorProvider = DoubleCheck.provider(new SwitchingProvider<ContentModuleFactoryLocator>(appComponent, contentInfoComponentImpl, 3));
      // Memoized. The InterfaceFetcherFactory and every later get() share the one cached
      // ContentModuleFactoryLocator.
      this.interfaceFetcherFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InterfaceFetcherFactory>(appComponent, contentInfoComponentImpl, 2));
      this.contentInfoViewModelProvider = new SwitchingProvider<ContentInfoViewModel>(appComponent, contentInfoComponentImpl, 0);
      // Must follow contentInfoViewModelProvider's assignment. It caches one ContentInfoViewModel
      // per component.
      this.bindContentInfoViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) contentInfoViewModelProvider);
      // One DrawerProvider per component, built from the application on the first get().
      this.provideDrawerProvider = DoubleCheck.provider(new SwitchingProvider<DrawerProvider>(appComponent, contentInfoComponentImpl, 4));
    }

    private ContentInfoComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @Override
    public void inject(ContentInfoActivity target) {
      injectContentInfoActivity(target);
    }

    private DrawerProvider drawerProvider() {
      return DrawerModule_ProvideDrawerProviderFactory.provideDrawerProvider(appComponent.application);
    }

    private InterfaceFetcherFactory interfaceFetcherFactory() {
      // contentInteractor(), contentTileMapper() and favoritesRepository() are called again here.
      // Their results are not shared with the locator, which received its own.
      return new InterfaceFetcherFactory(appComponent.contentInteractor(), appComponent.contentTileMapper(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.favoritesRepository(), contentModuleFactoryLocatorProvider.get());
    }

    private EdhsUtils edhsUtils() {
      // Reached only through contentInfoViewModel(), so each view model gets its own EdhsUtils.
      return new EdhsUtils((g42) appComponent.languagePreferenceRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private EdhsMapper edhsMapper() {
      return new EdhsMapper(appComponent.contentTileMapper(), (UserRepository) appComponent.userRepositoryProvider.get(), (StringProvider) appComponent.stringProvider.get());
    }

    private ContentModuleFactoryLocator contentModuleFactoryLocator() {
      return new ContentModuleFactoryLocator(appComponent.favoritesRepository(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.contentTileMapper(), appComponent.contentInteractor());
    }

    private ContentInfoState contentInfoState() {
      return new ContentInfoState((DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
    }

    private ContentInfoViewModel contentInfoViewModel() {
      // Positional arguments in ContentInfoViewModel's constructor order. The DynamicFontManager
      // passed here is the same app-wide instance given to ContentInfoState. A new
      // DownloadModuleManager is built per view model.
      return new ContentInfoViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), contentInfoStateProvider.get(), appComponent.contentInteractor(), (g42) appComponent.languagePreferenceRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), appComponent.favoritesRepository(), edhsMapper(), edhsUtils(), new DownloadModuleManager(), (LorroviaEventTrackingManager) appComponent.lorroviaEventTrackingManagerProvider.get(), (TracerManager) appComponent.tracerManagerProvider.get(), (MediaFetcherFactory) appComponent.mediaFetcherFactoryProvider.get(), interfaceFetcherFactoryProvider.get(), (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(), appComponent.contentTagsMapper());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(ContentInfoViewModel.class, ((Provider) bindContentInfoViewModel$headspace_productionReleaseProvider));
    }

    /**
     * Fills base-activity members first, then the view-model factory, then the drawer provider.
     * All come from providers, so none depends on another already being injected.
     */
    private ContentInfoActivity injectContentInfoActivity(ContentInfoActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (jd0) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      // The factory is new per activity, but it serves the cached ContentInfoViewModel of this
      // component.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      ContentInfoActivity_MembersInjector.injectDrawerProvider(instance, provideDrawerProvider.get());
      return instance;
    }

    /**
     * Dispatches on id. Ids 2 and 3 are listed out of order in initialize, but each is matched by
     * its case, not by position.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ContentInfoComponentImpl contentInfoComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ContentInfoComponentImpl contentInfoComponentImpl, int id) {
        this.appComponent = appComponent;
        this.contentInfoComponentImpl = contentInfoComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.contentinfo.ContentInfoViewModel 
          return (T) contentInfoComponentImpl.contentInfoViewModel();

          case 1: // com.dravivan.android.contentinfo.ContentInfoState 
          return (T) contentInfoComponentImpl.contentInfoState();

          case 2: // com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory 
          return (T) contentInfoComponentImpl.interfaceFetcherFactory();

          case 3: // com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator 
          return (T) contentInfoComponentImpl.contentModuleFactoryLocator();

          case 4: // com.dravivan.android.common.drawer.DrawerProvider 
          return (T) contentInfoComponentImpl.drawerProvider();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Bindings for the sign-up screen. Providers wrapped in DoubleCheck return one instance for as
   * long as this component lives.
   */
  public static final class SignUpComponentImpl implements SignUpComponent {
    private Provider<Boolean> provideIsDeferredRegProvider;

    private Provider<Boolean> provideIsNewUserProvider;

    private Provider<BottomTabPage> provideBottomTabPageProvider;

    private Provider<SignUpState> signUpStateProvider;

    private Provider<SpannableFormatter> spannableFormatterProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<ViewModel> bindSignUpViewModel$headspace_productionReleaseProvider;

    private final SignUpComponentImpl signUpComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SignUpDaggerModule signUpDaggerModule;

    /**
     * Every provider field must be set before anything calls get(). DoubleCheck only calls its
     * delegate on the first get(), so the order here matters only where one field wraps another.
     */
    private void initialize(final SignUpDaggerModule signUpDaggerModuleParam) {
      this.provideBottomTabPageProvider = DoubleCheck.provider(new SwitchingProvider<BottomTabPage>(appComponent, signUpComponentImpl, 2));
      this.provideIsNewUserProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, signUpComponentImpl, 3));
      this.provideIsDeferredRegProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, signUpComponentImpl, 4));
      this.signUpStateProvider = DoubleCheck.provider(new SwitchingProvider<SignUpState>(appComponent, signUpComponentImpl, 1));
      this.spannableFormatterProvider = DoubleCheck.provider(new SwitchingProvider<SpannableFormatter>(appComponent, signUpComponentImpl, 5));
      // Left unwrapped: each get() on this provider builds a new SignUpViewModel. Instances are
      // cached only by the wrapper on the next line.
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(appComponent, signUpComponentImpl, 0);
      // Must come after signUpViewModelProvider is set, because the wrapper captures the field's
      // value at this moment. Once wrapped, every factory built by this component hands out the
      // same SignUpViewModel.
      this.bindSignUpViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) signUpViewModelProvider);
    }

    private SignUpComponentImpl(DaggerAppComponent appComponent, SignUpDaggerModule signUpDaggerModule) {
      this.appComponent = appComponent;
      this.signUpDaggerModule = signUpDaggerModule;
      initialize(signUpDaggerModule);
    }

    @Override
    public void inject(SignUpFragment target) {
      injectSignUpFragment(target);
    }

    /**
     * A new factory is built on every injection, but its map holds the memoized provider.
     * Injecting a second fragment through this component therefore still yields the first
     * SignUpViewModel.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository((Resources) appComponent.resourcesProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Builds a new du2 on every call, with its own DeferredRegVariation.
     */
    private du2 onBoardingRepository() {
      return new du2((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(appComponent.variationExperimenter());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Five new FieldState objects per call. It is reached only through the memoized
     * signUpStateProvider, so it runs once per component.
     */
    private SignUpState signUpState() {
      return new SignUpState(new FieldState(), new FieldState(), new FieldState(), new FieldState(), new FieldState(), provideBottomTabPageProvider.get(), provideIsNewUserProvider.get(), provideIsDeferredRegProvider.get());
    }

    /**
     * Arguments are positional and must follow SignUpViewModel's constructor order.
     * localeRepository(), onBoardingRepository(), deferredRegVariation() and
     * onboardingExperiment1() each build a new object here. The DeferredRegVariation passed
     * directly is therefore a different instance from the one inside du2.
     */
    private SignUpViewModel signUpViewModel() {
      return new SignUpViewModel(signUpStateProvider.get(), (AuthRepository) appComponent.authRepositoryProvider.get(), (StringProvider) appComponent.stringProvider.get(), (ColorIdProvider) appComponent.colorIdProvider.get(), localeRepository(), onBoardingRepository(), (UserRepository) appComponent.userRepositoryProvider.get(), new UserSettingsProvider(), (TracerManager) appComponent.tracerManagerProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), (TimeUtils) appComponent.timeUtilsProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (SocialTypeMapper) appComponent.socialTypeMapperProvider.get(), deferredRegVariation(), appComponent.newMemberOnboardingVariation(), spannableFormatterProvider.get(), onboardingExperiment1(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Single-entry map, so this component's factory holds a provider only for SignUpViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(SignUpViewModel.class, ((Provider) bindSignUpViewModel$headspace_productionReleaseProvider));
    }

    /**
     * One provider class serves every binding of this component, choosing the binding by id. Each
     * id passed in initialize must have a matching case below.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SignUpComponentImpl signUpComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SignUpComponentImpl signUpComponentImpl, int id) {
        this.appComponent = appComponent;
        this.signUpComponentImpl = signUpComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.signup.SignUpViewModel 
          return (T) signUpComponentImpl.signUpViewModel();

          case 1: // com.dravivan.android.auth.ui.signup.SignUpState 
          return (T) signUpComponentImpl.signUpState();

          case 2: // com.dravivan.android.main.BottomTabPage 
          return (T) signUpComponentImpl.signUpDaggerModule.provideBottomTabPage();

          // Boxed so the value fits Provider<Boolean>. The provider is wrapped in DoubleCheck, so
          // the module method is called at most once per component.
          case 3: // java.lang.Boolean 
          return (T) Boolean.valueOf(signUpComponentImpl.signUpDaggerModule.provideIsNewUser());

          case 4: // java.lang.Boolean 
          return (T) Boolean.valueOf(signUpComponentImpl.signUpDaggerModule.provideIsDeferredReg());

          case 5: // com.dravivan.android.common.utils.SpannableFormatter 
          return (T) new SpannableFormatter();

          // An id with no case fails on the first get(), not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Bindings for the login screen. The caching rules match the sign-up component: wrapped
   * providers give one instance per component.
   */
  public static final class LoginComponentImpl implements LoginComponent {
    private Provider<Boolean> provideIsDeferredRegProvider;

    private Provider<LoginState> loginStateProvider;

    private Provider<String> provideForcedNameProvider;

    private Provider<String> provideForcedPasswordProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> bindLoginViewModel$headspace_productionReleaseProvider;

    private final LoginComponentImpl loginComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final LoginDaggerModule loginDaggerModule;

    /**
     * No get() runs here. The view-model wrapper must still be created after
     * loginViewModelProvider is set.
     */
    private void initialize(final LoginDaggerModule loginDaggerModuleParam) {
      this.provideIsDeferredRegProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, loginComponentImpl, 2));
      this.provideForcedNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponent, loginComponentImpl, 3));
      this.provideForcedPasswordProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponent, loginComponentImpl, 4));
      this.loginStateProvider = DoubleCheck.provider(new SwitchingProvider<LoginState>(appComponent, loginComponentImpl, 1));
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(appComponent, loginComponentImpl, 0);
      // Caches the LoginViewModel, so every factory from this component returns the same instance.
      this.bindLoginViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) loginViewModelProvider);
    }

    private LoginComponentImpl(DaggerAppComponent appComponent, LoginDaggerModule loginDaggerModule) {
      this.appComponent = appComponent;
      this.loginDaggerModule = loginDaggerModule;
      initialize(loginDaggerModule);
    }

    @Override
    public void inject(LoginFragment target) {
      injectLoginFragment(target);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Each call builds a new du2 with a new DeferredRegVariation.
     */
    private du2 onBoardingRepository() {
      return new du2((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
      return new SsoLoginRedirectionRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get());
    }

    private LoginState loginState() {
      // Three new FieldState objects. The forced name and password come from the module once each
      // and are then cached.
      return new LoginState(new FieldState(), new FieldState(), new FieldState(), provideIsDeferredRegProvider.get(), provideForcedNameProvider.get(), provideForcedPasswordProvider.get());
    }

    private LoginViewModel loginViewModel() {
      // Positional arguments in LoginViewModel's constructor order. The IO dispatcher is fetched
      // from the dispatcher module on each call.
      return new LoginViewModel((AuthRepository) appComponent.authRepositoryProvider.get(), onBoardingRepository(), loginStateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (SocialTypeMapper) appComponent.socialTypeMapperProvider.get(), (ColorIdProvider) appComponent.colorIdProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get(), ssoLoginRedirectionRepository(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only LoginViewModel is registered for this component's factory.
      return ImmutableMap.of(LoginViewModel.class, ((Provider) bindLoginViewModel$headspace_productionReleaseProvider));
    }

    /**
     * Dispatches on id like the sign-up provider. Cases 3 and 4 both produce String and differ
     * only by id, so swapping the ids in initialize would swap name and password.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final LoginComponentImpl loginComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, LoginComponentImpl loginComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.loginComponentImpl = loginComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.login.LoginViewModel 
          return (T) loginComponentImpl.loginViewModel();

          case 1: // com.dravivan.android.auth.ui.login.LoginState 
          return (T) loginComponentImpl.loginState();

          case 2: // java.lang.Boolean 
          return (T) Boolean.valueOf(loginComponentImpl.loginDaggerModule.provideIsDeferredReg());

          case 3: // java.lang.String 
          return (T) loginComponentImpl.loginDaggerModule.provideForcedName();

          case 4: // java.lang.String 
          return (T) loginComponentImpl.loginDaggerModule.provideForcedPassword();

          // Reached only if initialize passes an id with no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for one value-prop page. Its page, state and view model providers are fields
   * of this instance, so a different ValuePropCurrentPageModule needs a new component.
   */
  public static final class ValuePropPageComponentImpl implements ValuePropPageComponent {
    private Provider<ValuePropPage> providePageProvider;

    private Provider<ValuePropPageState> valuePropPageStateProvider;

    private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;

    private final ValuePropCurrentPageModule valuePropCurrentPageModule;

    private Provider<ValuePropPageViewModel> valuePropPageViewModelProvider;

    private final ValuePropPageComponentImpl valuePropPageComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ValuePropPageComponentImpl(
        DaggerAppComponent appComponentParam, ValuePropCurrentPageModule valuePropCurrentPageModuleParam) {
      this.appComponent = appComponentParam;
      this.valuePropCurrentPageModule = valuePropCurrentPageModuleParam;
      initialize(valuePropCurrentPageModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is made per injection, but it wraps the same provider fields. Two fragments
      // injected by one component instance therefore share whatever those providers hold.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ValuePropPageFragment injectValuePropPageFragment(
        ValuePropPageFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Guava's ImmutableMap.of rejects null values. This must therefore run after initialize()
      // has set the provider field, which the constructor guarantees before any inject() call can
      // reach it.
      return ImmutableMap.of(ValuePropPageViewModel.class, bindValuePropViewModel$headspace_productionReleaseProvider);
    }

    private ValuePropPageViewModel valuePropPageViewModel() {
      // The app-level provider is untyped here, so the cast asserts the bound type. A different
      // binding fails with ClassCastException when the view model is built, not when the component
      // is created.
      return new ValuePropPageViewModel(valuePropPageStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private ValuePropPageState valuePropPageState() {
      return new ValuePropPageState(providePageProvider.get());
    }

    private void initialize(final ValuePropCurrentPageModule valuePropCurrentPageModuleParam) {
      this.valuePropPageViewModelProvider = new SwitchingProvider<>(appComponent, valuePropPageComponentImpl, 0);
      // The map hands out this wrapper, not the raw SwitchingProvider, so every lookup through
      // DaggerViewModelFactory goes through ScopedProviders.scoped. The raw field only feeds it.
      this.bindValuePropViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(valuePropPageViewModelProvider);
      this.providePageProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, valuePropPageComponentImpl, 2));
      this.valuePropPageStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, valuePropPageComponentImpl, 1));
    }

    @Override
    public void inject(ValuePropPageFragment valuePropPageFragment) {
      injectValuePropPageFragment(valuePropPageFragment);
    }

    /**
     * One provider class serves every binding of this component by id. Adding a binding means a
     * new case here plus a matching id in initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ValuePropPageComponentImpl valuePropPageComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          ValuePropPageComponentImpl valuePropPageComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.valuePropPageComponentImpl = valuePropPageComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel 
          return (T) valuePropPageComponentImpl.valuePropPageViewModel();

          case 1: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState 
          return (T) valuePropPageComponentImpl.valuePropPageState();

          case 2: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPage 
          // The page comes from the module kept in the constructor, so every lookup of id 2 uses
          // the module this component was created with.
          return (T) ValuePropCurrentPageModule_ProvidePageFactory.providePage(valuePropPageComponentImpl.valuePropCurrentPageModule);

          // An id outside 0 to 2 means initialize() and this switch disagree. The AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the value-prop screen. The view model draws on the app component for the
   * tracker, messaging optimizer, experimenter and user repository.
   */
  public static final class ValuePropComponentImpl implements ValuePropComponent {
    private Provider<ValuePropViewModel> valuePropViewModelProvider;

    private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<ValuePropState> valuePropStateProvider;

    private final ValuePropComponentImpl valuePropComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ValuePropComponentImpl(DaggerAppComponent appComponentParam,
        ValuePropValuesModule valuePropValuesModuleParam) {
      this.appComponent = appComponentParam;
      initialize(valuePropValuesModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ValuePropFragment injectValuePropFragment(ValuePropFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(ValuePropViewModel.class, bindValuePropViewModel$headspace_productionReleaseProvider);
    }

    private ValuePropViewModel valuePropViewModel() {
      // The time unit is produced from appComponent.timeModule on each view-model build. The other
      // dependencies come from app-level providers and are cast to their expected types.
      return new ValuePropViewModel(valuePropStateProvider.get(), TimeModule_ProvideTimeUnitFactory.provideTimeUnit(appComponent.timeModule), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private void initialize(final ValuePropValuesModule valuePropValuesModuleParam) {
      this.valuePropViewModelProvider = new SwitchingProvider<>(appComponent, valuePropComponentImpl, 0);
      this.bindValuePropViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(valuePropViewModelProvider);
      this.valuePropStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, valuePropComponentImpl, 1));
    }

    @Override
    public void inject(ValuePropFragment valuePropFragment) {
      injectValuePropFragment(valuePropFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ValuePropComponentImpl valuePropComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          ValuePropComponentImpl valuePropComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.valuePropComponentImpl = valuePropComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.valueprop.ValuePropViewModel 
          return (T) valuePropComponentImpl.valuePropViewModel();

          case 1: // com.dravivan.android.auth.ui.valueprop.ValuePropState 
          // The state is built with no inputs. Case 0 reaches it through valuePropStateProvider,
          // not by calling this case directly.
          return (T) new ValuePropState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for AuthActivity. It binds only AuthViewModel, so the factory it injects can
   * build no other view model type.
   */
  public static final class AuthComponentImpl implements AuthComponent {
    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ViewModel> bindAuthViewModel$headspace_productionReleaseProvider;

    private final AuthComponentImpl authComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    private AuthViewModel authViewModel() {
      return new AuthViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (TracerManager) appComponent.tracerManagerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(AuthViewModel.class, bindAuthViewModel$headspace_productionReleaseProvider);
    }

    private AuthActivity injectAuthActivity(AuthActivity instance) {
      // The BaseActivity members are filled from app-level providers first, then the
      // BaseDaggerActivity view-model factory. Each call sets one member of the same instance.
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.authViewModelProvider = new SwitchingProvider<>(appComponent, authComponentImpl, 0);
      this.bindAuthViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(authViewModelProvider);
    }

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final AuthComponentImpl authComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          AuthComponentImpl authComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.authComponentImpl = authComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.AuthViewModel 
          return (T) authComponentImpl.authViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the cancellation steps screen. It takes no module, so every input comes
   * from the app component or is made here.
   */
  public static final class CancellationStepsComponentImpl implements CancellationStepsComponent {
    private Provider<CancellationStepsViewModel> cancellationStepsViewModelProvider;

    private Provider<ViewModel> bindCancellationStepsViewModel$headspace_productionReleaseProvider;

    private final CancellationStepsComponentImpl cancellationStepsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CancellationStepsComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private CancellationStepsViewModel cancellationStepsViewModel() {
      // CancellationStepsDependency and CancellationStepsTracker are created new with each view
      // model, not taken from the app component.
      return new CancellationStepsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), new CancellationStepsDependency(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), new CancellationStepsTracker());
    }

    private SubscriptionCancellationStepsFragment injectSubscriptionCancellationStepsFragment(
        SubscriptionCancellationStepsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(CancellationStepsViewModel.class, bindCancellationStepsViewModel$headspace_productionReleaseProvider);
    }

    private void initialize() {
      this.cancellationStepsViewModelProvider = new SwitchingProvider<>(appComponent, cancellationStepsComponentImpl, 0);
      this.bindCancellationStepsViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(cancellationStepsViewModelProvider);
    }

    @Override
    public void inject(SubscriptionCancellationStepsFragment fragment) {
      injectSubscriptionCancellationStepsFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationStepsComponentImpl cancellationStepsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          CancellationStepsComponentImpl cancellationStepsComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.cancellationStepsComponentImpl = cancellationStepsComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.CancellationStepsViewModel 
          return (T) cancellationStepsComponentImpl.cancellationStepsViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the discount screen. Reason and feedback come from the
   * SubscriptionDiscountDaggerModule passed in, so that module must hold a reason before the state
   * is first requested, or case 2 throws.
   */
  public static final class DiscountComponentImpl implements DiscountComponent {
    private final SubscriptionDiscountDaggerModule subscriptionDiscountDaggerModule;

    private Provider<DiscountViewModel> discountViewModelProvider;

    private Provider<ViewModel> bindDiscountViewModel$headspace_productionReleaseProvider;

    private Provider<DiscountState> discountStateProvider;

    private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

    private Provider<String> provideSubscriptionCancellationFeedbackProvider;

    private final DiscountComponentImpl discountComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DiscountComponentImpl(DaggerAppComponent appComponentParam,
        SubscriptionDiscountDaggerModule subscriptionDiscountDaggerModuleParam) {
      this.appComponent = appComponentParam;
      this.subscriptionDiscountDaggerModule = subscriptionDiscountDaggerModuleParam;
      initialize(subscriptionDiscountDaggerModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DiscountViewModel discountViewModel() {
      return new DiscountViewModel(discountStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (PlayBillingManager) appComponent.playBillingManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(DiscountViewModel.class, bindDiscountViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The reason provider throws if the module has no reason, while the feedback provider may
     * yield null. Both are fixed by the module instance this component was created with.
     */
    private DiscountState discountState() {
      return new DiscountState(provideSubscriptionCancellationReasonProvider.get(), provideSubscriptionCancellationFeedbackProvider.get());
    }

    private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * A SwitchingProvider only records its id. The fields it reads, such as discountStateProvider
     * for the view model, are looked up when get() runs. So the order of these assignments is free
     * as long as every field is set before inject() is called.
     */
    private void initialize(
        final SubscriptionDiscountDaggerModule subscriptionDiscountDaggerModuleParam) {
      this.discountViewModelProvider = new SwitchingProvider<>(appComponent, discountComponentImpl, 0);
      this.bindDiscountViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(discountViewModelProvider);
      // Each id passed here must match its case in SwitchingProvider.get(): 1 builds the state, 2
      // the reason, 3 the feedback. A wrong id returns the wrong type behind an unchecked cast,
      // and the failure shows up only where the value is used.
      this.discountStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, discountComponentImpl, 1));
      this.provideSubscriptionCancellationReasonProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, discountComponentImpl, 2));
      this.provideSubscriptionCancellationFeedbackProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, discountComponentImpl, 3));
    }

    @Override
    public void inject(DiscountFragment fragment) {
      injectDiscountFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final DiscountComponentImpl discountComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          DiscountComponentImpl discountComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.discountComponentImpl = discountComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountViewModel 
          return (T) discountComponentImpl.discountViewModel();

          case 1: // DiscountState 
          return (T) discountComponentImpl.discountState();

          case 2: { // com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason 
            SubscriptionCancellationReason subscriptionCancellationReason = discountComponentImpl.subscriptionDiscountDaggerModule.subscriptionCancellationReason;
            // the module's reason has to be set before the component hands it out
            if (subscriptionCancellationReason == null) {
              Intrinsics.throwUninitializedPropertyAccessException("subscriptionCancellationReason");
              // If throwUninitializedPropertyAccessException ever returns instead of throwing,
              // throw null raises a NullPointerException here, so a null reason can never reach
              // DiscountState.
              throw null;
            }
            return (T) subscriptionCancellationReason;
          }

          case 3: // java.lang.String 
          // The feedback string is returned without the null check the reason gets, so
          // DiscountState receives null feedback whenever the module leaves it unset.
          return (T) discountComponentImpl.subscriptionDiscountDaggerModule.subscriptionCancellationFeedback;

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for one cancellation value-prop page, laid out like
   * ValuePropPageComponentImpl. Ids 0, 1 and 2 are the view model, state and page.
   */
  public static final class CancellationValuePropPageComponentImpl implements CancellationValuePropPageComponent {
    private final CancellationValuePropCurrentPageModule cancellationValuePropCurrentPageModule;

    private Provider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;

    private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<CancellationValuePropPage> providePageProvider;

    private Provider<CancellationValuePropPageState> cancellationValuePropPageStateProvider;

    private final CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CancellationValuePropPageComponentImpl(DaggerAppComponent appComponentParam,
        CancellationValuePropCurrentPageModule cancellationValuePropCurrentPageModuleParam) {
      this.appComponent = appComponentParam;
      this.cancellationValuePropCurrentPageModule = cancellationValuePropCurrentPageModuleParam;
      initialize(cancellationValuePropCurrentPageModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(CancellationValuePropPageViewModel.class, bindCancellationValuePropViewModel$headspace_productionReleaseProvider);
    }

    private CancellationValuePropPageViewModel cancellationValuePropPageViewModel() {
      return new CancellationValuePropPageViewModel(cancellationValuePropPageStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The state wraps the page taken from providePageProvider, so it depends on the module passed
     * to the constructor.
     */
    private CancellationValuePropPageState cancellationValuePropPageState() {
      return new CancellationValuePropPageState(providePageProvider.get());
    }

    private void initialize(
        final CancellationValuePropCurrentPageModule cancellationValuePropCurrentPageModuleParam) {
      this.cancellationValuePropPageViewModelProvider = new SwitchingProvider<>(appComponent, cancellationValuePropPageComponentImpl, 0);
      this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(cancellationValuePropPageViewModelProvider);
      // Page id 2 is wired before state id 1 only by choice. The state reads providePageProvider
      // when its own get() runs, not here.
      this.providePageProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, cancellationValuePropPageComponentImpl, 2));
      this.cancellationValuePropPageStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, cancellationValuePropPageComponentImpl, 1));
    }

    private CancellationValuePropPageFragment injectCancellationValuePropPageFragment(
        CancellationValuePropPageFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CancellationValuePropPageFragment fragment) {
      injectCancellationValuePropPageFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl,
          int idParam) {
        this.appComponent = appComponentParam;
        this.cancellationValuePropPageComponentImpl = cancellationValuePropPageComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // CancellationValuePropViewModel
          return (T) cancellationValuePropPageComponentImpl.cancellationValuePropPageViewModel();

          case 1: // page state
          return (T) cancellationValuePropPageComponentImpl.cancellationValuePropPageState();

          case 2: // CancellationValuePropPage
          // The page is not stored in the module; it is produced on demand by invoking the
          // module's getPage function.
          Function0 getPage = cancellationValuePropPageComponentImpl.cancellationValuePropCurrentPageModule.getPage;
          if (getPage == null) {
            // lateinit property not yet initialized
            Intrinsics.throwUninitializedPropertyAccessException("getPage");
            throw null;
          }
          CancellationValuePropPage page = (CancellationValuePropPage) getPage.invoke();
          // A null page is rejected here with a NullPointerException carrying this message, so no
          // null ever reaches a caller.
          Objects.requireNonNull(page, "Cannot return null from a non-@Nullable @Provides method");
          return (T) page;

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Child component for the account details and subscription status screens. ViewModels, states
  // and the settings mapper are cached per instance of this component, so two fragments injected
  // by the same instance share them.
  public static final class AccountDetailsComponentImpl implements AccountDetailsComponent {
    private final DaggerAppComponent appComponent;

    private final AccountDetailsComponentImpl accountDetailsComponentImpl = this;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<ViewModel> bindAccountDetailsViewModel$headspace_productionReleaseProvider;

    private Provider<AccountDetailsState> accountDetailsStateProvider;

    private Provider<SettingDetailsMapper> settingDetailsMapperProvider;

    private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

    private Provider<ViewModel> bindSubscriptionStatusViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionStatusState> subscriptionStatusStateProvider;

    private AccountDetailsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      // Every provider field is assigned here; no inject call may run before initialize has
      // finished, or it would read null providers.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Providers wrapped in DoubleCheck build their value on the first get() and return that same
      // object afterwards; unwrapped SwitchingProviders build a new object on every get().
      this.accountDetailsStateProvider = DoubleCheck.provider(new SwitchingProvider<AccountDetailsState>(appComponent, accountDetailsComponentImpl, 1));
      this.settingDetailsMapperProvider = DoubleCheck.provider(new SwitchingProvider<SettingDetailsMapper>(appComponent, accountDetailsComponentImpl, 2));
      // Left unwrapped on purpose: each get() builds a fresh AccountDetailsViewModel. Only the
      // cached bind provider on the next line goes into the ViewModel map, so fragments never see
      // more than one instance.
      this.accountDetailsViewModelProvider = new SwitchingProvider<>(appComponent, accountDetailsComponentImpl, 0);
      this.bindAccountDetailsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) accountDetailsViewModelProvider);
      this.subscriptionStatusStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionStatusState>(appComponent, accountDetailsComponentImpl, 4));
      this.subscriptionStatusViewModelProvider = new SwitchingProvider<>(appComponent, accountDetailsComponentImpl, 3);
      // Assignment order within initialize is free, because SwitchingProvider only calls back into
      // this component when get() runs, never while it is being constructed.
      this.bindSubscriptionStatusViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionStatusViewModelProvider);
    }

    @Override
    public void inject(AccountDetailsFragment accountDetailsFragment) {
      injectAccountDetailsFragment(accountDetailsFragment);
    }

    @Override
    public void inject(SubscriptionStatusFragment subscriptionStatusFragment) {
      injectSubscriptionStatusFragment(subscriptionStatusFragment);
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      // The factory is rebuilt on every injection, but it wraps the same cached providers, so the
      // ViewModels it hands out stay the same across fragments.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionStatusFragment injectSubscriptionStatusFragment(SubscriptionStatusFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private AccountDetailsViewModel accountDetailsViewModel() {
      return new AccountDetailsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), accountDetailsStateProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), settingDetailsMapperProvider.get());
    }

    /**
     * Keys are the concrete ViewModel classes; each key must appear once, since ImmutableMap.of
     * throws IllegalArgumentException on a duplicate key, and that would happen on every
     * injection.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AccountDetailsViewModel.class, ((Provider) bindAccountDetailsViewModel$headspace_productionReleaseProvider), SubscriptionStatusViewModel.class, ((Provider) bindSubscriptionStatusViewModel$headspace_productionReleaseProvider));
    }

    private SubscriptionStatusViewModel subscriptionStatusViewModel() {
      // subscriptionStatusMapper() is not cached and builds a new mapper each time this runs; the
      // state and ViewModel are cached, so in practice this runs once per component.
      return new SubscriptionStatusViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), subscriptionStatusMapper(), subscriptionStatusStateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.subscriptionRepository(), appComponent.mobileServicesManager());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SubscriptionStatusMapper subscriptionStatusMapper() {
      return new SubscriptionStatusMapper((StringProvider) appComponent.stringProvider.get());
    }

    private SettingDetailsMapper settingDetailsMapper() {
      // Reached only through SwitchingProvider id 2, which is wrapped in DoubleCheck, so one
      // mapper serves the whole component.
      return new SettingDetailsMapper((StringProvider) appComponent.stringProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * One provider class serves every binding of this component and picks the binding by id. Each
     * id used in initialize must have a matching case here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final AccountDetailsComponentImpl accountDetailsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          AccountDetailsComponentImpl accountDetailsComponentImpl, int id) {
        this.appComponent = appComponent;
        this.accountDetailsComponentImpl = accountDetailsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids: 0 and 3 build ViewModels, 1 and 4 build states, 2 builds the mapper. Renumbering
        // must change initialize and these cases together.
        switch (id) {
          case 0: // AccountDetailsViewModel
          return (T) accountDetailsComponentImpl.accountDetailsViewModel();

          case 1: // AccountDetailsState
          // A new state per call, but the DoubleCheck around id 1 means the component keeps a
          // single AccountDetailsState.
          return (T) new AccountDetailsState();

          case 2: // SettingDetailsMapper
          return (T) accountDetailsComponentImpl.settingDetailsMapper();

          case 3: // SubscriptionStatusViewModel
          return (T) accountDetailsComponentImpl.subscriptionStatusViewModel();

          case 4: // SubscriptionStatusState
          return (T) new SubscriptionStatusState();

          // Only reachable with an id that initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the settings screen. It holds one cached view model provider and one
   * cached SettingsState provider per instance. Two SettingsComponentImpl instances share neither.
   */
  public static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ViewModel> bindSettingsViewModel$headspace_productionReleaseProvider;

    private Provider<SettingsState> provideSettingsStateProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Kept as a field rather than used only in initialize, because SwitchingProvider id 1 reads
     * redirection and source from it lazily, on the first get().
     */
    private final RedirectionModule redirectionModule;

    private SettingsComponentImpl(DaggerAppComponent appComponent, RedirectionModule redirectionModule) {
      this.appComponent = appComponent;
      this.redirectionModule = redirectionModule;
      // initialize must run before inject. Otherwise the provider fields are null and the first
      // view model request fails with a NullPointerException.
      initialize(redirectionModule);
    }

    private AppInfoProvider appInfoProvider() {
      return new AppInfoProvider(appComponent.application);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is built on every call. Its map points at the same cached provider, so every
      // factory from this component hands back the same SettingsViewModel.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map keyed by class. Only SettingsViewModel can come from this component's
      // factory.
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(SettingsViewModel.class, bindSettingsViewModel$headspace_productionReleaseProvider);
    }

    private SettingsRepository settingsRepository() {
      // Not cached here. Each call builds a new SettingsRepository around the shared auth
      // repository.
      return new SettingsRepository(appComponent.authRepositoryProvider.get());
    }

    private SettingsViewModel settingsViewModel() {
      // Argument order must match the SettingsViewModel constructor. Only the state comes from
      // this component's cache; the rest are app-wide or built fresh.
      return new SettingsViewModel(provideSettingsStateProvider.get(), settingsRepository(), appComponent.userRepositoryProvider.get(), appComponent.googlePlayServicesManager(), appComponent.experimenterManagerProvider.get(), appComponent.stringProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appInfoProvider());
    }

    private void initialize(final RedirectionModule redirectionModule) {
      // Wrapped in DoubleCheck so the state is created once per component and shared by every
      // later view model build.
      this.provideSettingsStateProvider = DoubleCheck.provider(new SwitchingProvider<SettingsState>(appComponent, settingsComponentImpl, 1));
      // Left unwrapped on purpose. Each get() on this provider builds a new view model. Sharing
      // comes only from the wrapped binding on the next line.
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(appComponent, settingsComponentImpl, 0);
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<SettingsViewModel> is not a Provider<l>, which is what the map expects.
      this.bindSettingsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) settingsViewModelProvider);
    }


    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Only the view model factory is injected. Fields set by other base-class injectors are not
     * touched here.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * One class serves several bindings, picked by the id given in initialize. An id outside the
     * handled cases throws AssertionError on get(), not at construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SettingsComponentImpl settingsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, SettingsComponentImpl settingsComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.settingsComponentImpl = settingsComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the settings state
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) settingsComponentImpl.settingsViewModel();
          case 1: {
            // Read at first get(), not at component creation. The module's redirection must be set
            // by then.
            RedirectionModule module = settingsComponentImpl.redirectionModule;
            SettingsRedirection settingsRedirection = module.redirection;
            if (settingsRedirection == null) {
              // This call is expected to throw when redirection was never set. If it returns,
              // throw null still raises a NullPointerException, so a null redirection never
              // reaches SettingsState.
              Intrinsics.throwUninitializedPropertyAccessException("redirection");
              throw null;
            }
            Redirection redirection = new Redirection<>(settingsRedirection);
            return (T) new SettingsState(redirection, module.source);
          }
          default:
            throw new AssertionError(id);
        }
      }
    }

  }

  // Child component for the cancellation reasons, feedback and welcome-back screens. Its inputs,
  // the annual-subscriber flag and the chosen reason, come from the module passed in and are read
  // once.
  public static final class SubscriptionCancellationComponentImpl implements SubscriptionCancellationComponent {
    private final DaggerAppComponent appComponent;

    private final SubscriptionCancellationDaggerModule subscriptionCancellationDaggerModule;

    private final SubscriptionCancellationComponentImpl subscriptionCancellationComponentImpl = this;

    private Provider<SubscriptionCancellationReasonsViewModel> subscriptionCancellationReasonsViewModelProvider;

    private Provider<SubscriptionCancellationReasonsState> subscriptionCancellationReasonsStateProvider;

    private Provider<ViewModel> bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionCancellationFeedbackViewModel> subscriptionCancellationFeedbackViewModelProvider;

    private Provider<SubscriptionCancellationFeedbackState> subscriptionCancellationFeedbackStateProvider;

    private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

    private Provider<ViewModel> bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionCancellationWelcomeBackViewModel> subscriptionCancellationWelcomeBackViewModelProvider;

    private Provider<ViewModel> bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider;

    private Provider<Boolean> provideIsAnnualSubscriberProvider;

    private SubscriptionCancellationComponentImpl(DaggerAppComponent appComponent,
        SubscriptionCancellationDaggerModule subscriptionCancellationDaggerModuleParam) {
      this.appComponent = appComponent;
      this.subscriptionCancellationDaggerModule = subscriptionCancellationDaggerModuleParam;

      initialize(subscriptionCancellationDaggerModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SubscriptionCancellationDaggerModule subscriptionCancellationDaggerModuleParam) {
      // Some providers used by the state bindings are assigned later in this method, such as the
      // annual-subscriber flag on the last line. That is only sound while nothing here calls
      // get(); calling one early would reach a null field.
      this.subscriptionCancellationReasonsViewModelProvider = new SwitchingProvider<>(appComponent, subscriptionCancellationComponentImpl, 0);
      this.subscriptionCancellationReasonsStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationReasonsState>(appComponent, subscriptionCancellationComponentImpl, 1));
      this.bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionCancellationReasonsViewModelProvider);
      this.subscriptionCancellationFeedbackViewModelProvider = new SwitchingProvider<>(appComponent, subscriptionCancellationComponentImpl, 3);
      this.subscriptionCancellationFeedbackStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationFeedbackState>(appComponent, subscriptionCancellationComponentImpl, 4));
      this.provideSubscriptionCancellationReasonProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationReason>(appComponent, subscriptionCancellationComponentImpl, 5));
      this.bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionCancellationFeedbackViewModelProvider);
      this.subscriptionCancellationWelcomeBackViewModelProvider = new SwitchingProvider<>(appComponent, subscriptionCancellationComponentImpl, 6);
      this.bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionCancellationWelcomeBackViewModelProvider);
      // Ids 1 and 4 both read this cached flag, so the reasons state and the feedback state always
      // agree on it.
      this.provideIsAnnualSubscriberProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, subscriptionCancellationComponentImpl, 2));
    }

    @Override
    public void inject(SubscriptionCancellationReasonsFragment fragment) {
      injectSubscriptionCancellationReasonsFragment(fragment);
    }

    @Override
    public void inject(SubscriptionCancellationFeedbackFragment fragment) {
      injectSubscriptionCancellationFeedbackFragment(fragment);
    }

    @Override
    public void inject(SubscriptionCancellationWelcomeBackFragment fragment) {
      injectSubscriptionCancellationWelcomeBackFragment(fragment);
    }

    private SubscriptionCancellationFeedbackFragment injectSubscriptionCancellationFeedbackFragment(
        SubscriptionCancellationFeedbackFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionCancellationReasonsFragment injectSubscriptionCancellationReasonsFragment(
        SubscriptionCancellationReasonsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionCancellationWelcomeBackFragment injectSubscriptionCancellationWelcomeBackFragment(
        SubscriptionCancellationWelcomeBackFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionCancellationReasonsViewModel subscriptionCancellationReasonsViewModel() {
      // Only the state comes from this component; the tracker, repository, experimenter and mobile
      // services come from the app component.
      return new SubscriptionCancellationReasonsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), subscriptionCancellationReasonsStateProvider.get(), appComponent.subscriptionRepository(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.mobileServicesManager());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SubscriptionCancellationReasonsViewModel.class, ((Provider) bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider), SubscriptionCancellationFeedbackViewModel.class, ((Provider) bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider), SubscriptionCancellationWelcomeBackViewModel.class, ((Provider) bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider));
    }

    private SubscriptionCancellationFeedbackViewModel subscriptionCancellationFeedbackViewModel() {
      return new SubscriptionCancellationFeedbackViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), subscriptionCancellationFeedbackStateProvider.get(), appComponent.mobileServicesManager());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SubscriptionCancellationReasonsState subscriptionCancellationReasonsState() {
      // Unboxing is safe here: id 2 returns Boolean.valueOf(...), which is never null.
      return new SubscriptionCancellationReasonsState(provideIsAnnualSubscriberProvider.get().booleanValue());
    }

    private SubscriptionCancellationFeedbackState subscriptionCancellationFeedbackState() {
      return new SubscriptionCancellationFeedbackState(provideSubscriptionCancellationReasonProvider.get(), provideIsAnnualSubscriberProvider.get().booleanValue());
    }

    private SubscriptionCancellationWelcomeBackViewModel subscriptionCancellationWelcomeBackViewModel(
        ) {
      // A new welcome-back state on each call; the ViewModel itself is cached through its bind
      // provider, so each component holds one state.
      return new SubscriptionCancellationWelcomeBackViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), new SubscriptionCancellationWelcomeBackState());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SubscriptionCancellationComponentImpl subscriptionCancellationComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SubscriptionCancellationComponentImpl subscriptionCancellationComponentImpl, int id) {
        this.appComponent = appComponent;
        this.subscriptionCancellationComponentImpl = subscriptionCancellationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // SubscriptionCancellationReasonsViewModel
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationReasonsViewModel();

          case 1: // SubscriptionCancellationReasonsState
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationReasonsState();

          case 2: // java.lang.Boolean
          // The module field is read on the first get() only; later changes to isAnnualSubscriber
          // are not seen by this component.
          return (T) Boolean.valueOf(subscriptionCancellationComponentImpl.subscriptionCancellationDaggerModule.isAnnualSubscriber);

          case 3: // SubscriptionCancellationFeedbackViewModel
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationFeedbackViewModel();

          case 4: // SubscriptionCancellationFeedbackState
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationFeedbackState();

          case 5: // SubscriptionCancellationReason
          // The module's reason is returned as it is, with no null check, and cached on the first
          // get().
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationDaggerModule.subscriptionCancellationReason;

          case 6: // SubscriptionCancellationWelcomeBackViewModel
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationWelcomeBackViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Child component for the cancellation value-prop screen. The reason and the free-text feedback
  // come from the module and feed one shared SubscriptionCancellationValuePropState.
  public static final class CancellationValuePropComponentImpl implements CancellationValuePropComponent {
    private final DaggerAppComponent appComponent;

    private final CancellationValuePropValuesModule cancellationValuePropValuesModule;

    private final CancellationValuePropComponentImpl cancellationValuePropComponentImpl = this;

    private Provider<CancellationValuePropViewModel> cancellationValuePropViewModelProvider;

    private Provider<SubscriptionCancellationValuePropState> subscriptionCancellationValuePropStateProvider;

    private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

    private Provider<String> provideSubscriptionCancellationFeedbackProvider;

    private CancellationValuePropComponentImpl(DaggerAppComponent appComponent,
        CancellationValuePropValuesModule cancellationValuePropValuesModuleParam) {
      this.appComponent = appComponent;
      this.cancellationValuePropValuesModule = cancellationValuePropValuesModuleParam;

      initialize(cancellationValuePropValuesModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CancellationValuePropValuesModule cancellationValuePropValuesModuleParam) {
      // As in the other components, the raw ViewModel provider builds a new instance per get().
      // Only the DoubleCheck bind provider is put in the map.
      this.cancellationValuePropViewModelProvider = new SwitchingProvider<>(appComponent, cancellationValuePropComponentImpl, 0);
      this.subscriptionCancellationValuePropStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationValuePropState>(appComponent, cancellationValuePropComponentImpl, 1));
      this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) cancellationValuePropViewModelProvider);
      this.provideSubscriptionCancellationReasonProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationReason>(appComponent, cancellationValuePropComponentImpl, 2));
      this.provideSubscriptionCancellationFeedbackProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponent, cancellationValuePropComponentImpl, 3));
    }

    @Override
    public void inject(SubscriptionCancellationValuePropFragment fragment) {
      injectSubscriptionCancellationValuePropFragment(fragment);
    }

    private SubscriptionCancellationValuePropFragment injectSubscriptionCancellationValuePropFragment(
        SubscriptionCancellationValuePropFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private CancellationValuePropViewModel cancellationValuePropViewModel() {
      // The time unit comes straight from the module method on every construction and is not
      // cached here.
      return new CancellationValuePropViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), TimeModule_ProvideTimeUnitFactory.provideTimeUnit(appComponent.timeModule), appComponent.subscriptionRepository(), (UserRepository) appComponent.userRepositoryProvider.get(), subscriptionCancellationValuePropStateProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CancellationValuePropViewModel.class, ((Provider) bindCancellationValuePropViewModel$headspace_productionReleaseProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SubscriptionCancellationValuePropState subscriptionCancellationValuePropState() {
      // Both inputs are cached, so the reason and feedback in the state are the module's values
      // from the first read.
      return new SubscriptionCancellationValuePropState(provideSubscriptionCancellationReasonProvider.get(), provideSubscriptionCancellationFeedbackProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationValuePropComponentImpl cancellationValuePropComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          CancellationValuePropComponentImpl cancellationValuePropComponentImpl, int id) {
        this.appComponent = appComponent;
        this.cancellationValuePropComponentImpl = cancellationValuePropComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // CancellationValuePropViewModel
          return (T) cancellationValuePropComponentImpl.cancellationValuePropViewModel();

          case 1: // SubscriptionCancellationValuePropState
          return (T) cancellationValuePropComponentImpl.subscriptionCancellationValuePropState();

          case 2: // SubscriptionCancellationReason
          SubscriptionCancellationReason subscriptionCancellationReason = cancellationValuePropComponentImpl.cancellationValuePropValuesModule.subscriptionCancellationReason;
          // The module's reason is lateinit-style: reading it before it has been set ends in the
          // exception below, not in a null state.
          if (subscriptionCancellationReason == null) {
            // lateinit property not yet initialized
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionCancellationReason");
            // The call above is meant to throw already; this line only ends the branch so it
            // cannot fall through to the return.
            throw null;
          }
          return (T) subscriptionCancellationReason;

          case 3: // java.lang.String
          // Passed through without a null check, so a missing feedback string reaches the state as
          // null.
          return (T) cancellationValuePropComponentImpl.cancellationValuePropValuesModule.subscriptionCancellationFeedback;

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the mindful messages activity. It creates its own ProfileHostDaggerModule,
   * so its MessagingApi cache is separate from the one in BuddiesComponentImpl.
   */
  public static final class MindfulMessagesComponentImpl implements MindfulMessagesComponent {
    private final MindfulMessagesComponentImpl mindfulMessagesComponentImpl = this;

    private Provider<l> bindMindfulMessagesViewModel$headspace_productionReleaseProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    private Provider<MindfulMessagesState> mindfulMessagesStateProvider;

    private Provider<MindfulMessagesViewModel> mindfulMessagesViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final ProfileHostDaggerModule profileHostDaggerModule;

    private MindfulMessagesComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      this.profileHostDaggerModule = new ProfileHostDaggerModule();
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(MindfulMessagesViewModel.class, bindMindfulMessagesViewModel$headspace_productionReleaseProvider);
    }

    private MessagingApi messagingApi() {
      // Goes straight to the module and the app-wide Retrofit. Callers should use
      // provideMessagingApiProvider, as messagingRemoteDataSource does, to get the cached
      // instance.
      return ProfileHostDaggerModule_ProvideMessagingApiFactory.provideMessagingApi(profileHostDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    private MessagingLocalDataSource messagingLocalDataSource() {
      // Data sources, the repository and both mappers are rebuilt on every call. Only the state,
      // the API and the bound view model are cached.
      return new MessagingLocalDataSource(appComponent.provideNudgeEntryDaoProvider.get(), nudgeMapper());
    }

    private MessagingRemoteDataSource messagingRemoteDataSource() {
      return new MessagingRemoteDataSource(provideMessagingApiProvider.get(), appComponent.errorUtilsProvider.get());
    }

    private MessagingRepository messagingRepository() {
      return new MessagingRepository(messagingRemoteDataSource(), messagingLocalDataSource(), appComponent.userRepositoryProvider.get(), nudgeEntryMapper());
    }

    private MindfulMessagesViewModel mindfulMessagesViewModel() {
      return new MindfulMessagesViewModel(mindfulMessagesStateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.userRepositoryProvider.get(), messagingRepository());
    }

    private NudgeEntryMapper nudgeEntryMapper() {
      return new NudgeEntryMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private NudgeMapper nudgeMapper() {
      return new NudgeMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private void initialize() {
      this.mindfulMessagesStateProvider = DoubleCheck.provider(new SwitchingProvider<MindfulMessagesState>(appComponent, mindfulMessagesComponentImpl, 1));
      // Cached like the state. All repositories built for this component share one MessagingApi.
      this.provideMessagingApiProvider = DoubleCheck.provider(new SwitchingProvider<MessagingApi>(appComponent, mindfulMessagesComponentImpl, 2));
      // Left unwrapped. Sharing comes only from the DoubleCheck binding below.
      this.mindfulMessagesViewModelProvider = new SwitchingProvider<MindfulMessagesViewModel>(appComponent, mindfulMessagesComponentImpl, 0);
      // Raw cast for the same generic invariance reason as in the settings component.
      this.bindMindfulMessagesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mindfulMessagesViewModelProvider);
    }


    @Override
    public void inject(MindfulMessagesActivity activity) {
      injectMindfulMessagesActivity(activity);
    }

    /**
     * BaseActivity members are set before the view model factory, and all are set before inject
     * returns. The returned instance is the argument and is ignored by inject.
     */
    private MindfulMessagesActivity injectMindfulMessagesActivity(MindfulMessagesActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Same id scheme as the other switching providers. The ids must stay in step with initialize
     * and with the comment on get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MindfulMessagesComponentImpl mindfulMessagesComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          MindfulMessagesComponentImpl mindfulMessagesComponentImpl, int id) {
        this.appComponent = appComponent;
        this.mindfulMessagesComponentImpl = mindfulMessagesComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the state, id 2 the messaging api
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) mindfulMessagesComponentImpl.mindfulMessagesViewModel();
          case 1:
            // A new, argument-free state. DoubleCheck in initialize keeps it to one per component.
            return (T) new MindfulMessagesState();
          case 2:
            return (T) mindfulMessagesComponentImpl.messagingApi();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the buddies fragment. It takes its BuddiesDaggerModule from outside but
   * creates its own ProfileHostDaggerModule, so nothing messaging-related is cached jointly with
   * MindfulMessagesComponentImpl.
   */
  public static final class BuddiesComponentImpl implements BuddiesComponent {
    private final BuddiesComponentImpl buddiesComponentImpl = this;

    private Provider<l> bindBuddiesViewModel$headspace_productionReleaseProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    private Provider<BuddiesState> stateProvider;

    private Provider<BuddiesViewModel> buddiesViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final BuddiesDaggerModule buddiesDaggerModule;

    private final ProfileHostDaggerModule profileHostDaggerModule;

    private BuddiesComponentImpl(DaggerAppComponent appComponent, BuddiesDaggerModule buddiesDaggerModule) {
      this.appComponent = appComponent;
      this.buddiesDaggerModule = buddiesDaggerModule;
      this.profileHostDaggerModule = new ProfileHostDaggerModule();
      initialize(buddiesDaggerModule);
    }

    private BuddiesApi buddiesApi() {
      // Not cached. Each remote data source built here goes back to the module for its BuddiesApi.
      return BuddiesDaggerModule_ProvideBuddiesApiFactory.provideBuddiesApi(buddiesDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    private BuddiesLocalDataSource buddiesLocalDataSource() {
      return new BuddiesLocalDataSource(appComponent.provideBuddyDaoProvider.get(), appComponent.application);
    }

    private BuddiesRemoteDataSource buddiesRemoteDataSource() {
      return new BuddiesRemoteDataSource(buddiesApi(), appComponent.errorUtilsProvider.get());
    }

    private BuddiesRepository buddiesRepository() {
      // A fresh repository on every call, with new local and remote data sources.
      return new BuddiesRepository(buddiesRemoteDataSource(), buddiesLocalDataSource(), appComponent.userRepositoryProvider.get(), appComponent.sharedPrefDataSourceProvider.get(), appComponent.application);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(BuddiesViewModel.class, bindBuddiesViewModel$headspace_productionReleaseProvider);
    }

    private MessagingApi messagingApi() {
      return ProfileHostDaggerModule_ProvideMessagingApiFactory.provideMessagingApi(profileHostDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    private MessagingLocalDataSource messagingLocalDataSource() {
      return new MessagingLocalDataSource(appComponent.provideNudgeEntryDaoProvider.get(), nudgeMapper());
    }

    private MessagingRemoteDataSource messagingRemoteDataSource() {
      return new MessagingRemoteDataSource(provideMessagingApiProvider.get(), appComponent.errorUtilsProvider.get());
    }

    private MessagingRepository messagingRepository() {
      return new MessagingRepository(messagingRemoteDataSource(), messagingLocalDataSource(), appComponent.userRepositoryProvider.get(), nudgeEntryMapper());
    }

    private BuddiesViewModel buddiesViewModel() {
      // Each view model build creates new buddies and messaging repositories. Only the state and
      // the messaging API are reused.
      return new BuddiesViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), buddiesRepository(), messagingRepository(), appComponent.userRepositoryProvider.get(), appComponent.dynamicFontManagerProvider.get());
    }

    private NudgeEntryMapper nudgeEntryMapper() {
      return new NudgeEntryMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private NudgeMapper nudgeMapper() {
      return new NudgeMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private void initialize(final BuddiesDaggerModule buddiesDaggerModule) {
      // Cached once per component instance. The state comes from the module passed in at
      // construction.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<BuddiesState>(appComponent, buddiesComponentImpl, 1));
      this.provideMessagingApiProvider = DoubleCheck.provider(new SwitchingProvider<MessagingApi>(appComponent, buddiesComponentImpl, 2));
      this.buddiesViewModelProvider = new SwitchingProvider<BuddiesViewModel>(appComponent, buddiesComponentImpl, 0);
      // Raw cast needed because Provider<BuddiesViewModel> is not a Provider<l>.
      this.bindBuddiesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) buddiesViewModelProvider);
    }


    @Override
    public void inject(BuddiesFragment fragment) {
      injectBuddiesFragment(fragment);
    }

    private BuddiesFragment injectBuddiesFragment(BuddiesFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final BuddiesComponentImpl buddiesComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, BuddiesComponentImpl buddiesComponentImpl, int id) {
        this.appComponent = appComponent;
        this.buddiesComponentImpl = buddiesComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the state, id 2 the messaging api
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) buddiesComponentImpl.buddiesViewModel();
          case 1:
            return (T) BuddiesDaggerModule_StateFactory.state(buddiesComponentImpl.buddiesDaggerModule);
          case 2:
            return (T) buddiesComponentImpl.messagingApi();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the profile fragment. The module passed in is kept, because the state is
   * built from it lazily.
   */
  public static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<l> bindProfileViewModel$headspace_productionReleaseProvider;

    private Provider<ProfileState> stateProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final ProfileDaggerModule profileDaggerModule;

    private ProfileComponentImpl(DaggerAppComponent appComponent, ProfileDaggerModule profileDaggerModule) {
      this.appComponent = appComponent;
      this.profileDaggerModule = profileDaggerModule;
      initialize(profileDaggerModule);
    }

    private ConsentFlowRepository consentFlowRepository() {
      // Built fresh per call from app-wide data sources. The component keeps no
      // ConsentFlowRepository.
      return new ConsentFlowRepository(appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), appComponent.userRepositoryProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(ProfileViewModel.class, bindProfileViewModel$headspace_productionReleaseProvider);
    }

    private ProfileState profileState() {
      // Reads the app-wide layout repository at first state request, not at component creation.
      return ProfileDaggerModule_StateFactory.state(profileDaggerModule, appComponent.layoutRepositoryProvider.get());
    }

    private ProfileViewModel profileViewModel() {
      // Argument order must match the ProfileViewModel constructor. The state is shared per
      // component; the consent repository is new for each view model build.
      return new ProfileViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.userRepositoryProvider.get(), consentFlowRepository(), appComponent.memberOutcomesRepositoryProvider.get(), appComponent.profileManagerProvider.get());
    }

    private void initialize(final ProfileDaggerModule profileDaggerModule) {
      // Cached so all view model builds in this component see one ProfileState.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ProfileState>(appComponent, profileComponentImpl, 1));
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(appComponent, profileComponentImpl, 0);
      // Raw cast needed because Provider<ProfileViewModel> is not a Provider<l>.
      this.bindProfileViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) profileViewModelProvider);
    }


    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Dispatches on the id fixed in initialize. Any other id throws AssertionError on get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ProfileComponentImpl profileComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, ProfileComponentImpl profileComponentImpl, int id) {
        this.appComponent = appComponent;
        this.profileComponentImpl = profileComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the profile state
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) profileComponentImpl.profileViewModel();
          case 1:
            return (T) profileComponentImpl.profileState();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  public static final class JourneyDetailComponentImpl implements JourneyDetailComponent {
    private final JourneyDetailViewModelDaggerModule journeyDetailViewModelDaggerModule;

    private final DaggerAppComponent appComponent;

    private final JourneyDetailComponentImpl journeyDetailComponentImpl = this;

    private Provider<JourneyDetailRepository> provideFullActivityHistoryRepositoryProvider;

    private Provider<ActivityHistoryMapper> provideGetFullActivityHistoryProvider;

    private Provider<JourneyDetailViewStateHolder> provideJourneyDetailViewStateHolderProvider;

    private Provider<ViewModel> bindJourneyDetailViewModel$headspace_productionReleaseProvider;

    private Provider<JourneyDetailViewModel> journeyDetailViewModelProvider;

    private void initialize() {
      // Each id here must match a case in SwitchingProvider.get below. An id with no case fails
      // with AssertionError on the first get, not at this line. These providers call back into the
      // component only on get. Among themselves, the order of these assignments matters only where
      // one line reads a field set by another.
      this.provideFullActivityHistoryRepositoryProvider = ScopedProvider.provider(new SwitchingProvider<JourneyDetailRepository>(appComponent, journeyDetailComponentImpl, 2));
      this.provideGetFullActivityHistoryProvider = ScopedProvider.provider(new SwitchingProvider<ActivityHistoryMapper>(appComponent, journeyDetailComponentImpl, 1));
      this.provideJourneyDetailViewStateHolderProvider = ScopedProvider.provider(new SwitchingProvider<JourneyDetailViewStateHolder>(appComponent, journeyDetailComponentImpl, 3));
      this.journeyDetailViewModelProvider = new SwitchingProvider<>(appComponent, journeyDetailComponentImpl, 0);
      // This wraps the field assigned on the line above, so it must stay after that line. Moved
      // earlier, it would wrap a null provider, and the view-model map would hand that provider
      // out.
      this.bindJourneyDetailViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) journeyDetailViewModelProvider);
    }

    private JourneyDetailRepository journeyDetailRepository() {
      // Builds a new data source on every call. Only the provider at id 2 limits how often this
      // runs.
      return JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory.provideFullActivityHistoryRepository(journeyDetailViewModelDaggerModule, journeyDetailDataSource());
    }

    private JourneyDetailViewModel journeyDetailViewModel() {
      return new JourneyDetailViewModel(provideGetFullActivityHistoryProvider.get(), provideJourneyDetailViewStateHolderProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private JourneyDetailDataSource journeyDetailDataSource() {
      return new JourneyDetailDataSource((JourneyDetailApi) appComponent.provideJourneyDetailApiProvider.get());
    }

    /**
     * A new factory is built for each injection, but its map points at the same provider field
     * each time.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, so this factory knows only JourneyDetailViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(JourneyDetailViewModel.class, (Provider) bindJourneyDetailViewModel$headspace_productionReleaseProvider);
    }

    private ActivityHistoryMapper activityHistoryMapper() {
      // This goes through the id 2 provider instead of calling journeyDetailRepository() directly,
      // so the mapper gets whatever instance that provider hands out. The chain runs mapper, then
      // repository, then a new data source, then the app-level API.
      return JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory.provideGetFullActivityHistory(journeyDetailViewModelDaggerModule, provideFullActivityHistoryRepositoryProvider.get());
    }

    private JourneyDetailFragment injectJourneyDetailFragment(JourneyDetailFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private JourneyDetailComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.journeyDetailViewModelDaggerModule = new JourneyDetailViewModelDaggerModule();
      // This must run last. SwitchingProvider copies appComponent when it is built, so that field
      // has to be assigned first or every provider would hold null. journeyDetailComponentImpl
      // already holds this, from its field initializer, before the constructor body runs.
      initialize();
    }

    @Override
    public void inject(JourneyDetailFragment journeyDetailFragment) {
      injectJourneyDetailFragment(journeyDetailFragment);
    }

    /**
     * Serves every binding of this component through one class, chosen by id. Each get builds a
     * fresh object. Reuse is up to whichever provider wraps it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final JourneyDetailComponentImpl journeyDetailComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          JourneyDetailComponentImpl journeyDetailComponentImpl, int id) {
        this.appComponent = appComponent;
        this.journeyDetailComponentImpl = journeyDetailComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel 
          return (T) journeyDetailComponentImpl.journeyDetailViewModel();

          case 1: // com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper 
          return (T) journeyDetailComponentImpl.activityHistoryMapper();

          case 2: // com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository 
          return (T) journeyDetailComponentImpl.journeyDetailRepository();

          case 3: // com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder 
          // Needs nothing but the module created in the constructor.
          return (T) JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory.provideJourneyDetailViewStateHolder(journeyDetailComponentImpl.journeyDetailViewModelDaggerModule);

          // The bad id is passed to the error so it shows in the trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SplashComponentImpl implements SplashComponent {
    private final SplashDaggerModule splashDaggerModule;

    private final DaggerAppComponent appComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<PrepareData> prepareDataProvider;

    /**
     * Shadows the app-level field of the same name. The deeplink data source uses this one, built
     * by SplashDaggerModule at id 2, not the app's client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SplashState> stateProvider;

    private Provider<ViewModel> bindSplashViewModel$headspace_productionReleaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private void initialize(final SplashDaggerModule splashDaggerModuleParam) {
      this.prepareDataProvider = ScopedProvider.provider(new SwitchingProvider<PrepareData>(appComponent, splashComponentImpl, 1));
      this.provideOkHttpClientProvider = ScopedProvider.provider(new SwitchingProvider<OkHttpClient>(appComponent, splashComponentImpl, 2));
      this.stateProvider = ScopedProvider.provider(new SwitchingProvider<SplashState>(appComponent, splashComponentImpl, 3));
      // Same rule as above: ids 0 to 3 must match SwitchingProvider.get, and the next line must
      // follow this one.
      this.splashViewModelProvider = new SwitchingProvider<>(appComponent, splashComponentImpl, 0);
      this.bindSplashViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) splashViewModelProvider);
    }

    private SplashViewModel splashViewModel() {
      // deferredRegVariation() returns a new object per call, and onBoardingRepository() calls it
      // again. So the view model and its OnBoardingRepository hold two separate
      // DeferredRegVariation instances built from the same experimenter and user repository.
      return new SplashViewModel(prepareDataProvider.get(), (AuthRepository) appComponent.authRepositoryProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), deeplinkRepository(), appComponent.contentRepository(), appComponent.groupMeditationRepository(), (NetworkUtils) appComponent.networkUtilsProvider.get(), (MParticleAttributionListener) appComponent.provideAttributionListenerProvider.get(), stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.application, (StringProvider) appComponent.stringProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), appComponent.favoritesRepository(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (TracerManager) appComponent.tracerManagerProvider.get(), onBoardingRepository(), appComponent.googlePlayServicesManager(), deferredRegVariation(), (Branch) appComponent.provideBranchProvider.get(), (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get(), (CoroutineDispatcher) appComponent.ioDispatcherProvider.get(), socialSignUpVariation(), goalSettingInterestChecker());
    }

    private PrepareData prepareData() {
      return new PrepareData((UserRepository) appComponent.userRepositoryProvider.get(), appComponent.mobileServicesManager());
    }

    private DeeplinkRepository deeplinkRepository() {
      return new DeeplinkRepository(deeplinkRemoteDataSource());
    }

    private DeeplinkRemoteDataSource deeplinkRemoteDataSource() {
      return new DeeplinkRemoteDataSource(provideOkHttpClientProvider.get());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      // Builds its own DeferredRegVariation rather than sharing the view model's.
      return new OnBoardingRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private SocialSignUpVariation socialSignUpVariation() {
      return new SocialSignUpVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) bindSplashViewModel$headspace_productionReleaseProvider);
    }

    private GoalSettingInterestChecker goalSettingInterestChecker() {
      return new GoalSettingInterestChecker(appComponent.variationExperimenter(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Base activity members come first, then the view-model factory, then SplashActivity's own
     * member. Only the factory comes from this component; the rest come from the app component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      SplashActivity_MembersInjector.injectPlayServicesManager(instance, appComponent.googlePlayServicesManager());
      return instance;
    }

    private SplashComponentImpl(DaggerAppComponent appComponentParam,
        SplashDaggerModule splashDaggerModuleParam) {
      this.appComponent = appComponentParam;
      this.splashDaggerModule = splashDaggerModuleParam;
      // The module is assigned before initialize. The providers at ids 2 and 3 read it only when
      // get is called, so it must be set before the first get.
      initialize(splashDaggerModuleParam);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SplashComponentImpl splashComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, SplashComponentImpl splashComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.splashComponentImpl = splashComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.splash.SplashViewModel 
          return (T) splashComponentImpl.splashViewModel();

          case 1: // com.dravivan.android.splash.PrepareData 
          return (T) splashComponentImpl.prepareData();

          case 2: // okhttp3.OkHttpClient 
          return (T) SplashDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(splashComponentImpl.splashDaggerModule);

          case 3: // com.dravivan.android.splash.SplashState 
          return (T) SplashDaggerModule_StateFactory.state(splashComponentImpl.splashDaggerModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ModeComponentImpl implements ModeComponent {
    private final ModeDaggerModule modeDaggerModule;

    private final DaggerAppComponent appComponent;

    private final ModeComponentImpl modeComponentImpl = this;

    private Provider<ModeState> modeStateProvider;

    private Provider<ViewModel> bindViewModel$headspace_productionReleaseProvider;

    private Provider<ModeViewModel> modeViewModelProvider;

    private Provider<DrawerProvider> provideDrawerProvider;

    /**
     * The view model is id 0, ModeState id 1, and the drawer id 2. The wrapping line must stay
     * after the view-model line.
     */
    private void initialize(final ModeDaggerModule modeDaggerModuleParam) {
      this.modeStateProvider = ScopedProvider.provider(new SwitchingProvider<ModeState>(appComponent, modeComponentImpl, 1));
      this.modeViewModelProvider = new SwitchingProvider<>(appComponent, modeComponentImpl, 0);
      this.bindViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) modeViewModelProvider);
      this.provideDrawerProvider = ScopedProvider.provider(new SwitchingProvider<DrawerProvider>(appComponent, modeComponentImpl, 2));
    }

    private EdhsUtils edhsUtils() {
      return new EdhsUtils((LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ModeViewModel.class, (Provider) bindViewModel$headspace_productionReleaseProvider);
    }

    private DrawerProvider drawerProvider() {
      return DrawerModule_ProvideDrawerProviderFactory.provideDrawerProvider(appComponent.application);
    }

    private ModeState modeState() {
      ModeDaggerModule modeDaggerModule = this.modeDaggerModule;
      LayoutRepository layoutRepository = (LayoutRepository) appComponent.layoutRepositoryProvider.get();
      UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
      // Fails with NullPointerException before any module field is read.
      Objects.requireNonNull(modeDaggerModule);
      Validation.checkNotNullParameter(layoutRepository, "layoutRepository");
      Validation.checkNotNullParameter(userRepository, "userRepository");
      // Only navigateToChallengeSlug is checked. The other values, including the Boolean autoPlay,
      // reach ModeState as they are, null included.
      String modeSlug = modeDaggerModule.modeSlug;
      String topicSlug = modeDaggerModule.topicSlug;
      String contentId = modeDaggerModule.contentId;
      String activityId = modeDaggerModule.activityId;
      Boolean autoPlay = modeDaggerModule.autoPlay;
      String navigateToChallengeSlug = modeDaggerModule.navigateToChallengeSlug;
      if (navigateToChallengeSlug == null) {
        // late-initialized property read before it was set
        Validation.throwUninitializedPropertyAccessException("navigateToChallengeSlug");
        // This is not reached when the call above throws. It tells Java's flow analysis that the
        // branch ends here. If the call ever returned, this line would throw NullPointerException.
        throw null;
      }
      String tabSlug = modeDaggerModule.tabSlug;
      String origin = modeDaggerModule.origin;
      // The toolbar flag and the anonymous status are read once, when ModeState is built. The
      // ModeState keeps the values read here.
      Boolean modesToolbarEnabled = layoutRepository.isModesToolbarEnabled();
      ToolbarEnabledState toolbarEnabledState = new ToolbarEnabledState<>(modesToolbarEnabled);
      boolean anonymous = userRepository.isAnonymous();
      return new ModeState(modeSlug, topicSlug, contentId, activityId, autoPlay, navigateToChallengeSlug, tabSlug, origin, toolbarEnabledState, anonymous);
    }

    private GoalSettingInterestChecker goalSettingInterestChecker() {
      return new GoalSettingInterestChecker(appComponent.variationExperimenter(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private ModeFragment injectModeFragment(ModeFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      // Assigned directly instead of through a members injector, so ModeFragment, which sits in
      // another package, must keep these fields public.
      instance.mediaSourceFactory = (MediaSourceFactory) appComponent.defaultMediaSourceFactoryProvider.get();
      instance.drawerProvider = provideDrawerProvider.get();
      DynamicFontManager dynamicFontManager = (DynamicFontManager) appComponent.dynamicFontManagerProvider.get();
      return instance;
    }

    private ModeComponentImpl(DaggerAppComponent appComponentParam,
        ModeDaggerModule modeDaggerModuleParam) {
      this.appComponent = appComponentParam;
      this.modeDaggerModule = modeDaggerModuleParam;
      initialize(modeDaggerModuleParam);
    }

    private TopicRepository topicRepository() {
      return new TopicRepository(appComponent.contentRepository());
    }

    private ModeViewModel modeViewModel() {
      // Each call builds a new ModeViewModel with its own TopicRepository, ContentScrollFireLogic
      // and other helpers. The shared dependencies are read from the app component's providers.
      return new ModeViewModel((LayoutRepository) appComponent.layoutRepositoryProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          appComponent.groupMeditationModuleRepository(),
          appComponent.challengeModuleRepository(),
          modeStateProvider.get(),
          (HsNotificationManager) appComponent.hsNotificationManagerProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          appComponent.contentRepository(),
          (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(),
          (NetworkConnection) appComponent.networkConnectionProvider.get(),
          (MemberOutcomesRepository) appComponent.memberOutcomesRepositoryProvider.get(),
          edhsUtils(),
          new ContentScrollFireLogic(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          (DeepLinkManager) appComponent.deepLinkManagerProvider.get(),
          appComponent.contentTileMapper(),
          appComponent.dynamicPlaylistSectionRepository(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(),
          appComponent.contentTagsMapper(),
          topicRepository(),
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          goalSettingInterestChecker(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          appComponent.variationExperimenter(),
          appComponent.notificationInboxRepository());
    }

    @Override
    public void inject(ModeFragment modeFragment) {
      injectModeFragment(modeFragment);
    }

    /**
     * One provider class serves several bindings, selected by id. get() creates a new value on
     * each call unless the provider is wrapped in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ModeComponentImpl modeComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, ModeComponentImpl modeComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.modeComponentImpl = modeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 2 select ModeViewModel, ModeState and drawer. Any other id throws
        // AssertionError only when get is called.
        switch (id) {
          case 0: // ModeViewModel
          return (T) modeComponentImpl.modeViewModel();
          case 1: // ModeState
          return (T) modeComponentImpl.modeState();
          case 2: // drawer
          return (T) modeComponentImpl.drawerProvider();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ProfileHostComponentImpl implements ProfileHostComponent {
    private final DaggerAppComponent appComponent;

    private final ProfileHostComponentImpl profileHostComponentImpl = this;

    private Provider<ViewModel> bindProfileHostViewModel$headspace_productionReleaseProvider;

    private Provider<ProfileHostViewModel> profileHostViewModelProvider;

    private void initialize() {
      this.profileHostViewModelProvider = new SwitchingProvider<>(appComponent, profileHostComponentImpl, 0);
      // Must stay after the line above, since it wraps that field.
      this.bindProfileHostViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) profileHostViewModelProvider);
    }

    /**
     * Needs only the app-level tracker.
     */
    private ProfileHostViewModel profileHostViewModel() {
      return new ProfileHostViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileHostViewModel.class, (Provider) bindProfileHostViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Only the view-model factory is injected here.
     */
    private ProfileHostFragment injectProfileHostFragment(ProfileHostFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private ProfileHostComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    @Override
    public void inject(ProfileHostFragment profileHostFragment) {
      injectProfileHostFragment(profileHostFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ProfileHostComponentImpl profileHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ProfileHostComponentImpl profileHostComponentImpl, int id) {
        this.appComponent = appComponent;
        this.profileHostComponentImpl = profileHostComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.ProfileHostViewModel 
          return (T) profileHostComponentImpl.profileHostViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {}

    @Override
    public Builder application(Application application) {
      // Null is rejected when it is set. build() separately catches a builder on which
      // application(...) was never called.
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Only the Application comes from the caller. Every module is created fresh through its
      // no-arg constructor, so each build returns a new component with its own providers.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(new AppModule(), new TrackingModule(), new MParticleFirerModule(), new AuthenticationLibraryModule(), new NetworkModule(), new DatabaseModule(), new SubscriptionModule(), new LayoutDaggerModule(), new UserDaggerModule(), new ApiDaggerModule(), new ContentAggregationModule(), new ExperimenterDatabaseModule(), new MobileServicesModule(), new GooglePlayServiceModule(), new TimeModule(),
          application);
    }
  }

  /**
   * This subcomponent injects MainActivity. Its MainDaggerModule supplies the fields that seed
   * MainState.
   */
  public static final class MainComponentImpl implements MainComponent {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<Appboy> brazeProvider;

    private Provider<ViewModel> bindMainViewModel$headspace_productionReleaseProvider;

    private final MainDaggerModule mainDaggerModule;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MainState> stateProvider;

    private MainComponentImpl(DaggerAppComponent appComponent, MainDaggerModule mainDaggerModuleParam) {

      this.appComponent = appComponent;
      this.mainDaggerModule = mainDaggerModuleParam;
      initialize(mainDaggerModuleParam);

    }

    private Appboy appboy() {
      MainDaggerModule mainDaggerModule = this.mainDaggerModule;
      Application application = appComponent.application;
      // The module and application are checked before getInstance runs, so a null fails here with
      // NullPointerException.
      Objects.requireNonNull(mainDaggerModule);
      Intrinsics.checkNotNullParameter(application, "application");
      // Appboy is looked up with the Application, not an Activity, so the instance does not depend
      // on MainActivity's lifetime.
      Appboy instance = Appboy.getInstance(application);
      // A null result from getInstance is rejected here rather than surfacing later inside
      // MainViewModel.
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainDaggerModule mainDaggerModuleParam) {
      // Every provider is assigned here, inside the constructor, before any get can run.
      // mainViewModel() reads stateProvider and brazeProvider only when it is called, so both must
      // be set before the view model is first requested. Scoping both means every reader in this
      // component sees the same MainState and Appboy.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<MainState>(appComponent, mainComponentImpl, 1));
      this.brazeProvider = DoubleCheck.provider(new SwitchingProvider<Appboy>(appComponent, mainComponentImpl, 2));
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(appComponent, mainComponentImpl, 0);
      // Wrapped in DoubleCheck so MainViewModel is built once per MainComponentImpl.
      // mainViewModelProvider itself is unscoped and builds a new view model on every get, so the
      // factory map must use this field, not that one.
      this.bindMainViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mainViewModelProvider);

    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      // A new DaggerViewModelFactory per injection still yields the same view model, because its
      // map points at the scoped provider.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      // OnBoardingRepository and DeferredRegVariation are unscoped. Each call builds new ones, and
      // the Main and Mfa components never share them.
      return new OnBoardingRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
      return new SsoLoginRedirectionRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get());
    }

    /**
     * A new SubscriptionRepository is built per MainViewModel. Its data source and UserRepository
     * come from the app component's providers.
     */
    private SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository((SubscriptionRemoteDataSource) appComponent.subscriptionRemoteDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel((LayoutRepository) appComponent.layoutRepositoryProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (PlayBillingManager) appComponent.playBillingManagerProvider.get(),
          subscriptionRepository(),
          stateProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          onBoardingRepository(),
          (MemberOutcomesRepository) appComponent.memberOutcomesRepositoryProvider.get(),
          appComponent.wakeUpModuleRepository(),
          mindfulMomentsRepository(),
          brazeProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          ssoLoginRedirectionRepository(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          new UserCurrentSubscriptionNetworkToBusinessModelMapper(),
          new UserCurrentSubscriptionNetworkToStateMapper(),
          (UserLocalRepository) appComponent.userLocalRepositoryProvider.get(),
          appComponent.profileRepository(),
          (CoroutineDispatcher) appComponent.ioDispatcherProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This factory can supply only MainViewModel. The map holds the scoped provider, so every
      // lookup of that class returns the same instance for this component.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainViewModel.class, (Provider) bindMainViewModel$headspace_productionReleaseProvider);
    }

    private MindfulMomentsRemoteDataSource mindfulMomentsRemoteDataSource() {
      return new MindfulMomentsRemoteDataSource((UserApi) appComponent.provideUserApiProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get());
    }

    private MindfulMomentsRepository mindfulMomentsRepository() {
      return new MindfulMomentsRepository((UserRepository) appComponent.userRepositoryProvider.get(), mindfulMomentsRemoteDataSource(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.reminderManager());
    }

    /**
     * Routes ids to the bindings of MainComponentImpl. Scoping is applied by the caller, not here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MainComponentImpl mainComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, MainComponentImpl mainComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.mainComponentImpl = mainComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids are fixed in initialize: 0 is the unscoped MainViewModel, 1 is MainState and 2
        // is Appboy. An id with no case throws AssertionError on its first get, not at
        // construction.
        switch (id) {
          case 0: // MainViewModel
          return (T) mainComponentImpl.mainViewModel();
          case 1: // MainState
          MainDaggerModule mainDaggerModule = mainComponentImpl.mainDaggerModule;
          // This runs once per component because stateProvider is scoped. Fields a, c and e are
          // each wrapped in a new Redirection; b and d are passed as they are.
          return (T) new MainState(new Redirection<>(mainDaggerModule.a), mainDaggerModule.b,
              new Redirection<>(mainDaggerModule.c), mainDaggerModule.d,
              new Redirection<>(mainDaggerModule.e));
          case 2: // com.appboy.Appboy
          return (T) mainComponentImpl.appboy();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The only way to create MfaComponentImpl is through this factory, because its constructor is
   * private.
   */
  public static final class MfaComponentFactory implements MfaComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MfaComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MfaComponent create(MfaResult mfaResult) {
      // Null is rejected before the subcomponent exists, so MfaComponentImpl never holds a null
      // mfa.
      Objects.requireNonNull(mfaResult);
      return new MfaComponentImpl(appComponent, mfaResult);
    }
  }

  /**
   * This subcomponent injects MfaFragment and is bound to one MfaResult for its whole life.
   */
  public static final class MfaComponentImpl implements MfaComponent {
    private final DaggerAppComponent appComponent;

    private final MfaComponentImpl mfaComponentImpl = this;

    private final MfaResult mfa;

    private Provider<ViewModel> bindMfaViewModel$headspace_productionReleaseProvider;

    private Provider<MfaState> mfaStateProvider;

    private Provider<MfaViewModel> mfaViewModelProvider;

    private MfaComponentImpl(DaggerAppComponent appComponent, MfaResult mfaParam) {

      this.appComponent = appComponent;
      this.mfa = mfaParam;
      initialize(mfaParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MfaResult mfaParam) {
      // MfaState depends only on mfa. Scoping it gives one MfaState per component, and so one per
      // MfaResult.
      this.mfaStateProvider = DoubleCheck.provider(new SwitchingProvider<MfaState>(appComponent, mfaComponentImpl, 1));
      this.mfaViewModelProvider = new SwitchingProvider<MfaViewModel>(appComponent, mfaComponentImpl, 0);
      // Same scoping as in MainComponentImpl: the factory map uses this DoubleCheck wrapper, so
      // one MfaViewModel exists per MfaComponentImpl. Calling mfaViewModelProvider directly would
      // build a new one each time.
      this.bindMfaViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mfaViewModelProvider);

    }

    @Override
    public void inject(MfaFragment mfaFragment) {
      injectMfaFragment(mfaFragment);
    }

    private MfaFragment injectMfaFragment(MfaFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      // Same as in MainComponentImpl, this builds a new OnBoardingRepository per MfaViewModel.
      return new OnBoardingRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private HsClipboardManager hsClipboardManager() {
      return new HsClipboardManager((ClipboardManager) appComponent.provideClipboardManagerProvider.get());
    }

    private MfaState mfaState() {
      return new MfaState(mfa);
    }

    private MfaViewModel mfaViewModel() {
      // mfa reaches the view model twice, once inside MfaState and once directly. Both refer to
      // the same MfaResult given to the factory.
      return new MfaViewModel(mfaStateProvider.get(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          (ColorIdProvider) appComponent.colorIdProvider.get(),
          (AuthRepository) appComponent.authRepositoryProvider.get(),
          mfa,
          onBoardingRepository(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          appComponent.localeRepository(),
          hsClipboardManager(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map has a single MfaViewModel entry backed by the scoped provider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MfaViewModel.class, (Provider) bindMfaViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Routes ids to the bindings of MfaComponentImpl. Scoping is applied by the caller.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MfaComponentImpl mfaComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, MfaComponentImpl mfaComponentImpl, int id) {
        this.appComponent = appComponent;
        this.mfaComponentImpl = mfaComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 1 select MfaViewModel and MfaState. Any other id throws AssertionError on get.
        switch (id) {
          case 0: // com.dravivan.android.auth.mfa.MfaViewModel 
          return (T) mfaComponentImpl.mfaViewModel();
          case 1: // com.dravivan.android.auth.mfa.MfaState 
          return (T) mfaComponentImpl.mfaState();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
