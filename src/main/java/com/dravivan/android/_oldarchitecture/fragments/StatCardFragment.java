/*
 * Shows a stats card with total minutes, current run streak and a quote, tinted with three colors
 * that the host Activity supplies through StatCardListener. When the personal_investment__saving
 * experiment returns Test_Heart or Test_Star, the card also offers a heart or star favorite
 * button, a done button, a confirmation toast and an onboarding hint. Otherwise it offers only a
 * next arrow that asks the host to scroll. Favoriting state is kept in flags: favorited follows
 * the button, previouslyFavorited locks it, and favoritePosted limits the favorite request to one.
 * Onboarding progress is persisted in shared preferences.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.enums.FavoritingVariation;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.ui.components.FavoriteButton;
import com.dravivan.android.ui.components.HSToast;
import com.dravivan.android.ui.components.HintBubble;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.sharing.SharePreviewActivity;

import java.text.DecimalFormat;

public class StatCardFragment extends BaseFragment {
    private StatCardListener mListener;
    private String runStreak;
    private String minutes;
    private int primaryColor;
    private int secondaryColor;
    private int tertiaryColor;

    /**
     * Null unless the experiment variant is Test_Heart or Test_Star. The favoriting views, their
     * listeners and the favorited check are set up only when it is non-null.
     */
    private FavoritingVariation favoritingVariation = null;
    private boolean favorited = false;
    /**
     * Set once the favorited check succeeds. From then on setFavoriteBtnState ignores taps, the
     * toast is no longer toggled and postFavorite sends nothing.
     */
    private boolean previouslyFavorited = false;
    /**
     * Guards postFavorite so the favorite request goes out at most once per fragment instance,
     * even though the toast tap, the done tap and onDestroyView all call it.
     */
    private boolean favoritePosted = false;
    /**
     * Loaded from the favorited_at_least_once preference; once true, the onboarding hint is no
     * longer shown.
     */
    private boolean favoritedAtLeastOnce;
    /**
     * Persisted count of views of the favoriting card, used to decide when to show the hint; it
     * stops growing at 4.
     */
    private int favoriteBtnViewCount;
    private String runStreakText;
    private String quote;
    public ConnectionInterface connectionInterface;

    private FavoriteButton favoriteButton;
    private ImageView nextImageView;
    private LinearLayout doneLinearLayout;
    private ImageView doneImageView;
    private TextView doneTextView;
    private ImageView shareImageView;
    private ImageView offlineImageView;
    private TextView headerTextView;
    private RelativeLayout minutesRelativeLayout;
    private TextView numMinutesTextView;
    private RelativeLayout daysRelativeLayout;
    private TextView numDaysTextView;
    private TextView daysTextView;
    private ImageView endQuoteImageView;
    private ImageView startQuoteImageView;
    private LinearLayout buttonLinearLayout;
    private TextView minutesMeditatedTextView;
    private RelativeLayout bottomRelativeLayout;
    private TextView quoteTextView;
    private HintBubble hintBubble;
    private HSToast headspaceToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Any other variant, or no variant at all, leaves favoritingVariation null, so the card
        // shows the plain next arrow.
        String experimentVariant = ExperimenterConductor.getInstance().getExperimentVariation("personal_investment__saving");
        if (experimentVariant != null) {
            if (experimentVariant.equals("Test_Heart")) {
                favoritingVariation = FavoritingVariation.HEART;
            } else if (experimentVariant.equals("Test_Star")) {
                favoritingVariation = FavoritingVariation.STAR;
            }
        }

        if (favoritingVariation != null) {
            // Preferences are read only for the favoriting variants; otherwise both values keep
            // their defaults of false and 0.
            favoritedAtLeastOnce = UserSession.getSharedPreferences()
                    .getBoolean("favorited_at_least_once", false);
            favoriteBtnViewCount = UserSession.getSharedPreferences()
                    .getInt("favoriting_onboarding_viewed_counter", 0);
        }

        // Relies on onAttachToContext having already set mListener from the host Activity.
        // runStreak is later parsed as an integer, so it must be numeric.
        runStreak = mListener.getRunStreak();

        mListener.sendScreenViewEvent("stats");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stat_card, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListener.sendAppboyActivityCompleteEvent();
        if (favoritingVariation != null) {
            // The favorited check starts before the hint is shown. Its result arrives
            // asynchronously and may lock the button after the hint has appeared.
            checkActivityAlreadyFavorited();
            surfaceFavoritingOnboardingIfNeeded();
        }
    }

    /**
     * Turns a numeric minutes string into a short label. Values under 1000 are returned unchanged
     * and larger ones become thousands with a K suffix: 999 stays "999", 1234 gives 1.234,
     * formatted with #.# as "1.2K", 12345 gives "12.3K", and 150000 uses integer division to give
     * "150K". A null string is returned as is, and a non-numeric one makes Integer.valueOf throw
     * NumberFormatException.
     */
    private String formatMinutes(String minutesString) {
        if (minutesString != null) {
            int minutesInt = Integer.valueOf(minutesString);
            // Both number views shrink to text size 44 for any value from 1000 up, so they must
            // already be bound when this runs.
            if (minutesInt >= 1000) {
                numMinutesTextView.setTextSize(44);
                numDaysTextView.setTextSize(44);

                if (minutesInt >= 100000) {
                    return String.valueOf(minutesInt / 1000) + "K";
                } else if (minutesInt >= 10000) {
                    DecimalFormat df = new DecimalFormat("##.#");
                    String formatted = df.format((double) minutesInt / 1000);
                    return String.format("%sK", formatted);
                } else {
                    DecimalFormat df = new DecimalFormat("#.#");
                    String formatted = df.format((double) minutesInt / 1000);
                    return String.format("%sK", formatted);
                }
            }
        }
        return minutesString;
    }

    @Override public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // The host Activity must implement StatCardListener; a failed cast is rethrown
                // with a message naming the activity.
                mListener = (StatCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override protected void bindUIElements(View view) {
        headspaceToast = (HSToast) view.findViewById(R.id.hs_toast);
        offlineImageView = (ImageView) view.findViewById(R.id.offline_iv);
        headerTextView = (TextView) view.findViewById(R.id.header_tv);
        minutesRelativeLayout = (RelativeLayout) view.findViewById(R.id.minutes_rl);
        numMinutesTextView = (TextView) view.findViewById(R.id.num_minutes_tv);
        daysRelativeLayout = (RelativeLayout) view.findViewById(R.id.days_rl);
        numDaysTextView = (TextView) view.findViewById(R.id.num_days_tv);
        daysTextView = (TextView) view.findViewById(R.id.days_tv);
        favoriteButton = (FavoriteButton) view.findViewById(R.id.favorite_button);
        shareImageView = (ImageView) view.findViewById(R.id.share_iv);
        nextImageView = (ImageView) view.findViewById(R.id.next_iv);
        doneLinearLayout = (LinearLayout) view.findViewById(R.id.done_ll);
        doneTextView = (TextView) view.findViewById(R.id.done_tv);
        doneImageView = (ImageView) view.findViewById(R.id.done_iv);
        quoteTextView = (TextView) view.findViewById(R.id.quote_tv);
        hintBubble = (HintBubble) view.findViewById(R.id.hint_bubble);
        startQuoteImageView = (ImageView) view.findViewById(R.id.start_quote_iv);
        endQuoteImageView = (ImageView) view.findViewById(R.id.end_quote_iv);
        buttonLinearLayout = (LinearLayout) view.findViewById(R.id.button_ll);
        minutesMeditatedTextView = (TextView) view.findViewById(R.id.minutes_meditated_tv);
        bottomRelativeLayout = (RelativeLayout) view.findViewById(R.id.bottom_rl);
    }

    @Override protected void setUpUIElements() {
        minutes = formatMinutes(mListener.getMinutes());
        // A card without text falls back to the R.string.quote resource.
        quote = mListener.getActivityCard().getText() == null ? getString(R.string.quote) : mListener.getActivityCard().getText();
        // The parsed streak count selects the quantity form of the days label; a null or
        // non-numeric runStreak makes Integer.valueOf throw.
        runStreakText = getResources().getQuantityString(R.plurals.days_in, Integer.valueOf(runStreak));
        daysTextView.setText(String.format(getString(R.string.run_streak), runStreakText));

        if (favoritingVariation != null) {
            doneLinearLayout.setVisibility(View.VISIBLE);
            favoriteButton.setVisibility(View.VISIBLE);
            // In the favoriting variant the done button replaces the next arrow.
            nextImageView.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buttonLinearLayout.getLayoutParams();
            // Passing 0 as the rule subject removes CENTER_HORIZONTAL from the button row's layout
            // params, so the row is no longer centered horizontally.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        } else {
            doneLinearLayout.setVisibility(View.GONE);
            favoriteButton.setVisibility(View.GONE);
            nextImageView.setVisibility(View.VISIBLE);
        }

        quoteTextView.setText(quote);
        setColors();
    }

    /**
     * Applies the host's three colors. Primary goes to the quote marks, the share icon and its 2dp
     * border, and the favorite button. Secondary goes to the numbers, labels and bottom bar.
     * Tertiary goes to the quote text and the accents of the toast and hint. It also writes the
     * streak and minutes text, so minutes must already be formatted.
     */
    private void setColors() {
        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();
        tertiaryColor = mListener.getTertiaryColor();

        startQuoteImageView.setColorFilter(primaryColor);
        endQuoteImageView.setColorFilter(primaryColor);
        shareImageView.setColorFilter(primaryColor);
        // The share icon's background must be a GradientDrawable; any other drawable type makes
        // this cast throw ClassCastException.
        GradientDrawable background = (GradientDrawable) shareImageView.getBackground();
        background.setStroke(ViewUtils.dpToPx(getContext(), 2.0F), primaryColor);

        if (favoritingVariation != null) {
            headspaceToast.setPrimaryColor(secondaryColor);
            headspaceToast.setSecondaryColor(tertiaryColor);
            hintBubble.setPrimaryColor(secondaryColor);
            hintBubble.setSecondaryColor(tertiaryColor);
            favoriteButton.setColor(primaryColor);
            ViewUtils.tintDrawable(doneLinearLayout.getBackground(), primaryColor);
            doneTextView.setTextColor(secondaryColor);
            doneImageView.setColorFilter(secondaryColor);
            // Only STAR is checked explicitly; HEART takes the else branch, as does any other
            // non-null value.
            if (favoritingVariation == FavoritingVariation.STAR) {
                favoriteButton.setIconVariation(FavoritingVariation.STAR);
                hintBubble.setText(getString(R.string.favorite_onboarding_star));
                headspaceToast.setText(getString(R.string.favorite_toast_star));
            } else {
                favoriteButton.setIconVariation(FavoritingVariation.HEART);
                hintBubble.setText(getString(R.string.favorite_onboarding_heart));
                headspaceToast.setText(getString(R.string.favorite_toast_heart));
            }
        } else {
            nextImageView.setColorFilter(secondaryColor);
            ViewUtils.tintView(nextImageView, primaryColor);
        }

        quoteTextView.setTextColor(tertiaryColor);
        daysTextView.setTextColor(secondaryColor);
        numDaysTextView.setTextColor(secondaryColor);
        numDaysTextView.setText(runStreak);
        numMinutesTextView.setText(minutes);
        numMinutesTextView.setTextColor(secondaryColor);
        headerTextView.setTextColor(secondaryColor);
        minutesMeditatedTextView.setTextColor(secondaryColor);
        bottomRelativeLayout.setBackgroundColor(secondaryColor);
    }

    @Override public void setUpListeners() {
        // The share button is wired in both variants. The favorite, toast and done listeners exist
        // only when favoriting is on, and the next arrow's listener only when it is off.
        shareImageView.setOnClickListener(this::onShareClicked);
        if (favoritingVariation != null) {
            favoriteButton.setOnClickListener(this::onFavoriteClicked);
            headspaceToast.setClickListener(this::onToastClicked);
            doneLinearLayout.setOnClickListener(this::onDoneClicked);
        } else {
            nextImageView.setOnClickListener(this::onNextClicked);
        }
    }

    final void onShareClicked(View v) {
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("share_button", "stats_card"));
        // Opens the share preview for this activity as a QUOTE share for the current user.
        SharePreviewActivity.launchSharePreviewActivity(connectionInterface,
            getActivity(), "QUOTE",
            mListener.getActivityId(), UserSession.getInstance().userId, null);
    }

    final void onFavoriteClicked(View v) {
        // Toggles the button. When the activity was already favorited, setFavoriteBtnState ignores
        // the tap, and only the analytics event is sent.
        setFavoriteBtnState(!favorited);
        if (hintBubble.shown) {
            hintBubble.hide();
        }
        // The toast follows the new state only for a fresh favorite: tapping on shows it, and
        // tapping off hides it again.
        if (!previouslyFavorited) {
            if (favorited) {
                headspaceToast.show();
            } else {
                headspaceToast.hide();
            }
        }
        trackFavoriteTapEvent(favoritingVariation);
    }

    final void onToastClicked(View v) {
        // Tapping the toast commits the favorite before the host navigates to the journey view.
        postFavorite();
        trackSavedToMyJourneyClicked();
        mListener.onViewJourneyToastClicked();
    }

    final void onDoneClicked(View v) {
        // The favorite is committed before tapToScroll. The later call from onDestroyView still
        // happens, but favoritePosted keeps it to one request.
        postFavorite();
        mListener.tapToScroll();
    }

    final void onNextClicked(View v) {
        mListener.tapToScroll();
    }

    @Override protected void tearDownListeners() {
        shareImageView.setOnClickListener(null);
    }

    /**
     * Changes the button only when the requested state differs from favorited and the activity was
     * not already favorited. For example, with favorited false, a request for true calls
     * favorite() and sets the flag, while a second request for true does nothing.
     */
    private void setFavoriteBtnState(boolean favorite) {
        if (!previouslyFavorited && favorite != favorited) {
            if (favorite) {
                favorited = true;
                favoriteButton.favorite();
            } else {
                favorited = false;
                favoriteButton.unfavorite();
            }
        }
    }

    private g.m checkPreviouslyFavoritedSubscription;
    private void checkActivityAlreadyFavorited() {
        // Asks connectionInterface whether this user's activity is favorited. The chain takes the
        // io and main-thread schedulers from RxSchedulers, passes the value through isFavorited,
        // and ends in onPreviouslyFavoritedChecked or onPreviouslyFavoritedCheckFailed. The
        // returned handle is kept for unsubAll.
        checkPreviouslyFavoritedSubscription =
                connectionInterface.isActivityFavorited(mListener.getUserId(), mListener.getActivityId())
                        .b(RxSchedulers.getInstance().io())
                        .a(RxSchedulers.getInstance().mainThread())
                        .a(StatCardFragment::isFavorited)
                        .a(this::onPreviouslyFavoritedChecked, this::onPreviouslyFavoritedCheckFailed);
    }

    /**
     * If the check cannot complete, the button keeps its current state.
     */
    private void onPreviouslyFavoritedCheckFailed(Throwable throwable) {
    }

    /**
     * setFavoriteBtnState must run before previouslyFavorited is set, because it does nothing once
     * that flag is true; this order turns the button on and then locks it.
     */
    final void onPreviouslyFavoritedChecked(Boolean result) {
        setFavoriteBtnState(true);
        previouslyFavorited = true;
    }

    private void surfaceFavoritingOnboardingIfNeeded() {
        // The hint shows only to users who never favorited, on the first and fourth counted view.
        // Trace: a counter of 0 shows it and stores 1; 1 and 2 store 2 and 3; 3 shows it again and
        // stores 4; from 4 on nothing changes.
        if (!favoritedAtLeastOnce && (favoriteBtnViewCount == 0 || favoriteBtnViewCount == 3)) {
            hintBubble.show();
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("contextual_onboarding_saving"));
        }
        if (favoriteBtnViewCount <= 3) {
            favoriteBtnViewCount++;
            UserSession.getSharedPreferencesEditor().putInt("favoriting_onboarding_viewed_counter", favoriteBtnViewCount).apply();
        }
    }

    private void postFavorite() {
        // Sends at most one favorite request, and only for a favorite made on this card;
        // unfavoriting before leaving sends nothing.
        if (!previouslyFavorited && favorited && !favoritePosted) {
            if (!favoritedAtLeastOnce) {
                // Recording the first favorite stops the onboarding hint in later instances.
                UserSession.getSharedPreferencesEditor().putBoolean("favorited_at_least_once", true).apply();
            }
            favoritePosted = true;
            connectionInterface.favoriteActivity(mListener.getUserId(), mListener.getActivityId());
        }
    }

    private void trackFavoriteTapEvent(FavoritingVariation variation) {
        // Any variation other than STAR, including null, is reported as heart.
        String variationString = variation == FavoritingVariation.STAR ? "star" : "heart";
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("save_button", variationString));
    }

    private void trackSavedToMyJourneyClicked() {
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("saved_to_my_journey", null));
    }

    private void unsubAll() {
        // Acts only when the favorited check was started, which happens only in the favoriting
        // variant.
        if (checkPreviouslyFavoritedSubscription != null && !checkPreviouslyFavoritedSubscription.b()) {
            checkPreviouslyFavoritedSubscription.f_();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the card commits a pending favorite even when neither the toast nor the done
        // button was tapped.
        postFavorite();
        unsubAll();
    }

    /**
     * Returns its argument unchanged; serves as the mapping step of the favorited check.
     */
    static final Boolean isFavorited(Boolean favorited) {
        return favorited;
    }

    /**
     * Implemented by the host Activity. It supplies the stats, colors and ids shown on the card
     * and receives the navigation and screen-event callbacks.
     */
    public interface StatCardListener {
        String getRunStreak();
        String getMinutes();
        int getPrimaryColor();
        int getSecondaryColor();
        int getTertiaryColor();
        String getActivityId();
        String getUserId();
        void sendAppboyActivityCompleteEvent();
        void sendScreenViewEvent(String screenName);
        ActivityCards getActivityCard();
        void tapToScroll();
        void onViewJourneyToastClicked();
    }
}
