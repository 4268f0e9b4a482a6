package com.dravivan.android.common.di;

import androidx.lifecycle.l;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.PodcastCollectionVariation;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.explore.ui.ExploreLaunchSource;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsState;
import com.dravivan.android.settingshost.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkFragment;
import com.dravivan.android.settingshost.settings.account.edit.buddylink.ChangeBuddyLinkViewModel;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Objects;
import unnamed.as0;
import unnamed.cd4;
import unnamed.cq3;
import unnamed.du2;
import unnamed.dy;
import unnamed.fs0;
import unnamed.fy;
import unnamed.g34;
import unnamed.g42;
import unnamed.gs0;
import unnamed.gy;
import unnamed.hs0;
import unnamed.hy;
import unnamed.jd0;
import unnamed.kn0;
import unnamed.kx0;
import unnamed.mf3;
import unnamed.ow1;
import unnamed.pd1;
import unnamed.sx0;
import unnamed.x73;
import unnamed.xy3;
import unnamed.ya0;
import unnamed.zr0;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Every subcomponent receives this reference, so they all read the same app-level providers
     * and share whatever those providers hold.
     */
    private final DaggerAppComponent appComponent = this;

    public static final class ChangeBuddyLinkComponentImpl implements dy {

        private final DaggerAppComponent appComponent;

        private final ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImpl = this;

        private x73<l> bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider;

        /**
         * inject() sets only the view-model factory on the fragment.
         */
        @Override
        public void inject(ChangeBuddyLinkFragment fragment) {
            injectChangeBuddyLinkFragment(fragment);
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(ChangeBuddyLinkViewModel.class, bindChangeBuddyLinkViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ChangeBuddyLinkFragment injectChangeBuddyLinkFragment(ChangeBuddyLinkFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponentParam,
            ChangeBuddyLinkComponentImpl changeBuddyLinkComponentImplParam,
            int idParam) {
                appComponent = appComponentParam;
                changeBuddyLinkComponentImpl = changeBuddyLinkComponentImplParam;
                id = idParam;
            }

            @Override
            public T get() {
                // Each id must match the id passed in initialize() for the same type. The
                // unchecked cast relies on that pairing. An id with no case fails with an
                // AssertionError that carries the id.
                switch (id) {
                    case 0:
                    return (T) (changeBuddyLinkComponentImpl.changeBuddyLinkViewModel())
                    ;
                    case 1:
                    Objects.requireNonNull(changeBuddyLinkComponentImpl.changeBuddyLinkDaggerModule);
                    return (T) (new fy())
                    ;
                    default: throw new AssertionError(id)
                    ;
                }
            }
        }
    }

    public static final class ChangePasswordComponentImpl implements gy {

        /**
         * Shared dependencies such as the tracker, AuthRepository and ErrorUtils come from this
         * reference. They are never created by the subcomponent.
         */
        private final DaggerAppComponent appComponent;

        private final hy changePasswordModule;

        private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

        private x73<l> bindResetPasswordViewModel$headspace_productionReleaseProvider;

        private x73<ResetPasswordViewModel> resetPasswordViewModelProvider;

        private x73<mf3> provideResetPasswordStateProvider;

        /**
         * The module is kept in a field because provider id 1 reads its email lazily, on the first
         * get(), not when the component is built.
         */
        private ChangePasswordComponentImpl(DaggerAppComponent appComponentParam, final hy changePasswordModuleParam) {
            appComponent = appComponentParam;
            changePasswordModule = changePasswordModuleParam;
            initialize(changePasswordModuleParam);
        }

        private ResetPasswordViewModel resetPasswordViewModel() {
            return new ResetPasswordViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (AuthRepository) appComponent.authRepositoryProvider.get(), provideResetPasswordStateProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get());
        }

        private void initialize(final hy changePasswordModuleParam) {
            // The state provider is assigned before the view-model provider because case 0 reads
            // this field inside get(). Both are set in the constructor, before any inject() can
            // call get(), so neither field is null at first use.
            this.provideResetPasswordStateProvider = kn0.b(new SwitchingProvider<mf3>(appComponent, changePasswordComponentImpl, 1));
            // resetPasswordViewModelProvider keeps the unwrapped SwitchingProvider. Each get() on
            // it builds a new view model. Only the kn0.b result goes into the factory map.
            this.bindResetPasswordViewModel$headspace_productionReleaseProvider = kn0.b(resetPasswordViewModelProvider = new SwitchingProvider<ResetPasswordViewModel>(appComponent, changePasswordComponentImpl, 0));
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            injectResetPasswordFragment(fragment);
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(ResetPasswordViewModel.class, bindResetPasswordViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The factory map has ResetPasswordViewModel.class as its only key. A fragment that asks
         * this factory for another view-model class finds no provider.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Only the view-model factory is injected. The fragment receives no other members from
         * this component.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final ChangePasswordComponentImpl changePasswordComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponentParam,
            ChangePasswordComponentImpl changePasswordComponentImplParam,
            int idParam) {
                appComponent = appComponentParam;
                changePasswordComponentImpl = changePasswordComponentImplParam;
                id = idParam;
            }

            @Override
            public T get() {
                // Ids: 0 is the view model and 1 is its state.
                switch (id) {
                    case 0:
                    return (T) (changePasswordComponentImpl.resetPasswordViewModel())
                    ;
                    case 1: {
                        // A null email fails only when the reset-password state is first
                        // requested, which happens while building the view model. It does not fail
                        // when the component is created. If ow1.y ever returns, "throw null" still
                        // ends the call with a NullPointerException.
                        String email = changePasswordComponentImpl.changePasswordModule.a;
                        if (email == null) {
                            ow1.y("email");
                            throw null;
                        }
                        return (T) (new mf3(email));
                    }
                    default: throw new AssertionError(id)
                    ;
                }
            }
        }
    }

    public static final class ExploreComponentImpl implements kx0 {

        private final DaggerAppComponent appComponent;

        private final xy3 stateModule;

        private final ExploreComponentImpl exploreComponentImpl = this;

        private x73<l> bindExploreViewModel$headspace_productionReleaseProvider;

        private x73<sx0> provideStateProvider;

        private x73<ExploreViewModel> exploreViewModelProvider;

        /**
         * The state module is stored for exploreState(), which reads its topic id and launch
         * source whenever the state is built.
         */
        private ExploreComponentImpl(DaggerAppComponent appComponentParam, final xy3 stateModuleParam) {
            appComponent = appComponentParam;
            stateModule = stateModuleParam;
            initialize(stateModuleParam);
        }

        private sx0 exploreState() {
            // The local shadows the field so that the null check and the reads below use one
            // reference.
            xy3 stateModule = this.stateModule;
            LayoutRepository layoutRepository = (LayoutRepository) appComponent.layoutRepositoryProvider.get();
            // A missing state module fails here with a NullPointerException, before any of its
            // fields are read.
            Objects.requireNonNull(stateModule);
            ow1.m(layoutRepository, "layoutRepository");
            // topicId is passed on without a null check, unlike launchSource below.
            String topicId = stateModule.a;
            // The toolbar flag is read once, when the state is built. A later change in the
            // repository does not reach an sx0 that already exists.
            boolean modesToolbarEnabled = layoutRepository.isModesToolbarEnabled();
            ExploreLaunchSource launchSource = stateModule.b;
            // A missing launch source fails when the state is first requested, not when the
            // component is constructed.
            if (launchSource == null) {
                ow1.y("launchSource");
                throw null;
            }
            return new sx0(topicId, modesToolbarEnabled, launchSource);
        }

        private ExploreViewModel exploreViewModel() {
            // The topic, suggestions and onboarding repositories and the ContentScrollFireLogic
            // are created anew for every view model built here. The other arguments come from
            // providers held by the app component.
            return new ExploreViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), provideStateProvider.get(), topicRepository(), (UserRepository) appComponent.userRepositoryProvider.get(), suggestionsRepository(), (g42) appComponent.languagePreferenceRepositoryProvider.get(), (StringArrayProvider) appComponent.stringArrayProvider.get(), onBoardingRepository(), new ContentScrollFireLogic(), (PodcastCollectionVariation) appComponent.podcastCollectionVariationProvider.get(), (StringProvider) appComponent.stringProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private void initialize(final xy3 stateModuleParam) {
            // The state is registered before the view model that consumes it through
            // provideStateProvider.get().
            this.provideStateProvider = kn0.b(new SwitchingProvider<sx0>(appComponent, exploreComponentImpl, 1));
            this.bindExploreViewModel$headspace_productionReleaseProvider = kn0.b(exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(appComponent, exploreComponentImpl, 0));
        }

        @Override
        public void inject(ExploreFragment fragment) {
            injectExploreFragment(fragment);
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(ExploreViewModel.class, bindExploreViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The factory wraps a one-entry map, so the injected ExploreFragment can get
         * ExploreViewModel and nothing else through it.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Each inject() call builds a new factory around the same bind provider field.
         */
        private ExploreFragment injectExploreFragment(ExploreFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private cd4 topicRepository() {
            // This is built from appComponent.contentRepository(), so it belongs to whichever app
            // component created this component.
            return new cd4(appComponent.contentRepository());
        }

        private g34 suggestionsRepository() {
            return new g34(appComponent.application);
        }

        private DeferredRegVariation deferredRegVariation() {
            return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
        }

        private du2 onBoardingRepository() {
            // deferredRegVariation() is a fresh object per call. Each onboarding repository
            // therefore gets its own variation, built from the shared experimenter and user
            // providers.
            return new du2((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
        }

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final ExploreComponentImpl exploreComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponentParam,
            ExploreComponentImpl exploreComponentImplParam,
            int idParam) {
                appComponent = appComponentParam;
                exploreComponentImpl = exploreComponentImplParam;
                id = idParam;
            }

            @Override
            public T get() {
                // Ids: 0 is the view model and 1 is the sx0 state built by exploreState().
                switch (id) {
                    case 0:
                    return (T) (exploreComponentImpl.exploreViewModel())
                    ;
                    case 1:
                    return (T) (exploreComponentImpl.exploreState())
                    ;
                    default: throw new AssertionError(id)
                    ;
                }
            }
        }
    }

    public static final class EditEmailComponentImpl implements zr0 {

        private final DaggerAppComponent appComponent;

        private final ya0 currentEmailModule;

        private final EditEmailComponentImpl editEmailComponentImpl = this;

        private x73<l> bindEditEmailViewModel$headspace_productionReleaseProvider;

        private x73<String> provideCurrentEmailProvider;

        private x73<as0> editEmailStateProvider;

        private x73<EditEmailViewModel> editEmailViewModelProvider;

        /**
         * The module is kept because id 2 calls its email supplier on demand rather than at
         * construction.
         */
        private EditEmailComponentImpl(DaggerAppComponent appComponentParam, final ya0 currentEmailModuleParam) {
            appComponent = appComponentParam;
            currentEmailModule = currentEmailModuleParam;
            initialize(currentEmailModuleParam);
        }

        private as0 editEmailState() {
            return new as0(provideCurrentEmailProvider.get());
        }

        private EditEmailViewModel editEmailViewModel() {
            return new EditEmailViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), editEmailStateProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get());
        }

        private void initialize(final ya0 currentEmailModuleParam) {
            // The chain runs 2, then 1, then 0: the current email feeds the as0 state, which feeds
            // the view model. Each provider is assigned before the one whose get() depends on it.
            this.provideCurrentEmailProvider = kn0.b(new SwitchingProvider<String>(appComponent, editEmailComponentImpl, 2));
            this.editEmailStateProvider = kn0.b(new SwitchingProvider<as0>(appComponent, editEmailComponentImpl, 1));
            this.bindEditEmailViewModel$headspace_productionReleaseProvider = kn0.b(editEmailViewModelProvider = new SwitchingProvider<EditEmailViewModel>(appComponent, editEmailComponentImpl, 0));
        }

        @Override
        public void inject(EditEmailFragment fragment) {
            injectEditEmailFragment(fragment);
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(EditEmailViewModel.class, bindEditEmailViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final EditEmailComponentImpl editEmailComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponentParam,
            EditEmailComponentImpl editEmailComponentImplParam,
            int idParam) {
                appComponent = appComponentParam;
                editEmailComponentImpl = editEmailComponentImplParam;
                id = idParam;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                    return (T) (editEmailComponentImpl.editEmailViewModel())
                    ;
                    case 1:
                    return (T) (editEmailComponentImpl.editEmailState())
                    ;
                    case 2: {
                        // The supplier is invoked at get() time. The email is therefore the value
                        // current when the state is first requested, not when the fragment was
                        // injected.
                        pd1<String> getCurrentEmail = editEmailComponentImpl.currentEmailModule.a;
                        // A missing supplier fails with a NullPointerException named
                        // "getCurrentEmail" through ow1.y, or through "throw null" if that call
                        // returns.
                        if (getCurrentEmail == null) {
                            ow1.y("getCurrentEmail");
                            throw null;
                        }
                        String currentEmail = getCurrentEmail.invoke();
                        // A supplier that returns null is rejected here, so the email handed to
                        // as0 is never null.
                        Objects.requireNonNull(currentEmail, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) currentEmail;
                    }
                    default: throw new AssertionError(id)
                    ;
                }
            }
        }
    }

    public static final class EditFieldComponentImpl implements fs0 {

        private final DaggerAppComponent appComponent;

        private final gs0 editFieldModule;

        private final EditFieldComponentImpl editFieldComponentImpl = this;

        private x73<l> bindEditFieldViewModel$headspace_productionReleaseProvider;

        private x73<EditFieldViewModel> editFieldViewModelProvider;

        private x73<hs0> editFieldStateProvider;

        private x73<AccountDetailsState.EditField> provideEditFieldProvider;

        /**
         * The module is stored so that id 2 can call its EditField supplier lazily.
         */
        private EditFieldComponentImpl(DaggerAppComponent appComponentParam, final gs0 editFieldModuleParam) {
            appComponent = appComponentParam;
            editFieldModule = editFieldModuleParam;
            initialize(editFieldModuleParam);
        }

        /**
         * The state is taken through editFieldStateProvider, so it comes from the wrapped provider
         * registered in initialize().
         */
        private EditFieldViewModel editFieldViewModel() {
            return new EditFieldViewModel(editFieldStateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (AccountSettingsRepository) appComponent.accountSettingsRepositoryProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
        }

        private hs0 editFieldState() {
            return new hs0(provideEditFieldProvider.get());
        }

        private void initialize(final gs0 editFieldModuleParam) {
            // The order is the same as for edit email: 2 supplies the EditField, 1 wraps it in
            // hs0, and 0 builds the view model from that state.
            this.provideEditFieldProvider = kn0.b(new SwitchingProvider<AccountDetailsState.EditField>(appComponent, editFieldComponentImpl, 2));
            this.editFieldStateProvider = kn0.b(new SwitchingProvider<hs0>(appComponent, editFieldComponentImpl, 1));
            this.bindEditFieldViewModel$headspace_productionReleaseProvider = kn0.b(editFieldViewModelProvider = new SwitchingProvider<EditFieldViewModel>(appComponent, editFieldComponentImpl, 0));
        }

        @Override
        public void inject(EditFieldFragment fragment) {
            injectEditFieldFragment(fragment);
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(EditFieldViewModel.class, bindEditFieldViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private EditFieldFragment injectEditFieldFragment(EditFieldFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T> implements x73<T> {

            private final DaggerAppComponent appComponent;

            private final EditFieldComponentImpl editFieldComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponentParam,
            EditFieldComponentImpl editFieldComponentImplParam,
            int idParam) {
                appComponent = appComponentParam;
                editFieldComponentImpl = editFieldComponentImplParam;
                id = idParam;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                    return (T) (editFieldComponentImpl.editFieldViewModel())
                    ;
                    case 1:
                    return (T) (editFieldComponentImpl.editFieldState())
                    ;
                    case 2: {
                        // The supplier is a raw pd1, so its result is cast below. A value that is
                        // not an AccountDetailsState.EditField fails with a ClassCastException
                        // when id 2 is first requested.
                        pd1 getEditField = editFieldComponentImpl.editFieldModule.a;
                        if (getEditField == null) {
                            ow1.y("getEditField");
                            throw null;
                        }
                        AccountDetailsState.EditField editField = (AccountDetailsState.EditField) getEditField.invoke();
                        // A null EditField is rejected with this message instead of reaching hs0.
                        Objects.requireNonNull(editField, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) editField;
                    }
                    default: throw new AssertionError(id)
                    ;
                }
            }
        }
    }

    public static final class SettingsHostComponentImpl implements cq3 {

        private final DaggerAppComponent appComponent;

        private final SettingsHostComponentImpl settingsHostComponentImpl = this;

        private x73<l> bindSettingsHostViewModel$headspace_productionReleaseProvider;

        private x73<SettingsHostViewModel> settingsHostViewModelProvider;

        /**
         * This component has no module, so its only provider needs nothing beyond the app
         * component.
         */
        private SettingsHostComponentImpl(DaggerAppComponent appComponentParam) {
            appComponent = appComponentParam;
            initialize();
        }

        private SettingsHostViewModel settingsHostViewModel() {
            return new SettingsHostViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
        }

        private void initialize() {
            this.bindSettingsHostViewModel$headspace_productionReleaseProvider = kn0.b(settingsHostViewModelProvider = new SwitchingProvider<SettingsHostViewModel>(appComponent, settingsHostComponentImpl, 0));
        }

        @Override
        public void inject(SettingsHostActivity activity) {
            injectSettingsHostActivity(activity);
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(SettingsHostViewModel.class, bindSettingsHostViewModel$headspace_productionReleaseProvider);
        }

        /**
         * A new factory is made for each injection. The map inside it holds the same provider
         * field each time, so anything that provider keeps is shared across injections of this
         * component.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The base-activity members are injected before the view-model factory. Each is fetched
         * from the app component's providers on every injection.
         */
        private SettingsHostActivity injectSettingsHostActivity(SettingsHostActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (jd0) appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
            // The factory set here can create only SettingsHostViewModel. Asking it for any other
            // class finds no entry in the map.
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

}
