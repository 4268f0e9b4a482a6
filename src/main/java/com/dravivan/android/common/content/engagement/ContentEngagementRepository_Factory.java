/*
 * Builds ContentEngagementRepository instances for Dagger. Each get() pulls one value from each of
 * the seven providers and passes them to the constructor. The providers are only stored at
 * construction and first resolved when get() is called. The field order differs from the
 * constructor parameter order, so newInstance is the single place that fixes the argument order.
 */
package com.dravivan.android.common.content.engagement;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.mapper.ContentEngagementMapper;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.interfaces.Logger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.work.WorkManager;

public final class ContentEngagementRepository_Factory implements Factory<ContentEngagementRepository> {
    private final Provider<ContentInteractor> contentInteractorProvider;
    private final Provider<ContentEngagementDao> contentEngagementDaoProvider;
    private final Provider<ContentEngagementMapper> contentEngagementMapperProvider;
    private final Provider<ErrorManager> errorManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<WorkManager> workManagerProvider;

    @Override
    public ContentEngagementRepository get() {
        // Creates a new repository on every call. Any reuse or scoping is left to whoever holds
        // this factory.
        return newInstance(this.contentInteractorProvider.get(), this.contentEngagementDaoProvider.get(), this.gsonProvider.get(), this.workManagerProvider.get(), this.errorManagerProvider.get(), this.loggerProvider.get(), this.contentEngagementMapperProvider.get());
    }

    /**
     * Stores the providers without calling them, so no dependency is built until get() runs.
     */
    public ContentEngagementRepository_Factory(Provider<ContentInteractor> contentInteractorProvider, Provider<ContentEngagementDao> contentEngagementDaoProvider, Provider<Gson> gsonProvider, Provider<WorkManager> workManagerProvider, Provider<ErrorManager> errorManagerProvider, Provider<Logger> loggerProvider, Provider<ContentEngagementMapper> contentEngagementMapperProvider) {
        this.contentInteractorProvider = contentInteractorProvider;
        this.contentEngagementDaoProvider = contentEngagementDaoProvider;
        this.gsonProvider = gsonProvider;
        this.workManagerProvider = workManagerProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.loggerProvider = loggerProvider;
        this.contentEngagementMapperProvider = contentEngagementMapperProvider;
    }

    /**
     * Static entry point taking the same providers in the same order as the constructor.
     */
    public static ContentEngagementRepository_Factory create(Provider<ContentInteractor> contentInteractorProvider, Provider<ContentEngagementDao> contentEngagementDaoProvider, Provider<Gson> gsonProvider, Provider<WorkManager> workManagerProvider, Provider<ErrorManager> errorManagerProvider, Provider<Logger> loggerProvider, Provider<ContentEngagementMapper> contentEngagementMapperProvider) {
        return new ContentEngagementRepository_Factory(contentInteractorProvider, contentEngagementDaoProvider, gsonProvider, workManagerProvider, errorManagerProvider, loggerProvider, contentEngagementMapperProvider);
    }

    /**
     * Builds the repository straight from ready values. Its parameter order (interactor, dao,
     * gson, work manager, error manager, logger, mapper) must match the repository constructor.
     */
    public static ContentEngagementRepository newInstance(ContentInteractor contentInteractor, ContentEngagementDao contentEngagementDao, Gson gson, WorkManager workManager, ErrorManager errorManager, Logger logger, ContentEngagementMapper contentEngagementMapper) {
        return new ContentEngagementRepository(contentInteractor, contentEngagementDao, gson, workManager, errorManager, logger, contentEngagementMapper);
    }
}
