/*
 * Gives the video player fragment typed access to the ExoPlayer PlayerView and the SubtitleView,
 * both found by id in the constructor. No variables or observables exist, so the rebind cycle only
 * sets bit 0x1 and clears it; attaching a player and feeding cues to the subtitles happen outside
 * this class.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.dravivan.android.R;

/**
 * Binding of fragment_video_player: the video player view, with the player's controls, and the subtitles shown over it.
 */
public class FragmentVideoPlayerBinding extends ViewDataBinding {

    /**
     * The binding never attaches a player; the view shows nothing until one is set on it from
     * outside.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * Receives no cues from this class; whoever drives playback must feed it.
     */
    @NonNull
    public final SubtitleView subtitleView;

    /**
     * All bits set at start, so a rebind is pending until the first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoPlayerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.playerView = root.findViewById(R.id.playerView);
        // Both lookups run after setRootTag and are stored once in final fields.
        this.subtitleView = root.findViewById(R.id.subtitleView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1 and requests a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones start.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so no change is relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; neither view is touched.
            dirtyFlags = 0;
        }
    }
}
