package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.SectionType;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro.QuestionnaireIntroFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro.QuestionnaireIntroViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro.QuestionnaireOutroFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro.QuestionnaireOutroViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading.PlanLoadingFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading.PlanLoadingViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.PlanSummaryFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.PlanSummaryViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.data.PlanSummaryRepository;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey.QuestionnaireSurveyFragment;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey.QuestionnaireSurveyViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.QuestionnaireIntroComponent;
import unnamed.QuestionnaireIntroState;
import unnamed.QuestionnaireIntroStateModule;
import unnamed.QuestionnaireOutroComponent;
import unnamed.QuestionnaireOutroState;
import unnamed.QuestionnaireOutroStateModule;
import unnamed.PlanSummaryRemoteDataSource;
import unnamed.PlanSummaryState;
import unnamed.PlanSummaryStateModule;
import unnamed.OnboardingSurveyQuestionIterator;
import unnamed.Providers;
import unnamed.QuestionnaireSurveyComponent;
import unnamed.QuestionnaireSurveyState;
import unnamed.QuestionnaireSurveyStateModule;
import unnamed.QuestionnaireHostActivityComponent;
import unnamed.QuestionnaireHostActivityState;
import unnamed.Intrinsics;
import unnamed.PlanLoadingComponent;
import unnamed.PlanLoadingEntryPointModule;
import unnamed.PlanSummaryComponent;
import unnamed.Provider;

/**
 * Root component for the questionnaire screens. Each nested *ComponentImpl keeps a reference to it
 * to reach the shared providers (mindful tracker, string provider, user and questionnaire
 * repositories, onboarding API). The nested classes never create those dependencies themselves.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so the root can be passed wherever a DaggerAppComponent is expected, the same
   * way the nested components pass their own self-reference.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Graph for the plan-loading screen. Its only outside input is the entry point held by
   * planLoadingEntryPointModule. That value is read each time a provider asks for it, not when the
   * component is built.
   */
  public static final class PlanLoadingComponentImpl implements PlanLoadingComponent {
    private final PlanLoadingEntryPointModule planLoadingEntryPointModule;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize() hands it to the SwitchingProviders.
     */
    private final PlanLoadingComponentImpl planLoadingComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireEntryPoint> entryPointProvider;

    private Provider<PlanLoadingViewModel> planLoadingViewModelProvider;

    private Provider<ViewModel> bindPlanLoadingViewModel$headspace_productionReleaseProvider;

    private PlanLoadingComponentImpl(DaggerAppComponent appComponent,
        PlanLoadingEntryPointModule planLoadingEntryPointModuleParam) {
      this.appComponent = appComponent;
      this.planLoadingEntryPointModule = planLoadingEntryPointModuleParam;
      // Must run after both fields above are assigned, because the providers created here reach
      // back into planLoadingEntryPointModule and appComponent.
      initialize(planLoadingEntryPointModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanLoadingEntryPointModule planLoadingEntryPointModule) {
      // Id 1 resolves to the module's entry point. Reuse across get() calls, if any, comes from
      // Providers.single. The SwitchingProvider re-reads the module field on every call.
      this.entryPointProvider = Providers.single(new SwitchingProvider<QuestionnaireEntryPoint>(appComponent, planLoadingComponentImpl, 1));
      // Left unwrapped. Each get() on this provider runs planLoadingViewModel() and builds a new
      // view model.
      this.planLoadingViewModelProvider = new SwitchingProvider<>(appComponent, planLoadingComponentImpl, 0);
      // The raw cast is needed because Provider<PlanLoadingViewModel> is not assignable to
      // Provider<ViewModel> under Java generics. The map below is keyed by that wider type.
      this.bindPlanLoadingViewModel$headspace_productionReleaseProvider = Providers.single((Provider) planLoadingViewModelProvider);
    }

    @Override
    public void inject(PlanLoadingFragment fragment) {
      injectPlanLoadingFragment(fragment);
    }

    private PlanLoadingFragment injectPlanLoadingFragment(PlanLoadingFragment instance) {
      // A new DaggerViewModelFactory is built per injected fragment. Every factory shares the same
      // bound provider field, so they all go through the same Providers.single wrapper.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map. A request for any ViewModel class other than PlanLoadingViewModel finds
      // no provider here.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PlanLoadingViewModel.class, (Provider) bindPlanLoadingViewModel$headspace_productionReleaseProvider);
    }

    private PlanLoadingViewModel planLoadingViewModel() {
      // Pulls the entry point at construction time. If the module's entryPoint is still unset,
      // building the view model fails instead of yielding a half-built object.
      return new PlanLoadingViewModel(entryPointProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * Maps an int id to one binding of this component, so a single class can serve every binding.
     * The ids must match the ones passed in initialize(): 0 is the view model and 1 is the entry
     * point.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PlanLoadingComponentImpl planLoadingComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlanLoadingComponentImpl planLoadingComponentImpl, int id) {
        this.appComponent = appComponent;
        this.planLoadingComponentImpl = planLoadingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading.PlanLoadingViewModel 
          return (T) planLoadingComponentImpl.planLoadingViewModel();

          case 1: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint 
          QuestionnaireEntryPoint entryPoint = planLoadingComponentImpl.planLoadingEntryPointModule.entryPoint;
          // The module field may be null until its owner assigns it. Reading it before then is
          // reported as an uninitialized-property access that names "entryPoint".
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            // Only reached if the call above returns normally. Throwing null in Java raises a
            // NullPointerException, so a null entry point is never returned.
            throw null;
          }
          return (T) entryPoint;

          // Reached only if an id outside 0..1 is ever passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the plan-summary screen. The chain is entry point (id 2), then state (id 1), then
   * view model (id 0). Only the entry point comes from planSummaryStateModule.
   */
  public static final class PlanSummaryComponentImpl implements PlanSummaryComponent {
    private final PlanSummaryStateModule planSummaryStateModule;

    private final PlanSummaryComponentImpl planSummaryComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireEntryPoint> provideEntryPointProvider;

    private Provider<PlanSummaryState> planSummaryStateProvider;

    private Provider<PlanSummaryViewModel> planSummaryViewModelProvider;

    private Provider<ViewModel> bindPlanSummaryViewModel$headspace_productionReleaseProvider;

    private PlanSummaryComponentImpl(DaggerAppComponent appComponent,
        PlanSummaryStateModule planSummaryStateModuleParam) {
      this.appComponent = appComponent;
      this.planSummaryStateModule = planSummaryStateModuleParam;
      initialize(planSummaryStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanSummaryStateModule planSummaryStateModule) {
      // The entry point and state are each wrapped in Providers.single. The view model below is
      // not.
      this.provideEntryPointProvider = Providers.single(new SwitchingProvider<QuestionnaireEntryPoint>(appComponent, planSummaryComponentImpl, 2));
      this.planSummaryStateProvider = Providers.single(new SwitchingProvider<PlanSummaryState>(appComponent, planSummaryComponentImpl, 1));
      // The order of these assignments does not matter for correctness. No provider is invoked
      // here, and every field is set before the constructor returns.
      this.planSummaryViewModelProvider = new SwitchingProvider<>(appComponent, planSummaryComponentImpl, 0);
      this.bindPlanSummaryViewModel$headspace_productionReleaseProvider = Providers.single((Provider) planSummaryViewModelProvider);
    }

    @Override
    public void inject(PlanSummaryFragment fragment) {
      injectPlanSummaryFragment(fragment);
    }

    private PlanSummaryFragment injectPlanSummaryFragment(PlanSummaryFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only PlanSummaryViewModel is resolvable through this component's factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PlanSummaryViewModel.class, (Provider) bindPlanSummaryViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new data source, and below a new repository, are built for every view model. Nothing in
     * this component keeps them between view models.
     */
    private PlanSummaryRemoteDataSource planSummaryRemoteDataSource() {
      return new PlanSummaryRemoteDataSource(appComponent.provideOnboardingApiProvider.get());
    }

    private PlanSummaryRepository planSummaryRepository() {
      // Calls contentTileMapper() on the root as a method, not through a provider, so it is
      // evaluated on every repository construction.
      return new PlanSummaryRepository(planSummaryRemoteDataSource(), appComponent.contentTileMapper(), appComponent.stringProvider.get(), appComponent.userRepositoryProvider.get());
    }

    private PlanSummaryState planSummaryState() {
      // Reading provideEntryPointProvider here means a missing module entry point surfaces when
      // the state is first requested.
      return new PlanSummaryState(provideEntryPointProvider.get(), appComponent.stringProvider.get());
    }

    private PlanSummaryViewModel planSummaryViewModel() {
      // The same stringProvider, userRepositoryProvider and mindful tracker providers are read
      // both here and inside planSummaryRepository(). Whatever scoping the root gives them applies
      // to both reads.
      return new PlanSummaryViewModel(planSummaryStateProvider.get(), planSummaryRepository(), appComponent.userRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.stringProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PlanSummaryComponentImpl planSummaryComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlanSummaryComponentImpl planSummaryComponentImpl, int id) {
        this.appComponent = appComponent;
        this.planSummaryComponentImpl = planSummaryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.PlanSummaryViewModel 
          return (T) planSummaryComponentImpl.planSummaryViewModel();

          // Builds PlanSummaryState from the entry point and string provider.
          case 1:
          return (T) planSummaryComponentImpl.planSummaryState();

          case 2: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint 
          // The null check mirrors the plan-loading component. An unset module entry point fails
          // loudly here, and the throw null below guarantees no null is returned.
          QuestionnaireEntryPoint entryPoint = planSummaryComponentImpl.planSummaryStateModule.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) entryPoint;

          // Valid ids are 0..2, matching initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the questionnaire intro screen. The state is built from the module's entry point
   * alone.
   */
  public static final class QuestionnaireIntroComponentImpl implements QuestionnaireIntroComponent {
    private final QuestionnaireIntroStateModule questionnaireIntroStateModule;

    private final QuestionnaireIntroComponentImpl questionnaireIntroComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireIntroState> stateProvider;

    private Provider<QuestionnaireIntroViewModel> questionnaireIntroViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider;

    private QuestionnaireIntroComponentImpl(DaggerAppComponent appComponent,
        QuestionnaireIntroStateModule questionnaireIntroStateModuleParam) {
      this.appComponent = appComponent;
      this.questionnaireIntroStateModule = questionnaireIntroStateModuleParam;
      initialize(questionnaireIntroStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final QuestionnaireIntroStateModule questionnaireIntroStateModule) {
      // Id 1 builds a new QuestionnaireIntroState from the module's entry point. Providers.single
      // governs whether later calls reuse it.
      this.stateProvider = Providers.single(new SwitchingProvider<QuestionnaireIntroState>(appComponent, questionnaireIntroComponentImpl, 1));
      this.questionnaireIntroViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireIntroComponentImpl, 0);
      this.bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireIntroViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireIntroFragment fragment) {
      injectQuestionnaireIntroFragment(fragment);
    }

    private QuestionnaireIntroFragment injectQuestionnaireIntroFragment(QuestionnaireIntroFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(QuestionnaireIntroViewModel.class, (Provider) bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider);
    }

    private QuestionnaireIntroViewModel questionnaireIntroViewModel() {
      // Resolving stateProvider here is what triggers the entry-point check in case 1.
      return new QuestionnaireIntroViewModel(stateProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireIntroComponentImpl questionnaireIntroComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuestionnaireIntroComponentImpl questionnaireIntroComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireIntroComponentImpl = questionnaireIntroComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro.QuestionnaireIntroViewModel 
          return (T) questionnaireIntroComponentImpl.questionnaireIntroViewModel();

          // Builds QuestionnaireIntroState. Unlike the plan components, this case wraps the entry
          // point in a state object instead of returning it directly.
          case 1:
          QuestionnaireEntryPoint entryPoint = questionnaireIntroComponentImpl.questionnaireIntroStateModule.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) new QuestionnaireIntroState(entryPoint);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the survey screen. The state needs both a section type and an entry point from
   * questionnaireSurveyStateModule, and both must be set before the view model is first requested.
   */
  public static final class QuestionnaireSurveyComponentImpl implements QuestionnaireSurveyComponent {
    private final QuestionnaireSurveyStateModule questionnaireSurveyStateModule;

    private final QuestionnaireSurveyComponentImpl questionnaireSurveyComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireSurveyState> stateProvider;

    private Provider<QuestionnaireSurveyViewModel> questionnaireSurveyViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider;

    private QuestionnaireSurveyComponentImpl(DaggerAppComponent appComponent,
        QuestionnaireSurveyStateModule questionnaireSurveyStateModuleParam) {
      this.appComponent = appComponent;
      this.questionnaireSurveyStateModule = questionnaireSurveyStateModuleParam;
      initialize(questionnaireSurveyStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final QuestionnaireSurveyStateModule questionnaireSurveyStateModule) {
      this.stateProvider = Providers.single(new SwitchingProvider<QuestionnaireSurveyState>(appComponent, questionnaireSurveyComponentImpl, 1));
      this.questionnaireSurveyViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireSurveyComponentImpl, 0);
      this.bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireSurveyViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireSurveyFragment fragment) {
      injectQuestionnaireSurveyFragment(fragment);
    }

    private QuestionnaireSurveyFragment injectQuestionnaireSurveyFragment(
        QuestionnaireSurveyFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(QuestionnaireSurveyViewModel.class, (Provider) bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new iterator per view model, so question-iteration progress is not shared between view
     * models built from this component.
     */
    private OnboardingSurveyQuestionIterator onboardingSurveyQuestionIterator() {
      return new OnboardingSurveyQuestionIterator(appComponent.stringProvider.get());
    }

    private QuestionnaireSurveyViewModel questionnaireSurveyViewModel() {
      return new QuestionnaireSurveyViewModel(stateProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), onboardingSurveyQuestionIterator(), appComponent.stringProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireSurveyComponentImpl questionnaireSurveyComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuestionnaireSurveyComponentImpl questionnaireSurveyComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireSurveyComponentImpl = questionnaireSurveyComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey.QuestionnaireSurveyViewModel 
          return (T) questionnaireSurveyComponentImpl.questionnaireSurveyViewModel();

          case 1:
          // sectionType is checked before entryPoint. When both are unset, the reported property
          // is "sectionType".
          QuestionnaireSurveyStateModule module = questionnaireSurveyComponentImpl.questionnaireSurveyStateModule;
          SectionType sectionType = module.sectionType;
          if (sectionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionType");
            throw null;
          }
          QuestionnaireEntryPoint entryPoint = module.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) new QuestionnaireSurveyState(sectionType, entryPoint);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for the outro screen. It has the same two-field requirement as the survey component: a
   * section type and an entry point from questionnaireOutroStateModule.
   */
  public static final class QuestionnaireOutroComponentImpl implements QuestionnaireOutroComponent {
    private final QuestionnaireOutroStateModule questionnaireOutroStateModule;

    private final QuestionnaireOutroComponentImpl questionnaireOutroComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireOutroState> stateProvider;

    private Provider<QuestionnaireOutroViewModel> questionnaireOutroViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider;

    private QuestionnaireOutroComponentImpl(DaggerAppComponent appComponent,
        QuestionnaireOutroStateModule questionnaireOutroStateModuleParam) {
      this.appComponent = appComponent;
      this.questionnaireOutroStateModule = questionnaireOutroStateModuleParam;
      initialize(questionnaireOutroStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final QuestionnaireOutroStateModule questionnaireOutroStateModule) {
      // Id 1 is the outro state. It is built only when first requested, so the module may be
      // filled after this component is constructed, provided that happens before the view model is
      // requested.
      this.stateProvider = Providers.single(new SwitchingProvider<QuestionnaireOutroState>(appComponent, questionnaireOutroComponentImpl, 1));
      this.questionnaireOutroViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireOutroComponentImpl, 0);
      this.bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireOutroViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireOutroFragment fragment) {
      injectQuestionnaireOutroFragment(fragment);
    }

    private QuestionnaireOutroFragment injectQuestionnaireOutroFragment(
        QuestionnaireOutroFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(QuestionnaireOutroViewModel.class, (Provider) bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider);
    }

    private QuestionnaireOutroViewModel questionnaireOutroViewModel() {
      return new QuestionnaireOutroViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.onboardingQuestionnaireRepositoryProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireOutroComponentImpl questionnaireOutroComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuestionnaireOutroComponentImpl questionnaireOutroComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireOutroComponentImpl = questionnaireOutroComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro.QuestionnaireOutroViewModel 
          return (T) questionnaireOutroComponentImpl.questionnaireOutroViewModel();

          case 1:
          // The null checks run in the same order as in the survey component, with sectionType
          // first, so a module missing both fields reports "sectionType".
          QuestionnaireOutroStateModule module = questionnaireOutroComponentImpl.questionnaireOutroStateModule;
          SectionType sectionType = module.sectionType;
          if (sectionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionType");
            throw null;
          }
          QuestionnaireEntryPoint entryPoint = module.entryPoint;
          if (entryPoint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
            throw null;
          }
          return (T) new QuestionnaireOutroState(sectionType, entryPoint);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class QuestionnaireHostActivityComponentImpl implements QuestionnaireHostActivityComponent {
    private final QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QuestionnaireHostActivityState> questionnaireHostActivityStateProvider;

    private Provider<QuestionnaireHostViewModel> questionnaireHostViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider;

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.questionnaireHostActivityStateProvider = Providers.single(new SwitchingProvider<QuestionnaireHostActivityState>(appComponent, questionnaireHostActivityComponentImpl, 1));
      this.questionnaireHostViewModelProvider = new SwitchingProvider<>(appComponent, questionnaireHostActivityComponentImpl, 0);
      this.bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider = Providers.single((Provider) questionnaireHostViewModelProvider);
    }
  }
}
