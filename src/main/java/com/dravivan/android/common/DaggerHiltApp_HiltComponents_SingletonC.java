package com.dravivan.android.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomDatabase;
import androidx.security.crypto.MasterKey;
import androidx.work.ListenableWorker;
import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthNavigationModule;
import com.dravivan.android.auth.AuthNavigationModule_BindAuthNavigationFactory;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.AuthViewModel_HiltModules;
import com.dravivan.android.auth.data.AuthApi;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.auth.data.AuthManagerModule_ProvideAuthManagerFactory;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.mfa.MfaFragment;
import com.dravivan.android.auth.mfa.MfaState;
import com.dravivan.android.auth.mfa.MfaViewModel;
import com.dravivan.android.auth.mfa.MfaViewModel_HiltModules;
import com.dravivan.android.auth.mfa.data.Auth0Api;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeFragment;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel_HiltModules;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel_HiltModules;
import com.dravivan.android.auth.ui.gdpr.GdprFragment;
import com.dravivan.android.auth.ui.gdpr.GdprState;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel_HiltModules;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.auth.ui.login.LoginFragment;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.auth.ui.login.LoginViewModel_HiltModules;
import com.dravivan.android.auth.ui.signup.SignUpFragment;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.signup.SignUpViewModel_HiltModules;
import com.dravivan.android.auth.ui.benefit.BenefitEntryFragment;
import com.dravivan.android.auth.ui.benefit.BenefitEntryViewModel;
import com.dravivan.android.auth.ui.benefit.BenefitEntryViewModel_HiltModules;
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailFragment;
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailStateHolder;
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel;
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel_HiltModules;
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationFragment;
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationStateHolder;
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel;
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel_HiltModules;
import com.dravivan.android.auth.ui.benefit.email.data.BenefitEmailRepository;
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupFragment;
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupStateHolder;
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupViewModel;
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupViewModel_HiltModules;
import com.dravivan.android.auth.ui.sso.orglookup.data.SsoConnectionRepository;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideBenefitEmailApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSsoConnectionsApiFactory;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel_HiltModules;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel_HiltModules;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment;
import com.dravivan.android.auth.ui.valueprop.ValuePropState;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel_HiltModules;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel_HiltModules;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogFragment;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogState;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel;
import com.dravivan.android.care.host.CareHostActivity;
import com.dravivan.android.care.host.CareHostActivityViewModel;
import com.dravivan.android.care.host.CareHostFragment;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardHelper;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.challenge.dashboard.ChallengeProgressMapper;
import com.dravivan.android.challenge.dashboard.ChallengeStatMapper;
import com.dravivan.android.challenge.dashboard.DashboardDescriptionItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardDividerItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardFooterItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardHeaderItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardState;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.challenge.data.ChallengeRemoteDataSource;
import com.dravivan.android.challenge.data.ChallengeRepository;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorDialogFragment;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorState;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinState;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.accessibility.ActivityConfigManager;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver_MembersInjector;
import com.dravivan.android.common.braze.BrazeLaunchMainActivity;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationHandler;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.braze.BrazeUserManager;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.content.engagement.ContentEngagementRepository;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper;
import com.dravivan.android.common.content.mapper.ContentActivityMapper;
import com.dravivan.android.common.content.mapper.ContentEngagementMapper;
import com.dravivan.android.common.content.mapper.EdhsBannerMapper;
import com.dravivan.android.common.content.mapper.RecentPlayedMapper;
import com.dravivan.android.common.content.mapper.TopicCategoryMapper;
import com.dravivan.android.common.content.mapper.TopicMapper;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.mapper.ContentInterfaceMapper;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingHelper;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.deeplinks.DeepLinkReceiver;
import com.dravivan.android.common.deeplinks.DeepLinkReceiver_MembersInjector;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.di.ApiDaggerModule;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideAssessmentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideAuth0ApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideAuthApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideChallengeApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideCollectionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideCommunityApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideCommunityDiscussionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideConsentsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideContentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideContentShareApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideD2CListenerSessionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideD2CMobileSessionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideEdhsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideFavoritesApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideFeaturedRecentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGMBasecampApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerAccountDeleteApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerPaymentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerSchedulingApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerSubscriptionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGoalSettingsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGroupMeditationApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGuidedProgramApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGuidedProgramModuleApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideHeroApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideJourneyDetailApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideMessagingApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideMindfulMomentsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvidePaymentsStripeApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvidePersonalDetailsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideProfileApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideProgressionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideRecentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideReferralsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSearchApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSettingsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSubscriptionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideSurveyApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideTabbedContentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideTopicModeModuleApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideTopicShelfApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUpsellFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserConsentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserOnboardingApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserRemindersApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideWakeUpApiFactory;
import com.dravivan.android.common.di.ApiHostProvider;
import com.dravivan.android.common.di.AppModule;
import com.dravivan.android.common.di.AppModule_AlarmManagerFactory;
import com.dravivan.android.common.di.AppModule_AppReviewManagerFactory;
import com.dravivan.android.common.di.AppModule_AppVersionNameFactory;
import com.dravivan.android.common.di.AppModule_AppVersionPartsFactory;
import com.dravivan.android.common.di.AppModule_ApplicationIdFactory;
import com.dravivan.android.common.di.AppModule_ContentResolverFactory;
import com.dravivan.android.common.di.AppModule_DeepLinkDelegateFactory;
import com.dravivan.android.common.di.AppModule_DownloadManagerFactory;
import com.dravivan.android.common.di.AppModule_IoDispatcherFactory;
import com.dravivan.android.common.di.AppModule_NotificationManagerFactory;
import com.dravivan.android.common.di.AppModule_PlayerCacheFactory;
import com.dravivan.android.common.di.AppModule_ProvideFlavourFactory;
import com.dravivan.android.common.di.AppModule_ProvidePackageManagerFactory;
import com.dravivan.android.common.di.AppModule_ResourcesFactory;
import com.dravivan.android.common.di.AppModule_RetentionOfferFactory;
import com.dravivan.android.common.di.AppModule_UserAgentFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule;
import com.dravivan.android.common.di.AuthenticationLibraryModule_AuthenticationApiClientFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideAuth0Factory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideCredentialsFactoryFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideCredentialsManagerFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_SharedPrefsStorageFactory;
import com.dravivan.android.common.di.AuthenticationLibraryModule_WebAuthProviderFactory;
import com.dravivan.android.common.di.ContentAggregationModule;
import com.dravivan.android.common.di.ContentAggregationModule_ProvideContentAggregationApiFactory;
import com.dravivan.android.common.di.DatabaseModule;
import com.dravivan.android.common.di.DatabaseModule_ContentActivityDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ContentActivityGroupDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_EdhsBannerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_EdhsDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideActivityGroupDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideAudioPlayerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideChallengeDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideCollectionsDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentCompletionDataDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentEngagementDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoSkeletonDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentTileDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentTopicDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideFeaturedDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideHeroDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideInterfaceDescriptorDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideLayoutServiceDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideLeveledSessionTimelineDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideMediaItemDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideMediaItemDownloadDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideModeButtonsDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNarratorModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNotificationInboxDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNudgeEntryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideOrderedActivityDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvidePaginationRemoteKeysDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvidePlayableAssetConfigDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvidePlayableAssetsListDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideRecentDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideRecentlyPlayedDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideRoomDatabaseFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideTopicCategoryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideTopicModeModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUpsellDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserActivityDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserActivityGroupDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserContentDataDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserSettingDaoFactory;
import com.dravivan.android.core.common.user.room.UserSettingDao;
import com.dravivan.android.common.di.DatabaseModule_ProvideUserTimelineEntryDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideVideoPlayerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideWakeUpDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_RoomDatabaseFactory;
import com.dravivan.android.common.di.DatabaseModule_SensitiveContentConsentDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_TabLayoutDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_TabbedContentDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_TopicShelfDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_UserActivityTrackingDaoFactory;
import com.dravivan.android.common.di.ExperimenterDatabaseModule;
import com.dravivan.android.common.di.ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory;
import com.dravivan.android.common.di.ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory;
import com.dravivan.android.common.di.GingerHostModule;
import com.dravivan.android.common.di.GingerHostModule_ProvideGingerMobileApiBaseUrlFactory;
import com.dravivan.android.common.di.GingerHostModule_ProvideGingerSchedulerBaseUrlFactory;
import com.dravivan.android.common.di.GooglePlayAvailableModule;
import com.dravivan.android.common.di.GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory;
import com.dravivan.android.common.di.GoogleStoreModule;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideAdvertisingIdClientFactory;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideAppUpdateManagerFactory;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideGoogleApiAvailabilityFactory;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideGoogleStoreFactory;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.di.HostModule_ProvideApiHostFactory;
import com.dravivan.android.common.di.HostModule_ProvideAuthHostFactory;
import com.dravivan.android.common.di.LoggerModule;
import com.dravivan.android.common.di.LoggerModule_LoggerFactory;
import com.dravivan.android.common.di.LoggerModule_LoggerImplFactory;
import com.dravivan.android.common.di.MParticleFirerModule;
import com.dravivan.android.common.di.MParticleFirerModule_ProvideCleanDataFactory;
import com.dravivan.android.common.di.MParticleFirerModule_ProvideMParticleFirerFactory;
import com.dravivan.android.common.di.NetworkModule;
import com.dravivan.android.common.di.NetworkModule_ProvideAuth0RetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideChallengeRetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGingerMobileApiRetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGingerOkHttpFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGingerSchedulingRetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideRetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideStripeOkHttpFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideStripeRetrofitFactory;
import com.dravivan.android.common.di.PackageInstallManagerModule;
import com.dravivan.android.common.di.PackageInstallManagerModule_ProvidePackageInstallManagerFactory;
import com.dravivan.android.common.di.PlatformRestrictionsModule;
import com.dravivan.android.common.di.PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory;
import com.dravivan.android.common.di.StartupModule;
import com.dravivan.android.common.di.StartupModule_ProvidesInitializersFactory;
import com.dravivan.android.common.di.StripeApiModule;
import com.dravivan.android.common.di.StripeApiModule_ProvideStripeBaseUrlFactory;
import com.dravivan.android.common.di.TrackingModule;
import com.dravivan.android.common.di.TrackingModule_BrazeActionUtilsFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeConfigBuilderFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeNotificationFactoryFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeNotificationUtilsFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeUiUtilsFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideAccessibilityManagerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideAttributionListenerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideBranchFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideConnectivityManagerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideDailyUniqueEventManagerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideMParticleFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideMParticleIdentityFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideMindfulTrackerFactory;
import com.dravivan.android.common.di.TrackingModule_ProvideTelephonyManagerFactory;
import com.dravivan.android.common.di.TrackingModule_TrackingAttributesFactory;
import com.dravivan.android.common.di.WorkManagerModule;
import com.dravivan.android.common.di.WorkManagerModule_WorkManagerFactory;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.helpers.AffirmativeConsentExperiment;
import com.dravivan.android.common.experimenter.helpers.ContentSharing;
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker;
import com.dravivan.android.common.experimenter.helpers.PlayerUpgradeVariation;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSourceImpl;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.common.startup.AuthInitializer;
import com.dravivan.android.common.startup.AuthInitializer_MembersInjector;
import com.dravivan.android.common.startup.ExperimenterAndFlutterEngineStartupInitializer;
import com.dravivan.android.common.startup.ExperimenterAndFlutterEngineStartupInitializer_MembersInjector;
import com.dravivan.android.core.common.tracking.tracing.HsModuleTracerManager;
import com.dravivan.android.common.startup.Initializer;
import com.dravivan.android.common.startup.LoggerInitializer;
import com.dravivan.android.common.startup.LoggerInitializer_MembersInjector;
import com.dravivan.android.common.startup.SentryInitializer;
import com.dravivan.android.common.startup.SentryInitializer_MembersInjector;
import com.dravivan.android.common.startup.StartupProvider;
import com.dravivan.android.common.startup.StartupProvider_MembersInjector;
import com.dravivan.android.common.startup.TrackingInitializer;
import com.dravivan.android.common.startup.TrackingInitializer_MembersInjector;
import com.dravivan.android.common.startup.WorkManagerInitializer;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.subscription.SubscriptionModule_PlayGoogleBillingManagerFactory;
import com.dravivan.android.common.subscription.SubscriptionModule_ProvideBillingManagerFactory;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper;
import com.dravivan.android.community.CommunityActivity;
import com.dravivan.android.community.CommunityActivityViewModel;
import com.dravivan.android.community.ban.CommunityBanViewModel;
import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository;
import com.dravivan.android.community.discussion.DiscussionFragment;
import com.dravivan.android.community.discussion.DiscussionViewModel;
import com.dravivan.android.community.guidelines.CommunityGuidelinesFragment;
import com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel;
import com.dravivan.android.community.postcreation.PostCreationFragment;
import com.dravivan.android.community.postcreation.PostCreationViewModel;
import com.dravivan.android.community.thread.ThreadFragment;
import com.dravivan.android.community.thread.ThreadViewModel;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity_MembersInjector;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.ContentInfoViewModel_HiltModules;
import com.dravivan.android.contentinfo.DownloadModuleManager;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel_HiltModules;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.contentinfo.mapper.AudioPlayerDualChannelMapper;
import com.dravivan.android.contentinfo.mapper.AudioPlayerMapper;
import com.dravivan.android.contentinfo.mapper.CollectionContentMapper;
import com.dravivan.android.contentinfo.mapper.ContentCompletionDataMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoAuthorMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoDownloadMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoHeaderMapper;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper;
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.NarratorMapper;
import com.dravivan.android.contentinfo.mapper.PlayableAssetConfigMapper;
import com.dravivan.android.contentinfo.mapper.PlayableAssetMapper;
import com.dravivan.android.contentinfo.mapper.RelatedTechniquesWithContentTilesMapper;
import com.dravivan.android.contentinfo.mapper.SingleLevelSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.VideoPlayerMapper;
import com.dravivan.android.contentinfo.mapper.VideoPlaylistPlayerMapper;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper_Factory;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper_Factory_Impl;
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
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.contentshare.RedirectContentShareFragment;
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareStateHolder;
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.accessibility.player.PlayerScrubberAccessibilityDelegate;
import com.dravivan.android.core.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.core.common.base.SingleLiveEvent;
import com.dravivan.android.core.common.clipboard.HsClipboardManager;
import com.dravivan.android.core.common.content.StickyPrefsRepository;
import com.dravivan.android.common.courutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.courutines.DispatcherModule_ProvidesMainDispatcherFactory;
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper;
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelperImpl;
import com.dravivan.android.core.common.di.SharedPrefsModule;
import com.dravivan.android.core.common.di.SharedPrefsModule_MasterKeyFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_SharedPrefDataSourceFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_SharedPreferencesFactory;
import com.dravivan.android.core.common.di.SharedPrefsModule_SharedPrefsFactoryFactory;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogFragment;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogState;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel_HiltModules;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogFragment;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogState;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel_HiltModules;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogFragment;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogState;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel_HiltModules;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter;
import com.dravivan.android.core.common.experimenter.StatsigExperimenter;
import com.dravivan.android.core.common.experimenter.StatsigLogger;
import com.dravivan.android.core.common.experimenter.StatsigManager;
import com.dravivan.android.core.common.experimenter.StatsigWrapper;
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter;
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.core.common.extensions.SavedStateHandleExtensionsKt;
import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.common.files.StorageDirectoryProvider;
import com.dravivan.android.core.common.files.clean.CleanData;
import com.dravivan.android.core.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;
import com.dravivan.android.core.common.networking.interceptor.HsSentryInterceptor;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao;
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator;
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService;
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService_MembersInjector;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.playservices.Store;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.profile.ProfileApi;
import com.dravivan.android.core.common.profile.ProfileRemoteDataSource;
import com.dravivan.android.core.common.profile.ProfileRepository;
import com.dravivan.android.core.common.rating.InAppReviewManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesComputationSchedulerFactory;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesIoSchedulerFactory;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesMainSchedulerFactory;
import com.dravivan.android.core.common.sharedprefs.ObjectMapper;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.sharedprefs.SharedPreferencesFactory;
import com.dravivan.android.core.common.subscription.Billing;
import com.dravivan.android.core.common.subscription.BillingManager;
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository;
import com.dravivan.android.core.common.text.SpannableFormatter;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule_ProvideSentryWrapperFactory;
import com.dravivan.android.core.common.user.UserApi;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.common.user.UserDaggerModule_ProvideEntityToRequestMapperFactory;
import com.dravivan.android.core.common.user.UserDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserLocalDataSource;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRemoteDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper;
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper;
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.common.usersurvey.UserSurveyManager;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.common.utils.FontProvider;
import com.dravivan.android.core.common.utils.HeadspaceVibrator;
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.common.utils.PackageInstallManager;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.common.utils.StringArrayProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.common.web.WebViewStateHolder;
import com.dravivan.android.core.common.web.WebViewViewModel;
import com.dravivan.android.core.common.web.WebViewViewModel_HiltModules;
import com.dravivan.android.core.common.workers.ChildWorkerFactory;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.care.CareNavigator;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.core.logger.LoggerImpl;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.feature.care.landing.CareLandingEvent;
import com.dravivan.android.feature.care.landing.CareLandingFragment;
import com.dravivan.android.feature.care.landing.CareLandingState;
import com.dravivan.android.feature.care.landing.CareLandingStatus;
import com.dravivan.android.feature.care.landing.CareLandingViewModel;
import com.dravivan.android.feature.care.navigation.CareExperimentHelper;
import com.dravivan.android.feature.care.navigation.CareTabManager;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource;
import com.dravivan.android.feature.settings.SettingsFeatureHostFragment;
import com.dravivan.android.feature.settings.SettingsFeatureHostViewModel;
import com.dravivan.android.feature.settings.accessibility.AccessibilityFragment;
import com.dravivan.android.feature.settings.accessibility.AccessibilityState;
import com.dravivan.android.feature.settings.accessibility.AccessibilityViewModel;
import com.dravivan.android.feature.settings.account.AccountDetailsFragment;
import com.dravivan.android.feature.settings.account.AccountDetailsState;
import com.dravivan.android.feature.settings.account.AccountDetailsViewModel;
import com.dravivan.android.feature.settings.account.AccountSettingItemListHelper;
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.feature.settings.account.data.SubscriptionHsApiResponseMapper;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteFragment;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteStateHolder;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteViewModel;
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository;
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailState;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldState;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordState;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInState;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsStateHolder;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackStateHolder;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.data.D2CSessionsRemainingRepository;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.datasource.D2CSessionsRemainingRemoteDataSource;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookState;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.feature.settings.consent.data.UserConsentRemoteDataSource;
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository;
import com.dravivan.android.feature.settings.data.SettingsRepository;
import com.dravivan.android.feature.settings.details.PersonalDetailsFragment;
import com.dravivan.android.feature.settings.details.PersonalDetailsState;
import com.dravivan.android.feature.settings.details.PersonalDetailsViewModel;
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl;
import com.dravivan.android.feature.settings.payment.PaymentMethodFragment;
import com.dravivan.android.feature.settings.payment.PaymentMethodState;
import com.dravivan.android.feature.settings.payment.PaymentMethodViewModel;
import com.dravivan.android.feature.settings.payment.data.PaymentRepository;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoFragment;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel;
import com.dravivan.android.flutter.FlutterFeatureManager;
import com.dravivan.android.flutter.HeadspaceFlutterFragment;
import com.dravivan.android.flutter.engine.FlutterEngineManagerImpl;
import com.dravivan.android.flutter.engine.ModuleAuthenticationService;
import com.dravivan.android.flutter.engine.ModuleCareTabLoadedService;
import com.dravivan.android.flutter.pigeon.ModuleContentService;
import com.dravivan.android.flutter.engine.ModuleDeepLinkingService;
import com.dravivan.android.flutter.pigeon.ModulePackageInfoService;
import com.dravivan.android.flutter.engine.PlatformAuthenticationService;
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService;
import com.dravivan.android.flutter.engine.PlatformFeatureGateService;
import com.dravivan.android.flutter.engine.PlatformLoggingService;
import com.dravivan.android.flutter.engine.PlatformMetadataService;
import com.dravivan.android.flutter.engine.PlatformPushNotificationService;
import com.dravivan.android.flutter.engine.PlatformTrackingService;
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService;
import com.dravivan.android.flutter.host.FlutterHostViewModel;
import com.dravivan.android.flutter.host.FlutterSubscriptionHostActivity;
import com.dravivan.android.flutter.host.HeadspacePlayerHostActivity;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostActivity;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostViewModel;
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService;
import com.dravivan.android.flutter.pigeon.HSTrackingService;
import com.dravivan.android.flutter.service.FlutterService;
import com.dravivan.android.flutter.service.HSInAppPurchaseServiceImpl;
import com.dravivan.android.flutter.service.PlatformServiceCallback;
import com.dravivan.android.flutter.pigeon.HSLogoutService;
import com.dravivan.android.common.fenteno.FentenoWrapperImpl;
import com.dravivan.android.flutter.service.PlatformLoggingServiceImpl;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.forceupgrade.PlayerStatsState;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.gdpr.data.ConsentFlowRepository;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentRepository;
import com.dravivan.android.goal.GoalHostActivity;
import com.dravivan.android.goal.GoalHostViewModel;
import com.dravivan.android.goal.data.GoalHostRepository;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingFragment;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionFragment;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionViewModel;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderFragment;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderViewModel;
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleFragment;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleViewModel;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionFragment;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionViewModel;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryFragment;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryViewModel;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.googlefit.GoogleFitState;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.googlefit.data.GoogleFitManager;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivityViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampFragment;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationPostMeditationViewModel;
import com.dravivan.android.groupmeditation.PostMeditationHelper;
import com.dravivan.android.groupmeditation.PostMeditationStateHolder;
import com.dravivan.android.groupmeditation.data.repository.GmBasecampRepository;
import com.dravivan.android.guidedprogram.common.GuidedProgramInterfaceToSkeletonMapper;
import com.dravivan.android.guidedprogram.data.GuidedProgramManager;
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData;
import com.dravivan.android.guidedprogram.data.GuidedProgramRemoteDataSource;
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository;
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionViewModel;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostActivity;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel;
import com.dravivan.android.languagepreference.CareLanguagePreferenceRepository;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.languagepreference.LanguagePreferenceState;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.languagepreference.receiver.LanguageBroadcastReceiver;
import com.dravivan.android.languagepreference.worker.LanguageWorker;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationState;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellState;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.main.MainScreenHelper;
import com.dravivan.android.main.MainViewStateHolder;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.memberoutcomes.note.SurveyNoteFragment;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel;
import com.dravivan.android.mode.ModeActivity;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.ModeState;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionLocalDataSource;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionMapper;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRemoteDataSource;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRepository;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.mapper.DynamicPlaylistSectionMapper;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper;
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.edhs.data.mapper.EdhsMapper;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleContentModelFactory;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleModuleRepository;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleRemoteDataSource;
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorModuleRepository;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingHelper;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRemoteDataSource;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationBasecampModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationEntryPointModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleApi;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRemoteDataSource;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository;
import com.dravivan.android.mode.modules.guidedprogram.ui.StressProgramViewItemMapper;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroMapper;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao;
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonMapper;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModesButtonsLocalDataSource;
import com.dravivan.android.mode.modules.modesbuttons.data.remote.ModesButtonsRemoteDataSource;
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
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper;
import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellMapper;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpMapper;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleLocalDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentMapper;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;
import com.dravivan.android.notificationinbox.NotificationInboxActivity;
import com.dravivan.android.notificationinbox.NotificationInboxState;
import com.dravivan.android.notificationinbox.NotificationInboxViewModel;
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.dravivan.android.onboarding.data.OnBoardingRepository;
import com.dravivan.android.onboarding.data.network.OnboardingRemoteDataSource;
import com.dravivan.android.onboarding.notifications.OptInNotificationsFragment;
import com.dravivan.android.onboarding.notifications.OptInNotificationsViewModel;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.onboarding.welcome.WelcomeState;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayActivity;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayViewModel;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.PlayerColorProviderFactory;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.audioplayer.AudioPlayerState;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerState;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository;
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationRemoteDataSource;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsFragment;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsState;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerState;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerState;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerState;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemState;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireState;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardState;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleState;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.profilehost.ProfileHostFragment;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.ProfileHostViewModel_HiltModules;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel_HiltModules;
import com.dravivan.android.profilehost.journey.JourneyFragment;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel_HiltModules;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailFragment;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel_HiltModules;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel_HiltModules;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel_HiltModules;
import com.dravivan.android.profilehost.profile.ProfileFragment;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profile.ProfileViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragment;
import com.dravivan.android.profilehost.profilemodular.data.repository.FamilyPlanRepository;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsStateHolder;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel_HiltModules;
import com.dravivan.android.profilehost.stats.StatsFragment;
import com.dravivan.android.profilehost.stats.StatsState;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.stats.StatsViewModel_HiltModules;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel_HiltModules;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.referrals.ReferralsFragment;
import com.dravivan.android.referrals.data.ReferralsRepository;
import com.dravivan.android.referrals.viewmodels.ReferralsState;
import com.dravivan.android.referrals.viewmodels.ReferralsViewModel;
import com.dravivan.android.referrals.workers.ReferralsBroadcastReceiver;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.reminder.MeditationRemindersState;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.reminder.data.MeditationRemindersRepository;
import com.dravivan.android.reminder.manager.ReminderScheduler;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.rowcontenttile.RowContentTileState;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.dravivan.android.search.data.SearchResultsRepository;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.SearchState;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsState;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsState;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsRemoteDataSource;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsFragment;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersState;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.dravivan.android.share.ShareDialogFragment;
import com.dravivan.android.share.ShareDialogState;
import com.dravivan.android.share.ShareDialogViewModel;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.splash.SplashActivity_MembersInjector;
import com.dravivan.android.splash.SplashModule;
import com.dravivan.android.splash.SplashModule_ProvidesSplashNavigationFactory;
import com.dravivan.android.splash.SplashState;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.splash.SplashViewModel_HiltModules;
import com.dravivan.android.splash.data.deeplink.DeeplinkHiltModule_ProvideOkHttpClientFactory;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.storehost.StoreHostNavigationState;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteState;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import com.dravivan.android.storehost.store.ComposeStoreFragment;
import com.dravivan.android.storehost.store.ComposeStoreViewModel;
import com.dravivan.android.stress.commitment.StressProgramCommitmentActivity;
import com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel;
import com.dravivan.android.stress.overview.StressProgramOverviewActivity;
import com.dravivan.android.stress.overview.StressProgramOverviewViewModel;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostActivity;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialFragment;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel;
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionFragment;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingFragment;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapFragment;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel;
import com.dravivan.android.survey.alert.SurveyAlertDialogFragment;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.dravivan.android.survey.error.SurveyErrorDialogFragment;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingDialogFragment;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.survey.result.ui.SurveyResultViewModel;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import com.dravivan.android.survey.ui.SurveyFragment;
import com.dravivan.android.survey.ui.SurveyResultFragment;
import com.dravivan.android.survey.ui.SurveyViewModel;
import com.dravivan.android.today.TodayFragment;
import com.dravivan.android.today.TodayTabStateHolder;
import com.dravivan.android.today.TodayViewModel;
import com.dravivan.android.today.layout.TodayLayoutRepositoryImpl;
import com.dravivan.android.today.modules.daytime.TimeOfDayRepository;
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerFragment;
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel;
import com.dravivan.android.today.modules.settings.ContentSettingHelperImpl;
import com.dravivan.android.today.presenters.AnimatedBackgroundPresenterImpl;
import com.dravivan.android.today.presenters.BigCardPresenterImpl;
import com.dravivan.android.today.presenters.CareSideDoorPresenterImpl;
import com.dravivan.android.today.presenters.FavoriteRecentPresenterImpl;
import com.dravivan.android.today.presenters.GreetingPresenterImpl;
import com.dravivan.android.today.presenters.SmallItemListPresenterImpl;
import com.dravivan.android.today.presenters.TimeOfDayPresenterImpl;
import com.dravivan.android.topic.data.TopicShelfLocalDataSource;
import com.dravivan.android.topic.data.TopicShelfRepository;
import com.dravivan.android.topic.network.TopicShelfRemoteDataSource;
import com.dravivan.android.topic.ui.TopicActivity;
import com.dravivan.android.topic.ui.TopicState;
import com.dravivan.android.topic.ui.TopicViewModel;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import io.branch.referral.Branch;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.CacheProvider;
import unnamed.CareTabBadgeHelper;
import unnamed.CareTracerManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import com.google.android.exoplayer2.offline.DownloadManager;
import unnamed.AnalyticLogCatcher;
import unnamed.MainModule;
import unnamed.ModulePackageInfoServiceModule;
import unnamed.DefaultMediaSourceFactoryModule;
import unnamed.CareNavigationModule;
import unnamed.AccessibilityRepository;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import unnamed.AlarmPendingIntentProvider;
import unnamed.AnimatedBackgroundParams;
import unnamed.AnimatedBackgroundPresenterFactory;
import com.dravivan.android.settingshost.settings.AppInfoProvider;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeRemindersRepository;
import unnamed.BigCardApi;
import unnamed.BigCardParams;
import unnamed.BigCardPresenterFactory;
import com.dravivan.android.bluesky.exercise.BlueSkyAccessibility;
import unnamed.BrazeProvider;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import unnamed.CancellationRedesignExperimentHelper;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment;
import unnamed.CancellationValuePropPageState;
import unnamed.CareHostActivityStateHolder;
import unnamed.CareHostViewModel;
import com.dravivan.android.feature.care.landing.CareLandingStateHolder;
import unnamed.CareNavigationHelper;
import unnamed.CareSideDoorParams;
import unnamed.CareSideDoorPresenterFactory;
import unnamed.ClockProvider;
import unnamed.CommunityBanStateHolder;
import unnamed.CommunityDiscussionsApi;
import unnamed.CommunityDiscussionsRemoteDataSource;
import unnamed.CommunityGuidelinesStateHolder;
import com.dravivan.android.feature.settings.consent.data.UserConsentApi;
import com.dravivan.android.common.content.primavista.mapper.GuidedProgramMapper;
import com.dravivan.android.contentinfo.ContentModule;
import unnamed.ContentSettingHelper;
import unnamed.PresenterNavigator;
import com.dravivan.android.contentshare.data.ContentShareApi;
import com.dravivan.android.contentshare.data.ContentShareRemoteDataSource;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ControlsDissolvingManager;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CListenerSessionsApi;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CMobileSessionsApi;
import unnamed.DayScheduleReminderTimeCalculator;
import unnamed.DefaultSettings;
import dagger.internal.DelegateFactory;
import dagger.Lazy;
import com.dravivan.android.community.discussion.DiscussionState;
import dagger.internal.DoubleCheck;
import unnamed.EdhsContentHelper;
import com.dravivan.android.edhs.EdhsContentHelperImpl;
import unnamed.EmptyConnectionInteractor;
import unnamed.ExploreShelvesState;
import unnamed.ExploreState;
import unnamed.FavoriteRecentParams;
import unnamed.FavoriteRecentPresenterFactory;
import com.dravivan.android.favorites.data.FavoritesApi;
import com.dravivan.android.favorites.data.FavoritesRemoteDataSource;
import com.auth0.android.Auth0;
import com.dravivan.android.groupmeditation.data.network.GMBasecampApi;
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteApi;
import com.dravivan.android.feature.settings.payment.data.GingerPaymentApi;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerSchedulingApi;
import com.dravivan.android.feature.care.network.api.GingerSubscriptionApi;
import com.dravivan.android.groupmeditation.data.network.GmBasecampDataSource;
import unnamed.GoalHostRemoteDataSource;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsApi;
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionRepository;
import com.dravivan.android.goal.goalreflection.data.GoalReflectionStateHolder;
import unnamed.GoalSettingsReminderManager;
import unnamed.GoalSettingsReminderState;
import unnamed.GoalSettingsReminderToggleStateHolder;
import unnamed.GoalSettingsSelectionState;
import unnamed.GoalSettingsSummaryRepository;
import unnamed.GoalSettingsSummaryStateHolder;
import com.dravivan.android.goal.goalreminder.GolSettingsReminderStateHolder;
import unnamed.GreetingApi;
import unnamed.GreetingParams;
import unnamed.GreetingPresenterFactory;
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationApi;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampState;
import com.dravivan.android.guidedprogram.data.GuidedProgramApi;
import unnamed.GuidedProgramSessionContentModulesToViewItemsMapper;
import unnamed.GuidedProgramSessionState;
import unnamed.GuidedProgramSessionStateHolder;
import unnamed.GuidedProgramStore;
import unnamed.HintProvider;
import unnamed.HintProviderImpl;
import unnamed.HintProviderModule;
import unnamed.HttpClientInterceptor;
import unnamed.IdleScreenState;
import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.authentication.storage.CredentialsManager;
import unnamed.LanguagePreferenceLocalDataSource;
import com.dravivan.android.m2ahost.M2aHostState;
import unnamed.MainNavigationFactory;
import unnamed.MainNavigationModule;
import unnamed.MindfulTrackerHelper;
import unnamed.MindfulTrackingService;
import androidx.navigation.NavDirections;
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao;
import com.dravivan.android.notificationinbox.data.NotificationInboxLocalDataSource;
import com.dravivan.android.notificationinbox.data.NotificationInboxMapper;
import com.dravivan.android.settingshost.settings.notifications.NotificationsState;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import com.dravivan.android.onboarding.data.network.UserOnboardingApi;
import unnamed.OnboardingExperiment4Api;
import unnamed.OnboardingExperiment4Repository;
import com.dravivan.android.onboarding.notifications.OptInNotificationsState;
import com.dravivan.android.feature.settings.payment.data.PaymentGingerRemoteDataSource;
import com.dravivan.android.feature.settings.payment.data.PaymentStripeRemoteDataSource;
import com.dravivan.android.feature.settings.payment.data.PaymentsStripeApi;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayManager;
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi;
import com.dravivan.android.feature.settings.details.data.PersonalDetailsRepositoryImpl;
import unnamed.PlatformDeepLinkingServiceImpl;
import unnamed.PlatformFeatureGateServiceImpl;
import unnamed.PlatformMetadataServiceImpl;
import unnamed.PlatformService;
import unnamed.PlatformServicesBridge;
import unnamed.PlatformVideoMeetingServiceImpl;
import unnamed.PlayerFactory;
import unnamed.PlayerModule;
import unnamed.PlayerScreenName;
import unnamed.PlayerServiceConnectionInteractor;
import unnamed.PlayerServiceInteractor;
import unnamed.PostContentQuestionnaireRemoteDataSource;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.PostCreationState;
import unnamed.PostCreationStateHolder;
import unnamed.PurchaseRepository;
import unnamed.PurchaseViewModel;
import dagger.internal.Preconditions;
import com.dravivan.android.onboarding.reason.ReasonState;
import unnamed.ReasonViewModelExperimentHelper;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsState;
import unnamed.ReferralsApi;
import unnamed.RemindersLocalDataSource;
import com.dravivan.android.reminder.manager.ReminderManager;
import unnamed.ReminderTimeCalculator;
import com.dravivan.android.searchhost.SearchHostDependencies;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentLocalDataSource;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import com.dravivan.android.feature.settings.data.SettingsApi;
import com.dravivan.android.settingshost.settings.SettingsState;
import unnamed.SharedPrefsCache;
import unnamed.ShelvesExperimenterHelper;
import dagger.internal.SingleCheck;
import unnamed.SizeChecks;
import unnamed.SmallItemListApi;
import unnamed.SmallItemListParams;
import unnamed.SmallItemListPresenterFactory;
import unnamed.StoreStateHolder;
import unnamed.StoreViewModelHelper;
import unnamed.StressProgramCommitmentStateHolder;
import unnamed.StressProgramOverviewStateHolder;
import unnamed.StressProgramReminderManager;
import unnamed.StressProgramRemindersRepository;
import unnamed.StressProgramSurveyInterstitialModule;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialStateHolder;
import unnamed.StressProgramSurveyQuestionModule;
import unnamed.StressProgramNavigationHelper;
import unnamed.StressProgramSurveyQuestionResources;
import unnamed.StressProgramSurveyQuestionStateHolder;
import unnamed.StressProgramSurveyRatingModule;
import unnamed.StressProgramSurveyRatingScreenResources;
import unnamed.StressProgramSurveyRatingStateHolder;
import unnamed.StressProgramWeeklyRecapStateHolder;
import unnamed.StressProgramWeeklyReflectionModule;
import unnamed.StressProgramWeeklyReflectionViewModelsModule;
import unnamed.SubscriptionCancellationStepsHelper;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.SubscriptionChangeArgs;
import unnamed.SurveyResultHelper;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationStateHolder;
import unnamed.TeaserStateHelper;
import com.dravivan.android.community.thread.ThreadRequest;
import unnamed.TimeOfDayParams;
import unnamed.TimeOfDayPresenterFactory;
import unnamed.TodayLayoutRepository;
import unnamed.TodayTabTracker;
import unnamed.TopicRepository;
import com.dravivan.android.topic.network.TopicApi;
import com.dravivan.android.topic.data.TopicShelfDao;
import unnamed.UpsellModule;
import unnamed.UpsellNavigator;
import com.dravivan.android.feature.settings.consent.data.UserConsentApi;
import unnamed.UserRemindersApi;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import com.auth0.android.authentication.AuthenticationAPIClient;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import unnamed.WakeUpRemindersRepository;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.WindDownRemindersRepository;
import androidx.work.WorkManager;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindStateHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import kotlin.Unit;
import androidx.work.WorkManager;
import retrofit2.Retrofit;
import io.flutter.embedding.engine.dart.DartExecutor;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.play.core.review.ReviewManager;
import dagger.internal.LazyClassKeyMap;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import okhttp3.OkHttpClient;

/**
 * Entry point for the application-wide component. The only way to get one is builder() followed by
 * build().
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
    /**
     * Private so the class is never instantiated; it only holds the Builder and SingletonCImpl.
     */
    private DaggerHiltApp_HiltComponents_SingletonC() {
    }

    /**
     * Each call returns a new, empty Builder, so builders never share module state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the component exists. A field left null means that module
     * was not supplied; build() then creates a default for it, with the one exception noted at
     * build().
     */
    public static final class Builder {
        /**
         * These fields are reassigned during build(), so after the first build() every defaulted
         * module is kept here. A second build() on the same Builder reuses those instances instead
         * of creating new ones.
         */
        private ApiDaggerModule apiDaggerModule;
        private AppModule appModule;
        private ApplicationContextModule applicationContextModule;
        private AuthManagerModule authManagerModule;
        private AuthenticationLibraryModule authenticationLibraryModule;
        private BrazeBroadcastDaggerModule brazeBroadcastDaggerModule;
        private CareNavigationModule careNavigationModule;
        private ContentAggregationModule contentAggregationModule;
        private DatabaseModule databaseModule;
        private DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule;
        private ExperimenterDatabaseModule experimenterDatabaseModule;
        private GingerHostModule gingerHostModule;
        private GooglePlayAvailableModule googlePlayAvailableModule;
        private GoogleStoreModule googleStoreModule;
        private HostModule hostModule;
        private LayoutDaggerModule layoutDaggerModule;
        private LoggerModule loggerModule;
        private MParticleFirerModule mParticleFirerModule;
        private MainModule mainModule;
        /**
         * The field and setter are named modulePackageInfoServiceDI, but the type is
         * ModulePackageInfoServiceModule. Search by the setter name, not the type name, when
         * tracing where it is supplied.
         */
        private ModulePackageInfoServiceModule modulePackageInfoServiceDI;
        private NetworkModule networkModule;
        private PackageInstallManagerModule packageInstallManagerModule;
        private PlatformRestrictionsModule platformRestrictionsModule;
        private SentryWrapperModule sentryWrapperModule;
        private SharedPrefsModule sharedPrefsModule;
        private SplashModule splashModule;
        private StartupModule startupModule;
        private StripeApiModule stripeApiModule;
        private SubscriptionModule subscriptionModule;
        private TrackingModule trackingModule;
        private UserDaggerModule userDaggerModule;
        private WorkManagerModule workManagerModule;

        /**
         * Every setter follows this pattern. Objects.requireNonNull throws NullPointerException on
         * null, so null cannot be used to ask for the default. A module falls back to its default
         * only when its setter is never called. Calling a setter twice keeps the last value.
         */
        public Builder apiDaggerModule(ApiDaggerModule apiDaggerModule) {
            this.apiDaggerModule = Objects.requireNonNull(apiDaggerModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Objects.requireNonNull(appModule);
            return this;
        }

        /**
         * This is the one module that build() never replaces with a default, so callers are
         * expected to supply it through this setter.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
            return this;
        }

        public Builder authManagerModule(AuthManagerModule authManagerModule) {
            this.authManagerModule = Objects.requireNonNull(authManagerModule);
            return this;
        }

        public Builder authenticationLibraryModule(AuthenticationLibraryModule authenticationLibraryModule) {
            this.authenticationLibraryModule = Objects.requireNonNull(authenticationLibraryModule);
            return this;
        }

        public Builder brazeBroadcastDaggerModule(BrazeBroadcastDaggerModule brazeBroadcastDaggerModule) {
            this.brazeBroadcastDaggerModule = Objects.requireNonNull(brazeBroadcastDaggerModule);
            return this;
        }

        /**
         * Resolves every module and hands all 32 to SingletonCImpl. All but one are filled with a
         * no-argument instance when unset, so a caller only has to pass the modules it wants to
         * override. For example, after builder().networkModule(n).build(), n is used and the other
         * defaultable modules are fresh instances.
         */
        public HiltApp_HiltComponents.SingletonC build() {
            // Each null check below replaces only an unset field. A module supplied through its
            // setter is never overwritten.
            if (apiDaggerModule == null) {
                apiDaggerModule = new ApiDaggerModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            // applicationContextModule gets no default here. Instead it is passed to cp.n together
            // with its class, between the other default checks, and then forwarded to
            // SingletonCImpl as it stands. Moving it into the default pattern would change how a
            // missing value is handled.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (authManagerModule == null) {
                authManagerModule = new AuthManagerModule();
            }
            if (authenticationLibraryModule == null) {
                authenticationLibraryModule = new AuthenticationLibraryModule();
            }
            if (brazeBroadcastDaggerModule == null) {
                brazeBroadcastDaggerModule = new BrazeBroadcastDaggerModule();
            }
            if (careNavigationModule == null) {
                careNavigationModule = new CareNavigationModule();
            }
            if (contentAggregationModule == null) {
                contentAggregationModule = new ContentAggregationModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (defaultMediaSourceFactoryModule == null) {
                defaultMediaSourceFactoryModule = new DefaultMediaSourceFactoryModule();
            }
            if (experimenterDatabaseModule == null) {
                experimenterDatabaseModule = new ExperimenterDatabaseModule();
            }
            if (gingerHostModule == null) {
                gingerHostModule = new GingerHostModule();
            }
            if (googlePlayAvailableModule == null) {
                googlePlayAvailableModule = new GooglePlayAvailableModule();
            }
            if (googleStoreModule == null) {
                googleStoreModule = new GoogleStoreModule();
            }
            if (hostModule == null) {
                hostModule = new HostModule();
            }
            if (layoutDaggerModule == null) {
                layoutDaggerModule = new LayoutDaggerModule();
            }
            if (loggerModule == null) {
                loggerModule = new LoggerModule();
            }
            if (mParticleFirerModule == null) {
                mParticleFirerModule = new MParticleFirerModule();
            }
            if (mainModule == null) {
                mainModule = new MainModule();
            }
            if (modulePackageInfoServiceDI == null) {
                modulePackageInfoServiceDI = new ModulePackageInfoServiceModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (packageInstallManagerModule == null) {
                packageInstallManagerModule = new PackageInstallManagerModule();
            }
            if (platformRestrictionsModule == null) {
                platformRestrictionsModule = new PlatformRestrictionsModule();
            }
            if (sentryWrapperModule == null) {
                sentryWrapperModule = new SentryWrapperModule();
            }
            if (sharedPrefsModule == null) {
                sharedPrefsModule = new SharedPrefsModule();
            }
            if (splashModule == null) {
                splashModule = new SplashModule();
            }
            if (startupModule == null) {
                startupModule = new StartupModule();
            }
            if (stripeApiModule == null) {
                stripeApiModule = new StripeApiModule();
            }
            if (subscriptionModule == null) {
                subscriptionModule = new SubscriptionModule();
            }
            if (trackingModule == null) {
                trackingModule = new TrackingModule();
            }
            if (userDaggerModule == null) {
                userDaggerModule = new UserDaggerModule();
            }
            if (workManagerModule == null) {
                workManagerModule = new WorkManagerModule();
            }
            // The arguments are positional, so their order must stay aligned with SingletonCImpl's
            // constructor parameters. Adding, removing or reordering a module means editing the
            // fields, the default checks and this call together.
            return new SingletonCImpl(apiDaggerModule, appModule, applicationContextModule, authManagerModule, authenticationLibraryModule, brazeBroadcastDaggerModule, careNavigationModule, contentAggregationModule, databaseModule, defaultMediaSourceFactoryModule, experimenterDatabaseModule, gingerHostModule, googlePlayAvailableModule, googleStoreModule, hostModule, layoutDaggerModule, loggerModule, mParticleFirerModule, mainModule, modulePackageInfoServiceDI, networkModule, packageInstallManagerModule, platformRestrictionsModule, sentryWrapperModule, sharedPrefsModule, splashModule, startupModule, stripeApiModule, subscriptionModule, trackingModule, userDaggerModule, workManagerModule);
        }

        public Builder careNavigationModule(CareNavigationModule careNavigationModule) {
            this.careNavigationModule = Objects.requireNonNull(careNavigationModule);
            return this;
        }

        public Builder contentAggregationModule(ContentAggregationModule contentAggregationModule) {
            this.contentAggregationModule = Objects.requireNonNull(contentAggregationModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Objects.requireNonNull(databaseModule);
            return this;
        }

        public Builder defaultMediaSourceFactoryModule(DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule) {
            this.defaultMediaSourceFactoryModule = Objects.requireNonNull(defaultMediaSourceFactoryModule);
            return this;
        }

        public Builder experimenterDatabaseModule(ExperimenterDatabaseModule experimenterDatabaseModule) {
            this.experimenterDatabaseModule = Objects.requireNonNull(experimenterDatabaseModule);
            return this;
        }

        public Builder gingerHostModule(GingerHostModule gingerHostModule) {
            this.gingerHostModule = Objects.requireNonNull(gingerHostModule);
            return this;
        }

        public Builder googlePlayAvailableModule(GooglePlayAvailableModule googlePlayAvailableModule) {
            this.googlePlayAvailableModule = Objects.requireNonNull(googlePlayAvailableModule);
            return this;
        }

        public Builder googleStoreModule(GoogleStoreModule googleStoreModule) {
            this.googleStoreModule = Objects.requireNonNull(googleStoreModule);
            return this;
        }

        public Builder hostModule(HostModule hostModule) {
            this.hostModule = Objects.requireNonNull(hostModule);
            return this;
        }

        public Builder layoutDaggerModule(LayoutDaggerModule layoutDaggerModule) {
            this.layoutDaggerModule = Objects.requireNonNull(layoutDaggerModule);
            return this;
        }

        public Builder loggerModule(LoggerModule loggerModule) {
            this.loggerModule = Objects.requireNonNull(loggerModule);
            return this;
        }

        public Builder mParticleFirerModule(MParticleFirerModule mParticleFirerModule) {
            this.mParticleFirerModule = Objects.requireNonNull(mParticleFirerModule);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Objects.requireNonNull(mainModule);
            return this;
        }

        /**
         * The parameter is named after the type while the field keeps the DI suffix. Both refer to
         * the same module.
         */
        public Builder modulePackageInfoServiceDI(ModulePackageInfoServiceModule modulePackageInfoServiceModule) {
            this.modulePackageInfoServiceDI = Objects.requireNonNull(modulePackageInfoServiceModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Objects.requireNonNull(networkModule);
            return this;
        }

        public Builder packageInstallManagerModule(PackageInstallManagerModule packageInstallManagerModule) {
            this.packageInstallManagerModule = Objects.requireNonNull(packageInstallManagerModule);
            return this;
        }

        public Builder platformRestrictionsModule(PlatformRestrictionsModule platformRestrictionsModule) {
            this.platformRestrictionsModule = Objects.requireNonNull(platformRestrictionsModule);
            return this;
        }

        public Builder sentryWrapperModule(SentryWrapperModule sentryWrapperModule) {
            this.sentryWrapperModule = Objects.requireNonNull(sentryWrapperModule);
            return this;
        }

        public Builder sharedPrefsModule(SharedPrefsModule sharedPrefsModule) {
            this.sharedPrefsModule = Objects.requireNonNull(sharedPrefsModule);
            return this;
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Objects.requireNonNull(splashModule);
            return this;
        }

        public Builder startupModule(StartupModule startupModule) {
            this.startupModule = Objects.requireNonNull(startupModule);
            return this;
        }

        public Builder stripeApiModule(StripeApiModule stripeApiModule) {
            this.stripeApiModule = Objects.requireNonNull(stripeApiModule);
            return this;
        }

        public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
            this.subscriptionModule = Objects.requireNonNull(subscriptionModule);
            return this;
        }

        public Builder trackingModule(TrackingModule trackingModule) {
            this.trackingModule = Objects.requireNonNull(trackingModule);
            return this;
        }

        public Builder userDaggerModule(UserDaggerModule userDaggerModule) {
            this.userDaggerModule = Objects.requireNonNull(userDaggerModule);
            return this;
        }

        public Builder workManagerModule(WorkManagerModule workManagerModule) {
            this.workManagerModule = Objects.requireNonNull(workManagerModule);
            return this;
        }

        /**
         * Private so Builder instances come only from builder().
         */
        private Builder() {
        }
    }

    /**
     * Holds one DependencyProvider field per binding that the component tracks. Field names do not always match
     * the type they hold, so go by the generic type when looking one up.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {

        /**
         * These fields are not final. Each one must be assigned before any factory method or accessor
         * reads it; calling get() on an unassigned field throws NullPointerException.
         */
        private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;
        private Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
        private Provider<ActivityConfigManager> activityConfigManagerProvider;
        private Provider<AlarmManager> alarmManagerProvider;
        private Provider<AnalyticLogCatcher> analyticLogCatcherProvider;
        /**
         * Several presenter factories are held as DependencyProvider<Object>. Their concrete type is not visible
         * through these fields, so anything reading them gets Object and must know what type to
         * expect.
         */
        private Provider<AnimatedBackgroundPresenterFactory> animatedBackgroundPresenterImplFactoryProvider;
        /**
         * The build number is held as Integer, while the version name and the application id are
         * held as String.
         */
        private Provider<Integer> appBuildProvider;
        private Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;
        private Provider<String> appVersionNameProvider;
        /**
         * The version parts are exposed as a String array.
         */
        private Provider<String[]> appVersionPartsProvider;
        private Provider<String> applicationIdProvider;
        private Provider<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;
        private Provider<AuthenticationAPIClient> authenticationApiClientProvider;
        private Provider<AuthLocalDataSource> authLocalDataSourceProvider;
        private Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;
        private Provider<AuthRepositoryImpl> authRepositoryImplProvider;
        private Provider<BigCardPresenterFactory> bigCardPresenterImplFactoryProvider;
        private Provider<BrazeActionUtils> brazeActionUtilsProvider;
        private Provider<BrazeConfig.Builder> brazeConfigBuilderProvider;
        private Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider;
        private Provider<BrazeNotificationHandler> brazeNotificationHandlerProvider;
        private Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider;
        private Provider<BrazeUiUtils> brazeUiUtilsProvider;
        /**
         * The name says captions manager, but the held type is CacheProvider. Rely on the type.
         */
        private Provider<CacheProvider> captionsManagerProvider;
        private Provider<CareRepositoryImpl> careRepositoryImplProvider;
        private Provider<CareTabBadgeHelper> careTabBadgeHelperProvider;
        private Provider<CareTabManager> careTabManagerProvider;
        private Provider<Object> careSideDoorPresenterImplFactoryProvider;
        private Provider<CareTracerManager> careTracerManagerProvider;
        private Provider<ColorIdProvider> colorIdProvider;
        private Provider<ContentActivityDao> contentActivityDaoProvider;
        private Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;
        private Provider<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;
        private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;
        private Provider<ContentResolver> contentResolverProvider;
        private Provider<ContentShareRepository> contentShareRepositoryProvider;
        /**
         * The field says Impl, but the declared type is DebugMenuManager.
         */
        private Provider<DebugMenuManager> debugMenuManagerImplProvider;
        private Provider<DeepLinkDelegate> deepLinkDelegateProvider;
        private Provider<DeepLinkManager> deepLinkManagerProvider;
        private Provider<MediaSource.Factory> defaultMediaSourceFactoryProvider;
        private Provider<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;
        /**
         * The name says download manager, and the held type is ExoPlayer's DownloadManager.
         */
        private Provider<DownloadManager> downloadManagerProvider;
        private Provider<DynamicFontManager> dynamicFontManagerProvider;
        private Provider<EdhsBannerDao> edhsBannerDaoProvider;
        private Provider<EdhsDao> edhsDaoProvider;
        private Provider<SharedPreferences> encryptedSharedPrefsProvider;
        private Provider<ErrorManager> errorManagerProvider;
        private Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;
        private Provider<ExperimenterManager> experimenterManagerProvider;
        private Provider<FavoriteRecentPresenterFactory> favoriteRecentPresenterImplFactoryProvider;
        /**
         * The worker factory fields are told apart only by numeric suffixes, and the numbers do
         * not follow field order. For example, factoryProvider10 holds LanguageWorker.LanguageWorkerFactory,
         * while factoryProvider2 holds DownloadMediaWorker.Factory. Match on the generic type, not
         * the number.
         */
        private Provider<DeleteMediaWorker.Factory> factoryProvider;
        private Provider<LanguageWorker.LanguageWorkerFactory> factoryProvider10;
        /**
         * factoryProvider11 holds the EDHS content helper factory; factoryProvider12 is typed as
         * Object, so the factory it holds cannot be identified from the field alone.
         */
        private Provider<EdhsContentHelper.Factory> factoryProvider11;
        private Provider<Object> factoryProvider12;
        private Provider<DownloadMediaWorker.Factory> factoryProvider2;
        private Provider<RecentlyPlayedWorker.Factory> factoryProvider3;
        private Provider<UserActivityWorker.Factory> factoryProvider4;
        private Provider<FetchUserContentWorker.Factory> factoryProvider5;
        private Provider<GroupNotificationsNextEventWorker.Factory> factoryProvider6;
        private Provider<FavoritesWorker.FavoritesWorkerFactory> factoryProvider7;
        private Provider<ContentEngagementWorker.Factory> factoryProvider8;
        private Provider<InboxMessageBrazeWorker.Factory> factoryProvider9;
        private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
        private Provider<FontProvider> fontProvider;
        private Provider<GingerSubscriptionRemoteDataSource> gingerSubscriptionRemoteDataSourceProvider;
        private Provider<GoogleFitManager> googleFitManagerProvider;
        private Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;
        private Provider<Object> greetingPresenterImplFactoryProvider;
        private Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;
        /**
         * Fields are listed in alphabetical order of name, not by type or by dependency. Declarations
         * without initializers carry no ordering at run time, so a new field can go in its sorted
         * position without changing behavior.
         */
        private Provider<HeroLocalDataSource> heroLocalDataSourceProvider;
        private Provider<HeroModuleRepository> heroModuleRepositoryProvider;
        private Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;
        private Provider<HsNotificationManager> hsNotificationManagerProvider;
        private Provider<HttpClient> httpClientProvider;
        /**
         * The declared type is the abstract CoroutineDispatcher. The io in the name is not enforced by
         * the type, so any dispatcher could be held here.
         */
        private Provider<CoroutineDispatcher> ioDispatcherProvider;
        /**
         * Holds a boxed Boolean. Unboxing a null Boolean into a boolean throws NullPointerException,
         * so a null value here fails at its first use as a primitive.
         */
        private Provider<Boolean> isThreadsOptimizationEnabledProvider;
        private Provider<LanguagePreferenceLocalDataSource> languagePreferenceLocalDataSourceProvider;
        private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
        private Provider<LayoutLocalDataSourceImpl> layoutLocalDataSourceImplProvider;
        private Provider<LayoutRemoteDataSourceImpl> layoutRemoteDataSourceImplProvider;
        private Provider<LayoutRepository> layoutRepositoryProvider;
        /**
         * LoggerImpl and Logger each have their own field. Asking for the interface and asking for the
         * implementation go through different fields, and nothing here makes them yield the same
         * object.
         */
        private Provider<LoggerImpl> loggerImplProvider;
        private Provider<Logger> loggerProvider;
        private Provider<MasterKey> masterKeyProvider;
        private Provider<MediaFetcherFactory> mediaFetcherFactoryProvider;
        private Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;
        private Provider<MemberOutcomesSurveyCommandRepositoryImpl> memberOutcomesSurveyCommandRepositoryImplProvider;
        private Provider<MobileServicesManager> mobileServicesManagerProvider;
        private Provider<NetworkConfigurationRouter> networkConfigurationRouterProvider;
        private Provider<NetworkConnection> networkConnectionProvider;
        private Provider<NetworkUtils> networkUtilsProvider;
        /**
         * Typed NotificationManagerCompat, not the platform NotificationManager. The similarly named
         * hsNotificationManagerProvider holds a different type, HsNotificationManager, and the two are
         * not interchangeable.
         */
        private Provider<NotificationManagerCompat> notificationManagerProvider;
        private Provider<ObjectMapper> objectMapperProvider;
        /**
         * The name says Google billing, but the type is the Billing interface, so code reading this
         * field sees only what Billing declares. The BillingManager type is held separately in
         * provideBillingManagerProvider.
         */
        private Provider<Billing> playGoogleBillingManagerProvider;
        private Provider<Cache> playerCacheProvider;
        private Provider<PluralsProvider> pluralsProvider;
        private Provider<PodcastExperimentHelper> podcastExperimentHelperProvider;
        private Provider<PostContentQuestionnaireRepository> postContentQuestionnaireRepositoryProvider;
        private Provider<ProfileManager> profileManagerProvider;
        private Provider<AccessibilityManager> provideAccessibilityManagerProvider;
        private Provider<ActivityGroupDao> provideActivityGroupDaoProvider;
        private Provider<AdvertisingIdClient> provideAdvertisingIdClientProvider;
        private Provider<AnimatedBackgroundPresenterFactory> provideAnimatedBackgroundPresentFactoryProvider;
        private Provider<AppUpdateManager> provideAppUpdateManagerProvider;
        private Provider<AssessmentApi> provideAssessmentApiProvider;
        private Provider<MParticleAttributionListener> provideAttributionListenerProvider;
        private Provider<AudioPlayerDao> provideAudioPlayerDaoProvider;
        private Provider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;
        private Provider<Auth0Api> provideAuth0ApiProvider;
        /**
         * Holds Auth0Client. This is distinct from provideAuth0ApiProvider, which holds Auth0Api, and
         * from provideAuth0RetrofitProvider, which holds one of the five Retrofit bindings.
         */
        private Provider<Auth0> provideAuth0Provider;
        private Provider<Retrofit> provideAuth0RetrofitProvider;
        private Provider<AuthApi> provideAuthApiProvider;
        private Provider<AuthManager> provideAuthManagerProvider;
        private Provider<BigCardApi> provideBigCardApiProvider;
        private Provider<BigCardPresenterFactory> provideBigCardPresenterFactoryProvider;
        private Provider<BillingManager> provideBillingManagerProvider;
        private Provider<Branch> provideBranchProvider;
        private Provider<CareNavigator> provideCareNavigatorProvider;
        private Provider<CareSideDoorPresenterFactory> provideCareSideDoorPresenterFactoryProvider;
        private Provider<ChallengeApi> provideChallengeApiProvider;
        private Provider<ChallengeDao> provideChallengeDaoProvider;
        /**
         * Shares the Retrofit type with provideGingerSchedulingRetrofitProvider. The two
         * are told apart only by field and id (128 versus 163), so swapping those ids still
         * compiles.
         */
        private Provider<Retrofit> provideChallengeRetrofitProvider;
        /**
         * The second Gson field. It differs from provideGsonProvider only
         * by name, so the compiler cannot tell them apart.
         */
        private Provider<Gson> provideChallengesGsonProvider;
        private Provider<CleanData> provideCleanDataProvider;
        private Provider<ClipboardManager> provideClipboardManagerProvider;
        private Provider<ScrollableCollectionApi> provideCollectionsApiProvider;
        private Provider<ScrollableCollectionsDao> provideCollectionsDaoProvider;
        private Provider<CommunityApi> provideCommunityApiProvider;
        private Provider<CommunityDiscussionsApi> provideCommunityDiscussionsApiProvider;
        private Provider<ConnectivityManager> provideConnectivityManagerProvider;
        private Provider<UserConsentApi> provideConsentsApiProvider;
        private Provider<ContentAggregationApi> provideContentAggregationApiProvider;
        private Provider<ContentApi> provideContentApiProvider;
        private Provider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;
        private Provider<ContentEngagementDao> provideContentEngagementDaoProvider;
        private Provider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;
        private Provider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;
        private Provider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;
        private Provider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;
        /**
         * The name says Simple, but the stored type is ContentInfoHeaderMinimalModuleDao. Go by the
         * type, not the name, when choosing this field.
         */
        private Provider<ContentInfoHeaderMinimalModuleDao> provideContentInfoHeaderSimpleModuleDaoProvider;
        private Provider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;
        private Provider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;
        private Provider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;
        private Provider<ContentSettingHelper.Factory> provideContentSettingHelperFactoryProvider;
        private Provider<ContentShareApi> provideContentShareApiProvider;
        private Provider<ContentTileDao> provideContentTileDaoProvider;
        /**
         * Named for content topics; the stored type is TopicDao.
         */
        private Provider<TopicDao> provideContentTopicDaoProvider;
        private Provider<CredentialsFactory> provideCredentialsFactoryProvider;
        private Provider<CredentialsManager> provideCredentialsManagerProvider;
        private Provider<D2CListenerSessionsApi> provideD2CListenerSessionsApiProvider;
        private Provider<D2CMobileSessionsApi> provideD2CMobileSessionsApiProvider;
        private Provider<DailyUniqueEventManager> provideDailyUniqueEventManagerProvider;
        private Provider<DartExecutor> provideDartExecutorProvider;
        private Provider<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;
        private Provider<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;
        private Provider<EdhsApi> provideEdhsApiProvider;
        private Provider<EdhsContentHelper.Factory> provideEdhsContentHelperFactoryProvider;
        private Provider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;
        /**
         * Holds ExperimenterRoomDatabase, a type distinct from the HeadspaceRoomDatabase in
         * provideRoomDatabaseProvider. The two databases are kept in separate fields and cannot be
         * substituted for each other.
         */
        private Provider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;
        private Provider<FavoriteRecentPresenterFactory> provideFavoriteRecentPresenterFactoryProvider;
        private Provider<FavoritesApi> provideFavoritesApiProvider;
        /**
         * The field name says Flags, plural; the type is FeatureFlagDao.
         */
        private Provider<FeatureFlagDao> provideFeatureFlagsDaoProvider;
        private Provider<FeaturedDao> provideFeaturedDaoProvider;
        private Provider<FeaturedRecentApi> provideFeaturedRecentApiProvider;
        private Provider<FlavorProvider> provideFlavourProvider;
        private Provider<FlutterEngine> provideFlutterEngineProvider;
        private Provider<GMBasecampApi> provideGMBasecampApiProvider;
        private Provider<GingerAccountDeleteApi> provideGingerAccountDeleteApiProvider;
        private Provider<Retrofit> provideGingerMobileApiRetrofitProvider;
        private Provider<OkHttpClient> provideGingerOkHttpProvider;
        private Provider<GingerPaymentApi> provideGingerPaymentApiProvider;
        private Provider<GingerSchedulingApi> provideGingerSchedulingApiProvider;
        private Provider<Retrofit> provideGingerSchedulingRetrofitProvider;
        private Provider<GingerSubscriptionApi> provideGingerSubscriptionApiProvider;
        private Provider<GoalSettingsApi> provideGoalSettingsApiProvider;
        private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;
        private Provider<GreetingApi> provideGreetingApiProvider;
        private Provider<GreetingPresenterFactory> provideGreetingPresenterFactoryProvider;
        private Provider<GroupMeditationApi> provideGroupMeditationApiProvider;
        /**
         * One of two Gson fields; the other is
         * provideChallengesGsonProvider. In Java '$' is an ordinary
         * identifier character, so the suffix is part of the name and must be spelled exactly wherever
         * the field is referenced.
         */
        private Provider<Gson> provideGsonProvider;
        private Provider<GuidedProgramApi> provideGuidedProgramApiProvider;
        private Provider<GuidedProgramModuleApi> provideGuidedProgramModuleApiProvider;
        private Provider<HeroApi> provideHeroApiProvider;
        private Provider<HeroDao> provideHeroDaoProvider;
        private Provider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;
        private Provider<JourneyDetailApi> provideJourneyDetailApiProvider;
        private Provider<Json> provideKotlinSerializationProvider;
        private Provider<LayoutDao> provideLayoutServiceDaoProvider;
        private Provider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;
        /**
         * Named for mParticle, but the stored type is MindfulFirer. The MParticle instance itself is
         * in provideMParticleProvider, and its IdentityApi is in provideMParticleIdentityProvider.
         */
        private Provider<MindfulFirer> provideMParticleFirerProvider;
        private Provider<IdentityApi> provideMParticleIdentityProvider;
        private Provider<MParticle> provideMParticleProvider;
        private Provider<MediaItemDao> provideMediaItemDaoProvider;
        private Provider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;
        private Provider<MessagingApi> provideMessagingApiProvider;
        private Provider<MindfulMomentsApi> provideMindfulMomentsApiProvider;
        private Provider<MindfulTracker> provideMindfulTrackerProvider;
        private Provider<ModeButtonsDao> provideModeButtonsDaoProvider;
        private Provider<ModuleAuthenticationService> provideModuleAuthenticationServiceProvider;

        private Provider<PlatformServiceCallback> providesPlatformServiceCallbackProvider;
        private Provider<ModuleCareTabLoadedService> provideModuleCareTabLoadedServiceProvider;
        private Provider<ModulePackageInfoService> provideModulePackageInfoServiceProvider;
        private Provider<NarratorModuleDao> provideNarratorModuleDaoProvider;
        /**
         * The field name adds Module; the stored type is NarratorsEdhsInfoDao.
         */
        private Provider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;
        private Provider<NotificationInboxDao> provideNotificationInboxDaoProvider;
        private Provider<NudgeEntryDao> provideNudgeEntryDaoProvider;
        /**
         * Shares type OkHttpClient with provideGingerOkHttpProvider. They are distinct fields, so which
         * one a caller gets depends only on the field name used, and swapping them compiles fine.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<OnboardingExperiment4Api> provideOnboardingExperiment4ApiProvider;
        private Provider<UserOnboardingApi> provideUserOnboardingApiProvider;
        private Provider<OrderedActivityDao> provideOrderedActivityDaoProvider;
        private Provider<PackageManager> providePackageManagerProvider;
        private Provider<PaginationRemoteKeysDao> providePaginationRemoteKeysDaoProvider;
        private Provider<PaymentsStripeApi> providePaymentsStripeApiProvider;
        private Provider<PersonalDetailsApi> providePersonalDetailsApiProvider;
        private Provider<PlatformAuthenticationService> providePlatformAuthServiceProvider;
        private Provider<PlatformNetworkRestrictions> providePlatformNetworkRestrictionsProvider;
        private Provider<PlatformTrackingService> providePlatformTrackingServiceProvider;
        private Provider<PlayableAssetConfigDao> providePlayableAssetConfigDaoProvider;
        private Provider<PlayableAssetsListDao> providePlayableAssetsListDaoProvider;
        private Provider<ProfileApi> provideProfileApiProvider;
        private Provider<ProgressionApi> provideProgressionApiProvider;
        private Provider<PlatformPushNotificationService> providePushNotificationServiceProvider;
        private Provider<RecentApi> provideRecentApiProvider;
        private Provider<RecentDao> provideRecentDaoProvider;
        private Provider<RecentlyPlayedDao> provideRecentlyPlayedDaoProvider;
        private Provider<ReferralsApi> provideReferralsApiProvider;
        /**
         * Five fields share the Retrofit type: this one and the Auth0, challenge, Ginger
         * mobile API and Ginger scheduling ones. The type alone cannot tell them apart, so using the
         * wrong field still compiles and hands over a different instance.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        /**
         * Read by both contentLocalDataSource() and dynamicPlaylistSectionLocalDataSource(). Whether
         * those two see the same database object depends on this provider, not on those methods.
         */
        private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;
        private Provider<SearchApi> provideSearchApiProvider;
        /**
         * Shares type kw with provideCredentialsManagerProvider. The two are separate fields, so the
         * compiler will not catch one being used in place of the other.
         */
        private Provider<CredentialsManager> provideSecureCredentialsManagerProvider;
        private Provider<SessionCompletionTimelineEntryDao> provideSessionCompletionTimelineEntryDaoProvider;
        private Provider<SettingsApi> provideSettingsApiProvider;
        private Provider<SingleLevelSessionTimelineDao> provideSingleLevelSessionTimelineDaoProvider;
        private Provider<SmallItemListApi> provideSmallItemListApiProvider;

        private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

        private Provider<SharedPreferencesFactory> sharedPrefsFactoryProvider;

        private Provider<StatsigExperimenter> statsigExperimenterProvider;

        private Provider<StatsigLogger> statsigLoggerProvider;

        private Provider<StatsigManager> statsigManagerProvider;

        private Provider<StatsigWrapper> statsigWrapperProvider;

        private Provider<StringArrayProvider> stringArrayProvider;
        private Provider<com.dravivan.android.auth.data.SocialTypeMapper> socialTypeMapperProvider;
        private Provider<com.dravivan.android.common.layoutservice.room.TabLayoutDao> tabLayoutDaoProvider;
        private Provider<com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository> topicModeModuleRepositoryProvider;
        private Provider<com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRepository> scrollableCollectionRepositoryProvider;
        private Provider<com.dravivan.android.core.common.tracking.TrackingAttributes> trackingAttributesProvider;
        private Provider<com.auth0.android.authentication.storage.Storage> sharedPrefsStorageProvider;
        private Provider<com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager> pririmexFeedbackManagerProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao> sensitiveContentConsentDaoProvider;
        private Provider<SensitiveContentLocalDataSource> sensitiveContentLocalDataSourceProvider;
        private Provider<com.dravivan.android.topic.data.TopicShelfDao> topicShelfDaoProvider;
        private Provider<com.dravivan.android.feature.settings.consent.data.UserConsentApi> provideUserConsentApiProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<TimeUtils> timeUtilsProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<WorkManager> workManagerProvider;

        /**
         * Module fields are final, so the accessors for them always hand back the same module instance
         * that this component was built with.
         */
        private final ApplicationContextModule applicationContextModule;

        private final GingerHostModule gingerHostModule;

        private final GoogleStoreModule googleStoreModule;

        private final MainModule mainModule;

        private final StartupModule startupModule;

        private final SplashModule splashModule;

        private final SubscriptionModule subscriptionModule;

        private final StripeApiModule stripeApiModule;

        // Static accessors giving the component's other generated classes access to private members.

        public static DaysInExperimentCounter accessDaysInExperimentCounter(SingletonCImpl impl) {
            return impl.daysInExperimentCounter();
        }

        public static ReviewManager accessReviewManager(SingletonCImpl impl) {
            return impl.reviewManager();
        }

        /**
         * Accessors of this kind return the field itself, not a value obtained from it. The caller
         * decides when to call get(), and an accessor called before the field is assigned returns
         * null.
         */
        public static Provider accessExperimenterLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.experimenterLocalDataSourceProvider;
        }

        public static Provider accessProvideAuth0Provider(SingletonCImpl impl) {
            return impl.provideAuth0Provider;
        }

        public static Provider accessProvideMindfulMomentsApiProvider(SingletonCImpl impl) {
            return impl.provideMindfulMomentsApiProvider;
        }

        public static SplashModule accessSplashModule(SingletonCImpl impl) {
            return impl.splashModule;
        }

        public static DeleteContentInteractor accessDeleteContentInteractor(SingletonCImpl impl) {
            return impl.deleteContentInteractor();
        }

        public static ScrollableCollectionLocalDataSource accessScrollableCollectionLocalDataSource(SingletonCImpl impl) {
            return impl.scrollableCollectionLocalDataSource();
        }

        public static Provider accessExperimenterManagerProvider(SingletonCImpl impl) {
            return impl.experimenterManagerProvider;
        }

        public static Provider accessProvideAuth0RetrofitProvider(SingletonCImpl impl) {
            return impl.provideAuth0RetrofitProvider;
        }

        public static Provider accessProvideMindfulTrackerProvider(SingletonCImpl impl) {
            return impl.provideMindfulTrackerProvider;
        }

        public static StartupModule accessStartupModule(SingletonCImpl impl) {
            return impl.startupModule;
        }

        public static DynamicPlaylistFavoritesRecentRepository accessDynamicPlaylistFavoritesRecentRepository(
                SingletonCImpl impl) {
            return impl.dynamicPlaylistFavoritesRecentRepository();
        }

        public static ScrollableCollectionMapper accessScrollableCollectionMapper(SingletonCImpl impl) {
            return impl.scrollableCollectionMapper();
        }

        public static Provider accessFeatureFlagHeaderCacheProvider(SingletonCImpl impl) {
            return impl.featureFlagHeaderCacheProvider;
        }

        public static Provider accessProvideAuthApiProvider(SingletonCImpl impl) {
            return impl.provideAuthApiProvider;
        }

        public static Provider accessProvideModuleAuthenticationServiceProvider(SingletonCImpl impl) {
            return impl.provideModuleAuthenticationServiceProvider;
        }

        public static Provider accessStatsigExperimenterProvider(SingletonCImpl impl) {
            return impl.statsigExperimenterProvider;
        }

        public static DynamicPlaylistHeaderRepository accessDynamicPlaylistHeaderRepository(SingletonCImpl impl) {
            return impl.dynamicPlaylistHeaderRepository();
        }

        public static ScrollableCollectionRemoteDataSource accessScrollableCollectionRemoteDataSource(
                SingletonCImpl impl) {
            return impl.scrollableCollectionRemoteDataSource();
        }

        public static Provider accessFontProvider(SingletonCImpl impl) {
            return impl.fontProvider;
        }

        public static Provider accessProvideAuthManagerProvider(SingletonCImpl impl) {
            return impl.provideAuthManagerProvider;
        }

        public static Provider accessProvideModuleCareTabLoadedServiceProvider(SingletonCImpl impl) {
            return impl.provideModuleCareTabLoadedServiceProvider;
        }

        public static Provider accessStatsigLoggerProvider(SingletonCImpl impl) {
            return impl.statsigLoggerProvider;
        }

        public static DynamicPlaylistSectionRepository accessDynamicPlaylistSectionRepository(SingletonCImpl impl) {
            return impl.dynamicPlaylistSectionRepository();
        }

        /**
         * The return type is a raw Set. The element type is not checked here, so a caller's cast is
         * unchecked and a wrong element type only fails where an element is used.
         */
        public static Set accessSetOfBilling(SingletonCImpl impl) {
            return impl.setOfBilling();
        }

        public static GingerHostModule accessGingerHostModule(SingletonCImpl impl) {
            return impl.gingerHostModule;
        }

        public static Provider accessProvideBigCardApiProvider(SingletonCImpl impl) {
            return impl.provideBigCardApiProvider;
        }

        public static Provider accessProvideModulePackageInfoServiceProvider(SingletonCImpl impl) {
            return impl.provideModulePackageInfoServiceProvider;
        }

        public static Provider accessStatsigManagerProvider(SingletonCImpl impl) {
            return impl.statsigManagerProvider;
        }

        public static EdhsModuleRepository accessEdhsModuleRepository(SingletonCImpl impl) {
            return impl.edhsModuleRepository();
        }

        public static Set accessSetOfStore(SingletonCImpl impl) {
            return impl.setOfStore();
        }

        public static Provider accessGingerSubscriptionRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.gingerSubscriptionRemoteDataSourceProvider;
        }

        public static Provider accessProvideBigCardPresenterFactoryProvider(SingletonCImpl impl) {
            return impl.provideBigCardPresenterFactoryProvider;
        }

        public static Provider accessProvideNudgeEntryDaoProvider(SingletonCImpl impl) {
            return impl.provideNudgeEntryDaoProvider;
        }

        public static Provider accessStatsigWrapperProvider(SingletonCImpl impl) {
            return impl.statsigWrapperProvider;
        }

        public static EdhsUtils accessEdhsUtils(SingletonCImpl impl) {
            return impl.edhsUtils();
        }

        public static ShelvesExperimenterHelper accessShelvesExperimenterHelper(SingletonCImpl impl) {
            return impl.shelvesExperimenterHelper();
        }

        public static Provider accessGoogleFitManagerProvider(SingletonCImpl impl) {
            return impl.googleFitManagerProvider;
        }

        public static Provider accessProvideBillingManagerProvider(SingletonCImpl impl) {
            return impl.provideBillingManagerProvider;
        }

        public static Provider accessProvideOkHttpClientProvider(SingletonCImpl impl) {
            return impl.provideOkHttpClientProvider;
        }

        public static Provider accessStringArrayProvider(SingletonCImpl impl) {
            return impl.stringArrayProvider;
        }

        public static FavoritesRepository accessFavoritesRepository(SingletonCImpl impl) {
            return impl.favoritesRepository();
        }

        public static StorageDirectoryProvider accessStorageDirectoryProvider(SingletonCImpl impl) {
            return impl.storageDirectoryProvider();
        }

        public static Provider accessAccessibilityServiceAvailableProvider(SingletonCImpl impl) {
            return impl.accessibilityServiceAvailableProvider;
        }

        public static Provider accessGooglePlayServicesManagerProvider(SingletonCImpl impl) {
            return impl.googlePlayServicesManagerProvider;
        }

        public static Provider accessProvideBranchProvider(SingletonCImpl impl) {
            return impl.provideBranchProvider;
        }

        public static Provider accessProvideOnboardingExperiment4ApiProvider(SingletonCImpl impl) {
            return impl.provideOnboardingExperiment4ApiProvider;
        }

        public static Provider accessStringProvider(SingletonCImpl impl) {
            return impl.stringProvider;
        }

        public static FeaturedRecentModuleRepository accessFeaturedRecentModuleRepository(SingletonCImpl impl) {
            return impl.featuredRecentModuleRepository();
        }

        public static StressProgramReminderManager accessStressProgramReminderManager(SingletonCImpl impl) {
            return impl.stressProgramReminderManager();
        }

        /**
         * A new AccessibilityRepository is made per call. Every ContentInteractor built by
         * contentInteractor() gets its own instance, and all of them are backed by whatever
         * sharedPrefDataSourceProvider.get() returns.
         */
        private AccessibilityRepository accessibilityRepository() {
            return new AccessibilityRepository(sharedPrefDataSourceProvider.get());
        }

        private AlarmPendingIntentProvider alarmPendingIntentProvider() {
            return new AlarmPendingIntentProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        public static Provider accessAccountSettingsRepositoryProvider(SingletonCImpl impl) {
            return impl.accountSettingsRepositoryProvider;
        }

        public static GoogleStoreModule accessGoogleStoreModule(SingletonCImpl impl) {
            return impl.googleStoreModule;
        }

        public static Provider accessProvideCareNavigatorProvider(SingletonCImpl impl) {
            return impl.provideCareNavigatorProvider;
        }

        public static Provider accessProvidePaymentsStripeApiProvider(SingletonCImpl impl) {
            return impl.providePaymentsStripeApiProvider;
        }

        public static StripeApiModule accessStripeApiModule(SingletonCImpl impl) {
            return impl.stripeApiModule;
        }

        public static FileManager accessFileManager(SingletonCImpl impl) {
            return impl.fileManager();
        }

        public static StressProgramRemindersRepository accessStressProgramRemindersRepository(SingletonCImpl impl) {
            return impl.stressProgramRemindersRepository();
        }

        /**
         * Java evaluates arguments left to right, so the bedtime repository is built before the
         * wind-down repository, and both before reminderScheduler(). Each of the three is new on every
         * call.
         */
        private BedtimeReminderManager bedtimeReminderManager() {
            return new BedtimeReminderManager(bedtimeRemindersRepository(), windDownRemindersRepository(),
                    reminderScheduler());
        }

        /**
         * Both the remote and the local data source are created fresh for each repository, so state
         * held inside them is not shared between two BedtimeRemindersRepository objects.
         */
        private BedtimeRemindersRepository bedtimeRemindersRepository() {
            return new BedtimeRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource(), loggerProvider.get());
        }

        /**
         * Braze.Companion.getInstance returns the Braze SDK's per-process instance. Repeated calls
         * here therefore reach the same Braze client even though every other object in this chain is
         * new. The Application comes from applicationContextModule on every call.
         */
        private Braze braze() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
            Braze instance = Braze.Companion.getInstance(application);
            Preconditions.checkNotNull(instance);
            return instance;
        }

        private BrazeUserManager brazeUserManager() {
            // A new BrazeUserManager is made on every call, while the Braze object inside it comes from
            // the SDK's per-process instance described above. The I/O dispatcher is fetched through the
            // static factory each time rather than kept in a field.
            return new BrazeUserManager(braze(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    loggerProvider.get());
        }

        public static Provider accessAnalyticLogCatcherProvider(SingletonCImpl impl) {
            return impl.analyticLogCatcherProvider;
        }

        public static Provider accessHeroLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.heroLocalDataSourceProvider;
        }

        public static Provider accessProvideCareSideDoorPresenterFactoryProvider(SingletonCImpl impl) {
            return impl.provideCareSideDoorPresenterFactoryProvider;
        }

        public static Provider accessProvidePlatformAuthServiceProvider(SingletonCImpl impl) {
            return impl.providePlatformAuthServiceProvider;
        }

        public static SubscriptionModule accessSubscriptionModule(SingletonCImpl impl) {
            return impl.subscriptionModule;
        }

        public static FlutterEngineManager accessFlutterEngineManager(SingletonCImpl impl) {
            return impl.flutterEngineManager();
        }

        public static SubscriptionHsApiResponseMapper accessSubscriptionHsApiResponseMapper(SingletonCImpl impl) {
            return impl.subscriptionHsApiResponseMapper();
        }

        /**
         * Holds the value from experimenterManagerProvider.get() at construction time. A helper made
         * earlier keeps that earlier value.
         */
        private CareExperimentHelper careExperimentHelper() {
            return new CareExperimentHelper(experimenterManagerProvider.get(), variationExperimenter());
        }

        /**
         * Built anew per call, including a fresh personalDetailsRepositoryImpl(). The I/O dispatcher
         * comes from the static factory on every call.
         */
        private CareLanguagePreferenceRepository careLanguagePreferenceRepository() {
            return new CareLanguagePreferenceRepository(personalDetailsRepositoryImpl(),
                    languagePreferenceLocalDataSourceProvider.get(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * The DAO comes through its field, while the dispatcher is fetched again from the static
         * factory for each data source.
         */
        private ChallengeLocalDataSource challengeLocalDataSource() {
            return new ChallengeLocalDataSource(provideChallengeDaoProvider.get(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Local and remote challenge data sources are rebuilt on every call. Only the DAO, the API,
         * the error manager and the logger come through fields and may be shared.
         */
        private ChallengeModuleRepository challengeModuleRepository() {
            return new ChallengeModuleRepository(challengeLocalDataSource(), challengeRemoteDataSource(),
                    loggerProvider.get());
        }

        private ChallengeRemoteDataSource challengeRemoteDataSource(
                ) {
            return new ChallengeRemoteDataSource(provideChallengeApiProvider.get(), errorManagerProvider.get());
        }

        /**
         * Each CollectionContentMapper gets its own ContentTileDomainMapper; no mapper instance is
         * shared between calls.
         */
        private CollectionContentMapper collectionContentMapper() {
            return new CollectionContentMapper(new ContentTileDomainMapper());
        }

        /**
         * Each call pairs a new ContentEngagementMapper with a new InterfaceDescriptorMapper.
         */
        private ContentEngagementMapper contentEngagementMapper() {
            return new ContentEngagementMapper(new InterfaceDescriptorMapper());
        }

        /**
         * Each call rebuilds the whole ContentInteractor chain through contentInteractor(), so two
         * repositories made by two calls never share an interactor, an AccessibilityRepository or a
         * ContentEngagementMapper. Only the values obtained through the fields' get() can be common to
         * them.
         */
        private ContentEngagementRepository contentEngagementRepository() {
            return new ContentEngagementRepository(contentInteractor(), provideContentEngagementDaoProvider.get(),
                    provideGsonProvider.get(), workManagerProvider.get(),
                    errorManagerProvider.get(), loggerProvider.get(), contentEngagementMapper());
        }

        /**
         * One call creates a ContentInteractor and an AccessibilityRepository, plus whatever
         * contentRepository() and contentWorkManager() build. None of these objects is reused by a
         * later call.
         */
        private ContentInteractor contentInteractor() {
            return new ContentInteractor(contentRepository(), contentWorkManager(), timeUtilsProvider.get(),
                    accessibilityRepository(), userRepositoryProvider.get(),
                    provideGsonProvider.get(), loggerProvider.get());
        }

        private ContentInterfaceMapper contentInterfaceMapper() {
            // Positional constructor call with 17 arguments: 13 built inline with new, plus
            // collectionContentMapper(), playableAssetMapper(),
            // relatedTechniquesWithContentTilesMapper() and singleLevelSessionTimelineMapper().
            // Arguments must stay in the constructor's parameter order. Each call yields two separate
            // ContentTileDomainMapper objects, one passed directly and one inside the
            // CollectionContentMapper, so at least 15 new objects are built before counting what the
            // other three factory methods create.
            return new ContentInterfaceMapper(new AudioPlayerMapper(), new AudioPlayerDualChannelMapper(),
                    collectionContentMapper(), new ContentCompletionDataMapper(), new ContentInfoAuthorMapper(),
                    new ContentInfoDownloadMapper(), new ContentInfoHeaderMapper(), new ContentTileDomainMapper(),
                    new GuidedProgramMapper(), new LeveledSessionTimelineMapper(), new NarratorMapper(),
                    playableAssetMapper(), new PlayableAssetConfigMapper(), relatedTechniquesWithContentTilesMapper(),
                    singleLevelSessionTimelineMapper(), new VideoPlayerMapper(), new VideoPlaylistPlayerMapper());
        }

        private final ApiDaggerModule apiDaggerModule;

        private Provider<TopicCategoryWithContentTileDao> provideTopicCategoryWithContentTileJoinDaoProvider;

        private Provider<TopicCategoryDao> provideTopicCategoryDaoProvider;

        private Provider<UserActivityDao> provideUserActivityDaoProvider;

        private Provider<UserSettingDao> provideUserSettingDaoProvider;

        private Provider<UserTimelineEntryDao> provideUserTimelineEntryDaoProvider;

        private Provider<VideoTimelineEntryViewDao> provideVideoTimelineEntryViewDaoProvider;

        private Provider<UserContentDao> provideUserContentDataDaoProvider;

        private Provider<UserActivityGroupDao> provideUserActivityGroupDaoProvider;

        /**
         * Read only by contentLocalDataSource(), where it fills the slot right after the
         * UserActivityGroupDao.
         */
        private Provider<UserActivityTrackingDao> userActivityTrackingDaoProvider;

        private Provider<VideoPlaylistPlayerDao> provideVideoPlaylistPlayerDaoProvider;

        private Provider<VideoPlayerDao> provideVideoPlayerDaoProvider;

        private Provider<UserLanguageRepository> userLanguageRepositoryProvider;

        private Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

        /**
         * Builds a new ContentLocalDataSource on every call. It takes 37 positional arguments: the
         * database followed by 36 DAOs, in the constructor's parameter order. Java evaluates them left
         * to right, so if one provider's get() throws, the later providers are never asked.
         */
        private ContentLocalDataSource contentLocalDataSource() {
            return new ContentLocalDataSource(provideRoomDatabaseProvider.get(),
                    provideContentInfoAuthorSelectGenderModuleDaoProvider.get(),
                    provideContentInfoDownloadModuleDaoProvider.get(), provideContentInfoHeaderModuleDaoProvider.get(),
                    provideContentInfoHeaderSimpleModuleDaoProvider.get(),
                    provideContentInfoCollectionContentModuleDaoProvider.get(),
                    provideContentInfoTechniquesModuleDaoProvider.get(), provideContentTileDaoProvider.get(),
                    provideContentInfoSkeletonDaoProvider.get(), provideContentTopicDaoProvider.get(),
                    provideTopicCategoryWithContentTileJoinDaoProvider.get(), provideTopicCategoryDaoProvider.get(),
                    provideContentInfoModuleDescriptorDaoProvider.get(), provideActivityGroupDaoProvider.get(),
                    provideUserActivityDaoProvider.get(), provideOrderedActivityDaoProvider.get(),
                    provideLeveledSessionTimelineDaoProvider.get(), provideMediaItemDaoProvider.get(),
                    provideUserContentDataDaoProvider.get(), provideMediaItemDownloadDaoProvider.get(),
                    provideUserActivityGroupDaoProvider.get(), userActivityTrackingDaoProvider.get(),
                    contentActivityGroupDaoProvider.get(), contentActivityDaoProvider.get(),
                    edhsBannerDaoProvider.get(), provideRecentlyPlayedDaoProvider.get(),
                    provideNarratorModuleDaoProvider.get(), provideNarratorsEdhsInfoModuleDaoProvider.get(),
                    provideInterfaceDescriptorDaoProvider.get(), providePlayableAssetsListDaoProvider.get(),
                    provideAudioPlayerDualChannelDaoProvider.get(), provideVideoPlaylistPlayerDaoProvider.get(),
                    provideContentCompletionDataDaoProvider.get(), providePlayableAssetConfigDaoProvider.get(),
                    provideAudioPlayerDaoProvider.get(), provideVideoPlayerDaoProvider.get(),
                    provideSingleLevelSessionTimelineDaoProvider.get());
        }

        /**
         * Each call creates its own InterfaceRequestBuilder and NoContentResponseHandler. Only the API
         * and the ErrorManager come from providers.
         */
        private ContentRemoteDataSource contentRemoteDataSource() {
            return new ContentRemoteDataSource(provideContentApiProvider.get(), errorManagerProvider.get(),
                    new InterfaceRequestBuilder(), interfaceResponseDeserializer(), new NoContentResponseHandler());
        }

        /**
         * Each call builds a fresh remote data source, a fresh local data source and new mapper
         * objects. Two repositories made here therefore share only what the providers hand out.
         * Because arguments are evaluated in order, the remote source is built before the local one.
         */
        private ContentRepository contentRepository() {
            return new ContentRepository(contentRemoteDataSource(), contentLocalDataSource(),
                    sharedPrefDataSourceProvider.get(), stickyPrefsRepository(), userRepositoryProvider.get(),
                    userLanguageRepositoryProvider.get(), timeUtilsProvider.get(), pagingRemoteMediatorFactory(),
                    loggerProvider.get(), new ContentActivityGroupMapper(), edhsBannerMapper(),
                    new RecentPlayedMapper(), new TopicCategoryMapper(), new TopicMapper(), contentInterfaceMapper(),
                    new ContentTileDomainMapper(), new LeveledSessionTimelineMapper(), new NarratorMapper(),
                    collectionContentMapper(), new ContentActivityMapper(), new InterfaceDescriptorMapper());
        }

        private ContentShareRemoteDataSource contentShareRemoteDataSource() {
            return new ContentShareRemoteDataSource(provideContentShareApiProvider.get());
        }

        /**
         * New ContentSharing per call, built from the current user and user-language repositories.
         */
        private ContentSharing contentSharing() {
            return new ContentSharing(userLanguageRepositoryProvider.get(), userRepositoryProvider.get());
        }

        /**
         * Each call wraps the shared Gson from the provider in a new mapper.
         */
        private ContentTagsMapper contentTagsMapper() {
            return new ContentTagsMapper(provideGsonProvider.get());
        }

        /**
         * Calls contentRepository(), so every mapper made here carries its own ContentRepository along
         * with that repository's remote and local data sources. As a result, edhsModuleRepository()
         * and dynamicPlaylistFavoritesRecentRepository() do not share one repository instance.
         */
        private ContentTileMapper contentTileMapper() {
            return new ContentTileMapper(contentRepository(), favoritesRepository(), stringProvider.get(),
                    contentTagsMapper(), experimenterManagerProvider.get());
        }

        /**
         * Wraps the WorkManager from the provider. A new wrapper is made per call.
         */
        private ContentWorkManager contentWorkManager() {
            return new ContentWorkManager(workManagerProvider.get());
        }

        // Static accessors to this component's private members.
        public static ApiDaggerModule accessApiDaggerModule(SingletonCImpl impl) {
            return impl.apiDaggerModule;
        }

        /**
         * Returns the raw DependencyProvider type, so the caller must cast the result of get(). A
         * wrong cast fails only at run time, with ClassCastException.
         */
        public static Provider accessHeroModuleRepositoryProvider(SingletonCImpl impl) {
            return impl.heroModuleRepositoryProvider;
        }

        public static Provider accessProvideChallengeRetrofitProvider(SingletonCImpl impl) {
            return impl.provideChallengeRetrofitProvider;
        }

        public static Provider accessProvidePlatformNetworkRestrictionsProvider(SingletonCImpl impl) {
            return impl.providePlatformNetworkRestrictionsProvider;
        }

        public static Provider accessSurveyRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.surveyRemoteDataSourceProvider;
        }

        /**
         * Unlike the provider accessors, this returns whatever the factory method yields on each call,
         * not a DependencyProvider.
         */
        public static GingerAccountDeleteRemoteDataSource accessGingerAccountDeleteRemoteDataSource(SingletonCImpl impl) {
            return impl.gingerAccountDeleteRemoteDataSource();
        }

        public static SubscriptionProductMapper accessSubscriptionProductMapper(SingletonCImpl impl) {
            return impl.subscriptionProductMapper();
        }

        /**
         * New calculator per call. Its only input is TimeUtils.
         */
        private DayScheduleReminderTimeCalculator dayScheduleReminderTimeCalculator() {
            return new DayScheduleReminderTimeCalculator(timeUtilsProvider.get());
        }

        /**
         * Reads three providers on each call: shared prefs, the feature-flag header cache and the user
         * repository.
         */
        private DaysInExperimentCounter daysInExperimentCounter() {
            return new DaysInExperimentCounter(sharedPrefDataSourceProvider.get(), featureFlagHeaderCacheProvider.get(),
                    userRepositoryProvider.get());
        }

        /**
         * Gets its own ContentLocalDataSource, not the one held by any ContentRepository. The Context
         * is read from applicationContextModule each time this runs. The two mappers are new instances
         * as well.
         */
        private DeleteContentInteractor deleteContentInteractor() {
            return new DeleteContentInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), contentLocalDataSource(),
                    fileManager(), loggerProvider.get(), new ContentActivityGroupMapper(), new ContentActivityMapper());
        }

        /**
         * Builds a new ContentTileMapper, and so a new ContentRepository, every time it is called.
         */
        private DynamicPlaylistFavoritesRecentRepository dynamicPlaylistFavoritesRecentRepository() {
            return new DynamicPlaylistFavoritesRecentRepository(tabbedContentModuleRepository(),
                    new TabbedContentMapper(), contentTileMapper());
        }

        private DynamicPlaylistHeaderRepository dynamicPlaylistHeaderRepository() {
            return new DynamicPlaylistHeaderRepository(stringProvider.get(), userRepositoryProvider.get(),
                    timeUtilsProvider.get());
        }

        /**
         * Receives the database alongside the section DAO. The same database provider also feeds
         * contentLocalDataSource().
         */
        private DynamicPlaylistSectionLocalDataSource dynamicPlaylistSectionLocalDataSource() {
            return new DynamicPlaylistSectionLocalDataSource(provideDynamicPlaylistSectionDaoProvider.get(),
                    provideRoomDatabaseProvider.get());
        }

        /**
         * Each call creates its own ContentTileDomainMapper; it is not shared with contentRepository()
         * or edhsMapper().
         */
        private DynamicPlaylistSectionMapper dynamicPlaylistSectionMapper() {
            return new DynamicPlaylistSectionMapper(new ContentTileDomainMapper());
        }

        /**
         * Built from the section API and the shared ErrorManager; a new instance per call.
         */
        private DynamicPlaylistSectionRemoteDataSource dynamicPlaylistSectionRemoteDataSource() {
            return new DynamicPlaylistSectionRemoteDataSource(provideDynamicPlaylistSectionApiProvider.get(),
                    errorManagerProvider.get());
        }

        /**
         * A costly call. It builds a remote source and a local source for dynamic playlist sections, a
         * separate ContentLocalDataSource, a mapper and a ContentSharing, then reads eleven providers.
         * Repeated calls repeat all of that work.
         */
        private DynamicPlaylistSectionRepository dynamicPlaylistSectionRepository() {
            return new DynamicPlaylistSectionRepository(dynamicPlaylistSectionRemoteDataSource(),
                    dynamicPlaylistSectionLocalDataSource(), contentAggregationRepositoryProvider.get(),
                    userRepositoryProvider.get(), timeUtilsProvider.get(), contentLocalDataSource(),
                    contentInteractor(), experimenterManagerProvider.get(), stringProvider.get(),
                    dynamicFontManagerProvider.get(), mobileServicesManagerProvider.get(),
                    contentShareRepositoryProvider.get(), contentSharing(), loggerProvider.get(),
                    dynamicPlaylistSectionMapper(), userLanguageRepositoryProvider.get());
        }

        public static Provider accessAppBuildProvider(SingletonCImpl impl) {
            return impl.appBuildProvider;
        }

        public static Provider accessHeroRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.heroRemoteDataSourceProvider;
        }

        public static Provider accessProvideChallengesGsonProvider(SingletonCImpl impl) {
            return impl.provideChallengesGsonProvider;
        }

        public static Provider accessProvidePlatformTrackingServiceProvider(SingletonCImpl impl) {
            return impl.providePlatformTrackingServiceProvider;
        }

        public static Provider accessTabLayoutDaoProvider(SingletonCImpl impl) {
            return impl.tabLayoutDaoProvider;
        }

        public static GingerScheduleModuleRepository accessGingerScheduleModuleRepository(SingletonCImpl impl) {
            return impl.gingerScheduleModuleRepository();
        }

        public static SubscriptionRepository accessSubscriptionRepository(SingletonCImpl impl) {
            return impl.subscriptionRepository();
        }

        /**
         * Both inner mappers are made here, separate from the ContentActivityGroupMapper and
         * ContentActivityMapper that contentRepository() passes in directly.
         */
        private EdhsBannerMapper edhsBannerMapper() {
            return new EdhsBannerMapper(new ContentActivityGroupMapper(), new ContentActivityMapper());
        }

        /**
         * One new local source per call, wrapping the DAO from the provider.
         */
        private EdhsLocalDataSource edhsLocalDataSource() {
            return new EdhsLocalDataSource(edhsDaoProvider.get());
        }

        /**
         * Gets its own new ContentTileDomainMapper, in the same way as dynamicPlaylistSectionMapper().
         */
        private EdhsMapper edhsMapper() {
            return new EdhsMapper(new ContentTileDomainMapper());
        }

        /**
         * Builds a remote source, a local source, a mapper and a ContentTileMapper. The
         * ContentTileMapper brings a whole ContentRepository graph with it, so each call constructs a
         * large tree.
         */
        private EdhsModuleRepository edhsModuleRepository() {
            return new EdhsModuleRepository(edhsRemoteDataSource(), edhsLocalDataSource(), userRepositoryProvider.get(),
                    timeUtilsProvider.get(), contentTileMapper(), dynamicFontManagerProvider.get(),
                    loggerProvider.get(), edhsMapper());
        }

        /**
         * Pairs the Edhs API with the same ErrorManager provider used by the other remote sources.
         */
        private EdhsRemoteDataSource edhsRemoteDataSource() {
            return new EdhsRemoteDataSource(provideEdhsApiProvider.get(), errorManagerProvider.get());
        }

        /**
         * New helper per call, built from the language-preference and user repositories.
         */
        private EdhsUtils edhsUtils() {
            return new EdhsUtils(languagePreferenceRepositoryProvider.get(), userRepositoryProvider.get());
        }

        private Provider<PlatformService> providesPlatformServiceProvider;
        private Provider<List<Initializer>> providesInitializersProvider;

        private Provider<TimeOfDayRepository> timeOfDayRepositoryProvider;

        private Provider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;

        private Provider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;

        private Provider<TracerManager> tracerManagerProvider;

        /**
         * The four module fields are final: they are set once for this component and are never
         * reassigned here. The methods below read them directly instead of through a provider.
         */
        private final SentryWrapperModule sentryWrapperModule;

        private final AppModule appModule;

        /**
         * Kept as a field because getApiHostProvider() asks this module for the host on every call
         * rather than once.
         */
        private final HostModule hostModule;

        /**
         * The static accessors take the component as an argument so code outside this class can reach
         * its private fields and methods. They return the provider itself rather than a value, so the
         * caller decides when to call get().
         */
        public static Provider getAppLifecycleEventTrackerProvider(SingletonCImpl impl) {
            return impl.appLifecycleEventTrackerProvider;
        }

        public static HostModule getHostModule(SingletonCImpl impl) {
            return impl.hostModule;
        }

        public static Provider getProvideClipboardManagerProvider(SingletonCImpl impl) {
            return impl.provideClipboardManagerProvider;
        }

        public static Provider getProvideProgressionApiProvider(SingletonCImpl impl) {
            return impl.provideProgressionApiProvider;
        }

        public static Provider getTimeOfDayRepositoryProvider(SingletonCImpl impl) {
            return impl.timeOfDayRepositoryProvider;
        }

        /**
         * Calls the private builder, so each call returns a new GingerSideDoorModuleRepository.
         */
        public static GingerSideDoorModuleRepository getGingerSideDoorModuleRepository(SingletonCImpl impl) {
            return impl.gingerSideDoorModuleRepository();
        }

        public static TabbedContentModuleRepository getTabbedContentModuleRepository(SingletonCImpl impl) {
            return impl.tabbedContentModuleRepository();
        }

        private FavoritesRemoteDataSource favoritesRemoteDataSource() {
            return new FavoritesRemoteDataSource(provideFavoritesApiProvider.get());
        }

        /**
         * The remote data source is built fresh on each call. Shared prefs, user data and WorkManager
         * come from their providers.
         */
        private FavoritesRepository favoritesRepository() {
            return new FavoritesRepository(favoritesRemoteDataSource(), sharedPrefDataSourceProvider.get(),
                    userRepositoryProvider.get(), workManagerProvider.get());
        }

        private FeaturedRecentLocalDataSource featuredRecentLocalDataSource() {
            return new FeaturedRecentLocalDataSource(provideRecentDaoProvider.get(), provideFeaturedDaoProvider.get());
        }

        /**
         * Seven positional arguments. The local and remote data sources are built fresh on each call,
         * and so is the ContentTileDomainMapper.
         */
        private FeaturedRecentModuleRepository featuredRecentModuleRepository() {
            return new FeaturedRecentModuleRepository(featuredRecentLocalDataSource(), featuredRecentRemoteDataSource(),
                    userRepositoryProvider.get(), contentTileMapper(), stringProvider.get(), loggerProvider.get(),
                    new ContentTileDomainMapper());
        }

        private FeaturedRecentRemoteDataSource featuredRecentRemoteDataSource() {
            return new FeaturedRecentRemoteDataSource(provideFeaturedRecentApiProvider.get(),
                    errorManagerProvider.get());
        }

        /**
         * The file manager gets the application context from applicationContextModule, not an activity
         * context. It can therefore be held by long-lived objects without tying them to a screen.
         */
        private FentenoWrapperImpl fentenoWrapperImpl() {
            return new FentenoWrapperImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), (UserRepository) userRepositoryProvider.get(), (Logger) loggerProvider.get());
        }

        private FileManager fileManager() {
            return new FileManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), storageDirectoryProvider(),
                    provideCleanDataProvider.get(), loggerProvider.get());
        }

        /**
         * Every provider is read into a local first and checked against null before the constructor
         * runs. Each check is labelled with the constructor parameter name, so the label still matches
         * if the locals are renamed. Keep the checks and the argument order in step with
         * FlutterEngineManagerImpl's constructor.
         */
        private FlutterEngineManager flutterEngineManager() {
            PlatformService platformService = providesPlatformServiceProvider.get();
            FlavorProvider flavorProvider = provideFlavourProvider.get();
            ModulePackageInfoService modulePackageInfoService = provideModulePackageInfoServiceProvider.get();
            SharedPrefsDataSource sharedPrefsDataSource = sharedPrefDataSourceProvider.get();
            FlutterEngine flutterEngine = provideFlutterEngineProvider.get();
            TracerManager tracerManager = tracerManagerProvider.get();
            Logger logger = loggerProvider.get();
            // The checks run in parameter order. The first null value is the one reported.
            Intrinsics.checkNotNullParameter(platformService, "platformService");
            Intrinsics.checkNotNullParameter(flavorProvider, "flavorProvider");
            Intrinsics.checkNotNullParameter(modulePackageInfoService, "modulePackageInfoService");
            Intrinsics.checkNotNullParameter(sharedPrefsDataSource, "sharedPrefsDataSource");
            Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
            Intrinsics.checkNotNullParameter(tracerManager, "tracerManager");
            Intrinsics.checkNotNullParameter(logger, "logger");
            return new FlutterEngineManagerImpl(platformService, flavorProvider, modulePackageInfoService,
                    sharedPrefsDataSource, flutterEngine, tracerManager, logger);
        }

        public static AppModule getAppModule(SingletonCImpl impl) {
            return impl.appModule;
        }

        public static Provider<HsNotificationManager> getHsNotificationManagerProvider(SingletonCImpl impl) {
            return impl.hsNotificationManagerProvider;
        }

        public static Provider getProvideCommunityApiProvider(SingletonCImpl impl) {
            return impl.provideCommunityApiProvider;
        }

        public static Provider getProvidePushNotificationServiceProvider(SingletonCImpl impl) {
            return impl.providePushNotificationServiceProvider;
        }

        public static Provider<TimeUtils> getTimeUtilsProvider(SingletonCImpl impl) {
            return impl.timeUtilsProvider;
        }

        /**
         * Each call builds a whole new GoalSettingsManager, including a fresh reminder manager and
         * reminder repository beneath it.
         */
        public static GoalSettingsManager getGoalSettingsManager(SingletonCImpl impl) {
            return impl.goalSettingsManager();
        }

        public static TodayTabTracker getTodayTabTracker(SingletonCImpl impl) {
            return impl.todayTabTracker();
        }

        private GingerAccountDeleteRemoteDataSource gingerAccountDeleteRemoteDataSource() {
            return new GingerAccountDeleteRemoteDataSource(provideGingerAccountDeleteApiProvider.get());
        }

        /**
         * The Sentry wrapper and the IO dispatcher come from static factory calls, not from a
         * DependencyProvider field. ioDispatcherProvider is not used here, even though it exists.
         */
        private GingerScheduleModuleRepository gingerScheduleModuleRepository() {
            return new GingerScheduleModuleRepository(gingerScheduleRemoteDataSource(),
                    new GingerScheduleContentModelFactory(), packageInstallManager(),
                    SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private GingerScheduleRemoteDataSource gingerScheduleRemoteDataSource() {
            return new GingerScheduleRemoteDataSource(provideGingerSchedulingApiProvider.get());
        }

        private GingerSideDoorModuleRepository gingerSideDoorModuleRepository() {
            return new GingerSideDoorModuleRepository(sharedPrefDataSourceProvider.get(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private GoalSettingHelper goalSettingHelper() {
            return new GoalSettingHelper(timeUtilsProvider.get());
        }

        /**
         * goalSettingsReminderManager() is invoked on every call, so a manager never shares its
         * reminder chain with another manager.
         */
        private GoalSettingsManager goalSettingsManager() {
            return new GoalSettingsManager(variationExperimenter(), sharedPrefDataSourceProvider.get(),
                    goalSettingsReminderManager());
        }

        private GoalSettingsModuleRemoteDataSource goalSettingsModuleRemoteDataSource() {
            return new GoalSettingsModuleRemoteDataSource(provideGoalSettingsApiProvider.get(),
                    errorManagerProvider.get());
        }

        /**
         * goalSettingsManager() here builds its own manager. Two repositories built from this method
         * therefore hold two separate managers, and nothing is shared through this path.
         */
        private GoalSettingsModuleRepository goalSettingsModuleRepository() {
            return new GoalSettingsModuleRepository(goalSettingsModuleRemoteDataSource(), goalSettingsManager(),
                    goalSettingHelper());
        }

        /**
         * Chains four dependencies: the reminder repository, the scheduler, the time calculator and
         * the logger. Each call builds a new repository and a new time calculator.
         */
        private GoalSettingsReminderManager goalSettingsReminderManager() {
            return new GoalSettingsReminderManager(goalSettingsReminderRepository(), reminderScheduler(),
                    dayScheduleReminderTimeCalculator(), loggerProvider.get());
        }

        /**
         * Gson comes from its provider here. The repository uses that instance, not one created
         * locally.
         */
        private GoalSettingsReminderRepository goalSettingsReminderRepository() {
            return new GoalSettingsReminderRepository(sharedPrefDataSourceProvider.get(), stringProvider.get(),
                    provideGsonProvider.get(), remindersRemoteDataSource(),
                    loggerProvider.get());
        }

        private GroupMeditationBasecampModuleRepository groupMeditationBasecampModuleRepository() {
            return new GroupMeditationBasecampModuleRepository(variationExperimenter());
        }

        /**
         * The entry-point repository and the module repository each call groupMeditationRepository(),
         * so each holds its own GroupMeditationRepository and remote data source.
         */
        private GroupMeditationEntryPointModuleRepository groupMeditationEntryPointModuleRepository() {
            return new GroupMeditationEntryPointModuleRepository(groupMeditationRepository(), variationExperimenter());
        }

        private GroupMeditationModuleRepository groupMeditationModuleRepository() {
            return new GroupMeditationModuleRepository(groupMeditationRepository(), variationExperimenter());
        }

        private GroupMeditationRemoteDataSource groupMeditationRemoteDataSource() {
            return new GroupMeditationRemoteDataSource(provideGroupMeditationApiProvider.get(),
                    errorManagerProvider.get());
        }

        private GroupMeditationRepository groupMeditationRepository() {
            return new GroupMeditationRepository(groupMeditationRemoteDataSource(), userRepositoryProvider.get(),
                    workManagerProvider.get(), sharedPrefDataSourceProvider.get());
        }

        /**
         * Eleven constructor arguments, in a fixed positional order. Three of them come from builders
         * called afresh on each invocation: stressProgramReminderManager(),
         * shelvesExperimenterHelper() and guidedProgramRepository(). The dispatcher comes from the
         * static factory, not from ioDispatcherProvider.
         */
        private GuidedProgramManager guidedProgramManager() {
            return new GuidedProgramManager(stressProgramReminderManager(), shelvesExperimenterHelper(),
                    layerExperimenter(), experimenterManagerProvider.get(), variationExperimenter(),
                    sharedPrefDataSourceProvider.get(), timeUtilsProvider.get(), userLanguageRepositoryProvider.get(),
                    userRepositoryProvider.get(), guidedProgramRepository(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private GuidedProgramModuleRemoteDataSource guidedProgramModuleRemoteDataSource() {
            return new GuidedProgramModuleRemoteDataSource(provideGuidedProgramModuleApiProvider.get(),
                    userRepositoryProvider.get());
        }

        /**
         * guidedProgramRepository() is reached twice here. It is called once directly and once inside
         * guidedProgramManager(). The manager and this module repository therefore hold two distinct
         * GuidedProgramRepository instances, each with its own GuidedProgramStore.
         */
        private GuidedProgramModuleRepository guidedProgramModuleRepository() {
            return new GuidedProgramModuleRepository(guidedProgramModuleRemoteDataSource(), guidedProgramManager(),
                    guidedProgramRepository(), brazeUserManager());
        }

        /**
         * A new NoContentResponseHandler is created for each remote data source.
         */
        private GuidedProgramRemoteDataSource guidedProgramRemoteDataSource() {
            return new GuidedProgramRemoteDataSource(provideGuidedProgramApiProvider.get(), errorManagerProvider.get(),
                    new NoContentResponseHandler());
        }

        /**
         * A new GuidedProgramStore is created on every call, so a store is never shared between
         * repository instances built here.
         */
        private GuidedProgramRepository guidedProgramRepository() {
            return new GuidedProgramRepository(new GuidedProgramStore(), contentInteractor(),
                    guidedProgramRemoteDataSource());
        }

        public static Provider<String> getAppVersionNameProvider(SingletonCImpl impl) {
            return impl.appVersionNameProvider;
        }

        public static Provider<HttpClient> getHttpClientProvider(SingletonCImpl impl) {
            return impl.httpClientProvider;
        }

        public static Provider getProvideCommunityDiscussionsApiProvider(SingletonCImpl impl) {
            return impl.provideCommunityDiscussionsApiProvider;
        }

        public static Provider getProvideReferralsApiProvider(SingletonCImpl impl) {
            return impl.provideReferralsApiProvider;
        }

        public static Provider getTopicModeModuleLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.topicModeModuleLocalDataSourceProvider;
        }

        public static GoalSettingsModuleRepository getGoalSettingsModuleRepository(SingletonCImpl impl) {
            return impl.goalSettingsModuleRepository();
        }

        public static UpsellLocalDataSource getUpsellLocalDataSource(SingletonCImpl impl) {
            return impl.upsellLocalDataSource();
        }

        /**
         * The Dart executor is checked against null before the launch service is built, under the
         * label "dartExecutor".
         */
        private HSFeatureLaunchService hSFeatureLaunchService() {
            DartExecutor dartExecutor = provideDartExecutorProvider.get();
            Intrinsics.checkNotNullParameter(dartExecutor, "dartExecutor");
            return new HSFeatureLaunchService(dartExecutor);
        }

        /**
         * The tracker is checked under the label "mindfulTracker", not under the local name. The
         * declared type is HSTrackingService, but the object returned is a MindfulTrackingService.
         */
        private HSTrackingService hSTrackingService() {
            MindfulTracker tracker = provideMindfulTrackerProvider.get();
            Intrinsics.checkNotNullParameter(tracker, "mindfulTracker");
            return new MindfulTrackingService(tracker);
        }

        /**
         * The worker factory is given the map of child worker factories keyed by class. The map is
         * built again on every call.
         */
        private HeadspaceWorkerFactory headspaceWorkerFactory() {
            return new HeadspaceWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
        }

        /**
         * ContentTileDomainMapper and TopicMapper are created directly. Only the content tile mapper
         * goes through its own builder.
         */
        private HeroMapper heroMapper() {
            return new HeroMapper(new ContentTileDomainMapper(), contentTileMapper(), new TopicMapper());
        }

        /**
         * Wraps the same Sentry wrapper factory call used by gingerScheduleModuleRepository(). The two
         * call sites receive whatever that factory returns on each call.
         */
        private HsSentryInterceptor hsSentryInterceptor() {
            return new HsSentryInterceptor(
                    SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule));
        }

        public static Provider<String[]> getAppVersionPartsProvider(SingletonCImpl impl) {
            return impl.appVersionPartsProvider;
        }

        public static Provider getIoDispatcherProvider(SingletonCImpl impl) {
            return impl.ioDispatcherProvider;
        }

        public static Provider<ConnectivityManager> getProvideConnectivityManagerProvider(SingletonCImpl impl) {
            return impl.provideConnectivityManagerProvider;
        }

        public static Provider<Retrofit> getProvideRetrofitProvider(SingletonCImpl impl) {
            return impl.provideRetrofitProvider;
        }

        public static Provider getTopicModeModuleRemoteDataSourceProvider(SingletonCImpl impl) {
            return impl.topicModeModuleRemoteDataSourceProvider;
        }

        public static GoalSettingsReminderManager getGoalSettingsReminderManager(SingletonCImpl impl) {
            return impl.goalSettingsReminderManager();
        }

        public static UpsellRemoteDataSource getUpsellRemoteDataSource(SingletonCImpl impl) {
            return impl.upsellRemoteDataSource();
        }

        /**
         * Every binding is reached through a SwitchingProvider that holds the component and an integer
         * id. The id alone picks what is built. Generic type arguments are erased at run time, so an
         * id paired with the wrong field still compiles and only fails where the value is used as the
         * field's type.
         */
        private void initialize(final ApiDaggerModule apiDaggerModuleParam,
                final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
                final AuthManagerModule authManagerModuleParam,
                final AuthenticationLibraryModule authenticationLibraryModuleParam,
                final BrazeBroadcastDaggerModule brazeBroadcastDaggerModuleParam,
                final CareNavigationModule careNavigationModuleParam,
                final ContentAggregationModule contentAggregationModuleParam,
                final DatabaseModule databaseModuleParam,
                final DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModuleParam,
                final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
                final GingerHostModule gingerHostModuleParam,
                final GooglePlayAvailableModule googlePlayAvailableModuleParam,
                final GoogleStoreModule googleStoreModuleParam, final HostModule hostModuleParam,
                final LayoutDaggerModule layoutDaggerModuleParam, final LoggerModule loggerModuleParam,
                final MParticleFirerModule mParticleFirerModuleParam,
                final MainModule mainModuleParam,
                final ModulePackageInfoServiceModule modulePackageInfoServiceDIParam, final NetworkModule networkModuleParam,
                final PackageInstallManagerModule packageInstallManagerModuleParam,
                final PlatformRestrictionsModule platformRestrictionsModuleParam,
                final SentryWrapperModule sentryWrapperModuleParam,
                final SharedPrefsModule sharedPrefsModuleParam, final SplashModule splashModuleParam,
                final StartupModule startupModuleParam, final StripeApiModule stripeApiModuleParam,
                final SubscriptionModule subscriptionModuleParam,
                final TrackingModule trackingModuleParam, final UserDaggerModule userDaggerModuleParam,
                final WorkManagerModule workManagerModuleParam) {
            // Assignment order does not follow the ids: the attribution listener (3) comes before
            // MParticle (2), and the master key (11) before the encrypted prefs (10). When moving lines,
            // keep each id with its own field.
            this.provideAttributionListenerProvider = DoubleCheck.provider(new SwitchingProvider<MParticleAttributionListener>(singletonCImpl, 3));
            this.provideMParticleProvider = DoubleCheck.provider(new SwitchingProvider<MParticle>(singletonCImpl, 2));
            this.provideTelephonyManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 5));
            this.provideAccessibilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccessibilityManager>(singletonCImpl, 6));
            this.masterKeyProvider = DoubleCheck.provider(new SwitchingProvider<MasterKey>(singletonCImpl, 11));
            this.encryptedSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 10));
            this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(singletonCImpl, 13));
            this.sharedPrefsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 15));
            this.objectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 14));
            this.sharedPrefDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            this.timeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            this.provideDailyUniqueEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<DailyUniqueEventManager>(singletonCImpl, 7));
            this.provideFlavourProvider = DoubleCheck.provider(new SwitchingProvider<FlavorProvider>(singletonCImpl, 19));
            this.statsigWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            this.provideUserSettingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            this.userLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            this.provideAuth0Provider = DoubleCheck.provider(new SwitchingProvider<Auth0>(singletonCImpl, 31));
            this.authenticationApiClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationAPIClient>(singletonCImpl, 30));
            this.sharedPrefsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            this.provideCredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsManager>(singletonCImpl, 33));
            this.provideSecureCredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
            this.provideCredentialsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsFactory>(singletonCImpl, 32));
            this.webAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            this.userLanguageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            this.provideAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 29));
            this.provideExperimenterRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterRoomDatabase>(singletonCImpl, 41));
            this.provideFeatureFlagsDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagDao>(singletonCImpl, 40));
            this.experimenterLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterLocalDataSource>(singletonCImpl, 39));
            this.userLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            this.featureFlagHeaderCacheProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagHeaderCache>(singletonCImpl, 38));
            // This provider's value is an array of version parts; it sits next to the version name (55)
            // and build number (56) providers but uses its own id, 43.
            this.appVersionPartsProvider = DoubleCheck.provider(new SwitchingProvider<String[]>(singletonCImpl, 43));
            this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 28));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 27));
            this.provideKotlinSerializationProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 44));
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            this.errorManagerProvider = DoubleCheck.provider(new SwitchingProvider<ErrorManager>(singletonCImpl, 45));
            this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            // The Ginger client (51) and its Retrofit instance (50) have their own ids, separate from
            // the general OkHttpClient (27) and Retrofit (26). Both clients share the OkHttpClient type,
            // so only the id tells them apart.
            this.provideGingerOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 51));
            this.provideGingerMobileApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 50));
            this.provideGingerSubscriptionApiProvider = DoubleCheck.provider(new SwitchingProvider<GingerSubscriptionApi>(singletonCImpl, 49));
            this.gingerSubscriptionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GingerSubscriptionRemoteDataSource>(singletonCImpl, 48));
            this.careRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CareRepositoryImpl>(singletonCImpl, 47));
            this.stringProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManagerCompat>(singletonCImpl, 54));
            this.hsNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<HsNotificationManager>(singletonCImpl, 52));
            this.appVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 55));
            this.appBuildProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(singletonCImpl, 56));
            this.trackingAttributesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            this.statsigManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            this.statsigLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            // MindfulTracker gets a DelegateFactory placeholder before the statsig, experimenter,
            // survey, feedback and firer providers are assigned. Its real binding is attached only after
            // the analytic log catcher below.
            this.provideMindfulTrackerProvider = new DelegateFactory<>();
            this.statsigExperimenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            this.experimenterManagerProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterManager>(singletonCImpl, 59));
            this.userSurveyManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            this.pririmexFeedbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            this.userSurveyEventTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            // The firer is assigned after the MindfulTracker placeholder exists but before that
            // placeholder gets its delegate.
            this.provideMParticleFirerProvider = DoubleCheck.provider(new SwitchingProvider<MindfulFirer>(singletonCImpl, 1));
            this.analyticLogCatcherProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticLogCatcher>(singletonCImpl, 62));
            // The MindfulTracker provider is part of a dependency cycle, so its delegate is set only once, here.
            Provider<MindfulTracker> provideMindfulTrackerProvider = this.provideMindfulTrackerProvider;
            // Id 0 is the real MindfulTracker binding. It is wrapped like every other singleton but
            // handed to the placeholder instead of being stored in a field.
            Provider mindfulTrackerDelegate = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            // The cast assumes the field still holds the DelegateFactory created earlier in this method.
            // Putting any other provider into the field between the two points would make this fail with
            // a ClassCastException.
            DelegateFactory delegateFactory = (DelegateFactory) provideMindfulTrackerProvider;
            // If the placeholder already has a delegate, initialization stops here. It does not quietly
            // replace the MindfulTracker binding that earlier readers of the placeholder would see.
            // The field itself is not reassigned: it stays the same DelegateFactory object, which now
            // holds the id-0 provider. Anything that already refers to the field keeps referring to the
            // same object.
            DelegateFactory.setDelegate(delegateFactory, mindfulTrackerDelegate);
            this.layoutRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<LayoutRemoteDataSourceImpl>(singletonCImpl, 65));
            this.provideLayoutServiceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LayoutDao>(singletonCImpl, 67));
            this.tabLayoutDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            this.layoutLocalDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<LayoutLocalDataSourceImpl>(singletonCImpl, 66));
            this.provideHeroDaoProvider = DoubleCheck.provider(new SwitchingProvider<HeroDao>(singletonCImpl, 71));
            this.heroLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HeroLocalDataSource>(singletonCImpl, 70));
            this.provideHeroApiProvider = DoubleCheck.provider(new SwitchingProvider<HeroApi>(singletonCImpl, 73));
            this.heroRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HeroRemoteDataSource>(singletonCImpl, 72));
            this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 74));
            // From the content API onward, ids run 74 through 101 in assignment order. Adding a binding
            // in this block means picking an id not already used above.
            this.provideContentInfoAuthorSelectGenderModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoAuthorSelectGenderModuleDao>(singletonCImpl, 75));
            this.provideContentInfoDownloadModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoDownloadModuleDao>(singletonCImpl, 76));
            this.provideContentInfoHeaderModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoHeaderModuleDao>(singletonCImpl, 77));
            this.provideContentInfoHeaderSimpleModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoHeaderMinimalModuleDao>(singletonCImpl, 78));
            this.provideContentInfoCollectionContentModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoCollectionContentModuleDao>(singletonCImpl, 79));
            this.provideContentInfoTechniquesModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoTechniquesModuleDao>(singletonCImpl, 80));
            this.provideContentTileDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentTileDao>(singletonCImpl, 81));
            this.provideContentInfoSkeletonDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoSkeletonDao>(singletonCImpl, 82));
            this.provideContentTopicDaoProvider = DoubleCheck.provider(new SwitchingProvider<TopicDao>(singletonCImpl, 83));
            this.provideTopicCategoryWithContentTileJoinDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
            this.provideTopicCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
            this.provideContentInfoModuleDescriptorDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoModuleDescriptorDao>(singletonCImpl, 86));
            this.provideActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ActivityGroupDao>(singletonCImpl, 87));
            this.provideUserActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
            this.provideOrderedActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
            this.provideLeveledSessionTimelineDaoProvider = DoubleCheck.provider(new SwitchingProvider<LeveledSessionTimelineDao>(singletonCImpl, 90));
            this.provideMediaItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaItemDao>(singletonCImpl, 91));
            this.provideUserContentDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
            this.provideMediaItemDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaItemDownloadDao>(singletonCImpl, 93));
            this.provideUserActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
            this.userActivityTrackingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
            this.contentActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentActivityGroupDao>(singletonCImpl, 96));
            this.contentActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentActivityDao>(singletonCImpl, 97));
            this.edhsBannerDaoProvider = DoubleCheck.provider(new SwitchingProvider<EdhsBannerDao>(singletonCImpl, 98));
            this.provideRecentlyPlayedDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
            this.provideNarratorModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<NarratorModuleDao>(singletonCImpl, 100));
            this.provideNarratorsEdhsInfoModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
        }

        // Second batch of provider setup; providers wrapped in DoubleCheckProvider are scoped singletons.
        private void initialize2(ApiDaggerModule apiDaggerModuleParam, AppModule appModuleParam,
                ApplicationContextModule applicationContextModuleParam, AuthManagerModule authManagerModuleParam,
                AuthenticationLibraryModule authenticationLibraryModuleParam,
                BrazeBroadcastDaggerModule brazeBroadcastDaggerModuleParam, CareNavigationModule careNavigationModuleParam,
                ContentAggregationModule contentAggregationModuleParam, DatabaseModule databaseModuleParam,
                DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModuleParam, ExperimenterDatabaseModule experimenterDatabaseModuleParam,
                GingerHostModule gingerHostModuleParam, GooglePlayAvailableModule googlePlayAvailableModuleParam,
                GoogleStoreModule googleStoreModuleParam, HostModule hostModuleParam,
                LayoutDaggerModule layoutDaggerModuleParam, LoggerModule loggerModuleParam,
                MParticleFirerModule mParticleFirerModuleParam, MainModule mainModuleParam,
                ModulePackageInfoServiceModule modulePackageInfoServiceDIParam, NetworkModule networkModuleParam,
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
            provideInterfaceDescriptorDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
            providePlayableAssetsListDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
            provideAudioPlayerDualChannelDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
            provideVideoPlaylistPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
            provideContentCompletionDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
            providePlayableAssetConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
            provideAudioPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
            provideVideoPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
            provideSingleLevelSessionTimelineDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
            // The database provider is id 111, yet it is assigned after the DAO providers 102 to
            // 110. Order in this method is therefore not a strict dependency order. What matters
            // is that every field is set before anything calls get().
            roomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
            providePaginationRemoteKeysDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
            provideFavoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
            workManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
            // Id 69 falls outside this batch's 102–198 range. Ids key the binding, not the
            // position in this method, so an id can sit anywhere as long as it stays unique.
            heroModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
            provideRecentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
            provideFeaturedDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
            provideFeaturedRecentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
            tabbedContentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
            provideTabbedContentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
            // The topic-mode group is assigned leaf first. DAO 122 and local source 121 come
            // first, then API 124 and remote source 123, and repository 120 comes last.
            provideTopicModeModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
            topicModeModuleLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
            provideTopicModeModuleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
            topicModeModuleRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
            topicModeModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
            provideGroupMeditationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
            provideChallengeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
            // This is a chain in falling id order. The Gson at 129 is assigned first, then the
            // Retrofit at 128, then the challenge API at 127.
            provideChallengesGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    129));
            provideChallengeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
            provideChallengeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
            provideEdhsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
            edhsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
            resourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
            dynamicFontManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
            provideRecentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
            provideUpsellProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
            provideUpsellDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
            upsellModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
            provideWakeUpApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
            // The content-aggregation group sets API 141, remote source 140 and CleanData 142
            // before repository 139.
            provideContentAggregationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
            contentAggregationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
            provideCleanDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
            contentAggregationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
            provideWakeUpDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
            provideDynamicPlaylistSectionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
            provideDynamicPlaylistSectionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
            // These three are not wrapped in DoubleCheckProvider, unlike most fields here. If a
            // single shared instance is needed, wrap them the way their neighbours are wrapped.
            provideAdvertisingIdClientProvider = new SwitchingProvider<>(singletonCImpl, 148);
            provideGoogleApiAvailabilityProvider = new SwitchingProvider<>(singletonCImpl, 149);
            provideAppUpdateManagerProvider = new SwitchingProvider<>(singletonCImpl, 150);
            // The Play services manager (147) is assigned after the three unwrapped providers 148
            // to 150. The application id (151) and mobile services manager (146) follow it.
            googlePlayServicesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
            applicationIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
            mobileServicesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
            provideContentShareApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
            // The repository (152) is assigned after its API (153).
            contentShareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
            provideGuidedProgramModuleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
            alarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
            provideGuidedProgramApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
            provideCollectionsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
            provideCollectionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
            // Collections API 158 and DAO 159 precede repository 157.
            scrollableCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
            provideGoalSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
            provideUserRemindersApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
            provideGingerSchedulingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 163));
            // Retrofit 163 is assigned just before the scheduling API 162. This is the second
            // Retrofit binding in the graph.
            provideGingerSchedulingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
            providePackageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
            provideModeButtonsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
            careTabManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 166));
            // Id 64 is assigned here, far from its numeric neighbours. This placement is another
            // sign that ids do not have to match the order of assignment.
            layoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            languagePreferenceLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
            authLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 168));
            // The repository at 63 comes after local sources 167 and 168 in this method.
            languagePreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            tracerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
            debugMenuManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 170));
            appLifecycleEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 171));
            // This one is unwrapped (173) and is assigned just before the scoped notification
            // handler at 172.
            careTabBadgeHelperProvider = new SwitchingProvider<>(singletonCImpl, 173);
            brazeNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 172));
            provideConsentsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 174));
            ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 175));
            providesInitializersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 176));
            // The worker factory providers (177, 178, 183 to 188, 190 and 192) are all left
            // unwrapped. Each get() goes straight to its SwitchingProvider.
            factoryProvider = new SwitchingProvider<>(singletonCImpl, 177);
            // Ids 180, 181 and 182 are set before the download manager at 179. That manager is set
            // before factoryProvider2 at 178.
            playerCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
            userAgentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
            isThreadsOptimizationEnabledProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
            downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 179));
            factoryProvider2 = new SwitchingProvider<>(singletonCImpl, 178);
            factoryProvider3 = new SwitchingProvider<>(singletonCImpl, 183);
            factoryProvider4 = new SwitchingProvider<>(singletonCImpl, 184);
            factoryProvider5 = new SwitchingProvider<>(singletonCImpl, 185);
            factoryProvider6 = new SwitchingProvider<>(singletonCImpl, 186);
            factoryProvider7 = new SwitchingProvider<>(singletonCImpl, 187);
            // The engagement DAO (189) is set right before factoryProvider8 (188).
            provideContentEngagementDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 189));
            factoryProvider8 = new SwitchingProvider<>(singletonCImpl, 188);
            // The inbox DAO (191) is set right before factoryProvider9 (190).
            provideNotificationInboxDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 191));
            factoryProvider9 = new SwitchingProvider<>(singletonCImpl, 190);
            factoryProvider10 = new SwitchingProvider<>(singletonCImpl, 192);
            loggerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 193));
            // The Braze config builder is id 194. Utilities 196, 197 and 198 come next, and the
            // notification factory at 195 is assigned last.
            brazeConfigBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 194));
            brazeNotificationUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 196));
            brazeActionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 197));
            brazeUiUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 198));
            brazeNotificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 195));
        }

        /**
         * Despite its name, this field carries a provider of String.
         */
        private Provider<String> retentionOfferProvider;

        /**
         * Assigns the provider fields from id 199 up to id 293, and each id appears exactly once.
         * Every new entry needs an id that is not already used here, or two fields would be built from
         * the same SwitchingProvider id.
         */
        private void initialize3(ApiDaggerModule apiDaggerModule, AppModule appModule,
                ApplicationContextModule applicationContextModule, AuthManagerModule authManagerModule,
                AuthenticationLibraryModule authenticationLibraryModule,
                BrazeBroadcastDaggerModule brazeBroadcastDaggerModule, CareNavigationModule careNavigationModule,
                ContentAggregationModule contentAggregationModule, DatabaseModule databaseModule, DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule,
                ExperimenterDatabaseModule experimenterDatabaseModule, GingerHostModule gingerHostModule,
                GooglePlayAvailableModule googlePlayAvailableModule, GoogleStoreModule googleStoreModule,
                HostModule hostModule, LayoutDaggerModule layoutDaggerModule, LoggerModule loggerModule,
                MParticleFirerModule mParticleFirerModule, MainModule mainModule,
                ModulePackageInfoServiceModule modulePackageInfoServiceDI, NetworkModule networkModule,
                PackageInstallManagerModule packageInstallManagerModule,
                PlatformRestrictionsModule platformRestrictionsModule, SentryWrapperModule sentryWrapperModule,
                SharedPrefsModule sharedPrefsModule, SplashModule splashModule, StartupModule startupModule,
                StripeApiModule stripeApiModule, SubscriptionModule subscriptionModule, TrackingModule trackingModule,
                UserDaggerModule userDaggerModule, WorkManagerModule workManagerModule) {
            // The setup order does not follow the id order. Here 200 comes before 199, and later runs
            // such as 205, 204, 202 or 219, 218, 217, 216 place the larger id first. When adding a
            // field, put it next to its related run rather than sorting by id.
            this.accessibilityServiceAvailableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 200));
            this.headspaceInAppMessageManagerListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 199));
            this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 203));
            // Within this run the Retrofit provider (205) is set before the Auth0 API provider (204),
            // and that comes before the remote data source provider (202). The names give the chain
            // retrofit, then api, then data source, so the list is kept in that order.
            this.provideAuth0RetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
            this.provideAuth0ApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 204));
            this.authRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 202));
            this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
            this.provideSubscriptionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 208));
            this.subscriptionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
            this.provideMParticleIdentityProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 209));
            this.contentResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 210));
            this.provideSurveyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 213));
            this.surveyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 212));
            this.provideAssessmentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
            this.assessmentRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 214));
            this.memberOutcomesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
            // Four descending ids, 219 to 216, set one after another: Flutter engine, Dart executor,
            // module authentication service, then platform service callback.
            this.provideFlutterEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 219));
            this.provideDartExecutorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 218));
            this.provideModuleAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 217));
            this.providesPlatformServiceCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 216));
            this.providePersonalDetailsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
            this.providePlatformAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
            this.providePushNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
            this.providePlatformTrackingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
            this.providesPlatformServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
            this.provideModulePackageInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 225));
            // Id 201 is set only here, well after the ids 202 to 225 it precedes numerically. Moving it
            // earlier would break the pattern that each run lists its larger ids first.
            this.authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 201));
            this.activityConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 226));
            this.networkConnectionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 227));
            this.networkConfigurationRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 228));
            this.webPageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 229));
            this.defaultMediaSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 230));
            this.provideGingerAccountDeleteApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 231));
            this.accountSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 232));
            this.provideSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 233));
            this.provideJourneyDetailApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 234));
            this.deviceDarkThemeAvailableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 235));
            this.postContentQuestionnaireRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 236));
            this.captionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 237));
            this.provideUserOnboardingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 238));
            this.careTracerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 239));
            this.provideModuleCareTabLoadedServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 240));
            this.provideCareNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 241));
            this.provideCommunityDiscussionsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 242));
            // Run 245, 244, 243: the retention offer string provider is set first, then the Billing
            // provider, then the BillingManager provider.
            this.retentionOfferProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 245));
            this.playGoogleBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 244));
            this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 243));
            this.mediaFetcherFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 246));
            this.podcastExperimentHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 247));
            // Run 249, 250, 248: two providers are set before the sensitive content local data source
            // provider with the smaller id.
            this.sensitiveContentConsentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 249));
            this.stringArrayProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 250));
            this.sensitiveContentLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 248));
            this.providePlatformNetworkRestrictionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 251));
            this.networkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 252));
            this.provideD2CListenerSessionsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 253));
            this.provideD2CMobileSessionsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 254));
            this.colorIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 255));
            this.socialTypeMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 256));
            this.provideTopicShelfApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 257));
            this.topicShelfDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 258));
            this.provideCommunityApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 259));
            this.googleFitManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 260));
            this.provideGMBasecampApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 261));
            this.provideUserTimelineEntryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 262));
            this.provideSessionCompletionTimelineEntryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 263));
            this.provideEncouragementTimelineEntryViewDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 264));
            this.provideVideoTimelineEntryViewDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 265));
            this.provideProgressionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 266));
            this.memberOutcomesSurveyCommandRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 267));
            this.provideMindfulMomentsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 268));
            this.provideClipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 269));
            this.provideMessagingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 270));
            this.provideNudgeEntryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 271));
            this.deepLinkDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 273));
            this.deepLinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 272));
            // The inner SingleCheckProvider is stored in factoryProvider11 and also passed straight into
            // DoubleCheckProvider.provider. Both fields therefore point at one shared inner instance.
            // Assigning either field on its own later would split them, so the two fields would no
            // longer serve the same object.
            this.provideEdhsContentHelperFactoryProvider = DoubleCheck.provider(this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    274)));
            this.pluralsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 275));
            this.provideStripeOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 278));
            this.provideStripeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 277));
            this.providePaymentsStripeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 276));
            this.provideGingerPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 279));
            this.provideUserConsentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 280));
            this.profileManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 281));
            this.provideOnboardingExperiment4ApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 282));
            this.provideReferralsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 283));
            this.provideSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 284));
            this.fontProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 285));
            this.provideBranchProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 286));
            this.provideBigCardApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 288));
            // Same nested pattern for id 287. bigCardPresenterImplFactoryProvider is the inner
            // SingleCheckProvider, and provideBigCardPresenterFactoryProvider wraps that same object.
            // The Big Card API provider (288) is set just before it.
            this.provideBigCardPresenterFactoryProvider = DoubleCheck.provider(this.bigCardPresenterImplFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    287)));
            // Nested pattern for id 289. animatedBackgroundPresenterImplFactoryProvider is the inner
            // object that the typed provider field wraps. The two must keep sharing it.
            this.provideAnimatedBackgroundPresentFactoryProvider = DoubleCheck.provider(this.animatedBackgroundPresenterImplFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    289)));
            // Nested pattern for id 290. favoriteRecentPresenterImplFactoryProvider holds the inner
            // SingleCheckProvider, and provideFavoriteRecentPresenterFactoryProvider wraps that same
            // instance.
            this.provideFavoriteRecentPresenterFactoryProvider = DoubleCheck.provider(this.favoriteRecentPresenterImplFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    290)));
            // Nested pattern for id 291, pairing timeOfDayPresenterImplFactoryProvider with
            // provideTimeOfDayPresenterFactoryProvider through one shared inner provider.
            this.provideTimeOfDayPresenterFactoryProvider = DoubleCheck.provider(this.timeOfDayPresenterImplFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    291)));
            // Id 293 is set before 292, which matches the larger-first order used in the other runs.
            this.provideGreetingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 293));
            // This is the only assignment in the method that uses SingleCheckProvider without an outer
            // DoubleCheckProvider. No typed provider field wraps it here, unlike the four presenter
            // factories set just above.
            this.greetingPresenterImplFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 292));
            // The other bindings the Today tab's view model takes (ids 292 and 294 to 299) get their
            // providers here too; without them TodayViewModel would be handed nulls.
            this.provideGreetingPresenterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 292));
            this.provideSmallItemListApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 295));
            this.provideSmallItemListPresenterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 294));
            this.provideCareSideDoorPresenterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 296));
            this.timeOfDayRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 297);
            this.provideContentSettingHelperFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 298));
            this.provideTodayLayoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 299));
        }

        /**
         * Module instances are final, so they are fixed for the life of the component. The static
         * factory calls below receive them so that module methods run against this component's own
         * module objects.
         */
        private final AuthenticationLibraryModule authenticationLibraryModule;

        private final AuthManagerModule authManagerModule;

        private final GooglePlayAvailableModule googlePlayAvailableModule;

        private final TrackingModule trackingModule;

        private final LoggerModule loggerModule;

        private final UserDaggerModule userDaggerModule;

        private final PackageInstallManagerModule packageInstallManagerModule;

        private Provider<RoomDatabase> roomDatabaseProvider;

        private Provider<UpsellModuleRepository> upsellModuleRepositoryProvider;

        private Provider<String> userAgentProvider;

        private Provider<SmallItemListPresenterFactory> provideSmallItemListPresenterFactoryProvider;

        private Provider<OkHttpClient> provideStripeOkHttpProvider;

        private Provider<Retrofit> provideStripeRetrofitProvider;

        private Provider<SurveyApi> provideSurveyApiProvider;

        /**
         * Maps each worker class to the factory that builds it, so a lookup by the worker's
         * runtime class finds its factory. A worker class that has no entry here has no factory to
         * find.
         */
        private Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
            // The expected size of 10 matches the ten entries put below. A different count still
            // works, but the builder may resize or over-allocate.
            ImmutableMap.Builder<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> builder = ImmutableMap.builderWithExpectedSize(10);
            // The raw cast is needed because generics are invariant: a provider of a concrete
            // worker's Factory is not a Provider<ChildWorkerFactory>. The cast is unchecked, so
            // each Factory must in fact be a ChildWorkerFactory, or a ClassCastException surfaces
            // only when a caller uses the value.
            builder.put(DeleteMediaWorker.class, (javax.inject.Provider) factoryProvider);
            builder.put(DownloadMediaWorker.class, (javax.inject.Provider) factoryProvider2);
            builder.put(RecentlyPlayedWorker.class, (javax.inject.Provider) factoryProvider3);
            builder.put(UserActivityWorker.class, (javax.inject.Provider) factoryProvider4);
            builder.put(FetchUserContentWorker.class, (javax.inject.Provider) factoryProvider5);
            builder.put(GroupNotificationsNextEventWorker.class, (javax.inject.Provider) factoryProvider6);
            builder.put(FavoritesWorker.class, (javax.inject.Provider) factoryProvider7);
            builder.put(ContentEngagementWorker.class, (javax.inject.Provider) factoryProvider8);
            builder.put(InboxMessageBrazeWorker.class, (javax.inject.Provider) factoryProvider9);
            builder.put(LanguageWorker.class, (javax.inject.Provider) factoryProvider10);
            // buildOrThrow fails with IllegalArgumentException if the same worker class is put
            // twice, so a duplicate key breaks the map on every call. A new map is built on each
            // call, but the provider objects it holds are the same fields each time.
            return builder.buildOrThrow();
        }

        /**
         * Each call creates a new repository. It reads the shared-preferences data source from its
         * provider at creation time.
         */
        private MeditationRemindersRepository meditationRemindersRepository() {
            return new MeditationRemindersRepository(sharedPrefDataSourceProvider.get());
        }

        private PersonalDetailsRemoteDataSourceImpl personalDetailsRemoteDataSourceImpl() {
            return new PersonalDetailsRemoteDataSourceImpl(providePersonalDetailsApiProvider.get(), errorManagerProvider.get());
        }

        private PlatformDeepLinkingService platformDeepLinkingService() {
            // The context comes from ApplicationContextModule, which holds the application
            // context. An object keeping it does not pin an activity in memory.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            return new PlatformDeepLinkingServiceImpl(context);
        }

        /**
         * Both Flutter module services draw their DartExecutor from the same provider. They talk
         * to the same engine only if that provider returns a single instance.
         */
        private ModuleContentService moduleContentService() {
            return new ModuleContentService(provideDartExecutorProvider.get());
        }

        private ModesButtonsRemoteDataSource modesButtonsRemoteDataSource() {
            return new ModesButtonsRemoteDataSource(layoutRemoteDataSourceImplProvider.get(), userRepositoryProvider.get(), errorManagerProvider.get());
        }

        private ModuleDeepLinkingService moduleDeepLinkingService() {
            return new ModuleDeepLinkingService(provideDartExecutorProvider.get());
        }

        private PlatformLoggingService platformLoggingService() {
            // The Sentry wrapper is obtained through the module on each call and is not kept in a
            // field. Whether calls share one wrapper depends on that module method.
            return new PlatformLoggingServiceImpl(loggerProvider.get(), SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule));
        }

        private PlayerStreamLoaderInteractor playerStreamLoaderInteractor() {
            return new PlayerStreamLoaderInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), downloadManagerProvider.get(), loggerProvider.get());
        }

        private PackageInstallManager packageInstallManager() {
            return PackageInstallManagerModule_ProvidePackageInstallManagerFactory.providePackageInstallManager(packageInstallManagerModule, providePackageManagerProvider.get());
        }

        private NotificationInboxLocalDataSource notificationInboxLocalDataSource() {
            return new NotificationInboxLocalDataSource(provideNotificationInboxDaoProvider.get());
        }

        /**
         * A new local data source and a new NotificationInboxMapper are created for every
         * repository. Only the DAO, through its provider, and the string provider can be shared
         * between repositories.
         */
        private NotificationInboxRepository notificationInboxRepository() {
            return new NotificationInboxRepository(notificationInboxLocalDataSource(), stringProvider.get(), new NotificationInboxMapper());
        }

        private NewlyCreatedUserHelper newlyCreatedUserHelper() {
            return new NewlyCreatedUserHelper(userRepositoryProvider.get());
        }

        private RecentLocalDataSource recentLocalDataSource() {
            return new RecentLocalDataSource(provideRecentDaoProvider.get());
        }

        /**
         * Constructor arguments are positional. The two ContentTile mappers must stay in this
         * order, with contentTileMapper() before the ContentTileDomainMapper created here.
         */
        private RecentModuleRepository recentModuleRepository() {
            return new RecentModuleRepository(recentLocalDataSource(), recentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper(), loggerProvider.get(), new ContentTileDomainMapper());
        }

        private PlatformMetadataService platformMetadataService() {
            return new PlatformMetadataServiceImpl(userRepositoryProvider.get(), timeUtilsProvider.get(), provideFlavourProvider.get(), careLanguagePreferenceRepository());
        }

        private PlatformFeatureGateService platformFeatureGateService() {
            return new PlatformFeatureGateServiceImpl(experimenterManagerProvider.get());
        }

        private PlatformVideoMeetingService platformVideoMeetingService() {
            return new PlatformVideoMeetingServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * A new NoContentResponseHandler is made per data source. The API and the error manager
         * come from providers and can be shared.
         */
        private ProfileRemoteDataSource profileRemoteDataSource() {
            return new ProfileRemoteDataSource(provideProfileApiProvider.get(), new NoContentResponseHandler(), errorManagerProvider.get());
        }

        /**
         * Each call builds a fresh ProfileRemoteDataSource through profileRemoteDataSource(), so
         * two repositories never share that data source.
         */
        private ProfileRepository profileRepository() {
            return new ProfileRepository(profileRemoteDataSource(), subscriptionRepository(), userRepositoryProvider.get(), experimenterManagerProvider.get(), loggerProvider.get());
        }

        /**
         * A fresh remote data source is created for each repository, using the personal details
         * API and the error manager from their providers.
         */
        private PersonalDetailsRepositoryImpl personalDetailsRepositoryImpl() {
            return new PersonalDetailsRepositoryImpl(personalDetailsRemoteDataSourceImpl());
        }

        private ModesButtonsLocalDataSource modesButtonsLocalDataSource() {
            return new ModesButtonsLocalDataSource(provideModeButtonsDaoProvider.get(), new ModeButtonMapper());
        }

        /**
         * Both data sources are created anew for each repository. Only the layout source, user
         * repository, error manager and DAO come from providers.
         */
        private ModesButtonsRepository modesButtonsRepository() {
            return new ModesButtonsRepository(modesButtonsRemoteDataSource(), modesButtonsLocalDataSource());
        }

        /**
         * The mediator factory gets the whole RoomDatabase along with the remote keys DAO. Both
         * are drawn from providers at the moment the factory is created, so a factory keeps
         * whatever instances those providers returned then.
         */
        private PagingRemoteMediator.Factory pagingRemoteMediatorFactory() {
            return new PagingRemoteMediator.Factory(roomDatabaseProvider.get(), providePaginationRemoteKeysDaoProvider.get(), errorManagerProvider.get());
        }

        private PlayableAssetMapper playableAssetMapper() {
            return new PlayableAssetMapper(provideGsonProvider.get());
        }

        private PostContentQuestionnaireRemoteDataSource postContentQuestionnaireRemoteDataSource() {
            return new PostContentQuestionnaireRemoteDataSource(provideSurveyApiProvider.get());
        }

        /**
         * The store is built from the GooglePlayServicesManager provider. Each call asks the
         * module again, so any caching is up to the module method or to that provider.
         */
        private Store provideGoogleStore() {
            return GoogleStoreModule_ProvideGoogleStoreFactory.provideGoogleStore(googleStoreModule, googlePlayServicesManagerProvider.get());
        }

        /**
         * Returns a function instead of a Boolean, so the Play Services check runs whenever the
         * function is invoked, not when it is injected. Context, GoogleApiAvailability and logger
         * are resolved once per call of this method and captured for that function.
         */
        private Function0<Boolean> namedFunction0OfBoolean() {
            return GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory.provideGooglePlayServiceAvailability(googlePlayAvailableModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideGoogleApiAvailabilityProvider.get(), loggerProvider.get());
        }

        /**
         * The JWT string is obtained from the auth repository on every call and is not cached
         * here. Callers that inject it once keep the value from injection time.
         */
        private String namedString() {
            return authenticationLibraryModule.provideJwt(authRepositoryImplProvider.get());
        }
        private Provider<SubscriptionApi> provideSubscriptionApiProvider;
        private Provider<TabbedContentApi> provideTabbedContentApiProvider;
        private Provider<TelephonyManager> provideTelephonyManagerProvider;
        private Provider<TimeOfDayPresenterFactory> provideTimeOfDayPresenterFactoryProvider;
        private Provider<TimeOfDayPresenterFactory> timeOfDayPresenterImplFactoryProvider;
        private Provider<TodayLayoutRepository> provideTodayLayoutRepositoryProvider;
        private Provider<UpsellDao> provideUpsellDaoProvider;
        private Provider<UpsellApi> provideUpsellProvider;
        private Provider<UserApi> provideUserApiProvider;
        private Provider<UserRemindersApi> provideUserRemindersApiProvider;
        private Provider<WakeUpModuleApi> provideWakeUpApiProvider;
        private Provider<WakeUpDao> provideWakeUpDaoProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;
        private Provider<TabbedContentDao> tabbedContentDaoProvider;
        private Provider<UserLocalDataSource> userLocalDataSourceProvider;
        private Provider<UserLocalRepository> userLocalRepositoryProvider;
        private Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;
        private Provider<UserSurveyManager> userSurveyManagerProvider;
        /**
         * Module instances fixed for the component's lifetime; reviewManager() and
         * storageDirectoryProvider() pass them to static provision methods instead of reading a
         * provider.
         */
        private final MParticleFirerModule mParticleFirerModule;
        private final BrazeBroadcastDaggerModule brazeBroadcastDaggerModule;
        private final CareNavigationModule careNavigationModule;

        /**
         * Each call returns a new data source, while the API and ErrorManager come from the shared
         * providers. The same shape repeats for the other remote data sources below.
         */
        private RecentRemoteDataSource recentRemoteDataSource() {
            return new RecentRemoteDataSource(provideRecentApiProvider.get(), errorManagerProvider.get());
        }

        /**
         * Creates its own ContentTileDomainMapper, as tabbedContentMapper() does; the two never
         * share a mapper instance.
         */
        private RelatedTechniquesWithContentTilesMapper relatedTechniquesWithContentTilesMapper(
            ) {
            return new RelatedTechniquesWithContentTilesMapper(new ContentTileDomainMapper());
        }

        /**
         * Reads and writes through the same SharedPrefsDataSource provider as
         * stressProgramRemindersRepository() and stickyPrefsRepository(), so the three may end up
         * on the same preferences store.
         */
        private RemindersLocalDataSource reminderLocalDataSource() {
            return new RemindersLocalDataSource(sharedPrefDataSourceProvider.get());
        }

        /**
         * The calculator and scheduler are built fresh here, so this manager and the one from
         * stressProgramReminderManager() never hold the same ReminderScheduler or
         * ReminderTimeCalculator object, even though both schedule through the same AlarmManager
         * provider.
         */
        private ReminderManager reminderManager() {
            // Argument order must match the ReminderManager constructor. Two of these dependencies
            // are String-free types, but the ContentResolver and StringProvider slots come from
            // different providers and must not be swapped.
            return new ReminderManager(reminderTimeCalculator(), meditationRemindersRepository(), contentResolverProvider.get(), stringProvider.get(), reminderScheduler(), loggerProvider.get());
        }

        /**
         * The pending-intent source comes from a factory method, while the AlarmManager comes from
         * a provider. A new scheduler wraps them on each call.
         */
        private ReminderScheduler reminderScheduler() {
            return new ReminderScheduler(alarmPendingIntentProvider(), alarmManagerProvider.get());
        }

        private ReminderTimeCalculator reminderTimeCalculator() {
            return new ReminderTimeCalculator(timeUtilsProvider.get());
        }

        /**
         * Depends on userRepositoryProvider as well as the reminders API, so building it resolves
         * the user repository graph too.
         */
        private UserRemindersRemoteDataSource remindersRemoteDataSource() {
            return new UserRemindersRemoteDataSource(provideUserRemindersApiProvider.get(), userRepositoryProvider.get());
        }

        /**
         * Resolves the application Context from applicationContextModule and passes it with
         * appModule to the module's static provision method. No provider caches the result, so
         * each call asks for a new ReviewManager.
         */
        private ReviewManager reviewManager() {
            return AppModule_AppReviewManagerFactory.appReviewManager(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        /**
         * Takes both the Room database and the DAO, letting the data source work at database level
         * (for example, transactions) as well as through the DAO. tabbedContentLocalDataSource()
         * receives the same pair in the opposite order.
         */
        private ScrollableCollectionLocalDataSource scrollableCollectionLocalDataSource() {
            return new ScrollableCollectionLocalDataSource(provideRoomDatabaseProvider.get(), provideCollectionsDaoProvider.get());
        }

        private ScrollableCollectionMapper scrollableCollectionMapper() {
            return new ScrollableCollectionMapper(contentRepository(), resourcesProvider.get());
        }

        private ScrollableCollectionRemoteDataSource scrollableCollectionRemoteDataSource() {
            return new ScrollableCollectionRemoteDataSource(provideCollectionsApiProvider.get(), errorManagerProvider.get());
        }

        /**
         * Multibinding with exactly one element. Guava's ImmutableSet.of rejects a null element
         * with NullPointerException and the returned set throws on any mutation. A new set is
         * built per call, though its single Billing element comes from the shared provider.
         */
        private Set<Billing> setOfBilling() {
            return ImmutableSet.of(playGoogleBillingManagerProvider.get());
        }

        /**
         * One-element Store set, built per call like setOfBilling(); the element comes from
         * provideGoogleStore() rather than from a provider field.
         */
        private Set<Store> setOfStore() {
            return ImmutableSet.of(provideGoogleStore());
        }

        /**
         * Receives a per-call experimenter from layerExperimenter() alongside the shared
         * ExperimenterManager and the user's language repository.
         */
        private ShelvesExperimenterHelper shelvesExperimenterHelper() {
            return new ShelvesExperimenterHelper(layerExperimenter(), experimenterManagerProvider.get(), userLanguageRepositoryProvider.get());
        }

        private SingleLevelSessionTimelineMapper singleLevelSessionTimelineMapper() {
            return new SingleLevelSessionTimelineMapper(new InterfaceDescriptorMapper());
        }

        /**
         * Combines preferences, experiment state and the Gson instance from
         * provideGsonProvider; a new repository wraps them on every
         * call.
         */
        private StickyPrefsRepository stickyPrefsRepository() {
            return new StickyPrefsRepository(sharedPrefDataSourceProvider.get(), experimenterManagerProvider.get(), provideGsonProvider.get());
        }

        private StorageDirectoryProvider storageDirectoryProvider() {
            return new StorageDirectoryProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        /**
         * Shares the reminderTimeCalculator() and reminderScheduler() factory methods with
         * reminderManager(), but gets its own instances of each.
         */
        private StressProgramReminderManager stressProgramReminderManager() {
            return new StressProgramReminderManager(reminderTimeCalculator(), stressProgramRemindersRepository(), reminderScheduler());
        }

        private StressProgramRemindersRepository stressProgramRemindersRepository() {
            return new StressProgramRemindersRepository(sharedPrefDataSourceProvider.get());
        }

        private SubscriptionHsApiResponseMapper subscriptionHsApiResponseMapper() {
            return new SubscriptionHsApiResponseMapper(timeUtilsProvider.get());
        }

        /**
         * retentionOfferProvider yields a String; it is injected as a plain value, so any
         * qualifier distinguishing it from other String bindings lives on the provider binding,
         * not here.
         */
        private SubscriptionProductMapper subscriptionProductMapper() {
            return new SubscriptionProductMapper(loggerProvider.get(), retentionOfferProvider.get());
        }

        /**
         * Nine constructor arguments whose order must match SubscriptionRepository exactly. Both
         * user-subscription mappers and the VariationExperimenter are new per call, while the data
         * sources, repositories, ErrorManager and Logger come from providers.
         */
        private SubscriptionRepository subscriptionRepository() {
            return new SubscriptionRepository(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get(), mobileServicesManagerProvider.get(), variationExperimenter(), errorManagerProvider.get(), loggerProvider.get(), new UserCurrentSubscriptionNetworkToBusinessModelMapper(), new UserCurrentSubscriptionNetworkToStateMapper(), userLocalRepositoryProvider.get());
        }

        /**
         * Same DAO-plus-database pairing as scrollableCollectionLocalDataSource(), but with the
         * DAO first, matching this constructor's order.
         */
        private TabbedContentLocalDataSource tabbedContentLocalDataSource() {
            return new TabbedContentLocalDataSource(tabbedContentDaoProvider.get(), provideRoomDatabaseProvider.get());
        }

        private com.dravivan.android.mode.modules.tabbedcontent.data.TabbedContentMapper tabbedContentMapper() {
            return new com.dravivan.android.mode.modules.tabbedcontent.data.TabbedContentMapper(new ContentTileDomainMapper());
        }

        /**
         * Builds its local data source, remote data source and TabbedContentMapper on each call,
         * so two repositories obtained here share none of those three objects.
         */
        private TabbedContentModuleRepository tabbedContentModuleRepository() {
            return new TabbedContentModuleRepository(tabbedContentLocalDataSource(), tabbedContentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper(), loggerProvider.get(), tabbedContentMapper());
        }

        private TabbedContentRemoteDataSource tabbedContentRemoteDataSource() {
            return new TabbedContentRemoteDataSource(provideTabbedContentApiProvider.get(), errorManagerProvider.get());
        }

        private TodayTabTracker todayTabTracker() {
            return new TodayTabTracker(provideMindfulTrackerProvider.get());
        }

        private UpsellLocalDataSource upsellLocalDataSource() {
            return new UpsellLocalDataSource(provideUpsellDaoProvider.get());
        }

        private UpsellRemoteDataSource upsellRemoteDataSource() {
            return new UpsellRemoteDataSource(provideUpsellProvider.get(), errorManagerProvider.get());
        }

        private UserConsentRemoteDataSource userConsentRemoteDataSource() {
            return new UserConsentRemoteDataSource(provideConsentsApiProvider.get(), errorManagerProvider.get());
        }

        private UserRemoteDataSource userRemoteDataSource() {
            return new UserRemoteDataSource(provideUserApiProvider.get(), errorManagerProvider.get());
        }

        private com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer interfaceResponseDeserializer() {
            return new com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer(provideGsonProvider.get());
        }

        private com.dravivan.android.common.layoutservice.LayoutApi layoutApi() {
            return com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideLayoutApiFactory.provideLayoutApi(layoutDaggerModule, provideRetrofitProvider.get());
        }

        private WorkManagerInitializer injectWorkManagerInitializer(WorkManagerInitializer instance) {
            com.dravivan.android.common.startup.WorkManagerInitializer_MembersInjector.injectWorkerFactory(instance, headspaceWorkerFactory());
            return instance;
        }

        private CoroutineScope coroutineScope() {
            return com.dravivan.android.common.di.AppModule_ProvideAppCoroutinesScopeFactory.provideAppCoroutinesScope(appModule);
        }

        private LayerExperimenter layerExperimenter() {
            return new LayerExperimenter(experimenterManagerProvider.get());
        }

        private VariationExperimenter variationExperimenter() {
            return new VariationExperimenter(experimenterManagerProvider.get());
        }

        /**
         * Takes a fresh VideoSegmentMapper on every call.
         */
        private WakeUpMapper wakeUpMapper() {
            return new WakeUpMapper(new VideoSegmentMapper());
        }

        private WakeUpModuleLocalDataSource wakeUpModuleLocalDataSource() {
            return new WakeUpModuleLocalDataSource(provideWakeUpDaoProvider.get());
        }

        /**
         * Unlike the other remote data sources here, it is constructed with the API alone and no
         * ErrorManager.
         */
        private WakeUpModuleRemoteDataSource wakeUpModuleRemoteDataSource() {
            return new WakeUpModuleRemoteDataSource(provideWakeUpApiProvider.get());
        }

        /**
         * The remote data source, local data source and mapper are all new per call, while the
         * user and content-aggregation repositories come from shared providers.
         */
        private WakeUpModuleRepository wakeUpModuleRepository() {
            return new WakeUpModuleRepository(wakeUpModuleRemoteDataSource(), userRepositoryProvider.get(), contentAggregationRepositoryProvider.get(), wakeUpModuleLocalDataSource(), wakeUpMapper());
        }

        /**
         * Pairs a network source with a SharedPrefs-backed local source; both are created anew for
         * each repository built here.
         */
        private WindDownRemindersRepository windDownRemindersRepository() {
            return new WindDownRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource(), loggerProvider.get());
        }

        private Provider<TopicModeModuleApi> provideTopicModeModuleApiProvider;

        private Provider<TopicModeModuleDao> provideTopicModeModuleDaoProvider;

        private Provider<TopicApi> provideTopicShelfApiProvider;
        /**
         * Supplies the web auth dependency to the auth manager binding in case 29.
         */
        private Provider<com.auth0.android.provider.WebAuthProvider.Builder> webAuthProvider;

        private Provider<WebPageProvider> webPageProvider;

        /**
         * A final self-reference handed to child builders and to SwitchingProvider. Nested objects use
         * it to reach root bindings.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Kept so nested classes can read it through accessWorkManagerModule.
         */
        private final WorkManagerModule workManagerModule;

        /**
         * Stored and handed out as received; no provider wraps it.
         */
        private final ModulePackageInfoServiceModule modulePackageInfoServiceDI;
        private final ContentAggregationModule contentAggregationModule;
        private final DatabaseModule databaseModule;
        private final DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule;
        private final ExperimenterDatabaseModule experimenterDatabaseModule;
        private final LayoutDaggerModule layoutDaggerModule;
        private final NetworkModule networkModule;
        private final PlatformRestrictionsModule platformRestrictionsModule;
        private final SharedPrefsModule sharedPrefsModule;

        // Static accessors used by the component's nested classes.
        public static Provider accessTopicModeModuleApiProvider(SingletonCImpl impl) {
            return impl.provideTopicModeModuleApiProvider;
        }

        public static Provider accessWebAuthProvider(SingletonCImpl impl) {
            return impl.webAuthProvider;
        }

        /**
         * Unlike the provider accessors, this one calls a method and returns its result rather than a
         * provider, so the caller cannot defer creation.
         */
        public static MeditationRemindersRepository accessMeditationRemindersRepository(SingletonCImpl impl) {
            return impl.meditationRemindersRepository();
        }

        public static Provider accessCareRepositoryImplProvider(SingletonCImpl impl) {
            return impl.careRepositoryImplProvider;
        }

        public static Provider accessMobileServicesManagerProvider(SingletonCImpl impl) {
            return impl.mobileServicesManagerProvider;
        }

        public static Provider accessGMBasecampApiProvider(SingletonCImpl impl) {
            return impl.provideGMBasecampApiProvider;
        }

        public static Provider accessTopicModeModuleDaoProvider(SingletonCImpl impl) {
            return impl.provideTopicModeModuleDaoProvider;
        }

        public static Provider accessWebPageProvider(SingletonCImpl impl) {
            return impl.webPageProvider;
        }

        public static ModesButtonsRepository accessModesButtonsRepository(SingletonCImpl impl) {
            return impl.modesButtonsRepository();
        }

        public static Provider accessCareTabBadgeHelperProvider(SingletonCImpl impl) {
            return impl.careTabBadgeHelperProvider;
        }

        public static ModulePackageInfoServiceModule accessModulePackageInfoServiceDI(SingletonCImpl impl) {
            return impl.modulePackageInfoServiceDI;
        }

        public static Provider accessGingerAccountDeleteApiProvider(SingletonCImpl impl) {
            return impl.provideGingerAccountDeleteApiProvider;
        }

        public static Provider accessTopicShelfApiProvider(SingletonCImpl impl) {
            return impl.provideTopicShelfApiProvider;
        }

        public static WorkManagerModule accessWorkManagerModule(SingletonCImpl impl) {
            return impl.workManagerModule;
        }

        public static ModuleContentService accessModuleContentService(SingletonCImpl impl) {
            return impl.moduleContentService();
        }

        @Override
        public void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver receiver) {
            // Delegates to a helper with a different name. A private method with the same name and
            // parameter type would clash with this override.
            injectAlarmBroadcastReceiver2(receiver);
        }

        @Override
        public void injectBrazeBroadcastReceiver(BrazeBroadcastReceiver receiver) {
            injectBrazeBroadcastReceiver2(receiver);
        }

        @Override
        public void injectContentShareBroadcastReceiver(ContentShareBroadcastReceiver receiver) {
            injectContentShareBroadcastReceiver2(receiver);
        }

        @Override
        public void injectLanguageBroadcastReceiver(LanguageBroadcastReceiver receiver) {
            injectLanguageBroadcastReceiver2(receiver);
        }

        /**
         * The body is empty, so calling this assigns nothing on the app object.
         */
        @Override
        public void injectHiltApp(HiltApp app) {
        }

        @Override
        public HttpClient httpClient() {
            // The provider fields are not final. Each getter assumes its field was assigned during
            // construction, before any caller can reach it.
            return httpClientProvider.get();
        }

        @Override
        public void inject(StartupProvider provider) {
            // These inject overloads are chosen by the argument's static type. Each one forwards to a
            // separately named helper for the same clash reason as the receiver methods.
            injectStartupProvider(provider);
        }

        @Override
        public void inject(WorkManagerInitializer initializer) {
            injectWorkManagerInitializer(initializer);
        }

        @Override
        public void inject(TrackingInitializer initializer) {
            injectTrackingInitializer(initializer);
        }

        @Override
        public void inject(SentryInitializer initializer) {
            injectSentryInitializer(initializer);
        }

        @Override
        public void inject(LoggerInitializer initializer) {
            injectLoggerInitializer(initializer);
        }

        @Override
        public void inject(AuthInitializer initializer) {
            injectAuthInitializer(initializer);
        }

        @Override
        public void inject(ExperimenterAndFlutterEngineStartupInitializer initializer) {
            injectExperimenterAndFlutterEngineStartupInitializer(initializer);
        }

        private ExperimenterAndFlutterEngineStartupInitializer injectExperimenterAndFlutterEngineStartupInitializer(ExperimenterAndFlutterEngineStartupInitializer instance) {
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectFlutterEngineManager(instance, flutterEngineManager());
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectLogger(instance, loggerProvider.get());
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectHsModuleTracerManager(instance, new HsModuleTracerManager(tracerManagerProvider.get()));
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectExperimenterManager(instance, experimenterManagerProvider.get());
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectAuthRepository(instance, authRepositoryImplProvider.get());
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectScreenTracer(instance, new ScreenTracer(tracerManagerProvider.get()));
            ExperimenterAndFlutterEngineStartupInitializer_MembersInjector.injectPririmexFeedbackManager(instance, pririmexFeedbackManagerProvider.get());
            return instance;
        }

        private StartupProvider injectStartupProvider(StartupProvider instance) {
            StartupProvider_MembersInjector.injectInitializers(instance, providesInitializersProvider.get());
            return instance;
        }

        private TrackingInitializer injectTrackingInitializer(TrackingInitializer instance) {
            TrackingInitializer_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
            TrackingInitializer_MembersInjector.injectMindfulTracker(instance, provideMindfulTrackerProvider.get());
            TrackingInitializer_MembersInjector.injectMobileServicesManager(instance, mobileServicesManagerProvider.get());
            TrackingInitializer_MembersInjector.injectBrazeConfigBuilder(instance, brazeConfigBuilderProvider.get());
            TrackingInitializer_MembersInjector.injectBrazeNotificationFactory(instance, brazeNotificationFactoryProvider.get());
            TrackingInitializer_MembersInjector.injectHeadspaceInAppMessageManagerListener(instance, headspaceInAppMessageManagerListenerProvider.get());
            TrackingInitializer_MembersInjector.injectLogger(instance, loggerProvider.get());
            return instance;
        }

        private SentryInitializer injectSentryInitializer(SentryInitializer instance) {
            SentryInitializer_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
            SentryInitializer_MembersInjector.injectFlavorProvider(instance, provideFlavourProvider.get());
            SentryInitializer_MembersInjector.injectAppLifecycleEventTracker(instance, appLifecycleEventTrackerProvider.get());
            SentryInitializer_MembersInjector.injectLogger(instance, loggerProvider.get());
            return instance;
        }

        private LoggerInitializer injectLoggerInitializer(LoggerInitializer instance) {
            LoggerInitializer_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
            LoggerInitializer_MembersInjector.injectLogger(instance, loggerImplProvider.get());
            return instance;
        }

        private AuthInitializer injectAuthInitializer(AuthInitializer instance) {
            AuthInitializer_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
            AuthInitializer_MembersInjector.injectAuthRepository(instance, authRepositoryImplProvider.get());
            AuthInitializer_MembersInjector.injectLogger(instance, loggerProvider.get());
            return instance;
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set means no module contributes a value for the fragment getContext fix, so the
            // library default applies. The returned set is immutable and never null.
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder that shares this root. Activity-retained components built
            // from it therefore see the same application-level bindings.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Like the retained builder, a fresh builder per call, tied to this root.
            return new ServiceCBuilder(singletonCImpl);
        }

        @Override
        public UserConsentRepository getUserConsentRepository() {
            // A new repository is built on every call; nothing here caches it. Java evaluates the
            // arguments left to right, so userConsentRemoteDataSource() runs before any of the three
            // providers is asked.
            return new UserConsentRepository(userConsentRemoteDataSource(), userRepositoryProvider.get(), timeUtilsProvider.get(), experimenterManagerProvider.get());
        }

        @Override
        public void injectDeepLinkReceiver(DeepLinkReceiver receiver) {
            injectDeepLinkReceiver2(receiver);
        }

        @Override
        public void injectReferralsBroadcastReceiver(ReferralsBroadcastReceiver receiver) {
            injectReferralsBroadcastReceiver2(receiver);
        }

        private AlarmBroadcastReceiver injectAlarmBroadcastReceiver2(AlarmBroadcastReceiver instance) {
            instance.reminderManager = reminderManager();
            instance.stressProgramReminderManager = stressProgramReminderManager();
            instance.goalSettingsReminderManager = goalSettingsReminderManager();
            instance.logger = loggerProvider.get();
            instance.hsNotificationManager = hsNotificationManagerProvider.get();
            return instance;
        }

        private BrazeBroadcastReceiver injectBrazeBroadcastReceiver2(BrazeBroadcastReceiver instance) {
            BrazeBroadcastReceiver_MembersInjector.injectBrazeDeeplinkHandler(instance, BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory.brazeDeeplinkHandler(brazeBroadcastDaggerModule));
            BrazeBroadcastReceiver_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
            return instance;
        }

        private ContentShareBroadcastReceiver injectContentShareBroadcastReceiver2(ContentShareBroadcastReceiver instance) {
            instance.contentShareRepository = contentShareRepositoryProvider.get();
            return instance;
        }

        private LanguageBroadcastReceiver injectLanguageBroadcastReceiver2(LanguageBroadcastReceiver instance) {
            instance.workManager = workManagerProvider.get();
            instance.userRepository = userRepositoryProvider.get();
            instance.userLanguageRepository = userLanguageRepositoryProvider.get();
            instance.languagePreferenceRepository = languagePreferenceRepositoryProvider.get();
            return instance;
        }

        private ReferralsBroadcastReceiver injectReferralsBroadcastReceiver2(ReferralsBroadcastReceiver instance) {
            instance.prefsDataSource = (SharedPrefsDataSource) sharedPrefDataSourceProvider.get();
            return instance;
        }

        private DeepLinkReceiver injectDeepLinkReceiver2(DeepLinkReceiver instance) {
            DeepLinkReceiver_MembersInjector.injectSentryWrapper(instance, SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule));
            DeepLinkReceiver_MembersInjector.injectMindfulTracker(instance, provideMindfulTrackerProvider.get());
            return instance;
        }

        @Override
        public CoroutineDispatcher getIoDispatched() {
            // The method name is fixed by the interface being overridden; callers use it as spelled.
            return ioDispatcherProvider.get();
        }

        @Override
        public ApiHostProvider getApiHostProvider() {
            // Both the host and the ApiHostProvider are recreated on each call. A later call therefore
            // picks up whatever host the module returns at that moment.
            return new ApiHostProvider(HostModule_ProvideApiHostFactory.provideApiHost(hostModule));
        }

        @Override
        public DebugMenuManager getDebugMenuManager() {
            // Exposed under the interface type DebugMenuManager, while the provider is typed to the
            // implementation.
            return debugMenuManagerImplProvider.get();
        }

        @Override
        public LanguagePreferenceRepository getLanguagePreferenceRepository() {
            return languagePreferenceRepositoryProvider.get();
        }

        @Override
        public BrazeNotificationHandler getBrazeNotificationHandler() {
            return brazeNotificationHandlerProvider.get();
        }

        @Override
        public ExperimenterManager getExperimenterManager() {
            return experimenterManagerProvider.get();
        }

        @Override
        public TracerManager getTracerManager() {
            return tracerManagerProvider.get();
        }

        @Override
        public AppLifecycleEventTracker getAppLifecycleEventTracker() {
            return appLifecycleEventTrackerProvider.get();
        }

        @Override
        public ActivityConfigManager getActivityConfigManager() {
            return activityConfigManagerProvider.get();
        }

        private FlutterFeatureManager flutterFeatureManager;

        private PurchaseRepository purchaseRepository;

        private PurchaseViewModel purchaseViewModel;

        private PurchaseViewModel upgradeViewModel;

        private FlutterInitializationServiceHelper flutterInitializationServiceHelper;

        synchronized FlutterInitializationServiceHelper flutterInitializationServiceHelper() {
            if (flutterInitializationServiceHelper == null) {
                flutterInitializationServiceHelper = new FlutterInitializationServiceHelperImpl(
                        DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());
            }
            return flutterInitializationServiceHelper;
        }

        /**
         * The Flutter hosts' singletons (EarlyEntryPoint, FlutterEngineManagerEntryPoint): one
         * feature manager over the shared engine, and the purchase outcome they wait on.
         */
        @Override
        public FlutterEngineManager getFlutterEngineManager() {
            return flutterEngineManager();
        }

        @Override
        public synchronized FlutterFeatureManager getFlutterFeatureManager() {
            if (flutterFeatureManager == null) {
                flutterFeatureManager = new FlutterFeatureManager(hSFeatureLaunchService());
            }
            return flutterFeatureManager;
        }

        @Override
        public FlutterFeatureManager getFlutterFeatureLoader() {
            return getFlutterFeatureManager();
        }

        @Override
        public UserRepository getUserRepository() {
            return userRepositoryProvider.get();
        }

        @Override
        public OnBoardingRepository getOnboardingRepository() {
            return new OnBoardingRepository(sharedPrefDataSourceProvider.get(),
                    new OnboardingRemoteDataSource(provideUserOnboardingApiProvider.get(), errorManagerProvider.get(),
                            timeUtilsProvider.get()), userRepositoryProvider.get());
        }

        @Override
        public AuthRepositoryImpl getAuthRepository() {
            return authRepositoryImplProvider.get();
        }

        @Override
        public synchronized PurchaseRepository getPurchaseRepository() {
            if (purchaseRepository == null) {
                purchaseRepository = new PurchaseRepository(new HSInAppPurchaseServiceImpl());
            }
            return purchaseRepository;
        }

        @Override
        public synchronized PurchaseViewModel getPurchaseViewModel() {
            if (purchaseViewModel == null) {
                purchaseViewModel = new PurchaseViewModel(getPurchaseRepository());
            }
            return purchaseViewModel;
        }

        @Override
        public synchronized PurchaseViewModel getUpgradeViewModel() {
            if (upgradeViewModel == null) {
                upgradeViewModel = new PurchaseViewModel(getPurchaseRepository());
            }
            return upgradeViewModel;
        }

        private SingletonCImpl(ApiDaggerModule apiDaggerModuleParam,
                AppModule appModuleParam,
                ApplicationContextModule applicationContextModuleParam,
                AuthManagerModule authManagerModuleParam,
                AuthenticationLibraryModule authenticationLibraryModuleParam,
                BrazeBroadcastDaggerModule brazeBroadcastDaggerModuleParam,
                CareNavigationModule careNavigationModuleParam,
                ContentAggregationModule contentAggregationModuleParam,
                DatabaseModule databaseModuleParam,
                DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModuleParam,
                ExperimenterDatabaseModule experimenterDatabaseModuleParam,
                GingerHostModule gingerHostModuleParam,
                GooglePlayAvailableModule googlePlayAvailableModuleParam,
                GoogleStoreModule googleStoreModuleParam,
                HostModule hostModuleParam,
                LayoutDaggerModule layoutDaggerModuleParam,
                LoggerModule loggerModuleParam,
                MParticleFirerModule mParticleFirerModuleParam,
                MainModule mainModuleParam,
                ModulePackageInfoServiceModule modulePackageInfoServiceDIParam,
                NetworkModule networkModuleParam,
                PackageInstallManagerModule packageInstallManagerModuleParam,
                PlatformRestrictionsModule platformRestrictionsModuleParam,
                SentryWrapperModule sentryWrapperModuleParam,
                SharedPrefsModule sharedPrefsModuleParam,
                SplashModule splashModuleParam,
                StartupModule startupModuleParam,
                StripeApiModule stripeApiModuleParam,
                SubscriptionModule subscriptionModuleParam,
                TrackingModule trackingModuleParam,
                UserDaggerModule userDaggerModuleParam,
                WorkManagerModule workManagerModuleParam) {
            this.apiDaggerModule = apiDaggerModuleParam;
            this.appModule = appModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.authManagerModule = authManagerModuleParam;
            this.authenticationLibraryModule = authenticationLibraryModuleParam;
            this.brazeBroadcastDaggerModule = brazeBroadcastDaggerModuleParam;
            this.careNavigationModule = careNavigationModuleParam;
            this.contentAggregationModule = contentAggregationModuleParam;
            this.databaseModule = databaseModuleParam;
            this.defaultMediaSourceFactoryModule = defaultMediaSourceFactoryModuleParam;
            this.experimenterDatabaseModule = experimenterDatabaseModuleParam;
            this.gingerHostModule = gingerHostModuleParam;
            this.googlePlayAvailableModule = googlePlayAvailableModuleParam;
            this.googleStoreModule = googleStoreModuleParam;
            this.hostModule = hostModuleParam;
            this.layoutDaggerModule = layoutDaggerModuleParam;
            this.loggerModule = loggerModuleParam;
            this.mParticleFirerModule = mParticleFirerModuleParam;
            this.mainModule = mainModuleParam;
            this.modulePackageInfoServiceDI = modulePackageInfoServiceDIParam;
            this.networkModule = networkModuleParam;
            this.packageInstallManagerModule = packageInstallManagerModuleParam;
            this.platformRestrictionsModule = platformRestrictionsModuleParam;
            this.sentryWrapperModule = sentryWrapperModuleParam;
            this.sharedPrefsModule = sharedPrefsModuleParam;
            this.splashModule = splashModuleParam;
            this.startupModule = startupModuleParam;
            this.stripeApiModule = stripeApiModuleParam;
            this.subscriptionModule = subscriptionModuleParam;
            this.trackingModule = trackingModuleParam;
            this.userDaggerModule = userDaggerModuleParam;
            this.workManagerModule = workManagerModuleParam;
            initialize(apiDaggerModuleParam, appModuleParam, applicationContextModuleParam, authManagerModuleParam, authenticationLibraryModuleParam, brazeBroadcastDaggerModuleParam, careNavigationModuleParam, contentAggregationModuleParam, databaseModuleParam, defaultMediaSourceFactoryModuleParam, experimenterDatabaseModuleParam, gingerHostModuleParam, googlePlayAvailableModuleParam, googleStoreModuleParam, hostModuleParam, layoutDaggerModuleParam, loggerModuleParam, mParticleFirerModuleParam, mainModuleParam, modulePackageInfoServiceDIParam, networkModuleParam, packageInstallManagerModuleParam, platformRestrictionsModuleParam, sentryWrapperModuleParam, sharedPrefsModuleParam, splashModuleParam, startupModuleParam, stripeApiModuleParam, subscriptionModuleParam, trackingModuleParam, userDaggerModuleParam, workManagerModuleParam);
            initialize2(apiDaggerModuleParam, appModuleParam, applicationContextModuleParam, authManagerModuleParam, authenticationLibraryModuleParam, brazeBroadcastDaggerModuleParam, careNavigationModuleParam, contentAggregationModuleParam, databaseModuleParam, defaultMediaSourceFactoryModuleParam, experimenterDatabaseModuleParam, gingerHostModuleParam, googlePlayAvailableModuleParam, googleStoreModuleParam, hostModuleParam, layoutDaggerModuleParam, loggerModuleParam, mParticleFirerModuleParam, mainModuleParam, modulePackageInfoServiceDIParam, networkModuleParam, packageInstallManagerModuleParam, platformRestrictionsModuleParam, sentryWrapperModuleParam, sharedPrefsModuleParam, splashModuleParam, startupModuleParam, stripeApiModuleParam, subscriptionModuleParam, trackingModuleParam, userDaggerModuleParam, workManagerModuleParam);
            initialize3(apiDaggerModuleParam, appModuleParam, applicationContextModuleParam, authManagerModuleParam, authenticationLibraryModuleParam, brazeBroadcastDaggerModuleParam, careNavigationModuleParam, contentAggregationModuleParam, databaseModuleParam, defaultMediaSourceFactoryModuleParam, experimenterDatabaseModuleParam, gingerHostModuleParam, googlePlayAvailableModuleParam, googleStoreModuleParam, hostModuleParam, layoutDaggerModuleParam, loggerModuleParam, mParticleFirerModuleParam, mainModuleParam, modulePackageInfoServiceDIParam, networkModuleParam, packageInstallManagerModuleParam, platformRestrictionsModuleParam, sentryWrapperModuleParam, sharedPrefsModuleParam, splashModuleParam, startupModuleParam, stripeApiModuleParam, subscriptionModuleParam, trackingModuleParam, userDaggerModuleParam, workManagerModuleParam);
        }

        // Overload whose trailing int only tells it apart from the primary constructor.
        public SingletonCImpl(ApiDaggerModule apiDaggerModule, AppModule appModule, ApplicationContextModule applicationContextModule,
                AuthManagerModule authManagerModule, AuthenticationLibraryModule authenticationLibraryModule,
                BrazeBroadcastDaggerModule brazeBroadcastDaggerModule, CareNavigationModule careNavigationModule,
                ContentAggregationModule contentAggregationModule, DatabaseModule databaseModule,
                DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule, ExperimenterDatabaseModule experimenterDatabaseModule,
                GingerHostModule gingerHostModule, GooglePlayAvailableModule googlePlayAvailableModule,
                GoogleStoreModule googleStoreModule, HostModule hostModule, LayoutDaggerModule layoutDaggerModule,
                LoggerModule loggerModule, MParticleFirerModule mParticleFirerModule, MainModule mainModule,
                ModulePackageInfoServiceModule modulePackageInfoServiceDI, NetworkModule networkModule,
                PackageInstallManagerModule packageInstallManagerModule,
                PlatformRestrictionsModule platformRestrictionsModule, SentryWrapperModule sentryWrapperModule,
                SharedPrefsModule sharedPrefsModule, SplashModule splashModule, StartupModule startupModule,
                StripeApiModule stripeApiModule, SubscriptionModule subscriptionModule, TrackingModule trackingModule,
                UserDaggerModule userDaggerModule, WorkManagerModule workManagerModule, int marker) {
            // Forwards every module in the same order as the primary constructor's parameters, and the
            // marker is dropped. Changing the primary signature means updating this call in step.
            this(apiDaggerModule, appModule, applicationContextModule, authManagerModule, authenticationLibraryModule,
                    brazeBroadcastDaggerModule, careNavigationModule, contentAggregationModule, databaseModule,
                    defaultMediaSourceFactoryModule, experimenterDatabaseModule, gingerHostModule, googlePlayAvailableModule,
                    googleStoreModule, hostModule, layoutDaggerModule, loggerModule, mParticleFirerModule, mainModule,
                    modulePackageInfoServiceDI, networkModule, packageInstallManagerModule, platformRestrictionsModule,
                    sentryWrapperModule, sharedPrefsModule, splashModule, startupModule, stripeApiModule,
                    subscriptionModule, trackingModule, userDaggerModule, workManagerModule);
        }

        /**
         * One provider class serves many bindings, and the id picks which binding an instance stands
         * for. Both fields are final, so an instance keeps its id and root for its whole life.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            /**
             * Component whose modules and providers feed the constructor arguments; every branch
             * reads through it and none keeps its own copy.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Branch selector for get0. Only 0 through 99 are handled, and any other value reaches
             * the AssertionError at the end of the switch.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Static access to the private root reference, in the same style as the accessors on
             * SingletonCImpl.
             */
            public static SingletonCImpl accessSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }

            // Creates the binding selected by id.
            private T get0() {
                // Every branch casts its result to T without a check. The id a provider was
                // created with must match the type it is declared for. A mismatch does not fail
                // here; it shows up as a ClassCastException where the caller uses the value. Each
                // get() on another provider inside a branch resolves that dependency first, and
                // Java evaluates arguments left to right, so dependencies are requested in the
                // order they are listed.
                switch (id) {
                    case 0:
                        // Needs the firer from case 1, and that pulls in most of the tracking
                        // graph. See case 60 for how the loop back to this binding is cut.
                        return (T) TrackingModule_ProvideMindfulTrackerFactory.provideMindfulTracker(singletonCImpl.trackingModule, singletonCImpl.provideMParticleFirerProvider.get(), singletonCImpl.analyticLogCatcherProvider.get());

                    case 1:
                        // Widest tracking binding. It reaches the Statsig logger (17), the survey
                        // tracking manager (57) and the tracking attributes (46). Through 57 it
                        // reaches the experimenter chain in 58 to 60, which points back at case 0.
                        return (T) MParticleFirerModule_ProvideMParticleFirerFactory.provideMParticleFirer(singletonCImpl.mParticleFirerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMParticleProvider.get(), singletonCImpl.provideTelephonyManagerProvider.get(), SingletonCImpl.getProvideConnectivityManagerProvider(singletonCImpl).get(), singletonCImpl.provideAccessibilityManagerProvider.get(), singletonCImpl.provideDailyUniqueEventManagerProvider.get(), singletonCImpl.statsigLoggerProvider.get(), singletonCImpl.userSurveyEventTrackingManagerProvider.get(), SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), singletonCImpl.trackingAttributesProvider.get());

                    case 2:
                        return (T) TrackingModule_ProvideMParticleFactory.provideMParticle(singletonCImpl.trackingModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAttributionListenerProvider.get());

                    case 3:
                        // The listener logs what mParticle reports, through the app's logger.
                        return (T) TrackingModule_ProvideAttributionListenerFactory.provideAttributionListener(singletonCImpl.trackingModule, (Logger) singletonCImpl.loggerProvider.get());

                    case 4:
                        return (T) TrackingModule_ProvideTelephonyManagerFactory.provideTelephonyManager(singletonCImpl.trackingModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 5:
                        return (T) TrackingModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.trackingModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 6:
                        return (T) TrackingModule_ProvideAccessibilityManagerFactory.provideAccessibilityManager(singletonCImpl.trackingModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 7:
                        // Depends on shared preferences (8) and TimeUtils (16), so building it
                        // also builds the whole shared preferences chain from 8 to 14.
                        return (T) TrackingModule_ProvideDailyUniqueEventManagerFactory.provideDailyUniqueEventManager(singletonCImpl.trackingModule, singletonCImpl.sharedPrefDataSourceProvider.get(), SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());

                    case 8:
                        // Most repositories and data sources below take this value. Changing its
                        // construction affects user, auth, care, experimenter and HTTP bindings
                        // alike.
                        return (T) SharedPrefsModule_SharedPrefDataSourceFactory.sharedPrefDataSource(singletonCImpl.sharedPrefsModule, singletonCImpl.sharedPrefsFactoryProvider.get(), singletonCImpl.objectMapperProvider.get());

                    case 9:
                        // Asks for both the encrypted preferences (10) and the plain preferences
                        // (12) up front. Both are created whenever this factory is built, even if
                        // only one is used later.
                        return (T) SharedPrefsModule_SharedPrefsFactoryFactory.sharedPrefsFactory(singletonCImpl.sharedPrefsModule, singletonCImpl.encryptedSharedPrefsProvider.get(), singletonCImpl.sharedPreferencesProvider.get(), singletonCImpl.loggerProvider.get());

                    case 10:
                        // Called on the module instance rather than through a static factory. It
                        // needs the master key from case 11, so the key is resolved before the
                        // encrypted preferences exist.
                        return (T) singletonCImpl.sharedPrefsModule.encryptedSharedPrefs(singletonCImpl.masterKeyProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 11:
                        return (T) SharedPrefsModule_MasterKeyFactory.masterKey(singletonCImpl.sharedPrefsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 12:
                        return (T) SharedPrefsModule_SharedPreferencesFactory.sharedPreferences(singletonCImpl.sharedPrefsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 13:
                        return (T) LoggerModule_LoggerFactory.logger(singletonCImpl.loggerModule);

                    case 14:
                        // Uses the same Gson binding as case 15. Any Gson configuration change
                        // there also changes how this mapper reads and writes stored objects.
                        return (T) new ObjectMapper(singletonCImpl.provideGsonProvider.get(), singletonCImpl.loggerProvider.get());

                    case 15:
                        return (T) singletonCImpl.networkModule.provideGson();

                    case 16:
                        return (T) new TimeUtils(singletonCImpl.loggerProvider.get());

                    case 17:
                        return (T) new StatsigLogger(singletonCImpl.statsigManagerProvider.get(), singletonCImpl.loggerProvider.get());

                    case 18:
                        // Takes the user repository (21) and the tracking attributes (46). It is
                        // reached from the firer in case 1 through the Statsig logger in case 17.
                        return (T) new StatsigManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideFlavourProvider.get(), singletonCImpl.statsigWrapperProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.trackingAttributesProvider.get());

                    case 19:
                        return (T) AppModule_ProvideFlavourFactory.provideFlavour(SingletonCImpl.getAppModule(singletonCImpl));

                    case 20:
                        return (T) new StatsigWrapper();

                    case 21:
                        // The remote data source and both mappers are obtained without a provider
                        // get() call here, unlike the shared preferences, local source, local
                        // repository and telephony manager.
                        return (T) new UserRepository(singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.userLocalDataSourceProvider.get(), singletonCImpl.userRemoteDataSource(), UserDaggerModule_ProvideEntityToRequestMapperFactory.provideEntityToRequestMapper(singletonCImpl.userDaggerModule), UserDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(singletonCImpl.userDaggerModule), singletonCImpl.userLocalRepositoryProvider.get(), singletonCImpl.provideTelephonyManagerProvider.get());

                    case 22:
                        return (T) new UserLocalDataSource(singletonCImpl.provideUserSettingDaoProvider.get());

                    case 23:
                        // All DAOs in this switch take the database from the same room database
                        // provider, case 24.
                        return (T) DatabaseModule_ProvideUserSettingDaoFactory.provideUserSettingDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 24:
                        // Main database. The experimenter flags use a separate database built in
                        // case 41.
                        return (T) DatabaseModule_ProvideRoomDatabaseFactory.provideRoomDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 25:
                        return (T) ApiDaggerModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.apiDaggerModule, SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

                    case 26:
                        // The API host is computed by a static factory on each build, not taken
                        // from a provider. Case 28 and case 66 call the same factory for their
                        // host value.
                        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideKotlinSerializationProvider.get(), HostModule_ProvideApiHostFactory.provideApiHost(SingletonCImpl.getHostModule(singletonCImpl)));

                    case 27:
                        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, SingletonCImpl.getHttpClientProvider(singletonCImpl).get());

                    case 28:
                        // Builds a new HttpClientInterceptor for each HttpClient. It also depends
                        // on the auth manager (29), so creating the OkHttpClient (27) builds the
                        // whole auth chain from 29 to 36.
                        return (T) new HttpClient(singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.featureFlagHeaderCacheProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new HttpClientInterceptor(), singletonCImpl.hsSentryInterceptor(), HostModule_ProvideApiHostFactory.provideApiHost(SingletonCImpl.getHostModule(singletonCImpl)), singletonCImpl.loggerProvider.get(), SingletonCImpl.getAppVersionPartsProvider(singletonCImpl).get(), singletonCImpl.userLanguageRepositoryProvider.get(), new unnamed.HsNetworkingPlatformServiceInterceptor());

                    case 29:
                        // Needs the auth API client (30), the credentials factory (32) and the web
                        // auth provider (36). All three depend on the Auth0 binding from case 31.
                        return (T) AuthManagerModule_ProvideAuthManagerFactory.provideAuthManager(singletonCImpl.authManagerModule, singletonCImpl.authenticationApiClientProvider.get(), singletonCImpl.provideCredentialsFactoryProvider.get(), singletonCImpl.webAuthProvider.get(), singletonCImpl.loggerProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get());

                    case 30:
                        return (T) AuthenticationLibraryModule_AuthenticationApiClientFactory.authenticationApiClient(singletonCImpl.authenticationLibraryModule, singletonCImpl.provideAuth0Provider.get());

                    case 31:
                        // Configured from the build flavour (19) and the auth host. The auth host
                        // is read from HostModule on each build, separately from the API host.
                        return (T) AuthenticationLibraryModule_ProvideAuth0Factory.provideAuth0(singletonCImpl.authenticationLibraryModule, singletonCImpl.provideFlavourProvider.get(), HostModule_ProvideAuthHostFactory.provideAuthHost(SingletonCImpl.getHostModule(singletonCImpl)));

                    case 32:
                        // Unlike the other arguments, these two providers are not called with
                        // get() here. The wrappers from DoubleCheckProvider.provide are passed
                        // instead, so neither credentials manager is built while this factory is
                        // constructed.
                        return (T) AuthenticationLibraryModule_ProvideCredentialsFactoryFactory.provideCredentialsFactory(singletonCImpl.authenticationLibraryModule, DoubleCheck.lazy(singletonCImpl.provideCredentialsManagerProvider), DoubleCheck.lazy(singletonCImpl.provideSecureCredentialsManagerProvider), singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.loggerProvider.get());

                    case 33:
                        return (T) AuthenticationLibraryModule_ProvideCredentialsManagerFactory.provideCredentialsManager(singletonCImpl.authenticationLibraryModule, singletonCImpl.authenticationApiClientProvider.get(), singletonCImpl.sharedPrefsStorageProvider.get());

                    case 34:
                        return (T) AuthenticationLibraryModule_SharedPrefsStorageFactory.sharedPrefsStorage(singletonCImpl.authenticationLibraryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 35:
                        // Shares the API client (30) and storage (34) with the plain credentials
                        // manager in case 33. The two differ only by the context argument passed
                        // here.
                        return (T) AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory.provideSecureCredentialsManager(singletonCImpl.authenticationLibraryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authenticationApiClientProvider.get(), singletonCImpl.sharedPrefsStorageProvider.get());

                    case 36:
                        return (T) AuthenticationLibraryModule_WebAuthProviderFactory.webAuthProvider(singletonCImpl.authenticationLibraryModule, singletonCImpl.provideAuth0Provider.get());

                    case 37:
                        return (T) new UserLanguageRepository();

                    case 38:
                        return (T) new FeatureFlagHeaderCache(singletonCImpl.experimenterLocalDataSourceProvider.get(), singletonCImpl.userLocalRepositoryProvider.get(), singletonCImpl.loggerProvider.get());

                    case 39:
                        return (T) new ExperimenterLocalDataSource(singletonCImpl.provideFeatureFlagsDaoProvider.get());

                    case 40:
                        // Reads flags from the experimenter database in case 41, not from the main
                        // room database.
                        return (T) ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory.provideFeatureFlagsDao(singletonCImpl.experimenterDatabaseModule, singletonCImpl.provideExperimenterRoomDatabaseProvider.get());

                    case 41:
                        // Separate database from case 24. It is opened with the same application
                        // context.
                        return (T) ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory.provideExperimenterRoomDatabase(singletonCImpl.experimenterDatabaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 42:
                        return (T) new UserLocalRepository(singletonCImpl.sharedPrefDataSourceProvider.get());

                    case 43:
                        return (T) AppModule_AppVersionPartsFactory.appVersionParts(SingletonCImpl.getAppModule(singletonCImpl));

                    case 44:
                        return (T) singletonCImpl.networkModule.provideKotlinSerialization();

                    case 45:
                        return (T) new ErrorManager(singletonCImpl.provideGsonProvider.get(), singletonCImpl.loggerProvider.get());

                    case 46:
                        // Pulls in user, care, language, notification and version data. It is
                        // requested by both the firer (1) and the Statsig manager (18), so its
                        // dependencies are built before either of those.
                        return (T) TrackingModule_TrackingAttributesFactory.trackingAttributes(singletonCImpl.trackingModule, singletonCImpl.userRepositoryProvider.get(), singletonCImpl.careRepositoryImplProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.newlyCreatedUserHelper(), singletonCImpl.sharedPrefDataSourceProvider.get(), SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), SingletonCImpl.getAppVersionPartsProvider(singletonCImpl).get(), SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), singletonCImpl.appBuildProvider.get());

                    case 47:
                        return (T) new CareRepositoryImpl(singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.gingerSubscriptionRemoteDataSourceProvider.get());

                    case 48:
                        return (T) new GingerSubscriptionRemoteDataSource(singletonCImpl.provideGingerSubscriptionApiProvider.get(), singletonCImpl.errorManagerProvider.get());

                    case 49:
                        return (T) ApiDaggerModule_ProvideGingerSubscriptionApiFactory.provideGingerSubscriptionApi(singletonCImpl.apiDaggerModule, singletonCImpl.provideGingerMobileApiRetrofitProvider.get());

                    case 50:
                        // Uses Gson only, without the Kotlin serialization converter that case 26
                        // adds. Its base URL comes from GingerHostModule rather than HostModule.
                        return (T) NetworkModule_ProvideGingerMobileApiRetrofitFactory.provideGingerMobileApiRetrofit(singletonCImpl.networkModule, singletonCImpl.provideGingerOkHttpProvider.get(), singletonCImpl.provideGsonProvider.get(), GingerHostModule_ProvideGingerMobileApiBaseUrlFactory.provideGingerMobileApiBaseUrl(singletonCImpl.gingerHostModule));

                    case 51:
                        // Built on top of the main OkHttpClient from case 27. Building this client
                        // therefore also builds the HttpClient and auth chain.
                        return (T) NetworkModule_ProvideGingerOkHttpFactory.provideGingerOkHttp(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), singletonCImpl.sharedPrefDataSourceProvider.get());

                    case 52:
                        return (T) new HsNotificationManager(singletonCImpl.stringProvider.get(), singletonCImpl.notificationManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 53:
                        return (T) new StringProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 54:
                        return (T) AppModule_NotificationManagerFactory.notificationManager(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 55:
                        return (T) AppModule_AppVersionNameFactory.appVersionName(SingletonCImpl.getAppModule(singletonCImpl));

                    case 56:
                        // The module returns a primitive int. Integer.valueOf boxes it so it can
                        // be returned as T.
                        return (T) Integer.valueOf(SingletonCImpl.getAppModule(singletonCImpl).appBuild());

                    case 57:
                        return (T) new UserSurveyEventTrackingManager(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.pririmexFeedbackManagerProvider.get());

                    case 58: {
                        // The context comes from the application context module, as in the other
                        // branches.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        // Fails before construction if the module's context field is null, so the
                        // manager is never created without a context.
                        Preconditions.checkNotNull(context);
                        return (T) new PririmexFeedbackManager(context, singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.userLocalRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.loggerProvider.get(), singletonCImpl.userSurveyManagerProvider.get(), SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), singletonCImpl.sharedPrefDataSourceProvider.get());
                    }

                    case 59:
                        return (T) new ExperimenterManager(singletonCImpl.statsigExperimenterProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.featureFlagHeaderCacheProvider.get(), singletonCImpl.daysInExperimentCounter());

                    case 60:
                        // The mindful tracker is passed as a DoubleCheckProvider wrapper, with no
                        // get() call. The chain 0 → 1 → 57 → 58 → 59 → 60 leads back to case 0.
                        // Calling get() here would require the tracker while it is still being
                        // built. Keep this argument unresolved if the order of these constructors
                        // changes.
                        return (T) new StatsigExperimenter(singletonCImpl.statsigManagerProvider.get(), DoubleCheck.lazy(singletonCImpl.provideMindfulTrackerProvider), singletonCImpl.featureFlagHeaderCacheProvider.get(), singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.loggerProvider.get());

                    case 61:
                        return (T) new UserSurveyManager(singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

                    case 62:
                        return (T) new AnalyticLogCatcher();

                    case 63:
                        // Creates a new UserSettingsProvider on every build. Both dispatchers come
                        // from static calls, not from component providers.
                        return (T) new LanguagePreferenceRepository(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.layoutRepositoryProvider.get(), new UserSettingsProvider(), singletonCImpl.languagePreferenceLocalDataSourceProvider.get(), singletonCImpl.authLocalDataSourceProvider.get(), singletonCImpl.experimenterManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

                    case 64:
                        return (T) new LayoutRepository(singletonCImpl.layoutRemoteDataSourceImplProvider.get(), singletonCImpl.layoutLocalDataSourceImplProvider.get(), LayoutDaggerModule_ProvideResponseToEntityMapperFactory.provideResponseToEntityMapper(singletonCImpl.layoutDaggerModule), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.heroModuleRepositoryProvider.get(), singletonCImpl.featuredRecentModuleRepository(), SingletonCImpl.getTabbedContentModuleRepository(singletonCImpl), singletonCImpl.topicModeModuleRepositoryProvider.get(), singletonCImpl.groupMeditationModuleRepository(), singletonCImpl.groupMeditationEntryPointModuleRepository(), singletonCImpl.challengeModuleRepository(), singletonCImpl.edhsModuleRepository(), singletonCImpl.recentModuleRepository(), singletonCImpl.upsellModuleRepositoryProvider.get(), singletonCImpl.groupMeditationBasecampModuleRepository(), singletonCImpl.contentRepository(), singletonCImpl.contentInteractor(), singletonCImpl.stringProvider.get(), singletonCImpl.wakeUpModuleRepository(), singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.dynamicPlaylistHeaderRepository(), singletonCImpl.dynamicPlaylistFavoritesRecentRepository(), singletonCImpl.dynamicPlaylistSectionRepository(), singletonCImpl.guidedProgramModuleRepository(), singletonCImpl.scrollableCollectionRepositoryProvider.get(), SingletonCImpl.getGoalSettingsModuleRepository(singletonCImpl), singletonCImpl.gingerScheduleModuleRepository(), SingletonCImpl.getGingerSideDoorModuleRepository(singletonCImpl), singletonCImpl.modesButtonsRepository(), singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.guidedProgramManager(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.loggerProvider.get(), singletonCImpl.careTabManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get());

                    case 65:
                        return (T) new LayoutRemoteDataSourceImpl(singletonCImpl.layoutApi(), singletonCImpl.errorManagerProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.loggerProvider.get());

                    case 66:
                        // Reads the API host through the same static factory as the HttpClient
                        // (28) and Retrofit (26), so all three see the same host configuration.
                        return (T) new LayoutLocalDataSourceImpl(singletonCImpl.provideLayoutServiceDaoProvider.get(), singletonCImpl.tabLayoutDaoProvider.get(), HostModule_ProvideApiHostFactory.provideApiHost(SingletonCImpl.getHostModule(singletonCImpl)));

                    case 67:
                        return (T) DatabaseModule_ProvideLayoutServiceDaoFactory.provideLayoutServiceDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 68:
                        return (T) DatabaseModule_TabLayoutDaoFactory.tabLayoutDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 69:
                        return (T) new HeroModuleRepository(singletonCImpl.heroLocalDataSourceProvider.get(), singletonCImpl.heroRemoteDataSourceProvider.get(), singletonCImpl.loggerProvider.get(), singletonCImpl.heroMapper());

                    case 70:
                        return (T) new HeroLocalDataSource(singletonCImpl.provideHeroDaoProvider.get());

                    case 71:
                        return (T) DatabaseModule_ProvideHeroDaoFactory.provideHeroDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 72:
                        return (T) new HeroRemoteDataSource(singletonCImpl.provideHeroApiProvider.get(), singletonCImpl.errorManagerProvider.get(), singletonCImpl.userRepositoryProvider.get());

                    case 73:
                        return (T) ApiDaggerModule_ProvideHeroApiFactory.provideHeroApi(singletonCImpl.apiDaggerModule, SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

                    case 74:
                        return (T) ApiDaggerModule_ProvideContentApiFactory.provideContentApi(singletonCImpl.apiDaggerModule, SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

                    case 75:
                        return (T) DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory.provideContentInfoAuthorSelectGenderModuleDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 76:
                        return (T) DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory.provideContentInfoDownloadModuleDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 77:
                        return (T) DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory.provideContentInfoHeaderModuleDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 78:
                        return (T) DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory.provideContentInfoHeaderSimpleModuleDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 79:
                        return (T) DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory.provideContentInfoCollectionContentModuleDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 80:
                        return (T) DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory.provideContentInfoTechniquesModuleDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 81:
                        return (T) DatabaseModule_ProvideContentTileDaoFactory.provideContentTileDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 82:
                        return (T) DatabaseModule_ProvideContentInfoSkeletonDaoFactory.provideContentInfoSkeletonDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 83:
                        return (T) DatabaseModule_ProvideContentTopicDaoFactory.provideContentTopicDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 84:
                        return (T) DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory.provideTopicCategoryWithContentTileJoinDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 85:
                        return (T) DatabaseModule_ProvideTopicCategoryDaoFactory.provideTopicCategoryDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 86:
                        return (T) DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory.provideContentInfoModuleDescriptorDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 87:
                        return (T) DatabaseModule_ProvideActivityGroupDaoFactory.provideActivityGroupDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 88:
                        return (T) DatabaseModule_ProvideUserActivityDaoFactory.provideUserActivityDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 89:
                        return (T) DatabaseModule_ProvideOrderedActivityDaoFactory.provideOrderedActivityDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 90:
                        return (T) DatabaseModule_ProvideLeveledSessionTimelineDaoFactory.provideLeveledSessionTimelineDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 91:
                        return (T) DatabaseModule_ProvideMediaItemDaoFactory.provideMediaItemDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 92:
                        return (T) DatabaseModule_ProvideUserContentDataDaoFactory.provideUserContentDataDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 93:
                        return (T) DatabaseModule_ProvideMediaItemDownloadDaoFactory.provideMediaItemDownloadDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 94:
                        return (T) DatabaseModule_ProvideUserActivityGroupDaoFactory.provideUserActivityGroupDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 95:
                        return (T) DatabaseModule_UserActivityTrackingDaoFactory.userActivityTrackingDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 96:
                        return (T) DatabaseModule_ContentActivityGroupDaoFactory.contentActivityGroupDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 97:
                        return (T) DatabaseModule_ContentActivityDaoFactory.contentActivityDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 98:
                        return (T) DatabaseModule_EdhsBannerDaoFactory.edhsBannerDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    case 99:
                        return (T) DatabaseModule_ProvideRecentlyPlayedDaoFactory.provideRecentlyPlayedDao(singletonCImpl.databaseModule, singletonCImpl.provideRoomDatabaseProvider.get());

                    default:
                        // Reached only for an id outside 0 to 99. The failing id is carried in the
                        // error so the bad provider can be found.
                        throw new AssertionError(id);
                }
            }

            // Builds the singleton-scoped dependency for the provider ids 100 to 199.
            private T get1() {
                // Only ids 100 through 199 are matched; any other id ends in the default branch. Nothing
                // here caches: running a case twice builds or fetches again, so any sharing must happen
                // outside this switch. The (T) casts are unchecked because T is erased, so if an id is
                // paired with the wrong T, the ClassCastException appears where the caller uses the value,
                // not here.
                switch (id) {
                    // Every DAO case takes the DatabaseModule plus the database from the room database
                    // provider. Each DAO here depends on that provider returning a HeadspaceRoomDatabase,
                    // and the cast throws if it does not.
                    case 100: return (T) DatabaseModule_ProvideNarratorModuleDaoFactory.provideNarratorModuleDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 101: return (T) DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory.provideNarratorsEdhsInfoModuleDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 102: return (T) DatabaseModule_ProvideInterfaceDescriptorDaoFactory.provideInterfaceDescriptorDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 103: return (T) DatabaseModule_ProvidePlayableAssetsListDaoFactory.providePlayableAssetsListDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 104: return (T) DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory.provideAudioPlayerDualChannelDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 105: return (T) DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory.provideVideoPlaylistPlayerDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 106: return (T) DatabaseModule_ProvideContentCompletionDataDaoFactory.provideContentCompletionDataDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 107: return (T) DatabaseModule_ProvidePlayableAssetConfigDaoFactory.providePlayableAssetConfigDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    // Like case 127, this API uses a separate Retrofit, here the Ginger scheduling one,
                    // rather than the shared one.
                    case 108: return (T) DatabaseModule_ProvideAudioPlayerDaoFactory.provideAudioPlayerDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    // Ginger scheduling has its own OkHttp client. Its base URL is taken from
                    // GingerHostModule by a direct call each time this case runs, not through a provider.
                    case 109: return (T) DatabaseModule_ProvideVideoPlayerDaoFactory.provideVideoPlayerDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 110: return (T) DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory.provideSingleLevelSessionTimelineDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 111: return (T) DatabaseModule_RoomDatabaseFactory.roomDatabase(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    // CareTabManager needs the concrete CareRepositoryImpl. The care repository provider
                    // must hand back that class, or this cast throws.
                    case 112: return (T) DatabaseModule_ProvidePaginationRemoteKeysDaoFactory.providePaginationRemoteKeysDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 113: return (T) ApiDaggerModule_ProvideFavoritesApiFactory.provideFavoritesApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    // The auth data source takes the whole database rather than a single DAO. It also takes
                    // the DispatcherModule IO dispatcher, the same source used in case 147.
                    case 114: return (T) WorkManagerModule_WorkManagerFactory.workManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    // Built with no arguments. Each run of this case creates a new instance.
                    case 115: return (T) DatabaseModule_ProvideRecentDaoFactory.provideRecentDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    // As with case 169, a new instance is made on every run.
                    case 116: return (T) DatabaseModule_ProvideFeaturedDaoFactory.provideFeaturedDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 117: return (T) ApiDaggerModule_ProvideFeaturedRecentApiFactory.provideFeaturedRecentApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    // A new BrazeLaunchMainActivity is made for each handler built here. The work manager
                    // and care tab badge helper are wrapped in DoubleCheck.lazy, not fetched with get.
                    case 118: return (T) DatabaseModule_TabbedContentDaoFactory.tabbedContentDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 119: return (T) ApiDaggerModule_ProvideTabbedContentApiFactory.provideTabbedContentApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 120: return (T) new TopicModeModuleRepository((TopicModeModuleLocalDataSource) SingletonCImpl.getTopicModeModuleLocalDataSourceProvider(singletonCImpl).get(), (TopicModeModuleRemoteDataSource) SingletonCImpl.getTopicModeModuleRemoteDataSourceProvider(singletonCImpl).get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), new TopicModeModuleItemMapper());
                    // This IO dispatcher comes from AppModule. It is separate from the DispatcherModule
                    // dispatcher passed straight into cases 147 and 168.
                    case 121: return (T) new TopicModeModuleLocalDataSource((TopicModeModuleDao) singletonCImpl.provideTopicModeModuleDaoProvider.get());
                    case 122: return (T) DatabaseModule_ProvideTopicModeModuleDaoFactory.provideTopicModeModuleDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 123: return (T) new TopicModeModuleRemoteDataSource((TopicModeModuleApi) singletonCImpl.provideTopicModeModuleApiProvider.get(), (ErrorManager) singletonCImpl.errorManagerProvider.get());
                    // Twelve arguments. The DownloadingStateMapper and DownloadMediaWorkerDataInteractor are
                    // constructed inline, so each factory built here gets its own pair. The work manager
                    // provider result is cast to WorkManager, so that provider must yield one, or
                    // construction fails at this cast.
                    case 124: return (T) ApiDaggerModule_ProvideTopicModeModuleApiFactory.provideTopicModeModuleApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    // The download manager takes the player cache, the user agent string and a Boolean from
                    // the same Boolean provider the download worker factory reads. All three are resolved
                    // when this case runs.
                    case 125: return (T) ApiDaggerModule_ProvideGroupMeditationApiFactory.provideGroupMeditationApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    // The player cache and the content aggregation repository in case 139 both take
                    // getFileManager.
                    case 126: return (T) DatabaseModule_ProvideChallengeDaoFactory.provideChallengeDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 127: return (T) ApiDaggerModule_ProvideChallengeApiFactory.provideChallengeApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideChallengeRetrofitProvider.get());
                    // The flag is computed from the experimenter when this case runs. Boolean.valueOf boxes
                    // the primitive so it can be returned as T.
                    case 128: return (T) NetworkModule_ProvideChallengeRetrofitFactory.provideChallengeRetrofit(singletonCImpl.networkModule, (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (Gson) singletonCImpl.provideChallengesGsonProvider.get());
                    // Worker factories take repositories from getter methods and their other needs through
                    // providers. Each run of a worker factory case builds a new factory.
                    case 129: return (T) singletonCImpl.networkModule.provideChallengesGson();
                    case 130: return (T) ApiDaggerModule_ProvideEdhsApiFactory.provideEdhsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 131: return (T) DatabaseModule_EdhsDaoFactory.edhsDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 132: return (T) new DynamicFontManager((Resources) singletonCImpl.resourcesProvider.get());
                    case 133: return (T) AppModule_ResourcesFactory.resources(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 134: return (T) ApiDaggerModule_ProvideRecentApiFactory.provideRecentApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 135: return (T) new UpsellModuleRepository(SingletonCImpl.getUpsellRemoteDataSource(singletonCImpl), SingletonCImpl.getUpsellLocalDataSource(singletonCImpl), singletonCImpl.contentRepository(), new UpsellMapper());
                    case 136: return (T) ApiDaggerModule_ProvideUpsellFactory.provideUpsell(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 137: return (T) DatabaseModule_ProvideUpsellDaoFactory.provideUpsellDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 138: return (T) ApiDaggerModule_ProvideWakeUpApiFactory.provideWakeUpApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 139: return (T) new ContentAggregationRepository((ContentAggregationRemoteDataSource) singletonCImpl.contentAggregationRemoteDataSourceProvider.get(), singletonCImpl.contentLocalDataSource(), singletonCImpl.fileManager());
                    case 140: return (T) new ContentAggregationRemoteDataSource((ContentAggregationApi) singletonCImpl.provideContentAggregationApiProvider.get());
                    // The notification factory needs the notification, action and UI utils, each of which
                    // also takes the Logger. All four are fetched from providers when this case runs.
                    case 141: return (T) ContentAggregationModule_ProvideContentAggregationApiFactory.provideContentAggregationApi(singletonCImpl.contentAggregationModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 142: return (T) MParticleFirerModule_ProvideCleanDataFactory.provideCleanData(singletonCImpl.mParticleFirerModule, singletonCImpl.storageDirectoryProvider());
                    case 143: return (T) DatabaseModule_ProvideWakeUpDaoFactory.provideWakeUpDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 144: return (T) ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory.provideDynamicPlaylistSectionApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 145: return (T) DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory.provideDynamicPlaylistSectionDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 146: return (T) new MobileServicesManager(singletonCImpl.setOfStore(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Logger) singletonCImpl.loggerProvider.get(), (String) singletonCImpl.applicationIdProvider.get());
                    case 147: return (T) new GooglePlayServicesManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.provideAdvertisingIdClientProvider), DoubleCheck.lazy(singletonCImpl.provideGoogleApiAvailabilityProvider), DoubleCheck.lazy(singletonCImpl.provideAppUpdateManagerProvider), singletonCImpl.namedFunction0OfBoolean(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 148: return (T) GoogleStoreModule_ProvideAdvertisingIdClientFactory.provideAdvertisingIdClient(singletonCImpl.googleStoreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 149: return (T) GoogleStoreModule_ProvideGoogleApiAvailabilityFactory.provideGoogleApiAvailability(singletonCImpl.googleStoreModule);
                    case 150: return (T) GoogleStoreModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonCImpl.googleStoreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 151: return (T) AppModule_ApplicationIdFactory.applicationId(SingletonCImpl.getAppModule(singletonCImpl));
                    case 152: return (T) new ContentShareRepository(singletonCImpl.contentShareRemoteDataSource(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.contentSharing());
                    case 153: return (T) ApiDaggerModule_ProvideContentShareApiFactory.provideContentShareApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 154: return (T) ApiDaggerModule_ProvideGuidedProgramModuleApiFactory.provideGuidedProgramModuleApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 155: return (T) AppModule_AlarmManagerFactory.alarmManager(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 156: return (T) ApiDaggerModule_ProvideGuidedProgramApiFactory.provideGuidedProgramApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 157: return (T) new ScrollableCollectionRepository(singletonCImpl.scrollableCollectionRemoteDataSource(), singletonCImpl.scrollableCollectionLocalDataSource(), singletonCImpl.scrollableCollectionMapper(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 158: return (T) ApiDaggerModule_ProvideCollectionsApiFactory.provideCollectionsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 159: return (T) DatabaseModule_ProvideCollectionsDaoFactory.provideCollectionsDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 160: return (T) ApiDaggerModule_ProvideGoalSettingsApiFactory.provideGoalSettingsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 161: return (T) ApiDaggerModule_ProvideUserRemindersApiFactory.provideUserRemindersApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 162: return (T) ApiDaggerModule_ProvideGingerSchedulingApiFactory.provideGingerSchedulingApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideGingerSchedulingRetrofitProvider.get());
                    case 163: return (T) NetworkModule_ProvideGingerSchedulingRetrofitFactory.provideGingerSchedulingRetrofit(singletonCImpl.networkModule, (OkHttpClient) singletonCImpl.provideGingerOkHttpProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get(), GingerHostModule_ProvideGingerSchedulerBaseUrlFactory.provideGingerSchedulerBaseUrl(singletonCImpl.gingerHostModule));
                    case 164: return (T) AppModule_ProvidePackageManagerFactory.providePackageManager(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 165: return (T) DatabaseModule_ProvideModeButtonsDaoFactory.provideModeButtonsDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 166: return (T) new CareTabManager((CareRepositoryImpl) singletonCImpl.careRepositoryImplProvider.get(), singletonCImpl.careExperimentHelper(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get());
                    case 167: return (T) new LanguagePreferenceLocalDataSource((SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get());
                    case 168: return (T) new AuthLocalDataSource((HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 169: return (T) new TracerManager();
                    case 170: return (T) new DefaultSettings();
                    case 171: return (T) new AppLifecycleEventTracker((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserSurveyEventTrackingManager) singletonCImpl.userSurveyEventTrackingManagerProvider.get());
                    case 172: return (T) new BrazeNotificationHandler(BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory.brazeDeeplinkHandler(singletonCImpl.brazeBroadcastDaggerModule), DoubleCheck.lazy(singletonCImpl.workManagerProvider), new BrazeLaunchMainActivity(), DoubleCheck.lazy(singletonCImpl.careTabBadgeHelperProvider));
                    case 173: return (T) new CareTabBadgeHelper((SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get());
                    case 174: return (T) ApiDaggerModule_ProvideConsentsApiFactory.provideConsentsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 175: return (T) AppModule_IoDispatcherFactory.ioDispatcher(SingletonCImpl.getAppModule(singletonCImpl));
                    case 176: return (T) StartupModule_ProvidesInitializersFactory.providesInitializers(singletonCImpl.startupModule);
                    case 177: return (T) new DeleteMediaWorker.Factory(singletonCImpl.deleteContentInteractor(), (Logger) singletonCImpl.loggerProvider.get());
                    case 178: return (T) new DownloadMediaWorker.Factory(singletonCImpl.contentInteractor(), (WorkManager) singletonCImpl.workManagerProvider.get(), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.playerStreamLoaderInteractor(), new DownloadingStateMapper(), new DownloadMediaWorkerDataInteractor(), (Boolean) singletonCImpl.isThreadsOptimizationEnabledProvider.get(), (TracerManager) singletonCImpl.tracerManagerProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 179: return (T) AppModule_DownloadManagerFactory.downloadManager(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Cache) singletonCImpl.playerCacheProvider.get(), (String) singletonCImpl.userAgentProvider.get(), (Boolean) singletonCImpl.isThreadsOptimizationEnabledProvider.get());
                    case 180: return (T) AppModule_PlayerCacheFactory.playerCache(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.fileManager());
                    case 181: return (T) AppModule_UserAgentFactory.userAgent(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 182: return (T) Boolean.valueOf(SingletonCImpl.getAppModule(singletonCImpl).isThreadsOptimizationEnabled((ExperimenterManager) singletonCImpl.experimenterManagerProvider.get()));
                    case 183: return (T) new RecentlyPlayedWorker.Factory(singletonCImpl.contentRepository(), (Logger) singletonCImpl.loggerProvider.get());
                    case 184: return (T) new UserActivityWorker.Factory(singletonCImpl.contentRepository(), (Logger) singletonCImpl.loggerProvider.get());
                    case 185: return (T) new FetchUserContentWorker.Factory(singletonCImpl.contentRepository());
                    case 186: return (T) new GroupNotificationsNextEventWorker.Factory(singletonCImpl.groupMeditationRepository(), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 187: return (T) new FavoritesWorker.FavoritesWorkerFactory(singletonCImpl.favoritesRepository());
                    case 188: return (T) new ContentEngagementWorker.Factory(singletonCImpl.contentEngagementRepository());
                    case 189: return (T) DatabaseModule_ProvideContentEngagementDaoFactory.provideContentEngagementDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 190: return (T) new InboxMessageBrazeWorker.Factory(singletonCImpl.notificationInboxRepository());
                    case 191: return (T) DatabaseModule_ProvideNotificationInboxDaoFactory.provideNotificationInboxDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 192: return (T) new LanguageWorker.LanguageWorkerFactory((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (LanguagePreferenceRepository) singletonCImpl.languagePreferenceRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 193: return (T) LoggerModule_LoggerImplFactory.loggerImpl(singletonCImpl.loggerModule);
                    case 194: return (T) TrackingModule_BrazeConfigBuilderFactory.brazeConfigBuilder(singletonCImpl.trackingModule);
                    case 195: return (T) TrackingModule_BrazeNotificationFactoryFactory.brazeNotificationFactory(singletonCImpl.trackingModule, (BrazeNotificationUtils) singletonCImpl.brazeNotificationUtilsProvider.get(), (BrazeActionUtils) singletonCImpl.brazeActionUtilsProvider.get(), (BrazeUiUtils) singletonCImpl.brazeUiUtilsProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 196: return (T) TrackingModule_BrazeNotificationUtilsFactory.brazeNotificationUtils(singletonCImpl.trackingModule, (Logger) singletonCImpl.loggerProvider.get());
                    case 197: return (T) TrackingModule_BrazeActionUtilsFactory.brazeActionUtils(singletonCImpl.trackingModule, (Logger) singletonCImpl.loggerProvider.get());
                    case 198: return (T) TrackingModule_BrazeUiUtilsFactory.brazeUiUtils(singletonCImpl.trackingModule, (Logger) singletonCImpl.loggerProvider.get());
                    case 199: return (T) new HeadspaceInAppMessageManagerListener((AccessibilityServiceAvailable) singletonCImpl.accessibilityServiceAvailableProvider.get());
                    // Any id outside 100–199, such as 99 or 200, lands here. The id is boxed into the error
                    // message so it shows in the stack trace. A new binding given an id in this range needs
                    // its own case, or it fails here.
                    default: throw new AssertionError(id);
                }
            }
            /**
             * Handles ids 200 through 299 only. The method keeps no state besides the two final
             * fields, so each call builds or fetches the value again. Any reuse of an instance
             * must come from whatever wraps this provider. Adding a binding means adding a case
             * here and using the same id wherever the provider is created.
             */
            private T get2() {
                switch (id) {
                    case 200:
                    return (T) new AccessibilityServiceAvailable((AccessibilityManager) singletonCImpl.provideAccessibilityManagerProvider.get());
                    case 201:
                    // Largest constructor in this range: 28 arguments, resolved left to right, and
                    // each one may build its own dependency chain. A new AnonymousUserGenerator is
                    // created for every AuthRepositoryImpl. The IO dispatcher is passed before the
                    // main dispatcher; keep that order matched to the constructor's parameters
                    // when editing.
                    return (T) new AuthRepositoryImpl((AuthManager) singletonCImpl.provideAuthManagerProvider.get(), (AuthLocalDataSource) singletonCImpl.authLocalDataSourceProvider.get(), (AuthRemoteDataSource) singletonCImpl.authRemoteDataSourceProvider.get(), (HttpClient) SingletonCImpl.getHttpClientProvider(singletonCImpl).get(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.profileRepository(), (LanguagePreferenceRepository) singletonCImpl.languagePreferenceRepositoryProvider.get(), (IdentityApi) singletonCImpl.provideMParticleIdentityProvider.get(), singletonCImpl.contentWorkManager(), singletonCImpl.fileManager(), singletonCImpl.reminderScheduler(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), (MindfulFirer) singletonCImpl.provideMParticleFirerProvider.get(), singletonCImpl.favoritesRepository(), new AnonymousUserGenerator(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), singletonCImpl.bedtimeReminderManager(), singletonCImpl.stressProgramReminderManager(), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get(), (FeatureFlagHeaderCache) singletonCImpl.featureFlagHeaderCacheProvider.get(), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), (Logger) singletonCImpl.loggerProvider.get(), (MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), (PlatformServiceCallback) singletonCImpl.providesPlatformServiceCallbackProvider.get(), singletonCImpl.flutterEngineManager(), singletonCImpl.fentenoWrapperImpl(), new HSLogoutService((DartExecutor) singletonCImpl.provideDartExecutorProvider.get()));
                    case 202: // com.dravivan.android.auth.data.AuthRemoteDataSource
                    // Combines two APIs built on different Retrofit providers. AuthApi uses the
                    // default one and Auth0Api the Auth0 one, so this data source reaches two
                    // separately configured clients.
                    return (T) new AuthRemoteDataSource((AuthApi) singletonCImpl.provideAuthApiProvider.get(), (Auth0Api) singletonCImpl.provideAuth0ApiProvider.get(), (ErrorManager) singletonCImpl.errorManagerProvider.get());
                    case 203: // com.dravivan.android.auth.data.AuthApi
                    // Built on getProvideRetrofitProvider, the default Retrofit shared by most
                    // APIs in this switch. Auth0Api instead uses getAuth0RetrofitProvider.
                    return (T) ApiDaggerModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 204:
                    return (T) ApiDaggerModule_ProvideAuth0ApiFactory.provideAuth0Api(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideAuth0RetrofitProvider.get());
                    case 205:
                    // Auth0 Retrofit. It reuses the same OkHttp client, Gson and Kotlin
                    // serialization providers as other clients but takes its host from
                    // HostModule.provideAuthHost. Changing that host affects only APIs built on
                    // this provider.
                    return (T) NetworkModule_ProvideAuth0RetrofitFactory.provideAuth0Retrofit(singletonCImpl.networkModule, (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get(), (Json) singletonCImpl.provideKotlinSerializationProvider.get(), HostModule_ProvideAuthHostFactory.provideAuthHost(SingletonCImpl.getHostModule(singletonCImpl)));
                    case 206:
                    return (T) ApiDaggerModule_ProvideProfileApiFactory.provideProfileApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 207: // com.dravivan.android.core.common.subscription.data.network.SubscriptionRemoteDataSource
                    // Needs UserRepository as well as SubscriptionApi, so resolving it also
                    // resolves the user repository chain.
                    return (T) new SubscriptionRemoteDataSource((UserRepository) singletonCImpl.userRepositoryProvider.get(), (SubscriptionApi) singletonCImpl.provideSubscriptionApiProvider.get(), (ErrorManager) singletonCImpl.errorManagerProvider.get());
                    case 208: // com.dravivan.android.core.common.subscription.data.network.SubscriptionApi
                    return (T) ApiDaggerModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 209: // com.mparticle.identity.IdentityApi
                    // IdentityApi is derived from the MParticle instance, so MParticle must be
                    // resolvable before identity is available.
                    return (T) TrackingModule_ProvideMParticleIdentityFactory.provideMParticleIdentity(singletonCImpl.trackingModule, (MParticle) singletonCImpl.provideMParticleProvider.get());
                    case 210: // android.content.ContentResolver
                    // The ContentResolver comes from the Application held by the context holder.
                    // It is not tied to an Activity, so it may be held for the app's lifetime.
                    return (T) AppModule_ContentResolverFactory.contentResolver(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 211: // com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
                    // Pulls both survey and assessment remote sources plus shared prefs and the
                    // user repository. Case 267 also depends on this repository.
                    return (T) new MemberOutcomesRepository((SurveyRemoteDataSource) singletonCImpl.surveyRemoteDataSourceProvider.get(), (AssessmentRemoteDataSource) singletonCImpl.assessmentRemoteDataSourceProvider.get(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get());
                    case 212: // com.dravivan.android.common.survey.SurveyRemoteDataSource
                    return (T) new SurveyRemoteDataSource((SurveyApi) singletonCImpl.provideSurveyApiProvider.get());
                    case 213: // com.dravivan.android.common.survey.SurveyApi
                    return (T) ApiDaggerModule_ProvideSurveyApiFactory.provideSurveyApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 214: // com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource
                    return (T) new AssessmentRemoteDataSource((AssessmentApi) singletonCImpl.provideAssessmentApiProvider.get());
                    case 215: // com.dravivan.android.memberoutcomes.data.network.AssessmentApi
                    return (T) ApiDaggerModule_ProvideAssessmentApiFactory.provideAssessmentApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 216: { // com.dravivan.android.flutter.service.FlutterService
                        // The factory holds the ModuleAuthenticationService obtained from its own
                        // provider, which in turn needs the dart executor. Resolving this id
                        // therefore requires a FlutterEngine to be constructed.
                        ModuleAuthenticationService moduleAuthenticationService = (ModuleAuthenticationService) singletonCImpl.provideModuleAuthenticationServiceProvider.get();
                        // moduleAuthenticationService is passed through checkNotNullParameter
                        // before it is wrapped.
                        Intrinsics.checkNotNullParameter(moduleAuthenticationService, "moduleAuthenticationService");
                        return (T) new FlutterService(moduleAuthenticationService);
                    }
                    case 217: { // com.dravivan.android.flutter.engine.ModuleAuthenticationService
                        // The service wraps the executor from getProvideDartExecutorProvider, not
                        // one built here.
                        DartExecutor dartExecutor = (DartExecutor) singletonCImpl.provideDartExecutorProvider.get();
                        Intrinsics.checkNotNullParameter(dartExecutor, "dartExecutor");
                        return (T) new ModuleAuthenticationService(dartExecutor);
                    }
                    case 218: {
                        // The executor is not constructed. It is read from the engine returned by
                        // getFlutterEngineProvider, so every service using this id talks through
                        // whichever engine that provider yields.
                        io.flutter.embedding.engine.FlutterEngine flutterEngine = (io.flutter.embedding.engine.FlutterEngine) singletonCImpl.provideFlutterEngineProvider.get();
                        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
                        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
                        // The value read from the engine is passed through
                        // checkNotNullExpressionValue before being returned.
                        Intrinsics.checkNotNullExpressionValue(dartExecutor, "getDartExecutor(...)");
                        return (T) dartExecutor;
                    }
                    case 219: { // io.flutter.embedding.engine.FlutterEngine
                        // Uses the holder's context, the same source the other context-based
                        // bindings here rely on.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNull(context);
                        // Each call creates a new FlutterEngine and a new PlatformViewsController.
                        // Nothing in this branch reuses an earlier engine. Callers that need one
                        // engine must rely on how this provider is wrapped.
                        return (T) new io.flutter.embedding.engine.FlutterEngine(context, null, new io.flutter.plugin.platform.PlatformViewsController(), true, false);
                    }
                    case 220: {
                        // All nine services are fetched first, then each goes through
                        // checkNotNullParameter, and only then is the bridge constructed. A failure
                        // while fetching any service stops before any check runs.
                        PlatformMetadataService metadataService = singletonCImpl.platformMetadataService();
                        PlatformAuthenticationService authenticationService = (PlatformAuthenticationService) singletonCImpl.providePlatformAuthServiceProvider.get();
                        PlatformPushNotificationService pushNotificationService = (PlatformPushNotificationService) SingletonCImpl.getProvidePushNotificationServiceProvider(singletonCImpl).get();
                        PlatformLoggingService loggingService = singletonCImpl.platformLoggingService();
                        PlatformDeepLinkingService deepLinkingService = singletonCImpl.platformDeepLinkingService();
                        PlatformTrackingService trackingService = (PlatformTrackingService) singletonCImpl.providePlatformTrackingServiceProvider.get();
                        // The video meeting, feature gate, logging, deep linking and metadata
                        // services come from direct getters rather than provider.get(), unlike the
                        // authentication, push and tracking services.
                        PlatformVideoMeetingService videoMeetingService = singletonCImpl.platformVideoMeetingService();
                        PlatformFeatureGateService featureGateService = singletonCImpl.platformFeatureGateService();
                        HSTrackingService headspaceTrackingService = singletonCImpl.hSTrackingService();
                        // The string passed with each service matches the bridge's parameter name
                        // rather than the local variable's name, for example
                        // platformMetadataService for metadataService.
                        Intrinsics.checkNotNullParameter(metadataService, "platformMetadataService");
                        Intrinsics.checkNotNullParameter(authenticationService, "platformAuthenticationService");
                        Intrinsics.checkNotNullParameter(pushNotificationService, "platformPushNotificationService");
                        Intrinsics.checkNotNullParameter(loggingService, "platformLoggingService");
                        Intrinsics.checkNotNullParameter(deepLinkingService, "platformDeepLinkingService");
                        Intrinsics.checkNotNullParameter(trackingService, "platformTrackingService");
                        Intrinsics.checkNotNullParameter(videoMeetingService, "platformVideoMeetingService");
                        Intrinsics.checkNotNullParameter(featureGateService, "platformFeatureGateService");
                        Intrinsics.checkNotNullParameter(headspaceTrackingService, "headspaceTrackingService");
                        // The nine services all have distinct declared types, so swapping two
                        // arguments here fails to compile rather than miswiring at runtime.
                        return (T) new PlatformServicesBridge(metadataService, authenticationService, pushNotificationService, loggingService, deepLinkingService, trackingService, videoMeetingService, featureGateService, headspaceTrackingService);
                    }
                    case 221:
                    // Personal details go through getGingerMobileApiRetrofitProvider, not the
                    // default Retrofit. Account delete (231), D2C mobile sessions (254) and Ginger
                    // payment (279) share this client.
                    return (T) ApiDaggerModule_ProvidePersonalDetailsApiFactory.providePersonalDetailsApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideGingerMobileApiRetrofitProvider.get());
                    case 222: {
                        SharedPrefsDataSource sharedPrefsDataSource = (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get();
                        Intrinsics.checkNotNullParameter(sharedPrefsDataSource, "sharedPrefsDataSource");
                        // The cache wraps sharedPrefsDataSource. Its reads and writes land in the
                        // same shared prefs used by the other bindings here that take
                        // SharedPrefsDataSource.
                        return (T) new SharedPrefsCache(sharedPrefsDataSource);
                    }
                    case 223: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNull(context);
                        // Braze.getInstance returns the SDK's process-wide instance for the given
                        // context. Each BrazeProvider made here therefore wraps the same Braze
                        // object.
                        Braze braze = Braze.Companion.getInstance(context);
                        return (T) new BrazeProvider(braze);
                    }
                    case 224: {
                        MindfulTracker mindfulTracker = (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get();
                        Intrinsics.checkNotNullParameter(mindfulTracker, "mindfulTracker");
                        // The helper receives the tracker from getMindfulTrackerProvider, which
                        // the Edhs and content-setting factories below also use.
                        return (T) new MindfulTrackerHelper(mindfulTracker);
                    }
                    case 225: { // com.dravivan.android.flutter.pigeon.ModulePackageInfoService
                        ModulePackageInfoServiceModule module = singletonCImpl.modulePackageInfoServiceDI;
                        DartExecutor dartExecutor = (DartExecutor) singletonCImpl.provideDartExecutorProvider.get();
                        // module.getClass() throws NullPointerException when the module is null.
                        // That is its only use in this branch, since the service is then built
                        // directly.
                        module.getClass();
                        Intrinsics.checkNotNullParameter(dartExecutor, "dartExecutor");
                        // A new ModulePackageInfoService is built on every resolution of this id,
                        // around the executor from getProvideDartExecutorProvider.
                        ModulePackageInfoService packageInfoService = new ModulePackageInfoService(dartExecutor);
                        return (T) packageInfoService;
                    }
                    case 226: // com.dravivan.android.common.accessibility.ActivityConfigManager
                    return (T) new ActivityConfigManager();
                    case 227:
                    // Uses the same ConnectivityManager provider as NetworkUtils in case 252.
                    return (T) new NetworkConnection((ConnectivityManager) SingletonCImpl.getProvideConnectivityManagerProvider(singletonCImpl).get());
                    case 228: // com.dravivan.android.core.common.utils.NetworkConfigurationRouter
                    return (T) new NetworkConfigurationRouter();
                    case 229: // com.dravivan.android.common.utils.WebPageProvider
                    // Takes UserLanguageRepository, so the pages it provides follow the user's
                    // language setting as that repository reports it.
                    return (T) new WebPageProvider((UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get());
                    case 230: {
                        DefaultMediaSourceFactoryModule module = singletonCImpl.defaultMediaSourceFactoryModule;
                        // The Application from the context holder, the same object the
                        // provideApplication calls in other cases return.
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                        Cache cache = (Cache) singletonCImpl.playerCacheProvider.get();
                        String userAgent = (String) singletonCImpl.userAgentProvider.get();
                        // As with the other module.getClass() calls, this throws
                        // NullPointerException on a null module. The module is not used otherwise
                        // here.
                        module.getClass();
                        Intrinsics.checkNotNullParameter(cache, "cache");
                        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
                        // Order matters: the HTTP factory is configured first and then wrapped in
                        // a DefaultDataSource.Factory, which is placed on the cache factory. Media
                        // reads therefore go through the cache before any network access.
                        com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory();
                        cacheFactory.setCache(cache);
                        // The HTTP factory is only ever reached through DefaultDataSource, which
                        // also handles non-HTTP URIs such as files, assets and content URIs. The
                        // user agent therefore applies only to network reads.
                        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory httpFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
                        httpFactory.setUserAgent(userAgent);
                        Unit unit = Unit.INSTANCE;
                        cacheFactory.setUpstreamDataSourceFactory(new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(application, httpFactory));
                        cacheFactory.setCacheWriteDataSinkFactory(null);
                        // The same cache-backed factory feeds DefaultMediaSourceFactory, so every
                        // media source created from it shares the cache from
                        // getPlayerCacheProvider.
                        return (T) new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(cacheFactory, new DefaultExtractorsFactory());
                    }
                    case 231:
                    return (T) ApiDaggerModule_ProvideGingerAccountDeleteApiFactory.provideGingerAccountDeleteApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideGingerMobileApiRetrofitProvider.get());
                    case 232: // com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
                    // AuthRepository is obtained through getAuthRepositoryImplProvider and cast to
                    // the interface. Resolving this repository therefore also builds the whole
                    // AuthRepositoryImpl chain from case 201 if it is not already available.
                    return (T) new AccountSettingsRepository((UserRepository) singletonCImpl.userRepositoryProvider.get(), singletonCImpl.profileRepository(), singletonCImpl.subscriptionRepository(), singletonCImpl.subscriptionHsApiResponseMapper(), singletonCImpl.userRemoteDataSource(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), singletonCImpl.gingerAccountDeleteRemoteDataSource(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), (Logger) singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 233:
                    return (T) ApiDaggerModule_ProvideSettingsApiFactory.provideSettingsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 234:
                    return (T) ApiDaggerModule_ProvideJourneyDetailApiFactory.provideJourneyDetailApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 235: // com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable
                    return (T) new DeviceDarkThemeAvailable(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 236:
                    // A new ClockProvider is created per repository. Time is supplied both through
                    // it and through TimeUtils.
                    return (T) new PostContentQuestionnaireRepository(singletonCImpl.postContentQuestionnaireRemoteDataSource(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), new ClockProvider(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (StringProvider) singletonCImpl.stringProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
                    case 237:
                    return (T) new CacheProvider();
                    case 238:
                    return (T) ApiDaggerModule_ProvideUserOnboardingApiFactory.provideUserOnboardingApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 239: // unnamed.CareTracerManager
                    return (T) new CareTracerManager((TracerManager) singletonCImpl.tracerManagerProvider.get());
                    case 240: {
                        DartExecutor dartExecutor = (DartExecutor) singletonCImpl.provideDartExecutorProvider.get();
                        Intrinsics.checkNotNullParameter(dartExecutor, "dartExecutor");
                        return (T) new ModuleCareTabLoadedService(dartExecutor);
                    }
                    case 241: { // unnamed.CareNavigationHelper
                        // The module is only dereferenced. getClass() throws NullPointerException
                        // if it is null, and CareNavigationHelper itself takes no arguments.
                        singletonCImpl.careNavigationModule.getClass();
                        return (T) new CareNavigationHelper();
                    }
                    case 242:
                    return (T) ApiDaggerModule_ProvideCommunityDiscussionsApiFactory.provideCommunityDiscussionsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 243:
                    // Receives the whole set of billing implementations from getSetOfBilling
                    // together with MobileServicesManager, rather than a single manager.
                    return (T) SubscriptionModule_ProvideBillingManagerFactory.provideBillingManager(singletonCImpl.subscriptionModule, singletonCImpl.setOfBilling(), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get());
                    case 244:
                    // The retention offer String comes from its own provider (case 245), which
                    // also depends on MobileServicesManager. This manager gets the main
                    // dispatcher, not the IO one.
                    return (T) SubscriptionModule_PlayGoogleBillingManagerFactory.playGoogleBillingManager(singletonCImpl.subscriptionModule, (UserRepository) singletonCImpl.userRepositoryProvider.get(), (TracerManager) singletonCImpl.tracerManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Logger) singletonCImpl.loggerProvider.get(), singletonCImpl.subscriptionProductMapper(), (String) singletonCImpl.retentionOfferProvider.get(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get());
                    case 245:
                    // The offer is derived from MobileServicesManager, so it can differ between
                    // devices with different mobile services.
                    return (T) AppModule_RetentionOfferFactory.retentionOffer(SingletonCImpl.getAppModule(singletonCImpl), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get());
                    case 246: // com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory
                    return (T) new MediaFetcherFactory(singletonCImpl.contentInteractor(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 247: // com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
                    return (T) new PodcastExperimentHelper((FlavorProvider) singletonCImpl.provideFlavourProvider.get(), singletonCImpl.variationExperimenter());
                    case 248:
                    // Gets its DAO from case 249, which comes from HeadspaceRoomDatabase, plus the
                    // IO dispatcher for database work.
                    return (T) new SensitiveContentLocalDataSource((SensitiveContentConsentDao) singletonCImpl.sensitiveContentConsentDaoProvider.get(), (StringArrayProvider) singletonCImpl.stringArrayProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 249:
                    // Room DAOs in this switch are all obtained from the single
                    // HeadspaceRoomDatabase provider: here and in cases 258, 262 to 265 and 271.
                    return (T) DatabaseModule_SensitiveContentConsentDaoFactory.sensitiveContentConsentDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 250: // com.dravivan.android.core.common.utils.StringArrayProvider
                    return (T) new StringArrayProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 251:
                    // Network restrictions are always built from Optional.empty() in this branch.
                    // No value is supplied from elsewhere.
                    return (T) PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory.providePlatformNetworkRestrictions(singletonCImpl.platformRestrictionsModule, Optional.empty());
                    case 252: // com.dravivan.android.core.common.utils.NetworkUtils
                    // Shares the ConnectivityManager provider with NetworkConnection (case 227)
                    // and adds TelephonyManager.
                    return (T) new NetworkUtils((TelephonyManager) singletonCImpl.provideTelephonyManagerProvider.get(), (ConnectivityManager) SingletonCImpl.getProvideConnectivityManagerProvider(singletonCImpl).get());
                    case 253:
                    // D2C listener sessions use getGingerSchedulingRetrofitProvider, the only API
                    // in this range on that client.
                    return (T) ApiDaggerModule_ProvideD2CListenerSessionsApiFactory.provideD2CListenerSessionsApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideGingerSchedulingRetrofitProvider.get());
                    case 254:
                    return (T) ApiDaggerModule_ProvideD2CMobileSessionsApiFactory.provideD2CMobileSessionsApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideGingerMobileApiRetrofitProvider.get());
                    case 255: // com.dravivan.android.core.common.utils.ColorIdProvider
                    return (T) new ColorIdProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 256: // com.dravivan.android.auth.data.SocialTypeMapper
                    return (T) new SocialTypeMapper();
                    case 257:
                    return (T) ApiDaggerModule_ProvideTopicShelfApiFactory.provideTopicShelfApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 258:
                    return (T) DatabaseModule_TopicShelfDaoFactory.topicShelfDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 259:
                    return (T) ApiDaggerModule_ProvideCommunityApiFactory.provideCommunityApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 260: // com.dravivan.android.googlefit.data.GoogleFitManager
                    return (T) new GoogleFitManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Logger) singletonCImpl.loggerProvider.get());
                    case 261:
                    return (T) ApiDaggerModule_ProvideGMBasecampApiFactory.provideGMBasecampApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 262:
                    return (T) DatabaseModule_ProvideUserTimelineEntryDaoFactory.provideUserTimelineEntryDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 263:
                    return (T) DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory.provideSessionCompletionTimelineEntryDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 264:
                    return (T) DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory.provideEncouragementTimelineEntryViewDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 265:
                    return (T) DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory.provideVideoTimelineEntryViewDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 266:
                    return (T) ApiDaggerModule_ProvideProgressionApiFactory.provideProgressionApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 267: // com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
                    return (T) new MemberOutcomesSurveyCommandRepositoryImpl((MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
                    case 268:
                    return (T) ApiDaggerModule_ProvideMindfulMomentsApiFactory.provideMindfulMomentsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 269:
                    // Unlike most bindings here, this calls an instance method on AppModule
                    // directly rather than a static factory helper.
                    return (T) SingletonCImpl.getAppModule(singletonCImpl).provideClipboardManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 270:
                    return (T) ApiDaggerModule_ProvideMessagingApiFactory.provideMessagingApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 271:
                    return (T) DatabaseModule_ProvideNudgeEntryDaoFactory.provideNudgeEntryDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get());
                    case 272: // com.dravivan.android.common.deeplinks.DeepLinkManager
                    return (T) new DeepLinkManager((DeepLinkDelegate) singletonCImpl.deepLinkDelegateProvider.get());
                    case 273: // com.dravivan.android.common.deeplinks.DeepLinkDelegate
                    return (T) AppModule_DeepLinkDelegateFactory.deepLinkDelegate(SingletonCImpl.getAppModule(singletonCImpl));
                    case 274: // unnamed.EdhsModule.EdhsContentHelperFactory
                    // The factory captures the component, not the dependencies. Every create()
                    // call resolves its providers again at that moment and appends the caller's
                    // inputs as the last argument.
                    return (T) new EdhsContentHelper.Factory() {
                        @Override
                        public EdhsContentHelper create(EdhsContentHelper.Router inputs) {
                            // Receives both the IO and main Rx schedulers, so the helper can
                            // switch between them. Inputs come last, after all injected values.
                            return new EdhsContentHelperImpl((UserRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userRepositoryProvider.get(), DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.contentRepository(), (UserLanguageRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userLanguageRepositoryProvider.get(), DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.contentInteractor(), DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.edhsUtils(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SchedulerModule_ProvidesIoSchedulerFactory.providesIoScheduler(), SchedulerModule_ProvidesMainSchedulerFactory.providesMainScheduler(), (Logger) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.loggerProvider.get(), (MindfulTracker) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.provideMindfulTrackerProvider.get(), inputs);
                        }
                    };
                    case 275: // com.dravivan.android.core.common.utils.PluralsProvider
                    return (T) new PluralsProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 276:
                    // Payments go through getProvideStripeRetrofitProvider, which is configured
                    // separately from the default Retrofit.
                    return (T) ApiDaggerModule_ProvidePaymentsStripeApiFactory.providePaymentsStripeApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideStripeRetrofitProvider.get());
                    case 277:
                    // Stripe Retrofit takes only Gson, with no Kotlin serialization provider,
                    // unlike the Auth0 client in case 205. Its base URL comes from
                    // StripeApiModule.
                    return (T) NetworkModule_ProvideStripeRetrofitFactory.provideStripeRetrofit(singletonCImpl.networkModule, (OkHttpClient) singletonCImpl.provideStripeOkHttpProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get(), StripeApiModule_ProvideStripeBaseUrlFactory.provideStripeBaseUrl(singletonCImpl.stripeApiModule));
                    case 278:
                    // The Stripe OkHttp client is built from the general OkHttp client provider
                    // that the Auth0 Retrofit also uses.
                    return (T) NetworkModule_ProvideStripeOkHttpFactory.provideStripeOkHttp(singletonCImpl.networkModule, (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
                    case 279:
                    return (T) ApiDaggerModule_ProvideGingerPaymentApiFactory.provideGingerPaymentApi(singletonCImpl.apiDaggerModule, (Retrofit) singletonCImpl.provideGingerMobileApiRetrofitProvider.get());
                    case 280:
                    return (T) ApiDaggerModule_ProvideUserConsentApiFactory.provideUserConsentApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 281: // com.dravivan.android.profilehost.profile.ProfileManager
                    return (T) new ProfileManager((ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
                    case 282:
                    return (T) ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory.provideOnboardingExperiment4Api(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 283:
                    return (T) ApiDaggerModule_ProvideReferralsApiFactory.provideReferralsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 284:
                    return (T) ApiDaggerModule_ProvideSearchApiFactory.provideSearchApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
                    case 285: // com.dravivan.android.core.common.utils.FontProvider
                    return (T) new FontProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 286:
                    return (T) TrackingModule_ProvideBranchFactory.provideBranch(singletonCImpl.trackingModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 287: // unnamed.BigCardPresenterFactory
                    // Like the other presenter factories here, dependencies are resolved when
                    // create() runs, not when the factory is provided.
                    return (T) new BigCardPresenterFactory() {
                        @Override
                        public BigCardPresenterImpl create(BigCardParams inputs) {
                            return new BigCardPresenterImpl((UserRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userRepositoryProvider.get(), (BigCardApi) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.provideBigCardApiProvider.get(), DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.contentTagsMapper(), (UserLanguageRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userLanguageRepositoryProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), SingletonCImpl.getTodayTabTracker(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), inputs);
                        }
                    };
                    case 288: // unnamed.BigCardApi
                    // These APIs are created directly from the default Retrofit through
                    // RetrofitServiceCreator rather than through ApiDaggerModule. The same pattern
                    // is used in cases 293 and 295.
                    return (T) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get().create(BigCardApi.class);
                    case 289: // unnamed.AnimatedBackgroundPresentFactory
                    // AnimatedBackground and TimeOfDay presenters depend only on their inputs. The
                    // factory pulls nothing from the component.
                    return (T) new AnimatedBackgroundPresenterFactory() {
                        @Override
                        public AnimatedBackgroundPresenterImpl create(AnimatedBackgroundParams inputs) {
                            return new AnimatedBackgroundPresenterImpl(inputs);
                        }
                    };
                    case 290: // unnamed.FavoriteRecentPresenterFactory
                    return (T) new FavoriteRecentPresenterFactory() {
                        @Override
                        public FavoriteRecentPresenterImpl create(FavoriteRecentParams inputs) {
                            // A new TabbedContentMapper is made for every presenter. The other
                            // collaborators come from the component.
                            return new FavoriteRecentPresenterImpl(SingletonCImpl.getTabbedContentModuleRepository(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), new TabbedContentMapper(), DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.contentTileMapper(), (StringProvider) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.stringProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), inputs);
                        }
                    };
                    case 291: // unnamed.TimeOfDayPresenterFactory
                    return (T) new TimeOfDayPresenterFactory() {
                        @Override
                        public TimeOfDayPresenterImpl create(TimeOfDayParams inputs) {
                            return new TimeOfDayPresenterImpl(inputs);
                        }
                    };
                    case 292: // unnamed.GreetingPresenterFactory
                    return (T) new GreetingPresenterFactory() {
                        @Override
                        public GreetingPresenterImpl create(GreetingParams inputs) {
                            return new GreetingPresenterImpl((GreetingApi) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.provideGreetingApiProvider.get(), (UserRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), inputs);
                        }
                    };
                    case 293: // unnamed.GreetingApi
                    return (T) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get().create(GreetingApi.class);
                    case 294: // unnamed.SmallItemListPresenterFactory
                    return (T) new SmallItemListPresenterFactory() {
                        @Override
                        public SmallItemListPresenterImpl create(SmallItemListParams inputs) {
                            // Receives the EdhsContentHelperFactory (case 274) rather than a
                            // helper. The presenter can then create helpers with its own
                            // EdhsInputs.
                            return new SmallItemListPresenterImpl(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.contentTagsMapper(), (SmallItemListApi) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.provideSmallItemListApiProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl).get(), (UserRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userLanguageRepositoryProvider.get(), (EdhsContentHelper.Factory) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.provideEdhsContentHelperFactoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.getTodayTabTracker(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), inputs);
                        }
                    };
                    case 295: // unnamed.SmallItemListApi
                    return (T) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get().create(SmallItemListApi.class);
                    case 296: // unnamed.CareSideDoorPresenterFactory
                    return (T) new CareSideDoorPresenterFactory() {
                        @Override
                        public CareSideDoorPresenterImpl create(CareSideDoorParams inputs) {
                            return new CareSideDoorPresenterImpl(SingletonCImpl.getTodayTabTracker(DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl), inputs);
                        }
                    };
                    case 297:
                    // A new repository is built on each resolution. It takes no dependencies.
                    return (T) new com.dravivan.android.today.modules.daytime.TimeOfDayRepository();
                    case 298: // unnamed.ContentSettingsModule.ContentSettingHelperFactory
                    return (T) new ContentSettingHelper.Factory() {
                        @Override
                        public ContentSettingHelperImpl create(PresenterNavigator inputs) {
                            // This factory passes the main dispatcher, whereas the other presenter
                            // factories above pass the IO dispatcher.
                            return new ContentSettingHelperImpl((ContentShareRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.contentShareRepositoryProvider.get(), DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.favoritesRepository(), (UserRepository) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.userRepositoryProvider.get(), (MindfulTracker) DaggerHiltApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.this.singletonCImpl.provideMindfulTrackerProvider.get(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), inputs);
                        }
                    };
                    case 299:
                    // The IO dispatcher comes first, then the remote data source, then the local
                    // one, matching the constructor order.
                    return (T) new TodayLayoutRepositoryImpl(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (LayoutRemoteDataSource) singletonCImpl.layoutRemoteDataSourceImplProvider.get(), (LayoutLocalDataSource) singletonCImpl.layoutLocalDataSourceImplProvider.get());
                    // Any id outside 200 through 299 ends here. The AssertionError carries the id
                    // so a mismatched provider can be traced.
                    default: throw new AssertionError(id);
                }
            }

            /**
             * Chooses the creation method by the hundreds group of the id, so each method only has to
             * handle up to 100 bindings.
             */
            @Override
            public T get() {
                // Ids are grouped by hundreds, each group is created by its own method.
                int range = id / 100;
                // Ids are split by integer division, so id 157 gives range 1 and goes to get1(), and id
                // 300 or higher gives range 3 and throws. Java division truncates toward zero, so ids from
                // -99 to -1 also give range 0 and land in get0().
                if (range != 0) {
                    if (range != 1) {
                        if (range != 2) {
                            // An id outside 0 to 299 means no method builds that binding, so the first get()
                            // fails loudly instead of returning null.
                            throw new AssertionError(id);
                        }
                        return get2();
                    }
                    return get1();
                }
                return get0();
            }
        }
    }

    public static final class ServiceCImpl extends HiltApp_HiltComponents.ServiceC {
        /**
         * Self-reference kept in the same form as the other components; nothing in the code shown
         * reads it.
         */
        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        /**
         * The trailing int only selects this public overload and is never read. The service argument
         * is passed on but not stored.
         */
        public ServiceCImpl(SingletonCImpl impl, Service service, int ignored) {
            this(impl, service);
        }

        /**
         * Returns the same service it was given, after its download manager has been set from the
         * singleton component's provider.
         */
        private ExoPlayerDownloadService injectExoPlayerDownloadService2(ExoPlayerDownloadService service) {
            ExoPlayerDownloadService_MembersInjector.injectExoPlayerDownloadManager(service,
                    (DownloadManager) singletonCImpl.downloadManagerProvider.get());
            return service;
        }

        /**
         * Fields are assigned directly on the service, so they are only valid after this method
         * returns. Code in the service that runs before injection sees them unset.
         */
        private PlayerService injectPlayerService2(PlayerService service) {
            // playerFactory() and playerTracking() construct new objects on each call, so every injected
            // PlayerService gets its own factory and tracker. The dependencies inside them come from the
            // singleton providers.
            service.playerFactory = playerFactory();
            service.playerTracking = playerTracking();
            ExperimenterManager manager = (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get();
            service.contentEngagementRepository = singletonCImpl.contentEngagementRepository();
            service.guidedProgramRepository = singletonCImpl.guidedProgramRepository();
            service.logger = (Logger) singletonCImpl.loggerProvider.get();
            return service;
        }

        /**
         * The application context is wrapped by ContextProvider.of before being passed on. The casts
         * fix the types of values taken from untyped providers; a provider bound to a different type
         * would fail here with ClassCastException.
         */
        private PlayerFactory playerFactory() {
            return new PlayerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                    (String) singletonCImpl.userAgentProvider.get(),
                    singletonCImpl.contentRepository(),
                    (MediaSource.Factory) singletonCImpl.defaultMediaSourceFactoryProvider.get(),
                    (CacheProvider) singletonCImpl.captionsManagerProvider.get(),
                    (Logger) singletonCImpl.loggerProvider.get(),
                    (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get());
        }

        /**
         * The IO dispatcher comes from a static factory call rather than a provider, so each tracker
         * is created with the dispatcher returned at that moment.
         */
        private PlayerTracking playerTracking() {
            return new PlayerTracking((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(),
                    (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(),
                    (ErrorManager) singletonCImpl.errorManagerProvider.get(),
                    (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(),
                    (AppLifecycleEventTracker) SingletonCImpl.getAppLifecycleEventTrackerProvider(singletonCImpl).get(),
                    singletonCImpl.contentInteractor(),
                    (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(),
                    singletonCImpl.moduleContentService(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        @Override
        public void injectExoPlayerDownloadService(ExoPlayerDownloadService service) {
            // The public override only delegates, so the injection steps live in one private method.
            injectExoPlayerDownloadService2(service);
        }

        @Override
        public void injectPlayerService(PlayerService service) {
            // Same as above: the override delegates to the private method that sets the PlayerService
            // fields.
            injectPlayerService2(service);
        }

        /**
         * Only the singleton component is kept; every binding this component injects is fetched from
         * it on demand.
         */
        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Holds bindings that live as long as an activity-retained scope. Its providers are created once
     * in initialize when the component is constructed.
     */
    public static final class ActivityRetainedCImpl extends HiltApp_HiltComponents.ActivityRetainedC {
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private Provider<StressProgramWeeklyReflectionItem> provideBoostsProvider;

        private Provider<StressProgramWeeklyReflectionItem> provideChallengesProvider;

        /**
         * Assigned at declaration, so it is already set when the constructor body calls initialize and
         * the providers capture it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final StressProgramWeeklyReflectionModule stressProgramWeeklyReflectionModule;

        public ActivityRetainedCImpl(SingletonCImpl impl, StressProgramWeeklyReflectionModule module, SavedStateHandleHolder args, int ignored) {
            this(impl, module, args);
        }

        /**
         * These static getters let the nested SwitchingProvider read private fields of this component.
         * They return the raw provider, so callers must cast the result of get() themselves.
         */
        public static Provider getBoostsProvider(ActivityRetainedCImpl impl) {
            return impl.provideBoostsProvider;
        }

        public static Provider getChallengesProvider(ActivityRetainedCImpl impl) {
            return impl.provideChallengesProvider;
        }

        public static StressProgramWeeklyReflectionModule getStressProgramWeeklyReflectionModule(ActivityRetainedCImpl impl) {
            return impl.stressProgramWeeklyReflectionModule;
        }

        private void initialize(StressProgramWeeklyReflectionModule module, SavedStateHandleHolder args) {
            // Each id passed here must match a branch in SwitchingProvider.get(): 0 is the retained
            // lifecycle, 1 is boosts and 2 is challenges. Adding a provider means adding both an id here
            // and a branch there.
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, 0));
            provideBoostsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1));
            provideChallengesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder is returned on every call; each one shares this retained component and the
            // same singleton component.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Goes through the provider instead of building the lifecycle directly, so repeated calls
            // follow the provider's caching rather than always creating a new object.
            return provideActivityRetainedLifecycleProvider.get();
        }

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, StressProgramWeeklyReflectionModule stressProgramWeeklyReflectionModule, SavedStateHandleHolder args) {
            this.singletonCImpl = singletonCImpl;
            this.stressProgramWeeklyReflectionModule = stressProgramWeeklyReflectionModule;
            // singletonCImpl must be assigned before initialize runs, because initialize hands it to
            // every SwitchingProvider. Running initialize first would give the providers a null
            // singleton. The module is read lazily through the static getter, so it only has to be set
            // before the first get().
            initialize(stressProgramWeeklyReflectionModule, args);
        }

        /**
         * Builds one binding per id and needs both components, because the items use the singleton
         * string provider and the module held by this component.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Copied into a local before branching; the error message still reports the field value.
                int id = this.id;
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            // Only ids 0, 1 and 2 are handed out by initialize; any other id is a wiring
                            // mismatch and throws on the first get().
                            throw new AssertionError(this.id);
                        }
                        // Challenges item
                        StressProgramWeeklyReflectionModule module = ActivityRetainedCImpl.getStressProgramWeeklyReflectionModule(activityRetainedCImpl);
                        StringProvider stringProvider = (StringProvider) singletonCImpl.stringProvider.get();
                        // This call only checks the module; a null module throws NullPointerException here,
                        // before any item is built. The module is not otherwise used by this branch.
                        module.getClass();
                        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
                        return (T) new StressProgramWeeklyReflectionItem(stringProvider);
                    }
                    // Boosts item
                    StressProgramWeeklyReflectionModule module = ActivityRetainedCImpl.getStressProgramWeeklyReflectionModule(activityRetainedCImpl);
                    StringProvider stringProvider = (StringProvider) singletonCImpl.stringProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
                    return (T) new StressProgramWeeklyReflectionItem(stringProvider);
                }
                // Id 0 builds a new lifecycle object on every call to this method. Whether callers share
                // one instance depends on the wrapper set up in initialize.
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * Holds one provider per view model, plus two helpers that are not view models.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
        /**
         * None of these fields is final, and Java leaves each one null until initialize assigns it.
         * Any read that comes before initialize therefore gets null. The declarations are sorted
         * alphabetically by field name.
         */
        private Provider<AccessibilityViewModel> accessibilityViewModelProvider;

        private Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

        private Provider<ActivityHistoryViewModel> activityHistoryViewModelProvider;

        private Provider<AffirmativeConsentWelcomeViewModel> affirmativeConsentWelcomeViewModelProvider;

        private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

        private Provider<AuthViewModel> authViewModelProvider;

        private Provider<BlueSkyExerciseViewModel> blueSkyExerciseViewModelProvider;

        private Provider<BlueSkyRecommendationViewModel> blueSkyRecommendationViewModelProvider;

        private Provider<BlueSkyReflectionViewModel> blueSkyReflectionViewModelProvider;

        private Provider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;

        private Provider<CancellationValuePropViewModel> cancellationValuePropViewModelProvider;

        private Provider<CareHostActivityViewModel> careHostActivityViewModelProvider;

        private Provider<CareHostViewModel> careHostViewModelProvider;

        private Provider<CareLandingViewModel> careLandingViewModelProvider;

        private Provider<ChallengeDashboardViewModel> challengeDashboardViewModelProvider;

        private Provider<ChallengeErrorViewModel> challengeErrorViewModelProvider;

        private Provider<ChallengeJoinViewModel> challengeJoinViewModelProvider;

        private Provider<CommunityActivityViewModel> communityActivityViewModelProvider;

        private Provider<CommunityBanViewModel> communityBanViewModelProvider;

        private Provider<CommunityGuidelinesViewModel> communityGuidelinesViewModelProvider;

        private Provider<ComposeStoreViewModel> composeStoreViewModelProvider;

        private Provider<ContentInfoViewModel> contentInfoViewModelProvider;

        private Provider<CtaDialogViewModel> ctaDialogViewModelProvider;

        private Provider<D2CSubscriptionDetailsViewModel> d2CSubscriptionDetailsViewModelProvider;

        private Provider<DeferredSignUpViewModel> deferredSignUpViewModelProvider;

        private Provider<DirectToPlayLoadingViewModel> directToPlayLoadingViewModelProvider;

        private Provider<DiscountViewModel> discountViewModelProvider;

        private Provider<DiscussionViewModel> discussionViewModelProvider;

        private Provider<DownloadsViewModel> downloadsViewModelProvider;

        private Provider<EditEmailViewModel> editEmailViewModelProvider;

        private Provider<EditFieldViewModel> editFieldViewModelProvider;

        private Provider<EncouragementExpandedViewModel> encouragementExpandedViewModelProvider;

        private Provider<ExploreViewModel> exploreViewModelProvider;

        /**
         * DirectToPlayHelper.Factory is a helper, not a view model.
         */
        private Provider<DirectToPlayHelper.Factory> factoryProvider;

        private Provider<FamilyPlanViewModel> familyPlanViewModelProvider;

        private Provider<ForceUpgradeViewModel> forceUpgradeViewModelProvider;

        private Provider<GdprViewModel> gdprViewModelProvider;

        private Provider<GoalHostViewModel> goalHostViewModelProvider;

        private Provider<GoalSettingsLoadingViewModel> goalSettingsLoadingViewModelProvider;

        private Provider<GoalSettingsReflectionViewModel> goalSettingsReflectionViewModelProvider;

        private Provider<GoalSettingsReminderToggleViewModel> goalSettingsReminderToggleViewModelProvider;

        private Provider<GoalSettingsReminderViewModel> goalSettingsReminderViewModelProvider;

        private Provider<GoalSettingsSelectionViewModel> goalSettingsSelectionViewModelProvider;

        private Provider<GoalSettingsSummaryViewModel> goalSettingsSummaryViewModelProvider;

        private Provider<GoogleFitViewModel> googleFitViewModelProvider;

        private Provider<GroupMeditationBasecampActivityViewModel> groupMeditationBasecampActivityViewModelProvider;

        private Provider<GroupMeditationBasecampViewModel> groupMeditationBasecampViewModelProvider;

        private Provider<GroupMeditationPlayerViewModel> groupMeditationPlayerViewModelProvider;

        private Provider<GroupMeditationPostMeditationViewModel> groupMeditationPostMeditationViewModelProvider;

        private Provider<GroupMeditationReactionsViewModel> groupMeditationReactionsViewModelProvider;

        private Provider<GuestPassViewModel> guestPassViewModelProvider;

        private Provider<GuidedProgramSessionViewModel> guidedProgramSessionViewModelProvider;

        private Provider<HeadspaceFlutterHostViewModel> headspaceFlutterHostViewModelProvider;

        private Provider<ImageDialogViewModel> imageDialogViewModelProvider;

        private Provider<JourneyDetailNoPaginationViewModel> journeyDetailNoPaginationViewModelProvider;

        private Provider<JourneyDetailViewModel> journeyDetailViewModelProvider;

        private Provider<JourneyViewModel> journeyViewModelProvider;

        private Provider<LanguagePreferenceViewModel> languagePreferenceViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<M2aConfirmationViewModel> m2aConfirmationViewModelProvider;

        private Provider<M2aHostViewModel> m2aHostViewModelProvider;

        private Provider<M2aUpsellViewModel> m2aUpsellViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MeditationRemindersViewModel> meditationRemindersViewModelProvider;

        private Provider<MfaViewModel> mfaViewModelProvider;

        private Provider<MindfulMessagesViewModel> mindfulMessagesViewModelProvider;

        private Provider<MindfulMomentsViewModel> mindfulMomentsViewModelProvider;

        private Provider<ModeViewModel> modeViewModelProvider;

        private Provider<MyProgressViewModel> myProgressViewModelProvider;

        private Provider<NotificationInboxViewModel> notificationInboxViewModelProvider;

        private Provider<NotificationsViewModel> notificationsViewModelProvider;

        private Provider<OptInNotificationsViewModel> optInNotificationsViewModelProvider;

        private Provider<PaymentInfoViewModel> paymentInfoViewModelProvider;

        private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

        private Provider<PeopleMeditatingTodayViewModel> peopleMeditatingTodayViewModelProvider;

        private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

        private Provider<PlayerLoadingViewModel> playerLoadingViewModelProvider;

        /**
         * Two connection interactors are kept side by side, the default player service one and an
         * empty one, so either can be chosen by type.
         */
        private Provider<PlayerServiceDefaultConnectionInteractor> playerServiceDefaultConnectionInteractorProvider;

        private Provider<EmptyConnectionInteractor> playerServiceEmptyConnectionInteractorProvider;

        private Provider<PlayerStatsCardViewModel> playerStatsCardViewModelProvider;

        private Provider<PlayerViewModel> playerViewModelProvider;
        /**
         * A field initializer runs before the constructor body, so this self-reference is already set
         * when initialize and initialize2 are called.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * These parent components are shared by every ViewModel component created under them. Any
         * state read through them outlives this instance.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * This handle belongs to the single ViewModel this component serves. It must not be passed to
         * providers of another component.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * The module instances are supplied by the caller and stored unchanged. The same objects are
         * also handed to initialize and initialize2, so the stored fields and the providers always
         * refer to the same module instances.
         */
        private final JourneyDetailModule journeyDetailModule;

        private final PlayerModule playerModule;

        private final HintProviderModule hintProviderModule;

        private final StressProgramSurveyInterstitialModule stressProgramSurveyInterstitialModule;

        private final StressProgramWeeklyReflectionViewModelsModule stressProgramWeeklyReflectionViewModelsModule;

        private final StressProgramSurveyQuestionModule stressProgramSurveyQuestionModule;

        private final StressProgramSurveyRatingModule stressProgramSurveyRatingModule;

        /**
         * The provider fields are not final because they are assigned inside initialize and
         * initialize2 rather than directly in the constructor, and Java permits final field assignment
         * only in the constructor or an initializer. They stay null until those methods run, so none
         * may be read before the constructor returns.
         */
        private Provider<PostContentCompleteReflectionHostViewModel> postContentCompleteReflectionHostViewModelProvider;

        private Provider<PostContentCompleteReflectionQuestionnaireViewModel> postContentCompleteReflectionQuestionnaireViewModelProvider;

        private Provider<PostContentCompleteReflectionRewardViewModel> postContentCompleteReflectionRewardViewModelProvider;

        private Provider<PostContentCompleteReflectionTitleViewModel> postContentCompleteReflectionTitleViewModelProvider;

        private Provider<PostCreationViewModel> postCreationViewModelProvider;

        private Provider<ProfileHost2ViewModel> profileHost2ViewModelProvider;

        private Provider<ProfileHostViewModel> profileHostViewModelProvider;

        private Provider<ProfileModularViewModel> profileModularViewModelProvider;

        private Provider<ProfileStatsSectionViewModel> profileStatsSectionViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<PurchaseCompleteViewModel> purchaseCompleteViewModelProvider;

        private Provider<ReasonViewModel> reasonViewModelProvider;

        private Provider<RecommendationsViewModel> recommendationsViewModelProvider;

        private Provider<RedirectContentShareViewModel> redirectContentShareViewModelProvider;

        private Provider<ReferralsViewModel> referralsViewModelProvider;

        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

        private Provider<RowContentTileViewModel> rowContentTileViewModelProvider;

        private Provider<SearchHost2ViewModel> searchHost2ViewModelProvider;

        private Provider<SearchHostViewModel> searchHostViewModelProvider;

        /**
         * The provider fields are not final because they are assigned in initialize2 after
         * construction. Reading one before initialize2 has run yields null.
         */
        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<SessionCompletionExpandedViewModel> sessionCompletionExpandedViewModelProvider;

        private Provider<SettingsFeatureHostViewModel> settingsFeatureHostViewModelProvider;

        private Provider<SettingsHostViewModel> settingsHostViewModelProvider;

        private Provider<SettingsViewModel> settingsViewModelProvider;

        private Provider<ShareDialogViewModel> shareDialogViewModelProvider;

        private Provider<SignUpViewModel> signUpViewModelProvider;

        private Provider<SimpleDialogViewModel> simpleDialogViewModelProvider;

        private Provider<SleepAssessmentHostViewModel> sleepAssessmentHostViewModelProvider;

        private Provider<SleepcastPlayerViewModel> sleepcastPlayerViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SsoAccountLinkingQuestionViewModel> ssoAccountLinkingQuestionViewModelProvider;

        private Provider<SsoSelectFlowViewModel> ssoSelectFlowViewModelProvider;

        private Provider<StatsViewModel> statsViewModelProvider;

        private Provider<StoreHostViewModel> storeHostViewModelProvider;

        private Provider<StressProgramCommitmentViewModel> stressProgramCommitmentViewModelProvider;

        private Provider<StressProgramOverviewViewModel> stressProgramOverviewViewModelProvider;

        private Provider<StressProgramSurveyInterstitialViewModel> stressProgramSurveyInterstitialViewModelProvider;

        private Provider<StressProgramSurveyQuestionViewModel> stressProgramSurveyQuestionViewModelProvider;

        private Provider<StressProgramSurveyRatingViewModel> stressProgramSurveyRatingViewModelProvider;

        private Provider<StressProgramWeeklyRecapViewModel> stressProgramWeeklyRecapViewModelProvider;

        private Provider<StressProgramWeeklyReflectionHostViewModel> stressProgramWeeklyReflectionHostViewModelProvider;

        private Provider<SubscriptionCancellationFeedbackViewModel> subscriptionCancellationFeedbackViewModelProvider;

        private Provider<SubscriptionCancellationReasonsViewModel> subscriptionCancellationReasonsViewModelProvider;

        private Provider<SubscriptionCancellationStepsViewModel> subscriptionCancellationStepsViewModelProvider;

        private Provider<SubscriptionCancellationWelcomeBackViewModel> subscriptionCancellationWelcomeBackViewModelProvider;

        private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

        private Provider<SurveyAlertViewModel> surveyAlertViewModelProvider;

        private Provider<SurveyErrorViewModel> surveyErrorViewModelProvider;

        private Provider<SurveyNoteViewModel> surveyNoteViewModelProvider;

        private Provider<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

        private Provider<SurveyResultDetailsViewModel> surveyResultDetailsViewModelProvider;

        private Provider<SurveyResultViewModel> surveyResultViewModelProvider;

        private Provider<SurveySingleChoiceViewModel> surveySingleChoiceViewModelProvider;

        private Provider<SurveySuicideIdeationViewModel> surveySuicideIdeationViewModelProvider;

        private Provider<SurveyViewModel> surveyViewModelProvider;

        private Provider<TeaserViewModel> teaserViewModelProvider;

        private Provider<ThreadViewModel> threadViewModelProvider;

        private Provider<TodayBottomDrawerViewModel> todayBottomDrawerViewModelProvider;

        private Provider<TodayViewModel> todayViewModelProvider;

        private Provider<TopicViewModel> topicViewModelProvider;

        private Provider<UnlinkFacebookViewModel> unlinkFacebookViewModelProvider;

        private Provider<UnsupportedLanguageDialogViewModel> unsupportedLanguageDialogViewModelProvider;

        private Provider<ValuePropPageViewModel> valuePropPageViewModelProvider;

        private Provider<ValuePropViewModel> valuePropViewModelProvider;

        private Provider<VideoExpandedViewModel> videoExpandedViewModelProvider;

        private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

        private Provider<WakeUpPlayerItemViewModel> wakeUpPlayerItemViewModelProvider;

        private Provider<WakeUpPlayerViewModel> wakeUpPlayerViewModelProvider;

        private Provider<WakeUpRemindersViewModel> wakeUpRemindersViewModelProvider;

        private Provider<WebViewViewModel> webViewViewModelProvider;

        private Provider<WelcomeViewModel> welcomeViewModelProvider;

        private Provider<YourMindViewModel> yourMindViewModelProvider;

        private Provider<YoureInViewModel> youreInViewModelProvider;

        private Provider<BenefitEntryViewModel> benefitEntryViewModelProvider;

        private Provider<BenefitEmailViewModel> benefitEmailViewModelProvider;

        private Provider<BenefitConfirmationViewModel> benefitConfirmationViewModelProvider;

        private Provider<OrgLookupViewModel> orgLookupViewModelProvider;

        private Provider<FlutterHostViewModel> flutterHostViewModelProvider;
        private Provider<com.dravivan.android.flutter.host.FlutterMainTabHostViewModel> flutterMainTabHostViewModelProvider;
        private Provider<com.dravivan.android.flutter.FlutterMainTabContainerViewModel> flutterMainTabContainerViewModelProvider;
        private Provider<com.dravivan.android.mode.fluttertoday.TodayFlutterViewModel> todayFlutterViewModelProvider;
        private Provider<com.dravivan.android.mode.flutterexplore.ExploreFlutterViewModel> exploreFlutterViewModelProvider;
        private Provider<com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel> profileFlutterViewModelProvider;
        private Provider<com.dravivan.android.profilehost.buddies.BuddiesViewModel> buddiesViewModelProvider;

        /**
         * The constructor is private, so only the enclosing class can create this component. Every
         * module argument and the SavedStateHandle are taken as given, with no null check. A null
         * passed here surfaces only when a provider that needs it is used.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, HintProviderModule hintProviderModule,
                JourneyDetailModule journeyDetailModule, PlayerModule playerModule,
                StressProgramSurveyInterstitialModule stressProgramSurveyInterstitialModule, StressProgramSurveyQuestionModule stressProgramSurveyQuestionModule,
                StressProgramSurveyRatingModule stressProgramSurveyRatingModule, StressProgramWeeklyReflectionViewModelsModule stressProgramWeeklyReflectionViewModelsModule,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle owner) {
            // All final fields are assigned before the initialize calls. Any provider built there that
            // reads them through this sees set values, not null.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // The parameter is named with a Param suffix so it stays distinct from the field, yet it is
            // the same handle. The owner argument is not kept in a field. It only reaches the two
            // initialize methods.
            this.savedStateHandle = savedStateHandleParam;
            this.journeyDetailModule = journeyDetailModule;
            this.playerModule = playerModule;
            this.hintProviderModule = hintProviderModule;
            this.stressProgramSurveyInterstitialModule = stressProgramSurveyInterstitialModule;
            this.stressProgramWeeklyReflectionViewModelsModule = stressProgramWeeklyReflectionViewModelsModule;
            this.stressProgramSurveyQuestionModule = stressProgramSurveyQuestionModule;
            this.stressProgramSurveyRatingModule = stressProgramSurveyRatingModule;
            // The providers are filled in two passes, and the order matters. Anything set in initialize
            // is already assigned when initialize2 runs. A provider in initialize that used one from
            // initialize2 would read null, so moving a provider between the two methods has to respect
            // this order.
            initialize(hintProviderModule, journeyDetailModule, playerModule, stressProgramSurveyInterstitialModule, stressProgramSurveyQuestionModule, stressProgramSurveyRatingModule, stressProgramWeeklyReflectionViewModelsModule, savedStateHandleParam, owner);
            // After this call every provider field is set. From here on the component can hand out any
            // of the view models listed above.
            initialize2(hintProviderModule, journeyDetailModule, playerModule, stressProgramSurveyInterstitialModule, stressProgramSurveyQuestionModule, stressProgramSurveyRatingModule, stressProgramWeeklyReflectionViewModelsModule, savedStateHandleParam, owner);

        }

        /**
         * These static accessors forward to the instance methods. Where the target builds with
         * new, each call returns a distinct object, so a caller that needs one shared instance
         * must keep the result.
         */
        public static GmBasecampRepository getGmBasecampRepository(ViewModelCImpl impl) {
            return impl.gmBasecampRepository();
        }

        public static ProfileState getProfileState(ViewModelCImpl impl) {
            return impl.profileState();
        }

        public static TodayTabStateHolder getTodayTabStateHolder(ViewModelCImpl impl) {
            return impl.todayTabStateHolder();
        }

        public static GoalHostRepository getGoalHostRepository(ViewModelCImpl impl) {
            return impl.goalHostRepository();
        }

        public static PurchaseCompleteState getPurchaseCompleteState(ViewModelCImpl impl) {
            return impl.purchaseCompleteState();
        }

        public static TopicRepository getTopicRepository(ViewModelCImpl impl) {
            return impl.topicRepository();
        }

        public static GoalSettingInterestChecker getGoalSettingInterestChecker(ViewModelCImpl impl) {
            return impl.goalSettingInterestChecker();
        }

        public static ReasonViewModelExperimentHelper getReasonViewModelExperimentHelper(ViewModelCImpl impl) {
            return impl.reasonViewModelExperimentHelper();
        }

        public static TopicShelfRepository getTopicShelfRepository(ViewModelCImpl impl) {
            return impl.topicShelfRepository();
        }

        public static GoalSettingsReflectionRepository getGoalSettingsReflectionRepository(ViewModelCImpl impl) {
            return impl.goalSettingsReflectionRepository();
        }

        public static RecentPlayedInteractor getRecentPlayedInteractor(ViewModelCImpl impl) {
            return impl.recentPlayedInteractor();
        }

        public static TopicState getTopicState(ViewModelCImpl impl) {
            return impl.topicState();
        }

        public static GoalReflectionStateHolder getGoalSettingsReflectionStateHolder(ViewModelCImpl impl) {
            return impl.goalSettingsReflectionStateHolder();
        }

        public static RecommendationsRepository getRecommendationsRepository(ViewModelCImpl impl) {
            return impl.recommendationsRepository();
        }

        public static ValuePropPageState getValuePropPageState(ViewModelCImpl impl) {
            return impl.valuePropPageState();
        }

        public static GoalSettingsReminderToggleStateHolder getGoalSettingsReminderToggleStateHolder(ViewModelCImpl impl) {
            return impl.goalSettingsReminderToggleStateHolder();
        }

        public static RedirectContentShareStateHolder getRedirectContentShareStateHolder(ViewModelCImpl impl) {
            return impl.redirectContentShareStateHolder();
        }

        private RedirectContentShareStateHolder redirectContentShareStateHolder() {
            return new RedirectContentShareStateHolder(savedStateHandle);
        }

        public static VideoExpandedState getVideoExpandedState(ViewModelCImpl impl) {
            return impl.videoExpandedState();
        }

        public static GoalSettingsSummaryRepository getGoalSettingsSummaryRepository(ViewModelCImpl impl) {
            return impl.goalSettingsSummaryRepository();
        }

        public static ReferralsRepository getReferralsRepository(ViewModelCImpl impl) {
            return impl.referralsRepository();
        }

        public static VideoPlayerState getVideoPlayerState(ViewModelCImpl impl) {
            return impl.videoPlayerState();
        }

        public static GoalSettingsSummaryStateHolder getGoalSettingsSummaryStateHolder(ViewModelCImpl impl) {
            return impl.goalSettingsSummaryStateHolder();
        }

        public static ResetPasswordState getResetPasswordState(ViewModelCImpl impl) {
            return impl.resetPasswordState();
        }

        public static WakeUpPlayerItemState getWakeUpPlayerItemState(ViewModelCImpl impl) {
            return impl.wakeUpPlayerItemState();
        }

        public static GolSettingsReminderStateHolder getGoalSettingsReminderStateHolder(ViewModelCImpl impl) {
            return impl.golSettingsReminderStateHolder();
        }

        public static RowContentTileState getRowContentTileState(ViewModelCImpl impl) {
            return impl.rowContentTileState();
        }

        private RowContentTileState rowContentTileState() {
            return new RowContentTileState(savedStateHandle);
        }

        public static WakeUpPlayerState getWakeUpPlayerState(ViewModelCImpl impl) {
            return impl.wakeUpPlayerState();
        }

        public static GroupMeditationPlayerState getGroupMeditationPlayerState(ViewModelCImpl impl) {
            return impl.groupMeditationPlayerState();
        }

        public static ScreenTracer getScreenTracer(ViewModelCImpl impl) {
            return impl.screenTracer();
        }

        public static WakeUpRemindersRepository getWakeUpRemindersRepository(ViewModelCImpl impl) {
            return impl.wakeUpRemindersRepository();
        }

        public static GroupMeditationReactionsState getGroupMeditationReactionsState(ViewModelCImpl impl) {
            return impl.groupMeditationReactionsState();
        }

        public static SearchResultsRepository getSearchResultsRepository(ViewModelCImpl impl) {
            return impl.searchResultsRepository();
        }

        public static WebViewStateHolder getWebViewStateHolder(ViewModelCImpl impl) {
            return impl.webViewStateHolder();
        }

        public static GuidedProgramContentModulesFetcher getGuidedProgramContentModulesFetcher(ViewModelCImpl impl) {
            return impl.guidedProgramContentModulesFetcher();
        }

        public static SensitiveContentRepository getSensitiveContentRepository(ViewModelCImpl impl) {
            return impl.sensitiveContentRepository();
        }

        public static YourMindStateHolder getYourMindStateHolder(ViewModelCImpl impl) {
            return impl.yourMindStateHolder();
        }

        public static GuidedProgramSessionContentModulesToViewItemsMapper getGuidedProgramSessionContentModulesToViewItemsMapper(ViewModelCImpl impl) {
            return impl.guidedProgramSessionContentModulesToViewItemsMapper();
        }

        public static SessionCompletionExpandedState getSessionCompletionExpandedState(ViewModelCImpl impl) {
            return impl.sessionCompletionExpandedState();
        }

        public static YoureInState getYoureInState(ViewModelCImpl impl) {
            return impl.youreInState();
        }

        /**
         * Unlike most accessors, this returns the stored field itself, so repeated calls return
         * the same provider object.
         */
        public static Provider getFactoryProvider(ViewModelCImpl impl) {
            return impl.factoryProvider;
        }

        public static GuidedProgramSessionStateHolder getGuidedProgramSessionStateHolder(ViewModelCImpl impl) {
            return impl.guidedProgramSessionStateHolder();
        }

        public static SettingsRepository getSettingsRepository(ViewModelCImpl impl) {
            return impl.settingsRepository();
        }

        /**
         * The arguments are in constructor order. The IO dispatcher comes from a static module
         * method rather than singletonCImpl. The gingerAccountDeleteRemoteDataSource() instance is
         * built per call, while the user repository and error manager are shared singletons.
         */
        private AccountDeleteRepository accountDeleteRepository() {
            return new AccountDeleteRepository(singletonCImpl.profileRemoteDataSource(), gingerAccountDeleteRemoteDataSource(), (UserRepository)singletonCImpl.userRepositoryProvider.get(), singletonCImpl.personalDetailsRemoteDataSourceImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (ErrorManager)singletonCImpl.errorManagerProvider.get());
        }

        /**
         * These state holders take only the component's handle. Anything they store there follows
         * the SavedStateHandle rules for surviving recreation.
         */
        private AccountDeleteStateHolder accountDeleteStateHolder() {
            return new AccountDeleteStateHolder(savedStateHandle);
        }

        private AccountDetailsState accountDetailsState() {
            return new AccountDetailsState(savedStateHandle);
        }

        /**
         * Besides shared singletons, this helper also takes the component's savedStateHandle, so
         * it sees the same keys as the account states.
         */
        private AccountSettingItemListHelper accountSettingItemListHelper() {
            return new AccountSettingItemListHelper((StringProvider)singletonCImpl.stringProvider.get(), (AuthRepository)singletonCImpl.authRepositoryImplProvider.get(), savedStateHandle);
        }

        /**
         * Each mapper gets a newly built journey detail repository.
         */
        private ActivityHistoryMapper activityHistoryMapper() {
            return new ActivityHistoryMapper(journeyDetailRepository());
        }

        /**
         * This helper and cancellationRedesignExperimentHelper both read the same variation
         * experimenter from the singleton.
         */
        private AffirmativeConsentExperiment affirmativeConsentExperiment() {
            return new AffirmativeConsentExperiment(singletonCImpl.variationExperimenter());
        }

        /**
         * The Context is resolved through ContextProvider.provideContext from the singleton's
         * context provider, not held by this component.
         */
        private AppInfoProvider appInfoProvider() {
            return new AppInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (Logger)singletonCImpl.loggerProvider.get());
        }

        private AudioPlayerState audioPlayerState() {
            return new AudioPlayerState(savedStateHandle);
        }

        public static JourneyDetailModule getJourneyDetailModule(ViewModelCImpl impl) {
            return impl.journeyDetailModule;
        }

        public static HeadspaceVibrator getHeadspaceVibrator(ViewModelCImpl impl) {
            return impl.headspaceVibrator();
        }

        public static SettingsState getSettingsState(ViewModelCImpl impl) {
            return impl.settingsState();
        }

        /**
         * The string provider and accessibility check are shared singletons. Only the
         * BlueSkyAccessibility wrapper is new per call.
         */
        private BlueSkyAccessibility blueSkyAccessibility() {
            return new BlueSkyAccessibility((StringProvider)singletonCImpl.stringProvider.get(), (AccessibilityServiceAvailable)singletonCImpl.accessibilityServiceAvailableProvider.get());
        }

        private BlueSkyExerciseState blueSkyExerciseState() {
            return new BlueSkyExerciseState(savedStateHandle);
        }

        private BlueSkyRecommendationState blueSkyRecommendationState() {
            return new BlueSkyRecommendationState(savedStateHandle);
        }

        /**
         * This returns the component's own handle rather than a copy, so writes through it are
         * seen by every state built from this component.
         */
        public static SavedStateHandle getSavedStateHandle(ViewModelCImpl impl) {
            return impl.savedStateHandle;
        }

        public static HintProvider getHintProvider(ViewModelCImpl impl) {
            return impl.hintProvider();
        }

        public static ShareDialogState getShareDialogState(ViewModelCImpl impl) {
            return impl.shareDialogState();
        }

        private ShareDialogState shareDialogState() {
            return new ShareDialogState(savedStateHandle);
        }

        private CancellationRedesignExperimentHelper cancellationRedesignExperimentHelper() {
            return new CancellationRedesignExperimentHelper(singletonCImpl.variationExperimenter());
        }

        private CancellationValuePropPageState cancellationValuePropPageState() {
            return new CancellationValuePropPageState(savedStateHandle);
        }

        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationState subscriptionCancellationValuePropState() {
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationState(savedStateHandle);
        }

        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationReasonsStateHolder subscriptionCancellationReasonsStateHolder() {
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationReasonsStateHolder();
        }

        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackStateHolder subscriptionCancellationFeedbackStateHolder() {
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackStateHolder(savedStateHandle, cancellationRedesignExperimentHelper().isRedesignEnabled());
        }

        private unnamed.SubscriptionDetailsStateHolder subscriptionDetailsStateHolder() {
            return new unnamed.SubscriptionDetailsStateHolder(((AccountSettingsRepository) singletonCImpl.accountSettingsRepositoryProvider.get()).getUserSubscriptions());
        }

        private unnamed.SubscriptionDetailsStateHolder d2CSubscriptionDetailsStateHolder() {
            return subscriptionDetailsStateHolder();
        }

        private unnamed.SubscriptionCardMapper subscriptionStatusMapper() {
            return new unnamed.SubscriptionCardMapper((StringProvider) singletonCImpl.stringProvider.get());
        }

        private CareHostActivityStateHolder careHostActivityStateHolder() {
            return new CareHostActivityStateHolder(savedStateHandle);
        }

        // Builds the initial care landing state; the upsell flag comes from the saved state.
        private CareLandingStateHolder careLandingStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // The cast throws ClassCastException if "IS_UPSELL" holds a value of another type.
            // Only a Boolean or an absent key gets past this line.
            Boolean isUpsellValue = (Boolean) savedStateHandle.get("IS_UPSELL");
            // An absent key and a stored null both give false. Unboxing the Boolean directly would
            // throw NullPointerException when the key was never set.
            boolean isUpsell = isUpsellValue != null ? isUpsellValue.booleanValue() : false;
            // All holders start from the same shared Initial instance rather than each making a
            // copy.
            CareLandingStatus.Initial initialStatus = CareLandingStatus.Initial.INSTANCE;
            // Each call creates its own event objects, so no two holders built here share event
            // state.
            SingleLiveEvent<CareLandingEvent> landingEvent = new SingleLiveEvent<>();
            SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
            // The arguments are positional, so their order must match the CareLandingState
            // constructor. Only the fourth flag varies, taken from isUpsell. The third flag is
            // always true, the other flags are always false, and the sixth argument is always
            // null.
            CareLandingState state = new CareLandingState(false, false, true, isUpsell, false, null, initialStatus, landingEvent, messageEvent);
            return new CareLandingStateHolder(state);
        }

        private DashboardState challengeDashboardState() {
            return new DashboardState(savedStateHandle);
        }

        private ChallengeJoinState challengeJoinState() {
            return new ChallengeJoinState(savedStateHandle);
        }

        /**
         * This calls challengeRepository(), so each progress mapper holds a repository no other
         * object shares.
         */
        private ChallengeProgressMapper challengeProgressMapper() {
            return new ChallengeProgressMapper((StringProvider)singletonCImpl.stringProvider.get(), challengeRepository());
        }

        /**
         * Each call creates a new ChallengeRepository. The data sources and shared prefs come
         * from the singleton, so repositories built here share storage.
         */
        private ChallengeRepository challengeRepository() {
            return new ChallengeRepository(singletonCImpl.challengeRemoteDataSource(), singletonCImpl.challengeLocalDataSource(), (SharedPrefsDataSource)singletonCImpl.sharedPrefDataSourceProvider.get());
        }

        private ChallengeStatMapper challengeStatMapper() {
            return new ChallengeStatMapper((StringProvider)singletonCImpl.stringProvider.get());
        }

        private CollectionContentModuleHelper collectionContentModuleHelper() {
            return new CollectionContentModuleHelper((PodcastExperimentHelper)singletonCImpl.podcastExperimentHelperProvider.get(), (StringProvider)singletonCImpl.stringProvider.get());
        }

        private CommunityDiscussionsRemoteDataSource communityDiscussionsRemoteDataSource() {
            return new CommunityDiscussionsRemoteDataSource((CommunityDiscussionsApi)SingletonCImpl.getProvideCommunityDiscussionsApiProvider(singletonCImpl).get());
        }

        /**
         * Each repository gets a newly built remote data source. The user repository and shared
         * prefs are singletons.
         */
        private CommunityDiscussionsRepository communityDiscussionsRepository() {
            return new CommunityDiscussionsRepository(communityDiscussionsRemoteDataSource(), (UserRepository)singletonCImpl.userRepositoryProvider.get(), (SharedPrefsDataSource)singletonCImpl.sharedPrefDataSourceProvider.get());
        }

        private CommunityRemoteDataSource communityRemoteDataSource() {
            return new CommunityRemoteDataSource((CommunityApi)SingletonCImpl.getProvideCommunityApiProvider(singletonCImpl).get(), (ErrorManager)singletonCImpl.errorManagerProvider.get());
        }

        /**
         * The remote data source is built per call, while the file manager and user repository
         * come from the singleton.
         */
        private CommunityRepository communityRepository() {
            return new CommunityRepository(communityRemoteDataSource(), (UserRepository)singletonCImpl.userRepositoryProvider.get(), singletonCImpl.fileManager());
        }

        /**
         * userConsentRemoteDataSource() is built per call, and the prefs and user repository are
         * shared.
         */
        private ConsentFlowRepository consentFlowRepository() {
            return new ConsentFlowRepository((SharedPrefsDataSource)singletonCImpl.sharedPrefDataSourceProvider.get(), userConsentRemoteDataSource(), (UserRepository)singletonCImpl.userRepositoryProvider.get());
        }

        /**
         * Unlike the other state classes here, this one takes the font manager rather than
         * savedStateHandle, so it keeps no state in the handle.
         */
        private ContentInfoState contentInfoState() {
            return new ContentInfoState((DynamicFontManager)singletonCImpl.dynamicFontManagerProvider.get());
        }

        private ContentInterfacePagingHelper contentInterfacePagingHelper() {
            return new ContentInterfacePagingHelper((PodcastExperimentHelper)singletonCImpl.podcastExperimentHelperProvider.get());
        }

        /**
         * collectionContentModuleHelper() is new per call. Every other dependency is taken from
         * the singleton, and the podcast helper is the same one the paging helper uses.
         */
        private ContentModuleFactoryLocator contentModuleFactoryLocator() {
            return new ContentModuleFactoryLocator(singletonCImpl.favoritesRepository(), (ExperimenterManager)singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.contentTileMapper(), singletonCImpl.contentInteractor(), (ContentShareRepository)singletonCImpl.contentShareRepositoryProvider.get(), singletonCImpl.contentSharing(), collectionContentModuleHelper(), (Logger)singletonCImpl.loggerProvider.get());
        }

        public static AccountDeleteRepository getAccountDeleteRepository(ViewModelCImpl impl) {
            return impl.accountDeleteRepository();
        }

        public static HsClipboardManager getHsClipboardManager(ViewModelCImpl impl) {
            return impl.hsClipboardManager();
        }

        public static SignUpState getSignUpState(ViewModelCImpl impl) {
            return impl.signUpState();
        }

        /**
         * Both APIs come from singleton providers. Only the data source wrapping them is new.
         */
        private D2CSessionsRemainingRemoteDataSource d2CSessionsRemainingRemoteDataSource() {
            return new D2CSessionsRemainingRemoteDataSource((D2CListenerSessionsApi)singletonCImpl.provideD2CListenerSessionsApiProvider.get(), (D2CMobileSessionsApi)singletonCImpl.provideD2CMobileSessionsApiProvider.get());
        }

        /**
         * A new data source is built for each repository, and the logger is shared.
         */
        private D2CSessionsRemainingRepository d2CSessionsRemainingRepository() {
            return new D2CSessionsRemainingRepository(d2CSessionsRemainingRemoteDataSource(), (Logger)singletonCImpl.loggerProvider.get());
        }

        /**
         * This builds the whole dashboard graph anew on each call. The progress mapper gets its
         * own ChallengeRepository, separate from any built by challengeRepository() elsewhere. The
         * four item mappers are plain new instances.
         */
        private ChallengeDashboardHelper dashboardItemsMapper() {
            return new ChallengeDashboardHelper(challengeProgressMapper(), new DashboardHeaderItemMapper(), new DashboardDescriptionItemMapper(), new DashboardFooterItemMapper(), new DashboardDividerItemMapper(), challengeStatMapper());
        }

        /**
         * The HTTP client comes from a static module method, not from singletonCImpl.
         */
        private DeeplinkRemoteDataSource deeplinkRemoteDataSource() {
            return new DeeplinkRemoteDataSource(DeeplinkHiltModule_ProvideOkHttpClientFactory.provideOkHttpClient());
        }

        /**
         * Each repository gets its own remote data source.
         */
        private DeeplinkRepository deeplinkRepository() {
            return new DeeplinkRepository(deeplinkRemoteDataSource());
        }

        /**
         * Each call pairs the handle with a newly built FieldState, so field state is never shared
         * between DeferredSignUpState objects.
         */
        private DeferredSignUpState deferredSignUpState() {
            return new DeferredSignUpState(savedStateHandle, new FieldState());
        }

        /**
         * Builds the discount step's state holder from navigation arguments in savedStateHandle
         * plus the redesign flag read once at creation; a later change to the experiment does not
         * reach an existing holder.
         */
        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountStateHolder discountStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            CancellationRedesignExperimentHelper redesignExperiment = cancellationRedesignExperimentHelper();
            com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewState.Initial initialViewState = com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewState.Initial.INSTANCE;
            boolean isRedesignEnabled = redesignExperiment.isRedesignEnabled();
            // get returns null when the key is absent, so reason may be null, and a stored value
            // of another type fails this cast at runtime.
            SubscriptionCancellationReason reason = (SubscriptionCancellationReason) savedStateHandle.get("cancellationReason");
            // Same as the reason: null when the caller passed no feedback.
            String cancellationFeedback = (String) savedStateHandle.get("cancellationFeedback");
            // Opened from a deeplink the user is offered to come back later instead of continuing the cancellation
            int secondaryButtonTextRes = Boolean.TRUE.equals(savedStateHandle.get("isOpenedFromDeeplink")) ? R.string.maybe_later
                    : R.string.continue_with_cancellation;
            // A new event source per holder, so events from one screen never reach another.
            SingleLiveEvent<com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountEvent> event = new SingleLiveEvent<>();
            // The argument order must match the DiscountState constructor, since several
            // neighbouring fields share types (null, false, "") and a swap would still compile.
            com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountState state = new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountState(isRedesignEnabled,
                    reason, cancellationFeedback, secondaryButtonTextRes, null, null, false, null, "", event, initialViewState);
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountStateHolder(state);
        }

        /**
         * Builds the discussion holder, always starting from the Initial view state with the flag
         * set to false.
         */
        private com.dravivan.android.community.discussion.DiscussionStateHolder discussionStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // Read through require rather than the nullable get used for the discount keys; the
            // key must match the name the caller put into the saved state.
            String discussionGroupId = (String) Objects.requireNonNull(savedStateHandle.get("discussionGroupId"));
            com.dravivan.android.community.discussion.DiscussionViewState.Initial initialViewState = com.dravivan.android.community.discussion.DiscussionViewState.Initial.INSTANCE;
            DiscussionState state = new DiscussionState(discussionGroupId, false, initialViewState);
            return new com.dravivan.android.community.discussion.DiscussionStateHolder(state);
        }

        /**
         * Static bridge so code outside this class can reach the private factory; it returns
         * whatever the private method builds, so it is not cached.
         */
        public static com.dravivan.android.feature.settings.account.delete.AccountDeleteStateHolder getAccountDeleteStateHolder(ViewModelCImpl impl) {
            return impl.accountDeleteStateHolder();
        }

        /**
         * Each call yields a new InAppReviewManager built in inAppReviewManager below.
         */
        public static InAppReviewManager getInAppReviewManager(ViewModelCImpl impl) {
            return impl.inAppReviewManager();
        }

        public static SimpleDialogState getSimpleDialogState(ViewModelCImpl impl) {
            return impl.simpleDialogState();
        }

        /**
         * The get() results are cast because the providers hand back untyped values; a provider
         * bound to another type fails here at runtime with ClassCastException, not at compile
         * time.
         */
        private EdhsUtils edhsUtils() {
            return new EdhsUtils((LanguagePreferenceRepository) singletonCImpl.languagePreferenceRepositoryProvider.get(),
                    (UserRepository) singletonCImpl.userRepositoryProvider.get());
        }

        /**
         * These thin states all wrap the shared savedStateHandle and read their own arguments from
         * it.
         */
        private EditEmailState editEmailState() {
            return new EditEmailState(savedStateHandle);
        }

        private EditFieldState editFieldState() {
            return new EditFieldState(savedStateHandle);
        }

        private EncouragementExpandedState encouragementExpandedState() {
            return new EncouragementExpandedState(savedStateHandle);
        }

        private ExploreState exploreState() {
            return new ExploreState(savedStateHandle);
        }

        public static AccountDetailsState getAccountDetailsState(ViewModelCImpl impl) {
            return impl.accountDetailsState();
        }

        public static InterfaceFetcherFactory getInterfaceFetcherFactory(ViewModelCImpl impl) {
            return impl.interfaceFetcherFactory();
        }

        public static com.dravivan.android.guidedprogram.sleep.SleepAssessmentFlowStateHolder getSleepAssessmentFlowStateHolder(ViewModelCImpl impl) {
            return impl.sleepAssessmentFlowStateHolder();
        }

        private com.dravivan.android.guidedprogram.sleep.SleepAssessmentFlowStateHolder sleepAssessmentFlowStateHolder() {
            return new com.dravivan.android.guidedprogram.sleep.SleepAssessmentFlowStateHolder(savedStateHandle);
        }

        /**
         * communityRemoteDataSource() is called on every build, so each repository gets its own
         * data source; the IO dispatcher comes from the dispatcher module, not from
         * singletonCImpl.
         */
        private FamilyPlanRepository familyPlanRepository() {
            return new FamilyPlanRepository(communityRemoteDataSource(),
                    (UserRepository) singletonCImpl.userRepositoryProvider.get(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    (Logger) singletonCImpl.loggerProvider.get());
        }

        public static com.dravivan.android.feature.settings.account.AccountSettingItemListHelper getAccountSettingItemListHelper(ViewModelCImpl impl) {
            return impl.accountSettingItemListHelper();
        }

        public static JourneyDetailRepository getJourneyDetailRepository(ViewModelCImpl impl) {
            return impl.journeyDetailRepository();
        }

        public static SleepcastPlayerState getSleepcastPlayerState(ViewModelCImpl impl) {
            return impl.sleepcastPlayerState();
        }

        /**
         * The first three arguments come from singleton providers, but profileSettingsRepository()
         * is built new for each GetProfileStats.
         */
        private GetProfileStats getProfileStats() {
            return new GetProfileStats((TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(),
                    (StringProvider) singletonCImpl.stringProvider.get(),
                    (PluralsProvider) singletonCImpl.pluralsProvider.get(), singletonCImpl.contentRepository(),
                    profileSettingsRepository());
        }

        private GingerAccountDeleteRemoteDataSource gingerAccountDeleteRemoteDataSource() {
            return new GingerAccountDeleteRemoteDataSource((GingerAccountDeleteApi) singletonCImpl.provideGingerAccountDeleteApiProvider.get());
        }

        private GmBasecampDataSource gmBasecampDataSource() {
            return new GmBasecampDataSource((GMBasecampApi) singletonCImpl.provideGMBasecampApiProvider.get());
        }

        /**
         * The data source is created new for each repository, while the API, scheduler and
         * notification manager come from singletonCImpl.
         */
        private GmBasecampRepository gmBasecampRepository() {
            return new GmBasecampRepository(gmBasecampDataSource(), (WorkManager) singletonCImpl.workManagerProvider.get(),
                    (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get());
        }

        private GoalHostRemoteDataSource goalHostRemoteDataSource() {
            return new GoalHostRemoteDataSource((GoalSettingsApi) singletonCImpl.provideGoalSettingsApiProvider.get());
        }

        /**
         * The goal settings manager and reminder repository come from singletonCImpl accessors
         * without get(), unlike the provider-backed string and time utilities.
         */
        private GoalHostRepository goalHostRepository() {
            return new GoalHostRepository(goalHostRemoteDataSource(), SingletonCImpl.getGoalSettingsManager(singletonCImpl),
                    singletonCImpl.goalSettingsReminderRepository(), (StringProvider) singletonCImpl.stringProvider.get(),
                    (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
        }

        private GoalSettingInterestChecker goalSettingInterestChecker() {
            return new GoalSettingInterestChecker(SingletonCImpl.getGoalSettingsManager(singletonCImpl),
                    (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get());
        }

        private GoalSettingsReflectionRepository goalSettingsReflectionRepository() {
            return new GoalSettingsReflectionRepository((StringProvider) singletonCImpl.stringProvider.get());
        }

        private GoalReflectionStateHolder goalSettingsReflectionStateHolder() {
            return new GoalReflectionStateHolder(savedStateHandle);
        }

        private GoalSettingsReminderToggleStateHolder goalSettingsReminderToggleStateHolder() {
            return new GoalSettingsReminderToggleStateHolder(savedStateHandle);
        }

        private GoalSettingsSummaryRepository goalSettingsSummaryRepository() {
            return new GoalSettingsSummaryRepository((StringProvider) singletonCImpl.stringProvider.get(),
                    (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), singletonCImpl.goalSettingsReminderRepository());
        }

        private GoalSettingsSummaryStateHolder goalSettingsSummaryStateHolder() {
            return new GoalSettingsSummaryStateHolder(savedStateHandle);
        }

        private GolSettingsReminderStateHolder golSettingsReminderStateHolder() {
            return new GolSettingsReminderStateHolder(savedStateHandle);
        }

        private GroupMeditationPlayerState groupMeditationPlayerState() {
            return new GroupMeditationPlayerState(savedStateHandle);
        }

        private GroupMeditationReactionsState groupMeditationReactionsState() {
            return new GroupMeditationReactionsState(savedStateHandle);
        }

        /**
         * The skeleton mapper is created directly here rather than taken from singletonCImpl, so
         * each fetcher gets its own.
         */
        private com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher guidedProgramContentModulesFetcher() {
            return new com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher(singletonCImpl.guidedProgramRepository(),
                    GuidedProgramInterfaceToSkeletonMapper.INSTANCE, (ErrorManager) singletonCImpl.errorManagerProvider.get(),
                    (Logger) singletonCImpl.loggerProvider.get());
        }

        private GuidedProgramSessionContentModulesToViewItemsMapper guidedProgramSessionContentModulesToViewItemsMapper() {
            return new GuidedProgramSessionContentModulesToViewItemsMapper((StringProvider) singletonCImpl.stringProvider.get(), singletonCImpl.contentTileMapper(),
                    singletonCImpl.guidedProgramManager());
        }

        /**
         * Builds the session holder from the program metadata passed in navigation; every other
         * field starts empty or unset.
         */
        private GuidedProgramSessionStateHolder guidedProgramSessionStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // Read through require, like discussionGroupId; the key name must match the one the
            // caller stores.
            GuidedProgramMetaData metaData = (GuidedProgramMetaData) Objects.requireNonNull(savedStateHandle.get(
                    "guidedProgramMetaData"));
            // Until the session content loads, the list shows a single placeholder item
            List contentItems = CollectionsKt.listOf(com.dravivan.android.guidedprogram.session.composable.SessionContentItem.Placeholder.INSTANCE);
            // The second list starts empty, unlike contentItems, which starts with the
            // placeholder.
            EmptyList emptyList = EmptyList.INSTANCE;
            IdleScreenState initialScreenState = IdleScreenState.INSTANCE;
            // The argument order must match GuidedProgramSessionState: several adjacent null,
            // false and "" values would still compile if swapped.
            GuidedProgramSessionState state = new GuidedProgramSessionState(metaData, null, null, "", false, false, null, null, contentItems, emptyList, initialScreenState);
            return new GuidedProgramSessionStateHolder(state);
        }

        public static ActivityHistoryMapper getActivityHistoryMapper(ViewModelCImpl impl) {
            return impl.activityHistoryMapper();
        }

        public static JourneyMapper getJourneyMapper(ViewModelCImpl impl) {
            return impl.journeyMapper();
        }

        public static SpannableFormatter getSpannableFormatter(ViewModelCImpl impl) {
            return impl.spannableFormatter();
        }

        /**
         * The vibrator is built from the application context module held by singletonCImpl.
         */
        private HeadspaceVibrator headspaceVibrator() {
            return new HeadspaceVibrator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
        }

        /**
         * Callers receive the HintProvider interface; HintProviderImpl is the implementation
         * chosen here, backed by the singleton string array provider.
         */
        private HintProvider hintProvider() {
            StringArrayProvider provider = (StringArrayProvider) singletonCImpl.stringArrayProvider.get();
            return new HintProviderImpl(provider);
        }

        /**
         * Wraps the clipboard service taken from singletonCImpl, so every wrapper uses the same
         * system ClipboardManager.
         */
        private HsClipboardManager hsClipboardManager() {
            return new HsClipboardManager((ClipboardManager) SingletonCImpl.getProvideClipboardManagerProvider(singletonCImpl).get());
        }

        public static AffirmativeConsentExperiment getAffirmativeConsentExperiment(ViewModelCImpl impl) {
            return impl.affirmativeConsentExperiment();
        }

        public static JourneyState getJourneyState(ViewModelCImpl impl) {
            return impl.journeyState();
        }

        public static SplashState getSplashState(ViewModelCImpl impl) {
            return impl.splashState();
        }

        /**
         * The review manager, shared prefs and logger come from singletonCImpl, but the
         * InAppReviewManager itself is new on each call, so nothing it keeps in fields outlives
         * the caller.
         */
        private InAppReviewManager inAppReviewManager() {
            return new InAppReviewManager(singletonCImpl.reviewManager(),
                    (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(),
                    (Logger) singletonCImpl.loggerProvider.get());
        }

        // Each provider is a switching provider; its number selects the object it builds.
        private void initialize(final HintProviderModule hintProviderModuleParam,
                final JourneyDetailModule journeyDetailModuleParam, final PlayerModule playerModuleParam,
                final StressProgramSurveyInterstitialModule interstitialModuleParam, final StressProgramSurveyQuestionModule questionModuleParam,
                final StressProgramSurveyRatingModule ratingModuleParam, final StressProgramWeeklyReflectionViewModelsModule reflectionModuleParam,
                final SavedStateHandle lifecycle, final ViewModelLifecycle owner) {
            // In this method the numbers run from 0 to 99, and each one is used exactly once. If two
            // fields shared a number, both would get the same kind of object. If a number were shifted
            // by one, the field would get its neighbour's type. Every provider gets the same three
            // component references, so they all reach one shared set of singleton, activity-retained and
            // ViewModel instances.
            this.accessibilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.accountDeleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.accountDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.activityHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.affirmativeConsentWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.audioPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.blueSkyExerciseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.blueSkyRecommendationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.blueSkyReflectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.cancellationValuePropPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.cancellationValuePropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.careHostActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.careLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.challengeDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.challengeErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.challengeJoinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.communityActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.communityBanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.communityGuidelinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.composeStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            // This provider has number 22, yet it is assigned before the ContentInfoViewModel provider,
            // which has 21. Assignment order here does not follow the numbers. What a field receives
            // depends on its number, not on the position of its line. This is the only line whose
            // SwitchingProvider is wrapped by CachedProviders.wrap, and it names its type argument
            // explicitly instead of relying on the diamond.
            this.factoryProvider = SingleCheck.provider(new SwitchingProvider<DirectToPlayHelper.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
            // Number 21 follows composeStoreViewModel's 20 in alphabetical order, even though this line
            // comes after the factory line.
            this.contentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.ctaDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.d2CSubscriptionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.deferredSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.directToPlayLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.discountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.discussionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.downloadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.editFieldViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.encouragementExpandedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.familyPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.forceUpgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.gdprViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.goalHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.goalSettingsLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.goalSettingsReflectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.goalSettingsReminderToggleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.goalSettingsReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.goalSettingsSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.goalSettingsSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.googleFitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.groupMeditationBasecampActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.groupMeditationBasecampViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.groupMeditationPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            this.groupMeditationPostMeditationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            this.groupMeditationReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
            this.guestPassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
            this.guidedProgramSessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
            this.headspaceFlutterHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
            this.imageDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
            this.journeyDetailNoPaginationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
            this.journeyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
            // From here to the end, the numbers keep following the alphabetical order of the field
            // names, from journeyViewModel at 56 to searchHostViewModel at 99. The one exception is the
            // player entries at 271 to 273.
            this.journeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
            this.languagePreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
            this.m2aConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
            this.m2aHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
            this.m2aUpsellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
            this.meditationRemindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
            this.mfaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
            this.mindfulMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
            this.mindfulMomentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
            this.modeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
            this.myProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
            this.notificationInboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
            this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
            this.optInNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
            this.paymentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
            this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
            this.peopleMeditatingTodayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
            this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
            this.playerLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
            this.playerStatsCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
            // The two player service connection interactors take 79 and 80. They are assigned ahead of
            // the PlayerViewModel provider, which takes 78. As at 214, each field keeps its own number
            // whatever line it sits on, so moving these lines does not change what they receive, but
            // renumbering them does.
            this.playerServiceDefaultConnectionInteractorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
            this.playerServiceEmptyConnectionInteractorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
            // Number 78 comes after playerStatsCardViewModel's 77, which keeps PlayerViewModel in
            // alphabetical sequence. The two interactor entries just above come later in numbering,
            // though earlier in assignment.
            this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
            this.postContentCompleteReflectionHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
            this.postContentCompleteReflectionQuestionnaireViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
            this.postContentCompleteReflectionRewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
            this.postContentCompleteReflectionTitleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
            this.postCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
            this.profileHost2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
            this.profileHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
            this.profileModularViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
            this.profileStatsSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
            this.purchaseCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
            this.reasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
            this.recommendationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
            this.redirectContentShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
            this.referralsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
            this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
            this.rowContentTileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
            this.searchHost2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
            this.searchHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
        }

        // Each provider id selects the view model that SwitchingProvider builds.
        private void initialize2(final HintProviderModule hintProviderModule,
                final JourneyDetailModule journeyDetailModule,
                final PlayerModule playerModule,
                final StressProgramSurveyInterstitialModule stressProgramSurveyInterstitialModule,
                final StressProgramSurveyQuestionModule stressProgramSurveyQuestionModule,
                final StressProgramSurveyRatingModule stressProgramSurveyRatingModule,
                final StressProgramWeeklyReflectionViewModelsModule stressProgramWeeklyReflectionViewModelsModule, final SavedStateHandle handle,
                final ViewModelLifecycle owner) {
            // Ids in this batch run from 100 to 153, one per field and in field order. Each id must stay
            // unique in this component. Giving two fields the same id would make both fields supply the
            // same view model, and leaving a gap shifts nothing else. When adding a view model, give it
            // a new id and a matching field; do not renumber existing entries.
            this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
            this.sessionCompletionExpandedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
            this.settingsFeatureHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
            this.settingsHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
            this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
            this.shareDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
            this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
            this.simpleDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
            this.sleepAssessmentHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
            this.sleepcastPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
            this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
            this.ssoAccountLinkingQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
            this.ssoSelectFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
            this.statsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
            this.storeHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
            this.stressProgramCommitmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
            this.stressProgramOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
            this.stressProgramSurveyInterstitialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
            this.stressProgramSurveyQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
            this.stressProgramSurveyRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
            this.stressProgramWeeklyRecapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
            this.stressProgramWeeklyReflectionHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
            this.subscriptionCancellationFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
            this.subscriptionCancellationReasonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
            this.subscriptionCancellationStepsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
            this.subscriptionCancellationWelcomeBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
            this.subscriptionStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
            this.surveyAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
            this.surveyErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
            this.surveyNoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
            this.surveyOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
            this.surveyResultDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
            this.surveyResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
            this.surveySingleChoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
            this.surveySuicideIdeationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
            this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
            this.teaserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
            this.threadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
            this.todayBottomDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
            this.todayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
            this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
            this.unlinkFacebookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
            this.unsupportedLanguageDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
            this.valuePropPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
            this.valuePropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
            this.videoExpandedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
            this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
            this.wakeUpPlayerItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
            this.wakeUpPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
            this.wakeUpRemindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
            this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
            this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
            this.yourMindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
            this.youreInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
            this.benefitEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
            this.benefitEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
            this.benefitConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 156);
            this.orgLookupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 157);
            this.flutterHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
            this.flutterMainTabHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 159);
            this.flutterMainTabContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 160);
            this.todayFlutterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
            this.exploreFlutterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 162);
            this.profileFlutterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 163);
            this.buddiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 164);
            this.careHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 165);
        }

        /**
         * Builds a new InterfaceFetcherFactory on each call, so callers never share one. The
         * ExperimenterManager is read from the singleton provider at call time. The cast narrows what
         * that provider's get() returns, and it fails at runtime if the provider supplies another
         * type.
         */
        private InterfaceFetcherFactory interfaceFetcherFactory() {
            return new InterfaceFetcherFactory(singletonCImpl.contentInteractor(), singletonCImpl.contentTileMapper(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.favoritesRepository(), contentModuleFactoryLocator(), contentInterfacePagingHelper());
        }

        /**
         * The static resolve methods let code outside this class reach the private factories of a
         * given component. Each call delegates directly, so its result is exactly what the private
         * method returns at that moment.
         */
        public static AppInfoProvider resolveAppInfo(ViewModelCImpl impl) {
            return impl.appInfoProvider();
        }

        /**
         * Each call yields a new LanguagePreferenceState built on this component's SavedStateHandle.
         */
        public static LanguagePreferenceState resolveLanguagePreferenceState(ViewModelCImpl impl) {
            return impl.languagePreferenceState();
        }

        /**
         * Returns whatever ssoLoginRedirectionRepository() supplies for this component.
         */
        public static SsoLoginRedirectionRepository resolveSsoLoginRedirectionRepository(
                ViewModelCImpl impl) {
            return impl.ssoLoginRedirectionRepository();
        }

        /**
         * A new data source is created on each call around the JourneyDetailApi taken from the
         * singleton provider. The cast narrows that provider's untyped get() result.
         */
        private JourneyDetailDataSource journeyDetailDataSource() {
            return new JourneyDetailDataSource((JourneyDetailApi) singletonCImpl.provideJourneyDetailApiProvider.get());
        }

        /**
         * The concrete repository is chosen by JourneyDetailModule's provide method, not here. Each
         * call also builds a new JourneyDetailDataSource to pass in.
         */
        private JourneyDetailRepository journeyDetailRepository() {
            return JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory.provideFullActivityHistoryRepository(journeyDetailModule, journeyDetailDataSource());
        }

        /**
         * Combines progressionRepository() with the singleton TimeUtils. A new mapper is created on
         * every call.
         */
        private JourneyMapper journeyMapper() {
            return new JourneyMapper(progressionRepository(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
        }

        /**
         * Each call creates a new JourneyState object. All of them wrap the same SavedStateHandle, so
         * any values they keep in the handle are shared between instances.
         */
        private JourneyState journeyState() {
            return new JourneyState(savedStateHandle);
        }

        /**
         * Returns whatever audioPlayerState() supplies for this component.
         */
        public static AudioPlayerState resolveAudioPlayerState(ViewModelCImpl impl) {
            return impl.audioPlayerState();
        }

        /**
         * Delegates to loginState(), so every call returns a new LoginState with fresh field states.
         */
        public static LoginState resolveLoginState(ViewModelCImpl impl) {
            return impl.loginState();
        }

        /**
         * Returns whatever storeHostNavigationState() supplies for this component.
         */
        public static StoreHostNavigationState resolveStoreHostNavigationState(ViewModelCImpl impl) {
            return impl.storeHostNavigationState();
        }

        /**
         * Returns whatever blueSkyAccessibility() supplies for this component.
         */
        public static BlueSkyAccessibility resolveBlueSkyAccessibility(ViewModelCImpl impl) {
            return impl.blueSkyAccessibility();
        }

        /**
         * The MainScreenHelper is obtained from mainState(). Anything that changes what mainState()
         * returns also changes this method's result.
         */
        public static MainScreenHelper resolveMainScreenHelper(ViewModelCImpl impl) {
            return impl.mainState();
        }

        /**
         * Returns whatever storeStateHolder() supplies for this component.
         */
        public static StoreStateHolder resolveStoreStateHolder(ViewModelCImpl impl) {
            return impl.storeStateHolder();
        }

        /**
         * Bound to the SavedStateHandle of the view model this component serves, so the state persists
         * only as long as that handle does.
         */
        private LanguagePreferenceState languagePreferenceState() {
            return new LanguagePreferenceState(savedStateHandle);
        }

        /**
         * Three separate FieldState instances are created, so no two fields share state. Their
         * positions must match the order of LoginState's constructor parameters, because swapping them
         * would attach each field's state to a different field.
         */
        private LoginState loginState() {
            return new LoginState(savedStateHandle, new FieldState(), new FieldState(), new FieldState());
        }

        /**
         * These public static getters let the outer component code reach the private factories. Each
         * call builds a new instance, so a caller that needs one shared object must keep the result.
         */
        public static BlueSkyExerciseState getBlueSkyExerciseState(ViewModelCImpl impl) {
            return impl.blueSkyExerciseState();
        }

        /**
         * Returns a raw Map with BOOSTS and CHALLENGES keys and StressProgramWeeklyReflectionItem
         * values. Callers must cast the values themselves.
         */
        public static Map getStressProgramWeeklyReflectionItemMap(ViewModelCImpl impl) {
            return impl.mapOfStressProgramWeeklyReflectionTypeAndStressProgramWeeklyReflectionItem();
        }

        public static StoreViewModelHelper getStoreViewModelHelper(ViewModelCImpl impl) {
            return impl.storeViewModelHelper();
        }

        private MainScreenHelper mainState() {
            return new MainScreenHelper(savedStateHandle);
        }

        /**
         * BOOSTS maps to AWARENESS and CHALLENGES to INTRO. Guava's ImmutableMap.of throws on a null
         * key or value and on a duplicate key, so a new type needs a distinct key. Iteration order
         * follows the argument order.
         */
        private Map<StressProgramWeeklyReflectionType, StressProgramSurveyInterstitialScreenContent> mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyInterstitialScreenContent() {
            StressProgramWeeklyReflectionType boostsType = StressProgramWeeklyReflectionType.BOOSTS;
            StressProgramSurveyInterstitialScreenContent boostsContent = StressProgramSurveyInterstitialScreenContent.AWARENESS;
            Preconditions.checkNotNull(boostsContent);
            StressProgramWeeklyReflectionType challengesType = StressProgramWeeklyReflectionType.CHALLENGES;
            StressProgramSurveyInterstitialScreenContent challengesContent = StressProgramSurveyInterstitialScreenContent.INTRO;
            Preconditions.checkNotNull(challengesContent);
            return ImmutableMap.of(boostsType, boostsContent, challengesType, challengesContent);
        }

        /**
         * Each entry bundles a header drawable, a question string and an options array. The
         * constructor arguments are positional, so header, question and options must stay in this
         * order for both types.
         */
        private Map<StressProgramWeeklyReflectionType, StressProgramSurveyQuestionResources> mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyQuestionResources() {
            StressProgramWeeklyReflectionType boostsType = StressProgramWeeklyReflectionType.BOOSTS;
            StressProgramSurveyQuestionResources boostsResources = new StressProgramSurveyQuestionResources(
                    R.drawable.stress_program_boosts_question_header,
                    R.string.stress_program_survey_boosts_question, R.array.stress_program_boosts_options);
            StressProgramWeeklyReflectionType challengesType = StressProgramWeeklyReflectionType.CHALLENGES;
            return ImmutableMap.of(boostsType, boostsResources, challengesType,
                    new StressProgramSurveyQuestionResources(R.drawable.stress_program_challenges_question_header,
                            R.string.stress_program_survey_challenges_question, R.array.stress_program_challenges_options));
        }

        /**
         * Same shape as the question map plus a body string. The final flag is true only for BOOSTS
         * and false for CHALLENGES.
         */
        private Map<StressProgramWeeklyReflectionType, StressProgramSurveyRatingScreenResources> mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyRatingScreenResources() {
            StressProgramWeeklyReflectionType boostsType = StressProgramWeeklyReflectionType.BOOSTS;
            StressProgramSurveyRatingScreenResources boostsResources = new StressProgramSurveyRatingScreenResources(
                    R.drawable.stress_program_boosts_rating_header,
                    R.string.stress_program_boosts_rating_title, R.string.stress_program_boosts_rating_body,
                    R.array.stress_program_boosts_rating_options, true);
            StressProgramWeeklyReflectionType challengesType = StressProgramWeeklyReflectionType.CHALLENGES;
            return ImmutableMap.of(boostsType, boostsResources, challengesType,
                    new StressProgramSurveyRatingScreenResources(R.drawable.stress_program_challenges_rating_header,
                            R.string.stress_program_challenges_rating_title, R.string.stress_program_challenges_rating_body,
                            R.array.stress_program_challenges_rating_options, false));
        }

        /**
         * Both items come from providers on the activity-retained component, not from this one. get()
         * is called again on every call of this method.
         */
        private Map<StressProgramWeeklyReflectionType, StressProgramWeeklyReflectionItem> mapOfStressProgramWeeklyReflectionTypeAndStressProgramWeeklyReflectionItem() {
            return ImmutableMap.of(StressProgramWeeklyReflectionType.BOOSTS,
                    (StressProgramWeeklyReflectionItem) ActivityRetainedCImpl.getBoostsProvider(activityRetainedCImpl).get(),
                    StressProgramWeeklyReflectionType.CHALLENGES,
                    (StressProgramWeeklyReflectionItem) ActivityRetainedCImpl.getChallengesProvider(activityRetainedCImpl).get());
        }

        private MeditationRemindersState meditationRemindersState() {
            return new MeditationRemindersState(savedStateHandle);
        }

        private MessagingLocalDataSource messagingLocalDataSource() {
            return new MessagingLocalDataSource((NudgeEntryDao) singletonCImpl.provideNudgeEntryDaoProvider.get(), nudgeMapper());
        }

        private MessagingRemoteDataSource messagingRemoteDataSource() {
            return new MessagingRemoteDataSource((MessagingApi) singletonCImpl.provideMessagingApiProvider.get(),
                    (ErrorManager) singletonCImpl.errorManagerProvider.get());
        }

        /**
         * Each call builds a new remote source, a new local source with its own NudgeMapper, and a new
         * NudgeEntryMapper. Only the DAO, API, ErrorManager, UserRepository and Gson come from
         * singleton providers.
         */
        private MessagingRepository messagingRepository() {
            return new MessagingRepository(messagingRemoteDataSource(), messagingLocalDataSource(),
                    (UserRepository) singletonCImpl.userRepositoryProvider.get(), nudgeEntryMapper());
        }

        private MfaState mfaState() {
            return new MfaState(savedStateHandle);
        }

        private MindfulMessagesState mindfulMessagesState() {
            return new MindfulMessagesState(savedStateHandle);
        }

        private MindfulMomentsRemoteDataSource mindfulMomentsRemoteDataSource() {
            return new MindfulMomentsRemoteDataSource((MindfulMomentsApi) singletonCImpl.provideMindfulMomentsApiProvider.get());
        }

        /**
         * The repository is given the IO dispatcher from DispatcherModule, the same dispatcher
         * PlayerTracking receives.
         */
        private MindfulMomentsRepository mindfulMomentsRepository() {
            return new MindfulMomentsRepository((UserRepository) singletonCImpl.userRepositoryProvider.get(),
                    mindfulMomentsRemoteDataSource(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(),
                    singletonCImpl.reminderScheduler(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private ModeState modeState() {
            return new ModeState(savedStateHandle);
        }

        private MyProgressStateHolder myProgressStateHolder() {
            return new MyProgressStateHolder(savedStateHandle);
        }

        public static BlueSkyRecommendationState getBlueSkyRecommendationState(ViewModelCImpl impl) {
            return impl.blueSkyRecommendationState();
        }

        public static MeditationRemindersState getMeditationRemindersState(ViewModelCImpl impl) {
            return impl.meditationRemindersState();
        }

        public static StressProgramCommitmentStateHolder getStressProgramCommitmentStateHolder(ViewModelCImpl impl) {
            return impl.stressProgramCommitmentStateHolder();
        }

        private NotificationsPermissionManager notificationsPermissionManager() {
            return new NotificationsPermissionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider
                    .get(), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), singletonCImpl.bedtimeReminderManager());
        }

        private NotificationsState notificationsState() {
            return new NotificationsState(savedStateHandle);
        }

        private NudgeEntryMapper nudgeEntryMapper() {
            return new NudgeEntryMapper((Gson) singletonCImpl.provideGsonProvider.get());
        }

        private NudgeMapper nudgeMapper() {
            return new NudgeMapper((Gson) singletonCImpl.provideGsonProvider.get());
        }

        public static CancellationRedesignExperimentHelper getCancellationRedesignExperimentHelper(ViewModelCImpl impl) {
            return impl.cancellationRedesignExperimentHelper();
        }

        public static MessagingRepository getMessagingRepository(ViewModelCImpl impl) {
            return impl.messagingRepository();
        }

        public static StressProgramOverviewStateHolder getStressProgramOverviewStateHolder(ViewModelCImpl impl) {
            return impl.stressProgramOverviewStateHolder();
        }

        private OnBoardingRepository onBoardingRepository() {
            return new OnBoardingRepository((SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(),
                    onboardingRemoteDataSource(), (UserRepository) singletonCImpl.userRepositoryProvider.get());
        }

        private OnboardingExperiment4Repository onboardingExperiment4Repository() {
            return new OnboardingExperiment4Repository((OnboardingExperiment4Api) singletonCImpl.provideOnboardingExperiment4ApiProvider.get());
        }

        private ReasonViewModelExperimentHelper reasonViewModelExperimentHelper() {
            return new ReasonViewModelExperimentHelper((UserRepository) singletonCImpl.userRepositoryProvider.get(), onboardingExperiment4Repository());
        }

        private OnboardingRemoteDataSource onboardingRemoteDataSource() {
            return new OnboardingRemoteDataSource((UserOnboardingApi) singletonCImpl.provideUserOnboardingApiProvider.get(),
                    (ErrorManager) singletonCImpl.errorManagerProvider.get(),
                    (TimeUtils) singletonCImpl.timeUtilsProvider.get());
        }

        public static CancellationValuePropPageState getCancellationValuePropPageState(ViewModelCImpl impl) {
            return impl.cancellationValuePropPageState();
        }

        public static MfaState getMfaState(ViewModelCImpl impl) {
            return impl.mfaState();
        }

        public static StressProgramSurveyInterstitialScreenContent getStressProgramSurveyInterstitialScreenContent(ViewModelCImpl impl) {
            return impl.stressProgramSurveyInterstitialScreenContent();
        }

        private PaymentGingerRemoteDataSource paymentGingerRemoteDataSource() {
            return new PaymentGingerRemoteDataSource((GingerPaymentApi) singletonCImpl.provideGingerPaymentApiProvider.get());
        }

        /**
         * The arguments are positional, with the Stripe source first and the Ginger source second.
         * Each call creates both sources anew.
         */
        private PaymentRepository paymentRepository() {
            return new PaymentRepository(paymentStripeRemoteDataSource(), paymentGingerRemoteDataSource());
        }

        private PaymentStripeRemoteDataSource paymentStripeRemoteDataSource() {
            return new PaymentStripeRemoteDataSource((PaymentsStripeApi) singletonCImpl.providePaymentsStripeApiProvider.get());
        }

        private PeopleMeditatingTodayManager peopleMeditatingTodayManager() {
            return new PeopleMeditatingTodayManager(singletonCImpl.variationExperimenter(),
                    (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
        }

        private PlayerColorProviderFactory playerColorProviderFactory() {
            return new PlayerColorProviderFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
        }

        private PlayerFactory playerFactory() {
            return new PlayerFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (String) singletonCImpl.userAgentProvider.get(),
                    singletonCImpl.contentRepository(), (MediaSource.Factory) singletonCImpl.defaultMediaSourceFactoryProvider.get(),
                    (CacheProvider) singletonCImpl.captionsManagerProvider.get(), (Logger) singletonCImpl.loggerProvider.get(),
                    (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get());
        }

        private PlayerScreenName playerScreenName() {
            List list;
            // A missing content-item list gives PlayerScreenName a null ContentItem instead of failing.
            return new PlayerScreenName((list = PlayerModule.getContentItems(savedStateHandle)) != null ? (ContentItem) CollectionsKt.firstOrNull(list) : null);
        }

        private PlayerServiceConnection playerServiceConnection() {
            return new PlayerServiceConnection(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
        }

        // Video content is played through the empty interactor, all other content through the default one.
        private PlayerServiceConnectionInteractor playerServiceConnectionInteractor() {
            // Both wrappers are created up front, but get() is called on only one of them below, so only
            // the interactor that is returned is requested from its provider.
            Lazy<?> defaultConnectionInteractor = DoubleCheck.lazy(playerServiceDefaultConnectionInteractorProvider);
            Lazy<?> emptyConnectionInteractor = DoubleCheck.lazy(playerServiceEmptyConnectionInteractorProvider);
            List<ContentItem> contentItems = PlayerModule.getContentItems(savedStateHandle);
            // A null content-item list falls through to the default interactor. An empty list does too,
            // because the loop then finds no video item.
            if (contentItems != null) {
                for (ContentItem contentItem : contentItems) {
                    // One video item anywhere in the list picks the empty interactor for the whole list,
                    // even if every other item is not video. The search stops at the first match.
                    if (contentItem.isVideoContent()) {
                        Object interactor = emptyConnectionInteractor.get();
                        Intrinsics.checkNotNull(interactor);
                        return (PlayerServiceConnectionInteractor) interactor;
                    }
                }
            }
            // Reached only when no item reported isVideoContent(), including when the saved state holds
            // no content items at all.
            Object interactor = defaultConnectionInteractor.get();
            Intrinsics.checkNotNull(interactor);
            return (PlayerServiceConnectionInteractor) interactor;
        }

        private PlayerState playerState() {
            return new PlayerState(savedStateHandle);
        }

        private PlayerStatsCardState playerStatsCardState() {
            return new PlayerStatsCardState(savedStateHandle);
        }

        private PlayerTracking playerTracking() {
            return new PlayerTracking((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(),
                    (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(),
                    (ErrorManager) singletonCImpl.errorManagerProvider.get(),
                    (TimeUtils) singletonCImpl.timeUtilsProvider.get(),
                    (AppLifecycleEventTracker) singletonCImpl.appLifecycleEventTrackerProvider.get(),
                    singletonCImpl.contentInteractor(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(),
                    singletonCImpl.moduleContentService(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private PlayerUpgradeVariation playerUpgradeVariation() {
            return new PlayerUpgradeVariation(singletonCImpl.variationExperimenter());
        }

        private PostContentCompleteReflectionRewardState postContentCompleteReflectionRewardState() {
            return new PostContentCompleteReflectionRewardState(savedStateHandle);
        }

        private PostCreationStateHolder postCreationStateHolder() {
            // All three keys are read from the same handle that backs every other state built in this
            // component.
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // discussionGroupId is read through require, while parentPostId and recipientName use plain
            // get, which returns null when the key is absent. Those two may therefore reach
            // PostCreationState as null. Each value is cast to String, so a value of another type stored
            // under these keys fails here with ClassCastException.
            String discussionGroupId = (String) Objects.requireNonNull(savedStateHandle.get("discussionGroupId"));
            String parentPostId = (String) savedStateHandle.get("parentPostId");
            String recipientName = (String) savedStateHandle.get("recipientName");
            // The 120 is fixed in this method rather than read from the saved state. Every
            // PostCreationState built here receives the same fourth argument, whatever arguments the
            // screen was opened with.
            PostCreationState postCreationState = new PostCreationState(discussionGroupId, parentPostId, recipientName, 120, "", false, "", "");
            return new PostCreationStateHolder(postCreationState);
        }

        private PrepareData prepareData() {
            return new PrepareData((UserRepository) singletonCImpl.userRepositoryProvider.get(),
                    (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get());
        }

        private ProfileModularStateHolder profileModularStateHolder() {
            return new ProfileModularStateHolder(savedStateHandle);
        }

        private ProfileSettingsRepository profileSettingsRepository() {
            return new ProfileSettingsRepository((SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get());
        }

        private ProfileState profileState() {
            return new ProfileState(savedStateHandle);
        }

        /**
         * Wraps four timeline DAOs in a fixed positional order: user, session completion,
         * encouragement view, video view.
         */
        private ProgressionLocalDataSource progressionLocalDataSource() {
            return new ProgressionLocalDataSource((UserTimelineEntryDao) singletonCImpl.provideUserTimelineEntryDaoProvider.get(),
                    (SessionCompletionTimelineEntryDao) singletonCImpl.provideSessionCompletionTimelineEntryDaoProvider.get(),
                    (EncouragementTimelineEntryViewDao) singletonCImpl.provideEncouragementTimelineEntryViewDaoProvider.get(),
                    (VideoTimelineEntryViewDao) singletonCImpl.provideVideoTimelineEntryViewDaoProvider.get());
        }

        private ProgressionRemoteDataSource progressionRemoteDataSource() {
            return new ProgressionRemoteDataSource((ProgressionApi) singletonCImpl.provideProgressionApiProvider.get(),
                    (ErrorManager) singletonCImpl.errorManagerProvider.get());
        }

        /**
         * Each call creates fresh local and remote sources over the DAOs and API shared from the
         * singleton component.
         */
        private ProgressionRepository progressionRepository() {
            return new ProgressionRepository(progressionLocalDataSource(), progressionRemoteDataSource(),
                    (UserRepository) singletonCImpl.userRepositoryProvider.get());
        }

        private PurchaseCompleteState purchaseCompleteState() {
            return new PurchaseCompleteState(savedStateHandle);
        }

        private RecentPlayedInteractor recentPlayedInteractor() {
            return new RecentPlayedInteractor(singletonCImpl.contentRepository(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (TimeUtils) singletonCImpl.timeUtilsProvider.get(), singletonCImpl.contentWorkManager(), (Logger) singletonCImpl.loggerProvider.get());
        }

        private RecommendationsRepository recommendationsRepository() {
            return new RecommendationsRepository((UserRepository) singletonCImpl.userRepositoryProvider.get(), new UserSettingsProvider(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private ReferralsRepository referralsRepository() {
            return new ReferralsRepository(new unnamed.ReferralsRemoteDataSource((ReferralsApi) singletonCImpl.provideReferralsApiProvider.get()), (UserRepository) singletonCImpl.userRepositoryProvider.get());
        }

        private ResetPasswordState resetPasswordState() {
            return new ResetPasswordState(savedStateHandle);
        }

        private ScreenTracer screenTracer() {
            return new ScreenTracer((TracerManager) singletonCImpl.tracerManagerProvider.get());
        }

        private SearchResultsRepository searchResultsRepository() {
            return new SearchResultsRepository(singletonCImpl.contentRepository(), new com.dravivan.android.common.search.SearchRepository(new com.dravivan.android.common.search.SearchRemoteDataSource((SearchApi) singletonCImpl.provideSearchApiProvider.get(), new com.dravivan.android.common.search.SearchManager(singletonCImpl.layerExperimenter()))));
        }

        private SensitiveContentRepository sensitiveContentRepository() {
            return new SensitiveContentRepository(new com.dravivan.android.gdpr.sensitivecontent.SensitiveContentLocalDataSource((com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao) singletonCImpl.sensitiveContentConsentDaoProvider.get(), (StringArrayProvider) singletonCImpl.stringArrayProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), singletonCImpl.favoritesRepository(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
        }

        private SessionCompletionExpandedState sessionCompletionExpandedState() {
            return new SessionCompletionExpandedState(savedStateHandle);
        }

        private SettingsRepository settingsRepository() {
            return new SettingsRepository((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), singletonCImpl.personalDetailsRepositoryImpl(), new com.dravivan.android.feature.settings.data.datasource.SettingsRemoteDataSource((SettingsApi) singletonCImpl.provideSettingsApiProvider.get()), new com.dravivan.android.feature.settings.data.SettingItemMapper(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private SettingsState settingsState() {
            return new SettingsState(savedStateHandle);
        }

        private SignUpState signUpState() {
            return new SignUpState(savedStateHandle, new FieldState(), new FieldState(), new FieldState(), new FieldState(), new FieldState());
        }

        private SimpleDialogState simpleDialogState() {
            return new SimpleDialogState(savedStateHandle);
        }

        private SleepcastPlayerState sleepcastPlayerState() {
            return new SleepcastPlayerState(savedStateHandle);
        }

        private SpannableFormatter spannableFormatter() {
            return new SpannableFormatter((Logger) singletonCImpl.loggerProvider.get());
        }

        private SplashState splashState() {
            return new SplashState(savedStateHandle);
        }

        private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
            return new SsoLoginRedirectionRepository((SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get());
        }

        private StoreHostNavigationState storeHostNavigationState() {
            return new StoreHostNavigationState(savedStateHandle);
        }

        private StressProgramSurveyInterstitialStateHolder stressProgramSurveyInterstitialStateHolder() {
            return new StressProgramSurveyInterstitialStateHolder(savedStateHandle);
        }

        private StressProgramWeeklyReflectionItem stressProgramWeeklyReflectionItem() {
            return stressProgramWeeklyReflectionViewModelsModule.provideWeeklyReflectionItem(mapOfStressProgramWeeklyReflectionTypeAndStressProgramWeeklyReflectionItem(), stressProgramWeeklyReflectionType());
        }

        private StressProgramWeeklyReflectionType stressProgramWeeklyReflectionType() {
            return stressProgramWeeklyReflectionViewModelsModule.provideWeeklyReflectionType(savedStateHandle);
        }

        private StressProgramSurveyInterstitialScreenContent stressProgramSurveyInterstitialScreenContent() {
            return stressProgramSurveyInterstitialModule.provideScreenContent(mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyInterstitialScreenContent(), stressProgramWeeklyReflectionType());
        }

        private StressProgramSurveyQuestionResources stressProgramSurveyQuestionResources() {
            return stressProgramSurveyQuestionModule.provideQuestionResources(mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyQuestionResources(), stressProgramWeeklyReflectionType());
        }

        private StressProgramSurveyRatingScreenResources stressProgramSurveyRatingScreenResources() {
            return stressProgramSurveyRatingModule.provideRatingScreenResources(mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyRatingScreenResources(), stressProgramWeeklyReflectionType());
        }

        private StressProgramSurveyQuestionStateHolder stressProgramSurveyQuestionStateHolder() {
            return new StressProgramSurveyQuestionStateHolder(savedStateHandle);
        }

        private StressProgramSurveyRatingStateHolder stressProgramSurveyRatingStateHolder() {
            return new StressProgramSurveyRatingStateHolder(savedStateHandle);
        }

        private StressProgramNavigationHelper stressProgramSurveyNavigationHelper() {
            return new StressProgramNavigationHelper(savedStateHandle, stressProgramWeeklyReflectionType());
        }

        private StressProgramCommitmentStateHolder stressProgramCommitmentStateHolder() {
            return new StressProgramCommitmentStateHolder(savedStateHandle);
        }

        private StressProgramOverviewStateHolder stressProgramOverviewStateHolder() {
            return new StressProgramOverviewStateHolder(savedStateHandle);
        }

        private com.dravivan.android.survey.alert.SurveyAlertState surveyAlertState() {
            return new com.dravivan.android.survey.alert.SurveyAlertState(savedStateHandle);
        }

        private com.dravivan.android.survey.error.SurveyErrorState surveyErrorState() {
            return new com.dravivan.android.survey.error.SurveyErrorState(savedStateHandle);
        }

        private com.dravivan.android.survey.ui.SurveyState surveyState() {
            return new com.dravivan.android.survey.ui.SurveyState(savedStateHandle);
        }

        private com.dravivan.android.memberoutcomes.note.SurveyNoteState surveyNoteState() {
            return new com.dravivan.android.memberoutcomes.note.SurveyNoteState(savedStateHandle);
        }

        private com.dravivan.android.survey.onboarding.SurveyOnboardingState surveyOnboardingState() {
            return new com.dravivan.android.survey.onboarding.SurveyOnboardingState(savedStateHandle);
        }

        private com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsState surveyResultDetailsState() {
            return new com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsState(savedStateHandle);
        }

        private com.dravivan.android.survey.singlechoice.SurveySingleChoiceState surveySingleChoiceState() {
            return new com.dravivan.android.survey.singlechoice.SurveySingleChoiceState(savedStateHandle);
        }

        public static CareHostActivityStateHolder getCareHostActivityStateHolder(ViewModelCImpl impl) {
            return impl.careHostActivityStateHolder();
        }

        public static MindfulMessagesState getMindfulMessagesState(ViewModelCImpl impl) {
            return impl.mindfulMessagesState();
        }

        public static StressProgramSurveyInterstitialStateHolder getStressProgramSurveyInterstitialStateHolder(ViewModelCImpl impl) {
            return impl.stressProgramSurveyInterstitialStateHolder();
        }

        public static CareLandingStateHolder getCareLandingStateHolder(ViewModelCImpl impl) {
            return impl.careLandingStateHolder();
        }

        public static MindfulMomentsRepository getMindfulMomentsRepository(ViewModelCImpl impl) {
            return impl.mindfulMomentsRepository();
        }

        // Static accessors to the component's private bindings

        public static StressProgramSurveyQuestionStateHolder provideStressProgramSurveyQuestionStateHolder(ViewModelCImpl viewModelCImpl) {
            // These accessors let code outside the class reach the private factory methods. They
            // add no caching of their own.
            return viewModelCImpl.stressProgramSurveyQuestionStateHolder();
        }

        public static com.dravivan.android.challenge.data.ChallengeRepository provideChallengeRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.challengeRepository();
        }

        public static com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager provideNotificationsPermissionManager(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.notificationsPermissionManager();
        }

        public static StressProgramSurveyRatingScreenResources provideStressProgramSurveyRatingScreenResources(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramSurveyRatingScreenResources();
        }

        public static CollectionContentModuleHelper provideCollectionContentModuleHelper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.collectionContentModuleHelper();
        }

        public static NotificationsState provideNotificationsState(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.notificationsState();
        }

        public static StressProgramSurveyRatingStateHolder provideStressProgramSurveyRatingStateHolder(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramSurveyRatingStateHolder();
        }

        public static CommunityDiscussionsRepository provideCommunityDiscussionsRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.communityDiscussionsRepository();
        }

        public static OnBoardingRepository provideOnBoardingRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.onBoardingRepository();
        }

        public static StressProgramViewItemMapper provideStressProgramViewItemMapper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramViewItemMapper();
        }

        private BenefitEmailRepository benefitEmailRepository() {
            return new BenefitEmailRepository(ApiDaggerModule_ProvideBenefitEmailApiFactory.provideBenefitEmailApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get()));
        }

        private SsoConnectionRepository ssoConnectionRepository() {
            return new SsoConnectionRepository(ApiDaggerModule_ProvideSsoConnectionsApiFactory.provideSsoConnectionsApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get()));
        }

        private StressProgramViewItemMapper stressProgramViewItemMapper() {
            return new StressProgramViewItemMapper((StringProvider) singletonCImpl.stringProvider.get());
        }

        public static CommunityRepository provideCommunityRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.communityRepository();
        }

        public static PaymentRepository providePaymentRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.paymentRepository();
        }

        public static StressProgramWeeklyReflectionItem provideStressProgramWeeklyReflectionItem(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramWeeklyReflectionItem();
        }

        public static ConsentFlowRepository provideConsentFlowRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.consentFlowRepository();
        }

        public static PeopleMeditatingTodayManager providePeopleMeditatingTodayManager(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.peopleMeditatingTodayManager();
        }

        public static StressProgramWeeklyReflectionType provideStressProgramWeeklyReflectionType(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramWeeklyReflectionType();
        }

        public static ContentInfoState provideContentInfoState(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.contentInfoState();
        }

        public static PlayerColorProviderFactory providePlayerColorProviderFactory(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.playerColorProviderFactory();
        }

        public static com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackStateHolder provideSubscriptionCancellationFeedbackStateHolder(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.subscriptionCancellationFeedbackStateHolder();
        }

        private com.dravivan.android.onboarding.teaser.TeaserState teaserState() {
            // TeaserState and the other state objects below all share this one handle rather than
            // getting copies of their own.
            return new com.dravivan.android.onboarding.teaser.TeaserState(savedStateHandle);
        }

        // Builds the thread screen's request from the navigation arguments in the saved state.
        private com.dravivan.android.community.thread.ThreadStateHolder threadStateHolder() {
            // Each cast throws ClassCastException if the stored argument is not a String. The keys
            // must match the navigation argument names exactly.
            String discussionGroupId = (String) Objects.requireNonNull(savedStateHandle.get("discussionGroupId"));
            String parentPostId = (String) Objects.requireNonNull(savedStateHandle.get("parentPostId"));
            // Both ids are Strings, so a swapped order would still compile and fail silently. Keep
            // the group id first and the parent post id second. The sort order is always Default
            // here, whatever the saved state holds.
            ThreadRequest threadRequest = new ThreadRequest(discussionGroupId, parentPostId, false,
                    com.dravivan.android.community.thread.ThreadSortOrder.Default.INSTANCE);
            return new com.dravivan.android.community.thread.ThreadStateHolder(threadRequest);
        }

        private com.dravivan.android.today.TodayTabStateHolder todayTabStateHolder() {
            return new com.dravivan.android.today.TodayTabStateHolder(savedStateHandle);
        }

        private TopicRepository topicRepository() {
            // Topic content is loaded on the IO dispatcher, while TopicState below gets the main
            // dispatcher.
            return new TopicRepository(singletonCImpl.contentRepository(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private TopicShelfLocalDataSource topicShelfLocalDataSource() {
            // The casts assume each provider yields the named type. A mismatched binding fails
            // only when this method runs, not when the component is built.
            return new TopicShelfLocalDataSource((TopicShelfDao) singletonCImpl.topicShelfDaoProvider.get());
        }

        private TopicShelfRemoteDataSource topicShelfRemoteDataSource() {
            // The user and error-manager instances come from singletonCImpl, as they do for the
            // consent data source below.
            return new TopicShelfRemoteDataSource((TopicApi) singletonCImpl.provideTopicShelfApiProvider.get(),
                    (UserRepository) singletonCImpl.userRepositoryProvider.get(),
                    (ErrorManager) singletonCImpl.errorManagerProvider.get());
        }

        private com.dravivan.android.topic.data.TopicShelfRepository topicShelfRepository() {
            // New remote and local data sources are built on every call. Only the objects fetched
            // from singletonCImpl can be shared between repository instances.
            return new com.dravivan.android.topic.data.TopicShelfRepository(topicShelfRemoteDataSource(),
                    topicShelfLocalDataSource(),
                    (PodcastExperimentHelper) singletonCImpl.podcastExperimentHelperProvider.get(),
                    singletonCImpl.contentTileMapper());
        }

        private TopicState topicState() {
            // Main dispatcher, unlike the IO dispatcher given to TopicRepository.
            return new TopicState(DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
                    savedStateHandle);
        }

        private UserConsentRemoteDataSource userConsentRemoteDataSource() {
            return singletonCImpl.userConsentRemoteDataSource();
        }

        private ValuePropPageState valuePropPageState() {
            return new ValuePropPageState(savedStateHandle);
        }

        private VideoExpandedState videoExpandedState() {
            return new VideoExpandedState(savedStateHandle);
        }

        private VideoPlayerState videoPlayerState() {
            return new VideoPlayerState(savedStateHandle);
        }

        private StoreStateHolder storeStateHolder() {
            return new StoreStateHolder(savedStateHandle);
        }

        private StoreViewModelHelper storeViewModelHelper() {
            return new StoreViewModelHelper((StringProvider) singletonCImpl.stringProvider.get());
        }

        private WakeUpPlayerItemState wakeUpPlayerItemState() {
            return new WakeUpPlayerItemState(savedStateHandle);
        }

        private com.dravivan.android.player.wakeupplayer.WakeUpPlayerState wakeUpPlayerState() {
            return new com.dravivan.android.player.wakeupplayer.WakeUpPlayerState(savedStateHandle);
        }

        private WakeUpRemindersRepository wakeUpRemindersRepository() {
            return new WakeUpRemindersRepository((SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(),
                    singletonCImpl.reminderManager());
        }

        private WebViewStateHolder webViewStateHolder() {
            return new WebViewStateHolder(savedStateHandle);
        }

        private YourMindStateHolder yourMindStateHolder() {
            // These follow the same pattern as the thread state. Both values must be present in
            // saved state as Strings, or the cast throws.
            String newPrice = (String) Objects.requireNonNull(savedStateHandle.get("newPrice"));
            String newSubscriptionStartDate = (String) Objects.requireNonNull(savedStateHandle.get("newSubscriptionStartDate"));
            // The argument order is price first, then start date. Both are Strings, so a swap
            // would compile and pass silently.
            SubscriptionChangeArgs subscriptionChangeArgs = new SubscriptionChangeArgs(newPrice, newSubscriptionStartDate);
            return new YourMindStateHolder(subscriptionChangeArgs);
        }

        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInState youreInState() {
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInState();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted view models are bound in this scope, so the map is empty. ImmutableMap
            // rejects any write with UnsupportedOperationException.
            return ImmutableMap.of();
        }

        // Delegates to the main constructor; the trailing int is not used.
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                HintProviderModule hintProviderModuleParam,
                JourneyDetailModule journeyDetailModuleParam,
                PlayerModule playerModuleParam,
                StressProgramSurveyInterstitialModule interstitialModuleParam,
                StressProgramSurveyQuestionModule questionModuleParam,
                StressProgramSurveyRatingModule ratingModuleParam,
                StressProgramWeeklyReflectionViewModelsModule reflectionModuleParam,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle owner, int ignored) {
            // Arguments are forwarded in the same order as the main constructor's parameters,
            // minus the int. Keep the two lists in step when a module is added or removed.
            this(singletonCImpl, activityRetainedCImpl, hintProviderModuleParam, journeyDetailModuleParam,
                    playerModuleParam, interstitialModuleParam, questionModuleParam, ratingModuleParam,
                    reflectionModuleParam, savedStateHandleParam, owner);
        }

        /**
         * Every call builds a new immutable map and a new MapFactory around it. The provider
         * objects inside are the same each time, so two calls give equal contents but different
         * map objects.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // 151 is the exact number of put calls below, one per view model. The same constant
            // sizes the builder, so change both together when a view model is added or removed.
            SizeChecks.checkNonnegative(151, "expectedSize");
            // The builder has a raw type, so the compiler does not check that a key and its
            // provider name the same view model. The pairing depends only on the matching names in
            // each put.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(151);
            // Each key is a LazyClassKeyProvider constant whose name spells the view model's
            // package and class with underscores. Entries are sorted by simple class name. Order
            // does not affect lookup, but it keeps the list easy to check against the count above.
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_accessibility_AccessibilityViewModel, accessibilityViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_delete_AccountDeleteViewModel, accountDeleteViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_AccountDetailsViewModel, accountDetailsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_activityhistory_ActivityHistoryViewModel, activityHistoryViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_affirmativeconsent_AffirmativeConsentWelcomeViewModel, affirmativeConsentWelcomeViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_audioplayer_AudioPlayerViewModel, audioPlayerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_AuthViewModel, authViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_bluesky_exercise_BlueSkyExerciseViewModel, blueSkyExerciseViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_bluesky_recommendation_BlueSkyRecommendationViewModel, blueSkyRecommendationViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_bluesky_reflection_BlueSkyReflectionViewModel, blueSkyReflectionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_page_CancellationValuePropPageViewModel, cancellationValuePropPageViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_CancellationValuePropViewModel, cancellationValuePropViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_care_host_CareHostActivityViewModel, careHostActivityViewModelProvider);
            builder.put(LazyClassKeyProvider.unnamed_CareHostViewModel, careHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_care_landing_CareLandingViewModel, careLandingViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_challenge_dashboard_ChallengeDashboardViewModel, challengeDashboardViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_challenge_ui_dialog_error_ChallengeErrorViewModel, challengeErrorViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_challenge_ui_dialog_join_ChallengeJoinViewModel, challengeJoinViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_community_CommunityActivityViewModel, communityActivityViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_community_ban_CommunityBanViewModel, communityBanViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_community_guidelines_CommunityGuidelinesViewModel, communityGuidelinesViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_storehost_store_ComposeStoreViewModel, composeStoreViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_contentinfo_ContentInfoViewModel, contentInfoViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_core_common_dialog_ctadialog_CtaDialogViewModel, ctaDialogViewModelProvider);
            // The provider field is the class name with a lowercase first letter plus "Provider".
            // For example, D2CSubscriptionDetailsViewModel pairs with
            // d2CSubscriptionDetailsViewModelProvider.
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_d2cc_D2CSubscriptionDetailsViewModel, d2CSubscriptionDetailsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_deferred_DeferredSignUpViewModel, deferredSignUpViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_contentinfo_directtoplayloading_DirectToPlayLoadingViewModel, directToPlayLoadingViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_DiscountViewModel, discountViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_community_discussion_DiscussionViewModel, discussionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_settings_downloads_DownloadsViewModel, downloadsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_email_EditEmailViewModel, editEmailViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_field_EditFieldViewModel, editFieldViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_encouragementexpanded_EncouragementExpandedViewModel, encouragementExpandedViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_explore_ui_ExploreViewModel, exploreViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_familyplan_FamilyPlanViewModel, familyPlanViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_forceupgrade_ForceUpgradeViewModel, forceUpgradeViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_gdpr_GdprViewModel, gdprViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_GoalHostViewModel, goalHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_goalloading_GoalSettingsLoadingViewModel, goalSettingsLoadingViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_goalreflection_GoalSettingsReflectionViewModel, goalSettingsReflectionViewModelProvider);
            // This toggle entry comes before the plain reminder entry because sorting is by simple
            // class name, and "GoalSettingsReminderT..." precedes "GoalSettingsReminderV...".
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_goalremindertoggle_GoalSettingsReminderToggleViewModel, goalSettingsReminderToggleViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_goalreminder_GoalSettingsReminderViewModel, goalSettingsReminderViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_goalselection_GoalSettingsSelectionViewModel, goalSettingsSelectionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_goal_goalsummary_GoalSettingsSummaryViewModel, goalSettingsSummaryViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_googlefit_GoogleFitViewModel, googleFitViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_groupmeditation_GroupMeditationBasecampActivityViewModel, groupMeditationBasecampActivityViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_groupmeditation_GroupMeditationBasecampViewModel, groupMeditationBasecampViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_groupmeditationplayer_GroupMeditationPlayerViewModel, groupMeditationPlayerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_groupmeditation_GroupMeditationPostMeditationViewModel, groupMeditationPostMeditationViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_groupmeditationreactions_GroupMeditationReactionsViewModel, groupMeditationReactionsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_referrals_GuestPassViewModel, guestPassViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_guidedprogram_session_GuidedProgramSessionViewModel, guidedProgramSessionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_flutter_host_HeadspaceFlutterHostViewModel, headspaceFlutterHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_core_common_dialog_imagedialog_ImageDialogViewModel, imageDialogViewModelProvider);
            // The same ordering rule applies: "JourneyDetailN..." sorts ahead of
            // "JourneyDetailV...", so NoPagination comes first.
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_journeydetail_JourneyDetailNoPaginationViewModel, journeyDetailNoPaginationViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_journeydetail_JourneyDetailViewModel, journeyDetailViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_journey_JourneyViewModel, journeyViewModelProvider);
            // The remaining entries follow the same pattern: one key, one provider, no key
            // repeated.
            builder.put(LazyClassKeyProvider.com_dravivan_android_languagepreference_LanguagePreferenceViewModel, languagePreferenceViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_login_LoginViewModel, loginViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_m2ahost_confirmation_M2aConfirmationViewModel, m2aConfirmationViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_m2ahost_M2aHostViewModel, m2aHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_m2ahost_upsell_M2aUpsellViewModel, m2aUpsellViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_main_MainViewModel, mainViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_reminder_MeditationRemindersViewModel, meditationRemindersViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_mfa_MfaViewModel, mfaViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_mindfulmessages_MindfulMessagesViewModel, mindfulMessagesViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_mindfulmoments_MindfulMomentsViewModel, mindfulMomentsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_mode_ModeViewModel, modeViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_myprogress_MyProgressViewModel, myProgressViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_notificationinbox_NotificationInboxViewModel, notificationInboxViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_NotificationsViewModel, notificationsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_onboarding_notifications_OptInNotificationsViewModel, optInNotificationsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_payment_info_PaymentInfoViewModel, paymentInfoViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_payment_PaymentMethodViewModel, paymentMethodViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_peoplemeditatingtoday_PeopleMeditatingTodayViewModel, peopleMeditatingTodayViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_details_PersonalDetailsViewModel, personalDetailsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_loading_PlayerLoadingViewModel, playerLoadingViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_playerstatscard_PlayerStatsCardViewModel, playerStatsCardViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_PlayerViewModel, playerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_postcontent_PostContentCompleteReflectionHostViewModel, postContentCompleteReflectionHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_postcontent_questionnaire_PostContentCompleteReflectionQuestionnaireViewModel, postContentCompleteReflectionQuestionnaireViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_postcontent_reward_PostContentCompleteReflectionRewardViewModel, postContentCompleteReflectionRewardViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_postcontent_title_PostContentCompleteReflectionTitleViewModel, postContentCompleteReflectionTitleViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_community_postcreation_PostCreationViewModel, postCreationViewModelProvider);
            // "ProfileHost2..." sorts before "ProfileHostV..." because the character '2' comes
            // before 'V'.
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost2_ProfileHost2ViewModel, profileHost2ViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_ProfileHostViewModel, profileHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_ProfileModularViewModel, profileModularViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_stats_ProfileStatsSectionViewModel, profileStatsSectionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_profile_ProfileViewModel, profileViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_storehost_purchasecomplete_PurchaseCompleteViewModel, purchaseCompleteViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_onboarding_reason_ReasonViewModel, reasonViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_recommendations_RecommendationsViewModel, recommendationsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_contentshare_viewmodels_RedirectContentShareViewModel, redirectContentShareViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_referrals_viewmodels_ReferralsViewModel, referralsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_password_reset_ResetPasswordViewModel, resetPasswordViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_rowcontenttile_RowContentTileViewModel, rowContentTileViewModelProvider);
            // SearchHost2 is a separate view model from SearchHost (search_ui_host) below, with a
            // different key and a different provider. The digit puts it first.
            builder.put(LazyClassKeyProvider.com_dravivan_android_searchhost_SearchHost2ViewModel, searchHost2ViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_search_ui_host_SearchHostViewModel, searchHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_search_ui_SearchViewModel, searchViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_sessioncompletionexpanded_SessionCompletionExpandedViewModel, sessionCompletionExpandedViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_SettingsFeatureHostViewModel, settingsFeatureHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_SettingsHostViewModel, settingsHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_settings_SettingsViewModel, settingsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_share_ShareDialogViewModel, shareDialogViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_signup_SignUpViewModel, signUpViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_core_common_dialog_simpledialog_SimpleDialogViewModel, simpleDialogViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_guidedprogram_sleep_SleepAssessmentHostViewModel, sleepAssessmentHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_sleepcastplayer_SleepcastPlayerViewModel, sleepcastPlayerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_splash_SplashViewModel, splashViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_sso_accountlinking_SsoAccountLinkingQuestionViewModel, ssoAccountLinkingQuestionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_sso_selectflow_SsoSelectFlowViewModel, ssoSelectFlowViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_stats_StatsViewModel, statsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_storehost_StoreHostViewModel, storeHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_commitment_StressProgramCommitmentViewModel, stressProgramCommitmentViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_overview_StressProgramOverviewViewModel, stressProgramOverviewViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel, stressProgramSurveyInterstitialViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel, stressProgramSurveyQuestionViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel, stressProgramSurveyRatingViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel, stressProgramWeeklyRecapViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel, stressProgramWeeklyReflectionHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_feedback_SubscriptionCancellationFeedbackViewModel, subscriptionCancellationFeedbackViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_reasons_SubscriptionCancellationReasonsViewModel, subscriptionCancellationReasonsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_steps_SubscriptionCancellationStepsViewModel, subscriptionCancellationStepsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_welcomeback_SubscriptionCancellationWelcomeBackViewModel, subscriptionCancellationWelcomeBackViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_SubscriptionStatusViewModel, subscriptionStatusViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_survey_alert_SurveyAlertViewModel, surveyAlertViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_survey_error_SurveyErrorViewModel, surveyErrorViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_memberoutcomes_note_SurveyNoteViewModel, surveyNoteViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel, surveyOnboardingViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_memberoutcomes_progress_resultdialog_SurveyResultDetailsViewModel, surveyResultDetailsViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_survey_result_ui_SurveyResultViewModel, surveyResultViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel, surveySingleChoiceViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_memberoutcomes_si_SurveySuicideIdeationViewModel, surveySuicideIdeationViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_survey_ui_SurveyViewModel, surveyViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_onboarding_teaser_TeaserViewModel, teaserViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_community_thread_ThreadViewModel, threadViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel, todayBottomDrawerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_today_TodayViewModel, todayViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_topic_ui_TopicViewModel, topicViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_unlink_facebook_UnlinkFacebookViewModel, unlinkFacebookViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_care_fusion_dialog_UnsupportedLanguageDialogViewModel, unsupportedLanguageDialogViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_valueprop_page_ValuePropPageViewModel, valuePropPageViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_valueprop_ValuePropViewModel, valuePropViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_videoexpanded_VideoExpandedViewModel, videoExpandedViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_videoplayer_VideoPlayerViewModel, videoPlayerViewModelProvider);
            // "WakeUpPlayerI..." sorts before "WakeUpPlayerV...", so the item view model comes
            // ahead of the player view model.
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_wakeupplayer_item_WakeUpPlayerItemViewModel, wakeUpPlayerItemViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_player_wakeupplayer_WakeUpPlayerViewModel, wakeUpPlayerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_wakeupreminders_WakeUpRemindersViewModel, wakeUpRemindersViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_core_common_web_WebViewViewModel, webViewViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_onboarding_welcome_WelcomeViewModel, welcomeViewModelProvider);
            // YourMind comes before YoureIn because the sort is by character code: 'M' (77) is
            // lower than 'e' (101).
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourmind_YourMindViewModel, yourMindViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourein_YoureInViewModel, youreInViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_benefit_BenefitEntryViewModel, benefitEntryViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_benefit_email_BenefitEmailViewModel, benefitEmailViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_benefit_email_confirmation_BenefitConfirmationViewModel, benefitConfirmationViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_auth_ui_sso_orglookup_OrgLookupViewModel, orgLookupViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_flutter_host_FlutterHostViewModel, flutterHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_flutter_host_FlutterMainTabHostViewModel, flutterMainTabHostViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_flutter_FlutterMainTabContainerViewModel, flutterMainTabContainerViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_mode_fluttertoday_TodayFlutterViewModel, todayFlutterViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_mode_flutterexplore_ExploreFlutterViewModel, exploreFlutterViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_flutterprofile_ProfileFlutterViewModel, profileFlutterViewModelProvider);
            builder.put(LazyClassKeyProvider.com_dravivan_android_profilehost_buddies_BuddiesViewModel, buddiesViewModelProvider);
            // Passing true to build makes Guava throw on duplicate keys. A view model registered
            // twice stops the whole map from being built, rather than one entry silently replacing
            // the other.
            return LazyClassKeyMap.of(builder.buildOrThrow());
        }

        /**
         * All view-model providers in this component can use this one class. Each instance carries
         * references to all three component levels plus an int id, and all four are final, so a
         * provider stays bound to one component instance and one id for its whole life.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Kept next to the view-model component because most constructions below need
             * dependencies from both levels in one argument list.
             */
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Used for arguments that belong to the view model scope, such as state objects,
             * SavedStateHandle and screen-specific repositories.
             */
            private final ViewModelCImpl viewModelCImpl;
            /**
             * The id is the only field that tells two providers of this class apart. The
             * constructor stores it without any range check.
             */
            private final int id;

            /**
             * The constructor stores its arguments as given and checks none of them for null. A
             * null component surfaces only when a provider reads it.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * A static accessor for the singleton component stored in the provider. It returns
             * exactly what was passed to the constructor, null included.
             */
            public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }

            /**
             * A static accessor for the owning view-model component. For providers built with
             * viewModelCImpl, this returns the same component that holds the provider fields
             * above.
             */
            public static ViewModelCImpl getViewModelCImpl(SwitchingProvider provider) {
                return provider.viewModelCImpl;
            }

            /**
             * Builds the object for ids 0 through 99. Each branch that ends in a constructor call
             * creates a new instance on every call, and nothing here remembers what was built.
             * Whether a view model, factory or interactor is reused depends entirely on the code
             * that holds this provider and calls it.
             */
            private T get0() {
                // The branch chosen here decides the runtime class of the result. The (T) casts do
                // not check that class against T.
                switch (id) {
                    // Singleton bindings are fetched through SingletonCImpl accessors and resolved
                    // with get() while the arguments are evaluated. Each argument is therefore
                    // read once per object built. The explicit casts are needed because those
                    // providers do not return the parameter type directly, and a provider that
                    // hands back another class fails here with ClassCastException.
                    case 0:
                        // Because of type erasure, a (T) cast compiles for any T and is not
                        // checked at this point. If a provider's id points at the wrong class, the
                        // failure is a ClassCastException where the caller assigns the result, not
                        // a failure here. The id and the type it is requested as must stay in
                        // step.
                        return (T) new AccessibilityViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.accessibilityRepository(), new AccessibilityState());
                    case 1:
                        // Java evaluates arguments left to right, so the state holder is obtained
                        // before any singleton provider is touched. An exception from any accessor
                        // aborts the whole construction, and no partial view model is returned.
                        return (T) new AccountDeleteViewModel(viewModelCImpl.accountDeleteStateHolder(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getAccountDeleteRepository(viewModelCImpl), (Logger) singletonCImpl.loggerProvider.get());
                    case 2:
                        // The Sentry wrapper is produced by a static factory method from the
                        // module instance held by SingletonCImpl. It is not read from a cached
                        // provider, so the factory method runs again for every
                        // AccountDetailsViewModel built.
                        return (T) new AccountDetailsViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (AccountSettingsRepository) singletonCImpl.accountSettingsRepositoryProvider.get(), viewModelCImpl.accountSettingItemListHelper(), viewModelCImpl.accountDetailsState(), ViewModelCImpl.getAccountDeleteRepository(viewModelCImpl), ViewModelCImpl.getSettingsRepository(viewModelCImpl), SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(singletonCImpl.sentryWrapperModule));
                    case 3:
                        // The ActivityHistoryStateHolder is created inline, so every
                        // ActivityHistoryViewModel gets its own holder. No other object built in
                        // this method receives it.
                        return (T) new ActivityHistoryViewModel(new ActivityHistoryStateHolder(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.journeyDetailRepository(), (StringProvider) singletonCImpl.stringProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 4:
                        return (T) new AffirmativeConsentWelcomeViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 5:
                        // The state comes from resolveAudioPlayerState; the player settings
                        // (captions and haptic assistance) are a new ControlsDissolvingManager, as
                        // for the sleepcast player.
                        return (T) new AudioPlayerViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.resolveAudioPlayerState(viewModelCImpl), (StringProvider) singletonCImpl.stringProvider.get(), ViewModelCImpl.providePlayerColorProviderFactory(viewModelCImpl), singletonCImpl.contentInteractor(), viewModelCImpl.edhsUtils(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), viewModelCImpl.playerUpgradeVariation(), new ControlsDissolvingManager(), ViewModelCImpl.getHeadspaceVibrator(viewModelCImpl), (DeviceDarkThemeAvailable) singletonCImpl.deviceDarkThemeAvailableProvider.get(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), (PostContentQuestionnaireRepository) singletonCImpl.postContentQuestionnaireRepositoryProvider.get(), (CacheProvider) singletonCImpl.captionsManagerProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), (ContentShareRepository) singletonCImpl.contentShareRepositoryProvider.get(), singletonCImpl.contentSharing(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.playerScreenName(), (Logger) singletonCImpl.loggerProvider.get());
                    case 6:
                        return (T) new AuthViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl));
                    case 7:
                        // The coroutine scope comes from the singleton component, not from this
                        // view-model component. This line ties no work launched in it to the view
                        // model's lifetime.
                        return (T) new BlueSkyExerciseViewModel(ViewModelCImpl.getBlueSkyExerciseState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getHeadspaceVibrator(viewModelCImpl), (AuthRepositoryImpl) singletonCImpl.authRepositoryImplProvider.get(), ViewModelCImpl.resolveBlueSkyAccessibility(viewModelCImpl), singletonCImpl.coroutineScope());
                    case 8:
                        // A new ContentTileDomainMapper is created per view model, next to the
                        // shared content-tile mapper from the singleton component. The two are
                        // separate arguments, and their positions must match the constructor's.
                        return (T) new BlueSkyRecommendationViewModel(ViewModelCImpl.getBlueSkyRecommendationState(viewModelCImpl), singletonCImpl.contentTileMapper(), singletonCImpl.contentRepository(), singletonCImpl.contentInteractor(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get(), new ContentTileDomainMapper());
                    case 9:
                        return (T) new BlueSkyReflectionViewModel(new BlueSkyReflectionState(), (StringProvider) singletonCImpl.stringProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 10:
                        return (T) new CancellationValuePropPageViewModel(ViewModelCImpl.getCancellationValuePropPageState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 11:
                        return (T) new CancellationValuePropViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.subscriptionRepository(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.subscriptionCancellationValuePropState(), (Logger) singletonCImpl.loggerProvider.get());
                    case 12:
                        // The two language repositories are passed as wrapped providers, not
                        // resolved instances. This line calls no get() on them, so building
                        // CareHostActivityViewModel does not by itself construct either
                        // repository. The other singleton arguments on this line are resolved
                        // immediately.
                        return (T) new CareHostActivityViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getCareHostActivityStateHolder(viewModelCImpl), new com.dravivan.android.flutter.pigeon.ModuleDeepLinkingService(singletonCImpl.provideDartExecutorProvider.get()), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), DoubleCheck.lazy(singletonCImpl.userLanguageRepositoryProvider), DoubleCheck.lazy(singletonCImpl.languagePreferenceLocalDataSourceProvider), (CareTracerManager) singletonCImpl.careTracerManagerProvider.get(), new com.dravivan.android.flutter.pigeon.ModuleCareTabLoadedService(singletonCImpl.provideDartExecutorProvider.get()));
                    case 13:
                        return (T) new CareLandingViewModel(ViewModelCImpl.getCareLandingStateHolder(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (CareNavigator) singletonCImpl.provideCareNavigatorProvider.get(), (CareTabManager) singletonCImpl.careTabManagerProvider.get(), (CareRepositoryImpl) singletonCImpl.careRepositoryImplProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get());
                    case 14:
                        return (T) new ChallengeDashboardViewModel(viewModelCImpl.challengeDashboardState(), ViewModelCImpl.provideChallengeRepository(viewModelCImpl), viewModelCImpl.dashboardItemsMapper(), singletonCImpl.contentRepository(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    // Note: this branch has no comment of its own.
                    case 15:
                        return (T) new ChallengeErrorViewModel(new ChallengeErrorState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 16:
                        return (T) new ChallengeJoinViewModel(viewModelCImpl.challengeJoinState(), ViewModelCImpl.provideChallengeRepository(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 17:
                        return (T) new CommunityActivityViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 18:
                        return (T) new CommunityBanViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), new CommunityBanStateHolder());
                    case 19:
                        return (T) new CommunityGuidelinesViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), new CommunityGuidelinesStateHolder(), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), (Logger) singletonCImpl.loggerProvider.get());
                    case 20:
                        return (T) new ComposeStoreViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.resolveStoreStateHolder(viewModelCImpl), (AuthRepositoryImpl) singletonCImpl.authRepositoryImplProvider.get(), singletonCImpl.subscriptionRepository(), (BillingManager) singletonCImpl.provideBillingManagerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), ViewModelCImpl.resolveStoreHostNavigationState(viewModelCImpl), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), ViewModelCImpl.getStoreViewModelHelper(viewModelCImpl), singletonCImpl.fentenoWrapperImpl(), (Logger) singletonCImpl.loggerProvider.get());
                    case 21:
                        // ContentInfoViewModel receives a DirectToPlayHelper.Factory and its own
                        // provideContentInfoState result. The factory calls
                        // provideContentInfoState again for every helper it creates, so whether a
                        // helper and this view model see the same state object is decided inside
                        // that accessor, not here. The I/O dispatcher comes from a static method
                        // call made during each construction.
                        return (T) new ContentInfoViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.provideContentInfoState(viewModelCImpl), singletonCImpl.contentInteractor(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.favoritesRepository(), viewModelCImpl.edhsUtils(), new DownloadModuleManager(), (MediaFetcherFactory) singletonCImpl.mediaFetcherFactoryProvider.get(), viewModelCImpl.interfaceFetcherFactory(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), singletonCImpl.contentTagsMapper(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), (PodcastExperimentHelper) singletonCImpl.podcastExperimentHelperProvider.get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), ViewModelCImpl.provideCollectionContentModuleHelper(viewModelCImpl), ViewModelCImpl.getSensitiveContentRepository(viewModelCImpl), (ContentShareRepository) singletonCImpl.contentShareRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get(), (PlatformNetworkRestrictions) singletonCImpl.providePlatformNetworkRestrictionsProvider.get(), (NetworkUtils) singletonCImpl.networkUtilsProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 22:
                        // This id builds a factory, not a helper. Callers receive a
                        // DirectToPlayHelper.Factory and must call create to get a
                        // DirectToPlayHelper. Each call to get0 with this id returns a new
                        // assisted factory (DirectToPlayHelper_Factory_Impl): only the scope and
                        // the two callbacks come from the caller at create time; every create
                        // asks these providers again, so provideContentInfoState and the other
                        // accessors are resolved anew for each helper. The logger is passed last.
                        return (T) DirectToPlayHelper_Factory_Impl.create(DirectToPlayHelper_Factory.create(() -> ViewModelCImpl.provideContentInfoState(viewModelCImpl), () -> singletonCImpl.contentInteractor(), singletonCImpl.mediaFetcherFactoryProvider, () -> DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.loggerProvider)).get();
                    // A new CtaDialogState is created for each view model, so dialog state is
                    // never shared between two CtaDialogViewModel instances built here.
                    case 23:
                        return (T) new CtaDialogViewModel(new CtaDialogState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 24:
                        return (T) new D2CSubscriptionDetailsViewModel(viewModelCImpl.d2CSubscriptionDetailsStateHolder(), viewModelCImpl.subscriptionStatusMapper(), viewModelCImpl.d2CSessionsRemainingRepository(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.subscriptionRepository());
                    case 25:
                        // The user-consent repository is obtained by an instance call on
                        // singletonCImpl rather than through a static accessor. The MindfulTracker
                        // provider is read a second time near the end of this argument list, after
                        // the state, repository and mapper arguments have been resolved. A new
                        // UserSettingsProvider is created for each view model.
                        return (T) new DeferredSignUpViewModel(viewModelCImpl.deferredSignUpState(), (AuthRepositoryImpl) singletonCImpl.authRepositoryImplProvider.get(), (StringProvider) singletonCImpl.stringProvider.get(), (ColorIdProvider) singletonCImpl.colorIdProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), new UserSettingsProvider(), (TracerManager) singletonCImpl.tracerManagerProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (ErrorManager) singletonCImpl.errorManagerProvider.get(), (SocialTypeMapper) singletonCImpl.socialTypeMapperProvider.get(), viewModelCImpl.spannableFormatter(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (Logger) singletonCImpl.loggerProvider.get(), (String) SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), singletonCImpl.getUserConsentRepository());
                    case 26:
                        return (T) new DirectToPlayLoadingViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 27:
                        return (T) new DiscountViewModel(viewModelCImpl.discountStateHolder(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (BillingManager) singletonCImpl.provideBillingManagerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (AccountSettingsRepository) singletonCImpl.accountSettingsRepositoryProvider.get(), singletonCImpl.careExperimentHelper(), (Logger) singletonCImpl.loggerProvider.get());
                    case 28:
                        return (T) new DiscussionViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.discussionStateHolder(), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (ErrorManager) singletonCImpl.errorManagerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 29:
                        return (T) new DownloadsViewModel(new DownloadsState(), singletonCImpl.contentRepository(), singletonCImpl.contentTileMapper(), singletonCImpl.contentInteractor(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 30:
                        // The provider registered for AuthRepositoryImpl is read here but cast to
                        // the AuthRepository interface. EditEmailViewModel therefore gets whatever
                        // object that provider returns, the same one that branches casting to
                        // AuthRepositoryImpl receive.
                        return (T) new EditEmailViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.editEmailState(), (AccountSettingsRepository) singletonCImpl.accountSettingsRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
                    case 31:
                        return (T) new EditFieldViewModel(viewModelCImpl.editFieldState(), (StringProvider) singletonCImpl.stringProvider.get(), (AccountSettingsRepository) singletonCImpl.accountSettingsRepositoryProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 32:
                        return (T) new EncouragementExpandedViewModel(viewModelCImpl.encouragementExpandedState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 33:
                        // ExploreViewModel gets two state arguments. The first comes from
                        // getExploreState, and the second is always a new ExploreShelvesState. It also
                        // gets the DirectToPlayHelper factory, which is resolved through its own
                        // provider and cast to the factory type.
                        return (T) new ExploreViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.exploreState(), new ExploreShelvesState(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getTopicRepository(viewModelCImpl), singletonCImpl.modesButtonsRepository(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), viewModelCImpl.hintProvider(), ViewModelCImpl.provideStressProgramViewItemMapper(viewModelCImpl), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (PodcastExperimentHelper) singletonCImpl.podcastExperimentHelperProvider.get(), (ColorIdProvider) singletonCImpl.colorIdProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (LayoutRepository) singletonCImpl.layoutRepositoryProvider.get(), singletonCImpl.guidedProgramManager(), singletonCImpl.guidedProgramModuleRepository(), ViewModelCImpl.getTopicShelfRepository(viewModelCImpl), singletonCImpl.shelvesExperimenterHelper(), (Logger) singletonCImpl.loggerProvider.get());
                    case 34:
                        return (T) new FamilyPlanViewModel(viewModelCImpl.familyPlanRepository(), new FamilyPlanStateHolder(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 35:
                        return (T) new ForceUpgradeViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), new PlayerStatsState(), (GooglePlayServicesManager) singletonCImpl.googlePlayServicesManagerProvider.get(), (MobileServicesManager) singletonCImpl.mobileServicesManagerProvider.get());
                    case 36:
                        // Both GdprState and UserSettingsProvider are created inline, so neither
                        // is shared with any other object built in this method.
                        return (T) new GdprViewModel(new GdprState(), new UserSettingsProvider(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (ErrorManager) singletonCImpl.errorManagerProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 37:
                        return (T) new GoalHostViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 38:
                        return (T) new GoalSettingsLoadingViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 39:
                        return (T) new GoalSettingsReflectionViewModel(ViewModelCImpl.getGoalSettingsReflectionRepository(viewModelCImpl), ViewModelCImpl.getGoalSettingsReflectionStateHolder(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 40:
                        return (T) new GoalSettingsReminderToggleViewModel(ViewModelCImpl.getGoalSettingsReminderToggleStateHolder(viewModelCImpl), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), singletonCImpl.goalSettingsReminderRepository(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), viewModelCImpl.notificationsPermissionManager(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 41:
                        // The state holder comes from a ViewModelCImpl accessor, while
                        // GoalSettingsReminderState is always new. The reminder repository comes
                        // from the singleton component, so it is the same source
                        // GoalSettingsReminderToggleViewModel and MainViewModel read from.
                        return (T) new GoalSettingsReminderViewModel(ViewModelCImpl.getGoalSettingsReminderStateHolder(viewModelCImpl), singletonCImpl.goalSettingsReminderRepository(), new GoalSettingsReminderState(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), viewModelCImpl.notificationsPermissionManager(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 42:
                        return (T) new GoalSettingsSelectionViewModel(new GoalSettingsSelectionState(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), (StringProvider) singletonCImpl.stringProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 43:
                        return (T) new GoalSettingsSummaryViewModel(ViewModelCImpl.getGoalSettingsSummaryStateHolder(viewModelCImpl), ViewModelCImpl.getGoalSettingsSummaryRepository(viewModelCImpl), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 44:
                        return (T) new GoogleFitViewModel(new GoogleFitState(), (GoogleFitManager) singletonCImpl.googleFitManagerProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 45:
                        return (T) new GroupMeditationBasecampActivityViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 46:
                        return (T) new GroupMeditationBasecampViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), new GroupMeditationBasecampState(), ViewModelCImpl.getGmBasecampRepository(viewModelCImpl), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (StringProvider) singletonCImpl.stringProvider.get(), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 47:
                        // The I/O scheduler is passed before the main-thread scheduler. Arguments
                        // are positional, so their order must match the
                        // GroupMeditationPlayerViewModel constructor. Both schedulers come from
                        // static method calls made during each construction.
                        return (T) new GroupMeditationPlayerViewModel(ViewModelCImpl.getGroupMeditationPlayerState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.groupMeditationRepository(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), singletonCImpl.contentInteractor(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (CacheProvider) singletonCImpl.captionsManagerProvider.get(), singletonCImpl.variationExperimenter(), (StringProvider) singletonCImpl.stringProvider.get(), (ColorIdProvider) singletonCImpl.colorIdProvider.get(), viewModelCImpl.spannableFormatter(), SchedulerModule_ProvidesIoSchedulerFactory.providesIoScheduler(), SchedulerModule_ProvidesMainSchedulerFactory.providesMainScheduler(), (Logger) singletonCImpl.loggerProvider.get());
                    case 48:
                        // The singleton coroutine scope is the first argument here, unlike most
                        // branches. PostMeditationStateHolder and PostMeditationHelper are created
                        // per view model and are not visible to any other object built in this
                        // method.
                        return (T) new GroupMeditationPostMeditationViewModel(singletonCImpl.coroutineScope(), ViewModelCImpl.getGmBasecampRepository(viewModelCImpl), new PostMeditationStateHolder(), new PostMeditationHelper(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 49:
                        // This branch shares most inputs with the group meditation player above,
                        // including the group meditation repository, player cache and variation
                        // experimenter. It receives no schedulers.
                        return (T) new GroupMeditationReactionsViewModel(ViewModelCImpl.getGroupMeditationReactionsState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.groupMeditationRepository(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), singletonCImpl.contentInteractor(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (CacheProvider) singletonCImpl.captionsManagerProvider.get(), singletonCImpl.variationExperimenter(), (StringProvider) singletonCImpl.stringProvider.get(), (ColorIdProvider) singletonCImpl.colorIdProvider.get(), viewModelCImpl.spannableFormatter(), (Logger) singletonCImpl.loggerProvider.get());
                    case 50:
                        return (T) new GuestPassViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 51:
                        return (T) new GuidedProgramSessionViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getGuidedProgramSessionStateHolder(viewModelCImpl), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getGuidedProgramContentModulesFetcher(viewModelCImpl), ViewModelCImpl.getGuidedProgramSessionContentModulesToViewItemsMapper(viewModelCImpl), singletonCImpl.guidedProgramRepository(), singletonCImpl.guidedProgramManager(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
                    case 52:
                        return (T) new HeadspaceFlutterHostViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 53:
                        return (T) new ImageDialogViewModel(new ImageDialogState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 54:
                        // The view state holder is produced by a static module factory method
                        // given the JourneyDetailModule held by this view-model component. Each
                        // construction calls that method again.
                        return (T) new JourneyDetailNoPaginationViewModel(viewModelCImpl.activityHistoryMapper(), JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory.provideJourneyDetailViewStateHolder(ViewModelCImpl.getJourneyDetailModule(viewModelCImpl)), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get());
                    case 55:
                        // This branch uses the same JourneyDetailModule as the one above but asks
                        // it for a command stream holder instead of a view state holder.
                        return (T) new JourneyDetailViewModel(JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory.provideJourneyDetailCommandStreamHolder(ViewModelCImpl.getJourneyDetailModule(viewModelCImpl)), viewModelCImpl.journeyDetailRepository(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 56:
                        return (T) new JourneyViewModel(viewModelCImpl.journeyState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.journeyMapper(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), (MemberOutcomesSurveyCommandRepositoryImpl) singletonCImpl.memberOutcomesSurveyCommandRepositoryImplProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 57:
                        return (T) new LanguagePreferenceViewModel(ViewModelCImpl.resolveLanguagePreferenceState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (LanguagePreferenceRepository) singletonCImpl.languagePreferenceRepositoryProvider.get(), (UserLocalRepository) singletonCImpl.userLocalRepositoryProvider.get(), singletonCImpl.careLanguagePreferenceRepository(), (Logger) singletonCImpl.loggerProvider.get());
                    case 58:
                        return (T) new LoginViewModel((AuthRepositoryImpl) singletonCImpl.authRepositoryImplProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), ViewModelCImpl.resolveLoginState(viewModelCImpl), (StringProvider) singletonCImpl.stringProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (SocialTypeMapper) singletonCImpl.socialTypeMapperProvider.get(), (ColorIdProvider) singletonCImpl.colorIdProvider.get(), (ErrorManager) singletonCImpl.errorManagerProvider.get(), ViewModelCImpl.resolveSsoLoginRedirectionRepository(viewModelCImpl), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.getUserConsentRepository(), (Logger) singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 59:
                        return (T) new M2aConfirmationViewModel(new M2aConfirmationState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 60:
                        return (T) new M2aHostViewModel(new M2aHostState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 61:
                        return (T) new M2aUpsellViewModel(new M2aUpsellState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (BillingManager) singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.subscriptionRepository(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 62:
                        // MainViewModel takes the longest argument list in this method. Every
                        // argument is resolved before the constructor runs, so an exception from
                        // any accessor, for example the user-consent repository read through an
                        // instance call, prevents the view model from being created at all.
                        // Several arguments come from separate ViewModelCImpl accessors and are
                        // positional, so their order must follow the constructor exactly.
                        return (T) new MainViewModel((LayoutRepository) singletonCImpl.layoutRepositoryProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (BillingManager) singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.layerExperimenter(), singletonCImpl.subscriptionRepository(), viewModelCImpl.mainState(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), singletonCImpl.wakeUpModuleRepository(), ViewModelCImpl.getMindfulMomentsRepository(viewModelCImpl), ViewModelCImpl.getRecommendationsRepository(viewModelCImpl), singletonCImpl.brazeUserManager(), (TracerManager) singletonCImpl.tracerManagerProvider.get(), ViewModelCImpl.resolveSsoLoginRedirectionRepository(viewModelCImpl), (UserLocalRepository) singletonCImpl.userLocalRepositoryProvider.get(), singletonCImpl.profileRepository(), singletonCImpl.bedtimeReminderManager(), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), singletonCImpl.goalSettingsReminderRepository(), viewModelCImpl.notificationsPermissionManager(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), new MainViewStateHolder(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), (ContentShareRepository) singletonCImpl.contentShareRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), (CareTabManager) singletonCImpl.careTabManagerProvider.get(), (CareNavigator) singletonCImpl.provideCareNavigatorProvider.get(), (CareTabBadgeHelper) singletonCImpl.careTabBadgeHelperProvider.get(), viewModelCImpl.affirmativeConsentExperiment(), singletonCImpl.getUserConsentRepository(), singletonCImpl.flutterEngineManager(), (CareTracerManager) singletonCImpl.careTracerManagerProvider.get());
                    case 63:
                        return (T) new MeditationRemindersViewModel(ViewModelCImpl.getMeditationRemindersState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.meditationRemindersRepository(), (StringProvider) singletonCImpl.stringProvider.get(), singletonCImpl.reminderManager(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), viewModelCImpl.notificationsPermissionManager(), (Logger) singletonCImpl.loggerProvider.get());
                    case 64:
                        return (T) new MfaViewModel(ViewModelCImpl.getMfaState(viewModelCImpl), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (StringProvider) singletonCImpl.stringProvider.get(), (ColorIdProvider) singletonCImpl.colorIdProvider.get(), (AuthRepositoryImpl) singletonCImpl.authRepositoryImplProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (ErrorManager) singletonCImpl.errorManagerProvider.get(), ViewModelCImpl.getHsClipboardManager(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get(), viewModelCImpl.spannableFormatter(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get());
                    case 65:
                        return (T) new MindfulMessagesViewModel(ViewModelCImpl.getMindfulMessagesState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), ViewModelCImpl.getMessagingRepository(viewModelCImpl), (Logger) singletonCImpl.loggerProvider.get());
                    case 66:
                        return (T) new MindfulMomentsViewModel(new MindfulMomentsState(), ViewModelCImpl.getMindfulMomentsRepository(viewModelCImpl), viewModelCImpl.notificationsPermissionManager(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 67:
                        // Three schedulers are passed in the order I/O, computation, main, along
                        // with an I/O dispatcher earlier in the list. Because arguments are
                        // positional, reordering them would hand the wrong scheduler to a
                        // parameter wherever the types allow it to compile. The singleton
                        // coroutine scope and the logger close the list.
                        return (T) new ModeViewModel((LayoutRepository) singletonCImpl.layoutRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.groupMeditationRepository(), SingletonCImpl.getGoalSettingsModuleRepository(singletonCImpl), viewModelCImpl.modeState(), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (StringProvider) singletonCImpl.stringProvider.get(), singletonCImpl.contentRepository(), (NetworkConnection) singletonCImpl.networkConnectionProvider.get(), (MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), new ContentScrollFireLogic(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), (DeepLinkManager) singletonCImpl.deepLinkManagerProvider.get(), singletonCImpl.contentTileMapper(), singletonCImpl.dynamicPlaylistSectionRepository(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), singletonCImpl.contentTagsMapper(), ViewModelCImpl.getTopicRepository(viewModelCImpl), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.notificationInboxRepository(), singletonCImpl.scrollableCollectionMapper(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), SingletonCImpl.getGingerSideDoorModuleRepository(singletonCImpl), SingletonCImpl.getGoalSettingsManager(singletonCImpl), SchedulerModule_ProvidesIoSchedulerFactory.providesIoScheduler(), SchedulerModule_ProvidesComputationSchedulerFactory.providesComputationScheduler(), SchedulerModule_ProvidesMainSchedulerFactory.providesMainScheduler(), (ContentShareRepository) singletonCImpl.contentShareRepositoryProvider.get(), singletonCImpl.favoritesRepository(), singletonCImpl.guidedProgramRepository(), singletonCImpl.guidedProgramModuleRepository(), singletonCImpl.guidedProgramManager(), singletonCImpl.coroutineScope(), (Logger) singletonCImpl.loggerProvider.get());
                    case 68:
                        return (T) new MyProgressViewModel(viewModelCImpl.myProgressStateHolder(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), (MemberOutcomesSurveyCommandRepositoryImpl) singletonCImpl.memberOutcomesSurveyCommandRepositoryImplProvider.get(), (StringProvider) singletonCImpl.stringProvider.get(), (PluralsProvider) singletonCImpl.pluralsProvider.get(), (Logger) singletonCImpl.loggerProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
                    case 69:
                        return (T) new NotificationInboxViewModel(singletonCImpl.notificationInboxRepository(), new NotificationInboxState(), (DeepLinkManager) singletonCImpl.deepLinkManagerProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get());
                    case 70:
                        return (T) new NotificationsViewModel(ViewModelCImpl.provideNotificationsState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.guidedProgramManager(), SingletonCImpl.getGoalSettingsManager(singletonCImpl));
                    case 71:
                        return (T) new OptInNotificationsViewModel(new OptInNotificationsState(), ViewModelCImpl.getRecommendationsRepository(viewModelCImpl), ViewModelCImpl.getMindfulMomentsRepository(viewModelCImpl), viewModelCImpl.notificationsPermissionManager(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 72:
                        return (T) new PaymentInfoViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 73:
                        return (T) new PaymentMethodViewModel(new PaymentMethodState(), viewModelCImpl.paymentRepository(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 74:
                        // The I/O dispatcher is taken from a static method call while this view
                        // model is constructed, not from a provider held by either component.
                        return (T) new PeopleMeditatingTodayViewModel(ViewModelCImpl.providePeopleMeditatingTodayManager(viewModelCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 75:
                        return (T) new PersonalDetailsViewModel(new PersonalDetailsState(), ViewModelCImpl.getSettingsRepository(viewModelCImpl), (Logger) singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 76:
                        return (T) new PlayerLoadingViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (ContentAggregationRepository) singletonCImpl.contentAggregationRepositoryProvider.get(), singletonCImpl.contentRepository(), (TracerManager) singletonCImpl.tracerManagerProvider.get(), singletonCImpl.coroutineScope(), (Logger) singletonCImpl.loggerProvider.get());
                    case 77:
                        return (T) new PlayerStatsCardViewModel(viewModelCImpl.playerStatsCardState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.contentRepository(), ViewModelCImpl.provideChallengeRepository(viewModelCImpl), (StringProvider) singletonCImpl.stringProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), ViewModelCImpl.getInAppReviewManager(viewModelCImpl), singletonCImpl.favoritesRepository(), ViewModelCImpl.providePlayerColorProviderFactory(viewModelCImpl), singletonCImpl.contentSharing(), (ContentShareRepository) singletonCImpl.contentShareRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 78:
                        // The guided-program repository arrives here in two forms: a provider from
                        // a ViewModelCImpl accessor, and a resolved repository from the singleton
                        // component later in the list. The two are separate parameters and must
                        // stay in their positions.
                        return (T) new PlayerViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.playerState(), viewModelCImpl.playerScreenName(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), new PlayerServiceInteractor(viewModelCImpl.playerServiceConnection()), viewModelCImpl.recentPlayedInteractor(), (GoogleFitManager) singletonCImpl.googleFitManagerProvider.get(), singletonCImpl.dynamicPlaylistSectionRepository(), (UserSurveyEventTrackingManager) singletonCImpl.userSurveyEventTrackingManagerProvider.get(), (NetworkUtils) singletonCImpl.networkUtilsProvider.get(), (AppLifecycleEventTracker) SingletonCImpl.getAppLifecycleEventTrackerProvider(singletonCImpl).get(), viewModelCImpl.playerTracking(), (GooglePlayServicesManager) singletonCImpl.googlePlayServicesManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.contentEngagementRepository(), singletonCImpl.contentInteractor(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), singletonCImpl.contentRepository(), singletonCImpl.brazeUserManager(), singletonCImpl.guidedProgramRepository(), (Logger) singletonCImpl.loggerProvider.get());
                    case 79:
                        // This id and the next both produce connection interactors. This one wraps
                        // the player service connection from this view-model component, and which
                        // of the two a caller receives depends only on the id its provider was
                        // built with.
                        return (T) new PlayerServiceDefaultConnectionInteractor(viewModelCImpl.playerServiceConnection());
                    case 80:
                        // EmptyConnectionInteractor takes no dependencies, so this branch never
                        // touches either component.
                        return (T) new EmptyConnectionInteractor();
                    case 81:
                        return (T) new PostContentCompleteReflectionHostViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 82:
                        return (T) new PostContentCompleteReflectionQuestionnaireViewModel(new PostContentCompleteReflectionQuestionnaireState(), (PostContentQuestionnaireRepository) singletonCImpl.postContentQuestionnaireRepositoryProvider.get(), (StringProvider) singletonCImpl.stringProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 83:
                        return (T) new PostContentCompleteReflectionRewardViewModel(viewModelCImpl.postContentCompleteReflectionRewardState(), (PostContentQuestionnaireRepository) singletonCImpl.postContentQuestionnaireRepositoryProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 84:
                        return (T) new PostContentCompleteReflectionTitleViewModel(new PostContentCompleteReflectionTitleState(), (PostContentQuestionnaireRepository) singletonCImpl.postContentQuestionnaireRepositoryProvider.get(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 85:
                        return (T) new PostCreationViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.postCreationStateHolder(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), (Logger) singletonCImpl.loggerProvider.get());
                    case 86:
                        return (T) new ProfileHost2ViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 87:
                        return (T) new ProfileHostViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 88:
                        // The layer experimenter is read from the singleton component as a
                        // resolved value, not through a provider get(), while ExperimenterManager
                        // is still resolved from its provider. The two are separate arguments.
                        return (T) new ProfileModularViewModel(viewModelCImpl.profileModularStateHolder(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (StringProvider) singletonCImpl.stringProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) singletonCImpl.loggerProvider.get(), (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.layerExperimenter());
                    case 89:
                        // The Android Resources object comes from the singleton component's
                        // provider, so every ProfileStatsSectionViewModel built here reads the
                        // same Resources instance that provider returns. ProfileStatsStateHolder
                        // is new per view model.
                        return (T) new ProfileStatsSectionViewModel(new ProfileStatsStateHolder(), viewModelCImpl.getProfileStats(), viewModelCImpl.profileSettingsRepository(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Resources) singletonCImpl.resourcesProvider.get(), singletonCImpl.brazeUserManager(), (Logger) singletonCImpl.loggerProvider.get());
                    case 90:
                        return (T) new ProfileViewModel(ViewModelCImpl.getProfileState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), ViewModelCImpl.provideConsentFlowRepository(viewModelCImpl), (MemberOutcomesRepository) singletonCImpl.memberOutcomesRepositoryProvider.get(), (ProfileManager) singletonCImpl.profileManagerProvider.get(), (LayoutRepository) singletonCImpl.layoutRepositoryProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 91:
                        return (T) new PurchaseCompleteViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getPurchaseCompleteState(viewModelCImpl), (TracerManager) singletonCImpl.tracerManagerProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get());
                    case 92:
                        return (T) new ReasonViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getReasonViewModelExperimentHelper(viewModelCImpl), new ReasonState(), (Logger) singletonCImpl.loggerProvider.get());
                    case 93:
                        return (T) new RecommendationsViewModel(new RecommendationsState(), ViewModelCImpl.getRecommendationsRepository(viewModelCImpl), viewModelCImpl.notificationsPermissionManager(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 94:
                        return (T) new RedirectContentShareViewModel(ViewModelCImpl.getRedirectContentShareStateHolder(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 95:
                        return (T) new ReferralsViewModel(new ReferralsState(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.getReferralsRepository(viewModelCImpl), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 96:
                        // As with EditEmailViewModel, the AuthRepositoryImpl provider's result is
                        // cast to the AuthRepository interface before it is passed in. The
                        // reset-password state is the last argument.
                        return (T) new ResetPasswordViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), ViewModelCImpl.getResetPasswordState(viewModelCImpl));
                    case 97:
                        return (T) new RowContentTileViewModel(ViewModelCImpl.getRowContentTileState(viewModelCImpl), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (UserLanguageRepository) singletonCImpl.userLanguageRepositoryProvider.get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 98:
                        // SearchHostDependencies is created inline, so each SearchHost2ViewModel
                        // built here gets its own instance.
                        return (T) new SearchHost2ViewModel(new SearchHostDependencies(), (MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    case 99:
                        return (T) new SearchHostViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get());
                    // Reached only when no case matches, meaning the provider was built with an id
                    // this method does not cover.
                    default:
                        // Throwing AssertionError with the id fails at the first get() that hits
                        // an unmapped id, instead of returning null into a constructor parameter.
                        // The id in the message shows which binding is missing a branch.
                        throw new AssertionError(id);
                }
            }

            /**
             * Builds the view model selected by id, for ids 100 through 153 only. Every call
             * constructs a new object and nothing here keeps it, so any reuse has to happen in
             * whoever holds this provider. The cast to T is unchecked; because of erasure, a
             * provider whose id does not match the type its caller expects fails with
             * ClassCastException where the caller uses the result, not inside this method.
             */
            private T get1() {
                switch (id) {
                    case 100: // com.dravivan.android.search.ui.SearchViewModel
                    // SearchState and ContentTileDomainMapper are created with new here, so each
                    // SearchViewModel gets its own instances and shares them with no other view
                    // model. The arguments are matched by position, so their order must follow the
                    // constructor's parameter list exactly.
                    return (T) new SearchViewModel(new SearchState(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.careTabManagerProvider.get(), viewModelCImpl.searchResultsRepository(), singletonCImpl.stringProvider.get(), singletonCImpl.fontProvider.get(), singletonCImpl.contentTileMapper(), singletonCImpl.dynamicFontManagerProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.layoutRepositoryProvider.get(), viewModelCImpl.factoryProvider.get(), singletonCImpl.errorManagerProvider.get(), singletonCImpl.loggerProvider.get(), new ContentTileDomainMapper());

                    case 101: // com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel
                    // The state object is built again on every call through viewModelCImpl, so two
                    // SessionCompletionExpandedViewModel instances never receive the same object
                    // from this line.
                    return (T) new SessionCompletionExpandedViewModel(viewModelCImpl.sessionCompletionExpandedState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 102: // com.dravivan.android.feature.settings.SettingsFeatureHostViewModel
                    // Only the saved state handle and the tracker are passed. Any other value this
                    // host needs has to come through the handle.
                    return (T) new SettingsFeatureHostViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMindfulTrackerProvider.get());

                    case 103: // com.dravivan.android.settingshost.SettingsHostViewModel
                    return (T) new SettingsHostViewModel(singletonCImpl.provideMindfulTrackerProvider.get());

                    case 104: // com.dravivan.android.settingshost.settings.SettingsViewModel
                    // The Sentry wrapper is obtained by calling the module factory directly with
                    // the singleton's module, not through a provider's get().
                    return (T) new SettingsViewModel(viewModelCImpl.settingsState(), viewModelCImpl.settingsRepository(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.googlePlayServicesManagerProvider.get(), singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.stringProvider.get(), singletonCImpl.provideModulePackageInfoServiceProvider.get(), singletonCImpl.flutterEngineManager(), singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.resolveAppInfo(viewModelCImpl), SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(singletonCImpl.sentryWrapperModule));

                    case 105: // com.dravivan.android.share.ShareDialogViewModel
                    // The IO dispatcher is taken straight from the dispatcher factory.
                    // SplashViewModel, by contrast, gets its dispatcher from the singleton's
                    // provideIoDispatcherProvider.
                    return (T) new ShareDialogViewModel(viewModelCImpl.shareDialogState(), singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.provideCommunityRepository(viewModelCImpl), singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 106: // com.dravivan.android.auth.ui.signup.SignUpViewModel
                    // This is one of the two cases that read the user consent repository through
                    // an instance method on singletonCImpl, not through a static accessor.
                    // UserSettingsProvider is created fresh for each view model.
                    return (T) new SignUpViewModel(viewModelCImpl.signUpState(), singletonCImpl.authRepositoryImplProvider.get(), singletonCImpl.stringProvider.get(), singletonCImpl.colorIdProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), new UserSettingsProvider(), singletonCImpl.tracerManagerProvider.get(), singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.timeUtilsProvider.get(), singletonCImpl.errorManagerProvider.get(), singletonCImpl.socialTypeMapperProvider.get(), viewModelCImpl.spannableFormatter(), singletonCImpl.provideMindfulTrackerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.loggerProvider.get(), SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), singletonCImpl.getUserConsentRepository());

                    case 107: // com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel
                    return (T) new SimpleDialogViewModel(viewModelCImpl.simpleDialogState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 108: // com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel
                    // Both the member outcomes repository and the survey command repository are
                    // passed. SurveyViewModel (case 135) receives the same pair from the same
                    // singleton accessors.
                    return (T) new SleepAssessmentHostViewModel(viewModelCImpl.sleepAssessmentFlowStateHolder(), singletonCImpl.memberOutcomesRepositoryProvider.get(), singletonCImpl.timeUtilsProvider.get(), singletonCImpl.guidedProgramRepository(), singletonCImpl.memberOutcomesSurveyCommandRepositoryImplProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 109: // com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel
                    // ControlsDissolvingManager is created with new, so each sleepcast player has
                    // its own instance and never shares one with the video or wake-up players.
                    return (T) new SleepcastPlayerViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.sleepcastPlayerState(), viewModelCImpl.playerServiceConnection(), singletonCImpl.timeUtilsProvider.get(), singletonCImpl.colorIdProvider.get(), new ControlsDissolvingManager(), viewModelCImpl.headspaceVibrator(), singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.captionsManagerProvider.get(), singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.contentInteractor(), singletonCImpl.postContentQuestionnaireRepositoryProvider.get(), singletonCImpl.contentShareRepositoryProvider.get(), singletonCImpl.contentSharing(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.playerScreenName(), singletonCImpl.loggerProvider.get());

                    case 110: // com.dravivan.android.splash.SplashViewModel
                    // This is the longest argument list in the switch. It receives two loggers,
                    // from provideLoggerProvider and provideLoggerImplProvider, and the IO
                    // dispatcher from the singleton provider. Swapping arguments of the same type
                    // here would still compile, so their order has to be checked against the
                    // constructor.
                    return (T) new SplashViewModel(viewModelCImpl.prepareData(), singletonCImpl.authRepositoryImplProvider.get(), singletonCImpl.languagePreferenceRepositoryProvider.get(), viewModelCImpl.deeplinkRepository(), singletonCImpl.contentRepository(), singletonCImpl.groupMeditationRepository(), singletonCImpl.networkUtilsProvider.get(), singletonCImpl.provideAttributionListenerProvider.get(), viewModelCImpl.splashState(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.experimenterManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.stringProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.favoritesRepository(), viewModelCImpl.screenTracer(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), singletonCImpl.googlePlayServicesManagerProvider.get(), singletonCImpl.provideBranchProvider.get(), singletonCImpl.ioDispatcherProvider.get(), viewModelCImpl.goalSettingInterestChecker(), viewModelCImpl.factoryProvider.get(), viewModelCImpl.peopleMeditatingTodayManager(), singletonCImpl.goalSettingsManager(), singletonCImpl.pririmexFeedbackManagerProvider.get(), singletonCImpl.guidedProgramManager(), singletonCImpl.loggerProvider.get(), singletonCImpl.loggerImplProvider.get(), singletonCImpl.getUserConsentRepository());

                    case 111: // com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel
                    return (T) new SsoAccountLinkingQuestionViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.resolveSsoLoginRedirectionRepository(viewModelCImpl));

                    case 112: // com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel
                    return (T) new SsoSelectFlowViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.experimenterManagerProvider.get());

                    case 113: // com.dravivan.android.profilehost.stats.StatsViewModel
                    // A new StatsState is created on each call, so statistics state does not carry
                    // over between StatsViewModel instances.
                    return (T) new StatsViewModel(new StatsState(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.contentRepository(), singletonCImpl.stringProvider.get(), singletonCImpl.pluralsProvider.get(), singletonCImpl.modesButtonsRepository(), singletonCImpl.loggerProvider.get());

                    case 114: // com.dravivan.android.storehost.StoreHostViewModel
                    return (T) new StoreHostViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.resolveStoreHostNavigationState(viewModelCImpl), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.experimenterManagerProvider.get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), singletonCImpl.provideCareNavigatorProvider.get());

                    case 115: // com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel
                    // The notifications permission manager is built through viewModelCImpl;
                    // WakeUpRemindersViewModel (case 149) gets its own through the same call.
                    return (T) new StressProgramCommitmentViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.stressProgramCommitmentStateHolder(), singletonCImpl.stressProgramRemindersRepository(), singletonCImpl.stressProgramReminderManager(), singletonCImpl.timeUtilsProvider.get(), viewModelCImpl.notificationsPermissionManager(), singletonCImpl.guidedProgramRepository(), singletonCImpl.guidedProgramManager(), singletonCImpl.guidedProgramModuleRepository(), singletonCImpl.userRepositoryProvider.get());

                    case 116: // com.dravivan.android.stress.overview.StressProgramOverviewViewModel
                    // The guided program content modules fetcher is built through viewModelCImpl.
                    // StressProgramWeeklyRecapViewModel (case 120) calls the same method for its
                    // own.
                    return (T) new StressProgramOverviewViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.guidedProgramContentModulesFetcher(), singletonCImpl.guidedProgramRepository(), singletonCImpl.guidedProgramManager(), viewModelCImpl.stressProgramOverviewStateHolder(), singletonCImpl.provideFlavourProvider.get(), singletonCImpl.guidedProgramModuleRepository(), singletonCImpl.userRepositoryProvider.get());

                    case 117: // com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel
                    return (T) new StressProgramSurveyInterstitialViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.stressProgramSurveyInterstitialStateHolder(), viewModelCImpl.stressProgramSurveyInterstitialScreenContent());

                    case 118: // com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel
                    // The question and rating screens both receive the weekly reflection item and
                    // the survey navigation helper through the same viewModelCImpl methods. A
                    // change to either affects both screens.
                    return (T) new StressProgramSurveyQuestionViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.stressProgramSurveyQuestionStateHolder(), singletonCImpl.stringProvider.get(), singletonCImpl.stringArrayProvider.get(), ViewModelCImpl.provideStressProgramWeeklyReflectionItem(viewModelCImpl), viewModelCImpl.stressProgramSurveyQuestionResources(), ViewModelCImpl.provideStressProgramWeeklyReflectionType(viewModelCImpl), viewModelCImpl.stressProgramSurveyNavigationHelper());

                    case 119: // com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel
                    return (T) new StressProgramSurveyRatingViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.stressProgramSurveyRatingStateHolder(), singletonCImpl.stringProvider.get(), singletonCImpl.stringArrayProvider.get(), ViewModelCImpl.provideStressProgramWeeklyReflectionItem(viewModelCImpl), viewModelCImpl.stressProgramSurveyRatingScreenResources(), viewModelCImpl.stressProgramSurveyNavigationHelper());

                    case 120: // com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel
                    // A new state holder, wrapping a new state built from the same constructor
                    // argument, is created on every call. Each recap screen therefore starts from
                    // identical state and shares nothing with a previous instance.
                    return (T) new StressProgramWeeklyRecapViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), new StressProgramWeeklyRecapStateHolder(new StressProgramWeeklyRecapState()), viewModelCImpl.mapOfStressProgramWeeklyReflectionTypeAndStressProgramWeeklyReflectionItem(), singletonCImpl.stringProvider.get(), singletonCImpl.guidedProgramRepository(), viewModelCImpl.guidedProgramContentModulesFetcher());

                    case 121: // com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel
                    // Like the other host and drawer cases, this one gets only a saved state
                    // handle and the tracker.
                    return (T) new StressProgramWeeklyReflectionHostViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMindfulTrackerProvider.get());

                    case 122: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel
                    return (T) new SubscriptionCancellationFeedbackViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), ViewModelCImpl.provideSubscriptionCancellationFeedbackStateHolder(viewModelCImpl), singletonCImpl.mobileServicesManagerProvider.get(), singletonCImpl.subscriptionRepository(), singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 123: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel
                    // The reasons screen and SubscriptionStatusViewModel (case 126) both receive
                    // the cancellation redesign experiment helper, built through the same
                    // viewModelCImpl method.
                    return (T) new SubscriptionCancellationReasonsViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.subscriptionCancellationReasonsStateHolder(), singletonCImpl.subscriptionRepository(), viewModelCImpl.cancellationRedesignExperimentHelper(), singletonCImpl.mobileServicesManagerProvider.get(), singletonCImpl.loggerProvider.get());

                    case 124: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel
                    // The state holder and SubscriptionCancellationStepsHelper are created with
                    // new, so each steps screen has its own state.
                    return (T) new SubscriptionCancellationStepsViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), new SubscriptionCancellationStepsStateHolder(), singletonCImpl.accountSettingsRepositoryProvider.get(), new SubscriptionCancellationStepsHelper());

                    case 125: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel
                    // The welcome-back state holder is created with new on each call.
                    return (T) new SubscriptionCancellationWelcomeBackViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), new SubscriptionCancellationWelcomeBackStateHolder());

                    case 126: // com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel
                    return (T) new SubscriptionStatusViewModel(viewModelCImpl.subscriptionDetailsStateHolder(), singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.subscriptionStatusMapper(), singletonCImpl.stringProvider.get(), singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.subscriptionRepository(), singletonCImpl.mobileServicesManagerProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), viewModelCImpl.cancellationRedesignExperimentHelper());

                    case 127: // com.dravivan.android.survey.alert.SurveyAlertViewModel
                    return (T) new SurveyAlertViewModel(viewModelCImpl.surveyAlertState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 128: // com.dravivan.android.survey.error.SurveyErrorViewModel
                    return (T) new SurveyErrorViewModel(viewModelCImpl.surveyErrorState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 129: // com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel
                    return (T) new SurveyNoteViewModel(viewModelCImpl.surveyNoteState(), singletonCImpl.stringProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 130: // com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel
                    return (T) new SurveyOnboardingViewModel(viewModelCImpl.surveyOnboardingState(), singletonCImpl.stringProvider.get(), singletonCImpl.colorIdProvider.get(), singletonCImpl.webPageProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 131: // com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel
                    return (T) new SurveyResultDetailsViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.surveyResultDetailsState());

                    case 132: // com.dravivan.android.survey.result.ui.SurveyResultViewModel
                    // SurveyResultHelper is created fresh on each call. The saved state handle is
                    // passed as well, so this screen can also read values from it.
                    return (T) new SurveyResultViewModel(new SurveyResultHelper(), singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.factoryProvider.get(), viewModelCImpl.topicShelfRepository(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.loggerProvider.get());

                    case 133: // com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel
                    return (T) new SurveySingleChoiceViewModel(viewModelCImpl.surveySingleChoiceState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 134: // com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel
                    // A new holder wrapping a new state, built from the same constructor argument,
                    // is created on each call, so no answer state survives from an earlier
                    // instance.
                    return (T) new SurveySuicideIdeationViewModel(new SurveySuicideIdeationStateHolder(), viewModelCImpl.accountDeleteRepository(), singletonCImpl.loggerProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 135: // com.dravivan.android.survey.ui.SurveyViewModel
                    // The experiments manager comes first here, unlike most cases, which pass the
                    // tracker first. Order follows this constructor only, so copying an argument
                    // list from another case needs a check.
                    return (T) new SurveyViewModel(singletonCImpl.experimenterManagerProvider.get(), viewModelCImpl.surveyState(), singletonCImpl.memberOutcomesRepositoryProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.memberOutcomesSurveyCommandRepositoryImplProvider.get(), singletonCImpl.timeUtilsProvider.get(), singletonCImpl.dynamicPlaylistSectionRepository(), singletonCImpl.stringProvider.get(), singletonCImpl.loggerProvider.get());

                    case 136: // com.dravivan.android.onboarding.teaser.TeaserViewModel
                    // TeaserStateHelper is created fresh, next to the state built through
                    // viewModelCImpl.
                    return (T) new TeaserViewModel(viewModelCImpl.teaserState(), new TeaserStateHelper(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 137: // com.dravivan.android.community.thread.ThreadViewModel
                    return (T) new ThreadViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.threadStateHolder(), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.loggerProvider.get());

                    case 138: // com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel
                    return (T) new TodayBottomDrawerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMindfulTrackerProvider.get());

                    case 139: // com.dravivan.android.today.TodayViewModel
                    // Seven presenter factories are passed first, all from singleton providers.
                    // Several of them may share a type, so their positions must match the
                    // constructor.
                    return (T) new TodayViewModel(singletonCImpl.provideBigCardPresenterFactoryProvider.get(), singletonCImpl.provideAnimatedBackgroundPresentFactoryProvider.get(), singletonCImpl.provideFavoriteRecentPresenterFactoryProvider.get(), singletonCImpl.provideTimeOfDayPresenterFactoryProvider.get(), singletonCImpl.provideGreetingPresenterFactoryProvider.get(), singletonCImpl.provideSmallItemListPresenterFactoryProvider.get(), singletonCImpl.provideCareSideDoorPresenterFactoryProvider.get(), viewModelCImpl.todayTabStateHolder(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.timeUtilsProvider.get(), singletonCImpl.timeOfDayRepositoryProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.provideContentSettingHelperFactoryProvider.get(), singletonCImpl.layerExperimenter(), singletonCImpl.provideTodayLayoutRepositoryProvider.get(), singletonCImpl.loggerProvider.get());

                    case 140: // com.dravivan.android.topic.ui.TopicViewModel
                    // Like SearchViewModel, this takes contentTileMapper from the singleton but a
                    // new ContentTileDomainMapper of its own on each call.
                    return (T) new TopicViewModel(viewModelCImpl.topicState(), singletonCImpl.contentRepository(), singletonCImpl.contentTileMapper(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.dynamicFontManagerProvider.get(), viewModelCImpl.factoryProvider.get(), singletonCImpl.loggerProvider.get(), new ContentTileDomainMapper());

                    case 141: // com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel
                    // UnlinkFacebookState is created with new, so each screen starts from a
                    // default state.
                    return (T) new UnlinkFacebookViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.accountSettingsRepositoryProvider.get(), new UnlinkFacebookState(), singletonCImpl.loggerProvider.get());

                    case 142: // com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel
                    // The dialog state and its nested Provider are both created on each call from
                    // the same constructor argument.
                    return (T) new UnsupportedLanguageDialogViewModel(new UnsupportedLanguageDialogState(), singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 143: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel
                    return (T) new ValuePropPageViewModel(viewModelCImpl.valuePropPageState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 144: // com.dravivan.android.auth.ui.valueprop.ValuePropViewModel
                    // ValuePropState is created with new, while ValuePropPageViewModel (case 143)
                    // gets its state through viewModelCImpl.
                    return (T) new ValuePropViewModel(new ValuePropState(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.experimenterManagerProvider.get(), singletonCImpl.userRepositoryProvider.get());

                    case 145: // com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel
                    return (T) new VideoExpandedViewModel(viewModelCImpl.videoExpandedState(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 146: // com.dravivan.android.player.videoplayer.VideoPlayerViewModel
                    // The video player and the wake-up player item each get a
                    // ControlsDissolvingManager of their own, and a player factory built through
                    // viewModelCImpl.
                    return (T) new VideoPlayerViewModel(singletonCImpl.contentRepository(), singletonCImpl.provideMindfulTrackerProvider.get(), viewModelCImpl.playerFactory(), viewModelCImpl.videoPlayerState(), new ControlsDissolvingManager(), singletonCImpl.accessibilityServiceAvailableProvider.get(), singletonCImpl.captionsManagerProvider.get(), singletonCImpl.postContentQuestionnaireRepositoryProvider.get(), singletonCImpl.contentSharing(), singletonCImpl.contentInteractor(), singletonCImpl.contentShareRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.playerScreenName(), singletonCImpl.loggerProvider.get());

                    case 147: // com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel
                    return (T) new WakeUpPlayerItemViewModel(viewModelCImpl.wakeUpPlayerItemState(), viewModelCImpl.playerFactory(), singletonCImpl.contentRepository(), new ControlsDissolvingManager(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.accessibilityServiceAvailableProvider.get(), singletonCImpl.captionsManagerProvider.get(), singletonCImpl.loggerProvider.get());

                    case 148: // com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel
                    // The wake-up player itself receives no player factory. Only the per-item view
                    // model in case 147 gets one.
                    return (T) new WakeUpPlayerViewModel(viewModelCImpl.wakeUpPlayerState(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.stringProvider.get(), singletonCImpl.accessibilityServiceAvailableProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.loggerProvider.get(), singletonCImpl.postContentQuestionnaireRepositoryProvider.get());

                    case 149: // com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel
                    // A new WakeUpRemindersState is created on each call.
                    return (T) new WakeUpRemindersViewModel(new WakeUpRemindersState(), viewModelCImpl.wakeUpRemindersRepository(), viewModelCImpl.notificationsPermissionManager(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.loggerProvider.get());

                    case 150: // com.dravivan.android.core.common.web.WebViewViewModel
                    // The string argument comes from getNamedString on the singleton, and the care
                    // tab manager from the same provider used by SearchViewModel.
                    return (T) new WebViewViewModel(viewModelCImpl.webViewStateHolder(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get(), singletonCImpl.loggerProvider.get(), singletonCImpl.namedString(), singletonCImpl.provideCareNavigatorProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.careTabManagerProvider.get());

                    case 151: // com.dravivan.android.onboarding.welcome.WelcomeViewModel
                    // A new WelcomeState is created on each call. The onboarding repository is
                    // built through viewModelCImpl, as it is for the sign-up, splash and store
                    // host cases.
                    return (T) new WelcomeViewModel(new WelcomeState(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 152: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel
                    return (T) new YourMindViewModel(viewModelCImpl.yourMindStateHolder(), singletonCImpl.provideMindfulTrackerProvider.get());

                    case 153: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel
                    return (T) new YoureInViewModel(viewModelCImpl.youreInState(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 154: // com.dravivan.android.auth.ui.benefit.BenefitEntryViewModel
                    return (T) new BenefitEntryViewModel(singletonCImpl.provideMindfulTrackerProvider.get());
                    case 155: // com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel
                    return (T) new BenefitEmailViewModel(new BenefitEmailStateHolder(), viewModelCImpl.benefitEmailRepository(), singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 156: // com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel
                    return (T) new BenefitConfirmationViewModel(new BenefitConfirmationStateHolder(viewModelCImpl.savedStateHandle), viewModelCImpl.benefitEmailRepository(), singletonCImpl.loggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 157: // com.dravivan.android.auth.ui.sso.orglookup.OrgLookupViewModel
                    return (T) new OrgLookupViewModel(singletonCImpl.provideMindfulTrackerProvider.get(), new OrgLookupStateHolder(), viewModelCImpl.ssoConnectionRepository(), singletonCImpl.authRepositoryImplProvider.get(), singletonCImpl.loggerProvider.get());
                    case 158: // com.dravivan.android.flutter.host.FlutterHostViewModel
                    return (T) new FlutterHostViewModel(singletonCImpl.flutterInitializationServiceHelper(), singletonCImpl.getFlutterFeatureManager(), singletonCImpl.getPurchaseViewModel(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 159: // com.dravivan.android.flutter.host.FlutterMainTabHostViewModel
                    return (T) new com.dravivan.android.flutter.host.FlutterMainTabHostViewModel(singletonCImpl.flutterInitializationServiceHelper(), (Logger) singletonCImpl.loggerProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 160: // com.dravivan.android.flutter.FlutterMainTabContainerViewModel
                    return (T) new com.dravivan.android.flutter.FlutterMainTabContainerViewModel(singletonCImpl.getFlutterFeatureManager(), new com.dravivan.android.flutter.helper.FlutterSubscriptionHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.flutterInitializationServiceHelper()), new unnamed.DeepLinkState(viewModelCImpl.savedStateHandle), new com.dravivan.android.flutter.pigeon.ModuleDeepLinkingService(singletonCImpl.provideDartExecutorProvider.get()), (Logger) singletonCImpl.loggerProvider.get(), singletonCImpl.flutterInitializationServiceHelper(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 161: // com.dravivan.android.mode.fluttertoday.TodayFlutterViewModel
                    return (T) new com.dravivan.android.mode.fluttertoday.TodayFlutterViewModel(new com.dravivan.android.mode.GuidedProgramLinkHandler(singletonCImpl.guidedProgramModuleRepository()), new com.dravivan.android.mode.fluttertoday.DeeplinkRouter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), (Logger) singletonCImpl.loggerProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 162: // com.dravivan.android.mode.flutterexplore.ExploreFlutterViewModel
                    return (T) new com.dravivan.android.mode.flutterexplore.ExploreFlutterViewModel(new com.dravivan.android.mode.GuidedProgramLinkHandler(singletonCImpl.guidedProgramModuleRepository()), (Logger) singletonCImpl.loggerProvider.get(), singletonCImpl.provideMindfulTrackerProvider.get());
                    case 163: // com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel
                    return (T) new com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel(new com.dravivan.android.profilehost.flutterprofile.ProfileFlutterState(viewModelCImpl.savedStateHandle), singletonCImpl.getFlutterEngineManager(), singletonCImpl.getFlutterFeatureManager(), singletonCImpl.flutterInitializationServiceHelper(), singletonCImpl.provideMindfulTrackerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 164: // com.dravivan.android.profilehost.buddies.BuddiesViewModel
                    return (T) new com.dravivan.android.profilehost.buddies.BuddiesViewModel(new com.dravivan.android.profilehost.buddies.BuddiesState(viewModelCImpl.savedStateHandle), singletonCImpl.provideMindfulTrackerProvider.get(), new com.dravivan.android.core.common.profile.buddies.data.BuddiesRepository(new com.dravivan.android.core.common.profile.buddies.data.network.BuddiesRemoteDataSource(com.dravivan.android.common.di.ApiDaggerModule_ProvideBuddiesApiFactory.provideBuddiesApi(singletonCImpl.apiDaggerModule, (Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get()), (ErrorManager) singletonCImpl.errorManagerProvider.get()), new com.dravivan.android.core.common.profile.buddies.data.database.BuddiesLocalDataSource(com.dravivan.android.common.di.DatabaseModule_ProvideBuddyDaoFactory.provideBuddyDao(singletonCImpl.databaseModule, (HeadspaceRoomDatabase) singletonCImpl.provideRoomDatabaseProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)), ViewModelCImpl.getMessagingRepository(viewModelCImpl), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get(), (Logger) singletonCImpl.loggerProvider.get());
                    case 165: // unnamed.CareHostViewModel
                    return (T) new CareHostViewModel((MindfulTracker) singletonCImpl.provideMindfulTrackerProvider.get(), (SharedPrefsDataSource) singletonCImpl.sharedPrefDataSourceProvider.get(), singletonCImpl.userLanguageRepositoryProvider.get(), singletonCImpl.languagePreferenceLocalDataSourceProvider.get());

                    // Any id outside 100 to 165 ends here. Throwing instead of returning null
                    // makes a wrong key fail at creation time, and the id is passed as the message
                    // so the unknown key shows in the error.
                    default: throw new AssertionError(id);
                }
            }

            // Ids are grouped in blocks of 100, each block served by its own factory method.
            @Override
            public T get() {
                // Integer division picks the block. Id 137 gives 137 / 100 = 1 and goes to get1(), id 99
                // gives 0 and goes to get0(), and id 200 gives 2 and fails. Java division truncates toward
                // zero, so ids from -99 to -1 also give 0 and reach get0(). Only ids at or below -100, or
                // at or above 200, reach the default branch.
                switch (id / 100) {
                    case 0: return get0();
                    // A new block of ids from 200 to 299 needs its own case 2 here as well as its own
                    // factory method. Without the case, those ids land in the default branch.
                    case 1: return get1();
                    // AssertionError is an Error, not an Exception, so a catch (Exception e) around get()
                    // will not stop it. The message carries the id that fell outside every block.
                    default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Maps each class to its fully qualified name as a plain String. Reading one of these fields
         * does not require the named class to be loaded, which a class literal would. Nothing checks
         * the strings against the real classes. Moving or renaming a class leaves its entry stale
         * until both the field name and the value are edited by hand.
         */
        public static final class LazyClassKeyProvider {
            /**
             * Each field name is its value with every '.' replaced by '_', so
             * "com.dravivan.android.auth.AuthViewModel" becomes
             * com_dravivan_android_auth_AuthViewModel. Keep that rule when adding an entry. The
             * compiler then rejects a second field with the same name, so listing a class twice shows up
             * as a build error.
             */
            static String com_dravivan_android_auth_AuthViewModel = "com.dravivan.android.auth.AuthViewModel";

            /**
             * The fields are static but not final, so they are not constant variables. Readers get the
             * current value at run time, not a copy inlined at compile time. Their default access lets
             * any class in com.dravivan.android.common reassign them, which changes every later
             * lookup.
             */
            static String com_dravivan_android_auth_mfa_MfaViewModel = "com.dravivan.android.auth.mfa.MfaViewModel";

            static String com_dravivan_android_auth_ui_affirmativeconsent_AffirmativeConsentWelcomeViewModel = "com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel";

            static String com_dravivan_android_auth_ui_deferred_DeferredSignUpViewModel = "com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel";

            static String com_dravivan_android_auth_ui_gdpr_GdprViewModel = "com.dravivan.android.auth.ui.gdpr.GdprViewModel";

            static String com_dravivan_android_auth_ui_login_LoginViewModel = "com.dravivan.android.auth.ui.login.LoginViewModel";

            static String com_dravivan_android_auth_ui_signup_SignUpViewModel = "com.dravivan.android.auth.ui.signup.SignUpViewModel";

            static String com_dravivan_android_auth_ui_sso_accountlinking_SsoAccountLinkingQuestionViewModel = "com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel";

            static String com_dravivan_android_auth_ui_sso_selectflow_SsoSelectFlowViewModel = "com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel";

            static String com_dravivan_android_auth_ui_valueprop_ValuePropViewModel = "com.dravivan.android.auth.ui.valueprop.ValuePropViewModel";

            static String com_dravivan_android_auth_ui_valueprop_page_ValuePropPageViewModel = "com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel";

            static String com_dravivan_android_bluesky_exercise_BlueSkyExerciseViewModel = "com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel";

            static String com_dravivan_android_bluesky_recommendation_BlueSkyRecommendationViewModel = "com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel";

            static String com_dravivan_android_bluesky_reflection_BlueSkyReflectionViewModel = "com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel";

            static String com_dravivan_android_care_fusion_dialog_UnsupportedLanguageDialogViewModel = "com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel";

            static String com_dravivan_android_care_host_CareHostActivityViewModel = "com.dravivan.android.care.host.CareHostActivityViewModel";

            static String unnamed_CareHostViewModel = "unnamed.CareHostViewModel";

            static String com_dravivan_android_challenge_dashboard_ChallengeDashboardViewModel = "com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel";

            /**
             * The ui.dialog.error and ui.dialog.join entries share a package prefix but are separate
             * classes. Their order follows the field names, with 'e' before 'j'.
             */
            static String com_dravivan_android_challenge_ui_dialog_error_ChallengeErrorViewModel = "com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel";

            static String com_dravivan_android_challenge_ui_dialog_join_ChallengeJoinViewModel = "com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel";

            static String com_dravivan_android_community_CommunityActivityViewModel = "com.dravivan.android.community.CommunityActivityViewModel";

            static String com_dravivan_android_community_ban_CommunityBanViewModel = "com.dravivan.android.community.ban.CommunityBanViewModel";

            static String com_dravivan_android_community_discussion_DiscussionViewModel = "com.dravivan.android.community.discussion.DiscussionViewModel";

            static String com_dravivan_android_community_guidelines_CommunityGuidelinesViewModel = "com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel";

            static String com_dravivan_android_community_postcreation_PostCreationViewModel = "com.dravivan.android.community.postcreation.PostCreationViewModel";

            static String com_dravivan_android_community_thread_ThreadViewModel = "com.dravivan.android.community.thread.ThreadViewModel";

            static String com_dravivan_android_contentinfo_ContentInfoViewModel = "com.dravivan.android.contentinfo.ContentInfoViewModel";

            static String com_dravivan_android_contentinfo_directtoplayloading_DirectToPlayLoadingViewModel = "com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel";

            static String com_dravivan_android_contentshare_viewmodels_RedirectContentShareViewModel = "com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel";

            static String com_dravivan_android_core_common_dialog_ctadialog_CtaDialogViewModel = "com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel";

            static String com_dravivan_android_core_common_dialog_imagedialog_ImageDialogViewModel = "com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel";

            static String com_dravivan_android_core_common_dialog_simpledialog_SimpleDialogViewModel = "com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel";

            static String com_dravivan_android_core_common_web_WebViewViewModel = "com.dravivan.android.core.common.web.WebViewViewModel";

            static String com_dravivan_android_explore_ui_ExploreViewModel = "com.dravivan.android.explore.ui.ExploreViewModel";

            static String com_dravivan_android_feature_care_landing_CareLandingViewModel = "com.dravivan.android.feature.care.landing.CareLandingViewModel";

            static String com_dravivan_android_feature_settings_SettingsFeatureHostViewModel = "com.dravivan.android.feature.settings.SettingsFeatureHostViewModel";

            static String com_dravivan_android_feature_settings_accessibility_AccessibilityViewModel = "com.dravivan.android.feature.settings.accessibility.AccessibilityViewModel";

            static String com_dravivan_android_feature_settings_account_AccountDetailsViewModel = "com.dravivan.android.feature.settings.account.AccountDetailsViewModel";

            static String com_dravivan_android_feature_settings_account_delete_AccountDeleteViewModel = "com.dravivan.android.feature.settings.account.delete.AccountDeleteViewModel";

            static String com_dravivan_android_feature_settings_account_edit_email_EditEmailViewModel = "com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel";

            static String com_dravivan_android_feature_settings_account_edit_field_EditFieldViewModel = "com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel";

            static String com_dravivan_android_feature_settings_account_edit_password_reset_ResetPasswordViewModel = "com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_SubscriptionStatusViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_DiscountViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel";

            static String com_dravivan_android_auth_ui_benefit_BenefitEntryViewModel = "com.dravivan.android.auth.ui.benefit.BenefitEntryViewModel";

            static String com_dravivan_android_auth_ui_benefit_email_BenefitEmailViewModel = "com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel";

            static String com_dravivan_android_auth_ui_benefit_email_confirmation_BenefitConfirmationViewModel = "com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel";

            static String com_dravivan_android_auth_ui_sso_orglookup_OrgLookupViewModel = "com.dravivan.android.auth.ui.sso.orglookup.OrgLookupViewModel";

            static String com_dravivan_android_flutter_host_FlutterHostViewModel = "com.dravivan.android.flutter.host.FlutterHostViewModel";

            static String com_dravivan_android_flutter_host_FlutterMainTabHostViewModel = "com.dravivan.android.flutter.host.FlutterMainTabHostViewModel";

            static String com_dravivan_android_flutter_FlutterMainTabContainerViewModel = "com.dravivan.android.flutter.FlutterMainTabContainerViewModel";

            static String com_dravivan_android_mode_fluttertoday_TodayFlutterViewModel = "com.dravivan.android.mode.fluttertoday.TodayFlutterViewModel";

            static String com_dravivan_android_mode_flutterexplore_ExploreFlutterViewModel = "com.dravivan.android.mode.flutterexplore.ExploreFlutterViewModel";

            static String com_dravivan_android_profilehost_flutterprofile_ProfileFlutterViewModel = "com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel";

            static String com_dravivan_android_profilehost_buddies_BuddiesViewModel = "com.dravivan.android.profilehost.buddies.BuddiesViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourein_YoureInViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourmind_YourMindViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_feedback_SubscriptionCancellationFeedbackViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_reasons_SubscriptionCancellationReasonsViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_steps_SubscriptionCancellationStepsViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_CancellationValuePropViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_page_CancellationValuePropPageViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_welcomeback_SubscriptionCancellationWelcomeBackViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel";

            /**
             * The package segment d2cc stays as written in both the field name and the value. A field
             * name that differs from its value breaks the naming rule above.
             */
            static String com_dravivan_android_feature_settings_account_edit_subscription_d2cc_D2CSubscriptionDetailsViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel";

            static String com_dravivan_android_feature_settings_account_edit_unlink_facebook_UnlinkFacebookViewModel = "com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel";

            static String com_dravivan_android_feature_settings_details_PersonalDetailsViewModel = "com.dravivan.android.feature.settings.details.PersonalDetailsViewModel";

            static String com_dravivan_android_feature_settings_payment_PaymentMethodViewModel = "com.dravivan.android.feature.settings.payment.PaymentMethodViewModel";

            static String com_dravivan_android_feature_settings_payment_info_PaymentInfoViewModel = "com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel";

            static String com_dravivan_android_flutter_host_HeadspaceFlutterHostViewModel = "com.dravivan.android.flutter.host.HeadspaceFlutterHostViewModel";

            static String com_dravivan_android_forceupgrade_ForceUpgradeViewModel = "com.dravivan.android.forceupgrade.ForceUpgradeViewModel";

            static String com_dravivan_android_goal_GoalHostViewModel = "com.dravivan.android.goal.GoalHostViewModel";

            static String com_dravivan_android_goal_goalloading_GoalSettingsLoadingViewModel = "com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel";

            static String com_dravivan_android_goal_goalreflection_GoalSettingsReflectionViewModel = "com.dravivan.android.goal.goalreflection.GoalSettingsReflectionViewModel";

            static String com_dravivan_android_goal_goalreminder_GoalSettingsReminderViewModel = "com.dravivan.android.goal.goalreminder.GoalSettingsReminderViewModel";

            static String com_dravivan_android_goal_goalremindertoggle_GoalSettingsReminderToggleViewModel = "com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleViewModel";

            static String com_dravivan_android_goal_goalselection_GoalSettingsSelectionViewModel = "com.dravivan.android.goal.goalselection.GoalSettingsSelectionViewModel";

            static String com_dravivan_android_goal_goalsummary_GoalSettingsSummaryViewModel = "com.dravivan.android.goal.goalsummary.GoalSettingsSummaryViewModel";

            static String com_dravivan_android_googlefit_GoogleFitViewModel = "com.dravivan.android.googlefit.GoogleFitViewModel";

            /**
             * Differs from GroupMeditationBasecampViewModel below only by "Activity". Both classes are
             * listed, and each field must keep its own exact value.
             */
            static String com_dravivan_android_groupmeditation_GroupMeditationBasecampActivityViewModel = "com.dravivan.android.groupmeditation.GroupMeditationBasecampActivityViewModel";

            static String com_dravivan_android_groupmeditation_GroupMeditationBasecampViewModel = "com.dravivan.android.groupmeditation.GroupMeditationBasecampViewModel";

            static String com_dravivan_android_groupmeditation_GroupMeditationPostMeditationViewModel = "com.dravivan.android.groupmeditation.GroupMeditationPostMeditationViewModel";

            static String com_dravivan_android_guidedprogram_session_GuidedProgramSessionViewModel = "com.dravivan.android.guidedprogram.session.GuidedProgramSessionViewModel";

            static String com_dravivan_android_guidedprogram_sleep_SleepAssessmentHostViewModel = "com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel";

            static String com_dravivan_android_languagepreference_LanguagePreferenceViewModel = "com.dravivan.android.languagepreference.LanguagePreferenceViewModel";

            static String com_dravivan_android_m2ahost_M2aHostViewModel = "com.dravivan.android.m2ahost.M2aHostViewModel";

            static String com_dravivan_android_m2ahost_confirmation_M2aConfirmationViewModel = "com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel";

            static String com_dravivan_android_m2ahost_upsell_M2aUpsellViewModel = "com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel";

            static String com_dravivan_android_main_MainViewModel = "com.dravivan.android.main.MainViewModel";

            static String com_dravivan_android_memberoutcomes_note_SurveyNoteViewModel = "com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel";

            static String com_dravivan_android_memberoutcomes_progress_resultdialog_SurveyResultDetailsViewModel = "com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel";

            static String com_dravivan_android_memberoutcomes_si_SurveySuicideIdeationViewModel = "com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel";

            static String com_dravivan_android_mode_ModeViewModel = "com.dravivan.android.mode.ModeViewModel";

            static String com_dravivan_android_notificationinbox_NotificationInboxViewModel = "com.dravivan.android.notificationinbox.NotificationInboxViewModel";

            static String com_dravivan_android_onboarding_notifications_OptInNotificationsViewModel = "com.dravivan.android.onboarding.notifications.OptInNotificationsViewModel";

            static String com_dravivan_android_onboarding_reason_ReasonViewModel = "com.dravivan.android.onboarding.reason.ReasonViewModel";

            static String com_dravivan_android_onboarding_teaser_TeaserViewModel = "com.dravivan.android.onboarding.teaser.TeaserViewModel";

            static String com_dravivan_android_onboarding_welcome_WelcomeViewModel = "com.dravivan.android.onboarding.welcome.WelcomeViewModel";

            static String com_dravivan_android_peoplemeditatingtoday_PeopleMeditatingTodayViewModel = "com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayViewModel";

            static String com_dravivan_android_player_PlayerViewModel = "com.dravivan.android.player.PlayerViewModel";

            static String com_dravivan_android_player_audioplayer_AudioPlayerViewModel = "com.dravivan.android.player.audioplayer.AudioPlayerViewModel";

            /**
             * Both group meditation player entries sit under player, apart from the groupmeditation
             * package near the top. Each is keyed by its own full package path, not by feature.
             */
            static String com_dravivan_android_player_groupmeditationplayer_GroupMeditationPlayerViewModel = "com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel";

            static String com_dravivan_android_player_groupmeditationreactions_GroupMeditationReactionsViewModel = "com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel";

            static String com_dravivan_android_player_loading_PlayerLoadingViewModel = "com.dravivan.android.player.loading.PlayerLoadingViewModel";

            static String com_dravivan_android_player_playerstatscard_PlayerStatsCardViewModel = "com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel";

            static String com_dravivan_android_player_sleepcastplayer_SleepcastPlayerViewModel = "com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel";

            static String com_dravivan_android_player_videoplayer_VideoPlayerViewModel = "com.dravivan.android.player.videoplayer.VideoPlayerViewModel";

            static String com_dravivan_android_player_wakeupplayer_WakeUpPlayerViewModel = "com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel";

            static String com_dravivan_android_player_wakeupplayer_item_WakeUpPlayerItemViewModel = "com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel";

            static String com_dravivan_android_postcontent_PostContentCompleteReflectionHostViewModel = "com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel";

            static String com_dravivan_android_postcontent_questionnaire_PostContentCompleteReflectionQuestionnaireViewModel = "com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel";

            static String com_dravivan_android_rowcontenttile_RowContentTileViewModel = "com.dravivan.android.rowcontenttile.RowContentTileViewModel";

            static String com_dravivan_android_share_ShareDialogViewModel = "com.dravivan.android.share.ShareDialogViewModel";

            static String com_dravivan_android_postcontent_reward_PostContentCompleteReflectionRewardViewModel = "com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel";

            static String com_dravivan_android_postcontent_title_PostContentCompleteReflectionTitleViewModel = "com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel";

            /**
             * Fields run in ASCII order of the field name, not of the value. '2' (0x32) sorts before '_'
             * (0x5F), so profilehost2 comes ahead of profilehost_. By value, "profilehost." would sort
             * first, because '.' is 0x2E. Insert new entries by field name to keep this order.
             */
            static String com_dravivan_android_profilehost2_ProfileHost2ViewModel = "com.dravivan.android.profilehost2.ProfileHost2ViewModel";

            /**
             * This is a separate package from profilehost2 above. A value must match its package
             * exactly, since one character off names a different class or none.
             */
            static String com_dravivan_android_profilehost_ProfileHostViewModel = "com.dravivan.android.profilehost.ProfileHostViewModel";

            static String com_dravivan_android_profilehost_encouragementexpanded_EncouragementExpandedViewModel = "com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel";

            static String com_dravivan_android_profilehost_journey_JourneyViewModel = "com.dravivan.android.profilehost.journey.JourneyViewModel";

            /**
             * Sorts before JourneyDetailViewModel because 'N' precedes 'V'. The two are distinct classes
             * in the same package and each needs its own entry.
             */
            static String com_dravivan_android_profilehost_journeydetail_JourneyDetailNoPaginationViewModel = "com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel";

            static String com_dravivan_android_profilehost_journeydetail_JourneyDetailViewModel = "com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel";

            static String com_dravivan_android_profilehost_mindfulmessages_MindfulMessagesViewModel = "com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel";

            static String com_dravivan_android_profilehost_profile_ProfileViewModel = "com.dravivan.android.profilehost.profile.ProfileViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_ProfileModularViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_activityhistory_ActivityHistoryViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_familyplan_FamilyPlanViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_myprogress_MyProgressViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_referrals_GuestPassViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_stats_ProfileStatsSectionViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel";

            static String com_dravivan_android_profilehost_sessioncompletionexpanded_SessionCompletionExpandedViewModel = "com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel";

            static String com_dravivan_android_profilehost_stats_StatsViewModel = "com.dravivan.android.profilehost.stats.StatsViewModel";

            static String com_dravivan_android_referrals_viewmodels_ReferralsViewModel = "com.dravivan.android.referrals.viewmodels.ReferralsViewModel";

            /**
             * Every field name follows one rule: the fully qualified class name with dots turned into
             * underscores, plus a trailing 2. For example,
             * com.dravivan.android.main.MainViewModel becomes
             * com_dravivan_android_main_MainViewModel2. A new entry should be named the same
             * way.
             */
            M2aHostViewModel com_dravivan_android_m2ahost_M2aHostViewModel2;

            M2aConfirmationViewModel com_dravivan_android_m2ahost_confirmation_M2aConfirmationViewModel2;

            M2aUpsellViewModel com_dravivan_android_m2ahost_upsell_M2aUpsellViewModel2;

            MainViewModel com_dravivan_android_main_MainViewModel2;

            SurveyNoteViewModel com_dravivan_android_memberoutcomes_note_SurveyNoteViewModel2;

            SurveyResultDetailsViewModel com_dravivan_android_memberoutcomes_progress_resultdialog_SurveyResultDetailsViewModel2;

            SurveySuicideIdeationViewModel com_dravivan_android_memberoutcomes_si_SurveySuicideIdeationViewModel2;

            ModeViewModel com_dravivan_android_mode_ModeViewModel2;

            NotificationInboxViewModel com_dravivan_android_notificationinbox_NotificationInboxViewModel2;

            OptInNotificationsViewModel com_dravivan_android_onboarding_notifications_OptInNotificationsViewModel2;

            ReasonViewModel com_dravivan_android_onboarding_reason_ReasonViewModel2;

            TeaserViewModel com_dravivan_android_onboarding_teaser_TeaserViewModel2;

            WelcomeViewModel com_dravivan_android_onboarding_welcome_WelcomeViewModel2;

            PeopleMeditatingTodayViewModel com_dravivan_android_peoplemeditatingtoday_PeopleMeditatingTodayViewModel2;

            PlayerViewModel com_dravivan_android_player_PlayerViewModel2;

            AudioPlayerViewModel com_dravivan_android_player_audioplayer_AudioPlayerViewModel2;

            GroupMeditationPlayerViewModel com_dravivan_android_player_groupmeditationplayer_GroupMeditationPlayerViewModel2;

            GroupMeditationReactionsViewModel com_dravivan_android_player_groupmeditationreactions_GroupMeditationReactionsViewModel2;

            PlayerLoadingViewModel com_dravivan_android_player_loading_PlayerLoadingViewModel2;

            PlayerStatsCardViewModel com_dravivan_android_player_playerstatscard_PlayerStatsCardViewModel2;

            SleepcastPlayerViewModel com_dravivan_android_player_sleepcastplayer_SleepcastPlayerViewModel2;

            VideoPlayerViewModel com_dravivan_android_player_videoplayer_VideoPlayerViewModel2;

            WakeUpPlayerViewModel com_dravivan_android_player_wakeupplayer_WakeUpPlayerViewModel2;

            WakeUpPlayerItemViewModel com_dravivan_android_player_wakeupplayer_item_WakeUpPlayerItemViewModel2;

            PostContentCompleteReflectionHostViewModel com_dravivan_android_postcontent_PostContentCompleteReflectionHostViewModel2;

            PostContentCompleteReflectionQuestionnaireViewModel com_dravivan_android_postcontent_questionnaire_PostContentCompleteReflectionQuestionnaireViewModel2;

            PostContentCompleteReflectionRewardViewModel com_dravivan_android_postcontent_reward_PostContentCompleteReflectionRewardViewModel2;

            PostContentCompleteReflectionTitleViewModel com_dravivan_android_postcontent_title_PostContentCompleteReflectionTitleViewModel2;

            /**
             * Fields are sorted by their own underscored names in character-code order, not by the
             * dotted package path. "profilehost2" sorts before "profilehost_" because '2' (0x32) is
             * below '_' (0x5F). With dots, profilehost would come first, since '.' (0x2E) is lower
             * still. Likewise "m2ahost" sorts ahead of "main" because '2' is below 'a'. Insert new
             * fields by the same ordering.
             */
            ProfileHost2ViewModel com_dravivan_android_profilehost2_ProfileHost2ViewModel2;

            ProfileHostViewModel com_dravivan_android_profilehost_ProfileHostViewModel2;

            EncouragementExpandedViewModel com_dravivan_android_profilehost_encouragementexpanded_EncouragementExpandedViewModel2;

            JourneyViewModel com_dravivan_android_profilehost_journey_JourneyViewModel2;

            JourneyDetailNoPaginationViewModel com_dravivan_android_profilehost_journeydetail_JourneyDetailNoPaginationViewModel2;

            JourneyDetailViewModel com_dravivan_android_profilehost_journeydetail_JourneyDetailViewModel2;

            MindfulMessagesViewModel com_dravivan_android_profilehost_mindfulmessages_MindfulMessagesViewModel2;

            ProfileViewModel com_dravivan_android_profilehost_profile_ProfileViewModel2;

            ProfileModularViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_ProfileModularViewModel2;

            ActivityHistoryViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_activityhistory_ActivityHistoryViewModel2;

            FamilyPlanViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_familyplan_FamilyPlanViewModel2;

            MyProgressViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_myprogress_MyProgressViewModel2;

            GuestPassViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_referrals_GuestPassViewModel2;

            ProfileStatsSectionViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_stats_ProfileStatsSectionViewModel2;

            SessionCompletionExpandedViewModel com_dravivan_android_profilehost_sessioncompletionexpanded_SessionCompletionExpandedViewModel2;

            StatsViewModel com_dravivan_android_profilehost_stats_StatsViewModel2;

            VideoExpandedViewModel com_dravivan_android_profilehost_videoexpanded_VideoExpandedViewModel2;

            ReferralsViewModel com_dravivan_android_referrals_viewmodels_ReferralsViewModel2;

            MeditationRemindersViewModel com_dravivan_android_reminder_MeditationRemindersViewModel2;

            RowContentTileViewModel com_dravivan_android_rowcontenttile_RowContentTileViewModel2;

            /**
             * Same ordering rule here: "search_ui" precedes "searchhost" because '_' (0x5F) is below 'h'
             * (0x68).
             */
            SearchViewModel com_dravivan_android_search_ui_SearchViewModel2;

            SearchHostViewModel com_dravivan_android_search_ui_host_SearchHostViewModel2;

            SearchHost2ViewModel com_dravivan_android_searchhost_SearchHost2ViewModel2;

            SettingsHostViewModel com_dravivan_android_settingshost_SettingsHostViewModel2;

            SettingsViewModel com_dravivan_android_settingshost_settings_SettingsViewModel2;

            DownloadsViewModel com_dravivan_android_settingshost_settings_downloads_DownloadsViewModel2;

            NotificationsViewModel com_dravivan_android_settingshost_settings_notifications_NotificationsViewModel2;

            MindfulMomentsViewModel com_dravivan_android_settingshost_settings_notifications_mindfulmoments_MindfulMomentsViewModel2;

            RecommendationsViewModel com_dravivan_android_settingshost_settings_notifications_recommendations_RecommendationsViewModel2;

            WakeUpRemindersViewModel com_dravivan_android_settingshost_settings_notifications_wakeupreminders_WakeUpRemindersViewModel2;

            ShareDialogViewModel com_dravivan_android_share_ShareDialogViewModel2;

            SplashViewModel com_dravivan_android_splash_SplashViewModel2;

            StoreHostViewModel com_dravivan_android_storehost_StoreHostViewModel2;

            PurchaseCompleteViewModel com_dravivan_android_storehost_purchasecomplete_PurchaseCompleteViewModel2;

            ComposeStoreViewModel com_dravivan_android_storehost_store_ComposeStoreViewModel2;

            StressProgramCommitmentViewModel com_dravivan_android_stress_commitment_StressProgramCommitmentViewModel2;

            StressProgramOverviewViewModel com_dravivan_android_stress_overview_StressProgramOverviewViewModel2;

            StressProgramWeeklyReflectionHostViewModel com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel2;

            StressProgramSurveyInterstitialViewModel com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel2;

            StressProgramSurveyQuestionViewModel com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel2;

            StressProgramSurveyRatingViewModel com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel2;

            StressProgramWeeklyRecapViewModel com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel2;

            SurveyAlertViewModel com_dravivan_android_survey_alert_SurveyAlertViewModel2;

            SurveyErrorViewModel com_dravivan_android_survey_error_SurveyErrorViewModel2;

            SurveyOnboardingViewModel com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel2;

            SurveyResultViewModel com_dravivan_android_survey_result_ui_SurveyResultViewModel2;

            SurveySingleChoiceViewModel com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel2;

            SurveyViewModel com_dravivan_android_survey_ui_SurveyViewModel2;

            TodayViewModel com_dravivan_android_today_TodayViewModel2;

            TodayBottomDrawerViewModel com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel2;

            TopicViewModel com_dravivan_android_topic_ui_TopicViewModel2;

            /**
             * Empty and private: no field is assigned here, so every field of a new instance starts as
             * null.
             */
            private LazyClassKeyProvider() {
            }

            static String com_dravivan_android_profilehost_videoexpanded_VideoExpandedViewModel = "com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel";

            static String com_dravivan_android_search_ui_SearchViewModel = "com.dravivan.android.search.ui.SearchViewModel";

            static String com_dravivan_android_search_ui_host_SearchHostViewModel = "com.dravivan.android.search.ui.host.SearchHostViewModel";

            static String com_dravivan_android_searchhost_SearchHost2ViewModel = "com.dravivan.android.searchhost.SearchHost2ViewModel";

            static String com_dravivan_android_settingshost_SettingsHostViewModel = "com.dravivan.android.settingshost.SettingsHostViewModel";

            static String com_dravivan_android_settingshost_settings_SettingsViewModel = "com.dravivan.android.settingshost.settings.SettingsViewModel";

            static String com_dravivan_android_settingshost_settings_downloads_DownloadsViewModel = "com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_mindfulmoments_MindfulMomentsViewModel = "com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_NotificationsViewModel = "com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_recommendations_RecommendationsViewModel = "com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_wakeupreminders_WakeUpRemindersViewModel = "com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel";

            static String com_dravivan_android_reminder_MeditationRemindersViewModel = "com.dravivan.android.reminder.MeditationRemindersViewModel";

            static String com_dravivan_android_splash_SplashViewModel = "com.dravivan.android.splash.SplashViewModel";

            static String com_dravivan_android_storehost_StoreHostViewModel = "com.dravivan.android.storehost.StoreHostViewModel";

            static String com_dravivan_android_storehost_purchasecomplete_PurchaseCompleteViewModel = "com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel";

            static String com_dravivan_android_storehost_store_ComposeStoreViewModel = "com.dravivan.android.storehost.store.ComposeStoreViewModel";

            static String com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel = "com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel";

            static String com_dravivan_android_stress_commitment_StressProgramCommitmentViewModel = "com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel";

            static String com_dravivan_android_stress_overview_StressProgramOverviewViewModel = "com.dravivan.android.stress.overview.StressProgramOverviewViewModel";

            static String com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel = "com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel";

            static String com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel = "com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel";

            static String com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel = "com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel";

            static String com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel = "com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel";

            static String com_dravivan_android_survey_alert_SurveyAlertViewModel = "com.dravivan.android.survey.alert.SurveyAlertViewModel";

            static String com_dravivan_android_survey_error_SurveyErrorViewModel = "com.dravivan.android.survey.error.SurveyErrorViewModel";

            static String com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel = "com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel";

            static String com_dravivan_android_survey_result_ui_SurveyResultViewModel = "com.dravivan.android.survey.result.ui.SurveyResultViewModel";

            static String com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel = "com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel";

            static String com_dravivan_android_survey_ui_SurveyViewModel = "com.dravivan.android.survey.ui.SurveyViewModel";

            static String com_dravivan_android_today_TodayViewModel = "com.dravivan.android.today.TodayViewModel";

            static String com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel = "com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel";
            static String com_dravivan_android_topic_ui_TopicViewModel = "com.dravivan.android.topic.ui.TopicViewModel";
        }

    }

    /**
     * Per-Activity component. It keeps the singleton component for app-wide providers and the two
     * navigation modules from which each injected Activity gets its auth and main navigation
     * objects.
     */
    public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
        /**
         * This self reference lets a child builder be given this exact component as its activity
         * parent. It points to the same object as this, never to a copy.
         */
        private final ActivityCImpl activityCImpl = this;
        /**
         * Shared singleton component. Every non-navigation dependency below is read through its static
         * provider getters, with this reference passed in.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * This is the parent passed to both fragment and view-model builders. Those children see
         * retained-scope bindings through this field, not through the activity component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Held for the life of this component. Every inject method and getAuthNavigationModule use
         * this same module object.
         */
        private final AuthNavigationModule authNavigationModule;

        /**
         * Passed to MainNavigationFactory.create on every injection, so all activities injected
         * through this component share the same module.
         */
        private final MainNavigationModule mainNavigationModule;

        ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, AuthNavigationModule authNavigationModule,
                MainNavigationModule mainNavigationModule, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.authNavigationModule = authNavigationModule;
            this.mainNavigationModule = mainNavigationModule;

        }

        // Delegates to the main constructor; the trailing int is not used.
        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, AuthNavigationModule authNavigationModule,
                MainNavigationModule mainNavigationModule, Activity activity, int accessMarker) {
            this(singletonCImpl, activityRetainedCImpl, authNavigationModule, mainNavigationModule, activity);
        }

        /**
         * Static accessor. It returns the module object this component was built with, so repeated
         * calls see the same module.
         */
        public static AuthNavigationModule getAuthNavigationModule(ActivityCImpl impl) {
            return impl.authNavigationModule;
        }

        /**
         * Static entry point to drawerProvider(). Each call builds a fresh provider.
         */
        public static DrawerProvider getDrawerProvider(ActivityCImpl impl) {
            return impl.drawerProvider();
        }

        private DrawerProvider drawerProvider() {
            // DrawerProvider gets the application Context held by the singleton component's application
            // module, not the Activity passed to this component's constructor. So it is never handed
            // this Activity instance.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // The context is checked before it reaches DrawerProvider.
            Preconditions.checkNotNull(context);
            // Nothing is cached. Every call to drawerProvider(), and so every call to getDrawerProvider,
            // yields a new DrawerProvider rather than a shared one.
            return new DrawerProvider(context);
        }

        /**
         * Fills the seven members that BaseActivity_MembersInjector sets on an AuthActivity. App-wide
         * objects come from SingletonCImpl's providers. The two navigation objects are built from this
         * component's own modules on every call.
         */
        private AuthActivity injectAuthActivity2(AuthActivity instance) {
            // Each provider's get() result is cast to the type the matching setter takes. Whether two
            // activities receive the same object depends on the provider, not on this method.
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            // bindAuthNavigation runs once per injection, always with the authNavigationModule this
            // component was constructed with.
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            // MainNavigationFactory.create runs once per injection, with this component's
            // mainNavigationModule.
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            // The setter is named injectDebugMenuSensor but receives the DebugMenuManager from the
            // singleton provider.
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            // Returns the argument itself, so a caller keeps working with the same injected Activity.
            return instance;
        }

        /**
         * Same seven members in the same order as injectAuthActivity2. When
         * BaseActivity_MembersInjector gains or loses a setter, all three inject methods need the same
         * change, or one Activity type is left with an unset member.
         */
        private BlueSkyExerciseActivity injectBlueSkyExerciseActivity2(BlueSkyExerciseActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        /**
         * Mirrors injectBlueSkyExerciseActivity2 for BlueSkyRecommendationActivity. Keep the two in
         * step.
         */
        private BlueSkyRecommendationActivity injectBlueSkyRecommendationActivity2(BlueSkyRecommendationActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        /**
         * Writes the seven base-activity fields and returns the same object it was given. Callers get
         * no new instance back, only the filled one.
         */
        private CareHostActivity injectCareHostActivity2(CareHostActivity instance) {
            // Each provider is asked with get() on every injection, so what comes back for two
            // activities depends on that provider, not on this method. The cast narrows the provider's
            // result to the field type. If a binding has the wrong type, the mistake surfaces as a
            // ClassCastException when the activity is injected, not when the code compiles.
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            // Both navigation values are built from the module objects this component holds. No
            // singleton provider is involved. A change to how those modules are supplied to
            // ActivityCImpl changes what every activity injected here receives.
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            // Called anew on every injection, with the module held by this component as its only
            // argument.
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            // The injector method's name and the cast type differ. The cast to DebugMenuManager is what
            // is checked at runtime.
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private ChallengeDashboardActivity injectChallengeDashboardActivity2(
                ChallengeDashboardActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private CommunityActivity injectCommunityActivity2(CommunityActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        /**
         * The seven base fields are written first, then two fields that ContentInfoActivity declares
         * itself. This is the only method that draws on this component's drawerProvider().
         */
        private ContentInfoActivity injectContentInfoActivity2(ContentInfoActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            // The drawer provider comes from this activity-level component's own method, while every
            // other field in this method comes from the singleton component or the navigation modules.
            ContentInfoActivity_MembersInjector.injectDrawerProvider(instance, drawerProvider());
            // Unlike the drawer provider just above, this router is fetched from the singleton
            // component.
            ContentInfoActivity_MembersInjector.injectNetworkConfigurationRouter(instance, (NetworkConfigurationRouter) singletonCImpl.networkConfigurationRouterProvider.get());
            return instance;
        }

        private EncouragementExpandedActivity injectEncouragementExpandedActivity2(
                EncouragementExpandedActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private GoalHostActivity injectGoalHostActivity2(GoalHostActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private GroupMeditationBasecampActivity injectGroupMeditationBasecampActivity2(
                GroupMeditationBasecampActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private GuidedProgramSessionActivity injectGuidedProgramSessionActivity2(
                GuidedProgramSessionActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private FlutterSubscriptionHostActivity injectFlutterSubscriptionHostActivity2(
                FlutterSubscriptionHostActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            instance.logger = (Logger) singletonCImpl.loggerProvider.get();
            return instance;
        }

        private HeadspacePlayerHostActivity injectPlayerHostActivity2(HeadspacePlayerHostActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            instance.flutterFeatureLoaderService = singletonCImpl.getFlutterFeatureManager();
            return instance;
        }

        private HeadspaceFlutterHostActivity injectHeadspaceFlutterHostActivity2(
                HeadspaceFlutterHostActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private M2aHostActivity injectM2aHostActivity2(M2aHostActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        /**
         * Gets the seven base fields plus three more that MainActivity declares, each taken from the
         * singleton component. The survey tracker and the logger go through a provider and a cast; the
         * feature launch service does not.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            // These three fields are set by plain assignment, not through a members-injector.
            // MainActivity is in another package, so these fields must stay public for this class to
            // compile. Renaming them or narrowing their visibility breaks this line, not MainActivity.
            // They are written after the seven base fields, the same base-then-subclass order used for
            // ContentInfoActivity.
            instance.userSurveyEventTrackingManager = (UserSurveyEventTrackingManager) singletonCImpl.userSurveyEventTrackingManagerProvider.get();
            // This is the only value here read from a direct singleton getter, with no provider and no
            // cast. Its declared type must already match the field, so a type change on either side
            // shows up as a compile error, not a runtime cast failure.
            instance.featureLaunchService = singletonCImpl.hSFeatureLaunchService();
            // Same provider-and-cast pattern as the base fields, so a binding whose type is not Logger
            // fails here at injection time.
            instance.logger = (Logger) singletonCImpl.loggerProvider.get();
            return instance;
        }

        private MindfulMessagesActivity injectMindfulMessagesActivity2(
                MindfulMessagesActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private ModeActivity injectModeActivity2(ModeActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private NotificationInboxActivity injectNotificationInboxActivity2(
                NotificationInboxActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private PeopleMeditatingTodayActivity injectPeopleMeditatingTodayActivity2(
                PeopleMeditatingTodayActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        private BlueSkyReflectionActivity injectBlueSkyReflectionActivity2(
                BlueSkyReflectionActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return instance;
        }

        /**
         * A new builder is returned on each call, and no builder is reused between fragments. This
         * component is passed as the activity parent, which the view-model builders below do not
         * get.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * The builder passed to the factory gets only the singleton and activity-retained
         * components, never this activity component. So view models made through it cannot receive
         * bindings that exist only at activity level. Each call also rebuilds the key map and a
         * new builder, and nothing is cached between calls.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The map is fetched fresh for this factory. Its keys decide which view-model classes
            // the returned factory knows about.
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }

        /**
         * This builder has the same parents as the one inside the factory above, but it is a
         * separate instance. Callers must not expect both paths to share one builder.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * The next seven calls run in this order, so the first get() on each provider happens in
         * this sequence. Whether get() returns a shared or a fresh object depends on how that
         * provider was built, not on this method. The activity passed in is changed in place and
         * returned as the same reference.
         */
        private PlayerActivity injectPlayerActivity2(PlayerActivity playerActivity) {
            // If a provider yields an object of another type, this cast throws ClassCastException
            // when injection runs rather than failing at compile time. The same holds for every
            // cast in the methods below.
            BaseActivity_MembersInjector.injectNetworkConnection(playerActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(playerActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            // Both navigation values come from the module fields instead of a provider, so their
            // factory methods run again on every injection. The final module fields fix which
            // module instance all activities of this component share.
            BaseActivity_MembersInjector.injectAuthNavigation(playerActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(playerActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(playerActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(playerActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(playerActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            // The caller gets back the very object it passed in, now with all seven fields
            // assigned.
            return playerActivity;
        }

        /**
         * This method sets the same seven base fields in the same order as the player activity
         * method. The two should be changed together.
         */
        private PostContentCompleteReflectionHostActivity injectPostContentCompleteReflectionHostActivity2(PostContentCompleteReflectionHostActivity postContentCompleteReflectionHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(postContentCompleteReflectionHostActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(postContentCompleteReflectionHostActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(postContentCompleteReflectionHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(postContentCompleteReflectionHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(postContentCompleteReflectionHostActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(postContentCompleteReflectionHostActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(postContentCompleteReflectionHostActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return postContentCompleteReflectionHostActivity;
        }

        /**
         * This method sets only the base seven fields. Any field added to ProfileHost2Activity
         * itself is not set here.
         */
        private ProfileHost2Activity injectProfileHost2Activity2(ProfileHost2Activity profileHost2Activity) {
            BaseActivity_MembersInjector.injectNetworkConnection(profileHost2Activity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(profileHost2Activity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(profileHost2Activity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(profileHost2Activity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(profileHost2Activity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(profileHost2Activity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(profileHost2Activity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return profileHost2Activity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private RowContentTileActivity injectRowContentTileActivity2(RowContentTileActivity rowContentTileActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(rowContentTileActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(rowContentTileActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(rowContentTileActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(rowContentTileActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(rowContentTileActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(rowContentTileActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(rowContentTileActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return rowContentTileActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SearchHostActivity injectSearchHostActivity2(SearchHostActivity searchHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(searchHostActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(searchHostActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(searchHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(searchHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(searchHostActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(searchHostActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(searchHostActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return searchHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SessionCompletionExpandedActivity injectSessionCompletionExpandedActivity2(SessionCompletionExpandedActivity sessionCompletionExpandedActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(sessionCompletionExpandedActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(sessionCompletionExpandedActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(sessionCompletionExpandedActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(sessionCompletionExpandedActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(sessionCompletionExpandedActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(sessionCompletionExpandedActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(sessionCompletionExpandedActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return sessionCompletionExpandedActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SettingsHostActivity injectSettingsHostActivity2(SettingsHostActivity settingsHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(settingsHostActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(settingsHostActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(settingsHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(settingsHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(settingsHostActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(settingsHostActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(settingsHostActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return settingsHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SleepAssessmentHostActivity injectSleepAssessmentHostActivity2(SleepAssessmentHostActivity sleepAssessmentHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(sleepAssessmentHostActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(sleepAssessmentHostActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(sleepAssessmentHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(sleepAssessmentHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(sleepAssessmentHostActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(sleepAssessmentHostActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(sleepAssessmentHostActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return sleepAssessmentHostActivity;
        }

        /**
         * Splash injection has two extra fields beyond the base seven. They are set only after all
         * base fields, so the base setters never observe them assigned. Any other activity that
         * needs these two fields gets no help from this method.
         */
        private SplashActivity injectSplashActivity2(SplashActivity splashActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(splashActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(splashActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(splashActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(splashActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(splashActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(splashActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(splashActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            // These two bindings are resolved only for SplashActivity. None of the other inject
            // methods here touch them, so they are first requested when a splash screen is
            // injected.
            SplashActivity_MembersInjector.injectPlayServicesManager(splashActivity, (GooglePlayServicesManager) singletonCImpl.googlePlayServicesManagerProvider.get());
            SplashActivity_MembersInjector.injectMParticleListener(splashActivity, (MParticleAttributionListener) singletonCImpl.provideAttributionListenerProvider.get());
            return splashActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StoreHostActivity injectStoreHostActivity2(StoreHostActivity storeHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(storeHostActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(storeHostActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(storeHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(storeHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(storeHostActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(storeHostActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(storeHostActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return storeHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StressProgramCommitmentActivity injectStressProgramCommitmentActivity2(StressProgramCommitmentActivity stressProgramCommitmentActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(stressProgramCommitmentActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(stressProgramCommitmentActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(stressProgramCommitmentActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(stressProgramCommitmentActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(stressProgramCommitmentActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(stressProgramCommitmentActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(stressProgramCommitmentActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return stressProgramCommitmentActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StressProgramOverviewActivity injectStressProgramOverviewActivity2(StressProgramOverviewActivity stressProgramOverviewActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(stressProgramOverviewActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(stressProgramOverviewActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(stressProgramOverviewActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(stressProgramOverviewActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(stressProgramOverviewActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(stressProgramOverviewActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(stressProgramOverviewActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return stressProgramOverviewActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StressProgramWeeklyReflectionHostActivity injectStressProgramWeeklyReflectionHostActivity2(StressProgramWeeklyReflectionHostActivity stressProgramWeeklyReflectionHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(stressProgramWeeklyReflectionHostActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(stressProgramWeeklyReflectionHostActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(stressProgramWeeklyReflectionHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(stressProgramWeeklyReflectionHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(stressProgramWeeklyReflectionHostActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(stressProgramWeeklyReflectionHostActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(stressProgramWeeklyReflectionHostActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return stressProgramWeeklyReflectionHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private TopicActivity injectTopicActivity2(TopicActivity topicActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(topicActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(topicActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(topicActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(topicActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(topicActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(topicActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(topicActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return topicActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private VideoExpandedActivity injectVideoExpandedActivity2(VideoExpandedActivity videoExpandedActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(videoExpandedActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(videoExpandedActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(videoExpandedActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(videoExpandedActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(videoExpandedActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(videoExpandedActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(videoExpandedActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return videoExpandedActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private WebviewActivity injectWebviewActivity2(WebviewActivity webviewActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(webviewActivity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(webviewActivity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(webviewActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(webviewActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(webviewActivity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(webviewActivity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(webviewActivity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
            return webviewActivity;
        }

        // View model keys by class name; the map view exposes them keyed by class.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            ImmutableMap<String, Boolean> viewModelKeys = ImmutableMap.<String, Boolean>builderWithExpectedSize(151).put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_accessibility_AccessibilityViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_delete_AccountDeleteViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_AccountDetailsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_activityhistory_ActivityHistoryViewModel, ActivityHistoryViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_affirmativeconsent_AffirmativeConsentWelcomeViewModel, AffirmativeConsentWelcomeViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_audioplayer_AudioPlayerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_AuthViewModel, AuthViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_bluesky_exercise_BlueSkyExerciseViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_bluesky_recommendation_BlueSkyRecommendationViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_bluesky_reflection_BlueSkyReflectionViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_page_CancellationValuePropPageViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_CancellationValuePropViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_care_host_CareHostActivityViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.unnamed_CareHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_care_landing_CareLandingViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_challenge_dashboard_ChallengeDashboardViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_challenge_ui_dialog_error_ChallengeErrorViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_challenge_ui_dialog_join_ChallengeJoinViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_community_CommunityActivityViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_community_ban_CommunityBanViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_community_guidelines_CommunityGuidelinesViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_storehost_store_ComposeStoreViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_contentinfo_ContentInfoViewModel, ContentInfoViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_core_common_dialog_ctadialog_CtaDialogViewModel, CtaDialogViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_d2cc_D2CSubscriptionDetailsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_deferred_DeferredSignUpViewModel, DeferredSignUpViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_contentinfo_directtoplayloading_DirectToPlayLoadingViewModel, DirectToPlayLoadingViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_DiscountViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_community_discussion_DiscussionViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_settings_downloads_DownloadsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_email_EditEmailViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_field_EditFieldViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_encouragementexpanded_EncouragementExpandedViewModel, EncouragementExpandedViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_explore_ui_ExploreViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_familyplan_FamilyPlanViewModel, FamilyPlanViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_forceupgrade_ForceUpgradeViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_gdpr_GdprViewModel, GdprViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_GoalHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_goalloading_GoalSettingsLoadingViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_goalreflection_GoalSettingsReflectionViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_goalremindertoggle_GoalSettingsReminderToggleViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_goalreminder_GoalSettingsReminderViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_goalselection_GoalSettingsSelectionViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_goal_goalsummary_GoalSettingsSummaryViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_googlefit_GoogleFitViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_groupmeditation_GroupMeditationBasecampActivityViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_groupmeditation_GroupMeditationBasecampViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_groupmeditationplayer_GroupMeditationPlayerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_groupmeditation_GroupMeditationPostMeditationViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_groupmeditationreactions_GroupMeditationReactionsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_referrals_GuestPassViewModel, GuestPassViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_guidedprogram_session_GuidedProgramSessionViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_flutter_host_HeadspaceFlutterHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_core_common_dialog_imagedialog_ImageDialogViewModel, ImageDialogViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_journeydetail_JourneyDetailNoPaginationViewModel, JourneyDetailNoPaginationViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_journeydetail_JourneyDetailViewModel, JourneyDetailViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_journey_JourneyViewModel, JourneyViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_languagepreference_LanguagePreferenceViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_m2ahost_confirmation_M2aConfirmationViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_m2ahost_M2aHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_m2ahost_upsell_M2aUpsellViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_main_MainViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_reminder_MeditationRemindersViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_mfa_MfaViewModel, MfaViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_mindfulmessages_MindfulMessagesViewModel, MindfulMessagesViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_mindfulmoments_MindfulMomentsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_mode_ModeViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_myprogress_MyProgressViewModel, MyProgressViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_notificationinbox_NotificationInboxViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_NotificationsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_onboarding_notifications_OptInNotificationsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_payment_info_PaymentInfoViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_payment_PaymentMethodViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_peoplemeditatingtoday_PeopleMeditatingTodayViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_details_PersonalDetailsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_loading_PlayerLoadingViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_playerstatscard_PlayerStatsCardViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_PlayerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_postcontent_PostContentCompleteReflectionHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_postcontent_questionnaire_PostContentCompleteReflectionQuestionnaireViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_postcontent_reward_PostContentCompleteReflectionRewardViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_postcontent_title_PostContentCompleteReflectionTitleViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_community_postcreation_PostCreationViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost2_ProfileHost2ViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_ProfileHostViewModel, ProfileHostViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_ProfileModularViewModel, ProfileModularViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profilemodular_viewmodels_stats_ProfileStatsSectionViewModel, ProfileStatsSectionViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_storehost_purchasecomplete_PurchaseCompleteViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_onboarding_reason_ReasonViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_recommendations_RecommendationsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_contentshare_viewmodels_RedirectContentShareViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_referrals_viewmodels_ReferralsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_password_reset_ResetPasswordViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_rowcontenttile_RowContentTileViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_searchhost_SearchHost2ViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_search_ui_host_SearchHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_search_ui_SearchViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_sessioncompletionexpanded_SessionCompletionExpandedViewModel, SessionCompletionExpandedViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_SettingsFeatureHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_SettingsHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_settings_SettingsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_share_ShareDialogViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_signup_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_core_common_dialog_simpledialog_SimpleDialogViewModel, SimpleDialogViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_guidedprogram_sleep_SleepAssessmentHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_sleepcastplayer_SleepcastPlayerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_sso_accountlinking_SsoAccountLinkingQuestionViewModel, SsoAccountLinkingQuestionViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_sso_selectflow_SsoSelectFlowViewModel, SsoSelectFlowViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_stats_StatsViewModel, StatsViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_storehost_StoreHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_commitment_StressProgramCommitmentViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_overview_StressProgramOverviewViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_feedback_SubscriptionCancellationFeedbackViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_reasons_SubscriptionCancellationReasonsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_steps_SubscriptionCancellationStepsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_welcomeback_SubscriptionCancellationWelcomeBackViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_SubscriptionStatusViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_survey_alert_SurveyAlertViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_survey_error_SurveyErrorViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_memberoutcomes_note_SurveyNoteViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_memberoutcomes_progress_resultdialog_SurveyResultDetailsViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_survey_result_ui_SurveyResultViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_memberoutcomes_si_SurveySuicideIdeationViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_survey_ui_SurveyViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_onboarding_teaser_TeaserViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_community_thread_ThreadViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_today_TodayViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_topic_ui_TopicViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_unlink_facebook_UnlinkFacebookViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_care_fusion_dialog_UnsupportedLanguageDialogViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_valueprop_page_ValuePropPageViewModel, ValuePropPageViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_valueprop_ValuePropViewModel, ValuePropViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_videoexpanded_VideoExpandedViewModel, VideoExpandedViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_videoplayer_VideoPlayerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_wakeupplayer_item_WakeUpPlayerItemViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_player_wakeupplayer_WakeUpPlayerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_settingshost_settings_notifications_wakeupreminders_WakeUpRemindersViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_core_common_web_WebViewViewModel, WebViewViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_onboarding_welcome_WelcomeViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourmind_YourMindViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_benefit_BenefitEntryViewModel, BenefitEntryViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_benefit_email_BenefitEmailViewModel, BenefitEmailViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_benefit_email_confirmation_BenefitConfirmationViewModel, BenefitConfirmationViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_auth_ui_sso_orglookup_OrgLookupViewModel, OrgLookupViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_flutter_host_FlutterHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_flutter_host_FlutterMainTabHostViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_flutter_FlutterMainTabContainerViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_mode_fluttertoday_TodayFlutterViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_mode_flutterexplore_ExploreFlutterViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_flutterprofile_ProfileFlutterViewModel, com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel_HiltModules.KeyModule.provide())
            .put(
                LazyClassKeyProvider.com_dravivan_android_profilehost_buddies_BuddiesViewModel, Boolean.TRUE)
            .put(
                LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourein_YoureInViewModel, Boolean.TRUE)
            .build();
            // The map built above has String keys, while this override declares Map<Class<?>, Boolean>.
            // ImmutableMapView is where the two key types meet, so a change to the key type of the
            // builder has to be matched here. The builder result is immutable, so no entry can be added
            // or removed after build(). Every view model this method reports must therefore appear as a
            // put above.
            return LazyClassKeyMap.of(viewModelKeys);
        }

        /**
         * Each inject override is the entry point declared by ActivityC, and the matching method
         * ending in 2 does the work. The activity's injected fields stay unset until this call
         * returns, so it has to run before the activity reads any of them. Every override below
         * follows this same pattern.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        @Override
        public void injectM2aHostActivity(M2aHostActivity activity) {
            injectM2aHostActivity2(activity);
        }

        /**
         * A new builder is made on every call and none is cached. It carries this component and both
         * of its parents, so views built from it can resolve activity, retained and singleton
         * bindings.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // The builder takes this activity component as its parent. Passing a different activity's
            // component here would tie the views to the wrong activity.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectWebviewActivity(WebviewActivity activity) {
            injectWebviewActivity2(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectAuthActivity(AuthActivity activity) {
            injectAuthActivity2(activity);
        }

        @Override
        public void injectContentInfoActivity(ContentInfoActivity activity) {
            injectContentInfoActivity2(activity);
        }

        @Override
        public void injectProfileHost2Activity(ProfileHost2Activity activity) {
            injectProfileHost2Activity2(activity);
        }

        @Override
        public void injectSettingsHostActivity(SettingsHostActivity activity) {
            injectSettingsHostActivity2(activity);
        }

        @Override
        public void injectRowContentTileActivity(RowContentTileActivity activity) {
            injectRowContentTileActivity2(activity);
        }

        @Override
        public void injectVideoExpandedActivity(VideoExpandedActivity activity) {
            injectVideoExpandedActivity2(activity);
        }

        @Override
        public void injectEncouragementExpandedActivity(EncouragementExpandedActivity activity) {
            injectEncouragementExpandedActivity2(activity);
        }

        @Override
        public void injectSessionCompletionExpandedActivity(SessionCompletionExpandedActivity activity) {
            injectSessionCompletionExpandedActivity2(activity);
        }

        @Override
        public void injectMindfulMessagesActivity(MindfulMessagesActivity activity) {
            injectMindfulMessagesActivity2(activity);
        }

        @Override
        public void injectPostContentCompleteReflectionHostActivity(
                PostContentCompleteReflectionHostActivity activity) {
            injectPostContentCompleteReflectionHostActivity2(activity);
        }

        @Override
        public void injectHeadspaceFlutterHostActivity(HeadspaceFlutterHostActivity activity) {
            injectHeadspaceFlutterHostActivity2(activity);
        }

        @Override
        public void injectFlutterSubscriptionHostActivity(FlutterSubscriptionHostActivity activity) {
            injectFlutterSubscriptionHostActivity2(activity);
        }

        @Override
        public void injectFlutterMainTabHostActivity(com.dravivan.android.flutter.host.FlutterMainTabHostActivity activity) {
            BaseActivity_MembersInjector.injectNetworkConnection(activity, (NetworkConnection) singletonCImpl.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(activity, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
            BaseActivity_MembersInjector.injectAuthNavigation(activity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(activity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(activity, (DebugMenuManager) singletonCImpl.debugMenuManagerImplProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(activity, (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get());
            BaseActivity_MembersInjector.injectExperimenterManager(activity, (ExperimenterManager) singletonCImpl.experimenterManagerProvider.get());
        }

        @Override
        public void injectPlayerHostActivity(HeadspacePlayerHostActivity activity) {
            injectPlayerHostActivity2(activity);
        }

        @Override
        public void injectNotificationInboxActivity(NotificationInboxActivity activity) {
            injectNotificationInboxActivity2(activity);
        }

        @Override
        public void injectModeActivity(ModeActivity activity) {
            injectModeActivity2(activity);
        }

        @Override
        public void injectSearchHostActivity(SearchHostActivity activity) {
            injectSearchHostActivity2(activity);
        }

        @Override
        public void injectTopicActivity(TopicActivity activity) {
            injectTopicActivity2(activity);
        }

        @Override
        public void injectCommunityActivity(CommunityActivity activity) {
            injectCommunityActivity2(activity);
        }

        @Override
        public void injectChallengeDashboardActivity(ChallengeDashboardActivity activity) {
            injectChallengeDashboardActivity2(activity);
        }

        @Override
        public void injectStressProgramOverviewActivity(StressProgramOverviewActivity activity) {
            injectStressProgramOverviewActivity2(activity);
        }

        @Override
        public void injectStoreHostActivity(StoreHostActivity activity) {
            injectStoreHostActivity2(activity);
        }

        @Override
        public void injectStressProgramCommitmentActivity(StressProgramCommitmentActivity activity) {
            injectStressProgramCommitmentActivity2(activity);
        }

        @Override
        public void injectStressProgramWeeklyReflectionHostActivity(
                StressProgramWeeklyReflectionHostActivity activity) {
            injectStressProgramWeeklyReflectionHostActivity2(activity);
        }

        @Override
        public void injectBlueSkyReflectionActivity(BlueSkyReflectionActivity activity) {
            injectBlueSkyReflectionActivity2(activity);
        }

        @Override
        public void injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity activity) {
            injectBlueSkyRecommendationActivity2(activity);
        }

        @Override
        public void injectBlueSkyExerciseActivity(BlueSkyExerciseActivity activity) {
            injectBlueSkyExerciseActivity2(activity);
        }

        @Override
        public void injectGroupMeditationBasecampActivity(GroupMeditationBasecampActivity activity) {
            injectGroupMeditationBasecampActivity2(activity);
        }

        @Override
        public void injectGuidedProgramSessionActivity(GuidedProgramSessionActivity activity) {
            injectGuidedProgramSessionActivity2(activity);
        }

        @Override
        public void injectCareHostActivity(CareHostActivity activity) {
            injectCareHostActivity2(activity);
        }

        @Override
        public void injectSleepAssessmentHostActivity(SleepAssessmentHostActivity activity) {
            injectSleepAssessmentHostActivity2(activity);
        }

        @Override
        public void injectPeopleMeditatingTodayActivity(PeopleMeditatingTodayActivity activity) {
            injectPeopleMeditatingTodayActivity2(activity);
        }

        @Override
        public void injectGoalHostActivity(GoalHostActivity activity) {
            injectGoalHostActivity2(activity);
        }

        @Override
        public void injectPlayerActivity(PlayerActivity activity) {
            injectPlayerActivity2(activity);
        }

        // Fully qualified view model class names, used as lazy class map keys.
        public static final class LazyClassKeyProvider {
            /**
             * Each value must match the view model's fully qualified class name character for character.
             * Renaming the class or moving it to another package without changing this string breaks the
             * lookup for that view model.
             */
            static String com_dravivan_android_auth_ui_signup_SignUpViewModel = "com.dravivan.android.auth.ui.signup.SignUpViewModel";

            static String com_dravivan_android_goal_goalselection_GoalSettingsSelectionViewModel = "com.dravivan.android.goal.goalselection.GoalSettingsSelectionViewModel";

            /**
             * Keys use the full package path however deep it runs, so a long name like this one must be
             * copied in full and never shortened.
             */
            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_DiscountViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel";

            static String com_dravivan_android_community_postcreation_PostCreationViewModel = "com.dravivan.android.community.postcreation.PostCreationViewModel";

            static String com_dravivan_android_community_thread_ThreadViewModel = "com.dravivan.android.community.thread.ThreadViewModel";

            static String com_dravivan_android_groupmeditation_GroupMeditationPostMeditationViewModel = "com.dravivan.android.groupmeditation.GroupMeditationPostMeditationViewModel";

            /**
             * The field name is the key with each '.' replaced by '_'. For example,
             * "com.dravivan.android.community.CommunityActivityViewModel" becomes
             * com_dravivan_android_community_CommunityActivityViewModel.
             */
            static String com_dravivan_android_community_CommunityActivityViewModel = "com.dravivan.android.community.CommunityActivityViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_reasons_SubscriptionCancellationReasonsViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel";

            static String com_dravivan_android_core_common_dialog_ctadialog_CtaDialogViewModel = "com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel";

            static String com_dravivan_android_guidedprogram_session_GuidedProgramSessionViewModel = "com.dravivan.android.guidedprogram.session.GuidedProgramSessionViewModel";

            static String com_dravivan_android_guidedprogram_sleep_SleepAssessmentHostViewModel = "com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel";

            static String com_dravivan_android_feature_settings_details_PersonalDetailsViewModel = "com.dravivan.android.feature.settings.details.PersonalDetailsViewModel";

            static String com_dravivan_android_contentinfo_directtoplayloading_DirectToPlayLoadingViewModel = "com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel";

            static String com_dravivan_android_feature_settings_payment_info_PaymentInfoViewModel = "com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel";

            static String com_dravivan_android_goal_goalloading_GoalSettingsLoadingViewModel = "com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel";

            static String com_dravivan_android_feature_settings_SettingsFeatureHostViewModel = "com.dravivan.android.feature.settings.SettingsFeatureHostViewModel";

            static String com_dravivan_android_auth_ui_deferred_DeferredSignUpViewModel = "com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel";

            static String com_dravivan_android_community_guidelines_CommunityGuidelinesViewModel = "com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel";

            static String com_dravivan_android_feature_care_landing_CareLandingViewModel = "com.dravivan.android.feature.care.landing.CareLandingViewModel";

            static String com_dravivan_android_auth_ui_benefit_BenefitEntryViewModel = "com.dravivan.android.auth.ui.benefit.BenefitEntryViewModel";

            static String com_dravivan_android_auth_ui_benefit_email_BenefitEmailViewModel = "com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel";

            static String com_dravivan_android_auth_ui_benefit_email_confirmation_BenefitConfirmationViewModel = "com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel";

            static String com_dravivan_android_auth_ui_sso_orglookup_OrgLookupViewModel = "com.dravivan.android.auth.ui.sso.orglookup.OrgLookupViewModel";

            static String com_dravivan_android_flutter_host_FlutterHostViewModel = "com.dravivan.android.flutter.host.FlutterHostViewModel";

            static String com_dravivan_android_flutter_host_FlutterMainTabHostViewModel = "com.dravivan.android.flutter.host.FlutterMainTabHostViewModel";

            static String com_dravivan_android_flutter_FlutterMainTabContainerViewModel = "com.dravivan.android.flutter.FlutterMainTabContainerViewModel";

            static String com_dravivan_android_mode_fluttertoday_TodayFlutterViewModel = "com.dravivan.android.mode.fluttertoday.TodayFlutterViewModel";

            static String com_dravivan_android_mode_flutterexplore_ExploreFlutterViewModel = "com.dravivan.android.mode.flutterexplore.ExploreFlutterViewModel";

            static String com_dravivan_android_profilehost_flutterprofile_ProfileFlutterViewModel = "com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel";

            static String com_dravivan_android_profilehost_buddies_BuddiesViewModel = "com.dravivan.android.profilehost.buddies.BuddiesViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourein_YoureInViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel";

            static String com_dravivan_android_feature_settings_account_edit_field_EditFieldViewModel = "com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_page_CancellationValuePropPageViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel";

            static String com_dravivan_android_contentshare_viewmodels_RedirectContentShareViewModel = "com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel";

            static String com_dravivan_android_explore_ui_ExploreViewModel = "com.dravivan.android.explore.ui.ExploreViewModel";

            static String com_dravivan_android_feature_settings_payment_PaymentMethodViewModel = "com.dravivan.android.feature.settings.payment.PaymentMethodViewModel";

            static String com_dravivan_android_auth_ui_gdpr_GdprViewModel = "com.dravivan.android.auth.ui.gdpr.GdprViewModel";

            static String com_dravivan_android_bluesky_reflection_BlueSkyReflectionViewModel = "com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_welcomeback_SubscriptionCancellationWelcomeBackViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel";

            /**
             * Activity view models get their own keys, kept apart from the screen-level view models in
             * the same feature.
             */
            static String com_dravivan_android_care_host_CareHostActivityViewModel = "com.dravivan.android.care.host.CareHostActivityViewModel";

            static String unnamed_CareHostViewModel = "unnamed.CareHostViewModel";

            static String com_dravivan_android_flutter_host_HeadspaceFlutterHostViewModel = "com.dravivan.android.flutter.host.HeadspaceFlutterHostViewModel";

            static String com_dravivan_android_auth_ui_affirmativeconsent_AffirmativeConsentWelcomeViewModel = "com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel";

            static String com_dravivan_android_community_discussion_DiscussionViewModel = "com.dravivan.android.community.discussion.DiscussionViewModel";

            static String com_dravivan_android_googlefit_GoogleFitViewModel = "com.dravivan.android.googlefit.GoogleFitViewModel";

            static String com_dravivan_android_bluesky_exercise_BlueSkyExerciseViewModel = "com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel";

            static String com_dravivan_android_feature_settings_account_edit_password_reset_ResetPasswordViewModel = "com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordViewModel";

            static String com_dravivan_android_feature_settings_account_delete_AccountDeleteViewModel = "com.dravivan.android.feature.settings.account.delete.AccountDeleteViewModel";

            static String com_dravivan_android_community_ban_CommunityBanViewModel = "com.dravivan.android.community.ban.CommunityBanViewModel";

            static String com_dravivan_android_bluesky_recommendation_BlueSkyRecommendationViewModel = "com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel";

            static String com_dravivan_android_core_common_dialog_simpledialog_SimpleDialogViewModel = "com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel";

            static String com_dravivan_android_auth_ui_sso_selectflow_SsoSelectFlowViewModel = "com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel";

            static String com_dravivan_android_feature_settings_account_edit_unlink_facebook_UnlinkFacebookViewModel = "com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel";

            static String com_dravivan_android_auth_mfa_MfaViewModel = "com.dravivan.android.auth.mfa.MfaViewModel";

            static String com_dravivan_android_auth_ui_sso_accountlinking_SsoAccountLinkingQuestionViewModel = "com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel";

            /**
             * This key and the GroupMeditationBasecampActivityViewModel key further down differ by one
             * word. They must stay distinct entries, because each one maps to its own class.
             */
            static String com_dravivan_android_groupmeditation_GroupMeditationBasecampViewModel = "com.dravivan.android.groupmeditation.GroupMeditationBasecampViewModel";

            static String com_dravivan_android_challenge_dashboard_ChallengeDashboardViewModel = "com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel";

            /**
             * The key is a plain string, not a Class object, so building the key set does not load the
             * view model class.
             */
            static String com_dravivan_android_auth_AuthViewModel = "com.dravivan.android.auth.AuthViewModel";

            /**
             * The auth value-prop view models and the subscription-cancellation value-prop view models
             * share simple names like ValuePropPageViewModel. Only the package part of the key tells
             * them apart, which is why the full path is needed.
             */
            static String com_dravivan_android_auth_ui_valueprop_page_ValuePropPageViewModel = "com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel";

            static String com_dravivan_android_forceupgrade_ForceUpgradeViewModel = "com.dravivan.android.forceupgrade.ForceUpgradeViewModel";

            static String com_dravivan_android_contentinfo_ContentInfoViewModel = "com.dravivan.android.contentinfo.ContentInfoViewModel";

            static String com_dravivan_android_core_common_dialog_imagedialog_ImageDialogViewModel = "com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel";

            static String com_dravivan_android_feature_settings_accessibility_AccessibilityViewModel = "com.dravivan.android.feature.settings.accessibility.AccessibilityViewModel";

            /**
             * A name that appears under more than one package, as ValuePropViewModel does here, can only
             * be told apart by the package prefix in the key.
             */
            static String com_dravivan_android_auth_ui_valueprop_ValuePropViewModel = "com.dravivan.android.auth.ui.valueprop.ValuePropViewModel";

            static String com_dravivan_android_goal_goalsummary_GoalSettingsSummaryViewModel = "com.dravivan.android.goal.goalsummary.GoalSettingsSummaryViewModel";

            static String com_dravivan_android_groupmeditation_GroupMeditationBasecampActivityViewModel = "com.dravivan.android.groupmeditation.GroupMeditationBasecampActivityViewModel";

            static String com_dravivan_android_feature_settings_account_AccountDetailsViewModel = "com.dravivan.android.feature.settings.account.AccountDetailsViewModel";

            static String com_dravivan_android_goal_goalreflection_GoalSettingsReflectionViewModel = "com.dravivan.android.goal.goalreflection.GoalSettingsReflectionViewModel";

            static String com_dravivan_android_auth_ui_login_LoginViewModel = "com.dravivan.android.auth.ui.login.LoginViewModel";

            static String com_dravivan_android_care_fusion_dialog_UnsupportedLanguageDialogViewModel = "com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel";

            static String com_dravivan_android_challenge_ui_dialog_error_ChallengeErrorViewModel = "com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel";

            static String com_dravivan_android_challenge_ui_dialog_join_ChallengeJoinViewModel = "com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel";

            static String com_dravivan_android_core_common_web_WebViewViewModel = "com.dravivan.android.core.common.web.WebViewViewModel";

            static String com_dravivan_android_feature_settings_account_edit_email_EditEmailViewModel = "com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_SubscriptionStatusViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourmind_YourMindViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_feedback_SubscriptionCancellationFeedbackViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_steps_SubscriptionCancellationStepsViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel";

            static String com_dravivan_android_feature_settings_account_edit_subscription_cancellation_valueprop_CancellationValuePropViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel";

            /**
             * Keys are copied exactly as the class is named, including unusual segments such as d2cc,
             * because any difference would make the lookup fail.
             */
            static String com_dravivan_android_feature_settings_account_edit_subscription_d2cc_D2CSubscriptionDetailsViewModel = "com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel";

            /**
             * A new view model needs a key here spelled exactly like its class name. Two fields with the
             * same name would not compile, so a duplicate key shows up as a build error rather than a
             * silent collision.
             */
            static String com_dravivan_android_goal_GoalHostViewModel = "com.dravivan.android.goal.GoalHostViewModel";

            static String com_dravivan_android_goal_goalreminder_GoalSettingsReminderViewModel = "com.dravivan.android.goal.goalreminder.GoalSettingsReminderViewModel";

            static String com_dravivan_android_goal_goalremindertoggle_GoalSettingsReminderToggleViewModel = "com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleViewModel";
            StressProgramWeeklyReflectionHostViewModel com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel2;
            StressProgramSurveyInterstitialViewModel com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel2;
            StressProgramSurveyQuestionViewModel com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel2;
            StressProgramSurveyRatingViewModel com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel2;
            StressProgramWeeklyRecapViewModel com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel2;
            SurveyAlertViewModel com_dravivan_android_survey_alert_SurveyAlertViewModel2;
            SurveyErrorViewModel com_dravivan_android_survey_error_SurveyErrorViewModel2;
            SurveyOnboardingViewModel com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel2;
            SurveyResultViewModel com_dravivan_android_survey_result_ui_SurveyResultViewModel2;
            SurveySingleChoiceViewModel com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel2;
            SurveyViewModel com_dravivan_android_survey_ui_SurveyViewModel2;
            TodayViewModel com_dravivan_android_today_TodayViewModel2;
            TodayBottomDrawerViewModel com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel2;
            TopicViewModel com_dravivan_android_topic_ui_TopicViewModel2;

            private LazyClassKeyProvider() {
            }

            static String com_dravivan_android_languagepreference_LanguagePreferenceViewModel = "com.dravivan.android.languagepreference.LanguagePreferenceViewModel";

            static String com_dravivan_android_m2ahost_M2aHostViewModel = "com.dravivan.android.m2ahost.M2aHostViewModel";

            static String com_dravivan_android_m2ahost_confirmation_M2aConfirmationViewModel = "com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel";

            static String com_dravivan_android_m2ahost_upsell_M2aUpsellViewModel = "com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel";

            static String com_dravivan_android_main_MainViewModel = "com.dravivan.android.main.MainViewModel";

            static String com_dravivan_android_memberoutcomes_si_SurveySuicideIdeationViewModel = "com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel";

            static String com_dravivan_android_memberoutcomes_note_SurveyNoteViewModel = "com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel";

            static String com_dravivan_android_memberoutcomes_progress_resultdialog_SurveyResultDetailsViewModel = "com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel";

            static String com_dravivan_android_mode_ModeViewModel = "com.dravivan.android.mode.ModeViewModel";

            static String com_dravivan_android_notificationinbox_NotificationInboxViewModel = "com.dravivan.android.notificationinbox.NotificationInboxViewModel";

            static String com_dravivan_android_onboarding_notifications_OptInNotificationsViewModel = "com.dravivan.android.onboarding.notifications.OptInNotificationsViewModel";

            static String com_dravivan_android_onboarding_reason_ReasonViewModel = "com.dravivan.android.onboarding.reason.ReasonViewModel";

            static String com_dravivan_android_onboarding_teaser_TeaserViewModel = "com.dravivan.android.onboarding.teaser.TeaserViewModel";

            static String com_dravivan_android_onboarding_welcome_WelcomeViewModel = "com.dravivan.android.onboarding.welcome.WelcomeViewModel";

            static String com_dravivan_android_peoplemeditatingtoday_PeopleMeditatingTodayViewModel = "com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayViewModel";

            static String com_dravivan_android_player_PlayerViewModel = "com.dravivan.android.player.PlayerViewModel";

            static String com_dravivan_android_player_groupmeditationplayer_GroupMeditationPlayerViewModel = "com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel";

            static String com_dravivan_android_player_loading_PlayerLoadingViewModel = "com.dravivan.android.player.loading.PlayerLoadingViewModel";

            static String com_dravivan_android_player_playerstatscard_PlayerStatsCardViewModel = "com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel";

            static String com_dravivan_android_player_sleepcastplayer_SleepcastPlayerViewModel = "com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel";

            static String com_dravivan_android_player_videoplayer_VideoPlayerViewModel = "com.dravivan.android.player.videoplayer.VideoPlayerViewModel";

            static String com_dravivan_android_player_wakeupplayer_WakeUpPlayerViewModel = "com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel";

            static String com_dravivan_android_player_wakeupplayer_item_WakeUpPlayerItemViewModel = "com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel";

            static String com_dravivan_android_postcontent_PostContentCompleteReflectionHostViewModel = "com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel";

            static String com_dravivan_android_postcontent_questionnaire_PostContentCompleteReflectionQuestionnaireViewModel = "com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel";

            static String com_dravivan_android_postcontent_reward_PostContentCompleteReflectionRewardViewModel = "com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel";

            static String com_dravivan_android_rowcontenttile_RowContentTileViewModel = "com.dravivan.android.rowcontenttile.RowContentTileViewModel";

            static String com_dravivan_android_share_ShareDialogViewModel = "com.dravivan.android.share.ShareDialogViewModel";

            static String com_dravivan_android_player_groupmeditationreactions_GroupMeditationReactionsViewModel = "com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel";

            static String com_dravivan_android_player_audioplayer_AudioPlayerViewModel = "com.dravivan.android.player.audioplayer.AudioPlayerViewModel";

            static String com_dravivan_android_postcontent_title_PostContentCompleteReflectionTitleViewModel = "com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel";

            static String com_dravivan_android_profilehost_ProfileHostViewModel = "com.dravivan.android.profilehost.ProfileHostViewModel";

            static String com_dravivan_android_profilehost_encouragementexpanded_EncouragementExpandedViewModel = "com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel";

            static String com_dravivan_android_profilehost_journey_JourneyViewModel = "com.dravivan.android.profilehost.journey.JourneyViewModel";

            static String com_dravivan_android_profilehost_journeydetail_JourneyDetailNoPaginationViewModel = "com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel";

            static String com_dravivan_android_profilehost_journeydetail_JourneyDetailViewModel = "com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel";

            static String com_dravivan_android_profilehost_mindfulmessages_MindfulMessagesViewModel = "com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel";

            static String com_dravivan_android_profilehost_profile_ProfileViewModel = "com.dravivan.android.profilehost.profile.ProfileViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_ProfileModularViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_activityhistory_ActivityHistoryViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_familyplan_FamilyPlanViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_myprogress_MyProgressViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_referrals_GuestPassViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel";

            static String com_dravivan_android_profilehost_profilemodular_viewmodels_stats_ProfileStatsSectionViewModel = "com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel";

            static String com_dravivan_android_profilehost_sessioncompletionexpanded_SessionCompletionExpandedViewModel = "com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel";

            static String com_dravivan_android_profilehost_stats_StatsViewModel = "com.dravivan.android.profilehost.stats.StatsViewModel";

            static String com_dravivan_android_profilehost_videoexpanded_VideoExpandedViewModel = "com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel";

            static String com_dravivan_android_referrals_viewmodels_ReferralsViewModel = "com.dravivan.android.referrals.viewmodels.ReferralsViewModel";

            static String com_dravivan_android_profilehost2_ProfileHost2ViewModel = "com.dravivan.android.profilehost2.ProfileHost2ViewModel";

            static String com_dravivan_android_search_ui_SearchViewModel = "com.dravivan.android.search.ui.SearchViewModel";

            static String com_dravivan_android_search_ui_host_SearchHostViewModel = "com.dravivan.android.search.ui.host.SearchHostViewModel";

            static String com_dravivan_android_searchhost_SearchHost2ViewModel = "com.dravivan.android.searchhost.SearchHost2ViewModel";

            static String com_dravivan_android_settingshost_SettingsHostViewModel = "com.dravivan.android.settingshost.SettingsHostViewModel";

            static String com_dravivan_android_settingshost_settings_SettingsViewModel = "com.dravivan.android.settingshost.settings.SettingsViewModel";

            static String com_dravivan_android_settingshost_settings_downloads_DownloadsViewModel = "com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_mindfulmoments_MindfulMomentsViewModel = "com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_NotificationsViewModel = "com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_recommendations_RecommendationsViewModel = "com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel";

            static String com_dravivan_android_settingshost_settings_notifications_wakeupreminders_WakeUpRemindersViewModel = "com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel";

            static String com_dravivan_android_reminder_MeditationRemindersViewModel = "com.dravivan.android.reminder.MeditationRemindersViewModel";

            static String com_dravivan_android_splash_SplashViewModel = "com.dravivan.android.splash.SplashViewModel";

            static String com_dravivan_android_storehost_StoreHostViewModel = "com.dravivan.android.storehost.StoreHostViewModel";

            static String com_dravivan_android_storehost_purchasecomplete_PurchaseCompleteViewModel = "com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel";

            static String com_dravivan_android_storehost_store_ComposeStoreViewModel = "com.dravivan.android.storehost.store.ComposeStoreViewModel";

            static String com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel = "com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel";

            static String com_dravivan_android_stress_commitment_StressProgramCommitmentViewModel = "com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel";

            static String com_dravivan_android_stress_overview_StressProgramOverviewViewModel = "com.dravivan.android.stress.overview.StressProgramOverviewViewModel";

            static String com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel = "com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel";

            static String com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel = "com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel";

            static String com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel = "com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel";

            static String com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel = "com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel";

            static String com_dravivan_android_survey_alert_SurveyAlertViewModel = "com.dravivan.android.survey.alert.SurveyAlertViewModel";

            static String com_dravivan_android_survey_error_SurveyErrorViewModel = "com.dravivan.android.survey.error.SurveyErrorViewModel";

            static String com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel = "com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel";

            static String com_dravivan_android_survey_result_ui_SurveyResultViewModel = "com.dravivan.android.survey.result.ui.SurveyResultViewModel";

            static String com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel = "com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel";

            static String com_dravivan_android_survey_ui_SurveyViewModel = "com.dravivan.android.survey.ui.SurveyViewModel";

            static String com_dravivan_android_today_TodayViewModel = "com.dravivan.android.today.TodayViewModel";

            static String com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel = "com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel";
            static String com_dravivan_android_topic_ui_TopicViewModel = "com.dravivan.android.topic.ui.TopicViewModel";
        }
    }

    /**
     * View-level component. It keeps the singleton, activity-retained and activity components it was
     * created under and holds no bindings of its own.
     */
    public static final class ViewCImpl extends HiltApp_HiltComponents.ViewC {
        private final ViewCImpl viewCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view, int flag) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        /**
         * Only the three parent components are stored. No reference to the View outlives construction
         * of this object.
         */
        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Fragment-level component. It holds its parent components so bindings resolve upward through
     * activity, activity-retained and singleton. upsellModule is supplied by whoever creates it and
     * must be non-null before ModeFragment or SubscriptionStatusFragment is injected.
     */
    public static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {

        /**
         * This self-reference is what viewWithFragmentComponentBuilder passes on. Views built from it
         * therefore share this exact fragment component, not a new one.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final UpsellModule upsellModule;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, UpsellModule upsellModule, Fragment fragment, int flag) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, upsellModule, fragment);
        }

        /**
         * Each helper ending in 2 sets fields and returns the same fragment it was given. The public
         * inject methods ignore that return value.
         */
        private AccountDetailsFragment injectAccountDetailsFragment2(AccountDetailsFragment fragment) {
            // Five fragments take splashNavigation the same way: account details, cancellation steps,
            // welcome back, your-mind and you're-in. Each inject call asks the factory again rather than
            // reusing a value held by this component.
            fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(singletonCImpl.splashModule);
            return fragment;
        }

        private AudioPlayerFragment injectAudioPlayerFragment2(AudioPlayerFragment fragment) {
            fragment.playerScrubberAccessibilityDelegate = playerScrubberAccessibilityDelegate();
            return fragment;
        }

        private EditEmailFragment injectEditEmailFragment2(EditEmailFragment fragment) {
            // Auth navigation is built from the activity component's module, so it follows the hosting
            // activity, not the singleton graph.
            fragment.authNavigation = AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(ActivityCImpl.getAuthNavigationModule(activityCImpl));
            return fragment;
        }

        private ExploreFragment injectExploreFragment2(ExploreFragment fragment) {
            // Provider values are cast where they are used. A binding of the wrong type fails with
            // ClassCastException only once a fragment that needs it is injected.
            fragment.logger = (Logger) singletonCImpl.loggerProvider.get();
            return fragment;
        }

        private ForceUpgradeFragment injectForceUpgradeFragment2(ForceUpgradeFragment fragment) {
            fragment.googlePlayServicesManager = (GooglePlayServicesManager) singletonCImpl.googlePlayServicesManagerProvider.get();
            return fragment;
        }

        private GoalSettingsLoadingFragment injectGoalSettingsLoadingFragment2(GoalSettingsLoadingFragment fragment) {
            fragment.logger = (Logger) singletonCImpl.loggerProvider.get();
            return fragment;
        }

        private GroupMeditationBasecampFragment injectGroupMeditationBasecampFragment2(GroupMeditationBasecampFragment fragment) {
            fragment.notificationManager = (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get();
            return fragment;
        }

        /**
         * The Flutter engine manager is taken straight from the singleton component, with no
         * Provider.get() call in between.
         */
        private HeadspaceFlutterFragment injectHeadspaceFlutterFragment2(HeadspaceFlutterFragment fragment) {
            fragment.flutterEngineManager = singletonCImpl.flutterEngineManager();
            return fragment;
        }

        private ModeFragment injectModeFragment2(ModeFragment fragment) {
            fragment.logger = (Logger) singletonCImpl.loggerProvider.get();
            // The mapper is constructed directly with no dependencies, one per injected fragment.
            fragment.topicModeModuleItemMapper = new TopicModeModuleItemMapper();
            // The getClass() result is never used. The call only throws NullPointerException when
            // upsellModule is null, so a missing module fails here, before UpsellNavigator is built. By
            // then logger and topicModeModuleItemMapper are already assigned, so the failure leaves the
            // fragment partly injected.
            upsellModule.getClass();
            // A fresh UpsellNavigator is created for each injection, so ModeFragment and
            // SubscriptionStatusFragment never share one. The same holds for two ModeFragment instances.
            fragment.upsellNavigator = new UpsellNavigator();
            fragment.featureLaunchService = singletonCImpl.hSFeatureLaunchService();
            // The provider's value is cast to MediaSource.Factory here. If a different type is bound to
            // that provider, the mismatch shows up as a ClassCastException when the fragment is
            // injected, not earlier.
            fragment.mediaSourceFactory = (MediaSource.Factory) singletonCImpl.defaultMediaSourceFactoryProvider.get();
            // The drawer provider comes from the activity component, so it belongs to the activity
            // hosting this fragment rather than to the application.
            fragment.drawerProvider = activityCImpl.drawerProvider();
            DynamicFontManager manager = (DynamicFontManager) singletonCImpl.dynamicFontManagerProvider.get();
            return fragment;
        }

        private SubscriptionCancellationStepsFragment injectSubscriptionCancellationStepsFragment2(SubscriptionCancellationStepsFragment fragment) {
            fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(singletonCImpl.splashModule);
            return fragment;
        }

        private SubscriptionCancellationWelcomeBackFragment injectSubscriptionCancellationWelcomeBackFragment2(SubscriptionCancellationWelcomeBackFragment fragment) {
            fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(singletonCImpl.splashModule);
            return fragment;
        }

        private SubscriptionStatusFragment injectSubscriptionStatusFragment2(SubscriptionStatusFragment fragment) {
            // This is the same null guard as in injectModeFragment2. A null upsellModule throws here,
            // before upsellNavigator is assigned, even though UpsellNavigator is built without reading
            // the module.
            upsellModule.getClass();
            fragment.upsellNavigator = new UpsellNavigator();
            return fragment;
        }

        private SurveyResultDetailsDialogFragment injectSurveyResultDetailsDialogFragment2(SurveyResultDetailsDialogFragment fragment) {
            // getWebPageProvider returns a provider, so get() is called and its result cast. A wrongly
            // typed binding fails here with ClassCastException.
            fragment.webPageProvider = (WebPageProvider) singletonCImpl.webPageProvider.get();
            return fragment;
        }

        private YourMindFragment injectYourMindFragment2(YourMindFragment fragment) {
            fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(singletonCImpl.splashModule);
            return fragment;
        }

        private YoureInFragment injectYoureInFragment2(YoureInFragment fragment) {
            fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(singletonCImpl.splashModule);
            return fragment;
        }

        /**
         * This builds a new delegate on every call, so each AudioPlayerFragment gets its own instance.
         * Only the TimeUtils inside it comes from the singleton component.
         */
        private PlayerScrubberAccessibilityDelegate playerScrubberAccessibilityDelegate() {
            return new PlayerScrubberAccessibilityDelegate((TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each empty inject method means this component sets no fields on that fragment. The override
         * is still required because FragmentC declares it. A fragment that gains an injected field
         * needs its assignment added to its method here, since nothing else in this component sets it.
         */
        @Override
        public void injectAccessibilityFragment(AccessibilityFragment fragment) {
        }

        @Override
        public void injectAccountDeleteFragment(AccountDeleteFragment fragment) {
        }

        @Override
        public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {
            injectAccountDetailsFragment2(fragment);
        }

        @Override
        public void injectAffirmativeConsentWelcomeFragment(AffirmativeConsentWelcomeFragment fragment) {
        }

        @Override
        public void injectAudioPlayerFragment(AudioPlayerFragment fragment) {
            injectAudioPlayerFragment2(fragment);
        }

        @Override
        public void injectCancellationValuePropPageFragment(CancellationValuePropPageFragment fragment) {
        }

        @Override
        public void injectCareHostFragment(CareHostFragment fragment) {
        }

        @Override
        public void injectCareLandingFragment(CareLandingFragment fragment) {
        }

        @Override
        public void injectChallengeErrorDialogFragment(ChallengeErrorDialogFragment fragment) {
        }

        @Override
        public void injectChallengeJoinDialogFragment(ChallengeJoinDialogFragment fragment) {
        }

        @Override
        public void injectCommunityGuidelinesFragment(CommunityGuidelinesFragment fragment) {
        }

        @Override
        public void injectComposeStoreFragment(ComposeStoreFragment fragment) {
        }

        @Override
        public void injectCtaDialogFragment(CtaDialogFragment fragment) {
        }

        @Override
        public void injectD2CSubscriptionDetailsFragment(D2CSubscriptionDetailsFragment fragment) {
        }

        @Override
        public void injectDeferredSignUpFragment(DeferredSignUpFragment fragment) {
        }

        @Override
        public void injectDirectToPlayLoadingDialogFragment(DirectToPlayLoadingDialogFragment fragment) {
        }

        @Override
        public void injectDiscountFragment(DiscountFragment fragment) {
        }

        @Override
        public void injectDiscussionFragment(DiscussionFragment fragment) {
        }

        @Override
        public void injectDownloadsFragment(DownloadsFragment fragment) {
        }

        @Override
        public void injectEditEmailFragment(EditEmailFragment fragment) {
            injectEditEmailFragment2(fragment);
        }

        @Override
        public void injectEditFieldFragment(EditFieldFragment fragment) {
        }

        @Override
        public void injectExploreFragment(ExploreFragment fragment) {
            injectExploreFragment2(fragment);
        }

        @Override
        public void injectForceUpgradeFragment(ForceUpgradeFragment fragment) {
            injectForceUpgradeFragment2(fragment);
        }

        @Override
        public void injectGdprFragment(GdprFragment fragment) {
        }

        @Override
        public void injectGoalSettingsLoadingFragment(GoalSettingsLoadingFragment fragment) {
            injectGoalSettingsLoadingFragment2(fragment);
        }

        @Override
        public void injectGoalSettingsReflectionFragment(GoalSettingsReflectionFragment fragment) {
        }

        @Override
        public void injectGoalSettingsReminderFragment(GoalSettingsReminderFragment fragment) {
        }

        @Override
        public void injectGoalSettingsReminderToggleFragment(GoalSettingsReminderToggleFragment fragment) {
        }

        @Override
        public void injectGoalSettingsSelectionFragment(GoalSettingsSelectionFragment fragment) {
        }

        @Override
        public void injectGoalSettingsSummaryFragment(GoalSettingsSummaryFragment fragment) {
        }

        @Override
        public void injectGoogleFitFragment(GoogleFitFragment fragment) {
        }

        @Override
        public void injectGroupMeditationBasecampFragment(GroupMeditationBasecampFragment fragment) {
            injectGroupMeditationBasecampFragment2(fragment);
        }

        @Override
        public void injectGroupMeditationPlayerFragment(GroupMeditationPlayerFragment fragment) {
        }

        @Override
        public void injectGroupMeditationReactionsFragment(GroupMeditationReactionsFragment fragment) {
        }

        @Override
        public void injectHeadspaceFlutterFragment(HeadspaceFlutterFragment fragment) {
            injectHeadspaceFlutterFragment2(fragment);
        }

        // The Flutter main tab's container and pages have no injected fields (their view models come
        // from the Hilt view model factory).
        @Override
        public void injectFlutterMainTabContainerFragment(com.dravivan.android.flutter.FlutterMainTabContainerFragment fragment) {
        }

        @Override
        public void injectTodayFlutterFragment(com.dravivan.android.mode.fluttertoday.TodayFlutterFragment fragment) {
        }

        @Override
        public void injectExploreFlutterFragment(com.dravivan.android.mode.flutterexplore.ExploreFlutterFragment fragment) {
        }

        @Override
        public void injectProfileFlutterFragment(com.dravivan.android.profilehost.flutterprofile.ProfileFlutterFragment fragment) {
        }

        @Override
        public void injectBuddiesFragment(com.dravivan.android.profilehost.buddies.BuddiesFragment fragment) {
        }

        @Override
        public void injectImageDialogFragment(ImageDialogFragment fragment) {
        }

        @Override
        public void injectJourneyDetailFragment(JourneyDetailFragment fragment) {
        }

        @Override
        public void injectJourneyFragment(JourneyFragment fragment) {
        }

        @Override
        public void injectLanguagePreferenceFragment(LanguagePreferenceFragment fragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
        }

        @Override
        public void injectM2aConfirmationFragment(M2aConfirmationFragment fragment) {
        }

        @Override
        public void injectM2aUpsellFragment(M2aUpsellFragment fragment) {
        }

        @Override
        public void injectMeditationRemindersFragment(MeditationRemindersFragment fragment) {
        }

        @Override
        public void injectMfaFragment(MfaFragment fragment) {
        }

        @Override
        public void injectMindfulMomentsFragment(MindfulMomentsFragment fragment) {
        }

        @Override
        public void injectModeFragment(ModeFragment fragment) {
            injectModeFragment2(fragment);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment fragment) {
        }

        @Override
        public void injectOptInNotificationsFragment(OptInNotificationsFragment fragment) {
        }

        @Override
        public void injectPaymentInfoFragment(PaymentInfoFragment fragment) {
        }

        @Override
        public void injectPaymentMethodFragment(PaymentMethodFragment fragment) {
        }

        @Override
        public void injectPersonalDetailsFragment(PersonalDetailsFragment fragment) {
        }

        @Override
        public void injectPlayerLoadingFragment(PlayerLoadingFragment fragment) {
        }

        @Override
        public void injectPlayerStatsCardFragment(PlayerStatsCardFragment fragment) {
        }

        @Override
        public void injectPostContentCompleteReflectionQuestionnaireFragment(PostContentCompleteReflectionQuestionnaireFragment fragment) {
        }

        @Override
        public void injectPostContentCompleteReflectionRewardFragment(PostContentCompleteReflectionRewardFragment fragment) {
        }

        @Override
        public void injectPostContentCompleteReflectionTitleFragment(PostContentCompleteReflectionTitleFragment fragment) {
        }

        @Override
        public void injectPostCreationFragment(PostCreationFragment fragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
        }

        @Override
        public void injectProfileHostFragment(ProfileHostFragment fragment) {
        }

        @Override
        public void injectProfileModularFragment(ProfileModularFragment fragment) {
        }

        @Override
        public void injectPurchaseCompleteFragment(PurchaseCompleteFragment fragment) {
        }

        /**
         * The three parents are stored in fixed order from outermost to innermost: singleton, then
         * activity-retained, then activity. The only module kept is the one the builder supplies.
         */
        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                UpsellModule upsellModuleParam, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.upsellModule = upsellModuleParam;
        }

        /**
         * An empty body means nothing is set on this fragment. The override still has to exist because
         * the parent component declares it.
         */
        @Override
        public void injectStressProgramSurveyInterstitialFragment(
                StressProgramSurveyInterstitialFragment stressProgramSurveyInterstitialFragment) {
        }

        @Override
        public void injectStressProgramSurveyQuestionFragment(
                StressProgramSurveyQuestionFragment stressProgramSurveyQuestionFragment) {
        }

        @Override
        public void injectStressProgramSurveyRatingFragment(
                StressProgramSurveyRatingFragment stressProgramSurveyRatingFragment) {
        }

        @Override
        public void injectStressProgramWeeklyRecapFragment(
                StressProgramWeeklyRecapFragment stressProgramWeeklyRecapFragment) {
        }

        @Override
        public void injectSubscriptionCancellationFeedbackFragment(
                SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment) {
        }

        @Override
        public void injectSubscriptionCancellationReasonsFragment(
                SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment) {
        }

        @Override
        public void injectSubscriptionCancellationStepsFragment(
                SubscriptionCancellationStepsFragment subscriptionCancellationStepsFragment) {
            // The members for this fragment are set in injectSubscriptionCancellationStepsFragment2.
            // This override only forwards the same instance to it.
            injectSubscriptionCancellationStepsFragment2(subscriptionCancellationStepsFragment);
        }

        @Override
        public void injectSubscriptionCancellationWelcomeBackFragment(
                SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment) {
            // This forwards to the numbered overload. The two names must stay distinct so that the
            // overload is not resolved back to this method.
            injectSubscriptionCancellationWelcomeBackFragment2(subscriptionCancellationWelcomeBackFragment);
        }

        @Override
        public void injectSubscriptionCancellationValuePropFragment(
                SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment) {
        }

        @Override
        public void injectSurveyAlertDialogFragment(
                SurveyAlertDialogFragment surveyAlertDialogFragment) {
        }

        @Override
        public void injectSurveyErrorDialogFragment(
                SurveyErrorDialogFragment surveyErrorDialogFragment) {
        }

        @Override
        public void injectSurveySingleChoiceFragment(
                SurveySingleChoiceFragment surveySingleChoiceFragment) {
        }

        @Override
        public void injectSurveyFragment(SurveyFragment surveyFragment) {
        }

        @Override
        public void injectSurveyOnboardingDialogFragment(
                SurveyOnboardingDialogFragment surveyOnboardingDialogFragment) {
        }

        @Override
        public void injectYourMindFragment(YourMindFragment yourMindFragment) {
            // This forwards to injectYourMindFragment2, where the members are actually assigned.
            injectYourMindFragment2(yourMindFragment);
        }

        @Override
        public void injectYoureInFragment(YoureInFragment youreInFragment) {
            // This forwards to injectYoureInFragment2, which takes the same fragment instance.
            injectYoureInFragment2(youreInFragment);
        }

        @Override
        public void injectSurveyResultFragment(SurveyResultFragment surveyResultFragment) {
        }

        @Override
        public void injectSubscriptionStatusFragment(
                SubscriptionStatusFragment subscriptionStatusFragment) {
            // This forwards to injectSubscriptionStatusFragment2.
            injectSubscriptionStatusFragment2(subscriptionStatusFragment);
        }

        @Override
        public void injectSurveyNoteFragment(SurveyNoteFragment surveyNoteFragment) {
        }

        @Override
        public void injectSurveyResultDetailsDialogFragment(
                SurveyResultDetailsDialogFragment surveyResultDetailsDialogFragment) {
            // This forwards to injectSurveyResultDetailsDialogFragment2.
            injectSurveyResultDetailsDialogFragment2(surveyResultDetailsDialogFragment);
        }

        @Override
        public void injectUnlinkFacebookFragment(UnlinkFacebookFragment unlinkFacebookFragment) {
        }

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
        }

        @Override
        public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
        }

        @Override
        public void injectUnsupportedLanguageDialogFragment(
                UnsupportedLanguageDialogFragment unsupportedLanguageDialogFragment) {
        }

        @Override
        public void injectTeaserFragment(TeaserFragment teaserFragment) {
        }

        @Override
        public void injectReasonFragment(ReasonFragment reasonFragment) {
        }

        @Override
        public void injectSignUpFragment(SignUpFragment signUpFragment) {
        }

        @Override
        public void injectValuePropFragment(ValuePropFragment valuePropFragment) {
        }

        @Override
        public void injectValuePropPageFragment(ValuePropPageFragment valuePropPageFragment) {
        }

        @Override
        public void injectOrgLookupFragment(OrgLookupFragment orgLookupFragment) {
        }

        @Override
        public void injectBenefitEntryFragment(BenefitEntryFragment benefitEntryFragment) {
        }

        @Override
        public void injectBenefitEmailFragment(BenefitEmailFragment benefitEmailFragment) {
        }

        @Override
        public void injectBenefitConfirmationFragment(BenefitConfirmationFragment benefitConfirmationFragment) {
        }

        @Override
        public void injectSsoSelectFlowFragment(SsoSelectFlowFragment ssoSelectFlowFragment) {
        }

        @Override
        public void injectSsoAccountLinkingQuestionFragment(
                SsoAccountLinkingQuestionFragment ssoAccountLinkingQuestionFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectRecommendationsFragment(RecommendationsFragment recommendationsFragment) {
        }

        @Override
        public void injectWakeUpRemindersFragment(WakeUpRemindersFragment wakeUpRemindersFragment) {
        }

        @Override
        public void injectSimpleDialogFragment(SimpleDialogFragment simpleDialogFragment) {
        }

        @Override
        public void injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
        }

        @Override
        public void injectRedirectContentShareFragment(
                RedirectContentShareFragment redirectContentShareFragment) {
        }

        @Override
        public void injectStatsFragment(StatsFragment statsFragment) {
        }

        @Override
        public void injectSettingsFeatureHostFragment(
                SettingsFeatureHostFragment settingsFeatureHostFragment) {
        }

        @Override
        public void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
        }

        @Override
        public void injectWakeUpPlayerFragment(WakeUpPlayerFragment wakeUpPlayerFragment) {
        }

        @Override
        public void injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment wakeUpPlayerItemFragment) {
        }

        @Override
        public void injectSleepcastPlayerFragment(SleepcastPlayerFragment sleepcastPlayerFragment) {
        }

        @Override
        public void injectReferralsFragment(ReferralsFragment referralsFragment) {
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
        }

        @Override
        public void injectSearchHostFragment(SearchHostFragment searchHostFragment) {
        }

        @Override
        public void injectThreadFragment(ThreadFragment threadFragment) {
        }

        @Override
        public void injectTodayFragment(TodayFragment todayFragment) {
        }

        @Override
        public void injectTodayBottomDrawerFragment(TodayBottomDrawerFragment todayBottomDrawerFragment) {
        }

        /**
         * A new builder is returned on every call. It carries this fragment component as the parent,
         * so each view component made from it sits under this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
     * This is a view component nested under a fragment. It holds all four ancestors, so it can reach
     * anything from the singleton scope down to the fragment scope.
     */
    public static final class ViewWithFragmentCImpl extends HiltApp_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Each build() call creates a new FragmentCImpl from the fragment last passed in. Calling
     * fragment() again replaces that value for later builds.
     */
    public static final class FragmentCBuilder implements HiltApp_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment fails here with NullPointerException, before build() is ever called.
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.FragmentC build() {
            // The setter already rejects null, so this check fails only when fragment() was never
            // called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // A new UpsellModule is created on each build. Module state is therefore never shared
            // between two fragment components.
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new UpsellModule(), fragment);
        }
    }

    /**
     * This builder differs from ViewCBuilder only because it also keeps a fragment parent. Views
     * built here are scoped under that fragment rather than directly under the activity.
     */
    public static final class ViewWithFragmentCBuilder implements HiltApp_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // A null view is rejected at the moment it is set, not when the component is built.
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ViewWithFragmentC build() {
            // This check fails only if view() was never called, because null cannot get past the setter.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * This builder has no fragment parent, so view components built here can reach activity scope
     * and above but nothing fragment-scoped.
     */
    public static final class ViewCBuilder implements HiltApp_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * This builder needs two inputs. Both setters must be called before build(), in either order.
     */
    public static final class ViewModelCBuilder implements HiltApp_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected immediately with NullPointerException.
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ViewModelC build() {
            // The checks run in this order. When neither input was set, the failure names
            // SavedStateHandle, not ViewModelLifecycle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Every build() creates new instances of all seven modules. Two ViewModel components never
            // share module state, even when they have the same parents.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new HintProviderModule(), new JourneyDetailModule(), new PlayerModule(), new StressProgramSurveyInterstitialModule(), new StressProgramSurveyQuestionModule(), new StressProgramSurveyRatingModule(), new StressProgramWeeklyReflectionViewModelsModule(), savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * The activity component sits below the activity-retained component and receives both parents at
     * construction.
     */
    public static final class ActivityCBuilder implements HiltApp_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null activity fails here and leaves any previously set activity unchanged.
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ActivityC build() {
            // The setter already rejects null, so this check fails only when activity() was never
            // called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Both navigation modules are created anew for each activity component built.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AuthNavigationModule(), new MainNavigationModule(), activity);
        }
    }

    /**
     * The activity-retained component is created directly under the singleton. Its single required
     * input is the SavedStateHandleHolder value.
     */
    public static final class ActivityRetainedCBuilder implements HiltApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder holderArgs) {
            // The field holds the SavedStateHandleHolder passed in.
            // Null is rejected here.
            this.savedStateHandleHolder = Objects.requireNonNull(holderArgs);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ActivityRetainedC build() {
            // This check fails only when savedStateHandleHolder() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // A new StressProgramWeeklyReflectionModule is created for each activity-retained component.
            return new ActivityRetainedCImpl(singletonCImpl, new StressProgramWeeklyReflectionModule(), savedStateHandleHolder);
        }
    }

    /**
     * Service components take only the singleton as parent. Nothing scoped to an activity or
     * fragment is reachable from them.
     */
    public static final class ServiceCBuilder implements HiltApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null service fails here with NullPointerException.
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ServiceC build() {
            // The setter already rejects null, so this check fails only when service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // No modules are passed. A service component receives just its parent and the service.
            return new ServiceCImpl(singletonCImpl, service);
        }
    }
}
