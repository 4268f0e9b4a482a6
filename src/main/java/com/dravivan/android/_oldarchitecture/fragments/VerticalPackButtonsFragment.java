/*
 * Renders the two action controls on a pack info screen, a top save/remove toggle and a bottom
 * start/continue button, and routes taps on them to the host activity. onCreate reads the pack
 * state and group ids from the fragment arguments and loads the matching group records from the
 * database. setUpUIElements then labels the controls from that state, and setUpListeners sends
 * both taps through toggleButtonState. The host activity must implement PackButtonsListener, which
 * receives the save and remove requests; each tap also logs an analytics event and leaves both
 * controls disabled.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appboy.Appboy;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class VerticalPackButtonsFragment extends BaseFragment {

    /**
     * Callbacks the host activity must implement, since onAttachToContext casts the activity to
     * this type. saveToMyPacks is called with true from the top control and with false from the
     * bottom button, and removePackFromMyPacks receives the user group id read from the arguments.
     */
    public interface PackButtonsListener {
        void saveToMyPacks(String userId, Boolean removeFromMyPacks);
        void removePackFromMyPacks(String userGuideId);
    }

    private FrameLayout topFrameLayout;
    private TextView topTextView;
    private Button bottomButton;

    private Drawable mAddDrawable;
    private Drawable mRemoveDrawable;

    /**
     * When true, the bottom button shows the subscribe text and opens StoreActivity instead of
     * calling the listener; it is set once in onCreate and read in setUpUIElements and
     * toggleButtonState.
     */
    private boolean storeActivityEligible;

    private ActivityGroups activityGroup;
    private UserActivityGroups userActivityGroup;
    private String activityGroupId;
    private String userActivityGroupId;
    /**
     * Selects the labels in getButtonState and the actions in toggleButtonState; a state outside
     * the four handled cases leaves the controls with their layout defaults, and a tap then only
     * disables them.
     */
    PackInfoFragment.PackDisplayState packState;

    private VerticalPackButtonsFragment.PackButtonsListener fragmentListener;
    /**
     * Read from the session when the fragment instance is built, so a later change to the
     * session's profileId is not seen by this instance.
     */
    private final String userId = UserSession.getInstance().profileId;
    private boolean isSubscriber;
    private JSONTokenObject userToken;

    /**
     * Bottom button text for unstarted packs; both this and the next field become the subscribe
     * text when the store is eligible.
     */
    private String startOrSubscribeText;
    private String continueOrSubscribeText;


    public VerticalPackButtonsFragment() {
        // Required empty public constructor
    }

    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);

        userToken = connectionInterface.getToken();

        if (userToken != null) {
            isSubscriber = userToken.isSubscriber();
        }

        // Arguments are required: the bundle is dereferenced without a null check, and state,
        // activityGroupId and userActivityGroupId must be read before the two fetch calls that use
        // the ids.
        Bundle bundle = this.getArguments();
        packState = (PackInfoFragment.PackDisplayState) bundle.getSerializable("state");
        activityGroupId = bundle.getString("activityGroupId");
        userActivityGroupId = bundle.getString("userActivityGroupId");

        fetchUserGuideAndActivityOrdinal();
        fetchGuide();

        // Determine whether to show store
        storeActivityEligible = false && activityGroup.requiresSubscription() && !activityGroup.isFirstSessionFree();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vertical_pack_buttons, container, false);
    }

    @Override
    protected void bindUIElements(View v) {
        bottomButton = (Button) v.findViewById(R.id.bottom_btn);
        topFrameLayout = (FrameLayout) v.findViewById(R.id.top_fl);
        topTextView = (TextView) v.findViewById(R.id.top_tv);


    }

    @Override
    protected void setUpUIElements() {

        // Both icons are loaded, tinted and resized once here because getButtonState picks between
        // them, so they must exist before it runs.
        mAddDrawable = ContextCompat.getDrawable(getContext(), R.drawable.add);
        mAddDrawable = ViewUtils.tintDrawable(mAddDrawable, R.color.pack_bottom_button_color);
        mAddDrawable = ViewUtils.resizeDrawable(mAddDrawable, mAddDrawable.getIntrinsicHeight(), mAddDrawable.getIntrinsicWidth());

        mRemoveDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_remove);
        mRemoveDrawable = ViewUtils.tintDrawable(mRemoveDrawable, R.color.pack_bottom_button_color);
        mRemoveDrawable = ViewUtils.resizeDrawable(mRemoveDrawable, mRemoveDrawable.getIntrinsicHeight(), mRemoveDrawable.getIntrinsicWidth());

        startOrSubscribeText = getString(R.string.start_pack);
        continueOrSubscribeText = getString(R.string.continue_pack);


        // When eligible, both labels switch to the same subscribe text and a paywall-viewed custom
        // event is logged through Appboy each time the UI is set up.
        if ( storeActivityEligible )
        {
            startOrSubscribeText = getString(R.string.subscribe_unlock);
            continueOrSubscribeText = getString(R.string.subscribe_unlock);

            Appboy.getInstance(getActivity()).logCustomEvent("client_paywall_modall_viewed", null);
        }

        // Must come after the label texts are chosen above, since getButtonState copies
        // startOrSubscribeText or continueOrSubscribeText into the bottom button.
        getButtonState();

        //we reset the buttons to be enabled by default
        resetButtons();


    }

    @Override
    protected void setUpListeners() {
        topFrameLayout.setOnClickListener(view -> toggleButtonState(view.getId()));
        bottomButton.setOnClickListener(view -> toggleButtonState(view.getId()));
    }

    @Override
    protected void tearDownListeners() {
        topFrameLayout.setOnClickListener(null);
        bottomButton.setOnClickListener(null);
    }

    @Override
    public void onAttachToContext(Context context) {
        // A context that is not an activity leaves fragmentListener null; an activity that does
        // not implement the listener fails here with a ClassCastException naming that activity.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            try {
                fragmentListener = (VerticalPackButtonsFragment.PackButtonsListener) a;
            } catch (ClassCastException e) {
                throw new ClassCastException(a.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity it has left.
        fragmentListener = null;
    }


    /**
     * Restores the full opacity and enabled state that toggleButtonState removes on a tap;
     * setUpUIElements is its only caller.
     */
    private void resetButtons() {
        topFrameLayout.setEnabled(true);
        topFrameLayout.setAlpha(1f);
        topTextView.setAlpha(1f);
        bottomButton.setEnabled(true);
        bottomButton.setAlpha(1f);
    }

    /**
     * Maps packState to the top label and icon and the bottom text; for example
     * STARTED_NOT_IN_USERGUIDES gives the save label with the add icon and the continue text.
     */
    private void getButtonState() {
        switch (packState) {
            case UNSTARTED_NOT_IN_USERGUIDES:
                topTextView.setText(R.string.save_pack);
                topTextView.setCompoundDrawables(mAddDrawable, null, null, null);
                bottomButton.setText(startOrSubscribeText);
                break;

            case UNSTARTED_IN_USERGUIDES:
                topTextView.setText(R.string.remove_from_my_packs);
                topTextView.setCompoundDrawables(mRemoveDrawable, null, null, null);
                bottomButton.setText(startOrSubscribeText);
                break;

            case STARTED_NOT_IN_USERGUIDES:
                topTextView.setText(R.string.save_pack);
                topTextView.setCompoundDrawables(mAddDrawable, null, null, null);
                bottomButton.setText(continueOrSubscribeText);
                break;

            case COMPLETED_NOT_IN_USERGUIDES:
                topTextView.setText(R.string.save_pack);
                // Unlike the other cases, this call sets the icon's bounds to its intrinsic size
                // first, while setCompoundDrawables draws with whatever bounds the drawable
                // already has.
                topTextView.setCompoundDrawablesWithIntrinsicBounds(mAddDrawable, null, null, null);
                bottomButton.setText(continueOrSubscribeText);
                break;

            default:

                break;
        }
    }

    private void fetchUserGuideAndActivityOrdinal() {
        // An id of null or "0" is treated as the pack not being in the user's groups, so
        // userActivityGroup stays null.
        if ( userActivityGroupId != null && !userActivityGroupId.equals("0")) {
            userActivityGroup = databaseHelper.getFromDbById(UserActivityGroups.class, userActivityGroupId);
        }
    }
    private void fetchGuide() {
        activityGroup = databaseHelper.getFromDbById(ActivityGroups.class, activityGroupId);
    }


    /**
     * Handles taps from both controls, telling them apart by comparing the view id with each
     * control's id. Every tap sets result code 7 on the host activity and disables and dims both
     * controls to half opacity before branching, so repeat taps are ignored until resetButtons
     * runs again during UI setup.
     */
    public void toggleButtonState(int id) {

        getActivity().setResult(7);

        //we disable the buttons
        topFrameLayout.setEnabled(false);
        topFrameLayout.setAlpha(0.5f);
        topTextView.setAlpha(0.5f);

        bottomButton.setEnabled(false);
        bottomButton.setAlpha(0.5f);


        switch (packState) {
            // The top control saves the pack with true; the bottom one either opens the store or
            // saves with false and logs start_now_button.
            case UNSTARTED_NOT_IN_USERGUIDES:
                if (id == topFrameLayout.getId()) {
                    AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                            new ButtonTapEvent("save_for_later_button", "pack_info"),
                            new EventContext(null, activityGroupId, null, null));


                    // Call fragment method to save to my packs
                    fragmentListener.saveToMyPacks(userId, true);
                }

                if (id == bottomButton.getId()) {

                    if ( storeActivityEligible )
                    {
                        (getActivity()).startActivity(new Intent(getActivity(), StoreActivity.class));
                    } else {

                        fragmentListener.saveToMyPacks(userId, false);
                        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                                new ButtonTapEvent("start_now_button", "pack_info"),
                                new EventContext(null, activityGroupId, null, null));

                    }
                }
                break;

            // Here the top control removes the pack by userActivityGroupId, and the bottom one,
            // when the store is not eligible, logs start_now_button and finishes the host activity
            // without calling the listener.
            case UNSTARTED_IN_USERGUIDES:
                if (id == topFrameLayout.getId()) {
                    AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                            new ButtonTapEvent("remove_from_my_packs_button", "pack_info"),
                            new EventContext(null, activityGroupId, null, null));

                    // Call fragment method to remove pack from my packs
                    fragmentListener.removePackFromMyPacks(userActivityGroupId);
                }

                if (id == bottomButton.getId()) {

                    if ( storeActivityEligible )
                    {
                        (getActivity()).startActivity(new Intent(getActivity(), StoreActivity.class));
                    } else {
                        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                                new ButtonTapEvent("start_now_button", "pack_info"),
                                new EventContext(null, activityGroupId, null, null));
                        getActivity().finish();
                    }
                }
                break;

            // Same actions as the unstarted, unsaved case, except that the bottom tap is logged as
            // continue_button.
            case STARTED_NOT_IN_USERGUIDES:
                if (id == topFrameLayout.getId()) {
                    AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                            new ButtonTapEvent("save_for_later_button", "pack_info"),
                            new EventContext(null, activityGroupId, null, null));
                    // Call fragment method to save to my packs
                    fragmentListener.saveToMyPacks(userId, true);
                }

                if (id == bottomButton.getId()) {

                    if ( storeActivityEligible )
                    {
                        (getActivity()).startActivity(new Intent(getActivity(), StoreActivity.class));
                    } else {
                        fragmentListener.saveToMyPacks(userId, false);
                        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                                new ButtonTapEvent("continue_button", "pack_info"),
                                new EventContext(null, activityGroupId, null, null));
                    }

                }
                break;

            // Same actions and events as STARTED_NOT_IN_USERGUIDES.
            case COMPLETED_NOT_IN_USERGUIDES:
                if (id == topFrameLayout.getId()) {
                    AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                            new ButtonTapEvent("save_for_later_button", "pack_info"),
                            new EventContext(null, activityGroupId, null, null));
                    // Call fragment method to save to my packs
                    fragmentListener.saveToMyPacks(userId, true);
                }
                if (id == bottomButton.getId()) {

                    if ( storeActivityEligible )
                    {
                        (getActivity()).startActivity(new Intent(getActivity(), StoreActivity.class));
                    } else {
                        fragmentListener.saveToMyPacks(userId, false);
                        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                                new ButtonTapEvent("continue_button", "pack_info"),
                                new EventContext(null, activityGroupId, null, null));
                    }

                }
                break;

            default:

                break;
        }
    }


}
