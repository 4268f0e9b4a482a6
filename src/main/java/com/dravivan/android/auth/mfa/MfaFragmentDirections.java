/*
 * Describes two navigation actions out of the MFA screen, plus a pass-through to a global action,
 * as NavDirections objects that pair a fixed action id with an argument Bundle. Each action class
 * keeps its arguments in a HashMap, exposes typed getters and chainable setters, and turns the map
 * into a Bundle in getArguments. equals and hashCode cover both the arguments and the action id.
 * The static methods are the entry points and fill in the required arguments.
 */
package com.dravivan.android.auth.mfa;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;

import java.io.Serializable;
import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class MfaFragmentDirections {
    private MfaFragmentDirections() {
    }

    /**
     * isAffirmativeConsentGiven is left unset here.
     */
    public static ActionMfaFragmentToPreviousScreen actionMfaFragmentToPreviousScreen(boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast) {
        // The trailing 0 only selects the public constructor; it carries no value.
        return new ActionMfaFragmentToPreviousScreen(shouldShowSsoInputForm, shouldShowMfaErrorToast, 0);
    }

    public static ActionMfaFragmentToWebView actionMfaFragmentToWebView(WebPage webPage) {
        return new ActionMfaFragmentToWebView(webPage, 0);
    }

    public static NavDirections actionGlobalValuePropFragment() {
        // Delegates to AuthGraphDirections, so both the action id and the arguments come from that
        // class, not from here.
        return AuthGraphDirections.actionGlobalValuePropFragment();
    }

    /**
     * Action bound to R.id.action_mfaFragment_to_previousScreen, carrying two required flags and
     * one optional flag that defaults to false.
     */
    public static class ActionMfaFragmentToPreviousScreen implements NavDirections {
        /**
         * Holds Boolean values under three keys. The two passed to the constructor are always
         * present, while isAffirmativeConsentGiven appears only after its setter is called.
         */
        private final HashMap arguments;

        private ActionMfaFragmentToPreviousScreen(boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("shouldShowSsoInputForm", Boolean.valueOf(shouldShowSsoInputForm));
            hashMap.put("shouldShowMfaErrorToast", Boolean.valueOf(shouldShowMfaErrorToast));
        }

        /**
         * Public entry used by the static factory method; the int is ignored.
         */
        public ActionMfaFragmentToPreviousScreen(boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast, int i) {
            this(shouldShowSsoInputForm, shouldShowMfaErrorToast);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMfaFragmentToPreviousScreen actionMfaFragmentToPreviousScreen = (ActionMfaFragmentToPreviousScreen) obj;
            // Compares key presence and value for each of the three arguments, then the action id.
            // An unset isAffirmativeConsentGiven is not equal to one set explicitly to false,
            // because presence is checked separately.
            if (this.arguments.containsKey("shouldShowSsoInputForm") == actionMfaFragmentToPreviousScreen.arguments.containsKey("shouldShowSsoInputForm") && getShouldShowSsoInputForm() == actionMfaFragmentToPreviousScreen.getShouldShowSsoInputForm() && this.arguments.containsKey("shouldShowMfaErrorToast") == actionMfaFragmentToPreviousScreen.arguments.containsKey("shouldShowMfaErrorToast") && getShouldShowMfaErrorToast() == actionMfaFragmentToPreviousScreen.getShouldShowMfaErrorToast() && this.arguments.containsKey("isAffirmativeConsentGiven") == actionMfaFragmentToPreviousScreen.arguments.containsKey("isAffirmativeConsentGiven") && getIsAffirmativeConsentGiven() == actionMfaFragmentToPreviousScreen.getIsAffirmativeConsentGiven() && getActionId() == actionMfaFragmentToPreviousScreen.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_mfaFragment_to_previousScreen;
        }

        @Override
        public Bundle getArguments() {
            // Each present key is copied into a fresh Bundle on every call, so changes made
            // through setters afterwards do not show up in a Bundle returned earlier.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("shouldShowSsoInputForm")) {
                bundle.putBoolean("shouldShowSsoInputForm", ((Boolean) this.arguments.get("shouldShowSsoInputForm")).booleanValue());
            }
            if (this.arguments.containsKey("shouldShowMfaErrorToast")) {
                bundle.putBoolean("shouldShowMfaErrorToast", ((Boolean) this.arguments.get("shouldShowMfaErrorToast")).booleanValue());
            }
            // A missing isAffirmativeConsentGiven is written as false, so the receiving screen
            // always finds the key.
            if (this.arguments.containsKey("isAffirmativeConsentGiven")) {
                bundle.putBoolean("isAffirmativeConsentGiven", ((Boolean) this.arguments.get("isAffirmativeConsentGiven")).booleanValue());
            } else {
                bundle.putBoolean("isAffirmativeConsentGiven", false);
            }
            return bundle;
        }

        public boolean getIsAffirmativeConsentGiven() {
            // Returns false when the key is unset, matching the default that getArguments writes.
            return this.arguments.containsKey("isAffirmativeConsentGiven") && ((Boolean) this.arguments.get("isAffirmativeConsentGiven")).booleanValue();
        }

        public boolean getShouldShowMfaErrorToast() {
            // Unboxed without a key check; the constructor always stores this key, so the lookup
            // does not return null.
            return ((Boolean) this.arguments.get("shouldShowMfaErrorToast")).booleanValue();
        }

        public boolean getShouldShowSsoInputForm() {
            return ((Boolean) this.arguments.get("shouldShowSsoInputForm")).booleanValue();
        }

        @Override
        public int hashCode() {
            // Example: sso true, toast false, consent false gives ((32*31+0)*31+0)*31 = 953312,
            // plus the action id.
            return ((((((getShouldShowSsoInputForm() ? 1 : 0) + 31) * 31) + (getShouldShowMfaErrorToast() ? 1 : 0)) * 31) + (getIsAffirmativeConsentGiven() ? 1 : 0)) * 31 + getActionId();
        }

        /**
         * Setting false still differs from leaving the key unset under equals, though hashCode and
         * getArguments treat both the same.
         */
        public ActionMfaFragmentToPreviousScreen setIsAffirmativeConsentGiven(boolean isAffirmativeConsentGiven) {
            this.arguments.put("isAffirmativeConsentGiven", Boolean.valueOf(isAffirmativeConsentGiven));
            return this;
        }

        public ActionMfaFragmentToPreviousScreen setShouldShowMfaErrorToast(boolean shouldShowMfaErrorToast) {
            this.arguments.put("shouldShowMfaErrorToast", Boolean.valueOf(shouldShowMfaErrorToast));
            return this;
        }

        public ActionMfaFragmentToPreviousScreen setShouldShowSsoInputForm(boolean shouldShowSsoInputForm) {
            this.arguments.put("shouldShowSsoInputForm", Boolean.valueOf(shouldShowSsoInputForm));
            return this;
        }

        @Override
        public String toString() {
            return "ActionMfaFragmentToPreviousScreen(actionId=" + getActionId() + "){shouldShowSsoInputForm=" + getShouldShowSsoInputForm() + ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast() + ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven() + "}";
        }
    }

    /**
     * Action bound to R.id.action_mfaFragment_to_webView with one required WebPage argument.
     */
    public static class ActionMfaFragmentToWebView implements NavDirections {
        /**
         * Holds the required webPage under one key; the constructor and the setter both reject
         * null, so the key is present from construction on.
         */
        private final HashMap arguments;

        private ActionMfaFragmentToWebView(WebPage webPage) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (webPage != null) {
                hashMap.put("webPage", webPage);
                return;
            }
            throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
        }

        /**
         * The int only tells this overload apart from the private constructor.
         */
        public ActionMfaFragmentToWebView(WebPage webPage, int i) {
            this(webPage);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMfaFragmentToWebView actionMfaFragmentToWebView = (ActionMfaFragmentToWebView) obj;
            if (this.arguments.containsKey("webPage") != actionMfaFragmentToWebView.arguments.containsKey("webPage")) {
                return false;
            }
            // Compares the page values with null handled on both sides, then requires the action
            // ids to match as well.
            if (getWebPage() == null ? actionMfaFragmentToWebView.getWebPage() == null : getWebPage().equals(actionMfaFragmentToWebView.getWebPage())) {
                return getActionId() == actionMfaFragmentToWebView.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_mfaFragment_to_webView;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("webPage")) {
                WebPage webPage = (WebPage) this.arguments.get("webPage");
                // A Parcelable type or a null value goes through putParcelable; otherwise WebPage
                // must be Serializable, or the call throws UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(WebPage.class) && webPage != null) {
                    if (Serializable.class.isAssignableFrom(WebPage.class)) {
                        bundle.putSerializable("webPage", (Serializable) Serializable.class.cast(webPage));
                    } else {
                        throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("webPage", (Parcelable) Parcelable.class.cast(webPage));
                }
            }
            return bundle;
        }

        public WebPage getWebPage() {
            return (WebPage) this.arguments.get("webPage");
        }

        @Override
        public int hashCode() {
            // Computed as (pageHash + 31) * 31 + action id; int overflow simply wraps around.
            return (((getWebPage() != null ? getWebPage().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Replaces the page in place and returns this for chaining; null throws
         * IllegalArgumentException.
         */
        public ActionMfaFragmentToWebView setWebPage(WebPage webPage) {
            if (webPage != null) {
                this.arguments.put("webPage", webPage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ActionMfaFragmentToWebView(actionId=" + getActionId() + "){webPage=" + getWebPage() + "}";
        }
    }
}
