package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsFragment;
import com.dravivan.android.settingshost.settings.account.AccountDetailsState;
import com.dravivan.android.settingshost.settings.account.AccountDetailsViewModel;
import com.dravivan.android.settingshost.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.settingshost.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Objects;

import unnamed.Intrinsics;
import unnamed.Function0;
import unnamed.Provider;
import unnamed.DoubleCheck;
import unnamed.AccountDetailsComponent;
import unnamed.CancellationValuePropComponent;
import unnamed.CancellationValuePropPageComponent;
import unnamed.CancellationValuePropValuesModule;
import unnamed.SettingsComponent;
import unnamed.SettingsState;
import unnamed.SettingDetailsMapper;
import unnamed.SubscriptionCancellationComponent;
import unnamed.SubscriptionCancellationDaggerModule;
import unnamed.SubscriptionCancellationFeedbackState;
import unnamed.SubscriptionCancellationReasonsState;
import unnamed.SubscriptionCancellationValuePropState;
import unnamed.SubscriptionCancellationWelcomeBackState;
import unnamed.SubscriptionStatusMapper;
import unnamed.SubscriptionStatusState;

/**
 * The raw Provider casts below turn a Provider of a concrete ViewModel into a Provider<ViewModel>,
 * which generics alone do not allow, so both warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Self-reference handed to the nested components and their SwitchingProviders so they can reach
  // app-wide providers such as the tracker and repositories.
  private final DaggerAppComponent appComponent = this;

  // Child component for the account details and subscription status screens. ViewModels, states
  // and the settings mapper are cached per instance of this component, so two fragments injected
  // by the same instance share them.
  public static final class AccountDetailsComponentImpl implements AccountDetailsComponent {
    private final DaggerAppComponent appComponent;

    private final AccountDetailsComponentImpl accountDetailsComponentImpl = this;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<ViewModel> bindAccountDetailsViewModel$headspace_productionReleaseProvider;

    private Provider<AccountDetailsState> accountDetailsStateProvider;

    private Provider<SettingDetailsMapper> settingDetailsMapperProvider;

    private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

    private Provider<ViewModel> bindSubscriptionStatusViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionStatusState> subscriptionStatusStateProvider;

    private AccountDetailsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      // Every provider field is assigned here; no inject call may run before initialize has
      // finished, or it would read null providers.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Providers wrapped in DoubleCheck build their value on the first get() and return that same
      // object afterwards; unwrapped SwitchingProviders build a new object on every get().
      this.accountDetailsStateProvider = DoubleCheck.provider(new SwitchingProvider<AccountDetailsState>(appComponent, accountDetailsComponentImpl, 1));
      this.settingDetailsMapperProvider = DoubleCheck.provider(new SwitchingProvider<SettingDetailsMapper>(appComponent, accountDetailsComponentImpl, 2));
      // Left unwrapped on purpose: each get() builds a fresh AccountDetailsViewModel. Only the
      // cached bind provider on the next line goes into the ViewModel map, so fragments never see
      // more than one instance.
      this.accountDetailsViewModelProvider = new SwitchingProvider<>(appComponent, accountDetailsComponentImpl, 0);
      this.bindAccountDetailsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) accountDetailsViewModelProvider);
      this.subscriptionStatusStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionStatusState>(appComponent, accountDetailsComponentImpl, 4));
      this.subscriptionStatusViewModelProvider = new SwitchingProvider<>(appComponent, accountDetailsComponentImpl, 3);
      // Assignment order within initialize is free, because SwitchingProvider only calls back into
      // this component when get() runs, never while it is being constructed.
      this.bindSubscriptionStatusViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionStatusViewModelProvider);
    }

    @Override
    public void inject(AccountDetailsFragment accountDetailsFragment) {
      injectAccountDetailsFragment(accountDetailsFragment);
    }

    @Override
    public void inject(SubscriptionStatusFragment subscriptionStatusFragment) {
      injectSubscriptionStatusFragment(subscriptionStatusFragment);
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      // The factory is rebuilt on every injection, but it wraps the same cached providers, so the
      // ViewModels it hands out stay the same across fragments.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionStatusFragment injectSubscriptionStatusFragment(SubscriptionStatusFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private AccountDetailsViewModel accountDetailsViewModel() {
      return new AccountDetailsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), accountDetailsStateProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), settingDetailsMapperProvider.get());
    }

    /**
     * Keys are the concrete ViewModel classes; each key must appear once, since ImmutableMap.of
     * throws IllegalArgumentException on a duplicate key, and that would happen on every
     * injection.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AccountDetailsViewModel.class, ((Provider) bindAccountDetailsViewModel$headspace_productionReleaseProvider), SubscriptionStatusViewModel.class, ((Provider) bindSubscriptionStatusViewModel$headspace_productionReleaseProvider));
    }

    private SubscriptionStatusViewModel subscriptionStatusViewModel() {
      // subscriptionStatusMapper() is not cached and builds a new mapper each time this runs; the
      // state and ViewModel are cached, so in practice this runs once per component.
      return new SubscriptionStatusViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), subscriptionStatusMapper(), subscriptionStatusStateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.subscriptionRepository(), appComponent.mobileServicesManager());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SubscriptionStatusMapper subscriptionStatusMapper() {
      return new SubscriptionStatusMapper((StringProvider) appComponent.stringProvider.get());
    }

    private SettingDetailsMapper settingDetailsMapper() {
      // Reached only through SwitchingProvider id 2, which is wrapped in DoubleCheck, so one
      // mapper serves the whole component.
      return new SettingDetailsMapper((StringProvider) appComponent.stringProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * One provider class serves every binding of this component and picks the binding by id. Each
     * id used in initialize must have a matching case here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final AccountDetailsComponentImpl accountDetailsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          AccountDetailsComponentImpl accountDetailsComponentImpl, int id) {
        this.appComponent = appComponent;
        this.accountDetailsComponentImpl = accountDetailsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids: 0 and 3 build ViewModels, 1 and 4 build states, 2 builds the mapper. Renumbering
        // must change initialize and these cases together.
        switch (id) {
          case 0: // AccountDetailsViewModel
          return (T) accountDetailsComponentImpl.accountDetailsViewModel();

          case 1: // AccountDetailsState
          // A new state per call, but the DoubleCheck around id 1 means the component keeps a
          // single AccountDetailsState.
          return (T) new AccountDetailsState();

          case 2: // SettingDetailsMapper
          return (T) accountDetailsComponentImpl.settingDetailsMapper();

          case 3: // SubscriptionStatusViewModel
          return (T) accountDetailsComponentImpl.subscriptionStatusViewModel();

          case 4: // SubscriptionStatusState
          return (T) new SubscriptionStatusState();

          // Only reachable with an id that initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ViewModel> bindSettingsViewModel$headspace_productionReleaseProvider;

    private Provider<SettingsState> provideSettingsStateProvider;

  }

  // Child component for the cancellation reasons, feedback and welcome-back screens. Its inputs,
  // the annual-subscriber flag and the chosen reason, come from the module passed in and are read
  // once.
  public static final class SubscriptionCancellationComponentImpl implements SubscriptionCancellationComponent {
    private final DaggerAppComponent appComponent;

    private final SubscriptionCancellationDaggerModule subscriptionCancellationDaggerModule;

    private final SubscriptionCancellationComponentImpl subscriptionCancellationComponentImpl = this;

    private Provider<SubscriptionCancellationReasonsViewModel> subscriptionCancellationReasonsViewModelProvider;

    private Provider<SubscriptionCancellationReasonsState> subscriptionCancellationReasonsStateProvider;

    private Provider<ViewModel> bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionCancellationFeedbackViewModel> subscriptionCancellationFeedbackViewModelProvider;

    private Provider<SubscriptionCancellationFeedbackState> subscriptionCancellationFeedbackStateProvider;

    private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

    private Provider<ViewModel> bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionCancellationWelcomeBackViewModel> subscriptionCancellationWelcomeBackViewModelProvider;

    private Provider<ViewModel> bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider;

    private Provider<Boolean> provideIsAnnualSubscriberProvider;

    private SubscriptionCancellationComponentImpl(DaggerAppComponent appComponent,
        SubscriptionCancellationDaggerModule subscriptionCancellationDaggerModuleParam) {
      this.appComponent = appComponent;
      this.subscriptionCancellationDaggerModule = subscriptionCancellationDaggerModuleParam;

      initialize(subscriptionCancellationDaggerModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SubscriptionCancellationDaggerModule subscriptionCancellationDaggerModuleParam) {
      // Some providers used by the state bindings are assigned later in this method, such as the
      // annual-subscriber flag on the last line. That is only sound while nothing here calls
      // get(); calling one early would reach a null field.
      this.subscriptionCancellationReasonsViewModelProvider = new SwitchingProvider<>(appComponent, subscriptionCancellationComponentImpl, 0);
      this.subscriptionCancellationReasonsStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationReasonsState>(appComponent, subscriptionCancellationComponentImpl, 1));
      this.bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionCancellationReasonsViewModelProvider);
      this.subscriptionCancellationFeedbackViewModelProvider = new SwitchingProvider<>(appComponent, subscriptionCancellationComponentImpl, 3);
      this.subscriptionCancellationFeedbackStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationFeedbackState>(appComponent, subscriptionCancellationComponentImpl, 4));
      this.provideSubscriptionCancellationReasonProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationReason>(appComponent, subscriptionCancellationComponentImpl, 5));
      this.bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionCancellationFeedbackViewModelProvider);
      this.subscriptionCancellationWelcomeBackViewModelProvider = new SwitchingProvider<>(appComponent, subscriptionCancellationComponentImpl, 6);
      this.bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) subscriptionCancellationWelcomeBackViewModelProvider);
      // Ids 1 and 4 both read this cached flag, so the reasons state and the feedback state always
      // agree on it.
      this.provideIsAnnualSubscriberProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, subscriptionCancellationComponentImpl, 2));
    }

    @Override
    public void inject(SubscriptionCancellationReasonsFragment fragment) {
      injectSubscriptionCancellationReasonsFragment(fragment);
    }

    @Override
    public void inject(SubscriptionCancellationFeedbackFragment fragment) {
      injectSubscriptionCancellationFeedbackFragment(fragment);
    }

    @Override
    public void inject(SubscriptionCancellationWelcomeBackFragment fragment) {
      injectSubscriptionCancellationWelcomeBackFragment(fragment);
    }

    private SubscriptionCancellationFeedbackFragment injectSubscriptionCancellationFeedbackFragment(
        SubscriptionCancellationFeedbackFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionCancellationReasonsFragment injectSubscriptionCancellationReasonsFragment(
        SubscriptionCancellationReasonsFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionCancellationWelcomeBackFragment injectSubscriptionCancellationWelcomeBackFragment(
        SubscriptionCancellationWelcomeBackFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SubscriptionCancellationReasonsViewModel subscriptionCancellationReasonsViewModel() {
      // Only the state comes from this component; the tracker, repository, experimenter and mobile
      // services come from the app component.
      return new SubscriptionCancellationReasonsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), subscriptionCancellationReasonsStateProvider.get(), appComponent.subscriptionRepository(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.mobileServicesManager());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SubscriptionCancellationReasonsViewModel.class, ((Provider) bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider), SubscriptionCancellationFeedbackViewModel.class, ((Provider) bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider), SubscriptionCancellationWelcomeBackViewModel.class, ((Provider) bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider));
    }

    private SubscriptionCancellationFeedbackViewModel subscriptionCancellationFeedbackViewModel() {
      return new SubscriptionCancellationFeedbackViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), subscriptionCancellationFeedbackStateProvider.get(), appComponent.mobileServicesManager());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SubscriptionCancellationReasonsState subscriptionCancellationReasonsState() {
      // Unboxing is safe here: id 2 returns Boolean.valueOf(...), which is never null.
      return new SubscriptionCancellationReasonsState(provideIsAnnualSubscriberProvider.get().booleanValue());
    }

    private SubscriptionCancellationFeedbackState subscriptionCancellationFeedbackState() {
      return new SubscriptionCancellationFeedbackState(provideSubscriptionCancellationReasonProvider.get(), provideIsAnnualSubscriberProvider.get().booleanValue());
    }

    private SubscriptionCancellationWelcomeBackViewModel subscriptionCancellationWelcomeBackViewModel(
        ) {
      // A new welcome-back state on each call; the ViewModel itself is cached through its bind
      // provider, so each component holds one state.
      return new SubscriptionCancellationWelcomeBackViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), new SubscriptionCancellationWelcomeBackState());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SubscriptionCancellationComponentImpl subscriptionCancellationComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SubscriptionCancellationComponentImpl subscriptionCancellationComponentImpl, int id) {
        this.appComponent = appComponent;
        this.subscriptionCancellationComponentImpl = subscriptionCancellationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // SubscriptionCancellationReasonsViewModel
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationReasonsViewModel();

          case 1: // SubscriptionCancellationReasonsState
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationReasonsState();

          case 2: // java.lang.Boolean
          // The module field is read on the first get() only; later changes to isAnnualSubscriber
          // are not seen by this component.
          return (T) Boolean.valueOf(subscriptionCancellationComponentImpl.subscriptionCancellationDaggerModule.isAnnualSubscriber);

          case 3: // SubscriptionCancellationFeedbackViewModel
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationFeedbackViewModel();

          case 4: // SubscriptionCancellationFeedbackState
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationFeedbackState();

          case 5: // SubscriptionCancellationReason
          // The module's reason is returned as it is, with no null check, and cached on the first
          // get().
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationDaggerModule.subscriptionCancellationReason;

          case 6: // SubscriptionCancellationWelcomeBackViewModel
          return (T) subscriptionCancellationComponentImpl.subscriptionCancellationWelcomeBackViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Child component for the cancellation value-prop screen. The reason and the free-text feedback
  // come from the module and feed one shared SubscriptionCancellationValuePropState.
  public static final class CancellationValuePropComponentImpl implements CancellationValuePropComponent {
    private final DaggerAppComponent appComponent;

    private final CancellationValuePropValuesModule cancellationValuePropValuesModule;

    private final CancellationValuePropComponentImpl cancellationValuePropComponentImpl = this;

    private Provider<CancellationValuePropViewModel> cancellationValuePropViewModelProvider;

    private Provider<SubscriptionCancellationValuePropState> subscriptionCancellationValuePropStateProvider;

    private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;

    private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

    private Provider<String> provideSubscriptionCancellationFeedbackProvider;

    private CancellationValuePropComponentImpl(DaggerAppComponent appComponent,
        CancellationValuePropValuesModule cancellationValuePropValuesModuleParam) {
      this.appComponent = appComponent;
      this.cancellationValuePropValuesModule = cancellationValuePropValuesModuleParam;

      initialize(cancellationValuePropValuesModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CancellationValuePropValuesModule cancellationValuePropValuesModuleParam) {
      // As in the other components, the raw ViewModel provider builds a new instance per get().
      // Only the DoubleCheck bind provider is put in the map.
      this.cancellationValuePropViewModelProvider = new SwitchingProvider<>(appComponent, cancellationValuePropComponentImpl, 0);
      this.subscriptionCancellationValuePropStateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationValuePropState>(appComponent, cancellationValuePropComponentImpl, 1));
      this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) cancellationValuePropViewModelProvider);
      this.provideSubscriptionCancellationReasonProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationReason>(appComponent, cancellationValuePropComponentImpl, 2));
      this.provideSubscriptionCancellationFeedbackProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponent, cancellationValuePropComponentImpl, 3));
    }

    @Override
    public void inject(SubscriptionCancellationValuePropFragment fragment) {
      injectSubscriptionCancellationValuePropFragment(fragment);
    }

    private SubscriptionCancellationValuePropFragment injectSubscriptionCancellationValuePropFragment(
        SubscriptionCancellationValuePropFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private CancellationValuePropViewModel cancellationValuePropViewModel() {
      // The time unit comes straight from the module method on every construction and is not
      // cached here.
      return new CancellationValuePropViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), TimeModule_ProvideTimeUnitFactory.provideTimeUnit(appComponent.timeModule), appComponent.subscriptionRepository(), (UserRepository) appComponent.userRepositoryProvider.get(), subscriptionCancellationValuePropStateProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CancellationValuePropViewModel.class, ((Provider) bindCancellationValuePropViewModel$headspace_productionReleaseProvider));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SubscriptionCancellationValuePropState subscriptionCancellationValuePropState() {
      // Both inputs are cached, so the reason and feedback in the state are the module's values
      // from the first read.
      return new SubscriptionCancellationValuePropState(provideSubscriptionCancellationReasonProvider.get(), provideSubscriptionCancellationFeedbackProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationValuePropComponentImpl cancellationValuePropComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          CancellationValuePropComponentImpl cancellationValuePropComponentImpl, int id) {
        this.appComponent = appComponent;
        this.cancellationValuePropComponentImpl = cancellationValuePropComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // CancellationValuePropViewModel
          return (T) cancellationValuePropComponentImpl.cancellationValuePropViewModel();

          case 1: // SubscriptionCancellationValuePropState
          return (T) cancellationValuePropComponentImpl.subscriptionCancellationValuePropState();

          case 2: // SubscriptionCancellationReason
          SubscriptionCancellationReason subscriptionCancellationReason = cancellationValuePropComponentImpl.cancellationValuePropValuesModule.subscriptionCancellationReason;
          // The module's reason is lateinit-style: reading it before it has been set ends in the
          // exception below, not in a null state.
          if (subscriptionCancellationReason == null) {
            // lateinit property not yet initialized
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionCancellationReason");
            // The call above is meant to throw already; this line only ends the branch so it
            // cannot fall through to the return.
            throw null;
          }
          return (T) subscriptionCancellationReason;

          case 3: // java.lang.String
          // Passed through without a null check, so a missing feedback string reaches the state as
          // null.
          return (T) cancellationValuePropComponentImpl.cancellationValuePropValuesModule.subscriptionCancellationFeedback;

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class CancellationValuePropPageComponentImpl implements CancellationValuePropPageComponent {
    private final DaggerAppComponent appComponent;

    private final CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl = this;

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          CancellationValuePropPageComponentImpl cancellationValuePropPageComponentImpl, int id) {
        this.appComponent = appComponent;
        this.cancellationValuePropPageComponentImpl = cancellationValuePropPageComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // CancellationValuePropViewModel
          return (T) cancellationValuePropPageComponentImpl.cancellationValuePropPageViewModel();

          case 1: // page state
          return (T) cancellationValuePropPageComponentImpl.cancellationValuePropPageState();

          case 2: // CancellationValuePropPage
          // The page is not stored in the module; it is produced on demand by invoking the
          // module's getPage function.
          Function0 getPage = cancellationValuePropPageComponentImpl.cancellationValuePropCurrentPageModule.getPage;
          if (getPage == null) {
            // lateinit property not yet initialized
            Intrinsics.throwUninitializedPropertyAccessException("getPage");
            throw null;
          }
          CancellationValuePropPage page = (CancellationValuePropPage) getPage.invoke();
          // A null page is rejected here with a NullPointerException carrying this message, so no
          // null ever reaches a caller.
          Objects.requireNonNull(page, "Cannot return null from a non-@Nullable @Provides method");
          return (T) page;

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
