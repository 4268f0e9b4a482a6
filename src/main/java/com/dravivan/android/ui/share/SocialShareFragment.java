package com.dravivan.android.ui.share;

import android.support.v4.app.Fragment;

/**
 * The share flow's social step. Only what its host (ShareTake10Activity) uses is written: the
 * listener through which the step asks the host to share.
 */
public class SocialShareFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void socialShare();
    }
}
