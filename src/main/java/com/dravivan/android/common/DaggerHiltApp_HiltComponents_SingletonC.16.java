package com.dravivan.android.common;

import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel;
import com.dravivan.android.community.postcreation.PostCreationViewModel;
import com.dravivan.android.community.thread.ThreadViewModel;
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.core.common.web.WebViewViewModel;
import com.dravivan.android.feature.settings.SettingsFeatureHostViewModel;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.referrals.viewmodels.ReferralsViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.dravivan.android.share.ShareDialogViewModel;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel;
import com.dravivan.android.stress.overview.StressProgramOverviewViewModel;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.survey.result.ui.SurveyResultViewModel;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import com.dravivan.android.survey.ui.SurveyViewModel;
import com.dravivan.android.today.TodayViewModel;
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel;
import com.dravivan.android.topic.ui.TopicViewModel;
import unnamed.StressProgramSurveyRatingModule;
import unnamed.StressProgramWeeklyReflectionViewModelsModule;
import unnamed.PlayerModule;
import unnamed.StressProgramSurveyInterstitialModule;
import unnamed.ViewModelLifecycleHandle;
import unnamed.StressProgramSurveyQuestionModule;
import unnamed.HintProviderModule;
import unnamed.DependencyProvider;

// ViewModelCImpl holds the providers of the view models and the modules they are created from;
// initialize and initialize2 fill in the providers.
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * One instance of this component exists per ViewModel. It keeps references to the singleton and
   * activity-retained components so that its providers can reach objects with longer lifetimes.
   * Nothing here points back from those parents, so a ViewModel component can be released without
   * touching them.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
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
    private DependencyProvider<PostContentCompleteReflectionHostViewModel> postContentCompleteReflectionHostViewModelProvider;

    private DependencyProvider<PostContentCompleteReflectionQuestionnaireViewModel> postContentCompleteReflectionQuestionnaireViewModelProvider;

    private DependencyProvider<PostContentCompleteReflectionRewardViewModel> postContentCompleteReflectionRewardViewModelProvider;

    private DependencyProvider<PostContentCompleteReflectionTitleViewModel> postContentCompleteReflectionTitleViewModelProvider;

    private DependencyProvider<PostCreationViewModel> postCreationViewModelProvider;

    private DependencyProvider<ProfileHost2ViewModel> profileHost2ViewModelProvider;

    private DependencyProvider<ProfileHostViewModel> profileHostViewModelProvider;

    private DependencyProvider<ProfileModularViewModel> profileModularViewModelProvider;

    private DependencyProvider<ProfileStatsSectionViewModel> profileStatsSectionViewModelProvider;

    private DependencyProvider<ProfileViewModel> profileViewModelProvider;

    private DependencyProvider<PurchaseCompleteViewModel> purchaseCompleteViewModelProvider;

    private DependencyProvider<ReasonViewModel> reasonViewModelProvider;

    private DependencyProvider<RecommendationsViewModel> recommendationsViewModelProvider;

    private DependencyProvider<RedirectContentShareViewModel> redirectContentShareViewModelProvider;

    private DependencyProvider<ReferralsViewModel> referralsViewModelProvider;

    private DependencyProvider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private DependencyProvider<RowContentTileViewModel> rowContentTileViewModelProvider;

    private DependencyProvider<SearchHost2ViewModel> searchHost2ViewModelProvider;

    private DependencyProvider<SearchHostViewModel> searchHostViewModelProvider;

    private DependencyProvider<SearchViewModel> searchViewModelProvider;

    private DependencyProvider<SessionCompletionExpandedViewModel> sessionCompletionExpandedViewModelProvider;

    private DependencyProvider<SettingsFeatureHostViewModel> settingsFeatureHostViewModelProvider;

    private DependencyProvider<SettingsHostViewModel> settingsHostViewModelProvider;

    private DependencyProvider<SettingsViewModel> settingsViewModelProvider;

    private DependencyProvider<ShareDialogViewModel> shareDialogViewModelProvider;

    private DependencyProvider<SignUpViewModel> signUpViewModelProvider;

    private DependencyProvider<SimpleDialogViewModel> simpleDialogViewModelProvider;

    private DependencyProvider<SleepAssessmentHostViewModel> sleepAssessmentHostViewModelProvider;

    private DependencyProvider<SleepcastPlayerViewModel> sleepcastPlayerViewModelProvider;

    private DependencyProvider<SplashViewModel> splashViewModelProvider;

    private DependencyProvider<SsoAccountLinkingQuestionViewModel> ssoAccountLinkingQuestionViewModelProvider;

    private DependencyProvider<SsoSelectFlowViewModel> ssoSelectFlowViewModelProvider;

    private DependencyProvider<StatsViewModel> statsViewModelProvider;

    private DependencyProvider<StoreHostViewModel> storeHostViewModelProvider;

    private DependencyProvider<StressProgramCommitmentViewModel> stressProgramCommitmentViewModelProvider;

    private DependencyProvider<StressProgramOverviewViewModel> stressProgramOverviewViewModelProvider;

    private DependencyProvider<StressProgramSurveyInterstitialViewModel> stressProgramSurveyInterstitialViewModelProvider;

    private DependencyProvider<StressProgramSurveyQuestionViewModel> stressProgramSurveyQuestionViewModelProvider;

    private DependencyProvider<StressProgramSurveyRatingViewModel> stressProgramSurveyRatingViewModelProvider;

    private DependencyProvider<StressProgramWeeklyRecapViewModel> stressProgramWeeklyRecapViewModelProvider;

    private DependencyProvider<StressProgramWeeklyReflectionHostViewModel> stressProgramWeeklyReflectionHostViewModelProvider;

    private DependencyProvider<SubscriptionCancellationFeedbackViewModel> subscriptionCancellationFeedbackViewModelProvider;

    private DependencyProvider<SubscriptionCancellationReasonsViewModel> subscriptionCancellationReasonsViewModelProvider;

    private DependencyProvider<SubscriptionCancellationStepsViewModel> subscriptionCancellationStepsViewModelProvider;

    private DependencyProvider<SubscriptionCancellationWelcomeBackViewModel> subscriptionCancellationWelcomeBackViewModelProvider;

    private DependencyProvider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

    private DependencyProvider<SurveyAlertViewModel> surveyAlertViewModelProvider;

    private DependencyProvider<SurveyErrorViewModel> surveyErrorViewModelProvider;

    private DependencyProvider<SurveyNoteViewModel> surveyNoteViewModelProvider;

    private DependencyProvider<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

    private DependencyProvider<SurveyResultDetailsViewModel> surveyResultDetailsViewModelProvider;

    private DependencyProvider<SurveyResultViewModel> surveyResultViewModelProvider;

    private DependencyProvider<SurveySingleChoiceViewModel> surveySingleChoiceViewModelProvider;

    private DependencyProvider<SurveySuicideIdeationViewModel> surveySuicideIdeationViewModelProvider;

    private DependencyProvider<SurveyViewModel> surveyViewModelProvider;

    private DependencyProvider<TeaserViewModel> teaserViewModelProvider;

    private DependencyProvider<ThreadViewModel> threadViewModelProvider;

    private DependencyProvider<TodayBottomDrawerViewModel> todayBottomDrawerViewModelProvider;

    private DependencyProvider<TodayViewModel> todayViewModelProvider;

    private DependencyProvider<TopicViewModel> topicViewModelProvider;

    private DependencyProvider<UnlinkFacebookViewModel> unlinkFacebookViewModelProvider;

    private DependencyProvider<UnsupportedLanguageDialogViewModel> unsupportedLanguageDialogViewModelProvider;

    private DependencyProvider<ValuePropPageViewModel> valuePropPageViewModelProvider;

    private DependencyProvider<ValuePropViewModel> valuePropViewModelProvider;

    private DependencyProvider<VideoExpandedViewModel> videoExpandedViewModelProvider;

    private DependencyProvider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private DependencyProvider<WakeUpPlayerItemViewModel> wakeUpPlayerItemViewModelProvider;

    private DependencyProvider<WakeUpPlayerViewModel> wakeUpPlayerViewModelProvider;

    private DependencyProvider<WakeUpRemindersViewModel> wakeUpRemindersViewModelProvider;

    private DependencyProvider<WebViewViewModel> webViewViewModelProvider;

    private DependencyProvider<WelcomeViewModel> welcomeViewModelProvider;

    private DependencyProvider<YourMindViewModel> yourMindViewModelProvider;

    private DependencyProvider<YoureInViewModel> youreInViewModelProvider;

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
        SavedStateHandle savedStateHandleParam, ViewModelLifecycleHandle owner) {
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

    }

}
