package app.common.core.featureflag;

/**
 * The v2 feature flags by key (the free-trial key is the one the upsell and deep links use); the
 * calabash conductor accepts overrides only for the keys listed here.
 */
public enum FeatureFlag {
    FF_FREE_TRIAL_GLOBAL("freeTrialGlobal");

    public final String key;

    FeatureFlag(String key) {
        this.key = key;
    }
}
