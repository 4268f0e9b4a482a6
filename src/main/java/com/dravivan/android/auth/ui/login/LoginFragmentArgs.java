/*
 * Keeps three boolean login flags in one string-keyed map for AndroidX Navigation. fromBundle and
 * fromSavedStateHandle fill every key, using false for any key the source lacks. toBundle and
 * toSavedStateHandle also write every key, so a round trip keeps all three values. Builder is a
 * second path: it starts from a copy of an existing instance or from an empty map, its setters
 * fill keys one at a time, and build() copies the map into a new instance. Getters, equals,
 * hashCode and toString all read through that map.
 */
package com.dravivan.android.auth.ui.login;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the login screen, read from and written to a Bundle or a SavedStateHandle.
 */
public class LoginFragmentArgs implements NavArgs {
  /**
   * Raw HashMap from argument name to a boxed Boolean. Every method uses the same three key
   * strings, which must be spelled identically everywhere for reads to find what writes stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, and called only by fromBundle and fromSavedStateHandle, which then put all three
   * keys.
   */
  private LoginFragmentArgs() {
  }

  /**
   * Used by Builder.build(). putAll copies the builder's entries, so later setter calls on that
   * builder do not change this instance.
   */
  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Sets the class loader before any read, so unparcelling the bundle uses the loader that
    // loaded this class.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    // A missing key falls back to false. For example, a bundle holding only
    // shouldShowMfaErrorToast=true yields shouldShowSsoInputForm=false,
    // shouldShowMfaErrorToast=true and isAffirmativeConsentGiven=false.
    if (bundle.containsKey("shouldShowSsoInputForm")) {
      boolean shouldShowSsoInputForm = bundle.getBoolean("shouldShowSsoInputForm");
      __result.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
    } else {
      __result.arguments.put("shouldShowSsoInputForm", Boolean.FALSE);
    }
    if (bundle.containsKey("shouldShowMfaErrorToast")) {
      boolean shouldShowMfaErrorToast = bundle.getBoolean("shouldShowMfaErrorToast");
      __result.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
    } else {
      __result.arguments.put("shouldShowMfaErrorToast", Boolean.FALSE);
    }
    if (bundle.containsKey("isAffirmativeConsentGiven")) {
      boolean isAffirmativeConsentGiven = bundle.getBoolean("isAffirmativeConsentGiven");
      __result.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
    } else {
      __result.arguments.put("isAffirmativeConsentGiven", Boolean.FALSE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("shouldShowSsoInputForm")) {
      // A present key is cast straight to boolean, so it must hold a non-null Boolean. Unlike
      // fromBundle, there is no class-loader step.
      boolean shouldShowSsoInputForm = (boolean) savedStateHandle.get("shouldShowSsoInputForm");
      __result.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
    } else {
      __result.arguments.put("shouldShowSsoInputForm", Boolean.FALSE);
    }
    if (savedStateHandle.contains("shouldShowMfaErrorToast")) {
      boolean shouldShowMfaErrorToast = (boolean) savedStateHandle.get("shouldShowMfaErrorToast");
      __result.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
    } else {
      __result.arguments.put("shouldShowMfaErrorToast", Boolean.FALSE);
    }
    if (savedStateHandle.contains("isAffirmativeConsentGiven")) {
      boolean isAffirmativeConsentGiven = (boolean) savedStateHandle.get("isAffirmativeConsentGiven");
      __result.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
    } else {
      __result.arguments.put("isAffirmativeConsentGiven", Boolean.FALSE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShowSsoInputForm() {
    // Unboxes the stored value. Instances from fromBundle or fromSavedStateHandle always hold the
    // key. An instance built from an empty Builder without this setter holds null here, and
    // unboxing it throws NullPointerException.
    return (boolean) arguments.get("shouldShowSsoInputForm");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShowMfaErrorToast() {
    return (boolean) arguments.get("shouldShowMfaErrorToast");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAffirmativeConsentGiven() {
    return (boolean) arguments.get("isAffirmativeConsentGiven");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes all three keys every time, using false for any key the map lacks, so the bundle is
    // complete even for partly built args. fromBundle(toBundle()) then reproduces the same values.
    if (arguments.containsKey("shouldShowSsoInputForm")) {
      boolean shouldShowSsoInputForm = (boolean) arguments.get("shouldShowSsoInputForm");
      __result.putBoolean("shouldShowSsoInputForm", shouldShowSsoInputForm);
    } else {
      __result.putBoolean("shouldShowSsoInputForm", false);
    }
    if (arguments.containsKey("shouldShowMfaErrorToast")) {
      boolean shouldShowMfaErrorToast = (boolean) arguments.get("shouldShowMfaErrorToast");
      __result.putBoolean("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
    } else {
      __result.putBoolean("shouldShowMfaErrorToast", false);
    }
    if (arguments.containsKey("isAffirmativeConsentGiven")) {
      boolean isAffirmativeConsentGiven = (boolean) arguments.get("isAffirmativeConsentGiven");
      __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
    } else {
      __result.putBoolean("isAffirmativeConsentGiven", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same rule as toBundle: all three keys are written into a fresh SavedStateHandle through
    // set().
    if (arguments.containsKey("shouldShowSsoInputForm")) {
      boolean shouldShowSsoInputForm = (boolean) arguments.get("shouldShowSsoInputForm");
      __result.set("shouldShowSsoInputForm", shouldShowSsoInputForm);
    } else {
      __result.set("shouldShowSsoInputForm", false);
    }
    if (arguments.containsKey("shouldShowMfaErrorToast")) {
      boolean shouldShowMfaErrorToast = (boolean) arguments.get("shouldShowMfaErrorToast");
      __result.set("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
    } else {
      __result.set("shouldShowMfaErrorToast", false);
    }
    if (arguments.containsKey("isAffirmativeConsentGiven")) {
      boolean isAffirmativeConsentGiven = (boolean) arguments.get("isAffirmativeConsentGiven");
      __result.set("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
    } else {
      __result.set("isAffirmativeConsentGiven", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, not a subclass. Then, for each key, it first checks that both
    // maps agree on whether the key is present, and then that the two values match.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    if (arguments.containsKey("shouldShowSsoInputForm") != that.arguments.containsKey("shouldShowSsoInputForm")) {
      return false;
    }
    if (getShouldShowSsoInputForm() != that.getShouldShowSsoInputForm()) {
      return false;
    }
    if (arguments.containsKey("shouldShowMfaErrorToast") != that.arguments.containsKey("shouldShowMfaErrorToast")) {
      return false;
    }
    if (getShouldShowMfaErrorToast() != that.getShouldShowMfaErrorToast()) {
      return false;
    }
    if (arguments.containsKey("isAffirmativeConsentGiven") != that.arguments.containsKey("isAffirmativeConsentGiven")) {
      return false;
    }
    if (getIsAffirmativeConsentGiven() != that.getIsAffirmativeConsentGiven()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 31-based hash over the three flags in a fixed order, each adding 1 or 0. All false gives
    // 29791; only shouldShowSsoInputForm true gives 30752 (1 becomes 32, then 992, then 30752);
    // all true gives 30784.
    int result = 1;
    result = 31 * result + (getShouldShowSsoInputForm() ? 1 : 0);
    result = 31 * result + (getShouldShowMfaErrorToast() ? 1 : 0);
    result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Example output: LoginFragmentArgs{shouldShowSsoInputForm=false,
    // shouldShowMfaErrorToast=true, isAffirmativeConsentGiven=false}. It reads through the
    // getters, so the same missing-key rule applies.
    return "LoginFragmentArgs{"
        + "shouldShowSsoInputForm=" + getShouldShowSsoInputForm()
        + ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast()
        + ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
        + "}";
  }

  /**
   * Mutable builder with its own map. Unlike fromBundle, it supplies no defaults, so any flag that
   * will be read later must be set first.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder never change the original.
     */
    public Builder(LoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public LoginFragmentArgs build() {
      // Each build() hands a copy of the current map to a new instance, so the builder can be
      // edited and built again without changing earlier results.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites any earlier value for this key and returns this builder, so calls can be chained.
     */
    public Builder setShouldShowSsoInputForm(boolean shouldShowSsoInputForm) {
      this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
      return this;
    }

    public Builder setShouldShowMfaErrorToast(boolean shouldShowMfaErrorToast) {
      this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      return this;
    }

    public Builder setIsAffirmativeConsentGiven(boolean isAffirmativeConsentGiven) {
      this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowSsoInputForm() {
      // Reads the builder's current value. It throws NullPointerException on unboxing if the
      // setter was never called and the builder did not copy an original.
      return (boolean) arguments.get("shouldShowSsoInputForm");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowMfaErrorToast() {
      return (boolean) arguments.get("shouldShowMfaErrorToast");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAffirmativeConsentGiven() {
      return (boolean) arguments.get("isAffirmativeConsentGiven");
    }
  }
}
