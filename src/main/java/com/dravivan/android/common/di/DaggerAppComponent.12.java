package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.ui.gdpr.GdprComponent;
import com.dravivan.android.auth.ui.gdpr.GdprFragment;
import com.dravivan.android.auth.ui.gdpr.GdprState;
import com.dravivan.android.auth.ui.gdpr.GdprViewModel;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment1;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragment;
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryApi;
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryRemoteDataSource;
import com.dravivan.android.profilehost.profilemodular.data.repository.ActivityHistoryRepository;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularComponent;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory;
import com.dravivan.android.profilehost.profilemodular.ui.stats.ProfileStatsDaggerModule;
import com.dravivan.android.profilehost.profilemodular.ui.stats.ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsStateHolder;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersComponent;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersState;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersViewModel;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeReminderType;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionComponent;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionState;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionStateModule;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionViewModel;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root component that the nested subcomponents below reach back into for app-wide providers such
 * as the tracker, string provider and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Held as a field so nested SwitchingProviders can be handed the root instance explicitly.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Subcomponent for the GDPR screen. One instance holds one memoized GdprState and one memoized
     * GdprViewModel, shared by every fragment injected through it.
     */
    public static final class GdprComponentImpl implements GdprComponent {
        private Provider<ViewModel> bindGdprViewModel$headspace_productionReleaseProvider;
        private Provider<GdprState> gdprStateProvider;
        private Provider<GdprViewModel> gdprViewModelProvider;
        private final GdprComponentImpl gdprComponentImpl = this;
        private final DaggerAppComponent appComponent;

        /**
         * Lazily builds one of this component's bindings, chosen by id: 0 is the view model and 1
         * is the state. The ids passed in initialize() must match these branches.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            private final GdprComponentImpl gdprComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, GdprComponentImpl gdprComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.gdprComponentImpl = gdprComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0 or 1 is a wiring error and fails fast with AssertionError
                // instead of returning null.
                if (this.id != 0) {
                    if (this.id == 1) {
                        return (T) new GdprState();
                    }
                    throw new AssertionError(this.id);
                }
                // Goes through the component rather than constructing inline, so the view model
                // picks up the memoized state and the shared root providers.
                return (T) this.gdprComponentImpl.gdprViewModel();
            }
        }

        /**
         * Built fresh on every call, so each view model build gets its own experiment wrapper
         * around the shared experimenter.
         */
        private OnboardingExperiment1 onboardingExperiment1() {
            return new OnboardingExperiment1(this.appComponent.variationExperimenter());
        }

        /**
         * Runs from the constructor, so every provider field is non-null before inject() can hand
         * out a factory.
         */
        private void initialize() {
            // DoubleCheck memoizes, so all view model builds in this component share the same
            // GdprState.
            this.gdprStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.gdprComponentImpl, 1));
            // gdprViewModelProvider is the raw provider and builds a new view model on each get().
            // Only the DoubleCheck wrapper goes into the factory map, so the screen sees a single
            // instance.
            this.bindGdprViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.gdprViewModelProvider = new SwitchingProvider<>(this.appComponent, this.gdprComponentImpl, 0));
        }

        private GdprViewModel gdprViewModel() {
            // Each get() on the raw provider resolves the root singletons again, but the shared
            // state comes from the memoized provider.
            return new GdprViewModel(this.gdprStateProvider.get(), this.appComponent.localeRepository(), new UserSettingsProvider(), (UserRepository) this.appComponent.userRepositoryProvider.get(), (ErrorUtils) this.appComponent.errorUtilsProvider.get(), onboardingExperiment1(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        /**
         * A new factory is set on every injection, but it wraps the same memoized provider.
         * Re-injecting a fragment therefore yields the same view model for this component.
         */
        private GdprFragment injectGdprFragment(GdprFragment gdprFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(gdprFragment, daggerViewModelFactory());
            return gdprFragment;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The map entry must point at the memoized binding. Using gdprViewModelProvider here
            // would give each lookup a new view model with the shared state.
            return ImmutableMap.j(GdprViewModel.class, this.bindGdprViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The root reference must be assigned before initialize(), since the SwitchingProviders
         * capture it.
         */
        private GdprComponentImpl(DaggerAppComponent daggerAppComponent) {
            this.appComponent = daggerAppComponent;
            initialize();
        }

        @Override
        public void inject(GdprFragment gdprFragment) {
            injectGdprFragment(gdprFragment);
        }
    }

    /**
     * Subcomponent for picking a bedtime reminder time. The reminder type comes from the supplied
     * state module and is fixed for the life of this component.
     */
    public static final class BedTimeRemindersTimeSelectionComponentImpl implements BedTimeRemindersTimeSelectionComponent {
        private Provider<BedTimeRemindersTimeSelectionViewModel> bedTimeRemindersTimeSelectionViewModelProvider;
        private Provider<ViewModel> bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider;
        private Provider<BedTimeRemindersTimeSelectionState> stateProvider;
        private final BedTimeRemindersTimeSelectionComponentImpl bedTimeRemindersTimeSelectionComponentImpl = this;
        private final DaggerAppComponent appComponent;
        private final BedTimeRemindersTimeSelectionStateModule bedTimeRemindersTimeSelectionStateModule;

        /**
         * id 0 builds the view model and id 1 builds the state. Any other id throws
         * AssertionError.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            private final BedTimeRemindersTimeSelectionComponentImpl bedTimeRemindersTimeSelectionComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, BedTimeRemindersTimeSelectionComponentImpl bedTimeRemindersTimeSelectionComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.bedTimeRemindersTimeSelectionComponentImpl = bedTimeRemindersTimeSelectionComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                if (this.id != 0) {
                    if (this.id != 1) {
                        throw new AssertionError(this.id);
                    }
                    // Read lazily on the first state request, not at construction, so the module's
                    // reminderType only has to be set before the view model is first asked for.
                    BedtimeReminderType bedtimeReminderType = this.bedTimeRemindersTimeSelectionComponentImpl.bedTimeRemindersTimeSelectionStateModule.reminderType;
                    // An unset reminderType surfaces as an uninitialized-property exception naming
                    // "reminderType" rather than as a state built with null.
                    if (bedtimeReminderType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderType");
                        // Never reached, because the intrinsic always throws. It lets the compiler
                        // treat the branch as terminating.
                        throw null;
                    }
                    // Built once per component, because stateProvider wraps this in DoubleCheck.
                    return (T) new BedTimeRemindersTimeSelectionState(bedtimeReminderType);
                }
                return (T) this.bedTimeRemindersTimeSelectionComponentImpl.bedTimeRemindersTimeSelectionViewModel();
            }
        }

        /**
         * The module parameter is not used here. The SwitchingProvider reads it from the field
         * assigned in the constructor.
         */
        private void initialize(final BedTimeRemindersTimeSelectionStateModule bedTimeRemindersTimeSelectionStateModule) {
            // State is memoized, so the view model and any later builds see the same reminder type
            // and selection state.
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersTimeSelectionComponentImpl, 1));
            // Only the DoubleCheck wrapper is exposed to the factory. The raw provider would
            // rebuild the view model on every get().
            this.bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.bedTimeRemindersTimeSelectionViewModelProvider = new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersTimeSelectionComponentImpl, 0));
        }

        private BedTimeRemindersTimeSelectionViewModel bedTimeRemindersTimeSelectionViewModel() {
            // Reminder repositories and the manager come from root methods that may build new
            // objects per call. Only the state, string provider and tracker come from providers.
            return new BedTimeRemindersTimeSelectionViewModel(this.stateProvider.get(), this.appComponent.bedtimeRemindersRepository(), this.appComponent.windDownRemindersRepository(), this.appComponent.bedtimeReminderManager(), (StringProvider) this.appComponent.stringProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        /**
         * Each injection gets a new factory backed by the same memoized provider.
         */
        private BedTimeRemindersTimeSelectionFragment injectBedTimeRemindersTimeSelectionFragment(BedTimeRemindersTimeSelectionFragment bedTimeRemindersTimeSelectionFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(bedTimeRemindersTimeSelectionFragment, daggerViewModelFactory());
            return bedTimeRemindersTimeSelectionFragment;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(BedTimeRemindersTimeSelectionViewModel.class, this.bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The module field must be set before initialize(), because SwitchingProvider id 1
         * dereferences it on first use.
         */
        private BedTimeRemindersTimeSelectionComponentImpl(DaggerAppComponent daggerAppComponent, BedTimeRemindersTimeSelectionStateModule bedTimeRemindersTimeSelectionStateModule) {
            this.appComponent = daggerAppComponent;
            this.bedTimeRemindersTimeSelectionStateModule = bedTimeRemindersTimeSelectionStateModule;
            initialize(bedTimeRemindersTimeSelectionStateModule);
        }

        @Override
        public void inject(BedTimeRemindersTimeSelectionFragment bedTimeRemindersTimeSelectionFragment) {
            injectBedTimeRemindersTimeSelectionFragment(bedTimeRemindersTimeSelectionFragment);
        }
    }

    /**
     * Subcomponent for the bedtime reminders list. It follows the same pattern: state and view
     * model are each memoized once per instance.
     */
    public static final class BedTimeRemindersComponentImpl implements BedTimeRemindersComponent {
        private Provider<BedTimeRemindersState> bedTimeRemindersStateProvider;
        private Provider<BedTimeRemindersViewModel> bedTimeRemindersViewModelProvider;
        private Provider<ViewModel> bindBedTimeRemindersViewModel$headspace_productionReleaseProvider;
        private final BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl = this;
        private final DaggerAppComponent appComponent;

        /**
         * Called from the constructor, so the providers exist before any factory is built.
         */
        private void initialize() {
            this.bedTimeRemindersStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersComponentImpl, 1));
            // The factory map uses the memoized binding, giving one view model per component.
            this.bindBedTimeRemindersViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.bedTimeRemindersViewModelProvider = new SwitchingProvider<>(this.appComponent, this.bedTimeRemindersComponentImpl, 0));
        }

        private BedTimeRemindersViewModel bedTimeRemindersViewModel() {
            // Argument order differs from the time-selection view model: the tracker comes second
            // here, after the state.
            return new BedTimeRemindersViewModel(this.bedTimeRemindersStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), this.appComponent.bedtimeRemindersRepository(), this.appComponent.windDownRemindersRepository(), this.appComponent.bedtimeReminderManager(), (StringProvider) this.appComponent.stringProvider.get());
        }

        private BedTimeRemindersFragment injectBedTimeRemindersFragment(BedTimeRemindersFragment bedTimeRemindersFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(bedTimeRemindersFragment, daggerViewModelFactory());
            return bedTimeRemindersFragment;
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(BedTimeRemindersViewModel.class, this.bindBedTimeRemindersViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The root reference is set before initialize(), which passes it to the
         * SwitchingProviders.
         */
        private BedTimeRemindersComponentImpl(DaggerAppComponent daggerAppComponent) {
            this.appComponent = daggerAppComponent;
            initialize();
        }
    }

    /**
     * Subcomponent for the modular profile screen. It owns four view models and their state
     * holders, each memoized per instance.
     */
    public static final class ProfileModularComponentImpl implements ProfileModularComponent {
        private Provider<ActivityHistoryViewModel> activityHistoryViewModelProvider;
        private Provider<ViewModel> bindActivityHistoryViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindMyProgressViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindProfileModularViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindProfileStatsSectionViewModel$headspace_productionReleaseProvider;
        private Provider<MyProgressViewModel> myProgressViewModelProvider;
        private Provider<ProfileModularViewModel> profileModularViewModelProvider;
        private Provider<ProfileStatsSectionViewModel> profileStatsSectionViewModelProvider;
        private Provider<ActivityHistoryStateHolder> provideActivityHistoryStateHolderProvider;
        private Provider<MyProgressStateHolder> provideMyProgressStateHolderProvider;
        private Provider<ProfileModularStateHolder> provideProfileModularStateHolderProvider;
        private Provider<GetProfileStats> providesGetProfileStats$headspace_productionReleaseProvider;
        private final ProfileStatsDaggerModule profileStatsDaggerModule;
        private final ProfileModularComponentImpl profileModularComponentImpl = this;
        private final DaggerAppComponent appComponent;
        private final ProfileModularDaggerModule profileModularDaggerModule;

        /**
         * ids 0 to 7 map to the cases below. initialize() wires each id to exactly one field, and
         * adding a binding needs both a new case and a new field.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;
            private final ProfileModularComponentImpl profileModularComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, ProfileModularComponentImpl profileModularComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.profileModularComponentImpl = profileModularComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (this.id) {
                    case 0:
                        return (T) this.profileModularComponentImpl.profileStatsSectionViewModel();
                    case 1:
                        return (T) this.profileModularComponentImpl.getProfileStats();
                    case 2:
                        return (T) this.profileModularComponentImpl.profileModularViewModel();
                    case 3:
                        return (T) this.profileModularComponentImpl.profileModularStateHolder();
                    case 4:
                        return (T) this.profileModularComponentImpl.myProgressViewModel();
                    case 5:
                        // State holders come from the module's factory methods, reading the module
                        // field set in the constructor.
                        return (T) ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory.provideMyProgressStateHolder(this.profileModularComponentImpl.profileModularDaggerModule);
                    case 6:
                        return (T) this.profileModularComponentImpl.activityHistoryViewModel();
                    case 7:
                        return (T) ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory.provideActivityHistoryStateHolder(this.profileModularComponentImpl.profileModularDaggerModule);
                    // An unknown id means a mismatch between initialize() and this switch, and it
                    // fails fast.
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }

        private void initialize(final ProfileModularDaggerModule profileModularDaggerModule) {
            // GetProfileStats is memoized, so the stats view model reuses one instance and the
            // profile settings repository created with it.
            this.providesGetProfileStats$headspace_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 1));
            this.bindProfileStatsSectionViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.profileStatsSectionViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 0));
            // The profile state holder is memoized, so ProfileModularViewModel always sees the
            // same holder built from the shared layout repository.
            this.provideProfileModularStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 3));
            this.bindProfileModularViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.profileModularViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 2));
            // The progress and activity history state holders are memoized the same way, one per
            // component.
            this.provideMyProgressStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 5));
            this.bindMyProgressViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.myProgressViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 4));
            this.provideActivityHistoryStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 7));
            this.bindActivityHistoryViewModel$headspace_productionReleaseProvider = DoubleCheck.provider(this.activityHistoryViewModelProvider = new SwitchingProvider<>(this.appComponent, this.profileModularComponentImpl, 6));
        }

        private MyProgressViewModel myProgressViewModel() {
            // The progress view model shares the memoized progress state holder. All other
            // dependencies come from root providers.
            return new MyProgressViewModel(this.provideMyProgressStateHolderProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), (UserRepository) this.appComponent.userRepositoryProvider.get(), (TimeUtils) this.appComponent.timeUtilsProvider.get(), (MemberOutcomesRepository) this.appComponent.memberOutcomesRepositoryProvider.get(), (MemberOutcomesSurveyCommandRepositoryImpl) this.appComponent.memberOutcomesSurveyCommandRepositoryImplProvider.get(), (StringProvider) this.appComponent.stringProvider.get(), (PluralsProvider) this.appComponent.pluralsProvider.get());
        }

        /**
         * A new data source is created per call, wrapping the root's shared ActivityHistoryApi.
         */
        private ActivityHistoryRemoteDataSource activityHistoryRemoteDataSource() {
            return new ActivityHistoryRemoteDataSource((ActivityHistoryApi) this.appComponent.provideActivityHistoryApiProvider.get());
        }

        /**
         * Not memoized: each activity history view model build gets its own repository and data
         * source.
         */
        private ActivityHistoryRepository activityHistoryRepository() {
            return new ActivityHistoryRepository(activityHistoryRemoteDataSource());
        }

        private ActivityHistoryViewModel activityHistoryViewModel() {
            return new ActivityHistoryViewModel(this.provideActivityHistoryStateHolderProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), activityHistoryRepository(), (StringProvider) this.appComponent.stringProvider.get());
        }

        /**
         * Depends on the module field, so it is only valid after the constructor has stored the
         * module.
         */
        private ProfileModularStateHolder profileModularStateHolder() {
            return ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory.provideProfileModularStateHolder(this.profileModularDaggerModule, (LayoutRepository) this.appComponent.layoutRepositoryProvider.get());
        }

        private ProfileModularViewModel profileModularViewModel() {
            return new ProfileModularViewModel(this.provideProfileModularStateHolderProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), (UserRepository) this.appComponent.userRepositoryProvider.get(), (TimeUtils) this.appComponent.timeUtilsProvider.get(), (StringProvider) this.appComponent.stringProvider.get());
        }

        /**
         * A new repository per call, so GetProfileStats and the stats view model hold separate
         * instances over the same shared prefs source.
         */
        private ProfileSettingsRepository profileSettingsRepository() {
            return new ProfileSettingsRepository((SharedPrefsDataSource) this.appComponent.sharedPrefDataSourceProvider.get());
        }

        private ProfileStatsSectionViewModel profileStatsSectionViewModel() {
            // A new ProfileStatsStateHolder per build. Because the view model binding is memoized,
            // that means one per component.
            return new ProfileStatsSectionViewModel(new ProfileStatsStateHolder(), this.providesGetProfileStats$headspace_productionReleaseProvider.get(), profileSettingsRepository(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        /**
         * Built per injection. The memoized providers in the map keep view model instances stable
         * across re-injection.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.m(this.bindProfileStatsSectionViewModel$headspace_productionReleaseProvider, this.bindProfileModularViewModel$headspace_productionReleaseProvider, this.bindMyProgressViewModel$headspace_productionReleaseProvider, this.bindActivityHistoryViewModel$headspace_productionReleaseProvider);
        }

        private GetProfileStats getProfileStats() {
            // The stats module is created in this component's constructor and carries no outside
            // state.
            return ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory.providesGetProfileStats$headspace_productionRelease(this.profileStatsDaggerModule, (TimeUtils) this.appComponent.timeUtilsProvider.get(), (StringProvider) this.appComponent.stringProvider.get(), (PluralsProvider) this.appComponent.pluralsProvider.get(), this.appComponent.contentRepository(), profileSettingsRepository());
        }

        private ProfileModularFragment injectProfileModularFragment(ProfileModularFragment profileModularFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(profileModularFragment, daggerViewModelFactory());
            return profileModularFragment;
        }

        /**
         * Both modules must be stored before initialize(). The SwitchingProviders read them
         * lazily, but only through these fields.
         */
        private ProfileModularComponentImpl(DaggerAppComponent daggerAppComponent, ProfileModularDaggerModule profileModularDaggerModule) {
            this.appComponent = daggerAppComponent;
            this.profileStatsDaggerModule = new ProfileStatsDaggerModule();
            this.profileModularDaggerModule = profileModularDaggerModule;
            initialize(profileModularDaggerModule);
        }

        @Override
        public void inject(ProfileModularFragment profileModularFragment) {
            injectProfileModularFragment(profileModularFragment);
        }
    }
}
