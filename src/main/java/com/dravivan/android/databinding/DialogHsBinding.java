/*
 * Binds an HSDialogFragment to the dialog_hs views. setFragment stores the fragment and requests a
 * rebind, and executeBindings reads the fragment's texts and flags into the views and wires the
 * three buttons back to it. No dirty flags are kept, so each rebind rewrites every view.
 */
package com.dravivan.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.ui.HSDialogFragment;

/**
 * Binding of dialog_hs (v1 dialog): shows the fragment's title, description, edit box and button texts and sends the
 * button taps to its click handlers.
 */
public class DialogHsBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView description;
    public final EditText editbox;
    public final ImageView closeButton;
    public final TextView positiveButton;
    public final TextView negativeButton;

    /**
     * Set only through setFragment, and null until then.
     */
    private HSDialogFragment fragment;

    public DialogHsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        editbox = root.findViewById(R.id.editbox);
        closeButton = root.findViewById(R.id.close_button);
        positiveButton = root.findViewById(R.id.positive_button);
        negativeButton = root.findViewById(R.id.negative_button);
    }

    public void setFragment(HSDialogFragment fragment) {
        this.fragment = fragment;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Before setFragment, the views keep their layout defaults.
        if (fragment == null) {
            return;
        }
        title.setText(fragment.getTextTitle());
        description.setText(fragment.getTextDescription());
        // GONE rather than INVISIBLE, so a hidden edit box or close button takes no space.
        editbox.setVisibility(fragment.isShowEditbox() ? View.VISIBLE : View.GONE);
        editbox.setHint(fragment.getHintEditbox());
        closeButton.setVisibility(fragment.isShowCloseButton() ? View.VISIBLE : View.GONE);
        positiveButton.setText(fragment.getTextPositiveButton());
        negativeButton.setText(fragment.getTextNegativeButton());
        // The listeners read the fragment field when tapped, so a later setFragment sends taps to
        // the new fragment; each rebind replaces the listeners.
        closeButton.setOnClickListener(v -> fragment.onClickCloseButton());
        positiveButton.setOnClickListener(v -> fragment.onClickPositiveButton());
        negativeButton.setOnClickListener(v -> fragment.onClickNegativeButton());
    }
}
