package com.dravivan.android.common.di;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment2;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.survey.Question;
import com.dravivan.android.memberoutcomes.data.domain.Metric;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.teaser.TeaserSection;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.survey.SurveyFragment;
import com.dravivan.android.survey.SurveyType;
import com.dravivan.android.survey.SurveyViewModel;
import com.dravivan.android.survey.alert.SurveyAlertData;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.error.SurveyErrorData;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReasonComponent;
import unnamed.ReasonModule;
import unnamed.SearchComponent;
import unnamed.SearchModule;
import unnamed.SearchState;
import unnamed.SurveyAlertComponent;
import unnamed.SurveyAlertDaggerModule;
import unnamed.SurveyAlertDialogFragment;
import unnamed.SurveyAlertState;
import unnamed.SurveyComponent;
import unnamed.SurveyDaggerModule;
import unnamed.SurveyErrorComponent;
import unnamed.SurveyErrorState;
import unnamed.SurveySingleChoiceComponent;
import unnamed.SurveySingleChoiceDaggerModule;
import unnamed.SurveySingleChoiceState;
import unnamed.SurveyState;
import unnamed.TeaserActions;
import unnamed.TeaserComponent;
import unnamed.TeaserState;
import unnamed.CurrentSectionModule;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Nested components are handed this reference so they can reach app-level providers through
     * one shared parent instance.
     */
    private final DaggerAppComponent appComponent = this;

    public static final class ReasonComponentImpl implements ReasonComponent {
        private Provider<ViewModel> bindReasonViewModel$headspace_productionReleaseProvider;

        private Provider<ReasonViewModel> reasonViewModelProvider;

        private final ReasonComponentImpl reasonComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private void initialize(ReasonModule reasonModule) {
            // The provider is wrapped in DoubleCheck, so the first get() builds one
            // ReasonViewModel and every later get() on this component returns that same instance.
            // The raw Provider cast lets a Provider<ReasonViewModel> be stored under
            // Provider<ViewModel> for the factory map. reasonViewModelProvider keeps the unwrapped
            // provider, which builds a new instance on every get().
            bindReasonViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (reasonViewModelProvider = new SwitchingProvider<>(appComponent,
                    reasonComponentImpl, 0)));
        }

        private ReasonComponentImpl(DaggerAppComponent appComponent, ReasonModule reasonModule) {

            this.appComponent = appComponent;
            initialize(reasonModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ReasonFragment injectReasonFragment(ReasonFragment fragment) {
            // A new factory is built on every injection, but its map points to the same memoized
            // provider. Injecting a second fragment through this component yields the same
            // ReasonViewModel.
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The map holds exactly one entry, so this factory is keyed only on
            // ReasonViewModel.class.
            return ImmutableMap.of(ReasonViewModel.class, bindReasonViewModel$headspace_productionReleaseProvider);
        }

        private OnboardingExperiment2 onboardingExperiment2() {
            // A fresh OnboardingExperiment2 is made per ReasonViewModel. Since the view model is
            // memoized, this runs at most once per component.
            return new OnboardingExperiment2(appComponent.variationExperimenter());
        }

        private ReasonViewModel reasonViewModel() {
            // The app-level providers are read at construction time. The view model receives
            // whatever instances those providers hand out at that moment.
            return new ReasonViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.experimenterManagerProvider.get(), appComponent.tracerManagerProvider.get(), appComponent.languagePreferenceRepositoryProvider.get(), onboardingExperiment2());
        }

		@Override
		public void inject(ReasonFragment fragment) {
			injectReasonFragment(fragment);
		}

        /**
         * One provider class serves every binding in this component, picking what to build by id.
         * Its instances stay unscoped until wrapped in DoubleCheck.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final ReasonComponentImpl reasonComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    ReasonComponentImpl reasonComponentImpl, int id) {
                this.appComponent = appComponent;
                this.reasonComponentImpl = reasonComponentImpl;
                this.id = id;
            }


            @Override
            public T get() {
                // Only id 0 is created in initialize. Any other id is a wiring mistake and fails
                // fast with AssertionError.
                switch (id) {
                    case 0:  {
                        return (T) reasonComponentImpl.reasonViewModel();
                    }
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class SearchComponentImpl implements SearchComponent {
        private Provider<ViewModel> bindSearchViewModel$headspace_productionReleaseProvider;

        private Provider<SearchState> providerSearchStateProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private final SearchComponentImpl searchComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final SearchModule searchModule;

        private void initialize(SearchModule searchModule) {
            // The SearchState provider is memoized, so the module args and the toolbar flag are
            // captured once per component.
            providerSearchStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, searchComponentImpl, 1));
            bindSearchViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (searchViewModelProvider = new SwitchingProvider<>(appComponent,
                    searchComponentImpl, 0)));
        }

        private SearchState searchState() {
            // isModesToolbarEnabled() is read once when the state is first built. Later changes in
            // the repository are not reflected in this component's SearchState.
            SearchModule searchModule = this.searchModule;
            LayoutRepository repository = appComponent.layoutRepositoryProvider.get();
            return new SearchState(searchModule.args, repository.isModesToolbarEnabled());
        }

        private SearchComponentImpl(DaggerAppComponent appComponent, SearchModule searchModule) {

            this.appComponent = appComponent;
            // The module is stored before initialize. The switching providers read it through this
            // component when first asked.
            this.searchModule = searchModule;
            initialize(searchModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SearchFragment injectSearchFragment(SearchFragment fragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(SearchViewModel.class, bindSearchViewModel$headspace_productionReleaseProvider);
        }
    }

    public static final class TeaserComponentImpl implements TeaserComponent {
        private Provider<ViewModel> bindReasonViewModel$headspace_productionReleaseProvider;

        private Provider<TeaserSection> provideCurrentSectionProvider;

        private Provider<Integer> provideTimeSpentOnReasonScreenProvider;

        private Provider<TeaserState> teaserStateProvider;

        private Provider<TeaserViewModel> teaserViewModelProvider;

        private final TeaserComponentImpl teaserComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final CurrentSectionModule currentSectionModule;

        /**
         * Assignment order here does not matter for correctness. Each provider reads the fields
         * only when get() is first called, after initialize has set all four. The ids must match
         * the cases in SwitchingProvider.get(): 0 view model, 1 state, 2 section, 3 time spent.
         */
        private void initialize(CurrentSectionModule currentSectionModule) {
            provideCurrentSectionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, teaserComponentImpl, 2));
            provideTimeSpentOnReasonScreenProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, teaserComponentImpl, 3));
            teaserStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, teaserComponentImpl, 1));
            // The field name says Reason but it holds the TeaserViewModel provider. It is the one
            // put into this component's map under TeaserViewModel.class.
            bindReasonViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (teaserViewModelProvider = new SwitchingProvider<>(appComponent,
                    teaserComponentImpl, 0)));
        }

        private TeaserComponentImpl(DaggerAppComponent appComponent,
                CurrentSectionModule currentSectionModule) {

            this.appComponent = appComponent;
            // The module must be stored before any provider is asked for a value, because cases 2
            // and 3 read it through teaserComponentImpl.
            this.currentSectionModule = currentSectionModule;
            initialize(currentSectionModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private TeaserFragment injectTeaserFragment(TeaserFragment fragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(TeaserViewModel.class, bindReasonViewModel$headspace_productionReleaseProvider);
        }

        private TeaserViewModel teaserViewModel() {
            return new TeaserViewModel(teaserStateProvider.get(), new TeaserActions(), appComponent.provideMindfulTrackerProvider.get(), appComponent.messagingOptimizerRepositoryProvider.get(), appComponent.userRepositoryProvider.get());
        }

        private TeaserState teaserState() {
            // Both values come from memoized providers. Several states built through this method
            // would share the same section and time.
            return new TeaserState(provideCurrentSectionProvider.get(), provideTimeSpentOnReasonScreenProvider.get().intValue());
        }

		@Override
		public void inject(TeaserFragment fragment) {
			injectTeaserFragment(fragment);
		}

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final TeaserComponentImpl teaserComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    TeaserComponentImpl teaserComponentImpl, int id) {
                this.appComponent = appComponent;
                this.teaserComponentImpl = teaserComponentImpl;
                this.id = id;
            }


            @Override
            public T get() {
                // Each id maps to one binding created in initialize. An unknown id means a
                // provider was built with a number that has no case here.
                switch (id) {
                    case 0:  {
                        return (T) teaserComponentImpl.teaserViewModel();
                    }

                    case 1:  {
                        return (T) teaserComponentImpl.teaserState();
                    }

                    case 2:  {
                        // getCurrentSection is a lateinit property of the module. It must be set
                        // before the first TeaserState is requested, or this throws
                        // UninitializedPropertyAccessException naming the property.
                        Function0<?> getCurrentSection = teaserComponentImpl.currentSectionModule.getCurrentSection;
                        if (getCurrentSection == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("getCurrentSection");
                            // Unreachable because the helper above always throws. The throw ends
                            // the branch so the method needs no return value here.
                            throw null;
                        }
                        // Thanks to DoubleCheck in initialize, this function runs at most once per
                        // component. A section change after the first TeaserState is built is not
                        // seen by this component.
                        TeaserSection section = (TeaserSection) getCurrentSection.invoke();
                        // A null section fails here with a NullPointerException carrying this
                        // message rather than reaching TeaserState.
                        Objects.requireNonNull(section, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) section;
                    }

                    case 3:  {
                        // The int is boxed to match Provider<Integer> and is read only once per
                        // component. teaserState() unboxes it again with intValue().
                        return (T) Integer.valueOf(teaserComponentImpl.currentSectionModule.timeSpentOnReasonScreen);
                    }

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class SurveySingleChoiceComponentImpl implements SurveySingleChoiceComponent {
        private Provider<ViewModel> bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider;

        private Provider<SurveySingleChoiceState> stateProvider;

        private Provider<SurveySingleChoiceViewModel> surveySingleChoiceViewModelProvider;

        private final SurveySingleChoiceComponentImpl surveySingleChoiceComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final SurveySingleChoiceDaggerModule surveySingleChoiceDaggerModule;

        private void initialize(SurveySingleChoiceDaggerModule surveySingleChoiceDaggerModule) {
            // The state is memoized per component, so the question and metric are read from the
            // module only once.
            stateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, surveySingleChoiceComponentImpl, 1));
            bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (surveySingleChoiceViewModelProvider = new SwitchingProvider<>(appComponent,
                    surveySingleChoiceComponentImpl, 0)));
        }

        private SurveySingleChoiceComponentImpl(DaggerAppComponent appComponent,
                SurveySingleChoiceDaggerModule surveySingleChoiceDaggerModule) {

            this.appComponent = appComponent;
            this.surveySingleChoiceDaggerModule = surveySingleChoiceDaggerModule;
            initialize(surveySingleChoiceDaggerModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SurveySingleChoiceFragment injectSurveySingleChoiceFragment(SurveySingleChoiceFragment fragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(SurveySingleChoiceViewModel.class,
                    bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider);
        }

        private SurveySingleChoiceViewModel surveySingleChoiceViewModel() {
            // The state comes from the memoized provider, so this view model and any other
            // consumer share one SurveySingleChoiceState.
            return new SurveySingleChoiceViewModel(stateProvider.get(),appComponent.provideMindfulTrackerProvider.get());
        }

		@Override
		public void inject(SurveySingleChoiceFragment fragment) {
			injectSurveySingleChoiceFragment(fragment);
		}

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final SurveySingleChoiceComponentImpl surveySingleChoiceComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    SurveySingleChoiceComponentImpl surveySingleChoiceComponentImpl, int id) {
                this.appComponent = appComponent;
                this.surveySingleChoiceComponentImpl = surveySingleChoiceComponentImpl;
                this.id = id;
            }


            @Override
            public T get() {
                switch (id) {
                    case 0:  {
                        return (T) surveySingleChoiceComponentImpl.surveySingleChoiceViewModel();
                    }

                    case 1:  {
                        SurveySingleChoiceDaggerModule module = surveySingleChoiceComponentImpl.surveySingleChoiceDaggerModule;
                        // Both question and assessmentMetric are required. Either one unset makes
                        // the first state request throw UninitializedPropertyAccessException
                        // naming it.
                        Question question = module.question;
                        if (question == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("question");
                            throw null;
                        }
                        Metric assessmentMetric = module.assessmentMetric;
                        if (assessmentMetric == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("assessmentMetric");
                            throw null;
                        }
                        return (T) new SurveySingleChoiceState(question, assessmentMetric);
                    }

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class SurveyErrorComponentImpl implements SurveyErrorComponent {
        private final SurveyErrorComponentImpl surveyErrorComponentImpl = this;

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SurveyErrorComponentImpl surveyErrorComponentImpl;

            private final int id;

            @Override
            public T get() {
                switch (id) {
                    case 0:  {
                        return (T) surveyErrorComponentImpl.surveyErrorViewModel();
                    }

                    case 1:  {
                        // data must be set on the module before the state is first requested, or
                        // this throws with the property name.
                        SurveyErrorData data = surveyErrorComponentImpl.surveyErrorDaggerModule.data;
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        return (T) new SurveyErrorState(data);
                    }

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class SurveyMemberOutcomesComponentImpl implements SurveyComponent {
        private Provider<ViewModel> bindSurveyViewModel$headspace_productionReleaseProvider;

        private Provider<SurveyState> stateProvider;

        private Provider<SurveyViewModel> surveyViewModelProvider;

        private final SurveyMemberOutcomesComponentImpl surveyMemberOutcomesComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final SurveyDaggerModule surveyDaggerModule;

        private void initialize(SurveyDaggerModule surveyDaggerModule) {
            // Id 1 builds SurveyState from the module and id 0 builds the view model. Wrapping
            // both in DoubleCheck gives one instance of each per component.
            stateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, surveyMemberOutcomesComponentImpl, 1));
            bindSurveyViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (surveyViewModelProvider = new SwitchingProvider<>(appComponent,
                    surveyMemberOutcomesComponentImpl, 0)));
        }

        private SurveyMemberOutcomesComponentImpl(DaggerAppComponent appComponent,
                SurveyDaggerModule surveyDaggerModule) {

            this.appComponent = appComponent;
            this.surveyDaggerModule = surveyDaggerModule;
            initialize(surveyDaggerModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SurveyFragment injectSurveyFragment(SurveyFragment fragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(fragment, daggerViewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(SurveyViewModel.class, bindSurveyViewModel$headspace_productionReleaseProvider);
        }

        private SurveyViewModel surveyViewModel() {
            // dynamicPlaylistSectionRepository() is called directly rather than through a
            // provider, so its result is not cached by this component.
            return new SurveyViewModel(stateProvider.get(), appComponent.memberOutcomesRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.memberOutcomesSurveyCommandRepositoryImplProvider.get(), appComponent.timeUtilsProvider.get(), appComponent.dynamicPlaylistSectionRepository(), appComponent.experimenterManagerProvider.get(), appComponent.stringProvider.get());
        }

		@Override
		public void inject(SurveyFragment fragment) {
			injectSurveyFragment(fragment);
		}

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final SurveyMemberOutcomesComponentImpl surveyMemberOutcomesComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    SurveyMemberOutcomesComponentImpl surveyMemberOutcomesComponentImpl, int id) {
                this.appComponent = appComponent;
                this.surveyMemberOutcomesComponentImpl = surveyMemberOutcomesComponentImpl;
                this.id = id;
            }


            @Override
            public T get() {
                switch (id) {
                    case 0:  {
                        return (T) surveyMemberOutcomesComponentImpl.surveyViewModel();
                    }

                    case 1:  {
                        SurveyDaggerModule module = surveyMemberOutcomesComponentImpl.surveyDaggerModule;
                        // surveyId and surveyType are lateinit on the module and must be set
                        // before the state is first requested. Otherwise the matching
                        // UninitializedPropertyAccessException is thrown on the first get().
                        String surveyId = module.surveyId;
                        if (surveyId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("surveyId");
                            throw null;
                        }
                        SurveyType surveyType = module.surveyType;
                        if (surveyType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("surveyType");
                            throw null;
                        }
                        // metric is not checked for null, unlike surveyId and surveyType. A
                        // missing metric is passed on to SurveyState as null.
                        Metric metric = module.metric;
                        return (T) new SurveyState(surveyId, surveyType, metric);
                    }

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class SurveyAlertComponentImpl implements SurveyAlertComponent {
        private Provider<ViewModel> bindSurveyAlertViewModel$headspace_productionReleaseProvider;

        private Provider<SurveyAlertState> stateProvider;

        private Provider<SurveyAlertViewModel> surveyAlertViewModelProvider;

        private final SurveyAlertComponentImpl surveyAlertComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final SurveyAlertDaggerModule surveyAlertDaggerModule;

        private void initialize(SurveyAlertDaggerModule surveyAlertDaggerModule) {
            // Id 1 is the alert state from module data and id 0 is the view model. Both are
            // memoized per component.
            stateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, surveyAlertComponentImpl, 1));
            bindSurveyAlertViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (surveyAlertViewModelProvider = new SwitchingProvider<>(appComponent,
                    surveyAlertComponentImpl, 0)));
        }

        private SurveyAlertComponentImpl(DaggerAppComponent appComponent,
                SurveyAlertDaggerModule surveyAlertDaggerModule) {

            this.appComponent = appComponent;
            this.surveyAlertDaggerModule = surveyAlertDaggerModule;
            initialize(surveyAlertDaggerModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SurveyAlertDialogFragment injectSurveyAlertDialogFragment(SurveyAlertDialogFragment fragment) {
            // This is a dialog fragment, so the factory goes through the dialog base class
            // injector rather than BaseDaggerFragment_MembersInjector.
            BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, daggerViewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(SurveyAlertViewModel.class,
                    bindSurveyAlertViewModel$headspace_productionReleaseProvider);
        }

        private SurveyAlertViewModel surveyAlertViewModel() {
            return new SurveyAlertViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
        }

		@Override
		public void inject(SurveyAlertDialogFragment fragment) {
			injectSurveyAlertDialogFragment(fragment);
		}

        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final SurveyAlertComponentImpl surveyAlertComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    SurveyAlertComponentImpl surveyAlertComponentImpl, int id) {
                this.appComponent = appComponent;
                this.surveyAlertComponentImpl = surveyAlertComponentImpl;
                this.id = id;
            }


            @Override
            public T get() {
                switch (id) {
                    case 0:  {
                        return (T) surveyAlertComponentImpl.surveyAlertViewModel();
                    }

                    case 1:  {
                        // data must be set on the module before the first state request, or this
                        // throws UninitializedPropertyAccessException naming "data".
                        SurveyAlertData data = surveyAlertComponentImpl.surveyAlertDaggerModule.data;
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        return (T) new SurveyAlertState(data);
                    }

                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
