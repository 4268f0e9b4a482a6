/*
 * Exposes one public boolean through a plain getter; it is false until set.
 */
package com.dravivan.android.foundation.models;

public class UserConsentFlowState {
    public boolean userNeedsConsentFlow;

    public boolean getUserNeedsConsentFlow() {
        return this.userNeedsConsentFlow;
    }
}
