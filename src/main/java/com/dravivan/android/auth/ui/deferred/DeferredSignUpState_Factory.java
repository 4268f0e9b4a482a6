/*
 * Creates DeferredSignUpState objects for Dagger from two providers, one for a SavedStateHandle
 * and one for a FieldState. Each get call asks both providers for a value, in that order, and
 * passes them to newInstance, which calls the constructor, so every call yields a new state
 * object. The static create method only wraps the providers, and newInstance can also be called
 * directly with ready values.
 */
package com.dravivan.android.auth.ui.deferred;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.auth.ui.login.FieldState;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeferredSignUpState_Factory implements Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FieldState> ssoEmailProvider;

  public DeferredSignUpState_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FieldState> ssoEmailProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ssoEmailProvider = ssoEmailProvider;
  }

  @Override
  public DeferredSignUpState get() {
    return newInstance(savedStateHandleProvider.get(), ssoEmailProvider.get());
  }

  public static DeferredSignUpState_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FieldState> ssoEmailProvider) {
    return new DeferredSignUpState_Factory(savedStateHandleProvider, ssoEmailProvider);
  }

  public static DeferredSignUpState newInstance(SavedStateHandle savedStateHandle, FieldState ssoEmail) {
    return new DeferredSignUpState(savedStateHandle, ssoEmail);
  }
}
