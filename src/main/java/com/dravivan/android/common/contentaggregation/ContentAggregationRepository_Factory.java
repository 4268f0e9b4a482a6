/*
 * Assembles a ContentAggregationRepository from three injected dependencies: a remote data source,
 * a local content data source and a FileManager. The three providers are kept as fields and
 * resolved together inside get(). newInstance passes them to the constructor in that same order,
 * so every get() yields a new repository.
 */
package com.dravivan.android.common.contentaggregation;

import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.core.common.files.FileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentAggregationRepository_Factory implements Factory {
  private final Provider<ContentAggregationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ContentLocalDataSource> contentLocalDataSourceProvider;

  private final Provider<FileManager> fileManagerProvider;

  public ContentAggregationRepository_Factory(
      Provider<ContentAggregationRemoteDataSource> remoteDataSourceProvider,
      Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
      Provider<FileManager> fileManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contentLocalDataSourceProvider = contentLocalDataSourceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public ContentAggregationRepository get() {
    // Each provider is resolved anew on every call, in the order remote, local, file manager; a
    // provider that throws stops construction before any repository exists.
    return newInstance(remoteDataSourceProvider.get(), contentLocalDataSourceProvider.get(), fileManagerProvider.get());
  }

  public static ContentAggregationRepository_Factory create(
      Provider<ContentAggregationRemoteDataSource> remoteDataSourceProvider,
      Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
      Provider<FileManager> fileManagerProvider) {
    return new ContentAggregationRepository_Factory(remoteDataSourceProvider, contentLocalDataSourceProvider, fileManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static ContentAggregationRepository newInstance(
      ContentAggregationRemoteDataSource remoteDataSource,
      ContentLocalDataSource contentLocalDataSource, FileManager fileManager) {
    return new ContentAggregationRepository(remoteDataSource, contentLocalDataSource, fileManager);
  }
}
