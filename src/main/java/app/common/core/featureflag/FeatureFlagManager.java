package app.common.core.featureflag;

import java.util.HashMap;

/**
 * The v2 feature flags' test overrides: the calabash conductor turns them on and sets the
 * overriding values by flag key.
 */
public final class FeatureFlagManager {

    private static final FeatureFlagManager INSTANCE = new FeatureFlagManager();

    public boolean calabashOverrideEnabled;
    public HashMap<String, String> calabashOverrides = new HashMap<>();

    private FeatureFlagManager() {
    }

    public static FeatureFlagManager getInstance() {
        return INSTANCE;
    }

    /** No remote flag source stands in the tree: a flag is on only when a calabash override sets it "true". */
    public boolean isEnabled(FeatureFlag flag) {
        return calabashOverrideEnabled && "true".equals(calabashOverrides.get(flag.key));
    }
}
