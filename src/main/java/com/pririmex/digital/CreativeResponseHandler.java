package com.pririmex.digital;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreativeResponseHandler implements Callback {

    /**
     * The callback function to send a {@link TargetingResult} to
     */
    public final IPririmexCallback callback;

    /**
     * The {@link ActionSet} configuration for which this handler is for
     */
    public final ActionSet actionSet;

    /**
     * The {@link LoadingTracker} for tracking the loading indicator
     */
    public final LoadingTracker loadingIndicator;

    /**
     * Constructs a new {@link CreativeResponseHandler} with the callback and actionSet.
     * @param actionSet {@link ActionSet} configuration to associate with the creative response
     * @param loadingIndicator {@link LoadingTracker} to stop when the callback is made.
     * @param callback A {@link IPririmexCallback} callback
     */
    public CreativeResponseHandler(final ActionSet actionSet, final LoadingTracker loadingIndicator,
                            final IPririmexCallback callback) {
        this.actionSet = actionSet;
        this.loadingIndicator = loadingIndicator;
        this.callback = callback;
    }

    /**
     * Returns {@link TargetingResult} to the client if the {@link Call} api fails.
     * 
     * @param call The {@link Call} object to make the web request
     * @param t error generated if the web request failed
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // The indicator is stopped before reporting, on the failure path as well as the success
        // path.
        loadingIndicator.stop();
        Log.e("Pririmex", "Unexpected response getting creative");
        String errorMessage = t.getMessage();
        Log.e("Pririmex", String.valueOf(errorMessage));
        // The throwable is wrapped so the client always receives an Exception with an error
        // status.
        this.callback.run(new TargetingResult(TargetingResultStatus.error, null, new Exception(t)));
    }

    /**
     * Returns {@link TargetingResult} to the client if the {@link Call} was successful
     *
     * @param call The {@link Call} object 
     * @param response A {@link retrofit2.Response} object containing reason of the response 
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Stopped first so the indicator ends even when the creative turns out to be invalid.
        this.loadingIndicator.stop();

        // gets the creative type (MobilePopOver, MobileNotification, MobileEmbeddedFeedback)
        String creativeType = DecoderUtils.getCreativeType(response);

        // get the decoded creative (Creative)
        actionSet.mCreative = DecoderUtils.getDecodedCreativeDefinition(response);

        Creative creative = actionSet.mCreative;
        // A creative that cannot be decoded ends with an error result, and the survey URL is never
        // set.
        if (creative == null) {
            String errorMessage = "Creative JSON contains invalid type";
            Log.e("Pririmex", errorMessage);
            this.callback.run(new TargetingResult(TargetingResultStatus.error, null,
                    new Exception(errorMessage)));
            return;
        }
        // The creative carries the action set's target URL so it can open the survey later.
        actionSet.mCreative.setSurveyUrl(actionSet.getTargetUrl());
        CreativeType type = null;
        switch (creativeType) {
            case "MobileEmbeddedFeedback":
                type = CreativeType.MobileEmbeddedFeedback;
                break;
            case "MobileNotification":
                type = CreativeType.MobileNotification;
                break;
            case "MobilePopOver":
                type = CreativeType.MobilePopOver;
                break;
            // An unknown type is only logged; the result below is still reported as passed, with a
            // null type.
            default:
                Log.e("Pririmex", "Creative JSON contains invalid type");
                break;
        }
        // Reports the action set's target URL, intercept, creative and ID together with the
        // resolved type.
        this.callback.run(new TargetingResult(TargetingResultStatus.passed, actionSet.getTargetUrl(),
                null, actionSet.InterceptID, actionSet.Creative, actionSet.ID,
                type));
    }
}
