package com.dravivan.android.common.di;

import androidx.lifecycle.l;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.content.domain.ContentActivityGroup;
import com.dravivan.android.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogFragment;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.PlayerColorProviderFactory;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.audioplayer.AudioPlayerState;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.models.PlayerMetadata;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.service.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Objects;
import unnamed.c23;
import unnamed.d23;
import unnamed.g42;
import unnamed.i23;
import unnamed.jd0;
import unnamed.kn0;
import unnamed.m33;
import unnamed.n33;
import unnamed.ow1;
import unnamed.rm;
import unnamed.se;
import unnamed.sg1;
import unnamed.te;
import unnamed.u23;
import unnamed.w23;
import unnamed.x23;
import unnamed.x73;

/*
 * Component class that wires up the app's dependency graph, including the nested audio player,
 * free trial kit dialog, simple dialog, and player component implementations.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Nested components receive this reference so that they can reach the app-wide providers.
     */
    private final DaggerAppComponent appComponent = this;

    public static final class AudioPlayerComponentImpl implements se {

        /**
         * Each call builds a new factory from the application held by the app component.
         */
        private PlayerColorProviderFactory playerColorProviderFactory() {
            return new PlayerColorProviderFactory(appComponent.application);
        }

        private final DaggerAppComponent appComponent;

        /**
         * Self-reference handed to each SwitchingProvider so that get can call back into this
         * component.
         */
        private final AudioPlayerComponentImpl audioPlayerComponentImpl = this;

        /**
         * Built per call from the language preference and user repositories.
         */
        private EdhsUtils edhsUtils() {
            return new EdhsUtils(
                    (g42) appComponent.languagePreferenceRepositoryProvider.get(),
                    (UserRepository) appComponent.userRepositoryProvider.get());
        }

        private HeadspaceVibrator headspaceVibrator() {
            return new HeadspaceVibrator(
                    appComponent.application);
        }

        @Override
        public void inject(AudioPlayerFragment audioPlayerFragment) {
            injectAudioPlayerFragment(audioPlayerFragment);
        }

        /**
         * Only the view model factory is injected; the fragment gets no other members from this
         * component.
         */
        private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        /**
         * The key must be the exact class the fragment requests; the factory looks up by that
         * class.
         */
        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(AudioPlayerViewModel.class, bindAudioPlayerViewModel$headspace_productionReleaseProvider);
        }

        private x73<l> bindAudioPlayerViewModel$headspace_productionReleaseProvider;

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final AudioPlayerComponentImpl audioPlayerComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent, AudioPlayerComponentImpl audioPlayerComponentImpl,
                              int id) {
                this.appComponent = appComponent;
                this.audioPlayerComponentImpl = audioPlayerComponentImpl;
                this.id = id;
            }

            /**
             * Each id selects one binding, and the ids must match those passed in this component's
             * initialize. An id with no branch throws AssertionError at get time, not at
             * construction.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id == 0) {
                    return (T) audioPlayerComponentImpl.audioPlayerViewModel();
                } else if (id == 1) {
                    te audioPlayerDaggerModule = audioPlayerComponentImpl.audioPlayerDaggerModule;
                    ContentItem[] contentItems = audioPlayerDaggerModule.a;
                    // The null check runs when this provider's get is first called, not when the
                    // component is built. So a module whose contentItems was never set fails only
                    // once the state is requested.
                    if (contentItems == null) {
                        // lateinit property was never initialized
                        ow1.y("contentItems");
                        // The throw is reached only if the call above returns. It keeps the
                        // compiler from treating the branch as falling through to the state
                        // construction.
                        throw null;
                    }
                    // Only contentItems is checked. Field b is passed to AudioPlayerState
                    // unchecked, so the state may receive a null activity group.
                    ContentActivityGroup activityGroup = audioPlayerDaggerModule.b;
                    return (T) new AudioPlayerState(contentItems, activityGroup);
                }
                throw new AssertionError(id);
            }
        }
    }

    public static final class FreeTrialKitDialogComponentImpl implements FreeTrialKitDialogComponent {

        private final DaggerAppComponent appComponent;

        private final FreeTrialKitDialogComponentImpl freeTrialKitDialogComponentImpl = this;

        /**
         * The constructor calls initialize last, after appComponent is set, because the providers
         * created there capture appComponent.
         */
        private FreeTrialKitDialogComponentImpl(
                DaggerAppComponent appComponent) {


            this.appComponent = appComponent;

            initialize();
        }

        /**
         * The view model provider reads ctaDialogStateProvider only inside get. Both fields must
         * therefore be assigned here before any fragment is injected, because a null field would
         * fail at view model creation.
         */
        private void initialize() {
            this.ctaDialogStateProvider = kn0.b(new SwitchingProvider<>(appComponent, freeTrialKitDialogComponentImpl, 1));
            this.bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider = kn0.b(this.ctaDialogViewModelProvider = new SwitchingProvider<>(appComponent, freeTrialKitDialogComponentImpl, 0));
        }

        private CtaDialogViewModel ctaDialogViewModel() {
            return new CtaDialogViewModel(
                    ctaDialogStateProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
        }

        @Override
        public void inject(CtaDialogFragment simpleDialogFragment) {
            injectCtaDialogFragment(simpleDialogFragment);
        }

        /**
         * A new DaggerViewModelFactory is created per fragment. It wraps the same bound provider,
         * so all fragments injected by this component share that provider.
         */
        private CtaDialogFragment injectCtaDialogFragment(CtaDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance,
                    daggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map holds one key. A factory built from it can only resolve CtaDialogViewModel, and
         * other classes are not found in it.
         */
        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(CtaDialogViewModel.class, bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider);
        }

        private x73<CtaDialogState> ctaDialogStateProvider;

        private x73<CtaDialogViewModel> ctaDialogViewModelProvider;

        private x73<l> bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider;

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final FreeTrialKitDialogComponentImpl freeTrialKitDialogComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              FreeTrialKitDialogComponentImpl freeTrialKitDialogComponentImpl, int id) {
                this.appComponent = appComponent;
                this.freeTrialKitDialogComponentImpl = freeTrialKitDialogComponentImpl;
                this.id = id;
            }

            /**
             * Id 0 builds the view model and id 1 a fresh CtaDialogState. These must stay in step
             * with the ids used in initialize; any other id throws AssertionError.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id == 0) {
                    return (T) freeTrialKitDialogComponentImpl.ctaDialogViewModel();
                } else if (id == 1) {
                    // A new state object is created on every get call made on this
                    // SwitchingProvider itself.
                    return (T) new CtaDialogState();
                }
                throw new AssertionError(id);
            }
        }
    }

    public static final class SimpleDialogComponentImpl implements SimpleDialogComponent {

        private final SimpleDialogComponentImpl simpleDialogComponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * appComponent must be assigned before initialize, since the SwitchingProviders capture
         * it.
         */
        private SimpleDialogComponentImpl(
                DaggerAppComponent appComponent) {


            this.appComponent = appComponent;

            initialize();
        }

        /**
         * simpleDialogStateProvider is read by simpleDialogViewModel, so it must be assigned
         * before the first get on the view model provider.
         */
        private void initialize() {
            this.simpleDialogStateProvider = kn0.b(new SwitchingProvider<>(appComponent, simpleDialogComponentImpl, 1));
            this.bindSimpleDialogViewModel$headspace_productionReleaseProvider = kn0.b(this.simpleDialogViewModelProvider = new SwitchingProvider<>(appComponent, simpleDialogComponentImpl, 0));
        }

        private SimpleDialogViewModel simpleDialogViewModel() {
            return new SimpleDialogViewModel(
                    simpleDialogStateProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
        }

        @Override
        public void inject(SimpleDialogFragment simpleDialogFragment) {
            injectSimpleDialogFragment(simpleDialogFragment);
        }

        /**
         * Each injected fragment gets its own factory, built over this component's single bound
         * provider.
         */
        private SimpleDialogFragment injectSimpleDialogFragment(SimpleDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance,
                    daggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * A single entry keyed by SimpleDialogViewModel.class; no other view model can be looked
         * up through this factory.
         */
        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(SimpleDialogViewModel.class, bindSimpleDialogViewModel$headspace_productionReleaseProvider);
        }

        private x73<SimpleDialogState> simpleDialogStateProvider;

        private x73<SimpleDialogViewModel> simpleDialogViewModelProvider;

        private x73<l> bindSimpleDialogViewModel$headspace_productionReleaseProvider;

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final SimpleDialogComponentImpl simpleDialogComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              SimpleDialogComponentImpl simpleDialogComponentImpl, int id) {
                this.appComponent = appComponent;
                this.simpleDialogComponentImpl = simpleDialogComponentImpl;
                this.id = id;
            }

            /**
             * Id 0 builds the view model and id 1 a fresh SimpleDialogState. Any other id throws
             * AssertionError.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id == 0) {
                    return (T) simpleDialogComponentImpl.simpleDialogViewModel();
                } else if (id == 1) {
                    return (T) new SimpleDialogState();
                }
                throw new AssertionError(id);
            }
        }
    }

    public static final class PlayerVideoComponentImpl implements m33 {

        private final i23 playerDaggerModule;

        private final n33 playerVideoDaggerModule;

        private final DaggerAppComponent appComponent;

        private final PlayerVideoComponentImpl playerVideoComponentImpl = this;

        /**
         * The modules are stored before initialize runs; the SwitchingProvider reads
         * playerDaggerModule and the interactor method reads playerVideoDaggerModule later, at get
         * time.
         */
        private PlayerVideoComponentImpl(
                DaggerAppComponent appComponent, i23 playerDaggerModule, n33 playerVideoDaggerModule) {


            this.appComponent = appComponent;

            this.playerDaggerModule = playerDaggerModule;
            this.playerVideoDaggerModule = playerVideoDaggerModule;
            initialize(playerDaggerModule, playerVideoDaggerModule);

        }

        /**
         * The providers for state, screen name and interactor are read by playerViewModel at get
         * time. All of them must be assigned before anything resolves id 0.
         */
        private void initialize(final i23 playerDaggerModule,
                                final n33 playerVideoDaggerModule) {
            this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 1));
            this.screenNameProvider = kn0.b(new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 2));
            this.playerServiceConnectionInteractorProvider = kn0.b(new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 3));
            this.bindPlayerViewModel$headspace_productionReleaseProvider = kn0.b(this.playerViewModelProvider = new SwitchingProvider<>(appComponent, playerVideoComponentImpl, 0));
        }

        /**
         * RecentPlayedInteractor, DeferredRegVariation and PlayerTracking are built anew for each
         * view model. Every other dependency comes from the app component's providers or factory
         * methods.
         */
        private PlayerViewModel playerViewModel() {
            return new PlayerViewModel(
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    stateProvider.get(),
                    screenNameProvider.get(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    playerServiceConnectionInteractorProvider.get(),
                    recentPlayedInteractor(),
                    (sg1) appComponent.googleFitManagerProvider.get(),
                    appComponent.dynamicPlaylistSectionRepository(),
                    (LorroviaEventTrackingManager) appComponent.lorroviaEventTrackingManagerProvider.get(),
                    (TracerManager) appComponent.tracerManagerProvider.get(),
                    deferredRegVariation(),
                    (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
                    (NetworkUtils) appComponent.networkUtilsProvider.get(),
                    (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
                    (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
                    playerTracking(),
                    appComponent.googlePlayServicesManager(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    appComponent.contentEngagementRepository(),
                    appComponent.contentInteractor());
        }

        /**
         * Built fresh per call; playerViewModel calls this once, so each view model gets its own
         * PlayerTracking.
         */
        private PlayerTracking playerTracking() {
            return new PlayerTracking(
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    (g42) appComponent.languagePreferenceRepositoryProvider.get(),
                    (ErrorUtils) appComponent.errorUtilsProvider.get(),
                    (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
                    appComponent.contentInteractor(),
                    (ExperimenterManager) appComponent.experimenterManagerProvider.get());
        }

        private DeferredRegVariation deferredRegVariation() {
            return new DeferredRegVariation(
                    (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
                    (UserRepository) appComponent.userRepositoryProvider.get());
        }

        /**
         * A new interactor per view model; its repository, user, time and work manager
         * dependencies come from the app component.
         */
        private RecentPlayedInteractor recentPlayedInteractor() {
            return new RecentPlayedInteractor(
                    appComponent.contentRepository(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    (TimeUtils) appComponent.timeUtilsProvider.get(),
                    appComponent.contentWorkManager());
        }

        @Override
        public void inject(PlayerActivity playerActivity) {
            injectPlayerActivity(playerActivity);
        }

        /**
         * The BaseActivity members are injected first, then the view model factory. A new factory
         * is built per activity, but it wraps the component's shared view model provider.
         */
        private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance,
                    (NetworkConnection) appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance,
                    (AuthRepository) appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance,
                    (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance,
                    (jd0) appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance,
                    (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance,
                    daggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The module is not used to build the interactor, but a null module still makes
         * requireNonNull throw NullPointerException. Each call returns a new x23 instance.
         */
        private w23 playerServiceConnectionInteractor() {
            n33 playerVideoDaggerModule = this.playerVideoDaggerModule;
            x23 interactor = new x23();
            Objects.requireNonNull(playerVideoDaggerModule);
            return interactor;
        }

        /**
         * Only PlayerViewModel is registered, so the activity's factory resolves just that class.
         */
        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
        }

        private x73<PlayerState> stateProvider;

        private x73<u23> screenNameProvider;

        private x73<w23> playerServiceConnectionInteractorProvider;

        private x73<PlayerViewModel> playerViewModelProvider;

        private x73<l> bindPlayerViewModel$headspace_productionReleaseProvider;

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final PlayerVideoComponentImpl playerVideoComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              PlayerVideoComponentImpl playerVideoComponentImpl, int id) {
                this.appComponent = appComponent;
                this.playerVideoComponentImpl = playerVideoComponentImpl;
                this.id = id;
            }

            /**
             * Ids 0 to 3 map to the view model, state, screen name and service connection
             * interactor, matching the order set up in initialize. Any other id throws
             * AssertionError.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id == 0) {
                    return (T) playerVideoComponentImpl.playerViewModel();
                } else if (id == 1) {
                    i23 playerDaggerModule = playerVideoComponentImpl.playerDaggerModule;
                    ContentItem[] contentItems = playerDaggerModule.a;
                    // Same rule as the audio player state: contentItems must be set on the module
                    // before the first get, or building PlayerState fails here.
                    if (contentItems == null) {
                        // lateinit property was never initialized
                        ow1.y("contentItems");
                        throw null;
                    }
                    // Metadata is passed through without a null check; only contentItems is
                    // guarded.
                    PlayerMetadata metadata = playerDaggerModule.b;
                    return (T) new PlayerState(contentItems, metadata);
                } else if (id == 2) {
                    return (T) rm.a(playerVideoComponentImpl.playerDaggerModule);
                } else if (id == 3) {
                    return (T) playerVideoComponentImpl.playerServiceConnectionInteractor();
                }
                throw new AssertionError(id);
            }
        }
    }

    public static final class PlayerAudioComponentImpl implements c23 {

        private x73<PlayerState> stateProvider;

        private x73<u23> screenNameProvider;

        private x73<w23> playerServiceConnectionInteractorProvider;

        private x73<PlayerViewModel> playerViewModelProvider;

        private x73<l> bindPlayerViewModel$headspace_productionReleaseProvider;

        private final i23 playerDaggerModule;

        private final d23 playerAudioDaggerModule;

        private final PlayerAudioComponentImpl playerAudioComponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * The modules are stored before initialize runs, because the interactor method reads
         * playerAudioDaggerModule when it is called.
         */
        private PlayerAudioComponentImpl(
                DaggerAppComponent appComponent, i23 playerDaggerModule, d23 playerAudioDaggerModule) {


            this.appComponent = appComponent;

            this.playerDaggerModule = playerDaggerModule;
            this.playerAudioDaggerModule = playerAudioDaggerModule;
            initialize(playerDaggerModule, playerAudioDaggerModule);

        }

        /**
         * Same wiring as the video component: every field read by the view model must be set here
         * before the first get.
         */
        private void initialize(final i23 playerDaggerModule,
                                final d23 playerAudioDaggerModule) {
            this.stateProvider = kn0.b(new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 1));
            this.screenNameProvider = kn0.b(new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 2));
            this.playerServiceConnectionInteractorProvider = kn0.b(new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 3));
            this.bindPlayerViewModel$headspace_productionReleaseProvider = kn0.b(this.playerViewModelProvider = new SwitchingProvider<>(appComponent, playerAudioComponentImpl, 0));
        }

        private DeferredRegVariation deferredRegVariation() {
            return new DeferredRegVariation(
                    (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
                    (UserRepository) appComponent.userRepositoryProvider.get());
        }

        /**
         * Same injection order as the video component's PlayerActivity injection.
         */
        private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance,
                    (NetworkConnection) appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance,
                    (AuthRepository) appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance,
                    (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance,
                    (jd0) appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance,
                    (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance,
                    daggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Unlike the video component, this returns the default connection interactor.
         * requireNonNull still throws if the audio module is null.
         */
        private w23 playerServiceConnectionInteractor() {
            d23 playerAudioDaggerModule = this.playerAudioDaggerModule;
            PlayerServiceDefaultConnectionInteractor interactor = playerServiceDefaultConnectionInteractor();
            Objects.requireNonNull(playerAudioDaggerModule);
            // The interactor is checked after the module, so a null module is reported before a
            // null interactor.
            ow1.m(interactor, "interactor");
            return interactor;
        }

        /**
         * Same single-entry map as the video component, keyed by PlayerViewModel.class.
         */
        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Builds a new connection on each call from the app component's application.
         */
        private PlayerServiceConnection playerServiceConnection() {
            return new PlayerServiceConnection(appComponent.application);
        }
    }
}
