/*
 * Supplies DeleteMediaWorker.Factory objects from a DeleteContentInteractor provider and a Logger
 * provider, resolving both only when get() is called.
 */
package com.dravivan.android.common.workers;

import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteMediaWorker_Factory_Factory implements Factory<DeleteMediaWorker.Factory> {
  private final Provider<DeleteContentInteractor> deleteContentInteractorProvider;

  private final Provider<Logger> loggerProvider;

  public DeleteMediaWorker_Factory_Factory(
      Provider<DeleteContentInteractor> deleteContentInteractorProvider,
      Provider<Logger> loggerProvider) {
    this.deleteContentInteractorProvider = deleteContentInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves the interactor first and the logger second, then passes both to
   * newInstance. This yields a new DeleteMediaWorker.Factory every time, since newInstance always
   * uses new.
   */
  @Override
  public DeleteMediaWorker.Factory get() {
    return newInstance(deleteContentInteractorProvider.get(), loggerProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved here.
   */
  public static DeleteMediaWorker_Factory_Factory create(
      Provider<DeleteContentInteractor> deleteContentInteractorProvider,
      Provider<Logger> loggerProvider) {
    return new DeleteMediaWorker_Factory_Factory(deleteContentInteractorProvider, loggerProvider);
  }

  public static DeleteMediaWorker.Factory newInstance(
      DeleteContentInteractor deleteContentInteractor, Logger logger) {
    return new DeleteMediaWorker.Factory(deleteContentInteractor, logger);
  }
}
