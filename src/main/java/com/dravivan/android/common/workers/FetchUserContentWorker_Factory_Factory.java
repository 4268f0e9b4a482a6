/*
 * Supplies FetchUserContentWorker.Factory objects from a single ContentRepository provider,
 * resolving it on each get() call and passing the result to newInstance.
 */
package com.dravivan.android.common.workers;

import com.dravivan.android.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchUserContentWorker_Factory_Factory implements Factory<FetchUserContentWorker.Factory> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public FetchUserContentWorker_Factory_Factory(
      Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Every call constructs a new FetchUserContentWorker.Factory, even when the repository provider
   * returns a shared instance.
   */
  @Override
  public FetchUserContentWorker.Factory get() {
    return newInstance(contentRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static FetchUserContentWorker_Factory_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new FetchUserContentWorker_Factory_Factory(contentRepositoryProvider);
  }

  public static FetchUserContentWorker.Factory newInstance(ContentRepository contentRepository) {
    return new FetchUserContentWorker.Factory(contentRepository);
  }
}
