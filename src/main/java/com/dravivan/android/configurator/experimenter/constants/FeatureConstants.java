/*
 * Holds feature keys as static string constants and gathers them in FEATURES; the constructor
 * throws AssertionError, so the class is only used through its static members.
 */
package com.dravivan.android.configurator.experimenter.constants;

import androidx.annotation.Keep;

@Keep
public class FeatureConstants {

    public static final String WIDGET = "ff_widget_droid";
    public static final String GOOGLE_FIT = "ff_google_fit_droid";
    public static final String GDPR = "ff__gdpr__android";
    public static final String SNOWPLOW_DISABLED = "ff__snowplow_tracker_disabled__android";
    public static final String LIGHT_STEP = "ff_tortemex_and";

    /**
     * Contains all five keys declared above, in an order that differs from their declarations.
     */
    public static final String[] FEATURES = {
            GOOGLE_FIT, GDPR, WIDGET, SNOWPLOW_DISABLED, LIGHT_STEP
    };

    public FeatureConstants() {
        // Prevent instantiation of this class
        throw new AssertionError();
    }

}
