/*
 * Maps one subscription entry from JSON, with the plan's id and name held in a nested object that
 * getName and getId read through.
 */
package com.dravivan.android.data;

import java.io.Serializable;

/**
 * Entity model of a subscription in json.
 *
 */
public class Subscription implements Serializable {

	private String status;
	private String startDate;
	private String endDate;
	private String userSubscriptionId;
	private SubscriptionType subscription;
	
	public String getEndDate() {
		return endDate;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	public String getStatus() {
		return status;
	}
	
	public String getUserSubscriptionId() {
		return userSubscriptionId;
	}

	/**
	 * The nested subscription object must be present, or this throws NullPointerException.
	 */
	public String getName() {
		return subscription.name;
	}

	public String getId() {
		return subscription.subscriptionId;
	}
	
	private class SubscriptionType {
		private String subscriptionId;
		private String name;
	}
}
