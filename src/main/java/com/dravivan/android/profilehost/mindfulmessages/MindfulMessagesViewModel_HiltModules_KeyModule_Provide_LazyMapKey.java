package com.dravivan.android.profilehost.mindfulmessages;

public final class MindfulMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to MindfulMessagesViewModel, whose exact name
   * the string must match.
   */
  @SuppressWarnings("unused")
  static MindfulMessagesViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel";
}
