/*
 * Shows a promo button that records a click event and then opens the share preview for a fixed
 * share type string, passing the signed-in user's id and null for the activity and highlight ids.
 * The preview launcher decides whether anything opens.
 */
package com.dravivan.android.sharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.ui.Button;
import com.dravivan.android.utils.SessionManager;

public class SharePromoFragment extends BaseFragment {

    Button spreadTheWordBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_promo, container, false);
        bindUIElements(view);
        setListeners();

        return view;
    }

    //region BaseFragment
    @Override
    protected void bindUIElements(View view) {
        spreadTheWordBtn = (Button) view.findViewById(R.id.spread_the_word_btn);
    }

    @Override
    protected void setListeners() {
        // The click is tracked before the launch, so it is recorded even when no network is
        // available and the launcher shows its no-internet snackbar instead of opening the
        // preview.
        spreadTheWordBtn.setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.trackEvent(
                    getContext(),
                    new ButtonClickEvent("share_button", "share_headspace")
            );

            // The share type is a fixed string, and the user id is read from the session manager
            // at click time, not when the view was created.
            SharePreviewActivity.launchSharePreviewActivity(getActivity(), "HEADSPACE", null, SessionManager.getInstance().userId, null);
        });
    }
    //endregion BaseFragment
}
