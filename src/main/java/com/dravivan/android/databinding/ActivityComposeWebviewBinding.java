/*
 * Keeps the ComposeView given by the caller so the activity can set its content on it. With no
 * variables, the other methods only cycle the dirty flag.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_compose_webview: its root is the ComposeView that holds the web page, with no
 * variables.
 */
public class ActivityComposeWebviewBinding extends ViewDataBinding {

    /**
     * Supplied by the caller and stored unchanged; the activity reads it to install its composable
     * content.
     */
    public final ComposeView webViewContent;

    /**
     * All bits are set, so hasPendingBindings returns true until the first pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityComposeWebviewBinding(Object bindingComponent, View root, ComposeView webViewContent) {
        super(bindingComponent, root, 0);
        this.webViewContent = webViewContent;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
            // Clears the flag; there is no data to bind.
            dirtyFlags = 0;
        }
    }
}
