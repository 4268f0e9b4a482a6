package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.di.SsoAccountLinkingQuestionComponent;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.di.SsoSelectFlowComponent;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpFragment;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostActivity;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewFragment;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionFragment;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.HelpComponent;
import unnamed.HelpState;
import unnamed.Intrinsics;
import unnamed.M2aConfirmationComponent;
import unnamed.M2aConfirmationState;
import unnamed.Provider;
import unnamed.Providers;
import unnamed.QuestionnaireHostActivityComponent;
import unnamed.QuestionnaireHostActivityState;
import unnamed.QuizOverviewComponent;
import unnamed.QuizOverviewState;
import unnamed.QuizOverviewStateModule;
import unnamed.ReflectionComponent;
import unnamed.ReflectionState;

/**
 * Root object graph. Each nested *ComponentImpl is a per-screen scope that keeps a reference back
 * to this instance and takes app-wide objects, such as provideMindfulTrackerProvider, from it.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Scope for QuestionnaireHostActivity. Its SwitchingProvider uses id 0 for the view model and id
   * 1 for the activity state.
   */
  public static final class QuestionnaireHostActivityComponentImpl implements QuestionnaireHostActivityComponent {
    private final QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModel> bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider;

    private Provider<QuestionnaireHostActivityState> questionnaireHostActivityStateProvider;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this scope.
     */
    private QuestionnaireHostActivityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has a single entry, so the factory built from it knows only
     * QuestionnaireHostViewModel. Each call builds a new map and a new factory, but both wrap the
     * same provider field.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(QuestionnaireHostViewModel.class, bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider);
    }

    private QuestionnaireHostViewModel questionnaireHostViewModel() {
      // Each call asks both providers again. Whether the state or tracker is shared between calls
      // depends on how those providers were set up, not on this method.
      return new QuestionnaireHostViewModel(questionnaireHostActivityStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * The base-activity fields are read from the root graph when inject runs, so every one of
     * those providers must be usable by the time the activity is injected.
     */
    private QuestionnaireHostActivity injectQuestionnaireHostActivity(QuestionnaireHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(QuestionnaireHostActivity activity) {
      injectQuestionnaireHostActivity(activity);
    }

    /**
     * A single class serves every binding in this scope, selected by id. The ids passed where the
     * providers are created must match the cases in get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, QuestionnaireHostActivityComponentImpl questionnaireHostActivityComponentImpl, int id) {
        this.appComponent = appComponent;
        this.questionnaireHostActivityComponentImpl = questionnaireHostActivityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. A provider built with id 0 must be typed for the view model,
        // and one with id 1 for the state. A mismatch only fails later, as a ClassCastException
        // where the value is used.
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel
          return (T) questionnaireHostActivityComponentImpl.questionnaireHostViewModel();

          case 1:
          return (T) new QuestionnaireHostActivityState();

          // Any id other than those listed reaches this line and throws AssertionError rather than
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class QuizOverviewComponentImpl implements QuizOverviewComponent {
    private final QuizOverviewComponentImpl quizOverviewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final QuizOverviewStateModule quizOverviewStateModule;

    private Provider<ViewModel> bindQuizOverviewViewModel$headspace_productionReleaseProvider;

    private Provider<QuizOverviewViewModel> quizOverviewViewModelProvider;

    private Provider<QuizOverviewState> stateProvider;

    /**
     * The module is kept as a field, not just passed to initialize. The state provider reads
     * module.entryPoint when get() runs, not when the scope is built.
     */
    private QuizOverviewComponentImpl(DaggerAppComponent appComponent,
        QuizOverviewStateModule quizOverviewStateModuleParam) {
      this.appComponent = appComponent;
      this.quizOverviewStateModule = quizOverviewStateModuleParam;
      initialize(quizOverviewStateModuleParam);

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(QuizOverviewViewModel.class, bindQuizOverviewViewModel$headspace_productionReleaseProvider);
    }

    private QuizOverviewViewModel quizOverviewViewModel() {
      return new QuizOverviewViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private QuizOverviewFragment injectQuizOverviewFragment(QuizOverviewFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The view-model provider calls stateProvider.get() only when it runs, so the order of these
     * two assignments does not matter. Both fields are set in the constructor, before any inject
     * call can use them.
     */
    private void initialize(final QuizOverviewStateModule quizOverviewStateModuleParam) {
      this.stateProvider = Providers.doubleCheck(new SwitchingProvider<QuizOverviewState>(appComponent, quizOverviewComponentImpl, 1));
      // The raw (Provider) cast lets a provider typed for QuizOverviewViewModel sit in a
      // Provider<ViewModel> field, because Java generics are invariant. The assignment inside the
      // argument leaves quizOverviewViewModelProvider pointing at the unwrapped SwitchingProvider,
      // while the bind field holds the doubleCheck-wrapped one. The two are different objects.
      this.bindQuizOverviewViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(quizOverviewViewModelProvider = new SwitchingProvider<>(appComponent, quizOverviewComponentImpl, 0));
    }

    @Override
    public void inject(QuizOverviewFragment fragment) {
      injectQuizOverviewFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final QuizOverviewComponentImpl quizOverviewComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          QuizOverviewComponentImpl quizOverviewComponentImpl, int id) {
        this.appComponent = appComponent;
        this.quizOverviewComponentImpl = quizOverviewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewViewModel
          return (T) quizOverviewComponentImpl.quizOverviewViewModel();

          // entryPoint is checked only here, when the state is first requested. It may therefore
          // be set on the module after the component is created, as long as this happens before
          // the fragment first asks the factory for QuizOverviewViewModel.
          case 1: {
            // the module's entry point is a late-initialized property
            QuestionnaireEntryPoint entryPoint = quizOverviewComponentImpl.quizOverviewStateModule.entryPoint;
            if (entryPoint == null) {
              Intrinsics.throwUninitializedPropertyAccessException("entryPoint");
              // The compiler cannot tell that the call above never returns. throw null ends the
              // branch, so QuizOverviewState is never built with a null entry point.
              throw null;
            }
            return (T) new QuizOverviewState(entryPoint);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ReflectionComponentImpl implements ReflectionComponent {
    private final ReflectionComponentImpl reflectionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ReflectionViewModel> reflectionViewModelProvider;

    private Provider<ViewModel> bindReflectionViewModel$headspace_productionReleaseProvider;

    private Provider<ReflectionState> reflectionStateProvider;

    private ReflectionComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(ReflectionViewModel.class, bindReflectionViewModel$headspace_productionReleaseProvider);
    }

    private ReflectionViewModel reflectionViewModel() {
      // newMemberOnboardingVariation() is called directly on the root graph each time a view model
      // is built, not read through a stored provider.
      return new ReflectionViewModel(reflectionStateProvider.get(), appComponent.stringProvider.get(), appComponent.newMemberOnboardingVariation(), appComponent.provideMindfulTrackerProvider.get());
    }

    private ReflectionFragment injectReflectionFragment(ReflectionFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.reflectionStateProvider = Providers.doubleCheck(new SwitchingProvider<ReflectionState>(appComponent, reflectionComponentImpl, 1));
      this.bindReflectionViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(reflectionViewModelProvider = new SwitchingProvider<>(appComponent, reflectionComponentImpl, 0));
    }

    @Override
    public void inject(ReflectionFragment fragment) {
      injectReflectionFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ReflectionComponentImpl reflectionComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ReflectionComponentImpl reflectionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.reflectionComponentImpl = reflectionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The same id scheme as the other scopes: 0 is ReflectionViewModel and 1 is
        // ReflectionState. Other ids throw.
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionViewModel
          return (T) reflectionComponentImpl.reflectionViewModel();

          case 1:
          return (T) new ReflectionState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class HelpComponentImpl implements HelpComponent {
    private final HelpComponentImpl helpComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<ViewModel> bindHelpViewModel$headspace_productionReleaseProvider;

    private Provider<HelpState> helpStateProvider;

    private HelpComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(HelpViewModel.class, bindHelpViewModel$headspace_productionReleaseProvider);
    }

    private HelpViewModel helpViewModel() {
      return new HelpViewModel(helpStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.helpStateProvider = Providers.doubleCheck(new SwitchingProvider<HelpState>(appComponent, helpComponentImpl, 1));
      this.bindHelpViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(helpViewModelProvider = new SwitchingProvider<>(appComponent, helpComponentImpl, 0));
    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final HelpComponentImpl helpComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, HelpComponentImpl helpComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.helpComponentImpl = helpComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // 0 is HelpViewModel and 1 is HelpState. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.dravivan.android.onboarding.newmemberonboarding.help.HelpViewModel
          return (T) helpComponentImpl.helpViewModel();

          case 1:
          return (T) new HelpState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for SsoAccountLinkingQuestionFragment. It has no state binding, so its SwitchingProvider
   * only knows id 0.
   */
  public static final class SsoAccountLinkingQuestionComponentImpl implements SsoAccountLinkingQuestionComponent {
    private final SsoAccountLinkingQuestionComponentImpl ssoAccountLinkingQuestionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SsoAccountLinkingQuestionViewModel> ssoAccountLinkingQuestionViewModelProvider;

    private Provider<ViewModel> bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider;

    private SsoAccountLinkingQuestionComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SsoAccountLinkingQuestionViewModel.class, bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider);
    }

    /**
     * A new SsoLoginRedirectionRepository is built on every call. Only the shared-preferences
     * source it wraps comes from the root graph.
     */
    private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
      return new SsoLoginRedirectionRepository(appComponent.sharedPrefDataSourceProvider.get());
    }

    private SsoAccountLinkingQuestionViewModel ssoAccountLinkingQuestionViewModel() {
      return new SsoAccountLinkingQuestionViewModel(appComponent.provideMindfulTrackerProvider.get(), ssoLoginRedirectionRepository());
    }

    private SsoAccountLinkingQuestionFragment injectSsoAccountLinkingQuestionFragment(
        SsoAccountLinkingQuestionFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      // Only the view-model binding exists here. No other field in this scope needs setting before
      // inject.
      this.bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(ssoAccountLinkingQuestionViewModelProvider = new SwitchingProvider<>(appComponent, ssoAccountLinkingQuestionComponentImpl, 0));
    }

    @Override
    public void inject(SsoAccountLinkingQuestionFragment fragment) {
      injectSsoAccountLinkingQuestionFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SsoAccountLinkingQuestionComponentImpl ssoAccountLinkingQuestionComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SsoAccountLinkingQuestionComponentImpl ssoAccountLinkingQuestionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.ssoAccountLinkingQuestionComponentImpl = ssoAccountLinkingQuestionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid in this scope. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel
          return (T) ssoAccountLinkingQuestionComponentImpl.ssoAccountLinkingQuestionViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for SsoSelectFlowFragment. Its view model needs nothing from this scope, only the
   * tracker from the root graph.
   */
  public static final class SsoSelectFlowComponentImpl implements SsoSelectFlowComponent {
    private final SsoSelectFlowComponentImpl ssoSelectFlowComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SsoSelectFlowViewModel> ssoSelectFlowViewModelProvider;

    private Provider<ViewModel> bindSsoSelectFlowViewModel$headspace_productionReleaseProvider;

    private SsoSelectFlowComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SsoSelectFlowViewModel.class, bindSsoSelectFlowViewModel$headspace_productionReleaseProvider);
    }

    private SsoSelectFlowViewModel ssoSelectFlowViewModel() {
      // The tracker is the view model's only dependency, so building it does not depend on any
      // per-screen state.
      return new SsoSelectFlowViewModel(appComponent.provideMindfulTrackerProvider.get());
    }

    private SsoSelectFlowFragment injectSsoSelectFlowFragment(SsoSelectFlowFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      this.bindSsoSelectFlowViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(ssoSelectFlowViewModelProvider = new SwitchingProvider<>(appComponent, ssoSelectFlowComponentImpl, 0));
    }

    @Override
    public void inject(SsoSelectFlowFragment fragment) {
      injectSsoSelectFlowFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SsoSelectFlowComponentImpl ssoSelectFlowComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SsoSelectFlowComponentImpl ssoSelectFlowComponentImpl, int id) {
        this.appComponent = appComponent;
        this.ssoSelectFlowComponentImpl = ssoSelectFlowComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel
          return (T) ssoSelectFlowComponentImpl.ssoSelectFlowViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for M2aConfirmationFragment. Going by initialize, id 1 is M2aConfirmationState and id 0
   * is M2aConfirmationViewModel.
   */
  public static final class M2aConfirmationComponentImpl implements M2aConfirmationComponent {
    private final M2aConfirmationComponentImpl m2aConfirmationComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<M2aConfirmationViewModel> m2aConfirmationViewModelProvider;

    private Provider<ViewModel> bindM2aConfirmationViewModel$headspace_productionReleaseProvider;

    private Provider<M2aConfirmationState> m2aConfirmationStateProvider;

    private M2aConfirmationComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(M2aConfirmationViewModel.class, bindM2aConfirmationViewModel$headspace_productionReleaseProvider);
    }

    private M2aConfirmationViewModel m2aConfirmationViewModel() {
      // The view model reads its state through m2aConfirmationStateProvider, so that field must be
      // set in initialize before the first inject.
      return new M2aConfirmationViewModel(m2aConfirmationStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private M2aConfirmationFragment injectM2aConfirmationFragment(M2aConfirmationFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private void initialize() {
      // The state provider is created with id 1 and the view-model provider with id 0. Both are
      // assigned in the constructor, before inject can reach daggerViewModelFactory().
      this.m2aConfirmationStateProvider = Providers.doubleCheck(new SwitchingProvider<M2aConfirmationState>(appComponent, m2aConfirmationComponentImpl, 1));
      this.bindM2aConfirmationViewModel$headspace_productionReleaseProvider = (Provider) Providers.doubleCheck(m2aConfirmationViewModelProvider = new SwitchingProvider<>(appComponent, m2aConfirmationComponentImpl, 0));
    }

    @Override
    public void inject(M2aConfirmationFragment fragment) {
      injectM2aConfirmationFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final M2aConfirmationComponentImpl m2aConfirmationComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          M2aConfirmationComponentImpl m2aConfirmationComponentImpl, int id) {
        this.appComponent = appComponent;
        this.m2aConfirmationComponentImpl = m2aConfirmationComponentImpl;
        this.id = id;
      }
    }
  }
}
