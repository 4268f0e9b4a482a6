/*
 * Builds a PrivilegeRepository from a remote data source and a shared-preferences data source,
 * each taken from its own Provider. The constructor and create only store the providers; nothing
 * is resolved until get runs. Each get call asks both providers again and constructs a new
 * repository.
 */
package com.dravivan.android.common.privilege;

import com.dravivan.android.common.privilege.network.PrivilegeRemoteDataSource;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;

import javax.inject.Provider;

public final class PrivilegeRepository_Factory implements Provider {
    public final Provider<PrivilegeRemoteDataSource> remoteDataSourceProvider;

    public final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

    public PrivilegeRepository_Factory(Provider<PrivilegeRemoteDataSource> remoteDataSourceProvider,
            Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    }

    public static PrivilegeRepository_Factory create(
            Provider<PrivilegeRemoteDataSource> remoteDataSourceProvider,
            Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
        return new PrivilegeRepository_Factory(remoteDataSourceProvider, sharedPrefsDataSourceProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * dependencies.
     */
    public static PrivilegeRepository newInstance(PrivilegeRemoteDataSource remoteDataSource,
            SharedPrefsDataSource sharedPrefsDataSource) {
        return new PrivilegeRepository(remoteDataSource, sharedPrefsDataSource);
    }

    @Override
    public PrivilegeRepository get() {
        // Java evaluates arguments left to right, so the remote source is resolved before shared
        // prefs, matching the repository constructor's parameter order.
        return newInstance(remoteDataSourceProvider.get(), sharedPrefsDataSourceProvider.get());
    }
}
