/*
 * Dagger Factory for ProfileFlutterState: create keeps a SavedStateHandle provider, and each get
 * fetches a handle from it and hands it to newInstance, which calls the constructor. newInstance
 * also works on its own when a handle is already at hand, and no instance is kept between calls.
 */
package com.dravivan.android.profilehost.flutterprofile;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFlutterState_Factory implements Factory<ProfileFlutterState> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ProfileFlutterState_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileFlutterState get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProfileFlutterState_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileFlutterState_Factory(savedStateHandleProvider);
  }

  public static ProfileFlutterState newInstance(SavedStateHandle savedStateHandle) {
    return new ProfileFlutterState(savedStateHandle);
  }
}
