/*
 * Creates SimpleDialogState objects from a SavedStateHandle obtained through a provider. Each
 * factory keeps its own provider, so create returns a new factory on every call instead of a
 * shared instance. That differs from the state factories that have no dependencies.
 */
package com.dravivan.android.core.common.dialog.simpledialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleDialogState_Factory implements Factory<SimpleDialogState> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SimpleDialogState_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SimpleDialogState get() {
    // The handle is fetched from the provider on each call, not once at construction.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SimpleDialogState_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SimpleDialogState_Factory(savedStateHandleProvider);
  }

  public static SimpleDialogState newInstance(SavedStateHandle savedStateHandle) {
    return new SimpleDialogState(savedStateHandle);
  }
}
