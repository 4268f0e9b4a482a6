package com.dravivan.android.common.di;

import androidx.lifecycle.k;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.rating.InAppReviewManager;
import com.dravivan.android.common.rating.InAppReviewManager_Factory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.topic.ui.TopicActivity;
import com.dravivan.android.topic.ui.TopicViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.a90;
import unnamed.ag0;
import unnamed.ah3;
import unnamed.au;
import unnamed.bw1;
import unnamed.ct;
import unnamed.dl;
import unnamed.do3;
import unnamed.ds;
import unnamed.en2;
import unnamed.gh3;
import unnamed.gu;
import unnamed.hh3;
import unnamed.hu;
import unnamed.ih3;
import unnamed.ip1;
import unnamed.iu;
import unnamed.jh3;
import unnamed.jo3;
import unnamed.js;
import unnamed.lj2;
import unnamed.lk;
import unnamed.ls;
import unnamed.mj2;
import unnamed.np1;
import unnamed.ou;
import unnamed.pp1;
import unnamed.qp1;
import unnamed.qx2;
import unnamed.rg3;
import unnamed.rr;
import unnamed.rx2;
import unnamed.sr;
import unnamed.t70;
import unnamed.tr;
import unnamed.ug3;
import unnamed.uj2;
import unnamed.un3;
import unnamed.us;
import unnamed.vg3;
import unnamed.vt;
import unnamed.wg3;
import unnamed.ww2;
import unnamed.xg3;
import unnamed.zj;
import unnamed.zo0;
import unnamed.zr;

/**
 * Every inner component reads these outer provider fields when its own initialize runs. Each field
 * must be assigned before any inner component is constructed; otherwise that component's providers
 * are built around a null reference.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private en2<ww2> appReviewManagerProvider;
  private en2<AuthRepository> authRepositoryProvider;
  private en2<ChallengeLocalDataSource> challengeLocalDataSourceProvider;
  private en2<au> challengeRemoteDataSourceProvider;
  private en2<ColorIdProvider> colorIdProvider;
  private en2<ContentRepository> contentRepositoryProvider;
  private en2<ContentTileMapper> contentTileMapperProvider;
  private en2<a90> debugMenuManagerProvider;
  private en2<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;
  private en2<DynamicFontManager> dynamicFontManagerProvider;
  private en2<ExperimenterManager> experimenterManagerProvider;
  private en2<FavoritesRepository> favoritesRepositoryProvider;
  private en2<np1> languagePreferenceRepositoryProvider;
  private en2<NetworkConnection> networkConnectionProvider;
  private en2<MindfulTracker> provideMindfulTrackerProvider;
  private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;
  private en2<StringProvider> stringProvider;
  private en2<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
  private en2<WebPageProvider> webPageProvider;

  /**
   * Graph for the challenge dashboard screen, built once from the given module in initialize and
   * reused by every inject call.
   */
  public final class ChallengeComponentImpl implements rr {
    private en2<zr> stateProvider;

    private en2<gu> challengeRepositoryProvider;

    private en2<vt> challengeProgressMapperProvider;

    private en2<hu> challengeStatMapperProvider;

    private en2<t70> dashboardItemsMapperProvider;

    private en2<ChallengeDashboardViewModel> challengeDashboardViewModelProvider;

    private en2<k> bindChallengeViewModel$headspace_productionReleaseProvider;

    private ChallengeComponentImpl(sr challengeModule) {

      initialize(challengeModule);
    }

    /**
     * Order matters because each provider receives its inputs as values at construction. State,
     * repository and mappers must be assigned before the view-model provider that takes them.
     */
    private void initialize(final sr challengeModule) {
      en2 state = new tr(challengeModule);
      Object unused = ag0.c;
      // Wrap in a caching provider unless it already is one
      this.stateProvider = !(state instanceof ag0) ? new ag0<>(state) : state;

      // Built per component from the three outer data-source providers.
      // PlayerStatsCardComponentImpl builds its own separate one the same way, so the two
      // components do not share this provider.
      this.challengeRepositoryProvider = dl.a(challengeRemoteDataSourceProvider, challengeLocalDataSourceProvider, sharedPrefDataSourceProvider);

      this.challengeProgressMapperProvider = new zj(stringProvider, challengeRepositoryProvider, 1);

      // The same iu object is stored in the field and passed to lk.b below, so both refer to one
      // provider.
      iu challengeStatMapper = new iu(stringProvider, 0);
      this.challengeStatMapperProvider = challengeStatMapper;

      // Arguments are positional: the progress mapper first, the stat mapper last, and the fixed
      // ou, ls, ct and us values between them.
      lk dashboardItemsMapper = lk.b(challengeProgressMapperProvider, ou.a.a, ls.a.a, ct.a.a, us.a.a, challengeStatMapper);
      en2 dashboardItems;
      // The cast to Object lets this check compile even when the compiler sees lk and ag0 as
      // unrelated class types.
      if ((Object) dashboardItemsMapper instanceof ag0) {
        dashboardItems = dashboardItemsMapper;
      } else {
        dashboardItems = new ag0<>(dashboardItemsMapper);
      }
      this.dashboardItemsMapperProvider = dashboardItems;

      // Takes the wrapped state and dashboard-items providers, but the repository provider from
      // above as it is, unwrapped.
      en2 viewModel = new ds(stateProvider, challengeRepositoryProvider, dashboardItems, contentRepositoryProvider, provideMindfulTrackerProvider, 0);
      this.challengeDashboardViewModelProvider = viewModel;

      // The view-model map reads this bind field, not challengeDashboardViewModelProvider, so the
      // factory sees the wrapped result of this line.
      this.bindChallengeViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
    }

    @Override
    public void inject(ChallengeDashboardActivity challengeDashboardActivity) {
      injectChallengeDashboardActivity(challengeDashboardActivity);
    }

    /**
     * Each get runs at injection time, so the activity holds whatever the outer providers return
     * at that moment. The factory is rebuilt on every call, but always from this component's
     * providers.
     */
    private ChallengeDashboardActivity injectChallengeDashboardActivity(
        ChallengeDashboardActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }

    /**
     * Single entry: this component binds only ChallengeDashboardViewModel, keyed by its class.
     */
    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(ChallengeDashboardViewModel.class, this.bindChallengeViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Takes no module. Its state comes from qp1.a.a and is wrapped separately by each component
   * instance.
   */
  public final class LanguagePreferenceComponentImpl implements ip1 {
    private en2<pp1> languagePreferenceStateProvider;

    private en2<LanguagePreferenceViewModel> languagePreferenceViewModelProvider;

    private en2<k> bindLanguagePreferenceViewModel$headspace_productionReleaseProvider;

    private LanguagePreferenceComponentImpl() {

      initialize();
    }

    private void initialize() {
      en2 languagePreferenceState = qp1.a.a;
      Object unused = ag0.c;
      if (!(languagePreferenceState instanceof ag0)) {
        languagePreferenceState = new ag0<>(languagePreferenceState);
      }
      this.languagePreferenceStateProvider = languagePreferenceState;

      en2 viewModel = new dl(languagePreferenceState, provideMindfulTrackerProvider, languagePreferenceRepositoryProvider, 6);
      this.languagePreferenceViewModelProvider = viewModel;

      this.bindLanguagePreferenceViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
    }

    @Override
    public void inject(LanguagePreferenceFragment fragment) {
      injectLanguagePreferenceFragment(fragment);
    }

    /**
     * Fragments receive only the view-model factory, unlike the activities, which also receive
     * five outer services.
     */
    private LanguagePreferenceFragment injectLanguagePreferenceFragment(
        LanguagePreferenceFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(LanguagePreferenceViewModel.class, this.bindLanguagePreferenceViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Graph for the player stats card. It reuses the outer content, favorites, experimenter, theme
   * and color providers, and builds its own repository and in-app review providers.
   */
  public final class PlayerStatsCardComponentImpl implements lj2 {
    private en2<uj2> stateProvider;

    private en2<gu> challengeRepositoryProvider;

    private en2<InAppReviewManager> inAppReviewManagerProvider;

    private en2<PlayerStatsCardViewModel> playerStatsCardViewModelProvider;

    private en2<k> bindPlayerStatsCardViewModel$headspace_productionReleaseProvider;

    private PlayerStatsCardComponentImpl(mj2 module) {

      initialize(module);
    }

    private void initialize(final mj2 module) {
      en2 state = new bw1(module);
      Object unused = ag0.c;
      this.stateProvider = !(state instanceof ag0) ? new ag0<>(state) : state;

      this.challengeRepositoryProvider = dl.a(challengeRemoteDataSourceProvider, challengeLocalDataSourceProvider, sharedPrefDataSourceProvider);

      // Created per component and left unwrapped, so it is not shared with other components.
      this.inAppReviewManagerProvider = InAppReviewManager_Factory.create(appReviewManagerProvider, sharedPrefDataSourceProvider);

      // Ten providers are passed positionally to zo0.b, so reordering them changes which
      // dependency lands in which parameter.
      en2 viewModel = zo0.b(stateProvider, provideMindfulTrackerProvider, contentRepositoryProvider, challengeRepositoryProvider, stringProvider, experimenterManagerProvider, inAppReviewManagerProvider, favoritesRepositoryProvider, deviceDarkThemeAvailableProvider, colorIdProvider);
      this.playerStatsCardViewModelProvider = viewModel;

      this.bindPlayerStatsCardViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
    }

    @Override
    public void inject(PlayerStatsCardFragment fragment) {
      injectPlayerStatsCardFragment(fragment);
    }

    private PlayerStatsCardFragment injectPlayerStatsCardFragment(PlayerStatsCardFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(PlayerStatsCardViewModel.class, this.bindPlayerStatsCardViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Injection uses the same five outer services as the other activities, fetched at injection
   * time.
   */
  public final class RowContentTileComponentImpl implements qx2 {
    private RowContentTileComponentImpl(rx2 rowContentTileModule) {

      initialize(rowContentTileModule);
    }

    @Override
    public void inject(RowContentTileActivity rowContentTileActivity) {
      injectRowContentTileActivity(rowContentTileActivity);
    }

    private RowContentTileActivity injectRowContentTileActivity(
        RowContentTileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }
  }

  /**
   * The state module is created here for each component instance, which is why the constructor
   * takes no module.
   */
  public final class SurveyNoteComponentImpl implements rg3 {
    private final wg3 surveyNoteStateModule = new wg3();

    private en2<vg3> stateProvider;

    private en2<SurveyNoteViewModel> surveyNoteViewModelProvider;

    private en2<k> bindSurveyNoteViewModel$headspace_productionReleaseProvider;

    private SurveyNoteComponentImpl() {

      initialize();
    }

    private void initialize() {
      // tr also builds the challenge state above; here it receives the survey note module instead.
      en2 state = new tr(surveyNoteStateModule);
      Object unused = ag0.c;
      if (!(state instanceof ag0)) {
        state = new ag0<>(state);
      }
      this.stateProvider = state;

      en2 viewModel = new dl(state, stringProvider, provideMindfulTrackerProvider, 7);
      this.surveyNoteViewModelProvider = viewModel;

      this.bindSurveyNoteViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
    }

    @Override
    public void inject(ug3 fragment) {
      injectSurveyNoteFragment(fragment);
    }

    private ug3 injectSurveyNoteFragment(ug3 instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(SurveyNoteViewModel.class, this.bindSurveyNoteViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  public final class SurveyOnboardingComponentImpl implements xg3 {
    private en2<ah3> stateProvider;

    private en2<SurveyOnboardingViewModel> surveyOnboardingViewModelProvider;

    private en2<k> bindSurveyOnboardingViewModel$headspace_productionReleaseProvider;

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(SurveyOnboardingViewModel.class, this.bindSurveyOnboardingViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Graph for the survey result details dialog, built from the module passed to the constructor.
   */
  public final class SurveyResultDetailsComponentImpl implements ih3 {
    private en2<jh3> providerResultStateProvider;

    private en2<SurveyResultDetailsViewModel> surveyResultDetailsViewModelProvider;

    private en2<k> bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider;

    private SurveyResultDetailsComponentImpl(gh3 surveyResultDetailDialogFragmentModule) {

      initialize(surveyResultDetailDialogFragmentModule);
    }

    private void initialize(final gh3 surveyResultDetailDialogFragmentModule) {
      en2 resultState = new hh3(surveyResultDetailDialogFragmentModule);
      Object unused = ag0.c;
      this.providerResultStateProvider = !(resultState instanceof ag0) ? new ag0<>(resultState) : resultState;

      // js receives the tracker first and the result state second.
      en2 viewModel = new js(provideMindfulTrackerProvider, providerResultStateProvider, 2);
      this.surveyResultDetailsViewModelProvider = viewModel;

      this.bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
    }

    @Override
    public void inject(SurveyResultDetailsDialogFragment dialog) {
      injectSurveyResultDetailsDialogFragment(dialog);
    }

    /**
     * Dialog fragments go through their own members injector. j is assigned directly after the
     * factory, from the outer webPageProvider at injection time.
     */
    private SurveyResultDetailsDialogFragment injectSurveyResultDetailsDialogFragment(
        SurveyResultDetailsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      instance.j = webPageProvider.get();
      return instance;
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(SurveyResultDetailsViewModel.class, this.bindSurveyResultDetailsViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Graph for the topic screen, built from the module passed to the constructor.
   */
  public final class TopicComponentImpl implements un3 {
    private en2<jo3> providerTopicStateProvider;

    private en2<TopicViewModel> topicViewModelProvider;

    private en2<k> bindTopicViewModel$headspace_productionReleaseProvider;

    private TopicComponentImpl(do3 module) {

      initialize(module);
    }

    private void initialize(final do3 module) {
      // bw1 also builds the player stats card state; here it receives the topic module.
      bw1 topicState = new bw1(module);
      Object unused = ag0.c;
      en2 topicStateProvider;
      if ((Object) topicState instanceof ag0) {
        topicStateProvider = topicState;
      } else {
        topicStateProvider = new ag0<>(topicState);
      }
      this.providerTopicStateProvider = topicStateProvider;

      // Reads contentTileMapperProvider, languagePreferenceRepositoryProvider and
      // dynamicFontManagerProvider from the outer component, so those must be set before this
      // component is constructed.
      en2 viewModel = lk.i(topicStateProvider, contentRepositoryProvider, contentTileMapperProvider, languagePreferenceRepositoryProvider, provideMindfulTrackerProvider, dynamicFontManagerProvider);
      this.topicViewModelProvider = viewModel;

      this.bindTopicViewModel$headspace_productionReleaseProvider = !(viewModel instanceof ag0) ? new ag0<>(viewModel) : viewModel;
    }

    @Override
    public void inject(TopicActivity activity) {
      injectTopicActivity(activity);
    }

    private TopicActivity injectTopicActivity(TopicActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.i(TopicViewModel.class, this.bindTopicViewModel$headspace_productionReleaseProvider) ;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
