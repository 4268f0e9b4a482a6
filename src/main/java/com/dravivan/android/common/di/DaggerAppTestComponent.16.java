package com.dravivan.android.common.di;
import android.content.res.Resources;
import androidx.lifecycle.k;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.locale.LocaleRepository_Factory;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.web.WebPage;
import com.dravivan.android.common.web.WebViewState;
import com.dravivan.android.common.web.WebViewState_Factory;
import com.dravivan.android.common.web.WebViewViewModel;
import com.dravivan.android.common.web.WebViewViewModel_Factory;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.common.web.di.WebViewModule;
import com.dravivan.android.common.web.di.WebViewModule_ProvideWebPageFactory;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedComponent;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel_Factory;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel_Factory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedComponent;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel_Factory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.CachingProvider;
import unnamed.DebugMenuManager;
import unnamed.GroupMeditationPlayerComponent;
import unnamed.GroupMeditationPlayerModule;
import unnamed.GroupMeditationPlayerState;
import unnamed.GroupMeditationPlayerStateFactory;
import unnamed.GroupMeditationPlayerViewModelFactory;
import unnamed.GroupMeditationRepository;
import unnamed.LocalBroadcastManager;
import unnamed.PlayerFactories;
import unnamed.PlayerFactory;
import unnamed.PlayerLoadingComponent;
import unnamed.PlayerSettingsState;
import unnamed.Provider;
import unnamed.SleepcastPlayerComponent;
import unnamed.VideoPlayerComponent;
import unnamed.VideoPlayerModule;
import unnamed.VideoPlayerState;
import unnamed.VideoPlayerStateFactory;
import unnamed.ViewModelFactories;

/**
 * Holds the app-wide providers that every nested component reads through
 * DaggerAppTestComponent.this. The nested components are inner classes with private constructors,
 * so only this class can create them, and each one keeps a reference to this instance. Their
 * initialize methods copy these provider references when the component is built, so every field
 * used there must already be assigned by then, or null is handed on.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<NetworkConnection> networkConnectionProvider;

  private Provider<DebugMenuManager> debugMenuManagerProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<LocaleRepository> localeRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  private Provider<PlayerSettingsState> playerSettingsStateProvider;

  private Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;

  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private Provider<ContentInteractor> contentInteractorProvider;

  private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private Provider<TracerManager> tracerManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<String> userAgentProvider;

  private Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider;

  /**
   * Injects PlayerLoadingFragment. It takes no module, so every input comes from the enclosing
   * component.
   */
  public final class PlayerLoadingComponentImpl implements PlayerLoadingComponent {
    private Provider<PlayerLoadingViewModel> playerLoadingViewModelProvider;

    private Provider<androidx.lifecycle.k> bindPlayerLoadingViewModel$headspace_productionReleaseProvider;

    /**
     * A new map and a new DaggerViewModelFactory are built on every call. The providers inside are
     * the same field instances each time.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Guava's ImmutableMap.of throws NullPointerException on a null value, so this relies on
     * initialize having set the binding field. The constructor runs initialize first, so that
     * holds. The map has exactly one entry, keyed by the view model class.
     */
    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(
          PlayerLoadingViewModel.class,
          bindPlayerLoadingViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // All six arguments are outer providers, read once here. Assigning one of them later in the
      // outer component would not reach this factory.
      this.playerLoadingViewModelProvider =
          ViewModelFactories.playerLoading(
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              DaggerAppTestComponent.this.contentAggregationRepositoryProvider,
              DaggerAppTestComponent.this.contentRepositoryProvider,
              DaggerAppTestComponent.this.experimenterManagerProvider,
              DaggerAppTestComponent.this.tracerManagerProvider,
              DaggerAppTestComponent.this.downloadManagerProvider);
      // The unwrapped factory stays in its own field. View models requested through
      // getDaggerViewModelFactory go through this wrapped provider instead.
      this.bindPlayerLoadingViewModel$headspace_productionReleaseProvider =
          CachingProvider.of(playerLoadingViewModelProvider);
    }

    /**
     * Fragments receive only the view model factory. The activity components below also inject
     * network, auth, feedback, debug menu and font dependencies.
     */
    private PlayerLoadingFragment injectPlayerLoadingFragment(PlayerLoadingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    @Override

    public void inject(PlayerLoadingFragment fragment) {
      injectPlayerLoadingFragment(fragment);
    }

    /**
     * initialize runs before the instance is returned, so inject can never see unset provider
     * fields.
     */
    private PlayerLoadingComponentImpl() {
      initialize();
    }
  }

  public final class VideoPlayerComponentImpl implements VideoPlayerComponent {
    /**
     * This field shadows the outer localeRepositoryProvider. Unqualified uses in this class refer
     * to this one, which is built here from the outer resources and user repository providers.
     */
    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<PlayerFactory> playerFactoryProvider;

    private Provider<VideoPlayerState> stateProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<androidx.lifecycle.k> bindVideoPlayerViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(
          VideoPlayerViewModel.class,
          bindVideoPlayerViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoPlayerModule videoPlayerModule) {
      // This must come before playerFactoryProvider, which reads the field. Swapping the two
      // statements would pass null to PlayerFactories.create.
      this.localeRepositoryProvider =
          LocaleRepository_Factory.create(
              DaggerAppTestComponent.this.resourcesProvider,
              DaggerAppTestComponent.this.userRepositoryProvider);
      this.playerFactoryProvider =
          PlayerFactories.create(
              DaggerAppTestComponent.this.userAgentProvider,
              DaggerAppTestComponent.this.contentRepositoryProvider,
              DaggerAppTestComponent.this.defaultMediaSourceFactoryProvider,
              localeRepositoryProvider);
      // A raw Provider is used so that either branch below can be assigned to the typed field. The
      // unchecked suppression covers these raw assignments.
      Provider stateFactory = new VideoPlayerStateFactory(videoPlayerModule);
      Object unsetMarker = CachingProvider.UNSET;
      // The factory is wrapped only when it is not already a CachingProvider, so it is never
      // wrapped twice.
      this.stateProvider =
          !(stateFactory instanceof CachingProvider)
              ? new CachingProvider<>(stateFactory)
              : stateFactory;
      // stateProvider is read after the wrapping above, so the view model receives the wrapped
      // provider rather than the raw VideoPlayerStateFactory. This must stay after that
      // assignment.
      Provider viewModelFactory =
          ViewModelFactories.videoPlayer(
              DaggerAppTestComponent.this.contentRepositoryProvider,
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              playerFactoryProvider,
              stateProvider,
              DaggerAppTestComponent.this.playerSettingsStateProvider,
              DaggerAppTestComponent.this.accessibilityServiceAvailableProvider);
      // The unwrapped view model factory is stored here. The map below only uses the binding
      // field.
      this.videoPlayerViewModelProvider = viewModelFactory;
      this.bindVideoPlayerViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof CachingProvider)
              ? new CachingProvider<>(viewModelFactory)
              : viewModelFactory;
    }

    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    @Override

    public void inject(VideoPlayerFragment fragment) {
      injectVideoPlayerFragment(fragment);
    }

    /**
     * The module is used only during initialize, and no field keeps it.
     */
    private VideoPlayerComponentImpl(final VideoPlayerModule videoPlayerModule) {
      initialize(videoPlayerModule);
    }
  }

  public final class SleepcastPlayerComponentImpl implements SleepcastPlayerComponent {
    private Provider<androidx.lifecycle.k> bindSleepcastPlayerViewModel$headspace_productionReleaseProvider;
  }

  /**
   * Injects GroupMeditationPlayerFragment. Its state comes from the module passed to the
   * constructor.
   */
  public final class GroupMeditationPlayerComponentImpl
      implements GroupMeditationPlayerComponent {
    private Provider<GroupMeditationPlayerState> stateProvider;

    private Provider<GroupMeditationPlayerViewModel> groupMeditationPlayerViewModelProvider;

    private Provider<androidx.lifecycle.k> bindViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(
          GroupMeditationPlayerViewModel.class,
          bindViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupMeditationPlayerModule groupMeditationPlayerModule) {
      // The factory is typed concretely, so the (Object) cast below lets the instanceof check
      // compile whatever the relation between GroupMeditationPlayerStateFactory and
      // CachingProvider is.
      GroupMeditationPlayerStateFactory stateFactory =
          new GroupMeditationPlayerStateFactory(groupMeditationPlayerModule);
      Object unsetMarker = CachingProvider.UNSET;
      Provider cachedState;
      // Same rule as the other components: wrap only when the factory is not already a
      // CachingProvider.
      if ((Object) stateFactory instanceof CachingProvider) {
        cachedState = stateFactory;
      } else {
        cachedState = new CachingProvider<>(stateFactory);
      }
      this.stateProvider = cachedState;
      // cachedState is the same object just stored in stateProvider, so the view model and the
      // field share one provider. The constant last argument is passed exactly as written.
      Provider viewModelFactory =
          new GroupMeditationPlayerViewModelFactory(cachedState,
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              DaggerAppTestComponent.this.localBroadcastManagerProvider,
              DaggerAppTestComponent.this.groupMeditationRepositoryProvider,
              DaggerAppTestComponent.this.contentInteractorProvider,
              3);
      this.groupMeditationPlayerViewModelProvider = viewModelFactory;
      // Only the binding field goes into the view model map.
      // groupMeditationPlayerViewModelProvider keeps the unwrapped factory.
      this.bindViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof CachingProvider)
              ? new CachingProvider<>(viewModelFactory)
              : viewModelFactory;
    }

    private GroupMeditationPlayerFragment injectGroupMeditationPlayerFragment(
        GroupMeditationPlayerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    @Override

    public void inject(GroupMeditationPlayerFragment fragment) {
      injectGroupMeditationPlayerFragment(fragment);
    }

    private GroupMeditationPlayerComponentImpl(
        final GroupMeditationPlayerModule groupMeditationPlayerModule) {
      initialize(groupMeditationPlayerModule);
    }
  }

  /**
   * Injects VideoExpandedActivity. As an activity it gets every BaseActivity member, not only the
   * view model factory.
   */
  public final class VideoExpandedComponentImpl implements VideoExpandedComponent {
    private Provider<VideoExpandedState> stateProvider;

    private Provider<VideoExpandedViewModel> videoExpandedViewModelProvider;

    private Provider<androidx.lifecycle.k> bindVideoExpandedViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(
          VideoExpandedViewModel.class,
          bindVideoExpandedViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoExpandedDaggerModule videoExpandedDaggerModule) {
      // The state provider is wrapped before it is handed to the view model factory, and the order
      // of the three assignments matters. Each one reads the field set by the one before, so
      // reordering them passes null.
      this.stateProvider =
          CachingProvider.of(VideoExpandedDaggerModule_StateFactory.create(videoExpandedDaggerModule));
      this.videoExpandedViewModelProvider =
          VideoExpandedViewModel_Factory.create(
              stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider);
      this.bindVideoExpandedViewModel$headspace_productionReleaseProvider =
          CachingProvider.of(videoExpandedViewModelProvider);
    }

    /**
     * Each .get() runs at inject time, so every injection asks the outer providers again. Whether
     * the same objects come back depends on those providers.
     */
    private VideoExpandedActivity injectVideoExpandedActivity(VideoExpandedActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(
          instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
          instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(
          instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(
          instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }

    @Override

    public void inject(VideoExpandedActivity activity) {
      injectVideoExpandedActivity(activity);
    }

    private VideoExpandedComponentImpl(final VideoExpandedDaggerModule videoExpandedDaggerModule) {
      initialize(videoExpandedDaggerModule);
    }
  }

  /**
   * Same wiring as VideoExpandedComponentImpl, with the session completion state, view model and
   * activity.
   */
  public final class SessionCompletionExpandedComponentImpl
      implements SessionCompletionExpandedComponent {
    private Provider<SessionCompletionExpandedState> stateProvider;

    private Provider<SessionCompletionExpandedViewModel> sessionCompletionExpandedViewModelProvider;

    private Provider<androidx.lifecycle.k> bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(
          SessionCompletionExpandedViewModel.class,
          bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
      // The state must be assigned first, because the view model factory on the next statement
      // reads stateProvider.
      this.stateProvider =
          CachingProvider.of(
              SessionCompletionExpandedDaggerModule_StateFactory.create(
                  sessionCompletionExpandedDaggerModule));
      this.sessionCompletionExpandedViewModelProvider =
          SessionCompletionExpandedViewModel_Factory.create(
              stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider);
      this.bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider =
          CachingProvider.of(sessionCompletionExpandedViewModelProvider);
    }

    private SessionCompletionExpandedActivity injectSessionCompletionExpandedActivity(
        SessionCompletionExpandedActivity instance) {
      // The view model factory is injected first, then the five outer dependencies, each fetched
      // with a fresh get() call.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(
          instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
          instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(
          instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(
          instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }

    @Override

    public void inject(SessionCompletionExpandedActivity activity) {
      injectSessionCompletionExpandedActivity(activity);
    }

    private SessionCompletionExpandedComponentImpl(
        final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
      initialize(sessionCompletionExpandedDaggerModule);
    }
  }

  /**
   * Same wiring as VideoExpandedComponentImpl, with the encouragement state, view model and
   * activity.
   */
  public final class EncouragementExpandedComponentImpl implements EncouragementExpandedComponent {
    private Provider<EncouragementExpandedState> stateProvider;

    private Provider<EncouragementExpandedViewModel> encouragementExpandedViewModelProvider;

    private Provider<androidx.lifecycle.k> bindEncouragementExpandedViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(
          EncouragementExpandedViewModel.class,
          bindEncouragementExpandedViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
      // The state must be assigned before the view model factory reads stateProvider.
      this.stateProvider =
          CachingProvider.of(
              EncouragementExpandedDaggerModule_StateFactory.create(
                  encouragementExpandedDaggerModule));
      this.encouragementExpandedViewModelProvider =
          EncouragementExpandedViewModel_Factory.create(
              stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider);
      this.bindEncouragementExpandedViewModel$headspace_productionReleaseProvider =
          CachingProvider.of(encouragementExpandedViewModelProvider);
    }

    private EncouragementExpandedActivity injectEncouragementExpandedActivity(
        EncouragementExpandedActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(
          instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
          instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(
          instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(
          instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }

    @Override

    public void inject(EncouragementExpandedActivity activity) {
      injectEncouragementExpandedActivity(activity);
    }

    private EncouragementExpandedComponentImpl(
        final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
      initialize(encouragementExpandedDaggerModule);
    }
  }

  /**
   * Builds a web page from the module, the state from that page, and the view model from auth,
   * tracking and that state.
   */
  public final class WebViewComponentImpl implements WebViewComponent {
    private Provider<WebPage> provideWebPageProvider;

    private Provider<WebViewState> webViewStateProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<androidx.lifecycle.k> bindWebViewViewModel$headspace_productionReleaseProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final WebViewModule webViewModule) {
      // The page provider is not wrapped here. Only the state built from it goes through
      // CachingProvider.of on the next statement.
      this.provideWebPageProvider = WebViewModule_ProvideWebPageFactory.create(webViewModule);
      this.webViewStateProvider = CachingProvider.of(WebViewState_Factory.create(provideWebPageProvider));
      // This receives the wrapped webViewStateProvider, so it must follow the two assignments
      // above.
      this.webViewViewModelProvider =
          WebViewViewModel_Factory.create(
              DaggerAppTestComponent.this.authRepositoryProvider,
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              webViewStateProvider
          );
      this.bindWebViewViewModel$headspace_productionReleaseProvider =
          CachingProvider.of(webViewViewModelProvider);
    }

    /**
     * Same activity member injection as the other expanded components, with the outer providers
     * resolved at inject time.
     */
    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(
          instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
          instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(
          instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(
          instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      return instance;
    }

    @Override

    public void inject(WebviewActivity activity) {
      injectWebviewActivity(activity);
    }

    /**
     * The module is used only while initialize builds the page provider. No field keeps it.
     */
    private WebViewComponentImpl(final WebViewModule webViewModule) {
      initialize(webViewModule);
    }
  }
}
