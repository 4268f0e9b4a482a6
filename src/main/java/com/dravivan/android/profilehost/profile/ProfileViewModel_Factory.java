/*
 * Builds ProfileViewModel instances for Dagger: it keeps one Provider per constructor dependency
 * and, on each get, asks every provider for a value and passes the eight values to the
 * ProfileViewModel constructor. create and the constructor take the providers in the same order as
 * newInstance takes the values, and that order must match ProfileViewModel's constructor.
 */
package com.dravivan.android.profilehost.profile;

import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.gdpr.data.ConsentFlowRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory {
    private final Provider<ConsentFlowRepository> consentFlowRepositoryProvider;
    private final Provider<LayoutRepository> layoutRepositoryProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;
    private final Provider<MindfulTracker> mindfulTrackerProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<ProfileState> stateProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Fields are declared in alphabetical order, but each is assigned from its parameter position,
     * which create and get rely on.
     */
    public ProfileViewModel_Factory(Provider<ProfileState> provider, Provider<MindfulTracker> provider2, Provider<UserRepository> provider3, Provider<ConsentFlowRepository> provider4, Provider<MemberOutcomesRepository> provider5, Provider<ProfileManager> provider6, Provider<LayoutRepository> provider7, Provider<Logger> provider8) {
        this.stateProvider = provider;
        this.mindfulTrackerProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.consentFlowRepositoryProvider = provider4;
        this.memberOutcomesRepositoryProvider = provider5;
        this.profileManagerProvider = provider6;
        this.layoutRepositoryProvider = provider7;
        this.loggerProvider = provider8;
    }

    public static ProfileViewModel_Factory create(Provider<ProfileState> provider, Provider<MindfulTracker> provider2, Provider<UserRepository> provider3, Provider<ConsentFlowRepository> provider4, Provider<MemberOutcomesRepository> provider5, Provider<ProfileManager> provider6, Provider<LayoutRepository> provider7, Provider<Logger> provider8) {
        return new ProfileViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Constructs a ProfileViewModel directly from already-resolved values, with no providers
     * involved; get delegates here.
     */
    public static ProfileViewModel newInstance(ProfileState profileState, MindfulTracker mindfulTracker, UserRepository userRepository, ConsentFlowRepository consentFlowRepository, MemberOutcomesRepository memberOutcomesRepository, ProfileManager profileManager, LayoutRepository layoutRepository, Logger logger) {
        return new ProfileViewModel(profileState, mindfulTracker, userRepository, consentFlowRepository, memberOutcomesRepository, profileManager, layoutRepository, logger);
    }

    @Override
    public ProfileViewModel get() {
        // Each call resolves all eight providers again, in constructor order, and returns a new
        // ProfileViewModel; whether a dependency is shared depends on what its provider returns.
        return newInstance(this.stateProvider.get(), this.mindfulTrackerProvider.get(), this.userRepositoryProvider.get(), this.consentFlowRepositoryProvider.get(), this.memberOutcomesRepositoryProvider.get(), this.profileManagerProvider.get(), this.layoutRepositoryProvider.get(), this.loggerProvider.get());
    }
}
