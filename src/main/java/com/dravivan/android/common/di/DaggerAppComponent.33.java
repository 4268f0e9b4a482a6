package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker;
import com.dravivan.android.common.experimenter.helpers.SocialSignUpVariation;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.profilehost.ProfileHostComponent;
import com.dravivan.android.profilehost.ProfileHostFragment;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailFragment;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailComponent;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.splash.SplashActivity_MembersInjector;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashDaggerModule;
import com.dravivan.android.splash.SplashDaggerModule_ProvideOkHttpClientFactory;
import com.dravivan.android.splash.SplashDaggerModule_StateFactory;
import com.dravivan.android.splash.SplashState;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.common.collect.ImmutableMap;

import io.branch.referral.Branch;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import unnamed.LanguagePreferenceRepository;
import unnamed.DebugMenuManager;
import unnamed.ModeComponent;
import unnamed.ModeDaggerModule;
import unnamed.ModeState;
import unnamed.OnBoardingRepository;
import unnamed.ScopedProvider;
import unnamed.Validation;
import unnamed.ToolbarEnabledState;

/**
 * The app-level component. Each nested *Impl class keeps a reference to it and reads its providers
 * and helper methods directly when building objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  public static final class JourneyDetailComponentImpl implements JourneyDetailComponent {
    private final JourneyDetailViewModelDaggerModule journeyDetailViewModelDaggerModule;

    private final DaggerAppComponent appComponent;

    private final JourneyDetailComponentImpl journeyDetailComponentImpl = this;

    private Provider<JourneyDetailRepository> provideFullActivityHistoryRepositoryProvider;

    private Provider<ActivityHistoryMapper> provideGetFullActivityHistoryProvider;

    private Provider<JourneyDetailViewStateHolder> provideJourneyDetailViewStateHolderProvider;

    private Provider<ViewModel> bindJourneyDetailViewModel$headspace_productionReleaseProvider;

    private Provider<JourneyDetailViewModel> journeyDetailViewModelProvider;

    private void initialize() {
      // Each id here must match a case in SwitchingProvider.get below. An id with no case fails
      // with AssertionError on the first get, not at this line. These providers call back into the
      // component only on get. Among themselves, the order of these assignments matters only where
      // one line reads a field set by another.
      this.provideFullActivityHistoryRepositoryProvider = ScopedProvider.provider(new SwitchingProvider<JourneyDetailRepository>(appComponent, journeyDetailComponentImpl, 2));
      this.provideGetFullActivityHistoryProvider = ScopedProvider.provider(new SwitchingProvider<ActivityHistoryMapper>(appComponent, journeyDetailComponentImpl, 1));
      this.provideJourneyDetailViewStateHolderProvider = ScopedProvider.provider(new SwitchingProvider<JourneyDetailViewStateHolder>(appComponent, journeyDetailComponentImpl, 3));
      this.journeyDetailViewModelProvider = new SwitchingProvider<>(appComponent, journeyDetailComponentImpl, 0);
      // This wraps the field assigned on the line above, so it must stay after that line. Moved
      // earlier, it would wrap a null provider, and the view-model map would hand that provider
      // out.
      this.bindJourneyDetailViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) journeyDetailViewModelProvider);
    }

    private JourneyDetailRepository journeyDetailRepository() {
      // Builds a new data source on every call. Only the provider at id 2 limits how often this
      // runs.
      return JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory.provideFullActivityHistoryRepository(journeyDetailViewModelDaggerModule, journeyDetailDataSource());
    }

    private JourneyDetailViewModel journeyDetailViewModel() {
      return new JourneyDetailViewModel(provideGetFullActivityHistoryProvider.get(), provideJourneyDetailViewStateHolderProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private JourneyDetailDataSource journeyDetailDataSource() {
      return new JourneyDetailDataSource((JourneyDetailApi) appComponent.provideJourneyDetailApiProvider.get());
    }

    /**
     * A new factory is built for each injection, but its map points at the same provider field
     * each time.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, so this factory knows only JourneyDetailViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(JourneyDetailViewModel.class, (Provider) bindJourneyDetailViewModel$headspace_productionReleaseProvider);
    }

    private ActivityHistoryMapper activityHistoryMapper() {
      // This goes through the id 2 provider instead of calling journeyDetailRepository() directly,
      // so the mapper gets whatever instance that provider hands out. The chain runs mapper, then
      // repository, then a new data source, then the app-level API.
      return JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory.provideGetFullActivityHistory(journeyDetailViewModelDaggerModule, provideFullActivityHistoryRepositoryProvider.get());
    }

    private JourneyDetailFragment injectJourneyDetailFragment(JourneyDetailFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private JourneyDetailComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.journeyDetailViewModelDaggerModule = new JourneyDetailViewModelDaggerModule();
      // This must run last. SwitchingProvider copies appComponent when it is built, so that field
      // has to be assigned first or every provider would hold null. journeyDetailComponentImpl
      // already holds this, from its field initializer, before the constructor body runs.
      initialize();
    }

    @Override
    public void inject(JourneyDetailFragment journeyDetailFragment) {
      injectJourneyDetailFragment(journeyDetailFragment);
    }

    /**
     * Serves every binding of this component through one class, chosen by id. Each get builds a
     * fresh object. Reuse is up to whichever provider wraps it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final JourneyDetailComponentImpl journeyDetailComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          JourneyDetailComponentImpl journeyDetailComponentImpl, int id) {
        this.appComponent = appComponent;
        this.journeyDetailComponentImpl = journeyDetailComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel 
          return (T) journeyDetailComponentImpl.journeyDetailViewModel();

          case 1: // com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper 
          return (T) journeyDetailComponentImpl.activityHistoryMapper();

          case 2: // com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository 
          return (T) journeyDetailComponentImpl.journeyDetailRepository();

          case 3: // com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder 
          // Needs nothing but the module created in the constructor.
          return (T) JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory.provideJourneyDetailViewStateHolder(journeyDetailComponentImpl.journeyDetailViewModelDaggerModule);

          // The bad id is passed to the error so it shows in the trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SplashComponentImpl implements SplashComponent {
    private final SplashDaggerModule splashDaggerModule;

    private final DaggerAppComponent appComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<PrepareData> prepareDataProvider;

    /**
     * Shadows the app-level field of the same name. The deeplink data source uses this one, built
     * by SplashDaggerModule at id 2, not the app's client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SplashState> stateProvider;

    private Provider<ViewModel> bindSplashViewModel$headspace_productionReleaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private void initialize(final SplashDaggerModule splashDaggerModuleParam) {
      this.prepareDataProvider = ScopedProvider.provider(new SwitchingProvider<PrepareData>(appComponent, splashComponentImpl, 1));
      this.provideOkHttpClientProvider = ScopedProvider.provider(new SwitchingProvider<OkHttpClient>(appComponent, splashComponentImpl, 2));
      this.stateProvider = ScopedProvider.provider(new SwitchingProvider<SplashState>(appComponent, splashComponentImpl, 3));
      // Same rule as above: ids 0 to 3 must match SwitchingProvider.get, and the next line must
      // follow this one.
      this.splashViewModelProvider = new SwitchingProvider<>(appComponent, splashComponentImpl, 0);
      this.bindSplashViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) splashViewModelProvider);
    }

    private SplashViewModel splashViewModel() {
      // deferredRegVariation() returns a new object per call, and onBoardingRepository() calls it
      // again. So the view model and its OnBoardingRepository hold two separate
      // DeferredRegVariation instances built from the same experimenter and user repository.
      return new SplashViewModel(prepareDataProvider.get(), (AuthRepository) appComponent.authRepositoryProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), deeplinkRepository(), appComponent.contentRepository(), appComponent.groupMeditationRepository(), (NetworkUtils) appComponent.networkUtilsProvider.get(), (MParticleAttributionListener) appComponent.provideAttributionListenerProvider.get(), stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.application, (StringProvider) appComponent.stringProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), appComponent.favoritesRepository(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (TracerManager) appComponent.tracerManagerProvider.get(), onBoardingRepository(), appComponent.googlePlayServicesManager(), deferredRegVariation(), (Branch) appComponent.provideBranchProvider.get(), (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get(), (CoroutineDispatcher) appComponent.ioDispatcherProvider.get(), socialSignUpVariation(), goalSettingInterestChecker());
    }

    private PrepareData prepareData() {
      return new PrepareData((UserRepository) appComponent.userRepositoryProvider.get(), appComponent.mobileServicesManager());
    }

    private DeeplinkRepository deeplinkRepository() {
      return new DeeplinkRepository(deeplinkRemoteDataSource());
    }

    private DeeplinkRemoteDataSource deeplinkRemoteDataSource() {
      return new DeeplinkRemoteDataSource(provideOkHttpClientProvider.get());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      // Builds its own DeferredRegVariation rather than sharing the view model's.
      return new OnBoardingRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private SocialSignUpVariation socialSignUpVariation() {
      return new SocialSignUpVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) bindSplashViewModel$headspace_productionReleaseProvider);
    }

    private GoalSettingInterestChecker goalSettingInterestChecker() {
      return new GoalSettingInterestChecker(appComponent.variationExperimenter(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Base activity members come first, then the view-model factory, then SplashActivity's own
     * member. Only the factory comes from this component; the rest come from the app component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      SplashActivity_MembersInjector.injectPlayServicesManager(instance, appComponent.googlePlayServicesManager());
      return instance;
    }

    private SplashComponentImpl(DaggerAppComponent appComponentParam,
        SplashDaggerModule splashDaggerModuleParam) {
      this.appComponent = appComponentParam;
      this.splashDaggerModule = splashDaggerModuleParam;
      // The module is assigned before initialize. The providers at ids 2 and 3 read it only when
      // get is called, so it must be set before the first get.
      initialize(splashDaggerModuleParam);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SplashComponentImpl splashComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, SplashComponentImpl splashComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.splashComponentImpl = splashComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.splash.SplashViewModel 
          return (T) splashComponentImpl.splashViewModel();

          case 1: // com.dravivan.android.splash.PrepareData 
          return (T) splashComponentImpl.prepareData();

          case 2: // okhttp3.OkHttpClient 
          return (T) SplashDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(splashComponentImpl.splashDaggerModule);

          case 3: // com.dravivan.android.splash.SplashState 
          return (T) SplashDaggerModule_StateFactory.state(splashComponentImpl.splashDaggerModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ModeComponentImpl implements ModeComponent {
    private final ModeDaggerModule modeDaggerModule;

    private final DaggerAppComponent appComponent;

    private final ModeComponentImpl modeComponentImpl = this;

    private Provider<ModeState> modeStateProvider;

    private Provider<ViewModel> bindViewModel$headspace_productionReleaseProvider;

    private Provider<ModeViewModel> modeViewModelProvider;

    private Provider<DrawerProvider> provideDrawerProvider;

    /**
     * The view model is id 0, ModeState id 1, and the drawer id 2. The wrapping line must stay
     * after the view-model line.
     */
    private void initialize(final ModeDaggerModule modeDaggerModuleParam) {
      this.modeStateProvider = ScopedProvider.provider(new SwitchingProvider<ModeState>(appComponent, modeComponentImpl, 1));
      this.modeViewModelProvider = new SwitchingProvider<>(appComponent, modeComponentImpl, 0);
      this.bindViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) modeViewModelProvider);
      this.provideDrawerProvider = ScopedProvider.provider(new SwitchingProvider<DrawerProvider>(appComponent, modeComponentImpl, 2));
    }

    private EdhsUtils edhsUtils() {
      return new EdhsUtils((LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ModeViewModel.class, (Provider) bindViewModel$headspace_productionReleaseProvider);
    }

    private DrawerProvider drawerProvider() {
      return DrawerModule_ProvideDrawerProviderFactory.provideDrawerProvider(appComponent.application);
    }

    private ModeState modeState() {
      ModeDaggerModule modeDaggerModule = this.modeDaggerModule;
      LayoutRepository layoutRepository = (LayoutRepository) appComponent.layoutRepositoryProvider.get();
      UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
      // Fails with NullPointerException before any module field is read.
      Objects.requireNonNull(modeDaggerModule);
      Validation.checkNotNullParameter(layoutRepository, "layoutRepository");
      Validation.checkNotNullParameter(userRepository, "userRepository");
      // Only navigateToChallengeSlug is checked. The other values, including the Boolean autoPlay,
      // reach ModeState as they are, null included.
      String modeSlug = modeDaggerModule.modeSlug;
      String topicSlug = modeDaggerModule.topicSlug;
      String contentId = modeDaggerModule.contentId;
      String activityId = modeDaggerModule.activityId;
      Boolean autoPlay = modeDaggerModule.autoPlay;
      String navigateToChallengeSlug = modeDaggerModule.navigateToChallengeSlug;
      if (navigateToChallengeSlug == null) {
        // late-initialized property read before it was set
        Validation.throwUninitializedPropertyAccessException("navigateToChallengeSlug");
        // This is not reached when the call above throws. It tells Java's flow analysis that the
        // branch ends here. If the call ever returned, this line would throw NullPointerException.
        throw null;
      }
      String tabSlug = modeDaggerModule.tabSlug;
      String origin = modeDaggerModule.origin;
      // The toolbar flag and the anonymous status are read once, when ModeState is built. The
      // ModeState keeps the values read here.
      Boolean modesToolbarEnabled = layoutRepository.isModesToolbarEnabled();
      ToolbarEnabledState toolbarEnabledState = new ToolbarEnabledState<>(modesToolbarEnabled);
      boolean anonymous = userRepository.isAnonymous();
      return new ModeState(modeSlug, topicSlug, contentId, activityId, autoPlay, navigateToChallengeSlug, tabSlug, origin, toolbarEnabledState, anonymous);
    }

    private GoalSettingInterestChecker goalSettingInterestChecker() {
      return new GoalSettingInterestChecker(appComponent.variationExperimenter(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private ModeFragment injectModeFragment(ModeFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      // Assigned directly instead of through a members injector, so ModeFragment, which sits in
      // another package, must keep these fields public.
      instance.mediaSourceFactory = (MediaSourceFactory) appComponent.defaultMediaSourceFactoryProvider.get();
      instance.drawerProvider = provideDrawerProvider.get();
      DynamicFontManager dynamicFontManager = (DynamicFontManager) appComponent.dynamicFontManagerProvider.get();
      return instance;
    }

    private ModeComponentImpl(DaggerAppComponent appComponentParam,
        ModeDaggerModule modeDaggerModuleParam) {
      this.appComponent = appComponentParam;
      this.modeDaggerModule = modeDaggerModuleParam;
      initialize(modeDaggerModuleParam);
    }
  }

  public static final class ProfileHostComponentImpl implements ProfileHostComponent {
    private final DaggerAppComponent appComponent;

    private final ProfileHostComponentImpl profileHostComponentImpl = this;

    private Provider<ViewModel> bindProfileHostViewModel$headspace_productionReleaseProvider;

    private Provider<ProfileHostViewModel> profileHostViewModelProvider;

    private void initialize() {
      this.profileHostViewModelProvider = new SwitchingProvider<>(appComponent, profileHostComponentImpl, 0);
      // Must stay after the line above, since it wraps that field.
      this.bindProfileHostViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) profileHostViewModelProvider);
    }

    /**
     * Needs only the app-level tracker.
     */
    private ProfileHostViewModel profileHostViewModel() {
      return new ProfileHostViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileHostViewModel.class, (Provider) bindProfileHostViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Only the view-model factory is injected here.
     */
    private ProfileHostFragment injectProfileHostFragment(ProfileHostFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private ProfileHostComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    @Override
    public void inject(ProfileHostFragment profileHostFragment) {
      injectProfileHostFragment(profileHostFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ProfileHostComponentImpl profileHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ProfileHostComponentImpl profileHostComponentImpl, int id) {
        this.appComponent = appComponent;
        this.profileHostComponentImpl = profileHostComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.ProfileHostViewModel 
          return (T) profileHostComponentImpl.profileHostViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
