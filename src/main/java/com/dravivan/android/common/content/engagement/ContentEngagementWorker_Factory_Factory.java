/*
 * Supplies ContentEngagementWorker.Factory objects for Dagger by wrapping a repository taken from
 * the held provider.
 */
package com.dravivan.android.common.content.engagement;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentEngagementWorker_Factory_Factory implements Factory<ContentEngagementWorker.Factory> {
    private final Provider<ContentEngagementRepository> contentEngagementRepositoryProvider;

    @Override
    public ContentEngagementWorker.Factory get() {
        // Each call resolves the repository provider again and returns a new worker factory.
        return newInstance(this.contentEngagementRepositoryProvider.get());
    }

    public ContentEngagementWorker_Factory_Factory(Provider<ContentEngagementRepository> contentEngagementRepositoryProvider) {
        this.contentEngagementRepositoryProvider = contentEngagementRepositoryProvider;
    }

    public static ContentEngagementWorker_Factory_Factory create(Provider<ContentEngagementRepository> contentEngagementRepositoryProvider) {
        return new ContentEngagementWorker_Factory_Factory(contentEngagementRepositoryProvider);
    }

    /**
     * Builds the worker factory from an already resolved repository.
     */
    public static ContentEngagementWorker.Factory newInstance(ContentEngagementRepository contentEngagementRepository) {
        return new ContentEngagementWorker.Factory(contentEngagementRepository);
    }
}
