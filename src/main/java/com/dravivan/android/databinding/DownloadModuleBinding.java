/*
 * Holds the download module's title, subtitle, progress bar and toggle for callers to drive, and
 * stores the item and handler that the list adapters set. executeBindings writes nothing to these
 * views, so progress and toggle state are shown by the code that holds the public fields.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.HeadspaceSwitch;
import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of download_module, the content info module that downloads the content: its title, subtitle, progress and toggle.
 */
public class DownloadModuleBinding extends ViewDataBinding {

    @NonNull
    public final HeadspaceTextView downloadModuleTitleTextView;
    @NonNull
    public final HeadspaceTextView downloadModuleSubtitleTextView;
    @NonNull
    public final ProgressBar downloadModuleProgressBar;
    @NonNull
    public final HeadspaceSwitch downloadModuleDownloadToggle;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    /**
     * All bits start set, so hasPendingBindings is true until the first bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DownloadModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.downloadModuleTitleTextView = root.findViewById(R.id.downloadModuleTitleTextView);
        this.downloadModuleSubtitleTextView = root.findViewById(R.id.downloadModuleSubtitleTextView);
        this.downloadModuleProgressBar = root.findViewById(R.id.downloadModuleProgressBar);
        this.downloadModuleDownloadToggle = root.findViewById(R.id.downloadModuleDownloadToggle);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Non-zero marks a rebind as pending; 0x1 is the only bit used.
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
     * The list adapters set the item (id 29) and the handler (id 10).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 29 and 10 are accepted; dark mode's id 14 returns false, so isDarkMode stays
        // null. Neither accepted id requests a rebind.
        if (variableId == 29) {
            item = variable;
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
        // Clearing the flags is the whole bind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
