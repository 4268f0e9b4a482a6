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

/**
 * Holds one javax.inject Provider per binding plus the module instances those bindings draw on.
 * Whether two get() calls on the same Provider return the same object depends on that binding's
 * scope, not on anything in this class.
 */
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
   * Module fields are final, so each is fixed for the life of this component. Swapping a module
   * means building a new component.
   */
  private final TrackingModule trackingModule;

  private final MParticleFirerModule mParticleFirerModule;

  /**
   * The Application is held here as a field, so it lives as long as this component does.
   */
  private final Application application;

  private final AppModule appModule;

  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  private final ApiDaggerModule apiDaggerModule;

  private final AuthenticationLibraryModule authenticationLibraryModule;

  private final LayoutDaggerModule layoutDaggerModule;

  private final ExperimenterDatabaseModule experimenterDatabaseModule;

  private final ContentAggregationModule contentAggregationModule;

  private final GooglePlayServiceModule googlePlayServiceModule;

  private final MobileServicesModule mobileServicesModule;

  private final UserDaggerModule userDaggerModule;

  private final SubscriptionModule subscriptionModule;

  private final TimeModule timeModule;
}
