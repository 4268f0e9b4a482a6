/*
 * Looks up the four views GoogleFitFragment needs and assigns them to its fields. unbind sets each
 * field back to null once and throws IllegalStateException on any later call. This binding
 * attaches no listeners; the fragment wires its own in setupListeners.
 */
package com.dravivan.android.ui.feature.googlefit;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class GoogleFitFragment_ViewBinding implements Unbinder {
    public GoogleFitFragment target;

    public GoogleFitFragment_ViewBinding(GoogleFitFragment googleFitFragment, View view) {
        this.target = googleFitFragment;
        // btnSetEnable is taken as a plain View, so any view type under frame_enable works. The
        // other three must match their given class, or findRequiredViewAsType throws
        // IllegalStateException.
        googleFitFragment.btnSetEnable = Utils.findRequiredView(
            view,
            R.id.frame_enable,
            "field 'btnSetEnable'");
        googleFitFragment.switchSetEnable = Utils.findRequiredViewAsType(
            view,
            R.id.check_enable_set,
            "field 'switchSetEnable'",
            SwitchCompat.class);
        googleFitFragment.button2 = Utils.findRequiredViewAsType(
            view,
            R.id.button2,
            "field 'button2'",
            Button.class);
        googleFitFragment.button3 = Utils.findRequiredViewAsType(
            view,
            R.id.button3,
            "field 'button3'",
            Button.class);
    }

    @Override
    public void unbind() {
        GoogleFitFragment googleFitFragment = this.target;
        if (googleFitFragment != null) {
            this.target = null;
            googleFitFragment.btnSetEnable = null;
            googleFitFragment.switchSetEnable = null;
            googleFitFragment.button2 = null;
            googleFitFragment.button3 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
