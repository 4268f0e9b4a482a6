package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthComponent;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment;
import com.dravivan.android.auth.ui.valueprop.ValuePropState;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropComponent;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule_ProvidePageFactory;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.settingshost.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.CancellationStepsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.CancellationValuePropCurrentPageModule;
import unnamed.CancellationValuePropPageComponent;
import unnamed.CancellationValuePropPageState;
import unnamed.CancellationStepsComponent;
import unnamed.CancellationStepsDependency;
import unnamed.CancellationStepsTracker;
import unnamed.DebugMenuManager;
import unnamed.DiscountComponent;
import unnamed.DiscountState;
import unnamed.Intrinsics;
import unnamed.Provider;
import unnamed.SubscriptionDiscountDaggerModule;
import unnamed.ScopedProviders;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to every child component and SwitchingProvider so that they can reach
   * the app-level providers.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Child component for one value-prop page. Its page, state and view model providers are fields
   * of this instance, so a different ValuePropCurrentPageModule needs a new component.
   */
  public static final class ValuePropPageComponentImpl implements ValuePropPageComponent {
    private final ValuePropCurrentPageModule valuePropCurrentPageModule;

    private Provider<ValuePropPageViewModel> valuePropPageViewModelProvider;

    private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<ValuePropPage> providePageProvider;

    private Provider<ValuePropPageState> valuePropPageStateProvider;

    private final ValuePropPageComponentImpl valuePropPageComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ValuePropPageComponentImpl(
        DaggerAppComponent appComponentParam, ValuePropCurrentPageModule valuePropCurrentPageModuleParam) {
      this.appComponent = appComponentParam;
      this.valuePropCurrentPageModule = valuePropCurrentPageModuleParam;
      initialize(valuePropCurrentPageModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is made per injection, but it wraps the same provider fields. Two fragments
      // injected by one component instance therefore share whatever those providers hold.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ValuePropPageFragment injectValuePropPageFragment(
        ValuePropPageFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Guava's ImmutableMap.of rejects null values. This must therefore run after initialize()
      // has set the provider field, which the constructor guarantees before any inject() call can
      // reach it.
      return ImmutableMap.of(ValuePropPageViewModel.class, bindValuePropViewModel$headspace_productionReleaseProvider);
    }

    private ValuePropPageViewModel valuePropPageViewModel() {
      // The app-level provider is untyped here, so the cast asserts the bound type. A different
      // binding fails with ClassCastException when the view model is built, not when the component
      // is created.
      return new ValuePropPageViewModel(valuePropPageStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private ValuePropPageState valuePropPageState() {
      return new ValuePropPageState(providePageProvider.get());
    }

    private void initialize(final ValuePropCurrentPageModule valuePropCurrentPageModuleParam) {
      this.valuePropPageViewModelProvider = new SwitchingProvider<>(appComponent, valuePropPageComponentImpl, 0);
      // The map hands out this wrapper, not the raw SwitchingProvider, so every lookup through
      // DaggerViewModelFactory goes through ScopedProviders.scoped. The raw field only feeds it.
      this.bindValuePropViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(valuePropPageViewModelProvider);
      this.providePageProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, valuePropPageComponentImpl, 2));
      this.valuePropPageStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, valuePropPageComponentImpl, 1));
    }

    @Override
    public void inject(ValuePropPageFragment valuePropPageFragment) {
      injectValuePropPageFragment(valuePropPageFragment);
    }

    /**
     * One provider class serves every binding of this component by id. Adding a binding means a
     * new case here plus a matching id in initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ValuePropPageComponentImpl valuePropPageComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          ValuePropPageComponentImpl valuePropPageComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.valuePropPageComponentImpl = valuePropPageComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel 
          return (T) valuePropPageComponentImpl.valuePropPageViewModel();

          case 1: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState 
          return (T) valuePropPageComponentImpl.valuePropPageState();

          case 2: // com.dravivan.android.auth.ui.valueprop.page.ValuePropPage 
          // The page comes from the module kept in the constructor, so every lookup of id 2 uses
          // the module this component was created with.
          return (T) ValuePropCurrentPageModule_ProvidePageFactory.providePage(valuePropPageComponentImpl.valuePropCurrentPageModule);

          // An id outside 0 to 2 means initialize() and this switch disagree. The AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the value-prop screen. The view model draws on the app component for the
   * tracker, messaging optimizer, experimenter and user repository.
   */
  public static final class ValuePropComponentImpl implements ValuePropComponent {
    private Provider<ValuePropViewModel> valuePropViewModelProvider;

    private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<ValuePropState> valuePropStateProvider;

    private final ValuePropComponentImpl valuePropComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ValuePropComponentImpl(DaggerAppComponent appComponentParam,
        ValuePropValuesModule valuePropValuesModuleParam) {
      this.appComponent = appComponentParam;
      initialize(valuePropValuesModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ValuePropFragment injectValuePropFragment(ValuePropFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(ValuePropViewModel.class, bindValuePropViewModel$headspace_productionReleaseProvider);
    }

    private ValuePropViewModel valuePropViewModel() {
      // The time unit is produced from appComponent.timeModule on each view-model build. The other
      // dependencies come from app-level providers and are cast to their expected types.
      return new ValuePropViewModel(valuePropStateProvider.get(), TimeModule_ProvideTimeUnitFactory.provideTimeUnit(appComponent.timeModule), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private void initialize(final ValuePropValuesModule valuePropValuesModuleParam) {
      this.valuePropViewModelProvider = new SwitchingProvider<>(appComponent, valuePropComponentImpl, 0);
      this.bindValuePropViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(valuePropViewModelProvider);
      this.valuePropStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, valuePropComponentImpl, 1));
    }

    @Override
    public void inject(ValuePropFragment valuePropFragment) {
      injectValuePropFragment(valuePropFragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ValuePropComponentImpl valuePropComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          ValuePropComponentImpl valuePropComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.valuePropComponentImpl = valuePropComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.valueprop.ValuePropViewModel 
          return (T) valuePropComponentImpl.valuePropViewModel();

          case 1: // com.dravivan.android.auth.ui.valueprop.ValuePropState 
          // The state is built with no inputs. Case 0 reaches it through valuePropStateProvider,
          // not by calling this case directly.
          return (T) new ValuePropState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for AuthActivity. It binds only AuthViewModel, so the factory it injects can
   * build no other view model type.
   */
  public static final class AuthComponentImpl implements AuthComponent {
    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ViewModel> bindAuthViewModel$headspace_productionReleaseProvider;

    private final AuthComponentImpl authComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    private AuthViewModel authViewModel() {
      return new AuthViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (TracerManager) appComponent.tracerManagerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(AuthViewModel.class, bindAuthViewModel$headspace_productionReleaseProvider);
    }

    private AuthActivity injectAuthActivity(AuthActivity instance) {
      // The BaseActivity members are filled from app-level providers first, then the
      // BaseDaggerActivity view-model factory. Each call sets one member of the same instance.
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.authViewModelProvider = new SwitchingProvider<>(appComponent, authComponentImpl, 0);
      this.bindAuthViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(authViewModelProvider);
    }

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final AuthComponentImpl authComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          AuthComponentImpl authComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.authComponentImpl = authComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.AuthViewModel 
          return (T) authComponentImpl.authViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the cancellation steps screen. It takes no module, so every input comes
   * from the app component or is made here.
   */
  public static final class CancellationStepsComponentImpl implements CancellationStepsComponent {
    private Provider<CancellationStepsViewModel> cancellationStepsViewModelProvider;

    private Provider<ViewModel> bindCancellationStepsViewModel$headspace_productionReleaseProvider;

    private final CancellationStepsComponentImpl cancellationStepsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CancellationStepsComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private CancellationStepsViewModel cancellationStepsViewModel() {
      // CancellationStepsDependency and CancellationStepsTracker are created new with each view
      // model, not taken from the app component.
      return new CancellationStepsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), new CancellationStepsDependency(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), new CancellationStepsTracker());
    }

    private SubscriptionCancellationStepsFragment injectSubscriptionCancellationStepsFragment(
        SubscriptionCancellationStepsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(CancellationStepsViewModel.class, bindCancellationStepsViewModel$headspace_productionReleaseProvider);
    }

    private void initialize() {
      this.cancellationStepsViewModelProvider = new SwitchingProvider<>(appComponent, cancellationStepsComponentImpl, 0);
      this.bindCancellationStepsViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(cancellationStepsViewModelProvider);
    }

    @Override
    public void inject(SubscriptionCancellationStepsFragment fragment) {
      injectSubscriptionCancellationStepsFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationStepsComponentImpl cancellationStepsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          CancellationStepsComponentImpl cancellationStepsComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.cancellationStepsComponentImpl = cancellationStepsComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.CancellationStepsViewModel 
          return (T) cancellationStepsComponentImpl.cancellationStepsViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the discount screen. Reason and feedback come from the
   * SubscriptionDiscountDaggerModule passed in, so that module must hold a reason before the state
   * is first requested, or case 2 throws.
   */
  public static final class DiscountComponentImpl implements DiscountComponent {
    private final SubscriptionDiscountDaggerModule subscriptionDiscountDaggerModule;

    private Provider<DiscountViewModel> discountViewModelProvider;

    private Provider<ViewModel> bindDiscountViewModel$headspace_productionReleaseProvider;

    private Provider<DiscountState> discountStateProvider;

    private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

    private Provider<String> provideSubscriptionCancellationFeedbackProvider;

    private final DiscountComponentImpl discountComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DiscountComponentImpl(DaggerAppComponent appComponentParam,
        SubscriptionDiscountDaggerModule subscriptionDiscountDaggerModuleParam) {
      this.appComponent = appComponentParam;
      this.subscriptionDiscountDaggerModule = subscriptionDiscountDaggerModuleParam;
      initialize(subscriptionDiscountDaggerModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DiscountViewModel discountViewModel() {
      return new DiscountViewModel(discountStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (PlayBillingManager) appComponent.playBillingManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(DiscountViewModel.class, bindDiscountViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The reason provider throws if the module has no reason, while the feedback provider may
     * yield null. Both are fixed by the module instance this component was created with.
     */
    private DiscountState discountState() {
      return new DiscountState(provideSubscriptionCancellationReasonProvider.get(), provideSubscriptionCancellationFeedbackProvider.get());
    }

    private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * A SwitchingProvider only records its id. The fields it reads, such as discountStateProvider
     * for the view model, are looked up when get() runs. So the order of these assignments is free
     * as long as every field is set before inject() is called.
     */
    private void initialize(
        final SubscriptionDiscountDaggerModule subscriptionDiscountDaggerModuleParam) {
      this.discountViewModelProvider = new SwitchingProvider<>(appComponent, discountComponentImpl, 0);
      this.bindDiscountViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(discountViewModelProvider);
      // Each id passed here must match its case in SwitchingProvider.get(): 1 builds the state, 2
      // the reason, 3 the feedback. A wrong id returns the wrong type behind an unchecked cast,
      // and the failure shows up only where the value is used.
      this.discountStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, discountComponentImpl, 1));
      this.provideSubscriptionCancellationReasonProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, discountComponentImpl, 2));
      this.provideSubscriptionCancellationFeedbackProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, discountComponentImpl, 3));
    }

    @Override
    public void inject(DiscountFragment fragment) {
      injectDiscountFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final DiscountComponentImpl discountComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          DiscountComponentImpl discountComponentImpl, int idParam) {
        this.appComponent = appComponentParam;
        this.discountComponentImpl = discountComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountViewModel 
          return (T) discountComponentImpl.discountViewModel();

          case 1: // DiscountState 
          return (T) discountComponentImpl.discountState();

          case 2: { // com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason 
            SubscriptionCancellationReason subscriptionCancellationReason = discountComponentImpl.subscriptionDiscountDaggerModule.subscriptionCancellationReason;
            // the module's reason has to be set before the component hands it out
            if (subscriptionCancellationReason == null) {
              Intrinsics.throwUninitializedPropertyAccessException("subscriptionCancellationReason");
              // If throwUninitializedPropertyAccessException ever returns instead of throwing,
              // throw null raises a NullPointerException here, so a null reason can never reach
              // DiscountState.
              throw null;
            }
            return (T) subscriptionCancellationReason;
          }

          case 3: // java.lang.String 
          // The feedback string is returned without the null check the reason gets, so
          // DiscountState receives null feedback whenever the module leaves it unset.
          return (T) discountComponentImpl.subscriptionDiscountDaggerModule.subscriptionCancellationFeedback;

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for one cancellation value-prop page, laid out like
   * ValuePropPageComponentImpl. Ids 0, 1 and 2 are the view model, state and page.
   */
  public static final class CancellationValuePropPageComponentImpl implements CancellationValuePropPageComponent {
    private final CancellationValuePropCurrentPageModule cancellationValuePropCurrentPageModule;

    private Provider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;

    private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<CancellationValuePropPage> providePageProvider;

    private Provider<CancellationValuePropPageState> cancellationValuePropPageStateProvider;

    private final CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CancellationValuePropPageComponentImpl(DaggerAppComponent appComponentParam,
        CancellationValuePropCurrentPageModule cancellationValuePropCurrentPageModuleParam) {
      this.appComponent = appComponentParam;
      this.cancellationValuePropCurrentPageModule = cancellationValuePropCurrentPageModuleParam;
      initialize(cancellationValuePropCurrentPageModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(CancellationValuePropPageViewModel.class, bindCancellationValuePropViewModel$headspace_productionReleaseProvider);
    }

    private CancellationValuePropPageViewModel cancellationValuePropPageViewModel() {
      return new CancellationValuePropPageViewModel(cancellationValuePropPageStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The state wraps the page taken from providePageProvider, so it depends on the module passed
     * to the constructor.
     */
    private CancellationValuePropPageState cancellationValuePropPageState() {
      return new CancellationValuePropPageState(providePageProvider.get());
    }

    private void initialize(
        final CancellationValuePropCurrentPageModule cancellationValuePropCurrentPageModuleParam) {
      this.cancellationValuePropPageViewModelProvider = new SwitchingProvider<>(appComponent, cancellationValuePropPageComponentImpl, 0);
      this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = ScopedProviders.scoped(cancellationValuePropPageViewModelProvider);
      // Page id 2 is wired before state id 1 only by choice. The state reads providePageProvider
      // when its own get() runs, not here.
      this.providePageProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, cancellationValuePropPageComponentImpl, 2));
      this.cancellationValuePropPageStateProvider = ScopedProviders.scoped(new SwitchingProvider<>(appComponent, cancellationValuePropPageComponentImpl, 1));
    }

    private CancellationValuePropPageFragment injectCancellationValuePropPageFragment(
        CancellationValuePropPageFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CancellationValuePropPageFragment fragment) {
      injectCancellationValuePropPageFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponentParam,
          CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl,
          int idParam) {
        this.appComponent = appComponentParam;
        this.cancellationValuePropPageComponentImpl = cancellationValuePropPageComponentImpl;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel 
          return (T) cancellationValuePropPageComponentImpl.cancellationValuePropPageViewModel();

          case 1: // CancellationValuePropPageState 
          return (T) cancellationValuePropPageComponentImpl.cancellationValuePropPageState();

          case 2: // com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage 
          // Reads the module stored in the constructor, so each component instance serves exactly
          // one page.
          return (T) CancellationValuePropCurrentPageModule_ProvidePageFactory.providePage(cancellationValuePropPageComponentImpl.cancellationValuePropCurrentPageModule);

          // Reached only if initialize() passes an id this switch does not list. The
          // AssertionError names that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
