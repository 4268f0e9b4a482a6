/*
 * Pairs the AffirmativeConsentWelcomeViewModel type with a string holding its fully qualified
 * class name, which must follow the class if it moves.
 */
package com.dravivan.android.auth.ui.affirmativeconsent;

public final class AffirmativeConsentWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AffirmativeConsentWelcomeViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel";
}
