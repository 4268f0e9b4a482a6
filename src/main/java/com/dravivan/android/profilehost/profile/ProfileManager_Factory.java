package com.dravivan.android.profilehost.profile;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Builds a ProfileManager from its single ExperimenterManager dependency.
 */
public final class ProfileManager_Factory implements DependencyFactory {
    private final DependencyProvider<ExperimenterManager> experimenterManagerProvider;

    public ProfileManager_Factory(DependencyProvider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    public static ProfileManager_Factory create(DependencyProvider<ExperimenterManager> provider) {
        return new ProfileManager_Factory(provider);
    }

    /**
     * Static path for callers that already hold an ExperimenterManager.
     */
    public static ProfileManager newInstance(ExperimenterManager experimenterManager) {
        return new ProfileManager(experimenterManager);
    }

    @Override
    public ProfileManager get() {
        // Resolves the provider on every call, so each get() returns a new ProfileManager.
        return newInstance(this.experimenterManagerProvider.get());
    }
}
