/*
 * Holds the content info screen's three navigation arguments, contentId, activityGroupId and
 * darkModeEnabled, in a private map keyed by argument name. Instances come from a Bundle or
 * SavedStateHandle through fromBundle and fromSavedStateHandle, or from the Builder. They convert
 * back with toBundle and toSavedStateHandle. Every path that creates an instance either stores all
 * three keys or throws IllegalArgumentException, so the getters can rely on the keys being
 * present. The Builder and build each copy the map, so edits never reach an instance that already
 * exists.
 */
package com.dravivan.android.contentinfo;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ContentInfoActivityArgs implements NavArgs {
    /**
     * Raw map from argument name to value: a String for each of the two ids and a Boolean for
     * darkModeEnabled.
     */
    private final HashMap arguments;

    /**
     * Mutable companion for creating or changing arguments; each setter returns the builder for
     * chaining, and build snapshots the current map.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so setters here leave that instance
         * unchanged.
         */
        public Builder(ContentInfoActivityArgs contentInfoActivityArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(contentInfoActivityArgs.arguments);
        }

        public ContentInfoActivityArgs build() {
            return new ContentInfoActivityArgs(this.arguments);
        }

        public String getActivityGroupId() {
            return (String) this.arguments.get("activityGroupId");
        }

        public String getContentId() {
            return (String) this.arguments.get("contentId");
        }

        /**
         * Unboxes the stored Boolean; both Builder constructors always store this key, so the
         * value is present.
         */
        public boolean getDarkModeEnabled() {
            return ((Boolean) this.arguments.get("darkModeEnabled")).booleanValue();
        }

        /**
         * Rejects null instead of storing it, keeping the rule that both ids are non-null.
         */
        public Builder setActivityGroupId(String activityGroupId) {
            if (activityGroupId != null) {
                this.arguments.put("activityGroupId", activityGroupId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"activityGroupId\" is marked as non-null but was passed a null value.");
        }

        public Builder setContentId(String contentId) {
            if (contentId != null) {
                this.arguments.put("contentId", contentId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }

        public Builder setDarkModeEnabled(boolean darkModeEnabled) {
            this.arguments.put("darkModeEnabled", Boolean.valueOf(darkModeEnabled));
            return this;
        }

        /**
         * Checks contentId before activityGroupId, so when both are null the error names
         * contentId; on any failure the exception escapes and no half-filled builder is returned.
         */
        public Builder(String contentId, String activityGroupId, boolean darkModeEnabled) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (contentId != null) {
                hashMap.put("contentId", contentId);
                if (activityGroupId != null) {
                    hashMap.put("activityGroupId", activityGroupId);
                    hashMap.put("darkModeEnabled", Boolean.valueOf(darkModeEnabled));
                    return;
                }
                throw new IllegalArgumentException("Argument \"activityGroupId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Used only by the two from methods, which either fill the map or throw before returning.
     */
    private ContentInfoActivityArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Reads the keys in the fixed order contentId, activityGroupId, darkModeEnabled and throws on
     * the first problem. A missing key gives the missing-argument message, while a key that is
     * present with a null value gives the non-null message. For example, a Bundle that has
     * contentId but no activityGroupId fails with the activityGroupId missing message, even if
     * darkModeEnabled is absent too.
     */
    public static ContentInfoActivityArgs fromBundle(Bundle bundle) {
        ContentInfoActivityArgs contentInfoActivityArgs = new ContentInfoActivityArgs();
        bundle.setClassLoader(ContentInfoActivityArgs.class.getClassLoader());
        if (bundle.containsKey("contentId")) {
            String contentId = bundle.getString("contentId");
            if (contentId != null) {
                contentInfoActivityArgs.arguments.put("contentId", contentId);
                if (bundle.containsKey("activityGroupId")) {
                    String activityGroupId = bundle.getString("activityGroupId");
                    if (activityGroupId != null) {
                        contentInfoActivityArgs.arguments.put("activityGroupId", activityGroupId);
                        if (!bundle.containsKey("darkModeEnabled")) {
                            throw new IllegalArgumentException("Required argument \"darkModeEnabled\" is missing and does not have an android:defaultValue");
                        }
                        // Bundle.getBoolean returns false when the stored value is not a boolean,
                        // so this step enforces only that the key is present.
                        contentInfoActivityArgs.arguments.put("darkModeEnabled", Boolean.valueOf(bundle.getBoolean("darkModeEnabled")));
                        return contentInfoActivityArgs;
                    }
                    throw new IllegalArgumentException("Argument \"activityGroupId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"activityGroupId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Uses the same check order and messages as fromBundle, but reads values from the
     * SavedStateHandle with casts, so a stored value of the wrong type throws ClassCastException.
     */
    public static ContentInfoActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ContentInfoActivityArgs contentInfoActivityArgs = new ContentInfoActivityArgs();
        if (savedStateHandle.contains("contentId")) {
            String contentId = (String) savedStateHandle.get("contentId");
            if (contentId != null) {
                contentInfoActivityArgs.arguments.put("contentId", contentId);
                if (savedStateHandle.contains("activityGroupId")) {
                    String activityGroupId = (String) savedStateHandle.get("activityGroupId");
                    if (activityGroupId != null) {
                        contentInfoActivityArgs.arguments.put("activityGroupId", activityGroupId);
                        if (savedStateHandle.contains("darkModeEnabled")) {
                            Boolean darkModeEnabled = (Boolean) savedStateHandle.get("darkModeEnabled");
                            // Unboxing here makes a stored null Boolean fail with
                            // NullPointerException before it reaches the map.
                            darkModeEnabled.booleanValue();
                            contentInfoActivityArgs.arguments.put("darkModeEnabled", darkModeEnabled);
                            return contentInfoActivityArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"darkModeEnabled\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"activityGroupId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"activityGroupId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Compares the presence of each key and then its value, in turn; the string ids use equals
     * with null handled on either side.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContentInfoActivityArgs contentInfoActivityArgs = (ContentInfoActivityArgs) obj;
        if (this.arguments.containsKey("contentId") != contentInfoActivityArgs.arguments.containsKey("contentId")) {
            return false;
        }
        if (getContentId() == null ? contentInfoActivityArgs.getContentId() != null : !getContentId().equals(contentInfoActivityArgs.getContentId())) {
            return false;
        }
        if (this.arguments.containsKey("activityGroupId") != contentInfoActivityArgs.arguments.containsKey("activityGroupId")) {
            return false;
        }
        if (getActivityGroupId() == null ? contentInfoActivityArgs.getActivityGroupId() != null : !getActivityGroupId().equals(contentInfoActivityArgs.getActivityGroupId())) {
            return false;
        }
        return this.arguments.containsKey("darkModeEnabled") == contentInfoActivityArgs.arguments.containsKey("darkModeEnabled") && getDarkModeEnabled() == contentInfoActivityArgs.getDarkModeEnabled();
    }

    public String getActivityGroupId() {
        return (String) this.arguments.get("activityGroupId");
    }

    public String getContentId() {
        return (String) this.arguments.get("contentId");
    }

    public boolean getDarkModeEnabled() {
        return ((Boolean) this.arguments.get("darkModeEnabled")).booleanValue();
    }

    /**
     * Combines the two id hashes and the flag with multiplier 31, counting a null id as 0; for
     * example, with both ids null and darkModeEnabled true the result is ((0 + 31) * 31 + 0) * 31
     * + 1 = 29792.
     */
    public int hashCode() {
        return ((((getContentId() != null ? getContentId().hashCode() : 0) + 31) * 31) + (getActivityGroupId() != null ? getActivityGroupId().hashCode() : 0)) * 31 + (getDarkModeEnabled() ? 1 : 0);
    }

    /**
     * Writes only keys present in the map; any instance built through the paths above has all
     * three, so fromBundle can read the result back.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contentId")) {
            bundle.putString("contentId", (String) this.arguments.get("contentId"));
        }
        if (this.arguments.containsKey("activityGroupId")) {
            bundle.putString("activityGroupId", (String) this.arguments.get("activityGroupId"));
        }
        if (this.arguments.containsKey("darkModeEnabled")) {
            bundle.putBoolean("darkModeEnabled", ((Boolean) this.arguments.get("darkModeEnabled")).booleanValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, keeping darkModeEnabled as a boxed Boolean so fromSavedStateHandle can
     * cast it back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("contentId")) {
            savedStateHandle.set("contentId", (String) this.arguments.get("contentId"));
        }
        if (this.arguments.containsKey("activityGroupId")) {
            savedStateHandle.set("activityGroupId", (String) this.arguments.get("activityGroupId"));
        }
        if (this.arguments.containsKey("darkModeEnabled")) {
            Boolean darkModeEnabled = (Boolean) this.arguments.get("darkModeEnabled");
            // As in fromSavedStateHandle, unboxing makes a null flag throw NullPointerException
            // before it is stored.
            darkModeEnabled.booleanValue();
            savedStateHandle.set("darkModeEnabled", darkModeEnabled);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "ContentInfoActivityArgs{contentId=" + getContentId() + ", activityGroupId=" + getActivityGroupId() + ", darkModeEnabled=" + getDarkModeEnabled() + "}";
    }

    /**
     * Copies the given map, so later changes to the Builder that supplied it do not reach this
     * instance.
     */
    private ContentInfoActivityArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
