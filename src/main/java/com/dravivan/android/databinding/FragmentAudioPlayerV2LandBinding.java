package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_audio_player_v2: the same views as
 * FragmentAudioPlayerV2Binding, which it extends, so callers that take FragmentAudioPlayerV2Binding
 * get this one on a land configuration.
 */
public class FragmentAudioPlayerV2LandBinding extends FragmentAudioPlayerV2Binding {

    public FragmentAudioPlayerV2LandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
