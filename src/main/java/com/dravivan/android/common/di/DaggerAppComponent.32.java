package com.dravivan.android.common.di;
import androidx.lifecycle.l;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.deeplinks.Redirection;
import com.dravivan.android.profilehost.ProfileHostDaggerModule;
import com.dravivan.android.profilehost.ProfileHostDaggerModule_ProvideMessagingApiFactory;
import com.dravivan.android.profilehost.buddies.BuddiesComponent;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_ProvideBuddiesApiFactory;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_StateFactory;
import com.dravivan.android.profilehost.buddies.BuddiesFragment;
import com.dravivan.android.profilehost.buddies.BuddiesState;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.profile.ProfileFragment;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profile.di.ProfileComponent;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule_StateFactory;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.SettingsRedirection;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.SettingsRepository;
import unnamed.SettingsState;
import unnamed.AppInfoProvider;
import unnamed.DoubleCheck;
import unnamed.Intrinsics;
import unnamed.ConsentFlowRepository;
import unnamed.RedirectionModule;
import unnamed.SettingsComponent;
import unnamed.Provider;

/**
 * Root component. Each nested component below reaches app-wide bindings through the appComponent
 * reference it is given. The nested constructors are private, so only code in this class can
 * create them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Child component for the settings screen. It holds one cached view model provider and one
   * cached SettingsState provider per instance. Two SettingsComponentImpl instances share neither.
   */
  public static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<l> bindSettingsViewModel$headspace_productionReleaseProvider;

    private Provider<SettingsState> provideSettingsStateProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Kept as a field rather than used only in initialize, because SwitchingProvider id 1 reads
     * redirection and source from it lazily, on the first get().
     */
    private final RedirectionModule redirectionModule;

    private SettingsComponentImpl(DaggerAppComponent appComponent, RedirectionModule redirectionModule) {
      this.appComponent = appComponent;
      this.redirectionModule = redirectionModule;
      // initialize must run before inject. Otherwise the provider fields are null and the first
      // view model request fails with a NullPointerException.
      initialize(redirectionModule);
    }

    private AppInfoProvider appInfoProvider() {
      return new AppInfoProvider(appComponent.application);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is built on every call. Its map points at the same cached provider, so every
      // factory from this component hands back the same SettingsViewModel.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map keyed by class. Only SettingsViewModel can come from this component's
      // factory.
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(SettingsViewModel.class, bindSettingsViewModel$headspace_productionReleaseProvider);
    }

    private SettingsRepository settingsRepository() {
      // Not cached here. Each call builds a new SettingsRepository around the shared auth
      // repository.
      return new SettingsRepository(appComponent.authRepositoryProvider.get());
    }

    private SettingsViewModel settingsViewModel() {
      // Argument order must match the SettingsViewModel constructor. Only the state comes from
      // this component's cache; the rest are app-wide or built fresh.
      return new SettingsViewModel(provideSettingsStateProvider.get(), settingsRepository(), appComponent.userRepositoryProvider.get(), appComponent.googlePlayServicesManager(), appComponent.experimenterManagerProvider.get(), appComponent.stringProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appInfoProvider());
    }

    private void initialize(final RedirectionModule redirectionModule) {
      // Wrapped in DoubleCheck so the state is created once per component and shared by every
      // later view model build.
      this.provideSettingsStateProvider = DoubleCheck.provider(new SwitchingProvider<SettingsState>(appComponent, settingsComponentImpl, 1));
      // Left unwrapped on purpose. Each get() on this provider builds a new view model. Sharing
      // comes only from the wrapped binding on the next line.
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(appComponent, settingsComponentImpl, 0);
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<SettingsViewModel> is not a Provider<l>, which is what the map expects.
      this.bindSettingsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) settingsViewModelProvider);
    }


    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Only the view model factory is injected. Fields set by other base-class injectors are not
     * touched here.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * One class serves several bindings, picked by the id given in initialize. An id outside the
     * handled cases throws AssertionError on get(), not at construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SettingsComponentImpl settingsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, SettingsComponentImpl settingsComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.settingsComponentImpl = settingsComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the settings state
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) settingsComponentImpl.settingsViewModel();
          case 1: {
            // Read at first get(), not at component creation. The module's redirection must be set
            // by then.
            RedirectionModule module = settingsComponentImpl.redirectionModule;
            SettingsRedirection settingsRedirection = module.redirection;
            if (settingsRedirection == null) {
              // This call is expected to throw when redirection was never set. If it returns,
              // throw null still raises a NullPointerException, so a null redirection never
              // reaches SettingsState.
              Intrinsics.throwUninitializedPropertyAccessException("redirection");
              throw null;
            }
            Redirection redirection = new Redirection<>(settingsRedirection);
            return (T) new SettingsState(redirection, module.source);
          }
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the mindful messages activity. It creates its own ProfileHostDaggerModule,
   * so its MessagingApi cache is separate from the one in BuddiesComponentImpl.
   */
  public static final class MindfulMessagesComponentImpl implements MindfulMessagesComponent {
    private final MindfulMessagesComponentImpl mindfulMessagesComponentImpl = this;

    private Provider<l> bindMindfulMessagesViewModel$headspace_productionReleaseProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    private Provider<MindfulMessagesState> mindfulMessagesStateProvider;

    private Provider<MindfulMessagesViewModel> mindfulMessagesViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final ProfileHostDaggerModule profileHostDaggerModule;

    private MindfulMessagesComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      this.profileHostDaggerModule = new ProfileHostDaggerModule();
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(MindfulMessagesViewModel.class, bindMindfulMessagesViewModel$headspace_productionReleaseProvider);
    }

    private MessagingApi messagingApi() {
      // Goes straight to the module and the app-wide Retrofit. Callers should use
      // provideMessagingApiProvider, as messagingRemoteDataSource does, to get the cached
      // instance.
      return ProfileHostDaggerModule_ProvideMessagingApiFactory.provideMessagingApi(profileHostDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    private MessagingLocalDataSource messagingLocalDataSource() {
      // Data sources, the repository and both mappers are rebuilt on every call. Only the state,
      // the API and the bound view model are cached.
      return new MessagingLocalDataSource(appComponent.provideNudgeEntryDaoProvider.get(), nudgeMapper());
    }

    private MessagingRemoteDataSource messagingRemoteDataSource() {
      return new MessagingRemoteDataSource(provideMessagingApiProvider.get(), appComponent.errorUtilsProvider.get());
    }

    private MessagingRepository messagingRepository() {
      return new MessagingRepository(messagingRemoteDataSource(), messagingLocalDataSource(), appComponent.userRepositoryProvider.get(), nudgeEntryMapper());
    }

    private MindfulMessagesViewModel mindfulMessagesViewModel() {
      return new MindfulMessagesViewModel(mindfulMessagesStateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.userRepositoryProvider.get(), messagingRepository());
    }

    private NudgeEntryMapper nudgeEntryMapper() {
      return new NudgeEntryMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private NudgeMapper nudgeMapper() {
      return new NudgeMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private void initialize() {
      this.mindfulMessagesStateProvider = DoubleCheck.provider(new SwitchingProvider<MindfulMessagesState>(appComponent, mindfulMessagesComponentImpl, 1));
      // Cached like the state. All repositories built for this component share one MessagingApi.
      this.provideMessagingApiProvider = DoubleCheck.provider(new SwitchingProvider<MessagingApi>(appComponent, mindfulMessagesComponentImpl, 2));
      // Left unwrapped. Sharing comes only from the DoubleCheck binding below.
      this.mindfulMessagesViewModelProvider = new SwitchingProvider<MindfulMessagesViewModel>(appComponent, mindfulMessagesComponentImpl, 0);
      // Raw cast for the same generic invariance reason as in the settings component.
      this.bindMindfulMessagesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mindfulMessagesViewModelProvider);
    }


    @Override
    public void inject(MindfulMessagesActivity activity) {
      injectMindfulMessagesActivity(activity);
    }

    /**
     * BaseActivity members are set before the view model factory, and all are set before inject
     * returns. The returned instance is the argument and is ignored by inject.
     */
    private MindfulMessagesActivity injectMindfulMessagesActivity(MindfulMessagesActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Same id scheme as the other switching providers. The ids must stay in step with initialize
     * and with the comment on get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MindfulMessagesComponentImpl mindfulMessagesComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          MindfulMessagesComponentImpl mindfulMessagesComponentImpl, int id) {
        this.appComponent = appComponent;
        this.mindfulMessagesComponentImpl = mindfulMessagesComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the state, id 2 the messaging api
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) mindfulMessagesComponentImpl.mindfulMessagesViewModel();
          case 1:
            // A new, argument-free state. DoubleCheck in initialize keeps it to one per component.
            return (T) new MindfulMessagesState();
          case 2:
            return (T) mindfulMessagesComponentImpl.messagingApi();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the buddies fragment. It takes its BuddiesDaggerModule from outside but
   * creates its own ProfileHostDaggerModule, so nothing messaging-related is cached jointly with
   * MindfulMessagesComponentImpl.
   */
  public static final class BuddiesComponentImpl implements BuddiesComponent {
    private final BuddiesComponentImpl buddiesComponentImpl = this;

    private Provider<l> bindBuddiesViewModel$headspace_productionReleaseProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    private Provider<BuddiesState> stateProvider;

    private Provider<BuddiesViewModel> buddiesViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final BuddiesDaggerModule buddiesDaggerModule;

    private final ProfileHostDaggerModule profileHostDaggerModule;

    private BuddiesComponentImpl(DaggerAppComponent appComponent, BuddiesDaggerModule buddiesDaggerModule) {
      this.appComponent = appComponent;
      this.buddiesDaggerModule = buddiesDaggerModule;
      this.profileHostDaggerModule = new ProfileHostDaggerModule();
      initialize(buddiesDaggerModule);
    }

    private BuddiesApi buddiesApi() {
      // Not cached. Each remote data source built here goes back to the module for its BuddiesApi.
      return BuddiesDaggerModule_ProvideBuddiesApiFactory.provideBuddiesApi(buddiesDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    private BuddiesLocalDataSource buddiesLocalDataSource() {
      return new BuddiesLocalDataSource(appComponent.provideBuddyDaoProvider.get(), appComponent.application);
    }

    private BuddiesRemoteDataSource buddiesRemoteDataSource() {
      return new BuddiesRemoteDataSource(buddiesApi(), appComponent.errorUtilsProvider.get());
    }

    private BuddiesRepository buddiesRepository() {
      // A fresh repository on every call, with new local and remote data sources.
      return new BuddiesRepository(buddiesRemoteDataSource(), buddiesLocalDataSource(), appComponent.userRepositoryProvider.get(), appComponent.sharedPrefDataSourceProvider.get(), appComponent.application);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(BuddiesViewModel.class, bindBuddiesViewModel$headspace_productionReleaseProvider);
    }

    private MessagingApi messagingApi() {
      return ProfileHostDaggerModule_ProvideMessagingApiFactory.provideMessagingApi(profileHostDaggerModule, appComponent.provideRetrofitProvider.get());
    }

    private MessagingLocalDataSource messagingLocalDataSource() {
      return new MessagingLocalDataSource(appComponent.provideNudgeEntryDaoProvider.get(), nudgeMapper());
    }

    private MessagingRemoteDataSource messagingRemoteDataSource() {
      return new MessagingRemoteDataSource(provideMessagingApiProvider.get(), appComponent.errorUtilsProvider.get());
    }

    private MessagingRepository messagingRepository() {
      return new MessagingRepository(messagingRemoteDataSource(), messagingLocalDataSource(), appComponent.userRepositoryProvider.get(), nudgeEntryMapper());
    }

    private BuddiesViewModel buddiesViewModel() {
      // Each view model build creates new buddies and messaging repositories. Only the state and
      // the messaging API are reused.
      return new BuddiesViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), buddiesRepository(), messagingRepository(), appComponent.userRepositoryProvider.get(), appComponent.dynamicFontManagerProvider.get());
    }

    private NudgeEntryMapper nudgeEntryMapper() {
      return new NudgeEntryMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private NudgeMapper nudgeMapper() {
      return new NudgeMapper(appComponent.provideGson$headspace_productionReleaseProvider.get());
    }

    private void initialize(final BuddiesDaggerModule buddiesDaggerModule) {
      // Cached once per component instance. The state comes from the module passed in at
      // construction.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<BuddiesState>(appComponent, buddiesComponentImpl, 1));
      this.provideMessagingApiProvider = DoubleCheck.provider(new SwitchingProvider<MessagingApi>(appComponent, buddiesComponentImpl, 2));
      this.buddiesViewModelProvider = new SwitchingProvider<BuddiesViewModel>(appComponent, buddiesComponentImpl, 0);
      // Raw cast needed because Provider<BuddiesViewModel> is not a Provider<l>.
      this.bindBuddiesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) buddiesViewModelProvider);
    }


    @Override
    public void inject(BuddiesFragment fragment) {
      injectBuddiesFragment(fragment);
    }

    private BuddiesFragment injectBuddiesFragment(BuddiesFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final BuddiesComponentImpl buddiesComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, BuddiesComponentImpl buddiesComponentImpl, int id) {
        this.appComponent = appComponent;
        this.buddiesComponentImpl = buddiesComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the state, id 2 the messaging api
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) buddiesComponentImpl.buddiesViewModel();
          case 1:
            return (T) BuddiesDaggerModule_StateFactory.state(buddiesComponentImpl.buddiesDaggerModule);
          case 2:
            return (T) buddiesComponentImpl.messagingApi();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the profile fragment. The module passed in is kept, because the state is
   * built from it lazily.
   */
  public static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<l> bindProfileViewModel$headspace_productionReleaseProvider;

    private Provider<ProfileState> stateProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final ProfileDaggerModule profileDaggerModule;

    private ProfileComponentImpl(DaggerAppComponent appComponent, ProfileDaggerModule profileDaggerModule) {
      this.appComponent = appComponent;
      this.profileDaggerModule = profileDaggerModule;
      initialize(profileDaggerModule);
    }

    private ConsentFlowRepository consentFlowRepository() {
      // Built fresh per call from app-wide data sources. The component keeps no
      // ConsentFlowRepository.
      return new ConsentFlowRepository(appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), appComponent.userRepositoryProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, Provider<l>>of(ProfileViewModel.class, bindProfileViewModel$headspace_productionReleaseProvider);
    }

    private ProfileState profileState() {
      // Reads the app-wide layout repository at first state request, not at component creation.
      return ProfileDaggerModule_StateFactory.state(profileDaggerModule, appComponent.layoutRepositoryProvider.get());
    }

    private ProfileViewModel profileViewModel() {
      // Argument order must match the ProfileViewModel constructor. The state is shared per
      // component; the consent repository is new for each view model build.
      return new ProfileViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.userRepositoryProvider.get(), consentFlowRepository(), appComponent.memberOutcomesRepositoryProvider.get(), appComponent.profileManagerProvider.get());
    }

    private void initialize(final ProfileDaggerModule profileDaggerModule) {
      // Cached so all view model builds in this component see one ProfileState.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ProfileState>(appComponent, profileComponentImpl, 1));
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(appComponent, profileComponentImpl, 0);
      // Raw cast needed because Provider<ProfileViewModel> is not a Provider<l>.
      this.bindProfileViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) profileViewModelProvider);
    }


    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Dispatches on the id fixed in initialize. Any other id throws AssertionError on get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ProfileComponentImpl profileComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, ProfileComponentImpl profileComponentImpl, int id) {
        this.appComponent = appComponent;
        this.profileComponentImpl = profileComponentImpl;
        this.id = id;
      }

      // id 0 is the view model, id 1 the profile state
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) profileComponentImpl.profileViewModel();
          case 1:
            return (T) profileComponentImpl.profileState();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
