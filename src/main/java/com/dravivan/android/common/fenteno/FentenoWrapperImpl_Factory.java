/*
 * Supplies FentenoWrapperImpl objects in two ways: get() resolves the context, user repository and
 * logger providers and passes them to newInstance, or a caller that already holds the three values
 * calls newInstance directly.
 */
package com.dravivan.android.common.fenteno;

import android.content.Context;

import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FentenoWrapperImpl from three providers. The providers are stored unresolved, so
 * each dependency is fetched only when get() runs.
 */
public final class FentenoWrapperImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public FentenoWrapperImpl_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FentenoWrapperImpl get() {
    // Java evaluates arguments left to right, so the context provider is resolved first and the
    // logger provider last. Each call constructs a new FentenoWrapperImpl, even when the providers
    // hand back shared dependencies.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), loggerProvider.get());
  }

  public static FentenoWrapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    return new FentenoWrapperImpl_Factory(contextProvider, userRepositoryProvider, loggerProvider);
  }

  /**
   * Takes values that are already resolved and calls the constructor directly, with no provider
   * involved.
   */
  public static FentenoWrapperImpl newInstance(Context context, UserRepository userRepository,
      Logger logger) {
    return new FentenoWrapperImpl(context, userRepository, logger);
  }
}
