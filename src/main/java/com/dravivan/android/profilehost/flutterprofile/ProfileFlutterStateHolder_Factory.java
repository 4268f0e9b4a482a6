/*
 * Dagger Factory for ProfileFlutterStateHolder: create stores a SavedStateHandle provider, and
 * each get asks that provider for a handle and passes it to newInstance, which calls the
 * constructor. newInstance can also be called directly with a handle, skipping the provider.
 */
package com.dravivan.android.profilehost.flutterprofile;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFlutterStateHolder_Factory implements Factory<ProfileFlutterStateHolder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ProfileFlutterStateHolder_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileFlutterStateHolder get() {
    // Asks the provider for a handle on every call and builds a new holder; nothing is cached
    // here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProfileFlutterStateHolder_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileFlutterStateHolder_Factory(savedStateHandleProvider);
  }

  public static ProfileFlutterStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new ProfileFlutterStateHolder(savedStateHandle);
  }
}
