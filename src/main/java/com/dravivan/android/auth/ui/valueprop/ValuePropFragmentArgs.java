/*
 * Carries the value-prop screen's navigation arguments: one string under the key
 * install_reg_variation in a private map. fromBundle and toBundle convert between that map and a
 * Bundle, and Builder edits a copy. build() and the private constructor copy the map again, so no
 * instance shares its map with a Builder.
 */
package com.dravivan.android.auth.ui.valueprop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ValuePropFragmentArgs implements NavArgs {
    private final HashMap arguments;

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of original's entries, so setters here leave original untouched.
         */
        public Builder(ValuePropFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public ValuePropFragmentArgs build() {
            return new ValuePropFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setInstallRegVariation(@NonNull String installRegVariation) {
            this.arguments.put("install_reg_variation", installRegVariation);
            return this;
        }

        @NonNull
        public String getInstallRegVariation() {
            return (String) this.arguments.get("install_reg_variation");
        }
    }

    private ValuePropFragmentArgs() {
        this.arguments = new HashMap();
    }

    private ValuePropFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ValuePropFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ValuePropFragmentArgs __result = new ValuePropFragmentArgs();
        // Set before any read so the Bundle unpacks its values with this class's loader.
        bundle.setClassLoader(ValuePropFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("install_reg_variation")) {
            String installRegVariation = bundle.getString("install_reg_variation");
            __result.arguments.put("install_reg_variation", installRegVariation);
        } else {
            // A missing key becomes an empty string, while a key present with a null value stays
            // null, since getString returns that null.
            __result.arguments.put("install_reg_variation", "");
        }
        return __result;
    }

    @Nullable
    public String getInstallRegVariation() {
        return (String) this.arguments.get("install_reg_variation");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("install_reg_variation")) {
            __result.putString("install_reg_variation", (String) this.arguments.get("install_reg_variation"));
        } else {
            // Mirrors fromBundle's default: an instance with no key, such as one built from an
            // empty Builder, is written as an empty string.
            __result.putString("install_reg_variation", "");
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ValuePropFragmentArgs that = (ValuePropFragmentArgs) object;
        // Key presence counts too: an instance lacking the key and one holding it with null both
        // return null from the getter, yet they are unequal.
        if (this.arguments.containsKey("install_reg_variation") != that.arguments.containsKey("install_reg_variation")) {
            return false;
        }
        return getInstallRegVariation() == null ? that.getInstallRegVariation() == null : getInstallRegVariation().equals(that.getInstallRegVariation());
    }

    public int hashCode() {
        // Equals 31 * 1 plus the value's hash, so a null value hashes to 31.
        return 31 + (getInstallRegVariation() != null ? getInstallRegVariation().hashCode() : 0);
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ValuePropFragmentArgs{installRegVariation=");
        builder.append(getInstallRegVariation());
        builder.append("}");
        return builder.toString();
    }
}
