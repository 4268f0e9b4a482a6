/*
 * Holds the modal layout's views and copies the fragment's title, description and button text into
 * them right away in setFragment, which also routes both taps back to the fragment. The binding
 * keeps no variable and has no rebind step, so later changes to the fragment's texts show only if
 * setFragment is called again. The media image, badge and lock icon are only looked up here; their
 * content is set elsewhere.
 */
package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.HSModalFragment;
import com.dravivan.android.ui.TextView;

/**
 * Binding of modal_hs (v1 modal): its variable fragment gives the title, description and button
 * texts and takes the button and close taps.
 */
public class ModalHsBinding extends ViewDataBinding {

    public final ImageView mediaImageView;
    public final View newBadge;
    public final View lockIcon;
    public final TextView title;
    public final TextView description;
    public final Button button;
    public final View closeButton;

    public ModalHsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mediaImageView = root.findViewById(R.id.media_image_view);
        newBadge = root.findViewById(R.id.new_badge);
        lockIcon = root.findViewById(R.id.lock_icon);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        button = root.findViewById(R.id.button);
        closeButton = root.findViewById(R.id.close_button);
    }

    /**
     * The fragment is dereferenced at once, so it must be non-null and already able to give its
     * texts.
     */
    public void setFragment(HSModalFragment fragment) {
        title.setText(fragment.getTextTitle());
        description.setText(fragment.getTextDescription());
        button.setText(fragment.getButtonText());
        // Each lambda captures the fragment, so the views keep it reachable for as long as these
        // listeners are set.
        button.setOnClickListener(v -> fragment.onClickButton());
        closeButton.setOnClickListener(v -> fragment.onClickCloseButton());
    }
}
