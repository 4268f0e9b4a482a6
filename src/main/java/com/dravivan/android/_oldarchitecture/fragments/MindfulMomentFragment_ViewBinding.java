/*
 * Assigns the nine view fields of MindfulMomentFragment from its inflated layout and later nulls
 * them again, keeping the fragment as its target in between.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import c.a.c_2;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class MindfulMomentFragment_ViewBinding implements Unbinder {
    public MindfulMomentFragment target;

    /**
     * Each field is assigned from c_2.c, given the root view, a layout id, the field's name and
     * its class. The ids cover the row, the switch, the seek bar, the haze and the five step
     * labels.
     */
    public MindfulMomentFragment_ViewBinding(MindfulMomentFragment target, View source) {
        this.target = target;

        target.notifyRelativeLayout = c_2.c(source, R.id.notify_rl, "field 'notifyRelativeLayout'", RelativeLayout.class);
        target.notificationSwitchCompat = c_2.c(source, R.id.notification_sc, "field 'notificationSwitchCompat'", SwitchCompat.class);
        target.intervalAppCompatSeekBar = c_2.c(source, R.id.interval_acsb, "field 'intervalAppCompatSeekBar'", AppCompatSeekBar.class);
        target.hazeFrameLayout = c_2.c(source, R.id.haze_fl, "field 'hazeFrameLayout'", FrameLayout.class);
        target.step1TextView = c_2.c(source, R.id.step_1_tv, "field 'step1TextView'", TextView.class);
        target.step2TextView = c_2.c(source, R.id.step_2_tv, "field 'step2TextView'", TextView.class);
        target.step3TextView = c_2.c(source, R.id.step_3_tv, "field 'step3TextView'", TextView.class);
        target.step4TextView = c_2.c(source, R.id.step_4_tv, "field 'step4TextView'", TextView.class);
        target.step5TextView = c_2.c(source, R.id.step_5_tv, "field 'step5TextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MindfulMomentFragment target = this.target;
        // The target is nulled before the fields, so a second unbind throws instead of clearing
        // again. After this call the fragment's view fields are null, which is why the fragment
        // reads its controls before unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notifyRelativeLayout = null;
        target.notificationSwitchCompat = null;
        target.intervalAppCompatSeekBar = null;
        target.hazeFrameLayout = null;
        target.step1TextView = null;
        target.step2TextView = null;
        target.step3TextView = null;
        target.step4TextView = null;
        target.step5TextView = null;
    }
}
