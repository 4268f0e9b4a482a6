/*
 * Shows one Nudge as a card with its display text, text colour and background colour, and the
 * container passes clicks to a MindfulMessageItemHandler. It keeps no dirty flags and writes the
 * views straight from setVariable, so executeBindings has nothing to do and hasPendingBindings
 * always reports false. The item and handler may arrive in either order, because the click
 * listener checks both for null only when a click happens.
 */
package com.dravivan.android.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.profilehost.buddies.models.Nudge;
import com.dravivan.android.profilehost.mindfulmessages.lists.MindfulMessagesAdapter;

/**
 * Binding of mindful_message_item: one mindful message, its card in its colours, its animation and its
 * text; a click on the
 * card hands the message to the handler.
 */
public class MindfulMessageItemBinding extends ViewDataBinding {

    /** The variable ids that BaseAdapter's view holder sets the item and the handler under. */
    private static final int ITEM = 29;
    private static final int HANDLER = 10;

    private Nudge item;
    private MindfulMessagesAdapter.MindfulMessageItemHandler handler;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView displayText;

    public MindfulMessageItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.container = root.findViewById(R.id.container);
        this.animationView = root.findViewById(R.id.animationView);
        this.displayText = root.findViewById(R.id.displayText);
        // The listener reads the fields at click time, so it uses whichever item and handler were
        // set last; a click before both are set does nothing.
        this.container.setOnClickListener(view -> {
            if (handler != null && item != null) {
                handler.onSelectedMindfulMessage(item);
            }
        });
    }

    /**
     * This only requests a rebind, and executeBindings is empty, so the views change only through
     * setVariable.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == ITEM) {
            item = (Nudge) variable;
            // The colours are strings parsed by Color.parseColor, so "#FF0000" gives opaque red; a
            // string it cannot parse throws IllegalArgumentException out of setVariable.
            displayText.setText(item.getDisplayText());
            displayText.setTextColor(Color.parseColor(item.getTextColor()));
            container.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
            return true;
        }
        if (variableId == HANDLER) {
            handler = (MindfulMessagesAdapter.MindfulMessageItemHandler) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
