/*
 * Builds StatsViewModel objects for Dagger from seven dependency providers. The providers are
 * stored once at construction. Each get call asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor. The static create method and the
 * constructor take the same arguments in the same order, so callers can use either one. Whether a
 * dependency handed to the view model is shared or freshly made depends on its provider, not on
 * this class.
 */
package com.dravivan.android.profilehost.stats;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
    private final Provider<StatsState> stateProvider;

    private final Provider<MindfulTracker> mindfulTrackerProvider;

    private final Provider<ContentRepository> contentRepositoryProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<PluralsProvider> pluralsProvider;

    private final Provider<ModesButtonsRepository> modesButtonsRepositoryProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Keeps the providers unresolved, so building the factory creates none of the dependencies;
     * nothing is requested until get runs.
     */
    public StatsViewModel_Factory(Provider<StatsState> stateProvider,
                                  Provider<MindfulTracker> mindfulTrackerProvider,
                                  Provider<ContentRepository> contentRepositoryProvider,
                                  Provider<StringProvider> stringProvider,
                                  Provider<PluralsProvider> pluralsProvider,
                                  Provider<ModesButtonsRepository> modesButtonsRepositoryProvider,
                                  Provider<Logger> loggerProvider) {
        this.stateProvider = stateProvider;
        this.mindfulTrackerProvider = mindfulTrackerProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.stringProvider = stringProvider;
        this.pluralsProvider = pluralsProvider;
        this.modesButtonsRepositoryProvider = modesButtonsRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    public static StatsViewModel_Factory create(Provider<StatsState> stateProvider,
                                                Provider<MindfulTracker> mindfulTrackerProvider,
                                                Provider<ContentRepository> contentRepositoryProvider,
                                                Provider<StringProvider> stringProvider,
                                                Provider<PluralsProvider> pluralsProvider,
                                                Provider<ModesButtonsRepository> modesButtonsRepositoryProvider,
                                                Provider<Logger> loggerProvider) {
        return new StatsViewModel_Factory(stateProvider, mindfulTrackerProvider, contentRepositoryProvider, stringProvider, pluralsProvider, modesButtonsRepositoryProvider, loggerProvider);
    }

    /**
     * Passes the arguments straight to the StatsViewModel constructor in the same order, with no
     * checks, so a null argument reaches the view model unchanged.
     */
    public static StatsViewModel newInstance(StatsState state, MindfulTracker mindfulTracker,
                                             ContentRepository contentRepository,
                                             StringProvider stringProvider,
                                             PluralsProvider pluralsProvider,
                                             ModesButtonsRepository modesButtonsRepository,
                                             Logger logger) {
        return new StatsViewModel(state, mindfulTracker, contentRepository, stringProvider, pluralsProvider, modesButtonsRepository, logger);
    }

    @Override
    public StatsViewModel get() {
        // Each call resolves all seven providers again and builds a new view model, asking them in
        // the constructor's parameter order.
        return newInstance(stateProvider.get(), mindfulTrackerProvider.get(), contentRepositoryProvider.get(), stringProvider.get(), pluralsProvider.get(), modesButtonsRepositoryProvider.get(), loggerProvider.get());
    }
}
