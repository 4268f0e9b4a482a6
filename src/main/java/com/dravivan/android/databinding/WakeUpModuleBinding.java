package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.dravivan.android.mode.ModeItem;
import com.dravivan.android.mode.modules.wakeup.data.WakeUp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of wake_up_module: the wake-up preview's player view and the mask over its bottom edge
 * (the views the wake-up holder reads), its wake up's title, subtitle and description, from its
 * variable item, and its isPlayerReady variable, which the holder sets once the preview plays or
 * fails. The player view is ExoPlayer's styled one: media3-ui's layout of the same name overrides
 * the one the plain PlayerView inflates.
 */
public class WakeUpModuleBinding extends ViewDataBinding {

    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ImageView bottomMask;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView description;
    @Nullable
    public ModeItem.WakeUpItem item;
    @Nullable
    public Object handler;

    private Boolean isPlayerReady;

    public long dirtyFlags = 0xffffffffffffffffL;

    public WakeUpModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.playerView = root.findViewById(R.id.playerView);
        this.bottomMask = root.findViewById(R.id.bottomMask);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.description = root.findViewById(R.id.description);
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

    /**
     * The mode adapter sets the item (id 29) and the handler (id 10).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 29) {
            item = (ModeItem.WakeUpItem) variable;
            invalidateAll();
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            return true;
        }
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
        WakeUp wakeUp = item == null ? null : item.getWakeUp();
        if (wakeUp == null) {
            return;
        }
        title.setText(wakeUp.getTitle());
        subtitle.setText(wakeUp.getSubtitle());
        description.setText(wakeUp.getDescription());
    }
}
