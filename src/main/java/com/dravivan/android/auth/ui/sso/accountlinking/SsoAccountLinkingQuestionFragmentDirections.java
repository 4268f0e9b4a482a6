/*
 * Builds the navigation actions that leave the account-linking question screen: static factories
 * return NavDirections objects whose getActionId and getArguments are read when the navigation
 * runs. The login action keeps its arguments in a map, lets setters change them in chained calls,
 * and turns them into a Bundle only when getArguments runs. The web view action does the same for
 * one required WebPage and rejects null wherever a page is supplied. The global action is not
 * built here but taken from AuthGraphDirections.
 */
package com.dravivan.android.auth.ui.sso.accountlinking;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;

import java.io.Serializable;
import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions from the account-linking question screen. Each one is a NavDirections that
 * pairs an action id with an argument Bundle.
 */
public class SsoAccountLinkingQuestionFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private SsoAccountLinkingQuestionFragmentDirections() {
  }

  /**
   * Passes 0 for the trailing int, which the public constructor ignores; isAffirmativeConsentGiven
   * stays unset until its setter runs, and meanwhile reads as false.
   */
  public static ActionSsoAccountLinkingQuestionFragmentToLoginFragment actionSsoAccountLinkingQuestionFragmentToLoginFragment(
      boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast) {
    return new ActionSsoAccountLinkingQuestionFragmentToLoginFragment(shouldShowSsoInputForm, shouldShowMfaErrorToast, 0);
  }

  /**
   * Returns what AuthGraphDirections builds, so this route and its id are defined in one place.
   */
  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }

  /**
   * Passes 0 for the ignored int; a null webPage throws IllegalArgumentException from the private
   * constructor.
   */
  public static ActionSsoAccountLinkingQuestionFragmentToWebView actionSsoAccountLinkingQuestionFragmentToWebView(
      WebPage webPage) {
    return new ActionSsoAccountLinkingQuestionFragmentToWebView(webPage, 0);
  }

  public static class ActionSsoAccountLinkingQuestionFragmentToLoginFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed Boolean; whether a key is present, not only its value,
     * matters to getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The int parameter is unused; this overload just forwards to the private constructor, so both
     * booleans are always in the map.
     */
    public ActionSsoAccountLinkingQuestionFragmentToLoginFragment(boolean shouldShowSsoInputForm,
        boolean shouldShowMfaErrorToast, int i) {
      this(shouldShowSsoInputForm, shouldShowMfaErrorToast);
    }

    private ActionSsoAccountLinkingQuestionFragmentToLoginFragment(boolean shouldShowSsoInputForm,
        boolean shouldShowMfaErrorToast) {
      this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
      this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
    }

    public ActionSsoAccountLinkingQuestionFragmentToLoginFragment setShouldShowSsoInputForm(
        boolean shouldShowSsoInputForm) {
      this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
      return this;
    }

    public ActionSsoAccountLinkingQuestionFragmentToLoginFragment setShouldShowMfaErrorToast(
        boolean shouldShowMfaErrorToast) {
      this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      return this;
    }

    /**
     * Optional argument: until this runs the key is absent, so getArguments writes the false
     * default, while equals treats the action as different from one whose value was explicitly set
     * to false.
     */
    public ActionSsoAccountLinkingQuestionFragmentToLoginFragment setIsAffirmativeConsentGiven(
        boolean isAffirmativeConsentGiven) {
      this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the keys present. Example: built with (true, false)
      // and no consent set, the Bundle holds shouldShowSsoInputForm=true,
      // shouldShowMfaErrorToast=false and isAffirmativeConsentGiven=false.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("shouldShowSsoInputForm")) {
        boolean shouldShowSsoInputForm = (boolean) arguments.get("shouldShowSsoInputForm");
        __outResult.putBoolean("shouldShowSsoInputForm", shouldShowSsoInputForm);
      }
      if (arguments.containsKey("shouldShowMfaErrorToast")) {
        boolean shouldShowMfaErrorToast = (boolean) arguments.get("shouldShowMfaErrorToast");
        __outResult.putBoolean("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      }
      if (arguments.containsKey("isAffirmativeConsentGiven")) {
        boolean isAffirmativeConsentGiven = (boolean) arguments.get("isAffirmativeConsentGiven");
        __outResult.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      } else {
        __outResult.putBoolean("isAffirmativeConsentGiven", (boolean) false);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_ssoAccountLinkingQuestionFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowSsoInputForm() {
      // Unboxes directly; the constructor always stores this key and setters store only booleans,
      // so the value is never null here.
      return (boolean) arguments.get("shouldShowSsoInputForm");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowMfaErrorToast() {
      return (boolean) arguments.get("shouldShowMfaErrorToast");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAffirmativeConsentGiven() {
      // Returns false when setIsAffirmativeConsentGiven was never called, matching the default
      // that getArguments writes.
      return arguments.containsKey("isAffirmativeConsentGiven") && (boolean) arguments.get("isAffirmativeConsentGiven");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSsoAccountLinkingQuestionFragmentToLoginFragment that = (ActionSsoAccountLinkingQuestionFragmentToLoginFragment) object;
      // Checks presence before value for each key, then the action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds with multiplier 31, counting true as 1 and false as 0. Example: (true, false, unset)
      // gives 1, 32, 992, 30752, then 31 × 30752 + actionId = 953312 + actionId. Presence is not
      // hashed, so an explicit false and an unset consent hash alike.
      result = 31 * result + (getShouldShowSsoInputForm() ? 1 : 0);
      result = 31 * result + (getShouldShowMfaErrorToast() ? 1 : 0);
      result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSsoAccountLinkingQuestionFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "shouldShowSsoInputForm=" + getShouldShowSsoInputForm()
          + ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast()
          + ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
          + "}";
    }
  }

  public static class ActionSsoAccountLinkingQuestionFragmentToWebView implements NavDirections {
    /**
     * Holds the single webPage entry; both constructors and setWebPage reject null, so the key is
     * always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The int is ignored; construction goes through the private null-checking constructor.
     */
    public ActionSsoAccountLinkingQuestionFragmentToWebView(WebPage webPage, int i) {
      this(webPage);
    }

    private ActionSsoAccountLinkingQuestionFragmentToWebView(WebPage webPage) {
      if (webPage == null) {
        throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webPage", webPage);
    }

    public ActionSsoAccountLinkingQuestionFragmentToWebView setWebPage(WebPage webPage) {
      if (webPage == null) {
        throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webPage", webPage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("webPage")) {
        WebPage webPage = (WebPage) arguments.get("webPage");
        // Picks the Bundle method from WebPage's type at run time: Parcelable first, then
        // Serializable, otherwise UnsupportedOperationException. Since webPage cannot be null
        // here, the null test never decides the branch.
        if (Parcelable.class.isAssignableFrom(WebPage.class) || webPage == null) {
          __outResult.putParcelable("webPage", (Parcelable) Parcelable.class.cast(webPage));
        } else if (Serializable.class.isAssignableFrom(WebPage.class)) {
          __outResult.putSerializable("webPage", (Serializable) Serializable.class.cast(webPage));
        } else {
          throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_ssoAccountLinkingQuestionFragment_to_webView;
    }

    @SuppressWarnings("unchecked")
    public WebPage getWebPage() {
      return (WebPage) arguments.get("webPage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSsoAccountLinkingQuestionFragmentToWebView that = (ActionSsoAccountLinkingQuestionFragmentToWebView) object;
      if (arguments.containsKey("webPage") != that.arguments.containsKey("webPage")) {
        return false;
      }
      // Compares pages with WebPage.equals, so two actions built from equal but distinct pages are
      // equal.
      if (getWebPage() != null ? !getWebPage().equals(that.getWebPage()) : that.getWebPage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-based fold as the login action, with the page's hashCode in place of the booleans.
      result = 31 * result + (getWebPage() != null ? getWebPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSsoAccountLinkingQuestionFragmentToWebView(actionId=" + getActionId() + "){"
          + "webPage=" + getWebPage()
          + "}";
    }
  }
}
