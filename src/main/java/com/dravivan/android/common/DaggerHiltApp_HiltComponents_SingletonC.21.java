package com.dravivan.android.common;

import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.auth.mfa.MfaState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.common.experimenter.helpers.PlayerUpgradeVariation;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.extensions.SavedStateHandleExtensionsKt;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.settings.payment.data.PaymentRepository;
import com.dravivan.android.main.MainState;
import com.dravivan.android.mode.ModeState;
import com.dravivan.android.onboarding.data.OnBoardingRepository;
import com.dravivan.android.onboarding.data.network.OnboardingRemoteDataSource;
import com.dravivan.android.player.PlayerColorProviderFactory;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.service.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardState;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder;
import com.dravivan.android.reminder.MeditationRemindersState;
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsRemoteDataSource;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteState;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType;
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent;
import com.google.android.exoplayer2.source.j;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import unnamed.CancellationRedesignExperimentHelper;
import unnamed.CancellationValuePropPageState;
import unnamed.CareHostActivityStateHolder;
import unnamed.CareLandingStateHolder;
import unnamed.GingerPaymentApi;
import unnamed.NotificationsState;
import unnamed.OnboardingApi;
import unnamed.OnboardingExperiment4Api;
import unnamed.OnboardingExperiment4Repository;
import unnamed.PaymentGingerRemoteDataSource;
import unnamed.PaymentStripeRemoteDataSource;
import unnamed.PaymentsStripeApi;
import unnamed.PeopleMeditatingTodayManager;
import unnamed.PlayerFactory;
import unnamed.PlayerFactoryDependency;
import unnamed.PlayerModule;
import unnamed.PlayerScreenName;
import unnamed.PlayerServiceConnectionInteractor;
import unnamed.PlayerServiceEmptyConnectionInteractor;
import unnamed.PostCreationState;
import unnamed.PostCreationStateHolder;
import unnamed.StoreViewModelHelper;
import unnamed.StressProgramCommitmentStateHolder;
import unnamed.StressProgramOverviewStateHolder;
import unnamed.StressProgramSurveyInterstitialModule;
import unnamed.StressProgramSurveyInterstitialStateHolder;
import unnamed.StressProgramSurveyQuestionModule;
import unnamed.StressProgramSurveyQuestionResources;
import unnamed.StressProgramSurveyRatingModule;
import unnamed.StressProgramSurveyRatingScreenResources;
import unnamed.ak1;
import unnamed.cp;
import unnamed.l62;
import unnamed.lc3;
import unnamed.vu3;
import unnamed.yh5;

public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Per-ViewModel dependency container for Hilt. Every private factory below constructs its result
   * with new on each call; shared instances come only from the singletonCImpl and
   * activityRetainedCImpl providers. Nothing here caches a result, so two lookups of the same
   * state return two distinct objects over the same savedStateHandle.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * Read only in playerServiceConnectionInteractor(), which returns one of these two depending
     * on whether the saved content holds a video item.
     */
    private yh5<PlayerServiceDefaultConnectionInteractor> playerServiceDefaultConnectionInteractorProvider;
    private yh5<PlayerServiceEmptyConnectionInteractor> playerServiceEmptyConnectionInteractorProvider;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Shared by every State and StateHolder built here. The keys read directly in this class are
     * discussionGroupId (required) and parentPostId and recipientName (optional). The content-item
     * list is read through PlayerModule.getContentItems.
     */
    private final SavedStateHandle savedStateHandle;
    private final PlayerModule playerModule;
    private final StressProgramSurveyInterstitialModule stressProgramSurveyInterstitialModule;
    private final StressProgramSurveyQuestionModule stressProgramSurveyQuestionModule;
    private final StressProgramSurveyRatingModule stressProgramSurveyRatingModule;

    /**
     * These public static getters let the outer component code reach the private factories. Each
     * call builds a new instance, so a caller that needs one shared object must keep the result.
     */
    public static BlueSkyExerciseState getBlueSkyExerciseState(ViewModelCImpl impl) {
      return impl.blueSkyExerciseState();
    }

    /**
     * Returns a raw Map with BOOSTS and CHALLENGES keys and StressProgramWeeklyReflectionItem
     * values. Callers must cast the values themselves.
     */
    public static Map getStressProgramWeeklyReflectionItemMap(ViewModelCImpl impl) {
      return impl.mapOfStressProgramWeeklyReflectionTypeAndStressProgramWeeklyReflectionItem();
    }

    public static StoreViewModelHelper getStoreViewModelHelper(ViewModelCImpl impl) {
      return impl.storeViewModelHelper();
    }

    private MainState mainState() {
      return new MainState(savedStateHandle);
    }

    /**
     * BOOSTS maps to AWARENESS and CHALLENGES to INTRO. Guava's ImmutableMap.of throws on a null
     * key or value and on a duplicate key, so a new type needs a distinct key. Iteration order
     * follows the argument order.
     */
    private Map<StressProgramWeeklyReflectionType, StressProgramSurveyInterstitialScreenContent> mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyInterstitialScreenContent() {
      StressProgramWeeklyReflectionType boostsType = StressProgramWeeklyReflectionType.BOOSTS;
      StressProgramSurveyInterstitialScreenContent boostsContent = StressProgramSurveyInterstitialScreenContent.AWARENESS;
      cp.t(boostsContent);
      StressProgramWeeklyReflectionType challengesType = StressProgramWeeklyReflectionType.CHALLENGES;
      StressProgramSurveyInterstitialScreenContent challengesContent = StressProgramSurveyInterstitialScreenContent.INTRO;
      cp.t(challengesContent);
      return ImmutableMap.of(boostsType, boostsContent, challengesType, challengesContent);
    }

    /**
     * Each entry bundles a header drawable, a question string and an options array. The
     * constructor arguments are positional, so header, question and options must stay in this
     * order for both types.
     */
    private Map<StressProgramWeeklyReflectionType, StressProgramSurveyQuestionResources> mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyQuestionResources() {
      StressProgramWeeklyReflectionType boostsType = StressProgramWeeklyReflectionType.BOOSTS;
      StressProgramSurveyQuestionResources boostsResources = new StressProgramSurveyQuestionResources(
          R.drawable.stress_program_boosts_question_header,
          R.string.stress_program_survey_boosts_question, R.array.stress_program_boosts_options);
      StressProgramWeeklyReflectionType challengesType = StressProgramWeeklyReflectionType.CHALLENGES;
      return ImmutableMap.of(boostsType, boostsResources, challengesType,
          new StressProgramSurveyQuestionResources(R.drawable.stress_program_challenges_question_header,
              R.string.stress_program_survey_challenges_question, R.array.stress_program_challenges_options));
    }

    /**
     * Same shape as the question map plus a body string. The final flag is true only for BOOSTS
     * and false for CHALLENGES.
     */
    private Map<StressProgramWeeklyReflectionType, StressProgramSurveyRatingScreenResources> mapOfStressProgramWeeklyReflectionTypeAndStressProgramSurveyRatingScreenResources() {
      StressProgramWeeklyReflectionType boostsType = StressProgramWeeklyReflectionType.BOOSTS;
      StressProgramSurveyRatingScreenResources boostsResources = new StressProgramSurveyRatingScreenResources(
          R.drawable.stress_program_boosts_rating_header,
          R.string.stress_program_boosts_rating_title, R.string.stress_program_boosts_rating_body,
          R.array.stress_program_boosts_rating_options, true);
      StressProgramWeeklyReflectionType challengesType = StressProgramWeeklyReflectionType.CHALLENGES;
      return ImmutableMap.of(boostsType, boostsResources, challengesType,
          new StressProgramSurveyRatingScreenResources(R.drawable.stress_program_challenges_rating_header,
              R.string.stress_program_challenges_rating_title, R.string.stress_program_challenges_rating_body,
              R.array.stress_program_challenges_rating_options, false));
    }

    /**
     * Both items come from providers on the activity-retained component, not from this one. get()
     * is called again on every call of this method.
     */
    private Map<StressProgramWeeklyReflectionType, StressProgramWeeklyReflectionItem> mapOfStressProgramWeeklyReflectionTypeAndStressProgramWeeklyReflectionItem() {
      return ImmutableMap.of(StressProgramWeeklyReflectionType.BOOSTS,
          (StressProgramWeeklyReflectionItem) ActivityRetainedCImpl.boostsWeeklyReflectionItemProvider(activityRetainedCImpl).get(),
          StressProgramWeeklyReflectionType.CHALLENGES,
          (StressProgramWeeklyReflectionItem) ActivityRetainedCImpl.challengesWeeklyReflectionItemProvider(activityRetainedCImpl).get());
    }

    private MeditationRemindersState meditationRemindersState() {
      return new MeditationRemindersState(savedStateHandle);
    }

    private MessagingLocalDataSource messagingLocalDataSource() {
      return new MessagingLocalDataSource((NudgeEntryDao) SingletonCImpl.nudgeEntryDaoProvider(singletonCImpl).get(), nudgeMapper());
    }

    private MessagingRemoteDataSource messagingRemoteDataSource() {
      return new MessagingRemoteDataSource((MessagingApi) SingletonCImpl.messagingApiProvider(singletonCImpl).get(),
          (ErrorManager) SingletonCImpl.errorManagerProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a new remote source, a new local source with its own NudgeMapper, and a new
     * NudgeEntryMapper. Only the DAO, API, ErrorManager, UserRepository and Gson come from
     * singleton providers.
     */
    private MessagingRepository messagingRepository() {
      return new MessagingRepository(messagingRemoteDataSource(), messagingLocalDataSource(),
          (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), nudgeEntryMapper());
    }

    private MfaState mfaState() {
      return new MfaState(savedStateHandle);
    }

    private MindfulMessagesState mindfulMessagesState() {
      return new MindfulMessagesState(savedStateHandle);
    }

    private MindfulMomentsRemoteDataSource mindfulMomentsRemoteDataSource() {
      return new MindfulMomentsRemoteDataSource((MindfulMomentsApi) SingletonCImpl.mindfulMomentsApiProvider(singletonCImpl).get());
    }

    /**
     * The repository is given the IO dispatcher from DispatcherModule, the same dispatcher
     * PlayerTracking receives.
     */
    private MindfulMomentsRepository mindfulMomentsRepository() {
      return new MindfulMomentsRepository((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(),
          mindfulMomentsRemoteDataSource(), (SharedPrefsDataSource) SingletonCImpl.sharedPrefsDataSourceProvider(singletonCImpl).get(),
          SingletonCImpl.notificationScheduler(singletonCImpl),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private ModeState modeState() {
      return new ModeState(savedStateHandle);
    }

    private MyProgressStateHolder myProgressStateHolder() {
      return new MyProgressStateHolder(savedStateHandle);
    }

    public static BlueSkyRecommendationState getBlueSkyRecommendationState(ViewModelCImpl impl) {
      return impl.blueSkyRecommendationState();
    }

    public static MeditationRemindersState getMeditationRemindersState(ViewModelCImpl impl) {
      return impl.meditationRemindersState();
    }

    public static StressProgramCommitmentStateHolder getStressProgramCommitmentStateHolder(ViewModelCImpl impl) {
      return impl.stressProgramCommitmentStateHolder();
    }

    private NotificationsPermissionManager notificationsPermissionManager() {
      return new NotificationsPermissionManager((SharedPrefsDataSource) SingletonCImpl.sharedPrefsDataSourceProvider(singletonCImpl)
          .get(), SingletonCImpl.notificationsHelper(singletonCImpl), SingletonCImpl.remindersScheduler(singletonCImpl),
          SingletonCImpl.notificationScheduler(singletonCImpl), wakeUpRemindersRepository(), SingletonCImpl.notificationsTracker(singletonCImpl),
          (Logger) SingletonCImpl.loggerProvider(singletonCImpl).get());
    }

    private NotificationsState notificationsState() {
      return new NotificationsState(savedStateHandle);
    }

    private NudgeEntryMapper nudgeEntryMapper() {
      return new NudgeEntryMapper((Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());
    }

    private NudgeMapper nudgeMapper() {
      return new NudgeMapper((Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());
    }

    public static CancellationRedesignExperimentHelper getCancellationRedesignExperimentHelper(ViewModelCImpl impl) {
      return impl.cancellationRedesignExperimentHelper();
    }

    public static MessagingRepository getMessagingRepository(ViewModelCImpl impl) {
      return impl.messagingRepository();
    }

    public static StressProgramOverviewStateHolder getStressProgramOverviewStateHolder(ViewModelCImpl impl) {
      return impl.stressProgramOverviewStateHolder();
    }

    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository((SharedPrefsDataSource) SingletonCImpl.sharedPrefsDataSourceProvider(singletonCImpl).get(),
          onboardingRemoteDataSource(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());
    }

    private OnboardingExperiment4Repository onboardingExperiment4Repository() {
      return new OnboardingExperiment4Repository((OnboardingExperiment4Api) SingletonCImpl.onboardingExperiment4ApiProvider(singletonCImpl).get());
    }

    private OnboardingRemoteDataSource onboardingRemoteDataSource() {
      return new OnboardingRemoteDataSource((OnboardingApi) SingletonCImpl.onboardingApiProvider(singletonCImpl).get(),
          (ErrorManager) SingletonCImpl.errorManagerProvider(singletonCImpl).get(),
          (TimeUtils) SingletonCImpl.timeUtilsProvider(singletonCImpl).get());
    }

    public static CancellationValuePropPageState getCancellationValuePropPageState(ViewModelCImpl impl) {
      return impl.cancellationValuePropPageState();
    }

    public static MfaState getMfaState(ViewModelCImpl impl) {
      return impl.mfaState();
    }

    public static StressProgramSurveyInterstitialScreenContent getStressProgramSurveyInterstitialScreenContent(ViewModelCImpl impl) {
      return impl.stressProgramSurveyInterstitialScreenContent();
    }

    private PaymentGingerRemoteDataSource paymentGingerRemoteDataSource() {
      return new PaymentGingerRemoteDataSource((GingerPaymentApi) SingletonCImpl.gingerPaymentApiProvider(singletonCImpl).get());
    }

    /**
     * The arguments are positional, with the Stripe source first and the Ginger source second.
     * Each call creates both sources anew.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(paymentStripeRemoteDataSource(), paymentGingerRemoteDataSource());
    }

    private PaymentStripeRemoteDataSource paymentStripeRemoteDataSource() {
      return new PaymentStripeRemoteDataSource((PaymentsStripeApi) SingletonCImpl.paymentsStripeApiProvider(singletonCImpl).get());
    }

    private PeopleMeditatingTodayManager peopleMeditatingTodayManager() {
      return new PeopleMeditatingTodayManager(SingletonCImpl.experimentVariationResolver(singletonCImpl),
          (ExperimenterManager) SingletonCImpl.experimenterManagerProvider(singletonCImpl).get());
    }

    private PlayerColorProviderFactory playerColorProviderFactory() {
      return new PlayerColorProviderFactory(l62.a(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private PlayerFactory playerFactory() {
      return new PlayerFactory(l62.a(SingletonCImpl.applicationContextModule(singletonCImpl)), (String) SingletonCImpl.userAgentProvider(singletonCImpl).get(),
          SingletonCImpl.playerDataSourceFactory(singletonCImpl), (j.a) SingletonCImpl.mediaSourceFactoryProvider(singletonCImpl).get(),
          (PlayerFactoryDependency) SingletonCImpl.playerFactoryDependencyProvider(singletonCImpl).get(), (Logger) SingletonCImpl.loggerProvider(singletonCImpl).get(),
          (UserLanguageRepository) SingletonCImpl.userLanguageRepositoryProvider(singletonCImpl).get());
    }

    private PlayerScreenName playerScreenName() {
      List list;
      // A missing content-item list gives PlayerScreenName a null ContentItem instead of failing.
      return new PlayerScreenName((list = PlayerModule.getContentItems(savedStateHandle)) != null ? (ContentItem) kotlin.collections.e.S(list) : null);
    }

    private PlayerServiceConnection playerServiceConnection() {
      return new PlayerServiceConnection(l62.a(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    // Video content is played through the empty interactor, all other content through the default one.
    private PlayerServiceConnectionInteractor playerServiceConnectionInteractor() {
      // Both wrappers are created up front, but get() is called on only one of them below, so only
      // the interactor that is returned is requested from its provider.
      vu3 defaultConnectionInteractor = ak1.a(playerServiceDefaultConnectionInteractorProvider);
      vu3 emptyConnectionInteractor = ak1.a(playerServiceEmptyConnectionInteractorProvider);
      List<ContentItem> contentItems = PlayerModule.getContentItems(savedStateHandle);
      // A null content-item list falls through to the default interactor. An empty list does too,
      // because the loop then finds no video item.
      if (contentItems != null) {
        for (ContentItem contentItem : contentItems) {
          // One video item anywhere in the list picks the empty interactor for the whole list,
          // even if every other item is not video. The search stops at the first match.
          if (contentItem.isVideoContent()) {
            Object interactor = emptyConnectionInteractor.get();
            lc3.c(interactor);
            return (PlayerServiceConnectionInteractor) interactor;
          }
        }
      }
      // Reached only when no item reported isVideoContent(), including when the saved state holds
      // no content items at all.
      Object interactor = defaultConnectionInteractor.get();
      lc3.c(interactor);
      return (PlayerServiceConnectionInteractor) interactor;
    }

    private PlayerState playerState() {
      return new PlayerState(savedStateHandle);
    }

    private PlayerStatsCardState playerStatsCardState() {
      return new PlayerStatsCardState(savedStateHandle);
    }

    private PlayerTracking playerTracking() {
      return new PlayerTracking((MindfulTracker) SingletonCImpl.mindfulTrackerProvider(singletonCImpl).get(),
          (UserLanguageRepository) SingletonCImpl.userLanguageRepositoryProvider(singletonCImpl).get(),
          (ErrorManager) SingletonCImpl.errorManagerProvider(singletonCImpl).get(),
          (TimeUtils) SingletonCImpl.timeUtilsProvider(singletonCImpl).get(),
          (AppLifecycleEventTracker) SingletonCImpl.appLifecycleEventTrackerProvider(singletonCImpl).get(),
          SingletonCImpl.contentTrackingHelper(singletonCImpl), (ExperimenterManager) SingletonCImpl.experimenterManagerProvider(singletonCImpl).get(),
          SingletonCImpl.sessionTracker(singletonCImpl),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PlayerUpgradeVariation playerUpgradeVariation() {
      return new PlayerUpgradeVariation(SingletonCImpl.experimentVariationResolver(singletonCImpl));
    }

    private PostContentCompleteReflectionRewardState postContentCompleteReflectionRewardState() {
      return new PostContentCompleteReflectionRewardState(savedStateHandle);
    }

    private PostCreationStateHolder postCreationStateHolder() {
      // All three keys are read from the same handle that backs every other state built in this
      // component.
      SavedStateHandle savedStateHandle = this.savedStateHandle;
      // discussionGroupId is read through require, while parentPostId and recipientName use plain
      // get, which returns null when the key is absent. Those two may therefore reach
      // PostCreationState as null. Each value is cast to String, so a value of another type stored
      // under these keys fails here with ClassCastException.
      String discussionGroupId = (String) SavedStateHandleExtensionsKt.require(savedStateHandle, "discussionGroupId");
      String parentPostId = (String) savedStateHandle.get("parentPostId");
      String recipientName = (String) savedStateHandle.get("recipientName");
      // The 120 is fixed in this method rather than read from the saved state. Every
      // PostCreationState built here receives the same fourth argument, whatever arguments the
      // screen was opened with.
      PostCreationState postCreationState = new PostCreationState(discussionGroupId, parentPostId, recipientName, 120);
      return new PostCreationStateHolder(postCreationState);
    }

    private PrepareData prepareData() {
      return new PrepareData((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(),
          (MobileServicesManager) SingletonCImpl.mobileServicesManagerProvider(singletonCImpl).get());
    }

    private ProfileModularStateHolder profileModularStateHolder() {
      return new ProfileModularStateHolder(savedStateHandle);
    }

    private ProfileSettingsRepository profileSettingsRepository() {
      return new ProfileSettingsRepository((SharedPrefsDataSource) SingletonCImpl.sharedPrefsDataSourceProvider(singletonCImpl).get());
    }

    private ProfileState profileState() {
      return new ProfileState(savedStateHandle);
    }

    /**
     * Wraps four timeline DAOs in a fixed positional order: user, session completion,
     * encouragement view, video view.
     */
    private ProgressionLocalDataSource progressionLocalDataSource() {
      return new ProgressionLocalDataSource((UserTimelineEntryDao) SingletonCImpl.userTimelineEntryDaoProvider(singletonCImpl).get(),
          (SessionCompletionTimelineEntryDao) SingletonCImpl.sessionCompletionTimelineEntryDaoProvider(singletonCImpl).get(),
          (EncouragementTimelineEntryViewDao) SingletonCImpl.encouragementTimelineEntryViewDaoProvider(singletonCImpl).get(),
          (VideoTimelineEntryViewDao) SingletonCImpl.videoTimelineEntryViewDaoProvider(singletonCImpl).get());
    }

    private ProgressionRemoteDataSource progressionRemoteDataSource() {
      return new ProgressionRemoteDataSource((ProgressionApi) SingletonCImpl.progressionApiProvider(singletonCImpl).get(),
          (ErrorManager) SingletonCImpl.errorManagerProvider(singletonCImpl).get());
    }

    /**
     * Each call creates fresh local and remote sources over the DAOs and API shared from the
     * singleton component.
     */
    private ProgressionRepository progressionRepository() {
      return new ProgressionRepository(progressionLocalDataSource(), progressionRemoteDataSource(),
          (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());
    }

    private PurchaseCompleteState purchaseCompleteState() {
      return new PurchaseCompleteState(savedStateHandle);
    }

    public static CareHostActivityStateHolder getCareHostActivityStateHolder(ViewModelCImpl impl) {
      return impl.careHostActivityStateHolder();
    }

    public static MindfulMessagesState getMindfulMessagesState(ViewModelCImpl impl) {
      return impl.mindfulMessagesState();
    }

    public static StressProgramSurveyInterstitialStateHolder getStressProgramSurveyInterstitialStateHolder(ViewModelCImpl impl) {
      return impl.stressProgramSurveyInterstitialStateHolder();
    }

    public static CareLandingStateHolder getCareLandingStateHolder(ViewModelCImpl impl) {
      return impl.careLandingStateHolder();
    }

    public static MindfulMomentsRepository getMindfulMomentsRepository(ViewModelCImpl impl) {
      return impl.mindfulMomentsRepository();
    }
  }
}
