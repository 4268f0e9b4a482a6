package com.dravivan.android.common;

import androidx.lifecycle.n;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.care.host.CareHostActivityViewModel;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.community.CommunityActivityViewModel;
import com.dravivan.android.community.ban.CommunityBanViewModel;
import com.dravivan.android.community.discussion.DiscussionViewModel;
import com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.feature.care.landing.CareLandingViewModel;
import com.dravivan.android.feature.settings.accessibility.AccessibilityViewModel;
import com.dravivan.android.feature.settings.account.AccountDetailsViewModel;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteViewModel;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostViewModel;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.goal.GoalHostViewModel;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionViewModel;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderViewModel;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleViewModel;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionViewModel;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryViewModel;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivityViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationPostMeditationViewModel;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.storehost.store.ComposeStoreViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.AnalyticsModule;
import unnamed.ConsentFlowModule;
import unnamed.DatabaseModule;
import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MapFactory;
import unnamed.NavigationModule;
import unnamed.NetworkModule;
import unnamed.PreferencesModule;
import unnamed.SingletonModule;
import unnamed.SizeChecks;
import unnamed.ViewModelInstance;

/**
 * Outer holder for the app-wide Hilt component. The part here is its nested view-model component,
 * which maps each view-model class to the provider that creates it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * One instance serves a single view-model scope. It is tied to the singleton and
     * activity-retained parent components it was built with. Its main job here is
     * getHiltViewModelMap, which Hilt's view-model factory uses to find a provider by class.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
        /**
         * A reference to this same object, kept in a field so it can be passed to each
         * SwitchingProvider together with the two parent components.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * The parent components are final and set once. Providers in this scope reach shared
         * bindings through them, so they must be non-null by the time any provider is used.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * These provider fields are not final, so each is null until it is assigned. Every
         * provider named in getHiltViewModelMap must be set before that method runs, because
         * Guava's ImmutableMap rejects null values and the call would throw.
         */
        private DependencyProvider<AccessibilityViewModel> accessibilityViewModelProvider;
        private DependencyProvider<AccountDeleteViewModel> accountDeleteViewModelProvider;
        private DependencyProvider<AccountDetailsViewModel> accountDetailsViewModelProvider;
        private DependencyProvider<ActivityHistoryViewModel> activityHistoryViewModelProvider;
        private DependencyProvider<AffirmativeConsentWelcomeViewModel> affirmativeConsentWelcomeViewModelProvider;
        private DependencyProvider<AudioPlayerViewModel> audioPlayerViewModelProvider;
        private DependencyProvider<AuthViewModel> authViewModelProvider;
        private DependencyProvider<BlueSkyExerciseViewModel> blueSkyExerciseViewModelProvider;
        private DependencyProvider<BlueSkyRecommendationViewModel> blueSkyRecommendationViewModelProvider;
        private DependencyProvider<BlueSkyReflectionViewModel> blueSkyReflectionViewModelProvider;
        private DependencyProvider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;
        private DependencyProvider<CancellationValuePropViewModel> cancellationValuePropViewModelProvider;
        private DependencyProvider<CareHostActivityViewModel> careHostActivityViewModelProvider;
        private DependencyProvider<CareLandingViewModel> careLandingViewModelProvider;
        private DependencyProvider<ChallengeDashboardViewModel> challengeDashboardViewModelProvider;
        private DependencyProvider<ChallengeErrorViewModel> challengeErrorViewModelProvider;
        private DependencyProvider<ChallengeJoinViewModel> challengeJoinViewModelProvider;
        private DependencyProvider<CommunityActivityViewModel> communityActivityViewModelProvider;
        private DependencyProvider<CommunityBanViewModel> communityBanViewModelProvider;
        private DependencyProvider<CommunityGuidelinesViewModel> communityGuidelinesViewModelProvider;
        private DependencyProvider<ComposeStoreViewModel> composeStoreViewModelProvider;
        private DependencyProvider<ContentInfoViewModel> contentInfoViewModelProvider;
        private DependencyProvider<CtaDialogViewModel> ctaDialogViewModelProvider;
        private DependencyProvider<D2CSubscriptionDetailsViewModel> d2CSubscriptionDetailsViewModelProvider;
        private DependencyProvider<DeferredSignUpViewModel> deferredSignUpViewModelProvider;
        private DependencyProvider<DirectToPlayLoadingViewModel> directToPlayLoadingViewModelProvider;
        private DependencyProvider<DiscountViewModel> discountViewModelProvider;
        private DependencyProvider<DiscussionViewModel> discussionViewModelProvider;
        private DependencyProvider<DownloadsViewModel> downloadsViewModelProvider;
        private DependencyProvider<EditEmailViewModel> editEmailViewModelProvider;
        private DependencyProvider<EditFieldViewModel> editFieldViewModelProvider;
        private DependencyProvider<EncouragementExpandedViewModel> encouragementExpandedViewModelProvider;
        private DependencyProvider<ExploreViewModel> exploreViewModelProvider;
        private DependencyProvider<FamilyPlanViewModel> familyPlanViewModelProvider;
        private DependencyProvider<ForceUpgradeViewModel> forceUpgradeViewModelProvider;
        private DependencyProvider<GdprViewModel> gdprViewModelProvider;
        private DependencyProvider<GoalHostViewModel> goalHostViewModelProvider;
        private DependencyProvider<GoalSettingsLoadingViewModel> goalSettingsLoadingViewModelProvider;
        private DependencyProvider<GoalSettingsReflectionViewModel> goalSettingsReflectionViewModelProvider;
        private DependencyProvider<GoalSettingsReminderToggleViewModel> goalSettingsReminderToggleViewModelProvider;
        private DependencyProvider<GoalSettingsReminderViewModel> goalSettingsReminderViewModelProvider;
        private DependencyProvider<GoalSettingsSelectionViewModel> goalSettingsSelectionViewModelProvider;
        private DependencyProvider<GoalSettingsSummaryViewModel> goalSettingsSummaryViewModelProvider;
        private DependencyProvider<GoogleFitViewModel> googleFitViewModelProvider;
        private DependencyProvider<GroupMeditationBasecampActivityViewModel> groupMeditationBasecampActivityViewModelProvider;
        private DependencyProvider<GroupMeditationBasecampViewModel> groupMeditationBasecampViewModelProvider;
        private DependencyProvider<GroupMeditationPlayerViewModel> groupMeditationPlayerViewModelProvider;
        private DependencyProvider<GroupMeditationPostMeditationViewModel> groupMeditationPostMeditationViewModelProvider;
        private DependencyProvider<GroupMeditationReactionsViewModel> groupMeditationReactionsViewModelProvider;
        private DependencyProvider<GuestPassViewModel> guestPassViewModelProvider;
        private DependencyProvider<GuidedProgramSessionViewModel> guidedProgramSessionViewModelProvider;
        private DependencyProvider<HeadspaceFlutterHostViewModel> headspaceFlutterHostViewModelProvider;
        private DependencyProvider<ImageDialogViewModel> imageDialogViewModelProvider;
        private DependencyProvider<JourneyDetailNoPaginationViewModel> journeyDetailNoPaginationViewModelProvider;
        private DependencyProvider<JourneyDetailViewModel> journeyDetailViewModelProvider;
        private DependencyProvider<JourneyViewModel> journeyViewModelProvider;

        // Delegates to the main constructor; the trailing int is not used.
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ConsentFlowModule consentFlowModuleParam,
                JourneyDetailModule journeyDetailModuleParam,
                SingletonModule singletonModuleParam,
                NetworkModule networkModuleParam,
                DatabaseModule databaseModuleParam,
                PreferencesModule preferencesModuleParam,
                AnalyticsModule analyticsModuleParam,
                n savedStateHandleParam, NavigationModule navigationModuleParam, int ignored) {
            // Arguments are forwarded in the same order as the main constructor's parameters,
            // minus the int. Keep the two lists in step when a module is added or removed.
            this(singletonCImpl, activityRetainedCImpl, consentFlowModuleParam, journeyDetailModuleParam,
                    singletonModuleParam, networkModuleParam, databaseModuleParam, preferencesModuleParam,
                    analyticsModuleParam, savedStateHandleParam, navigationModuleParam);
        }

        /**
         * Every call builds a new immutable map and a new MapFactory around it. The provider
         * objects inside are the same each time, so two calls give equal contents but different
         * map objects.
         */
        @Override
        public Map<Class<?>, InstanceProvider<ViewModelInstance>> getHiltViewModelMap() {
            // 151 is the exact number of put calls below, one per view model. The same constant
            // sizes the builder, so change both together when a view model is added or removed.
            SizeChecks.checkNonnegative(151, "expectedSize");
            // The builder has a raw type, so the compiler does not check that a key and its
            // provider name the same view model. The pairing depends only on the matching names in
            // each put.
            ImmutableMap.Builder builder = new ImmutableMap.Builder<>(151);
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
            // Passing true to build makes Guava throw on duplicate keys. A view model registered
            // twice stops the whole map from being built, rather than one entry silently replacing
            // the other.
            return new MapFactory<>(builder.build(true));
        }

        /**
         * All view-model providers in this component can use this one class. Each instance carries
         * references to all three component levels plus an int id, and all four are final, so a
         * provider stays bound to one component instance and one id for its whole life.
         */
        public static final class SwitchingProvider<T> implements DependencyProvider<T> {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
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
        }
    }
}
