/*
 * Builds the navigation requests the sign-up screen can issue, one static factory per destination,
 * each returning an object that pairs a fixed action id with its arguments. Each action class
 * keeps its arguments in a private name-keyed map, fills required ones in the constructor and lets
 * setters change them afterwards, and getArguments turns that map into the Bundle the navigation
 * library passes to the destination. The value-prop route is forwarded to AuthGraphDirections
 * rather than defined here. equals and hashCode take the action id into account along with every
 * argument.
 */
package com.dravivan.android.auth.ui.signup;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;
import com.dravivan.android.main.BottomTabPage;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import com.dravivan.android.auth.AuthGraphDirections;

public class SignUpFragmentDirections {
    /**
     * No instances; the class is used only through its static factory methods.
     */
    private SignUpFragmentDirections() {
    }

    /**
     * Delegates so this screen offers the same global action as the auth graph without holding its
     * own copy of the action id.
     */
    public static NavDirections actionGlobalValuePropFragment() {
        return AuthGraphDirections.actionGlobalValuePropFragment();
    }

    /**
     * Both booleans are required and stored up front; the consent flag stays unset and reads as
     * false unless setIsAffirmativeConsentGiven is called on the result.
     */
    public static ActionSignUpFragmentToLoginFragment actionSignUpFragmentToLoginFragment(boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast) {
        return new ActionSignUpFragmentToLoginFragment(shouldShowSsoInputForm, shouldShowMfaErrorToast);
    }

    /**
     * Throws IllegalArgumentException for a null page, since the constructor requires a WebPage.
     */
    public static ActionSignUpFragmentToWebView actionSignUpFragmentToWebView(WebPage webPage) {
        return new ActionSignUpFragmentToWebView(webPage);
    }

    /**
     * Throws IllegalArgumentException for a null page, since the constructor rejects it.
     */
    public static ActionSignupFragmentToMainActivity actionSignupFragmentToMainActivity(BottomTabPage bottomTabPage) {
        return new ActionSignupFragmentToMainActivity(bottomTabPage);
    }

    public static class ActionSignUpFragmentToLoginFragment implements NavDirections {
        /**
         * Holds only boxed Booleans under three names; the two set by the constructor are always
         * present, the consent one only after its setter runs.
         */
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        private ActionSignUpFragmentToLoginFragment(boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Both keys are put here so getShouldShowSsoInputForm and getShouldShowMfaErrorToast
            // can unbox without a null check; the setters only ever replace them with non-null
            // Booleans.
            hashMap.put("shouldShowSsoInputForm", Boolean.valueOf(shouldShowSsoInputForm));
            hashMap.put("shouldShowMfaErrorToast", Boolean.valueOf(shouldShowMfaErrorToast));
        }

        @SuppressWarnings("unchecked")
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            ActionSignUpFragmentToLoginFragment actionSignUpFragmentToLoginFragment = (ActionSignUpFragmentToLoginFragment) obj;
            // Presence and value are checked per argument; for the two constructor-set flags
            // presence always matches, so only their values can differ.
            if (this.arguments.containsKey("shouldShowSsoInputForm") != actionSignUpFragmentToLoginFragment.arguments.containsKey("shouldShowSsoInputForm")) {
                return false;
            }
            if (getShouldShowSsoInputForm() != actionSignUpFragmentToLoginFragment.getShouldShowSsoInputForm()) {
                return false;
            }
            if (this.arguments.containsKey("shouldShowMfaErrorToast") != actionSignUpFragmentToLoginFragment.arguments.containsKey("shouldShowMfaErrorToast")) {
                return false;
            }
            if (getShouldShowMfaErrorToast() != actionSignUpFragmentToLoginFragment.getShouldShowMfaErrorToast()) {
                return false;
            }
            // This and the getter call below read isAffirmativeConsentGiven, which the getter
            // treats as false when setIsAffirmativeConsentGiven was never called.
            if (this.arguments.containsKey("isAffirmativeConsentGiven") != actionSignUpFragmentToLoginFragment.arguments.containsKey("isAffirmativeConsentGiven")) {
                return false;
            }
            if (getIsAffirmativeConsentGiven() != actionSignUpFragmentToLoginFragment.getIsAffirmativeConsentGiven()) {
                return false;
            }
            if (getActionId() != actionSignUpFragmentToLoginFragment.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Fixed resource id that the navigation graph resolves to the login destination; every
         * instance of this class returns the same value.
         */
        public int getActionId() {
            return R.id.action_signUpFragment_to_loginFragment;
        }

        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true for the two constructor-set flags, so both reach the destination bundle.
            if (this.arguments.containsKey("shouldShowSsoInputForm")) {
                bundle.putBoolean("shouldShowSsoInputForm", ((Boolean) this.arguments.get("shouldShowSsoInputForm")).booleanValue());
            }
            if (this.arguments.containsKey("shouldShowMfaErrorToast")) {
                bundle.putBoolean("shouldShowMfaErrorToast", ((Boolean) this.arguments.get("shouldShowMfaErrorToast")).booleanValue());
            }
            // The receiving side always gets the consent flag, as false when it was never set,
            // matching what the getter returns in that case.
            if (this.arguments.containsKey("isAffirmativeConsentGiven")) {
                bundle.putBoolean("isAffirmativeConsentGiven", ((Boolean) this.arguments.get("isAffirmativeConsentGiven")).booleanValue());
            } else {
                bundle.putBoolean("isAffirmativeConsentGiven", false);
            }
            return bundle;
        }

        public boolean getIsAffirmativeConsentGiven() {
            // Boolean.TRUE.equals yields false for a missing entry instead of failing on unboxing
            // null, unlike the other two getters.
            return Boolean.TRUE.equals(this.arguments.get("isAffirmativeConsentGiven"));
        }

        public boolean getShouldShowMfaErrorToast() {
            return ((Boolean) this.arguments.get("shouldShowMfaErrorToast")).booleanValue();
        }

        public boolean getShouldShowSsoInputForm() {
            return ((Boolean) this.arguments.get("shouldShowSsoInputForm")).booleanValue();
        }

        public int hashCode() {
            // A 31-multiplier hash over the three flags and then the action id; for sso true, mfa
            // false, consent false the flags give ((1 + 31) * 31 + 0) * 31 + 0 = 30752, then 30752
            // * 31 + actionId, with any int overflow wrapping.
            return ((((((((getShouldShowSsoInputForm() ? 1 : 0) + 31) * 31) + (getShouldShowMfaErrorToast() ? 1 : 0)) * 31) + (getIsAffirmativeConsentGiven() ? 1 : 0)) * 31) + getActionId());
        }

        /**
         * Setters mutate this instance and return it for chaining; changing one after the object
         * is used as a hash key changes its hashCode.
         */
        public ActionSignUpFragmentToLoginFragment setIsAffirmativeConsentGiven(boolean isAffirmativeConsentGiven) {
            this.arguments.put("isAffirmativeConsentGiven", Boolean.valueOf(isAffirmativeConsentGiven));
            return this;
        }

        public ActionSignUpFragmentToLoginFragment setShouldShowMfaErrorToast(boolean shouldShowMfaErrorToast) {
            this.arguments.put("shouldShowMfaErrorToast", Boolean.valueOf(shouldShowMfaErrorToast));
            return this;
        }

        public ActionSignUpFragmentToLoginFragment setShouldShowSsoInputForm(boolean shouldShowSsoInputForm) {
            this.arguments.put("shouldShowSsoInputForm", Boolean.valueOf(shouldShowSsoInputForm));
            return this;
        }

        public String toString() {
            return "ActionSignUpFragmentToLoginFragment(actionId=" + getActionId() + "){shouldShowSsoInputForm=" + getShouldShowSsoInputForm() + ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast() + ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven() + "}";
        }
    }

    public static class ActionSignUpFragmentToWebView implements NavDirections {
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        private ActionSignUpFragmentToWebView(WebPage webPage) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // webPage is required: the key is stored only when non-null, otherwise construction
            // fails, so every instance holds a non-null webPage.
            if (webPage != null) {
                hashMap.put("webPage", webPage);
                return;
            }
            throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSignUpFragmentToWebView actionSignUpFragmentToWebView = (ActionSignUpFragmentToWebView) obj;
            if (this.arguments.containsKey("webPage") != actionSignUpFragmentToWebView.arguments.containsKey("webPage")) {
                return false;
            }
            if (getWebPage() == null ? actionSignUpFragmentToWebView.getWebPage() != null : !getWebPage().equals(actionSignUpFragmentToWebView.getWebPage())) {
                return false;
            }
            if (getActionId() != actionSignUpFragmentToWebView.getActionId()) {
                return false;
            }
            return true;
        }

        public int getActionId() {
            return R.id.action_signUpFragment_to_webView;
        }

        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true after construction, so the bundle always carries webPage.
            if (this.arguments.containsKey("webPage")) {
                WebPage webPage = (WebPage) this.arguments.get("webPage");
                // A null value would take the Parcelable branch because casting null never fails;
                // a non-null page goes as Parcelable if WebPage implements it, else as
                // Serializable, and a WebPage implementing neither throws here at navigation time
                // rather than at construction.
                if (Parcelable.class.isAssignableFrom(WebPage.class) || webPage == null) {
                    bundle.putParcelable("webPage", (Parcelable) Parcelable.class.cast(webPage));
                } else if (Serializable.class.isAssignableFrom(WebPage.class)) {
                    bundle.putSerializable("webPage", (Serializable) Serializable.class.cast(webPage));
                } else {
                    throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public WebPage getWebPage() {
            return (WebPage) this.arguments.get("webPage");
        }

        public int hashCode() {
            // Same seeded-31 pattern: a WebPage with hash h gives (h + 31) * 31 + actionId.
            return ((((getWebPage() != null ? getWebPage().hashCode() : 0) + 31) * 31) + getActionId());
        }

        @SuppressWarnings("unchecked")
        public ActionSignUpFragmentToWebView setWebPage(WebPage webPage) {
            // Null is rejected here too, keeping the non-null rule the constructor sets up.
            if (webPage != null) {
                this.arguments.put("webPage", webPage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ActionSignUpFragmentToWebView(actionId=" + getActionId() + "){webPage=" + getWebPage() + "}";
        }
    }

    public static class ActionSignupFragmentToMainActivity implements NavDirections {
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        private ActionSignupFragmentToMainActivity(BottomTabPage bottomTabPage) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // initialTabPage is required here, unlike in SignUpFragmentArgs where it may be null.
            if (bottomTabPage != null) {
                hashMap.put("initialTabPage", bottomTabPage);
                return;
            }
            throw new IllegalArgumentException("Argument \"initialTabPage\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSignupFragmentToMainActivity actionSignupFragmentToMainActivity = (ActionSignupFragmentToMainActivity) obj;
            if (this.arguments.containsKey("initialTabPage") != actionSignupFragmentToMainActivity.arguments.containsKey("initialTabPage")) {
                return false;
            }
            // Values are compared with equals, so two actions to the same tab page are equal even
            // when built separately.
            if (getInitialTabPage() == null ? actionSignupFragmentToMainActivity.getInitialTabPage() != null : !getInitialTabPage().equals(actionSignupFragmentToMainActivity.getInitialTabPage())) {
                return false;
            }
            if (getActionId() != actionSignupFragmentToMainActivity.getActionId()) {
                return false;
            }
            return true;
        }

        public int getActionId() {
            return R.id.action_signupFragment_to_mainActivity;
        }

        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("initialTabPage")) {
                BottomTabPage bottomTabPage = (BottomTabPage) this.arguments.get("initialTabPage");
                // An enum BottomTabPage takes the Serializable branch unless it also implements
                // Parcelable.
                if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || bottomTabPage == null) {
                    bundle.putParcelable("initialTabPage", (Parcelable) Parcelable.class.cast(bottomTabPage));
                } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                    bundle.putSerializable("initialTabPage", (Serializable) Serializable.class.cast(bottomTabPage));
                } else {
                    throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public BottomTabPage getInitialTabPage() {
            return (BottomTabPage) this.arguments.get("initialTabPage");
        }

        public int hashCode() {
            // Gives (h + 31) * 31 + actionId, where h is the page's hashCode or 0 for null.
            return ((((getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0) + 31) * 31) + getActionId());
        }

        @SuppressWarnings("unchecked")
        public ActionSignupFragmentToMainActivity setInitialTabPage(BottomTabPage bottomTabPage) {
            // Same null check as the constructor, so getInitialTabPage never returns null for this
            // action.
            if (bottomTabPage != null) {
                this.arguments.put("initialTabPage", bottomTabPage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"initialTabPage\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ActionSignupFragmentToMainActivity(actionId=" + getActionId() + "){initialTabPage=" + getInitialTabPage() + "}";
        }
    }
}
