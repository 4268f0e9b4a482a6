package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;

import com.dravivan.android.R;
import com.dravivan.android.ui.TextView;

/**
 * Binding of fragment_my_singles_cta (v1 home singles card): no variables; the call-to-action button and the
 * hint snippet card with its included text and "Got it" button.
 */
public class SinglesCtaBinding extends ViewDataBinding {

    public final View singlesCtaButton;
    public final CardView cardSnippet;
    public final Snippet snippet;

    public SinglesCtaBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        singlesCtaButton = root.findViewById(R.id.singles_cta_button);
        cardSnippet = root.findViewById(R.id.card_snippet);
        snippet = new Snippet(root);
    }

    /** The included snippet's views. */
    public static class Snippet {
        public final TextView snippetText;
        public final TextView gotItButton;

        Snippet(View root) {
            snippetText = root.findViewById(R.id.snippet_text);
            gotItButton = root.findViewById(R.id.got_it_button);
        }
    }
}
