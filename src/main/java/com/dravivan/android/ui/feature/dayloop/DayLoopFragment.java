/*
 * Hosts one card at a time inside the day loop screen and drives navigation between cards through
 * the presenter that the hosting activity supplies. The activity must implement
 * FragmentInteractionListener. onContextAttached stores it, onCreate pulls the presenter and its
 * current card from it, and setUpViews tints the header controls and shows that card. Header taps
 * move backward, skip or close, and a tap anywhere on the root advances. Each new card replaces
 * the previous fragment in the content frame, and the continue label is hidden only for video
 * cards.
 */
package com.dravivan.android.ui.feature.dayloop;

import app.main.core.ui.screens.base.BaseFragment;
import app.main.core.ui.screens.dayloop.DayLoopPresenter;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.util.view.ColorUtils;
import app.main.core.tracking.analytics.AnalyticsTracker;
import app.main.core.tracking.analytics.properties.PlaybackStartedEvent;
import app.main.core.tracking.analytics.events.ButtonEvent;
import app.main.core.tracking.analytics.events.TrackingEvent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.models.room.ActivityCard;
import com.dravivan.android.ui.components.TextView;

/**
 * The container fragment that manages the inner content of day loop screen.
 * This is responsible for changing the interior fragments when the user advances, which includes
 * detecting which object to instantiate for each kind of ActivityCard
 */
public class DayLoopFragment extends BaseFragment {

    @BindView(R.id.continue_tv) public TextView continueTextView;
    @BindView(R.id.skip_tv) public TextView skipTextView;
    @BindView(R.id.close_iv) public ImageView closeImageView;
    @BindView(R.id.header_rl) public RelativeLayout headerRelativeLayout;
    @BindView(R.id.back_iv) public ImageView backImageView;
    @BindView(R.id.root_rl) public RelativeLayout rootRelativeLayout;

    /**
     * Shared with the activity: the back button reads and writes its cardIndex, cardList and
     * progress bar directly.
     */
    public DayLoopPresenter presenter;
    public FragmentInteractionListener listener;
    public Unbinder unbinder;
    public ActivityCard activityCard;
    public AnalyticsTracker eventTracker;

    @Override
    public void onContextAttached(Context context) {
        // onCreate needs listener to be set, and that happens only when the attached context is an
        // Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                listener = (FragmentInteractionListener) activity;
            } catch (ClassCastException e) {
                // Rethrown with the activity's description so the failure says which host lacks
                // the interface.
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventTracker = ((AppComponentImpl) HsApplication.instance.appComponent).analyticsTrackerProvider.get();
        // The presenter can be read only after onContextAttached has stored the listener.
        // activityCard is the card that setUpViews shows first.
        presenter = listener.getPresenter();
        activityCard = presenter.getActivityCard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_loop, container, false);
        // The unbinder is kept so onDestroyView can null the bound views again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void bindListeners() {
        backImageView.setOnClickListener(v -> {
            // Going back is ignored on the first card. Otherwise, for example, cardIndex 2 becomes
            // 1, the progress bar is set to 2 because progress counts from one, and the type of
            // card 1 is passed to showCardType.
            if (presenter.cardIndex > 0) {
                presenter.cardIndex = presenter.cardIndex - 1;
                presenter.segmentedProgressBar.setProgress(presenter.cardIndex + 1);
                presenter.showCardType(presenter.cardList.get(presenter.cardIndex).getCardType());
            }
        });
        rootRelativeLayout.setOnClickListener(v -> presenter.advance());
        skipTextView.setOnClickListener(v -> {
            // The skip is recorded with the current card's id and the listener's session id before
            // presenter.skip runs, so the event refers to the card being skipped.
            eventTracker.sessionTracker.trackSessionEvent(
                    (TrackingEvent) new ButtonEvent("skip_button", presenter.getActivityCard().getId()),
                    new PlaybackStartedEvent(listener.getSessionId(), null, null, null));
            presenter.skip();
        });
        // Closing goes through the activity's back handling rather than finishing directly, so
        // whatever the activity does on back applies here too.
        closeImageView.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void setUpViews() {
        // One color, derived from the session's secondary color, tints the close icon and both
        // header labels.
        int colorFilter = ColorUtils.getColorForView(presenter.startSessionResult.sessionData.getSecondaryColor());
        closeImageView.setColorFilter(colorFilter);
        skipTextView.setTextColor(colorFilter);
        continueTextView.setTextColor(colorFilter);
        // The first card is shown with this fragment's own arguments, which become the card
        // fragment's arguments unchanged.
        showCard(activityCard.getCardType(), getArguments());
    }

    @Override
    public void clearListeners() {
        backImageView.setOnClickListener(null);
        rootRelativeLayout.setOnClickListener(null);
        skipTextView.setOnClickListener(null);
        closeImageView.setOnClickListener(null);
    }

    /**
     * Implemented by the hosting activity. It supplies the shared presenter and the session id
     * used in skip tracking, and it receives a call before a video card is shown.
     */
    public interface FragmentInteractionListener {
        DayLoopPresenter getPresenter();

        String getSessionId();

        void onVideoCardShown();
    }

    /**
     * Picks the card fragment by the exact type string, passes args through, and replaces whatever
     * occupies the content frame in the fragment manager this fragment belongs to. Any other
     * string, such as an unknown or lowercase type, matches no case, so the previous card and the
     * continue label's visibility stay as they were.
     */
    public void showCard(String cardType, Bundle args) {
        Fragment cardFragment;
        switch (cardType) {
            case "TITLE":
                cardFragment = new TitleCardFragment();
                cardFragment.setArguments(args);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_content_frame_layout, cardFragment)
                        .commit();
                continueTextView.setVisibility(View.VISIBLE);
                break;
            case "TEXT":
                cardFragment = new TextCardFragment();
                cardFragment.setArguments(args);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_content_frame_layout, cardFragment)
                        .commit();
                continueTextView.setVisibility(View.VISIBLE);
                break;
            case "IMAGE_THEN_TEXT":
                cardFragment = new ImageTextCardFragment();
                cardFragment.setArguments(args);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_content_frame_layout, cardFragment)
                        .commit();
                continueTextView.setVisibility(View.VISIBLE);
                break;
            case "TEXT_THEN_IMAGE":
                cardFragment = new TextImageCardFragment();
                cardFragment.setArguments(args);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_content_frame_layout, cardFragment)
                        .commit();
                continueTextView.setVisibility(View.VISIBLE);
                break;
            case "VIDEO":
                // The activity is told before the video fragment is created. The continue label is
                // hidden here and made visible for every other card type.
                listener.onVideoCardShown();
                cardFragment = new VideoCardFragment();
                cardFragment.setArguments(args);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_content_frame_layout, cardFragment)
                        .commit();
                continueTextView.setVisibility(View.GONE);
                break;
            default:
        }
    }
}
