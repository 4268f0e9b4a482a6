package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress;

public final class MyProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to MyProgressViewModel; moving or renaming that
   * class needs the string changed too.
   */
  @SuppressWarnings("unused")
  static MyProgressViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel";
}
