/*
 * Wires a LorroviaFeedbackManager from five providers: Application, ExperimenterManager,
 * UserLocalRepository, UserRepository and a dz2 value. get() reads each provider once and passes
 * the results to newInstance in that same order, and newInstance calls the manager's constructor.
 * Keep the argument order the same across the constructor, create, newInstance and get. Because
 * the five types all differ, a swap fails to compile instead of passing the wrong object.
 */
package com.dravivan.android.common.lorrovia;

import android.app.Application;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRepository;

import unnamed.dz2;
import unnamed.w24;

public final class LorroviaFeedbackManager_Factory implements w24 {
    private final w24<Application> contextProvider;
    private final w24<ExperimenterManager> experimenterManagerProvider;
    private final w24<UserLocalRepository> userLocalRepositoryProvider;
    private final w24<UserRepository> userRepositoryProvider;
    private final w24<dz2> localBroadcastManagerProvider;

    /**
     * Only stores the five providers. Nothing is fetched or built until get() is called.
     */
    public LorroviaFeedbackManager_Factory(w24<Application> contextProvider,
                                           w24<ExperimenterManager> experimenterManagerProvider, w24<UserLocalRepository> userLocalRepositoryProvider,
                                           w24<UserRepository> userRepositoryProvider, w24<dz2> localBroadcastManagerProvider) {
        this.contextProvider = contextProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.userLocalRepositoryProvider = userLocalRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    public static LorroviaFeedbackManager_Factory create(w24<Application> contextProvider,
                                                         w24<ExperimenterManager> experimenterManagerProvider, w24<UserLocalRepository> userLocalRepositoryProvider,
                                                         w24<UserRepository> userRepositoryProvider, w24<dz2> localBroadcastManagerProvider) {
        return new LorroviaFeedbackManager_Factory(contextProvider, experimenterManagerProvider,
                userLocalRepositoryProvider, userRepositoryProvider, localBroadcastManagerProvider);
    }

    /**
     * Lets callers that already hold all five dependencies build a manager directly, without any
     * providers.
     */
    public static LorroviaFeedbackManager newInstance(Application context, ExperimenterManager experimenterManager,
                                                      UserLocalRepository userLocalRepository, UserRepository userRepository, dz2 localBroadcastManager) {
        return new LorroviaFeedbackManager(context, experimenterManager, userLocalRepository,
                userRepository, localBroadcastManager);
    }

    @Override
    public LorroviaFeedbackManager get() {
        // Each call fetches from every provider and builds a new manager. If any provider throws,
        // no manager is created.
        return newInstance(contextProvider.get(), experimenterManagerProvider.get(),
                userLocalRepositoryProvider.get(), userRepositoryProvider.get(), localBroadcastManagerProvider.get());
    }
}
