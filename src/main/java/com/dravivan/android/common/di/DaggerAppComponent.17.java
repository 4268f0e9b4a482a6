package com.dravivan.android.common.di;

import androidx.lifecycle.l;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.helpers.ModularProfileVariation;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.dravivan.android.settingshost.settings.accessibility.AccessibilityFragment;
import com.dravivan.android.settingshost.settings.accessibility.AccessibilityViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.b1;
import unnamed.ft4;
import unnamed.gm;
import unnamed.gt4;
import unnamed.hn;
import unnamed.k63;
import unnamed.kn0;
import unnamed.kt4;
import unnamed.l63;
import unnamed.pm;
import unnamed.qg1;
import unnamed.qm;
import unnamed.tg1;
import unnamed.tm3;
import unnamed.vm3;
import unnamed.x1;
import unnamed.x73;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Nested components receive this reference and read every app-level provider and helper through
   * it, so all of them share the app component's bindings.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Component for SearchHostActivity. It holds the search host state and view model providers and
   * builds the view model factory handed to the activity.
   */
  public static final class SearchHost2ComponentImpl implements tm3 {
    private final DaggerAppComponent appComponent;

    /**
     * This self-reference is assigned by a field initializer, which runs before the constructor
     * body, so initialize() passes a non-null component to each SwitchingProvider.
     */
    private final SearchHost2ComponentImpl searchHost2ComponentImpl = this;

    private x73<SearchHost2ViewModel> searchHost2ViewModelProvider;

    private x73<l> bindSearchHostViewModel$headspace_productionReleaseProvider;

    private x73<vm3> searchHostStateProvider;

    private SearchHost2ComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    /**
     * Assigns the state provider before the view model provider. Case 0 of SwitchingProvider reads
     * searchHostStateProvider only when get() runs, so both fields must be set before any
     * injection calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.searchHostStateProvider = kn0.b(new SwitchingProvider<>(appComponent, searchHost2ComponentImpl, 1));
      // The raw SwitchingProvider is kept in searchHost2ViewModelProvider, and the wrapped form is
      // the one stored and placed in the factory map.
      this.bindSearchHostViewModel$headspace_productionReleaseProvider = kn0.b(this.searchHost2ViewModelProvider = new SwitchingProvider<>(appComponent, searchHost2ComponentImpl, 0));
    }

    @Override
    public void inject(SearchHostActivity searchHostActivity) {
      injectSearchHostActivity(searchHostActivity);
    }

    /**
     * Sets the base activity fields first and the view model factory last. Each get() here runs at
     * injection time, so the app-level providers must already be initialised when inject is
     * called.
     */
    private SearchHostActivity injectSearchHostActivity(SearchHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Builds a view model from the component's state provider and the app-level mindful tracker.
     * It is reached only through SwitchingProvider id 0.
     */
    private SearchHost2ViewModel searchHost2ViewModel() {
      return new SearchHost2ViewModel(searchHostStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The map has a single entry keyed by SearchHost2ViewModel.class. Any other view model
     * requested from this factory has no binding in this component.
     */
    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(SearchHost2ViewModel.class, (x73) bindSearchHostViewModel$headspace_productionReleaseProvider)  ;}

    /**
     * A new factory is built on every injection, but each one wraps the same provider field, so
     * the factories share this component's bindings.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * One provider class serves every binding in this component, and the int id chooses which
     * binding get() returns. A new binding needs a new case here plus a matching id in
     * initialize().
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final SearchHost2ComponentImpl searchHost2ComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SearchHost2ComponentImpl searchHost2ComponentImpl, int id) {
        this.appComponent = appComponent;
        this.searchHost2ComponentImpl = searchHost2ComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the view model and id 1 is the state. Any other id throws AssertionError, so a
        // wrong id fails on the first get() instead of returning null.
        switch (id) {
          case 0: // com.dravivan.android.searchhost.SearchHost2ViewModel
          return (T) searchHost2ComponentImpl.searchHost2ViewModel();

          case 1:
          // Each call to this case constructs a new state object. How often that happens depends
          // on the wrapper it is passed through in initialize().
          return (T) new vm3();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for AccessibilityFragment. It has only a view model binding and no state provider,
   * so SwitchingProvider knows only id 0.
   */
  public static final class AccessibilityComponentImpl implements b1 {
    private final DaggerAppComponent appComponent;

    private final AccessibilityComponentImpl accessibilityComponentImpl = this;

    private x73<AccessibilityViewModel> accessibilityViewModelProvider;

    private x73<l> bindAccessibilityViewModel$headspace_productionReleaseProvider;

    private AccessibilityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Unlike the other components, the unwrapped provider is assigned on its own line and then
      // wrapped. The result is the same: the factory map sees only the wrapped form.
      this.accessibilityViewModelProvider = new SwitchingProvider<>(appComponent, accessibilityComponentImpl, 0);
      this.bindAccessibilityViewModel$headspace_productionReleaseProvider = kn0.b(accessibilityViewModelProvider);
    }

    @Override
    public void inject(AccessibilityFragment accessibilityFragment) {
      injectAccessibilityFragment(accessibilityFragment);
    }

    /**
     * Fragments receive only the view model factory. The network, auth and font fields set for
     * activities are not injected here.
     */
    private AccessibilityFragment injectAccessibilityFragment(AccessibilityFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private AccessibilityViewModel accessibilityViewModel() {
      // A new x1 instance is created for every view model built, so none is shared between view
      // models.
      return new AccessibilityViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.accessibilityRepository(), new x1());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(AccessibilityViewModel.class, (x73) bindAccessibilityViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final AccessibilityComponentImpl accessibilityComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          AccessibilityComponentImpl accessibilityComponentImpl, int id) {
        this.appComponent = appComponent;
        this.accessibilityComponentImpl = accessibilityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.accessibility.AccessibilityViewModel
          return (T) accessibilityComponentImpl.accessibilityViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for ProfileHost2Activity. It follows the same layout as the search host component:
   * id 0 is the view model and id 1 is the state.
   */
  public static final class ProfileHost2ComponentImpl implements k63 {
    private final DaggerAppComponent appComponent;

    private final ProfileHost2ComponentImpl profileHost2ComponentImpl = this;

    private x73<ProfileHost2ViewModel> profileHost2ViewModelProvider;

    private x73<l> bindProfileHost2ViewModel$headspace_productionReleaseProvider;

    private x73<l63> profileHost2StateProvider;

    private ProfileHost2ComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.profileHost2StateProvider = kn0.b(new SwitchingProvider<>(appComponent, profileHost2ComponentImpl, 1));
      this.bindProfileHost2ViewModel$headspace_productionReleaseProvider = kn0.b(this.profileHost2ViewModelProvider = new SwitchingProvider<>(appComponent, profileHost2ComponentImpl, 0));
    }

    @Override
    public void inject(ProfileHost2Activity profileHost2Activity) {
      injectProfileHost2Activity(profileHost2Activity);
    }

    private ProfileHost2Activity injectProfileHost2Activity(ProfileHost2Activity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private ProfileHost2ViewModel profileHost2ViewModel() {
      // The view model also depends on the experimenter manager and a modular profile variation,
      // and a fresh variation is built for each view model.
      return new ProfileHost2ViewModel(profileHost2StateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.experimenterManagerProvider.get(), modularProfileVariation());
    }

    /**
     * Wraps the app component's variation experimenter. It is created on each call and not cached
     * here.
     */
    private ModularProfileVariation modularProfileVariation() {
      return new ModularProfileVariation(appComponent.variationExperimenter());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(ProfileHost2ViewModel.class, (x73) bindProfileHost2ViewModel$headspace_productionReleaseProvider)  ;}

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final ProfileHost2ComponentImpl profileHost2ComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ProfileHost2ComponentImpl profileHost2ComponentImpl, int id) {
        this.appComponent = appComponent;
        this.profileHost2ComponentImpl = profileHost2ComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost2.ProfileHost2ViewModel
          return (T) profileHost2ComponentImpl.profileHost2ViewModel();

          case 1:
          return (T) new l63();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for GoogleFitFragment, with the state at id 1 and the view model at id 0.
   */
  public static final class GoogleFitComponentImpl implements qg1 {
    private final DaggerAppComponent appComponent;

    private final GoogleFitComponentImpl googleFitComponentImpl = this;

    private x73<GoogleFitViewModel> googleFitViewModelProvider;

    private x73<l> bindGoogleFitViewModel$headspace_productionReleaseProvider;

    private x73<tg1> googleFitStateProvider;

    private GoogleFitComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.googleFitStateProvider = kn0.b(new SwitchingProvider<>(appComponent, googleFitComponentImpl, 1));
      this.bindGoogleFitViewModel$headspace_productionReleaseProvider = kn0.b(this.googleFitViewModelProvider = new SwitchingProvider<>(appComponent, googleFitComponentImpl, 0));
    }

    @Override
    public void inject(GoogleFitFragment googleFitFragment) {
      injectGoogleFitFragment(googleFitFragment);
    }

    private GoogleFitFragment injectGoogleFitFragment(GoogleFitFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private GoogleFitViewModel googleFitViewModel() {
      // Needs googleFitStateProvider to be assigned already, which initialize() does first.
      return new GoogleFitViewModel(googleFitStateProvider.get(), appComponent.googleFitManagerProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(GoogleFitViewModel.class, (x73) bindGoogleFitViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final GoogleFitComponentImpl googleFitComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, GoogleFitComponentImpl googleFitComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.googleFitComponentImpl = googleFitComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.googlefit.GoogleFitViewModel
          return (T) googleFitComponentImpl.googleFitViewModel();

          case 1:
          return (T) new tg1();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for BlueSkyExerciseActivity. Unlike the components above, the state needs values
   * supplied from outside, so a module object is passed in at construction.
   */
  public static final class BlueSkyExerciseComponentImpl implements pm {
    private final DaggerAppComponent appComponent;

    private final BlueSkyExerciseComponentImpl blueSkyExerciseComponentImpl = this;

    private x73<BlueSkyExerciseViewModel> blueSkyExerciseViewModelProvider;

    private x73<l> bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider;

    private x73<BlueSkyExerciseState> stateProvider;

    private final qm blueSkyExerciseStateModule;

    private BlueSkyExerciseComponentImpl(DaggerAppComponent appComponent,
        qm blueSkyExerciseStateModule) {
      this.appComponent = appComponent;
      // The module is kept as a field because SwitchingProvider case 1 reads it every time a state
      // is built, not just during initialize().
      this.blueSkyExerciseStateModule = blueSkyExerciseStateModule;

      initialize(blueSkyExerciseStateModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final qm blueSkyExerciseStateModule) {
      this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, blueSkyExerciseComponentImpl, 1));
      this.bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider = kn0.b(this.blueSkyExerciseViewModelProvider = new SwitchingProvider<>(appComponent, blueSkyExerciseComponentImpl, 0));
    }

    @Override
    public void inject(BlueSkyExerciseActivity blueSkyExerciseActivity) {
      injectBlueSkyExerciseActivity(blueSkyExerciseActivity);
    }

    private BlueSkyExerciseActivity injectBlueSkyExerciseActivity(BlueSkyExerciseActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private BlueSkyExerciseViewModel blueSkyExerciseViewModel() {
      // Combines component-local bindings (state, vibrator, accessibility helper) with app-level
      // ones. The onboarding variation is built by the app component on each call.
      return new BlueSkyExerciseViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), headspaceVibrator(), appComponent.authRepositoryProvider.get(), blueSkyAccessibility(), appComponent.userRepositoryProvider.get(), appComponent.newMemberOnboardingVariation(), appComponent.tracerManagerProvider.get());
    }

    private HeadspaceVibrator headspaceVibrator() {
      // A new vibrator is constructed from the application object each time a view model is built.
      return new HeadspaceVibrator(appComponent.application);
    }

    /**
     * Built from the current string provider and accessibility-availability values each time it is
     * called, so the helper reflects those values at view model creation.
     */
    private gm blueSkyAccessibility() {
      return new gm(appComponent.stringProvider.get(), appComponent.accessibilityServiceAvailableProvider.get());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BlueSkyExerciseViewModel.class, (x73) bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final BlueSkyExerciseComponentImpl blueSkyExerciseComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          BlueSkyExerciseComponentImpl blueSkyExerciseComponentImpl, int id) {
        this.appComponent = appComponent;
        this.blueSkyExerciseComponentImpl = blueSkyExerciseComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel
          return (T) blueSkyExerciseComponentImpl.blueSkyExerciseViewModel();

          // The state takes both of its constructor arguments from the module given to this
          // component. Two components built with different modules produce states from different
          // values.
          case 1: { // com.dravivan.android.bluesky.exercise.BlueSkyExerciseState
          qm module = blueSkyExerciseComponentImpl.blueSkyExerciseStateModule;
          return (T) new BlueSkyExerciseState(module.a, module.b);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class BlueSkyReflectionComponentImpl implements hn {
    private final DaggerAppComponent appComponent;

    private final BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl = this;

    private x73<l> bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider;

    @Override
    public void inject(BlueSkyReflectionActivity blueSkyReflectionActivity) {
      injectBlueSkyReflectionActivity(blueSkyReflectionActivity);
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(BlueSkyReflectionViewModel.class, (x73) bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider)  ;}

    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.blueSkyReflectionComponentImpl = blueSkyReflectionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel
          return (T) blueSkyReflectionComponentImpl.blueSkyReflectionViewModel();

          // This state has no constructor arguments, so every call yields a new, independently
          // constructed instance.
          case 1: // com.dravivan.android.bluesky.reflection.BlueSkyReflectionState
          return (T) new BlueSkyReflectionState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class WakeUpPlayerItemComponentImpl implements ft4 {
    private final DaggerAppComponent appComponent;

    private final WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl = this;

    private x73<WakeUpPlayerItemViewModel> wakeUpPlayerItemViewModelProvider;

    private x73<l> bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider;

    private x73<kt4> stateProvider;

    /**
     * Kept as a field like the exercise module, so bindings can read it after construction.
     */
    private final gt4 wakeUpPlayerItemDaggerModule;

    /**
     * Component for the wake-up player item. Its state is typed kt4 and is built from the given
     * gt4 module.
     */
    private WakeUpPlayerItemComponentImpl(DaggerAppComponent appComponent,
        gt4 wakeUpPlayerItemDaggerModule) {
      this.appComponent = appComponent;
      this.wakeUpPlayerItemDaggerModule = wakeUpPlayerItemDaggerModule;

      initialize(wakeUpPlayerItemDaggerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final gt4 wakeUpPlayerItemDaggerModule) {
      // The state provider is assigned before the view model provider, matching the order the
      // other components use.
      this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, wakeUpPlayerItemComponentImpl, 1));
      this.bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider = kn0.b(this.wakeUpPlayerItemViewModelProvider = new SwitchingProvider<>(appComponent, wakeUpPlayerItemComponentImpl, 0));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
