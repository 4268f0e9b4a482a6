/*
 * Holds the card layout's views, each looked up by id once in the constructor, and fills the root
 * background and the description from the card fragment. setListener stores the fragment and
 * invalidates every binding, so the base class later runs executeBindings, which reads the
 * fragment's colours and text. Until a listener is set, a rebind changes nothing and the views
 * keep their inflated look.
 */
package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.fragments.IllustrationCardFragment;

/**
 * Binding of fragment_illustration_card (v1 card): its variable listener (the card fragment) gives the
 * description and the card's colours, read on the rebind after the fragment has filled them in.
 */
public class IllustrationCardBinding extends ViewDataBinding {

    public final View closeButton;
    public final View backButton;
    public final View dismissArea;
    public final View skipButton;
    public final View scrollButton;
    public final ImageView cardImage;
    public final TextView description;

    private IllustrationCardFragment listener;

    public IllustrationCardBinding(Object bindingComponent, View root) {
        // The 0 tells the base binding that there are no observed local fields, so only explicit
        // invalidation triggers a rebind.
        super(bindingComponent, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        backButton = root.findViewById(R.id.back_button);
        dismissArea = root.findViewById(R.id.dismiss_area);
        skipButton = root.findViewById(R.id.skip_button);
        scrollButton = root.findViewById(R.id.scroll_button);
        cardImage = root.findViewById(R.id.card_image);
        description = root.findViewById(R.id.description);
    }

    public void setListener(IllustrationCardFragment listener) {
        this.listener = listener;
        // invalidateAll marks everything dirty, so setting the same fragment again still re-reads
        // colours that may have changed since.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no listener yet, the views keep what the layout inflated.
        if (listener == null) return;
        getRoot().setBackgroundColor(listener.getPrimaryColor());
        description.setText(listener.getDescription());
        // The text colour comes from the secondary colour and the background from the primary, so
        // the two stay paired per card.
        description.setTextColor(listener.getSecondaryColor());
    }
}
