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
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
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
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.storehost.store.ComposeStoreViewModel;
import unnamed.CachedProviders;
import unnamed.DependencyProvider;
import unnamed.ViewModelBindingsModule;
import unnamed.ViewModelExtrasModule;
import unnamed.ViewModelHelpersModule;
import unnamed.ViewModelModule;
import unnamed.ViewModelProvidersModule;
import unnamed.ViewModelServicesModule;
import unnamed.ViewModelSupportModule;

/**
 * Holds the Hilt singleton component together with its nested components. ViewModelCImpl below is
 * the one at ViewModel scope.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Backs Hilt's ViewModelC component. It keeps one provider field per ViewModel type it can
   * supply, plus one DirectToPlayHelper.Factory provider. All of these fields are filled by
   * initialize.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * None of these fields is final, and Java leaves each one null until initialize assigns it.
     * Any read that comes before initialize therefore gets null. The declarations are sorted
     * alphabetically by field name.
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

    /**
     * This is the only field in the list whose type is not a ViewModel. It is sorted under
     * "factory" by its field name, not by its type. It is also the only provider that initialize
     * stores through CachedProviders.wrap.
     */
    private DependencyProvider<DirectToPlayHelper.Factory> factoryProvider;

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

    // Each provider is a switching provider; its number selects the object it builds.
    private void initialize(final ViewModelModule viewModelModuleParam,
        final JourneyDetailModule journeyDetailModuleParam, final ViewModelBindingsModule bindingsModuleParam,
        final ViewModelProvidersModule providersModuleParam, final ViewModelSupportModule supportModuleParam,
        final ViewModelServicesModule servicesModuleParam, final ViewModelHelpersModule helpersModuleParam,
        final n lifecycle, final ViewModelExtrasModule extrasModuleParam) {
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
      this.factoryProvider = CachedProviders.wrap(new SwitchingProvider<DirectToPlayHelper.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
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
  }
}
