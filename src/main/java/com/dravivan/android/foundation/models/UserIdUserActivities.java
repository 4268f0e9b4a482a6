/*
 * Collects one user's activity records, each stored as an inner UserActivity whose timestamp is
 * already formatted as text. Either addUserActivity overload formats the Date, builds the entry
 * and appends it to a list created on first use. getUserActivities then returns that same list.
 */
package com.dravivan.android.foundation.models;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserIdUserActivities {
	/**
	 * Inner, non-static class, so each UserActivity needs an enclosing UserIdUserActivities
	 * instance, as the add methods supply.
	 */
	public class UserActivity {
		public int activityId;
		public String clientUpdatedAt;
		public int activityVariationId;
		public boolean isGroupMeditation;
		public String activityGroupId;

		public UserActivity(int id, String timeStamp, int activityVariationId, String activityGroupId, boolean isGroupMeditation) {
			this.activityId = id;
			this.clientUpdatedAt = timeStamp;
			this.activityVariationId = activityVariationId;
			this.activityGroupId = activityGroupId;
			this.isGroupMeditation = isGroupMeditation;
		}

		public String getActivityGroupId() {
			return activityGroupId;
		}

		public int getActivityId() {
			return activityId;
		}

		public int getActivityVariationId() {
			return activityVariationId;
		}

		public boolean isGroupMeditation() {
			return isGroupMeditation;
		}
	}

	public String userId;
	/**
	 * Stays null until the first add, so getUserActivities returns null for a user with no
	 * recorded activities.
	 */
	public ArrayList<UserActivity> userActivities;

	public UserIdUserActivities(String userId) {
		this.userId = userId;
	}

	public void addUserActivity(int activityId, Date timestamp, int activityVariationId, String activityGroupId) {
		// Formats the timestamp with millisecond precision and a numeric zone offset such as
		// +0000, in the JVM default time zone. This overload records isGroupMeditation as false.
		UserActivity userActivityTemp = new UserActivity(activityId, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(timestamp), activityVariationId, activityGroupId, false);
		if (userActivities == null) {
			userActivities = new ArrayList<>();
		}
		userActivities.add(userActivityTemp);
	}

	public ArrayList<UserActivity> getUserActivities() {
		return userActivities;
	}

	public void addUserActivity(int activityId, Date timestamp, int activityVariationId,
	                            String activityGroupId, boolean isGroupMeditation) {
		UserActivity userActivityTemp = new UserActivity(activityId, new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(timestamp), activityVariationId, activityGroupId, isGroupMeditation);

		if (userActivities == null) {
			userActivities = new ArrayList<>();
		}
		userActivities.add(userActivityTemp);
	}
}
