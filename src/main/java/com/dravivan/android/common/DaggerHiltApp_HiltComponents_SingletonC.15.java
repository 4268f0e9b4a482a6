package com.dravivan.android.common;
import android.app.Service;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.mfa.MfaViewModel;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel;
import com.dravivan.android.auth.ui.login.LoginViewModel;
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
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService;
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService_MembersInjector;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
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
import com.dravivan.android.feature.settings.details.PersonalDetailsViewModel;
import com.dravivan.android.feature.settings.payment.PaymentMethodViewModel;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel;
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
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.notificationinbox.NotificationInboxViewModel;
import com.dravivan.android.onboarding.notifications.OptInNotificationsViewModel;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayViewModel;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.service.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.storehost.store.ComposeStoreViewModel;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem;
import com.google.android.exoplayer2.source.j;
import unnamed.DoubleCheckProvider;
import unnamed.PlayerFactory;
import unnamed.ActivityRetainedLifecycleImpl;
import unnamed.ExoPlayerDownloadManager;
import unnamed.StressProgramWeeklyReflectionModule;
import unnamed.k5;
import unnamed.ContextProvider;
import unnamed.lc3;
import unnamed.n7;
import unnamed.ActivityRetainedArgs;
import unnamed.EmptyConnectionInteractor;
import unnamed.DependencyProvider;
import unnamed.CacheProvider;

/**
 * The component classes below are nested here so they can reach each other's private wiring
 * through static getters.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Root component; the narrower components below take it in their constructors and pull shared
   * bindings from it.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    public static final class SwitchingProvider<T> implements DependencyProvider<T> {
      private final int id;

      /**
       * Chooses the creation method by the hundreds group of the id, so each method only has to
       * handle up to 100 bindings.
       */
      @Override
      public T get() {
        // Ids are grouped by hundreds, each group is created by its own method.
        int range = id / 100;
        // Ids are split by integer division, so id 157 gives range 1 and goes to get1(), and id
        // 300 or higher gives range 3 and throws. Java division truncates toward zero, so ids from
        // -99 to -1 also give range 0 and land in get0().
        if (range != 0) {
          if (range != 1) {
            if (range != 2) {
              // An id outside 0 to 299 means no method builds that binding, so the first get()
              // fails loudly instead of returning null.
              throw new AssertionError(id);
            }
            return get2();
          }
          return get1();
        }
        return get0();
      }
    }
  }

  public static final class ServiceCImpl extends HiltApp_HiltComponents.ServiceC {
    /**
     * Self-reference kept in the same form as the other components; nothing in the code shown
     * reads it.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The trailing int only selects this public overload and is never read. The service argument
     * is passed on but not stored.
     */
    public ServiceCImpl(SingletonCImpl impl, Service service, int ignored) {
      this(impl, service);
    }

    /**
     * Returns the same service it was given, after its download manager has been set from the
     * singleton component's provider.
     */
    private ExoPlayerDownloadService injectExoPlayerDownloadService2(ExoPlayerDownloadService service) {
      ExoPlayerDownloadService_MembersInjector.injectExoPlayerDownloadManager(service,
          (ExoPlayerDownloadManager) SingletonCImpl.getDownloadManagerProvider(singletonCImpl).get());
      return service;
    }

    /**
     * Fields are assigned directly on the service, so they are only valid after this method
     * returns. Code in the service that runs before injection sees them unset.
     */
    private PlayerService injectPlayerService2(PlayerService service) {
      // playerFactory() and playerTracking() construct new objects on each call, so every injected
      // PlayerService gets its own factory and tracker. The dependencies inside them come from the
      // singleton providers.
      service.playerFactory = playerFactory();
      service.playerTracking = playerTracking();
      ExperimenterManager manager = (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get();
      service.contentEngagementRepository = SingletonCImpl.getContentEngagementRepository(singletonCImpl);
      service.guidedProgramRepository = SingletonCImpl.getGuidedProgramRepository(singletonCImpl);
      service.logger = (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get();
      return service;
    }

    /**
     * The application context is wrapped by ContextProvider.of before being passed on. The casts
     * fix the types of values taken from untyped providers; a provider bound to a different type
     * would fail here with ClassCastException.
     */
    private PlayerFactory playerFactory() {
      return new PlayerFactory(ContextProvider.of(SingletonCImpl.getApplicationContext(singletonCImpl)),
          (String) SingletonCImpl.getUserAgentProvider(singletonCImpl).get(),
          SingletonCImpl.getContentRepository(singletonCImpl),
          (j.a) SingletonCImpl.getDefaultMediaSourceFactoryProvider(singletonCImpl).get(),
          (CacheProvider) SingletonCImpl.getCaptionsManagerProvider(singletonCImpl).get(),
          (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(),
          (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The IO dispatcher comes from a static factory call rather than a provider, so each tracker
     * is created with the dispatcher returned at that moment.
     */
    private PlayerTracking playerTracking() {
      return new PlayerTracking((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(),
          (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(),
          (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(),
          (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(),
          (AppLifecycleEventTracker) SingletonCImpl.getAppLifecycleEventTrackerProvider(singletonCImpl).get(),
          SingletonCImpl.getContentInteractor(singletonCImpl),
          (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(),
          SingletonCImpl.getModuleContentService(singletonCImpl),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    @Override
    public void injectExoPlayerDownloadService(ExoPlayerDownloadService service) {
      // The public override only delegates, so the injection steps live in one private method.
      injectExoPlayerDownloadService2(service);
    }

    @Override
    public void injectPlayerService(PlayerService service) {
      // Same as above: the override delegates to the private method that sets the PlayerService
      // fields.
      injectPlayerService2(service);
    }

    /**
     * Only the singleton component is kept; every binding this component injects is fetched from
     * it on demand.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Holds bindings that live as long as an activity-retained scope. Its providers are created once
   * in initialize when the component is constructed.
   */
  public static final class ActivityRetainedCImpl extends HiltApp_HiltComponents.ActivityRetainedC {
    private DependencyProvider<n7> provideActivityRetainedLifecycleProvider;

    private DependencyProvider<StressProgramWeeklyReflectionItem> provideBoostsProvider;

    private DependencyProvider<StressProgramWeeklyReflectionItem> provideChallengesProvider;

    /**
     * Assigned at declaration, so it is already set when the constructor body calls initialize and
     * the providers capture it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final StressProgramWeeklyReflectionModule stressProgramWeeklyReflectionModule;

    public ActivityRetainedCImpl(SingletonCImpl impl, StressProgramWeeklyReflectionModule module, ActivityRetainedArgs args, int ignored) {
      this(impl, module, args);
    }

    /**
     * These static getters let the nested SwitchingProvider read private fields of this component.
     * They return the raw provider, so callers must cast the result of get() themselves.
     */
    public static DependencyProvider getBoostsProvider(ActivityRetainedCImpl impl) {
      return impl.provideBoostsProvider;
    }

    public static DependencyProvider getChallengesProvider(ActivityRetainedCImpl impl) {
      return impl.provideChallengesProvider;
    }

    public static StressProgramWeeklyReflectionModule getStressProgramWeeklyReflectionModule(ActivityRetainedCImpl impl) {
      return impl.stressProgramWeeklyReflectionModule;
    }

    private void initialize(StressProgramWeeklyReflectionModule module, ActivityRetainedArgs args) {
      // Each id passed here must match a branch in SwitchingProvider.get(): 0 is the retained
      // lifecycle, 1 is boosts and 2 is challenges. Adding a provider means adding both an id here
      // and a branch there.
      provideActivityRetainedLifecycleProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
      provideBoostsProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1));
      provideChallengesProvider = DoubleCheckProvider.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2));
    }

    @Override
    public k5 activityComponentBuilder() {
      // A new builder is returned on every call; each one shares this retained component and the
      // same singleton component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public n7 getActivityRetainedLifecycle() {
      // Goes through the provider instead of building the lifecycle directly, so repeated calls
      // follow the provider's caching rather than always creating a new object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, StressProgramWeeklyReflectionModule stressProgramWeeklyReflectionModule, ActivityRetainedArgs args) {
      this.singletonCImpl = singletonCImpl;
      this.stressProgramWeeklyReflectionModule = stressProgramWeeklyReflectionModule;
      // singletonCImpl must be assigned before initialize runs, because initialize hands it to
      // every SwitchingProvider. Running initialize first would give the providers a null
      // singleton. The module is read lazily through the static getter, so it only has to be set
      // before the first get().
      initialize(stressProgramWeeklyReflectionModule, args);
    }

    /**
     * Builds one binding per id and needs both components, because the items use the singleton
     * string provider and the module held by this component.
     */
    public static final class SwitchingProvider<T> implements DependencyProvider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Copied into a local before branching; the error message still reports the field value.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            if (id != 2) {
              // Only ids 0, 1 and 2 are handed out by initialize; any other id is a wiring
              // mismatch and throws on the first get().
              throw new AssertionError(this.id);
            }
            // Challenges item
            StressProgramWeeklyReflectionModule module = ActivityRetainedCImpl.getStressProgramWeeklyReflectionModule(activityRetainedCImpl);
            StringProvider stringProvider = (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get();
            // This call only checks the module; a null module throws NullPointerException here,
            // before any item is built. The module is not otherwise used by this branch.
            module.getClass();
            lc3.f(stringProvider, "stringProvider");
            return (T) new StressProgramWeeklyReflectionItem(stringProvider);
          }
          // Boosts item
          StressProgramWeeklyReflectionModule module = ActivityRetainedCImpl.getStressProgramWeeklyReflectionModule(activityRetainedCImpl);
          StringProvider stringProvider = (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get();
          module.getClass();
          lc3.f(stringProvider, "stringProvider");
          return (T) new StressProgramWeeklyReflectionItem(stringProvider);
        }
        // Id 0 builds a new lifecycle object on every call to this method. Whether callers share
        // one instance depends on the wrapper set up in initialize.
        return (T) new ActivityRetainedLifecycleImpl();
      }
    }
  }

  /**
   * Holds one provider per view model, plus two helpers that are not view models.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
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
     * DirectToPlayHelper.Factory is a helper, not a view model.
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

    private DependencyProvider<JourneyViewModel> journeyViewModelProvider;

    private DependencyProvider<LanguagePreferenceViewModel> languagePreferenceViewModelProvider;

    private DependencyProvider<LoginViewModel> loginViewModelProvider;

    private DependencyProvider<M2aConfirmationViewModel> m2aConfirmationViewModelProvider;

    private DependencyProvider<M2aHostViewModel> m2aHostViewModelProvider;

    private DependencyProvider<M2aUpsellViewModel> m2aUpsellViewModelProvider;

    private DependencyProvider<MainViewModel> mainViewModelProvider;

    private DependencyProvider<MeditationRemindersViewModel> meditationRemindersViewModelProvider;

    private DependencyProvider<MfaViewModel> mfaViewModelProvider;

    private DependencyProvider<MindfulMessagesViewModel> mindfulMessagesViewModelProvider;

    private DependencyProvider<MindfulMomentsViewModel> mindfulMomentsViewModelProvider;

    private DependencyProvider<ModeViewModel> modeViewModelProvider;

    private DependencyProvider<MyProgressViewModel> myProgressViewModelProvider;

    private DependencyProvider<NotificationInboxViewModel> notificationInboxViewModelProvider;

    private DependencyProvider<NotificationsViewModel> notificationsViewModelProvider;

    private DependencyProvider<OptInNotificationsViewModel> optInNotificationsViewModelProvider;

    private DependencyProvider<PaymentInfoViewModel> paymentInfoViewModelProvider;

    private DependencyProvider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private DependencyProvider<PeopleMeditatingTodayViewModel> peopleMeditatingTodayViewModelProvider;

    private DependencyProvider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private DependencyProvider<PlayerLoadingViewModel> playerLoadingViewModelProvider;

    /**
     * Two connection interactors are kept side by side, the default player service one and an
     * empty one, so either can be chosen by type.
     */
    private DependencyProvider<PlayerServiceDefaultConnectionInteractor> playerServiceDefaultConnectionInteractorProvider;

    private DependencyProvider<EmptyConnectionInteractor> playerServiceEmptyConnectionInteractorProvider;

    private DependencyProvider<PlayerStatsCardViewModel> playerStatsCardViewModelProvider;

    private DependencyProvider<PlayerViewModel> playerViewModelProvider;

  }
}
