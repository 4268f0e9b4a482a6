/*
 * Fills the footer view holder's three TextView fields from a source view with ButterKnife's
 * findRequiredViewAsType, which looks each id up and casts the view to TextView, and sets them
 * back to null in unbind. It attaches no listeners; the holder's constructor does that after
 * binding.
 */
package com.dravivan.android.ui.feature.settings;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class FooterSettingsViewHolder_ViewBinding implements Unbinder {
    public FooterSettingsViewHolder target;

    public FooterSettingsViewHolder_ViewBinding(FooterSettingsViewHolder target, View source) {
        this.target = target;

        target.hsVersionTextView = Utils.findRequiredViewAsType(source, R.id.headspace_version_tv, "field 'hsVersionTextView'", TextView.class);
        target.userEmailTextView = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'userEmailTextView'", TextView.class);
        target.logoutFrameLayout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'logoutFrameLayout'", TextView.class);
    }

    @Override
    public void unbind() {
        FooterSettingsViewHolder target = this.target;
        // this.target is null only after an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hsVersionTextView = null;
        target.userEmailTextView = null;
        target.logoutFrameLayout = null;
    }
}
