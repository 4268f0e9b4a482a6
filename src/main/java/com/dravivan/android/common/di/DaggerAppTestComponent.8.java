package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostActivity;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.QuestionnaireHostViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.OnboardingQuestionnaireRepository;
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
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewViewModel;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.settingshost.settings.notifications.donotdisturb.DoNotDisturbFragment;
import com.dravivan.android.settingshost.settings.notifications.donotdisturb.DoNotDisturbViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import unnamed.DebugMenuSensor;
import unnamed.DoNotDisturbState;
import unnamed.DoNotDisturbStateHolder;
import unnamed.DoNotDisturbSubcomponent;
import unnamed.ModelFactory;
import unnamed.OnboardingApi;
import unnamed.PlanLoadingSubcomponent;
import unnamed.PlanSummaryRemoteDataSource;
import unnamed.PlanSummarySubcomponent;
import unnamed.PlanSummaryState;
import unnamed.PlanSummaryStateHolder;
import unnamed.PostContentCompleteReflectionHostActivitySubcomponent;
import unnamed.QuestionnaireHostActivitySubcomponent;
import unnamed.QuestionnaireHostState;
import unnamed.QuestionnaireHostStateHolder;
import unnamed.QuestionnaireIntroState;
import unnamed.QuestionnaireIntroStateHolder;
import unnamed.QuestionnaireIntroSubcomponent;
import unnamed.QuestionnaireOutroModule;
import unnamed.QuestionnaireOutroState;
import unnamed.QuestionnaireOutroStateFactory;
import unnamed.QuestionnaireOutroSubcomponent;
import unnamed.QuestionnaireSurveyModule;
import unnamed.QuestionnaireSurveyState;
import unnamed.QuestionnaireSurveyStateFactory;
import unnamed.QuestionnaireSurveySubcomponent;
import unnamed.QuizOverviewState;
import unnamed.QuizOverviewStateHolder;
import unnamed.QuizOverviewSubcomponent;
import unnamed.RemoteDataSourceFactory;
import unnamed.StateViewModelFactory;
import unnamed.SurveyDependency;
import unnamed.SurveyViewModelFactory;
import unnamed.TrackerViewModelFactory;

/**
 * The top-level component owns the shared providers: tracker, repositories, string provider and
 * the activity services. Each nested component is an inner class, so it reads these fields
 * directly instead of taking them as arguments.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<OnboardingQuestionnaireRepository> onboardingQuestionnaireRepositoryProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<NetworkConnection> networkConnectionProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DebugMenuSensor> debugMenuManagerProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<ContentTileMapper> contentTileMapperProvider;

  /**
   * Scope for one QuestionnaireHostActivity. In initialize, each factory captures the provider
   * values present when it is built. A provider must therefore be assigned before any factory that
   * takes it. Reordering the lines would pass null into that factory.
   */
  public final class QuestionnaireHostActivityComponentImpl implements QuestionnaireHostActivitySubcomponent {
    private Provider<QuestionnaireHostState> questionnaireHostActivityStateProvider;

    private Provider<QuestionnaireHostViewModel> questionnaireHostViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider;

    /**
     * Construction runs initialize at once, so the enclosing component's providers must already be
     * set when this object is created.
     */
    private QuestionnaireHostActivityComponentImpl() {

      initialize();

    }

    /**
     * The raw Provider casts skip generic checks. If a factory index yields the wrong type, the
     * error shows up only as a ClassCastException where the value is used, not at compile time.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one state instance for the life of this subcomponent, and every
      // ViewModel built here shares it.
      this.questionnaireHostActivityStateProvider = DoubleCheck.provider((Provider) QuestionnaireHostStateHolder.InstanceHolder.INSTANCE);
      // The last argument selects which object the shared factory builds.
      this.questionnaireHostViewModelProvider = (Provider) new StateViewModelFactory(questionnaireHostActivityStateProvider, provideMindfulTrackerProvider, 3);
      // With this provider cached, repeated lookups through this subcomponent return one ViewModel
      // instance, even though a new DaggerViewModelFactory is made for each injection.
      this.bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireHostViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireHostActivity activity) {
      injectQuestionnaireHostActivity(activity);
    }

    /**
     * Activities get the view model factory plus five base services, while fragments below get
     * only the factory. Each service is pulled with get() at injection time, so it must be
     * resolvable then.
     */
    private QuestionnaireHostActivity injectQuestionnaireHostActivity(
        QuestionnaireHostActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }

    /**
     * A new factory and map are built on every call. Sharing comes from the cached binding, not
     * from this object.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, keyed by the ViewModel class. A ViewModel class not
      // listed here has no provider in this subcomponent.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireHostViewModel.class, (Provider) bindQuestionnaireHostActivityViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class QuizOverviewComponentImpl implements QuizOverviewSubcomponent {
    private Provider<QuizOverviewState> quizOverviewStateProvider;

    private Provider<QuizOverviewViewModel> quizOverviewViewModelProvider;

    private Provider<ViewModel> bindQuizOverviewViewModel$headspace_productionReleaseProvider;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This uses the same state, tracker and factory pattern as the host activity, with 4 passed
      // to StateViewModelFactory instead of 3.
      this.quizOverviewStateProvider = DoubleCheck.provider((Provider) QuizOverviewStateHolder.InstanceHolder.INSTANCE);
      this.quizOverviewViewModelProvider = (Provider) new StateViewModelFactory(quizOverviewStateProvider, provideMindfulTrackerProvider, 4);
      this.bindQuizOverviewViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) quizOverviewViewModelProvider);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuizOverviewViewModel.class, (Provider) bindQuizOverviewViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class QuestionnaireIntroComponentImpl implements QuestionnaireIntroSubcomponent {
    private Provider<QuestionnaireIntroState> questionnaireIntroStateProvider;

    private Provider<QuestionnaireIntroViewModel> questionnaireIntroViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider;

    private QuestionnaireIntroComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.questionnaireIntroStateProvider = DoubleCheck.provider((Provider) QuestionnaireIntroStateHolder.InstanceHolder.INSTANCE);
      // ModelFactory is also used by the outro and plan summary components with other indices.
      // Here the providers come in the order state, repository, tracker.
      this.questionnaireIntroViewModelProvider = (Provider) new ModelFactory(questionnaireIntroStateProvider, onboardingQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, 9);
      this.bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireIntroViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireIntroFragment fragment) {
      injectQuestionnaireIntroFragment(fragment);
    }

    private QuestionnaireIntroFragment injectQuestionnaireIntroFragment(
        QuestionnaireIntroFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireIntroViewModel.class, (Provider) bindQuestionnaireIntroViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class QuestionnaireSurveyComponentImpl implements QuestionnaireSurveySubcomponent {
    private Provider<QuestionnaireSurveyState> stateProvider;

    private Provider<QuestionnaireSurveyViewModel> questionnaireSurveyViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider;

    private QuestionnaireSurveyComponentImpl(QuestionnaireSurveyModule questionnaireSurveyModule) {

      initialize(questionnaireSurveyModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuestionnaireSurveyModule questionnaireSurveyModule) {
      // The state comes from the module passed at construction, so each survey subcomponent can
      // start from its own state. DoubleCheck then holds that one state for the subcomponent's
      // life.
      this.stateProvider = DoubleCheck.provider((Provider) new QuestionnaireSurveyStateFactory(questionnaireSurveyModule));
      // Only the survey view model takes the SurveyDependency instance and the string provider as
      // extra inputs.
      this.questionnaireSurveyViewModelProvider = (Provider) new SurveyViewModelFactory(stateProvider, onboardingQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, SurveyDependency.InstanceHolder.INSTANCE, stringProvider, 2);
      this.bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireSurveyViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireSurveyFragment fragment) {
      injectQuestionnaireSurveyFragment(fragment);
    }

    private QuestionnaireSurveyFragment injectQuestionnaireSurveyFragment(
        QuestionnaireSurveyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireSurveyViewModel.class, (Provider) bindQuestionnaireSurveyViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class QuestionnaireOutroComponentImpl implements QuestionnaireOutroSubcomponent {
    private Provider<QuestionnaireOutroState> stateProvider;

    private Provider<QuestionnaireOutroViewModel> questionnaireOutroViewModelProvider;

    private Provider<ViewModel> bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider;

    private QuestionnaireOutroComponentImpl(QuestionnaireOutroModule questionnaireOutroModule) {

      initialize(questionnaireOutroModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuestionnaireOutroModule questionnaireOutroModule) {
      // As with the survey, the state comes from the module handed to the constructor, and it is
      // held once per subcomponent.
      this.stateProvider = DoubleCheck.provider((Provider) new QuestionnaireOutroStateFactory(questionnaireOutroModule));
      // The arguments come as state, tracker, repository, unlike the intro component. The order is
      // tied to what ModelFactory builds for index 10, so do not align the two without checking
      // that.
      this.questionnaireOutroViewModelProvider = (Provider) new ModelFactory(stateProvider, provideMindfulTrackerProvider, onboardingQuestionnaireRepositoryProvider, 10);
      this.bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) questionnaireOutroViewModelProvider);
    }

    @Override
    public void inject(QuestionnaireOutroFragment fragment) {
      injectQuestionnaireOutroFragment(fragment);
    }

    private QuestionnaireOutroFragment injectQuestionnaireOutroFragment(
        QuestionnaireOutroFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(QuestionnaireOutroViewModel.class, (Provider) bindQuestionnaireOutroViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class PlanLoadingComponentImpl implements PlanLoadingSubcomponent {
    private Provider<PlanLoadingViewModel> planLoadingViewModelProvider;

    private Provider<ViewModel> bindPlanLoadingViewModel$headspace_productionReleaseProvider;

    private PlanLoadingComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // There is no state provider: the plan loading ViewModel is built from the tracker alone.
      // This inner provider is not cached; only the bound one below is.
      this.planLoadingViewModelProvider = (Provider) new TrackerViewModelFactory(provideMindfulTrackerProvider, 1);
      this.bindPlanLoadingViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) planLoadingViewModelProvider);
    }

    @Override
    public void inject(PlanLoadingFragment fragment) {
      injectPlanLoadingFragment(fragment);
    }

    private PlanLoadingFragment injectPlanLoadingFragment(PlanLoadingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(PlanLoadingViewModel.class, (Provider) bindPlanLoadingViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class PlanSummaryComponentImpl implements PlanSummarySubcomponent {
    private Provider<PlanSummaryState> planSummaryStateProvider;

    private Provider<PlanSummaryRemoteDataSource> planSummaryRemoteDataSourceProvider;

    private Provider<PlanSummaryRepository> planSummaryRepositoryProvider;

    private Provider<PlanSummaryViewModel> planSummaryViewModelProvider;

    private Provider<ViewModel> bindPlanSummaryViewModel$headspace_productionReleaseProvider;

    private PlanSummaryComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.planSummaryStateProvider = DoubleCheck.provider((Provider) PlanSummaryStateHolder.InstanceHolder.INSTANCE);
      // The chain is built in dependency order: remote data source, then the repository from it,
      // then the view model from the repository. Each step captures the previous field, so moving
      // a line up would hand null to its factory.
      this.planSummaryRemoteDataSourceProvider = (Provider) new RemoteDataSourceFactory(provideOnboardingApiProvider, 2);
      // Neither the data source nor the repository is wrapped in DoubleCheck, so any reuse of them
      // depends on the factories themselves.
      this.planSummaryRepositoryProvider = (Provider) new ModelFactory(planSummaryRemoteDataSourceProvider, contentTileMapperProvider, stringProvider, 12);
      // The index 11 here and the 12 on the line above select different objects from the same
      // ModelFactory class.
      this.planSummaryViewModelProvider = (Provider) new ModelFactory(planSummaryStateProvider, planSummaryRepositoryProvider, provideMindfulTrackerProvider, 11);
      this.bindPlanSummaryViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) planSummaryViewModelProvider);
    }

    @Override
    public void inject(PlanSummaryFragment fragment) {
      injectPlanSummaryFragment(fragment);
    }

    private PlanSummaryFragment injectPlanSummaryFragment(PlanSummaryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(PlanSummaryViewModel.class, (Provider) bindPlanSummaryViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class DoNotDisturbComponentImpl implements DoNotDisturbSubcomponent {
    private Provider<DoNotDisturbState> doNotDisturbStateProvider;

    private Provider<DoNotDisturbViewModel> doNotDisturbViewModelProvider;

    private Provider<ViewModel> bindDoNotDisturbViewModel$headspace_productionReleaseProvider;

    private DoNotDisturbComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.doNotDisturbStateProvider = DoubleCheck.provider((Provider) DoNotDisturbStateHolder.InstanceHolder.INSTANCE);
      // StateViewModelFactory gets 12 here while ModelFactory also gets 12 in the plan summary
      // component. Each index selects within its own factory class, so the matching numbers do not
      // collide.
      this.doNotDisturbViewModelProvider = (Provider) new StateViewModelFactory(doNotDisturbStateProvider, provideMindfulTrackerProvider, 12);
      this.bindDoNotDisturbViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) doNotDisturbViewModelProvider);
    }

    @Override
    public void inject(DoNotDisturbFragment fragment) {
      injectDoNotDisturbFragment(fragment);
    }

    private DoNotDisturbFragment injectDoNotDisturbFragment(DoNotDisturbFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(DoNotDisturbViewModel.class, (Provider) bindDoNotDisturbViewModel$headspace_productionReleaseProvider);
    }
  }

  public final class PostContentCompleteReflectionHostActivityComponentImpl implements PostContentCompleteReflectionHostActivitySubcomponent {
    private Provider<PostContentCompleteReflectionHostViewModel> postContentCompleteReflectionHostViewModelProvider;

    private Provider<ViewModel> bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider;

    private PostContentCompleteReflectionHostActivityComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // TrackerViewModelFactory gets 2 here and 1 in the plan loading component. Both view models
      // depend only on the tracker.
      this.postContentCompleteReflectionHostViewModelProvider = (Provider) new TrackerViewModelFactory(provideMindfulTrackerProvider, 2);
      this.bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionHostViewModelProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionHostActivity activity) {
      injectPostContentCompleteReflectionHostActivity(activity);
    }

    /**
     * These are the same six base injections as the questionnaire host activity. When a base
     * activity field is added or removed, both lists have to change together.
     */
    private PostContentCompleteReflectionHostActivity injectPostContentCompleteReflectionHostActivity(
        PostContentCompleteReflectionHostActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>i(PostContentCompleteReflectionHostViewModel.class, (Provider) bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider);
    }
  }
}
