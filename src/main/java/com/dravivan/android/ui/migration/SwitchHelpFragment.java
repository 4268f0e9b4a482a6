/*
 * Shows a static help layout; SwitchActivity puts it in the container on a back stack entry, so
 * back returns to the toggle screen.
 */
package com.dravivan.android.ui.migration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseFragment;

public class SwitchHelpFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_switch_help, container, false);
    }
}
