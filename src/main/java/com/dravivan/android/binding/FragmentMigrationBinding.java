/*
 * Holds the migration screen's views, each found once by id when the binding is built. Callers
 * reach them through the public fields.
 */
package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.TextView;

/**
 * Binding of fragment_migration (v1 migration screen): the frame-animation image and the cycling text.
 */
public class FragmentMigrationBinding extends ViewDataBinding {

    public final View root;
    public final ImageView imgAnim;
    public final TextView textMigration;

    public FragmentMigrationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        // findViewById gives null when the layout lacks the id, and that null is stored in the
        // field.
        imgAnim = root.findViewById(R.id.img_anim);
        textMigration = root.findViewById(R.id.text_migration);
    }
}
