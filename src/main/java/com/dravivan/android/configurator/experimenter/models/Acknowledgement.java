/*
 * A plain holder for the acknowledgement of an experiment variation, carrying the experiment name,
 * variation name, client id, user id and an acknowledged flag. All strings start null and the flag
 * starts false until the setters change them.
 */
package com.dravivan.android.configurator.experimenter.models;

public class Acknowledgement {
    private String experimentName = null;
    private String variationName = null;
    private String clientId = null;
    private String userId = null;
    /**
     * Stays false until setIsAcknowledged(true) is called.
     */
    private boolean isAcknowledged = false;

    public String getExperimentName() {
        return experimentName;
    }

    public String getVariationName() {
        return variationName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;
    }

    public boolean getIsAcknowledged() {
        return isAcknowledged;
    }

    public void setVariationName(String variationName) {
        this.variationName = variationName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsAcknowledged(boolean acknowledged) {
        this.isAcknowledged = acknowledged;
    }
}
