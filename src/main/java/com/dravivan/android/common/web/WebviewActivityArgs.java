/*
 * Holds the navigation arguments for the web view screen: one required WebPage under the key
 * "webPage". Instances come from fromBundle or fromSavedStateHandle, which reject a missing or
 * null value, or from Builder, which rejects null. toBundle and toSavedStateHandle write the value
 * back under the same key. Values live in an untyped HashMap, so every accessor casts, and equals,
 * hashCode and toString look only at the WebPage.
 */
package com.dravivan.android.common.web;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.core.common.web.WebPage;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class WebviewActivityArgs implements NavArgs {

    /**
     * This map is the only state, keyed by argument name; only the "webPage" key is ever written
     * to it.
     */
    private final HashMap arguments = new HashMap();

    private WebviewActivityArgs() {
    }

    @SuppressWarnings("unchecked")
    private WebviewActivityArgs(HashMap argumentsMap) {
        // Copies the entries rather than keeping the map, so later changes to the Builder do not
        // alter an instance that is already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static WebviewActivityArgs fromBundle(Bundle bundle) {
        WebviewActivityArgs __result = new WebviewActivityArgs();
        // Setting the class loader lets the Bundle unmarshal the WebPage class when the value is
        // read back.
        bundle.setClassLoader(WebviewActivityArgs.class.getClassLoader());
        if (bundle.containsKey("webPage")) {
            // Both checks depend only on the WebPage class, so for a given WebPage type every call
            // takes the same branch; if WebPage is neither Parcelable nor Serializable, every call
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(WebPage.class) || Serializable.class.isAssignableFrom(WebPage.class)) {
                // bundle.get is untyped, so a value of another type stored under this key throws
                // ClassCastException here.
                WebPage webPage = (WebPage) bundle.get("webPage");
                if (webPage == null) {
                    throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("webPage", webPage);
            } else {
                throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Example: an empty Bundle reaches this branch, while a Bundle that maps "webPage" to
            // null throws the non-null error above instead.
            throw new IllegalArgumentException("Required argument \"webPage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static WebviewActivityArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        WebviewActivityArgs __result = new WebviewActivityArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored value is
        // only cast.
        if (savedStateHandle.contains("webPage")) {
            WebPage webPage;
            webPage = (WebPage) savedStateHandle.get("webPage");
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("webPage", webPage);
        } else {
            throw new IllegalArgumentException("Required argument \"webPage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebviewActivityArgs that = (WebviewActivityArgs) object;
        // Key presence is compared first, so an instance with the key and one without it differ
        // even when both lookups give null.
        if (arguments.containsKey("webPage") != that.arguments.containsKey("webPage")) {
            return false;
        }
        // Delegates to WebPage.equals, so two args objects are equal exactly when their pages are
        // equal by WebPage's own rules.
        if (getWebPage() != null ? !getWebPage().equals(that.getWebPage()) : that.getWebPage() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public WebPage getWebPage() {
        return (WebPage) arguments.get("webPage");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Example: with no WebPage the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
        // WebPage's hashCode.
        result = 31 * result + (getWebPage() != null ? getWebPage().hashCode() : 0);
        return result;
    }


    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key produces an empty Bundle rather than an error.
        if (arguments.containsKey("webPage")) {
            WebPage webPage = (WebPage) arguments.get("webPage");
            // The null test sends a null value down the Parcelable path, where Class.cast(null)
            // returns null, so a null is stored without any type check.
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

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("webPage")) {
            WebPage webPage = (WebPage) arguments.get("webPage");
            // Same selection as toBundle: Parcelable is preferred over Serializable, and a null
            // value goes through the Parcelable cast.
            if (Parcelable.class.isAssignableFrom(WebPage.class) || webPage == null) {
                __result.set("webPage", (Parcelable) Parcelable.class.cast(webPage));
            } else if (Serializable.class.isAssignableFrom(WebPage.class)) {
                __result.set("webPage", (Serializable) Serializable.class.cast(webPage));
            } else {
                throw new UnsupportedOperationException(WebPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "WebviewActivityArgs{"
                + "webPage=" + getWebPage()
                + "}";
    }

    public static final class Builder {

        /**
         * This map is separate from any built instance, so build() can be called repeatedly and
         * each result gets its own copy.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(WebviewActivityArgs original) {
            // Copies the entries, so setting a new page on this Builder leaves the original
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(WebPage webPage) {
            // Null is rejected up front, so every Builder made this way starts with a WebPage.
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webPage", webPage);
        }

        public WebviewActivityArgs build() {
            // The private constructor copies the arguments, so later setWebPage calls only affect
            // builds made after them.
            WebviewActivityArgs result = new WebviewActivityArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public WebPage getWebPage() {
            return (WebPage) arguments.get("webPage");
        }

        @SuppressWarnings("unchecked")
        public Builder setWebPage(WebPage webPage) {
            if (webPage == null) {
                throw new IllegalArgumentException("Argument \"webPage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webPage", webPage);
            // Returning this allows chaining, for example new
            // Builder(page).setWebPage(other).build().
            return this;
        }

    }
}
