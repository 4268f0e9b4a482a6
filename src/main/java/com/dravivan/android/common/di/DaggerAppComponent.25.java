package com.dravivan.android.common.di;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.models.GroupMeditation;
import com.dravivan.android.player.models.Video;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedComponent;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import javax.inject.Provider;
import unnamed.GroupMeditationPlayerState;
import unnamed.Assertions;
import unnamed.ScopedProvider;
import unnamed.PlayerLoadingComponent;
import unnamed.ModeState;
import unnamed.VideoPlayerComponent;
import unnamed.VideoPlayerDaggerModule;
import unnamed.VideoPlayerState;
import unnamed.SleepcastPlayerComponent;
import unnamed.SleepcastPlayerDaggerModule;
import unnamed.PlayerFactory;
import unnamed.GroupMeditationPlayerComponent;
import unnamed.GroupMeditationPlayerDaggerModule;

/**
 * This is the root component. Each nested Impl holds a reference to it and draws app-wide
 * providers and the application from it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This self reference is passed to providers that need the root component.
     */
    private final DaggerAppComponent appComponent = this;

    public static final class SessionCompletionExpandedComponentImpl implements SessionCompletionExpandedComponent {
        private final DaggerAppComponent appComponent;
        
        private final SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl = this;
        
        @Override
        public void inject(SessionCompletionExpandedActivity activity) {
            injectSessionCompletionExpandedActivity(activity);
        }
        
        /**
         * One provider class serves every binding of this component, picked by id. It keeps
         * references to both the root and this component so each case can reach their providers.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            
            private final SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl;
            
            private final int id;
            
            public SwitchingProvider(DaggerAppComponent appComponent,
                    SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl, int id) {
                this.appComponent = appComponent;
                this.sessionCompletionExpandedComponentImpl = sessionCompletionExpandedComponentImpl;
                this.id = id;
            }
            
            /**
             * The cast is unchecked. A caller's T that does not match the id's type fails only
             * where the value is used, not here.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each id selects one binding: 0 is the view model and 1 is its state. Any other
                // id throws AssertionError, so a new id needs its own case here.
                switch (id) {
                    case 0:
                        return (T) sessionCompletionExpandedComponentImpl.sessionCompletionExpandedViewModel();
                    case 1:
                        return (T) SessionCompletionExpandedDaggerModule_StateFactory.state(sessionCompletionExpandedComponentImpl.sessionCompletionExpandedDaggerModule);
                    default: throw new AssertionError(id);
                }
            }
        }
    }
    public static final class VideoExpandedComponentImpl implements VideoExpandedComponent {
        /**
         * This self reference is handed to each SwitchingProvider so cases can call this
         * component's factory methods.
         */
        private final VideoExpandedComponentImpl videoExpandedComponentImpl = this;
        
        private final DaggerAppComponent appComponent;
        
        private final VideoExpandedDaggerModule videoExpandedDaggerModule;
        
        private Provider<VideoExpandedState> stateProvider;
        
        private Provider<VideoExpandedViewModel> videoExpandedViewModelProvider;
        
        private Provider<ViewModel> bindVideoExpandedViewModel$headspace_productionReleaseProvider;
        
        private VideoExpandedComponentImpl(DaggerAppComponent appComponent,
                VideoExpandedDaggerModule videoExpandedDaggerModule) {
            this.appComponent = appComponent;
            this.videoExpandedDaggerModule = videoExpandedDaggerModule;
            initialize(videoExpandedDaggerModule);
        }
        
        private void initialize(final VideoExpandedDaggerModule videoExpandedDaggerModuleParam) {
            // The state provider is assigned before the view model provider is used. Both are set
            // inside the constructor, so every get made from inject sees non-null fields.
            this.stateProvider =
                    ScopedProvider.scoped(
                            new SwitchingProvider<VideoExpandedState>(appComponent, videoExpandedComponentImpl, 1));
            // The map and factory get only the ScopedProvider wrapper. The raw SwitchingProvider
            // kept in videoExpandedViewModelProvider builds a new view model on every get.
            this.bindVideoExpandedViewModel$headspace_productionReleaseProvider =
                    ScopedProvider.scoped(
                            videoExpandedViewModelProvider = new SwitchingProvider<>(appComponent, videoExpandedComponentImpl, 0));
        }
        
        /**
         * A new factory and map are made on each call. The providers inside are the component's
         * fields, so every factory draws from the same scoped providers.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The map holds a single entry. This factory can supply only VideoExpandedViewModel.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VideoExpandedViewModel.class, bindVideoExpandedViewModel$headspace_productionReleaseProvider);
        }
        
        /**
         * The BaseActivity members are set first, then the view model factory. Each app-wide value
         * is fetched with get at injection time, not cached here.
         */
        private VideoExpandedActivity injectVideoExpandedActivity(VideoExpandedActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
            // The factory is built per injection from this component's providers.
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        
        private VideoExpandedViewModel videoExpandedViewModel() {
            // The state comes from stateProvider, through its scoped wrapper, and the tracker
            // comes from the root component.
            return new VideoExpandedViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
        }
        
        @Override
        public void inject(VideoExpandedActivity activity) {
            injectVideoExpandedActivity(activity);
        }
        
        /**
         * Values are built lazily, when get is called, so the component fields they read only need
         * to be set by then, not at construction.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            
            private final VideoExpandedComponentImpl videoExpandedComponentImpl;
            
            private final int id;
            
            public SwitchingProvider(DaggerAppComponent appComponent, VideoExpandedComponentImpl videoExpandedComponentImpl,
                    int id) {
                this.appComponent = appComponent;
                this.videoExpandedComponentImpl = videoExpandedComponentImpl;
                this.id = id;
            }
            
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The ids match those given in initialize: 0 goes with
                // videoExpandedViewModelProvider and 1 with stateProvider.
                switch (id) {
                    case 0: // videoExpandedViewModelProvider
                        return (T) videoExpandedComponentImpl.videoExpandedViewModel();
                    case 1: // stateProvider
                        return (T) VideoExpandedDaggerModule_StateFactory.state(videoExpandedComponentImpl.videoExpandedDaggerModule);
                    default: throw new AssertionError(id);
                }
            }
        }
    }
    
    public static final class PlayerLoadingComponentImpl implements PlayerLoadingComponent {
        private final PlayerLoadingComponentImpl playerLoadingComponentImpl = this;
        
        private final DaggerAppComponent appComponent;
        
        private Provider<PlayerLoadingViewModel> playerLoadingViewModelProvider;
        
        private Provider<ViewModel> bindPlayerLoadingViewModel$headspace_productionReleaseProvider;
        
        private PlayerLoadingComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }
        
        private void initialize() {
            this.bindPlayerLoadingViewModel$headspace_productionReleaseProvider =
                    ScopedProvider.scoped(
                            playerLoadingViewModelProvider = new SwitchingProvider<>(appComponent, playerLoadingComponentImpl, 0));
        }
        
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The single entry is keyed by PlayerLoadingViewModel.class and backed by the scoped
            // provider.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PlayerLoadingViewModel.class, bindPlayerLoadingViewModel$headspace_productionReleaseProvider);
        }
        
        private PlayerLoadingFragment injectPlayerLoadingFragment(PlayerLoadingFragment instance) {
            // Fragments receive only the view model factory. None of the BaseActivity members are
            // injected here.
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        
        private PlayerLoadingViewModel playerLoadingViewModel() {
            // contentRepository is a method on the root component, not a provider field, so it is
            // called on each view model creation.
            return new PlayerLoadingViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.contentAggregationRepositoryProvider.get(), appComponent.contentRepository(), appComponent.tracerManagerProvider.get(), appComponent.downloadManagerProvider.get());
        }
        
        @Override
        public void inject(PlayerLoadingFragment fragment) {
            injectPlayerLoadingFragment(fragment);
        }
        
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            
            private final PlayerLoadingComponentImpl playerLoadingComponentImpl;
            
            private final int id;
            
            public SwitchingProvider(DaggerAppComponent appComponent,
                    PlayerLoadingComponentImpl playerLoadingComponentImpl, int id) {
                this.appComponent = appComponent;
                this.playerLoadingComponentImpl = playerLoadingComponentImpl;
                this.id = id;
            }
            
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // playerLoadingViewModelProvider
                        return (T) playerLoadingComponentImpl.playerLoadingViewModel();
                    default: throw new AssertionError(id);
                }
            }
        }
    }
    
    public static final class VideoPlayerComponentImpl implements VideoPlayerComponent {
        private final VideoPlayerComponentImpl videoPlayerComponentImpl = this;
        
        private final DaggerAppComponent appComponent;
        
        private final VideoPlayerDaggerModule videoPlayerDaggerModule;
        
        private Provider<VideoPlayerState> stateProvider;
        
        private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;
        
        private Provider<ViewModel> bindVideoPlayerViewModel$headspace_productionReleaseProvider;
        
        private VideoPlayerComponentImpl(DaggerAppComponent appComponent, VideoPlayerDaggerModule videoPlayerDaggerModule) {
            this.appComponent = appComponent;
            this.videoPlayerDaggerModule = videoPlayerDaggerModule;
            initialize(videoPlayerDaggerModule);
        }
        
        private void initialize(final VideoPlayerDaggerModule videoPlayerDaggerModuleParam) {
            // The state is wrapped the same way as the view model. videoPlayerViewModel reads it
            // through stateProvider, never by building VideoPlayerState directly.
            this.stateProvider =
                    ScopedProvider.scoped(
                            new SwitchingProvider<VideoPlayerState>(appComponent, videoPlayerComponentImpl, 1));
            this.bindVideoPlayerViewModel$headspace_productionReleaseProvider =
                    ScopedProvider.scoped(
                            videoPlayerViewModelProvider = new SwitchingProvider<>(appComponent, videoPlayerComponentImpl, 0));
        }
        
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The single entry is keyed by VideoPlayerViewModel.class.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VideoPlayerViewModel.class, bindVideoPlayerViewModel$headspace_productionReleaseProvider);
        }
        
        private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        
        /**
         * A new LocaleRepository is made each time playerFactory runs.
         */
        private LocaleRepository localeRepository() {
            return new LocaleRepository(appComponent.resourcesProvider.get(), appComponent.userRepositoryProvider.get());
        }
        
        /**
         * A new PlayerFactory, with its own LocaleRepository, is built for each
         * VideoPlayerViewModel created.
         */
        private PlayerFactory playerFactory() {
            return new PlayerFactory(appComponent.application, appComponent.userAgentProvider.get(), appComponent.contentRepository(), appComponent.defaultMediaSourceFactoryProvider.get(), localeRepository(), appComponent.captionsManagerProvider.get());
        }
        
        private VideoPlayerViewModel videoPlayerViewModel() {
            // The state comes from the scoped stateProvider. The player factory is made fresh for
            // this view model.
            return new VideoPlayerViewModel(appComponent.contentRepository(), appComponent.provideMindfulTrackerProvider.get(), playerFactory(), stateProvider.get(), appComponent.playerSettingsStateProvider.get(), appComponent.accessibilityServiceAvailableProvider.get(), appComponent.captionsManagerProvider.get());
        }
        
        @Override
        public void inject(VideoPlayerFragment fragment) {
            injectVideoPlayerFragment(fragment);
        }
        
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            
            private final VideoPlayerComponentImpl videoPlayerComponentImpl;
            
            private final int id;
            
            public SwitchingProvider(DaggerAppComponent appComponent,
                    VideoPlayerComponentImpl videoPlayerComponentImpl, int id) {
                this.appComponent = appComponent;
                this.videoPlayerComponentImpl = videoPlayerComponentImpl;
                this.id = id;
            }
            
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // videoPlayerViewModelProvider
                        return (T) videoPlayerComponentImpl.videoPlayerViewModel();
                    // The module's video must be set before the state is first requested, which
                    // happens when the view model is first built. A null video is reported by name
                    // through Assertions rather than as a bare null failure.
                    case 1: { // stateProvider
                        Video video = videoPlayerComponentImpl.videoPlayerDaggerModule.video;
                        if (video == null) {
                            Assertions.throwUninitializedPropertyAccessException("video");
                            // Control never reaches this line when the helper throws. If it ever
                            // returned, throwing null still ends the branch, with a
                            // NullPointerException.
                            throw null;
                        }
                        return (T) new VideoPlayerState(video);
                    }
                    default: throw new AssertionError(id);
                }
            }
        }
    }
    
    public static final class GroupMeditationPlayerComponentImpl implements GroupMeditationPlayerComponent {
        private final GroupMeditationPlayerComponentImpl groupMeditationPlayerComponentImpl = this;
        
        private final DaggerAppComponent appComponent;
        
        private final GroupMeditationPlayerDaggerModule groupMeditationPlayerDaggerModule;
        
        private Provider<GroupMeditationPlayerState> stateProvider;
        
        private Provider<GroupMeditationPlayerViewModel> groupMeditationPlayerViewModelProvider;
        
        private Provider<ViewModel> bindViewModel$headspace_productionReleaseProvider;
        
        private GroupMeditationPlayerComponentImpl(DaggerAppComponent appComponent,
                GroupMeditationPlayerDaggerModule groupMeditationPlayerDaggerModule) {
            this.appComponent = appComponent;
            this.groupMeditationPlayerDaggerModule = groupMeditationPlayerDaggerModule;
            initialize(groupMeditationPlayerDaggerModule);
        }
        
        private void initialize(final GroupMeditationPlayerDaggerModule groupMeditationPlayerDaggerModuleParam) {
            // The state is assigned before the view model's provider, and both are set within the
            // constructor, before any inject call.
            this.stateProvider =
                    ScopedProvider.scoped(
                            new SwitchingProvider<GroupMeditationPlayerState>(appComponent, groupMeditationPlayerComponentImpl, 1));
            this.bindViewModel$headspace_productionReleaseProvider =
                    ScopedProvider.scoped(
                            groupMeditationPlayerViewModelProvider = new SwitchingProvider<>(appComponent, groupMeditationPlayerComponentImpl, 0));
        }
        
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The single entry is keyed by GroupMeditationPlayerViewModel.class, backed by
            // bindViewModel rather than a name ending in the view model class.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(GroupMeditationPlayerViewModel.class, bindViewModel$headspace_productionReleaseProvider);
        }
        
        private GroupMeditationPlayerFragment injectGroupMeditationPlayerFragment(GroupMeditationPlayerFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        
        private GroupMeditationPlayerViewModel groupMeditationPlayerViewModel() {
            // groupMeditationRepository and contentInteractor are root component methods, called
            // on each creation, not provider gets.
            return new GroupMeditationPlayerViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.groupMeditationRepository(), appComponent.contentInteractor(), appComponent.timeUtilsProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.captionsManagerProvider.get());
        }
        
        @Override
        public void inject(GroupMeditationPlayerFragment fragment) {
            injectGroupMeditationPlayerFragment(fragment);
        }
        
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            
            private final GroupMeditationPlayerComponentImpl groupMeditationPlayerComponentImpl;
            
            private final int id;
            
            public SwitchingProvider(DaggerAppComponent appComponent,
                    GroupMeditationPlayerComponentImpl groupMeditationPlayerComponentImpl, int id) {
                this.appComponent = appComponent;
                this.groupMeditationPlayerComponentImpl = groupMeditationPlayerComponentImpl;
                this.id = id;
            }
            
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // groupMeditationPlayerViewModelProvider
                        return (T) groupMeditationPlayerComponentImpl.groupMeditationPlayerViewModel();
                    // This follows the same rule as the video state: the module's groupMeditation
                    // must be assigned before the first get. A null value is reported by its
                    // property name.
                    case 1: { // stateProvider
                        GroupMeditation groupMeditation = groupMeditationPlayerComponentImpl.groupMeditationPlayerDaggerModule.groupMeditation;
                        if (groupMeditation == null) {
                            Assertions.throwUninitializedPropertyAccessException("groupMeditation");
                            throw null;
                        }
                        // The state holds only the live event, not the whole group meditation, so
                        // the group meditation is read once here, on first creation.
                        return (T) new GroupMeditationPlayerState(groupMeditation.getLiveEvent());
                    }
                    default: throw new AssertionError(id);
                }
            }
        }
    }
    
    public static final class SleepcastPlayerComponentImpl implements SleepcastPlayerComponent {
        private final SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl = this;
        
        private final DaggerAppComponent appComponent;
        
        private final SleepcastPlayerDaggerModule sleepcastPlayerDaggerModule;
        
        private Provider<ModeState> modeStateProvider;
        
        private Provider<SleepcastPlayerViewModel> sleepcastPlayerViewModelProvider;
        
        private Provider<ViewModel> bindSleepcastPlayerViewModel$headspace_productionReleaseProvider;
        
        private SleepcastPlayerComponentImpl(DaggerAppComponent appComponent, SleepcastPlayerDaggerModule sleepcastPlayerDaggerModule) {
            this.appComponent = appComponent;
            this.sleepcastPlayerDaggerModule = sleepcastPlayerDaggerModule;
            initialize(sleepcastPlayerDaggerModule);
        }
        
        private void initialize(final SleepcastPlayerDaggerModule sleepcastPlayerDaggerModuleParam) {
            // This mode state is the only one this component wraps. sleepcastPlayerViewModel reads
            // it through modeStateProvider.
            this.modeStateProvider =
                    ScopedProvider.scoped(
                            new SwitchingProvider<ModeState>(appComponent, sleepcastPlayerComponentImpl, 1));
            this.bindSleepcastPlayerViewModel$headspace_productionReleaseProvider =
                    ScopedProvider.scoped(
                            sleepcastPlayerViewModelProvider = new SwitchingProvider<>(appComponent, sleepcastPlayerComponentImpl, 0));
        }
        
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The single entry is keyed by SleepcastPlayerViewModel.class.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SleepcastPlayerViewModel.class, bindSleepcastPlayerViewModel$headspace_productionReleaseProvider);
        }
        
        private SleepcastPlayerFragment injectSleepcastPlayerFragment(SleepcastPlayerFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        
        /**
         * A new vibrator is built per view model creation, bound to the application, not to an
         * activity.
         */
        private HeadspaceVibrator headspaceVibrator() {
            return new HeadspaceVibrator(appComponent.application);
        }
        
        /**
         * A new service connection is made for each SleepcastPlayerViewModel, using the
         * application as its context.
         */
        private PlayerServiceConnection playerServiceConnection() {
            return new PlayerServiceConnection(appComponent.application);
        }
        
        private SleepcastPlayerViewModel sleepcastPlayerViewModel() {
            // Mode state comes from the scoped modeStateProvider. The vibrator and service
            // connection are made fresh for this call.
            return new SleepcastPlayerViewModel(appComponent.provideMindfulTrackerProvider.get(), modeStateProvider.get(), playerServiceConnection(), appComponent.timeUtilsProvider.get(), appComponent.colorIdProvider.get(), appComponent.playerSettingsStateProvider.get(), headspaceVibrator(), appComponent.experimenterManagerProvider.get(), appComponent.captionsManagerProvider.get());
        }
        
        @Override
        public void inject(SleepcastPlayerFragment fragment) {
            injectSleepcastPlayerFragment(fragment);
        }
        
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            
            private final SleepcastPlayerComponentImpl sleepcastPlayerComponentImpl;
            
            private final int id;
        }
    }
}
