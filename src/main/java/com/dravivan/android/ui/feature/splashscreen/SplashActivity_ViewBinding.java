/*
 * Sets SplashActivity's splash bubble image field from the given view and nulls it on unbind, so
 * the activity stops holding that view.
 */
package com.dravivan.android.ui.feature.splashscreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.splashBubbleImageView = Utils.findRequiredViewAsType(source, R.id.splash_bubble_iv, "field 'splashBubbleImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashBubbleImageView = null;
    }
}
