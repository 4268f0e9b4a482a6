/*
 * Wires a GuideModuleViewHolder to its inflated layout. The constructor looks up the translucent
 * layer and the primary button by id, failing if either is absent, and attaches a click listener
 * to the button. unbind reverses this and may run only once.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

import shared.app.core.ui.feature.homescreen.modules.PrimaryButtonClickListener;

public class GuideModuleViewHolder_ViewBinding implements Unbinder {
    public GuideModuleViewHolder target;

    public View primaryButton;

    public GuideModuleViewHolder_ViewBinding(GuideModuleViewHolder target, View source) {
        this.target = target;

        target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");

        View view;
        // The description string names the click handler and is used in the error raised when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.primary_button, "method 'onPrimaryButtonClick'");
        primaryButton = view;
        // The listener is given both this binding and the holder.
        view.setOnClickListener(new PrimaryButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        GuideModuleViewHolder target = this.target;
        // A second unbind call throws, because target is set to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.translucentLayerView = null;

        // Removing the listener stops the button from holding on to the holder after unbinding.
        primaryButton.setOnClickListener(null);
        primaryButton = null;
    }
}
