/*
 * Supplies PlaylistApi instances by asking the module's providePlaylistApi method to build one
 * from a Retrofit taken from retrofitProvider. The static providePlaylistApi does the real work,
 * and get only resolves the Retrofit and then delegates to it. A null result from the module
 * raises NullPointerException with the fixed message.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.playlist.PlaylistApi;

import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvidePlaylistApiFactory implements Provider<PlaylistApi> {
    private final ApiDaggerModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiDaggerModule_ProvidePlaylistApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiDaggerModule_ProvidePlaylistApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiDaggerModule_ProvidePlaylistApiFactory(module, retrofitProvider);
    }

    public static PlaylistApi providePlaylistApi(ApiDaggerModule instance, Retrofit retrofit) {
        return Objects.requireNonNull(instance.providePlaylistApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaylistApi get() {
        // Calls retrofitProvider.get on every get, so whether Retrofit is shared depends on that
        // provider.
        return providePlaylistApi(module, retrofitProvider.get());
    }
}
