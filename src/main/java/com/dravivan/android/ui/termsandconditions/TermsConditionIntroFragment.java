/*
 * Fills the intro text with three tappable phrases, each opening a web fragment for a fixed page:
 * terms, privacy policy or what's new. It also tints the status bar on API 21 and above. The
 * phrases come from a string array and are substituted into a format string, so the array needs at
 * least three entries. Tapping a phrase replaces the activity's container with the web fragment
 * and puts the change on the back stack, so back returns to this intro.
 */
package com.dravivan.android.ui.termsandconditions;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.utils.UIUtils;

import hs.TextView;

public class TermsConditionIntroFragment extends BaseFragment {

    /**
     * Lazily created shared instance, never cleared here. It outlives the views it creates.
     */
    private static TermsConditionIntroFragment mInstance = null;
    private TextView termsConditionDescription;

    public static TermsConditionIntroFragment getInstance() {
        if (mInstance == null) {
            mInstance = new TermsConditionIntroFragment();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View termsConditionIntroView = inflater.inflate(R.layout.fragment_terms_condition_intro, container, false);
        bindUIElements(termsConditionIntroView);
        setStringResources();
        // setStatusBarColor exists from Lollipop (API 21). It only shows when the window draws
        // system bar backgrounds and the status bar is not translucent, hence the two flag changes
        // first.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.t_and_c_statusbar));
        }
        return termsConditionIntroView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference when the view goes away. The fragment object itself is held by
        // the static field and would otherwise keep the old view alive.
        termsConditionDescription = null;
    }

    private void bindUIElements(View view) {
        termsConditionDescription = (TextView) view.findViewById(R.id.text_t_and_c);
    }

    private void setStringResources() {
        // Entries 0, 1 and 2 fill the format string's placeholders in that order. They are then
        // linked to the terms, privacy and what's-new pages respectively.
        String[] termsConditionMessages = Globals.iResources.getStringArray(R.array.t_and_c_links);
        String text_description = String.format(getString(R.string.t_and_c_updated), termsConditionMessages[0],
                termsConditionMessages[1], termsConditionMessages[2]);
        SpannableString spannableString = new SpannableString(text_description);
        // Each span's click goes through gotoNextFragment with its own fixed URL.
        UIUtils.setSpanOnLink(spannableString, termsConditionMessages[0], new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                gotoNextFragment("http://www.meditation-app.example/terms-and-conditions-minimal");
            }
        });
        UIUtils.setSpanOnLink(spannableString, termsConditionMessages[1], new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                gotoNextFragment("http://www.meditation-app.example/privacy-policy-minimal");
            }
        });
        UIUtils.setSpanOnLink(spannableString, termsConditionMessages[2], new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                gotoNextFragment("http://www.meditation-app.example/whats-new-minimal");
            }
        });

        termsConditionDescription.setText(spannableString);
        // ClickableSpans only receive taps when the TextView uses a LinkMovementMethod. Without it
        // the phrases would show but do nothing.
        termsConditionDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void gotoNextFragment(String LinkTo) {
        // The four animations are enter, exit, pop-enter and pop-exit. Forward slides the web page
        // in from the right, and back reverses it. The "webview" back-stack entry is what lets
        // back restore the intro.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_in_from_right,
                        R.anim.fragment_slide_out_to_left_slightly, R.anim.fragment_slide_in_from_left_slightly,
                        R.anim.fragment_slide_out_to_right)
                .replace(R.id.container, TermsConditionWebFragment.getInstance(LinkTo))
                .addToBackStack("webview").commit();
    }
}
