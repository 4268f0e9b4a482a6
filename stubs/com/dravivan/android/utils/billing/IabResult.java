// Stand-in for the in-app billing helper that the first version copied from the Play billing sample (utils.billing; published
// on no registry). Billing answers unpaid: setup reports billing unavailable, so no inventory is fetched and nothing is bought.
package com.dravivan.android.utils.billing;

public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
