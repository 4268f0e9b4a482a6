/*
 * Binds the header row's title and subtitle text views into a HeaderViewHolder, and releases them
 * on unbind.
 */
package com.dravivan.android.ui.feature.togglecards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ToggleCardsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public ToggleCardsAdapter.HeaderViewHolder target;

    public ToggleCardsAdapter$HeaderViewHolder_ViewBinding(ToggleCardsAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // Both views are required: a layout without these ids, or with views of another class,
        // fails here when the holder is built.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ToggleCardsAdapter.HeaderViewHolder target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subTitleTextView = null;
    }
}
