/*
 * Looks up the reminder card's title, body and two buttons by id once at construction and exposes
 * them. There are no variables and no executeBindings, so the fragment that owns the card fills
 * the texts and wires the buttons itself.
 */
package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dravivan.android.R;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;

/**
 * Binding of fragment_reminder_card (v1 onboarding reminder card): no variables; the views its fragment reads.
 */
public class ReminderCardBinding extends ViewDataBinding {

    public final TextView txtTitle;
    public final TextView txtBody;
    public final Button btnYes;
    /**
     * Typed as a plain View, so only View members such as click listeners are available on it.
     */
    public final View btnNo;

    public ReminderCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        txtTitle = root.findViewById(R.id.txt_title);
        txtBody = root.findViewById(R.id.txt_body);
        btnYes = root.findViewById(R.id.btn_yes);
        btnNo = root.findViewById(R.id.btn_no);
    }
}
