package com.dravivan.android.common.di;

import androidx.lifecycle.k;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.search.SearchApi;
import com.dravivan.android.common.search.SearchRemoteDataSource;
import com.dravivan.android.common.search.SearchRemoteDataSource_Factory;
import com.dravivan.android.common.search.SearchRepository;
import com.dravivan.android.common.search.SearchRepository_Factory;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.teaser.TeaserSection;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.survey.SurveyFragment;
import com.dravivan.android.survey.SurveyViewModel;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingFragment;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import retrofit2.q;
import unnamed.ag0;
import unnamed.ah3;
import unnamed.bw1;
import unnamed.c13;
import unnamed.ds;
import unnamed.en2;
import unnamed.g02;
import unnamed.h13;
import unnamed.hh3;
import unnamed.ig3;
import unnamed.ik3;
import unnamed.j60;
import unnamed.jg3;
import unnamed.js;
import unnamed.k13;
import unnamed.kg3;
import unnamed.ki2;
import unnamed.kk;
import unnamed.lg3;
import unnamed.lh3;
import unnamed.lk;
import unnamed.lr2;
import unnamed.mg3;
import unnamed.mh3;
import unnamed.mr2;
import unnamed.n13;
import unnamed.ng3;
import unnamed.np1;
import unnamed.oh3;
import unnamed.ok3;
import unnamed.pg3;
import unnamed.pk3;
import unnamed.qg3;
import unnamed.rh3;
import unnamed.sk;
import unnamed.tr;
import unnamed.v03;
import unnamed.wa3;
import unnamed.wf3;
import unnamed.x73;
import unnamed.xf3;
import unnamed.xg3;
import unnamed.yf3;
import unnamed.yg3;
import unnamed.yk;
import unnamed.zf3;
import unnamed.zj;
import unnamed.zp0;

/**
 * Test component whose nested subcomponents each build the providers for one screen. Each screen
 * then gets a view-model factory keyed by that screen's view-model class.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    /**
     * The nested components copy these references when they initialize, not when they provide.
     * Every field here must be assigned before any nested component is constructed, or that
     * component keeps a null for good.
     */
    private en2<ColorIdProvider> colorIdProvider;
    private en2<ContentRepository> contentRepositoryProvider;
    private en2<ContentTileMapper> contentTileMapperProvider;
    private en2<DynamicFontManager> dynamicFontManagerProvider;
    private en2<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider;
    private en2<ErrorUtils> errorUtilsProvider;
    private en2<ExperimenterManager> experimenterManagerProvider;
    private en2<FontProvider> fontProvider;
    private en2<np1> languagePreferenceRepositoryProvider;
    private en2<LayoutRepository> layoutRepositoryProvider;
    private en2<MemberOutcomesRepository> memberOutcomesRepositoryProvider;
    private en2<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;
    private en2<FlavorProvider> provideFlavourProvider;
    private en2<MindfulTracker> provideMindfulTrackerProvider;
    private en2<q> provideRetrofitProvider;
    private en2<StringArrayProvider> stringArrayProvider;
    private en2<StringProvider> stringProvider;
    private en2<TimeUtils> timeUtilsProvider;
    private en2<TracerManager> tracerManagerProvider;
    private en2<UserRepository> userRepositoryProvider;
    private en2<WebPageProvider> webPageProvider;

    /**
     * Non-static, so each instance is tied to the enclosing component whose providers it reads.
     * The constructor is private, so instances come only from the enclosing class.
     */
    public final class SurveyOnboardingComponentImpl implements xg3 {
        private en2<k> bindSurveyOnboardingViewModel$headspace_productionReleaseProvider;
        private en2<ah3> stateProvider;
        private en2<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

        private SurveyOnboardingComponentImpl(yg3 module) {
            initialize(module);
        }

        /**
         * The state provider is built first because the view-model factory takes it as an
         * argument. The two steps cannot be swapped.
         */
        private void initialize(yg3 module) {
            en2 stateFactory = new sk(module);
            Object uninitialized = ag0.c;
            // Wraps only when the factory is not already an ag0, so an ag0 is never nested inside
            // another.
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            // The trailing number is passed through unchanged. Keep it with this component when
            // editing, since other components pass yk-style classes a different one.
            en2 viewModelFactory = new yk(stateFactory, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.colorIdProvider, DaggerAppTestComponent.this.webPageProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 6);
            this.surveyOnboardingViewModelProvider = viewModelFactory;
            // The plain field keeps the unwrapped factory and the bind field keeps the wrapped
            // one. Code that reads them must not treat them as the same object.
            this.bindSurveyOnboardingViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        /**
         * Onboarding, error and alert screens use the dialog-fragment injector. The other screens
         * use the fragment injector, so the injector must match the screen's base class.
         */
        private SurveyOnboardingFragment injectSurveyOnboardingFragment(SurveyOnboardingFragment surveyOnboardingFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(surveyOnboardingFragment, getDaggerViewModelFactory());
            return surveyOnboardingFragment;
        }

        @Override
        public void inject(SurveyOnboardingFragment surveyOnboardingFragment) {
            injectSurveyOnboardingFragment(surveyOnboardingFragment);
        }
    }

    public final class SurveyErrorComponentImpl implements kg3 {
        private en2<k> bindSurveyErrorViewModel$headspace_productionReleaseProvider;
        private en2<ng3> stateProvider;
        private en2<SurveyErrorViewModel> surveyErrorViewModelProvider;

        private SurveyErrorComponentImpl(lg3 module) {
            initialize(module);
        }

        /**
         * A new factory is built on every call. The provider it wraps is the field set once in
         * initialize, so repeated injections share that provider.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map's key type is bound by k, so only classes that extend k can be registered here.
         */
        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveyErrorViewModel.class, this.bindSurveyErrorViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Same order as the other survey screens: state first, then the view model that depends on
         * it, then the wrapped binding.
         */
        private void initialize(lg3 module) {
            en2 stateFactory = new kk(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            // js is shared by the error, alert and single-choice screens, which differ only in the
            // state provider and this trailing number (15, 14 and 16). Changing a number changes
            // what js builds for that screen.
            en2 viewModelFactory = new js(stateFactory, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 15);
            this.surveyErrorViewModelProvider = viewModelFactory;
            this.bindSurveyErrorViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        /**
         * Returns the same fragment it was given, so the call can be chained. The public inject
         * ignores the return value.
         */
        private mg3 injectSurveyErrorDialogFragment(mg3 dialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(dialogFragment, getDaggerViewModelFactory());
            return dialogFragment;
        }

        @Override
        public void inject(mg3 dialogFragment) {
            injectSurveyErrorDialogFragment(dialogFragment);
        }
    }

    public final class SurveyAlertComponentImpl implements wf3 {
        private en2<k> bindSurveyAlertViewModel$headspace_productionReleaseProvider;
        private en2<zf3> stateProvider;
        private en2<SurveyAlertViewModel> surveyAlertViewModelProvider;

        private SurveyAlertComponentImpl(xf3 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveyAlertViewModel.class, this.bindSurveyAlertViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The state factory is tr here, the same class the single-choice screen uses with its own
         * module type.
         */
        private void initialize(xf3 module) {
            en2 stateFactory = new tr(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            en2 viewModelFactory = new js(stateFactory, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 14);
            this.surveyAlertViewModelProvider = viewModelFactory;
            this.bindSurveyAlertViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private yf3 injectSurveyAlertDialogFragment(yf3 dialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(dialogFragment, getDaggerViewModelFactory());
            return dialogFragment;
        }

        @Override
        public void inject(yf3 dialogFragment) {
            injectSurveyAlertDialogFragment(dialogFragment);
        }
    }

    public final class SurveySingleChoiceComponentImpl implements lh3 {
        private en2<k> bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider;
        private en2<oh3> stateProvider;
        private en2<SurveySingleChoiceViewModel> surveySingleChoiceViewModelProvider;

        private SurveySingleChoiceComponentImpl(mh3 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveySingleChoiceViewModel.class, this.bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider);
        }

        private void initialize(mh3 module) {
            en2 stateFactory = new tr(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            en2 viewModelFactory = new js(stateFactory, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 16);
            this.surveySingleChoiceViewModelProvider = viewModelFactory;
            this.bindSurveySingleChoiceViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private SurveySingleChoiceFragment injectSurveySingleChoiceFragment(SurveySingleChoiceFragment surveySingleChoiceFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(surveySingleChoiceFragment, getDaggerViewModelFactory());
            return surveySingleChoiceFragment;
        }

        @Override
        public void inject(SurveySingleChoiceFragment surveySingleChoiceFragment) {
            injectSurveySingleChoiceFragment(surveySingleChoiceFragment);
        }
    }

    public final class SurveyMemberOutcomesComponentImpl implements pg3 {
        private en2<k> bindSurveyViewModel$headspace_productionReleaseProvider;
        private en2<g02> memberOutcomesSurveyCommandRepositoryImplProvider;
        private en2<ig3> provideMemberOutcomesSurveyImplProvider;
        private en2<rh3> stateProvider;
        private final qg3 surveyMemberOutcomesRepositoryDaggerModule;
        private en2<SurveyViewModel> surveyViewModelProvider;

        /**
         * The repository module must be created before initialize, because initialize hands it to
         * wa3. Reversing these two lines would pass a null module.
         */
        private SurveyMemberOutcomesComponentImpl(jg3 module) {
            this.surveyMemberOutcomesRepositoryDaggerModule = new qg3();
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SurveyViewModel.class, this.bindSurveyViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Each step reads a field or local set by the step before. The view model needs the state,
         * the survey implementation and the outer repositories, so it comes last.
         */
        private void initialize(jg3 module) {
            en2 stateFactory = new hh3(module);
            Object uninitialized = ag0.c;
            if (!(stateFactory instanceof ag0)) {
                stateFactory = new ag0<>(stateFactory);
            }
            this.stateProvider = stateFactory;
            // The command repository is left unwrapped. Only the survey implementation built on
            // top of it is wrapped in ag0, so each request for the command repository goes to zj
            // directly.
            zj commandRepositoryFactory = new zj(DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.timeUtilsProvider, 13);
            this.memberOutcomesSurveyCommandRepositoryImplProvider = commandRepositoryFactory;
            en2 surveyImplFactory = new wa3(this.surveyMemberOutcomesRepositoryDaggerModule, commandRepositoryFactory);
            this.provideMemberOutcomesSurveyImplProvider = !(surveyImplFactory instanceof ag0) ? new ag0<>(surveyImplFactory) : surveyImplFactory;
            // The argument order must match what lk.h expects. Every argument is a provider, so a
            // swap of two with the same type would not be caught at compile time.
            en2 viewModelFactory = lk.h(this.stateProvider, DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.provideMemberOutcomesSurveyImplProvider, DaggerAppTestComponent.this.timeUtilsProvider, DaggerAppTestComponent.this.dynamicPlaylistSectionRepositoryProvider);
            this.surveyViewModelProvider = viewModelFactory;
            this.bindSurveyViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private SurveyFragment injectSurveyFragment(SurveyFragment surveyFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(surveyFragment, getDaggerViewModelFactory());
            return surveyFragment;
        }

        @Override
        public void inject(SurveyFragment surveyFragment) {
            injectSurveyFragment(surveyFragment);
        }
    }

    public final class TeaserComponentImpl implements ik3 {
        private en2<k> bindReasonViewModel$headspace_productionReleaseProvider;
        private en2<TeaserViewModel> teaserViewModelProvider;
        private en2<TeaserSection> provideCurrentSectionProvider;
        private en2<Integer> provideTimeSpentOnReasonScreenProvider;
        private en2<pk3> teaserStateProvider;

        private TeaserComponentImpl(j60 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(TeaserViewModel.class, this.bindReasonViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The section provider and the time-spent provider both come from the same module. Both
         * are wrapped before the teaser state is built from them.
         */
        private void initialize(j60 module) {
            en2 currentSectionFactory = new bw1(module);
            Object uninitialized = ag0.c;
            this.provideCurrentSectionProvider = !(currentSectionFactory instanceof ag0) ? new ag0<>(currentSectionFactory) : currentSectionFactory;
            en2 timeSpentFactory = new hh3(module);
            if (!(timeSpentFactory instanceof ag0)) {
                timeSpentFactory = new ag0<>(timeSpentFactory);
            }
            this.provideTimeSpentOnReasonScreenProvider = timeSpentFactory;
            // Takes the wrapped section provider and the wrapped time-spent local, not the raw
            // factories. Changing either argument would bypass that wrapping.
            en2 teaserStateFactory = new zj(this.provideCurrentSectionProvider, timeSpentFactory, 5);
            if (!(teaserStateFactory instanceof ag0)) {
                teaserStateFactory = new ag0<>(teaserStateFactory);
            }
            this.teaserStateProvider = teaserStateFactory;
            // One shared mapper instance, not a provider, is handed straight to the view-model
            // factory.
            ok3 sectionMapper = ok3.a.a;
            // The binding field's name says Reason, but it is registered under
            // TeaserViewModel.class in the map above. Go by the map when looking up this screen.
            en2 viewModelFactory = new ds(teaserStateFactory, sectionMapper, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider, 1);
            this.teaserViewModelProvider = viewModelFactory;
            this.bindReasonViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private TeaserFragment injectTeaserFragment(TeaserFragment teaserFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(teaserFragment, getDaggerViewModelFactory());
            return teaserFragment;
        }

        @Override
        public void inject(TeaserFragment teaserFragment) {
            injectTeaserFragment(teaserFragment);
        }
    }

    public final class ReasonComponentImpl implements lr2 {
        private en2<k> bindReasonViewModel$headspace_productionReleaseProvider;
        private en2<ReasonViewModel> reasonViewModelProvider;

        private ReasonComponentImpl(mr2 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ReasonViewModel.class, this.bindReasonViewModel$headspace_productionReleaseProvider);
        }

        /**
         * There is no screen state here. The view model depends only on providers of the enclosing
         * component, so the module argument goes unused in the shown code.
         */
        private void initialize(mr2 module) {
            en2 viewModelFactory = new zp0(DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.tracerManagerProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, 3);
            this.reasonViewModelProvider = viewModelFactory;
            Object uninitialized = ag0.c;
            this.bindReasonViewModel$headspace_productionReleaseProvider = !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
        }

        private ReasonFragment injectReasonFragment(ReasonFragment reasonFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(reasonFragment, getDaggerViewModelFactory());
            return reasonFragment;
        }

        @Override
        public void inject(ReasonFragment reasonFragment) {
            injectReasonFragment(reasonFragment);
        }
    }

    public final class SearchComponentImpl implements v03 {
        private en2<k> bindSearchViewModel$headspace_productionReleaseProvider;
        private en2<SearchApi> provideSearchApiProvider;
        private en2<n13> providerSearchStateProvider;
        private en2<SearchRemoteDataSource> searchRemoteDataSourceProvider;
        private en2<SearchRepository> searchRepositoryProvider;
        private en2<k13> searchResultsRepositoryProvider;
        private en2<SearchViewModel> searchViewModelProvider;

        private SearchComponentImpl(h13 module) {
            initialize(module);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SearchViewModel.class, this.bindSearchViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The search chain is strictly ordered: API from provideRetrofitProvider, then remote data
         * source, repository, results repository, view model and binding. Each line reads the
         * field set just before it.
         */
        private void initialize(h13 module) {
            // The search state also depends on the enclosing layout repository, so that outer
            // field must already be set.
            en2 searchStateFactory = new ki2(module, DaggerAppTestComponent.this.layoutRepositoryProvider);
            Object uninitialized = ag0.c;
            if (!(searchStateFactory instanceof ag0)) {
                searchStateFactory = new ag0<>(searchStateFactory);
            }
            this.providerSearchStateProvider = searchStateFactory;
            this.provideSearchApiProvider = new wa3(module, DaggerAppTestComponent.this.provideRetrofitProvider);
            // Besides the API, the remote data source also takes the enclosing error utilities.
            this.searchRemoteDataSourceProvider = SearchRemoteDataSource_Factory.create(this.provideSearchApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            this.searchRepositoryProvider = SearchRepository_Factory.create(this.searchRemoteDataSourceProvider);
            this.searchResultsRepositoryProvider = lk.g(DaggerAppTestComponent.this.contentRepositoryProvider, this.searchRepositoryProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.provideFlavourProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.stringArrayProvider);
            this.searchViewModelProvider = x73.b(this.providerSearchStateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.searchResultsRepositoryProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.fontProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider);
            // The last step is ag0.b here rather than the instanceof check the other components
            // use. The binding is still stored apart from the plain view-model provider.
            this.bindSearchViewModel$headspace_productionReleaseProvider = ag0.b(this.searchViewModelProvider);
        }

        /**
         * Uses the fragment injector, like the other non-dialog screens.
         */
        private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(searchFragment, getDaggerViewModelFactory());
            return searchFragment;
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }
    }

    public final class SearchHostComponentImpl implements c13 {
        private en2<k> bindSearchViewModel$headspace_productionReleaseProvider;
        private en2<k> bindViewModel$headspace_productionReleaseProvider;
        private en2<SearchApi> provideSearchApiProvider;
    }
}
