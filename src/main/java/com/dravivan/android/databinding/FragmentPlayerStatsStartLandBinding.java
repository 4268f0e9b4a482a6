package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_player_stats_start: the same views as
 * FragmentPlayerStatsStartBinding, which it extends, so callers that take
 * FragmentPlayerStatsStartBinding get this one on a land configuration.
 */
public class FragmentPlayerStatsStartLandBinding extends FragmentPlayerStatsStartBinding {

    public FragmentPlayerStatsStartLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
