/*
 * Opens a web page inside the shared web-view activity base class and exposes a JavaScript bridge
 * that the page uses to drive the screen. startActivity builds the page URL with a token query
 * parameter and passes it as intent extras. While loading, the web view is hidden behind a
 * spinner, and it is only revealed when the page itself calls onPageLoaded through the bridge.
 * Load failures and page-reported errors both end in a dialog whose buttons either reload the page
 * or close the activity.
 */
package com.dravivan.android.intentions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.dravivan.android.R;
import com.dravivan.android.activities.BaseWebViewActivity;
import com.dravivan.android.activities.WebAppInterface;
import com.dravivan.android.ui.HeadspaceDialogFragment;

public class IntentionsActivity extends BaseWebViewActivity {

    /**
     * Base page address; startActivity appends the token to it as a query parameter.
     */
    private static final String INTENTIONS_BASE_URL = "http://192.168.11.152:3000/";
    /**
     * Action strings the page may send to performAction; both currently close the activity.
     */
    private final String ACTION_CLOSE = "close";
    private final String ACTION_SAVED = "intentions/saved";

    /**
     * Created lazily in getWebAppInterface, so every call returns the same bridge instance.
     */
    private WebAppBridge webInterface;

    @Override
    public void onWebViewLoadStart() {
        // The page stays hidden until the page's own script reports readiness through
        // onPageLoaded, not when loading finishes.
        hideWebView();
        showLoadingSpinner();
    }

    /**
     * Does nothing; revealing the content is left to WebAppBridge.onPageLoaded.
     */
    @Override
    public void onWebViewLoadFinish() {

    }

    @Override
    public void onWebViewLoadError() {
        hideLoadingSpinner();
        // A null message makes showErrorDialog fall back to the generic error string.
        showErrorDialog(null);
    }

    @Override
    public WebAppInterface getWebAppInterface() {
        if (webInterface == null) {
            webInterface = new WebAppBridge();
        }

        return webInterface;
    }

    private void showErrorDialog(final String message) {
        // Posted to the UI thread because onError reaches here from page JavaScript, which WebView
        // calls off the main thread.
        runOnUiThread(() -> {
            HeadspaceDialogFragment.Builder builder =
                    new HeadspaceDialogFragment.Builder(IntentionsActivity.this);

            if (message != null) {
                builder.message = message;
            } else {
                builder.setMessage(R.string.generic_error);
            }

            HeadspaceDialogFragment dialogFragment = HeadspaceDialogFragment.newInstance(builder
                    .setTitle(R.string.app_name)
                    .setNegativeButton(R.string.retry, IntentionsActivity.this::reload)
                    .setPositiveButton(R.string.ok, IntentionsActivity.this::finish));

            dialogFragment.show(getSupportFragmentManager(), "dialog");
        });
    }

    final class WebAppBridge implements WebAppInterface {
        private WebAppBridge() {
        }

        @JavascriptInterface
        @Override
        public final void setStatusBarColor(String hexCode) {
            runOnUiThread(new StatusBarColorRunnable(this, hexCode));
        }

        @JavascriptInterface
        @Override
        public final void performAction(String action) {
            // Any action other than the two known strings is ignored.
            switch (action) {
                case ACTION_CLOSE:
                    IntentionsActivity.this.finish();
                    break;

                case ACTION_SAVED:
                    IntentionsActivity.this.finish();
                    break;
            }
        }

        @JavascriptInterface
        @Override
        public final void onPageLoaded() {
            showWebView();
            hideLoadingSpinner();
        }

        @JavascriptInterface
        public final void onError(String errorMessage) {
            showErrorDialog(errorMessage);
        }
    }

    public static void startActivity(Context context, String token) {

        // Uri.Builder encodes the token, so a token "abc" yields the base address followed by
        // "?token=abc".
        Uri.Builder builder = Uri.parse(INTENTIONS_BASE_URL).buildUpon().appendQueryParameter("token", token);

        Intent intent = new Intent(context, IntentionsActivity.class);
        // Extras for the web-view base class: screen title, page URL, JavaScript enabled and
        // action bar hidden.
        intent.putExtra("com.dravivan.android.WEB_URL_TITLE", "Intentions");
        intent.putExtra("com.dravivan.android.WEB_URL", builder.toString());
        intent.putExtra("com.dravivan.android.WEB_JAVASCRIPT", true);
        intent.putExtra("com.dravivan.android.WEB_SHOW_ACTIONBAR", false);

        context.startActivity(intent);
    }
}
