/*
 * Supplies BenefitConfirmationStateHolder instances for Dagger: create stores a SavedStateHandle
 * provider, and each get asks that provider for a handle and passes it to newInstance, which calls
 * the constructor.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class BenefitConfirmationStateHolder_Factory implements Provider {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private BenefitConfirmationStateHolder_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BenefitConfirmationStateHolder get() {
    // A new state holder is built on every call, and no instance is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BenefitConfirmationStateHolder_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BenefitConfirmationStateHolder_Factory(savedStateHandleProvider);
  }

  public static BenefitConfirmationStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new BenefitConfirmationStateHolder(savedStateHandle);
  }
}
