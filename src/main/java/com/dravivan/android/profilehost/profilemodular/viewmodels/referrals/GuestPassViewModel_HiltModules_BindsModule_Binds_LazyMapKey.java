package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals;

public final class GuestPassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to GuestPassViewModel, whose exact name the
   * string must match.
   */
  @SuppressWarnings("unused")
  static GuestPassViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel";
}
