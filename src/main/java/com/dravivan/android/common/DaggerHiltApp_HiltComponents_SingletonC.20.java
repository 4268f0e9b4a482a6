package com.dravivan.android.common;
import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel;
import com.dravivan.android.community.thread.ThreadViewModel;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.common.web.WebViewViewModel;
import com.dravivan.android.feature.settings.SettingsFeatureHostViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel;
import com.dravivan.android.languagepreference.LanguagePreferenceState;
import com.dravivan.android.main.MainScreenHelper;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerState;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.dravivan.android.share.ShareDialogViewModel;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.storehost.StoreHostNavigationState;
import com.dravivan.android.storehost.StoreHostViewModel;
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
import unnamed.AppInfoProvider;
import unnamed.AuthDependenciesProvider;
import unnamed.BillingDependenciesProvider;
import unnamed.BlueSkyAccessibility;
import unnamed.ContentDependenciesProvider;
import unnamed.DependencyProvider;
import unnamed.HeadspaceDataSourceDependencies;
import unnamed.KeyValueDependenciesProvider;
import unnamed.OngoingMeditationDependenciesProvider;
import unnamed.SimpleDialogDependenciesProvider;
import unnamed.StoreStateHolder;

/**
 * Holds the app's dependency components; singleton-scoped dependencies are reached through
 * SingletonCImpl's static getters rather than being built here.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Component scoped to a single view model's creation. It owns one SavedStateHandle and a
   * provider for each view model it can build. The private factory methods below create a fresh
   * object on every call unless they read from a singleton provider.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {

    /**
     * The provider fields are not final because they are assigned in initialize2 after
     * construction. Reading one before initialize2 has run yields null.
     */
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
     * Kept as a field so SwitchingProvider can be handed this component and call back into its
     * private factories.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Reference to the app-wide component. Every SingletonCImpl getter used below takes it as an
     * argument, so it must be set before any provider is asked for a value.
     */
    private final SingletonCImpl singletonCImpl;

    // Each provider id selects the view model that SwitchingProvider builds.
    private void initialize2(final HeadspaceDataSourceDependencies headspaceDataSourceDependencies,
        final JourneyDetailModule journeyDetailModule,
        final AuthDependenciesProvider authDependenciesProvider,
        final OngoingMeditationDependenciesProvider ongoingMeditationDependenciesProvider,
        final BillingDependenciesProvider billingDependenciesProvider,
        final ContentDependenciesProvider contentDependenciesProvider,
        final KeyValueDependenciesProvider keyValueDependenciesProvider, final SavedStateHandle handle,
        final SimpleDialogDependenciesProvider simpleDialogDependenciesProvider) {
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
    }

    /**
     * Builds a new InterfaceFetcherFactory on each call, so callers never share one. The
     * ExperimenterManager is read from the singleton provider at call time. The cast narrows what
     * that provider's get() returns, and it fails at runtime if the provider supplies another
     * type.
     */
    private InterfaceFetcherFactory interfaceFetcherFactory() {
      return new InterfaceFetcherFactory(SingletonCImpl.getContentInteractor(singletonCImpl), SingletonCImpl.getContentTileMapper(singletonCImpl), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), SingletonCImpl.getFavoritesRepository(singletonCImpl), contentModuleFactoryLocator(), contentInterfacePagingHelper());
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
      return new JourneyDetailDataSource((JourneyDetailApi) SingletonCImpl.getJourneyDetailApiProvider(singletonCImpl).get());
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
  }
}
