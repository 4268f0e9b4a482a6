/*
 * Dagger factory that builds a NetworkConnection from a ConnectivityManager provider. create()
 * only stores the provider, and get() resolves the manager at call time and passes it to
 * newInstance.
 */
package com.dravivan.android.core.common.networking;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkConnection_Factory implements Factory {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkConnection_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public NetworkConnection get() {
        // Each call builds a new NetworkConnection around whatever ConnectivityManager the
        // provider returns.
        return newInstance(connectivityManagerProvider.get());
    }

    public static NetworkConnection_Factory create(
            Provider<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkConnection_Factory(connectivityManagerProvider);
    }

    public static NetworkConnection newInstance(ConnectivityManager connectivityManager) {
        return new NetworkConnection(connectivityManager);
    }
}
