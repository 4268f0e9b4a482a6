/*
 * Stores two dependency providers at construction and resolves them only inside get, which hands
 * both to newInstance. Each call therefore yields a new PrivilegeRemoteDataSource. The static
 * create mirrors the constructor, and newInstance builds one directly from existing objects.
 */
package com.dravivan.android.common.privilege.network;

import com.dravivan.android.core.common.error.ErrorManager;

import javax.inject.Provider;

/**
 * Builds PrivilegeRemoteDataSource from a PrivilegeApi and an ErrorManager.
 */
public final class PrivilegeRemoteDataSource_Factory implements Provider {
    public final Provider<PrivilegeApi> privilegeApiProvider;

    /**
     * Supplies the ErrorManager that becomes the second constructor argument of
     * PrivilegeRemoteDataSource.
     */
    public final Provider<ErrorManager> errorUtilsProvider;

    public PrivilegeRemoteDataSource_Factory(Provider<PrivilegeApi> privilegeApiProvider,
            Provider<ErrorManager> errorUtilsProvider) {
        this.privilegeApiProvider = privilegeApiProvider;
        this.errorUtilsProvider = errorUtilsProvider;
    }

    public static PrivilegeRemoteDataSource_Factory create(Provider<PrivilegeApi> privilegeApiProvider,
            Provider<ErrorManager> errorUtilsProvider) {
        return new PrivilegeRemoteDataSource_Factory(privilegeApiProvider, errorUtilsProvider);
    }

    public static PrivilegeRemoteDataSource newInstance(PrivilegeApi privilegeApi,
            ErrorManager errorUtils) {
        return new PrivilegeRemoteDataSource(privilegeApi, errorUtils);
    }

    @Override
    public PrivilegeRemoteDataSource get() {
        return newInstance(privilegeApiProvider.get(), errorUtilsProvider.get());
    }
}
