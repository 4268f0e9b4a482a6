package com.dravivan.android.common.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.common.utils.HeadspaceVibrator_Factory;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.googlefit.GoogleFitViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import unnamed.BlueSkyAccessibility;
import unnamed.BlueSkyExerciseModule;
import unnamed.BlueSkyExerciseStateFactory;
import unnamed.BlueSkyExerciseSubcomponent;
import unnamed.BlueSkyExerciseViewModelFactory;
import unnamed.BlueSkyRecommendationModule;
import unnamed.BlueSkyRecommendationStateFactory;
import unnamed.BlueSkyRecommendationSubcomponent;
import unnamed.BlueSkyReflectionStateSource;
import unnamed.BlueSkyReflectionSubcomponent;
import unnamed.DebugMenuManager;
import unnamed.GoogleFitManager;
import unnamed.GoogleFitState;
import unnamed.GoogleFitStateSource;
import unnamed.GoogleFitSubcomponent;
import unnamed.MergedFactory2;
import unnamed.MergedFactory3;
import unnamed.MergedFactory5;
import unnamed.PlayerFactory;
import unnamed.PlayerFactoryFactory;
import unnamed.PlayerSettingsState;
import unnamed.ProfileHost2State;
import unnamed.ProfileHost2StateSource;
import unnamed.ProfileHost2Subcomponent;
import unnamed.SearchHost2Subcomponent;
import unnamed.SearchHostState;
import unnamed.SearchHostStateSource;
import unnamed.WakeUpPlayerItemModule;
import unnamed.WakeUpPlayerItemState;
import unnamed.WakeUpPlayerItemStateFactory;
import unnamed.WakeUpPlayerItemSubcomponent;
import unnamed.WakeUpPlayerItemViewModelFactory;

/**
 * Root test component that holds the app-wide providers. Each inner subcomponent reads them
 * through DaggerAppTestComponent.this, so they must all be assigned before any subcomponent is
 * built. A provider captured while still null stays null inside the factories built from it.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<Application> applicationProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<NetworkConnection> networkConnectionProvider;

  private Provider<DebugMenuManager> debugMenuManagerProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<PlayerSettingsState> playerSettingsStateProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<LocaleRepository> localeRepositoryProvider;

  private Provider<String> userAgentProvider;

  private Provider<ContentInteractor> contentInteractorProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<ContentTileMapper> contentTileMapperProvider;

  private Provider<GoogleFitManager> googleFitManagerProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  private Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<TracerManager> tracerManagerProvider;

  /**
   * Subcomponent for BlueSkyExerciseActivity. Its state comes from the module passed to the
   * constructor, so each instance serves one exercise screen.
   */
  public final class BlueSkyExerciseComponentImpl implements BlueSkyExerciseSubcomponent {
    private Provider<ViewModel> bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider;

    private Provider<BlueSkyAccessibility> blueSkyAccessibilityProvider;

    private Provider<BlueSkyExerciseViewModel> blueSkyExerciseViewModelProvider;

    private Provider<HeadspaceVibrator> headspaceVibratorProvider;

    private Provider<BlueSkyExerciseState> stateProvider;

    private BlueSkyExerciseComponentImpl(BlueSkyExerciseModule blueSkyExerciseModuleParam) {

      initialize(blueSkyExerciseModuleParam);

    }

    /**
     * A new factory is built on every injection, but the map behind it shares this subcomponent's
     * memoized providers. So repeated injections from one subcomponent instance get the same view
     * model instance.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A single-entry map. This factory can only supply BlueSkyExerciseViewModel, keyed by its
     * exact class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlueSkyExerciseViewModel.class, bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Raw Provider locals are assigned to typed fields here, which is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BlueSkyExerciseModule blueSkyExerciseModuleParam) {

      // Assigned first because the view model factory below captures this field's current value
      // when it is built. DoubleCheck caches the first state it yields, so the view model shares
      // one state per subcomponent.
      this.stateProvider = DoubleCheck.provider(new BlueSkyExerciseStateFactory(blueSkyExerciseModuleParam));
      // Not wrapped in DoubleCheck, so each request may yield a new vibrator.
      this.headspaceVibratorProvider = HeadspaceVibrator_Factory.create(DaggerAppTestComponent.this.applicationProvider);
      // the trailing index selects which binding the shared factory creates
      this.blueSkyAccessibilityProvider = new MergedFactory2(DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.accessibilityServiceAvailableProvider, 0);
      // Every provider passed here must already be assigned. The factory keeps the references it
      // is given, not the fields.
      Provider viewModelProvider = BlueSkyExerciseViewModelFactory.create(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, headspaceVibratorProvider, DaggerAppTestComponent.this.authRepositoryProvider, blueSkyAccessibilityProvider, DaggerAppTestComponent.this.tracerManagerProvider);
      // This field holds the uncached provider, where each get() may build a new view model. The
      // map uses only the cached one below.
      this.blueSkyExerciseViewModelProvider = viewModelProvider;
      // Memoized with DoubleCheck, so all lookups through this subcomponent's view model factory
      // return one view model instance.
      this.bindBlueSkyExerciseViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }

    @Override
    public void inject(BlueSkyExerciseActivity blueSkyExerciseActivity) {
      injectBlueSkyExerciseActivity(blueSkyExerciseActivity);
    }

    /**
     * Resolves each root provider at call time, so the root must be fully initialized before any
     * activity is injected. The view model factory is injected first, but the remaining setters
     * only assign fields, so their relative order carries no dependency.
     */
    private BlueSkyExerciseActivity injectBlueSkyExerciseActivity(BlueSkyExerciseActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for BlueSkyRecommendationActivity. Its state comes from the module passed to the
   * constructor.
   */
  public final class BlueSkyRecommendationComponentImpl implements BlueSkyRecommendationSubcomponent {
    private Provider<ViewModel> bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider;

    private Provider<BlueSkyRecommendationViewModel> blueSkyRecommendationViewModelProvider;

    private Provider<BlueSkyRecommendationState> stateProvider;

    private BlueSkyRecommendationComponentImpl(BlueSkyRecommendationModule blueSkyRecommendationModuleParam) {

      initialize(blueSkyRecommendationModuleParam);

    }

    /**
     * A new factory per injection, backed by this subcomponent's shared memoized providers.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlueSkyRecommendationViewModel.class, bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlueSkyRecommendationModule blueSkyRecommendationModuleParam) {

      // Must precede the view model factory, which captures stateProvider when it is constructed.
      // DoubleCheck gives one state per subcomponent instance.
      this.stateProvider = DoubleCheck.provider(new BlueSkyRecommendationStateFactory(blueSkyRecommendationModuleParam));
      // the trailing index selects which binding the shared factory creates
      Provider viewModelProvider = new MergedFactory5(stateProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.contentInteractorProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 0);
      // This is the uncached provider. The map exposes only the DoubleCheck-wrapped one.
      this.blueSkyRecommendationViewModelProvider = viewModelProvider;
      this.bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }

    @Override
    public void inject(BlueSkyRecommendationActivity blueSkyRecommendationActivity) {
      injectBlueSkyRecommendationActivity(blueSkyRecommendationActivity);
    }

    /**
     * Root providers are read at injection time, not when this subcomponent was built.
     */
    private BlueSkyRecommendationActivity injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for BlueSkyReflectionActivity. It takes no module, so its state comes from a
   * shared source instance, not from per-screen input.
   */
  public final class BlueSkyReflectionComponentImpl implements BlueSkyReflectionSubcomponent {
    private Provider<ViewModel> bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider;

    private Provider<BlueSkyReflectionState> blueSkyReflectionStateProvider;

    private Provider<BlueSkyReflectionViewModel> blueSkyReflectionViewModelProvider;

    private BlueSkyReflectionComponentImpl() {

      initialize();

    }

    /**
     * A new factory per injection, backed by this subcomponent's shared memoized providers.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlueSkyReflectionViewModel.class, bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // INSTANCE is one holder-level object shared by every subcomponent. The per-subcomponent
      // caching comes only from the DoubleCheck wrapper on the next line.
      Provider stateSource = BlueSkyReflectionStateSource.InstanceHolder.INSTANCE;
      // Assigned before the view model factory so that factory captures a non-null state provider.
      this.blueSkyReflectionStateProvider = DoubleCheck.provider(stateSource);
      // the trailing index selects which binding the shared factory creates
      Provider viewModelProvider = new MergedFactory3(blueSkyReflectionStateProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 0);
      this.blueSkyReflectionViewModelProvider = viewModelProvider;
      // Memoized, so one view model instance per subcomponent.
      this.bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }

    @Override
    public void inject(BlueSkyReflectionActivity blueSkyReflectionActivity) {
      injectBlueSkyReflectionActivity(blueSkyReflectionActivity);
    }

    /**
     * Root providers are read at injection time, not when this subcomponent was built.
     */
    private BlueSkyReflectionActivity injectBlueSkyReflectionActivity(BlueSkyReflectionActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ProfileHost2Activity. Its state comes from a shared source instance, cached
   * per subcomponent by DoubleCheck.
   */
  public final class ProfileHost2ComponentImpl implements ProfileHost2Subcomponent {
    private Provider<ViewModel> bindProfileHost2ViewModel$headspace_productionReleaseProvider;

    private Provider<ProfileHost2State> profileHost2StateProvider;

    private Provider<ProfileHost2ViewModel> profileHost2ViewModelProvider;

    private ProfileHost2ComponentImpl() {

      initialize();

    }

    /**
     * A new factory per injection, backed by this subcomponent's shared memoized providers.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileHost2ViewModel.class, bindProfileHost2ViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      Provider stateSource = ProfileHost2StateSource.InstanceHolder.INSTANCE;
      // Assigned before the view model factory so it captures a non-null state provider.
      this.profileHost2StateProvider = DoubleCheck.provider(stateSource);
      // the trailing index selects which binding the shared factory creates
      Provider viewModelProvider = new MergedFactory2(profileHost2StateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 6);
      this.profileHost2ViewModelProvider = viewModelProvider;
      // Memoized, so one view model instance per subcomponent.
      this.bindProfileHost2ViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }

    @Override
    public void inject(ProfileHost2Activity profileHost2Activity) {
      injectProfileHost2Activity(profileHost2Activity);
    }

    /**
     * Root providers are read at injection time, not when this subcomponent was built.
     */
    private ProfileHost2Activity injectProfileHost2Activity(ProfileHost2Activity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for GoogleFitFragment. Its state comes from a shared source instance, cached per
   * subcomponent by DoubleCheck.
   */
  public final class GoogleFitComponentImpl implements GoogleFitSubcomponent {
    private Provider<ViewModel> bindGoogleFitViewModel$headspace_productionReleaseProvider;

    private Provider<GoogleFitState> googleFitStateProvider;

    private Provider<GoogleFitViewModel> googleFitViewModelProvider;

    private GoogleFitComponentImpl() {

      initialize();

    }

    /**
     * A new factory per injection, backed by this subcomponent's shared memoized providers.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(GoogleFitViewModel.class, bindGoogleFitViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      Provider stateSource = GoogleFitStateSource.InstanceHolder.INSTANCE;
      // Assigned before the view model factory so it captures a non-null state provider.
      this.googleFitStateProvider = DoubleCheck.provider(stateSource);
      // the trailing index selects which binding the shared factory creates
      Provider viewModelProvider = new MergedFactory3(googleFitStateProvider, DaggerAppTestComponent.this.googleFitManagerProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 5);
      this.googleFitViewModelProvider = viewModelProvider;
      // Memoized, so one view model instance per subcomponent.
      this.bindGoogleFitViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }

    @Override
    public void inject(GoogleFitFragment googleFitFragment) {
      injectGoogleFitFragment(googleFitFragment);
    }

    /**
     * Fragments go through BaseFragment_MembersInjector and receive only the view model factory,
     * not the activity-level fields.
     */
    private GoogleFitFragment injectGoogleFitFragment(GoogleFitFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for SearchHostActivity. The map key is SearchHost2ViewModel.class, so lookups
   * must use that class.
   */
  public final class SearchHost2ComponentImpl implements SearchHost2Subcomponent {
    private Provider<ViewModel> bindSearchHostViewModel$headspace_productionReleaseProvider;

    private Provider<SearchHost2ViewModel> searchHost2ViewModelProvider;

    private Provider<SearchHostState> searchHostStateProvider;

    private SearchHost2ComponentImpl() {

      initialize();

    }

    /**
     * A new factory per injection, backed by this subcomponent's shared memoized providers.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SearchHost2ViewModel.class, bindSearchHostViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      Provider stateSource = SearchHostStateSource.InstanceHolder.INSTANCE;
      // Assigned before the view model factory so it captures a non-null state provider.
      this.searchHostStateProvider = DoubleCheck.provider(stateSource);
      // the trailing index selects which binding the shared factory creates
      Provider viewModelProvider = new MergedFactory2(searchHostStateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 7);
      this.searchHost2ViewModelProvider = viewModelProvider;
      // Memoized, so one view model instance per subcomponent.
      this.bindSearchHostViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }

    @Override
    public void inject(SearchHostActivity searchHostActivity) {
      injectSearchHostActivity(searchHostActivity);
    }

    /**
     * Root providers are read at injection time, not when this subcomponent was built.
     */
    private SearchHostActivity injectSearchHostActivity(SearchHostActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the wake-up player item view model. Its state comes from the module passed to
   * initialize.
   */
  public final class WakeUpPlayerItemComponentImpl implements WakeUpPlayerItemSubcomponent {
    private Provider<ViewModel> bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider;

    private Provider<PlayerFactory> playerFactoryProvider;

    private Provider<WakeUpPlayerItemState> stateProvider;

    private Provider<WakeUpPlayerItemViewModel> wakeUpPlayerItemViewModelProvider;

    /**
     * A new factory per call, backed by this subcomponent's shared memoized providers.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(WakeUpPlayerItemViewModel.class, bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WakeUpPlayerItemModule wakeUpPlayerItemModuleParam) {

      // Must be assigned before the view model factory below captures it. DoubleCheck gives one
      // state per subcomponent.
      this.stateProvider = DoubleCheck.provider(new WakeUpPlayerItemStateFactory(wakeUpPlayerItemModuleParam));
      // Not wrapped in DoubleCheck, so each request may yield a new PlayerFactory. The root
      // providers passed here must already be assigned.
      this.playerFactoryProvider = PlayerFactoryFactory.create(DaggerAppTestComponent.this.userAgentProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.defaultMediaSourceFactoryProvider, DaggerAppTestComponent.this.localeRepositoryProvider);
      // The view model factory keeps these provider references, so stateProvider and
      // playerFactoryProvider must be set first.
      Provider viewModelProvider = WakeUpPlayerItemViewModelFactory.create(stateProvider, playerFactoryProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.playerSettingsStateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.accessibilityServiceAvailableProvider);
      this.wakeUpPlayerItemViewModelProvider = viewModelProvider;
      // Memoized, so one view model instance per subcomponent.
      this.bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(viewModelProvider);
    }
  }
}
