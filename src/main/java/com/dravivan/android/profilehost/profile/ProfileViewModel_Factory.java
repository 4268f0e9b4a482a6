package com.dravivan.android.profilehost.profile;

import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.gdpr.data.ConsentFlowRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Builds a ProfileViewModel from eight providers. None is resolved until get() runs.
 */
public final class ProfileViewModel_Factory implements DependencyFactory {
    private final DependencyProvider<ConsentFlowRepository> consentFlowRepositoryProvider;
    private final DependencyProvider<LayoutRepository> layoutRepositoryProvider;
    private final DependencyProvider<Logger> loggerProvider;
    private final DependencyProvider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;
    private final DependencyProvider<MindfulTracker> mindfulTrackerProvider;
    private final DependencyProvider<ProfileManager> profileManagerProvider;
    private final DependencyProvider<ProfileState> stateProvider;
    private final DependencyProvider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order, not field order, is the contract here: state, tracker, user, consent,
     * member outcomes, profile manager, layout, logger. All eight types differ, so a swapped
     * argument fails to compile instead of wiring the wrong dependency.
     */
    public ProfileViewModel_Factory(DependencyProvider<ProfileState> provider, DependencyProvider<MindfulTracker> provider2, DependencyProvider<UserRepository> provider3, DependencyProvider<ConsentFlowRepository> provider4, DependencyProvider<MemberOutcomesRepository> provider5, DependencyProvider<ProfileManager> provider6, DependencyProvider<LayoutRepository> provider7, DependencyProvider<Logger> provider8) {
        this.stateProvider = provider;
        this.mindfulTrackerProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.consentFlowRepositoryProvider = provider4;
        this.memberOutcomesRepositoryProvider = provider5;
        this.profileManagerProvider = provider6;
        this.layoutRepositoryProvider = provider7;
        this.loggerProvider = provider8;
    }

    public static ProfileViewModel_Factory create(DependencyProvider<ProfileState> provider, DependencyProvider<MindfulTracker> provider2, DependencyProvider<UserRepository> provider3, DependencyProvider<ConsentFlowRepository> provider4, DependencyProvider<MemberOutcomesRepository> provider5, DependencyProvider<ProfileManager> provider6, DependencyProvider<LayoutRepository> provider7, DependencyProvider<Logger> provider8) {
        return new ProfileViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Static path for callers that already hold every dependency. The argument order must match
     * the ProfileViewModel constructor.
     */
    public static ProfileViewModel newInstance(ProfileState profileState, MindfulTracker mindfulTracker, UserRepository userRepository, ConsentFlowRepository consentFlowRepository, MemberOutcomesRepository memberOutcomesRepository, ProfileManager profileManager, LayoutRepository layoutRepository, Logger logger) {
        return new ProfileViewModel(profileState, mindfulTracker, userRepository, consentFlowRepository, memberOutcomesRepository, profileManager, layoutRepository, logger);
    }

    @Override
    public ProfileViewModel get() {
        // Each call pulls from all eight providers and builds a new view model. Whether those
        // dependencies are shared between view models depends only on the providers.
        return newInstance(this.stateProvider.get(), this.mindfulTrackerProvider.get(), this.userRepositoryProvider.get(), this.consentFlowRepositoryProvider.get(), this.memberOutcomesRepositoryProvider.get(), this.profileManagerProvider.get(), this.layoutRepositoryProvider.get(), this.loggerProvider.get());
    }
}
