/*
 * Supplies a Branch instance from TrackingModule, giving it the Application pulled from the
 * Provider at each get(). The module decides whether that is a new or an existing instance. This
 * class stores nothing but the module and the provider.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import io.branch.referral.Branch;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideBranchFactory implements Factory<Branch> {
  private final TrackingModule module;

  private final Provider<Application> contextProvider;

  public TrackingModule_ProvideBranchFactory(TrackingModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {
    return provideBranch(module, contextProvider.get());
  }

  public static TrackingModule_ProvideBranchFactory create(TrackingModule module,
      Provider<Application> contextProvider) {
    return new TrackingModule_ProvideBranchFactory(module, contextProvider);
  }

  public static Branch provideBranch(TrackingModule instance, Application context) {
    // A null Branch from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBranch(context));
  }
}
