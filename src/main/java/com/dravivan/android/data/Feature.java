/*
 * Carries a named feature flag with its id and whether it is active, readable only through
 * getters.
 */
package com.dravivan.android.data;

import java.io.Serializable;

public class Feature implements Serializable{
	private String featureId;
	private String featureName;
	private boolean isActive;

	public String getFeatureId() {
		return featureId;
	}

	public String getFeatureName() {
		return featureName;
	}

	public boolean getIsActive() {
		return isActive;
	}
}
