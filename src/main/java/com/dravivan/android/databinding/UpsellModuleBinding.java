/*
 * Shows one upsell item's title, subtitle and call-to-action text, and routes taps on the call to
 * action to a handler. The adapter passes the item and handler in through setVariable. Setting the
 * item calls invalidateAll, which schedules executeBindings to copy the item's UpsellModel strings
 * into the three text views. The constructor looks up the views once by id. The animation view is
 * held for callers; no binding step here touches it.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.mode.ModeAdapter;
import com.dravivan.android.mode.ModeItem;
import com.dravivan.android.mode.modules.upsell.data.UpsellModel;

/**
 * Binding of upsell_module, the mode's inline upsell module: the Lottie view its animation plays in,
 * and its upsell's title, subtitle and call to action, from its variable item; a tap on the call to action goes to the
 * handler.
 */
public class UpsellModuleBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView ctaText;
    @Nullable
    public ModeItem.UpsellItem item;
    @Nullable
    public Object handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public UpsellModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.animationView = root.findViewById(R.id.animationView);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.ctaText = root.findViewById(R.id.ctaText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The mode adapter sets the item (id 29) and the handler (id 10).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 29) {
            // The cast requires a ModeItem.UpsellItem for id 29, and the rebind that follows puts
            // the new item's text on screen.
            item = (ModeItem.UpsellItem) variable;
            invalidateAll();
            return true;
        }
        if (variableId == 10) {
            // No rebind is needed here: the click listener reads handler when tapped, so a handler
            // set after the item still receives the taps.
            handler = variable;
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
        synchronized(this) {
            // Flags are cleared before item is read, so an invalidateAll arriving during this pass
            // sets them again and schedules another pass.
            dirtyFlags = 0;
        }
        UpsellModel upsell = item == null ? null : item.getUpsellModel();
        // With no item, or an item without a model, the views keep whatever they showed before.
        if (upsell == null) {
            return;
        }
        title.setText(upsell.getTitle());
        subtitle.setText(upsell.getSubtitle());
        ctaText.setText(upsell.getCtaText());
        // The lambda reads the item and handler fields at tap time, not their values at bind time.
        ctaText.setOnClickListener(view -> ((ModeAdapter.ModeActionHandler) handler).onAction(view, item));
    }
}
