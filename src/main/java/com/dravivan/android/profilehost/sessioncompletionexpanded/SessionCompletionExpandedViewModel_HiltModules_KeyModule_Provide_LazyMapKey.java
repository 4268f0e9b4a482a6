package com.dravivan.android.profilehost.sessioncompletionexpanded;

/** Holds the view model's class name for use as a lazy class map key. */
public final class SessionCompletionExpandedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel";

  /**
   * The view model type on this field ties the class named in the string to a real type reference.
   */
  static SessionCompletionExpandedViewModel keepFieldType;
}
