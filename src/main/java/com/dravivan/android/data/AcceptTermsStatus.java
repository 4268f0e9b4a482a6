/*
 * Tracks acceptance of the terms and the privacy policy as two flags; userAccepted sets one per
 * code and ignores any other code.
 */
package com.dravivan.android.data;

public class AcceptTermsStatus {

	public boolean userAcceptedTermsAndCondition;
	public boolean userAcceptedPrivacyPolicy;
	
	public void userAccepted(int flag) {
		
		switch(flag) {
		case 1:
			userAcceptedTermsAndCondition = true;
			break;
		case 2:
			userAcceptedPrivacyPolicy = true;
			break;
		}
	}
}
