package com.dravivan.android.common.di;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.AuthComponent;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpDaggerModule;
import com.dravivan.android.auth.ui.login.LoginComponent;
import com.dravivan.android.auth.ui.login.LoginDaggerModule;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule;
import com.dravivan.android.auth.ui.sso.accountlinking.di.SsoAccountLinkingQuestionComponent;
import com.dravivan.android.auth.ui.sso.selectflow.di.SsoSelectFlowComponent;
import com.dravivan.android.common.AndroidTestApp;
import com.dravivan.android.common.AndroidTestApp_MembersInjector;
import com.dravivan.android.common.App;
import com.dravivan.android.common.App_MembersInjector;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogComponent;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.profilehost.ProfileHostComponent;
import com.dravivan.android.profilehost.buddies.BuddiesComponent;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedComponent;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule;
import com.dravivan.android.profilehost.journey.JourneyComponent;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.profilehost.profile.di.ProfileComponent;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule;
import com.dravivan.android.profilehost.stats.StatsComponent;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashDaggerModule;
import java.util.Objects;
import javax.inject.Provider;
import unnamed.GoogleFitComponent;
import unnamed.DebugMenuManager;
import unnamed.PostContentCompleteReflectionRewardDaggerModule;
import unnamed.QuestionnaireSurveyDaggerModule;
import unnamed.MainDaggerModule;
import unnamed.SearchHost2Component;
import unnamed.BlueSkyReflectionComponent;
import unnamed.CancellationStepsComponent;
import unnamed.ReminderIntervalDialogComponent;
import unnamed.SearchHostComponent;
import unnamed.GroupMeditationPlayerComponent;
import unnamed.PlayerServiceComponent;
import unnamed.ShareDialogComponent;
import unnamed.GroupMeditationPlayerDaggerModule;
import unnamed.StoreComponent;
import unnamed.ShareDialogDaggerModule;
import unnamed.ProfileHost2Component;
import unnamed.QuizOverviewComponent;
import unnamed.AccountDetailsComponent;
import unnamed.DiscountDaggerModule;
import unnamed.ChallengeErrorComponent;
import unnamed.SettingsDaggerModule;
import unnamed.SettingsHostComponent;
import unnamed.PlanLoadingComponent;
import unnamed.SearchDaggerModule;
import unnamed.EditEmailDaggerModule;
import unnamed.AudioPlayerComponent;
import unnamed.PlanSummaryComponent;
import unnamed.PlayerAudioComponent;
import unnamed.BlueSkyExerciseComponent;
import unnamed.LanguagePreferenceComponent;
import unnamed.CancellationValuePropComponent;
import unnamed.AudioServiceDependencyModule;
import unnamed.BlueSkyExerciseDaggerModule;
import unnamed.QuestionnaireHostActivityComponent;
import unnamed.CancellationValuePropPageDaggerModule;
import unnamed.AudioPlayerDaggerModule;
import unnamed.StoreHostComponent;
import unnamed.StoreHostDaggerModule;
import unnamed.PostContentTitleComponent;
import unnamed.ExploreComponent;
import unnamed.CancellationValuePropPageComponent;
import unnamed.M2aConfirmationComponent;
import unnamed.PlayerStatsCardComponent;
import unnamed.ReasonComponent;
import unnamed.DiscountComponent;
import unnamed.BedTimeRemindersComponent;
import unnamed.PlayerStatsCardDaggerModule;
import unnamed.BlueSkyRecommendationComponent;
import unnamed.ExoPlayerDownloadServiceComponent;
import unnamed.QuestionnaireIntroComponent;
import unnamed.CancellationValuePropDaggerModule;
import unnamed.ReasonDaggerModule;
import unnamed.ReflectionComponent;
import unnamed.LanguagePreferenceRepository;
import unnamed.M2aHostComponent;
import unnamed.StoreDaggerModule;
import unnamed.MindfulMomentComponent;
import unnamed.BedTimeRemindersTimeSelectionComponent;
import unnamed.ChallengeJoinDaggerModule;
import unnamed.PurchaseCompleteComponent;
import unnamed.AudioServiceDaggerModule;
import unnamed.M2aUpsellComponent;
import unnamed.RowContentTileComponent;
import unnamed.BlueSkyRecommendationDaggerModule;
import unnamed.QuestionnaireOutroComponent;
import unnamed.ChallengeComponent;
import unnamed.RowContentTileDaggerModule;
import unnamed.HelpComponent;
import unnamed.EditEmailComponent;
import unnamed.PurchaseCompleteDaggerModule;
import unnamed.ChallengeDaggerModule;
import unnamed.SleepcastPlayerComponent;
import unnamed.PostContentCompleteReflectionActivityComponent;
import unnamed.SleepcastPlayerDaggerModule;
import unnamed.EditFieldComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireComponent;
import unnamed.QuestionnaireOutroDaggerModule;
import unnamed.ChangeBuddyLinkComponent;
import unnamed.DownloadsComponent;
import unnamed.SearchComponent;
import unnamed.ExploreDaggerModule;
import unnamed.DoNotDisturbComponent;
import unnamed.EditFieldDaggerModule;
import unnamed.QuestionnaireSurveyComponent;
import unnamed.ChangeBuddyLinkDaggerModule;
import unnamed.ForceUpgradeComponent;
import unnamed.NotificationsComponent;
import unnamed.PlayerLoadingComponent;
import unnamed.MeditationRemindersComponent;
import unnamed.ChallengeJoinComponent;
import unnamed.ChangePasswordComponent;
import unnamed.ModeComponent;
import unnamed.ChangePasswordDaggerModule;
import unnamed.MainComponent;
import unnamed.ModeDaggerModule;
import unnamed.SettingsComponent;
import unnamed.PostContentCompleteReflectionRewardComponent;

/**
 * Test-side root graph that implements AppTestComponent. It fills the fields of an App or
 * AndroidTestApp and builds a new child graph each time a screen, service or dialog asks for one.
 * Factory methods that take modules pass them straight into the child's constructor. Methods that
 * take no module build a child with no caller-supplied state.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  /**
   * Each dependency of the application object is held as a Provider and resolved with get() only
   * at injection time, not when this graph is built. Whether a call hands back a shared or a new
   * instance is decided by the provider behind the field, not here.
   */
  private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;
  private Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<BrazeConfig.Builder> brazeConfigBuilderProvider;
  private Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider;
  private Provider<DebugMenuManager> debugMenuManagerProvider;
  private Provider<ExperimenterManager> experimenterManagerProvider;
  private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
  private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;
  private Provider<MindfulTracker> provideMindfulTrackerProvider;
  private Provider<TracerManager> tracerManagerProvider;
  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  /**
   * Fills an AndroidTestApp in two passes. It first sets every member inherited from App, using
   * the same sources and order as injectApp, then sets the members that only AndroidTestApp
   * declares. It returns the same object it was given. A member added to App must be added here as
   * well as in injectApp, or the test app runs with that field never set.
   */
  private AndroidTestApp injectAndroidTestApp(AndroidTestApp app) {
    // get() runs at this point, so every provider field must already be assigned before either
    // inject method is called. A null field fails here with a NullPointerException.
    App_MembersInjector.injectMindfulTracker(app, provideMindfulTrackerProvider.get());
    // The worker factory, the Huawei and mobile services managers, the event saver and the
    // settings repository come from private getters, not stored providers. Each injection calls
    // the getter again rather than reusing an earlier result.
    App_MembersInjector.injectWorkerFactory(app, getHeadspaceWorkerFactory());
    App_MembersInjector.injectAuthRepository(app, authRepositoryProvider.get());
    App_MembersInjector.injectLanguagePreferenceRepository(app, languagePreferenceRepositoryProvider.get());
    App_MembersInjector.injectBrazeNotificationFactory(app, brazeNotificationFactoryProvider.get());
    App_MembersInjector.injectBrazeConfigBuilder(app, brazeConfigBuilderProvider.get());
    App_MembersInjector.injectTracerManager(app, tracerManagerProvider.get());
    App_MembersInjector.injectLorroviaFeedbackManager(app, lorroviaFeedbackManagerProvider.get());
    App_MembersInjector.injectAccessibilityServiceAvailable(app, accessibilityServiceAvailableProvider.get());
    App_MembersInjector.injectDebugMenuManager(app, debugMenuManagerProvider.get());
    App_MembersInjector.injectAppLifecycleEventTracker(app, appLifecycleEventTrackerProvider.get());
    App_MembersInjector.injectHuaweiMobileServicesManager(app, getHuaweiMobileServicesManager());
    App_MembersInjector.injectMobileServicesManager(app, getMobileServicesManager());
    // These are members declared only on AndroidTestApp. They are set after all App members, so
    // when this method returns both sets are filled.
    AndroidTestApp_MembersInjector.injectExperimenterManager(app, experimenterManagerProvider.get());
    AndroidTestApp_MembersInjector.injectEventSaver(app, getMparticleEventSaver());
    AndroidTestApp_MembersInjector.injectOptimizerRepository(app, messagingOptimizerRepositoryProvider.get());
    AndroidTestApp_MembersInjector.injectSettingsRepository(app, getSettingsRepository());
    return app;
  }

  /**
   * Covers only the members set through App_MembersInjector, in the same order as the first part
   * of injectAndroidTestApp. None of the AndroidTestApp-only fields are touched, so the two lists
   * must be kept in step by hand.
   */
  private App injectApp(App app) {
    App_MembersInjector.injectMindfulTracker(app, provideMindfulTrackerProvider.get());
    App_MembersInjector.injectWorkerFactory(app, getHeadspaceWorkerFactory());
    App_MembersInjector.injectAuthRepository(app, authRepositoryProvider.get());
    App_MembersInjector.injectLanguagePreferenceRepository(app, languagePreferenceRepositoryProvider.get());
    App_MembersInjector.injectBrazeNotificationFactory(app, brazeNotificationFactoryProvider.get());
    App_MembersInjector.injectBrazeConfigBuilder(app, brazeConfigBuilderProvider.get());
    App_MembersInjector.injectTracerManager(app, tracerManagerProvider.get());
    App_MembersInjector.injectLorroviaFeedbackManager(app, lorroviaFeedbackManagerProvider.get());
    App_MembersInjector.injectAccessibilityServiceAvailable(app, accessibilityServiceAvailableProvider.get());
    App_MembersInjector.injectDebugMenuManager(app, debugMenuManagerProvider.get());
    App_MembersInjector.injectAppLifecycleEventTracker(app, appLifecycleEventTrackerProvider.get());
    App_MembersInjector.injectHuaweiMobileServicesManager(app, getHuaweiMobileServicesManager());
    App_MembersInjector.injectMobileServicesManager(app, getMobileServicesManager());
    return app;
  }

  /**
   * Parameterless factory: each call constructs a new child graph, and nothing here caches or
   * reuses an earlier one. Two calls give two independent children.
   */
  @Override
  public AccountDetailsComponent createAccountDetailsSubComponent() {
    return new AccountDetailsComponentImpl();
  }

  @Override
  public PlayerAudioComponent createAudioPlayerServiceSubComponent(AudioServiceDaggerModule audioServiceDaggerModule,
      AudioServiceDependencyModule audioServiceDependencyModule) {
    // Both arguments are checked before the child is constructed, so a null fails at the call site
    // and no partly built child is ever returned. requireNonNull is called without a message, so
    // only the failing line shows which of the two was null.
    Objects.requireNonNull(audioServiceDaggerModule);
    Objects.requireNonNull(audioServiceDependencyModule);
    return new PlayerAudioComponentImpl(audioServiceDaggerModule, audioServiceDependencyModule);
  }

  @Override
  public AudioPlayerComponent createAudioPlayerSubComponent(AudioPlayerDaggerModule module) {
    // Every single-module factory below follows the same rule. A null module throws a
    // NullPointerException here, and a non-null one is passed to the child unchanged.
    Objects.requireNonNull(module);
    return new AudioPlayerComponentImpl(module);
  }

  @Override
  public AuthComponent createAuthSubComponent() {
    return new AuthComponentImpl();
  }

  @Override
  public BedTimeRemindersComponent createBedTimeRemindersSubComponent() {
    return new BedTimeRemindersComponentImpl();
  }

  @Override
  public BedTimeRemindersTimeSelectionComponent createBedTimeRemindersTimeSelectionSubComponent() {
    return new BedTimeRemindersTimeSelectionComponentImpl();
  }

  @Override
  public BlueSkyExerciseComponent createBlueSkyExerciseSubComponent(BlueSkyExerciseDaggerModule module) {
    Objects.requireNonNull(module);
    return new BlueSkyExerciseComponentImpl(module);
  }

  @Override
  public BlueSkyRecommendationComponent createBlueSkyRecommendationSubComponent(BlueSkyRecommendationDaggerModule module) {
    Objects.requireNonNull(module);
    return new BlueSkyRecommendationComponentImpl(module);
  }

  @Override
  public BlueSkyReflectionComponent createBlueSkyReflectionSubComponent() {
    return new BlueSkyReflectionComponentImpl();
  }

  @Override
  public BuddiesComponent createBuddiesSubComponent(BuddiesDaggerModule module) {
    Objects.requireNonNull(module);
    return new BuddiesComponentImpl(module);
  }

  @Override
  public CancellationStepsComponent createCancellationStepsSubComponent() {
    return new CancellationStepsComponentImpl();
  }

  @Override
  public CancellationValuePropPageComponent createCancellationValuePropPageSubComponent(CancellationValuePropPageDaggerModule module) {
    Objects.requireNonNull(module);
    return new CancellationValuePropPageComponentImpl(module);
  }

  @Override
  public CancellationValuePropComponent createCancellationValuePropSubComponent(CancellationValuePropDaggerModule module) {
    Objects.requireNonNull(module);
    return new CancellationValuePropComponentImpl(module);
  }

  @Override
  public ChallengeComponent createChallengeComponent(ChallengeDaggerModule module) {
    Objects.requireNonNull(module);
    return new ChallengeComponentImpl(module);
  }

  @Override
  public ChallengeErrorComponent createChallengeErrorSubComponent() {
    return new ChallengeErrorComponentImpl();
  }

  @Override
  public ChallengeJoinComponent createChallengeJoinSubComponent(ChallengeJoinDaggerModule module) {
    Objects.requireNonNull(module);
    return new ChallengeJoinComponentImpl(module);
  }

  @Override
  public ChangeBuddyLinkComponent createChangeBuddyLinkSubComponent(ChangeBuddyLinkDaggerModule module) {
    Objects.requireNonNull(module);
    return new ChangeBuddyLinkComponentImpl(module);
  }

  @Override
  public ChangePasswordComponent createChangePasswordSubComponent(ChangePasswordDaggerModule module) {
    Objects.requireNonNull(module);
    return new ChangePasswordComponentImpl(module);
  }

  @Override
  public ContentInfoComponent createContentInfoSubComponent() {
    return new ContentInfoComponentImpl();
  }

  @Override
  public DeferredSignUpComponent createDeferredSignUpSubComponent(DeferredSignUpDaggerModule module) {
    Objects.requireNonNull(module);
    return new DeferredSignUpComponentImpl(module);
  }

  @Override
  public DiscountComponent createDiscountSubComponent(DiscountDaggerModule module) {
    Objects.requireNonNull(module);
    return new DiscountComponentImpl(module);
  }

  @Override
  public DoNotDisturbComponent createDoNotDisturbSubComponent() {
    return new DoNotDisturbComponentImpl();
  }

  @Override
  public DownloadsComponent createDownloadsSubComponent() {
    return new DownloadsComponentImpl();
  }

  @Override
  public EditEmailComponent createEditEmailSubComponent(EditEmailDaggerModule module) {
    Objects.requireNonNull(module);
    return new EditEmailComponentImpl(module);
  }

  @Override
  public EditFieldComponent createEditFieldSubComponent(EditFieldDaggerModule module) {
    Objects.requireNonNull(module);
    return new EditFieldComponentImpl(module);
  }

  @Override
  public EncouragementExpandedComponent createEncouragementSubComponent(EncouragementExpandedDaggerModule module) {
    Objects.requireNonNull(module);
    return new EncouragementExpandedComponentImpl(module);
  }

  @Override
  public ExoPlayerDownloadServiceComponent createExoPlayerDownloadServicComponent() {
    return new ExoPlayerDownloadServiceComponentImpl();
  }

  @Override
  public ExploreComponent createExploreSubComponent(ExploreDaggerModule module) {
    Objects.requireNonNull(module);
    return new ExploreComponentImpl(module);
  }

  @Override
  public ForceUpgradeComponent createForceUpgradeSubComponent() {
    return new ForceUpgradeComponentImpl();
  }

  @Override
  public FreeTrialKitDialogComponent createFreeTrialKitDialogSubComponent() {
    return new FreeTrialKitDialogComponentImpl();
  }

  @Override
  public GoogleFitComponent createGoogleFitSubComponent() {
    return new GoogleFitComponentImpl();
  }

  @Override
  public GroupMeditationPlayerComponent createGroupMeditationPlayerSubComponent(GroupMeditationPlayerDaggerModule module) {
    Objects.requireNonNull(module);
    return new GroupMeditationPlayerComponentImpl(module);
  }

  @Override
  public HelpComponent createHelpSubComponent() {
    return new HelpComponentImpl();
  }

  @Override
  public JourneyComponent createJourneySubComponent(JourneyDaggerModule module) {
    Objects.requireNonNull(module);
    return new JourneyComponentImpl(module);
  }

  @Override
  public LanguagePreferenceComponent createLanguagePreferenceSubComponent() {
    return new LanguagePreferenceComponentImpl();
  }

  @Override
  public LoginComponent createLoginSubComponent(LoginDaggerModule module) {
    Objects.requireNonNull(module);
    return new LoginComponentImpl(module);
  }

  @Override
  public M2aConfirmationComponent createM2aConfirmationSubComponent() {
    return new M2aConfirmationComponentImpl();
  }

  @Override
  public M2aHostComponent createM2aHostSubComponent() {
    return new M2aHostComponentImpl();
  }

  @Override
  public M2aUpsellComponent createM2aUpsellSubComponent() {
    return new M2aUpsellComponentImpl();
  }

  @Override
  public MainComponent createMainSubComponent(MainDaggerModule module) {
    Objects.requireNonNull(module);
    return new MainComponentImpl(module);
  }

  @Override
  public MeditationRemindersComponent createMeditationRemindersSubComponent() {
    return new MeditationRemindersComponentImpl();
  }

  @Override
  public MindfulMessagesComponent createMindfulMessagesSubComponent() {
    return new MindfulMessagesComponentImpl();
  }

  /**
   * The implementation class is MindfulMomentsComponentImpl, with an extra letter compared to the
   * interface name. Look for that spelling when tracing this child.
   */
  @Override
  public MindfulMomentComponent createMindfulMomentComponent() {
    return new MindfulMomentsComponentImpl();
  }

  @Override
  public ModeComponent createModeSubComponent(ModeDaggerModule module) {
    Objects.requireNonNull(module);
    return new ModeComponentImpl(module);
  }

  @Override
  public NotificationsComponent createNotificationsSubComponent() {
    return new NotificationsComponentImpl();
  }

  @Override
  public PlanLoadingComponent createPlanLoadingSubComponent() {
    return new PlanLoadingComponentImpl();
  }

  @Override
  public PlanSummaryComponent createPlanSummarySubComponent() {
    return new PlanSummaryComponentImpl();
  }

  @Override
  public PlayerLoadingComponent createPlayerLoadingSubComponent() {
    return new PlayerLoadingComponentImpl();
  }

  @Override
  public PlayerServiceComponent createPlayerServiceSubComponent() {
    return new PlayerServiceComponentImpl();
  }

  @Override
  public PostContentCompleteReflectionActivityComponent createPostContentCompleteReflectionActivitySubComponent() {
    // The implementation class name includes "Host", which the interface and factory names do not.
    // Look for that spelling when tracing this child.
    return new PostContentCompleteReflectionHostActivityComponentImpl();
  }

  @Override
  public PostContentCompleteReflectionQuestionnaireComponent createPostContentCompleteReflectionQuestionnaireSubComponent() {
    return new PostContentCompleteReflectionQuestionnaireComponentImpl();
  }

  @Override
  public PostContentCompleteReflectionRewardComponent createPostContentCompleteReflectionRewardSubComponent(
      PostContentCompleteReflectionRewardDaggerModule module) {
    Objects.requireNonNull(module);
    return new PostContentCompleteReflectionRewardComponentImpl(module);
  }

  @Override
  public PostContentTitleComponent createPostContentTitleSubComponent() {
    return new PostContentTitleComponentImpl();
  }

  @Override
  public ProfileHost2Component createProfileHost2SubComponent() {
    return new ProfileHost2ComponentImpl();
  }

  @Override
  public ProfileHostComponent createProfileHostSubComponent() {
    return new ProfileHostComponentImpl();
  }

  @Override
  public ProfileComponent createProfileSubComponent(ProfileDaggerModule module) {
    Objects.requireNonNull(module);
    return new ProfileComponentImpl(module);
  }

  @Override
  public PurchaseCompleteComponent createPurchaseCompleteSubComponent(PurchaseCompleteDaggerModule module) {
    Objects.requireNonNull(module);
    return new PurchaseCompleteComponentImpl(module);
  }

  @Override
  public QuestionnaireHostActivityComponent createQuestionnaireActivitySubComponent() {
    return new QuestionnaireHostActivityComponentImpl();
  }

  @Override
  public QuestionnaireIntroComponent createQuestionnaireIntroSubComponent() {
    return new QuestionnaireIntroComponentImpl();
  }

  @Override
  public QuestionnaireOutroComponent createQuestionnaireOutroSubComponent(QuestionnaireOutroDaggerModule module) {
    Objects.requireNonNull(module);
    return new QuestionnaireOutroComponentImpl(module);
  }

  @Override
  public QuestionnaireSurveyComponent createQuestionnaireSurveySubComponent(QuestionnaireSurveyDaggerModule module) {
    Objects.requireNonNull(module);
    return new QuestionnaireSurveyComponentImpl(module);
  }

  @Override
  public QuizOverviewComponent createQuizOverviewSubComponent() {
    return new QuizOverviewComponentImpl();
  }

  @Override
  public ReasonComponent createReasonSubComponent(ReasonDaggerModule module) {
    Objects.requireNonNull(module);
    return new ReasonComponentImpl(module);
  }

  @Override
  public ReflectionComponent createReflectionSubComponent() {
    return new ReflectionComponentImpl();
  }

  @Override
  public ReminderIntervalDialogComponent createReminderIntervalDialogSubComponent() {
    return new ReminderIntervalDialogComponentImpl();
  }

  @Override
  public RowContentTileComponent createRowContentTileSubComponent(RowContentTileDaggerModule module) {
    Objects.requireNonNull(module);
    return new RowContentTileComponentImpl(module);
  }

  @Override
  public SearchHost2Component createSearchHost2SubComponent() {
    return new SearchHost2ComponentImpl();
  }

  @Override
  public SearchHostComponent createSearchHostSubComponent() {
    return new SearchHostComponentImpl();
  }

  @Override
  public SearchComponent createSearchSubComponent(SearchDaggerModule module) {
    Objects.requireNonNull(module);
    return new SearchComponentImpl(module);
  }

  @Override
  public SessionCompletionExpandedComponent createSessionExpandedSubComponent(SessionCompletionExpandedDaggerModule module) {
    Objects.requireNonNull(module);
    return new SessionCompletionExpandedComponentImpl(module);
  }

  @Override
  public SettingsHostComponent createSettingsHostSubComponent() {
    return new SettingsHostComponentImpl();
  }

  @Override
  public SettingsComponent createSettingsSubComponent(SettingsDaggerModule module) {
    Objects.requireNonNull(module);
    return new SettingsComponentImpl(module);
  }

  @Override
  public ShareDialogComponent createShareSubComponent(ShareDialogDaggerModule module) {
    Objects.requireNonNull(module);
    return new ShareDialogComponentImpl(module);
  }

  @Override
  public SignUpComponent createSignUpSubComponent(SignUpDaggerModule module) {
    Objects.requireNonNull(module);
    return new SignUpComponentImpl(module);
  }

  @Override
  public SimpleDialogComponent createSimpleDialogSubComponent() {
    return new SimpleDialogComponentImpl();
  }

  @Override
  public SleepcastPlayerComponent createSleepcastPlayerSubComponent(SleepcastPlayerDaggerModule module) {
    Objects.requireNonNull(module);
    return new SleepcastPlayerComponentImpl(module);
  }

  @Override
  public SplashComponent createSplashSubComponent(SplashDaggerModule module) {
    Objects.requireNonNull(module);
    return new SplashComponentImpl(module);
  }

  @Override
  public SsoAccountLinkingQuestionComponent createSsoAccountLinkingQuestionSubComponent() {
    return new SsoAccountLinkingQuestionComponentImpl();
  }

  @Override
  public SsoSelectFlowComponent createSsoSelectFlowSubComponent() {
    return new SsoSelectFlowComponentImpl();
  }

  @Override
  public StatsComponent createStatsSubComponent() {
    return new StatsComponentImpl();
  }

  /**
   * The store host child takes only StoreHostDaggerModule. The store child below takes the same
   * module type again, so a caller building both may pass the same instance to each.
   */
  @Override
  public StoreHostComponent createStoreHostSubComponent(StoreHostDaggerModule module) {
    Objects.requireNonNull(module);
    return new StoreHostComponentImpl(module);
  }

  @Override
  public StoreComponent createStoreSubComponent(StoreDaggerModule storeDaggerModule, StoreHostDaggerModule storeHostDaggerModule) {
    // The checks run in parameter order, so when both arguments are null the exception comes from
    // the first check.
    Objects.requireNonNull(storeDaggerModule);
    Objects.requireNonNull(storeHostDaggerModule);
    return new StoreComponentImpl(storeDaggerModule, storeHostDaggerModule);
  }

  @Override
  public PlayerStatsCardComponent createSubPlayerStatsCardComponent(PlayerStatsCardDaggerModule module) {
    Objects.requireNonNull(module);
    return new PlayerStatsCardComponentImpl(module);
  }
}
