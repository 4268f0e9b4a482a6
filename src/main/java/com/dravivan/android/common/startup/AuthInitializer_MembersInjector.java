/*
 * Fills the tracer manager, auth repository and logger fields of an AuthInitializer that already
 * exists. injectMembers resolves each provider and calls the matching static inject method, which
 * assigns the field directly. The static methods also let a caller set one field without any
 * provider.
 */
package com.dravivan.android.common.startup;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.interfaces.Logger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthInitializer_MembersInjector implements MembersInjector<AuthInitializer> {
  private final Provider<TracerManager> tracerManagerProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public AuthInitializer_MembersInjector(Provider<TracerManager> tracerManagerProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider, Provider<Logger> loggerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AuthInitializer> create(
      Provider<TracerManager> tracerManagerProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider, Provider<Logger> loggerProvider) {
    return new AuthInitializer_MembersInjector(tracerManagerProvider, authRepositoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AuthInitializer instance) {
    // Fields are set one at a time: tracer manager, then auth repository, then logger. If a
    // provider throws midway, the fields already assigned stay set and the later ones are left
    // untouched.
    injectTracerManager(instance, tracerManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAuthRepository(AuthInitializer instance,
      AuthRepositoryImpl authRepository) {
    // This writes the field directly, so that field on AuthInitializer must be visible to this
    // package rather than private.
    instance.authRepository = authRepository;
  }

  public static void injectLogger(AuthInitializer instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTracerManager(AuthInitializer instance, TracerManager tracerManager) {
    instance.tracerManager = tracerManager;
  }
}
