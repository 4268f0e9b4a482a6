/*
 * Builds VideoExpandedViewModel objects for Dagger from a state provider and a tracker provider.
 * The constructor only stores the providers. Each get call asks both providers for a value and
 * passes the results to newInstance, which calls the view model constructor, so every call yields
 * a new view model.
 */
package com.dravivan.android.profilehost.videoexpanded;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoExpandedViewModel_Factory implements Factory<VideoExpandedViewModel> {
    private final Provider<VideoExpandedState> stateProvider;

    private final Provider<MindfulTracker> mindfulTrackerProvider;

    public VideoExpandedViewModel_Factory(Provider<VideoExpandedState> stateProvider,
                                          Provider<MindfulTracker> mindfulTrackerProvider) {
        this.stateProvider = stateProvider;
        this.mindfulTrackerProvider = mindfulTrackerProvider;
    }

    public static VideoExpandedViewModel_Factory create(Provider<VideoExpandedState> stateProvider,
                                                        Provider<MindfulTracker> mindfulTrackerProvider) {
        return new VideoExpandedViewModel_Factory(stateProvider, mindfulTrackerProvider);
    }

    public static VideoExpandedViewModel newInstance(VideoExpandedState state,
                                                     MindfulTracker mindfulTracker) {
        return new VideoExpandedViewModel(state, mindfulTracker);
    }

    @Override
    public VideoExpandedViewModel get() {
        // Resolves the state before the tracker, matching the constructor's parameter order.
        return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
    }
}
