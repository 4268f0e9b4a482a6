/*
 * Shows the terms or privacy-policy page in a WebView inside the BaseTermsDialog frame. setupUi
 * tints the progress bar, configures the WebView, sets vertical margins on mRootLayout, and then
 * calls setup, which chooses the title and page from mType. Type 1 gives the terms title and type
 * 2 the policy title; any other value throws IllegalArgumentException. MyWebViewClient keeps link
 * navigation inside the WebView and shows the progress bar while a page loads.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dravivan.android.R;

/**
 * Dialog for Accept Terms
 */
public class AcceptTermsDialog extends BaseTermsDialog {


    private WebView mWebView;

    /**
     * The callback is attached after construction, so it is in place before the dialog is shown.
     */
    public static AcceptTermsDialog newInstance(Context context, int type, ButtonsCallback buttonsCallback) {
        AcceptTermsDialog dialog = new AcceptTermsDialog(context, type);
        dialog.setButtonsCallback(buttonsCallback);
        return dialog;
    }

    public AcceptTermsDialog(Context context, int type) {
        super(context, type);
    }

    @Override
    protected void setupUi() {
        ProgressBar progress = (ProgressBar) findViewById(R.id.progress);
        // Both the indeterminate drawable and the progress drawable are tinted with color_primary
        // in SRC_IN mode, so the bar takes that color in either mode.
        progress.getIndeterminateDrawable().setColorFilter(getContext().getResources().getColor(R.color.color_primary),
                PorterDuff.Mode.SRC_IN);
        progress.getProgressDrawable().setColorFilter(getContext().getResources().getColor(R.color.color_primary),
                PorterDuff.Mode.SRC_IN);
        mWebView = (WebView) findViewById(R.id.webView);
        mWebView.setWebViewClient(new MyWebViewClient(progress));
        WebSettings settings = mWebView.getSettings();

        // Overview mode with a wide viewport fits the page to the view width zoomed out, and
        // built-in zoom lets the user enlarge it.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);

        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_default);
        // The cast requires the root layout's params to be MarginLayoutParams; other types throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRootLayout.getLayoutParams();
        params.topMargin = margin;
        params.bottomMargin = margin;

        hideCheckboxSeparators();

        // Runs last because loadUrl needs mWebView, which is assigned above.
        setup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_terms_accept;
    }

    private void setup() {
        // Types 1 and 2 differ only in title; both load the same page.
        switch (mType) {
            case 1:
                setTitle(R.string.title_new_terms);
                loadUrl("https://www.mindful.example/terms-and-conditions");
                break;
            case 2:
                setTitle(R.string.title_new_policy);
                loadUrl("https://www.mindful.example/terms-and-conditions");
                break;
            default:
                throw new IllegalArgumentException("Invalid dialog type " + mType);
        }
    }

    /**
     * mWebView is null until setupUi has run, so calling this earlier throws NullPointerException.
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    private static class MyWebViewClient extends WebViewClient {

        private View mProgressView;

        public MyWebViewClient(View progressView) {
            mProgressView = progressView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps followed links inside the
            // dialog.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The null check covers the case where no progress view was passed in.
            if (mProgressView != null) {
                mProgressView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressView != null) {
                mProgressView.setVisibility(View.GONE);
            }
        }
    }
}
