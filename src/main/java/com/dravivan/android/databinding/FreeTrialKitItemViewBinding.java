/*
 * Inflates or binds one free-trial kit item and keeps its root with the three child views; as a
 * plain ViewBinding it has no variables or rebind cycle. inflate builds the view tree and then
 * hands it to bind, which looks up the children by id and calls the private constructor.
 */
package com.dravivan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravivan.android.R;

/**
 * View binding of free_trial_kit_item_view: the image, title and description of a free-trial kit item.
 */
public final class FreeTrialKitItemViewBinding implements ViewBinding {

    /**
     * The view tree this binding was made from; returned unchanged by getRoot.
     */
    private final View rootView;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    public final TextView titleTextView;

    /**
     * Private, so inflate and bind are the only ways to build one.
     */
    private FreeTrialKitItemViewBinding(View rootView, TextView descriptionTextView, ImageView imageView, TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FreeTrialKitItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent still supplies layout params, while adding stays
        // under the caller's flag; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.free_trial_kit_item_view, parent, false);
        if (attachToParent) {
            // Adds the new root as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FreeTrialKitItemViewBinding bind(View rootView) {
        // Each lookup searches the whole root tree, and whatever it returns, null included, is
        // stored as is.
        return new FreeTrialKitItemViewBinding(rootView, rootView.findViewById(R.id.descriptionTextView),
                rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.titleTextView));
    }
}
