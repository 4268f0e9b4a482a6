/*
 * Holds one account's profile, settings flags and subscription, and turns them into display names,
 * avatar drawables and tracking labels. The plan checks compare the subscription's id against the
 * plan constants, and getTrackingType combines the trial check with the on365 flag. The avatar
 * getters turn the stored avatar text into a drawable id through Globals.iResources. Apart from
 * the public loggedIn flag, which starts true, only tutorial and on365 have setters.
 */
package com.dravivan.android.data;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

public class User
{
	/**
	 * Subscription ids that isTrialUser, isPremiumUser and isEssentialuser compare against.
	 */
	static final String PLAN_TRIAL="HSSUBS_FREE";
	static final String PLAN_PREMIUM="HSSUBS_B2CSUBSCRIBER";
	static final String PLAN_365="HSUBS_365";
	static final String PLAN_ESSENTIAL="HSSUBS_ESSENTIAL";

	public boolean loggedIn = true;
	private boolean active;
	private String firstname;
	private String lastname;
	private String userId;
	private String displayName;
	private String email;
	private boolean acceptedTerms;

	private boolean useMoodMapping;

	private boolean makeRecommendations;
	private boolean useDefaultPackLength;
	private boolean wasOnV1;
	private String avatar;
	private String language;
	private String countryCode;
	private float timezone;
	private boolean tutorial;
	private boolean on365;
	private boolean termsAndConditionsAccepted;
	private boolean privacyPolicyAccepted;
	private boolean firstRun;
	private String facebookId;
	private int longestRunStreak;
	private boolean softDelete;
	private Subscription subscription;

	public String getUserId()
	{
		return userId;
	}

	public String getEmail()
	{
		return email;
	}

	public String getFirstname()
	{
		return firstname;
	}

	public String getLastname()
	{
		return lastname;
	}

	public String getTrackingType()
	{
		// A trial user not on 365 gives "trialist_v2", and a non-trial user on 365 gives
		// "subscriber_v1"; a user with no subscription counts as a trialist.
		return String.format("%1$s_%2$s", this.isTrialUser() ? "trialist" : "subscriber", this.isOn365() ? "v1" : "v2");
	}

	public String getDisplayName()
	{
		// The full name is used only when both parts are present; otherwise displayName is
		// returned, which may itself be null.
		if(firstname != null && lastname != null)
		{
			return String.format("%1$s %2$s", firstname, lastname);
		}
		else
		{
			return displayName;
		}
	}

	public int getSmallAvatarResource()
	{
		int resId = R.drawable.avatar_1_small;

		if(avatar != null)
		{
			try
			{
				// The text must parse as an integer, so "07" looks up avatar_7_small; any other
				// text throws, the empty catch swallows it, and avatar_1_small is kept.
				int avatarNumber = Integer.parseInt(avatar);

				String avatarName = "avatar_" + avatarNumber + "_small";
				// getIdentifier returns 0 when no drawable has this name, and that 0 then replaces
				// the default.
				resId = Globals.iResources.getIdentifier(avatarName, "drawable", "com.dravivan.android");
			}
			catch(Exception e)
			{
			}
		}

		return resId;
	}

	public int getLargeAvatarResource()
	{
		int resId = R.drawable.avatar_1_large;

		if(avatar != null)
		{
			try
			{
				int avatarNumber = Integer.parseInt(avatar);

				String avatarName = "avatar_" + avatarNumber + "_large";
				// Same lookup as the small avatar, using the _large suffix and avatar_1_large as
				// the fallback.
				resId = Globals.iResources.getIdentifier(avatarName, "drawable", "com.dravivan.android");
			}
			catch(Exception e)
			{
			}
		}

		return resId;
	}

	public String getCountryCode()
	{
		return countryCode;
	}

	public String getLanguage()
	{
		return language;
	}

	public float getTimezone()
	{
		return timezone;
	}

	public boolean isActive()
	{
		return active;
	}

	public boolean isAcceptedTerms()
	{
		return acceptedTerms;
	}

	@Deprecated
	public boolean isUseMoodMapping()
	{
		return useMoodMapping;
	}

	public boolean isMakeRecommendations()
	{
		return makeRecommendations;
	}

	public boolean isUseDefaultPackLength()
	{
		return useDefaultPackLength;
	}

	public boolean isTermsAndConditionsAccepted()
	{
		return termsAndConditionsAccepted;
	}

	public boolean isPrivacyPolicyAccepted()
	{
		return privacyPolicyAccepted;
	}

	public boolean isTutorial()
	{
		return tutorial;
	}

	public void setTutorial(boolean tutorial)
	{
		this.tutorial = tutorial;
	}

	public boolean isOn365()
	{
		return on365;
	}

	public void setOn365(boolean on365)
	{
		this.on365 = on365;
	}

	public boolean isTrialUser()
	{

		// With no subscription the user counts as trial; when there is one, its getId() must be
		// non-null.
		return this.subscription != null ? this.subscription.getId().equals(PLAN_TRIAL) : true;
	}

	public boolean isEssentialuser()
	{

		// Unlike the trial and premium checks, a missing subscription gives false here.
		return this.subscription != null && this.subscription.getId().equals(PLAN_ESSENTIAL);
	}

	public boolean isPremiumUser()
	{

		// A missing subscription gives true, so a user with none passes both this check and
		// isTrialUser.
		return this.subscription != null ? this.subscription.getId().equals(PLAN_PREMIUM) : true;
	}

	public boolean isFirstRun()
	{
		return firstRun;
	}

	public String getFacebookId()
	{
		return facebookId;
	}

	public int getLongestRunStreak()
	{
		return longestRunStreak;
	}

	public boolean isSoftDelete()
	{
		return softDelete;
	}

	public Subscription getSubscription()
	{
		return this.subscription;
	}

	public boolean wasOnV1()
	{
		return wasOnV1;
	}

}
