/*
 * Dagger factory that builds a SignUpState from six providers, one SavedStateHandle and five
 * FieldState values for the password, email, first-name, last-name and SSO-email fields. get()
 * asks every provider for a value at call time and passes them to newInstance, so each call yields
 * a new SignUpState.
 */
package com.dravivan.android.auth.ui.signup;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.auth.ui.login.FieldState;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpState_Factory implements Factory<SignUpState> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FieldState> passwordProvider;

  private final Provider<FieldState> emailProvider;

  private final Provider<FieldState> firstNameProvider;

  private final Provider<FieldState> lastNameProvider;

  private final Provider<FieldState> ssoEmailProvider;

  public SignUpState_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FieldState> passwordProvider, Provider<FieldState> emailProvider,
      Provider<FieldState> firstNameProvider, Provider<FieldState> lastNameProvider,
      Provider<FieldState> ssoEmailProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passwordProvider = passwordProvider;
    this.emailProvider = emailProvider;
    this.firstNameProvider = firstNameProvider;
    this.lastNameProvider = lastNameProvider;
    this.ssoEmailProvider = ssoEmailProvider;
  }

  @Override
  public SignUpState get() {
    // The five FieldState providers share one type, so only their position tells them apart;
    // newInstance must receive them in the order the SignUpState constructor expects, and swapping
    // two would still compile.
    return newInstance(savedStateHandleProvider.get(), passwordProvider.get(), emailProvider.get(), firstNameProvider.get(), lastNameProvider.get(), ssoEmailProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until get() runs.
   */
  public static SignUpState_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FieldState> passwordProvider, Provider<FieldState> emailProvider,
      Provider<FieldState> firstNameProvider, Provider<FieldState> lastNameProvider,
      Provider<FieldState> ssoEmailProvider) {
    return new SignUpState_Factory(savedStateHandleProvider, passwordProvider, emailProvider, firstNameProvider, lastNameProvider, ssoEmailProvider);
  }

  public static SignUpState newInstance(SavedStateHandle savedStateHandle,
      FieldState passwordState, FieldState emailState, FieldState firstNameState,
      FieldState lastNameState, FieldState ssoEmailState) {
    return new SignUpState(savedStateHandle, passwordState, emailState, firstNameState, lastNameState, ssoEmailState);
  }
}
