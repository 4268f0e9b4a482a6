/*
 * Supplies an HLS media source factory to dependency injection by reading a cache and a user-agent
 * string from their providers and passing them to the module's factory method.
 */
package com.dravivan.android.common.di;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_HlsMediaSourceFactoryFactory implements Provider<HlsMediaSource.Factory> {
    private final AppModule module;
    private final Provider<Cache> cacheProvider;
    private final Provider<String> userAgentProvider;

    public AppModule_HlsMediaSourceFactoryFactory(AppModule module, Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public HlsMediaSource.Factory get() {
        // Resolves the cache and user agent from their providers on every call, then goes through
        // the static helper so the null check applies here too.
        return hlsMediaSourceFactory(module, cacheProvider.get(), userAgentProvider.get());
    }

    /**
     * Only stores the providers without calling them, so their values are not read until get runs.
     */
    public static AppModule_HlsMediaSourceFactoryFactory create(AppModule module, Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
        return new AppModule_HlsMediaSourceFactoryFactory(module, cacheProvider, userAgentProvider);
    }

    public static HlsMediaSource.Factory hlsMediaSourceFactory(AppModule module, Cache cache, String userAgent) {
        // Throws a NullPointerException with this message if the module returns null, so the
        // failure shows at injection rather than at a later use.
        return Objects.requireNonNull(module.hlsMediaSourceFactory(cache, userAgent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
