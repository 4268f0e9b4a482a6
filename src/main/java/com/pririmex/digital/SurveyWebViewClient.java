/*
 * Connects a survey WebView to its PririmexSurveyFragment. Link navigation goes to the fragment's
 * handleLink only while interceptLinks is set. Every request goes to a registered request
 * interceptor along with a one-shot body held on the fragment. Each finished page gets a script
 * that relays close and end-of-survey messages before the fragment's static onPageLoaded runs.
 * Load errors are only logged.
 */
package com.pririmex.digital;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SurveyWebViewClient extends WebViewClient {
    public final PririmexSurveyFragment fragment;

    public SurveyWebViewClient(PririmexSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri requestUrl = request.getUrl();
        // Returning false lets the WebView load the URL itself; otherwise handleLink's result
        // decides whether the load is cancelled.
        if (requestUrl == null) {
            return false;
        }
        if (!this.fragment.interceptLinks) {
            return false;
        }

        return this.fragment.handleLink(requestUrl.toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Let a registered request interceptor handle the request, handing over the
        // pending request body once.
        if (RequestInterceptorProvider.getInstance().getRequestHandler() != null) {
            final IPririmexRequestInterceptor handler =
                    RequestInterceptorProvider.getInstance().getRequestHandler();
            // The body is read and then cleared on the fragment, so only the first request after
            // it was set receives it. Later requests get null until a new body is set.
            String requestBody = this.fragment.webRequestBody;
            this.fragment.webRequestBody = null;
            return handler.handleRequest(request, requestBody);
        }

        // With no interceptor registered, the default is used and the WebView loads the request
        // normally.
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * The script reaches the app only if an object named android is exposed to the page. It posts
     * the close message unchanged or posts just the extracted survey ID, and it posts nothing when
     * no ID is found.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Register a message listener that notifies android when the pririmex
        // survey is closed or has ended
        view.loadUrl("javascript:window.addEventListener('message', function(event) {"
                + "    const data = event.data;"
                + "    /* Survey content can close the survey with window.postMessage('PririmexCloseSurvey') */"
                + "    if (data === 'PririmexCloseSurvey') {"
                + "        android.postMessage(data);"
                + "        return;"
                + "    }"
                + "    /* NSTE surveys: object with { message: \"endOfSurvey\", context: { surveyId: \"SV_xxx\" } } */"
                + "    /* Non-NSTE surveys: pipe-delimited string containing \"PririmexEOS|SV_xxx|...\" */"
                + "    const surveyId = data?.message?.includes('endOfSurvey')"
                + "        ? data.context?.surveyId"
                + "        : data?.includes?.('PririmexEOS') && data.split('|').find(v => /^SV_/.test(v));"
                + "    if (surveyId) {"
                + "        android.postMessage(surveyId);"
                + "    }"
                + "});"
        );

        PririmexSurveyFragment.onPageLoaded(view);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload reports failures for any resource, not only the main page, and logs only
        // when a description is present.
        if (error.getDescription() != null) {
            String message = "There was an error reported when loading the survey: " +
                    error.getDescription().toString();
            Log.e("Pririmex", message);
        }
    }

    /**
     * Older platform versions report errors only through this deprecated overload, so it is kept
     * alongside the newer one.
     */
    @SuppressWarnings({ "deprecation", "RedundantSuppression" })
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String message = "There was an error reported when loading the survey: " +
            description;
        Log.e("Pririmex", message);
    }
}
