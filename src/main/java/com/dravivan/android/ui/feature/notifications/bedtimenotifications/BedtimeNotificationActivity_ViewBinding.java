/*
 * Wires BedtimeNotificationActivity's views, click handlers and colors from the inflated layout,
 * and undoes the wiring on unbind. The two row layouts forward clicks to the presenter along with
 * the activity's current isEditing, while the two switches call the activity's handlers. The
 * binding keeps its own references to the four clickable views so unbind can remove their
 * listeners after clearing the activity's fields. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.dravivan.android.ui.feature.notifications.bedtimenotifications;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class BedtimeNotificationActivity_ViewBinding implements Unbinder {
    public BedtimeNotificationActivity target;

    public View windDownSwitchView;

    public View bedtimeSwitchView;

    public BedtimeNotificationActivity_ViewBinding(BedtimeNotificationActivity target, View source) {
        this.target = target;

        View view;
        // The message names the field and method to report if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.layout_winddown, "field 'windDownView' and method 'clickCompatWinddown'");
        target.windDownView = view;
        windDownLayout = view;
        // ButterKnife's debouncing listener ignores further clicks until the first is handled, so
        // a double tap runs the handler once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Reads target.presenter and target.isEditing at click time; presenter is
                    // assigned in onCreate before views are bound.
                    target.presenter.onWindDownClicked(target.isEditing);
                }
            });
        target.textWindDown = Utils.findRequiredViewAsType(source, R.id.text_winddown, "field 'textWindDown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bedtime, "field 'bedtimeView' and method 'clickSwitchCompatBedtime'");
        target.bedtimeView = view;
        bedtimeLayout = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.presenter.onBedtimeClicked(target.isEditing);
                }
            });
        target.textBedtime = Utils.findRequiredViewAsType(source, R.id.text_bedtime, "field 'textBedtime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_winddown, "field 'windDownSwitch' and method 'handleWindDownCheckChanged'");
        // castView checks the view is a SwitchCompat; the same view is kept in windDownSwitchView
        // so unbind can detach its listener.
        target.windDownSwitch = Utils.castView(view, R.id.switch_winddown, "field 'windDownSwitch'", SwitchCompat.class);
        windDownSwitchView = view;
        // A click listener, not a check-change listener, so only taps reach the handler and
        // programmatic setChecked calls do not.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.handleWindDownCheckChanged();
                }
            });
        view = Utils.findRequiredView(source, R.id.switch_bedtime, "field 'bedtimeSwitch' and method 'handleBedtimeCheckChanged'");
        target.bedtimeSwitch = Utils.castView(view, R.id.switch_bedtime, "field 'bedtimeSwitch'", SwitchCompat.class);
        bedtimeSwitchView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.handleBedtimeCheckChanged();
                }
            });
        target.windDownCaret = Utils.findRequiredViewAsType(source, R.id.caret_winddown, "field 'windDownCaret'", ImageView.class);
        target.bedtimeCaret = Utils.findRequiredViewAsType(source, R.id.caret_bedtime, "field 'bedtimeCaret'", ImageView.class);

        // Both colors are resolved from the source view's context when binding.
        Context context = source.getContext();
        target.midnightC = ContextCompat.getColor(context, R.color.midnight_c);
        target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
    }

    @Override
    public void unbind() {
        BedtimeNotificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textWindDown = null;
        target.textBedtime = null;
        target.windDownSwitch = null;
        target.bedtimeSwitch = null;
        target.windDownCaret = null;
        target.bedtimeCaret = null;

        // Listeners are removed through the binding's own references, since the activity's fields
        // no longer lead to them.
        windDownLayout.setOnClickListener(null);
        windDownLayout = null;
        bedtimeLayout.setOnClickListener(null);
        bedtimeLayout = null;
        windDownSwitchView.setOnClickListener(null);
        windDownSwitchView = null;
        bedtimeSwitchView.setOnClickListener(null);
        bedtimeSwitchView = null;
    }

    /**
     * Kept only so unbind can detach the row listeners.
     */
    public View windDownLayout;
    public View bedtimeLayout;
}
