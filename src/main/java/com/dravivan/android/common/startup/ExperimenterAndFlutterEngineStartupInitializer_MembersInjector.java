/*
 * Fills the eight dependency fields of an ExperimenterAndFlutterEngineStartupInitializer that
 * already exists, instead of building one. create stores one provider per dependency, and
 * injectMembers asks each provider once and passes its value to a matching static inject method,
 * which assigns the field on the instance directly. The target class is not imported, so it lives
 * in this package, and its fields need at least package access for these assignments to compile.
 */
package com.dravivan.android.common.startup;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.tracking.tracing.HsModuleTracerManager;
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose contract is to set fields on an object created
 * elsewhere, so it holds no reference to any particular instance.
 */
public final class ExperimenterAndFlutterEngineStartupInitializer_MembersInjector implements MembersInjector<ExperimenterAndFlutterEngineStartupInitializer> {
  private final Provider<FlutterEngineManager> flutterEngineManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HsModuleTracerManager> hsModuleTracerManagerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenTracer> screenTracerProvider;

  private final Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider;

  /**
   * Private so that instances come only from create; each provider is kept unresolved until
   * injectMembers runs.
   */
  private ExperimenterAndFlutterEngineStartupInitializer_MembersInjector(
      Provider<FlutterEngineManager> flutterEngineManagerProvider, Provider<Logger> loggerProvider,
      Provider<HsModuleTracerManager> hsModuleTracerManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenTracer> screenTracerProvider,
      Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider) {
    this.flutterEngineManagerProvider = flutterEngineManagerProvider;
    this.loggerProvider = loggerProvider;
    this.hsModuleTracerManagerProvider = hsModuleTracerManagerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenTracerProvider = screenTracerProvider;
    this.pririmexFeedbackManagerProvider = pririmexFeedbackManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ExperimenterAndFlutterEngineStartupInitializer> create(
      Provider<FlutterEngineManager> flutterEngineManagerProvider, Provider<Logger> loggerProvider,
      Provider<HsModuleTracerManager> hsModuleTracerManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenTracer> screenTracerProvider,
      Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider) {
    return new ExperimenterAndFlutterEngineStartupInitializer_MembersInjector(flutterEngineManagerProvider, loggerProvider, hsModuleTracerManagerProvider, experimenterManagerProvider, userRepositoryProvider, authRepositoryProvider, screenTracerProvider, pririmexFeedbackManagerProvider);
  }

  @Override
  public void injectMembers(ExperimenterAndFlutterEngineStartupInitializer instance) {
    // Fields are set in this fixed order, with one provider call each; if a provider throws
    // partway through, the fields before it stay set and the rest keep their old values. A null
    // instance fails with a NullPointerException at the first assignment, after the first provider
    // has already been asked.
    injectFlutterEngineManager(instance, flutterEngineManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectHsModuleTracerManager(instance, hsModuleTracerManagerProvider.get());
    injectExperimenterManager(instance, experimenterManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectScreenTracer(instance, screenTracerProvider.get());
    // Calling injectMembers again on the same instance asks every provider again and overwrites
    // all eight fields with the new results.
    injectPririmexFeedbackManager(instance, pririmexFeedbackManagerProvider.get());
  }

  /**
   * Each static inject method assigns one field and does nothing else: there is no null check on
   * either argument and no read of the field's old value, so a single dependency can be set on its
   * own.
   */
  public static void injectFlutterEngineManager(
      ExperimenterAndFlutterEngineStartupInitializer instance,
      FlutterEngineManager flutterEngineManager) {
    instance.flutterEngineManager = flutterEngineManager;
  }

  public static void injectLogger(ExperimenterAndFlutterEngineStartupInitializer instance,
      Logger logger) {
    instance.logger = logger;
  }

  public static void injectHsModuleTracerManager(
      ExperimenterAndFlutterEngineStartupInitializer instance,
      HsModuleTracerManager hsModuleTracerManager) {
    instance.hsModuleTracerManager = hsModuleTracerManager;
  }

  public static void injectExperimenterManager(
      ExperimenterAndFlutterEngineStartupInitializer instance,
      ExperimenterManager experimenterManager) {
    instance.experimenterManager = experimenterManager;
  }

  public static void injectUserRepository(ExperimenterAndFlutterEngineStartupInitializer instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAuthRepository(ExperimenterAndFlutterEngineStartupInitializer instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectScreenTracer(ExperimenterAndFlutterEngineStartupInitializer instance,
      ScreenTracer screenTracer) {
    instance.screenTracer = screenTracer;
  }

  /**
   * The last of the eight setters; adding a dependency means a new field, a new provider parameter
   * in both the constructor and create, a setter like this one, and a call in injectMembers.
   */
  public static void injectPririmexFeedbackManager(
      ExperimenterAndFlutterEngineStartupInitializer instance,
      PririmexFeedbackManager pririmexFeedbackManager) {
    instance.pririmexFeedbackManager = pririmexFeedbackManager;
  }
}
