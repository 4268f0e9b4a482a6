/*
 * Hosts a web page inside the base web-view screen and lets the page's JavaScript drive the native
 * side through the WebInterface bridge. A load start hides the web view behind a spinner. The page
 * stays hidden until its script calls onPageLoaded, because the load-finish callback does nothing.
 * Errors from the loader or from the page both go through showErrorDialog, which moves to the UI
 * thread and offers retry or close. The static startActivity builds the launch intent, passing the
 * user token as a query parameter on the page URL.
 */
package com.dravivan.android.ui.feature.intentions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.BaseWebViewActivity;
import com.dravivan.android._oldarchitecture.activities.WebAppInterface;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;

public class IntentionsActivity extends BaseWebViewActivity {

    private WebInterface webInterface;
    /**
     * Action names the page passes to performAction. They are final and set to constants, so they
     * can serve as switch case labels, and both currently close the screen.
     */
    private final String ACTION_CLOSE = "close";
    private final String ACTION_SAVED = "intentions/saved";

    private static final String INTENTIONS_BASE_URL = "http://192.168.11.152:3000/";

    @Override
    public void onWebViewLoadStart() {
        // The half-loaded page is hidden until the page itself reports ready through onPageLoaded.
        hideWebView();
        showLoadingSpinner();
    }

    @Override
    public void onWebViewLoadFinish() {

    }

    @Override
    public void onWebViewLoadError() {
        // The web view stays hidden. A null message makes the dialog fall back to the generic
        // error text.
        hideLoadingSpinner();
        showErrorDialog(null);
    }

    @Override
    public WebAppInterface getWebAppInterface() {
        // Created lazily and then reused, so every call to this getter returns the same bridge
        // object.
        if (webInterface == null) {
            webInterface = new WebInterface();
        }
        return webInterface;
    }

    final class WebInterface implements WebAppInterface {

        @Override
        @JavascriptInterface
        public final void setStatusBarColor(final String hex) {
            // The colour change is posted to the UI thread because bridge calls arrive off it.
            runOnUiThread(new StatusBarColorRunnable(this, hex));
        }

        @Override
        @JavascriptInterface
        public final void performAction(String action) {
            // A switch on a String throws NullPointerException if action is null. Unknown action
            // names fall to the empty default and are ignored.
            switch (action) {
                case ACTION_CLOSE:
                    finish();
                    break;
                case ACTION_SAVED:
                    finish();
                    break;
                default:
            }
        }

        @Override
        @JavascriptInterface
        public final void onPageLoaded() {
            showWebView();
            hideLoadingSpinner();
        }

        @JavascriptInterface
        public final void onError(String message) {
            // The page's message is shown as given. A null message shows the generic error string
            // instead.
            showErrorDialog(message);
        }
    }

    private void showErrorDialog(final String message) {
        // Posted to the UI thread because this is reached from the JavaScript bridge thread as
        // well as from load callbacks.
        runOnUiThread(() -> showErrorDialogMessage(message));
    }

    final void showErrorDialogMessage(String message) {
        final HeadspaceDialogFragment.Builder dialogBuilder = new HeadspaceDialogFragment.Builder(this);
        // A non-null message is written straight to the builder field. Otherwise the builder is
        // given the generic error string resource.
        if (message != null) {
            dialogBuilder.message = message;
        } else {
            dialogBuilder.setMessage(R.string.generic_error);
        }
        final HeadspaceDialogFragment dialog = HeadspaceDialogFragment.newInstance(dialogBuilder
                .setTitle(R.string.app_name)
                .setNegativeButton(R.string.retry, new HeadspaceDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        reload();
                    }
                })
                .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }));
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    public static void startActivity(Context context, String userToken) {
        // The result is the base URL with "?token=<value>" appended. Uri.Builder percent-encodes
        // the value.
        Uri.Builder builder = Uri.parse(INTENTIONS_BASE_URL).buildUpon()
                .appendQueryParameter("token", userToken);
        Intent intent = new Intent(context, IntentionsActivity.class);
        // These extras set the title, the URL, JavaScript enabled and no action bar for the base
        // web-view activity.
        intent.putExtra("com.dravivan.android.WEB_URL_TITLE", "Intentions");
        intent.putExtra("com.dravivan.android.WEB_URL", builder.toString());
        intent.putExtra("com.dravivan.android.WEB_JAVASCRIPT", true);
        intent.putExtra("com.dravivan.android.WEB_SHOW_ACTIONBAR", false);
        context.startActivity(intent);
    }

}
