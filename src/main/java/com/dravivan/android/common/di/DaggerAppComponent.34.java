package com.dravivan.android.common.di;

import android.app.Application;
import android.content.ClipboardManager;
import androidx.lifecycle.ViewModel;

import com.appboy.Appboy;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.mfa.MfaFragment;
import com.dravivan.android.auth.mfa.MfaResult;
import com.dravivan.android.auth.mfa.MfaState;
import com.dravivan.android.auth.mfa.MfaViewModel;
import com.dravivan.android.auth.mfa.di.MfaComponent;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.clipboard.HsClipboardManager;
import com.dravivan.android.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.deeplinks.Redirection;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.ModeViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DebugMenuManager;
import unnamed.DoubleCheck;
import unnamed.Intrinsics;
import unnamed.LanguagePreferenceRepository;
import unnamed.MainComponent;
import unnamed.MainDaggerModule;
import unnamed.MainState;
import unnamed.MindfulMomentsRemoteDataSource;
import unnamed.MindfulMomentsRepository;
import unnamed.ModeComponent;
import unnamed.ModeState;
import unnamed.OnBoardingRepository;
import unnamed.Provider;
import unnamed.TopicRepository;

/**
 * This is the top-level graph. The nested subcomponents keep a reference to it to reach app-wide
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final DaggerAppComponent appComponent = this;

  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {}

    @Override
    public Builder application(Application application) {
      // Null is rejected when it is set. build() separately catches a builder on which
      // application(...) was never called.
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Only the Application comes from the caller. Every module is created fresh through its
      // no-arg constructor, so each build returns a new component with its own providers.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(new AppModule(), new TrackingModule(), new MParticleFirerModule(), new AuthenticationLibraryModule(), new NetworkModule(), new DatabaseModule(), new SubscriptionModule(), new LayoutDaggerModule(), new UserDaggerModule(), new ApiDaggerModule(), new ContentAggregationModule(), new ExperimenterDatabaseModule(), new MobileServicesModule(), new GooglePlayServiceModule(), new TimeModule(),
          application);
    }
  }

  public static final class ModeComponentImpl implements ModeComponent {
    private final DaggerAppComponent appComponent;

    private final ModeComponentImpl modeComponentImpl = this;

    private Provider<ModeState> modeStateProvider;

    private TopicRepository topicRepository() {
      return new TopicRepository(appComponent.contentRepository());
    }

    private ModeViewModel modeViewModel() {
      // Each call builds a new ModeViewModel with its own TopicRepository, ContentScrollFireLogic
      // and other helpers. The shared dependencies are read from the app component's providers.
      return new ModeViewModel((LayoutRepository) appComponent.layoutRepositoryProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          appComponent.groupMeditationModuleRepository(),
          appComponent.challengeModuleRepository(),
          modeStateProvider.get(),
          (HsNotificationManager) appComponent.hsNotificationManagerProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          appComponent.contentRepository(),
          (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(),
          (NetworkConnection) appComponent.networkConnectionProvider.get(),
          (MemberOutcomesRepository) appComponent.memberOutcomesRepositoryProvider.get(),
          edhsUtils(),
          new ContentScrollFireLogic(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          (DeepLinkManager) appComponent.deepLinkManagerProvider.get(),
          appComponent.contentTileMapper(),
          appComponent.dynamicPlaylistSectionRepository(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(),
          appComponent.contentTagsMapper(),
          topicRepository(),
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          goalSettingInterestChecker(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          appComponent.variationExperimenter(),
          appComponent.notificationInboxRepository());
    }

    @Override
    public void inject(ModeFragment modeFragment) {
      injectModeFragment(modeFragment);
    }

    /**
     * One provider class serves several bindings, selected by id. get() creates a new value on
     * each call unless the provider is wrapped in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ModeComponentImpl modeComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, ModeComponentImpl modeComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.modeComponentImpl = modeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 2 select ModeViewModel, ModeState and drawer. Any other id throws
        // AssertionError only when get is called.
        switch (id) {
          case 0: // ModeViewModel
          return (T) modeComponentImpl.modeViewModel();
          case 1: // ModeState
          return (T) modeComponentImpl.modeState();
          case 2: // drawer
          return (T) modeComponentImpl.drawerProvider();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This subcomponent injects MainActivity. Its MainDaggerModule supplies the fields that seed
   * MainState.
   */
  public static final class MainComponentImpl implements MainComponent {
    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<Appboy> brazeProvider;

    private Provider<ViewModel> bindMainViewModel$headspace_productionReleaseProvider;

    private final MainDaggerModule mainDaggerModule;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MainState> stateProvider;

    private MainComponentImpl(DaggerAppComponent appComponent, MainDaggerModule mainDaggerModuleParam) {

      this.appComponent = appComponent;
      this.mainDaggerModule = mainDaggerModuleParam;
      initialize(mainDaggerModuleParam);

    }

    private Appboy appboy() {
      MainDaggerModule mainDaggerModule = this.mainDaggerModule;
      Application application = appComponent.application;
      // The module and application are checked before getInstance runs, so a null fails here with
      // NullPointerException.
      Objects.requireNonNull(mainDaggerModule);
      Intrinsics.checkNotNullParameter(application, "application");
      // Appboy is looked up with the Application, not an Activity, so the instance does not depend
      // on MainActivity's lifetime.
      Appboy instance = Appboy.getInstance(application);
      // A null result from getInstance is rejected here rather than surfacing later inside
      // MainViewModel.
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainDaggerModule mainDaggerModuleParam) {
      // Every provider is assigned here, inside the constructor, before any get can run.
      // mainViewModel() reads stateProvider and brazeProvider only when it is called, so both must
      // be set before the view model is first requested. Scoping both means every reader in this
      // component sees the same MainState and Appboy.
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<MainState>(appComponent, mainComponentImpl, 1));
      this.brazeProvider = DoubleCheck.provider(new SwitchingProvider<Appboy>(appComponent, mainComponentImpl, 2));
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(appComponent, mainComponentImpl, 0);
      // Wrapped in DoubleCheck so MainViewModel is built once per MainComponentImpl.
      // mainViewModelProvider itself is unscoped and builds a new view model on every get, so the
      // factory map must use this field, not that one.
      this.bindMainViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mainViewModelProvider);

    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      // A new DaggerViewModelFactory per injection still yields the same view model, because its
      // map points at the scoped provider.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      // OnBoardingRepository and DeferredRegVariation are unscoped. Each call builds new ones, and
      // the Main and Mfa components never share them.
      return new OnBoardingRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
      return new SsoLoginRedirectionRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get());
    }

    /**
     * A new SubscriptionRepository is built per MainViewModel. Its data source and UserRepository
     * come from the app component's providers.
     */
    private SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository((SubscriptionRemoteDataSource) appComponent.subscriptionRemoteDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel((LayoutRepository) appComponent.layoutRepositoryProvider.get(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (PlayBillingManager) appComponent.playBillingManagerProvider.get(),
          subscriptionRepository(),
          stateProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          onBoardingRepository(),
          (MemberOutcomesRepository) appComponent.memberOutcomesRepositoryProvider.get(),
          appComponent.wakeUpModuleRepository(),
          mindfulMomentsRepository(),
          brazeProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          ssoLoginRedirectionRepository(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          new UserCurrentSubscriptionNetworkToBusinessModelMapper(),
          new UserCurrentSubscriptionNetworkToStateMapper(),
          (UserLocalRepository) appComponent.userLocalRepositoryProvider.get(),
          appComponent.profileRepository(),
          (CoroutineDispatcher) appComponent.ioDispatcherProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This factory can supply only MainViewModel. The map holds the scoped provider, so every
      // lookup of that class returns the same instance for this component.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainViewModel.class, (Provider) bindMainViewModel$headspace_productionReleaseProvider);
    }

    private MindfulMomentsRemoteDataSource mindfulMomentsRemoteDataSource() {
      return new MindfulMomentsRemoteDataSource((UserApi) appComponent.provideUserApiProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get());
    }

    private MindfulMomentsRepository mindfulMomentsRepository() {
      return new MindfulMomentsRepository((UserRepository) appComponent.userRepositoryProvider.get(), mindfulMomentsRemoteDataSource(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.reminderManager());
    }

    /**
     * Routes ids to the bindings of MainComponentImpl. Scoping is applied by the caller, not here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MainComponentImpl mainComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, MainComponentImpl mainComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.mainComponentImpl = mainComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids are fixed in initialize: 0 is the unscoped MainViewModel, 1 is MainState and 2
        // is Appboy. An id with no case throws AssertionError on its first get, not at
        // construction.
        switch (id) {
          case 0: // MainViewModel
          return (T) mainComponentImpl.mainViewModel();
          case 1: // MainState
          MainDaggerModule mainDaggerModule = mainComponentImpl.mainDaggerModule;
          // This runs once per component because stateProvider is scoped. Fields a, c and e are
          // each wrapped in a new Redirection; b and d are passed as they are.
          return (T) new MainState(new Redirection<>(mainDaggerModule.a), mainDaggerModule.b,
              new Redirection<>(mainDaggerModule.c), mainDaggerModule.d,
              new Redirection<>(mainDaggerModule.e));
          case 2: // com.appboy.Appboy
          return (T) mainComponentImpl.appboy();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The only way to create MfaComponentImpl is through this factory, because its constructor is
   * private.
   */
  public static final class MfaComponentFactory implements MfaComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MfaComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MfaComponent create(MfaResult mfaResult) {
      // Null is rejected before the subcomponent exists, so MfaComponentImpl never holds a null
      // mfa.
      Objects.requireNonNull(mfaResult);
      return new MfaComponentImpl(appComponent, mfaResult);
    }
  }

  /**
   * This subcomponent injects MfaFragment and is bound to one MfaResult for its whole life.
   */
  public static final class MfaComponentImpl implements MfaComponent {
    private final DaggerAppComponent appComponent;

    private final MfaComponentImpl mfaComponentImpl = this;

    private final MfaResult mfa;

    private Provider<ViewModel> bindMfaViewModel$headspace_productionReleaseProvider;

    private Provider<MfaState> mfaStateProvider;

    private Provider<MfaViewModel> mfaViewModelProvider;

    private MfaComponentImpl(DaggerAppComponent appComponent, MfaResult mfaParam) {

      this.appComponent = appComponent;
      this.mfa = mfaParam;
      initialize(mfaParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MfaResult mfaParam) {
      // MfaState depends only on mfa. Scoping it gives one MfaState per component, and so one per
      // MfaResult.
      this.mfaStateProvider = DoubleCheck.provider(new SwitchingProvider<MfaState>(appComponent, mfaComponentImpl, 1));
      this.mfaViewModelProvider = new SwitchingProvider<MfaViewModel>(appComponent, mfaComponentImpl, 0);
      // Same scoping as in MainComponentImpl: the factory map uses this DoubleCheck wrapper, so
      // one MfaViewModel exists per MfaComponentImpl. Calling mfaViewModelProvider directly would
      // build a new one each time.
      this.bindMfaViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mfaViewModelProvider);

    }

    @Override
    public void inject(MfaFragment mfaFragment) {
      injectMfaFragment(mfaFragment);
    }

    private MfaFragment injectMfaFragment(MfaFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      // Same as in MainComponentImpl, this builds a new OnBoardingRepository per MfaViewModel.
      return new OnBoardingRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private HsClipboardManager hsClipboardManager() {
      return new HsClipboardManager((ClipboardManager) appComponent.provideClipboardManagerProvider.get());
    }

    private MfaState mfaState() {
      return new MfaState(mfa);
    }

    private MfaViewModel mfaViewModel() {
      // mfa reaches the view model twice, once inside MfaState and once directly. Both refer to
      // the same MfaResult given to the factory.
      return new MfaViewModel(mfaStateProvider.get(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          (ColorIdProvider) appComponent.colorIdProvider.get(),
          (AuthRepository) appComponent.authRepositoryProvider.get(),
          mfa,
          onBoardingRepository(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          appComponent.localeRepository(),
          hsClipboardManager(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map has a single MfaViewModel entry backed by the scoped provider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MfaViewModel.class, (Provider) bindMfaViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Routes ids to the bindings of MfaComponentImpl. Scoping is applied by the caller.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final MfaComponentImpl mfaComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, MfaComponentImpl mfaComponentImpl, int id) {
        this.appComponent = appComponent;
        this.mfaComponentImpl = mfaComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 1 select MfaViewModel and MfaState. Any other id throws AssertionError on get.
        switch (id) {
          case 0: // com.dravivan.android.auth.mfa.MfaViewModel 
          return (T) mfaComponentImpl.mfaViewModel();
          case 1: // com.dravivan.android.auth.mfa.MfaState 
          return (T) mfaComponentImpl.mfaState();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
