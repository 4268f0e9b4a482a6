/*
 * Carries the modular profile screen's navigation arguments, a ProfileRedirection that defaults to
 * NONE and a nullable user id hash, in a map keyed by argument name, and implements androidx
 * Navigation's NavArgs. Values enter through fromBundle or fromSavedStateHandle, which apply the
 * defaults and reject a null initialScreen, or through Builder, whose build copies its map.
 * toBundle and toSavedStateHandle write both keys back under the same names the readers look up.
 * Once returned, an instance's map is not changed by any method here.
 */
package com.dravivan.android.profilehost.profilemodular;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.profilehost.profile.ProfileRedirection;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ProfileModularFragmentArgs implements NavArgs {
    /**
     * Holds "initialScreen" and "userIdHash"; fromBundle and fromSavedStateHandle always put both
     * keys, while an empty Builder leaves them out, and equals treats absent and null-valued keys
     * as different.
     */
    private final HashMap arguments;

    private ProfileModularFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the builder's map, so later setter calls on that Builder do not reach this instance.
     */
    private ProfileModularFragmentArgs(HashMap map) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(map);
    }

    public static ProfileModularFragmentArgs fromBundle(Bundle bundle) {
        ProfileModularFragmentArgs profileModularFragmentArgs = new ProfileModularFragmentArgs();
        // The class loader must be set before bundle.get so the ProfileRedirection value can be
        // rebuilt from its stored form.
        bundle.setClassLoader(ProfileModularFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialScreen")) {
            // Rejects the read outright if ProfileRedirection is neither Parcelable nor
            // Serializable, as the bundle could not hold such a value.
            if (!Parcelable.class.isAssignableFrom(ProfileRedirection.class) && !Serializable.class.isAssignableFrom(ProfileRedirection.class)) {
                throw new UnsupportedOperationException(ProfileRedirection.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present but null initialScreen throws IllegalArgumentException; only an absent key
            // falls back to NONE.
            ProfileRedirection profileRedirection = (ProfileRedirection) bundle.get("initialScreen");
            if (profileRedirection != null) {
                profileModularFragmentArgs.arguments.put("initialScreen", profileRedirection);
            } else {
                throw new IllegalArgumentException("Argument \"initialScreen\" is marked as non-null but was passed a null value.");
            }
        } else {
            profileModularFragmentArgs.arguments.put("initialScreen", ProfileRedirection.NONE);
        }
        if (bundle.containsKey("userIdHash")) {
            // getString returns null for a key stored with a null value, so userIdHash may end up
            // null even when the key exists.
            profileModularFragmentArgs.arguments.put("userIdHash", bundle.getString("userIdHash"));
        } else {
            profileModularFragmentArgs.arguments.put("userIdHash", null);
        }
        return profileModularFragmentArgs;
    }

    public static ProfileModularFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ProfileModularFragmentArgs profileModularFragmentArgs = new ProfileModularFragmentArgs();
        // Same rules as fromBundle: NONE when absent, an exception when present but null, and a
        // null userIdHash when absent.
        if (savedStateHandle.contains("initialScreen")) {
            ProfileRedirection profileRedirection = (ProfileRedirection) savedStateHandle.get("initialScreen");
            if (profileRedirection != null) {
                profileModularFragmentArgs.arguments.put("initialScreen", profileRedirection);
            } else {
                throw new IllegalArgumentException("Argument \"initialScreen\" is marked as non-null but was passed a null value.");
            }
        } else {
            profileModularFragmentArgs.arguments.put("initialScreen", ProfileRedirection.NONE);
        }
        if (savedStateHandle.contains("userIdHash")) {
            profileModularFragmentArgs.arguments.put("userIdHash", (String) savedStateHandle.get("userIdHash"));
        } else {
            profileModularFragmentArgs.arguments.put("userIdHash", null);
        }
        return profileModularFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ProfileModularFragmentArgs profileModularFragmentArgs = (ProfileModularFragmentArgs) obj;
            // Compares key presence and then value for each argument, in order; initialScreen is
            // checked first and a mismatch returns false at once.
            if (this.arguments.containsKey("initialScreen") != profileModularFragmentArgs.arguments.containsKey("initialScreen")) {
                return false;
            }
            if (getInitialScreen() == null ? profileModularFragmentArgs.getInitialScreen() != null : !getInitialScreen().equals(profileModularFragmentArgs.getInitialScreen())) {
                return false;
            }
            if (this.arguments.containsKey("userIdHash") != profileModularFragmentArgs.arguments.containsKey("userIdHash")) {
                return false;
            }
            return getUserIdHash() == null ? profileModularFragmentArgs.getUserIdHash() == null : getUserIdHash().equals(profileModularFragmentArgs.getUserIdHash());
        }
        return false;
    }

    public ProfileRedirection getInitialScreen() {
        return (ProfileRedirection) this.arguments.get("initialScreen");
    }

    public String getUserIdHash() {
        return (String) this.arguments.get("userIdHash");
    }

    @Override
    public int hashCode() {
        // Example: initialScreen with hash h and userIdHash null gives (h + 31) * 31 + 0; the 31
        // seed and multiplier follow the usual hash-combining pattern.
        return ((getInitialScreen() != null ? getInitialScreen().hashCode() : 0) + 31) * 31
                + (getUserIdHash() != null ? getUserIdHash().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("initialScreen")) {
            ProfileRedirection profileRedirection = (ProfileRedirection) this.arguments.get("initialScreen");
            // A null value also takes the Parcelable branch, so it is stored through putParcelable
            // even when ProfileRedirection is only Serializable.
            if (Parcelable.class.isAssignableFrom(ProfileRedirection.class) || profileRedirection == null) {
                bundle.putParcelable("initialScreen", (Parcelable) Parcelable.class.cast(profileRedirection));
            } else if (Serializable.class.isAssignableFrom(ProfileRedirection.class)) {
                bundle.putSerializable("initialScreen", (Serializable) Serializable.class.cast(profileRedirection));
            } else {
                throw new UnsupportedOperationException(ProfileRedirection.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no initialScreen key (empty Builder), NONE is written, so the bundle never
            // lacks this argument.
            bundle.putSerializable("initialScreen", ProfileRedirection.NONE);
        }
        if (this.arguments.containsKey("userIdHash")) {
            bundle.putString("userIdHash", (String) this.arguments.get("userIdHash"));
        } else {
            // An absent userIdHash is written as an explicit null so the key always exists for
            // fromBundle.
            bundle.putString("userIdHash", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("initialScreen")) {
            ProfileRedirection profileRedirection = (ProfileRedirection) this.arguments.get("initialScreen");
            // Uses the same type test as toBundle; the cast only fixes the static type handed to
            // set, and the stored value is the same object.
            if (Parcelable.class.isAssignableFrom(ProfileRedirection.class) || profileRedirection == null) {
                savedStateHandle.set("initialScreen", (Parcelable) Parcelable.class.cast(profileRedirection));
            } else if (Serializable.class.isAssignableFrom(ProfileRedirection.class)) {
                savedStateHandle.set("initialScreen", (Serializable) Serializable.class.cast(profileRedirection));
            } else {
                throw new UnsupportedOperationException(ProfileRedirection.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent key is written as NONE, matching fromSavedStateHandle's default.
            savedStateHandle.set("initialScreen", ProfileRedirection.NONE);
        }
        if (this.arguments.containsKey("userIdHash")) {
            savedStateHandle.set("userIdHash", (String) this.arguments.get("userIdHash"));
        } else {
            savedStateHandle.set("userIdHash", null);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "ProfileModularFragmentArgs{initialScreen=" + getInitialScreen() + ", userIdHash=" + getUserIdHash() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the given args' map so setters here never change that instance.
         */
        public Builder(ProfileModularFragmentArgs profileModularFragmentArgs) {
            HashMap copy = new HashMap();
            this.arguments = copy;
            copy.putAll(profileModularFragmentArgs.arguments);
        }

        public ProfileModularFragmentArgs build() {
            return new ProfileModularFragmentArgs(this.arguments);
        }

        public ProfileRedirection getInitialScreen() {
            return (ProfileRedirection) this.arguments.get("initialScreen");
        }

        public String getUserIdHash() {
            return (String) this.arguments.get("userIdHash");
        }

        /**
         * Null is refused with IllegalArgumentException, keeping the non-null rule of the readers.
         */
        public Builder setInitialScreen(ProfileRedirection profileRedirection) {
            if (profileRedirection != null) {
                this.arguments.put("initialScreen", profileRedirection);
                return this;
            }
            throw new IllegalArgumentException("Argument \"initialScreen\" is marked as non-null but was passed a null value.");
        }

        /**
         * A null userIdHash is stored as a present key, which equals treats differently from an
         * absent one.
         */
        public Builder setUserIdHash(String userIdHash) {
            this.arguments.put("userIdHash", userIdHash);
            return this;
        }

        /**
         * No keys at first: both getters return null until set, and build yields args without
         * either key.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
}
