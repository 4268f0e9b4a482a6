/*
 * Supplies a PrivilegeApi for injection by calling ApiDaggerModule.providePrivilegeApi with a
 * Retrofit taken from a provider on each get call. The static helper checks the module's result
 * for null before returning it.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.privilege.network.PrivilegeApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvidePrivilegeApiFactory implements Provider {
    public final ApiDaggerModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiDaggerModule_ProvidePrivilegeApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiDaggerModule_ProvidePrivilegeApiFactory create(ApiDaggerModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiDaggerModule_ProvidePrivilegeApiFactory(module, retrofitProvider);
    }

    /**
     * If the module returns null, the precondition check throws, so this path never hands back a
     * null PrivilegeApi.
     */
    public static PrivilegeApi providePrivilegeApi(ApiDaggerModule instance, Retrofit retrofit) {
        PrivilegeApi api = instance.providePrivilegeApi(retrofit);
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public PrivilegeApi get() {
        // Retrofit is looked up again on every call, so whether instances are shared depends on
        // the provider passed in.
        return providePrivilegeApi(module, retrofitProvider.get());
    }
}
