/*
 * Holds experiment and variation keys as static string constants and groups two experiment keys in
 * EXPERIMENTS; the constructor throws AssertionError, so the class is only used through its static
 * members.
 */
package com.dravivan.android.configurator.experimenter.constants;

import androidx.annotation.Keep;

@Keep
public class ExperimenterConstants {

    public static final String DOGFOODING_TEST = "feedback_beta";
    public static final String DOGFOOD_VAR = "beta_productfeedback";
    public static final String MILLION_CAMPAIGN_TEST = "conversion_1million_all";
    public static final String HOME_SCREEN_REDESIGN_TEST_VAR_1 = "REDESIGNED_HOME_T1";

    public static final String ORIGINAL_VAR = "Original";
    /**
     * Contains only MILLION_CAMPAIGN_TEST and DOGFOODING_TEST, in that order; the variation keys
     * above are not in it.
     */
    public static final String[] EXPERIMENTS = {
            MILLION_CAMPAIGN_TEST,
            DOGFOODING_TEST,
    };

    public ExperimenterConstants() {
        // Prevent instantiation of this class
        throw new AssertionError();
    }

}
