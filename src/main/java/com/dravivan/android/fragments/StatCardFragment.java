/*
 * Shows a stats card with the user's run streak, total minutes and a quote, and switches to an
 * offline layout when there is no network or either stat is missing. The host activity must
 * implement StatCardListener: onAttachToContext casts it into mListener, and onCreateView then
 * pulls the streak, minutes, quote and colors from it. onCreate reads the sharing experiment
 * variation once, and that flag decides both the share-button layout in bindUIElements and which
 * views get click listeners in setListeners. The binding is given this fragment, so the public
 * getters supply its values; they stay null or zero until onCreateView has run.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.StatCardFragmentBinding;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.sharing.SharePreviewActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import java.text.DecimalFormat;

public class StatCardFragment extends BaseFragment {

    StatCardFragmentBinding fragmentStatCardBinding;
    private StatCardListener mListener;
    /**
     * Filled in onCreateView and bindUIElements; runStreak and minutes stay null when the listener
     * returns null, which sends bindUIElements to the offline layout.
     */
    private String quote, runStreak, minutes, runStreakText;
    private Drawable startQuote, endQuote;
    /**
     * Read from the "newUser" argument; stays false when no arguments are set.
     */
    private boolean isNewUser = false;
    /**
     * Set once in onCreate, before any view is built, and read by bindUIElements, setColors and
     * setListeners.
     */
    private boolean inShareExperiment = false;

    /**
     * Copied from the listener in setColors; each is 0 until then.
     */
    private int primaryColor;
    private int tertiaryColor;
    private int secondaryColor;

    public interface StatCardListener {
        int getPrimaryColor();

        int getSecondaryColor();

        int getTertiaryColor();

        String getRunStreak();

        String getMinutes();

        ActivityCards getActivityCard();

        void tapToScroll();

        void sendScreenViewEvent(String screenName);

        String getActivityId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shareTestExperiment = ExperimenterConductor.getInstance().getExperimentVariation("sharing__context_test_1");
        // A null variation or any value other than exactly "Test" keeps the control layout.
        inShareExperiment = shareTestExperiment != null && shareTestExperiment.equals("Test");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentStatCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stat_card, container, false);
        // Hands this fragment to the binding as its variable, so the binding can read the getters
        // below.
        fragmentStatCardBinding.setFragment(this);

        if (getArguments() != null) {
            isNewUser = getArguments().getBoolean("newUser");
        }

        runStreak = mListener.getRunStreak();
        // formatMinutes resizes views through the binding, so it has to run after the inflate
        // above.
        minutes = formatMinutes(mListener.getMinutes());

        // bindUIElements reads runStreak and minutes to choose the offline layout, so both must be
        // set before it runs.
        bindUIElements(fragmentStatCardBinding.getRoot());
        setListeners();

        // Reported each time the view is created, including re-creation.
        mListener.sendScreenViewEvent("stats");
        return fragmentStatCardBinding.getRoot();
    }

    /**
     * Abbreviates totals of 1000 and up with a K suffix and shrinks both number views to 44sp;
     * smaller totals and null pass through unchanged. The input must be a decimal integer string,
     * since Integer.valueOf throws NumberFormatException otherwise.
     */
    private String formatMinutes(String minutes) {
        if(minutes != null) {
            int minutesInt = Integer.valueOf(minutes);
            if (minutesInt >= 1000) {
                fragmentStatCardBinding.streakNumberView.setTextSize(44);
                fragmentStatCardBinding.minutesNumberView.setTextSize(44);
                if (minutesInt >= 100000) {
                    // Integer division drops the fraction here: 123456 becomes "123K".
                    minutes = String.valueOf(minutesInt / 1000) + "K";
                } else if (minutesInt >= 10000) {
                    double minutesInThousands = minutesInt / 1000.0;
                    // One optional decimal: 15678 gives 15.678, formatted as "15.7K".
                    DecimalFormat df = new DecimalFormat("##.#");
                    minutes = String.format("%sK", df.format(minutesInThousands));
                } else {
                    double minutesInThousands = minutesInt / 1000.0;
                    // Same with one leading digit: 1234 gives "1.2K", 1000 gives "1K" because "#"
                    // drops a zero fraction, and 9999 rounds to "10K".
                    DecimalFormat df = new DecimalFormat("#.#");
                    minutes = String.format("%sK", df.format(minutesInThousands));
                }
            }
        }
        return minutes;
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (StatCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    /**
     * Counts the network as available only when an active network exists and reports connected;
     * getContext() requires the fragment to be attached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Removes the icons and divider, hides the quote marks while keeping their space (INVISIBLE),
     * and replaces the quote with the offline message. It runs after bindUIElements has set the
     * quote, so this overwrite wins.
     */
    private void offlineDisplay() {
        setStatusbarColor(ContextCompat.getColor(getActivity(), R.color.tempPrimaryColor));
        fragmentStatCardBinding.streakIcon.setVisibility(View.GONE);
        fragmentStatCardBinding.minutesIcon.setVisibility(View.GONE);
        fragmentStatCardBinding.shareDivider.setVisibility(View.GONE);
        fragmentStatCardBinding.startQuoteView.setVisibility(View.INVISIBLE);
        fragmentStatCardBinding.endQuoteView.setVisibility(View.INVISIBLE);
        quote = getResources().getString(R.string.offline);
        fragmentStatCardBinding.offlineView.setVisibility(View.VISIBLE);
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getTertiaryColor() {
        return tertiaryColor;
    }


    public String getRunStreak() {
        return runStreak;
    }

    public String getQuote() {
        return quote;
    }
    public String getMinutes() {
        return minutes;
    }

    public String getRunStreakText() {
        return runStreakText;
    }

    @Override
    protected void bindUIElements(View view) {
        startQuote = ContextCompat.getDrawable(getContext(), R.drawable.quote_begin);
        endQuote = ContextCompat.getDrawable(getContext(), R.drawable.quote_end);

        setRes(fragmentStatCardBinding.startQuoteView, startQuote);
        setRes(fragmentStatCardBinding.endQuoteView, endQuote);

        quote = mListener.getActivityCard().getText();
        // A card without text falls back to the default quote string.
        if (quote == null) {
            quote = getString(R.string.quote);
        }

        // The offline layout is used when there is no connection or when either stat is missing.
        // runStreakText is empty in the offline branch, and runStreak must parse as an int in the other.
        if ((!isNetworkAvailable()) || (runStreak == null || minutes == null)) {
            offlineDisplay();
            runStreakText = "";
        } else {
            // The streak count picks the plural form, so "1" gets the singular wording and "5" the
            // plural one.
            runStreakText = getResources().getQuantityString(R.plurals.days_in, Integer.valueOf(runStreak));
        }

        // In the offline branch this formats run_streak with an empty insert.
        fragmentStatCardBinding.runStreakTextView.setText(String.format(getString(R.string.run_streak), (runStreakText)));

        setColors();

        // Share experiment
        if (inShareExperiment) {
            // The layout params are changed in place before the view is attached, so the quote
            // container sits above button_container from the first layout.
            RelativeLayout.LayoutParams quoteParams = (RelativeLayout.LayoutParams)fragmentStatCardBinding.quoteContainer.getLayoutParams();
            quoteParams.addRule(RelativeLayout.ABOVE, R.id.button_container);
            fragmentStatCardBinding.shareButtonContainer.setVisibility(View.VISIBLE);
            fragmentStatCardBinding.shareHint.setVisibility(View.GONE);
        }
    }

    private void setRes(ImageView imageView, Drawable image) {
        // setBackground exists only from API 16 (JELLY_BEAN); older devices use
        // setBackgroundDrawable for the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imageView.setBackground(image);
        } else {
            imageView.setBackgroundDrawable(image);
        }
    }

    /**
     * Keeps the drawables returned by ViewUtils.tintDrawable in the quote fields and, in the share
     * experiment, colors the share icon and the share button's outline.
     */
    private void setColors() {
        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();
        tertiaryColor = mListener.getTertiaryColor();

        startQuote = ViewUtils.tintDrawable(startQuote, primaryColor);
        endQuote = ViewUtils.tintDrawable(endQuote, primaryColor);
        // Share experiment
        if (inShareExperiment) {
            fragmentStatCardBinding.shareIcon.setColorFilter(secondaryColor);
            ViewUtils.tintView(fragmentStatCardBinding.shareIcon, primaryColor);
            fragmentStatCardBinding.shareButton.setColorFilter(primaryColor);
            // The cast requires the share button's background to be a GradientDrawable, otherwise
            // it throws ClassCastException; the stroke is 2dp converted to pixels for this screen.
            GradientDrawable background = (GradientDrawable)fragmentStatCardBinding.shareButton.getBackground();
            background.setStroke(ViewUtils.dipToPx(getContext(), 2.0F), primaryColor);
        }
    }

    @Override
    public void setListeners() {
        if (inShareExperiment) {
            fragmentStatCardBinding.shareButton.setOnClickListener(v -> {
                // Tracks the click, then opens the share preview as a "QUOTE" share for this
                // activity id in the current session.
                AnalyticsTracker.INSTANCE.track(getContext(), new ButtonClickEvent("share_button", "stats_card"));
                SharePreviewActivity.launchSharePreviewActivity(getActivity(), "QUOTE",
                        mListener.getActivityId(), SessionManager.getSession().sessionId, null);
            });
            fragmentStatCardBinding.shareIcon.setOnClickListener(v -> mListener.tapToScroll());
        } else {
            fragmentStatCardBinding.tapTarget.setOnClickListener(v -> mListener.tapToScroll());
            fragmentStatCardBinding.quoteContainer.setOnClickListener(v -> mListener.tapToScroll());
        }
    }
}
