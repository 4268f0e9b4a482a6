package com.dravivan.android.common;

import android.app.Activity;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthNavigationModule;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.care.host.CareHostActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.community.CommunityActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostActivity;
import com.dravivan.android.goal.GoalHostActivity;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostActivity;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.mode.ModeActivity;
import com.dravivan.android.notificationinbox.NotificationInboxActivity;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayActivity;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.stress.commitment.StressProgramCommitmentActivity;
import com.dravivan.android.stress.overview.StressProgramOverviewActivity;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostActivity;
import com.dravivan.android.topic.ui.TopicActivity;
import unnamed.MainNavigationModule;
import unnamed.ViewComponentBuilder;

/**
 * Outer holder for the singleton graph. Only the activity-level component is listed here; it
 * reaches singleton bindings through the reference it keeps.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Activity-level component. It builds no state of its own; every injection goes through the
   * singleton and retained components it is given, so it must not outlive the activity it was made
   * for.
   */
  public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    /**
     * Parent component for application-wide bindings. Activity injections that need singletons
     * read them through this reference.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component whose bindings outlive a single activity instance. Injections here must use
     * it rather than make their own copies, or retained state would be lost.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Module instance handed in at construction and held for the life of this component. It is
     * never replaced, so every injection in this activity sees the same one.
     */
    private final AuthNavigationModule authNavigationModule;

    /**
     * Same rule as the module above: one instance per component, fixed at construction.
     */
    private final MainNavigationModule mainNavigationModule;

    /**
     * Self reference handed to child builders, so a view component can reach its activity-level
     * parent. It is set in the field initializer, so it is already valid while the constructor
     * runs.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Private, so only the enclosing holder can create this component. All four references must be
     * non-null for the injections to work, and none of them can be swapped after creation.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AuthNavigationModule authNavigationModule,
        MainNavigationModule mainNavigationModule, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authNavigationModule = authNavigationModule;
      this.mainNavigationModule = mainNavigationModule;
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
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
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

      static String com_dravivan_android_feature_settings_details_PersonalDetailsViewModel = "com.dravivan.android.feature.settings.details.PersonalDetailsViewModel";

      static String com_dravivan_android_contentinfo_directtoplayloading_DirectToPlayLoadingViewModel = "com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel";

      static String com_dravivan_android_feature_settings_payment_info_PaymentInfoViewModel = "com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel";

      static String com_dravivan_android_goal_goalloading_GoalSettingsLoadingViewModel = "com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel";

      static String com_dravivan_android_feature_settings_SettingsFeatureHostViewModel = "com.dravivan.android.feature.settings.SettingsFeatureHostViewModel";

      static String com_dravivan_android_auth_ui_deferred_DeferredSignUpViewModel = "com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel";

      static String com_dravivan_android_community_guidelines_CommunityGuidelinesViewModel = "com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel";

      static String com_dravivan_android_feature_care_landing_CareLandingViewModel = "com.dravivan.android.feature.care.landing.CareLandingViewModel";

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
    }
  }
}
