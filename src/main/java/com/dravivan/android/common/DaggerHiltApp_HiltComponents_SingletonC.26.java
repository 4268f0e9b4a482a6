package com.dravivan.android.common;

import unnamed.yh5;

public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Static nested class, so it holds no reference to an enclosing
   * DaggerHiltApp_HiltComponents_SingletonC instance and can be created without one.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * Static, so it does not capture an enclosing ViewModelCImpl instance. get() chooses its
     * branch from id alone.
     */
    public static final class SwitchingProvider<T> implements yh5<T> {
      /**
       * Final, so every get() on one provider goes down the same branch for the life of the
       * instance. Two providers with equal ids route to the same factory method.
       */
      private final int id;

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

    }
  }
}
