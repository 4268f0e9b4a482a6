/*
 * Dagger factory that builds a SimpleDialogViewModel from a SimpleDialogState and a
 * MindfulTracker, each pulled from its own Provider.
 */
package com.dravivan.android.common.simpledialog;

import com.dravivan.android.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleDialogViewModel_Factory implements Factory<SimpleDialogViewModel> {
    private final Provider<SimpleDialogState> stateProvider;
    private final Provider<MindfulTracker> mindfulTrackerProvider;

    public SimpleDialogViewModel_Factory(Provider<SimpleDialogState> stateProvider, Provider<MindfulTracker> mindfulTrackerProvider) {
        this.stateProvider = stateProvider;
        this.mindfulTrackerProvider = mindfulTrackerProvider;
    }

    public SimpleDialogViewModel get() {
        // Both providers are asked on every get(), so each view model receives whatever instances
        // the providers hand out at that moment, new or shared.
        return newInstance(this.stateProvider.get(), this.mindfulTrackerProvider.get());
    }

    public static SimpleDialogViewModel_Factory create(Provider<SimpleDialogState> stateProvider, Provider<MindfulTracker> mindfulTrackerProvider) {
        return new SimpleDialogViewModel_Factory(stateProvider, mindfulTrackerProvider);
    }

    /**
     * Static entry that skips the providers, for callers already holding both dependencies.
     */
    public static SimpleDialogViewModel newInstance(SimpleDialogState state, MindfulTracker mindfulTracker) {
        return new SimpleDialogViewModel(state, mindfulTracker);
    }
}
