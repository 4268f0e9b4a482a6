/*
 * Carries the sign-up screen's two navigation arguments, an optional BottomTabPage and a consent
 * flag that defaults to false, in a private map keyed by argument name. fromBundle and
 * fromSavedStateHandle read them in and fill defaults for missing keys, while toBundle and
 * toSavedStateHandle write both keys back out every time, so a round trip keeps both present.
 * Builder edits its own copy of the map and build() copies it again, so later builder calls never
 * change an Args already built. equals and hashCode work off that map through the getters.
 */
package com.dravivan.android.auth.ui.signup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.main.BottomTabPage;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SignUpFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the names are the same strings used as Bundle and
     * SavedStateHandle keys, so renaming one means changing it everywhere in the class.
     */
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    private SignUpFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private SignUpFragmentArgs(HashMap hashMap) {
        // Copies the caller's map so the Builder that passes its own map in can keep changing it
        // without touching this object; the copy is shallow, so the BottomTabPage value itself is
        // shared.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @SuppressWarnings("unchecked")
    public static SignUpFragmentArgs fromBundle(Bundle bundle) {
        SignUpFragmentArgs signUpFragmentArgs = new SignUpFragmentArgs();
        // Set before any read so a Parcelable or Serializable BottomTabPage in the bundle is
        // unmarshalled with this app's class loader rather than the framework's.
        bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialTabPage")) {
            // Tests the declared class, not the stored value, so the outcome is the same for every
            // bundle; an enum passes because every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                BottomTabPage initialTabPage = (BottomTabPage) bundle.get("initialTabPage");
                signUpFragmentArgs.arguments.put("initialTabPage", initialTabPage);
            } else {
                throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key stores an explicit null, so every Args from fromBundle has both keys,
            // and equals between two of them turns on values only.
            signUpFragmentArgs.arguments.put("initialTabPage", null);
        }
        if (bundle.containsKey("isAffirmativeConsentGiven")) {
            boolean isAffirmativeConsentGiven = bundle.getBoolean("isAffirmativeConsentGiven");
            signUpFragmentArgs.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
        } else {
            // Absent consent becomes false, so the getter can unbox without a null check for any
            // object built here.
            signUpFragmentArgs.arguments.put("isAffirmativeConsentGiven", false);
        }
        return signUpFragmentArgs;
    }

    @SuppressWarnings("unchecked")
    public static SignUpFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SignUpFragmentArgs signUpFragmentArgs = new SignUpFragmentArgs();
        if (savedStateHandle.contains("initialTabPage")) {
            BottomTabPage initialTabPage = (BottomTabPage) savedStateHandle.get("initialTabPage");
            signUpFragmentArgs.arguments.put("initialTabPage", initialTabPage);
        } else {
            signUpFragmentArgs.arguments.put("initialTabPage", null);
        }
        if (savedStateHandle.contains("isAffirmativeConsentGiven")) {
            // SavedStateHandle hands back a boxed value, so the entry is cast to Boolean, unboxed
            // and re-boxed with Boolean.valueOf before going into the map.
            boolean booleanValue = ((Boolean) savedStateHandle.get("isAffirmativeConsentGiven")).booleanValue();
            signUpFragmentArgs.arguments.put("isAffirmativeConsentGiven", Boolean.valueOf(booleanValue));
        } else {
            signUpFragmentArgs.arguments.put("isAffirmativeConsentGiven", false);
        }
        return signUpFragmentArgs;
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SignUpFragmentArgs signUpFragmentArgs = (SignUpFragmentArgs) obj;
        // Presence is compared before values because a null stored under the key and a missing key
        // both make the getter return null; this check tells the two apart.
        if (this.arguments.containsKey("initialTabPage") != signUpFragmentArgs.arguments.containsKey("initialTabPage")) {
            return false;
        }
        if (getInitialTabPage() == null ? signUpFragmentArgs.getInitialTabPage() != null : !getInitialTabPage().equals(signUpFragmentArgs.getInitialTabPage())) {
            return false;
        }
        if (this.arguments.containsKey("isAffirmativeConsentGiven") != signUpFragmentArgs.arguments.containsKey("isAffirmativeConsentGiven")) {
            return false;
        }
        if (getIsAffirmativeConsentGiven() != signUpFragmentArgs.getIsAffirmativeConsentGiven()) {
            return false;
        }
        return true;
    }

    public BottomTabPage getInitialTabPage() {
        return (BottomTabPage) this.arguments.get("initialTabPage");
    }

    public boolean getIsAffirmativeConsentGiven() {
        return ((Boolean) this.arguments.get("isAffirmativeConsentGiven")).booleanValue();
    }

    public int hashCode() {
        // Equivalent to seeding with 1 and multiplying by 31 per field: for a null page and
        // consent true this gives (0 + 31) * 31 + 1 = 962.
        return ((((getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0) + 31) * 31) + (getIsAffirmativeConsentGiven() ? 1 : 0));
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("initialTabPage")) {
            BottomTabPage bottomTabPage = (BottomTabPage) this.arguments.get("initialTabPage");
            // A null page goes through putParcelable whatever the class implements, since casting
            // null always succeeds; a non-null page takes the Parcelable route first and falls
            // back to Serializable.
            if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || bottomTabPage == null) {
                bundle.putParcelable("initialTabPage", (Parcelable) Parcelable.class.cast(bottomTabPage));
            } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                bundle.putSerializable("initialTabPage", (Serializable) Serializable.class.cast(bottomTabPage));
            } else {
                throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no key the bundle still gets initialTabPage mapped to null, so fromBundle later
            // sees the key present and reads null.
            bundle.putSerializable("initialTabPage", null);
        }
        if (this.arguments.containsKey("isAffirmativeConsentGiven")) {
            bundle.putBoolean("isAffirmativeConsentGiven", ((Boolean) this.arguments.get("isAffirmativeConsentGiven")).booleanValue());
        } else {
            bundle.putBoolean("isAffirmativeConsentGiven", false);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("initialTabPage")) {
            BottomTabPage bottomTabPage = (BottomTabPage) this.arguments.get("initialTabPage");
            if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || bottomTabPage == null) {
                // Same dispatch as toBundle; the casts only decide which type the value is stored
                // as in the handle.
                savedStateHandle.set("initialTabPage", (Parcelable) Parcelable.class.cast(bottomTabPage));
            } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
                savedStateHandle.set("initialTabPage", (Serializable) Serializable.class.cast(bottomTabPage));
            } else {
                throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("initialTabPage", null);
        }
        if (this.arguments.containsKey("isAffirmativeConsentGiven")) {
            Boolean obj = (Boolean) this.arguments.get("isAffirmativeConsentGiven");
            savedStateHandle.set("isAffirmativeConsentGiven", Boolean.valueOf(obj.booleanValue()));
        } else {
            savedStateHandle.set("isAffirmativeConsentGiven", false);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "SignUpFragmentArgs{initialTabPage=" + getInitialTabPage() +
                ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven() +
                "}";
    }

    /**
     * Mutable companion for assembling arguments; the copy constructor starts from an existing
     * Args, the no-arg one from an empty map with no defaults filled in.
     */
    public static final class Builder {
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        public Builder(SignUpFragmentArgs signUpFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(signUpFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public SignUpFragmentArgs build() {
            // Hands over the builder's map, which the private constructor copies, so one builder
            // can produce several independent Args.
            return new SignUpFragmentArgs(this.arguments);
        }

        public BottomTabPage getInitialTabPage() {
            return (BottomTabPage) this.arguments.get("initialTabPage");
        }

        public boolean getIsAffirmativeConsentGiven() {
            return ((Boolean) this.arguments.get("isAffirmativeConsentGiven")).booleanValue();
        }

        @SuppressWarnings("unchecked")
        public Builder setInitialTabPage(BottomTabPage bottomTabPage) {
            this.arguments.put("initialTabPage", bottomTabPage);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsAffirmativeConsentGiven(boolean isAffirmativeConsentGiven) {
            this.arguments.put("isAffirmativeConsentGiven", Boolean.valueOf(isAffirmativeConsentGiven));
            return this;
        }
    }
}
