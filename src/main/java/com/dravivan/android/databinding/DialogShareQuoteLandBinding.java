package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of dialog_share_quote: the same views as DialogShareQuoteBinding,
 * which it extends, so callers that take DialogShareQuoteBinding get this one on a land
 * configuration.
 */
public class DialogShareQuoteLandBinding extends DialogShareQuoteBinding {

    public DialogShareQuoteLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
