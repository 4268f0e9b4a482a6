package com.dravivan.android.common.di;
import android.app.Application;
import androidx.work.ListenableWorker;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpDaggerModule;
import com.dravivan.android.auth.ui.login.LoginComponent;
import com.dravivan.android.auth.ui.login.LoginDaggerModule;
import com.dravivan.android.common.App;
import com.dravivan.android.common.App_MembersInjector;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.PodcastCollectionVariation;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.common.workers.ChildWorkerFactory;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.OnboardingQuestionnaireRepository;
import com.dravivan.android.profilehost.buddies.BuddiesComponent;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedComponent;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule;
import com.dravivan.android.profilehost.journey.JourneyComponent;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.di.ProfileComponent;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule;
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryApi;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularComponent;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule;
import com.dravivan.android.settingshost.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.common.collect.ImmutableMap;

import io.branch.referral.Branch;
import java.util.Map;
import java.util.Objects;
import unnamed.a53;
import unnamed.a93;
import unnamed.al;
import unnamed.b33;
import unnamed.b53;
import unnamed.c23;
import unnamed.cu;
import unnamed.d23;
import unnamed.dl;
import unnamed.du;
import unnamed.dy;
import unnamed.e93;
import unnamed.eu;
import unnamed.ey;
import unnamed.fs0;
import unnamed.g42;
import unnamed.g53;
import unnamed.g83;
import unnamed.g93;
import unnamed.gs0;
import unnamed.gu;
import unnamed.gv2;
import unnamed.gy;
import unnamed.gz1;
import unnamed.hg2;
import unnamed.hy;
import unnamed.i23;
import unnamed.io1;
import unnamed.j83;
import unnamed.jd0;
import unnamed.jg2;
import unnamed.k13;
import unnamed.k24;
import unnamed.kh2;
import unnamed.kn0;
import unnamed.kr2;
import unnamed.kx0;
import unnamed.l93;
import unnamed.lh2;
import unnamed.m93;
import unnamed.nw;
import unnamed.ov;
import unnamed.pi2;
import unnamed.pm;
import unnamed.pr2;
import unnamed.pv;
import unnamed.q93;
import unnamed.qi2;
import unnamed.qm;
import unnamed.qu;
import unnamed.sa3;
import unnamed.se;
import unnamed.sg1;
import unnamed.sl0;
import unnamed.sm;
import unnamed.ta3;
import unnamed.te;
import unnamed.u03;
import unnamed.u93;
import unnamed.uc2;
import unnamed.v03;
import unnamed.wc2;
import unnamed.x73;
import unnamed.xm;
import unnamed.xy3;
import unnamed.y93;
import unnamed.ya0;
import unnamed.yh1;
import unnamed.z03;
import unnamed.zh1;
import unnamed.zr0;

/**
 * Application-wide component. It holds the shared provider fields and builds each screen or
 * feature subcomponent, and every subcomponent gets a reference back to this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to every SwitchingProvider and subcomponent so they resolve bindings against this same
   * instance. Creating a second DaggerAppComponent would give them a separate set of providers.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each provider field is assigned once during initialization. Its type argument fixes what get()
   * hands back, so a field must not be given a SwitchingProvider id that builds a different type.
   */
  private x73<AccountSettingsRepository> accountSettingsRepositoryProvider;

  private x73<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

  private x73<AuthRepository> authRepositoryProvider;

  private x73<BrazeConfig.Builder> brazeConfigBuilderProvider;

  private x73<BrazeNotificationFactory> brazeNotificationFactoryProvider;

  private x73<qu> captionsManagerProvider;

  private x73<jd0> debugMenuManagerProvider;

  private x73<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;

  private x73<ExperimenterManager> experimenterManagerProvider;

  /**
   * The worker factory providers are numbered 1 to 9 in the same order as the entries in
   * mapOfClassOfAndProviderOfChildWorkerFactory. Renumbering one means updating its map entry too.
   */
  private x73<DeleteMediaWorker.Factory> factoryProvider;

  private x73<DownloadMediaWorker.Factory> factoryProvider2;

  private x73<RecentlyPlayedWorker.Factory> factoryProvider3;

  private x73<UserActivityWorker.Factory> factoryProvider4;

  private x73<FetchUserContentWorker.Factory> factoryProvider5;

  private x73<GroupNotificationsNextEventWorker.Factory> factoryProvider6;

  private x73<FavoritesWorker.b> factoryProvider7;

  private x73<ContentEngagementWorker.Factory> factoryProvider8;

  private x73<InboxMessageBrazeWorker.a> factoryProvider9;

  private x73<FontProvider> fontProvider;

  private x73<sg1> googleFitManagerProvider;

  private x73<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;

  private x73<g42> languagePreferenceRepositoryProvider;

  private x73<MediaFetcherFactory> mediaFetcherFactoryProvider;

  private x73<MemberOutcomesSurveyCommandRepositoryImpl> memberOutcomesSurveyCommandRepositoryImplProvider;

  private x73<lh2> messagingOptimizerRemoteDataSourceProvider;

  private x73<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  private x73<OnboardingQuestionnaireRepository> onboardingQuestionnaireRepositoryProvider;

  private x73<b33> playerSettingsStateProvider;

  private x73<PluralsProvider> pluralsProvider;

  private x73<PodcastCollectionVariation> podcastCollectionVariationProvider;

  private x73<g53> postContentQuestionnaireRepositoryProvider;

  private x73<ProfileManager> profileManagerProvider;

  private x73<ActivityHistoryApi> provideActivityHistoryApiProvider;

  private x73<Branch> provideBranchProvider;

  private x73<BuddyDao> provideBuddyDaoProvider;

  private x73<CommunityApi> provideCommunityApiProvider;

  private x73<FlavorProvider> provideFlavourProvider;

  private x73<JourneyDetailApi> provideJourneyDetailApiProvider;

  private x73<kh2> provideMOApiProvider;

  private x73<MindfulTracker> provideMindfulTrackerProvider;

  private x73<NudgeEntryDao> provideNudgeEntryDaoProvider;

  private x73<gv2> provideOnboardingApiProvider;

  private x73<SocialTypeMapper> socialTypeMapperProvider;

  private x73<StringArrayProvider> stringArrayProvider;

  private x73<TracerManager> tracerManagerProvider;

  private x73<LorroviaEventTrackingManager> lorroviaEventTrackingManagerProvider;

  private x73<WebPageProvider> webPageProvider;

  /**
   * Assigns the remaining provider fields, ids 196 to 222. Each SwitchingProvider id has to match
   * the branch that builds the field's type. Fields must be assigned before anything calls get()
   * on them, because an unassigned field is null and throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final AppModule appModuleParam,
      final TrackingModule trackingModuleParam, final MParticleFirerModule mParticleFirerModuleParam,
      final AuthenticationLibraryModule authenticationLibraryModuleParam,
      final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
      final SubscriptionModule subscriptionModuleParam,
      final LayoutDaggerModule layoutDaggerModuleParam, final UserDaggerModule userDaggerModuleParam,
      final ApiDaggerModule apiDaggerModuleParam,
      final ContentAggregationModule contentAggregationModuleParam,
      final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
      final MobileServicesModule mobileServicesModuleParam,
      final GooglePlayServiceModule googlePlayServiceModuleParam, TimeModule timeModuleParam,
      final Application applicationParam) {
    // The assignment order does not follow id order: 198, 197 and 196 come first, then 199. So do
    // not derive an id from a field's position here; each id is tied to its field.
    this.provideMOApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 198));
    this.messagingOptimizerRemoteDataSourceProvider = kn0.b(new SwitchingProvider<>(appComponent, 197));
    this.messagingOptimizerRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 196));
    this.provideBranchProvider = kn0.b(new SwitchingProvider<>(appComponent, 199));
    this.provideJourneyDetailApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 200));
    this.profileManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 201));
    this.provideBuddyDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 202));
    this.provideNudgeEntryDaoProvider = kn0.b(new SwitchingProvider<>(appComponent, 203));
    this.accountSettingsRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 204));
    this.socialTypeMapperProvider = kn0.b(new SwitchingProvider<>(appComponent, 205));
    this.lorroviaEventTrackingManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 206));
    this.mediaFetcherFactoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 207));
    this.googleFitManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 208));
    this.playerSettingsStateProvider = kn0.b(new SwitchingProvider<>(appComponent, 209));
    this.deviceDarkThemeAvailableProvider = kn0.b(new SwitchingProvider<>(appComponent, 210));
    // Id 212 is assigned before 211. Keep each id with its own field when reordering these lines.
    this.provideOnboardingApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 212));
    this.postContentQuestionnaireRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 211));
    this.captionsManagerProvider = kn0.b(new SwitchingProvider<>(appComponent, 213));
    this.memberOutcomesSurveyCommandRepositoryImplProvider = kn0.b(new SwitchingProvider<>(appComponent, 214));
    this.pluralsProvider = kn0.b(new SwitchingProvider<>(appComponent, 215));
    this.stringArrayProvider = kn0.b(new SwitchingProvider<>(appComponent, 216));
    this.podcastCollectionVariationProvider = kn0.b(new SwitchingProvider<>(appComponent, 217));
    this.fontProvider = kn0.b(new SwitchingProvider<>(appComponent, 218));
    this.webPageProvider = kn0.b(new SwitchingProvider<>(appComponent, 219));
    this.provideCommunityApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 220));
    this.onboardingQuestionnaireRepositoryProvider = kn0.b(new SwitchingProvider<>(appComponent, 221));
    // 222 is the highest id assigned here. A new binding needs an unused id, plus a matching
    // branch where SwitchingProvider resolves ids.
    this.provideActivityHistoryApiProvider = kn0.b(new SwitchingProvider<>(appComponent, 222));
  }

  /**
   * Both the module and the dependencies are checked before construction. A null in either throws
   * NullPointerException here instead of failing later inside the subcomponent.
   */
  @Override
  public c23 createAudioPlayerServiceSubComponent(i23 module, d23 dependencies) {
    Objects.requireNonNull(module);
    Objects.requireNonNull(dependencies);
    return new PlayerAudioComponentImpl(appComponent, module, dependencies);
  }

  /**
   * Every create method below follows one rule. A null module is rejected with
   * NullPointerException, and each call returns a new subcomponent bound to this component.
   */
  @Override
  public se createAudioPlayerSubComponent(te module) {
    Objects.requireNonNull(module);
    return new AudioPlayerComponentImpl(appComponent, module);
  }

  @Override
  public al createBedTimeRemindersTimeSelectionSubComponent(dl module) {
    Objects.requireNonNull(module);
    return new BedTimeRemindersTimeSelectionComponentImpl(appComponent, module);
  }

  @Override
  public pm createBlueSkyExerciseSubComponent(qm module) {
    Objects.requireNonNull(module);
    return new BlueSkyExerciseComponentImpl(appComponent, module);
  }

  @Override
  public sm createBlueSkyRecommendationSubComponent(xm module) {
    Objects.requireNonNull(module);
    return new BlueSkyRecommendationComponentImpl(appComponent, module);
  }

  @Override
  public BuddiesComponent createBuddiesSubComponent(BuddiesDaggerModule module) {
    Objects.requireNonNull(module);
    return new BuddiesComponentImpl(appComponent, module);
  }

  @Override
  public eu createCancellationValuePropPageSubComponent(du module) {
    Objects.requireNonNull(module);
    return new CancellationValuePropPageComponentImpl(appComponent, module);
  }

  @Override
  public cu createCancellationValuePropSubComponent(gu module) {
    Objects.requireNonNull(module);
    return new CancellationValuePropComponentImpl(appComponent, module);
  }

  @Override
  public ov createChallengeComponent(pv module) {
    Objects.requireNonNull(module);
    return new ChallengeComponentImpl(appComponent, module);
  }

  @Override
  public nw createChallengeJoinSubComponent(gz1 module) {
    Objects.requireNonNull(module);
    return new ChallengeJoinComponentImpl(appComponent, module);
  }

  @Override
  public dy createChangeBuddyLinkSubComponent(ey module) {
    Objects.requireNonNull(module);
    return new ChangeBuddyLinkComponentImpl(appComponent, module);
  }

  @Override
  public gy createChangePasswordSubComponent(hy module) {
    Objects.requireNonNull(module);
    return new ChangePasswordComponentImpl(appComponent, module);
  }

  @Override
  public DeferredSignUpComponent createDeferredSignUpSubComponent(
      DeferredSignUpDaggerModule module) {
    Objects.requireNonNull(module);
    return new DeferredSignUpComponentImpl(appComponent, module);
  }

  @Override
  public sl0 createDiscountSubComponent(k24 module) {
    Objects.requireNonNull(module);
    return new DiscountComponentImpl(appComponent, module);
  }

  @Override
  public zr0 createEditEmailSubComponent(ya0 module) {
    Objects.requireNonNull(module);
    return new EditEmailComponentImpl(appComponent, module);
  }

  @Override
  public fs0 createEditFieldSubComponent(gs0 module) {
    Objects.requireNonNull(module);
    return new EditFieldComponentImpl(appComponent, module);
  }

  @Override
  public EncouragementExpandedComponent createEncouragementSubComponent(
      EncouragementExpandedDaggerModule module) {
    Objects.requireNonNull(module);
    return new EncouragementExpandedComponentImpl(appComponent, module);
  }

  @Override
  public kx0 createExploreSubComponent(xy3 module) {
    Objects.requireNonNull(module);
    return new ExploreComponentImpl(appComponent, module);
  }

  @Override
  public yh1 createGroupMeditationPlayerSubComponent(zh1 module) {
    Objects.requireNonNull(module);
    return new GroupMeditationPlayerComponentImpl(appComponent, module);
  }

  @Override
  public JourneyComponent createJourneySubComponent(JourneyDaggerModule module) {
    Objects.requireNonNull(module);
    return new JourneyComponentImpl(appComponent, module);
  }

  @Override
  public LoginComponent createLoginSubComponent(LoginDaggerModule module) {
    Objects.requireNonNull(module);
    return new LoginComponentImpl(appComponent, module);
  }

  @Override
  public uc2 createMainSubComponent(wc2 module) {
    Objects.requireNonNull(module);
    return new MainComponentImpl(appComponent, module);
  }

  @Override
  public hg2 createMeditationRemindersSubComponent(jg2 module) {
    Objects.requireNonNull(module);
    return new MeditationRemindersComponentImpl(appComponent, module);
  }

  @Override
  public pi2 createModeSubComponent(qi2 module) {
    Objects.requireNonNull(module);
    return new ModeComponentImpl(appComponent, module);
  }

  @Override
  public kr2 createNotificationsSubComponent(pr2 module) {
    Objects.requireNonNull(module);
    return new NotificationsComponentImpl(appComponent, module);
  }

  @Override
  public u03 createPlanLoadingSubComponent(v03 module) {
    Objects.requireNonNull(module);
    return new PlanLoadingComponentImpl(appComponent, module);
  }

  @Override
  public z03 createPlanSummarySubComponent(k13 module) {
    Objects.requireNonNull(module);
    return new PlanSummaryComponentImpl(appComponent, module);
  }

  @Override
  public a53 createPostContentCompleteReflectionRewardSubComponent(b53 module) {
    Objects.requireNonNull(module);
    return new PostContentCompleteReflectionRewardComponentImpl(appComponent, module);
  }

  @Override
  public ProfileModularComponent createProfileModularSubComponent(
      ProfileModularDaggerModule module) {
    Objects.requireNonNull(module);
    return new ProfileModularComponentImpl(appComponent, module);
  }

  @Override
  public ProfileComponent createProfileSubComponent(ProfileDaggerModule module) {
    Objects.requireNonNull(module);
    return new ProfileComponentImpl(appComponent, module);
  }

  @Override
  public g83 createPurchaseCompleteSubComponent(j83 module) {
    Objects.requireNonNull(module);
    return new PurchaseCompleteComponentImpl(appComponent, module);
  }

  @Override
  public a93 createQuestionnaireIntroSubComponent(e93 module) {
    Objects.requireNonNull(module);
    return new QuestionnaireIntroComponentImpl(appComponent, module);
  }

  @Override
  public g93 createQuestionnaireOutroSubComponent(l93 module) {
    Objects.requireNonNull(module);
    return new QuestionnaireOutroComponentImpl(appComponent, module);
  }

  @Override
  public m93 createQuestionnaireSurveySubComponent(q93 module) {
    Objects.requireNonNull(module);
    return new QuestionnaireSurveyComponentImpl(appComponent, module);
  }

  @Override
  public u93 createQuizOverviewSubComponent(y93 module) {
    Objects.requireNonNull(module);
    return new QuizOverviewComponentImpl(appComponent, module);
  }

  @Override
  public sa3 createReasonSubComponent(ta3 module) {
    Objects.requireNonNull(module);
    return new ReasonComponentImpl(appComponent, module);
  }

  /**
   * Fills App's injected members and returns the same instance. Each value comes from get() on a
   * provider field, so all of these fields must already be assigned. Otherwise the first
   * unassigned one throws NullPointerException partway through, leaving App partly injected.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMindfulTracker(instance, provideMindfulTrackerProvider.get());
    // The worker factory comes from a method call rather than a stored provider field.
    App_MembersInjector.injectWorkerFactory(instance, headspaceWorkerFactory());
    App_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    App_MembersInjector.injectLanguagePreferenceRepository(instance, languagePreferenceRepositoryProvider.get());
    App_MembersInjector.injectBrazeNotificationFactory(instance, brazeNotificationFactoryProvider.get());
    App_MembersInjector.injectBrazeConfigBuilder(instance, brazeConfigBuilderProvider.get());
    App_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
    App_MembersInjector.injectHeadspaceInAppMessageManagerListener(instance, headspaceInAppMessageManagerListenerProvider.get());
    App_MembersInjector.injectDebugMenuManager(instance, debugMenuManagerProvider.get());
    App_MembersInjector.injectAppLifecycleEventTracker(instance, appLifecycleEventTrackerProvider.get());
    App_MembersInjector.injectHuaweiMobileServicesManager(instance, huaweiMobileServicesManager());
    App_MembersInjector.injectMobileServicesManager(instance, mobileServicesManager());
    App_MembersInjector.injectFlavorProvider(instance, provideFlavourProvider.get());
    App_MembersInjector.injectExperimenterManager(instance, experimenterManagerProvider.get());
    return instance;
  }

  /**
   * Keys are ListenableWorker subclasses and values are providers of their ChildWorkerFactory. The
   * values stay providers, so a factory is only obtained when get() is called on one. A worker
   * class with no entry here has no factory in this map.
   */
  private Map<Class<? extends ListenableWorker>, x73<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
    io1.w(9, "expectedSize");
    // The 9 here, and on the line above, equals the number of entries added below. When a worker
    // is added or removed, update both numbers together with the entries.
    ImmutableMap.a builder = new ImmutableMap.a<>(9);
    builder.d(DeleteMediaWorker.class, factoryProvider);
    builder.d(DownloadMediaWorker.class, factoryProvider2);
    builder.d(RecentlyPlayedWorker.class, factoryProvider3);
    builder.d(UserActivityWorker.class, factoryProvider4);
    builder.d(FetchUserContentWorker.class, factoryProvider5);
    builder.d(GroupNotificationsNextEventWorker.class, factoryProvider6);
    builder.d(FavoritesWorker.class, factoryProvider7);
    builder.d(ContentEngagementWorker.class, factoryProvider8);
    // Ninth and last entry. This matches the size of 9 passed above.
    builder.d(InboxMessageBrazeWorker.class, factoryProvider9);
    return builder.a();
  }
}
