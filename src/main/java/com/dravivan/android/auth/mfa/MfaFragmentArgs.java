/*
 * Carries the single required mfaResult argument into the MFA screen and converts it to and from a
 * Bundle or a SavedStateHandle. Values live in a HashMap under the key "mfaResult". fromBundle and
 * fromSavedStateHandle read that key and throw if it is absent or null, while toBundle and
 * toSavedStateHandle write it back. Builder copies the map to make a changed instance, and equals
 * and hashCode compare only that one value.
 */
package com.dravivan.android.auth.mfa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MfaFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument name to value; the only key written anywhere in this class is
     * "mfaResult".
     */
    private final HashMap arguments;

    private MfaFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so later changes to the caller's map, such as a Builder's, do not
     * reach this instance.
     */
    private MfaFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * The int is ignored; this public overload only lets Builder reach the private copying
     * constructor.
     */
    public MfaFragmentArgs(HashMap hashMap, int i) {
        this(hashMap);
    }

    /**
     * Returns the live map, not a copy; Builder copies it itself before changing anything.
     */
    public static HashMap getArgumentsOf(MfaFragmentArgs mfaFragmentArgs) {
        return mfaFragmentArgs.arguments;
    }

    public static MfaFragmentArgs fromBundle(Bundle bundle) {
        MfaFragmentArgs mfaFragmentArgs = new MfaFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal app classes such as MfaResult when
        // the value is read.
        bundle.setClassLoader(MfaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mfaResult")) {
            // Checks that the type can be stored in a Bundle; if MfaResult is neither Parcelable
            // nor Serializable, the read fails with UnsupportedOperationException even when the
            // key is present.
            if (Parcelable.class.isAssignableFrom(MfaResult.class) || Serializable.class.isAssignableFrom(MfaResult.class)) {
                MfaResult mfaResult = (MfaResult) bundle.get("mfaResult");
                if (mfaResult != null) {
                    mfaFragmentArgs.arguments.put("mfaResult", mfaResult);
                    return mfaFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"mfaResult\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(MfaResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            throw new IllegalArgumentException("Required argument \"mfaResult\" is missing and does not have an android:defaultValue");
        }
    }

    public static MfaFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MfaFragmentArgs mfaFragmentArgs = new MfaFragmentArgs();
        // Follows the same rules as fromBundle: a missing key or a null value throws
        // IllegalArgumentException; there is no type check on this path.
        if (savedStateHandle.contains("mfaResult")) {
            MfaResult mfaResult = (MfaResult) savedStateHandle.get("mfaResult");
            if (mfaResult != null) {
                mfaFragmentArgs.arguments.put("mfaResult", mfaResult);
                return mfaFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"mfaResult\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"mfaResult\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MfaFragmentArgs mfaFragmentArgs = (MfaFragmentArgs) obj;
        // If the key is present in one map and absent in the other, the instances are unequal
        // before any values are compared.
        if (this.arguments.containsKey("mfaResult") != mfaFragmentArgs.arguments.containsKey("mfaResult")) {
            return false;
        }
        return getMfaResult() == null ? mfaFragmentArgs.getMfaResult() == null : getMfaResult().equals(mfaFragmentArgs.getMfaResult());
    }

    public MfaResult getMfaResult() {
        return (MfaResult) this.arguments.get("mfaResult");
    }

    @Override
    public int hashCode() {
        // Example: a null mfaResult hashes to 31; otherwise the result is 31 plus the value's own
        // hash.
        return 31 + (getMfaResult() != null ? getMfaResult().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mfaResult")) {
            MfaResult mfaResult = (MfaResult) this.arguments.get("mfaResult");
            // putParcelable is used when the type is Parcelable or the value is null. Only a
            // non-null value of a non-Parcelable type goes through the Serializable check, and a
            // type that is neither throws.
            if (!Parcelable.class.isAssignableFrom(MfaResult.class) && mfaResult != null) {
                if (Serializable.class.isAssignableFrom(MfaResult.class)) {
                    bundle.putSerializable("mfaResult", (Serializable) Serializable.class.cast(mfaResult));
                } else {
                    throw new UnsupportedOperationException(MfaResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("mfaResult", (Parcelable) Parcelable.class.cast(mfaResult));
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, writing the same key under the same type rules into a new
     * SavedStateHandle.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("mfaResult")) {
            MfaResult mfaResult = (MfaResult) this.arguments.get("mfaResult");
            if (!Parcelable.class.isAssignableFrom(MfaResult.class) && mfaResult != null) {
                if (Serializable.class.isAssignableFrom(MfaResult.class)) {
                    savedStateHandle.set("mfaResult", (Serializable) Serializable.class.cast(mfaResult));
                } else {
                    throw new UnsupportedOperationException(MfaResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("mfaResult", (Parcelable) Parcelable.class.cast(mfaResult));
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MfaFragmentArgs{mfaResult=" + getMfaResult() + "}";
    }

    /**
     * Mutable copy of the arguments for building a changed MfaFragmentArgs; build() copies the map
     * again, so one Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(MfaFragmentArgs mfaFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MfaFragmentArgs.getArgumentsOf(mfaFragmentArgs));
        }

        public MfaFragmentArgs build() {
            return new MfaFragmentArgs(this.arguments, 0);
        }

        public MfaResult getMfaResult() {
            return (MfaResult) this.arguments.get("mfaResult");
        }

        /**
         * Rejects null to keep the non-null rule that fromBundle enforces; returns this so calls
         * can be chained.
         */
        public Builder setMfaResult(MfaResult mfaResult) {
            if (mfaResult != null) {
                this.arguments.put("mfaResult", mfaResult);
                return this;
            }
            throw new IllegalArgumentException("Argument \"mfaResult\" is marked as non-null but was passed a null value.");
        }

        /**
         * Starts from a bare value rather than an existing instance; null throws before the
         * Builder can be used.
         */
        public Builder(MfaResult mfaResult) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (mfaResult != null) {
                hashMap.put("mfaResult", mfaResult);
                return;
            }
            throw new IllegalArgumentException("Argument \"mfaResult\" is marked as non-null but was passed a null value.");
        }
    }
}
