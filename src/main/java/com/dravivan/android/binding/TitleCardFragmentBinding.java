package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.fragments.TitleCardFragment;

/**
 * Binding of fragment_title_card (v1 day-loop title card): shows the fragment's title and description, the
 * description in the card's secondary colour.
 */
public class TitleCardFragmentBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView description;

    private TitleCardFragment fragment;

    public TitleCardFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title_tv);
        description = root.findViewById(R.id.description_tv);
    }

    public void setFragment(TitleCardFragment fragment) {
        this.fragment = fragment;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (fragment != null) {
            title.setText(fragment.getTitle());
            description.setText(fragment.getDescription());
            description.setTextColor(fragment.getSecondaryColor());
        }
    }
}
