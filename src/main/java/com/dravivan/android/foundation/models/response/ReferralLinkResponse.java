package com.dravivan.android.foundation.models.response;

import a.l.f.d0.b;

/**
 * Both fields stay null until they are set or filled in.
 */
public class ReferralLinkResponse {

	@b("referralLink")
	public String referralLink;
	@b("slug")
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
