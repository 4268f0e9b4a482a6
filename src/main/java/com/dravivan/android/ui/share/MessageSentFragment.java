package com.dravivan.android.ui.share;

import android.support.v4.app.Fragment;

/**
 * The share flow's confirmation step. Only what its host (ShareTake10Activity) uses is written: the
 * listener type the host implements (the step calls nothing on it).
 */
public class MessageSentFragment extends Fragment {

    public interface OnFragmentInteractionListener {
    }
}
