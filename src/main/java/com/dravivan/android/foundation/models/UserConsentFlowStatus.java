/*
 * Holds two public booleans, both false until set, each read through its own getter.
 */
package com.dravivan.android.foundation.models;

public class UserConsentFlowStatus {
    public boolean mobileMeasurementProviderTrackingAllowed;
    public boolean needsConsentUpdate;

    /**
     * Returns needsConsentUpdate; the getter's name does not match the field it reads.
     */
    public boolean getNeedsConsentFlow() {
        return this.needsConsentUpdate;
    }

    public boolean isMobileMeasurementProviderTrackingAllowed() {
        return this.mobileMeasurementProviderTrackingAllowed;
    }
}
