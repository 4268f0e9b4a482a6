/*
 * Request body carrying an activity group id, user id and experiment variation, set through plain
 * setters; unset fields stay 0 or null.
 */
package com.dravivan.android.foundation.models.requestpayload;

public class PostHomeNextContentBody {
	public int activityGroupId;
	public String userId;
	public String experimentVariation;

	public int getActivityGroupId() {
		return activityGroupId;
	}

	public String getExperimentVariation() {
		return experimentVariation;
	}

	public String getUserId() {
		return userId;
	}

	public void setActivityGroupId(final int activityGroupId) {
		this.activityGroupId = activityGroupId;
	}

	public void setExperimentVariation(final String experimentVariation) {
		this.experimentVariation = experimentVariation;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}
}
