/*
 * Supplies a ContentAggregationApi by taking a Retrofit from its provider and handing it to
 * ApiDaggerModule.provideContentAggregationApi, refusing a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideContentAggregationApiFactory implements Factory<ContentAggregationApi> {
    private final ApiDaggerModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiDaggerModule_ProvideContentAggregationApiFactory(ApiDaggerModule module,
          Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiDaggerModule_ProvideContentAggregationApiFactory create(ApiDaggerModule module,
          Provider<Retrofit> retrofitProvider) {
        return new ApiDaggerModule_ProvideContentAggregationApiFactory(module, retrofitProvider);
    }

    /**
     * Static form of the provision, usable by callers that already hold a module and a Retrofit
     * without any provider.
     */
    public static ContentAggregationApi provideContentAggregationApi(ApiDaggerModule instance,
          Retrofit retrofit) {
        ContentAggregationApi api = instance.provideContentAggregationApi(retrofit);
        // A null from the module method turns into a NullPointerException with this message at
        // provision time, rather than surfacing later where the API is used.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public ContentAggregationApi get() {
        // Fetches a Retrofit on every call, so the scoping of retrofitProvider decides whether
        // repeated calls share one client.
        return provideContentAggregationApi(module, retrofitProvider.get());
    }
}
