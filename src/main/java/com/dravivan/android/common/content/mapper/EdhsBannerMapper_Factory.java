/*
 * Supplies EdhsBannerMapper for Dagger from two mapper providers, the activity group mapper and
 * the content activity mapper. Both are resolved only when get() is called.
 */
package com.dravivan.android.common.content.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EdhsBannerMapper_Factory implements Factory<EdhsBannerMapper> {
    private final Provider<ContentActivityGroupMapper> activityGroupMapperProvider;
    private final Provider<ContentActivityMapper> contentActivityMapperProvider;

    @Override
    public EdhsBannerMapper get() {
        // The group mapper is passed first and the activity mapper second, matching the
        // EdhsBannerMapper constructor.
        return newInstance(this.activityGroupMapperProvider.get(), this.contentActivityMapperProvider.get());
    }

    public EdhsBannerMapper_Factory(Provider<ContentActivityGroupMapper> activityGroupMapperProvider, Provider<ContentActivityMapper> contentActivityMapperProvider) {
        this.activityGroupMapperProvider = activityGroupMapperProvider;
        this.contentActivityMapperProvider = contentActivityMapperProvider;
    }

    /**
     * Keeps the providers in the same order as the constructor, so swapping them at a call site
     * would be caught by their distinct types.
     */
    public static EdhsBannerMapper_Factory create(Provider<ContentActivityGroupMapper> activityGroupMapperProvider, Provider<ContentActivityMapper> contentActivityMapperProvider) {
        return new EdhsBannerMapper_Factory(activityGroupMapperProvider, contentActivityMapperProvider);
    }

    public static EdhsBannerMapper newInstance(ContentActivityGroupMapper activityGroupMapper, ContentActivityMapper contentActivityMapper) {
        return new EdhsBannerMapper(activityGroupMapper, contentActivityMapper);
    }
}
