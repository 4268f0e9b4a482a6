package com.dravivan.android.profilehost.flutterprofile;

import unnamed.CM1;
import unnamed.pW1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFlutterStateHolder_Factory implements CM1<ProfileFlutterStateHolder> {
  private final CM1<pW1> savedStateHandleProvider;

  private ProfileFlutterStateHolder_Factory(CM1<pW1> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileFlutterStateHolder get() {
    // The provider is asked again on every call, not once at creation.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProfileFlutterStateHolder_Factory create(
      CM1<pW1> savedStateHandleProvider) {
    return new ProfileFlutterStateHolder_Factory(savedStateHandleProvider);
  }

  public static ProfileFlutterStateHolder newInstance(pW1 savedStateHandle) {
    return new ProfileFlutterStateHolder(savedStateHandle);
  }
}
