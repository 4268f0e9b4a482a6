package com.dravivan.android.common.di;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.k;

import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.search.SearchRemoteDataSource;
import com.dravivan.android.common.search.SearchRemoteDataSource_Factory;
import com.dravivan.android.common.search.SearchRepository;
import com.dravivan.android.common.search.SearchRepository_Factory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.service.download.ExoPlayerDownloadService;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_ProvideBuddiesApiFactory;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource_Factory;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.reminder.dialog.ReminderIntervalDialogViewModel;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkFragment;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkViewModel;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import com.google.android.exoplayer2.offline.b;
import com.google.android.exoplayer2.source.f;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import retrofit2.q;

import unnamed.MeditationRemindersStateFactory;
import unnamed.NotificationsStateFactory;
import unnamed.Provider;
import unnamed.ScopedProvider;
import unnamed.ReminderIntervalDialogComponent;
import unnamed.ChangeBuddyLinkStateFactory;
import unnamed.SearchHostComponent;
import unnamed.PlayerServiceComponent;
import unnamed.ReminderIntervalDialogFragment;
import unnamed.ReminderIntervalDialogState;
import unnamed.ViewModelCreator;
import unnamed.ReminderIntervalDialogStateFactory;
import unnamed.SearchModule;
import unnamed.SearchHostViewModelCreator;
import unnamed.SearchResultsRepository;
import unnamed.SearchStateFactory;
import unnamed.SearchResultsRepositoryFactory;
import unnamed.ExoPlayerDownloadServiceComponent;
import unnamed.ResetPasswordState;
import unnamed.SearchState;
import unnamed.LanguagePreferenceRepository;
import unnamed.MeditationRemindersViewModelFactory;
import unnamed.ChangeBuddyLinkComponent;
import unnamed.PlayerFactory;
import unnamed.PlayerTracking;
import unnamed.ChangeBuddyLinkModule;
import unnamed.NotificationsComponent;
import unnamed.SearchApiFactory;
import unnamed.ChangeBuddyLinkState;
import unnamed.MeditationRemindersComponent;
import unnamed.SearchViewModelFactory;
import unnamed.ChangePasswordComponent;
import unnamed.ReminderIntervalDialogRepository;
import unnamed.ReminderIntervalDialogRepositoryFactory;
import unnamed.MeditationRemindersRepository;
import unnamed.NotificationsState;
import unnamed.ChangeBuddyLinkViewModelCreator;
import unnamed.MeditationRemindersState;

/**
 * Holds the app-wide providers. Each nested ...Impl component reads these fields when it is built
 * or when it injects, so they must be set before any nested component is created.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private Provider<MeditationRemindersRepository> meditationRemindersRepositoryProvider;
    private Provider<ReminderManager> reminderManagerProvider;
    private Provider<StringProvider> stringProvider;
    private Provider<StringArrayProvider> stringArrayProvider;
    private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
    private Provider<FlavorProvider> provideFlavourProvider;
    private Provider<f> defaultMediaSourceFactoryProvider;
    private Provider<ContentTileMapper> contentTileMapperProvider;
    private Provider<DynamicFontManager> dynamicFontManagerProvider;
    private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;
    private Provider<LayoutRepository> layoutRepositoryProvider;
    private Provider<q> provideRetrofitProvider;
    private Provider<String> userAgentProvider;
    private Provider<b> downloadManagerProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<MindfulTracker> provideMindfulTrackerProvider;
    private Provider<ErrorUtils> errorUtilsProvider;
    private Provider<Application> applicationProvider;
    private Provider<HsNotificationManager> hsNotificationManagerProvider;
    private Provider<BuddyDao> provideBuddyDaoProvider;
    private Provider<FontProvider> fontProvider;
    private Provider<ExperimenterManager> experimenterManagerProvider;

    /**
     * A non-static inner class. It reads the outer component's provider fields directly, so it can
     * exist only through a DaggerAppTestComponent instance, and its constructor is private.
     */
    public final class SearchHostComponentImpl implements SearchHostComponent {
        private Provider<k> bindSearchViewModel$headspace_productionReleaseProvider;
        private Provider<SearchState> providerSearchStateProvider;
        private Provider<SearchHostViewModel> searchHostViewModelProvider;
        private Provider<SearchApi> provideSearchApiProvider;
        private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;
        private Provider<SearchRepository> searchRepositoryProvider;
        private Provider<SearchViewModel> searchViewModelProvider;
        private Provider<SearchResultsRepository> searchResultsRepositoryProvider;
        private Provider<k> bindViewModel$headspace_productionReleaseProvider;
        private final SearchModule searchModule = new SearchModule();

        private SearchHostComponentImpl() {

            // initialize() runs in the constructor, before any inject call, because the map used
            // for injection reads the providers it assigns.
            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            // A new DaggerViewModelFactory is made on every call. The map still holds this
            // component's provider fields, so all fragments injected by one component instance
            // share those providers.
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            // Keys are the view-model classes a fragment may ask for. Values are the wrapped bind
            // providers, not the raw searchViewModelProvider and searchHostViewModelProvider
            // fields. A new view model in this component needs its own pair here.
            return ImmutableMap.j(SearchViewModel.class, bindSearchViewModel$headspace_productionReleaseProvider, SearchHostViewModel.class, bindViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Each provider must be assigned before the factory that takes it is created, because the
         * field's value at that moment is what gets passed. Moving a line above its input would
         * hand null to that factory. The chain runs search API, remote data source, repository,
         * results repository, then view model.
         */
        private void initialize() {
            // Outer fields such as layoutRepositoryProvider are read now, when the component is
            // built. A provider assigned to an outer field later does not reach a component that
            // already exists.
            Provider searchStateFactory = new SearchStateFactory(searchModule, layoutRepositoryProvider);
            // Wraps the state factory only if it is not already a ScopedProvider, so a provider is
            // never wrapped twice. The same guard is repeated for each state and view-model
            // provider below.
            providerSearchStateProvider = !(searchStateFactory instanceof ScopedProvider) ? new ScopedProvider<>(searchStateFactory) : searchStateFactory;
            provideSearchApiProvider = new SearchApiFactory(searchModule, provideRetrofitProvider);
            searchRemoteDataSourceProvider = SearchRemoteDataSource_Factory.create(provideSearchApiProvider, errorUtilsProvider);
            searchRepositoryProvider = SearchRepository_Factory.create(searchRemoteDataSourceProvider);
            searchResultsRepositoryProvider = SearchResultsRepositoryFactory.create(contentRepositoryProvider, searchRepositoryProvider, stringProvider, provideFlavourProvider, experimenterManagerProvider, stringArrayProvider);
            Provider searchViewModelFactory = SearchViewModelFactory.create(providerSearchStateProvider, provideMindfulTrackerProvider, searchResultsRepositoryProvider, stringProvider, fontProvider, contentTileMapperProvider, dynamicFontManagerProvider, languagePreferenceRepositoryProvider);
            searchViewModelProvider = searchViewModelFactory;
            bindSearchViewModel$headspace_productionReleaseProvider = !(searchViewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(searchViewModelFactory) : searchViewModelFactory;
            Provider searchHostViewModelFactory = new SearchHostViewModelCreator(provideMindfulTrackerProvider, 2);
            searchHostViewModelProvider = searchHostViewModelFactory;
            bindViewModel$headspace_productionReleaseProvider = !(searchHostViewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(searchHostViewModelFactory) : searchHostViewModelFactory;
        }

        @Override
        public void inject(SearchHostFragment fragment) {
            injectSearchHostFragment(fragment);
        }

        /**
         * Only the view-model factory is injected. The fragment gets nothing else from this
         * component.
         */
        private SearchHostFragment injectSearchHostFragment(SearchHostFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class ExoPlayerDownloadServiceComponentImpl implements ExoPlayerDownloadServiceComponent {
        private ExoPlayerDownloadServiceComponentImpl() {

        }

        @Override
        public void inject(ExoPlayerDownloadService service) {
            injectExoPlayerDownloadService(service);
        }

        private ExoPlayerDownloadService injectExoPlayerDownloadService(
                ExoPlayerDownloadService instance) {
            // The download manager is fetched from its provider at injection time, with one get()
            // per injected service.
            instance.downloadManager = downloadManagerProvider.get();
            return instance;

        }
    }

    public final class PlayerServiceComponentImpl implements PlayerServiceComponent {
        private PlayerServiceComponentImpl() {

        }

        @Override
        public void inject(PlayerService service) {
            injectPlayerService(service);
        }

        /**
         * Builds a new LocaleRepository on each call from the current resources and user
         * repository providers.
         */
        private LocaleRepository getLocaleRepository() {
            return new LocaleRepository(resourcesProvider.get(), userRepositoryProvider.get());
        }

        private PlayerTracking getPlayerTracking() {
            return new PlayerTracking(provideMindfulTrackerProvider.get(), languagePreferenceRepositoryProvider.get(), errorUtilsProvider.get());
        }

        /**
         * A new PlayerFactory, and through getLocaleRepository a new LocaleRepository, is built
         * for each injected service. Nothing here is cached between calls.
         */
        private PlayerFactory getPlayerFactory() {
            return new PlayerFactory(userAgentProvider.get(), getContentRepository(), defaultMediaSourceFactoryProvider.get(), getLocaleRepository());
        }

        /**
         * Both fields get fresh objects on each call, so injecting the same service twice replaces
         * them.
         */
        private PlayerService injectPlayerService(PlayerService instance) {
            instance.playerFactory = getPlayerFactory();
            instance.playerTracking = getPlayerTracking();
            return instance;

        }
    }

    public final class ReminderIntervalDialogComponentImpl implements ReminderIntervalDialogComponent {
        private Provider<ReminderIntervalDialogState> reminderIntervalDialogStateProvider;
        private Provider<ReminderIntervalDialogViewModel> reminderIntervalDialogViewModelProvider;
        private Provider<ReminderIntervalDialogRepository> meditationRemindersDialogRepositoryProvider;
        private Provider<k> bindSimpleDialogViewModel$headspace_productionReleaseProvider;

        private ReminderIntervalDialogComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ReminderIntervalDialogViewModel.class, bindSimpleDialogViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            // The state factory comes from a static INSTANCE but is wrapped per component
            // instance, so each dialog component has its own wrapper around it.
            Provider stateFactory = ReminderIntervalDialogStateFactory.InstanceHolder.INSTANCE;
            reminderIntervalDialogStateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider<>(stateFactory) : stateFactory;
            meditationRemindersDialogRepositoryProvider = new ReminderIntervalDialogRepositoryFactory(sharedPrefDataSourceProvider, 4);
            // The view model receives the wrapped state provider, so it and the
            // reminderIntervalDialogStateProvider field go through the same wrapper.
            Provider viewModelFactory = new ViewModelCreator(reminderIntervalDialogStateProvider, provideMindfulTrackerProvider, meditationRemindersDialogRepositoryProvider, 17);
            reminderIntervalDialogViewModelProvider = viewModelFactory;
            bindSimpleDialogViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(ReminderIntervalDialogFragment fragment) {
            injectReminderIntervalDialogFragment(fragment);
        }

        private ReminderIntervalDialogFragment injectReminderIntervalDialogFragment(
                ReminderIntervalDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class MeditationRemindersComponentImpl implements MeditationRemindersComponent {
        private Provider<MeditationRemindersState> meditationRemindersStateProvider;
        private Provider<MeditationRemindersViewModel> meditationRemindersViewModelProvider;
        private Provider<k> bindMeditationRemindersViewModel$headspace_productionReleaseProvider;

        private MeditationRemindersComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(MeditationRemindersViewModel.class, bindMeditationRemindersViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            Provider stateFactory = MeditationRemindersStateFactory.InstanceHolder.INSTANCE;
            meditationRemindersStateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider<>(stateFactory) : stateFactory;
            meditationRemindersViewModelProvider = MeditationRemindersViewModelFactory.create(meditationRemindersStateProvider, provideMindfulTrackerProvider, meditationRemindersRepositoryProvider, userRepositoryProvider, stringProvider, reminderManagerProvider, dynamicFontManagerProvider);
            // This component does not use the inline instanceof guard. The view-model provider is
            // passed to ScopedProvider.provider instead.
            bindMeditationRemindersViewModel$headspace_productionReleaseProvider = ScopedProvider.provider((Provider) meditationRemindersViewModelProvider);
        }

        @Override
        public void inject(AlarmBroadcastReceiver receiver) {
            injectAlarmBroadcastReceiver(receiver);
        }

        public void inject(MeditationRemindersViewModel model) {

        }

        @Override
        public void inject(MeditationRemindersFragment fragment) {
            injectMeditationRemindersFragment(fragment);
        }

        private AlarmBroadcastReceiver injectAlarmBroadcastReceiver(AlarmBroadcastReceiver instance) {
            instance.hsNotificationManager = hsNotificationManagerProvider.get();
            // The notification manager comes from the outer provider field. The reminder manager
            // comes from getReminderManager(), not from reminderManagerProvider.
            instance.reminderManager = getReminderManager();
            return instance;

        }

        private MeditationRemindersFragment injectMeditationRemindersFragment(
                MeditationRemindersFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class NotificationsComponentImpl implements NotificationsComponent {
        private Provider<NotificationsState> notificationsStateProvider;
        private Provider<NotificationsViewModel> notificationsViewModelProvider;
        private Provider<k> bindNotificationsViewModel$headspace_productionReleaseProvider;

        private NotificationsComponentImpl() {

            initialize();
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(NotificationsViewModel.class, bindNotificationsViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            Provider stateFactory = NotificationsStateFactory.InstanceHolder.INSTANCE;
            // Same wrapping guard as elsewhere, written as an if. The local is reassigned, so the
            // view model below receives the wrapped provider, the same object stored in
            // notificationsStateProvider.
            if (!(stateFactory instanceof ScopedProvider)) {
                stateFactory = new ScopedProvider<>(stateFactory);
            }
            notificationsStateProvider = stateFactory;
            Provider viewModelFactory = new ViewModelCreator(stateFactory, provideMindfulTrackerProvider, experimenterManagerProvider, 21);
            notificationsViewModelProvider = viewModelFactory;
            bindNotificationsViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            injectNotificationsFragment(fragment);
        }

        private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class ChangeBuddyLinkComponentImpl implements ChangeBuddyLinkComponent {
        private Provider<ChangeBuddyLinkState> stateProvider;
        private Provider<ChangeBuddyLinkViewModel> changeBuddyLinkViewModelProvider;
        private Provider<k> bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider;
        private Provider<BuddiesRepository> buddiesRepositoryProvider;
        private Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider;
        private Provider<BuddiesApi> provideBuddiesApiProvider;
        private Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider;
        private final BuddiesDaggerModule buddiesDaggerModule = new BuddiesDaggerModule();

        /**
         * The module parameter is used only to build the state factory. The BuddiesDaggerModule
         * field is created anew for each component instance.
         */
        private ChangeBuddyLinkComponentImpl(ChangeBuddyLinkModule changeBuddyLinkModuleParam) {

            initialize(changeBuddyLinkModuleParam);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ChangeBuddyLinkViewModel.class, bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Order matters here. The API provider feeds the remote data source; that and the local
         * data source feed the repository; the view model needs the repository and the state
         * provider.
         */
        private void initialize(final ChangeBuddyLinkModule changeBuddyLinkModuleParam) {
            provideBuddiesApiProvider = BuddiesDaggerModule_ProvideBuddiesApiFactory.create(buddiesDaggerModule, provideRetrofitProvider);
            buddiesRemoteDataSourceProvider = BuddiesRemoteDataSource_Factory.create(provideBuddiesApiProvider, errorUtilsProvider);
            buddiesLocalDataSourceProvider = BuddiesLocalDataSource_Factory.create(provideBuddyDaoProvider, applicationProvider);
            buddiesRepositoryProvider = BuddiesRepository_Factory.create(buddiesRemoteDataSourceProvider, buddiesLocalDataSourceProvider, userRepositoryProvider, sharedPrefDataSourceProvider, applicationProvider);
            // The state is built from the module passed to this component, so two
            // ChangeBuddyLinkComponentImpl instances can carry different state.
            Provider stateFactory = new ChangeBuddyLinkStateFactory(changeBuddyLinkModuleParam);
            stateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider<>(stateFactory) : stateFactory;
            // The view model gets the wrapped stateProvider, so it shares the same state wrapper
            // as the stateProvider field.
            Provider viewModelFactory = new ChangeBuddyLinkViewModelCreator(provideMindfulTrackerProvider, buddiesRepositoryProvider, stateProvider, stringProvider, 8);
            changeBuddyLinkViewModelProvider = viewModelFactory;
            bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ScopedProvider) ? new ScopedProvider<>(viewModelFactory) : viewModelFactory;
        }

        @Override
        public void inject(ChangeBuddyLinkFragment fragment) {
            injectChangeBuddyLinkFragment(fragment);
        }

        private ChangeBuddyLinkFragment injectChangeBuddyLinkFragment(
                ChangeBuddyLinkFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;

        }
    }

    public final class ChangePasswordComponentImpl implements ChangePasswordComponent {
        private Provider<ResetPasswordState> provideResetPasswordStateProvider;
        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
        private Provider<k> bindResetPasswordViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ResetPasswordViewModel.class, bindResetPasswordViewModel$headspace_productionReleaseProvider);
        }

    }

}
