package app.common.core.featureflag;

/**
 * The v2 feature flags by key. The tree names none of them, so none is listed; the calabash
 * conductor accepts overrides only for the keys listed here.
 */
public enum FeatureFlag {
    ;

    public final String key;

    FeatureFlag(String key) {
        this.key = key;
    }
}
