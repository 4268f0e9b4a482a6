/*
 * Dagger factory that creates a ProfileManager from a provided ExperimenterManager.
 */
package com.dravivan.android.profilehost.profile;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileManager_Factory implements Factory {
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    public ProfileManager_Factory(Provider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    public static ProfileManager_Factory create(Provider<ExperimenterManager> provider) {
        return new ProfileManager_Factory(provider);
    }

    /**
     * Usable without a provider when an ExperimenterManager is already at hand.
     */
    public static ProfileManager newInstance(ExperimenterManager experimenterManager) {
        return new ProfileManager(experimenterManager);
    }

    @Override
    public ProfileManager get() {
        // Resolves the ExperimenterManager on every call and always constructs a new
        // ProfileManager, so this factory itself caches nothing.
        return newInstance(this.experimenterManagerProvider.get());
    }
}
