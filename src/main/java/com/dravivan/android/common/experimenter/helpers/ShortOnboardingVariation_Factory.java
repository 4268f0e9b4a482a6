/*
 * Builds ShortOnboardingVariation objects by passing an ExperimenterManager and a BucketingHelper
 * into its constructor. get fetches both from their providers, manager before helper, and forwards
 * them to newInstance. create only wraps the constructor, which stores the two providers
 * unresolved. Each get yields a new ShortOnboardingVariation, and whether the manager or helper is
 * shared depends on the providers supplied.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.Provider;

public final class ShortOnboardingVariation_Factory implements Provider<ShortOnboardingVariation> {
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    private final Provider<BucketingHelper> bucketingHelperProvider;

    public ShortOnboardingVariation_Factory(Provider<ExperimenterManager> experimenterManagerProvider,
                                            Provider<BucketingHelper> bucketingHelperProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.bucketingHelperProvider = bucketingHelperProvider;
    }

    @Override
    public ShortOnboardingVariation get() {
        return newInstance(experimenterManagerProvider.get(), bucketingHelperProvider.get());
    }

    public static ShortOnboardingVariation_Factory create(
            Provider<ExperimenterManager> experimenterManagerProvider,
            Provider<BucketingHelper> bucketingHelperProvider) {
        return new ShortOnboardingVariation_Factory(experimenterManagerProvider, bucketingHelperProvider);
    }

    /**
     * No null check is needed here because the result comes straight from a constructor.
     */
    public static ShortOnboardingVariation newInstance(
            ExperimenterManager experimenterManager, BucketingHelper bucketingHelper) {
        return new ShortOnboardingVariation(experimenterManager, bucketingHelper);
    }
}
