package com.dravivan.android.common;

import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropState;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogState;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.community.thread.ThreadViewModel;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule_ProvideSentryWrapperFactory;
import com.dravivan.android.core.common.web.WebViewViewModel;
import com.dravivan.android.feature.settings.SettingsFeatureHostViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsStateHolder;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackStateHolder;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookState;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationState;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.onboarding.welcome.WelcomeState;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.stats.StatsState;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.search.ui.SearchState;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersState;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.dravivan.android.share.ShareDialogViewModel;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel;
import com.dravivan.android.stress.overview.StressProgramOverviewViewModel;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState;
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

import unnamed.ContextProvider;
import unnamed.ControlsDissolvingManager;
import unnamed.DependencyProvider;
import unnamed.StressProgramWeeklyRecapStateHolder;
import unnamed.SubscriptionCancellationStepsHelper;
import unnamed.SurveyResultHelper;
import unnamed.SurveySuicideIdeationStateHolder;
import unnamed.TeaserStateHelper;

public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Per-view-model component. Values it supplies, such as savedStateHandle and the various state
     * and state-holder builders, are reached through this instance and not through the singleton.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
        /**
         * Self-reference kept as a field so this component can be passed explicitly to the nested
         * providers. SwitchingProvider is a static class, so it has no implicit outer instance to
         * reach it through.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * App-wide component that supplies the shared dependencies. Every case in get1 reads from
         * it, so it must be set before any provider built from this component is used.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * One provider class that dispatches on an integer id, instead of one provider class per
         * view model. It holds both component references because constructor arguments come from
         * two places: the app-wide SingletonCImpl and this ViewModelCImpl.
         */
        public static final class SwitchingProvider<T> implements DependencyProvider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Used for arguments that belong to the view model scope, such as state objects,
             * SavedStateHandle and screen-specific repositories.
             */
            private final ViewModelCImpl viewModelCImpl;

            /**
             * Key that picks which constructor get1 runs. It is final, so one provider instance
             * always builds the same type. A new case needs an id that no other case in this
             * switch uses, and the same number has to be used wherever the provider for that type
             * is created.
             */
            private final int id;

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
                    return (T) new SearchViewModel(new SearchState(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.provideCareTabManagerProvider(singletonCImpl).get(), ViewModelCImpl.searchResultsRepository(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideFontProvider(singletonCImpl).get(), SingletonCImpl.contentTileMapper(singletonCImpl), SingletonCImpl.provideDynamicFontManagerProvider(singletonCImpl).get(), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideLayoutRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.factoryProvider(viewModelCImpl).get(), SingletonCImpl.provideErrorManagerProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), new ContentTileDomainMapper());

                    case 101: // com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel
                    // The state object is built again on every call through viewModelCImpl, so two
                    // SessionCompletionExpandedViewModel instances never receive the same object
                    // from this line.
                    return (T) new SessionCompletionExpandedViewModel(ViewModelCImpl.sessionCompletionExpandedState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 102: // com.dravivan.android.feature.settings.SettingsFeatureHostViewModel
                    // Only the saved state handle and the tracker are passed. Any other value this
                    // host needs has to come through the handle.
                    return (T) new SettingsFeatureHostViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 103: // com.dravivan.android.settingshost.SettingsHostViewModel
                    return (T) new SettingsHostViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 104: // com.dravivan.android.settingshost.settings.SettingsViewModel
                    // The Sentry wrapper is obtained by calling the module factory directly with
                    // the singleton's module, not through a provider's get().
                    return (T) new SettingsViewModel(ViewModelCImpl.settingsState(viewModelCImpl), ViewModelCImpl.settingsRepository(viewModelCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.googlePlayServicesManagerProvider(singletonCImpl).get(), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideModulePackageInfoServiceProvider(singletonCImpl).get(), SingletonCImpl.flutterEngineManager(singletonCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.resolveAppInfo(viewModelCImpl), SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(SingletonCImpl.sentryWrapperModule(singletonCImpl)));

                    case 105: // com.dravivan.android.share.ShareDialogViewModel
                    // The IO dispatcher is taken straight from the dispatcher factory.
                    // SplashViewModel, by contrast, gets its dispatcher from the singleton's
                    // provideIoDispatcherProvider.
                    return (T) new ShareDialogViewModel(ViewModelCImpl.shareDialogState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideCommunityRepository(viewModelCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 106: // com.dravivan.android.auth.ui.signup.SignUpViewModel
                    // This is one of the two cases that read the user consent repository through
                    // an instance method on singletonCImpl, not through a static accessor.
                    // UserSettingsProvider is created fresh for each view model.
                    return (T) new SignUpViewModel(ViewModelCImpl.signUpState(viewModelCImpl), SingletonCImpl.authRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideColorIdProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), new UserSettingsProvider(), SingletonCImpl.tracerManagerProvider(singletonCImpl).get(), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), SingletonCImpl.provideTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.provideErrorManagerProvider(singletonCImpl).get(), SingletonCImpl.socialTypeMapperProvider(singletonCImpl).get(), ViewModelCImpl.provideSpannableFormatter(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), singletonCImpl.getUserConsentRepository());

                    case 107: // com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel
                    return (T) new SimpleDialogViewModel(ViewModelCImpl.provideSimpleDialogState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 108: // com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel
                    // Both the member outcomes repository and the survey command repository are
                    // passed. SurveyViewModel (case 135) receives the same pair from the same
                    // singleton accessors.
                    return (T) new SleepAssessmentHostViewModel(ViewModelCImpl.provideSleepAssessmentFlowStateHolder(viewModelCImpl), SingletonCImpl.provideMemberOutcomesRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.guidedProgramRepository(singletonCImpl), SingletonCImpl.memberOutcomesSurveyCommandRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 109: // com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel
                    // ControlsDissolvingManager is created with new, so each sleepcast player has
                    // its own instance and never shares one with the video or wake-up players.
                    return (T) new SleepcastPlayerViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideSleepcastPlayerState(viewModelCImpl), ViewModelCImpl.playerServiceConnection(viewModelCImpl), SingletonCImpl.provideTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.provideColorIdProvider(singletonCImpl).get(), new ControlsDissolvingManager(), ViewModelCImpl.headspaceVibrator(viewModelCImpl), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), SingletonCImpl.provideCaptionsManagerProvider(singletonCImpl).get(), SingletonCImpl.sharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.contentInteractor(singletonCImpl), SingletonCImpl.postContentQuestionnaireRepositoryProvider(singletonCImpl).get(), SingletonCImpl.contentShareRepositoryProvider(singletonCImpl).get(), SingletonCImpl.contentSharing(singletonCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerScreenName(viewModelCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 110: // com.dravivan.android.splash.SplashViewModel
                    // This is the longest argument list in the switch. It receives two loggers,
                    // from provideLoggerProvider and provideLoggerImplProvider, and the IO
                    // dispatcher from the singleton provider. Swapping arguments of the same type
                    // here would still compile, so their order has to be checked against the
                    // constructor.
                    return (T) new SplashViewModel(ViewModelCImpl.prepareData(viewModelCImpl), SingletonCImpl.authRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.languagePreferenceRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.deeplinkRepository(viewModelCImpl), SingletonCImpl.contentRepository(singletonCImpl), SingletonCImpl.groupMeditationRepository(singletonCImpl), SingletonCImpl.provideNetworkUtilsProvider(singletonCImpl).get(), SingletonCImpl.attributionListenerProvider(singletonCImpl).get(), ViewModelCImpl.provideSplashState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), ContextProvider.provideApplication(SingletonCImpl.contextProviderProvider(singletonCImpl)), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.favoritesRepository(singletonCImpl), ViewModelCImpl.screenTracer(viewModelCImpl), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), SingletonCImpl.googlePlayServicesManagerProvider(singletonCImpl).get(), SingletonCImpl.provideBranchProvider(singletonCImpl).get(), SingletonCImpl.provideIoDispatcherProvider(singletonCImpl).get(), ViewModelCImpl.goalSettingInterestChecker(viewModelCImpl), ViewModelCImpl.factoryProvider(viewModelCImpl).get(), ViewModelCImpl.peopleMeditatingTodayManager(viewModelCImpl), SingletonCImpl.goalSettingsManager(singletonCImpl), SingletonCImpl.pririmexFeedbackManagerProvider(singletonCImpl).get(), SingletonCImpl.guidedProgramManager(singletonCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerImplProvider(singletonCImpl).get(), singletonCImpl.getUserConsentRepository());

                    case 111: // com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel
                    return (T) new SsoAccountLinkingQuestionViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.resolveSsoLoginRedirectionRepository(viewModelCImpl));

                    case 112: // com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel
                    return (T) new SsoSelectFlowViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 113: // com.dravivan.android.profilehost.stats.StatsViewModel
                    // A new StatsState is created on each call, so statistics state does not carry
                    // over between StatsViewModel instances.
                    return (T) new StatsViewModel(new StatsState(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.contentRepository(singletonCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.providePluralsProvider(singletonCImpl).get(), SingletonCImpl.modesButtonsRepository(singletonCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 114: // com.dravivan.android.storehost.StoreHostViewModel
                    return (T) new StoreHostViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.resolveStoreHostNavigationState(viewModelCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), SingletonCImpl.provideCareNavigatorProvider(singletonCImpl).get());

                    case 115: // com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel
                    // The notifications permission manager is built through viewModelCImpl;
                    // WakeUpRemindersViewModel (case 149) gets its own through the same call.
                    return (T) new StressProgramCommitmentViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.stressProgramCommitmentStateHolder(viewModelCImpl), SingletonCImpl.stressProgramRemindersRepository(singletonCImpl), SingletonCImpl.stressProgramReminderManager(singletonCImpl), SingletonCImpl.provideTimeUtilsProvider(singletonCImpl).get(), ViewModelCImpl.notificationsPermissionManager(viewModelCImpl), SingletonCImpl.guidedProgramRepository(singletonCImpl), SingletonCImpl.guidedProgramManager(singletonCImpl), SingletonCImpl.guidedProgramModuleRepository(singletonCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get());

                    case 116: // com.dravivan.android.stress.overview.StressProgramOverviewViewModel
                    // The guided program content modules fetcher is built through viewModelCImpl.
                    // StressProgramWeeklyRecapViewModel (case 120) calls the same method for its
                    // own.
                    return (T) new StressProgramOverviewViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.guidedProgramContentModulesFetcher(viewModelCImpl), SingletonCImpl.guidedProgramRepository(singletonCImpl), SingletonCImpl.guidedProgramManager(singletonCImpl), ViewModelCImpl.stressProgramOverviewStateHolder(viewModelCImpl), SingletonCImpl.provideFlavourProvider(singletonCImpl).get(), SingletonCImpl.guidedProgramModuleRepository(singletonCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get());

                    case 117: // com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel
                    return (T) new StressProgramSurveyInterstitialViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.stressProgramSurveyInterstitialStateHolder(viewModelCImpl), ViewModelCImpl.stressProgramSurveyInterstitialScreenContent(viewModelCImpl));

                    case 118: // com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel
                    // The question and rating screens both receive the weekly reflection item and
                    // the survey navigation helper through the same viewModelCImpl methods. A
                    // change to either affects both screens.
                    return (T) new StressProgramSurveyQuestionViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.stressProgramSurveyQuestionStateHolder(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getStringArrayProvider(singletonCImpl).get(), ViewModelCImpl.provideStressProgramWeeklyReflectionItem(viewModelCImpl), ViewModelCImpl.stressProgramSurveyQuestionResources(viewModelCImpl), ViewModelCImpl.provideStressProgramWeeklyReflectionType(viewModelCImpl), ViewModelCImpl.stressProgramSurveyNavigationHelper(viewModelCImpl));

                    case 119: // com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel
                    return (T) new StressProgramSurveyRatingViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.stressProgramSurveyRatingStateHolder(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getStringArrayProvider(singletonCImpl).get(), ViewModelCImpl.provideStressProgramWeeklyReflectionItem(viewModelCImpl), ViewModelCImpl.stressProgramSurveyRatingScreenResources(viewModelCImpl), ViewModelCImpl.stressProgramSurveyNavigationHelper(viewModelCImpl));

                    case 120: // com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel
                    // A new state holder, wrapping a new state built from the same constructor
                    // argument, is created on every call. Each recap screen therefore starts from
                    // identical state and shares nothing with a previous instance.
                    return (T) new StressProgramWeeklyRecapViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), new StressProgramWeeklyRecapStateHolder(new StressProgramWeeklyRecapState(0)), ViewModelCImpl.stressProgramWeeklyReflectionItemMap(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.guidedProgramRepository(singletonCImpl), ViewModelCImpl.guidedProgramContentModulesFetcher(viewModelCImpl));

                    case 121: // com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel
                    // Like the other host and drawer cases, this one gets only a saved state
                    // handle and the tracker.
                    return (T) new StressProgramWeeklyReflectionHostViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 122: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel
                    return (T) new SubscriptionCancellationFeedbackViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideSubscriptionCancellationFeedbackStateHolder(viewModelCImpl), SingletonCImpl.provideMobileServicesManagerProvider(singletonCImpl).get(), SingletonCImpl.subscriptionRepository(singletonCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 123: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel
                    // The reasons screen and SubscriptionStatusViewModel (case 126) both receive
                    // the cancellation redesign experiment helper, built through the same
                    // viewModelCImpl method.
                    return (T) new SubscriptionCancellationReasonsViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.subscriptionCancellationReasonsStateHolder(viewModelCImpl), SingletonCImpl.subscriptionRepository(singletonCImpl), ViewModelCImpl.cancellationRedesignExperimentHelper(viewModelCImpl), SingletonCImpl.provideMobileServicesManagerProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 124: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel
                    // The state holder and SubscriptionCancellationStepsHelper are created with
                    // new, so each steps screen has its own state.
                    return (T) new SubscriptionCancellationStepsViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), new SubscriptionCancellationStepsStateHolder(), SingletonCImpl.accountSettingsRepositoryProvider(singletonCImpl).get(), new SubscriptionCancellationStepsHelper());

                    case 125: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel
                    // The welcome-back state holder is created with new on each call.
                    return (T) new SubscriptionCancellationWelcomeBackViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), new SubscriptionCancellationWelcomeBackStateHolder());

                    case 126: // com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusViewModel
                    return (T) new SubscriptionStatusViewModel(ViewModelCImpl.subscriptionDetailsStateHolder(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.subscriptionStatusMapper(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), SingletonCImpl.subscriptionRepository(singletonCImpl), SingletonCImpl.provideMobileServicesManagerProvider(singletonCImpl).get(), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.cancellationRedesignExperimentHelper(viewModelCImpl));

                    case 127: // com.dravivan.android.survey.alert.SurveyAlertViewModel
                    return (T) new SurveyAlertViewModel(ViewModelCImpl.surveyAlertState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 128: // com.dravivan.android.survey.error.SurveyErrorViewModel
                    return (T) new SurveyErrorViewModel(ViewModelCImpl.surveyErrorState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 129: // com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel
                    return (T) new SurveyNoteViewModel(ViewModelCImpl.surveyNoteState(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 130: // com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel
                    return (T) new SurveyOnboardingViewModel(ViewModelCImpl.surveyOnboardingState(viewModelCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideColorIdProvider(singletonCImpl).get(), SingletonCImpl.provideWebPageProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 131: // com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel
                    return (T) new SurveyResultDetailsViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.surveyResultDetailsState(viewModelCImpl));

                    case 132: // com.dravivan.android.survey.result.ui.SurveyResultViewModel
                    // SurveyResultHelper is created fresh on each call. The saved state handle is
                    // passed as well, so this screen can also read values from it.
                    return (T) new SurveyResultViewModel(new SurveyResultHelper(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.factoryProvider(viewModelCImpl).get(), ViewModelCImpl.topicShelfRepository(viewModelCImpl), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 133: // com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel
                    return (T) new SurveySingleChoiceViewModel(ViewModelCImpl.surveySingleChoiceState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 134: // com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel
                    // A new holder wrapping a new state, built from the same constructor argument,
                    // is created on each call, so no answer state survives from an earlier
                    // instance.
                    return (T) new SurveySuicideIdeationViewModel(new SurveySuicideIdeationStateHolder(new SurveySuicideIdeationState(0)), ViewModelCImpl.accountDeleteRepository(viewModelCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 135: // com.dravivan.android.survey.ui.SurveyViewModel
                    // The experiments manager comes first here, unlike most cases, which pass the
                    // tracker first. Order follows this constructor only, so copying an argument
                    // list from another case needs a check.
                    return (T) new SurveyViewModel(SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), ViewModelCImpl.surveyState(viewModelCImpl), SingletonCImpl.provideMemberOutcomesRepositoryProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.memberOutcomesSurveyCommandRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.provideTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.dynamicPlaylistSectionRepository(singletonCImpl), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 136: // com.dravivan.android.onboarding.teaser.TeaserViewModel
                    // TeaserStateHelper is created fresh, next to the state built through
                    // viewModelCImpl.
                    return (T) new TeaserViewModel(ViewModelCImpl.teaserState(viewModelCImpl), new TeaserStateHelper(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 137: // com.dravivan.android.community.thread.ThreadViewModel
                    return (T) new ThreadViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.threadStateHolder(viewModelCImpl), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 138: // com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel
                    return (T) new TodayBottomDrawerViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 139: // com.dravivan.android.today.TodayViewModel
                    // Seven presenter factories are passed first, all from singleton providers.
                    // Several of them may share a type, so their positions must match the
                    // constructor.
                    return (T) new TodayViewModel(SingletonCImpl.provideBigCardPresenterFactoryProvider(singletonCImpl).get(), SingletonCImpl.animatedBackgroundPresentFactoryProvider(singletonCImpl).get(), SingletonCImpl.favoriteRecentPresenterFactoryProvider(singletonCImpl).get(), SingletonCImpl.timeOfDayPresenterFactoryProvider(singletonCImpl).get(), SingletonCImpl.greetingPresenterFactoryProvider(singletonCImpl).get(), SingletonCImpl.provideSmallItemListPresenterFactoryProvider(singletonCImpl).get(), SingletonCImpl.careSideDoorPresenterFactoryProvider(singletonCImpl).get(), ViewModelCImpl.todayTabStateHolder(viewModelCImpl), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.timeOfDayRepositoryProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.contentSettingHelperFactoryProvider(singletonCImpl).get(), SingletonCImpl.layerExperimenter(singletonCImpl), SingletonCImpl.provideTodayLayoutRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 140: // com.dravivan.android.topic.ui.TopicViewModel
                    // Like SearchViewModel, this takes contentTileMapper from the singleton but a
                    // new ContentTileDomainMapper of its own on each call.
                    return (T) new TopicViewModel(ViewModelCImpl.topicState(viewModelCImpl), SingletonCImpl.contentRepository(singletonCImpl), SingletonCImpl.contentTileMapper(singletonCImpl), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.provideDynamicFontManagerProvider(singletonCImpl).get(), ViewModelCImpl.factoryProvider(viewModelCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), new ContentTileDomainMapper());

                    case 141: // com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel
                    // UnlinkFacebookState is created with new, so each screen starts from a
                    // default state.
                    return (T) new UnlinkFacebookViewModel(SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.accountSettingsRepositoryProvider(singletonCImpl).get(), new UnlinkFacebookState(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 142: // com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel
                    // The dialog state and its nested Provider are both created on each call from
                    // the same constructor argument.
                    return (T) new UnsupportedLanguageDialogViewModel(new UnsupportedLanguageDialogState(new UnsupportedLanguageDialogState.Provider(0)), SingletonCImpl.sharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 143: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel
                    return (T) new ValuePropPageViewModel(ViewModelCImpl.valuePropPageState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 144: // com.dravivan.android.auth.ui.valueprop.ValuePropViewModel
                    // ValuePropState is created with new, while ValuePropPageViewModel (case 143)
                    // gets its state through viewModelCImpl.
                    return (T) new ValuePropViewModel(new ValuePropState(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.manageExperimentsProvider(singletonCImpl).get(), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get());

                    case 145: // com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel
                    return (T) new VideoExpandedViewModel(ViewModelCImpl.videoExpandedState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 146: // com.dravivan.android.player.videoplayer.VideoPlayerViewModel
                    // The video player and the wake-up player item each get a
                    // ControlsDissolvingManager of their own, and a player factory built through
                    // viewModelCImpl.
                    return (T) new VideoPlayerViewModel(SingletonCImpl.contentRepository(singletonCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.playerFactory(viewModelCImpl), ViewModelCImpl.videoPlayerState(viewModelCImpl), new ControlsDissolvingManager(), SingletonCImpl.provideAccessibilityServiceAvailableProvider(singletonCImpl).get(), SingletonCImpl.provideCaptionsManagerProvider(singletonCImpl).get(), SingletonCImpl.postContentQuestionnaireRepositoryProvider(singletonCImpl).get(), SingletonCImpl.contentSharing(singletonCImpl), SingletonCImpl.contentInteractor(singletonCImpl), SingletonCImpl.contentShareRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerScreenName(viewModelCImpl), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 147: // com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel
                    return (T) new WakeUpPlayerItemViewModel(ViewModelCImpl.wakeUpPlayerItemState(viewModelCImpl), ViewModelCImpl.playerFactory(viewModelCImpl), SingletonCImpl.contentRepository(singletonCImpl), new ControlsDissolvingManager(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.provideAccessibilityServiceAvailableProvider(singletonCImpl).get(), SingletonCImpl.provideCaptionsManagerProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 148: // com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel
                    // The wake-up player itself receives no player factory. Only the per-item view
                    // model in case 147 gets one.
                    return (T) new WakeUpPlayerViewModel(ViewModelCImpl.wakeUpPlayerState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.provideAccessibilityServiceAvailableProvider(singletonCImpl).get(), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), SingletonCImpl.postContentQuestionnaireRepositoryProvider(singletonCImpl).get());

                    case 149: // com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel
                    // A new WakeUpRemindersState is created on each call.
                    return (T) new WakeUpRemindersViewModel(new WakeUpRemindersState(), ViewModelCImpl.wakeUpRemindersRepository(viewModelCImpl), ViewModelCImpl.notificationsPermissionManager(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get());

                    case 150: // com.dravivan.android.core.common.web.WebViewViewModel
                    // The string argument comes from getNamedString on the singleton, and the care
                    // tab manager from the same provider used by SearchViewModel.
                    return (T) new WebViewViewModel(ViewModelCImpl.webViewStateHolder(viewModelCImpl), SingletonCImpl.provideUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.provideLoggerProvider(singletonCImpl).get(), SingletonCImpl.getNamedString(singletonCImpl), SingletonCImpl.provideCareNavigatorProvider(singletonCImpl).get(), SingletonCImpl.provideGsonProvider(singletonCImpl).get(), SingletonCImpl.provideCareTabManagerProvider(singletonCImpl).get());

                    case 151: // com.dravivan.android.onboarding.welcome.WelcomeViewModel
                    // A new WelcomeState is created on each call. The onboarding repository is
                    // built through viewModelCImpl, as it is for the sign-up, splash and store
                    // host cases.
                    return (T) new WelcomeViewModel(new WelcomeState(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), SingletonCImpl.provideUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 152: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel
                    return (T) new YourMindViewModel(ViewModelCImpl.yourMindStateHolder(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    case 153: // com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel
                    return (T) new YoureInViewModel(ViewModelCImpl.youreInState(viewModelCImpl), SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get());

                    // Any id outside 100 to 153 ends here. Throwing instead of returning null
                    // makes a wrong key fail at creation time, and the id is passed as the message
                    // so the unknown key shows in the error.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
