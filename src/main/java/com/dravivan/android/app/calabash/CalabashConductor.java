/*
 * Holds static overrides that a Calabash test run sets, and answers the app's feature questions
 * from them. init rebuilds calabashOverrideMap from defaults and copies in caller values for known
 * keys, returning a MATCH_ code; the boolean getters read that map, so init must run before any of
 * them. overrideExperiments filters a string map down to keys of the FeatureFlag enum and installs
 * it on the FeatureFlagManager singleton. The current media file name lives in its own field, set
 * and read directly.
 */
package com.dravivan.android.app.calabash;

import app.common.core.featureflag.FeatureFlagManager;
import app.common.core.featureflag.FeatureFlag;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.ArraySet;

/**
 * Class provides Calabash a public interface to set flags.
 */
@Keep
public class CalabashConductor {

    /**
     * Only init assigns it, so it is null before the first init call. Values for the boolean keys
     * must be Boolean for the getters' casts.
     */
    public static HashMap<String, Object> calabashOverrideMap;
    public static String currentMediaFileName;

    public static final String IS_UPSELL_ENABLED = "isUpsellModalEnabled";
    public static final String IS_ANIMATION_MODAL_ENABLED = "isAnimationLibraryModalEnabled";
    public static final String IS_TOGGLE_CARDS_ENABLED = "isToggleCardsModalEnabled";
    public static final String IS_SLEEP_SESSION_SKIPPABLE = "isSleepSessionSkippable";
    public static final String GET_CURRENT_MEDIA_ITEM_FILENAME = "getCurrentMediaItemFilename";
    public static final String IS_USER_HIGHLIGHTS_ENABLED = "isUserHighlightsEnabled";

    /**
     * Result codes shared by init and overrideExperiments; MATCH_UNKNOWN is what either returns
     * when it catches an exception.
     */
    public static final int MATCH_SUCCESS = 1;
    public static final int MATCH_FAILURE = 0;
    public static final int MATCH_DEFAULT = 2;
    public static final int MATCH_NONE = 3;
    public static final int MATCH_UNKNOWN = 99;

    public static boolean shouldShowUpsellDialog() {
        return (boolean) calabashOverrideMap.get(IS_UPSELL_ENABLED);
    }

    public static boolean shouldShowAnimationOnboardingDialog() {
        return (boolean) calabashOverrideMap.get(IS_ANIMATION_MODAL_ENABLED);
    }

    public static boolean shouldShowToggleCards() {
        return (boolean) calabashOverrideMap.get(IS_TOGGLE_CARDS_ENABLED);
    }

    public static boolean shouldCompleteSleepSessionWhenRewind() {
        return (boolean) calabashOverrideMap.get(IS_SLEEP_SESSION_SKIPPABLE);
    }

    public static String getCurrentMediaItemFilename() {
        return currentMediaFileName;
    }

    public static void setCurrentMediaFileName(String name) {
        currentMediaFileName = name;
    }

    public static boolean shouldShowUserHighlights() {
        return (boolean) calabashOverrideMap.get(IS_USER_HIGHLIGHTS_ENABLED);
    }

    /**
     * Each key put here becomes a known key, since init copies only caller values whose keys exist
     * after this runs. GET_CURRENT_MEDIA_ITEM_FILENAME is here only to count as known; its getter
     * reads currentMediaFileName instead.
     */
    public static void setDefaults() {
        //expected defaults set here
        calabashOverrideMap.put(IS_UPSELL_ENABLED, true);
        calabashOverrideMap.put(IS_ANIMATION_MODAL_ENABLED, true);
        calabashOverrideMap.put(IS_TOGGLE_CARDS_ENABLED, true);
        calabashOverrideMap.put(IS_SLEEP_SESSION_SKIPPABLE, false);
        calabashOverrideMap.put(GET_CURRENT_MEDIA_ITEM_FILENAME, false);
        calabashOverrideMap.put(IS_USER_HIGHLIGHTS_ENABLED, true);
    }

    /**
     * Returns MATCH_DEFAULT when values is null or holds no known key, MATCH_SUCCESS when at least
     * one known key is copied, and MATCH_FAILURE when values has any key outside the defaults,
     * even if others were copied. Example: {isUpsellModalEnabled=false, foo=1} stores false for
     * upsell and returns MATCH_FAILURE.
     */
    public static int init(HashMap<String, Object> values) {
        int result = MATCH_DEFAULT;
        try {
            //a new map on each call, so any previous overrides are reset.
            calabashOverrideMap = new HashMap<>();

            setDefaults();

            if (values != null) {
                // Iterates the default keys, not the caller's, so unknown keys never enter the
                // map; put on an existing key leaves the key set unchanged during iteration.
                for (String key : calabashOverrideMap.keySet()) {
                    if (values.containsKey(key)){
                        calabashOverrideMap.put(key, values.get(key));

                        result = MATCH_SUCCESS;
                    }
                }

                if (!calabashOverrideMap.keySet().containsAll(values.keySet())) {
                    result = MATCH_FAILURE;
                }
            }
        }
        catch (Exception ex) {
            result = MATCH_UNKNOWN;
        }

        return result;
    }

    /**
     * A null map leaves FeatureFlagManager untouched and returns MATCH_DEFAULT. An empty map still
     * enables overriding, with no overrides, and returns MATCH_NONE. Otherwise only entries whose
     * key is a FeatureFlag key are installed, and the result is MATCH_SUCCESS even when none
     * match. Example: {a=on, zzz=x} with a FeatureFlag key "a" installs {a=on}.
     */
    public static int overrideExperiments(HashMap<String, String> igniteExperimentsMap) {
        int result = MATCH_SUCCESS;

        try {
            if (igniteExperimentsMap == null) {
                result = MATCH_DEFAULT;
            }
            else if (igniteExperimentsMap.isEmpty()) {
                FeatureFlagManager manager = FeatureFlagManager.getInstance();
                manager.calabashOverrideEnabled = true;
                manager.calabashOverrides = igniteExperimentsMap;

                result = MATCH_NONE;
            }
            else {
                List<String> keys = featureKeysFromEnum();

                ArraySet<String> matches = new ArraySet<>(0);
                matches.addAll(keys);

                HashMap<String, String> validExperimentMap = new HashMap<>();

                for (Map.Entry<String, String> entry : igniteExperimentsMap.entrySet()) {
                    if (matches.contains(entry.getKey())) {
                        validExperimentMap.put(entry.getKey(), entry.getValue());
                    }
                }

                FeatureFlagManager manager = FeatureFlagManager.getInstance();
                manager.calabashOverrideEnabled = true;
                manager.calabashOverrides = validExperimentMap;
            }
        }
        catch (Exception e) {
            result = MATCH_UNKNOWN;
        }

        return result;
    }

    /* Transform Enum to local key value features */
    public static List<String> featureKeysFromEnum() {
        ArrayList<String> superkeys = new ArrayList<>(FeatureFlag.values().length);
        for (FeatureFlag flag : FeatureFlag.values()) {
            superkeys.add(flag.key);
        }
        return superkeys;
    }
}
