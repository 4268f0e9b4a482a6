package com.dravivan.android.common;

import android.content.res.Resources;
import android.os.Bundle;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.mfa.MfaViewModel;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.gdpr.GdprState;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.care.host.CareHostActivityViewModel;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorState;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.community.CommunityActivityViewModel;
import com.dravivan.android.community.ban.CommunityBanViewModel;
import com.dravivan.android.community.discussion.DiscussionViewModel;
import com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel;
import com.dravivan.android.community.postcreation.PostCreationViewModel;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.DownloadModuleManager;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogState;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogState;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesComputationSchedulerFactory;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesIoSchedulerFactory;
import com.dravivan.android.core.common.rx.SchedulerModule_ProvidesMainSchedulerFactory;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.subscription.BillingManager;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule_ProvideSentryWrapperFactory;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.care.CareNavigator;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.feature.care.landing.CareLandingViewModel;
import com.dravivan.android.feature.care.navigation.CareTabManager;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.feature.settings.accessibility.AccessibilityState;
import com.dravivan.android.feature.settings.accessibility.AccessibilityViewModel;
import com.dravivan.android.feature.settings.account.AccountDetailsViewModel;
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteViewModel;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel;
import com.dravivan.android.feature.settings.details.PersonalDetailsState;
import com.dravivan.android.feature.settings.details.PersonalDetailsViewModel;
import com.dravivan.android.feature.settings.payment.PaymentMethodState;
import com.dravivan.android.feature.settings.payment.PaymentMethodViewModel;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel;
import com.dravivan.android.flutter.engine.ModuleCareTabLoadedService;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostViewModel;
import com.dravivan.android.forceupgrade.ForceUpgradeState;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.goal.GoalHostViewModel;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionViewModel;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderViewModel;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleViewModel;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionViewModel;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryViewModel;
import com.dravivan.android.googlefit.GoogleFitState;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.googlefit.data.GoogleFitManager;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivityViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampViewModel;
import com.dravivan.android.groupmeditation.GroupMeditationPostMeditationViewModel;
import com.dravivan.android.groupmeditation.PostMeditationHelper;
import com.dravivan.android.groupmeditation.PostMeditationStateHolder;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionViewModel;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationState;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellState;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.main.MainScreenHelper;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.notificationinbox.NotificationInboxState;
import com.dravivan.android.notificationinbox.NotificationInboxViewModel;
import com.dravivan.android.onboarding.notifications.OptInNotificationsViewModel;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayViewModel;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.player.service.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireState;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleState;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsStateHolder;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.referrals.viewmodels.ReferralsState;
import com.dravivan.android.referrals.viewmodels.ReferralsViewModel;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsState;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsState;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import com.dravivan.android.storehost.store.ComposeStoreViewModel;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import kotlin.jvm.functions.Function1;

import unnamed.AudioPlayerState;
import unnamed.CacheProvider;
import unnamed.CareTabBadgeHelper;
import unnamed.CareTracerManager;
import unnamed.CommunityBanState;
import unnamed.CommunityGuidelinesState;
import unnamed.DependencyProvider;
import unnamed.DoubleCheckProvider;
import unnamed.EdhsContentHelper;
import unnamed.EmptyConnectionInteractor;
import unnamed.ExploreState;
import unnamed.GoalSettingsReminderState;
import unnamed.GoalSettingsSelectionState;
import unnamed.GroupMeditationBasecampState;
import unnamed.M2aHostState;
import unnamed.NavigationRequest;
import unnamed.OptInNotificationsState;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.ReasonState;
import unnamed.RecommendationsState;
import unnamed.SearchHostDependencies;
import unnamed.dd7;
import unnamed.q01;

/**
 * Holds the singleton-level wiring. The nested view-model component builds objects that mix
 * application-wide bindings, reached through SingletonCImpl, with bindings scoped to one
 * view-model component, reached through ViewModelCImpl.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * One instance backs one view-model component. Every SwitchingProvider it creates holds this
     * instance and the same SingletonCImpl, so all objects built for that component resolve shared
     * bindings from the same two places.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
        /**
         * Always equal to this. It lets the static accessors used in the switch take the
         * view-model component the same way they take singletonCImpl, as an explicit argument.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * The parent component that supplies application-wide bindings such as MindfulTracker,
         * Logger and UserRepository. It is never replaced after construction.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * A single provider class serves many bindings. The int id selects which object get0
         * builds, so adding a binding means adding a case under a new id rather than a new class.
         * An id reused for two bindings would make one of them unreachable.
         */
        public static final class SwitchingProvider<T> implements DependencyProvider<T> {
            /**
             * Kept next to the view-model component because most constructions below need
             * dependencies from both levels in one argument list.
             */
            private final SingletonCImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Fixed for the provider's lifetime. A given provider always builds the same kind of
             * object, and callers rely on that when they cast the result to T.
             */
            private final int id;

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
                        return (T) new AccessibilityViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getAccessibilityRepository(singletonCImpl), new AccessibilityState());
                    case 1:
                        // Java evaluates arguments left to right, so the state holder is obtained
                        // before any singleton provider is touched. An exception from any accessor
                        // aborts the whole construction, and no partial view model is returned.
                        return (T) new AccountDeleteViewModel(ViewModelCImpl.provideAccountDeleteStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getAccountDeleteRepository(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 2:
                        // The Sentry wrapper is produced by a static factory method from the
                        // module instance held by SingletonCImpl. It is not read from a cached
                        // provider, so the factory method runs again for every
                        // AccountDetailsViewModel built.
                        return (T) new AccountDetailsViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (AccountSettingsRepository) SingletonCImpl.getAccountSettingsRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.provideAccountSettingItemListHelper(viewModelCImpl), ViewModelCImpl.provideAccountDetailsState(viewModelCImpl), ViewModelCImpl.getAccountDeleteRepository(viewModelCImpl), ViewModelCImpl.getSettingsRepository(viewModelCImpl), SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(SingletonCImpl.getSentryWrapperModule(singletonCImpl)));
                    case 3:
                        // The ActivityHistoryStateHolder is created inline, so every
                        // ActivityHistoryViewModel gets its own holder. No other object built in
                        // this method receives it.
                        return (T) new ActivityHistoryViewModel(new ActivityHistoryStateHolder(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideJourneyMapper(viewModelCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 4:
                        return (T) new AffirmativeConsentWelcomeViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 5:
                        // Two state arguments are supplied. The first comes from
                        // resolveAudioPlayerState, and the second is always a new
                        // AudioPlayerState. Whether they refer to the same data is decided by the
                        // constructor, not here. Arguments are positional, so reordering the two
                        // would still compile wherever the parameter types allow it.
                        return (T) new AudioPlayerViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.resolveAudioPlayerState(viewModelCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), ViewModelCImpl.providePlayerColorProviderFactory(viewModelCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), ViewModelCImpl.getEdhsUtils(viewModelCImpl), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerUpgradeVariation(viewModelCImpl), new AudioPlayerState(), ViewModelCImpl.getHeadspaceVibrator(viewModelCImpl), (DeviceDarkThemeAvailable) SingletonCImpl.getDeviceDarkThemeAvailableProvider(singletonCImpl).get(), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), (PostContentQuestionnaireRepository) SingletonCImpl.getPostContentQuestionnaireRepositoryProvider(singletonCImpl).get(), (CacheProvider) SingletonCImpl.getPlayerCacheProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), (ContentShareRepository) SingletonCImpl.getContentShareRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getContentSharing(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerScreenName(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 6:
                        return (T) new AuthViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl));
                    case 7:
                        // The coroutine scope comes from the singleton component, not from this
                        // view-model component. This line ties no work launched in it to the view
                        // model's lifetime.
                        return (T) new BlueSkyExerciseViewModel(ViewModelCImpl.getBlueSkyExerciseState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getHeadspaceVibrator(viewModelCImpl), (AuthRepositoryImpl) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), ViewModelCImpl.resolveBlueSkyAccessibility(viewModelCImpl), SingletonCImpl.getCoroutineScope(singletonCImpl));
                    case 8:
                        // A new ContentTileDomainMapper is created per view model, next to the
                        // shared content-tile mapper from the singleton component. The two are
                        // separate arguments, and their positions must match the constructor's.
                        return (T) new BlueSkyRecommendationViewModel(ViewModelCImpl.getBlueSkyRecommendationState(viewModelCImpl), SingletonCImpl.getContentTileMapper(singletonCImpl), SingletonCImpl.getContentRepository(singletonCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), new ContentTileDomainMapper());
                    case 9:
                        return (T) new BlueSkyReflectionViewModel(new BlueSkyReflectionState(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 10:
                        return (T) new CancellationValuePropPageViewModel(ViewModelCImpl.getCancellationValuePropPageState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 11:
                        return (T) new CancellationValuePropViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getSubscriptionRepository(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSubscriptionCancellationValuePropState(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 12:
                        // The two language repositories are passed as wrapped providers, not
                        // resolved instances. This line calls no get() on them, so building
                        // CareHostActivityViewModel does not by itself construct either
                        // repository. The other singleton arguments on this line are resolved
                        // immediately.
                        return (T) new CareHostActivityViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getCareHostActivityStateHolder(viewModelCImpl), SingletonCImpl.getCareExperimentHelper(singletonCImpl), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), DoubleCheckProvider.wrap(SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl)), DoubleCheckProvider.wrap(SingletonCImpl.getCareLanguageRepositoryProvider(singletonCImpl)), (CareTracerManager) SingletonCImpl.getCareTracerManagerProvider(singletonCImpl).get(), (ModuleCareTabLoadedService) SingletonCImpl.getModuleCareTabLoadedServiceProvider(singletonCImpl).get());
                    case 13:
                        return (T) new CareLandingViewModel(ViewModelCImpl.getCareLandingStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (CareNavigator) SingletonCImpl.getCareNavigatorProvider(singletonCImpl).get(), (CareTabManager) SingletonCImpl.getCareTabManagerProvider(singletonCImpl).get(), (CareRepositoryImpl) SingletonCImpl.getCareRepositoryImplProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());
                    case 14:
                        return (T) new ChallengeDashboardViewModel(ViewModelCImpl.getChallengeDashboardState(viewModelCImpl), ViewModelCImpl.provideChallengeRepository(viewModelCImpl), ViewModelCImpl.getDashboardItemsMapper(viewModelCImpl), SingletonCImpl.getContentRepository(singletonCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    // Note: this branch has no comment of its own.
                    case 15:
                        return (T) new ChallengeErrorViewModel(new ChallengeErrorState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 16:
                        return (T) new ChallengeJoinViewModel(ViewModelCImpl.getChallengeJoinState(viewModelCImpl), ViewModelCImpl.provideChallengeRepository(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 17:
                        return (T) new CommunityActivityViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 18:
                        return (T) new CommunityBanViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), new CommunityBanState());
                    case 19:
                        return (T) new CommunityGuidelinesViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), new CommunityGuidelinesState(), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 20:
                        return (T) new ComposeStoreViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.resolveStoreStateHolder(viewModelCImpl), (AuthRepositoryImpl) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.getSubscriptionRepository(singletonCImpl), (BillingManager) SingletonCImpl.getBillingManagerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), ViewModelCImpl.resolveStoreHostNavigationState(viewModelCImpl), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getStoreViewModelHelper(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 21:
                        // ContentInfoViewModel receives a DirectToPlayHelper.Factory and its own
                        // provideContentInfoState result. The factory calls
                        // provideContentInfoState again for every helper it creates, so whether a
                        // helper and this view model see the same state object is decided inside
                        // that accessor, not here. The I/O dispatcher comes from a static method
                        // call made during each construction.
                        return (T) new ContentInfoViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideContentInfoState(viewModelCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getFavoritesRepository(singletonCImpl), ViewModelCImpl.getEdhsUtils(viewModelCImpl), new DownloadModuleManager(), (MediaFetcherFactory) SingletonCImpl.getMediaFetcherFactoryProvider(singletonCImpl).get(), ViewModelCImpl.provideInterfaceFetcherFactory(viewModelCImpl), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), SingletonCImpl.getContentTagsMapper(singletonCImpl), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), (PodcastExperimentHelper) SingletonCImpl.getPodcastExperimentHelperProvider(singletonCImpl).get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), ViewModelCImpl.provideCollectionContentModuleHelper(viewModelCImpl), ViewModelCImpl.getSensitiveContentRepository(viewModelCImpl), (ContentShareRepository) SingletonCImpl.getContentShareRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (PlatformNetworkRestrictions) SingletonCImpl.getPlatformNetworkRestrictionsProvider(singletonCImpl).get(), (NetworkUtils) SingletonCImpl.getNetworkUtilsProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 22:
                        // This id builds a factory, not a helper. Callers receive a
                        // DirectToPlayHelper.Factory and must call create to get a
                        // DirectToPlayHelper. Each call to get0 with this id returns a new
                        // anonymous factory instance.
                        return (T) new DirectToPlayHelper.Factory() {
                            // Only these three values come from the caller at create time.
                            // Everything else the helper needs is resolved from the two components
                            // inside create.
                            @Override
                            public DirectToPlayHelper create(q01 scope, Function1<? super NavigationRequest, dd7> navigationHandler, Function1<? super Bundle, dd7> bundleHandler) {
                                // Every create call resolves provideContentInfoState,
                                // provideInterfaceFetcherFactory and the other accessors again, so
                                // two helpers from one factory are built from separate accessor
                                // calls. The singleton coroutine scope and the caller's scope
                                // argument are separate constructor inputs at fixed positions and
                                // must not be swapped. The logger is passed last.
                                return new DirectToPlayHelper(ViewModelCImpl.provideContentInfoState(viewModelCImpl), ViewModelCImpl.provideInterfaceFetcherFactory(viewModelCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), (MediaFetcherFactory) SingletonCImpl.getMediaFetcherFactoryProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.getCoroutineScope(singletonCImpl), ViewModelCImpl.getSensitiveContentRepository(viewModelCImpl), scope, navigationHandler, bundleHandler, (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                            }
                        };
                    // A new CtaDialogState is created for each view model, so dialog state is
                    // never shared between two CtaDialogViewModel instances built here.
                    case 23:
                        return (T) new CtaDialogViewModel(new CtaDialogState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 24:
                        return (T) new D2CSubscriptionDetailsViewModel(ViewModelCImpl.getD2CSubscriptionDetailsStateHolder(viewModelCImpl), ViewModelCImpl.getD2CSubscriptionRepository(viewModelCImpl), ViewModelCImpl.getD2cSessionsRemainingRepository(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getSubscriptionRepository(singletonCImpl));
                    case 25:
                        // The user-consent repository is obtained by an instance call on
                        // singletonCImpl rather than through a static accessor. The MindfulTracker
                        // provider is read a second time near the end of this argument list, after
                        // the state, repository and mapper arguments have been resolved. A new
                        // UserSettingsProvider is created for each view model.
                        return (T) new DeferredSignUpViewModel(ViewModelCImpl.getDeferredSignUpState(viewModelCImpl), (AuthRepositoryImpl) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (ColorIdProvider) SingletonCImpl.getColorIdProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), new UserSettingsProvider(), (TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), (SocialTypeMapper) SingletonCImpl.getSocialTypeMapperProvider(singletonCImpl).get(), ViewModelCImpl.provideSpannableFormatter(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (String) SingletonCImpl.getAppVersionNameProvider(singletonCImpl).get(), singletonCImpl.getUserConsentRepository());
                    case 26:
                        return (T) new DirectToPlayLoadingViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 27:
                        return (T) new DiscountViewModel(ViewModelCImpl.getDiscountStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (BillingManager) SingletonCImpl.getBillingManagerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (AccountSettingsRepository) SingletonCImpl.getAccountSettingsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getDiscountExperimentHelper(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 28:
                        return (T) new DiscussionViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getDiscussionStateHolder(viewModelCImpl), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 29:
                        return (T) new DownloadsViewModel(new DownloadsState(), SingletonCImpl.getContentRepository(singletonCImpl), SingletonCImpl.getContentTileMapper(singletonCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 30:
                        // The provider registered for AuthRepositoryImpl is read here but cast to
                        // the AuthRepository interface. EditEmailViewModel therefore gets whatever
                        // object that provider returns, the same one that branches casting to
                        // AuthRepositoryImpl receive.
                        return (T) new EditEmailViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getEditEmailState(viewModelCImpl), (AccountSettingsRepository) SingletonCImpl.getAccountSettingsRepositoryProvider(singletonCImpl).get(), (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
                    case 31:
                        return (T) new EditFieldViewModel(ViewModelCImpl.getEditFieldState(viewModelCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (AccountSettingsRepository) SingletonCImpl.getAccountSettingsRepositoryProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 32:
                        return (T) new EncouragementExpandedViewModel(ViewModelCImpl.getEncouragementExpandedState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 33:
                        // ExploreViewModel gets two state arguments. The first comes from
                        // getExploreState, and the second is always a new ExploreState. It also
                        // gets the DirectToPlayHelper factory, which is resolved through its own
                        // provider and cast to the factory type.
                        return (T) new ExploreViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getExploreState(viewModelCImpl), new ExploreState(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getTopicRepository(viewModelCImpl), SingletonCImpl.getModesButtonsRepository(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getExploreContentRepository(viewModelCImpl), ViewModelCImpl.provideStressProgramViewItemMapper(viewModelCImpl), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (PodcastExperimentHelper) SingletonCImpl.getPodcastExperimentHelperProvider(singletonCImpl).get(), (ColorIdProvider) SingletonCImpl.getColorIdProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (LayoutRepository) SingletonCImpl.getLayoutRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getGuidedProgramManager(singletonCImpl), SingletonCImpl.getGuidedProgramModuleRepository(singletonCImpl), ViewModelCImpl.getTopicShelfRepository(viewModelCImpl), SingletonCImpl.getShelvesExperimenterHelper(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 34:
                        return (T) new FamilyPlanViewModel(ViewModelCImpl.getFamilyPlanRepository(viewModelCImpl), new FamilyPlanStateHolder(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 35:
                        return (T) new ForceUpgradeViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), new ForceUpgradeState(), (GooglePlayServicesManager) SingletonCImpl.getGooglePlayServicesManagerProvider(singletonCImpl).get(), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get());
                    case 36:
                        // Both GdprState and UserSettingsProvider are created inline, so neither
                        // is shared with any other object built in this method.
                        return (T) new GdprViewModel(new GdprState(), new UserSettingsProvider(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 37:
                        return (T) new GoalHostViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 38:
                        return (T) new GoalSettingsLoadingViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 39:
                        return (T) new GoalSettingsReflectionViewModel(ViewModelCImpl.getGoalSettingsReflectionRepository(viewModelCImpl), ViewModelCImpl.getGoalSettingsReflectionStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 40:
                        return (T) new GoalSettingsReminderToggleViewModel(ViewModelCImpl.getGoalSettingsReminderToggleStateHolder(viewModelCImpl), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), SingletonCImpl.getGoalSettingsReminderRepository(singletonCImpl), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 41:
                        // The state holder comes from a ViewModelCImpl accessor, while
                        // GoalSettingsReminderState is always new. The reminder repository comes
                        // from the singleton component, so it is the same source
                        // GoalSettingsReminderToggleViewModel and MainViewModel read from.
                        return (T) new GoalSettingsReminderViewModel(ViewModelCImpl.getGoalSettingsReminderStateHolder(viewModelCImpl), SingletonCImpl.getGoalSettingsReminderRepository(singletonCImpl), new GoalSettingsReminderState(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 42:
                        return (T) new GoalSettingsSelectionViewModel(new GoalSettingsSelectionState(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 43:
                        return (T) new GoalSettingsSummaryViewModel(ViewModelCImpl.getGoalSettingsSummaryStateHolder(viewModelCImpl), ViewModelCImpl.getGoalSettingsSummaryRepository(viewModelCImpl), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 44:
                        return (T) new GoogleFitViewModel(new GoogleFitState(), (GoogleFitManager) SingletonCImpl.getGoogleFitManagerProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 45:
                        return (T) new GroupMeditationBasecampActivityViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 46:
                        return (T) new GroupMeditationBasecampViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), new GroupMeditationBasecampState(), ViewModelCImpl.getGmBasecampRepository(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 47:
                        // The I/O scheduler is passed before the main-thread scheduler. Arguments
                        // are positional, so their order must match the
                        // GroupMeditationPlayerViewModel constructor. Both schedulers come from
                        // static method calls made during each construction.
                        return (T) new GroupMeditationPlayerViewModel(ViewModelCImpl.getGroupMeditationPlayerState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getGroupMeditationRepository(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getContentInteractor(singletonCImpl), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), (CacheProvider) SingletonCImpl.getPlayerCacheProvider(singletonCImpl).get(), SingletonCImpl.getCoroutineScope(singletonCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (ColorIdProvider) SingletonCImpl.getColorIdProvider(singletonCImpl).get(), ViewModelCImpl.provideSpannableFormatter(viewModelCImpl), SchedulerModule_ProvidesIoSchedulerFactory.providesIoScheduler(), SchedulerModule_ProvidesMainSchedulerFactory.providesMainScheduler(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 48:
                        // The singleton coroutine scope is the first argument here, unlike most
                        // branches. PostMeditationStateHolder and PostMeditationHelper are created
                        // per view model and are not visible to any other object built in this
                        // method.
                        return (T) new GroupMeditationPostMeditationViewModel(SingletonCImpl.getCoroutineScope(singletonCImpl), ViewModelCImpl.getGmBasecampRepository(viewModelCImpl), new PostMeditationStateHolder(), new PostMeditationHelper(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 49:
                        // This branch shares most inputs with the group meditation player above,
                        // including the group meditation repository, player cache and singleton
                        // coroutine scope. It receives no schedulers.
                        return (T) new GroupMeditationReactionsViewModel(ViewModelCImpl.getGroupMeditationReactionsState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getGroupMeditationRepository(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getContentInteractor(singletonCImpl), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (CacheProvider) SingletonCImpl.getPlayerCacheProvider(singletonCImpl).get(), SingletonCImpl.getCoroutineScope(singletonCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (ColorIdProvider) SingletonCImpl.getColorIdProvider(singletonCImpl).get(), ViewModelCImpl.provideSpannableFormatter(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 50:
                        return (T) new GuestPassViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 51:
                        return (T) new GuidedProgramSessionViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getGuidedProgramSessionStateHolder(viewModelCImpl), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getGuidedProgramContentModulesFetcher(viewModelCImpl), ViewModelCImpl.getGuidedProgramSessionContentModulesToViewItemsMapper(viewModelCImpl), SingletonCImpl.getGuidedProgramRepository(singletonCImpl), SingletonCImpl.getGuidedProgramManager(singletonCImpl), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
                    case 52:
                        return (T) new HeadspaceFlutterHostViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 53:
                        return (T) new ImageDialogViewModel(new ImageDialogState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 54:
                        // The view state holder is produced by a static module factory method
                        // given the JourneyDetailModule held by this view-model component. Each
                        // construction calls that method again.
                        return (T) new JourneyDetailNoPaginationViewModel(ViewModelCImpl.provideJourneyDetailRepository(viewModelCImpl), JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory.provideJourneyDetailViewStateHolder(ViewModelCImpl.getJourneyDetailModule(viewModelCImpl)), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get());
                    case 55:
                        // This branch uses the same JourneyDetailModule as the one above but asks
                        // it for a command stream holder instead of a view state holder.
                        return (T) new JourneyDetailViewModel(JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory.provideJourneyDetailCommandStreamHolder(ViewModelCImpl.getJourneyDetailModule(viewModelCImpl)), ViewModelCImpl.provideJourneyMapper(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 56:
                        return (T) new JourneyViewModel(ViewModelCImpl.provideJourneyState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.provideJourneyRepository(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), (MemberOutcomesSurveyCommandRepositoryImpl) SingletonCImpl.getMemberOutcomesSurveyCommandRepositoryImplProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 57:
                        return (T) new LanguagePreferenceViewModel(ViewModelCImpl.resolveLanguagePreferenceState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (LanguagePreferenceRepository) SingletonCImpl.getLanguagePreferenceRepositoryProvider(singletonCImpl).get(), (UserLocalRepository) SingletonCImpl.getUserLocalRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCareLanguagePreferenceRepository(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 58:
                        return (T) new LoginViewModel((AuthRepositoryImpl) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), ViewModelCImpl.resolveLoginState(viewModelCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (SocialTypeMapper) SingletonCImpl.getSocialTypeMapperProvider(singletonCImpl).get(), (ColorIdProvider) SingletonCImpl.getColorIdProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), ViewModelCImpl.resolveSsoLoginRedirectionRepository(viewModelCImpl), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), singletonCImpl.getUserConsentRepository(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    case 59:
                        return (T) new M2aConfirmationViewModel(new M2aConfirmationState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 60:
                        return (T) new M2aHostViewModel(new M2aHostState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 61:
                        return (T) new M2aUpsellViewModel(new M2aUpsellState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (BillingManager) SingletonCImpl.getBillingManagerProvider(singletonCImpl).get(), SingletonCImpl.getSubscriptionRepository(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 62:
                        // MainViewModel takes the longest argument list in this method. Every
                        // argument is resolved before the constructor runs, so an exception from
                        // any accessor, for example the user-consent repository read through an
                        // instance call, prevents the view model from being created at all.
                        // Several arguments come from separate ViewModelCImpl accessors and are
                        // positional, so their order must follow the constructor exactly.
                        return (T) new MainViewModel((LayoutRepository) SingletonCImpl.getLayoutRepositoryProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (BillingManager) SingletonCImpl.getBillingManagerProvider(singletonCImpl).get(), SingletonCImpl.getLayerExperimenter(singletonCImpl), SingletonCImpl.getSubscriptionRepository(singletonCImpl), ViewModelCImpl.resolveMainState(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getWakeUpModuleRepository(singletonCImpl), ViewModelCImpl.getMindfulMomentsRepository(viewModelCImpl), ViewModelCImpl.getRecommendationsRepository(viewModelCImpl), SingletonCImpl.getBrazeUserManager(singletonCImpl), (TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get(), ViewModelCImpl.resolveSsoLoginRedirectionRepository(viewModelCImpl), (UserLocalRepository) SingletonCImpl.getUserLocalRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getProfileRepository(singletonCImpl), SingletonCImpl.getBedtimeReminderManager(singletonCImpl), SingletonCImpl.getGoalSettingsReminderManager(singletonCImpl), SingletonCImpl.getGoalSettingsReminderRepository(singletonCImpl), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), new MainScreenHelper(), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), (ContentShareRepository) SingletonCImpl.getContentShareRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), (CareTabManager) SingletonCImpl.getCareTabManagerProvider(singletonCImpl).get(), (CareNavigator) SingletonCImpl.getCareNavigatorProvider(singletonCImpl).get(), (CareTabBadgeHelper) SingletonCImpl.getCareTabBadgeHelperProvider(singletonCImpl).get(), ViewModelCImpl.getHintProvider(viewModelCImpl), singletonCImpl.getUserConsentRepository(), SingletonCImpl.getMainViewModelDependency(singletonCImpl), (CareTracerManager) SingletonCImpl.getCareTracerManagerProvider(singletonCImpl).get());
                    case 63:
                        return (T) new MeditationRemindersViewModel(ViewModelCImpl.getMeditationRemindersState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getMeditationRemindersRepository(singletonCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getReminderManager(singletonCImpl), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 64:
                        return (T) new MfaViewModel(ViewModelCImpl.getMfaState(viewModelCImpl), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (ColorIdProvider) SingletonCImpl.getColorIdProvider(singletonCImpl).get(), (AuthRepositoryImpl) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(), ViewModelCImpl.getHsClipboardManager(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), ViewModelCImpl.provideSpannableFormatter(viewModelCImpl), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get());
                    case 65:
                        return (T) new MindfulMessagesViewModel(ViewModelCImpl.getMindfulMessagesState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getMessagingRepository(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 66:
                        return (T) new MindfulMomentsViewModel(new MindfulMomentsState(), ViewModelCImpl.getMindfulMomentsRepository(viewModelCImpl), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 67:
                        // Three schedulers are passed in the order I/O, computation, main, along
                        // with an I/O dispatcher earlier in the list. Because arguments are
                        // positional, reordering them would hand the wrong scheduler to a
                        // parameter wherever the types allow it to compile. The singleton
                        // coroutine scope and the logger close the list.
                        return (T) new ModeViewModel((LayoutRepository) SingletonCImpl.getLayoutRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), SingletonCImpl.getGroupMeditationRepository(singletonCImpl), SingletonCImpl.getGoalSettingsModuleRepository(singletonCImpl), ViewModelCImpl.getModeState(viewModelCImpl), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getContentRepository(singletonCImpl), (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get(), (MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), new ContentScrollFireLogic(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getScreenTracer(viewModelCImpl), (DeepLinkManager) SingletonCImpl.getDeepLinkManagerProvider(singletonCImpl).get(), SingletonCImpl.getContentTileMapper(singletonCImpl), SingletonCImpl.getDynamicPlaylistSectionRepository(singletonCImpl), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), SingletonCImpl.getContentTagsMapper(singletonCImpl), ViewModelCImpl.getTopicRepository(viewModelCImpl), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), ViewModelCImpl.getModeContentHelper(viewModelCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.getNotificationInboxRepository(singletonCImpl), SingletonCImpl.getScrollableCollectionMapper(singletonCImpl), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (EdhsContentHelper.EdhsContentHelperFactory) SingletonCImpl.getProvideEdhsContentHelperFactoryProvider(singletonCImpl).get(), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), SingletonCImpl.getGingerSideDoorModuleRepository(singletonCImpl), SingletonCImpl.getGoalSettingsManager(singletonCImpl), SchedulerModule_ProvidesIoSchedulerFactory.providesIoScheduler(), SchedulerModule_ProvidesComputationSchedulerFactory.providesComputationScheduler(), SchedulerModule_ProvidesMainSchedulerFactory.providesMainScheduler(), (PostContentQuestionnaireRepository) SingletonCImpl.getPostContentQuestionnaireRepositoryProvider(singletonCImpl).get(), (ContentShareRepository) SingletonCImpl.getContentShareRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getFavoritesRepository(singletonCImpl), SingletonCImpl.getGuidedProgramRepository(singletonCImpl), SingletonCImpl.getGuidedProgramModuleRepository(singletonCImpl), SingletonCImpl.getGuidedProgramManager(singletonCImpl), SingletonCImpl.getCoroutineScope(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 68:
                        return (T) new MyProgressViewModel(ViewModelCImpl.getMyProgressStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), (MemberOutcomesSurveyCommandRepositoryImpl) SingletonCImpl.getMemberOutcomesSurveyCommandRepositoryImplProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (PluralsProvider) SingletonCImpl.getPluralsProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
                    case 69:
                        return (T) new NotificationInboxViewModel(SingletonCImpl.getNotificationInboxRepository(singletonCImpl), new NotificationInboxState(), (DeepLinkManager) SingletonCImpl.getDeepLinkManagerProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get());
                    case 70:
                        return (T) new NotificationsViewModel(ViewModelCImpl.provideNotificationsState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getGuidedProgramManager(singletonCImpl), SingletonCImpl.getGoalSettingsManager(singletonCImpl));
                    case 71:
                        return (T) new OptInNotificationsViewModel(new OptInNotificationsState(), ViewModelCImpl.getRecommendationsRepository(viewModelCImpl), ViewModelCImpl.getMindfulMomentsRepository(viewModelCImpl), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 72:
                        return (T) new PaymentInfoViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 73:
                        return (T) new PaymentMethodViewModel(new PaymentMethodState(), ViewModelCImpl.getPaymentRepository(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 74:
                        // The I/O dispatcher is taken from a static method call while this view
                        // model is constructed, not from a provider held by either component.
                        return (T) new PeopleMeditatingTodayViewModel(ViewModelCImpl.providePeopleMeditatingTodayManager(viewModelCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 75:
                        return (T) new PersonalDetailsViewModel(new PersonalDetailsState(), ViewModelCImpl.getSettingsRepository(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 76:
                        return (T) new PlayerLoadingViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (ContentAggregationRepository) SingletonCImpl.getContentAggregationRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getContentRepository(singletonCImpl), (TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get(), SingletonCImpl.getCoroutineScope(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 77:
                        return (T) new PlayerStatsCardViewModel(ViewModelCImpl.getPlayerStatsCardState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), SingletonCImpl.getContentRepository(singletonCImpl), ViewModelCImpl.provideChallengeRepository(viewModelCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), ViewModelCImpl.getInAppReviewManager(viewModelCImpl), SingletonCImpl.getFavoritesRepository(singletonCImpl), ViewModelCImpl.providePlayerColorProviderFactory(viewModelCImpl), SingletonCImpl.getContentSharing(singletonCImpl), (ContentShareRepository) SingletonCImpl.getContentShareRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 78:
                        // The guided-program repository arrives here in two forms: a provider from
                        // a ViewModelCImpl accessor, and a resolved repository from the singleton
                        // component later in the list. The two are separate parameters and must
                        // stay in their positions.
                        return (T) new PlayerViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerState(viewModelCImpl), ViewModelCImpl.getPlayerScreenName(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerTracking(viewModelCImpl), ViewModelCImpl.getGuidedProgramRepositoryProvider(viewModelCImpl), (GoogleFitManager) SingletonCImpl.getGoogleFitManagerProvider(singletonCImpl).get(), SingletonCImpl.getDynamicPlaylistSectionRepository(singletonCImpl), (UserSurveyEventTrackingManager) SingletonCImpl.getUserSurveyEventTrackingManagerProvider(singletonCImpl).get(), (NetworkUtils) SingletonCImpl.getNetworkUtilsProvider(singletonCImpl).get(), (AppLifecycleEventTracker) SingletonCImpl.getAppLifecycleEventTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getPlayerExperimentHelper(viewModelCImpl), (GooglePlayServicesManager) SingletonCImpl.getGooglePlayServicesManagerProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), SingletonCImpl.getContentEngagementRepository(singletonCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), ViewModelCImpl.getGoalHostRepository(viewModelCImpl), SingletonCImpl.getContentRepository(singletonCImpl), SingletonCImpl.getBrazeUserManager(singletonCImpl), SingletonCImpl.getGuidedProgramRepository(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 79:
                        // This id and the next both produce connection interactors. This one wraps
                        // the player service connection from this view-model component, and which
                        // of the two a caller receives depends only on the id its provider was
                        // built with.
                        return (T) new PlayerServiceDefaultConnectionInteractor(ViewModelCImpl.getPlayerServiceConnection(viewModelCImpl));
                    case 80:
                        // EmptyConnectionInteractor takes no dependencies, so this branch never
                        // touches either component.
                        return (T) new EmptyConnectionInteractor();
                    case 81:
                        return (T) new PostContentCompleteReflectionHostViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 82:
                        return (T) new PostContentCompleteReflectionQuestionnaireViewModel(new PostContentCompleteReflectionQuestionnaireState(), (PostContentQuestionnaireRepository) SingletonCImpl.getPostContentQuestionnaireRepositoryProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 83:
                        return (T) new PostContentCompleteReflectionRewardViewModel(ViewModelCImpl.getPostContentCompleteReflectionRewardState(viewModelCImpl), (PostContentQuestionnaireRepository) SingletonCImpl.getPostContentQuestionnaireRepositoryProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 84:
                        return (T) new PostContentCompleteReflectionTitleViewModel(new PostContentCompleteReflectionTitleState(), (PostContentQuestionnaireRepository) SingletonCImpl.getPostContentQuestionnaireRepositoryProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 85:
                        return (T) new PostCreationViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getPostCreationStateHolder(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.provideCommunityDiscussionsRepository(viewModelCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 86:
                        return (T) new ProfileHost2ViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 87:
                        return (T) new ProfileHostViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 88:
                        // The layer experimenter is read from the singleton component as a
                        // resolved value, not through a provider get(), while ExperimenterManager
                        // is still resolved from its provider. The two are separate arguments.
                        return (T) new ProfileModularViewModel(ViewModelCImpl.getProfileModularStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), SingletonCImpl.getLayerExperimenter(singletonCImpl));
                    case 89:
                        // The Android Resources object comes from the singleton component's
                        // provider, so every ProfileStatsSectionViewModel built here reads the
                        // same Resources instance that provider returns. ProfileStatsStateHolder
                        // is new per view model.
                        return (T) new ProfileStatsSectionViewModel(new ProfileStatsStateHolder(), ViewModelCImpl.getProfileStats2(viewModelCImpl), ViewModelCImpl.getProfileStatsRepository(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Resources) SingletonCImpl.getResourcesProvider(singletonCImpl).get(), SingletonCImpl.getBrazeUserManager(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 90:
                        return (T) new ProfileViewModel(ViewModelCImpl.getProfileState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.provideProfileRepository(viewModelCImpl), (MemberOutcomesRepository) SingletonCImpl.getMemberOutcomesRepositoryProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getProfileManagerProvider(singletonCImpl).get(), (LayoutRepository) SingletonCImpl.getLayoutRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 91:
                        return (T) new PurchaseCompleteViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getPurchaseCompleteState(viewModelCImpl), (TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get(), ViewModelCImpl.provideOnBoardingRepository(viewModelCImpl), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());
                    case 92:
                        return (T) new ReasonViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getReasonViewModelExperimentHelper(viewModelCImpl), new ReasonState(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 93:
                        return (T) new RecommendationsViewModel(new RecommendationsState(), ViewModelCImpl.getRecommendationsRepository(viewModelCImpl), ViewModelCImpl.getNotificationsPermissionManager(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 94:
                        return (T) new RedirectContentShareViewModel(ViewModelCImpl.getRedirectContentShareStateHolder(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 95:
                        return (T) new ReferralsViewModel(new ReferralsState(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getReferralsRepository(viewModelCImpl), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 96:
                        // As with EditEmailViewModel, the AuthRepositoryImpl provider's result is
                        // cast to the AuthRepository interface before it is passed in. The
                        // reset-password state is the last argument.
                        return (T) new ResetPasswordViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), ViewModelCImpl.getResetPasswordState(viewModelCImpl));
                    case 97:
                        return (T) new RowContentTileViewModel(ViewModelCImpl.getRowContentTileState(viewModelCImpl), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (DirectToPlayHelper.Factory) ViewModelCImpl.getFactoryProvider(viewModelCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
                    case 98:
                        // SearchHostDependencies is created inline, so each SearchHost2ViewModel
                        // built here gets its own instance.
                        return (T) new SearchHost2ViewModel(new SearchHostDependencies(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    case 99:
                        return (T) new SearchHostViewModel((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get());
                    // Reached only when no case matches, meaning the provider was built with an id
                    // this method does not cover.
                    default:
                        // Throwing AssertionError with the id fails at the first get() that hits
                        // an unmapped id, instead of returning null into a constructor parameter.
                        // The id in the message shows which binding is missing a branch.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
