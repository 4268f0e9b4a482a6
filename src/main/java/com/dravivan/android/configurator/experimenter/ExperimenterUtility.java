/*
 * Reports whether the feedback_beta experiment assigned this user the beta_productfeedback
 * variation.
 */
package com.dravivan.android.configurator.experimenter;

public class ExperimenterUtility {

    public static boolean isInDogfood(){
        final String variation = ExperimenterConductor.getInstance().getExperimentVariation("feedback_beta");
        return variation != null && variation.equals("beta_productfeedback");
    }
}
