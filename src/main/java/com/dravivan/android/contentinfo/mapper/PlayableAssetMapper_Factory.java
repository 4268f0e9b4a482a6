/*
 * Supplies PlayableAssetMapper objects, each built with a Gson obtained from a provider at the
 * time get is called.
 */
package com.dravivan.android.contentinfo.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayableAssetMapper_Factory implements Factory {
    /**
     * Kept as a provider so Gson is resolved on each get, not when the factory is created.
     */
    private final Provider<Gson> gsonProvider;

    public PlayableAssetMapper_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static PlayableAssetMapper_Factory create(Provider<Gson> gsonProvider) {
        return new PlayableAssetMapper_Factory(gsonProvider);
    }

    public static PlayableAssetMapper newInstance(Gson gson) {
        return new PlayableAssetMapper(gson);
    }

    @Override
    public PlayableAssetMapper get() {
        // Each call pairs the provider's current Gson with a new mapper.
        return newInstance(this.gsonProvider.get());
    }
}
