package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver_MembersInjector;
import com.dravivan.android.common.braze.BrazeNotificationsComponent;
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.postcontent.data.Answer;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BedTimeRemindersComponent;
import unnamed.BedTimeRemindersState;
import unnamed.PlanLoadingComponent;
import unnamed.PostContentCompleteReflectionHostActivityComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireComponent;
import unnamed.PostContentCompleteReflectionQuestionnaireState;
import unnamed.PostContentCompleteReflectionRewardComponent;
import unnamed.PostContentCompleteReflectionRewardDaggerModule;
import unnamed.PostContentCompleteReflectionRewardState;
import unnamed.PostContentCompleteReflectionTitleState;
import unnamed.PostContentTitleComponent;
import unnamed.WakeUpRemindersComponent;
import unnamed.WakeUpRemindersRepository;
import unnamed.WakeUpRemindersState;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to every child component and SwitchingProvider, which read shared
   * providers through it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Child component for the bedtime reminders screen. Its SwitchingProvider resolves each binding
   * by id when get() is called.
   */
  public static final class BedTimeRemindersComponentImpl implements BedTimeRemindersComponent {
    private final BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl = this;

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(BedTimeRemindersFragment fragment) {
      injectBedTimeRemindersFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          BedTimeRemindersComponentImpl bedTimeRemindersComponentImpl, int id) {
        this.appComponent = appComponent;
        this.bedTimeRemindersComponentImpl = bedTimeRemindersComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // BedTimeRemindersViewModel
          return (T) bedTimeRemindersComponentImpl.bedTimeRemindersViewModel();

          case 1: // BedTimeRemindersState
          // A new state on every call; nothing in this case caches it.
          return (T) new BedTimeRemindersState();

          // Only ids 0 and 1 are given to this provider. A new binding needs both a new id and a
          // matching case, or the first get() fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the wake-up reminders screen. Each instance owns one memoized state and
   * one memoized ViewModel.
   */
  public static final class WakeUpRemindersComponentImpl implements WakeUpRemindersComponent {
    private Provider<ViewModel> bindWakeUpRemindersViewModel$headspace_productionReleaseProvider;

    private Provider<WakeUpRemindersState> wakeUpRemindersStateProvider;

    private Provider<WakeUpRemindersViewModel> wakeUpRemindersViewModelProvider;

    private final WakeUpRemindersComponentImpl wakeUpRemindersComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WakeUpRemindersRepository wakeUpRemindersRepository() {
      return new WakeUpRemindersRepository(
          appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.wakeUpModuleRepository());
    }

    private WakeUpRemindersViewModel wakeUpRemindersViewModel() {
      // The state comes from the field set in initialize(), so this must not run before the
      // constructor finishes. A new repository is built on each call. Only the memoized bind
      // provider limits this to one per component.
      return new WakeUpRemindersViewModel(
          wakeUpRemindersStateProvider.get(),
          wakeUpRemindersRepository(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private WakeUpRemindersComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This state is memoized for the life of this component. Every ViewModel built here gets the
      // same state instance, even one built through the unwrapped provider.
      this.wakeUpRemindersStateProvider = DoubleCheck.provider(new SwitchingProvider<WakeUpRemindersState>(appComponent, wakeUpRemindersComponentImpl, 1));
      this.wakeUpRemindersViewModelProvider = new SwitchingProvider<>(appComponent, wakeUpRemindersComponentImpl, 0);
      // The view model field must be assigned before this line, because its value at this moment
      // is what gets wrapped. The wrapper keeps the first ViewModel built, so the whole component
      // shares one ViewModel and, through it, one state and one repository.
      this.bindWakeUpRemindersViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) wakeUpRemindersViewModelProvider);
    }

    private WakeUpRemindersFragment injectWakeUpRemindersFragment(WakeUpRemindersFragment instance) {
      // A new factory and map are built on each injection, but each map holds this component's
      // single memoized provider. Two fragments injected by the same component therefore draw from
      // one cached ViewModel.
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap rejects null values, so this relies on initialize() having run in the
      // constructor. The raw cast only widens the provider to Provider<ViewModel> for the map's
      // value type.
      return ImmutableMap.of(WakeUpRemindersViewModel.class, (Provider) bindWakeUpRemindersViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(WakeUpRemindersFragment fragment) {
      injectWakeUpRemindersFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final WakeUpRemindersComponentImpl wakeUpRemindersComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          WakeUpRemindersComponentImpl wakeUpRemindersComponentImpl, int id) {
        this.appComponent = appComponent;
        this.wakeUpRemindersComponentImpl = wakeUpRemindersComponentImpl;
        this.id = id;
      }

      /**
       * Builds the value for one binding id on each call. Any caching is done by the DoubleCheck
       * wrappers that hold this provider.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel 
          return (T) wakeUpRemindersComponentImpl.wakeUpRemindersViewModel();

          case 1: // WakeUpRemindersState
          return (T) new WakeUpRemindersState();

          // Ids come only from initialize(); any other value means a binding was added without a
          // case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the reflection questionnaire screen. It shares the app component's
   * repository, string and tracker providers.
   */
  public static final class PostContentCompleteReflectionQuestionnaireComponentImpl implements PostContentCompleteReflectionQuestionnaireComponent {
    private Provider<ViewModel> bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionQuestionnaireViewModel> postContentCompleteReflectionQuestionnaireViewModelProvider;

    private final PostContentCompleteReflectionQuestionnaireComponentImpl postContentCompleteReflectionQuestionnaireComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PostContentCompleteReflectionQuestionnaireViewModel postContentCompleteReflectionQuestionnaireViewModel(
        ) {
      // A fresh state is built per call. The bind provider calls this at most once per component,
      // which keeps one state per component in practice.
      return new PostContentCompleteReflectionQuestionnaireViewModel(
          new PostContentCompleteReflectionQuestionnaireState(),
          appComponent.postContentQuestionnaireRepositoryProvider.get(),
          appComponent.stringProvider.get(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentCompleteReflectionQuestionnaireComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.postContentCompleteReflectionQuestionnaireViewModelProvider = new SwitchingProvider<>(appComponent, postContentCompleteReflectionQuestionnaireComponentImpl, 0);
      this.bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionQuestionnaireViewModelProvider);
    }

    private PostContentCompleteReflectionQuestionnaireFragment injectPostContentCompleteReflectionQuestionnaireFragment(
        PostContentCompleteReflectionQuestionnaireFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionQuestionnaireViewModel.class, bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionQuestionnaireFragment fragment) {
      injectPostContentCompleteReflectionQuestionnaireFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentCompleteReflectionQuestionnaireComponentImpl postContentCompleteReflectionQuestionnaireComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentCompleteReflectionQuestionnaireComponentImpl postContentCompleteReflectionQuestionnaireComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.postContentCompleteReflectionQuestionnaireComponentImpl = postContentCompleteReflectionQuestionnaireComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel 
          return (T) postContentCompleteReflectionQuestionnaireComponentImpl.postContentCompleteReflectionQuestionnaireViewModel();

          // Only id 0 exists for this component; its single binding is the ViewModel.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class PostContentTitleComponentImpl implements PostContentTitleComponent {
    private Provider<ViewModel> bindPostContentTitleViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionTitleViewModel> postContentCompleteReflectionTitleViewModelProvider;

    private final PostContentTitleComponentImpl postContentTitleComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PostContentCompleteReflectionTitleViewModel postContentCompleteReflectionTitleViewModel(
        ) {
      return new PostContentCompleteReflectionTitleViewModel(
          new PostContentCompleteReflectionTitleState(),
          appComponent.postContentQuestionnaireRepositoryProvider.get(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentTitleComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.postContentCompleteReflectionTitleViewModelProvider = new SwitchingProvider<>(appComponent, postContentTitleComponentImpl, 0);
      this.bindPostContentTitleViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionTitleViewModelProvider);
    }

    private PostContentCompleteReflectionTitleFragment injectPostContentCompleteReflectionTitleFragment(
        PostContentCompleteReflectionTitleFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionTitleViewModel.class, bindPostContentTitleViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionTitleFragment fragment) {
      injectPostContentCompleteReflectionTitleFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentTitleComponentImpl postContentTitleComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentTitleComponentImpl postContentTitleComponentImpl, int id) {
        this.appComponent = appComponent;
        this.postContentTitleComponentImpl = postContentTitleComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel 
          return (T) postContentTitleComponentImpl.postContentCompleteReflectionTitleViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the reflection reward screen. It depends on a module whose answer supplies
   * the reward state.
   */
  public static final class PostContentCompleteReflectionRewardComponentImpl implements PostContentCompleteReflectionRewardComponent {
    private Provider<ViewModel> bindPostContentRewardViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionRewardViewModel> postContentCompleteReflectionRewardViewModelProvider;

    private Provider<Answer> provideReasonProvider;

    private final PostContentCompleteReflectionRewardComponentImpl postContentCompleteReflectionRewardComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PostContentCompleteReflectionRewardDaggerModule postContentCompleteReflectionRewardDaggerModule;

    private PostContentCompleteReflectionRewardState postContentCompleteReflectionRewardState(
        ) {
      // Unlike the ViewModel, the state is not memoized: each call builds a new one around the
      // cached Answer.
      return new PostContentCompleteReflectionRewardState(provideReasonProvider.get());
    }

    private PostContentCompleteReflectionRewardViewModel postContentCompleteReflectionRewardViewModel(
        ) {
      return new PostContentCompleteReflectionRewardViewModel(
          postContentCompleteReflectionRewardState(),
          appComponent.postContentQuestionnaireRepositoryProvider.get(),
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentCompleteReflectionRewardComponentImpl(DaggerAppComponent appComponent,
        PostContentCompleteReflectionRewardDaggerModule postContentCompleteReflectionRewardDaggerModuleParam) {
      this.appComponent = appComponent;
      this.postContentCompleteReflectionRewardDaggerModule = postContentCompleteReflectionRewardDaggerModuleParam;

      // The module is passed in, not created here. Its answer is read lazily through provider id
      // 1, not in this constructor.
      initialize(postContentCompleteReflectionRewardDaggerModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PostContentCompleteReflectionRewardDaggerModule postContentCompleteReflectionRewardDaggerModuleParam) {
      // DoubleCheck caches the first Answer it gets from the module. The module's answer must be
      // set before anything first asks this component for the reward ViewModel or state. A value
      // assigned to the module after that first read is never seen. A read that throws is not
      // cached, so a later get() tries again.
      this.provideReasonProvider = DoubleCheck.provider(new SwitchingProvider<Answer>(appComponent, postContentCompleteReflectionRewardComponentImpl, 1));
      // Left unwrapped so get() on it builds a new ViewModel each time. Sharing comes only from
      // the DoubleCheck wrapper on the next line.
      this.postContentCompleteReflectionRewardViewModelProvider = new SwitchingProvider<>(appComponent, postContentCompleteReflectionRewardComponentImpl, 0);
      this.bindPostContentRewardViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionRewardViewModelProvider);
    }

    private PostContentCompleteReflectionRewardFragment injectPostContentCompleteReflectionRewardFragment(
        PostContentCompleteReflectionRewardFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionRewardViewModel.class, (Provider) bindPostContentRewardViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionRewardFragment fragment) {
      injectPostContentCompleteReflectionRewardFragment(fragment);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentCompleteReflectionRewardComponentImpl postContentCompleteReflectionRewardComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentCompleteReflectionRewardComponentImpl postContentCompleteReflectionRewardComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.postContentCompleteReflectionRewardComponentImpl = postContentCompleteReflectionRewardComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel 
          return (T) postContentCompleteReflectionRewardComponentImpl.postContentCompleteReflectionRewardViewModel();

          case 1: { // com.dravivan.android.postcontent.data.Answer
            // Reads the module field on each call. The DoubleCheck wrapper around id 1 limits this
            // to the first successful read.
            Answer answer = postContentCompleteReflectionRewardComponentImpl.postContentCompleteReflectionRewardDaggerModule.answer;
            // the module's answer is a late-initialized property that must be set before use
            if (answer == null) {
              Intrinsics.throwUninitializedPropertyAccessException("answer");
              // Not reached: the Intrinsics call above always throws. This throw only lets the
              // branch end without a return value.
              throw null;
            }
            return (T) answer;
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component for the reflection host activity. It injects base activity services plus the
   * ViewModel factory.
   */
  public static final class PostContentCompleteReflectionHostActivityComponentImpl implements PostContentCompleteReflectionHostActivityComponent {
    private Provider<ViewModel> bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider;

    private Provider<PostContentCompleteReflectionHostViewModel> postContentCompleteReflectionHostViewModelProvider;

    private final PostContentCompleteReflectionHostActivityComponentImpl postContentCompleteReflectionHostActivityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PostContentCompleteReflectionHostViewModel postContentCompleteReflectionHostViewModel(
        ) {
      return new PostContentCompleteReflectionHostViewModel(
          appComponent.provideMindfulTrackerProvider.get());
    }

    private PostContentCompleteReflectionHostActivityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.postContentCompleteReflectionHostViewModelProvider = new SwitchingProvider<>(appComponent, postContentCompleteReflectionHostActivityComponentImpl, 0);
      this.bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) postContentCompleteReflectionHostViewModelProvider);
    }

    private PostContentCompleteReflectionHostActivity injectPostContentCompleteReflectionHostActivity(
        PostContentCompleteReflectionHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      // The BaseActivity members are set first, then the ViewModel factory from this component's
      // memoized provider. All shared services are read from the app component's providers at
      // injection time.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(PostContentCompleteReflectionHostViewModel.class, bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(PostContentCompleteReflectionHostActivity activity) {
      injectPostContentCompleteReflectionHostActivity(activity);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final PostContentCompleteReflectionHostActivityComponentImpl postContentCompleteReflectionHostActivityComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PostContentCompleteReflectionHostActivityComponentImpl postContentCompleteReflectionHostActivityComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.postContentCompleteReflectionHostActivityComponentImpl = postContentCompleteReflectionHostActivityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel 
          return (T) postContentCompleteReflectionHostActivityComponentImpl.postContentCompleteReflectionHostViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child component that injects the Braze broadcast receiver. It holds no memoized bindings of
   * its own.
   */
  public static final class BrazeNotificationsComponentImpl implements BrazeNotificationsComponent {
    private final BrazeNotificationsComponentImpl brazeNotificationsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final BrazeBroadcastDaggerModule brazeBroadcastDaggerModule;

    private BrazeNotificationsComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // One module instance per component. The deeplink handler factory is called with it on every
      // injection, so each receiver gets its own handler.
      this.brazeBroadcastDaggerModule = new BrazeBroadcastDaggerModule();
    }

    @Override
    public void inject(BrazeBroadcastReceiver receiver) {
      injectBrazeBroadcastReceiver(receiver);
    }

    private BrazeBroadcastReceiver injectBrazeBroadcastReceiver(BrazeBroadcastReceiver instance) {
      BrazeBroadcastReceiver_MembersInjector.injectBrazeDeeplinkHandler(instance, BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory.brazeDeeplinkHandler(brazeBroadcastDaggerModule));
      // WorkManager comes from the app-wide provider, not from this component's module.
      BrazeBroadcastReceiver_MembersInjector.injectWorkManager(instance, appComponent.workManagerProvider.get());
      return instance;
    }
  }

  public static final class PlanLoadingComponentImpl implements PlanLoadingComponent {
    private Provider<ViewModel> bindPlanLoadingViewModel$headspace_productionReleaseProvider;

    private Provider<QuestionnaireEntryPoint> entryPointProvider;

  }

}
