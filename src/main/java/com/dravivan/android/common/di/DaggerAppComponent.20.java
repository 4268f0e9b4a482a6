package com.dravivan.android.common.di;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse;
import com.dravivan.android.memberoutcomes.data.domain.Metric;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.topic.ui.TopicActivity;
import com.dravivan.android.topic.ui.TopicViewModel;
import com.dravivan.android.topic.ui.models.Topic;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.SurveyResultDetailsComponent;
import unnamed.LanguagePreferenceComponent;
import unnamed.SurveyResultDetailsState;
import unnamed.TopicState;
import unnamed.StringBuilders;
import unnamed.LanguagePreferenceRepository;
import unnamed.LanguagePreferenceState;
import unnamed.SurveyErrorComponent;
import unnamed.SurveyErrorDaggerModule;
import unnamed.DebugMenuSensor;
import unnamed.ScopedProviders;
import unnamed.SurveyErrorDialogFragment;
import unnamed.SurveyErrorState;
import unnamed.TopicComponent;
import unnamed.SurveyNoteComponent;
import unnamed.NullChecks;
import unnamed.SurveyNoteFragment;
import unnamed.SurveyNoteState;
import unnamed.SurveyNoteStateModule;
import unnamed.SurveyOnboardingComponent;
import unnamed.SurveyOnboardingDaggerModule;
import unnamed.SurveyOnboardingFragment;
import unnamed.SurveyOnboardingState;
import unnamed.Provider;
import unnamed.SurveyResultDetailsArgsModule;
import unnamed.TopicModule;

/**
 * Root component. Each nested component holds a reference back to it to reach app-wide providers
 * such as the tracker, string, color and web page providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so nested components and providers can be handed the root instance uniformly.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Component for LanguagePreferenceFragment. Its ViewModel and state come from one
   * SwitchingProvider class, told apart by the int id given at construction.
   */
  public static final class LanguagePreferenceComponentImpl implements LanguagePreferenceComponent {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() passes it to the SwitchingProviders.
     */
    private final LanguagePreferenceComponentImpl languagePreferenceComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<LanguagePreferenceViewModel> languagePreferenceViewModelProvider;

    private Provider<ViewModel> bindLanguagePreferenceViewModel$headspace_productionReleaseProvider;

    private Provider<LanguagePreferenceState> languagePreferenceStateProvider;

    private LanguagePreferenceComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // Must run in the constructor, because inject() and the providers read these fields and they
      // stay null until initialize() has run.
      initialize();
    }

    /**
     * A new factory is built on every call, but it wraps the same provider fields, so repeated
     * injections share them.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has exactly one entry, so the factory from this component is given only the
     * LanguagePreferenceViewModel provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LanguagePreferenceViewModel.class, bindLanguagePreferenceViewModel$headspace_productionReleaseProvider);
    }

    private void initialize() {
      // Id 1 is the state case in SwitchingProvider.get() and id 0 the ViewModel case. These ids
      // must match those cases, or get() throws AssertionError.
      this.languagePreferenceStateProvider = ScopedProviders.scope(new SwitchingProvider<LanguagePreferenceState>(appComponent, languagePreferenceComponentImpl, 1));
      this.languagePreferenceViewModelProvider = new SwitchingProvider<>(appComponent, languagePreferenceComponentImpl, 0);
      // The raw Provider cast is needed because a Provider<LanguagePreferenceViewModel> is not a
      // Provider<ViewModel> under Java generics.
      this.bindLanguagePreferenceViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) languagePreferenceViewModelProvider);
    }

    @Override
    public void inject(LanguagePreferenceFragment languagePreferenceFragment) {
      injectLanguagePreferenceFragment(languagePreferenceFragment);
    }

    private LanguagePreferenceFragment injectLanguagePreferenceFragment(
        LanguagePreferenceFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private LanguagePreferenceViewModel languagePreferenceViewModel() {
      // The state comes from this component's provider. The tracker and repository come from the
      // root component.
      return new LanguagePreferenceViewModel(languagePreferenceStateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get());
    }

    /**
     * One provider class serves every binding in this component. Id 0 builds the ViewModel and id
     * 1 builds the state.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final LanguagePreferenceComponentImpl languagePreferenceComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          LanguagePreferenceComponentImpl languagePreferenceComponentImpl, int id) {
        this.appComponent = appComponent;
        this.languagePreferenceComponentImpl = languagePreferenceComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.languagepreference.LanguagePreferenceViewModel
          return (T) languagePreferenceComponentImpl.languagePreferenceViewModel();

          case 1: // LanguagePreferenceState
          return (T) new LanguagePreferenceState();

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for TopicActivity. Its state is built from the TopicModule passed in, which must
   * hold either a topic or a topic id.
   */
  public static final class TopicComponentImpl implements TopicComponent {
    private final TopicComponentImpl topicComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Kept as a field because the TopicState case reads the module's values when the state is
     * first requested, not when the component is built.
     */
    private final TopicModule topicModule;

    private Provider<ViewModel> bindTopicViewModel$headspace_productionReleaseProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<TopicState> providerTopicStateProvider;

    private TopicComponentImpl(DaggerAppComponent appComponent, TopicModule topicModule) {
      this.appComponent = appComponent;
      this.topicModule = topicModule;

      initialize(topicModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TopicViewModel.class, bindTopicViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final TopicModule topicModule) {
      this.providerTopicStateProvider = ScopedProviders.scope(new SwitchingProvider<TopicState>(appComponent, topicComponentImpl, 1));
      this.topicViewModelProvider = new SwitchingProvider<>(appComponent, topicComponentImpl, 0);
      this.bindTopicViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) topicViewModelProvider);
    }

    @Override
    public void inject(TopicActivity topicActivity) {
      injectTopicActivity(topicActivity);
    }

    /**
     * The five BaseActivity dependencies are fetched from the root component on every injection,
     * followed by the ViewModel factory from this component.
     */
    private TopicActivity injectTopicActivity(TopicActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuSensor) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private TopicViewModel topicViewModel() {
      return new TopicViewModel(providerTopicStateProvider.get(), appComponent.contentRepository(), appComponent.contentTileMapper(), (LanguagePreferenceRepository) appComponent.languagePreferenceRepositoryProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final TopicComponentImpl topicComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, TopicComponentImpl topicComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.topicComponentImpl = topicComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.topic.ui.TopicViewModel
          return (T) topicComponentImpl.topicViewModel();

          case 1: { // TopicState
            TopicModule topicModule = topicComponentImpl.topicModule;
            Topic topic = topicModule.topic;
            TopicState topicState;
            // A full topic takes precedence; otherwise the state is built from the topic id alone
            if (topic != null) {
              // The id argument is null in this branch because the topic carries the data.
              // extraFirst and extraSecond are passed in both branches.
              topicState = new TopicState(topic, null, topicModule.extraFirst, topicModule.extraSecond);
            } else {
              String topicId = topicModule.topicId;
              // Neither a topic nor an id was given. The message then reads "TopicModule
              // constructor can't handle state topicId = null topic = null".
              if (topicId == null) {
                throw new IllegalArgumentException(StringBuilders.newBuilder("TopicModule constructor can't handle state topicId = ")
                    .append((Object) topicModule.topicId).append(" topic = ").append(topicModule.topic).toString());
              }
              // The topic is null here, so the state rests on the id alone.
              topicState = new TopicState(null, topicId, topicModule.extraFirst, topicModule.extraSecond);
            }
            return (T) topicState;
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyResultDetailsDialogFragment. Its state is built from the args module,
   * which must carry a date and an assessment metric.
   */
  public static final class SurveyResultDetailsComponentImpl implements SurveyResultDetailsComponent {
    private final SurveyResultDetailsComponentImpl surveyResultDetailsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyResultDetailsArgsModule surveyResultDetailsArgsModule;

    private Provider<SurveyResultDetailsViewModel> surveyResultDetailsViewModelProvider;

    private Provider<ViewModel> bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider;

    private Provider<SurveyResultDetailsState> providerResultStateProvider;

    private SurveyResultDetailsComponentImpl(DaggerAppComponent appComponent,
        SurveyResultDetailsArgsModule surveyResultDetailsArgsModule) {
      this.appComponent = appComponent;
      // Stored so the state case can read score, date, isLatest and assessmentMetric when the
      // state is first requested.
      this.surveyResultDetailsArgsModule = surveyResultDetailsArgsModule;

      initialize(surveyResultDetailsArgsModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyResultDetailsViewModel.class, bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final SurveyResultDetailsArgsModule surveyResultDetailsArgsModule) {
      this.providerResultStateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyResultDetailsState>(appComponent, surveyResultDetailsComponentImpl, 1));
      this.surveyResultDetailsViewModelProvider = new SwitchingProvider<>(appComponent, surveyResultDetailsComponentImpl, 0);
      this.bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyResultDetailsViewModelProvider);
    }

    @Override
    public void inject(SurveyResultDetailsDialogFragment surveyResultDetailsDialogFragment) {
      injectSurveyResultDetailsDialogFragment(surveyResultDetailsDialogFragment);
    }

    private SurveyResultDetailsDialogFragment injectSurveyResultDetailsDialogFragment(
        SurveyResultDetailsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      // Assigned directly on the field after the factory. The fragment receives nothing else from
      // this component.
      instance.webPageProvider = (WebPageProvider) appComponent.webPageProvider.get();
      return instance;
    }

    private SurveyResultDetailsViewModel surveyResultDetailsViewModel() {
      // Here the tracker comes first and the state second, unlike the other ViewModels in this
      // class, which take the state first.
      return new SurveyResultDetailsViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), providerResultStateProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyResultDetailsComponentImpl surveyResultDetailsComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyResultDetailsComponentImpl surveyResultDetailsComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyResultDetailsComponentImpl = surveyResultDetailsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel
          return (T) surveyResultDetailsComponentImpl.surveyResultDetailsViewModel();

          case 1: { // SurveyResultDetailsState
            SurveyResultDetailsArgsModule argsModule = surveyResultDetailsComponentImpl.surveyResultDetailsArgsModule;
            // score and isLatest are primitives and are passed as they are. Only date and
            // assessmentMetric are null-checked.
            int score = argsModule.score;
            String date = argsModule.date;
            // date is checked before assessmentMetric, so when both are null the error names
            // "date".
            if (date == null) {
              NullChecks.throwUninitializedProperty("date");
              // Never reached if the helper throws. If it returned, throw null would raise a
              // NullPointerException, so this branch can never fall through to the constructor
              // with a null value.
              throw null;
            }
            boolean isLatest = argsModule.isLatest;
            Metric assessmentMetric = argsModule.assessmentMetric;
            if (assessmentMetric == null) {
              NullChecks.throwUninitializedProperty("assessmentMetric");
              throw null;
            }
            return (T) new SurveyResultDetailsState(score, date, isLatest, assessmentMetric);
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyNoteFragment. Its state needs only the assessment metric from
   * SurveyNoteStateModule.
   */
  public static final class SurveyNoteComponentImpl implements SurveyNoteComponent {
    private final SurveyNoteComponentImpl surveyNoteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyNoteStateModule surveyNoteStateModule;

    private Provider<SurveyNoteState> stateProvider;

    private Provider<SurveyNoteViewModel> surveyNoteViewModelProvider;

    private Provider<ViewModel> bindSurveyNoteViewModel$headspace_productionReleaseProvider;

    private SurveyNoteComponentImpl(DaggerAppComponent appComponent,
        SurveyNoteStateModule surveyNoteStateModule) {
      this.appComponent = appComponent;
      this.surveyNoteStateModule = surveyNoteStateModule;

      initialize(surveyNoteStateModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyNoteViewModel.class, bindSurveyNoteViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final SurveyNoteStateModule surveyNoteStateModule) {
      this.stateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyNoteState>(appComponent, surveyNoteComponentImpl, 1));
      this.surveyNoteViewModelProvider = new SwitchingProvider<>(appComponent, surveyNoteComponentImpl, 0);
      this.bindSurveyNoteViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyNoteViewModelProvider);
    }

    @Override
    public void inject(SurveyNoteFragment surveyNoteFragment) {
      injectSurveyNoteFragment(surveyNoteFragment);
    }

    private SurveyNoteFragment injectSurveyNoteFragment(SurveyNoteFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SurveyNoteViewModel surveyNoteViewModel() {
      return new SurveyNoteViewModel(stateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyNoteComponentImpl surveyNoteComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyNoteComponentImpl surveyNoteComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyNoteComponentImpl = surveyNoteComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel
          return (T) surveyNoteComponentImpl.surveyNoteViewModel();

          case 1: { // SurveyNoteState
            Metric assessmentMetric = surveyNoteComponentImpl.surveyNoteStateModule.assessmentMetric;
            // A null metric stops creation of the state and, with it, the ViewModel that depends
            // on it.
            if (assessmentMetric == null) {
              NullChecks.throwUninitializedProperty("assessmentMetric");
              throw null;
            }
            return (T) new SurveyNoteState(assessmentMetric);
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyOnboardingFragment. Its state needs both the onboarding response and the
   * assessment metric from the module.
   */
  public static final class SurveyOnboardingComponentImpl implements SurveyOnboardingComponent {
    private final SurveyOnboardingComponentImpl surveyOnboardingComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyOnboardingDaggerModule surveyOnboardingDaggerModule;

    private Provider<SurveyOnboardingState> stateProvider;

    private Provider<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

    private Provider<ViewModel> bindSurveyOnboardingViewModel$headspace_productionReleaseProvider;

    private SurveyOnboardingComponentImpl(DaggerAppComponent appComponent,
        SurveyOnboardingDaggerModule surveyOnboardingDaggerModule) {
      this.appComponent = appComponent;
      this.surveyOnboardingDaggerModule = surveyOnboardingDaggerModule;

      initialize(surveyOnboardingDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyOnboardingViewModel.class, bindSurveyOnboardingViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(
        final SurveyOnboardingDaggerModule surveyOnboardingDaggerModule) {
      this.stateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyOnboardingState>(appComponent, surveyOnboardingComponentImpl, 1));
      this.surveyOnboardingViewModelProvider = new SwitchingProvider<>(appComponent, surveyOnboardingComponentImpl, 0);
      this.bindSurveyOnboardingViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyOnboardingViewModelProvider);
    }

    @Override
    public void inject(SurveyOnboardingFragment surveyOnboardingFragment) {
      injectSurveyOnboardingFragment(surveyOnboardingFragment);
    }

    private SurveyOnboardingFragment injectSurveyOnboardingFragment(
        SurveyOnboardingFragment instance) {
      // Injected through the dialog-fragment injector, as with the result details and error
      // dialogs.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SurveyOnboardingViewModel surveyOnboardingViewModel() {
      // Everything but the state comes from the root component.
      return new SurveyOnboardingViewModel(stateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (ColorIdProvider) appComponent.colorIdProvider.get(), (WebPageProvider) appComponent.webPageProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyOnboardingComponentImpl surveyOnboardingComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyOnboardingComponentImpl surveyOnboardingComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyOnboardingComponentImpl = surveyOnboardingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel
          return (T) surveyOnboardingComponentImpl.surveyOnboardingViewModel();

          case 1: { // SurveyOnboardingState
            SurveyOnboardingDaggerModule daggerModule = surveyOnboardingComponentImpl.surveyOnboardingDaggerModule;
            SurveyOnboardingResponse surveyOnboardingResponse = daggerModule.surveyOnboardingResponse;
            // The response is checked before the metric, so when both are null the error names
            // "surveyOnboardingResponse".
            if (surveyOnboardingResponse == null) {
              NullChecks.throwUninitializedProperty("surveyOnboardingResponse");
              throw null;
            }
            Metric assessmentMetric = daggerModule.assessmentMetric;
            if (assessmentMetric == null) {
              NullChecks.throwUninitializedProperty("assessmentMetric");
              throw null;
            }
            return (T) new SurveyOnboardingState(surveyOnboardingResponse, assessmentMetric);
          }

          // Reached only if an id other than 0 or 1 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for SurveyErrorDialogFragment. It has the same layout as the other survey
   * components, with its state tied to SurveyErrorDaggerModule.
   */
  public static final class SurveyErrorComponentImpl implements SurveyErrorComponent {
    private final SurveyErrorComponentImpl surveyErrorComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SurveyErrorDaggerModule surveyErrorDaggerModule;

    private Provider<SurveyErrorState> stateProvider;

    private Provider<SurveyErrorViewModel> surveyErrorViewModelProvider;

    private Provider<ViewModel> bindSurveyErrorViewModel$headspace_productionReleaseProvider;

    private SurveyErrorComponentImpl(DaggerAppComponent appComponent,
        SurveyErrorDaggerModule surveyErrorDaggerModule) {
      this.appComponent = appComponent;
      this.surveyErrorDaggerModule = surveyErrorDaggerModule;

      initialize(surveyErrorDaggerModule);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SurveyErrorViewModel.class, bindSurveyErrorViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(final SurveyErrorDaggerModule surveyErrorDaggerModule) {
      this.stateProvider = ScopedProviders.scope(new SwitchingProvider<SurveyErrorState>(appComponent, surveyErrorComponentImpl, 1));
      this.surveyErrorViewModelProvider = new SwitchingProvider<>(appComponent, surveyErrorComponentImpl, 0);
      this.bindSurveyErrorViewModel$headspace_productionReleaseProvider = ScopedProviders.scope((Provider) surveyErrorViewModelProvider);
    }

    @Override
    public void inject(SurveyErrorDialogFragment surveyErrorDialogFragment) {
      injectSurveyErrorDialogFragment(surveyErrorDialogFragment);
    }

    private SurveyErrorDialogFragment injectSurveyErrorDialogFragment(
        SurveyErrorDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SurveyErrorViewModel surveyErrorViewModel() {
      // The state comes from this component and the tracker from the root component.
      return new SurveyErrorViewModel(stateProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SurveyErrorComponentImpl surveyErrorComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SurveyErrorComponentImpl surveyErrorComponentImpl, int id) {
        this.appComponent = appComponent;
        this.surveyErrorComponentImpl = surveyErrorComponentImpl;
        this.id = id;
      }
    }
  }
}
