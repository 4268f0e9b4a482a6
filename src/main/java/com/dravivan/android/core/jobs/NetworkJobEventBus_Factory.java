/*
 * Dagger factory that builds a NetworkJobEventBus from a provider for the PublishSubject and a
 * provider for ErrorUtils. Each get() call asks both providers again and returns a new bus, so
 * separate buses share events only when the subject provider hands out the same subject.
 */
package com.dravivan.android.core.jobs;

import dagger.internal.Factory;

import com.dravivan.android.core.utils.ErrorUtils;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class NetworkJobEventBus_Factory implements Factory<NetworkJobEventBus> {
    private final Provider<PublishSubject<NetworkJobEvent>> networkJobEventBusProvider;

    private final Provider<ErrorUtils> errorUtilsProvider;

    public NetworkJobEventBus_Factory(Provider<PublishSubject<NetworkJobEvent>> networkJobEventBusProvider,
                                      Provider<ErrorUtils> errorUtilsProvider) {
        this.networkJobEventBusProvider = networkJobEventBusProvider;
        this.errorUtilsProvider = errorUtilsProvider;
    }

    @Override
    public NetworkJobEventBus get() {
        return new NetworkJobEventBus(
                networkJobEventBusProvider.get(),
                errorUtilsProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is built until get() is called.
     */
    public static NetworkJobEventBus_Factory create(Provider<PublishSubject<NetworkJobEvent>> networkJobEventBusProvider,
                                                    Provider<ErrorUtils> errorUtilsProvider) {
        return new NetworkJobEventBus_Factory(networkJobEventBusProvider, errorUtilsProvider);
    }
}
