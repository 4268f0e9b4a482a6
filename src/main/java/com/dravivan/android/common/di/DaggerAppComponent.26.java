package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.SocialSignUpVariation;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.player.audioplayer.AudioPlayerState;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.models.Sleepcast;
import com.dravivan.android.profilehost.journey.JourneyComponent;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideProgressionApiFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideStateFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyFragment;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.stats.StatsComponent;
import com.dravivan.android.profilehost.stats.StatsFragment;
import com.dravivan.android.profilehost.stats.StatsState;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import com.dravivan.android.storehost.store.RedirectTo;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.OnBoardingRepository;
import unnamed.PurchaseCompleteComponent;
import unnamed.PurchaseCompleteState;
import unnamed.PurchaseCompleteStateModule;
import unnamed.ProviderCache;
import unnamed.SleepcastPlayerState;
import unnamed.Errors;
import unnamed.AudioPlayerComponent;
import unnamed.AudioPlayerDaggerModule;
import unnamed.Provider;
import unnamed.SleepcastPlayerComponent;

/**
 * Root component. Each nested *ComponentImpl keeps this instance and takes app-wide dependencies
 * from its provider fields, while it builds its own screen objects itself.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Lets the root be passed around by the same self-reference pattern the subcomponents use for
   * themselves.
   */
  private final DaggerAppComponent appComponent = this;

  public static final class SleepcastPlayerComponentImpl implements SleepcastPlayerComponent {
    private final SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * One class serves several bindings. The id given at construction picks which branch get()
     * runs, and it cannot change afterwards.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl, int id) {
        this.appComponent = appComponent;
        this.sleepcastPlayerComponentImpl = sleepcastPlayerComponentImpl;
        this.id = id;
      }

      /**
       * The casts are unchecked, so T must match the binding the id selects. Because of erasure, a
       * mismatch is not caught here; it shows up as a ClassCastException where the caller uses the
       * value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) sleepcastPlayerComponentImpl.sleepcastPlayerViewModel();

          case 1: {
            // the module's sleepcast has to be set before the state can be built
            Sleepcast sleepcast = sleepcastPlayerComponentImpl.sleepcastPlayerDaggerModule.a;
            if (sleepcast == null) {
              Errors.y("sleepcast");
              // Even if Errors.y returns normally, throw null raises a NullPointerException, so a
              // null sleepcast never reaches the SleepcastPlayerState constructor.
              throw null;
            }
            return (T) new SleepcastPlayerState(sleepcast);
          }

          // Only ids handed out by this component are valid. A new binding needs both a new id and
          // a new case, or get() fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-screen component for the purchase-complete fragment. The module passed at construction
   * supplies the redirect target for the state.
   */
  public static final class PurchaseCompleteComponentImpl implements PurchaseCompleteComponent {
    private final PurchaseCompleteStateModule purchaseCompleteStateModule;

    /**
     * Field initializers run before the constructor body, so initialize() can already hand this
     * reference to the switching providers.
     */
    private final PurchaseCompleteComponentImpl purchaseCompleteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PurchaseCompleteViewModel> purchaseCompleteViewModelProvider;

    private Provider<PurchaseCompleteState> providesPurchaseCompleteStateProvider;

    private Provider<ViewModel> bindPurchaseCompleteViewModel$headspace_productionReleaseProvider;

    private PurchaseCompleteComponentImpl(
        DaggerAppComponent appComponent, PurchaseCompleteStateModule purchaseCompleteStateModule) {
      this.appComponent = appComponent;
      // Must be assigned before any get() on the state provider, because case 1 reads the redirect
      // target from this field at that moment, not at construction.
      this.purchaseCompleteStateModule = purchaseCompleteStateModule;
      initialize(purchaseCompleteStateModule);
    }

    /**
     * A new instance on every call. Only the experimenter manager and the user repository come
     * from the root.
     */
    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(appComponent.experimenterManagerProvider.get(), appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository(appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository(appComponent.resourcesProvider.get(), appComponent.userRepositoryProvider.get());
    }

    /**
     * The state comes through providesPurchaseCompleteStateProvider. The onboarding repository,
     * the locale repository and both variations are new objects on every call.
     */
    private PurchaseCompleteViewModel purchaseCompleteViewModel() {
      return new PurchaseCompleteViewModel(appComponent.provideMindfulTrackerProvider.get(), providesPurchaseCompleteStateProvider.get(), appComponent.tracerManagerProvider.get(), onBoardingRepository(), appComponent.messagingOptimizerRepositoryProvider.get(), appComponent.newMemberOnboardingVariation(), localeRepository(), socialSignUpVariation());
    }

    private SocialSignUpVariation socialSignUpVariation() {
      return new SocialSignUpVariation(appComponent.experimenterManagerProvider.get());
    }

    /**
     * A new factory for each injection. Its map is keyed by ViewModel class, and the only key here
     * is PurchaseCompleteViewModel.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private PurchaseCompleteFragment injectPurchaseCompleteFragment(
        PurchaseCompleteFragment instance) {
      // The fragment gets the factory, not a view model. The view model is made later, through the
      // provider stored in the map.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>j(PurchaseCompleteViewModel.class, bindPurchaseCompleteViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseCompleteStateModule purchaseCompleteStateModule) {
      // Left bare. Callers reach the view model through the provider built from it two lines
      // below.
      this.purchaseCompleteViewModelProvider = new SwitchingProvider<>(appComponent, purchaseCompleteComponentImpl, 0);
      this.providesPurchaseCompleteStateProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, purchaseCompleteComponentImpl, 1));
      // Reads purchaseCompleteViewModelProvider as it is now, so this line must stay after that
      // field is assigned. Swapping the lines would pass null.
      this.bindPurchaseCompleteViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) purchaseCompleteViewModelProvider);
    }

    @Override
    public void inject(PurchaseCompleteFragment purchaseCompleteFragment) {
      injectPurchaseCompleteFragment(purchaseCompleteFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PurchaseCompleteComponentImpl purchaseCompleteComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PurchaseCompleteComponentImpl purchaseCompleteComponentImpl, int id) {
        this.appComponent = appComponent;
        this.purchaseCompleteComponentImpl = purchaseCompleteComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel 
          return (T) purchaseCompleteComponentImpl.purchaseCompleteViewModel();

          case 1: {
            // the module's redirect target has to be set before the state can be built
            RedirectTo redirectTo = purchaseCompleteComponentImpl.purchaseCompleteStateModule.a;
            if (redirectTo == null) {
              Errors.y("redirectTo");
              // As in the sleepcast case, a null redirect target ends in a NullPointerException
              // and never reaches the PurchaseCompleteState constructor.
              throw null;
            }
            return (T) new PurchaseCompleteState(redirectTo);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes no module. Its state has no input, so it is built inline.
   */
  public static final class StatsComponentImpl implements StatsComponent {
    private final StatsComponentImpl statsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<StatsViewModel> statsViewModelProvider;

    private Provider<ViewModel> bindStatsViewModel$headspace_productionReleaseProvider;

    private StatsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    /**
     * Every call makes a fresh StatsState and content repository, so two view models never share a
     * state object.
     */
    private StatsViewModel statsViewModel() {
      return new StatsViewModel(new StatsState(), appComponent.provideMindfulTrackerProvider.get(), appComponent.contentRepository(), appComponent.stringProvider.get(), appComponent.pluralsProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>j(StatsViewModel.class, bindStatsViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.statsViewModelProvider = new SwitchingProvider<>(appComponent, statsComponentImpl, 0);
      // Must follow the line above, because it reads statsViewModelProvider at this point.
      this.bindStatsViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) statsViewModelProvider);
    }

    @Override
    public void inject(StatsFragment statsFragment) {
      injectStatsFragment(statsFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final StatsComponentImpl statsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, StatsComponentImpl statsComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.statsComponentImpl = statsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.stats.StatsViewModel 
          return (T) statsComponentImpl.statsViewModel();

          // initialize() only hands out id 0, so any other id means a provider was built outside
          // this component.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-screen component for the journey fragment. The module supplies the state, the four
   * timeline DAOs and the progression API.
   */
  public static final class JourneyComponentImpl implements JourneyComponent {
    private final JourneyDaggerModule journeyDaggerModule;

    private final JourneyComponentImpl journeyComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<JourneyState> provideStateProvider;

    private Provider<UserTimelineEntryDao> provideUserTimelineEntryDaoProvider;

    private Provider<SessionCompletionTimelineEntryDao> provideSessionCompletionTimelineEntryDaoProvider;

    private Provider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;

    private Provider<VideoTimelineEntryViewDao> provideVideoTimelineEntryViewDaoProvider;

    private Provider<ProgressionApi> provideProgressionApiProvider;

    private Provider<JourneyViewModel> journeyViewModelProvider;

    private Provider<ViewModel> bindJourneyViewModel$headspace_productionReleaseProvider;

    private JourneyComponentImpl(DaggerAppComponent appComponent,
        JourneyDaggerModule journeyDaggerModule) {
      this.appComponent = appComponent;
      this.journeyDaggerModule = journeyDaggerModule;
      initialize(journeyDaggerModule);
    }

    /**
     * All four DAO methods read the shared Room database from the root. They run only through the
     * providers set up in initialize().
     */
    private UserTimelineEntryDao userTimelineEntryDao() {
      return JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory.provideUserTimelineEntryDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    private SessionCompletionTimelineEntryDao sessionCompletionTimelineEntryDao() {
      return JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory.provideSessionCompletionTimelineEntryDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    private EncouragementTimelineEntryViewDao encouragementTimelineEntryViewDao() {
      return JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory.provideEncouragementTimelineEntryViewDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    private VideoTimelineEntryViewDao videoTimelineEntryViewDao() {
      return JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory.provideVideoTimelineEntryViewDao(journeyDaggerModule, appComponent.provideRoomDatabaseProvider.get());
    }

    /**
     * Built on the root's Retrofit instance. It is reached through provideProgressionApiProvider.
     */
    private ProgressionApi progressionApi() {
      return JourneyDaggerModule_ProvideProgressionApiFactory.provideProgressionApi(journeyDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    /**
     * Depends on initialize() having set the four DAO provider fields. If called earlier, the
     * first get() would throw a NullPointerException.
     */
    private ProgressionLocalDataSource progressionLocalDataSource() {
      return new ProgressionLocalDataSource(provideUserTimelineEntryDaoProvider.get(), provideSessionCompletionTimelineEntryDaoProvider.get(), provideEncouragementTimelineEntryViewDaoProvider.get(), provideVideoTimelineEntryViewDaoProvider.get());
    }

    private ProgressionRemoteDataSource progressionRemoteDataSource() {
      return new ProgressionRemoteDataSource(provideProgressionApiProvider.get(), appComponent.errorUtilsProvider.get());
    }

    /**
     * Builds new local and remote data sources on every call, so each view model gets its own
     * repository chain on top of the provider-supplied DAOs and API.
     */
    private ProgressionRepository progressionRepository() {
      return new ProgressionRepository(progressionLocalDataSource(), progressionRemoteDataSource(), appComponent.userRepositoryProvider.get());
    }

    private JourneyMapper journeyMapper() {
      return new JourneyMapper(progressionRepository(), appComponent.timeUtilsProvider.get());
    }

    /**
     * The state comes from provideStateProvider, whose case 1 asks the module. Every other
     * argument except the mapper is read from the root.
     */
    private JourneyViewModel journeyViewModel() {
      return new JourneyViewModel(provideStateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), journeyMapper(), appComponent.userRepositoryProvider.get(), appComponent.memberOutcomesRepositoryProvider.get(), appComponent.memberOutcomesSurveyCommandRepositoryImplProvider.get(), appComponent.timeUtilsProvider.get(), appComponent.experimenterManagerProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.stringProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private JourneyFragment injectJourneyFragment(JourneyFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>j(JourneyViewModel.class, bindJourneyViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JourneyDaggerModule journeyDaggerModule) {
      // Ids 1 to 6 only read component fields when get() runs, so their order among themselves
      // does not matter. Only the binding line at the end must come after the view model provider.
      this.provideStateProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 1));
      this.provideUserTimelineEntryDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 2));
      this.provideSessionCompletionTimelineEntryDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 3));
      this.provideEncouragementTimelineEntryViewDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 4));
      this.provideVideoTimelineEntryViewDaoProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 5));
      this.provideProgressionApiProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, journeyComponentImpl, 6));
      this.journeyViewModelProvider = new SwitchingProvider<>(appComponent, journeyComponentImpl, 0);
      // Must stay after journeyViewModelProvider is assigned, because it reads that field
      // immediately.
      this.bindJourneyViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) journeyViewModelProvider);
    }

    @Override
    public void inject(JourneyFragment journeyFragment) {
      injectJourneyFragment(journeyFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final JourneyComponentImpl journeyComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, JourneyComponentImpl journeyComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.journeyComponentImpl = journeyComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.journey.JourneyViewModel 
          return (T) journeyComponentImpl.journeyViewModel();

          case 1: // com.dravivan.android.profilehost.journey.JourneyState 
          // Delegates straight to the module, with no database or network dependency, unlike cases
          // 2 to 6.
          return (T) JourneyDaggerModule_ProvideStateFactory.provideState(journeyComponentImpl.journeyDaggerModule);

          case 2: // com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao 
          return (T) journeyComponentImpl.userTimelineEntryDao();

          case 3: // com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao 
          return (T) journeyComponentImpl.sessionCompletionTimelineEntryDao();

          case 4: // com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao 
          return (T) journeyComponentImpl.encouragementTimelineEntryViewDao();

          case 5: // com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao 
          return (T) journeyComponentImpl.videoTimelineEntryViewDao();

          case 6: // com.dravivan.android.profilehost.journey.data.ProgressionApi 
          return (T) journeyComponentImpl.progressionApi();

          // Only ids 0 to 6 are handed out in initialize(). A new binding needs a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-screen component for the audio player, built with its own module.
   */
  public static final class AudioPlayerComponentImpl implements AudioPlayerComponent {
    private final AudioPlayerDaggerModule audioPlayerDaggerModule;

    private final AudioPlayerComponentImpl audioPlayerComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<AudioPlayerState> stateProvider;

    private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

    private Provider<ViewModel> bindAudioPlayerViewModel$headspace_productionReleaseProvider;

    private AudioPlayerComponentImpl(DaggerAppComponent appComponent,
        AudioPlayerDaggerModule audioPlayerDaggerModule) {
      this.appComponent = appComponent;
      this.audioPlayerDaggerModule = audioPlayerDaggerModule;
      initialize(audioPlayerDaggerModule);
    }

    private AudioPlayerViewModel audioPlayerViewModel() {
      // Combines root-wide providers with objects built by this component on every call. The state
      // is the only argument taken through this component's own stateProvider.
      return new AudioPlayerViewModel(appComponent.provideMindfulTrackerProvider.get(), stateProvider.get(), appComponent.stringProvider.get(), playerColorProviderFactory(), appComponent.contentInteractor(), appComponent.contentTileMapper(), edhsUtils(), appComponent.experimenterManagerProvider.get(), appComponent.playerSettingsStateProvider.get(), headspaceVibrator(), appComponent.deviceDarkThemeAvailableProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.sharedPrefDataSourceProvider.get(), appComponent.postContentQuestionnaireRepositoryProvider.get(), appComponent.captionsManagerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioPlayerDaggerModule audioPlayerDaggerModule) {
      this.stateProvider = ProviderCache.b(new SwitchingProvider<>(appComponent, audioPlayerComponentImpl, 1));
      this.audioPlayerViewModelProvider = new SwitchingProvider<>(appComponent, audioPlayerComponentImpl, 0);
      // Reads audioPlayerViewModelProvider at this point, so it must follow the assignment above.
      this.bindAudioPlayerViewModel$headspace_productionReleaseProvider = ProviderCache.b((Provider) audioPlayerViewModelProvider);
    }
  }
}
