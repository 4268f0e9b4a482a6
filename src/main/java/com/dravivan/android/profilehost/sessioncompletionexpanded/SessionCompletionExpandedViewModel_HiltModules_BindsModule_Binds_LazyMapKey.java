package com.dravivan.android.profilehost.sessioncompletionexpanded;

/** Holds the view model's class name for use as a lazy class map key. */
public final class SessionCompletionExpandedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is the class name as text, so building the key does not require loading the view model
   * class.
   */
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel";

  static SessionCompletionExpandedViewModel keepFieldType;
}
