/*
 * Supplies ProfileModularStateHolder objects from a SavedStateHandle provider. The handle is
 * resolved only when get() is called and is then passed to newInstance, which calls the
 * constructor.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileModularStateHolder_Factory implements Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileModularStateHolder_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileModularStateHolder get() {
    // No instance is kept here, so two get() calls give two separate state holders, whatever
    // handle the provider returns.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProfileModularStateHolder_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileModularStateHolder_Factory(savedStateHandleProvider);
  }

  public static ProfileModularStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new ProfileModularStateHolder(savedStateHandle);
  }
}
