package com.dravivan.android.common.di;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.profilehost.ProfileHostComponent;
import com.dravivan.android.profilehost.ProfileHostDaggerModule;
import com.dravivan.android.profilehost.ProfileHostDaggerModule_ProvideMessagingApiFactory;
import com.dravivan.android.profilehost.ProfileHostFragment;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.ProfileHostViewModel_Factory;
import com.dravivan.android.profilehost.buddies.BuddiesComponent;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_ProvideBuddiesApiFactory;
import com.dravivan.android.profilehost.buddies.BuddiesDaggerModule_StateFactory;
import com.dravivan.android.profilehost.buddies.BuddiesFragment;
import com.dravivan.android.profilehost.buddies.BuddiesState;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.BuddiesRepository_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository_Factory;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper_Factory;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper;
import com.dravivan.android.profilehost.buddies.models.NudgeMapper_Factory;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesState_Factory;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel_Factory;
import com.dravivan.android.profilehost.profile.ProfileFragment;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profile.ProfileViewModel_Factory;
import com.dravivan.android.profilehost.profile.di.ProfileComponent;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule;
import com.dravivan.android.profilehost.profile.di.ProfileDaggerModule_StateFactory;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashState;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root graph for tests. Each nested component is an inner class, so it reads these provider fields
 * directly. A field must be assigned before a nested component is built, because each nested
 * initialize() hands the field's current value to the factories. A provider that is still null at
 * that moment stays null inside those factories, even if the field is set later.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<Application> applicationProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<NudgeEntryDao> provideNudgeEntryDaoProvider;

  private Provider<BuddyDao> provideBuddyDaoProvider;

  private Provider<Gson> provideGson$headspace_productionReleaseProvider;

  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<LayoutRepository> layoutRepositoryProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<NetworkConnection> networkConnectionProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<DebugMenuManager> debugMenuManagerProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  /**
   * Graph for MindfulMessagesActivity. Providers built here are cached per instance of this class.
   * A second instance creates its own state, MessagingApi and view model.
   */
  public final class MindfulMessagesComponentImpl implements MindfulMessagesComponent {
    /**
     * Each nested component creates its own module instance. MessagingApi is therefore cached only
     * within this component and is not shared with BuddiesComponentImpl.
     */
    private final ProfileHostDaggerModule profileHostDaggerModule = new ProfileHostDaggerModule();

    private Provider<MindfulMessagesState> mindfulMessagesStateProvider;

    private Provider<MessagingRemoteDataSource> messagingRemoteDataSourceProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    private Provider<NudgeMapper> nudgeMapperProvider;

    private Provider<MessagingLocalDataSource> messagingLocalDataSourceProvider;

    private Provider<NudgeEntryMapper> nudgeEntryMapperProvider;

    private Provider<MessagingRepository> messagingRepositoryProvider;

    private Provider<MindfulMessagesViewModel> mindfulMessagesViewModelProvider;

    private Provider<ViewModel> bindMindfulMessagesViewModel$headspace_productionReleaseProvider;

    private MindfulMessagesComponentImpl() {

      initialize();
    }

    /**
     * A new factory is built on every injection. The map still points at the cached view model
     * provider, so repeated injections through one component get the same view model.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The raw (Provider) cast is needed because a Provider<MindfulMessagesViewModel> is not a
     * Provider<ViewModel> under Java generics. The map holds one entry, so this factory only knows
     * MindfulMessagesViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MindfulMessagesViewModel.class, (Provider) bindMindfulMessagesViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The order matters. Each factory keeps the provider references it is given, so a provider
     * must be assigned before any line that passes it on. If nudgeMapperProvider were moved below
     * messagingLocalDataSourceProvider, null would be captured.
     */
    private void initialize() {
      // DoubleCheck keeps the first created state, so every consumer in this component sees the
      // same MindfulMessagesState.
      this.mindfulMessagesStateProvider = DoubleCheck.provider(MindfulMessagesState_Factory.create());
      // provideMessagingApiProvider is assigned inside the argument list. That way the cached API
      // exists before the remote data source factory captures it.
      this.messagingRemoteDataSourceProvider = MessagingRemoteDataSource_Factory.create(provideMessagingApiProvider = DoubleCheck.provider(ProfileHostDaggerModule_ProvideMessagingApiFactory.create(profileHostDaggerModule, provideRetrofitProvider)), errorUtilsProvider);
      this.nudgeMapperProvider = NudgeMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
      this.messagingLocalDataSourceProvider = MessagingLocalDataSource_Factory.create(provideNudgeEntryDaoProvider, nudgeMapperProvider);
      this.nudgeEntryMapperProvider = NudgeEntryMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
      this.messagingRepositoryProvider = MessagingRepository_Factory.create(messagingRemoteDataSourceProvider, messagingLocalDataSourceProvider, userRepositoryProvider, nudgeEntryMapperProvider);
      this.mindfulMessagesViewModelProvider = MindfulMessagesViewModel_Factory.create(mindfulMessagesStateProvider, provideMindfulTrackerProvider, userRepositoryProvider, messagingRepositoryProvider);
      // Caching here also fixes the whole dependency chain below the view model to a single build
      // per component, even though the intermediate providers are unscoped.
      this.bindMindfulMessagesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mindfulMessagesViewModelProvider);
    }

    @Override
    public void inject(MindfulMessagesActivity mindfulMessagesActivity) {
      injectMindfulMessagesActivity(mindfulMessagesActivity);
    }

    /**
     * Activities receive more members than the fragments in this file. Each get() runs once per
     * injection, so any per-call instances come from the root providers.
     */
    private MindfulMessagesActivity injectMindfulMessagesActivity(MindfulMessagesActivity instance) {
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
   * Graph for BuddiesFragment. It has the same messaging chain as MindfulMessagesComponentImpl but
   * builds it separately, so no messaging instances are shared between the two.
   */
  public final class BuddiesComponentImpl implements BuddiesComponent {
    private final ProfileHostDaggerModule profileHostDaggerModule = new ProfileHostDaggerModule();

    private Provider<BuddiesState> stateProvider;

    private Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider;

    private Provider<BuddiesApi> provideBuddiesApiProvider;

    private Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider;

    private Provider<BuddiesRepository> buddiesRepositoryProvider;

    private Provider<MessagingRemoteDataSource> messagingRemoteDataSourceProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    private Provider<NudgeMapper> nudgeMapperProvider;

    private Provider<MessagingLocalDataSource> messagingLocalDataSourceProvider;

    private Provider<NudgeEntryMapper> nudgeEntryMapperProvider;

    private Provider<MessagingRepository> messagingRepositoryProvider;

    private Provider<BuddiesViewModel> buddiesViewModelProvider;

    private Provider<ViewModel> bindBuddiesViewModel$headspace_productionReleaseProvider;

    /**
     * The module is supplied by the caller because both the state and BuddiesApi come from it. A
     * null module surfaces only when those providers are first used, not here.
     */
    private BuddiesComponentImpl(BuddiesDaggerModule buddiesDaggerModuleParam) {

      initialize(buddiesDaggerModuleParam);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BuddiesViewModel.class, (Provider) bindBuddiesViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Providers are captured by reference. Keep each assignment above every line that passes that
     * provider into another factory.
     */
    private void initialize(final BuddiesDaggerModule buddiesDaggerModuleParam) {
      // The state is cached, so the view model and anything else in this component that asks for
      // BuddiesState share one instance.
      this.stateProvider = DoubleCheck.provider(BuddiesDaggerModule_StateFactory.create(buddiesDaggerModuleParam));
      // provideBuddiesApiProvider is not wrapped in DoubleCheck. Each get() asks the module again.
      // That happens only once per component while the view model provider below stays cached.
      this.buddiesRemoteDataSourceProvider = BuddiesRemoteDataSource_Factory.create(provideBuddiesApiProvider = BuddiesDaggerModule_ProvideBuddiesApiFactory.create(buddiesDaggerModuleParam, provideRetrofitProvider), errorUtilsProvider);
      this.buddiesLocalDataSourceProvider = BuddiesLocalDataSource_Factory.create(provideBuddyDaoProvider, applicationProvider);
      this.buddiesRepositoryProvider = BuddiesRepository_Factory.create(buddiesRemoteDataSourceProvider, buddiesLocalDataSourceProvider, userRepositoryProvider, sharedPrefDataSourceProvider, applicationProvider);
      // This is the same MessagingApi setup as in MindfulMessagesComponentImpl, cached only within
      // this component.
      this.messagingRemoteDataSourceProvider = MessagingRemoteDataSource_Factory.create(provideMessagingApiProvider = DoubleCheck.provider(ProfileHostDaggerModule_ProvideMessagingApiFactory.create(profileHostDaggerModule, provideRetrofitProvider)), errorUtilsProvider);
      this.nudgeMapperProvider = NudgeMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
      this.messagingLocalDataSourceProvider = MessagingLocalDataSource_Factory.create(provideNudgeEntryDaoProvider, nudgeMapperProvider);
      this.nudgeEntryMapperProvider = NudgeEntryMapper_Factory.create(provideGson$headspace_productionReleaseProvider);
      this.messagingRepositoryProvider = MessagingRepository_Factory.create(messagingRemoteDataSourceProvider, messagingLocalDataSourceProvider, userRepositoryProvider, nudgeEntryMapperProvider);
      this.buddiesViewModelProvider = BuddiesViewModel_Factory.create(stateProvider, provideMindfulTrackerProvider, buddiesRepositoryProvider, messagingRepositoryProvider, userRepositoryProvider, dynamicFontManagerProvider);
      // The unchecked cast widens the view model provider to Provider<ViewModel> so it can be
      // stored in the factory map.
      this.bindBuddiesViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) buddiesViewModelProvider);
    }

    @Override
    public void inject(BuddiesFragment buddiesFragment) {
      injectBuddiesFragment(buddiesFragment);
    }

    /**
     * Fragments here receive only the view model factory. Members such as the network connection
     * are injected only into the activity above.
     */
    private BuddiesFragment injectBuddiesFragment(BuddiesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for ProfileFragment. The caller-supplied module builds the cached ProfileState from the
   * root LayoutRepository provider.
   */
  public final class ProfileComponentImpl implements ProfileComponent {
    private Provider<ProfileState> stateProvider;

    private Provider<ConsentFlowRepository> consentFlowRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ViewModel> bindProfileViewModel$headspace_productionReleaseProvider;

    private ProfileComponentImpl(ProfileDaggerModule profileDaggerModuleParam) {

      initialize(profileDaggerModuleParam);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileViewModel.class, (Provider) bindProfileViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The state provider is assigned before the view model factory, which captures it by
     * reference.
     */
    private void initialize(final ProfileDaggerModule profileDaggerModuleParam) {
      // DoubleCheck makes the state built by the module and layout repository once per component,
      // on first use.
      this.stateProvider = DoubleCheck.provider(ProfileDaggerModule_StateFactory.create(profileDaggerModuleParam, layoutRepositoryProvider));
      this.consentFlowRepositoryProvider = new ConsentFlowRepository_Factory(sharedPrefDataSourceProvider, userRemoteDataSourceProvider, userRepositoryProvider, 4);
      // Most dependencies here are root providers. Their scoping is decided by the root graph, not
      // by this component.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(stateProvider, provideMindfulTrackerProvider, userRepositoryProvider, consentFlowRepositoryProvider, memberOutcomesRepositoryProvider, profileManagerProvider);
      // The cast puts the view model provider into the Provider<ViewModel> map used by
      // getDaggerViewModelFactory().
      this.bindProfileViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) profileViewModelProvider);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for ProfileHostFragment. Its view model needs only the tracker from the root graph.
   */
  public final class ProfileHostComponentImpl implements ProfileHostComponent {
    private Provider<ProfileHostViewModel> profileHostViewModelProvider;

    private Provider<ViewModel> bindProfileHostViewModel$headspace_productionReleaseProvider;

    private ProfileHostComponentImpl() {

      initialize();
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileHostViewModel.class, (Provider) bindProfileHostViewModel$headspace_productionReleaseProvider);
    }

    /**
     * The view model provider must be assigned before it is wrapped. Wrapping a null field would
     * cache nothing useful.
     */
    private void initialize() {
      this.profileHostViewModelProvider = ProfileHostViewModel_Factory.create(provideMindfulTrackerProvider);
      this.bindProfileHostViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) profileHostViewModelProvider);
    }

    @Override
    public void inject(ProfileHostFragment profileHostFragment) {
      injectProfileHostFragment(profileHostFragment);
    }

    /**
     * Each call builds a fresh factory whose single entry returns the cached ProfileHostViewModel.
     */
    private ProfileHostFragment injectProfileHostFragment(ProfileHostFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  public final class SplashComponentImpl implements SplashComponent {
    private Provider<ViewModel> bindSplashViewModel$headspace_productionReleaseProvider;

    private Provider<DeeplinkRemoteDataSource> deeplinkRemoteDataSourceProvider;

    private Provider<DeeplinkRepository> deeplinkRepositoryProvider;

    private Provider<DeferredRegVariation> deferredRegVariationProvider;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<PrepareData> prepareDataProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SplashState> stateProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) bindSplashViewModel$headspace_productionReleaseProvider);
    }
  }
}
