/*
 * Builds the navigation requests that the deferred sign-up screen can issue: one to a login
 * screen, one to the main activity, one to a sign-up screen and one to a web view, plus a global
 * action taken from AuthGraphDirections. Each request class keeps its arguments in its own
 * name-keyed map, is obtained only through the matching static factory because its constructor is
 * private, and can be adjusted afterwards with chained setters. When navigation reads a request,
 * getArguments converts the map into a fresh Bundle, with optional booleans defaulting to false,
 * and getActionId supplies the R.id action to follow. Arguments a factory takes are required, and
 * object-typed ones are rejected when null.
 */
package com.dravivan.android.auth.ui.deferred;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;
import com.dravivan.android.main.BottomTabPage;

import java.io.Serializable;
import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class DeferredSignUpFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static factory methods.
     */
    private DeferredSignUpFragmentDirections() {
    }

    /**
     * Delegates to AuthGraphDirections, so this screen uses the same event as every other caller of that
     * global action.
     */
    public static NavDirections actionGlobalValuePropFragment() {
        return AuthGraphDirections.actionGlobalValuePropFragment();
    }

    /**
     * Both booleans are required here; isAffirmativeConsentGiven is optional and is set afterwards
     * through its setter.
     */
    public static ActionDeferredSignUpFragmentToLoginFragment actionDeferredSignUpFragmentToLoginFragment(
            boolean shouldShowSsoInputForm,
            boolean shouldShowMfaErrorToast) {
        return new ActionDeferredSignUpFragmentToLoginFragment(shouldShowSsoInputForm, shouldShowMfaErrorToast);
    }

    public static class ActionDeferredSignUpFragmentToLoginFragment implements NavDirections {
        /**
         * Keys are argument names; every value in this map is a Boolean.
         */
        private final HashMap arguments = new HashMap();

        private ActionDeferredSignUpFragmentToLoginFragment(boolean shouldShowSsoInputForm,
                boolean shouldShowMfaErrorToast) {
            // Both required keys are put at construction and nothing removes them, so the
            // containsKey checks for them in getArguments always pass.
            arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
            arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
        }

        public ActionDeferredSignUpFragmentToLoginFragment setShouldShowSsoInputForm(
                boolean shouldShowSsoInputForm) {
            this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
            return this;
        }

        public ActionDeferredSignUpFragmentToLoginFragment setShouldShowMfaErrorToast(
                boolean shouldShowMfaErrorToast) {
            this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
            return this;
        }

        /**
         * Until this is called the key is absent, and getArguments writes false in its place.
         */
        public ActionDeferredSignUpFragmentToLoginFragment setIsAffirmativeConsentGiven(
                boolean isAffirmativeConsentGiven) {
            this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
            return this;
        }

        /**
         * Builds a new Bundle on every call, so changes made through setters after an earlier call
         * appear in the next one.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("shouldShowSsoInputForm")) {
                boolean shouldShowSsoInputForm = (Boolean) arguments.get("shouldShowSsoInputForm");
                __result.putBoolean("shouldShowSsoInputForm", shouldShowSsoInputForm);
            }
            if (arguments.containsKey("shouldShowMfaErrorToast")) {
                boolean shouldShowMfaErrorToast = (Boolean) arguments.get("shouldShowMfaErrorToast");
                __result.putBoolean("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
            }
            if (arguments.containsKey("isAffirmativeConsentGiven")) {
                boolean isAffirmativeConsentGiven = (Boolean) arguments.get("isAffirmativeConsentGiven");
                __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
            } else {
                // The default keeps the key in the Bundle even when the setter was never called,
                // so the receiving side always finds a boolean.
                __result.putBoolean("isAffirmativeConsentGiven", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action this request follows; it also takes part in
            // equals and hashCode.
            return R.id.action_deferredSignUpFragment_to_loginFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldShowSsoInputForm() {
            return (Boolean) arguments.get("shouldShowSsoInputForm");
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldShowMfaErrorToast() {
            return (Boolean) arguments.get("shouldShowMfaErrorToast");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsAffirmativeConsentGiven() {
            return (Boolean) arguments.get("isAffirmativeConsentGiven");
        }

        /**
         * For each argument, key presence is compared before the value, then the action ids are
         * compared; the first difference returns false.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDeferredSignUpFragmentToLoginFragment that =
                    (ActionDeferredSignUpFragmentToLoginFragment) object;
            if (arguments.containsKey("shouldShowSsoInputForm") !=
                    that.arguments.containsKey("shouldShowSsoInputForm")) {
                return false;
            }
            if (getShouldShowSsoInputForm() != that.getShouldShowSsoInputForm()) {
                return false;
            }
            if (arguments.containsKey("shouldShowMfaErrorToast") !=
                    that.arguments.containsKey("shouldShowMfaErrorToast")) {
                return false;
            }
            if (getShouldShowMfaErrorToast() != that.getShouldShowMfaErrorToast()) {
                return false;
            }
            if (arguments.containsKey("isAffirmativeConsentGiven") !=
                    that.arguments.containsKey("isAffirmativeConsentGiven")) {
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
            // Booleans count as 1 or 0 in a 31-based hash. Example with sso true, mfa false and
            // consent true: 31+1 = 32, 32*31+0 = 992, 992*31+1 = 30753, then 30753*31 = 953343
            // plus the action id, with int overflow wrapping silently.
            int result = 1;
            result = 31 * result + (getShouldShowSsoInputForm() ? 1 : 0);
            result = 31 * result + (getShouldShowMfaErrorToast() ? 1 : 0);
            result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDeferredSignUpFragmentToLoginFragment(actionId=" + getActionId() + "){"
                    + "shouldShowSsoInputForm=" + getShouldShowSsoInputForm()
                    + ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast()
                    + ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
                    + "}";
        }
    }

    /**
     * The tab page is required; a null value makes the constructor throw IllegalArgumentException,
     * so no request is created.
     */
    public static ActionDeferredSignUpFragmentToMainActivity actionDeferredSignUpFragmentToMainActivity(
            BottomTabPage initialTabPage) {
        return new ActionDeferredSignUpFragmentToMainActivity(initialTabPage);
    }

    public static class ActionDeferredSignUpFragmentToMainActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDeferredSignUpFragmentToMainActivity(BottomTabPage initialTabPage) {
            if (initialTabPage == null) {
                throw new IllegalArgumentException("Argument \"initialTabPage\" is marked as non-null but was passed a null value.");
            }
            arguments.put("initialTabPage", initialTabPage);
        }

        public ActionDeferredSignUpFragmentToMainActivity setInitialTabPage(
                BottomTabPage initialTabPage) {
            // The setter repeats the constructor's check, so the map never holds null under this
            // key.
            if (initialTabPage == null) {
                throw new IllegalArgumentException("Argument \"initialTabPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("initialTabPage", initialTabPage);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor puts this key and nothing removes it, so this branch always runs;
            // whether putParcelable or putSerializable is used depends only on the BottomTabPage
            // type.
            if (arguments.containsKey("initialTabPage")) {
                BottomTabPage initialTabPage = (BottomTabPage) arguments.get("initialTabPage");
                if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || initialTabPage == null) {
                    __result.putParcelable("initialTabPage", (Parcelable) Parcelable.class.cast(initialTabPage));
                } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                    __result.putSerializable("initialTabPage", (Serializable) Serializable.class.cast(initialTabPage));
                } else {
                    // Reached only if BottomTabPage is neither Parcelable nor Serializable; an
                    // enum never lands here because every Java enum is Serializable.
                    throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_deferredSignUpFragment_to_mainActivity;
        }

        @SuppressWarnings("unchecked")
        public BottomTabPage getInitialTabPage() {
            return (BottomTabPage) arguments.get("initialTabPage");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDeferredSignUpFragmentToMainActivity that =
                    (ActionDeferredSignUpFragmentToMainActivity) object;
            if (arguments.containsKey("initialTabPage") != that.arguments.containsKey("initialTabPage")) {
                return false;
            }
            if (getInitialTabPage() != null ? !getInitialTabPage().equals(that.getInitialTabPage()) : that.getInitialTabPage() != null) {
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
            // Starts from 31*1 plus the tab page's hash, then multiplies by 31 and adds the action
            // id, matching the fields equals compares.
            result = 31 * result + (getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDeferredSignUpFragmentToMainActivity(actionId=" + getActionId() + "){"
                    + "initialTabPage=" + getInitialTabPage()
                    + "}";
        }
    }

    /**
     * Both arguments of this request are optional, so the factory takes none; they are supplied
     * through the chained setters.
     */
    public static ActionDeferredSignUpFragmentToSignUpFragment actionDeferredSignUpFragmentToSignUpFragment(
            ) {
        return new ActionDeferredSignUpFragmentToSignUpFragment();
    }

    public static class ActionDeferredSignUpFragmentToSignUpFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDeferredSignUpFragmentToSignUpFragment() {
        }

        public ActionDeferredSignUpFragmentToSignUpFragment setIsAffirmativeConsentGiven(
                boolean isAffirmativeConsentGiven) {
            this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
            return this;
        }

        /**
         * Unlike the main-activity request, null is accepted here and later written to the Bundle
         * as a null entry.
         */
        public ActionDeferredSignUpFragmentToSignUpFragment setInitialTabPage(
                BottomTabPage initialTabPage) {
            this.arguments.put("initialTabPage", initialTabPage);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isAffirmativeConsentGiven")) {
                boolean isAffirmativeConsentGiven = (Boolean) arguments.get("isAffirmativeConsentGiven");
                __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
            } else {
                // Absent consent becomes false, so the key is always present in the Bundle.
                __result.putBoolean("isAffirmativeConsentGiven", false);
            }
            if (arguments.containsKey("initialTabPage")) {
                BottomTabPage initialTabPage = (BottomTabPage) arguments.get("initialTabPage");
                // A null tab page takes the Parcelable branch and is stored as null; otherwise the
                // branch depends only on the BottomTabPage type.
                if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || initialTabPage == null) {
                    __result.putParcelable("initialTabPage", (Parcelable) Parcelable.class.cast(initialTabPage));
                } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                    __result.putSerializable("initialTabPage", (Serializable) Serializable.class.cast(initialTabPage));
                } else {
                    throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab page is written as an explicit null entry, so the key exists in the
                // Bundle either way.
                __result.putSerializable("initialTabPage", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_deferredSignUpFragment_to_signUpFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsAffirmativeConsentGiven() {
            return (Boolean) arguments.get("isAffirmativeConsentGiven");
        }

        @SuppressWarnings("unchecked")
        public BottomTabPage getInitialTabPage() {
            return (BottomTabPage) arguments.get("initialTabPage");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDeferredSignUpFragmentToSignUpFragment that =
                    (ActionDeferredSignUpFragmentToSignUpFragment) object;
            if (arguments.containsKey("isAffirmativeConsentGiven") !=
                    that.arguments.containsKey("isAffirmativeConsentGiven")) {
                return false;
            }
            if (getIsAffirmativeConsentGiven() != that.getIsAffirmativeConsentGiven()) {
                return false;
            }
            if (arguments.containsKey("initialTabPage") != that.arguments.containsKey("initialTabPage")) {
                return false;
            }
            if (getInitialTabPage() != null ? !getInitialTabPage().equals(that.getInitialTabPage()) : that.getInitialTabPage() != null) {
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
            // Fields enter the hash in the same order equals compares them: consent, tab page,
            // then action id.
            result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
            result = 31 * result + (getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDeferredSignUpFragmentToSignUpFragment(actionId=" + getActionId() + "){"
                    + "isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
                    + ", initialTabPage=" + getInitialTabPage()
                    + "}";
        }
    }

    /**
     * The web page is required; a null value makes the constructor throw IllegalArgumentException.
     */
    public static ActionDeferredSignUpFragmentToWebView actionDeferredSignUpFragmentToWebView(
            WebPage webPage) {
        return new ActionDeferredSignUpFragmentToWebView(webPage);
    }

    public static class ActionDeferredSignUpFragmentToWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDeferredSignUpFragmentToWebView(WebPage webPage) {
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            arguments.put("webPage", webPage);
        }

        public ActionDeferredSignUpFragmentToWebView setWebPage(WebPage webPage) {
            // Same non-null rule as the constructor, so getWebPage never returns null.
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webPage", webPage);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("webPage")) {
                WebPage webPage = (WebPage) arguments.get("webPage");
                // Uses putParcelable when WebPage implements Parcelable, otherwise putSerializable
                // when it is Serializable, and throws UnsupportedOperationException if it is
                // neither; because the test is on the class, every call takes the same branch.
                if (Parcelable.class.isAssignableFrom(WebPage.class) || webPage == null) {
                    __result.putParcelable("webPage", (Parcelable) Parcelable.class.cast(webPage));
                } else if (Serializable.class.isAssignableFrom(WebPage.class)) {
                    __result.putSerializable("webPage", (Serializable) Serializable.class.cast(webPage));
                } else {
                    throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_deferredSignUpFragment_to_webView;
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
            ActionDeferredSignUpFragmentToWebView that =
                    (ActionDeferredSignUpFragmentToWebView) object;
            if (arguments.containsKey("webPage") != that.arguments.containsKey("webPage")) {
                return false;
            }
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
            // The web page's hash comes first, then the action id: 31*(31+hash(webPage)) +
            // actionId.
            result = 31 * result + (getWebPage() != null ? getWebPage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDeferredSignUpFragmentToWebView(actionId=" + getActionId() + "){"
                    + "webPage=" + getWebPage()
                    + "}";
        }
    }
}
