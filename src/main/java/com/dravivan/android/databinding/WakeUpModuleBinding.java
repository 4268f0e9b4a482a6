package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of wake_up_module: the wake-up preview's player view and the mask over its bottom edge
 * (the views the wake-up holder reads), and its isPlayerReady variable, which the holder sets
 * once the preview plays or fails. The player view is ExoPlayer's styled one: media3-ui's layout of
 * the same name overrides the one the plain PlayerView inflates.
 */
public class WakeUpModuleBinding extends ViewDataBinding {

    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ImageView bottomMask;

    private Boolean isPlayerReady;

    public long dirtyFlags = 0xffffffffffffffffL;

    public WakeUpModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.playerView = root.findViewById(R.id.playerView);
        this.bottomMask = root.findViewById(R.id.bottomMask);
    }

    public void setIsPlayerReady(Boolean isPlayerReady) {
        this.isPlayerReady = isPlayerReady;
    }

    public Boolean getIsPlayerReady() {
        return isPlayerReady;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
