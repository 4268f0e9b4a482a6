package com.dravivan.android.common.di;

import android.app.Application;
import androidx.lifecycle.k;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState_Factory;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogViewModel;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogViewModel_Factory;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.EdhsUtils_Factory;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.HeadspaceVibrator;
import com.dravivan.android.common.utils.HeadspaceVibrator_Factory;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.profilehost.journey.JourneyComponent;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideProgressionApiFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideStateFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory;
import com.dravivan.android.profilehost.journey.JourneyFragment;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyMapper_Factory;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel_Factory;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource_Factory;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource_Factory;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository_Factory;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.stats.StatsComponent;
import com.dravivan.android.profilehost.stats.StatsFragment;
import com.dravivan.android.profilehost.stats.StatsState_Factory;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.stats.StatsViewModel_Factory;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.q;
import unnamed.AudioPlayerComponent;
import unnamed.AudioPlayerModule;
import unnamed.AudioPlayerModule_StateFactory;
import unnamed.AudioPlayerState;
import unnamed.AudioPlayerViewModel_Factory;
import unnamed.DoubleCheck;
import unnamed.LanguagePreferenceRepository;
import unnamed.PlayerServiceConnection_Factory;
import unnamed.PlayerSettingsState;
import unnamed.PostContentQuestionnaireRepository;
import unnamed.PurchaseCompleteComponent;
import unnamed.PurchaseCompleteModule;
import unnamed.PurchaseCompleteModule_ProvidesPurchaseCompleteStateFactory;
import unnamed.PurchaseCompleteState;
import unnamed.PurchaseCompleteViewModel_Factory;
import unnamed.SleepcastModeState;
import unnamed.SleepcastPlayerComponent;
import unnamed.SleepcastPlayerModule;
import unnamed.SleepcastPlayerModule_ModeStateFactory;
import unnamed.SleepcastPlayerViewModel_Factory;

/**
 * Holds the app-wide providers that each nested component below reads when it builds its own
 * graph. The nested classes are inner classes, not static ones, so they reach these fields
 * directly. A field must already hold its provider when a nested component is constructed. Its
 * initialize() passes the field's current value into factories, and a later reassignment here is
 * not seen there.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<Application> applicationProvider;

  private Provider<q> provideRetrofitProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<ColorIdProvider> colorIdProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<PlayerSettingsState> playerSettingsStateProvider;

  private Provider<ContentInteractor> contentInteractorProvider;

  private Provider<ContentTileMapper> contentTileMapperProvider;

  private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

  private Provider<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<PostContentQuestionnaireRepository> postContentQuestionnaireRepositoryProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<PluralsProvider> pluralsProvider;

  private Provider<DeepLinkManager> deepLinkManagerProvider;

  private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  private Provider<TracerManager> tracerManagerProvider;

  /**
   * Graph for the sleepcast player screen. Each new instance starts a fresh graph, so its cached
   * state and view model belong to that instance and are not shared with other instances.
   */
  public final class SleepcastPlayerComponentImpl implements SleepcastPlayerComponent {
    private Provider<SleepcastModeState> modeStateProvider;

    private Provider<PlayerServiceConnection> playerServiceConnectionProvider;

    private Provider<HeadspaceVibrator> headspaceVibratorProvider;

    private Provider<SleepcastPlayerViewModel> sleepcastPlayerViewModelProvider;

    private Provider<k> bindSleepcastPlayerViewModel$headspace_productionReleaseProvider;

    /**
     * Private, so only the enclosing component can create it. The module is used only during
     * initialize() and is not stored as a field.
     */
    private SleepcastPlayerComponentImpl(SleepcastPlayerModule sleepcastPlayerModule) {
      initialize(sleepcastPlayerModule);
    }

    /**
     * A new factory is built on every call, but the map it receives points at the same cached
     * provider field. Repeated injections from this component therefore reach the same view model
     * provider.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The key is the class the view model factory looks up. The value is the cached bound
     * provider.
     */
    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(SleepcastPlayerViewModel.class,
          bindSleepcastPlayerViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Order matters here. Each factory receives the current value of the fields it reads, so every
     * provider must be assigned before the line that passes it on. The raw (Provider) cast is
     * needed because Provider<SleepcastPlayerViewModel> is not a Provider<k> under Java generics,
     * even though the class extends k. The annotation silences the resulting unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SleepcastPlayerModule sleepcastPlayerModule) {
      // Wrapped in DoubleCheck so the state is created once per component, and every view model
      // built here sees that one object.
      this.modeStateProvider = DoubleCheck.provider(SleepcastPlayerModule_ModeStateFactory.create(sleepcastPlayerModule));
      // Not wrapped, so each get() builds a new connection from the application provider.
      this.playerServiceConnectionProvider = PlayerServiceConnection_Factory.create(applicationProvider);
      this.headspaceVibratorProvider = HeadspaceVibrator_Factory.create(applicationProvider);
      // Left unwrapped. Only the bound provider on the next line caches, and that is the one the
      // map hands out.
      this.sleepcastPlayerViewModelProvider = SleepcastPlayerViewModel_Factory.create(provideMindfulTrackerProvider, modeStateProvider, playerServiceConnectionProvider, timeUtilsProvider, experimenterManagerProvider, colorIdProvider, playerSettingsStateProvider, headspaceVibratorProvider);
      // Caches the view model, so lookups through this component return the same instance.
      this.bindSleepcastPlayerViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) sleepcastPlayerViewModelProvider);
    }

    /**
     * Only sets the fragment's view model factory. No other member of the fragment is touched
     * here.
     */
    @Override
    public void inject(SleepcastPlayerFragment fragment) {
      injectSleepcastPlayerFragment(fragment);
    }

    /**
     * Returns the same fragment it was given, and the caller ignores the result.
     */
    private SleepcastPlayerFragment injectSleepcastPlayerFragment(SleepcastPlayerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for the purchase-complete screen. It follows the sleepcast layout: cached state, an
   * unwrapped view model factory, and a cached bound provider.
   */
  public final class PurchaseCompleteComponentImpl implements PurchaseCompleteComponent {
    private Provider<PurchaseCompleteState> providesPurchaseCompleteStateProvider;

    private Provider<PurchaseCompleteViewModel> purchaseCompleteViewModelProvider;

    private Provider<k> bindPurchaseCompleteViewModel$headspace_productionReleaseProvider;

    private PurchaseCompleteComponentImpl(PurchaseCompleteModule purchaseCompleteModule) {
      initialize(purchaseCompleteModule);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(PurchaseCompleteViewModel.class,
          bindPurchaseCompleteViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseCompleteModule purchaseCompleteModule) {
      // The module's state is cached, so one state object serves this component's view model.
      this.providesPurchaseCompleteStateProvider = DoubleCheck.provider(PurchaseCompleteModule_ProvidesPurchaseCompleteStateFactory.create(purchaseCompleteModule));
      // tracerManagerProvider and messagingOptimizerRepositoryProvider come from the enclosing
      // component. They must be set there before this component is created.
      this.purchaseCompleteViewModelProvider = PurchaseCompleteViewModel_Factory.create(provideMindfulTrackerProvider, providesPurchaseCompleteStateProvider, tracerManagerProvider, messagingOptimizerRepositoryProvider);
      this.bindPurchaseCompleteViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) purchaseCompleteViewModelProvider);
    }

    @Override
    public void inject(PurchaseCompleteFragment fragment) {
      injectPurchaseCompleteFragment(fragment);
    }

    private PurchaseCompleteFragment injectPurchaseCompleteFragment(PurchaseCompleteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for the stats screen. It takes no module, so its constructor has no argument.
   */
  public final class StatsComponentImpl implements StatsComponent {
    private Provider<StatsViewModel> statsViewModelProvider;

    private Provider<k> bindStatsViewModel$headspace_productionReleaseProvider;

    private StatsComponentImpl() {

      initialize();
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(StatsViewModel.class,
          bindStatsViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // StatsState_Factory is passed in unwrapped, so each build of StatsViewModel gets a new
      // state. The other screens here cache their state instead. Because the bound provider below
      // caches the view model, that build happens once per component.
      this.statsViewModelProvider = StatsViewModel_Factory.create(StatsState_Factory.create(), provideMindfulTrackerProvider, contentRepositoryProvider, stringProvider, pluralsProvider);
      this.bindStatsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) statsViewModelProvider);
    }

    @Override
    public void inject(StatsFragment fragment) {
      injectStatsFragment(fragment);
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for the journey screen, and the only one here that assembles a data layer. It has DAOs
   * from the Room database, an API from provideRetrofitProvider, and a repository over both.
   */
  public final class JourneyComponentImpl implements JourneyComponent {
    private Provider<JourneyState> provideStateProvider;

    private Provider<UserTimelineEntryDao> provideUserTimelineEntryDaoProvider;

    private Provider<SessionCompletionTimelineEntryDao> provideSessionCompletionTimelineEntryDaoProvider;

    private Provider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;

    private Provider<VideoTimelineEntryViewDao> provideVideoTimelineEntryViewDaoProvider;

    private Provider<ProgressionLocalDataSource> progressionLocalDataSourceProvider;

    private Provider<ProgressionApi> provideProgressionApiProvider;

    private Provider<ProgressionRemoteDataSource> progressionRemoteDataSourceProvider;

    private Provider<ProgressionRepository> progressionRepositoryProvider;

    private Provider<JourneyMapper> journeyMapperProvider;

    private Provider<JourneyViewModel> journeyViewModelProvider;

    private Provider<k> bindJourneyViewModel$headspace_productionReleaseProvider;

    private JourneyComponentImpl(JourneyDaggerModule journeyDaggerModule) {
      initialize(journeyDaggerModule);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(JourneyViewModel.class,
          bindJourneyViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Dependency order: the four DAOs come first, then the local data source that takes all four.
     * Next come the API and the remote data source, then the repository over local, remote and
     * user data. The mapper over the repository follows, and the view model comes last. Moving a
     * line above one it reads would hand a null provider to its factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final JourneyDaggerModule journeyDaggerModule) {
      this.provideStateProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideStateFactory.create(journeyDaggerModule));
      // The four DAO providers are cached per component and all read provideRoomDatabaseProvider.
      // That provider must already be set in the enclosing component.
      this.provideUserTimelineEntryDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
      this.provideSessionCompletionTimelineEntryDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
      this.provideEncouragementTimelineEntryViewDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
      this.provideVideoTimelineEntryViewDaoProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory.create(journeyDaggerModule, provideRoomDatabaseProvider));
      // Not wrapped, so each get() builds a new local data source, though always over the cached
      // DAOs above.
      this.progressionLocalDataSourceProvider = ProgressionLocalDataSource_Factory.create(provideUserTimelineEntryDaoProvider, provideSessionCompletionTimelineEntryDaoProvider, provideEncouragementTimelineEntryViewDaoProvider, provideVideoTimelineEntryViewDaoProvider);
      // Cached, so the API object is created once per component.
      this.provideProgressionApiProvider = DoubleCheck.provider(JourneyDaggerModule_ProvideProgressionApiFactory.create(journeyDaggerModule, provideRetrofitProvider));
      this.progressionRemoteDataSourceProvider = ProgressionRemoteDataSource_Factory.create(provideProgressionApiProvider, errorUtilsProvider);
      // Not wrapped, so each get() builds a new repository. The mapper is its only reader in this
      // graph.
      this.progressionRepositoryProvider = ProgressionRepository_Factory.create(progressionLocalDataSourceProvider, progressionRemoteDataSourceProvider, userRepositoryProvider);
      this.journeyMapperProvider = JourneyMapper_Factory.create(progressionRepositoryProvider, timeUtilsProvider);
      // userRepositoryProvider and timeUtilsProvider reach the view model directly as well as
      // through the repository and mapper.
      this.journeyViewModelProvider = JourneyViewModel_Factory.create(provideStateProvider, provideMindfulTrackerProvider, journeyMapperProvider, userRepositoryProvider, memberOutcomesRepositoryProvider, timeUtilsProvider, experimenterManagerProvider, dynamicFontManagerProvider, deepLinkManagerProvider);
      this.bindJourneyViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) journeyViewModelProvider);
    }

    @Override
    public void inject(JourneyFragment fragment) {
      injectJourneyFragment(fragment);
    }

    private JourneyFragment injectJourneyFragment(JourneyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for the audio player screen. It creates its own HeadspaceVibrator provider, separate
   * from the one in the sleepcast graph.
   */
  public final class AudioPlayerComponentImpl implements AudioPlayerComponent {
    private Provider<AudioPlayerState> stateProvider;

    private Provider<EdhsUtils> edhsUtilsProvider;

    private Provider<HeadspaceVibrator> headspaceVibratorProvider;

    private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

    private Provider<k> bindAudioPlayerViewModel$headspace_productionReleaseProvider;

    private AudioPlayerComponentImpl(AudioPlayerModule audioPlayerModule) {
      initialize(audioPlayerModule);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(AudioPlayerViewModel.class,
          bindAudioPlayerViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioPlayerModule audioPlayerModule) {
      this.stateProvider = DoubleCheck.provider(AudioPlayerModule_StateFactory.create(audioPlayerModule));
      // Not wrapped, so each get() builds a new EdhsUtils from the language preference and user
      // repositories.
      this.edhsUtilsProvider = EdhsUtils_Factory.create(languagePreferenceRepositoryProvider, userRepositoryProvider);
      // Not wrapped, so each get() builds a new vibrator from the application provider.
      this.headspaceVibratorProvider = HeadspaceVibrator_Factory.create(applicationProvider);
      this.audioPlayerViewModelProvider = AudioPlayerViewModel_Factory.create(provideMindfulTrackerProvider, stateProvider, stringProvider, colorIdProvider, contentInteractorProvider, contentTileMapperProvider, edhsUtilsProvider, experimenterManagerProvider, playerSettingsStateProvider, headspaceVibratorProvider, deviceDarkThemeAvailableProvider, dynamicFontManagerProvider, sharedPrefDataSourceProvider, postContentQuestionnaireRepositoryProvider);
      this.bindAudioPlayerViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) audioPlayerViewModelProvider);
    }

    @Override
    public void inject(AudioPlayerFragment fragment) {
      injectAudioPlayerFragment(fragment);
    }

    private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for the free-trial kit dialog, served through CtaDialogViewModel and keyed by that
   * class.
   */
  public final class FreeTrialKitDialogComponentImpl implements FreeTrialKitDialogComponent {
    private Provider<CtaDialogState> ctaDialogStateProvider;

    private Provider<CtaDialogViewModel> ctaDialogViewModelProvider;

    private Provider<k> bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, Provider<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(CtaDialogViewModel.class,
          bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The cached dialog state must be assigned before the view model factory receives it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // CtaDialogState_Factory takes no inputs, so the state depends on nothing from the enclosing
      // component.
      this.ctaDialogStateProvider = DoubleCheck.provider(CtaDialogState_Factory.create());
      this.ctaDialogViewModelProvider = CtaDialogViewModel_Factory.create(ctaDialogStateProvider, provideMindfulTrackerProvider);
      this.bindFreeTrialKitDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) ctaDialogViewModelProvider);
    }
  }
}
