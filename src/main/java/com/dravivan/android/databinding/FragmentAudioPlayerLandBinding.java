package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_audio_player: the same views as
 * FragmentAudioPlayerBinding, which it extends, so callers that take FragmentAudioPlayerBinding get
 * this one on a land configuration.
 */
public class FragmentAudioPlayerLandBinding extends FragmentAudioPlayerBinding {

    public FragmentAudioPlayerLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
