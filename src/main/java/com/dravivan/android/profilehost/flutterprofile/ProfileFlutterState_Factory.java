package com.dravivan.android.profilehost.flutterprofile;

import unnamed.CM1;
import unnamed.pW1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFlutterState_Factory implements CM1<ProfileFlutterState> {
  private final CM1<pW1> savedStateHandleProvider;

  private ProfileFlutterState_Factory(CM1<pW1> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileFlutterState get() {
    // The provider is asked again on every call, not once at creation.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProfileFlutterState_Factory create(
      CM1<pW1> savedStateHandleProvider) {
    return new ProfileFlutterState_Factory(savedStateHandleProvider);
  }

  public static ProfileFlutterState newInstance(pW1 savedStateHandle) {
    return new ProfileFlutterState(savedStateHandle);
  }
}
