/*
 * Turns layout ids and layout tag strings into data binding objects. Through layoutIdMap a layout
 * id becomes a dense number from 1 to 253. getDataBinder splits that number into blocks of fifty
 * with (n - 1) / 50 and sends each block to a switch. The switch compares the root view's tag with
 * that layout's tag strings and builds the matching binding, or throws when none matches. Layouts
 * with a land, sw360dp or night folder share one number, and the tag picks their binding class;
 * getLayoutId maps a tag back to a layout id.
 */
package com.dravivan.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.core.common.widget.HeadspaceEditText;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.button.HeadspaceSecondaryButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dravivan.android.databinding.ActiveRunStreakBinding;
import com.dravivan.android.databinding.ActivityAuthBinding;
import com.dravivan.android.databinding.ActivityBasecampGroupMeditationBinding;
import com.dravivan.android.databinding.ActivityBlueSkyExerciseBinding;
import com.dravivan.android.databinding.ActivityBlueSkyRecommendationBinding;
import com.dravivan.android.databinding.ActivityBlueSkyReflectionBinding;
import com.dravivan.android.databinding.ActivityCareHostBinding;
import com.dravivan.android.databinding.ActivityChallengeBinding;
import com.dravivan.android.databinding.ActivityCommunityBinding;
import com.dravivan.android.databinding.ActivityComposeWebviewBinding;
import com.dravivan.android.databinding.ActivityContentInfoBinding;
import com.dravivan.android.databinding.ActivityEncouragementExpandedBinding;
import com.dravivan.android.databinding.ActivityFlutterMainTabBinding;
import com.dravivan.android.databinding.ActivityHeadspaceFlutterHostBinding;
import com.dravivan.android.databinding.ActivityHostGoalBinding;
import com.dravivan.android.databinding.ActivityHostPostContentCompleteReflectionBinding;
import com.dravivan.android.databinding.ActivityHostQuestionnaireBinding;
import com.dravivan.android.databinding.ActivityHostStressProgramWeeklyReflectionBinding;
import com.dravivan.android.databinding.ActivityM2aHostBinding;
import com.dravivan.android.databinding.ActivityMindfulMessagesBinding;
import com.dravivan.android.databinding.ActivityModeBinding;
import com.dravivan.android.databinding.ActivityNotificationInboxBinding;
import com.dravivan.android.databinding.ActivityPeopleMeditatingTodayBinding;
import com.dravivan.android.databinding.ActivityPlayerBinding;
import com.dravivan.android.databinding.ActivityRowContentTileBinding;
import com.dravivan.android.databinding.ActivitySearchHostBinding;
import com.dravivan.android.databinding.ActivitySessioncompletionExpandedBinding;
import com.dravivan.android.databinding.ActivitySettingsHostBinding;
import com.dravivan.android.databinding.ActivitySplashBinding;
import com.dravivan.android.databinding.ActivityStorehostBinding;
import com.dravivan.android.databinding.ActivityStressProgramCommitmentBinding;
import com.dravivan.android.databinding.ActivityStressProgramOverviewBinding;
import com.dravivan.android.databinding.ActivityTopicBinding;
import com.dravivan.android.databinding.ActivityVideoExpandedBinding;
import com.dravivan.android.databinding.AuthorModuleBinding;
import com.dravivan.android.databinding.BlueSkyRecommendationContentItemBinding;
import com.dravivan.android.databinding.BlueSkyRecommendationContentLoadingItemBinding;
import com.dravivan.android.databinding.BlueSkyRecommendationTextItemBinding;
import com.dravivan.android.databinding.BuddyNotificationItemBinding;
import com.dravivan.android.databinding.ChallengeFailedModuleBinding;
import com.dravivan.android.databinding.ChallengeHighlightItemBinding;
import com.dravivan.android.databinding.ChallengeInviteModuleBinding;
import com.dravivan.android.databinding.ChallengeMeditationModuleBinding;
import com.dravivan.android.databinding.ChallengeModuleBinding;
import com.dravivan.android.databinding.ChallengeProgressModuleBinding;
import com.dravivan.android.databinding.ChallengeProgressModuleSw360Binding;
import com.dravivan.android.databinding.ChallengeStatModuleBinding;
import com.dravivan.android.databinding.ChallengeSuccessModuleBinding;
import com.dravivan.android.databinding.ChallengeTipBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.dravivan.android.databinding.DialogChallengeErrorBinding;
import com.dravivan.android.databinding.DialogChallengeJoinBinding;
import com.dravivan.android.databinding.DialogFragmentDirectToPlayLoadingBinding;
import com.dravivan.android.databinding.DialogShareQuoteBinding;
import com.dravivan.android.databinding.DialogShareQuoteLandBinding;
import com.dravivan.android.databinding.DividerModuleBinding;
import com.dravivan.android.databinding.DownloadModuleBinding;
import com.dravivan.android.databinding.DrawerContentSettingsBinding;
import com.dravivan.android.databinding.DrawerGroupMeditationBinding;
import com.dravivan.android.databinding.DrawerGuideItemBinding;
import com.dravivan.android.databinding.DrawerGuideItemStackedBinding;
import com.dravivan.android.databinding.DrawerGuidesBinding;
import com.dravivan.android.databinding.DrawerGuidesEdhsBinding;
import com.dravivan.android.databinding.DrawerMeditationRemindersFrequencyBinding;
import com.dravivan.android.databinding.DrawerPlayerSettingsBinding;
import com.dravivan.android.databinding.DynamicPlaylistHeaderModuleBinding;
import com.dravivan.android.databinding.DynamicPlaylistSectionModuleBinding;
import com.dravivan.android.databinding.EdhsModuleBinding;
import com.dravivan.android.databinding.ExploreCollectionItemBinding;
import com.dravivan.android.databinding.ExploreModeButtonsRowBinding;
import com.dravivan.android.databinding.ExploreStressProgramItemBinding;
import com.dravivan.android.databinding.ExploreTopicItemBinding;
import com.dravivan.android.databinding.ExploreUpsellBannerBinding;
import com.dravivan.android.databinding.FeaturedRecentModuleBinding;
import com.dravivan.android.databinding.FragmentAudioPlayerBinding;
import com.dravivan.android.databinding.FragmentAudioPlayerLandBinding;
import com.dravivan.android.databinding.FragmentAudioPlayerV2Binding;
import com.dravivan.android.databinding.FragmentAudioPlayerV2LandBinding;
import com.dravivan.android.databinding.FragmentDeferredSignupBinding;
import com.dravivan.android.databinding.FragmentDownloadsContentStateBinding;
import com.dravivan.android.databinding.FragmentDownloadsEmptyStateBinding;
import com.dravivan.android.databinding.FragmentDownloadsSettingsBinding;
import com.dravivan.android.databinding.FragmentExploreBinding;
import com.dravivan.android.databinding.FragmentForceUpgradeBinding;
import com.dravivan.android.databinding.FragmentForgotPasswordBinding;
import com.dravivan.android.databinding.FragmentGdprBinding;
import com.dravivan.android.databinding.FragmentGoogleFitBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationDoneBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationDoneFaceliftBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationDoneReactionsBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationLiveBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationLiveFaceliftBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationLiveReactionsBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationWaitingBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationWaitingFaceliftBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationWaitingFaceliftLandBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationWaitingReactionsBinding;
import com.dravivan.android.databinding.FragmentGroupMeditationWaitingReactionsLandBinding;
import com.dravivan.android.databinding.FragmentJourneyBinding;
import com.dravivan.android.databinding.FragmentJourneyContentStateBinding;
import com.dravivan.android.databinding.FragmentJourneyEmptyStateBinding;
import com.dravivan.android.databinding.FragmentLanguagePreferenceBinding;
import com.dravivan.android.databinding.FragmentLoginBinding;
import com.dravivan.android.databinding.FragmentM2aConfirmationBinding;
import com.dravivan.android.databinding.FragmentM2aUpsellBinding;
import com.dravivan.android.databinding.FragmentMeditationRemindersBinding;
import com.dravivan.android.databinding.FragmentMfaBinding;
import com.dravivan.android.databinding.FragmentMindfulMomentsBinding;
import com.dravivan.android.databinding.FragmentModeBinding;
import com.dravivan.android.databinding.FragmentNotificationsListBinding;
import com.dravivan.android.databinding.FragmentPlayerLoadingBinding;
import com.dravivan.android.databinding.FragmentPlayerStatsStartBinding;
import com.dravivan.android.databinding.FragmentPlayerStatsStartLandBinding;
import com.dravivan.android.databinding.FragmentPostContentQuestionnaireBinding;
import com.dravivan.android.databinding.FragmentPostContentRewardBinding;
import com.dravivan.android.databinding.FragmentPostContentTitleBinding;
import com.dravivan.android.databinding.FragmentProfileBinding;
import com.dravivan.android.databinding.FragmentProfileHostBinding;
import com.dravivan.android.databinding.FragmentProfileModularBinding;
import com.dravivan.android.databinding.FragmentPurchaseCompleteBinding;
import com.dravivan.android.databinding.FragmentReasonBinding;
import com.dravivan.android.databinding.FragmentReferralsBinding;
import com.dravivan.android.databinding.FragmentSearchBinding;
import com.dravivan.android.databinding.FragmentSearchHostBinding;
import com.dravivan.android.databinding.FragmentSettingsBinding;
import com.dravivan.android.databinding.FragmentSignupBinding;
import com.dravivan.android.databinding.FragmentSleepcastPlayerBinding;
import com.dravivan.android.databinding.FragmentSsoAccountLinkingQuestionBinding;
import com.dravivan.android.databinding.FragmentSsoSelectFlowBinding;
import com.dravivan.android.databinding.FragmentStatsBinding;
import com.dravivan.android.databinding.FragmentStatsContentStateBinding;
import com.dravivan.android.databinding.FragmentSurveyAlertDialogBinding;
import com.dravivan.android.databinding.FragmentSurveyAlertDialogLandBinding;
import com.dravivan.android.databinding.FragmentSurveyBinding;
import com.dravivan.android.databinding.FragmentSurveyErrorDialogBinding;
import com.dravivan.android.databinding.FragmentSurveyNoteBinding;
import com.dravivan.android.databinding.FragmentSurveyOnboardingBinding;
import com.dravivan.android.databinding.FragmentSurveyProgressDetailsDialogBinding;
import com.dravivan.android.databinding.FragmentSurveySingleChoiceBinding;
import com.dravivan.android.databinding.FragmentTeaserBinding;
import com.dravivan.android.databinding.FragmentTeaserLandBinding;
import com.dravivan.android.databinding.FragmentUnsupportedLangaugeDialogBinding;
import com.dravivan.android.databinding.FragmentValuepropBinding;
import com.dravivan.android.databinding.FragmentValuepropPageBinding;
import com.dravivan.android.databinding.FragmentVideoPlayerBinding;
import com.dravivan.android.databinding.FragmentWakeUpPlayerBinding;
import com.dravivan.android.databinding.FragmentWakeUpPlayerItemBinding;
import com.dravivan.android.databinding.FragmentWakeUpRemindersBinding;
import com.dravivan.android.databinding.FragmentWelcomeBinding;
import com.dravivan.android.databinding.FullscreenSpinnerBinding;
import com.dravivan.android.databinding.GingerScheduleModuleBinding;
import com.dravivan.android.databinding.GingerSidedoorModuleBinding;
import com.dravivan.android.databinding.GoalSettingModuleBinding;
import com.dravivan.android.databinding.GroupMeditationBasecampModuleBinding;
import com.dravivan.android.databinding.GroupMeditationEntryPointComposeModuleBinding;
import com.dravivan.android.databinding.GroupMeditationEntryPointModuleBinding;
import com.dravivan.android.databinding.GroupMeditationModuleBinding;
import com.dravivan.android.databinding.GroupMeditationPeopleMeditatingBinding;
import com.dravivan.android.databinding.GroupMeditationPeopleMeditatingLandBinding;
import com.dravivan.android.databinding.GuidedProgramComposeModuleBinding;
import com.dravivan.android.databinding.HeaderModuleBinding;
import com.dravivan.android.databinding.HeaderModuleLandBinding;
import com.dravivan.android.databinding.HeroModuleBinding;
import com.dravivan.android.databinding.HeroModuleLandBinding;
import com.dravivan.android.databinding.HsActivityMainBinding;
import com.dravivan.android.databinding.IncludeStateErrorBinding;
import com.dravivan.android.databinding.ItemAssessmentSelectorBinding;
import com.dravivan.android.databinding.ItemAssessmentsProgressBinding;
import com.dravivan.android.databinding.ItemAvatarBinding;
import com.dravivan.android.databinding.ItemAvatarYouBinding;
import com.dravivan.android.databinding.ItemCollectionScrollableBinding;
import com.dravivan.android.databinding.ItemDownloadedContentTileBinding;
import com.dravivan.android.databinding.ItemDurationSelectionBinding;
import com.dravivan.android.databinding.ItemDynamicPlaylistInlineUpsellBinding;
import com.dravivan.android.databinding.ItemDynamicPlaylistSectionHeaderBinding;
import com.dravivan.android.databinding.ItemDynamicPlaylistSectionItemBinding;
import com.dravivan.android.databinding.ItemDynamicPlaylistSectionItemStackedBinding;
import com.dravivan.android.databinding.ItemGroupMeditationAvatarBinding;
import com.dravivan.android.databinding.ItemGroupMeditationReactionsAvatarBinding;
import com.dravivan.android.databinding.ItemGuideBinding;
import com.dravivan.android.databinding.ItemGuideEdhsBinding;
import com.dravivan.android.databinding.ItemModeButtonBinding;
import com.dravivan.android.databinding.ItemReasonButtonBinding;
import com.dravivan.android.databinding.ItemReasonHeaderBinding;
import com.dravivan.android.databinding.ItemReasonMultiChoiceButtonBinding;
import com.dravivan.android.databinding.ItemSettingsNotificationsBinding;
import com.dravivan.android.databinding.ItemSurveyOnboardingBinding;
import com.dravivan.android.databinding.ItemTeaserPointBinding;
import com.dravivan.android.databinding.JourneyItemEncouragementBinding;
import com.dravivan.android.databinding.JourneyItemEncouragementStackedBinding;
import com.dravivan.android.databinding.JourneyItemFooterLoadingBinding;
import com.dravivan.android.databinding.JourneyItemHeaderUpsellBinding;
import com.dravivan.android.databinding.JourneyItemSessionCompletionBinding;
import com.dravivan.android.databinding.JourneyItemSessionCompletionStackedBinding;
import com.dravivan.android.databinding.JourneyItemTimelineTitleBinding;
import com.dravivan.android.databinding.JourneyItemVideoBinding;
import com.dravivan.android.databinding.JourneyItemVideoStackedBinding;
import com.dravivan.android.databinding.LanguagePreferenceItemBinding;
import com.dravivan.android.databinding.LayoutBgPlayerAnimationBinding;
import com.dravivan.android.databinding.LayoutBgPlayerAnimationNightBinding;
import com.dravivan.android.databinding.LayoutGmReactionsCurrentUserBinding;
import com.dravivan.android.databinding.LayoutGroupMeditationLiveTitleBinding;
import com.dravivan.android.databinding.LayoutGroupMeditationLiveTitleLandBinding;
import com.dravivan.android.databinding.LayoutSearchBarBinding;
import com.dravivan.android.databinding.LayoutSearchStateBinding;
import com.dravivan.android.databinding.LayoutStatePageIncludeBinding;
import com.dravivan.android.databinding.LayoutStatePageIncludeLandBinding;
import com.dravivan.android.databinding.LayoutStatsPageBinding;
import com.dravivan.android.databinding.MindfulMessageItemBinding;
import com.dravivan.android.databinding.ModeTodayTopicItemBinding;
import com.dravivan.android.databinding.ModeTopicItemBinding;
import com.dravivan.android.databinding.ModeTopicLoadingSkeletonBinding;
import com.dravivan.android.databinding.ModesButtonsModuleBinding;
import com.dravivan.android.databinding.MultiLevelSessionsComponentBinding;
import com.dravivan.android.databinding.MultiLevelSessionsModuleBinding;
import com.dravivan.android.databinding.ContentNarratorModuleBinding;
import com.dravivan.android.databinding.NoRunStreakBinding;
import com.dravivan.android.databinding.OnboardingInfoViewBinding;
import com.dravivan.android.databinding.OnboardingInfoViewLandBinding;
import com.dravivan.android.databinding.ProgressWithLabelBinding;
import com.dravivan.android.databinding.RecentModuleBinding;
import com.dravivan.android.databinding.ReminderFrequencyItemBinding;
import com.dravivan.android.databinding.ScrollableCollectionBinding;
import com.dravivan.android.databinding.ScrollableCollectionModuleBinding;
import com.dravivan.android.databinding.SearchAssessmentItemBinding;
import com.dravivan.android.databinding.SearchDisclaimerItemBinding;
import com.dravivan.android.databinding.SearchItemBinding;
import com.dravivan.android.databinding.SearchRecommendationTitleItemBinding;
import com.dravivan.android.databinding.SearchHostBinding;
import com.dravivan.android.databinding.SessionBinding;
import com.dravivan.android.databinding.SignupFieldsNewBinding;
import com.dravivan.android.databinding.SignupFieldsOldBinding;
import com.dravivan.android.databinding.SingleLevelSessionsModuleBinding;
import com.dravivan.android.databinding.SleepAssessmentHostActivityBinding;
import com.dravivan.android.databinding.SurveyChartColumnItemBinding;
import com.dravivan.android.databinding.SurveyProgressGraphBinding;
import com.dravivan.android.databinding.TabbedContentModuleBinding;
import com.dravivan.android.databinding.TechniquesModuleBinding;
import com.dravivan.android.databinding.TopicContentTitleItemBinding;
import com.dravivan.android.databinding.TopicDescriptionItemBinding;
import com.dravivan.android.databinding.TopicExploreTheLibraryBinding;
import com.dravivan.android.databinding.TopicFeaturedContentItemBinding;
import com.dravivan.android.databinding.TopicModeModuleBinding;
import com.dravivan.android.databinding.TopicTitleItemBinding;
import com.dravivan.android.databinding.UpsellModuleBinding;
import com.dravivan.android.databinding.UserStatsBinding;
import com.dravivan.android.databinding.ViewCircleWithNumberBinding;
import com.dravivan.android.databinding.ViewCloseToolbarBinding;
import com.dravivan.android.databinding.ViewCompleteBinding;
import com.dravivan.android.databinding.ViewContentTileCarouselBinding;
import com.dravivan.android.databinding.ViewEmailFieldBinding;
import com.dravivan.android.databinding.ViewEmailFieldBindingListener;
import com.dravivan.android.databinding.ViewModeToolbarBinding;
import com.dravivan.android.databinding.ViewPasswordFieldBinding;
import com.dravivan.android.databinding.ViewProgressBarBinding;
import com.dravivan.android.databinding.ViewSocialButtonsBinding;
import com.dravivan.android.databinding.ViewSsoFormBinding;
import com.dravivan.android.databinding.WakeUpModuleBinding;
import com.dravivan.android.databinding.FragmentAccessibilitySettingsBinding;
import com.dravivan.android.databinding.FragmentAccountDetailsBinding;
import com.dravivan.android.databinding.FragmentCancellationValuepropBinding;
import com.dravivan.android.databinding.FragmentCancellationValuepropPageBinding;
import com.dravivan.android.databinding.FragmentEditFieldBinding;
import com.dravivan.android.databinding.FragmentResetPasswordBinding;
import com.dravivan.android.databinding.FragmentSettingsFeatureHostBinding;
import com.dravivan.android.databinding.FragmentSubscriptionCancellationStepsBinding;
import com.dravivan.android.databinding.FragmentSubscriptionWelcomeBackBinding;
import com.dravivan.android.databinding.FragmentUnlinkFacebookBinding;
import com.dravivan.android.databinding.FragmentYoureInBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Opens ViewDataBinding's protected mapBindings to the cases below, which look up the bound
   * views here rather than in each binding's constructor.
   */
  private abstract static class Views extends ViewDataBinding {
    /**
     * ViewDataBinding declares no no-argument constructor, so this subclass must call one. The
     * nulls and 0 are never used, because Views is abstract and only its static mapBindings is
     * called.
     */
    private Views() {
      super((Object) null, null, 0);
    }

    /**
     * includes is typed Object so the callers in the outer class can pass null without naming
     * ViewDataBinding's nested IncludedLayouts type. Every call in this class passes null, so no
     * included layouts are bound. A non-null argument of any other type would throw
     * ClassCastException at the cast below.
     */
    static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
        Object includes, SparseIntArray viewsWithIds) {
      // Returns an array of numBindings slots, filled by walking the tree under root. A view with
      // a binding marker tag goes to the slot its tag names. A view whose id is a key in
      // viewsWithIds goes to the slot the table gives. A root whose layout tag ends in _0, as
      // every tag checked below does, goes to slot 0. A slot no view claims stays null, and a slot
      // holding the wrong view type only fails later, at the caller's cast.
      return ViewDataBinding.mapBindings(component, root, numBindings, (IncludedLayouts) includes, viewsWithIds);
    }
  }

  /**
   * Turns sparse R.layout ids into the dense numbers 1 to 250, which the switch statements below
   * can branch on. SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a
   * value. Callers read 0 as "not handled here". The capacity of 250 equals the number of puts
   * below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(250);
  static {
    // The values run from 1 to 239 in alphabetical order of layout name with no gaps, then 240 to
    // 250 for the settings feature's layouts, added later. The range
    // methods split them into blocks of fifty by value, so renumbering one entry means moving its
    // case into the method that covers its new number.
    layoutIdMap.put(R.layout.active_run_streak, 1);
    // SparseIntArray.put replaces the value for a key already present, so each layout id appears
    // once here. Each value must also be used once. Two layouts sharing a number would meet one
    // case whose tag checks accept only one of them, and the other would throw.
    layoutIdMap.put(R.layout.activity_auth, 2);
    layoutIdMap.put(R.layout.activity_basecamp_group_meditation, 3);
    layoutIdMap.put(R.layout.activity_blue_sky_exercise, 4);
    layoutIdMap.put(R.layout.activity_blue_sky_recommendation, 5);
    layoutIdMap.put(R.layout.activity_blue_sky_reflection, 6);
    layoutIdMap.put(R.layout.activity_care_host, 7);
    layoutIdMap.put(R.layout.activity_challenge, 8);
    layoutIdMap.put(R.layout.activity_community, 9);
    layoutIdMap.put(R.layout.activity_compose_webview, 10);
    layoutIdMap.put(R.layout.activity_content_info, 11);
    layoutIdMap.put(R.layout.activity_encouragement_expanded, 12);
    layoutIdMap.put(R.layout.activity_headspace_flutter_host, 13);
    layoutIdMap.put(R.layout.activity_host_goal, 14);
    layoutIdMap.put(R.layout.activity_host_post_content_complete_reflection, 15);
    layoutIdMap.put(R.layout.activity_host_questionnaire, 16);
    layoutIdMap.put(R.layout.activity_host_stress_program_weekly_reflection, 17);
    layoutIdMap.put(R.layout.activity_m2a_host, 18);
    layoutIdMap.put(R.layout.activity_mindful_messages, 19);
    layoutIdMap.put(R.layout.activity_mode, 20);
    layoutIdMap.put(R.layout.activity_notification_inbox, 21);
    layoutIdMap.put(R.layout.activity_people_meditating_today, 22);
    layoutIdMap.put(R.layout.activity_player, 23);
    layoutIdMap.put(R.layout.activity_profile_host_2, 24);
    layoutIdMap.put(R.layout.activity_row_content_tile, 25);
    layoutIdMap.put(R.layout.activity_search_host, 26);
    layoutIdMap.put(R.layout.activity_sessioncompletion_expanded, 27);
    layoutIdMap.put(R.layout.activity_settings_host, 28);
    layoutIdMap.put(R.layout.activity_splash, 29);
    layoutIdMap.put(R.layout.activity_storehost, 30);
    layoutIdMap.put(R.layout.activity_stress_program_commitment, 31);
    layoutIdMap.put(R.layout.activity_stress_program_overview, 32);
    layoutIdMap.put(R.layout.activity_topic, 33);
    layoutIdMap.put(R.layout.activity_video_expanded, 34);
    layoutIdMap.put(R.layout.author_module, 35);
    layoutIdMap.put(R.layout.blue_sky_recommendation_content_item, 36);
    layoutIdMap.put(R.layout.blue_sky_recommendation_content_loading_item, 37);
    layoutIdMap.put(R.layout.blue_sky_recommendation_text_item, 38);
    layoutIdMap.put(R.layout.buddy_notification_item, 39);
    layoutIdMap.put(R.layout.challenge_failed_module, 40);
    layoutIdMap.put(R.layout.challenge_highlight_item, 41);
    layoutIdMap.put(R.layout.challenge_invite_module, 42);
    layoutIdMap.put(R.layout.challenge_meditation_module, 43);
    layoutIdMap.put(R.layout.challenge_module, 44);
    layoutIdMap.put(R.layout.challenge_progress_module, 45);
    layoutIdMap.put(R.layout.challenge_stat_module, 46);
    layoutIdMap.put(R.layout.challenge_success_module, 47);
    layoutIdMap.put(R.layout.challenge_tip, 48);
    layoutIdMap.put(R.layout.dialog_challenge_error, 49);
    // dialog_challenge_join is the last layout handled by createBindingForLayouts1To50. A layout
    // inserted earlier in name order would push it to 51, and its case would then have to move to
    // createBindingForLayouts51To100.
    layoutIdMap.put(R.layout.dialog_challenge_join, 50);
    layoutIdMap.put(R.layout.dialog_fragment_direct_to_play_loading, 51);
    layoutIdMap.put(R.layout.dialog_share_quote, 52);
    layoutIdMap.put(R.layout.divider_module, 53);
    layoutIdMap.put(R.layout.download_module, 54);
    layoutIdMap.put(R.layout.drawer_content_settings, 55);
    layoutIdMap.put(R.layout.drawer_group_meditation, 56);
    layoutIdMap.put(R.layout.drawer_guide_item, 57);
    layoutIdMap.put(R.layout.drawer_guide_item_stacked, 58);
    layoutIdMap.put(R.layout.drawer_guides, 59);
    layoutIdMap.put(R.layout.drawer_guides_edhs, 60);
    layoutIdMap.put(R.layout.drawer_meditation_reminders_frequency, 61);
    layoutIdMap.put(R.layout.drawer_player_settings, 62);
    layoutIdMap.put(R.layout.dynamic_playlist_header_module, 63);
    layoutIdMap.put(R.layout.dynamic_playlist_section_module, 64);
    layoutIdMap.put(R.layout.edhs_module, 65);
    layoutIdMap.put(R.layout.explore_collection_item, 66);
    layoutIdMap.put(R.layout.explore_mode_buttons_row, 67);
    layoutIdMap.put(R.layout.explore_stress_program_item, 68);
    layoutIdMap.put(R.layout.explore_topic_item, 69);
    layoutIdMap.put(R.layout.explore_upsell_banner, 70);
    layoutIdMap.put(R.layout.featured_recent_module, 71);
    layoutIdMap.put(R.layout.fragment_audio_player, 72);
    layoutIdMap.put(R.layout.fragment_audio_player_v2, 73);
    layoutIdMap.put(R.layout.fragment_deferred_signup, 74);
    layoutIdMap.put(R.layout.fragment_downloads_content_state, 75);
    layoutIdMap.put(R.layout.fragment_downloads_empty_state, 76);
    layoutIdMap.put(R.layout.fragment_downloads_settings, 77);
    layoutIdMap.put(R.layout.fragment_explore, 78);
    layoutIdMap.put(R.layout.fragment_force_upgrade, 79);
    layoutIdMap.put(R.layout.fragment_forgot_password, 80);
    layoutIdMap.put(R.layout.fragment_gdpr, 81);
    layoutIdMap.put(R.layout.fragment_google_fit, 82);
    layoutIdMap.put(R.layout.fragment_group_meditation_done, 83);
    layoutIdMap.put(R.layout.fragment_group_meditation_done_facelift, 84);
    layoutIdMap.put(R.layout.fragment_group_meditation_done_reactions, 85);
    layoutIdMap.put(R.layout.fragment_group_meditation_live, 86);
    layoutIdMap.put(R.layout.fragment_group_meditation_live_facelift, 87);
    layoutIdMap.put(R.layout.fragment_group_meditation_live_reactions, 88);
    layoutIdMap.put(R.layout.fragment_group_meditation_waiting, 89);
    layoutIdMap.put(R.layout.fragment_group_meditation_waiting_facelift, 90);
    layoutIdMap.put(R.layout.fragment_group_meditation_waiting_reactions, 91);
    layoutIdMap.put(R.layout.fragment_journey, 92);
    layoutIdMap.put(R.layout.fragment_journey_content_state, 93);
    layoutIdMap.put(R.layout.fragment_journey_empty_state, 94);
    layoutIdMap.put(R.layout.fragment_language_preference, 95);
    layoutIdMap.put(R.layout.fragment_login, 96);
    layoutIdMap.put(R.layout.fragment_m2a_confirmation, 97);
    layoutIdMap.put(R.layout.fragment_m2a_upsell, 98);
    layoutIdMap.put(R.layout.fragment_meditation_reminders, 99);
    // (100 - 1) / 50 = 1, so fragment_mfa is the last case of createBindingForLayouts51To100.
    // fragment_mindful_moments at 101 gives 100 / 50 = 2 and belongs to
    // createBindingForLayouts101To150.
    layoutIdMap.put(R.layout.fragment_mfa, 100);
    layoutIdMap.put(R.layout.fragment_mindful_moments, 101);
    layoutIdMap.put(R.layout.fragment_mode, 102);
    layoutIdMap.put(R.layout.fragment_notifications_list, 103);
    layoutIdMap.put(R.layout.fragment_player_loading, 104);
    layoutIdMap.put(R.layout.fragment_player_stats_start, 105);
    layoutIdMap.put(R.layout.fragment_post_content_questionnaire, 106);
    layoutIdMap.put(R.layout.fragment_post_content_reward, 107);
    layoutIdMap.put(R.layout.fragment_post_content_title, 108);
    layoutIdMap.put(R.layout.fragment_profile, 109);
    layoutIdMap.put(R.layout.fragment_profile_host, 110);
    layoutIdMap.put(R.layout.fragment_profile_modular, 111);
    layoutIdMap.put(R.layout.fragment_purchase_complete, 112);
    layoutIdMap.put(R.layout.fragment_reason, 113);
    layoutIdMap.put(R.layout.fragment_referrals, 114);
    layoutIdMap.put(R.layout.fragment_search, 115);
    layoutIdMap.put(R.layout.fragment_search_host, 116);
    layoutIdMap.put(R.layout.fragment_settings, 117);
    layoutIdMap.put(R.layout.fragment_signup, 118);
    layoutIdMap.put(R.layout.fragment_sleepcast_player, 119);
    layoutIdMap.put(R.layout.fragment_sso_account_linking_question, 120);
    layoutIdMap.put(R.layout.fragment_sso_select_flow, 121);
    layoutIdMap.put(R.layout.fragment_stats, 122);
    layoutIdMap.put(R.layout.fragment_stats_content_state, 123);
    layoutIdMap.put(R.layout.fragment_survey, 124);
    layoutIdMap.put(R.layout.fragment_survey_alert_dialog, 125);
    layoutIdMap.put(R.layout.fragment_survey_error_dialog, 126);
    layoutIdMap.put(R.layout.fragment_survey_note, 127);
    layoutIdMap.put(R.layout.fragment_survey_onboarding, 128);
    layoutIdMap.put(R.layout.fragment_survey_progress_details_dialog, 129);
    layoutIdMap.put(R.layout.fragment_survey_single_choice, 130);
    layoutIdMap.put(R.layout.fragment_teaser, 131);
    layoutIdMap.put(R.layout.fragment_unsupported_langauge_dialog, 132);
    layoutIdMap.put(R.layout.fragment_valueprop, 133);
    layoutIdMap.put(R.layout.fragment_valueprop_page, 134);
    layoutIdMap.put(R.layout.fragment_video_player, 135);
    layoutIdMap.put(R.layout.fragment_wake_up_player, 136);
    layoutIdMap.put(R.layout.fragment_wake_up_player_item, 137);
    layoutIdMap.put(R.layout.fragment_wake_up_reminders, 138);
    layoutIdMap.put(R.layout.fragment_welcome, 139);
    layoutIdMap.put(R.layout.fullscreen_spinner, 140);
    layoutIdMap.put(R.layout.ginger_schedule_module, 141);
    layoutIdMap.put(R.layout.ginger_sidedoor_module, 142);
    layoutIdMap.put(R.layout.goal_setting_module, 143);
    layoutIdMap.put(R.layout.group_meditation_basecamp_module, 144);
    layoutIdMap.put(R.layout.group_meditation_entry_point_compose_module, 145);
    layoutIdMap.put(R.layout.group_meditation_entry_point_module, 146);
    layoutIdMap.put(R.layout.group_meditation_module, 147);
    layoutIdMap.put(R.layout.group_meditation_people_meditating, 148);
    layoutIdMap.put(R.layout.guided_program_compose_module, 149);
    layoutIdMap.put(R.layout.header_module, 150);
    layoutIdMap.put(R.layout.hero_module, 151);
    layoutIdMap.put(R.layout.hs_activity_main, 152);
    layoutIdMap.put(R.layout.include_state_error, 153);
    layoutIdMap.put(R.layout.item_assessment_selector, 154);
    layoutIdMap.put(R.layout.item_assessments_progress, 155);
    layoutIdMap.put(R.layout.item_avatar, 156);
    layoutIdMap.put(R.layout.item_avatar_you, 157);
    layoutIdMap.put(R.layout.item_collection_scrollable, 158);
    layoutIdMap.put(R.layout.item_downloaded_content_tile, 159);
    layoutIdMap.put(R.layout.item_duration_selection, 160);
    layoutIdMap.put(R.layout.item_dynamic_playlist_inline_upsell, 161);
    layoutIdMap.put(R.layout.item_dynamic_playlist_section_header, 162);
    layoutIdMap.put(R.layout.item_dynamic_playlist_section_item, 163);
    layoutIdMap.put(R.layout.item_dynamic_playlist_section_item_stacked, 164);
    layoutIdMap.put(R.layout.item_group_meditation_avatar, 165);
    layoutIdMap.put(R.layout.item_group_meditation_reactions_avatar, 166);
    layoutIdMap.put(R.layout.item_guide, 167);
    layoutIdMap.put(R.layout.item_guide_edhs, 168);
    layoutIdMap.put(R.layout.item_mode_button, 169);
    layoutIdMap.put(R.layout.item_reason_button, 170);
    layoutIdMap.put(R.layout.item_reason_header, 171);
    layoutIdMap.put(R.layout.item_reason_multi_choice_button, 172);
    layoutIdMap.put(R.layout.item_settings_notifications, 173);
    layoutIdMap.put(R.layout.item_survey_onboarding, 174);
    layoutIdMap.put(R.layout.item_teaser_point, 175);
    layoutIdMap.put(R.layout.journey_item_encouragement, 176);
    layoutIdMap.put(R.layout.journey_item_encouragement_stacked, 177);
    layoutIdMap.put(R.layout.journey_item_footer_loading, 178);
    layoutIdMap.put(R.layout.journey_item_header_upsell, 179);
    layoutIdMap.put(R.layout.journey_item_session_completion, 180);
    layoutIdMap.put(R.layout.journey_item_session_completion_stacked, 181);
    layoutIdMap.put(R.layout.journey_item_timeline_title, 182);
    layoutIdMap.put(R.layout.journey_item_video, 183);
    layoutIdMap.put(R.layout.journey_item_video_stacked, 184);
    layoutIdMap.put(R.layout.language_preference_item, 185);
    layoutIdMap.put(R.layout.layout_bg_player_animation, 186);
    layoutIdMap.put(R.layout.layout_gm_reactions_current_user, 187);
    layoutIdMap.put(R.layout.layout_group_meditation_live_title, 188);
    layoutIdMap.put(R.layout.layout_search_bar, 189);
    layoutIdMap.put(R.layout.layout_search_state, 190);
    layoutIdMap.put(R.layout.layout_state_page_include, 191);
    layoutIdMap.put(R.layout.layout_stats_page, 192);
    layoutIdMap.put(R.layout.mindful_message_item, 193);
    layoutIdMap.put(R.layout.mode_today_topic_item, 194);
    layoutIdMap.put(R.layout.mode_topic_item, 195);
    layoutIdMap.put(R.layout.mode_topic_loading_skeleton, 196);
    layoutIdMap.put(R.layout.modes_buttons_module, 197);
    layoutIdMap.put(R.layout.multi_level_sessions_component, 198);
    layoutIdMap.put(R.layout.multi_level_sessions_module, 199);
    // (200 - 1) / 50 = 3 makes narrator_module the last case of getDataBinder's group-3 switch.
    // no_run_streak at 201 gives 200 / 50 = 4 and opens the group-4 switch.
    layoutIdMap.put(R.layout.narrator_module, 200);
    layoutIdMap.put(R.layout.no_run_streak, 201);
    layoutIdMap.put(R.layout.onboarding_info_view, 202);
    layoutIdMap.put(R.layout.progress_with_label, 203);
    layoutIdMap.put(R.layout.recent_module, 204);
    layoutIdMap.put(R.layout.reminder_frequency_item, 205);
    layoutIdMap.put(R.layout.scrollable_collection, 206);
    layoutIdMap.put(R.layout.scrollable_collection_module, 207);
    layoutIdMap.put(R.layout.search_assessment_item, 208);
    layoutIdMap.put(R.layout.search_disclaimer_item, 209);
    layoutIdMap.put(R.layout.search_item, 210);
    layoutIdMap.put(R.layout.search_recommendation_title_item, 211);
    layoutIdMap.put(R.layout.session, 212);
    layoutIdMap.put(R.layout.signup_fields_new, 213);
    layoutIdMap.put(R.layout.signup_fields_old, 214);
    layoutIdMap.put(R.layout.single_level_sessions_module, 215);
    layoutIdMap.put(R.layout.sleep_assessment_host_activity, 216);
    layoutIdMap.put(R.layout.survey_chart_column_item, 217);
    layoutIdMap.put(R.layout.survey_progress_graph, 218);
    layoutIdMap.put(R.layout.tabbed_content_module, 219);
    layoutIdMap.put(R.layout.techniques_module, 220);
    layoutIdMap.put(R.layout.topic_content_title_item, 221);
    layoutIdMap.put(R.layout.topic_description_item, 222);
    layoutIdMap.put(R.layout.topic_explore_the_library, 223);
    layoutIdMap.put(R.layout.topic_featured_content_item, 224);
    layoutIdMap.put(R.layout.topic_mode_module, 225);
    layoutIdMap.put(R.layout.topic_title_item, 226);
    layoutIdMap.put(R.layout.upsell_module, 227);
    layoutIdMap.put(R.layout.user_stats, 228);
    layoutIdMap.put(R.layout.view_circle_with_number, 229);
    layoutIdMap.put(R.layout.view_close_toolbar, 230);
    layoutIdMap.put(R.layout.view_complete, 231);
    layoutIdMap.put(R.layout.view_content_tile_carousel, 232);
    layoutIdMap.put(R.layout.view_email_field, 233);
    layoutIdMap.put(R.layout.view_mode_toolbar, 234);
    layoutIdMap.put(R.layout.view_password_field, 235);
    layoutIdMap.put(R.layout.view_progress_bar, 236);
    layoutIdMap.put(R.layout.view_social_buttons, 237);
    layoutIdMap.put(R.layout.view_sso_form, 238);
    layoutIdMap.put(R.layout.wake_up_module, 239);
    // (240 - 1) / 50 = 4 and (250 - 1) / 50 = 4, so these eleven layouts share getDataBinder's
    // group-4 switch with 201 to 239. Their cases sit at the end of that switch.
    layoutIdMap.put(R.layout.fragment_accessibility_settings, 240);
    layoutIdMap.put(R.layout.fragment_account_details, 241);
    layoutIdMap.put(R.layout.fragment_cancellation_valueprop, 242);
    layoutIdMap.put(R.layout.fragment_cancellation_valueprop_page, 243);
    layoutIdMap.put(R.layout.fragment_edit_field, 244);
    layoutIdMap.put(R.layout.fragment_reset_password, 245);
    layoutIdMap.put(R.layout.fragment_settings_feature_host, 246);
    layoutIdMap.put(R.layout.fragment_subscription_cancellation_steps, 247);
    layoutIdMap.put(R.layout.fragment_subscription_welcome_back, 248);
    layoutIdMap.put(R.layout.fragment_unlink_facebook, 249);
    layoutIdMap.put(R.layout.fragment_youre_in, 250);
    // (251 - 1) / 50 = 5 and (253 - 1) / 50 = 5, so 251 to 253 form group 5. getDataBinder tests
    // group 5 with one if statement per id rather than a method or switch. Any further number up
    // to 300 would also fall in group 5 and need its own branch there.
    layoutIdMap.put(R.layout.activity_flutter_main_tab, 251);
    layoutIdMap.put(R.layout.fragment_buddies, 252);
    layoutIdMap.put(R.layout.fragment_manage_email, 253);
  }

  /**
   * Maps numeric property ids to property names for convertBrIdToString. Keys run from 0 to 52
   * without gaps, and after key 0 the names are in alphabetical order. A key outside 0 to 52 has
   * no entry.
   */
  public static final class InnerBrLookup {
    /**
     * Initial capacity 53, one slot for each put below, so the array does not have to grow while
     * the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);
    static {
      // Key 0 is _all, the id data binding uses to signal that every property changed at once
      // rather than a single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "contentId");
      sKeys.put(3, "contentSlug");
      sKeys.put(4, "ctaText");
      sKeys.put(5, "currentPrice");
      sKeys.put(6, "description");
      sKeys.put(7, "discountPrice");
      sKeys.put(8, "favorited");
      sKeys.put(9, "fieldState");
      sKeys.put(10, "handler");
      sKeys.put(11, "hintText");
      sKeys.put(12, "isAnonymousUser");
      sKeys.put(13, "isBackButtonVisible");
      sKeys.put(14, "isDarkMode");
      sKeys.put(15, "isDarkModeEnabled");
      sKeys.put(16, "isFavoritesVisible");
      sKeys.put(17, "isFocusable");
      sKeys.put(18, "isInteractiveJournalingVisible");
      sKeys.put(19, "isLargeFont");
      sKeys.put(20, "isModesToolbarEnabled");
      sKeys.put(21, "isPlayerReady");
      sKeys.put(22, "isRecentsVisible");
      sKeys.put(23, "isSearchBarClearButtonVisible");
      sKeys.put(24, "isSearchBarLoadingVisible");
      sKeys.put(25, "isSsoInputFormVisible");
      sKeys.put(26, "isSubscribed");
      sKeys.put(27, "isSubtitleVisible");
      sKeys.put(28, "isToolbarShadowVisible");
      sKeys.put(29, "item");
      sKeys.put(30, "itemEdhs");
      sKeys.put(31, "metadata");
      sKeys.put(32, "playerSettingsState");
      sKeys.put(33, "productTitle");
      sKeys.put(34, "searchBarClickListener");
      sKeys.put(35, "searchHint");
      sKeys.put(36, "searchQuery");
      sKeys.put(37, "showFavorite");
      sKeys.put(38, "showGingerSideDoor");
      sKeys.put(39, "showNotificationIcon");
      sKeys.put(40, "showNotificationIconOrangeDot");
      sKeys.put(41, "showProfileOrangeDot");
      sKeys.put(42, "showSpinner");
      sKeys.put(43, "ssoEmail");
      sKeys.put(44, "ssoLoginHandler");
      sKeys.put(45, "state");
      sKeys.put(46, "title");
      sKeys.put(47, "titleId");
      sKeys.put(48, "titleText");
      sKeys.put(49, "toolbarBackgroundTransparency");
      sKeys.put(50, "toolbarButtonsBackgroundTransparency");
      sKeys.put(51, "viewModel");
      // Key 52 is the highest, so convertBrIdToString returns null for 53 or any larger id.
      sKeys.put(52, "visibility");
    }
  }

  /**
   * Maps each root tag string to the layout id getLayoutId returns. A qualified-folder tag such as
   * layout-land/header_module_0 maps to the same id as its plain twin. Both therefore reach one
   * layoutIdMap number, and the tag alone then picks the binding class. The map is sized 266,
   * which HashMap rounds up to 512 buckets. At the default load factor of 0.75 that holds 384 keys
   * before resizing, more than the puts below.
   */
  public static final class LayoutIds {
    /**
     * 266 entries: one plain "layout/..._0" tag for each of the 250 layouts, plus 16 tags from
     * qualified folders such as layout-land, layout-sw360dp and layout-night.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(266);
    static {
      // The keys are the exact strings the switches compare against. A tag added here needs a
      // matching equals check in its layout's case, or getDataBinder throws
      // IllegalArgumentException for it.
      sKeys.put("layout/active_run_streak_0", R.layout.active_run_streak);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_basecamp_group_meditation_0", R.layout.activity_basecamp_group_meditation);
      sKeys.put("layout/activity_blue_sky_exercise_0", R.layout.activity_blue_sky_exercise);
      sKeys.put("layout/activity_blue_sky_recommendation_0", R.layout.activity_blue_sky_recommendation);
      sKeys.put("layout/activity_blue_sky_reflection_0", R.layout.activity_blue_sky_reflection);
      sKeys.put("layout/activity_care_host_0", R.layout.activity_care_host);
      sKeys.put("layout/activity_challenge_0", R.layout.activity_challenge);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_compose_webview_0", R.layout.activity_compose_webview);
      sKeys.put("layout/activity_content_info_0", R.layout.activity_content_info);
      sKeys.put("layout/activity_encouragement_expanded_0", R.layout.activity_encouragement_expanded);
      sKeys.put("layout/activity_headspace_flutter_host_0", R.layout.activity_headspace_flutter_host);
      sKeys.put("layout/activity_host_goal_0", R.layout.activity_host_goal);
      sKeys.put("layout/activity_host_post_content_complete_reflection_0", R.layout.activity_host_post_content_complete_reflection);
      sKeys.put("layout/activity_host_questionnaire_0", R.layout.activity_host_questionnaire);
      sKeys.put("layout/activity_host_stress_program_weekly_reflection_0", R.layout.activity_host_stress_program_weekly_reflection);
      sKeys.put("layout/activity_m2a_host_0", R.layout.activity_m2a_host);
      sKeys.put("layout/activity_mindful_messages_0", R.layout.activity_mindful_messages);
      sKeys.put("layout/activity_mode_0", R.layout.activity_mode);
      sKeys.put("layout/activity_notification_inbox_0", R.layout.activity_notification_inbox);
      sKeys.put("layout/activity_people_meditating_today_0", R.layout.activity_people_meditating_today);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_profile_host_2_0", R.layout.activity_profile_host_2);
      sKeys.put("layout/activity_row_content_tile_0", R.layout.activity_row_content_tile);
      sKeys.put("layout/activity_search_host_0", R.layout.activity_search_host);
      sKeys.put("layout/activity_sessioncompletion_expanded_0", R.layout.activity_sessioncompletion_expanded);
      sKeys.put("layout/activity_settings_host_0", R.layout.activity_settings_host);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_storehost_0", R.layout.activity_storehost);
      sKeys.put("layout/activity_stress_program_commitment_0", R.layout.activity_stress_program_commitment);
      sKeys.put("layout/activity_stress_program_overview_0", R.layout.activity_stress_program_overview);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_video_expanded_0", R.layout.activity_video_expanded);
      sKeys.put("layout/author_module_0", R.layout.author_module);
      sKeys.put("layout/blue_sky_recommendation_content_item_0", R.layout.blue_sky_recommendation_content_item);
      sKeys.put("layout/blue_sky_recommendation_content_loading_item_0", R.layout.blue_sky_recommendation_content_loading_item);
      sKeys.put("layout/blue_sky_recommendation_text_item_0", R.layout.blue_sky_recommendation_text_item);
      sKeys.put("layout/buddy_notification_item_0", R.layout.buddy_notification_item);
      sKeys.put("layout/challenge_failed_module_0", R.layout.challenge_failed_module);
      sKeys.put("layout/challenge_highlight_item_0", R.layout.challenge_highlight_item);
      sKeys.put("layout/challenge_invite_module_0", R.layout.challenge_invite_module);
      sKeys.put("layout/challenge_meditation_module_0", R.layout.challenge_meditation_module);
      sKeys.put("layout/challenge_module_0", R.layout.challenge_module);
      sKeys.put("layout/challenge_progress_module_0", R.layout.challenge_progress_module);
      // Maps to the same id as the plain tag above. Case 45 builds
      // ChallengeProgressModuleSw360Binding for this string.
      sKeys.put("layout-sw360dp/challenge_progress_module_0", R.layout.challenge_progress_module);
      sKeys.put("layout/challenge_stat_module_0", R.layout.challenge_stat_module);
      sKeys.put("layout/challenge_success_module_0", R.layout.challenge_success_module);
      sKeys.put("layout/challenge_tip_0", R.layout.challenge_tip);
      sKeys.put("layout/dialog_challenge_error_0", R.layout.dialog_challenge_error);
      sKeys.put("layout/dialog_challenge_join_0", R.layout.dialog_challenge_join);
      sKeys.put("layout/dialog_fragment_direct_to_play_loading_0", R.layout.dialog_fragment_direct_to_play_loading);
      sKeys.put("layout/dialog_share_quote_0", R.layout.dialog_share_quote);
      // Same id as the plain dialog_share_quote tag. Case 52 picks DialogShareQuoteLandBinding for
      // this string.
      sKeys.put("layout-land/dialog_share_quote_0", R.layout.dialog_share_quote);
      sKeys.put("layout/divider_module_0", R.layout.divider_module);
      sKeys.put("layout/download_module_0", R.layout.download_module);
      sKeys.put("layout/drawer_content_settings_0", R.layout.drawer_content_settings);
      sKeys.put("layout/drawer_group_meditation_0", R.layout.drawer_group_meditation);
      sKeys.put("layout/drawer_guide_item_0", R.layout.drawer_guide_item);
      sKeys.put("layout/drawer_guide_item_stacked_0", R.layout.drawer_guide_item_stacked);
      sKeys.put("layout/drawer_guides_0", R.layout.drawer_guides);
      sKeys.put("layout/drawer_guides_edhs_0", R.layout.drawer_guides_edhs);
      sKeys.put("layout/drawer_meditation_reminders_frequency_0", R.layout.drawer_meditation_reminders_frequency);
      sKeys.put("layout/drawer_player_settings_0", R.layout.drawer_player_settings);
      sKeys.put("layout/dynamic_playlist_header_module_0", R.layout.dynamic_playlist_header_module);
      sKeys.put("layout/dynamic_playlist_section_module_0", R.layout.dynamic_playlist_section_module);
      sKeys.put("layout/edhs_module_0", R.layout.edhs_module);
      sKeys.put("layout/explore_collection_item_0", R.layout.explore_collection_item);
      sKeys.put("layout/explore_mode_buttons_row_0", R.layout.explore_mode_buttons_row);
      sKeys.put("layout/explore_stress_program_item_0", R.layout.explore_stress_program_item);
      sKeys.put("layout/explore_topic_item_0", R.layout.explore_topic_item);
      sKeys.put("layout/explore_upsell_banner_0", R.layout.explore_upsell_banner);
      sKeys.put("layout/featured_recent_module_0", R.layout.featured_recent_module);
      sKeys.put("layout/fragment_audio_player_0", R.layout.fragment_audio_player);
      // Land copy of fragment_audio_player, which case 72 resolves to
      // FragmentAudioPlayerLandBinding.
      sKeys.put("layout-land/fragment_audio_player_0", R.layout.fragment_audio_player);
      // Put before its plain tag; insertion order makes no difference in a HashMap. Case 73 also
      // tests this land tag first.
      sKeys.put("layout-land/fragment_audio_player_v2_0", R.layout.fragment_audio_player_v2);
      sKeys.put("layout/fragment_audio_player_v2_0", R.layout.fragment_audio_player_v2);
      sKeys.put("layout/fragment_deferred_signup_0", R.layout.fragment_deferred_signup);
      sKeys.put("layout/fragment_downloads_content_state_0", R.layout.fragment_downloads_content_state);
      sKeys.put("layout/fragment_downloads_empty_state_0", R.layout.fragment_downloads_empty_state);
      sKeys.put("layout/fragment_downloads_settings_0", R.layout.fragment_downloads_settings);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_force_upgrade_0", R.layout.fragment_force_upgrade);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_gdpr_0", R.layout.fragment_gdpr);
      sKeys.put("layout/fragment_google_fit_0", R.layout.fragment_google_fit);
      sKeys.put("layout/fragment_group_meditation_done_0", R.layout.fragment_group_meditation_done);
      sKeys.put("layout/fragment_group_meditation_done_facelift_0", R.layout.fragment_group_meditation_done_facelift);
      sKeys.put("layout/fragment_group_meditation_done_reactions_0", R.layout.fragment_group_meditation_done_reactions);
      sKeys.put("layout/fragment_group_meditation_live_0", R.layout.fragment_group_meditation_live);
      sKeys.put("layout/fragment_group_meditation_live_facelift_0", R.layout.fragment_group_meditation_live_facelift);
      sKeys.put("layout/fragment_group_meditation_live_reactions_0", R.layout.fragment_group_meditation_live_reactions);
      sKeys.put("layout/fragment_group_meditation_waiting_0", R.layout.fragment_group_meditation_waiting);
      // Land tag for case 90, which checks it before the plain tag.
      sKeys.put("layout-land/fragment_group_meditation_waiting_facelift_0", R.layout.fragment_group_meditation_waiting_facelift);
      sKeys.put("layout/fragment_group_meditation_waiting_facelift_0", R.layout.fragment_group_meditation_waiting_facelift);
      sKeys.put("layout/fragment_group_meditation_waiting_reactions_0", R.layout.fragment_group_meditation_waiting_reactions);
      // Land tag for case 91, which checks it after the plain tag.
      sKeys.put("layout-land/fragment_group_meditation_waiting_reactions_0", R.layout.fragment_group_meditation_waiting_reactions);
      sKeys.put("layout/fragment_journey_0", R.layout.fragment_journey);
      sKeys.put("layout/fragment_journey_content_state_0", R.layout.fragment_journey_content_state);
      sKeys.put("layout/fragment_journey_empty_state_0", R.layout.fragment_journey_empty_state);
      sKeys.put("layout/fragment_language_preference_0", R.layout.fragment_language_preference);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_m2a_confirmation_0", R.layout.fragment_m2a_confirmation);
      sKeys.put("layout/fragment_m2a_upsell_0", R.layout.fragment_m2a_upsell);
      sKeys.put("layout/fragment_meditation_reminders_0", R.layout.fragment_meditation_reminders);
      sKeys.put("layout/fragment_mfa_0", R.layout.fragment_mfa);
      sKeys.put("layout/fragment_mindful_moments_0", R.layout.fragment_mindful_moments);
      sKeys.put("layout/fragment_mode_0", R.layout.fragment_mode);
      sKeys.put("layout/fragment_notifications_list_0", R.layout.fragment_notifications_list);
      sKeys.put("layout/fragment_player_loading_0", R.layout.fragment_player_loading);
      // Land tag for case 105, bound by FragmentPlayerStatsStartLandBinding.
      sKeys.put("layout-land/fragment_player_stats_start_0", R.layout.fragment_player_stats_start);
      sKeys.put("layout/fragment_player_stats_start_0", R.layout.fragment_player_stats_start);
      sKeys.put("layout/fragment_post_content_questionnaire_0", R.layout.fragment_post_content_questionnaire);
      sKeys.put("layout/fragment_post_content_reward_0", R.layout.fragment_post_content_reward);
      sKeys.put("layout/fragment_post_content_title_0", R.layout.fragment_post_content_title);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_host_0", R.layout.fragment_profile_host);
      sKeys.put("layout/fragment_profile_modular_0", R.layout.fragment_profile_modular);
      sKeys.put("layout/fragment_purchase_complete_0", R.layout.fragment_purchase_complete);
      sKeys.put("layout/fragment_reason_0", R.layout.fragment_reason);
      sKeys.put("layout/fragment_referrals_0", R.layout.fragment_referrals);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_host_0", R.layout.fragment_search_host);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_sleepcast_player_0", R.layout.fragment_sleepcast_player);
      sKeys.put("layout/fragment_sso_account_linking_question_0", R.layout.fragment_sso_account_linking_question);
      sKeys.put("layout/fragment_sso_select_flow_0", R.layout.fragment_sso_select_flow);
      sKeys.put("layout/fragment_stats_0", R.layout.fragment_stats);
      sKeys.put("layout/fragment_stats_content_state_0", R.layout.fragment_stats_content_state);
      sKeys.put("layout/fragment_survey_0", R.layout.fragment_survey);
      // Land tag for case 125, bound by FragmentSurveyAlertDialogLandBinding.
      sKeys.put("layout-land/fragment_survey_alert_dialog_0", R.layout.fragment_survey_alert_dialog);
      sKeys.put("layout/fragment_survey_alert_dialog_0", R.layout.fragment_survey_alert_dialog);
      sKeys.put("layout/fragment_survey_error_dialog_0", R.layout.fragment_survey_error_dialog);
      sKeys.put("layout/fragment_survey_note_0", R.layout.fragment_survey_note);
      sKeys.put("layout/fragment_survey_onboarding_0", R.layout.fragment_survey_onboarding);
      sKeys.put("layout/fragment_survey_progress_details_dialog_0", R.layout.fragment_survey_progress_details_dialog);
      sKeys.put("layout/fragment_survey_single_choice_0", R.layout.fragment_survey_single_choice);
      // Land tag for case 131, bound by FragmentTeaserLandBinding.
      sKeys.put("layout-land/fragment_teaser_0", R.layout.fragment_teaser);
      sKeys.put("layout/fragment_teaser_0", R.layout.fragment_teaser);
      sKeys.put("layout/fragment_unsupported_langauge_dialog_0", R.layout.fragment_unsupported_langauge_dialog);
      sKeys.put("layout/fragment_valueprop_0", R.layout.fragment_valueprop);
      sKeys.put("layout/fragment_valueprop_page_0", R.layout.fragment_valueprop_page);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_wake_up_player_0", R.layout.fragment_wake_up_player);
      sKeys.put("layout/fragment_wake_up_player_item_0", R.layout.fragment_wake_up_player_item);
      sKeys.put("layout/fragment_wake_up_reminders_0", R.layout.fragment_wake_up_reminders);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fullscreen_spinner_0", R.layout.fullscreen_spinner);
      sKeys.put("layout/ginger_schedule_module_0", R.layout.ginger_schedule_module);
      sKeys.put("layout/ginger_sidedoor_module_0", R.layout.ginger_sidedoor_module);
      sKeys.put("layout/goal_setting_module_0", R.layout.goal_setting_module);
      sKeys.put("layout/group_meditation_basecamp_module_0", R.layout.group_meditation_basecamp_module);
      sKeys.put("layout/group_meditation_entry_point_compose_module_0", R.layout.group_meditation_entry_point_compose_module);
      sKeys.put("layout/group_meditation_entry_point_module_0", R.layout.group_meditation_entry_point_module);
      sKeys.put("layout/group_meditation_module_0", R.layout.group_meditation_module);
      // Land tag for case 148, whose two binding classes both take a view array.
      sKeys.put("layout-land/group_meditation_people_meditating_0", R.layout.group_meditation_people_meditating);
      sKeys.put("layout/group_meditation_people_meditating_0", R.layout.group_meditation_people_meditating);
      sKeys.put("layout/guided_program_compose_module_0", R.layout.guided_program_compose_module);
      sKeys.put("layout/header_module_0", R.layout.header_module);
      // Land tag for case 150, bound by HeaderModuleLandBinding.
      sKeys.put("layout-land/header_module_0", R.layout.header_module);
      sKeys.put("layout/hero_module_0", R.layout.hero_module);
      // Land tag for case 151, bound by HeroModuleLandBinding.
      sKeys.put("layout-land/hero_module_0", R.layout.hero_module);
      sKeys.put("layout/hs_activity_main_0", R.layout.hs_activity_main);
      sKeys.put("layout/include_state_error_0", R.layout.include_state_error);
      sKeys.put("layout/item_assessment_selector_0", R.layout.item_assessment_selector);
      sKeys.put("layout/item_assessments_progress_0", R.layout.item_assessments_progress);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_avatar_you_0", R.layout.item_avatar_you);
      sKeys.put("layout/item_collection_scrollable_0", R.layout.item_collection_scrollable);
      sKeys.put("layout/item_downloaded_content_tile_0", R.layout.item_downloaded_content_tile);
      sKeys.put("layout/item_duration_selection_0", R.layout.item_duration_selection);
      sKeys.put("layout/item_dynamic_playlist_inline_upsell_0", R.layout.item_dynamic_playlist_inline_upsell);
      sKeys.put("layout/item_dynamic_playlist_section_header_0", R.layout.item_dynamic_playlist_section_header);
      sKeys.put("layout/item_dynamic_playlist_section_item_0", R.layout.item_dynamic_playlist_section_item);
      sKeys.put("layout/item_dynamic_playlist_section_item_stacked_0", R.layout.item_dynamic_playlist_section_item_stacked);
      sKeys.put("layout/item_group_meditation_avatar_0", R.layout.item_group_meditation_avatar);
      sKeys.put("layout/item_group_meditation_reactions_avatar_0", R.layout.item_group_meditation_reactions_avatar);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_guide_edhs_0", R.layout.item_guide_edhs);
      sKeys.put("layout/item_mode_button_0", R.layout.item_mode_button);
      sKeys.put("layout/item_reason_button_0", R.layout.item_reason_button);
      sKeys.put("layout/item_reason_header_0", R.layout.item_reason_header);
      sKeys.put("layout/item_reason_multi_choice_button_0", R.layout.item_reason_multi_choice_button);
      sKeys.put("layout/item_settings_notifications_0", R.layout.item_settings_notifications);
      sKeys.put("layout/item_survey_onboarding_0", R.layout.item_survey_onboarding);
      sKeys.put("layout/item_teaser_point_0", R.layout.item_teaser_point);
      sKeys.put("layout/journey_item_encouragement_0", R.layout.journey_item_encouragement);
      sKeys.put("layout/journey_item_encouragement_stacked_0", R.layout.journey_item_encouragement_stacked);
      sKeys.put("layout/journey_item_footer_loading_0", R.layout.journey_item_footer_loading);
      sKeys.put("layout/journey_item_header_upsell_0", R.layout.journey_item_header_upsell);
      sKeys.put("layout/journey_item_session_completion_0", R.layout.journey_item_session_completion);
      sKeys.put("layout/journey_item_session_completion_stacked_0", R.layout.journey_item_session_completion_stacked);
      sKeys.put("layout/journey_item_timeline_title_0", R.layout.journey_item_timeline_title);
      sKeys.put("layout/journey_item_video_0", R.layout.journey_item_video);
      sKeys.put("layout/journey_item_video_stacked_0", R.layout.journey_item_video_stacked);
      sKeys.put("layout/language_preference_item_0", R.layout.language_preference_item);
      sKeys.put("layout/layout_bg_player_animation_0", R.layout.layout_bg_player_animation);
      // The only night-folder tag. Case 186 builds LayoutBgPlayerAnimationNightBinding for it.
      sKeys.put("layout-night/layout_bg_player_animation_0", R.layout.layout_bg_player_animation);
      sKeys.put("layout/layout_gm_reactions_current_user_0", R.layout.layout_gm_reactions_current_user);
      // Land tag for case 188, whose bindings take a view array.
      sKeys.put("layout-land/layout_group_meditation_live_title_0", R.layout.layout_group_meditation_live_title);
      sKeys.put("layout/layout_group_meditation_live_title_0", R.layout.layout_group_meditation_live_title);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_search_state_0", R.layout.layout_search_state);
      // Land tag for case 191, whose bindings take a view array.
      sKeys.put("layout-land/layout_state_page_include_0", R.layout.layout_state_page_include);
      sKeys.put("layout/layout_state_page_include_0", R.layout.layout_state_page_include);
      sKeys.put("layout/layout_stats_page_0", R.layout.layout_stats_page);
      sKeys.put("layout/mindful_message_item_0", R.layout.mindful_message_item);
      sKeys.put("layout/mode_today_topic_item_0", R.layout.mode_today_topic_item);
      sKeys.put("layout/mode_topic_item_0", R.layout.mode_topic_item);
      sKeys.put("layout/mode_topic_loading_skeleton_0", R.layout.mode_topic_loading_skeleton);
      sKeys.put("layout/modes_buttons_module_0", R.layout.modes_buttons_module);
      sKeys.put("layout/multi_level_sessions_component_0", R.layout.multi_level_sessions_component);
      sKeys.put("layout/multi_level_sessions_module_0", R.layout.multi_level_sessions_module);
      sKeys.put("layout/narrator_module_0", R.layout.narrator_module);
      sKeys.put("layout/no_run_streak_0", R.layout.no_run_streak);
      sKeys.put("layout/onboarding_info_view_0", R.layout.onboarding_info_view);
      // Land tag for case 202, bound by OnboardingInfoViewLandBinding.
      sKeys.put("layout-land/onboarding_info_view_0", R.layout.onboarding_info_view);
      sKeys.put("layout/progress_with_label_0", R.layout.progress_with_label);
      sKeys.put("layout/recent_module_0", R.layout.recent_module);
      sKeys.put("layout/reminder_frequency_item_0", R.layout.reminder_frequency_item);
      sKeys.put("layout/scrollable_collection_0", R.layout.scrollable_collection);
      sKeys.put("layout/scrollable_collection_module_0", R.layout.scrollable_collection_module);
      sKeys.put("layout/search_assessment_item_0", R.layout.search_assessment_item);
      sKeys.put("layout/search_disclaimer_item_0", R.layout.search_disclaimer_item);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/search_recommendation_title_item_0", R.layout.search_recommendation_title_item);
      sKeys.put("layout/session_0", R.layout.session);
      sKeys.put("layout/signup_fields_new_0", R.layout.signup_fields_new);
      sKeys.put("layout/signup_fields_old_0", R.layout.signup_fields_old);
      sKeys.put("layout/single_level_sessions_module_0", R.layout.single_level_sessions_module);
      sKeys.put("layout/sleep_assessment_host_activity_0", R.layout.sleep_assessment_host_activity);
      sKeys.put("layout/survey_chart_column_item_0", R.layout.survey_chart_column_item);
      sKeys.put("layout/survey_progress_graph_0", R.layout.survey_progress_graph);
      sKeys.put("layout/tabbed_content_module_0", R.layout.tabbed_content_module);
      sKeys.put("layout/techniques_module_0", R.layout.techniques_module);
      sKeys.put("layout/topic_content_title_item_0", R.layout.topic_content_title_item);
      sKeys.put("layout/topic_description_item_0", R.layout.topic_description_item);
      sKeys.put("layout/topic_explore_the_library_0", R.layout.topic_explore_the_library);
      sKeys.put("layout/topic_featured_content_item_0", R.layout.topic_featured_content_item);
      sKeys.put("layout/topic_mode_module_0", R.layout.topic_mode_module);
      sKeys.put("layout/topic_title_item_0", R.layout.topic_title_item);
      sKeys.put("layout/upsell_module_0", R.layout.upsell_module);
      sKeys.put("layout/user_stats_0", R.layout.user_stats);
      sKeys.put("layout/view_circle_with_number_0", R.layout.view_circle_with_number);
      sKeys.put("layout/view_close_toolbar_0", R.layout.view_close_toolbar);
      sKeys.put("layout/view_complete_0", R.layout.view_complete);
      sKeys.put("layout/view_content_tile_carousel_0", R.layout.view_content_tile_carousel);
      sKeys.put("layout/view_email_field_0", R.layout.view_email_field);
      sKeys.put("layout/view_mode_toolbar_0", R.layout.view_mode_toolbar);
      sKeys.put("layout/view_password_field_0", R.layout.view_password_field);
      sKeys.put("layout/view_progress_bar_0", R.layout.view_progress_bar);
      sKeys.put("layout/view_social_buttons_0", R.layout.view_social_buttons);
      sKeys.put("layout/view_sso_form_0", R.layout.view_sso_form);
      sKeys.put("layout/wake_up_module_0", R.layout.wake_up_module);
      sKeys.put("layout/fragment_accessibility_settings_0", R.layout.fragment_accessibility_settings);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_cancellation_valueprop_0", R.layout.fragment_cancellation_valueprop);
      sKeys.put("layout/fragment_cancellation_valueprop_page_0", R.layout.fragment_cancellation_valueprop_page);
      sKeys.put("layout/fragment_edit_field_0", R.layout.fragment_edit_field);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_settings_feature_host_0", R.layout.fragment_settings_feature_host);
      sKeys.put("layout/fragment_subscription_cancellation_steps_0", R.layout.fragment_subscription_cancellation_steps);
      sKeys.put("layout/fragment_subscription_welcome_back_0", R.layout.fragment_subscription_welcome_back);
      sKeys.put("layout/fragment_unlink_facebook_0", R.layout.fragment_unlink_facebook);
      sKeys.put("layout/fragment_youre_in_0", R.layout.fragment_youre_in);
      // The last three tags belong to layoutIdMap values 251 to 253, which getDataBinder tests one
      // by one in group 5.
      sKeys.put("layout/activity_flutter_main_tab_0", R.layout.activity_flutter_main_tab);
      sKeys.put("layout/fragment_buddies_0", R.layout.fragment_buddies);
      sKeys.put("layout/fragment_manage_email_0", R.layout.fragment_manage_email);
    }
  }

  /**
   * Builds the binding for dense numbers 1 to 50, the first block getDataBinder routes by (n - 1)
   * / 50. For a number in range it returns a new binding when tag equals one of that layout's tag
   * strings, and throws IllegalArgumentException otherwise. A number outside the range falls past
   * the switch and returns null. The method is public and static, so it needs no mapper instance.
   * It reads no shared state apart from the static viewsWithIds tables that some cases pass to
   * mapBindings.
   */
  public static ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case is a braced block that ends in a return or a throw, so control never falls into
    // the next case. The switch has no default and leaves unmatched numbers to the return after
    // it.
    switch(localizedLayoutId) {
      case 1: {
        // The check is written as literal.equals(tag), which returns false rather than throwing
        // when tag is not a String, so a tag of another type reaches the exception below. Most
        // cases have this shape: a single tag string, and a binding built from the component and
        // the root view alone.
        if ("layout/active_run_streak_0".equals(tag)) {
          return new ActiveRunStreakBinding(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // which uses its toString. Through getDataBinder the tag is never null, since that method
        // throws first. A direct call with null would print the word null.
        throw new IllegalArgumentException("The tag for active_run_streak is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_auth_0".equals(tag)) {
          Object viewsWithIds = ActivityAuthBinding.viewsWithIds;
          // Two slots, with this binding's own viewsWithIds table. Besides the root and the
          // marker-tagged views, any view whose id is a key in that table lands in the slot the
          // table names. A slot no view claims stays null; the casts below do not check for that.
          Object[] bindings = Views.mapBindings(component, view, 2, null, ActivityAuthBinding.viewsWithIds);
          // Slot 1 is cast to FragmentContainerView and slot 0 to ConstraintLayout. If the
          // inflated layout put a view of another type in either slot, the cast throws
          // ClassCastException and no binding is returned.
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // This constructor takes both mapped views as arguments, container first and root layout
          // second, which is the reverse of the slot order.
          ActivityAuthBinding binding = new ActivityAuthBinding(component, view, fragmentContainer, rootLayout);
          // -1L has all 64 bits set, so every flag the binding keeps in this long reads as set
          // before its first rebind.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          // setRootTag stores the binding on the root view under a separate tag key and leaves the
          // plain tag alone. Lookups such as DataBindingUtil.getBinding use that stored reference
          // to get from a root view back to its binding.
          binding.setRootTag(view);
          // invalidateAll is called last, once the views, flags and root tag are in place, so the
          // rebind it requests works on a fully built binding. Most cases below that map views
          // themselves end with this same sequence.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_basecamp_group_meditation_0".equals(tag)) {
          // Only one view is mapped and nothing is passed for included layouts or id-only views,
          // so slot 0 is the root; the binding finds the fragment container itself.
          View root = (View) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityBasecampGroupMeditationBinding binding = new ActivityBasecampGroupMeditationBinding(component, view);
          binding.dirtyFlags = -1L;
          // Slot 0 holds the root itself, so this clears the root's layout tag. Afterwards
          // view.getTag() returns null. Handing the same root to getDataBinder again would throw
          // the view must have a tag exception instead of building a second binding.
          root.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_basecamp_group_meditation is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_blue_sky_exercise_0".equals(tag)) {
          return new ActivityBlueSkyExerciseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_sky_exercise is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_blue_sky_recommendation_0".equals(tag)) {
          return new ActivityBlueSkyRecommendationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_sky_recommendation is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_blue_sky_reflection_0".equals(tag)) {
          return new ActivityBlueSkyReflectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_sky_reflection is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_care_host_0".equals(tag)) {
          Object viewsWithIds = ActivityCareHostBinding.viewsWithIds;
          // Same steps as case 2, except that the id table comes from ActivityCareHostBinding;
          // each binding class here supplies its own table.
          Object[] bindings = Views.mapBindings(component, view, 2, null, ActivityCareHostBinding.viewsWithIds);
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ActivityCareHostBinding binding = new ActivityCareHostBinding(component, view, fragmentContainer, rootLayout);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_care_host is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_challenge_0".equals(tag)) {
          return new ActivityChallengeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_community_0".equals(tag)) {
          // One slot and no id table, so only the root or a marker-tagged view can fill slot 0.
          // That view is cast to FragmentContainerView and given to the constructor. The tag clear
          // below goes through the binding's fragmentContainer field.
          FragmentContainerView fragmentContainer = (FragmentContainerView) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityCommunityBinding binding = new ActivityCommunityBinding(component, view, fragmentContainer);
          binding.dirtyFlags = -1L;
          ((FragmentContainerView) binding.fragmentContainer).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_compose_webview_0".equals(tag)) {
          // The single slot is cast to ComposeView and passed to the constructor. The tag clear
          // below goes through the binding's webViewContent field rather than the local variable.
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityComposeWebviewBinding binding = new ActivityComposeWebviewBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.webViewContent.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_compose_webview is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_content_info_0".equals(tag)) {
          return new ActivityContentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_info is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_encouragement_expanded_0".equals(tag)) {
          return new ActivityEncouragementExpandedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encouragement_expanded is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_headspace_flutter_host_0".equals(tag)) {
          Object viewsWithIds = ActivityHeadspaceFlutterHostBinding.viewsWithIds;
          // Two slots with this binding's id table, mapped the same way as in case 2. What differs
          // is how the mapped views reach the binding.
          Object[] bindings = Views.mapBindings(component, view, 2, null, ActivityHeadspaceFlutterHostBinding.viewsWithIds);
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          // The cast checks that slot 0 is a ConstraintLayout, but the value is kept as a plain
          // View. The assignment to binding.rootLayout below compiles only because that field's
          // type accepts a View.
          View rootLayout = (ConstraintLayout) bindings[0];
          // This constructor takes only the component, the root and 0. The two mapped views are
          // therefore written into the binding's fields right after construction. Both assignments
          // come before the tag clear and invalidateAll, so the requested rebind sees them set.
          ActivityHeadspaceFlutterHostBinding binding = new ActivityHeadspaceFlutterHostBinding(component, view, 0);
          binding.fragmentContainer = fragmentContainer;
          binding.rootLayout = rootLayout;
          binding.dirtyFlags = -1L;
          // Clears slot 0's tag through the local variable, which now holds the same object as
          // binding.rootLayout.
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_headspace_flutter_host is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_host_goal_0".equals(tag)) {
          return new ActivityHostGoalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_goal is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_host_post_content_complete_reflection_0".equals(tag)) {
          return new ActivityHostPostContentCompleteReflectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_post_content_complete_reflection is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_host_questionnaire_0".equals(tag)) {
          return new ActivityHostQuestionnaireBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_questionnaire is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_host_stress_program_weekly_reflection_0".equals(tag)) {
          return new ActivityHostStressProgramWeeklyReflectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_stress_program_weekly_reflection is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_m2a_host_0".equals(tag)) {
          // The only mapped view is the root, in slot 0. Cases 23, 28 and 30 are built the same
          // way.
          View rootLayout = (View) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityM2aHostBinding binding = new ActivityM2aHostBinding(component, view);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_m2a_host is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_mindful_messages_0".equals(tag)) {
          return new ActivityMindfulMessagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mindful_messages is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_mode_0".equals(tag)) {
          return new ActivityModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mode is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_notification_inbox_0".equals(tag)) {
          // Slot 0 must hold a ComposeView, or this cast throws ClassCastException. This binding's
          // constructor takes only the component and the root, and the tag clear below goes
          // through its inboxContent field.
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityNotificationInboxBinding binding = new ActivityNotificationInboxBinding(component, view);
          binding.dirtyFlags = -1L;
          binding.inboxContent.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification_inbox is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_people_meditating_today_0".equals(tag)) {
          // Built like case 3: the root sits in slot 0, the constructor takes only the component
          // and the root, and the root's layout tag is cleared once the binding exists.
          View root = (View) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityPeopleMeditatingTodayBinding binding = new ActivityPeopleMeditatingTodayBinding(component, view);
          binding.dirtyFlags = -1L;
          root.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_people_meditating_today is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_player_0".equals(tag)) {
          // Slot 0 is cast to ConstraintLayout and given to this constructor as its one mapped
          // view. The tag clear below goes through the binding's rootLayout field.
          ConstraintLayout rootLayout = (ConstraintLayout) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityPlayerBinding binding = new ActivityPlayerBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_profile_host_2_0".equals(tag)) {
          return new SearchHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_host_2 is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_row_content_tile_0".equals(tag)) {
          return new ActivityRowContentTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_row_content_tile is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_search_host_0".equals(tag)) {
          return new ActivitySearchHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_host is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_sessioncompletion_expanded_0".equals(tag)) {
          return new ActivitySessioncompletionExpandedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sessioncompletion_expanded is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_settings_host_0".equals(tag)) {
          // The root in slot 0 is held as a plain View. The binding is built from the component
          // and the root, then that view's tag is cleared and setRootTag stores the binding on the
          // root.
          View rootLayout = (View) Views.mapBindings(component, view, 1, null, null)[0];
          ActivitySettingsHostBinding binding = new ActivitySettingsHostBinding(component, view);
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_settings_host is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_storehost_0".equals(tag)) {
          ConstraintLayout rootLayout = (ConstraintLayout) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityStorehostBinding binding = new ActivityStorehostBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_storehost is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_stress_program_commitment_0".equals(tag)) {
          // Slot 0 is cast to ComposeView and given to the constructor, and the tag clear goes
          // through the binding's composeView field. Cases 32, 68, 114, 141, 143, 145, 149, 172,
          // 222 and 224 repeat these steps for their own layouts.
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityStressProgramCommitmentBinding binding = new ActivityStressProgramCommitmentBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_stress_program_commitment is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_stress_program_overview_0".equals(tag)) {
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          ActivityStressProgramOverviewBinding binding = new ActivityStressProgramOverviewBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_stress_program_overview is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_video_expanded_0".equals(tag)) {
          return new ActivityVideoExpandedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_expanded is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/author_module_0".equals(tag)) {
          return new AuthorModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for author_module is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/blue_sky_recommendation_content_item_0".equals(tag)) {
          return new BlueSkyRecommendationContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blue_sky_recommendation_content_item is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/blue_sky_recommendation_content_loading_item_0".equals(tag)) {
          return new BlueSkyRecommendationContentLoadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blue_sky_recommendation_content_loading_item is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/blue_sky_recommendation_text_item_0".equals(tag)) {
          // The root in slot 0 is the only mapped view; the binding finds its two texts itself.
          View root = (View) Views.mapBindings(component, view, 1, null, null)[0];
          BlueSkyRecommendationTextItemBinding binding = new BlueSkyRecommendationTextItemBinding(component, view);
          binding.dirtyFlags = -1L;
          root.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for blue_sky_recommendation_text_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/buddy_notification_item_0".equals(tag)) {
          return new BuddyNotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_notification_item is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/challenge_failed_module_0".equals(tag)) {
          return new ChallengeFailedModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_failed_module is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/challenge_highlight_item_0".equals(tag)) {
          // This binding's constructor takes an array of root views. A layout inflated as one root
          // arrives here and is wrapped in a one-element array. Case 41 of the View[] overload of
          // getDataBinder handles several roots, and both paths pass the component straight
          // through.
          return new ChallengeHighlightItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for challenge_highlight_item is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/challenge_invite_module_0".equals(tag)) {
          return new ChallengeInviteModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_invite_module is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/challenge_meditation_module_0".equals(tag)) {
          return new ChallengeMeditationModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_meditation_module is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/challenge_module_0".equals(tag)) {
          return new ChallengeModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_module is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/challenge_progress_module_0".equals(tag)) {
          return new ChallengeProgressModuleBinding(component, view);
        }
        // The sw360dp folder's copy of the layout carries its own tag and gets
        // ChallengeProgressModuleSw360Binding. An equals check matches one exact string, so the
        // order of the two checks makes no difference.
        if ("layout-sw360dp/challenge_progress_module_0".equals(tag)) {
          return new ChallengeProgressModuleSw360Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_progress_module is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/challenge_stat_module_0".equals(tag)) {
          return new ChallengeStatModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_stat_module is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/challenge_success_module_0".equals(tag)) {
          return new ChallengeSuccessModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_success_module is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/challenge_tip_0".equals(tag)) {
          // Wrapped in a one-element array, as in case 41. Case 48 of the View[] overload covers
          // the same layout with several roots.
          return new ChallengeTipBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for challenge_tip is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_challenge_error_0".equals(tag)) {
          return new DialogChallengeErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_challenge_error is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/dialog_challenge_join_0".equals(tag)) {
          return new DialogChallengeJoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_challenge_join is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. getDataBinder sends this method only 1 to 50,
    // and each of those has a case. The null therefore comes back only from a direct call with
    // another number, such as 51.
    return null;
  }

  /**
   * Builds bindings for dense numbers 51 to 100, the block for which (n - 1) / 50 = 1. As in the
   * first block, it returns a binding or throws for a number in range and returns null for any
   * other. Several layouts here have a land folder and choose between two binding classes by tag.
   */
  public static ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/dialog_fragment_direct_to_play_loading_0".equals(tag)) {
          return new DialogFragmentDirectToPlayLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_direct_to_play_loading is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_share_quote_0".equals(tag)) {
          return new DialogShareQuoteBinding(component, view);
        }
        // The layout-land folder's copy carries its own tag and gets DialogShareQuoteLandBinding.
        // getLayoutId maps both tags to the same layout id, which is how both reach case 52.
        if ("layout-land/dialog_share_quote_0".equals(tag)) {
          return new DialogShareQuoteLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_quote is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/divider_module_0".equals(tag)) {
          return new DividerModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_module is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/download_module_0".equals(tag)) {
          return new DownloadModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_module is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/drawer_content_settings_0".equals(tag)) {
          return new DrawerContentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_content_settings is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/drawer_group_meditation_0".equals(tag)) {
          return new DrawerGroupMeditationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_group_meditation is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/drawer_guide_item_0".equals(tag)) {
          return new DrawerGuideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_guide_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/drawer_guide_item_stacked_0".equals(tag)) {
          return new DrawerGuideItemStackedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_guide_item_stacked is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/drawer_guides_0".equals(tag)) {
          return new DrawerGuidesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_guides is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/drawer_guides_edhs_0".equals(tag)) {
          return new DrawerGuidesEdhsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_guides_edhs is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/drawer_meditation_reminders_frequency_0".equals(tag)) {
          return new DrawerMeditationRemindersFrequencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_meditation_reminders_frequency is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/drawer_player_settings_0".equals(tag)) {
          return new DrawerPlayerSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_player_settings is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dynamic_playlist_header_module_0".equals(tag)) {
          // Two slots and no id table, so both are filled from the root and one marker-tagged
          // view. Slot 0 is cast to ConstraintLayout and slot 1 to the text view class, and the
          // constructor receives them in slot order.
          Object[] bindings = Views.mapBindings(component, view, 2, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          HeadspaceTextView titleText = (HeadspaceTextView) bindings[1];
          DynamicPlaylistHeaderModuleBinding binding = new DynamicPlaylistHeaderModuleBinding(component, view, rootLayout, titleText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Both mapped views have their tags cleared, through the binding's rootLayout and
          // titleText fields, before setRootTag and invalidateAll.
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dynamic_playlist_header_module is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dynamic_playlist_section_module_0".equals(tag)) {
          return new DynamicPlaylistSectionModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_playlist_section_module is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/edhs_module_0".equals(tag)) {
          return new EdhsModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edhs_module is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/explore_collection_item_0".equals(tag)) {
          return new ExploreCollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_collection_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/explore_mode_buttons_row_0".equals(tag)) {
          return new ExploreModeButtonsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_mode_buttons_row is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/explore_stress_program_item_0".equals(tag)) {
          // One slot cast to ComposeView, the same shape as case 31. If the slot held another
          // type, the cast would throw before the constructor runs.
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          ExploreStressProgramItemBinding binding = new ExploreStressProgramItemBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for explore_stress_program_item is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/explore_topic_item_0".equals(tag)) {
          return new ExploreTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_topic_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/explore_upsell_banner_0".equals(tag)) {
          return new ExploreUpsellBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_upsell_banner is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/featured_recent_module_0".equals(tag)) {
          return new FeaturedRecentModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_recent_module is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_audio_player_0".equals(tag)) {
          return new FragmentAudioPlayerBinding(component, view);
        }
        // The land tag gets FragmentAudioPlayerLandBinding. The plain tag above is checked first,
        // but the two strings can never both match.
        if ("layout-land/fragment_audio_player_0".equals(tag)) {
          return new FragmentAudioPlayerLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
      }
      case 73: {
        // Here the land tag is tested before the plain one, the reverse of case 72; either order
        // gives the same result.
        if ("layout-land/fragment_audio_player_v2_0".equals(tag)) {
          return new FragmentAudioPlayerV2LandBinding(component, view);
        }
        if ("layout/fragment_audio_player_v2_0".equals(tag)) {
          return new FragmentAudioPlayerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_player_v2 is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_deferred_signup_0".equals(tag)) {
          return new FragmentDeferredSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deferred_signup is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_downloads_content_state_0".equals(tag)) {
          return new FragmentDownloadsContentStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads_content_state is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_downloads_empty_state_0".equals(tag)) {
          Object viewsWithIds = FragmentDownloadsEmptyStateBinding.viewsWithIds;
          // Three slots with this binding's id table. The slots are cast to ScrollView, the text
          // view class and ImageView, so all three must hold those types or ClassCastException
          // ends the call. Only the ScrollView is passed to the constructor.
          Object[] bindings = Views.mapBindings(component, view, 3, null, FragmentDownloadsEmptyStateBinding.viewsWithIds);
          ScrollView scrollView = (ScrollView) bindings[0];
          HeadspaceTextView messageText = (HeadspaceTextView) bindings[1];
          ImageView imageView = (ImageView) bindings[2];
          FragmentDownloadsEmptyStateBinding binding = new FragmentDownloadsEmptyStateBinding(component, view, scrollView);
          binding.dirtyFlags = -1L;
          // Only the scroll view's tag is cleared here. Nothing in this case touches the tags of
          // the views in slots 1 and 2.
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_downloads_empty_state is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_downloads_settings_0".equals(tag)) {
          return new FragmentDownloadsSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads_settings is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_force_upgrade_0".equals(tag)) {
          return new FragmentForceUpgradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_upgrade is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_gdpr_0".equals(tag)) {
          return new FragmentGdprBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gdpr is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_google_fit_0".equals(tag)) {
          return new FragmentGoogleFitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_fit is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_group_meditation_done_0".equals(tag)) {
          return new FragmentGroupMeditationDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_done is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_group_meditation_done_facelift_0".equals(tag)) {
          // Two slots with no id-only views: slot 0 is the root layout, the only view with a
          // binding tag; the ComposeView carries none, so slot 1 stays empty.
          Object[] bindings = Views.mapBindings(component, view, 2, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          FragmentGroupMeditationDoneFaceliftBinding binding = new FragmentGroupMeditationDoneFaceliftBinding(component, view);
          binding.dirtyFlags = -1L;
          // The root layout has its marker tag cleared.
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_done_facelift is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_group_meditation_done_reactions_0".equals(tag)) {
          return new FragmentGroupMeditationDoneReactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_done_reactions is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_group_meditation_live_0".equals(tag)) {
          return new FragmentGroupMeditationLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_live is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_group_meditation_live_facelift_0".equals(tag)) {
          return new FragmentGroupMeditationLiveFaceliftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_live_facelift is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_group_meditation_live_reactions_0".equals(tag)) {
          return new FragmentGroupMeditationLiveReactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_live_reactions is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_group_meditation_waiting_0".equals(tag)) {
          return new FragmentGroupMeditationWaitingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_waiting is invalid. Received: " + tag);
      }
      case 90: {
        // The land tag is tested first, then the plain one. Both folders of
        // fragment_group_meditation_waiting_facelift reach case 90 and part ways here by tag.
        if ("layout-land/fragment_group_meditation_waiting_facelift_0".equals(tag)) {
          return new FragmentGroupMeditationWaitingFaceliftLandBinding(component, view);
        }
        if ("layout/fragment_group_meditation_waiting_facelift_0".equals(tag)) {
          return new FragmentGroupMeditationWaitingFaceliftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_waiting_facelift is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_group_meditation_waiting_reactions_0".equals(tag)) {
          return new FragmentGroupMeditationWaitingReactionsBinding(component, view);
        }
        // The land copy of this layout gets its own binding class,
        // FragmentGroupMeditationWaitingReactionsLandBinding.
        if ("layout-land/fragment_group_meditation_waiting_reactions_0".equals(tag)) {
          return new FragmentGroupMeditationWaitingReactionsLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_meditation_waiting_reactions is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_journey_0".equals(tag)) {
          return new FragmentJourneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_journey_content_state_0".equals(tag)) {
          // One slot cast to RecyclerView and passed to the constructor, with the tag clear going
          // through the binding's recyclerView field. Case 197 repeats this for its own layout.
          RecyclerView recyclerView = (RecyclerView) Views.mapBindings(component, view, 1, null, null)[0];
          FragmentJourneyContentStateBinding binding = new FragmentJourneyContentStateBinding(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_journey_content_state is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_journey_empty_state_0".equals(tag)) {
          return new FragmentJourneyEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_empty_state is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_language_preference_0".equals(tag)) {
          return new FragmentLanguagePreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_preference is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_m2a_confirmation_0".equals(tag)) {
          return new FragmentM2aConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m2a_confirmation is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_m2a_upsell_0".equals(tag)) {
          return new FragmentM2aUpsellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m2a_upsell is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_meditation_reminders_0".equals(tag)) {
          return new FragmentMeditationRemindersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meditation_reminders is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_mfa_0".equals(tag)) {
          return new FragmentMfaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. getDataBinder never passes one here, because (n
    // - 1) / 50 = 1 holds exactly for 51 through 100.
    return null;
  }

  /**
   * Builds bindings for dense numbers 101 to 150, where (n - 1) / 50 = 2. This is the last block
   * with its own method. getDataBinder switches 151 to 200 and 201 to 250 inline and tests 251 to
   * 253 one by one.
   */
  public static ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        if ("layout/fragment_mindful_moments_0".equals(tag)) {
          return new FragmentMindfulMomentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindful_moments is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_mode_0".equals(tag)) {
          return new FragmentModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mode is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          return new FragmentNotificationsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_player_loading_0".equals(tag)) {
          return new FragmentPlayerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_loading is invalid. Received: " + tag);
      }
      case 105: {
        // fragment_player_stats_start has land and plain copies. The land tag is checked first and
        // builds FragmentPlayerStatsStartLandBinding.
        if ("layout-land/fragment_player_stats_start_0".equals(tag)) {
          return new FragmentPlayerStatsStartLandBinding(component, view);
        }
        if ("layout/fragment_player_stats_start_0".equals(tag)) {
          return new FragmentPlayerStatsStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_stats_start is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_post_content_questionnaire_0".equals(tag)) {
          return new FragmentPostContentQuestionnaireBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_content_questionnaire is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_post_content_reward_0".equals(tag)) {
          return new FragmentPostContentRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_content_reward is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_post_content_title_0".equals(tag)) {
          return new FragmentPostContentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_content_title is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_profile_host_0".equals(tag)) {
          return new FragmentProfileHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_host is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_profile_modular_0".equals(tag)) {
          // The root in slot 0; the binding finds its ComposeView itself.
          View root = (View) Views.mapBindings(component, view, 1, null, null)[0];
          FragmentProfileModularBinding binding = new FragmentProfileModularBinding(component, view);
          binding.dirtyFlags = -1L;
          root.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_profile_modular is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_purchase_complete_0".equals(tag)) {
          return new FragmentPurchaseCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_complete is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_reason_0".equals(tag)) {
          return new FragmentReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_referrals_0".equals(tag)) {
          // Compose-based, like case 31: slot 0 is the ComposeView handed to the constructor and
          // cleared through binding.composeView.
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          FragmentReferralsBinding binding = new FragmentReferralsBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_referrals is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_search_host_0".equals(tag)) {
          return new FragmentSearchHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_host is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_sleepcast_player_0".equals(tag)) {
          return new FragmentSleepcastPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleepcast_player is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_sso_account_linking_question_0".equals(tag)) {
          return new FragmentSsoAccountLinkingQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sso_account_linking_question is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_sso_select_flow_0".equals(tag)) {
          return new FragmentSsoSelectFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sso_select_flow is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_stats_0".equals(tag)) {
          return new FragmentStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_stats_content_state_0".equals(tag)) {
          return new FragmentStatsContentStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_content_state is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
      }
      case 125: {
        // The land copy of the survey alert dialog has its own binding class. LayoutIds maps both
        // of its tags to this layout's id, so both reach case 125.
        if ("layout-land/fragment_survey_alert_dialog_0".equals(tag)) {
          return new FragmentSurveyAlertDialogLandBinding(component, view);
        }
        if ("layout/fragment_survey_alert_dialog_0".equals(tag)) {
          return new FragmentSurveyAlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_alert_dialog is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_survey_error_dialog_0".equals(tag)) {
          return new FragmentSurveyErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_error_dialog is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_survey_note_0".equals(tag)) {
          return new FragmentSurveyNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_note is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_survey_onboarding_0".equals(tag)) {
          return new FragmentSurveyOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_onboarding is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_survey_progress_details_dialog_0".equals(tag)) {
          return new FragmentSurveyProgressDetailsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_progress_details_dialog is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_survey_single_choice_0".equals(tag)) {
          return new FragmentSurveySingleChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_single_choice is invalid. Received: " + tag);
      }
      case 131: {
        // fragment_teaser has land and plain copies. The land tag is checked first and gets
        // FragmentTeaserLandBinding.
        if ("layout-land/fragment_teaser_0".equals(tag)) {
          return new FragmentTeaserLandBinding(component, view);
        }
        if ("layout/fragment_teaser_0".equals(tag)) {
          return new FragmentTeaserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaser is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_unsupported_langauge_dialog_0".equals(tag)) {
          // Slot 0 is the root layout, the only mapped view; the binding finds its ComposeView
          // by id itself.
          Object[] bindings = Views.mapBindings(component, view, 2, null, null);
          View rootLayout = (View) bindings[0];
          FragmentUnsupportedLangaugeDialogBinding binding = new FragmentUnsupportedLangaugeDialogBinding(component, view);
          binding.dirtyFlags = -1L;
          // Only the root layout has its marker tag cleared.
          rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_unsupported_langauge_dialog is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_valueprop_0".equals(tag)) {
          return new FragmentValuepropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valueprop is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_valueprop_page_0".equals(tag)) {
          return new FragmentValuepropPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valueprop_page is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_wake_up_player_0".equals(tag)) {
          return new FragmentWakeUpPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wake_up_player is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_wake_up_player_item_0".equals(tag)) {
          return new FragmentWakeUpPlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wake_up_player_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_wake_up_reminders_0".equals(tag)) {
          return new FragmentWakeUpRemindersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wake_up_reminders is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fullscreen_spinner_0".equals(tag)) {
          return new FullscreenSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fullscreen_spinner is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/ginger_schedule_module_0".equals(tag)) {
          // One ComposeView slot, mapped and cleared as in case 31.
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          GingerScheduleModuleBinding binding = new GingerScheduleModuleBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for ginger_schedule_module is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/ginger_sidedoor_module_0".equals(tag)) {
          return new GingerSidedoorModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ginger_sidedoor_module is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/goal_setting_module_0".equals(tag)) {
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          GoalSettingModuleBinding binding = new GoalSettingModuleBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for goal_setting_module is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/group_meditation_basecamp_module_0".equals(tag)) {
          return new GroupMeditationBasecampModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_meditation_basecamp_module is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/group_meditation_entry_point_compose_module_0".equals(tag)) {
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          GroupMeditationEntryPointComposeModuleBinding binding = new GroupMeditationEntryPointComposeModuleBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for group_meditation_entry_point_compose_module is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/group_meditation_entry_point_module_0".equals(tag)) {
          return new GroupMeditationEntryPointModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_meditation_entry_point_module is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/group_meditation_module_0".equals(tag)) {
          return new GroupMeditationModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_meditation_module is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout-land/group_meditation_people_meditating_0".equals(tag)) {
          // This binding class takes a view array and also has a land variant. The single root is
          // wrapped in a one-element array for whichever class the tag selects. Case 148 of the
          // View[] overload repeats both branches for several roots.
          return new GroupMeditationPeopleMeditatingLandBinding(component, new View[]{view});
        }
        if ("layout/group_meditation_people_meditating_0".equals(tag)) {
          return new GroupMeditationPeopleMeditatingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for group_meditation_people_meditating is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/guided_program_compose_module_0".equals(tag)) {
          ComposeView composeView = (ComposeView) Views.mapBindings(component, view, 1, null, null)[0];
          GuidedProgramComposeModuleBinding binding = new GuidedProgramComposeModuleBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for guided_program_compose_module is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/header_module_0".equals(tag)) {
          return new HeaderModuleBinding(component, view);
        }
        // header_module's land copy gets HeaderModuleLandBinding; this is the last case of this
        // method.
        if ("layout-land/header_module_0".equals(tag)) {
          return new HeaderModuleLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_module is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case from 101 to 150, which getDataBinder's routing
    // never produces.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. layoutId becomes a dense number, the root must
   * carry a tag, and the number's block of fifty decides where its case lives. That case compares
   * the tag and either builds a binding or throws. Every number in layoutIdMap has a case, so a
   * mapped id yields a binding or an exception. null means layoutIdMap has no entry for layoutId.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and 0 fails the > 0 test below. An unknown
    // layoutId therefore skips all dispatch and reaches the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's plain tag is the layout tag string that each case compares. It is read once
      // here and shared by every branch below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only once the layout id is known to be mapped. An unmapped layoutId returns null
        // without the tag ever being read.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of fifty
      int group = (localizedLayoutId - 1) / 50;
      // Blocks of fifty by dense id: (1 - 1) / 50 = 0, (50 - 1) / 50 = 0, (51 - 1) / 50 = 1, (150
      // - 1) / 50 = 2, (151 - 1) / 50 = 3, (250 - 1) / 50 = 4. Each block goes to its own method
      // or inline switch, and 250 ids give groups 0 through 4.
      if (group == 0) {
        // Numbers 1 to 50 go to the first method, and its result is returned unchanged.
        return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Numbers 51 to 100. As with every delegate, the binding or the exception passes straight
        // back to the caller.
        return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Numbers 151 to 200 are switched inline here rather than in a separate method. A case
        // added here must have its number in that range, or group 3 never reaches it.
        switch(localizedLayoutId) {
          case 151: {
            if ("layout/hero_module_0".equals(tag)) {
              return new HeroModuleBinding(component, view);
            }
            // hero_module's land copy. Cases 150 and 151 together cover the header and hero
            // modules, each with a plain and a land binding.
            if ("layout-land/hero_module_0".equals(tag)) {
              return new HeroModuleLandBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for hero_module is invalid. Received: " + tag);
          }
          case 152: {
            if ("layout/hs_activity_main_0".equals(tag)) {
              return new HsActivityMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for hs_activity_main is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/include_state_error_0".equals(tag)) {
              return new IncludeStateErrorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_state_error is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/item_assessment_selector_0".equals(tag)) {
              return new ItemAssessmentSelectorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assessment_selector is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/item_assessments_progress_0".equals(tag)) {
              return new ItemAssessmentsProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assessments_progress is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/item_avatar_0".equals(tag)) {
              return new ItemAvatarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/item_avatar_you_0".equals(tag)) {
              return new ItemAvatarYouBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_avatar_you is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/item_collection_scrollable_0".equals(tag)) {
              return new ItemCollectionScrollableBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_collection_scrollable is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/item_downloaded_content_tile_0".equals(tag)) {
              return new ItemDownloadedContentTileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_downloaded_content_tile is invalid. Received: " + tag);
          }
          case 160: {
            if ("layout/item_duration_selection_0".equals(tag)) {
              return new ItemDurationSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_duration_selection is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/item_dynamic_playlist_inline_upsell_0".equals(tag)) {
              return new ItemDynamicPlaylistInlineUpsellBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dynamic_playlist_inline_upsell is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/item_dynamic_playlist_section_header_0".equals(tag)) {
              // mapBindings runs inside the constructor's argument list, so the single slot, cast
              // to the text view class, is mapped before the binding exists. Cases 182, 209, 211
              // and 226 use the same inline form for a text view.
              ItemDynamicPlaylistSectionHeaderBinding binding = new ItemDynamicPlaylistSectionHeaderBinding(component, view,
                  (HeadspaceTextView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              ((HeadspaceTextView) binding.titleText).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_dynamic_playlist_section_header is invalid. Received: " + tag);
          }
          case 163: {
            if ("layout/item_dynamic_playlist_section_item_0".equals(tag)) {
              return new ItemDynamicPlaylistSectionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dynamic_playlist_section_item is invalid. Received: " + tag);
          }
          case 164: {
            if ("layout/item_dynamic_playlist_section_item_stacked_0".equals(tag)) {
              return new ItemDynamicPlaylistSectionItemStackedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dynamic_playlist_section_item_stacked is invalid. Received: " + tag);
          }
          case 165: {
            if ("layout/item_group_meditation_avatar_0".equals(tag)) {
              return new ItemGroupMeditationAvatarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_meditation_avatar is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/item_group_meditation_reactions_avatar_0".equals(tag)) {
              // Six slots with this binding's id table. The constructor takes them in the order 3,
              // 1, 4, 0, 2, 5, cast to LottieAnimationView, ImageView, View, ConstraintLayout and
              // two text views. The argument order follows the constructor's parameters, not the
              // slots. Changing either the parameter order or the slot order without the other
              // would pass views to the wrong parameters.
              Object[] bindings = Views.mapBindings(component, view, 6, null, ItemGroupMeditationReactionsAvatarBinding.viewsWithIds);
              ItemGroupMeditationReactionsAvatarBinding binding = new ItemGroupMeditationReactionsAvatarBinding(component, view,
                  (LottieAnimationView) bindings[3], (ImageView) bindings[1], (View) bindings[4], (ConstraintLayout) bindings[0],
                  (HeadspaceTextView) bindings[2], (HeadspaceTextView) bindings[5]);
              binding.dirtyFlags = -1L;
              // Only three of the six mapped views have their tags cleared, through the
              // avatarImage, rootLayout and nameText fields. This case leaves the other three tags
              // as they are.
              binding.avatarImage.setTag(null);
              binding.rootLayout.setTag(null);
              binding.nameText.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_group_meditation_reactions_avatar is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/item_guide_0".equals(tag)) {
              return new ItemGuideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
          }
          case 168: {
            if ("layout/item_guide_edhs_0".equals(tag)) {
              return new ItemGuideEdhsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_guide_edhs is invalid. Received: " + tag);
          }
          case 169: {
            if ("layout/item_mode_button_0".equals(tag)) {
              return new ItemModeButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mode_button is invalid. Received: " + tag);
          }
          case 170: {
            if ("layout/item_reason_button_0".equals(tag)) {
              return new ItemReasonButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reason_button is invalid. Received: " + tag);
          }
          case 171: {
            if ("layout/item_reason_header_0".equals(tag)) {
              Object[] bindings = Views.mapBindings(component, view, 4, null, null);
              // Four slots and no id table. After the component, the root and 0, the constructor
              // receives slot 0 as a LinearLayout, slot 3 as a text view, slot 1 as an
              // AppCompatImageView and slot 2 as a text view, in the constructor's parameter
              // order.
              ItemReasonHeaderBinding binding = new ItemReasonHeaderBinding(component, view, 0,
                  (LinearLayout) bindings[0], (HeadspaceTextView) bindings[3], (AppCompatImageView) bindings[1],
                  (HeadspaceTextView) bindings[2]);
              binding.dirtyFlags = -1L;
              ((LinearLayout) binding.rootLayout).setTag(null);
              // All four mapped views have their tags cleared, through rootLayout,
              // descriptionText, iconView and titleText.
              binding.descriptionText.setTag(null);
              ((AppCompatImageView) binding.iconView).setTag(null);
              binding.titleText.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_reason_header is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/item_reason_multi_choice_button_0".equals(tag)) {
              // The ComposeView from slot 0 is mapped inline as the constructor argument, and its
              // tag is cleared through binding.composeView.
              ItemReasonMultiChoiceButtonBinding binding = new ItemReasonMultiChoiceButtonBinding(component, view,
                  (ComposeView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              binding.composeView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_reason_multi_choice_button is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/item_settings_notifications_0".equals(tag)) {
              return new ItemSettingsNotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_settings_notifications is invalid. Received: " + tag);
          }
          case 174: {
            if ("layout/item_survey_onboarding_0".equals(tag)) {
              return new ItemSurveyOnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_onboarding is invalid. Received: " + tag);
          }
          case 175: {
            if ("layout/item_teaser_point_0".equals(tag)) {
              return new ItemTeaserPointBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_teaser_point is invalid. Received: " + tag);
          }
          case 176: {
            if ("layout/journey_item_encouragement_0".equals(tag)) {
              return new JourneyItemEncouragementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_encouragement is invalid. Received: " + tag);
          }
          case 177: {
            if ("layout/journey_item_encouragement_stacked_0".equals(tag)) {
              return new JourneyItemEncouragementStackedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_encouragement_stacked is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/journey_item_footer_loading_0".equals(tag)) {
              return new JourneyItemFooterLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_footer_loading is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/journey_item_header_upsell_0".equals(tag)) {
              return new JourneyItemHeaderUpsellBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_header_upsell is invalid. Received: " + tag);
          }
          case 180: {
            if ("layout/journey_item_session_completion_0".equals(tag)) {
              return new JourneyItemSessionCompletionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_session_completion is invalid. Received: " + tag);
          }
          case 181: {
            if ("layout/journey_item_session_completion_stacked_0".equals(tag)) {
              return new JourneyItemSessionCompletionStackedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_session_completion_stacked is invalid. Received: " + tag);
          }
          case 182: {
            if ("layout/journey_item_timeline_title_0".equals(tag)) {
              // Inline single-slot mapping of a text view, as in case 162, cleared through
              // titleText.
              JourneyItemTimelineTitleBinding binding = new JourneyItemTimelineTitleBinding(component, view,
                  (HeadspaceTextView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              ((HeadspaceTextView) binding.titleText).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for journey_item_timeline_title is invalid. Received: " + tag);
          }
          case 183: {
            if ("layout/journey_item_video_0".equals(tag)) {
              return new JourneyItemVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_video is invalid. Received: " + tag);
          }
          case 184: {
            if ("layout/journey_item_video_stacked_0".equals(tag)) {
              return new JourneyItemVideoStackedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for journey_item_video_stacked is invalid. Received: " + tag);
          }
          case 185: {
            if ("layout/language_preference_item_0".equals(tag)) {
              return new LanguagePreferenceItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for language_preference_item is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/layout_bg_player_animation_0".equals(tag)) {
              return new LayoutBgPlayerAnimationBinding(component, new View[]{view});
            }
            // The layout-night folder's copy gets LayoutBgPlayerAnimationNightBinding. Both
            // variants take a view array, so the root is wrapped either way.
            if ("layout-night/layout_bg_player_animation_0".equals(tag)) {
              return new LayoutBgPlayerAnimationNightBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_bg_player_animation is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/layout_gm_reactions_current_user_0".equals(tag)) {
              // A single variant whose binding takes a view array. Case 187 of the View[] overload
              // handles several roots.
              return new LayoutGmReactionsCurrentUserBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_gm_reactions_current_user is invalid. Received: " + tag);
          }
          case 188: {
            // Land tag first, then plain, each wrapped in a one-element array for a binding that
            // takes a view array.
            if ("layout-land/layout_group_meditation_live_title_0".equals(tag)) {
              return new LayoutGroupMeditationLiveTitleLandBinding(component, new View[]{view});
            }
            if ("layout/layout_group_meditation_live_title_0".equals(tag)) {
              return new LayoutGroupMeditationLiveTitleBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_group_meditation_live_title is invalid. Received: " + tag);
          }
          case 189: {
            if ("layout/layout_search_bar_0".equals(tag)) {
              return new LayoutSearchBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
          }
          case 190: {
            if ("layout/layout_search_state_0".equals(tag)) {
              return new LayoutSearchStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_state is invalid. Received: " + tag);
          }
          case 191: {
            if ("layout-land/layout_state_page_include_0".equals(tag)) {
              // Land and plain variants, both view-array bindings. The View[] overload's case 191
              // has the same pair.
              return new LayoutStatePageIncludeLandBinding(component, new View[]{view});
            }
            if ("layout/layout_state_page_include_0".equals(tag)) {
              return new LayoutStatePageIncludeBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_state_page_include is invalid. Received: " + tag);
          }
          case 192: {
            if ("layout/layout_stats_page_0".equals(tag)) {
              return new LayoutStatsPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_stats_page is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/mindful_message_item_0".equals(tag)) {
              return new MindfulMessageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mindful_message_item is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/mode_today_topic_item_0".equals(tag)) {
              return new ModeTodayTopicItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mode_today_topic_item is invalid. Received: " + tag);
          }
          case 195: {
            if ("layout/mode_topic_item_0".equals(tag)) {
              return new ModeTopicItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mode_topic_item is invalid. Received: " + tag);
          }
          case 196: {
            if ("layout/mode_topic_loading_skeleton_0".equals(tag)) {
              return new ModeTopicLoadingSkeletonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mode_topic_loading_skeleton is invalid. Received: " + tag);
          }
          case 197: {
            if ("layout/modes_buttons_module_0".equals(tag)) {
              // The RecyclerView in slot 0 is mapped inline and passed to the constructor. The
              // cast in the argument list throws before construction if the slot holds another
              // type.
              ModesButtonsModuleBinding binding = new ModesButtonsModuleBinding(component, view,
                  (RecyclerView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              ((RecyclerView) binding.recyclerView).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for modes_buttons_module is invalid. Received: " + tag);
          }
          case 198: {
            if ("layout/multi_level_sessions_component_0".equals(tag)) {
              return new MultiLevelSessionsComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for multi_level_sessions_component is invalid. Received: " + tag);
          }
          case 199: {
            if ("layout/multi_level_sessions_module_0".equals(tag)) {
              return new MultiLevelSessionsModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for multi_level_sessions_module is invalid. Received: " + tag);
          }
          case 200: {
            if ("layout/narrator_module_0".equals(tag)) {
              // The layout narrator_module is bound by ContentNarratorModuleBinding; the tag
              // string and the error message use the layout's name.
              return new ContentNarratorModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for narrator_module is invalid. Received: " + tag);
          }
        }
        // The switch covers 151 to 200 in full, so this null would be returned only for a group-3
        // number without a case.
        return null;
      }
      // Ids 201 to 250.
      if (group == 4) {
        switch(localizedLayoutId) {
          case 201: {
            if ("layout/no_run_streak_0".equals(tag)) {
              return new NoRunStreakBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for no_run_streak is invalid. Received: " + tag);
          }
          case 202: {
            if ("layout/onboarding_info_view_0".equals(tag)) {
              return new OnboardingInfoViewBinding(component, view);
            }
            // onboarding_info_view's land copy has its own binding. Worked: the tag
            // layout-land/onboarding_info_view_0 gives number 202, (202 - 1) / 50 = 4, so it lands
            // in this switch.
            if ("layout-land/onboarding_info_view_0".equals(tag)) {
              return new OnboardingInfoViewLandBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_info_view is invalid. Received: " + tag);
          }
          case 203: {
            if ("layout/progress_with_label_0".equals(tag)) {
              // progress_with_label's binding takes a view array. Case 203 of the View[] overload
              // handles several roots.
              return new ProgressWithLabelBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for progress_with_label is invalid. Received: " + tag);
          }
          case 204: {
            if ("layout/recent_module_0".equals(tag)) {
              // Six slots with RecentModuleBinding's id table. The constructor takes them in the
              // order 0, 3, 2, 5, 4, 1, cast to ConstraintLayout, the secondary button class, a
              // text view, RecyclerView, ImageView and a text view.
              Object[] bindings = Views.mapBindings(component, view, 6, null, RecentModuleBinding.viewsWithIds);
              RecentModuleBinding binding = new RecentModuleBinding(component, view,
                  (ConstraintLayout) bindings[0], (HeadspaceSecondaryButton) bindings[3], (HeadspaceTextView) bindings[2],
                  (RecyclerView) bindings[5], (ImageView) bindings[4], (HeadspaceTextView) bindings[1]);
              binding.dirtyFlags = -1L;
              // Five tags are cleared here, through rootLayout, actionButton, subtitleText,
              // iconView and titleText. Six views were mapped, and this case clears no sixth tag.
              binding.rootLayout.setTag(null);
              binding.actionButton.setTag(null);
              binding.subtitleText.setTag(null);
              binding.iconView.setTag(null);
              binding.titleText.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for recent_module is invalid. Received: " + tag);
          }
          case 205: {
            if ("layout/reminder_frequency_item_0".equals(tag)) {
              return new ReminderFrequencyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for reminder_frequency_item is invalid. Received: " + tag);
          }
          case 206: {
            if ("layout/scrollable_collection_0".equals(tag)) {
              return new ScrollableCollectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scrollable_collection is invalid. Received: " + tag);
          }
          case 207: {
            if ("layout/scrollable_collection_module_0".equals(tag)) {
              return new ScrollableCollectionModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scrollable_collection_module is invalid. Received: " + tag);
          }
          case 208: {
            if ("layout/search_assessment_item_0".equals(tag)) {
              return new SearchAssessmentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for search_assessment_item is invalid. Received: " + tag);
          }
          case 209: {
            if ("layout/search_disclaimer_item_0".equals(tag)) {
              // Inline single-slot text view, as in case 162. The tag clear goes through
              // binding.textView.
              SearchDisclaimerItemBinding binding = new SearchDisclaimerItemBinding(component, view,
                  (HeadspaceTextView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              binding.textView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for search_disclaimer_item is invalid. Received: " + tag);
          }
          case 210: {
            if ("layout/search_item_0".equals(tag)) {
              return new SearchItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
          }
          case 211: {
            if ("layout/search_recommendation_title_item_0".equals(tag)) {
              SearchRecommendationTitleItemBinding binding = new SearchRecommendationTitleItemBinding(component, view,
                  (HeadspaceTextView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              ((HeadspaceTextView) binding.titleText).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for search_recommendation_title_item is invalid. Received: " + tag);
          }
          case 212: {
            if ("layout/session_0".equals(tag)) {
              return new SessionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for session is invalid. Received: " + tag);
          }
          case 213: {
            if ("layout/signup_fields_new_0".equals(tag)) {
              return new SignupFieldsNewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for signup_fields_new is invalid. Received: " + tag);
          }
          case 214: {
            if ("layout/signup_fields_old_0".equals(tag)) {
              return new SignupFieldsOldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for signup_fields_old is invalid. Received: " + tag);
          }
          case 215: {
            if ("layout/single_level_sessions_module_0".equals(tag)) {
              // The root is the only mapped view, in slot 0; the RecyclerView is found by its id.
              View root = (View) Views.mapBindings(component, view, 1, null, null)[0];
              SingleLevelSessionsModuleBinding binding = new SingleLevelSessionsModuleBinding(component, view,
                  (RecyclerView) view.findViewById(R.id.singleLevelSessionsModuleRecyclerView));
              binding.dirtyFlags = -1L;
              root.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for single_level_sessions_module is invalid. Received: " + tag);
          }
          case 216: {
            if ("layout/sleep_assessment_host_activity_0".equals(tag)) {
              // Slot 0, a ComposeView, is mapped inline, and its tag is cleared through the
              // binding's sleepAssessmentContent field.
              SleepAssessmentHostActivityBinding binding = new SleepAssessmentHostActivityBinding(component, view,
                  (ComposeView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              binding.sleepAssessmentContent.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for sleep_assessment_host_activity is invalid. Received: " + tag);
          }
          case 217: {
            if ("layout/survey_chart_column_item_0".equals(tag)) {
              return new SurveyChartColumnItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for survey_chart_column_item is invalid. Received: " + tag);
          }
          case 218: {
            if ("layout/survey_progress_graph_0".equals(tag)) {
              // survey_progress_graph's binding takes a view array. The single root is wrapped
              // here, and the View[] overload's case 218 takes several roots.
              return new SurveyProgressGraphBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for survey_progress_graph is invalid. Received: " + tag);
          }
          case 219: {
            if ("layout/tabbed_content_module_0".equals(tag)) {
              return new TabbedContentModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for tabbed_content_module is invalid. Received: " + tag);
          }
          case 220: {
            if ("layout/techniques_module_0".equals(tag)) {
              return new TechniquesModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for techniques_module is invalid. Received: " + tag);
          }
          case 221: {
            if ("layout/topic_content_title_item_0".equals(tag)) {
              return new TopicContentTitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for topic_content_title_item is invalid. Received: " + tag);
          }
          case 222: {
            if ("layout/topic_description_item_0".equals(tag)) {
              TopicDescriptionItemBinding binding = new TopicDescriptionItemBinding(component, view,
                  (ComposeView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              binding.composeView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for topic_description_item is invalid. Received: " + tag);
          }
          case 223: {
            if ("layout/topic_explore_the_library_0".equals(tag)) {
              return new TopicExploreTheLibraryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for topic_explore_the_library is invalid. Received: " + tag);
          }
          case 224: {
            if ("layout/topic_featured_content_item_0".equals(tag)) {
              TopicFeaturedContentItemBinding binding = new TopicFeaturedContentItemBinding(component, view,
                  (ComposeView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              binding.composeView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for topic_featured_content_item is invalid. Received: " + tag);
          }
          case 225: {
            if ("layout/topic_mode_module_0".equals(tag)) {
              return new TopicModeModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for topic_mode_module is invalid. Received: " + tag);
          }
          case 226: {
            if ("layout/topic_title_item_0".equals(tag)) {
              // Inline text view as in case 162, cleared through titleText.
              TopicTitleItemBinding binding = new TopicTitleItemBinding(component, view,
                  (HeadspaceTextView) Views.mapBindings(component, view, 1, null, null)[0]);
              binding.dirtyFlags = -1L;
              binding.titleText.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for topic_title_item is invalid. Received: " + tag);
          }
          case 227: {
            if ("layout/upsell_module_0".equals(tag)) {
              return new UpsellModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for upsell_module is invalid. Received: " + tag);
          }
          case 228: {
            if ("layout/user_stats_0".equals(tag)) {
              return new UserStatsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for user_stats is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/view_circle_with_number_0".equals(tag)) {
              return new ViewCircleWithNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_circle_with_number is invalid. Received: " + tag);
          }
          case 230: {
            if ("layout/view_close_toolbar_0".equals(tag)) {
              return new ViewCloseToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_close_toolbar is invalid. Received: " + tag);
          }
          case 231: {
            if ("layout/view_complete_0".equals(tag)) {
              return new ViewCompleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_complete is invalid. Received: " + tag);
          }
          case 232: {
            if ("layout/view_content_tile_carousel_0".equals(tag)) {
              // view_content_tile_carousel is the highest-numbered layout whose binding takes a
              // view array. Case 232 of the View[] overload is its multi-root counterpart.
              return new ViewContentTileCarouselBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_content_tile_carousel is invalid. Received: " + tag);
          }
          case 233: {
            if ("layout/view_email_field_0".equals(tag)) {
              // Two slots and no id table. Slot 1 is cast to the edit text class and slot 0 to
              // TextInputLayout, and the constructor takes them in that order, edit text first.
              Object[] bindings = Views.mapBindings(component, view, 2, null, null);
              ViewEmailFieldBinding binding = new ViewEmailFieldBinding(component, view,
                  (HeadspaceEditText) bindings[1], (TextInputLayout) bindings[0]);
              // A new ViewEmailFieldBindingListener is given the binding and stored in its
              // textChangedListener field. This happens before the dirty flags are set and
              // invalidateAll runs, so the field is set by the time the requested rebind happens.
              binding.textChangedListener = new ViewEmailFieldBindingListener(binding);
              binding.dirtyFlags = -1L;
              binding.editText.setTag(null);
              binding.textInputLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_email_field is invalid. Received: " + tag);
          }
          case 234: {
            if ("layout/view_mode_toolbar_0".equals(tag)) {
              return new ViewModeToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_mode_toolbar is invalid. Received: " + tag);
          }
          case 235: {
            if ("layout/view_password_field_0".equals(tag)) {
              return new ViewPasswordFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_password_field is invalid. Received: " + tag);
          }
          case 236: {
            if ("layout/view_progress_bar_0".equals(tag)) {
              return new ViewProgressBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_progress_bar is invalid. Received: " + tag);
          }
          case 237: {
            if ("layout/view_social_buttons_0".equals(tag)) {
              return new ViewSocialButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_social_buttons is invalid. Received: " + tag);
          }
          case 238: {
            if ("layout/view_sso_form_0".equals(tag)) {
              return new ViewSsoFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_sso_form is invalid. Received: " + tag);
          }
          case 239: {
            if ("layout/wake_up_module_0".equals(tag)) {
              return new WakeUpModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for wake_up_module is invalid. Received: " + tag);
          }
          case 240: {
            if ("layout/fragment_accessibility_settings_0".equals(tag)) {
              // Numbers 240 to 250 are bound like the simple cases above: one tag each, and a
              // constructor that takes only the component and the root.
              return new FragmentAccessibilitySettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_accessibility_settings is invalid. Received: " + tag);
          }
          case 241: {
            if ("layout/fragment_account_details_0".equals(tag)) {
              return new FragmentAccountDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
          }
          case 242: {
            if ("layout/fragment_cancellation_valueprop_0".equals(tag)) {
              return new FragmentCancellationValuepropBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancellation_valueprop is invalid. Received: " + tag);
          }
          case 243: {
            if ("layout/fragment_cancellation_valueprop_page_0".equals(tag)) {
              return new FragmentCancellationValuepropPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancellation_valueprop_page is invalid. Received: " + tag);
          }
          case 244: {
            if ("layout/fragment_edit_field_0".equals(tag)) {
              return new FragmentEditFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_field is invalid. Received: " + tag);
          }
          case 245: {
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new FragmentResetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          case 246: {
            if ("layout/fragment_settings_feature_host_0".equals(tag)) {
              return new FragmentSettingsFeatureHostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings_feature_host is invalid. Received: " + tag);
          }
          case 247: {
            if ("layout/fragment_subscription_cancellation_steps_0".equals(tag)) {
              return new FragmentSubscriptionCancellationStepsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_cancellation_steps is invalid. Received: " + tag);
          }
          case 248: {
            if ("layout/fragment_subscription_welcome_back_0".equals(tag)) {
              return new FragmentSubscriptionWelcomeBackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_welcome_back is invalid. Received: " + tag);
          }
          case 249: {
            if ("layout/fragment_unlink_facebook_0".equals(tag)) {
              return new FragmentUnlinkFacebookBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unlink_facebook is invalid. Received: " + tag);
          }
          case 250: {
            if ("layout/fragment_youre_in_0".equals(tag)) {
              return new FragmentYoureInBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_youre_in is invalid. Received: " + tag);
          }
        }
        // Reached only for ids 201 to 250 that have no case. Every id in that range has one.
        return null;
      }
      // 251, 252 and 253 all give (n - 1) / 50 = 5. Each id in group 5 is tested with its own if
      // statement, and a group-5 number with no branch falls through to the final return null.
      if (group == 5 && localizedLayoutId == 251) {
        if ("layout/activity_flutter_main_tab_0".equals(tag)) {
          return new ActivityFlutterMainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flutter_main_tab is invalid. Received: " + tag);
      }
      if (group == 5 && localizedLayoutId == 252) {
        if ("layout/fragment_buddies_0".equals(tag)) {
          // FragmentBuddiesBinding is written with its full package name because no import names
          // it; FragmentManageEmailBinding below is written the same way.
          return new com.dravivan.android.databinding.FragmentBuddiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buddies is invalid. Received: " + tag);
      }
      if (group == 5 && localizedLayoutId == 253) {
        if ("layout/fragment_manage_email_0".equals(tag)) {
          return new com.dravivan.android.databinding.FragmentManageEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_email is invalid. Received: " + tag);
      }
    }
    // Reached when layoutIdMap has no entry for layoutId, since every mapped number returns or
    // throws in a branch above.
    return null;
  }

  /**
   * Builds the binding for a layout inflated as several sibling roots. Only ten numbers have
   * cases: 41, 48, 148, 186, 187, 188, 191, 203, 218 and 232. These are the layouts whose bindings
   * take a view array, and each has a one-element counterpart in the single-root method. Any other
   * number returns null, as does a null or empty array. A matching tag builds a binding; a
   * mismatched one throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same dense number the single-root method uses. An unknown layoutId gives 0 and goes
    // straight to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other roots in the array go to the binding
      // unchecked, so views[0] must be the root that carries the layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A single switch without blocks, since only ten numbers reach it. The cases need not be in
      // numeric order, and here 188 comes before 187.
      switch(localizedLayoutId) {
        case 41: {
          if ("layout/challenge_highlight_item_0".equals(tag)) {
            // The whole array goes to the constructor. This is the same class the single-root case
            // 41 builds from a one-element array.
            return new ChallengeHighlightItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for challenge_highlight_item is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/challenge_tip_0".equals(tag)) {
            return new ChallengeTipBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for challenge_tip is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout-land/group_meditation_people_meditating_0".equals(tag)) {
            return new GroupMeditationPeopleMeditatingLandBinding(component, views);
          }
          if ("layout/group_meditation_people_meditating_0".equals(tag)) {
            return new GroupMeditationPeopleMeditatingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for group_meditation_people_meditating is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/layout_bg_player_animation_0".equals(tag)) {
            return new LayoutBgPlayerAnimationBinding(component, views);
          }
          if ("layout-night/layout_bg_player_animation_0".equals(tag)) {
            return new LayoutBgPlayerAnimationNightBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_bg_player_animation is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout-land/layout_group_meditation_live_title_0".equals(tag)) {
            return new LayoutGroupMeditationLiveTitleLandBinding(component, views);
          }
          if ("layout/layout_group_meditation_live_title_0".equals(tag)) {
            return new LayoutGroupMeditationLiveTitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_group_meditation_live_title is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/layout_gm_reactions_current_user_0".equals(tag)) {
            return new LayoutGmReactionsCurrentUserBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gm_reactions_current_user is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout-land/layout_state_page_include_0".equals(tag)) {
            return new LayoutStatePageIncludeLandBinding(component, views);
          }
          if ("layout/layout_state_page_include_0".equals(tag)) {
            return new LayoutStatePageIncludeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_state_page_include is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/progress_with_label_0".equals(tag)) {
            return new ProgressWithLabelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for progress_with_label is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/survey_progress_graph_0".equals(tag)) {
            return new SurveyProgressGraphBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for survey_progress_graph is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/view_content_tile_carousel_0".equals(tag)) {
            return new ViewContentTileCarouselBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_content_tile_carousel is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a mapped number without a view-array case, such as 1, and for any unmapped
    // layoutId.
    return null;
  }

  /**
   * Returns the layout id for a root tag string, or 0 for a null tag or a tag LayoutIds lacks;
   * layoutIdMap treats 0 as not handled. Worked: layout-land/onboarding_info_view_0 returns
   * onboarding_info_view's id. Its layoutIdMap value is 202, getDataBinder computes (202 - 1) / 50
   * = 4, and case 202 builds OnboardingInfoViewLandBinding.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null into the int result would
    // throw NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property id in InnerBrLookup. SparseArray.get returns null for a missing key, so
   * any id outside 0 to 52 yields null. Worked: 51 gives viewModel, and 0 gives _all.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on, for the data binding
   * runtime to consult alongside it. This class itself answers only for layout ids in its own
   * tables. Six mappers are added: the data binding library's base adapters first, then five of
   * this app's core and feature modules.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 holds the adds below. Each call returns a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravivan.android.core.common.DataBinderMapperImpl());
    result.add(new com.dravivan.android.core.interfaces.DataBinderMapperImpl());
    result.add(new com.dravivan.android.core.logger.DataBinderMapperImpl());
    result.add(new com.dravivan.android.core.store.amazon.DataBinderMapperImpl());
    result.add(new com.dravivan.android.feature.care.DataBinderMapperImpl());
    // The settings feature's mapper is not built yet (it names bindings declared nowhere); it
    // joins this list when part settings comes in. Until then ids 240 to 250 and 253 above take the
    // layouts of its built screens.
    // result.add(new com.dravivan.android.feature.settings.DataBinderMapperImpl());
    return result;
  }
}
