/*
 * Shows a remove button and a restart button for a pack and passes the chosen action to the host
 * activity. onCreate reads the display state and two ids from the arguments. Setup builds a tinted
 * remove icon, sets the labels for the state, and re-enables both buttons. A tap on either button
 * goes through toggleButtonState. That method sets result code 7 on the host, dims and disables
 * both buttons, logs the tap with activityGroupId, and calls PackActionListener with
 * userActivityGroupId. The host activity must implement PackActionListener.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class HorizontalPackButtonsFragment extends BaseFragment {

    /**
     * Only STARTED_IN_USERGUIDES and COMPLETED_IN_USER_GUIDES are handled. For any other value the
     * labels come from the layout, and a tap only sets the result and dims the buttons.
     */
    private PackInfoFragment.PackDisplayState packState;
    private Button rightButton;
    private TextView leftTextView;
    private Drawable mRemoveDrawable;
    /**
     * activityGroupId is sent only to analytics. userActivityGroupId is what the listener actions
     * receive.
     */
    private String activityGroupId;
    private String userActivityGroupId;
    private PackActionListener fragmentListener;

    private FrameLayout leftFrameLayout;

    public HorizontalPackButtonsFragment() {
        // required empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs arguments holding "state", "activityGroupId" and "userActivityGroupId". Null
        // arguments would throw here.
        packState = (PackInfoFragment.PackDisplayState) getArguments().getSerializable("state");
        activityGroupId = getArguments().getString("activityGroupId");
        userActivityGroupId = getArguments().getString("userActivityGroupId");
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_horizontal_pack_buttons, container, false);
    }

    @Override
    protected void bindUIElements(final View rootView) {
        rightButton = (Button) rootView.findViewById(R.id.right_btn);
        leftTextView = (TextView) rootView.findViewById(R.id.left_tv);

        leftFrameLayout = (FrameLayout) rootView.findViewById(R.id.left_fl);
    }

    @Override
    protected void setUpUIElements() {
        //  creates the remove drawable (x) for the left button
        mRemoveDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_remove);
        // Bounds are set because setCompoundDrawables draws nothing for a drawable without bounds,
        // unlike the intrinsic-bounds variant.
        mRemoveDrawable = ViewUtils.tintDrawable(mRemoveDrawable, R.color.pack_bottom_button_color);
        mRemoveDrawable = ViewUtils.setDrawableBounds(mRemoveDrawable,
                mRemoveDrawable.getIntrinsicHeight(), mRemoveDrawable.getIntrinsicWidth());

        // Must follow the drawable setup above, because the labels attach mRemoveDrawable.
        getButtonState();
        // Restores full opacity and enabled state, undoing the dimming left by an earlier
        // toggleButtonState.
        resetButtons();
    }

    private void resetButtons() {
        leftFrameLayout.setEnabled(true);
        leftFrameLayout.setAlpha(1f);
        leftTextView.setAlpha(1f);
        rightButton.setEnabled(true);
        rightButton.setAlpha(1f);
    }

    @Override
    protected void setUpListeners() {
        leftFrameLayout.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }

    /**
     * Both click handlers pass the tapped view's id, and toggleButtonState uses that id to pick
     * remove or restart.
     */
    final void onLeftClick(final View view) {
        toggleButtonState(view.getId());
    }

    final void onRightClick(final View view) {
        toggleButtonState(view.getId());
    }

    @Override
    protected void tearDownListeners() {
        leftFrameLayout.setOnClickListener(null);
        rightButton.setOnClickListener(null);
    }

    @Override
    public void onAttachToContext(final Context context) {
        // For a non-Activity context fragmentListener is not set. A host activity without the
        // interface fails fast with a ClassCastException.
        if (context instanceof Activity){
            final Activity a = (Activity) context;
            try {
                fragmentListener = (PackActionListener) a;
            } catch (final ClassCastException e) {
                throw new ClassCastException(a.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is not kept referenced.
        fragmentListener = null;
    }

    private void getButtonState() {
        switch (packState) {
            case STARTED_IN_USERGUIDES:
                leftTextView.setText(R.string.remove_pack);
                leftTextView.setCompoundDrawables(mRemoveDrawable, null, null, null);
                rightButton.setText(R.string.restart_pack);
                break;
            case COMPLETED_IN_USER_GUIDES:
                leftTextView.setText(R.string.remove_pack);
                leftTextView.setCompoundDrawables(mRemoveDrawable, null, null, null);
                rightButton.setText(R.string.restart_pack);
                break;
        }
    }

    public void toggleButtonState(final int viewId) {
        // Result code 7 is set before either action, whichever button was tapped.
        getActivity().setResult(7);

        // Both buttons stay disabled at half opacity, which blocks repeat taps until resetButtons
        // runs again in a later setup.
        leftFrameLayout.setEnabled(false);
        leftFrameLayout.setAlpha(0.5f);
        leftTextView.setAlpha(0.5f);
        rightButton.setEnabled(false);
        rightButton.setAlpha(0.5f);

        switch (packState) {

            case STARTED_IN_USERGUIDES:
                // An id matching neither bound view logs nothing and calls no listener, but the
                // buttons stay dimmed.
                if ( viewId == leftFrameLayout.getId() ) {
                    AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ButtonTapEvent(
                            "remove_from_my_packs_button", "pack_info"
                    ), new EventContext(null, activityGroupId, null, null));
                    fragmentListener.removePackFromMyPacks(userActivityGroupId);
                } else if ( viewId == rightButton.getId() ) {
                    AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ButtonTapEvent(
                            "restart_button", "pack_info"
                    ), new EventContext(null, activityGroupId, null, null));
                    fragmentListener.restartPack(userActivityGroupId);
                }

                break;

            case COMPLETED_IN_USER_GUIDES:
                if ( viewId == leftFrameLayout.getId() ) {
                    AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ButtonTapEvent(
                            "remove_from_my_packs_button", "pack_info"
                    ), new EventContext(null, activityGroupId, null, null));
                    fragmentListener.removePackFromMyPacks(userActivityGroupId);
                } else if ( viewId == rightButton.getId() ) {
                    AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ButtonTapEvent(
                            "restart_button", "pack_info"
                    ), new EventContext(null, activityGroupId, null, null));
                    fragmentListener.restartPack(userActivityGroupId);
                }
                break;

        }
    }

    /**
     * Implemented by the host activity, which is cast to it on attach.
     */
    public interface PackActionListener {
        public void removePackFromMyPacks(String id);
        public void restartPack(String id);
    }

}
