/*
 * Fills the two view fields and one color of TechniquesFragment from its inflated layout, and
 * clears the view fields again on unbind. Both lookups throw if the id is missing or the view has
 * the wrong type, and the color is resolved from the root view's context. unbind() leaves
 * periwinkleD set and throws if it is called a second time.
 */
package com.dravivan.android.ui.feature.contentinfo.techniques;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class TechniquesFragment_ViewBinding implements Unbinder {
    public TechniquesFragment target;

    public TechniquesFragment_ViewBinding(TechniquesFragment techniquesFragment, View view) {
        this.target = techniquesFragment;
        techniquesFragment.techniquesRecyclerView = Utils.findRequiredViewAsType(view, R.id.techniques_recycler_view, "field 'techniquesRecyclerView'", RecyclerView.class);
        techniquesFragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        Context context = view.getContext();
        techniquesFragment.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TechniquesFragment techniquesFragment = this.target;
        if (techniquesFragment != null) {
            // Nulling target first is what makes a repeated call end in the exception below.
            this.target = null;
            techniquesFragment.techniquesRecyclerView = null;
            techniquesFragment.title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
