/*
 * Builds DeleteContentInteractor instances for Dagger from six providers: an Application, a
 * ContentLocalDataSource, a FileManager, a Logger and two content mappers. The constructor and
 * create only store the providers and resolve nothing. The values are pulled only when get runs,
 * which takes one from each provider and hands them to newInstance. Every get call therefore
 * constructs a new interactor.
 */
package com.dravivan.android.common.workers.deleting;

import android.app.Application;

import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper;
import com.dravivan.android.common.content.mapper.ContentActivityMapper;
import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteContentInteractor_Factory implements Factory<DeleteContentInteractor> {
    private final Provider<Application> applicationProvider;

    private final Provider<ContentActivityGroupMapper> contentActivityGroupMapperProvider;

    private final Provider<ContentActivityMapper> contentActivityMapperProvider;

    private final Provider<ContentLocalDataSource> contentLocalDataSourceProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Providers must be passed in this parameter order, which differs from the field declaration
     * order above; create forwards its arguments in the same order.
     */
    public DeleteContentInteractor_Factory(Provider<Application> applicationProvider,
            Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
            Provider<FileManager> fileManagerProvider, Provider<Logger> loggerProvider,
            Provider<ContentActivityGroupMapper> contentActivityGroupMapperProvider,
            Provider<ContentActivityMapper> contentActivityMapperProvider) {
        this.applicationProvider = applicationProvider;
        this.contentLocalDataSourceProvider = contentLocalDataSourceProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.loggerProvider = loggerProvider;
        this.contentActivityGroupMapperProvider = contentActivityGroupMapperProvider;
        this.contentActivityMapperProvider = contentActivityMapperProvider;
    }

    public static DeleteContentInteractor_Factory create(Provider<Application> applicationProvider,
            Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
            Provider<FileManager> fileManagerProvider, Provider<Logger> loggerProvider,
            Provider<ContentActivityGroupMapper> contentActivityGroupMapperProvider,
            Provider<ContentActivityMapper> contentActivityMapperProvider) {
        return new DeleteContentInteractor_Factory(applicationProvider, contentLocalDataSourceProvider, fileManagerProvider, loggerProvider, contentActivityGroupMapperProvider, contentActivityMapperProvider);
    }

    /**
     * Builds an interactor from ready values without any Provider; its parameter order matches the
     * DeleteContentInteractor constructor it calls.
     */
    public static DeleteContentInteractor newInstance(Application application,
            ContentLocalDataSource contentLocalDataSource, FileManager fileManager, Logger logger,
            ContentActivityGroupMapper contentActivityGroupMapper,
            ContentActivityMapper contentActivityMapper) {
        return new DeleteContentInteractor(application, contentLocalDataSource, fileManager, logger, contentActivityGroupMapper, contentActivityMapper);
    }

    @Override
    public DeleteContentInteractor get() {
        // Each provider is asked once per call, in constructor order, so a provider that returns
        // new objects gives each interactor its own dependencies.
        return newInstance(this.applicationProvider.get(), this.contentLocalDataSourceProvider.get(), this.fileManagerProvider.get(), this.loggerProvider.get(), this.contentActivityGroupMapperProvider.get(), this.contentActivityMapperProvider.get());
    }
}
