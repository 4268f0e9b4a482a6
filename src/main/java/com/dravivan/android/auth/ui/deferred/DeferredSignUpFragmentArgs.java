/*
 * Holds the two arguments of the deferred sign-up screen, a BottomTabPage named initialTabPage and
 * a boolean isAffirmativeConsentGiven, in one map keyed by argument name. Instances come from a
 * Bundle through fromBundle, from a SavedStateHandle through fromSavedStateHandle, or from the
 * Builder. They turn back into either container through toBundle and toSavedStateHandle. Both
 * readers store every key, putting null or false when a key is absent, and both writers emit every
 * key, so a toBundle result read back by fromBundle gives an equal object.
 */
package com.dravivan.android.auth.ui.deferred;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.main.BottomTabPage;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DeferredSignUpFragmentArgs implements NavArgs {
    /**
     * Raw map whose values are a BottomTabPage or a Boolean; the casts in the getters depend on
     * the readers and setters putting only those types under these two keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static DeferredSignUpFragmentArgs fromBundle(Bundle bundle) {
        DeferredSignUpFragmentArgs __result = new DeferredSignUpFragmentArgs();
        // Uses this app's class loader so that a Parcelable value of an app class can be
        // unmarshalled when the bundle is read below.
        bundle.setClassLoader(DeferredSignUpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialTabPage")) {
            // Both tests are on the class object, so the outcome is fixed for the BottomTabPage
            // type and never depends on the stored value; an enum passes because every Java enum
            // is Serializable.
            if (!Parcelable.class.isAssignableFrom(BottomTabPage.class) && !Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whatever object is stored; a value of another type fails this
            // cast with ClassCastException.
            BottomTabPage entry = (BottomTabPage) bundle.get("initialTabPage");
            __result.arguments.put("initialTabPage", entry);
        } else {
            // A missing key is stored as null rather than left out, so equals sees the same key
            // set as for a bundle that held an explicit null.
            __result.arguments.put("initialTabPage", null);
        }
        if (bundle.containsKey("isAffirmativeConsentGiven")) {
            boolean isAffirmativeConsentGiven = bundle.getBoolean("isAffirmativeConsentGiven");
            __result.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
        } else {
            // Defaulting to false means getIsAffirmativeConsentGiven on a fromBundle result never
            // unboxes null.
            __result.arguments.put("isAffirmativeConsentGiven", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static DeferredSignUpFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, no Parcelable or Serializable check runs here; the handle already
        // holds objects, so a value of the wrong type fails only at the casts with
        // ClassCastException.
        DeferredSignUpFragmentArgs __result = new DeferredSignUpFragmentArgs();
        if (savedStateHandle.contains("initialTabPage")) {
            BottomTabPage entry = (BottomTabPage) savedStateHandle.get("initialTabPage");
            __result.arguments.put("initialTabPage", entry);
        } else {
            __result.arguments.put("initialTabPage", null);
        }
        if (savedStateHandle.contains("isAffirmativeConsentGiven")) {
            Boolean isAffirmativeConsentGiven = (Boolean) savedStateHandle.get("isAffirmativeConsentGiven");
            // Unboxing rejects a null value
            isAffirmativeConsentGiven.booleanValue();
            __result.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
        } else {
            __result.arguments.put("isAffirmativeConsentGiven", false);
        }
        return __result;
    }

    /**
     * Private, so outside code obtains instances only from the two static readers or
     * Builder.build.
     */
    @SuppressWarnings("unchecked")
    private DeferredSignUpFragmentArgs() {
    }
    @SuppressWarnings("unchecked")
    private DeferredSignUpFragmentArgs(HashMap _args) {
        // putAll copies the entries into this object's own map, so later Builder setters do not
        // change an instance already built; the values themselves are shared, not copied.
        this.arguments.putAll(_args);
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DeferredSignUpFragmentArgs that = (DeferredSignUpFragmentArgs) object;
        // Key presence is compared before values, so an instance holding the key with null differs
        // from one lacking it, even though both return null from getInitialTabPage.
        if (arguments.containsKey("initialTabPage") != that.arguments.containsKey("initialTabPage")) {
            return false;
        }
        if (getInitialTabPage() != null ? !getInitialTabPage().equals(that.getInitialTabPage()) : that.getInitialTabPage() != null) {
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
        // Only values feed the hash, so equal objects also hash equally. Example with
        // initialTabPage null and consent true: 31*1+0 = 31, then 31*31+1 = 962.
        int result = 1;
        result = 31 * result + (getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0);
        result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeferredSignUpFragmentArgs{"
                + "initialTabPage=" + getInitialTabPage()
                + ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initialTabPage")) {
            BottomTabPage initialTabPage = (BottomTabPage) arguments.get("initialTabPage");
            // Parcelable is chosen when the type supports it; a null value also takes this branch,
            // so null is written under the key instead of being dropped.
            if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || initialTabPage == null) {
                __result.putParcelable("initialTabPage", (Parcelable) Parcelable.class.cast(initialTabPage));
            } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                __result.putSerializable("initialTabPage", (Serializable) Serializable.class.cast(initialTabPage));
            } else {
                throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key still writes a null entry, so fromBundle finds the key and stores
            // null, the same result as the absent case.
            __result.putSerializable("initialTabPage", null);
        }
        if (arguments.containsKey("isAffirmativeConsentGiven")) {
            boolean isAffirmativeConsentGiven = (Boolean) arguments.get("isAffirmativeConsentGiven");
            __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
        } else {
            __result.putBoolean("isAffirmativeConsentGiven", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Starts from an empty handle and adds each argument with set, following the same branch
        // rules as toBundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("initialTabPage")) {
            BottomTabPage initialTabPage = (BottomTabPage) arguments.get("initialTabPage");
            if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || initialTabPage == null) {
                __result.set("initialTabPage", (Parcelable) Parcelable.class.cast(initialTabPage));
            } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                __result.set("initialTabPage", (Serializable) Serializable.class.cast(initialTabPage));
            } else {
                throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("initialTabPage", null);
        }
        if (arguments.containsKey("isAffirmativeConsentGiven")) {
            Boolean isAffirmativeConsentGiven = (Boolean) arguments.get("isAffirmativeConsentGiven");
            // Unboxing rejects a null value
            isAffirmativeConsentGiven.booleanValue();
            __result.set("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
        } else {
            __result.set("isAffirmativeConsentGiven", false);
        }
        return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public BottomTabPage getInitialTabPage() {
        return (BottomTabPage) arguments.get("initialTabPage");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsAffirmativeConsentGiven() {
        return (Boolean) arguments.get("isAffirmativeConsentGiven");
    }

    /**
     * Mutable counterpart for assembling or changing arguments; build takes a snapshot, so one
     * Builder can produce several independent instances.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DeferredSignUpFragmentArgs original) {
            // Copies the original's entries, so setters on this Builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public DeferredSignUpFragmentArgs build() {
            DeferredSignUpFragmentArgs result = new DeferredSignUpFragmentArgs(arguments);
            return result;
        }

        public Builder setInitialTabPage(BottomTabPage initialTabPage) {
            // Null is accepted and stored as a present key with a null value.
            this.arguments.put("initialTabPage", initialTabPage);
            return this;
        }

        public Builder setIsAffirmativeConsentGiven(boolean isAffirmativeConsentGiven) {
            this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public BottomTabPage getInitialTabPage() {
            return (BottomTabPage) arguments.get("initialTabPage");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getIsAffirmativeConsentGiven() {
            return (Boolean) arguments.get("isAffirmativeConsentGiven");
        }
    }
}
