package com.dravivan.android.common.di;

import android.content.res.Resources;
import androidx.lifecycle.l;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.deeplinks.Redirection;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.search.SearchRemoteDataSource;
import com.dravivan.android.common.search.SearchRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.service.download.ExoPlayerDownloadService;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_ProvideBuddiesApiFactory;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import com.google.android.exoplayer2.offline.a;
import com.google.android.exoplayer2.source.e;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import javax.inject.Provider;
import unnamed.ChangeBuddyLinkComponent;
import unnamed.ChangeBuddyLinkDaggerModule;
import unnamed.ChangeBuddyLinkState;
import unnamed.LanguagePreferenceRepository;
import unnamed.MeditationRemindersComponent;
import unnamed.MeditationRemindersModule;
import unnamed.MeditationRemindersState;
import unnamed.NotificationsComponent;
import unnamed.NotificationsState;
import unnamed.NotificationsStateModule;
import unnamed.PlayerFactory;
import unnamed.PlayerServiceComponent;
import unnamed.CaptionsManager;
import unnamed.ExoPlayerDownloadServiceComponent;
import unnamed.Retrofit;
import unnamed.SearchComponent;
import unnamed.SearchHostComponent;
import unnamed.SearchModule;
import unnamed.SearchModule_ProvideSearchApiFactory;
import unnamed.SearchResultsRepository;
import unnamed.SearchState;
import unnamed.SingletonProvider;

/**
 * Dagger generated app level component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Subcomponents get this reference so they can read the app-level providers and factory
     * methods. Each subcomponent keeps it for its whole life, so it always resolves against this
     * one instance.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Subcomponent for the meditation reminders screen and the alarm receiver. It holds the module
     * passed in at creation, and the reminders state is built from that module's source.
     */
    public static final class MeditationRemindersComponentImpl implements MeditationRemindersComponent {
        private final MeditationRemindersModule meditationRemindersModule;

        private Provider<MeditationRemindersState> stateProvider;

        private Provider<l> bindMeditationRemindersViewModel$headspace_productionReleaseProvider;

        private Provider<MeditationRemindersViewModel> meditationRemindersViewModelProvider;

        private final MeditationRemindersComponentImpl meditationRemindersComponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * The module must be assigned before initialize runs. The state provider reads it through
         * this object whenever get() is called.
         */
        private MeditationRemindersComponentImpl(DaggerAppComponent appComponent,
                MeditationRemindersModule meditationRemindersModuleParam) {
            this.appComponent = appComponent;
            this.meditationRemindersModule = meditationRemindersModuleParam;

            // Every provider field is set here, before any inject call can reach get(). If a field
            // is read before initialize, the result is a NullPointerException.
            initialize(meditationRemindersModuleParam);
        }

        @Override
        public void inject(MeditationRemindersFragment meditationRemindersFragment) {
            injectMeditationRemindersFragment(meditationRemindersFragment);
        }

        @Override
        public void inject(AlarmBroadcastReceiver alarmBroadcastReceiver) {
            injectAlarmBroadcastReceiver(alarmBroadcastReceiver);
        }

        public void inject(MeditationRemindersViewModel meditationRemindersViewModel) {

        }

        /**
         * The ids passed to SwitchingProvider must match the cases in SwitchingProvider.get(): 0
         * for the view model, 1 for the state. An unmatched id is not caught here; it throws
         * AssertionError only on the first get().
         */
        private void initialize(final MeditationRemindersModule meditationRemindersModuleParam) {
            this.stateProvider = SingletonProvider.provider(new SwitchingProvider<MeditationRemindersState>(appComponent, meditationRemindersComponentImpl, 1));

            this.meditationRemindersViewModelProvider = new SwitchingProvider<MeditationRemindersViewModel>(appComponent, meditationRemindersComponentImpl, 0);
            // The raw cast lets a Provider<MeditationRemindersViewModel> be stored as Provider<l>.
            // Because of the cast, the compiler no longer checks that the map key below matches
            // what this provider returns.
            this.bindMeditationRemindersViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.meditationRemindersViewModelProvider);
        }

        /**
         * Builds a new view model with every call. The state comes from stateProvider, and the
         * other dependencies come from the app component.
         */
        private MeditationRemindersViewModel meditationRemindersViewModel() {
            return new MeditationRemindersViewModel(stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
                    .get(), appComponent.meditationRemindersRepository(), (UserRepository) appComponent.userRepositoryProvider
                    .get(), (StringProvider) appComponent.stringProvider.get(), appComponent.reminderManager(),
                    (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
        }

        /**
         * Each key must be the class that its paired provider produces. A new view model for this
         * screen needs both a map entry and a SwitchingProvider id.
         */
        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends l>, Provider<l>>j(MeditationRemindersViewModel.class, bindMeditationRemindersViewModel$headspace_productionReleaseProvider);
        }

        /**
         * A new factory is created on each call, but it wraps the same provider fields.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Only the view model factory is injected. The fragment gets its view models through that
         * factory, not directly.
         */
        private MeditationRemindersFragment injectMeditationRemindersFragment(MeditationRemindersFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        /**
         * Fields are assigned directly, so they stay unset until this runs on the receiver
         * instance. Each call fetches the reminder managers again from the app component.
         */
        private AlarmBroadcastReceiver injectAlarmBroadcastReceiver(AlarmBroadcastReceiver instance) {
            instance.hsNotificationManager = (HsNotificationManager) appComponent.hsNotificationManagerProvider
                    .get();
            instance.reminderManager = appComponent.reminderManager();
            instance.bedtimeReminderManager = appComponent.bedtimeReminderManager();
            return instance;
        }

        /**
         * A single Provider class serves every binding in this subcomponent. The binding is chosen
         * by the id fixed at construction.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final MeditationRemindersComponentImpl meditationRemindersComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              MeditationRemindersComponentImpl meditationRemindersComponentImpl, int id) {
                this.appComponent = appComponent;
                this.meditationRemindersComponentImpl = meditationRemindersComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) meditationRemindersComponentImpl.meditationRemindersViewModel();

                    case 1:
                        // Reads the module's source at the time get() is called, not when the
                        // provider is created.
                        return (T) new MeditationRemindersState(meditationRemindersComponentImpl.meditationRemindersModule.source);

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Subcomponent for the search screen. Its view model is assembled from search-specific data
     * classes plus app-level providers.
     */
    public static final class SearchComponentImpl implements SearchComponent {
        private final SearchModule searchModule;

        private Provider<SearchState> providerSearchStateProvider;

        private final SearchComponentImpl searchComponentImpl = this;

        private final DaggerAppComponent appComponent;

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        /**
         * Each call builds a new view model and a new SearchResultsRepository chain. Only the
         * state and the app-level objects come from providers.
         */
        private SearchViewModel searchViewModel() {
            return new SearchViewModel(providerSearchStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
                    .get(), searchResultsRepository(), (StringProvider) appComponent.stringProvider
                    .get(), (FontProvider) appComponent.fontProvider.get(), appComponent.contentTileMapper(),
                    (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get());
        }

        /**
         * Each call creates a new remote data source and API object, so nothing in this chain is
         * shared between SearchRepository instances.
         */
        private SearchRepository searchRepository() {
            return new SearchRepository(searchRemoteDataSource());
        }

        private SearchResultsRepository searchResultsRepository() {
            return new SearchResultsRepository(appComponent.contentRepository(), searchRepository(), (StringProvider) appComponent.stringProvider
                    .get(), (FlavorProvider) appComponent.provideFlavourProvider.get(), (StringArrayProvider
                            ) appComponent.stringArrayProvider.get());
        }

        private SearchRemoteDataSource searchRemoteDataSource() {
            return new SearchRemoteDataSource(searchApi(), (ErrorUtils) appComponent.errorUtilsProvider
                    .get());
        }

        /**
         * The API is created from searchModule and the app-level Retrofit each time this is
         * called.
         */
        private SearchApi searchApi() {
            return SearchModule_ProvideSearchApiFactory.provideSearchApi(searchModule, (Retrofit) appComponent.provideRetrofitProvider
                    .get());
        }

        /**
         * Id 0 yields the view model and id 1 yields the search state. Any other id throws
         * AssertionError on get().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final SearchComponentImpl searchComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              SearchComponentImpl searchComponentImpl, int id) {
                this.appComponent = appComponent;
                this.searchComponentImpl = searchComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) searchComponentImpl.searchViewModel();

                    case 1:
                        return (T) searchComponentImpl.searchState();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Subcomponent for editing the buddy link. It creates its own BuddiesDaggerModule and takes
     * the ChangeBuddyLinkDaggerModule from its caller.
     */
    public static final class ChangeBuddyLinkComponentImpl implements ChangeBuddyLinkComponent {
        private final ChangeBuddyLinkDaggerModule changeBuddyLinkDaggerModule;

        private final BuddiesDaggerModule buddiesDaggerModule;

        private Provider<ChangeBuddyLinkState> stateProvider;

        private Provider<l> bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider;

        private Provider<ChangeBuddyLinkViewModel> changeBuddyLinkViewModelProvider;

        private final ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private ChangeBuddyLinkComponentImpl(DaggerAppComponent appComponent,
                                     ChangeBuddyLinkDaggerModule changeBuddyLinkDaggerModuleParam) {
            this.appComponent = appComponent;
            // The buddies module is created here rather than passed in, so callers cannot supply a
            // different one.
            this.buddiesDaggerModule = new BuddiesDaggerModule();
            this.changeBuddyLinkDaggerModule = changeBuddyLinkDaggerModuleParam;

            initialize(changeBuddyLinkDaggerModuleParam);
        }

        private void initialize(final ChangeBuddyLinkDaggerModule changeBuddyLinkDaggerModuleParam) {
            // Id 1 is the state and id 0 is the view model. The view model reads stateProvider
            // only when built, so both fields must be set before the first get().
            this.stateProvider = SingletonProvider.provider(new SwitchingProvider<ChangeBuddyLinkState>(appComponent, changeBuddyLinkComponentImpl, 1));
            this.changeBuddyLinkViewModelProvider = new SwitchingProvider<ChangeBuddyLinkViewModel>(appComponent, changeBuddyLinkComponentImpl, 0);
            this.bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.changeBuddyLinkViewModelProvider);
        }

        /**
         * New remote and local data sources are made on every call. User repository, shared prefs
         * and application come from the app component.
         */
        private BuddiesRepository buddiesRepository() {
            return new BuddiesRepository(buddiesRemoteDataSource(), buddiesLocalDataSource(), (UserRepository) appComponent.userRepositoryProvider

                    .get(), (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider
                    .get(), appComponent.application);
        }

        private BuddiesLocalDataSource buddiesLocalDataSource() {
            return new BuddiesLocalDataSource((BuddyDao) appComponent.provideBuddyDaoProvider
                    .get(), appComponent.application);
        }

        private BuddiesRemoteDataSource buddiesRemoteDataSource() {
            return new BuddiesRemoteDataSource(buddiesApi(), (ErrorUtils) appComponent.errorUtilsProvider
                    .get());
        }

        /**
         * The state is taken from stateProvider; the buddies repository is freshly built for this
         * view model.
         */
        private ChangeBuddyLinkViewModel changeBuddyLinkViewModel() {
            return new ChangeBuddyLinkViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider

                    .get(), buddiesRepository(), (ChangeBuddyLinkState) stateProvider.get(), (StringProvider
                            ) appComponent.stringProvider.get());
        }

        /**
         * The API is created from the local buddiesDaggerModule and the app-level Retrofit each
         * time this is called.
         */
        private BuddiesApi buddiesApi() {
            return BuddiesDaggerModule_ProvideBuddiesApiFactory.provideBuddiesApi(buddiesDaggerModule, (Retrofit) appComponent.provideRetrofitProvider
                    .get());
        }
    }

    /**
     * Subcomponent for the notifications settings screen. Its state is built from the module
     * passed in at creation.
     */
    public static final class NotificationsComponentImpl implements NotificationsComponent {
        private final NotificationsStateModule notificationsStateModule;

        private final NotificationsComponentImpl notificationsComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private Provider<NotificationsState> stateProvider;

        private Provider<l> bindNotificationsViewModel$headspace_productionReleaseProvider;

        private Provider<NotificationsViewModel> notificationsViewModelProvider;

        /**
         * The module must be assigned before initialize. Provider id 1 reads its source when get()
         * is called.
         */
        private NotificationsComponentImpl(DaggerAppComponent appComponent,
                NotificationsStateModule notificationsStateModuleParam) {
            this.appComponent = appComponent;
            this.notificationsStateModule = notificationsStateModuleParam;
            initialize(notificationsStateModuleParam);
        }

        @Override
        public void inject(NotificationsFragment notificationsFragment) {
            injectNotificationsFragment(notificationsFragment);
        }

        /**
         * Id 1 is the state and id 0 is the view model. These must agree with the cases in
         * SwitchingProvider.get().
         */
        private void initialize(
                final NotificationsStateModule notificationsStateModuleParam) {
            this.stateProvider = SingletonProvider.provider(new SwitchingProvider<NotificationsState>(appComponent, notificationsComponentImpl, 1));
            this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(appComponent, notificationsComponentImpl, 0);
            this.bindNotificationsViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.notificationsViewModelProvider);
        }

        /**
         * Each call builds a new view model from the state provider and the app-level tracker.
         */
        private NotificationsViewModel notificationsViewModel() {
            return new NotificationsViewModel(stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
                    .get());
        }

        /**
         * The key must be the class that the paired provider produces; the raw cast in initialize
         * hides any mismatch from the compiler.
         */
        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(NotificationsViewModel.class, bindNotificationsViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final NotificationsComponentImpl notificationsComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              NotificationsComponentImpl notificationsComponentImpl, int id) {
                this.appComponent = appComponent;
                this.notificationsComponentImpl = notificationsComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) notificationsComponentImpl.notificationsViewModel();

                    case 1:
                        // The module's source is wrapped in a new Redirection each time this case
                        // runs.
                        return (T) new NotificationsState(new Redirection<>(notificationsComponentImpl.notificationsStateModule.source));

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Subcomponent that injects the player service. It has no module or providers of its own, and
     * everything comes from the app component.
     */
    public static final class PlayerServiceComponentImpl implements PlayerServiceComponent {
        private final PlayerServiceComponentImpl playerServiceComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private PlayerServiceComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PlayerService playerService) {
            injectPlayerService(playerService);
        }

        /**
         * A new LocaleRepository is made for every player factory built here.
         */
        private LocaleRepository localeRepository() {
            return new LocaleRepository((Resources) appComponent.resourcesProvider.get(), (UserRepository) appComponent.userRepositoryProvider
                    .get());
        }

        /**
         * Each call builds a new PlayerFactory. The user agent, media source factory and captions
         * manager come from app-level providers.
         */
        private PlayerFactory playerFactory() {
            return new PlayerFactory(appComponent.application, (String) appComponent.userAgentProvider.get(), appComponent.contentRepository(), (e) appComponent.defaultMediaSourceFactoryProvider.get(), localeRepository(), (CaptionsManager) appComponent.captionsManagerProvider.get());
        }

        private PlayerTracking playerTracking() {
            return new PlayerTracking((MindfulTracker) appComponent.provideMindfulTrackerProvider
                    .get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider
                    .get(), (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(), appComponent.contentInteractor(), (ExperimenterManager) appComponent.experimenterManagerProvider.get());
        }

        /**
         * Fields are assigned directly, so they stay unset on the service until this runs. Each
         * inject call builds a new factory and tracker.
         */
        private PlayerService injectPlayerService(PlayerService instance) {
            instance.playerFactory = playerFactory();
            instance.playerTracking = playerTracking();
            ExperimenterManager experimenterManager = (ExperimenterManager) appComponent.experimenterManagerProvider
                    .get();
            instance.contentEngagementRepository = appComponent.contentEngagementRepository();
            return instance;
        }
    }

    /**
     * Subcomponent for the search host screen. It supplies both the host view model and the search
     * view model through one factory.
     */
    public static final class SearchHostComponentImpl implements SearchHostComponent {
        private final SearchModule searchModule;

        private Provider<SearchState> providerSearchStateProvider;

        private Provider<l> bindSearchViewModel$headspace_productionReleaseProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<l> bindViewModel$headspace_productionReleaseProvider;

        private Provider<SearchHostViewModel> searchHostViewModelProvider;

        private final SearchHostComponentImpl searchHostComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private SearchHostComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
            // The search module is created here with no arguments, so searchState() always uses
            // this instance's source.
            this.searchModule = new SearchModule();
            initialize();
        }

        @Override
        public void inject(SearchHostFragment searchHostFragment) {
            injectSearchHostFragment(searchHostFragment);
        }

        /**
         * Id 1 is the state, id 0 is the search view model and id 2 is the host view model. The
         * search view model reads providerSearchStateProvider when built, so that field must be
         * set before any get().
         */
        private void initialize() {
            this.providerSearchStateProvider = SingletonProvider.provider(new SwitchingProvider<SearchState>(appComponent, searchHostComponentImpl, 1));
            this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(appComponent, searchHostComponentImpl, 0);
            this.bindSearchViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.searchViewModelProvider);
            this.searchHostViewModelProvider = new SwitchingProvider<SearchHostViewModel>(appComponent, searchHostComponentImpl, 2);
            this.bindViewModel$headspace_productionReleaseProvider = SingletonProvider.provider((Provider) this.searchHostViewModelProvider);
        }

        /**
         * The toolbar flag is read once, when this state is constructed. The state receives that
         * value, not the repository, so later changes to the flag are not passed on to an existing
         * state.
         */
        private SearchState searchState() {
            LayoutRepository layoutRepository = (LayoutRepository) appComponent.layoutRepositoryProvider
                    .get();
            return new SearchState(searchModule.source, layoutRepository.isModesToolbarEnabled());
        }

        /**
         * Each call builds a new view model and a new SearchResultsRepository chain. The state and
         * app-level objects come from providers.
         */
        private SearchViewModel searchViewModel() {
            return new SearchViewModel(providerSearchStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider
                    .get(), searchResultsRepository(), (StringProvider) appComponent.stringProvider
                    .get(), (FontProvider) appComponent.fontProvider.get(), appComponent.contentTileMapper(), (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get());
        }

        private SearchHostViewModel searchHostViewModel() {
            return new SearchHostViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider
                    .get());
        }

        private SearchRepository searchRepository() {
            return new SearchRepository(searchRemoteDataSource());
        }

        /**
         * Each call builds a new SearchRepository and, below it, a new remote data source and API.
         */
        private SearchResultsRepository searchResultsRepository() {
            return new SearchResultsRepository(appComponent.contentRepository(), searchRepository(), (StringProvider) appComponent.stringProvider
                    .get(), (FlavorProvider) appComponent.provideFlavourProvider.get(), (StringArrayProvider
                            ) appComponent.stringArrayProvider.get());
        }

        /**
         * Two entries, one per view model class. Each key must match the type produced by its
         * paired provider, and adding a view model here needs both an entry and a new
         * SwitchingProvider id.
         */
        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends l>, Provider<l>>l(SearchViewModel.class, bindSearchViewModel$headspace_productionReleaseProvider, SearchHostViewModel.class, bindViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The fragment receives only the factory, and it resolves both view models through the map
         * above.
         */
        private SearchHostFragment injectSearchHostFragment(SearchHostFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private SearchRemoteDataSource searchRemoteDataSource() {
            return new SearchRemoteDataSource(searchApi(), (ErrorUtils) appComponent.errorUtilsProvider
                    .get());
        }

        private SearchApi searchApi() {
            return SearchModule_ProvideSearchApiFactory.provideSearchApi(searchModule, (Retrofit) appComponent.provideRetrofitProvider
                    .get());
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final SearchHostComponentImpl searchHostComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                              SearchHostComponentImpl searchHostComponentImpl, int id) {
                this.appComponent = appComponent;
                this.searchHostComponentImpl = searchHostComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The ids are fixed in initialize(). An id missing from these cases throws
                // AssertionError only when get() is called.
                switch (id) {
                    case 0:
                        return (T) searchHostComponentImpl.searchViewModel();

                    case 1:
                        return (T) searchHostComponentImpl.searchState();

                    case 2:
                        return (T) searchHostComponentImpl.searchHostViewModel();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Subcomponent that injects the download service with the app-level download manager.
     */
    public static final class ExoPlayerDownloadServiceComponentImpl implements ExoPlayerDownloadServiceComponent {
        private final ExoPlayerDownloadServiceComponentImpl exoPlayerDownloadServiceComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private ExoPlayerDownloadServiceComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ExoPlayerDownloadService exoService) {
            injectExoPlayerDownloadService(exoService);
        }

        /**
         * The field is assigned directly, so the service has no download manager until this runs.
         * The value comes from the app component's provider.
         */
        private ExoPlayerDownloadService injectExoPlayerDownloadService(ExoPlayerDownloadService instance) {
            instance.downloadManager = (a) appComponent.downloadManagerProvider
                            .get();
            return instance;
        }
    }
}
