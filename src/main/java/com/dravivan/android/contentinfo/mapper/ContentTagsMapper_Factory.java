/*
 * Supplies ContentTagsMapper objects, each built with a Gson instance taken from a provider when
 * get runs.
 */
package com.dravivan.android.contentinfo.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentTagsMapper_Factory implements Factory {
    private final Provider<Gson> gsonProvider;

    public ContentTagsMapper_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ContentTagsMapper_Factory create(Provider<Gson> gsonProvider) {
        return new ContentTagsMapper_Factory(gsonProvider);
    }

    /**
     * Lets callers that already hold a Gson build the mapper directly, without the provider.
     */
    public static ContentTagsMapper newInstance(Gson gson) {
        return new ContentTagsMapper(gson);
    }

    @Override
    public ContentTagsMapper get() {
        // Resolves Gson on each call and wraps it in a new mapper.
        return newInstance(this.gsonProvider.get());
    }
}
