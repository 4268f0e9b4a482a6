package com.dravivan.android.common.di;
import android.app.Application;
import androidx.lifecycle.k;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropComponent;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.AndroidTestApp;
import com.dravivan.android.common.App;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.common.web.di.WebViewModule;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.postcontent.data.Answer;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedComponent;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedDaggerModule;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.BedTimeRemindersViewModel;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionFragment;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection.BedTimeRemindersTimeSelectionViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

import unnamed.ag0;
import unnamed.al2;
import unnamed.cl2;
import unnamed.dl;
import unnamed.do3;
import unnamed.el2;
import unnamed.en2;
import unnamed.g24;
import unnamed.ge3;
import unnamed.gh3;
import unnamed.h24;
import unnamed.ih3;
import unnamed.ik3;
import unnamed.il2;
import unnamed.j60;
import unnamed.j64;
import unnamed.jg3;
import unnamed.js;
import unnamed.k24;
import unnamed.kg3;
import unnamed.kl2;
import unnamed.l24;
import unnamed.lg3;
import unnamed.lh3;
import unnamed.mh3;
import unnamed.mi;
import unnamed.my3;
import unnamed.nd3;
import unnamed.ni;
import unnamed.ny3;
import unnamed.od3;
import unnamed.oi;
import unnamed.p34;
import unnamed.pg3;
import unnamed.pi;
import unnamed.qi;
import unnamed.qi2;
import unnamed.r24;
import unnamed.rg3;
import unnamed.ri;
import unnamed.s24;
import unnamed.sk;
import unnamed.t24;
import unnamed.tk2;
import unnamed.u24;
import unnamed.uk2;
import unnamed.un3;
import unnamed.uu3;
import unnamed.wf3;
import unnamed.wj2;
import unnamed.xf3;
import unnamed.xg3;
import unnamed.xj2;
import unnamed.yg3;
import unnamed.yk2;
import unnamed.yp0;
import unnamed.zj;
import unnamed.zk2;
import unnamed.zp0;

/**
 * Test component implementing AppTestComponent. Its constructor builds the provider graph once,
 * and every nested component reads those outer providers instead of building its own copies.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private final Application application;
    private final FakeMParticleFirerModule fakeMParticleFirerModule;
    private en2<il2> postContentQuestionnaireRepositoryProvider;
    private en2<MindfulTracker> provideMindfulTrackerProvider;
    private en2<WakeUpModuleRepository> wakeUpModuleRepositoryProvider;
    private en2<HttpClient> httpClientProvider;
    private en2<StringProvider> stringProvider;
    private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;

    /**
     * Only the application and the fake firer module are kept as fields. The other modules are
     * used by the initialize steps and are not retained.
     */
    private DaggerAppTestComponent(AppModule appModule, TrackingModule trackingModule,
            FakeMParticleFirerModule fakeMParticleFirerModule, AuthenticationLibraryModule authenticationLibraryModule,
            ExperimenterModule experimenterModule, NetworkModule networkModule, DatabaseModule databaseModule,
            SubscriptionModule subscriptionModule, LayoutDaggerModule layoutDaggerModule,
            UserDaggerModule userDaggerModule, ApiDaggerModule apiDaggerModule,
            ExperimenterDatabaseModule experimenterDatabaseModule, MobileServicesModule mobileServicesModule,
            Application application) {
        this.application = application;
        this.fakeMParticleFirerModule = fakeMParticleFirerModule;
        // The three initialize steps must finish before any nested component is built. The nested
        // initializers read outer fields such as postContentQuestionnaireRepositoryProvider,
        // provideMindfulTrackerProvider and stringProvider, and a field still unset at that point
        // would be passed on as null.
        initialize(appModule, trackingModule, fakeMParticleFirerModule, authenticationLibraryModule, experimenterModule,
                networkModule, databaseModule, subscriptionModule, layoutDaggerModule, userDaggerModule,
                apiDaggerModule, experimenterDatabaseModule, mobileServicesModule, application);
        initialize2(appModule, trackingModule, fakeMParticleFirerModule, authenticationLibraryModule,
                experimenterModule, networkModule, databaseModule, subscriptionModule, layoutDaggerModule,
                userDaggerModule, apiDaggerModule, experimenterDatabaseModule, mobileServicesModule, application);
        initialize3(appModule, trackingModule, fakeMParticleFirerModule, authenticationLibraryModule,
                experimenterModule, networkModule, databaseModule, subscriptionModule, layoutDaggerModule,
                userDaggerModule, apiDaggerModule, experimenterDatabaseModule, mobileServicesModule, application);
    }

    @Override
    public HttpClient httpClient() {
        // Each call goes through httpClientProvider. Whether repeated calls return the same client
        // depends on how that provider was built during initialization.
        return httpClientProvider.get();
    }

    @Override
    public void inject(AndroidTestApp androidTestApp) {
        injectAndroidTestApp(androidTestApp);
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    @Override
    public nd3 createSubscriptionCancellationSubComponent(od3 module) {
        // A null module fails here with NullPointerException, at creation time, instead of later
        // inside the subcomponent. The factory methods below that take a module follow the same
        // rule.
        Objects.requireNonNull(module);
        return new SubscriptionCancellationComponentImpl(module);
    }

    @Override
    public wf3 createSurveyAlertDialogComponent(xf3 module) {
        Objects.requireNonNull(module);
        return new SurveyAlertComponentImpl(module);
    }

    @Override
    public kg3 createSurveyErrorDialogComponent(lg3 module) {
        Objects.requireNonNull(module);
        return new SurveyErrorComponentImpl(module);
    }

    @Override
    public pg3 createSurveyMemberOutcomesComponent(jg3 module) {
        Objects.requireNonNull(module);
        return new SurveyMemberOutcomesComponentImpl(module);
    }

    /**
     * This factory takes no module, so there is nothing to null-check. The same holds for the
     * unlink Facebook, wake-up reminders and welcome factories.
     */
    @Override
    public rg3 createSurveyNoteComponent() {
        return new SurveyNoteComponentImpl();
    }

    @Override
    public xg3 createSurveyOnboardingComponent(yg3 module) {
        Objects.requireNonNull(module);
        return new SurveyOnboardingComponentImpl(module);
    }

    @Override
    public ih3 createSurveyResultDetailsComponent(gh3 module) {
        Objects.requireNonNull(module);
        return new SurveyResultDetailsComponentImpl(module);
    }

    @Override
    public lh3 createSurveySingleChoiceComponent(mh3 module) {
        Objects.requireNonNull(module);
        return new SurveySingleChoiceComponentImpl(module);
    }

    @Override
    public ik3 createTeaserSubComponent(j60 module) {
        Objects.requireNonNull(module);
        return new TeaserComponentImpl(module);
    }

    @Override
    public un3 createTopicSubComponent(do3 module) {
        Objects.requireNonNull(module);
        return new TopicComponentImpl(module);
    }

    @Override
    public uu3 createUnlinkFacebookSubComponent() {
        return new UnlinkFacebookComponentImpl();
    }

    @Override
    public ValuePropPageComponent createValuePropPageSubComponent(ValuePropCurrentPageModule module) {
        Objects.requireNonNull(module);
        return new ValuePropPageComponentImpl(module);
    }

    @Override
    public ValuePropComponent createValuePropSubComponent(ValuePropValuesModule module) {
        Objects.requireNonNull(module);
        return new ValuePropComponentImpl(module);
    }

    @Override
    public VideoExpandedComponent createVideoExpandedSubComponent(VideoExpandedDaggerModule module) {
        Objects.requireNonNull(module);
        return new VideoExpandedComponentImpl(module);
    }

    /**
     * Both modules are checked before construction, so a null in either argument fails before a
     * PlayerVideoComponentImpl is created.
     */
    @Override
    public wj2 createVideoPlayerSubComponent(qi2 firstModule, xj2 secondModule) {
        Objects.requireNonNull(firstModule);
        Objects.requireNonNull(secondModule);
        return new PlayerVideoComponentImpl(firstModule, secondModule);
    }

    @Override
    public k24 createWakeUpPlayerItemSubComponent(l24 module) {
        Objects.requireNonNull(module);
        return new WakeUpPlayerItemComponentImpl(module);
    }

    @Override
    public g24 createWakeUpPlayerSubComponent(h24 module) {
        Objects.requireNonNull(module);
        return new WakeUpPlayerComponentImpl(module);
    }

    @Override
    public r24 createWakeUpRemindersSubComponent() {
        return new WakeUpRemindersComponentImpl();
    }

    @Override
    public WebViewComponent createWebViewSubComponent(WebViewModule module) {
        Objects.requireNonNull(module);
        return new WebViewComponentImpl(module);
    }

    @Override
    public p34 createWelcomeSubComponent() {
        return new WelcomeComponentImpl();
    }

    @Override
    public j64 createYoureInSubComponent(ge3 module) {
        Objects.requireNonNull(module);
        return new YoureInComponentImpl(module);
    }

    /**
     * This overload is chosen by its single ny3 argument and returns my3. It is separate from the
     * two-module version above, which returns wj2.
     */
    @Override
    public my3 createVideoPlayerSubComponent(ny3 module) {
        Objects.requireNonNull(module);
        return new VideoPlayerComponentImpl(module);
    }

    public final class PostContentTitleComponentImpl implements kl2 {
        private en2<PostContentCompleteReflectionTitleViewModel> postContentCompleteReflectionTitleViewModelProvider;

        private en2<k> bindPostContentTitleViewModel$headspace_productionReleaseProvider;

        private PostContentTitleComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            el2 titleState = el2.a.a;
            en2 viewModelProvider = new dl(titleState, postContentQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, 16);
            this.postContentCompleteReflectionTitleViewModelProvider = viewModelProvider;
            Object uninitialized = ag0.c;
            // Wrap unless the provider already is an ag0, so it is never wrapped twice. The view
            // model map uses this wrapped provider, not the typed field above.
            this.bindPostContentTitleViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(PostContentCompleteReflectionTitleFragment fragment) {
            injectPostContentCompleteReflectionTitleFragment(fragment);
        }

        private PostContentCompleteReflectionTitleFragment injectPostContentCompleteReflectionTitleFragment(PostContentCompleteReflectionTitleFragment instance) {
            // A fresh factory and map are built on every inject. Fragments injected at different
            // times get separate factory objects, but they are backed by the same providers of
            // this component.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The title view model class is the only key. A view model class not passed here gets
            // no provider from this factory.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(PostContentCompleteReflectionTitleViewModel.class, bindPostContentTitleViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Of the post-content components here, only this one takes a module. Its reason provider is
     * derived from that module, and every other input comes from the outer component.
     */
    public final class PostContentCompleteReflectionRewardComponentImpl implements zk2 {
        private en2<Answer> provideReasonProvider;

        private en2<cl2> postContentCompleteReflectionRewardStateProvider;

        private en2<PostContentCompleteReflectionRewardViewModel> postContentCompleteReflectionRewardViewModelProvider;

        private en2<k> bindPostContentRewardViewModel$headspace_productionReleaseProvider;

        private PostContentCompleteReflectionRewardComponentImpl(al2 postContentCompleteReflectionRewardModule) {
            initialize(postContentCompleteReflectionRewardModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final al2 postContentCompleteReflectionRewardModule) {
            // The reason provider is created from the module passed in at construction, so every
            // later provider in this component is tied to that one module instance.
            en2 reasonProvider = new sk(postContentCompleteReflectionRewardModule);
            Object uninitialized = ag0.c;
            // wrap in ag0 unless it already is one
            if (!(reasonProvider instanceof ag0)) {
                reasonProvider = new ag0<>(reasonProvider);
            }
            this.provideReasonProvider = reasonProvider;
            // The state provider is built from the wrapped reason provider, so it has to come
            // after the wrap. Building it from the unwrapped local would bypass the wrapper.
            this.postContentCompleteReflectionRewardStateProvider = new yp0(reasonProvider, 3);
            // This reads the state field assigned just above, so these two lines cannot swap
            // places without passing null.
            en2 viewModelProvider = new dl(postContentCompleteReflectionRewardStateProvider, postContentQuestionnaireRepositoryProvider, provideMindfulTrackerProvider, 15);
            this.postContentCompleteReflectionRewardViewModelProvider = viewModelProvider;
            // Wrap unless already an ag0, and the map below uses this wrapped provider.
            this.bindPostContentRewardViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(PostContentCompleteReflectionRewardFragment fragment) {
            injectPostContentCompleteReflectionRewardFragment(fragment);
        }

        private PostContentCompleteReflectionRewardFragment injectPostContentCompleteReflectionRewardFragment(PostContentCompleteReflectionRewardFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The reward view model class is the only key, so this factory serves no other view
            // model.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(PostContentCompleteReflectionRewardViewModel.class, bindPostContentRewardViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class PostContentCompleteReflectionQuestionnaireComponentImpl implements uk2 {

        private en2<PostContentCompleteReflectionQuestionnaireViewModel> postContentCompleteReflectionQuestionnaireViewModelProvider;

        private en2<k> bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider;

        private PostContentCompleteReflectionQuestionnaireComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            yk2 questionnaireState = yk2.a.a;
            // Unlike the title and reward components, this view model also needs the outer
            // stringProvider. That field must therefore be set before this component is built.
            en2 viewModelProvider = new zp0(questionnaireState, postContentQuestionnaireRepositoryProvider, stringProvider, provideMindfulTrackerProvider, 5);
            this.postContentCompleteReflectionQuestionnaireViewModelProvider = viewModelProvider;
            Object uninitialized = ag0.c;
            // Wrap unless already an ag0. The map uses this wrapped provider, not the typed field.
            this.bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(PostContentCompleteReflectionQuestionnaireFragment fragment) {
            injectPostContentCompleteReflectionQuestionnaireFragment(fragment);
        }

        private PostContentCompleteReflectionQuestionnaireFragment injectPostContentCompleteReflectionQuestionnaireFragment(PostContentCompleteReflectionQuestionnaireFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The questionnaire view model class is the only key passed here.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(PostContentCompleteReflectionQuestionnaireViewModel.class, bindPostContentQuestionnaireViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class PostContentCompleteReflectionHostActivityComponentImpl implements tk2 {
        private en2<k> bindPostContentCompletionReflectionHostActivityViewModel$headspace_productionReleaseProvider;


    }

    public final class BedTimeRemindersComponentImpl implements mi {

        private en2<ni> bedTimeRemindersStateProvider;

        private en2<BedTimeRemindersViewModel> bedTimeRemindersViewModelProvider;

        private en2<k> bindBedTimeRemindersViewModel$headspace_productionReleaseProvider;

        private BedTimeRemindersComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The state provider is wrapped once, and that same wrapped instance is both stored
            // and handed to the view model provider. Both paths therefore see one provider.
            en2 stateProvider = oi.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.bedTimeRemindersStateProvider = stateProvider;
            // The view model provider receives the wrapped state provider, not the original oi.a.a
            // value.
            en2 viewModelProvider = new js(stateProvider, provideMindfulTrackerProvider, 11);
            this.bedTimeRemindersViewModelProvider = viewModelProvider;
            // The map below uses this wrapped provider rather than the typed view model field.
            this.bindBedTimeRemindersViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(BedTimeRemindersFragment fragment) {
            injectBedTimeRemindersFragment(fragment);
        }

        private BedTimeRemindersFragment injectBedTimeRemindersFragment(BedTimeRemindersFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The bedtime reminders view model class is the only key passed to the factory.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(BedTimeRemindersViewModel.class, bindBedTimeRemindersViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class BedTimeRemindersTimeSelectionComponentImpl implements pi {

        private en2<qi> bedTimeRemindersTimeSelectionStateProvider;

        private en2<BedTimeRemindersTimeSelectionViewModel> bedTimeRemindersTimeSelectionViewModelProvider;

        private en2<k> bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider;

        private BedTimeRemindersTimeSelectionComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // As with bedtime reminders, the single wrapped state provider is shared by the field
            // and the view model provider below.
            en2 stateProvider = ri.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.bedTimeRemindersTimeSelectionStateProvider = stateProvider;
            en2 viewModelProvider = new zj(stateProvider, provideMindfulTrackerProvider, 11);
            this.bedTimeRemindersTimeSelectionViewModelProvider = viewModelProvider;
            // Wrap unless already an ag0. The fragment's factory map is given this wrapped
            // provider.
            this.bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(BedTimeRemindersTimeSelectionFragment fragment) {
            injectBedTimeRemindersTimeSelectionFragment(fragment);
        }

        private BedTimeRemindersTimeSelectionFragment injectBedTimeRemindersTimeSelectionFragment(BedTimeRemindersTimeSelectionFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){
            // The time selection view model class is the only key, so the fragment's factory
            // covers just this view model.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(BedTimeRemindersTimeSelectionViewModel.class, bindBedTimeRemindersTimeSelectionViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Created with no module. Its state, repository and tracker all come either from fixed values
     * or from the outer component's providers.
     */
    public final class WakeUpRemindersComponentImpl implements r24 {
        private en2<s24> wakeUpRemindersRepositoryProvider;

        private en2<t24> wakeUpRemindersStateProvider;

        private en2<WakeUpRemindersViewModel> wakeUpRemindersViewModelProvider;

        private en2<k> bindWakeUpRemindersViewModel$headspace_productionReleaseProvider;

        private WakeUpRemindersComponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            en2 stateProvider = u24.a.a;
            Object uninitialized = ag0.c;
            // The view model provider below reads this field, not the local stateProvider, so this
            // assignment has to stay above it.
            this.wakeUpRemindersStateProvider = !(stateProvider instanceof ag0) ? new ag0<>(stateProvider) : stateProvider;
            // This depends on the outer sharedPrefDataSourceProvider and
            // wakeUpModuleRepositoryProvider. It also has to be set before the view model provider
            // below reads the field.
            this.wakeUpRemindersRepositoryProvider = new zj(sharedPrefDataSourceProvider, wakeUpModuleRepositoryProvider, 12);
            // State, repository and tracker providers must all be assigned before this line, since
            // all three are read here.
            en2 viewModelProvider = new dl(wakeUpRemindersStateProvider, wakeUpRemindersRepositoryProvider, provideMindfulTrackerProvider, 22);
            this.wakeUpRemindersViewModelProvider = viewModelProvider;
            // The map below reads this wrapped provider, not the typed field.
            this.bindWakeUpRemindersViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(WakeUpRemindersFragment fragment) {
            injectWakeUpRemindersFragment(fragment);
        }

        private WakeUpRemindersFragment injectWakeUpRemindersFragment(WakeUpRemindersFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel(){

            // The wake-up reminders view model class is the only key passed here.
            return ImmutableMap.<Class<? extends k>, en2<k> >i(WakeUpRemindersViewModel.class, bindWakeUpRemindersViewModel$headspace_productionReleaseProvider);
        }
    }
}
