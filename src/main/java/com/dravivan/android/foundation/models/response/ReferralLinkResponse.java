package com.dravivan.android.foundation.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Both fields stay null until they are set or filled in.
 */
public class ReferralLinkResponse {

	@SerializedName("referralLink")
	public String referralLink;
	@SerializedName("slug")
	public String slug;

	/**
	 * @return The referralLink
	 */
	public String getReferralLink() {
		return referralLink;
	}

	/**
	 * @param referralLink The referralLink
	 */
	public void setReferralLink(String referralLink) {
		this.referralLink = referralLink;
	}

	/**
	 * @return The slug
	 */
	public String getSlug() {
		return slug;
	}

	/**
	 * @param slug The slug
	 */
	public void setSlug(String slug) {
		this.slug = slug;
	}

}
