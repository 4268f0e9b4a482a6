package com.dravivan.android.ui.termsandconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravivan.android.ui.base.BaseFragment;

/**
 * Shows one terms, privacy or what's-new page, opened from a link of TermsConditionIntroFragment.
 */
public class TermsConditionWebFragment extends BaseFragment {

    private static final String ARG_URL = "url";

    public static TermsConditionWebFragment getInstance(String url) {
        TermsConditionWebFragment fragment = new TermsConditionWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // Followed links stay inside this view instead of going to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
