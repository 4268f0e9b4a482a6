package com.dravivan.android.common;

import com.dravivan.android.auth.AuthViewModel_HiltModules;
import com.dravivan.android.auth.mfa.MfaViewModel_HiltModules;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel_HiltModules;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel_HiltModules;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel_HiltModules;
import com.dravivan.android.auth.ui.login.LoginViewModel_HiltModules;
import com.dravivan.android.auth.ui.signup.SignUpViewModel_HiltModules;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel_HiltModules;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel_HiltModules;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel_HiltModules;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel_HiltModules;
import com.dravivan.android.contentinfo.ContentInfoViewModel_HiltModules;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel_HiltModules;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel_HiltModules;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel_HiltModules;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel_HiltModules;
import com.dravivan.android.core.common.web.WebViewViewModel_HiltModules;
import com.dravivan.android.profilehost.ProfileHostViewModel_HiltModules;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel_HiltModules;
import com.dravivan.android.profilehost.journey.JourneyViewModel_HiltModules;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel_HiltModules;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel_HiltModules;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel_HiltModules;
import com.dravivan.android.profilehost.profile.ProfileViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel_HiltModules;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel_HiltModules;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel_HiltModules;
import com.dravivan.android.profilehost.stats.StatsViewModel_HiltModules;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel_HiltModules;
import com.dravivan.android.splash.SplashViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.ImmutableMapView;

/**
 * Final, and its only member is a static nested class, so no member here needs an instance of it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Static nested, so it carries no hidden reference to an enclosing
   * DaggerHiltApp_HiltComponents_SingletonC instance. Final, so getViewModelKeys cannot be
   * overridden again by a subclass.
   */
  public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {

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
        LazyClassKeyProvider.com_dravivan_android_feature_settings_account_edit_subscription_cancellation_discount_yourein_YoureInViewModel, Boolean.TRUE)
      .build();
      // The map built above has String keys, while this override declares Map<Class<?>, Boolean>.
      // ImmutableMapView is where the two key types meet, so a change to the key type of the
      // builder has to be matched here. The builder result is immutable, so no entry can be added
      // or removed after build(). Every view model this method reports must therefore appear as a
      // put above.
      return new ImmutableMapView<>(viewModelKeys);
    }
  }
}
